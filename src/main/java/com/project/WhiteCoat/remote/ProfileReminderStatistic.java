/*
 * Carries reminder counts and a first-reminder start string for a profile, filled by Gson.
 */
package com.project.WhiteCoat.remote;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProfileReminderStatistic implements Serializable {

  /**
   * Gson fills this from either key; if both appear, the later one in the JSON wins.
   */
  @SerializedName(value = "number_of_active_card_value", alternate = "number_of_active_card")
  public int activeCard;
  @SerializedName("number_of_active_reminder_value")
  public int activeReminder;
  @SerializedName("number_of_active_reminder_display")
  public String activeReminderDisplay;
  @SerializedName("utc_start_date_of_first_reminder")
  public String startDateOfFirstReminder;
}
