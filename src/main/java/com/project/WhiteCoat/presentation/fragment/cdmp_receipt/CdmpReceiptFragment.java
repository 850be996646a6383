/*
 * Shows a receipt for the CDMP package attached to a booking and lets the user share it as an
 * image or by email. The fragment is built with newInstance; onViewCreated then creates the
 * context, handler and presenter, fills the patient, clinic and title views, wires the share
 * button and loads the package data. The pro-rated package is drawn at once from the booking. The
 * normal-rated one is drawn only after the presenter returns its terms through
 * onGetCdmpDetailSuccess. Sharing as an image renders the screenshot view to a bitmap, saves it,
 * and opens a share chooser in callbackJson; the other share option opens an email dialog.
 */
package com.project.WhiteCoat.presentation.fragment.cdmp_receipt;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import butterknife.BindView;

import com.fullstory.instrumentation.InstrumentInjector;
import com.project.WhiteCoat.R;
import com.project.WhiteCoat.connection.JsonCallback;
import com.project.WhiteCoat.connection.PopupCallback;
import com.project.WhiteCoat.connection.SaveBitmapAsyncTask;
import com.project.WhiteCoat.constant.APIConstants;
import com.project.WhiteCoat.constant.Constants;
import com.project.WhiteCoat.constant.DocumentType;
import com.project.WhiteCoat.constant.PermissionConstant;
import com.project.WhiteCoat.eventbus.event.LoadingEvent;
import com.project.WhiteCoat.presentation.activities.BaseFragmentNew;
import com.project.WhiteCoat.presentation.activities.MainActivity;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;
import com.project.WhiteCoat.presentation.dialog.DialogSendEmail;
import com.project.WhiteCoat.presentation.dialog.DialogShareOptions;
import com.project.WhiteCoat.remote.BookingInfo;
import com.project.WhiteCoat.remote.response.booking_info.CdmpPackage;
import com.project.WhiteCoat.remote.response.booking_info.CdmpTermCondition;
import com.project.WhiteCoat.remote.response.profile.ProfileInfo;
import com.project.WhiteCoat.utils.DateTimeUtils;
import com.project.WhiteCoat.utils.GoogleAnalytic;
import com.project.WhiteCoat.utils.PermissionUtils;
import com.project.WhiteCoat.utils.Utility;

import java.io.File;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

public class CdmpReceiptFragment extends BaseFragmentNew implements JsonCallback, PopupCallback, CdmpReceiptContact.View {

    private Context context;
    /**
     * Created in onViewCreated and used only to delay the jump to the app settings page.
     */
    private Handler handler;
    /**
     * Set true once permissions have been requested from this fragment; after that, any further
     * request sends the user to the app settings page instead of the system prompt.
     */
    private boolean permissionRequested;
    /**
     * Set only by newInstance, so the fragment must be created through it and this must be
     * non-null by the time the view is created; every setup method reads it.
     */
    private BookingInfo bookingInfo;
    private CdmpReceiptPresenter mPresenter;

    @BindView(R.id.wv_term_condition)
    WebView wvTermCondition;
    @BindView(R.id.shareLayout)
    protected View shareLayout;
    @BindView(R.id.screenshot_view)
    protected View screenshotView;
    @BindView(R.id.lblVisitDate)
    protected TextView lblVisitDate;
    @BindView(R.id.lblRecipientName)
    protected TextView lblRecipientName;
    @BindView(R.id.lblNric)
    protected TextView lblNRIC;
    @BindView(R.id.partnership_ivWhiteCoatLogo)
    ImageView imvPartnership;
    @BindView(R.id.ln_partnership)
    LinearLayout lnPartnerShip;
    @BindView(R.id.tv_pharmacy_address)
    TextView tvPharmacyAddress;
    @BindView(R.id.tv_clinic_address)
    TextView tvClinicAddress;

    @BindView(R.id.iv_doctor_clinic_logo)
    ImageView imvDoctorClinicLogo;

