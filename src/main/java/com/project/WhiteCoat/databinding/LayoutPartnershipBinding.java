/*
 * Binds a LinearLayout-rooted layout that has one ImageView child, and exposes the root both
 * through getRoot and as partnershipLayout. inflate builds the view tree and hands it to bind.
 * bind can also be called on an existing tree, and it throws when the image id is absent.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;

public final class LayoutPartnershipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView partnershipIvWhiteCoatLogo;

  @NonNull
  public final LinearLayout partnershipLayout;

  private LayoutPartnershipBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView partnershipIvWhiteCoatLogo, @NonNull LinearLayout partnershipLayout) {
    this.rootView = rootView;
    this.partnershipIvWhiteCoatLogo = partnershipIvWhiteCoatLogo;
    this.partnershipLayout = partnershipLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPartnershipBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no parent layout parameters and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPartnershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_partnership, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPartnershipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup searches the root's descendants. A missing id leads to the NullPointerException
      // below, which carries the id's resource name.
      ImageView partnershipIvWhiteCoatLogo = ViewBindings.findChildViewById(rootView,
          R.id.partnership_ivWhiteCoatLogo);
      if (partnershipIvWhiteCoatLogo == null) {
        id = R.id.partnership_ivWhiteCoatLogo;
        break missingId;
      }
      // The root itself serves as partnershipLayout, so both fields refer to the same object. A
      // root that is not a LinearLayout fails here with ClassCastException.
      LinearLayout partnershipLayout = (LinearLayout) rootView;

      return new LayoutPartnershipBinding((LinearLayout) rootView, partnershipIvWhiteCoatLogo,
          partnershipLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
