/*
 * Binds the ScrollView tree from R.layout.fragment_profile_drug_allergies and exposes two
 * LinearLayouts, a divider View and a TextView. inflate builds the tree and calls bind. bind
 * resolves the four children by id in a fixed order and throws a NullPointerException carrying the
 * name of the first missing id.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;

public final class FragmentProfileDrugAllergiesBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout childLayout;

  @NonNull
  public final LinearLayout childListLayout;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView lblMyself;

  /**
   * Private so that only bind, after its null checks, can create an instance.
   */
  private FragmentProfileDrugAllergiesBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout childLayout, @NonNull LinearLayout childListLayout,
      @NonNull View dividerView, @NonNull TextView lblMyself) {
    this.rootView = rootView;
    this.childLayout = childLayout;
    this.childListLayout = childListLayout;
    this.dividerView = dividerView;
    this.lblMyself = lblMyself;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileDrugAllergiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileDrugAllergiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to create the root's layout params. The root is added to parent by hand,
    // and only when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_profile_drug_allergies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileDrugAllergiesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Example: if childLayout is found but childListLayout is not, the second check breaks with id
    // set to R.id.childListLayout. That is the name reported, and dividerView and lblMyself are
    // never looked up.
    missingId: {
      id = R.id.childLayout;
      LinearLayout childLayout = ViewBindings.findChildViewById(rootView, id);
      if (childLayout == null) {
        break missingId;
      }

      id = R.id.childListLayout;
      LinearLayout childListLayout = ViewBindings.findChildViewById(rootView, id);
      if (childListLayout == null) {
        break missingId;
      }

      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.lblMyself;
      TextView lblMyself = ViewBindings.findChildViewById(rootView, id);
      if (lblMyself == null) {
        break missingId;
      }

      // The cast requires the root to be a ScrollView; a different root type throws
      // ClassCastException.
      return new FragmentProfileDrugAllergiesBinding((ScrollView) rootView, childLayout,
          childListLayout, dividerView, lblMyself);
    }
    // Converts the id to its package:type/entry name before building the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
