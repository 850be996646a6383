// Stand-in for Twilio Video's VideoCapturer. Twilio Video needs a device's camera and microphone
// and Twilio's media servers, which a JVM does not have, so the app's video call runs on plain
// stand-ins: rooms are joined in this process and carry no media.
// A source of frames for a local video track.
package com.twilio.video;

public interface VideoCapturer {
}
