/*
 * Holds one push notification's payload. It is filled from a raw key/value map by the map
 * constructor, copied from a PushNotification by the other, or left empty by the no-argument
 * constructor. Both filling routes set message, keyID, type, isChild and serviceType. Only the map
 * route fills status, pushId, profileId, childId and selectProfileMv, so objects built from a
 * PushNotification hold null in those fields. The isSelected and isOpenByUser flags are read from
 * neither source and change only through their setters.
 */
package com.project.WhiteCoat.remote;

import com.google.gson.annotations.SerializedName;
import com.project.WhiteCoat.remote.response.notification.PushNotification;
import com.project.WhiteCoat.utils.ConvertUtils;
import com.project.WhiteCoat.utils.Utility;

import java.io.Serializable;
import java.util.Map;

public class NotificationInfo implements Serializable {

  @SerializedName("message")
  private String message;
  @SerializedName("key_id")
  private String keyID;
  @SerializedName("type")
  private int type;
  /**
   * The collapse_key entry is stored in status and read back through getStatus.
   */
  @SerializedName("collapse_key")
  private String status;
  @SerializedName("is_child")
  private boolean isChild;
  @SerializedName("service_type")
  private int serviceType;
  @SerializedName("push_id")
  private String pushId;
  @SerializedName("profile_id")
  private String profileId;
  @SerializedName("child_id")
  private String childId;
  @SerializedName("select_profile_mw")
  private String selectProfileMv;

  private boolean isSelected;
  private int notiID;
  //mark notification is open manually by user
  private boolean isOpenByUser;

  public NotificationInfo() {
  }

  /**
   * Every map value must be a String or null, because each is cast to String; any other type
   * throws ClassCastException. Integer.parseInt throws NumberFormatException when "type" is
   * missing or not a whole number, so "3" gives 3 but "3.0" fails. Boolean.parseBoolean yields
   * false for null or for any text other than "true" in any case.
   */
  public NotificationInfo(Map map) {
    type = Integer.parseInt((String) map.get("type"));
    isChild = Boolean.parseBoolean((String) map.get("is_child"));
    keyID = (String) map.get("key_id");
    message = (String) map.get("message");
    status = (String) map.get("collapse_key");
    pushId = (String) map.get("push_id");
    profileId = (String) map.get("profile_id");
    childId = (String) map.get("child_id");
    selectProfileMv = (String) map.get("select_profile_mw");
    serviceType = ConvertUtils.getInstance().convertStringToInt((String) map.get("service_type"));
  }

  public NotificationInfo(PushNotification pushNotification) {
    message = pushNotification.getMessage();
    keyID = pushNotification.getBookingId();
    type = pushNotification.getPushType();
    isChild = pushNotification.isChild();
    serviceType = pushNotification.getServiceType();
    // A present lab ID replaces the booking ID set above, so keyID holds the lab ID when one is
    // sent and the booking ID otherwise.
    if (Utility.isNotEmpty(pushNotification.getLabId())) {
      keyID = pushNotification.getLabId();
    }
  }

  public boolean isSelected() {
    return isSelected;
  }

  public void setSelected(boolean selected) {
    isSelected = selected;
  }

  public int getType() {
    return type;
  }

  public void setType(int type) {
    this.type = type;
  }

  public int getNotiID() {
    return notiID;
  }

  public String getMessage() {
    return message;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public String getKeyID() {
    return keyID;
  }

  public void setKeyID(String keyID) {
    this.keyID = keyID;
  }

  public String getStatus() {
    return status;
  }

  public boolean isOpenByUser() {
    return isOpenByUser;
  }

  public void setOpenByUser(boolean openByUser) {
    isOpenByUser = openByUser;
  }

  public boolean isChild() {
    return isChild;
  }

  public void setChild(boolean child) {
    isChild = child;
  }

  public int getServiceType() {
    return serviceType;
  }

  public String getPushId() {
    return pushId;
  }

  public String getProfileId() {
    return profileId;
  }

  public String getChildId() {
    return childId;
  }

  public String getSelectProfileMv() {
    return selectProfileMv;
  }
}
