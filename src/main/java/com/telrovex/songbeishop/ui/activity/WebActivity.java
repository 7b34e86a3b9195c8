/*
 * Shows web content under a title bar in a WebView, picking the source and title from the
 * launching intent's extras. initData takes one of four paths: a notice whose HTML is loaded
 * directly and whose read is reported to the server; a "content" URL; a URL with a given "title";
 * or a URL whose title comes from the page itself. Pause and resume are passed on to the WebView.
 * On destroy the WebView is emptied, detached and destroyed.
 */
package com.telrovex.songbeishop.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.base.BaseActivity;
import com.telrovex.songbeishop.entity.NoticeInfo;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.util.UrlUtil;

import org.jetbrains.annotations.Nullable;

public class WebActivity extends BaseActivity {
    @BindView(R.id.tv_activity_actionbar_title)
    TextView mTvTitle;
    @BindView(R.id.wv_web_web)
    WebView mWvWeb;
    private boolean mIsVip;

    @Override
    protected int initView() {
        return R.layout.activity_web;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // Extras are tested in this order, so an intent carrying both "notice" and "title" takes
        // the notice path and ignores the title.
        if (intent.hasExtra("notice")) {
            NoticeInfo notice = intent.getParcelableExtra("notice");
            // The notice's content is HTML text rather than an address, so it is loaded as data
            // with no base or history URL.
            mWvWeb.loadDataWithBaseURL(null, notice.getContent(), "text/html", "utf-8",
                    null);
            mTvTitle.setText("详情");
            // The read is reported with the string stored under "ui" as the user id and the
            // notice's id as the article id.
            getArticleView(PreferencesUtil.getString("ui", true), notice.getId());
        } else if (intent.hasExtra("content")) {
            mTvTitle.setText("详情");
            // The "content" extra is passed to loadUrl, so it is treated as an address, not as
            // HTML.
            showWebContent(intent.getStringExtra("content"));
        } else if (intent.hasExtra("title")) {
            mTvTitle.setText(intent.getStringExtra("title"));
            showWebContent(intent.getStringExtra("url"));
        } else {
            showWebContent(intent.getStringExtra("url"));
            // With no title extra, the bar shows whatever title the page reports, and it is
            // replaced each time a new page reports one.
            showWebTitle();
        }
    }

    @Override
    protected void initEvent() {

    }

    private void showWebTitle() {
        mWvWeb.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                mTvTitle.setText(title);
            }
        });
    }

    /**
     * Loading starts before JavaScript is enabled and before the client is set; the client then
     * covers links followed after this call.
     */
    private void showWebContent(String url) {
        mWvWeb.loadUrl(url);
        mWvWeb.getSettings().setJavaScriptEnabled(true);
        //添加以下配置，点击页面中的超链接需要能继续跳转继续使用WebView加载并显示
        mWvWeb.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                // Returning true cancels the WebView's own handling, so the only load is the
                // explicit one on the line above.
                return true;
            }
        });
    }

    /**
     * Wraps a body fragment in a full page whose viewport meta and style cap images and iframes at
     * the screen width, with auto height.
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<head>"
                +
                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> "
                + "<style>img{max-width: 100%; width:auto; height:auto;} iframe{max-width: 100%; width:100%; height:auto;}</style>"
                + "</head>";
        return "<html>" + head + "<body>" + bodyHTML + "</body></html>";
    }

    @Nullable
    @OnClick(R.id.iv_activity_actionbar_left)
    public void clickView(View v) {
        // The action-bar back button just closes this screen.
        finish();
    }

    /**
     * @param userId  用户id
     * @param newisId 文章id
     */
    private void getArticleView(String userId, int newisId) {
        // Sends a GET with userId and artileId as parameters, tagged with this activity so OkGo
        // can cancel it by tag. The success callback does nothing with the response.
        OkGo.<JSONObject>get(UrlUtil.getAddReadInfoURL())
                .tag(this)
                .params("userId", userId)
                .params("artileId", newisId)
                .execute(new JsonObjectCallback(this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                    }
                });
    }


    @Override
    protected void onPause() {
        mWvWeb.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        mWvWeb.onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // The null check, together with the field being nulled below, stops a second teardown from
        // touching a destroyed view.
        if (mWvWeb != null) {
            // Loads a blank page and clears history and cache, including disk files because of the
            // true flag, before destroy.
            mWvWeb.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mWvWeb.clearHistory();
            mWvWeb.clearCache(true);
            ((ViewGroup) mWvWeb.getParent()).removeView(mWvWeb);
            // destroy is called only after the WebView has been removed from its parent layout.
            mWvWeb.destroy();
            mWvWeb = null;
        }
        super.onDestroy();
    }
}
