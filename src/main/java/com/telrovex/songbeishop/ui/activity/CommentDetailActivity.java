/*
 * Shows one product comment, passed in the intent under "data", with its replies below it. The
 * header is filled once from that comment: author, date with view and like counts, text, photo and
 * video grids, any appended comment, any customer service reply and a goods card. Replies are
 * fetched from the server page by page and appended to a list adapter. mPageNumber and mUpOrDown
 * are shared by the paging listener, getReplyList and its callbacks, and parentId carries the
 * reply target from the click handlers to publishCommentReply. Actions that need a user go through
 * checkStartActivity, which opens login when the "ui" preference is empty.
 */
package com.telrovex.songbeishop.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.adapter.CommentDetailAdapter;
import com.telrovex.songbeishop.adapter.CommentGridPhotosAdapter;
import com.telrovex.songbeishop.base.BaseActivity;
import com.telrovex.songbeishop.entity.AllCommentListBean;
import com.telrovex.songbeishop.entity.CommentDetailBean;
import com.telrovex.songbeishop.entity.ImageVideoBean;
import com.telrovex.songbeishop.entity.MessageEvent;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.util.EventBusUtil;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.util.SoftKeyBoardListener;
import com.telrovex.songbeishop.util.SpacesItemDecoration;
import com.telrovex.songbeishop.util.StatusBarCompat;
import com.telrovex.songbeishop.util.StatusBarUtil;
import com.telrovex.songbeishop.util.StringUtil;
import com.telrovex.songbeishop.util.ToastUtil;
import com.telrovex.songbeishop.util.UrlUtil;
import com.telrovex.songbeishop.view.ObservableScrollView;
import com.telrovex.songbeishop.view.TipDialog;
import com.zyyoona7.popup.EasyPopup;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class CommentDetailActivity extends BaseActivity {

    @BindView(R.id.iv_activity_actionbar_left)
    ImageView ivActivityActionbarLeft;
    @BindView(R.id.tv_activity_title)
    TextView mTvTitle;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.et_reply_content)
    EditText etReplyContent;
    @BindView(R.id.ll_reply)
    LinearLayout llReply;
    /**
     * Grid for the appended comment's images and video; it is looked up in initData rather than
     * bound by ButterKnife.
     */
    RecyclerView rvCommentAppendPhotos;
    private SimpleDateFormat mSimpleDateFormat;
    private CircleImageView civCommentDetailHphoto;
    private TextView tvCommentDetailUsername, ivCommentDetailGoodcontent, tvDetailCommentCount, tvCustomerServiceReply;
    private TextView tvCommentDetailDate, ivCommentDetailGoodprice, tvDetailGoodsType;
    private TextView tvCommentDetailContent, tvAppendCommentDate, tvAppendCommentDetailContent;
    private ImageView ivCommentDetailGoodphoto;
    private InputMethodManager imm;
    @BindView(R.id.rl_bottom)
    RelativeLayout rl_bottom;
    @BindView(R.id.rv_comment_detail)
    RecyclerView rvCommentDetail;
    /**
     * Reply list given to the adapter at construction; refresh and a successful send clear it and
     * reset mPageNumber to 1 before page 1 is requested again.
     */
    private List<CommentDetailBean> replyList;
    /**
     * True when the current load starts from page 1 (refresh or reload after sending), false for
     * load more; the callbacks read it to choose finishRefresh or finishLoadMore and to decide
     * whether to roll the page back.
     */
    private boolean mUpOrDown;
    /**
     * 1-based page number sent as "start"; load more raises it before the request, and a failed
     * load more lowers it again.
     */
    private int mPageNumber = 1;
    private int pageSize = 10;
    private CommentDetailAdapter commentDetailAdapter;
    /**
     * 1 while replying to a reply, 0 while replying to the main comment; set by the click handlers
     * and reset to 0 after a successful send.
     */
    private int replyType;
    /**
     * Id of the reply being answered, sent as "parentId"; an empty string means the reply goes to
     * the main comment.
     */
    String parentId = "";
    private RelativeLayout rl_comment_detail_good;
    private LinearLayout llCustomerServiceReply;
    RecyclerView rvCommentPhotos;
    @BindView(R.id.tv_emoji)
    TextView tvEmoji;
    @BindView(R.id.tv_like)
    TextView tvLike;
    @BindView(R.id.sv_comment_detail_scroll)
    ObservableScrollView sv_comment_detail_scroll;
    @BindView(R.id.ll_comment_like)
    LinearLayout llCommentLike;
    @BindView(R.id.ll_botton_like)
    LinearLayout llBottonLike;
    @BindView(R.id.ll_botton_comment)
    LinearLayout llBottonComment;
    @BindView(R.id.iv_botton_like)
    ImageView iv_botton_like;
    /**
     * Inflated once and reused by every long-press popup, so its three buttons get new listeners
     * on each long press.
     */
    private View popView;
    /**
     * Glide options shared by the avatar and goods photo: rounded corners, no memory cache,
     * RGB_565 decoding, a placeholder and full disk caching.
     */
    private RequestOptions mOptions;
    /**
     * The comment being shown; when the intent carries none, neither the header nor the replies
     * are loaded.
     */
    private AllCommentListBean mCommentDetail;

    @Override
    protected int initView() {
        // Layout resource for this screen, handed to BaseActivity.
        return R.layout.activity_comment_detail;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        StatusBarCompat.translucentStatusBar(this, false);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        mTvTitle.setText(getResources().getString(R.string.title_comment_detail));
        // Inflated with no parent so it can later be set as popup content.
        popView = LayoutInflater.from(this).inflate(R.layout.layout_pop, null, false);
        // Pull-to-refresh is switched off, so the reply list only grows through load more; the
        // footer stays after the last page has loaded.
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setEnableLoadMore(true);
        mRefreshLayout.setEnableFooterFollowWhenLoadFinished(true);
        // Formats the main comment date as year-month-day in the device's default time zone.
        mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // Header views are looked up one by one instead of through @BindView.
        civCommentDetailHphoto = ButterKnife.findById(this, R.id.civ_comment_detail_hphoto);
        tvCommentDetailUsername = ButterKnife.findById(this, R.id.tv_comment_detail_username);
        tvCommentDetailDate = ButterKnife.findById(this, R.id.tv_comment_detail_date);
        tvCommentDetailContent = ButterKnife.findById(this, R.id.tv_comment_detail_content);
        rvCommentPhotos = ButterKnife.findById(this, R.id.rv_comment_photos);
        tvAppendCommentDate = ButterKnife.findById(this, R.id.tv_append_comment_date);
        tvAppendCommentDetailContent = ButterKnife.findById(this, R.id.tv_append_comment_detail_content);
        rvCommentAppendPhotos = ButterKnife.findById(this, R.id.rv_comment_append_photos);
        tvCustomerServiceReply = ButterKnife.findById(this, R.id.tv_customer_service_reply);
        llCustomerServiceReply = ButterKnife.findById(this, R.id.ll_customer_service_reply);
        tvDetailGoodsType = ButterKnife.findById(this, R.id.tv_detail_goods_type);
        ivCommentDetailGoodphoto = ButterKnife.findById(this, R.id.iv_comment_detail_goodphoto);
        ivCommentDetailGoodcontent = ButterKnife.findById(this, R.id.iv_comment_detail_goodcontent);
        ivCommentDetailGoodprice = ButterKnife.findById(this, R.id.iv_comment_detail_goodprice);
        tvDetailCommentCount = ButterKnife.findById(this, R.id.tv_detail_comment_count);
        rl_comment_detail_good = ButterKnife.findById(this, R.id.rl_comment_detail_good);
        // The adapter starts with this empty list and shows the empty-state layout until replies
        // arrive.
        replyList = new ArrayList<>();
        commentDetailAdapter = new CommentDetailAdapter(R.layout.item_comment_detail, replyList, this);
        rvCommentDetail.setLayoutManager(new LinearLayoutManager(this));
        rvCommentDetail.setAdapter(commentDetailAdapter);
        commentDetailAdapter.bindToRecyclerView(rvCommentDetail);
        commentDetailAdapter.setEmptyView(R.layout.layout_comment_detail_empty);
        commentDetailAdapter.addData(replyList);
        // Corner radius 10 with margin 0 for the rounded corners transformation.
        mOptions = RequestOptions.bitmapTransform(new MultiTransformation<>(new RoundedCornersTransformation(10, 0)))
                .skipMemoryCache(true)
                .format(DecodeFormat.PREFER_RGB_565)
                .placeholder(R.drawable.songbei_pic_default)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // The header must be filled before the first request, because getReplyList reads the
        // comment id from this object.
        mCommentDetail = (AllCommentListBean) getIntent().getSerializableExtra("data");
        if (mCommentDetail != null) {
            setHeadData();
            getReplyList();
        }

    }

    private void setHeadData() {
        // The comment date goes through the Date constructor and the year-month-day format, and is
        // then placed with the browse and like counts into the string resource's placeholders.
        String date = mSimpleDateFormat.format(new Date(mCommentDetail.getCommentDate()));
        String commentDate = String.format(getString(R.string.comment_detail_date), date, mCommentDetail.getBrowseCount() + "", mCommentDetail.getPraseCount() + "");
        List<ImageVideoBean> commentImages = new ArrayList<>();
        // Each image name from splitString becomes a type 0 item with the image host prefix and an
        // empty cover; two names give two photo items.
        for (String s : StringUtil.splitString(mCommentDetail.getCommentImages())) {
            commentImages.add(new ImageVideoBean(0, "http://image.shop.example/consumer/" + s, ""));
        }
        // A video is added last as a type 1 item with its cover image, so the grid shows photos
        // first and at most one video after them.
        if (!StringUtil.isEmpty(mCommentDetail.getCommentVideos())) {
            commentImages.add(new ImageVideoBean(1, "http://image.shop.example/consumer/" + mCommentDetail.getCommentVideos(), "http://image.shop.example/consumer/" + mCommentDetail.getCommentVideoImg()));
        }
        List<ImageVideoBean> appendCommentImages = new ArrayList<>();
        // The appended comment's media is built the same way; its video cover comes from
        // getReplyVideoImg.
        for (String s : StringUtil.splitString(mCommentDetail.getAppendCommentImages())) {
            appendCommentImages.add(new ImageVideoBean(0, "http://image.shop.example/consumer/" + s, ""));
        }
        if (!StringUtil.isEmpty(mCommentDetail.getAppendCommentVideos())) {
            appendCommentImages.add(new ImageVideoBean(1, "http://image.shop.example/consumer/" + mCommentDetail.getAppendCommentVideos(), "http://image.shop.example/consumer/" + mCommentDetail.getReplyVideoImg()));
        }
        // The avatar path is passed through otherToString before the host prefix is added, then
        // loaded with the shared rounded options.
        Glide.with(this)
                .load("http://image.shop.example/consumer/" + StringUtil.otherToString(mCommentDetail.getUserAvatar()))
                .apply(mOptions).into(civCommentDetailHphoto);
        tvCommentDetailUsername.setText(mCommentDetail.getUserName());
        tvCommentDetailDate.setText(commentDate);
        tvCommentDetailContent.setText(mCommentDetail.getCommentContent());
        // The text view is hidden when the comment has no text, so an image-only comment leaves no
        // blank line.
        tvCommentDetailContent.setVisibility(StringUtil.isEmpty(mCommentDetail.getCommentContent()) ? View.GONE : View.VISIBLE);
        // One item gives one column and two items give two; zero or three or more give three. For
        // example, five items lay out as 3 columns in 2 rows.
        int spanCount = commentImages.size() == 1 ? 1 : commentImages.size() == 2 ? 2 : 3;
        int spanCountAppend = appendCommentImages.size() == 1 ? 1 : appendCommentImages.size() == 2 ? 2 : 3;
        //图片九宫格
        CommentGridPhotosAdapter commentGridPhotosAdapter = new CommentGridPhotosAdapter(R.layout.item_comment_grid_photos, new ArrayList<>(), this);
        rvCommentPhotos.setLayoutManager(new GridLayoutManager(this, spanCount));
        rvCommentPhotos.setAdapter(commentGridPhotosAdapter);
        // Spacing 6 uses the same span count as the layout manager, so the gaps line up with the
        // columns.
        rvCommentPhotos.addItemDecoration(new SpacesItemDecoration(6, spanCount));
        commentGridPhotosAdapter.addData(commentImages);
        // An empty grid is hidden entirely.
        rvCommentPhotos.setVisibility(commentImages.size() < 1 ? View.GONE : View.VISIBLE);
        // Tapping a grid cell opens the image and video viewer with the adapter's whole list and
        // the tapped position, so the viewer can page through every item.
        commentGridPhotosAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(CommentDetailActivity.this, ImageAndVideoViewActivity.class);
                intent.putExtra("list", (Serializable) adapter.getData());
                intent.putExtra("position", position);
                startActivity(intent);
            }
        });
        CommentGridPhotosAdapter commentAppendAdapter = new CommentGridPhotosAdapter(R.layout.item_comment_grid_photos, new ArrayList<>(), this);
        rvCommentAppendPhotos.setLayoutManager(new GridLayoutManager(this, spanCountAppend));
        rvCommentAppendPhotos.setAdapter(commentAppendAdapter);
        rvCommentAppendPhotos.addItemDecoration(new SpacesItemDecoration(6, spanCountAppend));
        // The appended grid follows the same span, spacing, visibility and click rules as the main
        // grid.
        commentAppendAdapter.addData(appendCommentImages);
        rvCommentAppendPhotos.setVisibility(appendCommentImages.size() < 1 ? View.GONE : View.VISIBLE);
        commentAppendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(CommentDetailActivity.this, ImageAndVideoViewActivity.class);
                intent.putExtra("list", (Serializable) adapter.getData());
                intent.putExtra("position", position);
                startActivity(intent);
            }
        });
        // The appended date line appears only when isAppendComment is 1, but the appended text
        // below is shown or hidden by whether it is empty, whatever that flag holds.
        if (mCommentDetail.getIsAppendComment() == 1) {
            tvAppendCommentDate.setVisibility(View.VISIBLE);
            tvAppendCommentDate.setText(String.format(getString(R.string.append_comment_date), mCommentDetail.getAppendCommentDate() + ""));
            tvAppendCommentDetailContent.setText(StringUtil.otherToString(mCommentDetail.getAppendCommentContent()));
        } else {
            tvAppendCommentDate.setVisibility(View.GONE);
        }
        tvAppendCommentDetailContent.setVisibility(StringUtil.isEmpty(mCommentDetail.getAppendCommentContent()) ? View.GONE : View.VISIBLE);
        //是否有客服回复
        if (!StringUtil.isEmpty(mCommentDetail.getCustomerServiceReply())) {
            llCustomerServiceReply.setVisibility(View.VISIBLE);
            tvCustomerServiceReply.setText(mCommentDetail.getCustomerServiceReply());
        } else {
            llCustomerServiceReply.setVisibility(View.GONE);
        }
        tvDetailGoodsType.setText(mCommentDetail.getCommentSku());
        Glide.with(this)
                .load("http://image.shop.example/consumer/" + StringUtil.otherToString(mCommentDetail.getGoodsPhotoUrl()))
                .apply(mOptions).into(ivCommentDetailGoodphoto);
        ivCommentDetailGoodcontent.setText(mCommentDetail.getGoodsName());
        // Price type 1 means a points price, so the value is cast to int and truncated; for
        // example 120.9 shows as "120积分". Any other type shows the yuan sign with the price
        // unchanged.
        if (mCommentDetail.getPriceType() == 1) {
            //积分
            ivCommentDetailGoodprice.setText(StringUtil.otherToString((int) mCommentDetail.getGoodsPrice()) + "积分");
        } else {
            ivCommentDetailGoodprice.setText("￥" + StringUtil.otherToString(mCommentDetail.getGoodsPrice()));
        }
        // Syncs the bottom like icon with the comment's isLike flag.
        setLikeData();
    }

    private void setLikeData() {
        // The icon's selected state is true only when isLike is 1; any other value clears it.
        if (mCommentDetail.getIsLike() == 1) {
            iv_botton_like.setSelected(true);
        } else {
            iv_botton_like.setSelected(false);
        }
    }

    @Override
    @SuppressLint("NewApi")
    protected void initEvent() {
        // A single listener handles both paging gestures, and both end in getReplyList.
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load more raises the page before the request; onError lowers it again, so a
                // failed page is asked for again next time.
                mUpOrDown = false;
                mPageNumber++;
                getReplyList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh clears the rows and starts again from page 1 with mUpOrDown true.
                mUpOrDown = true;
                replyList.clear();
                mPageNumber = 1;
                getReplyList();
            }
        });
        commentDetailAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a reply targets that reply: the hint names its author, parentId takes
                // its reply id, and the like bar gives way to the input with the keyboard shown.
                etReplyContent.setHint("回复 " + commentDetailAdapter.getItem(position).getUserName());
                replyType = 1;
                parentId = commentDetailAdapter.getItem(position).getReplyId();
                llCommentLike.setVisibility(View.GONE);
                llReply.setVisibility(View.VISIBLE);
                showSoftInputFromWindow(CommentDetailActivity.this, etReplyContent);
            }
        });
        commentDetailAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_comment_detail_like:
                        //点赞
                        if (checkStartActivity()) {
                            // Sends typeId 0 when the reply is liked and 1 when it is not, along
                            // with the row position so the callback can update that bean.
                            CommentDetailBean bean = commentDetailAdapter.getData().get(position);
                            likeComment(bean.getReplyId(), 2, bean.getIsLike() == 1 ? 0 : 1, position);
                        }
                        break;
                }
            }
        });
        commentDetailAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, final int position) {
                // A new popup is built on each long press around the shared popView.
                EasyPopup mCirclePop = EasyPopup.create()
                        .setContentView(popView)
                        .setFocusAndOutsideEnable(true)
                        .apply();
                TextView tv_pop_reply = popView.findViewById(R.id.tv_pop_reply);
                TextView tv_pop_copy = popView.findViewById(R.id.tv_pop_copy);
                TextView tv_pop_report = popView.findViewById(R.id.tv_pop_report);
                tv_pop_reply.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The reply option only shows a toast and closes the popup.
                        ToastUtils.showShort("回复");
                        mCirclePop.dismiss();
                    }
                });
                tv_pop_copy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Copies the pressed reply's text to the system clipboard under the label
                        // "Label", then confirms with a toast.
                        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        // 将文本内容放到系统剪贴板里。
                        ClipData mClipData = ClipData.newPlainText("Label", commentDetailAdapter.getData().get(position).getReplyConent());
                        cm.setPrimaryClip(mClipData);
                        Toast.makeText(CommentDetailActivity.this, "复制成功", Toast.LENGTH_SHORT).show();
                        mCirclePop.dismiss();
                    }
                });
                tv_pop_report.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The report option only shows a toast and closes the popup.
                        ToastUtils.showShort("举报成功");
                        mCirclePop.dismiss();
                    }
                });
                // The popup is placed relative to the pressed row, using the gravity and offsets
                // given here.
                mCirclePop.showAtAnchorView(view, 4, 0, 0, -30);
                return false;
            }
        });
        sv_comment_detail_scroll.setScrollViewListener(new ObservableScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
                // Scrolling closes the reply input only when rl_bottom is not shifted, which means
                // the keyboard is already hidden; while the keyboard is up, scrolling leaves the
                // input open.
                if (llReply.getVisibility() == View.VISIBLE && rl_bottom.getScrollY() == 0) {
                    llCommentLike.setVisibility(View.VISIBLE);
                    llReply.setVisibility(View.GONE);
                }
            }
        });
        // 软键盘弹出时把底部输入栏上移键盘高度
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                // Scrolls the bottom bar's content up by the keyboard height so the input sits
                // above the keyboard, and dims the background behind it.
                rl_bottom.scrollTo(0, height);
                rl_bottom.setBackgroundResource(R.color.color_7f000000);
            }

            @Override
            public void keyBoardHide(int height) {
                // Scrolls the bar back to rest and clears the dim background.
                rl_bottom.scrollTo(0, 0);
                rl_bottom.setBackgroundResource(R.color.transparent);
            }
        });
        rl_comment_detail_good.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the goods card opens the product page for this comment's goods id.
                startActivity(new Intent(CommentDetailActivity.this, CommodityDetailActivity.class)
                        .putExtra("goodId", mCommentDetail.getGoodsId()));
            }
        });
    }

    private void getReplyList() {
        // GET request for one page: start is mPageNumber, pageSize is 10, and the comment id and
        // the viewer's "ui" id are included.
        OkGo.<JSONObject>get(UrlUtil.getCommentReply())
                .tag(this)
                .params("start", mPageNumber)
                .params("pageSize", pageSize)
                .params("commentId", mCommentDetail.getCommentId())
                .params("seeUserId", PreferencesUtil.getString("ui", true))
                .execute(new JsonObjectCallback(this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        // The spinner is finished as a success whenever the HTTP call succeeds,
                        // even if the body's code is not 200.
                        setRefreshOrLoadmoreState(mUpOrDown, true);
                        JSONObject jsonObject = response.body();
                        Logger.d(jsonObject);
                        // Only code 200 is handled as data; its "data" string is parsed again into
                        // an object that holds nextPage, totalCount and result.
                        if (jsonObject.containsKey("code") && jsonObject.getInteger("code") == 200) {
                            jsonObject = JSON.parseObject(jsonObject.getString("data"));
                            // The nextPage flag from the server decides whether load more stays
                            // enabled after this page.
                            mRefreshLayout.setEnableLoadMore(jsonObject.getBoolean("nextPage"));
                            String totalCount = String.format(getString(R.string.detail_comment_count), jsonObject.getInteger("totalCount") + "");
                            tvDetailCommentCount.setText(totalCount);
                            if (jsonObject.containsKey("result")) {
                                // Result rows are appended after the current data, so a load from
                                // page 1 relies on the list having been cleared beforehand.
                                JSONArray jsonArray = JSON.parseArray(jsonObject.getString("result"));
                                List<CommentDetailBean> list = jsonArray.toJavaList(CommentDetailBean.class);
                                commentDetailAdapter.addData(list);
                            }
                            commentDetailAdapter.notifyDataSetChanged();
                        } else {
                            // Any other code shows the server message in a dialog.
                            new TipDialog(CommentDetailActivity.this, jsonObject.getString("message")).show();
                        }
                        jsonObject.clear();
                    }

                    @Override
                    public void onError(Response<JSONObject> response) {
                        // On failure the spinner is finished as failed. A failed load more rolls
                        // the page back, so page 3 failing returns the counter to 2 and the next
                        // load more asks for 3 again.
                        setRefreshOrLoadmoreState(mUpOrDown, false);
                        if (!mUpOrDown && mPageNumber > 1) {
                            mPageNumber--;
                        }
                        super.onError(response);
                    }
                });
    }

    private void publishCommentReply() {
        // Stops with a prompt when StringUtil reports the input text as empty.
        if (StringUtil.isEmpty(etReplyContent.getText().toString())) {
            ToastUtil.showShort("请输入内容");
            return;
        }
        // Opens the login screen when no "ui" id is stored.
        if (StringUtil.isEmpty(PreferencesUtil.getString("ui", true))) {
            startActivity(NewLoginActivity.class);
        }
        // POST with the comment id, the current parentId, the typed text, the user's "ui" id and
        // isAppendComment 0.
        OkGo.<JSONObject>post(UrlUtil.replyOrderComment())
                .tag(this)
                .params("commentId", mCommentDetail.getCommentId())
                //回复评论的ID
                .params("parentId", parentId)
                //回复内容
                .params("replyConent", etReplyContent.getText().toString())
                //回复用户ID
                .params("replyUserId", PreferencesUtil.getString("ui", true))
                //0 不是追加评论
                .params("isAppendComment", 0)
                .execute(new JsonObjectCallback(this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject jsonObject = response.body();
                        Logger.d(jsonObject);
                        // On code 200 the input is reset to target the main comment, the keyboard
                        // is hidden and the like bar comes back; the replies are then reloaded
                        // from page 1 so the new reply appears.
                        if (jsonObject.getInteger("code") == 200) {
                            ToastUtil.showShort("发送成功");
                            etReplyContent.setHint("回复 楼主");
                            etReplyContent.setText("");
                            replyType = 0;
                            llCommentLike.setVisibility(View.VISIBLE);
                            llReply.setVisibility(View.GONE);
                            imm.hideSoftInputFromWindow(etReplyContent.getWindowToken(), 0);
                            mPageNumber = 1;
                            mUpOrDown = true;
                            replyList.clear();
                            getReplyList();
                        } else {
                            // Any other code shows the server message as a toast.
                            ToastUtil.showShort(jsonObject.getString("message"));
                        }
                        jsonObject.clear();
                    }
                });
    }

    /**
     * 点赞
     */
    private void likeComment(String id, int modeId, int typeId, int position) {
        // For a reply (modeId 2), the bean at this position is taken now, before the request is
        // sent; the main comment needs none.
        final CommentDetailBean likedBean = modeId == 2 ? commentDetailAdapter.getData().get(position) : null;
        // POST with the target id, mode, like or cancel type, and the user's "ui" id.
        OkGo.<JSONObject>post(UrlUtil.setLikeComment())
                .tag(this)
                .params("id", id)
                //modeId 1：晒货点赞 2：评论点赞
                .params("modeId", modeId)
                //typeId 0：取消点赞 1：点赞
                .params("typeId", typeId)
                .params("userId", PreferencesUtil.getString("ui", true))
                .execute(new JsonObjectCallback(this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject jsonObject = response.body();
                        Logger.d(jsonObject);
                        if (jsonObject.containsKey("code") && jsonObject.getInteger("code") == 200) {
                            ToastUtil.showShort("操作成功");
                            // For the main comment, the local isLike flag is flipped, the new
                            // value is posted on the event bus with the event code given here, and
                            // the bottom icon is redrawn.
                            if (modeId == 1) {
                                mCommentDetail.setIsLike(mCommentDetail.getIsLike() == 1 ? 0 : 1);
                                EventBusUtil.post(new MessageEvent<>(1123334, mCommentDetail.getIsLike()));
                                setLikeData();
                            } else {
                                // For a reply, the flag and count change locally to match the
                                // toggle. For example, a count of 5 becomes 6 on like and 4 on
                                // cancel. Only that row is redrawn. The reply is taken when the
                                // request is sent, so a reload in between cannot change another row.
                                likedBean.setIsLike(likedBean.getIsLike() == 1 ? 0 : 1);
                                if (likedBean.getIsLike() == 1) {
                                    likedBean.setPraseCount(likedBean.getPraseCount() + 1);
                                } else {
                                    likedBean.setPraseCount(likedBean.getPraseCount() - 1);
                                }
                                // The row is looked up again by identity; if the reply is no
                                // longer in the list, no row is redrawn.
                                int index = commentDetailAdapter.getData().indexOf(likedBean);
                                if (index >= 0) {
                                    commentDetailAdapter.notifyItemChanged(index);
                                }
                            }
                        } else {
                            ToastUtil.showShort(jsonObject.getString("message"));
                        }
                        jsonObject.clear();
                    }
                });
    }

    private void setRefreshOrLoadmoreState(boolean upOrDown, boolean successOrFailure) {
        // True finishes the refresh spinner and false finishes the load-more footer, in each case
        // passing the success flag.
        if (upOrDown) {
            mRefreshLayout.finishRefresh(successOrFailure);
        } else {
            mRefreshLayout.finishLoadMore(successOrFailure);
        }
    }

    /**
     * One click handler for the header and bottom bar views listed here, dispatched by view id.
     */
    @OnClick({R.id.iv_activity_actionbar_left, R.id.iv_activity_actionbar_right, R.id.ll_botton_comment, R.id.ll_botton_like, R.id.tv_emoji, R.id.tv_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_activity_actionbar_left:
                finish();
                break;
            case R.id.iv_activity_actionbar_right:
                //购物车
                if (checkStartActivity()) {
                    // The cart opens only for a logged-in user.
                    startActivity(ShopCartActivity.class);
                }
                break;
            case R.id.tv_send:
                //发送回复
                if (checkStartActivity()) {
                    publishCommentReply();
                }
                break;
            case R.id.ll_botton_comment:
                if (checkStartActivity()) {
                    // The bottom comment button targets the main comment: the hint is reset,
                    // parentId is emptied and replyType is 0.
                    etReplyContent.setHint("回复 楼主");
                    replyType = 0;
                    parentId = "";
                    llCommentLike.setVisibility(View.GONE);
                    llReply.setVisibility(View.VISIBLE);
                    showSoftInputFromWindow(this, etReplyContent);
                }
                break;
            case R.id.ll_botton_like:
                //点赞
                if (checkStartActivity()) {
                    // The main comment is liked with modeId 1, so the position argument 0 is not
                    // used for a row.
                    likeComment(mCommentDetail.getCommentId(), 1, mCommentDetail.getIsLike() == 1 ? 0 : 1, 0);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 获取焦点的显示软键盘
     */
    public void showSoftInputFromWindow(Activity activity, EditText editText) {
        // The field is made focusable and given focus before the keyboard call, so the keyboard
        // attaches to this input.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        // toggleSoftInput flips the keyboard state, so it shows the keyboard only when it is
        // hidden at the time of the call.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }


    private boolean checkStartActivity() {
        // Returns true when a "ui" id is stored; otherwise it opens the login screen and returns
        // false, and callers then skip their action.
        if (StringUtil.isEmpty(PreferencesUtil.getString("ui", true))) {
            startActivity(NewLoginActivity.class);
            return false;
        }
        return true;
    }
}
