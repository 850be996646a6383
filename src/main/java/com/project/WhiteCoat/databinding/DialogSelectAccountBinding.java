/*
 * Holds typed references to eight views of the dialog_select_account layout, so callers can reach
 * them without looking them up by ID. A caller either passes a LayoutInflater to one of the
 * inflate methods, which builds the view tree and hands it to bind, or calls bind on a tree it
 * already has. bind looks up each required ID in a fixed order and stops at the first one that is
 * absent, throwing with that ID's resource name. It creates an instance only when every lookup
 * succeeds. All fields are final, so a binding keeps pointing at the same views for its whole
 * life.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;

public final class DialogSelectAccountBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same view that was passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnAddAccount;

  @NonNull
  public final LinearLayout lnChildEmpty;

  @NonNull
  public final RecyclerView rcvContent;

  @NonNull
  public final LinearLayout rlContent;

  /**
   * Set to the root view itself rather than found by ID, so this field and getRoot return the same
   * object.
   */
  @NonNull
  public final RelativeLayout rlGroupLab;

  @NonNull
  public final PrimaryText textTitle;

  @NonNull
  public final PrimaryText tvAccountName;

  @NonNull
  public final PrimaryText tvType;

  private DialogSelectAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnAddAccount, @NonNull LinearLayout lnChildEmpty,
      @NonNull RecyclerView rcvContent, @NonNull LinearLayout rlContent,
      @NonNull RelativeLayout rlGroupLab, @NonNull PrimaryText textTitle,
      @NonNull PrimaryText tvAccountName, @NonNull PrimaryText tvType) {
    this.rootView = rootView;
    this.btnAddAccount = btnAddAccount;
    this.lnChildEmpty = lnChildEmpty;
    this.rcvContent = rcvContent;
    this.rlContent = rlContent;
    this.rlGroupLab = rlGroupLab;
    this.textTitle = textTitle;
    this.tvAccountName = tvAccountName;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching happens separately
    // below, so attachToParent true needs a non-null parent or addView fails.
    View root = inflater.inflate(R.layout.dialog_select_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectAccountBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block to the throw below, and id still holds the ID
    // that was being sought.
    missingId: {
      id = R.id.btn_add_account;
      // The result is cast to the declared type on assignment, so a view with this ID but of
      // another class throws ClassCastException, not the missing-view error.
      TextView btnAddAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnAddAccount == null) {
        break missingId;
      }

      id = R.id.ln_child_empty;
      LinearLayout lnChildEmpty = ViewBindings.findChildViewById(rootView, id);
      if (lnChildEmpty == null) {
        break missingId;
      }

      id = R.id.rcv_content;
      RecyclerView rcvContent = ViewBindings.findChildViewById(rootView, id);
      if (rcvContent == null) {
        break missingId;
      }

      id = R.id.rl_content;
      LinearLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      // No lookup is done here. The cast throws ClassCastException if the layout's root is not a
      // RelativeLayout.
      RelativeLayout rlGroupLab = (RelativeLayout) rootView;

      id = R.id.text_title;
      PrimaryText textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.tv_account_name;
      PrimaryText tvAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountName == null) {
        break missingId;
      }

      id = R.id.tv_type;
      PrimaryText tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new DialogSelectAccountBinding((RelativeLayout) rootView, btnAddAccount, lnChildEmpty,
          rcvContent, rlContent, rlGroupLab, textTitle, tvAccountName, tvType);
    }
    // For example, if rcv_content is absent, id equals R.id.rcv_content when control reaches here,
    // and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
