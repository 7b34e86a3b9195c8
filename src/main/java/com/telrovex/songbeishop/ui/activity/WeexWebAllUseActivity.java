/*
 * Shows a web page whose URL and starting title come from the launching Intent, with a Lottie
 * loading animation until the first page finishes. initData builds the AgentWeb view inside
 * newWeb, exposes a CommunityJS bridge to page scripts, and swaps the title for the page's own
 * title once a page loads. Pause, resume and destroy are forwarded to the web view's lifecycle. On
 * destroy, if the page was a goods-detail page, the cart items cached under "addToCart" are
 * collapsed into one entry and posted on the EventBus, and then the cache is reset.
 */
package com.telrovex.songbeishop.ui.activity;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.just.agentweb.AgentWeb;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.base.BaseActivity;
import com.telrovex.songbeishop.entity.MessageEvent;
import com.telrovex.songbeishop.entity.ShopGoodsInfo;
import com.telrovex.songbeishop.inface.CommunityJS;
import com.telrovex.songbeishop.other.BindEventBus;
import com.telrovex.songbeishop.util.ACache;
import com.telrovex.songbeishop.util.EventBusUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.Nullable;

@BindEventBus
public class WeexWebAllUseActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.new_web)
    LinearLayout newWeb;
    @BindView(R.id.lottie_likeanim_ly)
    LinearLayout lottie_likeanim_ly;
    @BindView(R.id.lottie_likeanim)
    LottieAnimationView lottie_likeanim;
    /**
     * Created in initData. The key and lifecycle methods dereference it, so they depend on
     * initData having run first.
     */
    private AgentWeb mAgentWeb;
    private ACache mACache;
    private boolean mIsVip;

    @Override
    protected int initView() {
        return R.layout.act_weex;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mACache = ACache.get(this);
        // Started before the page loads and stopped in onPageFinished, so it covers the whole
        // first load.
        lottie_likeanim.playAnimation();
        mTvTitle.setText(getIntent().getStringExtra("title"));
        // The -1, -1 are MATCH_PARENT for both dimensions, so the web view fills newWeb.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(newWeb, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .createAgentWeb()
                .ready()
                .go(getIntent().getStringExtra("url"));
        // Kept so onDestroy can tell whether the page shown was a goods-detail page.
        url = getIntent().getStringExtra("url");
        Log.e("136跳转url", "跳转url: " + getIntent().getStringExtra("url"));
        // Page scripts reach CommunityJS through the global name "android".
        mAgentWeb.getJsInterfaceHolder().addJavaObject("android", new CommunityJS(mAgentWeb, this, WeexWebAllUseActivity.this));
        mAgentWeb.getWebCreator().getWebView().setWebViewClient(new WebViewClient() {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Runs for every finished page, so the title follows navigation. The Intent title
                // only shows during the first load.
                mTvTitle.setText(mAgentWeb.getWebCreator().getWebView().getTitle());
                mTvTitle.setVisibility(View.VISIBLE);
                lottie_likeanim.cancelAnimation();
                lottie_likeanim_ly.setVisibility(View.GONE);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }
        });

    }

    String url;

    @Override
    protected void initEvent() {
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(MessageEvent messageEvent) {

    }
    @OnClick({R.id.iv_activity_actionbar_left})
    @Nullable
    public void clickView(View view) {
        // RESULT_OK tells the caller the screen was left through the toolbar button. Leaving
        // through system Back finishes without setting a result.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // AgentWeb gets the key first; for Back this can step through web history. Only keys it
        // does not consume reach the default handling, which may close the activity.
        if (mAgentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        mAgentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        mAgentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        mAgentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
        // Only goods-detail URLs trigger the cart hand-off below. Any other page leaves the cache
        // untouched.
        int isShop = url.indexOf("goods_deatails.html");
        try {
            if(isShop!=-1&&mACache.getAsString("addToCart")!=null) {
                Log.e("addToCart", mACache.getAsString("addToCart"));
                // Each element is serialised back to a string and parsed as a ShopGoodsInfo.
                JSONArray jsonArray = JSONArray.parseArray(mACache.getAsString("addToCart"));
                ArrayList<ShopGoodsInfo> cartGoodses = new ArrayList<>();
                for (Object ms :
                        jsonArray) {
                    cartGoodses.add(JSON.parseObject(ms.toString(), ShopGoodsInfo.class));
                }
                ArrayList<ShopGoodsInfo> cartGoods = new ArrayList<ShopGoodsInfo>();
                // Only the first cached item is kept, with its number set to the item count. For
                // example, three cached entries post one item with number 3, and an empty array
                // posts an empty list.
                if(cartGoodses.size()>0) {
                    ShopGoodsInfo m = cartGoodses.get(0);
                    m.setNumber(cartGoodses.size());
                    cartGoods.add(m);
                }
                EventBusUtil.post(new MessageEvent<String>(1319753, JSON.toJSONString(cartGoods)));
                // Resetting the cache to an empty array stops the next goods page from posting the
                // same items again.
                mACache.put("addToCart", "[]", 31536000);

            }
        } catch (Exception e) {
        }
    }
}