    @BindView(R.id.tv_cdmp_covered)
    TextView tvCdmpCovered;
    @BindView(R.id.tv_purchased_status)
    TextView tvPurchasedStatus;

    @BindView(R.id.tv_cdmp_condition)
    TextView tvCdmpCondition;
    @BindView(R.id.tv_cdmp_price)
    TextView tvCdmpPrice;

    @BindView(R.id.wv_package_description)
    WebView wvPackageDescription;

    @BindView(R.id.tv_cdmp_included)
    TextView tvCdmpIncluded;

    @BindView(R.id.ln_cdmp_desc_line)
    LinearLayout lnCdmpDescLine;
    @BindView(R.id.ln_cdmp_desc)
    LinearLayout lnCdmpDesc;
    @BindView(R.id.ln_cdmp_term)
    LinearLayout lnCdmpTerm;
    @BindView(R.id.ln_cdmp_term_line)
    LinearLayout lnCdmpTermLine;
    @BindView(R.id.fl_jagged_line)
    FrameLayout flJaggedLine;

    @BindView(R.id.ln_consultation_no)
    LinearLayout lnConsultationNo;

    @BindView(R.id.tv_cdmp_addition_note)
    PrimaryText tvCdmpAdditionNote;

    // CDMP PRO RATE
    @BindView(R.id.ln_cdmp_pro_rated_line)
    LinearLayout lnCdmpProRatedLine;
    @BindView(R.id.ln_cdmp_pro_rated)
    LinearLayout lnCdmpProRated;
    @BindView(R.id.tv_purchased_status_pro_rated)
    TextView tvPurchasedStatusProRated;
    @BindView(R.id.tv_cdmp_condition_pro_rated)
    TextView tvCdmpConditionProRated;
    @BindView(R.id.tv_cdmp_price_pro_rated)
    TextView tvCdmpPriceProRared;
    @BindView(R.id.tv_cdmp_purchased_date)
    TextView tvCdmpPurchaseedDate;
    @BindView(R.id.tv_cdmp_purchased_pro_rated)
    TextView tvCdmpPurchaseedDateProRated;


