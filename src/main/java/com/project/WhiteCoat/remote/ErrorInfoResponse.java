/*
 * Holds a rejected login's code, message and optional activation detail. The fields carry no Gson
 * annotations and are filled through the setters.
 */
package com.project.WhiteCoat.remote;

/**
 * A rejected login as ParserHelper.parseLoginError reads it; the detail is set for an account
 * that still has to be activated.
 */
public class ErrorInfoResponse {
    /**
     * The numeric error code taken from the rejected login.
     */
    private int error;
    private String message;
    private ErrorInfoDetail errorInfoDetail;

    public int getError() {
        return error;
    }

    public void setError(int error) {
        this.error = error;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ErrorInfoDetail getErrorInfoDetail() {
        return errorInfoDetail;
    }

    public void setErrorInfoDetail(ErrorInfoDetail errorInfoDetail) {
        this.errorInfoDetail = errorInfoDetail;
    }
}
