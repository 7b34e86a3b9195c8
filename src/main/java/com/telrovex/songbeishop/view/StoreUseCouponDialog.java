/*
 * DialogFragment with a tab strip over two pages: the first lists usable coupons and forwards
 * selections, and the second lists unusable ones with no selection listener. setDialogData must
 * come before onCreateView, which hands the stored lists to page fragments it creates on each
 * call. A selection travels from the usable page through this dialog's listener to the caller's.
 */
package com.telrovex.songbeishop.view;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.flyco.tablayout.SlidingTabLayout;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.adapter.BaseFragmentAdapter;
import com.telrovex.songbeishop.newmodel.StoreCouponItem;
import com.telrovex.songbeishop.ui.twolevefragment.StoreOrderUseCouponFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Store coupons of an order in two tabs, usable and unusable. Choosing a usable coupon reports its
 * position and amount to the listener.
 */
public class StoreUseCouponDialog extends DialogFragment {
    /**
     * Tab titles in page order; the same array names both the adapter's pages and the tab strip,
     * so index 0 is the usable page.
     */
    private final String[] title = {"可用优惠券", "不可用优惠券"};
    private List<StoreCouponItem> mUsableCoupon, mUnUsableCoupon;
    private OnSelectCouponListener mListener;

    public interface OnSelectCouponListener {
        void OnSelectCoupon(int position, double price);
    }

    /**
     * Only the two lists are kept; the pages receive them when the view is created.
     */
    public void setDialogData(List<StoreCouponItem> usableCoupon, List<StoreCouponItem> unUsableCoupon, int selectPosition) {
        mUsableCoupon = usableCoupon;
        mUnUsableCoupon = unUsableCoupon;
    }

    public void setOnSelectCouponListener(OnSelectCouponListener listener) {
        mListener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_store_use_coupon_dialog, container, false);
        StoreOrderUseCouponFragment available = new StoreOrderUseCouponFragment();
        available.setType(0);
        available.setAvailableList(mUsableCoupon);
        available.setOnSelectCouponListener(new StoreOrderUseCouponFragment.OnSelectItemListener() {
            @Override
            public void OnSelectCoupon(int position, double coupounPrice) {
                // A coupon price of zero or less is reported as position -1. For example, the
                // page's (3, 5.0) reaches the caller as (3, 5.0), but (3, 0.0) arrives as (-1,
                // 0.0).
                if (mListener != null)
                    mListener.OnSelectCoupon(coupounPrice > 0 ? position : -1, coupounPrice);
            }
        });
        // This page gets no selection listener, so this dialog forwards nothing from taps on
        // unusable coupons.
        StoreOrderUseCouponFragment unavailable = new StoreOrderUseCouponFragment();
        unavailable.setType(1);
        unavailable.setUnavailableList(mUnUsableCoupon);
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(available);
        fragments.add(unavailable);
        // Both fragments are new on every onCreateView, so a recreated view rebuilds its pages
        // from the stored lists.
        ViewPager pager = view.findViewById(R.id.vp_store_use_coupon);
        pager.setAdapter(new BaseFragmentAdapter(getChildFragmentManager(), title, fragments));
        ((SlidingTabLayout) view.findViewById(R.id.stl_store_use_coupon)).setViewPager(pager, title);
        view.findViewById(R.id.tv_store_use_coupon_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return view;
    }
}
