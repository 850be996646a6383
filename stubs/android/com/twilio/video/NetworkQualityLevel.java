// Stand-in for Twilio Video's NetworkQualityLevel. Twilio Video needs Twilio's media servers,
// which are out of reach here, so the app's video call runs on plain stand-ins. The in-process
// rooms measure no network, so no level is ever reported.
package com.twilio.video;

public enum NetworkQualityLevel {
    NETWORK_QUALITY_LEVEL_ZERO,
    NETWORK_QUALITY_LEVEL_ONE,
    NETWORK_QUALITY_LEVEL_TWO,
    NETWORK_QUALITY_LEVEL_THREE,
    NETWORK_QUALITY_LEVEL_FOUR,
    NETWORK_QUALITY_LEVEL_FIVE
}
