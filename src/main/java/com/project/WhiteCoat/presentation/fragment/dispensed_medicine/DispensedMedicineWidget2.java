/*
 * Builds the rows of a dispensed-medicine list from the medicine_info3 layout for four kinds of
 * item: package medical services, package prescriptions, single medical services and prescription
 * medicines. Each builder fills in the name, period, quantity or service type, price and notice
 * panels, then sets the tick image from the item's numeric status. On selectable rows, tapping the
 * tick flips the model's own selection flag, redraws the tick and reports the item through
 * OnMedicineListener. Rows with an expandable section toggle it from a click on the content area;
 * when isExpand is set, the builder replays that click after the listener is attached. The context
 * and listener given to the constructor are shared by every builder.
 */
package com.project.WhiteCoat.presentation.fragment.dispensed_medicine;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.remote.MedicalService;
import com.project.WhiteCoat.remote.PackageMedicalService;
import com.project.WhiteCoat.remote.PackagePrescription;
import com.project.WhiteCoat.remote.PrescriptionInfo;
import com.project.WhiteCoat.utils.MasterDataUtils;
import com.project.WhiteCoat.utils.Utility;

import net.cachapa.expandablelayout.ExpandableLayout;

public class DispensedMedicineWidget2 implements DispensedMedicineContact.Widget {

    private static final float INITIAL_POSITION = 0.0f;
    private static final float ROTATED_POSITION = 180f;
    public int collectionType = 0;
    public int SELECTED_ALL = 1;
    /**
     * Receives every selection change after the model's flag has already been flipped, so callers
     * read the new value from the item they are passed.
     */
    OnMedicineListener onMedicineListener;
    /**
     * Used to inflate layouts, resolve strings and load font assets.
     */
    Context context;

    /**
     * The listener is called from tick clicks without a null check, so it must be non-null
     * whenever a selectable row can be tapped.
     */
    public DispensedMedicineWidget2(Context context, OnMedicineListener onMedicineListener) {
        this.context = context;
        this.onMedicineListener = onMedicineListener;
    }

