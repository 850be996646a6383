/*
 * Binds the views of the contact_us layout to typed fields so callers can reach them without
 * repeated lookups. Callers either call inflate, which builds the layout and hands its root to
 * bind, or call bind directly on a root that is already inflated. bind looks up each required
 * child by ID, stops at the first one missing, and otherwise passes all of them to the private
 * constructor. The resulting object holds fixed references into that one inflated tree, exposed
 * through public final fields and getRoot.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.CustomAutoCompleteTextView;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButtonNew;

/**
 * Every field except the root is non-null once construction succeeds, because bind throws before
 * reaching the constructor if any lookup returns null.
 */
public final class ContactUsBinding implements ViewBinding {
    /**
     * Kept private and returned through getRoot, which narrows the ViewBinding return type to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout dropDownLayout;

    @NonNull
    public final ImageView imgDropDown;

    @NonNull
    public final CustomAutoCompleteTextView lblRegardingAutoComplete;

    @NonNull
    public final PrimaryButtonNew lblSend;

    @NonNull
    public final TextView lblTextTimeTakeinMedicine;

    @NonNull
    public final LinearLayout messageLayout;

    @NonNull
    public final RelativeLayout regardCoverLayout;

    @NonNull
    public final ConstraintLayout regardingLayout;

    @NonNull
    public final EditText txturMessage;

    /**
     * Typed only as View, so callers must cast it before using any subclass methods.
     */
    @NonNull
    public final View view;

    private ContactUsBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout dropDownLayout,
                             @NonNull ImageView imgDropDown, @NonNull CustomAutoCompleteTextView lblRegardingAutoComplete,
                             @NonNull PrimaryButtonNew lblSend, @NonNull TextView lblTextTimeTakeinMedicine,
                             @NonNull LinearLayout messageLayout, @NonNull RelativeLayout regardCoverLayout,
                             @NonNull ConstraintLayout regardingLayout, @NonNull EditText txturMessage,
                             @NonNull View view) {
        this.rootView = rootView;
        this.dropDownLayout = dropDownLayout;
        this.imgDropDown = imgDropDown;
        this.lblRegardingAutoComplete = lblRegardingAutoComplete;
        this.lblSend = lblSend;
        this.lblTextTimeTakeinMedicine = lblTextTimeTakeinMedicine;
        this.messageLayout = messageLayout;
        this.regardCoverLayout = regardCoverLayout;
        this.regardingLayout = regardingLayout;
        this.txturMessage = txturMessage;
        this.view = view;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContactUsBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds the layout with no parent, so the root gets no layout params from a container and
        // is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContactUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed so inflation can build layout params suited to it. Attachment is
        // left false because inflate would then return the parent instead of the layout root that
        // bind needs, so attaching is done separately below.
        View root = inflater.inflate(R.layout.contact_us, parent, false);
        // When attaching, parent must be non-null, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContactUsBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, after a break out of the labeled block, it still names
        // the view that was not found.
        int id;
        // Each lookup leaves this block on the first null, so later views are not searched. If
        // both imgDropDown and lblSend are missing, only imgDropDown is reported.
        missingId: {
            id = R.id.dropDownLayout;
            // findChildViewById searches below the root, and the result is assigned to the
            // declared widget type. A view with this ID but a different class therefore fails with
            // ClassCastException rather than returning null.
            RelativeLayout dropDownLayout = ViewBindings.findChildViewById(rootView, id);
            if (dropDownLayout == null) {
                break missingId;
            }

            id = R.id.imgDropDown;
            ImageView imgDropDown = ViewBindings.findChildViewById(rootView, id);
            if (imgDropDown == null) {
                break missingId;
            }

            id = R.id.lblRegardingAutoComplete;
            CustomAutoCompleteTextView lblRegardingAutoComplete = ViewBindings.findChildViewById(rootView, id);
            if (lblRegardingAutoComplete == null) {
                break missingId;
            }

            id = R.id.lblSend;
            PrimaryButtonNew lblSend = ViewBindings.findChildViewById(rootView, id);
            if (lblSend == null) {
                break missingId;
            }

            id = R.id.lblTextTimeTakeinMedicine;
            TextView lblTextTimeTakeinMedicine = ViewBindings.findChildViewById(rootView, id);
            if (lblTextTimeTakeinMedicine == null) {
                break missingId;
            }

            id = R.id.messageLayout;
            LinearLayout messageLayout = ViewBindings.findChildViewById(rootView, id);
            if (messageLayout == null) {
                break missingId;
            }

            id = R.id.regardCoverLayout;
            RelativeLayout regardCoverLayout = ViewBindings.findChildViewById(rootView, id);
            if (regardCoverLayout == null) {
                break missingId;
            }

            id = R.id.regardingLayout;
            ConstraintLayout regardingLayout = ViewBindings.findChildViewById(rootView, id);
            if (regardingLayout == null) {
                break missingId;
            }

            id = R.id.txturMessage;
            EditText txturMessage = ViewBindings.findChildViewById(rootView, id);
            if (txturMessage == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so a root of another type throws
            // ClassCastException even when every child is found.
            return new ContactUsBinding((LinearLayout) rootView, dropDownLayout, imgDropDown,
                    lblRegardingAutoComplete, lblSend, lblTextTimeTakeinMedicine, messageLayout, regardCoverLayout,
                    regardingLayout, txturMessage, view);
        }
        // Reached only through a break. getResourceName turns the numeric ID into a readable name
        // of the form package:id/entry for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here, rather than returning null, makes a mismatched layout fail at bind time
        // instead of at the first use of a field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
