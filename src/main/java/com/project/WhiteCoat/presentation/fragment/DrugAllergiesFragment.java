/*
 * Lets a user view, add, edit and delete the drug-allergy entries of their own or a child's
 * profile, each entry pairing a drug with an optional reaction. Two lists, medicineResultList2 for
 * drugs and medicationReactionResultList for reactions, are kept aligned by index: initUI fills
 * them from the profile, saved pairs are drawn as cards, and a blank form with two autocomplete
 * fields collects a new pair. Picks made in the dropdowns come back through callBackPopup and set
 * newDrug and newReaction; once both are set, the save button posts a runnable that sends the
 * saved pairs plus the pending one. Deleting a card removes its pair locally, redraws the cards
 * and sends the shortened lists to the same endpoint. callbackJson handles both replies, updating
 * the activity's profile, the stored token and Mixpanel, and the result dialog's popup callback
 * redraws the cards.
 */
package com.project.WhiteCoat.presentation.fragment;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.WCApp;
import com.project.WhiteCoat.connection.ConnectionAsyncTask;
import com.project.WhiteCoat.connection.JsonCallback;
import com.project.WhiteCoat.connection.PopupCallback;
import com.project.WhiteCoat.constant.APIConstants;
import com.project.WhiteCoat.presentation.activities.MainActivity;
import com.project.WhiteCoat.presentation.adapter.MedicationReactionListAdapter;
import com.project.WhiteCoat.presentation.adapter.MedicineAutoCompleteListAdapter;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButtonNew;
import com.project.WhiteCoat.presentation.dialog.DialogOK;
import com.project.WhiteCoat.presentation.dialog.DialogOKCancel;
import com.project.WhiteCoat.presentation.fragment.edit_drug_allergies.EditDrugAllergyFragment;
import com.project.WhiteCoat.remote.StatusInfo;
import com.project.WhiteCoat.remote.response.profile.MedicineInfo;
import com.project.WhiteCoat.remote.response.profile.ProfileInfo;
import com.project.WhiteCoat.tracking.EventProperty;
import com.project.WhiteCoat.tracking.TrackingService;
import com.project.WhiteCoat.utils.SharePreferenceData;
import com.project.WhiteCoat.utils.Utility;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Hashtable;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Drug Allergy Fragment
 */
public class DrugAllergiesFragment extends BaseFragment {

    /**
     * Container toggled opposite to btn_save: visible when saved cards are listed, gone while a
     * blank entry form is on screen.
     */
    @BindView(R.id.addMedicineReactionLayout)
    protected LinearLayout addMedicineReactionLayout;

    /**
     * Parent that receives both the card views and the blank form views; it is cleared and rebuilt
     * whenever the pairs change so each card's captured position matches the lists.
     */
    @BindView(R.id.medicineReactionListLayout)
    protected LinearLayout medicineReactionListLayout;

    /**
     * Save button; it gets the positive theme, is enabled and has its click routed to onClick only
     * after callBackPopup finds both a drug and a reaction picked.
     */
    @BindView(R.id.btn_save)
    PrimaryButtonNew btn_save;

    /**
     * Opens a new blank entry form when tapped; callbackJson also sets its visibility after each
     * successful server reply.
     */
    @BindView(R.id.btn_drugAllergy)
    PrimaryButtonNew btnDrugAllergy;

    /**
     * Root view cached across onCreateView calls, so the lists and views are built only once per
     * fragment instance.
     */
    private View thisView;
    private Context context;
    /**
     * Reactions aligned by index with medicineResultList2; an entry is null where the drug at that
     * index has no reaction.
     */
    private List<MedicineInfo> medicationReactionResultList = new ArrayList<MedicineInfo>();
    /**
     * Reaction suggestions currently offered, keyed by name; each call to the reaction filter
     * replaces it.
     */
    private Hashtable medicineReactionInfos;
    /**
     * Full reaction table from the settings; it is the filter source and the fallback when a
     * filter matches nothing.
     */
    private Hashtable allMedicineReactionInfos;
    /**
     * Drugs of the saved pairs in display order; card i shows entry i of this list with entry i of
     * the reaction list.
     */
    private List<MedicineInfo> medicineResultList2 = new ArrayList<MedicineInfo>();
    /**
     * Drug suggestions currently offered, keyed by name; it starts as the full table and each drug
     * filter call replaces it.
     */
    private Hashtable medicineInfos2;
    /**
     * Full drug table that the drug filter reads from.
     */
    private Hashtable allMedicineInfos2;
    /**
     * Name-keyed drug lookup used by initUI to match profile allergies; onCreateView points it at
     * the same object as the other two drug tables, so a put through it shows up in them as well.
     */
    private Hashtable medicineInfos1;
    private MedicationReactionListAdapter medicationReactionListAdapter;
    private Handler handler;
    private ProfileInfo curProfileInfo;
    private JsonCallback jsonCallback;
    private ConnectionAsyncTask updateDrugAllergyAsyncTask;
    private ConnectionAsyncTask deleteDrugAllergyAsyncTask;
    private PopupCallback popupCallback;
    /**
     * Drug and reaction picked in the blank form but not yet saved; save is enabled only while
     * both are non-null, and callbackJson clears them after a successful add.
     */
    private MedicineInfo newReaction, newDrug;
    /**
     * Child index from the arguments; -1 means the user's own profile and selects the "Myself"
     * label in the Mixpanel values.
     */
    private int current_child_position = -1;
    private String layerId;
    /**
     * Position given to the blank form opened by btnDrugAllergy; only the delete handler changes
     * it, setting it to the last rebuilt card index, so it stays 0 until a delete happens.
     */
    private int totalRecordMedication2;

    /**
     * Builds the save request from the saved pairs followed by the pending newDrug and
     * newReaction, plus child_id when a profile was passed; processUpdateDrugAllergy posts it
     * through the handler, and the reply arrives in callbackJson tagged ID_UPDATE_ALLERGIES.
     */
    Runnable runnableUpdateDrugAllergy = new Runnable() {
        @Override
        public void run() {
            JSONObject json = null;
            try {
                json = new JSONObject();

                // Passing true makes each list builder append the pending pick after the saved
                // entries.
                JSONArray newAllergiesList = getDrugAllergyJsonList(true);
                JSONArray newDrugReactionList = getDrugReactionJsonList(true);


                json.put("allergies", newAllergiesList);
                json.put("medication_reactions", newDrugReactionList);

                // curProfileInfo comes from the PROFILE argument; without it no child_id is sent.
                if (curProfileInfo != null) {
                    json.put("child_id", curProfileInfo.getId());
                }

            } catch (JSONException e) {
            }
            // If a JSONException interrupts the block above, json is still the object created at
            // its start and holds whatever keys were put before the failure. The task is stored so
            // the next save can cancel it.
            updateDrugAllergyAsyncTask = new ConnectionAsyncTask(context, 1,
                    APIConstants.API_UPDATE_ALLERGIES, json, jsonCallback, APIConstants.ID_UPDATE_ALLERGIES, true, 2);
        }
    };

