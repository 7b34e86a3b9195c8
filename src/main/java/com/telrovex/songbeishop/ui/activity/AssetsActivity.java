/*
 * Shows the user's points balance and a paged list of asset records from the server, with
 * pull-to-refresh and load-more. initData shows the balance from user JSON cached in preferences
 * and requests page one. The refresh listener sets mUpOrDown and the page number before each
 * request, and the shared callback reads mUpOrDown to decide which indicator to stop. Each
 * successful page is appended to mAssetList, which the adapter displays directly, and the server's
 * nextPage flag turns load-more on or off. A bus event with code 1120665 reloads the user info,
 * which updates the balance and preferences and posts 1120392, and then reloads the list from page
 * one.
 */
package com.telrovex.songbeishop.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.adapter.AssetsAdapter;
import com.telrovex.songbeishop.base.BaseActivity;
import com.telrovex.songbeishop.entity.Asset;
import com.telrovex.songbeishop.entity.MessageEvent;
import com.telrovex.songbeishop.entity.UserInfo;
import com.telrovex.songbeishop.other.BindEventBus;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.util.EventBusUtil;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.util.StatusBarCompat;
import com.telrovex.songbeishop.util.StatusBarUtil;
import com.telrovex.songbeishop.util.ToastUtil;
import com.telrovex.songbeishop.util.UrlUtil;
import com.telrovex.songbeishop.view.ClassicsHeaderDefault;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.Nullable;

@BindEventBus
public class AssetsActivity extends BaseActivity {
    @BindView(R.id.tv_actionbar_other)
    TextView mTvTitle;
    @BindView(R.id.tv_actionbar_right_title)
    TextView mTvRight;
    @BindView(R.id.tv_assets_balance)
    TextView mTvBalance;
    @BindView(R.id.rv_assets_list)
    RecyclerView mRvList;//资产
    @BindView(R.id.srl_assets_refresh)
    SmartRefreshLayout mSrlRefresh;
    /**
     * Read once from preference key "ui" in initData and sent with every list and user-info
     * request.
     */
    private String mUserId;
    /**
     * One-based page index sent as "start": the first load sends 1, then each load-more sends 2, 3
     * and so on.
     */
    private int mPageNumber = 1;//页码
    private AssetsAdapter mAssetsAdapter;
    /**
     * The same list instance is handed to the adapter, so adding to or clearing it and then
     * calling notifyDataSetChanged is what updates the screen.
     */
    private ArrayList<Asset> mAssetList;
    /**
     * Set by the listener just before each request and read when the response arrives, to pick
     * which indicator to finish.
     */
    private boolean mUpOrDown;//刷新或加载，true为刷新，false为加载

    @Override
    protected int initView() {
        return R.layout.activity_assets;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mTvTitle.setText(getResources().getString(R.string.assets));
        mTvRight.setText(getResources().getString(R.string.transfer_accounts));
        // The transfer label gets its text but stays hidden, so its click is never reachable from
        // this screen.
        mTvRight.setVisibility(View.GONE);
        mSrlRefresh.setRefreshHeader(new ClassicsHeaderDefault(this));
        mSrlRefresh.setRefreshFooter(new ClassicsFooter(this));
        // The starting balance comes from the user JSON cached under key "u", not from the server;
        // getUserCenter later replaces it.
        UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
        mTvBalance.setText(String.format(getResources().getString(R.string.coupon_number), String.valueOf(userInfo.getIntegral())));
        //资产
        mAssetList = new ArrayList<>();
        mAssetsAdapter = new AssetsAdapter(R.layout.item_assets_list, mAssetList);
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        mRvList.setAdapter(mAssetsAdapter);

        mUserId = PreferencesUtil.getString("ui", true);
        // mUpOrDown still has its default value of false here, so this first response finishes the
        // load-more footer rather than the refresh header.
        getUserQueryRevenue(mUserId, mPageNumber);

        //状态栏沉浸式适配
        StatusBarCompat.translucentStatusBar(this, false);
        StatusBarUtil.setImmersiveStatusBar(this, true);
    }

