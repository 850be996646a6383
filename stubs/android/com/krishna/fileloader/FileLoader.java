// Stand-in for krishna's FileLoader. Not served: it is published only on JitPack.
// Downloads a URL into the app's cache directory and hands back the file. The app calls it on a
// background thread and waits for the answer.
package com.krishna.fileloader;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class FileLoader {
    private final Context context;
    private String url;

    private FileLoader(Context context) {
        this.context = context;
    }

    public static FileLoader with(Context context) {
        return new FileLoader(context);
    }

    public FileLoader load(String url) {
        this.url = url;
        return this;
    }

    public Response<File> asFile() throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            if (connection.getResponseCode() / 100 != 2) {
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
            }
            String name = Uri.parse(url).getLastPathSegment();
            File dir = new File(context.getCacheDir(), "fileloader");
            dir.mkdirs();
            File file = new File(dir, name == null || name.isEmpty() ? "download" : name);
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
            }
            return new Response<>(file);
        } finally {
            connection.disconnect();
        }
    }

    public static class Response<T> {
        private final T body;

        Response(T body) {
            this.body = body;
        }

        public T getBody() {
            return body;
        }
    }
}
