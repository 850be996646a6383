/*
 * Callback for background results, keyed by the processId the caller chose.
 */
package com.project.WhiteCoat.connection;

import android.view.View;

/**
 * Result of a background request: the parsed result and the process id that asked for it, or the
 * error text for that process id.
 */
public interface JsonCallback {
    /**
     * SaveBitmapAsyncTask always passes resultCode 0 and a null view.
     */
    void callbackJson(Object result, int processId, int resultCode, View view);

    void jsonError(String error, int processId);
}
