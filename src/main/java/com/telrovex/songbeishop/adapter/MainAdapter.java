/*
 * Builds the multi-section home screen from a mixed list of items, choosing each row's layout by
 * type code and filling it in convert according to the item's concrete class. Header banners
 * recolour a section background and the external title bar, tab items drive a guide grid with a
 * seek-bar scroll indicator, and community, store, goods and floor items bind images, nested
 * adapters and click handlers that start web, category or product screens. convert writes several
 * view fields for the row it is binding, and guideIcon and showMaintabOrCustome read them, so
 * those fields must be assigned in convert before either helper is called.
 */
package com.telrovex.songbeishop.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.entity.Community;
import com.telrovex.songbeishop.entity.Guide;
import com.telrovex.songbeishop.entity.HomeGoods;
import com.telrovex.songbeishop.entity.MustBuy;
import com.telrovex.songbeishop.entity.UpperShelf;
import com.telrovex.songbeishop.newmodel.NearStoreTitle;
import com.telrovex.songbeishop.newmodel.NewActivityItem;
import com.telrovex.songbeishop.newmodel.NewAdvertis;
import com.telrovex.songbeishop.newmodel.NewBander;
import com.telrovex.songbeishop.newmodel.NewCommunity;
import com.telrovex.songbeishop.newmodel.NewGoodsList;
import com.telrovex.songbeishop.newmodel.NewMainNear;
import com.telrovex.songbeishop.newmodel.NewTab;
import com.telrovex.songbeishop.other.HomeBannerGlide;
import com.telrovex.songbeishop.ui.activity.CommodityDetailActivity;
import com.telrovex.songbeishop.ui.activity.CommonWebActivity;
import com.telrovex.songbeishop.ui.activity.MallGoodsClassifyActivity;
import com.telrovex.songbeishop.ui.activity.WeexWebAllUseActivity;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.util.UrlUtil;
import com.telrovex.songbeishop.util.newTransFormer;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

/**
 * The type codes registered in the constructor map to layouts; each item's getItemType result must
 * match one of them for its layout to be inflated.
 */
