/*
 * First step of an after-sales request: shows the order's goods from the intent and lets the user
 * mark the ones to include. Only goods whose state is 1 can be toggled. The intent's type extra
 * sets the title and prompt, and it also chooses the next screen. Pressing next requires at least
 * one marked item, removes the unmarked ones from the shared mGoodsList, forwards that list with
 * the order extras to the chosen screen, and then finishes.
 */
package com.telrovex.songbeishop.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.adapter.ApplyForReturnAdapter;
import com.telrovex.songbeishop.base.BaseActivity;
import com.telrovex.songbeishop.entity.Goods1;
import com.telrovex.songbeishop.ui.applyreturn.RefundActivity;
import com.telrovex.songbeishop.ui.applyreturn.RefundMoneyActivity;
import com.telrovex.songbeishop.ui.applyreturn.RefundShopActivity;
import com.telrovex.songbeishop.util.StatusBarCompat;
import com.telrovex.songbeishop.util.StatusBarUtil;

import java.util.ArrayList;

/**
 * 申请退款
 */

public class ApplyForRefundActivity extends BaseActivity {

    @BindView(R.id.tv_activity_actionbar_title)
    TextView mTvTitle;
    @BindView(R.id.applyList)
    RecyclerView applyList;
    @BindView(R.id.tvNext)
    TextView tvNext;
    @BindView(R.id.typeText)
    TextView typeText;

    ApplyForReturnAdapter mApplyForReturnAdapter;

    /**
     * Holds the adapter's data and is also the list forwarded to the next screen, so removing
     * items here changes both.
     */
    private ArrayList<Goods1> mGoodsList;

    @Override
    protected int initView() {
        return R.layout.activity_applyforreturn;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        // The goods extra must be present; with no goods extra the size call below fails.
        mGoodsList = (ArrayList<Goods1>) getIntent().getSerializableExtra("goods");
        ArrayList<Goods1> mGoodsList2 = new ArrayList<>();
        for (int i = 0; i < mGoodsList.size(); i++) {
            Log.e("测试做饼", mGoodsList.get(i).getState() + "");
            mGoodsList2.add(mGoodsList.get(i));
        }
        // The intent's list is emptied and replaced with the copy, so the adapter and everything
        // after this point use only the copy.
        mGoodsList.clear();
        mGoodsList = mGoodsList2;


        // Clears every mark so that no selection carried in the intent starts out checked.
        for (Goods1 g : mGoodsList) {
            g.setChoose(false);
        }

        mApplyForReturnAdapter = new ApplyForReturnAdapter(R.layout.item_applyforreturn, mGoodsList, this);
        applyList.setLayoutManager(new LinearLayoutManager(this));
        applyList.setAdapter(mApplyForReturnAdapter);


        Log.e("测试列表", "" + getIntent().getStringExtra("orderNo"));

        // Type 1 means refund only, 2 means return and refund, and 3 means exchange; any other
        // value keeps the layout's default text.
        switch (getIntent().getIntExtra("type", 0)) {
            case 1:
                mTvTitle.setText("申请退款");
                typeText.setText("选择您要退款的宝贝");
                break;
            case 2:
                mTvTitle.setText("申请退货退款");
                typeText.setText("选择您要退货退款的宝贝");
                break;
            case 3:
                mTvTitle.setText("申请换货");
                typeText.setText("选择您要退货退款的宝贝");
                break;
            default:
                break;
        }

        StatusBarCompat.translucentStatusBar(this, false);
        StatusBarUtil.setImmersiveStatusBar(this, true);
    }

    @Override
    protected void initEvent() {
        mApplyForReturnAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // An item in any state other than 1 cannot be selected and shows a notice that
                // after-sales service was already requested for it.
                if (mGoodsList.get(position).getState() == 1) {
                    if (!mGoodsList.get(position).isChoose()) {
                        mGoodsList.get(position).setChoose(true);
                    } else {
                        mGoodsList.get(position).setChoose(false);
                    }
                    mApplyForReturnAdapter.notifyDataSetChanged();
                } else {
                    Toast.makeText(ApplyForRefundActivity.this,
                            "该商品已经申请售后", Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    @OnClick({R.id.iv_activity_actionbar_left, R.id.tvNext})
    public void clickView(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.iv_activity_actionbar_left:
                finish();
                break;
            case R.id.tvNext:

                // Checks all items so that at least one must be marked before the list is changed.
                boolean ischoose = false;
                for (int i = 0; i < mGoodsList.size(); i++) {
                    if (mGoodsList.get(i).isChoose()) {
                        ischoose = true;
                    }
                }

                if (!ischoose) {
                    Toast.makeText(this, "最小选择一个商品", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Walks backward so each removal shifts only indices already visited; with marks
                // [false, true, false], indices 2 and then 0 are removed and only the middle item
                // is left.
                for (int i = mGoodsList.size() - 1; i >= 0; i--) {
                    if (!mGoodsList.get(i).isChoose()) {
                        mGoodsList.remove(i);
                    }
                }

                // The same type value used for the title picks the next screen; for an unknown
                // type nothing is started, yet the screen still finishes below.
                switch (getIntent().getIntExtra("type", 0)) {
                    case 1:

                        goByType(RefundActivity.class);


                        break;
                    case 2:

                        goByType(RefundMoneyActivity.class);


                        break;
                    case 3:

                        goByType(RefundShopActivity.class);


                        break;
                    default:
                        break;
                }
                finish();
                break;
            default:
                break;

        }
    }

    /**
     * 需要跳转的界面
     * @param cls
     */
    private void goByType(Class<?> cls) {
        // Forwards the filtered goods together with the order number, address, order data and
        // order status from this screen's intent; doType is always 0, and orderStatus defaults to
        // 0 when it is absent.
        startActivity(new Intent(this, cls)
                .putExtra("goods", mGoodsList)
                .putExtra("orderNo", getIntent().getStringExtra("orderNo"))
                .putExtra("doType", 0)
                .putExtra("address", (Parcelable) getIntent().getParcelableExtra("address"))
                .putExtra("orderData", getIntent().getStringExtra("orderData"))
                .putExtra("orderStatus", getIntent().getIntExtra("orderStatus", 0)));
    }
}
