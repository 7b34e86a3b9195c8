/*
 * Downloads a URL into a directory on a background thread, resuming a partial file when the server
 * honours byte ranges. downloadFile first calls checkDownloadFile, which probes the server on a
 * new thread and reports the total length and range support through the private
 * ICheckDownloadFile. The whole download then runs inside that callback on the same worker thread.
 * Partial data lives in saveName plus ".tmp" and is renamed to saveName only once complete, so the
 * temp file's size is the resume offset. Every IDownloadFile callback fires on that worker thread,
 * not on the caller's thread.
 */
package com.telrovex.songbeishop.util;

import java.io.File;
import java.io.InputStream;
import java.io.RandomAccessFile;

import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class WGDownloadManager {
    /**
     * Internal result channel from the probe: onResult gets the total length and whether a
     * Content-Range header came back, and onError gets the exception message.
     */
    private interface ICheckDownloadFile{
        void onResult(long contentLength, boolean isAcceptRanges);
        void onError(String errMsg);
    }
    /**
     * Caller's progress listener; after a successful probe onBegin comes before every other call,
     * and onFinish receives only the bytes fetched in this run.
     */
    public interface IDownloadFile{
        void onBegin(long contentLength, boolean isAcceptRanges);
        void onProgress(int percent, long downloadedLength, long contentLength);
        void onFinish(long downloadBytes);
        void onError(String errMsg);
    }
    private void checkDownloadFile(final String downloadUrl, final ICheckDownloadFile callback) {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    OkHttpClient httpClient = new OkHttpClient();
                    // Asking for just the first byte makes a range-aware server answer with
                    // Content-Range, whose total after the slash is the file size; for example
                    // "bytes 0-0/52341" yields 52341.
                    Request request = new Request.Builder().url(downloadUrl).addHeader("Range", "bytes=0-0").build();
                    okhttp3.Response response = httpClient.newCall(request).execute();
                    long length = 0;
                    Headers headers = response.headers();
                    boolean isAcceptRanges = false;
                    for (int i = 0; i < headers.size(); i++) {
                        String headerName = headers.name(i);
                        if (headerName.equalsIgnoreCase("Content-Range")) {
                            isAcceptRanges = true;
                            String headerValue = headers.get(headerName) + "";
                            // With no slash the length becomes 0; a non-numeric total such as "*"
                            // makes parseLong throw, which ends in onError.
                            String headerLength = headerValue.indexOf("/") > 0 ? headerValue.substring(headerValue.indexOf("/") + 1) : "0";
                            length = Long.parseLong(headerLength);
                            break;
                        }
                    }
                    response.close();
                    // Without range support a second plain GET is made only to read the body
                    // length, which OkHttp reports as -1 when the server sends none.
                    if(!isAcceptRanges){
                        OkHttpClient httpClientNoRanges = new OkHttpClient();
                        Request requestNoRanges = new Request.Builder().url(downloadUrl).build();
                        okhttp3.Response responseNoRanges = httpClientNoRanges.newCall(requestNoRanges).execute();
                        length = responseNoRanges.body().contentLength();
                        responseNoRanges.close();
                    }
                    // This runs on the probe thread, so all of downloadFile's file and network
                    // work also stays off the caller's thread.
                    if (callback != null) {
                        callback.onResult(length, isAcceptRanges);
                    }
                }catch (Exception ex){
                    if (callback != null) {
                        callback.onError(ex.getLocalizedMessage());
                    }
                }
            }
        });
        thread.start();
    }
    public void downloadFile(final String downloadUrl,final String savePath, final String saveName, final IDownloadFile callback){
        checkDownloadFile(downloadUrl, new ICheckDownloadFile() {
            @Override
            public void onResult(long contentLength, boolean isAcceptRanges) {
                if (callback != null) {
                    callback.onBegin(contentLength, isAcceptRanges);
                }
                try {
                    File tmpFile;
                    File fPath = new File(savePath);
                    if (!fPath.exists()) {
                        fPath.mkdirs();
                    }
                    File fFile = new File(fPath, saveName);
                    // A finished file is recognised only by its size matching the reported length;
                    // onFinish(0) signals that nothing was fetched.
                    if (fFile.exists() && fFile.length() == contentLength) {
                        //如果已下载完，则结束此次下载
                        if (callback != null) {
                            callback.onFinish(0);
                        }
                    } else {
                        long downLoadLen = 0;
                        //需要下载
                        tmpFile = new File(fPath, saveName + ".tmp");
                        // The temp file's current size is the point where a resumed download
                        // continues.
                        if(tmpFile.exists()){
                            downLoadLen = tmpFile.length();
                        }
                        if(tmpFile.exists() && downLoadLen == contentLength){
                            //如果已下载完，直接完成下载
                            if (fFile.exists()) {
                                fFile.delete();
                            }
                            tmpFile.renameTo(fFile);
                            if (callback != null) {
                                callback.onFinish(0);
                            }
                        }else{
                            // Without range support the server resends from byte 0, so a leftover
                            // partial file is discarded and the offset is reset.
                            if(!isAcceptRanges){
                                //不支持断点续传的，每次都重新下载
                                if(tmpFile.exists()){
                                    downLoadLen = 0;
                                    tmpFile.delete();
                                }
                            }
                            // Mode "rwd" writes each chunk's content through to storage before
                            // write returns, and seeking to the offset appends after the bytes
                            // already saved.
                            RandomAccessFile rndTmpFile = new RandomAccessFile(tmpFile, "rwd");
                            rndTmpFile.seek(downLoadLen);

                            //开始下载文件
                            OkHttpClient httpClient = new OkHttpClient();

                            // Requests everything from the offset to the end; for example, 4096
                            // bytes already saved gives "bytes=4096-".
                            String rangeValue = "bytes=" + downLoadLen + "-";
                            okhttp3.Request request = new okhttp3.Request.Builder().url(downloadUrl).addHeader("Range", rangeValue).build();
                            okhttp3.Response response = httpClient.newCall(request).execute();
                            // On a non-2xx status the temp file is kept for a later attempt and
                            // only the status code is reported.
                            if (!response.isSuccessful()) {
                                int code = response.code();
                                response.close();
                                rndTmpFile.close();
                                if (callback != null) {
                                    callback.onError("HTTP " + code);
                                }
                                return;
                            }
                            long readLenCount = 0;
                            // Reads the body in 5 KiB chunks.
                            byte[] bytes = new byte[1024 * 5];
                            int readLen;

                            boolean isFinish = false;
                            InputStream input = response.body().byteStream();
                            while (!isFinish) {
                                readLen = input.read(bytes);
                                // End of stream counts as completion only when the length is
                                // unknown. With a known length, a stream that ends early leaves
                                // isFinish false, so the temp file stays for resuming and neither
                                // a finish nor an error callback fires.
                                if (readLen == -1) {
                                    if (contentLength <= 0) {
                                        isFinish = true;
                                    }
                                    break;
                                }
                                rndTmpFile.write(bytes, 0, readLen);
                                downLoadLen += readLen;
                                readLenCount += readLen;

                                // Percent is taken over the whole file, not this run: with 2560 of
                                // 10240 bytes saved, pro is 0.25 and percent is 25. An unknown
                                // length reports 0.
                                double pro = downLoadLen / (contentLength * 1.0);
                                int percent = contentLength > 0 ? (int) (pro * 100) : 0;

                                // Stops reading as soon as the saved size reaches the known total.
                                if (contentLength > 0 && downLoadLen >= contentLength) {
                                    isFinish = true;
                                }

                                if (callback != null) {
                                    callback.onProgress(percent, downLoadLen, contentLength);
                                }
                            }
                            rndTmpFile.close();
                            response.close();

                            // The final file is replaced only after the temp file is closed.
                            // onFinish gets this run's bytes; for example, resuming at 4096 of
                            // 10240 reports 6144.
                            if (isFinish) {
                                if (fFile.exists()) {
                                    fFile.delete();
                                }
                                tmpFile.renameTo(fFile);
                                if (callback != null) {
                                    callback.onFinish(readLenCount);
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    // I/O or network failures after onBegin end up here, and the partial temp file
                    // is left in place.
                    if (callback != null) {
                        callback.onError(e.getLocalizedMessage());
                    }
                }
            }
            @Override
            public void onError(String errMsg) {
                // Probe failures are passed straight through, without any onBegin call.
                if (callback != null) {
                    callback.onError(errMsg);
                }
            }
        });
    }
}
