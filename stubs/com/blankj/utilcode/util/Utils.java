// Stand-in for AndroidUtilCode's Utils: the running Application, taken from the framework as the library does when the
// app never called Utils.init.
package com.blankj.utilcode.util;

import android.app.Application;

final class Utils {
    private Utils() {
    }

    static Application getApp() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no application", e);
        }
    }
}
