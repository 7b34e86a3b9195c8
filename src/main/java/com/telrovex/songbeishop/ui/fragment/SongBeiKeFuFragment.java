/*
 * Hosts a customer-service web chat page and lets that page pick images from the device. initData
 * reads the fragment arguments and the saved user info, and may build a URL-encoded JSON product
 * card. It appends these as query parameters, loads the page through AgentWeb and exposes a
 * ChatJsp object to page script. The web clients push the page title to the host ChatActivity and
 * hide the Lottie loading animation. A file-chooser request from the page stores its pending
 * callback in one of two fields and launches an image picker, and onActivityResult routes the
 * picked Uri back to whichever callback is set.
 */
package com.telrovex.songbeishop.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.just.agentweb.AgentWeb;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.base.BaseFragment;
import com.telrovex.songbeishop.entity.SendOrderBean;
import com.telrovex.songbeishop.entity.UserInfo;
import com.telrovex.songbeishop.inface.ChatJsp;
import com.telrovex.songbeishop.ui.activity.ChatActivity;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.util.ToastUtil;
import com.telrovex.songbeishop.util.UrlUtil;

import java.io.File;

public class SongBeiKeFuFragment extends BaseFragment {
    @BindView(R.id.new_web)
    LinearLayout newWeb;
    @BindView(R.id.lottie_likeanim)
    LottieAnimationView lottie_likeanim;
    @BindView(R.id.lottie_likeanim_ly)
    LinearLayout lottie_likeanim_ly;
    /**
     * Assigned only in initData; onPause, onResume and onDestroy dereference it, so initData has
     * to have run before them.
     */
    public AgentWeb mAgentWeb;
    /**
     * URL-encoded JSON card sent as the "product" query parameter; it stays empty unless type is
     * 1, 3 or 7.
     */
    String product;
    protected Bundle fragmentArgs;

    /**
     * Set by onShowFileChooser (array form), answered and cleared by chooseAbove.
     */
    public ValueCallback<Uri[]> mUploadCallbackAboveL;
    /**
     * Set by the openFileChooser overloads and answered by chooseBelow, which does not clear it,
     * so while it stays non-null onActivityResult keeps routing results to chooseBelow.
     */
    public ValueCallback<Uri> mUploadCallbackBelow;

    /**
     * Ties the picker launched in takePhoto to the check in onActivityResult.
     */
    private static final int REQUEST_CODE =10000;

    /**
     * Timestamped .jpg location built in takePhoto; updatePhotos broadcasts it for a media scan,
     * and the null-data branches log it.
     */
    private Uri imageUri;

