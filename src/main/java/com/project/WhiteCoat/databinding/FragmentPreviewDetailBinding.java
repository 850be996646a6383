/*
 * Binds the LinearLayout tree from R.layout.fragment_preview_detail. It exposes a PDFView and a
 * PhotoView from third-party libraries, alongside an app bar, a title, back and download buttons,
 * a FrameLayout and a ProgressBar. Both inflate overloads funnel into bind, which looks up the
 * eight children in order and throws a NullPointerException naming the first missing id. This
 * class sets no visibility or content on any view; it only collects references.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.chrisbanes.photoview.PhotoView;
import com.project.WhiteCoat.R;

public final class FragmentPreviewDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout appBar;

  @NonNull
  public final TextView appbarTitle;

  @NonNull
  public final AppCompatImageButton btnBack;

  @NonNull
  public final AppCompatImageButton btnDownload;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ProgressBar loadingView;

  /**
   * Required just like every other field: a layout that drops either pdfView or photo_view makes
   * bind throw, even if a screen shows only one of them.
   */
  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final PhotoView photoView;

  private FragmentPreviewDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout appBar, @NonNull TextView appbarTitle,
      @NonNull AppCompatImageButton btnBack, @NonNull AppCompatImageButton btnDownload,
      @NonNull FrameLayout container, @NonNull ProgressBar loadingView, @NonNull PDFView pdfView,
      @NonNull PhotoView photoView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.appbarTitle = appbarTitle;
    this.btnBack = btnBack;
    this.btnDownload = btnDownload;
    this.container = container;
    this.loadingView = loadingView;
    this.pdfView = pdfView;
    this.photoView = photoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreviewDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreviewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater only uses parent for layout params. Adding to
    // parent is done by hand below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_preview_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreviewDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Example: with app_bar and appbar_title present but btn_back missing, the third check breaks
    // with id equal to R.id.btn_back. btn_download and the later views are never looked up.
    missingId: {
      id = R.id.app_bar;
      LinearLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.appbar_title;
      TextView appbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (appbarTitle == null) {
        break missingId;
      }

      id = R.id.btn_back;
      AppCompatImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_download;
      AppCompatImageButton btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.loadingView;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.pdfView;
      // Assigning the lookup to a typed local casts it. If the view with R.id.pdfView is some
      // other class, a ClassCastException is thrown here rather than a null being returned.
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.photo_view;
      PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      return new FragmentPreviewDetailBinding((LinearLayout) rootView, appBar, appbarTitle, btnBack,
          btnDownload, container, loadingView, pdfView, photoView);
    }
    // The resource name, not the numeric id, goes into the message, so a missing view can be
    // traced to its layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
