/*
 * Glide transformation that first centre-crops the image to the requested size and then rounds its
 * corners. The radius is converted from dp to pixels once, in the constructor. equals, hashCode
 * and updateDiskCacheKey all depend on ID and that pixel radius. As a result, Glide's memory and
 * disk caches treat instances with the same radius as one transformation and different radii as
 * distinct.
 */
package com.telrovex.songbeishop.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide 圆角变换：居中裁剪后切圆角，半径单位 dp。
 */
public class GlideRoundTransform extends BitmapTransformation {
    /**
     * Becomes part of the disk cache key, so it must differ from every other transformation's ID.
     * If the output produced for it changes, cached bitmaps made with the old output would be
     * reused.
     */
    private static final String ID = "com.telrovex.songbeishop.util.GlideRoundTransform";
    private final int radius;

    public GlideRoundTransform(Context context, int dp) {
        radius = DisplayUtil.dip2px(context, dp);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Cropping first means the corners are cut on the bitmap at its final size, so the radius
        // is measured in output pixels.
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        return TransformationUtils.roundedCorners(pool, cropped, radius);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideRoundTransform && ((GlideRoundTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(StandardCharsets.UTF_8));
        // The radius is written as four big-endian bytes, so instances whose radius differs get
        // distinct disk cache keys.
        messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array());
    }
}
