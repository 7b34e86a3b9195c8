/*
 * Shows purchase categories as swipeable tabs, where each page is a ProcurementFragment holding
 * that category's sub-list. initData creates the shared category list and the grid adapter for the
 * "more" popup, then requests the categories. The callback fills the list, builds titles and
 * fragments in the same order, attaches the pager and tab strip, and reveals the more icon.
 * chooseTab keeps each model's choose flag in step with the current page; it is called on page
 * changes, on popup item clicks and after loading. The popup is built on first use and reused
 * afterwards.
 */
package com.telrovex.songbeishop.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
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

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.SlidingTabLayout;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.orhanobut.logger.Logger;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.adapter.BaseFragmentAdapter;
import com.telrovex.songbeishop.adapter.MoreClassifyAdapter;
import com.telrovex.songbeishop.base.BaseActivity;
import com.telrovex.songbeishop.newmodel.PurClassModel;
import com.telrovex.songbeishop.ui.search.SearchActivity;
import com.telrovex.songbeishop.ui.twolevefragment.ProcurementFragment;
import com.telrovex.songbeishop.util.JsonNewObjectCallback;
import com.telrovex.songbeishop.util.UrlUtil;
import com.telrovex.songbeishop.view.TipDialog;

import java.util.ArrayList;

public class ProcurementClassificationActivity extends BaseActivity {
    @BindView(R.id.iv_more)
    ImageView mIvMore;
    @BindView(R.id.ll_search)
    LinearLayout mLlSearch;
    @BindView(R.id.typeTab)
    SlidingTabLayout typeTab;
    @BindView(R.id.purViewPager)
    ViewPager purViewPager;
    BaseFragmentAdapter mBaseFragmentAdapter;
    /**
     * Filled in the response callback at the same indexes as title, and both are handed to
     * BaseFragmentAdapter.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private String[] title;
    /**
     * Shared by the popup adapter and chooseTab. Index i is the model behind tab i, title i and
     * fragment i.
     */
    private ArrayList<PurClassModel> mPurClassModels;
    private Context mContext;

    private PopupWindow mPopupWindow;
    private MoreClassifyAdapter mMoreClassifyAdapter;
    private RecyclerView rv_more_classify;
    private ImageView iv_close;
    private View gray_layout;

    @Override
    protected int initView() {
        return R.layout.activity_procurementclassification;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mContext = this;
        mPurClassModels = new ArrayList<>();
        // The adapter holds this same list, so models added by the response appear after
        // notifyDataSetChanged. It is created before the request so the callback can notify it.
        mMoreClassifyAdapter = new MoreClassifyAdapter(R.layout.item_more_classify, mPurClassModels, this);

        queryPurchaseClassInfo();

    }

