/*
 * Gives typed access to the delivery_notes_to_driver layout: a send button, a note input, a label
 * and a divider view inside a RelativeLayout root that also serves as groupNote. bind looks up the
 * four children by ID, takes groupNote from the root by casting, and throws an exception naming
 * the first missing child. inflate creates the layout and defers to bind.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.CustomEditView;

public final class DeliveryNotesToDriverBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnSend;

    @NonNull
    public final CustomEditView etNote;

    /**
     * Same object as the root returned by getRoot.
     */
    @NonNull
    public final RelativeLayout groupNote;

    @NonNull
    public final TextView lblNote;

    @NonNull
    public final View noteLine;

    private DeliveryNotesToDriverBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSend,
            @NonNull CustomEditView etNote, @NonNull RelativeLayout groupNote,
            @NonNull TextView lblNote, @NonNull View noteLine) {
        this.rootView = rootView;
        this.btnSend = btnSend;
        this.etNote = etNote;
        this.groupNote = groupNote;
        this.lblNote = lblNote;
        this.noteLine = noteLine;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DeliveryNotesToDriverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DeliveryNotesToDriverBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind gets the layout root instead of parent; addView attaches it
        // afterwards when requested.
        View root = inflater.inflate(R.layout.delivery_notes_to_driver, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DeliveryNotesToDriverBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run btnSend, etNote, lblNote, noteLine; with etNote and noteLine both absent,
        // only etNote is reported.
        missingId: {
            id = R.id.btnSend;
            Button btnSend = ViewBindings.findChildViewById(rootView, id);
            if (btnSend == null) {
                break missingId;
            }

            id = R.id.etNote;
            // Assigned to CustomEditView, so a view of another class under this ID fails with
            // ClassCastException before the null check.
            CustomEditView etNote = ViewBindings.findChildViewById(rootView, id);
            if (etNote == null) {
                break missingId;
            }

            // groupNote is the root itself, which the child search does not cover, so it is cast
            // rather than looked up. id still holds the etNote value here, but nothing can break
            // out at this step.
            RelativeLayout groupNote = (RelativeLayout) rootView;

            id = R.id.lblNote;
            TextView lblNote = ViewBindings.findChildViewById(rootView, id);
            if (lblNote == null) {
                break missingId;
            }

            id = R.id.noteLine;
            View noteLine = ViewBindings.findChildViewById(rootView, id);
            if (noteLine == null) {
                break missingId;
            }

            // rootView is cast twice, for the root and for groupNote, giving two references to the
            // same object.
            return new DeliveryNotesToDriverBinding((RelativeLayout) rootView, btnSend, etNote,
                    groupNote, lblNote, noteLine);
        }
        // getResourceName converts the failing ID into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
