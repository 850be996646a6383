/*
 * Wraps the views of the symptom_pae layout in one object whose public fields hold typed
 * references, so callers read fields instead of calling findViewById repeatedly. Callers build an
 * instance through either inflate overload, which inflates the layout and hands the new root to
 * bind. Callers may also call bind directly on a root they inflated themselves. bind looks up all
 * 25 required child ids in a fixed order and fails on the first one absent. Only then does it call
 * the private constructor, so a built binding never holds a null view reference.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButton;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;
import com.project.WhiteCoat.presentation.custom_view.SymptomItemView;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class SymptomPaeBinding implements ViewBinding {
  /**
   * Kept private and returned only through getRoot. It is typed LinearLayout because bind casts
   * the root to that type before construction.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PrimaryButton btnNext;

  @NonNull
  public final EditText edtOther;

  @NonNull
  public final ExpandableLayout exvOther;

  @NonNull
  public final ImageView imvArrow;

  @NonNull
  public final TextView lblHello;

  @NonNull
  public final PrimaryText lblTextSubTitle;

  @NonNull
  public final LinearLayout lnFrame;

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
  public final RelativeLayout rlOthers;

  @NonNull
  public final RelativeLayout rlOthersFrame;

  @NonNull
  public final SymptomItemView svSymptom1;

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
  public final LinearLayout symptomLayout1;

  @NonNull
  public final LinearLayout symptomLayout2;

  @NonNull
  public final TextView ttt;

  @NonNull
  public final PrimaryText tvOthers;

  /**
   * Private so that bind is the only way in, and bind has already checked every argument against
   * null. Arguments follow the same order as the field declarations and the constructor call in
   * bind.
   */
  private SymptomPaeBinding(@NonNull LinearLayout rootView, @NonNull PrimaryButton btnNext,
      @NonNull EditText edtOther, @NonNull ExpandableLayout exvOther,
      @NonNull ImageView imvArrow, @NonNull TextView lblHello,
      @NonNull PrimaryText lblTextSubTitle, @NonNull LinearLayout lnFrame,
      @NonNull RelativeLayout rlFrame1, @NonNull RelativeLayout rlFrame2,
      @NonNull RelativeLayout rlFrame3, @NonNull RelativeLayout rlFrame4,
      @NonNull RelativeLayout rlFrame5, @NonNull RelativeLayout rlFrame6,
      @NonNull RelativeLayout rlOthers, @NonNull RelativeLayout rlOthersFrame,
      @NonNull SymptomItemView svSymptom1, @NonNull SymptomItemView svSymptom2,
      @NonNull SymptomItemView svSymptom3, @NonNull SymptomItemView svSymptom4,
      @NonNull SymptomItemView svSymptom5, @NonNull SymptomItemView svSymptom6,
      @NonNull LinearLayout symptomLayout1, @NonNull LinearLayout symptomLayout2,
      @NonNull TextView ttt, @NonNull PrimaryText tvOthers) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.edtOther = edtOther;
    this.exvOther = exvOther;
    this.imvArrow = imvArrow;
    this.lblHello = lblHello;
    this.lblTextSubTitle = lblTextSubTitle;
    this.lnFrame = lnFrame;
    this.rlFrame1 = rlFrame1;
    this.rlFrame2 = rlFrame2;
    this.rlFrame3 = rlFrame3;
    this.rlFrame4 = rlFrame4;
    this.rlFrame5 = rlFrame5;
    this.rlFrame6 = rlFrame6;
    this.rlOthers = rlOthers;
    this.rlOthersFrame = rlOthersFrame;
    this.svSymptom1 = svSymptom1;
    this.svSymptom2 = svSymptom2;
    this.svSymptom3 = svSymptom3;
    this.svSymptom4 = svSymptom4;
    this.svSymptom5 = svSymptom5;
    this.svSymptom6 = svSymptom6;
    this.symptomLayout1 = symptomLayout1;
    this.symptomLayout2 = symptomLayout2;
    this.ttt = ttt;
    this.tvOthers = tvOthers;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot from View to LinearLayout, so callers can use
   * LinearLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. Without a parent, the inflater cannot build layout params for the
   * root, so any layout_ attributes on the root element are dropped.
   */
  @NonNull
  public static SymptomPaeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SymptomPaeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when the caller asks to attach. With true,
    // LayoutInflater would return the parent instead of the new root, and bind would then search
    // the wrong view.
    View root = inflater.inflate(R.layout.symptom_pae, parent, false);
    // Passing true requires a non-null parent. The root is added after inflation, and the parent's
    // layout params for it come from the inflate call above.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the required ids. The root must itself be a
   * LinearLayout, because the constructor call casts it.
   */
  @NonNull
  public static SymptomPaeBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id that failed
    // the lookup and can name it in the exception.
    int id;
    // Each failed lookup breaks out of this block and skips the return, landing on the exception
    // below. Reaching the return means every lookup succeeded.
    missingId: {
      id = R.id.btn_next;
      // findChildViewById searches the root's descendants and returns null when no view has the
      // id. If the found view is of another class, the assignment throws ClassCastException
      // instead of breaking.
      PrimaryButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // Lookups run in declaration order and stop at the first miss. For example, if btn_next
      // exists but edt_other does not, id is left at R.id.edt_other, and only that view is
      // reported even if later views are also absent.
      id = R.id.edt_other;
      EditText edtOther = ViewBindings.findChildViewById(rootView, id);
      if (edtOther == null) {
        break missingId;
      }

      id = R.id.exv_other;
      ExpandableLayout exvOther = ViewBindings.findChildViewById(rootView, id);
      if (exvOther == null) {
        break missingId;
      }

      id = R.id.imv_arrow;
      ImageView imvArrow = ViewBindings.findChildViewById(rootView, id);
      if (imvArrow == null) {
        break missingId;
      }

      id = R.id.lblHello;
      TextView lblHello = ViewBindings.findChildViewById(rootView, id);
      if (lblHello == null) {
        break missingId;
      }

      id = R.id.lblTextSubTitle;
      PrimaryText lblTextSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTextSubTitle == null) {
        break missingId;
      }

      id = R.id.ln_frame;
      LinearLayout lnFrame = ViewBindings.findChildViewById(rootView, id);
      if (lnFrame == null) {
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

      id = R.id.rl_others;
      RelativeLayout rlOthers = ViewBindings.findChildViewById(rootView, id);
      if (rlOthers == null) {
        break missingId;
      }

      id = R.id.rl_others_frame;
      RelativeLayout rlOthersFrame = ViewBindings.findChildViewById(rootView, id);
      if (rlOthersFrame == null) {
        break missingId;
      }

      id = R.id.sv_symptom1;
      SymptomItemView svSymptom1 = ViewBindings.findChildViewById(rootView, id);
      if (svSymptom1 == null) {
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

      id = R.id.ttt;
      TextView ttt = ViewBindings.findChildViewById(rootView, id);
      if (ttt == null) {
        break missingId;
      }

      id = R.id.tv_others;
      PrimaryText tvOthers = ViewBindings.findChildViewById(rootView, id);
      if (tvOthers == null) {
        break missingId;
      }

      // Throws ClassCastException when the bound root is not a LinearLayout, even after all 25
      // lookups have succeeded.
      return new SymptomPaeBinding((LinearLayout) rootView, btnNext, edtOther, exvOther, imvArrow,
          lblHello, lblTextSubTitle, lnFrame, rlFrame1, rlFrame2, rlFrame3, rlFrame4, rlFrame5,
          rlFrame6, rlOthers, rlOthersFrame, svSymptom1, svSymptom2, svSymptom3, svSymptom4,
          svSymptom5, svSymptom6, symptomLayout1, symptomLayout2, ttt, tvOthers);
    }
    // getResourceName turns the failing id into its full name in package:type/entry form, which
    // makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
