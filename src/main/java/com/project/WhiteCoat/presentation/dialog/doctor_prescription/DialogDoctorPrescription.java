/*
 * Shows a cancellable, full-width dialog that lists a booking's prescribed medicines, package
 * prescriptions, medical services and package medical services, plus an optional CDMP package
 * section. The constructor binds the views and creates a DoctorPrescriptionWidget, which inflates
 * each row, and a DoctorPrescriptionPresenter, which fetches CDMP details. It then runs onUISetup,
 * onAnimationSetup and onEventSetup in that order. onUISetup fills every container from
 * BookingInfo straight away, while the CDMP description arrives later through
 * onGetCdmpDetailSuccess, which the presenter calls with the network result. The detail panel
 * slides in 100 ms after setup, and the close control and background appear at 400 ms.
 */
package com.project.WhiteCoat.presentation.dialog.doctor_prescription;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fullstory.instrumentation.InstrumentInjector;
import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;
import com.project.WhiteCoat.presentation.dialog.WCDialog;
import com.project.WhiteCoat.remote.BookingInfo;
import com.project.WhiteCoat.remote.MedicalService;
import com.project.WhiteCoat.remote.PackageMedicalService;
import com.project.WhiteCoat.remote.PackagePrescription;
import com.project.WhiteCoat.remote.PrescriptionInfo;
import com.project.WhiteCoat.remote.response.booking_info.CdmpPackage;
import com.project.WhiteCoat.remote.response.booking_info.CdmpTermCondition;
import com.project.WhiteCoat.utils.ContentUtils;
import com.project.WhiteCoat.utils.SharedManager;
import com.project.WhiteCoat.utils.Utility;

import java.util.List;

/**
 * Implements DoctorPrescriptionContact.View so the presenter can hand the fetched CDMP terms back
 * to this dialog.
 */
public class DialogDoctorPrescription extends WCDialog implements DoctorPrescriptionContact.View {

    /**
     * Kept after construction for loading animations and strings; the same context is passed to
     * the widget, so rows use the locale applied below.
     */
    private final Context context;

    @BindView(R.id.closeLayout)
    RelativeLayout closeLayout;

    @BindView(R.id.dialogBgLayout)
    RelativeLayout dialogBgLayout;

    @BindView(R.id.prescriptionDetailLayout)
    RelativeLayout prescriptionDetailLayout;

    @BindView(R.id.medicineViewLayout)
    LinearLayout medicineViewLayout;

    @BindView(R.id.lblDispensedTitle)
    TextView tvPrescriptionTitle;

    @BindView(R.id.tv_dispensed_desc)
    TextView tvDispensedDesc;

    @BindView(R.id.packagePrescriptionsLayout)
    ViewGroup packagePrescriptionsLayout;

    @BindView(R.id.medicalServicesLayout)
    ViewGroup medicalServicesLayout;

    @BindView(R.id.packageMedicalServicesLayout)
    ViewGroup packageMedicalServicesLayout;

    @BindView(R.id.v_divider)
    View vDivider;

    @BindView(R.id.ln_recommended)
    LinearLayout lnRecommended;

    @BindView(R.id.tv_cdmp_package)
    PrimaryText tvCdmpPackage;

    @BindView(R.id.tv_package_condition)
    PrimaryText tvPackageCondition;

    @BindView(R.id.wv_package_description)
    WebView wvPackageDescription;

    @BindView(R.id.tv_package_inclusion_title)
    PrimaryText tvPackageInclusionTitle;

    /**
     * Source of every list and flag the dialog renders; onUISetup dereferences it during
     * construction, so it must not be null.
     */
    private final BookingInfo bookingInfo;
    /**
     * Holds only the context and inflates a fresh view per call, so rows are never shared between
     * containers.
     */
    private final DoctorPrescriptionWidget mWidget;
    private final DoctorPrescriptionPresenter mPresenter;

    /**
     * Created on the constructing thread, so the delayed animation steps run on that thread's
     * looper.
     */
    private final Handler handler;

    public DialogDoctorPrescription(Context context, BookingInfo bookingInfo) {
        super(context);

        // Must come before setContentView, because Android throws if a window feature is requested
        // after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_doc_prescription);
        setCancelable(true);
        // Binding must follow setContentView so the ids exist in the decor view; every setup
        // method below relies on these fields being non-null.
        ButterKnife.bind(this);

        this.context = context;
        mWidget = new DoctorPrescriptionWidget(context);
        mPresenter = new DoctorPrescriptionPresenter(this);
        handler = new Handler();
        this.bookingInfo = bookingInfo;
        // A transparent background with MATCH_PARENT size replaces the default dialog frame, so
        // the layout's own background layer can cover the window.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        // Pins the window to the top edge; under TOP gravity, y = 240 is the pixel offset down
        // from that edge.
        final WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.TOP;
        params.y = 240;
        // Applies the saved language before onUISetup, so strings loaded during setup come out in
        // that language.
        Utility.setApplicationLocale(context, SharedManager.getInstance().getString("current_language"));

        // Content is filled first and only revealed later, because the animation steps are posted
        // with delays and run after the constructor returns.
        onUISetup();

        onAnimationSetup();

        onEventSetup();
    }

    /**
     * Staggers the entry. Both delays count from this call, so the panel animates in at 100 ms and
     * the close control and background show 300 ms later, at 400 ms. Calling it again queues
     * another pair.
     */
    public void onAnimationSetup() {
        handler.postDelayed(() -> {
            Animation prescriptionDetailInAnimation = AnimationUtils.loadAnimation(context, R.anim.ani_bottom_to_top);
            prescriptionDetailLayout.startAnimation(prescriptionDetailInAnimation);
            prescriptionDetailLayout.setVisibility(View.VISIBLE);
        }, 100);

        handler.postDelayed(() -> {
            closeLayout.setVisibility(View.VISIBLE);
            dialogBgLayout.setVisibility(View.VISIBLE);
        }, 400);

    }

