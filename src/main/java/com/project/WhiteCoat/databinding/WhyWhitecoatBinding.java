/*
 * Binds the why_whitecoat layout, a LinearLayout root holding a ScrollView, to a typed wrapper.
 * Either inflate overload builds the tree and passes it to bind. bind looks up the ScrollView
 * below the root and either returns the wrapper or throws naming the missing id.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;

public final class WhyWhitecoatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by its id below the root. The root itself is the separate private LinearLayout returned
   * by getRoot.
   */
  @NonNull
  public final ScrollView scrollview;

  private WhyWhitecoatBinding(@NonNull LinearLayout rootView, @NonNull ScrollView scrollview) {
    this.rootView = rootView;
    this.scrollview = scrollview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WhyWhitecoatBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WhyWhitecoatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Attaching happens below on request, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.why_whitecoat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WhyWhitecoatBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new WhyWhitecoatBinding((LinearLayout) rootView, scrollview);
    }
    // id still holds R.id.scrollview here, the only lookup, so the message always names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
