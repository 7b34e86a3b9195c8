/*
 * Connects the views of a store-order detail screen to fields of StorePayDetailActivity and routes
 * clicks on thirteen of those views to the activity's single clickView method. The constructor
 * looks up each view by resource id under a root view, casts it, stores it in the activity and,
 * for clickable ones, keeps its own reference so it can later detach the listener. unbind reverses
 * all of this: it drops the activity reference, nulls all thirty-eight bound fields and removes
 * each listener. The constructor must run after the layout is inflated, and unbind may run only
 * once.
 */
package com.telrovex.songbeishop.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrovex.songbeishop.R;

/**
 * Holds the activity it bound plus one reference per clickable view; these references exist so
 * unbind can reach the same views to clear their listeners, since most of them are not stored in
 * any activity field.
 */
public class StorePayDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value marks the bindings as already
     * released, which unbind checks to refuse a second call.
     */
    private StorePayDetailActivity target;

    /**
     * Same view that is also stored in the activity's mTvStoreMobile field; kept here so unbind
     * can still clear its listener after that field has been nulled.
     */
    private View tvStoreorderStoreMobileView;

    private View tvStoreSubmitView;

    private View runPhoneView;

    /**
     * Views such as this one have no matching activity field, so this reference is the only way
     * unbind can reach them.
     */
    private View ivActivityActionbarLeftView;

    private View tvStoreorderStoreMapView;

    private View phoneImageView;

    private View returnOrderView;

    private View returnRevokeView;

    private View callStoreView;

    private View canelOrderView;

    private View callStore2View;

    private View reApplyView;

    private View cancellAtionView;

    /**
     * Uses the window's decor view as the search root, so any id in the activity's whole window
     * can be found; the content view must already be set, or the required lookups fail.
     */
    @UiThread
    public StorePayDetailActivity_ViewBinding(StorePayDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds against an arbitrary root view. Each required lookup throws if the id is absent under
     * source, naming the field or method through the description string, so a layout missing any
     * of these ids fails here rather than later with a null field.
     */
    @UiThread
    public StorePayDetailActivity_ViewBinding(StorePayDetailActivity target, View source) {
        this.target = target;

        // Reused for the views that carry a click listener, so each listener is attached to the
        // exact instance that was found and cached.
        View view;
        // Each findRequiredViewAsType call both locates and casts; a view of the wrong class under
        // that id throws instead of being assigned.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_actionbar_title, "field 'mTvTitle'", TextView.class);
        target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_storeorder_status, "field 'mTvStatus'", TextView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_storeorder_name, "field 'mTvName'", TextView.class);
        target.mRvList = Utils.findRequiredViewAsType(source, R.id.tv_storeorder_list, "field 'mRvList'", RecyclerView.class);
        target.mTvPost = Utils.findRequiredViewAsType(source, R.id.tv_storeorder_post, "field 'mTvPost'", TextView.class);
        target.mTvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_storeorder_coupon, "field 'mTvCoupon'", TextView.class);
        target.mTvTotal = Utils.findRequiredViewAsType(source, R.id.tv_storeorder_total, "field 'mTvTotal'", TextView.class);
        target.mTvPostType = Utils.findRequiredViewAsType(source, R.id.tv_storeorder_post_type, "field 'mTvPostType'", TextView.class);
        target.mTvPostAddress = Utils.findRequiredViewAsType(source, R.id.tv_storeorder_post_address, "field 'mTvPostAddress'", TextView.class);
        target.mTvStoreAddress = Utils.findRequiredViewAsType(source, R.id.tv_storeorder_store_address, "field 'mTvStoreAddress'", TextView.class);
        target.mLlPostAddress = Utils.findRequiredViewAsType(source, R.id.ll_storeorder_post_address, "field 'mLlPostAddress'", LinearLayout.class);
        target.mLlStoreAddress = Utils.findRequiredViewAsType(source, R.id.ll_storeorder_store_address, "field 'mLlStoreAddress'", LinearLayout.class);
        // Looked up once as a plain View, then cast into the field, cached for unbind and given a
        // listener, so all three refer to one instance.
        view = Utils.findRequiredView(source, R.id.tv_storeorder_store_mobile, "field 'mTvStoreMobile' and method 'clickView'");
        target.mTvStoreMobile = Utils.castView(view, R.id.tv_storeorder_store_mobile, "field 'mTvStoreMobile'", TextView.class);
        tvStoreorderStoreMobileView = view;
        // The debouncing base class ignores rapid repeated clicks, so a quick double tap on the
        // phone number does not reach clickView twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener in this class forwards to this same clickView with the clicked
                // view, so the activity has to tell the buttons apart by the view's id.
                target.clickView(p0);
            }
        });
        target.mTvNo = Utils.findRequiredViewAsType(source, R.id.tv_storeorder_store_no, "field 'mTvNo'", TextView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_storeorder_store_time, "field 'mTvTime'", TextView.class);
        // The submit button follows the same pattern as the store mobile view: one field, one
        // cached reference and one listener.
        view = Utils.findRequiredView(source, R.id.tv_store_submit, "field 'tvStoreSubmit' and method 'clickView'");
        target.tvStoreSubmit = Utils.castView(view, R.id.tv_store_submit, "field 'tvStoreSubmit'", TextView.class);
        tvStoreSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        // Plain field bindings with no listener; for these unbind only nulls the field and has
        // nothing to detach.
        target.myquan = Utils.findRequiredViewAsType(source, R.id.myquan, "field 'myquan'", TextView.class);
        target.tvStoreMarket = Utils.findRequiredViewAsType(source, R.id.tv_storeorder_store_market, "field 'tvStoreMarket'", TextView.class);
        target.showReturn = Utils.findRequiredViewAsType(source, R.id.showReturn, "field 'showReturn'", RelativeLayout.class);
        target.userAuditRemark = Utils.findRequiredViewAsType(source, R.id.userAuditRemark, "field 'userAuditRemark'", TextView.class);
        target.userAuditRemark2 = Utils.findRequiredViewAsType(source, R.id.userAuditRemark2, "field 'userAuditRemark2'", TextView.class);
        target.showTimeComeTv = Utils.findRequiredViewAsType(source, R.id.showTimeComeTv, "field 'showTimeComeTv'", TextView.class);
        target.ordeDetailSendName = Utils.findRequiredViewAsType(source, R.id.order_detail_send_name, "field 'ordeDetailSendName'", LinearLayout.class);
        target.runName = Utils.findRequiredViewAsType(source, R.id.run_name, "field 'runName'", TextView.class);
        // The runner phone text is both displayed and clickable, and runs through the same
        // clickView handler as the other buttons.
        view = Utils.findRequiredView(source, R.id.run_phone, "field 'runPhone' and method 'clickView'");
        target.runPhone = Utils.castView(view, R.id.run_phone, "field 'runPhone'", TextView.class);
        runPhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        target.tvStoreorderGoodsm = Utils.findRequiredViewAsType(source, R.id.tv_storeorder_goodsm, "field 'tvStoreorderGoodsm'", TextView.class);
        target.showRevoke = Utils.findRequiredViewAsType(source, R.id.showRevoke, "field 'showRevoke'", RelativeLayout.class);
        target.showReturnY = Utils.findRequiredViewAsType(source, R.id.showReturnY, "field 'showReturnY'", LinearLayout.class);
        target.showReturnMoney = Utils.findRequiredViewAsType(source, R.id.showReturnMoney, "field 'showReturnMoney'", TextView.class);
        target.returnText = Utils.findRequiredViewAsType(source, R.id.returnText, "field 'returnText'", TextView.class);
        // Second RecyclerView bound here alongside mRvList; this binding only supplies the view
        // reference, and no adapter or layout manager is set on it here.
        target.applyReturnImages = Utils.findRequiredViewAsType(source, R.id.applyReturnImages, "field 'applyReturnImages'", RecyclerView.class);
        target.canelOrderLy = Utils.findRequiredViewAsType(source, R.id.canelOrderLy, "field 'canelOrderLy'", RelativeLayout.class);
        target.showReturnN = Utils.findRequiredViewAsType(source, R.id.showReturnN, "field 'showReturnN'", LinearLayout.class);
        target.showReturnYs = Utils.findRequiredViewAsType(source, R.id.showReturnYs, "field 'showReturnYs'", LinearLayout.class);
        target.showTimeCome = Utils.findRequiredViewAsType(source, R.id.showTimeCome, "field 'showTimeCome'", LinearLayout.class);
        target.tv_actualPayment = Utils.findRequiredViewAsType(source, R.id.tv_actualPayment, "field 'tv_actualPayment'", TextView.class);
        target.tv_payType = Utils.findRequiredViewAsType(source, R.id.tv_payType, "field 'tv_payType'", TextView.class);
        target.tv_service_money = Utils.findRequiredViewAsType(source, R.id.tv_service_money, "field 'tv_service_money'", TextView.class);
        // From here on the views are bound only for their clicks: no activity field receives them,
        // so the cached reference in this class is what unbind later uses.
        view = Utils.findRequiredView(source, R.id.iv_activity_actionbar_left, "method 'clickView'");
        ivActivityActionbarLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_storeorder_store_map, "method 'clickView'");
        tvStoreorderStoreMapView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.phone_image, "method 'clickView'");
        phoneImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.returnOrder, "method 'clickView'");
        returnOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.returnRevoke, "method 'clickView'");
        returnRevokeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.callStore, "method 'clickView'");
        callStoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.canelOrder, "method 'clickView'");
        canelOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.callStore2, "method 'clickView'");
        callStore2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.reApply, "method 'clickView'");
        reApplyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cancellAtion, "method 'clickView'");
        cancellAtionView = view;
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
        StorePayDetailActivity target = this.target;
        // A second call, or any call after the target was cleared, fails loudly instead of
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field nulling so the binding is marked released at once, while the
        // remaining steps work on the local copy.
        this.target = null;

        // Nulls all thirty-eight activity fields set in the constructor, so the activity no longer
        // holds its views even if the activity object outlives its layout.
        target.mTvTitle = null;
        target.mTvStatus = null;
        target.mTvName = null;
        target.mRvList = null;
        target.mTvPost = null;
        target.mTvCoupon = null;
        target.mTvTotal = null;
        target.mTvPostType = null;
        target.mTvPostAddress = null;
        target.mTvStoreAddress = null;
        target.mLlPostAddress = null;
        target.mLlStoreAddress = null;
        target.mTvStoreMobile = null;
        target.mTvNo = null;
        target.mTvTime = null;
        target.tvStoreSubmit = null;
        target.myquan = null;
        target.tvStoreMarket = null;
        target.showReturn = null;
        target.userAuditRemark = null;
        target.userAuditRemark2 = null;
        target.showTimeComeTv = null;
        target.ordeDetailSendName = null;
        target.runName = null;
        target.runPhone = null;
        target.tvStoreorderGoodsm = null;
        target.showRevoke = null;
        target.showReturnY = null;
        target.showReturnMoney = null;
        target.returnText = null;
        target.applyReturnImages = null;
        target.canelOrderLy = null;
        target.showReturnN = null;
        target.showReturnYs = null;
        target.showTimeCome = null;
        target.tv_actualPayment = null;
        target.tv_payType = null;
        target.tv_service_money = null;

        // Detaching each listener matters because every anonymous listener captures target;
        // leaving them on the views would keep the activity reachable through its view tree. The
        // cached reference is then dropped as well.
        tvStoreorderStoreMobileView.setOnClickListener(null);
        tvStoreorderStoreMobileView = null;
        tvStoreSubmitView.setOnClickListener(null);
        tvStoreSubmitView = null;
        runPhoneView.setOnClickListener(null);
        runPhoneView = null;
        ivActivityActionbarLeftView.setOnClickListener(null);
        ivActivityActionbarLeftView = null;
        tvStoreorderStoreMapView.setOnClickListener(null);
        tvStoreorderStoreMapView = null;
        phoneImageView.setOnClickListener(null);
        phoneImageView = null;
        returnOrderView.setOnClickListener(null);
        returnOrderView = null;
        returnRevokeView.setOnClickListener(null);
        returnRevokeView = null;
        callStoreView.setOnClickListener(null);
        callStoreView = null;
        canelOrderView.setOnClickListener(null);
        canelOrderView = null;
        callStore2View.setOnClickListener(null);
        callStore2View = null;
        reApplyView.setOnClickListener(null);
        reApplyView = null;
        // Last of the thirteen clickable views; any view given a listener in the constructor needs
        // a matching pair of lines here, or its listener keeps the activity reachable.
        cancellAtionView.setOnClickListener(null);
        cancellAtionView = null;
    }
}
