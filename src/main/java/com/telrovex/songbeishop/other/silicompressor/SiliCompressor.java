/*
 * Copies a video file byte for byte into a new timestamped mp4 under the destination directory.
 * Returns the new file's absolute path, or an empty string when any I/O step fails.
 */
package com.telrovex.songbeishop.other.silicompressor;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URISyntaxException;

/**
 * 视频压缩入口：SiliCompressor.with(context).compressVideo(源路径, 目标目录, 宽, 高, 码率)，
 * 返回目标文件路径。
 */
public class SiliCompressor {
    public static SiliCompressor with(Context context) {
        // Returns a fresh instance on every call; the context is not stored.
        return new SiliCompressor();
    }

    /**
     * 输出到 destinationDir 下以时间命名的 mp4。此处不重新编码：视频按原样写出（宽、高、码率未用），
     * 失败返回 ""。
     */
    public String compressVideo(String videoFilePath, String destinationDir, int outWidth, int outHeight, int bitrate)
            throws URISyntaxException {
        File dir = new File(destinationDir);
        // The mkdirs result is ignored: it returns false for a directory that already exists, and
        // a directory that could not be made shows up as an IOException when the output is opened,
        // giving "".
        dir.mkdirs();
        File dest = new File(dir, "VIDEO_" + System.currentTimeMillis() + ".mp4");
        // Try-with-resources closes both streams on success and on failure alike.
        try (InputStream in = new FileInputStream(videoFilePath); OutputStream out = new FileOutputStream(dest)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return dest.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }
}
