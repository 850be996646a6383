/*
 * Lightweight profile entry holding an id, a display name and an int type code. PROFILE_PARENT is
 * 0 and PROFILE_CHILD is 1.
 */
package com.project.WhiteCoat.remote.response.profile;

public class ProfileGeneral {

    /**
     * These fields are static but not final, so the getters below return whatever value was last
     * assigned.
     */
    public static int PROFILE_PARENT = 0,
            PROFILE_CHILD = 1;
    String id, name;
    int profileType;
    ProfileInfo profile;


    public ProfileGeneral(String id, String name, int profileType) {
        this.id = id;
        this.name = name;
        this.profileType = profileType;

    }

    public static int getProfileParent() {
        return PROFILE_PARENT;
    }

    public static int getProfileChild() {
        return PROFILE_CHILD;
    }


    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getProfileType() {
        return profileType;
    }
}
