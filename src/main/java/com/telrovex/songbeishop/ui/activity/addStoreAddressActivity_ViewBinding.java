/*
 * Connects the address-editing activity's layout to its fields and click handlers through
 * ButterKnife. The constructor looks up each view by resource id under the given root and writes
 * the typed view into the activity. For each clickable view it also attaches a debouncing listener
 * that forwards the click to the activity's clickView, or to onViewClicked for the three tag
 * views. The binding keeps the clickable views in its own fields so that unbind can detach those
 * listeners. unbind may run only once after construction, and it leaves the activity's bound
 * fields null.
 */
package com.telrovex.songbeishop.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrovex.songbeishop.R;

public class addStoreAddressActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets this to null, which is how a repeated
   * unbind is detected.
   */
  private addStoreAddressActivity target;

  /**
   * These views are kept only so that unbind can remove their listeners. Two of them, the back
   * arrow and the save view, have no matching activity field.
   */
  private View tvAreaIdView;
  private View ivIsDefaultView;
  private View areaInfoView;
  private View tvdelView;
  private View tvTagHomeView;
  private View tvTagCompanyView;
  private View tvTagSchoolView;
  private View ivActivityActionbarLeftView;
  private View tvSaveView;

  @UiThread
  public addStoreAddressActivity_ViewBinding(addStoreAddressActivity target) {
    // Binds against the window's decor view, so every id below must exist somewhere in the
    // activity's view hierarchy. If this runs before the activity's layout is set, the first
    // required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public addStoreAddressActivity_ViewBinding(final addStoreAddressActivity target, View source) {
    // Stored first so that unbind later clears the same activity.
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_actionbar_title, "field 'mTvTitle'", TextView.class);
    target.trueName = Utils.findRequiredViewAsType(source, R.id.trueName, "field 'trueName'", EditText.class);
    target.mobile = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mobile'", EditText.class);
    // findRequiredView throws IllegalStateException when the id is absent, using the description
    // string to name the field and method. castView then throws if the view is not a TextView.
    // Either failure leaves the activity only partly bound.
    view = Utils.findRequiredView(source, R.id.tvAreaId, "field 'tvAreaId' and method 'clickView'");
    target.tvAreaId = Utils.castView(view, R.id.tvAreaId, "field 'tvAreaId'", TextView.class);
    tvAreaIdView = view;
    // The anonymous listener captures target, so it holds the activity until unbind removes it.
    // DebouncingOnClickListener drops a click that arrives before its re-enable callback has run
    // on the main thread, and that gate is shared by all such listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Six views share clickView and each passes itself as p0, so the handler must tell them
        // apart by id.
        target.clickView(p0);
      }
    });
    target.doorInformation = Utils.findRequiredViewAsType(source, R.id.doorInformation, "field 'doorInformation'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ivIsDefault, "field 'ivIsDefault' and method 'clickView'");
    target.ivIsDefault = Utils.castView(view, R.id.ivIsDefault, "field 'ivIsDefault'", ImageView.class);
    ivIsDefaultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.areaInfo, "field 'areaInfo' and method 'clickView'");
    target.areaInfo = Utils.castView(view, R.id.areaInfo, "field 'areaInfo'", TextView.class);
    areaInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvdel, "field 'tvdel' and method 'clickView'");
    target.tvdel = Utils.castView(view, R.id.tvdel, "field 'tvdel'", TextView.class);
    tvdelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // The radio buttons are only stored and get no listener here.
    target.sexBoy = Utils.findRequiredViewAsType(source, R.id.sex_boy, "field 'sexBoy'", RadioButton.class);
    target.sexGirl = Utils.findRequiredViewAsType(source, R.id.sex_girl, "field 'sexGirl'", RadioButton.class);
    // The home, company and school tags are routed to onViewClicked rather than to clickView.
    view = Utils.findRequiredView(source, R.id.tv_tag_home, "field 'tvTagHome' and method 'onViewClicked'");
    target.tvTagHome = Utils.castView(view, R.id.tv_tag_home, "field 'tvTagHome'", TextView.class);
    tvTagHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tag_company, "field 'tvTagCompany' and method 'onViewClicked'");
    target.tvTagCompany = Utils.castView(view, R.id.tv_tag_company, "field 'tvTagCompany'", TextView.class);
    tvTagCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tag_school, "field 'tvTagSchool' and method 'onViewClicked'");
    target.tvTagSchool = Utils.castView(view, R.id.tv_tag_school, "field 'tvTagSchool'", TextView.class);
    tvTagSchoolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view is looked up only for its click; no activity field receives it.
    view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "method 'clickView'");
    ivActivityActionbarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSave, "method 'clickView'");
    tvSaveView = view;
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
    addStoreAddressActivity target = this.target;
    // A second call fails here because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these fields are null, any activity code that touches them after unbind throws
    // NullPointerException.
    target.mTvTitle = null;
    target.trueName = null;
    target.mobile = null;
    target.tvAreaId = null;
    target.doorInformation = null;
    target.ivIsDefault = null;
    target.areaInfo = null;
    target.tvdel = null;
    target.sexBoy = null;
    target.sexGirl = null;
    target.tvTagHome = null;
    target.tvTagCompany = null;
    target.tvTagSchool = null;

    // Clearing each listener releases the anonymous listener and its reference to the activity.
    // Nulling the view field then drops the binding's own hold on the view.
    tvAreaIdView.setOnClickListener(null);
    tvAreaIdView = null;
    ivIsDefaultView.setOnClickListener(null);
    ivIsDefaultView = null;
    areaInfoView.setOnClickListener(null);
    areaInfoView = null;
    tvdelView.setOnClickListener(null);
    tvdelView = null;
    tvTagHomeView.setOnClickListener(null);
    tvTagHomeView = null;
    tvTagCompanyView.setOnClickListener(null);
    tvTagCompanyView = null;
    tvTagSchoolView.setOnClickListener(null);
    tvTagSchoolView = null;
    ivActivityActionbarLeftView.setOnClickListener(null);
    ivActivityActionbarLeftView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
