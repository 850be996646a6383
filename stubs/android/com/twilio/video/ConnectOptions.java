// Stand-in for Twilio Video's ConnectOptions. Twilio Video needs native WebRTC code and Twilio's
// media servers, which a JVM does not have, so the app's video call runs on plain stand-ins.
// The room to join, the access token, and the tracks to publish on joining.
package com.twilio.video;

import java.util.Collections;
import java.util.List;

public class ConnectOptions {
    final String accessToken;
    final String roomName;
    final List<LocalVideoTrack> videoTracks;

    /**
     * Only the token, room name and video tracks are carried over; audio tracks and the network
     * quality settings stay in the builder, so none take effect.
     */
    private ConnectOptions(Builder builder) {
        accessToken = builder.accessToken;
        roomName = builder.roomName;
        videoTracks = builder.videoTracks;
    }

    public static class Builder {
        private final String accessToken;
        private String roomName;
        private List<LocalAudioTrack> audioTracks = Collections.emptyList();
        private List<LocalVideoTrack> videoTracks = Collections.emptyList();
        private boolean networkQuality;
        private NetworkQualityConfiguration networkQualityConfiguration;

        public Builder(String accessToken) {
            this.accessToken = accessToken;
        }

        public Builder roomName(String roomName) {
            this.roomName = roomName;
            return this;
        }

        public Builder enableNetworkQuality(boolean enable) {
            networkQuality = enable;
            return this;
        }

        public Builder networkQualityConfiguration(NetworkQualityConfiguration configuration) {
            networkQualityConfiguration = configuration;
            return this;
        }

        public Builder audioTracks(List<LocalAudioTrack> audioTracks) {
            this.audioTracks = audioTracks;
            return this;
        }

        public Builder videoTracks(List<LocalVideoTrack> videoTracks) {
            this.videoTracks = videoTracks;
            return this;
        }

        public ConnectOptions build() {
            return new ConnectOptions(this);
        }
    }
}
