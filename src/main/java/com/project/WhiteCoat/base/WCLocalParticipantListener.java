package com.project.WhiteCoat.base;

import com.twilio.video.LocalParticipant;
import com.twilio.video.NetworkQualityLevel;

/**
 * LocalParticipant.Listener with empty bodies; the video call only watches the network quality of
 * the local side.
 */
public abstract class WCLocalParticipantListener implements LocalParticipant.Listener {
    @Override
    public void onNetworkQualityLevelChanged(LocalParticipant localParticipant,
                                             NetworkQualityLevel networkQualityLevel) {
    }
}
