/*
 * Binds the store-goods purchase screen's views onto the activity and routes taps from eleven
 * views to its single clickView. Twenty-seven activity fields are set from the root view. Seven of
 * the tappable views are also stored in fields, while four exist here only as local references.
 * unbind must run at most once: it nulls every field it set and removes each listener, and a
 * second call throws.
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

import com.telrovex.songbeishop.R;

public class WebBuyStoreGoodsActivity_ViewBinding implements Unbinder {
    private WebBuyStoreGoodsActivity target;

    /**
     * Private references to every tappable view, kept so unbind can remove their listeners. This
     * includes the four that have no field in the activity.
     */
    private View rlBuyAdd;
    private View llBuyAddressInfo;
    private View tvBuyAddress;
    private View ivBuyChange;
    private View tvBuySubmit;
    private View rlBuyStoreMobile;
    private View submoneyView;
    private View ivActivitySearchLeft;
    private View tvBuyPost;
    private View tvBuySelf;
    private View tvBuyStoreMap;

    @UiThread
    public WebBuyStoreGoodsActivity_ViewBinding(WebBuyStoreGoodsActivity target) {
        // The decor view is the root that all ids below are searched under.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WebBuyStoreGoodsActivity_ViewBinding(final WebBuyStoreGoodsActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the id is absent or the view has the wrong type. The
        // quoted text appears in the message, so a missing R.id.iv_activity_search_right reports
        // field 'mIvRight'.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_search_center_title, "field 'mTvTitle'", TextView.class);
        target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_activity_search_right, "field 'mIvRight'", ImageView.class);
        target.mLlTopBg = Utils.findRequiredViewAsType(source, R.id.ll_buy_topbg, "field 'mLlTopBg'", LinearLayout.class);
        View view;
        // Views that are both a field and a click target are looked up once, then cast. The
        // description names both uses, so a failure says which binding asked for the view.
        view = Utils.findRequiredView(source, R.id.rl_buy_add, "field 'mRlAdd' and method 'clickView'");
        target.mRlAdd = Utils.castView(view, R.id.rl_buy_add, "field 'mRlAdd'", RelativeLayout.class);
        rlBuyAdd = view;
        // Every listener forwards to the same clickView with the tapped view, so the activity must
        // tell sources apart from that argument. The debouncing listener drops rapid repeat taps
        // before they reach it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        // The field is named mRlAddressInfo but is cast to LinearLayout, matching the layout view
        // with id ll_buy_address_info.
        view = Utils.findRequiredView(source, R.id.ll_buy_address_info, "field 'mRlAddressInfo' and method 'clickView'");
        target.mRlAddressInfo = Utils.castView(view, R.id.ll_buy_address_info, "field 'mRlAddressInfo'", LinearLayout.class);
        llBuyAddressInfo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_buy_address, "field 'mTvAddress' and method 'clickView'");
        target.mTvAddress = Utils.castView(view, R.id.tv_buy_address, "field 'mTvAddress'", TextView.class);
        tvBuyAddress = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        target.mTvContact = Utils.findRequiredViewAsType(source, R.id.tv_buy_contact, "field 'mTvContact'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_buy_change, "field 'mIvChange' and method 'clickView'");
        target.mIvChange = Utils.castView(view, R.id.iv_buy_change, "field 'mIvChange'", ImageView.class);
        ivBuyChange = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_buy_name, "field 'mTvName'", TextView.class);
        target.mRvGoods = Utils.findRequiredViewAsType(source, R.id.rv_buy_goods, "field 'mRvGoods'", RecyclerView.class);
        target.mTvPostMoney = Utils.findRequiredViewAsType(source, R.id.tv_buy_post_money, "field 'mTvPostMoney'", TextView.class);
        target.mTvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_buy_coupon, "field 'mTvCoupon'", TextView.class);
        target.mEtMarks = Utils.findRequiredViewAsType(source, R.id.et_buy_marks, "field 'mEtMarks'", EditText.class);
        target.mTvTotal = Utils.findRequiredViewAsType(source, R.id.tv_buy_total, "field 'mTvTotal'", TextView.class);
        // For example, if tv_buy_submit were missing, the exception would cite "field 'mTvSubmit'
        // and method 'clickView'".
        view = Utils.findRequiredView(source, R.id.tv_buy_submit, "field 'mTvSubmit' and method 'clickView'");
        target.mTvSubmit = Utils.castView(view, R.id.tv_buy_submit, "field 'mTvSubmit'", TextView.class);
        tvBuySubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        target.mTvTotal1 = Utils.findRequiredViewAsType(source, R.id.tv_buy_total1, "field 'mTvTotal1'", TextView.class);
        target.mTvStoreAddress = Utils.findRequiredViewAsType(source, R.id.tv_buy_store_address, "field 'mTvStoreAddress'", TextView.class);
        target.mTvStoreDistance = Utils.findRequiredViewAsType(source, R.id.tv_buy_store_distance, "field 'mTvStoreDistance'", TextView.class);
        target.mTvStoreMobile = Utils.findRequiredViewAsType(source, R.id.tv_buy_store_mobile, "field 'mTvStoreMobile'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_buy_store_mobile, "field 'mRlStoreMobile' and method 'clickView'");
        target.mRlStoreMobile = Utils.castView(view, R.id.rl_buy_store_mobile, "field 'mRlStoreMobile'", RelativeLayout.class);
        rlBuyStoreMobile = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        target.mLlStoreInfo = Utils.findRequiredViewAsType(source, R.id.ll_buy_store_info, "field 'mLlStoreInfo'", LinearLayout.class);
        target.submoney_lay = Utils.findRequiredViewAsType(source, R.id.submoney_lay, "field 'submoney_lay'", LinearLayout.class);
        // The activity field is submoney; the reference kept here for unbind is submoneyView.
        view = Utils.findRequiredView(source, R.id.submoney, "field 'submoney' and method 'clickView'");
        target.submoney = Utils.castView(view, R.id.submoney, "field 'submoney'", TextView.class);
        submoneyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        target.submoney_image = Utils.findRequiredViewAsType(source, R.id.submoney_image, "field 'submoney_image'", ImageView.class);
        target.mRlBuyBottom = Utils.findRequiredViewAsType(source, R.id.rl_buy_bottom, "field 'mRlBuyBottom'", RelativeLayout.class);
        target.titTiime = Utils.findRequiredViewAsType(source, R.id.titTiime, "field 'titTiime'", TextView.class);
        // The view with id tvBuyStoreAddress2 goes into the field tvBuyStoreAddress and must be an
        // ImageView.
        target.tvBuyStoreAddress = Utils.findRequiredViewAsType(source, R.id.tvBuyStoreAddress2, "field 'tvBuyStoreAddress'", ImageView.class);
        // This and the next three views are click-only: no activity field is set, and only the
        // reference here is kept.
        view = Utils.findRequiredView(source, R.id.iv_activity_search_left, "method 'clickView'");
        ivActivitySearchLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_buy_post, "method 'clickView'");
        tvBuyPost = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_buy_self, "method 'clickView'");
        tvBuySelf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_buy_store_map, "method 'clickView'");
        tvBuyStoreMap = view;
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
        WebBuyStoreGoodsActivity target = this.target;
        // target is read and cleared first, so a repeated call finds null and throws before
        // touching any view.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each of the twenty-seven fields set in the constructor is nulled, so the activity holds
        // no views after unbinding.
        target.mTvTitle = null;
        target.mIvRight = null;
        target.mLlTopBg = null;
        target.mRlAdd = null;
        target.mRlAddressInfo = null;
        target.mTvAddress = null;
        target.mTvContact = null;
        target.mIvChange = null;
        target.mTvName = null;
        target.mRvGoods = null;
        target.mTvPostMoney = null;
        target.mTvCoupon = null;
        target.mEtMarks = null;
        target.mTvTotal = null;
        target.mTvSubmit = null;
        target.mTvTotal1 = null;
        target.mTvStoreAddress = null;
        target.mTvStoreDistance = null;
        target.mTvStoreMobile = null;
        target.mRlStoreMobile = null;
        target.mLlStoreInfo = null;
        target.submoney_lay = null;
        target.submoney = null;
        target.submoney_image = null;
        target.mRlBuyBottom = null;
        target.titTiime = null;
        target.tvBuyStoreAddress = null;

        // Each listener captures the activity, so all eleven are detached to break the
        // view-to-activity reference.
        rlBuyAdd.setOnClickListener(null);
        rlBuyAdd = null;
        llBuyAddressInfo.setOnClickListener(null);
        llBuyAddressInfo = null;
        tvBuyAddress.setOnClickListener(null);
        tvBuyAddress = null;
        ivBuyChange.setOnClickListener(null);
        ivBuyChange = null;
        tvBuySubmit.setOnClickListener(null);
        tvBuySubmit = null;
        rlBuyStoreMobile.setOnClickListener(null);
        rlBuyStoreMobile = null;
        submoneyView.setOnClickListener(null);
        submoneyView = null;
        ivActivitySearchLeft.setOnClickListener(null);
        ivActivitySearchLeft = null;
        tvBuyPost.setOnClickListener(null);
        tvBuyPost = null;
        tvBuySelf.setOnClickListener(null);
        tvBuySelf = null;
        tvBuyStoreMap.setOnClickListener(null);
        tvBuyStoreMap = null;
    }
}
