/*
 * Holds the list row that offers adding a new consult profile; ButterKnife binds its icon view at
 * construction and onBind picks the icon by colour scheme.
 */
package com.project.WhiteCoat.presentation.adapter.consult_profile;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.WhiteCoat.R;

public class AddConsultProfileVH extends RecyclerView.ViewHolder {

    @BindView(R.id.imvAddProfile)
    ImageView imvAddProfile;

    public AddConsultProfileVH(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void onBind(boolean isBlueUI) {
        // True selects the primary round add icon, false the pink plus circle.
        imvAddProfile.setImageResource(isBlueUI ? R.drawable.ic_add_primary_round : R.drawable.ic_plus_circle_pink_svg);
    }

}
