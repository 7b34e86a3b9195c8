// Stand-in for zxing-lite 1.1.x's CaptureHelper. There is no camera here: the preview never starts and nothing is
// decoded, so the capture callback only gets text that a test hands to it (as the decoder would).
package com.king.zxing;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;

import com.king.zxing.camera.CameraManager;

public class CaptureHelper {
    private final CameraManager cameraManager = new CameraManager();
    private OnCaptureCallback callback;
    private boolean fullScreenScan;

    public CaptureHelper(Activity activity, SurfaceView surfaceView, ViewfinderView viewfinderView, View torchView) {
    }

    public void onCreate() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    /** No camera, so no pinch zoom: the event is left to the activity. */
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }

    public CaptureHelper setOnCaptureCallback(OnCaptureCallback callback) {
        this.callback = callback;
        return this;
    }

    public CaptureHelper fullScreenScan(boolean fullScreenScan) {
        this.fullScreenScan = fullScreenScan;
        return this;
    }

    public CameraManager getCameraManager() {
        return cameraManager;
    }
}
