// Stand-in for Twilio Video's RemoteVideoTrack. Twilio Video needs native WebRTC code and Twilio's
// media servers, which a JVM does not have, so the app's video call runs on plain stand-ins.
// Another participant's video as seen in this room.
package com.twilio.video;

public class RemoteVideoTrack extends VideoTrack {
    final LocalVideoTrack source;

    RemoteVideoTrack(LocalVideoTrack source) {
        this.source = source;
    }
}
