/*
 * Shows the invitation reward summary for one award record passed in as JSON, with two fragment
 * tabs beneath it and an action bar offering back and search. initView supplies the layout, and
 * initData builds the tabs, parses the "data" extra into mCommonMemberAward, fills the four
 * figures and wires the notes image to a web page. clickView reads mCommonMemberAward, so the
 * search button relies on initData having already run.
 */
package com.telrovex.songbeishop.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.flyco.tablayout.SlidingTabLayout;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.adapter.BaseFragmentAdapter;
import com.telrovex.songbeishop.base.BaseActivity;
import com.telrovex.songbeishop.newmodel.CommonMemberAward;
import com.telrovex.songbeishop.ui.twolevefragment.InvitationAwardLv11Fragment;
import com.telrovex.songbeishop.ui.twolevefragment.InvitationAwardLv1Fragment;
import com.telrovex.songbeishop.util.UrlUtil;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

/**
 * 邀请奖励一级页面
 */
public class InvitationAwardLv1Activity extends BaseActivity {

    @BindView(R.id.iv_activity_actionbar_right)
    ImageView mIvRight;
    @BindView(R.id.tv_activity_actionbar_title)
    TextView mTvTitle;

    @BindView(R.id.peopleAmount)
    TextView peopleAmount;
    @BindView(R.id.estimateAward)
    TextView estimateAward;
    @BindView(R.id.accountAward)
    TextView accountAward;
    @BindView(R.id.unAccountAward)
    TextView unAccountAward;
    @BindView(R.id.invitationNotes)
    ImageView invitationNotes;

    @BindView(R.id.InvitationAwardSlidingTab)
    SlidingTabLayout InvitationAwardSlidingTab;
    @BindView(R.id.InvitationAwardViewPager)
    ViewPager InvitationAwardViewPager;

    /**
     * Parsed from the launching intent in initData and read again by clickView to choose the
     * search type.
     */
    private CommonMemberAward mCommonMemberAward;

    /**
     * Tab titles. Index i labels fragments.get(i), so both lists must keep the same length and
     * order.
     */
    private String[] title = {"已到账", "未到账"};
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private InvitationAwardLv1Fragment mInvitationAwardLv1Fragment;
    private InvitationAwardLv11Fragment mInvitationAwardLv1Fragment2;

    BaseFragmentAdapter mBaseFragmentAdapter;

    @Override
    protected int initView() {
        return R.layout.activity_invitationawardlv1;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mTvTitle.setText("邀请奖励");
        mIvRight.setImageResource(R.drawable.nav_search222c);
        mIvRight.setVisibility(View.VISIBLE);

        mInvitationAwardLv1Fragment = new InvitationAwardLv1Fragment();
        mInvitationAwardLv1Fragment2 = new InvitationAwardLv11Fragment();
        fragments.add(mInvitationAwardLv1Fragment);
        fragments.add(mInvitationAwardLv1Fragment2);

        mBaseFragmentAdapter = new BaseFragmentAdapter(getSupportFragmentManager(), title, fragments);

        InvitationAwardViewPager.setAdapter(mBaseFragmentAdapter);
        InvitationAwardSlidingTab.setViewPager(InvitationAwardViewPager, title);

        // A limit of 2 covers both pages, so neither fragment is torn down when the user switches
        // tabs.
        InvitationAwardViewPager.setOffscreenPageLimit(2);

        // The caller must put the award under "data" as a JSON string, since every figure below is
        // read from the parsed object.
        mCommonMemberAward = JSON.parseObject(getIntent().getStringExtra("data"), CommonMemberAward.class);

        peopleAmount.setText(mCommonMemberAward.getOrdinaryUserNumber() + "");
        estimateAward.setText(mCommonMemberAward.getOrdinaryUserSuccessNumber() + "");
        // A null integral shows as "0" before the points suffix, instead of the text null that
        // string concatenation would give.
        accountAward.setText((mCommonMemberAward.getOrdinaryUserIntegral() == null ? "0" : mCommonMemberAward.getOrdinaryUserIntegral()) + "积分");
        unAccountAward.setText(mCommonMemberAward.getOrdinaryUserAmount() + "元");

        invitationNotes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The rules page is the base URL from UrlUtil with the page name appended, and
                // CommonWebActivity receives it with a fixed title.
                String url = UrlUtil.getBasicUrl4() + "Invitation_notes.html";
                startActivity(new Intent(InvitationAwardLv1Activity.this, CommonWebActivity.class).putExtra("title", "邀请奖励规则说明").putExtra("url", url));
            }
        });

    }

    @Override
    protected void initEvent() {

    }

    /**
     * Handles both action-bar images: the left one closes the screen and the right one opens
     * InvitationAwardSearchActivity.
     */
    @OnClick({R.id.iv_activity_actionbar_left, R.id.iv_activity_actionbar_right})
    @Nullable
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.iv_activity_actionbar_left:
                finish();
                break;
            case R.id.iv_activity_actionbar_right:
                // Maps the award type to the search screen's type code: 0 becomes 3, 1 becomes 0,
                // 2 becomes 1 and 3 becomes 2, while any other value keeps the default 0. For
                // example, an award of type 2 opens the search with type 1.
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
