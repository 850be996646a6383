/*
 * Binds the setting layout, a LinearLayout root, to a holder of one TextView and five
 * RelativeLayout rows. Both inflate overloads end in bind, which checks the six required children
 * in a fixed order. It either throws on the first absent one or builds the holder through the
 * private constructor. The binding holds only these final references and keeps no other state.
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

public final class SettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lblVersion;

  @NonNull
  public final RelativeLayout legalLayout;

  @NonNull
  public final RelativeLayout paymentMethodLayout;

  @NonNull
  public final RelativeLayout sendFeedbackLayout;

  @NonNull
  public final RelativeLayout supportLayout;

  @NonNull
  public final RelativeLayout versionLayout;

  /**
   * Only bind calls this constructor, after every argument has been checked as non-null.
   */
  private SettingBinding(@NonNull LinearLayout rootView, @NonNull TextView lblVersion,
      @NonNull RelativeLayout legalLayout, @NonNull RelativeLayout paymentMethodLayout,
      @NonNull RelativeLayout sendFeedbackLayout, @NonNull RelativeLayout supportLayout,
      @NonNull RelativeLayout versionLayout) {
    this.rootView = rootView;
    this.lblVersion = lblVersion;
    this.legalLayout = legalLayout;
    this.paymentMethodLayout = paymentMethodLayout;
    this.sendFeedbackLayout = sendFeedbackLayout;
    this.supportLayout = supportLayout;
    this.versionLayout = versionLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent and not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The false argument makes the inflater return this layout's root rather than parent, and
    // parent, if present, still sets its layout parameters. attachToParent true calls addView on
    // parent, so parent must not be null then.
    View root = inflater.inflate(R.layout.setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // lblVersion is checked first and versionLayout last, and the order decides which ID is
      // named when several are missing.
      id = R.id.lblVersion;
      TextView lblVersion = ViewBindings.findChildViewById(rootView, id);
      if (lblVersion == null) {
        break missingId;
      }

      id = R.id.legalLayout;
      RelativeLayout legalLayout = ViewBindings.findChildViewById(rootView, id);
      if (legalLayout == null) {
        break missingId;
      }

      id = R.id.paymentMethodLayout;
      RelativeLayout paymentMethodLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodLayout == null) {
        break missingId;
      }

      id = R.id.sendFeedbackLayout;
      RelativeLayout sendFeedbackLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendFeedbackLayout == null) {
        break missingId;
      }

      id = R.id.supportLayout;
      RelativeLayout supportLayout = ViewBindings.findChildViewById(rootView, id);
      if (supportLayout == null) {
        break missingId;
      }

      id = R.id.versionLayout;
      RelativeLayout versionLayout = ViewBindings.findChildViewById(rootView, id);
      if (versionLayout == null) {
        break missingId;
      }

      // All six children exist. The root is cast to LinearLayout only now, and a root of another
      // class throws ClassCastException.
      return new SettingBinding((LinearLayout) rootView, lblVersion, legalLayout, paymentMethodLayout,
          sendFeedbackLayout, supportLayout, versionLayout);
    }
    // getResourceName maps the failing id to a name such as package:id/supportLayout for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
