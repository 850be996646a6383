// Stand-in for tailoredapps' BiometricAuthenticationCancelledException. Not served: Maven has no
// artifact for the library.
// Callers check for it by type. This stand-in reports a cancel as the prompt reports it, with its
// error code in BiometricAuthenticationException, so nothing throws this one.
package com.tailoredapps.biometricauth;

public class BiometricAuthenticationCancelledException extends Exception {
}
