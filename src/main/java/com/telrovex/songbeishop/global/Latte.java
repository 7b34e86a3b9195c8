/*
 * Gives public access to the shared Configurator and to its getConfiguration, which is only
 * package-visible there.
 */
package com.telrovex.songbeishop.global;

/**
 * 全局配置入口。
 */
public final class Latte {

    public static Configurator getConfigurator() {
        return Configurator.getInstance();
    }

    public static <T> T getConfiguration(Object key) {
        return getConfigurator().getConfiguration(key);
    }
}
