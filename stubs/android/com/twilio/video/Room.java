// Stand-in for Twilio Video's Room. Twilio Video needs native WebRTC code and Twilio's media
// servers, which a JVM does not have.
// Rooms live in this process, one list of connections per room name. Joining, other participants
// coming and going, and their video tracks are reported to the listener on the main thread.
package com.twilio.video;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Room {

    public enum State {
        CONNECTING, CONNECTED, DISCONNECTED
    }

    public interface Listener {
        void onConnected(Room room);

        void onConnectFailure(Room room, TwilioException twilioException);

        void onDisconnected(Room room, TwilioException twilioException);

        void onParticipantConnected(Room room, RemoteParticipant remoteParticipant);

        void onParticipantDisconnected(Room room, RemoteParticipant remoteParticipant);
    }

    // Connected rooms by name, for every connection made in this process.
    private static final Map<String, List<Room>> CONNECTED = new HashMap<>();

    private final String name;
    private final Listener listener;
    private final LocalParticipant localParticipant;
    private final List<RemoteParticipant> remoteParticipants = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private State state = State.CONNECTING;

    Room(ConnectOptions options, Listener listener) {
        this.name = options.roomName;
        this.listener = listener;
        this.localParticipant = new LocalParticipant(this, options.accessToken, options.videoTracks);
        mainHandler.post(this::join);
    }

    public State getState() {
        return state;
    }

    public LocalParticipant getLocalParticipant() {
        return localParticipant;
    }

    public List<RemoteParticipant> getRemoteParticipants() {
        return new ArrayList<>(remoteParticipants);
    }

    public void disconnect() {
        if (state == State.DISCONNECTED) {
            return;
        }
        boolean wasConnected = state == State.CONNECTED;
        state = State.DISCONNECTED;
        if (wasConnected) {
            List<Room> rooms = roomsNamed(name);
            rooms.remove(this);
            for (Room other : rooms) {
                other.mainHandler.post(() -> other.participantLeft(localParticipant));
            }
        }
        mainHandler.post(() -> listener.onDisconnected(this, null));
    }

    private static List<Room> roomsNamed(String name) {
        List<Room> rooms = CONNECTED.get(name);
        if (rooms == null) {
            rooms = new ArrayList<>();
            CONNECTED.put(name, rooms);
        }
        return rooms;
    }

    // A disconnect before this runs leaves the room without ever joining.
    private void join() {
        if (state != State.CONNECTING) {
            return;
        }
        state = State.CONNECTED;
        List<Room> rooms = roomsNamed(name);
        List<Room> others = new ArrayList<>(rooms);
        rooms.add(this);
        for (Room other : others) {
            remoteParticipants.add(new RemoteParticipant(other.localParticipant));
        }
        listener.onConnected(this);
        for (Room other : others) {
            other.participantJoined(localParticipant);
        }
    }

    private void participantJoined(LocalParticipant joined) {
        if (state != State.CONNECTED) {
            return;
        }
        RemoteParticipant participant = new RemoteParticipant(joined);
        remoteParticipants.add(participant);
        listener.onParticipantConnected(this, participant);
    }

    private void participantLeft(LocalParticipant left) {
        RemoteParticipant participant = remoteFor(left);
        if (participant == null || state != State.CONNECTED) {
            return;
        }
        remoteParticipants.remove(participant);
        participant.left();
        listener.onParticipantDisconnected(this, participant);
    }

    private RemoteParticipant remoteFor(LocalParticipant source) {
        for (RemoteParticipant participant : remoteParticipants) {
            if (participant.source == source) {
                return participant;
            }
        }
        return null;
    }

    void videoTrackPublished(LocalParticipant publisher, LocalVideoTrack track) {
        if (state != State.CONNECTED) {
            return;
        }
        for (Room other : roomsNamed(name)) {
            RemoteParticipant participant = other.remoteFor(publisher);
            if (participant != null) {
                participant.trackPublished(track);
            }
        }
    }

    void videoTrackUnpublished(LocalParticipant publisher, LocalVideoTrack track) {
        if (state != State.CONNECTED) {
            return;
        }
        for (Room other : roomsNamed(name)) {
            RemoteParticipant participant = other.remoteFor(publisher);
            if (participant != null) {
                participant.trackUnpublished(track);
            }
        }
    }
}
