/*
 * Builds the welfare tab. It loads the list of welfare goods classes from the server, puts a fixed
 * recommended entry first, and shows one ClassGoodswelfFragment page per entry in a view pager
 * tied to a sliding tab strip. mCouponTypes feeds the tab titles, the pages and the more-classes
 * popup grid, so a list index is the same position in all three. chooseTab sets the selector flag
 * on one entry and clears the rest; it runs on page swipes, on popup picks and after loading.
 * initData must run before initEvent, because initEvent adds a listener to the adapter that
 * initData creates.
 */
package com.telrovex.songbeishop.ui.fragment;

import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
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
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.adapter.ClassGoodsFragmentAdapter;
import com.telrovex.songbeishop.adapter.WelFareClassModelAdapter;
import com.telrovex.songbeishop.base.BaseFragment;
import com.telrovex.songbeishop.entity.CouponType;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.ui.search.SearchActivity;
import com.telrovex.songbeishop.ui.twolevefragment.ClassGoodswelfFragment;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.util.ToastUtil;
import com.telrovex.songbeishop.util.UrlUtil;
import com.telrovex.songbeishop.view.CustomSlidingTablayout;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

/**
 * 福利标签下的 一级界面 动态添加二级界面  1、展示二级列表供选择  2、获取三级商品
 */
