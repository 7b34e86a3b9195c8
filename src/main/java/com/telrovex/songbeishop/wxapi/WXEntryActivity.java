/*
 * Activity without a layout that passes its launching intent to the WeChat API object, which then
 * calls back onReq or onResp on this class. Only a SendAuth response with ERR_OK posts an event,
 * carrying the response's code. Failed sign-ins and share results post nothing, and every callback
 * finishes the activity.
 */
package com.telrovex.songbeishop.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.telrovex.songbeishop.entity.MessageEvent;
import com.telrovex.songbeishop.util.EventBusUtil;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat SDK callback for sign-in and share: a granted sign-in posts its auth code as event
 * 1123073; every result closes this screen.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI mApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        mApi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A reused activity receives later launches here; setIntent keeps getIntent matching the
        // launch being handled, before the API reads it.
        setIntent(intent);
        mApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            EventBusUtil.post(new MessageEvent<>(1123073, ((SendAuth.Resp) resp).code));
        }
        finish();
    }
}
