// Stand-in for Twilio Video's CameraCapturer. Twilio Video needs a device's camera and Twilio's
// media servers, which a JVM does not have, so the app's video call runs on plain stand-ins.
// Keeps which camera is in use; no frames are captured.
package com.twilio.video;

import android.content.Context;

public class CameraCapturer implements VideoCapturer {

    public enum CameraSource {
        FRONT_CAMERA, BACK_CAMERA
    }

    private CameraSource cameraSource;

    public CameraCapturer(Context context, CameraSource cameraSource) {
        this.cameraSource = cameraSource;
    }

    public CameraSource getCameraSource() {
        return cameraSource;
    }

    public void switchCamera() {
        cameraSource = cameraSource == CameraSource.FRONT_CAMERA ? CameraSource.BACK_CAMERA : CameraSource.FRONT_CAMERA;
    }
}
