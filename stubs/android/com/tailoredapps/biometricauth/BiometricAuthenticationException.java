// Stand-in for tailoredapps' BiometricAuthenticationException. Not served: Maven has no artifact
// for the library.
// Carries the error code of androidx.biometric's prompt, which callers switch on.
package com.tailoredapps.biometricauth;

public class BiometricAuthenticationException extends Exception {
    private final int errorMessageId;

    public BiometricAuthenticationException(int errorMessageId, CharSequence errorString) {
        super(String.valueOf(errorString));
        this.errorMessageId = errorMessageId;
    }

    public int getErrorMessageId() {
        return errorMessageId;
    }
}
