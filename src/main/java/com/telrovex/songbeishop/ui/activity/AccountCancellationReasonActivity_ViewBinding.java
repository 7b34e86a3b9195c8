/*
 * Binds the cancellation reason screen's views to the activity's fields and routes thirteen clicks
 * to its onViewClicked. The constructor looks up each view by id, assigns the five check images,
 * the title and the message editor to the activity, and keeps every clickable view in a private
 * field. unbind later uses those fields to clear the activity's references and detach each
 * listener. Binding must happen after the content view is set, because every lookup is required.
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

// Generated as ButterKnife 8.8.1 would generate it: the decompiled sources lacked this binding.
public class AccountCancellationReasonActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it is null after unbind, which is how a second unbind is detected.
   */
  private AccountCancellationReasonActivity target;

  /**
   * Each clickable view is kept here so unbind can remove its listener even after the activity's
   * own fields have been cleared.
   */
  private View ivActivityActionbarLeftView;
  private View check1View;
  private View check2View;
  private View check3View;
  private View check4View;
  private View check5View;
  private View tv1View;
  private View tv2View;
  private View tv3View;
  private View tv4View;
  private View tv5View;
  private View delectReportView;
  private View bindPhoneView;

  @UiThread
  public AccountCancellationReasonActivity_ViewBinding(AccountCancellationReasonActivity target) {
    // The single-argument form uses the window's decor view as the root, so any view in the
    // activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountCancellationReasonActivity_ViewBinding(final AccountCancellationReasonActivity target, View source) {
    this.target = target;

    View view;
    // A missing id, or a view of another type, throws IllegalStateException naming the field, so
    // the layout and the fields must change together.
    target.check1 = Utils.findRequiredViewAsType(source, R.id.check1, "field 'check1'", ImageView.class);
    target.check2 = Utils.findRequiredViewAsType(source, R.id.check2, "field 'check2'", ImageView.class);
    target.check3 = Utils.findRequiredViewAsType(source, R.id.check3, "field 'check3'", ImageView.class);
    target.check4 = Utils.findRequiredViewAsType(source, R.id.check4, "field 'check4'", ImageView.class);
    target.check5 = Utils.findRequiredViewAsType(source, R.id.check5, "field 'check5'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_actionbar_title, "field 'mTvTitle'", TextView.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", EditText.class);
    // Every listener calls the same onViewClicked, which must tell views apart by id. Adding a
    // clickable view needs a field here, a listener, and matching lines in unbind.
    view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "method 'onViewClicked'");
    ivActivityActionbarLeftView = view;
    // The debouncing listener ignores further debounced clicks until the main thread re-enables
    // them after this one, so a fast double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // check1 is looked up a second time here because the image is both a field and a click target;
    // the same holds for check2 to check5.
    view = Utils.findRequiredView(source, R.id.check1, "method 'onViewClicked'");
    check1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.check2, "method 'onViewClicked'");
    check2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.check3, "method 'onViewClicked'");
    check3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.check4, "method 'onViewClicked'");
    check4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.check5, "method 'onViewClicked'");
    check5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The five tv views are click targets only and get no field on the activity.
    view = Utils.findRequiredView(source, R.id.tv1, "method 'onViewClicked'");
    tv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv2, "method 'onViewClicked'");
    tv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv3, "method 'onViewClicked'");
    tv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv4, "method 'onViewClicked'");
    tv4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv5, "method 'onViewClicked'");
    tv5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // delectReport and bindPhone are also click-only views.
    view = Utils.findRequiredView(source, R.id.delectReport, "method 'onViewClicked'");
    delectReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bindPhone, "method 'onViewClicked'");
    bindPhoneView = view;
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
    AccountCancellationReasonActivity target = this.target;
    // Calling unbind twice throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the check above trips on any later call even if a step below throws.
    this.target = null;

    // The activity's view fields are nulled so the activity no longer holds these views.
    target.check1 = null;
    target.check2 = null;
    target.check3 = null;
    target.check4 = null;
    target.check5 = null;
    target.mTvTitle = null;
    target.message = null;
    // Each listener is removed before its reference is dropped, so the views stop calling into the
    // activity.
    ivActivityActionbarLeftView.setOnClickListener(null);
    ivActivityActionbarLeftView = null;
    check1View.setOnClickListener(null);
    check1View = null;
    check2View.setOnClickListener(null);
    check2View = null;
    check3View.setOnClickListener(null);
    check3View = null;
    check4View.setOnClickListener(null);
    check4View = null;
    check5View.setOnClickListener(null);
    check5View = null;
    tv1View.setOnClickListener(null);
    tv1View = null;
    tv2View.setOnClickListener(null);
    tv2View = null;
    tv3View.setOnClickListener(null);
    tv3View = null;
    tv4View.setOnClickListener(null);
    tv4View = null;
    tv5View.setOnClickListener(null);
    tv5View = null;
    delectReportView.setOnClickListener(null);
    delectReportView = null;
    bindPhoneView.setOnClickListener(null);
    bindPhoneView = null;
  }
}