public class MainAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * These view fields are overwritten every time a matching row binds, so they always point at
     * the most recently bound row of that kind.
     */
    private RecyclerView mRvItemList;
    // 首页九宫格
    private RecyclerView mRecyclerView;
    private SeekBar seekBar;

    private LinearLayout ll_new_left,ll_community_upperShelf;
    private ImageView iv_new_b,iv_new_s,mIvCommunityLeft,mIvCommunityRightTop,mIvCommunityRightBottom;

    private Banner mBnBanner;
    private RelativeLayout rl_custome_recyclerView;//自定义布局
    private RelativeLayout rl_maintab_item;//maintab布局

    /**
     * Codes 1 to 8 pair with the eight layouts in the constructor, from the search header down to
     * the floor item.
     */
    private int TYPE_1 = 1;
    private int TYPE_2 = 2;
    private int TYPE_3 = 3;
    private int TYPE_4 = 4;
    private int TYPE_5 = 5;
    private int TYPE_6 = 6;
    private int TYPE_7 = 7;
    private int TYPE_8 = 8;

    /**
     * This field hides the base adapter's context of the same name; every Glide call and activity
     * start here uses the context passed to the constructor.
     */
    private Context mContext;
    private RelativeLayout changBg;
    private LinearLayout mainTiele;

    /**
     * mainTieles is a title bar outside this list whose background follows the selected banner's
     * colour.
     */
    public MainAdapter(List<MultiItemEntity> data, Context context,LinearLayout mainTieles) {
        super(data);
        addItemType(TYPE_1, R.layout.layout_main_headersearch);
        addItemType(TYPE_2, R.layout.layout_main_tab);
        addItemType(TYPE_3, R.layout.layout_main_activity);
        addItemType(TYPE_4, R.layout.layout_main_community);
        addItemType(TYPE_5, R.layout.layout_main_near_title);
        addItemType(TYPE_6, R.layout.layout_main_near_body);
        addItemType(TYPE_7, R.layout.layout_main_near_footer);
        addItemType(TYPE_8, R.layout.floor_item);


        mContext = context;
        mainTiele=mainTieles;
    }




    /**
     * The instanceof checks are independent ifs, so an item matching several classes would be
     * bound by each matching block in turn.
     */
    @Override
    protected void convert(final BaseViewHolder helper, MultiItemEntity item) {

        //1.头部布局部分
        if (item instanceof NewBander) {
            NewBander mBander=(NewBander) item;
            mBnBanner = helper.getView(R.id.bn_maintab_banner);
            changBg=helper.getView(R.id.changBg);
            // Style 1, autoplay and a 5000 ms delay rotate the banner every five seconds using the
            // custom page transformer.
            mBnBanner.setImageLoader(new HomeBannerGlide())
                    .setImages(mBander.getBanderList())
                    .setPageTransformer(true, new newTransFormer())
                    .setBannerStyle(1).isAutoPlay(true).setDelayTime(5000)
                    .start();
            // Only when at least one banner exists, the first banner's colour is applied at bind
            // time; Color.parseColor needs a value such as "#RRGGBB" and throws on anything it
            // cannot parse.
            if(((NewBander) item).getBanderList().size()>0){
                JSONObject mBandderItemf=(JSONObject) ((NewBander) item).getBanderList().get(0);
                changBg.setBackgroundColor(Color.parseColor(mBandderItemf.getString("bannerColourValue")));
                mainTiele.setBackgroundColor(Color.parseColor(mBandderItemf.getString("bannerColourValue")));
            }
            mBnBanner.setOnPageChangeListener( new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // The selected page position is used directly as an index into the banner list
                    // to recolour both the section background and the title bar.
                    JSONObject mBandderItem=(JSONObject) ((NewBander) item).getBanderList().get(position);
                            changBg.setBackgroundColor(Color.parseColor(mBandderItem.getString("bannerColourValue")));
                    mainTiele.setBackgroundColor(Color.parseColor(mBandderItem.getString("bannerColourValue")));
                }
                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }

        //2.导购九宫格------部分-----------------------------------------------------------------------------------
        if (item instanceof NewTab) {
            NewTab newTabs= (NewTab) item;

            // These views must be assigned before the two helper calls below, because both helpers
            // read the fields rather than take the views as arguments.
            mRvItemList = helper.getView(R.id.rv_maintab_item);

            rl_custome_recyclerView=helper.getView(R.id.rl_custome_recyclerView);
            rl_maintab_item=helper.getView(R.id.rl_maintab_item);

            mRecyclerView = helper.getView(R.id.recyclerView);
            seekBar = helper.getView(R.id.slide_indicator_point);
            //判断是否显示自定义（或九宫格），或显示MaintabItem。数据大于10显示自定义。小于10显示MaintabItem
            showMaintabOrCustome(newTabs.getGuide());

            //首页九宫格
            guideIcon(newTabs.getGuide(), mContext, newTabs);

            // The same guide list also feeds a five-column grid; showMaintabOrCustome decides
            // which of the two containers is visible.
            MainTopAdapter mMainTopAdapter = new MainTopAdapter(R.layout.item_main_top_item, newTabs.getGuide(), mContext);
            mRvItemList.setLayoutManager(new GridLayoutManager(mContext, 5));
            mRvItemList.setAdapter(mMainTopAdapter);
        }
        //3.活动----------部分-----------------------------------------
        if (item instanceof NewActivityItem) {
            // A GifImageView is the target so animated activity images can play.
            GifImageView gifActivity=helper.getView(R.id.gifActivity);
            Glide.with(mContext)
                    .load("http://image.mallhost.example/consumer/"+((NewActivityItem) item).getActivityImages())
                    .into(gifActivity);
        }
        //4----社区团购部分----------------------------------------
        if (item instanceof NewCommunity) {
            NewCommunity mCommunity=(NewCommunity) item;
            iv_new_b=helper.getView(R.id.iv_new_b);
            ll_new_left =helper.getView(R.id.ll_new_left);
            iv_new_s=helper.getView(R.id.iv_new_s);
            ll_community_upperShelf=helper.getView(R.id.ll_community_upperShelf);
            //获取三张图片VIEW
            mIvCommunityLeft=helper.getView(R.id.iv_community_left);
            mIvCommunityRightTop =helper.getView(R.id.iv_community_right_top);
            mIvCommunityRightBottom=helper.getView(R.id.iv_community_right_bottom);
            // The upper-shelf container is always made visible, while the block below swaps
            // between the big tutorial image and the community layout.
            ll_community_upperShelf.setVisibility(View.VISIBLE);

            //如果判断没有数据，显示大图
            if(mCommunity.getCommunitys().size()>0){
                // With one or more community entries the left community area and small tutorial
                // image show; with none only the big tutorial image shows.
                iv_new_b.setVisibility(View.GONE);
                ll_new_left.setVisibility(View.VISIBLE);
                iv_new_s.setVisibility(View.VISIBLE);
            }else{
                iv_new_b.setVisibility(View.VISIBLE);
                ll_new_left.setVisibility(View.GONE);
                iv_new_s.setVisibility(View.GONE);
            }
            // Each iteration loads into the same view, and Glide cancels an earlier request on
            // that target, so the last entry's image is the one that stays.
            for(Community c:((NewCommunity) item).getCommunitys()){
                Glide.with(mContext).load("http://image.mallhost.example/consumer/banner/"+c.getImgName()).into(mIvCommunityLeft);

            }
            for(UpperShelf u:((NewCommunity) item).getUpperShelfs()){
                Glide.with(mContext).load("http://image.mallhost.example/consumer/banner/"+u.getImgName()).into(mIvCommunityRightTop);
            }
            for(MustBuy m:((NewCommunity) item).getMustBuys()){
                Glide.with(mContext).load("http://image.mallhost.example/consumer/banner/"+m.getImgName()).into(mIvCommunityRightBottom);
            }

            // The small and big tutorial images open the same tutorial page, so either layout
            // variant leads to the same screen.
            View smallTutorialImage = helper.getView(R.id.iv_new_s);
            smallTutorialImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                        String url2= UrlUtil.getBasicUrl4()+"video_teaching.html";
                        mContext.startActivity(new Intent(mContext, CommonWebActivity.class).putExtra("title", "新人教程").putExtra("url",url2));
                     }
                });
            View bigTutorialImage = helper.getView(R.id.iv_new_b);
            bigTutorialImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String url2= UrlUtil.getBasicUrl4()+"video_teaching.html";
                    mContext.startActivity(new Intent(mContext, CommonWebActivity.class).putExtra("title", "新人教程").putExtra("url",url2));
                }
            });
            // The handler reads PreferencesUtil's isStorage value: exactly "undefined" opens the
            // community home page; any other value, including null or empty, opens the first
            // community URL with latitude, longitude and city appended as query parameters.
            helper.getView(R.id.iv_community_left).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mCommunity.getCommunitys()!=null){
                        String isStorage=PreferencesUtil.getString("isStorage",false);
                        Log.e("136","isStorage: "+isStorage);
                        //isStorage为"undefined"时跳转社区首页，否则跳转第一个社区链接
                        if(isStorage==null||isStorage.equals("")||!isStorage.equals("undefined")){
                            String url=mCommunity.getCommunitys().get(0).getUrl()+"?latitude="+mCommunity.getLatitude()+"&longitude="+mCommunity.getLongitude()+"&city="+mCommunity.getCityName();
                            Log.e("136","url: "+url);
                            mContext.startActivity(new Intent(mContext, CommonWebActivity.class).putExtra("title", "社区团购").putExtra("url",url));
                        }else{
                            String url= UrlUtil.getBasicUrl4()+"community/community_home.html";
                            Log.e("136","url: "+url);
                            mContext.startActivity(new Intent(mContext, CommonWebActivity.class).putExtra("title", "社区团购").putExtra("url",url));
                        }
                    }
                }
            });
            helper.getView(R.id.iv_community_right_top).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // New-arrival and must-buy clicks do nothing when their list is null or empty,
                    // and otherwise open only the first entry's URL.
                    if(mCommunity.getUpperShelfs()!=null&&!mCommunity.getUpperShelfs().isEmpty()){
                        mContext.startActivity(new Intent(mContext, CommonWebActivity.class)
                                .putExtra("title", "新品上架")
                                .putExtra("url", mCommunity.getUpperShelfs().get(0).getUrl()));
                    }
                }
            });
            helper.getView(R.id.iv_community_right_bottom).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mCommunity.getMustBuys()!=null&&!mCommunity.getMustBuys().isEmpty()){
                        mContext.startActivity(new Intent(mContext, CommonWebActivity.class).putExtra("title", "今日必买").putExtra("url", mCommunity.getMustBuys().get(0).getUrl()));
                    }
                }
            });
        }
        //5 maintabNearTitle--------------------部分------------------------------------
        if (item instanceof NearStoreTitle) {
            // Registers the title for the base adapter's item-child click callback, so whoever
            // sets that listener handles the tap.
            helper.addOnClickListener(R.id.lyNearTitle);

        }
        //6 店铺Item部分
        if (item instanceof NewMainNear) {
            NewMainNear mainNear = (NewMainNear) item;
            //店铺名称
            helper.setText(R.id.storeName, ((NewMainNear) item).getTrueName());
            String mBackCard;
            // A null or empty backCard is treated as "0", meaning no home delivery.
            if(mainNear.getBackCard()==null||mainNear.getBackCard().equals("")){
                mBackCard="0";
            }else{
                mBackCard=mainNear.getBackCard();
            }
            //是否显示"送货上门"
            if (mBackCard.equals("0")) {
                helper.getView(R.id.backCardTv).setVisibility(View.GONE);
                helper.setText(R.id.cardTv, "");
                helper.setText(R.id.ecSaltTv, "");
                helper.setText(R.id.saleNumber, "销售" + mainNear.getTotalSales());
            } else {
                helper.getView(R.id.backCardTv).setVisibility(View.VISIBLE);
                helper.setText(R.id.backCardTv, "送货上门");
                helper.setText(R.id.cardTv, "起送费￥" + mainNear.getCard());
                // Distribution type "2" always shows a fixed fee of 3 instead of the store's
                // ecSalt value.
                if(mainNear.getDistributionType().equals("2")){
                    helper.setText(R.id.ecSaltTv, "配送费￥3");
                }else{
                    helper.setText(R.id.ecSaltTv, "配送费￥" + mainNear.getEcSalt());
                }
                helper.setText(R.id.saleNumber, "销售" + mainNear.getTotalSales());

            }

            //地址tv
            helper.addOnClickListener(R.id.ivAddress).addOnClickListener(R.id.tvAddress).
                    addOnClickListener(R.id.gotoPay).addOnClickListener(R.id.storeName);
        }
        //7 店铺商品部分------------------------
        if (item instanceof NewGoodsList) {
            NewGoodsList mainNear = (NewGoodsList) item;
            Log.e("测试123",mainNear.getGoodsVOList().size()+"...");
            final NewMainNearAdapter mNewMainNearAdapter = new NewMainNearAdapter(R.layout.layout_mian_near_item, mainNear.getGoodsVOList());
            RecyclerView mRvShop=helper.getView(R.id.goodsList);
            // The nested goods row scrolls only horizontally; refusing vertical scrolling keeps
            // vertical drags with the outer list.
            mRvShop.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false){
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });

            mRvShop.setAdapter(mNewMainNearAdapter);
            mNewMainNearAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                }
            });
        }
        //8 尾部部分
        if(item instanceof NewAdvertis){
            NewAdvertis newAdvertis=  (NewAdvertis) item;
            ImageView footerimage=helper.getView(R.id.footer_image);
            RecyclerView myfooter_goods=helper.getView(R.id.myfooter_goods);
            Glide.with(mContext).load("http://image.mallhost.example/consumer/"+newAdvertis.getImgPath()+"/"+newAdvertis.getImgName()).into(footerimage);
            //goods 相关
            ArrayList<HomeGoods> homeGoods=new ArrayList<>(newAdvertis.getData());
            HomeGoodsAdapter goodsAdapter=new HomeGoodsAdapter(R.layout.item_flooter_goods,homeGoods,mContext);
            myfooter_goods.setLayoutManager(new StaggeredGridLayoutManager(1,   StaggeredGridLayoutManager.HORIZONTAL));
            myfooter_goods.setAdapter(goodsAdapter);
            // The empty HomeGoods appended after the real goods gives the row a last entry;
            // notifyDataSetChanged makes the adapter show it.
            homeGoods.add(new HomeGoods());
            goodsAdapter.notifyDataSetChanged();

            footerimage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Jump type "3" opens the web screen with the floor URL and "0" opens the
                    // category screen with the URL as class id; other values do nothing.
                    if(newAdvertis.getJumpType().equals("3")){
                        mContext.startActivity(new Intent(mContext, WeexWebAllUseActivity.class)
                                .putExtra("url", newAdvertis.getUrl())
                                .putExtra( "title", newAdvertis.getFloorName() ));
                    }
                    ///跳转分类中心
                    if(newAdvertis.getJumpType().equals("0")){
                            mContext.startActivity(new Intent(mContext, MallGoodsClassifyActivity.class)
                                .putExtra("classid", newAdvertis.getUrl())
                                .putExtra( "title", newAdvertis.getFloorName() ));
                    }
                }
            });
            goodsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // position indexes homeGoods, which includes the appended empty item, so goods
                    // and the trailing entry share one index range.
                    switch (view.getId()){
                        case R.id.goodsview:
                            mContext.startActivity(new Intent(mContext, CommodityDetailActivity.class).putExtra("goodId",homeGoods.get(position).getId()));
                            break;
                        // The trailing entry follows the same jump-type rule as the floor image.
                        case R.id.lastViwe:
                            //跳转linkUrl
                            if(newAdvertis.getJumpType().equals("3")){
                                mContext.startActivity(new Intent(mContext, WeexWebAllUseActivity.class)
                                        .putExtra("url", newAdvertis.getUrl())
                                        .putExtra( "title", newAdvertis.getFloorName() ));
                            }
                            ///跳转分类中心
                            if(newAdvertis.getJumpType().equals("0")){
                                mContext.startActivity(new Intent(mContext, MallGoodsClassifyActivity.class)
                                        .putExtra("classid", newAdvertis.getUrl())
                                        .putExtra( "title", newAdvertis.getFloorName() ));
                            }
                            break;
                    }
                }
            });

        }
    }

    /**
     * Needs mRecyclerView and seekBar already assigned by convert; it lays the guide icons in a
     * two-row horizontal grid and ties the seek bar to its scroll position.
     */
    private void guideIcon(ArrayList<Guide> mGuide, Context context, NewTab newTab) {
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2, LinearLayoutManager.HORIZONTAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        com.telrovex.songbeishop.ui.test.GuideAdapter mGuideAdapterNew = new com.telrovex.songbeishop.ui.test.GuideAdapter(context, mGuide,newTab.getOnStartLocation());
        mRecyclerView.setAdapter(mGuideAdapterNew);


        // Zero padding and thumb offset let the thumb span the full bar width; the thumb starts at
        // 60 by 6 pixels.
        seekBar.setPadding(0, 0, 0, 0);
        seekBar.setThumbOffset(0);
        GradientDrawable gradientDrawable = (GradientDrawable) seekBar.getThumb();
        gradientDrawable.setSize(60, 6);
        GradientDrawable mGroupDrawable = (GradientDrawable) seekBar.getThumb();
        mGroupDrawable.setSize(60, 6);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Extent is the visible width, range the full content width and offset the
                // scrolled distance, all in pixels.
                int leftItemWidth = mRecyclerView.computeHorizontalScrollExtent();
                int rightItemWidth = mRecyclerView.computeHorizontalScrollRange();
                int offset = mRecyclerView.computeHorizontalScrollOffset();
                Log.i("dx------", rightItemWidth + "****" + leftItemWidth + "****" + offset);
                GradientDrawable drawable = (GradientDrawable) seekBar.getThumb();
                // After the first scroll callback the thumb becomes 60 by 10 pixels, taller than
                // its starting size.
                drawable.setSize(60, 10);
                // The bar's maximum is the scrollable distance: with range 1500 and extent 1000
                // the max is 500, so an offset of 250 puts the thumb halfway.
                seekBar.setMax(rightItemWidth - leftItemWidth);
                // A callback with dx 0, as after a layout pass, resets progress to 0; any
                // horizontal movement sets progress to the current offset.
                if (dx == 0) {
                    //初始状态
                    seekBar.setProgress(0);
                } else if (dx > 0) {
                    //向右滑动
                    Log.i("dx------", "右滑");
                    seekBar.setProgress(offset);
                } else if (dx < 0) {
                    //向左滑动
                    Log.i("dx------", "左滑");
                    seekBar.setProgress(offset);
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //RecyclerView.SCROLL_STATE_IDLE -- 未拖动   RecyclerView.SCROLL_STATE_DRAGGING -- 拖动  RecyclerView.SCROLL_STATE_SETTLING -- 惯性状态
            }
        });
    }

    //判断是否显示自定义（或九宫格），或显示MaintabItem。数据大于10显示自定义。小于10显示MaintabItem。
    private void showMaintabOrCustome(ArrayList<Guide> mGuide) {
        // A NullPointerException from the container fields is caught and ignored, leaving
        // visibility as it was.
        try {

            // More than ten guides shows the custom scrolling grid; exactly ten, fewer or a null
            // list shows the fixed tab grid.
            if(mGuide!=null&&mGuide.size()>10){
                rl_custome_recyclerView.setVisibility(View.VISIBLE);
                rl_maintab_item.setVisibility(View.GONE);
            }else{
                rl_custome_recyclerView.setVisibility(View.GONE);
                rl_maintab_item.setVisibility(View.VISIBLE);
            }


        }catch (NullPointerException e){

        }

    }
}
