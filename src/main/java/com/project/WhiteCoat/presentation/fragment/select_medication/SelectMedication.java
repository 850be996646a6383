/*
 * Drives the medication step of a pre-consult flow, where the user builds rows and each row picks
 * a medicine from a filtered autocomplete, picks a usage period from a dropdown and takes typed
 * dosage text. Row state lives in three parallel lists of periods, medicines and dosages, taken
 * from the host's SymptomListener, and a row's position is its index in all three. onViewCreated
 * loads those lists and wires the add, skip and next actions, and onResume rebuilds every row
 * through onUISetup, which pads the lists and calls getMedicationLayout for each index. Row
 * listeners write choices into the lists by index, toggle the add link and trash icon through
 * checkToAddNewView, and switch between the Next button and the Skip label through updateButton.
 */
package com.project.WhiteCoat.presentation.fragment.select_medication;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.connection.PopupCallback;
import com.project.WhiteCoat.constant.APIConstants;
import com.project.WhiteCoat.presentation.activities.BaseFragmentNew;
import com.project.WhiteCoat.presentation.activities.pre_consult.PreConsultContact;
import com.project.WhiteCoat.presentation.adapter.MedicationPeriodListAdapter;
import com.project.WhiteCoat.presentation.adapter.MedicineAutoCompleteListAdapter;
import com.project.WhiteCoat.presentation.custom_view.CustomEditView;
import com.project.WhiteCoat.presentation.dialog.DialogOKCancel;
import com.project.WhiteCoat.remote.MedicationUsagePeriodInfo;
import com.project.WhiteCoat.remote.response.profile.MedicineInfo;
import com.project.WhiteCoat.utils.Utility;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Hashtable;
import java.util.List;

public class SelectMedication extends BaseFragmentNew {

  /**
   * Index of the last row shown. onUISetup leaves it at total minus one, and the add link appends
   * the next row at this index plus one.
   */
  private int totalRecordMedication;
  /**
   * Per-row dosage text, index-aligned with the medicine and period result lists. An empty string
   * or null means no dosage was entered.
   */
  private List<String> dosageAmountList;
  private List<MedicationUsagePeriodInfo> medicationUsagePeriodInfoList = null;
  /**
   * Raw table of medicines. initData seeds it from setting info, and getFilterMedicineInfo
   * replaces it with a name-keyed table of the current matches.
   */
  private Hashtable filteredMedicineInfos;
  private List<MedicineInfo> medicineResultList;
  private List<MedicationUsagePeriodInfo> medicationPeriodResultList;
  PreConsultContact.SymptomListener symptomListener;
  private MedicationPeriodListAdapter medicationPeriodListAdapter;

  /**
   * The trash click posts the delete dialog through this handler, so it must be created before any
   * row exists.
   */
  private Handler handler;
  @BindView(R.id.btn_next)
  Button btnNext;
  @BindView(R.id.lblSkip)
  TextView tvSkip;
  @BindView(R.id.medicationListLayout)
  LinearLayout medicationListLayout;
  @BindView(R.id.addMedicineLayout)
  LinearLayout addMedicineLayout;

  public static SelectMedication newInstance() {
    return new SelectMedication();
  }

  @Override
  protected int getFragmentLayoutId() {
    return R.layout.symptoms_vp3;
  }

  @Override
  public void onAttach(Context context) {
    // The host context must implement SymptomListener, or this cast throws ClassCastException.
    // Every data read and every page change goes through it.
    this.symptomListener = (PreConsultContact.SymptomListener) context;
    super.onAttach(context);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    handler = new Handler();
    initData();
    onEventSetup();
  }

  @Override
  public void onResume() {
    super.onResume();
    setToolbarTitle(getString(R.string.medication));
    setButtonRightDrawable(R.drawable.icon_close_white);
    onUISetup();
  }

  private void initData() {
    dosageAmountList = symptomListener.getDosageAmountList();
    medicationPeriodResultList = symptomListener.getMedicationPeriodResultList();
    medicationUsagePeriodInfoList = symptomListener.getSettingInfo().getMedicationUsagePeriodInfos();
    filteredMedicineInfos = symptomListener.getSettingInfo().getMedicineInfos();
    medicineResultList = symptomListener.getMedicineResultList();
    // Records the time the user reached this step, taken each time the view is created.
    symptomListener.setMedicationTimestamp(System.currentTimeMillis());
  }

