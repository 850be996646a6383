// Stand-in for Twilio Video's LocalAudioTrack. Twilio Video needs a device's microphone and
// Twilio's media servers, which a JVM does not have, so the app's video call runs on plain
// stand-ins. Keeps whether the microphone is on.
package com.twilio.video;

import android.content.Context;

public class LocalAudioTrack {
    private boolean enabled;

    private LocalAudioTrack(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * This never returns null, unlike the library's create, which returns null on failure.
     */
    public static LocalAudioTrack create(Context context, boolean enabled) {
        return new LocalAudioTrack(enabled);
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void enable(boolean enabled) {
        this.enabled = enabled;
    }

    public void release() {
        enabled = false;
    }
}
