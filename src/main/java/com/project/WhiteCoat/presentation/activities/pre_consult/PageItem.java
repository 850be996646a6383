/*
 * Walks a booking through an ordered list of pages. The constructor picks one of four step arrays
 * from the booking type, and pageIndex acts as a cursor over that array. nextPage and prePage move
 * the cursor but never past either end, and getPage returns the step constant under it. Each
 * flow's constants sit in their own band: 0s, 20s, 40s and 60s.
 */
package com.project.WhiteCoat.presentation.activities.pre_consult;

public class PageItem {
    public static final int GP = 0;
    public static final int GP_SELECT_PROFILE = 1;
    public static final int GP_SELECT_DOCTOR = 2;
    public static final int GP_SELECT_SYMPTOMS = 3;
    public static final int GP_SELECT_SYMPTOMS_PHOTO = 4;
    public static final int GP_SELECT_MEDICATION = 5;
    public static final int GP_SELECT_DRUG_ALLERGIES = 6;

    public static final int PAE = 20;
    public static final int PAE_SELECT_PROFILE = 21;
    public static final int PAE_SELECT_SYMTOMS = 22;
    public static final int PAE_UPLOAD_FILE = 23;
    public static final int PAE_SELECT_SPECIALIST_DOCTOR = 24;
    public static final int PAE_SELECT_TIME_SLOT = 25;

    public static final int PSY = 40;
    public static final int PSY_SELECT_PROFILE = 41;
    public static final int PSY_UPLOAD_FILE = 42;
    public static final int PSY_EMERGENCY = 43;
    public static final int PSY_SELECT_SPECIALIST_DOCTOR = 44;
    public static final int PSY_SELECT_TIME_SLOT = 45;

    public static final int ART = 60;
    /**
     * Declared before ART_SELECT_PROFILE but numbered after it, matching artIndex, where profile
     * comes first and begin second.
     */
    public static final int ART_BEGIN = 62;
    public static final int ART_SELECT_PROFILE = 61;
    public static final int ART_UPLOAD_FILE = 63;
    public static final int ART_SELECT_TIME_SLOT = 64;
    public static final int ART_PAYMENT = 65;

    int pageType;
    /**
     * Points at one of the shared step arrays below and is not copied; it stays null for unmatched
     * types.
     */
    int[] listPage;
    /**
     * Starts on the first step of the chosen flow.
     */
    int pageIndex = 0;

    int[] gpIndex = new int[]{
            GP_SELECT_PROFILE,
            GP_SELECT_DOCTOR,
            GP_SELECT_SYMPTOMS,
            GP_SELECT_SYMPTOMS_PHOTO,
            GP_SELECT_MEDICATION,
            GP_SELECT_DRUG_ALLERGIES,
    };

    int[] paeIndex = new int[]{
            PAE_SELECT_PROFILE,
            PAE_SELECT_SYMTOMS,
            PAE_UPLOAD_FILE,
            PAE_SELECT_SPECIALIST_DOCTOR,
            PAE_SELECT_TIME_SLOT,
    };

    int[] psyIndex = new int[]{
            PSY_SELECT_PROFILE,
            PSY_UPLOAD_FILE,
            PSY_EMERGENCY,
            PSY_SELECT_SPECIALIST_DOCTOR,
            PSY_SELECT_TIME_SLOT,
    };

    int[] artIndex = new int[]{
            ART_SELECT_PROFILE,
            ART_BEGIN,
            ART_UPLOAD_FILE,
            ART_SELECT_TIME_SLOT,
            ART_PAYMENT,
    };

    public PageItem(int pageType) {
        this.pageType = pageType;
        // pageType is the booking type; types 2 and 8 share the same page flow
        switch (pageType) {
            case 1:
                {
                listPage = gpIndex;
                break;
                }
            case 3:{
                listPage = paeIndex;
                break;
            }
            case 2:
            case 8:{
                listPage = psyIndex;
                break;
                }
            case 4:{
                listPage = artIndex;
                break;
            }

            // Any other type leaves listPage null, so the first navigation or getPage call throws
            // a NullPointerException.
            default:break;
        }

    }

    public void nextPage(){
        // Clamps at the last step: with the six GP steps, pageIndex stops at 5 however often this
        // is called.
        if(pageIndex < listPage.length - 1) pageIndex++;

    }

    public void prePage(){
        // Clamps at the first step, so calling it on page 0 does nothing.
        if(pageIndex > 0) pageIndex--;
    }

    public int getPage() {
        // Maps the cursor to a step constant: for type 3 after two nextPage calls, index 2 gives
        // PAE_UPLOAD_FILE (23).
        return listPage[pageIndex];
    }
}
