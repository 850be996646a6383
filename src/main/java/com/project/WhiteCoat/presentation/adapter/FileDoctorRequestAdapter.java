/*
 * Shows the files attached to a request as a RecyclerView of thumbnails, each with a close icon.
 * PDF files are rendered into a PDFView and other files are loaded as images from their local file
 * path; tapping a close icon hands that file's response object to the listener set through
 * setListener.
 */
package com.project.WhiteCoat.presentation.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.barteksc.pdfviewer.PDFView;
import com.project.WhiteCoat.R;
import com.project.WhiteCoat.constant.FileType;
import com.project.WhiteCoat.remote.response.UploadFileResponse;
import com.project.WhiteCoat.utils.Utility;

import java.io.File;
import java.util.List;

public class FileDoctorRequestAdapter extends RecyclerView.Adapter<FileDoctorRequestAdapter.ViewHolder> {

    private Context mContext;
    private OnFileListener mListener;
    /**
     * Held by reference, not copied, so the caller's list and this adapter see the same items;
     * changes must be followed by a notify call to refresh the rows.
     */
    public List<UploadFileResponse> files;

    public FileDoctorRequestAdapter(Context context, List<UploadFileResponse> files) {
        this.files = files;
        mContext = context;
    }

    public void setListener(OnFileListener listener) {
        mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.item_file_request1, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // setListener must have been called before a close icon is tapped, since the click goes
        // straight to mListener.
        holder.imvClose.setOnClickListener(v -> mListener.onClose(files.get(position)));
        holder.onBind(files.get(position));
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imv_file)
        ImageView imvFile;

        @BindView(R.id.imv_file_pdf)
        PDFView pdfView;

        @BindView(R.id.imv_close)
        ImageView imvClose;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void onBind(UploadFileResponse response) {
            // Both views are hidden first so a holder reused for a different file type never shows
            // the previous file's view alongside the new one.
            pdfView.setVisibility(View.INVISIBLE);
            imvFile.setVisibility(View.INVISIBLE);
            if (response.getFileType() == FileType.pdf) {
                pdfView.setVisibility(View.VISIBLE);
                loadPDFFile(response.getFile());
            } else {
                imvFile.setVisibility(View.VISIBLE);
                Utility.loadImage(mContext, Uri.fromFile(response.getFile()), imvFile);
            }
        }

        private void loadPDFFile(File pdfFile) {
            // The render callback does nothing, and a load error only prints its stack trace.
            pdfView.fromFile(pdfFile)
                    .pages(1)
                    .onRender((nbPages, pageWidth, pageHeight) -> {
                    })
                    .onError((e) -> e.printStackTrace())
                    .load();
        }
    }

    public interface OnFileListener {
        void onClose(UploadFileResponse response);
    }
}
