/*
 * Shows one product's detail page as a single list: the adapter header holds the banner pager,
 * prices, spec row, coupons, services, reviews and the HTML description, and the footer holds
 * paged recommendations. initData reads the goods id from the intent and the stored user, then
 * getProductView fills the shared fields: prices, integral, the spec tree mSpacesList, the SKU
 * list mSpacesToStockList and the banner array. Its onFinish hides the skeleton and loads
 * recommendations. Spec dialogs write the chosen level ids and the SKU's price, stock and integral
 * through setSelectorShow, and the confirm handlers read those fields to add to the cart or to
 * build the Bundle for ConfirmationActivity. A wholesale mode, switched on by the "ispur" extra,
 * keeps per-spec counts in mPurMap and totals them in sumCount. Actions that need a user open
 * NewLoginActivity for a result, and onActivityResult then reloads the user and the goods.
 */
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
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebViewClient;
import android.widget.Toast;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ethanhua.skeleton.Skeleton;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.gyf.immersionbar.ImmersionBar;
import com.hyphenate.helpdesk.easeui.util.IntentBuilder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.telrovex.songbeishop.adapter.CommentLabelAdapter;
import com.telrovex.songbeishop.adapter.ServerDialogItemAdapter;
import com.telrovex.songbeishop.adapter.ServerItemAdapter;
import com.telrovex.songbeishop.common.MyApplication;
import com.telrovex.songbeishop.entity.AddShopCart;
import com.telrovex.songbeishop.entity.CommentLabelBean;
import com.telrovex.songbeishop.entity.CommodityBanner1;
import com.telrovex.songbeishop.entity.CommodityDetailCommentBean;
import com.telrovex.songbeishop.entity.GoodsSpecCommentAlbumSDetail;
import com.telrovex.songbeishop.entity.MessageEvent;
import com.telrovex.songbeishop.entity.SendOrderBean;
import com.telrovex.songbeishop.entity.SpaceInfo1;
import com.telrovex.songbeishop.entity.SpaceTitle1;
import com.telrovex.songbeishop.entity.UserInfo;
import com.telrovex.songbeishop.newmodel.ServerItem;
import com.telrovex.songbeishop.other.GlideImageLoader_Commodity;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.util.EventBusUtil;
import com.telrovex.songbeishop.util.MatcherUtil;
import com.telrovex.songbeishop.util.PhotosUtils;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.util.RoundBackgroundColorSpan;
import com.telrovex.songbeishop.util.StringUtil;
import com.telrovex.songbeishop.util.TimeUtils;
import com.telrovex.songbeishop.util.UrlUtil;
import com.telrovex.songbeishop.view.MyJzvdStd;
import com.telrovex.songbeishop.view.TipDialog;
import com.tencent.connect.share.QQShare;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.zhy.autolayout.utils.AutoUtils;
import java.io.ByteArrayOutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import static butterknife.ButterKnife.findById;

/**
 * Receives MessageEvent posts in onEventBusCome. The class implements View.OnClickListener, so
 * header rows, dialog buttons and share targets that register "this" all go through the one switch
 * in onClick, while the action bar and bottom bar go through the ButterKnife clickView handler.
 */
