/*
 * Binds the fixed_otp layout, whose root is a RelativeLayout, into thirteen required child-view
 * fields plus the root. Either inflate overload inflates the layout and hands the root to bind,
 * and bind can also be called on a root inflated elsewhere. bind resolves the ids one at a time in
 * declaration order. It constructs the binding once all are present, and otherwise throws a
 * NullPointerException naming the first id it failed to find.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;
import com.project.WhiteCoat.presentation.custom_view.PinCodeView;

public final class FixedOtpBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so getRoot narrows the ViewBinding return type to RelativeLayout for
   * callers.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayout layoutForgotPin;

  /**
   * Typed as PinCodeView, so bind assigns its lookup result to that type; a view of another class
   * under this id would fail with ClassCastException at that assignment.
   */
  @NonNull
  public final PinCodeView pinEntryView;

  @NonNull
  public final RelativeLayout rlPinEntryView;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvDescBody;

  @NonNull
  public final TextView tvDescTitle;

  @NonNull
  public final TextView tvForgotPin;

  @NonNull
  public final TextView tvResetPin;

  @NonNull
  public final PrimaryText tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * Takes the views in the same order bind resolves them and stores them as given, without checks.
   */
  private FixedOtpBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bottomLayout,
      @NonNull AppCompatImageView ivClose, @NonNull LinearLayout layoutForgotPin,
      @NonNull PinCodeView pinEntryView, @NonNull RelativeLayout rlPinEntryView,
      @NonNull RelativeLayout rlToolbar, @NonNull TextView tvContinue,
      @NonNull TextView tvDescBody, @NonNull TextView tvDescTitle, @NonNull TextView tvForgotPin,
      @NonNull TextView tvResetPin, @NonNull PrimaryText tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.ivClose = ivClose;
    this.layoutForgotPin = layoutForgotPin;
    this.pinEntryView = pinEntryView;
    this.rlPinEntryView = rlPinEntryView;
    this.rlToolbar = rlToolbar;
    this.tvContinue = tvContinue;
    this.tvDescBody = tvDescBody;
    this.tvDescTitle = tvDescTitle;
    this.tvForgotPin = tvForgotPin;
    this.tvResetPin = tvResetPin;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FixedOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FixedOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true the view is added by hand, which needs parent
    // to be non-null.
    View root = inflater.inflate(R.layout.fixed_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FixedOtpBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks to the throw below with id set to that lookup's id. If bottomLayout,
    // ivClose and layoutForgotPin exist but pinEntryView does not, the message names pinEntryView
    // and no later ids are checked.
    missingId: {
      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layoutForgotPin;
      LinearLayout layoutForgotPin = ViewBindings.findChildViewById(rootView, id);
      if (layoutForgotPin == null) {
        break missingId;
      }

      id = R.id.pinEntryView;
      PinCodeView pinEntryView = ViewBindings.findChildViewById(rootView, id);
      if (pinEntryView == null) {
        break missingId;
      }

      // Resource ids here need not match field names, as with rl_pinEntryView feeding
      // rlPinEntryView; on failure the message shows the resource name, not the field name.
      id = R.id.rl_pinEntryView;
      RelativeLayout rlPinEntryView = ViewBindings.findChildViewById(rootView, id);
      if (rlPinEntryView == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.tvContinue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tvDescBody;
      TextView tvDescBody = ViewBindings.findChildViewById(rootView, id);
      if (tvDescBody == null) {
        break missingId;
      }

      id = R.id.tvDescTitle;
      TextView tvDescTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDescTitle == null) {
        break missingId;
      }

      id = R.id.tvForgotPin;
      TextView tvForgotPin = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPin == null) {
        break missingId;
      }

      id = R.id.tvResetPin;
      TextView tvResetPin = ViewBindings.findChildViewById(rootView, id);
      if (tvResetPin == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      PrimaryText tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root cast happens only after all thirteen lookups succeed.
      return new FixedOtpBinding((RelativeLayout) rootView, bottomLayout, ivClose,
          layoutForgotPin, pinEntryView, rlPinEntryView, rlToolbar, tvContinue, tvDescBody,
          tvDescTitle, tvForgotPin, tvResetPin, tvTitle, viewLine);
    }
    // getResourceName gives the full package:type/name form of id, which becomes the suffix of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