    /**
     * Always inflates a new row, so none of the visibilities set here carry over from another
     * item. The expandable section shows either the package description or a bullet list of its
     * sub-services.
     */
    @Override
    public View getPackageMedicalServiceView(int position, PackageMedicalService packageMedicalService, ViewGroup root, boolean isShowPrice, boolean isExpand, boolean isBottom) {
        // Passing root with attachToRoot false applies the parent's layout params but leaves
        // adding the view to the caller.
        View view = LayoutInflater.from(context).inflate(R.layout.medicine_info3, root, false);
        View coverContentLayout = view.findViewById(R.id.coverContentLayout);
        ImageView btnExpand = view.findViewById(R.id.btnExpand);
        ExpandableLayout itemExpandLayout = view.findViewById(R.id.itemExpandLayout);

        TextView lblMedicineFor = view.findViewById(R.id.lblMedicineFor);
        TextView lblMedQuantityOrServiceType = view.findViewById(R.id.lblMedQuantityOrServiceType);
        TextView lblSeparate = view.findViewById(R.id.lblSeparate);
        TextView lblPrice = view.findViewById(R.id.lblPrice);

        TextView lblMedicineName = view.findViewById(R.id.lblMedicineName);
        TextView lblInstruction = view.findViewById(R.id.lblInstruction);
        TextView lblInstructionContent = view.findViewById(R.id.lblInstructionContent);
        LinearLayout instructionLayout = view.findViewById(R.id.instructionLayout);
        ImageView imgTick = view.findViewById(R.id.imgTick);
        View divider = view.findViewById(R.id.divider);
        // INVISIBLE rather than GONE, so the last row keeps the divider's space but draws no line.
        if (isBottom) {
            divider.setVisibility(View.INVISIBLE);
        }
        lblMedicineName.setText(packageMedicalService.name);
        if (isShowPrice) {
            // For example, an amount of 12.5 is shown as "$ 12.50".
            lblPrice.setText(String.format("$ %.2f", packageMedicalService.amount));
            lblPrice.setVisibility(View.VISIBLE);
        } else {
            lblPrice.setVisibility(View.GONE);
            // The separator sits beside the price, so it is hidden along with it.
            lblSeparate.setVisibility(View.GONE);
        }
        coverContentLayout.setOnClickListener(view1 -> {
            itemExpandLayout.toggle();
            // The arrow is chosen after toggle() returns, so it reflects the new state: up when
            // open, down when closed.
            btnExpand.setImageResource(itemExpandLayout.isExpanded() ? R.drawable.ic_arrow_up_black : R.drawable.ic_arrow_down_black);
        });
        if (!TextUtils.isEmpty(packageMedicalService.getRecommendedPeriod())) {
            lblMedicineFor.setText(packageMedicalService.getRecommendedPeriod());
            lblMedicineFor.setVisibility(View.VISIBLE);
        } else {
            lblMedicineFor.setVisibility(View.GONE);

        }
        if (!TextUtils.isEmpty(packageMedicalService.getServiceTypeName())) {
            lblMedQuantityOrServiceType.setText(packageMedicalService.getServiceTypeName());
            lblMedQuantityOrServiceType.setVisibility(View.VISIBLE);
        } else {
            lblMedQuantityOrServiceType.setVisibility(View.GONE);
        }
        if (packageMedicalService.getIsInExclusionList()) {
            view.findViewById(R.id.importantLayout).setVisibility(View.VISIBLE);
            view.findViewById(R.id.view_insurance_not_corve).setVisibility(View.VISIBLE);
        }
        // setupTickLayoutView attaches this handler only for statuses other than 2 to 5. The
        // handler edits isSelected on the model in place, so the selection survives the view being
        // rebuilt from the same object.
        setupTickLayoutView(packageMedicalService.statusValue, packageMedicalService.isSelected, imgTick, lblPrice, view2 -> {
            packageMedicalService.isSelected = !packageMedicalService.isSelected;
            if (packageMedicalService.isSelected) {
                imgTick.setBackgroundResource(R.drawable.ic_tick_dispense_selected);
            } else {
                imgTick.setBackgroundResource(R.drawable.ic_tick_dispense_default);
            }
            onMedicineListener.onPackageMedicalServiceSelect(position, packageMedicalService);
        });
        // A non-empty description wins over the sub-service list, and the list is used only when
        // the description is empty.
        if (Utility.isNotEmpty(packageMedicalService.getDescription())) {
            lblInstruction.setVisibility(View.GONE);
            lblInstructionContent.setText(packageMedicalService.getDescription());
            instructionLayout.setVisibility(View.VISIBLE);
        } else if(packageMedicalService.medicalServices != null && packageMedicalService.medicalServices.size() > 0){
            lblInstruction.setVisibility(View.GONE);
            StringBuilder desBuilder = new StringBuilder();
            int i = 0;
            // The counter adds a newline only between entries, so two services A and B give "•
            // A\n•  B" with no trailing newline.
            for (MedicalService medicalService: packageMedicalService.medicalServices) {
                desBuilder.append("•  " + medicalService.nameDisplay);
                i++;
                if (i < packageMedicalService.medicalServices.size()) desBuilder.append("\n");
            }
            lblInstructionContent.setText(desBuilder);
            instructionLayout.setVisibility(View.VISIBLE);
        }  else {
            instructionLayout.setVisibility(View.GONE);
        }
        // Must run after the click listener is set, because performClick goes through that
        // listener to toggle the section and update the arrow.
        if (isExpand) {
            coverContentLayout.performClick();
        }
        return view;

    }

