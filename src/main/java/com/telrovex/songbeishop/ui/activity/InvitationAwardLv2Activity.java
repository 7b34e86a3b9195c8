/*
 * Shows the records behind one invitation award category, with a header of totals and a paged list
 * that grows as the user scrolls. initData parses the award from the "data" extra, derives change
 * from its type, builds the header and requests page 1. The load-more listener registered in
 * initEvent advances start and requests the next page. Each successful response appends to
 * mAwardAccountRecords, the list the adapter displays, and turns load-more on or off by the
 * server's nextPage flag, adding a closing footer on the last page.
 */
package com.telrovex.songbeishop.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import com.telrovex.songbeishop.base.BaseActivity;
import com.telrovex.songbeishop.entity.UserInfo;
import com.telrovex.songbeishop.newmodel.AwardAccountRecords;
import com.telrovex.songbeishop.newmodel.CommonMemberAward;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.util.ToastUtil;
import com.telrovex.songbeishop.util.UrlUtil;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

/**
 * 邀请奖励二级页面
 */
public class InvitationAwardLv2Activity extends BaseActivity {

    @BindView(R.id.iv_activity_actionbar_right)
    ImageView mIvRight;
    @BindView(R.id.tv_activity_actionbar_title)
    TextView mTvTitle;

    @BindView(R.id.logList)
    RecyclerView logList;
    @BindView(R.id.logSmartRefresh)
    SmartRefreshLayout logSmartRefresh;

    private CommonMemberAward mCommonMemberAward;
    /**
     * A 1-based page number sent as start. The load-more handler increments it before each
     * request, so the first scroll loads page 2.
     */
    private int start = 1;
    private int pageSize = 10;

    UserInfo userInfo;

    private AwardAccountRecordsAdapter mAwardAccountRecordsAdapter;
    private ArrayList<AwardAccountRecords> mAwardAccountRecords;

    TextView peopleAmount;
    TextView accountAward;
    TextView titleTv;

    /**
     * The type code sent to the server: award types 1, 2 and 3 give 0, 1 and 2, and any other type
     * leaves it at 0.
     */
    int change = 0;

    @Override
    protected int initView() {
        return R.layout.activity_invitationawardlv2;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mTvTitle.setText("邀请奖励");
        mIvRight.setImageResource(R.drawable.nav_search222c);
        mIvRight.setVisibility(View.VISIBLE);

        // Pull-to-refresh is off, so new data arrives only through load-more.
        logSmartRefresh.setEnableRefresh(false);

        mIvRight.setImageResource(R.drawable.nav_search222c);
        mIvRight.setVisibility(View.VISIBLE);

        mCommonMemberAward = JSON.parseObject(getIntent().getStringExtra("data"), CommonMemberAward.class);


        mAwardAccountRecords = new ArrayList<>();
        mAwardAccountRecordsAdapter = new AwardAccountRecordsAdapter(R.layout.item_awardaccount, mAwardAccountRecords);
        logList.setLayoutManager(new LinearLayoutManager(this));
        logList.setAdapter(mAwardAccountRecordsAdapter);
        mAwardAccountRecordsAdapter.bindToRecyclerView(logList);
        mAwardAccountRecordsAdapter.setEmptyView(R.layout.layout_no_invitationawardlv2);

        // The stored user under preferences key "u" supplies the userId for every request, so a
        // user must already be saved.
        userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);

        switch (mCommonMemberAward.getType()) {
            case 1:
                change = 0;
                break;
            case 2:
                change = 1;
                break;
            case 3:
                change = 2;
                break;
        }

        // The header is inflated without a parent, and its figures are looked up from it directly
        // because the activity's bound fields do not include it.
        View v = LayoutInflater.from(this).inflate(R.layout.item_invitationaward_body2, null, false);
        AutoUtils.auto(v);
        ButterKnife.bind(v);


        peopleAmount = ButterKnife.findById(v, R.id.peopleAmount);
        accountAward = ButterKnife.findById(v, R.id.accountAward);
        titleTv = ButterKnife.findById(v, R.id.titleTv);

