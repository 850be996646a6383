// Stand-in for Twilio Video's VideoTrack. Twilio Video needs native WebRTC code and Twilio's media
// servers, which a JVM does not have, so the app's video call runs on plain stand-ins.
// Keeps the views the track is shown in.
package com.twilio.video;

import java.util.ArrayList;
import java.util.List;

public abstract class VideoTrack {
    private final List<VideoView> renderers = new ArrayList<>();

    public void addRenderer(VideoView videoView) {
        if (!renderers.contains(videoView)) {
            renderers.add(videoView);
        }
    }

    public void removeRenderer(VideoView videoView) {
        renderers.remove(videoView);
    }
}
