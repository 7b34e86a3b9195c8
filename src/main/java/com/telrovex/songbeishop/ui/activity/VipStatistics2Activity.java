/*
 * Shows member statistics for one period, chosen by the intent's position extra. It has two views:
 * added members split into tabs by member kind, or a single reduced-members page. initData reads
 * the extras, builds the title and picks initTabAdd or initTabReduce, and both put
 * VipStatisticsFragment pages in a ClassGoodsFragmentAdapter on the pager. In the add view the
 * tabs start with zero counts, and getVipNumber later replaces their titles with the server's
 * counts. mVipTabList, temp and fragments are parallel lists indexed by tab, and setTabList fills
 * the first two from mUserType.
 */
package com.telrovex.songbeishop.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.adapter.ClassGoodsFragmentAdapter;
import com.telrovex.songbeishop.base.BaseActivity;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.ui.statisticalfragment.VipStatisticsFragment;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.util.ToastUtil;
import com.telrovex.songbeishop.util.UrlUtil;
import com.telrovex.songbeishop.view.TipDialog;

import java.util.ArrayList;
import java.util.List;

public class VipStatistics2Activity extends BaseActivity {


    @BindView(R.id.classtablay)
    SlidingTabLayout classtablay;
    @BindView(R.id.pager)
    ViewPager        pager;
    @BindView(R.id.tv_activity_actionbar_title)
    TextView mTvTitle;
    private String                  mUserId      = "";
    /**
     * Account kind from the type extra, default 1; setTabList uses it to decide which tabs exist.
     */
    private int                     mUserType;
    private ClassGoodsFragmentAdapter adapter;
    private String[]                  classtabs;      //分类字符串数组
    private int mTabType  = 0;
    /**
     * True for the added view with tabs, false for the reduced view, where the tab strip is
     * hidden.
     */
    private boolean mAddNumber;
    /**
     * Period index: 0, 1 or any other value picks one of the three title prefixes, and the value
     * plus one is sent as the query period.
     */
    private int mPosition = 0;

    @Override
    protected int initView() {
        return R.layout.act_vip_statistics_2;
    }

    @Override
    protected void initEvent() {
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        Intent intent = getIntent();
        mUserType = intent.getIntExtra("type", 1);
        mUserId = PreferencesUtil.getString("ui", true);
        mAddNumber = intent.getBooleanExtra("addNumber", false);
        mPosition = intent.getIntExtra("position", 0);
        // Example: position 1 with addNumber true gives the this-month prefix followed by the
        // added suffix; any position above 1 falls to last month.
        String title = (mPosition == 0 ? "昨日" : mPosition == 1 ? "本月" : "上月");
        title += (mAddNumber ? "新增" : "减少");
        mTvTitle.setText(title);
        classtablay.setVisibility(mAddNumber ? View.VISIBLE : View.GONE);
        if (mAddNumber) {
            initTabAdd();
        } else {
            initTabReduce();
        }
    }

    /**
     * Tab titles, in the same order as temp and fragments.
     */
    private List<String> mVipTabList = new ArrayList<>();
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Category code for each tab, passed to that tab's fragment.
     */
    private List<String> temp = new ArrayList<>();

    /**
     * 会员增加
     */
    private void initTabAdd() {
        // Every tab starts at zero, so the pager can be shown before the counts arrive.
        setTabList("城市合伙人(0)",
                "联盟店(0)",
                "VIP会员(0)",
                "普通会员(0)");
        // One fragment is made per visible tab. If mUserType matched no case, both lists are empty
        // and no page is created.
        for (int i = 0; i < mVipTabList.size(); i++) {
            VipStatisticsFragment fragment = new VipStatisticsFragment();
            // Each page gets its category code, the query period position+1 (1 to 3) and true for
            // the added view.
            fragment.newInstance(temp.get(i), "" + (mPosition + 1), true);
            fragments.add(fragment);
        }
        classtabs = mVipTabList.toArray(new String[mVipTabList.size()]);
        adapter = new ClassGoodsFragmentAdapter(getSupportFragmentManager(), classtabs, fragments);
        pager.setAdapter(adapter);
        classtablay.setViewPager(pager, classtabs);
        classtablay.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // Keeps two pages on each side of the current one alive, so with up to four tabs no page
        // is destroyed while swiping.
        pager.setOffscreenPageLimit(2);
        // Counts are fetched only after the pager is set up, because the reply only renames
        // existing tabs.
        getVipNumber(mUserId);
    }

