/*
 * Binds the layout_note_to_driver layout resource, exposing its RelativeLayout root and six views:
 * a button, a CustomEditView, a label, a plain View, a counter TextView, and the root again as
 * groupNote. inflate builds the tree and delegates to bind. bind resolves the children in a fixed
 * order and throws on the first one it cannot find.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.CustomEditView;

public final class LayoutNoteToDriverBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSend;

  /**
   * Declared as the app's CustomEditView, so the element with id etNote must be that class.
   */
  @NonNull
  public final CustomEditView etNote;

  /**
   * Refers to the same object as rootView; bind assigns it from the root instead of looking it up.
   */
  @NonNull
  public final RelativeLayout groupNote;

  @NonNull
  public final TextView lblNote;

  /**
   * Kept as a plain View, so only View members are available without a cast.
   */
  @NonNull
  public final View noteLine;

  @NonNull
  public final TextView tvNoteCounter;

  private LayoutNoteToDriverBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSend,
      @NonNull CustomEditView etNote, @NonNull RelativeLayout groupNote,
      @NonNull TextView lblNote, @NonNull View noteLine, @NonNull TextView tvNoteCounter) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.etNote = etNote;
    this.groupNote = groupNote;
    this.lblNote = lblNote;
    this.noteLine = noteLine;
    this.tvNoteCounter = tvNoteCounter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoteToDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoteToDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params; false makes the inflater return the root itself, which is
    // attached only when asked.
    View root = inflater.inflate(R.layout.layout_note_to_driver, parent, false);
    // Callers passing true must pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoteToDriverBinding bind(@NonNull View rootView) {
    // Leaving the labelled block means a required child view was not found.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it naming the missing view.
      id = R.id.btnSend;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.etNote;
      CustomEditView etNote = ViewBindings.findChildViewById(rootView, id);
      if (etNote == null) {
        break missingId;
      }

      // groupNote is the root itself, cast rather than looked up, so no id is set for it. If the
      // next lookup fails, id still names lblNote.
      RelativeLayout groupNote = (RelativeLayout) rootView;

      id = R.id.lblNote;
      TextView lblNote = ViewBindings.findChildViewById(rootView, id);
      if (lblNote == null) {
        break missingId;
      }

      id = R.id.noteLine;
      // Any View type satisfies this lookup, since the local is declared as View.
      View noteLine = ViewBindings.findChildViewById(rootView, id);
      if (noteLine == null) {
        break missingId;
      }

      id = R.id.tvNoteCounter;
      TextView tvNoteCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteCounter == null) {
        break missingId;
      }

      // rootView and groupNote are the same object, passed once as the root and once as a child
      // field.
      return new LayoutNoteToDriverBinding((RelativeLayout) rootView, btnSend, etNote, groupNote,
          lblNote, noteLine, tvNoteCounter);
    }
    // The message names only the first missing id in lookup order. For example, if both etNote and
    // tvNoteCounter are absent, only id/etNote is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
