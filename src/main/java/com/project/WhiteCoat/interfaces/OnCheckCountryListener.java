/*
 * Single no-argument callback that signals a start event to its implementer.
 */
package com.project.WhiteCoat.interfaces;

public interface OnCheckCountryListener {
    void onStart();
}
