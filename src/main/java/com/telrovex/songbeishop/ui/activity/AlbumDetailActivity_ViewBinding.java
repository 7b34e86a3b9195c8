/*
 * Connects AlbumDetailActivity to its layout. The constructor finds the pager list and the close
 * button under a root view, writes them into the activity's fields and sends close clicks to
 * onViewClicked; unbind undoes all of it, once.
 */
package com.telrovex.songbeishop.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.view.recyclerviewpager.RecyclerViewPager;

// Generated as ButterKnife 8.8.1 would generate it: the decompiled sources lacked this binding.
public class AlbumDetailActivity_ViewBinding implements Unbinder {
  private AlbumDetailActivity target;

  private View ivCloseView;

  @UiThread
  public AlbumDetailActivity_ViewBinding(AlbumDetailActivity target) {
    // Uses the whole window as the search root, so the layout must already be set or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlbumDetailActivity_ViewBinding(final AlbumDetailActivity target, View source) {
    this.target = target;

    View view;
    target.rvAlbumDetailList = Utils.findRequiredViewAsType(source, R.id.rv_album_detail_list, "field 'rvAlbumDetailList'", RecyclerViewPager.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    // The close button is looked up again as a plain View and kept here so unbind can detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    ivCloseView = view;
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
    AlbumDetailActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAlbumDetailList = null;
    target.ivClose = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
