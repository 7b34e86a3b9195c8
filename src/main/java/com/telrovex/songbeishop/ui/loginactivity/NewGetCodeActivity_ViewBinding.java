/*
 * ButterKnife binder for NewGetCodeActivity. The constructor finds each required view in the
 * source view, casts it and assigns it to the activity's matching field. Five clickable views get
 * listeners that forward to clickView. It keeps its own references to those five views so unbind
 * can clear the fields and detach every listener.
 */
package com.telrovex.songbeishop.ui.loginactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.view.PhoneCode2;

public class NewGetCodeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind throws instead of silently running twice.
   */
  private NewGetCodeActivity target;

  /**
   * Kept because leftFinish, leftFinish2, sendAgainIv and sendAgainTv have no field on the
   * activity, and unbind still needs them to remove listeners.
   */
  private View tvPhoneView;
  private View leftFinishView;
  private View leftFinish2View;
  private View sendAgainIvView;
  private View sendAgainTvView;

  @UiThread
  public NewGetCodeActivity_ViewBinding(NewGetCodeActivity target) {
    // Uses the window's decor view as the search root, so every id must exist in the activity's
    // inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewGetCodeActivity_ViewBinding(final NewGetCodeActivity target, View source) {
    this.target = target;

    View view;
    target.rootScrollView = Utils.findRequiredViewAsType(source, R.id.rootScrollView, "field 'rootScrollView'", ScrollView.class);
    target.evPhone = Utils.findRequiredViewAsType(source, R.id.evPhone, "field 'evPhone'", EditText.class);
    // tvPhone is both a field and a click target, so it is found once as a View, cast for the
    // field and given the listener; the description string appears in the exception if the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.tvPhone, "field 'tvPhone' and method 'clickView'");
    target.tvPhone = Utils.castView(view, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    tvPhoneView = view;
    // ButterKnife's debouncing listener drops further clicks until the current one has been
    // handled, so a fast double tap does not call clickView twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.inputPhone = Utils.findRequiredViewAsType(source, R.id.inputPhone, "field 'inputPhone'", RelativeLayout.class);
    target.inputCode = Utils.findRequiredViewAsType(source, R.id.inputCode, "field 'inputCode'", RelativeLayout.class);
    target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", PhoneCode2.class);
    target.codeBack = Utils.findRequiredViewAsType(source, R.id.codeBack, "field 'codeBack'", TextView.class);
    target.toastNumber = Utils.findRequiredViewAsType(source, R.id.toastNumber, "field 'toastNumber'", TextView.class);
    target.sendAgain = Utils.findRequiredViewAsType(source, R.id.sendAgain, "field 'sendAgain'", LinearLayout.class);
    // Bound for its click only; clickView tells it apart from the others by view id.
    view = Utils.findRequiredView(source, R.id.leftFinish, "method 'clickView'");
    leftFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.leftFinish2, "method 'clickView'");
    leftFinish2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sendAgainIv, "method 'clickView'");
    sendAgainIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sendAgainTv, "method 'clickView'");
    sendAgainTvView = view;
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
    NewGetCodeActivity target = this.target;
    // Reads the target before clearing it so the fields below can still be nulled on that
    // instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, TimeCount callbacks that touch codeBack or sendAgain throw, and their catch
    // blocks absorb it.
    target.rootScrollView = null;
    target.evPhone = null;
    target.tvPhone = null;
    target.inputPhone = null;
    target.inputCode = null;
    target.code = null;
    target.codeBack = null;
    target.toastNumber = null;
    target.sendAgain = null;

    // Clearing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer reach it.
    tvPhoneView.setOnClickListener(null);
    tvPhoneView = null;
    leftFinishView.setOnClickListener(null);
    leftFinishView = null;
    leftFinish2View.setOnClickListener(null);
    leftFinish2View = null;
    sendAgainIvView.setOnClickListener(null);
    sendAgainIvView = null;
    sendAgainTvView.setOnClickListener(null);
    sendAgainTvView = null;
  }
}
