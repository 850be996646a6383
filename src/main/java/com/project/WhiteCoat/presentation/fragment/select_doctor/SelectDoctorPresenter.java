/*
 * Presenter for a doctor-selection screen. It builds doctor-list requests from the filter state in
 * SelectDoctorModel, the selected ConsultProfile and, on some paths, a stored deeplink id and the
 * logged-in profile, then pushes the results to the view. The latest DoctorInfoResponse is cached;
 * its doctor list is cleared, reused or appended to in place. Full loads reset paging only when
 * asked to show loading, onLoadNextDoctor appends later pages, and onQueryDoctor turns typed text
 * into debounced searches. Every request joins one CompositeSubscription, so initSubscription must
 * run before any load and dispose ends them all.
 */
package com.project.WhiteCoat.presentation.fragment.select_doctor;

import android.widget.EditText;

import com.project.WhiteCoat.WCApp;
import com.project.WhiteCoat.model.SelectDoctorModel;
import com.project.WhiteCoat.remote.DeeplinkInfo;
import com.project.WhiteCoat.remote.NetworkService;
import com.project.WhiteCoat.remote.SubscriberImpl;
import com.project.WhiteCoat.remote.response.consult_profile.ConsultProfile;
import com.project.WhiteCoat.remote.response.data.DoctorInfo;
import com.project.WhiteCoat.remote.response.doctor.DoctorInfoResponse;
import com.project.WhiteCoat.remote.response.profile.ProfileInfo;
import com.project.WhiteCoat.utils.RxSearchObservable;
import com.project.WhiteCoat.utils.SharePreferenceData;
import com.project.WhiteCoat.utils.SharedManager;
import com.project.WhiteCoat.utils.Utility;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class SelectDoctorPresenter implements SelectDoctorContact.Presenter {

    SelectDoctorContact.View selectDoctorView;
    SelectDoctorModel selectModel;
    /**
     * Cached result of the last full load or search. Its doctor list is shared with the view
     * callbacks and is mutated rather than replaced when paging or clearing.
     */
    DoctorInfoResponse doctorInfoResponse;

    /**
     * Null until initSubscription runs, so any load or search before then throws a
     * NullPointerException.
     */
    private CompositeSubscription subscription;
    /**
     * When non-null and a token is stored, onLoadDoctorList uses the token endpoint and sends this
     * profile's child id.
     */
    ProfileInfo profileInfo = null;
    /**
     * onLoadDoctorServer reads this without a null check, so it must be set before onLoadDoctor or
     * onQueryDoctor. The other request builders tolerate null.
     */
    ConsultProfile consultProfile;

    public SelectDoctorPresenter(SelectDoctorModel selectModel, SelectDoctorContact.View selectDoctorView) {
        this.selectModel = selectModel;
        this.selectDoctorView = selectDoctorView;
    }

    /**
     * Leaves selectModel null, and every load, paging and filter method dereferences it.
     */
    public SelectDoctorPresenter(SelectDoctorContact.View selectDoctorView) {
        this.selectDoctorView = selectDoctorView;
    }

    public void setConsultProfile(ConsultProfile profileInfo) {
        this.consultProfile = profileInfo;
    }

    public void setConsultProfile(ConsultProfile profileInfo, ProfileInfo loggedProfile) {
        this.consultProfile = profileInfo;
        this.profileInfo = loggedProfile;
    }


    public void initSubscription() {
        subscription = new CompositeSubscription();
    }

    @Override
    public void onLoadDoctor(boolean isShowLoading) {
        // Passes isDefaultQuery as true, so with empty query text the plain getDoctorList endpoint
        // is used instead of the keyword one.
        onLoadDoctor(isShowLoading, true);
    }

    @Override
    public void onLoadDoctorListV3(boolean isShowLoading) {
        // Goes through onLoadDoctorList (deeplink- and token-aware), not onLoadDoctorServer,
        // unlike onLoadDoctor.
        onGetDoctorList(isShowLoading);
    }

    public void onGetDoctorList(boolean showLoading) {
        // A loading refresh empties the cached list and rewinds to page 1, so the cache check
        // below fails and a fresh request is made. Without the clear, the old list would simply be
        // shown again.
        if (showLoading) {
            if (doctorInfoResponse != null && Utility.isNotEmpty(doctorInfoResponse.getDoctors())) {
                doctorInfoResponse.getDoctors().clear();
            }
            selectModel.setOffset(1);
        }

        // Without showLoading, a non-empty cache is handed straight to the view and no request is
        // sent.
        if (doctorInfoResponse != null && Utility.isNotEmpty(doctorInfoResponse.getDoctors())) {
            selectDoctorView.onLoadedDoctor(doctorInfoResponse.getDoctors());
        } else {
            // Both the terminate and the unsubscribe hooks hide the spinner, so it goes away on
            // success, on error and on dispose. A second call only sets both flags to false again.
            subscription.add(onLoadDoctorList()
                    .doOnSubscribe(() -> selectDoctorView.onLoading(true))
                    .doOnTerminate(this::onDismissRefresh)
                    .doOnUnsubscribe(this::onDismissRefresh)
                    .subscribe(new SubscriberImpl<DoctorInfoResponse>() {

                        @Override
                        public void onNext(DoctorInfoResponse doctorInfoResponses) {
                            // A null response leaves the cache and the view unchanged.
                            if (doctorInfoResponses != null) {
                                doctorInfoResponse = doctorInfoResponses;
                                selectDoctorView.onLoadedDoctor(doctorInfoResponse.getDoctors());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Only the SubscriberImpl default handling runs, so the cache keeps
                            // whatever it held before.
                            super.onError(e);
                        }
                    }));
        }
    }

    /**
     * Same cache-or-fetch flow as onGetDoctorList, but it goes through onLoadDoctorServer and
     * keeps SubscriberImpl's default error handling.
     */
    public void onLoadDoctor(boolean showLoading, boolean isDefaultQuery) {
        if (showLoading) {
            if (doctorInfoResponse != null && Utility.isNotEmpty(doctorInfoResponse.getDoctors())) {
                doctorInfoResponse.getDoctors().clear();
            }
            selectModel.setOffset(1);
        }

        if (doctorInfoResponse != null && Utility.isNotEmpty(doctorInfoResponse.getDoctors())) {
            selectDoctorView.onLoadedDoctor(doctorInfoResponse.getDoctors());
        } else {
            subscription.add(onLoadDoctorServer(isDefaultQuery)
                    .doOnSubscribe(() -> selectDoctorView.onLoading(true))
                    .doOnTerminate(this::onDismissRefresh)
                    .doOnUnsubscribe(this::onDismissRefresh)
                    .subscribe(new SubscriberImpl<DoctorInfoResponse>() {

                        @Override
                        public void onNext(DoctorInfoResponse doctorInfoResponses) {
                            if (doctorInfoResponses != null) {
                                doctorInfoResponse = doctorInfoResponses;
                                selectDoctorView.onLoadedDoctor(doctorInfoResponse.getDoctors());
                            }
                        }
                    }));
        }
    }

    private void onDismissRefresh() {
        selectDoctorView.onLoading(false);
        selectDoctorView.onShowRefresh(false);
    }

    @Override
    public void onLoadNextDoctor() {
        // Paging needs a prior full load to extend.
        if (doctorInfoResponse == null) return;
        // Stops at the last page: with totalPage 3 and offset 3, no request is made.
        if (Utility.isNotEmpty(doctorInfoResponse.getDoctors()) && selectModel.getOffset() >= doctorInfoResponse.getTotalPage()) {
            return;
        }

        if (doctorInfoResponse.getDoctors().size() == 0) return;
        // The isQuering flag stops repeated scroll callbacks from starting overlapping page
        // requests.
        if (selectModel.isQuering()) return;

        // The offset is advanced before the request because onLoadDoctorList reads it as the page
        // number; for example, offset 1 becomes 2 and page 2 is fetched.
        selectModel.setQuering(true);
        selectModel.increeseOffset();
        selectDoctorView.onLoading(true);

        // Always uses onLoadDoctorList, whichever path filled the cache.
        subscription.add(onLoadDoctorList().subscribe(new SubscriberImpl<DoctorInfoResponse>() {
            @Override
            public void onNext(DoctorInfoResponse doctorInfoResponses) {
                if (doctorInfoResponses != null) {
                    if (doctorInfoResponse == null) {
                        doctorInfoResponse = doctorInfoResponses;
                    } else {
                        // Appends the new page to the cached list, while the view gets only the
                        // new page through onInsertDoctor.
                        doctorInfoResponse.insertMoreDoctors(doctorInfoResponses.getDoctors());
                    }
                    selectDoctorView.onInsertDoctor(doctorInfoResponses.getDoctors());
                }
            }

            @Override
            public void onError(Throwable e) {
                selectDoctorView.onLoading(false);
                // Rolls the offset back so that the next scroll asks for the same failed page
                // again. Clearing the flag allows that retry.
                selectModel.setOffset(selectModel.getOffset() - 1);
                selectModel.setQuering(false);
            }

            @Override
            public void onCompleted() {
                // Completion clears the in-flight flag so the next page can load.
                selectDoctorView.onLoading(false);
                selectModel.setQuering(false);
            }
        }));
    }

    /**
     * searchType starts at 1. When a specialisation is chosen, profileTypeId 1 or 8 gives 2, and 2
     * gives 3 and also sends the profile id as consultProfileId. Any other type stays at 1.
     */
    public Observable<DoctorInfoResponse> onLoadDoctorServer(boolean isDefaultQuery) {
        String consultProfileId = null;
        // search type depends on the consult profile type when a specialisation is selected
        int searchType = 1;


        if (Utility.isNotEmpty(selectModel.getSpecialisationId())) {
            if (consultProfile.profileTypeId == 1) {
                searchType = 2;
            } else if (consultProfile.profileTypeId == 2) {
                searchType = 3;
                consultProfileId = consultProfile.id;
            } else if (consultProfile.profileTypeId == 8) {
                searchType = 2;
            }
        }

        // The default endpoint is used only for an unfiltered first load; any query text, or a
        // call from the search box, goes to getDoctorListByKeyword.
        if (isDefaultQuery && Utility.isEmpty(selectModel.getQueryText())) {
            // Reached only for the unfiltered first load. The two endpoints receive identical
            // arguments.
            return NetworkService.getDoctorList(selectModel.getChildId(),
                    selectModel.getOrderBy(),
                    selectModel.getViewBy(),
                    selectModel.getCountry(),
                    selectModel.getOffset(),
                    selectModel.getSpecialisationId(),
                    searchType,
                    consultProfileId,
                    consultProfile.id,
                    selectModel.getQueryText(),
                    consultProfile.profileTypeId + "");
        } else {
            return NetworkService.getDoctorListByKeyword(selectModel.getChildId(),
                    selectModel.getOrderBy(),
                    selectModel.getViewBy(),
                    selectModel.getCountry(),
                    selectModel.getOffset(),
                    selectModel.getSpecialisationId(),
                    searchType,
                    consultProfileId,
                    consultProfile.id,
                    selectModel.getQueryText(),
                    consultProfile.profileTypeId + "");
        }

    }

    /**
     * Uses the same searchType mapping as onLoadDoctorServer but is null-safe on consultProfile.
     * It sends an empty query and the stored deeplink id, or null if none is stored.
     */
    public Observable<Boolean> checkDoctorWorking() {
        // The deeplink info is read from shared preferences under a fixed key each time this is
        // called.
        DeeplinkInfo deeplinkInfo = SharePreferenceData.getDeeplinkInfo(WCApp.getContext(), "aia_deeplink_info");
        String deeplinkID = null;
        if (deeplinkInfo != null) {
            deeplinkID = deeplinkInfo.deeplinkId;
        }
        String consultProfileId = null;
        int searchType = 1;


        if (Utility.isNotEmpty(selectModel.getSpecialisationId()) && consultProfile != null) {
            if (consultProfile.profileTypeId == 1) {
                searchType = 2;
            } else if (consultProfile.profileTypeId == 2) {
                searchType = 3;
                consultProfileId = consultProfile.id;
            } else if (consultProfile.profileTypeId == 8) {
                searchType = 2;
            }
        }


        return NetworkService.checkDoctorWorkingV3(selectModel.getChildId(),
                selectModel.getOrderBy(),
                selectModel.getViewBy(),
                selectModel.getCountry(),
                selectModel.getOffset(),
                selectModel.getSpecialisationId(),
                searchType,
                consultProfileId,
                consultProfile != null ? consultProfile.id : null,
                "",
                consultProfile != null ? consultProfile.profileTypeId + "" : null,
                deeplinkID);
    }

    /**
     * This mapping differs from onLoadDoctorServer: profileTypeId 3 also gives searchType 3. The
     * deeplink id falls back to an empty string here rather than null.
     */
    public Observable<DoctorInfoResponse> onLoadDoctorList() {
        DeeplinkInfo deeplinkInfo = SharePreferenceData.getDeeplinkInfo(WCApp.getContext(), "aia_deeplink_info");
        String deeplinkId = "";
        if (deeplinkInfo != null) {
            deeplinkId = deeplinkInfo.deeplinkId;
        }

        int searchType = 1;
        String consultProfileId = null;

        if (Utility.isNotEmpty(selectModel.getSpecialisationId()) && consultProfile != null) {
            if (consultProfile.profileTypeId == 1 || consultProfile.profileTypeId == 8) {
                searchType = 2;
            } else if (consultProfile.profileTypeId == 2 || consultProfile.profileTypeId == 3) {
                searchType = 3;
                consultProfileId = consultProfile.id;
            }

        }

        // A logged-in profile plus a stored token selects the token endpoint. A null child id is
        // sent as a single space.
        if (profileInfo != null && !SharedManager.getInstance().tokenEmpty()) {
            //If loggedin Profile and Token is not Empty
            return NetworkService.getDoctorListWithToken(true,
                    selectModel.getViewBy(),
                    selectModel.getOrderBy(),
                    selectModel.getCountry(),
                    selectModel.getOffset(),
                    selectModel.getSpecialisationId(),
                    deeplinkId,
                    searchType,
                    consultProfileId,
                    consultProfile != null ? consultProfile.id : null,
                    selectModel.getQueryText(),
                    consultProfile != null ? consultProfile.profileTypeId + "" : null,
                    profileInfo.getChildId() == null ? " " : profileInfo.getChildId());
        } else {
            // The non-token endpoint takes no search type, query text or consult profile, but it
            // does add the patient's country of residence.
            return NetworkService.getDoctorList(true,
                    selectModel.getViewBy(),
                    selectModel.getOrderBy(),
                    selectModel.getCountry(),
                    selectModel.getPatientCountryOfResident(),
                    selectModel.getOffset(),
                    selectModel.getSpecialisationId(),
                    deeplinkId);
        }
    }


    /**
     * Text is debounced for 1000 ms and repeats are dropped. switchMap cancels any request still
     * in flight when newer text arrives, so typing "car" then "card" within a second sends one
     * request. Each query restarts at page 1 and forces the keyword endpoint. onErrorReturn turns
     * a failed request into a null item, which keeps the search stream alive.
     */
    public void onQueryDoctor(EditText searchEdt) {
        this.subscription.add(RxSearchObservable.fromView(searchEdt)
                .debounce(1000, TimeUnit.MILLISECONDS)
                .distinctUntilChanged()
                .switchMap(query -> {
                    selectModel.setQueryText(query);
                    selectModel.setOffset(1);
                    return onLoadDoctorServer(false).onErrorReturn(e -> null);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SubscriberImpl<DoctorInfoResponse>() {
                    @Override
                    public void onNext(DoctorInfoResponse response) {
                        // A null response comes from a failed request and is shown as a null list,
                        // while the cache keeps its previous value.
                        if (response == null) {
                            selectDoctorView.onLoadedDoctor(null);
                            return;
                        }
                        // The search result replaces the cache entirely, so later paging appends
                        // to these results.
                        doctorInfoResponse = response;
                        selectDoctorView.onLoadedDoctor(response.getDoctors());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors from outside the inner request end the stream, so further typing
                        // triggers no searches until onQueryDoctor is called again.
                        super.onError(e);
                        selectDoctorView.onLoadedDoctor(null);
                    }
                }));
    }

    @Override
    public List<DoctorInfo> getDoctors() {
        // Throws a NullPointerException if nothing has been loaded yet.
        return doctorInfoResponse.getDoctors();
    }

    @Override
    public void onUpdateFilter(int orderBy, int viewBy) {
        selectModel.setOrderBy(orderBy);
        selectModel.setViewBy(viewBy);
    }

    @Override
    public SelectDoctorModel onGetSelectModel() {
        return selectModel;
    }

    public void dispose() {
        // An RxJava CompositeSubscription that has been unsubscribed immediately unsubscribes
        // anything added later, so initSubscription must run again before reuse.
        if (!subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    public void onClearDoctors() {
        // Empties the cached list in place, so the next load without showLoading goes to the
        // network instead of reusing the cache.
        if (doctorInfoResponse != null && Utility.isNotEmpty(doctorInfoResponse.getDoctors())) {
            doctorInfoResponse.getDoctors().clear();
        }
    }

    public String getSearchText() {
        return selectModel.getQueryText();
    }

    public DoctorInfoResponse getDoctorInfoResponse() {
        return doctorInfoResponse;
    }

}
