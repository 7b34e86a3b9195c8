/*
 * Service that returns null from onBind, so clients cannot bind to it; it can only be started.
 */
package com.telrovex.songbeishop.other;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * 个推自定义推送服务（PushManager.initialize 传入），由推送 SDK 在其中运行。
 */
public class PushService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
