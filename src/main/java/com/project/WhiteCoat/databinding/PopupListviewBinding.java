/*
 * Binds the popup_listview layout, whose LinearLayout root holds one required ListView. inflate
 * builds the layout and passes it to bind, which returns the binding or throws with the child's
 * resource name when that child is absent.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;

public final class PopupListviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView popupListView;

  private PopupListviewBinding(@NonNull LinearLayout rootView, @NonNull ListView popupListView) {
    this.rootView = rootView;
    this.popupListView = popupListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so nothing is attached and root layout_ attributes are not resolved.
   */
  @NonNull
  public static PopupListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupListviewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // This is the only required child. If it is missing, the message names this id; if it is
      // present but the root is not a LinearLayout, the cast on the return fails instead.
      id = R.id.popupListView;
      ListView popupListView = ViewBindings.findChildViewById(rootView, id);
      if (popupListView == null) {
        break missingId;
      }

      return new PopupListviewBinding((LinearLayout) rootView, popupListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
