/*
 * Builds the mall tab's category tabs and pages from a server category list. It first uses the
 * copy cached in preferences under "Malldata", then a fresh request that overwrites that cache.
 * Each successful build turns the list into three index-aligned things: a CouponType in
 * mCouponTypeArrayList, a ClassGoodsFragment.newInstance(i) page, and preference entries "class"+i
 * and "classname"+i. Each build starts with a fixed entry with id 88888. The search box opens
 * search screens and is emptied whenever the tab or page changes. The all-categories popup shows
 * the same list in a grid and switches the tab on a pick.
 */
package com.telrovex.songbeishop.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.orhanobut.logger.Logger;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.adapter.ClassGoodsFragmentAdapter;
import com.telrovex.songbeishop.adapter.MallNewTabAdapter;
import com.telrovex.songbeishop.base.BaseFragment;
import com.telrovex.songbeishop.entity.CouponType;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.ui.activity.SearchGoods2Activity;
import com.telrovex.songbeishop.ui.search.SearchActivity;
import com.telrovex.songbeishop.ui.twolevefragment.ClassGoodsFragment;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.util.UrlUtil;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

public class TabNewMallFragment extends BaseFragment {
    @BindView(R.id.heaersearch)
    LinearLayout heaerSearch;
    /**
     * Category entries in tab order. Index i here is also tab i, page i and the suffix of the
     * class/classname preference keys. The popup changes each entry's selector flag in place.
     */
    private ArrayList<CouponType> mCouponTypeArrayList = new ArrayList<>();
    /**
     * Pages handed to the pager adapter. It is rebuilt together with mCouponTypeArrayList, so both
     * have the same length.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    @BindView(R.id.classtablay)
    SlidingTabLayout classtablay;
    @BindView(R.id.pager)
    ViewPager pager;
    @BindView(R.id.et_maintab_actionbar_search)
    TextView etMaintabActionbarSearch;

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_tab_new_mall, container, false);
    }

    @Override
    protected void initData() {
        Log.e("测试分类1", PreferencesUtil.getString("Malldata", true) + "12");
        if (!PreferencesUtil.getString("Malldata", true).equals("")) {
            getCacht(PreferencesUtil.getString("Malldata", true));
        }

        // Sent as the classId query parameter and reused unchanged on each retry.
        getGoodclassListShow(1);
    }

    @Override
    protected void initEvent() {
        // Tapping the search box opens SearchActivity with from=3.
        etMaintabActionbarSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(mContext, SearchActivity.class).putExtra("from",3)
                );
            }

        });
        etMaintabActionbarSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts SearchGoods2Activity, passing the
                // trimmed box text as "search".
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ClassGoodsFragment classGoodsFragment = (ClassGoodsFragment) fragments.get(classtablay.getCurrentTab());
                    startActivity(new Intent(mContext, SearchGoods2Activity.class).putExtra("search", etMaintabActionbarSearch.getText().toString().trim())

                    );
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs.
                return false;
            }
        });


    }


    /**
     * 从缓存加载分类
     */