  private void onUISetup() {
    // Rebuilds from scratch. The counter and the container are reset so repeated onResume calls
    // don't stack duplicate rows.
    totalRecordMedication = 0;
    medicationListLayout.removeAllViews();
    // With no stored rows at all, one null placeholder is seeded in the period and medicine lists
    // and a single blank row is shown. The dosage slot is added later by getMedicationLayout.
    if (medicationPeriodResultList == null || (medicationPeriodResultList != null && medicationPeriodResultList.size() <= 0)) {
      if ((medicineResultList == null || (medicineResultList != null && medicineResultList.size() <= 0))
          && (dosageAmountList == null || (dosageAmountList != null && dosageAmountList.size() <= 0))) {
        medicationPeriodResultList.add(totalRecordMedication, null);
        medicineResultList.add(totalRecordMedication, null);
        medicationListLayout.addView(getMedicationLayout(totalRecordMedication, null, null, null));
        addMedicineLayout.setVisibility(View.GONE);
        return;
      }
    }

    int total;
    // The row count is the longest list. For example, 2 medicines and 1 period give total 2, and
    // the loop then pads the period list with a null at index 1.
    if (medicationPeriodResultList.size() == medicineResultList.size()) {
      total = medicationPeriodResultList.size();
    } else {
      total = Math.max(medicineResultList.size(), medicationPeriodResultList.size());
    }
    // Stays true when total is 0, which happens when periods and medicines are empty but dosages
    // exist. The add link then shows with no rows drawn.
    boolean isDisplayAddMedication = true;
    // Reads index 0 only when the medicine list holds at least one element.
    if (medicineResultList.size() > 0 && medicineResultList.get(0) != null) {
      updateButton(true);
    }
    // Each pass overwrites isDisplayAddMedication, so after the loop it reflects only the last
    // row: medicines [A, null] hide the add link and [A, B] show it. Existing entries are kept,
    // and missing ones become null, so all three lists reach length total before each row is
    // built.
    for (int i = 0; i < total; i++) {
      if (medicineResultList != null && medicineResultList.size() > i && medicineResultList.get(i) != null) {
        isDisplayAddMedication = true;
      } else {
        isDisplayAddMedication = false;
      }
      totalRecordMedication = i;
      if (medicationPeriodResultList != null && medicationPeriodResultList.size() > i) {
        medicationPeriodResultList.set(i, medicationPeriodResultList.get(i));
      } else {
        medicationPeriodResultList.add(i, null);
      }
      if (medicineResultList != null && medicineResultList.size() > i) {
        medicineResultList.set(i, medicineResultList.get(i));
      } else {
        medicineResultList.add(i, null);
      }
      if (dosageAmountList != null && dosageAmountList.size() > i) {
        dosageAmountList.set(i, dosageAmountList.get(i));
      } else {
        dosageAmountList.add(i, null);
      }
      medicationListLayout.addView(getMedicationLayout(totalRecordMedication, medicationPeriodResultList.get(i), medicineResultList.get(i), dosageAmountList.get(i)));
    }
    if (isDisplayAddMedication) {
      addMedicineLayout.setVisibility(View.VISIBLE);
    } else {
      addMedicineLayout.setVisibility(View.GONE);
    }
  }

  private void onEventSetup() {
    addMedicineLayout.setOnClickListener(v -> {
      // Appends the new row right after the current last one, with null period and medicine slots.
      // The row's dosage slot is padded inside getMedicationLayout, and the link hides until this
      // row gets a medicine.
      totalRecordMedication = totalRecordMedication + 1;
      medicationPeriodResultList.add(totalRecordMedication, null);
      medicineResultList.add(totalRecordMedication, null);
      medicationListLayout.addView(getMedicationLayout(totalRecordMedication, null, null, null));
      addMedicineLayout.setVisibility(View.GONE);
    });

    // Skip and Next advance the same way. They differ only in which one updateButton currently
    // shows.
    tvSkip.setOnClickListener(v -> {
      symptomListener.onGoNextPage();
    });
    btnNext.setOnClickListener(view -> symptomListener.onGoNextPage());
  }


