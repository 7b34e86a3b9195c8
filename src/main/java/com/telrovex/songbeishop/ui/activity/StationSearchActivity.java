/*
 * Searches the current user's stations by keyword and manages them in a paged list. Pressing
 * search, pull-to-refresh and an EventBus message each reset to page 1, clear the rows and call
 * queryStationList, while load-more raises the page number and appends the next page. mUpOrDown
 * records which gesture started the request, so setRefreshOrLoadmoreState ends the matching
 * refresh or load-more animation. Row buttons open the edit screen, switch the station's business
 * flag through updatePosthouseBusiness, or go through showWarningDialog, whose type value decides
 * whether confirming deletes the station or opens it for editing.
 */
package com.telrovex.songbeishop.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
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
import com.telrovex.songbeishop.ui.search.KeyBordS;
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
public class StationSearchActivity extends BaseActivity {


    @BindView(R.id.rv_station_list)
    RecyclerView rvStationList;
    @BindView(R.id.RefreshLayout)
    SmartRefreshLayout RefreshLayout;
    @BindView(R.id.et_input)
    EditText etInput;


    private StationListAdapter mStationListAdapter;
    /**
     * The user id is read once in initData and sent as a string with every request.
     */
    private String mUserId;
    //数据集合
    private ArrayList<StationListBean> mOrderFormRevenues;
    /**
     * True when the pending list request came from a refresh, a search or an event reload that
     * reset the page. False for load-more. It is read when the response arrives, so a newer
     * request overwrites it.
     */
    private boolean mUpOrDown;
    /**
     * The 1-based page sent as the "start" parameter. Every fresh load resets it to 1, and it is
     * incremented before each load-more request.
     */
    private int mPageNumber = 1;
    /**
     * Rows requested per page.
     */
    private int pageSize = 10;


    @Override
    protected int initView() {
        return R.layout.station_search_management;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Draws a white status bar with dark icons and keeps the content out from under it.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
        // The saved user record is stored as JSON under "u"; only its id is kept.
        UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
        mUserId = userInfo.getId() + "";
        mOrderFormRevenues = new ArrayList<>();
        // The adapter is built on the same list that refresh, search and the event handler clear.
        mStationListAdapter = new StationListAdapter(R.layout.item_layout_station_list, mOrderFormRevenues);
        rvStationList.setLayoutManager(new LinearLayoutManager(this));
        rvStationList.setAdapter(mStationListAdapter);
        mStationListAdapter.bindToRecyclerView(rvStationList);
        // The layout-id form of setEmptyView inflates against the adapter's RecyclerView, so it
        // must come after bindToRecyclerView. layout_no_station then shows whenever the list has
        // no rows.
        mStationListAdapter.setEmptyView(R.layout.layout_no_station);

    }

    /**
     * Only the cancel view is wired here; it closes the search screen.
     */
    @OnClick({R.id.tv_cancel})
    public void clickView(View view) {
        switch (view.getId()) {
            //关闭
            case R.id.tv_cancel:
                finish();
                break;
            default:
                break;
        }
    }


