/*
 * Dialog that lists the files uploaded for a booking and lets the user remove them, add more up to
 * five, submit or cancel. Files come in through onAddNewFile, are uploaded by
 * DialogUploadPresenter and are added to files on success. OK submits all file ids; a successful
 * submit and Cancel both delete each file's local copy, empty the list and close. The host
 * supplies a DialogUploadFileListener, and onCreateView must run before onAddNewFile because it
 * creates the presenter.
 */
package com.project.WhiteCoat.presentation.dialog.upload_file;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.base.FullDialogFragment;
import com.project.WhiteCoat.constant.FileType;
import com.project.WhiteCoat.presentation.adapter.FileDoctorRequestAdapter;
import com.project.WhiteCoat.remote.response.UploadFileResponse;
import com.project.WhiteCoat.utils.ConvertUtils;
import com.project.WhiteCoat.utils.Utility;

import java.util.ArrayList;
import java.util.List;

public class DialogUploadFile extends FullDialogFragment implements DialogUploadContact.View {
    @BindView(R.id.rcv_files)
    RecyclerView rcvFiles;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_upload_more)
    TextView tvUploadMore;

    private DialogUploadPresenter mPresenter;
    private FileDoctorRequestAdapter mAdapter;
    /**
     * The adapter uses this list, so every change to it is followed by notifyDataSetChanged.
     */
    private final List<UploadFileResponse> files = new ArrayList<>();
    private DialogUploadFileListener listener;
    private String bookingId;
    private String latestFileName;
    /**
     * True from the first onAddNewFile until the dialog is dismissed. Hosts can read it or reset
     * it.
     */
    private boolean isShowing = false;

    public DialogUploadFile(String bookingId) {
        this.bookingId = bookingId;
    }

    /**
     * Used by the system when it recreates the dialog; it then has no listener, so onCreateView
     * closes it.
     */
    public DialogUploadFile() {
    }

    public void setListener(DialogUploadFileListener listener) {
        this.listener = listener;
    }

    public void onAddNewFile(UploadFileResponse ufr) {
        isShowing = true;
        mPresenter.onUploadFile(bookingId, ufr);
    }

    public List<UploadFileResponse> getFiles() {
        return files;
    }

    public void setLatestFileName(String latestFileName) {
        this.latestFileName = latestFileName;
    }

    /**
     * Numbers the next image from latestFileName: the text from index 4 up to the first dot is
     * read as a number and one is added. For example, "img_3.jpg" yields "img_4.jpg". With no
     * latest name the result is "img_1.jpg".
     */
    public String getImageName() {
        int number = 1;
        if (Utility.isNotEmpty(latestFileName)) {
            number += ConvertUtils.getInstance().convertStringToInt(latestFileName.substring(4, latestFileName.indexOf('.')));
        }
        return "img_" + number + ".jpg";
    }

    public boolean isShowing() {
        return isShowing;
    }

    public void setShowing(boolean showing) {
        isShowing = showing;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_upload_files, container, false);
        mAdapter = new FileDoctorRequestAdapter(requireContext(), files);
        mPresenter = new DialogUploadPresenter(this);

        ButterKnife.bind(this, view);
        // Back press and outside taps do not close the dialog; only its own dismiss calls do.
        setCancelable(false);
        onUISetup();
        onEventSetup();
        // Runs at creation so the upload-more button already reflects any files added before the
        // view existed.
        checkAllowUploadMore();
        if (listener == null) {
            dismiss();
        }
        return view;
    }

    private void onUISetup() {
        rcvFiles.setAdapter(mAdapter);
    }

    private void onEventSetup() {
        tvCancel.setOnClickListener(v -> {
            listener.onCancelUpload();
            // Local files are deleted before the list is cleared. In the reverse order there would
            // be nothing left to delete.
            onDeleteAllFiles();
            files.clear();
            dismiss();
        });
        tvOk.setOnClickListener(v -> {
            List<String> listFile = new ArrayList<>();
            for (UploadFileResponse item : files) {
                listFile.add(item.getFileId());
            }
            mPresenter.onShowUploadFile(bookingId, listFile);
        });
        tvUploadMore.setOnClickListener(v -> listener.onAddMoreFile());
        // Items with a server file id are deleted on the server first and leave the list in
        // onDeleteFileSuccess. Items without one are only removed locally.
        mAdapter.setListener(item -> {
            if (Utility.isNotEmpty(item.getFileId())) {
                mPresenter.onDeleteFile(bookingId, item.getFileId());
            } else {
                files.remove(item);
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        isShowing = false;
    }

    @Override
    public void onDismissUploadDialog() {
        onDeleteAllFiles();
        files.clear();
        dismiss();
    }

    @Override
    public void onUploadFileSuccess(UploadFileResponse uploadFileResponse) {
        files.add(uploadFileResponse);
        // Before onCreateView the file is only stored. The adapter refresh, the button check and
        // the latest-name update wait until the adapter exists.
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
            checkAllowUploadMore();

            if (uploadFileResponse.getFileType() == FileType.image) {
                // Only images advance latestFileName, so getImageName numbers from the last
                // uploaded image.
                setLatestFileName(uploadFileResponse.getFileName());
            }
        }
    }

    @Override
    public void onDeleteFileSuccess(String fileId) {
        // Scans from the end and removes only the last entry with a matching id, deleting its
        // local file as well.
        for (int i = files.size() - 1; i >= 0; i--) {
            if (files.get(i).getFileId().equals(fileId)) {
                files.get(i).getFile().delete();
                files.remove(i);
                checkAllowUploadMore();
                break;
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    private void checkAllowUploadMore() {
        // Five files is the limit: with four files the button shows, and at five it hides.
        if (files.size() < 5) {
            tvUploadMore.setVisibility(View.VISIBLE);
        } else {
            tvUploadMore.setVisibility(View.GONE);
        }
    }

    private void onDeleteAllFiles() {
        for (UploadFileResponse ufr : files) {
            ufr.getFile().delete();
        }
    }

    public interface DialogUploadFileListener {
        void onCancelUpload();

        void onAddMoreFile();
    }
}