  /**
   * Inflates one row for index position and fills it from the given period, medicine and dosage,
   * any of which may be null. Every listener reads and writes the lists at that captured index, so
   * rows must be rebuilt through onUISetup after a deletion shifts indices.
   */
  public View getMedicationLayout(int position, MedicationUsagePeriodInfo medicationUsagePeriodInfo, MedicineInfo medicineInfo, String dosage) {
    LayoutInflater inflater = (LayoutInflater) getContext()
        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    View medicationLayout = inflater.inflate(R.layout.fill_medication, null);
    ImageView imgDropDown = medicationLayout.findViewById(R.id.imgDropDown);
    RelativeLayout trashLayout = medicationLayout.findViewById(R.id.trashLayout);
    AutoCompleteTextView medicineAutoCompeteTextView = medicationLayout.findViewById(R.id.medicineAutoCompeteTextView);
    AutoCompleteTextView takeMedicineTimeAutoComplete = medicationLayout.findViewById(R.id.takeMedicineTimeAutoComplete);
    RelativeLayout medicationPeriodCoverLayout = medicationLayout.findViewById(R.id.medicationPeriodCoverLayout);
    RelativeLayout coverMedicationLayout = medicationLayout.findViewById(R.id.coverMedicationLayout);
    CustomEditView txtDosage = medicationLayout.findViewById(R.id.txtDosage);
    TextView tvRequired = medicationLayout.findViewById(R.id.tv_required);
    // The cover overlay starts hidden and is handed only to the medicine adapter.
    coverMedicationLayout.setVisibility(View.GONE);
    // Pads a fresh trailing row with an empty dosage so the dosage watcher can later set this
    // index.
    if (dosageAmountList == null || (dosageAmountList != null && dosageAmountList.size() <= position)) {
      dosageAmountList.add(position, "");
    }

    if (medicationUsagePeriodInfo != null) {
      takeMedicineTimeAutoComplete.setText(medicationUsagePeriodInfo.getName());
    }
    if (medicineInfo != null) {
      medicineAutoCompeteTextView.setText(medicineInfo.getName());
    }
    if (dosage != null) {
      txtDosage.setText(dosage);
    }
    tvRequired.setText(getString(R.string.lbl_dosage_hint));
    // The dialog is shown from a handler post, after the click dispatch finishes. Its callback
    // treats intValue as the row index to delete.
    trashLayout.setOnClickListener(view -> handler.post(() -> {
      new DialogOKCancel(getContext(), getString(R.string.are_you_sure),
          getString(R.string.delete_medication_prompt), (dialogData, dialogCode, intValue, tag) -> {
        List<MedicationUsagePeriodInfo> newMedicationPeriodResultList = null;
        List<MedicineInfo> newMedicineResultList = null;
        List<String> newDosageList = null;
        // Nulls this row in all three lists first, then compacts each list by dropping this
        // row's entry, so later indices shift down by one after a delete.
        medicationPeriodResultList.set(intValue, null);
        medicineResultList.set(intValue, null);
        dosageAmountList.set(intValue, null);
        medicationListLayout.removeAllViews();

        // Rebuild the lists without the cleared entries
        if (medicationPeriodResultList != null && medicationPeriodResultList.size() > 0) {
          newMedicationPeriodResultList = new ArrayList<>();
          for (int i = 0; i < medicationPeriodResultList.size(); i++) {
            if (i != intValue) {
              newMedicationPeriodResultList.add(medicationPeriodResultList.get(i));
            }
          }
        }
        if (dosageAmountList != null && dosageAmountList.size() > 0) {
          newDosageList = new ArrayList<>();
          for (int i = 0; i < dosageAmountList.size(); i++) {
            // Only the deleted row's slot is dropped, so a row with no dosage keeps its slot and
            // later rows' dosages stay with their medicines.
            if (i != intValue) {
              newDosageList.add(dosageAmountList.get(i));
            }
          }
        }
        if (medicineResultList != null && medicineResultList.size() > 0) {
          newMedicineResultList = new ArrayList<>();
          for (int i = 0; i < medicineResultList.size(); i++) {
            if (i != intValue) {
              newMedicineResultList.add(medicineResultList.get(i));
            }
          }
        }

        // The compacted lists replace the fields and go back to the listener so later steps see
        // the deletion, then onUISetup redraws rows with fresh indices. Example: deleting row 1 of
        // [A, B, C] leaves [A, C], and C's row is rebuilt at index 1.
        dosageAmountList = newDosageList;
        medicationPeriodResultList = newMedicationPeriodResultList;
        medicineResultList = newMedicineResultList;
        symptomListener.setMedicineResultList(medicineResultList);
        symptomListener.setMedicationPeriodResultList(medicationPeriodResultList);
        symptomListener.setDosageAmountList(dosageAmountList);
        onUISetup();

        // Next stays available only if the first row still holds a medicine after the shift.
        if (medicineResultList != null && medicineResultList.size() > 0 && medicineResultList.get(0) != null) {
          updateButton(true);
        } else {
          updateButton(false);
        }

      }, APIConstants.POPUP_DELETE_MEDICATION, position, medicationLayout).show();
    }));
    TextWatcher dosageTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override
      public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override
      public void afterTextChanged(Editable editable) {
        // Every edit is stored, including clearing the field, but the add link and button state
        // are rechecked only while the text is non-empty.
        dosageAmountList.set(position, txtDosage.getText().toString());
        if (!txtDosage.getText().toString().equals("")) {
          checkToAddNewView(position, trashLayout, medicineAutoCompeteTextView);
          // Next needs row 0 to have a period, a medicine and a non-null dosage. All three lists
          // are read at index 0, not at this row's index.
          if (medicationPeriodResultList != null && medicationPeriodResultList.size() > 0
              && medicationPeriodResultList.get(0) != null
              && medicineResultList != null && medicineResultList.size() > 0
              && medicineResultList.get(0) != null
              && dosageAmountList.size() > 0 && dosageAmountList.get(0) != null) {
            updateButton(true);
          } else {
            updateButton(false);
          }
        }
      }
    };
    txtDosage.addTextChangedListener(dosageTextWatcher);

