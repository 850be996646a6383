/*
 * Checks the length first, then makes one pass over the characters looking for a letter and a
 * digit.
 */
package com.project.WhiteCoat.utils;

/**
 * Password rules for sign-up and password change.
 */
public class PasswordUtils {

    private static final int MIN_LENGTH = 8;

    /**
     * At least 8 characters with at least one letter and one digit; null is invalid.
     */
    public static boolean isValidPassword(String password) {
        if (password == null || password.length() < MIN_LENGTH) {
            return false;
        }
        boolean hasLetter = false;
        boolean hasDigit = false;
        for (int i = 0; i < password.length(); i++) {
            char c = password.charAt(i);
            // Character.isLetter accepts letters of any script, not only A to Z; symbols and
            // spaces count only toward the length.
            if (Character.isLetter(c)) {
                hasLetter = true;
            } else if (Character.isDigit(c)) {
                hasDigit = true;
            }
        }
        // Example: "abcdefgh" has 8 characters but no digit, so false; "abcdefg1" gives true.
        return hasLetter && hasDigit;
    }
}
