/*
 * Connects CommentCenterActivity to its layout: the two-argument constructor finds each required
 * view under the given root, stores eleven of them in the activity's fields, and routes clicks on
 * four views to the activity's onViewClicked through debouncing listeners. The one-argument
 * constructor searches the activity's whole window instead. unbind reverses all of this by nulling
 * the activity fields and detaching the listeners, and may run at most once.
 */
package com.telrovex.songbeishop.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telrovex.songbeishop.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class CommentCenterActivity_ViewBinding implements Unbinder {
  private CommentCenterActivity target;

  /**
   * Only the four clickable views are held here, because unbind must remove their listeners; the
   * views without a listener need no reference of their own.
   */
  private View ivActivityActionbarLeftView;
  private View tvActivityActionbarRightView;
  private View llCommentAllView;
  private View llCommentHasPhotoView;

  @UiThread
  public CommentCenterActivity_ViewBinding(CommentCenterActivity target) {
    // The decor view covers the whole window, so these ids can sit anywhere in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommentCenterActivity_ViewBinding(final CommentCenterActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type throws IllegalStateException with the quoted
    // description, so a layout change that removes one of these views fails when binding rather
    // than when the field is first used.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_actionbar_text, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "field 'ivActivityActionbarLeft' and method 'onViewClicked'");
    target.ivActivityActionbarLeft = Utils.castView(view, R.id.iv_activity_actionbar_left, "field 'ivActivityActionbarLeft'", ImageView.class);
    ivActivityActionbarLeftView = view;
    // The four listeners all call onViewClicked, which tells them apart by view id; the debouncing
    // listener drops further clicks until the main thread re-enables them, so a double tap on the
    // back arrow calls finish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivActivityActionbarRight = Utils.findRequiredViewAsType(source, R.id.iv_activity_actionbar_right, "field 'ivActivityActionbarRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_activity_actionbar_right, "field 'tvActivityActionbarRight' and method 'onViewClicked'");
    target.tvActivityActionbarRight = Utils.castView(view, R.id.tv_activity_actionbar_right, "field 'tvActivityActionbarRight'", TextView.class);
    tvActivityActionbarRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivCommentHeadPhoto = Utils.findRequiredViewAsType(source, R.id.iv_comment_head_photo, "field 'ivCommentHeadPhoto'", CircleImageView.class);
    target.tvCommentAllCount = Utils.findRequiredViewAsType(source, R.id.tv_comment_all_count, "field 'tvCommentAllCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_comment_all, "field 'llCommentAll' and method 'onViewClicked'");
    target.llCommentAll = Utils.castView(view, R.id.ll_comment_all, "field 'llCommentAll'", LinearLayout.class);
    llCommentAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCommentHasPhotoCount = Utils.findRequiredViewAsType(source, R.id.tv_comment_has_photo_count, "field 'tvCommentHasPhotoCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_comment_has_photo, "field 'llCommentHasPhoto' and method 'onViewClicked'");
    target.llCommentHasPhoto = Utils.castView(view, R.id.ll_comment_has_photo, "field 'llCommentHasPhoto'", LinearLayout.class);
    llCommentHasPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvCommentCenList = Utils.findRequiredViewAsType(source, R.id.rv_Comment_cen_list, "field 'rvCommentCenList'", RecyclerView.class);
    // The refresh layout and the list are bound last but must be in place before initData, which
    // configures both.
    target.srlCommentCenRefresh = Utils.findRequiredViewAsType(source, R.id.srl_comment_cen_refresh, "field 'srlCommentCenRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentCenterActivity target = this.target;
    // A second call finds target already null and throws, so unbind must run at most once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.ivActivityActionbarLeft = null;
    target.ivActivityActionbarRight = null;
    target.tvActivityActionbarRight = null;
    target.ivCommentHeadPhoto = null;
    target.tvCommentAllCount = null;
    target.llCommentAll = null;
    target.tvCommentHasPhotoCount = null;
    target.llCommentHasPhoto = null;
    target.rvCommentCenList = null;
    target.srlCommentCenRefresh = null;

    // Removing the listeners stops these views from holding the activity through the anonymous
    // listener classes.
    ivActivityActionbarLeftView.setOnClickListener(null);
    ivActivityActionbarLeftView = null;
    tvActivityActionbarRightView.setOnClickListener(null);
    tvActivityActionbarRightView = null;
    llCommentAllView.setOnClickListener(null);
    llCommentAllView = null;
    llCommentHasPhotoView.setOnClickListener(null);
    llCommentHasPhotoView = null;
  }
}
