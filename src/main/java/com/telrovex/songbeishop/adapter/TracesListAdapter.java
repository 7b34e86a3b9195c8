/*
 * Renders a logistics tracking timeline in which each TracesItem becomes a row with its station
 * text, a date and time split from its accept time, and a node icon. The node icon is chosen from
 * the item's action code and from whether the item is the current step. Only item type 0 is given
 * a layout, and only that type is bound in convert. The state string passed to the constructor
 * decides the receive icon, while each item's getIsNow decides highlighted versus grey colours.
 * The icon branches run in order, and later ones overwrite views set by earlier ones.
 */
package com.telrovex.songbeishop.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.newmodel.TracesItem;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class TracesListAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public final int TYPE_LEVEL_0 = 0;
    public final int TYPE_LEVEL_1 = 1;
    public final int TYPE_LEVEL_2 = 2;
    private String nowstate;
    /**
     * Compared with "200" to choose the selected or default receive icon for rows with action 200
     * or 500, independent of the row's own getIsNow.
     */
    private String state;
    public TracesListAdapter(List<MultiItemEntity> data,String state,String nowstate) {
        super(data);
        // Only TYPE_LEVEL_0 is mapped to a layout, and items of the other declared types match no
        // case in convert.
        addItemType(TYPE_LEVEL_0, R.layout.item_mtracesitems);
        this.state=state;
        this.nowstate=nowstate;
    }
    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // Every view is fetched up front because several branches below change the same views.
        ImageView indicator=helper.getView(R.id.indicator);
        ImageView indicator2=helper.getView(R.id.indicator2);
        LinearLayout timeLy=helper.getView(R.id.timeLy);
        TextView acceptStation=helper.getView(R.id.acceptStation);
        View topView=helper.getView(R.id.topView);
        View downIv=helper.getView(R.id.downIv);
        TextView mD=helper.getView(R.id.mD);
        TextView hS=helper.getView(R.id.hS);
        switch (item.getItemType()) {
            case TYPE_LEVEL_0:
                TracesItem item1= (TracesItem) item;
                helper.setText(R.id.acceptStation,item1.getAcceptStation());
                // An isFirst value of 1 hides downIv with INVISIBLE, keeping its space; all other
                // rows show it.
                if (item1.getIsFirst()==1){
                    downIv.setVisibility(View.INVISIBLE);
                }else {
                    downIv.setVisibility(View.VISIBLE);
                }
                // Actions outside the seven listed codes draw their node here. Action 0 gets the
                // affirm icon in indicator2, and any other code gets the small dot in indicator,
                // highlighted when getIsNow is 1. Actions 200 and 500 also take this path before
                // the override further down.
                if (!(item1.getAction().equals("202")||item1.getAction().equals("1")||item1.getAction().equals("3")||item1.getAction().equals("301")||item1.getAction().equals("302")||item1.getAction().equals("304")||item1.getAction().equals("311"))){
                    if (item1.getAction().equals("0")){
                        indicator.setVisibility(View.GONE);
                        indicator2.setVisibility(View.VISIBLE);
                        topView.setVisibility(View.VISIBLE);
                        timeLy.setVisibility(View.VISIBLE);
                        indicator2.setImageResource(item1.getIsNow()==1?R.drawable.logistics_icon_affirm:R.drawable.logistics_icon_affirm2);
                        acceptStation.setTextColor(item1.getIsNow()==1?Color.parseColor("#333333"):Color.parseColor("#999999"));
                    }else {
                        indicator.setVisibility(View.VISIBLE);
                        indicator2.setVisibility(View.GONE);
                        topView.setVisibility(View.VISIBLE);
                        timeLy.setVisibility(View.VISIBLE);
                        indicator.setImageResource(item1.getIsNow()==1?R.drawable.shape_5_af:R.drawable.shape_5_cccccc);
                        acceptStation.setTextColor(item1.getIsNow()==1?Color.parseColor("#333333"):Color.parseColor("#999999"));
                    }
                }
                else {
                    // The seven listed codes use indicator2 for their node. The dot image set on
                    // indicator here stays hidden because indicator is made GONE.
                    indicator.setVisibility(View.GONE);
                    indicator2.setVisibility(View.VISIBLE);
                    topView.setVisibility(View.VISIBLE);
                    timeLy.setVisibility(View.VISIBLE);
                    indicator.setImageResource(item1.getIsNow()==1?R.drawable.shape_5_af:R.drawable.shape_5_cccccc);
                    acceptStation.setTextColor(item1.getIsNow()==1?Color.parseColor("#333333"):Color.parseColor("#999999"));
                    // Action 1 shows the collect icon and action 202 the delivery icon, each in a
                    // selected or default form according to getIsNow. Actions 3, 301, 302, 304 and
                    // 311 always show the affirm icon, whatever getIsNow is.
                    switch (item1.getAction()){
                        case "1":
                            indicator2.setImageResource(item1.getIsNow()==1?R.drawable.logistics_icon_collect_selected:R.drawable.logistics_icon_collect_default);
                            acceptStation.setTextColor(item1.getIsNow()==1?Color.parseColor("#333333"):Color.parseColor("#999999"));
                            topView.setVisibility(View.VISIBLE);
                            timeLy.setVisibility(View.VISIBLE);
                            break;
                        case "3":
                        case "301":
                        case "302":
                        case "311":
                        case "304":
                            indicator2.setImageResource(R.drawable.logistics_icon_affirm);
                            topView.setVisibility(View.VISIBLE);
                            timeLy.setVisibility(View.VISIBLE);
                            break;
                        case "202":
                            indicator2.setImageResource(item1.getIsNow()==1?R.drawable.logistics_icon_delivery_selected:R.drawable.logistics_icon_delivery_default);
                            acceptStation.setTextColor(item1.getIsNow()==1?Color.parseColor("#333333"):Color.parseColor("#999999"));
                            topView.setVisibility(View.VISIBLE);
                            timeLy.setVisibility(View.VISIBLE);
                            break;
                        default:
                            indicator.setVisibility(View.VISIBLE);
                            indicator2.setVisibility(View.GONE);
                            topView.setVisibility(View.VISIBLE);
                            timeLy.setVisibility(View.VISIBLE);
                            indicator.setImageResource(item1.getIsNow()==1?R.drawable.shape_5_af:R.drawable.shape_5_cccccc);
                            acceptStation.setTextColor(item1.getIsNow()==1?Color.parseColor("#333333"):Color.parseColor("#999999"));
                            break;
                    }
                }
                // Applied after the branches above, so it overrides what they set. For action 200
                // or 500, the receive icon is chosen by the adapter-level state rather than by
                // getIsNow. topView and timeLy become INVISIBLE, which hides them while keeping
                // their space.
                if (item1.getAction().equals("200")||item1.getAction().equals("500")){
                    indicator2.setImageResource(state.equals("200")? R.drawable.logistics_icon_receive_selected : R.drawable.logistics_icon_receive_default);
                    acceptStation.setTextColor(item1.getIsNow()==1?Color.parseColor("#333333"):Color.parseColor("#999999"));
                    topView.setVisibility(View.INVISIBLE);
                    timeLy.setVisibility(View.INVISIBLE);
                    indicator.setVisibility(View.GONE);
                    indicator2.setVisibility(View.VISIBLE);
                }
                // The accept time is parsed once for each label, so a value like yyyy-MM-dd
                // HH:mm:ss yields MM-dd in mD and HH:mm in hS. If the time is null or fails to
                // parse, both labels keep whatever text the recycled row held.
                try {
                    if (item1.getAcceptTime()!=null){
                        mD.setText(StringToDate(item1.getAcceptTime(),"MM-dd"));
                        hS.setText(StringToDate(item1.getAcceptTime(),"HH:mm"));
                    }
                } catch (ParseException e) {
                }
                break;
        }
    }

    /**
     * Creates fresh formatters on each call, so no SimpleDateFormat instance is shared between
     * calls. If the input does not begin with text in the yyyy-MM-dd HH:mm:ss pattern, a
     * ParseException reaches the caller.
     */
    private String StringToDate(String time,String t) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss") ;
        Date date = format.parse(time) ;
        SimpleDateFormat format1 = new SimpleDateFormat(t) ;
        return format1.format(date);
    }
}
