/*
 * Only names the campaign layout through getLayoutId for the base sheet to use, and adds no
 * listeners or behaviour of its own.
 */
package com.project.WhiteCoat.presentation.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.project.WhiteCoat.R;

/**
 * Think Well campaign sheet on the home screen. The home screen wires its close, access and back
 * buttons and the do-not-show-again box itself.
 */
public class BottomSheetDialogThinkWell extends BaseBottomSheetDialog {

    public BottomSheetDialogThinkWell(@NonNull Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_think_well_campaign;
    }
}
