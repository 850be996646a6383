/*
 * Serializable holder saying whether an emergency page must be shown, the message to show and the
 * page to redirect to. All three values come in through the constructor and can be replaced by
 * setters; nothing here checks them or ties them together, so callers decide how the flag relates
 * to the message and page.
 */
package com.project.WhiteCoat.remote;

import java.io.Serializable;

public class EmergencyInfo implements Serializable {
    private boolean isNeedToShowEmergencyPage;
    private String emergencyMessage;
    private String emergencyRedirectPage;

    public EmergencyInfo(boolean isNeedToShowEmergencyPage, String emergencyMessage, String emergencyRedirectPage) {
        this.isNeedToShowEmergencyPage = isNeedToShowEmergencyPage;
        this.emergencyMessage = emergencyMessage;
        this.emergencyRedirectPage = emergencyRedirectPage;
    }

    public boolean isNeedToShowEmergencyPage() {
        return isNeedToShowEmergencyPage;
    }

    public void setNeedToShowEmergencyPage(boolean needToShowEmergencyPage) {
        isNeedToShowEmergencyPage = needToShowEmergencyPage;
    }

    public String getEmergencyMessage() {
        return emergencyMessage;
    }

    public void setEmergencyMessage(String emergencyMessage) {
        this.emergencyMessage = emergencyMessage;
    }

    public String getEmergencyRedirectPage() {
        return emergencyRedirectPage;
    }

    public void setEmergencyRedirectPage(String emergencyRedirectPage) {
        this.emergencyRedirectPage = emergencyRedirectPage;
    }
}
