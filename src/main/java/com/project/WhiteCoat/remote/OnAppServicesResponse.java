/*
 * Wraps the "services" list of a response; getServicesItem returns null when the JSON has no such
 * key, so callers check before iterating.
 */
package com.project.WhiteCoat.remote;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.project.WhiteCoat.model.ServicesItem;

import java.util.List;

public class OnAppServicesResponse {

  @SerializedName("services")
  @Expose
  private List<ServicesItem> servicesItem = null;

  public List<ServicesItem> getServicesItem() {
    return servicesItem;
  }
}
