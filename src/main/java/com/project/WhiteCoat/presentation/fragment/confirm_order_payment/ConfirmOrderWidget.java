/*
 * Builds the row views for the order confirmation list from model objects: prescriptions, single
 * medical services, packages with their contents, and service types. Each row is inflated from a
 * layout resource and filled from its model. The only state is the Context given to the
 * constructor, used for inflation, resources and fonts. The service and package rows show or hide
 * the price by their boolean. The prescription row instead uses its boolean to choose between the
 * real amount and zero, and service-type rows always show their price.
 * getPackageMedicalServiceView reuses createInlineTextItem to list a package's services.
 */
package com.project.WhiteCoat.presentation.fragment.confirm_order_payment;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import at.blogc.android.views.ExpandableTextView;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.remote.MedicalService;
import com.project.WhiteCoat.remote.MedicalServiceType;
import com.project.WhiteCoat.remote.PackageMedicalService;
import com.project.WhiteCoat.remote.PrescriptionInfo;
import com.project.WhiteCoat.utils.Utility;
import com.project.WhiteCoat.utils.ViewUtil;

public class ConfirmOrderWidget implements ConfirmOrderContact.Widget {
    /**
     * Arrow rotations in degrees: 0 while the detail is hidden, 180 to flip the arrow while the
     * detail is shown.
     */
    private static final float INITIAL_POSITION = 0.0f;
    private static final float ROTATED_POSITION = 180f;

    private Context context;

    public ConfirmOrderWidget(Context context) {
        this.context = context;
    }