        // Each type picks a title and two figures; for type 2, for example, the header shows the
        // store totals. Any other type leaves the header's texts at their layout values.
        switch (mCommonMemberAward.getType()) {
            case 1:
                titleTv.setText("邀请VIP会员奖励");
                peopleAmount.setText(mCommonMemberAward.getVipUserAmount() + "");
                accountAward.setText(mCommonMemberAward.getVipUserNumber() + "");
                break;
            case 2:
                titleTv.setText("邀请联盟店奖励");
                peopleAmount.setText(mCommonMemberAward.getStoreUserAmount() + "");
                accountAward.setText(mCommonMemberAward.getStoreUserNumber() + "");
                break;
            case 3:
                titleTv.setText("邀请城市合伙人奖励");
                peopleAmount.setText(mCommonMemberAward.getPartnerUserAmount() + "");
                accountAward.setText(mCommonMemberAward.getPartnerUserNumber() + "");
                break;
        }

        mAwardAccountRecordsAdapter.addHeaderView(v);
        mAwardAccountRecordsAdapter.notifyDataSetChanged();

        // Requests the first page, using the initial start of 1.
        getBigCommonMemberAwardAccountRecords(userInfo.getId() + "", change + "");

    }

    @Override
    protected void initEvent() {
        logSmartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                //加载更多
                start = start + 1;
                getBigCommonMemberAwardAccountRecords(userInfo.getId() + "", change + "");
            }
        });
    }


    /**
     * 邀请奖励记录
     */
    private void getBigCommonMemberAwardAccountRecords(String userid, String type) {
        // Sends a GET with userId, type, start and pageSize, tagged with this activity. On code
        // 200 the records from data.result are appended to the shared list, so pages accumulate
        // and nothing here clears earlier ones. Any other code shows the server's message as a
        // toast.
        OkGo.<JSONObject>get(UrlUtil.getBigCommonMemberAwardAccountRecords())
                .tag(this)
                .params("userId", userid)
                .params("type", type)
                .params("start", start)
                .params("pageSize", pageSize)
                .execute(new JsonObjectCallback(this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject jsonObject = response.body();
                        if (jsonObject.getInteger("code") == 200) {
                            // Stops the load-more indicator before the page is parsed.
                            logSmartRefresh.finishLoadMore(true);

                            jsonObject = JSON.parseObject(jsonObject.getString("data"));
                            // The response must carry nextPage. A value of true keeps load-more
                            // enabled, while false disables it and adds the footer below.
                            logSmartRefresh.setEnableLoadMore(jsonObject.getBoolean("nextPage"));

                            if (!jsonObject.getBoolean("nextPage")) {
                                View view = LayoutInflater.from(InvitationAwardLv2Activity.this).inflate(R.layout.layout_flooter, null);
                                mAwardAccountRecordsAdapter.addFooterView(view);
                            }

                            // A missing result field gives null, in which case nothing is appended
                            // or redrawn.
                            JSONArray data = JSONArray.parseArray(jsonObject.getString("result"));

                            UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);

                            if (data != null) {
                                for (Object o : data) {
                                    mAwardAccountRecords.add(JSON.parseObject(o.toString(), AwardAccountRecords.class));
                                }
                                mAwardAccountRecordsAdapter.notifyDataSetChanged();
                            }
                        } else {
                            ToastUtil.showShort(jsonObject.getString("message"));
                        }

                        // Clears whichever object jsonObject points to by now: the unwrapped data
                        // object after a 200, or the response body otherwise.
                        jsonObject.clear();
                    }
                });
    }

    /**
     * Back finishes the screen. Search maps award types 0, 1, 2 and 3 to search types 3, 0, 1 and
     * 2, with any other value sent as 0. This differs from change, where type 0 gives 0.
     */
    @OnClick({R.id.iv_activity_actionbar_left, R.id.iv_activity_actionbar_right})
    @Nullable
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.iv_activity_actionbar_left:
                finish();
                break;
            case R.id.iv_activity_actionbar_right:
                int type = 0;
                switch (mCommonMemberAward.getType()) {
                    case 0:
                        type = 3;
                        break;
                    case 1:
                        type = 0;
                        break;
                    case 2:
                        type = 1;
                        break;
                    case 3:
                        type = 2;
                        break;
                }

                startActivity(new Intent(this, InvitationAwardSearchActivity.class).putExtra("type", type));
                break;
        }
    }


}
