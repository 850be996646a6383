/*
 * Builds the row views for a dispensed-medicine list, inflating medicine_info1 for each package
 * prescription, package medical service, medical service or single prescription and filling in its
 * name, price, tick control and detail lines. Price display follows one pattern: both labels are
 * hidden when prices are off, the bottom label is used when isVietnameseUser() is true, and the
 * top label otherwise. The three package and service builders share setupTickLayoutView for the
 * status-driven tick state, while the prescription row repeats that logic inline so it can also
 * rebuild its dosage text. Selection state lives on the model objects themselves: a tap flips the
 * item's isSelected flag, redraws tick and border, then reports the item and its group position to
 * the OnMedicineListener.
 */
package com.project.WhiteCoat.presentation.fragment.dispensed_medicine;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fullstory.instrumentation.InstrumentInjector;
import com.project.WhiteCoat.R;
import com.project.WhiteCoat.remote.MedicalService;
import com.project.WhiteCoat.remote.PackageMedicalService;
import com.project.WhiteCoat.remote.PackagePrescription;
import com.project.WhiteCoat.remote.PrescriptionInfo;
import com.project.WhiteCoat.utils.MasterDataUtils;
import com.project.WhiteCoat.utils.Utility;
import com.project.WhiteCoat.utils.ViewUtil;

/**
 * Keeps only the context and listener supplied at construction; every builder inflates a new row
 * (or reuses convertView for prescriptions) and holds no per-row state here.
 */
public class DispensedMedicineWidget implements DispensedMedicineContact.Widget {
    /**
     * Rotation, in degrees, of the drop-down arrow when a prescription's details are collapsed;
     * ROTATED_POSITION flips it half a turn when isShowDetail() is true.
     */
    private static final float INITIAL_POSITION = 0.0f;
    private static final float ROTATED_POSITION = 180f;
    Context context;
    public int collectionType = 0;
    /**
     * Type code for getMedicineDescriptionView: when typeShow equals this value the description
     * label is shown, any other value hides it. Every call made from this class passes
     * SELECTED_ALL.
     */
    public int SELECTED_ALL = 1;
    /**
     * Called from click listeners without a null check, so it must be non-null before any
     * selectable row is tapped.
     */
    OnMedicineListener onMedicineListener;

    /**
     * One callback per item kind, each receiving the group position and the item after its
     * isSelected flag has already been toggled.
     */
    public interface OnMedicineListener{
        void onPrescriptionSelect(int position, PrescriptionInfo item);
        void onMedicalServiceSelect(int position, MedicalService item);
        void onPackagePrescriptionSelect(int position, PackagePrescription item);
        void onPackageMedicalServiceSelect(int position, PackageMedicalService item);
    }

    /**
     * The context is used for inflation, resources, fonts and strings in every builder, so it must
     * stay valid for as long as rows are built.
     */
    public DispensedMedicineWidget(Context context, OnMedicineListener onMedicineListener){
        this.context = context;
        this.onMedicineListener = onMedicineListener;
    }

