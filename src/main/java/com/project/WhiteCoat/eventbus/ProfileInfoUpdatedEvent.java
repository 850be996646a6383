/*
 * Carries one ProfileInfo, passed to the constructor and exposed through a public writable field.
 */
package com.project.WhiteCoat.eventbus;

import com.project.WhiteCoat.remote.response.profile.ProfileInfo;

public class ProfileInfoUpdatedEvent {

    public ProfileInfo profileInfo;

    public ProfileInfoUpdatedEvent(ProfileInfo profileInfo) {
        this.profileInfo = profileInfo;
    }

}
