/*
 * Binds the fragment_activate_subscription layout's three required children, a PrimaryButtonNew,
 * an EditText and a LinearLayout, to final fields under a LinearLayout root. inflate builds the
 * tree and may attach it to a parent, then calls bind. bind either builds the binding or throws,
 * naming the first ID it cannot find.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButtonNew;

public final class FragmentActivateSubscriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the project's PrimaryButtonNew, so a view of another class under btn_next makes bind
   * throw a ClassCastException.
   */
  @NonNull
  public final PrimaryButtonNew btnNext;

  @NonNull
  public final EditText edtActivateCode;

  @NonNull
  public final LinearLayout footerLayout;

  private FragmentActivateSubscriptionBinding(@NonNull LinearLayout rootView,
      @NonNull PrimaryButtonNew btnNext, @NonNull EditText edtActivateCode,
      @NonNull LinearLayout footerLayout) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.edtActivateCode = edtActivateCode;
    this.footerLayout = footerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivateSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivateSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, but attaching waits for the attachToParent
    // check; a true flag with a null parent throws there.
    View root = inflater.inflate(R.layout.fragment_activate_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivateSubscriptionBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    // Any null lookup breaks to the throw below with id still naming the child that was absent.
    missingId: {
      id = R.id.btn_next;
      PrimaryButtonNew btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.edt_activate_code;
      EditText edtActivateCode = ViewBindings.findChildViewById(rootView, id);
      if (edtActivateCode == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws after all three children were found.
      return new FragmentActivateSubscriptionBinding((LinearLayout) rootView, btnNext,
          edtActivateCode, footerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
