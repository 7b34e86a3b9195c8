// Stand-in for the AMap location SDK's AMapLocationClient. There is no positioning here: a started client reports the
// location a test has set with setLocation (on the main looper); with none set it reports a failed fix (error code 12,
// no location source) and no coordinates.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private static AMapLocation location;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;

    public AMapLocationClient(Context context) {
    }

    /** For tests: the fix every client reports from now on; null means no fix. */
    public static void setLocation(AMapLocation fix) {
        location = fix;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        started = true;
        handler.post(report);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(report);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            if (!started || listener == null) return;
            AMapLocation fix = location;
            if (fix == null) {
                fix = new AMapLocation("none");
                fix.setErrorCode(12);
            }
            listener.onLocationChanged(fix);
            if (option.onceLocation) started = false;
            else handler.postDelayed(this, option.interval);
        }
    };
}
