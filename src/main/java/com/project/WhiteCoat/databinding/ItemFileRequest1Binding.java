/*
 * Gives typed access to the item_file_request1 layout: a close ImageView, a file ImageView and a
 * PDFView from the pdfviewer library. All sit under a RelativeLayout root that is exposed a second
 * time as itemPhotoRootView. Both inflate overloads end in bind, which finds the three children by
 * id before building the instance.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;
import com.project.WhiteCoat.R;

public final class ItemFileRequest1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imvClose;

  @NonNull
  public final ImageView imvFile;

  @NonNull
  public final PDFView imvFilePdf;

  @NonNull
  public final RelativeLayout itemPhotoRootView;

  private ItemFileRequest1Binding(@NonNull RelativeLayout rootView, @NonNull ImageView imvClose,
      @NonNull ImageView imvFile, @NonNull PDFView imvFilePdf,
      @NonNull RelativeLayout itemPhotoRootView) {
    this.rootView = rootView;
    this.imvClose = imvClose;
    this.imvFile = imvFile;
    this.imvFilePdf = imvFilePdf;
    this.itemPhotoRootView = itemPhotoRootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFileRequest1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFileRequest1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params. The false keeps the returned view as the item root,
    // so attachToParent true relies on addView and a non-null parent.
    View root = inflater.inflate(R.layout.item_file_request1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFileRequest1Binding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.imv_close;
      ImageView imvClose = ViewBindings.findChildViewById(rootView, id);
      if (imvClose == null) {
        break missingId;
      }

      id = R.id.imv_file;
      ImageView imvFile = ViewBindings.findChildViewById(rootView, id);
      if (imvFile == null) {
        break missingId;
      }

      // The lookup result is assigned to a PDFView variable. A view of another class under
      // imv_file_pdf therefore fails with ClassCastException rather than the missing-view message.
      id = R.id.imv_file_pdf;
      PDFView imvFilePdf = ViewBindings.findChildViewById(rootView, id);
      if (imvFilePdf == null) {
        break missingId;
      }

      // The root layout doubles as itemPhotoRootView.
      RelativeLayout itemPhotoRootView = (RelativeLayout) rootView;

      // itemPhotoRootView and getRoot() return the same RelativeLayout, so changes through either
      // apply to both.
      return new ItemFileRequest1Binding((RelativeLayout) rootView, imvClose, imvFile, imvFilePdf,
          itemPhotoRootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
