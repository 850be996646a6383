/*
 * Wraps the fragment_select_specialist layout, exposing its RelativeLayout root and a single
 * required RecyclerView. inflate builds the tree and hands it to bind, which returns a binding
 * only if that RecyclerView is found and otherwise throws naming the missing id.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;

public final class FragmentSelectSpecialistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled from the view with id R.id.rcv_specialist.
   */
  @NonNull
  public final RecyclerView rcvSpecialist;

  private FragmentSelectSpecialistBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rcvSpecialist) {
    this.rootView = rootView;
    this.rcvSpecialist = rcvSpecialist;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectSpecialistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectSpecialistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach false makes inflate return the layout root rather than parent, which bind
    // needs for its RelativeLayout cast.
    View root = inflater.inflate(R.layout.fragment_select_specialist, parent, false);
    // With attachToParent true, parent must be non-null or this throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectSpecialistBinding bind(@NonNull View rootView) {
    int id;
    // With only one required child, this error path can only ever name rcv_specialist.
    missingId: {
      id = R.id.rcv_specialist;
      RecyclerView rcvSpecialist = ViewBindings.findChildViewById(rootView, id);
      if (rcvSpecialist == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException.
      return new FragmentSelectSpecialistBinding((RelativeLayout) rootView, rcvSpecialist);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
