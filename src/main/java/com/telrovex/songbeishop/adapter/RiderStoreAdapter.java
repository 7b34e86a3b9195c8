/*
 * Lists stores by their true name with a check icon driven by isIschoose. A name turns grey when
 * the store already has a rider id that differs from the rider id given to the constructor; stores
 * tied to that rider or to none keep the dark text. Taps on the row layout go to the child-click
 * listener.
 */
package com.telrovex.songbeishop.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.entity.RiderStore;

import java.util.List;

public class RiderStoreAdapter extends BaseQuickAdapter<RiderStore,BaseViewHolder> {
    private Context mContext;
    /**
     * Compared against each store's rider id; equals is called on it, so it must not be null
     * whenever a store has a rider id.
     */
    private String mriderId ;

    public RiderStoreAdapter(int layoutResId, List<RiderStore> data, Context context, String mRiderId) {
        super(layoutResId, data);
        mContext=context;
        mriderId=mRiderId;
    }

    @Override
    protected void convert(BaseViewHolder helper, RiderStore item) {
        helper.setText(R.id.riderstotre_tv,item.getTrueName());
        ImageView imageView = helper.getView(R.id.riderstotre_image);
        LinearLayout linearLayout = helper.getView(R.id.riderstotre_ly);
        TextView textView = helper.getView(R.id.riderstotre_tv);
        // With a constructor id of "7", a store with rider id "8" is grey, while one with "7" or
        // null is black3.
        if (item.getRiderId()!=null){
            if (!(mriderId.equals(item.getRiderId()))){
                textView.setTextColor(mContext.getResources().getColor(R.color.color_c0c0c0));
            }else {
                textView.setTextColor(mContext.getResources().getColor(R.color.black3));
            }
        }else {
            textView.setTextColor(mContext.getResources().getColor(R.color.black3));
        }
        // Both icons are set explicitly because rows are recycled.
        if (item.isIschoose()){
            imageView.setImageResource(R.drawable.icon_check);
        }else {
            imageView.setImageResource(R.drawable.icon_uncheck);
        }

        helper.addOnClickListener(R.id.riderstotre_ly);

    }

}
