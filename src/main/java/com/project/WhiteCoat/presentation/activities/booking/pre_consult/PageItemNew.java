/*
 * Picks the ordered list of pre-consultation page codes for one booking flow and keeps a cursor
 * into it. The constructor chooses among fixed int arrays using a numeric page type, a payment
 * flag, a flow code and a stored pre-selected-doctor value. When that stored value is present, the
 * list without the doctor step is used. nextPage and prePage move the cursor, getPage reads the
 * code under it, and configureTbMentalWellness can swap the list later while keeping the cursor.
 * getCurrentPage builds a text label from the fixed arrays and reads neither the chosen list nor
 * the cursor.
 */
package com.project.WhiteCoat.presentation.activities.booking.pre_consult;

import com.project.WhiteCoat.utils.SharePreferenceData;

public class PageItemNew {

    /**
     * Page codes are grouped by flow in separate numeric ranges (0s, 20s, 40s, 60s, 70s, 80s), so
     * a code alone identifies its flow; the base value of each group appears in none of the page
     * lists below.
     */
    public static final int GP = 0;
    public static final int GP_SELECT_BOOKING_FORM = 1;
    public static final int GP_SELECT_DOCTOR = 2;
    public static final int GP_SELECT_SYMPTOMS = 3;
    public static final int GP_SELECT_SERVICE = 4;
    public static final int GP_SELECT_MEDICATION = 5;
    public static final int GP_SELECT_DRUG_ALLERGIES = 6;

    public static final int PAE = 20;
    public static final int PAE_SELECT_BOOKING_FORM = 21;
    public static final int PAE_SELECT_DOCTOR = 22;
    public static final int PAE_SELECT_SYMTOMS = 23;
    public static final int PAE_UPLOAD_FILE = 24;
    public static final int PAE_SELECT_SPECIALIST_DOCTOR = 25;
    public static final int PAE_SELECT_TIME_SLOT = 26;
    public static final int PAE_PAYMENT_SUMMARY = 27;

    public static final int PSY = 40;
    public static final int PSY_SELECT_BOOKING_FORM = 41;
    public static final int PSY_SELECT_DOCTOR = 42;
    public static final int PSY_UPLOAD_FILE = 43;
    public static final int PSY_EMERGENCY = 44;
    public static final int PSY_SELECT_SPECIALIST_DOCTOR = 45;
    public static final int PSY_SELECT_TIME_SLOT = 46;

    public static final int ART = 60;
    public static final int ART_BEGIN = 61;
    public static final int ART_UPLOAD_FILE = 62;
    public static final int ART_SELECT_TIME_SLOT = 63;
    public static final int ART_PAYMENT = 64;

    public static final int OBGYN = 70;
    public static final int OBGYN_SELECT_BOOKING_FORM = 71;
    public static final int OBGYN_SELECT_DOCTOR = 72;
    public static final int OBGYN_SELECT_SYMTOMS = 73;
    public static final int OBGYN_UPLOAD_FILE = 74;
    public static final int OBGYN_SELECT_SPECIALIST_DOCTOR = 75;
    public static final int OBGYN_SELECT_TIME_SLOT = 76;
    public static final int OBGYN_PAYMENT_SUMMARY = 77;

    public static final int MW_TEXT_BASED = 80;
    public static final int MW_GET_STARTED = 81;
    public static final int MW_SELECT_TIME_SLOT = 82;
    public static final int MW_PRE_TEXT_BASED = 83;

    /**
     * Each array is one flow's page sequence in display order, and the cursor indexes whichever
     * array listPage points at. The PreselectedDoctor variants are the same sequence minus the
     * doctor step, e.g. gpIndex has 6 pages and gpPreselectedDoctorIndex has 5.
     */
    int gpIndex[] = {GP_SELECT_BOOKING_FORM, GP_SELECT_DOCTOR, GP_SELECT_SYMPTOMS, GP_SELECT_SERVICE, GP_SELECT_MEDICATION, GP_SELECT_DRUG_ALLERGIES};
    int gpPreselectedDoctorIndex[] = {GP_SELECT_BOOKING_FORM, GP_SELECT_SYMPTOMS, GP_SELECT_SERVICE, GP_SELECT_MEDICATION, GP_SELECT_DRUG_ALLERGIES};
    int paeIndex[] = {PAE_SELECT_BOOKING_FORM, PAE_SELECT_DOCTOR, PAE_SELECT_SYMTOMS, PAE_UPLOAD_FILE, PAE_SELECT_SPECIALIST_DOCTOR,
            PAE_SELECT_TIME_SLOT, PAE_PAYMENT_SUMMARY};
    int paePreselectedDoctorIndex[] = {PAE_SELECT_BOOKING_FORM, PAE_SELECT_SYMTOMS, PAE_UPLOAD_FILE, PAE_SELECT_SPECIALIST_DOCTOR,
            PAE_SELECT_TIME_SLOT, PAE_PAYMENT_SUMMARY};

