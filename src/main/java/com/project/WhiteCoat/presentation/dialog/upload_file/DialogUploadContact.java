/*
 * Sets out how the file-upload dialog and its presenter work together. The presenter uploads a
 * file, deletes one, or submits the uploaded file ids for the given appId. It answers through the
 * view's success and dismiss callbacks.
 */
package com.project.WhiteCoat.presentation.dialog.upload_file;

import com.project.WhiteCoat.base.BasePresenter;
import com.project.WhiteCoat.base.BaseView;
import com.project.WhiteCoat.remote.response.UploadFileResponse;

import java.util.List;

public interface DialogUploadContact {
    interface View extends BaseView {
        void onUploadFileSuccess(UploadFileResponse response);

        void onDeleteFileSuccess(String fileId);

        void onDismissUploadDialog();
    }

    interface Presenter extends BasePresenter {
        void onUploadFile(String appId, UploadFileResponse response);

        void onShowUploadFile(String appId, List<String> file);

        void onDeleteFile(String appId, String fileId);
    }
}
