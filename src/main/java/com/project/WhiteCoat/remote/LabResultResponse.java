/*
 * Gson-mapped lab results response holding a total count and a list of LabResult entries.
 */
package com.project.WhiteCoat.remote;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LabResultResponse {
    @SerializedName("Total")
    public int total;

    @SerializedName("Laboratories")
    public List<LabResult> laboratories;
}
