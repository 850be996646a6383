/*
 * TextWatcher adapter whose three callbacks do nothing until they are overridden.
 */
package com.project.WhiteCoat.base;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * TextWatcher with empty bodies, so a field listener overrides only the callback it needs.
 */
public class WCTextWatcher implements TextWatcher {
    /**
     * Left empty; a subclass overrides only the stage of the edit it reacts to.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
