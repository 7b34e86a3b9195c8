/*
 * Connects CommentDetailActivity's view fields and click handling to the inflated layout under
 * ButterKnife's Unbinder contract. The constructor looks up every required id below one root view
 * and writes each typed result into a field of the activity. It also points the clicks of six
 * controls at the single onViewClicked, which receives the tapped view. The six clickable views
 * are held here as well, so that unbind can detach their listeners. Binding must happen before the
 * activity touches those fields, unbind may run only once, and after it every bound field reads
 * null.
 */
package com.telrovex.songbeishop.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.view.ObservableScrollView;

// Generated as ButterKnife 8.8.1 would generate it: the decompiled sources lacked this binding.
public class CommentDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private CommentDetailActivity target;

  /**
   * Kept only so unbind can remove listeners; apart from the right action-bar icon, each is the
   * same view that is also written into an activity field.
   */
  private View ivActivityActionbarLeftView;
  private View ivActivityActionbarRightView;
  private View llBottonCommentView;
  private View llBottonLikeView;
  private View tvEmojiView;
  private View tvSendView;

  /**
   * Uses the window's decor view as root, so ids are searched across the whole activity; the
   * content view must already be set or the required lookups throw.
   */
  @UiThread
  public CommentDetailActivity_ViewBinding(CommentDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommentDetailActivity_ViewBinding(final CommentDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is not of the given class; the quoted
    // text only names the field in that error.
    target.ivActivityActionbarLeft = Utils.findRequiredViewAsType(source, R.id.iv_activity_actionbar_left, "field 'ivActivityActionbarLeft'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_title, "field 'mTvTitle'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.tvSend = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tvSend'", TextView.class);
    target.etReplyContent = Utils.findRequiredViewAsType(source, R.id.et_reply_content, "field 'etReplyContent'", EditText.class);
    target.llReply = Utils.findRequiredViewAsType(source, R.id.ll_reply, "field 'llReply'", LinearLayout.class);
    target.rl_bottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rl_bottom'", RelativeLayout.class);
    target.rvCommentDetail = Utils.findRequiredViewAsType(source, R.id.rv_comment_detail, "field 'rvCommentDetail'", RecyclerView.class);
    target.tvEmoji = Utils.findRequiredViewAsType(source, R.id.tv_emoji, "field 'tvEmoji'", TextView.class);
    target.tvLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tvLike'", TextView.class);
    target.sv_comment_detail_scroll = Utils.findRequiredViewAsType(source, R.id.sv_comment_detail_scroll, "field 'sv_comment_detail_scroll'", ObservableScrollView.class);
    target.llCommentLike = Utils.findRequiredViewAsType(source, R.id.ll_comment_like, "field 'llCommentLike'", LinearLayout.class);
    target.llBottonLike = Utils.findRequiredViewAsType(source, R.id.ll_botton_like, "field 'llBottonLike'", LinearLayout.class);
    target.llBottonComment = Utils.findRequiredViewAsType(source, R.id.ll_botton_comment, "field 'llBottonComment'", LinearLayout.class);
    target.iv_botton_like = Utils.findRequiredViewAsType(source, R.id.iv_botton_like, "field 'iv_botton_like'", ImageView.class);
    // Click targets get their own lookup, separate from the field assignments;
    // iv_activity_actionbar_right takes a listener with no field at all.
    view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "method 'onViewClicked'");
    ivActivityActionbarLeftView = view;
    // The debouncing listener ignores a click that comes before the main thread re-enables it
    // after the previous one, so a double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_right, "method 'onViewClicked'");
    ivActivityActionbarRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_botton_comment, "method 'onViewClicked'");
    llBottonCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_botton_like, "method 'onViewClicked'");
    llBottonLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_emoji, "method 'onViewClicked'");
    tvEmojiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send, "method 'onViewClicked'");
    tvSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a second call hits the guard above even if a later line throws.
    this.target = null;

    target.ivActivityActionbarLeft = null;
    target.mTvTitle = null;
    target.mRefreshLayout = null;
    target.tvSend = null;
    target.etReplyContent = null;
    target.llReply = null;
    target.rl_bottom = null;
    target.rvCommentDetail = null;
    target.tvEmoji = null;
    target.tvLike = null;
    target.sv_comment_detail_scroll = null;
    target.llCommentLike = null;
    target.llBottonLike = null;
    target.llBottonComment = null;
    target.iv_botton_like = null;
    // Each anonymous listener captures target, so listeners are removed as well as references.
    ivActivityActionbarLeftView.setOnClickListener(null);
    ivActivityActionbarLeftView = null;
    ivActivityActionbarRightView.setOnClickListener(null);
    ivActivityActionbarRightView = null;
    llBottonCommentView.setOnClickListener(null);
    llBottonCommentView = null;
    llBottonLikeView.setOnClickListener(null);
    llBottonLikeView = null;
    tvEmojiView.setOnClickListener(null);
    tvEmojiView = null;
    tvSendView.setOnClickListener(null);
    tvSendView = null;
  }
}