    @Override
    public View getPrescriptionGroupView(View view,
                                         PrescriptionInfo prescriptionInfo,
                                         boolean isShowPriceOnDeliveryAddress) {
        // A passed-in view is reused. Only a null view is inflated, and then without a parent.
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.medicine_info_2, null);
        }

        TextView lblToalBillPrice = view.findViewById(R.id.lblToalBillPrice);
        TextView lblMedicineName = view.findViewById(R.id.lblMedicineName);
        RelativeLayout dropDownLayout = view.findViewById(R.id.dropDownLayout);
        ImageView imgArrowDropDown = view.findViewById(R.id.imgArrowDropDown);
        LinearLayout detailInfoLayout = view.findViewById(R.id.detailInfoLayout);
        TextView lblDescription = view.findViewById(R.id.lblDescription);

        // Resets the arrow and hides the dropdown and the detail first, so a reused view does not
        // keep the previous row's state.
        imgArrowDropDown.setImageResource(R.drawable.dropdown_arrow_down);
        dropDownLayout.setVisibility(View.GONE);
        detailInfoLayout.setVisibility(View.GONE);

        // With no prescription, or a null precautions value, the view is returned with only the
        // resets above applied.
        if (prescriptionInfo != null && prescriptionInfo.getAnyPrecautions() != null) {
            lblDescription.setVisibility(View.GONE);

            // The name and the decimal-formatted quantity fill the prescription_list_item string,
            // which is then rendered as HTML.
            lblMedicineName.setText(Html.fromHtml(context.getResources()
                    .getString(R.string.prescription_list_item,
                            prescriptionInfo.getName(),
                            Utility.getDecimalFormatted(prescriptionInfo.getQuantity()))));
            if (isShowPriceOnDeliveryAddress) {
                lblToalBillPrice
                        .setText(Utility.getMoneyFormatted(prescriptionInfo.getAmount()));
            } else {
                // When prices are not shown on the delivery address, the label reads the formatted
                // 0.0 instead of the amount. Whether it is visible at all is decided separately
                // below.
                lblToalBillPrice.setText(Utility.getMoneyFormatted(0.0));
            }

            // Check to show or not to the price of group before delivery
            if (prescriptionInfo.isShowPriceOnApp()) {
                lblToalBillPrice.setVisibility(View.VISIBLE);
            } else {
                lblToalBillPrice.setVisibility(View.GONE);
            }

            // Show or hide the detail info
            if (prescriptionInfo.isShowDetail()) {
                // The 180-degree rotation flips the dropdown arrow to mark the expanded state.
                imgArrowDropDown.setRotation(ROTATED_POSITION);
                detailInfoLayout.setVisibility(View.VISIBLE);
            } else {
                imgArrowDropDown.setRotation(INITIAL_POSITION);
                detailInfoLayout.setVisibility(View.GONE);
            }
        }


        return view;
    }

    @Override
    public View getMedicalServiceView(MedicalService medicalService, ViewGroup parent, boolean isShowPriceOnDeliveryAddress) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflates a new row on every call with attachToRoot false, so the caller must add it to
        // parent.
        View view = inflater.inflate(R.layout.layout_medical_service_info, parent, false);
        TextView tvCategoryName = view.findViewById(R.id.tvCategoryName);
        TextView tvDisplayName = view.findViewById(R.id.tvDisplayName);
        TextView tvProviderName = view.findViewById(R.id.tvProviderName);
        TextView tvDiscountName = view.findViewById(R.id.tvDiscountName);
        TextView tvDiscountValue = view.findViewById(R.id.tvDiscountValue);
        ExpandableTextView tvLongDescription = view.findViewById(R.id.tvLongDescription);
        TextView tvPrice = view.findViewById(R.id.tvPrice);

        // Category and long description are always hidden in this row.
        tvCategoryName.setVisibility(View.GONE);
        tvLongDescription.setVisibility(View.GONE);

        tvDisplayName.setText(medicalService.nameDisplay);
        tvProviderName.setText(medicalService.providerName);

        if (isShowPriceOnDeliveryAddress) {
            tvPrice.setVisibility(View.VISIBLE);
            tvPrice.setText(Utility.getMoneyFormatted(medicalService.price));
        } else {
            tvPrice.setVisibility(View.GONE);
        }

        // Loads the regular font from assets on every call, taking the asset path from the
        // font_regular string.
        tvDisplayName.setTypeface(Typeface.createFromAsset(context.getAssets(),
                context.getResources().getString(R.string.font_regular)));
        // Name and value are shown together only when discountName is non-empty; null or "" hides
        // both.
        if (TextUtils.isEmpty(medicalService.discountName)) {
            tvDiscountName.setVisibility(View.GONE);
            tvDiscountValue.setVisibility(View.GONE);
        } else {
            tvDiscountName.setVisibility(View.VISIBLE);
            tvDiscountValue.setVisibility(View.VISIBLE);
            tvDiscountName.setText(medicalService.discountName);
            tvDiscountValue.setText(medicalService.discountValue);
        }

        return view;
    }

    @Override
    public View getPackageMedicalServiceView(PackageMedicalService packageMedicalService, ViewGroup parent, boolean isShowPriceOnDeliveryAddress) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with attachToRoot false, like the other rows, so the caller adds it to parent.
        View view = inflater.inflate(R.layout.layout_package_item, parent, false);
        TextView tvPackageName = view.findViewById(R.id.tvPackageName);
        TextView tvPackagePrice = view.findViewById(R.id.tvPackagePrice);
        ViewGroup contentView = view.findViewById(R.id.contentView);
        tvPackageName.setText(packageMedicalService.name);
        if (isShowPriceOnDeliveryAddress) {
            tvPackagePrice.setVisibility(View.VISIBLE);
            tvPackagePrice.setText(Utility.getMoneyFormatted(packageMedicalService.amount));
        } else {
            tvPackagePrice.setVisibility(View.GONE);
        }

        // A non-empty description takes precedence. The services are listed only when there is no
        // description and the list is non-null and non-empty.
        if (Utility.isNotEmpty(packageMedicalService.getDescription())) {
            int padding = (int) context.getResources().getDimension(R.dimen.padding_xsmall);
            TextView textView = ViewUtil.createNormalTextView(context, packageMedicalService.getDescription());
            contentView.addView(textView);

            // The cast relies on contentView handing out LinearLayout params. The top margin of
            // padding_xsmall spaces each added line from the one above.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) textView.getLayoutParams();
            layoutParams.topMargin = padding;
        } else if (packageMedicalService.medicalServices != null && packageMedicalService.medicalServices.size() > 0) {
            int padding = (int) context.getResources().getDimension(R.dimen.padding_xsmall);
            for (MedicalService medicalService : packageMedicalService.medicalServices) {
                // Each service's display name becomes one inline row rendered as HTML.
                View textView = createInlineTextItem(medicalService.nameDisplay);
                contentView.addView(textView);

                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) textView.getLayoutParams();
                layoutParams.topMargin = padding;
            }
        }
        return view;
    }

    @Override
    public View getMedicalServiceTypeView(MedicalServiceType medicalServiceType, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Reuses the package layout but does not fill its content area. The price is always
        // visible, and a null name shows as empty text.
        View view = inflater.inflate(R.layout.layout_package_item, parent, false);
        TextView tvPackageName = view.findViewById(R.id.tvPackageName);
        TextView tvPackagePrice = view.findViewById(R.id.tvPackagePrice);
        tvPackageName.setText(medicalServiceType.name != null ? medicalServiceType.name : "");
        tvPackagePrice.setVisibility(View.VISIBLE);
        tvPackagePrice.setText(Utility.getMoneyFormatted(medicalServiceType.price));
        return view;
    }

    @Override
    public View createInlineTextItem(String data) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated without a parent, so its layout params come from whichever container it is
        // later added to.
        View view = inflater.inflate(R.layout.item_text_inline, null);
        TextView textView = view.findViewById(R.id.tvTextInlineTitle);
        // Renders data as HTML, so markup in it is formatted rather than shown literally.
        textView.setText(Html.fromHtml(data));
        return view;
    }
}
