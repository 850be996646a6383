/*
 * Binds the views of the dialog_lab_results layout: a results list, a PDFView from the pdfviewer
 * library, a progress bar, two image controls and a title. inflate creates the tree and calls
 * bind; bind checks each required id in order and passes everything to the private constructor, or
 * throws a NullPointerException naming the first id it could not find. The root is stored twice,
 * once as rootView and once as groupLabResults.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;
import com.project.WhiteCoat.R;

public final class DialogLabResultsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * groupLabResults is the root itself, not a child; the view found under the group_lab_results id
   * is held in groupLabResults1 instead.
   */
  @NonNull
  public final RelativeLayout groupLabResults;

  @NonNull
  public final RelativeLayout groupLabResults1;

  @NonNull
  public final RelativeLayout groupPdfView;

  @NonNull
  public final AppCompatImageView imageBack;

  @NonNull
  public final AppCompatImageView imageClose;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final RecyclerView recyclerLabResults;

  @NonNull
  public final TextView textTitle;

  private DialogLabResultsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout groupLabResults, @NonNull RelativeLayout groupLabResults1,
      @NonNull RelativeLayout groupPdfView, @NonNull AppCompatImageView imageBack,
      @NonNull AppCompatImageView imageClose, @NonNull ProgressBar loadingView,
      @NonNull PDFView pdfView, @NonNull RecyclerView recyclerLabResults,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.groupLabResults = groupLabResults;
    this.groupLabResults1 = groupLabResults1;
    this.groupPdfView = groupPdfView;
    this.imageBack = imageBack;
    this.imageClose = imageClose;
    this.loadingView = loadingView;
    this.pdfView = pdfView;
    this.recyclerLabResults = recyclerLabResults;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLabResultsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent; the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLabResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root rather than parent, so bind gets the right
    // view; attaching when asked is a separate step that needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_lab_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLabResultsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root is cast, not searched for, and this cast runs before any id check, so a root of
      // another type throws ClassCastException rather than the missing-view message.
      RelativeLayout groupLabResults = (RelativeLayout) rootView;

      // Looked up below the root, so this RelativeLayout is a separate object from groupLabResults
      // even though the names match.
      id = R.id.group_lab_results;
      RelativeLayout groupLabResults1 = ViewBindings.findChildViewById(rootView, id);
      if (groupLabResults1 == null) {
        break missingId;
      }

      id = R.id.group_pdfView;
      RelativeLayout groupPdfView = ViewBindings.findChildViewById(rootView, id);
      if (groupPdfView == null) {
        break missingId;
      }

      id = R.id.image_back;
      AppCompatImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.image_close;
      AppCompatImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.loadingView;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.pdfView;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.recycler_lab_results;
      RecyclerView recyclerLabResults = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLabResults == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // groupLabResults is passed twice: once as rootView for getRoot and once for the public
      // field of the same name.
      return new DialogLabResultsBinding(groupLabResults, groupLabResults, groupLabResults1,
          groupPdfView, imageBack, imageClose, loadingView, pdfView, recyclerLabResults,
          textTitle);
    }
    // id still holds the value set just before the failed lookup; e.g. a missing loadingView
    // yields the name for R.id.loadingView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