    @Override
    protected void initEvent() {
        //资产
        mSrlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mUpOrDown = false;
                // The page number goes up before the request is sent, and a failed load takes it
                // back, so the next pull asks for the same page again.
                getUserQueryRevenue(mUserId, ++mPageNumber);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mUpOrDown = true;
                // Refresh always restarts from page one, whatever page was loaded before.
                mPageNumber = 1;
                // Clearing happens before the request, so the list is emptied while page one
                // loads. The adapter is notified of the clear at once.
                if (mAssetList.size() > 0) {
                    mAssetList.clear();
                    mAssetsAdapter.notifyDataSetChanged();
                }
                getUserQueryRevenue(mUserId, mPageNumber);
            }
        });
    }

    @OnClick({R.id.iv_activity_actionbar_left, R.id.ll_assets_coupon, R.id.tv_actionbar_right_title})
    @Nullable
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.iv_activity_actionbar_left://返回
                finish();
                break;
            case R.id.ll_assets_coupon://优惠券
                startActivity(CouponActivity.class);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(MessageEvent messageEvent) {
        //积分变动
        if (messageEvent.getCode() == 1120665) {
            // Reloads user info to update the balance. It runs alongside the list reload below,
            // and the two responses may arrive in either order.
            getUserCenter(mUserId);
            // Same reset as a pull-to-refresh, except that mUpOrDown is left at whatever the last
            // pull set.
            mPageNumber = 1;
            if (mAssetList.size() > 0) {
                mAssetList.clear();
                mAssetsAdapter.notifyDataSetChanged();
            }
            getUserQueryRevenue(mUserId, mPageNumber);
        }
    }

    //资产
    private void getUserQueryRevenue(String userId, final int pageNumber) {
        // Pages hold 10 records, so page 3 sends start=3 with pageSize=10. pageNumber is final so
        // that onError can compare it with the current mPageNumber.
        OkGo.<JSONObject>post(UrlUtil.getQueryAllTypeAssetsURL()).tag(this)
                .params("pageSize", 10)
                .params("start", pageNumber)
                .params("userId", userId)
                .execute(new JsonObjectCallback(AssetsActivity.this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        // The indicator is finished as a success before the code is checked, so a
                        // non-200 reply still ends the spinner as successful.
                        setRefreshOrLoadmoreState(mUpOrDown, true);
                        JSONObject body = response.body();
                        if (body.getInteger("code") == 200) {
                            // body now points at the data object, so the clear at the end empties
                            // that object, not the outer response.
                            body = JSON.parseObject(body.getString("data"));
                            // When nextPage is false, load-more is disabled and the footer stops
                            // offering further pages.
                            mSrlRefresh.setEnableLoadMore(body.getBoolean("nextPage"));
                            JSONArray list = JSON.parseArray(body.getString("result"));
                            // A missing or empty result leaves the list as it is and skips the
                            // notify.
                            if (list != null && list.size() > 0) {
                                for (Object o : list) {
                                    // Each element is turned back into a string and parsed as an
                                    // Asset.
                                    mAssetList.add(JSON.parseObject(o.toString(), Asset.class));
                                }
                                mAssetsAdapter.notifyDataSetChanged();
                                list.clear();
                            }
                        } else {
                            ToastUtil.showShort(body.getString("message"));
                        }
                        body.clear();
                    }

                    @Override
                    public void onError(Response<JSONObject> response) {
                        super.onError(response);
                        // The page is rolled back only past page one, and only if no later pull
                        // changed mPageNumber. If a load-more to 3 fails, it goes back to 2; if a
                        // refresh has since reset it to 1, it is left alone.
                        if (pageNumber > 1 && mPageNumber == pageNumber) {
                            mPageNumber = pageNumber - 1;
                        }
                        setRefreshOrLoadmoreState(mUpOrDown, false);
                    }
                });
    }

    /**
     * 停止该刷新或者加载的状态，成功或失败
     */
    private void setRefreshOrLoadmoreState(boolean upOrDown, boolean successOrFailure) {
        // true finishes the refresh header; false finishes the load-more footer.
        if (upOrDown) {
            mSrlRefresh.finishRefresh(successOrFailure);
        } else {
            mSrlRefresh.finishLoadMore(successOrFailure);
        }
    }

    private void getUserCenter(String userId) {//用户中心
        OkGo.<JSONObject>get(UrlUtil.getUserInfoURL()).tag(this)
                .params("userId", userId)
                .execute(new JsonObjectCallback(AssetsActivity.this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        // Any exception while parsing or storing the reply ends in a toast instead
                        // of propagating. Failed requests are left to JsonObjectCallback's own
                        // onError.
                        try {
                            JSONObject body = response.body();
                            if (body.getInteger("code") == 200) {
                                String data = body.getString("data");
                                UserInfo userInfo = JSON.parseObject(data, UserInfo.class);
                                // Rewrites keys "ui", "i", "ut" and the full JSON under "u", so
                                // later reads of these preferences see the fresh user data.
                                PreferencesUtil.putString("ui", String.valueOf(userInfo.getId()), true);
                                PreferencesUtil.putString("i", String.valueOf(userInfo.getIntegral()), true);
                                PreferencesUtil.putString("ut", String.valueOf(userInfo.getUserType()), true);
                                PreferencesUtil.putString("u", data, true);
                                mTvBalance.setText(String.format(getResources().getString(R.string.coupon_number), String.valueOf(userInfo.getIntegral())));
                                // Tells other subscribers, through a MessageEvent with code
                                // 1120392, that the user data was reloaded.
                                EventBusUtil.post(new MessageEvent<>(1120392));//重新获取数据成功
                            } else {
                                ToastUtil.showShort(body.getString("message"));
                            }
                            body.clear();
                        } catch (Exception e) {
                            ToastUtil.showShort("数据解析异常");
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // These references are dropped before the base class's onDestroy runs.
        mUserId = null;
        mAssetList = null;
        mAssetsAdapter = null;
        super.onDestroy();
    }
}
