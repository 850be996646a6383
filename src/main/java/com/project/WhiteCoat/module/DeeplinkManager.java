package com.project.WhiteCoat.module;

import android.content.Context;

import com.project.WhiteCoat.module.rx.RxDisposeManager;
import com.project.WhiteCoat.remote.DeeplinkInfo;
import com.project.WhiteCoat.remote.NetworkService;
import com.project.WhiteCoat.remote.SubscriberImpl;
import com.project.WhiteCoat.remote.model.NetworkResponse;

import java.util.List;

/**
 * A process-wide holder for a profile received by deep link and a pending deep link value.
 */
public class DeeplinkManager {

    /**
     * volatile lets the double-checked locking in getInstance see a fully built instance.
     */
    private static volatile DeeplinkManager instance;

    private DeeplinkInfo deeplinkProfile;
    private String pendingDeepLinkValue;
    /**
     * Creates the instance lazily. The second null check inside the lock stops two threads from
     * both creating one.
     */
    public  static DeeplinkManager getInstance() {
        if (instance == null) {
            synchronized (DeeplinkManager.class) {
                if(instance == null) {
                    instance = new DeeplinkManager();
                }
            }
        }
        return instance;
    }

    public void setDeeplinkProfile(DeeplinkInfo deeplinkProfile){
        this.deeplinkProfile = deeplinkProfile;
    }

    public DeeplinkInfo getDeeplinkProfile(){
        return deeplinkProfile;
    }


    public void setPendingDeepLinkValue(String val){
        this.pendingDeepLinkValue = val;
    }

    public String getPendingDeepLinkValue(){
        return this.pendingDeepLinkValue;
    }

    /**
     * Does nothing when no profile is stored. The submitted profile is cleared after either success
     * or error, unless a newer profile has been stored meanwhile, so each stored profile is submitted at most once.
     */
    public void addProfileByDeeplink( Context ctx, OnInsertProfileListener listener){
        if(deeplinkProfile != null){
            final DeeplinkInfo sentProfile = deeplinkProfile;
            RxDisposeManager.instance.add(NetworkService.addConsultProfileSingtel(ctx, sentProfile.getActiveCode()).subscribe(new SubscriberImpl<NetworkResponse<List<String>>>() {
                @Override
                public void onNext(NetworkResponse<List<String>> stringNetworkResponse) {
                    // The active code is read from the profile that was submitted.
                    // The listener must not be null.
                    listener.onInsertSuccess(stringNetworkResponse, sentProfile.getActiveCode());
                    if (deeplinkProfile == sentProfile) {
                        deeplinkProfile = null;
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    if (deeplinkProfile == sentProfile) {
                        deeplinkProfile = null;
                    }
                }
            }));
        }
    }

    public interface OnInsertProfileListener{
        void onInsertSuccess(NetworkResponse<List<String>> response, String activeCode);
    }
}
