/*
 * Builds the row views that the prescription dialog stacks into its containers.
 * getMedicineGroupView makes a name-and-quantity row and, depending on its flags, appends the
 * dosage description, an insurance notice and a controlled-medicine notice.
 * getPackagePrescriptionView reuses it for each medication in a package. Service and
 * package-service rows toggle optional lines such as discount, recommended period and the
 * insurance note. The only state is the Context, used for inflation, strings, dimensions and
 * fonts.
 */
package com.project.WhiteCoat.presentation.dialog.doctor_prescription;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import at.blogc.android.views.ExpandableTextView;

import com.fullstory.instrumentation.InstrumentInjector;
import com.project.WhiteCoat.R;
import com.project.WhiteCoat.remote.MedicalService;
import com.project.WhiteCoat.remote.PackageMedicalService;
import com.project.WhiteCoat.remote.PackagePrescription;
import com.project.WhiteCoat.remote.PrescriptionInfo;
import com.project.WhiteCoat.utils.Utility;
import com.project.WhiteCoat.utils.ViewUtil;

public class DoctorPrescriptionWidget implements DoctorPrescriptionContact.Widget {

    Context context;

    public DoctorPrescriptionWidget(Context context) {
        this.context = context;
    }

    @Override
    public View getMedicineDescriptionView(PrescriptionInfo prescriptionInfo) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null parent, so the XML root's layout params are not applied and the
        // caller's addView supplies default ones.
        View descriptionLayout = inflater.inflate(
                R.layout.medicine_detail_info, null);

        TextView lblDescription = (TextView) descriptionLayout
                .findViewById(R.id.lblDescription);
        TextView lblInstruction = (TextView) descriptionLayout
                .findViewById(R.id.lblInstruction);

        lblInstruction.setVisibility(View.GONE);
        descriptionLayout.findViewById(R.id.ln_quantity_full_filled).setVisibility(View.GONE);
        if (prescriptionInfo != null) {
            String description = Utility.getDostageDescription(context, prescriptionInfo, true);
            if (!TextUtils.isEmpty(description)) {
                descriptionLayout.setVisibility(View.VISIBLE);
                lblDescription.setText(description);
            } else {
                descriptionLayout.setVisibility(View.GONE);
            }
        }

