/*
 * Gives typed access to the country_picker layout: a list view and a search field under a
 * LinearLayout root. inflate creates the layout and defers to bind, which finds both children by
 * ID and throws an exception naming the first one that is absent.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.CustomEditView;

public final class CountryPickerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ListView countryCodePickerListview;

    @NonNull
    public final CustomEditView countryCodePickerSearch;

    private CountryPickerBinding(@NonNull LinearLayout rootView, @NonNull ListView countryCodePickerListview,
            @NonNull CustomEditView countryCodePickerSearch) {
        this.rootView = rootView;
        this.countryCodePickerListview = countryCodePickerListview;
        this.countryCodePickerSearch = countryCodePickerSearch;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CountryPickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CountryPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating without attaching keeps the returned view as the layout root. Attaching
        // afterwards with addView gives the same placement while bind still receives that root.
        View root = inflater.inflate(R.layout.country_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // When attachToParent is true, bind runs after the root is added to parent; the lookups
        // search only the root's own subtree.
        return bind(root);
    }

    @NonNull
    public static CountryPickerBinding bind(@NonNull View rootView) {
        int id;
        // The list view is looked up before the search field, so when both are missing the
        // exception names country_code_picker_listview.
        missingId: {
            id = R.id.country_code_picker_listview;
            ListView countryCodePickerListview = ViewBindings.findChildViewById(rootView, id);
            if (countryCodePickerListview == null) {
                break missingId;
            }

            id = R.id.country_code_picker_search;
            // Assigned to CustomEditView, so a view of another class under this ID fails with
            // ClassCastException rather than at the null check.
            CustomEditView countryCodePickerSearch = ViewBindings.findChildViewById(rootView, id);
            if (countryCodePickerSearch == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new CountryPickerBinding((LinearLayout) rootView, countryCodePickerListview, countryCodePickerSearch
            );
        }
        // id still holds the ID whose lookup returned null; getResourceName converts it to a
        // readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