    /**
     * Same request as the save runnable but without the pending pick, so the server receives the
     * lists as they stand after a local delete; the ID_DELETE_ALLERGIES tag lets callbackJson tell
     * the two replies apart.
     */
    Runnable runnableDeleteDrugAllergy = new Runnable() {
        @Override
        public void run() {
            JSONObject json = null;
            try {
                json = new JSONObject();

                // With false, an empty list yields null, and Android's JSONObject.put removes a
                // key whose value is null, so deleting the last pair sends neither list key.
                JSONArray newAllergiesList = getDrugAllergyJsonList(false);
                JSONArray newDrugReactionList = getDrugReactionJsonList(false);


                json.put("allergies", newAllergiesList);
                json.put("medication_reactions", newDrugReactionList);

                if (curProfileInfo != null) {
                    json.put("child_id", curProfileInfo.getId());
                }

            } catch (JSONException e) {
            }
            // Kept so deleteDrugAllergy can cancel it before sending the next delete.
            deleteDrugAllergyAsyncTask = new ConnectionAsyncTask(context, 1,
                    APIConstants.API_UPDATE_ALLERGIES, json, jsonCallback, APIConstants.ID_DELETE_ALLERGIES, true, 2);
        }
    };

    /**
     * Resets the shared tables on every call but builds the UI only the first time; a later call
     * reuses the cached root after detaching it from its old parent, because a view can have only
     * one parent.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, final Bundle savedInstanceState) {
        context = this.getActivity();
        // Pan mode keeps the focused autocomplete field visible above the soft keyboard instead of
        // resizing the layout.
        this.getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        setFragmentActivity(this.getActivity());
        handler = new Handler();
        // The fragment itself receives both network replies and popup results.
        jsonCallback = this;


        // All three drug fields end up pointing at one table; getMedicationList already makes this
        // same assignment itself.
        allMedicineInfos2 = medicineInfos1 = medicineInfos2 = getMedicationList();
        // Same for the full and current reaction tables.
        allMedicineReactionInfos = medicineReactionInfos = getMedicationReactionList();
        popupCallback = this;

        if (thisView == null) {
            thisView = inflater.inflate(R.layout.drug_allergies_layout, null);
            ButterKnife.bind(this, thisView);
            // Arguments must be read before initUI, which depends on curProfileInfo,
            // current_child_position and isNeedUpdateDrugAllergy.
            DataFromPreviousPage();
            initUI();

            callingGoogleAnalytic("Drug Allergies");

        } else {
            if (thisView.getParent() != null) {
                ((ViewGroup) thisView.getParent()).removeView(thisView);
            }
        }

        // The root must be focusable and focused for the key listener below to receive the back
        // key.
        thisView.setFocusableInTouchMode(true);
        thisView.requestFocus();
        // Back is handled on key release only, and returning true consumes that release; all other
        // keys pass through.
        thisView.setOnKeyListener((view, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                onBackPressed();
                return true;} return false;});
        return thisView;

    }

    /**
     * Linear scan of the saved drugs by id that stops at the first match; null entries are skipped
     * and an empty list returns false. The drug filter uses it to keep already-saved drugs out of
     * the suggestions.
     */
    public boolean checkAlreadyAddedMedication(String id) {
        boolean isContained = false;

        if (medicineResultList2 != null && medicineResultList2.size() > 0) {
            int i = 0;
            // The do-while is entered only after the size check above, so get(0) is always in
            // range.
            do {
                MedicineInfo medicineInfo = medicineResultList2.get(i);
                if (medicineInfo != null) {
                    if (medicineInfo.getId().equals(id)) {
                        isContained = true;
                    }
                }
                i++;
            } while (i < medicineResultList2.size()
                    && !isContained);
        }
        return isContained;
    }

    /**
     * Reloads the drug table from the settings and points all three drug fields at it, dropping
     * any earlier filter result.
     */
    public Hashtable getMedicationList() {
        allMedicineInfos2 = medicineInfos1 = medicineInfos2 = getSettingInfo().getMedicineInfos();

        return medicineInfos2;

    }

    /**
     * Reloads the reaction table and makes it both the full and the current reaction set.
     */
    public Hashtable getMedicationReactionList() {
        allMedicineReactionInfos = medicineReactionInfos = getSettingInfo().getMedicationReactionHashtable();
        return medicineReactionInfos;
    }

    /**
     * Case-insensitive substring filter over all reactions, keyed by name; empty text, or text
     * that matches nothing, returns the full table instead. For example "ras" keeps a reaction
     * named "Skin Rash", because both sides are upper-cased before contains is checked.
     */
    public Hashtable getFilterMedicationReactionInfos(String text) {
        if (text.equals("")) {
            medicineReactionInfos = allMedicineReactionInfos;
        } else {
            Hashtable filterSearchHashTable = new Hashtable();
            ArrayList<MedicineInfo> medicationReactionInfoArrayList = new ArrayList<MedicineInfo>(allMedicineReactionInfos.values());

            int sizeSearch = 0;
            if (medicationReactionInfoArrayList != null && medicationReactionInfoArrayList.size() > 0) {
                sizeSearch = medicationReactionInfoArrayList.size();
                for (int i = 0; i < sizeSearch; i++) {
                    if ((medicationReactionInfoArrayList.get(i)).getName().toUpperCase().contains(text.toUpperCase())) {
                        // Keying by name means two reactions with the same name leave only the
                        // later one in the result.
                        filterSearchHashTable.put((medicationReactionInfoArrayList.get(i)).getName(), medicationReactionInfoArrayList.get(i));
                    }
                }
            }

            medicineReactionInfos = filterSearchHashTable;
            if (filterSearchHashTable.size() == 0) {
                medicineReactionInfos = allMedicineReactionInfos;
            }
        }
        return medicineReactionInfos;
    }