public class WelFareFragment extends BaseFragment {
    @BindView(R.id.iv_activity_actionbar_left)
    ImageView mTvLeft;
    @BindView(R.id.lv2goods)
    ViewPager lv2Goods;
    @BindView(R.id.classtablay)
    CustomSlidingTablayout classtablay;
    @BindView(R.id.et_maintab_actionbar_search)
    TextView etMaintabActionbarSearch;
    @BindView(R.id.iv_more)
    ImageView iv_more;
    @BindView(R.id.ll_search)
    LinearLayout mLlSearch;
    private ArrayList<CouponType> mCouponTypes;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Class id passed by the host activity; the tab whose entry id matches it is opened first.
     */
    private String classId = "";
    /**
     * Index of the page to open after loading; it stays 0 when no entry matches.
     */
    private int chooseTab = 0;
    private PopupWindow mPopupWindow;
    private WelFareClassModelAdapter mMoreClassifyAdapter;
    private RecyclerView rv_more_classify;
    private ImageView iv_close;
    private View gray_layout;

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.activity_class_goods, container, false);
    }

    @Override
    protected void initData() {
        mCouponTypes = new ArrayList<>();
        // May be null when the activity carries no such extra, and in that case the load starts on
        // the first tab.
        classId = getActivity().getIntent().getStringExtra("classid");
        // The adapter holds the same list that the load fills later, so the popup shows every
        // loaded entry without being rebuilt.
        mMoreClassifyAdapter = new WelFareClassModelAdapter(R.layout.item_more_classify,mCouponTypes);
        mTvLeft.setVisibility(View.GONE);
        getGoodclassListShow();
    }


    @Override
    protected void initEvent() {
        lv2Goods.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                chooseTab(position);
                // The selected tab's title is set bold at size 28. Any exception from finding or
                // styling that title is caught and ignored, so the selection flags set just before
                // are kept.
                try {
                    TextView textView = classtablay.getMsgView(position);
                    textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    textView.setTextSize(28);
                } catch (Exception e) {

                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mMoreClassifyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Popup positions equal tab positions because both come from mCouponTypes in the
                // same order.
                classtablay.setCurrentTab(position);
                mPopupWindow.dismiss();
                chooseTab(position);
            }
        });

        etMaintabActionbarSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), SearchActivity.class).putExtra("from",2));
            }
        });
    }

    private void getGoodclassListShow() {
        OkGo.<JSONObject>get(UrlUtil.getWelfareGoodsClassURL())
                .tag(this)
                .execute(new JsonObjectCallback() {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        try {
                            JSONObject data = response.body();
                            Logger.d(data);
                            // Only a 200 code fills the tabs; with any other code the pager gets
                            // no adapter.
                            if (data.getInteger("code") == 200) {
                                JSONArray mJSONArray = JSON.parseArray(data.getString("data"));
                                // The recommended entry goes first, so server entry k ends up at
                                // index k + 1. With three server classes there are four tabs, and
                                // the recommended one is at index 0.
                                CouponType couponType = new CouponType();
                                couponType.setChildsId("8888");
                                couponType.setClassName("推荐");
                                mCouponTypes.add(couponType);
                                for (Object o : mJSONArray) {
                                    mCouponTypes.add(JSON.parseObject(o.toString(), CouponType.class));
                                }
                                // One slot for each server class plus one for the recommended
                                // entry.
                                String[] classtabs = new String[mJSONArray.size() + 1];
                                for (int i = 0; i < classtabs.length; i++) {
                                    if (classId != null) {
                                        // The id is compared as text, and if several entries
                                        // match, the last one wins.
                                        if (classId.equals("" + mCouponTypes.get(i).getId())) {
                                            chooseTab = i;
                                        }
                                    } else {
                                        chooseTab = 0;
                                    }
                                    classtabs[i] = mCouponTypes.get(i).getClassName();
                                    // Each page gets only its index, while the entry's id and name
                                    // are saved in preferences under keys that end in that index.
                                    fragments.add(ClassGoodswelfFragment.newInstance(i));
                                    Log.e("测试分类",mCouponTypes.toString());
                                    PreferencesUtil.putString("classwel" + i, "" + mCouponTypes.get(i).getId(), true);
                                    PreferencesUtil.putString("classnamelv3" + i, "" + mCouponTypes.get(i).getClassName(), true);

                                }
                                // Uses the child fragment manager, so pages belong to this
                                // fragment.
                                ClassGoodsFragmentAdapter adapter = new ClassGoodsFragmentAdapter(getChildFragmentManager(), classtabs, fragments);
                                lv2Goods.setAdapter(adapter);
                                // The limit equals the tab count, so every page stays alive once
                                // it is created.
                                lv2Goods.setOffscreenPageLimit(mJSONArray.size() + 1);
                                classtablay.setViewPager(lv2Goods, classtabs);
                                lv2Goods.setCurrentItem(chooseTab);
                                // Marks the opened entry as selected in the list that the popup
                                // grid shows.
                                chooseTab(chooseTab);
                                mJSONArray.clear();
                            }
                            data.clear();
                        } catch (Exception e) {
                            ToastUtil.showShort("数据解析异常");
                        }

                    }
                });
    }

    @OnClick({R.id.iv_activity_actionbar_left, R.id.iv_more})
    @Nullable
    public void clickView(View view) {
        // Only the more button acts; the left button is hidden in initData and falls to the
        // default branch.
        switch (view.getId()) {
            case R.id.iv_more:
                showMorePopu();
                break;
            default:
                break;
        }
    }
    private void showMorePopu() {
        // The popup and its inner views are built on the first open and reused on later opens.
        if (mPopupWindow == null) {
            View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.layout_more_classify, null, false);
            // Full width, with a height that fits the content, and focusable.
            mPopupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            rv_more_classify = inflate.findViewById(R.id.rv_more_classify);
            iv_close = inflate.findViewById(R.id.iv_close);
            gray_layout = inflate.findViewById(R.id.gray_layout);

            // Four class buttons per row.
            rv_more_classify.setLayoutManager(new GridLayoutManager(getActivity(),4));

            iv_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPopupWindow.dismiss();
                }
            });

            gray_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPopupWindow.dismiss();
                }
            });
        }

        rv_more_classify.setAdapter(mMoreClassifyAdapter);

        // Outside touches dismiss the popup. The background drawable is set along with this
        // because on older platform levels a PopupWindow reacts to outside touches only when it
        // has a background.
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());

        // Drops down directly under the search bar, with no offset.
        mPopupWindow.showAsDropDown(mLlSearch, 0, 0);

        //改变灰色区域的显示状态
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                gray_layout.setVisibility(View.GONE);
            }
        });
        //设置遮罩
        gray_layout.setVisibility(View.VISIBLE);
    }
    /**
     * Marks only the entry at position as selected and clears every other one. For example,
     * position 2 of four entries leaves entries 0, 1 and 3 false, and a position out of range
     * clears them all.
     */
    private void chooseTab(int position) {
        for (int i = 0; i < mCouponTypes.size(); i++) {
            if (i == position) {
                mCouponTypes.get(i).setSelector(true);
            }else {
                mCouponTypes.get(i).setSelector(false);
            }
        }
    }
}
