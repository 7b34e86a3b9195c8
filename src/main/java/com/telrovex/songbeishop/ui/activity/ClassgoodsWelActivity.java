/*
 * Shows a tabbed pager of class goods whose entries come from a JSON array cached in preferences
 * under "data" plus the "id" extra, with a popup grid of the same classes for jumping to a tab.
 * initData parses each entry into CouponType, then per index builds a tab title, a
 * ClassGoodsLv3Fragment, a PurClassModel for the grid and a "classlv3"+i preference holding the
 * entry's id, and selects the tab from the string "index" extra. mPurClassModels is shared by the
 * grid adapter and chooseTab, which marks exactly the current index as chosen; page swipes and
 * grid taps both call it so the grid's mark follows the pager. getGoodclassListShow builds the
 * same kind of tabs from a server response, using ClassGoodsFragment pages.
 */
package com.telrovex.songbeishop.ui.activity;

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
import com.lzy.okgo.request.GetRequest;
import com.orhanobut.logger.Logger;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.adapter.ClassGoodsFragmentAdapter;
import com.telrovex.songbeishop.adapter.MoreClassifyAdapter;
import com.telrovex.songbeishop.base.BaseActivity;
import com.telrovex.songbeishop.entity.CouponType;
import com.telrovex.songbeishop.newmodel.PurClassModel;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.ui.search.SearchActivity;
import com.telrovex.songbeishop.ui.twolevefragment.ClassGoodsFragment;
import com.telrovex.songbeishop.ui.twolevefragment.ClassGoodsLv3Fragment;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.util.ToastUtil;
import com.telrovex.songbeishop.util.UrlUtil;
import com.telrovex.songbeishop.view.CustomSlidingTablayout;
import com.telrovex.songbeishop.view.TipDialog;

import java.util.ArrayList;

public class ClassgoodsWelActivity extends BaseActivity {

    /**
     * Page fragments in tab order; index i matches classtabs[i], mCouponTypes.get(i) and
     * mPurClassModels.get(i).
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Parsed entries; initData and getGoodclassListShow both append to it and read from index 0.
     */
    private ArrayList<CouponType> mCouponTypes;
    @BindView(R.id.iv_activity_actionbar_left)
    ImageView mTvLeft;
    @BindView(R.id.classtablay)
    CustomSlidingTablayout classtablay;
    @BindView(R.id.lv2goods)
    ViewPager lv2Goods;
    /**
     * Created over mPurClassModels, so later additions and choose flags show once the adapter is
     * notified.
     */
    private MoreClassifyAdapter mMoreClassifyAdapter;
    /**
     * This and iv_close, gray_layout and mPopupWindow are null until showMorePopu first runs.
     */
    private RecyclerView rv_more_classify;

    private ArrayList<PurClassModel> mPurClassModels;
    @BindView(R.id.iv_more)
    ImageView mIvMore;
    private ImageView iv_close;
    private View gray_layout;
    private PopupWindow mPopupWindow;
    @BindView(R.id.ll_search)
    LinearLayout mLlSearch;

    @Override
    protected int initView() {
        return R.layout.activity_class_goods;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mCouponTypes = new ArrayList<>();
        mPurClassModels=new ArrayList<>();
        // Built outside the try so the adapter exists even when parsing fails.
        mMoreClassifyAdapter=new MoreClassifyAdapter(R.layout.item_more_classify,mPurClassModels,this);
        try {
            // With no "id" extra the key becomes "data" followed by "null"; any parse failure ends
            // in the empty catch and leaves the pager without an adapter.
            JSONArray data = JSON.parseArray(PreferencesUtil.getString("data" + getIntent().getStringExtra("id"), true));
            for (Object object : data) {
                mCouponTypes.add(JSON.parseObject(object.toString(), CouponType.class));
            }
            // Sized from data, which equals mCouponTypes' size here because the list was just
            // created.
            String[] classtabs = new String[data.size()];
            for (int i = 0; i < classtabs.length; i++) {
                classtabs[i] = mCouponTypes.get(i).getClassName();
                fragments.add(ClassGoodsLv3Fragment.newInstance(i));
                mPurClassModels.add(new PurClassModel(mCouponTypes.get(i).getClassName()));
                PreferencesUtil.putString("classlv3" + i, "" + mCouponTypes.get(i).getId(), true);
            }
            ClassGoodsFragmentAdapter adapter = new ClassGoodsFragmentAdapter(getSupportFragmentManager(), classtabs, fragments);
            lv2Goods.setAdapter(adapter);
            classtablay.setViewPager(lv2Goods, classtabs);
            // The index arrives as a String; "2" selects the third tab, while a missing or
            // non-numeric value throws and skips the notify and chooseTab below.
            classtablay.setCurrentTab(Integer.valueOf(getIntent().getStringExtra("index")));
            // Notified after the loop so the grid shows every class name.
            mMoreClassifyAdapter.notifyDataSetChanged();
            // Marks the same entry in the grid as the tab just selected.
            chooseTab(Integer.valueOf(getIntent().getStringExtra("index")));
        } catch (Exception e) {
        }
    }

