// Stand-in for Twilio Video's RemoteParticipant. Twilio Video needs native WebRTC code and
// Twilio's media servers, which a JVM does not have, so the app's video call runs on plain
// stand-ins.
// Another connection in the same room. Its video tracks are subscribed on the main thread after
// it is reported, so a listener set in the room callback hears of them.
package com.twilio.video;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class RemoteParticipant {

    public interface Listener {
        void onVideoTrackSubscribed(RemoteParticipant remoteParticipant,
                                    RemoteVideoTrackPublication remoteVideoTrackPublication,
                                    RemoteVideoTrack remoteVideoTrack);

        void onVideoTrackUnsubscribed(RemoteParticipant remoteParticipant,
                                      RemoteVideoTrackPublication remoteVideoTrackPublication,
                                      RemoteVideoTrack remoteVideoTrack);
    }

    final LocalParticipant source;
    private final List<RemoteVideoTrackPublication> publications = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Listener listener;

    RemoteParticipant(LocalParticipant source) {
        this.source = source;
        for (LocalVideoTrack track : source.videoTracks) {
            trackPublished(track);
        }
    }

    public String getIdentity() {
        return source.getIdentity();
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public List<RemoteVideoTrackPublication> getRemoteVideoTracks() {
        return new ArrayList<>(publications);
    }

    void trackPublished(LocalVideoTrack track) {
        RemoteVideoTrackPublication publication = new RemoteVideoTrackPublication(new RemoteVideoTrack(track));
        publications.add(publication);
        mainHandler.post(() -> {
            if (listener != null && publications.contains(publication)) {
                listener.onVideoTrackSubscribed(this, publication, publication.track);
            }
        });
    }

    void trackUnpublished(LocalVideoTrack track) {
        for (RemoteVideoTrackPublication publication : new ArrayList<>(publications)) {
            if (publication.track.source == track) {
                publications.remove(publication);
                if (listener != null) {
                    listener.onVideoTrackUnsubscribed(this, publication, publication.track);
                }
            }
        }
    }

    void left() {
        for (LocalVideoTrack track : new ArrayList<>(source.videoTracks)) {
            trackUnpublished(track);
        }
    }
}
