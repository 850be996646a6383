/*
 * Event pairing a list index with the Uri of the image to upload, both in public fields.
 */
package com.project.WhiteCoat.eventbus.event;

import android.net.Uri;

/**
 * Posted when the symptom photo at position should be uploaded from uri.
 */
public class UploadSymptomPhotoEvent {

    /**
     * Index of the slot the uploaded photo belongs to.
     */
    public int position;
    public Uri uri;

    public UploadSymptomPhotoEvent(int position, Uri uri) {
        this.position = position;
        this.uri = uri;
    }
}
