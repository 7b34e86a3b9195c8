/*
 * Shows album entries passed in through the intent as a vertical, page-by-page list, opening at
 * the requested position. Tapping like sends the toggled state to the server; on success it flips
 * the entry's like flag, moves its count by one, redraws that page and posts the new state on the
 * event bus. Tapping reply builds a bottom comment dialog and dims the activity until the dialog
 * closes. The soft-keyboard listener shares mAlbumCommentDialog and isHide with that dialog code,
 * so it forwards each keyboard show or hide to the most recently created dialog. Video playback is
 * released on pause, and back presses go to the video player first.
 */
package com.telrovex.songbeishop.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.orhanobut.logger.Logger;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.adapter.AlbumDetailListAdapter;
import com.telrovex.songbeishop.base.BaseActivity;
import com.telrovex.songbeishop.entity.BuyerAlbumBean;
import com.telrovex.songbeishop.entity.MessageEvent;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.util.EventBusUtil;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.util.SoftKeyBoardListener;
import com.telrovex.songbeishop.util.StatusBarCompat;
import com.telrovex.songbeishop.util.StatusBarUtil;
import com.telrovex.songbeishop.util.UrlUtil;
import com.telrovex.songbeishop.view.AlbumCommentDialog;
import com.telrovex.songbeishop.view.TipDialog;
import com.telrovex.songbeishop.view.recyclerviewpager.RecyclerViewPager;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 相册列表
 */
public class AlbumDetailActivity extends BaseActivity {

    @BindView(R.id.rv_album_detail_list)
    RecyclerViewPager rvAlbumDetailList;
    private AlbumDetailListAdapter albumDetailListAdapter;
    private List<BuyerAlbumBean> list;
    /**
     * Assigned by showCommentDialog on each reply tap; the keyboard callbacks in initEvent call
     * into whatever dialog it holds at that moment.
     */
    AlbumCommentDialog mAlbumCommentDialog;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    /**
     * Records the last keyboard state so that each show and each hide reaches the dialog only
     * once, even if the listener reports the same state again.
     */
    private boolean isHide = true;

    @Override
    protected int initView() {
        return R.layout.activity_album_detail;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        StatusBarCompat.translucentStatusBar(this, false);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        LinearLayoutManager layout = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        // The adapter is created before the intent is read, so it starts with no entries; they are
        // added through addData below.
        albumDetailListAdapter = new AlbumDetailListAdapter(R.layout.layout_album_vpage, list);
        rvAlbumDetailList.setTriggerOffset(0.4f);
        rvAlbumDetailList.setFlingFactor(0.7f);
        rvAlbumDetailList.setLayoutManager(layout);
        rvAlbumDetailList.setSinglePageFling(true);
        rvAlbumDetailList.setAdapter(albumDetailListAdapter);
        rvAlbumDetailList.setHasFixedSize(true);
        rvAlbumDetailList.setLimitSmooth(true);
        Intent intent = getIntent();
        if (intent != null) {
            list = new ArrayList();
            list = (ArrayList) intent.getSerializableExtra("list");
            // With no position extra the pager opens on the first entry.
            int position = intent.getIntExtra("position", 0);
            albumDetailListAdapter.addData(list);
            // Scrolls only after addData, so the target position already exists in the adapter.
            rvAlbumDetailList.scrollToPosition(position);
        }
    }

