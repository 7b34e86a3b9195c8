/*
 * Keeps one process-wide map of settings behind a single shared instance; withActivity writes the
 * Activity entry and getConfiguration reads any entry back.
 */
package com.telrovex.songbeishop.global;

import android.app.Activity;

import java.util.HashMap;

/**
 * 全局配置表（{@link Latte#getConfigurator()}）。
 */
public final class Configurator {
    /**
     * The map is static and shared by every caller; a later put under the same key replaces the
     * earlier value.
     */
    private static final HashMap<Object, Object> CONFIGS = new HashMap<>();
    private static final Configurator INSTANCE = new Configurator();

    static Configurator getInstance() {
        return INSTANCE;
    }

    /** 记录当前 Activity（供无 Context 的跳转工具使用） */
    public Configurator withActivity(Activity activity) {
        CONFIGS.put(ConfigKeys.ACTIVITY, activity);
        return this;
    }

    @SuppressWarnings("unchecked")
    <T> T getConfiguration(Object key) {
        // The cast is unchecked: a missing key gives null, and the wrong T fails with a
        // ClassCastException where the result is used.
        return (T) CONFIGS.get(key);
    }
}
