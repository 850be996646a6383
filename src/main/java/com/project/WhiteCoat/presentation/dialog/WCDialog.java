package com.project.WhiteCoat.presentation.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import com.project.WhiteCoat.eventbus.event.LoadingEvent;
import com.project.WhiteCoat.presentation.activities.BaseActivityNew;

import org.greenrobot.eventbus.EventBus;

/**
 * Common parent of the app's plain dialogs; each subclass sets its own window features, layout and
 * size. Dialogs that act as a screen's view get the loader and message dialog from here.
 */
public class WCDialog extends Dialog {
    public WCDialog(Context context) {
        super(context);
        if (context instanceof Activity) {
            setOwnerActivity((Activity) context);
        }
    }

    /**
     * The owner is the activity the dialog was created with. A BaseActivityNew shows its own
     * loader; elsewhere the loading state goes out as a LoadingEvent.
     */
    public void onToggleLoading(boolean isVisible) {
        Activity owner = getOwnerActivity();
        if (owner instanceof BaseActivityNew) {
            ((BaseActivityNew) owner).toggleLoading(isVisible);
        } else {
            EventBus.getDefault().post(new LoadingEvent(isVisible));
        }
    }

    public void onShowDialogOK(String title, String message) {
        DialogOK2.showDialog(getContext(), title, message);
    }
}