    int psyIndex[] = {PSY_SELECT_BOOKING_FORM, PSY_SELECT_DOCTOR, PSY_UPLOAD_FILE, PSY_EMERGENCY, PSY_SELECT_SPECIALIST_DOCTOR,
            PSY_SELECT_TIME_SLOT};
    int psyPreselectedDoctorIndex[] = {PSY_SELECT_BOOKING_FORM, PSY_UPLOAD_FILE, PSY_EMERGENCY, PSY_SELECT_SPECIALIST_DOCTOR,
            PSY_SELECT_TIME_SLOT};

    int artIndex[] = {ART_BEGIN, ART_UPLOAD_FILE, ART_SELECT_TIME_SLOT, ART_PAYMENT};

    int obgynIndex[] = {OBGYN_SELECT_BOOKING_FORM, OBGYN_SELECT_DOCTOR, OBGYN_SELECT_SYMTOMS, OBGYN_UPLOAD_FILE, OBGYN_SELECT_SPECIALIST_DOCTOR,
            OBGYN_SELECT_TIME_SLOT, OBGYN_PAYMENT_SUMMARY};
    int obgynPreselectedDoctorIndex[] = {OBGYN_SELECT_BOOKING_FORM, OBGYN_SELECT_SYMTOMS, OBGYN_UPLOAD_FILE, OBGYN_SELECT_SPECIALIST_DOCTOR,
            OBGYN_SELECT_TIME_SLOT, OBGYN_PAYMENT_SUMMARY};

    /**
     * Payment-only sequences for paediatric and obgyn, chosen when the constructor gets isPayment
     * true: just the time slot and payment summary steps.
     */
    int spPaedPaymentIndex[] = {PAE_SELECT_TIME_SLOT, PAE_PAYMENT_SUMMARY};
    int spobgynPaymentIndex[] = {OBGYN_SELECT_TIME_SLOT, OBGYN_PAYMENT_SUMMARY};

    /**
     * Mixes two ranges: the mental wellness pre-step MW_PRE_TEXT_BASED followed by the whole
     * psychology sequence; only configureTbMentalWellness(false) selects it.
     */
    int mwNormalIndex[] = {MW_PRE_TEXT_BASED, PSY_SELECT_BOOKING_FORM, PSY_SELECT_DOCTOR, PSY_UPLOAD_FILE, PSY_EMERGENCY, PSY_SELECT_SPECIALIST_DOCTOR,
            PSY_SELECT_TIME_SLOT};

    /**
     * The active sequence; it stays null if the constructor gets a page type it has no case for.
     */
    int[] listPage;
    /**
     * pageIndex is the cursor into listPage and starts at the first page.
     */
    int pageType, pageIndex = 0;

