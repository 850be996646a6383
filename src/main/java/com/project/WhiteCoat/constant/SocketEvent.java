/*
 * Three socket event names as enum constants in lowercase camelCase.
 */
package com.project.WhiteCoat.constant;

public enum SocketEvent {
    updateBooking,
    requestUploadFile,
    sendFirstTbtcMessage
}
