/*
 * Binds a QrCodeActivity's title, code image and hint views into its fields, and routes back-arrow
 * clicks through a debounced listener to clickView. The constructor without a view argument
 * searches the window's decor view, so the content must already be set. unbind nulls the fields,
 * detaches the listener, and throws if the binding was already cleared.
 */
package com.telrovex.songbeishop.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.telrovex.songbeishop.R;

// Generated as ButterKnife 8.8.1 would generate it: the decompiled sources lacked this binding.
public class QrCodeActivity_ViewBinding implements Unbinder {
  private QrCodeActivity target;

  private View ivActivityActionbarLeftView;

  @UiThread
  public QrCodeActivity_ViewBinding(QrCodeActivity target) {
    // The search root is the whole decor view, so any id under the activity's window can be found
    // from here.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QrCodeActivity_ViewBinding(final QrCodeActivity target, View source) {
    this.target = target;

    View view;
    // A missing id, or a view of another class, throws here with the field name in the message.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_actionbar_title, "field 'mTvTitle'", TextView.class);
    target.mIvCode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode_code, "field 'mIvCode'", ImageView.class);
    target.mTvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'mTvHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "method 'clickView'");
    ivActivityActionbarLeftView = view;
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
    QrCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIvCode = null;
    target.mTvHint = null;
    // Removing the listener drops the anonymous class's hold on the activity through the captured
    // target.
    ivActivityActionbarLeftView.setOnClickListener(null);
    ivActivityActionbarLeftView = null;
  }
}
