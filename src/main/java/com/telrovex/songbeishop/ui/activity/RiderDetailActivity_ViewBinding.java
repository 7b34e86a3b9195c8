/*
 * Binds the views of RiderDetailActivity's layout into the activity's fields and sends clicks on
 * four of those views to target.clickView, then undoes all of it in unbind. The one-argument
 * constructor uses the window's decor view as the search root and hands off to the two-argument
 * one, which does the work. Optional lookups leave a field null when its id is absent, while
 * required lookups throw. The four click fields remember which views got a listener so unbind can
 * detach exactly those. unbind may run only once per binding; a second call throws.
 */
package com.telrovex.songbeishop.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.warkiz.widget.IndicatorSeekBar;
import com.telrovex.songbeishop.R;

public class RiderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and set back to null by unbind; that null is the marker unbind checks
   * to reject a second call.
   */
  private RiderDetailActivity target;

  /**
   * Holds the view whose listener must be removed on unbind, or stays null when the layout has no
   * such id, which is why unbind tests it first.
   */
  private View textviewAddriderSumClick;

  /**
   * Always set by the constructor because its view is looked up as required, so unbind clears it
   * without a null check.
   */
  private View textviewAddriderSum2Click;

  private View ivActivityActionbarLeftClick;

  private View showDialogClick;

  @UiThread
  public RiderDetailActivity_ViewBinding(RiderDetailActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's content,
    // including the action bar views, can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RiderDetailActivity_ViewBinding(RiderDetailActivity target, View source) {
    this.target = target;

    // Each optional lookup returns null instead of throwing when the id is missing, so the
    // activity must cope with a null in any of these fields.
    target.mTvTitle = Utils.findOptionalViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvRight = Utils.findOptionalViewAsType(source, R.id.iv_right, "field 'mIvRight'", TextView.class);
    target.rider_phone = Utils.findOptionalViewAsType(source, R.id.rider_phone, "field 'rider_phone'", EditText.class);
    target.rider_pwd = Utils.findOptionalViewAsType(source, R.id.rider_pwd, "field 'rider_pwd'", EditText.class);
    target.yesresgin = Utils.findOptionalViewAsType(source, R.id.yesresgin, "field 'yesresgin'", LinearLayout.class);
    target.card_list = Utils.findOptionalViewAsType(source, R.id.card_list, "field 'card_list'", LinearLayout.class);
    target.send_rider = Utils.findOptionalViewAsType(source, R.id.send_rider, "field 'send_rider'", LinearLayout.class);
    target.ridername = Utils.findOptionalViewAsType(source, R.id.ridername, "field 'ridername'", EditText.class);
    target.card = Utils.findOptionalViewAsType(source, R.id.card, "field 'card'", EditText.class);
    target.image1 = Utils.findOptionalViewAsType(source, R.id.image1, "field 'image1'", ImageView.class);
    target.image2 = Utils.findOptionalViewAsType(source, R.id.image2, "field 'image2'", ImageView.class);
    target.image3 = Utils.findOptionalViewAsType(source, R.id.image3, "field 'image3'", ImageView.class);
    target.noresgin = Utils.findOptionalViewAsType(source, R.id.noresgin, "field 'noresgin'", LinearLayout.class);
    target.storelist = Utils.findOptionalViewAsType(source, R.id.storelist, "field 'storelist'", RecyclerView.class);
    target.refdata = Utils.findOptionalViewAsType(source, R.id.refdata, "field 'refdata'", SmartRefreshLayout.class);
    // One scratch variable is reused for each clickable view, so each listener must be attached
    // before the variable is overwritten.
    View view;
    // findViewById can return null here; castView then yields null, and the listener is attached
    // only inside the null check.
    view = source.findViewById(R.id.textview_addrider_sum);
    target.textview_addrider_sum = Utils.castView(view, R.id.textview_addrider_sum, "field 'textview_addrider_sum'", TextView.class);
    if (view != null) {
      textviewAddriderSumClick = view;
      // The debouncing listener drops repeat taps that arrive before its re-enable runs, so a
      // double tap reaches clickView once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.clickView(p0);
        }
      });
    }
    // A required lookup throws if the id is missing, so the listener below is set without a null
    // check.
    view = Utils.findRequiredView(source, R.id.textview_addrider_sum2, "field 'textview_addrider_sum2'");
    target.textview_addrider_sum2 = Utils.castView(view, R.id.textview_addrider_sum2, "field 'textview_addrider_sum2'", TextView.class);
    textviewAddriderSum2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // Unlike the fields above, these five views must exist in the layout or construction fails
    // with an exception.
    target.ly_mayidu = Utils.findRequiredViewAsType(source, R.id.ly_mayidu, "field 'ly_mayidu'", RelativeLayout.class);
    target.likability = Utils.findRequiredViewAsType(source, R.id.likability, "field 'likability'", TextView.class);
    target.evaluationNumebr = Utils.findRequiredViewAsType(source, R.id.evaluationNumebr, "field 'evaluationNumebr'", TextView.class);
    target.idSeekBar = Utils.findRequiredViewAsType(source, R.id.id_seek_bar, "field 'idSeekBar'", IndicatorSeekBar.class);
    target.tvProportion = Utils.findRequiredViewAsType(source, R.id.tv_proportion, "field 'tvProportion'", TextView.class);
    view = source.findViewById(R.id.iv_activity_actionbar_left);
    if (view != null) {
      ivActivityActionbarLeftClick = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.clickView(p0);
        }
      });
    }
    view = source.findViewById(R.id.show_dialog);
    if (view != null) {
      showDialogClick = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.clickView(p0);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    RiderDetailActivity target = this.target;
    // Guards against a second unbind, which would otherwise null fields that may belong to a newer
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding no longer refers to the activity once unbind
    // returns.
    this.target = null;

    target.mTvTitle = null;
    target.mIvRight = null;
    target.rider_phone = null;
    target.rider_pwd = null;
    target.yesresgin = null;
    target.card_list = null;
    target.send_rider = null;
    target.ridername = null;
    target.card = null;
    target.image1 = null;
    target.image2 = null;
    target.image3 = null;
    target.noresgin = null;
    target.storelist = null;
    target.refdata = null;
    target.textview_addrider_sum = null;
    target.textview_addrider_sum2 = null;
    target.ly_mayidu = null;
    target.likability = null;
    target.evaluationNumebr = null;
    target.idSeekBar = null;
    target.tvProportion = null;

    // Optional click views may never have been found, so each listener is cleared only when its
    // view was stored.
    if (textviewAddriderSumClick != null) {
      textviewAddriderSumClick.setOnClickListener(null);
      textviewAddriderSumClick = null;
    }
    // This view came from a required lookup, so it is known to be non-null here.
    textviewAddriderSum2Click.setOnClickListener(null);
    textviewAddriderSum2Click = null;
    if (ivActivityActionbarLeftClick != null) {
      ivActivityActionbarLeftClick.setOnClickListener(null);
      ivActivityActionbarLeftClick = null;
    }
    if (showDialogClick != null) {
      showDialogClick.setOnClickListener(null);
      showDialogClick = null;
    }
  }
}