    private int RESULT_OK = 1000;

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fra_songbei_kefu, container, false);
    }

    @SuppressLint("JavascriptInterface")
    @Override
    protected void initData() {
        fragmentArgs = getArguments();
        // Selects the card: 1 builds a goods card from "trackData", 3 a mall-order card with card
        // type 2, 7 an after-sale card with card type 6; any other value, including the 0 Bundle
        // returns for a missing key, leaves product empty.
        int type = fragmentArgs.getInt("type");
        // The user profile is stored as a JSON string under key "u" and parsed with fastjson; name
        // and head image come from it.
        UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
        String visiterId = PreferencesUtil.getString("ui", true);
        String visiter_name = userInfo.getUserName();
        String avatar = UrlUtil.getUserImageUrl(userInfo.getHeadimg());
        String url = fragmentArgs.getString("url");
        product = "";
        if (type == 1) {
            addGoodsMessage();
        } else if (type == 3) {
            addOrderMessage("商城订单", 2);
        } else if (type == 7) {
            addOrderMessage("售后订单", 6);
        } else {
            product = "";
        }
        // Parameters are joined with "&", so the passed url is expected to already carry a query
        // part; with an empty card the string ends in "&env=1&product=".
        String newUrl = url + "&visiter_id=" + visiterId + "&visiter_name=" + visiter_name + "&avatar=" + avatar + "&env=1&product=" + product;
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(newWeb, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .setWebChromeClient(mWebChromeClient)
                .setWebViewClient(mWebViewClient)
                .interceptUnkownUrl()
                .createAgentWeb()
                .ready()
                .go(newUrl);
        Log.e("测试id", newUrl);
        // Page script reaches ChatJsp under the name "android"; it is registered after go() has
        // started the load.
        mAgentWeb.getJsInterfaceHolder().addJavaObject("android", new ChatJsp(mAgentWeb, getActivity(), getActivity()));

        initWebViewSetting();
    }

    /**
     * Enables JavaScript and DOM storage for the chat page while keeping file URLs from reading
     * other files or origins.
     */
    private void initWebViewSetting() {
        WebSettings webSettings = mAgentWeb.getAgentWebSettings().getWebSettings();
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setAllowContentAccess(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
    }

    /**
     * The host activity is cast to ChatActivity, so this fragment only works inside that activity.
     */
    WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            ((ChatActivity) getActivity()).setTitle2(mAgentWeb.getWebCreator().getWebView().getTitle());
            // Stops the loading animation and removes its container once the page has finished
            // loading.
            lottie_likeanim.cancelAnimation();
            lottie_likeanim_ly.setVisibility(View.GONE);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }
    };

    private WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Also pushes the title at full progress, so it updates even before onPageFinished
            // fires.
            if (newProgress == 100) {
                ((ChatActivity) getActivity()).setTitle2(mAgentWeb.getWebCreator().getWebView().getTitle());
            }
        }

        // Not overrides: the two- and three-argument overloads forward here, and only the upload
        // callback is kept before the picker opens.
        private void openFileChooser(ValueCallback<Uri> uploadMsg) {
            Log.e("DevLog", "运行方法 openFileChooser-1");
            mUploadCallbackBelow = uploadMsg;
            takePhoto();
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
            Log.e("DevLog", "运行方法 openFileChooser-2 (acceptType: " + acceptType + ")");
            openFileChooser(uploadMsg);
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            Log.e("DevLog", "运行方法 openFileChooser-3 (acceptType: " + acceptType + "; capture: " + capture + ")");
            openFileChooser(uploadMsg);
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
            Log.e("DevLog", "运行方法 onShowFileChooser");
            mUploadCallbackAboveL = valueCallback;
            takePhoto();
            return true;
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The single-Uri callback is checked first, so if both are set only it is answered; a
        // toast is shown when neither is pending.
        if (requestCode == REQUEST_CODE) {
            if(mUploadCallbackBelow != null){
                chooseBelow(resultCode, data);
                Log.d("ashduiasdhsa","000000000");
            }else if(mUploadCallbackAboveL != null){
                chooseAbove(resultCode, data);
                Log.d("ashduiasdhsa","111111111");
            }else{
                ToastUtil.showShort("发生错误啦啦啦");
            }
        }
    }
    /**
     * Hands the single picked Uri to the callback, or null when the picker returned no Uri.
     */
    public void chooseBelow(int resultCode, Intent data) {
        Log.e("DevLog", "返回调用方法--chooseBelow");

        updatePhotos();

        if (data != null) {
            Uri result = data.getData();
            if(null != result){
                Log.e("DevLog", "系统返回URI：" + result.toString());

                mUploadCallbackBelow.onReceiveValue(result);
            }else{
                mUploadCallbackBelow.onReceiveValue(null);
            }
        } else {
            // A null Intent, as after a cancel, hands the page null so it sees no chosen file.
            Log.e("DevLog", "自定义结果：" + imageUri.toString());

            mUploadCallbackBelow.onReceiveValue(null);
        }
    }

    /**
     * Wraps the picked Uri in a one-element array, or hands the page null when there is no data or
     * no Uri.
     */
    public void chooseAbove(int resultCode, Intent data) {
        Log.e("DevLog", "返回调用方法--chooseAbove");

        updatePhotos();

        if (data != null) {
            Uri result = data.getData();
            if(null != result){
                Uri[] uris = new Uri[]{result};
                for (Uri uri : uris) {
                    Log.e("DevLog", "系统返回URI：" + uri.toString());
                }
                mUploadCallbackAboveL.onReceiveValue(uris);
            }else{
                mUploadCallbackAboveL.onReceiveValue(null);
            }
        } else {
            Log.e("DevLog", "自定义结果：" + imageUri.toString());

            Uri[] uris = new Uri[]{imageUri};
            mUploadCallbackAboveL.onReceiveValue(null);
        }

        // Clearing lets the next onShowFileChooser request start with no pending callback.
        mUploadCallbackAboveL = null;
    }
    private void updatePhotos() {
        // 该广播即使多发（即选取照片成功时也发送）也没有关系，只是唤起系统刷新媒体而已
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        // Scans the location built in takePhoto rather than the Uri the picker returned.
        intent.setData(imageUri);
        getActivity().sendBroadcast(intent);
    }
    private void takePhoto() {
        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "dearxy";
        File outputImage = new File(path);
        if (!outputImage.exists()) {
            outputImage.mkdir();
        }

        String filename = System.currentTimeMillis() + ".jpg";
        File imgFile = new File(outputImage, filename);
        // From API 24 a FileProvider content Uri is used; older versions get a plain file Uri.
        if (Build.VERSION.SDK_INT >= 24) {
            imageUri = FileProvider.getUriForFile(getActivity().getApplicationContext(), "com.telrovex.songbeishop.provider", imgFile);
        } else {
            imageUri = Uri.fromFile(imgFile);
        }


        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        startActivityForResult(Intent.createChooser(i, "Image Chooser"), REQUEST_CODE);
    }

    @Override
    protected void initEvent() {

    }

    /**
     * Card type 1 for a goods item; with price 99 and integral 10 the price field reads
     * "99/积分价10".
     */
    private void addGoodsMessage() {
        SendOrderBean sendOrderBean = (SendOrderBean) fragmentArgs.getSerializable("trackData");
        JSONObject jObject = new JSONObject();
        jObject.put("pid", Integer.valueOf(sendOrderBean.getGoodsId()));
        jObject.put("title", sendOrderBean.getGoodsName());
        jObject.put("img", UrlUtil.getUserImageUrl(sendOrderBean.getGoodsPhotoUrl()));
        jObject.put("info", "商城商品");
        jObject.put("price", sendOrderBean.getGoodsPrice() + "/积分价" + sendOrderBean.getGoodsIntegral());
        jObject.put("url", "https://m.shop.example/songbeiShopping/pages/goods/goods/goods?goodsId=" + sendOrderBean.getGoodsId());
        jObject.put("type", Integer.valueOf(1));
        this.product = JSONObject.toJSONString(jObject);
        // Encoding keeps the JSON intact as one query value when appended in initData.
        this.product = Uri.encode(this.product);
    }

    /**
     * With type 6 the price field shows refund amount and points separated by <br>; otherwise
     * priceType 1 gives, for totalIntegral 200, "订单总价：200积分", and any other priceType shows the
     * goods total price.
     */
    private void addOrderMessage(String info, int type) {
        SendOrderBean sendOrderBean = (SendOrderBean) fragmentArgs.getSerializable("orderData");
        JSONObject jObject = new JSONObject();
        jObject.put("pid", sendOrderBean.getPid());
        jObject.put("title", sendOrderBean.getTitle());
        jObject.put("img", UrlUtil.getUserImageUrl(sendOrderBean.getGoodsPhotoUrl()));
        jObject.put("info", info);
        if (type == 6) {
            jObject.put("price", "申请退款金额：" + sendOrderBean.getGoodsTotalPrice() + "<br>申请退款积分：" + sendOrderBean.getTotalIntegral());
        } else {
            jObject.put("price", "订单总价：" + (sendOrderBean.getPriceType() == 1 ? sendOrderBean.getTotalIntegral() + "积分" : sendOrderBean.getGoodsTotalPrice()));
        }
        // Order cards carry "#" as their link, unlike goods cards.
        jObject.put("url", "#");
        jObject.put("type", Integer.valueOf(type));
        this.product = JSONObject.toJSONString(jObject);
        this.product = Uri.encode(this.product);
    }

    /**
     * Each lifecycle callback is forwarded to AgentWeb before the fragment's own handling.
     */
    @Override
    public void onPause() {
        mAgentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        mAgentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    public void onDestroy() {
        mAgentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }




}
