/*
 * Connects AddressPioGetActivity's layout views to its fields, and sends clicks on four of them to
 * the activity's clickView method. The constructor has to run after the activity's layout is in
 * place, because each required lookup throws if its id is missing. unbind undoes the work exactly
 * once: it clears the activity fields, removes the listeners and then drops the target, so a
 * second call throws.
 */
package com.telrovex.songbeishop.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.view.SegmentedGroup;

public class AddressPioGetActivity_ViewBinding implements Unbinder {
  private AddressPioGetActivity target;

  /**
   * These four holders keep the clickable views so that unbind can remove their listeners after
   * the activity fields are cleared.
   */
  private View rightIconView;

  private View leftIconView;

  private View rightTextView;

  private View gotofindView;

  @UiThread
  public AddressPioGetActivity_ViewBinding(AddressPioGetActivity target) {
    // Uses the window's decor view as the search root, so an id anywhere in the activity's window
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressPioGetActivity_ViewBinding(final AddressPioGetActivity target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_actionbar_title, "field 'mTvTitle'", TextView.class);
    // A single lookup gives the view for both the typed field and the click listener; the
    // description text appears only in the exception thrown when the id is missing.
    View view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_right, "field 'ivActivityActionbarRight' and method 'clickView'");
    target.ivActivityActionbarRight = Utils.castView(view, R.id.iv_activity_actionbar_right, "field 'ivActivityActionbarRight'", ImageView.class);
    rightIconView = view;
    // Butter Knife's debouncing listener drops repeat clicks that arrive before the earlier one is
    // handled, then hands the view to clickView, which tells the sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "field 'iv_activity_actionbar_left' and method 'clickView'");
    target.iv_activity_actionbar_left = Utils.castView(view, R.id.iv_activity_actionbar_left, "field 'iv_activity_actionbar_left'", ImageView.class);
    leftIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_activity_actionbar_right, "field 'tv_activity_actionbar_right' and method 'clickView'");
    target.tv_activity_actionbar_right = Utils.castView(view, R.id.tv_activity_actionbar_right, "field 'tv_activity_actionbar_right'", TextView.class);
    rightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // myflage is stored as a plain View with no cast, so any widget type in the layout is
    // accepted.
    target.myflage = Utils.findRequiredView(source, R.id.myflage, "field 'myflage'");
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listview2, "field 'listView'", ListView.class);
    target.mSegmentedGroup = Utils.findRequiredViewAsType(source, R.id.segmented_group, "field 'mSegmentedGroup'", SegmentedGroup.class);
    target.mysearch = Utils.findRequiredViewAsType(source, R.id.mysearch, "field 'mysearch'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.gotofind, "field 'gotofind' and method 'clickView'");
    target.gotofind = Utils.castView(view, R.id.gotofind, "field 'gotofind'", LinearLayout.class);
    gotofindView = view;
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
    AddressPioGetActivity target = this.target;
    // A null target means unbind already ran, and calling it twice is treated as an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.ivActivityActionbarRight = null;
    target.iv_activity_actionbar_left = null;
    target.tv_activity_actionbar_right = null;
    target.myflage = null;
    target.mapView = null;
    target.listView = null;
    target.mSegmentedGroup = null;
    target.mysearch = null;
    target.gotofind = null;

    // Each anonymous listener holds the activity, so the listener is cleared before the holder is
    // dropped.
    rightIconView.setOnClickListener(null);
    rightIconView = null;
    leftIconView.setOnClickListener(null);
    leftIconView = null;
    rightTextView.setOnClickListener(null);
    rightTextView = null;
    gotofindView.setOnClickListener(null);
    gotofindView = null;
  }
}
