/*
 * Holds user-facing error strings as shared constants, one for identifier codes and one for
 * resending invitations.
 */
package com.project.WhiteCoat.constant;

public class ErrorMessage {
    public static final String INVALID_IDENTIFIER = "This corporate identifier code cannot be used with this account.";
    public static final String RESEND_INVITATION = "Please try again after 1 minute.";
}
