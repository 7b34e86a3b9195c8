/*
 * Turns a native-library linkage failure into an unchecked exception that carries a report with a
 * banner and a timestamp. Both public methods always throw. The setup variant also tries to list
 * every non-directory entry of the app's own APK with an MD5 of its contents. zipListing builds
 * that list, and md5Of and toHex do the hashing. If the listing fails, the error is printed and
 * the exception is still thrown, with an empty listing.
 */
package com.obrevo.mobile.risk.core;

import android.os.Build;

import com.obrevo.mobile.risk.DXRiskErrorException;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

public class ErrorReporter {

    /**
     * Always throws. The banner holds the current local time, formatted as month-day and time to
     * the millisecond with no year, followed by the linkage error's message.
     */
    public static void reportLoadError(LinkageError err) {
        StringBuilder sb = new StringBuilder();
        Date date = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat("MM-dd HH:mm:ss.SSS");
        String dateStr = formatter.format(date);
        sb.append("\r\n============================================");
        sb.append("\r\n     DXRisk.loadLibrary() exception:   ");
        sb.append("\r\n     happened time : " + dateStr);
        sb.append("\r\n============================================");
        sb.append("\r\n").append(err.getMessage()).append("\r\n");
        throw new DXRiskErrorException(sb.toString());
    }

    /**
     * Builds the same banner as reportLoadError under a setup heading, then appends a section
     * listing the APK's files with their MD5s; it also never returns normally.
     */
    public static void reportSetupError(LinkageError err) {
        String fileListing = "";
        try {
            // Below API level FROYO the listing is skipped, and its section in the report stays
            // empty.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
                // ContextHolder must already hold a context; a null one fails with an exception
                // that the catch below absorbs.
                String apkPath = ContextHolder.getContext().getPackageResourcePath();
                fileListing = zipListing(apkPath);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        StringBuilder sb = new StringBuilder();
        Date date = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat("MM-dd HH:mm:ss.SSS");
        String dateStr = formatter.format(date);
        sb.append("\r\n============================================");
        sb.append("\r\n     DXRisk.setup() exception:   ");
        sb.append("\r\n     happened time : " + dateStr);
        sb.append("\r\n============================================");
        sb.append("\r\n").append(err.getMessage()).append("\r\n");
        sb.append("\r\n============================================");
        sb.append("\r\n     File In Apk With Md5:   ");
        sb.append("\r\n============================================");
        sb.append("\r\n").append(fileListing);
        throw new DXRiskErrorException(sb.toString());
    }

    static private String zipListing(String apkPath) throws IOException {
        StringBuilder builder = new StringBuilder();
        ZipFile file = new ZipFile(apkPath);
        // The stream walks the entry headers in archive order, while each body is read through the
        // ZipFile opened on the same path, which finds the entry by its name.
        ZipInputStream in = new ZipInputStream(new BufferedInputStream(new FileInputStream(apkPath)));
        while (true) {
            ZipEntry entry = in.getNextEntry();
            if (entry == null) {
                break;
            }
            if (entry.isDirectory()) {
                continue;
            }
            String md5 = "";
            // A header read from the stream reports size -1 when the size is stored after the
            // data, and 0 for an empty file. Both cases skip hashing and leave the MD5 field
            // blank, giving a line of just the name and a space.
            if (entry.getSize() > 0) {
                md5 = md5Of(file.getInputStream(entry));
            }
            builder.append(entry.getName()).append(" ").append(md5);
            builder.append("\r\n");
        }
        in.closeEntry();
        return builder.toString();
    }

    /**
     * Reads the stream to its end in 8192-byte chunks and returns the lowercase hex MD5. On any
     * failure it returns null, which StringBuilder appends as the text null. The stream is closed
     * either way.
     */
    static private String md5Of(InputStream stream) {
        InputStream in = null;
        String str = null;
        try {
            in = stream;
            MessageDigest digester = MessageDigest.getInstance("MD5");
            byte[] bytes = new byte[8192];
            int byteCount;
            while ((byteCount = in.read(bytes)) != -1) {
                digester.update(bytes, 0, byteCount);
            }
            byte[] digest = digester.digest();
            str = toHex(digest);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return str;
    }

    /**
     * Zero-pads each byte to two hex digits, so 0x0A gives 0a and -1 gives ff, and a 16-byte MD5
     * becomes 32 characters; null or empty input gives an empty string.
     */
    static private String toHex(byte[] hash) {
        if (hash == null || hash.length < 1) {
            return "";
        }
        StringBuilder hex = new StringBuilder();
        for (int i = 0; i < hash.length; i++) {
            // Masking with 0xFF maps negative bytes to 128..255, so toHexString never produces a
            // sign-extended ffffffxx.
            if ((hash[i] & 0xFF) < 0x10) {
                hex.append("0");
            }
            hex.append(Integer.toHexString(hash[i] & 0xFF));
        }
        return hex.toString().toLowerCase();
    }


}
