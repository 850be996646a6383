/*
 * Lists document kinds and turns an integer position into a readable label.
 */
package com.project.WhiteCoat.constant;

public enum DocumentType {
    MEMO,
    RL,
    MC,
    RECEIPT,
    PRESCRIPTION,
    MEDICAL_SERVICES,
    WCHC,
    ATTACHED_FILE,
    LAB_RESULT,
    DIAGNOSTIC;

    /**
     * type is an index into values() in declaration order, so 1 gives RL and returns Referral
     * Letter; values outside 0 to 9 throw ArrayIndexOutOfBoundsException.
     */
    public static String getDocumentType(int type) {
        switch (DocumentType.values()[type]) {
            case MEMO:
                return "Memo";
            case RL:
                return "Referral Letter";
            case MC:
                return "Medical Certificate";
            case RECEIPT:
                return "Receipt";
            case PRESCRIPTION:
                return "Medication";
            case MEDICAL_SERVICES:
                return "Medical Services";
            case WCHC:
                return "WCHC";
            case ATTACHED_FILE:
                return "Attached File";
            case LAB_RESULT:
                return "Lab Result";
        }
        // DIAGNOSTIC has no case and reaches this default label.
        return "Diagnostic";
    }
}
