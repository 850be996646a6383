/*
 * An immutable record of one picked file, holding its content Uri, display name, FileType and
 * pixel width and height. It is the element type of the upload list and its diffing.
 */
package com.project.WhiteCoat.presentation.fragment.chat.upload;

import android.net.Uri;

import com.project.WhiteCoat.constant.FileType;

import java.util.Objects;

public class FileItem {

    public FileItem(Uri uri, String name, FileType type, int width, int height) {
        this.uri = uri;
        this.name = name;
        this.type = type;
        this.width = width;
        this.height = height;
    }

    private final int width;
    private final int height;
    private final Uri uri;
    private final String name;
    private final FileType type;

    public Uri getUri() {
        return uri;
    }

    public String getName() {
        return name;
    }

    public FileType getType() {
        return type;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof FileItem)) {
            return false;
        }
        FileItem item = (FileItem) obj;

        // Equality uses uri, name and type only, so items differing only in width or height count
        // as equal. ArrayList.remove in the upload dialog and the adapter's content diff both rely
        // on this.
        if (!item.uri.equals(uri)) {
            return false;
        }
        if (!Objects.equals(name, item.name)) {
            return false;
        }

        return type == item.type;
    }
}
