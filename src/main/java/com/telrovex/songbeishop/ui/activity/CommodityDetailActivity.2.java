package com.telrovex.songbeishop.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.adapter.CommentLabelAdapter;
import com.telrovex.songbeishop.adapter.CommentPhotosAdapter;
import com.telrovex.songbeishop.adapter.GoodImageAdapter;
import com.telrovex.songbeishop.adapter.NewMainGoodAdapter;
import com.telrovex.songbeishop.base.BaseActivity;
import com.telrovex.songbeishop.entity.BuyNow;
import com.telrovex.songbeishop.entity.CartGood;
import com.telrovex.songbeishop.entity.CommentLabelBean;
import com.telrovex.songbeishop.entity.CommentPhotoBean;
import com.telrovex.songbeishop.entity.CommodityDetailCommentBean;
import com.telrovex.songbeishop.entity.GoodsSpecCommentAlbumSDetail;
import com.telrovex.songbeishop.entity.MainGoods;
import com.telrovex.songbeishop.entity.UserInfo;
import com.telrovex.songbeishop.newmodel.UserCouponCenterShop;
import com.telrovex.songbeishop.other.BindEventBus;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.util.ToastUtil;
import com.telrovex.songbeishop.util.UrlUtil;
import com.telrovex.songbeishop.view.AutoTagLayout;
import com.telrovex.songbeishop.view.ShareDialog;
import com.telrovex.songbeishop.view.TipDialog;
import com.youth.banner.Banner;
import com.zhy.autolayout.utils.AutoUtils;

import de.hdodenhof.circleimageview.CircleImageView;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * Detail screen for one product. It builds a header view (banner, price, coupons, comments) and a
 * footer view (recommendation grid) and hangs both on the image list adapter. The page therefore
 * scrolls as one RecyclerView: header, then product images, then the footer.
 */
@BindEventBus
public class CommodityDetailActivity extends BaseActivity implements View.OnClickListener {
    private boolean mUpOrDown;
    private TextView yushouTv;
    private ImageView yshou1;
    private ImageView yshou2;
    private String mUserId = "";//用户id
    private int mRecommendType = 1;
    private String message = "";
    private int pageNumber = 1;
    @BindView(R.id.rv_detail_icones)
    RecyclerView mRvIcones;
    private GoodImageAdapter mGoodImageAdapter;
    private ArrayList<String> mStringList;
    TextView mTvName;
    private TextView giveIntegral;
    private TextView giveIntegral_A;
    private TextView selectNum;
    private TextView couponTitle;
    TextView mTvFreight;
    TextView mTvIntegral;
    TextView mTvIntegral_A;
    TextView mTvPrice;
    TextView mTvPrice_A;
    TextView mTvSales;
    TextView activitySecond;
    TextView activiyMin;
    TextView activityHour;
    TextView mTvAddress;
    TextView mTvSpec;
    TextView mTvTxet;
    Banner mBnBanner;
    WebView mWvWeb;
    private View inflateFooter;
    private NewMainGoodAdapter mMainGoodAdapter;
    RecyclerView rvRecommendList;
    ArrayList<MainGoods> mMainGoods;
    RelativeLayout rlGoodsCommentCountNor;
    LinearLayout llGoodsCommentCount;
    TextView tvGoodsCommentCount;

    TextView tvCommentUserName;
    TextView tvCommentUserComment;
    LinearLayout llCommentPhotosCount;
    TextView tvCommentPhotosCount;