    /**
     * 获得、二级分类商品
     * ClassGoodsFragment
     */
    private void getGoodclassListShow(int classId) {
        // Tagging with the activity lets requests be cancelled by tag through OkGo.
        OkGo.<JSONObject>get(UrlUtil.getGoodsClassIdURL())
                .tag(this)
                .params("classId", classId)
                .execute(new JsonObjectCallback() {

                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        try {
                            JSONObject jsonObject = response.body();
                            Logger.d(jsonObject);
                            // A response without "code" makes the unboxing throw, which shows the
                            // parse-error toast.
                            int code = jsonObject.getInteger("code");
                            if (code == 200) {
                                JSONArray data = JSON.parseArray(jsonObject.getString("data"));
                                for (Object object : data) {
                                    mCouponTypes.add(JSON.parseObject(object.toString(), CouponType.class));
                                }
                                String[] classtabs = new String[data.size()];
                                for (int i = 0; i < classtabs.length; i++) {
                                    classtabs[i] = mCouponTypes.get(i).getClassName();
                                    // Pages here are ClassGoodsFragment, not the Lv3 fragment used
                                    // by initData.
                                    fragments.add(ClassGoodsFragment.newInstance(i));
                                    PreferencesUtil.putString("classlv3" + i, "" + mCouponTypes.get(i).getId(), true);
                                }
                                ClassGoodsFragmentAdapter adapter = new ClassGoodsFragmentAdapter(getSupportFragmentManager(), classtabs, fragments);
                                lv2Goods.setAdapter(adapter);
                                // Keeps every page alive, e.g. 5 classes keep all 5 fragments in
                                // memory while swiping.
                                lv2Goods.setOffscreenPageLimit(data.size());
                                classtablay.setViewPager(lv2Goods, classtabs);
                                classtablay.setCurrentTab(Integer.valueOf(getIntent().getStringExtra("index")));
                                data.clear();
                            } else {
                                // Any code other than 200 shows the server's message in a dialog
                                // instead of building tabs.
                                new TipDialog(ClassgoodsWelActivity.this, jsonObject.getString("message")).show();
                            }
                            jsonObject.clear();
                        } catch (Exception e) {
                            ToastUtil.showShort("数据解析异常");
                        }
                    }
                });
    }

    @Override
    protected void initEvent() {
        // Swiping keeps the grid's chosen mark on the visible page.
        lv2Goods.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                chooseTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // A grid position equals a tab index because both lists come from the same loop.
        mMoreClassifyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                classtablay.setCurrentTab(position);
                // Non-null here, since the grid is only reachable inside the popup.
                mPopupWindow.dismiss();
                chooseTab(position);
            }
        });
    }

    private void showMorePopu() {
        // The popup and its views are built once and reused on later opens.
        if (mPopupWindow == null) {
            View inflate = LayoutInflater.from(this).inflate(R.layout.layout_more_classify, null, false);
            // Focusable so taps outside and the back key can dismiss it.
            mPopupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            rv_more_classify = inflate.findViewById(R.id.rv_more_classify);
            iv_close = inflate.findViewById(R.id.iv_close);
            gray_layout = inflate.findViewById(R.id.gray_layout);
            // Four classes per row.
            rv_more_classify.setLayoutManager(new GridLayoutManager(this, 4));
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
        mPopupWindow.setOutsideTouchable(true);
        // Setting a background drawable is what lets outside touches dismiss the popup on older
        // Android releases.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Drops below the search bar with no offset.
        mPopupWindow.showAsDropDown(mLlSearch, (0), 0);
        // The gray overlay is hidden on every kind of dismiss: close icon, overlay tap, outside
        // touch or grid pick.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                gray_layout.setVisibility(View.GONE);
            }
        });
        gray_layout.setVisibility(View.VISIBLE);

    }

    /**
     * Sets only the entry at current to chosen and clears the rest, e.g. 1 with three entries
     * gives false, true, false; an out-of-range value clears all.
     */
    private void chooseTab(int current) {
        for (int i = 0; i < mPurClassModels.size(); i++) {
            if (i == current) {
                mPurClassModels.get(i).setChoose(true);
            } else {
                mPurClassModels.get(i).setChoose(false);
            }
        }
    }

    /**
     * heaersearch is optional in the layout; iv_more opens the class grid.
     */
    @OnClick({R.id.iv_activity_actionbar_left, R.id.iv_more, R.id.heaersearch})
    @Optional
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.heaersearch:
                startActivity(new Intent(this, SearchActivity.class).putExtra("from", 2));
                break;
            case R.id.iv_activity_actionbar_left://close
                finish();
                break;
            case R.id.iv_more:
                showMorePopu();
                break;
        }
    }
}