    public void getCacht(String Malldata) {
        JSONObject body = JSON.parseObject(Malldata);
        Log.e("测试分类", body.toString());
        // Any code other than 200 leaves the tabs and lists unchanged. Unlike the network path,
        // nothing is cleared first, so a second call would append a second set of entries and
        // pages.
        if (body.getInteger("code") == 200) {
            JSONArray data = JSON.parseArray(body.getString("data"));

            // Fixed first entry, selected by default. A response with three categories therefore
            // yields four tabs, with this one at index 0.
            CouponType couponType1 = new CouponType(88888, "推荐", true);
            couponType1.setSelector(true);
            mCouponTypeArrayList.add(couponType1);
            for (Object o : data) {
                mCouponTypeArrayList.add(JSON.parseObject(o.toString(), CouponType.class));
            }
            String[] classtabs = new String[mCouponTypeArrayList.size()];
            CouponType couponType;
            // Worked example: for data [A, B] the loop writes class0=88888 and classname0=推荐, then
            // class1 and class2 from A's and B's ids, and creates pages 0, 1 and 2. The "" +
            // prefix stores a null name as the text null.
            for (int i = 0; i < classtabs.length; i++) {
                couponType = mCouponTypeArrayList.get(i);
                classtabs[i] = couponType.getClassName();
                fragments.add(ClassGoodsFragment.newInstance(i));
                PreferencesUtil.putString("class" + i, "" + couponType.getId(), true);
                PreferencesUtil.putString("classname" + i, "" + couponType.getClassName(), true);
            }
            ClassGoodsFragmentAdapter myFragmentPagerAdapter = new ClassGoodsFragmentAdapter(getActivity().getSupportFragmentManager(), classtabs, fragments);
            pager.setAdapter(myFragmentPagerAdapter);
            // Tab titles come from classtabs and the adapter gets the same array, so the tab count
            // matches the page count.
            classtablay.setViewPager(pager, classtabs);
            // The tab strip and the pager listener both clear the search text, so swiping and
            // tapping a tab behave the same.
            classtablay.setOnTabSelectListener(new OnTabSelectListener() {
                @Override
                public void onTabSelect(int position) {
                    etMaintabActionbarSearch.setText("");
                }

                @Override
                public void onTabReselect(int position) {
                }
            });
            pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    etMaintabActionbarSearch.setText("");
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            // The tab entries were parsed into new objects from each element's text, so clearing
            // the array and body afterwards leaves the built tabs intact.
            data.clear();
        }

        body.clear();
    }

    /**
     * 获取分类数据,失败时重试
     */
    private void getGoodclassListShow(final int Id) {
        // The request is tagged with this fragment, so it can be cancelled by that tag.
        OkGo.<JSONObject>get(UrlUtil.getGoodsClassIdURL())
                .tag(this)
                .params("classId", Id)
                .execute(new JsonObjectCallback() {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        // The raw body is cached before its code is checked. The next initData
                        // therefore replays whatever the server last sent, and getCacht ignores it
                        // unless its code is 200.
                        PreferencesUtil.putString("Malldata", response.body().toString(), true);
                        JSONObject body = response.body();
                        Logger.d(body);
                        Log.e("测试分类", body.toString());

                        if (body.getInteger("code") == 200) {
                            JSONArray data = JSON.parseArray(body.getString("data"));
                            // Clearing both lists first keeps a success that follows the cached
                            // build, or another success, from doubling the tabs.
                            mCouponTypeArrayList.clear();
                            fragments.clear();
                            CouponType couponType = new CouponType(88888, "推荐", true);
                            couponType.setSelector(true);
                            mCouponTypeArrayList.add(couponType);
                            for (Object o : data) {
                                // An element that fails to parse is skipped. Later categories then
                                // move down one index, and their preference keys shift with them.
                                try {
                                    mCouponTypeArrayList.add(JSON.parseObject(o.toString(), CouponType.class));
                                } catch (Exception e) {
                                }

                            }
                            String[] classtabs = new String[mCouponTypeArrayList.size()];
                            for (int i = 0; i < classtabs.length; i++) {
                                classtabs[i] = mCouponTypeArrayList.get(i).getClassName();
                                fragments.add(ClassGoodsFragment.newInstance(i));
                                PreferencesUtil.putString("class" + i, "" + mCouponTypeArrayList.get(i).getId(), true);
                                PreferencesUtil.putString("classname" + i, "" + mCouponTypeArrayList.get(i).getClassName(), true);
                            }
                            Log.e("测试长度", classtabs.length + "");
                            Log.e("测试长度", mCouponTypeArrayList.size() + "");
                            // If building or setting the adapter throws, the error is swallowed
                            // and classtablay is still pointed at the pager with the new titles.
                            try {
                                ClassGoodsFragmentAdapter myFragmentPagerAdapter = new ClassGoodsFragmentAdapter(getActivity().getSupportFragmentManager(), classtabs, fragments);
                                pager.setAdapter(myFragmentPagerAdapter);
                            } catch (Exception e) {

                            }
                            classtablay.setViewPager(pager, classtabs);

                            classtablay.setOnTabSelectListener(new OnTabSelectListener() {
                                @Override
                                public void onTabSelect(int position) {
                                    etMaintabActionbarSearch.setText("");
                                }

                                @Override
                                public void onTabReselect(int position) {
                                }
                            });
                            pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                                @Override
                                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                                }

                                @Override
                                public void onPageSelected(int position) {
                                    etMaintabActionbarSearch.setText("");
                                }

                                @Override
                                public void onPageScrollStateChanged(int state) {
                                }
                            });
                            data.clear();
                        }

