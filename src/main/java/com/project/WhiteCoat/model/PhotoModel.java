/*
 * Describes one photo or letter image by its letter name, file extension, display name and Uri.
 */
package com.project.WhiteCoat.model;

import android.net.Uri;

import com.project.WhiteCoat.remote.response.draft_booking.SpecialistReferralLetterPhoto;

public class PhotoModel {
    String letterName;
    String extension;
    String name;
    Uri path;


    /**
     * Leaves name null until setName is called.
     */
    public PhotoModel(String letterName, String extension, Uri path) {
        this.letterName = letterName;
        this.extension = extension;
        this.path = path;
    }

    /**
     * Builds the model from a server referral-letter photo, sets the extension to .jpg and parses
     * the photo's URL string into a Uri.
     */
    public PhotoModel(SpecialistReferralLetterPhoto photo) {
        this.letterName = photo.getLetterName();
        this.extension = ".jpg";
        this.name = photo.getName();
        this.path = Uri.parse(photo.getUrl());
    }

    public String getLetterName() {
        return letterName;
    }

    public String getExtension() {
        return extension;
    }

    public String getName() {
        return name;
    }

    public Uri getPath() {
        return path;
    }

    public void setName(String name) {
        this.name = name;
    }
}
