/*
 * Renders a referral reward record: avatar, nickname, user name, two binding status icons and a
 * collapsible reason panel. The reward text, its colour and a level badge all depend on the
 * passive user type. The panel's open state is read only from getShowReson. Taps on the retract
 * icon reach the host through the child-click callback.
 */
package com.telrovex.songbeishop.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.newmodel.AwardAccountRecords;

import java.util.List;

public class AwardAccountRecordsAdapter extends BaseQuickAdapter<AwardAccountRecords, BaseViewHolder> {

    public AwardAccountRecordsAdapter(int layoutResId, @Nullable List<AwardAccountRecords> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AwardAccountRecords item) {
        ImageView headimg = helper.getView(R.id.headimg);
        ImageView lvImage = helper.getView(R.id.lvImage);
        ImageView retract = helper.getView(R.id.retract);
        ImageView boundWx = helper.getView(R.id.boundWx);
        ImageView firstBoundWx = helper.getView(R.id.firstBoundWx);
        helper.addOnClickListener(R.id.retract);
        LinearLayout resonLy = helper.getView(R.id.resonLy);

        // Only showReson 1 shows the reason panel with the collapse icon; any other value hides
        // the panel and shows the open icon.
        resonLy.setVisibility(item.getShowReson()==1?View.VISIBLE:View.GONE);
        retract.setImageResource(item.getShowReson()==1?R.drawable.icon_retract: R.drawable.icon_open);
        // For both binding flags, 1 shows the pass icon and any other value shows the not-pass
        // icon.
        boundWx.setImageResource(item.getBoundWx()==1?R.drawable.icon_adopt: R.drawable.icon_notpass);
        firstBoundWx.setImageResource( item.getFirstBoundWx()==1?R.drawable.icon_adopt: R.drawable.icon_notpass);
        // The image URL is the fixed consumer path followed by headimg. If loading fails, the
        // default head image is shown.
        Glide.with(mContext)
                .load("http://image.shop.example/consumer/" + item.getHeadimg())
                .apply(new RequestOptions().error(R.drawable.headerimage2))
                .into(headimg);
        helper.setText(R.id.nickName, item.getNickName());
        helper.setText(R.id.userName, item.getUserName());
        // Type 3 rows show a reward whose unit depends on sendType. With 0 it is in points, e.g.
        // "+50积分". Otherwise it is in yuan, with a null recommMoney shown as "0", e.g. "+0元".
        if (Integer.valueOf(item.getPassiveUserType())==3) {
            if(item.getSendType()==0){
                helper.setText(R.id.recommMoney,"+"+item.getRecommUserIntegral()+"积分");
            }else{
                helper.setText(R.id.recommMoney,"+"+(item.getRecommMoney()==null?"0":item.getRecommMoney())+"元");

            }
            // buyState is compared through its string form, so state "0" shows the retract toggle
            // with red text. Any other state hides the toggle and colours the text green.
            if(item.getBuyState().toString().equals("0")){
                retract.setVisibility(View.VISIBLE);
                helper.setTextColor(R.id.recommMoney, Color.parseColor("#F5273B"));
            }else{
                retract.setVisibility(View.GONE);
                helper.setTextColor(R.id.recommMoney, Color.parseColor("#20D131"));
            }
        } else {
            // Rows of every other type show the yuan amount with a ¥ prefix, always in green and
            // without the toggle.
            helper.setText(R.id.recommMoney,"+¥"+ item.getRecommMoney());
            helper.setTextColor(R.id.recommMoney, Color.parseColor("#20D131"));
            retract.setVisibility(View.GONE);
        }
        // Badge mapping: types 1, 7 and 8 are partner; 2, 5 and 6 are union; 3 is ordinary; 4 is
        // VIP. Any other value sets no image, so the view keeps whatever drawable it already
        // holds.
        switch (Integer.valueOf(item.getPassiveUserType())) {
            case 1:
            case 7:
            case 8:
                lvImage.setImageResource(R.drawable.member_partner);
                break;
            case 2:
            case 5:
            case 6:
                lvImage.setImageResource(R.drawable.member_union);
                break;
            case 3:
                lvImage.setImageResource(R.drawable.member_ordinary);
                break;
            case 4:
                lvImage.setImageResource(R.drawable.member_vip);
                break;
        }
    }
}
