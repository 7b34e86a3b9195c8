/*
 * Shows the categories at the same level as one category as swipeable tabs, each page a goods-list
 * fragment, plus a pop-up grid for jumping to any of them. initData reads the classId extra and
 * requests the same-level list. The response fills three lists in step (tab types, page fragments
 * and grid models), so index i means the same category in each. The pager, the tab strip and the
 * grid all select by that shared index, and chooseTab keeps the grid's chosen flags in line with
 * the current page. The pop-up window is built on first open and reused afterwards.
 */
package com.telrovex.songbeishop.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.orhanobut.logger.Logger;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.adapter.ClassGoodsFragmentAdapter;
import com.telrovex.songbeishop.adapter.MoreClassifyAdapter;
import com.telrovex.songbeishop.base.BaseActivity;
import com.telrovex.songbeishop.entity.Lv2TabType;
import com.telrovex.songbeishop.newmodel.PurClassModel;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.ui.search.SearchActivity;
import com.telrovex.songbeishop.ui.twolevefragment.ClassGoodsLv3NewFragment;
import com.telrovex.songbeishop.util.ToastUtil;
import com.telrovex.songbeishop.util.UrlUtil;
import com.telrovex.songbeishop.view.CustomSlidingTablayout;
import com.telrovex.songbeishop.view.TipDialog;

import java.util.ArrayList;

public class ClassgoodsWelNewActivity extends BaseActivity {
    @BindView(R.id.lv2goods)
    ViewPager lv2Goods;
    @BindView(R.id.classtablay)
    CustomSlidingTablayout classtablay;
    @BindView(R.id.iv_activity_actionbar_left)
    ImageView mTvLeft;
    @BindView(R.id.iv_more)
    ImageView mIvMore;
    @BindView(R.id.ll_search)
    LinearLayout mLlSearch;
    /**
     * Categories in server order; index i matches the same index in fragments and mPurClassModels.
     */
    private ArrayList<Lv2TabType> mCouponTypes;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Category id from the launching intent: sent as the query parameter and used to pick which
     * tab opens first.
     */
    private String mClassId;
    /**
     * Models for the pop-up grid, handed to the grid adapter at creation and filled later by the
     * response.
     */
    private ArrayList<PurClassModel> mPurClassModels;
    /**
     * Null until the first tap on the more button; showMorePopu then creates it once, along with
     * the three views below.
     */
    private PopupWindow mPopupWindow;
    private RecyclerView rv_more_classify;
    private ImageView iv_close;
    private View gray_layout;
    private MoreClassifyAdapter mMoreClassifyAdapter;

    @Override
    protected int initView() {
        return R.layout.activity_class_goods;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mCouponTypes = new ArrayList<>();
        mPurClassModels = new ArrayList<>();
        // The adapter starts with the still-empty model list that the response fills later.
        mMoreClassifyAdapter = new MoreClassifyAdapter(R.layout.item_more_classify, mPurClassModels, ClassgoodsWelNewActivity.this);
        mClassId = getIntent().getStringExtra("classId");
        querySameLevelClassByClassId();
    }

