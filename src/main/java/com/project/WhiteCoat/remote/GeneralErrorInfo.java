/*
 * Carries an error's type, code and message. Only the code and the message have getters.
 */
package com.project.WhiteCoat.remote;

/**
 * An error code shared by every API (see ParserHelper.isGeneralError), passed to the callbacks in
 * place of the API's own result.
 */
public class GeneralErrorInfo {
    /**
     * Set by the constructor; no getter reads it.
     */
    private int errorType;
    private int errorCode;
    private String message;

    public GeneralErrorInfo(int errorType, int errorCode, String message) {
        this.errorType = errorType;
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
