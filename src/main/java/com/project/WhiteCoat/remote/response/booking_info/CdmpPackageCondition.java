/*
 * Carries one condition row of a CDMP package, parsed by Gson from the named JSON keys and read
 * through getters only. CdmpPackage calls getConditionName to build its condition text.
 */
package com.project.WhiteCoat.remote.response.booking_info;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CdmpPackageCondition implements Serializable {

    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("cdmp_program_benefit_id")
    @Expose
    private String cdmpProgramBenefitId;

    @SerializedName("condition_id")
    @Expose
    private String conditionId;

    @SerializedName("condition_name")
    @Expose
    private String conditionName;

    @SerializedName("package_name")
    @Expose
    private String packageName;


    public int getId() {
        return id;
    }

    public String getCdmpProgramBenefitId() {
        return cdmpProgramBenefitId;
    }

    public String getConditionId() {
        return conditionId;
    }

    /**
     * Read by the CdmpPackage condition getters, where a null name is appended as the text 'null'.
     */
    public String getConditionName() {
        return conditionName;
    }

    public String getPackageName() {
        return packageName;
    }

}
