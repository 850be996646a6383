/*
 * Describes accepted identity document kinds, each with an id, a label, a fallback display text
 * and a lowercase param, and resolves a type from text. The three lookups scan values() in
 * declaration order and return the first match, falling back to NRIC_FIN for null, empty or
 * unknown input. getDisplayName(Context) swaps the fixed display text for a localized string
 * resource chosen by param.
 */
package com.project.WhiteCoat.constant;

import android.content.Context;
import android.text.TextUtils;

import com.project.WhiteCoat.R;

public enum IdentificationType {
    NRIC_FIN(1, "NRIC/FIN", "Identification card", "nric_fin"),
    PASSPORT(2, "Passport", "Passport", "passport"),
    DRIVING_LICENCE(3, "Driving Licence", "Other identification document", "driving_licence"),
    BIRTH_CERTIFICATE(4, "Birth Certificate","Other identification document","birth_certificate"),
    CHILD_PHOTO(5, "Child Photo","Child's photo","child_photo");

    private int id;
    /**
     * Separate from Enum.name(): getName returns NRIC/FIN while name() gives NRIC_FIN.
     */
    private String name;
    private String displayName;
    private String param;

    IdentificationType(int id, String name,String displayName,String param) {
        this.id = id;
        this.name = name;
        this.displayName = displayName;
        this.param = param;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }


    /**
     * Picks a string resource by param; DRIVING_LICENCE and BIRTH_CERTIFICATE share one resource,
     * and the default branch runs only for a param not listed here.
     */
    public String getDisplayName(Context context) {
        switch (param){
            case "nric_fin": return context.getResources().getString(R.string.identification_card);
            case "passport": return context.getResources().getString(R.string.passport);
            case "driving_licence":
            case "birth_certificate": return context.getResources().getString(R.string.other_identification_document);
            case "child_photo": return context.getResources().getString(R.string.child_photo_lbl_vn);
            default: return displayName;
        }
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getParam() {
        return param;
    }

    /**
     * Accepts name, display text or param; since DRIVING_LICENCE and BIRTH_CERTIFICATE share the
     * display text Other identification document, that input returns DRIVING_LICENCE, the earlier
     * constant.
     */
    public static IdentificationType getIdentificationType(String identificationTypeName) {
        if (!TextUtils.isEmpty(identificationTypeName)) {
            for (IdentificationType identificationType : IdentificationType.values()) {
                if (identificationTypeName.equals(identificationType.getName())
                        || identificationTypeName.equals(identificationType.getDisplayName())
                        || identificationTypeName.equals(identificationType.getParam())) {
                    return identificationType;
                }
            }
        }
        return IdentificationType.NRIC_FIN;
    }

    /**
     * Same scan without display text, so Other identification document falls back to NRIC_FIN
     * here.
     */
    public static IdentificationType getIdentificationTypeByNameOrParam(String identificationTypeName) {
        if (!TextUtils.isEmpty(identificationTypeName)) {
            for (IdentificationType identificationType : IdentificationType.values()) {
                if (identificationTypeName.equals(identificationType.getName())
                        || identificationTypeName.equals(identificationType.getParam())
                ) {
                    return identificationType;
                }
            }
        }
        return IdentificationType.NRIC_FIN;
    }

    /**
     * Matches param only, so passport gives PASSPORT but Passport gives NRIC_FIN.
     */
    public static IdentificationType fromParam(String param){
        if (!TextUtils.isEmpty(param)) {
            for (IdentificationType identificationType : IdentificationType.values()) {
                if (param.equals(identificationType.getParam())) {
                    return identificationType;
                }
            }
        }
        return IdentificationType.NRIC_FIN;
    }
}
