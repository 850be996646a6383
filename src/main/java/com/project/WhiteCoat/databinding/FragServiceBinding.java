/*
 * Binds the frag_service layout to typed view references. inflate builds the view tree from
 * R.layout.frag_service and hands its root to bind. bind looks up each required child by ID and
 * passes them all to the private constructor. Callers may also call bind directly on a root they
 * already hold, which must be a LinearLayout. Every field is final, so a binding keeps one fixed
 * set of references for that view tree, and getRoot returns the same root that was bound.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.ServiceItemView;

public final class FragServiceBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final TextView lblSkip;

  @NonNull
  public final TextView lblTextSubTitle;

  @NonNull
  public final LinearLayout llSymptomLayout2;

  @NonNull
  public final RelativeLayout rlFrame1;

  @NonNull
  public final RelativeLayout rlFrame2;

  @NonNull
  public final RelativeLayout rlFrame3;

  @NonNull
  public final RelativeLayout rlFrame4;

  @NonNull
  public final ServiceItemView svSymptom1;

  @NonNull
  public final ServiceItemView svSymptom2;

  @NonNull
  public final ServiceItemView svSymptom3;

  @NonNull
  public final ServiceItemView svSymptom4;

  @NonNull
  public final LinearLayout symptomLayout1;

  @NonNull
  public final LinearLayout symptomListLayout;

  @NonNull
  public final TextView ttt;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor only stores the references.
   */
  private FragServiceBinding(@NonNull LinearLayout rootView, @NonNull TextView btnBack,
      @NonNull TextView btnNext, @NonNull TextView lblSkip, @NonNull TextView lblTextSubTitle,
      @NonNull LinearLayout llSymptomLayout2, @NonNull RelativeLayout rlFrame1,
      @NonNull RelativeLayout rlFrame2, @NonNull RelativeLayout rlFrame3,
      @NonNull RelativeLayout rlFrame4, @NonNull ServiceItemView svSymptom1,
      @NonNull ServiceItemView svSymptom2, @NonNull ServiceItemView svSymptom3,
      @NonNull ServiceItemView svSymptom4, @NonNull LinearLayout symptomLayout1,
      @NonNull LinearLayout symptomListLayout, @NonNull TextView ttt) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.lblSkip = lblSkip;
    this.lblTextSubTitle = lblTextSubTitle;
    this.llSymptomLayout2 = llSymptomLayout2;
    this.rlFrame1 = rlFrame1;
    this.rlFrame2 = rlFrame2;
    this.rlFrame3 = rlFrame3;
    this.rlFrame4 = rlFrame4;
    this.svSymptom1 = svSymptom1;
    this.svSymptom2 = svSymptom2;
    this.svSymptom3 = svSymptom3;
    this.svSymptom4 = svSymptom4;
    this.symptomLayout1 = symptomLayout1;
    this.symptomListLayout = symptomListLayout;
    this.ttt = ttt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static FragServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view afterwards lets the inflater use parent to build
    // layout params, while attachment is left to the attachToParent flag. When attachToParent is
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.frag_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so a missing child still throws even though the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragServiceBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A lookup that returns null breaks out of this labeled block. That skips the return and lands
    // on the throw below, with id still holding the ID that failed.
    missingId: {
      id = R.id.btn_back;
      TextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_next;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.lblSkip;
      TextView lblSkip = ViewBindings.findChildViewById(rootView, id);
      if (lblSkip == null) {
        break missingId;
      }

      id = R.id.lblTextSubTitle;
      TextView lblTextSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTextSubTitle == null) {
        break missingId;
      }

      id = R.id.ll_symptomLayout2;
      LinearLayout llSymptomLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (llSymptomLayout2 == null) {
        break missingId;
      }

      id = R.id.rl_frame1;
      RelativeLayout rlFrame1 = ViewBindings.findChildViewById(rootView, id);
      if (rlFrame1 == null) {
        break missingId;
      }

      id = R.id.rl_frame2;
      RelativeLayout rlFrame2 = ViewBindings.findChildViewById(rootView, id);
      if (rlFrame2 == null) {
        break missingId;
      }

      id = R.id.rl_frame3;
      RelativeLayout rlFrame3 = ViewBindings.findChildViewById(rootView, id);
      if (rlFrame3 == null) {
        break missingId;
      }

      id = R.id.rl_frame4;
      RelativeLayout rlFrame4 = ViewBindings.findChildViewById(rootView, id);
      if (rlFrame4 == null) {
        break missingId;
      }

      id = R.id.sv_symptom1;
      ServiceItemView svSymptom1 = ViewBindings.findChildViewById(rootView, id);
      if (svSymptom1 == null) {
        break missingId;
      }

      id = R.id.sv_symptom2;
      ServiceItemView svSymptom2 = ViewBindings.findChildViewById(rootView, id);
      if (svSymptom2 == null) {
        break missingId;
      }

      id = R.id.sv_symptom3;
      ServiceItemView svSymptom3 = ViewBindings.findChildViewById(rootView, id);
      if (svSymptom3 == null) {
        break missingId;
      }

      id = R.id.sv_symptom4;
      ServiceItemView svSymptom4 = ViewBindings.findChildViewById(rootView, id);
      if (svSymptom4 == null) {
        break missingId;
      }

      id = R.id.symptomLayout1;
      LinearLayout symptomLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (symptomLayout1 == null) {
        break missingId;
      }

      id = R.id.symptomListLayout;
      LinearLayout symptomListLayout = ViewBindings.findChildViewById(rootView, id);
      if (symptomListLayout == null) {
        break missingId;
      }

      id = R.id.ttt;
      TextView ttt = ViewBindings.findChildViewById(rootView, id);
      if (ttt == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed. The cast requires the root view to be a
      // LinearLayout; any other root type throws ClassCastException here.
      return new FragServiceBinding((LinearLayout) rootView, btnBack, btnNext, lblSkip,
          lblTextSubTitle, llSymptomLayout2, rlFrame1, rlFrame2, rlFrame3, rlFrame4, svSymptom1,
          svSymptom2, svSymptom3, svSymptom4, symptomLayout1, symptomListLayout, ttt);
    }
    // Example: if btn_back and btn_next are found but lblSkip is not, id equals R.id.lblSkip here.
    // getResourceName then turns it into a full name of the form package:id/lblSkip for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
