/*
 * Captures the identification photo references and ID type from a ProfileInfo, plus a child flag
 * and a view flag. All three constructors set isBlueView first and then delegate to onSetup.
 * onSetup records the child flag and copies the photo and type fields unless the caregiver flag is
 * true. When that flag is true, every string field stays null, so the getters and equalType see no
 * ID data.
 */
package com.project.WhiteCoat.model;

import com.project.WhiteCoat.constant.IdentificationType;
import com.project.WhiteCoat.remote.response.profile.ProfileInfo;

public class IdentificationModel {
    String typeId;
    String frontIdentificationCardPhoto;
    String backIdentificationCardPhoto;
    String frontOfDrivingLicensePhoto;
    String backOfDrivingLicensePhoto;
    String passportPhoto;
    String birthCertificatePhoto;
    String childPhoto;
    boolean isChild;
    boolean isBlueView;

    /**
     * The child flag comes from profileInfo.isChild(), and the caller decides whether the ID copy
     * is skipped.
     */
    public IdentificationModel(ProfileInfo profileInfo, boolean isBlueView, boolean isESCargivers) {
        this.isBlueView = isBlueView;
        onSetup(profileInfo, profileInfo.isChild(), isESCargivers);
    }

    /**
     * Here the caller's isSibling value becomes isChild in place of profileInfo.isChild().
     */
    public IdentificationModel(ProfileInfo profileInfo, boolean isBlueView, boolean isSibling, boolean isESCargivers) {
        this.isBlueView = isBlueView;
        onSetup(profileInfo, isSibling, isESCargivers);
    }

    /**
     * The caregiver flag is fixed to false, so this constructor always copies the ID data from the
     * profile.
     */
    public IdentificationModel(ProfileInfo profileInfo, boolean isBlueView) {
        this.isBlueView = isBlueView;
        onSetup(profileInfo, profileInfo.isChild(), false);
    }

    private void onSetup(ProfileInfo profileInfo, boolean isSibling, boolean isESCargivers) {
        // isChild is set before the caregiver check, so it is filled even when the photo fields
        // are skipped.
        isChild = isSibling;
        if (!isESCargivers) {
            frontIdentificationCardPhoto = profileInfo.getFrontIdentificationCardPhoto();
            backIdentificationCardPhoto = profileInfo.getBackIdentificationCardPhoto();
            frontOfDrivingLicensePhoto = profileInfo.getFrontOfDrivingLicensePhoto();
            backOfDrivingLicensePhoto = profileInfo.getBackOfDrivingLicensePhoto();
            passportPhoto = profileInfo.getPassportPhoto();
            birthCertificatePhoto = profileInfo.getBirthCertificatePhoto();
            childPhoto = profileInfo.getChildPhoto();
            typeId = profileInfo.getTypeId();
        }
    }

    public String getTypeId() {
        return typeId;
    }

    public String getFrontIdentificationCardPhoto() {
        return frontIdentificationCardPhoto;
    }

    public String getBackIdentificationCardPhoto() {
        return backIdentificationCardPhoto;
    }

    public String getFrontOfDrivingLicensePhoto() {
        return frontOfDrivingLicensePhoto;
    }

    public String getBackOfDrivingLicensePhoto() {
        return backOfDrivingLicensePhoto;
    }

    public boolean isChild() {
        return isChild;
    }

    public String getPassportPhoto() {
        return passportPhoto;
    }

    public String getBirthCertificatePhoto() {
        return birthCertificatePhoto;
    }

    public String getChildPhoto() {
        return childPhoto;
    }

    public boolean isBlueView() {
        return isBlueView;
    }

    /**
     * Matches when typeId equals either the type's name or its param, provided both are non-null.
     * A null typeId never matches, because String.equals(null) returns false.
     */
    public boolean equalType(IdentificationType identificationType) {
        return identificationType.getName().equals(typeId) || identificationType.getParam().equals(typeId);
    }
}
