package com.telrovex.songbeishop.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import com.alibaba.fastjson.JSONArray;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ethanhua.skeleton.SkeletonScreen;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.adapter.CartGoodMeunAdapter;
import com.telrovex.songbeishop.adapter.CommentPhotosAdapter;
import com.telrovex.songbeishop.adapter.CouponListAdapter;
import com.telrovex.songbeishop.adapter.DetailDialogSpaceAdapter;
import com.telrovex.songbeishop.adapter.GoodImageAdapter;
import com.telrovex.songbeishop.adapter.GoodsBannerAdapter;
import com.telrovex.songbeishop.adapter.NewMainGoodAdapter;
import com.telrovex.songbeishop.adapter.PurItemAdapter;
import com.telrovex.songbeishop.base.BaseActivity;
import com.telrovex.songbeishop.entity.BuyNow;
import com.telrovex.songbeishop.entity.CartGood;
import com.telrovex.songbeishop.entity.CommentPhotoBean;
import com.telrovex.songbeishop.entity.MainGoods;
import com.telrovex.songbeishop.entity.SpaceToStock;
import com.telrovex.songbeishop.newmodel.UserCouponCenterShop;
import com.telrovex.songbeishop.other.BindEventBus;
import com.telrovex.songbeishop.util.ToastUtil;
import com.telrovex.songbeishop.view.AutoTagLayout;
import com.telrovex.songbeishop.view.KeyboardView;
import com.telrovex.songbeishop.view.ShareDialog;
import com.telrovex.songbeishop.view.SharePosterDialog;
import com.youth.banner.Banner;

import de.hdodenhof.circleimageview.CircleImageView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.regex.Pattern;

@BindEventBus
public class CommodityDetailActivity extends BaseActivity implements View.OnClickListener {

    private int mGiveIntegral;
    private int mIntegral;
    private int mUserInfoIntegral;

    WebView mWvWeb;

    private Bitmap mBitmap;

    private String mImgUrl;

    private String mPhotoType;
    @BindView(R.id.iv_detail_favorite)
    ImageView mIvFavorite;
    ImageView mIvFavorite2;
    @BindView(R.id.iv_maintab_top)
    ImageView mIvTop;
    @BindView(R.id.ll_detail_addCart)
    LinearLayout mLlAddCart;
    @BindView(R.id.tv_detail_addCart)
    TextView mTvAddCart;
    @BindView(R.id.tv_detail_buy)
    TextView mTvBuy;
    @BindView(R.id.ll_detail_service)
    LinearLayout ll_detail_service;
    @BindView(R.id.ll_detail_bottom)
    LinearLayout ll_detail_bottom;

    @BindView(R.id.tv_detail_upvip)
    TextView tv_detail_upvip;

    KeyboardView mykeyword;
    private SkeletonScreen skeletonScreen;

    private BuyNow mBuyNow;

    private ImageView serverCloseImage;
    @BindView(R.id.srl_recommend_refresh)
    SmartRefreshLayout mSrlRefresh;
    RecyclerView rvRecommendList;
    @BindView(R.id.rv_detail_icones)
    RecyclerView mRvIcones;
    TextView activityHour, activitySecond, activiyMin;
    // 大Banner
    Banner mBnBanner;
    private JSONArray mBannerArray;
    private ViewPager goodsDetailsVp;
    RecyclerView spec_list;


    private LinearLayout activityOrAdvance;

    TextView cleardata;
    LinearLayout choose_lay;

    @BindView(R.id.purShowGoods)
    LinearLayout purShowGoods;
    @BindView(R.id.purLy)
    LinearLayout purLy;
    @BindView(R.id.choose_meun)
    TextView chooseMeun;
    @BindView(R.id.choose_meun_buy)
    TextView chooseMeunBuy;
    TextView chooseMeun2;
    TextView chooseMeunBuy2;
    @BindView(R.id.tvMeun2)
    TextView tvMeun2;
    @BindView(R.id.vippriceAndintargin2)
    TextView vippriceAndintargin2;

    @BindView(R.id.downShop)
    TextView downShop;
    private TextView downShop2;
    TextView choose_meun_buy3;
    private ImageView yshou1;
    private ImageView yshou2;
    private TextView yushouTv;

    TextView mTvSales;
    TextView mTvName;
    @BindView(R.id.lySelectedList)
    LinearLayout lySelectedList;
    private LinearLayout lySelectedList2;
    private LinearLayout lySelectedList3;
    private TextView selectNum;
    private TextView mTvShopCount;
    private TextView mTvShopCount2;
    private LinearLayout couponLy;
    private TextView giveIntegral;
    private TextView giveIntegralTv;
    private TextView ly1;
    private TextView ly2;
    private TextView vippriceAndintargin;
    private TextView vippriceAndintargin3;
    TextView mTvFreight;
    LinearLayout llGoodsCommentCount;
    RelativeLayout rlGoodsCommentCountNor;

