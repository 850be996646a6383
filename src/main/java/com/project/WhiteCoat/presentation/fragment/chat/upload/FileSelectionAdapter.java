/*
 * Lists the files picked for upload, one row each. A row shows a single page of a PDF or the image
 * loaded through Glide, plus a close icon that reports its item to the Callback. Whole lists
 * arrive through submitList, and DiffCallback decides which rows move, change or stay.
 */
package com.project.WhiteCoat.presentation.fragment.chat.upload;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.fullstory.instrumentation.InstrumentInjector;
import com.github.barteksc.pdfviewer.PDFView;
import com.project.WhiteCoat.R;
import com.project.WhiteCoat.constant.FileType;

import java.util.Objects;

public class FileSelectionAdapter extends ListAdapter<FileItem, FileSelectionAdapter.FileViewHolder> {


    private final Callback callback;

    public FileSelectionAdapter(Callback callback) {
        // ListAdapter runs DiffCallback against the previous list each time a new list is
        // submitted.
        super(new DiffCallback());
        this.callback = callback;
    }



    @NonNull
    @Override
    public FileViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView = inflater.inflate(R.layout.item_file_request1, parent, false);
        return new FileViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull FileViewHolder holder, int position) {
        holder.onBind(getItem(position));
    }

    public interface Callback {

        void onDeleteFile(FileItem fileItem);
    }

    public static class DiffCallback extends DiffUtil.ItemCallback<FileItem> {

        @Override
        public boolean areItemsTheSame(@NonNull FileItem oldItem, @NonNull FileItem newItem) {
            // Row identity is the Uri alone, so picking the same Uri again keeps the existing row.
            return oldItem.getUri().equals(newItem.getUri());
        }

        @Override
        public boolean areContentsTheSame(@NonNull FileItem oldItem, @NonNull FileItem newItem) {
            // Content change follows FileItem.equals, which compares uri, name and type, so a
            // size-only change does not rebind a row.
            return Objects.equals(oldItem, newItem);
        }
    }

    public class FileViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imv_file)
        ImageView imvFile;

        @BindView(R.id.imv_file_pdf)
        PDFView pdfView;

        @BindView(R.id.imv_close)
        ImageView imvClose;

        public FileViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The close icon's drawable is set once per holder through the instrumentation wrapper
            // rather than on each bind.
            InstrumentInjector.Resources_setImageResource(imvClose, R.drawable.ic_close_file_purple);
            imvClose.setOnClickListener(v -> {
                // While a row is being removed or animated, the position can be NO_POSITION, and
                // the check keeps getItem from being called with it.
                int position = getBindingAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    callback.onDeleteFile(getItem(position));
                }
            });

        }

        public void onBind(FileItem fileItem) {
            // Recycled holders keep the previous row's visibility, so both views are reset first;
            // INVISIBLE keeps their layout space.
            pdfView.setVisibility(View.INVISIBLE);
            imvFile.setVisibility(View.INVISIBLE);
            if (fileItem.getType() == FileType.pdf) {
                pdfView.setVisibility(View.VISIBLE);
                // Only the page selected by pages(1) is rendered, as a thumbnail; load errors are
                // printed and the row is left as it is.
                pdfView.fromUri(fileItem.getUri())
                        .pages(1)
                        .onRender((nbPages, pageWidth, pageHeight) -> {

                        })
                        .onError(Throwable::printStackTrace)
                        .load();
            } else {
                imvFile.setVisibility(View.VISIBLE);
                Glide.with(itemView).load(fileItem.getUri()).into(imvFile);
            }
        }
    }
}
