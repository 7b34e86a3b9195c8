/*
 * Shows a dialog listing the replies to one comment, fetched page by page from the server, and
 * lets the user like replies and post a new reply. onCreate wires the views, the pull-to-refresh
 * and load-more listeners and the item clicks, then loads page 1. mPageNumber and mUpOrDown are
 * shared by the refresh listener, getReplyList and publishCommentReply. mUpOrDown tells the
 * network callback whether to finish a refresh or a load-more, and a failed load-more rolls the
 * page back. Tapping a reply sets parentId so the next send targets that reply, and a successful
 * send resets it and reloads from page 1.
 */
package com.telrovex.songbeishop.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.adapter.CommentDetailAdapter;
import com.telrovex.songbeishop.entity.CommentDetailBean;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.ui.activity.NewLoginActivity;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.util.StringUtil;
import com.telrovex.songbeishop.util.ToastUtil;
import com.telrovex.songbeishop.util.UrlUtil;

import java.util.ArrayList;
import java.util.List;

public class AlbumCommentDialog extends Dialog {

    private RelativeLayout rl_bottom;
    private RecyclerView rvAlbumComment;
    private SmartRefreshLayout mRefreshLayout;
    private TextView tvDetailCommentCount;
    /**
     * Set to 1 when a reply is tapped and back to 0 after a successful send.
     */
    private int replyType;
    private InputMethodManager imm;
    private CommentDetailAdapter commentDetailAdapter;
    private List<CommentDetailBean> replyList;
    private EditText et_reply_content;
    private TextView tv_emoji, tv_send;
    private RelativeLayout rl_all;
    /**
     * True while the pending load is a refresh and false for a load-more; the network callbacks
     * read it to finish the right indicator.
     */
    private boolean mUpOrDown;
    /**
     * The 1-based page number sent as the start parameter. It is incremented before each load-more
     * and stepped back if that load fails.
     */
    private int mPageNumber = 1;
    /**
     * The number of replies requested per page.
     */
    private int pageSize = 10;
    /**
     * Server id of the comment whose replies are shown, sent with every fetch and every reply.
     */
    private String mCommentId;
    private Context mContext;
    /**
     * Used for the input method service and for starting the login screen.
     */
    private Activity mActivity;
    /**
     * Empty means the next reply goes to the comment itself; otherwise it holds the id of the
     * tapped reply.
     */
    String parentId = "";

    /**
     * themeResId goes straight to Dialog. The context is kept for resources and requests, and the
     * activity for the keyboard and navigation.
     */
    public AlbumCommentDialog(Context context, Activity activity, String commentId, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
        this.mActivity = activity;
        this.mCommentId = commentId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are looked up on the window's decor view rather than on a separately inflated
        // layout.
        View inflate = getWindow().getDecorView();

        setCanceledOnTouchOutside(true);  //设置点击外层关闭

        rl_bottom = inflate.findViewById(R.id.rl_bottom);
        rvAlbumComment = inflate.findViewById(R.id.rv_album_comment);
        mRefreshLayout = inflate.findViewById(R.id.refreshLayout);
        tvDetailCommentCount = inflate.findViewById(R.id.tv_detail_comment_count);
        et_reply_content = inflate.findViewById(R.id.et_reply_content);
        tv_emoji = inflate.findViewById(R.id.tv_emoji);
        tv_send = inflate.findViewById(R.id.tv_send);
        rl_all = inflate.findViewById(R.id.rl_all);

        // replyList is handed to the adapter, and a refresh clears it before page 1 is fetched
        // again.
        replyList = new ArrayList<>();
        commentDetailAdapter = new CommentDetailAdapter(R.layout.item_comment_detail, replyList, mContext);
        rvAlbumComment.setLayoutManager(new LinearLayoutManager(mContext));
        rvAlbumComment.setAdapter(commentDetailAdapter);
        // Binding has to come before setEmptyView, which inflates the empty layout into the bound
        // RecyclerView.
        commentDetailAdapter.bindToRecyclerView(rvAlbumComment);
        commentDetailAdapter.setEmptyView(R.layout.layout_comment_detail_empty);

        imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);