                        body.clear();

                    }


                    @Override
                    public void onError(Response<JSONObject> response) {
                        super.onError(response);
                        // Retried after a pause, and only while the tab still has its view.
                        pager.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // The chain stops at the first check that finds no view. Until
                                // then, each failure schedules the next attempt with the same Id,
                                // so an unreachable server is retried every 3 seconds.
                                if (getView() != null) {
                                    getGoodclassListShow(Id);
                                }
                            }
                        }, 3000);
                    }
                });
    }

    @Nullable
    @OnClick(R.id.getallclass)
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.getallclass:
                showAllClass();
                break;
            default:
                break;


        }
    }

    //设置屏幕背景透明效果
    public void backgroundAlpha(Activity context, float bgAlpha) {
        // Applies bgAlpha to the whole activity window. FLAG_DIM_BEHIND is added on every call,
        // and this method never clears it.
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        //0.0-1.0
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(lp);
    }

    public void showAllClass() {
        final View inflate = LayoutInflater.from(mContext).inflate(R.layout.pop_allclass, null, false);
        AutoUtils.auto(inflate);
        Display d = ((Activity) mContext).getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高

        Point outSize = new Point();
        d.getSize(outSize);

        // The popup takes 95% of the display height: a 1920-pixel-tall display gives (int)(1920 *
        // 0.95) = 1824.
        int height = (int) (outSize.y * (0.95));
        // The true argument makes the popup focusable, so it receives key events and can take
        // keyboard input.
        final PopupWindow popupWindow = new PopupWindow(
                inflate, ViewGroup.LayoutParams.MATCH_PARENT, height, true);

        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());//这个是为了点击“返回Back”也能使其消失,并且并不会影响你的背景
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        RecyclerView rvLeft = ButterKnife.findById(inflate, R.id.allclass);
        TextView clickdiss = ButterKnife.findById(inflate, R.id.clickdiss);
        ImageView imagediss = ButterKnife.findById(inflate, R.id.imagediss);
        imagediss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        clickdiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        // Marks only the entry at the current tab as selected, so the grid opens with the active
        // category highlighted.
        for (int i = 0; i < mCouponTypeArrayList.size(); i++) {
            if (i == classtablay.getCurrentTab()) {
                mCouponTypeArrayList.get(i).setSelector(true);
            } else {
                mCouponTypeArrayList.get(i).setSelector(false);
            }
        }
        // The adapter gets mCouponTypeArrayList itself, so the grid and the tabs share the same
        // entries and flags.
        final MallNewTabAdapter newAllAdapter = new MallNewTabAdapter(R.layout.item_newclass_item, mCouponTypeArrayList);
        rvLeft.setLayoutManager(new GridLayoutManager(mContext, 4));
        rvLeft.setAdapter(newAllAdapter);
        newAllAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A pick moves the flag to that entry, closes the popup and switches the tab strip
                // to the same index.
                for (int i = 0; i < mCouponTypeArrayList.size(); i++) {
                    if (i == position) {
                        mCouponTypeArrayList.get(i).setSelector(true);
                        popupWindow.dismiss();
                        classtablay.setCurrentTab(i);
                    } else {
                        mCouponTypeArrayList.get(i).setSelector(false);
                    }
                }
                newAllAdapter.notifyDataSetChanged();
            }
        });
        // Anchored directly below heaerSearch, at full width.
        popupWindow.showAsDropDown(heaerSearch);
    }
}
