/*
 * Shows attached files as rows with a name, an extension and a remove control that reports the
 * tapped row to a listener. The adapter keeps its own copy of the list it is given. setFile
 * replaces the contents, insertPhoto appends and removePhoto deletes, and each refreshes the
 * RecyclerView. Tapping remove only calls the listener; the listener decides whether to call
 * removePhoto.
 */
package com.project.WhiteCoat.presentation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.model.PhotoModel;

import java.util.ArrayList;
import java.util.List;

public class PhotoItemAdapter extends RecyclerView.Adapter<PhotoItemAdapter.ViewHolder> {

    private Context mContext;
    private OnFileListener mListener;
    /**
     * This field is public and mutable, so outside code can change it, and such changes need their
     * own notify call before they show.
     */
    public List<PhotoModel> photoModels;

    public PhotoItemAdapter(Context context, List<PhotoModel> photoModels) {
        this.mContext = context;
        // Copying into a new ArrayList keeps the caller's list untouched by insertPhoto and
        // removePhoto, and still works when the input list is fixed-size.
        this.photoModels = new ArrayList<>();
        this.photoModels.addAll(photoModels);
    }

    public void setListener(OnFileListener mListener) {
        this.mListener = mListener;
    }

    public void setFile(List<PhotoModel> photoModels) {
        this.photoModels.clear();
        this.photoModels.addAll(photoModels);
        notifyDataSetChanged();
    }

    public void insertPhoto(PhotoModel photoModel) {
        this.photoModels.add(photoModel);
        // After add, the new item sits at size-1; for example, a third photo is reported as
        // inserted at 2.
        notifyItemInserted(this.photoModels.size() - 1);
    }

    public void removePhoto(int pos) {
        this.photoModels.remove(pos);
        // A full refresh rather than notifyItemRemoved, so every row rebinds and its remove
        // handler captures its new position.
        notifyDataSetChanged();
    }

    @Override
    public PhotoItemAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater comes from the constructor's context rather than from parent.
        LayoutInflater vi = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        return new PhotoItemAdapter.ViewHolder(vi.inflate(R.layout.item_file_photo, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PhotoItemAdapter.ViewHolder viewHolder, int position) {
        // The handler captures position at bind time. mListener must be set before a tap, because
        // it is called without a null check.
        viewHolder.vRemove.setOnClickListener(view -> mListener.onRemove(position, photoModels.get(position)));
        viewHolder.onBind(photoModels.get(position));
    }

    @Override
    public int getItemCount() {
        return photoModels.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_remove)
        View vRemove;
        @BindView(R.id.tv_file_name)
        TextView tvFileName;
        @BindView(R.id.tv_extension)
        TextView tvExtension;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void onBind(PhotoModel photoModel) {
            tvExtension.setText(photoModel.getExtension());
            // The value from getLetterName is the text shown as the file name.
            tvFileName.setText(photoModel.getLetterName());
        }
    }

    public interface OnFileListener {
        void onRemove(int pos, PhotoModel photoModel);
    }
}