    if (medicineInfo != null) {
      trashLayout.setVisibility(View.VISIBLE);
    } else {
      trashLayout.setVisibility(View.INVISIBLE);
    }

    // The dropdown spans the screen width minus 40dp.
    takeMedicineTimeAutoComplete.setDropDownWidth(getResources().getDisplayMetrics().widthPixels - Utility.dpToPx(40));
    takeMedicineTimeAutoComplete.setDropDownVerticalOffset((int) getResources().getDimension(R.dimen.dp_30));
    // Each tap builds a fresh adapter seeded with the current text and opens the list. With no
    // period options configured, nothing opens and the arrow stays pointing up.
    medicationPeriodCoverLayout.setOnClickListener(v -> {
      imgDropDown.setImageResource(R.drawable.dropdown_arrow_up);
      if (medicationUsagePeriodInfoList != null && medicationUsagePeriodInfoList.size() > 0) {
        medicationPeriodListAdapter = new MedicationPeriodListAdapter(getContext(), medicationUsagePeriodInfoList, takeMedicineTimeAutoComplete.getText().toString(), takeMedicineTimeAutoComplete, (object, popupCode, action, tag) -> {
          // The callback's action is used as the row index and its tag as that row's trash layout.
          // No text view is passed, so checkToAddNewView won't re-enable the medicine field from
          // here.
          medicationPeriodResultList.set(action, (MedicationUsagePeriodInfo) object);
          checkToAddNewView(action, (RelativeLayout) tag, null);
          // Same rule as the dosage watcher. Row 0's padded empty dosage is non-null, so choosing
          // a period can show Next before any dosage is typed.
          if (medicationPeriodResultList != null && medicationPeriodResultList.size() > 0
              && medicationPeriodResultList.get(0) != null
              && medicineResultList != null && medicineResultList.size() > 0
              && medicineResultList.get(0) != null
              && dosageAmountList.size() > 0 && dosageAmountList.get(0) != null) {
            updateButton(true);
          } else {
            updateButton(false);
          }
          imgDropDown.setImageResource(R.drawable.dropdown_arrow_down);
        }, position, trashLayout);

        // A threshold of 0 lets the list show without any typed characters.
        takeMedicineTimeAutoComplete.setThreshold(0);
        takeMedicineTimeAutoComplete.setAdapter(medicationPeriodListAdapter);
        takeMedicineTimeAutoComplete.showDropDown();
      }
    });
    medicineAutoCompeteTextView.setDropDownWidth(getResources().getDisplayMetrics().widthPixels - Utility.dpToPx(40));
    medicineAutoCompeteTextView.setThreshold(0);
    // When the medicine list closes, the text resets to the stored choice or clears, dropping
    // typed text that was never picked. Disabling first makes the view unfocusable, which clears
    // its focus, so the setText below skips the text watcher's hasFocus branch and doesn't reopen
    // the list.
    medicineAutoCompeteTextView.setOnDismissListener(() -> {
      if(medicineResultList == null){
        return;
      }
      enableAutoCompleteTextView(medicineAutoCompeteTextView,false);
      if (medicineResultList.get(position) == null) {
        medicineAutoCompeteTextView.setText("");
        medicineAutoCompeteTextView.requestFocus();
      } else {
        medicineAutoCompeteTextView.setText(medicineResultList.get(position).getName());
      }
      enableAutoCompleteTextView(medicineAutoCompeteTextView,true);
    });
    medicineAutoCompeteTextView.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        // Filtering runs only while the field has focus, so resets made after focus is cleared
        // don't reopen the list.
        if (medicineAutoCompeteTextView.hasFocus()) {

          if (medicineResultList.get(position) == null || (medicineResultList.get(position) != null && medicineResultList.get(position) == null)) {
            trashLayout.setVisibility(View.INVISIBLE);
          } else {
            trashLayout.setVisibility(View.VISIBLE);
          }
          // Medicines already chosen in any row are excluded and matches are sorted by upper-cased
          // name. When nothing remains, no adapter is set.
          filteredMedicineInfos = getFilterMedicineInfo(medicineAutoCompeteTextView.getText().toString());
          ArrayList filteredMedicineArrList = new ArrayList(filteredMedicineInfos.values());
          Collections.sort(filteredMedicineArrList, (lhs, rhs) -> ((MedicineInfo) lhs).getName().toUpperCase().compareTo(((MedicineInfo) rhs).getName().toUpperCase()));

          if (filteredMedicineInfos != null && filteredMedicineInfos.size() > 0) {

            MedicineAutoCompleteListAdapter newAdapter = new MedicineAutoCompleteListAdapter(getContext(), filteredMedicineArrList, medicineAutoCompeteTextView.getText().toString(), medicineAutoCompeteTextView, new PopupCallback() {
              @Override
              public void callBackPopup(Object object, int action, int position, Object tag) {
                // This position parameter shadows the row's own and is the index written. The tag
                // must be an array holding the row's trash layout first, then its medicine text
                // view.
                medicineResultList.set(position, (MedicineInfo) object);
                medicineAutoCompeteTextView.setText(((MedicineInfo) object).getName());
                RelativeLayout deleteLayout = (RelativeLayout) ((Object[]) tag)[0];
                AutoCompleteTextView medicineTextView = (AutoCompleteTextView) ((Object[]) tag)[1];
                checkToAddNewView(position, deleteLayout, medicineTextView);
                // Here Next depends only on row 0's medicine, unlike the dosage and period checks,
                // which also require a period and a dosage.
                if (medicineResultList != null && medicineResultList.size() > 0
                    && medicineResultList.get(0) != null) {
                  updateButton(true);
                } else {
                  updateButton(false);
                }
              }
            }, position, trashLayout, coverMedicationLayout, APIConstants.POPUP_SELECTED_MEDICINE, true);
            medicineAutoCompeteTextView.setThreshold(0);
            medicineAutoCompeteTextView.setAdapter(newAdapter);
            medicineAutoCompeteTextView.showDropDown();
          }
        }
      }
    });
    takeMedicineTimeAutoComplete.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        // If the user clears the period text after a choice was made, the stored name is put back,
        // so a chosen period can't be blanked by editing.
        if (medicationPeriodResultList.get(position) != null) {
          if (s.toString().equals("")) {
            takeMedicineTimeAutoComplete.setText(medicationPeriodResultList.get(position).getName());
          }
        }
      }
    });
    // Both branches show the down arrow. On losing focus, the text snaps back to the stored
    // medicine name or empty, the same reset the dismiss listener performs.
    medicineAutoCompeteTextView.setOnFocusChangeListener((view, hasFocus) -> {
      if (hasFocus) {
        imgDropDown.setImageResource(R.drawable.dropdown_arrow_down);
      } else {
        imgDropDown.setImageResource(R.drawable.dropdown_arrow_down);
        if (medicineResultList == null || medicineResultList.get(position) == null) {
          medicineAutoCompeteTextView.setText("");
        } else {
          medicineAutoCompeteTextView.setText(medicineResultList.get(position).getName());
        }
      }
    });
    medicationPeriodCoverLayout.setOnFocusChangeListener((view, hasFocus) -> {
      if (hasFocus) {
        imgDropDown.setImageResource(R.drawable.dropdown_arrow_down);
      } else {
        imgDropDown.setImageResource(R.drawable.dropdown_arrow_down);
      }
    });

    return medicationLayout;
  }

  /**
   * Shows the add link only when the row has a medicine and is the last row. With rows 0 and 1,
   * totalRecordMedication is 1, so picking in row 0 leaves the link as it was while picking in row
   * 1 shows it. Trash follows whether the row has a medicine, and without one the optional text
   * view is re-enabled.
   */
  public void checkToAddNewView(int action, RelativeLayout trashLayout, AutoCompleteTextView medicineAutoCompleteTextView) {
    if (medicineResultList.get(action) != null && totalRecordMedication <= action) {
      addMedicineLayout.setVisibility(View.VISIBLE);
    }
    if (medicineResultList.get(action) != null) {
      trashLayout.setVisibility(View.VISIBLE);
    } else {
      trashLayout.setVisibility(View.INVISIBLE);
      if (medicineAutoCompleteTextView != null) {
        enableAutoCompleteTextView(medicineAutoCompleteTextView, true);
      }
    }
  }
  /**
   * Focusability and enabled state are toggled together so a disabled field can't keep or regain
   * focus by touch.
   */
  private void enableAutoCompleteTextView(AutoCompleteTextView autoCompleteTextView, boolean isEnable) {
    autoCompleteTextView.setFocusable(isEnable);
    autoCompleteTextView.setFocusableInTouchMode(isEnable);
    autoCompleteTextView.setEnabled(isEnable);
  }
  /**
   * Builds a table keyed by medicine name from the full setting list, skipping ids already
   * selected in any row, so two medicines sharing a name collapse to one entry. An empty key lists
   * every unadded medicine; otherwise matching is a case-insensitive substring test, so key "par"
   * matches "Paracetamol". The result is also stored in filteredMedicineInfos.
   */
  public Hashtable getFilterMedicineInfo(String key) {
    Hashtable allMedicineInfos = symptomListener.getSettingInfo().getMedicineInfos();
    Hashtable medicineInfos = new Hashtable();
    if (key.equals("")) {
      ArrayList allMedicines = new ArrayList(allMedicineInfos.values());
      if (allMedicines.size() > 0) {
        for (int j = 0; j < allMedicines.size(); j++) {
          if (!checkAlreadyAddedMedication(((MedicineInfo) allMedicines.get(j)).getId())) {
            medicineInfos.put(((MedicineInfo) allMedicines.get(j)).getName(), allMedicines.get(j));
          }
        }
      }
      filteredMedicineInfos = medicineInfos;
      return filteredMedicineInfos;
    } else {
      Hashtable filterMedicineInfo = new Hashtable();
      ArrayList allMedicines = new ArrayList(allMedicineInfos.values());
      if (allMedicines.size() > 0) {
        for (int j = 0; j < allMedicines.size(); j++) {
          if (((MedicineInfo) allMedicines.get(j)).getName().toUpperCase().contains(key.toUpperCase()) && !checkAlreadyAddedMedication(((MedicineInfo) allMedicines.get(j)).getId())) {
            filterMedicineInfo.put(((MedicineInfo) allMedicines.get(j)).getName(), allMedicines.get(j));
          }
        }
      }
      filteredMedicineInfos = filterMedicineInfo;
      // No match for the key: fall back to every medicine not yet added
      if (filteredMedicineInfos.size() == 0) {
        Hashtable unaddedMedicineInfos = new Hashtable();
        if (allMedicines.size() > 0) {
          for (int i = 0; i < allMedicines.size(); i++) {
            if (!checkAlreadyAddedMedication(((MedicineInfo) allMedicines.get(i)).getId())) {
              unaddedMedicineInfos.put(((MedicineInfo) allMedicines.get(i)).getName(), allMedicines.get(i));
            }
          }
        }
        filteredMedicineInfos = unaddedMedicineInfos;
        return filteredMedicineInfos;
      } else {
        return filteredMedicineInfos;
      }
    }
  }

  /**
   * Scans the selected medicines by id and stops at the first match, skipping null placeholders. A
   * null or empty list counts as nothing added, and the size check above lets the do-while body
   * run its first pass.
   */
  public boolean checkAlreadyAddedMedication(String id) {
    boolean isAlreadyAdded = false;
    if (medicineResultList != null && medicineResultList.size() > 0) {
      int i = 0;
      do {
        if (medicineResultList.get(i) != null && medicineResultList.get(i).getId().equals(id)) {
          isAlreadyAdded = true;
        }
        i++;
      }
      while (i < medicineResultList.size() && !isAlreadyAdded);
      return isAlreadyAdded;
    } else {
      return false;
    }
  }


  /**
   * Next and Skip are mutually exclusive: showing one hides the other.
   */
  private void updateButton(boolean isShowButton) {
    if (isShowButton) {
      btnNext.setVisibility(View.VISIBLE);
      tvSkip.setVisibility(View.GONE);
    } else {
      btnNext.setVisibility(View.GONE);
      tvSkip.setVisibility(View.VISIBLE);
    }
  }
}
