/*
 * Shows the mall's goods categories in two linked panes: a vertical list of top-level categories
 * and a vertical pager of their sub-category pages. initData builds the list adapter over
 * classifyOneTabs and requests the category tree. On success the response fills the list, picks
 * the tab matching the "classid" extra, marks it selected, attaches the pager adapter and jumps to
 * that page. Later taps on the list move the pager to the same index. Both panes share
 * classifyOneTabs, so list row i and page i always refer to the same category.
 */
package com.telrovex.songbeishop.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.orhanobut.logger.Logger;
import com.spero.vision.follow.MyClassifyLv2FragmentAdapter;
import com.spero.vision.follow.widght.MyDefaultTransformer;
import com.spero.vision.follow.widght.VerticalViewPager;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.adapter.GoodsClassifyOneAdapter;
import com.telrovex.songbeishop.base.BaseActivity;
import com.telrovex.songbeishop.entity.MessageEvent;
import com.telrovex.songbeishop.newmodel.MallClassityOneNew;
import com.telrovex.songbeishop.other.BindEventBus;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.ui.search.SearchActivity;
import com.telrovex.songbeishop.util.UrlUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.Nullable;

/**
 * 所有商品的分类树
 */

@BindEventBus
public class MallGoodsClassifyActivity extends BaseActivity {

    @BindView(R.id.iv_activity_actionbar_left)
    ImageView mTvLeft;
    @BindView(R.id.vp_classify_two)
    VerticalViewPager mVpClassifyTwo;
    @BindView(R.id.rcy_classify_one)
    RecyclerView mRcyClassifyOne;
    @BindView(R.id.ll_maintab_actionbar_search)
    LinearLayout mLlMaintabActionbarSearch;
    @BindView(R.id.et_maintab_actionbar_search)
    TextView etMaintabActionbarSearch;

    /**
     * Category id passed in under "classid"; it is null when the extra is absent.
     */
    private String classId = "";
    /**
     * Index of the selected top-level category, shared by the list highlight and the pager page.
     */
    private int chooseTab = 0;
    /**
     * The adapter is given this same list, so addData in the response fills it and the id lookup
     * reads it back.
     */
    private List<MallClassityOneNew> classifyOneTabs = new ArrayList<>();
    private GoodsClassifyOneAdapter goodsClassifyOneAdapter;

    @Override
    protected int initView() {
        return R.layout.activity_mall_goods_classclassify;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).init();

        classId = getIntent().getStringExtra("classid");
        goodsClassifyOneAdapter = new GoodsClassifyOneAdapter(R.layout.item_goods_classify_one, classifyOneTabs);
        mRcyClassifyOne.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRcyClassifyOne.setAdapter(goodsClassifyOneAdapter);
        goodsClassifyOneAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Page and row use the same index because both are built from classifyOneTabs.
                mVpClassifyTwo.setCurrentItem(position);
                chooseTab = position;
                refreshTabsSelect();
            }
        });
        getGoodclassListShow();

    }

    /**
     * 获取商品分类列表
     */
    private void getGoodclassListShow() {
        // The request is tagged with the activity, so it can be cancelled by that tag.
        OkGo.<JSONObject>get(UrlUtil.queryGoodsClass()).tag(this).execute(new JsonObjectCallback() {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject resultBean = response.body();
                Logger.d(resultBean);
                // Any code other than 200 leaves both panes empty, but the response is still
                // cleared below.
                if (resultBean.getInteger("code") == 200) {
                    JSONArray data = JSON.parseArray(resultBean.getString("data"));
                    for (Object o : data) {
                        MallClassityOneNew bean = JSON.parseObject(o.toString(),MallClassityOneNew.class);
                        goodsClassifyOneAdapter.addData(bean);
                    }
                    // Scans every category and keeps the last one whose id, as text, equals
                    // classId. Example: classId "12" and ids 5, 12, 30 give chooseTab 1. With no
                    // match chooseTab keeps its earlier value, and a null classId resets it to 0.
                    for (int i = 0; i < data.size(); i++) {
                        if (classId != null) {
                            if (classId.equals(classifyOneTabs.get(i).getId() + "")) {
                                chooseTab = i;
                            }
                        } else {
                            chooseTab = 0;
                        }

                    }
                    refreshTabsSelect();
                    // The pager adapter is attached only after the list is complete.
                    // setCurrentItem follows it because the pager needs its pages before it can
                    // move to one.
                    initClassifyOne();
                    mVpClassifyTwo.setCurrentItem(chooseTab);
                    // Both the array and the response are emptied after use; the beans already
                    // added hold their own parsed data.
                    data.clear();
                }
                resultBean.clear();
            }
        });
    }

    private void initClassifyOne() {
        MyClassifyLv2FragmentAdapter myAdapter = new MyClassifyLv2FragmentAdapter(getSupportFragmentManager(), classifyOneTabs);

        mVpClassifyTwo.setPageTransformer(true, new MyDefaultTransformer());
        mVpClassifyTwo.setAdapter(myAdapter);
        mVpClassifyTwo.setNoScroll(true);
    }

    /**
     * Marks only the chooseTab entry as selected and redraws the list, so exactly one row is
     * highlighted while chooseTab is in range.
     */
    private void refreshTabsSelect() {
        for (int i = 0; i < classifyOneTabs.size(); i++) {
            MallClassityOneNew classTab = classifyOneTabs.get(i);
            classTab.setSelector(i == chooseTab);
            goodsClassifyOneAdapter.notifyDataSetChanged();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(MessageEvent messageEvent) {
        // Closes this screen for a MessageEvent with code 1319721 and ignores all other codes.
        // ThreadMode.MAIN delivers the event on the main thread, where finish is called.
        if (messageEvent.getCode() == 1319721) {
            finish();
        }
    }

    @Override
    protected void initEvent() {
        mLlMaintabActionbarSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MallGoodsClassifyActivity.this, SearchActivity.class);
                // Opens the search screen with "from" set to 2.
                intent.putExtra("from", 2);
                startActivity(intent);
            }
        });
    }

    @OnClick({R.id.iv_activity_actionbar_left})
    @Nullable
    public void clickView(View v) {
        switch (v.getId()) {
            case R.id.iv_activity_actionbar_left:
                // The back arrow closes this screen.
                finish();
                break;
            default:
                break;
        }

    }

}
