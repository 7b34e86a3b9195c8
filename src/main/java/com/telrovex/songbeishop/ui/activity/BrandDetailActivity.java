/*
 * Shows one brand's page. initData reads the classId extra, sets up the load-more layout and a
 * two-column goods grid, then sends two requests: one for the brand header and hot-goods banner,
 * and one for the first page of all goods. Load-more and refresh both go through
 * getBrandGoodsList, which reads the shared pageNumber and mUpOrDown fields to choose the page and
 * which layout state to finish. The app bar offset listener fades in the toolbar and title as the
 * header collapses, and it swaps the back arrow icon. A tap on a grid item or a banner item opens
 * CommodityDetailActivity with that goods id.
 */
package com.telrovex.songbeishop.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.adapter.AllGoodsBrandAdapter;
import com.telrovex.songbeishop.adapter.BrandHotGoodsBannerAdapter;
import com.telrovex.songbeishop.base.BaseActivity;
import com.telrovex.songbeishop.entity.BrandDetailBean;
import com.telrovex.songbeishop.entity.BrandGoodsBean;
import com.telrovex.songbeishop.entity.SpecialGoodsBean;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.ui.test.DensityUtils;
import com.telrovex.songbeishop.util.StatusBarCompat;
import com.telrovex.songbeishop.util.StatusBarUtil;
import com.telrovex.songbeishop.util.ToastUtil;
import com.telrovex.songbeishop.util.UrlUtil;
import com.telrovex.songbeishop.view.ExpandableTextView;
import com.telrovex.songbeishop.view.bannerlayout.BannerLayout;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class BrandDetailActivity extends BaseActivity {
    @BindView(R.id.iv_brands_bg)
    ImageView ivBrandsBg;
    @BindView(R.id.images)
    LinearLayout images;
    @BindView(R.id.backimage)
    ImageView backimage;
    @BindView(R.id.allbg)
    RelativeLayout allbg;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.collapsingToolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.tv_story_title)
    TextView tvStoryTitle;
    @BindView(R.id.iv_brands_logo)
    AppCompatImageView ivBrandsLogo;
    @BindView(R.id.tv_brands_name)
    TextView tvBrandsName;
    @BindView(R.id.tv_brands_name2)
    TextView tvBrandsName2;
    @BindView(R.id.tv_brands_place)
    TextView tvBrandsPlace;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.specialSrcoll)
    SmartRefreshLayout specialSrcoll;
    @BindView(R.id.rl_brans_info)
    RelativeLayout rlBransInfo;
    @BindView(R.id.tv_hot_goods)
    TextView tvHotGoods;
    @BindView(R.id.rv_brand_goods_hot)
    BannerLayout rvBrandGoodsHot;
    @BindView(R.id.tv_all_goods)
    TextView tvAllGoods;
    @BindView(R.id.rv_brand_goods_all)
    RecyclerView rvBrandGoodsAll;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.etv_story_content)
    ExpandableTextView etvStoryContent;
    @BindView(R.id.iv_expand)
    ImageView ivExpand;
    @BindView(R.id.id_source_textview)
    TextView idSourceTextview;
    @BindView(R.id.lottie_likeanim_ly)
    LinearLayout lottie_likeanim_ly;//爱心布局
    @BindView(R.id.lottie_likeanim)
    LottieAnimationView lottie_likeanim;//爱心动画(点赞)
    /**
     * Brand class id from the launching Intent, sent as classId by both requests; it is null if
     * the extra is absent.
     */
    private String mClassId;
    private BrandHotGoodsBannerAdapter mBrandHotGoodsBannerAdapter;
    private AllGoodsBrandAdapter mAllGoodsBrandAdapter;
    /**
     * Backing list for the banner adapter; it is filled in setHeadData and read by position in the
     * banner click handler.
     */
    private List<BrandGoodsBean> mHotGoods;
    /**
     * The same list instance is handed to mAllGoodsBrandAdapter, so addData appends to it,
     * reFreshGoods clears it in place, and the grid click handler reads it by position.
     */
    private List<SpecialGoodsBean> mAllGoods;
    /**
     * Logo image options: radius-10 rounded corners on all corners with zero margin, RGB_565
     * decoding (2 bytes per pixel instead of 4 for ARGB_8888), and a default drawable if loading
     * fails.
     */
    public RequestOptions mOptions = RequestOptions.bitmapTransform(new MultiTransformation<>(new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL))).format(DecodeFormat.PREFER_RGB_565)
            .error(R.drawable.songbei_pic_default);
    /**
     * Sent as the start parameter. It never drops below 1, because reFreshGoods resets it to 1 and
     * onGoodsRequestFailed only decrements it while it is above 1.
     */
    private int pageNumber = 1;//初始页码
    /**
     * True for a pending refresh, false for a load-more. The response reads it to choose between
     * finishRefresh and finishLoadMore, and to decide whether a failure rolls pageNumber back.
     */
    private boolean mUpOrDown;//上拉下拉判断

    @Override
    protected int initView() {
        return R.layout.activity_brands_detail;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Makes the status bar translucent so the header image can extend behind it.
        StatusBarCompat.translucentStatusBar(this, false);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        mClassId = getIntent().getStringExtra("classId");
        // Refresh is switched off, so the first request below and every later page go down the
        // load-more path, with mUpOrDown false.
        specialSrcoll.setEnableRefresh(false);//是否启用下拉刷新功能
        specialSrcoll.setEnableHeaderTranslationContent(false);//是否下拉Header的时候向下平移列表或者内容
        specialSrcoll.setEnableLoadMore(true);
        specialSrcoll.setEnableFooterFollowWhenLoadFinished(true);

        mHotGoods = new ArrayList<>();
        mAllGoods = new ArrayList<>();
        mAllGoodsBrandAdapter = new AllGoodsBrandAdapter(R.layout.item_all_brand_goods, mAllGoods, this);
        // Two columns, so a page of 10 items adds five rows.
        rvBrandGoodsAll.setLayoutManager(new GridLayoutManager(this, 2));
        rvBrandGoodsAll.setAdapter(mAllGoodsBrandAdapter);
        etvStoryContent.setbuttonVis(false);
        // The loading animation starts here and is hidden in the goods request's onFinish, which
        // runs after either success or error.
        lottie_likeanim.playAnimation();
        // The two requests run asynchronously and independently, so the header and the goods may
        // arrive in either order.
        getbrandDetail();
        getBrandGoodsList();
    }

    @Override
    protected void initEvent() {
        //展开收起的icon监听
        etvStoryContent.setListener(new ExpandableTextView.OnExpandStateChangeListener() {
            @Override
            public void onExpandStateChanged(boolean isExpanded) {
                //更改按钮的状态
                if (isExpanded) {
                    ivExpand.setImageResource(R.drawable.more_icon_lower);
                } else {
                    ivExpand.setImageResource(R.drawable.more_icon_retract);
                }

            }
        });
        //顶部toolbar的透明渐变
        appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Collapsed fraction of the app bar. verticalOffset runs from 0 (expanded) to
                // -totalScrollRange (collapsed), so the absolute value gives 0 to 1. Example:
                // range 600 and offset -100 give about 0.167.
                float percent = (Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange());

                // Tripling makes the fade complete at one third of the collapse. With percent
                // 0.167, fa is 0.5; any percent past about 0.333 clamps to 1.
                float fa = percent * 3;
                float alpha;//最终的透明度
                if (fa > 1) {//如果范围要求0-1
                    alpha = 1f;
                } else if (fa < 0) {
                    alpha = 0f;
                } else {//0-1之间
                    alpha = fa;
                }
                toolbar.setBackgroundColor(changeAlpha(Color.WHITE, alpha));
                // The title uses the same curve as the background, so black text fades in together
                // with the white bar.
                float ft = percent * 3;
                float alphat;//最终的透明度
                if (ft > 1) {//如果范围要求0-1
                    alphat = 1f;
                } else if (ft < 0) {
                    alphat = 0f;
                } else {//0-1之间
                    alphat = ft;
                }
                tvTitle.setTextColor(changeAlpha(Color.BLACK, alphat));
                //箭头颜色切换
                if (percent == 1 || percent > 0.3) {
                    int padding = DensityUtils.dip2px(BrandDetailActivity.this, 5f);
                    backimage.setImageResource(R.mipmap.nav_icon_left2);
                    backimage.setPadding(padding, padding, padding, padding);
                } else {
                    backimage.setImageResource(R.drawable.nav_icon_left3);
                    backimage.setPadding(0, 0, 0, 0);
                }


            }
        });
        specialSrcoll.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Marks the request as a load-more, so the response finishes the footer and not
                // the header.
                mUpOrDown = false;
                // The page number is raised before the request is sent, and a failed request
                // sets it back.
                pageNumber++;
                getBrandGoodsList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                reFreshGoods();
            }
        });
        mAllGoodsBrandAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the goods detail and passes the tapped grid item's id as goodId.
                startActivity(new Intent(BrandDetailActivity.this, CommodityDetailActivity.class).putExtra("goodId", mAllGoods.get(position).getId()));
            }
        });
    }

    /**
     * Resets to page 1 and empties the grid before requesting, so the new first page replaces the
     * list instead of being appended to it. The clear and notify are skipped when the list is
     * already empty.
     */
    private void reFreshGoods() {
        mUpOrDown = true;
        pageNumber = 1;
        if (mAllGoods.size() > 0) {
            mAllGoods.clear();
            mAllGoodsBrandAdapter.notifyDataSetChanged();
        }

        getBrandGoodsList();
    }

    /**
     * 知名品牌详情
     */
    private void getbrandDetail() {
        // Fetches the header data for mClassId. The request is tagged with this activity, so OkGo
        // can cancel it by that tag.
        OkGo.<JSONObject>get(UrlUtil.getGoodsBrandById())
                .tag(this)
                .params("classId", mClassId)
                .execute(new JsonObjectCallback() {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject body = response.body();
                        // Only code 200 fills the header; any other code leaves it blank without a
                        // message.
                        if (body.getInteger("code") == 200) {
                            BrandDetailBean brandDetailBean = JSON.parseObject(body.getString("data"), BrandDetailBean.class);
                            if (brandDetailBean != null) {
                                // An exception thrown while filling the header, for example when
                                // addAll is given a null hot-goods list, becomes a toast instead
                                // of a crash.
                                try {
                                    setHeadData(brandDetailBean);

                                } catch (Exception e) {
                                    ToastUtil.showShort("数据解析错误");


                                }
                            }

                        }

                        body.clear();
                    }
                });
    }

    /**
     * 获取分类商品列表
     */
    private void getBrandGoodsList() {
        // start carries the page number (first page is 1), pageSize is fixed at 10, and classType
        // is sent as the string "2" together with the brand classId.
        GetRequest<JSONObject> jsonObjectGetRequest = OkGo.<JSONObject>get(UrlUtil.queryGoodsByClassId())
                .tag(this)
                .params("start", pageNumber)
                .params("pageSize", 10)
                .params("classId", mClassId)
                .params("classType", "2");

        jsonObjectGetRequest.execute(new JsonObjectCallback() {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject body = response.body();
                try {
                    if (body.getInteger("code") == 200) {
                        // From here on, body refers to the data object, which carries nextPage and
                        // the result array.
                        body = JSONArray.parseObject(body.getString("data"));
                        // A false nextPage turns load-more off, so the footer stops asking for
                        // more pages.
                        specialSrcoll.setEnableLoadMore(body.getBoolean("nextPage"));
                        // Parse errors are swallowed and leave refresh or load-more running.
                        setRefreshOrLoadmoreState(mUpOrDown, true);
                        // Each result element is converted back to a string, parsed into a
                        // SpecialGoodsBean, and appended through addData, which adds it to
                        // mAllGoods and updates the grid.
                        JSONArray specialGoods = JSONArray.parseArray(body.getString("result"));
                        if (specialGoods != null && specialGoods.size() > 0) {
                            for (Object d : specialGoods) {
                                SpecialGoodsBean specialGoodsBean =
                                        JSON.parseObject(d.toString(),
                                                SpecialGoodsBean.class);
                                mAllGoodsBrandAdapter.addData(specialGoodsBean);
                            }

                        }
                    } else {
                        // A non-200 code counts as a failure, the same as a network error.
                        onGoodsRequestFailed();
                    }
                } catch (Exception e) {
                }

                // body may now be the parsed data object instead of the response body; whichever
                // it is, it is emptied once it has been read.
                if (body != null) {
                    body.clear();
                }

            }

            @Override
            public void onError(Response<JSONObject> response) {
                super.onError(response);
                onGoodsRequestFailed();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Page loads after the first also reach here; hiding an already hidden layout and
                // cancelling a stopped animation does nothing.
                lottie_likeanim_ly.setVisibility(View.GONE);
                lottie_likeanim.cancelAnimation();//取消点赞的动画
            }
        });
    }

    /**
     * Example: the load-more for page 3 fails, pageNumber goes back to 2, and the next load-more
     * asks for page 3 again. Refreshes and page 1 are left unchanged.
     */
    private void onGoodsRequestFailed() {
        if (!mUpOrDown && pageNumber > 1) {
            pageNumber--;
        }
        setRefreshOrLoadmoreState(mUpOrDown, false);
    }

    /**
     * @param refresh 是否是下拉刷新
     * @param able    状态
     */
    private void setRefreshOrLoadmoreState(boolean refresh, boolean able) {
        if (refresh) {
            specialSrcoll.finishRefresh(able);
        } else {
            specialSrcoll.finishLoadMore(able);
        }
    }

    private void setHeadData(BrandDetailBean brandDetailBean) {
        // The background and logo paths from the bean are appended to a fixed base URL.
        Glide.with(this).load("http://image.shop-media.example/consumer/" + brandDetailBean.getImageUrl()).into(ivBrandsBg);
        // A null logo path loads the default drawable, with the same rounded options.
        if (brandDetailBean.getLogoUrl() != null) {
            Glide.with(this).load("http://image.shop-media.example/consumer/" + brandDetailBean.getLogoUrl()).apply(mOptions).into(ivBrandsLogo);
        } else {
            Glide.with(this).load(R.drawable.songbei_pic_default).apply(mOptions).into(ivBrandsLogo);
        }
        tvBrandsName.setText(brandDetailBean.getName());
        tvBrandsName2.setText(brandDetailBean.getEnglishName());
        tvBrandsPlace.setText(brandDetailBean.getPlaceOrigin());
        etvStoryContent.setText(brandDetailBean.getStory());
        tvTitle.setText(brandDetailBean.getName());
        // Appends instead of replacing, so calling this a second time would duplicate the banner
        // items; the banner adapter is rebuilt on every call.
        mHotGoods.addAll(brandDetailBean.getPopularShoppingGoodsListVO());
        mBrandHotGoodsBannerAdapter = new BrandHotGoodsBannerAdapter(mHotGoods);
        rvBrandGoodsHot.setAdapter(mBrandHotGoodsBannerAdapter);
        mBrandHotGoodsBannerAdapter.setOnBannerItemClickListener(new BannerLayout.OnBannerItemClickListener() {
            @Override
            public void onItemClick(int position) {
                startActivity(new Intent(BrandDetailActivity.this, CommodityDetailActivity.class).putExtra("goodId", mHotGoods.get(position).getId()));
            }
        });
        // Auto-play starts only after the adapter is set, so there are items to cycle through.
        rvBrandGoodsHot.setAutoPlaying(true);


    }


    /**
     * 改变颜色透明度
     */
    public int changeAlpha(int color, float fraction) {
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        int alpha = (int) (Color.alpha(color) * fraction);
        return Color.argb(alpha, red, green, blue);
    }

    /**
     * One handler serves both views and tells them apart by id: back closes the screen, and the
     * expand icon opens the full story text.
     */
    @OnClick({R.id.backimage, R.id.iv_expand})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backimage:
                finish();
                break;
            case R.id.iv_expand:
                etvStoryContent.expand();
                break;
        }
    }


}
