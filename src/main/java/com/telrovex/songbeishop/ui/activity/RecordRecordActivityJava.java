/*
 * Lists a user's withdrawal records page by page, with pull-to-refresh and load-more, and opens a
 * detail screen or a reason dialog for each entry. The base-class hooks run in order: initView
 * supplies the layout, bindView looks up the views, initData configures the refresh layout, reads
 * the stored user id and fetches page 1, and initEvent wires the listeners. Every fetch goes
 * through queryWithRecord, which appends parsed ForwardRecord items to mRecordList, the list the
 * adapter shares, and then ends the header or footer animation chosen by the upOrDown flag.
 * mPageNumber is advanced before a load-more and rolled back if that request fails.
 */
package com.telrovex.songbeishop.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.adapter.ForwardRecordAdapter;
import com.telrovex.songbeishop.base.NewBaseActivity;
import com.telrovex.songbeishop.entity.ForwardRecord;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.util.UrlUtil;
import com.telrovex.songbeishop.view.ClassicsHeaderDefault;
import com.telrovex.songbeishop.view.WarningDialog;

import java.util.ArrayList;

public class RecordRecordActivityJava extends NewBaseActivity implements View.OnClickListener{

    private TextView tv_activity_actionbar_title;
    private SmartRefreshLayout srl_forwardrecord_refresh;
    private RecyclerView rv_forwardrecord_list;

    private ForwardRecordAdapter mRecordAdapter;
    /**
     * Backing list handed to the adapter by reference, so it is changed in place and each change
     * is followed by notifyDataSetChanged rather than replaced.
     */
    private ArrayList<ForwardRecord> mRecordList = new ArrayList<>();
    private String mUserId;
    /**
     * 1-based page index sent as the "start" parameter; a refresh resets it to 1.
     */
    private int mPageNumber = 1;
    private boolean mUpOrDown = true;//true 下拉   false 上拉

    @Override
    protected int initView() {
        return R.layout.act_forwardrecord;
    }

