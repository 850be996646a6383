/*
 * Background task that writes a bitmap as a PNG file and reports the file, or null, through
 * JsonCallback. Creating it runs it: onPreExecute can show loading, doInBackground writes the
 * file, and onPostExecute hides loading and then calls the callback.
 */
package com.project.WhiteCoat.connection;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;

import com.project.WhiteCoat.eventbus.event.LoadingEvent;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes a bitmap to a PNG file in the app's pictures folder and hands the file to
 * callback.callbackJson under processId; a failed write hands over null. The task starts as soon
 * as it is built, like ConnectionAsyncTask.
 */
public class SaveBitmapAsyncTask extends AsyncTask<Void, Void, File> {

    private final Context context;
    private final Bitmap bitmap;
    private final int processId;
    private final JsonCallback callback;
    private final boolean showLoading;

    public SaveBitmapAsyncTask(Context context, Bitmap bitmap, int processId, JsonCallback callback, boolean showLoading) {
        this.context = context;
        this.bitmap = bitmap;
        this.processId = processId;
        this.callback = callback;
        this.showLoading = showLoading;
        // Because execute runs inside the constructor, the object must be built on the main
        // thread, as AsyncTask requires, and cannot be started a second time.
        this.execute();
    }

    @Override
    protected void onPreExecute() {
        if (showLoading) {
            EventBus.getDefault().post(new LoadingEvent(true));
        }
    }

    @Override
    protected File doInBackground(Void... voids) {
        // getExternalFilesDir returns null when shared storage is unavailable, and the app's cache
        // directory is used in that case.
        File folder = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (folder == null) {
            folder = context.getCacheDir();
        }
        // Names look like WhiteCoat_<millis>.png; two saves in the same millisecond would use the
        // same name.
        File file = new File(folder, "WhiteCoat_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect; the file is returned
            // whenever the stream opens and closes without an IOException.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onPostExecute(File file) {
        // Loading is hidden before the callback runs, so the callback can show its own dialog over
        // a clear screen.
        if (showLoading) {
            EventBus.getDefault().post(new LoadingEvent(false));
        }
        callback.callbackJson(file, processId, 0, null);
    }
}
