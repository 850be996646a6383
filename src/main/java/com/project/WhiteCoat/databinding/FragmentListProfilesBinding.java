/*
 * Binds a ScrollView-rooted layout holding two LinearLayouts, a plain View and a TextView. The
 * inflate overloads inflate the layout and route the root into bind. bind checks the four ids in
 * order and constructs the holder only when all are present. On the first missing id it throws a
 * NullPointerException with that id's resource name.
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

/**
 * A view binding for R.layout.fragment_list_profiles (binding class
 * FragmentListProfilesBinding): view references and inflate/bind helpers.
 * Package: com.project.WhiteCoat.databinding.
 */
public final class FragmentListProfilesBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * childLayout and childListLayout are separate views looked up under separate ids, even though
   * both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout childLayout;

  @NonNull
  public final LinearLayout childListLayout;

  /**
   * Typed as plain View, so any view class at this id is accepted.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView lblMyself;

  private FragmentListProfilesBinding(@NonNull ScrollView rootView,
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
  public static FragmentListProfilesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, giving a detached root without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListProfilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout root, not the parent, is what gets bound.
    View root = inflater.inflate(R.layout.fragment_list_profiles, parent, false);
    // Calls addView on parent, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListProfilesBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // The order childLayout, childListLayout, dividerView, lblMyself decides which id is
      // reported when several are absent.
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

      // The ScrollView cast happens only after all four lookups pass. A root of another type
      // raises ClassCastException only in that case.
      return new FragmentListProfilesBinding((ScrollView) rootView, childLayout, childListLayout,
          dividerView, lblMyself);
    }
    // Example: with childLayout present and childListLayout absent, id is R.id.childListLayout,
    // and the message ends with package:id/childListLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
