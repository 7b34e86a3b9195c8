/*
 * Shows a paged two-column staggered grid of buyer album entries for one goods item, below a
 * header holding the latest update date, the goods photo and a content count. initData builds the
 * list and header, reads the viewer id and goodsId, then calls getAlbumList for page 1. The
 * load-more listener advances mPageNumber and calls getAlbumList again; each response fills the
 * header, appends rows and sets whether another page may load. mUpOrDown records which gesture
 * started the request, so the matching indicator is finished and only a load-more page is rolled
 * back on failure. Tapping an item opens a detail screen and stores clickPosition, which
 * onEventBusCome later uses to adjust that entry's like count.
 */
package com.telrovex.songbeishop.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.adapter.BuyerAlbumAdapter;
import com.telrovex.songbeishop.base.BaseActivity;
import com.telrovex.songbeishop.entity.BuyerAlbumBean;
import com.telrovex.songbeishop.entity.MessageEvent;
import com.telrovex.songbeishop.other.BindEventBus;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.util.StatusBarCompat;
import com.telrovex.songbeishop.util.StatusBarUtil;
import com.telrovex.songbeishop.util.StringUtil;
import com.telrovex.songbeishop.util.UrlUtil;
import com.telrovex.songbeishop.view.ClassicsHeaderDefault;
import com.telrovex.songbeishop.view.TipDialog;
import com.zhy.autolayout.utils.AutoUtils;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class BuyerAlbumActivity extends BaseActivity {
    @BindView(R.id.iv_activity_actionbar_left)
    ImageView ivActivityActionbarLeft;
    @BindView(R.id.tv_activity_actionbar_mid)
    TextView mTvTitle;
    @BindView(R.id.iv_activity_actionbar_right)
    ImageView ivActivityActionbarRight;
    @BindView(R.id.tv_activity_actionbar_right)
    TextView tvActivityActionbarRight;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.rv_buyer_album)
    RecyclerView rvBuyerAlbum;
    private BuyerAlbumAdapter mBuyerAlbumAdapter;
    /**
     * True when the current request came from a refresh, false for load-more; it decides which
     * indicator setRefreshOrLoadmoreState finishes and whether a failure rolls mPageNumber back.
     */
    private boolean mUpOrDown;
    /**
     * 1-based page index sent as the start parameter; load-more increments it before the request
     * and a failure decrements it, so a failed page 3 leaves it at 2 and the next load-more asks
     * for 3 again.
     */
    private int mPageNumber = 1;
    private int pageSize = 20;
    /**
     * 集合
     */
    private ArrayList<BuyerAlbumBean> mAlbumList;
    /**
     * Header view inflated in initData and added as the adapter header; tvDate, tvCountDesc and
     * ivGoodsPhoto are looked up inside it rather than in the activity layout.
     */
    private View inflate;
    TextView tvDate, tvCountDesc;
    ImageView ivGoodsPhoto;
    private RequestOptions mOptions;
    private SimpleDateFormat template;
    /**
     * Viewer id sent as seeUserId; 0 when nothing is stored under "ui".
     */
    private int mUserId;
    /**
     * Goods id from the launching Intent; -1 when the extra is absent.
     */
    private int mGoodsId;

    @Override
    protected int initView() {
        return R.layout.activity_buuyer_album;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        StatusBarCompat.translucentStatusBar(this, false);
        StatusBarUtil.setImmersiveStatusBar(this, true);

        mTvTitle.setText(getResources().getString(R.string.title_buyer_album));
        // With refresh disabled the pull gesture never starts onRefresh, so in practice only
        // load-more sets mUpOrDown.
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setEnableLoadMore(true);
        mRefreshLayout.setEnableFooterFollowWhenLoadFinished(true);
        //RefreshHeader
        mRefreshLayout.setRefreshHeader(new ClassicsHeaderDefault(this));
        //RefreshFooter
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        // Inflated with a null parent, so AutoUtils.auto scales its sizes before the adapter
        // attaches it as a header.
        inflate = LayoutInflater.from(this).inflate(R.layout.layout_buuyer_album_head, null, false);
        AutoUtils.auto(inflate);
        ButterKnife.bind(inflate);
        //初始化头布局控件
        tvDate = ButterKnife.findById(inflate, R.id.tv_date);
        tvCountDesc = ButterKnife.findById(inflate, R.id.tv_count_desc);
        ivGoodsPhoto = ButterKnife.findById(inflate, R.id.iv_goods_photo);

        //RecyclerView的样式
        StaggeredGridLayoutManager recyclerViewLayoutManager =
                new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        //初始化集合
        mAlbumList = new ArrayList<>();
        mBuyerAlbumAdapter = new BuyerAlbumAdapter(R.layout.item_buyer_album, mAlbumList, this);
        rvBuyerAlbum.setLayoutManager(recyclerViewLayoutManager);
        rvBuyerAlbum.setAdapter(mBuyerAlbumAdapter);
        // The adapter must be bound to the RecyclerView before setEmptyView is given a layout id,
        // because that empty layout is inflated against the bound RecyclerView.
        mBuyerAlbumAdapter.bindToRecyclerView(rvBuyerAlbum);
        mBuyerAlbumAdapter.setEmptyView(R.layout.layout_comment_empty);
        //添加头布局
        mBuyerAlbumAdapter.addHeaderView(inflate);
        //关闭嵌套滑动
        rvBuyerAlbum.setNestedScrollingEnabled(false);
        template = new SimpleDateFormat("yyyy-MM-dd");
        // Rounds image corners with radius 10 and margin 0; one default drawable covers loading,
        // load failure and a null model.
        mOptions = RequestOptions.bitmapTransform(new MultiTransformation<Bitmap>(
                new RoundedCornersTransformation(10, 0)));
        mOptions.error(R.drawable.songbei_pic_default);
        mOptions.placeholder(R.drawable.songbei_pic_default);
        mOptions.fallback(R.drawable.songbei_pic_default);
        // The stored "ui" string is parsed as an int; an empty value maps to 0, and a non-numeric
        // value makes Integer.valueOf throw NumberFormatException.
        if (StringUtil.isEmpty(PreferencesUtil.getString("ui", true))) {
            mUserId = 0;
        } else {
            mUserId = Integer.valueOf(PreferencesUtil.getString("ui", true));
        }
        mGoodsId = getIntent().getIntExtra("goodsId", -1);
        // Loads page 1 on open; mUpOrDown is still false here, so completion finishes the
        // load-more indicator.
        getAlbumList();

    }

    /**
     * Requests one page of album entries for mGoodsId using mPageNumber and pageSize, tagged with
     * this activity; success fills the header and appends rows, failure steps the page back.
     */
    private void getAlbumList() {
        OkGo.<JSONObject>get(UrlUtil.getqueryAlbum())
                .tag(this)
                .params("start", mPageNumber)
                .params("pageSize", pageSize)
                .params("seeUserId", mUserId)
                .params("goodsId", mGoodsId)
                .execute(new JsonObjectCallback(this) {
                    // The indicator is finished before parsing, so it stops even when the body
                    // carries an error code.
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        //设置完成状态
                        setRefreshOrLoadmoreState(mUpOrDown, true);
                        JSONObject jsonObject = response.body();
                        //如果成功获取数据
                        if (jsonObject.containsKey("code") && jsonObject.getInteger("code") == 200) {
                            //获取data数据
                            jsonObject = JSON.parseObject(jsonObject.getString("data"));
                            //最近更新时间
                            long commentDate = jsonObject.getLongValue("commentDate");
                            // commentDate is milliseconds since the epoch, and getLongValue reads
                            // a missing key as 0; for example 86400000 formats as 1970-01-02 in a
                            // UTC time zone.
                            String format = template.format(new Date(Long.valueOf(commentDate)));
                            tvDate.setText("最近更新：" + format);
                            // 货物图片
                            String goodsImgUrl = jsonObject.getString("goodsImgUrl");
                            // goodsImgUrl is a relative path joined onto a fixed image host
                            // prefix, then loaded with the rounded-corner options.
                            Glide.with(BuyerAlbumActivity.this)
                                    .load("http://image.store.example/consumer/" + goodsImgUrl)
                                    .apply(mOptions)
                                    .into(ivGoodsPhoto);
                            // 优质内容数量
                            int totalCount = jsonObject.getInteger("totalCount");
                            // For example a totalCount of 12 shows as 12条优质内容.
                            tvCountDesc.setText(totalCount + "条优质内容");
                            //获取PageBean
                            if (jsonObject.containsKey("pageBean")) {
                                //获取pageBean数据
                                jsonObject = JSON.parseObject(jsonObject.getString("pageBean"));
                                // nextPage decides whether the footer may trigger another load;
                                // false stops further onLoadMore calls.
                                mRefreshLayout.setEnableLoadMore(jsonObject.getBoolean("nextPage"));
                                if (jsonObject.containsKey("result")) {
                                    //获取result数据
                                    List<BuyerAlbumBean> buyerAlbumBeans =
                                            JSON.parseArray(jsonObject.getString("result"), BuyerAlbumBean.class);
                                    // addData appends, so each successful page extends the rows
                                    // already shown rather than replacing them.
                                    mBuyerAlbumAdapter.addData(buyerAlbumBeans);
                                }
                            }
                            mBuyerAlbumAdapter.notifyDataSetChanged();
                        } else {
                            // Only a load-more rolls the page back, because a refresh has already
                            // reset it to 1.
                            if (!mUpOrDown) {
                                mPageNumber--;
                            }
                            //弹出错误信息
                            TipDialog tipDialog = new TipDialog(BuyerAlbumActivity.this, jsonObject.getString("message"));
                            tipDialog.show();
                        }
                        // Clears whichever object jsonObject now refers to: the page bean, the
                        // data object or the raw body, depending on how far parsing got.
                        jsonObject.clear();
                    }

                    @Override
                    public void onError(Response<JSONObject> response) {
                        // On a network or parse failure the indicator is finished as failed and
                        // the increment from onLoadMore is undone, so the same page is requested
                        // next time.
                        setRefreshOrLoadmoreState(mUpOrDown, false);
                        if (!mUpOrDown) {
                            mPageNumber--;
                        }
                        // Hands the response to JsonObjectCallback's own error handling after
                        // local state has been restored.
                        super.onError(response);
                    }
                });
    }

    /**
     * Adapter data index of the last tapped item; onEventBusCome updates this entry when a like
     * event arrives.
     */
    private int clickPosition = 0;

    @Override
    protected void initEvent() {
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Marks the request as a load-more and advances the page before fetching; a
                // failure in getAlbumList rolls it back.
                mUpOrDown = false;
                mPageNumber++;
                getAlbumList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resets to page 1 and empties the backing list before fetching again.
                mUpOrDown = true;
                mAlbumList.clear();
                mPageNumber = 1;
                getAlbumList();

            }
        });
        mBuyerAlbumAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    default:
                        break;
                }
            }
        });

        mBuyerAlbumAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<BuyerAlbumBean> buyerAlbumBeans = mBuyerAlbumAdapter.getData();

                // The detail screen receives the full loaded list plus the tapped index; the
                // Serializable cast relies on the adapter's list being serializable.
                Intent intent = new Intent(BuyerAlbumActivity.this, AlbumDetailActivity.class);
                intent.putExtra("list", (Serializable) buyerAlbumBeans);
                intent.putExtra("position", position);
                startActivity(intent);

                //记录当前要修改的点赞Item
                clickPosition = position;
            }
        });
    }

    /**
     * 下拉刷新或加载更多的完成设置
     *
     * @param upOrDown 是下拉刷新 还是 加载更多
     */
    private void setRefreshOrLoadmoreState(boolean upOrDown, boolean successOrFailure) {
        // successOrFailure is passed through, so the header or footer shows a success or failure
        // state.
        if (upOrDown) {
            mRefreshLayout.finishRefresh(successOrFailure);
        } else {
            mRefreshLayout.finishLoadMore(successOrFailure);
        }
    }

    @OnClick({R.id.iv_activity_actionbar_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_activity_actionbar_left:
                finish();
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(MessageEvent messageEvent) {
        // Only events with this code are handled; the data must be an Integer, where 1 means liked
        // and any other value means unliked.
        if (messageEvent.getCode() == 1123335) {
            int like = (int) messageEvent.getData();
            // clickPosition must still index the tapped entry; for example a praseCount of 5
            // becomes 6 when like is 1 and 4 otherwise.
            BuyerAlbumBean buyerAlbumBean = mBuyerAlbumAdapter.getData().get(clickPosition);
            if (like == 1) {
                //点赞 加1
                buyerAlbumBean.setPraseCount(buyerAlbumBean.getPraseCount() + 1);
            } else {
                buyerAlbumBean.setPraseCount(buyerAlbumBean.getPraseCount() - 1);
            }
            //修改点赞内容
            mBuyerAlbumAdapter.getData().get(clickPosition).setIsLike(like);
            // A full data-set change redraws every row, the header included.
            mBuyerAlbumAdapter.notifyDataSetChanged();
        }

    }
}
