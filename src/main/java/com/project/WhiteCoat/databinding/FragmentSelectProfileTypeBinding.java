/*
 * Binds the fragment_select_profile_type layout to its RelativeLayout root and six required
 * children: a PrimaryButtonNew, two LinearLayouts, a ScrollView, a RecyclerView and a TextView.
 * Both inflate overloads build the tree and call bind, and bind also works on a tree inflated
 * elsewhere. bind finds the six ids in a fixed order and constructs the binding only when every
 * one resolves; the first absent id stops the search and becomes part of the thrown
 * NullPointerException message.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButtonNew;

public final class FragmentSelectProfileTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up like the stock widgets; a view under R.id.btn_next that is not a PrimaryButtonNew
   * fails with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final PrimaryButtonNew btnNext;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final LinearLayout profileHeaderLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final RecyclerView selectProfileTypeRvProfileType;

  @NonNull
  public final TextView selectProfileTypeTvInstruction;

  private FragmentSelectProfileTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull PrimaryButtonNew btnNext, @NonNull LinearLayout footerLayout,
      @NonNull LinearLayout profileHeaderLayout, @NonNull ScrollView scrollView,
      @NonNull RecyclerView selectProfileTypeRvProfileType,
      @NonNull TextView selectProfileTypeTvInstruction) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.footerLayout = footerLayout;
    this.profileHeaderLayout = profileHeaderLayout;
    this.scrollView = scrollView;
    this.selectProfileTypeRvProfileType = selectProfileTypeRvProfileType;
    this.selectProfileTypeTvInstruction = selectProfileTypeTvInstruction;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectProfileTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent-built layout params; the caller adds getRoot()
    // where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectProfileTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, which would then return parent instead of the
    // layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_select_profile_type, parent, false);
    // Adding happens before bind, so if a child is missing the root is already in parent when the
    // exception is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectProfileTypeBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so a break leaves it on the failing one; with btn_next and
    // footer_layout present but profile_header_layout absent, three lookups are skipped and
    // profile_header_layout is reported.
    missingId: {
      id = R.id.btn_next;
      PrimaryButtonNew btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.profile_header_layout;
      LinearLayout profileHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileHeaderLayout == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.select_profile_type_rvProfileType;
      RecyclerView selectProfileTypeRvProfileType = ViewBindings.findChildViewById(rootView, id);
      if (selectProfileTypeRvProfileType == null) {
        break missingId;
      }

      id = R.id.select_profile_type_tvInstruction;
      TextView selectProfileTypeTvInstruction = ViewBindings.findChildViewById(rootView, id);
      if (selectProfileTypeTvInstruction == null) {
        break missingId;
      }

      // All six arguments are non-null here; the root cast requires a RelativeLayout.
      return new FragmentSelectProfileTypeBinding((RelativeLayout) rootView, btnNext, footerLayout,
          profileHeaderLayout, scrollView, selectProfileTypeRvProfileType,
          selectProfileTypeTvInstruction);
    }
    // The message ends in the entry name, e.g. id/scroll_view when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
