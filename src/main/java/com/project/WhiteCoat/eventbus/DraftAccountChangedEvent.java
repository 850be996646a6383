/*
 * Carries one ProfileInfo, set by the constructor and exposed as a public field.
 */
package com.project.WhiteCoat.eventbus;

import com.project.WhiteCoat.remote.response.profile.ProfileInfo;

public class DraftAccountChangedEvent {

    public ProfileInfo info;

    public DraftAccountChangedEvent(ProfileInfo info) {
        this.info = info;
    }
}
