/*
 * Pairs a ProfileInfo with an int consultType, both set by the constructor and exposed as public
 * writable fields.
 */
package com.project.WhiteCoat.eventbus;

import com.project.WhiteCoat.remote.response.profile.ProfileInfo;

public class IdentificationVerifiedEvent {

    public ProfileInfo profileInfo;
    public int consultType;

    public IdentificationVerifiedEvent(ProfileInfo profileInfo, int consultType) {
        this.profileInfo = profileInfo;
        this.consultType = consultType;
    }
}
