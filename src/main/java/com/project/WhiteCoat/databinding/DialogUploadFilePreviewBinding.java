/*
 * Binds the dialog_upload_file_preview layout, a LinearLayoutCompat root, to final fields. The
 * fields cover an app bar, a divider, a back icon, a title, a content FrameLayout, a PDFView, a
 * PhotoView, a ProgressBar and two PrimaryButtonNew buttons. inflate inflates the layout
 * unattached and hands the root to bind, which resolves all ten children by id before constructing
 * the binding. Both a PDF viewer and an image viewer are bound in every case, and nothing here
 * sets their visibility or content, so the code using this binding decides which one to show. A
 * missing id ends in a NullPointerException that names it.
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

public final class DialogUploadFilePreviewBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final View appBarDivider;

    @NonNull
    public final RelativeLayout appbar;

    /**
     * Both buttons are PrimaryButtonNew, a project view class, and are looked up as that type.
     */
    @NonNull
    public final PrimaryButtonNew btnCancel;

    @NonNull
    public final PrimaryButtonNew btnConfirm;

    @NonNull
    public final FrameLayout flContent;

    @NonNull
    public final AppCompatImageView imvBack;

    /**
     * A ProgressBar bound as loadingView; bind only finds it and does not change its visibility.
     */
    @NonNull
    public final ProgressBar loadingView;

    /**
     * pdfView and photoView have the library view types PDFView and PhotoView; the layout elements
     * must be those classes, or bind's typed assignments throw a ClassCastException.
     */
    @NonNull
    public final PDFView pdfView;

    @NonNull
    public final PhotoView photoView;

    @NonNull
    public final TextView tvAppbarTitle;

    private DialogUploadFilePreviewBinding(@NonNull LinearLayoutCompat rootView, @NonNull View appBarDivider,
            @NonNull RelativeLayout appbar, @NonNull PrimaryButtonNew btnCancel, @NonNull PrimaryButtonNew btnConfirm,
            @NonNull FrameLayout flContent, @NonNull AppCompatImageView imvBack, @NonNull ProgressBar loadingView,
            @NonNull PDFView pdfView, @NonNull PhotoView photoView, @NonNull TextView tvAppbarTitle) {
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
    public static DialogUploadFilePreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogUploadFilePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so that bind gets the inflated LinearLayoutCompat rather than
        // parent; attaching happens below when requested.
        View root = inflater.inflate(R.layout.dialog_upload_file_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be this layout's LinearLayoutCompat root; the ten lookups run in field order,
     * and the first one that returns null ends the search.
     */
    @NonNull
    public static DialogUploadFilePreviewBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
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
            PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
            if (pdfView == null) {
                break missingId;
            }

            // The id is photo_view in snake_case, while pdfView and loadingView keep camelCase
            // ids; each field name is its id converted to camelCase.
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

            // Reached only with all ten views non-null; several arguments share a type, such as
            // the two PrimaryButtonNew buttons, so swapping btnCancel and btnConfirm here would
            // still compile.
            return new DialogUploadFilePreviewBinding((LinearLayoutCompat) rootView, appBarDivider, appbar, btnCancel,
                    btnConfirm, flContent, imvBack, loadingView, pdfView, photoView, tvAppbarTitle);
        }
        // Example: without imv_back, five lookups pass, the sixth breaks with id equal to
        // R.id.imv_back, and the message ends with that id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
