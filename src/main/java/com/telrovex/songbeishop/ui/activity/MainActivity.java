/*
 * Hosts the app's five-tab home screen: each tab's fragment is created on first use inside
 * fl_main_content, and only one is shown at a time by hiding the others in the same transaction.
 * The current tab is held in mSelectorIndex, which is set from the "select" intent extra, the
 * saved "showfragment" state, tab clicks, EventBus messages or the back handling, and each change
 * is followed by selectorTab (icons and text colors) and then showFragment (fragment and
 * status-bar style). At startup it also opens a product page from a deep-link URI, refreshes the
 * cached user record when a user id is stored, starts the push SDK and loads the customer-service
 * settings that configure IM on MyApplication. User data is shared with the rest of the app
 * through PreferencesUtil keys "ui", "u", "i" and "ut".
 */
package com.telrovex.songbeishop.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.flyco.animation.Attention.Swing;
import com.flyco.animation.SlideExit.SlideBottomExit;
import com.igexin.sdk.PushManager;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.orhanobut.logger.Logger;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.base.BaseActivity;
import com.telrovex.songbeishop.common.MyApplication;
import com.telrovex.songbeishop.common.ServerConfig;
import com.telrovex.songbeishop.entity.MessageEvent;
import com.telrovex.songbeishop.entity.UserInfo;
import com.telrovex.songbeishop.global.Latte;
import com.telrovex.songbeishop.other.BindEventBus;
import com.telrovex.songbeishop.other.GeTuiIntentService;
import com.telrovex.songbeishop.other.PushService;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.ui.fragment.TabNewCarFragment;
import com.telrovex.songbeishop.ui.fragment.TabMainFragment;
import com.telrovex.songbeishop.ui.fragment.TabNewMallFragment;
import com.telrovex.songbeishop.ui.fragment.TabMineFragment;
import com.telrovex.songbeishop.ui.fragment.TabNewCarFragment;
import com.telrovex.songbeishop.ui.fragment.TabVipFragment;
import com.telrovex.songbeishop.ui.fragment.WelFareFragment;
import com.telrovex.songbeishop.util.ACache;
import com.telrovex.songbeishop.util.ActivityManagerUtil;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.util.StatusBarCompat;
import com.telrovex.songbeishop.util.StatusBarUtil;
import com.telrovex.songbeishop.util.ToastUtil;
import com.telrovex.songbeishop.util.UrlUtil;
import com.telrovex.songbeishop.utils.permission.IOnPermissionCamera;
import com.telrovex.songbeishop.utils.permission.PermissionUtil;
import com.telrovex.songbeishop.view.WarningDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.Nullable;

import pl.droidsonroids.gif.GifImageView;

@BindEventBus
public class MainActivity extends BaseActivity {

    private TabMainFragment mMainFragment;

    /**
     * Welfare fragment for tab index 1, stored under tag "mall".
     */
    private WelFareFragment mNewMallFragment;

    private TabVipFragment mTabVipFragment;

    private TabNewMallFragment mMallFragment;

    /**
     * Fragment for tab index 3, stored under tag "cart".
     */
    private TabNewCarFragment mNewCarFragment;

    private TabNewCarFragment mCartFragment;

    private TabMineFragment mMineFragment;

    /**
     * Current tab, 0 to 4, matching the mFragmentTag order; it is saved as "showfragment" and read
     * back in initData after recreation.
     */
    private int mSelectorIndex;

    private FragmentManager mFragmentManager;

    @BindView(R.id.flahLy)
    RelativeLayout flahLy;

    @BindView(R.id.advertisementImage)
    ImageView advertisementImage;

    @BindView(R.id.jumpTv)
    TextView jumpTv;
    /**
     * Fragment tags by tab index; showFragment adds each fragment under its tag, and initData uses
     * the same tags to find restored fragments, so the order must match the switch cases.
     */
    private String[] mFragmentTag = {"main", "mall","vip", "cart",  "mine"};
    @BindView(R.id.fl_main_content)
    FrameLayout mFlContent;
    /**
     * Each tab has a GIF-capable icon and a label; selectorTab sets the highlighted or normal icon
     * and color on each pair for every switch.
     */
    @BindView(R.id.iv_main_tab1_icon)
    GifImageView mIvTab1Icon;
    @BindView(R.id.tv_main_tab1_text)
    TextView mTvTab1Text;

