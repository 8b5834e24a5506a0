/*
 * Downloads a URL with OkHttp and streams the response into a folder under the app's external
 * Downloads files directory, reporting through a DownloadCallback. getInstance hands out one
 * lazily created shared downloader, and its single OkHttpClient serves every call. download
 * enqueues the request. onResponse then resolves the target folder, checks the body and status,
 * and copies the body in 2048-byte chunks to the file, reporting progress after each chunk and
 * passing the finished File to onSuccess. A transport failure, a null body, a non-2xx status or an
 * exception inside the copy ends in onFailed instead.
 */
package app.util;

import android.content.Context;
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

public class FileDownloader {
    public static FileDownloader instance;
    public final OkHttpClient httpClient = new OkHttpClient();

    public FileDownloader() {
    }

    /**
     * Creates the shared instance on the first call; every later call returns that same object.
     */
    public static FileDownloader getInstance() {
        if (instance == null) {
            instance = new FileDownloader();
        }
        return instance;
    }

    public void download(final String url, final String directoryName, final String filename, final DownloadCallback callback) {
        Request request = new Request.Builder()
                .url(url)
                .build();

        // OkHttp runs these callbacks on its own worker thread, not the Android main thread, so a
        // caller that updates views must switch threads itself.
        httpClient.newCall(request).enqueue(new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                callback.onFailed();
                Log.d("TAG","onDownloadFailed");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                InputStream is = null;
                byte[] buf = new byte[2048];
                int len = 0;
                FileOutputStream fos = null;
                // This runs before the try block, so an IOException thrown here leaves onResponse
                // without reaching any callback.
                String savePath = ensureDownloadDir(directoryName);
                try {
                    ResponseBody body = response.body();
                    if (body == null) {
                        callback.onFailed();
                        Log.d("TAG","body == null");
                        return;
                    }
                    // For a status outside 200–299 the body is closed and no file is created.
                    if (!response.isSuccessful()) {
                        callback.onFailed();
                        Log.d("TAG","response code " + response.code());
                        body.close();
                        return;
                    }
                    is = body.byteStream();
                    long total = body.contentLength();
                    // A null or empty filename falls back to the text after the last '/', so a URL
                    // ending in "/files/report.pdf" saves as "report.pdf".
                    File file = new File(savePath, TextUtils.isEmpty(filename) ? getFileNameFromUrl(url) : filename);
                    fos = new FileOutputStream(file);
                    long sum = 0;

                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        // Progress is the percentage of contentLength received so far; for
                        // example, 1024 of 4096 bytes gives 1024 / 4096 * 100 = 25.
                        int progress = (int) (sum * 1.0f / total * 100);
                        // 下载中
                        callback.onProgress(progress);
                    }
                    fos.flush();
                    // 下载完成
                    callback.onSuccess(file);

                } catch (Exception e) {
                    callback.onFailed();
                    Log.d("TAG","Exception e");
                    e.printStackTrace();
                } finally {

                    // Each stream is closed in its own try, so a failure closing the input still
                    // lets the output close; errors while closing are ignored.
                    try {
                        if (is != null) {
                            is.close();
                        }
                    } catch (IOException e) {
                    }
                    try {
                        if (fos != null) {
                            fos.close();
                        }
                    } catch (IOException e) {
                    }

                }
            }
        });
    }

    private String getFileNameFromUrl(String url) {
        return url.substring(url.lastIndexOf("/") + 1);
    }

    /**
     * Resolves the download root from the IApp application context and appends dirName. mkdirs
     * also returns false when the folder already exists, and createNewFile then finds the path
     * taken and changes nothing.
     */
    private String ensureDownloadDir(String dirName) throws IOException{
        Context context = IApp.getInstance();
        ContextWrapper contextWrapper = new ContextWrapper(context.getApplicationContext());
        File directoryDownload = contextWrapper.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        File dir = new File(directoryDownload, dirName);
        if (!dir.mkdirs()) {
            dir.createNewFile();
        }
        return dir.getAbsolutePath();
    }

    /**
     * onProgress is called once per chunk written; onSuccess or onFailed then reports how the
     * download ended.
     */
    public interface DownloadCallback {
        void onSuccess(File file);
        void onProgress(int progress);
        void onFailed();
    }
}
