// Stand-in for Twilio Video's RemoteVideoTrackPublication. Twilio Video needs native WebRTC code
// and Twilio's media servers, which a JVM does not have, so the app's video call runs on plain
// stand-ins. A video track another participant publishes to the room.
package com.twilio.video;

public class RemoteVideoTrackPublication {
    final RemoteVideoTrack track;

    RemoteVideoTrackPublication(RemoteVideoTrack track) {
        this.track = track;
    }
}
