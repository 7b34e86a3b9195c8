/*
 * Binds coupon items for one list whose type, fixed at construction, sets the status stamp and the
 * go-now button. Type 1 shows the already-used stamp and type 2 the expired stamp. Each row also
 * shows the spend threshold and discount, title, description and validity dates, plus an
 * explanation section that opens or closes by the item's isShow flag. Clicks on the expand icon,
 * the go-now button and goTohtml are forwarded to the child click listener.
 */
package com.telrovex.songbeishop.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.newmodel.CouponItem;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 我的优惠券
 */
public class MyCouponAdapter extends BaseQuickAdapter<CouponItem, BaseViewHolder> {
    private int mType;

    public MyCouponAdapter(
            int layoutResId, @Nullable List<CouponItem> data, int type) {
        super(layoutResId, data);
        mType = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponItem item) {
        // E.g. full 100 and reduce 10 show 满100减10 and 10. Any exception here, such as a null
        // coupon detail, ends this block quietly so the rest of the row still binds.
        try {
            helper.getView(R.id.iconMoney).setVisibility(View.VISIBLE);

            helper.setText(R.id.describe, "满" + item.getQueryUserCouponCenterVO().getFull() + "减" + item.getQueryUserCouponCenterVO().getReduce());
            helper.setText(R.id.money, item.getQueryUserCouponCenterVO().getReduce() + "");
        } catch (Exception e) {
        }

        ImageView couponStatus = helper.getView(R.id.couponStatus);
        ImageView showMoreImage = helper.getView(R.id.showMoreImage);
        TextView goNow = helper.getView(R.id.goNow);
        LinearLayout expendLay = helper.getView(R.id.expendLay);

        // This separate null check lets a missing detail object skip the title, description and
        // dates instead of throwing.
        if (item.getQueryUserCouponCenterVO() != null) {
            helper.setText(R.id.describe1, item.getQueryUserCouponCenterVO().getDescribe());
            helper.setText(R.id.title, item.getQueryUserCouponCenterVO().getTitle());
            // Shows validity as the creation date to the effective date, both in milliseconds,
            // formatted as year.month.day with new formatters on each bind.
            helper.setText(R.id.time, new SimpleDateFormat("yyyy.MM.dd").format(new Date(item.getCreateTime())) + "-" + new SimpleDateFormat("yyyy.MM.dd").format(new Date
                    (item.getEffectiveDate())));
        }

        // Type 0 hides the stamp with INVISIBLE, which keeps its space, and shows the go-now
        // button; a type other than 0, 1 or 2 changes neither view.
        if (mType == 0) {
            couponStatus.setVisibility(View.INVISIBLE);
            goNow.setVisibility(View.VISIBLE);
        }
        if (mType == 1) {
            couponStatus.setVisibility(View.VISIBLE);
            couponStatus.setImageResource(R.drawable.coupon_alreadyused);
            goNow.setVisibility(View.INVISIBLE);
        }
        if (mType == 2) {
            couponStatus.setVisibility(View.VISIBLE);
            couponStatus.setImageResource(R.drawable.coupon_expired);
            goNow.setVisibility(View.INVISIBLE);
        }
        // isShow 1 opens the explanation and shows the retract icon; any other value closes it and
        // shows the open icon.
        if(item.getIsShow()==1){
            showMoreImage.setImageResource(R.drawable.coupon_explain_retract_icon);
            expendLay.setVisibility(View.VISIBLE);
        }else {
            showMoreImage.setImageResource(R.drawable.coupon_explain_open_icon);
            expendLay.setVisibility(View.GONE);
        }
        helper.addOnClickListener(R.id.showMoreImage);
        helper.addOnClickListener(R.id.goNow);
        helper.addOnClickListener(R.id.goTohtml);
    }
}