    List<String> datas;
    private LinearLayout goodSeverLy;

    /**
     * The extension must end the string: matches() tests the whole input, so a URL with a query
     * string after the extension fails. The check is case-sensitive and needs no dot, so "xgif"
     * passes and "a.PNG" does not.
     */
    private static final Pattern IMG_URL = Pattern.compile(".*?(gif|jpeg|png|jpg|bmp)");

    /**
     * Public and static so it can be called without an instance of this activity.
     */
    public static boolean isImgUrl(String url) {
        // Null, empty and whitespace-only input return false before the pattern is tried. The
        // pattern itself runs on the untrimmed string, so trailing spaces make a match fail.
        if (null == url || url.trim().length() == 0) {
            return false;
        }
        return IMG_URL.matcher(url).matches();
    }

    TextView mTvSpec;
    private ArrayList<String> mStringList;
    private RecyclerView mRvDialogList;
    private RecyclerView purDetailSpaceList;

    private ImageView purGoodsImage;
    private LinearLayout purClose;
    private TextView purPrice;
    private TextView purIntegral;
    private TextView purSpecName;
    private TextView purStock;
    private TextView giveIntegral_A;
    private TextView purGiveIntegral;
    private RecyclerView purCartList;
    private TextView tvSubPurGoods;
    private EditText tvPurCount;
    private TextView tvAddPurGoods;
    private LinkedHashMap<String, CartGood> mPurMap;
    private ArrayList<CartGood> mPurCartGoods;
    TextView mTvIntegral;
    private Dialog purDialog;
    private RecyclerView searchList;
    private Dialog purShopDialog;
    private LinearLayout IvcClose;
    private TextView clearMeun;
    private TextView tvMeun;
    private TextView tvMeun3;
    private TextView mTvDialogPrice;
    private TextView mTvDialogIntegral;
    private TextView mTvDialogStock;
    private int isPerson;
    private RecyclerView serverList;
    private Dialog serverDialog;

    @BindString(R.string.original)
    String mOriginal;
    @BindString(R.string.price_number)
    String mPriceNumber;
    @BindString(R.string.spec1)
    String mSpec1;
    @BindString(R.string.sales_number)
    String mSalesNumber;
    @BindString(R.string.stock)
    String mStock;
    @BindString(R.string.spec)
    String mSpec;
    @BindString(R.string.freight)
    String mFreight;

    private RequestOptions mOptions;

    private TextView couponTitle;
    private RecyclerView couponList;
    CouponListAdapter mCouponListAdapter;
    private RecyclerView couponList2;
    CouponListAdapter mCouponListAdapter2;

    TextView mTvPrice;
    TextView mTvPrice_A;
    TextView mTvIntegral_A;

    public static Activity classAinstance = null;

    private String isPromote;

    TextView mTvAddress;
    TextView mTvTxet;


    private PopupWindow mPopupWindow;

    TextView tvCommentPhotosCount;
    TextView tvGoodsCommentCount;
    RecyclerView rvLayoutCommentPhotos;
    LinearLayout llCommentPhotosCount;
    CircleImageView civCommentUserPhoto;
    TextView tvCommentUserName;
    CartGoodMeunAdapter mCartGoodMeunAdapter;
    AutoTagLayout atagCommentLabel;
    TextView tvCommentUserComment;
    TextView tvMoreAlbum;
    TextView tvLayoutDetailSure;
    private TextView tvLayoutAddcartSure;

    private Long activityTime;

    private int isActivity = 0;

    /**
     * Starts empty rather than null, so string operations on it do not need a null check.
     */
    private String mUserId = "";
    private StringBuffer mSpecItemIds;

    /**
     * Initial capacity 4 only sizes the table. The map still grows past four entries.
     */
    private HashMap<String, String> mSpaceInfoMap = new HashMap<>(4);
    //    用户所选的规格Id集合
    private StringBuffer mSpaceToGoodIdbuffer;
    private int mGoodId;
    private String mSpaceGoodIdLv0;
    private String mSpaceGoodIdLv1;


    private boolean mSpaceSelectorLv0;
    private boolean mSpaceSelectorLv1;
    /**
     * Both level indexes start at -1, which is outside any valid list position, until a spec is
     * chosen.
     */
    private int mSpaceLv0 = -1;
    private int mSpaceLv1 = -1;
    private double mShowCostingPrice;
    private double mVipPrice = 0.0;

    /**
     * Starts at -1, a value no list position can take, until it is assigned.
     */
    private int mSelectorSpaceType = -1;
    private int addcarorbuy = 0;
    private int mIsPromote = 0;
    private int nowCount = 0;

    private PurItemAdapter mPurItemAdapter;
    /**
     * Purchase quantity starts at 1, not 0.
     */
    private int mShopCount = 1;

    private TextView finishTb;
    private CommentPhotosAdapter commentPhotosAdapter;
    private List<CommentPhotoBean> commentPhotoBeans;