        return descriptionLayout;
    }

    @Override
    public View getMedicineGroupView(PrescriptionInfo prescriptionInfo, boolean isIsDispensedMedicine,
                                     boolean isDontHaveDescriptionFlag, boolean isNormalMed) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View medicalGroupView = inflater.inflate(R.layout.row_info3, null);
        TextView lblGroupName = medicalGroupView.findViewById(R.id.lblRecipientName);

        LinearLayout viewDetail = medicalGroupView.findViewById(R.id.detailInfoLayout);

        lblGroupName.setText(String.format("%s x %s", prescriptionInfo.getName(),
                Utility.getDecimalFormatted(prescriptionInfo.getQuantity())));

        // A false flag switches the name to the regular font; a true flag keeps the layout's font.
        if (!isDontHaveDescriptionFlag) {
            lblGroupName.setTypeface(ViewUtil.createTypeFace(context, R.string.font_regular));
        }

        // Dispensed medicines get only the name row; all others get the description and any
        // notices below it.
        if (!isIsDispensedMedicine) {
            viewDetail.addView(getMedicineDescriptionView(prescriptionInfo));

            if (prescriptionInfo.isInExclusionList) {
                viewDetail.addView(getInsuranceInfoView());
            }

            // Requires both isControlled and isNormalMed. Package medications, built with
            // isNormalMed false, never get this notice per row; the package view shows a single
            // notice instead.
            if (prescriptionInfo.isControlled() && isNormalMed) {
                viewDetail.addView(getControlledMedsView());
            }
        }

        return medicalGroupView;
    }

    @Override
    public View getMedicalServiceView(MedicalService medicalService, ViewGroup parentView) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_medical_service_info,
                parentView, false);
        TextView tvCategoryName = view.findViewById(R.id.tvCategoryName);
        TextView tvDisplayName = view.findViewById(R.id.tvDisplayName);
        TextView tvProviderName = view.findViewById(R.id.tvProviderName);
        TextView tvDiscountName = view.findViewById(R.id.tvDiscountName);
        TextView tvDiscountValue = view.findViewById(R.id.tvDiscountValue);
        TextView tvRecommandDate = view.findViewById(R.id.tv_recommand_date);

        ExpandableTextView tvLongDescription = view.findViewById(R.id.tvLongDescription);
        TextView tvPrice = view.findViewById(R.id.tvPrice);

        tvLongDescription.setVisibility(View.GONE);
        tvPrice.setVisibility(View.GONE);

        tvCategoryName.setText(medicalService.categoryName);
        tvDisplayName.setText(medicalService.nameDisplay);
        tvProviderName.setText(medicalService.providerName);

        // Discount name and value are shown or hidden together, decided by the name alone.
        if (Utility.isEmpty(medicalService.discountName)) {
            tvDiscountName.setVisibility(View.GONE);
            tvDiscountValue.setVisibility(View.GONE);
        } else {
            tvDiscountName.setVisibility(View.VISIBLE);
            tvDiscountValue.setVisibility(View.VISIBLE);
            tvDiscountName.setText(medicalService.discountName);
            tvDiscountValue.setText(medicalService.discountValue);
        }
        // Becomes visible only when a period exists; otherwise the layout's own visibility for the
        // date is kept.
        if (Utility.isNotEmpty(medicalService.getRecommendedPeriod())) {
            tvRecommandDate.setVisibility(View.VISIBLE);
            tvRecommandDate.setText(context.getString(R.string.recommended_date, medicalService.getRecommendedPeriod()));
        }

        // The exclusion flag reveals the insurance-not-covered view; without it that view keeps
        // the layout's visibility.
        if (medicalService.getIsInExclusionList()) {
            view.findViewById(R.id.view_insurance_not_corve).setVisibility(View.VISIBLE);
        }
        return view;
    }

    @Override
    public View getPackagePrescriptionView(PackagePrescription packagePrescription, ViewGroup parentView) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_package_item, parentView, false);
        TextView tvPackageName = view.findViewById(R.id.tvPackageName);
        ViewGroup contentView = view.findViewById(R.id.contentView);
        View flControlledMed = view.findViewById(R.id.flControlledMed);
        TextView controlledMedDesc = view.findViewById(R.id.tv_controlled_med_desc);

        // Loads the bold font from the asset path named by R.string.font_bold, on every call.
        Typeface typeface = InstrumentInjector.typefaceCreateFromAsset(context.getAssets(), context.getResources().getString(R.string.font_bold));
        tvPackageName.setTypeface(typeface);
        tvPackageName.setText(packagePrescription.name);

        if (Utility.isNotEmpty(packagePrescription.medications)) {
            for (PrescriptionInfo medication : packagePrescription.medications) {
                contentView.addView(getMedicineGroupView(medication, false, false, false));
            }
        }

        if (packagePrescription.isHasControlledMed()) {
            flControlledMed.setVisibility(View.VISIBLE);
            controlledMedDesc.setText(context.getString(R.string.package_contain_controled_meds));
        }
        return view;
    }

    @Override
    public View getPackageMedicalServiceView(PackageMedicalService packageMedicalService, ViewGroup parentView) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_package_item, parentView, false);
        TextView tvPackageName = view.findViewById(R.id.tvPackageName);
        ViewGroup contentView = view.findViewById(R.id.contentView);
        TextView tvRecommandDate = view.findViewById(R.id.tv_recommand_date);

        Typeface typeface = InstrumentInjector.typefaceCreateFromAsset(context.getAssets(), context.getResources().getString(R.string.font_bold));
        tvPackageName.setTypeface(typeface);
        tvPackageName.setText(packageMedicalService.name);
        if (Utility.isNotEmpty(packageMedicalService.getRecommendedPeriod())) {
            tvRecommandDate.setVisibility(View.VISIBLE);
            tvRecommandDate.setText(context.getString(R.string.recommended_date, packageMedicalService.getRecommendedPeriod()));
        }

        if (Utility.isNotEmpty(packageMedicalService.getDescription())) {
            int margin = (int) context.getResources().getDimension(R.dimen.padding_xsmall);
            TextView tvPackageDesc = ViewUtil.createNormalTextView(context, packageMedicalService.getDescription());
            contentView.addView(tvPackageDesc);
            // The params are read after addView, and the cast needs contentView to supply
            // LinearLayout params. The padding_xsmall top margin is then written into that object.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tvPackageDesc.getLayoutParams();
            params.topMargin = margin;
        } else {
            if (Utility.isNotEmpty(packageMedicalService.medicalServices)) {
                int margin = (int) context.getResources().getDimension(R.dimen.padding_xsmall);
                for (MedicalService medicalService : packageMedicalService.medicalServices) {
                    TextView tvPackageDesc = ViewUtil.createNormalTextView(context, medicalService.nameDisplay);
                    contentView.addView(tvPackageDesc);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tvPackageDesc.getLayoutParams();
                    params.topMargin = margin;
                }
            }
        }

        if (packageMedicalService.getIsInExclusionList()) {
            view.findViewById(R.id.view_insurance_not_corve).setVisibility(View.VISIBLE);
        }

        return view;
    }

    /**
     * Reuses the controlled-medicine layout but replaces its text with the insurance-not-covered
     * string parsed as HTML. It sets a dp_10 right margin on the text.
     */
    private View getInsuranceInfoView() {
        View controlledMedsView = LayoutInflater.from(context).inflate(
                R.layout.layout_controll_med_view, null);

        TextView controlledMedsDesc = controlledMedsView.findViewById(R.id.tv_controlled_med_desc);
        controlledMedsDesc.setText(Html.fromHtml(context.getResources().getString(R.string.insurance_not_covered_medicine)));

        // The layout was inflated without a parent, so these params come from the text's parent
        // inside the layout; the cast needs that parent to be a LinearLayout.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) controlledMedsDesc.getLayoutParams();
        int marginEnd = (int) context.getResources().getDimension(R.dimen.dp_10);
        params.rightMargin = marginEnd;
        controlledMedsDesc.setLayoutParams(params);

        return controlledMedsView;
    }

    /**
     * Uses the same layout and dp_10 right margin as getInsuranceInfoView, but keeps the layout's
     * own text.
     */
    private View getControlledMedsView() {
        View controlledMedsView = LayoutInflater.from(context).inflate(
                R.layout.layout_controll_med_view, null);

        TextView controlledMedsDesc = controlledMedsView.findViewById(R.id.tv_controlled_med_desc);

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) controlledMedsDesc.getLayoutParams();
        int marginEnd = (int) context.getResources().getDimension(R.dimen.dp_10);
        params.rightMargin = marginEnd;
        controlledMedsDesc.setLayoutParams(params);

        return controlledMedsView;
    }
}
