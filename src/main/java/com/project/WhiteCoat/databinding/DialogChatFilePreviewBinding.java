/*
 * Binds the ten required children of the dialog_chat_file_preview layout under a
 * LinearLayoutCompat root. These include a PDFView and a PhotoView from outside libraries and two
 * PrimaryButtonNew views. The inflate overloads inflate the layout and pass its root to bind,
 * which looks up each child by id in a fixed order. The binding is constructed only if every child
 * is present; a missing one ends in a NullPointerException naming its resource, so no half-built
 * binding is returned.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.chrisbanes.photoview.PhotoView;
import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButtonNew;

public final class DialogChatFilePreviewBinding implements ViewBinding {
  /**
   * getRoot returns this with the narrower LinearLayoutCompat type, so no cast is needed to use it
   * as that class.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * A plain View field, so a view of any class carrying this id satisfies the lookup in bind.
   */
  @NonNull
  public final View appBarDivider;

  @NonNull
  public final RelativeLayout appbar;

  @NonNull
  public final PrimaryButtonNew btnCancel;

  @NonNull
  public final PrimaryButtonNew btnConfirm;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final AppCompatImageView imvBack;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final TextView tvAppbarTitle;

  /**
   * Reached only from bind after all ten views are found, so every field is non-null.
   */
  private DialogChatFilePreviewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull View appBarDivider, @NonNull RelativeLayout appbar,
      @NonNull PrimaryButtonNew btnCancel, @NonNull PrimaryButtonNew btnConfirm,
      @NonNull FrameLayout flContent, @NonNull AppCompatImageView imvBack,
      @NonNull ProgressBar loadingView, @NonNull PDFView pdfView, @NonNull PhotoView photoView,
      @NonNull TextView tvAppbarTitle) {
    this.rootView = rootView;
    this.appBarDivider = appBarDivider;
    this.appbar = appbar;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.flContent = flContent;
    this.imvBack = imvBack;
    this.loadingView = loadingView;
    this.pdfView = pdfView;
    this.photoView = photoView;
    this.tvAppbarTitle = tvAppbarTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChatFilePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout parameters and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChatFilePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so root is the layout's own root; attaching, if requested, is done by
    // addView just after.
    View root = inflater.inflate(R.layout.dialog_chat_file_preview, parent, false);
    // attachToParent true with a null parent would fail at addView, so a parent must be given in
    // that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChatFilePreviewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.appBar_divider;
      View appBarDivider = ViewBindings.findChildViewById(rootView, id);
      if (appBarDivider == null) {
        break missingId;
      }

      id = R.id.appbar;
      RelativeLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      PrimaryButtonNew btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      PrimaryButtonNew btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.imv_back;
      AppCompatImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.loadingView;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.pdfView;
      // As with every typed lookup, the result is cast to the field's type; a view with this id
      // but another class throws ClassCastException here rather than breaking out.
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.photo_view;
      PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.tv_appbar_title;
      TextView tvAppbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAppbarTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat.
      return new DialogChatFilePreviewBinding((LinearLayoutCompat) rootView, appBarDivider, appbar,
          btnCancel, btnConfirm, flContent, imvBack, loadingView, pdfView, photoView, tvAppbarTitle);
    }
    // Only reached by a break; e.g. a missing photo_view leaves id at R.id.photo_view after eight
    // successful lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
