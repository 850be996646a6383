package com.project.WhiteCoat.interfaces;

import com.project.WhiteCoat.constant.CameraFacing;

/**
 * This interface provided to provide some interaction between
 * fragment and activity for handling photo.
 *
 */
public interface OnBaseActivityImpl {

    /**
     * Get photo from camera.
     * Then callback to OnPhotoListener and handle path in onLoaded of OnPhotoListener interface
     */
    void takePicture(CameraFacing cameraFacing, OnPhotoListener onPhotoListener, boolean cancellable);

    /**
     * Get photo from gallery, then handle it in callback
     */
    void openGallery(OnPhotoListener onPhotoListener, boolean cancellable);

    /**
     * Display the button right in base activity.
     * You can change its drawable by calling setButtonRightDrawable.
     *
     * @param resource is resource of drawable
     */
    void showButtonRight(int resource);

    /**
     * Call event and set resource right button
     *
     * @param resource is resource of drawable
     */
    void setButtonRightDrawable(int resource);
}