    @BindView(R.id.ll_main_tab)
    LinearLayout ll_main_tab;

    @BindView(R.id.iv_main_tab2_icon)
    GifImageView mIvTab2Icon;
    @BindView(R.id.tv_main_tab2_text)
    TextView mTvTab2Text;

    @BindView(R.id.iv_main_tab3_icon)
    GifImageView mIvTab3Icon;

    @BindView(R.id.iv_main_scanning_ly)
    FrameLayout iv_main_scanning_ly;


    @BindView(R.id.tv_main_tab3_text)
    TextView mTvTab3Text;

    @BindView(R.id.iv_main_tab4_icon)
    GifImageView mIvTab4Icon;
    @BindView(R.id.tv_main_tab4_text)
    TextView mTvTab4Text;

    @BindView(R.id.iv_main_tab5_icon)
    GifImageView mIvTab5Icon;
    @BindView(R.id.tv_main_tab5_text)
    TextView mTvTab5Text;

    /**
     * Set in initData and used for the toast when camera permission is denied.
     */
    private Context mContext;

    private boolean mIsFrist = true;

    /**
     * Holds the "hasicon" flag plus the drawables icon_N / icon_N_s and the color strings
     * text_color_N_s that selectorTab reads in icon mode 2.
     */
    private ACache iconAcache;//存储图标ACache

    @BindColor(R.color.red)
    int mStatusBarColor;


    @Override
    protected int initView() {
        return R.layout.activity_main;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        //处理scheme跳转
        startScheme();
        mContext = this;
        // Hands this activity to the Latte configurator before any fragment is created.
        Latte.getConfigurator().withActivity(this);

        // Tab to open first; it is 0 (home) when the launching intent has no "select" extra.
        mSelectorIndex = getIntent().getIntExtra("select", 0);
        mFragmentManager = getSupportFragmentManager();
        // After recreation the fragment manager has already restored the tab fragments, so they
        // are bound back by tag; otherwise showFragment would see null fields and add a second
        // copy of each.
        if (savedInstanceState != null) {
            // The saved tab index overrides the intent extra.
            mSelectorIndex = savedInstanceState.getInt("showfragment", 0);
            Logger.d(mSelectorIndex);
            // Each cast depends on the tag at that index being the fragment type that showFragment
            // adds for it.
            mMainFragment = (TabMainFragment) mFragmentManager.findFragmentByTag(mFragmentTag[0]);
            mNewMallFragment = (WelFareFragment) mFragmentManager.findFragmentByTag(mFragmentTag[1]);
            mTabVipFragment = (TabVipFragment) mFragmentManager.findFragmentByTag(mFragmentTag[2]);
            mNewCarFragment = (TabNewCarFragment) mFragmentManager.findFragmentByTag(mFragmentTag[3]);
            mMineFragment = (TabMineFragment) mFragmentManager.findFragmentByTag(mFragmentTag[4]);
        }

        //图标
        iconAcache = ACache.get(this);
        iconAcache.getAsString("hasicon");
        // Only the exact cached string "2" switches to the downloaded icons; a missing or
        // different value leaves mode 1. This must run before selectorTab below.
        if ( iconAcache.getAsString("hasicon")!= null&& iconAcache.getAsString("hasicon").equals("2")) {
            useIconType = 2;
        }
        selectorTab(mSelectorIndex);
        showFragment(mSelectorIndex);
        // Stored user id; an empty value means no logged-in user, so the profile refresh is
        // skipped.
        mUserId = PreferencesUtil.getString("ui", true);
        //如果已登陆更新用户信息
        if (!mUserId.isEmpty()) {
            getUserCenter(mUserId);
        }
        //初始化推送
        PushManager.getInstance().initialize(this, PushService.class);
        // Routes push messages to GeTuiIntentService after the push SDK has been initialized on
        // the line above.
        PushManager.getInstance().registerPushIntentService(this, GeTuiIntentService.class);

        StatusBarCompat.translucentStatusBar(this, true);
        ServerConfig.changeConfig(true);

        //获取客服配置参数
        getSettingType();
    }

