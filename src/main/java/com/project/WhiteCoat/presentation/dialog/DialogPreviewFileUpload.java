/*
 * Full-screen dialog fragment that previews a chosen file before upload and reports the user's
 * decision to a listener. The caller builds it with the file's uri and display name, calls
 * setListener, then shows it. onCreateView binds the views and makes the dialog non-cancelable.
 * onViewCreated then either dismisses at once when no listener is set, or wires the three buttons
 * and starts loading. A file whose resolved name contains ".pdf" is rendered by the PDF viewer,
 * and any other file is loaded as an image into the zoomable photo view.
 */
package com.project.WhiteCoat.presentation.dialog;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.chrisbanes.photoview.PhotoView;
import com.project.WhiteCoat.R;
import com.project.WhiteCoat.base.FullDialogFragment;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButtonNew;
import com.project.WhiteCoat.utils.FileUtils;
import com.project.WhiteCoat.utils.Utility;

public class DialogPreviewFileUpload extends FullDialogFragment {

    private final Uri uri;
    private final String fileName;
    /**
     * Must be set before the view is created, because onViewCreated checks it once and every
     * button handler calls it without a null check.
     */
    private OnDialogPreviewFileListener mListener;
    @BindView(R.id.pdfView)
    PDFView pdfView;
    @BindView(R.id.photo_view)
    PhotoView photoView;
    @BindView(R.id.loadingView)
    View loadingView;
    @BindView(R.id.imv_back)
    ImageView imvBack;
    @BindView(R.id.btn_confirm)
    PrimaryButtonNew btnConfirm;
    @BindView(R.id.btn_cancel)
    PrimaryButtonNew btnCancel;
    @BindView(R.id.tv_appbar_title)
    TextView tvAppBarTitle;
    @BindView(R.id.appbar)
    RelativeLayout appbar;

    /**
     * The uri and name live only in fields, as does the listener, which no Bundle can hold.
     */
    public DialogPreviewFileUpload(Uri uri, String name) {
        this.fileName = name;
        this.uri = uri;
    }

    /**
     * Used by the system when it recreates the dialog; it then has no listener, so
     * onViewCreated closes it and the user picks the file again.
     */
    public DialogPreviewFileUpload() {
        this(null, null);
    }

    public interface OnDialogPreviewFileListener {
        void onConfirmed();

        default void onCancel() {
        }
    }

    public void setListener(OnDialogPreviewFileListener listener) {
        this.mListener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_upload_file_preview, container, false);
        ButterKnife.bind(this, view);
        // Back presses and outside taps therefore do not close the dialog; it closes only through
        // the back, confirm or cancel buttons, or the missing-listener path.
        setCancelable(false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (mListener == null) {
            dismiss();
            return;
        }
        onEventSetup();
        onLoadData();
    }

    @Override
    public void onResume() {
        // Set in onResume, so the title is applied again each time the fragment resumes.
        tvAppBarTitle.setText(fileName);
        super.onResume();
    }

    private void onEventSetup() {
        imvBack.setOnClickListener(v -> {
            // Back and cancel call onCancel before dismissing, while confirm dismisses first and
            // then calls onConfirmed, so dismissal has already been requested when the confirm
            // callback runs.
            mListener.onCancel();
            dismiss();
        });
        btnConfirm.setOnClickListener(v -> {
            dismiss();
            mListener.onConfirmed();
        });
        btnCancel.setOnClickListener(v -> {
            mListener.onCancel();
            dismiss();
        });
    }

    private void onLoadData() {
        // Routing depends only on whether the resolved name contains ".pdf", case-sensitively; the
        // file's MIME type is not consulted.
        if (FileUtils.fileNameFromUri(uri, requireContext()).contains(".pdf")) {
            onLoadPreview(uri);
        } else {
            // For images the loading view is hidden at once rather than after the image load
            // completes.
            loadingView.setVisibility(View.GONE);
            pdfView.setVisibility(View.GONE);
            photoView.setVisibility(View.VISIBLE);
            Utility.loadImage(getContext(), uri, photoView);
        }
    }

    private void onLoadPreview(Uri uri) {
        // The loading view stays visible until the first page renders or loading fails; both
        // callbacks hide it.
        pdfView.fromUri(uri)
                .onRender((nbPages, pageWidth, pageHeight) -> loadingView.setVisibility(View.GONE))
                .onError(t -> {
                    // A load error is only logged, and the dialog stays open so the user can still
                    // confirm or cancel.
                    t.printStackTrace();
                    loadingView.setVisibility(View.GONE);
                })
                .load();
    }
}