    @Override
    protected void bindView() {
        tv_activity_actionbar_title = $(R.id.tv_activity_actionbar_title);
        srl_forwardrecord_refresh   = $(R.id.srl_forwardrecord_refresh);
        rv_forwardrecord_list       = $(R.id.rv_forwardrecord_list);
        $(R.id.iv_activity_actionbar_left).setOnClickListener(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        tv_activity_actionbar_title.setText("提现记录");
        srl_forwardrecord_refresh.setRefreshHeader(new ClassicsHeaderDefault(this));
        srl_forwardrecord_refresh.setRefreshFooter(new ClassicsFooter(this));

        // Reads the user id stored under "ui", the same key RegistActivity writes after a
        // successful registration.
        mUserId = PreferencesUtil.getString("ui", true);

        mRecordAdapter = new ForwardRecordAdapter(R.layout.item_record_item, mRecordList);
        rv_forwardrecord_list.setLayoutManager(new LinearLayoutManager(this));
        rv_forwardrecord_list.setAdapter(mRecordAdapter);

        // The first load runs as a refresh (mUpOrDown true) for page 1, so its completion finishes
        // the header.
        queryWithRecord(mUserId, mPageNumber, mUpOrDown);
    }

    @Override
    protected void initEvent() {
        srl_forwardrecord_refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mUpOrDown = false;
                // Pre-increment moves the counter to the next page before the request, e.g. from 1
                // to 2; onError moves it back if the request fails.
                queryWithRecord(mUserId, ++mPageNumber, mUpOrDown);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mUpOrDown = true;
                mPageNumber = 1;
                // The list is emptied before the request so page-1 results are not appended after
                // the old rows; the rows stay cleared even if the request later fails.
                if(mRecordList.size() > 0){
                    mRecordList.clear();
                    mRecordAdapter.notifyDataSetChanged();
                }
                queryWithRecord(mUserId, mPageNumber, mUpOrDown);
            }
        });

        mRecordAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Positions match mRecordList indexes because the adapter renders that same list.
                startActivity(new Intent(RecordRecordActivityJava.this, ScheduleActivity.class)
                        .putExtra("record", mRecordList.get(position)));
            }
        });

        mRecordAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A click on a child view inside a row shows that record's cash remarks as the
                // reason text.
                showWarningDialog(mRecordList.get(position).getCashRemarks());
            }
        });

    }

    /**
     * 显示查看原因对话框
     */
    private void showWarningDialog(String text) {
        final WarningDialog dialog = new WarningDialog(this, 9);
        dialog.setDialogText("查看原因", text, "联系客服", "确定");
        // Clicks are handled on the main thread after this method returns, so the listener set
        // next is in place before any button press.
        dialog.show();
        dialog.setOnLeftOrRightClickListener(new WarningDialog.OnLeftOrRightClickListener() {
            @Override
            public void onLeftClick() {
                dialog.dismiss();
                /** 联系客服 */
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:400-000-0000"));
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call; the dialog is dismissed first so it is not left showing on return.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }

            @Override
            public void onRightClick() {
                dialog.dismiss();
            }
        });
    }

    private void queryWithRecord(String userId, int pageNumber, final boolean upOrDown){
        // GETs one page of ten records for the user; the request is tagged with the activity so it
        // can be cancelled by that tag.
        OkGo.<JSONObject>get(UrlUtil.getQueryWithRecordInfoURL())
                .tag(this)
                .params("userId", userId)
                .params("start", pageNumber)
                .params("pageSize", 10)
                .execute(new JsonObjectCallback(this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        // The header or footer is finished as successful as soon as a body
                        // arrives, before the code is checked, so a non-200 reply also ends the
                        // animation normally and leaves mPageNumber advanced.
                        setRefreshOrLoadmoreState(upOrDown, true);
                        JSONObject object = response.body();
                        Logger.d(object);
                        if (object.getInteger("code") == 200) {
                            object = JSON.parseObject(object.getString("data"));
                            // The server's nextPage flag turns the footer on or off, so after the
                            // last page a pull-up no longer triggers onLoadMore.
                            srl_forwardrecord_refresh.setEnableLoadMore(object.getBoolean("nextPage"));

                            // Without a "result" key the list and the adapter are left untouched.
                            if (object.containsKey("result")) {
                                JSONArray array = JSON.parseArray(object.getString("result"));
                                // Each element is turned back into text and parsed as a
                                // ForwardRecord, then appended; on load-more this extends the
                                // list, on refresh it refills the list emptied in onRefresh.
                                for (Object o : array) {
                                    mRecordList.add(JSON.parseObject(o.toString(), ForwardRecord.class));
                                }
                                mRecordAdapter.notifyDataSetChanged(); //适配器刷新数据
                                array.clear();
                            }
                        }
                        object.clear();
                    }

                    @Override
                    public void onError(Response<JSONObject> response) {
                        super.onError(response);
                        // Only a failed load-more rolls back the page counter, so the next pull-up
                        // asks for the same page again; e.g. a failed request for page 3 leaves
                        // mPageNumber at 2.
                        if (!upOrDown) mPageNumber--;
                        setRefreshOrLoadmoreState(upOrDown, false);
                    }
                });
    }

    /**
     * upOrDown true ends the pull-down header and false ends the load-more footer, each marked
     * with the given success flag.
     */
    private void setRefreshOrLoadmoreState(boolean upOrDown, boolean successOrFailure) {
        if(upOrDown) srl_forwardrecord_refresh.finishRefresh(successOrFailure);
        else srl_forwardrecord_refresh.finishLoadMore(successOrFailure);
    }



    @Override
    public void onClick(View v) {
        // Only the actionbar back arrow is registered with this listener, in bindView.
        if (v.getId() == R.id.iv_activity_actionbar_left) {
            finish();
        }
    }
}