    @Override
    protected void initEvent() {
        // Both gestures run the same query. They differ only in the page number, whether rows are
        // cleared first, and which animation mUpOrDown will end.
        RefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mUpOrDown = false;
                // The increment happens before the request, so after page 1 a load-more asks for
                // start=2 with pageSize 10.
                mPageNumber++;
                queryStationList(mUserId);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mUpOrDown = true;
                mPageNumber = 1;
                // Rows and the end-of-list footer are removed before the request, so page 1
                // replaces the old results instead of being appended to them.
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
                    //删除
                    case R.id.ll_delete:
                        // Asks for confirmation first; the dialog's type 29 branch performs the
                        // delete.
                        showWarningDialog("停用后该站点所属区域无法下单", 29, position);
                        break;
                    //编辑
                    case R.id.ll_edite:
                        // The edit screen receives the station id under "stationId".
                        startActivity(new Intent(StationSearchActivity.this, AddStationActivity.class).putExtra("stationId", mOrderFormRevenues.get(position).getId()));
                        break;
                    //停用/启用
                    case R.id.open_toggle:
                        String id = mStationListAdapter.getData().get(position).getId();
                        int isBusiness = mStationListAdapter.getData().get(position).getIsBusiness();
                        // Sends the opposite of the row's current flag: 1 becomes 0, and any other
                        // value becomes 1. The row itself changes only after the server accepts.
                        updatePosthouseBusiness(mUserId, id, isBusiness == 1 ? 0 : 1, 0, position);
                        break;
                    case R.id.tv_look_reason:
                        String reason = mStationListAdapter.getData().get(position).getAuditFailedRemarks();
                        if (null != reason) {
                            // Type 28 shows the reason text, and its confirm button opens the same
                            // station in AddStationActivity.
                            showWarningDialog(reason, 28, position);
                        } else {
                            ToastUtil.showShort("获取数据失败！");
                        }

                        break;
                }
            }
        });


        /**
         * 输入框搜索键监听
         */
        etInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action triggers a query. An empty box shows a hint
                // and sends nothing.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (etInput.getText().toString().isEmpty()) {
                        ToastUtil.showShort("请输入站点名称 联系人 电话");
                    } else {
                        // Same reset as pull-to-refresh, so a new search starts from page 1 with
                        // an empty list.
                        mUpOrDown = true;
                        mPageNumber = 1;
                        mOrderFormRevenues.clear();
                        mStationListAdapter.notifyDataSetChanged();
                        mStationListAdapter.removeAllFooterView();
                        queryStationList(mUserId);
                        //隐藏键盘
                        if (KeyBordS.isSoftInputShow(StationSearchActivity.this)) {
                            KeyBordS.closeKeybord(etInput, StationSearchActivity.this);
                        }
                    }
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs.
                return false;
            }
        });


    }


    /**
     * 获取站点列表
     */
    private void queryStationList(String userId) {
        // The keyword is read from the box when the request is built. Load-more and refresh
        // therefore filter by whatever the box holds at that moment.
        OkGo.<JSONObject>get(UrlUtil.getPosthouseListByFinalUserId())
                .tag(this)
                .params("userId", userId)
                .params("start", mPageNumber)
                .params("pageSize", pageSize)
                .params("keyWords", etInput.getText().toString())
                .execute(new JsonObjectCallback(StationSearchActivity.this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        // The animation is ended before parsing, so it stops even when the body
                        // cannot be parsed.
                        setRefreshOrLoadmoreState(mUpOrDown, true);
                        JSONObject body = response.body();
                        try {
                            // Any code other than 200, or a body without "code", shows the
                            // server's message in a dialog.
                            if (body.containsKey("code") && body.getInteger("code") == 200) {
                                body = JSON.parseObject(body.getString("data"));
                                // When nextPage is false, load-more is turned off and the
                                // end-of-list footer is added. A later refresh or search removes
                                // that footer again.
                                RefreshLayout.setEnableLoadMore(body.getBoolean("nextPage"));
                                if (!body.getBoolean("nextPage")) {
                                    View view = LayoutInflater.from(StationSearchActivity.this).inflate(R.layout.layout_footer, null);
                                    mStationListAdapter.addFooterView(view);
                                }

                                if (body.containsKey("result")) {
                                    // Parsed rows are appended, so pages appear on screen in the
                                    // order their responses arrive.
                                    List<StationListBean> stationListBeans = JSON.parseArray(body.getString("result"), StationListBean.class);
                                    mStationListAdapter.addData(stationListBeans);
                                }

                            } else {
                                new TipDialog(StationSearchActivity.this, body.getString("message")).show();
                            }

                        } catch (Exception e) {
                            // Any parsing failure, such as a missing nextPage value, ends in a
                            // generic toast.
                            ToastUtil.showShort("失败，请稍后重试！");
                        }
                        body.clear();

                    }

                    @Override
                    public void onError(Response<JSONObject> response) {
                        // Shows the HTTP status and message, then ends the animation as failed.
                        ToastUtil.showShort(response.code() + response.message());
                        setRefreshOrLoadmoreState(mUpOrDown, false);
                        super.onError(response);
                    }
                });
    }


    /**
     * 修改站点营业状态
     */
    private void updatePosthouseBusiness(String userId, String id, int isBusiness, int type, int position) {
        // Only the new flag value is sent. The position is captured so the success callback can
        // update the matching row.
        OkGo.<JSONObject>post(UrlUtil.updatePosthouseBusiness())
                .tag(this)
                .params("userId", userId)
                .params("id", id)
                .params("isBusiness", isBusiness)
                .execute(new JsonObjectCallback(StationSearchActivity.this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject body = response.body();
                        Logger.d(body);
                        try {
                            if (body.containsKey("code") && body.getInteger("code") == 200) {
                                // Flips the local row by the same rule used to build the request,
                                // so a row sent as 0 now reads 0. The list is then redrawn.
                                int isIsBusiness = mStationListAdapter.getData().get(position).getIsBusiness();
                                mStationListAdapter.getData().get(position).setIsBusiness(isIsBusiness == 1 ? 0 : 1);
                                mStationListAdapter.notifyDataSetChanged();
                            } else {
                                new TipDialog(StationSearchActivity.this, body.getString("message")).show();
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
     * 删除站点
     */

    private void deletePosthouse(int position) {
        OkGo.<JSONObject>post(UrlUtil.deletePosthouse())
                .tag(this)
                .params("finalUserId", mUserId)
                .params("ids", mStationListAdapter.getData().get(position).getId())
                .execute(new JsonObjectCallback(StationSearchActivity.this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject body = response.body();
                        Logger.d(body);
                        try {
                            if (body.containsKey("code") && body.getInteger("code") == 200) {
                                // On success only that row is removed from the adapter; the list
                                // is not reloaded.
                                mStationListAdapter.remove(position);
                            } else {
                                new TipDialog(StationSearchActivity.this, body.getString("message")).show();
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
     * 上拉或下拉刷新状态处理
     *
     * @param upOrDown        true为下拉，false为上拉
     * @param successOrFailure true成功 false失败
     */
    private void setRefreshOrLoadmoreState(boolean upOrDown, boolean successOrFailure) {
        // upOrDown picks which of the two animations to finish; the other is left alone.
        if (upOrDown) {
            RefreshLayout.finishRefresh(successOrFailure);
        } else {
            RefreshLayout.finishLoadMore(successOrFailure);
        }
    }


    /**
     * 加载弹框
     */
    private void showWarningDialog(String context, int type, int position) {
        // Each call builds a new dialog at 65% of the width. The type value is passed to the
        // dialog and is also used below to choose the confirm action.
        WarningDialog mWarningDialog = new WarningDialog(this, type, context);
        mWarningDialog.setWidthScale(0.65f);
        mWarningDialog.show();
        mWarningDialog.setOnLeftOrRightClickListener(new WarningDialog.OnLeftOrRightClickListener() {
            @Override
            public void onLeftClick() {
                // The left button only closes the dialog.
                mWarningDialog.dismiss();
            }

            @Override
            public void onRightClick() {
                // Only types 28 and 29 have a confirm action. For any other type the right button
                // does nothing and the dialog stays open.
                switch (type) {
                    //未通过
                    case 28:
                        mWarningDialog.dismiss();
                        startActivity(new Intent(StationSearchActivity.this, AddStationActivity.class).putExtra("stationId", mOrderFormRevenues.get(position).getId()));
                        break;
                    //删除
                    case 29:
                        mWarningDialog.dismiss();
                        deletePosthouse(position);
                        break;
                }
            }
        });
    }


    /**
     * Delivered on the main thread because the handler touches the adapter and the views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(MessageEvent messageEvent) {
        // Only this message code reloads page 1 with the current keyword; every other code is
        // ignored.
        if (messageEvent.getCode() == 1452360) {
            try {
                mUpOrDown = true;
                mPageNumber = 1;
                mOrderFormRevenues.clear();
                mStationListAdapter.removeAllFooterView();
                queryStationList(mUserId);
            } catch (Exception e) {
            }
        }

    }
}
