/*
 * Shows the user's store coupons for the category given by setSelect. initData loads them once and
 * adds each parsed item through the adapter. Tapping an item opens that coupon's detail page, and
 * the empty view's button opens the store coupon center. A MessageEvent with code 1123345, handled
 * on the main thread, clears and reloads the list, but only when the category is 0. When the
 * server's data isn't a coupon array, that data is shown as the empty-list hint instead.
 */
package com.telrovex.songbeishop.ui.twolevefragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.adapter.MyStoreCouponAdapter;
import com.telrovex.songbeishop.base.BaseFragment;
import com.telrovex.songbeishop.entity.MessageEvent;
import com.telrovex.songbeishop.entity.UserInfo;
import com.telrovex.songbeishop.newmodel.StoreCouponItem;
import com.telrovex.songbeishop.other.BindEventBus;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.ui.activity.StoreCouponCenterActivity;
import com.telrovex.songbeishop.ui.activity.StoreCouponDetailActivity;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.util.ToastUtil;
import com.telrovex.songbeishop.util.UrlUtil;
import com.telrovex.songbeishop.view.TipDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.Nullable;

@BindEventBus
public class CouponStoreFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Optional binding, yet initData uses it directly, so fragment_store_coupon must contain
     * couponList2.
     */
    @BindView(R.id.couponList2)
    @Nullable
    RecyclerView couponList;
    @BindView(R.id.couponSmartRefresh)
    SmartRefreshLayout couponSmartRefresh;
    private int mSelect;
    private String mUserId;
    private MyStoreCouponAdapter mMyStoreCouponAdapter;
    private ArrayList<StoreCouponItem> mStoreCouponItems;
    /**
     * Kept as a field so the response handler can replace the empty-list hint with text from the
     * server.
     */
    TextView tv_empty_hint;

    public void setSelect(int select) {
        mSelect = select;
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_store_coupon, container, false);
    }

    @Override
    protected void initData() {
        // Reads the stored user record from preferences key "u" and keeps its id as text for the
        // query.
        UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
        mUserId = userInfo.getId() + "";
        couponSmartRefresh.setEnableLoadMore(false);
        couponSmartRefresh.setEnableRefresh(false);
        mStoreCouponItems = new ArrayList<>();
        mMyStoreCouponAdapter = new MyStoreCouponAdapter(R.layout.layout_store_coupon_item, mStoreCouponItems, mSelect);
        couponList.setLayoutManager(new LinearLayoutManager(getActivity()));
        couponList.setAdapter(mMyStoreCouponAdapter);
        mMyStoreCouponAdapter.bindToRecyclerView(couponList);
        // The hint is not set per category here; it keeps the layout text until a non-array data
        // value replaces it.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_no_my_coupon, null);
        tv_empty_hint = (TextView) view.findViewById(R.id.tv_empty_hint);
        view.findViewById(R.id.goToCenter).setOnClickListener(this);
        mMyStoreCouponAdapter.setEmptyView(view);
        queryCoupons(mUserId, mSelect);

    }

    @Override
    protected void initEvent() {

        mMyStoreCouponAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes mStoreCouponItems, the list the adapter was built over.
                String storeCouponId = mStoreCouponItems.get(position).getStoreCouponId();
                startActivity(new Intent(getActivity(), StoreCouponDetailActivity.class).putExtra("storeCouponId", storeCouponId));
            }
        });

        mMyStoreCouponAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                }
            }
        });
    }

    /**
     * 获取店铺优惠券列表
     */
    private void queryCoupons(String userId, final int type) {
        // Sends only userId and type, with no start or pageSize parameters.
        String url = UrlUtil.queryMyStoreCoupon();

        OkGo.<JSONObject>get(url)
                .tag(this)
                .params("userId", userId)
                .params("type", type)
                .execute(new JsonObjectCallback(mContext) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject body = response.body();
                        Logger.d(body);
                        Log.e("商品库参数", "" + body.toString());
                        // Success needs code 200 and a data field; here data is the coupon array
                        // itself, not wrapped in a result object.
                        if (body.containsKey("code") && body.getInteger("code") == 200) {
                            if (body.containsKey("data")) {
                                try {
                                    List<StoreCouponItem> result = JSON.parseArray(
                                            body.getString("data"), StoreCouponItem.class);
                                    if (result != null) {
                                        for (StoreCouponItem storeCouponItem : result) {
                                            // Each item is passed through the adapter's addData,
                                            // and the final notifyDataSetChanged redraws the whole
                                            // list once more.
                                            mMyStoreCouponAdapter.addData(storeCouponItem);
                                        }
                                        mMyStoreCouponAdapter.notifyDataSetChanged();

                                    }
                                } catch (JSONException j) {

                                    String emptyMessage = body.getString("data");
                                    tv_empty_hint.setText(emptyMessage);

                                } catch (Exception e) {
                                    ToastUtil.showShort("数据解析错误");
                                }
                            }
                        } else {
                            new TipDialog(mContext, body.getString("message")).show();
                        }
                        // Clears the response object after its values have been copied out.
                        body.clear();
                    }

                    @Override
                    public void onError(Response<JSONObject> response) {
                        super.onError(response);
                    }
                });

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            // Only the empty view's goToCenter button is registered with this listener.
            case R.id.goToCenter:
                startActivity(StoreCouponCenterActivity.class);  //店铺优惠券中心
                break;
        }
    }

    /**
     * On code 1123345 with category 0, the list is emptied and redrawn before the new query, so
     * the reloaded items are not appended after the old ones.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(MessageEvent messageEvent) {
        if (messageEvent.getCode() == 1123345) {
            if (mSelect == 0) {
                mStoreCouponItems.clear();
                mMyStoreCouponAdapter.notifyDataSetChanged();
                queryCoupons(mUserId, mSelect);
            }

        }
    }
}
