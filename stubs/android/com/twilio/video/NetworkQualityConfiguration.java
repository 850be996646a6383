// Stand-in for Twilio Video's NetworkQualityConfiguration. Twilio Video needs Twilio's media
// servers, which are out of reach here, so the app's video call runs on plain stand-ins.
package com.twilio.video;

public class NetworkQualityConfiguration {
    private final NetworkQualityVerbosity local;
    private final NetworkQualityVerbosity remote;

    public NetworkQualityConfiguration(NetworkQualityVerbosity local, NetworkQualityVerbosity remote) {
        this.local = local;
        this.remote = remote;
    }
}