    /**
     * Like the package service row, but the price is shown unconditionally unless the status hides
     * it. The expandable section lists the package's medications.
     */
    @Override
    public View getPackagePrescriptionView(int position, PackagePrescription packagePrescription, ViewGroup root, boolean isExpand, boolean isBottom) {
        View view = LayoutInflater.from(context).inflate(R.layout.medicine_info3, root, false);
        View coverContentLayout = view.findViewById(R.id.coverContentLayout);
        ImageView btnExpand = view.findViewById(R.id.btnExpand);
        ExpandableLayout itemExpandLayout = view.findViewById(R.id.itemExpandLayout);

        TextView lblMedicineFor = view.findViewById(R.id.lblMedicineFor);
        TextView lblMedQuantityOrServiceType = view.findViewById(R.id.lblMedQuantityOrServiceType);
        TextView lblSeparate = view.findViewById(R.id.lblSeparate);
        TextView lblPrice = view.findViewById(R.id.lblPrice);

        TextView lblMedicineName = view.findViewById(R.id.lblMedicineName);
        TextView lblInstructionContent = view.findViewById(R.id.lblInstructionContent);
        TextView lblInstruction = view.findViewById(R.id.lblInstruction);
        LinearLayout instructionLayout = view.findViewById(R.id.instructionLayout);
        ImageView imgTick = view.findViewById(R.id.imgTick);
        LinearLayout llControlledMedDesc = view.findViewById(R.id.ll_controlled_med_desc);
        TextView tvControlledMedDesc = view.findViewById(R.id.tv_controlled_med_desc);

        View divider = view.findViewById(R.id.divider);
        if (isBottom) {
            divider.setVisibility(View.INVISIBLE);
        }
        lblMedicineName.setText(packagePrescription.name);
        // Status 4 or 5 later clears and hides this price inside setupTickLayoutView, overriding
        // the visibility set here.
        lblPrice.setText(String.format("$ %.2f", packagePrescription.amount));
        lblPrice.setVisibility(View.VISIBLE);

        coverContentLayout.setOnClickListener(view1 -> {
            itemExpandLayout.toggle();
            btnExpand.setImageResource(itemExpandLayout.isExpanded() ? R.drawable.ic_arrow_up_black : R.drawable.ic_arrow_down_black);
        });
        if (!TextUtils.isEmpty(packagePrescription.getRecommendedPeriod())) {
            lblMedicineFor.setText(packagePrescription.getRecommendedPeriod());
            lblMedicineFor.setVisibility(View.VISIBLE);
        } else {
            lblMedicineFor.setVisibility(View.GONE);

        }
        // Package prescriptions never show the service type, separator or instruction heading.
        lblMedQuantityOrServiceType.setVisibility(View.GONE);
        lblSeparate.setVisibility(View.GONE);
        lblInstruction.setVisibility(View.GONE);
        setupTickLayoutView(packagePrescription.statusValue, packagePrescription.isSelected, imgTick, lblPrice, view2 -> {
            packagePrescription.isSelected = !packagePrescription.isSelected;
            if (packagePrescription.isSelected) {
                imgTick.setBackgroundResource(R.drawable.ic_tick_dispense_selected);
            } else {
                imgTick.setBackgroundResource(R.drawable.ic_tick_dispense_default);
            }
            onMedicineListener.onPackagePrescriptionSelect(position, packagePrescription);
        });
        // In this branch instructionLayout keeps the visibility it has in the inflated layout.
        // Only an empty medication list hides it explicitly.
        if (Utility.isNotEmpty(packagePrescription.medications)) {
            StringBuilder desBuilder = new StringBuilder();
            int i = 0;
            for (PrescriptionInfo item : packagePrescription.medications) {
                // Each line is the name, then " x ", then the quantity formatted by
                // Utility.getDecimalFormatted, then a trailing space.
                desBuilder.append("•  " + String.format("%s x %s ", item.getName(), Utility.getDecimalFormatted(item.getQuantity())));
                i++;
                if (i < packagePrescription.medications.size()) desBuilder.append("\n");
            }
            lblInstructionContent.setText(desBuilder);
        } else {
            instructionLayout.setVisibility(View.GONE);
        }
        // Shows the important panel with the controlled-medicine text taken from a string
        // resource.
        if (packagePrescription.isHasControlledMed()) {
            view.findViewById(R.id.importantLayout).setVisibility(View.VISIBLE);
            llControlledMedDesc.setVisibility(View.VISIBLE);
            tvControlledMedDesc.setText(context.getString(R.string.package_contain_controled_meds));
        }
        if(isExpand){
            coverContentLayout.performClick();
        }

        return view;
    }

