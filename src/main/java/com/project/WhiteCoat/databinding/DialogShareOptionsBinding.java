/*
 * Holds typed references to thirteen views of the dialog_share_options layout, under a
 * RelativeLayout root. Callers get an instance from inflate, which builds the tree from the layout
 * resource and then delegates to bind, or from bind on an existing tree. bind checks every
 * required ID in turn. On the first absent one it leaves the labeled block and throws, naming that
 * ID, so a binding never holds a null field. The views come in several kinds: text labels,
 * LinearLayout rows and plain View fields. The row containers can be used for taps and layout, and
 * the labels for text.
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

public final class DialogShareOptionsBinding implements ViewBinding {
  /**
   * Private and returned by getRoot. It is the same object passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView lblCancel;

  @NonNull
  public final TextView lblSendPDF;

  @NonNull
  public final TextView lblSendScreenshot;

  @NonNull
  public final LinearLayout llAllFile;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final LinearLayout llSendAttachedFileLine;

  @NonNull
  public final LinearLayout llSendPdf;

  @NonNull
  public final LinearLayout llSendScreenShot;

  @NonNull
  public final TextView tvAllFile;

  @NonNull
  public final TextView tvSendAttachedFileLine;

  /**
   * Declared as plain View, so the lookup accepts whatever widget class the layout uses for this
   * ID.
   */
  @NonNull
  public final View vAttachedFileLine;

  @NonNull
  public final View vFileLine;

  @NonNull
  public final View viewSendPdf;

  private DialogShareOptionsBinding(@NonNull RelativeLayout rootView, @NonNull TextView lblCancel,
      @NonNull TextView lblSendPDF, @NonNull TextView lblSendScreenshot,
      @NonNull LinearLayout llAllFile, @NonNull LinearLayout llCancel,
      @NonNull LinearLayout llSendAttachedFileLine, @NonNull LinearLayout llSendPdf,
      @NonNull LinearLayout llSendScreenShot, @NonNull TextView tvAllFile,
      @NonNull TextView tvSendAttachedFileLine, @NonNull View vAttachedFileLine,
      @NonNull View vFileLine, @NonNull View viewSendPdf) {
    this.rootView = rootView;
    this.lblCancel = lblCancel;
    this.lblSendPDF = lblSendPDF;
    this.lblSendScreenshot = lblSendScreenshot;
    this.llAllFile = llAllFile;
    this.llCancel = llCancel;
    this.llSendAttachedFileLine = llSendAttachedFileLine;
    this.llSendPdf = llSendPdf;
    this.llSendScreenShot = llSendScreenShot;
    this.tvAllFile = tvAllFile;
    this.tvSendAttachedFileLine = tvSendAttachedFileLine;
    this.vAttachedFileLine = vAttachedFileLine;
    this.vFileLine = vFileLine;
    this.viewSendPdf = viewSendPdf;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params for the root. The separate addView below does
    // the attaching, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_share_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareOptionsBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below that returns null jumps past the return to the throw, keeping the current
    // value of id.
    missingId: {
      id = R.id.lblCancel;
      // The generic lookup result is cast to TextView on assignment, so a view with this ID but
      // another class fails with ClassCastException rather than the missing-view exception.
      TextView lblCancel = ViewBindings.findChildViewById(rootView, id);
      if (lblCancel == null) {
        break missingId;
      }

      id = R.id.lblSendPDF;
      TextView lblSendPDF = ViewBindings.findChildViewById(rootView, id);
      if (lblSendPDF == null) {
        break missingId;
      }

      id = R.id.lblSendScreenshot;
      TextView lblSendScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (lblSendScreenshot == null) {
        break missingId;
      }

      // The LinearLayout rows are checked after the three labels, so a missing label is always
      // reported ahead of a missing row.
      id = R.id.ll_allFile;
      LinearLayout llAllFile = ViewBindings.findChildViewById(rootView, id);
      if (llAllFile == null) {
        break missingId;
      }

      id = R.id.ll_cancel;
      LinearLayout llCancel = ViewBindings.findChildViewById(rootView, id);
      if (llCancel == null) {
        break missingId;
      }

      id = R.id.ll_send_attached_file_line;
      LinearLayout llSendAttachedFileLine = ViewBindings.findChildViewById(rootView, id);
      if (llSendAttachedFileLine == null) {
        break missingId;
      }

      id = R.id.ll_sendPdf;
      LinearLayout llSendPdf = ViewBindings.findChildViewById(rootView, id);
      if (llSendPdf == null) {
        break missingId;
      }

      id = R.id.ll_sendScreenShot;
      LinearLayout llSendScreenShot = ViewBindings.findChildViewById(rootView, id);
      if (llSendScreenShot == null) {
        break missingId;
      }

      id = R.id.tv_all_File;
      TextView tvAllFile = ViewBindings.findChildViewById(rootView, id);
      if (tvAllFile == null) {
        break missingId;
      }

      id = R.id.tv_send_attached_file_line;
      TextView tvSendAttachedFileLine = ViewBindings.findChildViewById(rootView, id);
      if (tvSendAttachedFileLine == null) {
        break missingId;
      }

      id = R.id.v_attached_file_line;
      View vAttachedFileLine = ViewBindings.findChildViewById(rootView, id);
      if (vAttachedFileLine == null) {
        break missingId;
      }

      id = R.id.v_file_line;
      View vFileLine = ViewBindings.findChildViewById(rootView, id);
      if (vFileLine == null) {
        break missingId;
      }

      id = R.id.view_sendPdf;
      View viewSendPdf = ViewBindings.findChildViewById(rootView, id);
      if (viewSendPdf == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeeded. The cast of rootView throws
      // ClassCastException if the root is not a RelativeLayout.
      return new DialogShareOptionsBinding((RelativeLayout) rootView, lblCancel, lblSendPDF,
          lblSendScreenshot, llAllFile, llCancel, llSendAttachedFileLine, llSendPdf,
          llSendScreenShot, tvAllFile, tvSendAttachedFileLine, vAttachedFileLine, vFileLine,
          viewSendPdf);
    }
    // For example, if both ll_cancel and v_file_line are absent, control arrives with id equal to
    // R.id.ll_cancel, because it is checked earlier, and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