    /**
     * When isHadMedAndService is false, the title and dispensed text are hidden and the four
     * containers stay empty. Otherwise each update method adds its rows.
     */
    private void onUISetup() {
        // clear all child views of the content layouts
        medicineViewLayout.removeAllViews();
        packagePrescriptionsLayout.removeAllViews();
        medicalServicesLayout.removeAllViews();
        packageMedicalServicesLayout.removeAllViews();
        // display medicine view layout
        if (!bookingInfo.isHadMedAndService()) {
            tvDispensedDesc.setVisibility(View.GONE);
            tvPrescriptionTitle.setVisibility(View.GONE);
        } else {
            // The title wording depends on isSingaporean, chosen inside ContentUtils.
            tvPrescriptionTitle.setText(ContentUtils.getInstance().getYourPrescription(context, bookingInfo.isSingaporean()));
            updatePrescription();
            updatePackagePrescriptions();
            updateMedicalServices();
            updatePackageMedicalServices();
        }

        // Runs in both branches, so a CDMP package is shown even for a booking with no medicines
        // or services.
        updateCDMPPackge();

    }

    private void onEventSetup() {
        closeLayout.setOnClickListener(view -> dismiss());
    }

    /**
     * Adds one group row per PrescriptionInfo with the flags false, true, true. Each row therefore
     * gets the dosage description and any insurance or controlled notice, and its name keeps the
     * layout's font. Unlike the other containers, medicineViewLayout's visibility is not changed
     * here.
     */
    private void updatePrescription() {
        List<PrescriptionInfo> prescriptionInfos = bookingInfo.getPrescriptionInfos();

        if (Utility.isNotEmpty(prescriptionInfos)) {
            for (PrescriptionInfo prescriptionInfo : prescriptionInfos) {
                View medicineGroupView = mWidget.getMedicineGroupView(prescriptionInfo, false, true, true);
                medicineViewLayout.addView(medicineGroupView);
            }
        }
    }

    /**
     * Clears the container before filling it, so a repeated call does not duplicate rows. The
     * container is hidden when there are no services.
     */
    private void updateMedicalServices() {
        medicalServicesLayout.removeAllViews();
        if (Utility.isNotEmpty(bookingInfo.medicalServices)) {
            medicalServicesLayout.setVisibility(View.VISIBLE);
            for (MedicalService medicalService : bookingInfo.medicalServices) {
                medicalServicesLayout.addView(mWidget
                        .getMedicalServiceView(medicalService, medicalServicesLayout));
            }
        } else {
            medicalServicesLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Follows the same clear, show-or-hide, then fill steps as updateMedicalServices, with one
     * package row per PackagePrescription.
     */
    private void updatePackagePrescriptions() {
        packagePrescriptionsLayout.removeAllViews();
        if (Utility.isNotEmpty(bookingInfo.packagePrescriptions)) {
            packagePrescriptionsLayout.setVisibility(View.VISIBLE);
            for (PackagePrescription packagePrescription : bookingInfo.packagePrescriptions) {
                packagePrescriptionsLayout.addView(mWidget
                        .getPackagePrescriptionView(packagePrescription, packagePrescriptionsLayout));
            }
        } else {
            packagePrescriptionsLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Follows the same pattern with one package row per PackageMedicalService.
     */
    private void updatePackageMedicalServices() {
        packageMedicalServicesLayout.removeAllViews();
        if (Utility.isNotEmpty(bookingInfo.packageMedicalServices)) {
            packageMedicalServicesLayout.setVisibility(View.VISIBLE);
            for (PackageMedicalService packageMedicalService : bookingInfo.packageMedicalServices) {
                packageMedicalServicesLayout.addView(mWidget
                        .getPackageMedicalServiceView(packageMedicalService, packageMedicalServicesLayout));
            }
        } else {
            packageMedicalServicesLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Runs only when the booking carries a CdmpPackage. It shows the recommended block with the
     * package name and condition, then requests details that arrive asynchronously in
     * onGetCdmpDetailSuccess. The divider appears only when the medicine section above is also
     * filled.
     */
    private void updateCDMPPackge() {
        if (bookingInfo.getCdmpPackage() != null) {
            lnRecommended.setVisibility(View.VISIBLE);
            CdmpPackage cdmpPackage = bookingInfo.getCdmpPackage();
            tvCdmpPackage.setText(cdmpPackage.getCdmpProgramBenefitName());
            tvPackageCondition.setText(cdmpPackage.getCondition());
            mPresenter.onGetCdmpDetail(cdmpPackage.getId());
            if (bookingInfo.isHadMedAndService()) {
                vDivider.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onGetCdmpDetailSuccess(CdmpTermCondition cdmpTermCondition) {
        String description = cdmpTermCondition.getProgrammeDescription();
        if (Utility.isNotEmpty(description)) {
            CdmpPackage cdmpPackage = bookingInfo.getCdmpPackage();
            tvPackageInclusionTitle.setText(context.getString(R.string.package_inclusions, cdmpPackage.getCdmpProgramBenefitName()));
            tvPackageInclusionTitle.setVisibility(View.VISIBLE);
            wvPackageDescription.setVisibility(View.VISIBLE);
            InstrumentInjector.trackWebView(wvPackageDescription);
            // Renders the description as HTML markup rather than literal text, using a null base
            // URL and UTF-8 encoding.
            wvPackageDescription.loadDataWithBaseURL(null, description, "text/html", "UTF-8", null);
        }
    }
}