    /**
     * 获取客服配置参数
     */
    private void getSettingType() {
        // Fetches the customer-service settings for platform "4"; tag(this) groups the request
        // under this activity for OkGo's tag-based handling.
        OkGo.<JSONObject>get(UrlUtil.getSettingType())
                .tag(this)
                .params("platform", "4")
                .execute(new JsonObjectCallback(this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject jso = response.body();
                        try {
                            // The containsKey check stops getInteger from returning null, which
                            // would fail when compared with 200.
                            if (jso.containsKey("code") && jso.getInteger("code") == 200) {
                                // "data" holds its settings as a JSON string, so it is parsed a
                                // second time; "imServiceJson" below is nested the same way.
                                jso = JSON.parseObject(jso.getString("data"));
                                // Only serviceType "1" configures IM. A missing serviceType throws
                                // here and ends in the catch toast.
                                if (jso.getString("serviceType").equals("1")) {//环信客服
                                    jso = JSON.parseObject(jso.getString("imServiceJson"));
                                    String imAppKey = jso.getString("imAppKey");
                                    // The three MyApplication fields are filled before initIM,
                                    // which reads them. With no imAppKey, IM is left
                                    // uninitialized.
                                    if (imAppKey != null) {
                                        MyApplication.imKey = imAppKey;
                                        MyApplication.imTenantId = jso.getString("imTenantId");
                                        MyApplication.imService = jso.getString("imService");
                                        MyApplication.getInstance().initIM();
                                    }
                                }
                            } else {
                                ToastUtil.showShort(jso.getString("message"));
                            }
                        } catch (Exception e) {
                            // Any parse or null error in the nested data ends here, for example
                            // when "data" is missing.
                            ToastUtil.showShort("环信客服初始化配置失败！");
                        }
                        // If data, or imServiceJson, was missing, jso was replaced with null and
                        // there is nothing to clear.
                        if (jso != null) {
                            jso.clear();
                        }
                    }

                    @Override
                    public void onError(Response<JSONObject> response) {
                        // Shows the bare HTTP status code, such as "500", before the base
                        // callback's own error handling runs.
                        ToastUtil.showShort(response.code() + "");
                        super.onError(response);
                    }
                });
    }

    @Override
    protected void initEvent() {

    }

    /**
     * Builds one transaction that hides every existing tab fragment, then adds the chosen one on
     * first use or shows it again, and sets that tab's status-bar style. A position outside 0 to 4
     * only hides, so the container ends up empty.
     */
    private void showFragment(int position) {
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        hideFragment(transaction);
        switch (position) {
            case 0:
                if (mMainFragment == null) {
                    mMainFragment = new TabMainFragment();
                    // Adding with the tag is what lets initData find this fragment again after
                    // recreation.
                    transaction.add(R.id.fl_main_content, mMainFragment, mFragmentTag[0]);
                } else {
                    transaction.show(mMainFragment);
                }
                // Tabs 0, 2 and 4 use the translucent status bar. Tabs 1 and 3 turn it off and
                // switch to the immersive style instead.
                StatusBarCompat.translucentStatusBar(this, true);
                break;
            case 1:
                if (mNewMallFragment == null) {
                    mNewMallFragment = new WelFareFragment();
                    transaction.add(R.id.fl_main_content, mNewMallFragment, mFragmentTag[1]);
                } else {
                    transaction.show(mNewMallFragment);
                }
                StatusBarCompat.translucentStatusBar(this, false);
                StatusBarUtil.setImmersiveStatusBar(this, true);
                break;

            case 2:
                if(mTabVipFragment==null){
                    mTabVipFragment=new TabVipFragment();
                    transaction.add(R.id.fl_main_content, mTabVipFragment,mFragmentTag[2]);
                }else{
                    transaction.show(mTabVipFragment);
                }
                StatusBarCompat.translucentStatusBar(this, true);
                break;
            case 3:
                if(mNewCarFragment==null){
                    mNewCarFragment=new TabNewCarFragment();
                    transaction.add(R.id.fl_main_content, mNewCarFragment,mFragmentTag[3]);
                }else{
                    transaction.show(mNewCarFragment);
                }
                StatusBarCompat.translucentStatusBar(this, false);
                StatusBarUtil.setImmersiveStatusBar(this, true);
                break;
            case 4:
                if (mMineFragment == null) {
                    mMineFragment = new TabMineFragment();
                    transaction.add(R.id.fl_main_content, mMineFragment, mFragmentTag[4]);
                } else {
                    transaction.show(mMineFragment);
                }
                StatusBarCompat.translucentStatusBar(this, true);
                Log.d("ajdiajsdoiasidoa", "切换");
                break;
        }
        // commitAllowingStateLoss lets this run after onSaveInstanceState, for example from an
        // EventBus message or a network callback, without throwing. The transaction may then be
        // lost if the activity is recreated.
        transaction.commitAllowingStateLoss();
    }

    /**
     * 隐藏所有的fragment
     * @param transaction
     */
    public void hideFragment(FragmentTransaction transaction) {
        if (mMainFragment != null) {
            transaction.hide(mMainFragment);
        }

        if (mNewMallFragment != null) {
            transaction.hide(mNewMallFragment);
        }
        if (mTabVipFragment != null) {
            transaction.hide(mTabVipFragment);
        }

        if (mNewCarFragment != null) {
            transaction.hide(mNewCarFragment);
        }
        if (mMineFragment != null) {
            transaction.hide(mMineFragment);
        }
    }

    /**
     * Value 1 applies the status-bar style used by tabs 0, 2 and 4. Any other value applies the
     * style used by tabs 1 and 3.
     */
    public void setBar(int mycolor) {
        if (mycolor == 1) {
           StatusBarCompat.translucentStatusBar(this, true);
        } else {
            StatusBarCompat.translucentStatusBar(this, false);
            StatusBarUtil.setImmersiveStatusBar(this, true);

        }
    }

    @OnClick(
            {R.id.ll_main_main, R.id.ll_main_mall,R.id.ll_main_member,R.id.ll_main_cart, R.id.ll_main_mine,
                    R.id.iv_main_scanning,R.id.iv_main_scanning_tv,R.id.iv_main_scanning_ly,
            })
    @Nullable
    public void clickView(final View view) {
        switch (view.getId()) {
            case R.id.ll_main_main:
                mSelectorIndex = 0;
                break;
            case R.id.ll_main_mall:
                mSelectorIndex = 1;
                break;
            case R.id.ll_main_member:
                mSelectorIndex = 2;
                // The member tab needs a logged-in user: the stored "u" JSON must parse to a
                // UserInfo, otherwise the login screen opens.
                UserInfo loginBean2 = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
                if (loginBean2 == null) {
                    startActivity(NewLoginActivity.class);
                    return;
                }
                break;
            case R.id.ll_main_cart:
                mSelectorIndex = 3;
                UserInfo loginBean = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
                if (loginBean == null) {
                    startActivity(NewLoginActivity.class);
                    return;
                }
                break;
            case R.id.ll_main_mine:
                mSelectorIndex = 4;
                if (mIsFrist) {
                    mIsFrist = false;
                }
               break;
            case R.id.iv_main_scanning_ly:
            case R.id.iv_main_scanning:
            case R.id.iv_main_scanning_tv:
                // All three scanning views ask for camera permission first. Once it is granted,
                // the scanner opens only for a logged-in user; otherwise the login screen opens.
                PermissionUtil permissionUtil = new PermissionUtil(this, new IOnPermissionCamera() {
                    @Override
                    public void onGranted() {
                        //有权限做的操作
                        UserInfo loginBean = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
                        if (loginBean != null) {
                            startActivity(NewCaptureActivity.class);
                        } else {
                            startActivity(NewLoginActivity.class);
                        }
                    }

                    @Override
                    public void onDenied() {
                        //权限拒绝
                        Toast.makeText(mContext, "请给给予拍照权限！", Toast.LENGTH_LONG).show();
                    }
                });
                permissionUtil.startPermissionCamera();

                break;
        }
        // Only iv_main_scanning skips this. The other two scanning views reach it with an
        // unchanged index, so they re-apply the current tab.
        if (view.getId() != R.id.iv_main_scanning) {//不是扫一扫切换fragment!!!!!
            selectorTab(mSelectorIndex);
            showFragment(mSelectorIndex);
        }
    }

    /**
     * User id read in initData from the "ui" preference.
     */
    private String mUserId;

    /**
     * 更新用户信息
     *
     * @param userId
     */
    private void getUserCenter(String userId) {
        OkGo.<JSONObject>get(UrlUtil.getUserInfoURL())
                .tag(this)
                .params("userId", userId)
                .execute(new JsonObjectCallback() {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject jso = response.body();
                        Logger.d(jso);
                        // A response without "code" yields null here, and unboxing it throws
                        // inside the callback.
                        int responseCode = jso.getInteger("code");
                        if (responseCode == 200) {
                            String userInfo = jso.getString("data");
                            UserInfo loginBean = JSON.parseObject(userInfo, UserInfo.class);
                            // Values are stored as strings; for example, an integral of 150 is
                            // saved as "150" under "i".
                            PreferencesUtil.putString("ui", String.valueOf(loginBean.getId()), true);
                            PreferencesUtil.putString("i", String.valueOf(loginBean.getIntegral()), true);
                            PreferencesUtil.putString("ut", String.valueOf(loginBean.getUserType()), true);
                            //userInfo信息保存
                            PreferencesUtil.putString("u", userInfo, true);
                        }
                        jso.clear();
                    }
                });
    }

    /**
     * Mode 1 uses the built-in highlighted and normal drawables with color_AF31AF for the selected
     * label and black6 for the rest. Mode 2 uses the cached drawables and per-tab hex colors. For
     * example, position 2 in mode 2 gives tab 3 icon_3_s and text_color_3_s, while every other tab
     * gets icon_N and black6.
     */
    private void selectorTab(int postion) {
        try {
            if (useIconType == 1) {
                mIvTab1Icon.setImageResource(postion == 0 ? R.drawable.tab_icon_home_hig : R.drawable.tab_icon_home_nor);
                mIvTab2Icon.setImageResource(postion == 1 ? R.drawable.tab_icon_integral_nor_hig : R.drawable.tab_icon_integral_mall);
                mIvTab3Icon.setImageResource(postion == 2 ? R.drawable.tab_icon_vip_hig : R.drawable.tab_icon_vip_nor);
                mIvTab4Icon.setImageResource(postion == 3 ? R.drawable.tab_icon_shopping_cart_hig : R.drawable.tab_icon_shopping_cart_nor);
                mIvTab5Icon.setImageResource(postion == 4 ? R.drawable.tab_icon_my_hig : R.drawable.tab_icon_my_nor);
                mTvTab1Text.setTextColor(postion == 0 ? getResources().getColor(R.color.color_AF31AF) : getResources().getColor(R.color.black6));
                mTvTab2Text.setTextColor(postion == 1 ? getResources().getColor(R.color.color_AF31AF) : getResources().getColor(R.color.black6));
                mTvTab3Text.setTextColor(postion == 2 ? getResources().getColor(R.color.color_AF31AF) : getResources().getColor(R.color.black6));
                mTvTab4Text.setTextColor(postion == 3 ? getResources().getColor(R.color.color_AF31AF) : getResources().getColor(R.color.black6));
                mTvTab5Text.setTextColor(postion == 4 ? getResources().getColor(R.color.color_AF31AF) : getResources().getColor(R.color.black6));
            } else if (useIconType == 2) {
                Drawable iconImage1 = iconAcache.getAsDrawable("icon_1");
                Drawable iconImage1S = iconAcache.getAsDrawable("icon_1_s");
                Drawable iconImage2 = iconAcache.getAsDrawable("icon_2");
                Drawable iconImage2S = iconAcache.getAsDrawable("icon_2_s");
                Drawable iconImage3 = iconAcache.getAsDrawable("icon_3");
                Drawable iconImage3S = iconAcache.getAsDrawable("icon_3_s");
                Drawable iconImage4 = iconAcache.getAsDrawable("icon_4");
                Drawable iconImage4S = iconAcache.getAsDrawable("icon_4_s");
                Drawable iconImage5 = iconAcache.getAsDrawable("icon_5");
                Drawable iconImage5S = iconAcache.getAsDrawable("icon_5_s");
                mIvTab1Icon.setImageDrawable(postion == 0 ? iconImage1S : iconImage1);
                mIvTab2Icon.setImageDrawable(postion == 1 ? iconImage2S : iconImage2);
                mIvTab3Icon.setImageDrawable(postion == 2 ? iconImage3S : iconImage3);
                mIvTab4Icon.setImageDrawable(postion == 3 ? iconImage4S : iconImage4);
                mIvTab5Icon.setImageDrawable(postion == 4 ? iconImage5S : iconImage5);

                String text_color_1_s = iconAcache.getAsString("text_color_1_s");
                String text_color_2_s = iconAcache.getAsString("text_color_2_s");
                String text_color_3_s = iconAcache.getAsString("text_color_3_s");
                String text_color_4_s = iconAcache.getAsString("text_color_4_s");
                String text_color_5_s = iconAcache.getAsString("text_color_5_s");
                // Color.parseColor throws on a missing or malformed string. The catch below then
                // redraws every tab in the default style, overwriting any icons already set in
                // this branch.
                int text_color_1_sRsp = Color.parseColor(text_color_1_s);
                int text_color_2_sRsp = Color.parseColor(text_color_2_s);
                int text_color_3_sRsp = Color.parseColor(text_color_3_s);
                int text_color_4_sRsp = Color.parseColor(text_color_4_s);
                int text_color_5_sRsp = Color.parseColor(text_color_5_s);

                mTvTab1Text.setTextColor(postion == 0 ? text_color_1_sRsp : getResources().getColor(R.color.black6));
                mTvTab2Text.setTextColor(postion == 1 ? text_color_2_sRsp : getResources().getColor(R.color.black6));
                mTvTab3Text.setTextColor(postion == 2 ? text_color_3_sRsp : getResources().getColor(R.color.black6));
                mTvTab4Text.setTextColor(postion == 3 ? text_color_4_sRsp : getResources().getColor(R.color.black6));
                mTvTab5Text.setTextColor(postion == 4 ? text_color_5_sRsp : getResources().getColor(R.color.black6));
            }
        } catch (Exception e) {
            // Falls back to the built-in look so a bad cache never leaves the tab bar
            // half-updated.
            selectorTabDefault(postion);
        }
    }
    /**
     * Same result as mode 1 of selectorTab, without the try, so it can serve as the fallback.
     */
    private void selectorTabDefault(int postion) {
        mIvTab1Icon.setImageResource(postion == 0 ? R.drawable.tab_icon_home_hig : R.drawable.tab_icon_home_nor);
        mIvTab2Icon.setImageResource(postion == 1 ? R.drawable.tab_icon_integral_nor_hig : R.drawable.tab_icon_integral_mall);
        mIvTab3Icon.setImageResource(postion == 2 ? R.drawable.tab_icon_vip_hig : R.drawable.tab_icon_vip_nor);
        mIvTab4Icon.setImageResource(postion == 3 ? R.drawable.tab_icon_shopping_cart_hig : R.drawable.tab_icon_shopping_cart_nor);
        mIvTab5Icon.setImageResource(postion == 4 ? R.drawable.tab_icon_my_hig : R.drawable.tab_icon_my_nor);
        mTvTab1Text.setTextColor(postion == 0 ? getResources().getColor(R.color.color_AF31AF) : getResources().getColor(R.color.black6));
        mTvTab2Text.setTextColor(postion == 1 ? getResources().getColor(R.color.color_AF31AF) : getResources().getColor(R.color.black6));
        mTvTab3Text.setTextColor(postion == 2 ? getResources().getColor(R.color.color_AF31AF) : getResources().getColor(R.color.black6));
        mTvTab4Text.setTextColor(postion == 3 ? getResources().getColor(R.color.color_AF31AF) : getResources().getColor(R.color.black6));
        mTvTab5Text.setTextColor(postion == 4 ? getResources().getColor(R.color.color_AF31AF) : getResources().getColor(R.color.black6));
    }
    /**
     * Only ever set to 2, in initData and on event 1123346; nothing shown sets it back to 1.
     */
    private int useIconType = 1;// 1:默认 2:新图标

    /**
     * 接收消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(MessageEvent messageEvent) {
        if (messageEvent.getCode() == 1118481) {
            mSelectorIndex = 1;
            selectorTab(mSelectorIndex);
            showFragment(mSelectorIndex);
        } else if (messageEvent.getCode() == 1124761) {
            // Sets flag "f" before closing every tracked activity, and the 1124488 branch below
            // checks that flag.
            PreferencesUtil.putBoolean("f",true);
            ActivityManagerUtil.getInstance().finishAllActivity();
        } else if (messageEvent.getCode() == 1124488) {
            // Closes this activity only if "f" was stored as true by the branch above.
            if(PreferencesUtil.getBoolean("f",false)){
                finish();
            }
        } else if (messageEvent.getCode() == 1118482) {
            mSelectorIndex = 0;
            selectorTab(mSelectorIndex);
            showFragment(mSelectorIndex);
        } else if (messageEvent.getCode() == 1118484) {
            mSelectorIndex = 4;
            selectorTab(mSelectorIndex);
            showFragment(mSelectorIndex);
        } else if (messageEvent.getCode() == 1319721) {
            mSelectorIndex = 0;
            selectorTab(mSelectorIndex);
            showFragment(mSelectorIndex);
        } else if (messageEvent.getCode() == 2171154) {
            mSelectorIndex = 0;
            selectorTab(mSelectorIndex);
            showFragment(mSelectorIndex);
        } else if (messageEvent.getCode() == 1123346) {
            // Switches to the cached icons and redraws the current tab without moving to another
            // tab.
            useIconType = 2;
            selectorTab(mSelectorIndex);
        } else if (messageEvent.getCode() == 1123394) {
            //默认图标，无需处理
        } else if (messageEvent.getCode() == 1118754) {
            // The bind-info request is asynchronous, so the tab is re-applied straight away
            // without waiting for its result.
            userBindInfo();
            selectorTab(mSelectorIndex);
            showFragment(mSelectorIndex);
        } else if (messageEvent.getCode() == 9512002) {
            mSelectorIndex = 2;
            selectorTab(mSelectorIndex);
            showFragment(mSelectorIndex);
        }

    }

    @Override
    public void onBackPressed() {
        if (mSelectorIndex != 0) {
            mSelectorIndex = 0;
            selectorTab(mSelectorIndex);
            showFragment(mSelectorIndex);
        } else {
            finish();
        }
    }

    /**
     * 获取用户是否绑定微信，1.已绑定
     */
    private void userBindInfo() {
        String userId = PreferencesUtil.getString("ui", true);
        if (userId != null && !userId.isEmpty()) {
            OkGo.<JSONObject>get(UrlUtil.getUserBindInfoURL())
                    .tag(this)
                    .params("userId", userId)
                    .params("platform", 1)
                    .execute(new JsonObjectCallback() {
                        @Override
                        public void onSuccess(Response<JSONObject> response) {
                            JSONObject jso = response.body();
                            int responseCode = jso.getInteger("code");
                            if (responseCode == 200) {
                                jso = JSON.parseObject(jso.getString("data"));
                                // A missing wechatIsBind yields null here, and unboxing it throws.
                                if (jso.getInteger("wechatIsBind") == 1) {
                                    PreferencesUtil.putBoolean("IS_BIND_WX", true);
                                } else {
                                    PreferencesUtil.putBoolean("IS_BIND_WX", false);
                                }
                            }
                            jso.clear();
                        }
                    });
        }
    }

    /**
     * 提示dialog;
     */
    private void showWarningDialog(int type) {
        WarningDialog warningDialog = new WarningDialog(this, type);
        warningDialog.showAnim(new Swing())
                .dismissAnim(new SlideBottomExit())
                .show();
        warningDialog.setOnLeftOrRightClickListener(
                new WarningDialog.OnLeftOrRightClickListener() {
                    @Override
                    public void onLeftClick() {
                        warningDialog.dismiss();
                    }

                    @Override
                    public void onRightClick() {
                        warningDialog.dismiss();
                        finish();
                    }
                });

    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mMineFragment != null) {
            mMineFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saves the tab index so that initData can restore the same tab after recreation.
        outState.putInt("showfragment", mSelectorIndex);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        //使用新的Intent
        setIntent(intent);
        //处理scheme跳转
        startScheme();
    }

    /**
     * Of the URI parts, only the tool_id query parameter affects behavior. For example, a URI with
     * tool_id=25 opens CommodityDetailActivity with goodId 25. If tool_id cannot be parsed as an
     * integer, goodId is 0; an absent or empty tool_id opens nothing.
     */
    private void startScheme() {
        //不同方式的scheme跳转使用Intent来获取数据
        Intent intent = getIntent();
        //获取Scheme
        String scheme = intent.getScheme();
        //获取DataString
        String intentStr = intent.getDataString();

        //获取Uri
        Uri uri = intent.getData();
        if (uri != null) {
            String uriStr = uri.toString();
            //获取Scheme
            String uriScheme = uri.getScheme();

            //获取Host
            String host = uri.getHost();

            //获取Port
            int port = uri.getPort();

            //获取Path
            String path = uri.getPath();

            //获取encodedPath
            String encodedPath = uri.getEncodedPath();

            //获取参数
            String tool_id = uri.getQueryParameter("tool_id");
            //另一种获取参数的方式
            String query = uri.getQuery();

            if (tool_id != null && !tool_id.isEmpty()) {
                int i = 0;
                try {
                    // A non-numeric value throws NumberFormatException, which is ignored, so i
                    // stays 0.
                    i = Integer.valueOf(tool_id);
                } catch (Exception e) {
                }
                startActivity(new Intent(this, CommodityDetailActivity.class).putExtra("goodId", i));
            }
        }
    }

    //退出
    private long exitTime = 0;

    /**
     * A second press within 2000 ms of the last toast closes the activity. For example, a press at
     * t+1500 ms finishes the activity, while a press at t+2500 ms shows the toast again and
     * restarts the window.
     */
    private void exit() {
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            Toast.makeText(getApplicationContext(), "再按一次退出程序",
                    Toast.LENGTH_SHORT).show();
            exitTime = System.currentTimeMillis();
        } else {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        try {
            if(mFragmentManager!=null && mFragmentTag!=null){
                // When the mine tab (index 4) is selected, the fragment stored under tag "mine" has
                // onUpData called on it; if it does not exist, the exception is swallowed.
                if (mSelectorIndex == 4) {
                    // The fragment is looked up by tag instead of through mMineFragment; a missing
                    // fragment makes the cast result null and onUpData throws.
                    TabMineFragment mineFragment = (TabMineFragment) mFragmentManager.findFragmentByTag(mFragmentTag[4]);
                    mineFragment.onUpData();
                }
            }
        } catch (Exception e) {
        }


    }
}
