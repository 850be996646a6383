/*
 * Shows consult profiles as radio-style rows, followed by a trailing "add" row. The constructor
 * appends a sentinel profile with id "-1" to the caller's own list. getView draws that sentinel as
 * the add-benefit layout in the primary colour and every other profile as a checkbox. The
 * setProfileList overloads replace the list, record the selected position and turn on selection
 * highlighting. They do not append the sentinel, so a replacement list shows an add row only if it
 * already holds one.
 */
package com.project.WhiteCoat.presentation.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;
import com.project.WhiteCoat.remote.response.consult_profile.ConsultProfile;
import com.project.WhiteCoat.utils.MasterDataUtils;

import java.util.List;
import java.util.Objects;

public class CoverageListAdapter extends ArrayAdapter<ConsultProfile> {

    private LayoutInflater mInflater = null;
    private Context activity;
    List<ConsultProfile> profileList;
    /**
     * Meaningful only once isItemClick is true; until then it stays at 0 and no row is drawn as
     * selected.
     */
    private int selectedPos;
    boolean isItemClick = false;
    /**
     * When true, every non-expired row shows the profile's name instead of its description.
     */
    boolean isPromoCode = false;
    private int primaryColor;

    public CoverageListAdapter(Context mContext, List<ConsultProfile> objects, int primaryColor) {
        super(mContext, 0, objects);
        this.activity = mContext;
        this.profileList = objects;
        this.primaryColor = primaryColor;
        // This mutates the list passed in, which is the same list the ArrayAdapter base holds.
        profileList.add(new ConsultProfile("-1"));
        this.mInflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setProfileList(List<ConsultProfile> profileList, int selectedPos) {
        this.profileList = profileList;
        this.selectedPos = selectedPos;
        // Selection highlighting only starts after one of these setters has run.
        this.isItemClick = true;
        notifyDataSetChanged();
    }

    public void setProfileList(List<ConsultProfile> profileList, int selectedPos, boolean isPromoCode) {
        this.profileList = profileList;
        this.selectedPos = selectedPos;
        this.isItemClick = true;
        this.isPromoCode = isPromoCode;
        notifyDataSetChanged();
    }

    @Override
    public int getViewTypeCount() {
        return profileList.size();
    }

    @Override
    public View getView(final int i, View convertView, ViewGroup parent) {
        // A fresh holder is filled on every call and not stored on the view, so all five lookups
        // repeat for each row.
        ViewHolder holder = new ViewHolder();
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.coverage_list, parent,
                    false);
        }
        holder.ckbProfile = convertView.findViewById(R.id.ckbProfile);
        holder.mLayoutAddCoverage = convertView.findViewById(R.id.ll_add_benefit_acc);
        holder.ll_coverage = convertView.findViewById(R.id.ll_coverage);
        holder.addBenefitText = convertView.findViewById(R.id.tv_add_acc);
        holder.iconAdd = convertView.findViewById(R.id.icon_add);

        // Only Vietnamese or Indonesian users get the promo-benefit label, and other users keep
        // the layout's default text.
        if (MasterDataUtils.getInstance().isVietnameseUser() || MasterDataUtils.getInstance().isIndonesianUser()) {
            holder.addBenefitText.setText(R.string.add_promo_benefit);
        }

        // Objects.equals tolerates a null id, which simply falls to the profile branch.
        if (Objects.equals(profileList.get(i).id, "-1")) {
            holder.mLayoutAddCoverage.setVisibility(View.VISIBLE);
            holder.ckbProfile.setVisibility(View.GONE);
            holder.addBenefitText.setTextColor(primaryColor);
            holder.iconAdd.setImageTintList(ColorStateList.valueOf(primaryColor));
        } else {
            holder.mLayoutAddCoverage.setVisibility(View.GONE);
            holder.ckbProfile.setVisibility(View.VISIBLE);
            // A profile counts as expired only when it is expired and not continuing the preferred
            // consult fee, and it then gets a red " (Expired)" suffix.
            if (profileList.get(i).isExpired && !profileList.get(i).isContinuePreferredConsultFee) {
                SpannableString strSpan = getFormattedText(profileList.get(i).description, " (Expired)", true);
                holder.ckbProfile.setText(strSpan);
            } else {
                holder.ckbProfile.setText(profileList.get(i).description);
                // A promo context, or a profile carrying upfront promo code info, replaces the
                // description just set with the profile's name.
                if (isPromoCode || profileList.get(i).getUpfront_promo_code_info() != null) {
                    holder.ckbProfile.setText(profileList.get(i).name);
                }
            }

            if (i == selectedPos && isItemClick) {
                holder.ckbProfile.setButtonDrawable(R.drawable.icon_radio_selected);
                holder.ckbProfile.setButtonTintList(ColorStateList.valueOf(primaryColor));
            } else {
                holder.ckbProfile.setButtonDrawable(R.drawable.icon_radio_notselected);
                // Clearing the tint removes the primary-colour tint a recycled view may still
                // carry from a selected row.
                holder.ckbProfile.setButtonTintList(null);
            }

        }

        return convertView;
    }

    public static class ViewHolder {
        public AppCompatCheckBox ckbProfile;
        public LinearLayout mLayoutAddCoverage;
        public LinearLayout ll_coverage;
        public PrimaryText addBenefitText;
        public AppCompatImageView iconAdd;
    }

    /**
     * Returns the text followed by the style suffix, with both parts sized to 15dp and the suffix
     * coloured red. For "Plan A" and " (Expired)", the result is "Plan A (Expired)": characters 0
     * to 6 are sized, and characters 6 to 16 are sized and coloured red.
     */
    private SpannableString getFormattedText(String text, String style, boolean isBold) {
        String addString = isBold ? text : text;
        addString += style;
        SpannableString spannableString1 = new SpannableString(addString);

        int startIndexOfLink = spannableString1.toString().indexOf(text);
        spannableString1.setSpan(new AbsoluteSizeSpan(15, true), startIndexOfLink, startIndexOfLink + text.length(), 0); // 15dp text size

        int astyleIndex = spannableString1.toString().indexOf(style);
        spannableString1.setSpan(new AbsoluteSizeSpan(15, true), astyleIndex, astyleIndex + style.length(), 0); // 15dp text size
        spannableString1.setSpan(new ForegroundColorSpan(Color.RED), astyleIndex, astyleIndex + style.length(), 0); // RED Color

        return spannableString1;
    }
}
