/*
 * Binds ModifyWordActivity2's title, phone, code-input, get-code and next views by id, and routes
 * clicks on get-code, next and the action-bar back button to its clickView. The constructor fills
 * the activity's fields and keeps the three clickable views so that unbind can detach their
 * listeners and null every bound field.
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

public class ModifyWordActivity2_ViewBinding implements Unbinder {
  private ModifyWordActivity2 target;

  private View mGetCodeView;

  private View mNextView;

  private View mBackView;

  @UiThread
  public ModifyWordActivity2_ViewBinding(ModifyWordActivity2 target) {
    // With only the activity given, the search root is the window's decor view, so ids are looked
    // up across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyWordActivity2_ViewBinding(final ModifyWordActivity2 target, View source) {
    this.target = target;

    // Each required lookup throws, naming the field, when the id is missing or the view has a
    // different type.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_actionbar_title, "field 'mTvTitle'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_modifyword_phone, "field 'mTvPhone'", TextView.class);
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_modifyword_code, "field 'mEtCode'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_modifyword_getCode, "field 'mTvGetCode' and method 'clickView'");
    target.mTvGetCode = Utils.castView(view, R.id.tv_modifyword_getCode, "field 'mTvGetCode'", TextView.class);
    mGetCodeView = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so rapid taps on
    // get-code reach clickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_modifyword_next, "field 'tv_modifyword_next' and method 'clickView'");
    target.tv_modifyword_next = Utils.castView(view, R.id.tv_modifyword_next, "field 'tv_modifyword_next'", TextView.class);
    mNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // The back button has no field on the activity; it is kept only in mBackView so its listener
    // can be removed later.
    view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "method 'clickView'");
    mBackView = view;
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
    ModifyWordActivity2 target = this.target;
    // unbind works only once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvPhone = null;
    target.mEtCode = null;
    target.mTvGetCode = null;
    target.tv_modifyword_next = null;

    mGetCodeView.setOnClickListener(null);
    mGetCodeView = null;
    mNextView.setOnClickListener(null);
    mNextView = null;
    mBackView.setOnClickListener(null);
    mBackView = null;
  }
}