@BindEventBus
public class CommodityDetailActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Integral the goods awards on purchase. It is set from the goods response, overwritten by
     * each chosen SKU in setSelectorShow, and sent by addShopCart in the AddShopCart payload
     * rather than as a parameter.
     */
    private int mGiveIntegral;
    /**
     * Integral price shown in the header and the spec dialog. It is 0 when the response has no
     * integral key, and the confirm paths replace it with the chosen SKU's integral.
     */
    private int mIntegral;
    /**
     * Integral balance of the stored user. The buy paths refuse to continue when SKU integral
     * times quantity exceeds it, unless the price type is 2.
     */
    private int mUserInfoIntegral;

    /**
     * WebView from the header layout that renders the goods HTML description. onDestroy detaches,
     * destroys and nulls it.
     */
    WebView mWvWeb;

    /**
     * Starts as the launcher icon and is replaced asynchronously once Glide decodes mImgUrl. If
     * the image never loads, the launcher bitmap stays.
     */
    private Bitmap mBitmap;

    /**
     * Full cover URL built in getProductView from the image host prefix and a banner entry. The
     * dialogs, the WeChat thumbnails and the QQ shares read it, and it stays null when the banner
     * parse throws.
     */
    private String mImgUrl;

    /**
     * Photo type of the first banner entry. It is passed into the CartGood constructor together
     * with mImgUrl.
     */
    private String mPhotoType;
    /**
     * The selected state mirrors whether the goods is a favorite. The collection click handlers
     * read it to choose between add and remove, so it must be updated only after the server
     * confirms.
     */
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
    /**
     * Shimmer placeholder laid over the content view in initData. It is hidden in getProductView's
     * onFinish, which runs whether or not the request succeeded.
     */
    private SkeletonScreen skeletonScreen;

    /**
     * Order summary handed to ConfirmationActivity. The goods id is set at start, price type,
     * price and integral after loading, spec item ids in setSelectorShow, and count and spec text
     * right before each launch.
     */
    private BuyNow mBuyNow;

    private ImageView serverCloseImage;
    @BindView(R.id.srl_recommend_refresh)
    SmartRefreshLayout mSrlRefresh;
    RecyclerView rvRecommendList;
    @BindView(R.id.rv_detail_icones)
    RecyclerView mRvIcones;
    /**
     * Countdown digits in the header, rewritten every second by activityRunnable with two-digit
     * padding.
     */
    TextView activityHour, activitySecond, activiyMin;
    // 大Banner
    Banner mBnBanner;
    /**
     * Raw banner entries from the goodsInfoBanner key. It is null until the goods load, so the
     * banner click, poster and kefu paths check it or catch the failure.
     */
    private JSONArray mBannerArray;
    /**
     * Pager that holds GoodsBannerAdapter pages. Its page listener keeps the "n/total" indicator
     * in selectNum current.
     */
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
     * With matches() the whole string must fit, so any text that ends in gif, jpeg, png, jpg or
     * bmp passes, for example "a/b.png". The match is case-sensitive, so "B.PNG" fails, and
     * "a.png?x=1" fails because text follows the extension.
     */
    private static final Pattern IMG_URL = Pattern.compile(".*?(gif|jpeg|png|jpg|bmp)");

    /**
     * Returns false for null or blank input before any matching. getProductView uses it to decide
     * whether the first banner entry can serve as the cover image.
     */
    public static boolean isImgUrl(String url) {
        if (null == url || url.trim().length() == 0) {
            return false;
        }
        return IMG_URL.matcher(url).matches();
    }

    TextView mTvSpec;
    /**
     * Backing list for mGoodImageAdapter. The adapter's header view and footer view carry the page
     * content.
     */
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
    /**
     * Wholesale selections keyed by the spec item id string, such as "12_" for one level or
     * "12_34_" for two. Insertion order is kept, so the list dialog and ConfirmationActivity see
     * lines in first-selection order. Putting an existing key replaces that line, so each spec has
     * at most one entry, and counts of 0 stay in the map.
     */
    private LinkedHashMap<String, CartGood> mPurMap;
    /**
     * Snapshot of mPurMap lines with a count above 0, taken each time showPurDialog opens. Its row
     * buttons edit these objects directly.
     */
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
    /**
     * 1 when the goods is overseas with supply chain type 1 and trade type 1, 4 or 5, otherwise 0.
     * It is passed as a string to ConfirmationActivity and stops the spec dialog's plus button
     * above one unit.
     */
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

    /**
     * Corner radius of 15 and RGB_565 decoding, applied to the small product thumbnails in the
     * dialogs.
     */
    private RequestOptions mOptions;

    private TextView couponTitle;
    private RecyclerView couponList;
    CouponListAdapter mCouponListAdapter;
    private RecyclerView couponList2;
    CouponListAdapter mCouponListAdapter2;

    TextView mTvPrice;
    TextView mTvPrice_A;
    TextView mTvIntegral_A;

    /**
     * Holds the most recently created instance. Each instance's onDestroy sets it back to null.
     */
    public static Activity classAinstance = null;

    /**
     * Minimum wholesale quantity as text from the response, stored only in the "ispur" = "1"
     * branch and parsed with Integer.valueOf in the increase2 handler.
     */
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

    /**
     * Seconds remaining for the pre-sale countdown. getProductView sets it, and activityRunnable
     * counts it down once per second.
     */
    private Long activityTime;

    /**
     * 1 only while a pre-sale has started. setSelectorShow then reads stock from goodsInventory
     * instead of count.
     */
    private int isActivity = 0;

    /**
     * Empty string means no logged-in user. Every gate checks isEmpty, and a successful login
     * return replaces it.
     */
    private String mUserId = "";
    /**
     * Key of the chosen SKU: level ids, each followed by an underscore. For example, level-0 id 12
     * and level-1 id 34 give "12_34_". Several paths append only when it is empty, so it has to be
     * cleared before a new selection is written; showSelectorSpecDialog clears it on open.
     */
    private StringBuffer mSpecItemIds;

    /**
     * Keys "lv0" and "lv1" hold the level names, and "selectorLv0" and "selectorLv1" hold the
     * chosen values. The shown code never removes entries, so a value chosen in an earlier dialog
     * session is still present when a later dialog opens. The capacity of 4 matches those four
     * keys.
     */
    private HashMap<String, String> mSpaceInfoMap = new HashMap<>(4);
    //    用户所选的规格Id集合
    private StringBuffer mSpaceToGoodIdbuffer;
    private int mGoodId;
    /**
     * Ids of the chosen level-0 and level-1 values as strings. They are reset to "" each time the
     * spec dialog opens, and SKU ids are matched against them.
     */
    private String mSpaceGoodIdLv0;
    private String mSpaceGoodIdLv1;


    /**
     * Whether a level-0 or level-1 value is chosen in the current dialog. The quantity, confirm
     * and wholesale handlers refuse to act until every level in use is true.
     */
    private boolean mSpaceSelectorLv0;
    private boolean mSpaceSelectorLv1;
    /**
     * Last chosen item, stored as adapter position minus 1 for level 0 and minus 2 for level 1,
     * with -1 meaning none. Adding the same offset back gives the adapter position of the item to
     * deselect.
     */
    private int mSpaceLv0 = -1;
    private int mSpaceLv1 = -1;
    /**
     * Per-unit savings of the chosen SKU. It is subtracted from the price in share-buy totals and
     * in the cart price for some user types, and it is shown in the savings labels.
     */
    private double mShowCostingPrice;
    /**
     * Two-decimal VIP price, first from the goods and then from each chosen SKU. It is the unit
     * price that sumCount multiplies for wholesale totals.
     */
    private double mVipPrice = 0.0;

    /**
     * What the spec dialog confirm does: 1 adds to the cart, 2 buys, 0 comes from the spec row,
     * and -1 means idle. It is reset to -1 after each confirm.
     */
    private int mSelectorSpaceType = -1;
    /**
     * Which bottom action opened the dialog, 1 for cart and 2 for buy. tv_layout_detail_sure
     * always rebuilds mSelectorSpaceType from it, because other paths reset the type.
     */
    private int addcarorbuy = 0;
    /**
     * Minimum total quantity for a wholesale order. It is compared with the summed counts of all
     * lines above 0, and is 0 when the response lacks isPromote.
     */
    private int mIsPromote = 0;
    private int nowCount = 0;

    private PurItemAdapter mPurItemAdapter;
    /**
     * Quantity in the spec dialog. It starts at 1, the reduce button never takes it below 1, and
     * the confirm handlers check it against the SKU stock.
     */
    private int mShopCount = 1;

    private TextView finishTb;
    private CommentPhotosAdapter commentPhotosAdapter;
    private List<CommentPhotoBean> commentPhotoBeans;

    private Dialog couponDialog;
    /**
     * Freight from expressTransFee. It is sent as ship_price to ConfirmationActivity and with each
     * cart add.
     */
    private double mExpressTransFee;

    private NewMainGoodAdapter mMainGoodAdapter;

    ArrayList<MainGoods> mMainGoods;

    private double mStorePrice;
    /**
     * Store id sent with every order Bundle and fixed to 110 after each load.
     */
    private int mStore_id;
    private ImageView mShopIcon;

    @BindView(R.id.iv_detail_actionbar_share_right)
    ImageView ivRight2;

    /**
     * Lines appended by the increase2 handler, each with a count of 1. Its size is sent as
     * goods_amount in the wholesale confirmations.
     */
    private ArrayList<CartGood> mCartGoodList = new ArrayList<>();

    private CartGood mCartGood;

    /**
     * 1 by default, 2 for activity goods and 4 in wholesale mode. It is sent as invoiceType to
     * ConfirmationActivity.
     */
    private int invoiceType = 1;

    private int showType = 0;

    private ImageView couponClose;

    private TextView mTvDialogCoupon;
    private ImageView mIvDialogCoupon;

    /**
     * Coupons the user can still claim and coupons already held. queryUserCouponByGoodsId empties
     * and refills both lists in place, and the coupon dialog's adapters show them.
     */
    private ArrayList<UserCouponCenterShop> mCanReceiveCouponList;
    private ArrayList<UserCouponCenterShop> mUnusedCouponsList;
    /**
     * Season id from the response, "0" when absent. It goes into cart adds and buy Bundles.
     */
    private String activitySeasonId = "0";

    /**
     * Wholesale totals that sumCount recomputes from mPurMap. A price total above 0 unlocks the
     * selected-list dialog and the confirm buttons.
     */
    private double toVipprice;
    private int toIntegral;

    private int addcartorS = 0;
    /**
     * Adapter position of the first level-1 value when there are two levels: level-0 value count
     * plus 2. With a title, three values and a second title, the first level-1 value sits at
     * position 5, since 3 + 2 = 5.
     */
    private int mLv2ItemIndex;

    /**
     * Request codes for login and VIP upgrade. onActivityResult reloads the user and the goods for
     * either code, whatever the result code.
     */
    private int GOTOLOGIN = 8899;
    private int UPLOADVIP = 8887;

    /**
     * priceType from the response, or goodsType when priceType is missing. Value 2 skips the
     * integral balance check, sends coupon 0, and switches the bottom bar to savings labels.
     */
    private int mPriceType;
    /**
     * Scratch buffer reused for the header spec label, the cover URL, the dialog selection text
     * and the confirmed spec text. Each reader runs right after the matching writer, so inserting
     * code between them can pick up the wrong content.
     */
    private StringBuffer mBuffer;

    private View inflateFooter;

    /**
     * 1 makes shared links carry user_id=1, and any other value carries mUserId. The right share
     * icon sets it to 1 and the buy button's share mode sets it to 2, while the other share icon
     * keeps whatever value was last set.
     */
    private int sharetype = 1;

    //    销量
    String goodsSalenum = "";

    /**
     * User type of the stored user. Types 0 and 3 get plain button labels in the dialogs, and
     * types other than 0, 2 and 3 get savings-price labels and a discounted cart price.
     */
    private int mUserType;

    /**
     * Image path of the chosen SKU, used as the photo of wholesale lines.
     */
    private String mparth = "";
    /**
     * true for a refresh and false for load-more. setRefreshOrLoadmoreState uses it to pick which
     * finish call ends the indicator.
     */
    private boolean mUpOrDown;
    private LinearLayout addOrSureLay;
    private LinearLayout purShowGoods1;
    private LinearLayout purShowGoods2;
    private LinearLayout nooralLay;
    /**
     * true once a spec has been confirmed. promptlyBuy and addShopCartAction reopen the spec
     * dialog until then.
     */
    private boolean mSelectorSpace;
    private Dialog mSelectorSpaceDialog;
    private TextView mTvDialogSpace;

    /**
     * Number of spec levels, taken from the size of goodsSpecificationVO. The validation checks
     * handle counts of 1 and 2.
     */
    private int mSpaceLevelCount;

    private GoodImageAdapter mGoodImageAdapter;

    /**
     * SKUs from goodsInventoryDetail. Each id joins level ids with underscores, and the matching
     * code accepts either level order.
     */
    private ArrayList<SpaceToStock> mSpacesToStockList;

    private IWXAPI mWxapi;

    /**
     * Flat list for the expandable spec adapter: titles with their SpaceInfo1 values added as
     * sub-items. After expandAll, click positions index straight into this list.
     */
    private ArrayList<MultiItemEntity> mSpacesList;
    private DetailDialogSpaceAdapter mDetailDialogSpaceAdapter;

    private Tencent mTencent;
    private String message = "";
    LinearLayout mecu2;
    /**
     * Set to false by the buy button. When true, buy totals become quantity times price minus
     * quantity times savings.
     */
    private boolean mShareBuy;
    private SharePosterDialog mSharePosterDialog;
    private GridLayoutManager mGridLayoutManager;
    /**
     * Recommendation page number. Load-more increments it before the request, and refresh resets
     * it to 1.
     */
    private int pageNumber = 1;
    private int mRecommendType = 1;
    /**
     * Every mPurMap line, including those with a count of 0, rebuilt on each sumCount.
     */
    private ArrayList<CartGood> sumitGoods;
    private GoodsBannerAdapter mGoodsBannerAdapter;
    private ShareDialog mBottomDialog;
    private double mGoodsCostingPrice;
    private int mOverseasgoods = 0;
    private long mSelectorGoodCount;
    /**
     * Price, integral, give integral and stock of the SKU last passed to setSelectorShow. The
     * cart, buy and wholesale paths all read them.
     */
    private double mSelectorGoodPrice;
    private int mSelectorGoodIntegral;
    private int mSelectorGiveIntegral;

    @Override
    protected int initView() {
        // Layout id that BaseActivity inflates for this screen.
        return R.layout.activity_detail;
    }


    private String mGoodsName;

    private int goodsStatus;

    /**
     * Listener for QQ and Qzone shares. Only cancel and error show a toast, and completion does
     * nothing.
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

    /**
     * Set on the first countdown tick. getProductView posts the runnable only while it is false,
     * so a reload after the countdown has started does not begin a second chain.
     */
    private boolean isTimerun = false;
    /**
     * Each tick decrements activityTime, splits the formatted text on the full-width colon and
     * pads one-digit parts. For example, 3725 seconds gives "1：2：5", shown as 01, 02 and 05. The
     * runnable posts itself again only while time remains, so it stops at 0.
     */
    Runnable activityRunnable = new Runnable() {
        @Override
        public void run() {
            isTimerun = true;
            activityTime--;
            String[] split = formatLongToTimeStr(activityTime).split("：");
            for (int i = 0; i < split.length; i++) {
                if (i == 0) {
                    activityHour.setText(split[0].length() == 1 ? "0" + split[0] : split[0]);
                }
                if (i == 1) {
                    activiyMin.setText(split[1].length() == 1 ? "0" + split[1] : split[1]);
                }
                if (i == 2) {
                    activitySecond.setText(split[2].length() == 1 ? "0" + split[2] : split[2]);
                }
            }

            if (activityTime > 0) {
                activityHandler.postDelayed(this, 1000);
            }
        }
    };

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The first child of android.R.id.content is the root of activity_detail, so the skeleton
        // covers the whole screen until the goods load.
        ViewGroup contentFrameLayout = (ViewGroup) findViewById(android.R.id.content);
        View parentView = contentFrameLayout.getChildAt(0);
        sumitGoods=new ArrayList<>();
        mPurMap=new LinkedHashMap<>();
        skeletonScreen = Skeleton.bind(parentView)
                .load(R.layout.layout_goods_detail)
                .angle(0)
                .shimmer(false)
                .show();
        mBottomDialog = new ShareDialog(this, R.style.BottomDialog);
        classAinstance=this;
        //初始化微信申请apiId
        mWxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        //将该app注册到微信
        mWxapi.registerApp("YOUR_WECHAT_APP_ID");
        mTencent= Tencent.createInstance("YOUR_QQ_APP_ID",this);

        //初始化商品图片
        mStringList = new ArrayList<>();
        // The adapter's list carries no items of its own, so the header and footer added below
        // make up the whole scrolling page.
        mGoodImageAdapter = new GoodImageAdapter(R.layout.item_carttab_img, mStringList,this);
        //初始化商品主图
        mRvIcones.setLayoutManager(new LinearLayoutManager(this));
        mCanReceiveCouponList = new ArrayList<>();
        mUnusedCouponsList = new ArrayList<>();

        //商品头部信息
        final View inflate = LayoutInflater.from(this).inflate(R.layout.layout_commoditydetail_header, null, false);
        // The footer holds the recommendation grid. It stays hidden until the first page arrives.
        inflateFooter = LayoutInflater.from(this).inflate(R.layout.layout_recommend_list, null, false);
        AutoUtils.auto(inflate);
        ButterKnife.bind(inflate);
        AutoUtils.auto(inflateFooter);
        ButterKnife.bind(inflateFooter);
        goodsDetailsVp=(ViewPager)ButterKnife.findById(inflate,R.id.goodsDetailsVp);
        selectNum=(TextView) ButterKnife.findById(inflate,R.id.selectNum);
        mBnBanner = (Banner) ButterKnife.findById(inflate, R.id.bn_detail_header_banner);
        mTvName = (TextView) ButterKnife.findById(inflate, R.id.tv_detail_header_name);
        giveIntegral = (TextView) ButterKnife.findById(inflate, R.id.giveIntegral);
        giveIntegral_A=(TextView) ButterKnife.findById(inflate,R.id.giveIntegral_a);
        mTvPrice = (TextView) ButterKnife.findById(inflate, R.id.tv_detail_header_price);
        mTvPrice_A = (TextView) ButterKnife.findById(inflate, R.id.tv_detail_header_price_a);
        mTvIntegral = (TextView) ButterKnife.findById(inflate, R.id.tv_detail_header_integral);
        mTvIntegral_A = (TextView) ButterKnife.findById(inflate, R.id.tv_detail_header_integral_a);
        activityOrAdvance = (LinearLayout) ButterKnife.findById(inflate, R.id.activityOrAdvance);
        // Three columns that never scroll themselves, so the service chips lay out inside the
        // outer scrolling list.
        mGridLayoutManager = new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        yshou1=(ImageView) ButterKnife.findById(inflate,R.id.yshou1);
        yshou2=(ImageView) ButterKnife.findById(inflate,R.id.yshou2);
        yushouTv=(TextView) ButterKnife.findById(inflate,R.id.yushouTv);
       goodSeverLy=(LinearLayout) ButterKnife.findById(inflate,R.id.goodSeverLy);
       searchList=(RecyclerView) ButterKnife.findById(inflate,R.id.searchList);
        mTvFreight = (TextView) ButterKnife.findById(inflate, R.id.tv_detail_header_freight);
        mTvSales = (TextView) ButterKnife.findById(inflate, R.id.tv_detail_header_sales);
        mTvAddress = (TextView) ButterKnife.findById(inflate, R.id.tv_detail_header_address);
        mTvSpec = (TextView) ButterKnife.findById(inflate, R.id.tv_detail_header_spec);
        mTvTxet = (TextView) ButterKnife.findById(inflate, R.id.tv_detail_header_text);
        activitySecond = (TextView) ButterKnife.findById(inflate,R.id.activitysecond);
        activiyMin = (TextView) ButterKnife.findById(inflate,R.id.activiymin);
        activityHour = (TextView) ButterKnife.findById(inflate,R.id.activityhour);
        couponLy = (LinearLayout) ButterKnife.findById(inflate,R.id.couponLy);
        couponTitle = (TextView) ButterKnife.findById(inflate,R.id.couponTitle);
        couponLy.setOnClickListener(this);
        couponTitle.setOnClickListener(this);
        //初始化评论主表
        rlGoodsCommentCountNor = (RelativeLayout) ButterKnife.findById(inflate, R.id.rl_goods_comment_count_nor);
        llGoodsCommentCount = (LinearLayout) ButterKnife.findById(inflate, R.id.ll_goods_comment_count);
        tvGoodsCommentCount = (TextView) ButterKnife.findById(inflate,R.id.tv_goods_comment_count);
        civCommentUserPhoto = (CircleImageView) ButterKnife.findById(inflate,R.id.civ_comment_user_photo);
        tvCommentUserName = (TextView) ButterKnife.findById(inflate,R.id.tv_comment_user_name);
        tvCommentUserComment = (TextView) ButterKnife.findById(inflate,R.id.tv_comment_user_comment);

        llCommentPhotosCount = (LinearLayout) ButterKnife.findById(inflate,R.id.ll_comment_photos_count);
        tvCommentPhotosCount = (TextView) ButterKnife.findById(inflate,R.id.tv_comment_photos_count);

        rvLayoutCommentPhotos = (RecyclerView) ButterKnife.findById(inflate,R.id.rv_layout_comment_photos);

        tvMoreAlbum = (TextView) ButterKnife.findById(inflate,R.id.tv_more_album);
        atagCommentLabel = (AutoTagLayout) ButterKnife.findById(inflate,R.id.atag_comment_label);
        nooralLay=(LinearLayout) ButterKnife.findById(inflate,R.id.nooralLay);
        mWvWeb = (WebView) ButterKnife.findById(inflate, R.id.wv_web_web);
         rvRecommendList = (RecyclerView) ButterKnife.findById(inflateFooter,R.id.rv_recommend_list);
        // List that feeds the recommendation grid. onRefresh clears it and onItemClick reads goods
        // ids from it by position.
        mMainGoods = new ArrayList<>();

        //初始化推荐商品
        mMainGoodAdapter = new NewMainGoodAdapter(R.layout.item_maintab_goods, mMainGoods, this);
        rvRecommendList.setLayoutManager(new GridLayoutManager(this, 2));
        rvRecommendList.setAdapter(mMainGoodAdapter);
        // Refresh is off and load-more is on, so paging is driven only by scrolling to the end.
        inflateFooter.setVisibility(View.GONE);
        mSrlRefresh.setEnableRefresh(false);
        mSrlRefresh.setEnableLoadMore(true);
        mSrlRefresh.setEnableFooterFollowWhenLoadFinished(true);

        //将商品头部信息设置成头部
        mGoodImageAdapter.addHeaderView(inflate);
        //将推荐列表设置成尾部
        mGoodImageAdapter.addFooterView(inflateFooter);
        //设置商品头部适配器
        mRvIcones.setAdapter(mGoodImageAdapter);

        //存放所有规格的
        mSpacesList = new ArrayList<>();
        mBuffer = new StringBuffer();
        mSpaceToGoodIdbuffer = new StringBuffer();
        mBuyNow = new BuyNow();
        mOptions = RequestOptions
                .bitmapTransform(new MultiTransformation<>(new RoundedCornersTransformation(15, 0, RoundedCornersTransformation.CornerType.ALL))).format(DecodeFormat.PREFER_RGB_565);
        //初始化商品id
        mGoodId = getIntent().getIntExtra("goodId", 0);
        mBuyNow.setGoods_id(mGoodId);
        // Parses the stored user JSON under key "u". When it is absent the page stays logged out:
        // mUserId remains "" and the favorite and browse calls are skipped.
        UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
        if (userInfo!=null) {
            //初始化用户id
            mUserId = String.valueOf(userInfo.getId());
            mUserInfoIntegral = userInfo.getIntegral();
            mUserType=userInfo.getUserType();
            //判断是否收藏
            isFavoriteGood(mUserId,mGoodId);
            //添加浏览
            addGoodsBrowse(mUserId,mGoodId);
        }
        Logger.d(mGoodId+"-----"+mUserId);
        //初始化选择的规格id
        mSpecItemIds = new StringBuffer();
        //获取商品详情
        getProductView(mGoodId);

        //相册中的图片的
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false){
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };

        commentPhotoBeans = new ArrayList<>();
        commentPhotosAdapter=new CommentPhotosAdapter(R.layout.item_comment_photos,commentPhotoBeans,this);
        rvLayoutCommentPhotos.setLayoutManager(linearLayoutManager);
        rvLayoutCommentPhotos.setAdapter(commentPhotosAdapter);

    }

    /**
     * 商品评论
     * @param goodsObject
     */
    private void getCommentDate(JSONObject goodsObject){
        JSONObject commentObject = (JSONObject) JSON.parse(goodsObject.getString("goodsSpecComment"));
        if (commentObject==null){
            llCommentPhotosCount.setVisibility(View.GONE);
        }else{
            rlGoodsCommentCountNor.setVisibility(View.VISIBLE);
            llGoodsCommentCount.setVisibility(View.GONE);
            llCommentPhotosCount.setVisibility(View.VISIBLE);
            if (commentObject.getInteger("totalCount")!=null){
                // The count is inserted as text into the commodity_comment_count template, and is
                // left as laid out when totalCount is null.
                tvGoodsCommentCount.setText(String.format(getString(R.string.commodity_comment_count),(""+commentObject.getInteger("totalCount"))));
            }
            JSONArray jsonArray=JSON.parseArray(commentObject.getString("result"));
            if (jsonArray!=null && jsonArray.size()>0){
                llGoodsCommentCount.setVisibility(View.VISIBLE);
                rlGoodsCommentCountNor.setVisibility(View.GONE);
                // Only the first review is shown. Its avatar is loaded from the image host prefix
                // plus the stored file name.
                CommodityDetailCommentBean commodityDetailCommentBean=JSON.parseObject(jsonArray.get(0).toString(), CommodityDetailCommentBean.class);
                if (commodityDetailCommentBean!=null){
                    tvCommentUserName.setText(commodityDetailCommentBean.getUserName());
                    tvCommentUserComment.setText(commodityDetailCommentBean.getCommentContent());
                    Glide.with(this).load("http://image.example/consumer/"+commodityDetailCommentBean.getUserAvatar()).into(civCommentUserPhoto);
                }
            }else{
                llGoodsCommentCount.setVisibility(View.GONE);
                rlGoodsCommentCountNor.setVisibility(View.VISIBLE);
            }
            // Labels are set only when the list has entries. Otherwise the layout keeps whatever
            // adapter it had.
            List<CommentLabelBean> commentLabelBeans=JSON.parseArray(goodsObject.getString("evaluateClassS"), CommentLabelBean.class);
            if (commentLabelBeans!=null && commentLabelBeans.size()>0){
                CommentLabelAdapter commentLabelAdapter=new CommentLabelAdapter(this,commentLabelBeans);
                atagCommentLabel.setAdapter(commentLabelAdapter);
            }
            // The album total is shown from goodsSpecCommentAlbumS. Photos are appended to the
            // adapter when result exists, and the photo row is hidden when it does not.
            GoodsSpecCommentAlbumSDetail goodsSpecCommentAlbumSDetail=JSON.parseObject(goodsObject.getString("goodsSpecCommentAlbumS"), GoodsSpecCommentAlbumSDetail.class);
            tvCommentPhotosCount.setText(String.format(getString(R.string.commodity_photo_count),(""+goodsSpecCommentAlbumSDetail.getTotalCount())));
            if (goodsSpecCommentAlbumSDetail.getResult()!=null){
                commentPhotoBeans=goodsSpecCommentAlbumSDetail.getResult();
                commentPhotosAdapter.addData(commentPhotoBeans);
            }else{
                llCommentPhotosCount.setVisibility(View.GONE);
            }

        }
    }

    //获取推荐列表
    private void getRecommendList() {
        OkGo.<JSONObject>get(UrlUtil.getLoadRecommendGoods())
                .tag(this)
                .params("start", pageNumber)
                .params("pageSize", 10)
                .params("userId", PreferencesUtil.getString("ui", true))
                .params("recommendType",mRecommendType)
                .params("message",message)//从返回数据中获得下一页message做为参使用
                .execute(new JsonObjectCallback() {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject jsonObject = response.body();
                        // On code 200 the indicator is closed first, then data is unwrapped. A
                        // missing nextPage fails when the null is unboxed, the failure is
                        // swallowed, and the previous load-more setting stays.
                        if (jsonObject.getInteger("code") == 200) {
                            setRefreshOrLoadmoreState(mUpOrDown, true);
                            jsonObject = JSON.parseObject(jsonObject.getString("data"));
                            try {
                                mSrlRefresh.setEnableLoadMore(jsonObject.getBoolean("nextPage"));
                            } catch (Exception e) {

                            }
                            // The cursor is kept only when the response carries a non-null
                            // message, so a page without one reuses the last cursor.
                            if (jsonObject.containsKey("message")&&jsonObject.getString("message")!= null){
                                message=jsonObject.getString("message");
                            }
                            // Each result entry is parsed to MainGoods and appended. When result
                            // is absent, the server message is shown in a TipDialog instead.
                            if (jsonObject.containsKey("result") && jsonObject.getString("result") != null) {
                                JSONArray list = JSON.parseArray(jsonObject.getString("result"));
                                for (Object o : list) {
                                    MainGoods mainGoods = JSON.parseObject(o.toString(), MainGoods.class);
                                    mMainGoodAdapter.addData(mainGoods);
                                }
                                list.clear();
                            } else {
                                new TipDialog(CommodityDetailActivity.this, jsonObject.getString("message")).show();

                            }
                            // The footer is revealed only after the first page, so an empty grid
                            // never shows during the initial load.
                            if (pageNumber == 1) {
                                inflateFooter.setVisibility(View.VISIBLE);
                            }
                        }else{
                            ToastUtil.showShort(jsonObject.getString("message"));
                            setRefreshOrLoadmoreState(mUpOrDown, false);
                        }
                        jsonObject.clear();
                    }
                });
    }


    /**
     * 刷新收起
     */
    private void setRefreshOrLoadmoreState(boolean state, boolean success) {
        if (state) {
            mSrlRefresh.finishRefresh(success);
        } else {
            mSrlRefresh.finishLoadMore(success);
        }
    }


    @Override
    protected void initEvent() {
        tvMoreAlbum.setOnClickListener(this);
        mTvSpec.setOnClickListener(this);
        tvCommentPhotosCount.setOnClickListener(this);
        llGoodsCommentCount.setOnClickListener(this);
        // Banner clicks open ImageActivity with the whole raw banner array and the tapped
        // position. They do nothing before the goods load.
        mBnBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                if (mBannerArray != null) {
                    Intent intent = new Intent(CommodityDetailActivity.this, ImageActivity.class);
                    intent.putExtra("list", mBannerArray);
                    intent.putExtra("position", position);
                    startActivity(intent);
                }
            }
        });

        mSrlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more bumps the page number before requesting, so page 2 is asked for after
                // the first scroll to the end.
                mUpOrDown = false;
                pageNumber++;
                getRecommendList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mUpOrDown = true;
                pageNumber = 1;
                if (mMainGoods.size() > 0) {
                    mMainGoods.clear();
                    mMainGoodAdapter.notifyDataSetChanged();
                }
                getRecommendList();
            }
        });
        commentPhotosAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                startActivity(new Intent(CommodityDetailActivity.this, BuyerAlbumActivity.class)
                        .putExtra("goodsId", mGoodId));
            }
        });
        // A recommended item opens another instance of this activity on top, keyed by that goods
        // id.
        mMainGoodAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                startActivity(new Intent(CommodityDetailActivity.this, CommodityDetailActivity.class)
                        .putExtra("goodId", mMainGoods.get(position).getId()));
            }
        });
        // Both callbacks only call the superclass, so pages load with default WebView behavior.
        mWvWeb.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }
        });
        mIvTop.setVisibility(View.VISIBLE);
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == GOTOLOGIN || requestCode == UPLOADVIP) {
            String userString = PreferencesUtil.getString("u", true);
            UserInfo userInfo = JSON.parseObject(userString, UserInfo.class);
            // Refreshes the user fields and re-checks the favorite state only when a stored user
            // now exists, then reloads the goods either way.
            if (userInfo != null) {
                mUserId = String.valueOf(userInfo.getId());
                mUserInfoIntegral = userInfo.getIntegral();
                mUserType = userInfo.getUserType();
                isFavoriteGood(mUserId, mGoodId);
                addGoodsBrowse(mUserId, mGoodId);
            }
            getProductView(mGoodId);

        }
    }


    @OnClick({R.id.iv_detail_actionbar_left, R.id.iv_detail_actionbar_right, R.id.ll_detail_service, R.id.ll_detail_collection, R.id.tv_detail_addCart, R.id.tv_detail_buy, R.id.iv_detail_actionbar_share, R.id.ll_detail_addCart,
            R.id.tv_detail_upvip, R.id.iv_detail_actionbar_share_right, R.id.purLy, R.id.lySelectedList, R.id.purShowGoods, R.id.ll_detail_service5, R.id.iv_maintab_top}
)
    @Optional
    public void clickView(View v) {
        switch (v.getId()) {
            case R.id.iv_maintab_top:
                mRvIcones.scrollToPosition(0);
                break;
            case R.id.iv_detail_actionbar_left:
                finish();
                break;
            case R.id.iv_detail_actionbar_share_right:
                // The right share icon forces user_id=1 in links, while the other share icon keeps
                // the last sharetype.
                sharetype = 1;
                showShareDialog();
                break;
            case R.id.iv_detail_actionbar_share:
                showShareDialog();
                break;
            case R.id.iv_detail_actionbar_right:
                startActivity(CartActivity.class);
                break;
            case R.id.ll_detail_collection:
                if (mUserId.isEmpty()) {
                    startActivityForResult(new Intent(this, NewLoginActivity.class), GOTOLOGIN);

                } else {
                    // The current icon state picks the call: a selected heart removes the favorite
                    // and an unselected one adds it. The icon changes only after the server
                    // answers.
                    if (mIvFavorite.isSelected()) {
                        saveOrDeleteFavorite(false, mGoodId, mUserId);
                    } else {
                        saveOrDeleteFavorite(true, mGoodId, mUserId);
                    }
                }

                break;
            case R.id.ll_detail_addCart:
                // Opens the spec dialog in cart mode. getProductSpec sends logged-out users to
                // login first.
                addcarorbuy = 1;
                mSelectorSpaceType = 1;
                getProductSpec(1);
                break;
            case R.id.ll_detail_service:
            case R.id.ll_detail_service5:
                if (mUserId.isEmpty()) {
                    startActivityForResult(new Intent(this, NewLoginActivity.class), GOTOLOGIN);
                } else {
                    kefu();
                }

                break;
            case R.id.tv_detail_addCart://点了购物车按钮才能开启规格弹窗
                mSelectorSpace = false;
                mSelectorSpaceType = 1;//代表是购物车
                // The label decides the mode. It reads "加入..." for plain goods, and for price type
                // 2 with a qualifying user it becomes a savings label, which leads to buy mode.
                if (mTvAddCart.getText().toString().contains("加入")) {
                    addcarorbuy = 1;
                    mSelectorSpaceType = 1;//代表是购物车
                    getProductSpec(1);
                } else {
                    addcarorbuy = 2;
                    mSelectorSpaceType = 2;//代表是购买
                    getProductSpec(1);
                }


                break;
            case R.id.tv_detail_buy:
                // A label containing "立即" means buy. For price type 2 with a qualifying user the
                // label becomes a share-earnings text, so the button opens sharing with the user's
                // own id in the links.
                if (mTvBuy.getText().toString().contains("立即")) {
                    mShareBuy = false;
                    addcarorbuy = 2;
                    mSelectorSpaceType = 2;//代表是购买
                    getProductSpec(1);
                } else {
                    sharetype = 2;
                    showShareDialog();
                }

                break;
            case R.id.tv_detail_upvip:
                if (mUserId.isEmpty()) {
                    startActivityForResult(new Intent(this, NewLoginActivity.class), GOTOLOGIN);
                } else {
                    // Opens the upgrade page with the user id and type. On return,
                    // onActivityResult reloads the user so the new type can change labels.
                    startActivityForResult(new Intent(this, WeexWebActivity.class)
                            .putExtra("userid", mUserId).putExtra("type", mUserType), UPLOADVIP);
                }

                break;
            case R.id.lySelectedList:
                // The selected-list dialog opens only when the wholesale total is above 0.
                if (this.toVipprice > 0) {
                    showPurDialog();

                }
                break;
            case R.id.purShowGoods:
                showPurShopDialog();
                break;


            default:
                break;
        }
    }



    /**
     * 发送聊天详情
     */
    private void kefu() {
        String goodsName = "";//商品名称
        if (mTvName.getText() != null) {
            goodsName = mTvName.getText().toString();
        }
        String goodsPrice = "￥ 0";//商品价格
        if (mTvPrice.getText() != null) {
            goodsPrice = mTvPrice.getText().toString();
        }
        String goodsIntegral = "0";//商品积分
        if (mTvIntegral.getText() != null) {
            goodsIntegral = mTvIntegral.getText().toString();
        }
        String giveIntegral = "0";//商品赠送积分
        if (this.giveIntegral.getText() != null) {
            giveIntegral = this.giveIntegral.getText().toString();
        }


        String goodsPhoto = "";//商品图片
        try {
            CommodityBanner1 commodityBanner = JSON.parseObject(mBannerArray.get(0).toString(), CommodityBanner1.class);
            goodsPhoto = commodityBanner.getPhotoUrl();
        } catch (Exception e) {
        }
        // The photo comes from getFirstPhoto, so a video as the first banner entry is skipped.
        SendOrderBean sendOrderBean = new SendOrderBean();
        sendOrderBean.setGoodsId(mGoodId);
        sendOrderBean.setGoodsName(goodsName);
        sendOrderBean.setGoodsPhotoUrl(getFirstPhoto());
        sendOrderBean.setGoodsPrice(goodsPrice);
        sendOrderBean.setGoodsIntegral(goodsIntegral);
        sendOrderBean.setGoodsSales(goodsSalenum);

        // IntentBuilder targets ChatActivity with the service IM number from MyApplication. The
        // extras carry the goods card and type 1.
        Intent intent = new IntentBuilder(this)
                .setTargetClass(ChatActivity.class)
                .setTitleName("客服")
                .setServiceIMNumber(MyApplication.imService)
                .build();
        intent.putExtra("trackData", sendOrderBean);
        intent.putExtra("type", 1);
        startActivity(intent);
    }


    /**
     * Returns the first banner entry whose URL is an image and skips other kinds of media. Returns
     * an empty string when there is none, also when the goods did not load.
     */
    private String getFirstPhoto() {
        if (mBannerArray == null) {
            return "";
        }
        List<CommodityBanner1> commodityBanners1 = JSON.parseArray(mBannerArray.toString(), CommodityBanner1.class);
        // Returns the first entry that PhotosUtils.isImgUrl accepts. For example, entries
        // [clip.mp4, a.jpg] give "a.jpg".
        for (int i = 0; i < commodityBanners1.size(); i++) {
            if (PhotosUtils.isImgUrl(commodityBanners1.get(i).getPhotoUrl())) {
                return commodityBanners1.get(i).getPhotoUrl();
            }
        }
        return "";
    }


    /**
     * 立即购买
     */
    private void promptlyBuy(boolean shareBuy) {

        // Until a spec has been confirmed, this only opens the dialog in buy mode. The purchase
        // itself then comes from the dialog's confirm button.
        if (!mSelectorSpace) {
            mSelectorSpaceType = 2;//代表是购买
            getProductSpec(1);
        } else {
            // The integral check is skipped for price type 2. For example, 50 integral times 3
            // units is 150, which exceeds a balance of 120 and stops the purchase.
            if (mPriceType != 2 && mSelectorGoodIntegral * mShopCount > mUserInfoIntegral) {
                ToastUtil.showShort("您的积分余额不足！");
            } else {
                String space = mTvSpec.getText().toString();
                space = space.substring(6, space.length());
                Bundle bundle = new Bundle();
                bundle.putInt("goods_amount", mShopCount);
                bundle.putDouble("storePrices", mSelectorGoodPrice);
                bundle.putInt("giveIntegral", mSelectorGiveIntegral);
                // In share mode the total subtracts savings. With 2 units at 99 and savings of 10,
                // that is 198 - 20 = 178.
                if (shareBuy) {
                    Logger.d(mShopCount * mSelectorGoodPrice - mShopCount * mShowCostingPrice);
                    bundle.putDouble("totalPrice", mShopCount * mSelectorGoodPrice - mShopCount * mShowCostingPrice);
                    bundle.putDouble("storePrices", mSelectorGoodPrice);
                    bundle.putInt("giveIntegral", mSelectorGiveIntegral);
                } else {
                    bundle.putDouble("totalPrice", mSelectorGoodPrice * mShopCount);
                    bundle.putDouble("storePrices", mSelectorGoodPrice);
                    bundle.putInt("giveIntegral", mSelectorGiveIntegral);
                }

                bundle.putDouble("ship_price", mExpressTransFee);
                if (mPriceType == 2) {
                    bundle.putInt("coupon", 0);
                } else {
                    bundle.putInt("coupon", mSelectorGoodIntegral);
                }
                bundle.putInt("coupon", mSelectorGoodIntegral);
                bundle.putInt("store_id", mStore_id);
                bundle.putInt("order_type", mPriceType);
                bundle.putString("goodInfo", space);
                bundle.putInt("giveIntegral", mSelectorGiveIntegral);

                mCartGood.setCount(mShopCount);
                mCartGood.setSpecInfo(space);
                mCartGood.setGoodsId(mGoodId);
                mCartGood.setSpecProfits(mGoodsCostingPrice);
                mCartGood.setIntegral(mSelectorGoodIntegral);
                mCartGood.setGiveIntegral(mSelectorGiveIntegral);
                // The key is built only if it is empty, so a key left from an earlier selection is
                // sent unchanged.
                if (mSpecItemIds.length() == 0) {
                    if (mSpaceSelectorLv1) {
                        mSpecItemIds.append(mSpaceGoodIdLv0).append("_").append(mSpaceGoodIdLv1).append("_");
                    } else {
                        mSpecItemIds.append(mSpaceGoodIdLv0).append("_");
                    }
                }
                Log.e("测试赠送1", mSelectorGiveIntegral + "");
                mCartGood.setSpecItemIds(mSpecItemIds.toString());

                bundle.putParcelable("cartGood", mCartGood);
                mBuyNow.setCount(mShopCount);
                mBuyNow.setSpec_info(space);
                bundle.putParcelable("buyNow", mBuyNow);
                // 区分是否使用发票
                bundle.putInt("invoiceType", invoiceType);
                bundle.putDouble("mShowCostingPrice", mShowCostingPrice);
                bundle.putString("activitySeasonId", activitySeasonId);
                bundle.putString("isPerson", isPerson + "");
                startActivity(ConfirmationActivity.class, bundle);
            }
        }
    }
