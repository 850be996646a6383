/*
 * Lets the user list drug allergies, each paired with a reaction, and toggle pregnancy and G6PD
 * flags during pre-consult booking. Rows are kept in two parallel lists from the host's
 * SymptomListener: medicineResultList2 holds medicines and medicationReactionResultList holds
 * reactions, and index i in both backs row i of medicineReactionListLayout. onResume loads the
 * lists, rebuilds every row and wires the buttons. Each row's auto-complete fields filter
 * catalogues supplied by the listener, and a pick writes into the list slot at that row's index.
 * The next button updates Mixpanel, checks that each row has both fields or neither, then calls
 * the listener to book or to make an appointment.
 */
package com.project.WhiteCoat.presentation.activities.booking.pre_consult;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.WCApp;
import com.project.WhiteCoat.connection.PopupCallback;
import com.project.WhiteCoat.constant.APIConstants;
import com.project.WhiteCoat.presentation.activities.BaseFragmentNew;
import com.project.WhiteCoat.presentation.adapter.MedicationReactionListAdapter;
import com.project.WhiteCoat.presentation.adapter.MedicineAutoCompleteListAdapter;
import com.project.WhiteCoat.presentation.dialog.DialogOK;
import com.project.WhiteCoat.presentation.dialog.DialogOKCancel;
import com.project.WhiteCoat.remote.LocationAddress;
import com.project.WhiteCoat.remote.response.profile.MedicineInfo;
import com.project.WhiteCoat.remote.response.profile.ProfileInfo;
import com.project.WhiteCoat.tracking.EventProperty;
import com.project.WhiteCoat.tracking.TrackingService;
import com.project.WhiteCoat.tracking.TrackingUtils;
import com.project.WhiteCoat.utils.MasterDataUtils;
import com.project.WhiteCoat.utils.ServiceConvertUtils;
import com.project.WhiteCoat.utils.SharedManager;
import com.project.WhiteCoat.utils.Utility;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Hashtable;
import java.util.List;

/**
 * The host activity must implement PreConsultNewContact.SymptomListener. Every data read, flag
 * change and navigation step goes through that listener.
 */
public class SelectDrugAllergiesFragment extends BaseFragmentNew {

    @BindView(R.id.addMedicineReactionLayout)
    LinearLayout addMedicineReactionLayout;
    @BindView(R.id.medicineReactionListLayout)
    LinearLayout medicineReactionListLayout;
    @BindView(R.id.lblPregnant)
    TextView lblPregnant;
    @BindView(R.id.pregnantOptionLayout)
    LinearLayout pregnantOptionLayout;

    @BindView(R.id.lblG6pd)
    TextView lblG6pd;
    @BindView(R.id.G6PDOptionLayout)
    LinearLayout G6PDOptionLayout;

    @BindView(R.id.btn_next)
    TextView btnConsult;
    @BindView(R.id.btn_back)
    TextView btnBack;


    /**
     * Raw tables keyed by name. medicineInfos2 holds the latest medicine filter result, and
     * medicineReactionInfos is replaced by each reaction filter result.
     */
    private Hashtable medicineInfos1, medicineInfos2, medicineReactionInfos;
    /**
     * Parallel lists held as returned by the listener and edited in place. Index i of each
     * describes the same row, so any insert or remove must be applied to both lists.
     */
    private List<MedicineInfo> medicineResultList2, medicationReactionResultList;
    /**
     * Assigned in onAttach. It is used before any view work, so every lifecycle path below assumes
     * attachment has already happened.
     */
    PreConsultNewContact.SymptomListener symptomListener;
    private MedicationReactionListAdapter medicationReactionListAdapter;
    private LocationAddress locationAddress;

    /**
     * Snapshots filled in initData. The next button uses them to remove the earlier "Patient Drug
     * Allergies" profile values before it appends the current ones.
     */
    private final List<MedicineInfo> oriMedicineResultList = new ArrayList<>();
    private final List<MedicineInfo> oriMedicationReactionResultList = new ArrayList<>();
    /**
     * Receives the tracking string of each row deleted through the trash icon.
     */
    private final List<String> pendingRemoveList = new ArrayList<>();
    private final List<String> pendingUpdateList = new ArrayList<>();
    /**
     * Receives the row index of each medicine or reaction picked from a dropdown.
     */
    private final List<Integer> pendingUpdateIndexList = new ArrayList<>();

    public static SelectDrugAllergiesFragment newInstance() {
        return new SelectDrugAllergiesFragment();
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.frag_drug_allergies;
    }

