/*
 * Defines one lab-result row in a FlexibleAdapter list. The row wraps a LabResult and, on each
 * bind, shows its date, patient, lab name and vendor, and fills a nested list of BP/pulse rows
 * built from that result. The adapter calls createViewHolder for each new row view and
 * bindViewHolder each time the row is shown. setBlueUI must be called before binding for the
 * colour choice to take effect. Equality follows the wrapped LabResult, so items over equal
 * results are treated as the same row.
 */
package com.project.WhiteCoat.presentation.adapter.item;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fullstory.instrumentation.InstrumentInjector;
import com.project.WhiteCoat.R;
import com.project.WhiteCoat.remote.LabResult;
import com.project.WhiteCoat.utils.Utility;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class LabResultItem extends AbstractFlexibleItem<LabResultItem.ViewHolder> {

    /**
     * Must be non-null, because equals and bindViewHolder dereference it without a check.
     */
    private LabResult labResult;
    /**
     * Only stored and returned by isForChild(); binding does not read it.
     */
    private boolean isForChild;
    /**
     * Defaults to false; it is read on every bind to choose the lab-name colour and is passed on
     * to getBPPulseItem.
     */
    private boolean isBlueUI;

    public LabResultItem(LabResult labResult, boolean isForChild) {
        this.labResult = labResult;
        this.isForChild = isForChild;
    }

    @Override
    public boolean equals(Object o) {
        // Any other type, including null, fails instanceof and gives false.
        if (o instanceof LabResultItem) {
            LabResultItem inItem = (LabResultItem) o;
            return inItem.labResult.equals(labResult);
        }
        return false;
    }

    public LabResult getLabResult() {
        return labResult;
    }

    public boolean isForChild() {
        return isForChild;
    }

    public void setBlueUI(boolean blueUI) {
        isBlueUI = blueUI;
    }

    @Override
    public ViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new ViewHolder(view, adapter);
    }



    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, ViewHolder holder, int position, List<Object> payloads) {
        Resources resources = holder.itemView.getContext().getResources();
        // labScreeningTime only decides whether a time part is added: if it is null or empty, the
        // text is the "d MMM yy" date alone; otherwise ", " and the "hh:mm aa" time are appended.
        // Both parts are formatted from labScreeningDate.
        String date = TextUtils.isEmpty(labResult.labScreeningTime) ? Utility.formatDate(labResult.labScreeningDate, "d MMM yy") :  Utility.formatDate(labResult.labScreeningDate, "d MMM yy")
                + ", " + Utility.formatDate(labResult.labScreeningDate,"hh:mm aa");
        // The combined date string becomes the format argument of lab_result_date_pattern.
        holder.tvDate.setText(resources.getString(R.string.lab_result_date_pattern, date));
        holder.tvPatientName.setText(labResult.patientName);
        holder.tvLabName.setText(labResult.labName);
        holder.tvVendor.setText(labResult.vendor);
        // Both branches set the same arrow drawable; only the lab name colour differs between blue
        // and primary_color.
        if (isBlueUI) {
            holder.tvLabName.setTextColor(resources.getColor(R.color.blue));
            InstrumentInjector.Resources_setImageResource(holder.ivArrow, R.drawable.arrow_back_grey);
        }else {
            holder.tvLabName.setTextColor(resources.getColor(R.color.primary_color));
            InstrumentInjector.Resources_setImageResource(holder.ivArrow, R.drawable.arrow_back_grey);
        }


        // The nested list is rebuilt from the result on every bind, using the row's context and
        // the current blue flag.
        List<BPPulseItem> list = labResult.getBPPulseItem(holder.itemView.getContext(), isBlueUI);
        // A fresh adapter is attached whenever the list has items. When it is empty, the detail
        // section is hidden, and a recycled holder keeps its earlier adapter out of sight.
        if (list.size() > 0){
            FlexibleAdapter<BPPulseItem> adapterBP = new FlexibleAdapter<>(list);
            holder.rcvView.setAdapter(adapterBP);
            holder.lnDetail.setVisibility(View.VISIBLE);
        } else {
            holder.lnDetail.setVisibility(View.GONE);
        }
    }



    @Override
    public int getLayoutRes() {
        return R.layout.item_lab_result;
    }

    /**
     * The fields are filled by ButterKnife.bind in the constructor; before that call they are
     * null.
     */
    static class ViewHolder extends FlexibleViewHolder {

        @BindView(R.id.item_lab_result_tvDate)
        TextView tvDate;
        @BindView(R.id.item_lab_result_tvPatientName)
        TextView tvPatientName;
        @BindView(R.id.item_lab_result_tvLabName)
        TextView tvLabName;
        @BindView(R.id.item_lab_result_tvVendor)
        TextView tvVendor;
        @BindView(R.id.item_lab_result_ivArrow)
        ImageView ivArrow;
        @BindView(R.id.rv_bp_pules)
        RecyclerView rcvView;
        @BindView(R.id.ln_detail)
        LinearLayout lnDetail;

        public ViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            // Runs after super so the holder is set up first; binding looks up every annotated id
            // under view.
            ButterKnife.bind(this, view);
        }

    }
}
