/*
 * Shows a booking's prescribed medicines, package prescriptions, medical services and package
 * medical services, lets the user select them with a running total, and routes on to delivery,
 * payment confirmation or approval-waiting screens. onCreateView builds the presenter and row
 * widget and inflates the layout once. onInit then reads the arguments, and onUISetup copies the
 * booking's four lists into fields, may preselect every item and sets section visibility.
 * refreshMedicineList rebuilds the rows; the widget's listener writes each selection back into
 * those lists and the booking, then recomputes the total. Next-step paths usually go pharmacy
 * lookup, then cost calculation, then onCalculateCostSuccess, which pushes the next fragment.
 */
package com.project.WhiteCoat.presentation.fragment.dispensed_medicine;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.connection.PopupCallback;
import com.project.WhiteCoat.constant.APIConstants;
import com.project.WhiteCoat.constant.Constants;
import com.project.WhiteCoat.eventbus.event.LoadingEvent;
import com.project.WhiteCoat.helpers.ConsultationCountDownHelper;
import com.project.WhiteCoat.presentation.activities.Navigator;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButtonNew;
import com.project.WhiteCoat.presentation.dialog.DialogOK;
import com.project.WhiteCoat.presentation.dialog.DialogOKCancel2;
import com.project.WhiteCoat.presentation.dialog.DialogProgressBar;
import com.project.WhiteCoat.presentation.fragment.BaseFragment;
import com.project.WhiteCoat.presentation.fragment.confirm_order_payment.ConfirmOrderFragment;
import com.project.WhiteCoat.presentation.fragment.deliveryPayment3th.ApproveWaitingFragment;
import com.project.WhiteCoat.presentation.fragment.delivery_schedule.DeliveryScheduleFragment;
import com.project.WhiteCoat.remote.AddressInfo;
import com.project.WhiteCoat.remote.BookingInfo;
import com.project.WhiteCoat.remote.MedicalService;
import com.project.WhiteCoat.remote.MedicalServiceType;
import com.project.WhiteCoat.remote.PackageMedicalService;
import com.project.WhiteCoat.remote.PackagePrescription;
import com.project.WhiteCoat.remote.PrescriptionInfo;
import com.project.WhiteCoat.remote.StatusInfo;
import com.project.WhiteCoat.remote.request.CalculationCostRequest;
import com.project.WhiteCoat.remote.response.history.HistoryBookingInfo;
import com.project.WhiteCoat.remote.response.profile.ProfileInfo;
import com.project.WhiteCoat.tracking.EventProperty;
import com.project.WhiteCoat.tracking.TrackingService;
import com.project.WhiteCoat.utils.MasterDataUtils;
import com.project.WhiteCoat.utils.ServiceConvertUtils;
import com.project.WhiteCoat.utils.SharedManager;
import com.project.WhiteCoat.utils.Utility;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Serves as the presenter's view contract, and also passes itself as the click listener for its
 * labels and as the PopupCallback for its dialogs, so dialog buttons come back into callBackPopup
 * by tag.
 */
public class DispensedMedicineFragment extends BaseFragment implements DispensedMedicineContact.View {

    /**
     * Taken from getActivity() in every onCreateView and used to build dialogs and read strings.
     */
    private Context context;

    @BindView(R.id.lblDispensedTitle)
    protected TextView lblDispensedTitle;

    @BindView(R.id.medicineViewLayout)
    protected LinearLayout medicineViewLayout;

    @BindView(R.id.packagePrescriptionsLayout)
    protected ViewGroup packagePrescriptionsLayout;

    @BindView(R.id.medicalServicesLayout)
    protected ViewGroup medicalServicesLayout;
    @BindView(R.id.packageMedicalServicesLayout)
    protected ViewGroup packageMedicalServicesLayout;


    @BindView(R.id.lblTotalPrice)
    protected TextView lblTotalPrice;

    /**
     * Clicks on this button are handled only while getPrimaryEnable() is true; for
     * reset-medication bookings checkChosenOneMedicine toggles that state.
     */
    @BindView(R.id.btn_next)
    protected PrimaryButtonNew lblNext;

    @BindView(R.id.lblNoMedicine)
    protected TextView lblNoMedicine;

    /**
     * Visibility is decided in onUISetup by a chain of rules where later ones win: partner-only
     * meds, the chosen flag, then Indonesian users.
     */
    @BindView(R.id.groupPrescriptionTotalPrice)
    protected View groupPrescriptionTotalPrice;

    @BindView(R.id.mainLayout)
    protected RelativeLayout mainLayout;
    @BindView(R.id.lblCountDownTime)
    protected TextView lblCountDownTime;
    /**
     * Its visibility also acts as state: onCalculateCostSuccess allows going back from the payment
     * screen only while it is still visible.
     */
    @BindView(R.id.countDownlayout)
    protected RelativeLayout countDownlayout;
    @BindView(R.id.tv_grand_total_title)
    protected TextView tvGrandTotalTitle;
    @BindView(R.id.lblTextToSelect)
    protected TextView lblTextToSelect;
    @BindView(R.id.borderLayout)
    protected LinearLayout borderLayout;

    /**
     * Holds this fragment, so OK dialogs and direct calls all land in callBackPopup.
     */
    private PopupCallback popupCallback;

    /**
     * Created at most once per fragment instance in onSetupCountDown, and disposed and cleared in
     * onDestroy.
     */
    private ConsultationCountDownHelper countDownHelper;

    /**
     * The four lists below are the fragment's working copies of the booking's lists. Widget
     * callbacks replace entries by index, and updateBookingInfoWithLocalData writes them back
     * before the booking is handed on.
     */
    private List<PrescriptionInfo> prescriptionInfos;
    private List<MedicalService> medicalServices;
    private List<PackagePrescription> packagePrescriptions;
    private List<PackageMedicalService> packageMedicalServices;

    private BookingInfo bookingInfo;

