// Stand-in for AutoLayout (com.zhy.autolayout) AutoUtils: scales a view's pixel sizes, margins, padding and text size
// from the design size (meta-data design_width / design_height in the manifest) to the screen; without a design
// size the view is left as it is.
package com.zhy.autolayout.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Map;
import java.util.WeakHashMap;

public class AutoUtils {
    private static float scaleX, scaleY;
    private static boolean initialised;
    private static final Map<View, Boolean> done = new WeakHashMap<>();

    public static void auto(View view) {
        // When the manifest gives no positive design_width and design_height, the view is returned
        // unscaled here, whereas AutoLayout's own config check throws a RuntimeException asking
        // for both values to be set in the manifest.
        if (!scales(view.getContext()) || done.put(view, Boolean.TRUE) != null) return;
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp != null) {
            if (lp.width > 0) lp.width = (int) (lp.width * scaleX);
            if (lp.height > 0) lp.height = (int) (lp.height * scaleY);
            if (lp instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams m = (ViewGroup.MarginLayoutParams) lp;
                m.setMargins((int) (m.leftMargin * scaleX), (int) (m.topMargin * scaleY), (int) (m.rightMargin * scaleX), (int) (m.bottomMargin * scaleY));
            }
            view.setLayoutParams(lp);
        }
        view.setPadding((int) (view.getPaddingLeft() * scaleX), (int) (view.getPaddingTop() * scaleY),
                (int) (view.getPaddingRight() * scaleX), (int) (view.getPaddingBottom() * scaleY));
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, tv.getTextSize() * scaleY);
        }
    }

    private static synchronized boolean scales(Context context) {
        if (!initialised) {
            initialised = true;
            try {
                ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                Bundle meta = info.metaData;
                int w = meta == null ? 0 : meta.getInt("design_width"), h = meta == null ? 0 : meta.getInt("design_height");
                if (w > 0 && h > 0) {
                    DisplayMetrics dm = context.getResources().getDisplayMetrics();
                    scaleX = dm.widthPixels / (float) w;
                    scaleY = dm.heightPixels / (float) h;
                }
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }
        return scaleX > 0;
    }
}
