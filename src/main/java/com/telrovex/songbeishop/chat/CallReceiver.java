/*
 * Broadcast receiver that, only after the chat client reports a previous login, reads the "from",
 * "type" and "to" string extras of the incoming intent and writes a debug log line.
 */
package com.telrovex.songbeishop.chat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.hyphenate.chat.ChatClient;
import com.hyphenate.util.EMLog;

/**
 * 消息接收的广播接收者
 */
public class CallReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Returns before touching the intent when no user has logged in on this client before.
        if(!ChatClient.getInstance().isLoggedInBefore()){
            return;
        }
        String from = intent.getStringExtra("from");
        String type = intent.getStringExtra("type");
        String msgId = intent.getStringExtra("to");
        EMLog.d("callreceiver", "app receiver");
    }

}