    public PageItemNew(int pageType, boolean isPayment, String flowCode) {
        this.pageType = pageType;
        // Art ignores both isPayment and the stored pre-selected doctor, and gp ignores isPayment.
        switch (pageType) {
            case 3: // paediatric
                if (!isPayment) {
                    // An empty stored value keeps the doctor step; any non-empty value selects the
                    // list without it.
                    if (SharePreferenceData.getString("direct_corporate_pre_selected_doctor").isEmpty()) {
                        listPage = paeIndex;
                    } else {
                        listPage = paePreselectedDoctorIndex;
                    }
                } else {
                    listPage = spPaedPaymentIndex;
                }
                break;
            case 7: // obgyn
                if (!isPayment) {
                    if (SharePreferenceData.getString("direct_corporate_pre_selected_doctor").isEmpty()) {
                        listPage = obgynIndex;
                    } else {
                        listPage = obgynPreselectedDoctorIndex;
                    }
                } else {
                    listPage = spobgynPaymentIndex;
                }
                break;
            case 4: // art
                listPage = artIndex;
                break;
            case 2: // psychology
            case 8: // mental wellness
                // A Java string switch throws NullPointerException on a null flowCode, so page
                // types 2 and 8 need a non-null flow code; the other page types never read it.
                switch (flowCode) {
                    case "mw_skip_pre_text_based":
                        // Skipping the pre-text step starts straight at MW_GET_STARTED, giving a
                        // two-page list.
                        listPage = textBasedIndex;
                        break;
                    case "mw_text_based_flow":
                    case "mw_microsite_flow":
                    case "mw_video_only_flow":
                    case "flow_think_well_web":
                        listPage = normalTextBasedIndex;
                        break;
                    default:
                        // Flow codes not listed above fall back to the psychology sequence, again
                        // shortened when a doctor is pre-selected.
                        if (SharePreferenceData.getString("direct_corporate_pre_selected_doctor").isEmpty()) {
                            listPage = psyIndex;
                        } else {
                            listPage = psyPreselectedDoctorIndex;
                        }
                        break;
                }
                break;
            case 1: // gp
                if (SharePreferenceData.getString("direct_corporate_pre_selected_doctor").isEmpty()) {
                    listPage = gpIndex;
                } else {
                    listPage = gpPreselectedDoctorIndex;
                }
                break;
        }
    }

    /**
     * Declared after the constructor, but instance field initializers run before the constructor
     * body, so both arrays are already set when the switch above assigns them.
     */
    private final int[] normalTextBasedIndex = {MW_PRE_TEXT_BASED, MW_GET_STARTED, MW_SELECT_TIME_SLOT};

    private final int[] textBasedIndex = {MW_GET_STARTED, MW_SELECT_TIME_SLOT};

    /**
     * The cursor can advance to listPage.length, one past the last entry; for the 4-page art list
     * it goes 0, 1, 2, 3, 4 and then stays at 4.
     */
    public void nextPage() {
        if (pageIndex < listPage.length)
            pageIndex++;
    }

    /**
     * Stops at 0, so extra back steps on the first page leave the cursor there.
     */
    public void prePage() {
        if (pageIndex > 0)
            pageIndex--;
    }

    /**
     * Valid only while the cursor is below listPage.length, since at listPage.length the array
     * read throws ArrayIndexOutOfBoundsException. For example, gpIndex at cursor 2 gives
     * GP_SELECT_SYMPTOMS (3).
     */
    public int getPage() {
        return listPage[pageIndex];
    }
    /**
     * Replaces the list without resetting pageIndex, so the cursor keeps its position in the new
     * list. true selects the three-page list starting at MW_PRE_TEXT_BASED, and false selects the
     * seven-page mwNormalIndex.
     */
    public void configureTbMentalWellness(boolean isTextBased) {
        if (isTextBased) {
            listPage = normalTextBasedIndex;
        } else {
            listPage = mwNormalIndex;
        }
    }

    public int getPageIndex() {
        return pageIndex;
    }

    /**
     * Returns the array name and the code, e.g. (1, 2, false, null) gives "gpIndex: 3". It always
     * reads the full lists, never the pre-selected-doctor variants, so its code can differ from
     * getPage. index_page is not range-checked, and an unknown page type returns "-1".
     */
    public String getCurrentPage(int index_pageType, int index_page, boolean isPayment, String flowCode) {
        switch (index_pageType) {
            case 3:
                if (!isPayment) {
                    return "paeIndex: " + paeIndex[index_page];
                } else {
                    return "spPaedPaymentIndex: " + spPaedPaymentIndex[index_page];
                }

            case 7:
                if (!isPayment) {
                    return "obgynIndex: " + obgynIndex[index_page];
                } else {
                    return "spobgynPaymentIndex: " + spobgynPaymentIndex[index_page];
                }

            case 4:
                return "artIndex: " + artIndex[index_page];

            case 2:
            case 8:
                // As in the constructor, a null flowCode throws here for page types 2 and 8.
                switch (flowCode) {
                    case "mw_text_based_flow":
                    case "mw_microsite_flow":
                    case "mw_video_only_flow":
                        return "normalTextBasedIndex: " + normalTextBasedIndex[index_page];

                    case "mw_skip_pre_text_based":
                        return "textBasedIndex: " + textBasedIndex[index_page];

                    default:
                        return "psyIndex: " + psyIndex[index_page];
                }

            case 1:
                return "gpIndex: " + gpIndex[index_page];

            default:
                return "-1";
        }
    }
}