    private DispensedMedicinePresenter mPresenter;
    /**
     * Filled from the BOOKING_ID argument but replaced by the booking's own id when a booking was
     * passed; used to fetch the booking detail when none was passed.
     */
    private String bookingID;
    /**
     * Read by goNextStep and refreshed from the booking by checkChosenOneMedicine; onUISetup uses
     * a local variable of the same name and does not set this field.
     */
    private boolean isChosenOneMedicine = true;
    /**
     * Pharmacy address from onGetPharmacySuccess; once set, later cost calculations reuse it
     * instead of fetching the pharmacy again.
     */
    private AddressInfo whiteCoatAddress;
    private DialogProgressBar dialogProgressBar;
    /**
     * Kept across onCreateView calls so that returning to this fragment reuses the inflated, bound
     * views and their selection state.
     */
    private View thisView;
    /**
     * Zero means no collection method chosen yet; goNextStep sets it to COLLECTION_DELIVERY on the
     * direct delivery path.
     */
    private int collectionType = 0;
    /**
     * Kept so repeated 400 responses do not stack a second not-found dialog while one is showing.
     */
    private DialogOK dialogBookingNotFound;
    private DialogOK currentActiveDialog;
    private DispensedMedicineWidget2 mWidget;
    /**
     * Set by onUISetup when every prescription is a partner item; goNextStep then refuses the
     * direct delivery route.
     */
    private boolean isAllMedsFromPartner;
    private MedicalServiceType medicalServiceType;
    private boolean uiRedColor = false;
    /**
     * Null unless opened with history info; it switches the title bar's left action and is
     * forwarded to ConfirmOrderFragment.
     */
    private HistoryBookingInfo historyInfo = null;

    /**
     * Shortcut for the common case: no red UI flag and no history info.
     */
    public static DispensedMedicineFragment newInstance(String bookingID, BookingInfo bookingInfo){
        return newInstance(bookingID, bookingInfo, false, null);
    }

    /**
     * Booking id, booking and history info go into the arguments, which onInit reads back; the red
     * UI flag is set directly on the new instance.
     */
    public static DispensedMedicineFragment newInstance(String bookingID, BookingInfo bookingInfo, boolean uiRedColor, HistoryBookingInfo historyBookingInfo) {
        DispensedMedicineFragment fragment = new DispensedMedicineFragment();
        Bundle bundle = new Bundle();
        bundle.putString("BOOKING_ID", bookingID);
        bundle.putSerializable("BOOKING_INFO", bookingInfo);
        bundle.putSerializable("BOOKING_HISTORY_INFO", historyBookingInfo);
        fragment.uiRedColor = uiRedColor;
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The presenter and widget are rebuilt on every call, even when the cached view is reused
        // below.
        context = getActivity();
        mPresenter = new DispensedMedicinePresenter(this);
        setFragmentActivity(getActivity());
        onSetupWidget();
        popupCallback = this;

        // First creation inflates, binds the views, reads the arguments and builds the UI. Later
        // calls reuse the cached view, which must first be detached from its old parent because
        // Android rejects adding a view that already has one.
        if (thisView == null) {
            thisView = inflater.inflate(R.layout.dispense_medication, null);
            ButterKnife.bind(this, thisView);
            onInit();
            onUISetup();
            callingGoogleAnalytic("Medication(s) / Service(s)");
        } else {
            if (thisView.getParent() != null)
                ((ViewGroup) thisView.getParent()).removeView(thisView);
            // Pushes the fragment's lists back onto the booking so the booking again reflects the
            // user's current selections.
            if (bookingInfo != null)
                updateBookingInfoWithLocalData();
        }
        setTitleBar();
        return thisView;
    }

    /**
     * Left action is 0 when there is no history info and 1 when there is; called from
     * onCreateView, onUISetup and onResume so the bar is restored after other screens change it.
     */
    public void setTitleBar() {

        int leftAction;
        if(historyInfo==null) leftAction = 0;
        else leftAction = 1;

        setMenuVisibility(true, leftAction, getString(R.string.medication_service), 0);
        setMenuBarBackground(true);
        setHideIntroText();
    }

    /**
     * Copies the working lists and service type onto the booking. It runs before the booking is
     * sent to the delivery screen and when the cached view is reused, so the next screen sees the
     * user's selections.
     */
    private void updateBookingInfoWithLocalData() {
        bookingInfo.setPrescriptionInfos(prescriptionInfos);
        bookingInfo.medicalServices = medicalServices;
        bookingInfo.packagePrescriptions = packagePrescriptions;
        bookingInfo.packageMedicalServices = packageMedicalServices;
        bookingInfo.medicalServiceType = medicalServiceType;
    }

    /**
     * Dismisses and forgets the tracked dialog only when it is currently showing.
     */
    private void dismissCurrentActiveDialog() {
        if (currentActiveDialog != null && currentActiveDialog.isShowing()) {
            currentActiveDialog.dismiss();
            currentActiveDialog = null;
        }
    }

