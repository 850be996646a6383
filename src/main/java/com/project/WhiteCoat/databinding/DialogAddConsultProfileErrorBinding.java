/*
 * Binds the dialog_add_consult_profile_error layout, whose RelativeLayout root carries a try-again
 * label, a logo image and two text views. Callers get an instance from inflate or bind. bind
 * fetches the four children by id and either returns a fully populated binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;

public final class DialogAddConsultProfileErrorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as TextView. If the layout declares an unrelated view class under this id, the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView btnTryAgain;

  @NonNull
  public final ImageView iconLogo;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvNotRequire;

  private DialogAddConsultProfileErrorBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnTryAgain, @NonNull ImageView iconLogo, @NonNull TextView tvMessage,
      @NonNull TextView tvNotRequire) {
    this.rootView = rootView;
    this.btnTryAgain = btnTryAgain;
    this.iconLogo = iconLogo;
    this.tvMessage = tvMessage;
    this.tvNotRequire = tvNotRequire;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddConsultProfileErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned unattached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddConsultProfileErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the view is attached by hand below, so the
    // returned root is always the dialog layout. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_add_consult_profile_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddConsultProfileErrorBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnTryAgain;
      TextView btnTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgain == null) {
        break missingId;
      }

      // iconLogo is the same id name used in dialog_action_buttons, and findChildViewById resolves
      // it only within this root's children.
      id = R.id.iconLogo;
      ImageView iconLogo = ViewBindings.findChildViewById(rootView, id);
      if (iconLogo == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvNotRequire;
      TextView tvNotRequire = ViewBindings.findChildViewById(rootView, id);
      if (tvNotRequire == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new DialogAddConsultProfileErrorBinding((RelativeLayout) rootView, btnTryAgain,
          iconLogo, tvMessage, tvNotRequire);
    }
    // Example: if tvMessage and tvNotRequire are both missing, id holds R.id.tvMessage, so only
    // tvMessage is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
