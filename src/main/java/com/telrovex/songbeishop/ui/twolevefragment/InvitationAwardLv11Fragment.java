/*
 * Loads award-account records for the stored user page by page and shows them in a RecyclerView
 * inside a SmartRefreshLayout that only supports load-more. initData sets up the layout and
 * adapter, reads the user, and requests the first page. Each load-more increases start and
 * requests the next page, and the callback appends the results to the shared list. Tapping a row
 * flips its showReson flag between 0 and 1. type defaults to 0 and must be changed with setType
 * before initData to request another kind of record. Server errors are shown in a TipDialog.
 */
package com.telrovex.songbeishop.ui.twolevefragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.adapter.AwardAccountRecordsAdapter;
import com.telrovex.songbeishop.base.BaseFragment;
import com.telrovex.songbeishop.entity.UserInfo;
import com.telrovex.songbeishop.newmodel.AwardAccountRecords;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.util.UrlUtil;
import com.telrovex.songbeishop.view.TipDialog;

import java.util.ArrayList;

public class InvitationAwardLv11Fragment extends BaseFragment {


    @BindView(R.id.dataList)
    RecyclerView logList;
    @BindView(R.id.dataSmartRefresh)
    SmartRefreshLayout dataSmartRefresh;
    private ArrayList<AwardAccountRecords> mAwardAccountRecords;
    private AwardAccountRecordsAdapter mAwardAccountRecordsAdapter;
    /**
     * Sent as the "type" request parameter; the first request already uses whatever value is set
     * when initData runs.
     */
    private int type = 0;
    /**
     * Page number sent as "start": the first request sends 1, and each load-more raises it before
     * requesting, so the second request sends 2.
     */
    private int start = 1;
    /**
     * Number of records asked for per request.
     */
    private int pageSize = 10;
    UserInfo userInfo;

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_invitationawardlv1, container, false);
    }

    @Override
    protected void initData() {
        // Zero header drag, height and trigger rate, together with refresh switched off, remove
        // pull-down entirely and leave only pull-up load-more.
        dataSmartRefresh.setHeaderMaxDragRate(0);
        dataSmartRefresh.setEnableRefresh(false);
        dataSmartRefresh.setHeaderHeight(0);
        dataSmartRefresh.setHeaderTriggerRate(0);
        mAwardAccountRecords = new ArrayList<>();
        mAwardAccountRecordsAdapter = new AwardAccountRecordsAdapter(R.layout.item_awardaccount, mAwardAccountRecords);
        logList.setLayoutManager(new LinearLayoutManager(getActivity()));
        logList.setAdapter(mAwardAccountRecordsAdapter);
        // Binding comes before setEmptyView, because the layout-id form of setEmptyView inflates
        // against the bound RecyclerView.
        mAwardAccountRecordsAdapter.bindToRecyclerView(logList);
        mAwardAccountRecordsAdapter.setEmptyView(R.layout.layout_no_invitationawardlv2);
        userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
        getCommonMemberAwardAccountRecords(userInfo.getId() + "", type + "");

    }


    @Override
    protected void initEvent() {
        mAwardAccountRecordsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Flips the row's showReson flag between 0 and 1; any nonzero value becomes 0.
                // notifyDataSetChanged then redraws every row with the new flag.
                if (mAwardAccountRecords.get(position).getShowReson() == 0) {
                    mAwardAccountRecords.get(position).setShowReson(1);
                } else {
                    mAwardAccountRecords.get(position).setShowReson(0);
                }
                mAwardAccountRecordsAdapter.notifyDataSetChanged();
            }
        });
        dataSmartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The counter is raised before the request, so the request carries the next page
                // number.
                start += 1;
                getCommonMemberAwardAccountRecords(userInfo.getId() + "", type + "");
            }
        });
    }

    public void setType(int type) {
        this.type = type;
    }

    private void getCommonMemberAwardAccountRecords(String userId, String type) {
        OkGo.<JSONObject>get(UrlUtil.getCommonMemberAwardAccountRecords())
                .tag(this)
                .params("userId", userId)
                .params("type", type)
                .params("start", start)
                .params("pageSize", pageSize)
                .execute(new JsonObjectCallback(getActivity()) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject data = response.body();
                        // Load-more is finished before the code is checked, so the loading
                        // indicator stops on both success and server error.
                        dataSmartRefresh.finishLoadMore(true);
                        if (data.getInteger("code") == 200) {
                            data = JSON.parseObject(data.getString("data"));
                            // When nextPage is false, load-more is switched off and the end footer
                            // is added, so no further page requests follow.
                            dataSmartRefresh.setEnableLoadMore(data.getBoolean("nextPage"));
                            if (!data.getBoolean("nextPage")) {
                                View footView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_flooter, null);
                                mAwardAccountRecordsAdapter.addFooterView(footView);
                            }
                            // Parsed records are appended rather than replacing the list, so pages
                            // accumulate in request order. A null result array leaves the list
                            // unchanged.
                            JSONArray array = JSONArray.parseArray(data.getString("result"));
                            if (array != null) {
                                UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
                                for (Object object : array) {
                                    mAwardAccountRecords.add(JSON.parseObject(object.toString(), AwardAccountRecords.class));
                                }
                                mAwardAccountRecordsAdapter.notifyDataSetChanged();
                            }
                        } else {
                            // Any code other than 200 shows the server's message in a dialog and
                            // adds no records.
                            new TipDialog(getActivity(), data.getString("message")).show();
                        }
                        // Empties the parsed JSON object once its values have been used.
                        data.clear();
                    }
                });
    }

}
