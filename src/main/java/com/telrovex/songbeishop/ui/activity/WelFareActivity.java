/*
 * Shows welfare goods as tabbed pages. One request fetches the class list, a fixed leading entry
 * is prepended, and each class gets a tab title and a ClassGoodswelfFragment created with its
 * index. The id and name of each class are written to preferences under keys that carry the tab
 * index. mCouponTypes is shared by the tabs, the "more" popup grid and chooseTab, so list index
 * and tab index must stay aligned. The initial selection, page swipes and popup picks all go
 * through chooseTab, which flags the selected entry.
 */
package com.telrovex.songbeishop.ui.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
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
import com.lzy.okgo.request.GetRequest;
import com.orhanobut.logger.Logger;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.adapter.ClassGoodsFragmentAdapter;
import com.telrovex.songbeishop.adapter.WelFareClassModelAdapter;
import com.telrovex.songbeishop.base.BaseActivity;
import com.telrovex.songbeishop.entity.CouponType;
import com.telrovex.songbeishop.entity.MessageEvent;
import com.telrovex.songbeishop.other.BindEventBus;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.ui.search.SearchActivity;
import com.telrovex.songbeishop.ui.twolevefragment.ClassGoodswelfFragment;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.util.ToastUtil;
import com.telrovex.songbeishop.util.UrlUtil;
import com.telrovex.songbeishop.view.CustomSlidingTablayout;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.Nullable;

@BindEventBus
public class WelFareActivity extends BaseActivity{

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

    private ArrayList<Fragment> fragments = new ArrayList<>();
    private String classId = "";//切换选中对应父分类
    private ArrayList<CouponType> mCouponTypes;
    private PopupWindow mPopupWindow; //更多分类

    private WelFareClassModelAdapter mMoreClassifyAdapter;
    private RecyclerView rv_more_classify;
    private ImageView iv_close;
    private View gray_layout;
    /**
     * Stays 0 when no class id matches classId.
     */
    private int chooseTab = 0;//子菜单选中哪个父分类

