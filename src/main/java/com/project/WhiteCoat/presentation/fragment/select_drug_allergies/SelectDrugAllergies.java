/*
 * Lets the user list drug allergies, each paired with a reaction, toggle the G6PD and pregnancy
 * flags, and confirm a delivery address before a booking is created. The rows are backed by two
 * lists taken from the host through the SymptomListener: index i of medicineResultList2 holds the
 * allergy medicine and index i of medicationReactionResultList holds its reaction, and each index
 * gets one inflated row in medicineReactionListLayout. onViewCreated runs initData, onUISetup and
 * onEventSetup in that order, because UI setup reads the lists and address that initData loads.
 * Pressing consult runs address confirmation, then a network call that prepares the delivery
 * address, then row validation, and only then asks the listener to create the booking.
 */
package com.project.WhiteCoat.presentation.fragment.select_drug_allergies;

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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.WCApp;
import com.project.WhiteCoat.connection.PopupCallback;
import com.project.WhiteCoat.constant.APIConstants;
import com.project.WhiteCoat.eventbus.event.LoadingEvent;
import com.project.WhiteCoat.module.location.LocationManager;
import com.project.WhiteCoat.module.location.model.PlaceModel;
import com.project.WhiteCoat.presentation.activities.BaseActivityNew;
import com.project.WhiteCoat.presentation.activities.BaseFragmentNew;
import com.project.WhiteCoat.presentation.activities.MainActivity;
import com.project.WhiteCoat.presentation.activities.pre_consult.PreConsultContact;
import com.project.WhiteCoat.presentation.adapter.AddressAdapter2;
import com.project.WhiteCoat.presentation.adapter.MedicationReactionListAdapter;
import com.project.WhiteCoat.presentation.adapter.MedicineAutoCompleteListAdapter;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;
import com.project.WhiteCoat.presentation.dialog.DialogOK;
import com.project.WhiteCoat.presentation.dialog.DialogOKCancel;
import com.project.WhiteCoat.presentation.dialog.DialogOKCancel2;
import com.project.WhiteCoat.presentation.fragment.AddressBookFragment;
import com.project.WhiteCoat.presentation.fragment.preconsult_address.PreConsultAddressDialog;
import com.project.WhiteCoat.remote.DraftBookingInfo;
import com.project.WhiteCoat.remote.LocationAddress;
import com.project.WhiteCoat.remote.NetworkService;
import com.project.WhiteCoat.remote.SubscriberImpl;
import com.project.WhiteCoat.remote.model.NetworkResponse;
import com.project.WhiteCoat.remote.response.profile.MedicineInfo;
import com.project.WhiteCoat.remote.response.profile.ProfileInfo;
import com.project.WhiteCoat.utils.MasterDataUtils;
import com.project.WhiteCoat.utils.SharedManager;
import com.project.WhiteCoat.utils.Utility;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Hashtable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Deprecated
public class SelectDrugAllergies extends BaseFragmentNew {
    @BindView(R.id.G6PDOptionLayout)
    LinearLayout G6PDOptionLayout;
    @BindView(R.id.lblG6pd)
    TextView lblG6pd;
    @BindView(R.id.pregnantOptionLayout)
    LinearLayout pregnantOptionLayout;
    @BindView(R.id.lblPregnant)
    TextView lblPregnant;


    /**
     * Host activity cast in onAttach. It supplies the profile, the G6PD and pregnancy flags, the
     * row lists, the reaction and medicine tables, and booking creation.
     */
    PreConsultContact.SymptomListener symptomListener;
    @BindView(R.id.medicineReactionListLayout)
    LinearLayout medicineReactionListLayout;
    @BindView(R.id.addMedicineReactionLayout)
    LinearLayout addMedicineReactionLayout;
    /**
     * Adapter of the most recent reaction dropdown. It is replaced on every focused text change in
     * a reaction field.
     */
    private MedicationReactionListAdapter medicationReactionListAdapter;
    /**
     * Name-keyed lookup used when copying profile allergies, so that a medicine already in the
     * table is reused instead of the profile's own instance.
     */
    private Hashtable medicineInfos1;
    /**
     * Latest result of getFilterAllergyMedicineInfo, keyed by medicine name.
     */
    private Hashtable medicineInfos2;

    /**
     * Allergy medicine per row, obtained from the host in initData. A null entry marks a row whose
     * medicine is not chosen yet.
     */
    private List<MedicineInfo> medicineResultList2;
    /**
     * Reaction per row, aligned by index with medicineResultList2. A null entry means no reaction
     * is chosen for that row.
     */
    private List<MedicineInfo> medicationReactionResultList;
    /**
     * Starts as the host's full reaction table. Each call to getFilterMedicationReactionInfos
     * overwrites it, so after typing it can hold only the matching subset.
     */
    private Hashtable medicineReactionInfos;
    @BindView(R.id.btn_consult)
    Button btnConsult;
    @BindView(R.id.tv_address)
    PrimaryText tvAddress;
    @BindView(R.id.tv_select_address)
    PrimaryText tvSelectAddress;
    @BindView(R.id.imv_edit)
    AppCompatImageView imvEdit;