//0代表都不是 1代表加入购物车 2代表立即购买

    /**
     * 加入购物车
     */
    private void addShopCartAction() {
        // Without a confirmed spec, opens the dialog in cart mode. Otherwise it rebuilds the key
        // from the current level ids and posts the cart line.
        if (!mSelectorSpace) {
            mSelectorSpaceType = 1;//代表是购物车
            getProductSpec(1);
        } else {
            String space = mTvSpec.getText().toString();
            space = space.substring(6, space.length());
            // Clearing first makes the key reflect only the current selection. Appending to an old
            // key would give strings like "12_12_".
            mSpecItemIds.delete(0, mSpecItemIds.length());
            if (mSpaceSelectorLv1) {
                mSpecItemIds.append(mSpaceGoodIdLv0).append("_").append(mSpaceGoodIdLv1).append("_");
            } else {
                mSpecItemIds.append(mSpaceGoodIdLv0).append("_");
            }
            addShopCart(mShopCount, mUserId, mGoodId, mSelectorGoodIntegral, mSelectorGoodPrice, mPriceType, space,
                    mExpressTransFee, mGoodsCostingPrice, mSpecItemIds.toString());
        }
    }


    /**
     * 规格选择
     */
    private void getProductSpec(int showtype) {
        // Every spec dialog goes through this gate, so logged-out users reach the login screen and
        // return through onActivityResult.
        if (mUserId.isEmpty()) {
            startActivityForResult(new Intent(this, NewLoginActivity.class), GOTOLOGIN);
        } else {
            showSelectorSpecDialog(mPriceType, showtype);
        }
    }


    /**
     * 添加购物车
     */

    private void addShopCart(int count, String userId, int goods_id, int integral, double totalPrice,
                             int goodsType, String specInfo, double ship_price, double goodsCostingPrice,
                             String specKeyName) {
        // The whole line is serialized as one JSON form field "data". Give integral and season id
        // come from fields, not from parameters.
        String s = JSON.toJSONString(new AddShopCart(count, totalPrice,
                goods_id, integral, goodsType, ship_price, specInfo, goodsCostingPrice, userId, specKeyName, mGiveIntegral, activitySeasonId));
        Logger.d(s);
        OkGo.<JSONObject>post(UrlUtil.getAddGoodsCartURL()).tag(this)
                .params("data", s)
                .params("type", "android")
                .execute(new JsonObjectCallback(this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject jsonObject = response.body();
                        Logger.d(jsonObject);
                        // Code 200 posts an EventBus event with code 1123396 before the toast. Any
                        // other code shows the server message.
                        if (jsonObject.getInteger("code") == 200) {
                            //发送消息通知购物车刷新
                            EventBusUtil.post(new MessageEvent<>(1123396));
                            ToastUtil.showShort("商品添加购物车成功！");
                        } else {
                            ToastUtil.showShort(jsonObject.getString("message"));
                        }
                        jsonObject.clear();
                    }

                });
    }


    private void getProductView(int goodsId) {
        // Fetches the full goods record, then fills every header section and the shared spec, SKU,
        // price and banner state that the dialogs and order paths read later.
        GetRequest<JSONObject> request = OkGo.<JSONObject>get(UrlUtil.getGoodsInfoByIdURL()).tag(this);
        request.params("goodsId", goodsId);
        request.params("seeUserId", PreferencesUtil.getString("ui", true));//用户id
        // Any non-null "ispur" extra asks only for goods on sale and shows the wholesale bar.
        // Later branches test specifically for the value "1".
        if (getIntent().getStringExtra("ispur") != null) {
            request.params("isOnSale", 1);
            purLy.setVisibility(View.VISIBLE);
        } else {
            purLy.setVisibility(View.GONE);
        }
        request.execute(new JsonObjectCallback() {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject jsonObject = response.body();
                Logger.d(jsonObject);
                if (jsonObject.getInteger("code") == 200) {
                    jsonObject = (JSONObject) JSON.parse(jsonObject.getString("data"));
                    //保存vip价格
                    mVipPrice = Double.valueOf(StringUtil.doubleFormat(jsonObject.getDouble("vipprice")));
                    mIsPromote = jsonObject.getInteger("isPromote")==null?0:jsonObject.getInteger("isPromote");
                    goodsSalenum=String.valueOf(jsonObject.getInteger("goodsSalenum"));
                    // A missing overseasGoods or supplyChainType throws when it is unboxed, which
                    // lands in the catch and sets 0. Overseas goods that match none of the three
                    // trade types keep the previous isPerson value.
                    try {
                        int overseasGoods = jsonObject.getInteger("overseasGoods");
                        if (overseasGoods == 1) {
                            if (jsonObject.getInteger("supplyChainType") == 1 && jsonObject.getInteger("tradeType") == 1) {
                                isPerson = 1;
                            }
                            if (jsonObject.getInteger("supplyChainType") == 1 && jsonObject.getInteger("tradeType") == 4) {//供应链商品
                                isPerson = 1;
                            }
                            if (jsonObject.getInteger("supplyChainType") == 1 && jsonObject.getInteger("tradeType") == 5) {
                                isPerson = 1;
                            }
                        } else {
                            isPerson = 0;
                        }
                    } catch (Exception e) {
                        isPerson = 0;
                    }
                    mIntegral = jsonObject.getInteger("integral") == null ? 0 : jsonObject.getInteger("integral");
                    // Falls back to the camel-case vipPrice key when vipprice is absent.
                    mStorePrice = jsonObject.getDouble("vipprice") == null ? jsonObject.getDouble("vipPrice") : jsonObject.getDouble("vipprice");
                    mGiveIntegral = jsonObject.getInteger("giveIntegral") == null ? 0 : jsonObject.getInteger("giveIntegral");
                    activitySeasonId = jsonObject.getString("activitySeasonId") == null ? "0" : jsonObject.getString("activitySeasonId");
                    // A missing status lands in the catch and counts as 0. Any other value hides
                    // the bottom bar and the share icon further down.
                    try {
                        goodsStatus = jsonObject.getInteger("goodsStatus");
                    } catch (Exception e) {
                        goodsStatus = 0;
                    }
                    // activityGoodsStatus 1 marks an activity goods. activityState 1 counts down
                    // to the end of a running activity with coupons hidden, and state 2 counts
                    // down to the start, shows the advance price and queries coupons.
                    if (jsonObject.getInteger("activityGoodsStatus") == 1) {//判断是不是预售商品
                        activityOrAdvance.setVisibility(View.VISIBLE);
                        if (jsonObject.getInteger("activityState") == 1) {//判断是否预售已开始
                            couponLy.setVisibility(View.GONE);
                            isActivity = 1;
                            yshou1.setVisibility(View.INVISIBLE);
                            yshou2.setVisibility(View.INVISIBLE);
                            mTvPrice.setText(String.format(mPriceNumber, StringUtil.RemovePoint(mStorePrice)));
                            mTvPrice_A.setText(String.format(mPriceNumber, StringUtil.RemovePoint(mStorePrice)));
                            mTvIntegral_A.setText(mIntegral + "");
                            yushouTv.setText("距离结束");
                            nooralLay.setVisibility(View.GONE);
                            giveIntegral_A.setText("赠" + mGiveIntegral + "积分");
                            // Both instants go through a seconds-precision string and are parsed
                            // back, so the difference is whole seconds. For example, system
                            // 10:00:00 and activity 11:30:00 give a difference of -5400000 ms, so
                            // activityTime becomes 5400.
                            String starttime = TimeUtils.getDate2String(jsonObject.getLong("systemTime"), "yyyy-MM-dd HH:mm:ss");
                            String endtime = TimeUtils.getDate2String(jsonObject.getLong("activityTime"), "yyyy-MM-dd HH:mm:ss");
                            Long sydays = 0 - TimeUtils.getTimeDifDay(starttime, endtime);
                            Log.e("测试时间", starttime + "/" + endtime);
                            try {
                                DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                Date d11 = df.parse(starttime);
                                Date d2 = df.parse(endtime);
                                // 毫秒ms
                                long diff = d11.getTime() - d2.getTime();
                                activityTime = 0 - diff / 1000;
                                if (!isTimerun) {
                                    //在第二次调用时，避免重复调用
                                    activityHandler.postDelayed(activityRunnable, 1000);
                                }
                            } catch (Exception e) {

                            }
                        }
                        if (jsonObject.getInteger("activityState") == 2) {//判断是否是未到预售
                            queryUserCouponByGoodsId(mUserId, mGoodId);
                            isActivity = 0;
                            yshou1.setVisibility(View.VISIBLE);
                            yshou2.setVisibility(View.VISIBLE);
                            nooralLay.setVisibility(View.VISIBLE);
                            mTvPrice.setText(String.format(mPriceNumber, StringUtil.RemovePoint(mStorePrice)));
                            // Before the start, the second price shows advanceMoney and the
                            // integral shows advanceIntegral. The give integral shows "0" when
                            // advanceGiveIntegral is absent.
                            mTvPrice_A.setText(String.format(mPriceNumber, StringUtil.RemovePoint(jsonObject.getDouble("advanceMoney"))));
                            mTvIntegral_A.setText(jsonObject.getInteger("advanceIntegral") + "");
                            giveIntegral_A.setText(jsonObject.containsKey("advanceGiveIntegral") ? jsonObject.getInteger("advanceGiveIntegral") + "" : "0");
                            yushouTv.setText("距离开始");
                            String starttime = TimeUtils.getDate2String(jsonObject.getLong("systemTime"), "yyyy-MM-dd HH:mm:ss");
                            String endtime = TimeUtils.getDate2String(jsonObject.getLong("activityTime"), "yyyy-MM-dd HH:mm:ss");
                            Long sydays = 0 - TimeUtils.getTimeDifDay(starttime, endtime);
                            Log.e("测试时间", starttime + "/" + endtime);
                            try {
                                DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                Date d11 = df.parse(starttime);
                                Date d2 = df.parse(endtime);
                                // 毫秒ms
                                long diff = d11.getTime() - d2.getTime();
                                activityTime = 0 - diff / 1000;
                                if (!isTimerun) {
                                    //在第二次调用时，避免重复调用
                                    activityHandler.postDelayed(activityRunnable, 1000);
                                }
                            } catch (Exception e) {

                            }
                        }
                        // Any activity goods, started or not, gets invoice type 2.
                        invoiceType = 2;
                    } else {
                        // Ordinary goods query coupons and show the coupon row unless wholesale
                        // mode is on. The countdown section is hidden.
                        if (getIntent().getStringExtra("ispur") == null) {
                            queryUserCouponByGoodsId(mUserId, mGoodId);//请求优惠券
                            couponLy.setVisibility(View.VISIBLE);
                        } else {
                            couponLy.setVisibility(View.GONE);
                        }
                        isActivity = 0;
                        activityOrAdvance.setVisibility(View.GONE);
                        yshou1.setVisibility(View.VISIBLE);
                        yshou2.setVisibility(View.VISIBLE);
                        mTvPrice.setText(String.format(mPriceNumber, StringUtil.RemovePoint(mStorePrice)));
                        mTvPrice_A.setText(String.format(mPriceNumber, StringUtil.RemovePoint(mStorePrice)));
                        mTvIntegral_A.setText(mIntegral + "");
                        giveIntegral_A.setText("赠" + mGiveIntegral + "积分");
                        nooralLay.setVisibility(View.VISIBLE);
                    }
                    // The description is HTML text, not a URL. showWebContent strips its width and
                    // height attributes before rendering.
                    String webUrl = jsonObject.getString("goodsDetails");//html
                    showWebContent(webUrl);

                    String goodsImgUrl = MatcherUtil.removeHtmlTag(webUrl);//过滤后的html
                    getCommentDate(jsonObject);
                    mGoodImageAdapter.notifyDataSetChanged();
                    // Rebuilds the spec tree from scratch on each load. The first level's name
                    // goes to "lv0", and any later level overwrites "lv1", so only two levels are
                    // labeled.
                    JSONArray jsonArray = JSON.parseArray(jsonObject.getString("goodsSpecificationVO"));
                    JSONArray jsonArray1 = null;
                    mSpaceLevelCount = jsonArray.size();
                    mSpacesList.clear();
                    for (int i = 0; i < jsonArray.size(); i++) {
                        SpaceTitle1 spacetitle1 = JSON.parseObject(jsonArray.get(i).toString(), SpaceTitle1.class);
                        if (i == 0) {
                            mSpaceInfoMap.put("lv0", spacetitle1.getName());
                        } else {
                            mSpaceInfoMap.put("lv1", spacetitle1.getName());
                        }
                        jsonArray1 = JSON.parseArray(spacetitle1.getSpecpropertyVO());
                        // Computed only while reading the first of several levels, from that
                        // level's value count.
                        if (mSpaceLevelCount > 1 && i == 0) {
                            mLv2ItemIndex = jsonArray1.size() + 2;
                        }
                        // Each raw value is parsed to SpaceInfo1, tagged with its level index and
                        // attached under its title. The click handlers read that level tag to tell
                        // the two levels apart.
                        for (Object j : jsonArray1) {
                            j = JSON.parseObject(j.toString(), SpaceInfo1.class);
                            ((SpaceInfo1) j).setSpaceLevel(i);
                            spacetitle1.addSubItem((SpaceInfo1) j);
                        }
                        mSpacesList.add(spacetitle1);
                    }
                    if (jsonArray1 != null) {
                        jsonArray1.clear();
                    }
                    // mBuffer is emptied first, since an earlier load may have left the image URL
                    // in it. It is cleared further down before it is
                    // reused for the image URL. With no spec levels, "null" is appended.
                    mBuffer.delete(0, mBuffer.length());
                    mBuffer.append(mSpaceInfoMap.get("lv0"));
                    if (mSpaceInfoMap.containsKey("lv1")) {
                        mBuffer.append(" , ").append(mSpaceInfoMap.get("lv1"));
                    }
                    // Shows the level names in the spec row. For example, "Color" and "Size" give
                    // "Color , Size" inside the mSpec template.
                    mTvSpec.setText(String.format(mSpec, mBuffer.toString()));
                    mSpacesToStockList = new ArrayList<>();
                    // The SKU list is replaced on each load. The default give integral comes from
                    // the first SKU until one is chosen.
                    JSONArray jsonArray2 = JSON.parseArray(jsonObject.getString("goodsInventoryDetail"));
                    if (jsonArray2 != null) {
                        for (Object j : jsonArray2) {
                            mSpacesToStockList.add(JSON.parseObject(j.toString(), SpaceToStock.class));
                        }
                        jsonArray2.clear();
                    }
                    if (mSpacesToStockList != null && mSpacesToStockList.size() > 0) {
                        mSelectorGiveIntegral = mSpacesToStockList.get(0).getGiveIntegral();
                    }
                    // The legacy Banner view autoplays every 3 seconds, and the same array also
                    // feeds the pager adapter below.
                    mBannerArray = JSON.parseArray(jsonObject.getString("goodsInfoBanner"));
                    mBnBanner.setImageLoader(new GlideImageLoader_Commodity()).setImages(mBannerArray).setBannerAnimation(Transformer.Default)
                            .setBannerStyle(1).isAutoPlay(true).setDelayTime(3000).start();
                    ArrayList<CommodityBanner1> mCommodityBanner1s = new ArrayList<>();
                    for (Object object : mBannerArray) {
                        mCommodityBanner1s.add(JSON.parseObject(object.toString(), CommodityBanner1.class));
                    }
                    mGoodsBannerAdapter = new GoodsBannerAdapter(mCommodityBanner1s, CommodityDetailActivity.this);
                    mGoodsBannerAdapter.setBannerClickLister(new GoodsBannerAdapter.BannerClickLister() {
                        @Override
                        public void OnVideoorImageClick(int po) {
                            // Clicks on the first page open nothing. Later pages open
                            // ImageActivity at that index.
                            if (po > 0) {
                                if (mBannerArray != null) {
                                    Intent intent = new Intent(CommodityDetailActivity.this, ImageActivity.class);
                                    intent.putExtra("list", mBannerArray);
                                    intent.putExtra("position", po);
                                    startActivity(intent);
                                }
                            }
                        }
                    });
                    goodsDetailsVp.setAdapter(mGoodsBannerAdapter);
                    // Keeps every banner page alive, so swiping back does not rebuild pages.
                    goodsDetailsVp.setOffscreenPageLimit(mBannerArray.size());
                    goodsDetailsVp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                        }

                        @Override
                        public void onPageSelected(int position) {
                            // The indicator is 1-based: page index 0 shows "1/n". Any video
                            // players are released on every page change.
                            int po = position + 1;
                            selectNum.setText(po + "/" + mBannerArray.size());
                            if (mGoodsBannerAdapter.getVideo_view() != null) {
                                mGoodsBannerAdapter.getVideo_view();
                                //切换页面时释放所有视频
                                MyJzvdStd.releaseAllVideos();
                            }
                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {

                        }
                    });
                    //指示器
                    selectNum.setText("1/" + mBannerArray.size());
                    try {
                        CommodityBanner1 commodityBanner1 = JSON.parseObject(mBannerArray.get(0).toString(), CommodityBanner1.class);
                        String url;
                        // With several entries the cover is the first entry when it is an image,
                        // otherwise the second. A single entry is used as is, image or not.
                        if (mBannerArray.size() > 1) {
                            if (isImgUrl(commodityBanner1.getPhotoUrl())) {
                                url = commodityBanner1.getPhotoUrl();
                            } else {
                                url = JSON.parseObject(mBannerArray.get(1).toString(), CommodityBanner1.class).getPhotoUrl();
                            }
                        } else {
                            url = commodityBanner1.getPhotoUrl();
                        }
                        mPhotoType = commodityBanner1.getPhotoType();
                        // Reuses the shared buffer for the URL, so it is cleared after the spec
                        // label was read.
                        if (mBuffer.length() > 0) {
                            mBuffer.delete(0, mBuffer.length());
                        }
                        mBuffer.append("http://images.example/consumer/").append(url);
                        mImgUrl = mBuffer.toString();
                        Logger.d(mImgUrl);

                        // The launcher icon stands in until Glide delivers the cover, which
                        // arrives asynchronously.
                        mBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
                        Glide.with(CommodityDetailActivity.this).load(mImgUrl).into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                mBitmap = ((BitmapDrawable) resource).getBitmap();
                            }
                        });
                    } catch (Exception e) {

                    }
                    mGoodsName = jsonObject.getString("goodsName");
                    mTvName.setText(mGoodsName);
                    // Tapping the name opens a popup that copies the name.
                    mTvName.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showHintPopu(v);
                        }
                    });
                    mPriceType = jsonObject.getInteger("priceType") == null ?
                            jsonObject.getInteger("goodsType") : jsonObject.getInteger("priceType");
                    mBuyNow.setPrice_type(mPriceType);
                    // The store id is fixed here regardless of the response.
                    mStore_id = 110;
                    mBuyNow.setPrice(mStorePrice);
                    mBuyNow.setIntegral(mIntegral);
                    mExpressTransFee = jsonObject.getDouble("expressTransFee");
                    giveIntegral.setText(String.format("赠%1$s积分", mGiveIntegral));
                    mTvFreight.setText(String.format(mFreight, String.valueOf(mExpressTransFee)));
                    // Wholesale mode "1" replaces the freight text with a minimum-quantity note.
                    if (getIntent().getStringExtra("ispur") != null&& getIntent().getStringExtra("ispur").equals("1")) {
                        mTvFreight.setText("快递:1.00（"+jsonObject.getString("isPromote")+"件起批）");
                    }
                    mTvIntegral.setText(mIntegral + "");
                    mTvSales.setText("销量 : "+goodsSalenum);
                    mTvAddress.setText(String.format("销量 : %1$s", goodsSalenum));
                    // Built after mImgUrl and mPhotoType are set, so the order line carries the
                    // cover image. The buy paths later overwrite its count, spec and price.
                    mCartGood = new CartGood(mGoodsName, mIntegral, mImgUrl, mStorePrice, mPriceType, mPhotoType);
                    // Services show as a three-column grid, and tapping the row opens the full
                    // list dialog. The row is hidden when the key is missing or the list is empty.
                    JSONArray goodsServerSAry=JSONArray.parseArray(jsonObject.getString("goodsServerS"));
                    if(goodsServerSAry!=null){
                        if(goodsServerSAry.size()>0){
                            goodSeverLy.setVisibility(View.VISIBLE);
                            ArrayList<ServerItem>serverItemsdatasource=new ArrayList<>();
                            for (Object object:goodsServerSAry){
                                serverItemsdatasource.add(JSON.parseObject(object.toString(), ServerItem.class));
                            }
                            ServerItemAdapter serverItemAdapter;
                            serverItemAdapter=new ServerItemAdapter(R.layout.layout_server_item,serverItemsdatasource);
                            searchList.setLayoutManager(mGridLayoutManager);
                            searchList.setAdapter(serverItemAdapter);
                            goodSeverLy.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Log.e("测试点击","1");
                                    showServerDialog(serverItemsdatasource);
                                }
                            });
                        }else{
                            goodSeverLy.setVisibility(View.GONE);
                        }
                    }else{
                        goodSeverLy.setVisibility(View.GONE);
                    }

                    if (mPriceType == 2) {
                        // User types 0 and 3 hide the cart layout and the upgrade button. Other
                        // types get savings labels built from goodsCostingPrice.
                        if (mUserType != 0 && mUserType != 3) {
                            mLlAddCart.setVisibility(View.VISIBLE);
                            tv_detail_upvip.setVisibility(View.GONE);
                            ll_detail_service.setVisibility(View.VISIBLE);
                            mTvAddCart.setVisibility(View.VISIBLE);
                            mGoodsCostingPrice = jsonObject.getDouble("goodsCostingPrice");
                            mTvAddCart.setText(String.format("省钱购\n(立省 ¥%1$s)", StringUtil.RemovePoint(mGoodsCostingPrice)));
                            mTvBuy.setText(String.format("分享赚\n(立赚 ¥%1$s)", StringUtil.RemovePoint(mGoodsCostingPrice)));
                        } else {
                            mLlAddCart.setVisibility(View.GONE);
                            mTvAddCart.setVisibility(View.VISIBLE);
                            tv_detail_upvip.setText(String.format("升级VIP购买\n(立省 ¥%1$s)", jsonObject.getString("goodsCostingPrice")));
                            tv_detail_upvip.setVisibility(View.GONE);
                            ll_detail_service.setVisibility(View.VISIBLE);
                        }
                    } else {
                        ll_detail_service.setVisibility(View.VISIBLE);
                        tv_detail_upvip.setVisibility(View.GONE);
                        // Wholesale "1" swaps the buy and cart buttons for the list and confirm
                        // buttons, and sets invoice type 4.
                        if (getIntent().getStringExtra("ispur") != null&& getIntent().getStringExtra("ispur").equals("1")) {
                            invoiceType = 4;
                            chooseMeun.setVisibility(View.VISIBLE);
                            chooseMeunBuy.setVisibility(View.VISIBLE);
                            mTvBuy.setVisibility(View.GONE);
                            mTvAddCart.setVisibility(View.GONE);
                            mGoodsName = jsonObject.getString("goodsName");
                            StringBuffer mBuffer = new StringBuffer();
                            mBuffer.delete(0, mBuffer.length());
                            // The discount tag is prefixed to the name with a rounded background
                            // span. For combinPrice "8.5" the text is "8.5折Name" and the span
                            // covers the first four characters. A value of "10.0" shows the plain
                            // name.
                            mBuffer.append(jsonObject.getString("combinPrice") + "折").append(mGoodsName);
                            SpannableString sp = new SpannableString(mBuffer.toString());
                            RoundBackgroundColorSpan span = new RoundBackgroundColorSpan(Color.parseColor("#efd6ef"),
                                    Color.parseColor("#AF31AF"));
                            sp.setSpan(span, 0, jsonObject.getString("combinPrice").length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            if (!jsonObject.getString("combinPrice").equals("10.0")) {
                                mTvName.setText(sp);
                            }else{
                                mTvName.setText(mGoodsName);
                            }
                            mTvFreight.setText("快递:10.00（"+jsonObject.getString("isPromote")+"件起批）");
                            isPromote=jsonObject.getString("isPromote");
                            mTvFreight.setText("运费 ：1元包邮");
                        }
                    }
                    // Status 0 is a normal goods with the bottom bar and share icon. Any other
                    // status shows the removed-from-sale notice instead.
                    if (goodsStatus == 0) {//正常商品
                        downShop.setVisibility(View.INVISIBLE);
                        ll_detail_bottom.setVisibility(View.VISIBLE);
                        ivRight2.setVisibility(View.VISIBLE);
                    } else {
                        downShop.setVisibility(View.VISIBLE);
                        ll_detail_bottom.setVisibility(View.INVISIBLE);
                        ivRight2.setVisibility(View.GONE);
                    }
                } else {
                    ToastUtil.showShort(jsonObject.getString("message"));
                }
                // Clears the parsed record once every field has been read from it.
                jsonObject.clear();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                //商品详情加载完毕，关闭骨架屏
                skeletonScreen.hide();
                getRecommendList();
            }
        });
    }


    /**
     * A new wholesale dialog is built on every call. Its views are stored in fields so that
     * setSelectorShow and sumCount can update them while it is open.
     */
    private void showPurShopDialog() {
        purShopDialog = new Dialog(this, R.style.BottomDialog);
        View inflate = LayoutInflater.from(this).inflate(R.layout.layout_pur_shop_dialog, null, false);
        AutoUtils.auto(inflate);
        ButterKnife.bind(inflate);
        purShopDialog.setContentView(inflate);
        purShopDialog.setCanceledOnTouchOutside(true);

        purGoodsImage = ButterKnife.findById(inflate, R.id.purGoodsImage);
        purClose = ButterKnife.findById(inflate, R.id.purClose);
        purPrice = ButterKnife.findById(inflate, R.id.purPrice);
        purGiveIntegral = ButterKnife.findById(inflate, R.id.purGiveIntegral);
        purIntegral = ButterKnife.findById(inflate, R.id.purIntegral);
        purSpecName = ButterKnife.findById(inflate, R.id.purSpecName);
        purStock = ButterKnife.findById(inflate, R.id.purStock);
        purDetailSpaceList = ButterKnife.findById(inflate, R.id.purDetailSpaceList);
        tvAddPurGoods = ButterKnife.findById(inflate, R.id.tvAddPurGoods);
        tvSubPurGoods = ButterKnife.findById(inflate, R.id.tvSubPurGoods);
        tvPurCount = ButterKnife.findById(inflate, R.id.tvPurCount);
        lySelectedList2 = ButterKnife.findById(inflate, R.id.lySelectedList2);
        vippriceAndintargin = ButterKnife.findById(inflate, R.id.vippriceAndintargin);
        tvMeun = ButterKnife.findById(inflate, R.id.tvMeun);
        purShowGoods2 = ButterKnife.findById(inflate, R.id.purShowGoods2);

        // Shows the goods cover and the goods-level prices until a spec is chosen. After that,
        // setSelectorShow shows the SKU values.
        Glide.with(this).load(mImgUrl).apply(mOptions).into(purGoodsImage);
        purPrice.setText("￥" + mVipPrice);
        purIntegral.setText(mIntegral + "");
        purGiveIntegral.setText("赠送" + mGiveIntegral + "积分");
        // A fresh adapter over the shared mSpacesList. The SpaceInfo1 selection flags inside that
        // list carry over between dialogs.
        mDetailDialogSpaceAdapter = new DetailDialogSpaceAdapter(mSpacesList);
        FlexboxLayoutManager manager = new FlexboxLayoutManager(this);
        purDetailSpaceList.setLayoutManager(manager);
        purDetailSpaceList.setAdapter(mDetailDialogSpaceAdapter);
        mDetailDialogSpaceAdapter.expandAll();
        mDetailDialogSpaceAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_item_commodity_space_lv1) {
                    SpaceInfo1 spaceInfo = (SpaceInfo1) mSpacesList.get(position);
                    //0 为一级规格
                    if (spaceInfo.getSpaceLevel() == 0) {
                        // Position minus 1 is the value index within level 0, because the level
                        // title occupies position 0. Clicking the already chosen value does
                        // nothing.
                        if (mSpaceLv0 != position - 1) {
                            //将一级规格选择器，最新的选择状态放进Map中
                            mSpaceSelectorLv0 = true;
                            mSpaceInfoMap.put("selectorLv0", spaceInfo.getValue());
                            //将原有的值清除
                            if (mBuffer.length() > 0) {
                                mBuffer.delete(0, mBuffer.length());
                            }
                            //将用户选择的最新规格型号展示出来
                            mBuffer.append("规格 : ").append(spaceInfo.getValue());
                            // The display text keeps any level-1 value chosen before, read from
                            // the map, so the line reads "规格 : Red , XL" in either click order.
                            if (mSpaceInfoMap.containsKey("selectorLv1")) {
                                mBuffer.append(" , ").append(mSpaceInfoMap.get("selectorLv1"));
                            }

                            purSpecName.setText(mBuffer.toString());

                            mSpaceGoodIdLv0 = String.valueOf(spaceInfo.getId());
                            Logger.d("一级规格ID :" + mSpaceGoodIdLv0);

                            spaceInfo.setSelector(mSpaceSelectorLv0);
                            // Turns off the previously chosen level-0 item at its stored position
                            // plus 1.
                            if (mSpaceLv0 != -1) {
                                ((SpaceInfo1) mSpacesList.get(mSpaceLv0 + 1)).setSelector(!mSpaceSelectorLv0);
                                mDetailDialogSpaceAdapter.notifyItemChanged(mSpaceLv0 + 1);
                            }
                            mDetailDialogSpaceAdapter.notifyItemChanged(position);
                            //如果只有一级规格的话
                            if (mSpaceLevelCount == 1) {
                                for (SpaceToStock stock : mSpacesToStockList) {
                                    String[] split = stock.getId().split("_");
                                    for (String s : split) {
                                        if (s.equals(mSpaceGoodIdLv0)) {
                                            Logger.d(stock.getVipPrice());
                                            setSelectorShow(stock);
                                        }
                                    }
                                }
                            } else {
                                //如果有选过二级规格，在改变一级规格之后需要将之前改变的二级规格对应的价格，SKUID,库存进行重新获取
                                if (mSpaceInfoMap.containsKey("selectorLv1")) {
                                    for (SpaceToStock stock : mSpacesToStockList) {
                                        String[] split = stock.getId().split("_");
                                        Logger.d(split);
                                        if (mSpaceGoodIdLv0.equals(split[0])) {
                                            if (mSpaceGoodIdLv1.equals(split[1])) {
                                                Logger.d(stock.getVipPrice() + "__________");
                                                setSelectorShow(stock);
                                            }
                                        } else {
                                            if (mSpaceGoodIdLv1.equals(split[0]) && mSpaceGoodIdLv0.equals(split[1])) {
                                                Logger.d(stock.getVipPrice() + "==========");
                                                setSelectorShow(stock);
                                            }
                                        }
                                    }
                                }
                            }
                            mSpaceLv0 = position - 1;
                        }
                    } else {
                        int index = position - mLv2ItemIndex;
                        // Level-1 positions are stored minus 2, and the same offset is added back
                        // when the previous item is turned off.
                        if (mSpaceLv1 != position - 2) {
                            //将二级规格选择器，最新的选择状态放进Map中
                            mSpaceSelectorLv1 = true;
                            mSpaceInfoMap.put("selectorLv1", spaceInfo.getValue());
                            if (mBuffer.length() > 0) {
                                mBuffer.delete(0, mBuffer.length());
                            }

                            if (mSpaceInfoMap.containsKey("selectorLv0")) {
                                mBuffer.append("规格 : ").append(mSpaceInfoMap.get("selectorLv0")).append(" , ").append(spaceInfo.getValue());
                            } else {
                                mBuffer.append("规格 : ").append(spaceInfo.getValue());
                            }
                            purSpecName.setText(mBuffer.toString());

                            mSpaceGoodIdLv1 = String.valueOf(spaceInfo.getId());
                            Logger.d("二级规格ID :" + spaceInfo.getId());


                            spaceInfo.setSelector(mSpaceSelectorLv1);
                            if (mSpaceLv1 != -1) {
                                ((SpaceInfo1) mSpacesList.get(mSpaceLv1 + 2)).setSelector(!mSpaceSelectorLv1);
                                mDetailDialogSpaceAdapter.notifyItemChanged(mSpaceLv1 + 2);
                            }
                            mDetailDialogSpaceAdapter.notifyItemChanged(position);

                            //如果有选过一级规格，在改变二级规格之后需要将之前改变的一级规格对应的价格，SKUID,库存进行重新获取
                            if (mSpaceInfoMap.containsKey("selectorLv0")) {
                                for (SpaceToStock stock : mSpacesToStockList) {
                                    String[] split = stock.getId().split("_");
                                    Logger.d(split);
                                    if (mSpaceGoodIdLv0.equals(split[0])) {
                                        if (mSpaceGoodIdLv1.equals(split[1])) {
                                            Logger.d(stock.getVipPrice() + "__________");
                                            setSelectorShow(stock);
                                        }
                                    } else {
                                        if (mSpaceGoodIdLv1.equals(split[0]) && mSpaceGoodIdLv0.equals(split[1])) {
                                            Logger.d(stock.getVipPrice() + "==========");
                                            setSelectorShow(stock);
                                        }
                                    }
                                }
                            }
                            mSpaceLv1 = position - 2;
                        }
                    }
                }
            }
        });

        tvSubPurGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both quantity buttons and the text watcher refuse to act until every level in
                // use has a value.
                if (mSpaceLevelCount == 1 && !mSpaceSelectorLv0) {
                    ToastUtil.showShort("请选择规格！");
                    return;
                }
                if (mSpaceLevelCount == 2 && !mSpaceSelectorLv0 || mSpaceLevelCount == 2 && !mSpaceSelectorLv1) {
                    ToastUtil.showShort("请选择规格！");
                    return;
                }

                String tvPurCountstr = tvPurCount.getText().toString().trim();

                // An empty field is set to "0" and stored as a line with count 0. An explicit "0"
                // is stored as 0 again. Any other number is lowered by one.
                if (tvPurCountstr.equals("")) {
                    tvPurCount.setText("0");
                    // The key is built only if it is empty, so the line is stored under whatever
                    // key mSpecItemIds already holds.
                    if (mSpecItemIds.length() == 0) {
                        if (mSpaceSelectorLv1) {
                            mSpecItemIds.append(mSpaceGoodIdLv0).append("_").append(mSpaceGoodIdLv1).append("_");
                        } else {
                            mSpecItemIds.append(mSpaceGoodIdLv0).append("_");
                        }
                    }
                    CartGood goods = new CartGood();
                    goods.setIsPromote(mIsPromote);
                    goods.setPhotoUrl(mparth);
                    goods.setGoodsName(mGoodsName);
                    goods.setGoodsId(mGoodId);
                    if(tvPurCountstr.equals("")){
                        tvPurCountstr="0";
                    }
                    // The spec text comes from mBuffer, which at this point holds the "规格 : ..."
                    // selection line written by the click handlers.
                    goods.setCount(Integer.valueOf(tvPurCountstr));
                    goods.setSpecInfo(mBuffer.toString());
                    goods.setSpecProfits(mGoodsCostingPrice);
                    goods.setPrice(mSelectorGoodPrice);
                    goods.setGiveIntegral(mSelectorGiveIntegral);
                    goods.setIntegral(mSelectorGoodIntegral);
                    goods.setSpecItemIds(mSpecItemIds.toString());
                    goods.setVipprice(mVipPrice);

                    mPurMap.put(goods.getSpecItemIds(), goods);
                    sumCount(mPurMap);
                } else if(tvPurCountstr.equals("0")){
                    if (mSpecItemIds.length() == 0) {
                        if (mSpaceSelectorLv1) {
                            mSpecItemIds.append(mSpaceGoodIdLv0).append("_").append(mSpaceGoodIdLv1).append("_");
                        } else {
                            mSpecItemIds.append(mSpaceGoodIdLv0).append("_");
                        }
                    }
                    CartGood goods = new CartGood();
                    goods.setIsPromote(mIsPromote);
                    goods.setPhotoUrl(mparth);
                    goods.setGoodsName(mGoodsName);
                    goods.setGoodsId(mGoodId);
                    if(tvPurCountstr.equals("")){
                        tvPurCountstr="0";
                    }
                    goods.setCount(Integer.valueOf(tvPurCountstr));
                    goods.setSpecInfo(mBuffer.toString());
                    goods.setSpecProfits(mGoodsCostingPrice);
                    goods.setPrice(mSelectorGoodPrice);
                    goods.setGiveIntegral(mSelectorGiveIntegral);
                    goods.setIntegral(mSelectorGoodIntegral);
                    goods.setSpecItemIds(mSpecItemIds.toString());
                    goods.setVipprice(mVipPrice);

                    mPurMap.put(goods.getSpecItemIds(), goods);
                    sumCount(mPurMap);


                }else {
                    int count = Integer.valueOf(tvPurCountstr) - 1;
                    // setText re-enters the text watcher below, which writes the same line again
                    // with the new count.
                    tvPurCount.setText(count + "");
                    if (mSpecItemIds.length() == 0) {
                        if (mSpaceSelectorLv1) {
                            mSpecItemIds.append(mSpaceGoodIdLv0).append("_").append(mSpaceGoodIdLv1).append("_");
                        } else {
                            mSpecItemIds.append(mSpaceGoodIdLv0).append("_");
                        }
                    }
                    CartGood goods = new CartGood();
                    goods.setIsPromote(mIsPromote);
                    goods.setPhotoUrl(mparth);
                    goods.setGoodsName(mGoodsName);
                    goods.setGoodsId(mGoodId);
                    goods.setCount(count);
                    goods.setSpecInfo(mBuffer.toString());
                    goods.setSpecProfits(mGoodsCostingPrice);
                    goods.setPrice(mSelectorGoodPrice);
                    goods.setGiveIntegral(mSelectorGiveIntegral);
                    goods.setIntegral(mSelectorGoodIntegral);
                    goods.setSpecItemIds(mSpecItemIds.toString());
                    goods.setVipprice(mVipPrice);
                    mPurMap.put(goods.getSpecItemIds(), goods);
                    sumCount(mPurMap);

                }
            }
        });


        tvAddPurGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSpaceLevelCount == 1 && !mSpaceSelectorLv0) {
                    ToastUtil.showShort("请选择规格！");
                    return;
                }
                if (mSpaceLevelCount == 2 && !mSpaceSelectorLv0 || mSpaceLevelCount == 2 && !mSpaceSelectorLv1) {
                    ToastUtil.showShort("请选择规格！");
                    return;
                }

                String tvPurCountstr = tvPurCount.getText().toString().trim();

                if (tvPurCountstr.equals("")) {
                    tvPurCount.setText("0");
                    // The plus path clears the key first, so the line always lands under the
                    // current level ids.
                    if (mSpecItemIds.length() > 0) {
                        mSpecItemIds.delete(0, mSpecItemIds.length());
                    }

                    if (mSpecItemIds.length() == 0) {
                        if (mSpaceSelectorLv1) {
                            mSpecItemIds.append(mSpaceGoodIdLv0).append("_").append(mSpaceGoodIdLv1).append("_");
                        } else {
                            mSpecItemIds.append(mSpaceGoodIdLv0).append("_");
                        }

                    }

                    CartGood goods = new CartGood();
                    goods.setIsPromote(mIsPromote);
                    goods.setPhotoUrl(mparth);
                    goods.setGoodsName(mGoodsName);
                    goods.setGoodsId(mGoodId);
                    if(tvPurCountstr.equals("")){
                        tvPurCountstr="0";
                    }
                    goods.setCount(Integer.valueOf(tvPurCountstr));
                    goods.setSpecInfo(mBuffer.toString());
                    goods.setSpecProfits(mGoodsCostingPrice);
                    goods.setPrice(mSelectorGoodPrice);
                    goods.setGiveIntegral(mSelectorGiveIntegral);
                    goods.setIntegral(mSelectorGoodIntegral);
                    goods.setSpecItemIds(mSpecItemIds.toString());
                    goods.setVipprice(mVipPrice);

                    mPurMap.put(goods.getSpecItemIds(), goods);
                    sumCount(mPurMap);

                } else if (tvPurCountstr.equals(mSelectorGoodCount + "")) {//已达库存最大值
                    Toast.makeText(CommodityDetailActivity.this, "库存不足", Toast.LENGTH_SHORT).show();

                    if (mSpecItemIds.length() > 0) {
                        mSpecItemIds.delete(0, mSpecItemIds.length());
                    }
                    if (mSpecItemIds.length() == 0) {
                        if (mSpaceSelectorLv1) {
                            mSpecItemIds.append(mSpaceGoodIdLv0).append("_").append(mSpaceGoodIdLv1).append("_");
                        } else {
                            mSpecItemIds.append(mSpaceGoodIdLv0).append("_");
                        }

                    }
                    CartGood goods = new CartGood();
                    goods.setIsPromote(mIsPromote);
                    goods.setPhotoUrl(mparth);
                    goods.setGoodsName(mGoodsName);
                    goods.setGoodsId(mGoodId);
                    goods.setCount(Integer.valueOf(mSelectorGoodCount + ""));
                    goods.setSpecInfo(mBuffer.toString());
                    goods.setSpecProfits(mGoodsCostingPrice);
                    goods.setPrice(mSelectorGoodPrice);
                    goods.setGiveIntegral(mSelectorGiveIntegral);
                    goods.setIntegral(mSelectorGoodIntegral);
                    goods.setSpecItemIds(mSpecItemIds.toString());
                    goods.setVipprice(mVipPrice);
                    mPurMap.put(goods.getSpecItemIds(), goods);
                    sumCount(mPurMap);

                } else {
                    // Adds one without a bound check of its own. The setText re-enters the
                    // watcher, which clamps anything above stock.
                    int count = Integer.valueOf(tvPurCountstr) + 1;
                    tvPurCount.setText(count + "");
                    if (mSpecItemIds.length() == 0) {
                        if (mSpaceSelectorLv1) {
                            mSpecItemIds.append(mSpaceGoodIdLv0).append("_").append(mSpaceGoodIdLv1).append("_");
                        } else {
                            mSpecItemIds.append(mSpaceGoodIdLv0).append("_");
                        }
                    }
                    CartGood goods = new CartGood();
                    goods.setIsPromote(mIsPromote);
                    goods.setPhotoUrl(mparth);
                    goods.setGoodsName(mGoodsName);
                    goods.setGoodsId(mGoodId);
                    goods.setCount(Integer.valueOf(count));
                    goods.setSpecInfo(mBuffer.toString());
                    goods.setSpecProfits(mGoodsCostingPrice);
                    goods.setPrice(mSelectorGoodPrice);
                    goods.setGiveIntegral(mSelectorGiveIntegral);
                    goods.setIntegral(mSelectorGoodIntegral);
                    goods.setSpecItemIds(mSpecItemIds.toString());
                    goods.setVipprice(mVipPrice);

                    mPurMap.put(goods.getSpecItemIds(), goods);
                    sumCount(mPurMap);
                }

            }
        });


        // Fires on every change, including programmatic setText calls from the buttons and from
        // setSelectorShow, so each of those also stores the line.
        tvPurCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (mSpaceLevelCount == 1 && !mSpaceSelectorLv0) {
                    ToastUtil.showShort("请选择规格！");
                    return;
                }
                if (mSpaceLevelCount == 2 && !mSpaceSelectorLv0 || mSpaceLevelCount == 2 && !mSpaceSelectorLv1) {
                    ToastUtil.showShort("请选择规格！");
                    return;
                }

                String tvCountStr = tvPurCount.getText().toString().trim();
                // Empty text is replaced by "0", which re-enters this watcher with "0" and stores
                // a line with count 0.
                if (tvCountStr.equals("")) {
                    tvPurCount.setText("0");
                    if (mSpecItemIds.length() > 0) {
                        mSpecItemIds.delete(0, mSpecItemIds.length());
                    }

                    if (mSpecItemIds.length() == 0) {
                        if (mSpaceSelectorLv1) {
                            mSpecItemIds.append(mSpaceGoodIdLv0).append("_").append(mSpaceGoodIdLv1).append("_");
                        } else {
                            mSpecItemIds.append(mSpaceGoodIdLv0).append("_");
                        }
                    }


                    CartGood goods = new CartGood();
                    goods.setIsPromote(mIsPromote);
                    goods.setPhotoUrl(mparth);
                    goods.setGoodsName(mGoodsName);
                    goods.setGoodsId(mGoodId);

                    if(tvCountStr.equals("")){
                        tvCountStr="0";
                    }
                    goods.setCount(Integer.valueOf(tvCountStr));
                    goods.setSpecInfo(mBuffer.toString());
                    goods.setSpecProfits(mGoodsCostingPrice);
                    goods.setPrice(mSelectorGoodPrice);
                    goods.setGiveIntegral(mSelectorGiveIntegral);
                    goods.setIntegral(mSelectorGoodIntegral);
                    goods.setSpecItemIds(mSpecItemIds.toString());
                    goods.setVipprice(mVipPrice);

                    mPurMap.put(goods.getSpecItemIds(), goods);
                    sumCount(mPurMap);
                } else {
                    // Typed counts above stock are replaced with the stock value. That setText
                    // re-enters this watcher with the clamped text, which stores the clamped
                    // value, so the outer call returns here.
                    if (Long.valueOf(tvCountStr) > mSelectorGoodCount) {
                        tvPurCount.setText(mSelectorGoodCount + "");
                        return;
                    }

                    // The key is rebuilt from the current level ids, so typed counts attach to the
                    // spec shown as chosen.
                    if (mSpecItemIds.length() > 0) {
                        mSpecItemIds.delete(0, mSpecItemIds.length());
                    }
                    if (mSpecItemIds.length() == 0) {
                        if (mSpaceSelectorLv1) {
                            mSpecItemIds.append(mSpaceGoodIdLv0).append("_").append(mSpaceGoodIdLv1).append("_");
                        } else {
                            mSpecItemIds.append(mSpaceGoodIdLv0).append("_");
                        }
                    }

                    CartGood goods = new CartGood();
                    goods.setIsPromote(mIsPromote);
                    goods.setPhotoUrl(mparth);
                    goods.setGoodsName(mGoodsName);
                    goods.setGoodsId(mGoodId);
                    goods.setCount(Integer.valueOf(tvCountStr));
                    goods.setSpecInfo(mBuffer.toString());
                    goods.setSpecProfits(mGoodsCostingPrice);
                    goods.setPrice(mSelectorGoodPrice);
                    goods.setGiveIntegral(mSelectorGiveIntegral);
                    goods.setIntegral(mSelectorGoodIntegral);
                    goods.setSpecItemIds(mSpecItemIds.toString());
                    goods.setVipprice(mVipPrice);

                    mPurMap.put(goods.getSpecItemIds(), goods);
                    sumCount(mPurMap);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Opens the selected-list dialog in place of this one, and only while the total is above
        // 0.
        lySelectedList2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (toVipprice > 0) {
                    purShopDialog.dismiss();
                    showPurDialog();
                }
            }
        });

        // The service entry inside the dialog closes it and opens the same chat as the page's
        // service button.
        ButterKnife.findById(inflate, R.id.ll_detail_service3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                purShopDialog.dismiss();
                kefu();
            }
        });
        purShowGoods2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only lines with a count above 0 go to the order. Their counts are summed and
                // compared against the minimum.
                if (toVipprice > 0) {
                    ArrayList<CartGood> temp = new ArrayList<>();
                    temp.clear();
                    //实际选择的商品数量
                    int mycount = 0;

                    for (Map.Entry<String, CartGood> entry : mPurMap.entrySet()) {
                        CartGood goods = entry.getValue();
                        if (goods.getCount() > 0) {
                            temp.add(goods);
                            mycount += goods.getCount();
                        }
                    }
                    //如果选择的数量比规定的起批少 不允许确认订单
                    if (mIsPromote > mycount) {
                        Toast.makeText(CommodityDetailActivity.this, "未达起批数量", Toast.LENGTH_SHORT).show();
                    } else {
                        Bundle bundle2 = new Bundle();
                        //所选商品
                        bundle2.putParcelableArrayList("purchase", temp);
                        //商家id
                        bundle2.putInt("store_id", mStore_id);
                        //订单类型
                        bundle2.putInt("order_type", mPriceType);
                        bundle2.putInt("coupon", toIntegral);
                        // Wholesale orders send postage 1 and total 0, and goods_amount counts
                        // mCartGoodList rather than the selected lines.
                        bundle2.putDouble("postage", 1);
                        bundle2.putInt("goods_amount", mCartGoodList.size());
                        bundle2.putDouble("totalPrice", 0.0);
                        bundle2.putInt("invoiceType", invoiceType);
                        bundle2.putDouble("mShowCostingPrice", mShowCostingPrice);
                        bundle2.putString("isPerson", "" + isPerson);
                        startActivity(ConfirmationActivity.class, bundle2);
                    }
                }
            }
        });

        // Recolors the totals right away, so a dialog reopened with stored lines shows them
        // highlighted.
        sumCount(mPurMap);

        //初始化用户选择的规格
        String specKey;
        // Builds the key the same way the handlers do, so the field shows the stored count for the
        // current selection, or 0 when no line matches.
        if (mSpaceSelectorLv1) {
            specKey = mSpaceGoodIdLv0 + "_" + mSpaceGoodIdLv1 + "_";
        } else {
            specKey = mSpaceGoodIdLv0 + "_";
        }

        //初始化用户选择的规格数量
        if (tvPurCount != null) {
            if (mPurMap.get(specKey) == null) {
                tvPurCount.setText("0");
            } else {
                tvPurCount.setText(mPurMap.get(specKey).getCount() + "");
            }
            sumCount(mPurMap);
        }
        //美化dialog布局
        Window dialogWindow = purShopDialog.getWindow();
        Display d = getWindowManager().getDefaultDisplay();    //获取手机屏幕宽度
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        p.width = d.getWidth();   //宽度设置为屏幕宽度
        dialogWindow.setAttributes(p);
        purShopDialog.getWindow().setGravity(Gravity.BOTTOM);//设置显示在底部
        purShopDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        backgroundAlpha(this, 0.5F);
        purShopDialog.show();

        // Restores full alpha whichever way the dialog closes: by the close button, a tap outside,
        // or another dialog replacing it.
        purShopDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                backgroundAlpha(CommodityDetailActivity.this, 1f);
            }
        });

        purClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                purShopDialog.dismiss();
            }
        });
    }


    /**
     * Rebuilds sumitGoods and both totals from every line. For example, 3 × 12.5 with integral 20
     * plus 2 × 8 with integral 0 gives 53.5 and 60 integral.
     */
    private void sumCount(LinkedHashMap<String, CartGood> purMap) {
        toVipprice = 0;
        toIntegral = 0;
        sumitGoods.clear();
        for (Map.Entry<String, CartGood> entry :purMap.entrySet()) {
            CartGood goods = entry.getValue();
            sumitGoods.add(goods);
            toVipprice = toVipprice + goods.getCount() * goods.getVipprice();
            toIntegral = toIntegral + goods.getCount() * goods.getIntegral();
            System.out.println("key:" + entry.getKey() + "   value:" + toVipprice);
        }
       // The price total is rounded through StringUtil.doubleFormat and parsed back to a double.
       toVipprice= Double.valueOf(StringUtil.doubleFormat(toVipprice));
        // Colors change only after the wholesale dialog has been built once, because
        // lySelectedList2 is null before that. Above 0 the highlighted shape and text color are
        // used, otherwise the plain ones.
        if (lySelectedList2 != null) {
            if (toVipprice > 0) {
                lySelectedList.setBackgroundResource(R.drawable.shape_purchase_left_v);
                if (lySelectedList2 != null) {
                    lySelectedList2.setBackgroundResource(R.drawable.shape_purchase_left_v);
                }
                if (lySelectedList3 != null) {
                    lySelectedList3.setBackgroundResource(R.drawable.shape_purchase_left_v);
                }
                if (tvMeun != null) {
                    tvMeun.setTextColor(Color.parseColor("#AF31AF"));
                }
                if (tvMeun2 != null) {
                    tvMeun2.setTextColor(Color.parseColor("#AF31AF"));
                }
                if (tvMeun3 != null) {
                    tvMeun3.setTextColor(Color.parseColor("#AF31AF"));
                }
            } else {
                lySelectedList.setBackgroundResource(R.drawable.shape_purchase_left);
                if (lySelectedList2 != null) {
                    lySelectedList2.setBackgroundResource(R.drawable.shape_purchase_left);
                }
                if (lySelectedList3 != null) {
                    lySelectedList3.setBackgroundResource(R.drawable.shape_purchase_left);
                }
                if (tvMeun != null) {
                    tvMeun.setTextColor(Color.parseColor("#FFFFFF"));
                }
                if (tvMeun2 != null) {
                    tvMeun2.setTextColor(Color.parseColor("#FFFFFF"));
                }
                if (tvMeun3 != null) {
                    tvMeun3.setTextColor(Color.parseColor("#FFFFFF"));
                }
            }
        }
        // The total label shows "￥price|integral积分" on every open dialog and hides when the total
        // is 0.
        if (vippriceAndintargin != null) {
            if (toVipprice > 0) {
                vippriceAndintargin.setText("￥" + toVipprice + "|" + toIntegral + "积分");
                vippriceAndintargin.setVisibility(View.VISIBLE);
                if (vippriceAndintargin2 != null) {
                    vippriceAndintargin2.setText("￥" + toVipprice + "|" + toIntegral + "积分");
                    vippriceAndintargin2.setVisibility(View.VISIBLE);
                }
                if (vippriceAndintargin3 != null) {
                    vippriceAndintargin3.setText("￥" + toVipprice + "|" + toIntegral + "积分");
                    vippriceAndintargin3.setVisibility(View.VISIBLE);
                }
            } else {
                vippriceAndintargin.setVisibility(View.GONE);
                if (vippriceAndintargin2 != null) {
                    vippriceAndintargin2.setVisibility(View.GONE);
                }
                if (vippriceAndintargin3 != null) {
                    vippriceAndintargin3.setVisibility(View.GONE);
                }
            }
        }
    }


    /**
     * Builds the selected-list dialog from the lines that currently have a count above 0. Later
     * changes to mPurMap do not add rows until the dialog is reopened.
     */
    private void showPurDialog() {
        purDialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.layout_pur_dialog, null, false);
        AutoUtils.auto(contentView);
        ButterKnife.bind(contentView);
        //将布局设置给Dialog
        purDialog.setContentView(contentView);
        purDialog.setCanceledOnTouchOutside(true);
        purCartList = ButterKnife.findById(contentView, R.id.purCartList);
        lySelectedList3 = ButterKnife.findById(contentView, R.id.lySelectedList3);
        tvMeun3 = ButterKnife.findById(contentView, R.id.tvMeun3);
        vippriceAndintargin3 = ButterKnife.findById(contentView, R.id.vippriceAndintargin3);
        purShowGoods1 = ButterKnife.findById(contentView, R.id.purShowGoods1);
        clearMeun = ButterKnife.findById(contentView, R.id.clearMeun);
        // Same confirmation rule as the wholesale dialog: lines above 0, at least mIsPromote units
        // in total, and the same Bundle keys.
        purShowGoods1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (toVipprice > 0) {
                    ArrayList<CartGood> temp=new ArrayList<>();
                    temp.clear();
                    int mycount=0;
                    for (Map.Entry<String, CartGood> entry : mPurMap.entrySet()) {
                        CartGood goods = entry.getValue();
                        if(goods.getCount()>0){
                            temp.add(goods);
                            mycount=mycount+goods.getCount();
                        }
                    }
                    if(mIsPromote>mycount){
                        Toast.makeText(CommodityDetailActivity.this, "未达起批数量", Toast.LENGTH_SHORT).show();
                    }else {
                        Bundle bundle = new Bundle();
                        bundle.putParcelableArrayList("purchase", temp);
                        bundle.putInt("store_id", mStore_id);
                        bundle.putInt("order_type", mPriceType);
                        bundle.putInt("coupon", toIntegral);
                        bundle.putDouble("postage", 1);
                        bundle.putInt("goods_amount", mCartGoodList.size());
                        bundle.putDouble("totalPrice", 0);
                        bundle.putInt("invoiceType", invoiceType);
                        bundle.putDouble("mShowCostingPrice", mShowCostingPrice);
                        bundle.putString("isPerson", isPerson + "");
                        startActivity(ConfirmationActivity.class, bundle);
                    }

                }
            }
        });
        // The list bar in this dialog only closes it.
        lySelectedList3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                purDialog.dismiss();
            }
        });
        ButterKnife.findById(contentView, R.id.ll_detail_service1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                purDialog.dismiss();
                kefu();
            }
        });
        mPurCartGoods = new ArrayList<>();
        for (Map.Entry<String, CartGood> entry : mPurMap.entrySet()) {
            CartGood goods = entry.getValue();
            if (goods.getCount() > 0) {
                mPurCartGoods.add(goods);
            }
        }
        mPurItemAdapter = new PurItemAdapter(R.layout.layout_pur_meum_item, mPurCartGoods);
        purCartList.setLayoutManager(new LinearLayoutManager(this));
        purCartList.setAdapter(mPurItemAdapter);
        mPurItemAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row's own count decides the step. At 0 it stays 0, otherwise the row changes
                // by one, and setPurGoods then writes the result into mPurMap.
                String tvPurCountstr = mPurCartGoods.get(position).getCount() + "";
                if (view.getId() == R.id.tvSubPurGoods) {
                    if (tvPurCountstr.equals("0")) {
                        if (mSpecItemIds.length() == 0) {
                            if (mSpaceSelectorLv1) {
                                mSpecItemIds.append(mSpaceGoodIdLv0).append("_").append(mSpaceGoodIdLv1).append("_");
                            } else {
                                mSpecItemIds.append(mSpaceGoodIdLv0).append("_");
                            }
                        }
                        mPurCartGoods.get(position).setCount(0);
                        mPurItemAdapter.notifyDataSetChanged();
                        setPurGoods(Integer.valueOf(tvPurCountstr.equals("") ? "0" : tvPurCountstr));
                    } else {
                        int ressut = Integer.valueOf(tvPurCountstr) - 1;
                        // Writes to the wholesale dialog's count field, which must have been built
                        // earlier, and that text change runs its watcher.
                        tvPurCount.setText("" + ressut);
                        mPurCartGoods.get(position).setCount(ressut);
                        mPurItemAdapter.notifyDataSetChanged();
                        if (mSpecItemIds.length() == 0) {
                            if (mSpaceSelectorLv1) {
                                mSpecItemIds.append(mSpaceGoodIdLv0).append("_").append(mSpaceGoodIdLv1).append("_");
                            } else {
                                mSpecItemIds.append(mSpaceGoodIdLv0).append("_");
                            }
                        }
                        setPurGoods(ressut);
                    }
                }

                if (view.getId() == R.id.tvAddPurGoods) {
                    // At the stock count, plus keeps the row at stock instead of going above it.
                    if (tvPurCountstr.equals((mSelectorGoodCount + ""))) {
                        if (mSpecItemIds.length() > 0) {
                            mSpecItemIds.delete(0, mSpecItemIds.length());
                        }
                        if (mSpecItemIds.length() == 0) {
                            if (mSpaceSelectorLv1) {
                                mSpecItemIds.append(mSpaceGoodIdLv0).append("_").append(mSpaceGoodIdLv1).append("_");
                            } else {
                                mSpecItemIds.append(mSpaceGoodIdLv0).append("_");
                            }
                        }
                        mPurCartGoods.get(position).setCount(Integer.valueOf((mSelectorGoodCount + "")));
                        mPurItemAdapter.notifyDataSetChanged();
                        mPurItemAdapter.notifyDataSetChanged();
                        setPurGoods(Integer.valueOf(mSelectorGoodCount + ""));
                    } else {
                        int ressut = Integer.valueOf(tvPurCountstr) + 1;
                        tvPurCount.setText("" + ressut);
                        mPurCartGoods.get(position).setCount(ressut);
                        mPurItemAdapter.notifyDataSetChanged();
                        if (mSpecItemIds.length() == 0) {
                            if (mSpaceSelectorLv1) {
                                mSpecItemIds.append(mSpaceGoodIdLv0).append("_").append(mSpaceGoodIdLv1).append("_");
                            } else {
                                mSpecItemIds.append(mSpaceGoodIdLv0).append("_");
                            }
                        }
                        setPurGoods(ressut);
                    }
                }
            }
        });
        // Recolors the totals for this dialog's bar right after it is built.
        sumCount(mPurMap);
        clearMeun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Clearing keeps every key with a count of 0, so the totals drop to 0 and the
                // confirm filters skip them. The visible list is emptied as well.
                for (Map.Entry<String, CartGood> entry : mPurMap.entrySet()) {
                    CartGood goods = entry.getValue();
                    goods.setCount(0);
                    mPurMap.put(goods.getSpecItemIds(), goods);
                }
                sumCount(mPurMap);
                mPurCartGoods.clear();
                mPurItemAdapter.notifyDataSetChanged();
            }
        });
        Window dialogWindow = purDialog.getWindow();
        //获取屏幕尺寸
        Display d = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.width = d.getWidth();
        dialogWindow.setAttributes(p);
        purDialog.getWindow().setGravity(Gravity.BOTTOM);
        purDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        backgroundAlpha(CommodityDetailActivity.this, 0.5f);
        purDialog.show();
        purDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                backgroundAlpha(CommodityDetailActivity.this, 1.0f);
            }
        });
    }


    /**
     * Puts a CartGood for the current spec selection into mPurMap under mSpecItemIds, replacing
     * any line with the same key, then recomputes the totals. The stored count is the count
     * parameter.
     */
    public void setPurGoods(int count) {
        CartGood goods = new CartGood();
        goods.setIsPromote(mIsPromote);
        goods.setPhotoUrl(mparth);
        goods.setGoodsName(mGoodsName);
        goods.setGoodsId(mGoodId);
        goods.setCount(count);
        // The spec text is whatever mBuffer holds at call time, normally the selection line
        // written by the spec click handlers.
        goods.setSpecInfo(mBuffer.toString());
        goods.setSpecProfits(mGoodsCostingPrice);
        goods.setPrice(mSelectorGoodPrice);
        goods.setGiveIntegral(mSelectorGiveIntegral);
        goods.setIntegral(mSelectorGoodIntegral);
        goods.setSpecItemIds(mSpecItemIds.toString());
        goods.setVipprice(mVipPrice);
        mPurMap.put(goods.getSpecItemIds(), goods);
        sumCount(mPurMap);
    }




    /**
     * Builds a new coupon dialog each time. ly1 and ly2 stay in fields so that
     * queryUserCouponByGoodsId can toggle them after a claim.
     */
    private void showCouponDialog() {
        couponDialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.layout_coupon_dialog, null, false);
        AutoUtils.auto(contentView);
        ButterKnife.bind(contentView);
        couponDialog.setContentView(contentView);
        couponDialog.setCanceledOnTouchOutside(true);

        couponClose = ButterKnife.findById(contentView, R.id.couponClose);
        couponList = ButterKnife.findById(contentView, R.id.couponList);
        couponList2 = ButterKnife.findById(contentView, R.id.couponList2);

        ly1 = ButterKnife.findById(contentView, R.id.ly1);
        ly2 = ButterKnife.findById(contentView, R.id.ly2);
        // The claimable section gets a non-scrolling list whose claim button calls getUserVoucher.
        // With nothing to claim, the section is hidden.
        if (mCanReceiveCouponList.size() > 0) {
            mCouponListAdapter = new CouponListAdapter(R.layout.layout_couponlist, mCanReceiveCouponList);
            couponList.setLayoutManager(new LinearLayoutManager(this) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            couponList.setAdapter(mCouponListAdapter);
            mCouponListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    if (view.getId() == R.id.getNow) {
                        getUserVoucher(mUserId, mCanReceiveCouponList.get(position).getId(), mCouponListAdapter);
                    }
                }
            });
            if (mCanReceiveCouponList.size() == 0) {
                ly1.setVisibility(View.GONE);
            } else {
                ly1.setVisibility(View.VISIBLE);
            }
        } else {
            ly1.setVisibility(View.GONE);
        }
        if (mUnusedCouponsList.size() >= 0) {
            // Coupons already held are shown without any action. The section is hidden when that
            // list is empty.
            mCouponListAdapter2 = new CouponListAdapter(R.layout.layout_couponlist, mUnusedCouponsList);
            couponList2.setLayoutManager(new LinearLayoutManager(this) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            couponList2.setAdapter(mCouponListAdapter2);
            if (mUnusedCouponsList.size() == 0) {
                ly2.setVisibility(View.GONE);
            } else {
                ly2.setVisibility(View.VISIBLE);
            }
        } else {
            ly2.setVisibility(View.GONE);
        }

        // Same bottom full-width presentation and window dimming as the other dialogs, undone on
        // dismiss.
        Window dialogWindow = couponDialog.getWindow();
        Display d = this.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.width = d.getWidth();
        dialogWindow.setAttributes(p);
        couponDialog.getWindow().setGravity(Gravity.BOTTOM);
        couponDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        backgroundAlpha(this, 0.5f);
        couponDialog.show();
        couponDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                backgroundAlpha(CommodityDetailActivity.this, 1f);
            }
        });

        couponClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                couponDialog.dismiss();
            }
        });
    }


    /**
     * The popup is focusable with a background set, so a touch outside closes it. It is offset 50
     * dp to the right of the name.
     */
    private void showHintPopu(View view) {
        View inflate = LayoutInflater.from(this).inflate(R.layout.layout_copy_hint, null, false);
        mPopupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        TextView tv_copy_hint = (TextView) inflate.findViewById(R.id.tv_copy_hint);
        tv_copy_hint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the goods name as plain text and confirms with a toast.
                mPopupWindow.dismiss();
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText("Label", mGoodsName);
                cm.setPrimaryClip(mClipData);//将ClipData内容放到系统剪贴板里。
                Toast.makeText(CommodityDetailActivity.this, "复制成功", Toast.LENGTH_SHORT).show();
            }
        });
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        //设置位置偏移量
        mPopupWindow.showAsDropDown(view, getResources().getDimensionPixelSize(R.dimen.dp_50), 0);
    }


    /**
     * 领取优惠券
     *
     * @param userId               用户id
     * @param couponId             优惠券id
     * @param mCouponListAdapter   优惠券adapter
     */
    public void getUserVoucher(String userId, String couponId, CouponListAdapter mCouponListAdapter) {
        // Claims one coupon. On success the coupon lists are queried again, so the claimed coupon
        // moves to the held section.
        OkGo.<JSONObject>post(UrlUtil.insertUserCoupon())
                .tag(this)
                .params("userId", userId)   //用户id
                .params("couponId", couponId)    //优惠券Id
                .execute(new JsonObjectCallback() {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject json = response.body();
                        Logger.d(json);
                        if (json.getInteger("code") == 200) {
                            Toast.makeText(CommodityDetailActivity.this, "领取成功", Toast.LENGTH_SHORT).show();
                            queryUserCouponByGoodsId(mUserId, mGoodId);
                        } else {
                            ToastUtil.showShort(json.getString("message"));

                        }
                        json.clear();
                    }
                });

    }


    /**
     * 查询用户商品优惠券信息
     *
     * @param userId  用户id
     * @param goodsId 商品id
     */
    private void queryUserCouponByGoodsId(String userId, int goodsId) {
        // getProductView also calls this without a login, with an empty userId. A non-200 code
        // leaves the lists and row unchanged.
        OkGo.<JSONObject>get(UrlUtil.queryUserCouponByGoodsId())
                .tag(this)
                .params("userId", userId)
                .params("goodsId", goodsId)
                .execute(new JsonObjectCallback() {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject json = response.body();
                        Logger.d(json);
                        if (json.getInteger("code") == 200) {
                            json = JSONObject.parseObject(json.getString("data"));
                            // Both lists are emptied and refilled in place, and the two adapters
                            // are notified at the end so they show the new contents.
                            mCanReceiveCouponList.clear();
                            mUnusedCouponsList.clear();
                            JSONArray canReceiveCouponList = JSONArray.parseArray(json.getString("canReceiveCouponList"));
                            JSONArray unusedCouponsList = JSONArray.parseArray(json.getString("unusedCouponsList"));
                            // The coupon row hides only when both lists are empty. The title
                            // prefers the first held coupon, then the first claimable one.
                            if (canReceiveCouponList.size() == 0 && unusedCouponsList.size() == 0) {
                                couponLy.setVisibility(View.GONE);
                            } else {
                                couponLy.setVisibility(View.VISIBLE);
                            }
                            for (Object object : canReceiveCouponList) {
                                mCanReceiveCouponList.add(JSON.parseObject(object.toString(), UserCouponCenterShop.class));
                            }
                            for (Object object : unusedCouponsList) {
                                mUnusedCouponsList.add(JSON.parseObject(object.toString(), UserCouponCenterShop.class));
                            }
                            if (unusedCouponsList.size() != 0) {
                                couponTitle.setText(mUnusedCouponsList.get(0).getTitle());
                            } else if (mCanReceiveCouponList.size() != 0) {
                                couponTitle.setText(mCanReceiveCouponList.get(0).getTitle());
                            }

                            // The dialog sections exist only after the dialog has been opened
                            // once, hence the null checks.
                            if (mCanReceiveCouponList.size() > 0) {
                                if (ly1 != null) {
                                    ly1.setVisibility(View.VISIBLE);
                                    couponList.setVisibility(View.VISIBLE);
                                }
                            } else {
                                if (ly1 != null) {
                                    ly1.setVisibility(View.GONE);
                                    couponList.setVisibility(View.GONE);
                                }

                            }
                            if (unusedCouponsList.size() > 0) {
                                if (ly2 != null) {
                                    ly2.setVisibility(View.VISIBLE);
                                    couponList2.setVisibility(View.VISIBLE);
                                }
                            } else {
                                if (ly2 != null) {
                                    ly2.setVisibility(View.GONE);
                                    couponList2.setVisibility(View.GONE);
                                }
                            }

                            try {
                                if (mCouponListAdapter != null) {
                                    mCouponListAdapter.notifyDataSetChanged();
                                }
                                if (mCouponListAdapter2 != null) {
                                    mCouponListAdapter2.notifyDataSetChanged();
                                }
                            } catch (Exception e) {
                            }

                        }
                        json.clear();
                    }
                });
    }


    private void isFavoriteGood(String userId, int goodsId) {
        // Only turns the heart on when data is 1. It never turns it off, so a reload cannot clear
        // a selection made earlier.
        OkGo.<JSONObject>get(UrlUtil.getGoodsIsFavoriteURL())
                .tag(this)
                .params("userId", userId)   //用户id
                .params("goodsId", goodsId)    //商品Id
                .execute(new JsonObjectCallback() {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject json = response.body();
                        Logger.d(json);
                        if (json.getInteger("code") == 200) {
                            if (json.getInteger("data") == 1) {
                                mIvFavorite.setSelected(true);
                            }
                        }
                        json.clear();
                    }
                });
    }


    /**
     * 用户浏览一次，添加用户足迹
     *
     * @param userId  用户id
     * @param goodsId 商品id
     */
    private void addGoodsBrowse(String userId, int goodsId) {
        // Records a browse for this user and goods with goodsType 2. The response is only logged.
        OkGo.<JSONObject>post(UrlUtil.addGoodsBrowse())
                .tag(this)
                .params("browseUserId", userId)   //用户id
                .params("goodsId", goodsId)    //商品Id
                .params("goodsType", 2)
                .execute(new JsonObjectCallback() {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject json = response.body();
                        Logger.d(json);
                    }
                });
    }


    /**
     * 点击收藏或取消收藏功能实现
     *
     * @param isSave 是否收藏
     * @param mGoodsId 商品id
     * @param mUserId  用户id
     */
    private void saveOrDeleteFavorite(boolean isSave, int mGoodsId, String mUserId) {
        // isSave picks the add URL or the modify URL, and the same form fields go to either. The
        // parameters shadow the fields of the same name.
        String url = null;
        if (isSave) {
            url = UrlUtil.getAddFavoriteInfoURL();
        } else {
            url = UrlUtil.getModifyFavoriteInfoURL();
        }
        OkGo.<JSONObject>post(url)
                .tag(this)
                .params("type", 0)
                .params("goodsId", mGoodsId)
                .params("userId", mUserId)
                .execute(new JsonObjectCallback(this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject json = response.body();
                        Logger.d(json);
                        if (json.getInteger("code") == 200) {
                            // The icon follows the server, not the tap: it changes only on code
                            // 200, so a failed request leaves it as it was.
                            mIvFavorite.setSelected(isSave);
                            if (getIntent().getStringExtra("ispur") != null) {
                                if (getIntent().getStringExtra("ispur").equals("1")) {
                                    try {
                                        mIvFavorite2.setSelected(isSave);
                                    } catch (Exception e) {
                                    }
                                }
                            }
                            Toast.makeText(CommodityDetailActivity.this, isSave ? "收藏成功" : "取消收藏", Toast.LENGTH_SHORT).show();
                        } else {
                            ToastUtil.showShort(json.getString("message"));

                        }

                        json.clear();
                    }
                });
    }


    private void showSelectorSpecDialog(int priceType, final int showtype) {

        mSpaceLv0 = -1;
        mSpaceLv1 = -1;
        mSpaceSelectorLv0 = false;
        mSpaceSelectorLv1 = false;
        mSpaceGoodIdLv0 = "";
        mSpaceGoodIdLv1 = "";

        if (mSpecItemIds.length() > 0) {
            mSpecItemIds.delete(0, mSpecItemIds.length());
        }
        //初始化规格选择弹窗
        mSelectorSpaceDialog = new Dialog(this, R.style.BottomDialog);
        //点击dialog之外的区域消失
        mSelectorSpaceDialog.setCanceledOnTouchOutside(true);
        //加载布局文件
        View inflate = LayoutInflater.from(this).inflate(R.layout.layout_commoditydetail_space, null, false);
        AutoUtils.auto(inflate);
        ButterKnife.bind(inflate);
        mSelectorSpaceDialog.setContentView(inflate);

        ImageView shopIcon = (ImageView) findById(inflate, R.id.iv_layout_detail_icon);
        mShopIcon = shopIcon;

        // Shows the goods cover until a SKU is chosen, after which setSelectorShow loads the SKU
        // image into mShopIcon.
        Glide.with(CommodityDetailActivity.this).load(mImgUrl).apply(mOptions).into(shopIcon);
        this.mTvDialogPrice = (TextView) findById(inflate, R.id.tv_layout_detail_price);
        this.mTvDialogCoupon = (TextView) findById(inflate, R.id.tv_layout_detail_coupon);
        this.mTvDialogIntegral = (TextView) findById(inflate, R.id.tv_layout_detail_integral);
        this.mIvDialogCoupon = (ImageView) findById(inflate, R.id.iv_layout_detail_coupon);
        mTvDialogSpace = (TextView) findById(inflate, R.id.tv_layout_detail_space);
        mTvDialogStock = (TextView) findById(inflate, R.id.tv_layout_detail_stock);
        mTvShopCount = (TextView) findById(inflate, R.id.tv_layout_detail_count);
        mRvDialogList = (RecyclerView) findById(inflate, R.id.rv_layout_detail_space);
        tvLayoutAddcartSure = (TextView) findById(inflate, R.id.tv_layout_addcart_sure);
        tvLayoutAddcartSure.setOnClickListener(CommodityDetailActivity.this);
        tvLayoutDetailSure = (TextView) findById(inflate, R.id.tv_layout_detail_sure);

        giveIntegralTv = (TextView) findById(inflate, R.id.giveIntegralTv);

        downShop2 = (TextView) findById(inflate, R.id.downShop2);
        addOrSureLay = (LinearLayout) findById(inflate, R.id.addOrSureLay);

        IvcClose = (LinearLayout) findById(inflate, R.id.IvcClose);

        // Goods that are not normal replace the action buttons with the removed-from-sale notice.
        if (goodsStatus == 0) {
            downShop2.setVisibility(View.GONE);
            addOrSureLay.setVisibility(View.VISIBLE);
        } else {
            downShop2.setVisibility(View.VISIBLE);
            addOrSureLay.setVisibility(View.GONE);
        }

        // showtype 0, from the header spec row, shows both the cart and the buy buttons. The
        // bottom-bar entries show only the confirm button.
        if (showtype == 0) {
            tvLayoutAddcartSure.setVisibility(View.VISIBLE);
            tvLayoutDetailSure.setBackgroundResource(R.drawable.shape_goods_details_right);
            if (mUserType == 0 || mUserType == 3) {
                tvLayoutDetailSure.setText("立即购买");
            } else {
                tvLayoutDetailSure.setText("确定");
            }
        } else {
            tvLayoutAddcartSure.setVisibility(View.GONE);
            if (mUserType == 0 || mUserType == 3) {
                tvLayoutDetailSure.setText("确定");
            } else {
                tvLayoutDetailSure.setText("确定");
            }
            tvLayoutDetailSure.setBackgroundResource(R.drawable.shape_sure_bg1);

        }

        mTvDialogCoupon.setText(String.valueOf(mIntegral));
        mTvDialogPrice.setText(String.format(mPriceNumber, StringUtil.RemovePoint(mStorePrice)));

        giveIntegralTv.setText("赠送" + mSelectorGiveIntegral + "积分");

        // Integral views are made visible unless the price type is 2. Otherwise they keep their
        // layout visibility.
        if (priceType != 2) {
            mTvDialogIntegral.setVisibility(View.VISIBLE);
            mIvDialogCoupon.setVisibility(View.VISIBLE);
        }
        Log.e("测试数据", String.valueOf(mIntegral));
        mTvDialogIntegral.setText(String.valueOf(mIntegral));

        this.mDetailDialogSpaceAdapter = new DetailDialogSpaceAdapter(mSpacesList);
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
        mRvDialogList.setLayoutManager(flexboxLayoutManager);
        mRvDialogList.setAdapter(mDetailDialogSpaceAdapter);
        mDetailDialogSpaceAdapter.expandAll();
        mDetailDialogSpaceAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                if (view.getId() == R.id.tv_item_commodity_space_lv1) {
                    //规格元素
                    SpaceInfo1 spaceInfo1 = (SpaceInfo1) mSpacesList.get(position);
                    if (spaceInfo1.getSpaceLevel() == 0) {
                        //一级规格
                        int currentSelector = position - 1;
                        if (mSpaceLv0 != currentSelector) {
                            mSpaceSelectorLv0 = true;
                            mSpaceInfoMap.put("selectorLv0", spaceInfo1.getValue());
                            if (mBuffer.length() > 0) {
                                mBuffer.delete(0, mBuffer.length());
                            }
                            mBuffer.append("规格 : ").append(spaceInfo1.getValue());
                            if (mSpaceInfoMap.containsKey("selectorLv1")) {
                                mBuffer.append(" , ").append(mSpaceInfoMap.get("selectorLv1"));
                            }
                            mTvDialogSpace.setText(mBuffer.toString());
                            mSpaceGoodIdLv0 = String.valueOf(spaceInfo1.getId());
                            Logger.d("一级规格ID :" + mSpaceGoodIdLv0);
                            spaceInfo1.setSelector(mSpaceSelectorLv0);

                            if (mSpaceLv0 != -1) {
                                ((SpaceInfo1) mSpacesList.get(mSpaceLv0 + 1)).setSelector(!mSpaceSelectorLv0);
                                mDetailDialogSpaceAdapter.notifyItemChanged(mSpaceLv0 + 1);
                            }
                            mDetailDialogSpaceAdapter.notifyItemChanged(currentSelector + 1);

                            if (mSpaceLevelCount == 1) {
                                for (SpaceToStock spaceToStock : mSpacesToStockList) {
                                    String[] split = spaceToStock.getId().split("_");
                                    for (String tt : split) {
                                        if (tt.equals(mSpaceGoodIdLv0)) {
                                            Logger.d(spaceToStock.getVipPrice());
                                            setSelectorShow(spaceToStock);
                                            if (showtype == 0) {

                                                tvLayoutAddcartSure.setVisibility(View.VISIBLE);
                                                tvLayoutDetailSure.setBackgroundResource(R.drawable.shape_goods_details_right);
                                                if (mUserType == 0 || mUserType == 3) {
                                                    tvLayoutDetailSure.setText("立即购买");
                                                } else {
                                                    tvLayoutDetailSure.setText(String.format("确定(立省 ¥%1$s)", StringUtil.RemovePoint(mShowCostingPrice)));
                                                }
                                            } else {
                                                tvLayoutAddcartSure.setVisibility(View.GONE);
                                                if (mUserType == 0 || mUserType == 3) {
                                                    tvLayoutDetailSure.setText("确定");
                                                } else {
                                                    tvLayoutDetailSure.setText(String.format("确定(立省 ¥%1$s)", StringUtil.RemovePoint(mShowCostingPrice)));
                                                }
                                                tvLayoutDetailSure.setBackgroundResource(R.drawable.shape_sure_bg1);

                                            }
                                        }
                                    }
                                }
                            } else if (mSpaceInfoMap.containsKey("selectorLv1")) {
                                for (SpaceToStock spaceToStock : mSpacesToStockList) {
                                    String id = spaceToStock.getId();
                                    String[] split = id.split("_");
                                    Logger.d(split);
                                    // After a match in the stored order, continue skips the
                                    // reversed check for that SKU.
                                    if (mSpaceGoodIdLv0.equals(split[0])) {
                                        if (mSpaceGoodIdLv1.equals(split[1])) {
                                            Logger.d(spaceToStock.getVipPrice() + "__________");
                                            setSelectorShow(spaceToStock);
                                            if (showtype == 0) {

                                                tvLayoutAddcartSure.setVisibility(View.VISIBLE);
                                                tvLayoutDetailSure.setBackgroundResource(R.drawable.shape_goods_details_right);
                                                if (mUserType == 0 || mUserType == 3) {
                                                    tvLayoutDetailSure.setText("立即购买");
                                                } else {
                                                    tvLayoutDetailSure.setText(String.format("确定(立省 ¥%1$s)", StringUtil.RemovePoint(mShowCostingPrice)));
                                                }
                                            } else {
                                                tvLayoutAddcartSure.setVisibility(View.GONE);
                                                if (mUserType == 0 || mUserType == 3) {
                                                    tvLayoutDetailSure.setText("确定");
                                                } else {
                                                    tvLayoutDetailSure.setText(String.format("确定(立省 ¥%1$s)", StringUtil.RemovePoint(mShowCostingPrice)));
                                                }
                                                tvLayoutDetailSure.setBackgroundResource(R.drawable.shape_sure_bg1);

                                            }
                                        }
                                        continue;
                                    }
                                    if (mSpaceGoodIdLv1.equals(split[0])) {
                                        if (mSpaceGoodIdLv0.equals(split[1])) {
                                            Logger.d(spaceToStock.getVipPrice() + "==========");
                                            setSelectorShow(spaceToStock);
                                            if (showtype == 0) {

                                                tvLayoutAddcartSure.setVisibility(View.VISIBLE);
                                                tvLayoutDetailSure.setBackgroundResource(R.drawable.shape_goods_details_right);
                                                if (mUserType == 0 || mUserType == 3) {
                                                    tvLayoutDetailSure.setText("立即购买");
                                                } else {
                                                    tvLayoutDetailSure.setText(String.format("确定(立省 ¥%1$s)", StringUtil.RemovePoint(mShowCostingPrice)));
                                                }
                                            } else {
                                                tvLayoutAddcartSure.setVisibility(View.GONE);
                                                if (mUserType == 0 || mUserType == 3) {
                                                    tvLayoutDetailSure.setText("确定");
                                                } else {
                                                    tvLayoutDetailSure.setText(String.format("确定(立省 ¥%1$s)", StringUtil.RemovePoint(mShowCostingPrice)));
                                                }
                                                tvLayoutDetailSure.setBackgroundResource(R.drawable.shape_sure_bg1);

                                            }
                                        }
                                    }
                                }
                            }

                            mSpaceLv0 = currentSelector;
                        }
                    } else {
                        //二级规格
                        int currentSelector = position - mLv2ItemIndex;
                        int currentLv1 = position - 2;
                        if (mSpaceLv1 != currentLv1) {
                            mSpaceSelectorLv1 = true;
                            mSpaceInfoMap.put("selectorLv1", spaceInfo1.getValue());
                            if (mBuffer.length() > 0) {
                                mBuffer.delete(0, mBuffer.length());
                            }
                            if (mSpaceInfoMap.containsKey("selectorLv0")) {
                                mBuffer.append("规格 : ").append(mSpaceInfoMap.get("selectorLv0"))
                                        .append(" , ").append(spaceInfo1.getValue());
                            } else {
                                mBuffer.append("规格 : ").append(spaceInfo1.getValue());
                            }
                            mTvDialogSpace.setText(mBuffer.toString());
                            mSpaceGoodIdLv1 = String.valueOf(spaceInfo1.getId());
                            Logger.d("二级规格ID :" + spaceInfo1.getId());
                            spaceInfo1.setSelector(mSpaceSelectorLv1);

                            if (mSpaceLv1 != -1) {
                                ((SpaceInfo1) mSpacesList.get(mSpaceLv1 + 2)).setSelector(!mSpaceSelectorLv1);
                                mDetailDialogSpaceAdapter.notifyItemChanged(mSpaceLv1 + 2);
                            }
                            mDetailDialogSpaceAdapter.notifyItemChanged(currentLv1 + 2);

                            if (mSpaceInfoMap.containsKey("selectorLv0")) {
                                for (SpaceToStock spaceToStock : mSpacesToStockList) {
                                    String id = spaceToStock.getId();
                                    String[] split = id.split("_");
                                    Logger.d(split);
                                    if (mSpaceGoodIdLv0.equals(split[0])) {
                                        if (mSpaceGoodIdLv1.equals(split[1])) {
                                            Logger.d(spaceToStock.getVipPrice() + "__________");
                                            setSelectorShow(spaceToStock);
                                            if (showtype == 0) {

                                                tvLayoutAddcartSure.setVisibility(View.VISIBLE);
                                                tvLayoutDetailSure.setBackgroundResource(R.drawable.shape_goods_details_right);
                                                if (mUserType == 0 || mUserType == 3) {
                                                    tvLayoutDetailSure.setText("立即购买");
                                                } else {
                                                    tvLayoutDetailSure.setText(String.format("确定(立省 ¥%1$s)", StringUtil.RemovePoint(mShowCostingPrice)));
                                                }
                                            } else {
                                                tvLayoutAddcartSure.setVisibility(View.GONE);
                                                if (mUserType == 0 || mUserType == 3) {
                                                    tvLayoutDetailSure.setText("确定");
                                                } else {
                                                    tvLayoutDetailSure.setText(String.format("确定(立省 ¥%1$s)", StringUtil.RemovePoint(mShowCostingPrice)));
                                                }
                                                tvLayoutDetailSure.setBackgroundResource(R.drawable.shape_sure_bg1);

                                            }
                                        }
                                    } else if (mSpaceGoodIdLv1.equals(split[0])) {
                                        if (mSpaceGoodIdLv0.equals(split[1])) {
                                            Logger.d(spaceToStock.getVipPrice() + "==========");
                                            setSelectorShow(spaceToStock);
                                            if (showtype == 0) {

                                                tvLayoutAddcartSure.setVisibility(View.VISIBLE);
                                                tvLayoutDetailSure.setBackgroundResource(R.drawable.shape_goods_details_right);
                                                if (mUserType == 0 || mUserType == 3) {
                                                    tvLayoutDetailSure.setText("立即购买");
                                                } else {
                                                    tvLayoutDetailSure.setText(String.format("确定(立省 ¥%1$s)", StringUtil.RemovePoint(mShowCostingPrice)));
                                                }
                                            } else {
                                                tvLayoutAddcartSure.setVisibility(View.GONE);
                                                if (mUserType == 0 || mUserType == 3) {
                                                    tvLayoutDetailSure.setText("确定");
                                                } else {
                                                    tvLayoutDetailSure.setText(String.format("确定(立省 ¥%1$s)", StringUtil.RemovePoint(mShowCostingPrice)));
                                                }
                                                tvLayoutDetailSure.setBackgroundResource(R.drawable.shape_sure_bg1);

                                            }
                                        }
                                    }
                                }
                            }

                            mSpaceLv1 = currentLv1;
                        }
                    }
                }

            }
        });

        // Quantity and confirm buttons route to this activity's onClick, which reads the selection
        // fields written above.
        findById(inflate, R.id.tv_layout_detail_reduce).setOnClickListener(this);
        findById(inflate, R.id.tv_layout_detail_increase).setOnClickListener(this);
        findById(inflate, R.id.tv_layout_detail_sure).setOnClickListener(this);

        Window dialogWindow = mSelectorSpaceDialog.getWindow();
        Display display = getWindowManager().getDefaultDisplay();
        //获取对话框当前的参数值
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        // 宽度与窗口同宽
        params.width = display.getWidth();
        dialogWindow.setAttributes(params);
        mSelectorSpaceDialog.getWindow().setGravity(Gravity.BOTTOM);
        mSelectorSpaceDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        backgroundAlpha(this, 0.5f);

        mSelectorSpaceDialog.show();

        IvcClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSelectorSpaceDialog.dismiss();
            }
        });


        // On dismiss the window alpha is restored, and the chosen items are turned off in the
        // shared list, so the next dialog opens with nothing highlighted.
        mSelectorSpaceDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

                backgroundAlpha(CommodityDetailActivity.this, 1f);

                if (mSpaceSelectorLv0) {
                    ((SpaceInfo1) mSpacesList.get(mSpaceLv0 + 1)).setSelector(false);
                }
                if (mSpaceSelectorLv1) {
                    ((SpaceInfo1) mSpacesList.get(mSpaceLv1 + 2)).setSelector(false);
                }
            }
        });


        int jishu = 0;
        int jishu2 = 0;
        // Items are counted by getItemType() equal to 1 versus any other type.
        for (int i = 0; i < mSpacesList.size(); i++) {
            if (mSpacesList.get(i).getItemType() == 1) {
                jishu++;
            } else {
                jishu2++;
            }
        }

        // Only a single choice per level: select it automatically
        if (jishu > 1 || jishu2 > 1 || mSpacesList.size() < 2) {
            return;
        }

        //规格元素
        SpaceInfo1 spaceInfo1 = (SpaceInfo1) mSpacesList.get(1);
        Log.e("测试1", spaceInfo1.getSpaceLevel() + "");
        if (spaceInfo1.getSpaceLevel() == 0) {
            //一级规格
            int currentSelector = 1 - 1;
            // Mirrors a click on position 1: value index 0 of level 0, with the same display text,
            // SKU lookup and button labels.
            if (mSpaceLv0 != currentSelector) {
                mSpaceSelectorLv0 = true;
                mSpaceInfoMap.put("selectorLv0", spaceInfo1.getValue());
                if (mBuffer.length() > 0) {
                    mBuffer.delete(0, mBuffer.length());
                }
                mBuffer.append("规格 : ").append(spaceInfo1.getValue());
                if (mSpaceInfoMap.containsKey("selectorLv1")) {
                    mBuffer.append(" , ").append(mSpaceInfoMap.get("selectorLv1"));
                }
                mTvDialogSpace.setText(mBuffer.toString());
                mSpaceGoodIdLv0 = String.valueOf(spaceInfo1.getId());
                Logger.d("一级规格ID :" + mSpaceGoodIdLv0);
                spaceInfo1.setSelector(mSpaceSelectorLv0);

                if (mSpaceLv0 != -1) {
                    ((SpaceInfo1) mSpacesList.get(mSpaceLv0 + 1)).setSelector(!mSpaceSelectorLv0);
                    mDetailDialogSpaceAdapter.notifyItemChanged(mSpaceLv0 + 1);
                }
                mDetailDialogSpaceAdapter.notifyItemChanged(1);

                if (mSpaceLevelCount == 1) {
                    for (SpaceToStock spaceToStock : mSpacesToStockList) {
                        String[] split = spaceToStock.getId().split("_");
                        for (String tt : split) {
                            if (tt.equals(mSpaceGoodIdLv0)) {
                                Logger.d(spaceToStock.getVipPrice());
                                setSelectorShow(spaceToStock);
                                if (showtype == 0) {

                                    tvLayoutAddcartSure.setVisibility(View.VISIBLE);
                                    tvLayoutDetailSure.setBackgroundResource(R.drawable.shape_goods_details_right);
                                    if (mUserType == 0 || mUserType == 3) {
                                        tvLayoutDetailSure.setText("立即购买");
                                    } else {
                                        tvLayoutDetailSure.setText(String.format("确定(立省 ¥%1$s)", StringUtil.RemovePoint(mShowCostingPrice)));
                                    }
                                } else {
                                    tvLayoutAddcartSure.setVisibility(View.GONE);
                                    if (mUserType == 0 || mUserType == 3) {
                                        tvLayoutDetailSure.setText("确定");
                                    } else {
                                        tvLayoutDetailSure.setText(String.format("确定(立省 ¥%1$s)", StringUtil.RemovePoint(mShowCostingPrice)));
                                    }
                                    tvLayoutDetailSure.setBackgroundResource(R.drawable.shape_sure_bg1);

                                }
                            }
                        }
                    }
                } else if (mSpaceInfoMap.containsKey("selectorLv1")) {
                    for (SpaceToStock spaceToStock : mSpacesToStockList) {
                        String id = spaceToStock.getId();
                        String[] split = id.split("_");
                        Logger.d(split);
                        if (mSpaceGoodIdLv0.equals(split[0])) {
                            if (mSpaceGoodIdLv1.equals(split[1])) {
                                Logger.d(spaceToStock.getVipPrice() + "__________");
                                setSelectorShow(spaceToStock);
                                if (showtype == 0) {

                                    tvLayoutAddcartSure.setVisibility(View.VISIBLE);
                                    tvLayoutDetailSure.setBackgroundResource(R.drawable.shape_goods_details_right);
                                    if (mUserType == 0 || mUserType == 3) {
                                        tvLayoutDetailSure.setText("立即购买");
                                    } else {
                                        tvLayoutDetailSure.setText(String.format("确定(立省 ¥%1$s)", StringUtil.RemovePoint(mShowCostingPrice)));
                                    }
                                } else {
                                    tvLayoutAddcartSure.setVisibility(View.GONE);
                                    if (mUserType == 0 || mUserType == 3) {
                                        tvLayoutDetailSure.setText("确定");
                                    } else {
                                        tvLayoutDetailSure.setText(String.format("确定(立省 ¥%1$s)", StringUtil.RemovePoint(mShowCostingPrice)));
                                    }
                                    tvLayoutDetailSure.setBackgroundResource(R.drawable.shape_sure_bg1);

                                }
                            }
                            continue;
                        }
                        if (mSpaceGoodIdLv1.equals(split[0])) {
                            if (mSpaceGoodIdLv0.equals(split[1])) {
                                Logger.d(spaceToStock.getVipPrice() + "==========");
                                setSelectorShow(spaceToStock);
                                if (showtype == 0) {

                                    tvLayoutAddcartSure.setVisibility(View.VISIBLE);
                                    tvLayoutDetailSure.setBackgroundResource(R.drawable.shape_goods_details_right);
                                    if (mUserType == 0 || mUserType == 3) {
                                        tvLayoutDetailSure.setText("立即购买");
                                    } else {
                                        tvLayoutDetailSure.setText(String.format("确定(立省 ¥%1$s)", StringUtil.RemovePoint(mShowCostingPrice)));
                                    }
                                } else {
                                    tvLayoutAddcartSure.setVisibility(View.GONE);
                                    if (mUserType == 0 || mUserType == 3) {
                                        tvLayoutDetailSure.setText("确定");
                                    } else {
                                        tvLayoutDetailSure.setText(String.format("确定(立省 ¥%1$s)", StringUtil.RemovePoint(mShowCostingPrice)));
                                    }
                                    tvLayoutDetailSure.setBackgroundResource(R.drawable.shape_sure_bg1);

                                }
                            }
                        }
                    }
                }

                mSpaceLv0 = currentSelector;
            }
        } else {
            //二级规格
            int currentSelector = 1 - mLv2ItemIndex;
            int currentLv1 = 1 - 2;
            if (mSpaceLv1 != currentLv1) {
                mSpaceSelectorLv1 = true;
                mSpaceInfoMap.put("selectorLv1", spaceInfo1.getValue());
                if (mBuffer.length() > 0) {
                    mBuffer.delete(0, mBuffer.length());
                }
                if (mSpaceInfoMap.containsKey("selectorLv0")) {
                    mBuffer.append("规格 : ").append(mSpaceInfoMap.get("selectorLv0"))
                            .append(" , ").append(spaceInfo1.getValue());
                } else {
                    mBuffer.append("规格 : ").append(spaceInfo1.getValue());
                }
                mTvDialogSpace.setText(mBuffer.toString());
                mSpaceGoodIdLv1 = String.valueOf(spaceInfo1.getId());
                Logger.d("二级规格ID :" + spaceInfo1.getId());
                spaceInfo1.setSelector(mSpaceSelectorLv1);

                if (mSpaceLv1 != -1) {
                    ((SpaceInfo1) mSpacesList.get(mSpaceLv1 + 2)).setSelector(!mSpaceSelectorLv1);
                    mDetailDialogSpaceAdapter.notifyItemChanged(mSpaceLv1 + 2);
                }
                mDetailDialogSpaceAdapter.notifyItemChanged(1);

                if (mSpaceInfoMap.containsKey("selectorLv0")) {
                    for (SpaceToStock spaceToStock : mSpacesToStockList) {
                        String id = spaceToStock.getId();
                        String[] split = id.split("_");
                        Logger.d(split);
                        if (mSpaceGoodIdLv0.equals(split[0])) {
                            if (mSpaceGoodIdLv1.equals(split[1])) {
                                Logger.d(spaceToStock.getVipPrice() + "__________");
                                setSelectorShow(spaceToStock);
                            }
                        } else if (mSpaceGoodIdLv1.equals(split[0])) {
                            if (mSpaceGoodIdLv0.equals(split[1])) {
                                Logger.d(spaceToStock.getVipPrice() + "==========");
                                setSelectorShow(spaceToStock);

                            }
                        }
                    }
                }

                mSpaceLv1 = currentLv1;
            }
        }

        // After auto-selection, these checks stop the dialog from confirming a spec that is
        // incomplete or out of stock.
        if (mSpaceLevelCount == 1 && !mSpaceSelectorLv0) {
            ToastUtil.showShort("请选择规格！");
            return;
        }

        if (mSpaceLevelCount == 2 && (!mSpaceSelectorLv0 || !mSpaceSelectorLv1)) {
            ToastUtil.showShort("请选择规格！");
            return;
        }

        if (mShopCount > mSelectorGoodCount) {
            ToastUtil.showShort("所选规格的商品库存不足！");
            return;
        }

        mSelectorSpace = true;
        if (mBuffer.length() > 0) {
            mBuffer.delete(0, mBuffer.length());
        }
        // The confirmed text joins name and value per level with no separator between levels. For
        // example, Color/Red and Size/XL give "Color:RedSize:XL".
        mBuffer.append(mSpaceInfoMap.get("lv0")).append(":").append(mSpaceInfoMap.get("selectorLv0"));
        if (mSpaceInfoMap.containsKey("lv1")) {
            mBuffer.append(mSpaceInfoMap.get("lv1")).append(":").append(mSpaceInfoMap.get("selectorLv1"));
        }
        Logger.d(mBuffer.toString() + "------" + mSelectorGoodPrice + "------" + mSelectorGoodIntegral);
        mTvSpec.setText(String.format(mSpec1, mBuffer.toString()));
        // The header now shows the SKU's price, integral and give integral in place of the
        // goods-level values.
        mStorePrice = mSelectorGoodPrice;
        mIntegral = mSelectorGoodIntegral;
        mGiveIntegral = mSelectorGiveIntegral;
        mTvPrice.setText(String.format(mPriceNumber, mSelectorGoodPrice));

        mTvIntegral.setText(String.valueOf(mSelectorGoodIntegral));
        mTvDialogCoupon.setText(String.valueOf(mSelectorGoodIntegral));
        giveIntegral.setText("赠送" + String.valueOf(mSelectorGiveIntegral) + "积分");

        if (mUserType != 0 && mUserType != 2 && mUserType != 3) {
            mTvAddCart.setText(String.format("省钱购\n(立省 ¥%1$s)", StringUtil.RemovePoint(mShowCostingPrice)));
            mTvBuy.setText(String.format("分享赚\n(立赚 ¥%1$s)", StringUtil.RemovePoint(mShowCostingPrice)));
        }

        switch (mSelectorSpaceType) {

            case 2:
                if (mPriceType != 2 && mSelectorGoodIntegral * mShopCount > mUserInfoIntegral) {
                    ToastUtil.showShort("您的积分余额不足！");
                    return;
                }

                Bundle infoBundle = new Bundle();
                infoBundle.putInt("goods_amount", mShopCount);
                infoBundle.putInt("giveIntegral", mSelectorGiveIntegral);
                if (mShareBuy) {
                    Logger.d(mShopCount * mSelectorGoodPrice-mShopCount * mShowCostingPrice);
                    infoBundle.putDouble("totalPrice", mShopCount * mSelectorGoodPrice-mShopCount * mShowCostingPrice);

                    infoBundle.putDouble("storePrices", mSelectorGoodPrice);

                    infoBundle.putInt("giveIntegral", mSelectorGiveIntegral);
                    Log.e("测试价格", "" + mSelectorGiveIntegral);
                } else {
                    infoBundle.putDouble("totalPrice", mShopCount * mSelectorGoodPrice);
                    infoBundle.putDouble("storePrices", mSelectorGoodPrice);
                    infoBundle.putInt("giveIntegral", mSelectorGiveIntegral);
                }
                infoBundle.putDouble("ship_price", mExpressTransFee);
                if (mPriceType == 2) {
                    infoBundle.putInt("coupon", 0);
                } else {
                    infoBundle.putInt("coupon", mSelectorGoodIntegral);
                }
                infoBundle.putInt("store_id", mStore_id);
                infoBundle.putInt("order_type", mPriceType);
                infoBundle.putString("goodInfo", mBuffer.toString());

                mCartGood.setGoodsId(mGoodId);
                mCartGood.setCount(mShopCount);
                mCartGood.setSpecInfo(mBuffer.toString());
                mCartGood.setSpecProfits(mGoodsCostingPrice);
                mCartGood.setPrice(mSelectorGoodPrice);
                mCartGood.setGiveIntegral(mSelectorGiveIntegral);
                mCartGood.setIntegral(mSelectorGoodIntegral);
                if (mSpecItemIds.length() == 0) {
                    if (mSpaceSelectorLv1) {
                        mSpecItemIds.append(mSpaceGoodIdLv0).append("_").append(mSpaceGoodIdLv1).append("_");
                    } else {
                        mSpecItemIds.append(mSpaceGoodIdLv0).append("_");
                    }
                }
                Log.e("测试赠送3", "" + mSelectorGiveIntegral);
                mCartGood.setSpecItemIds(mSpecItemIds.toString());


                infoBundle.putParcelable("cartGood", mCartGood);

                mBuyNow.setCount(mShopCount);
                mBuyNow.setSpec_info(mBuffer.toString());
                infoBundle.putParcelable("buyNow", mBuyNow);
                infoBundle.putInt("invoiceType", invoiceType);
                infoBundle.putString("activitySeasonId",activitySeasonId);
                break;
        }

        // Reset after auto-selection. tv_layout_detail_sure rebuilds the type from addcarorbuy, so
        // the button choice is not lost.
        mSelectorSpaceType = -1;

    }



    /**
     * Lists every service in a bottom dialog. Both the finish text and the close icon dismiss it.
     */
    public void showServerDialog(ArrayList<ServerItem> dataList) {
        serverDialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.layout_server_more, null);
        AutoUtils.auto(contentView);
        ButterKnife.bind(contentView);
        serverDialog.setContentView(contentView);
        serverDialog.setCanceledOnTouchOutside(true); //外部点击取消
        //获取控件
        serverCloseImage = ButterKnife.findById(contentView, R.id.serverCloseImage);
        serverList = ButterKnife.findById(contentView, R.id.serverList);
        finishTb = (TextView) ButterKnife.findById(contentView, R.id.finishTb);
        ServerDialogItemAdapter serverDialogItemAdapter = new ServerDialogItemAdapter(R.layout.layout_server_dialg_item, dataList);
        serverList.setLayoutManager(new LinearLayoutManager(this));
        serverList.setAdapter(serverDialogItemAdapter);
        finishTb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                serverDialog.dismiss();
            }
        });
        serverCloseImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                serverDialog.dismiss();
            }
        });
        // 设置显示位置
        Window dialogWindow = serverDialog.getWindow();
        WindowManager m = getWindowManager();
        Display d = m.getDefaultDisplay();  // 获取屏幕宽、高用
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.width = d.getWidth();
        dialogWindow.setAttributes(p);
        serverDialog.getWindow().setGravity(Gravity.BOTTOM);
        serverDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        backgroundAlpha(this, 0.5f);
        serverDialog.show();
        serverDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                backgroundAlpha(CommodityDetailActivity.this, 1.0f);

            }
        });
    }
