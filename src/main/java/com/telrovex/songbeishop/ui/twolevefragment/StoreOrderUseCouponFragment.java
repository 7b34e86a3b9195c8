/*
 * Shows one tab of store coupons for an order: type 0 lists usable coupons and type 1 unusable
 * ones. The caller sets the type and both lists, and initData builds one adapter over the list
 * that matches the type, with an empty-state hint. Only the type 0 tab reacts to taps: it keeps at
 * most one coupon chosen and reports the choice and its money through OnSelectItemListener.
 * getSelectItem reads the current choice back.
 */
package com.telrovex.songbeishop.ui.twolevefragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.adapter.StoreCouponUseAdapter;
import com.telrovex.songbeishop.base.BaseFragment;
import com.telrovex.songbeishop.newmodel.StoreCouponItem;

import java.util.ArrayList;
import java.util.List;

public class StoreOrderUseCouponFragment extends BaseFragment {
    @BindView(R.id.couponListChoose)
    RecyclerView couponListChoose;
    /**
     * 0 means usable and 1 means unusable; it must be set before initData, because it picks the
     * list, the empty-state hint and the tap behaviour.
     */
    private int type;
    private StoreCouponUseAdapter mStoreCouponUseAdapter;
    List<StoreCouponItem> mUsableCoupon = new ArrayList<>();
    List<StoreCouponItem> mUnUsableCoupon = new ArrayList<>();

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Replaces the usable coupon list; after initData a type 0 adapter is given the new list as
     * well.
     */
    public void setAvailableList(List<StoreCouponItem> usableCoupon) {
        this.mUsableCoupon = usableCoupon;
        if (mStoreCouponUseAdapter != null) {
            if (type == 0) {
                mStoreCouponUseAdapter.setNewData(usableCoupon);
            } else {
                // The other tab's adapter does not hold this list, so it is only redrawn.
                mStoreCouponUseAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Mirrors setAvailableList: only the type 1 tab is given the new list.
     */
    public void setUnavailableList(List<StoreCouponItem> unUsableCoupon) {
        this.mUnUsableCoupon = unUsableCoupon;
        if (mStoreCouponUseAdapter != null) {
            if (type == 1) {
                mStoreCouponUseAdapter.setNewData(unUsableCoupon);
            } else {
                mStoreCouponUseAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_goodscoupon, container, false);
    }

    @Override
    protected void initData() {
        // One empty view per tab; its hint text depends on type.
        View view = View.inflate(mContext, R.layout.layout_no_data_c, null);
        TextView tv_empty_hint = (TextView) view.findViewById(R.id.tv_empty_hint);
        if (type == 0) {
            mStoreCouponUseAdapter = new StoreCouponUseAdapter(R.layout.layout_store_coupon_use_item, mUsableCoupon, type);
            tv_empty_hint.setText("暂无可用优惠券");
        }
        if (type == 1) {
            mStoreCouponUseAdapter = new StoreCouponUseAdapter(R.layout.layout_store_coupon_use_item, mUnUsableCoupon, type);
            tv_empty_hint.setText("暂无不可用优惠券");
        }
        couponListChoose.setLayoutManager(new LinearLayoutManager(getActivity()));
        couponListChoose.setAdapter(mStoreCouponUseAdapter);
        mStoreCouponUseAdapter.bindToRecyclerView(couponListChoose);
        mStoreCouponUseAdapter.setEmptyView(view);
    }

    @Override
    protected void initEvent() {
        mStoreCouponUseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // selectPo stays -1 when the tap deselects, and that makes the reported price 0.
                int selectPo = -1;
                if (type == 0) {
                    // Tapping the chosen coupon clears every choice. Tapping another coupon clears
                    // the rest and chooses it, so at most one stays chosen. For example, if coupon
                    // 2 is chosen, tapping 2 reports (2, 0) and tapping 1 reports (1, its money).
                    if (mUsableCoupon.get(position).isChoose()) {
                        for (int i = 0; i < mUsableCoupon.size(); i++) {
                            mUsableCoupon.get(i).setChoose(false);
                        }
                    } else {
                        for (int i = 0; i < mUsableCoupon.size(); i++) {
                            mUsableCoupon.get(i).setChoose(false);
                        }
                        mUsableCoupon.get(position).setChoose(true);
                        selectPo = position;
                    }
                    mStoreCouponUseAdapter.notifyDataSetChanged();
                    if (onSelectItemListener != null) {
                        onSelectItemListener.OnSelectCoupon(position, selectPo != -1 ? mUsableCoupon.get(position).getMoney() : 0);
                    }
                }
            }
        });
    }

    /**
     * Returns the index of the first chosen usable coupon, or -1 when none is chosen or the tab is
     * type 1.
     */
    public int getSelectItem() {
        if (type == 0) {
            for (int i = 0;i<mUsableCoupon.size();i++){
                if (mUsableCoupon.get(i).isChoose()){
                    return i;
                }
            }
        }
        return -1;
    }

    public interface OnSelectItemListener {
        /**
         * coupounPrice is the chosen coupon's money, or 0 when the tap removed the choice.
         */
        void OnSelectCoupon(int position, double coupounPrice);
    }

    private OnSelectItemListener onSelectItemListener;

    public void setOnSelectCouponListener(OnSelectItemListener onSelectItemListener) {
        this.onSelectItemListener = onSelectItemListener;
    }

}
