/*
 * Shows a full-screen preview of one picked file and asks the user to confirm or cancel it. A name
 * containing ".pdf" is rendered into a PDFView with a loading view until the first render. Any
 * other file is loaded as an image into a zoomable PhotoView. Callers build it with the Uri and
 * name and must call setListener before it is shown, because a dialog without a listener closes
 * itself in onViewCreated.
 */
package com.project.WhiteCoat.presentation.fragment.chat.upload;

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

public class ChatFilePreviewDialog extends FullDialogFragment {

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
     * Display name shown as the app bar title; it is null when the no-argument constructor was
     * used.
     */
    private final String fileName;
    private final Uri uri;

    /**
     * The URI and display name are held in final fields set here, and the listener in a field that
     * no Bundle can hold.
     */
    public ChatFilePreviewDialog(Uri uri, String fileName) {
        this.fileName = fileName;
        this.uri = uri;
    }

    /**
     * Used by the system when it recreates the dialog; it then has no listener, so
     * onViewCreated closes it and the user picks the file again.
     */
    public ChatFilePreviewDialog() {
        this(null, null);
    }

    /**
     * Only set through setListener, so it is null again whenever the system rebuilds this
     * fragment.
     */
    private OnDialogPreviewFileListener mListener;

    public void setListener(OnDialogPreviewFileListener mListener) {
        this.mListener = mListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_chat_file_preview, container, false);
        ButterKnife.bind(this, view);
        // Back presses and outside taps are ignored, so the dialog closes only through the back
        // arrow, cancel and confirm, and each of these tells the listener.
        setCancelable(false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without a listener, no button could report a result, so the dialog closes before any
        // view is wired or any file is read.
        if (mListener == null) {
            dismiss();
            return;
        }

        onEventSetup();
        onLoadData();
    }


    @Override
    public void onResume() {
        // Set on each resume rather than once, so the title is applied after the views are bound.
        tvAppBarTitle.setText(fileName);
        super.onResume();
    }

    private void onEventSetup() {
        imvBack.setOnClickListener(v -> {
            mListener.onCancel();
            dismiss();
        });

        // Confirm dismisses first and then calls onConfirmed, while both cancel paths call
        // onCancel before dismissing.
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
        // The name, not a MIME type, picks the viewer by a case-sensitive substring test:
        // "report.pdf" goes to the PDF path and "photo.jpg" goes to the image path.
        String fileType = FileUtils.fileNameFromUri(uri, requireContext());

        if (fileType.contains(".pdf")) {
            onLoadPreview(uri);
        } else {
            // Nothing reports when the image has loaded, so the loading view is hidden at once on
            // this path.
            loadingView.setVisibility(View.GONE);
            pdfView.setVisibility(View.GONE);
            photoView.setVisibility(View.VISIBLE);
            Utility.loadImage(
                    getContext(),
                    uri,
                    photoView
            );
        }
    }

    private void onLoadPreview(Uri uri) {
        // The loading view stays visible until either onRender or onError fires, and both
        // callbacks hide it.
        pdfView.fromUri(uri)
                .onRender((nbPages, pageWidth, pageHeight) -> {
                    loadingView.setVisibility(View.GONE);
                })
                .onError(error -> {
                    error.printStackTrace();
                    loadingView.setVisibility(View.GONE);
                }).load();
    }

    public interface OnDialogPreviewFileListener {
        void onConfirmed();

        /**
         * A no-op default lets a listener implement only onConfirmed.
         */
        default void onCancel() {

        }

    }
}
