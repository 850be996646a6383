/*
 * Renders one booking's medical-services document and lets the user share it: the signing doctor,
 * patient identity, visit date, ordered services and packages with fulfilment badges, partnership
 * logos and a clinic footer. On view creation a BookingInfo passed in the arguments is drawn at
 * once, and if a booking id is also passed its detail is fetched and the whole screen is drawn
 * again from the server copy. initUI is the entry point that fans out into the update helpers,
 * which read the shared bookingInfo field and the context captured in onViewCreated. Sharing
 * starts from a share-options popup whose choice arrives in callBackPopup. Email opens an in-app
 * send dialog. Screenshot checks storage permission, draws the screenshot view into a bitmap and
 * hands it to an async saver, whose file comes back through callbackJson and is offered to other
 * apps through a system chooser.
 */
package com.project.WhiteCoat.presentation.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import at.blogc.android.views.ExpandableTextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.fullstory.instrumentation.InstrumentInjector;
import com.project.WhiteCoat.R;
import com.project.WhiteCoat.connection.JsonCallback;
import com.project.WhiteCoat.connection.PopupCallback;
import com.project.WhiteCoat.connection.SaveBitmapAsyncTask;
import com.project.WhiteCoat.constant.APIConstants;
import com.project.WhiteCoat.constant.Constants;
import com.project.WhiteCoat.constant.DocumentType;
import com.project.WhiteCoat.constant.PermissionConstant;
import com.project.WhiteCoat.module.rx.RxDisposeManager;
import com.project.WhiteCoat.presentation.activities.BaseFragmentNew;
import com.project.WhiteCoat.presentation.activities.MainActivity;
import com.project.WhiteCoat.presentation.activities.Navigator;
import com.project.WhiteCoat.presentation.activities.deliveryPayment3rd.DeliveryPayment3rdActivity;
import com.project.WhiteCoat.presentation.activities.deliveryPayment3rd.OnDeliveryPayment3rdContact;
import com.project.WhiteCoat.presentation.dialog.DialogSendEmail;
import com.project.WhiteCoat.presentation.dialog.DialogShareOptions;
import com.project.WhiteCoat.remote.BookingInfo;
import com.project.WhiteCoat.remote.MedicalService;
import com.project.WhiteCoat.remote.NetworkService;
import com.project.WhiteCoat.remote.PackageMedicalService;
import com.project.WhiteCoat.remote.PartnerCompany;
import com.project.WhiteCoat.remote.SubscriberImpl;
import com.project.WhiteCoat.remote.response.data.Partnership;
import com.project.WhiteCoat.remote.response.profile.ProfileInfo;
import com.project.WhiteCoat.utils.ContentUtils;
import com.project.WhiteCoat.utils.GoogleAnalytic;
import com.project.WhiteCoat.utils.PermissionUtils;
import com.project.WhiteCoat.utils.Utility;
import com.project.WhiteCoat.utils.ViewUtil;

import java.io.File;

/**
 * Acts as a JsonCallback to receive the saved screenshot file and as a PopupCallback to receive
 * the share option the user picked.
 */
public class MedicalServicesFragment extends BaseFragmentNew implements JsonCallback, PopupCallback {

    /**
     * Argument key for the id whose detail is fetched; the booking object itself is read under the
     * separate literal key "BOOKING_INFO".
     */
    private static final String KEY_BOOKING_ID = "booking_id";
    @BindView(R.id.groupMedicalServices)
    protected ViewGroup groupMedicalServices;
    @BindView(R.id.imgSign)
    protected ImageView imgSign;
    @BindView(R.id.lbl_)
    TextView lbl_partnership;
    @BindView(R.id.partnershipLayout)
    ViewGroup partnershipLayout;
    @BindView(R.id.lblNric)
    protected TextView lblNric;
    @BindView(R.id.contentLayout)
    protected ViewGroup contentLayout;
    @BindView(R.id.lblRecipientName)
    protected TextView lblRecipientName;
    @BindView(R.id.lblVisitDate)
    protected TextView lblVisitDate;

