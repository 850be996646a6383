/*
 * Binds the feedback layout's send label and feedback input to typed fields; inflate builds them
 * from R.layout.feedback, or bind works on an existing root, and bind throws if either view is
 * missing.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.CustomEditView;

public final class FeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lblSend;

  /**
   * Must be a CustomEditView in the layout, or bind fails with ClassCastException.
   */
  @NonNull
  public final CustomEditView txtFeedback;

  private FeedbackBinding(@NonNull LinearLayout rootView, @NonNull TextView lblSend,
      @NonNull CustomEditView txtFeedback) {
    this.rootView = rootView;
    this.lblSend = lblSend;
    this.txtFeedback = txtFeedback;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters here; adding it to the parent depends on
    // attachToParent, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If lblSend is absent, id still holds R.id.lblSend and txtFeedback is never looked up, so the
    // thrown message names lblSend.
    missingId: {
      id = R.id.lblSend;
      TextView lblSend = ViewBindings.findChildViewById(rootView, id);
      if (lblSend == null) {
        break missingId;
      }

      id = R.id.txtFeedback;
      CustomEditView txtFeedback = ViewBindings.findChildViewById(rootView, id);
      if (txtFeedback == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout.
      return new FeedbackBinding((LinearLayout) rootView, lblSend, txtFeedback);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
