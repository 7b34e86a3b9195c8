/*
 * Fills the shop's home tab: banner, guide icons, promotion tiles, floors, activities, recommended
 * goods and a category strip tied to a ViewPager of TabMainItemFragment pages. Each section is
 * loaded by an OkGo GET whose callback parses the fastjson body into list fields and notifies an
 * adapter. The AMap listener stores each fix in mLongitude and mLatitude, which requests read at
 * call time, so earlier calls send the defaults. Pull-down refresh reissues the requests through
 * onUpData, and getNewClass ends the spinner through Translate. Lifecycle methods start and
 * release the banner, location client and service.
 */
package com.telrovex.songbeishop.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.adapter.BaseFragmentAdapter;
import com.telrovex.songbeishop.adapter.FlooterAdapter;
import com.telrovex.songbeishop.adapter.GuideAdapter;
import com.telrovex.songbeishop.adapter.MainNearAdapter;
import com.telrovex.songbeishop.adapter.MainNewNearAdapter;
import com.telrovex.songbeishop.adapter.MainTopAdapter;
import com.telrovex.songbeishop.adapter.NewActivityItemAdapter;
import com.telrovex.songbeishop.adapter.NewClasscAdapter;
import com.telrovex.songbeishop.adapter.NewMainGoodAdapter;
import com.telrovex.songbeishop.adapter.SpecialSelectionAdapter;
import com.telrovex.songbeishop.base.BaseFragment;
import com.telrovex.songbeishop.entity.ActicityGood;
import com.telrovex.songbeishop.entity.Community;
import com.telrovex.songbeishop.entity.Guide;
import com.telrovex.songbeishop.entity.HomeBanner;
import com.telrovex.songbeishop.entity.MainGoods;
import com.telrovex.songbeishop.entity.MainTop;
import com.telrovex.songbeishop.entity.MessageEvent;
import com.telrovex.songbeishop.entity.MustBuy;
import com.telrovex.songbeishop.entity.NewNearStore;
import com.telrovex.songbeishop.entity.NewsInfo;
import com.telrovex.songbeishop.entity.StoreInfo;
import com.telrovex.songbeishop.entity.UpperShelf;
import com.telrovex.songbeishop.entity.UserInfo;
import com.telrovex.songbeishop.newmodel.FloorModel;
import com.telrovex.songbeishop.newmodel.NewActivityItem;
import com.telrovex.songbeishop.newmodel.NewClass;
import com.telrovex.songbeishop.other.BindEventBus;
import com.telrovex.songbeishop.other.GetMainTipService;
import com.telrovex.songbeishop.other.HomeBannerGlide;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.push.PushUtils;
import com.telrovex.songbeishop.ui.activity.CommodityDetailActivity;
import com.telrovex.songbeishop.ui.activity.CommonWebActivity;
import com.telrovex.songbeishop.ui.activity.MallGoodsClassifyActivity;
import com.telrovex.songbeishop.ui.activity.WeexWebAllUseActivity;
import com.telrovex.songbeishop.ui.activity.MainActivity;
import com.telrovex.songbeishop.ui.activity.NewCaptureActivity;
import com.telrovex.songbeishop.ui.activity.NewLoginActivity;
import com.telrovex.songbeishop.ui.activity.NewsClassActivity;
import com.telrovex.songbeishop.ui.activity.PayBusinessActivity2;
import com.telrovex.songbeishop.ui.activity.ProcurementClassificationActivity;
import com.telrovex.songbeishop.ui.activity.RecommendGoodsActivity;
import com.telrovex.songbeishop.ui.activity.ShareActivity;
import com.telrovex.songbeishop.ui.activity.StoreTypeActivity;
import com.telrovex.songbeishop.ui.search.SearchActivity;
import com.telrovex.songbeishop.ui.test.CustomeRecyclerView;
import com.telrovex.songbeishop.util.ACache;
import com.telrovex.songbeishop.util.AppBarLayoutStateChangeListener;
import com.telrovex.songbeishop.util.EventBusUtil;
import com.telrovex.songbeishop.util.LocationServiceUtil;
import com.telrovex.songbeishop.util.NetworkUtil;
import com.telrovex.songbeishop.util.NotificationUtil;
import com.telrovex.songbeishop.util.PermissionPageUtils;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.util.StatisticsUtils;
import com.telrovex.songbeishop.util.ToastUtil;
import com.telrovex.songbeishop.util.UrlUtil;
import com.telrovex.songbeishop.util.newTransFormer;
import com.telrovex.songbeishop.utils.JumpActivityByTypeId;
import com.telrovex.songbeishop.utils.OnStartLocation;
import com.telrovex.songbeishop.utils.permission.IOnPermissionCamera;
import com.telrovex.songbeishop.utils.permission.IOnPermissionLocation;
import com.telrovex.songbeishop.utils.permission.PermissionUtil;
import com.telrovex.songbeishop.view.CustomTextSwitcher;
import com.telrovex.songbeishop.view.FlashScreenDialog;
import com.telrovex.songbeishop.view.MessageAlertDialog;
import com.telrovex.songbeishop.view.RegistDilaog;
import com.telrovex.songbeishop.view.TipDialog;
import com.telrovex.songbeishop.view.TipView;
import com.telrovex.songbeishop.view.WarningDialog;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.zhy.autolayout.utils.AutoUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.Nullable;

import pl.droidsonroids.gif.GifImageView;

/**
 * 类说明：首页
 *
 */
@BindEventBus
@SuppressLint("ValidFragment")
public class TabMainFragment extends BaseFragment implements OnStartLocation {

