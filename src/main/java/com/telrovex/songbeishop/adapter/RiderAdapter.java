/*
 * Fills one row per Rider with name, phone and a certification status label whose text and colour
 * come from the rider state. State 0 shows an empty white label, and only state 3, a failed check,
 * shows the look_rider view. A check icon appears only when the item's isChoose is true, and its
 * checked or unchecked image follows isChooseRider, so both the selection mode and the choice live
 * on each item. Taps on the row container, the check icon and look_rider are reported to the
 * adapter's child-click listener.
 */
package com.telrovex.songbeishop.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.entity.Rider;

import java.util.List;

public class RiderAdapter extends BaseQuickAdapter<Rider,BaseViewHolder> {
    /**
     * Used only to read colour resources.
     */
    private Activity mActivity;
    public RiderAdapter(int layoutResId, List<Rider> data,Activity activity) {
        super(layoutResId, data);
        mActivity=activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, Rider bean) {
        TextView ridertype = helper.getView(R.id.ridertype);
        TextView ridername = helper.getView(R.id.ridername);
        TextView look_rider = helper.getView(R.id.look_rider);
        // The state is turned into an int; each case sets name, label text, colour and look_rider
        // visibility, so a recycled row gets fresh values for every listed state.
        switch (Integer.valueOf(bean.getRiderState())){
            case 0://	空
                ridertype.setText("");
                ridername.setText(bean.getRiderName());
                ridertype.setTextColor(mActivity.getResources().getColor(R.color.white));
                look_rider.setVisibility(View.GONE);
                break;
            case 1://未认证
                ridertype.setText("未认证");
                ridername.setText(bean.getRiderName());
                ridertype.setTextColor(mActivity.getResources().getColor(R.color.black9));
                look_rider.setVisibility(View.GONE);
                break;
            case 2://认证中
                ridertype.setText("认证中");
                ridername.setText(bean.getRiderName());
                ridertype.setTextColor(mActivity.getResources().getColor(R.color.orange));
                look_rider.setVisibility(View.GONE);
                break;
            case 3://认证失败
                ridertype.setText("认证失败");
                ridername.setText(bean.getRiderName());
                ridertype.setTextColor(mActivity.getResources().getColor(R.color.red));
                look_rider.setVisibility(View.VISIBLE);
                break;
            case 4://认证成功
                ridertype.setText("认证成功");
                ridername.setText(bean.getRiderName());
                ridertype.setTextColor(mActivity.getResources().getColor(R.color.color_20D131));
                look_rider.setVisibility(View.GONE);
                break;
            case 5://生效中
                ridertype.setText("生效中");
                ridername.setText(bean.getRiderName());
                ridertype.setTextColor(mActivity.getResources().getColor(R.color.color_20D131));
                look_rider.setVisibility(View.GONE);
                break;
            case 6://已失效

                ridertype.setText("已失效");
                ridername.setText(bean.getRiderName());
                ridertype.setTextColor(mActivity.getResources().getColor(R.color.red));
                look_rider.setVisibility(View.GONE);
                break;
        }
        // Both branches set visibility because rows are recycled and could otherwise keep the
        // previous rider's icon state.
        if (bean.isChoose()){
            helper.getView(R.id.chooserider).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.chooserider).setVisibility(View.GONE);
        }
        // The checked image marks the chosen rider and the unchecked image marks the others; it is
        // set even while the icon is hidden.
        if (bean.isChooseRider()){
           ((ImageView) (helper.getView(R.id.chooserider))).setImageResource(R.drawable.icon_check);
        }else {
            ((ImageView) (helper.getView(R.id.chooserider))).setImageResource(R.drawable.icon_uncheck);
        }
        // Phone number, followed by the three click targets.
        helper.setText(R.id.rider_phonec,bean.getRiderIphone());
        helper.
                addOnClickListener(R.id.chooseriderl).
                addOnClickListener(R.id.chooserider).
                addOnClickListener(R.id.look_rider);
    }
}
