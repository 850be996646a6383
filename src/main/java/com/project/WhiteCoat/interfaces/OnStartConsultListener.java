/*
 * Single no-argument callback, onSelectAccount, fired on the implementer when called.
 */
package com.project.WhiteCoat.interfaces;

public interface OnStartConsultListener {

    void onSelectAccount();
}
