/*
 * This class wraps one health-check flag from "is_health_checked_failed". A setter lets code
 * change it after parsing.
 */
package com.project.WhiteCoat.remote.response;

import com.google.gson.annotations.SerializedName;

public class SocketInfo {
    @SerializedName("is_health_checked_failed")
    private boolean isHealthCheckedFailed;

    public boolean isHealthCheckedFailed() {
        return isHealthCheckedFailed;
    }

    /**
     * The setter name drops the "is" prefix, but it writes the same field the getter reads.
     */
    public void setHealthCheckedFailed(boolean healthCheckedFailed) {
        isHealthCheckedFailed = healthCheckedFailed;
    }
}
