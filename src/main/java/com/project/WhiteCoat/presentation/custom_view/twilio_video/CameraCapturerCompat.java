/*
 * Wraps one Twilio CameraCapturer, created for the chosen side. The source query and switching are
 * passed straight to it. getVideoCapturer returns that same instance rather than a copy, so a
 * track built from it follows later switches.
 */
package com.project.WhiteCoat.presentation.custom_view.twilio_video;

import android.content.Context;

import com.twilio.video.CameraCapturer;
import com.twilio.video.VideoCapturer;

/**
 * The call's camera: starts on the given side, can switch sides, and hands its capturer to the
 * local video track.
 */
public class CameraCapturerCompat {
    private final CameraCapturer cameraCapturer;

    public CameraCapturerCompat(Context context, CameraCapturer.CameraSource cameraSource) {
        cameraCapturer = new CameraCapturer(context, cameraSource);
    }

    public CameraCapturer.CameraSource getCameraSource() {
        return cameraCapturer.getCameraSource();
    }

    public void switchCamera() {
        cameraCapturer.switchCamera();
    }

    public VideoCapturer getVideoCapturer() {
        return cameraCapturer;
    }
}
