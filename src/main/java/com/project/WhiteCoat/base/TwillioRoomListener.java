/*
 * Abstract adapter over Room.Listener; the callbacks not stubbed here must still be implemented by
 * each concrete subclass.
 */
package com.project.WhiteCoat.base;

import com.twilio.video.RemoteParticipant;
import com.twilio.video.Room;
import com.twilio.video.TwilioException;

/**
 * Room.Listener with empty bodies, so the video call overrides only the room events it reacts to.
 */
public abstract class TwillioRoomListener implements Room.Listener {
    /**
     * Empty default; a subclass overrides it to act once the room is joined.
     */
    @Override
    public void onConnected(Room room) {
    }

    @Override
    public void onConnectFailure(Room room, TwilioException twilioException) {
    }

    @Override
    public void onDisconnected(Room room, TwilioException twilioException) {
    }

    @Override
    public void onParticipantConnected(Room room, RemoteParticipant remoteParticipant) {
    }

    @Override
    public void onParticipantDisconnected(Room room, RemoteParticipant remoteParticipant) {
    }
}
