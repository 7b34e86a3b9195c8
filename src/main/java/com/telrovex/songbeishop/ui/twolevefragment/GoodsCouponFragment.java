/*
 * Shows one of two coupon lists in a vertical RecyclerView, and lets the user pick at most one
 * coupon from the available list. The host must call setType and the matching list setter before
 * initData runs, because initData picks the list by type and builds the adapter that initEvent
 * then uses. In type 0, tapping the choose icon clears every item's choice flag. It then sets the
 * tapped item's flag unless that item was already chosen, redraws the list, and reports the
 * position and new state to the ConfirmationActivity host.
 */
package com.telrovex.songbeishop.ui.twolevefragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.adapter.CfCouponItemAdapter;
import com.telrovex.songbeishop.base.BaseFragment;
import com.telrovex.songbeishop.newmodel.CfCouponItem;
import com.telrovex.songbeishop.ui.activity.ConfirmationActivity;

import java.util.ArrayList;

public class GoodsCouponFragment extends BaseFragment {
    @BindView(R.id.couponListChoose)
    RecyclerView couponListChoose;
    /**
     * Stored by reference from the setter, so choice flags changed here are changed on the
     * caller's objects too.
     */
    private ArrayList<CfCouponItem> mAvailableList;
    private ArrayList<CfCouponItem> mUnavailableList;
    private CfCouponItemAdapter mCfCouponItemAdapter;
    /**
     * Selects the list: 0 shows the available coupons, which can be chosen, and 1 shows the
     * unavailable ones. Only these two values create an adapter.
     */
    private int type;

    public void setType(int type) {
        this.type = type;
    }

    public void setUnavailableList(ArrayList<CfCouponItem> unavailableList) {
        mUnavailableList = unavailableList;
    }

    public void setAvailableList(ArrayList<CfCouponItem> availableList) {
        mAvailableList = availableList;
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_goodscoupon, container, false);
    }

    @Override
    protected void initData() {
        if (type == 0) {
            mCfCouponItemAdapter = new CfCouponItemAdapter(R.layout.item_goodscoupon, mAvailableList, type);
        }
        if (type == 1) {
            mCfCouponItemAdapter = new CfCouponItemAdapter(R.layout.item_goodscoupon, mUnavailableList, type);
        }
        couponListChoose.setLayoutManager(new LinearLayoutManager(getActivity()));
        couponListChoose.setAdapter(mCfCouponItemAdapter);
        // The adapter is bound to the RecyclerView before setEmptyView, because the layout-id form
        // of setEmptyView inflates the empty view against the bound RecyclerView.
        mCfCouponItemAdapter.bindToRecyclerView(couponListChoose);
        mCfCouponItemAdapter.setEmptyView(R.layout.layout_no_data_c);
    }

    @Override
    protected void initEvent() {
        mCfCouponItemAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the choose icon react, and only while type is 0, so rows in the
                // unavailable list ignore taps.
                if (view.getId() == R.id.IvChoose) {
                    int chooseType = 0;
                    if (type == 0) {
                        // Single selection with toggle. If item 2 is chosen and tapped again, all
                        // flags are cleared and chooseType is 0. If item 3 is tapped while item 2
                        // is chosen, all flags are cleared, item 3 is set, and chooseType is 1.
                        if (mAvailableList.get(position).getIsChoose() == 1) {
                            for (int i = 0; i < mAvailableList.size(); i++) {
                                mAvailableList.get(i).setIsChoose(0);
                            }
                            chooseType = 0;
                        } else {
                            for (int i = 0; i < mAvailableList.size(); i++) {
                                mAvailableList.get(i).setIsChoose(0);
                            }
                            mAvailableList.get(position).setIsChoose(1);
                            chooseType = 1;
                        }
                        // The cast requires the host activity to be a ConfirmationActivity; any
                        // other host throws ClassCastException at this call.
                        mCfCouponItemAdapter.notifyDataSetChanged();
                        ((ConfirmationActivity) getActivity()).changData(position, chooseType);
                    }
                }
            }
        });
    }
}