    /**
     * Raw visit timestamp from newInstance; onUISetup parses it with the pattern
     * yyyy-MM-dd'T'hh:mm:ss and shows it as d MMM yy.
     */
    private String visitDate = "";

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_cdmp_receipt;
    }

    /**
     * Stores both arguments as plain fields on the instance rather than in a Bundle; onViewCreated
     * and the setup methods read them later.
     */
    public static CdmpReceiptFragment newInstance(BookingInfo bookingInfo, String visitDate) {
        CdmpReceiptFragment fragment = new CdmpReceiptFragment();
        fragment.bookingInfo = bookingInfo;
        fragment.visitDate = visitDate;
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The context, handler and presenter must exist before the three setup calls below:
        // onUISetup loads images with the context, onEventSetup builds the share dialog with it,
        // and onLoadData calls the presenter.
        context = getActivity();
        handler = new Handler();
        mPresenter = new CdmpReceiptPresenter(this);
        onUISetup();
        onEventSetup();
        onLoadData();

        GoogleAnalytic.getIntance().callingGoogleAnalytic("Prescription");
    }

    @Override
    public void callBackPopup(Object inputParam, int requestCodeId, int resultId, Object value) {
        super.callBackPopup(inputParam, requestCodeId, resultId, value);
        // Result 5 shares the receipt as an image; every other result from this popup opens the
        // email dialog with the booking's id and codes, sent as a WCHC document.
        if(requestCodeId == APIConstants.POPUP_SHARE_OPTIONS){
            if(resultId == 5){// share as image
                // Without storage permission, only the request is made and nothing here resumes
                // the share, so the share has to be started again after the permission is granted.
                if(!checkPermission()){
                    requestPermission();
                }else{
                    // The share button is hidden while drawing so it stays out of the image, then
                    // shown again. The bitmap takes the screenshot view's current size, so the
                    // view must already be laid out with a non-zero width and height.
                    shareLayout.setVisibility(View.GONE);
                    Bitmap bm = Bitmap.createBitmap(screenshotView.getWidth(), screenshotView.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bm);
                    screenshotView.draw(canvas);
                    shareLayout.setVisibility(View.VISIBLE);
                    // This fragment is passed as the callback; callbackJson handles request code
                    // ID_SAVING_GALLERY by treating inputParam as the saved image file.
                    new SaveBitmapAsyncTask(context, bm, APIConstants.ID_SAVING_GALLERY, this, true);
                }
            }else{
                new DialogSendEmail(context, bookingInfo.getBookingId(), bookingInfo.getCode(), bookingInfo.getMedicalLetterCode(), DocumentType.WCHC).show();
            }
        }
    }

    /**
     * Checks only the storage permission, although requestPermission also asks for the camera.
     */
    private boolean checkPermission() {
        return PermissionUtils.hasPermissions(getContext(), PermissionConstant.STORAGE);
    }

    private void requestPermission() {
        // If the system says a rationale should be shown, or an earlier request was not granted, the
        // user is sent to the app settings page after a 200 ms delay so the toast is seen first;
        // otherwise permissions are requested directly.
        if (PermissionUtils.checkShowRequestPermissionRationale((Activity) context, PermissionConstant.STORAGE) || permissionRequested) {
            //Show an explanation
            Toast.makeText(context, "Please allow permission to proceed next ", Toast.LENGTH_LONG).show();
            handler.postDelayed(() -> {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", context.getPackageName(), null);
                intent.setData(uri);
                context.startActivity(intent);
            }, 200);
        } else {
            // Set before asking, so a later attempt after a denial goes to settings even if the
            // system no longer reports that a rationale is due.
            permissionRequested = true;
            // Uses request code 1; the cast requires the host activity to be a MainActivity.
            PermissionUtils.grantPermissions((MainActivity) getActivity(), 1, PermissionConstant.CAMERA, PermissionConstant.STORAGE);
        }
    }


    private void onEventSetup() {
        // Passes this fragment as the popup callback, so the chosen option comes back to
        // callBackPopup with POPUP_SHARE_OPTIONS.
        shareLayout.setOnClickListener(v ->
                new DialogShareOptions(context, this, APIConstants.POPUP_SHARE_OPTIONS, 0).show());
    }

    /**
     * The two packages take different paths. The normal-rated one is fetched by id through the
     * presenter and drawn later in onCDMPSetup. The pro-rated one is drawn immediately from the
     * booking. A null package gets nothing drawn here.
     */
    private void onLoadData() {

        CdmpPackage cpdmpPack = bookingInfo.getCdmpPackage();
        CdmpPackage normalRated = cpdmpPack.getNormalRated();
        CdmpPackage proRated = cpdmpPack.getProRated();
        if (normalRated != null) {
            mPresenter.onGetCdmpDetail(normalRated.getId());
        }

        if (proRated != null) {
            onCDMPProRateSetup(proRated);
        }

    }

    /**
     * Fills everything that does not wait for the package detail request: patient identity, title,
     * visit date, addresses and logos.
     */
    private void onUISetup() {
        onUpdateConsultedPatientInfo();

        CdmpPackage pkg = bookingInfo.getCdmpPackage();
        // The title uses the pro-rated package's benefit name only when the package says it is
        // pro-rated and also carries a pro-rated entry; otherwise it uses the outer package's
        // name.
        if (pkg.isProRated() && pkg.getProRated()!=null) {
            pkg = pkg.getProRated();
        }
        setMenuVisibility(true, 5, pkg.getCdmpProgramBenefitName(), 0); // CDMP title

        tvCdmpAdditionNote.setText(pkg.getCdmpProgramBenefitName());


        lnConsultationNo.setVisibility(View.GONE);


        lblVisitDate.setText(Utility.getDateFormat("yyyy-MM-dd'T'hh:mm:ss", "d MMM yy", visitDate));


        //DOCTOR
        tvClinicAddress.setText(bookingInfo.getDoctorClinicAddress());
        // Three cases. The pharmacy address is shown whenever the booking asks for it or the
        // patient does not live in Indonesia. Otherwise, an Indonesian patient gets the partner
        // company's clinic address in the same view, with its visibility left unchanged. Any
        // remaining case hides the view. For example, an Indonesian resident whose booking does
        // not request the pharmacy address falls into the second branch.
        if(bookingInfo.shouldShowPharmacyAddress() || bookingInfo.getPatientCountryOfResident() != Constants.COUNTRY_ID_INDONESIA) {
            tvPharmacyAddress.setVisibility(View.VISIBLE);
            tvPharmacyAddress.setText(bookingInfo.getPharmacyAddress());
        }else if(bookingInfo.isIndonesianPatient()){
            tvPharmacyAddress.setText(bookingInfo.getPartnerCompany().clinicAddress);
        }else {
            tvPharmacyAddress.setVisibility(View.GONE);
        }

        //PARTNERSHIP LOGO & INFO
        if (bookingInfo.getPartnership() != null && bookingInfo.getPartnership().isShowForPrescription()) {
            // Reached only when a partnership exists and is flagged for prescriptions; otherwise
            // the section stays as the layout sets it.
            lnPartnerShip.setVisibility(View.VISIBLE);
            Utility.loadImage(context, bookingInfo.getPartnership().getWhitecoatLogo(), imvPartnership);
        }

        Utility.loadImage(context, bookingInfo.getDoctorClinicLogo(), imvDoctorClinicLogo);

    }

    /**
     * Fills the pro-rated section straight from the package: condition, formatted total amount,
     * purchase date and status badge.
     */
    private void onCDMPProRateSetup(CdmpPackage cp) {
        lnCdmpProRated.setVisibility(View.VISIBLE);
        lnCdmpProRatedLine.setVisibility(View.VISIBLE);

        tvCdmpConditionProRated.setText(cp.getCondition());
        tvCdmpPriceProRared.setText(Utility.getMoneyFormatted(cp.getTotalAmount()));


        // A missing purchase date leaves the date text untouched; a present one is parsed with the
        // pattern yyyy-MM-dd'T'hh:mm:ss.SS and reformatted by getDate3String.
        if (cp.getPurchaseDate() != null) {
            Date dPurchase = DateTimeUtils.getDateFromString(cp.getPurchaseDate(), "yyyy-MM-dd'T'hh:mm:ss.SS");
            tvCdmpPurchaseedDateProRated.setText(DateTimeUtils.getDate3String(dPurchase));
        }

        onLoadCDMPStatus(cp, tvPurchasedStatusProRated);

    }

    /**
     * Called when the presenter returns the terms. The price, condition and names come from the
     * booking's own normal-rated entry, and only the HTML description and terms come from the
     * reply.
     */
    private void onCDMPSetup(CdmpTermCondition condition) {
        CdmpPackage cp = bookingInfo.getCdmpPackage().getNormalRated();

        tvCdmpCovered.setText(getString(R.string._conditions_covered, cp.getCdmpProgramBenefitName()));
        tvCdmpCondition.setText(cp.getCondition());
        tvCdmpPrice.setText(Utility.getMoneyFormatted(cp.getTotalAmount()));
        tvCdmpIncluded.setText(getString(R.string._includes, cp.getCdmpProgramBenefitName()));

        String programeDesc = condition.getProgrammeDescription();
        // Each HTML block and its divider line are made visible only when the reply has non-empty
        // text for it; otherwise both keep the layout's visibility.
        if (Utility.isNotEmpty(programeDesc)) {
            lnCdmpDescLine.setVisibility(View.VISIBLE);
            lnCdmpDesc.setVisibility(View.VISIBLE);

            InstrumentInjector.trackWebView(wvPackageDescription);
            // A null base URL makes the WebView treat the HTML as loaded from about:blank, so
            // relative links and images in it have no base to resolve against.
            wvPackageDescription.loadDataWithBaseURL(null, programeDesc, "text/html", "UTF-8", null);
        }

        String terms = condition.getTermsConditions();
        if (Utility.isNotEmpty(terms)) {
            lnCdmpTermLine.setVisibility(View.VISIBLE);
            lnCdmpTerm.setVisibility(View.VISIBLE);

            InstrumentInjector.trackWebView(wvTermCondition);
            wvTermCondition.loadDataWithBaseURL(null, terms, "text/html", "UTF-8", null);
        }


        if (cp.getPurchaseDate() != null) {
            Date dPurchase = DateTimeUtils.getDateFromString(cp.getPurchaseDate(), "yyyy-MM-dd'T'hh:mm:ss.SS");
            tvCdmpPurchaseedDate.setText(DateTimeUtils.getDate3String(dPurchase));
        }

        onLoadCDMPStatus(cp, tvPurchasedStatus);
    }

    /**
     * Maps the status code to the badge: 0 shows not purchased on the rejected background, 2 shows
     * purchased on the verified background, and any other code, such as 1, hides the badge.
     */
    private void onLoadCDMPStatus(CdmpPackage cp, TextView tvStatus) {
        int status = cp.getStatus();
        switch (status) {
            case 0:
                //Not Purchased
                tvStatus.setVisibility(View.VISIBLE);
                tvStatus.setBackgroundResource(R.drawable.shape_rejected_bg);
                tvStatus.setText(R.string.not_purchased);
                break;
            case 2:
                //Purchased
                tvStatus.setVisibility(View.VISIBLE);
                tvStatus.setBackgroundResource(R.drawable.shape_verified_bg);
                tvStatus.setText(R.string.text_purchased);
                break;
            default:
                tvStatus.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the tabs stay hidden even when the user comes back to this
        // screen from another one.
        setTabVisibility(false);
    }

    @Override
    public void callbackJson(Object inputParam, int requestCodeId, int resultId, View v) {
        // A null inputParam ends the call without opening a share sheet.
        if (inputParam == null)
            return;
        if (requestCodeId == APIConstants.ID_SAVING_GALLERY) {
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("image/jpg");

                // For this request code, the input is the saved image file; the file must still
                // exist and the fragment must still have a context before the chooser opens.
                File root = (File) inputParam;
                if (root.exists() && context != null) {
                    // FileProvider turns the file into a content URI; the authority string must
                    // match a provider declared in the app manifest, or getUriForFile throws.
                    share.putExtra(Intent.EXTRA_STREAM,
                            FileProvider.getUriForFile(context, "com.project.WhiteCoat.android.provider", root));
                    context.startActivity(Intent.createChooser(share, "Share image using"));
                }
        }
    }

    private void onUpdateConsultedPatientInfo() {
        // The booking's consulted patient is used first, with the activity's profile as the
        // fallback, which requires the host to be a MainActivity. If both are null, the NRIC and
        // name keep their layout text.
        if (bookingInfo != null) {
            ProfileInfo profileInfo = bookingInfo.getConsultedPatientInfo();
            if (profileInfo == null) {
                profileInfo = ((MainActivity) context).getProfileInfo();
            }
            if (profileInfo != null) {
                lblNRIC.setText(profileInfo.getNricFin());
                lblRecipientName.setText(profileInfo.getFullName());
            }
        }
    }

    @Override
    public void toggleLoading(boolean isShown) {
        // The loading state is posted as an event on the default EventBus rather than applied to a
        // view here, so whichever subscriber handles LoadingEvent shows or hides the indicator.
        EventBus.getDefault().post(new LoadingEvent(isShown));
    }

    @Override
    public void onGetCdmpDetailSuccess(CdmpTermCondition cdmpTermCondition) {
        // Only the normal-rated section is drawn from this reply; onLoadData already filled the
        // pro-rated section.
        onCDMPSetup(cdmpTermCondition);
    }
}
