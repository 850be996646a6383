// Stand-in for Twilio Video's entry point. Twilio Video needs native WebRTC code, a camera and
// Twilio's media servers, which a JVM does not have.
// connect joins a room kept in this process (see Room): every connection to the same room name
// sees the others as remote participants with their video tracks. A test makes the other side
// of a call by connecting to the same room with its own access token.
package com.twilio.video;

import android.content.Context;

public class Video {

    private Video() {
    }

    public static Room connect(Context context, ConnectOptions options, Room.Listener listener) {
        return new Room(options, listener);
    }
}