    /**
     * Builds a flat row: the arrow is hidden and no click listener is set on the content area, so
     * this row never expands.
     */
    @Override
    public View getMedicalServiceView(int position, MedicalService service, ViewGroup root, boolean isShowPrice, boolean isExpand, boolean isBottom) {
        View view = LayoutInflater.from(context).inflate(R.layout.medicine_info3, root, false);
        ImageView btnExpand = view.findViewById(R.id.btnExpand);

        TextView lblMedicineFor = view.findViewById(R.id.lblMedicineFor);
        TextView lblMedQuantityOrServiceType = view.findViewById(R.id.lblMedQuantityOrServiceType);
        TextView lblSeparate = view.findViewById(R.id.lblSeparate);
        TextView lblPrice = view.findViewById(R.id.lblPrice);
        TextView lblMedicineName = view.findViewById(R.id.lblMedicineName);
        ImageView imgTick = view.findViewById(R.id.imgTick);
        View divider = view.findViewById(R.id.divider);
        if (isBottom) {
            divider.setVisibility(View.INVISIBLE);
        }
        lblMedicineName.setText(service.nameDisplay);
        if (!TextUtils.isEmpty(service.getRecommendedPeriod())) {
            lblMedicineFor.setText(service.getRecommendedPeriod());
            lblMedicineFor.setVisibility(View.VISIBLE);
        } else {
            lblMedicineFor.setVisibility(View.GONE);

        }
        btnExpand.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(service.getServiceTypeName())) {
            lblMedQuantityOrServiceType.setText(service.getServiceTypeName());
            lblMedQuantityOrServiceType.setVisibility(View.VISIBLE);
        } else {
            lblMedQuantityOrServiceType.setVisibility(View.GONE);
        }
        if (isShowPrice) {
            // Uses the service's price field with the same "$ %.2f" pattern as the package rows.
            lblPrice.setText(String.format("$ %.2f", service.price));
        } else {
            lblPrice.setVisibility(View.GONE);
            lblSeparate.setVisibility(View.GONE);
        }

