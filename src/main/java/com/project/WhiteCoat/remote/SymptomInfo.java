/*
 * Holds one selectable symptom as a name, a drawable resource id and a selected flag, and defines
 * a fixed set of symptom types, each pairing an icon resource id with a display title.
 */
package com.project.WhiteCoat.remote;

import com.project.WhiteCoat.R;

import java.io.Serializable;

public class SymptomInfo implements Serializable {
    private String symptomName;
    private int symptomPhoto;
    private boolean isSelected;

    /**
     * The photo id comes first, unlike the field order, and every argument is stored unchanged, so
     * any id, including 0, is accepted.
     */
    public SymptomInfo(int symptomPhoto, String symptomName, boolean isSelected) {
        this.symptomName = symptomName;
        this.symptomPhoto = symptomPhoto;
        this.isSelected = isSelected;
    }

    public int getSymptomPhoto() {
        return symptomPhoto;
    }

    public void setSymptomPhoto(int symptomPhoto) {
        this.symptomPhoto = symptomPhoto;
    }

    public String getSymptomName() {
        return symptomName;
    }

    public void setSymptomName(String symptomName) {
        this.symptomName = symptomName;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public enum SymptomInfoType {
        SYMPTOM_1(R.drawable.symptom_flu, "Flu / Cold / Cough / Sore throat"),
        SYMPTOM_2(R.drawable.symptom_fever, "Fever"),
        SYMPTOM_3(R.drawable.symptom_rash, "Rash / Cold sores"),
        SYMPTOM_4(R.drawable.symptom_diarrhoea, "Diarrhoea / Vomiting"),
        SYMPTOM_5(R.drawable.symptom_headache, "Headache / Giddiness"),
        SYMPTOM_6(R.drawable.symptom_other, "Others"),

        /**
         * The last four types carry 0 as their icon id, and 0 is never a valid Android resource
         * id, so code that shows these icons needs to handle 0 rather than pass it to a drawable
         * lookup.
         */
        SYMPTOM_7(0, "Chronic illness management"),
        SYMPTOM_8(0, "Chronic medicine top-up"),
        SYMPTOM_9(0, "Medical referral"),
        SYMPTOM_10(0, "Discuss lab results");

        private int iconResId;
        private String title;

        SymptomInfoType(int iconResId, String title) {
            this.iconResId = iconResId;
            this.title = title;
        }

        public int getIconResId() {
            return iconResId;
        }

        public String getTitle() {
            return title;
        }
    }
}
