/*
 * Names the keys of the global configuration map; enum constants make keys that compare by
 * identity.
 */
package com.telrovex.songbeishop.global;

/**
 * {@link Latte} 全局配置的键。
 */
public enum ConfigKeys {
    ACTIVITY
}
