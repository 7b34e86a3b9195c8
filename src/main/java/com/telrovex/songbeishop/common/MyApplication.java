/*
 * The Application subclass runs once per process. onCreate stores the instance and the application
 * context in static fields, hands this object to the risk SDK, registers the activity tracker, and
 * sets up logging, OkGo and push. The chat client is set up later by initIM, which reads the
 * static imKey and imTenantId, so those must be assigned before it is called. The static fields
 * are shared by the whole process.
 */
package com.telrovex.songbeishop.common;

import android.app.Application;
import android.content.Context;

import com.hyphenate.chat.ChatClient;
import com.lzy.okgo.OkGo;
import com.obrevo.mobile.risk.core.ContextHolder;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.telrovex.songbeishop.push.PushUtils;
import com.telrovex.songbeishop.util.ActivityManagerUtil;

/**
 * Application：保存全局 Context，初始化网络（OkGo）、日志、Activity 栈、风控 SDK、友盟推送；
 * 环信客服在 MainActivity 取得配置后由 {@link #initIM()} 初始化。
 */
public class MyApplication extends Application {
    private static MyApplication instance;
    private static Context context;

    /** 环信客服配置（MainActivity.getSettingType 写入） */
    public static String imKey;
    public static String imTenantId;
    public static String imService;
    /** 环信客服是否已初始化成功 */
    public static boolean imInitRes;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // getContext and getInstance return null until onCreate has run up to these lines.
        context = getApplicationContext();
        ContextHolder.setContext(this);
        // Registering here, before any activity starts, lets the tracker see every activity
        // lifecycle event of the process.
        registerActivityLifecycleCallbacks(ActivityManagerUtil.getInstance());
        Logger.addLogAdapter(new AndroidLogAdapter());
        OkGo.getInstance().init(this);
        PushUtils.init(this);
    }

    public static Context getContext() {
        return context;
    }

    public static MyApplication getInstance() {
        return instance;
    }

    /** 用服务端下发的 imKey / imTenantId 初始化环信客服 */
    public void initIM() {
        ChatClient.Options options = new ChatClient.Options();
        options.setAppkey(imKey);
        options.setTenantId(imTenantId);
        // imInitRes keeps the boolean result of init so that later code can check it before using
        // the chat client. Calling initIM again overwrites it.
        imInitRes = ChatClient.getInstance().init(this, options);
    }
}
