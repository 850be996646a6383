/*
 * Lists a memo's attached files by name in a RecyclerView, one row per file. Tapping anywhere on a
 * row passes that row's file to the listener set through setListener, which decides what opening
 * it means; the adapter itself only displays names.
 */
package com.project.WhiteCoat.presentation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.remote.response.MemoAttachedFile;

import java.util.ArrayList;
import java.util.List;

public class FileItemAdapter extends RecyclerView.Adapter<FileItemAdapter.ViewHolder> {

    private Context mContext;
    private OnFileListener mListener;
    /**
     * Public and mutable, so callers can read or change the rows directly and then notify the
     * adapter.
     */
    public List<MemoAttachedFile> attachedFiles;

    public FileItemAdapter(Context context, List<MemoAttachedFile> memoAttachedFiles) {
        mContext = context;
        // Copies the given list, so later changes to the caller's list do not reach the adapter; a
        // null list would throw here.
        attachedFiles = new ArrayList<>();
        attachedFiles.addAll(memoAttachedFiles);
    }

    public void setListener(OnFileListener listener) {
        mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.item_file, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The whole row is the tap target; mListener must be set before the first tap.
        holder.itemView.setOnClickListener(v -> mListener.onOpen(attachedFiles.get(position)));
        holder.onBind(attachedFiles.get(position));
    }

    @Override
    public int getItemCount() {
        return attachedFiles.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cns_group)
        ConstraintLayout cnsGroup;

        @BindView(R.id.tv_attached_file)
        TextView tvExtension;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void onBind(MemoAttachedFile file) {
            tvExtension.setText(file.getName());
        }
    }

    public interface OnFileListener {
        void onOpen(MemoAttachedFile file);
    }
}
