// Stand-in for Twilio Video's LocalVideoTrack. Twilio Video needs a device's camera and Twilio's
// media servers, which a JVM does not have, so the app's video call runs on plain stand-ins.
// The local camera track; other participants in the room see it as a remote video track.
package com.twilio.video;

import android.content.Context;

public class LocalVideoTrack extends VideoTrack {
    private final VideoCapturer capturer;
    private boolean enabled;

    private LocalVideoTrack(boolean enabled, VideoCapturer capturer) {
        this.enabled = enabled;
        this.capturer = capturer;
    }

    /**
     * This never returns null and does not start the capturer, while the library's create may
     * return null.
     */
    public static LocalVideoTrack create(Context context, boolean enabled, VideoCapturer capturer) {
        return new LocalVideoTrack(enabled, capturer);
    }

    public void release() {
        enabled = false;
    }
}
