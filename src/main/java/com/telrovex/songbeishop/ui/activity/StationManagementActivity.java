/*
 * Shows the current user's stations in a paged, pull-to-refresh list and lets the user switch a
 * station's business state, stop (delete) it, read an audit failure reason, or open the station
 * editor. initData reads the user id and asks for the first page, and the refresh and load-more
 * listeners set mPageNumber and mUpOrDown before calling queryStationList. That method's callback
 * appends each page to the adapter and closes whichever gesture mUpOrDown names. Row buttons
 * either call the server directly or go through showWarningDialog, whose confirm button picks
 * deletePosthouse or the editor by dialog type. A MessageEvent from the bus resets the list and
 * reloads it from page 1.
 */
package com.telrovex.songbeishop.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.adapter.StationListAdapter;
import com.telrovex.songbeishop.base.BaseActivity;
import com.telrovex.songbeishop.entity.MessageEvent;
import com.telrovex.songbeishop.entity.UserInfo;
import com.telrovex.songbeishop.newmodel.StationListBean;
import com.telrovex.songbeishop.other.BindEventBus;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.util.ToastUtil;
import com.telrovex.songbeishop.util.UrlUtil;
import com.telrovex.songbeishop.view.TipDialog;
import com.telrovex.songbeishop.view.WarningDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class StationManagementActivity extends BaseActivity {
    @BindView(R.id.tv_activity_actionbar_title)
    TextView mTvTitle;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.rv_station_list)
    RecyclerView rvStationList;
    @BindView(R.id.RefreshLayout)
    SmartRefreshLayout RefreshLayout;
    /**
     * The list handed to the adapter in initData; refresh and the bus event clear it directly, and
     * the edit paths read station ids from it by adapter position.
     */
    private ArrayList<StationListBean> mOrderFormRevenues;
    private StationListAdapter mStationListAdapter;
    private String mUserId;
    /**
     * Page sent as the "start" parameter, starting at 1; refresh and the bus event put it back to
     * 1, and load-more raises it before requesting.
     */
    private int mPageNumber = 1;
    private int pageSize = 10;//每页的条目数
    /**
     * True when the pending request comes from a refresh, false for load-more;
     * setRefreshOrLoadmoreState reads it to finish the matching gesture, so it has to be set
     * before each queryStationList call.
     */
    private boolean mUpOrDown;

    @Override
    protected int initView() {
        return R.layout.activity_station_management;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mTvTitle.setText("站点管理");
        UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
        // The stored user's id as a string, sent with every list and business-state request below.
        mUserId = userInfo.getId() + "";
        mOrderFormRevenues = new ArrayList<>();
        mStationListAdapter = new StationListAdapter(R.layout.item_layout_station_list, mOrderFormRevenues);
        rvStationList.setLayoutManager(new LinearLayoutManager(this));
        rvStationList.setAdapter(mStationListAdapter);
        // Binding the adapter to the RecyclerView lets setEmptyView take a layout id; that layout
        // shows while the adapter has no rows.
        mStationListAdapter.bindToRecyclerView(rvStationList);
        mStationListAdapter.setEmptyView(R.layout.layout_no_station);
        // First page request; mUpOrDown is still false here, so its completion goes through
        // finishLoadMore rather than finishRefresh.
        queryStationList(mUserId);
    }

    @Override
    protected void initEvent() {
        RefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mUpOrDown = false;
                // Advance before requesting so "start" carries the new page, e.g. after the first
                // page 1 becomes 2.
                ++mPageNumber;
                queryStationList(mUserId);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mUpOrDown = true;
                mPageNumber = 1;
                // Rows and the end-of-list footer are cleared before requesting, so page 1 is not
                // appended after stale rows and an old footer does not stack with a new one.
                mOrderFormRevenues.clear();
                mStationListAdapter.notifyDataSetChanged();
                mStationListAdapter.removeAllFooterView();
                queryStationList(mUserId);
            }
        });
        mStationListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_delete:
                        // 删除站点
                        showWarningDialog("停用后该站点所属区域无法下单", 29, position);
                        break;
                    case R.id.tv_look_reason:
                        // 查看站点失败原因
                        String auditFailedRemarks = mStationListAdapter.getData().get(position).getAuditFailedRemarks();
                        // The reason dialog (type 28, whose confirm opens the editor) opens only
                        // when the station has remarks; otherwise the user gets a toast.
                        if (auditFailedRemarks != null) {
                            showWarningDialog(auditFailedRemarks, 28, position);
                        } else {
                            ToastUtil.showShort("获取数据失败！");
                        }

                        break;
                    case R.id.open_toggle:
                        String id = mStationListAdapter.getData().get(position).getId();
                        int isBusiness = mStationListAdapter.getData().get(position).getIsBusiness();
                        // Sends the opposite of the current flag: 1 becomes 0, any other value
                        // becomes 1. The local flag changes only after the server answers with
                        // code 200.
                        updatePosthouseBusiness(mUserId, id, isBusiness == 1 ? 0 : 1, 0, position);
                        break;
                    case R.id.ll_edite:
                        // Editing passes this station's id as "stationId"; the add button passes
                        // an empty string instead.
                        startActivity(new Intent(StationManagementActivity.this, AddStationActivity.class).putExtra("stationId", mOrderFormRevenues.get(position).getId()));
                        break;
                }
            }
        });
    }

    @OnClick({R.id.iv_activity_actionbar_left, R.id.ll_search, R.id.tv_add_station})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.iv_activity_actionbar_left:
                finish();
                break;
            case R.id.ll_search:
                startActivity(StationSearchActivity.class);
                break;
            case R.id.tv_add_station:
                startActivity(new Intent(StationManagementActivity.this, AddStationActivity.class).putExtra("stationId", ""));
                break;
        }
    }

    //查询站点列表
    private void queryStationList(String userId) {
        // Fetches one page of the user's stations using mPageNumber and pageSize, then appends the
        // page to the adapter.
        OkGo.<JSONObject>get(UrlUtil.getPosthouseListByFinalUserId())
                .tag(this)
                .params("userId", userId)
                .params("start", mPageNumber)
                .params("pageSize", pageSize)
                .execute(new JsonObjectCallback(this) {

                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        // The gesture is finished before parsing, so the spinner stops even when
                        // parsing below throws.
                        setRefreshOrLoadmoreState(mUpOrDown, true);
                        JSONObject body = response.body();
                        try {
                            Logger.d(body);
                            Log.e("商品库参数", body.toString() + "");
                            if (body.containsKey("code")
                                    && body.getInteger("code") == 200) {
                                // Replaces body with the parsed "data" object, which holds the
                                // "nextPage" flag and the "result" array.
                                body = JSON.parseObject(body.getString("data"));
                                // Load-more stays enabled only while the server reports another
                                // page. On the last page a footer is added and load-more is turned
                                // off, so one load-more sequence adds at most one footer.
                                RefreshLayout.setEnableLoadMore(body
                                        .getBoolean("nextPage"));
                                if (!body.getBoolean("nextPage")) {
                                    View footerView = LayoutInflater.from(StationManagementActivity.this).inflate(R.layout.layout_footer, null);
                                    mStationListAdapter.addFooterView(footerView);
                                }

                                if (body.containsKey("result")) {
                                    List<StationListBean> stationListBeans = JSON.parseArray(
                                            body.getString(
                                                    "result"),
                                            StationListBean.class);
                                    // addData appends, so pages pile up in order; only refresh or
                                    // the bus event empties the list first.
                                    mStationListAdapter.addData(stationListBeans);
                                }
                            } else {
                                // A missing code or any code other than 200 shows the server's
                                // "message" in a dialog.
                                new TipDialog(StationManagementActivity.this, body
                                        .getString("message")).show();
                            }
                        } catch (Exception e) {
                            // Any exception while parsing, such as a missing "nextPage", ends here
                            // with a generic toast.
                            ToastUtil.showShort("失败，请稍后重试！");
                        }
                        body.clear();
                    }

                    @Override
                    public void onError(Response<JSONObject> response) {
                        ToastUtil.showShort(response.code() + response.message());
                        // A failed request still closes the gesture that started it, marked as
                        // failed.
                        setRefreshOrLoadmoreState(mUpOrDown,false);
                        super.onError(response);
                    }
                });
    }


    //    修改站点营业状况
    private void updatePosthouseBusiness(String userId, String id, int isBusiness, int state, int position) {
        OkGo.<JSONObject>post(UrlUtil.updatePosthouseBusiness())
                .tag(this)
                .params("userId", userId)
                .params("id", id)
                .params("isBusiness", isBusiness)
                .execute(new JsonObjectCallback(this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject body = response.body();
                        Logger.d(body);
                        try {
                            if (body.containsKey("code")
                                    && body.getInteger("code") == 200) {
                                // Flips the local flag by the same rule as the request and redraws
                                // the list so the toggle shows the new state.
                                int isBusiness = mStationListAdapter.getData().get(position).getIsBusiness();
                                mStationListAdapter.getData().get(position).setIsBusiness(isBusiness == 1 ? 0 : 1);
                                mStationListAdapter.notifyDataSetChanged();
                            } else {
                                new TipDialog(StationManagementActivity.this, body
                                        .getString("message")).show();
                            }
                        } catch (Exception e) {
                            ToastUtil.showShort("失败，请稍后重试！");
                        }
                        body.clear();
                    }

                    @Override
                    public void onError(Response<JSONObject> response) {
                        ToastUtil.showShort(response.code() + response.message());
                        super.onError(response);
                    }
                });

    }

    //    删除站点
    private void deletePosthouse(int position) {
        OkGo.<JSONObject>post(UrlUtil.deletePosthouse())
                .tag(this)
                .params("finalUserId", mUserId)
                .params("ids", mStationListAdapter.getData().get(position).getId())
                .execute(new JsonObjectCallback(this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject body = response.body();
                        Logger.d(body);
                        try {
                            if (body.containsKey("code")
                                    && body.getInteger("code") == 200) {
                                mStationListAdapter.remove(position);
                            } else {
                                new TipDialog(StationManagementActivity.this, body
                                        .getString("message")).show();
                            }
                        } catch (Exception e) {
                            ToastUtil.showShort("失败，请稍后重试！");
                        }
                        body.clear();
                    }

                    @Override
                    public void onError(Response<JSONObject> response) {
                        ToastUtil.showShort(response.code() + response.message());
                        super.onError(response);
                    }
                });
    }

    /**
     * The first argument receives mUpOrDown: true finishes a refresh, false a load-more; state
     * tells the layout whether the request succeeded.
     */
    private void setRefreshOrLoadmoreState(boolean finishLoadMore, boolean state) {
        if (finishLoadMore) {
            RefreshLayout.finishRefresh(state);
        } else {
            RefreshLayout.finishLoadMore(state);
        }
    }


    /**
     * The left button only closes the dialog. The right button acts by type: 29 deletes the
     * station at position, 28 opens the editor for it, and any other type leaves the dialog open.
     */
    private void showWarningDialog(String context, int type, int position) {
        WarningDialog warningDialog = new WarningDialog(this, type, context);
        warningDialog.setWidthScale(0.65f);
        warningDialog.show();
        warningDialog.setOnLeftOrRightClickListener(new WarningDialog.OnLeftOrRightClickListener() {
            @Override
            public void onLeftClick() {
                warningDialog.dismiss();
            }

            @Override
            public void onRightClick() {
                switch (type) {
                    case 29:
                        // 停用站点
                        warningDialog.dismiss();
                        deletePosthouse(position);
                        break;
                    case 28:
                        // 重新编辑站点
                        warningDialog.dismiss();
                        startActivity(new Intent(StationManagementActivity.this, AddStationActivity.class).putExtra("stationId", mOrderFormRevenues.get(position).getId()));
                        break;
                }
            }
        });
    }

    /**
     * Runs on the main thread. Code 1452360 resets paging like a pull-to-refresh, so the reload's
     * completion finishes the refresh gesture.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(MessageEvent event) {
        switch (event.getCode()) {
            case 1452360:
                try {
                    mUpOrDown = true;
                    mPageNumber = 1;
                    mOrderFormRevenues.clear();
                    mStationListAdapter.removeAllFooterView();
                    queryStationList(mUserId);
                } catch (Exception e) {

                }
                break;
        }
    }
}
