/*
 * Keeps strings and images as files in a cache subdirectory, one file per key. Each file holds an
 * expiry time in milliseconds on its first line, followed by the raw bytes. The public put
 * overloads turn their value into bytes (UTF-8 text, PNG images, drawables rasterised first) and
 * pass them to one private writer. The getters read through one private reader that checks the
 * expiry and strips the header. Nothing is evicted in the background: an expired or malformed
 * entry is deleted only when someone tries to read it, and the read then returns null.
 */
package com.telrovex.songbeishop.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * 磁盘缓存：每个键一个文件（应用缓存目录 ACache 下），文件首行为过期时刻（毫秒），其后为数据。
 * 字符串按 UTF-8、图片按 PNG 保存；过期的条目读取时删除并返回 null。
 */
public class ACache {
    private final File mDir;
    private final Resources mResources;

    private ACache(Context context) {
        // The directory is created as soon as an instance is built; the result of mkdirs is not
        // checked.
        mDir = new File(context.getCacheDir(), "ACache");
        mDir.mkdirs();
        mResources = context.getResources();
    }

    /**
     * Every call builds a new instance. Instances share data only through the files on disk, and
     * the application context keeps them from holding an activity.
     */
    public static ACache get(Context context) {
        return new ACache(context.getApplicationContext());
    }

    /** saveTime：保存秒数 */
    public void put(String key, String value, int saveTime) {
        put(key, value.getBytes(StandardCharsets.UTF_8), saveTime);
    }

    public void put(String key, Bitmap value, int saveTime) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        value.compress(Bitmap.CompressFormat.PNG, 100, out);
        put(key, out.toByteArray(), saveTime);
    }

    public void put(String key, Drawable value, int saveTime) {
        put(key, toBitmap(value), saveTime);
    }

    public String getAsString(String key) {
        byte[] data = getAsBinary(key);
        return data == null ? null : new String(data, StandardCharsets.UTF_8);
    }

    public Bitmap getAsBitmap(String key) {
        byte[] data = getAsBinary(key);
        return data == null ? null : BitmapFactory.decodeByteArray(data, 0, data.length);
    }

    public Drawable getAsDrawable(String key) {
        Bitmap bitmap = getAsBitmap(key);
        return bitmap == null ? null : new BitmapDrawable(mResources, bitmap);
    }

    private void put(String key, byte[] value, int saveTime) {
        // saveTime is in seconds. Multiplying by 1000L widens the value to long before
        // multiplying, so large second counts do not overflow int. For example, 60 at time T gives
        // a deadline of T + 60000. A saveTime of zero or less produces an entry that any later
        // read treats as expired.
        long deadline = System.currentTimeMillis() + saveTime * 1000L;
        // The key is used directly as the file name, and rewriting a key overwrites its file. A
        // write failure is only logged, so callers cannot tell whether the entry was stored.
        try (OutputStream out = new FileOutputStream(new File(mDir, key))) {
            out.write((deadline + "\n").getBytes(StandardCharsets.UTF_8));
            out.write(value);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private byte[] getAsBinary(String key) {
        File file = new File(mDir, key);
        if (!file.exists()) {
            return null;
        }
        byte[] all;
        try (InputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            all = out.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        // Finds the first newline, which ends the deadline header; newline equals all.length when
        // there is none.
        int newline = 0;
        while (newline < all.length && all[newline] != '\n') {
            newline++;
        }
        long deadline;
        try {
            // A header that does not parse counts as deadline 0, so the entry is treated as
            // expired and removed.
            deadline = Long.parseLong(new String(all, 0, newline, StandardCharsets.UTF_8));
        } catch (NumberFormatException e) {
            deadline = 0;
        }
        // A file with no newline is treated as corrupt and deleted, the same way an expired one
        // is.
        if (newline >= all.length || System.currentTimeMillis() > deadline) {
            file.delete();
            return null;
        }
        // Example: the bytes "5000\n" followed by three data bytes give all.length 8 and newline
        // 4, so 3 bytes are copied starting at index 5.
        byte[] data = new byte[all.length - newline - 1];
        System.arraycopy(all, newline + 1, data, 0, data.length);
        return data;
    }

    private static Bitmap toBitmap(Drawable drawable) {
        // A BitmapDrawable's own bitmap is returned directly, without drawing it.
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Drawables with no intrinsic size report -1; clamping to 1 still yields a valid 1x1
        // bitmap instead of failing in createBitmap.
        int w = Math.max(1, drawable.getIntrinsicWidth());
        int h = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }
}
