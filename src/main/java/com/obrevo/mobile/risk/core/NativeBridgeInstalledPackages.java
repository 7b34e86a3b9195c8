/*
 * Appends one "package-label-firstInstallTime" string per installed package to the JSONArray given
 * at construction. The caller therefore reads the results from its own array, because the return
 * value is always an empty string. call delegates to collectPackages so the scan can be run as a
 * Callable.
 */
package com.obrevo.mobile.risk.core;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.concurrent.Callable;

import org.json.JSONArray;

final class NativeBridgeInstalledPackages implements Callable {

    final JSONArray installedPackages;

    NativeBridgeInstalledPackages(JSONArray allInstalledPackage) {
        this.installedPackages = allInstalledPackage;
    }

    @Override
    public Object call() {
        return this.collectPackages();
    }

    public String collectPackages() {
        PackageManager packageManager;
        // The scan holds the monitor of class h, so it is serialised with any other code that
        // locks h.class; naming the class literal does not run h's static initializer.
        synchronized (h.class) {
            packageManager = ContextHolder.getContext().getPackageManager();
            for (PackageInfo info : packageManager.getInstalledPackages(PackageManager.GET_SIGNATURES)) {
                StringBuilder sb = new StringBuilder(info.packageName);
                sb.append("-").append(info.applicationInfo.loadLabel(packageManager).toString());
                sb.append("-").append(info.firstInstallTime);
                installedPackages.put(sb.toString());
            }
            return "";
        }
    }
}
