// Stand-in for Twilio Video's LocalParticipant. Twilio Video needs native WebRTC code and Twilio's
// media servers, which a JVM does not have, so the app's video call runs on plain stand-ins.
// This connection's own side of the room. Its identity is the access token it joined with.
package com.twilio.video;

import java.util.ArrayList;
import java.util.List;

public class LocalParticipant {

    public interface Listener {
        void onNetworkQualityLevelChanged(LocalParticipant localParticipant, NetworkQualityLevel networkQualityLevel);
    }

    private final Room room;
    private final String identity;
    final List<LocalVideoTrack> videoTracks;
    private Listener listener;

    LocalParticipant(Room room, String identity, List<LocalVideoTrack> videoTracks) {
        this.room = room;
        this.identity = identity;
        this.videoTracks = new ArrayList<>(videoTracks);
    }

    public String getIdentity() {
        return identity;
    }

    // No network is measured here, so the listener is kept but never called.
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public boolean publishTrack(LocalVideoTrack track) {
        if (videoTracks.contains(track)) {
            return false;
        }
        videoTracks.add(track);
        // Publishing completes at once with no publication callback, unlike the library, which
        // confirms it asynchronously.
        room.videoTrackPublished(this, track);
        return true;
    }

    public boolean unpublishTrack(LocalVideoTrack track) {
        if (!videoTracks.remove(track)) {
            return false;
        }
        room.videoTrackUnpublished(this, track);
        return true;
    }
}
