package com.project.WhiteCoat.remote;

/**
 * The Class StatusInfo.
 */
public class StatusInfo {

    /** The error code. */
    private int errorCode;

    /** The timeout search doctor. */
    private int timeoutSearchDoctor;

    /** The message. */
    private String message;

    /** The object. */
    private Object object;

    /** The token. */
    private String token;

    /**
     * Only set by its own constructor or setter; stays null otherwise.
     */
    private ErrorInfoDetail errorInfoDetail;

    /**
     * Defaults to false unless the boolean constructor or setter is used.
     */
    private boolean isValidEmail;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public ErrorInfoDetail getErrorInfoDetail() {
        return errorInfoDetail;
    }

    public void setErrorInfoDetail(ErrorInfoDetail errorInfoDetail) {
        this.errorInfoDetail = errorInfoDetail;
    }

    /**
     * Instantiates a new status info.
     *
     * @param errorCode the error code
     * @param message the message
     * @param object the object
     */
    public StatusInfo(int errorCode, String message, Object object) {
        super();
        this.errorCode = errorCode;
        this.message = message;
        this.object = object;
    }

    /**
     * Instantiates a new status info.
     *
     * @param errorCode the error code
     * @param message the message
     */
    public StatusInfo(int errorCode, String message) {
        super();
        this.errorCode = errorCode;
        this.message = message;
    }

    /**
     * Instantiates a new status info.
     *
     * @param errorCode the error code
     * @param message the message
     * @param timeoutSearchDoctor the timeout search doctor
     */
    public StatusInfo(int errorCode, String message, int timeoutSearchDoctor) {
        super();
        this.errorCode = errorCode;
        this.timeoutSearchDoctor = timeoutSearchDoctor;
        this.message = message;
    }

    /**
     * Instantiates a new status info.
     *
     * @param errorCode the error code
     * @param token the token
     * @param message the message
     */
    public StatusInfo(int errorCode, String message, String token) {
        super();
        this.errorCode = errorCode;
        this.token = token;
        this.message = message;
    }

    /**
     * Overloads differ only by the third parameter's type, so a null third argument is ambiguous
     * between String, Object and ErrorInfoDetail and needs a cast.
     */
    public StatusInfo(int errorCode, String messageError, boolean isValidEmail) {
        super();
        this.errorCode = errorCode;
        this.isValidEmail = isValidEmail;
        this.message = messageError;
    }

    public StatusInfo(int errorCode, String messageError, ErrorInfoDetail errorInfoDetail) {
        super();
        this.errorCode = errorCode;
        this.errorInfoDetail = errorInfoDetail;
        this.message = messageError;
    }

    public boolean isValidEmail() {
        return isValidEmail;
    }

    public void setValidEmail(boolean validEmail) {
        isValidEmail = validEmail;
    }

    /**
     * Gets the error code.
     *
     * @return the error code
     */
    public int getErrorCode() {
        return errorCode;
    }

    /**
     * Sets the error code.
     *
     * @param errorCode the new error code
     */
    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * Gets the message.
     *
     * @return the message
     */
    public String getMessage() {
        return message;
    }

    /**
     * Sets the message.
     *
     * @param message the new message
     */
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Gets the timeout search doctor.
     *
     * @return the timeout search doctor
     */
    public int getTimeoutSearchDoctor() {
        return timeoutSearchDoctor;
    }

    /**
     * Sets the timeout search doctor.
     *
     * @param timeoutSearchDoctor the new timeout search doctor
     */
    public void setTimeoutSearchDoctor(int timeoutSearchDoctor) {
        this.timeoutSearchDoctor = timeoutSearchDoctor;
    }

    public String getFormattedMessage(){
        // The literal two-character sequence backslash-n is turned into a real newline first, then
        // each "<br>" tag; for example "a\\nb<br>c" becomes three lines. Throws if message is
        // null, which the two-argument constructors allow.
        return message.replace("\\n","\n").replace("<br>","\n");
    }
}
