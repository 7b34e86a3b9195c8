/*
 * Receives callbacks from the push SDK's GTIntentService. Only transparent message data triggers
 * app logic; the other callbacks log or do nothing.
 */
package com.telrovex.songbeishop.other;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.orhanobut.logger.Logger;
import com.telrovex.songbeishop.entity.MessageEvent;
import com.telrovex.songbeishop.util.AESUtils;
import com.telrovex.songbeishop.util.EventBusUtil;
import com.telrovex.songbeishop.util.PreferencesUtil;

public class GeTuiIntentService extends GTIntentService {

    @Override
    public void onReceiveServicePid(Context context, int pid) {

    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        byte[] payload = msg.getPayload();
        // Decodes the payload bytes with the platform default charset.
        String data = new String(payload);
        Logger.d(data);
        // Only the presence of the "isOpen" key matters, not its value. It triggers
        // AESUtils.initData, stores the current time under "time" and posts MessageEvent 1124761.
        // A payload that fastjson cannot parse as a JSON object throws here, before the second log
        // line.
        if (JSON.parseObject(data).containsKey("isOpen")) {
            AESUtils.initData();
            PreferencesUtil.putLong("time", System.currentTimeMillis());
            EventBusUtil.post(new MessageEvent(1124761));
        }
        Logger.d("onReceiveMessageData -------->" + data);
    }

    @Override
    public void onReceiveClientId(Context context, String clientid) {
        Logger.d("onReceiveClientId -------->" + "clientid = " + clientid);
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean b) {
        Logger.d("onReceiveOnlineState -------->");
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage gtCmdMessage) {
        Logger.d("onReceiveCommandResult -------->" + gtCmdMessage.toString());
    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage gtNotificationMessage) {

    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage gtNotificationMessage) {

    }
}
