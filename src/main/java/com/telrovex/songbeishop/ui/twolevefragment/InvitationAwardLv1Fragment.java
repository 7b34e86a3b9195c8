/*
 * Loads award-account records for the stored user page by page and appends them to a RecyclerView
 * inside a SmartRefreshLayout that allows only load-more. initData builds the adapter over the
 * shared list, reads the user, and requests page 1. Each load-more raises start and requests again
 * with the same user and type. type defaults to 1 and can be changed with setType before initData.
 * Rows have no click handling here, and server errors appear as a short toast.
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
import com.telrovex.songbeishop.util.ToastUtil;
import com.telrovex.songbeishop.util.UrlUtil;

import java.util.ArrayList;

public class InvitationAwardLv1Fragment extends BaseFragment {


    @BindView(R.id.dataList)
    RecyclerView logList;
    @BindView(R.id.dataSmartRefresh)
    SmartRefreshLayout dataSmartRefresh;
    private ArrayList<AwardAccountRecords> mAwardAccountRecords;
    private AwardAccountRecordsAdapter mAwardAccountRecordsAdapter;
    /**
     * Sent as the "type" request parameter; 1 is used unless setType runs before initData.
     */
    private int type = 1;
    /**
     * Page number sent as "start", beginning at 1 and raised by one before each load-more request.
     */
    private int start = 1;
    /**
     * Records requested per page; the server's nextPage flag decides whether more are fetched.
     */
    private int pageSize = 10;
    UserInfo userInfo;

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_invitationawardlv1, container, false);
    }

    @Override
    protected void initData() {
        // Turning off refresh and zeroing the header's drag rate, height and trigger rate leaves
        // pull-up load-more as the only gesture.
        dataSmartRefresh.setHeaderMaxDragRate(0);
        dataSmartRefresh.setEnableRefresh(false);
        dataSmartRefresh.setHeaderHeight(0);
        dataSmartRefresh.setHeaderTriggerRate(0);
        mAwardAccountRecords = new ArrayList<>();
        mAwardAccountRecordsAdapter = new AwardAccountRecordsAdapter(R.layout.item_awardaccount, mAwardAccountRecords);
        logList.setLayoutManager(new LinearLayoutManager(getActivity()));
        logList.setAdapter(mAwardAccountRecordsAdapter);
        // Must come before setEmptyView, which inflates the empty layout against the bound
        // RecyclerView.
        mAwardAccountRecordsAdapter.bindToRecyclerView(logList);
        mAwardAccountRecordsAdapter.setEmptyView(R.layout.layout_no_invitationawardlv2);
        userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
        getCommonMemberAwardAccountRecords(userInfo.getId() + "", type + "");

    }


    @Override
    protected void initEvent() {
        dataSmartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page counter is raised before the call, so each load-more asks for the page
                // after the last one requested.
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
                        // Stops the load-more indicator before the response code is checked, so it
                        // also stops when the server reports an error.
                        dataSmartRefresh.finishLoadMore(true);
                        if (data.getInteger("code") == 200) {
                            data = JSON.parseObject(data.getString("data"));
                            // A false nextPage disables load-more and appends the end footer,
                            // ending the paging for this list.
                            dataSmartRefresh.setEnableLoadMore(data.getBoolean("nextPage"));
                            if (!data.getBoolean("nextPage")) {
                                View footView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_flooter, null);
                                mAwardAccountRecordsAdapter.addFooterView(footView);
                            }
                            // New records are added after the existing ones; a null result array
                            // adds nothing and skips the redraw.
                            JSONArray array = JSONArray.parseArray(data.getString("result"));
                            if (array != null) {
                                UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
                                for (Object object : array) {
                                    mAwardAccountRecords.add(JSON.parseObject(object.toString(), AwardAccountRecords.class));
                                }
                                mAwardAccountRecordsAdapter.notifyDataSetChanged();
                            }
                        } else {
                            // Any code other than 200 shows the server's message in a short toast,
                            // and the list is left as it was.
                            ToastUtil.showShort(data.getString("message"));
                        }
                        data.clear();
                    }
                });
    }

}
