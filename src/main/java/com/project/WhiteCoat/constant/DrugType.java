/*
 * Lists item kinds whose Gson form and getValue string are the same lowercase text, for example
 * CDMP_PACKAGE as cdmp_package.
 */
package com.project.WhiteCoat.constant;

import com.google.gson.annotations.SerializedName;

public enum DrugType {
    @SerializedName("medication")
    MEDICATION("medication"),
    @SerializedName("service")
    SERVICE("service"),
    @SerializedName("package")
    PACKAGE("package"),
    @SerializedName("cdmp_package")
    CDMP_PACKAGE("cdmp_package");

    /**
     * Holds the same text as the SerializedName annotation, so keep both in step when renaming.
     */
    private String value;

    DrugType(String type) {
        value = type;
    }

    public String getValue() {
        return value;
    }
}
