/*
 * Connects NewForgetPassWordActivity's annotated fields to views in its layout and sends taps on
 * the six clickable views to clickView. The one-argument constructor uses the window's decor view
 * as the search root. Clickable views are also kept in their own fields so unbind can remove their
 * listeners after it clears the activity's fields.
 */
package com.telrovex.songbeishop.ui.loginactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrovex.songbeishop.R;

public class NewForgetPassWordActivity_ViewBinding implements Unbinder {
	/**
	 * Set to null by unbind, which is how a second unbind call is detected.
	 */
	private NewForgetPassWordActivity target;

	/**
	 * Held only so unbind can detach the click listeners. leftFinishView has no matching activity
	 * field.
	 */
	private View showPwd1View;
	private View showPwd2View;
	private View showPwd3View;
	private View showPwd4View;
	private View tvResetView;
	private View leftFinishView;

	@UiThread
	public NewForgetPassWordActivity_ViewBinding(NewForgetPassWordActivity target) {
		// Searches the whole window, so every bound id must exist somewhere under the decor view.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public NewForgetPassWordActivity_ViewBinding(final NewForgetPassWordActivity target, View source) {
		this.target = target;

		View view;
		// Throws if the id is missing or the view is not a ScrollView. The quoted text names the
		// field in that error.
		target.rootScrollView = Utils.findRequiredViewAsType(source, R.id.rootScrollView, "field 'rootScrollView'", ScrollView.class);
		// The view is both stored on the activity and given a click listener, so it is found once
		// and cast separately.
		view = Utils.findRequiredView(source, R.id.showPwd1, "field 'showPwd1' and method 'clickView'");
		target.showPwd1 = Utils.castView(view, R.id.showPwd1, "field 'showPwd1'", ImageView.class);
		showPwd1View = view;
		// ButterKnife's debouncing listener drops a repeat tap that arrives before the previous
		// one has been handled. The handler passes the tapped view through, so clickView can
		// switch on its id.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.clickView(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.showPwd2, "field 'showPwd2' and method 'clickView'");
		target.showPwd2 = Utils.castView(view, R.id.showPwd2, "field 'showPwd2'", ImageView.class);
		showPwd2View = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.clickView(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.showPwd3, "field 'showPwd3' and method 'clickView'");
		target.showPwd3 = Utils.castView(view, R.id.showPwd3, "field 'showPwd3'", ImageView.class);
		showPwd3View = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.clickView(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.showPwd4, "field 'showPwd4' and method 'clickView'");
		target.showPwd4 = Utils.castView(view, R.id.showPwd4, "field 'showPwd4'", ImageView.class);
		showPwd4View = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.clickView(p0);
			}
		});
		// The password fields get no listener here, because their text watchers are added in the
		// activity's initEvent.
		target.pwd1 = Utils.findRequiredViewAsType(source, R.id.pwd1, "field 'pwd1'", EditText.class);
		target.pwd2 = Utils.findRequiredViewAsType(source, R.id.pwd2, "field 'pwd2'", EditText.class);
		view = Utils.findRequiredView(source, R.id.tvReset, "field 'tvReset' and method 'clickView'");
		target.tvReset = Utils.castView(view, R.id.tvReset, "field 'tvReset'", TextView.class);
		tvResetView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.clickView(p0);
			}
		});
		target.toastMessage = Utils.findRequiredViewAsType(source, R.id.toastMessage, "field 'toastMessage'", TextView.class);
		// leftFinish is only wired for clicks and never stored on the activity.
		view = Utils.findRequiredView(source, R.id.leftFinish, "method 'clickView'");
		leftFinishView = view;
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
		NewForgetPassWordActivity target = this.target;
		// A second unbind fails loudly instead of dereferencing the cleared bindings.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Clears the activity's view fields so the activity no longer holds those views.
		target.rootScrollView = null;
		target.showPwd1 = null;
		target.showPwd2 = null;
		target.showPwd3 = null;
		target.showPwd4 = null;
		target.pwd1 = null;
		target.pwd2 = null;
		target.tvReset = null;
		target.toastMessage = null;

		// Removes each listener before dropping its view, since each listener holds the activity
		// through target.
		showPwd1View.setOnClickListener(null);
		showPwd1View = null;
		showPwd2View.setOnClickListener(null);
		showPwd2View = null;
		showPwd3View.setOnClickListener(null);
		showPwd3View = null;
		showPwd4View.setOnClickListener(null);
		showPwd4View = null;
		tvResetView.setOnClickListener(null);
		tvResetView = null;
		leftFinishView.setOnClickListener(null);
		leftFinishView = null;
	}
}
