/*
 * Shows one doctor's profile summary as a single row in a FlexibleAdapter list. The item holds a
 * DoctorInfo, and the adapter inflates item_doctor_profile_header and creates the ViewHolder,
 * which binds its views through ButterKnife. bindViewHolder then hands the DoctorInfo to
 * ViewHolder.onBind, which fills in the photo, name, visit count, clinic and a comma-joined
 * language list.
 */
package com.project.WhiteCoat.presentation.adapter.item;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;
import com.project.WhiteCoat.remote.response.data.DoctorInfo;
import com.project.WhiteCoat.remote.response.data.Language;
import com.project.WhiteCoat.utils.Utility;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class DoctorHeaderFlexItem extends AbstractFlexibleItem<DoctorHeaderFlexItem.ViewHolder> {

    /**
     * Set once in the constructor and passed whole to the ViewHolder on every bind.
     */
    DoctorInfo doctorInfo;

    public DoctorHeaderFlexItem(DoctorInfo doctorInfo) {
        this.doctorInfo = doctorInfo;
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_doctor_profile_header;
    }

    @Override
    public ViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new ViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, ViewHolder holder, int position, List<Object> list) {
        holder.onBind(doctorInfo);
    }

    static class ViewHolder extends FlexibleViewHolder {

        @BindView(R.id.imv_avatar)
        ImageView imvAvatr;
        @BindView(R.id.tv_doctor_name)
        TextView tvDoctorName;
        @BindView(R.id.tv_clinic)
        TextView tvClinic;
        @BindView(R.id.tv_consult_time)
        PrimaryText tvConsultTime;
        @BindView(R.id.tv_language)
        TextView tvLanguage;

        public ViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            // Binding runs after super so the view fields are filled before onBind reads them.
            ButterKnife.bind(this, view);
        }

        public void onBind(DoctorInfo doctorInfo) {
            // The photo, the number 20 and the default_profile drawable are passed as they are to
            // Utility.loadImage, together with the avatar view.
            Utility.loadImage(getContentView().getContext(), doctorInfo.getProfilePhoto(),
                    imvAvatr, 20, R.drawable.default_profile);
            tvDoctorName.setText(doctorInfo.getFullName());
            Context context = getContentView().getContext();
            // The visit count becomes a string by concatenating it with an empty string. It is
            // formatted into text_consulted3 and rendered as HTML by PrimaryText.setHtmlText.
            tvConsultTime.setHtmlText(context
                    .getString(R.string.text_consulted3, doctorInfo.getNoTimeOfVisit() + ""));
            tvClinic.setText(doctorInfo.getCompanyName());

            List<Language> languages = doctorInfo.getLanguages();
            String languageText = "";
            // When Utility.isNotEmpty rejects the list, languageText stays empty, and setText then
            // clears the view instead of leaving the previous text.
            if (Utility.isNotEmpty(languages)) {
                for (int i = 0, n = languages.size(); i < n; i++) {
                    // Only the last entry gets no delimiter. For example, with n = 3 (English,
                    // Malay, Tamil) the loop appends "English, " then "Malay, " then "Tamil",
                    // giving "English, Malay, Tamil".
                    String delimiter = i == n - 1 ? "" : ", ";
                    languageText += languages.get(i).getLanguage() + delimiter;
                }
            }
            tvLanguage.setText(languageText);
        }

    }
}
