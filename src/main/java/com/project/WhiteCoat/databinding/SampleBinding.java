/*
 * Holds typed references into the sample layout: its LinearLayout root and one required TextView.
 * Both inflate overloads lead into bind, which finds that child and builds the holder, or throws
 * when the layout lacks it.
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

public final class SampleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lblSignUp;

  private SampleBinding(@NonNull LinearLayout rootView, @NonNull TextView lblSignUp) {
    this.rootView = rootView;
    this.lblSignUp = lblSignUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SampleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater gets false, so it returns the layout's own root rather than parent, while
    // parent still supplies layout parameters. Attachment is then done afterwards with addView, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.sample, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SampleBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.lblSignUp;
      TextView lblSignUp = ViewBindings.findChildViewById(rootView, id);
      if (lblSignUp == null) {
        break missingId;
      }

      // The cast runs only after the child is found, and a root of any other class fails here with
      // ClassCastException.
      return new SampleBinding((LinearLayout) rootView, lblSignUp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