//是否是活动中活动

    /**
     * 规格二级选择
     *
     * @param stock
     */
    private void setSelectorShow(SpaceToStock stock) {
        // Copies one SKU into the shared selection fields. The numeric strings are parsed here, so
        // a non-numeric price, integral or count throws.
        mBuyNow.setSpecItemIds(stock.getId());
        mSelectorGoodPrice = Double.parseDouble(stock.getVipPrice());
        mSelectorGoodIntegral = Integer.valueOf(stock.getIntegral());
        mVipPrice= Double.valueOf(StringUtil.doubleFormat(Double.valueOf(stock.getVipPrice())));
        // A running pre-sale takes stock from goodsInventory, and any other state takes it from
        // count.
        if (isActivity==1){
            mSelectorGoodCount=Long.parseLong(""+stock.getGoodsInventory());
        }else {
            mSelectorGoodCount=Long.parseLong(stock.getCount());

        }
        mGiveIntegral = Integer.valueOf(stock.getGiveIntegral());    //赠送积分
        mSelectorGiveIntegral = Integer.valueOf(stock.getGiveIntegral());
        Log.e("测试数据",""+mSelectorGiveIntegral);
        // Updates whichever dialog views exist. Views of dialogs that were never opened are null
        // and are skipped.
        if (mTvDialogCoupon != null) {
            mTvDialogCoupon.setText(String.valueOf(mSelectorGoodIntegral));
        }
        if (mTvDialogIntegral != null) {
            mTvDialogIntegral.setText(String.valueOf(mSelectorGoodIntegral));
        }
        if (mTvDialogStock != null) {
            mTvDialogStock.setVisibility(View.VISIBLE);
            mTvDialogStock.setText(String.format(mStock, mSelectorGoodCount));
        }
        if (purStock != null) {
            purStock.setVisibility(View.VISIBLE);
            purStock.setText(String.format(mStock, mSelectorGoodCount));
        }
        if (purPrice != null) {
            purPrice.setText("￥"+ mVipPrice);
        }
        if (purIntegral != null) {
            purIntegral.setText("" + mSelectorGoodIntegral);
        }
        if (purGiveIntegral != null) {
            purGiveIntegral.setText("赠送" + mGiveIntegral + "积分");
        }
        if (purGoodsImage != null) {
            Glide.with(this)
                    .load(stock.getImgPath())
                    .apply(mOptions)
                    .into(purGoodsImage);
        }
        // The savings, the costing price and the SKU image path feed the savings labels, the
        // share-buy totals and the wholesale line photo.
        mShowCostingPrice=stock.getShowCostingPrice();
        mGoodsCostingPrice=stock.getGoodsCostingPrice();
        mparth=stock.getImgPath();
        if (mShopIcon != null) {
            Glide.with(this)
                    .load(stock.getImgPath())
                    .apply(mOptions)
                    .into(mShopIcon);
        }
        if (mTvDialogPrice != null) {
            mTvDialogPrice.setText(String.format(mPriceNumber, StringUtil.RemovePoint(mSelectorGoodPrice)));
        }
        if (giveIntegralTv != null) {
            giveIntegralTv.setText("赠送" + mGiveIntegral + "积分");
        }
        // Restores the wholesale count stored for the new selection into the count field, or 0
        // when none is stored, and recolors the totals.
        String specKey;
        if (mSpaceSelectorLv1) {
            specKey = mSpaceGoodIdLv0 + "_" + mSpaceGoodIdLv1 + "_";
        } else {
            specKey = mSpaceGoodIdLv0 + "_";
        }
        //设置购买数量
        if (tvPurCount != null) {
            if ( mPurMap.get(specKey) == null) {
                tvPurCount.setText("0");

            } else {
                tvPurCount.setText("" + mPurMap.get(specKey).getCount());
            }
            sumCount(mPurMap);

        }
    }


    private void callPhone(String phone) {
        //用intent启动拨打电话
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }


	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.ll_goods_comment_count:
				startActivity(new Intent(this, CommodityCommentActivity.class).putExtra("goodsId", mGoodId));
				break;
			case R.id.ll_detail_collection2:
				// Favorite toggle from the second bottom bar, with the same login gate and icon
				// rule as the first.
				if (mUserId.isEmpty()) {
					startActivityForResult(new Intent(this, NewLoginActivity.class),
						GOTOLOGIN);
					return;
				}
				if (mIvFavorite.isSelected()) {
					saveOrDeleteFavorite(false, mGoodId, mUserId);
				} else {
					saveOrDeleteFavorite(true, mGoodId, mUserId);
				}
				break;
			case R.id.ll_detail_service2:
				if (mUserId.isEmpty()) {
					startActivityForResult(new Intent(this, NewLoginActivity.class),
						GOTOLOGIN);
					return;
				}

				kefu();
				break;
			case R.id.ll_layout_share_qq:
				shareToQQ(1);
				break;
			case R.id.ll_layout_share_zone:
				shareToQQ(2);
				break;
			case R.id.ll_layout_share_wechat:
				// Loads the cover first, then shares a webpage link to a WeChat chat. The link
				// carries user_id 1 when sharetype is 1, and the user's id otherwise.
				Glide.with(this).load(mImgUrl).into(new SimpleTarget<Drawable>() {
					@Override
					public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
						Bitmap mBitmap = ((BitmapDrawable) resource).getBitmap();
						shareToWechat(1, "https://m.mall.example/shop/#/goodsOrder/goods/goods?goodsId="+mGoodId+
										"&user_id="+(sharetype==1?"1":mUserId),
								mGoodsName, getResources().getString(R.string.share_description), mBitmap);
					}
				});
				break;
			case R.id.ll_layout_share_space:
				// Same as the chat share, but shareType 2 sends the link to the WeChat timeline.
				Glide.with(this).load(mImgUrl).into(new SimpleTarget<Drawable>() {
					@Override
					public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
						Bitmap mBitmap = ((BitmapDrawable) resource).getBitmap();
						shareToWechat(2, "https://m.mall.example/shop/#/goodsOrder/goods/goods?goodsId="+mGoodId+
										"&user_id="+(sharetype==1?"1":mUserId),
								mGoodsName, getResources().getString(R.string.share_description), mBitmap);
					}
				});
				break;
			case R.id.couponLy:
			// Coupons need a stored user, so a missing one sends the user to login instead.
			case R.id.couponTitle: {
				// Coupons need a logged-in user
				UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
				if (userInfo != null) {
					showCouponDialog();
				} else {
					startActivityForResult(new Intent(this, NewLoginActivity.class), GOTOLOGIN);
				}
				break;
			}
			case R.id.tv_more_album:
				startActivity(new Intent(this, BuyerAlbumActivity.class).putExtra("goodsId", mGoodId));
				break;
			case R.id.tv_detail_header_spec:
				// Wholesale "1" opens the wholesale dialog after a login check. A different
				// non-null "ispur" value does nothing. Ordinary goods open the spec dialog with
				// both buttons.
				if (getIntent().getStringExtra("ispur")!=null)
				{
					if (getIntent().getStringExtra("ispur").equals("1"))
					{
						if (mUserId.isEmpty()) {
							startActivityForResult(new Intent(this, NewLoginActivity.class),
									GOTOLOGIN);
							return;
						}
						showPurShopDialog();
					}
				}else{
					addcarorbuy=2;
					mSelectorSpaceType = 0;
					getProductSpec(0);
				}


				break;
			case R.id.tv_layout_detail_sure:
				if (addcarorbuy==1)
				{
					mSelectorSpaceType = 1;
				}

				// Confirm requires a value for every level in use and stock that covers the
				// quantity. For example, 3 units against stock 2 is refused.
				if (mSpaceLevelCount == 1 && !mSpaceSelectorLv0) {
					ToastUtil.showShort("请选择规格！");
					return;
				} else if (mSpaceLevelCount == 2 && (!mSpaceSelectorLv0 || !mSpaceSelectorLv1)) {
					ToastUtil.showShort("请选择规格！");
					return;
				}
				if (mShopCount > mSelectorGoodCount) {
					ToastUtil.showShort("所选规格的商品库存不足！");
					return;
				}

				mSelectorSpace = true;
				if (mBuffer.length() > 0) {
					mBuffer.delete(0, mBuffer.length());
				}
				// The confirmed spec text, such as "Color:RedSize:XL", is what gets stored as the
				// cart spec info and the order goodInfo.
				mBuffer.append(mSpaceInfoMap.get("lv0")).append(":").append(mSpaceInfoMap.get("selectorLv0"));
				if (mSpaceInfoMap.containsKey("lv1")) {

					mBuffer.append(mSpaceInfoMap.get("lv1")).append(":").append(mSpaceInfoMap.get("selectorLv1"));
				}
				Logger.d(mBuffer.toString() + "------" + mSelectorGoodPrice + "------" + mSelectorGoodIntegral + "------" + mSelectorGiveIntegral);
				mTvSpec.setText(String.format(mSpec1, mBuffer.toString()));
				mStorePrice = mSelectorGoodPrice;
				mIntegral = mSelectorGoodIntegral;
				mTvPrice.setText(String.format(mPriceNumber, mSelectorGoodPrice));

				mTvIntegral.setText(String.valueOf(mSelectorGoodIntegral));
				mTvDialogCoupon.setText(String.valueOf(mSelectorGoodIntegral));
				giveIntegralTv.setText("赠送"+mSelectorGiveIntegral+"积分");
				// In every branch below the type ends as 1 when addcarorbuy is 1 and 2 otherwise,
				// so only the button that opened the dialog decides.
				if (mUserType != 0 && mUserType != 2 && mUserType != 3) {
					mTvAddCart.setText(String.format("省钱购\n(立省 ¥%1$s)",
						StringUtil.RemovePoint(mShowCostingPrice)));
					mTvBuy.setText(String.format("分享赚\n(立赚 ¥%1$s)",
						StringUtil.RemovePoint(mShowCostingPrice)));
					if (addcarorbuy==1)
					{
						mSelectorSpaceType = 1;
					}else
					{
						mSelectorSpaceType = 2;
					}
				} else {
					if (tvLayoutDetailSure.getText().toString().trim().contains("立即购买"))
					{
						if (addcarorbuy==1)
						{
							mSelectorSpaceType = 1;
						}else
						{
							mSelectorSpaceType = 2;
						}
					}else
					{
						if (addcarorbuy==1)
						{
							mSelectorSpaceType = 1;
						}else
						{
							mSelectorSpaceType = 2;
						}

					}

				}
				// The key was cleared when the dialog opened, so this append produces exactly one
				// key for the current levels.
				if (mSelectorSpaceType == 1) {
					if (mSpaceSelectorLv1) {
						mSpecItemIds.append(mSpaceGoodIdLv0).append("_").append(mSpaceGoodIdLv1).append("_");
					} else {
						mSpecItemIds.append(mSpaceGoodIdLv0).append("_");
					}
					// User types other than 0, 2 and 3 send the price minus savings, rounded. For
					// example, 99 - 10 sends 89.
					if (mUserType != 0 && mUserType != 2 && mUserType != 3) {
						addShopCart(mShopCount, mUserId, mGoodId, mSelectorGoodIntegral,
							Double.valueOf(StringUtil.doubleFormat(mSelectorGoodPrice - mShowCostingPrice)),
							mPriceType, mBuffer.toString(), mExpressTransFee, mGoodsCostingPrice,
							mSpecItemIds.toString());
					} else {
						addShopCart(mShopCount, mUserId, mGoodId, mSelectorGoodIntegral, mSelectorGoodPrice,
							mPriceType, mBuffer.toString(), mExpressTransFee, mGoodsCostingPrice,
							mSpecItemIds.toString());
					}
				} else if (mSelectorSpaceType == 2) {
					// The buy path repeats the integral balance check, then fills mCartGood and
					// mBuyNow for ConfirmationActivity.
					if (mPriceType != 2 && (mSelectorGoodIntegral * mShopCount) > mUserInfoIntegral) {
						ToastUtil.showShort("您的积分余额不足！");
						return;
					}
					Bundle bundle = new Bundle();
					bundle.putInt("goods_amount", mShopCount);
					bundle.putInt("giveIntegral",mSelectorGiveIntegral);
					// mShareBuy is false after the buy button, so the total is normally quantity
					// times price. Share mode subtracts savings per unit.
					if (mShareBuy) {
						Logger.d(Double.valueOf((mShopCount * mSelectorGoodPrice) - (mShopCount * mShowCostingPrice)));
						bundle.putDouble("totalPrice", (mShopCount * mSelectorGoodPrice) - (mShopCount * mShowCostingPrice));
						bundle.putDouble("storePrices", mSelectorGoodPrice);
						bundle.putInt("giveIntegral",mSelectorGiveIntegral);

					} else {
						bundle.putDouble("totalPrice", mShopCount * mSelectorGoodPrice);
						bundle.putDouble("storePrices", mSelectorGoodPrice);
						bundle.putInt("giveIntegral",mSelectorGiveIntegral);
					}
					bundle.putDouble("ship_price", mExpressTransFee);
					if (mPriceType == 2) {
						bundle.putInt("coupon", 0);
					} else {
						bundle.putInt("coupon", mSelectorGoodIntegral);
					}
					bundle.putInt("store_id", mStore_id);
					bundle.putInt("order_type", mPriceType);
					bundle.putString("goodInfo", mBuffer.toString());
					bundle.putInt("giveIntegral",mSelectorGiveIntegral);

					mCartGood.setGoodsId(mGoodId);
					mCartGood.setCount(mShopCount);
					mCartGood.setSpecInfo(mBuffer.toString());
					mCartGood.setSpecProfits(mGoodsCostingPrice);
					mCartGood.setPrice(mSelectorGoodPrice);
					mCartGood.setIntegral(mSelectorGoodIntegral);
					if (mSpecItemIds.length() == 0) {
						if (mSpaceSelectorLv1) {
							mSpecItemIds.append(mSpaceGoodIdLv0).append("_").append(mSpaceGoodIdLv1).append("_");
						} else {
							mSpecItemIds.append(mSpaceGoodIdLv0).append("_");
						}
					}
					mCartGood.setGiveIntegral(mSelectorGiveIntegral);
					mCartGood.setSpecItemIds(mSpecItemIds.toString());
					Log.e("测试赠送2",mSelectorGiveIntegral+"/"+mCartGood.getGiveIntegral());
					bundle.putParcelable("cartGood", mCartGood);
					mBuyNow.setCount(mShopCount);
					mBuyNow.setSpec_info(mBuffer.toString());
					bundle.putParcelable("buyNow", mBuyNow);
					bundle.putInt("invoiceType", invoiceType);
					bundle.putDouble("mShowCostingPrice", mShowCostingPrice);
					bundle.putInt("giveIntegral",	mSelectorGiveIntegral);
					bundle.putString("activitySeasonId", activitySeasonId);
					bundle.putString("isPerson",""+isPerson);
					startActivity(ConfirmationActivity.class, bundle);
				}
				// Resets the type and closes the dialog after the cart post or the launch, so the
				// dismiss listener turns off the chosen items.
				mSelectorSpaceType = -1;
				mSelectorSpaceDialog.dismiss();
				break;
			case R.id.tv_layout_share_share:
				if (mBottomDialog != null && mBottomDialog.isShowing()) {
					mBottomDialog.dismiss();
				}
				break;
			case	R.id.tv_layout_addcart_sure:
				// The cart button inside the dialog applies the same checks and sends
				// mSelectorGoodPrice as the line price for every user type.
				if (mSpaceLevelCount == 1 && !mSpaceSelectorLv0) {
					ToastUtil.showShort("请选择规格！");
					return;
				} else if (mSpaceLevelCount == 2 && (!mSpaceSelectorLv0 || !mSpaceSelectorLv1)) {
					ToastUtil.showShort("请选择规格！");
					return;
				}
				if (mShopCount > mSelectorGoodCount) {
					ToastUtil.showShort("所选规格的商品库存不足！");
					return;
				}

				mSelectorSpace = true;
				if (mBuffer.length() > 0) {
					mBuffer.delete(0, mBuffer.length());
				}
				mBuffer.append(mSpaceInfoMap.get("lv0")).append(":").append(mSpaceInfoMap.get("selectorLv0"));
				if (mSpaceInfoMap.containsKey("lv1")) {

					mBuffer.append(mSpaceInfoMap.get("lv1")).append(":").append(mSpaceInfoMap.get("selectorLv1"));
				}
				Logger.d(mBuffer.toString() + "------" + mSelectorGoodPrice + "------" + mSelectorGoodIntegral + "------" + mSelectorGiveIntegral);
				mTvSpec.setText(String.format(mSpec1, mBuffer.toString()));
				mStorePrice = mSelectorGoodPrice;
				mIntegral = mSelectorGoodIntegral;
				mTvPrice.setText(String.format(mPriceNumber, mSelectorGoodPrice));

				mTvIntegral.setText(String.format("%1$s", mSelectorGoodIntegral));
				giveIntegralTv.setText(String.format("赠%1$s积分", mSelectorGiveIntegral));
				if (mUserType != 0 && mUserType != 2 && mUserType != 3) {
					mTvAddCart.setText(String.format("省钱购\n(立省 ¥%1$s)",
						StringUtil.RemovePoint(mShowCostingPrice)));
					mTvBuy.setText(String.format("分享赚\n(立赚 ¥%1$s)",
						StringUtil.RemovePoint(mShowCostingPrice)));
				}
				// Appends to the key, which is empty after the dialog opened, so one key is built
				// for this add.
				if (mSpaceSelectorLv1) {
					mSpecItemIds.append(mSpaceGoodIdLv0).append("_").append(mSpaceGoodIdLv1).append("_");
				} else {
					mSpecItemIds.append(mSpaceGoodIdLv0).append("_");
				}
				addShopCart(mShopCount, mUserId, mGoodId,mSelectorGoodIntegral, mSelectorGoodPrice, mPriceType,
					mBuffer.toString(), mExpressTransFee, mGoodsCostingPrice,
					mSpecItemIds.toString());
				mSelectorSpaceType = -1;
				mSelectorSpaceDialog.dismiss();
				break;
			case R.id.tv_layout_detail_reduce:
				// The quantity never goes below 1.
				if (mShopCount != 1) {
					mShopCount--;
					mTvShopCount.setText(String.valueOf(mShopCount));
				}
				break;
			case R.id.tv_layout_detail_increase:
				// Overseas goods with isPerson 1 stay at one unit per spec, and a toast explains
				// why.
				if (isPerson==1)
				{
					Toast.makeText(this,"候鸟提醒你[保税,香港直邮,海外直邮]商品同规格不能同时购买多件",Toast.LENGTH_SHORT).show();
				}else
				{
					mShopCount++;
					mTvShopCount.setText(String.valueOf(mShopCount));
				}
				break;
			case R.id.tv_layout_detail_increase2: {
				// Applies the same spec, stock and integral checks, then raises the quantity and
				// appends a one-unit line to mCartGoodList.
				if (mSpaceLevelCount == 1 && !mSpaceSelectorLv0) {
					ToastUtil.showShort("请选择规格！");
					return;
				} else if (mSpaceLevelCount == 2 && (!mSpaceSelectorLv0 || !mSpaceSelectorLv1)) {
					ToastUtil.showShort("请选择规格！");
					return;
				}
				if (mShopCount > mSelectorGoodCount) {
					ToastUtil.showShort("所选规格的商品库存不足！");
					return;
				}
				if (mSelectorGoodCount==0)
				{
					ToastUtil.showShort("所选规格的商品库存不足！");
					return;
				}
				mSelectorSpace = true;
				if (mBuffer.length() > 0) {
					mBuffer.delete(0, mBuffer.length());
				}
				mBuffer.append(mSpaceInfoMap.get("lv0")).append(":").append(mSpaceInfoMap.get("selectorLv0"));
				if (mSpaceInfoMap.containsKey("lv1")) {

					mBuffer.append(mSpaceInfoMap.get("lv1")).append(":").append(mSpaceInfoMap.get("selectorLv1"));
				}
				Logger.d(mBuffer.toString() + "------" + mSelectorGoodPrice + "------" + mSelectorGoodIntegral + "------" + mSelectorGiveIntegral);
				mTvSpec.setText(String.format(mSpec1, mBuffer.toString()));
				mStorePrice = mSelectorGoodPrice;
				mIntegral = mSelectorGoodIntegral;
				mTvPrice.setText(String.format(mPriceNumber, mSelectorGoodPrice));

				mTvIntegral.setText(String.format("%1$s", mSelectorGoodIntegral));
				mTvDialogCoupon.setText(String.valueOf(mSelectorGoodIntegral));
				if (mUserType != 0 && mUserType != 2 && mUserType != 3) {
					mTvAddCart.setText(String.format("省钱购\n(立省 ¥%1$s)",
							StringUtil.RemovePoint(mShowCostingPrice)));
					mTvBuy.setText(String.format("分享赚\n(立赚 ¥%1$s)",
							StringUtil.RemovePoint(mShowCostingPrice)));

				}
				if (mPriceType != 2 && mSelectorGoodIntegral > mUserInfoIntegral) {
					ToastUtil.showShort("您的积分余额不足！");

					return;
				}
				if (mPriceType != 2 && (mSelectorGoodIntegral*mShopCount) > mUserInfoIntegral) {
					ToastUtil.showShort("您的积分余额不足！");
					return;
				}
				mShopCount++;
				mTvShopCount2.setText(String.valueOf(mShopCount));
				Bundle bundle = new Bundle();
				bundle.putInt("goods_amount", mShopCount);
				if (mShareBuy) {
					Logger.d(Double.valueOf((mShopCount * mSelectorGoodPrice) - (mShopCount * mShowCostingPrice)));
					bundle.putDouble("totalPrice", (mShopCount * mSelectorGoodPrice) - (mShopCount * mShowCostingPrice));

				} else {
					bundle.putDouble("totalPrice", mShopCount * mSelectorGoodPrice);
				}
				bundle.putDouble("ship_price", mExpressTransFee);
				if (mPriceType == 2) {
					bundle.putInt("coupon", 0);
				} else {
					bundle.putInt("coupon", mSelectorGoodIntegral);
				}
				bundle.putInt("store_id", mStore_id);
				bundle.putInt("order_type", mPriceType);
				bundle.putString("goodInfo", mBuffer.toString());

				mCartGood.setGoodsId(mGoodId);
				mCartGood.setCount(mShopCount);
				mCartGood.setSpecInfo(mBuffer.toString());
				mCartGood.setSpecProfits(mGoodsCostingPrice);
				mCartGood.setPrice(mSelectorGoodPrice);
				mCartGood.setIntegral(mSelectorGoodIntegral);
				mCartGood.setGiveIntegral(mSelectorGiveIntegral);
				Log.e("测试赠送",""+mSelectorGiveIntegral);
				if (mSpecItemIds.length() == 0) {
					if (mSpaceSelectorLv1) {
						mSpecItemIds.append(mSpaceGoodIdLv0).append("_").append(mSpaceGoodIdLv1).append("_");
					} else {
						mSpecItemIds.append(mSpaceGoodIdLv0).append("_");
					}
				}
				mCartGood.setSpecItemIds(mSpecItemIds.toString());
				bundle.putParcelable("cartGood", mCartGood);
				mBuyNow.setCount(mShopCount);
				mBuyNow.setSpec_info(mBuffer.toString());
				bundle.putParcelable("buyNow", mBuyNow);


				CartGood newCard=new CartGood();
				newCard.setGoodsId(mGoodId);

				newCard.setSpecInfo(mBuffer.toString());

				newCard.setSpecProfits(mGoodsCostingPrice);
				newCard.setPrice(mSelectorGoodPrice);
				newCard.setIntegral(mSelectorGoodIntegral);
				newCard.setCount(1);

				newCard.setPhotoUrl(mparth);
				newCard.setGiveIntegral(mSelectorGiveIntegral);

				StringBuffer cBuffer = new StringBuffer();
				if (mSpaceSelectorLv1) {
					cBuffer.append(mSpaceGoodIdLv0).append("_").append(mSpaceGoodIdLv1).append("_");
				} else {
					cBuffer.append(mSpaceGoodIdLv0).append("_");
				}
				newCard.setSpecItemIds(cBuffer.toString());
				mCartGoodList.add(newCard);


				Log.e("测试规格",mBuffer.toString()+mCartGood.getCount());

				for (int i =0;i<mCartGoodList.size();i++)
				{

				}
				int allmoney=0;
				// Sums the integral of all appended lines. For example, three lines with integral
				// 20 each show "3件|60积分".
				for (int i =0;i<mCartGoodList.size();i++)
				{
					allmoney+=mCartGoodList.get(i).getIntegral();


				}
				if (mCartGoodList.size()>0)
				{
					chooseMeun2.setText(String.format("已选清单\n%1$s件|" +allmoney+"积分", mCartGoodList.size()));
					chooseMeun.setText(String.format("已选清单\n%1$s件|"+allmoney+"积分", mCartGoodList.size()));
					chooseMeun.setBackgroundResource(R.color.color_FFF000);
					chooseMeun.setTextColor(getResources().getColor(R.color.color_AF31AF));
				}else
				{
					chooseMeun2.setText("已选清单");
					chooseMeun.setText("已选清单");
					chooseMeun.setBackgroundResource(R.color.black9);
					chooseMeun.setTextColor(getResources().getColor(R.color.white));


				}

					// The buy button turns to the active colors once the number of lines reaches
					// the minimum quantity.
					if (Integer.valueOf(isPromote) <= mCartGoodList.size())
					{
						chooseMeunBuy2.setBackgroundResource(R.color.color_AF31AF);
						chooseMeunBuy2.setTextColor(getResources().getColor(R.color.color_FFF000));

					}else
					{
						chooseMeunBuy2.setBackgroundResource(R.color.color_999999);
						chooseMeunBuy2.setTextColor(getResources().getColor(R.color.white));

					}

				mSelectorSpaceType = -1;
				break;
			}
			default:
				break;
		}
		// Close the share sheet once a share target was tapped
		if ((v.getId() == R.id.ll_layout_share_qq ||
				v.getId() == R.id.ll_layout_share_zone ||
				v.getId() == R.id.ll_layout_share_wechat ||
				v.getId() == R.id.ll_layout_share_space)) {
			if (mBottomDialog != null && mBottomDialog.isShowing()) {
				mBottomDialog.dismiss();
			}
		}
	}

    private void showShareDialog() {
        // Sharing requires a login, because the links carry the user's id.
        if (mUserId.isEmpty()) {
            startActivityForResult(new Intent(CommodityDetailActivity.this, NewLoginActivity.class), GOTOLOGIN);
        } else {
            backgroundAlpha(CommodityDetailActivity.this, 0.5f);
            mBottomDialog.show();
            mBottomDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    backgroundAlpha(CommodityDetailActivity.this, 1f);
                }
            });
            // Icon positions map to: 0 poster, 1 WeChat mini program, 2 WeChat timeline, 3 QQ, and
            // 4 copying the goods link. The sheet closes after any of them.
            mBottomDialog.setIconsClick((adapter, view, position) -> {
                switch (position) {
                    case 0:

                        showSharePosterDialog();

                        break;
                    case 1:
                        shareWx();
                        break;
                    case 2:
                        shareWxCircle();
                        break;
                    case 3:
                        shareToQQ(1);
                        break;
                    case 4:

                        // The copied link always carries mUserId, whatever sharetype is.
                        String goodQrCode = "https://m.store.example/shop/#/goodsOrder/goods/goods?goodsId=" + mGoodId + "&user_id=" + mUserId;
                        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData mClipData = ClipData.newPlainText("Label", goodQrCode);
                        cm.setPrimaryClip(mClipData);

                        ToastUtil.showShort("操作成功");
                        break;
                    default:
                        break;
                }
                mBottomDialog.dismiss();
            });
        }
    }

    private void showSharePosterDialog() {
        // Posters need at least one banner entry. Otherwise a toast says there is no material.
        if (mBannerArray != null && mBannerArray.size() >= 1) {
            // The status bar goes black with light text while the poster shows, and the dismiss
            // listener restores a transparent bar with dark text.
            ImmersionBar.with(this)

                    .statusBarColor(R.color.black)
                    .statusBarDarkFont(false)

                    .init();
            // The poster is built once per activity. Later opens reuse the name, price and
            // integral captured at the first open.
            if (mSharePosterDialog == null)
            {
                List<CommodityBanner1> banner1 = JSON.parseArray(mBannerArray.toJSONString(), CommodityBanner1.class);
                String goodContent = "";
                if (mTvName.getText() != null) {
                    goodContent = mTvName.getText().toString();
                }
                String goodPrice = "￥ 0";
                if (mTvPrice.getText() != null) {
                    goodPrice = mTvPrice.getText().toString();
                }
                String goodIntegral = "0";
                if (mTvIntegral.getText() != null) {
                    goodIntegral = mTvIntegral.getText().toString();
                }
                String s1 = "赠送0积分";
                if (giveIntegral.getText() != null) {
                    s1 = giveIntegral.getText().toString();
                }
                String goodQrCode = "https://m.store.example/shop/#/goodsOrder/goods/goods?goodsId=" + mGoodId + "&user_id=" + mUserId;
                mSharePosterDialog = new SharePosterDialog();
                mSharePosterDialog.setDialogData(banner1, goodContent, goodPrice, goodIntegral, s1, goodQrCode);
            }

            // showNow adds the fragment immediately, so the listeners set right after attach to a
            // dialog that is already showing.
            mSharePosterDialog.showNow(getSupportFragmentManager(), "tag");
            mSharePosterDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {

                    ImmersionBar.with(CommodityDetailActivity.this)
                            .statusBarColor(R.color.transparent)
                            .statusBarDarkFont(true)
                            .init();
                }
            });
            mSharePosterDialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (v.getId()) {
                        case R.id.ll_layout_share_wechat:
                            shareWx();
                            break;
                        case R.id.ll_layout_share_circle:
                            shareWxCircle();
                            break;
                        case R.id.ll_layout_share_qq:
                            shareToQQ(1);
                            break;
                        default:
                            break;
                    }
                }
            });
            mSharePosterDialog.setOnShareListener(new SharePosterDialog.OnShareListener() {
                @Override
                public void onShare() {
                    shareToWechat4();
                }
            });
        } else {
            ToastUtil.showShort("暂无素材海报");
        }
    }

    private void shareWx() {
        // The cover is loaded before sharing. For goods 57 with sharetype 1, the mini program path
        // becomes "/goodsOrder/goods/goods?goodsId=57&user_id=1".
        Glide.with(this).load(mImgUrl).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                Bitmap mBitmap = ((BitmapDrawable) resource).getBitmap();
                shareToWechat3(mBitmap, mGoodId + "&user_id=" + (sharetype == 1 ? "1" : mUserId), mGoodsName, getResources().getString(R.string.share_description));
            }
        });
    }

    private void shareWxCircle() {
        Glide.with(this).load(mImgUrl).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                Bitmap mBitmap = ((BitmapDrawable) resource).getBitmap();
                shareToWechat(2, "https://m.store.example/shop/#/goodsOrder/goods/goods?goodsId=" + mGoodId + "&user_id=" + (sharetype == 1 ? "1" : mUserId), mGoodsName, getResources().getString(R.string.share_description), mBitmap);
            }
        });
    }

    /**
     * Shares a mini program card to a WeChat chat and returns early with a toast when WeChat is
     * not installed.
     */
    private void shareToWechat3(Bitmap bitmap, String scene, String shareTitle, String description) {
        if (!mWxapi.isWXAppInstalled()) {
            ToastUtil.showShort("您还未安装微信客户端！");
            return;
        }

        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        //兼容低版本的网页链接
        miniProgramObj.webpageUrl = "http://www.store.example";
        // 正式版:0，测试版:1，体验版:2
        miniProgramObj.miniprogramType = 0;
        // 小程序原始id
        miniProgramObj.userName = "YOUR_MINIPROGRAM_ID";
        //小程序页面路径；对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"
        miniProgramObj.withShareTicket = true;
        miniProgramObj.path = String.format("/goodsOrder/goods/goods?goodsId=%1$s", scene);
        Logger.d(miniProgramObj.path);

        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = shareTitle;
        msg.description = description;
        // 小程序消息封面图片，大小不能超过128k
        msg.thumbData = bitmap2Bytes(Bitmap.createScaledBitmap(bitmap, 200, 200, true));

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction =  String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        mWxapi.sendReq(req);
    }

    /**
     * Changes the whole activity window's alpha. The dialogs pass 0.5 when they open and 1 when
     * they close.
     */
    public void backgroundAlpha(Activity context, float bgAlpha) {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(lp);
    }

    private void shareToWechat(final int shareType, String webpageUrl, String title, String description, Bitmap bitmap) {
        if (!mWxapi.isWXAppInstalled()) {
            ToastUtil.showShort("您还未安装微信客户端！");
            return;
        }
        //初始化WXWebpageObject和WXMediaMessage对象
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = webpageUrl;

        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;
        // The scaled copy is recycled once its PNG bytes are written, which leaves the caller's
        // bitmap untouched.
        Bitmap bitmap1 = Bitmap.createScaledBitmap(bitmap, 160, 160, true);
        msg.thumbData = bitmap2Bytes(bitmap1);
        bitmap1.recycle();
        //构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // shareType 1 sends to a chat and any other value to the timeline.
        req.scene = shareType == 1 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        mWxapi.sendReq(req);
        Logger.d("调起微信");
    }

    private void shareToWechat4() {
        if (!mWxapi.isWXAppInstalled()) {
            ToastUtil.showShort("您还未安装微信客户端！");
            return;
        }

        try{
            // Opens WeChat's launcher screen directly, so the user can share the poster from
            // inside WeChat. A failure to start it is caught.
            Intent intent = new Intent(Intent.ACTION_MAIN);
            ComponentName cmp = new ComponentName("com.tencent.mm","com.tencent.mm.ui.LauncherUI");
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(cmp);
            startActivity(intent);
        }catch (Exception e){
            ToastUtil.showShort("");
        }

        Logger.d("调起微信");
    }

    private void shareToQQ(int shareType) {
        // shareType 1 shares to QQ with one image URL, and any other value shares to Qzone, which
        // takes the image URLs as a list.
        Bundle bundle = new Bundle();
        //这里比较特殊，即使分享的是图片，也要使用QQShare.SHARE_TO_QQ_TYPE_DEFAULT类型
        bundle.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
        //标题
        bundle.putString(QQShare.SHARE_TO_QQ_TITLE, mGoodsName);
        //内容
        bundle.putString(QQShare.SHARE_TO_QQ_SUMMARY, mGoodsName);
        //分享的跳转url
        bundle.putString(QQShare.SHARE_TO_QQ_TARGET_URL, "https://m.store.example/shop/#/goodsOrder/goods/goods?goodsId=" + mGoodId + "&user_id=" + (sharetype == 1 ? "1" : mUserId));
        if (shareType == 1) {
            bundle.putString(QQShare.SHARE_TO_QQ_IMAGE_URL, mImgUrl);
            bundle.putString(QQShare.SHARE_TO_QQ_APP_NAME, mGoodsName);
            mTencent.shareToQQ(this, bundle, qqShareListener);
        } else {
            ArrayList<String> imgUrlList = new ArrayList<>();
            imgUrlList.add(mImgUrl);
            bundle.putStringArrayList(QQShare.SHARE_TO_QQ_IMAGE_URL, imgUrlList);
            mTencent.shareToQzone(this, bundle, qqShareListener);
        }
    }

    public byte[] bitmap2Bytes(Bitmap bitmap) {
        // Returns null for a null bitmap. For PNG the quality value of 100 has no effect, because
        // the format is lossless.
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        return baos.toByteArray();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(MessageEvent messageEvent) {
        // Only code 1319721 closes the page. Other events are ignored.
        if (messageEvent.getCode() == 1319721) {
            finish();
        }
    }

    @Override
    public void onStart() {
        // Autoplay restarts each time the page becomes visible.
        super.onStart();
        mBnBanner.startAutoPlay();
    }


    @Override
    public void onPause() {
        // Leaving the page releases any playing banner videos and stops autoplay.
        super.onPause();
        if (mGoodsBannerAdapter != null && mGoodsBannerAdapter.getVideo_view() != null) {
            mGoodsBannerAdapter.getVideo_view();
            MyJzvdStd.releaseAllVideos();
        }
        mBnBanner.stopAutoPlay();
    }


    @Override
    public void onDestroy() {
        mBnBanner.releaseBanner();
        if (mGoodsBannerAdapter != null && mGoodsBannerAdapter.getVideo_view() != null) {
            mGoodsBannerAdapter.getVideo_view();
            MyJzvdStd.releaseAllVideos();
        }
        if (mWvWeb != null) {
            mWvWeb.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mWvWeb.clearHistory();
            mWvWeb.clearCache(true);
            ((ViewGroup) mWvWeb.getParent()).removeView(mWvWeb);
            mWvWeb.destroy();
            mWvWeb = null;
        }
        super.onDestroy();
        classAinstance = null;
    }

    /**
     * Splits seconds into hours, minutes and seconds joined by full-width colons, which
     * activityRunnable splits on. For example, 3725 gives "1：2：5" and 59 gives "0：0：59".
     */
    public String formatLongToTimeStr(Long l) {
        int hour = 0;
        int minute = 0;
        int second = l.intValue();
        if (second >= 60) {
            minute = second / 60;         //取整
            second = second % 60;         //取余
        }
        if (minute >= 60) {
            hour = minute / 60;
            minute = minute % 60;
        }
        String strtime = hour + "：" + minute + "：" + second;
        return strtime;
    }

    /**
     * webview加载富文本内容
     *
     * @param content
     */
    private void showWebContent(String content) {
        // Strips every quoted height and width attribute so images scale to the WebView. For
        // example, <img width="750" height="400" src=x> keeps only src. Null or empty content
        // hides the view.
        if (content != null && !content.isEmpty()) {
            String replaceHeight = "height=\"([^\"]+)\"";
            String newReplace = content.replaceAll(replaceHeight, "");
            String replaceWidth = "width=\"([^\"]+)\"";
            newReplace = newReplace.replaceAll(replaceWidth, "");
            mWvWeb.setVisibility(View.VISIBLE);
            mWvWeb.loadUrl(newReplace);
            mWvWeb.getSettings().setJavaScriptEnabled(true);
            // Renders the cleaned HTML with JavaScript enabled and no base URL.
            mWvWeb.loadDataWithBaseURL(null, newReplace, "text/html", "utf-8", null);
        } else {
            mWvWeb.setVisibility(View.GONE);
        }
    }
}
