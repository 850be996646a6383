/*
 * Edits one drug allergy row, a medicine paired with a reaction, at slot index of two parallel
 * lists passed in the fragment arguments, then saves every row of those lists to the server.
 * DataFromPreviousPage loads the lists and lookup tables. initUI then fills both
 * AutoCompleteTextViews, wires their focus, dismiss and text listeners, and sets the save button
 * state. Typing filters the lookup tables into dropdown adapters, and a pick comes back through
 * callBackPopup, which writes it into the slot at index and re-checks the pair. Save posts a
 * runnable that turns both lists into JSON, and callbackJson handles the reply with a dialog whose
 * dismissal returns to DrugAllergiesFragment.
 */
package com.project.WhiteCoat.presentation.fragment.edit_drug_allergies;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AutoCompleteTextView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.connection.ConnectionAsyncTask;
import com.project.WhiteCoat.connection.JsonCallback;
import com.project.WhiteCoat.connection.PopupCallback;
import com.project.WhiteCoat.constant.APIConstants;
import com.project.WhiteCoat.presentation.activities.MainActivity;
import com.project.WhiteCoat.presentation.adapter.MedicationReactionListAdapter;
import com.project.WhiteCoat.presentation.adapter.MedicineAutoCompleteListAdapter;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButtonNew;
import com.project.WhiteCoat.presentation.dialog.DialogOK;
import com.project.WhiteCoat.presentation.fragment.BaseFragment;
import com.project.WhiteCoat.presentation.fragment.DrugAllergiesFragment;
import com.project.WhiteCoat.remote.StatusInfo;
import com.project.WhiteCoat.remote.response.profile.ChildrenProfile;
import com.project.WhiteCoat.remote.response.profile.MedicineInfo;
import com.project.WhiteCoat.remote.response.profile.ProfileInfo;
import com.project.WhiteCoat.utils.MasterDataUtils;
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
 * Serves as the presenter's view for the profile and child profile results, and as the JSON and
 * popup callback for its own request, dialogs and dropdown adapters.
 */
public class EditDrugAllergyFragment extends BaseFragment implements EditProfileAllergiesContact.View {

    /**
     * Kept across onCreateView calls so the layout is inflated and bound once and keeps its state
     * when the fragment's view is rebuilt.
     */
    private View thisView;
    private Context context;
    private JsonCallback jsonCallback;
    private PopupCallback popupCallback;
    private Handler handler;
    @BindView(R.id.btn_save)
    PrimaryButtonNew btn_save;
    /**
     * Parallel lists: slot i of each holds the medicine and the reaction of row i, and a null slot
     * is an empty row. Both are shared with the dropdown adapters through callBackPopup.
     */
    List<MedicineInfo> medicationReactionResultList,medicineResultList2;
    @BindView(R.id.lblTextMedicineReaction)
    TextView lblTextMedicineReaction;

