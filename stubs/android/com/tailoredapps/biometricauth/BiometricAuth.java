// Stand-in for tailoredapps' BiometricAuth. Not served: Maven has no artifact for it.
// Hands on to androidx.biometric (served): authenticate shows its BiometricPrompt and completes
// when the user is recognised, or fails with the prompt's error code.
package com.tailoredapps.biometricauth;

import androidx.annotation.NonNull;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import io.reactivex.rxjava3.core.Completable;

public class BiometricAuth {
    private final FragmentActivity activity;

    private BiometricAuth(FragmentActivity activity) {
        this.activity = activity;
    }

    // The flag chose between prompt implementations; the androidx prompt is the only one here.
    public static BiometricAuth create(FragmentActivity activity, boolean useLegacyPrompt) {
        return new BiometricAuth(activity);
    }

    /** Callers reach create through either name. */
    public static final class Companion {
        public static BiometricAuth create(FragmentActivity activity, boolean useLegacyPrompt) {
            return BiometricAuth.create(activity, useLegacyPrompt);
        }
    }

    public static final class Factory {
        public static BiometricAuth create(FragmentActivity activity, boolean useLegacyPrompt) {
            return BiometricAuth.create(activity, useLegacyPrompt);
        }
    }

    // The prompt and not-recognised texts belonged to the legacy dialog; the androidx prompt
    // writes its own.
    public Completable authenticate(CharSequence title, CharSequence subtitle, CharSequence description,
                                    CharSequence prompt, CharSequence notRecognizedErrorText,
                                    CharSequence negativeButtonText) {
        return Completable.create(emitter -> {
            BiometricPrompt.PromptInfo info = new BiometricPrompt.PromptInfo.Builder()
                    .setTitle(title)
                    .setSubtitle(subtitle)
                    .setDescription(description)
                    .setNegativeButtonText(negativeButtonText)
                    .build();
            new BiometricPrompt(activity, ContextCompat.getMainExecutor(activity),
                    new BiometricPrompt.AuthenticationCallback() {
                        @Override
                        public void onAuthenticationSucceeded(@NonNull BiometricPrompt.AuthenticationResult result) {
                            emitter.onComplete();
                        }

                        @Override
                        public void onAuthenticationError(int errorCode, @NonNull CharSequence errString) {
                            // A user cancel also arrives here as an error code and is not turned
                            // into BiometricAuthenticationCancelledException, as the library does.
                            emitter.tryOnError(new BiometricAuthenticationException(errorCode, errString));
                        }
                    }).authenticate(info);
        });
    }
}
