/*
 * Binds a ResetMobileActivity. Seven views go into its fields, and four of them (back arrow,
 * closeImage, getCode and submit) get debounced listeners. All four listeners call the one
 * onViewClicked method and pass along the clicked view. closeImage, getCode and submit are each
 * looked up twice, once typed for the field and once plain for the listener, and both lookups give
 * the same view. unbind clears every field and every listener and refuses to run twice.
 */
package com.telrovex.songbeishop.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.telrovex.songbeishop.R;

// Generated as ButterKnife 8.8.1 would generate it: the decompiled sources lacked this binding.
public class ResetMobileActivity_ViewBinding implements Unbinder {
  private ResetMobileActivity target;

  /**
   * One reference per wired view, held only so unbind can detach its listener after the activity's
   * fields are cleared.
   */
  private View ivActivityActionbarLeftView;
  private View closeImageView;
  private View getCodeView;
  private View submitView;

  /**
   * Binds against the decor view, so setContentView must already have run, or the required lookups
   * throw.
   */
  @UiThread
  public ResetMobileActivity_ViewBinding(ResetMobileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetMobileActivity_ViewBinding(final ResetMobileActivity target, View source) {
    this.target = target;

    View view;
    // Every lookup is required. A layout missing any of these ids, or using a different widget
    // type for one, throws at bind time.
    target.closeImage = Utils.findRequiredViewAsType(source, R.id.closeImage, "field 'closeImage'", ImageView.class);
    target.newPhone = Utils.findRequiredViewAsType(source, R.id.newPhone, "field 'newPhone'", EditText.class);
    target.getCode = Utils.findRequiredViewAsType(source, R.id.getCode, "field 'getCode'", TextView.class);
    target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", EditText.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", TextView.class);
    target.ll_appbar = Utils.findRequiredViewAsType(source, R.id.ll_appbar, "field 'll_appbar'", LinearLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_actionbar_title, "field 'mTvTitle'", TextView.class);
    // The local view is reused for each click target, so each result is copied into its own field
    // at once, before the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "method 'onViewClicked'");
    ivActivityActionbarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // closeImage was already bound as a field above, and this second lookup returns that same view
    // for the listener.
    view = Utils.findRequiredView(source, R.id.closeImage, "method 'onViewClicked'");
    closeImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.getCode, "method 'onViewClicked'");
    getCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Debouncing stops a rapid double tap on submit from calling onViewClicked twice for one
    // gesture.
    view = Utils.findRequiredView(source, R.id.submit, "method 'onViewClicked'");
    submitView = view;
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
    ResetMobileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before anything else is cleared, so any later unbind call hits the check
    // above.
    this.target = null;

    target.closeImage = null;
    target.newPhone = null;
    target.getCode = null;
    target.code = null;
    target.submit = null;
    target.ll_appbar = null;
    target.mTvTitle = null;
    // Each listener is removed before its reference is dropped. Clearing only the field would
    // leave the listener attached to the view, and the activity with it.
    ivActivityActionbarLeftView.setOnClickListener(null);
    ivActivityActionbarLeftView = null;
    closeImageView.setOnClickListener(null);
    closeImageView = null;
    getCodeView.setOnClickListener(null);
    getCodeView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
