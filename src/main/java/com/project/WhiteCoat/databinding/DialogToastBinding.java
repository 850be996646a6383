/*
 * Binds the dialog_toast layout to final fields; its RelativeLayout root holds a close area, a
 * dialog container, a logo image and title and message labels. inflate builds the tree and passes
 * its root to bind, which looks up the five children by id and only then constructs the binding,
 * so every field is non-null.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;

public final class DialogToastBinding implements ViewBinding {
    /**
     * The same view bind received, cast to RelativeLayout and exposed through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * closeLayout is itself a RelativeLayout; bind's typed lookup requires the element with that
     * id to be one.
     */
    @NonNull
    public final RelativeLayout closeLayout;

    @NonNull
    public final LinearLayout dialogLayout;

    @NonNull
    public final ImageView iconLogo;

    @NonNull
    public final TextView lblMessage;

    @NonNull
    public final TextView lblTitle;

    private DialogToastBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout closeLayout,
            @NonNull LinearLayout dialogLayout, @NonNull ImageView iconLogo, @NonNull TextView lblMessage,
            @NonNull TextView lblTitle) {
        this.rootView = rootView;
        this.closeLayout = closeLayout;
        this.dialogLayout = dialogLayout;
        this.iconLogo = iconLogo;
        this.lblMessage = lblMessage;
        this.lblTitle = lblTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogToastBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogToastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so that the inflated root, not parent, is returned and handed to
        // bind; attaching, if asked for, happens on the next line.
        View root = inflater.inflate(R.layout.dialog_toast, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a RelativeLayout from this layout; lookups run in field order and stop at
     * the first one that returns null.
     */
    @NonNull
    public static DialogToastBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.closeLayout;
            RelativeLayout closeLayout = ViewBindings.findChildViewById(rootView, id);
            if (closeLayout == null) {
                break missingId;
            }

            id = R.id.dialogLayout;
            LinearLayout dialogLayout = ViewBindings.findChildViewById(rootView, id);
            if (dialogLayout == null) {
                break missingId;
            }

            id = R.id.iconLogo;
            ImageView iconLogo = ViewBindings.findChildViewById(rootView, id);
            if (iconLogo == null) {
                break missingId;
            }

            id = R.id.lblMessage;
            TextView lblMessage = ViewBindings.findChildViewById(rootView, id);
            if (lblMessage == null) {
                break missingId;
            }

            id = R.id.lblTitle;
            TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
            if (lblTitle == null) {
                break missingId;
            }

            // Reached only after all five views were found.
            return new DialogToastBinding((RelativeLayout) rootView, closeLayout, dialogLayout, iconLogo, lblMessage,
                    lblTitle);
        }
        // Example: a tree lacking lblTitle passes the first four lookups and breaks with id equal
        // to R.id.lblTitle, and the exception message carries that id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
