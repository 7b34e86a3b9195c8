// Stand-in for the GeTui push SDK's PushManager. There is no GeTui service here: it records the app's push service and
// intent service classes and never receives a client id or a message.
package com.igexin.sdk;

import android.content.Context;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();
    private Class<?> pushService;
    private Class<?> intentService;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, Class<?> pushServiceClass) {
        pushService = pushServiceClass;
    }

    public void registerPushIntentService(Context context, Class<?> intentServiceClass) {
        intentService = intentServiceClass;
    }
}
