/*
 * Pairs a DependantInvitation with an isShareChild flag, both set by the constructor and read as
 * public writable fields.
 */
package com.project.WhiteCoat.eventbus;

import com.project.WhiteCoat.remote.DependantInvitation;

public class DependantInvitationEvent {
    public DependantInvitation dependantInvitation;
    public boolean isShareChild;

    public DependantInvitationEvent(DependantInvitation dependantInvitation, boolean isShareChild) {
        this.dependantInvitation = dependantInvitation;
        this.isShareChild = isShareChild;
    }
}
