/*
 * Binds the symptom1 layout: a LinearLayout root holding a next button, four TextView labels, ten
 * RelativeLayout frames, ten SymptomItemView entries and three LinearLayouts. inflate builds the
 * tree from R.layout.symptom1 and passes it to bind. bind looks up all 28 child views one after
 * another and constructs the binding only if each one is found. The first missing view in that
 * order stops the search, and its id is reported through a NullPointerException. Every field is
 * final and assigned once in the private constructor, so a binding holds the views of a single
 * inflated tree.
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
import com.project.WhiteCoat.presentation.custom_view.PrimaryBorderButton;
import com.project.WhiteCoat.presentation.custom_view.SymptomItemView;

/**
 * Each view is exposed as a public final field. The fields are set only in the constructor, which
 * bind alone calls.
 */
public final class Symptom1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PrimaryBorderButton btnNext;

  @NonNull
  public final TextView lblHello;

  @NonNull
  public final TextView lblSkip;

  @NonNull
  public final TextView lblTextSubTitle;

  /**
   * Frames and symptom views are each numbered 1 to 10. Fields, constructor parameters and lookups
   * list them in the order 1, 10, 2 through 9, so index 10 comes second.
   */
  @NonNull
  public final RelativeLayout rlFrame1;

  @NonNull
  public final RelativeLayout rlFrame10;

  @NonNull
  public final RelativeLayout rlFrame2;

  @NonNull
  public final RelativeLayout rlFrame3;

  @NonNull
  public final RelativeLayout rlFrame4;

  @NonNull
  public final RelativeLayout rlFrame5;

  @NonNull
  public final RelativeLayout rlFrame6;

  @NonNull
  public final RelativeLayout rlFrame7;

  @NonNull
  public final RelativeLayout rlFrame8;

  @NonNull
  public final RelativeLayout rlFrame9;

  @NonNull
  public final SymptomItemView svSymptom1;

  @NonNull
  public final SymptomItemView svSymptom10;

  @NonNull
  public final SymptomItemView svSymptom2;

  @NonNull
  public final SymptomItemView svSymptom3;

  @NonNull
  public final SymptomItemView svSymptom4;

  @NonNull
  public final SymptomItemView svSymptom5;

  @NonNull
  public final SymptomItemView svSymptom6;

  @NonNull
  public final SymptomItemView svSymptom7;

  @NonNull
  public final SymptomItemView svSymptom8;

  @NonNull
  public final SymptomItemView svSymptom9;

  @NonNull
  public final LinearLayout symptomLayout1;

  @NonNull
  public final LinearLayout symptomLayout2;

  @NonNull
  public final LinearLayout symptomListLayout;

  /**
   * ttt is a TextView that is required like every other view here; bind fails if the layout lacks
   * it.
   */
  @NonNull
  public final TextView ttt;

  /**
   * Parameter order must match the argument order in bind's return statement. Many parameters
   * share a type, so a swapped pair such as rlFrame1 and rlFrame10 still compiles and binds the
   * wrong view to each field.
   */
  private Symptom1Binding(@NonNull LinearLayout rootView, @NonNull PrimaryBorderButton btnNext,
      @NonNull TextView lblHello, @NonNull TextView lblSkip, @NonNull TextView lblTextSubTitle,
      @NonNull RelativeLayout rlFrame1, @NonNull RelativeLayout rlFrame10,
      @NonNull RelativeLayout rlFrame2, @NonNull RelativeLayout rlFrame3,
      @NonNull RelativeLayout rlFrame4, @NonNull RelativeLayout rlFrame5,
      @NonNull RelativeLayout rlFrame6, @NonNull RelativeLayout rlFrame7,
      @NonNull RelativeLayout rlFrame8, @NonNull RelativeLayout rlFrame9,
      @NonNull SymptomItemView svSymptom1, @NonNull SymptomItemView svSymptom10,
      @NonNull SymptomItemView svSymptom2, @NonNull SymptomItemView svSymptom3,
      @NonNull SymptomItemView svSymptom4, @NonNull SymptomItemView svSymptom5,
      @NonNull SymptomItemView svSymptom6, @NonNull SymptomItemView svSymptom7,
      @NonNull SymptomItemView svSymptom8, @NonNull SymptomItemView svSymptom9,
      @NonNull LinearLayout symptomLayout1, @NonNull LinearLayout symptomLayout2,
      @NonNull LinearLayout symptomListLayout, @NonNull TextView ttt) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.lblHello = lblHello;
    this.lblSkip = lblSkip;
    this.lblTextSubTitle = lblTextSubTitle;
    this.rlFrame1 = rlFrame1;
    this.rlFrame10 = rlFrame10;
    this.rlFrame2 = rlFrame2;
    this.rlFrame3 = rlFrame3;
    this.rlFrame4 = rlFrame4;
    this.rlFrame5 = rlFrame5;
    this.rlFrame6 = rlFrame6;
    this.rlFrame7 = rlFrame7;
    this.rlFrame8 = rlFrame8;
    this.rlFrame9 = rlFrame9;
    this.svSymptom1 = svSymptom1;
    this.svSymptom10 = svSymptom10;
    this.svSymptom2 = svSymptom2;
    this.svSymptom3 = svSymptom3;
    this.svSymptom4 = svSymptom4;
    this.svSymptom5 = svSymptom5;
    this.svSymptom6 = svSymptom6;
    this.svSymptom7 = svSymptom7;
    this.svSymptom8 = svSymptom8;
    this.svSymptom9 = svSymptom9;
    this.symptomLayout1 = symptomLayout1;
    this.symptomLayout2 = symptomLayout2;
    this.symptomListLayout = symptomListLayout;
    this.ttt = ttt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Symptom1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Symptom1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params because attachToRoot is false; addView then attaches
    // the root, so a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.symptom1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Symptom1Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Lookups run top to bottom, and the first null breaks out with id still naming it. For
    // example, if every view up to sv_symptom2 is found but sv_symptom3 is missing, id is
    // R.id.sv_symptom3, and the symptom views, layouts and ttt after it are never searched.
    missingId: {
      id = R.id.btn_next;
      // findChildViewById is generic, so its result is cast to PrimaryBorderButton on assignment;
      // a view of another type under btn_next throws ClassCastException here instead of the
      // missing-view error.
      PrimaryBorderButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.lblHello;
      TextView lblHello = ViewBindings.findChildViewById(rootView, id);
      if (lblHello == null) {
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

      // Frames are searched in the order 1, 10, 2 through 9, so with both rl_frame2 and rl_frame10
      // absent, the error names rl_frame10.
      id = R.id.rl_frame1;
      RelativeLayout rlFrame1 = ViewBindings.findChildViewById(rootView, id);
      if (rlFrame1 == null) {
        break missingId;
      }

      id = R.id.rl_frame10;
      RelativeLayout rlFrame10 = ViewBindings.findChildViewById(rootView, id);
      if (rlFrame10 == null) {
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

      id = R.id.rl_frame5;
      RelativeLayout rlFrame5 = ViewBindings.findChildViewById(rootView, id);
      if (rlFrame5 == null) {
        break missingId;
      }

      id = R.id.rl_frame6;
      RelativeLayout rlFrame6 = ViewBindings.findChildViewById(rootView, id);
      if (rlFrame6 == null) {
        break missingId;
      }

      id = R.id.rl_frame7;
      RelativeLayout rlFrame7 = ViewBindings.findChildViewById(rootView, id);
      if (rlFrame7 == null) {
        break missingId;
      }

      id = R.id.rl_frame8;
      RelativeLayout rlFrame8 = ViewBindings.findChildViewById(rootView, id);
      if (rlFrame8 == null) {
        break missingId;
      }

      id = R.id.rl_frame9;
      RelativeLayout rlFrame9 = ViewBindings.findChildViewById(rootView, id);
      if (rlFrame9 == null) {
        break missingId;
      }

      // Symptom views follow the same 1, 10, 2 through 9 order. Each must be a SymptomItemView, or
      // the assignment cast throws before the null check.
      id = R.id.sv_symptom1;
      SymptomItemView svSymptom1 = ViewBindings.findChildViewById(rootView, id);
      if (svSymptom1 == null) {
        break missingId;
      }

      id = R.id.sv_symptom10;
      SymptomItemView svSymptom10 = ViewBindings.findChildViewById(rootView, id);
      if (svSymptom10 == null) {
        break missingId;
      }

      id = R.id.sv_symptom2;
      SymptomItemView svSymptom2 = ViewBindings.findChildViewById(rootView, id);
      if (svSymptom2 == null) {
        break missingId;
      }

      id = R.id.sv_symptom3;
      SymptomItemView svSymptom3 = ViewBindings.findChildViewById(rootView, id);
      if (svSymptom3 == null) {
        break missingId;
      }

      id = R.id.sv_symptom4;
      SymptomItemView svSymptom4 = ViewBindings.findChildViewById(rootView, id);
      if (svSymptom4 == null) {
        break missingId;
      }

      id = R.id.sv_symptom5;
      SymptomItemView svSymptom5 = ViewBindings.findChildViewById(rootView, id);
      if (svSymptom5 == null) {
        break missingId;
      }

      id = R.id.sv_symptom6;
      SymptomItemView svSymptom6 = ViewBindings.findChildViewById(rootView, id);
      if (svSymptom6 == null) {
        break missingId;
      }

      id = R.id.sv_symptom7;
      SymptomItemView svSymptom7 = ViewBindings.findChildViewById(rootView, id);
      if (svSymptom7 == null) {
        break missingId;
      }

      id = R.id.sv_symptom8;
      SymptomItemView svSymptom8 = ViewBindings.findChildViewById(rootView, id);
      if (svSymptom8 == null) {
        break missingId;
      }

      id = R.id.sv_symptom9;
      SymptomItemView svSymptom9 = ViewBindings.findChildViewById(rootView, id);
      if (svSymptom9 == null) {
        break missingId;
      }

      // symptomLayout1, symptomLayout2 and symptomListLayout are searched beneath the root like
      // the other views. None of the 28 looked-up views is the root itself, which getRoot returns
      // separately.
      id = R.id.symptomLayout1;
      LinearLayout symptomLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (symptomLayout1 == null) {
        break missingId;
      }

      id = R.id.symptomLayout2;
      LinearLayout symptomLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (symptomLayout2 == null) {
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

      // Arguments are passed in constructor parameter order. The root cast throws
      // ClassCastException when the layout root is not a LinearLayout.
      return new Symptom1Binding((LinearLayout) rootView, btnNext, lblHello, lblSkip,
          lblTextSubTitle, rlFrame1, rlFrame10, rlFrame2, rlFrame3, rlFrame4, rlFrame5, rlFrame6,
          rlFrame7, rlFrame8, rlFrame9, svSymptom1, svSymptom10, svSymptom2, svSymptom3, svSymptom4,
          svSymptom5, svSymptom6, svSymptom7, svSymptom8, svSymptom9, symptomLayout1, symptomLayout2,
          symptomListLayout, ttt);
    }
    // The failing id becomes its resource name for the message; getResourceName itself throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
