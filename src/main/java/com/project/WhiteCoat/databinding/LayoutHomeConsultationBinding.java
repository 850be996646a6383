/*
 * Binds the home consultation layout: a ConstraintLayout root holding two LinearLayout groups.
 * inflate creates the view tree, optionally attaches it to a parent, and passes the root to bind.
 * bind casts the root, finds both groups by resource ID, and constructs the binding only when both
 * exist. If one is missing, it throws NullPointerException naming that ID.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;

public final class LayoutHomeConsultationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, since bind assigns the cast root to both.
   */
  @NonNull
  public final ConstraintLayout constantGpSp;

  @NonNull
  public final LinearLayout gpConsult;

  @NonNull
  public final LinearLayout spConsult;

  private LayoutHomeConsultationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constantGpSp, @NonNull LinearLayout gpConsult,
      @NonNull LinearLayout spConsult) {
    this.rootView = rootView;
    this.constantGpSp = constantGpSp;
    this.gpConsult = gpConsult;
    this.spConsult = spConsult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeConsultationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeConsultationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching. The explicit addView below attaches
    // only on request and requires a non-null parent in that case.
    View root = inflater.inflate(R.layout.layout_home_consultation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeConsultationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Both lookups write id before searching. A break from either leaves id holding the ID that
    // returned null for the message after the block.
    missingId: {
      ConstraintLayout constantGpSp = (ConstraintLayout) rootView;

      id = R.id.gp_consult;
      LinearLayout gpConsult = ViewBindings.findChildViewById(rootView, id);
      if (gpConsult == null) {
        break missingId;
      }

      id = R.id.sp_consult;
      LinearLayout spConsult = ViewBindings.findChildViewById(rootView, id);
      if (spConsult == null) {
        break missingId;
      }

      return new LayoutHomeConsultationBinding((ConstraintLayout) rootView, constantGpSp, gpConsult,
          spConsult);
    }
    // gp_consult is checked first, so if both groups are absent the message names gp_consult.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
