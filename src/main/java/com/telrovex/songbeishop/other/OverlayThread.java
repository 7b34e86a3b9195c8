/*
 * Runnable that hides the TextView given to its constructor by setting it GONE when it runs.
 */
package com.telrovex.songbeishop.other;

import android.view.View;
import android.widget.TextView;

public class OverlayThread implements Runnable {
    TextView mOverlay;
    public OverlayThread(TextView mOverlay){
        this.mOverlay = mOverlay;
    }

    @Override
    public void run() {
        mOverlay.setVisibility(View.GONE);
    }

}
