/*
 * Gives typed access to the item_file_request layout: close and file image views, a PDFView from
 * the pdfviewer library, and PrimaryText views for the file name and size. These sit under a
 * ConstraintLayout root that is also exposed as cnsGroup. Both inflate overloads pass the inflated
 * tree to bind. bind casts the root, finds the five children by id in order, and builds the
 * instance only when all are present.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;
import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;

public final class ItemFileRequestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cnsGroup;

  @NonNull
  public final AppCompatImageView imvClose;

  @NonNull
  public final AppCompatImageView imvFile;

  @NonNull
  public final PDFView imvFilePdf;

  @NonNull
  public final PrimaryText tvFileName;

  @NonNull
  public final PrimaryText tvFileSize;

  private ItemFileRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cnsGroup, @NonNull AppCompatImageView imvClose,
      @NonNull AppCompatImageView imvFile, @NonNull PDFView imvFilePdf,
      @NonNull PrimaryText tvFileName, @NonNull PrimaryText tvFileSize) {
    this.rootView = rootView;
    this.cnsGroup = cnsGroup;
    this.imvClose = imvClose;
    this.imvFile = imvFile;
    this.imvFilePdf = imvFilePdf;
    this.tvFileName = tvFileName;
    this.tvFileSize = tvFileSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFileRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is returned detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFileRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params from it. The false keeps the returned
    // view as the item root, so attaching happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_file_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFileRequestBinding bind(@NonNull View rootView) {
    // The root layout doubles as cnsGroup.
    ConstraintLayout cnsGroup = (ConstraintLayout) rootView;

    // Leaves the block with id set to the first view that is missing.
    int id;
    // The five lookups run in sequence. A layout with imv_file_pdf and tv_file_size both absent
    // exits at the third check with id equal to R.id.imv_file_pdf, and the last two lookups never
    // run.
    missingId: {
      id = R.id.imv_close;
      AppCompatImageView imvClose = ViewBindings.findChildViewById(rootView, id);
      if (imvClose == null) {
        break missingId;
      }

      id = R.id.imv_file;
      AppCompatImageView imvFile = ViewBindings.findChildViewById(rootView, id);
      if (imvFile == null) {
        break missingId;
      }

      id = R.id.imv_file_pdf;
      PDFView imvFilePdf = ViewBindings.findChildViewById(rootView, id);
      if (imvFilePdf == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      PrimaryText tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tv_file_size;
      PrimaryText tvFileSize = ViewBindings.findChildViewById(rootView, id);
      if (tvFileSize == null) {
        break missingId;
      }

      return new ItemFileRequestBinding((ConstraintLayout) rootView, cnsGroup, imvClose, imvFile,
          imvFilePdf, tvFileName, tvFileSize);
    }
    // getResourceName turns id into its package:type/name form, so the exception text names the
    // missing view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
