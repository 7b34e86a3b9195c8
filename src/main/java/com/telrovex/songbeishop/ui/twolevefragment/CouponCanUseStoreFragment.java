/*
 * Lists the coupons a user already holds for one store. initData reads the stored user, sets up
 * the list with an empty view that links to the coupon center, and loads the coupons through
 * queryCoupons, which sends mStoreId as the store filter, so setStoreId has to be called before
 * initData runs. Tapping an item opens its detail screen. A MessageEvent with code 1123345 empties
 * the list and fetches it again.
 */
package com.telrovex.songbeishop.ui.twolevefragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.adapter.StoreCouponAdapter;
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
public class CouponCanUseStoreFragment extends BaseFragment implements View.OnClickListener {

    /**
     * The binding is optional, but initData uses this view without a check, so the layout must
     * contain couponList2.
     */
    @BindView(R.id.couponList2)
    @Nullable
    RecyclerView couponList;
    @BindView(R.id.couponSmartRefresh)
    SmartRefreshLayout couponSmartRefresh;

    /**
     * The stored user's id as a string, sent as userId in the coupon query.
     */
    private String mUserId;
    /**
     * Store filter for the query; it is only set through setStoreId.
     */
    private String mStoreId;

    /**
     * The list handed to the adapter; item-click positions index into it, and the reload event
     * clears it.
     */
    private ArrayList<StoreCouponItem> mStoreCouponItems;
    private StoreCouponAdapter mStoreCouponAdapter;
    /**
     * Empty-view hint; it starts as the "no usable coupons" text and is replaced by the server's
     * data string when that string is not a JSON array.
     */
    TextView tv_empty_hint;
    public void setStoreId(String storeId) {
        mStoreId = storeId;
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_store_coupon, container, false);
    }

    @Override
    protected void initData() {
        // The user record is read as JSON from key "u"; its id is concatenated into a string, so
        // 42 becomes "42".
        UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
        mUserId = userInfo.getId() + "";
        // Refresh and load-more are off, so the list changes only here and in the event handler.
        couponSmartRefresh.setEnableLoadMore(false);
        couponSmartRefresh.setEnableRefresh(false);
        // 初始化优惠券列表
        mStoreCouponItems = new ArrayList<>();
        mStoreCouponAdapter = new StoreCouponAdapter(R.layout.layout_store_coupon_item, mStoreCouponItems);
        couponList.setLayoutManager(new LinearLayoutManager(getActivity()));
        couponList.setAdapter(mStoreCouponAdapter);
        mStoreCouponAdapter.bindToRecyclerView(couponList);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_no_my_coupon, null);
        tv_empty_hint = (TextView) view.findViewById(R.id.tv_empty_hint);
        // The goToCenter button in the empty view is handled by this fragment's onClick.
        view.findViewById(R.id.goToCenter).setOnClickListener(this);
        mStoreCouponAdapter.setEmptyView(view);
        tv_empty_hint.setText("没有可用的优惠券");
        queryCoupons();
    }

    @Override
    protected void initEvent() {
        mStoreCouponAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The detail screen is keyed by the item's storeCouponId, not its own id, and
                // passed as the "storeCouponId" extra.
                String storeCouponId = mStoreCouponItems.get(position).getStoreCouponId();
                startActivity(new Intent(getActivity(), StoreCouponDetailActivity.class).putExtra("storeCouponId", storeCouponId));

            }
        });

    }

    /**
     * Fetches the user's coupons for the store and appends them, never clearing, so a reload must
     * empty the list first. The request is tagged with this fragment.
     */
    private void queryCoupons() {
        OkGo.<JSONObject>get(UrlUtil.getUserStoreCouponData())
                .tag(this)
                .params("userId", mUserId)
                .params("storeId", mStoreId)
                .execute(new JsonObjectCallback(mContext) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject body = response.body();
                        Logger.d(body);
                        // containsKey guards getInteger, so a reply without a code goes to the
                        // dialog branch instead of unboxing null.
                        if (body.containsKey("code") && body.getInteger("code") == 200) {
                            if (body.containsKey("data")) {
                                try {
                                    // A data value that is not a JSON array makes parseArray throw
                                    // a JSONException; the raw string is then shown as the
                                    // empty-view hint.
                                    List<StoreCouponItem> result = JSON.parseArray(body.getString("data"), StoreCouponItem.class);
                                    if (result != null) {
                                        for (StoreCouponItem storeCouponItem : result) {
                                            mStoreCouponAdapter.addData(storeCouponItem);
                                        }
                                        mStoreCouponAdapter.notifyDataSetChanged();
                                    }
                                } catch (com.alibaba.fastjson.JSONException e) {
                                    String de = body.getString("data");
                                    tv_empty_hint.setText(de);
                                } catch (Exception e) {
                                    // Other failures only show a parse-error toast and leave the
                                    // list as it was.
                                    ToastUtil.showShort("数据解析错误");
                                }
                            }
                        } else {
                            // A code other than 200 shows the server message in a dialog.
                            TipDialog dialog = new TipDialog(mContext, body.getString("message"));
                            dialog.show();
                        }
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
        // Only the empty view's goToCenter button uses this listener; it opens the store coupon
        // center.
        switch (v.getId()) {
            // 去领取优惠券
            case R.id.goToCenter:
                startActivity(StoreCouponCenterActivity.class);
                break;
            default:break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(MessageEvent messageEvent) {
        // Only code 1123345 triggers a reload: the list is cleared and redrawn so the empty view
        // shows, then queried again, since queryCoupons only appends.
        if (messageEvent.getCode() == 1123345) {
            mStoreCouponItems.clear();
            mStoreCouponAdapter.notifyDataSetChanged();
            queryCoupons();
        }
    }
}
