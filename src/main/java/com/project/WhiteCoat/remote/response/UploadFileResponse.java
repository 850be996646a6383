/*
 * Describes one file on both sides of an upload. Before sending, it carries the local File, a name
 * and a caller-chosen FileType. After Gson reads the server reply, it carries the remote path, id
 * and size. getFileType lets the path override the stored type.
 */
package com.project.WhiteCoat.remote.response;

import com.google.gson.annotations.SerializedName;
import com.project.WhiteCoat.constant.FileType;
import com.project.WhiteCoat.utils.Utility;

import java.io.File;

public class UploadFileResponse {

    @SerializedName("file_name")
    private String fileName;

    @SerializedName("file_path")
    private String filePath;

    @SerializedName("id")
    private String fileId;

    @SerializedName("file_size")
    private long fileSize;

    private FileType fileType;

    private File file;

    /**
     * Public and written directly by callers; nothing in this class reads or bounds it.
     */
    public double progress;

    public UploadFileResponse() {
    }

    /**
     * Takes the name from the File itself, so a null file throws NullPointerException here.
     */
    public UploadFileResponse(File file, FileType fileType) {
        this.file = file;
        this.fileType = fileType;
        this.fileName = file.getName();
    }

    /**
     * Lets the caller give a name that differs from the File's own name.
     */
    public UploadFileResponse(File file, String filename, FileType fileType) {
        this.file = file;
        this.fileType = fileType;
        this.fileName = filename;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    /**
     * Once Utility.isNotEmpty accepts filePath, any path containing ".pdf" anywhere counts as pdf
     * and every other path as image; otherwise the stored fileType is returned.
     */
    public FileType getFileType() {
        if (Utility.isNotEmpty(filePath)) {
            if (filePath.contains(".pdf")) return FileType.pdf;
            else return FileType.image;
        } else return fileType;
    }

    public File getFile() {
        return file;
    }

    public String getFileId() {
        return fileId;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFile(File file) {
        this.file = file;
    }
}
