/*
 * Copies content behind a content Uri into the app cache directory under its display name. It also
 * reads a Uri's size and name through ContentResolver queries on OpenableColumns. Other helpers
 * check a file against a 50 MB limit and map file names to OkHttp media types through MimeTypeMap.
 * All methods are static and share no state.
 */
package com.project.WhiteCoat.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;
import android.webkit.URLUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.UUID;

import okhttp3.MediaType;

public class FileUtils {

    /**
     * Returns null when no stream opens, when an IOException occurs, or when the display name
     * resolves outside the cache directory. The provider's stream must be a FileInputStream, or
     * the cast throws ClassCastException, which this catch does not handle. An existing cache file
     * with the same name is overwritten.
     */
    public static File copyFile(Context context, Uri returnUri) {

        try {
            FileInputStream inputStream = (FileInputStream) context.getContentResolver().openInputStream(returnUri);
            if (inputStream != null) {
                // The stream is read until its end, so the whole content is held in memory before
                // the copy is written.
                ByteArrayOutputStream bytes = new ByteArrayOutputStream(inputStream.available());
                byte[] chunk = new byte[8192];
                int count;
                while ((count = inputStream.read(chunk)) != -1) {
                    bytes.write(chunk, 0, count);
                }
                inputStream.close();

                Cursor returnCursor = context.getContentResolver().query(returnUri, null, null, null, null);
                int nameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                returnCursor.moveToFirst();

                File cacheDir = context.getCacheDir();
                File file = new File(cacheDir, returnCursor.getString(nameIndex));
                // A display name such as "../x" resolves outside the cache directory. It is
                // rejected before any bytes are written.
                if (!isInsideDirectory(cacheDir, file)) {
                    return null;
                }

                OutputStream outputStream = new FileOutputStream(file);
                bytes.writeTo(outputStream);
                outputStream.close();

                return file;
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Canonical paths resolve ".." and symbolic links. The appended separator stops a sibling
     * directory such as "cache2" from matching "cache". An IOException here reaches copyFile's
     * catch and becomes null.
     */
    private static boolean isInsideDirectory(File dir, File file) throws IOException {
        String base = dir.getCanonicalPath() + File.separator;
        return file.getCanonicalPath().startsWith(base);
    }

    /**
     * Integer division truncates to whole megabytes. 52,428,799 bytes gives 49 and passes, while
     * 52,428,800 bytes gives exactly 50 and fails.
     */
    public static boolean checkValidFileSize(File file) {
        long length = file.length();
        length = length / 1024 / 1024;
        // size limit in megabytes
        return length < 50;
    }

    /**
     * Any exception, such as a null cursor or a missing SIZE column, gives 0. A result of 0
     * therefore means either an empty file or an unknown size.
     */
    public static long getUriFileSize(Uri returnUri, ContentResolver contentResolver) {
        try {
            Cursor returnCursor = contentResolver.query(returnUri, null, null, null, null);
            int sizeIndex = returnCursor.getColumnIndex(OpenableColumns.SIZE);
            returnCursor.moveToFirst();
            long size = returnCursor.getLong(sizeIndex);
            returnCursor.close();
            return size;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * A non-null cursor supplies the display name directly. Otherwise the name is guessed from the
     * Uri text and its extension. If that guess is empty, a random UUID plus the extension is
     * used, and the extension itself may be empty.
     */
    public static String fileNameFromUri(Uri uri, Context context) {
        Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
        if (cursor != null) {
            int columnIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
            cursor.moveToFirst();
            String result = cursor.getString(columnIndex);
            cursor.close();
            return result;
        }
        String extensionFromUrl = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extensionFromUrl);
        String result = URLUtil.guessFileName(uri.toString(), null, mime);
        if (Utility.isEmpty(result)) {
            result = UUID.randomUUID().toString() + "." + extensionFromUrl;
        }
        return result;
    }

    /**
     * An extension that MimeTypeMap does not know falls back to defaultType. OkHttp's
     * MediaType.parse returns null for text it cannot parse.
     */
    public static MediaType getFileMediaType(String fileName, String defaultType) {
        String extensionFromUrl = MimeTypeMap.getFileExtensionFromUrl(fileName);
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extensionFromUrl);
        if (Utility.isNotEmpty(mime)) return MediaType.parse(mime);
        return MediaType.parse(defaultType);
    }

}