    @BindView(R.id.lblDoctorName)
    protected TextView lblDoctorName;

    @BindView(R.id.lblLicenseNo)
    protected TextView lblLicenseNo;

    @BindView(R.id.tv_clinic_info)
    protected TextView tvClinicInfo;
    @BindView(R.id.tv_clinic_address)
    protected TextView tvClinicAddress;
    @BindView(R.id.tv_pharmacy_address)
    protected TextView tvPharmacyAddress;

    /**
     * This field and ivCompanyLogo are reassigned in updatePartnerLayout to the view with the same
     * id inside whichever partner layout is shown, so after a render they may not be the views
     * bound here.
     */
    @BindView(R.id.ivWhiteCoatLogo)
    ImageView ivWhiteCoatLogo;

    @BindView(R.id.ivCompanyLogo)
    ImageView ivCompanyLogo;

    @BindView(R.id.partnerWithPatientLocationLayout)
    ViewGroup partnerWithPatientLocationLayout;

    @BindView(R.id.partnerWithoutPatientLocationLayout)
    ViewGroup partnerWithoutPatientLocationLayout;
    @BindView(R.id.partnership_ivWhiteCoatLogo)
    ImageView ivPartnershipWhiteCoatLogo;

    /**
     * The document being rendered, set from the arguments and replaced by a fetched copy; initUI
     * draws nothing while it is null.
     */
    private BookingInfo bookingInfo;
    private String bookingId;

    @BindView(R.id.btnBookTimeSLot)
    TextView btnBookTimeSlot;
    @BindView(R.id.lnBookTimeSlot)
    LinearLayout lnBookTimeSlot;

    /**
     * Its drawing becomes the shared image, and its current width and height set the bitmap size.
     */
    @BindView(R.id.screenshot_view)
    protected View screenshotView;
    @BindView(R.id.shareLayout)
    protected View shareLayout;

