/*
 * Collects up to five picked files in a list before they are uploaded. fileItems holds the
 * selection, and every change is pushed as a fresh copy into FileSelectionAdapter. The host parent
 * fragment or activity implements Callback: uploadMore asks it for another file, which it passes
 * back through addNewFile, and OK hands the whole list to onConfirm.
 */
package com.project.WhiteCoat.presentation.fragment.chat.upload;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.base.FullDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class UploadMultiFileDialog extends FullDialogFragment implements FileSelectionAdapter.Callback {

    @BindView(R.id.rcv_files)
    RecyclerView rcvFiles;

    @BindView(R.id.tv_ok)
    TextView tvOk;

    @BindView(R.id.tv_cancel)
    TextView tvCancel;

    @BindView(R.id.tv_upload_more)
    TextView tvUploadMore;

    private FileSelectionAdapter adapter;

    /**
     * Survives dismiss, so the list is still there if the same instance is shown again.
     */
    private final ArrayList<FileItem> fileItems = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_upload_files, container, false);
        ButterKnife.bind(this, view);
        setCancelable(false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        adapter = new FileSelectionAdapter(this);

        rcvFiles.setAdapter(adapter);

        tvOk.setOnClickListener(v -> {
            dismiss();
            // onConfirm receives this field itself, the same list that cancel clears.
            getCallback().onConfirm(UploadMultiFileDialog.this.fileItems);
        });

        tvCancel.setOnClickListener(v -> {
            fileItems.clear();
            dismiss();
        });

        tvUploadMore.setOnClickListener(v -> getCallback().uploadMore());

        // getDialog is null when the fragment is not shown as a dialog, so the translucent
        // background applies only when it is.
        if (getDialog() != null) {
            getDialog().getWindow().setBackgroundDrawable(
                    new ColorDrawable(ContextCompat.getColor(requireContext(), R.color.translucent_black)));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Files added while the dialog was not resumed reach the adapter here.
        notifyFilesChange();
    }

    @Override
    public void onDeleteFile(FileItem fileItem) {
        // Removes the first item that equals the clicked one by uri, name and type.
        fileItems.remove(fileItem);
        notifyFilesChange();
    }

    public void addNewFile(FileItem fileItem) {
        fileItems.add(fileItem);
        // Before onViewCreated the adapter is null, so the list is only pushed while resumed, and
        // onResume catches up later.
        if (isResumed()) {
            notifyFilesChange();
        }
    }

    private void notifyFilesChange() {
        // A new copy is submitted because ListAdapter ignores a list it already holds. With 4
        // files, upload-more stays visible; at 5 it is hidden.
        adapter.submitList(new ArrayList<>(fileItems));
        tvUploadMore.setVisibility(fileItems.size() < 5 ? View.VISIBLE : View.GONE);
    }

    private Callback getCallback() {
        // The parent fragment is checked before the activity; if neither implements Callback, the
        // click throws.
        if (getParentFragment() instanceof Callback) {
            return (Callback) getParentFragment();
        } else if (getActivity() instanceof Callback) {
            return (Callback) getActivity();
        }

        throw new IllegalArgumentException("Callback not implemented");
    }

    public interface Callback {

        void onConfirm(List<FileItem> fileItems);

        void uploadMore();

    }

    public static UploadMultiFileDialog newInstance() {
        return new UploadMultiFileDialog();
    }
}