    /**
     * Static, so the drug, reaction and position recorded when the edit screen is opened can still
     * be read by a later instance of this fragment created with mixpanel_update_drug_allergy set.
     */
    private static String editDrug;
    private static String editReaction;
    private static int editDrugPosition = -1;
    /**
     * Read from the arguments; when true, initUI logs the edit to Mixpanel once and then clears
     * it.
     */
    private boolean isNeedUpdateDrugAllergy;

    /**
     * Reads the layer id, profile, child index and edit flag, then logs the page view. Whenever
     * arguments are present the PROFILE argument must be too, since its full name is read in both
     * branches.
     */
    public void DataFromPreviousPage() {
        if (getArguments() != null) {

            layerId = (String) getArguments().get("LAYER_NAME");
            curProfileInfo = (ProfileInfo) getArguments().get("PROFILE");
            isNeedUpdateDrugAllergy = getArguments().getBoolean("mixpanel_update_drug_allergy");

            // The mere presence of current_child_profile marks this view event as a child profile.
            if (getArguments().get("current_child_profile") != null) {
                current_child_position = (int) getArguments().get("current_child_profile");
                TrackingService.logAnalyticsToMixpanel("Viewed Drug Allergies Page", new EventProperty()
                        .put("Profile Type", "Child")
                        .put("Profile Name", curProfileInfo.getFullName()));
            } else
                TrackingService.logAnalyticsToMixpanel("Viewed Drug Allergies Page", new EventProperty()
                        .put("Profile Type", "Myself")
                        .put("Profile Name", curProfileInfo.getFullName()));
        }
    }

