/*
 * Binds the views of the frag_symptom1 layout to typed, final fields so callers never repeat ID
 * lookups. Instances are created along one path: inflate builds the view tree from
 * R.layout.frag_symptom1, optionally adds it to a parent, and passes the root to bind. bind
 * resolves thirty-two child IDs in a fixed order. It either hands them all to the private
 * constructor or throws a NullPointerException naming the first ID it could not find. The root
 * must be a LinearLayout, and getRoot returns it. No state exists beyond the final references set
 * once at construction.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.SymptomItemNewView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; the class is final
 * and its constructor private, so bind is the only way to obtain an instance.
 */
public final class FragSymptom1Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type from View
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final EditText edtOther;

  @NonNull
  public final AppCompatImageView icSingLogo;

  @NonNull
  public final TextView lblMax;

  @NonNull
  public final TextView lblSkip;

  @NonNull
  public final TextView lblTextSubTitle;

  @NonNull
  public final TextView lblUploadR;

  @NonNull
  public final TextView lblUploadRInfo;

  @NonNull
  public final LinearLayout llSymptomLayout2;

  /**
   * The six frames are separate fields looked up by distinct IDs, rl_frame1 through rl_frame6, not
   * an array, so code that handles all of them must name each one.
   */
  @NonNull
  public final RelativeLayout rlFrame1;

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
  public final RelativeLayout rlLayoutForUploadSymptoms;

  @NonNull
  public final RelativeLayout rlOthers;

  @NonNull
  public final RelativeLayout rlUploadLayout;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Typed as the project's SymptomItemNewView; if the layout puts a view of another class under
   * sv_symptom1 to sv_symptom6, bind fails with a ClassCastException at the assignment instead of
   * seeing null.
   */
  @NonNull
  public final SymptomItemNewView svSymptom1;

  @NonNull
  public final SymptomItemNewView svSymptom2;

  @NonNull
  public final SymptomItemNewView svSymptom3;

  @NonNull
  public final SymptomItemNewView svSymptom4;

  @NonNull
  public final SymptomItemNewView svSymptom5;

  @NonNull
  public final SymptomItemNewView svSymptom6;

  @NonNull
  public final LinearLayout symptomLayout1;

  @NonNull
  public final LinearLayout symptomListLayout;

  @NonNull
  public final TextView tvOthers;

  @NonNull
  public final TextView txtLabel;

  /**
   * Only stores references and does no checks of its own, relying on bind to have rejected nulls;
   * most parameters share a type, so swapping two TextView arguments here would still compile and
   * silently mislabel fields.
   */
  private FragSymptom1Binding(@NonNull LinearLayout rootView, @NonNull TextView btnBack,
      @NonNull TextView btnNext, @NonNull ChipGroup chipGroup, @NonNull LinearLayout contentView,
      @NonNull EditText edtOther, @NonNull AppCompatImageView icSingLogo, @NonNull TextView lblMax,
      @NonNull TextView lblSkip, @NonNull TextView lblTextSubTitle, @NonNull TextView lblUploadR,
      @NonNull TextView lblUploadRInfo, @NonNull LinearLayout llSymptomLayout2,
      @NonNull RelativeLayout rlFrame1, @NonNull RelativeLayout rlFrame2,
      @NonNull RelativeLayout rlFrame3, @NonNull RelativeLayout rlFrame4,
      @NonNull RelativeLayout rlFrame5, @NonNull RelativeLayout rlFrame6,
      @NonNull RelativeLayout rlLayoutForUploadSymptoms, @NonNull RelativeLayout rlOthers,
      @NonNull RelativeLayout rlUploadLayout, @NonNull NestedScrollView scrollView,
      @NonNull SymptomItemNewView svSymptom1, @NonNull SymptomItemNewView svSymptom2,
      @NonNull SymptomItemNewView svSymptom3, @NonNull SymptomItemNewView svSymptom4,
      @NonNull SymptomItemNewView svSymptom5, @NonNull SymptomItemNewView svSymptom6,
      @NonNull LinearLayout symptomLayout1, @NonNull LinearLayout symptomListLayout,
      @NonNull TextView tvOthers, @NonNull TextView txtLabel) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.chipGroup = chipGroup;
    this.contentView = contentView;
    this.edtOther = edtOther;
    this.icSingLogo = icSingLogo;
    this.lblMax = lblMax;
    this.lblSkip = lblSkip;
    this.lblTextSubTitle = lblTextSubTitle;
    this.lblUploadR = lblUploadR;
    this.lblUploadRInfo = lblUploadRInfo;
    this.llSymptomLayout2 = llSymptomLayout2;
    this.rlFrame1 = rlFrame1;
    this.rlFrame2 = rlFrame2;
    this.rlFrame3 = rlFrame3;
    this.rlFrame4 = rlFrame4;
    this.rlFrame5 = rlFrame5;
    this.rlFrame6 = rlFrame6;
    this.rlLayoutForUploadSymptoms = rlLayoutForUploadSymptoms;
    this.rlOthers = rlOthers;
    this.rlUploadLayout = rlUploadLayout;
    this.scrollView = scrollView;
    this.svSymptom1 = svSymptom1;
    this.svSymptom2 = svSymptom2;
    this.svSymptom3 = svSymptom3;
    this.svSymptom4 = svSymptom4;
    this.svSymptom5 = svSymptom5;
    this.svSymptom6 = svSymptom6;
    this.symptomLayout1 = symptomLayout1;
    this.symptomListLayout = symptomListLayout;
    this.tvOthers = tvOthers;
    this.txtLabel = txtLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root instance on every call; the binding does not re-inflate.
    return rootView;
  }

  @NonNull
  public static FragSymptom1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not derived from any container, and the result
    // is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragSymptom1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets LayoutInflater build layout params for
    // that parent, while attaching is left to the explicit step below.
    View root = inflater.inflate(R.layout.frag_symptom1, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    // The view tree is already built, and possibly attached, before bind can throw for a missing
    // ID.
    return bind(root);
  }

  @NonNull
  public static FragSymptom1Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    // Each break skips the return and lands on the throw below, with id still holding the ID that
    // failed; for example, if both btn_back and txt_label are absent, the check order means only
    // btn_back is reported.
    missingId: {
      id = R.id.btn_back;
      // Searches the views beneath rootView for the ID; null here means the layout lacks that ID,
      // and the null checks below turn it into a named failure.
      TextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_next;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.chipGroup;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.contentView;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.edt_other;
      EditText edtOther = ViewBindings.findChildViewById(rootView, id);
      if (edtOther == null) {
        break missingId;
      }

      id = R.id.ic_singLogo;
      AppCompatImageView icSingLogo = ViewBindings.findChildViewById(rootView, id);
      if (icSingLogo == null) {
        break missingId;
      }

      id = R.id.lblMax;
      TextView lblMax = ViewBindings.findChildViewById(rootView, id);
      if (lblMax == null) {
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

      id = R.id.lblUploadR;
      TextView lblUploadR = ViewBindings.findChildViewById(rootView, id);
      if (lblUploadR == null) {
        break missingId;
      }

      id = R.id.lblUploadRInfo;
      TextView lblUploadRInfo = ViewBindings.findChildViewById(rootView, id);
      if (lblUploadRInfo == null) {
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

      id = R.id.rl_layoutForUploadSymptoms;
      RelativeLayout rlLayoutForUploadSymptoms = ViewBindings.findChildViewById(rootView, id);
      if (rlLayoutForUploadSymptoms == null) {
        break missingId;
      }

      id = R.id.rl_others;
      RelativeLayout rlOthers = ViewBindings.findChildViewById(rootView, id);
      if (rlOthers == null) {
        break missingId;
      }

      id = R.id.rl_uploadLayout;
      RelativeLayout rlUploadLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlUploadLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sv_symptom1;
      SymptomItemNewView svSymptom1 = ViewBindings.findChildViewById(rootView, id);
      if (svSymptom1 == null) {
        break missingId;
      }

      id = R.id.sv_symptom2;
      SymptomItemNewView svSymptom2 = ViewBindings.findChildViewById(rootView, id);
      if (svSymptom2 == null) {
        break missingId;
      }

      id = R.id.sv_symptom3;
      SymptomItemNewView svSymptom3 = ViewBindings.findChildViewById(rootView, id);
      if (svSymptom3 == null) {
        break missingId;
      }

      id = R.id.sv_symptom4;
      SymptomItemNewView svSymptom4 = ViewBindings.findChildViewById(rootView, id);
      if (svSymptom4 == null) {
        break missingId;
      }

      id = R.id.sv_symptom5;
      SymptomItemNewView svSymptom5 = ViewBindings.findChildViewById(rootView, id);
      if (svSymptom5 == null) {
        break missingId;
      }

      id = R.id.sv_symptom6;
      SymptomItemNewView svSymptom6 = ViewBindings.findChildViewById(rootView, id);
      if (svSymptom6 == null) {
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

      id = R.id.tvOthers;
      TextView tvOthers = ViewBindings.findChildViewById(rootView, id);
      if (tvOthers == null) {
        break missingId;
      }

      id = R.id.txt_label;
      TextView txtLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtLabel == null) {
        break missingId;
      }

      // The cast requires the passed root to be a LinearLayout; binding a view from another layout
      // whose root differs throws a ClassCastException here even after every child was found.
      return new FragSymptom1Binding((LinearLayout) rootView, btnBack, btnNext, chipGroup,
          contentView, edtOther, icSingLogo, lblMax, lblSkip, lblTextSubTitle, lblUploadR,
          lblUploadRInfo, llSymptomLayout2, rlFrame1, rlFrame2, rlFrame3, rlFrame4, rlFrame5,
          rlFrame6, rlLayoutForUploadSymptoms, rlOthers, rlUploadLayout, scrollView, svSymptom1,
          svSymptom2, svSymptom3, svSymptom4, svSymptom5, svSymptom6, symptomLayout1,
          symptomListLayout, tvOthers, txtLabel);
    }
    // Reached only through a break, since the block otherwise returns; getResourceName yields the
    // full resource name, so a missing btn_back is reported with its package and the id/btn_back
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
