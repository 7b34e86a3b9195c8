/*
 * Shrinks bitmaps by re-encoding them as JPEG at lower quality, saves them as JPEG files under a
 * fixed folder on external storage, and adds them to the system gallery. Each method stands alone
 * and shares only the folder paths, which are computed once when the class loads.
 */
package com.telrovex.songbeishop.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片压缩与保存。压缩后的图片存放在 SDPATH，压缩后的视频存放在 SDPATH_VIDEO。
 */
public class BitmapCompressorUtil {
    private static final String SDPATH = Environment.getExternalStorageDirectory() + "/songbei/image/";
    public static final String SDPATH_VIDEO = Environment.getExternalStorageDirectory() + "/songbei/video/";

    /** 按 JPEG 质量逐步压缩，直到不超过 maxSizeKb */
    public static Bitmap compressBitmap(Bitmap image, int maxSizeKb) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        image.compress(Bitmap.CompressFormat.JPEG, quality, out);
        // The loop lowers quality by 10 until the size fits. Integer division compares whole
        // kilobytes, so 100.9 KB passes a 100 KB limit. Quality never goes below 10, so a large
        // image can still exceed maxSizeKb. Example: 350 KB at quality 100 with a 100 KB limit
        // tries 90, 80, and so on until it fits or reaches 10.
        while (out.size() / 1024 > maxSizeKb && quality > 10) {
            out.reset();
            quality -= 10;
            image.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        byte[] data = out.toByteArray();
        // The limit applies to the encoded JPEG bytes. The decoded Bitmap returned here has the
        // same pixel dimensions and memory size as the input; only the compression artefacts carry
        // over.
        return BitmapFactory.decodeByteArray(data, 0, data.length);
    }

    /** 以 JPEG 存入 SDPATH，fileName 为空时以当前时间命名；失败返回 null */
    public static File saveFile(Bitmap bitmap, String fileName) {
        File dir = new File(SDPATH);
        dir.mkdirs();
        // A null or empty name falls back to the current time in milliseconds. An existing file
        // with the same name is overwritten.
        File file = new File(dir, fileName == null || fileName.isEmpty() ? System.currentTimeMillis() + ".jpg" : fileName);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The boolean returned by compress is not checked; only an IOException produces the
            // null result.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** 保存到系统相册 */
    public static void saveImageToPhotos(Context context, Bitmap bitmap) {
        // The image title is the current time in milliseconds. The returned URI is discarded, so a
        // failed insert goes unnoticed.
        MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, String.valueOf(System.currentTimeMillis()), null);
    }
}