    RecyclerView rvLayoutCommentPhotos;
    private List<CommentPhotoBean> commentPhotoBeans;
    private CommentPhotosAdapter commentPhotosAdapter;
    TextView tvMoreAlbum;
    AutoTagLayout atagCommentLabel;
    CircleImageView civCommentUserPhoto;
    private GridLayoutManager mGridLayoutManager;
    @BindView(R.id.srl_recommend_refresh)
    SmartRefreshLayout mSrlRefresh;
    private LinearLayout activityOrAdvance;
    private LinearLayout couponLy;
    private LinearLayout goodSeverLy;
    private ViewPager goodsDetailsVp;
    private ShareDialog mBottomDialog;
    private StringBuffer mBuffer;
    private BuyNow mBuyNow;
    private ArrayList<UserCouponCenterShop> mCanReceiveCouponList;
    private int mGoodId;
    private RequestOptions mOptions;
    private LinkedHashMap<String, CartGood> mPurMap;
    private StringBuffer mSpaceToGoodIdbuffer;
    private ArrayList<MultiItemEntity> mSpacesList;
    private StringBuffer mSpecItemIds;
    private Tencent mTencent;
    private ArrayList<UserCouponCenterShop> mUnusedCouponsList;
    private int mUserInfoIntegral;
    private int mUserType;
    private IWXAPI mWxapi;
    private LinearLayout nooralLay;
    private RecyclerView searchList;
    private SkeletonScreen skeletonScreen;
    private ArrayList<CartGood> sumitGoods;
    /**
     * Static handle to the most recent instance, set in initData. A later instance replaces the
     * earlier one. It holds the Activity strongly until it is overwritten.
     */
    public static Activity classAinstance=null;
    @Override
    protected void initData(Bundle savedInstanceState) {
        // The skeleton is bound to the first child of the content frame, so it covers the whole
        // inflated layout until it is hidden.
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
        // Assigned before any request starts, so other screens can reach this instance while its
        // data is still loading.
        classAinstance=this;
        //初始化微信申请apiId
        mWxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        //将该app注册到微信
        mWxapi.registerApp("YOUR_WECHAT_APP_ID");
        // The WeChat and QQ instances are created once per activity and kept for the share dialog.
        mTencent= Tencent.createInstance("YOUR_QQ_APP_ID",this);

        //初始化商品图片
        mStringList = new ArrayList<>();
        mGoodImageAdapter = new GoodImageAdapter(R.layout.item_carttab_img, mStringList,this);
        //初始化商品主图
        mRvIcones.setLayoutManager(new LinearLayoutManager(this));
        mCanReceiveCouponList = new ArrayList<>();
        mUnusedCouponsList = new ArrayList<>();

        //商品头部信息
        final View inflate = LayoutInflater.from(this).inflate(R.layout.layout_commoditydetail_header, null, false);
        inflateFooter = LayoutInflater.from(this).inflate(R.layout.layout_recommend_list, null, false);
        AutoUtils.auto(inflate);
        // ButterKnife.bind on a bare View binds nothing into this activity. The header and footer
        // fields are therefore looked up one by one with findById below.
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
        // The grid is wrapped so it never scrolls vertically. It sits inside the outer list, and a
        // nested scroll would fight the page scroll.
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
        mMainGoods = new ArrayList<>();

        //初始化推荐商品
        mMainGoodAdapter = new NewMainGoodAdapter(R.layout.item_maintab_goods, mMainGoods, this);
        rvRecommendList.setLayoutManager(new GridLayoutManager(this, 2));
        rvRecommendList.setAdapter(mMainGoodAdapter);
        // The footer stays hidden until the first recommendation page succeeds. See the pageNumber
        // check in getRecommendList.
        inflateFooter.setVisibility(View.GONE);
        // Pull-to-refresh is off. Only load-more is used, to page through recommendations.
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
        // Corners are rounded with a radius of 15 and a margin of 0. RGB_565 uses 2 bytes per
        // pixel instead of 4, which halves bitmap memory at the cost of alpha.
        mOptions = RequestOptions
                .bitmapTransform(new MultiTransformation<>(new RoundedCornersTransformation(15, 0, RoundedCornersTransformation.CornerType.ALL))).format(DecodeFormat.PREFER_RGB_565);
        //初始化商品id
        mGoodId = getIntent().getIntExtra("goodId", 0);
        mBuyNow.setGoods_id(mGoodId);
        // The user is read from the "u" preference. With no stored user, mUserId stays "" and the
        // favourite and browse-history calls are skipped. The detail request is still made.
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
            // Start from the empty state. The block below switches to the comment row only when at
            // least one comment is present.
            rlGoodsCommentCountNor.setVisibility(View.VISIBLE);
            llGoodsCommentCount.setVisibility(View.GONE);
            llCommentPhotosCount.setVisibility(View.VISIBLE);
            if (commentObject.getInteger("totalCount")!=null){
                // The count is formatted into the string resource. A missing totalCount leaves the
                // previous text in place.
                tvGoodsCommentCount.setText(String.format(getString(R.string.commodity_comment_count),(""+commentObject.getInteger("totalCount"))));
            }
            JSONArray jsonArray=JSON.parseArray(commentObject.getString("result"));
            if (jsonArray!=null && jsonArray.size()>0){
                llGoodsCommentCount.setVisibility(View.VISIBLE);
                rlGoodsCommentCountNor.setVisibility(View.GONE);
                // Only the first comment is shown as a preview.
                CommodityDetailCommentBean commodityDetailCommentBean=JSON.parseObject(jsonArray.get(0).toString(), CommodityDetailCommentBean.class);
                if (commodityDetailCommentBean!=null){
                    tvCommentUserName.setText(commodityDetailCommentBean.getUserName());
                    tvCommentUserComment.setText(commodityDetailCommentBean.getCommentContent());
                    // The avatar field is appended to a fixed image host prefix, so it is expected
                    // to be a relative path.
                    Glide.with(this).load("http://image.example/consumer/"+commodityDetailCommentBean.getUserAvatar()).into(civCommentUserPhoto);
                }
            }else{
                llGoodsCommentCount.setVisibility(View.GONE);
                rlGoodsCommentCountNor.setVisibility(View.VISIBLE);
            }
            List<CommentLabelBean> commentLabelBeans=JSON.parseArray(goodsObject.getString("evaluateClassS"), CommentLabelBean.class);
            if (commentLabelBeans!=null && commentLabelBeans.size()>0){
                // Labels are only set when at least one is present. An empty list leaves whatever
                // adapter was set before.
                CommentLabelAdapter commentLabelAdapter=new CommentLabelAdapter(this,commentLabelBeans);
                atagCommentLabel.setAdapter(commentLabelAdapter);
            }
            GoodsSpecCommentAlbumSDetail goodsSpecCommentAlbumSDetail=JSON.parseObject(goodsObject.getString("goodsSpecCommentAlbumS"), GoodsSpecCommentAlbumSDetail.class);
            // goodsSpecCommentAlbumS is dereferenced without a null check. If the key is absent
            // while goodsSpecComment is present, this line throws.
            tvCommentPhotosCount.setText(String.format(getString(R.string.commodity_photo_count),(""+goodsSpecCommentAlbumSDetail.getTotalCount())));
            if (goodsSpecCommentAlbumSDetail.getResult()!=null){
                commentPhotoBeans=goodsSpecCommentAlbumSDetail.getResult();
                // addData appends rather than replaces. Calling this method again for the same
                // product would duplicate the photos.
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
                        // getInteger returns an Integer. The comparison with 200 unboxes it, so a
                        // response without "code" throws NullPointerException.
                        if (jsonObject.getInteger("code") == 200) {
                            setRefreshOrLoadmoreState(mUpOrDown, true);
                            jsonObject = JSON.parseObject(jsonObject.getString("data"));
                            try {
                                // A missing or non-boolean "nextPage" is swallowed, and load-more
                                // keeps its previous enabled state.
                                mSrlRefresh.setEnableLoadMore(jsonObject.getBoolean("nextPage"));
                            } catch (Exception e) {

                            }
                            // The cursor is only replaced when the server sends a new one.
                            // Otherwise the previous value is reused on the next call.
                            if (jsonObject.containsKey("message")&&jsonObject.getString("message")!= null){
                                message=jsonObject.getString("message");
                            }
                            if (jsonObject.containsKey("result") && jsonObject.getString("result") != null) {
                                JSONArray list = JSON.parseArray(jsonObject.getString("result"));
                                // Items are appended one at a time. Each addData call notifies the
                                // adapter separately.
                                for (Object o : list) {
                                    MainGoods mainGoods = JSON.parseObject(o.toString(), MainGoods.class);
                                    mMainGoodAdapter.addData(mainGoods);
                                }
                                list.clear();
                            } else {
                                // With no "result" key, the server message is shown as a dialog.
                                // The next-page cursor may already have been overwritten by the
                                // same message field.
                                new TipDialog(CommodityDetailActivity.this, jsonObject.getString("message")).show();

                            }
                            // Nothing in this method changes pageNumber, so this check holds on
                            // every successful page, not only the first.
                            if (pageNumber == 1) {
                                inflateFooter.setVisibility(View.VISIBLE);
                            }
                        }else{
                            ToastUtil.showShort(jsonObject.getString("message"));
                        }
                        // Clears the parsed object once its values have been copied out. The items
                        // added to the adapter are separate objects parsed from strings.
                        jsonObject.clear();
                    }
                });
    }
}
