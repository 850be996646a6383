/*
 * Lists family relationships, each with a numeric id, and maps an integer to an English label.
 */
package com.project.WhiteCoat.constant;

public enum FamilyRelationship {
    CHILD(0),
    WIFE(1),
    HUSBAND(2),
    BROTHER(3),
    SISTER(4),
    FATHER(5),
    MOTHER(6),
    SON(7),
    DAUGHTER(8),
    DOMESTIC_HELPER(9),
    GRAND_FATHER(10),
    GRAND_MOTHER(11),
    OTHERS(12);
    /**
     * Set from the constructor, and each id currently equals the constant's ordinal.
     */
    private int relationshipID;

    FamilyRelationship(int i) {
        relationshipID = i;
    }

    /**
     * Looks up by position in values(), not by relationshipID, so the mapping holds only while ids
     * and declaration order agree; 7 gives SON and returns Son, and values outside 0 to 12 throw
     * ArrayIndexOutOfBoundsException.
     */
    public static String getRelationshipId(int relationshipId) {
        switch (FamilyRelationship.values()[relationshipId]) {
            case CHILD:
                return "Child";
            case WIFE:
                return "Wife";
            case HUSBAND:
                return "Husband";
            case BROTHER:
                return "Brother";
            case SISTER:
                return "Sister";
            case FATHER:
                return "Father";
            case MOTHER:
                return "Mother";
            case SON:
                return "Son";
            case DAUGHTER:
                return "Daughter";
            case DOMESTIC_HELPER:
                return "Domestic Helper";
            case GRAND_FATHER:
                return "Grandfather";
            case GRAND_MOTHER:
                return "Grandmother";
        }
        // OTHERS has no case and ends here.
        return "Others";
    }
}
