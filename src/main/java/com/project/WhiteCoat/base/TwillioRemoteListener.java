/*
 * Abstract adapter over RemoteParticipant.Listener with empty video-track callbacks. Since the
 * class is abstract, the other listener methods are left for subclasses to implement.
 */
package com.project.WhiteCoat.base;

import com.twilio.video.RemoteParticipant;
import com.twilio.video.RemoteVideoTrack;
import com.twilio.video.RemoteVideoTrackPublication;

/**
 * RemoteParticipant.Listener with empty bodies; the video call only follows the doctor's video
 * track.
 */
public abstract class TwillioRemoteListener implements RemoteParticipant.Listener {
    /**
     * Empty, so a subclass that ignores video subscriptions needs no override.
     */
    @Override
    public void onVideoTrackSubscribed(RemoteParticipant remoteParticipant,
                                       RemoteVideoTrackPublication remoteVideoTrackPublication,
                                       RemoteVideoTrack remoteVideoTrack) {
    }

    @Override
    public void onVideoTrackUnsubscribed(RemoteParticipant remoteParticipant,
                                         RemoteVideoTrackPublication remoteVideoTrackPublication,
                                         RemoteVideoTrack remoteVideoTrack) {
    }
}