    @Override
    protected void initEvent() {
        albumDetailListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_like:
                        BuyerAlbumBean buyerAlbumBean = albumDetailListAdapter.getData().get(position);
                        // typeId is the state being requested: an entry with isLike 1 sends 0
                        // (unlike) and any other value sends 1; modeId is always 1 here.
                        likeComment(buyerAlbumBean.getCommentId(), 1,
                                buyerAlbumBean.getIsLike() == 1 ? 0 : 1, position);
                        break;
                    case R.id.tv_album_reply:
                        showCommentDialog(albumDetailListAdapter.getData().get(position).getCommentId());
                        break;
                }
            }
        });
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                // 键盘显示 获取键盘高度
                if (isHide) {
                    isHide = false;
                    mAlbumCommentDialog.scrollBottomShow(height);
                }
            }

            @Override
            public void keyBoardHide(int height) {
                // 键盘隐藏
                if (!isHide) {
                    isHide = true;
                    mAlbumCommentDialog.scrollBottomHide(height);
                }
            }
        });
    }

    /**
     * Returns the navigation bar height in pixels when the platform defines the
     * config_showNavigationBar resource, otherwise 0; it tests only that the resource exists, not
     * its value.
     */
    private int getBottomBarHeight(Context context) {
        int result = 0;
        int rid = context.getResources().getIdentifier("config_showNavigationBar", "bool", "android");
        if (rid != 0) {
            int resourceId = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    private void showCommentDialog(String commentId) {
        // A new dialog is built on every reply tap and replaces the earlier reference.
        mAlbumCommentDialog = new AlbumCommentDialog(this, this, commentId, R.style.BottomSheetEdit);
        mAlbumCommentDialog.setCanceledOnTouchOutside(true);
        View view = LayoutInflater.from(this).inflate(R.layout.layout_album_comment_dialog, null, false);
        AutoUtils.auto(view);
        mAlbumCommentDialog.setContentView(view);
        // The view only has layout params after setContentView attaches it, so reading them has to
        // come after that call.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = android.view.ViewGroup.LayoutParams.MATCH_PARENT;
        view.setLayoutParams(layoutParams);
        Window window = mAlbumCommentDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog_Animation);
        // Keeps the dialog window from resizing for the keyboard; the keyboard listener moves its
        // content instead, through scrollBottomShow and scrollBottomHide.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);

        WindowManager.LayoutParams pl = window.getAttributes();
        pl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        pl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Removes the decor view's default padding so the full-width bottom sheet reaches both
        // screen edges.
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setAttributes(pl);
        // Makes the activity window half transparent while the dialog is open; the dismiss
        // listener below sets it back to 1.
        backgroundAlpha(this, 0.5f);
        mAlbumCommentDialog.show();
        mAlbumCommentDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {// 使dialog退出的时候背景恢复不透明
            @Override
            public void onDismiss(DialogInterface dialog) {
                backgroundAlpha(AlbumDetailActivity.this, 1f);
            }
        });
    }

    /**
     * 背景半透明
     */
    public void backgroundAlpha(Activity context, float bgAlpha) {
        // lp.alpha sets the opacity of the whole activity window; the dim flag is added on each
        // call and is never cleared here.
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(lp);
    }


    @OnClick(R.id.iv_close)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
        }
    }

    private void likeComment(String id, int modeId, int typeId, int datePosition) {
        OkGo.<JSONObject>post(UrlUtil.setLikeComment())
                .tag(this)
                .params("id", id)
                .params("modeId", modeId)
                .params("typeId", typeId)
                .params("userId", PreferencesUtil.getString("ui", true))
                .execute(new JsonObjectCallback(this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject jsonObject = response.body();
                        Logger.d(jsonObject);
                        // Success requires a code key equal to 200; any other reply shows the
                        // server's message and leaves the entry unchanged.
                        if (jsonObject.containsKey("code") && jsonObject.getInteger("code") == 200) {
                            BuyerAlbumBean buyerAlbumBean = albumDetailListAdapter.getData().get(datePosition);
                            // Updates the local copy to match what was sent: for example, isLike 0
                            // with count 5 becomes isLike 1 with count 6, and the reverse takes
                            // the count back to 5.
                            buyerAlbumBean.setIsLike(buyerAlbumBean.getIsLike() == 1 ? 0 : 1);
                            if (buyerAlbumBean.getIsLike() == 1) {
                                buyerAlbumBean.setPraseCount(buyerAlbumBean.getPraseCount() + 1);
                            } else {
                                buyerAlbumBean.setPraseCount(buyerAlbumBean.getPraseCount() - 1);
                            }
                            // datePosition is the adapter position captured at tap time, so only
                            // that page is redrawn.
                            albumDetailListAdapter.notifyItemChanged(datePosition);
                            // Posts the entry's new like state through EventBusUtil under this
                            // numeric event code.
                            EventBusUtil.post(new MessageEvent<>(1123335, buyerAlbumBean.getIsLike()));
                        } else {
                            new TipDialog(AlbumDetailActivity.this, jsonObject.getString("message")).show();
                        }
                        // The parsed body is emptied once the result has been applied.
                        jsonObject.clear();
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // Jzvd.backPress returns true when the player handles the press itself, for example when
        // leaving full screen; only otherwise does the activity close.
        if (!Jzvd.backPress()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops and releases every video player whenever the screen loses focus.
        Jzvd.releaseAllVideos();
    }

    @Override
    protected void onDestroy() {
        // Drops the adapter, list and dialog references before the base class tears down the
        // activity.
        albumDetailListAdapter = null;
        list = null;
        mAlbumCommentDialog = null;
        super.onDestroy();
    }
}
