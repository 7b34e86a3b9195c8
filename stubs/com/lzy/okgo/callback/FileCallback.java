// Stand-in for OkGo 3.x FileCallback: saves the body to <external storage>/download/<name from the URL>,
// reporting progress on the main looper.
package com.lzy.okgo.callback;

import android.os.Environment;
import android.os.SystemClock;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * No constructor takes a folder or file name, where OkGo's FileCallback can be given both.
 */
public abstract class FileCallback extends AbsCallback<File> {
    @Override
    public File convertResponse(Response response) throws Throwable {
        File dir = new File(Environment.getExternalStorageDirectory(), "download");
        if (!dir.isDirectory() && !dir.mkdirs()) throw new java.io.IOException("cannot create " + dir);
        // The name comes only from the URL's last path segment; OkGo's FileCallback first looks at
        // the Content-Disposition header.
        String name = response.request().url().pathSegments().get(response.request().url().pathSize() - 1);
        if (name.isEmpty()) name = "download_" + System.currentTimeMillis();
        File file = new File(dir, name);
        ResponseBody body = response.body();
        if (body == null) throw new java.io.IOException("empty body");
        final Progress progress = new Progress();
        progress.totalSize = body.contentLength();
        long lastReport = 0;
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
                progress.currentSize += n;
                long now = SystemClock.uptimeMillis();
                if (now - lastReport >= 300 || progress.currentSize == progress.totalSize) {
                    lastReport = now;
                    report(progress);
                }
            }
        } finally {
            response.close();
        }
        return file;
    }

    private void report(Progress current) {
        final Progress copy = new Progress();
        copy.totalSize = current.totalSize;
        copy.currentSize = current.currentSize;
        OkGo.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                downloadProgress(copy);
            }
        });
    }
}
