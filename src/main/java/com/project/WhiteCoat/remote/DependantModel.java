/*
 * Selectable list item built from either a ProfileInfo or a DependantProfileInfo, with id and name
 * fixed and selection changeable. Both constructors start the item unselected.
 */
package com.project.WhiteCoat.remote;

import com.project.WhiteCoat.remote.response.profile.ProfileInfo;

public class DependantModel {

    private final String id;
    private final String name;
    private String dayOfBirth;
    private boolean isSelected;

    public DependantModel(ProfileInfo profileInfo) {
        this.id = profileInfo.getId();
        this.name = profileInfo.getFullName();
        dayOfBirth = profileInfo.getDateOfBirth();

        this.isSelected = false;
    }

    /**
     * dayOfBirth is not set here, so getDayOfBirth returns null for items built this way.
     */
    public DependantModel(DependantProfileInfo info) {
        id = info.getId();
        name = info.getName();

        isSelected = false;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDayOfBirth() {
        return dayOfBirth;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isSelected() {
        return isSelected;
    }
}
