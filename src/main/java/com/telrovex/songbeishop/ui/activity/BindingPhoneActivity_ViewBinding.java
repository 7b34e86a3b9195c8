/*
 * Connects BindingPhoneActivity to its views: the constructor finds four views by id in the source
 * view, stores them in the activity's fields, and sets debouncing listeners that forward clicks on
 * the get-code, back and bind views to clickView. It keeps the three clickable views so that
 * unbind can detach their listeners and clear every reference. unbind works once; a second call
 * throws.
 */
package com.telrovex.songbeishop.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrovex.songbeishop.R;

public class BindingPhoneActivity_ViewBinding implements Unbinder {
  private BindingPhoneActivity target;

  private View tvBingingGetCodeView;

  private View ivActivityActionbarLeftView;

  private View tvBingingBindingView;

  @UiThread
  public BindingPhoneActivity_ViewBinding(BindingPhoneActivity target) {
    // Defaults the search root to the window's decor view, so ids are looked up across the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindingPhoneActivity_ViewBinding(final BindingPhoneActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is absent or the view has the wrong type, so a
    // layout change fails at bind time rather than on first use.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_actionbar_title, "field 'mTvTitle'", TextView.class);
    target.mEtMobile = Utils.findRequiredViewAsType(source, R.id.et_binging_mobile, "field 'mEtMobile'", EditText.class);
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_binging_code, "field 'mEtCode'", EditText.class);
    // The get-code view is both a field and a click source, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.tv_binging_getCode, "field 'mTvGetCode' and method 'clickView'");
    target.mTvGetCode = Utils.castView(view, R.id.tv_binging_getCode, "field 'mTvGetCode'", TextView.class);
    tvBingingGetCodeView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, which guards
    // clickView against double requests.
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
    view = Utils.findRequiredView(source, R.id.tv_binging_binding, "method 'clickView'");
    tvBingingBindingView = view;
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
    BindingPhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a second unbind hits the check above and throws.
    this.target = null;

    target.mTvTitle = null;
    target.mEtMobile = null;
    target.mEtCode = null;
    target.mTvGetCode = null;

    // Listeners are removed so the views no longer reference the activity after unbinding.
    tvBingingGetCodeView.setOnClickListener(null);
    tvBingingGetCodeView = null;
    ivActivityActionbarLeftView.setOnClickListener(null);
    ivActivityActionbarLeftView = null;
    tvBingingBindingView.setOnClickListener(null);
    tvBingingBindingView = null;
  }
}