    @BindView(R.id.coverMedicineAllergyLayout)
    RelativeLayout coverMedicineAllergyLayout;
    @BindView(R.id.trashLayout)
    RelativeLayout trashLayout;
    //Medicine
    @BindView(R.id.medicineReactionAutoCompeteTextView)
    AutoCompleteTextView medicineReactionAutoCompeteTextView;
    /**
     * Not read or written by any method here.
     */
    private Hashtable medicineInfos1;
    /**
     * Row being edited. Every list access in this class uses it, so it must be a valid position in
     * both lists.
     */
    private int index;
    private int totalRecordMedication2;
    /**
     * allMedicineInfos2 is the full medicine table that the filters read. medicineInfos2 holds the
     * latest filtered result.
     */
    private Hashtable medicineInfos2, allMedicineInfos2;
    @BindView(R.id.reactionAutoCompeteTextView)
    AutoCompleteTextView reactionAutoCompeteTextView;
    private ConnectionAsyncTask updateDrugAllergyAsyncTask;
    /**
     * allMedicineReactionInfos is the full reaction table. medicineReactionInfos holds the latest
     * filtered result.
     */
    private Hashtable allMedicineReactionInfos, medicineReactionInfos;
    private MedicationReactionListAdapter medicationReactionListAdapter;
    private ArrayList<ProfileInfo> children;
    private EditProfileAllergiesPresenter presenter;
    @BindView(R.id.tv)
    TextView medicineRequiredText;
    @BindView(R.id.tv1)
    TextView reactionRequiredText;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.view1)
    View view1;
    private DialogOK successMsgDialog;
    private  ProfileInfo profileInfo;
    private ProfileInfo curProfileInfo;
    /**
     * -1 selects the account holder's own profile. Any other value is a position in children, used
     * when returning to the list screen.
     */
    private int currentChildPosition = -1;
    private String layerId;
    private TextView lblTitle;
    private TextView lblMessage;
    private TextView lblOK;
    private TextView lblCancel;
    private String title;
    private int processID;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        getActivity().getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);


        // Recreated on every call, unlike the cached view, so its callbacks reach the current
        // fragment instance.
        presenter = new EditProfileAllergiesPresenter(this);
        setFragmentActivity(getActivity());
        handler = new Handler();
        jsonCallback = this;
        popupCallback = this;

        // Inflation, binding, argument reading and listener setup run only the first time. Later
        // calls reuse the view with its listeners and text intact.
        if (thisView == null) {
            thisView = inflater.inflate(R.layout.edit_drug_allergy_layout, null);
            ButterKnife.bind(this, thisView);

            DataFromPreviousPage();

            initUI();

            callingGoogleAnalytic("Edit Drug Allergies");
        } else {
            // A view can have only one parent, so the cached view is detached from the old
            // container before it is returned again.
            if (thisView.getParent() != null) {
                ((ViewGroup) thisView.getParent()).removeView(thisView);
            }
        }
        // The view must hold focus for the key listener below to receive the back key.
        thisView.setFocusableInTouchMode(true);
        thisView.requestFocus();
        thisView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Only ACTION_UP is handled, so one back press triggers onBackPressed once, not
                // once each for down and up.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    onBackPressed();
                    return true;
                }
                return false;
            }
        });
        return thisView;
    }


    /**
     * Reads the lists, tables, layer name, profile and positions from the arguments. Both integer
     * keys must be present when arguments exist, because their values are unboxed to int.
     */
    public void DataFromPreviousPage(){

        if(getArguments()!=null) {
            index = (Integer) getArguments().get("current_drug_allergy");
            medicineResultList2 = (ArrayList) getArguments().get("medicine_result_list");
            medicationReactionResultList = (ArrayList) getArguments().get("reaction_result_list");
            allMedicineInfos2 = (Hashtable) getArguments().get("all_medicine_info");
            allMedicineReactionInfos = (Hashtable) getArguments().get("all_reaction_info");
            medicineReactionInfos = (Hashtable) getArguments().get("reaction_info");
            medicineInfos2 = (Hashtable) getArguments().get("medicine_info");
            layerId = (String) getArguments().get("LAYER_NAME");
            curProfileInfo = (ProfileInfo) getArguments().get("PROFILE");
            currentChildPosition = (Integer) getArguments().get("current_child_profile");
        }

    }

    /**
     * Sets the initial field text, the trash and save button state, and the listeners that keep
     * the fields in step with the two lists.
     */
    public void initUI() {
        medicineReactionAutoCompeteTextView.setOnDismissListener(new AutoCompleteTextView.OnDismissListener(){
            @Override
            public void onDismiss() {
                // When the medicine dropdown closes without a pick for this row, the typed text is
                // cleared. Focus is turned off around setText so the text watcher's hasFocus check
                // fails and no dropdown reopens.
                if ((medicineResultList2!=null)) {
                    if(medicineResultList2.get(index)==null){
                        enableAutoCompleteTextView(medicineReactionAutoCompeteTextView, false);
                        medicineReactionAutoCompeteTextView.setText("");
                        enableAutoCompleteTextView(medicineReactionAutoCompeteTextView, true);
                    }
                }

            }
        });
        reactionAutoCompeteTextView.setOnDismissListener(new AutoCompleteTextView.OnDismissListener(){
            @Override
            public void onDismiss() {
                // When the reaction dropdown closes, the text reverts to the chosen reaction's
                // name, or to empty if there is none, so free text the lists don't hold never
                // stays on screen.
                if ((medicationReactionResultList!=null)) {
                    enableAutoCompleteTextView(reactionAutoCompeteTextView, false);
                    if(medicationReactionResultList.get(index)==null){
                        reactionAutoCompeteTextView.setText("");
                    } else {
                        reactionAutoCompeteTextView.setText(medicationReactionResultList.get(index).getName());
                    }
                    enableAutoCompleteTextView(reactionAutoCompeteTextView, true);
                }

            }
        });


        // An existing row shows its saved names. The medicine field is locked so only the reaction
        // can be changed, unless the trash is used.
        if(medicationReactionResultList!=null) {
            reactionAutoCompeteTextView.setText(medicationReactionResultList.get(index).getName());

        }  else {
            reactionAutoCompeteTextView.setText("");
        }
        if(medicineResultList2!=null){
            medicineReactionAutoCompeteTextView.setText(medicineResultList2.get(index).getName());
            enableAutoCompleteTextView(medicineReactionAutoCompeteTextView,false);
        } else {
            medicineReactionAutoCompeteTextView.setText("");
        }
        // Trash clears both fields and unlocks them for a fresh choice, and disables save. It also
        // nulls the list entries at index, so the earlier selection is no longer sent.
        trashLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                trashLayout.setVisibility(View.INVISIBLE);
                if (medicineResultList2 != null) {
                    medicineResultList2.set(index, null);
                }
                if (medicationReactionResultList != null) {
                    medicationReactionResultList.set(index, null);
                }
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
        // The trash is offered only when an existing row was passed in.
        if(medicineResultList2!=null)
            trashLayout.setVisibility(View.VISIBLE);
        else
            trashLayout.setVisibility(View.INVISIBLE);

        //Focus on AutoCompleteTextView
        reactionAutoCompeteTextView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {

                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                        view1.setBackgroundColor(context.getResources().getColor(R.color.blue, context.getTheme()));
                    } else {
                        view1.setBackgroundColor(context.getResources().getColor(R.color.blue));
                    }
                } else {

                    // On losing focus, the reaction text is restored from the list. If there is no
                    // list or no slot at index, it is cleared, and a null slot leaves the typed
                    // text as is.
                    if(medicationReactionResultList==null || index > medicationReactionResultList.size()-1){
                        reactionAutoCompeteTextView.setText("");
                    }else if(medicationReactionResultList.get(index)!=null){
                        if(!TextUtils.isEmpty(medicationReactionResultList.get(index).getName())){
                            reactionAutoCompeteTextView.setText(medicationReactionResultList.get(index).getName());
                        }
                    }

                    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        view1.setBackgroundColor(context.getResources().getColor(R.color.gray2, context.getTheme()));
                    } else {
                        view1.setBackgroundColor(context.getResources().getColor(R.color.gray2));
                    }
                }
            }
        });
        medicineReactionAutoCompeteTextView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {

                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                        view.setBackgroundColor(context.getResources().getColor(R.color.blue, context.getTheme()));
                    } else {
                        view.setBackgroundColor(context.getResources().getColor(R.color.blue));
                    }
                } else {

                    // On losing focus, the medicine text is reset to the chosen medicine, or
                    // cleared when none is chosen.
                    if(medicineResultList2!=null && medicineResultList2.get(index)!=null){
                        medicineReactionAutoCompeteTextView.setText(medicineResultList2.get(index).getName());
                    } else {
                        medicineReactionAutoCompeteTextView.setText("");
                    }

                    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        view.setBackgroundColor(context.getResources().getColor(R.color.gray2, context.getTheme()));
                    } else {
                        view.setBackgroundColor(context.getResources().getColor(R.color.gray2));
                    }
                }
            }
        });

        //Show Drop down of medicine

        medicineReactionAutoCompeteTextView.setDropDownWidth(context.getResources().getDisplayMetrics().widthPixels-Utility.dpToPx(40));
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
                // Reacts only to typing while focused. The focus toggling around every
                // programmatic setText keeps those changes from opening the dropdown. The trash
                // reflects whether this row already has a medicine.
                if (medicineReactionAutoCompeteTextView.hasFocus()){
                    if(medicineResultList2.get(index)!=null){
                        trashLayout.setVisibility(View.VISIBLE);
                    } else {
                        trashLayout.setVisibility(View.INVISIBLE);
                    }
                    // Hashtable values have no order, so the matches are sorted by upper-cased
                    // name for a stable alphabetical list.
                    medicineInfos2=getFilterAllergyMedicineInfo(medicineReactionAutoCompeteTextView.getText().toString());
                if (medicineInfos2!=null&&medicineInfos2.size()>0) {
                    List list = new ArrayList(medicineInfos2.values());
                    Collections.sort(list, new Comparator<MedicineInfo>(){
                        @Override
                        public int compare(MedicineInfo lhs, MedicineInfo rhs) {
                            return (lhs.getName().toUpperCase()).compareTo(rhs.getName().toUpperCase());
                        }
                    });

                    // The adapter gets the row index, the trash and cover layouts and
                    // POPUP_SELECTED_MEDICINE2, so a pick is reported to callBackPopup under that
                    // id and for this row.
                    MedicineAutoCompleteListAdapter adapter = new MedicineAutoCompleteListAdapter(context, list,
                            medicineReactionAutoCompeteTextView.getText().toString(), medicineReactionAutoCompeteTextView, popupCallback, index,trashLayout,coverMedicineAllergyLayout, APIConstants.POPUP_SELECTED_MEDICINE2,true);
                    medicineReactionAutoCompeteTextView.setThreshold(0);
                    medicineReactionAutoCompeteTextView.setAdapter(adapter);
                    medicineReactionAutoCompeteTextView.showDropDown();
                }

                }
            }
        });
        reactionAutoCompeteTextView.setDropDownWidth(context.getResources().getDisplayMetrics().widthPixels-Utility.dpToPx(40));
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
                if (reactionAutoCompeteTextView.hasFocus()){
                    if(medicationReactionResultList.get(index)!=null){
                        trashLayout.setVisibility(View.VISIBLE);

                    } else {
                        trashLayout.setVisibility(View.INVISIBLE);
                    }


                        // Reaction matches are shown in Hashtable order without sorting. The
                        // adapter also gets the medicine field and reports picks through
                        // popupCallback.
                        medicineReactionInfos = getFilterMedicationReactionInfos(reactionAutoCompeteTextView.getText().toString());

                        if (medicineReactionInfos != null && medicineReactionInfos.size() > 0) {
                            List list = new ArrayList(medicineReactionInfos.values());

                            medicationReactionListAdapter = new MedicationReactionListAdapter(context, list,
                                    reactionAutoCompeteTextView.getText().toString(), reactionAutoCompeteTextView, popupCallback, index,trashLayout,true,medicineReactionAutoCompeteTextView);
                            reactionAutoCompeteTextView.setThreshold(0);
                            reactionAutoCompeteTextView.setAdapter(medicationReactionListAdapter);
                            reactionAutoCompeteTextView.showDropDown();
                        }

                }
            }
        });


        // Enabled when both fields are filled or both are empty. For example, an existing row with
        // a medicine and a reaction opens with save enabled, and a new row opens with it enabled
        // too because both fields are empty.
        if (validateAllergiesAndReactions(false)) {
            btn_save.setPositiveTheme(true);
            btn_save.setEnable(true);
        } else {
            btn_save.setPositiveTheme(false);
            btn_save.setEnable(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the toolbar title and hidden tab bar are restored after
        // returning from another screen.
        setMenuVisibility(true, 13, getString(R.string.edit_drug_allergy), 0);
        setTabVisibility(false);
    }

    @Override
    public void onGetProfileSuccess(ProfileInfo objProfileInfo) {
        // Kept for callBackPopup, which passes it back to the list screen when editing the own
        // profile.
        setProfileInfo(objProfileInfo);
        this.profileInfo = objProfileInfo;
    }

    @Override
    public void onBackToLoginPage() {
        backToLoginPage();
    }

    @Override
    public void onGetListChildProfileSuccess(ChildrenProfile objChildrenProfile) {
        // Copied into a new list that callBackPopup indexes by currentChildPosition.
        children = new ArrayList<ProfileInfo>();
        children.addAll(objChildrenProfile.getChildren());
        setChildrenProfile(children);
    }

    /**
     * Builds the update request from all rows of both lists, not just the edited one. The reply
     * comes back to callbackJson under ID_UPDATE_ALLERGIES.
     */
    Runnable runnableUpdateDrugAllergy = new Runnable() {
        @Override
        public void run() {
            JSONObject jsonRequest = null;
            try {
                jsonRequest = new JSONObject();
                // Both builders return null when no row qualifies. org.json drops a key put with a
                // null value, so the request then has no "allergies" or "medication_reactions"
                // key.
                jsonRequest.put("allergies", getDrugAllergyJsonList());
                jsonRequest.put("medication_reactions",getDrugReactionJsonList());
                // child_id is sent only when a profile was passed in. Without it the request
                // carries just the two arrays.
                if(curProfileInfo!=null){
                    jsonRequest.put("child_id",curProfileInfo.getId());
                }
            } catch (JSONException e) {
            }

            updateDrugAllergyAsyncTask = new ConnectionAsyncTask(getContext(),
                    1, APIConstants.API_UPDATE_ALLERGIES, jsonRequest, jsonCallback,
                    APIConstants.ID_UPDATE_ALLERGIES, true, 2);
        }
    };

    /**
     * Cancels any earlier request and any pending run before posting, so at most one update is
     * queued at a time.
     */
    public void processUpdateDrugAllergy() {
        if (updateDrugAllergyAsyncTask != null) {
            updateDrugAllergyAsyncTask.cancel(true);
        }
        handler.removeCallbacks(runnableUpdateDrugAllergy);
        handler.post(runnableUpdateDrugAllergy);
    }

    /**
     * Emits each non-null medicine with its 1-based slot as a string. For example, [A, null, B]
     * gives [{id:A,index:"1"},{id:B,index:"3"}]. Empty slots keep their gap in the numbering, and
     * null is returned when every slot is null.
     */
    public JSONArray getDrugAllergyJsonList() {
        JSONArray jsDrugAllergyList = null;
        if ((medicineResultList2!=null) && (medicineResultList2.size() > 0)) {
            for (int i = 0; i < medicineResultList2.size(); i++) {
                try {
                    MedicineInfo drugAllergyInfo = medicineResultList2.get(i);
                    if (drugAllergyInfo != null) {
                        if (jsDrugAllergyList == null) {
                            jsDrugAllergyList = new JSONArray();
                        }
                        JSONObject jObject = new JSONObject();
                        jObject.put("id", drugAllergyInfo.getId());
                        jObject.put("index", String.valueOf(i + 1));
                        jsDrugAllergyList.put(jObject);
                    }
                } catch (Exception e) {
                }
            }
        }
        return jsDrugAllergyList;
    }

    public JSONArray getDrugReactionJsonList() {
        JSONArray jsMedicationReactionList = null;
        if ((medicationReactionResultList!=null) && (medicationReactionResultList.size() > 0)) {
            for (int i = 0; i < medicationReactionResultList.size(); i++) {
                try {
                    MedicineInfo medicationReactionInfo = medicationReactionResultList.get(i);
                    // Also skips entries with an empty id, which covers the placeholder reaction
                    // that callBackPopup inserts when a medicine is picked first.
                    if (medicationReactionInfo != null && !medicationReactionInfo.getId().equals("")) {
                        if (jsMedicationReactionList == null) {
                            jsMedicationReactionList = new JSONArray();
                        }
                        JSONObject jObject = new JSONObject();
                        jObject.put("id", medicationReactionInfo.getId());
                        jObject.put("index", String.valueOf(i + 1));
                        jsMedicationReactionList.put(jObject);
                    }
                } catch (Exception e) {
                }
            }
        }
        return jsMedicationReactionList;
    }

    /**
     * Setting focusable to false on the focused field makes it lose focus. Callers use this around
     * setText so the text watchers, which require focus, ignore the change.
     */
    private void enableAutoCompleteTextView(AutoCompleteTextView autoCompleteTextView, boolean value)
    {
        autoCompleteTextView.setFocusable(value);
        autoCompleteTextView.setFocusableInTouchMode(value);
        autoCompleteTextView.setEnabled(value);
    }

    /**
     * An empty filter returns the whole reaction table itself, not a copy. Otherwise matches are
     * keyed by name, so reactions that share a name collapse to one.
     */
    public Hashtable getFilterMedicationReactionInfos(String filter)
    {
        Hashtable info = null;
        if (filter.equals("")) {
            info=allMedicineReactionInfos;
        } else {
            info = new Hashtable();
            List list = new ArrayList(allMedicineReactionInfos.values());
            if (list!=null&&list.size() > 0) {
                int size = list.size();
                for (int i = 0; i<size; i++) {
                    // Case-insensitive substring match: filter "rash" matches "Skin Rash" because
                    // "SKIN RASH" contains "RASH".
                    if (((MedicineInfo) list.get(i)).getName().toUpperCase().contains(filter.toUpperCase()+"")) {
                        info.put(((MedicineInfo) list.get(i)).getName(), list.get(i));
                    }
                }
            }
            // When nothing matches, the whole table is shown rather than an empty dropdown.
            if (info.size()==0) {
                info=allMedicineReactionInfos;
            }
        }
        return info;
    }

    /**
     * Fails only when exactly one of the two fields has text. Both empty or both filled passes,
     * and missing views pass too. With showRedMessage, each empty field's required label turns red
     * even when the result is true.
     */
    private boolean validateAllergiesAndReactions(boolean showRedMessage) {
        boolean result = true;
        if (medicineReactionAutoCompeteTextView != null && reactionAutoCompeteTextView != null) {
            String medicineText=medicineReactionAutoCompeteTextView.getText().toString();
            String reactionText=reactionAutoCompeteTextView.getText().toString();
            //set red
            if (medicineText.length() == 0 && showRedMessage) {
                medicineRequiredText.setTextColor(getContext().getResources().getColor(R.color.text_red_color));
            }
            if (reactionText.length() == 0 && showRedMessage) {
                reactionRequiredText.setTextColor(getContext().getResources().getColor(R.color.text_red_color));
            }
            // Example: medicine "Aspirin" with an empty reaction gives 7 > 0 and 0 == 0, so the
            // result is false.
            if ((medicineText.length() > 0 && reactionText.length() == 0)
                    || (medicineText.length() == 0 && reactionText.length() > 0)) {
                result = false;
            }
        }
        return result;
    }

    /**
     * Like the reaction filter, but it drops medicines already used in any row, including the one
     * at index, and it also stores its result in medicineInfos2.
     */
    public Hashtable getFilterAllergyMedicineInfo(String filter) {
        Hashtable info = new Hashtable();
        if (filter.equals("")) {
            List list = new ArrayList(allMedicineInfos2.values());
            if (list!=null&&list.size() > 0) {
                for (int i = 0; i<list.size(); i++) {
                    // An empty filter lists every medicine not yet used.
                    if(!checkAlreadyAddedMedication(((MedicineInfo) list.get(i)).getId())) {
                        info.put(((MedicineInfo) list.get(i)).getName(), list.get(i));
                    }
                }
            }
            medicineInfos2 = info;
        } else {
            info = new Hashtable();
            List list = new ArrayList(allMedicineInfos2.values());
            if (list!=null&&list.size() > 0) {
                for (int i = 0; i<list.size(); i++) {
                    if ((((MedicineInfo) list.get(i)).getName().toUpperCase()).contains(filter.toUpperCase()+"") ) {
                        if(!checkAlreadyAddedMedication(((MedicineInfo) list.get(i)).getId())) {
                            info.put(((MedicineInfo) list.get(i)).getName(), list.get(i));
                        }
                    }
                }
            }
            medicineInfos2 = info;
            // When nothing matches, it falls back to every unused medicine, so the dropdown is
            // never empty while unused medicines remain.
            if (info.size() == 0) {
                info=new Hashtable();
                if ((list!=null)&&(list.size() > 0)) {
                    for (int i = 0; i<list.size(); i++) {
                        if(!checkAlreadyAddedMedication(((MedicineInfo) list.get(i)).getId())) {
                            info.put(((MedicineInfo) list.get(i)).getName(), list.get(i));
                        }
                    }
                }
                medicineInfos2 = info;
            }
        }
        return medicineInfos2;
    }

    /**
     * Linear scan that stops at the first match. Null slots are skipped, and an empty or missing
     * list gives false.
     */
    public boolean checkAlreadyAddedMedication(String idMedication)
    {
        boolean boolResult=false;
        int i=0;
        if ((medicineResultList2!=null)&&(medicineResultList2.size()>0)) {
            do {
                MedicineInfo medicionInfo=medicineResultList2.get(i);
                if ((medicionInfo!=null)&&(medicionInfo.getId().equals(idMedication))) {
                    boolResult=true;
                }
                i++;
            }
            while ((i< medicineResultList2.size()) && !boolResult);
        }
        return boolResult;
    }

    /**
     * Handles only the update and delete ids. Other ids go to the base class.
     */
    @Override
    public void callbackJson(Object object, int id, int errorCode, View view)
    {
        if ((id == APIConstants.ID_UPDATE_ALLERGIES) || (id == APIConstants.ID_DELETE_ALLERGIES)) {
            if (object != null) {
                if (object instanceof StatusInfo) {
                    StatusInfo statusInfo = (StatusInfo) object;
                    if (statusInfo.getErrorCode() == 0) {
                        // On success, the payload is taken as the refreshed ProfileInfo. Its
                        // access token is stored under CUSTOMER_TOKEN, and the activity gets the
                        // profile.
                        ProfileInfo profileInfo = (ProfileInfo) statusInfo.getObject();
                        ((MainActivity) context).setProfileInfo(profileInfo);
                        SharePreferenceData.putResultData(context, "CUSTOMER_TOKEN", profileInfo.getAccessToken());
                        if (id == APIConstants.ID_UPDATE_ALLERGIES) {
                            boolean boolCheck = true;
                            // A second success dialog is not stacked on one already showing. In
                            // that case the code falls through and disables save instead.
                            if (successMsgDialog != null && successMsgDialog.isShowing()) {
                                boolCheck = false;
                            }
                            if (boolCheck == true) {
                                successMsgDialog = new DialogOK(context, getString(R.string.success),
                                        statusInfo.getMessage(), 0, popupCallback, APIConstants.POPUP_UPDATED_ALLERGY);
                                successMsgDialog.show();
                                // Refreshes the own and children profiles so callBackPopup has
                                // current data when the dialog is dismissed. The early return
                                // leaves the save button as it was.
                                presenter.onGetProfileDetail();
                                presenter.onGetChildrenProfile();
                                return;
                            }
                        }
                        // Reached for a successful delete, or for an update while a success dialog
                        // is already open.
                        btn_save.setPositiveTheme(false);
                        btn_save.setEnable(false);
                    }
                    else {
                        // Show Error Message
                        showMessage(getString(R.string.error), statusInfo.getMessage());
                    }
                }
            }
            else {
                showMessage(getString(R.string.alert), getString(R.string.error_in_parsing_json));
            }
        }else {
            super.callbackJson(object, id, errorCode, view);
        }
    }

    /**
     * A row whose medicine and reaction are both set locks the focused field. Otherwise the field
     * stays editable. The trash and the optional cover show only when the row has a medicine.
     */
    public void checkToAddNewViewMedicineReaction(int index, RelativeLayout rlTrashLayout,AutoCompleteTextView atvFocusAutoCompleteTextView,RelativeLayout coverListView) {
        if(medicineResultList2.get(index)!=null && medicationReactionResultList.get(index)!=null){
            enableAutoCompleteTextView(atvFocusAutoCompleteTextView,false);
        }else {
            enableAutoCompleteTextView(atvFocusAutoCompleteTextView,true);


        }
        if(medicineResultList2.get(index)!=null) {
            rlTrashLayout.setVisibility(View.VISIBLE);
            if(coverListView!=null) coverListView.setVisibility(View.VISIBLE);
        }else{
            rlTrashLayout.setVisibility(View.INVISIBLE);
            if(coverListView!=null) coverListView.setVisibility(View.GONE);
        }
    }
    @Override
    public void callBackPopup(Object object, int popupId, int selectedIndex, Object exObject)
    {
        // Dismissing the result dialog goes back to the list screen for the same profile. A child
        // position above -1 uses children, which is loaded by onGetChildrenProfile, and falls back
        // to the profile passed in when that call has not returned.
        if (popupId == APIConstants.POPUP_UPDATED_ALLERGY) {
            Bundle _bundle = new Bundle();
            _bundle.putString("LAYER_NAME", layerId);
            if (currentChildPosition > -1) {
                _bundle.putSerializable("PROFILE", children != null ? children.get(currentChildPosition) : curProfileInfo);
            }
            else {
                _bundle.putSerializable("PROFILE", profileInfo);
            }
            _bundle.putInt("current_child_profile", currentChildPosition);
            _bundle.putBoolean("mixpanel_update_drug_allergy", true);
            DrugAllergiesFragment drugAllergiesFragment = new DrugAllergiesFragment();
            drugAllergiesFragment.setArguments(_bundle);
            pushFragmentReloadData(layerId, drugAllergiesFragment, layerId + " Drug Allergies");
        }
        else if (popupId == APIConstants.POPUP_SELECTED_MEDICINE_REACTION) {
            // A reaction pick fills the row's reaction slot. Element 0 of the extra array is the
            // trash layout and element 2 the field to lock. No cover is passed, so the cover is
            // left as it is.
            medicationReactionResultList.set(selectedIndex,(MedicineInfo)object);
            Object[] objectArrays= (Object[]) exObject;


            checkToAddNewViewMedicineReaction(selectedIndex, (RelativeLayout)objectArrays[0],(AutoCompleteTextView)objectArrays[2],null);

        }
        else if (popupId == APIConstants.POPUP_SELECTED_MEDICINE2) {
            //Selected item then allows user fill their reaction
            medicineResultList2.set(selectedIndex,(MedicineInfo)object);
            // When a medicine is picked before any reaction, an empty-id reaction fills the slot.
            // This keeps later get(index) calls non-null, and getDrugReactionJsonList skips it
            // because the id is empty.
            if(medicationReactionResultList.get(selectedIndex)==null){
                int countryId = MasterDataUtils.getInstance().getProfileInfo().getCountryId();
                medicationReactionResultList.set(selectedIndex,new MedicineInfo("","",0, countryId));
            }
            Object[] objectArrays= (Object[]) exObject;
            // Here element 1 is the field to lock and element 2 the cover layout.
            checkToAddNewViewMedicineReaction(selectedIndex, (RelativeLayout)objectArrays[0],(AutoCompleteTextView)objectArrays[1],(RelativeLayout)objectArrays[2]);

        } else {
            super.callBackPopup(object, popupId, selectedIndex, exObject);
        }
        // Re-checked after every popup. This fragment becomes the save button's click listener
        // here, only once the fields form a valid pair.
        if (validateAllergiesAndReactions(false)) {
            btn_save.setOnClickListener(this);
            btn_save.setPositiveTheme(true);
            btn_save.setEnable(true);
        } else {
            btn_save.setPositiveTheme(false);
            btn_save.setEnable(false);
        }
    }


    @Override
    public void onClick(View v) {
        // Validates with red labels first. An invalid pair shows a prompt and sends nothing.
        if (btn_save.getId() == v.getId()) {
            boolean checkValidate = validateAllergiesAndReactions(true);
            if (checkValidate == false) {
                new DialogOK(context, getString(R.string.lbl_drug_allergy),
                        getString(R.string.fill_drug_allergy_reaction_prompt), this, APIConstants.POPUP_DRUG_ALLERGY)
                        .show();
                return;
            }else if(btn_save.getPrimaryEnable()){
                processUpdateDrugAllergy();
            }
        } else {
            super.onClick(v);
        }
    }

}
