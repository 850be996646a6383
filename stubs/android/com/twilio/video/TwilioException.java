// Stand-in for Twilio Video's TwilioException. Twilio Video needs native WebRTC code and Twilio's
// media servers, which a JVM does not have, so the app's video call runs on plain stand-ins.
// The in-process rooms never fail, so nothing creates one; room callbacks pass null.
package com.twilio.video;

public class TwilioException extends Exception {

    private TwilioException() {
    }
}
