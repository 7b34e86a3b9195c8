/*
 * Looks up the five annotated views of SelcetorCityActivity under a root view and writes them into
 * the activity's fields. It also routes clicks on the back row to clickView. unbind clears both
 * and may be called only once.
 */
package com.telrovex.songbeishop.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.view.LetterListView;

public class SelcetorCityActivity_ViewBinding implements Unbinder {
  private SelcetorCityActivity target;

  private View llSelectorcityActionbarBackView;

  @UiThread
  public SelcetorCityActivity_ViewBinding(SelcetorCityActivity target) {
    // Uses the window's decor view as the root, so ids are found anywhere in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelcetorCityActivity_ViewBinding(final SelcetorCityActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_selectorcity_actionbar_search, "field 'mEtSearch'", EditText.class);
    target.mLvList = Utils.findRequiredViewAsType(source, R.id.lv_city_list, "field 'mLvList'", ListView.class);
    target.mLvLetters = Utils.findRequiredViewAsType(source, R.id.lv_city_letters, "field 'mLvLetters'", LetterListView.class);
    target.mLvSearch = Utils.findRequiredViewAsType(source, R.id.lv_city_search, "field 'mLvSearch'", ListView.class);
    target.mTvNoResult = Utils.findRequiredViewAsType(source, R.id.tv_city_noResult, "field 'mTvNoResult'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_selectorcity_actionbar_back, "method 'clickView'");
    llSelectorcityActionbarBackView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a fast double tap
    // on back calls clickView only once.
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
    SelcetorCityActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtSearch = null;
    target.mLvList = null;
    target.mLvLetters = null;
    target.mLvSearch = null;
    target.mTvNoResult = null;

    // Removes the listener so the back row stops referencing the activity.
    llSelectorcityActionbarBackView.setOnClickListener(null);
    llSelectorcityActionbarBackView = null;
  }
}
