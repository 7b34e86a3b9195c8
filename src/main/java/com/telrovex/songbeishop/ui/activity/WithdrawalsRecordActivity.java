/*
 * Shows the signed-in user's withdrawal records as a paged list with pull-to-refresh and
 * load-more, and opens a details screen when a row is tapped. initData builds the list and adapter
 * and asks for page 1. The refresh and load-more listeners set the shared page counter start and
 * the flag mUpOrDown before every request. The response callback reads that flag to stop the
 * matching indicator, appends parsed rows to the list the adapter draws, and on a failed load-more
 * steps start back.
 */
package com.telrovex.songbeishop.ui.activity;

import android.content.Intent;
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.adapter.WithrecordLogAdapter;
import com.telrovex.songbeishop.base.BaseActivity;
import com.telrovex.songbeishop.entity.UserInfo;
import com.telrovex.songbeishop.newmodel.withrecordLog;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.util.ToastUtil;
import com.telrovex.songbeishop.util.UrlUtil;

import java.util.ArrayList;

public class WithdrawalsRecordActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.logSmartRefresh)
    SmartRefreshLayout logSmartRefresh;
    @BindView(R.id.logList)
    RecyclerView logList;


    /**
     * Page number sent as the start parameter, counted from 1; refresh resets it to 1 and
     * load-more raises it by one before sending.
     */
    private int start = 1;
    private int pageSize = 10;

    /**
     * The same list instance is handed to the adapter, so rows are added or cleared here and then
     * shown through notifyDataSetChanged.
     */
    private ArrayList<withrecordLog> mWithrecordLogs;
    private WithrecordLogAdapter mWithrecordLogAdapter;
    /**
     * True for a refresh and false for a load-more; one field is shared by all requests, so it
     * reflects whichever request was started last.
     */
    private boolean mUpOrDown = true;

    @Override
    protected int initView() {
        return R.layout.activity_withdrawalsrecord;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mTvTitle.setText("提现记录");
        mWithrecordLogs = new ArrayList<>();
        mWithrecordLogAdapter = new WithrecordLogAdapter(R.layout.item_withrecordlogs, mWithrecordLogs);
        logList.setLayoutManager(new LinearLayoutManager(this));
        logList.setAdapter(mWithrecordLogAdapter);
        // The user is rebuilt from the JSON stored under preference key "u" each time a request is
        // sent; only its id is used.
        UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
        // mUpOrDown starts as true, so the reply to this first load goes through finishRefresh
        // even though no pull gesture started it.
        queryAllWithdrawalCommissionInfo(userInfo.getId() + "", start, pageSize);
    }

    @Override
    protected void initEvent() {
        logSmartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Set before the request so the callback finishes the load-more indicator rather
                // than the refresh one.
                mUpOrDown = false;
                UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
                // The pre-increment advances the page before sending; a failed request steps it back
                // so a retry asks for the same page again.
                queryAllWithdrawalCommissionInfo(userInfo.getId() + "", ++start, pageSize);

            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mUpOrDown = true;
                start = 1;
                // The list is cleared before the request returns, and the adapter is told so the
                // drawn rows match the empty list during a refresh.
                if (mWithrecordLogs.size() > 0) {
                    mWithrecordLogs.clear();
                    mWithrecordLogAdapter.notifyDataSetChanged();
                }
                UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
                queryAllWithdrawalCommissionInfo(userInfo.getId() + "", start, pageSize);
            }
        });
        mWithrecordLogAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes mWithrecordLogs directly, which matches the adapter's rows
                // because the adapter holds this same list.
                startActivity(new Intent(WithdrawalsRecordActivity.this, WithdrawalsRecordDetailsActivity.class)
                        .putExtra("withRecordId", mWithrecordLogs.get(position).getWithrecordid()));
            }
        });
    }

    @OnClick(R.id.iv_activity_actionbar_left)
    public void clickView(View view) {
        // Only the back arrow is bound to this handler; it closes the screen.
        switch (view.getId()) {
            case R.id.iv_activity_actionbar_left:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 获取提现记录
     *
     * @param userId   用户id
     * @param start    当前页
     * @param pageSize 每页显示数量
     */
    private void queryAllWithdrawalCommissionInfo(String userId, int start, int pageSize) {
        // tag(this) marks the request with this activity, so OkGo can cancel it by that tag; all
        // four values go as query parameters of the GET.
        OkGo.<JSONObject>get(UrlUtil.queryWithRecordInfoByUserId()).tag(this)
                .params("userId", userId)
                .params("viewSource", 2)
                .params("start", start)
                .params("pageSize", pageSize)
                .execute(new JsonObjectCallback(this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        // This runs before any parsing, so the indicator stops even when the code
                        // is not 200 or parsing throws; it always reports success.
                        setRefreshOrLoadmoreState(mUpOrDown, true);
                        JSONObject jsonObject = response.body();
                        Logger.d(jsonObject);
                        try {
                            // getInteger returns a boxed value, so a reply without a code fails
                            // while unboxing and ends in the catch block's parse-error toast.
                            if (jsonObject.getInteger("code") == 200) {
                                //解析响应的json数据
                                jsonObject = JSON.parseObject(jsonObject.getString("data"));

                                // The server's nextPage flag switches load-more off on the last
                                // page; for example, if page 3 reports false, pulling up no longer
                                // fires onLoadMore.
                                logSmartRefresh.setEnableLoadMore(jsonObject.getBoolean("nextPage"));
                                // Rows are appended to what is already in the list, so page 1
                                // after a refresh does not double up only because onRefresh
                                // cleared the list first.
                                if (jsonObject.containsKey("result")) {
                                    //提现记录集合
                                    JSONArray jsonArray = JSON.parseArray(jsonObject.getString("result"));
                                    for (Object object : jsonArray) {
                                        mWithrecordLogs.add(JSON.parseObject(object.toString(), withrecordLog.class));
                                    }
                                    mWithrecordLogAdapter.notifyDataSetChanged();
                                    // Clearing the array after the loop leaves the list intact,
                                    // since each row was parsed into a new withrecordLog from its
                                    // string form.
                                    jsonArray.clear();
                                }
                            } else {
                                ToastUtil.showShort(jsonObject.getString("message"));
                            }
                            // On the success path this clears the data object, because jsonObject
                            // was reassigned; otherwise it clears the response body.
                            jsonObject.clear();
                        } catch (Exception e) {
                            ToastUtil.showShort("数据解析异常");
                        }

                    }

                    @Override
                    public void onError(Response<JSONObject> response) {
                        super.onError(response);
                        // Only a load-more rolls back. For example, start goes from 2 to 3 for the
                        // request, a failure returns it to 2, and the next load-more sends 3
                        // again.
                        if (!mUpOrDown) {
                            WithdrawalsRecordActivity.this.start--;
                        }
                    }
                });
    }

    /**
     * 设置刷新加载数据的状态
     *
     * @param upOrDown        true 刷新，false 加载更多
     * @param successOrFailure true 加载成功
     */
    private void setRefreshOrLoadmoreState(boolean upOrDown, boolean successOrFailure) {
        // Chooses the refresh or the load-more indicator to stop, based on the flag passed in.
        if (upOrDown) {
            logSmartRefresh.finishRefresh(successOrFailure);
        } else {
            logSmartRefresh.finishLoadMore(successOrFailure);
        }
    }
}
