/*
 * Declares the contract between the chat screen and its presenter. The presenter ends the consult,
 * keeps a draft message and uploads one or many files. The view receives the booking that comes
 * back when the consult ends.
 */
package com.project.WhiteCoat.presentation.fragment.chat;

import com.project.WhiteCoat.base.BasePresenter;
import com.project.WhiteCoat.base.BaseView;
import com.project.WhiteCoat.presentation.fragment.chat.upload.FileItem;
import com.project.WhiteCoat.remote.BookingInfo;

import java.util.List;

/**
 * Groups the chat screen contract.
 */
public class ChatContact {

    interface Presenter extends BasePresenter {
        void endConsult();

        String getDraftMessage();

        void saveDraftMessage(String message);

        void uploadFile(FileItem fileItem);

        void uploadFiles(List<FileItem> files);
    }

    interface View extends BaseView {
        void endConsultSuccess(BookingInfo response);
    }

}
