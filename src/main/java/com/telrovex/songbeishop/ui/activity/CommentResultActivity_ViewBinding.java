/*
 * Binds CommentResultActivity's view fields to layout views by id and sends clicks on the back
 * icon, the return-home text and the see-comments text to its onViewClicked. All lookups are
 * required, so a missing id or a wrong view type fails while this object is constructed. The three
 * clickable views are kept here so unbind can detach their listeners; unbind then nulls every
 * bound field and may run only once.
 */
package com.telrovex.songbeishop.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telrovex.songbeishop.R;

public class CommentResultActivity_ViewBinding implements Unbinder {
  private CommentResultActivity target;

  private View ivActivityActionbarLeftView;

  private View tvReturnMainView;

  private View tvSeeCpmmentView;

  @UiThread
  public CommentResultActivity_ViewBinding(CommentResultActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommentResultActivity_ViewBinding(final CommentResultActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if the id is absent or the view has another type; the
    // quoted text names the field in that error.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.rvGoodsList = Utils.findRequiredViewAsType(source, R.id.rv_goods_list, "field 'rvGoodsList'", RecyclerView.class);
    // Clickable views are found first as plain views, so the same instance can be cast into the
    // field, kept for unbind and given the click listener.
    view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "field 'ivActivityActionbarLeft' and method 'onViewClicked'");
    target.ivActivityActionbarLeft = Utils.castView(view, R.id.iv_activity_actionbar_left, "field 'ivActivityActionbarLeft'", ImageView.class);
    ivActivityActionbarLeftView = view;
    // The debouncing listener ignores a click that follows the previous one too closely, so one
    // fast double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCommentPublishSuccess = Utils.findRequiredViewAsType(source, R.id.tv_comment_publish_success, "field 'tvCommentPublishSuccess'", TextView.class);
    target.tvCommentPublishSuccessHint = Utils.findRequiredViewAsType(source, R.id.tv_comment_publish_success_hint, "field 'tvCommentPublishSuccessHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_return_main, "field 'tvReturnMain' and method 'onViewClicked'");
    target.tvReturnMain = Utils.castView(view, R.id.tv_return_main, "field 'tvReturnMain'", TextView.class);
    tvReturnMainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_see_cpmment, "field 'tvSeeCpmment' and method 'onViewClicked'");
    target.tvSeeCpmment = Utils.castView(view, R.id.tv_see_cpmment, "field 'tvSeeCpmment'", TextView.class);
    tvSeeCpmmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlCommentPublishSuccess = Utils.findRequiredViewAsType(source, R.id.rl_comment_publish_success, "field 'rlCommentPublishSuccess'", RelativeLayout.class);
    target.tvCommentContinueHint = Utils.findRequiredViewAsType(source, R.id.tv_comment_continue_hint, "field 'tvCommentContinueHint'", TextView.class);
    target.srlCommentAgainRefresh = Utils.findRequiredViewAsType(source, R.id.srl_comment_again_refresh, "field 'srlCommentAgainRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentResultActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding must be paired with
    // exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.rvGoodsList = null;
    target.ivActivityActionbarLeft = null;
    target.tvCommentPublishSuccess = null;
    target.tvCommentPublishSuccessHint = null;
    target.tvReturnMain = null;
    target.tvSeeCpmment = null;
    target.rlCommentPublishSuccess = null;
    target.tvCommentContinueHint = null;
    target.srlCommentAgainRefresh = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which reference
    // the activity.
    ivActivityActionbarLeftView.setOnClickListener(null);
    ivActivityActionbarLeftView = null;
    tvReturnMainView.setOnClickListener(null);
    tvReturnMainView = null;
    tvSeeCpmmentView.setOnClickListener(null);
    tvSeeCpmmentView = null;
  }
}