    /**
     * Fetches the categories at the same level as mClassId and builds the tabs from them. On code
     * 200, each array entry becomes an Lv2TabType, and the entry whose id equals mClassId becomes
     * the starting tab. For example, with ids [a, b, c] and mClassId b, classIndex ends at 1. Any
     * other code shows the server message in a TipDialog.
     */
    private void querySameLevelClassByClassId() {
        OkGo.<JSONObject>get(UrlUtil.querySameLevelClassByClassId())
                .tag(this)
                .params("classId", mClassId)
                .execute(new JsonObjectCallback() {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject body = response.body();
                        Logger.d(body);
                        if (body.getInteger("code") == 200) {
                            JSONArray jsonArray = JSON.parseArray(body.getString("data"));
                            // Stays 0 when no entry matches, so the first tab opens.
                            int classIndex = 0;
                            // Any exception while parsing or binding, such as a null id reaching
                            // equals, ends in a short toast. Entries added to the lists before the
                            // failure stay in them.
                            try {
                                for (int i = 0; i < jsonArray.size(); i++) {
                                    Lv2TabType lv2TabType = JSON.parseObject(jsonArray.get(i).toString(), Lv2TabType.class);
                                    if (lv2TabType.getId().equals(mClassId)) {
                                        classIndex = i;
                                    }
                                    mCouponTypes.add(lv2TabType);
                                }
                                // One title per array entry. mCouponTypes was empty before the
                                // loop above, so its indices match the array's.
                                String[] classtabs = new String[jsonArray.size()];
                                for (int i = 0; i < classtabs.length; i++) {
                                    classtabs[i] = mCouponTypes.get(i).getClassName();
                                    // Each page fragment is built from its category id, and the
                                    // grid gets a model with the same name at the same position.
                                    fragments.add(ClassGoodsLv3NewFragment.newInstance(mCouponTypes.get(i).getId()));
                                    mPurClassModels.add(new PurClassModel(mCouponTypes.get(i).getClassName()));
                                }
                                ClassGoodsFragmentAdapter classGoodsFragmentAdapter = new ClassGoodsFragmentAdapter(getSupportFragmentManager(), classtabs, fragments);
                                lv2Goods.setAdapter(classGoodsFragmentAdapter);
                                // setCurrentTab comes after setViewPager, once the strip has
                                // titles to select among.
                                classtablay.setViewPager(lv2Goods, classtabs);
                                classtablay.setCurrentTab(classIndex);
                            } catch (Exception e) {
                                ToastUtil.showShort("分类数异常");
                            }
                            // Only the parsed JSON is cleared; the Lv2TabType objects built from
                            // it stay in mCouponTypes.
                            jsonArray.clear();
                        } else {
                            new TipDialog(ClassgoodsWelNewActivity.this, body.getString("message")).show();
                        }
                        body.clear();
                    }
                });
    }

    @Override
    protected void initEvent() {
        // Swiping to a page marks the grid entry with the same index as chosen.
        lv2Goods.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                chooseTab(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // A grid tap selects the tab at the same index, closes the pop-up and marks the entry.
        // Index i is valid for the tab strip because the grid and the tabs were filled from the
        // same list in the same order.
        mMoreClassifyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                classtablay.setCurrentTab(i);
                mPopupWindow.dismiss();
                chooseTab(i);
            }
        });
    }

    @OnClick({R.id.iv_activity_actionbar_left, R.id.heaersearch, R.id.iv_more})
    @Optional
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.iv_activity_actionbar_left:
                finish();
                break;
            case R.id.heaersearch:
                startActivity(new Intent(this,SearchActivity.class).putExtra("from",2));
                break;
            case R.id.iv_more:
                showMorePopu();
                break;
        }
    }

    /**
     * Builds the pop-up on the first call and reuses it after that. It spans the full width below
     * the search bar. The close icon and the gray area both dismiss it. The gray area is shown
     * while the window is open and hidden by the dismiss listener.
     */
    private void showMorePopu() {
        if (mPopupWindow == null) {
            @SuppressLint("InflateParams")
            View contentView = LayoutInflater.from(this).inflate(R.layout.layout_more_classify, null, false);
            // The last argument makes the window focusable, so it takes input while open.
            mPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            rv_more_classify = (RecyclerView) contentView.findViewById(R.id.rv_more_classify);
            iv_close = (ImageView) contentView.findViewById(R.id.iv_close);
            gray_layout = contentView.findViewById(R.id.gray_layout);
            rv_more_classify.setLayoutManager(new GridLayoutManager(this, 4));
            iv_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mPopupWindow.dismiss();
                }
            });
            gray_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mPopupWindow.dismiss();
                }
            });
        }
        // The adapter is set on each opening, so the grid rebinds to the current models, including
        // choose flags changed by swipes since the last opening.
        rv_more_classify.setAdapter(mMoreClassifyAdapter);
        mPopupWindow.setOutsideTouchable(true);
        // Outside-touchable together with a background drawable lets a touch outside the window
        // dismiss it.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.showAsDropDown(mLlSearch, 0, 0);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                gray_layout.setVisibility(View.GONE);
            }
        });
        // Made visible after showing; onDismiss hides it again, whichever way the window closes.
        gray_layout.setVisibility(View.VISIBLE);
    }

    /**
     * Sets choose to true only at position and to false on every other entry, so at most one grid
     * item is marked. A position outside the list clears them all.
     */
    private void chooseTab(int position) {
        for (int i = 0; i < mPurClassModels.size(); i++) {
            if (i == position) {
                mPurClassModels.get(i).setChoose(true);
            } else {
                mPurClassModels.get(i).setChoose(false);
            }
        }
    }
}
