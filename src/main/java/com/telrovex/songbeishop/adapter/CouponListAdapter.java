/*
 * Renders coupon-centre entries. It first picks the amount text and currency icon by discount
 * type. It then sets which content line, time line and action views are visible by claim state
 * and, for claimed-but-unused coupons, by scope. Every branch sets each view's visibility because
 * holders are recycled.
 */
package com.telrovex.songbeishop.adapter;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.newmodel.UserCouponCenterShop;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class CouponListAdapter extends BaseQuickAdapter<UserCouponCenterShop, BaseViewHolder> {

    /**
     * Validity dates use a year-month-day pattern in the device's default time zone.
     */
    private SimpleDateFormat mSimpleDateFormat=new SimpleDateFormat("yyyy-MM-dd");

    public CouponListAdapter(int layoutResId, @Nullable List<UserCouponCenterShop> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserCouponCenterShop item) {

            helper.setText(R.id.title,item.getTitle());
            // Discount type 1 shows the reduce value as money with the currency icon. Any other
            // type shows it followed by a discount suffix and hides the icon.
            if(item.getDiscountType()==1){//满减券
                helper.setText(R.id.money,""+item.getReduce());
                helper.getView(R.id.moneyIcon).setVisibility(View.VISIBLE);
                // Both content lines get the same text, so whichever one the claim state shows
                // below is already filled in.
                helper.setText(R.id.couponContent,"满"+item.getFull()+"减"+item.getReduce());
                helper.setText(R.id.couponContent2,"满"+item.getFull()+"减"+item.getReduce());
            }else{//单品折扣券
                helper.setText(R.id.money,item.getReduce()+"折");
                helper.getView(R.id.moneyIcon).setVisibility(View.GONE);
                helper.setText(R.id.couponContent,"满"+item.getFull()+"件"+item.getReduce()+"折");
                helper.setText(R.id.couponContent2,"满"+item.getFull()+"件"+item.getReduce()+"折");
            }

            // Claim state 0 shows only the claim button and the short content line, and hides the
            // validity time.
            if(item.getCouponCollection()==0){//0：可领取
                helper.getView(R.id.getNow).setVisibility(View.VISIBLE);
                helper.getView(R.id.goBind).setVisibility(View.INVISIBLE);
                helper.getView(R.id.lastTimeImage).setVisibility(View.INVISIBLE);
                helper.getView(R.id.couponContent2).setVisibility(View.GONE);
                helper.getView(R.id.couponContent).setVisibility(View.VISIBLE);
                helper.getView(R.id.couponTime).setVisibility(View.GONE);
            }else{//已领取
                // Any nonzero state swaps to the second content line and shows the validity range.
                helper.getView(R.id.couponContent2).setVisibility(View.VISIBLE);
                helper.getView(R.id.couponContent).setVisibility(View.GONE);
                helper.getView(R.id.couponTime).setVisibility(View.VISIBLE);
                helper.setText(R.id.couponTime,mSimpleDateFormat.format(new Date(item.getEffectiveDateStart()))+"-"+mSimpleDateFormat.format(new Date(item.getEffectiveDate())));
                // State 1 shows the buttons by scope; any other claimed state hides the action
                // buttons.
                if(item.getCouponCollection()==1){//1:已领取，未使用
                    // Scope 4 shows the image view instead of the goBind button; other scopes show
                    // goBind.
                    if(item.getScopeOfApplication()==4){//4:店铺优惠券
                        helper.getView(R.id.getNow).setVisibility(View.INVISIBLE);
                        helper.getView(R.id.goBind).setVisibility(View.INVISIBLE);
                        helper.getView(R.id.lastTimeImage).setVisibility(View.VISIBLE);
                    }else{
                        helper.getView(R.id.getNow).setVisibility(View.INVISIBLE);
                        helper.getView(R.id.goBind).setVisibility(View.VISIBLE);
                        helper.getView(R.id.lastTimeImage).setVisibility(View.INVISIBLE);
                    }
                }else{
                    helper.getView(R.id.getNow).setVisibility(View.INVISIBLE);
                    helper.getView(R.id.goBind).setVisibility(View.INVISIBLE);
                    helper.getView(R.id.lastTimeImage).setVisibility(View.INVISIBLE);
                }
            }

        // The claim button is registered on every bind whatever its visibility, so the child-click
        // handler receives its id for any row.
        helper.addOnClickListener(R.id.getNow);
    }

}
