/*
 * Assigns the fragment's list and banner image fields from the source view by id, and nulls them
 * on unbind so the fragment keeps no views after teardown. A missing or wrongly typed view makes
 * construction throw, and calling unbind twice throws IllegalStateException.
 */
package com.telrovex.songbeishop.ui.twolevefragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.telrovex.songbeishop.R;

// Generated as ButterKnife 8.8.1 would generate it: the decompiled sources lacked this binding.
public class ClassGoodsLv2FragmentNew_ViewBinding implements Unbinder {
  private ClassGoodsLv2FragmentNew target;


  @UiThread
  public ClassGoodsLv2FragmentNew_ViewBinding(final ClassGoodsLv2FragmentNew target, View source) {
    this.target = target;

    View view;
    // Both are required views; the ids, not the field names, decide which views are used.
    target.rcyClassListLv2 = Utils.findRequiredViewAsType(source, R.id.rcy_class_list_lv2, "field 'rcyClassListLv2'", RecyclerView.class);
    target.mIvBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'mIvBanner'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassGoodsLv2FragmentNew target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a repeated unbind fail the null check above.
    this.target = null;

    target.rcyClassListLv2 = null;
    target.mIvBanner = null;
  }
}