    public static final int LOCATION_CODE = 301;
    @BindView(R.id.activityhour)
    @Nullable
    TextView activityHour;
    @BindView(R.id.activitysecond)
    @Nullable
    TextView activitySecond;
    private Long activityTime;
    @BindView(R.id.activiymin)
    @Nullable
    TextView activiyMin;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.bulkPurchaseInto)
    GifImageView bulkPurchaseInto;
    @BindView(R.id.inSiseBg)
    LinearLayout inSiseBg;
    @BindView(R.id.ivScaing)
    ImageView ivScaing;
    @BindView(R.id.ivSpecialSale)
    ImageView ivSpecialSale;
    @BindView(R.id.ll_community_upperShelf)
    @Nullable
    LinearLayout ll_community_upperShelf;
    private LocationManager locationManager;
    private float mAlpha;
    private GuideAdapter mGuideAdapter;
    /**
     * Adapter for the activity-level guide RecyclerView built in guideIcon; it is a different
     * GuideAdapter class from the imported one, so the type is written with its full package.
     */
    private com.telrovex.songbeishop.ui.test.GuideAdapter mGuideAdapterNew;
    @BindView(R.id.iv_community_left)
    @Nullable
    ImageView mIvCommunityLeft;
    @BindView(R.id.iv_community_right_bottom)
    @Nullable
    ImageView mIvCommunityRightBottom;
    @BindView(R.id.iv_community_right_top)
    @Nullable
    ImageView mIvCommunityRightTop;
    @BindView(R.id.iv_maintab_top)
    @Nullable
    ImageView mIvTop;
    /**
     * Found in the host activity's view tree, not this fragment's layout, during initData;
     * guideIcon installs its adapter on every community response, while showMaintabOrCustome
     * decides whether its container is visible.
     */
    private CustomeRecyclerView mRecyclerView;
    @BindView(R.id.srl_maintab_refresh)
    @Nullable
    SmartRefreshLayout mSrlRefresh;
    @BindView(R.id.tv_maintab_news)
    @Nullable
    TipView mTvNew;
    @BindView(R.id.mainCoor)
    CoordinatorLayout mainCoor;
    @BindView(R.id.mainHome)
    LinearLayout mainHome;
    @BindView(R.id.mainTiele)
    @Nullable
    LinearLayout mainTiele;
    @BindView(R.id.noData)
    LinearLayout noData;
    @BindView(R.id.outSiseBg)
    LinearLayout outSiseBg;
    @BindView(R.id.riderTv)
    TextView riderTv;
    @BindView(R.id.rl_maintab_item)
    @Nullable
    RelativeLayout rl_maintab_item;
    /**
     * Also taken from the activity's view tree; guideIcon turns it into a scroll indicator for
     * mRecyclerView, so its thumb must be a GradientDrawable or the casts there throw
     * ClassCastException.
     */
    private SeekBar seekBar;
    @BindView(R.id.titleHightc)
    View titleHightc;
    @BindView(R.id.top_carton)
    @Nullable
    GifImageView topCarton;
    /**
     * City of the last successful fix; it is empty until then, and it is sent as addressName by
     * getActivityList and appended to the community page URL.
     */
    private String city = "";
    /**
     * Countdown for the splash dialog driven by goToMain; starting at 3 it yields ticks 2, 1 and
     * then 0, and at 0 the dialog is dismissed.
     */
    int myCount = 3;
    private Intent mIntent;
    private Handler mHandler;
    /**
     * True for a pull-down refresh, false after a load-more gesture; getNewClass passes it to
     * Translate to choose between finishRefresh and finishLoadMore.
     */
    private boolean mUpOrDown;
    private int mPageNumber = 1;
    /**
     * Banner entries from the last getBanner response; the banner's page and click callbacks index
     * it by position, so they rely on getBanner having succeeded before the banner shows pages.
     */
    private JSONArray mUsejsonArray;
    /**
     * Banner entry last selected or clicked; the EXPANDED branch of the app bar listener reads its
     * bannerColourValue to restore the title colour, and that branch's try swallows the failure
     * while this is still null.
     */
    private JSONObject mBandderItem;
    private int SCREENHEIGHT = ScreenUtils.getScreenHeight();
    private ACache screenAcache;
    @BindView(R.id.rl_custome_recyclerView)
    @Nullable
    RelativeLayout rl_custome_recyclerView;
    /**
     * 分类导航菜单
     */
    @BindView(R.id.rv_maintab_item)
    @Nullable
    RecyclerView mRvItemList;
    private MainTopAdapter mMainTopAdapter;
    private ArrayList<MainTop> mMainTops;//分类导航
    private ArrayList<Guide> mGuide;
    private ArrayList<Community> mCommunitys;
    private ArrayList<UpperShelf> mUpperShelfs;
    /**
     * Last entry parsed from the specialSale array; the ivSpecialSale click listener reads this
     * field when tapped, so a tap follows the last entry of the latest response.
     */
    private MustBuy specialSale;
    private ArrayList<MustBuy> mSpecialSale;

    private ArrayList<MustBuy> mMustBuys;
    /**
     * 今日推荐商品列表
     */
    private NewMainGoodAdapter mMainGoodAdapter;
    private ArrayList<MainGoods> mMainGoods;//推荐商品
    private ArrayList<ActicityGood> mActicityGoods;//活动商品
    private ArrayList<View> mActicityGoodsView;//活动商品的view
    private FlooterAdapter mFlooterAdapter;
    @BindView(R.id.myflooter)
    RecyclerView myFlooter;
    @BindView(R.id.changBg)
    RelativeLayout changBg;
    @BindView(R.id.rv_today_goods)
    @Nullable
    RecyclerView rv_today_goods;// 今日推荐 商品集
    @BindView(R.id.actvitySbList)
    RecyclerView actvitySbList;
    private NewActivityItemAdapter mNewActivityItemAdapter;
    /**
     * Backing list handed to mNewActivityItemAdapter; getActivityList clears and refills this same
     * instance so the adapter keeps pointing at current data.
     */
    private ArrayList<NewActivityItem> mNewActivityItems = new ArrayList<>();

    @BindView(R.id.classTitle_1)
    RecyclerView classTitle_1;// 新版首页分类标题
    @BindView(R.id.specialSelectionRy)
    RecyclerView specialSelectionRy;//专场的精选
    private SpecialSelectionAdapter mSpecialSelectionAdapter;
    private NewClasscAdapter mNewClasscAdapter;
    /**
     * Category tabs shared by mNewClasscAdapter, the tab click listener and the ViewPager
     * listener. Index i of this list matches page i and fragments.get(i). The choose flag marks
     * the selected tab, and nextStaus follows the app bar state.
     */
    private ArrayList<NewClass> mNewClass = new ArrayList<>();
    private ArrayList<MustBuy> mSpecialSelection;

    @BindView(R.id.classViewPager)
    ViewPager classViewPager;// 新版首页框架
    BaseFragmentAdapter mBaseFragmentAdapter;
    /**
     * One TabMainItemFragment per category, rebuilt by getNewClass and handed to the ViewPager
     * adapter in the same order as mNewClass.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Set to 1 when a tab is tapped, so the ViewPager's onPageSelected for that programmatic page
     * change skips its own tab syncing once and resets the flag to 0.
     */
    private int clickflage = 0;
    /**
     * Last selected category index; comparing it with the new index tells the listeners which
     * direction to scroll the tab strip.
     */
    private int oldPosition = 0;

    /**
     * 附近商品（头部）
     */
    @BindView(R.id.mynearl)
    @Nullable
    LinearLayout mynearl;
    @BindView(R.id.bn_maintab_banner)
    @Nullable
    Banner mBnBanner;
    /**
     * 附近商家
     */
    @BindView(R.id.rv_maintab_shop)
    @Nullable
    RecyclerView mRvShop;
    @BindView(R.id.tvScaing)
    TextView tvScaing;
    @BindView(R.id.ivSearch)
    ImageView ivSearch;
    @BindView(R.id.tvSearch)
    TextView tvSearch;
    /**
     * Set to 1 by the COLLAPSED and INTERMEDIATE app bar states and back to 0 by EXPANDED. Banner
     * page changes tint the title bar with the banner colour only while it is 0, and white
     * otherwise.
     */
    private int isBanderColor = 0;//0表示以图片为主 1表示以安卓代码为主
    /**
     * 脚布局
     */

    private View mFooter;
    private GridLayoutManager mGridLayoutManager;
    private MainNearAdapter mMainNearAdapter;
    private MainNewNearAdapter mMainNewNearAdapter;
    private ArrayList<StoreInfo> mNearStores;
    private ArrayList<NewNearStore> mNewNearStores;
    //资讯
    private ArrayList<String> mNews;
    /**
     * view 切换
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Mirrors visibility into mIsShowTip: false while a fragment transaction hides the tab,
        // true when it is shown again; onResume and onPause keep the same flag in step.
        if (hidden) {
            mIsShowTip = false;
        } else {
            mIsShowTip = true;
        }
    }

    private boolean mIsShowTip = true;

    /**
     * 定位相关
     ****************************************************************************************************************/
    private LocationServiceUtil mLocationService;
    /**
     * Default coordinates used until the first successful fix. Every request that sends lng and
     * lat reads these fields at call time, so calls made earlier carry these defaults.
     */
    private double mLongitude=113.30099;//当前经度
    private double mLatitude=22.21871;//当前纬度
    /**
     * Banner height less the status bar and 100 px, computed in initData; for example a 600 px
     * banner with a 72 px status bar gives 428.
     */
    private int height;
    FlashScreenDialog mFlashScreenDialog;
    /**
     * Splash countdown: each message with what == 1 lowers myCount. While the count stays above
     * zero, it reschedules itself one second later and shows the remaining count in the dialog's
     * skip text; at zero it dismisses the dialog. From 3 that is two reposts, then a dismiss. The
     * no-argument Handler binds to the looper of the thread that builds the fragment.
     */
    private Handler goToMain = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    myCount = myCount - 1;
                    if (myCount > 0) {
                        try {
                            // The next tick is scheduled before the text update, so an exception
                            // from the dialog view, which the empty catch swallows, does not stop
                            // the countdown.
                            sendEmptyMessageDelayed(1, 1000);
                            if (mFlashScreenDialog != null)
                                mFlashScreenDialog.getJumpTv().setText(myCount + "跳过");
                        } catch (Exception ex) {

                        }
                    }
                    // Reached only on the tick that takes the count from 1 to 0, because no
                    // further message is scheduled once the count is not positive.
                    if (myCount == 0) {
                        // 倒计时完成后自动消失
                        mFlashScreenDialog.dismiss();
                    }

                    break;

                default:
                    break;
            }
        }
    };
    private final int SENDGETGOODS = 8548;
    /**
     * Reset to 0 by onUpData at the start of each pull-down refresh.
     */
    private int getCount = 0;
    private int mstart = 1;
    private int pageSize = 6;
    private boolean isTimerun = false;
    /**
     * Last entries parsed by queryAppHomeCommunity for the right-top, left and right-bottom tiles;
     * clickView checks each for null, so before the first response those tiles ignore taps.
     */
    private UpperShelf upperShelf = null;
    private Community community = null;
    private MustBuy mustBuy = null;
    Handler handler = new Handler();
    /**
     * Cleared when a fix fails, and set once the listener's first callback has run getNearInfo and
     * queryAppHomeCommunity.
     */
    private boolean isGetLocation = false;
    private int GOTOLOGIN = 8899;
    private boolean isdoing = true;
    private String locationProvider = null;

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_tab_main, container, false);
    }

    /**
     * Creates every list and adapter before issuing the first requests, since the callbacks write
     * into those lists. The requests run asynchronously and their responses can arrive in any
     * order, so no callback can rely on another having run.
     */
    @Override
    protected void initData() {
        screenAcache = ACache.get(getActivity());
        mFloorModels = new ArrayList<>();
        mFlooterAdapter = new FlooterAdapter(R.layout.floor_item, mFloorModels, getActivity());

        // Both scroll directions are disabled so the floor list measures all its rows and the
        // surrounding coordinator layout does the scrolling; the lists built below use the same
        // trick.
        myFlooter.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        myFlooter.setAdapter(mFlooterAdapter);


        mJumpActivityByTypeId = new JumpActivityByTypeId(this);
        // Re-fetches the banner by id through $, replacing the ButterKnife-bound reference before
        // the listeners are attached.
        mBnBanner = (Banner) $(R.id.bn_maintab_banner);
        mBnBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Reads the entry for the newly shown page from mUsejsonArray; Color.parseColor
                // throws IllegalArgumentException if bannerColourValue is not a colour string such
                // as #RRGGBB.
                mBandderItem = (JSONObject) mUsejsonArray.get(position);
                if (isBanderColor == 0) {
                    mainTiele.setBackgroundColor(Color.parseColor(mBandderItem.getString("bannerColourValue")));
                    changBg.setBackgroundColor(Color.parseColor(mBandderItem.getString("bannerColourValue")));

                } else {
                    mainTiele.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    changBg.setBackgroundColor(Color.parseColor("#FFFFFF"));
                }


            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mBnBanner.setOnBannerListener(new OnBannerListener() {   //点击轮播图，按跳转类型跳转
            @Override
            public void OnBannerClick(int position) {
                // jumpType arrives as a string and is parsed with Integer.valueOf, which throws
                // NumberFormatException for a missing or non-numeric value; the entry's url is
                // passed in both URL slots of go.
                mBandderItem = (JSONObject) mUsejsonArray.get(position);
                mJumpActivityByTypeId.go(Integer.valueOf(mBandderItem.getString("jumpType")), mLongitude, mLatitude, mBandderItem.getString("url"), mBandderItem.getString("url"),
                        mBandderItem.getString("title"), mContext, null);
                // Reports the banner tap as the click_bander analytics event after navigation
                // starts.
                StatisticsUtils.UmEven(getActivity(),"click_bander");
            }
        });


        // Asks for location permission. On grant it starts locating; on denial it clears the
        // pending nearby-shop jump and asks for the permission in a toast. startLocation is also
        // called directly below, so a grant calls start() a second time on the same
        // LocationServiceUtil, which is created only once.
        new PermissionUtil(mContext, new IOnPermissionLocation() {

            @Override
            public void onGranted() {
                startLocation();//开始定位获取位置信息
            }

            @Override
            public void onDenied() {
                isGetLocationToMore = false;
                Toast.makeText(mContext, "请给予定位权限！", Toast.LENGTH_LONG).show();
            }
        }).startPermissionLocation();


        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        startLocation();
        // An invisible footer with load-more disabled leaves pull-down refresh as the only
        // gesture, so the load-more branch of the refresh listener stays idle.
        ClassicsFooter footer = new ClassicsFooter(mContext);
        footer.setVisibility(View.INVISIBLE);
        mSrlRefresh.setRefreshFooter(footer);
        mSrlRefresh.setEnableLoadMore(false);
        // The register prompt appears only while the show preference is false; showRegistDiaolog
        // writes true as soon as it displays, so it appears once.
        if (!PreferencesUtil.getBoolean("show", false)) {
            showRegistDiaolog();
        }
        mMainTops = new ArrayList<>(10);// 分类导航
        getNewGoodsInfo();//拿到今日推荐商品信息
        mNews = new ArrayList<>(5);// 资讯
        mNewNearStores = new ArrayList<>();//新附近商家列表
        mMainNewNearAdapter = new MainNewNearAdapter(R.layout.layout_main_near_body, mNewNearStores, mContext);
        // Vertical list of nearby shops that does not scroll itself; getNearInfo hides it along
        // with its header.
        mRvShop.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        mRvShop.setAdapter(mMainNewNearAdapter);
        mMainGoods = new ArrayList<>();//推荐商品
        mActicityGoods = new ArrayList<>();//活动商品
        mActicityGoodsView = new ArrayList<>();//活动商品view
        mMainGoodAdapter = new NewMainGoodAdapter(R.layout.item_maintab_goods, mMainGoods, mContext);


        mGridLayoutManager = new GridLayoutManager(mContext, 2) {

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        ViewGroup.LayoutParams bannerParams = mBnBanner.getLayoutParams();
        // Looks up the platform status_bar_height dimension by name, the same lookup
        // getStatusBarHeight performs, to size the height field.
        int resourceId = getContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight = getContext().getResources().getDimensionPixelSize(resourceId);
        height = bannerParams.height - statusBarHeight - 100;


        // Load-more footer view, inflated without a parent and scaled by AutoUtils.
        mFooter = LayoutInflater.from(mContext).inflate(R.layout.layout_footer, null, false);// 拿到加载更多脚布局
        AutoUtils.auto(mFooter);

        // Activity banners from getActivityList; the adapter holds mNewActivityItems by reference.
        mNewActivityItemAdapter = new NewActivityItemAdapter(R.layout.layout_main_activity, mNewActivityItems);
        actvitySbList.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        actvitySbList.setAdapter(mNewActivityItemAdapter);

        //分类导航
        mNewClasscAdapter = new NewClasscAdapter(R.layout.layout_new_class_title, mNewClass);
        // A one-span horizontal StaggeredGridLayoutManager makes the category titles a single
        // scrolling row; the listeners in initEvent move it with scrollToPosition.
        classTitle_1.setLayoutManager(new StaggeredGridLayoutManager(1, LinearLayoutManager.HORIZONTAL) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        classTitle_1.setAdapter(mNewClasscAdapter);

        //专场的精选
        mSpecialSelection = new ArrayList<>();
        mSpecialSelectionAdapter = new SpecialSelectionAdapter(R.layout.layout_specialselection_item, mSpecialSelection);
        // Three-column grid for the special selection items filled by queryAppHomeCommunity.
        specialSelectionRy.setLayoutManager(new GridLayoutManager(getActivity(), 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        specialSelectionRy.setAdapter(mSpecialSelectionAdapter);

        // Shared URL builder; getBestNew appends to it without creating a new one, so it must
        // exist before that request returns.
        mBuffer = new StringBuffer();
        // Initial request batch; onUpData reissues the same calls on refresh.
        getBanner();
        getFlooter();
        getNewsInfo();
        getBestNew();
        getNewClass();
        userBindInfo();//拿到绑定微信的状态信息
        getSearchHotword();

        // Starts the tip service with an intent kept in mIntent, so onDestroy can stop the same
        // service.
        mIntent = new Intent(mContext, GetMainTipService.class);
        mContext.startService(mIntent);


        // The u preference holds the stored user as JSON. A null parse result means no user, which
        // hides the bulk purchase entry; user types 3 and 4 also hide it. onUpData and onResume
        // repeat this check.
        UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);

        if (userInfo != null) {

            getUserCenter(userInfo.getId() + "");
            if (userInfo.getUserType() != 3 && userInfo.getUserType() != 4) {
                bulkPurchaseInto.setVisibility(View.VISIBLE);
            } else {
                bulkPurchaseInto.setVisibility(View.GONE);

            }
        } else {
            bulkPurchaseInto.setVisibility(View.GONE);

        }

        // These two views live in the host activity's layout, so the fragment must be attached to
        // an activity that contains them or guideIcon throws NullPointerException.
        mRecyclerView = getActivity().findViewById(R.id.recyclerView);
        seekBar = getActivity().findViewById(R.id.slide_indicator_point);
        mGuide = new ArrayList<>();//导航菜单
        mCommunitys = new ArrayList<>();//社区信息

        mUpperShelfs = new ArrayList<>();//上架信息

        mSpecialSale = new ArrayList<>();//专场信息

        mMustBuys = new ArrayList<>();//必买信息
        // Sends lng=0.0 and lat=0.0 for a first community response; the location listener calls it
        // again with the fix's coordinates after its first callback.
        queryAppHomeCommunity(0, 0);

        // Prompts to enable notifications when they are off: at once if no dismissal time is
        // stored, otherwise only when isnewDay reports that enough time has passed since the last
        // dismissal.
        boolean isOpen = NotificationUtil.isNotificationEnabled(getActivity());
        if (!isOpen) {//通知未打开时提示去打开
            if (PreferencesUtil.getLong("oldtime", 0) == 0) {
                showMessageAlertDialog();
            } else {
                long oldtime = PreferencesUtil.getLong("oldtime", 0);
                long nowtime = System.currentTimeMillis();
                if (isnewDay(oldtime, nowtime)) {
                    showMessageAlertDialog();
                }
            }
        }

        // Sizes the titleHightc spacer to the status bar height so the title content sits below
        // the status bar; the layout params must be LinearLayout params or the cast throws.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) titleHightc.getLayoutParams();
        params.height = getStatusBarHeight(getActivity());
        titleHightc.setLayoutParams(params);
        Log.e("测试标题栏高度", getStatusBarHeight(getActivity()) + "");
    }

    /**
     * 获取系统状态栏高度
     *
     * @param context 上下文
     */
    public static int getStatusBarHeight(Context context) {
        // Reads the platform status_bar_height dimension in pixels by resource name.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return context.getResources().getDimensionPixelSize(resourceId);
    }

    /**
     * Both stamps are formatted to second precision and parsed back, which drops milliseconds; the
     * difference is then split into days, hours, minutes and seconds. The method returns true only
     * when the hours left after removing whole days exceed 10. So 11 h 30 min gives day 0, hour 11
     * and true; 26 h gives day 1, hour 2 and false; 10 h 59 min gives false. A negative difference
     * gives a negative hour and false. A parse failure is printed and returns false.
     */
    private boolean isnewDay(long oldtime, long nowtime) {


        boolean isDay = false;
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date d1 = format.parse(stampToDate(nowtime));
            Date d2 = format.parse(stampToDate(oldtime));
            //毫秒ms
            Long diff = d1.getTime() - d2.getTime();
            Long day = diff / (24 * 60 * 60 * 1000);
            Long hour = diff / (60 * 60 * 1000) - day * 24;
            Long min = diff / 60000 - day * 24 * 60 - hour * 60;
            Long second = diff / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60;
            Log.e("测试秒", second + "");
            if (hour > 10) {
                isDay = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return isDay;
    }

    /**
     * 将时间转化为时间戳
     *
     * @param time
     * @return
     */
    public String dateToStamp(String time) throws ParseException {
        // Parses a yyyy-MM-dd HH:mm:ss string in the device's default time zone and returns its
        // epoch milliseconds as a decimal string; a malformed string raises ParseException to the
        // caller.
        String res;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = simpleDateFormat.parse(time);
        long ts = date.getTime();
        res = String.valueOf(ts);
        return res;
    }

    /**
     * Formats epoch milliseconds as yyyy-MM-dd HH:mm:ss in the device's default time zone,
     * dropping the milliseconds; isnewDay relies on this format to parse the value back.
     */
    public String stampToDate(long timeMillis) {
        String res;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date(timeMillis);
        res = simpleDateFormat.format(date);
        return res;
    }

    /**
     * Only the two buttons record the current time in oldtime; closing the dialog by touching
     * outside records nothing, so the prompt returns the next time initData runs.
     */
    private void showMessageAlertDialog() {
        MessageAlertDialog mMessageAlertDialog = new MessageAlertDialog(getActivity());
        mMessageAlertDialog.setCanceledOnTouchOutside(true);
        mMessageAlertDialog.show();

        mMessageAlertDialog.findViewById(R.id.closeImage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMessageAlertDialog.dismiss();
                PreferencesUtil.putLong("oldtime", System.currentTimeMillis());
            }
        });

        mMessageAlertDialog.findViewById(R.id.openMessage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMessageAlertDialog.dismiss();
                PreferencesUtil.putLong("oldtime", System.currentTimeMillis());
                // Opens the system notification settings after the dismissal time is stored.
                gotoSet(getActivity());
            }
        });
    }

    /**
     * Builds the notification settings intent by API level. API 26 and above pass the package as
     * EXTRA_APP_PACKAGE; 21 to 25 pass app_package and app_uid extras; older versions fall back to
     * the app details page. The result returns to onActivityResult with REQUEST_CODE_NO, a code
     * that method does not act on.
     */
    public void gotoSet(Context context) {
        Intent intent = new Intent();

        if (Build.VERSION.SDK_INT >= 26) {
            // android 8.0及以上
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else if (Build.VERSION.SDK_INT >= 21) {
            // android 5.0-7.0
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra("app_package", context.getPackageName());
            intent.putExtra("app_uid", context.getApplicationInfo().uid);
        } else {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivityForResult(intent, REQUEST_CODE_NO);
    }

    private final int REQUEST_CODE_NO = 6344;

    /**
     * Fetches search hot words with hotwordType 1 and, when the list is not empty, binds them to
     * searchSwitcher, which swaps words with the down-up animations every 3000 ms.
     */
    private void getSearchHotword() {
        ((GetRequest) OkGo.get(UrlUtil.getSearchHotword()).tag(this)).params("hotwordType", 1)
                .execute(new JsonObjectCallback() {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject data = response.body();
                        Log.e("获取搜索框热词", data.toString());
                        if (data.getInteger("code") == 200) {
                            JSONArray jsonArray = JSONArray.parseArray(data.getString("data"));
                            if (jsonArray != null) {
                                // Copies each entry's string form into an array of the same size,
                                // the form bindData takes.
                                String[] strings = new String[jsonArray.size()];
                                for (int x = 0; x < jsonArray.size(); x++) {
                                    strings[x] = jsonArray.get(x).toString();
                                }
                                if (jsonArray.size() > 0) {
                                    searchSwitcher.setInAnimation(R.anim.animation_down_up_in_animation)
                                            .setOutAnimation(R.anim.animation_down_up_out_animation)
                                            .bindData(strings)
                                            .startSwitch(3000);
                                }
                            }
                        } else {
                            ToastUtil.showShort(data.getString("message"));
                        }
                        // Empties the parsed body after use; the other callbacks in this class end
                        // the same way.
                        data.clear();
                    }

                    @Override
                    public void onError(Response<JSONObject> response) {
                        // A failed request ends any pull-down refresh in progress with a failure
                        // result.
                        mSrlRefresh.finishRefresh(false);
                        super.onError(response);
                    }
                });
    }

    /**
     * Rotating hot-word view filled by getSearchHotword.
     */
    @BindView(R.id.searchSwitcher)
    CustomTextSwitcher searchSwitcher;

    /**
     * 获取用户详情信息
     *
     * @param userId 用户id
     */
    private void getUserCenter(String userId) {
        ((GetRequest) OkGo.get(UrlUtil.getUserInfoURL()).tag(this)).params("userId", userId)
                .execute(new JsonObjectCallback() {
                    // Loads the user record. A 200 response ends a running refresh successfully,
                    // and a status of 5 opens a WarningDialog whose two buttons both log the user
                    // out. Any other code shows the server message only when a user is still
                    // stored.
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject data = response.body();
                        Log.e("测试登录", data.toString());
                        if (data.getInteger("code") == 200) {
                            if (mSrlRefresh != null) {
                                mSrlRefresh.finishRefresh(true);
                            }
                            String json = data.getString("data");
                            UserInfo userInfo = JSON.parseObject(json, UserInfo.class);


                            // Both dialog buttons run the same logout. They unbind the push alias
                            // and tag, post the unregister event, and blank the stored session,
                            // location and search-history preferences. Then they open the login
                            // screen.
                            if (userInfo.getStatus() == 5) {
                                WarningDialog mWarningDialog = new WarningDialog(getActivity(), 24, "");
                                mWarningDialog.show();
                                mWarningDialog.setOnLeftOrRightClickListener(new WarningDialog.OnLeftOrRightClickListener() {
                                    @Override
                                    public void onLeftClick() {
                                        mWarningDialog.dismiss();
                                        // Reads the stored id and type before the preferences
                                        // below are blanked, since the push calls need the old
                                        // values.
                                        String u = PreferencesUtil.getString("ui", true);// 用户id
                                        String userType = PreferencesUtil.getString("ut", true);// 用户类型
                                        PushUtils.deleteAlias(u);
                                        PushUtils.deletePushTag(Integer.valueOf(userType));
                                        Log.e("136", "解绑时的u: " + u);
                                        EventBusUtil.post(new MessageEvent<>(1119027));// 极光反注册
                                        PreferencesUtil.putString("u", "");//用户信息
                                        PreferencesUtil.putString("ui", "");// 用户id
                                        PreferencesUtil.putString("i", "");// 令牌
                                        PreferencesUtil.putString("ut", "");// 用户类型
                                        PreferencesUtil.putString("longitude", "");//经度
                                        PreferencesUtil.putString("latitude", "");//纬度
                                        PreferencesUtil.putString("location", "");//地址
                                        PreferencesUtil.putString("isStorage", "");
                                        PreferencesUtil.putString("search_hypermarket_word", "");//超市的历史搜索
                                        PreferencesUtil.putString("search_alliance_store_word", "");
                                        startActivity(NewLoginActivity.class);
                                    }

                                    @Override
                                    public void onRightClick() {
                                        mWarningDialog.dismiss();
                                        String u = PreferencesUtil.getString("ui", true);// 用户id
                                        String userType = PreferencesUtil.getString("ut", true);// 用户类型
                                        // Here the push calls are wrapped, so an exception such as
                                        // NumberFormatException from Integer.valueOf on a
                                        // non-numeric stored type is swallowed and the logout
                                        // still completes.
                                        try {
                                            PushUtils.deleteAlias(u);
                                            PushUtils.deletePushTag(Integer.valueOf(userType));
                                        } catch (Exception ex) {

                                        }
                                        Log.e("136", "解绑时的u: " + u);
                                        EventBusUtil.post(new MessageEvent<>(1119027));// 极光反注册
                                        PreferencesUtil.putString("u", "");//用户信息
                                        PreferencesUtil.putString("ui", "");// 用户id
                                        PreferencesUtil.putString("i", "");// 令牌
                                        PreferencesUtil.putString("ut", "");// 用户类型
                                        PreferencesUtil.putString("longitude", "");//经度
                                        PreferencesUtil.putString("latitude", "");//纬度
                                        PreferencesUtil.putString("location", "");//地址
                                        PreferencesUtil.putString("isStorage", "");
                                        PreferencesUtil.putString("search_hypermarket_word", "");//超市的历史搜索
                                        PreferencesUtil.putString("search_alliance_store_word", "");
                                        startActivity(NewLoginActivity.class);
                                    }
                                });

                            }

                        } else {
                            // On a non-200 code the message is shown only when a user is still
                            // stored, so a logged-out state stays silent.
                            UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);// 用户信息
                            if (userInfo != null) {
                                ToastUtil.showShort(data.getString("message"));
                            }
                        }
                        data.clear();
                    }

                    @Override
                    public void onError(Response<JSONObject> response) {
                        // Ends a running refresh with a failure result before the base callback
                        // handles the error.
                        mSrlRefresh.finishRefresh(false);
                        super.onError(response);
                    }
                });
    }

    /**
     * Lays out the guide entries as a two-row horizontal grid in the activity-level mRecyclerView
     * and turns seekBar into its scroll indicator. The thumb is cast to GradientDrawable, so the
     * seek bar's thumb must be a shape drawable; its size is set to 60 by 6 here and to 60 by 10
     * on every scroll.
     */
    private void guideIcon() {
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2, GridLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRecyclerView.setLayoutManager(layoutManager);
        mGuideAdapterNew = new com.telrovex.songbeishop.ui.test.GuideAdapter(getContext(), mGuide, this);
        mRecyclerView.setAdapter(mGuideAdapterNew);
        seekBar.setPadding(0, 0, 0, 0);
        seekBar.setThumbOffset(0);
        GradientDrawable gradientDrawable = (GradientDrawable) seekBar.getThumb();
        gradientDrawable.setSize(60, 6);
        GradientDrawable mGroupDrawable = (GradientDrawable) seekBar.getThumb();
        mGroupDrawable.setSize(60, 6);
        // Maps the scroll position onto the seek bar: max is range minus extent, and progress is
        // the offset. With range 2000 and extent 1080, max is 920, and an offset of 460 puts the
        // thumb halfway. RecyclerView reports dx of 0 after layout passes, which resets progress
        // to 0.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int extent = mRecyclerView.computeHorizontalScrollExtent();
                int range = mRecyclerView.computeHorizontalScrollRange();
                int offset = mRecyclerView.computeHorizontalScrollOffset();
                Log.i("dx------", range + "****" + extent + "****" + offset);
                GradientDrawable gradientDrawable = (GradientDrawable) seekBar.getThumb();
                gradientDrawable.setSize(60, 10);
                seekBar.setMax(range - extent);

                if (dx == 0) {
                    //计算seekbar滑动
                    seekBar.setProgress(0);
                } else if (dx > 0) {
                    // 右滑
                    Log.i("dx------", "右滑");
                    seekBar.setProgress(offset);
                } else if (dx < 0) {
                    // 左滑
                    Log.i("dx------", "左滑");
                    seekBar.setProgress(offset);
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }

    /**
     * 启动位置请求
     */
    public void startLocation() {
        // Creates the location client and registers mListener only on the first call. Repeated
        // calls from permission grants, settings results and Start just call start() again on one
        // client.
        if (mLocationService == null) {
            mLocationService = new LocationServiceUtil(mContext);
            mLocationService.registerListener(mListener);
        }
        mLocationService.start();
    }

    /**
     * Handles each AMap fix. A fix with error code 0 updates the coordinates, city and stored
     * location, then requests the new-user tiles, rider count and activity list; if a nearby-shop
     * jump is pending, it opens StoreTypeActivity once. An error requests the tiles with zero
     * coordinates, hides the nearby section and picks a notice panel by permission and network.
     * The first callback of either kind also runs getNearInfo and queryAppHomeCommunity. A null
     * location shows the permission notice.
     */
    private AMapLocationListener mListener = new AMapLocationListener() {
        // Belongs to this listener instance, which lives as long as the fragment, so the
        // first-callback block runs once per fragment.
        private boolean isFrist;

        @Override
        public void onLocationChanged(AMapLocation location) {

            if (null != location) {
                if (location.getErrorCode() == 0) {
                    city = location.getCity();
                    mLatitude = location.getLatitude();
                    mLongitude = location.getLongitude();
                    // Stores the fix as strings under longitude, latitude, location and address; a
                    // null address is stored as an empty string.
                    PreferencesUtil.putString("longitude",
                            String.valueOf(location.getLongitude()), false);
                    PreferencesUtil.putString("latitude",
                            String.valueOf(location.getLatitude()), false);
                    // The location text is province, city and district joined with no separator.
                    PreferencesUtil.putString("location", location.getProvince()
                            + location.getCity() + location.getDistrict());
                    PreferencesUtil.putString("address",
                            location.getAddress() == null ? "" : location.getAddress());

                    Log.d("测试999", "onLocationChanged: 纬度:" + mLatitude + " 经度" + mLongitude);
                    getMaintabOrCustome(mLongitude + "", mLatitude + "");
                    queryRiderCount(mLongitude + "", mLatitude + "");
                    getActivityList(city);

                    // Consumes the pending jump set by the nearby-shop click, so one tap opens
                    // StoreTypeActivity at most once, with the new coordinates.
                    if (isGetLocationToMore) {
                        isGetLocationToMore = false;
                        Bundle bundle = new Bundle();
                        bundle.putInt("position", 0);
                        bundle.putDouble("lng", mLongitude);
                        bundle.putDouble("lat", mLatitude);
                        startActivity(StoreTypeActivity.class, bundle);
                    }


                } else {
                    // On a failed fix the coordinate fields stay as they were, so later requests
                    // keep the defaults or the last good fix.
                    isGetLocationToMore = false;

                    isGetLocation = false;
                    getMaintabOrCustome("0", "0");
                    mynearl.setVisibility(View.GONE);
                    mRvShop.setVisibility(View.GONE);
                    // Re-checks location permission to pick one of three notices: denied shows
                    // noLocation, granted but offline shows noLocation3, and granted and online
                    // shows noLocation1.
                    PermissionUtil permissionUtil = new PermissionUtil(mContext, new IOnPermissionLocation() {
                        @Override
                        public void onGranted() {
                            //有定位权限时按网络状态显示提示
                            if (!NetworkUtil.isConnected()) {
                                noLocation.setVisibility(View.GONE);
                                noLocation1.setVisibility(View.GONE);
                                noLocation3.setVisibility(View.VISIBLE);
                            } else {
                                noLocation.setVisibility(View.GONE);
                                noLocation1.setVisibility(View.VISIBLE);
                                noLocation3.setVisibility(View.GONE);
                            }

                        }

                        @Override
                        public void onDenied() {
                            noLocation.setVisibility(View.VISIBLE);
                            noLocation1.setVisibility(View.GONE);
                            noLocation3.setVisibility(View.GONE);
                        }

                    });
                    permissionUtil.startPermissionLocation();

                }

                // Runs on the first callback whether or not it succeeded, so after an error
                // queryAppHomeCommunity uses the default or previous coordinates.
                if (!isFrist) {
                    getNearInfo(mLongitude, mLatitude);
                    isFrist = true;
                    queryAppHomeCommunity(mLongitude, mLatitude);
                    isGetLocation = true;
                }

            } else {
                // A null location shows the permission notice and hides the shop list.
                noLocation.setVisibility(View.VISIBLE);
                mRvShop.setVisibility(View.GONE);
            }
        }
    };
    /**
     * Set when a nearby-shop tap needs a fresh fix; the next successful fix consumes it, and a
     * permission denial or failed fix clears it.
     */
    private boolean isGetLocationToMore = false;

    /**
     * 分类导航接口
     */
    private void queryAppHomeCommunity(double lng, double lat) {
        String url = null;

        if (lng == 0 && lat == 0) {
            url = UrlUtil.getAppHomeCommunity() + "?lng=" + "&lat=";

        } else {
            url = UrlUtil.getAppHomeCommunity() + "?lng=" + lng + "&lat=" + lat;
        }
        ((GetRequest) OkGo.get(UrlUtil.getAppHomeCommunity() + "?lng=" + lng + "&lat=" + lat).tag(this))
                .execute(new JsonObjectCallback() {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        // Reads six keys from data: specialSale, used both for the card colours
                        // and its tile, then guide, community, upperShelf, specialSelection and
                        // mustBuy.
                        JSONObject data = response.body();
                        Logger.d(data);
                        // The guide list is cleared before the code check, so a non-200 response
                        // leaves it empty.
                        mGuide.clear();
                        if (data.getInteger("code") == 200) {
                            data = (JSONObject) JSON.parse(data.getString("data"));
                            try {
                                // bannerColourValue holds comma-separated colours, e.g.
                                // #FF0000,#00FF00,#0000FF. The first fills inSiseBg with rounded
                                // corners; the second and third form the linear gradient of
                                // outSiseBg. Fewer than three parts throws
                                // ArrayIndexOutOfBoundsException, which the empty catch swallows
                                // after inSiseBg is already set.
                                JSONArray specialSalex = JSON.parseArray(data.getString("specialSale"));
                                if (specialSalex != null && specialSalex.size() > 0) {

                                    JSONObject itemSpecialSale = (JSONObject) specialSalex.get(0);
                                    String bannerColourValue = itemSpecialSale.getString("bannerColourValue");
                                    //拿到图片的底色
                                    String[] bannerColourValues = bannerColourValue.split(",");
                                    //动态构建drawable
                                    GradientDrawable drawable = new GradientDrawable();//创建drawable
                                    drawable.setShape(GradientDrawable.RECTANGLE);
                                    drawable.setCornerRadius(getActivity().getResources().getDimension(R.dimen.dp_10));
                                    drawable.setColor(Color.parseColor(bannerColourValues[0]));
                                    inSiseBg.setBackground(drawable);


                                    //渐变
                                    GradientDrawable drawable2 = new GradientDrawable();//创建drawable
                                    drawable2.setShape(GradientDrawable.RECTANGLE);
                                    drawable2.setCornerRadius(getActivity().getResources().getDimension(R.dimen.dp_10));
                                    drawable2.setGradientType(GradientDrawable.LINEAR_GRADIENT);//设置线性渐变
                                    //设置渐变的颜色。为一个数组
                                    drawable2. setColors(new int[] {Color.parseColor(bannerColourValues[1]),Color.parseColor(bannerColourValues[2])});
                                    outSiseBg.setBackground(drawable2);
                                }
                            } catch (Exception exception) {

                            }
                            // Guide entries fill mGuide, which the grid adapter, the
                            // activity-level adapter and the item click listener all read by
                            // position.
                            JSONArray result = JSON.parseArray(data.getString("guide"));
                            for (Object o : result) {
                                mGuide.add(JSON.parseObject(o.toString(), Guide.class));
                            }
                            // Chooses the visible layout from the guide count before the adapters
                            // are rebuilt.
                            showMaintabOrCustome();

                            guideIcon();


                            // The five-column grid is the visible one when there are ten or fewer
                            // entries, giving at most two rows.
                            mMainTopAdapter = new MainTopAdapter(R.layout.item_main_top_item, mGuide, mContext);


                            mRvItemList.setLayoutManager(new GridLayoutManager(mContext, 5) {
                                @Override
                                public boolean canScrollVertically() {
                                    return false;
                                }
                            });


                            mRvItemList.setAdapter(mMainTopAdapter);

                            mMainTopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                                    Guide guide = mGuide.get(position);
                                    String url = guide.getUrl();
                                    // jumpType is parsed with Integer.valueOf, which throws
                                    // NumberFormatException for a non-numeric value; the guide's
                                    // floor name is passed as the last argument of go.
                                    int jumpType = Integer.valueOf(guide.getJumpType());


                                    JumpActivityByTypeId jumpActivityByTypeId = new JumpActivityByTypeId(TabMainFragment.this);
                                    jumpActivityByTypeId.go(jumpType, mLongitude, mLatitude, url, null, null, mContext, guide.getFloorName());
                                    StatisticsUtils.UmEven(getActivity(),"click_icon");
                                }
                            });

                            mCommunitys.clear();
                            JSONArray communitys = JSON.parseArray(data.getString("community"));
                            // The left tile shows only if the community array has entries. Each
                            // entry loads into the same ImageView and overwrites community, so the
                            // last entry decides both the image and the click target.
                            mIvCommunityLeft.setVisibility(communitys.size() > 0 ? View.VISIBLE : View.GONE);
                            for (Object o : communitys) {
                                mCommunitys.add(JSON.parseObject(o.toString(), Community.class));
                                community = JSON.parseObject(o.toString(), Community.class);
                                mBuffer = new StringBuffer();
                                if (mBuffer.length() > 0) {
                                    mBuffer.delete(0, mBuffer.length());
                                }
                                // The image URL is the image host, a banner/ folder and the
                                // entry's image name; the other tiles build their images the same
                                // way.
                                mBuffer.append("http://image.shop.example/consumer/").append("banner/").append(community.getImgName());
                                Log.e("测试hh", mBuffer.toString());
                                Glide.with(mContext).load(mBuffer.toString()).into(mIvCommunityLeft);
                            }

                            mUpperShelfs.clear();
                            JSONArray upperShelfs = JSON.parseArray(data.getString("upperShelf"));

                            // Same pattern for the right-top tile: the last upperShelf entry
                            // supplies the image and the click target stored in upperShelf.
                            for (Object o : upperShelfs) {
                                mUpperShelfs.add(JSON.parseObject(o.toString(), UpperShelf.class));
                                upperShelf = JSON.parseObject(o.toString(), UpperShelf.class);
                                mBuffer = new StringBuffer();
                                if (mBuffer.length() > 0) {
                                    mBuffer.delete(0, mBuffer.length());
                                }
                                mBuffer.append("http://image.shop.example/consumer/").append("banner/").append(upperShelf.getImgName());
                                Log.e("测试hh", mBuffer.toString());
                                Glide.with(mContext).load(mBuffer.toString()).into(mIvCommunityRightTop);
                            }

                            JSONArray specialSales = JSON.parseArray(data.getString("specialSale"));
                            if (specialSales != null) {
                                for (Object o : specialSales) {
                                    mSpecialSale.add(JSON.parseObject(o.toString(), MustBuy.class));
                                    specialSale = JSON.parseObject(o.toString(), MustBuy.class);
                                    mBuffer = new StringBuffer();
                                    if (mBuffer.length() > 0) {
                                        mBuffer.delete(0, mBuffer.length());
                                    }
                                    mBuffer.append("http://image.shop.example/consumer/").append("banner/").append(specialSale.getImgName());
                                    Log.e("测试hh2", mBuffer.toString());
                                    Glide.with(mContext).load(mBuffer.toString()).into(ivSpecialSale);
                                    // The listener is reattached for each entry, but it reads the
                                    // specialSale field when tapped, so it follows the last entry
                                    // parsed.
                                    ivSpecialSale.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            JumpActivityByTypeId jumpActivityByTypeId = new JumpActivityByTypeId(TabMainFragment.this);
                                            jumpActivityByTypeId.go(Integer.valueOf(specialSale.getJumpType()), mLongitude, mLatitude, specialSale.getUrl(), null, null, mContext, null);

                                        }
                                    });
                                }
                            }

                            // The special selection is replaced, not appended, and its click
                            // listener maps a tapped position back into mSpecialSelection.
                            mSpecialSelection.clear();
                            JSONArray specialSelections = JSON.parseArray(data.getString("specialSelection"));
                            if (specialSelections != null) {
                                for (Object o : specialSelections) {
                                    mSpecialSelection.add(JSON.parseObject(o.toString(), MustBuy.class));
                                }
                                mSpecialSelectionAdapter.notifyDataSetChanged();
                                mSpecialSelectionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                        MustBuy m = mSpecialSelection.get(position);

                                        JumpActivityByTypeId jumpActivityByTypeId = new JumpActivityByTypeId(TabMainFragment.this);
                                        jumpActivityByTypeId.go(Integer.valueOf(m.getJumpType()), mLongitude, mLatitude, m.getUrl(), null, null, mContext, null);

                                    }
                                });
                            }

                            JSONArray mustBuys = JSON.parseArray(data.getString("mustBuy"));

                            // Each mustBuy entry is appended to mMustBuys and loaded into the
                            // right-bottom tile, so the last one shows and is stored in mustBuy
                            // for clickView.
                            for (Object o : mustBuys) {
                                mMustBuys.add(JSON.parseObject(o.toString(), MustBuy.class));
                                mustBuy = JSON.parseObject(o.toString(), MustBuy.class);
                                mBuffer = new StringBuffer();
                                if (mBuffer.length() > 0) {
                                    mBuffer.delete(0, mBuffer.length());
                                }
                                mBuffer.append("http://image.shop.example/consumer/").append("banner/").append(mustBuy.getImgName());
                                Log.e("测试hh", mBuffer.toString());
                                Glide.with(mContext).load(mBuffer.toString()).into(mIvCommunityRightBottom);
                            }


                        } else {
                            ToastUtil.showShort(data.getString("message"));
                        }
                        // The upperShelf container is made visible whatever the response code.
                        ll_community_upperShelf.setVisibility(View.VISIBLE);
                        data.clear();
                    }
                });
    }

    private void showMaintabOrCustome() {
        try {
            if (mGuide != null && mGuide.size() > 10) {
                rl_custome_recyclerView.setVisibility(View.VISIBLE);
                rl_maintab_item.setVisibility(View.GONE);
            } else {
                rl_custome_recyclerView.setVisibility(View.GONE);
                rl_maintab_item.setVisibility(View.VISIBLE);
            }
        } catch (NullPointerException ex) {

        }

    }

    /**
     * Asks for the new-user tiles with appType 1. A non-empty community array shows the left
     * column and the small tutorial tile and hides the big one; an empty array does the reverse. A
     * missing community key or a non-200 code leaves the tiles unchanged.
     */
    private void getMaintabOrCustome(String lng, String lat) {


        ((GetRequest) OkGo.get(UrlUtil.queryAppHomeCommunity()).tag(this)).params("lng", lng).params("lat", lat).params("appType", 1)
                .execute(new JsonObjectCallback() {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject data = response.body();
                        Log.e("测试nn", data.toString());
                        if (data.getInteger("code") == 200) {
                            data = JSON.parseObject(data.getString("data"));
                            if (data.containsKey("community") && data.getString("community") != null) {
                                JSONArray array = JSONArray.parseArray(data.getString("community"));
                                try {
                                    if (array.size() > 0) {
                                        iv_new_b.setVisibility(View.GONE);
                                        ll_new_left.setVisibility(View.VISIBLE);
                                        iv_new_s.setVisibility(View.VISIBLE);
                                    } else {
                                        iv_new_b.setVisibility(View.VISIBLE);
                                        ll_new_left.setVisibility(View.GONE);
                                        iv_new_s.setVisibility(View.GONE);
                                    }


                                } catch (Exception ex) {

                                }


                            }
                        }
                        data.clear();
                    }
                });
    }

    /**
     * Big and small new-user tutorial tiles and the left column. getMaintabOrCustome shows either
     * the big tile alone or the other two, and both tiles open the same tutorial page.
     */
    @BindView(R.id.iv_new_b)
    ImageView iv_new_b;
    @BindView(R.id.ll_new_left)
    LinearLayout ll_new_left;
    @BindView(R.id.iv_new_s)
    ImageView iv_new_s;

    /**
     * Shows how many riders the server reports near the coordinates, as 附近有N名骑手; a null data value
     * shows 0, and any exception is swallowed.
     */
    private void queryRiderCount(String lng, String lat) {

        ((GetRequest) OkGo.get(UrlUtil.queryRiderCount()).tag(this)).params("lng", lng).params("lat", lat)
                .execute(new JsonObjectCallback() {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        try {
                            JSONObject data = response.body();
                            if (data.getString("data") != null) {
                                riderTv.setText("附近有" + data.getString("data") + "名骑手");
                            } else {
                                riderTv.setText("附近有0名骑手");
                            }
                        } catch (Exception ex) {

                        }

                    }
                });
    }

    private int oldLastTop;

    /**
     * 分类联动
     */
    @Override
    protected void initEvent() {
        // Wires the tab strip and ViewPager to each other, plus the app bar colour states, the
        // refresh gestures and the nearby-shop buttons. A tapped tab becomes the only chosen one,
        // the strip scrolls two items past it in the direction of travel, and the pager follows.
        // With 8 tabs, moving from 3 to 5 scrolls to 7, moving from 3 to 7 clamps 9 to 7, and
        // moving from 5 to 1 clamps -1 to 0.
        mNewClasscAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (int i = 0; i < mNewClass.size(); i++) {
                    // Clearing every choose flag first keeps exactly one tab chosen.
                    mNewClass.get(i).setChoose(0);
                }
                mNewClass.get(position).setChoose(1);
                mNewClasscAdapter.notifyDataSetChanged();

                if (oldPosition > position) {
                    if (position - 2 < 0) {
                        classTitle_1.scrollToPosition(0);
                    } else {
                        classTitle_1.scrollToPosition(position - 2);
                    }
                }

                if (oldPosition < position) {
                    if ((position + 2) > mNewClass.size() - 1) {
                        classTitle_1.scrollToPosition(mNewClass.size() - 1);
                    } else {
                        classTitle_1.scrollToPosition(position + 2);
                    }

                }


                // The flag is raised before setCurrentItem so the resulting onPageSelected does
                // not repeat the tab update.
                clickflage = 1;
                oldPosition = position;
                classViewPager.setCurrentItem(position);
            }
        });

        // A swipe repeats the tab click logic for the new page; a page change caused by a tap only
        // lowers clickflage back to 0.
        classViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                if (clickflage == 0) {
                    for (int i = 0; i < mNewClass.size(); i++) {
                        mNewClass.get(i).setChoose(0);
                    }
                    mNewClass.get(position).setChoose(1);
                    mNewClasscAdapter.notifyDataSetChanged();


                    if (oldPosition > position) {
                        if (position - 2 < 0) {
                            classTitle_1.scrollToPosition(0);
                        } else {
                            classTitle_1.scrollToPosition(position - 2);
                        }

                    }

                    if (oldPosition < position) {
                        if ((position + 2) > mNewClass.size() - 1) {
                            classTitle_1.scrollToPosition(mNewClass.size() - 1);

                        } else {
                            classTitle_1.scrollToPosition(position + 2);

                        }

                    }

                    // The index is stored here only for swipes; taps store it in the click
                    // listener.
                    oldPosition = position;
                } else {
                    clickflage = 0;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // EXPANDED restores the banner colour if the bar had been collapsed, greys the strip,
        // whitens the icons and hides back-to-top. COLLAPSED turns everything white with dark
        // icons and shows back-to-top. INTERMEDIATE matches COLLAPSED except for the grey strip,
        // nextStaus 0 and #666666 search text. Each branch casts the host to MainActivity, so this
        // fragment must live in MainActivity.
        appbar.addOnOffsetChangedListener(new AppBarLayoutStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                switch (state) {
                    case EXPANDED:
                        for (int i = 0; i < mNewClass.size(); i++) {
                            mNewClass.get(i).setNextStaus(0);
                        }
                        mNewClasscAdapter.notifyDataSetChanged();

                        classTitle_1.setBackgroundColor(Color.parseColor("#F2F2F2"));
                        //首页
                        ((MainActivity) getActivity()).setBar(1);
                        if (isBanderColor == 1) {
                            // Before any banner page has been selected, mBandderItem is null and
                            // the exception is swallowed, leaving the title bar white.
                            try {
                                mainTiele.setBackgroundColor(Color.parseColor(mBandderItem.getString("bannerColourValue")));
                                changBg.setBackgroundColor(Color.parseColor(mBandderItem.getString("bannerColourValue")));
                                ivScaing.setImageResource(R.drawable.scan_icon22);
                                tvScaing.setTextColor(Color.parseColor("#FFFFFF"));
                            } catch (Exception e) {
                            }
                        }
                        isBanderColor = 0;
                        mIvTop.setVisibility(View.INVISIBLE);

                        tvSearch.setTextColor(Color.parseColor("#FFFFFF"));
                        ivSearch.setImageResource(R.drawable.nav_search_main);
                        break;
                    case COLLAPSED:
                        for (int i = 0; i < mNewClass.size(); i++) {
                            mNewClass.get(i).setNextStaus(1);
                        }
                        mNewClasscAdapter.notifyDataSetChanged();


                        classTitle_1.setBackgroundColor(Color.parseColor("#FFFFFF"));
                        // Remembers that the bar has left the expanded state, so the next EXPANDED
                        // restores the banner colour.
                        isBanderColor = 1;
                        mainTiele.setBackgroundColor(Color.parseColor("#FFFFFF"));
                        changBg.setBackgroundColor(Color.parseColor("#FFFFFF"));
                        ivScaing.setImageResource(R.drawable.scan_icon2);
                        tvScaing.setTextColor(Color.parseColor("#333333"));
                        mIvTop.setVisibility(View.VISIBLE);
                        ((MainActivity) getActivity()).setBar(2);
                        tvSearch.setTextColor(Color.parseColor("#888888"));
                        ivSearch.setImageResource(R.drawable.nav_search888);
                        break;

                    case INTERMEDIATE:
                        for (int i = 0; i < mNewClass.size(); i++) {
                            mNewClass.get(i).setNextStaus(0);
                        }
                        mNewClasscAdapter.notifyDataSetChanged();

                        classTitle_1.setBackgroundColor(Color.parseColor("#F2F2F2"));
                        isBanderColor = 1;
                        mainTiele.setBackgroundColor(Color.parseColor("#FFFFFF"));
                        changBg.setBackgroundColor(Color.parseColor("#FFFFFF"));

                        ivScaing.setImageResource(R.drawable.scan_icon2);
                        tvScaing.setTextColor(Color.parseColor("#333333"));
                        mIvTop.setVisibility(View.VISIBLE);
                        ((MainActivity) getActivity()).setBar(2);
                        tvSearch.setTextColor(Color.parseColor("#666666"));
                        ivSearch.setImageResource(R.drawable.nav_search888);
                        break;
                }
            }
        });


        // Of these callbacks only header pulling and header finish act. The first pull event of a
        // gesture slides topCarton with Translate2 and lowers isaf, and the finish raises it again
        // so the next pull animates.
        mSrlRefresh.setOnMultiPurposeListener(new OnMultiPurposeListener() {
            @Override
            public void onHeaderReleased(RefreshHeader header, int headerHeight, int maxDragHeight) {
            }

            @Override
            public void onHeaderReleasing(RefreshHeader header, float percent, int offset, int headerHeight, int maxDragHeight) {
            }

            @Override
            public void onHeaderStartAnimator(RefreshHeader header, int headerHeight, int maxDragHeight) {

            }

            @Override
            public void onHeaderPulling(RefreshHeader header, float percent, int offset, int headerHeight, int extendHeight) {
                if (isaf) {
                    Translate2(topCarton);
                    isaf = false;
                }
            }

            @Override
            public void onHeaderFinish(RefreshHeader header, boolean success) {

                isaf = true;
            }

            @Override
            public void onFooterReleased(RefreshFooter footer, int footerHeight, int maxDragHeight) {

            }

            @Override
            public void onFooterReleasing(RefreshFooter footer, float percent, int offset, int footerHeight, int maxDragHeight) {

            }

            @Override
            public void onFooterStartAnimator(RefreshFooter footer, int footerHeight, int maxDragHeight) {

            }

            @Override
            public void onFooterFinish(RefreshFooter footer, boolean success) {
            }

            @Override
            public void onFooterPulling(RefreshFooter footer, float percent, int offset, int footerHeight, int extendHeight) {

            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }

            @Override
            public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

            }
        });
        // Pull-down runs onUpData; load-more only marks the direction, since the footer is
        // disabled in initData.
        mSrlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                onUpData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Marks a load-more, so a later Translate from getNewClass ends load-more instead
                // of refresh.
                mUpOrDown = false;
                Logger.d("开始时间 :" + System.currentTimeMillis());
            }
        });
        // Pay needs a stored user, otherwise login opens. The address views try the Baidu Map
        // marker URI when either map app is installed. If launching throws, for example
        // ActivityNotFoundException when only AMap is present, the AMap viewMap intent is used
        // instead. With neither installed, a web navigation page opens.
        mMainNewNearAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.gotoPay://去买单
                        String userJson = PreferencesUtil.getString("u", true);
                        // An empty or missing u preference counts as logged out.
                        if (userJson == null || userJson.isEmpty())
                            startActivity(new Intent(getActivity(), NewLoginActivity.class));
                        else
                            startActivity(new Intent(getActivity(), PayBusinessActivity2.class).putExtra("id", String.valueOf(mNewNearStores.get(position).getUserId())).putExtra("payType", 1));
                        break;
                    // These ids fall through to the ivAddress case and share its navigation.
                    case R.id.goodstop://商家逛
                    case R.id.tvAddress:
                    case R.id.headerLy:

                    case R.id.ivAddress:
                        ArrayList<String> appList = isAvilible("com.baidu.BaiduMap", "com.autonavi.minimap");

                        if (appList.size() > 0) {

                            try {

                                Intent intent2 = new Intent("android.intent.action.VIEW",
                                        android.net.Uri.parse("baidumap://map/marker?location=" + mNewNearStores.get(position).getLat() + "," + mNewNearStores.get(position).getLng() + "&title=" + mNewNearStores.get(position).getTrueName() + "&content=&traffic=on"));
                                startActivity(intent2); // 启动调用

                            } catch (Exception e) {
                                Intent intent1 = new Intent();
                                intent1.setAction("android.intent.action.VIEW");
                                intent1.addCategory("android.intent.category.DEFAULT");
                                Uri uri = Uri.parse("androidamap://viewMap?sourceApplication=shopapp&poiname=" + mNewNearStores.get(position).getTrueName() + "&lat=" + mNewNearStores.get(position).getLat() + "&lon=" + mNewNearStores.get(position).getLng() + "&dev=0");
                                intent1.setData(uri);
                                intent1.setPackage("com.autonavi.minimap");
                                startActivity(intent1);
                            }

                        } else {

                            // The web navigation page gets the current coordinates as the start,
                            // the shop's longitude and latitude as the destination, and the shop
                            // name as its label.
                            startActivity(new Intent(getActivity(), CommonWebActivity.class).putExtra("title", "导航").putExtra("url", "https://m.amap.com/" + "navi/?start=" + mLongitude + "," + mLatitude + "&dest=" + mNewNearStores.get(position).getLng() + "," + mNewNearStores.get(position).getLat() + "&destName=" + mNewNearStores.get(position).getTrueName() + "&key=YOUR_AMAP_WEB_KEY"));

                        }
                        break;
                    default:
                        break;
                }

            }
        });

    }


    /**
     * True while the next header pull may start the carton animation; reset on each header finish.
     */
    private boolean isaf = true;

    /**
     * Pull-down refresh. Setting mUpOrDown makes getNewClass end the refresh rather than a
     * load-more. The category list is cleared before it is refetched. The initData requests are
     * reissued, plus community, rider count, activity list and the nearby section, all with the
     * current coordinates.
     */
    private void onUpData() {
        getCount = 0;
        mUpOrDown = true;
        mPageNumber = 1;
        getBanner();
        getFlooter();
        getNewsInfo();
        getBestNew();
        mNewClass.clear();
        getNewClass();
        userBindInfo();//拿到绑定微信的状态信息
        mMainTops.clear();
        queryAppHomeCommunity(mLongitude, mLatitude);
        queryRiderCount(mLongitude + "", mLatitude + "");
        getNewGoodsInfo();//拿到今日推荐商品信息

        // city starts as an empty string, so this check passes before any fix and an empty
        // addressName is sent.
        if (city != null) {

            getActivityList(city);
        }
        // Empties the nearby shops and notifies the adapter before getNearInfo hides the section.
        if (mNewNearStores.size() > 0) {
            mNewNearStores.clear();
            mMainNewNearAdapter.notifyDataSetChanged();
        }
        getNearInfo(mLongitude, mLatitude);


        // Repeats the user check from initData: refresh the user record and show bulk purchase for
        // user types other than 3 and 4.
        UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);

        if (userInfo != null) {

            getUserCenter(userInfo.getId() + "");
            if (userInfo.getUserType() != 3 && userInfo.getUserType() != 4) {
                bulkPurchaseInto.setVisibility(View.VISIBLE);
            } else {
                bulkPurchaseInto.setVisibility(View.GONE);

            }
        } else {
            bulkPurchaseInto.setVisibility(View.GONE);

        }

    }



    /**
     * 回调定位信息
     *
     * @param requestCode
     * @param resultCode
     * @param data        消息携带封装对象
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Restarts location when the request code checked here comes back with RESULT_OK; other
        // results, including the return from notification settings, are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 887) {
            startLocation();//开始定位
        }

    }

    /**
     * @param bdPackageName 百度地图 包名
     * @param gdPackageName 高德地图 包名
     * @return 手机中安装的地图列表
     */
    public ArrayList<String> isAvilible(String bdPackageName, String gdPackageName) {
        // Scans every installed package and adds a label for each of the two package names it
        // finds; the list follows the package manager's order and is empty when neither is
        // installed.
        List<PackageInfo> packageInfos = getActivity().getPackageManager().getInstalledPackages(0);
        ArrayList<String> mapList = new ArrayList<String>();

        if (packageInfos != null) {
            for (PackageInfo packageInfo : packageInfos) {
                //百度地图
                if (packageInfo.packageName.equals(bdPackageName)) {
                    mapList.add("百度地图");
                }
                //高德地图
                else if (packageInfo.packageName.equals(gdPackageName)) {
                    mapList.add("高德地图");
                }
            }
        }
        return mapList;
    }

    @OnClick({R.id.tv_maintab_news, R.id.iv_maintab_coupon, R.id.iv_maintab_buy, R.id.iv_maintab_right, R.id.iv_maintab_top, R.id.tv_maintab_more, R.id.iv_maintab_new, R.id.gotoschool,
            R.id.iv_community_left, R.id.iv_community_right_top, R.id.iv_community_right_bottom, R.id.tv_maintab_actionbar_location, R.id.iv_new_s, R.id.iv_new_b, R.id.tv_maintab_actionbar_location_image, R.id.noLocation, R.id.noLocation1,
            R.id.noLocation3, R.id.noLocation3_txt, R.id.lvSearch, R.id.ivSearch, R.id.tvSearch, R.id.lyScaing, R.id.ivScaing, R.id.tvScaing, R.id.mynearl,
            R.id.bulkPurchaseInto, R.id.noData, R.id.finishMain})
    @Optional
    public void clickView(View view) {

        switch (view.getId()) {
            case R.id.bulkPurchaseInto://批发市场
                startActivity(ProcurementClassificationActivity.class);
                break;


            // finishMain closes the host activity.
            case R.id.finishMain:
                getActivity().finish();
                break;
            case R.id.ivScaing:
            case R.id.lyScaing:
            case R.id.tvScaing:
                // Camera permission is needed before the scanner; a stored user opens
                // NewCaptureActivity for a result, otherwise login opens.
                new PermissionUtil(getActivity(), new IOnPermissionCamera() {
                    @Override
                    public void onGranted() {
                        UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
                        if (userInfo != null)
                            startActivityForResult(new Intent(mContext, NewCaptureActivity.class), 6699);
                        else
                            startActivity(NewLoginActivity.class);
                    }

                    @Override
                    public void onDenied() {
                        Toast.makeText(mContext, "请给给予拍照权限！", Toast.LENGTH_LONG).show();
                    }
                }).startPermissionCamera();
                break;
            case R.id.gotoschool:
            case R.id.tv_maintab_news:
                startActivity(NewsClassActivity.class);
                break;
            case R.id.iv_community_right_top:
                // Navigates with the last upperShelf entry and the fixed title 新品上架; before the
                // community response this tap does nothing.
                if (upperShelf != null) {
                    JumpActivityByTypeId jumpActivityByTypeId = new JumpActivityByTypeId(TabMainFragment.this);
                    jumpActivityByTypeId.go(Integer.valueOf(upperShelf.getJumpType()), mLongitude, mLatitude, upperShelf.getUrl(), null, "新品上架", mContext, "");
                }
                break;

            case R.id.iv_community_right_bottom:
                if (mustBuy != null) {
                    JumpActivityByTypeId jumpActivityByTypeId = new JumpActivityByTypeId(TabMainFragment.this);
                    jumpActivityByTypeId.go(Integer.valueOf(mustBuy.getJumpType()), mLongitude, mLatitude, mustBuy.getUrl(), null, "今日必买", mContext, "");
                }
                break;

            case R.id.iv_community_left:
                if (community != null) {

                    // Only a stored isStorage of exactly undefined opens the fixed community home
                    // page. Any other value opens the entry's own URL with latitude, longitude and
                    // city appended after a question mark. Before the first fix that gives
                    // latitude=22.21871&longitude=113.30099&city=.
                    String isStorage = PreferencesUtil.getString("isStorage", false);
                    Log.e("136", "isStorage: " + isStorage);
                    if (isStorage != null && !isStorage.equals("") && isStorage.equals("undefined")) {
                        String url = UrlUtil.getBasicUrl4() + "community/community_home.html";

                        Log.e("136", "url: " + url);
                        startActivity(new Intent(getActivity(), CommonWebActivity.class)
                                .putExtra("title", "社区团购")
                                .putExtra("url", url));

                    } else {
                        String url = community.getUrl()+"?latitude="+mLatitude+"&longitude="+mLongitude+"&city="+city;
                        Log.e("136", "url: " + url);
                        startActivity(new Intent(getActivity(), CommonWebActivity.class)
                                .putExtra("title", "社区团购")
                                .putExtra("url", url));

                    }

                }
                break;


            case R.id.iv_maintab_top://回到顶部
                Log.e("测试回到顶部", "测试回到顶部");
                // Back to top resets the AppBarLayout behaviour offset to 0 and requests layout,
                // which expands the bar and fires the EXPANDED state. Nothing happens if the
                // behaviour is another type or the offset is already 0.
                CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) appbar.getLayoutParams();
                CoordinatorLayout.Behavior behavior = params.getBehavior();
                if (behavior instanceof AppBarLayout.Behavior) {
                    AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
                    int topAndBottomOffset = appBarLayoutBehavior.getTopAndBottomOffset();
                    if (topAndBottomOffset != 0) {
                        appBarLayoutBehavior.setTopAndBottomOffset(0);
                        appbar.requestLayout();
                    }
                }
                break;
            // Both recommend tiles open RecommendGoodsActivity, told apart only by the boolean
            // type extra: false here, true for new items.
            case R.id.iv_maintab_buy://今日必买
                startActivity(new Intent(mContext, RecommendGoodsActivity.class).putExtra("type", false));
                break;
            case R.id.iv_maintab_new://新品推荐
                startActivity(new Intent(mContext, RecommendGoodsActivity.class).putExtra("type", true));
                break;
            case R.id.iv_maintab_coupon://分享赚
                // Share needs a stored user id; otherwise a TipDialog says the user is not logged
                // in.
                if (!PreferencesUtil.getString("ui", true).isEmpty())
                    startActivity(ShareActivity.class);
                else
                    new TipDialog(mContext, "还未登录").show();
                break;
            case R.id.iv_new_b://新人教程
                String url2 = UrlUtil.getBasicUrl4() + "video_teaching.html";
                startActivity(new Intent(getActivity(), CommonWebActivity.class)
                        .putExtra("title", "新人教程")
                        .putExtra("url", url2));
                break;
            case R.id.iv_new_s://新人教程
                String url1 = UrlUtil.getBasicUrl4() + "video_teaching.html";
                Log.e("测试连接", url1);
                startActivity(new Intent(getActivity(), CommonWebActivity.class)
                        .putExtra("title", "新人教程")
                        .putExtra("url", url1));
                break;

            case R.id.mynearl:
            case R.id.tv_maintab_more://附近商家
                // User type 1 opens StoreTypeActivity at once with the current coordinates. Other
                // users first grant location, and the flag makes the next successful fix open it.
                // With no stored user, login opens.
                UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
                if (userInfo != null) {
                    if (userInfo.getUserType() == 1) {
                        isGetLocationToMore = false;

                        Bundle bundle = new Bundle();
                        bundle.putInt("position", 0);
                        bundle.putDouble("lng", mLongitude);
                        bundle.putDouble("lat", mLatitude);
                        startActivity(StoreTypeActivity.class, bundle);
                    } else {
                        new PermissionUtil(mContext, new IOnPermissionLocation() {
                            @Override
                            public void onGranted() {
                                isGetLocationToMore = true;
                                startLocation();//开始定位获取位置信息

                            }

                            @Override
                            public void onDenied() {
                                isGetLocationToMore = false;
                                Toast.makeText(mContext, "请给予定位权限！", Toast.LENGTH_LONG).show();
                            }
                        }).startPermissionLocation();

                    }

                } else {
                    startActivity(NewLoginActivity.class);
                }

                break;

            case R.id.tvSearch://搜索
            case R.id.ivSearch:
            case R.id.lvSearch:
                // Search opens with from set to 1 and reports the click_search event.
                startActivity(new Intent(mContext, SearchActivity.class).putExtra("from", 1));
                StatisticsUtils.UmEven(getActivity(),"click_search");
                break;
            case R.id.noLocation:
                // noLocation opens the permission settings page. noLocation1 restarts the existing
                // client, which startLocation created in initData. noLocation3 reruns the full
                // refresh.
                new PermissionPageUtils(getActivity(), getActivity()).jumpPermissionPage();
                break;
            case R.id.noLocation1:
                mLocationService.start();
                break;
            case R.id.noLocation3_txt:
            case R.id.noLocation3:
                onUpData();
                break;
            case R.id.tv_maintab_actionbar_location_image:
            case R.id.tv_maintab_actionbar_location:
                UserInfo userInfo2 = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
                if (userInfo2 != null && userInfo2.getUserType() != 1) {
                }
                break;

            default:
                break;
        }
    }

    /**
     * Installs a drag callback on the app bar's behaviour; the cast requires the behaviour to be
     * AppBarLayout.Behavior.
     */
    private void setAppBarDragCallback(AppBarLayout.Behavior.DragCallback dragCallback) {
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) appbar
                .getLayoutParams();
        AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) params.getBehavior();
        behavior.setDragCallback(dragCallback);
    }

    /**
     * The show flag is written as soon as the dialog opens, so it is not shown again whichever
     * button is pressed. The background button leads to login, and outside touches do not close
     * the dialog.
     */
    private void showRegistDiaolog() {
        RegistDilaog registDilaog = new RegistDilaog(mContext);
        registDilaog.setCanceledOnTouchOutside(false);
        registDilaog.setClickViewListener(new RegistDilaog.OnClickViewListener() {
            @Override
            public void onBgClick() {
                registDilaog.dismiss();
                startActivity(NewLoginActivity.class);
            }

            @Override
            public void onCancelClick() {
                registDilaog.dismiss();
            }
        });
        registDilaog.show();
        PreferencesUtil.putBoolean("show", true);
    }

    /**
     * eventBus接受消息
     *
     * @param event 事件对象
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(MessageEvent event) {
        if (event.getCode() == 1123123 || event.getCode() != 1124488) {
        }
    }

    /**
     * Shared navigator built in initData for banner taps; the other click handlers create their
     * own.
     */
    private JumpActivityByTypeId mJumpActivityByTypeId;
    /**
     * Shared URL builder; getBestNew starts from its current contents, so it must be empty when
     * that response arrives.
     */
    private StringBuffer mBuffer;
    private ArrayList<FloorModel> mFloorModels;

    /**
     * Loads the banner for the current coordinates and appType 1, then starts it with
     * HomeBannerGlide, the custom page transformer and a 5000 ms autoplay; any parse failure shows
     * a toast.
     */
    private void getBanner() {
        ((GetRequest) OkGo.get(UrlUtil.newBander()).tag(this)).params("lng", mLongitude).params("lat", mLatitude).params("appType", 1)
                .execute(new JsonObjectCallback() {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject data = response.body();
                        Log.e("测试nnx", data.toString());
                        try {
                            if (data.getInteger("code") == 200) {
                                data = JSON.parseObject(data.getString("data"));
                                // Parsed twice: jsonArray is cleared after use, while
                                // mUsejsonArray keeps its own copy for the banner callbacks.
                                JSONArray jsonArray = JSON.parseArray(data.getString("banner"));
                                mUsejsonArray = JSON.parseArray(data.getString("banner"));
                                mBnBanner.setImageLoader(new HomeBannerGlide()).setImages(mUsejsonArray).setPageTransformer(true, new newTransFormer()).setBannerStyle(1)
                                        .isAutoPlay(true).setDelayTime(5000).start();
                                jsonArray.clear();
                            }
                            data.clear();
                        } catch (Exception e) {
                            ToastUtil.showShort("数据解析异常");
                        }
                    }
                });
    }

    /**
     * Loads the floors with bannerType 4 and replaces mFloorModels in place. A tap on a floor
     * image opens the web page for jumpType 3 or the goods class screen for jumpType 0, passing
     * the floor URL as url or classid. Other jump types do nothing.
     */
    private void getFlooter() {
        ((GetRequest) OkGo.get(UrlUtil.getQueryHomeManager()).tag(this)).params("bannerType", "4")
                .execute(new JsonObjectCallback() {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject data = response.body();
                        if (data.getInteger("code") == 200) {
                            JSONArray jsonArray = JSON.parseArray(data.getString("data"));
                            if (mFloorModels.size() > 0) {
                                mFloorModels.clear();
                            }
                            for (Object o : jsonArray) {
                                mFloorModels.add(JSON.parseObject(o.toString(), FloorModel.class));
                            }
                            mFlooterAdapter.notifyDataSetChanged();
                            mFlooterAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                @Override
                                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                    switch (view.getId()) {
                                        case R.id.footer_image:
                                            // jumpType is compared as a string, so each floor
                                            // entry must carry it for the tap to resolve.
                                            if (mFloorModels.get(position).getJumpType().equals("3")) {
                                                startActivity(new Intent(getActivity(), WeexWebAllUseActivity.class).putExtra("url", mFloorModels.get(position).getUrl()).putExtra("title", mFloorModels.get(position).getFloorName()));
                                            }
                                            if (mFloorModels.get(position).getJumpType().equals("0")) {
                                                startActivity(new Intent(getActivity(), MallGoodsClassifyActivity.class).putExtra("classid", mFloorModels.get(position).getUrl()).putExtra("title", mFloorModels.get(position).getFloorName()));
                                            }
                                            break;

                                        default:
                                            break;
                                    }
                                }
                            });


                        }
                        data.clear();
                    }
                });

    }

    /**
     * 获取最新资讯
     */
    private void getNewsInfo() {
        ((GetRequest) OkGo.get(UrlUtil.getQueryNewsInfoURL()).tag(this)).execute(new JsonObjectCallback() {
            // Collects the news titles into mNews and hands them to the TipView; an exception
            // while parsing or setting the list is swallowed.
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject data = response.body();
                Logger.d(data);
                if (data.getInteger("code") == 200) {
                    JSONArray result = JSON.parseArray(data.getString("data"));
                    try {
                        if (mNews.size() > 0) {
                            mNews.clear();
                        }
                        for (Object o : result) {
                            mNews.add(JSON.parseObject(o.toString(), NewsInfo.class).getTitle());
                        }
                        mTvNew.setTipList(mNews);
                    } catch (Exception e) {

                    }
                    result.clear();
                }
                data.clear();
            }
        });
    }

    /**
     * 隐藏附近商家
     *
     * @param longitude 经度
     * @param latitude  纬度
     */
    private void getNearInfo(double longitude, double latitude) {
        // Ignores the coordinates and only hides the nearby header and the shop list.
        mynearl.setVisibility(View.GONE);
        mRvShop.setVisibility(View.GONE);
    }

    @BindView(R.id.iv_maintab_buy)
    @Nullable
    ImageView mIvBuy;
    @BindView(R.id.iv_maintab_new)
    @Nullable
    ImageView mIvNew;

    /**
     * 获取最佳新品
     */
    private void getBestNew() {
        ((GetRequest) OkGo.get(UrlUtil.getQueryHomeManager()).tag(this)).params("bannerType", "1,2")
                .execute(new JsonObjectCallback() {
                    // Expects at least two entries for bannerTypes 1 and 2. The first image loads
                    // into mIvBuy, which is then hidden, and the second into mIvNew. Each URL is
                    // the image host, imgPath, a slash and imgName. Glide receives the built
                    // string, so clearing mBuffer afterwards does not affect the loads. Fewer than
                    // two entries throw, and the exception is swallowed.
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject data = response.body();
                        Logger.d(data);
                        if (data.getInteger("code") == 200) {
                            try {
                                JSONArray result = JSON.parseArray(data.getString("data"));
                                HomeBanner homeBanner = JSON.parseObject(result.get(0).toString(), HomeBanner.class);
                                mBuffer.append("http://image.shop.example/consumer/").append(homeBanner.getImgPath()).append("/").append(homeBanner.getImgName());
                                Logger.d(mBuffer.toString());

                                Glide.with(mContext).load(mBuffer.toString()).into(mIvBuy);
                                mIvBuy.setVisibility(View.GONE);
                                if (mBuffer.length() > 0) {
                                    mBuffer.delete(0, mBuffer.length());
                                }
                                HomeBanner homeBanner2 = JSON.parseObject(result.get(1).toString(), HomeBanner.class);
                                mBuffer.append("http://image.shop.example/consumer/").append(homeBanner2.getImgPath()).append("/").append(homeBanner2.getImgName());
                                Glide.with(mContext).load(mBuffer.toString()).into(mIvNew);

                                mBuffer.delete(0, mBuffer.length());
                                result.clear();
                            } catch (Exception e) {

                            }
                        }
                        data.clear();
                    }
                });
    }

    /**
     * 获取fragment 第一页首页推荐商品
     */
    private void getNewGoodsInfo() {
        // Requests the first 30 recommended goods with isBest 1. Each success builds a fresh local
        // list and adapter and swaps them into rv_today_goods. The click listener captures that
        // local list, so taps follow the latest response; mMainGoodAdapter is not involved.
        GetRequest<JSONObject> getRequest = (GetRequest) OkGo.get(UrlUtil.getNewQueryGoodsInfoURL()).tag(this).params("start", 1).params("pageSize", 30).params("isBest", 1);

        getRequest.execute(new JsonObjectCallback() {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject data = response.body();
                Logger.d(data);
                if (data.getInteger("code") == 200) {
                    try {
                        data = JSON.parseObject(data.getString("data"));

                        ArrayList<MainGoods> NewMainGoods = new ArrayList<>();

                        NewMainGoods.clear();
                        NewMainGoodAdapter mNewMainGoodAdapter = new NewMainGoodAdapter(R.layout.item_maintab_goods, NewMainGoods, getActivity());
                        mNewMainGoodAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                // Opens goods detail with the id of the tapped item from this
                                // response's list.
                                startActivity(new Intent(getActivity(), CommodityDetailActivity.class).putExtra("goodId", NewMainGoods.get(position).getId()));
                            }
                        });
                        GridLayoutManager mnewGridLayoutManager = new GridLayoutManager(mContext, 2) {

                            @Override
                            public boolean canScrollVertically() {
                                return false;
                            }
                        };

                        rv_today_goods.setLayoutManager(mnewGridLayoutManager);
                        rv_today_goods.setAdapter(mNewMainGoodAdapter);


                        // A missing result shows the server message in a TipDialog, as does a
                        // non-200 code; onFinish hides noData whatever the outcome.
                        if (data.getString("result") != null) {
                            JSONArray result = JSON.parseArray(data.getString("result"));
                            for (Object o : result) {
                                NewMainGoods.add(JSON.parseObject(o.toString(), MainGoods.class));
                            }
                            mNewMainGoodAdapter.notifyDataSetChanged();
                            result.clear();
                        } else {
                            new TipDialog(getActivity(), data.getString("message")).show();
                        }


                    } catch (Exception e) {

                    }
                } else {
                    new TipDialog(getActivity(), data.getString("message")).show();
                }
                data.clear();
            }

            @Override
            public void onError(Response<JSONObject> response) {
                super.onError(response);
            }

            @Override
            public void onFinish() {
                super.onFinish();

                noData.setVisibility(View.GONE);

            }

        });

    }

    /**
     * Ends the gesture that is running, with the given success flag: true finishes the pull-down
     * refresh, false the load-more.
     */
    private void setRefreshOrLoadmoreState(boolean upOrDown, boolean successOrFailure) {
        if (upOrDown) {//下拉
            mSrlRefresh.finishRefresh(successOrFailure);
        } else {//上拉
            mSrlRefresh.finishLoadMore(successOrFailure);
        }

    }

    /**
     * Slides v horizontally from 0.3 to 1.3 of its parent's width over 800 ms, then after 700 ms
     * ends the refresh or load-more chosen by upOrDown. Translate2 leaves the view at 0.3, so the
     * pull animation and this one join without a jump.
     */
    public void Translate(View v, boolean upOrDown, boolean successOrFailure) {
        TranslateAnimation translateAni = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0.3f,
                Animation.RELATIVE_TO_PARENT, 1.3f,
                Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f);
        translateAni.setDuration(800);
        translateAni.setRepeatCount(0);
        translateAni.setRepeatMode(Animation.REVERSE);
        v.startAnimation(translateAni);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mSrlRefresh != null) {
                    if (upOrDown) {//下拉
                        mSrlRefresh.finishRefresh(successOrFailure);
                    } else {//上拉
                        mSrlRefresh.finishLoadMore(successOrFailure);
                    }
                }
            }
        }, 700);//700毫秒后结束刷新或加载

    }

    /**
     * Slides v from its place to 0.3 of the parent's width over 800 ms and keeps it there with
     * fillAfter, the point where Translate starts.
     */
    public void Translate2(View v) {

        TranslateAnimation translateAni = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 0.3f,
                Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f);
        translateAni.setDuration(800);
        translateAni.setRepeatCount(0);
        translateAni.setFillAfter(true);
        translateAni.setRepeatMode(Animation.REVERSE);

        v.startAnimation(translateAni);

    }

    private boolean mIsSetTransparentBar;
    private boolean mIsSetWhiteBar;


    /**
     * Restarts banner autoplay and registers the push alias for a stored user id, plus a push tag
     * when the stored type is not 0; Integer.valueOf throws NumberFormatException on a non-numeric
     * type.
     */
    @Override
    public void onStart() {
        super.onStart();
        mBnBanner.startAutoPlay();
        String userId = PreferencesUtil.getString("ui", true);
        if (!userId.equals("")) {
            PushUtils.setPushAlias(userId);
            String userType = PreferencesUtil.getString("ut", true);
            if (userType != null) {
                if (!userType.equals("0")) {
                    int type = Integer.valueOf(userType);
                    PushUtils.setPushTag(type);
                }
            }


        }
    }

    /**
     * Refreshes the user record on every resume and re-evaluates the bulk purchase entry, so a
     * status of 5 shows the logout dialog each time the tab returns.
     */
    @Override
    public void onResume() {
        super.onResume();
        mIsShowTip = true;
        UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);// 用户信息

        if (userInfo != null) {

            getUserCenter(userInfo.getId() + "");
            if (userInfo.getUserType() != 3 && userInfo.getUserType() != 4) {
                bulkPurchaseInto.setVisibility(View.VISIBLE);
            } else {
                bulkPurchaseInto.setVisibility(View.GONE);

            }
        } else {
            bulkPurchaseInto.setVisibility(View.GONE);

        }

    }

    /**
     * Stops banner autoplay, which onStart restarts.
     */
    @Override
    public void onPause() {
        super.onPause();
        mIsShowTip = false;

        mBnBanner.stopAutoPlay();
    }

    /**
     * Releases the banner when the view goes; onDestroy repeats the release behind the same null
     * check.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (mBnBanner != null) {
            mBnBanner.releaseBanner(); //释放占用的一些资源
        }

    }

    /**
     * Before the superclass call, stops and destroys the location client, releases the banner and
     * stops the tip service started in initData; a failure while stopping the service is
     * swallowed.
     */
    @Override
    public void onDestroy() {

        /**
         * 停止定位
         */
        if (mLocationService != null) {
            mLocationService.stop();
            mLocationService.destroyLocation();
        }
        if (mBnBanner != null) {
            mBnBanner.releaseBanner(); //释放占用的一些资源
        }
        try {

            if (mIntent != null)
                mContext.stopService(mIntent);
        } catch (Exception ex) {

        }

        super.onDestroy();
    }


    /**
     * OnStartLocation callback that lets other code restart location through this fragment.
     */
    @Override
    public void Start() {
        startLocation();//开始定位
    }

    /**
     * Location notices chosen by the location listener: noLocation when permission is missing,
     * noLocation1 for a failed fix while online, noLocation3 while offline.
     */
    @BindView(R.id.noLocation)
    RelativeLayout noLocation;
    @BindView(R.id.noLocation1)
    RelativeLayout noLocation1;
    @BindView(R.id.noLocation3)
    RelativeLayout noLocation3;


    /**
     * Loads activity banners for a city and stamps each with the current coordinates. A tap on
     * gifActivity opens the activity URL in CommonWebActivity. For a stored user, the id is added
     * with ? when the URL has no query and with & when it does. So a URL ending /act becomes
     * /act?userId=42, and /act?a=1 becomes /act?a=1&userId=42. Without a stored user the URL opens
     * unchanged.
     */
    private void getActivityList(String cityname) {
        ((GetRequest) OkGo.get(UrlUtil.getGoonlineActivityId()).tag(this))
                .params("addressName", cityname)
                .execute(new JsonObjectCallback() {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject body = response.body();
                        if (body.getInteger("code") == 200) {

                            JSONArray jsonArray = JSON.parseArray(body.getString("data"));
                            if (jsonArray != null) {
                                mNewActivityItems.clear();
                                for (Object b : jsonArray) {
                                    NewActivityItem advertis = JSON.parseObject(b.toString(), NewActivityItem.class);
                                    advertis.setLongitude(mLongitude);
                                    advertis.setLatitude(mLatitude);
                                    mNewActivityItems.add(advertis);
                                }

                            }
                            // Notified even when data was null, in which case the previous items
                            // remain.
                            mNewActivityItemAdapter.notifyDataSetChanged();
                            mNewActivityItemAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                @Override
                                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                                    switch (view.getId()) {
                                        case R.id.gifActivity:

                                            UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
                                            if (userInfo == null) {
                                                startActivity(new Intent(getActivity(), CommonWebActivity.class).putExtra("title", mNewActivityItems.get(position).getActivityTitle()).putExtra("url", mNewActivityItems.get(position).getActivityUrl()));
                                            } else {
                                                String params;
                                                if (mNewActivityItems.get(position).getActivityUrl().indexOf("?") == -1) {
                                                    params = "?userId=" + userInfo.getId();
                                                } else {
                                                    params = "&userId=" + userInfo.getId();
                                                }
                                                startActivity(new Intent(getActivity(), CommonWebActivity.class).putExtra("title", mNewActivityItems.get(position).getActivityTitle()).putExtra("url", mNewActivityItems.get(position).getActivityUrl() + params));

                                            }
                                            break;


                                        default:
                                            break;
                                    }

                                }
                            });
                        }
                        body.clear();
                    }
                });

    }

    private Runnable mRunnable;
    /**
     * Calls the same endpoint as getBanner but reads activitygoodsClass. It rebuilds the category
     * tabs with the first one chosen and one TabMainItemFragment per tab. The offscreen limit
     * equals the tab count, so every page stays alive. Each fragment receives its class id through
     * refData right after the adapter is set.
     */
    private void getNewClass() {
        ((GetRequest) OkGo.get(UrlUtil.newBander()).tag(this)).params("lng", mLongitude).params("lat", mLatitude).params("appType", 1)
                .execute(new JsonObjectCallback() {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject body = response.body();
                        Log.e("测试nn", body.toString());
                        if (body.getInteger("code") == 200) {
                            // A 200 response starts the carton slide and ends the gesture named by
                            // mUpOrDown.
                            Translate(topCarton, mUpOrDown, true);

                            body = JSON.parseObject(body.getString("data"));
                            JSONArray activitygoodsClass = JSON.parseArray(body.getString("activitygoodsClass"));
                            if (activitygoodsClass != null) {

                                fragments.clear();

                                mNewClass.clear();
                                for (int i = 0; i < activitygoodsClass.size(); i++) {
                                    // Only the first tab is set chosen here; the others keep the
                                    // choose value the parse gives them.
                                    NewClass nc = JSON.parseObject(activitygoodsClass.get(i).toString(), NewClass.class);

                                    if (i == 0) {
                                        nc.setChoose(1);
                                    }
                                    mNewClass.add(nc);

                                }

                                mNewClasscAdapter.notifyDataSetChanged();
                            }
                            String[] mNewClassString = new String[mNewClass.size()];
                            for (int i = 0; i < mNewClass.size(); i++) {
                                mNewClassString[i] = mNewClass.get(i).getFloorName();
                                TabMainItemFragment fragment = new TabMainItemFragment();
                                fragments.add(fragment);
                            }


                            classViewPager.setOffscreenPageLimit(mNewClass.size());
                            // Built on the activity's support FragmentManager, with the tab names
                            // as titles in the same order as fragments.
                            mBaseFragmentAdapter = new BaseFragmentAdapter(getActivity().getSupportFragmentManager(), mNewClassString, fragments);
                            classViewPager.setAdapter(mBaseFragmentAdapter);
                            for (int i = 0; i < mNewClass.size(); i++) {
                                ((TabMainItemFragment) fragments.get(i)).refData(mNewClass.get(i).getId());
                            }
                        }
                        body.clear();
                    }


                    @Override
                    public void onError(Response<JSONObject> response) {
                        super.onError(response);

                    }

                    // Runs after success or failure, so a failed request still ends the pull-down
                    // spinner as successful.
                    @Override
                    public void onFinish() {
                        super.onFinish();

                        Translate(topCarton, true, true);
                    }

                });
    }

    /**
     * 获取用户绑定的信息
     */
    private void userBindInfo() {
        // Skips the request when no user id is stored; otherwise stores IS_BIND_WX as true only
        // when wechatIsBind is 1.
        String userId = PreferencesUtil.getString("ui", true);
        if (userId == null || userId.isEmpty()) return;
        ((GetRequest) OkGo.get(UrlUtil.getUserBindInfoURL()).tag(this))
                .params("userId", userId)
                .params("platform", 1)
                .execute(new JsonObjectCallback() {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject body = response.body();
                        if (body.getInteger("code") == 200) {
                            body = JSON.parseObject(body.getString("data"));
                            if (body.getInteger("wechatIsBind") == 1) {//已经绑定
                                PreferencesUtil.putBoolean("IS_BIND_WX", true);
                            } else {
                                PreferencesUtil.putBoolean("IS_BIND_WX", false);
                            }
                        }
                        body.clear();
                    }
                });
    }
}
