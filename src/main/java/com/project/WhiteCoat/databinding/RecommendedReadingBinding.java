/*
 * Binds the recommended_reading layout, whose LinearLayout root holds one required RecyclerView.
 * inflate creates the layout and calls bind. bind returns a binding only if rcv_recommended exists
 * below the root; otherwise it throws a NullPointerException carrying that id's resource name.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;

public final class RecommendedReadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcvRecommended;

  private RecommendedReadingBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcvRecommended) {
    this.rootView = rootView;
    this.rcvRecommended = rcvRecommended;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendedReadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendedReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the root rather than parent comes back. Attaching
    // happens by hand only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.recommended_reading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendedReadingBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.rcv_recommended;
      RecyclerView rcvRecommended = ViewBindings.findChildViewById(rootView, id);
      if (rcvRecommended == null) {
        break missingId;
      }

      // The root is cast here, so a root of another type fails with ClassCastException only after
      // the RecyclerView has been found.
      return new RecommendedReadingBinding((LinearLayout) rootView, rcvRecommended);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