    /**
     * Disables save, loads the profile's pairs into the two aligned lists, then shows either cards
     * with the add button or a single blank form.
     */
    public void initUI() {
        btn_save.setPositiveTheme(false);
        btn_save.setEnable(false);
        btnDrugAllergy.setEnable(true);

        // Fill data to MedicineReactionInfos
        if (curProfileInfo != null) {
            // Each allergy is resolved by name against the drug table, and an unknown drug is
            // added to the table. A null is appended to the reaction list for every allergy, so
            // both lists have the same length before reactions are filled in.
            if (curProfileInfo.getAllergies() != null) {
                int allergiesSize = curProfileInfo.getAllergies().size();
                for (int i = 0; i < allergiesSize; i++) {
                    MedicineInfo medicineTemp = (MedicineInfo) medicineInfos1.get(curProfileInfo.getAllergies().get(i).getName());
                    if (medicineTemp == null) {
                        medicineTemp = curProfileInfo.getAllergies().get(i);
                        medicineInfos1.put(medicineTemp.getName(), medicineTemp);
                        medicineResultList2.add(medicineTemp);
                    } else
                        medicineResultList2.add(medicineTemp);

                    medicationReactionResultList.add(null);
                }
            }

            // Reaction j is written into placeholder j, so pairing is purely by position: the
            // first reaction belongs to the first allergy. Using set rather than add keeps the
            // lengths equal, and requires j to stay below the number of allergies.
            if (curProfileInfo.getMedicationReactions() != null) {
                if (curProfileInfo.getMedicationReactions().size() > 0) {
                    int infoSize = curProfileInfo.getMedicationReactions().size();
                    for (int j = 0; j < infoSize; j++) {
                        MedicineInfo medicineTemp = (MedicineInfo) medicineReactionInfos
                                .get(curProfileInfo.getMedicationReactions().get(j).getName());
                        if (medicineTemp == null) {
                            medicineTemp = curProfileInfo.getMedicationReactions().get(j);
                            medicineReactionInfos.put(medicineTemp.getName(), medicineTemp);
                            medicationReactionResultList.set(j, medicineTemp);
                        } else
                            medicationReactionResultList.set(j, medicineTemp);
                    }
                }
            }

            // Opens a blank form at position totalRecordMedication2 and swaps the add button for
            // save; save remains disabled until both fields have a pick.
            btnDrugAllergy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    medicineReactionListLayout.addView(getMedicineReactionLayout(context, totalRecordMedication2, null, null));
                    addMedicineReactionLayout.setVisibility(View.GONE);
                    btn_save.setVisibility(View.VISIBLE);
                    int medicationReactionSize = medicationReactionResultList.size();

                }
            });

            // Cards are drawn only when both lists have entries, and arraySize is the shorter
            // length, so every card index is valid in both lists: 3 drugs with 3 reactions give
            // cards 0, 1 and 2. Otherwise a blank form at position 1 is shown instead.
            if (medicationReactionResultList != null && medicationReactionResultList.size() > 0
                    && medicineResultList2 != null && medicineResultList2.size() > 0) {
                // use the smaller size of the two lists that we want to combine
                int arraySize = medicationReactionResultList.size() == medicineResultList2.size() ?
                        medicationReactionResultList.size() :
                        Math.min(medicationReactionResultList.size(), medicineResultList2.size());

                int i;
                for (i = 0; i < arraySize; i++) {
                    // get both objects from each list
                    MedicineInfo medicineReactionTemp = medicationReactionResultList.get(i);
                    medicationReactionResultList.set(i, medicineReactionTemp);

                    MedicineInfo medicineTemp = medicineResultList2.get(i);
                    medicineResultList2.set(i, medicineTemp);
                    // add newLayout
                    medicineReactionListLayout.addView(addMedicineReactionLayoutCard(context, i, medicationReactionResultList.get(i), medicineResultList2.get(i)));
                }

                // With cards on screen the add button is offered and save is hidden until a new
                // form is opened.
                addMedicineReactionLayout.setVisibility(View.VISIBLE);
                btn_save.setVisibility(View.GONE);
            } else
                medicineReactionListLayout.addView(getMedicineReactionLayout(context, 1, null, null));

            // After returning from an edit, logs the change. The old names come from the static
            // fields recorded when the edit screen opened, and the new names from the reloaded
            // lists at the same position. The old value is removed from the Mixpanel people list
            // and the new one appended, in the form "Myself: drug | reaction" or "Name(Child):
            // drug | reaction".
            if (isNeedUpdateDrugAllergy) {

                // editDrugPosition must be a valid index of both lists here, and the reaction at
                // that index must be non-null, because getName is called on it.
                String newDrugName = medicineResultList2.get(editDrugPosition).getName();
                String newReactionName = medicationReactionResultList.get(editDrugPosition).getName();

                String prevValue = "Myself: " + editDrug + " | " + editReaction;
                String updateValue = "Myself: " + newDrugName + " | " + newReactionName;

                if (current_child_position != -1) {
                    prevValue = curProfileInfo.getFullName() + "(Child): " + editDrug + " | " + editReaction;
                    updateValue = curProfileInfo.getFullName() + "(Child): " + newDrugName + " | " + newReactionName;
                }
                TrackingService.logAnalyticsToMixpanel("Edited Drug Allergy", new EventProperty()
                        .put("Drug Allergy", newDrugName)
                        .put("Allergic Reaction", newReactionName));
                WCApp.MIXPANEL_API.getPeople().remove("Patient Drug Allergies", prevValue);
                WCApp.MIXPANEL_API.getPeople().append("Patient Drug Allergies", updateValue);

                isNeedUpdateDrugAllergy = false;
            }
        }
    }

    /**
     * Builds a read-only card for the saved pair at position. The click listeners capture
     * position, so the cards must be rebuilt whenever the lists shift, which the delete and redraw
     * handlers do.
     */
    public View addMedicineReactionLayoutCard(final Context context, final int position, MedicineInfo selectReaction, MedicineInfo selectMedicine) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View finalView = inflater.inflate(R.layout.medicine_reaction_card_layout, null);
        TextView tvMedicine = finalView.findViewById(R.id.tv_medicine);
        TextView tv_reaction = finalView.findViewById(R.id.tv_reaction);
        TextView lblDelete = finalView.findViewById(R.id.lblDelete);
        LinearLayout actionDelete = finalView.findViewById(R.id.action_delete);
        LinearLayout actionEdit = finalView.findViewById(R.id.action_edit);

        if (selectMedicine != null)
            tvMedicine.setText(selectMedicine.getName());
        else
            tvMedicine.setText("");

        if (selectReaction != null)
            tv_reaction.setText(selectReaction.getName());
        else
            tv_reaction.setText("");

        // Delete first asks for confirmation; the dialog carries the position and the card view,
        // and the confirm branch of callBackPopup treats its index as the pair position.
        actionDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogOKCancel popupQuestion = new DialogOKCancel(context, getString(R.string.are_you_sure),
                        getString(R.string.delete_drug_allergy_prompt),
                        popupCallback, APIConstants.POPUP_DELETE_MEDICATION_REACTION, position, finalView);
                popupQuestion.show();
            }
        });


        actionEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The edit screen receives copies of both lists, so changes made there do not
                // alter this fragment's lists. It also receives the current and full lookup tables
                // and the profile context.
                Bundle bundle = new Bundle();
                bundle.putSerializable("current_drug_allergy", position);
                bundle.putSerializable("medicine_result_list", new ArrayList<>(medicineResultList2));
                bundle.putSerializable("reaction_result_list", new ArrayList<>(medicationReactionResultList));
                bundle.putSerializable("medicine_info", medicineInfos2);
                bundle.putSerializable("reaction_info", medicineReactionInfos);
                bundle.putSerializable("all_reaction_info", allMedicineReactionInfos);
                bundle.putSerializable("all_medicine_info", allMedicineInfos2);
                bundle.putString("LAYER_NAME", layerId);
                bundle.putSerializable("PROFILE", curProfileInfo);
                bundle.putInt("current_child_profile", current_child_position);

                // Recorded in static fields before navigating, so a later instance can log the
                // before and after values; a missing reaction is recorded as an empty string.
                editDrugPosition = position;
                editDrug = medicineResultList2.get(position).getName();
                editReaction = medicationReactionResultList.get(position) != null
                        ? medicationReactionResultList.get(position).getName() : "";

                EditDrugAllergyFragment editDrugAllergyFragment = new EditDrugAllergyFragment();
                editDrugAllergyFragment.setArguments(bundle);
                pushFragment(layerId, editDrugAllergyFragment, layerId + " Edit Drug Allergies", 0, true, false);
            }

        });

        return finalView;
    }

    /**
     * Builds the blank entry form for a new pair at position, with one autocomplete field for the
     * drug and one for the reaction. Each field filters its table as the user types and, once it
     * loses focus, shows only a confirmed pick.
     */
    public View getMedicineReactionLayout(final Context context, final int position, MedicineInfo selectReaction, MedicineInfo selectMedicine) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View finalView = inflater.inflate(R.layout.fill_medicine_reaction, null);
        final View medicineUnderline = finalView.findViewById(R.id.view);
        final View reactionUnderline = finalView.findViewById(R.id.view1);
        final RelativeLayout trashLayout = finalView.findViewById(R.id.trashLayout);
        final AutoCompleteTextView reactionAutoCompeteTextView = finalView.findViewById(R.id.reactionAutoCompeteTextView);
        final AutoCompleteTextView medicineReactionAutoCompeteTextView = finalView.findViewById(R.id.medicineReactionAutoCompeteTextView);
        TextView lblTextMedicineReaction = finalView.findViewById(R.id.lblTextMedicineReaction);
        final RelativeLayout coverMedicineAllergyLayout = finalView.findViewById(R.id.coverMedicineAllergyLayout);

        if (selectReaction != null)
            reactionAutoCompeteTextView.setText(selectReaction.getName());
        else
            reactionAutoCompeteTextView.setText("");

        if (selectMedicine != null)
            medicineReactionAutoCompeteTextView.setText(selectMedicine.getName());
        else
            medicineReactionAutoCompeteTextView.setText("");

        lblTextMedicineReaction.setText(getString(R.string.drug_allergy));

        // The trash action clears both fields and disables save.
        trashLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                trashLayout.setVisibility(View.INVISIBLE);
                // Making the field unfocusable first drops its focus, so the text watcher's
                // hasFocus check ignores the cleared text and no dropdown opens; it is re-enabled
                // at once so the user can type again.
                enableAutoCompleteTextView(medicineReactionAutoCompeteTextView, false);
                medicineReactionAutoCompeteTextView.setText("");
                enableAutoCompleteTextView(medicineReactionAutoCompeteTextView, true);

                enableAutoCompleteTextView(reactionAutoCompeteTextView, false);
                reactionAutoCompeteTextView.setText("");
                enableAutoCompleteTextView(reactionAutoCompeteTextView, true);

                btn_save.setPositiveTheme(false);
                btn_save.setEnable(false);
            }
        });

        // The trash icon starts out visible only when the form is opened with a preset drug.
        if (selectMedicine != null) {
            trashLayout.setVisibility(View.VISIBLE);
        } else {
            trashLayout.setVisibility(View.INVISIBLE);
        }

        // On focus the underline takes the primary colour. On losing focus the text is replaced by
        // the confirmed newReaction name, or cleared, so typed text that was not picked from the
        // list does not stay in the field.
        reactionAutoCompeteTextView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // The theme-aware getColor overload exists only from API 23 (M), so older
                    // devices use the single-argument one.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        reactionUnderline.setBackgroundColor(context.getResources().getColor(R.color.primary_color, context.getTheme()));
                    } else {
                        reactionUnderline.setBackgroundColor(context.getResources().getColor(R.color.primary_color));
                    }
                } else {
                    if (newReaction != null) {
                        reactionAutoCompeteTextView.setText(newReaction.getName());
                    } else {
                        reactionAutoCompeteTextView.setText("");
                    }

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        reactionUnderline.setBackgroundColor(context.getResources().getColor(R.color.gray2, context.getTheme()));
                    } else {
                        reactionUnderline.setBackgroundColor(context.getResources().getColor(R.color.gray2));
                    }
                }
            }
        });

        // Same focus handling for the drug field, restoring newDrug's name or clearing the text.
        medicineReactionAutoCompeteTextView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        medicineUnderline.setBackgroundColor(context.getResources().getColor(R.color.primary_color, context.getTheme()));
                    } else {
                        medicineUnderline.setBackgroundColor(context.getResources().getColor(R.color.primary_color));
                    }
                } else {
                    if (newDrug != null) {
                        medicineReactionAutoCompeteTextView.setText(newDrug.getName());
                    } else {
                        medicineReactionAutoCompeteTextView.setText("");
                    }

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        medicineUnderline.setBackgroundColor(context.getResources().getColor(R.color.gray2, context.getTheme()));
                    } else {
                        medicineUnderline.setBackgroundColor(context.getResources().getColor(R.color.gray2));
                    }
                }
            }
        });

        // Set Dropdown width for medicine reaction auto compelete text view
        medicineReactionAutoCompeteTextView.setDropDownWidth(context.getResources().getDisplayMetrics().widthPixels - Utility.dpToPx(40));
        // The dropdown spans the screen width less 40 dp and is capped at 200 dp tall.
        medicineReactionAutoCompeteTextView.setDropDownHeight(Utility.dpToPx(200));

        medicineReactionAutoCompeteTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only typing in the focused field filters. The setText done on focus loss runs
                // after focus has gone, so it does not reopen the dropdown.
                if (medicineReactionAutoCompeteTextView.hasFocus()) {
                    // The trash icon shows when the saved list holds a drug at this form's
                    // position.
                    if (medicineResultList2.size() > 0 && medicineResultList2.get(position) != null)
                        trashLayout.setVisibility(View.VISIBLE);
                    else
                        trashLayout.setVisibility(View.INVISIBLE);

                    // Leaves out drugs already saved, then sorts by upper-cased name, since a
                    // Hashtable returns its values in no set order.
                    medicineInfos2 = getFilterAllergyMedicineInfo(medicineReactionAutoCompeteTextView.getText().toString());

                    if (medicineInfos2 != null && medicineInfos2.size() > 0) {
                        ArrayList<MedicineInfo> listMedicineInfo = new ArrayList<MedicineInfo>(medicineInfos2.values());
                        Collections.sort(listMedicineInfo, new Comparator<MedicineInfo>() {
                            @Override
                            public int compare(MedicineInfo lhs, MedicineInfo rhs) {
                                return lhs.getName().toUpperCase().compareTo(rhs.getName().toUpperCase());

                            }
                        });
                        // The adapter reports a pick back through popupCallback with
                        // POPUP_SELECTED_MEDICINE2 and this form's position.
                        MedicineAutoCompleteListAdapter medicineAutoCompleteListAdapter2 = new MedicineAutoCompleteListAdapter(context,
                                listMedicineInfo, medicineReactionAutoCompeteTextView.getText().toString(),
                                medicineReactionAutoCompeteTextView, popupCallback, position,
                                trashLayout, coverMedicineAllergyLayout, APIConstants.POPUP_SELECTED_MEDICINE2, true);

                        // showDropDown opens the suggestions right away instead of waiting for the
                        // next keystroke.
                        medicineReactionAutoCompeteTextView.setThreshold(0);
                        medicineReactionAutoCompeteTextView.setAdapter(medicineAutoCompleteListAdapter2);
                        medicineReactionAutoCompeteTextView.showDropDown();
                    }
                }


            }

        });

        reactionAutoCompeteTextView.setDropDownWidth(context.getResources().getDisplayMetrics().widthPixels - Utility.dpToPx(40));
        reactionAutoCompeteTextView.setDropDownHeight(Utility.dpToPx(200));
        reactionAutoCompeteTextView.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same flow for reactions, except the list is not sorted, so the suggestions
                // follow the Hashtable's order; the drug field is also handed to the adapter.
                if (reactionAutoCompeteTextView.hasFocus()) {
                    if (medicationReactionResultList.size() > 0 && medicationReactionResultList.get(position) != null)
                        trashLayout.setVisibility(View.VISIBLE);
                    else {
                        trashLayout.setVisibility(View.INVISIBLE);
                    }

                    // Empty or unmatched text falls back to the full reaction table, so the
                    // dropdown still lists every reaction.
                    medicineReactionInfos = getFilterMedicationReactionInfos(reactionAutoCompeteTextView.getText().toString());
                    if (medicineReactionInfos != null && medicineReactionInfos.size() > 0) {
                        ArrayList<MedicineInfo> listMedicineReactionInfo = new ArrayList<MedicineInfo>(medicineReactionInfos.values());

                        medicationReactionListAdapter = new MedicationReactionListAdapter(context, listMedicineReactionInfo, reactionAutoCompeteTextView.getText().toString(), reactionAutoCompeteTextView, popupCallback, position, trashLayout,
                                true, medicineReactionAutoCompeteTextView);
                        reactionAutoCompeteTextView.setThreshold(0);
                        reactionAutoCompeteTextView.setAdapter(medicationReactionListAdapter);
                        reactionAutoCompeteTextView.showDropDown();
                    }
                }

            }

        });
        return finalView;
    }


    /**
     * Single entry point for dialog and dropdown results, dispatched on popupId; after any of them
     * the save button is re-evaluated from newDrug and newReaction. The redraw and delete branches
     * are posted to the handler, so that check runs before their list changes are applied.
     */
    @Override
    public void callBackPopup(Object data, int popupId, int index, Object obj) {
        // Result dialog id: redraws every card from the lists, which callbackJson has already
        // extended after a successful save.
        if (popupId == APIConstants.POPUP_UPDATED_ALLERGY) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    medicineReactionListLayout.removeAllViews();
                    if (medicationReactionResultList != null && medicationReactionResultList.size() > 0
                            && medicineResultList2 != null && medicineResultList2.size() > 0) {

                        // use the smaller size of the two lists that we want to combine
                        int arraySize = medicationReactionResultList.size() == medicineResultList2.size() ?
                                medicationReactionResultList.size() :
                                Math.min(medicationReactionResultList.size(), medicineResultList2.size());

                        int i;
                        for (i = 0; i < arraySize; i++) {
                            // get both objects from each list
                            MedicineInfo medicineReactionTemp = medicationReactionResultList.get(i);
                            medicationReactionResultList.set(i, medicineReactionTemp);

                            MedicineInfo medicineTemp = medicineResultList2.get(i);
                            medicineResultList2.set(i, medicineTemp);
                            // add new layout
                            medicineReactionListLayout.addView(addMedicineReactionLayoutCard
                                    (context, i, medicationReactionResultList.get(i), medicineResultList2.get(i)));


                        }
                    } else {
                        // If either list is empty, both are replaced by fresh empty lists.
                        medicationReactionResultList = new ArrayList<>();
                        medicineResultList2 = new ArrayList<>();
                    }

                    // While pairs remain, the add button comes back and save is hidden and
                    // disabled.
                    if (medicineResultList2.size() > 0) {
                        addMedicineReactionLayout.setVisibility(View.VISIBLE);
                        btn_save.setEnable(false);
                        btn_save.setPositiveTheme(false);
                        btn_save.setVisibility(View.GONE);
                    }
                }
            });

        } else if (popupId == APIConstants.POPUP_SELECTED_MEDICINE_REACTION) {
            // A reaction pick stores the pending reaction and clears focus from the view in slot 2
            // of obj; if that view is the form's reaction field, its focus listener then writes
            // the picked name into it.
            MedicineInfo selectedReaction = (MedicineInfo) data;
            newReaction = selectedReaction;
            ((AutoCompleteTextView) ((Object[]) obj)[2]).clearFocus();

        } else if (popupId == APIConstants.POPUP_SELECTED_MEDICINE2) {
            // A drug pick does the same with newDrug and the view in slot 1 of obj.
            MedicineInfo selectedMedicine = (MedicineInfo) data;
            newDrug = selectedMedicine;
            ((AutoCompleteTextView) ((Object[]) obj)[1]).clearFocus();

        } else if (popupId == APIConstants.POPUP_DELETE_MEDICATION_REACTION) {
            // Confirmed delete, where index is the card position. Both names are captured before
            // removal for the analytics in callbackJson, with a missing reaction becoming an empty
            // string.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    deleteReaction = medicationReactionResultList.get(index) != null
                            ? medicationReactionResultList.get(index).getName() : "";
                    deleteDrug = medicineResultList2.get(index).getName();

                    // Removing the same index from both lists keeps them aligned; later pairs
                    // shift down one place, which is why every card is rebuilt with its new
                    // position.
                    medicationReactionResultList.remove(index);
                    medicineResultList2.remove(index);

                    medicineReactionListLayout.removeAllViews();
                    // totalRecordMedication2 ends up as the last rebuilt index, for example 2
                    // after deleting one of four pairs, and becomes the position of the next blank
                    // form.
                    totalRecordMedication2 = 0;
                    medicineReactionListLayout.removeAllViews();

                    if (medicationReactionResultList != null && medicationReactionResultList.size() > 0
                            && medicineResultList2 != null && medicineResultList2.size() > 0) {

                        // use the smaller size of the two lists that we want to combine
                        int arraySize = medicationReactionResultList.size() == medicineResultList2.size() ?
                                medicationReactionResultList.size() :
                                Math.min(medicationReactionResultList.size(), medicineResultList2.size());

                        int i = 0;
                        while (i < arraySize) {
                            // get both objects from each list
                            totalRecordMedication2 = i;
                            MedicineInfo medicineReactionTemp = medicationReactionResultList.get(i);
                            medicationReactionResultList.set(i, medicineReactionTemp);

                            MedicineInfo medicineTemp = medicineResultList2.get(i);
                            medicineResultList2.set(i, medicineTemp);


                            // add newLayout
                            medicineReactionListLayout.addView(addMedicineReactionLayoutCard
                                    (context, i, medicationReactionResultList.get(i), medicineResultList2.get(i)));
                            i++;
                        }

                    } else {
                        // When no pairs remain, a blank form is shown in place of the cards.
                        medicineReactionListLayout.addView(getMedicineReactionLayout(context, 1, null, null));
                    }

                    // 1 medicine
                    if (index == 0 && (medicationReactionResultList == null
                            || medicationReactionResultList != null && medicationReactionResultList.size() == 0)){
                        // Deleting the only pair, which is necessarily at index 0, swaps the add
                        // button for save.
                        addMedicineReactionLayout.setVisibility(View.GONE);
                        btn_save.setVisibility(View.VISIBLE);
                    } else
                        addMedicineReactionLayout.setVisibility(View.VISIBLE);

                    // Sends the shortened lists; callbackJson handles the reply as
                    // ID_DELETE_ALLERGIES.
                    deleteDrugAllergy();
                }
            });
        }

        // The save click listener is registered only here, so save starts responding once both
        // picks have been made.
        if (validateAllergiesAndReactions(false)) {
            btn_save.setOnClickListener(this);
            btn_save.setPositiveTheme(true);
            btn_save.setEnable(true);
        } else {
            btn_save.setPositiveTheme(false);
            btn_save.setEnable(false);
        }
    }

    /**
     * Sets all three flags together, so the field can neither take focus by key or touch nor
     * accept input.
     */
    private void enableAutoCompleteTextView(AutoCompleteTextView autoCompleteTextView, boolean isEnable) {
        autoCompleteTextView.setFocusable(isEnable);
        autoCompleteTextView.setFocusableInTouchMode(isEnable);
        autoCompleteTextView.setEnabled(isEnable);
    }

    /**
     * Shows the trash icon and the optional cover layout when the saved drug list holds a drug at
     * position, and hides both otherwise; position must be a valid index of medicineResultList2.
     */
    public void checkToAddNewViewMedicineReaction(final int position, final RelativeLayout trashLayout,
                                                  final AutoCompleteTextView medicineReactionAutoCompeteTextView,
                                                  final RelativeLayout coverMedicineAllergyLayout) {
        if (medicineResultList2.get(position) != null) {
            trashLayout.setVisibility(View.VISIBLE);
            if (coverMedicineAllergyLayout != null)
                coverMedicineAllergyLayout.setVisibility(View.VISIBLE);
        } else {
            trashLayout.setVisibility(View.INVISIBLE);
            if (coverMedicineAllergyLayout != null)
                coverMedicineAllergyLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Builds drug suggestions from the full table, always leaving out drugs already saved, matched
     * by id. Empty text gives every unsaved drug. Other text gives unsaved drugs whose names
     * contain it, ignoring case, and falls back to every unsaved drug when none match. For
     * example, with "ASPIRIN" saved, typing "asp" offers only other names containing "asp", or the
     * whole unsaved list if there are none.
     */
    public Hashtable getFilterAllergyMedicineInfo(String text) {
        Hashtable filterSearchHashTable = new Hashtable();
        if (text.equals("")) {
            ArrayList<MedicineInfo> medicineInfoArrayList = new ArrayList<MedicineInfo>(allMedicineInfos2.values());
            int size = 0;
            if (medicineInfoArrayList != null && medicineInfoArrayList.size() > 0) {
                size = medicineInfoArrayList.size();
                for (int i = 0; i < size; i++) {
                    if (!checkAlreadyAddedMedication(medicineInfoArrayList.get(i).getId())) {
                        filterSearchHashTable.put((medicineInfoArrayList.get(i)).getName(), medicineInfoArrayList.get(i));
                    }
                }
            }
            // The result is also stored in medicineInfos2, so the edit screen's bundle gets the
            // latest filtered table.
            medicineInfos2 = filterSearchHashTable;

        } else {
            filterSearchHashTable = new Hashtable();
            ArrayList<MedicineInfo> medicationInfoArrayList = new ArrayList<MedicineInfo>(allMedicineInfos2.values());
            int sizeSearch = 0;
            if (medicationInfoArrayList != null && medicationInfoArrayList.size() > 0) {
                sizeSearch = medicationInfoArrayList.size();
                for (int i = 0; i < sizeSearch; i++) {
                    if ((medicationInfoArrayList.get(i)).getName().toUpperCase().contains(text.toUpperCase()) &&
                            !checkAlreadyAddedMedication(medicationInfoArrayList.get(i).getId()))
                        filterSearchHashTable.put((medicationInfoArrayList.get(i)).getName(), medicationInfoArrayList.get(i));
                }
            }

            // Keying by name means drugs sharing a name collapse to the last one added.
            medicineInfos2 = filterSearchHashTable;
            if (filterSearchHashTable.size() == 0) {
                filterSearchHashTable = new Hashtable();
                if (medicationInfoArrayList != null && medicationInfoArrayList.size() > 0) {
                    sizeSearch = medicationInfoArrayList.size();
                    for (int i = 0; i < sizeSearch; i++) {
                        if (!checkAlreadyAddedMedication(medicationInfoArrayList.get(i).getId())) {
                            filterSearchHashTable.put((medicationInfoArrayList.get(i)).getName(), medicationInfoArrayList.get(i));
                        }
                    }
                }
                medicineInfos2 = filterSearchHashTable;
            }
        }
        return medicineInfos2;
    }

    @Override
    public void jsonError(String e, int requestId) {
        super.jsonError(e, requestId);
    }

    /**
     * Save runs only while the button reports itself enabled; every other click goes to the base
     * fragment.
     */
    @Override
    public void onClick(View v) {
        if (btn_save.getId() == (v.getId())) {
            if (btn_save.getPrimaryEnable()) {
                processUpdateDrugAllergy();
            }
        } else
            super.onClick(v);
    }

    /**
     * Valid once both a drug and a reaction have been picked from the dropdowns.
     */
    private boolean validateAllergiesAndReactions(boolean showMessage) {
        return newReaction != null && newDrug != null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Each time the fragment becomes visible it sets its menu title and hides the tab bar.
     */
    @Override
    public void onResume() {
        super.onResume();
        setMenuVisibility(true, 13, getString(R.string.title_addDrugAllergy), 0);
        setTabVisibility(false);
    }

    /**
     * Cancels any running save request and drops a queued save runnable, so repeated taps send one
     * request built from the current state.
     */
    public void processUpdateDrugAllergy() {
        if (updateDrugAllergyAsyncTask != null) {
            updateDrugAllergyAsyncTask.cancel(true);
        }
        handler.removeCallbacks(runnableUpdateDrugAllergy);
        handler.post(runnableUpdateDrugAllergy);
    }

    /**
     * Builds the allergy array from the non-null saved drugs, each with its id and its 1-based
     * list position as a string; with isUpdate it appends newDrug one past the entries written.
     * Drugs [A, B] give "1" and "2", and the pending drug gets "3". Returns null when nothing is
     * written and isUpdate is false.
     */
    public JSONArray getDrugAllergyJsonList(boolean isUpdate) {
        JSONArray newAllergiesList = null;

        if (medicineResultList2 != null && medicineResultList2.size() > 0) {
            for (int i = 0; i < medicineResultList2.size(); i++) {
                try {
                    MedicineInfo medicine = medicineResultList2.get(i);
                    if (medicine != null) {
                        if (newAllergiesList == null) {
                            newAllergiesList = new JSONArray();
                        }
                        JSONObject object = new JSONObject();
                        object.put("id", medicine.getId());
                        object.put("index", String.valueOf(i + 1));
                        newAllergiesList.put(object);
                    }
                } catch (Exception ex) {
                }
            }
        }
        if (isUpdate) {
            try {
                // length counts the entries written, not the list size; the two differ only when
                // the list holds nulls.
                int length = newAllergiesList != null ? newAllergiesList.length() : 0;
                if (newAllergiesList == null) {
                    newAllergiesList = new JSONArray();
                }
                JSONObject object = new JSONObject();
                // With isUpdate, newDrug must be non-null.
                object.put("id", newDrug.getId());
                object.put("index", String.valueOf(length + 1));
                newAllergiesList.put(object);
            } catch (JSONException e) {
                // A JSONException here escapes as an unchecked exception instead of being skipped
                // like the per-entry failures above.
                throw new RuntimeException(e);
            }
        }
        return newAllergiesList;
    }

    /**
     * Builds the reaction array the same way, skipping null reactions and reactions with an empty
     * id, so the numbering can jump past a drug with no reaction: reactions [R1, null, R3] give
     * "1" and "3".
     */
    public JSONArray getDrugReactionJsonList(boolean isUpdate) {
        JSONArray newDrugReactionList = null;
        if (medicationReactionResultList != null && medicationReactionResultList.size() > 0) {
            for (int i = 0; i < medicationReactionResultList.size(); i++) {
                try {
                    MedicineInfo medicineReaction = medicationReactionResultList.get(i);
                    if (medicineReaction != null) {
                        if (!medicineReaction.getId().equals("")) {
                            if (newDrugReactionList == null) {
                                newDrugReactionList = new JSONArray();
                            }
                            JSONObject object = new JSONObject();
                            object.put("id", medicineReaction.getId());
                            object.put("index", String.valueOf(i + 1));
                            newDrugReactionList.put(object);
                        }
                    }
                } catch (Exception ex) {
                }
            }
        }

        // Adds the pending reaction last. Its index is one past the last list position.
        if (isUpdate) {
            try {
                // Unlike the allergy builder, this counts the full list size including nulls, so
                // with [R1, null] the pending reaction gets "3".
                int length = medicationReactionResultList != null ? medicationReactionResultList.size() : 0;
                if (newDrugReactionList == null) {
                    newDrugReactionList = new JSONArray();
                }
                JSONObject object = new JSONObject();
                object.put("id", newReaction.getId());
                object.put("index", String.valueOf(length + 1));
                newDrugReactionList.put(object);
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
        }

        return newDrugReactionList;
    }

    /**
     * Cancels a delete request still running and any queued delete runnable before posting a new
     * one, so rapid deletes end in one request carrying the latest lists.
     */
    public void deleteDrugAllergy() {
        if (deleteDrugAllergyAsyncTask != null) {
            deleteDrugAllergyAsyncTask.cancel(true);
        }
        handler.removeCallbacks(runnableDeleteDrugAllergy);
        handler.post(runnableDeleteDrugAllergy);
    }

    /**
     * Dialog for the last save result; while it is showing, a further update reply does not add
     * the pending pair again.
     */
    private DialogOK successMsgDialog;

    /**
     * Names of the pair removed last, kept for the delete analytics after the reply arrives.
     */
    private String deleteDrug, deleteReaction;

    /**
     * Handles replies to both save and delete, passing other request ids to the base fragment. A
     * StatusInfo with error code 0 carries the updated profile, which is handed to MainActivity
     * and whose access token is stored under CUSTOMER_TOKEN.
     */
    @Override
    public void callbackJson(Object json, int action, int errorCode, View controlLifecycle) {
        if (action == APIConstants.ID_UPDATE_ALLERGIES || action == APIConstants.ID_DELETE_ALLERGIES) {

            if (json != null) {
                if (json instanceof StatusInfo) {
                    StatusInfo status = (StatusInfo) json;

                    if (status.getErrorCode() == 0) {

                        ProfileInfo profileInfo = (ProfileInfo) status.getObject();
                        ((MainActivity) context).setProfileInfo(profileInfo);
                        SharePreferenceData.putResultData(context, "CUSTOMER_TOKEN", profileInfo.getAccessToken());

                        if (action == APIConstants.ID_UPDATE_ALLERGIES
                                && (successMsgDialog == null || !successMsgDialog.isShowing())) {
                            // The pending pair is added to the local lists only after the server
                            // accepts it. The picks are then cleared, so the save check turns save
                            // off.
                            medicineResultList2.add(newDrug);
                            medicationReactionResultList.add(newReaction);

                            // prevValue doubles as the "Myself" form; for a child the label is the
                            // profile's full name followed by "(Child)".
                            String prevValue = "Myself: " + newDrug.getName() + " | " + newReaction.getName();
                            String nextValue = prevValue;
                            if (current_child_position != -1)
                                nextValue = curProfileInfo.getFullName() + "(Child): " + newDrug.getName() + " | " + newReaction.getName();

                            TrackingService.logAnalyticsToMixpanel("Added New Drug Allergy", new EventProperty()
                                    .put("Drug Allergy", newDrug.getName())
                                    .put("Allergic Reaction", newReaction.getName()));

                            WCApp.MIXPANEL_API.getPeople().append("Patient Drug Allergies", nextValue);
                            // The dialog's popup id routes its callback to the redraw branch of
                            // callBackPopup.
                            successMsgDialog = new DialogOK(context, getString(R.string.success), status.getMessage(),
                                    0, popupCallback, APIConstants.POPUP_UPDATED_ALLERGY);
                            successMsgDialog.show();
                            newDrug = null;
                            newReaction = null;
                        } else {
                            // Reached for delete replies, and also for an update reply that
                            // arrives while the result dialog is still showing; it logs the delete
                            // using the names captured before removal.
                            String prevValue = "Myself: " + deleteDrug + " | " + deleteReaction;
                            String nextValue = prevValue;
                            if (current_child_position != -1)
                                nextValue = curProfileInfo.getFullName() + "(Child): " + deleteDrug + " | " + deleteReaction;

                            TrackingService.logAnalyticsToMixpanel("Deleted Drug Allergy", new EventProperty()
                                    .put("Drug Allergy", deleteDrug)
                                    .put("Allergic Reaction", deleteReaction));
                            WCApp.MIXPANEL_API.getPeople().remove("Patient Drug Allergies", nextValue);
                            btn_save.setPositiveTheme(false);
                            btn_save.setEnable(false);
                        }

                        // After a successful reply the add button stays visible while pairs exist;
                        // once a delete leaves none, it is hidden and save is shown next to the
                        // blank form.
                        if (medicineResultList2.size() > 0) {
                            btnDrugAllergy.setVisibility(View.VISIBLE);
                        }
                        if (action == APIConstants.ID_DELETE_ALLERGIES
                                && medicineResultList2.size() == 0) {
                            btnDrugAllergy.setVisibility(View.GONE);
                            btn_save.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // A non-zero status shows the server message using the same dialog field
                        // and popup id as a success, so it leads to the same redraw branch.
                        successMsgDialog = new DialogOK(context, getString(R.string.error), status.getMessage(),
                                status.getErrorCode(), popupCallback, APIConstants.POPUP_UPDATED_ALLERGY);
                        successMsgDialog.show();
                    }
                }
            } else {
                // A null reply is reported as a parsing error; a non-null reply that is not a
                // StatusInfo is ignored.
                showMessage(getString(R.string.alert), getString(R.string.error_in_parsing_json));
            }
        } else
            super.callbackJson(json, action, errorCode, controlLifecycle);
    }

}
