/*
 * Binds EditPhoneActivity's app bar, title, code field and two buttons to the inflated layout.
 * Clicks on the back icon, the get-code button, kefuTv and submit all go to one onViewClicked,
 * which receives the tapped view. unbind clears the activity fields and the four listeners, and
 * may run only once.
 */
package com.telrovex.songbeishop.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.telrovex.songbeishop.R;

// Generated as ButterKnife 8.8.1 would generate it: the decompiled sources lacked this binding.
public class EditPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind nulls it to detect a repeated call.
   */
  private EditPhoneActivity target;

  /**
   * Listener holders for unbind; getCode and submit are also activity fields, while the back icon
   * and kefuTv are held only here.
   */
  private View ivActivityActionbarLeftView;
  private View getCodeView;
  private View kefuTvView;
  private View submitView;

  /**
   * Roots the search at the window's decor view, so setContentView must come first.
   */
  @UiThread
  public EditPhoneActivity_ViewBinding(EditPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditPhoneActivity_ViewBinding(final EditPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.ll_appbar = Utils.findRequiredViewAsType(source, R.id.ll_appbar, "field 'll_appbar'", LinearLayout.class);
    // mTvTitle comes from id iv_activity_actionbar_back, and the lookup throws unless that view is
    // a TextView.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.iv_activity_actionbar_back, "field 'mTvTitle'", TextView.class);
    target.getCode = Utils.findRequiredViewAsType(source, R.id.getCode, "field 'getCode'", TextView.class);
    target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", EditText.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", TextView.class);
    // These lookups are separate from the field ones above; views without a field, such as kefuTv,
    // are found only here.
    view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "method 'onViewClicked'");
    ivActivityActionbarLeftView = view;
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
    view = Utils.findRequiredView(source, R.id.kefuTv, "method 'onViewClicked'");
    kefuTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "method 'onViewClicked'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls fields and removes listeners so the anonymous listeners, which hold the activity, let it
   * go.
   */
  @Override
  @CallSuper
  public void unbind() {
    EditPhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Set null first; a later call then reaches the guard and throws.
    this.target = null;

    target.ll_appbar = null;
    target.mTvTitle = null;
    target.getCode = null;
    target.code = null;
    target.submit = null;
    ivActivityActionbarLeftView.setOnClickListener(null);
    ivActivityActionbarLeftView = null;
    getCodeView.setOnClickListener(null);
    getCodeView = null;
    kefuTvView.setOnClickListener(null);
    kefuTvView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