    /**
     * Starts the purchase countdown once, except for Indonesian users, and only when the booking
     * has at least one med or package. Each tick shows the HTML status text and reveals the
     * countdown bar. When time runs out the bar is hidden and every item is unselected, then cost
     * is calculated, fetching the pharmacy first if its address is unknown. That leads to
     * onCalculateCostSuccess and the next screen. Vietnamese users pass an extra argument of 30 to
     * the helper.
     */
    private void onSetupCountDown() {
        if (!MasterDataUtils.getInstance().isIndonesianUser()) {
            if (countDownHelper == null && bookingInfo.getNumberOfMedsAndPackages() != 0) {
                countDownHelper = new ConsultationCountDownHelper();
                if(MasterDataUtils.getInstance().isVietnameseUser()) {
                    countDownHelper.onStartCountDown(requireContext(),bookingInfo, new ConsultationCountDownHelper.OnCountDownListener() {
                        @Override
                        public void onTick(String statusMessage) {
                            lblCountDownTime.setText(Html.fromHtml(statusMessage));
                            countDownlayout.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onCountEnded() {
                            countDownlayout.setVisibility(View.GONE);
                            bookingInfo.unselectAllMedsAndPackages();
                            if (whiteCoatAddress != null) {
                                processCalculationCost();
                            } else {
                                mPresenter.onGetPharmacy();
                            }
                        }
                    },30);
                } else {
                    countDownHelper.onStartCountDown(requireContext(),bookingInfo, new ConsultationCountDownHelper.OnCountDownListener() {
                        @Override
                        public void onTick(String statusMessage) {
                            lblCountDownTime.setText(Html.fromHtml(statusMessage));
                            countDownlayout.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onCountEnded() {
                            countDownlayout.setVisibility(View.GONE);
                            bookingInfo.unselectAllMedsAndPackages();
                            if (whiteCoatAddress != null) {
                                processCalculationCost();
                            } else {
                                mPresenter.onGetPharmacy();
                            }
                        }
                    });
                }
            }
        }
    }


    /**
     * && binds tighter than ||, so this is true for a consulted booking, or for status 5 with
     * isResetMedication set. For example, status 5 without the reset flag gives false.
     */
    private boolean isConsultedOrRebuyMeds() {
        return bookingInfo.getStatusValue() == Constants.BOOKING_STATUS_CONSULTED || bookingInfo.getStatusValue() == 5 && bookingInfo.isResetMedication;
    }

    /**
     * A passed booking's own id overrides BOOKING_ID. Only the no-medicine label gets its listener
     * here; the next button is wired in onUISetup once there are items to show.
     */
    public void onInit() {
        if (getArguments() != null) {
            bookingInfo = (BookingInfo) getArguments().get("BOOKING_INFO");
            historyInfo = (HistoryBookingInfo) getArguments().get("BOOKING_HISTORY_INFO");
            bookingID = (String) getArguments().get("BOOKING_ID");
            if (bookingInfo != null) {
                bookingID = bookingInfo.getBookingId();
            }
        }
        lblNoMedicine.setOnClickListener(this);
    }

    /**
     * Does nothing without a booking; onGetBookingDetailSuccess calls it again once one is loaded.
     * A booking with no meds, packages or CDMP package skips the list and goes straight to
     * pharmacy lookup, cost calculation and the next screen.
     */
    public void onUISetup() {

        setTitleBar();

        if (bookingInfo != null) {
            if (bookingInfo.isResetMedication) {
                // Records in shared preferences that a reset-medication booking was opened.
                SharedManager.getInstance().putBoolean("has_reactive_push_waiting",true);
            }

            if (bookingInfo.getNumberOfMedsAndPackages() == 0 && bookingInfo.getCdmpPackage() == null) {
                mPresenter.onGetPharmacy();
                return;
            }
            mainLayout.setVisibility(View.GONE);

            if (MasterDataUtils.getInstance().isIndonesianUser())
                tvGrandTotalTitle.setText(getString(R.string.grand_total_estimate));

            lblDispensedTitle.setText(context.getString(R.string.review_your_medication_and_or_services));
            lblNext.setOnClickListener(this);
            if (MasterDataUtils.getInstance().isVietnameseUser()) {
                lblNext.setText(context.getString(R.string.Continue));
            }
            mainLayout.setVisibility(View.VISIBLE);
            prescriptionInfos = bookingInfo.getPrescriptionInfos();
            medicalServices = bookingInfo.medicalServices;
            packagePrescriptions = bookingInfo.packagePrescriptions;
            packageMedicalServices = bookingInfo.packageMedicalServices;
            medicalServiceType = bookingInfo.medicalServiceType;

            // Preselects every item unless this is a consulted or rebuy booking that is not being
            // reset and already has payment info and a non-empty pay URL. For example, a consulted
            // booking with a pay URL keeps the user's earlier choices, while one without payment
            // info gets everything ticked.
            boolean isSelectAll = bookingInfo.isResetMedication || !isConsultedOrRebuyMeds() || Utility.getPaymentInfo(bookingInfo) == null || Utility.getPayUrl(bookingInfo).equals("");
            // Local flag, separate from the field. It turns false when any prescription has status
            // 0 or 1 or is a partner item, or any package prescription has status 0 or 1, and it
            // only decides the total group's visibility below.
            boolean isChosenOneMedicine = true;
            if (Utility.isNotEmpty(prescriptionInfos)) {
                int countMedsPartner = 0;
                for (PrescriptionInfo prescriptionInfo : prescriptionInfos) {
                    if (prescriptionInfo.getStatusValue() == 0 || prescriptionInfo.getStatusValue() == 1 || prescriptionInfo.isPartner) {

                        isChosenOneMedicine = false;
                    }
                    if (isSelectAll) {
                        prescriptionInfo.setSelected(true);
                    }

                    if (prescriptionInfo.isPartner) {
                        countMedsPartner++;
                    }
                }

                // All prescriptions are partner items when the count equals the list size, for
                // example 3 of 3. Outside Vietnam the total group is hidden, and the no-medicine
                // label is also hidden when there are no services of either kind.
                if (countMedsPartner == prescriptionInfos.size()) {

                    isAllMedsFromPartner = true;
                    if(!MasterDataUtils.getInstance().isVietnameseUser()) {
                        groupPrescriptionTotalPrice.setVisibility(View.GONE);
                        if(Utility.isEmpty(medicalServices) && Utility.isEmpty(packageMedicalServices)) {
                            lblNoMedicine.setVisibility(View.GONE);
                        }
                    } else {
                        groupPrescriptionTotalPrice.setVisibility(View.VISIBLE);
                        lblNoMedicine.setVisibility(View.VISIBLE);
                    }

                } else {

                    isAllMedsFromPartner = false;
                    groupPrescriptionTotalPrice.setVisibility(View.VISIBLE);
                    lblNoMedicine.setVisibility(View.VISIBLE);
                }
                // The select prompt is hidden whenever any prescriptions exist.
                lblTextToSelect.setVisibility(View.GONE);
            }
            if (Utility.isNotEmpty(packagePrescriptions)) {
                for (PackagePrescription packagePrescription : packagePrescriptions) {
                    if (packagePrescription.statusValue == 0 || packagePrescription.statusValue == 1)
                        isChosenOneMedicine = false;
                    if (isSelectAll) {
                        packagePrescription.isSelected = true;
                    }
                }
            }
            if (medicalServices != null && medicalServices.size() > 0) {
                for (MedicalService medicalService : medicalServices) {
                    if (isSelectAll) {
                        medicalService.isSelected = true;
                    }
                }
            }

            if (packageMedicalServices != null && packageMedicalServices.size() > 0) {
                for (PackageMedicalService packageMedicalService : packageMedicalServices) {
                    if (isSelectAll) {
                        packageMedicalService.isSelected = true;
                    }
                }
            }

            // When no item cleared the flag, the total is shown only if the booking's service type
            // has showInBill set.
            if (isChosenOneMedicine) {
                boolean isExclude = bookingInfo != null && bookingInfo.medicalServiceType != null && bookingInfo.medicalServiceType.showInBill;
                groupPrescriptionTotalPrice.setVisibility(isExclude ? View.VISIBLE : View.GONE);
            }

            // Builds the rows without clearing selections; the visibility overrides that follow
            // must come after this call to take effect.
            refreshMedicineList(false);
            if (bookingInfo.isResetMedication) {
                lblNoMedicine.setVisibility(View.GONE);
            }
            if(MasterDataUtils.getInstance().isIndonesianUser()) {
                groupPrescriptionTotalPrice.setVisibility(View.GONE);
            }
            if (MasterDataUtils.getInstance().isCambodiaUser()) {
                lblNoMedicine.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Rebuilds all four sections from the working lists; the service and package lists are sized
     * directly, so they must be non-null, while prescriptions may be null or empty. isSingleMed is
     * true only when all sections hold exactly one item in total. isRemoveAll unselects every item
     * as it is drawn. The last-row flag goes to the final row of the whole list: with 2
     * prescriptions, 1 package prescription and no services, only the package prescription row
     * gets true.
     */
    public void refreshMedicineList(boolean isRemoveAll) {
        boolean isSingleMed = false;
        int countMedications = medicalServices.size() + packagePrescriptions.size() + packageMedicalServices.size();
        if (Utility.isNotEmpty(prescriptionInfos)) {
            countMedications += prescriptionInfos.size();
        }
        if (countMedications == 1) {
            isSingleMed = true;
        }
        medicineViewLayout.removeAllViews();
        if (Utility.isNotEmpty(prescriptionInfos)) {
            int countPrescripts = prescriptionInfos.size();
            for (int i = 0; i < countPrescripts; i++) {
                final PrescriptionInfo prescriptionInfo = prescriptionInfos.get(i);
                if (isRemoveAll) {
                    prescriptionInfo.setSelected(false);
                }
                if ((packagePrescriptions.size() + medicalServices.size() + packageMedicalServices.size()) == 0 && i == (countPrescripts - 1)) {
                    View medicineView = mWidget.getMedicineGroupView(i, null, prescriptionInfo, isSingleMed, true);
                    medicineViewLayout.addView(medicineView);
                } else {
                    View medicineView = mWidget.getMedicineGroupView(i, null, prescriptionInfo, isSingleMed, false);
                    medicineViewLayout.addView(medicineView);
                }
            }
            // Chosen state and total are refreshed after each non-empty section, so the last
            // section drawn sets the final values.
            checkChosenOneMedicine();
            calculationTotalPrice();
        }
        updatePackagePrescriptions(isRemoveAll, isSingleMed, (medicalServices.size() + packageMedicalServices.size()) == 0);

        updateMedicalServices(isRemoveAll, isSingleMed, packageMedicalServices.size() == 0);
        updatePackageMedicalServices(isRemoveAll, isSingleMed);
    }


    /**
     * Starts from the booking's computed total and adds the addition meds price once if at least
     * one selected prescription is not in the exclusion list; the break stops a second addition.
     * For example, a base of 20, an addition price of 5 and two qualifying meds gives 25, which is
     * shown and returned.
     */
    public double calculationTotalPrice() {
        double total = 0;
        if (bookingInfo != null) {
            total = bookingInfo.onCalculateTotalPrice();
        }

        if (Utility.isNotEmpty(prescriptionInfos)) {
            for (PrescriptionInfo info : prescriptionInfos) {
                if (info.isSelected() && !info.isInExclusionList) {
                    total += bookingInfo.getAdditionMedsPrice();
                    break;
                }
            }
        }
        lblTotalPrice.setText(Utility.getMoneyFormatted(total));
        return total;
    }

    /**
     * The field follows whether any med or package prescription is chosen. For reset-medication
     * bookings it uses the broader isChosenAtLeastOne and also enables or disables the next
     * button; otherwise the button state is left alone.
     */
    public void checkChosenOneMedicine() {
        if (bookingInfo != null) {
            isChosenOneMedicine = bookingInfo.isChosenAtLeastOneMedOrPackagePrescription();
            if(bookingInfo.isResetMedication) {
                isChosenOneMedicine = bookingInfo.isChosenAtLeastOne();
                lblNext.setEnable(isChosenOneMedicine);
            }
        }
    }

    /**
     * With a collection type chosen: a selection goes to the delivery screen for delivery, or
     * prompts for a collection method otherwise. No selection goes to cost calculation when
     * payment is not needed or a card is on file, else to the pharmacy lookup. With no type yet, a
     * selection that is not all partner meds defaults to delivery. Otherwise consulted bookings
     * fetch the pharmacy and others are asked to choose a medication. Every network path checks
     * connectivity first.
     */
    public void goNextStep() {
        if (collectionType != 0) {
            // Check Payment Info
            ProfileInfo profileInfo = new ProfileInfo();
            profileInfo.setSubscription(bookingInfo.getPaymentSubscription());
            profileInfo.setCorporate(bookingInfo.getPaymentCorporateInfo());
            // Payment need is judged from a profile built from the booking's subscription and
            // corporate info, and from whether it is for a child.
            boolean isPaymentNeeded = Utility.isPaymentNeededForConsultation(profileInfo, bookingInfo.getChildProfileInfo() != null);
            if (isChosenOneMedicine) {
                if (collectionType == Constants.COLLECTION_DELIVERY) {
                    updateBookingInfoWithLocalData();
                    goToChooseDeliveryAddress();
                } else {
                    showMessage(getString(R.string.alert),getString(R.string.select_collection_method_prompt));
                }
            } else if (!isChosenOneMedicine && !isPaymentNeeded || !isChosenOneMedicine && isPaymentNeeded && Utility.getCardInfo(bookingInfo) != null) {
                if (Utility.isConnectionAvailable(context)) {
                    if (whiteCoatAddress != null) {
                        processCalculationCost();
                    } else {
                        mPresenter.onGetPharmacy();
                    }
                } else {
                    showMessage(getString(R.string.internet_connection), getString(R.string.no_internet_connection));
                }
            } else if(!isChosenOneMedicine) {
                if (Utility.isConnectionAvailable(context)) {
                    mPresenter.onGetPharmacy();
                } else {
                    showMessage(getString(R.string.internet_connection), getString(R.string.no_internet_connection));
                }
            }
        }
        else {
            if (isChosenOneMedicine && !isAllMedsFromPartner) {
                collectionType = Constants.COLLECTION_DELIVERY;
                updateBookingInfoWithLocalData();
                goToChooseDeliveryAddress();
            }
            else {
                if(bookingInfo.getStatusValue() == Constants.BOOKING_STATUS_CONSULTED) {
                    if (Utility.isConnectionAvailable(context)) {
                        mPresenter.onGetPharmacy();
                    } else {
                        showMessage(getString(R.string.internet_connection), getString(R.string.no_internet_connection));
                    }
                }
                else {
                    showMessage(getString(R.string.choose_medication), getString(R.string.choose_medicine_prompt));
                }
            }
        }

    }

    /**
     * Dispatches dialog results by tag. BUY_MEDICINE1 confirms proceeding and runs goNextStep.
     * BUY_MEDICINE on a consulted booking writes the lists back, clears every selection and
     * fetches the pharmacy, so the order continues without items; other statuses go back. The two
     * time-up tags either pop to the first fragment, or return to booking or unselect everything.
     * Booking-not-found returns to the booking screen.
     */
    @Override
    public void callBackPopup(Object object, int tag, int index, Object select) {
        if(tag==APIConstants.POPUP_24HR_BUY_MEDICINE1) {
            goNextStep();
        }
        else if (tag == APIConstants.POPUP_24HR_BUY_MEDICINE) {
            if(bookingInfo.getStatusValue() == Constants.BOOKING_STATUS_CONSULTED) {
                updateBookingInfoWithLocalData();
                refreshMedicineList(true);
                mPresenter.onGetPharmacy();
            }
            else
                onBackPressed();
        } else if (tag == APIConstants.POPUP_TIME_UP_BUYGING_MEDICINE2) {
            popupAllFragmentsExceptFirst();
        } else if (tag == APIConstants.POPUP_TIME_UP_BUYGING_MEDICINE1) {
            if (bookingInfo != null) {
                if (bookingInfo.isResetMedication) {
                    backToBookingScreen();
                } else {
                    removeAllMed();
                }
            }
        } else if (tag == APIConstants.POPUP_BOOKING_NOT_FOUND) {
            backToBookingScreen();
        }
    }

    /**
     * Unselects through the booking, then recalculates cost, fetching the pharmacy first if its
     * address is unknown.
     */
    private void removeAllMed() {
        bookingInfo.unselectAllMedsAndPackages();
        if (whiteCoatAddress != null) {
            processCalculationCost();
        } else {
            mPresenter.onGetPharmacy();
        }
    }

    /**
     * Fragment transactions are skipped when the fragment is not added, is detached or has saved
     * its state, since committing after state is saved throws. It pops the stack both before and
     * after switching the current layer to LAYER_BOOKING, then shows that layer.
     */
    private void backToBookingScreen() {
        if (isAdded() && !isStateSaved() && !isDetached()) {
            popupAllFragments();
            setCurrentLayer("LAYER_BOOKING");
            popupAllFragments();
            setFragment("LAYER_BOOKING");
        }
    }

    /**
     * The no-medicine label logs the event as not clicked and then asks to proceed without
     * medicine: a confirm dialog for Indonesia, an OK or confirm dialog for consulted or rebuy
     * bookings, or a direct BUY_MEDICINE callback otherwise. The next button logs as clicked and
     * routes by country, reset flag and selection.
     */
    @Override
    public void onClick(View view) {
        if (lblNoMedicine.getId() == view.getId()) {
            logToMixpanel(false);
            if(MasterDataUtils.getInstance().isIndonesianUser()) {

                DialogOKCancel2.DialogBuilder dialogBuilder = new DialogOKCancel2.DialogBuilder(getActivity());
                dialogBuilder.setTitle(getString(R.string.are_you_sure));
                dialogBuilder.setContent(getString(R.string.you_will_have_to_consult_));
                dialogBuilder.setLeftButton(getString(R.string.cancel));
                dialogBuilder.setRightButton(getString(R.string.text_proceed));
                dialogBuilder.setDialogListener(new DialogOKCancel2.OnDialogListener(){
                    @Override
                    public void onRightClick() {
                        // Unselects prescriptions before the refresh; refreshMedicineList(true)
                        // then clears all other sections too, so delivery payment opens in mode 2
                        // with nothing selected.
                        for(int i = bookingInfo.getPrescriptionInfos().size()-1; i >= 0 ; i--){
                            bookingInfo.getPrescriptionInfos().get(i).setSelected(false);
                        }
                        refreshMedicineList(true);
                        Navigator.showDeliveryPayment(getActivity(), bookingInfo, bookingInfo.getBookingId(), 2);
                    }
                });
                dialogBuilder.show();
            }
            else {
                if (isConsultedOrRebuyMeds()) {
                    if (!MasterDataUtils.getInstance().isVietnameseUser()) {
                        DialogOK dialog = new DialogOK(context, getString(R.string.buy_medicine_title), getString(R.string.msg_24hr_buy_medicine), popupCallback, APIConstants.POPUP_24HR_BUY_MEDICINE, false, getString(R.string.ok));
                        dialog.show();
                    } else {
                        DialogOKCancel2.DialogBuilder dialogBuilder = new DialogOKCancel2.DialogBuilder(getActivity());
                        dialogBuilder.setTitle(getString(R.string.proceed_without_med_vn_prompt_title));
                        dialogBuilder.setContent(getString(R.string.proceed_without_med_vn_prompt_content));
                        dialogBuilder.setLeftButton(getString(R.string.cancel));
                        dialogBuilder.setRightButton(getString(R.string.yes_proceed));
                        dialogBuilder.setDialogListener(new DialogOKCancel2.OnDialogListener() {
                            @Override
                            public void onRightClick() {
                                if (bookingInfo.getStatusValue() == Constants.BOOKING_STATUS_CONSULTED) {
                                    updateBookingInfoWithLocalData();
                                    refreshMedicineList(true);
                                    mPresenter.onGetPharmacy();
                                } else
                                    onBackPressed();
                            }
                        });
                        dialogBuilder.show();
                    }
                } else {
                    // Reuses the OK-dialog handler without showing a dialog; since this branch is
                    // not a consulted booking, that handler goes back.
                    popupCallback.callBackPopup("", APIConstants.POPUP_24HR_BUY_MEDICINE, 0, null);
                }
            }

        } else if (lblNext.getId() == view.getId() && lblNext.getPrimaryEnable()) {
            logToMixpanel(true);

            // An Indonesian user with no prescription selected goes straight to delivery payment
            // in mode 2.
            if(MasterDataUtils.getInstance().isIndonesianUser() && bookingInfo.prescriptionSelected()==0) {
                Navigator.showDeliveryPayment(getActivity(), bookingInfo, bookingInfo.getBookingId(), 2);
            } else {
                // A non-reset consulted booking with nothing to buy must confirm first. For
                // Indonesian and other non-Vietnamese users the confirm returns through the
                // BUY_MEDICINE1 tag, which runs goNextStep; Vietnamese users call goNextStep
                // directly.
                if (!bookingInfo.isResetMedication && bookingInfo.hasNoBuyMedOrPackage() && bookingInfo.getStatusValue() == Constants.BOOKING_STATUS_CONSULTED) {
                    if (MasterDataUtils.getInstance().isIndonesianUser()) {

                        DialogOKCancel2.DialogBuilder dialogBuilder = new DialogOKCancel2.DialogBuilder(getActivity());
                        dialogBuilder.setTitle(getString(R.string.are_you_sure));
                        dialogBuilder.setContent(getString(R.string.you_will_have_to_consult_));
                        dialogBuilder.setLeftButton(getString(R.string.cancel));
                        dialogBuilder.setRightButton(getString(R.string.text_proceed));
                        dialogBuilder.setDialogListener(new DialogOKCancel2.OnDialogListener() {
                            @Override
                            public void onRightClick() {
                                popupCallback.callBackPopup("OK", APIConstants.POPUP_24HR_BUY_MEDICINE1, 0, null);
                            }
                        });
                        dialogBuilder.show();
                    }

                    else if (!MasterDataUtils.getInstance().isVietnameseUser()) {
                        DialogOK dialog = new DialogOK(context, getString(R.string.buy_medicine_title), getString(R.string.msg_24hr_buy_medicine), popupCallback, APIConstants.POPUP_24HR_BUY_MEDICINE1, false, getString(R.string.ok));
                        dialog.show();
                    } else {
                        DialogOKCancel2.DialogBuilder dialogBuilder = new DialogOKCancel2.DialogBuilder(getActivity());
                        dialogBuilder.setTitle(getString(R.string.proceed_without_med_vn_prompt_title));
                        dialogBuilder.setContent(getString(R.string.proceed_without_med_vn_prompt_content));
                        dialogBuilder.setLeftButton(getString(R.string.cancel));
                        dialogBuilder.setRightButton(getString(R.string.yes_proceed));
                        dialogBuilder.setDialogListener(new DialogOKCancel2.OnDialogListener() {
                            @Override
                            public void onRightClick() {
                                goNextStep();
                            }
                        });
                        dialogBuilder.show();
                    }
                } else {
                    // A reset booking with no med or package prescription chosen skips goNextStep
                    // and calculates cost straight away.
                    if (bookingInfo.isResetMedication) {
                        if (bookingInfo.isChosenAtLeastOneMedOrPackagePrescription())
                            goNextStep();
                        else {
                            if (whiteCoatAddress != null) {
                                processCalculationCost();
                            } else {
                                mPresenter.onGetPharmacy();
                            }
                        }
                    } else {
                        goNextStep();
                    }
                }
            }
        }
    }

    /**
     * Needs whiteCoatAddress to be set; every caller checks it or runs right after
     * onGetPharmacySuccess. The request carries the booking id, the selected items and the
     * pharmacy address id.
     */
    public void processCalculationCost() {
        mPresenter.onCalculateCost(new CalculationCostRequest(bookingInfo.getBookingId(), bookingInfo.getSelectedMedsAndPackagesAsItems(), whiteCoatAddress.getAddressID()));
    }

    /**
     * Opens the delivery schedule screen with the current collection type and the booking, which
     * already carries the user's selections.
     */
    public void goToChooseDeliveryAddress() {
        if (bookingInfo != null) {
            bookingInfo.isChosenAtLeastOne();
        }
        DeliveryScheduleFragment fragment = DeliveryScheduleFragment.newInstance(collectionType, bookingInfo, true);
        pushFragment(fragment, "Delivery Address", 0, true, false);
    }

    /**
     * Disposing the countdown stops ticks and end callbacks from touching views after the fragment
     * is gone.
     */
    @Override
    public void onDestroy() {
        dismissCurrentActiveDialog();

        if (countDownHelper != null) {
            countDownHelper.onDispose();
            countDownHelper = null;
        }

        super.onDestroy();
    }

    /**
     * Without a booking, fetches it by id and lets onGetBookingDetailSuccess build the UI. With
     * one, the countdown is started if not yet running, and delivery type and address are cleared
     * so each return here starts those choices afresh.
     */
    @Override
    public void onResume() {
        super.onResume();

        setTabVisibility(false);

        if (bookingInfo == null) {
            mPresenter.onGetBookingDetail(bookingID);

        } else {
            onSetupCountDown();
            bookingInfo.setDeliveryType("");
            bookingInfo.setAddressInfo(null);
        }

        setTitleBar();


    }

    /**
     * Creates a new progress dialog on each call; hideDialog dismisses only the most recent one.
     */
    public void showDialog() {
        dialogProgressBar = new DialogProgressBar(context, false);
        dialogProgressBar.show();
    }

    /**
     * Clearing the reference makes repeated calls harmless.
     */
    public void hideDialog() {
        if (dialogProgressBar != null) {
            dialogProgressBar.dismiss();
            dialogProgressBar = null;
        }
    }

    /**
     * Rebuilds package prescription rows, clearing selections when asked. The last-row flag is
     * true only when the caller says no service sections follow. The section is hidden when the
     * list is empty.
     */
    private void updatePackagePrescriptions(boolean isRemoveAll, boolean isOneMed, boolean isLast) {
        packagePrescriptionsLayout.removeAllViews();
        if (Utility.isNotEmpty(packagePrescriptions)) {
            packagePrescriptionsLayout.setVisibility(View.VISIBLE);
            for (int i = 0; i < packagePrescriptions.size(); i++) {
                PackagePrescription packagePrescription = packagePrescriptions.get(i);
                if (isRemoveAll) {
                    packagePrescription.isSelected = false;
                }
                View medicineView;
                if (isLast && i == packagePrescriptions.size() - 1) {
                    medicineView = mWidget.getPackagePrescriptionView(i, packagePrescription, packagePrescriptionsLayout, isOneMed, true);
                    packagePrescriptionsLayout.addView(medicineView);
                } else {
                    medicineView = mWidget.getPackagePrescriptionView(i, packagePrescription, packagePrescriptionsLayout, isOneMed, false);
                    packagePrescriptionsLayout.addView(medicineView);
                }
            }
            checkChosenOneMedicine();
            calculationTotalPrice();
        } else {
            packagePrescriptionsLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds medical service rows. Each row gets the showInBill flag of the booking's service
     * type, and the last-row flag only when no package medical services follow.
     */
    private void updateMedicalServices(boolean isRemoveAll, boolean isOneMed, boolean isLast) {
        medicalServicesLayout.removeAllViews();
        if (Utility.isNotEmpty(medicalServices)) {
            boolean isExclude = bookingInfo != null && bookingInfo.medicalServiceType != null && bookingInfo.medicalServiceType.showInBill;
            medicalServicesLayout.setVisibility(View.VISIBLE);
            for (int i = 0; i < medicalServices.size(); i++) {
                MedicalService medicalService = medicalServices.get(i);
                if (isRemoveAll) {
                    medicalService.isSelected = false;
                }
                View medicineView;
                if (isLast && i == medicalServices.size() - 1) {
                    medicineView = mWidget.getMedicalServiceView(i, medicalService, medicalServicesLayout, isExclude, isOneMed, true);
                    medicalServicesLayout.addView(medicineView);
                } else {
                    medicineView = mWidget.getMedicalServiceView(i, medicalService, medicalServicesLayout, isExclude, isOneMed, false);
                    medicalServicesLayout.addView(medicineView);
                }
            }
            checkChosenOneMedicine();
            calculationTotalPrice();
        } else {
            medicalServicesLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Final section, so its last row always gets the last-row flag without asking the caller.
     */
    private void updatePackageMedicalServices(boolean isRemoveAll, boolean isOneMed) {
        packageMedicalServicesLayout.removeAllViews();
        if (Utility.isNotEmpty(packageMedicalServices)) {
            boolean isExclude = bookingInfo != null && bookingInfo.medicalServiceType != null && bookingInfo.medicalServiceType.showInBill;
            packageMedicalServicesLayout.setVisibility(View.VISIBLE);
            for (int i = 0; i < packageMedicalServices.size(); i++) {
                PackageMedicalService packageMedicalService = packageMedicalServices.get(i);

                if (isRemoveAll) {
                    packageMedicalService.isSelected = false;
                }

                View medicineView;
                if (i == packageMedicalServices.size() - 1) {
                    medicineView = mWidget.getPackageMedicalServiceView(i, packageMedicalService, packageMedicalServicesLayout, isExclude, isOneMed, true);
                    packageMedicalServicesLayout.addView(medicineView);
                } else {
                    medicineView = mWidget.getPackageMedicalServiceView(i, packageMedicalService, packageMedicalServicesLayout, isExclude, isOneMed, false);
                    packageMedicalServicesLayout.addView(medicineView);
                }
            }
            checkChosenOneMedicine();
            calculationTotalPrice();
        } else {
            packageMedicalServicesLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Shows or hides loading by posting a LoadingEvent on the default EventBus rather than using
     * this fragment's progress dialog.
     */
    @Override
    public void onToggleLoading(boolean isShowLoading) {
        EventBus.getDefault().post(new LoadingEvent(isShowLoading));
    }

    /**
     * On success the countdown starts before onUISetup, and reset-medication bookings stop once
     * the UI is built. Indonesian and Brunei bookings that are not approved go to the waiting
     * screen; approved ones with a pay URL or no items jump to delivery payment in mode 1.
     * Elsewhere a booking with items, an unexpired consult and a pay URL opens order confirmation
     * with going back disallowed, while a booking with no items opens payment details flagged as
     * having none. A 400 shows one not-found dialog; other codes show the message.
     */
    @Override
    public void onGetBookingDetailSuccess(StatusInfo statusInfo) {
        if (statusInfo.getErrorCode() == 0) {
            bookingInfo = (BookingInfo) statusInfo.getObject();
            onSetupCountDown();
            onUISetup();
            if (bookingInfo.isResetMedication) {
                return;
            }
            if (MasterDataUtils.getInstance().isIndonesianUser() || MasterDataUtils.getInstance().isBruneiUser()) {
                if (!bookingInfo.isApproved()) {
                    popupAllFragments();
                    pushFragment(ApproveWaitingFragment.newInstance(bookingInfo), "Medication(s) / Service(s)", 0, true, false);
                } else {
                    if ((isConsultedOrRebuyMeds() && Utility.getPaymentInfo(bookingInfo) != null && !Utility.getPayUrl(bookingInfo).equals(""))
                            || (bookingInfo.getNumberOfMedsAndPackages() == 0)) {
                        popupAllFragments();
                        Navigator.showDeliveryPayment(getActivity(), bookingInfo, "", 1);
                        return;
                    }
                }
            }

            else {
                if (bookingInfo.getNumberOfMedsAndPackages() > 0) {
                    if (Utility.getTimeExpired(bookingInfo.getConsultEndDate()) > 0) {
                        Bundle data = new Bundle();
                        if (isConsultedOrRebuyMeds() && Utility.getPaymentInfo(bookingInfo) != null && !Utility.getPayUrl(bookingInfo).equals("")) {
                            popupAllFragments();
                            ConfirmOrderFragment fragment = new ConfirmOrderFragment();
                            data.putSerializable("ALLOW_GO_BACK", false);
                            data.putInt("COLLECT_TYPE", collectionType);
                            data.putSerializable("CARD", Utility.getCardInfo(bookingInfo));
                            data.putString("TYPE_BOOKING", bookingInfo.getType());
                            data.putSerializable("BOOKING_INFO", bookingInfo);
                            data.putSerializable("BOOKING_HISTORY_INFO", historyInfo);
                            data.putSerializable("ADDRESS", null);
                            fragment.setArguments(data);
                            pushFragment(fragment, getString(R.string.confirm_medication_delivery_details), 0, true, false);
                        } else {
                            data.putSerializable("ALLOW_GO_BACK", true);
                        }
                    }
                } else {
                    ConfirmOrderFragment fragment = new ConfirmOrderFragment();
                    Bundle data = new Bundle();
                    data.putInt("COLLECT_TYPE", 0);
                    data.putSerializable("ALLOW_GO_BACK", false);
                    data.putSerializable("CARD", Utility.getCardInfo(bookingInfo));
                    // Maps a booking type of "Myself" to my_self and any other value to a_child
                    // for the next screen.
                    data.putString("TYPE_BOOKING", bookingInfo.getType().equals("Myself") ? "my_self" : "a_child");
                    data.putSerializable("BOOKING_INFO", bookingInfo);
                    data.putSerializable("ADDRESS", null);
                    data.putBoolean("EXTRA_NO_PRESCRIBED_MEDS_OR_PACKAGES", true);
                    data.putSerializable("BOOKING_HISTORY_INFO", historyInfo);
                    fragment.setArguments(data);
                    pushFragment(fragment, "Payment Details", 0, true, false);
                }
            }
        } else if (statusInfo.getErrorCode() == 400) {

            if (dialogBookingNotFound == null || !dialogBookingNotFound.isShowing()) {
                dialogBookingNotFound = new DialogOK(context, getString(R.string.alert), statusInfo.getMessage(), popupCallback, APIConstants.POPUP_BOOKING_NOT_FOUND, false);
                dialogBookingNotFound.show();
            }
        } else {
          showMessage(getString(R.string.alert),statusInfo.getMessage());
        }
    }

    /**
     * Caches the pharmacy address, so each pharmacy lookup leads straight into a cost calculation.
     */
    @Override
    public void onGetPharmacySuccess(AddressInfo addressInfo) {
        whiteCoatAddress = addressInfo;
        processCalculationCost();
    }

    /**
     * A StatusInfo result is shown as an alert. A BookingInfo result is merged into the booking,
     * and navigation follows: Indonesian users go to delivery payment, Vietnamese users with items
     * to delivery scheduling, and everyone else to payment details.
     */
    @Override
    public void onCalculateCostSuccess(Object object) {
        boolean isHasNoMedicine = false;
        if (object instanceof StatusInfo) {
            StatusInfo statusInfo = (StatusInfo) object;
            showMessage(getString(R.string.alert),statusInfo.getMessage());

        } else if (object instanceof BookingInfo) {
            if (bookingInfo != null) {
                // Measured before the merge, so it reflects the item count the booking had when
                // calculation started.
                if (bookingInfo.getNumberOfMedsAndPackages() == 0) {
                    isHasNoMedicine = true;
                }
                BookingInfo bookingInfoResult = (BookingInfo) object;
                bookingInfo.updateBookingInfo(bookingInfoResult);
                if(MasterDataUtils.getInstance().isIndonesianUser())  {
                    Navigator.showDeliveryPayment(getActivity(), bookingInfo, "", 1);
                }
                else if (MasterDataUtils.getInstance().isVietnameseUser() && bookingInfo.getNumberOfMedsAndPackages() != 0) {
                    DeliveryScheduleFragment fragment = DeliveryScheduleFragment.newInstance(collectionType, bookingInfo, true);
                    pushFragment(fragment, "Delivery Address", 0, true, false);
                }
                else
                {
                    ConfirmOrderFragment fragment = new ConfirmOrderFragment();
                    Bundle data = new Bundle();
                    data.putInt("COLLECT_TYPE", 0);
                    // Going back is allowed only while the countdown bar is showing and the
                    // booking had items; after the countdown ends the bar is hidden, so this is
                    // false.
                    data.putSerializable("ALLOW_GO_BACK", countDownlayout.getVisibility() == View.VISIBLE && !isHasNoMedicine);
                    data.putSerializable("CARD", Utility.getCardInfo(bookingInfo));
                    data.putString("TYPE_BOOKING", bookingInfo.getType().equals("Myself") ? "my_self" : "a_child");
                    data.putSerializable("BOOKING_INFO", bookingInfo);
                    data.putSerializable("ADDRESS", null);
                    data.putSerializable("BOOKING_HISTORY_INFO", historyInfo);
                    // For Vietnamese users the no-items flag also follows the merged booking's
                    // count, so a result with zero items is flagged even if items existed before.
                    if (MasterDataUtils.getInstance().isVietnameseUser() && bookingInfo.getNumberOfMedsAndPackages() == 0) {
                        data.putBoolean("EXTRA_NO_PRESCRIBED_MEDS_OR_PACKAGES", true);
                    } else {
                        data.putBoolean("EXTRA_NO_PRESCRIBED_MEDS_OR_PACKAGES", isHasNoMedicine);
                    }
                    fragment.setArguments(data);
                    pushFragment(fragment, "Payment Details", 0, true, false);
                }
            }
        }
    }

    /**
     * Each callback replaces the item at the row's index in the working list and reassigns that
     * list to the booking, then recomputes the chosen flag and total. The index is the position
     * the refresh methods passed when building the row, so lists must not be reordered between a
     * refresh and a selection. requireContext works here because this runs from onCreateView.
     */
    private void onSetupWidget() {
        DispensedMedicineWidget2.OnMedicineListener onMedicineListener = new DispensedMedicineWidget2.OnMedicineListener() {
            @Override
            public void onPrescriptionSelect(int index, PrescriptionInfo info) {
                prescriptionInfos.set(index, info);
                bookingInfo.setPrescriptionInfos(prescriptionInfos);
                checkChosenOneMedicine();
                calculationTotalPrice();
            }

            @Override
            public void onMedicalServiceSelect(int index, MedicalService medicalService) {
                medicalServices.set(index, medicalService);
                bookingInfo.medicalServices = medicalServices;
                checkChosenOneMedicine();
                calculationTotalPrice();
            }

            @Override
            public void onPackagePrescriptionSelect(int index, PackagePrescription packagePrescription) {
                packagePrescriptions.set(index, packagePrescription);
                bookingInfo.packagePrescriptions = packagePrescriptions;
                checkChosenOneMedicine();
                calculationTotalPrice();
            }

            @Override
            public void onPackageMedicalServiceSelect(int pos, PackageMedicalService packageMedicalService) {
                packageMedicalServices.set(pos, packageMedicalService);
                bookingInfo.packageMedicalServices = packageMedicalServices;
                checkChosenOneMedicine();
                calculationTotalPrice();
            }
        };

        mWidget = new DispensedMedicineWidget2(requireContext(), onMedicineListener);
    }

    /**
     * Sends a purchase-page analytics event. Missing prescription lists are reported as the string
     * "null", the prescribed amount is the sum of all prescription amounts, and the purchased
     * count is the number selected. The booking and its doctor info are dereferenced without
     * checks, so both must be present.
     */
    private void logToMixpanel(boolean isClicked) {
        TrackingService.logAnalyticsToMixpanel("Viewed Purchase Page", new EventProperty()
                .put("Service Name",ServiceConvertUtils.getServiceString(SharedManager.getInstance().getInt("consult_type")))
                .put("Account Type", bookingInfo.getChildProfileInfo()==null? "Myself": "Child")
                .put("Consult Number", bookingInfo.getCode())
                .put("Consulting Patient ID", bookingInfo.getChildProfileInfo()==null? MasterDataUtils.getInstance().getProfileInfo().getPatientId(): bookingInfo.getChildProfileInfo().getId())
                .put("Benefits Selected", SharedManager.getInstance().getString("SELECTED_BENEFIT_FOR_CONSULT","null"))
                .put("Doctor Name", bookingInfo.getDoctorInfo().getFullName())
                .put("Diagnosis", bookingInfo.getDiagnosis())
                .put("Medication Type", bookingInfo.isEnrolledToCDMP()? "CDMP" : "Medication")
                .put("Number of Medication Prescribed", bookingInfo.getPrescriptionInfos()==null? "null" : bookingInfo.getPrescriptionInfos().size())
                .put("Prescription Amount", bookingInfo.getPrescriptionInfos()==null? "null" : bookingInfo.getPrescriptionInfos().stream().mapToDouble(prescriptionInfo -> prescriptionInfo.getAmount()).sum())
                .put("Number of Medication Purchased", bookingInfo.getPrescriptionInfos()!=null ? bookingInfo.getPrescriptionInfos().stream().filter(prescriptionInfo -> prescriptionInfo.isSelected()).count() : "null")
                .put("Is Clicked to Purchase",  isClicked)
        );
    }
}
