/*
 * Downloads one URL at a time into a folder under the app's external Downloads files directory. It
 * reports progress, success or failure through an OnDownloadListener. A single shared instance
 * holds one OkHttpClient, and each call to download queues an asynchronous OkHttp request. The
 * response callback then streams the body to disk and closes both streams whatever the outcome.
 */
package com.rendara.superapp.utils;

import android.content.ContextWrapper;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.rendara.superapp.app.IApp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class DownloadUtil {
    private static DownloadUtil downloadUtil;
    private final OkHttpClient okHttpClient;
    /**
     * Builds the instance on the first call and returns that same object afterwards, so every
     * download shares one OkHttpClient.
     */
    public static DownloadUtil get(){
        if(downloadUtil == null){
            downloadUtil = new DownloadUtil();
        }
        return downloadUtil;
    }
    private DownloadUtil(){
        okHttpClient = new OkHttpClient();
    }
    /**
     * Returns at once because the request is enqueued, and the listener methods then run on
     * OkHttp's background thread rather than the caller's thread.
     */
    public void download(final String url, final String saveDir, final String fileName, final OnDownloadListener listener){
        Request request = new Request.Builder().url(url).build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                 listener.onDownloadFailed();
                Log.d("TAG","onDownloadFailed");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                InputStream is = null;
                byte[] buf = new byte[2048];
                int len = 0;
                FileOutputStream fos = null;
                String path = isExistDir(saveDir);
                try {
                    ResponseBody body = response.body();
                    if (body == null){
                        listener.onDownloadFailed();
                        Log.d("TAG","body == null");
                        return;
                    }
                    // Any non-2xx status counts as a failure, and the body is closed here because
                    // this return skips the stream handling below.
                    if (!response.isSuccessful()){
                        listener.onDownloadFailed();
                        Log.d("TAG","response code " + response.code());
                        body.close();
                        return;
                    }
                    is = body.byteStream();
                    long total = body.contentLength();
                    // An empty or null fileName falls back to the last path segment of the URL, so
                    // ".../files/app.apk" is saved as "app.apk".
                    File file = new File(path, TextUtils.isEmpty(fileName) ? getNameFromUrl(url) : fileName);
                    fos = new FileOutputStream(file);
                    long sum = 0;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        // Percent of the reported content length written so far, so 1024 bytes of
                        // a 4096-byte body gives 25.
                        int progress = (int) (sum * 1.0f / total * 100);
                        listener.onDownloading(progress);
                    }
                    fos.flush();
                    listener.onDownloadSuccess(file);
                } catch (Exception e) {
                    listener.onDownloadFailed();
                    Log.d("TAG","Exception e");
                    e.printStackTrace();
                } finally {
                    try {
                        if (is != null) {
                            is.close();
                        }
                    }catch (IOException ignored){
                    }
                    try{
                        if (fos != null) {
                            fos.close();
                        }
                    }catch (IOException ignored){
                    }
                }
            }
        });
    }
    /**
     * Returns the absolute path of saveDir inside the app's external Downloads files directory.
     * When mkdirs returns false, for example because the folder already exists, createNewFile is
     * tried instead, and it leaves an existing folder as it is.
     */
    private String isExistDir(String saveDir) throws IOException {
        ContextWrapper cw = new ContextWrapper(IApp.getInstance().getApplicationContext());
        File downloadFile = cw.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        File mSaveFile = new File(downloadFile, saveDir);
        if (!mSaveFile.mkdirs()) {
            mSaveFile.createNewFile();
        }
        return mSaveFile.getAbsolutePath();
    }
    private String getNameFromUrl(String url) {
        // Takes everything after the last "/", and a URL with no slash gives lastIndexOf -1, so
        // the whole string is returned.
        return url.substring(url.lastIndexOf("/")+1);
    }
    public interface OnDownloadListener{
        void onDownloadSuccess(File file);
        void onDownloading(int progress); 
        void onDownloadFailed();
    }


}
