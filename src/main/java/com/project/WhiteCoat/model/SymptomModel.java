/*
 * Holds one selectable symptom or service option for a picker: a title, an unselected and a
 * selected drawable resource, a numeric id and a selection flag. Static factories build fixed
 * lists from the string and drawable resources of a Context, one list per consultation type. Each
 * call returns a new ArrayList in display order with every flag false. Callers change the flags
 * through switchSelected or setSelected, then ask checkExistSelected whether any item in a list is
 * chosen.
 */
package com.project.WhiteCoat.model;

import android.content.Context;

import com.project.WhiteCoat.R;

import java.util.ArrayList;
import java.util.List;

public class SymptomModel
{
    String title;
    /**
     * Drawable resource id shown while the item is not selected; 0 in entries built without an
     * icon.
     */
    int urlIcon;
    /**
     * Stays 0 when the two-argument constructor is used. Ids are unique only inside one factory
     * list, and the same symptom can carry different ids in different lists.
     */
    int id;
    /**
     * Starts false in both constructors, so every freshly built list has nothing selected.
     */
    boolean isSelected;
    /**
     * Drawable resource id shown while the item is selected; 0 when none is given.
     */
    int urlSelectedIcon;

    /**
     * Leaves id and the selected icon at 0, so items built this way cannot be told apart by id.
     */
    public SymptomModel(int urlIcon,String title){
        this.title = title;
        this.urlIcon = urlIcon;
        isSelected = false;
    }

    public SymptomModel(int urlIcon,String title,int id,int urlSelectedIcon){
        this.title = title;
        this.urlIcon = urlIcon;
        isSelected = false;
        this.id = id;
        this.urlSelectedIcon = urlSelectedIcon;
    }

    public int getUrlSelectedIcon() {
        return urlSelectedIcon;
    }

