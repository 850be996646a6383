package com.project.WhiteCoat.interfaces;

import android.net.Uri;

/**
 * Receives the photo chosen through takePicture or openGallery.
 */
public interface OnPhotoListener {

    /**
     * Handle post capture uri
     *
     * @param uri path photo
     */
    void onLoaded(Uri uri);
}