    /**
     * 会员减少
     */
    private void initTabReduce() {
        // A single placeholder title; the strip is hidden in this mode, so it is never seen.
        mVipTabList.add("0");
        VipStatisticsFragment fragment = new VipStatisticsFragment();
        // Category code 0 with false marks the reduced-members page.
        fragment.newInstance("0", "" + (mPosition + 1), false);
        fragments.add(fragment);
        classtabs = mVipTabList.toArray(new String[mVipTabList.size()]);
        adapter = new ClassGoodsFragmentAdapter(getSupportFragmentManager(), classtabs, fragments);
        pager.setAdapter(adapter);
        classtablay.setViewPager(pager, classtabs);
        classtablay.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }


    /**
     * Clears and refills the titles and their codes from mUserType, so repeated calls leave no
     * duplicates. Example: type 7 or 8 keeps the last three tabs with codes 2, 3 and 4, and type 4
     * keeps only the last. Types with no case, such as 3, leave both lists empty.
     */
    private void setTabList(String str1, String str2, String str3, String str4) {
        mVipTabList.clear();
        temp.clear();
        switch (mUserType) {
            case 1:
                mVipTabList.add(str1);
                mVipTabList.add(str2);
                mVipTabList.add(str3);
                mVipTabList.add(str4);
                temp.add("1");
                temp.add("2");
                temp.add("3");
                temp.add("4");
                break;
            case 2:
            case 5:
            case 6:
                mVipTabList.add(str3);
                mVipTabList.add(str4);
                temp.add("3");
                temp.add("4");
                break;
            case 4:
                mVipTabList.add(str4);
                temp.add("4");
                break;
            case 7:
            case 8:
                mVipTabList.add(str2);
                mVipTabList.add(str3);
                mVipTabList.add(str4);
                temp.add("2");
                temp.add("3");
                temp.add("4");
                break;
            default:
                break;
        }

    }

    private void getVipNumber(String userid) {
        // Sends the user id and the same period number the fragments received.
        OkGo.<JSONObject>get(UrlUtil.getQueryOperatorsURL()).tag(this).params("id", userid).params("queryTime",mPosition+1).execute(new JsonObjectCallback(this) {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                try {
                    JSONObject jsonObject = response.body();
                    // A missing code unboxes null and throws, which the catch below turns into a
                    // toast.
                    if (jsonObject.getInteger("code") == 200) {
                        jsonObject = com.alibaba.fastjson.JSON.parseObject(jsonObject.getString("data"));
                        // Example: a vip value of 5 produces the VIP title ending in (5).
                        String str1 = String.format("城市合伙人(%1$s)", jsonObject.getInteger("cityPartner"));
                        String str2 = String.format("联盟店(%1$s)", jsonObject.getInteger("allianceShop"));
                        String str3 = String.format("VIP会员(%1$s)", jsonObject.getInteger("vip"));
                        String str4 = String.format("普通会员(%1$s)", jsonObject.getInteger("regularMembers"));
                        // Rebuilding through setTabList with the same mUserType gives the same tab
                        // order and count as the fragments made in initTabAdd, so the new titles
                        // line up with the existing pages.
                        setTabList(str1, str2, str3, str4);
                        classtabs = mVipTabList.toArray(new String[mVipTabList.size()]);
                        adapter = new ClassGoodsFragmentAdapter(getSupportFragmentManager(), classtabs, fragments);
                        // Rebinding the strip to the pager is what shows the new titles.
                        classtablay.setViewPager(pager, classtabs);
                    } else {
                        new TipDialog(VipStatistics2Activity.this, jsonObject.getString("message")).show();
                    }
                    jsonObject.clear();
                } catch (Exception e) {
                    ToastUtil.showShort("解析数据错误");
                }
            }


            @Override
            public void onError(Response<JSONObject> response) {
                super.onError(response);
            }
        });
    }

    @OnClick({R.id.iv_activity_actionbar_left})   // 返回
    public void clickView(View view) {
        // Only the back icon is bound here, so any other id falls through and does nothing.
        switch (view.getId()) {
            case R.id.iv_activity_actionbar_left:
                finish();
                break;
            default:
                break;
        }
    }
}