    public void setUrlSelectedIcon(int urlSelectedIcon) {
        this.urlSelectedIcon = urlSelectedIcon;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getUrlIcon() {
        return urlIcon;
    }

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * Flips the flag, so two calls restore the previous state; a tap handler can toggle without
     * reading the current value.
     */
    public void switchSelected(){
        isSelected = !isSelected;
    }
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * Ids run 1 to 10 in list order. The last four items pass 0 for both icons, so views showing
     * this list must handle a missing drawable.
     */
    public static List<SymptomModel> getSymptomGP(Context context){
        List<SymptomModel> symptomList = new ArrayList<>();

        // SymptomModel(icon not selected, symptom name, symptom id, icon selected)
        symptomList.add(new SymptomModel(R.drawable.icon_flu_symptom_not_selected, context.getString(R.string.flu_cold_cough_sore_throat), 1,R.drawable.icon_flu_symptom_selected));
        symptomList.add(new SymptomModel(R.drawable.icon_fever_not_selected, context.getString(R.string.fever),2,R.drawable.icon_fever_selected));
        symptomList.add(new SymptomModel(R.drawable.icon_rash_not_selected, context.getString(R.string.rash_cold_sores),3,R.drawable.icon_rash_selected));
        symptomList.add(new SymptomModel(R.drawable.icon_dia_not_selected, context.getString(R.string.diarrhoea_vomiting),4,R.drawable.icon_dia_selected));
        symptomList.add(new SymptomModel(R.drawable.icon_headache_not_selected, context.getString(R.string.headache_giddiness),5,R.drawable.icon_headache_selected));
        symptomList.add(new SymptomModel(R.drawable.icon_others_not_selected, context.getString(R.string.others),6,R.drawable.icon_others_selected));
        symptomList.add(new SymptomModel(0, context.getString(R.string.chronic_illness),7, 0));
        symptomList.add(new SymptomModel(0, context.getString(R.string.chronic_medicine_top_up),8, 0));
        symptomList.add(new SymptomModel(0, context.getString(R.string.medical_referral),9, 0));
        symptomList.add(new SymptomModel(0, context.getString(R.string.discuss_lab_results),10, 0));

        return symptomList;
    }
    /**
     * Holds only the six icon items, and here diarrhoea is id 3 and rash is id 4, the reverse of
     * getSymptomGP. An id from one list therefore cannot be looked up in the other.
     */
    public static List<SymptomModel> getSymptomGPForNew(Context context){
        List<SymptomModel> symptomList = new ArrayList<>();
        symptomList.add(new SymptomModel(R.drawable.icon_flu_symptom_not_selected, context.getString(R.string.flu_cold_cough_sore_throat), 1,R.drawable.icon_flu_symptom_selected));
        symptomList.add(new SymptomModel(R.drawable.icon_fever_not_selected, context.getString(R.string.fever),2,R.drawable.icon_fever_selected));
        symptomList.add(new SymptomModel(R.drawable.icon_dia_not_selected, context.getString(R.string.diarrhoea_vomiting),3,R.drawable.icon_dia_selected));
        symptomList.add(new SymptomModel(R.drawable.icon_rash_not_selected, context.getString(R.string.rash_cold_sores),4,R.drawable.icon_rash_selected));
        symptomList.add(new SymptomModel(R.drawable.icon_headache_not_selected, context.getString(R.string.headache_giddiness),5,R.drawable.icon_headache_selected));
        symptomList.add(new SymptomModel(R.drawable.icon_others_not_selected, context.getString(R.string.others),6,R.drawable.icon_others_selected));
        return symptomList;
    }
    /**
     * Service items are numbered 1 to 4, overlapping the ids of the symptom lists, so an id means
     * something only together with the list it came from.
     */
    public static List<SymptomModel> getSymptomServices(Context context){
        List<SymptomModel> symptomList = new ArrayList<>();

        symptomList.add(new SymptomModel(R.drawable.icon_chronic_notselected, context.getString(R.string.lbl_chronic_illness), 1,R.drawable.icon_chronic_selected));
        symptomList.add(new SymptomModel(R.drawable.icon_medicine_topup_not_selected,context.getString(R.string.lbl_chronic_medicine_top_up),2,R.drawable.icon_medicine_topup_selected));
        symptomList.add(new SymptomModel(R.drawable.icon_referral_not_selected, context.getString(R.string.medical_referral),3,R.drawable.icon_referral_selected));
        symptomList.add(new SymptomModel(R.drawable.icon_lab_not_selected, context.getString(R.string.discuss_lab_results),4,R.drawable.icon_lab_selected));

        return symptomList;
    }


    /**
     * Uses the two-argument constructor, so every item has id 0 and selected icon 0. The seventh
     * item has icon 0 and an empty title.
     */
    public static List<SymptomModel> getSymptomPAE(Context context){
        List<SymptomModel> symptomList = new ArrayList<>();

        symptomList.add(new SymptomModel(R.drawable.icon_symptom1, context.getString(R.string.flu_cold_cough_sore_throat)));
        symptomList.add(new SymptomModel(R.drawable.icon_symptom2, context.getString(R.string.fever_headache)));
        symptomList.add(new SymptomModel(R.drawable.icon_symptom6, context.getString(R.string.rash_dermatological_conditions)));
        symptomList.add(new SymptomModel(R.drawable.icon_symptom4, context.getString(R.string.diarrhoea_constipation_)));
        symptomList.add(new SymptomModel(R.drawable.icon_eye, context.getString(R.string.conjunctivitis)));
        symptomList.add(new SymptomModel(R.drawable.ic_others, context.getString(R.string.urinary_tract_infection)));
        symptomList.add(new SymptomModel(0, ""));

        return symptomList;
    }

    /**
     * Ids 1 to 4 and 6 use the same icons as getSymptomGPForNew, but the titles at ids 2 to 4
     * differ, and id 5 is conjunctivitis instead of headache.
     */
    public static List<SymptomModel> getSymptomPAEForNew(Context context){
        List<SymptomModel> symptomList = new ArrayList<>();
        symptomList.add(new SymptomModel(R.drawable.icon_flu_symptom_not_selected, context.getString(R.string.flu_cold_cough_sore_throat), 1,R.drawable.icon_flu_symptom_selected));
        symptomList.add(new SymptomModel(R.drawable.icon_fever_not_selected, context.getString(R.string.fever_headache),2,R.drawable.icon_fever_selected));
        symptomList.add(new SymptomModel(R.drawable.icon_dia_not_selected, context.getString(R.string.diarrhoea_vomiting_constipation),3,R.drawable.icon_dia_selected));
        symptomList.add(new SymptomModel(R.drawable.icon_rash_not_selected, context.getString(R.string.rash_dermatologic),4,R.drawable.icon_rash_selected));
        symptomList.add(new SymptomModel(R.drawable.icon_conjunctivitis_not_selected, context.getString(R.string.conjunctivitis),5,R.drawable.icon_conjunctivitis_selected));
        symptomList.add(new SymptomModel(R.drawable.icon_others_not_selected, context.getString(R.string.others),6,R.drawable.icon_others_selected));
        return symptomList;
    }

    /**
     * Six items with ids 1 to 6; the last uses the shared others title with its own icons.
     */
    public static List<SymptomModel> getSymptomObgyn(Context context){
        List<SymptomModel> symptomList = new ArrayList<>();

        symptomList.add(new SymptomModel(R.drawable.icon_pregnant_not_selected, context.getString(R.string.obgyn_symptom1),1,R.drawable.icon_pregnant_selected));
        symptomList.add(new SymptomModel(R.drawable.icon_blood_not_selected, context.getString(R.string.obgyn_symptom2),2,R.drawable.icon_blood_selected));
        symptomList.add(new SymptomModel(R.drawable.icon_pain_not_selected, context.getString(R.string.obgyn_symptom3),3,R.drawable.icon_pain_selected));
        symptomList.add(new SymptomModel(R.drawable.icon_calendar_not_selected, context.getString(R.string.obgyn_symptom4),4,R.drawable.icon_calendar_selected));
        symptomList.add(new SymptomModel(R.drawable.icon_breastfeed_not_selected, context.getString(R.string.obgyn_symptom5),5,R.drawable.icon_breastfeed_selected));
        symptomList.add(new SymptomModel(R.drawable.icon_uterus_not_selected, context.getString(R.string.others),6, R.drawable.icon_uterus_selected));

        return symptomList;
    }


    /**
     * Returns at the first selected item. An empty list gives false, and a null list throws
     * NullPointerException from the for-each.
     */
    public static boolean checkExistSelected(List<SymptomModel> listSystem) {
        for(SymptomModel model: listSystem){
            if(model.isSelected)
                return true;
        }
        return false;
    }

    @Override
    public String toString() {
        return "SymptomModel{" +
                "title='" + title + '\'' +
                ", urlIcon=" + urlIcon +
                ", id=" + id +
                ", isSelected=" + isSelected +
                ", urlSelectedIcon=" + urlSelectedIcon +
                '}';
    }
}
