/*
 * Callback through which popups report the user's choice to whoever opened them.
 */
package com.project.WhiteCoat.connection;

/**
 * Result of a popup or dialog: data is what was picked, layerId names the caller, buttonId the
 * button that closed it, extra any additional value.
 */
public interface PopupCallback {
    void callBackPopup(Object data, int layerId, int buttonId, Object extra);
}
