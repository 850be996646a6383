/*
 * Loads pages of doctors for a consult profile and passes them to the view contract, keeping the
 * latest first-page response as a cache that later pages are appended to. setConsultProfile and
 * initSubscription must be called before any load, since onLoadDoctorServer reads the profile and
 * every load adds its Subscription to the shared CompositeSubscription. onLoadDoctor fills or
 * reuses the cache, and onLoadNextDoctor pages forward using the offset and querying flag held in
 * SelectDoctorModel. onQueryDoctor runs debounced keyword searches and keeps their text in
 * queryText for later pages, and dispose cancels all of these at once.
 */
package com.project.WhiteCoat.presentation.fragment.select_doctor_indo;

import android.widget.EditText;

import com.project.WhiteCoat.model.SelectDoctorModel;
import com.project.WhiteCoat.remote.NetworkService;
import com.project.WhiteCoat.remote.SubscriberImpl;
import com.project.WhiteCoat.remote.response.consult_profile.ConsultProfile;
import com.project.WhiteCoat.remote.response.data.DoctorInfo;
import com.project.WhiteCoat.remote.response.doctor.DoctorInfoResponse;
import com.project.WhiteCoat.utils.RxSearchObservable;
import com.project.WhiteCoat.utils.Utility;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class SelectDoctorIndoPresenter implements SelectDoctorIndoContact.Presenter {
    SelectDoctorModel selectModel;
    SelectDoctorIndoContact.View selectDoctorView;

    DoctorInfoResponse doctorInfoResponse;
    /**
     * Starts empty, so loads made before any search typing go through getDoctorList; onQueryDoctor
     * overwrites it with each search text.
     */
    String queryText = "";

    private CompositeSubscription subscription;

    ConsultProfile consultProfile;

    public void setConsultProfile(ConsultProfile consultProfile) {
        this.consultProfile = consultProfile;
    }

    public SelectDoctorIndoPresenter(SelectDoctorModel model, SelectDoctorIndoContact.View view) {
        this.selectModel = model;
        this.selectDoctorView = view;
    }

    public void initSubscription() {
        // Must run before any load or dispose, as those use the field without a null check; after
        // dispose it is needed again, because a CompositeSubscription that has been unsubscribed
        // unsubscribes anything added to it at once.
        subscription = new CompositeSubscription();
    }

    @Override
    public void onLoadDoctor(boolean isScrolled) {
        // Delegates in query mode, so with an empty queryText the first page comes from
        // getDoctorList.
        onLoadDoctor(isScrolled, true);
    }


    public void onLoadDoctor(boolean isScrolled, boolean isQuery) {
        // Clear the loaded doctors and restart from the first page
        if (doctorInfoResponse != null && isScrolled) {
            // Emptying the cached list makes the check below fail, so a scroll refresh always goes
            // to the server; with isScrolled false and doctors cached, the cached list is shown
            // again with no request.
            doctorInfoResponse.getDoctors().clear();
            selectModel.setOffset(1);
        }

        if (doctorInfoResponse != null && Utility.isNotEmpty(doctorInfoResponse.getDoctors())) {
            selectDoctorView.onLoadedDoctor(doctorInfoResponse.getDoctors());
        } else {
            selectDoctorView.onLoading(true);
            Subscription doctorInfoSubscription = onLoadDoctorServer(queryText, isQuery)
                    .subscribe(new SubscriberImpl<DoctorInfoResponse>() {
                        @Override
                        public void onNext(DoctorInfoResponse response) {
                            if (response != null) {
                                // Replaces the whole cache, so doctors appended by earlier pages
                                // are dropped.
                                doctorInfoResponse = response;
                                selectDoctorView.onLoadedDoctor(doctorInfoResponse.getDoctors());
                            }

                        }

                        @Override
                        public void onError(Throwable e) {
                            selectDoctorView.onLoading(false);
                            selectDoctorView.onShowRefresh(false);
                        }

                        @Override
                        public void onCompleted() {
                            selectDoctorView.onLoading(false);
                            selectDoctorView.onShowRefresh(false);
                        }
                    });
            subscription.add(doctorInfoSubscription);
        }
    }

    @Override
    public void onLoadNextDoctor() {
        if (doctorInfoResponse == null) return;

        // Stops at the last page: with offset 3 and getTotalPage 3 nothing is fetched, while
        // offset 2 of 3 goes on, moves the offset to 3 and requests page 3.
        if (Utility.isNotEmpty(doctorInfoResponse.getDoctors()) &&
                selectModel.getOffset() >= doctorInfoResponse.getTotalPage()) {
            return;
        }

        if (doctorInfoResponse.getDoctors().size() == 0) {
            return;
        }

        // The querying flag stops a second scroll from starting a request while one is in flight;
        // onError and onCompleted both clear it.
        if (selectModel.isQuering()) {
            return;
        }

        selectModel.setQuering(true);
        selectModel.increeseOffset();

        selectDoctorView.onLoading(true);

        Subscription doctorInfoSubscription =
                onLoadDoctorServer(queryText, false)
                .subscribe(new SubscriberImpl<DoctorInfoResponse>() {
                    @Override
                    public void onNext(DoctorInfoResponse response) {
                        if(response != null){
                            if(doctorInfoResponse == null){
                                doctorInfoResponse = response;
                            }else {
                                // The stored response grows by the new page, while the view gets
                                // only that page to insert after its existing rows.
                                doctorInfoResponse.insertMoreDoctors(response.getDoctors());
                            }
                            selectDoctorView.onInsertDoctor(response.getDoctors());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The offset is lowered again after a failure, so the next scroll asks for
                        // the page that failed.
                        selectModel.setOffset(selectModel.getOffset() - 1);
                        selectDoctorView.onLoading(false);
                        selectModel.setQuering(false);
                    }

                    @Override
                    public void onCompleted() {
                        selectDoctorView.onLoading(false);
                        selectModel.setQuering(false);
                    }
                });

        subscription.add(doctorInfoSubscription);
    }

    /**
     * Needs setConsultProfile() first, because the consult profile is read unguarded.
     * getDoctorList is used only for a query-mode call with an empty search text; every other case
     * goes to getDoctorListByKeyword.
     */
    public Observable<DoctorInfoResponse> onLoadDoctorServer(String query, boolean isQuery) {
        String consultProfileId = consultProfile.id;
        if (isQuery && Utility.isEmpty(query)) {
            return NetworkService.getDoctorList(selectModel.getChildId(),
                    selectModel.getOrderBy(), selectModel.getViewBy(),
                    selectModel.getCountry(), selectModel.getOffset(), null, 1, consultProfileId, consultProfile.id, query, consultProfile.profileTypeId + "");
        }
        return NetworkService.getDoctorListByKeyword(selectModel.getChildId(),
                selectModel.getOrderBy(), selectModel.getViewBy(),
                selectModel.getCountry(), selectModel.getOffset(), null, 1, consultProfileId, consultProfile.id, query, consultProfile.profileTypeId + "");
    }

    public void onQueryDoctor(EditText editQuery) {
        Subscription querySubscription = RxSearchObservable.fromView(editQuery)
                .debounce(1000, TimeUnit.MILLISECONDS)
                .distinctUntilChanged()
                .switchMap(query -> {
                    // queryText and offset 1 are set before the request, so a later
                    // onLoadNextDoctor pages through this search from page 2; switchMap drops any
                    // earlier search still in flight when new text arrives.
                    queryText = query;
                    selectModel.setOffset(1);
                    // Mapping a request error to null keeps the outer stream alive, so one failed
                    // search does not stop later ones.
                    return onLoadDoctorServer(query, false).onErrorReturn(e -> null);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SubscriberImpl<DoctorInfoResponse>() {
                    @Override
                    public void onNext(DoctorInfoResponse response) {
                        // Search results go only to the view; doctorInfoResponse keeps the earlier
                        // load, so getDoctors and paging still use that stored list.
                        selectDoctorView.onLoadedDoctor(response != null ? response.getDoctors() : null);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed search gives the view null; if the stream itself fails, the
                        // view also receives null and later typing starts no new search.
                        selectDoctorView.onLoadedDoctor(null);
                    }
                });
        subscription.add(querySubscription);
    }

    @Override
    public List<DoctorInfo> getDoctors() {
        // Valid only after a load has stored a response; before that doctorInfoResponse is null.
        return doctorInfoResponse.getDoctors();
    }

    @Override
    public void onUpdateFilter(int orderBy, int viewBy) {
        // Only stores the new sort and view settings in the model; nothing is reloaded here, so
        // they take effect on the next request.
        selectModel.setOrderBy(orderBy);
        selectModel.setViewBy(viewBy);
    }

    @Override
    public SelectDoctorModel onGetSelectModel() {
        return selectModel;
    }

    @Override
    public void setCountry(int country) {
        selectModel.setCountry(country);
    }

    public void dispose() {
        // Unsubscribing cancels every load and search added so far.
        if (!subscription.isUnsubscribed())
            subscription.unsubscribe();
    }

    public DoctorInfoResponse getDoctorInfoResponse() {
        return doctorInfoResponse;
    }
}
