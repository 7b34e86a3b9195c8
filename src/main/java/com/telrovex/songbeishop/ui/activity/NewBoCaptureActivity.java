/*
 * Runs a camera barcode scan and hands the first decoded text back to the caller. CaptureHelper
 * does all camera and decoding work; this activity only forwards its lifecycle and touch events to
 * it and finishes as soon as a result arrives.
 */
package com.telrovex.songbeishop.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;

import com.king.zxing.CaptureHelper;
import com.king.zxing.OnCaptureCallback;
import com.king.zxing.ViewfinderView;
import com.telrovex.songbeishop.R;

/** Scans a courier barcode and returns its text as the "data" extra with RESULT_OK. */
public class NewBoCaptureActivity extends AppCompatActivity implements OnCaptureCallback {
    private CaptureHelper mCaptureHelper;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_screens_capture);
        SurfaceView surfaceView = findViewById(R.id.surfaceView);
        ViewfinderView viewfinderView = findViewById(R.id.viewfinderView);
        // The helper needs the surface, viewfinder and torch views, so the layout must be set
        // before this line.
        mCaptureHelper = new CaptureHelper(this, surfaceView, viewfinderView, findViewById(R.id.ivTorch));
        // Registered before the helper's own onCreate, so decoded text is routed to
        // onResultCallback.
        mCaptureHelper.setOnCaptureCallback(this);
        mCaptureHelper.onCreate();
        findViewById(R.id.iv_activity_actionbar_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public boolean onResultCallback(String result) {
        // The text goes back under the "data" key with RESULT_OK; backing out instead leaves the
        // caller with no data.
        setResult(RESULT_OK, new Intent().putExtra("data", result));
        finish();
        // Returning true marks the result as handled by this callback.
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The helper's lifecycle calls mirror the activity's, so the camera follows resume, pause
        // and destroy.
        mCaptureHelper.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mCaptureHelper.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mCaptureHelper.onDestroy();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The event goes to the helper first and then to the default handling.
        mCaptureHelper.onTouchEvent(event);
        return super.onTouchEvent(event);
    }
}
