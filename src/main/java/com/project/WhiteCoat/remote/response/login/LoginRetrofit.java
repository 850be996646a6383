/*
 * Holds either a login response or a profile, never both: each constructor sets one field and
 * leaves the other null, so callers check which getter returns non-null.
 */
package com.project.WhiteCoat.remote.response.login;

import com.project.WhiteCoat.remote.response.profile.ProfileInfo;

public class LoginRetrofit {

    LoginResponse loginResponse;
    ProfileInfo profileInfo;

    public LoginRetrofit(LoginResponse loginResponse) {
        this.loginResponse = loginResponse;
    }

    public LoginRetrofit(ProfileInfo profileInfo) {
        this.profileInfo = profileInfo;
    }

    public LoginResponse getLoginResponse() {
        return loginResponse;
    }

    public ProfileInfo getProfileInfo() {
        return profileInfo;
    }
}
