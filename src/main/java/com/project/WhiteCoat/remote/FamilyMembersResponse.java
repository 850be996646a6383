/*
 * Gson target listing the user's children, dependants and inviters; any list whose key is missing
 * stays null.
 */
package com.project.WhiteCoat.remote;

import com.project.WhiteCoat.remote.response.profile.ProfileInfo;

import java.util.List;

public class FamilyMembersResponse {
    public List<ProfileInfo> childs;
    public List<DependantProfileInfo> dependants;
    public List<InviterProfileInfo> inviters;
}
