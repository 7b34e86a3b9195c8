/*
 * A GIF drawable that reports each stop to a single GifComplete listener, but only while the
 * drawable is attached to a callback such as a view.
 */
package com.telrovex.songbeishop.view;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.gif.GifDrawable;

public class MyGifDrawable extends GifDrawable {
    private GifComplete mGifComplete;

    public MyGifDrawable(Context context, GifDecoder decoder, Transformation<Bitmap> frameTransformation, int targetFrameWidth, int targetFrameHeight, Bitmap firstFrame) {
        super(context, decoder, frameTransformation, targetFrameWidth, targetFrameHeight, firstFrame);
    }

    @Override
    public void stop() {
        super.stop();
        // Any stop triggers this, not only the end of playback; requiring a callback skips
        // drawables that are no longer attached to a view.
        if (this.getCallback() != null) {
            if (mGifComplete != null) mGifComplete.complete();
        }

    }

    public interface GifComplete {
        void complete();
    }

    /**
     * Holds one listener; each call replaces the previous one.
     */
    public void addGifComplete(GifComplete gifCcomplete) {
        this.mGifComplete = gifCcomplete;
    }
}