    private Dialog couponDialog;
    private double mExpressTransFee;

    private NewMainGoodAdapter mMainGoodAdapter;

    ArrayList<MainGoods> mMainGoods;

    private double mStorePrice;
    private int mStore_id;
    private ImageView mShopIcon;

    @BindView(R.id.iv_detail_actionbar_share_right)
    ImageView ivRight2;

    private ArrayList<CartGood> mCartGoodList = new ArrayList<>();

    private CartGood mCartGood;

    private int invoiceType = 1;

    private int showType = 0;

    private ImageView couponClose;

    private TextView mTvDialogCoupon;
    private ImageView mIvDialogCoupon;

    private ArrayList<UserCouponCenterShop> mCanReceiveCouponList;
    private ArrayList<UserCouponCenterShop> mUnusedCouponsList;
    /**
     * Kept as a string, defaulting to "0".
     */
    private String activitySeasonId = "0";

    private double toVipprice;
    private int toIntegral;

    private int addcartorS = 0;
    private int mLv2ItemIndex;

    /**
     * The two request codes differ, so results coming back to this activity can be told apart by
     * code.
     */
    private int GOTOLOGIN = 8899;
    private int UPLOADVIP = 8887;

    private int mPriceType;
    private StringBuffer mBuffer;

    private View inflateFooter;

    private int sharetype = 1;

    //    销量
    String goodsSalenum = "";

    private int mUserType;

    private String mparth = "";
    private boolean mUpOrDown;
    private LinearLayout addOrSureLay;
    private LinearLayout purShowGoods1;
    private LinearLayout purShowGoods2;
    private LinearLayout nooralLay;
    private boolean mSelectorSpace;
    private Dialog mSelectorSpaceDialog;
    private TextView mTvDialogSpace;

    private int mSpaceLevelCount;

    private GoodImageAdapter mGoodImageAdapter;

    private ArrayList<SpaceToStock> mSpacesToStockList;

    private IWXAPI mWxapi;

    private ArrayList<MultiItemEntity> mSpacesList;
    private DetailDialogSpaceAdapter mDetailDialogSpaceAdapter;

    private Tencent mTencent;
    private String message = "";
    LinearLayout mecu2;
    private boolean mShareBuy;
    private SharePosterDialog mSharePosterDialog;
    private GridLayoutManager mGridLayoutManager;
    private int pageNumber = 1;
    private int mRecommendType = 1;
    private ArrayList<CartGood> sumitGoods;
    private GoodsBannerAdapter mGoodsBannerAdapter;
    private ShareDialog mBottomDialog;
    private double mGoodsCostingPrice;
    private int mOverseasgoods = 0;
    private long mSelectorGoodCount;
    private double mSelectorGoodPrice;
    private int mSelectorGoodIntegral;
    private int mSelectorGiveIntegral;

    @Override
    protected int initView() {
        return R.layout.activity_detail;
    }


    private String mGoodsName;

    private int goodsStatus;

    /**
     * Cancel and error each show a short toast. A completed share shows nothing.
     */
    IUiListener qqShareListener = new IUiListener() {
        @Override
        public void onCancel() {
            ToastUtil.showShort( "分享取消！");
        }
        @Override
        public void onComplete(Object response) {

        }
        @Override
        public void onError(com.tencent.tauth.UiError e) {
            ToastUtil.showShort( "分享失败！");
        }
    };

//    倒计时条
    Handler activityHandler = new Handler();

    private boolean isTimerun = false;
    Runnable activityRunnable = new Runnable() {
        @Override
        public void run() {
            // This flag is set on every tick and is never cleared in this runnable.
            isTimerun = true;
            activityTime--;
            // The decrement happens before formatting, so the first tick shows one second less
            // than the starting value. activityTime is a boxed Long, so it must be set before this
            // runnable is first posted or unboxing throws.
            String[] split = formatLongToTimeStr(activityTime).split("：");
            // The formatted text is split on the full-width colon "：", not ":"; parts are read in
            // order hour, minute, second, and any missing part leaves its view unchanged.
            for (int i = 0; i < split.length; i++) {
                if (i == 0) {
                    // Single-digit parts are padded to two characters, so "5" shows as "05" while
                    // "12" is left as is.
                    activityHour.setText(split[0].length() == 1 ? "0" + split[0] : split[0]);
                }
                if (i == 1) {
                    activiyMin.setText(split[1].length() == 1 ? "0" + split[1] : split[1]);
                }
                if (i == 2) {
                    activitySecond.setText(split[2].length() == 1 ? "0" + split[2] : split[2]);
                }
            }

            // The runnable only reposts itself while time remains, so the countdown stops once
            // activityTime reaches 0, with 0 as the last value shown.
            if (activityTime > 0) {
                // Each tick reposts itself one second later instead of using a fixed-rate timer,
                // so time spent in the update is added to every interval.
                activityHandler.postDelayed(this, 1000);
            }
        }
    };
}
