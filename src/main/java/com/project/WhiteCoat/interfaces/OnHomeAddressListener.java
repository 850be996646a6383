/*
 * Single no-argument callback that reports a tap to its implementer.
 */
package com.project.WhiteCoat.interfaces;

public interface OnHomeAddressListener {
    void onTap();
}
