/*
 * Reuses a generic result layout. The constructor sets its success icon, its title and a message
 * built from the child's full name, and hides the unused bill line. The window is transparent,
 * full screen and vertically centred. The only way out is the OK button, which dismisses before
 * calling callBackPopup with the profile, the invite-success code, zero and null.
 */
package com.project.WhiteCoat.presentation.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager.LayoutParams;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.connection.PopupCallback;
import com.project.WhiteCoat.constant.APIConstants;
import com.project.WhiteCoat.databinding.DialogInvitationSentBinding;
import com.project.WhiteCoat.remote.response.profile.ProfileInfo;

/**
 * Confirms that a child who came of age was invited to an own account. OK reports
 * POPUP_SUCCESS_INVITE_CHILD with the child's profile to the callback and closes.
 */
public class DialogInvitationSent extends WCDialog {

    public DialogInvitationSent(Context context, ProfileInfo childProfile, PopupCallback popupCallback) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogInvitationSentBinding binding = DialogInvitationSentBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        // Closed only through OK, so the callback always hears about the invite.
        setCancelable(false);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        getWindow().getAttributes().gravity = Gravity.CENTER_VERTICAL;

        binding.ivSuccessError.setBackgroundResource(R.drawable.icon_success);
        binding.lblTitle.setText(context.getString(R.string.invitation_sent));
        // childProfile must be non-null here, because its full name is read during construction
        // and passed as the prompt string's format argument.
        binding.lblMessage.setText(context.getString(R.string.invitation_sent_prompt, childProfile.getFullName()));
        // The layout's bill line is not used for this message.
        binding.lblToalBillPrice.setVisibility(View.GONE);
        binding.lblOK.setOnClickListener(v -> {
            dismiss();
            // The last two arguments carry nothing for this popup: zero and null.
            popupCallback.callBackPopup(childProfile, APIConstants.POPUP_SUCCESS_INVITE_CHILD, 0, null);
        });
    }
}
