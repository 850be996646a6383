// Stand-in for Twilio Video's NetworkQualityVerbosity. Twilio Video needs Twilio's media servers,
// which are out of reach here, so the app's video call runs on plain stand-ins.
package com.twilio.video;

public enum NetworkQualityVerbosity {
    /**
     * The library also defines a NONE verbosity.
     */
    NETWORK_QUALITY_VERBOSITY_MINIMAL
}