    /**
     * The hosting activity, captured in onViewCreated; it is cast to MainActivity for the patient
     * fallback, the share chooser and the settings screen.
     */
    private Context context;
    /**
     * Created with the view and used only to delay opening the settings screen.
     */
    private Handler handler;
    /**
     * Set once the runtime permission dialog has been raised; from then on every further request
     * sends the user to the settings screen instead of asking again.
     */
    private boolean permissionRequested;

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.frag_medical_services;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        context = getActivity();
        handler = new Handler();
        // Reading arguments may start a fetch whose result calls initUI again, so the screen can
        // be drawn twice: once from the passed BookingInfo and once from the server copy.
        DataFromPreviousPage();
        initUI();
        GoogleAnalytic.getIntance().callingGoogleAnalytic("Medical Documents");
    }

    /**
     * Neither argument is required: with no arguments nothing is loaded and initUI returns at
     * once; with only a booking id the screen stays blank until the fetch delivers a booking.
     */
    public void DataFromPreviousPage() {
        if (getArguments() != null) {
            this.bookingInfo = (BookingInfo) getArguments().get("BOOKING_INFO");
            bookingId = getArguments().getString(KEY_BOOKING_ID);
            if (bookingId != null) {
                processBookingDetail();
            }
        }
    }

    public void processBookingDetail() {
        // The subscription is registered with RxDisposeManager; a null item is ignored, leaving
        // whatever is already drawn.
        RxDisposeManager.instance.add(NetworkService.getBookingDetail(bookingId).subscribe(new SubscriberImpl<BookingInfo>() {
            @Override
            public void onNext(BookingInfo bookingInfo) {
                if (bookingInfo != null) {
                    MedicalServicesFragment.this.bookingInfo = bookingInfo;
                    // Drawing again does not duplicate rows, because updateMedicalServicesList
                    // empties the shared container before services and packages are added back.
                    initUI();
                }
            }
        }));
    }

    /**
     * Draws every part of the document in a fixed order; the helpers it calls rely on this null
     * guard and use bookingInfo without checking it.
     */
    public void initUI() {
        if (bookingInfo == null) return;

        lblLicenseNo.setText(ContentUtils.getPreLicenseNoWithoutMCR(context, bookingInfo));
        // Converts the server timestamp from the first pattern to "d MMM yy": day without a
        // leading zero, abbreviated month name and two-digit year.
        lblVisitDate.setText(Utility.getDateFormat(requireContext(),
                "yyyy-MM-dd'T'hh:mm:ss", "d MMM yy", bookingInfo.getConsultBeginDate()));

        updateConsultedPatientInfo();
        lblDoctorName.setText(bookingInfo.getDoctorInfo().getFullName());

        // The dialog reports the chosen option back to callBackPopup under POPUP_SHARE_OPTIONS.
        shareLayout.setOnClickListener(v -> new DialogShareOptions(context,
                MedicalServicesFragment.this,
                APIConstants.POPUP_SHARE_OPTIONS,
                0).show());

        // An empty signature URL leaves imgSign at its layout visibility; otherwise the image is
        // fetched with the user credential as an Authorization header, so a protected URL can be
        // loaded.
        if (!bookingInfo.getDoctorInfo().getSignaturePhoto().equals("")) {
            GlideUrl urlWithHeaders = new GlideUrl(bookingInfo.getDoctorInfo().getSignaturePhoto(),
                    new LazyHeaders.Builder()
                            .addHeader("Authorization", Utility.getUserCredential(context))
                            .build());
            Glide.with(context).load(urlWithHeaders).into(imgSign);
            imgSign.setVisibility(View.VISIBLE);
        }

        // This sets the pharmacy line only provisionally: footerLayoutAddress runs afterwards and
        // can hide it again, so the footer's rules decide what is finally shown.
        if (bookingInfo.getPatientCountryOfResident() != Constants.COUNTRY_ID_INDONESIA) {
            tvPharmacyAddress.setVisibility(View.VISIBLE);
            tvPharmacyAddress.setText(bookingInfo.getPharmacyAddress());
        } else {
            tvPharmacyAddress.setVisibility(View.GONE);
        }

        updatePartnerLayout();
        // Services must come before packages: updateMedicalServicesList empties the shared
        // container, so reversing these two calls would erase the package rows just added.
        updateMedicalServicesList();
        updatePackageMedicalServices();
        onCheckShowBookTimeSlot();
        footerLayoutAddress();
    }

    /**
     * Prefers the patient stored on the booking and falls back to the profile held by
     * MainActivity; if both are null the NRIC and name labels keep their previous text.
     */
    private void updateConsultedPatientInfo() {
        if (bookingInfo != null) {
            ProfileInfo consultedPatient = bookingInfo.getConsultedPatientInfo();
            if (consultedPatient == null) {
                consultedPatient = ((MainActivity) context).getProfileInfo();
            }
            if (consultedPatient != null) {
                lblNric.setText(consultedPatient.getNricFin());
                lblRecipientName.setText(consultedPatient.getFullName());
            }
        }
    }

    private void updateMedicalServicesList() {
        // Package rows share this container, so clearing here also removes the package rows from
        // an earlier render.
        groupMedicalServices.removeAllViews();
        if (this.bookingInfo.medicalServices != null &&
                this.bookingInfo.medicalServices.size() > 0) {

            for (MedicalService medicalService : this.bookingInfo.medicalServices) {
                groupMedicalServices.addView(
                        this.getMedicalServiceView(medicalService, groupMedicalServices));
            }
        }
    }

    /**
     * Only ever shows the row; when the flag is false it stays at its layout visibility. The
     * button opens an in-app web view whose address ends with the booking code.
     */
    private void onCheckShowBookTimeSlot() {
        if (bookingInfo.isShowBookTimeSlot()) {
            lnBookTimeSlot.setVisibility(View.VISIBLE);
            btnBookTimeSlot.setOnClickListener(v -> {
                Navigator.showWebViewScreen(getActivity(), getString(R.string.lbl_home_based_health_screening), "https://booktests.example/wc/" + bookingInfo.getCode());
            });
        }
    }

    /**
     * Builds one service row, inflated against the parent for its layout params but not attached,
     * because the caller adds it. The price view is reused as a status badge: statusValue 5 shows
     * not fulfilled, 2 or 3 shows purchased, 4 shows partially fulfilled, and any other value
     * hides it.
     */
    private View getMedicalServiceView(MedicalService medicalService, ViewGroup parentLayout) {
        View v = LayoutInflater.from(this.context).inflate(R.layout.layout_medical_service_info, parentLayout, false);

        TextView tvCategoryName = v.findViewById(R.id.tvCategoryName);
        TextView tvDisplayName = v.findViewById(R.id.tvDisplayName);
        TextView tvProviderName = v.findViewById(R.id.tvProviderName);
        TextView tvDiscountName = v.findViewById(R.id.tvDiscountName);
        TextView tvDiscountValue = v.findViewById(R.id.tvDiscountValue);
        TextView tvContactNote = v.findViewById(R.id.tv_contact_note);
        TextView tvRecommendDate = v.findViewById(R.id.tv_recommand_date);
        ExpandableTextView tvLongDescription = v.findViewById(R.id.tvLongDescription);

        TextView tvPrice = v.findViewById(R.id.tvPrice);

        // Discount views are hidden in every row and never filled in.
        tvDiscountName.setVisibility(View.GONE);
        tvDiscountValue.setVisibility(View.GONE);
        // The contact note depends on both the service and the booking's consultation type, and is
        // only ever switched on here.
        if (ContentUtils.isShowContactNote(medicalService, bookingInfo.getConsultationType())) {
            tvContactNote.setVisibility(View.VISIBLE);
        }

        tvCategoryName.setText(medicalService.categoryName);
        tvDisplayName.setText(medicalService.nameDisplay);
        // An empty provider name hides the provider line instead of showing a blank one.
        if (medicalService.providerName.equals("")) {
            tvProviderName.setVisibility(View.GONE);
        } else {
            tvProviderName.setText(medicalService.providerName);
        }

        // The recommended-date line stays hidden unless a period is present, and the period is
        // formatted into the recommended_date string.
        if (Utility.isNotEmpty(medicalService.getRecommendedPeriod())) {
            tvRecommendDate.setVisibility(View.VISIBLE);
            tvRecommendDate.setText(context.getString(R.string.recommended_date, medicalService.getRecommendedPeriod()));
        }

        // The long description is always hidden in these rows.
        tvLongDescription.setVisibility(View.GONE);

        // Dimension resources come back as floats in pixels and are truncated to whole pixels for
        // setPadding.
        int paddingLeftRight = (int) context.getResources().getDimension(R.dimen.padding_small);
        int paddingTopBottom = (int) context.getResources().getDimension(R.dimen.padding_tiny);
        tvPrice.setPadding(paddingLeftRight, paddingTopBottom, paddingLeftRight, paddingTopBottom);
        tvPrice.setTextColor(Color.WHITE);

        switch (medicalService.statusValue) {
            case 5: {
                tvPrice.setVisibility(View.VISIBLE);
                tvPrice.setBackgroundResource(R.drawable.prescription_status_not_fulfilled_bg);
                tvPrice.setText(R.string.text_not_fulfilled);
                break;
            }
            case 3:
            case 2: {
                tvPrice.setVisibility(View.VISIBLE);
                tvPrice.setBackgroundResource(R.drawable.prescription_status_success_bg);
                tvPrice.setText(R.string.text_purchased);
                break;
            }
            case 4: {
                tvPrice.setVisibility(View.VISIBLE);
                tvPrice.setBackgroundResource(R.drawable.prescription_status_partial_bg);
                tvPrice.setText(R.string.text_partially_fulfilled);
                break;
            }
            default: {
                tvPrice.setVisibility(View.GONE);
                break;
            }
        }

        return v;
    }

    /**
     * Appends after the individual services without clearing, because updateMedicalServicesList
     * emptied the container just before in initUI.
     */
    private void updatePackageMedicalServices() {
        if (bookingInfo != null &&
                bookingInfo.packageMedicalServices != null &&
                bookingInfo.packageMedicalServices.size() > 0) {

            for (PackageMedicalService packageMedicalService : bookingInfo.packageMedicalServices) {
                groupMedicalServices.addView(getPackageMedicalServiceView(packageMedicalService));
            }
        }
    }

    /**
     * Inflated with no parent, so the root gets default layout params when it is added. The
     * content area holds the package description as one line if it has one; otherwise it holds one
     * line per contained service's display name; with neither it stays empty.
     */
    public View getPackageMedicalServiceView(PackageMedicalService packageMedicalService) {
        View v = LayoutInflater.from(this.context).inflate(R.layout.layout_package_item, null);

        TextView tvPackageName = v.findViewById(R.id.tvPackageName);
        TextView tvPackagePrice = v.findViewById(R.id.tvPackagePrice);

        ViewGroup contentView = v.findViewById(R.id.contentView);
        TextView tvRecommendDate = v.findViewById(R.id.tv_recommand_date);

        // The package name is set in the bold font asset named by the font_bold string.
        tvPackageName.setTypeface(InstrumentInjector.typefaceCreateFromAsset(context.getAssets(), context.getResources().getString(R.string.font_bold)));
        tvPackageName.setText(packageMedicalService.name);

        if (Utility.isNotEmpty(packageMedicalService.getRecommendedPeriod())) {
            tvRecommendDate.setVisibility(View.VISIBLE);
            tvRecommendDate.setText(context.getString(R.string.recommended_date, packageMedicalService.getRecommendedPeriod()));
        }
        if (Utility.isNotEmpty(packageMedicalService.getDescription())) {
            int marginLeftRight = (int) context.getResources().getDimension(R.dimen.padding_xsmall);
            TextView tvDescription;
            tvDescription = ViewUtil.createNormalTextView(context, packageMedicalService.getDescription());
            contentView.addView(tvDescription);

            // Update margin
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tvDescription.getLayoutParams();
            params.topMargin = marginLeftRight;

        } else if (packageMedicalService.medicalServices != null && packageMedicalService.medicalServices.size() > 0) {
            int marginLeftRight = (int) context.getResources().getDimension(R.dimen.padding_xsmall);
            TextView tvDescription;
            for (MedicalService medicalService : packageMedicalService.medicalServices) {
                tvDescription = ViewUtil.createNormalTextView(context, medicalService.nameDisplay);
                contentView.addView(tvDescription);

                // Update margin
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tvDescription.getLayoutParams();
                params.topMargin = marginLeftRight;
            }
        }

        // As for single services, whether the contact note shows depends on the package and the
        // booking's consultation type.
        if (ContentUtils.isShowContactNote(packageMedicalService, bookingInfo.getConsultationType())) {
            v.findViewById(R.id.tv_contact_note).setVisibility(View.VISIBLE);
        }

        // The same padding is used on all four sides, unlike service rows, which use separate
        // horizontal and vertical values.
        int paddingLeftRight = (int) context.getResources().getDimension(R.dimen.padding_tiny);
        tvPackagePrice.setPadding(paddingLeftRight, paddingLeftRight, paddingLeftRight, paddingLeftRight);
        tvPackagePrice.setTextColor(Color.WHITE);

        // The status-to-badge mapping matches the service rows: 5 not fulfilled, 4 partially
        // fulfilled, 2 or 3 purchased, anything else hidden.
        switch (packageMedicalService.statusValue) {
            case 5: {
                tvPackagePrice.setVisibility(View.VISIBLE);
                tvPackagePrice.setBackgroundResource(R.drawable.prescription_status_not_fulfilled_bg);
                tvPackagePrice.setText(R.string.text_not_fulfilled);
                break;
            }
            case 4: {
                tvPackagePrice.setVisibility(View.VISIBLE);
                tvPackagePrice.setBackgroundResource(R.drawable.prescription_status_partial_bg);
                tvPackagePrice.setText(R.string.text_partially_fulfilled);
                break;
            }
            case 3:
            case 2: {
                tvPackagePrice.setVisibility(View.VISIBLE);
                tvPackagePrice.setBackgroundResource(R.drawable.prescription_status_success_bg);
                tvPackagePrice.setText(R.string.text_purchased);
                break;
            }
            default:
                tvPackagePrice.setVisibility(View.GONE);
                break;
        }

        return v;
    }

    /**
     * Nothing changes without a partnership. With a non-empty patient location and a partner
     * company, the with-location layout shows the clinic logo, and the partner logo beside it only
     * when its URL differs from the clinic's. Otherwise the without-location layout shows one
     * logo: the clinic logo when showPartnershipLogo is true, else the partner logo.
     */
    private void updatePartnerLayout() {
        if (bookingInfo.getPartnership() != null) {
            Partnership partnerShip = bookingInfo.getPartnership();
            PartnerCompany partnerCompany = bookingInfo.getPartnerCompany();
            String bookingLocation = bookingInfo.getPatientLocation();

            if (bookingLocation != null && bookingLocation.length() > 0 && partnerCompany != null) {
                partnerWithoutPatientLocationLayout.setVisibility(View.GONE);
                partnerWithPatientLocationLayout.setVisibility(View.VISIBLE);

                ivWhiteCoatLogo = partnerWithPatientLocationLayout.findViewById(R.id.ivWhiteCoatLogo);
                ivCompanyLogo = partnerWithPatientLocationLayout.findViewById(R.id.ivCompanyLogo);
                ViewGroup partnerWithPatientLocationLogoLayout = partnerWithPatientLocationLayout.findViewById(R.id.patientLocationLogoLayout);

                Utility.loadImage(context, bookingInfo.getDoctorClinicLogo(), ivWhiteCoatLogo);
                // Compares logo URLs as strings, so two equal URLs show a single logo instead of
                // the same image twice.
                if (!bookingInfo.getDoctorClinicLogo().equals(partnerCompany.partnerLogo)) {
                    partnerWithPatientLocationLogoLayout.setVisibility(View.VISIBLE);
                    Utility.loadImage(context, partnerCompany.partnerLogo, ivCompanyLogo);
                } else {
                    partnerWithPatientLocationLogoLayout.setVisibility(View.GONE);
                }

            } else {
                // Resets the logo row that the other branch may have hidden on an earlier render,
                // even though its parent is hidden next.
                partnerWithPatientLocationLayout.findViewById(R.id.patientLocationLogoLayout).setVisibility(View.VISIBLE);
                partnerWithPatientLocationLayout.setVisibility(View.GONE);
                partnerWithoutPatientLocationLayout.setVisibility(View.VISIBLE);

                ivCompanyLogo = partnerWithoutPatientLocationLayout.findViewById(R.id.ivCompanyLogo);

                if (bookingInfo.showPartnershipLogo()) {
                    Utility.loadImage(context, bookingInfo.getDoctorClinicLogo(), ivCompanyLogo);
                } else {
                    Utility.loadImage(context, partnerCompany.partnerLogo, ivCompanyLogo);
                }
            }
            // Independent of the branch above: when showPartnershipLogo is true the partnership
            // strip is shown with its logo; it is never hidden here, so otherwise it keeps its
            // layout or earlier visibility.
            if (bookingInfo.showPartnershipLogo()) {
                lbl_partnership.setText(getResources().getString(R.string.partnership_with));
                partnershipLayout.setVisibility(View.VISIBLE);
                Utility.loadImage(context, partnerShip.getWhitecoatLogo(), ivPartnershipWhiteCoatLogo);
            }
        }

    }

    /**
     * On every resume the menu and tabs are hidden; when hosted by DeliveryPayment3rdActivity the
     * toolbar is titled with the memo string and a back control is shown.
     */
    @Override
    public void onResume() {
        super.onResume();
        setMenuVisibility(false, 0, "", 0);
        setTabVisibility(false);
        if (getActivity() instanceof DeliveryPayment3rdActivity) {
            OnDeliveryPayment3rdContact deliveryContact = (OnDeliveryPayment3rdContact) getActivity();
            setToolbarTitle(getString(R.string.memo));
            deliveryContact.onShowBack(true);
        }
    }

    @Override
    public void callbackJson(Object result, int callBackCode, int statusCode, View selectedView) {
        // Saving gallery
        if (callBackCode == APIConstants.ID_SAVING_GALLERY) {
            if (result != null) {
                final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
                emailIntent.setType("image/jpg");

                File file = (File) result;
                if (file.exists() && context != null) {
                    // getUriForFile throws unless the authority matches a FileProvider configured
                    // for the app and the file lies in one of its shared paths.
                    emailIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context,
                            "com.project.WhiteCoat.android.provider", file));
                    ((MainActivity) context).startActivity(Intent.createChooser(emailIntent, "Share image using"));
                }
            }
        }
    }

    /**
     * Fills the footer. Non-Indonesia residents get a detail line plus address rules; Indonesia
     * residents get footer text only when isIndonesianPatient is true, and otherwise tvClinicInfo
     * is visible with its layout text.
     */
    private void footerLayoutAddress() {
        tvClinicInfo.setVisibility(View.VISIBLE);
        String consultBeginDate = Utility.formatBookingHistoryFooterDate(requireContext(), bookingInfo.getConsultBeginDate());
        int patientCountryOfResident = bookingInfo.getPatientCountryOfResident();
        if (patientCountryOfResident != Constants.COUNTRY_ID_INDONESIA) {
            // Optional segments carry their own "| " prefix and are empty strings when missing;
            // with a GST number of 123 and no licence number, the third argument is "| GST Reg.
            // No.: 123" and the fourth is "".
            tvClinicInfo.setText(requireActivity().getString(
                    R.string.lbl_clinic_detail,
                    consultBeginDate,
                    bookingInfo.getCode(),
                    (Utility.isNotEmpty(bookingInfo.getPartnerCompany().gstRegistrationNo))
                            ? "| GST Reg. No.: " + bookingInfo.getPartnerCompany().gstRegistrationNo : "",
                    (Utility.isNotEmpty(bookingInfo.getPartnerCompany().clinicNumber))
                            ? "| " + requireContext().getString(R.string.label_clinic_licence_no) + " " + bookingInfo.getPartnerCompany().clinicNumber : ""));

            if (bookingInfo.shouldShowClinicAddress()) {
                tvClinicAddress.setVisibility(View.VISIBLE);
                tvClinicAddress.setText(bookingInfo.getDoctorClinicAddress());
            } else {
                tvClinicAddress.setVisibility(View.GONE);
            }
            // Replaces the pharmacy visibility set in initUI: shown only when the booking allows
            // it and the resident country is not the Vietnam constant.
            if (bookingInfo.shouldShowPharmacyAddress() && bookingInfo.getPatientCountryOfResident() != Constants.COUNTRY_ID_VIETNAM) {
                tvPharmacyAddress.setVisibility(View.VISIBLE);
                tvPharmacyAddress.setText(bookingInfo.getPharmacyAddress());
            } else {
                tvPharmacyAddress.setVisibility(View.GONE);
            }
        } else {
            // Bookings that fail this check leave the pharmacy line hidden from initUI and the
            // clinic address at its earlier state.
            if (bookingInfo.isIndonesianPatient()) {
                tvPharmacyAddress.setVisibility(View.GONE);
                tvClinicInfo.setText(
                        requireActivity().getString(
                                R.string.lbl_clinic_detail1,
                                consultBeginDate,
                                bookingInfo.getCode(),
                                (bookingInfo.isShowGoApotikRefer()
                                        && (Utility.isNotEmpty(bookingInfo.getIndoSetPaymentResponse().getInvoiceNo())))
                                        ? "| GoApotik Ref: " + bookingInfo.getIndoSetPaymentResponse().getInvoiceNo() : "")
                );
                tvClinicAddress.setText(bookingInfo.getDoctorClinicAddress());
                tvClinicAddress.setVisibility(View.VISIBLE);
            }
        }
    }

    private boolean checkPermission() {
        // Only the storage permission group is checked here.
        return PermissionUtils.hasPermissions(getContext(), PermissionConstant.STORAGE);
    }

    private void requestPermission() {
        // If the system says a rationale should be shown, or an earlier request was not granted, the
        // user is sent to the app's settings page after a short delay so the toast can be seen
        // first; otherwise the runtime permission dialog is raised with request code 1.
        if (PermissionUtils.checkShowRequestPermissionRationale((Activity) context, PermissionConstant.STORAGE) || permissionRequested) {
            Toast.makeText(context, "Please allow permission to proceed next ", Toast.LENGTH_LONG).show();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", context.getPackageName(), null);
                    intent.setData(uri);
                    ((MainActivity) context).startActivity(intent);
                }
            }, 200);
        } else {
            // Set before the dialog appears, so even if the user declines, the next attempt goes
            // to the settings screen.
            permissionRequested = true;
            // Asks for camera as well as storage under request code 1.
            PermissionUtils.grantPermissions((MainActivity) getActivity(), 1, PermissionConstant.CAMERA, PermissionConstant.STORAGE);
        }
    }

    @Override
    public void callBackPopup(Object selectedObject, int callBackCode, int resultCode, Object others) {
        super.callBackPopup(selectedObject, callBackCode, resultCode, others);
        if (callBackCode == APIConstants.POPUP_SHARE_OPTIONS) {
            switch (resultCode) {
                // Send by in-app email
                case 6:
                    new DialogSendEmail(context, bookingInfo.getBookingId(), bookingInfo.getCode(),
                            bookingInfo.getMedicalLetterCode(), DocumentType.MEDICAL_SERVICES).show();
                    break;
                // Share a screenshot through other apps
                case 5:
                    // Without storage permission the share stops after the request, and the user
                    // must pick the option again once it is granted.
                    if (!checkPermission()) {
                        requestPermission();
                        return;
                    }

                    // The share button is hidden only while drawing so it is left out of the
                    // image, then shown again.
                    shareLayout.setVisibility(View.GONE);
                    // The bitmap matches the view's current size at 4 bytes per pixel, so a 1080
                    // by 3000 view takes about 13 MB; Bitmap.createBitmap throws if either size is
                    // zero, so the view must already be laid out.
                    Bitmap bitmap = Bitmap.createBitmap(screenshotView.getWidth(),
                            screenshotView.getHeight(),
                            Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bitmap);
                    screenshotView.draw(canvas);
                    shareLayout.setVisibility(View.VISIBLE);
                    // The saved file comes back through callbackJson under ID_SAVING_GALLERY,
                    // which opens the share chooser.
                    new SaveBitmapAsyncTask(context, bitmap, APIConstants.ID_SAVING_GALLERY, MedicalServicesFragment.this, true);
                    break;
            }
        }

    }
}
