/*
 * Names the two camera directions, back and front, as enum constants.
 */
package com.project.WhiteCoat.constant;

public enum CameraFacing {
    BACK,
    FRONT
}
