/*
 * Describes a package of medical services with price, amount, quantity and selection state, filled
 * by Gson. The untagged public fields map to JSON keys equal to their own names under Gson's
 * default naming.
 */
package com.project.WhiteCoat.remote;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PackageMedicalService implements Serializable {

  @SerializedName("medical_services")
  public List<MedicalService> medicalServices;

  public double price;
  public double amount;
  public int quantity;
  public String id;
  public String name;
  @SerializedName("description")
  private String description;
  @SerializedName("recommended_period")
  private String recommendedPeriod;
  @SerializedName("selected")
  public boolean isSelected;
  @SerializedName("booking_child_id")
  public String bookingChildId;
  @SerializedName("booking_service_id")
  public int bookingServiceId;
  @SerializedName("status_value")
  public int statusValue;
  @SerializedName("service_type")
  private int serviceType;
  @SerializedName("is_in_exclusion_list")
  private boolean isInExclusionList;

  public boolean getIsInExclusionList() {
    return isInExclusionList;
  }

  public String getDescription() {
    return description;
  }

  public int getServiceType() {
    return serviceType;
  }

  public String getRecommendedPeriod() {
    return recommendedPeriod;
  }

  /**
   * Maps the numeric type to a label: 0 gives "In-clinic", and every other value, such as 1 or -1,
   * gives "Home-based".
   */
  public String getServiceTypeName(){
    return serviceType == 0? "In-clinic": "Home-based";
  }

}
