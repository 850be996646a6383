/*
 * Describes one row of the consult profile list: a type code that the adapter also returns as the
 * view type, plus the data that type needs. The static factories build header, profile and
 * add-profile items; header items leave the profile null and the other factories leave the header
 * null, so callers read only the field matching the type.
 */
package com.project.WhiteCoat.presentation.adapter.consult_profile;

import com.project.WhiteCoat.remote.response.consult_profile.ConsultProfile;

public class ConsultProfileItem {

    /**
     * The adapter inflates the title layout for 1, the profile card for 2 and the add-profile row
     * for 3 or any other code.
     */
    public static final int CONSULT_HEADER = 1;
    public static final int CONSULT_PROFILE = 2;
    public static final int CONSULT_ADD_PROFILE = 3;
    private int itemType;
    private String header;
    private ConsultProfile consultProfile;
    /**
     * Stays -1000 when an item is built without a service type, as by the one-argument body,
     * header and addProfile factories.
     */
    private int serviceType = -1000;


    public ConsultProfileItem(int itemType) {
        this.itemType = itemType;
    }

    public static ConsultProfileItem header(String header) {
        ConsultProfileItem item = new ConsultProfileItem(CONSULT_HEADER);
        item.header = header;
        return item;
    }

    public static ConsultProfileItem body(ConsultProfile profile, int serviceType) {
        ConsultProfileItem item = new ConsultProfileItem(CONSULT_PROFILE);
        item.consultProfile = profile;
        item.serviceType = serviceType;
        return item;
    }

    public static ConsultProfileItem body(ConsultProfile item) {
        ConsultProfileItem item_ = new ConsultProfileItem(CONSULT_PROFILE);
        item_.consultProfile = item;
        return item_;
    }

    public static ConsultProfileItem addProfile() {
        return new ConsultProfileItem(CONSULT_ADD_PROFILE);
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public ConsultProfile getConsultProfile() {
        return consultProfile;
    }

    public void setConsultProfile(ConsultProfile consultProfile) {
        // The adapter's updateItem calls this to swap in a refreshed profile while keeping the
        // item in place.
        this.consultProfile = consultProfile;
    }

    public int getServiceType() {
        return serviceType;
    }
}