    @Override
    protected void initEvent() {
        // Keeps the choose flags in step with swipes. setOnPageChangeListener replaces any earlier
        // listener instead of adding one.
        purViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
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

        mMoreClassifyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The popup item position is used directly as the tab index. This works because
                // the popup grid and the tabs are built from the same list in the same order.
                typeTab.setCurrentTab(position);

                mPopupWindow.dismiss();
                chooseTab(position);
            }
        });
    }

    @OnClick({R.id.back, R.id.goToSearchIv, R.id.goToSearchTv, R.id.iv_more})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.iv_more:
                showMorePopu();
                break;
            case R.id.goToSearchIv:
            case R.id.goToSearchTv:
                // Both search controls open SearchActivity with from=2 and ispur=1.
                startActivity(new Intent(this, SearchActivity.class).putExtra("from", 2).putExtra("ispur", 1));
                break;
            default:
                break;
        }
    }

    private void showMorePopu() {
        // The popup, its grid and its two dismiss listeners are created only on the first call;
        // later calls reuse them.
        if (mPopupWindow == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.layout_more_classify, null, false);

            // Passing true for focusable lets the popup take input, including the back key that
            // dismisses it.
            mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

            rv_more_classify = (RecyclerView) view.findViewById(R.id.rv_more_classify);
            iv_close = (ImageView) view.findViewById(R.id.iv_close);
            gray_layout = view.findViewById(R.id.gray_layout);

            // Categories are laid out four per row.
            rv_more_classify.setLayoutManager(new GridLayoutManager(this, 4));

            iv_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPopupWindow.dismiss();
                }
            });

            // Tapping the gray backdrop inside the popup layout also dismisses it.
            gray_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPopupWindow.dismiss();
                }
            });

        }
        rv_more_classify.setAdapter(mMoreClassifyAdapter);

        mPopupWindow.setOutsideTouchable(true);
        // A background drawable is set alongside outside-touchable so that touches outside the
        // popup dismiss it.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Drops down directly below the search bar, with no offset.
        mPopupWindow.showAsDropDown(mLlSearch, 0, 0);

        // The dismiss listener hides the backdrop, and the backdrop is shown right after the popup
        // opens, so it is visible only while the popup is up.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                gray_layout.setVisibility(View.GONE);
            }
        });
        gray_layout.setVisibility(View.VISIBLE);
    }


    //请求数据，页面数据
    public void queryPurchaseClassInfo() {
        GetRequest<JSONObject> request = OkGo.<JSONObject>get(UrlUtil.queryPurchaseClassInfo())
                .tag(this);

        request.execute(new JsonNewObjectCallback(this) {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject jsonObject = response.body();
                Logger.d(jsonObject);
                Log.e("采购商品", jsonObject.getString("data"));
                // On a non-200 code the server message is shown, and the lists, pager and more
                // icon are left untouched.
                if (jsonObject.getInteger("code") == 200) {
                    JSONArray jsonArray = JSONArray.parseArray(jsonObject.getString("data"));
                    Log.e("采购商品", jsonArray.size() + "");
                    if (jsonArray != null) {
                        int length = jsonArray.size();
                        // Titles are sized to the array's length and filled alongside the
                        // fragments, so tab i, title i and fragment i all describe the same
                        // category.
                        title = new String[length];
                        for (Object object : jsonArray) {
                            Log.e("测试json", object.toString());
                            mPurClassModels.add(JSON.parseObject(object.toString(), PurClassModel.class));
                        }

                        for (int i = 0; i < mPurClassModels.size(); i++) {
                            title[i] = mPurClassModels.get(i).getClassName();
                            ProcurementFragment procurementFragment = new ProcurementFragment();
                            procurementFragment.setQueryPurchaseClassInfoVOList(mPurClassModels.get(i).getQueryPurchaseClassInfoVOList());
                            fragments.add(procurementFragment);
                        }
                        mBaseFragmentAdapter = new BaseFragmentAdapter(getSupportFragmentManager(), title, fragments);
                        purViewPager.setAdapter(mBaseFragmentAdapter);
                        typeTab.setViewPager(purViewPager, title);
                        // Keeps two pages on each side of the current page alive instead of
                        // recreating them.
                        purViewPager.setOffscreenPageLimit(2);

                        // The same list feeds the popup grid, so it now shows every category.
                        mMoreClassifyAdapter.notifyDataSetChanged();

                        mIvMore.setVisibility(View.VISIBLE);

                        // Marks the first category as chosen, matching the pager's starting page.
                        chooseTab(0);
                    }
                } else {
                    new TipDialog(mContext, jsonObject.getString("message")).show();
                }
                // Empties the response object after its data has been copied into models and
                // views.
                jsonObject.clear();

            }

            @Override
            public void onError(Response<JSONObject> response) {
                super.onError(response);
            }
        });
    }

    /**
     * Sets choose on exactly the model at index and clears it on all others. An index outside the
     * list leaves every model unselected.
     */
    private void chooseTab(int index) {
        for (int i = 0; i < mPurClassModels.size(); i++) {
            if (i == index) {
                mPurClassModels.get(i).setChoose(true);
            } else {
                mPurClassModels.get(i).setChoose(false);
            }
        }
    }

}
