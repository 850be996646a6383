/*
 * Performs the upload dialog's network calls and reports the results to its view. Upload and
 * delete post LoadingEvent true to the default EventBus on subscribe, and false on termination or
 * unsubscribe, so any listener can show an indicator. The submit call posts no loading events.
 * Every subscription is registered with RxDisposeManager.instance.
 */
package com.project.WhiteCoat.presentation.dialog.upload_file;

import com.project.WhiteCoat.eventbus.event.LoadingEvent;
import com.project.WhiteCoat.module.rx.RxDisposeManager;
import com.project.WhiteCoat.remote.NetworkService;
import com.project.WhiteCoat.remote.SubscriberImpl;
import com.project.WhiteCoat.remote.model.NetworkResponse;
import com.project.WhiteCoat.remote.response.UploadFileResponse;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DialogUploadPresenter implements DialogUploadContact.Presenter {
    DialogUploadContact.View mView;

    public DialogUploadPresenter(DialogUploadContact.View mView) {
        this.mView = mView;
    }

    @Override
    public void onUploadFile(String appId, UploadFileResponse uploadFileRequest) {
        RxDisposeManager.instance.add(NetworkService.uploadFile(appId, uploadFileRequest)
                .doOnSubscribe(() -> {
                    EventBus.getDefault().post(new LoadingEvent(true));
                })
                .doOnTerminate(() -> {
                    EventBus.getDefault().post(new LoadingEvent(false));
                })
                .doOnUnsubscribe(() -> {
                    EventBus.getDefault().post(new LoadingEvent(false));
                })
                .subscribe(new SubscriberImpl<UploadFileResponse>() {
                    @Override
                    public void onNext(UploadFileResponse value) {
                        // A response without a file name is dropped, so onUploadFileSuccess is
                        // never called for a file that has no name.
                        if (value.getFileName() != null) {
                            mView.onUploadFileSuccess(value);
                        }
                    }
                }));
    }

    @Override
    public void onShowUploadFile(String appId, List<String> file) {
        // Any response, whatever its content, closes the dialog through onDismissUploadDialog,
        // which also deletes the local copies.
        RxDisposeManager.instance.add(NetworkService.onShowUploadFileToDoctor(appId, file)
                .subscribe(new SubscriberImpl<NetworkResponse>() {
                    @Override
                    public void onNext(NetworkResponse value) {
                        mView.onDismissUploadDialog();
                    }
                }));
    }

    @Override
    public void onDeleteFile(String appId, String fileId) {
        RxDisposeManager.instance.add(NetworkService.deleteUploadFile(appId, fileId)
                .doOnSubscribe(() -> {
                    EventBus.getDefault().post(new LoadingEvent(true));
                })
                .doOnTerminate(() -> {
                    EventBus.getDefault().post(new LoadingEvent(false));
                })
                .doOnUnsubscribe(() -> {
                    EventBus.getDefault().post(new LoadingEvent(false));
                })
                .subscribe(new SubscriberImpl<NetworkResponse>() {
                    @Override
                    public void onNext(NetworkResponse value) {
                        // Reports the fileId that was requested, not anything from the response,
                        // so the view removes exactly the entry it asked to delete.
                        mView.onDeleteFileSuccess(fileId);
                    }
                }));
    }
}
