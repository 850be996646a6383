/*
 * Fetches one lab result by key and passes it to the view; the lab results screen calls it when
 * opened from a notification.
 */
package com.project.WhiteCoat.presentation.fragment.labResult;

import com.project.WhiteCoat.module.rx.RxDisposeManager;
import com.project.WhiteCoat.remote.LabResult;
import com.project.WhiteCoat.remote.NetworkService;
import com.project.WhiteCoat.remote.SubscriberImpl;

public class LabResultsPresenter implements LabResultContact.Presenter {

    LabResultContact.View mView;

    public LabResultsPresenter(LabResultContact.View view) {
        this.mView = view;
    }

    /**
     * No loading events are posted for this request, and errors get only SubscriberImpl's default
     * handling. The view is called only on success.
     */
    public void getLabResultDetail(String keyId) {

        RxDisposeManager.instance.add(
                NetworkService.getLabResultDetail(keyId)
                        .subscribe(new SubscriberImpl<LabResult>() {
                            @Override
                            public void onNext(LabResult labResult) {
                                mView.onGetLabResultDetailSuccess(labResult);
                            }
                        })
        );
    }
}
