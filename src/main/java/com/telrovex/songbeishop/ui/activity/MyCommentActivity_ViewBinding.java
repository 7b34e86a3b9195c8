/*
 * Connects MyCommentActivity's annotated fields to the views in its layout, and sends clicks on
 * the back icon and the "to comment" text to onViewClicked. Each field is found by id in the
 * source view, and the lookup throws if a view is missing or has the wrong type. unbind undoes
 * this by nulling the fields and removing both click listeners, and it may run only once per
 * binding.
 */
package com.telrovex.songbeishop.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telrovex.songbeishop.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyCommentActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and that null is what marks the binding as already cleared.
   */
  private MyCommentActivity target;

  /**
   * The two clickable views are kept so that unbind can detach their listeners.
   */
  private View ivActivityActionbarLeftView;
  private View tvToCommentView;

  @UiThread
  public MyCommentActivity_ViewBinding(MyCommentActivity target) {
    // Without an explicit root, the whole window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCommentActivity_ViewBinding(final MyCommentActivity target, View source) {
    this.target = target;

    View view;
    // The description string appears only in the exception message thrown when the id is missing
    // from the layout.
    view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "field 'ivActivityActionbarLeft' and method 'onViewClicked'");
    target.ivActivityActionbarLeft = Utils.castView(view, R.id.iv_activity_actionbar_left, "field 'ivActivityActionbarLeft'", ImageView.class);
    ivActivityActionbarLeftView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, so a double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType finds and casts in a single step. It is used for views that have no
    // click handler.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_actionbar_title, "field 'mTvTitle'", TextView.class);
    target.ivActivityActionbarRight = Utils.findRequiredViewAsType(source, R.id.iv_activity_actionbar_right, "field 'ivActivityActionbarRight'", ImageView.class);
    target.ivCommentHeadPhoto = Utils.findRequiredViewAsType(source, R.id.iv_comment_head_photo, "field 'ivCommentHeadPhoto'", CircleImageView.class);
    target.ivCommentHeadName = Utils.findRequiredViewAsType(source, R.id.iv_comment_head_name, "field 'ivCommentHeadName'", TextView.class);
    target.tvCommentHint = Utils.findRequiredViewAsType(source, R.id.tv_comment_hint, "field 'tvCommentHint'", TextView.class);
    target.rvNoCommentGoods = Utils.findRequiredViewAsType(source, R.id.rv_no_comment_goods, "field 'rvNoCommentGoods'", RecyclerView.class);
    target.vpCommentClassify = Utils.findRequiredViewAsType(source, R.id.vp_comment_classify, "field 'vpCommentClassify'", ViewPager.class);
    target.stablCommentClassify = Utils.findRequiredViewAsType(source, R.id.stabl_comment_classify, "field 'stablCommentClassify'", SlidingTabLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_to_comment, "field 'tvToComment' and method 'onViewClicked'");
    target.tvToComment = Utils.castView(view, R.id.tv_to_comment, "field 'tvToComment'", TextView.class);
    tvToCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.srlNoCommentRefresh = Utils.findRequiredViewAsType(source, R.id.srl_no_comment_refresh, "field 'srlNoCommentRefresh'", SmartRefreshLayout.class);
    target.rlNoCommentGoods = Utils.findRequiredViewAsType(source, R.id.rl_no_comment_goods, "field 'rlNoCommentGoods'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCommentActivity target = this.target;
    // A second unbind fails fast and does not touch the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivActivityActionbarLeft = null;
    target.mTvTitle = null;
    target.ivActivityActionbarRight = null;
    target.ivCommentHeadPhoto = null;
    target.ivCommentHeadName = null;
    target.tvCommentHint = null;
    target.rvNoCommentGoods = null;
    target.vpCommentClassify = null;
    target.stablCommentClassify = null;
    target.tvToComment = null;
    target.srlNoCommentRefresh = null;
    target.rlNoCommentGoods = null;

    // Removing the listeners stops the anonymous classes, which hold target, from keeping the
    // activity alive after unbinding.
    ivActivityActionbarLeftView.setOnClickListener(null);
    ivActivityActionbarLeftView = null;
    tvToCommentView.setOnClickListener(null);
    tvToCommentView = null;
  }
}