        tv_emoji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        tv_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                publishCommentReply();
            }
        });
        rl_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more keeps the existing items and asks for the next page; if the request
                // fails, onError steps mPageNumber back.
                mUpOrDown = false;
                mPageNumber++;
                getReplyList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mUpOrDown = true;
                // Refresh empties the list and restarts at page 1, so the fetched page is not
                // appended to stale items.
                replyList.clear();
                mPageNumber = 1;
                getReplyList();
            }
        });
        // On this first load mUpOrDown is still false, so finishing the request calls
        // finishLoadMore rather than finishRefresh.
        getReplyList();
        commentDetailAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a reply retargets the next send at that reply: the hint names its author
                // and parentId takes its reply id.
                et_reply_content.setHint("回复 " + commentDetailAdapter.getItem(position).getUserName());
                replyType = 1;
                parentId = commentDetailAdapter.getItem(position).getReplyId();
                showSoftInputFromWindow(mActivity, et_reply_content);
            }
        });

        commentDetailAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_comment_detail_like:
                        CommentDetailBean commentDetailBean = commentDetailAdapter.getData().get(position);
                        // typeId is the opposite of the current isLike, so a liked reply (1) sends
                        // 0 to unlike and an unliked one sends 1. Mode 2 marks the target as a
                        // comment.
                        likeComment(commentDetailBean.getReplyId(), 2, commentDetailBean.getIsLike() == 1 ? 0 : 1, position);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Returns the system navigation bar height in pixels when the framework declares the
     * config_showNavigationBar resource, and 0 otherwise.
     */
    private int getBottomBarHeight(Context context) {
        int barHeight = 0;
        int hasNavigationBar = context.getResources().getIdentifier("config_showNavigationBar", "bool", "android");
        if (hasNavigationBar != 0) {
            int resourceId = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
            barHeight = context.getResources().getDimensionPixelSize(resourceId);
        }
        return barHeight;
    }

    /***
     * 获取评论
     */
    private void getReplyList() {
        // Fetches one page of replies and appends the results to the adapter, so a caller that
        // wants a fresh list clears replyList and resets mPageNumber first.
        OkGo.<JSONObject>get(UrlUtil.getCommentReply())
                .tag(this)
                .params("start", mPageNumber)
                .params("pageSize", pageSize)
                .params("commentId", mCommentId)
                .params("seeUserId", PreferencesUtil.getString("ui", true))
                .execute(new JsonObjectCallback(mContext) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        // The indicator is finished as a success before the body is checked, so a
                        // non-200 code still ends the spinner as successful.
                        setRefreshOrLoadmoreState(mUpOrDown, true);
                        JSONObject jsonObject = response.body();

                        Logger.d(jsonObject);

                        if (jsonObject.containsKey("code") && jsonObject.getInteger("code") == 200) {

                            JSONObject json = JSON.parseObject(jsonObject.getString("data"));
                            // Load-more stays enabled only while the server reports a next page,
                            // which stops the listener from asking past the last page.
                            mRefreshLayout.setEnableLoadMore(json.getBoolean("nextPage"));
                            // totalCount is turned into text and formatted into the
                            // detail_comment_count string resource.
                            String totalCount = String.format(mContext.getString(R.string.detail_comment_count), json.getInteger("totalCount") + "");
                            tvDetailCommentCount.setText(totalCount);
                            if (json.containsKey("result")) {
                                JSONArray result = JSON.parseArray(json.getString("result"));
                                // Each element of result is mapped to a CommentDetailBean and
                                // appended after the existing items.
                                List<CommentDetailBean> commentDetailBeans = result.toJavaList(CommentDetailBean.class);
                                commentDetailAdapter.addData(commentDetailBeans);
                            }
                            commentDetailAdapter.notifyDataSetChanged();
                        } else {
                            ToastUtil.showShort(jsonObject.getString("message"));
                        }
                        jsonObject.clear();
                    }

                    @Override
                    public void onError(Response<JSONObject> response) {
                        setRefreshOrLoadmoreState(mUpOrDown, false);
                        // Only a failed load-more moves the page back. For example, a failed
                        // request for page 3 leaves mPageNumber at 2, so the next load-more asks
                        // for page 3 again. A failed refresh stays at page 1.
                        if (!mUpOrDown && mPageNumber > 1) {
                            mPageNumber--;
                        }
                        // Local paging state is restored before the superclass's error handling
                        // runs.
                        super.onError(response);
                    }
                });
    }

    /**
     * 点赞与取消赞
     *
     * @param id          评论ID
     * @param modeId      2：评论
     * @param typeId      0：取消点赞 1：点赞;
     * @param datePosition 点赞点击的位置
     */
    private void likeComment(String id, int modeId, int typeId, int datePosition) {
        final CommentDetailBean likedBean = commentDetailAdapter.getData().get(datePosition);
        OkGo.<JSONObject>post(UrlUtil.setLikeComment())
                .tag(this)
                .params("id", id)
                .params("modeId", modeId)
                .params("typeId", typeId)
                .params("userId", PreferencesUtil.getString("ui", true))
                .execute(new JsonObjectCallback(mContext) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject jsonObject = response.body();

                        Logger.d(jsonObject);

                        if (jsonObject.containsKey("code") && jsonObject.getInteger("code") == 200) {
                            // The item is taken when the request is sent, so a reload in between
                            // cannot change a different item.
                            CommentDetailBean commentDetailBean = likedBean;
                            // The like is toggled locally only after the server confirms it. For
                            // example, isLike 0 with 5 likes becomes isLike 1 with 6 likes.
                            commentDetailBean.setIsLike(commentDetailBean.getIsLike() == 1 ? 0 : 1);

                            if (commentDetailBean.getIsLike() == 1) {
                                commentDetailBean
                                        .setPraseCount(commentDetailBean.getPraseCount() + 1);
                            } else {
                                commentDetailBean
                                        .setPraseCount(commentDetailBean.getPraseCount() - 1);
                            }
                            // A refresh may have moved or removed the bean, so its current
                            // position is found with indexOf, and -1 skips the redraw.
                            int index = commentDetailAdapter.getData().indexOf(commentDetailBean);
                            if (index >= 0) {
                                commentDetailAdapter.notifyItemChanged(index);
                            }

                        } else {
                            ToastUtil.showShort(jsonObject.getString("message"));
                        }

                        jsonObject.clear();
                    }
                });
    }

    /**
     * 发送评论
     */
    private void publishCommentReply() {
        // When StringUtil.isEmpty reports the text as empty, only a toast is shown and nothing is
        // sent.
        if (StringUtil.isEmpty(et_reply_content.getText().toString())) {
            ToastUtil.showShort("请输入内容");
        } else {
            if (StringUtil.isEmpty(PreferencesUtil.getString("ui", true))) {
                mActivity.startActivity(new Intent(mActivity, NewLoginActivity.class));
            }
            // An empty parentId posts a reply to the comment; otherwise the post answers the
            // tapped reply. isAppendComment is always 0 here.
            OkGo.<JSONObject>post(UrlUtil.replyOrderComment())
                    .tag(this)
                    .params("commentId", mCommentId)
                    .params("parentId", parentId)
                    .params("replyConent", et_reply_content.getText().toString())
                    .params("replyUserId", PreferencesUtil.getString("ui", true))
                    .params("isAppendComment", 0)
                    .execute(new JsonObjectCallback(mContext) {
                        @Override
                        public void onSuccess(Response<JSONObject> response) {
                            JSONObject jsonObject = response.body();
                            Logger.d(jsonObject);
                            if (jsonObject.getInteger("code") == 200) {
                                ToastUtil.showShort("发送成功");
                                // On success the reply target goes back to the comment itself and
                                // the input is cleared, so the next send is top-level again.
                                et_reply_content.setHint("回复 楼主");
                                parentId = "";
                                et_reply_content.setText("");
                                replyType = 0;
                                //隐藏输入法
                                imm.hideSoftInputFromWindow(et_reply_content.getWindowToken(), 0);
                                // The list reloads from page 1 as a refresh so the new reply
                                // appears, and mUpOrDown true makes the callback finish the
                                // refresh indicator.
                                mPageNumber = 1;
                                mUpOrDown = true;
                                replyList.clear();
                                getReplyList();
                            } else {
                                ToastUtil.showShort(jsonObject.getString("message"));
                            }

                            jsonObject.clear();
                        }
                    });
        }
    }

    /**
     * 设置刷新的状态
     * true 刷新数据 false 加载更多
     */
    private void setRefreshOrLoadmoreState(boolean upOrDown, boolean successOrFailure) {
        if (upOrDown) {
            // successOrFailure becomes the finish result that the layout shows.
            mRefreshLayout.finishRefresh(successOrFailure);
        } else {
            mRefreshLayout.finishLoadMore(successOrFailure);
        }
    }

    public void scrollBottomShow(int h) {
        // Scrolls the content of rl_bottom so that the point (0, h) is at its top-left, which
        // shifts it up by h pixels when h is positive.
        rl_bottom.scrollTo(0, h);
    }

    public void scrollBottomHide(int h) {
        // Returns the content of rl_bottom to its unscrolled position.
        rl_bottom.scrollTo(0, 0);
    }

    /**
     * 显示键盘
     */
    public void showSoftInputFromWindow(Activity activity, EditText et) {
        // Focus is forced onto the field before toggling the input method. toggleSoftInput shows
        // the keyboard when it is hidden and hides it when it is shown.
        et.setFocusable(true);
        et.setFocusableInTouchMode(true);
        et.requestFocus();
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }
}
