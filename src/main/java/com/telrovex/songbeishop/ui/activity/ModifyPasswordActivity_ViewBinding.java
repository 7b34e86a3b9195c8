/*
 * Connects ModifyPasswordActivity to its layout. The constructor finds each required view under a
 * root view, stores it in the activity's field, and gives every clickable view a debouncing
 * listener that forwards to clickView. unbind undoes all of this exactly once, detaching the
 * listeners and clearing the activity's view fields.
 */
package com.telrovex.songbeishop.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrovex.songbeishop.R;

/**
 * Holds the target and each clicked view so that unbind can remove the listeners after the
 * target's own fields are cleared.
 */
public class ModifyPasswordActivity_ViewBinding implements Unbinder {
  private ModifyPasswordActivity target;

  private View ivPasswordShowView;

  private View ivPasswordShow1View;

  private View backHomeView;

  /**
   * The back arrow and the submit button have no field in the activity; they are kept here only so
   * that their listeners can be removed.
   */
  private View ivActivityActionbarLeftView;

  private View tvModifypasswordSumbitView;

  @UiThread
  public ModifyPasswordActivity_ViewBinding(ModifyPasswordActivity target) {
    // Searches the activity's window decor view, so the content layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyPasswordActivity_ViewBinding(final ModifyPasswordActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or has a different view type; the quoted text names
    // the field in that error.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.et_modifypassword_password, "field 'mEtPassword'", EditText.class);
    target.mEtAgain = Utils.findRequiredViewAsType(source, R.id.et_modifypassword_again, "field 'mEtAgain'", EditText.class);
    // A single lookup serves both the field assignment and the click listener.
    view = Utils.findRequiredView(source, R.id.iv_password_show, "field 'mIvShow' and method 'clickView'");
    target.mIvShow = Utils.castView(view, R.id.iv_password_show, "field 'mIvShow'", ImageView.class);
    ivPasswordShowView = view;
    // DebouncingOnClickListener drops further clicks until the current click has been handled on
    // the main thread, so a quick double tap triggers only one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_password_show1, "field 'mIvShow1' and method 'clickView'");
    target.mIvShow1 = Utils.castView(view, R.id.iv_password_show1, "field 'mIvShow1'", ImageView.class);
    ivPasswordShow1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_home, "field 'backHome' and method 'clickView'");
    target.backHome = Utils.castView(view, R.id.back_home, "field 'backHome'", TextView.class);
    backHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "method 'clickView'");
    ivActivityActionbarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_modifypassword_sumbit, "method 'clickView'");
    tvModifypasswordSumbitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is nulled first, so a second call to unbind fails with "Bindings already
    // cleared."
    ModifyPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding on to views of a layout that is being
    // torn down.
    target.mTvTitle = null;
    target.mEtPassword = null;
    target.mEtAgain = null;
    target.mIvShow = null;
    target.mIvShow1 = null;
    target.backHome = null;

    // Removing the listeners drops the anonymous classes that reference the target.
    ivPasswordShowView.setOnClickListener(null);
    ivPasswordShowView = null;
    ivPasswordShow1View.setOnClickListener(null);
    ivPasswordShow1View = null;
    backHomeView.setOnClickListener(null);
    backHomeView = null;
    ivActivityActionbarLeftView.setOnClickListener(null);
    ivActivityActionbarLeftView = null;
    tvModifypasswordSumbitView.setOnClickListener(null);
    tvModifypasswordSumbitView = null;
  }
}