    /**
     * Delivery address shown on screen. It is read from MasterDataUtils and written back there
     * whenever it is detected, picked or edited.
     */
    private LocationAddress locationAddress;

    String layerId = "booking";

    public static SelectDrugAllergies newInstance() {
        return new SelectDrugAllergies();
    }

    /**
     * The host Context must implement PreConsultContact.SymptomListener; otherwise the cast below
     * throws ClassCastException when the fragment attaches.
     */
    @Override
    public void onAttach(Context context) {
        symptomListener = (PreConsultContact.SymptomListener) context;
        super.onAttach(context);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initData must run first, because onUISetup reads the lists, the reaction table and the
        // address it loads.
        initData();
        onUISetup();
        onEventSetup();


    }


    /**
     * Loads the shared row lists, the reaction table and the cached address. No views are touched,
     * so this works before any UI setup.
     */
    private void initData() {
        medicineReactionInfos = symptomListener.getAllMedicineReaction();
        medicineResultList2 = symptomListener.getAllergyMedicineResultList();
        medicationReactionResultList = symptomListener.getMedicationReactionResultList();
        locationAddress = MasterDataUtils.getInstance().getLocationAddress();
    }

    /**
     * The toolbar title and close icon are set on every resume, so they come back after a pushed
     * fragment such as AddressBookFragment is popped.
     */
    @Override
    public void onResume() {
        super.onResume();
        setToolbarTitle(getString(R.string.drug_allergies));
        setButtonRightDrawable(R.drawable.icon_close_white);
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
     * Styles the G6PD label, decides whether the pregnancy option is shown, seeds rows from the
     * profile when the row container is missing, resolves the address, and wires the click
     * handlers. It ends by clearing the rows and redrawing them from the lists.
     */
    public void onUISetup() {


        ProfileInfo profileInfo = symptomListener.getProfile();
        boolean hasG6PD = symptomListener.getG6PD();
        showPregnantLabel(symptomListener.getPreganant());

        // For a parent profile, the pregnancy option is hidden only when the gender starts with
        // "M", ignoring case. Age is not checked in this branch.
        if (profileInfo.isParent()) {
            if (hasG6PD) {
                lblG6pd.setTextColor(getResources().getColor(R.color.white));
                lblG6pd.setBackgroundResource(R.drawable.rounded_corner_solid_blue);
            } else {
                lblG6pd.setBackgroundResource(R.drawable.bg_shadow_white);
                lblG6pd.setTextColor(getResources().getColor(R.color.grey4_color));
            }

            String gender = profileInfo.getGender();
            if (gender.toUpperCase().startsWith("M")) {
                pregnantOptionLayout.setVisibility(View.GONE);
            } else {
                pregnantOptionLayout.setVisibility(View.VISIBLE);
            }
        } else {
            if (hasG6PD) {
                lblG6pd.setTextColor(getResources().getColor(R.color.white));
                lblG6pd.setBackgroundResource(R.drawable.rounded_corner_solid_blue);
            } else {
                lblG6pd.setBackgroundResource(R.drawable.bg_shadow_white);
                lblG6pd.setTextColor(getResources().getColor(R.color.grey4_color));
            }

            // For other profiles, the option also needs an age of at least 10. Example: a female
            // profile aged 9 hides it, and the same profile aged 10 shows it.
            if (profileInfo.getAge() >= 10 && !profileInfo.getGender().toUpperCase().startsWith("M")) {
                pregnantOptionLayout.setVisibility(View.VISIBLE);
            } else {
                pregnantOptionLayout.setVisibility(View.GONE);
            }

        }


        // Profile data is copied into the lists only when the row container is null. Each allergy
        // appends a medicine plus a null reaction slot, so both lists keep the same length.
        // Reactions then fill those slots by index. Example: two allergies A and B with one
        // reaction R give [A, B] and [R, null].
        if (medicineReactionListLayout == null) {
            if (profileInfo.getAllergies() != null) {
                medicineResultList2.clear();
                medicationReactionResultList.clear();

                int allergiesSize = profileInfo.getAllergies().size();
                for (int i = 0; i < allergiesSize; i++) {
                    MedicineInfo medicineInfo = (MedicineInfo) medicineInfos1.get(profileInfo.getAllergies().get(i).getName());
                    if (medicineInfo == null) {
                        medicineInfo = profileInfo.getAllergies().get(i);
                        medicineInfos1.put(medicineInfo.getName(), medicineInfo);

                        medicineResultList2.add(medicineInfo);
                    } else {
                        medicineResultList2.add(medicineInfo);
                    }
                    medicationReactionResultList.add(null);
                }

            }


            //add medication reaction
            if (profileInfo.getMedicationReactions() != null && profileInfo.getMedicationReactions().size() > 0) {
                int medicationReactionSize = profileInfo.getMedicationReactions().size();

                // set(i, ...) writes into slots the allergy loop created, so this assumes the
                // profile has at least as many allergies as medication reactions.
                for (int i = 0; i < medicationReactionSize; i++) {
                    MedicineInfo medicineInfo = (MedicineInfo) medicineReactionInfos.get(profileInfo.getMedicationReactions().get(i).getName());
                    if (medicineInfo == null) {
                        medicineInfo = profileInfo.getMedicationReactions().get(i);
                        medicineReactionInfos.put(medicineInfo.getName(), medicineInfo);
                        medicationReactionResultList.set(i, medicineInfo);
                    } else {
                        medicationReactionResultList.set(i, medicineInfo);
                    }
                }
            }
        }

        // With no cached address, the current location is requested. A result is wrapped in a
        // LocationAddress, cached in MasterDataUtils, shown, and made editable. A denial hides
        // both the address text and the edit icon.
        if (locationAddress == null) {
            LocationManager.getInstance(requireActivity()).getCurrentLocation(new LocationManager.OnLocationListener() {
                @Override
                public void onPlaceDetail(PlaceModel placeModel) {
                    locationAddress = new LocationAddress(requireContext(), placeModel);
                    MasterDataUtils.getInstance().setLocationAddress(locationAddress);
                    tvAddress.setText(locationAddress.getLocationAddress());
                    tvAddress.setVisibility(View.VISIBLE);
                    onShowEditAddress();
                }

                @Override
                public void onDenied() {
                    tvAddress.setVisibility(View.GONE);
                    imvEdit.setVisibility(View.GONE);
                }
            });
        } else {
            // A cached address without address info gets the edit icon. One that carries address
            // info is shown without it.
            if (locationAddress.getAddressInfo() == null) {
                onShowEditAddress();
            }
            tvAddress.setText(locationAddress.getLocationAddress());
            tvAddress.setVisibility(View.VISIBLE);
        }

        // A new row appends null to both lists, so its index is size - 1. The add button stays
        // hidden until checkToAddNewViewMedicineReaction sees both fields of a row filled.
        addMedicineReactionLayout.setOnClickListener(view -> {
            medicationReactionResultList.add(null);
            medicineResultList2.add(null);

            medicineReactionListLayout.addView(getMedicineReactionLayout(medicineResultList2.size() - 1, null, null));
            addMedicineReactionLayout.setVisibility(View.GONE);

        });

        G6PDOptionLayout.setOnClickListener(e -> {
            // The toggle state lives on the listener, not in this fragment, so it is read, flipped
            // and written back before the label is restyled.
            boolean selected = !symptomListener.getG6PD();
            symptomListener.setG6PD(selected);
            if (selected) {
                lblG6pd.setTextColor(getResources().getColor(R.color.white));
                lblG6pd.setBackgroundResource(R.drawable.rounded_corner_solid_blue);
            } else {
                lblG6pd.setBackgroundResource(R.drawable.bg_shadow_white);
                lblG6pd.setTextColor(getResources().getColor(R.color.grey4_color));
            }
        });


        pregnantOptionLayout.setOnClickListener(e -> {
            // The flag is flipped on the listener first, and the label is then painted from the
            // new value.
            boolean selected = !symptomListener.getPreganant();
            symptomListener.setPregnant(selected);
            showPregnantLabel(selected);
        });

        // Opens the address book in selection mode. The pick callback pops that fragment, stores
        // and shows the chosen address, and turns off the loading indicator through whichever
        // activity type hosts the fragment.
        tvSelectAddress.setOnClickListener(v -> {
            AddressBookFragment addressBookFragment = new AddressBookFragment(AddressAdapter2.SELECT_LOCATION_ADDRESS);
            Bundle bundle = new Bundle();
            bundle.putInt("ARG_SHOW_TYPE", AddressAdapter2.SELECT_LOCATION_ADDRESS);
            addressBookFragment.setArguments(bundle);
            addressBookFragment.setListener(address -> {
                popupFragment();
                locationAddress = address;
                MasterDataUtils.getInstance().setLocationAddress(locationAddress);
                tvAddress.setText(locationAddress.getLocationAddress());
                tvAddress.setVisibility(View.VISIBLE);

                FragmentActivity activity = getActivity();
                if (activity instanceof BaseActivityNew) {
                    ((BaseActivityNew) activity).toggleLoading(false);
                } else if (activity instanceof MainActivity) {
                    EventBus.getDefault().post(new LoadingEvent(false));
                }
            });
            pushFragment(AddressBookFragment.class.getName(), addressBookFragment, AddressBookFragment.class.getName(), 0, true, false);
        });

        // All rows are removed before the redraw, so running onUISetup again does not duplicate
        // rows.
        medicineReactionListLayout.removeAllViews();
        onDrawDrugAllergies();

    }

    /**
     * Shows the edit icon and opens PreConsultAddressDialog with the current address. The dialog's
     * result replaces the address only when one is already set.
     */
    private void onShowEditAddress() {
        imvEdit.setVisibility(View.VISIBLE);
        imvEdit.setOnClickListener(v -> PreConsultAddressDialog.newInstance(locationAddress, locationAddress -> {
            if (this.locationAddress != null) {
                this.locationAddress = locationAddress;
                tvAddress.setText(locationAddress.getLocationAddress());
                MasterDataUtils.getInstance().setLocationAddress(this.locationAddress);
            }
        }).show(getChildFragmentManager(), "123"));
    }

    /**
     * Builds one row per index from the two lists. When either list is empty, both are reset to a
     * single blank row, the add button is hidden, and the method returns early.
     */
    private void onDrawDrugAllergies() {
        if (medicationReactionResultList == null || medicationReactionResultList.size() <= 0 ||
                medicineResultList2 == null || medicineResultList2.size() <= 0) {
            medicationReactionResultList.clear();
            medicineResultList2.clear();
            medicationReactionResultList.add(null);
            medicineResultList2.add(null);
            addMedicineReactionLayout.setVisibility(View.GONE);
            medicineReactionListLayout.addView(getMedicineReactionLayout(medicineResultList2.size() - 1, null, null));
            return;
        }

        // The row count is the longer list's size, and the shorter list is padded with null inside
        // the loop. Example: 3 medicines and 2 reactions give 3 rows, and the reaction list gains
        // null at index 2.
        int listsize = 0;
        boolean isShowAddMore = false;
        if (medicationReactionResultList.size() == medicineResultList2.size()) {
            listsize = medicationReactionResultList.size();
        } else {
            listsize = Math.max(medicationReactionResultList.size(), medicineResultList2.size());
        }


        // isShowAddMore is overwritten on every pass, so only the last row decides it. Example:
        // medicines [A, null] leave the add button hidden.
        for (int i = 0; i < listsize; i++) {
            if (medicineResultList2 != null && medicineResultList2.size() > i && medicineResultList2.get(i) != null) {
                isShowAddMore = true;
            } else {
                isShowAddMore = false;
            }
            if (medicationReactionResultList != null && medicationReactionResultList.size() > i) {
                // Writing back the same value leaves the entry unchanged; only the else branch,
                // which pads with null, alters the list.
                medicationReactionResultList.set(i, medicationReactionResultList.get(i));
            } else {
                medicationReactionResultList.add(i, null);
            }

            if (medicineResultList2 != null && medicineResultList2.size() > i) {
                medicineResultList2.set(i, medicineResultList2.get(i));
            } else {
                medicineResultList2.add(i, null);
            }
            // Position i is captured by the row's listeners. That is why every deletion rebuilds
            // all rows: the indices have to stay aligned with the lists.
            medicineReactionListLayout.addView(getMedicineReactionLayout(i, medicationReactionResultList.get(i), medicineResultList2.get(i)));
        }

        if (isShowAddMore) {
            addMedicineReactionLayout.setVisibility(View.VISIBLE);
        } else {
            addMedicineReactionLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The consult button does not book directly. It starts with address confirmation, which leads
     * to onCreateDeliveryAddress and then onProceedConsult.
     */
    private void onEventSetup() {
        btnConsult.setOnClickListener(v -> {
            onCheckConfirmLocation();
        });

    }

    /**
     * Creates the booking only when every row is consistent. Otherwise it shows a prompt to fill
     * in both the drug allergy and its reaction, and its callback does nothing.
     */
    private void onProceedConsult() {
        if (validateAllergiesAndReactions()) {
            symptomListener.onCreateBooking(1);
        } else {
            new DialogOK(getContext(), getString(R.string.lbl_drug_allergy), getString(R.string.fill_drug_allergy_reaction_prompt), new PopupCallback() {
                @Override
                public void callBackPopup(Object obj, int id, int action, Object data) {

                }
            }, APIConstants.POPUP_DRUG_ALLERGY).show();
        }
    }

    /**
     * Does nothing when no address is set. "Yes" stores the current address as JSON under
     * "user_location_detection" and proceeds. "No" opens the address book, stores the picked
     * address under the same key, and proceeds without changing locationAddress.
     */
    private void onCheckConfirmLocation() {
        if (locationAddress != null) {
            //Confirm delivery address
            DialogOKCancel2.DialogBuilder builder = new DialogOKCancel2.DialogBuilder(requireActivity());
            builder.setTitle(getString(R.string.confirm_your_delivery_address));
            builder.setContent(getString(R.string.is_the_address_you_re_consult_, locationAddress.getFullAddress()));
            builder.setLeftButton(getString(R.string.no));
            builder.setRightButton(getString(R.string.yes));
            builder.setDialogListener(new DialogOKCancel2.OnDialogListener() {
                @Override
                public void onRightClick() {
                    SharedManager.getInstance().putString("user_location_detection", WCApp.GSON.toJson(locationAddress));
                    onCreateDeliveryAddress();
                }

                @Override
                public void onLeftClick() {
                    AddressBookFragment addressBookFragment = new AddressBookFragment(AddressAdapter2.SELECT_LOCATION_ADDRESS);
                    Bundle bundle = new Bundle();
                    bundle.putInt("ARG_SHOW_TYPE", AddressAdapter2.SELECT_LOCATION_ADDRESS);
                    addressBookFragment.setArguments(bundle);
                    addressBookFragment.setListener(address -> {
                        popupFragment();
                        //save selected address to sharedPreferences
                        SharedManager.getInstance().putString("user_location_detection", WCApp.GSON.toJson(address));
                        onCreateDeliveryAddress();
                        FragmentActivity activity = getActivity();
                        if (activity instanceof BaseActivityNew) {
                            ((BaseActivityNew) activity).toggleLoading(false);
                        } else if (activity instanceof MainActivity) {
                            EventBus.getDefault().post(new LoadingEvent(false));
                        }
                    });
                    pushFragment(AddressBookFragment.class.getName(), addressBookFragment, AddressBookFragment.class.getName(), 0, true, false);
                }
            });
            builder.show();
        }
    }

    /**
     * Prepares the delivery address on the server for this profile's child id, service type and
     * draft booking id. Loading is turned on at subscription and off when the call terminates or
     * is unsubscribed.
     */
    private void onCreateDeliveryAddress() {
        ProfileInfo profileInfo = symptomListener.getProfile();
        NetworkService.prepareDeliveryAddressForBooking(requireContext(), profileInfo.getChildId(), symptomListener.getServiceType(), symptomListener.getDraftBookingInfo().getBookingId())
                .doOnSubscribe(() -> {
                    onToggleLoading(true);
                })
                .doOnTerminate(() -> {
                    onToggleLoading(false);
                })
                .doOnUnsubscribe(() -> {
                    onToggleLoading(false);
                })
                .subscribe(new SubscriberImpl<NetworkResponse<DraftBookingInfo>>() {
                    @Override
                    public void onNext(NetworkResponse<DraftBookingInfo> response) {
                        // Only a non-null response with errorCode 0 moves on to validation and
                        // booking. Any other code stops the flow here.
                        if (response != null && response.errorCode == 0) {
                            onProceedConsult();
                        }
                    }
                });
    }

    /**
     * Reads the text of each row's two fields, not the lists. A row passes when both fields are
     * empty or both are filled. Example: medicine "Aspirin" with an empty reaction fails. An empty
     * or missing container passes.
     */
    private boolean validateAllergiesAndReactions() {
        if (medicineReactionListLayout == null || medicineReactionListLayout.getChildCount() <= 0) {
            return true;
        }

        int medicineReactionLayoutSize = medicineReactionListLayout.getChildCount();
        for (int i = 0; i < medicineReactionLayoutSize; i++) {
            ViewGroup viewGroup = (ViewGroup) medicineReactionListLayout.getChildAt(i);
            AutoCompleteTextView allergiesOfMedicineAutoCompleteTextView = viewGroup.findViewById(R.id.medicineReactionAutoCompeteTextView);
            AutoCompleteTextView reactionAutoCompleteTextView = viewGroup.findViewById(R.id.reactionAutoCompeteTextView);

            String allergiesMedicineText = allergiesOfMedicineAutoCompleteTextView.getText().toString();
            String reactionMedicineText = reactionAutoCompleteTextView.getText().toString();

            if (allergiesMedicineText.length() > 0 && reactionMedicineText.length() == 0) {
                return false;
            } else if (allergiesMedicineText.length() == 0 && reactionMedicineText.length() > 0) {
                return false;
            }
        }

        return true;
    }

    /**
     * While the field is not focusable it loses focus, so the hasFocus checks in the text watchers
     * fail. A programmatic setText then neither filters nor reopens the dropdown.
     */
    private void enableAutoCompleteTextView(AutoCompleteTextView autoCompleteTextView, boolean isEnable) {
        autoCompleteTextView.setFocusable(isEnable);
        autoCompleteTextView.setFocusableInTouchMode(isEnable);
        autoCompleteTextView.setEnabled(isEnable);
    }

    /**
     * Inflates one row, binds its two fields to index position of the lists, and wires the trash,
     * focus indicators and filtering dropdowns. The initial text is set last, after the listeners
     * are in place.
     */
    public View getMedicineReactionLayout(int position, MedicineInfo medicationReactionInfo, MedicineInfo medicineInfo) {

        LayoutInflater inflater = (LayoutInflater)
                getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent; the caller adds the row to medicineReactionListLayout.
        View v = inflater.inflate(R.layout.fill_medicine_reaction, null);


        View medicationAllergyIndicator = v.findViewById(R.id.view);
        View medicineReactionIndicator = v.findViewById(R.id.view1);
        RelativeLayout trashLayout = v.findViewById(R.id.trashLayout);

        AutoCompleteTextView reactionAutoCompeteTextView = v.findViewById(R.id.reactionAutoCompeteTextView);
        // Every row uses the same view IDs, so saved view state would be restored into the wrong
        // rows. With saving disabled, the text comes only from the lists.
        reactionAutoCompeteTextView.setSaveEnabled(false);

        AutoCompleteTextView medicineReactionAutoCompeteTextView = v.findViewById(R.id.medicineReactionAutoCompeteTextView);
        medicineReactionAutoCompeteTextView.setSaveEnabled(false);
        // When the medicine dropdown closes, the field reverts to the stored medicine name, or to
        // empty if none is stored, so typed text not picked from the list is dropped. The empty
        // case keeps focus on the field.
        medicineReactionAutoCompeteTextView.setOnDismissListener(() -> {
            if (medicineResultList2 == null) {
                return;
            }
            enableAutoCompleteTextView(medicineReactionAutoCompeteTextView, false);

            if (medicineResultList2.get(position) == null) {
                medicineReactionAutoCompeteTextView.setText("");
                medicineReactionAutoCompeteTextView.requestFocus();
            } else {
                medicineReactionAutoCompeteTextView.setText(medicineResultList2.get(position).getName());
            }

            enableAutoCompleteTextView(medicineReactionAutoCompeteTextView, true);
        });
        // Same revert for the reaction field, except that focus is requested whatever the stored
        // value is.
        reactionAutoCompeteTextView.setOnDismissListener(() -> {
            if (medicationReactionResultList == null) {
                return;
            }
            enableAutoCompleteTextView(reactionAutoCompeteTextView, false);

            if (medicationReactionResultList.get(position) == null) {
                reactionAutoCompeteTextView.setText("");
            } else {
                reactionAutoCompeteTextView.setText(medicationReactionResultList.get(position).getName());
            }
            enableAutoCompleteTextView(reactionAutoCompeteTextView, true);
            reactionAutoCompeteTextView.requestFocus();

        });
        TextView lblTextMedicineReaction = v.findViewById(R.id.lblTextMedicineReaction);
        lblTextMedicineReaction.setText(getString(R.string.drug_allergy));
        RelativeLayout coverMedicineAllergyLayout = v.findViewById(R.id.coverMedicineAllergyLayout);

        // The confirm dialog receives the row position and passes it back as action. Confirming
        // removes that index from both lists, drops null medicine entries, and redraws. Example:
        // [A, null] and [R, null] with row 0 deleted become [] and [null], so onDrawDrugAllergies
        // resets to one blank row.
        trashLayout.setOnClickListener((view) -> {
            new DialogOKCancel(getContext(), getString(R.string.are_you_sure), getString(R.string.delete_drug_allergy_prompt), (obj, id, action, data) -> {
                medicationReactionResultList.remove(action);
                medicineResultList2.remove(action);

                medicineReactionListLayout.removeAllViews();
                if (medicineResultList2 != null && medicineResultList2.size() > 0) {
                    for (int i = medicineResultList2.size() - 1; i >= 0; i--) {
                        if (medicineResultList2.get(i) == null) {
                            medicineResultList2.remove(i);
                        }
                    }
                }
                onDrawDrugAllergies();
            }, APIConstants.POPUP_DELETE_MEDICATION_REACTION, position, v).show();

        });

        reactionAutoCompeteTextView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Focus turns the reaction underline to the primary colour. Losing focus turns it
                // back to grey and restores text from the list.
                if (hasFocus) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        medicineReactionIndicator.setBackgroundColor(getResources().getColor(R.color.primary_color, getContext().getTheme()));
                    } else {
                        medicineReactionIndicator.setBackgroundColor(getResources().getColor(R.color.primary_color));
                    }
                } else {
                    // An index beyond the list clears the text. A null reaction, or one with an
                    // empty name, leaves the typed text as it is. Otherwise the stored name is
                    // shown.
                    if (medicationReactionResultList == null || position > medicationReactionResultList.size() - 1) {
                        reactionAutoCompeteTextView.setText("");
                    } else if (medicationReactionResultList.get(position) == null || TextUtils.isEmpty(medicationReactionResultList.get(position).getName())) {

                    } else {
                        reactionAutoCompeteTextView.setText(medicationReactionResultList.get(position).getName());
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        medicineReactionIndicator.setBackgroundColor(getResources().getColor(R.color.gray2, getContext().getTheme()));
                    } else {
                        medicineReactionIndicator.setBackgroundColor(getResources().getColor(R.color.gray2));
                    }

                }
            }
        });

        medicineReactionAutoCompeteTextView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (hasFocus) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        medicationAllergyIndicator.setBackgroundColor(getResources().getColor(R.color.primary_color, getContext().getTheme()));
                    } else {
                        medicationAllergyIndicator.setBackgroundColor(getResources().getColor(R.color.primary_color));
                    }
                } else {
                    // Unlike the reaction field, a null medicine clears the medicine field when it
                    // loses focus, just as an out-of-range index does.
                    if (medicineResultList2 == null || position > medicineResultList2.size() - 1) {
                        medicineReactionAutoCompeteTextView.setText("");
                    } else if (medicineResultList2.get(position) == null) {
                        medicineReactionAutoCompeteTextView.setText("");
                    } else {
                        medicineReactionAutoCompeteTextView.setText(medicineResultList2.get(position).getName());
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        medicationAllergyIndicator.setBackgroundColor(getResources().getColor(R.color.gray2, getContext().getTheme()));
                    } else {
                        medicationAllergyIndicator.setBackgroundColor(getResources().getColor(R.color.gray2));
                    }

                }
            }
        });


        // The dropdown is as wide as the screen minus 40dp.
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
                // Only user typing counts: the hasFocus check skips programmatic setText calls.
                // The trash shows only when the row already has a medicine.
                if (medicineReactionAutoCompeteTextView.hasFocus()) {
                    if (medicineResultList2.get(position) == null || medicationReactionResultList == null) {
                        trashLayout.setVisibility(View.INVISIBLE);
                    } else {
                        trashLayout.setVisibility(View.VISIBLE);
                    }
                    String key = medicineReactionAutoCompeteTextView.getText().toString();

                    // Medicines already chosen in any row are left out of the suggestions, which
                    // are then sorted by name, ignoring case.
                    medicineInfos2 = getFilterAllergyMedicineInfo(key);

                    if (medicineInfos2 != null && medicineInfos2.size() > 0) {
                        ArrayList<MedicineInfo> sortedMedicines = new ArrayList<MedicineInfo>(medicineInfos2.values());
                        Collections.sort(sortedMedicines, new Comparator<MedicineInfo>() {
                            public int compare(MedicineInfo obj1, MedicineInfo obj2) {
                                // Ascending order by name, ignoring case
                                return obj1.getName().toUpperCase().compareTo(obj2.getName().toUpperCase());

                            }
                        });
                        // In this callback, action is the row index and data is an Object[]
                        // holding the trash layout, a field and the cover layout. If the row has
                        // no reaction yet, it gets a placeholder with empty fields and the
                        // profile's country id, so the row already counts as complete for the add
                        // button.
                        MedicineAutoCompleteListAdapter medicineListAdapter2 = new MedicineAutoCompleteListAdapter(getContext(), sortedMedicines,
                                medicineReactionAutoCompeteTextView.getText().toString(), medicineReactionAutoCompeteTextView, (chosen, id, action, data) -> {
                            medicineResultList2.set(action, (MedicineInfo) chosen);
                            medicineReactionAutoCompeteTextView.setText(((MedicineInfo) chosen).getName());
                            int countryId = MasterDataUtils.getInstance().getProfileInfo().getCountryId();
                            //if choose new allergy, just add a new reaction
                            if (medicationReactionResultList.get(action) == null) {
                                medicationReactionResultList.set(action, new MedicineInfo("", "", 0, countryId));
                            }
                            Object[] object = (Object[]) data;
                            checkToAddNewViewMedicineReaction(action, (RelativeLayout) object[0], (AutoCompleteTextView) object[1], (RelativeLayout) object[2]);
                        }, position, trashLayout, coverMedicineAllergyLayout, APIConstants.POPUP_SELECTED_MEDICINE2, true);
                        // A threshold of 0 lets the dropdown show for any text length, including
                        // empty.
                        medicineReactionAutoCompeteTextView.setThreshold(0);


                        medicineReactionAutoCompeteTextView.setAdapter(medicineListAdapter2);
                        medicineReactionAutoCompeteTextView.showDropDown();
                    }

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
                if (reactionAutoCompeteTextView.hasFocus()) {
                    // Here the trash shows only when the row has both a medicine and a reaction.
                    if (medicineResultList2.get(position) == null || medicationReactionResultList.get(position) == null) {
                        trashLayout.setVisibility(View.INVISIBLE);
                    } else {
                        trashLayout.setVisibility(View.VISIBLE);
                    }
                    String key = reactionAutoCompeteTextView.getText().toString();
                    // The filtered table is also stored in medicineReactionInfos, which replaces
                    // the full table until the next call.
                    medicineReactionInfos = getFilterMedicationReactionInfos(key);

                    if (medicineReactionInfos != null && medicineReactionInfos.size() > 0) {
                        ArrayList<MedicineInfo> sortedReactions = new ArrayList<MedicineInfo>(medicineReactionInfos.values());
                        Collections.sort(sortedReactions, new Comparator<MedicineInfo>() {
                            public int compare(MedicineInfo obj1, MedicineInfo obj2) {
                                // Ascending order by name, ignoring case
                                return obj1.getName().toUpperCase().compareTo(obj2.getName().toUpperCase());

                            }
                        });

                        // A picked reaction is stored at the row index. The add button and trash
                        // are then updated with no cover layout, so the cover's visibility is left
                        // unchanged.
                        medicationReactionListAdapter = new MedicationReactionListAdapter(getContext(), sortedReactions, reactionAutoCompeteTextView.getText().toString(),
                                reactionAutoCompeteTextView, (chosen, id, action, data) -> {
                            medicationReactionResultList.set(action, (MedicineInfo) chosen);
                            Object[] object = (Object[]) data;
                            checkToAddNewViewMedicineReaction(action, (RelativeLayout) object[0], (AutoCompleteTextView) object[2], null);
                        }, position, trashLayout, true, medicineReactionAutoCompeteTextView);
                        reactionAutoCompeteTextView.setThreshold(0);

                        reactionAutoCompeteTextView.setAdapter(medicationReactionListAdapter);
                        reactionAutoCompeteTextView.showDropDown();
                    }

                }
            }
        });


        // A newly inflated row has no focus yet, so these setText calls pass over the watchers'
        // hasFocus checks and open no dropdown.
        if (medicationReactionInfo != null) {
            reactionAutoCompeteTextView.setText(medicationReactionInfo.getName());
        } else {
            reactionAutoCompeteTextView.setText("");
        }

        if (medicineInfo != null) {
            medicineReactionAutoCompeteTextView.setText(medicineInfo.getName());
        } else {
            medicineReactionAutoCompeteTextView.setText("");
        }
        return v;
    }

    /**
     * Matches names against the settings medicine table without regard to case. An empty key
     * returns every medicine not already chosen, and a key with no match falls back to that same
     * full set. Example: "asp" matches "Aspirin", while "zzz" returns all unchosen medicines. The
     * result is keyed by name, so medicines with equal names collapse into one entry.
     */
    public Hashtable getFilterAllergyMedicineInfo(String key) {

        Hashtable settingInfos = new Hashtable();


        if (key.equals("")) {
            ArrayList allMedicines = new ArrayList(symptomListener.getSettingInfo().getMedicineInfos().values());
            if (allMedicines.size() > 0) {
                for (int i = 0; i < allMedicines.size(); i++) {
                    boolean isExistedMedicationReaction = checkAlreadyAddedMedicationReaction(((MedicineInfo) allMedicines.get(i)).getId());
                    if (!isExistedMedicationReaction) {
                        settingInfos.put(((MedicineInfo) allMedicines.get(i)).getName(), allMedicines.get(i));
                    }
                }

            }
        } else {
            ArrayList allMedicines = new ArrayList(symptomListener.getSettingInfo().getMedicineInfos().values());
            if (allMedicines.size() > 0) {
                for (int i = 0; i < allMedicines.size(); i++) {
                    if (((MedicineInfo) allMedicines.get(i)).getName().toUpperCase().contains(key.toUpperCase())) {
                        boolean isExistedMedicationReaction = checkAlreadyAddedMedicationReaction(((MedicineInfo) allMedicines.get(i)).getId());
                        if (!isExistedMedicationReaction) {
                            settingInfos.put(((MedicineInfo) allMedicines.get(i)).getName(), allMedicines.get(i));
                        }
                    }
                }
            }
            if (settingInfos.size() == 0) {
                if (allMedicines.size() > 0) {
                    settingInfos = new Hashtable();
                    for (int i = 0; i < allMedicines.size(); i++) {
                        boolean isExistedMedicationReaction = checkAlreadyAddedMedicationReaction(((MedicineInfo) allMedicines.get(i)).getId());
                        if (!isExistedMedicationReaction) {
                            settingInfos.put(((MedicineInfo) allMedicines.get(i)).getName(), allMedicines.get(i));
                        }
                    }
                }
            }
        }

        // The result is kept in medicineInfos2 as well as returned.
        medicineInfos2 = settingInfos;

        return medicineInfos2;
    }

    /**
     * Scans the chosen medicines by id, skipping null rows, and stops at the first match. A null
     * or empty list returns false.
     */
    public boolean checkAlreadyAddedMedicationReaction(String id) {

        if (medicineResultList2 != null && medicineResultList2.size() > 0) {
            int totalMedicationInfos = medicineResultList2.size();
            boolean isExisted = false;
            int i = 0;
            do {
                MedicineInfo medicineInfo = medicineResultList2.get(i);
                if (medicineInfo != null) {
                    if (medicineInfo.getId().equals(id)) {
                        isExisted = true;
                    }
                }
                i++;
            } while (i < totalMedicationInfos && !isExisted);
            return isExisted;
        } else {
            return false;
        }
    }

    /**
     * Shows the add button when the row has both a medicine and a reaction, but never hides it.
     * The trash and cover layout follow the medicine alone: visible when it is set, hidden
     * otherwise.
     */
    public void checkToAddNewViewMedicineReaction(int position, RelativeLayout trashLayout, AutoCompleteTextView reactionAutoCompeteTextView, RelativeLayout coverMedicineAllergyLayout) {
        if (medicineResultList2.get(position) != null && medicationReactionResultList.get(position) != null) {
            addMedicineReactionLayout.setVisibility(View.VISIBLE);
        }
        if (medicineResultList2.get(position) != null) {
            trashLayout.setVisibility(View.VISIBLE);
            if (coverMedicineAllergyLayout != null) {
                coverMedicineAllergyLayout.setVisibility(View.VISIBLE);
            }
        } else {
            trashLayout.setVisibility(View.INVISIBLE);
            if (coverMedicineAllergyLayout != null) {
                coverMedicineAllergyLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * An empty key returns the host's whole reaction table. Otherwise it keeps names containing
     * the key, ignoring case, and falls back to the whole table when nothing matches. Either way
     * the result also replaces medicineReactionInfos.
     */
    public Hashtable getFilterMedicationReactionInfos(String key) {

        if (key.equals("")) {
            medicineReactionInfos = symptomListener.getAllMedicineReaction();
        } else {
            Hashtable settingInfos = new Hashtable();
            ArrayList allReactions = new ArrayList(symptomListener.getAllMedicineReaction().values());
            if (allReactions.size() > 0) {
                for (int i = 0, size = allReactions.size(); i < size; i++) {
                    if (((MedicineInfo) allReactions.get(i)).getName().toUpperCase().contains(key.toUpperCase())) {
                        settingInfos.put(((MedicineInfo) allReactions.get(i)).getName(), allReactions.get(i));

                    }
                }
            }

            medicineReactionInfos = settingInfos;
            if (medicineReactionInfos.size() == 0) {
                medicineReactionInfos = symptomListener.getAllMedicineReaction();
            }
        }
        return medicineReactionInfos;

    }


    /**
     * Layout inflated by BaseFragmentNew for this screen; the bound views above come from it.
     */
    @Override
    protected int getFragmentLayoutId() {
        return R.layout.symptoms_vp4;
    }

}
