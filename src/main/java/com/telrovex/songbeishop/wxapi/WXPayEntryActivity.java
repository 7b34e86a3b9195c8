/*
 * Activity without a layout that forwards each launch intent, first or new, to the WeChat API
 * object and receives its callbacks. The response's type is not examined and the event carries no
 * payload, so listeners learn only success or failure, not the error code itself.
 */
package com.telrovex.songbeishop.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.telrovex.songbeishop.entity.MessageEvent;
import com.telrovex.songbeishop.util.EventBusUtil;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/** WeChat Pay callback: errCode 0 posts event 1123669 (paid), anything else 1123113. */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI mApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
        mApi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the launch being handled when the activity is
        // reused.
        setIntent(intent);
        mApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        EventBusUtil.post(new MessageEvent<>(resp.errCode == 0 ? 1123669 : 1123113));
        finish();
    }
}
