/*
 * Shows an invitation-reward summary header and a list of reward categories for the stored user,
 * fetched once when the screen opens. initData turns off load-more, sets up the adapter on
 * mCommonMemberAwards and starts the statistics request with the id of the stored user. On a 200
 * reply a fresh header is inflated, filled from the data object and attached; then, by the stored
 * user type, zero to three copies of the same data are added to the list, each tagged type 1, 2 or
 * 3. Tapping the header opens InvitationAwardLv1Activity and tapping a row opens
 * InvitationAwardLv2Activity, each given the chosen item as JSON under "data".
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.adapter.CommonMemberAwardAdapter;
import com.telrovex.songbeishop.base.BaseActivity;
import com.telrovex.songbeishop.entity.UserInfo;
import com.telrovex.songbeishop.newmodel.CommonMemberAward;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.util.ToastUtil;
import com.telrovex.songbeishop.util.UrlUtil;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

public class InvitationAwardActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.invitationAwardSmartRefresh)
    SmartRefreshLayout invitationAwardSmartRefresh;
    @BindView(R.id.invitationAwardList)
    RecyclerView invitationAwardList;


    /**
     * Backs the adapter's rows; only the success callback adds to it.
     */
    private ArrayList<CommonMemberAward> mCommonMemberAwards;
    private CommonMemberAwardAdapter mCommonMemberAwardAdapter;

    @Override
    protected int initView() {
        return R.layout.activity_invitationaward;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mTvTitle.setText("邀请奖励");

        // Load-more is turned off because the request sends no paging parameters and the reply
        // fills the screen at once.
        invitationAwardSmartRefresh.setEnableLoadMore(false);

        mCommonMemberAwards = new ArrayList<>();
        mCommonMemberAwardAdapter = new CommonMemberAwardAdapter(R.layout.item_invitationaward_body, mCommonMemberAwards);
        invitationAwardList.setLayoutManager(new LinearLayoutManager(this));
        invitationAwardList.setAdapter(mCommonMemberAwardAdapter);


        UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
        // The request starts from initData, so it runs once each time the screen is created.
        queryInvitationRewardStatistics("" + userInfo.getId());
    }

    @Override
    protected void initEvent() {
        mCommonMemberAwardAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped item is turned back into JSON and passed as the "data" extra.
                startActivity(new Intent(InvitationAwardActivity.this, InvitationAwardLv2Activity.class).putExtra("data", JSON.toJSONString(mCommonMemberAwards.get(position))));
            }
        });
    }

    @OnClick({R.id.iv_activity_actionbar_left})
    @Nullable
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.iv_activity_actionbar_left:
                finish();
                break;
            default:
                break;
        }
    }

    public void addFirst(final JSONArray list) {
    }

    private void queryInvitationRewardStatistics(final String userId) {
        OkGo.<JSONObject>get(UrlUtil.queryInvitationRewardStatistics())
                .tag(this)
                .params("userId", userId)
                .execute(new JsonObjectCallback(this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject jsonObject = response.body();
                        if (jsonObject.getInteger("code") == 200) {
                            JSONObject data = JSON.parseObject(jsonObject.getString("data"));
                            UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
                            // Any earlier header is removed first, so another successful reply
                            // replaces the header instead of stacking a second one.
                            mCommonMemberAwardAdapter.removeAllHeaderView();
                            // Inflated with no parent and scaled by AutoUtils; its child views are
                            // then looked up by id on the header itself.
                            View headerView = LayoutInflater.from(InvitationAwardActivity.this).inflate(R.layout.item_invitationaward_header, null, false);
                            AutoUtils.auto(headerView);
                            ButterKnife.bind(headerView);
                            TextView peopleAmount = ButterKnife.findById(headerView, R.id.peopleAmount);
                            TextView estimateAward = ButterKnife.findById(headerView, R.id.estimateAward);
                            TextView accountAward = ButterKnife.findById(headerView, R.id.accountAward);
                            TextView unAccountAward = ButterKnife.findById(headerView, R.id.unAccountAward);
                            // The question-mark image opens the rules page, built from
                            // getBasicUrl4 plus a fixed file name, in CommonWebActivity with a
                            // title.
                            final ImageView invitationNotes = ButterKnife.findById(headerView, R.id.invitationNotes);
                            invitationNotes.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    String url = UrlUtil.getBasicUrl4() + "Invitation_notes.html";
                                    startActivity(new Intent(InvitationAwardActivity.this, CommonWebActivity.class).putExtra("title", "邀请奖励规则说明").putExtra("url", url));
                                }
                            });
                            // User type 3 gets only the header; no rows are added, so the list
                            // stays empty.
                            if (userInfo.getUserType() == 3) {
                                final CommonMemberAward mCommonMemberAward = JSON.parseObject(data.toString(), CommonMemberAward.class);
                                peopleAmount.setText("" + mCommonMemberAward.getOrdinaryUserNumber());
                                estimateAward.setText("" + mCommonMemberAward.getOrdinaryUserSuccessNumber());
                                // A null integral value shows as "0" before the points unit.
                                accountAward.setText((mCommonMemberAward.getOrdinaryUserIntegral() == null ? "0" : mCommonMemberAward.getOrdinaryUserIntegral()) + "积分");
                                unAccountAward.setText(mCommonMemberAward.getOrdinaryUserAmount() + "元");

                                mCommonMemberAwardAdapter.addHeaderView(headerView);
                                mCommonMemberAwardAdapter.notifyDataSetChanged();
                                headerView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        startActivity(new Intent(InvitationAwardActivity.this, InvitationAwardLv1Activity.class).putExtra("data", JSON.toJSONString(mCommonMemberAward)));
                                    }
                                });
                            } else {

                                final CommonMemberAward mCommonMemberAward = JSON.parseObject(data.toString(), CommonMemberAward.class);
                                peopleAmount.setText("" + mCommonMemberAward.getOrdinaryUserNumber());
                                estimateAward.setText("" + mCommonMemberAward.getOrdinaryUserSuccessNumber());
                                accountAward.setText((mCommonMemberAward.getOrdinaryUserIntegral() == null ? "0" : mCommonMemberAward.getOrdinaryUserIntegral()) + "积分");
                                unAccountAward.setText(mCommonMemberAward.getOrdinaryUserAmount() + "元");
                                mCommonMemberAwardAdapter.addHeaderView(headerView);
                                mCommonMemberAwardAdapter.notifyDataSetChanged();
                                headerView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        startActivity(new Intent(InvitationAwardActivity.this, InvitationAwardLv1Activity.class).putExtra("data", JSON.toJSONString(mCommonMemberAward)));
                                    }
                                });

                                // Each block parses its own copy of data, so setType on one does
                                // not change another. Type 1 matches all three blocks and gets
                                // rows typed 1, 2 and 3; type 4 gets type 1 only, types 2, 5 and 6
                                // get type 2 only, types 7 and 8 get type 3 only, and any other
                                // type gets no rows.
                                if (userInfo.getUserType() == 4 || userInfo.getUserType() == 1) {
                                    CommonMemberAward mCommonMemberAward1 = JSON.parseObject(data.toString(), CommonMemberAward.class);
                                    mCommonMemberAward1.setType(1);
                                    mCommonMemberAwards.add(mCommonMemberAward1);
                                }

                                if (userInfo.getUserType() == 2 || userInfo.getUserType() == 5 || userInfo.getUserType() == 6 || userInfo.getUserType() == 1) {
                                    CommonMemberAward mCommonMemberAward2 = JSON.parseObject(data.toString(), CommonMemberAward.class);
                                    mCommonMemberAward2.setType(2);
                                    mCommonMemberAwards.add(mCommonMemberAward2);

                                }

                                if (userInfo.getUserType() == 1 || userInfo.getUserType() == 7 || userInfo.getUserType() == 8 || userInfo.getUserType() == 1) {
                                    CommonMemberAward mCommonMemberAward3 = JSON.parseObject(data.toString(), CommonMemberAward.class);
                                    mCommonMemberAward3.setType(3);
                                    mCommonMemberAwards.add(mCommonMemberAward3);
                                }

                                // One refresh after all the adds puts the new rows on screen
                                // together.
                                mCommonMemberAwardAdapter.notifyDataSetChanged();
                            }

                        } else {
                            ToastUtil.showShort(jsonObject.getString("message"));
                        }
                        // The response body is cleared once its values have been read.
                        jsonObject.clear();
                    }
                });

    }
}
