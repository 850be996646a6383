/*
 * No field carries SerializedName, so Gson matches the JSON keys to the Java names errorCode,
 * message and data.
 */
package com.project.WhiteCoat.remote.model;

/**
 * The envelope every API answer comes in: errorCode 0 means success, message is the server's text
 * and data the payload.
 */
public class NetworkResponse<T> {
    public int errorCode;
    public String message;
    public T data;
}
