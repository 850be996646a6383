/*
 * Names eight permission groups, from camera to notification, as enum constants.
 */
package com.project.WhiteCoat.constant;

public enum PermissionConstant {
    CAMERA,
    STORAGE,
    LOCATION,
    AUDIO,
    PHONE,
    BIOMETRIC,
    CALENDAR,
    NOTIFICATION
}
