/*
 * Exposes one custom permission name as a compile-time string constant.
 */
package com.telrovex.songbeishop;

public final class Manifest {
    public static final class permission {
        public static final String songbeishop = "getui.permission.GetuiService.com.telrovex.songbeishop";
    }
}
