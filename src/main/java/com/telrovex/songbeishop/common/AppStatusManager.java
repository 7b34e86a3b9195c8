/*
 * Holds one process-wide status code in an eagerly created singleton that every caller shares.
 */
package com.telrovex.songbeishop.common;

/**
 * 记录应用状态（{@link AppStatus}）：被系统回收后为 STATUS_RECYVLE，启动页设为 STATUS_NORMAL。
 */
public class AppStatusManager {
    private static final AppStatusManager INSTANCE = new AppStatusManager();
    /**
     * Every new process starts from this value, because the field is set again whenever the class
     * is loaded.
     */
    private int mAppStatus = AppStatus.STATUS_RECYVLE;

    public static AppStatusManager getInstance() {
        return INSTANCE;
    }

    public void setAppStatus(int appStatus) {
        mAppStatus = appStatus;
    }

    public int getAppStatus() {
        return mAppStatus;
    }
}