        // The exclusion notice reuses the same important panel and insurance view as the package
        // service row.
        if (service.getIsInExclusionList()) {
            view.findViewById(R.id.importantLayout).setVisibility(View.VISIBLE);
            view.findViewById(R.id.view_insurance_not_corve).setVisibility(View.VISIBLE);
        }
        setupTickLayoutView(service.statusValue, service.isSelected, imgTick, lblPrice, view1 -> {
            service.isSelected = !service.isSelected;
            if (service.isSelected) {
                imgTick.setBackgroundResource(R.drawable.ic_tick_dispense_selected);
            } else {
                imgTick.setBackgroundResource(R.drawable.ic_tick_dispense_default);
            }
            // Reports the same service object whose isSelected was just flipped.
            onMedicineListener.onMedicalServiceSelect(position, service);
        });
        return view;
    }

    /**
     * Binds a prescription medicine row and returns it; a null medicine returns the view unbound.
     * Row content is filled only when getAnyPrecautions() is non-null, but the expand click still
     * runs for any non-null medicine.
     */
    @Override
    public View getMedicineGroupView(int position, View convertView, final PrescriptionInfo medicineInfo, boolean isExpand, boolean isBottom) {
        // Reuses convertView when given, so the price labels, tick listener and notice panels are
        // reset below before each binding.
        View view = convertView;
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated with a null parent, so the root's layout params are not applied to this
            // view.
            view = inflater.inflate(R.layout.medicine_info3, null);
        }
        View coverContentLayout = view.findViewById(R.id.coverContentLayout);
        ImageView imgArrow = view.findViewById(R.id.btnExpand);
        ExpandableLayout expandableLayout = view.findViewById(R.id.itemExpandLayout);

        TextView lblMedicineFor = view.findViewById(R.id.lblMedicineFor);
        TextView lblMedQuantityOrServiceType = view.findViewById(R.id.lblMedQuantityOrServiceType);
        TextView lblSeparate = view.findViewById(R.id.lblSeparate);
        TextView lblPrice = view.findViewById(R.id.lblPrice);

        TextView lblMedicineName = view.findViewById(R.id.lblMedicineName);
        TextView lblInstructionContent = view.findViewById(R.id.lblInstructionContent);
        ImageView imgTick = view.findViewById(R.id.imgTick);
        View divider = view.findViewById(R.id.divider);
        if (isBottom) {
            divider.setVisibility(View.INVISIBLE);
        }
        LinearLayout llControlledMedDesc = view.findViewById(R.id.ll_controlled_med_desc);
        LinearLayout partnerMedDescLayout = view.findViewById(R.id.tv_partner_med_desc);
        PrescriptionInfo medicine = medicineInfo;
        if (medicine != null) {
            if (medicine.getAnyPrecautions() != null) {
                lblMedicineName.setText(String.format("%s", medicine.getName()));
                if (!TextUtils.isEmpty(medicine.getWhatFor())) {
                    lblMedicineFor.setText(medicine.getWhatFor());
                    lblMedicineFor.setVisibility(View.VISIBLE);
                } else {
                    lblMedicineFor.setVisibility(View.GONE);
                }
                // Quantity and unit name are joined by one space, for example a formatted quantity
                // "2" and a unit U give "2 U".
                lblMedQuantityOrServiceType.setText(String.format("%s %s", Utility.getDecimalFormatted(medicine.getQuantity()), medicine.getUnitName()));
                // Prices are shown only for users who are not Indonesian and only when the
                // medicine allows price display. Otherwise the quantity label is hidden together
                // with the price and separator.
                if (!MasterDataUtils.getInstance().isIndonesianUser() && medicine.isShowPriceOnApp()) {
                    // Unlike the other rows, this price goes through Utility.getMoneyFormatted
                    // instead of the "$ %.2f" pattern.
                    lblPrice.setText(Utility.getMoneyFormatted(medicine.getAmount()));
                    lblMedQuantityOrServiceType.setVisibility(View.VISIBLE);
                    lblPrice.setVisibility(View.VISIBLE);
                    lblSeparate.setVisibility(View.VISIBLE);
                } else {
                    lblMedQuantityOrServiceType.setVisibility(View.GONE);
                    lblPrice.setVisibility(View.GONE);
                    lblSeparate.setVisibility(View.GONE);
                }

                coverContentLayout.setOnClickListener(view1 -> {
                    expandableLayout.toggle();
                    imgArrow.setImageResource(expandableLayout.isExpanded() ? R.drawable.ic_arrow_up_black : R.drawable.ic_arrow_down_black);
                });

                // Statuses 2 to 5 never attach a new handler, so clearing here keeps a reused
                // view's tick from acting on the previous medicine.
                imgTick.setOnClickListener(null);
                view.findViewById(R.id.importantLayout).setVisibility(View.GONE);
                partnerMedDescLayout.setVisibility(View.GONE);
                view.findViewById(R.id.view_insurance_not_corve).setVisibility(View.GONE);
                llControlledMedDesc.setVisibility(View.GONE);

                // Mirrors setupTickLayoutView inline. Status 4 or 5 also hides the quantity label
                // and shows the partner-medicine panel under the important layout.
                if(medicine.getStatusValue() == 2 || medicine.getStatusValue() == 3){
                    imgTick.setBackgroundResource(R.drawable.ic_tick_dispense_disable);
                } else if(medicine.getStatusValue() == 4 || medicine.getStatusValue() == 5){
                    lblMedQuantityOrServiceType.setVisibility(View.GONE);
                    lblPrice.setVisibility(View.GONE);
                    lblSeparate.setVisibility(View.GONE);
                    imgTick.setBackgroundResource(R.drawable.ic_tick_dispense_disable);
                    view.findViewById(R.id.importantLayout).setVisibility(View.VISIBLE);
                    partnerMedDescLayout.setVisibility(View.VISIBLE);
                }else {
                    // Any other status draws the tick from the current selection and makes it
                    // tappable.
                    if (medicine.isSelected()) {
                        imgTick.setBackgroundResource(R.drawable.ic_tick_dispense_selected);
                    } else {
                        imgTick.setBackgroundResource(R.drawable.ic_tick_dispense_default);
                    }
                    imgTick.setOnClickListener(view12 -> {
                        medicine.setSelected(!medicine.isSelected());
                        if (medicine.isSelected()) {
                            imgTick.setBackgroundResource(R.drawable.ic_tick_dispense_selected);
                        } else {
                            imgTick.setBackgroundResource(R.drawable.ic_tick_dispense_default);
                        }
                        // The dosage text is rebuilt after toggling, because the description from
                        // getDostageDescriptionWithInstruction may depend on the selection state.
                        lblInstructionContent.setText(Utility.getDostageDescriptionWithInstruction(context, medicine));
                        // The listener receives the medicine after both its flag and the dosage
                        // text have been updated.
                        onMedicineListener.onPrescriptionSelect(position, medicine);
                    });
                }
                // Set on every bind regardless of status, so a reused view never shows the
                // previous medicine's dosage.
                lblInstructionContent.setText(Utility.getDostageDescriptionWithInstruction(context, medicine));
                // Checked after the status branch, so the exclusion and controlled notices can add
                // to the partner panel rather than replace it.
                if (medicine.isInExclusionList) {
                    view.findViewById(R.id.importantLayout).setVisibility(View.VISIBLE);
                    view.findViewById(R.id.view_insurance_not_corve).setVisibility(View.VISIBLE);
                }
                if (medicine.isControlled()) {
                    view.findViewById(R.id.importantLayout).setVisibility(View.VISIBLE);
                    llControlledMedDesc.setVisibility(View.VISIBLE);
                }
            }
            if(isExpand){
                coverContentLayout.performClick();
            }
        }
        return view;
    }

    /**
     * Loads the typeface from the asset path named by the font_regular string on every call.
     * setTextSize(14) is in scaled pixels, and the colour comes from the textPrimary resource.
     */
    private TextView createNormalTextView(String text) {

        Typeface typeface = Typeface.createFromAsset(
                context.getAssets(),
                context.getResources().getString(R.string.font_regular));
        TextView textView = new TextView(context);
        textView.setTypeface(typeface);
        textView.setTextColor(context.getResources().getColor(R.color.textPrimary));
        textView.setTextSize(14);
        textView.setText(text);
        return textView;
    }

    /**
     * Statuses 2 and 3 draw a disabled tick; statuses 4 and 5 do the same and also clear and hide
     * the price. Any other status draws the selected or default tick and attaches onClickListener.
     * For statuses 2 to 5 no listener is set, so those ticks do nothing when tapped on a freshly
     * inflated view.
     */
    private void setupTickLayoutView(int status, boolean isSelected, ImageView imgTick, TextView lblPrice, View.OnClickListener onClickListener) {
        if (status == 2 || status == 3) {
            imgTick.setBackgroundResource(R.drawable.ic_tick_dispense_disable);
        } else if (status == 4 || status == 5) {
            imgTick.setBackgroundResource(R.drawable.ic_tick_dispense_disable);
            // The price text is emptied as well as hidden, so the status later turning visible
            // again would still show no amount. The separator is left as the caller set it.
            lblPrice.setText("");
            lblPrice.setVisibility(View.GONE);
        } else {
            if (isSelected) {
                imgTick.setBackgroundResource(R.drawable.ic_tick_dispense_selected);
            } else {
                imgTick.setBackgroundResource(R.drawable.ic_tick_dispense_default);
            }
            imgTick.setOnClickListener(onClickListener);
        }
    }

    /**
     * Replaces every child of rootView with one freshly inflated description view, since null is
     * passed as the view to reuse.
     */
    private void addMedicineDescription(ViewGroup rootView, PrescriptionInfo item, int groupPosition, int padding) {
        rootView.removeAllViews();
        View view = getMedicineDescriptionView(null, item, padding);
        rootView.addView(view);
    }

    /**
     * Reuses view when given, otherwise inflates medicine_detail_info. The dosage text is built
     * with the flag true, and the label is made visible even when medicineInfoDetail is null. In
     * that case a reused view keeps its earlier text.
     */
    public View getMedicineDescriptionView(View view, final PrescriptionInfo
            medicineInfoDetail, int padding) {
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.medicine_detail_info, null);
        }
        TextView lblDescription = view.findViewById(R.id.lblDescription);
        if (medicineInfoDetail != null) {
            lblDescription.setText(Utility.getDostageDescription(context, medicineInfoDetail, true));
        }
        lblDescription.setVisibility(View.VISIBLE);
        return view;
    }


    /**
     * An interface component action
     */
    public interface OnMedicineListener {
        /**
         * Each callback gets the position passed to the row builder and the model object whose
         * selection flag has just been toggled.
         */
        void onPrescriptionSelect(int position, PrescriptionInfo prescriptionInfo);

        void onPackagePrescriptionSelect(int position, PackagePrescription packagePrescription);

        void onPackageMedicalServiceSelect(int position, PackageMedicalService packageMedicalService);

        void onMedicalServiceSelect(int position, MedicalService medicalService);


    }
}
