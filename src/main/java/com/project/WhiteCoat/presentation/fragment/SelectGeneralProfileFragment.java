/*
 * Fetches the consult profiles for one child and turns them into a flat list for the profile
 * picker inherited from ManageProfileFragment. newInstance writes the inherited settings straight
 * onto the new instance, and onGetConsultProfile later reads childId and profileConsulttype from
 * them, so those fields must be set before the request runs. The response is filtered, then
 * flattened into an add entry, optional service headers and numbered profile rows, which are
 * passed to onLoadUI.
 */
package com.project.WhiteCoat.presentation.fragment;

import com.project.WhiteCoat.presentation.adapter.consult_profile.ConsultProfileItem;
import com.project.WhiteCoat.remote.NetworkService;
import com.project.WhiteCoat.remote.SubscriberImpl;
import com.project.WhiteCoat.remote.response.consult_profile.ConsultProfile;
import com.project.WhiteCoat.remote.response.consult_profile.ConsultProfiles;
import com.project.WhiteCoat.remote.response.consult_profile.ConsultProfilesWrapper;

import java.util.ArrayList;
import java.util.List;

public class SelectGeneralProfileFragment extends ManageProfileFragment {

    /**
     * serviceType is stored in profileType; it is not sent by the request in onGetConsultProfile.
     */
    public static SelectGeneralProfileFragment newInstance(boolean blueUI, boolean removing, String childId, int profileConsultType, int serviceType) {
        SelectGeneralProfileFragment instance = new SelectGeneralProfileFragment();
        instance.childId = childId;
        instance.isRemovingProfiles = removing;
        instance.isBlueUI = blueUI;
        instance.profileConsulttype = profileConsultType;
        instance.profileType = serviceType;

        return instance;
    }

    @Override
    protected void onGetConsultProfile() {
        // Added to the shared subscription so the call is cancelled along with the fragment's
        // other work. The loading indicator is switched off both on terminate and on unsubscribe,
        // so it clears whether the stream ends, fails or is cancelled first.
        subscription.add(NetworkService.getConsultProfiles(getContext(), childId, 0, profileConsulttype)
                .doOnSubscribe(() -> {
                    toggleLoading(true);
                }).doOnTerminate(() -> {
                    toggleLoading(false);
                }).doOnUnsubscribe(() -> {
                    toggleLoading(false);
                }).subscribe(new SubscriberImpl<ConsultProfilesWrapper>() {
                    @Override
                    public void onNext(ConsultProfilesWrapper consultProfilesWrapper) {
                        // A null wrapper leaves the current list on screen unchanged.
                        if (consultProfilesWrapper != null) {

                            List<ConsultProfileItem> itemList = new ArrayList<>();

                            //remove the services that have no profile, iterating backwards so removal keeps indices valid
                            for (int i = consultProfilesWrapper.getServices().size() - 1; i >= 0; i--) {
                                ConsultProfiles item = consultProfilesWrapper.getServices().get(i);
                                if (item.getProfiles().isEmpty()) {
                                    // This edits the wrapper's own services list in place.
                                    // Example: services A (2 profiles), B (0) and C (1) leave A
                                    // and C.
                                    consultProfilesWrapper.getServices().remove(i);
                                }
                            }

                            // The add entry always comes first, so even with no services left the
                            // list holds this one item.
                            itemList.add(ConsultProfileItem.addProfile());
                            for (int i = 0; i < consultProfilesWrapper.getServices().size(); i++) {
                                ConsultProfiles consultProfiles = consultProfilesWrapper.getServices().get(i);
                                if (consultProfilesWrapper.getServices().size() > 1) //if only one, the header wont displayed
                                    itemList.add(ConsultProfileItem.header(consultProfiles.getServiceName()));

                                // Numbering restarts at 1 for each service. For A with two
                                // profiles and C with one, the list becomes add, header A, A1, A2,
                                // header C, C1; with only A it is add, A1, A2.
                                int index = 0;
                                for (ConsultProfile c : consultProfiles.getProfiles()) {
                                    index++;
                                    c.setIndex(index);
                                    itemList.add(ConsultProfileItem.body(c, consultProfiles.getServiceType()));
                                }
                            }
                            onLoadUI(itemList);
                        }
                    }
                }));
    }
}