    @Override
    protected int initView() {
        return R.layout.activity_class_goods;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mCouponTypes = new ArrayList<>();
        classId = this.getIntent().getStringExtra("classid");
        mMoreClassifyAdapter = new WelFareClassModelAdapter(R.layout.item_more_classify, mCouponTypes);
        getGoodclassListShow();

    }
    private void getGoodclassListShow() {//获取顶部条数据
        ((GetRequest) OkGo.get(UrlUtil.getWelfareGoodsClassURL())
                .tag(this))
                .execute(new JsonObjectCallback() {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        try {
                            JSONObject redstatus = response.body();
                            Logger.d(redstatus);
                            // Any code other than 200 leaves the pager empty. Parse failures and
                            // missing fields end in the catch block's toast.
                            if (redstatus.getInteger("code") == 200) {
                                JSONArray userBean = JSON.parseArray(redstatus.getString("data"));
                                CouponType all  = new CouponType();
                                // The prepended entry takes index 0, so server class i ends up at
                                // tab i+1.
                                all.setChildsId("8888");
                                all.setClassName("推荐");
                                mCouponTypes.add(all);
                                for(Object ar:userBean){
                                    mCouponTypes.add(JSON.parseObject(ar.toString(),CouponType.class));
                                }

                                // 添加fragment
                                String[] classtabs = new String[userBean.size()+1];
                                    // classtabs has one slot per server class plus the prepended
                                    // entry; for example, 3 classes give 4 tabs. This matches
                                    // mCouponTypes only because the list starts empty and is
                                    // filled once, here.
                                    for (int i = 0; i < classtabs.length; i++) {
                                        if (classId != null) {
                                            // If several entries match, the last matching index
                                            // wins. If none match, chooseTab keeps its earlier
                                            // value.
                                            if (classId.equals(""+mCouponTypes.get(i).getId())) {
                                                chooseTab = i;
                                            }
                                        } else {
                                            chooseTab = 0;
                                        }
                                        classtabs[i] = mCouponTypes.get(i).getClassName();
                                        fragments.add(ClassGoodswelfFragment.newInstance(i));
                                        Log.e("测试分类",mCouponTypes.toString());
                                        // The keys carry the tab index; for example, "classwel2"
                                        // holds the id of the tab at index 2.
                                        PreferencesUtil.putString("classwel" + i,""+mCouponTypes.get(i).getId(),true);
                                        PreferencesUtil.putString("classnamelv3"+i,""+mCouponTypes.get(i).getClassName(),true);
                                    }

                                ClassGoodsFragmentAdapter mAdapter = new ClassGoodsFragmentAdapter(getSupportFragmentManager(), classtabs, fragments);
                                lv2Goods.setAdapter(mAdapter);
                                // The limit equals the tab count, so every page stays alive once
                                // it is created.
                                lv2Goods.setOffscreenPageLimit(userBean.size()+1);//设置缓存页面
                                classtablay.setViewPager(lv2Goods, classtabs);
                                lv2Goods.setCurrentItem(chooseTab);//设置选中
                                // Flags the same entry the pager just selected, so the popup grid
                                // shows the initial tab as chosen.
                                chooseTab(chooseTab);
                                userBean.clear();
                            }
                            redstatus.clear();
                        }catch (Exception e){
                            ToastUtil.showShort("数据解析异常");
                        }
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(MessageEvent messageEvent) {
        switch (messageEvent.getCode()) {
            // This event code closes the screen. Other codes are ignored.
            case 1319721:
                finish();
                break;
        }
    }

    @Override
    protected void initEvent() {
        lv2Goods.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the selector flags in step with swipes and tab taps.
                chooseTab(position);
                try {
                    // Bolds and enlarges the newly selected tab's title. Any exception from
                    // getMsgView or the styling is swallowed.
                    TextView msg = classtablay.getMsgView(position);
                    msg.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    msg.setTextSize(28);
                }catch (Exception e){

                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mMoreClassifyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {//更多分类
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A grid position equals the tab index because the grid and the tabs are built
                // from the same list.
                classtablay.setCurrentTab(position);
                mPopupWindow.dismiss();
                chooseTab(position);
            }
        });

        etMaintabActionbarSearch.setOnClickListener(new View.OnClickListener() {//搜索
            @Override
            public void onClick(View v) {
                startActivity(new Intent(WelFareActivity.this, SearchActivity.class).putExtra("from",2));
            }
        });
    }

    /**
     * One handler serves both buttons and tells them apart by view id.
     */
    @OnClick({R.id.iv_activity_actionbar_left, R.id.iv_more})
    @Nullable
    public void clickView(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.iv_activity_actionbar_left:
                finish();
                break;
            case R.id.iv_more://更多分类
                showMorePopu();
                break;
        }
    }

    private void showMorePopu() {
        // The popup and its views are built only on the first call. Later calls reuse them and
        // only show the popup again.
        if (mPopupWindow == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.layout_more_classify, null, false);
            mPopupWindow = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
            rv_more_classify = (RecyclerView) view.findViewById(R.id.rv_more_classify);
            iv_close = (ImageView) view.findViewById(R.id.iv_close);
            gray_layout = view.findViewById(R.id.gray_layout);
            rv_more_classify.setLayoutManager(new GridLayoutManager(this, 4));
            iv_close.setOnClickListener(new View.OnClickListener() {//关闭popupwindow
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

        // The adapter, the outside-touch setting and the dismiss listener are applied again on
        // every show.
        rv_more_classify.setAdapter(mMoreClassifyAdapter);
        mPopupWindow.setOutsideTouchable(true);
        // On older Android versions a PopupWindow is dismissed by outside touches only when it has
        // a background, hence the empty BitmapDrawable.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.showAsDropDown(mLlSearch, 0, 0);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                gray_layout.setVisibility(View.GONE);
            }
        });
        // The gray overlay appears with the popup, and the dismiss listener hides it however the
        // popup closes: close icon, overlay tap or outside touch.
        gray_layout.setVisibility(View.VISIBLE);
    }

    /**
     * Exactly one entry is flagged when position is in range. An out-of-range position clears
     * every flag.
     */
    private void chooseTab(int position) {
        for (int j = 0; j < mCouponTypes.size(); j++) {
            if (j == position) {
                mCouponTypes.get(j).setSelector(true);
            } else {
                mCouponTypes.get(j).setSelector(false);
            }
        }
    }



}