    /**
     * Builds a package-prescription row: name, amount, a tick driven by the package status, one
     * line per contained medication, and a controlled-medication banner when the package holds
     * one.
     */
    @Override
    public View getPackagePrescriptionView(final int groupPositon, final PackagePrescription item, ViewGroup parent, boolean isShowPrice, boolean isEnableClick) {
        View medicineView = LayoutInflater.from(context).inflate(R.layout.medicine_info1, parent, false);

        TextView lblMedicineName = medicineView.findViewById(R.id.lblMedicineName);
        TextView txtBillPrice = medicineView.findViewById(R.id.lblToalBillPrice);
        TextView txtBottomPrice = medicineView.findViewById(R.id.bottom_price);
        LinearLayout detailInfoLayout = medicineView.findViewById(R.id.detailInfoLayout);
        View tickLayout = medicineView.findViewById(R.id.tickLayout);
        RelativeLayout borderLayout = medicineView.findViewById(R.id.borderLayout);
        final ImageView imgTick = medicineView.findViewById(R.id.imgTick);
        View flContainerControledMed = medicineView.findViewById(R.id.flControlledMed);
        TextView tvControledMedDesc = medicineView.findViewById(R.id.tv_controlled_med_desc);

        lblMedicineName.setText(item.name);
        // Both labels get the same text, for example an amount of 12.5 becomes "$ 12.50"; which
        // one stays visible is decided below.
        txtBillPrice.setText(String.format("$ %.2f", item.amount));
        txtBottomPrice.setText(String.format("$ %.2f", item.amount));

        // VN user
        if (!isShowPrice) {
            txtBillPrice.setVisibility(View.GONE);
            txtBottomPrice.setVisibility(View.GONE);
        }
        else if (MasterDataUtils.getInstance().isVietnameseUser()) {
            txtBillPrice.setVisibility(View.GONE);
            txtBottomPrice.setVisibility(View.VISIBLE);
        }
        else {
            txtBillPrice.setVisibility(View.VISIBLE);
            txtBottomPrice.setVisibility(View.GONE);
            // txtBottomPrice is re-pointed at the visible top label so that setupTickLayoutView
            // clears and hides the label actually on screen when the status is 4 or 5.
            txtBottomPrice = txtBillPrice;
        }

        // Statuses 2 through 5 never attach this listener, so only rows with another status toggle
        // selection.
        setupTickLayoutView(item.statusValue, item.isSelected, tickLayout, imgTick, borderLayout, txtBottomPrice, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The flag is flipped before redrawing and before the callback, so the listener
                // sees the new selection state.
                item.isSelected = ! item.isSelected;
                if (item.isSelected) {
                    imgTick.setBackgroundResource(R.drawable.icon_tick_blue2);
                    borderLayout.setBackgroundResource(R.drawable.bg_rounded_rect_primary_color);
                } else {
                    imgTick.setBackgroundResource(R.drawable.icon_tick_unselected);
                    borderLayout.setBackgroundResource(R.drawable.rounded_corner_gray3);
                }
                onMedicineListener.onPackagePrescriptionSelect(groupPositon, item);
            }
        });

        // Starts the detail area empty so it holds only this package's medication lines.
        detailInfoLayout.removeAllViews();
        if (Utility.isNotEmpty(item.medications)) {
            int paddingXSmall = (int)context.getResources().getDimension(R.dimen.padding_xsmall);
            for (PrescriptionInfo presInfo : item.medications) {
                // Each line reads "<name> x <quantity> " with a trailing space, the quantity
                // passed through Utility.getDecimalFormatted.
                TextView textView = createNormalTextView(String.format("%s x %s ", presInfo.getName(), Utility.getDecimalFormatted(presInfo.getQuantity())));
                // The view is added before its margin is set: a TextView built in code has no
                // LayoutParams until addView gives it LinearLayout ones, so the cast on the next
                // line depends on this order.
                detailInfoLayout.addView(textView);
                ((LinearLayout.LayoutParams) textView.getLayoutParams()).topMargin = paddingXSmall;
            }
        }

        // The banner is only ever switched on here; since the row is freshly inflated, it
        // otherwise keeps the visibility from the layout.
        if(item.isHasControlledMed()){
            flContainerControledMed.setVisibility(View.VISIBLE);
            tvControledMedDesc.setText(context.getString(R.string.package_contain_controled_meds));
        }

        return medicineView;
    }

    /**
     * Builds a package medical-service row with the same price and tick handling as the
     * package-prescription row, plus an insurance-exclusion marker and a detail area filled from
     * either the description or the contained services.
     */
    @Override
    public View getPackageMedicalServiceView(final int groupPositon, final PackageMedicalService item, ViewGroup parent, boolean isShowPrice, boolean isEnableClick, boolean isVisibleInsurance) {
        View medicineView = LayoutInflater.from(context).inflate(R.layout.medicine_info1, parent, false);

        TextView lblMedicineName = medicineView.findViewById(R.id.lblMedicineName);
        TextView txtBillPrice = medicineView.findViewById(R.id.lblToalBillPrice);
        TextView txtBottomPrice = medicineView.findViewById(R.id.bottom_price);
        LinearLayout detailInfoLayout = medicineView.findViewById(R.id.detailInfoLayout);
        View tickLayout = medicineView.findViewById(R.id.tickLayout);
        RelativeLayout borderLayout = medicineView.findViewById(R.id.borderLayout);
        final ImageView imgTick = medicineView.findViewById(R.id.imgTick);

        lblMedicineName.setText(item.name);

        // Check Vn user
        boolean isVnUser = MasterDataUtils.getInstance().isVietnameseUser();

        //price
        if(isShowPrice) {

            String amountString = String.format("$ %.2f", item.amount);
            txtBottomPrice.setText(amountString);
            txtBillPrice.setText(amountString);

            if (isVnUser) {
                txtBillPrice.setVisibility(View.GONE);
                txtBottomPrice.setVisibility(View.VISIBLE);
                // For Vietnamese users txtBillPrice is re-pointed at the visible bottom label, so
                // the status handling in setupTickLayoutView clears whichever label is shown.
                txtBillPrice = txtBottomPrice;
            }
            else {
                txtBillPrice.setVisibility(View.VISIBLE);
                txtBottomPrice.setVisibility(View.GONE);
            }
        }
        else{
            txtBillPrice.setVisibility(View.GONE);
            txtBottomPrice.setVisibility(View.GONE);
        }

        // Only ever made visible; a freshly inflated row keeps the layout's default otherwise.
        if(item.getIsInExclusionList()){
            medicineView.findViewById(R.id.view_insurance_not_corve).setVisibility(View.VISIBLE);
        }

        setupTickLayoutView(item.statusValue, item.isSelected, tickLayout, imgTick, borderLayout, txtBillPrice, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Toggled on the model before the redraw and callback, as in the
                // package-prescription row.
                item.isSelected = ! item.isSelected;
                if (item.isSelected) {
                    imgTick.setBackgroundResource(R.drawable.icon_tick_blue2);
                    borderLayout.setBackgroundResource(R.drawable.bg_rounded_rect_primary_color);
                } else {
                    imgTick.setBackgroundResource(R.drawable.icon_tick_unselected);
                    borderLayout.setBackgroundResource(R.drawable.rounded_corner_gray3);
                }
                onMedicineListener.onPackageMedicalServiceSelect(groupPositon, item);
            }
        });

        detailInfoLayout.removeAllViews();
        // A non-empty description takes precedence, so only one of the two sources is rendered: a
        // package with a description and three services shows the single description line, not
        // three service lines.
        if(Utility.isNotEmpty(item.getDescription())){
            int paddingXSmall = (int)context.getResources().getDimension(R.dimen.padding_xsmall);

            TextView textView = ViewUtil.createNormalTextView(context, item.getDescription());
            detailInfoLayout.addView(textView);

            ((LinearLayout.LayoutParams) textView.getLayoutParams()).topMargin = paddingXSmall;
        }
        else if (item.medicalServices != null && item.medicalServices.size() > 0) {
            int paddingXSmall = (int)context.getResources().getDimension(R.dimen.padding_xsmall);

            for (MedicalService service : item.medicalServices) {
                TextView textView = createNormalTextView(service.nameDisplay);
                // Added before the margin cast, for the same LayoutParams reason as in the
                // medication loop above.
                detailInfoLayout.addView(textView);

                ((LinearLayout.LayoutParams) textView.getLayoutParams()).topMargin = paddingXSmall;
            }
        }

        return medicineView;
    }

    /**
     * Creates a detail line in the regular font named by the font_regular string resource, the
     * primary text colour and 14 (setTextSize(float) treats it as sp); the typeface is loaded from
     * assets on every call.
     */
    private TextView createNormalTextView(String text){
        Typeface typeface = InstrumentInjector.typefaceCreateFromAsset(context.getAssets(), context.getResources().getString(R.string.font_regular));
        TextView tvItem = new TextView(context);
        tvItem.setTypeface(typeface);
        tvItem.setTextColor(context.getResources().getColor(R.color.textPrimary));
        tvItem.setTextSize(14);
        tvItem.setText(text);
        return tvItem;
    }

    /**
     * Builds a single medical-service row from nameDisplay and price, with no detail lines; tick,
     * price and exclusion handling match the package medical-service row.
     */
    @Override
    public View getMedicalServiceView(final int groupPositon, final MedicalService item, ViewGroup parent, boolean isShowPrice, boolean isEnableClick, boolean isVisibleInsurance) {
        View medicineView = LayoutInflater.from(context).inflate(R.layout.medicine_info1, parent, false);

        TextView lblMedicineName = medicineView.findViewById(R.id.lblMedicineName);
        TextView txtBillPrice = medicineView.findViewById(R.id.lblToalBillPrice);
        TextView txtBottomPrice = medicineView.findViewById(R.id.bottom_price);
        View tickLayout = medicineView.findViewById(R.id.tickLayout);
        RelativeLayout borderLayout = medicineView.findViewById(R.id.borderLayout);
        final ImageView imgTick = medicineView.findViewById(R.id.imgTick);

        lblMedicineName.setText(item.nameDisplay);
        if (isShowPrice) {
            boolean isVnUser = MasterDataUtils.getInstance().isVietnameseUser();
            // Uses item.price rather than an amount field, formatted the same way, so 40 becomes
            // "$ 40.00".
            String amountString = String.format("$ %.2f", item.price);

            txtBillPrice.setText(amountString);
            txtBottomPrice.setText(amountString);

            if (isVnUser) {
                txtBillPrice.setVisibility(View.GONE);
                txtBottomPrice.setVisibility(View.VISIBLE);
                // Re-pointed so setupTickLayoutView hides the bottom label, which is the one
                // Vietnamese users see.
                txtBillPrice = txtBottomPrice;
            }
            else {
                txtBillPrice.setVisibility(View.VISIBLE);
                txtBottomPrice.setVisibility(View.GONE);
            }
        }else{
            txtBillPrice.setVisibility(View.GONE);
            txtBottomPrice.setVisibility(View.GONE);
        }

        // item is in the exclusion list of the insurance
        if(item.getIsInExclusionList()){
            medicineView.findViewById(R.id.view_insurance_not_corve).setVisibility(View.VISIBLE);
        }

        setupTickLayoutView(item.statusValue, item.isSelected, tickLayout, imgTick, borderLayout, txtBillPrice, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Flipped before the callback so onMedicalServiceSelect receives the updated flag.
                item.isSelected = ! item.isSelected;
                if (item.isSelected) {
                    imgTick.setBackgroundResource(R.drawable.icon_tick_blue2);
                    borderLayout.setBackgroundResource(R.drawable.bg_rounded_rect_primary_color);
                } else {
                    imgTick.setBackgroundResource(R.drawable.icon_tick_unselected);
                    borderLayout.setBackgroundResource(R.drawable.rounded_corner_gray3);
                }
                onMedicineListener.onMedicalServiceSelect(groupPositon, item);
            }
        });

        return medicineView;
    }

    /**
     * Builds or rebinds a single prescription row, showing the name with its quantity, a price, a
     * tick, dosage details, an insurance-exclusion marker and a controlled-medication banner.
     */
    @Override
    public View getMedicineGroupView(final int position, View convertView, final PrescriptionInfo item, boolean isExpanded, boolean isLastChild) {

        // This view may be a recycled one. Fields that are only set on some branches can keep
        // state from a previous item.
        View medicineView = convertView;
        if (convertView == null) {
            LayoutInflater medicineInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated without a parent, so the root's layout_* attributes in the XML are not
            // applied.
            medicineView = medicineInflater.inflate(R.layout.medicine_info1, null);
        }

        TextView txtBillPrice = medicineView.findViewById(R.id.lblToalBillPrice);
        TextView txtBottomPrice = medicineView.findViewById(R.id.bottom_price);
        RelativeLayout borderLayout = medicineView.findViewById(R.id.borderLayout);

        TextView lblMedicineName = medicineView.findViewById(R.id.lblMedicineName);
        RelativeLayout dropdownLayout = medicineView.findViewById(R.id.dropDownLayout);
        RelativeLayout tickLayout = medicineView.findViewById(R.id.tickLayout);
        final ImageView imgArrowDropDown = medicineView.findViewById(R.id.imgArrowDropDown);
        LinearLayout detailInfoLayout = medicineView.findViewById(R.id.detailInfoLayout);
        final ImageView imgTick = medicineView.findViewById(R.id.imgTick);
        TextView lblDescription = medicineView.findViewById(R.id.lblDescription);

        View flContainerControledMed = medicineView.findViewById(R.id.flControlledMed);
        TextView tvControledMedDesc = medicineView.findViewById(R.id.tv_controlled_med_desc);

        // When item is null or has no precautions object, nothing is bound and the view is
        // returned exactly as inflated or recycled.
        if(item != null && item.getAnyPrecautions() != null){
            lblDescription.setVisibility(View.GONE);
            // set medicine name
            lblMedicineName.setText(String.format("%s x %s ", item.getName(), Utility.getDecimalFormatted(item.getQuantity())));
            // set bill price
            if(!MasterDataUtils.getInstance().isIndonesianUser() && item.isShowPriceOnApp()){
                boolean isVnUser = MasterDataUtils.getInstance().isVietnameseUser();
                String amountString = Utility.getMoneyFormatted(item.getAmount());
                txtBillPrice.setText(Utility.getMoneyFormatted(item.getAmount()));
                txtBottomPrice.setText(amountString);

                // Unlike the other builders, neither label variable is re-pointed, so the status 4
                // and 5 branch below clears the top label's text and hides the bottom label
                // directly.
                if (isVnUser) {
                    txtBillPrice.setVisibility(View.GONE);
                    txtBottomPrice.setVisibility(View.VISIBLE);
                }
                else {
                    txtBillPrice.setVisibility(View.VISIBLE);
                    txtBottomPrice.setVisibility(View.GONE);
                }
            }
            else {
                txtBillPrice.setVisibility(View.GONE);
                txtBottomPrice.setVisibility(View.GONE);
            }
            if (item.isShowDetail()) {
                // The rotation is reset in both branches because a recycled arrow may still carry
                // the previous item's rotation.
                imgArrowDropDown.setRotation(ROTATED_POSITION);
                detailInfoLayout.setVisibility(View.VISIBLE);
            } else {
                imgArrowDropDown.setRotation(INITIAL_POSITION);
                detailInfoLayout.setVisibility(View.GONE);
            }
            final int positionIndex = position;

            int statusValue = item.getStatusValue();
            tickLayout.setVisibility(View.VISIBLE);
            // Clears any listener left on a recycled row; only the selectable branch below
            // attaches a new one, so rows with status 2 through 5 stay inert.
            borderLayout.setOnClickListener(null);

            if (statusValue == 2 || statusValue == 3) {
                imgTick.setBackgroundResource(R.drawable.icon_not_selected);
                borderLayout.setBackgroundResource(R.drawable.rounded_corner_gray3);
            }
            else if (statusValue == 4 || statusValue == 5) {
                // Statuses 4 and 5 hide the tick entirely and give the row the neutral grey
                // border.
                tickLayout.setVisibility(View.GONE);
                txtBillPrice.setText("");
                txtBottomPrice.setVisibility(View.GONE);
                borderLayout.setBackgroundResource(R.drawable.rounded_corner_gray3);
            }
            else {
                if (item.isSelected()) {
                    imgTick.setBackgroundResource(R.drawable.icon_tick_blue2);
                    borderLayout.setBackgroundResource(R.drawable.bg_rounded_rect_primary_color);
                } else {
                    imgTick.setBackgroundResource(R.drawable.icon_tick_unselected);
                    borderLayout.setBackgroundResource(R.drawable.rounded_corner_gray3);
                }
                borderLayout.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Uses the model's setter and then rebuilds the description in both
                        // branches, so the detail area is refreshed on every tap whatever the new
                        // state.
                        item.setSelected(!item.isSelected());
                        if (item.isSelected()) {
                            imgTick.setBackgroundResource(R.drawable.icon_tick_blue2);
                            borderLayout.setBackgroundResource(R.drawable.bg_rounded_rect_primary_color);
                            addMedicineDescription(detailInfoLayout, item, positionIndex, SELECTED_ALL);
                        } else {
                            imgTick.setBackgroundResource(R.drawable.icon_tick_unselected);
                            borderLayout.setBackgroundResource(R.drawable.rounded_corner_gray3);
                            addMedicineDescription(detailInfoLayout, item, positionIndex, SELECTED_ALL);
                        }
                        // Reported after the view has been updated, with the position captured
                        // when the row was bound.
                        onMedicineListener.onPrescriptionSelect(positionIndex, item);
                    }
                });
            }
            // The drop-down control is hidden and the detail area is always shown, so every bound
            // prescription row displays its dosage description.
            dropdownLayout.setVisibility(View.GONE);
            detailInfoLayout.setVisibility(View.VISIBLE);
            addMedicineDescription(detailInfoLayout, item, positionIndex, SELECTED_ALL);
            // item is in the exclusion list of the insurance
            if(item.isInExclusionList){
                // Both branches set visibility explicitly because a recycled row may still show
                // the previous item's marker.
                medicineView.findViewById(R.id.view_insurance_not_corve).setVisibility(View.VISIBLE);
            } else {
                medicineView.findViewById(R.id.view_insurance_not_corve).setVisibility(View.GONE);
            }

            // Set in both branches for the same recycling reason, using the per-medication string
            // rather than the package one.
            if(item.isControlled() ){
                flContainerControledMed.setVisibility(View.VISIBLE);
                tvControledMedDesc.setText(context.getString(R.string.this_is_controlled_medication_));
            } else {
                flContainerControledMed.setVisibility(View.GONE);
            }
        }

        return medicineView;
    }

    /**
     * Shared tick logic for the package and service rows: status 2 or 3 shows the not-selected
     * icon with no listener; status 4 or 5 hides the tick and clears and hides lblTotalBillPrice;
     * any other status reflects isSelected and attaches the listener. For example, status 1 with
     * isSelected true gives a blue tick, a primary border and a clickable row. No existing
     * listener is cleared, which is enough here because callers pass freshly inflated views.
     */
    private void setupTickLayoutView(int statusValue, boolean isSelected, View parentTickLayout, ImageView imgTick, View borderLayout, TextView lblTotalBillPrice, View.OnClickListener listener) {
        if (statusValue == 2 || statusValue == 3) {
            imgTick.setBackgroundResource(R.drawable.icon_not_selected);
            borderLayout.setBackgroundResource(R.drawable.rounded_corner_gray3);
        }
        else if (statusValue == 4 || statusValue == 5) {
            parentTickLayout.setVisibility(View.GONE);
            lblTotalBillPrice.setText("");
            lblTotalBillPrice.setVisibility(View.GONE);
            borderLayout.setBackgroundResource(R.drawable.rounded_corner_gray3);
        }
        else {
            if (isSelected) {
                imgTick.setBackgroundResource(R.drawable.icon_tick_blue2);
                borderLayout.setBackgroundResource(R.drawable.bg_rounded_rect_primary_color);
            } else {
                imgTick.setBackgroundResource(R.drawable.icon_tick_unselected);
                borderLayout.setBackgroundResource(R.drawable.rounded_corner_gray3);
            }
            borderLayout.setOnClickListener(listener);
        }
    }

    /**
     * Replaces the detail area's contents with one newly inflated description view; convertView is
     * passed as null, so each call inflates afresh instead of reusing the previous child.
     */
    private void addMedicineDescription(ViewGroup detailInfoLayout, final PrescriptionInfo item,  final int positionIndex, int type ){
        detailInfoLayout.removeAllViews();
        View view = getMedicineDescriptionView(0, null, item, positionIndex, type);
        detailInfoLayout.addView(view);
    }

    /**
     * Inflates medicine_detail_info unless a view is supplied, fills its label with the dosage
     * text from Utility.getDostageDescription (with the flag set to true), and shows or hides that
     * label according to typeShow.
     */
    public View getMedicineDescriptionView(int groupPosition, View convertView,
                                           final PrescriptionInfo item, int positionIndex, int typeShow) {
        View medicineView = convertView;
        if (convertView == null) {
            LayoutInflater medicineInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            medicineView = medicineInflater.inflate(R.layout.medicine_detail_info, null);
        }

        TextView txtDesciption = medicineView.findViewById(R.id.lblDescription);
        // With a null item the label keeps its existing text, which is the layout default for a
        // freshly inflated view.
        if(item!=null) {
            txtDesciption.setText(Utility.getDostageDescription(context, item, true));
        }
        // Every call in this class passes SELECTED_ALL, so the label is visible in all rows built
        // here.
        if(typeShow == SELECTED_ALL){
            txtDesciption.setVisibility(View.VISIBLE);
        }
        else{
            txtDesciption.setVisibility(View.GONE);
        }
        return medicineView;
    }

}