    @Override
    public void onAttach(Context context) {
        // The cast throws ClassCastException if the host does not implement the listener. It runs
        // before super.onAttach, so the listener is set before any base-class attach work.
        symptomListener = (PreConsultNewContact.SymptomListener) context;
        super.onAttach(context);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Pulls the reaction catalogue and both row lists from the listener, then appends copies of
     * the row lists into the snapshot lists used for Mixpanel removal.
     */
    private void initData() {
        medicineReactionInfos = symptomListener.getAllMedicineReaction();
        medicineResultList2 = symptomListener.getAllergyMedicineResultList();
        medicationReactionResultList = symptomListener.getMedicationReactionResultList();

        oriMedicineResultList.addAll(medicineResultList2);
        oriMedicationReactionResultList.addAll(medicationReactionResultList);
        locationAddress = MasterDataUtils.getInstance().getLocationAddress();
    }

    @Override
    public void onResume() {
        super.onResume();

        setToolbarTitle(getString(R.string.lbl_preConsult));
        setButtonRightDrawable(R.drawable.icon_close_white);

        // The order matters. onUISetup and onDrawDrugAllergies read the lists that initData loads,
        // and onEventSetup attaches listeners to buttons whose text onUISetup has already set.
        initData();
        onUISetup();
        onEventSetup();
    }

    /** The Pregnant label is white on blue when chosen, grey on a white card when not. */
    private void showPregnantLabel(boolean pregnant) {
        if (pregnant) {
            lblPregnant.setTextColor(getResources().getColor(R.color.white));
            lblPregnant.setBackgroundResource(R.drawable.rounded_corner_solid_blue);
        } else {
            lblPregnant.setBackgroundResource(R.drawable.bg_shadow_white);
            lblPregnant.setTextColor(getResources().getColor(R.color.grey4_color));
        }
    }

    /**
     * Sets the pregnancy option and the row list from the profile and wires the toggles. For a
     * parent profile only gender decides visibility: a gender such as "male" becomes "MALE",
     * starts with "M", and hides the option. For other profiles the option shows only at age 10 or
     * more with a gender not starting with "M", so age 12 "female" shows it and age 9 hides it.
     */
    public void onUISetup() {
        final ProfileInfo profileInfo = symptomListener.getProfile();
        symptomListener.getG6PD();
        showPregnantLabel(symptomListener.getPreganant());

        if (profileInfo.isParent()) {
            if (profileInfo.getGender().toUpperCase().startsWith("M"))
                pregnantOptionLayout.setVisibility(View.GONE);
            else
                pregnantOptionLayout.setVisibility(View.VISIBLE);
        } else {
            if (profileInfo.getAge() >= 10 && !profileInfo.getGender().toUpperCase().startsWith("M"))
                pregnantOptionLayout.setVisibility(View.VISIBLE);
            else pregnantOptionLayout.setVisibility(View.GONE);
        }

        // Rebuilds both lists from the profile's allergies: one medicine per allergy, reusing the
        // entry cached under the same name, plus a null reaction slot so indexes line up.
        if (medicineReactionListLayout == null) {
            if (profileInfo.getAllergies() != null) {
                medicineResultList2.clear();
                medicationReactionResultList.clear();
                for (int i = 0, size = profileInfo.getAllergies().size(); i < size; i++) {
                    if (medicineInfos1.get(profileInfo.getAllergies().get(i).getName()) == null) {
                        MedicineInfo medicineInfo = profileInfo.getAllergies().get(i);
                        medicineInfos1.put(medicineInfo.getName(), medicineInfo);
                        medicineResultList2.add(medicineInfo);
                    } else {
                        medicineResultList2.add((MedicineInfo) medicineInfos1.get(profileInfo.getAllergies().get(i).getName()));
                    }

                    medicationReactionResultList.add(null);
                }
            }

            // Reactions are matched to allergies by position with set(). Each set needs a slot at
            // index i, which the allergy loop above creates.
            if (profileInfo.getMedicationReactions() != null && profileInfo.getMedicationReactions().size() > 0) {
                for (int i = 0, size = profileInfo.getMedicationReactions().size(); i < size; i++) {
                    if (medicineReactionInfos.get(profileInfo.getMedicationReactions().get(i).getName()) == null) {
                        MedicineInfo reactionInfo = profileInfo.getMedicationReactions().get(i);
                        medicineReactionInfos.put(reactionInfo.getName(), reactionInfo);
                        medicationReactionResultList.set(i, reactionInfo);
                    } else {
                        medicationReactionResultList.set(i, (MedicineInfo) medicineReactionInfos.get(profileInfo.getMedicationReactions().get(i).getName()));
                    }
                }
            }
        }

        // Appends a null pair and a blank row at the new last index, then hides the add button.
        // checkToAddNewViewMedicineReaction shows it again once that row has both a medicine and a
        // reaction.
        addMedicineReactionLayout.setOnClickListener(view -> {
            medicationReactionResultList.add(null);
            medicineResultList2.add(null);
            medicineReactionListLayout.addView(getMedicineReactionLayout(medicineResultList2.size() - 1, null, null));
            addMedicineReactionLayout.setVisibility(View.GONE);
        });

        // Flips the stored G6PD flag and restyles its label. It also sets the next button to
        // "next" or "skip", and that text is later reported as "Has Skipped".
        G6PDOptionLayout.setOnClickListener(view -> {
            boolean g6PDEnabled = !symptomListener.getG6PD();
            symptomListener.setG6PD(g6PDEnabled);
            if (g6PDEnabled) {
                lblG6pd.setTextColor(getResources().getColor(R.color.white));
                lblG6pd.setBackgroundResource(R.drawable.rounded_corner_solid_blue);
                btnConsult.setText(getString(R.string.next));
            } else {
                lblG6pd.setBackgroundResource(R.drawable.bg_shadow_white);
                lblG6pd.setTextColor(getResources().getColor(R.color.grey4_color));
                btnConsult.setText(getString(R.string.skip));
            }
        });

        // Works like the G6PD toggle, but for the pregnancy flag, using showPregnantLabel for the
        // styling.
        pregnantOptionLayout.setOnClickListener(view -> {
            boolean isPregnant = !symptomListener.getPreganant();
            symptomListener.setPregnant(isPregnant);
            showPregnantLabel(isPregnant);
            if (isPregnant) {
                btnConsult.setText(getString(R.string.next));
            } else {
                btnConsult.setText(getString(R.string.skip));
            }
        });

        // Clears the existing rows first, because onResume runs this method again on every resume
        // and rows would otherwise be added twice.
        medicineReactionListLayout.removeAllViews();
        onDrawDrugAllergies();
    }

    /**
     * Draws one row per index and pads the shorter list with nulls so both lists end up the same
     * length. Example: with 3 medicines and 2 reactions, size is 3 and a null reaction is added at
     * index 2, so row 2 shows the medicine with a blank reaction. If either list is empty, both
     * are reset to a single null pair with one blank row.
     */
    private void onDrawDrugAllergies() {

        if (medicationReactionResultList != null && medicationReactionResultList.size() > 0 &&
                medicineResultList2 != null && medicineResultList2.size() > 0) {

            int size = 0;

            if (medicationReactionResultList.size() == medicineResultList2.size()) {
                size = medicationReactionResultList.size();
            } else {
                size = Math.max(medicationReactionResultList.size(), medicineResultList2.size());
            }

            // Only the last row decides whether the add button is shown
            boolean isShowAdd = true;
            for (int i = 0; i < size; i++) {
                // Overwritten on each pass, so after the loop it reflects only the final index.
                // For example, [Aspirin, null] leaves the add button hidden.
                isShowAdd = medicineResultList2 != null && medicineResultList2.size() > i && medicineResultList2.get(i) != null;

                if (medicationReactionResultList == null || medicationReactionResultList.size() <= i) {
                    medicationReactionResultList.add(i, null);
                } else {
                    medicationReactionResultList.set(i, medicationReactionResultList.get(i));
                }

                if (medicineResultList2 == null || medicineResultList2.size() <= i) {
                    medicineResultList2.add(i, null);
                } else {
                    medicineResultList2.set(i, medicineResultList2.get(i));
                }

                medicineReactionListLayout.addView(getMedicineReactionLayout(i, medicationReactionResultList.get(i), medicineResultList2.get(i)));
            }

            if (isShowAdd) {
                addMedicineReactionLayout.setVisibility(View.VISIBLE);
            } else {
                addMedicineReactionLayout.setVisibility(View.GONE);
            }

        } else {
            // In this branch both lists are cleared and given one null slot each, so the single
            // blank row drawn below is at index 0.
            medicationReactionResultList.clear();
            medicineResultList2.clear();

            medicationReactionResultList.add(null);
            medicineResultList2.add(null);

            addMedicineReactionLayout.setVisibility(View.GONE);
            medicineReactionListLayout.addView(getMedicineReactionLayout(medicineResultList2.size() - 1, null, null));
        }
        onShowButton();
    }

    /**
     * Only index 0 decides the button text. An empty list or a null first medicine gives "skip",
     * so [null, Aspirin] still shows "skip", while [Aspirin] gives "next".
     */
    private void onShowButton() {
        if (medicineResultList2.size() > 0 && medicineResultList2.get(0) == null) {
            btnConsult.setText(getString(R.string.skip));
        } else {
            btnConsult.setText(getString((medicineResultList2.size() == 0) ? R.string.skip : R.string.next));
        }
    }

    private void onEventSetup() {

        btnConsult.setOnClickListener(view -> {
            // Both the removal loop here and the append loop below build strings as "Myself:
            // <medicine> | <reaction>" for a parent profile, or "<full name>(Child): <medicine> |
            // <reaction>" otherwise. The two formats must match, or the removals will not hit
            // earlier appends.
            String prefix = "";
            if (oriMedicineResultList != null && oriMedicineResultList.size() > 0 &&
                    oriMedicineResultList.get(0) != null) {
                for (int i = 0; i < oriMedicineResultList.size(); i++) {
                    prefix = symptomListener.getProfile().isParent() ? "Myself: " : (symptomListener.getProfile().getFullName() + "(Child): ");
                    // Assumes the reaction snapshot has an entry at every medicine index. Rows
                    // with a null medicine or reaction are skipped.
                    if (oriMedicineResultList.get(i) == null || oriMedicationReactionResultList.get(i) == null) continue;
                    final Object reactionValue = prefix + oriMedicineResultList.get(i).getName() + " | " + oriMedicationReactionResultList.get(i).getName();
                    WCApp.MIXPANEL_API.getPeople().remove("Patient Drug Allergies", reactionValue);
                }
            }

            // Collects the same formatted strings so they can be attached as a list to the
            // "Entered Drug Allergies" event.
            List<Object> profileDrugAllergiesReaction = new ArrayList<>();
            // Only a non-null first row enables the loop. After that, rows with a null medicine
            // or reaction are skipped.
            if (medicineResultList2.size() > 0 &&
                    medicineResultList2.get(0) != null) {
                for (int i = 0; i < medicineResultList2.size(); i++) {
                    prefix = "";
                    if (medicineResultList2.get(i) == null || medicationReactionResultList.get(i) == null) continue;
                    prefix = symptomListener.getProfile().isParent() ? "Myself: " : (symptomListener.getProfile().getFullName() + "(Child): ");
                    profileDrugAllergiesReaction.add(prefix + medicineResultList2.get(i).getName() + " | " + medicationReactionResultList.get(i).getName());
                    WCApp.MIXPANEL_API.getPeople().append("Patient Drug Allergies", prefix + medicineResultList2.get(i).getName() + " | " + medicationReactionResultList.get(i).getName());
                }
            }

            // The event and profile flags are sent before validation, so they are logged even when
            // the prompt dialog is shown and navigation does not happen. "Has Skipped" is true
            // when the button text equals the skip string.
            TrackingService.logAnalyticsToMixpanel("Entered Drug Allergies",
                    new EventProperty()
                            .put("Service Name", ServiceConvertUtils.getServiceString(symptomListener.getServiceType()))
                            .put("Account Type", TrackingUtils.getAccountTypeValue(symptomListener.getProfile().isParent()))
                            .put("Consult Number", symptomListener.getDraftBookingInfo().getBookingCode())
                            .put("Consulting Patient ID", symptomListener.getProfile().isParent() ? symptomListener.getProfile().getPatientId() : symptomListener.getProfile().getChildId())
                            .put("Benefits Selected", SharedManager.getInstance().getString("SELECTED_BENEFIT_FOR_CONSULT", "null"))
                            .put("Has Skipped", (btnConsult.getText().toString().equals(getString(R.string.skip)) ? true : false))
                            .put("Is Pregnant", symptomListener.getPreganant())
                            .put("Patient Drug Allergies", profileDrugAllergiesReaction)
                            .put("Is G6PD Deficient", symptomListener.getG6PD())
            );

            WCApp.MIXPANEL_API.getPeople().set("Is Pregnant", symptomListener.getPreganant());
            WCApp.MIXPANEL_API.getPeople().set("Is G6PD Deficient", symptomListener.getG6PD());

            // Check is Drug Allergy and Drug Allergy reaction must be filled. -> If Drug Allergy != null -> Drug Allergy Reaction require fill
            if (validateAllergiesAndReactions()) {
                // When validation passes, the listener's make-appointment flag picks between
                // booking an appointment and creating the booking directly.
                if (symptomListener.getIsMakeAppointment()) {
                    symptomListener.onGoGPBookAppointment();
                } else {
                    symptomListener.onCreateBooking(1);
                }
            } else {
                // The callback is empty, so the dialog only informs the user and the user stays on
                // this page to finish the rows.
                new DialogOK(getContext(), getString(R.string.lbl_drug_allergy), getString(R.string.fill_drug_allergy_reaction_prompt), new PopupCallback() {
                    @Override
                    public void callBackPopup(Object object, int index, int selectedIndex, Object selectedObject) {

                    }
                }, APIConstants.POPUP_DRUG_ALLERGY).show();
            }
        });

        btnBack.setOnClickListener(view -> {
            symptomListener.onGoPreviousPage();
        });
    }

    /**
     * Returns false if any row has text in exactly one of its two fields. Example: medicine
     * "Aspirin" with an empty reaction fails, and a row with both fields empty passes. With no
     * rows the result is true.
     */
    private boolean validateAllergiesAndReactions() {
        if (medicineReactionListLayout.getChildCount() > 0) {
            for (int i = 0, size = medicineReactionListLayout.getChildCount(); i < size; i++) {
                ViewGroup reactionLayout = (ViewGroup) medicineReactionListLayout.getChildAt(i);
                AutoCompleteTextView medicineReactionAutoCompeteTextView = reactionLayout.findViewById(R.id.medicineReactionAutoCompeteTextView);
                AutoCompleteTextView reactionAutoCompeteTextView = reactionLayout.findViewById(R.id.reactionAutoCompeteTextView);
                final String drugAllergy = medicineReactionAutoCompeteTextView.getText().toString();
                final String drugAllergyReaction = reactionAutoCompeteTextView.getText().toString();

                if ((drugAllergy.length() > 0 && drugAllergyReaction.length() == 0) || (drugAllergy.length() == 0 && drugAllergyReaction.length() > 0))
                    return false;
            }
        }
        return true;
    }

    /**
     * Toggles focusability and the enabled state together. The dismiss listeners call this around
     * each programmatic setText, and the text watchers below act only while their own field has
     * focus.
     */
    private void enableAutoCompleteTextView(AutoCompleteTextView textView, boolean isEnable) {
        textView.setFocusable(isEnable);
        textView.setFocusableInTouchMode(isEnable);
        textView.setEnabled(isEnable);
    }

    /**
     * Inflates one row and binds listeners that capture position. Each listener reads and writes
     * the list slots at that fixed index, which is why deleting a row rebuilds all rows through
     * onDrawDrugAllergies so the indexes match again.
     */
    public View getMedicineReactionLayout(int position, MedicineInfo medicationReactionInfo, MedicineInfo medicineResultInfo) {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View medicineReactionLayout = inflater.inflate(R.layout.fill_medicine_reaction_new, null);

        View indicatorMedicineReactionView = medicineReactionLayout.findViewById(R.id.view);
        View indicatorDrugAllergyReactionView = medicineReactionLayout.findViewById(R.id.view1);

        RelativeLayout trashLayout = medicineReactionLayout.findViewById(R.id.trashLayout);
        AutoCompleteTextView reactionAutoCompeteTextView = medicineReactionLayout.findViewById(R.id.reactionAutoCompeteTextView);
        AutoCompleteTextView medicineReactionAutoCompeteTextView = medicineReactionLayout.findViewById(R.id.medicineReactionAutoCompeteTextView);
        TextView lblMedicineReaction = medicineReactionLayout.findViewById(R.id.lblTextMedicineReaction);
        RelativeLayout coverMedicineAllergyLayout = medicineReactionLayout.findViewById(R.id.coverMedicineAllergyLayout);

        // Every row reuses the same view ids, so turning off state saving keeps one saved text
        // from being restored into all the rows. Each row's text is set below from the lists
        // instead.
        reactionAutoCompeteTextView.setSaveEnabled(false);
        medicineReactionAutoCompeteTextView.setSaveEnabled(false);

        // When the dropdown closes, the field is reset to the name of the medicine picked for this
        // row. If no medicine was picked, the field is blanked and refocused, so typed text that
        // was never picked does not stay.
        medicineReactionAutoCompeteTextView.setOnDismissListener(() -> {
            if (medicineResultList2 == null) return;

            enableAutoCompleteTextView(medicineReactionAutoCompeteTextView, false);
            if (medicineResultList2.get(position) == null) {
                medicineReactionAutoCompeteTextView.setText("");
                medicineReactionAutoCompeteTextView.requestFocus();
            } else {
                medicineReactionAutoCompeteTextView.setText(medicineResultList2.get(position).getName());
            }
            enableAutoCompleteTextView(medicineReactionAutoCompeteTextView, true);
        });

        // Resets the field to this row's picked reaction, or to blank. Unlike the medicine field,
        // it always takes focus back afterwards.
        reactionAutoCompeteTextView.setOnDismissListener(() -> {
            if (medicationReactionResultList == null) return;

            enableAutoCompleteTextView(reactionAutoCompeteTextView, false);
            if (medicationReactionResultList.get(position) == null) {
                reactionAutoCompeteTextView.setText("");
            } else {
                reactionAutoCompeteTextView.setText(medicationReactionResultList.get(position).getName());
            }
            enableAutoCompleteTextView(reactionAutoCompeteTextView, true);
            reactionAutoCompeteTextView.requestFocus();
        });

        lblMedicineReaction.setText(getString(R.string.lbl_drug_allergy));

        // Asks for confirmation and passes this row's position to the dialog, and the callback
        // works on the selectedIndex it receives. The row's tracking string is queued, the index
        // is removed from both lists, the row views are cleared, null medicine entries are
        // dropped, and everything is redrawn.
        trashLayout.setOnClickListener(v -> {
            new DialogOKCancel(getContext(), getString(R.string.are_you_sure), getString(R.string.delete_drug_allergy_prompt), (object, index, selectedIndex, selectedObject) -> {

                String prefix = "Myself: ";
                // Builds the same "Myself: " or "(Child): " string format that the next button
                // uses for Mixpanel.
                String schedule = prefix + medicineResultList2.get(selectedIndex).getName() + " | " + medicationReactionResultList.get(selectedIndex).getName();

                schedule = symptomListener.getProfile().isParent() ? schedule : (symptomListener.getProfile().getFullName() + "(Child): " + medicineResultList2.get(selectedIndex).getName() + " | " + medicationReactionResultList.get(selectedIndex).getName());
                pendingRemoveList.add(schedule);

                medicationReactionResultList.remove(selectedIndex);
                medicineResultList2.remove(selectedIndex);
                medicineReactionListLayout.removeAllViews();

                if (medicineResultList2 != null && medicineResultList2.size() > 0) {
                    // Scans from the end so that removing an entry does not shift the indexes
                    // still to be checked.
                    for (int i = medicineResultList2.size() - 1; i >= 0; i--) {
                        if (medicineResultList2.get(i) == null) {
                            medicineResultList2.remove(i);
                        }
                    }
                }
                onDrawDrugAllergies();
            }, APIConstants.POPUP_DELETE_MEDICATION_REACTION, position, medicineReactionLayout).show();
        });

        // The trash icon is shown only for rows that already have a medicine.
        if (medicineResultInfo != null) {
            trashLayout.setVisibility(View.VISIBLE);
        } else {
            trashLayout.setVisibility(View.INVISIBLE);
        }

        // Turns the indicator blue while the field is focused. On blur it restores the picked
        // reaction's name if there is one, and otherwise leaves the typed text in place, unlike
        // the medicine field, which blanks unpicked text.
        reactionAutoCompeteTextView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    // getColor with a Theme argument exists from API 23 (M), so older devices use
                    // the single-argument form.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        indicatorDrugAllergyReactionView.setBackgroundColor(getResources().getColor(R.color.blue, getContext().getTheme()));
                    } else {
                        indicatorDrugAllergyReactionView.setBackgroundColor(getResources().getColor(R.color.blue));
                    }
                } else {
                    // A position past the end of the list means this row has no reaction slot, so
                    // the field is blanked.
                    if (medicationReactionResultList == null || position > medicationReactionResultList.size() - 1) {
                        reactionAutoCompeteTextView.setText("");
                    } else {
                        if (medicationReactionResultList.get(position) != null &&
                                !TextUtils.isEmpty(medicationReactionResultList.get(position).getName())) {
                            reactionAutoCompeteTextView.setText(medicationReactionResultList.get(position).getName());
                        }
                    }

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        indicatorDrugAllergyReactionView.setBackgroundColor(getResources().getColor(R.color.gray2, getContext().getTheme()));
                    } else {
                        indicatorDrugAllergyReactionView.setBackgroundColor(getResources().getColor(R.color.gray2));
                    }
                }
            }
        });

        // On blur the medicine field is always reset to the picked medicine's name, or to blank
        // when the slot is null or missing, so only picked values stay visible.
        medicineReactionAutoCompeteTextView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        indicatorMedicineReactionView.setBackgroundColor(getResources().getColor(R.color.blue, getContext().getTheme()));
                    } else {
                        indicatorMedicineReactionView.setBackgroundColor(getResources().getColor(R.color.blue));
                    }
                } else {
                    if (medicineResultList2 == null || position > medicineResultList2.size() - 1) {
                        medicineReactionAutoCompeteTextView.setText("");
                    } else {
                        if (medicineResultList2.get(position) != null) {
                            medicineReactionAutoCompeteTextView.setText(medicineResultList2.get(position).getName());
                        } else {
                            medicineReactionAutoCompeteTextView.setText("");
                        }
                    }

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        indicatorMedicineReactionView.setBackgroundColor(getResources().getColor(R.color.gray2, getContext().getTheme()));
                    } else {
                        indicatorMedicineReactionView.setBackgroundColor(getResources().getColor(R.color.gray2));
                    }
                }
            }
        });

        // The dropdown width is the screen width in pixels minus Utility.dpToPx(40).
        medicineReactionAutoCompeteTextView.setDropDownWidth(getResources().getDisplayMetrics().widthPixels - Utility.dpToPx(40));
        medicineReactionAutoCompeteTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Returns early when the field is not focused, so setText calls from row building,
                // blur resets and dismiss resets do not open the dropdown.
                if (!medicineReactionAutoCompeteTextView.hasFocus()) return;
                // Shows the trash and cover layouts only when this row already holds a picked
                // medicine.
                if (medicineResultList2.get(position) == null || medicationReactionResultList == null) {
                    trashLayout.setVisibility(View.INVISIBLE);
                    coverMedicineAllergyLayout.setVisibility(View.GONE);
                } else {
                    trashLayout.setVisibility(View.VISIBLE);
                    coverMedicineAllergyLayout.setVisibility(View.VISIBLE);
                }

                // Filters the catalogue by the typed text, sorts the result by upper-cased name,
                // and shows it through a new adapter each time the text changes.
                medicineInfos2 = getFilterAllergyMedicineInfo(medicineReactionAutoCompeteTextView.getText().toString());
                if (medicineInfos2 != null && medicineInfos2.size() > 0) {
                    Collection<MedicineInfo> collection = medicineInfos2.values();
                    ArrayList<MedicineInfo> listOfMedicine = new ArrayList<>(collection);
                    Collections.sort(listOfMedicine, new Comparator<MedicineInfo>() {
                        public int compare(MedicineInfo abc1, MedicineInfo abc2) {
                            return abc1.getName().toUpperCase().compareTo(abc2.getName().toUpperCase());
                        }
                    });

                    // Records the index, stores the pick in its slot, and shows its name. If the
                    // reaction slot is null it fills it with a placeholder MedicineInfo, so
                    // checkToAddNewViewMedicineReaction sees both slots set and shows the add
                    // button straight away. Validation still fails until reaction text is typed,
                    // because it reads the view text.
                    MedicineAutoCompleteListAdapter adapter = new MedicineAutoCompleteListAdapter(getContext(), listOfMedicine, medicineReactionAutoCompeteTextView.getText().toString(), medicineReactionAutoCompeteTextView, (object, index, selectedIndex, selectedObject) -> {
                        pendingUpdateIndexList.add(selectedIndex);
                        medicineResultList2.set(selectedIndex, (MedicineInfo) object);
                        medicineReactionAutoCompeteTextView.setText(((MedicineInfo) object).getName());

                        if (medicationReactionResultList.get(selectedIndex) == null) {
                            int currentCountryId = MasterDataUtils.getInstance().getProfileInfo().getCountryId();
                            medicationReactionResultList.set(selectedIndex, new MedicineInfo("", "", 0, currentCountryId));
                        }

                        // The adapter returns row views in an array. Here index 0 is cast to the
                        // trash layout, 1 to a text field and 2 to the cover layout, so this order
                        // must match what the adapter supplies.
                        Object[] values = (Object[]) selectedObject;
                        checkToAddNewViewMedicineReaction(selectedIndex, (RelativeLayout) values[0], (AutoCompleteTextView) values[1], (RelativeLayout) values[2]);

                        onShowButton();
                    }, position, trashLayout, coverMedicineAllergyLayout, APIConstants.POPUP_SELECTED_MEDICINE2, true);
                    medicineReactionAutoCompeteTextView.setThreshold(0);
                    medicineReactionAutoCompeteTextView.setAdapter(adapter);
                    medicineReactionAutoCompeteTextView.showDropDown();
                    // The dropdown height is set after the adapter, because it depends on the
                    // adapter's row count.
                    updateDropdownHeightMedication(adapter, medicineReactionAutoCompeteTextView);
                }
            }
        });

        reactionAutoCompeteTextView.setDropDownWidth(getResources().getDisplayMetrics().widthPixels - Utility.dpToPx(40));
        reactionAutoCompeteTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Acts only while the reaction field is focused. The trash icon shows only when
                // both slots for this row are non-null.
                if (!reactionAutoCompeteTextView.hasFocus()) return;
                if (medicineResultList2.get(position) == null || medicationReactionResultList.get(position) == null) {
                    trashLayout.setVisibility(View.INVISIBLE);
                } else {
                    trashLayout.setVisibility(View.VISIBLE);
                }

                // Stores the filter result in the shared reaction field, which initData otherwise
                // loads with the full catalogue.
                medicineReactionInfos = getFilterMedicationReactionInfos(reactionAutoCompeteTextView.getText().toString());
                if (medicineReactionInfos != null && medicineReactionInfos.size() > 0) {
                    ArrayList<MedicineInfo> listOfReaction = new ArrayList<>(medicineReactionInfos.values());
                    Collections.sort(listOfReaction, new Comparator<MedicineInfo>() {
                        public int compare(MedicineInfo abc1, MedicineInfo abc2) {
                            return abc1.getName().toUpperCase().compareTo(abc2.getName().toUpperCase());
                        }
                    });

                    // Stores the picked reaction at its index. This adapter's array is read with
                    // index 0 as the trash layout and index 2 as the field, and no cover layout is
                    // passed on.
                    medicationReactionListAdapter = new MedicationReactionListAdapter(getContext(), listOfReaction, reactionAutoCompeteTextView.getText().toString(), reactionAutoCompeteTextView, (object, index, selectedIndex, selectedObject) -> {
                        pendingUpdateIndexList.add(selectedIndex);
                        medicationReactionResultList.set(selectedIndex, (MedicineInfo) object);
                        Object[] values = (Object[]) selectedObject;
                        checkToAddNewViewMedicineReaction(selectedIndex, (RelativeLayout) values[0], (AutoCompleteTextView) values[2], null);

                        onShowButton();
                    }, position, trashLayout, true, medicineReactionAutoCompeteTextView);
                    reactionAutoCompeteTextView.setThreshold(0);
                    reactionAutoCompeteTextView.setAdapter(medicationReactionListAdapter);
                    reactionAutoCompeteTextView.showDropDown();
                    updateDropdownHeightReaction(medicationReactionListAdapter, reactionAutoCompeteTextView);
                }

            }
        });

        // Initial text is set after the watchers are attached. The fields are not focused yet, so
        // the watchers return early and no dropdown opens.
        if (medicationReactionInfo != null) {
            reactionAutoCompeteTextView.setText(medicationReactionInfo.getName());
        } else {
            reactionAutoCompeteTextView.setText("");
        }

        if (medicineResultInfo != null) {
            medicineReactionAutoCompeteTextView.setText(medicineResultInfo.getName());
        } else {
            medicineReactionAutoCompeteTextView.setText("");
        }

        return medicineReactionLayout;
    }

    /**
     * getDimension returns pixels. The height is rowSize times the item count plus 20 raw pixels,
     * capped at the dp_250 dimension. Example: with rowSize 120 px and a cap of 750 px, 3 items
     * give 380 and 7 items (840) give 750.
     */
    private void updateDropdownHeightReaction(MedicationReactionListAdapter listAdapter, AutoCompleteTextView autoCompleteTextView) {
        int dpSpace = 20;
        int rowSize = (int) getResources().getDimension(R.dimen.row_size);
        int maxSizeList = (int) getResources().getDimension(R.dimen.dp_250);
        if ((rowSize) * listAdapter.getCount() > maxSizeList) {
            autoCompleteTextView.setDropDownHeight(maxSizeList);
        } else {
            autoCompleteTextView.setDropDownHeight((rowSize) * listAdapter.getCount() + dpSpace);
        }
        autoCompleteTextView.setDropDownBackgroundResource(R.color.white);
        autoCompleteTextView.setDropDownVerticalOffset((int) getResources().getDimension(R.dimen.dp_15));
    }

    /**
     * Same height rule as updateDropdownHeightReaction, applied to the medicine adapter's item
     * count.
     */
    private void updateDropdownHeightMedication(MedicineAutoCompleteListAdapter listAdapter, AutoCompleteTextView autoCompleteTextView) {
        int dpSpace = 20;
        int rowSize = (int) getResources().getDimension(R.dimen.row_size);
        int maxSizeList = (int) getResources().getDimension(R.dimen.dp_250);
        if ((rowSize) * listAdapter.getCount() > maxSizeList) {
            autoCompleteTextView.setDropDownHeight(maxSizeList);
        } else {
            autoCompleteTextView.setDropDownHeight((rowSize) * listAdapter.getCount() + dpSpace);
        }
        autoCompleteTextView.setDropDownBackgroundResource(R.color.white);
        autoCompleteTextView.setDropDownVerticalOffset((int) getResources().getDimension(R.dimen.dp_15));
    }

    /**
     * Builds a name-keyed table from the settings catalogue and leaves out medicines whose id is
     * already in a row. Empty text returns all remaining medicines, and other text keeps
     * case-insensitive substring matches. For example, "asp" matches "Aspirin", and a search with
     * no match falls back to the full remaining list. Medicines sharing a name keep only the last
     * one put.
     */
    public Hashtable getFilterAllergyMedicineInfo(String textSearch) {
        medicineInfos2 = new Hashtable();

        if (textSearch.equals("")) {
            ArrayList<MedicineInfo> listOfMedicine = new ArrayList<MedicineInfo>(symptomListener.getSettingInfo().getMedicineInfos().values());
            if (listOfMedicine.size() > 0) {
                for (int i = 0; i < listOfMedicine.size(); i++) {
                    if (!checkAlreadyAddedMedicationReaction(listOfMedicine.get(i).getId())) {
                        medicineInfos2.put(listOfMedicine.get(i).getName(), listOfMedicine.get(i));
                    }
                }
            }
        } else {
            medicineInfos2 = new Hashtable();
            ArrayList<MedicineInfo> listOfMedicine = new ArrayList<MedicineInfo>(symptomListener.getSettingInfo().getMedicineInfos().values());
            if (listOfMedicine.size() > 0) {
                for (int i = 0; i < listOfMedicine.size(); i++) {
                    if (listOfMedicine.get(i).getName().toUpperCase().contains(textSearch.toUpperCase())
                            && !checkAlreadyAddedMedicationReaction(listOfMedicine.get(i).getId())) {
                        medicineInfos2.put(listOfMedicine.get(i).getName(), listOfMedicine.get(i));
                    }
                }
            }
            if ((medicineInfos2 == null) || (medicineInfos2.size() == 0)) {
                medicineInfos2 = new Hashtable();
                if (listOfMedicine.size() > 0) {
                    for (int i = 0; i < listOfMedicine.size(); i++) {
                        if (!checkAlreadyAddedMedicationReaction(listOfMedicine.get(i).getId())) {
                            medicineInfos2.put(listOfMedicine.get(i).getName(), listOfMedicine.get(i));
                        }
                    }
                }
            }
        }

        return medicineInfos2;
    }

    /**
     * Compares ids with each row's medicine and skips null slots. The do-while stops at the first
     * match.
     */
    public boolean checkAlreadyAddedMedicationReaction(String medicineID) {
        boolean isAlreadyAdded = false;
        if (medicineResultList2 != null && medicineResultList2.size() > 0) {
            int i = 0;
            do {
                MedicineInfo medicineInfo = medicineResultList2.get(i);
                if (medicineInfo != null && medicineInfo.getId().equals(medicineID)) {
                    isAlreadyAdded = true;
                }
                i++;
            } while ((i < medicineResultList2.size()) && (!isAlreadyAdded));
        }
        return isAlreadyAdded;
    }

    /**
     * Shows the add button when both slots at the position are filled, and never hides it. The
     * trash and cover layouts follow the medicine slot, and the cover is skipped when null, as it
     * is in the reaction path.
     */
    public void checkToAddNewViewMedicineReaction(int position, RelativeLayout trashLayout, AutoCompleteTextView reactionAutoCompeteTextView, RelativeLayout coverMedicineAllergyLayout) {
        if (medicineResultList2.get(position) != null &&
                medicationReactionResultList.get(position) != null) {
            addMedicineReactionLayout.setVisibility(View.VISIBLE);
        }

        if (medicineResultList2.get(position) == null) {
            trashLayout.setVisibility(View.INVISIBLE);
            if (coverMedicineAllergyLayout != null) {
                coverMedicineAllergyLayout.setVisibility(View.GONE);
            }
        } else {
            trashLayout.setVisibility(View.VISIBLE);
            if (coverMedicineAllergyLayout != null) {
                coverMedicineAllergyLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Returns the listener's full reaction map for empty text or when nothing matches, and
     * otherwise a case-insensitive substring match keyed by name. Unlike medicines, reactions
     * already used in other rows are not excluded, so one reaction can appear on several rows.
     */
    public Hashtable getFilterMedicationReactionInfos(String text) {
        if (text.equals("")) {
            medicineReactionInfos = symptomListener.getAllMedicineReaction();
        } else {
            medicineReactionInfos = new Hashtable();
            ArrayList<MedicineInfo> listOfReaction = new ArrayList<MedicineInfo>(symptomListener.getAllMedicineReaction().values());
            if (listOfReaction.size() > 0) {
                for (int i = 0, size = listOfReaction.size(); i < size; i++) {
                    if (listOfReaction.get(i).getName().toUpperCase().contains(text.toUpperCase())) {
                        medicineReactionInfos.put(listOfReaction.get(i).getName(), listOfReaction.get(i));
                    }
                }
            }
            if (medicineReactionInfos == null || medicineReactionInfos.size() == 0) {
                medicineReactionInfos = symptomListener.getAllMedicineReaction();
            }
        }

        return medicineReactionInfos;
    }
}
