/*
 * Shows one lab result. The PDF at the result's URL is downloaded off the main thread and
 * rendered, a reminder link shows and sets the result's reminder, and a consult button starts a
 * booking flow. The result arrives as JSON in the arguments and is parsed in onCreate. After a
 * reminder is set, a fresh copy fetched from NetworkService replaces it. All Rx work goes into one
 * CompositeSubscription, created in onViewCreated and unsubscribed in onDestroyView, so download
 * and network callbacks stop once the view is gone.
 */
package com.project.WhiteCoat.presentation.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fullstory.instrumentation.InstrumentInjector;
import com.github.barteksc.pdfviewer.PDFView;
import com.krishna.fileloader.FileLoader;
import com.project.WhiteCoat.R;
import com.project.WhiteCoat.WCApp;
import com.project.WhiteCoat.constant.DocumentType;
import com.project.WhiteCoat.eventbus.event.LoadingEvent;
import com.project.WhiteCoat.presentation.activities.BaseFragmentNew;
import com.project.WhiteCoat.presentation.activities.MainActivity;
import com.project.WhiteCoat.presentation.dialog.DialogOK2;
import com.project.WhiteCoat.presentation.dialog.DialogSendEmail;
import com.project.WhiteCoat.remote.LabResult;
import com.project.WhiteCoat.remote.NetworkService;
import com.project.WhiteCoat.remote.SubscriberImpl;
import com.project.WhiteCoat.remote.response.LabResultReminderResponse;
import com.project.WhiteCoat.utils.SharedManager;
import com.project.WhiteCoat.utils.Utility;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class LabResultDetailsFragment extends BaseFragmentNew {

    /**
     * Intent extra set to true in the result handed back to the host activity when the consult
     * button is pressed outside MainActivity.
     */
    public static final String KEY_LOAD_BOOKING_UI = "key_load_booking_ui";
    private static final String TAG = "LabResultDetailsFragment";
    private static final String ARG_IS_FOR_CHILD = "is_for_child";
    private static final String ARG_LAB_RESULT = "lab_result";
    @BindView(R.id.pdfView)
    PDFView pdfView;
    @BindView(R.id.loadingView)
    View loadingView;
    @BindView(R.id.tv_set_reminder)
    TextView tvSetReminder;
    /**
     * Parsed from the arguments in onCreate. It stays null when no arguments exist, and then the
     * share icon, PDF and reminder text are not set up.
     */
    private LabResult labResult;
    /**
     * Set only by newInstance and not kept in the arguments, so a fragment recreated by the system
     * has it null and onConsultClick falls back to setFragment.
     */
    private OnLabResultListener listener;

    /**
     * Serializes the result with the app's shared Gson so it can travel in the Bundle as a string;
     * the listener is stored directly on the instance.
     */
    public static LabResultDetailsFragment newInstance(LabResult labResult, boolean isForChild,  OnLabResultListener listener) {
        Bundle args = new Bundle();
        args.putString(ARG_LAB_RESULT, WCApp.GSON.toJson(labResult));
        args.putBoolean(ARG_IS_FOR_CHILD, isForChild);
        LabResultDetailsFragment fragment = new LabResultDetailsFragment();
        fragment.setArguments(args);
        fragment.listener = listener;
        return fragment;
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_lab_result_details;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            String labResultArg = getArguments().getString(ARG_LAB_RESULT);
            labResult = WCApp.GSON.fromJson(labResultArg, LabResult.class);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new container is needed each time the view is created, because onDestroyView
        // unsubscribes the old one and an unsubscribed RxJava CompositeSubscription immediately
        // unsubscribes anything added to it later.
        subscription = new CompositeSubscription();
        if (labResult != null) {
            setButtonRightDrawable(R.drawable.icon_upload_white);
            loadPDF(labResult.labResultPDF);
            onUpdateReminderText(labResult.isSetReminder);
        }
        // The shared toolbar right button opens the email share dialog; onDestroyView removes this
        // handler again.
        setOnButtonRightClickListener(v -> showShareLabResultDialog());
    }

    /**
     * The string is lowercased and then passed through Utility.capitalize. Once a reminder exists
     * the link is disabled, so it cannot be set twice from this screen.
     */
    private void onUpdateReminderText(boolean isSetReminder) {
        String text = getString(isSetReminder ? R.string.lab_result_details_has_reminder : R.string.set_reminder).toLowerCase();
        text = Utility.capitalize(text);
        tvSetReminder.setText(text);
        tvSetReminder.setEnabled(!isSetReminder);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-applies the menu bar with the medical reports title each time the fragment comes back
        // to the foreground.
        setMenuVisibility(true, 13, getString(R.string.moreTab_medicalReports), 0);
    }

    /**
     * The download runs on the io scheduler and rendering runs on the main thread. A failed
     * download is logged and mapped to a null file, which RxJava 1 lets map emit; the subscriber
     * then just hides the loading view.
     */
    private void loadPDF(String labResultPDF) {
        subscription.add(Observable.just(labResultPDF)
                .subscribeOn(Schedulers.io())
                .map(urlString -> {
                    File file = null;
                    try {
                        file = FileLoader.with(getContext()).load(urlString).asFile().getBody();
                    } catch (Exception e) {
                        InstrumentInjector.log_e(TAG, "Error", e);
                    }
                    return file;
                })
                .doOnSubscribe(() -> loadingView.setVisibility(View.VISIBLE))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SubscriberImpl<File>() {
                    @Override
                    public void onNext(File file) {
                        if (file != null) {
                            // The loading view stays visible until the first page has rendered or
                            // the PDF library reports an error, whichever comes first.
                            pdfView.fromFile(file)
                                    .onRender((page, pageWidth, pageHeight) -> loadingView.setVisibility(View.GONE))
                                    .onError(error -> {
                                        InstrumentInjector.log_e(TAG, "Error", error);
                                        loadingView.setVisibility(View.GONE);
                                    })
                                    .load();
                        } else {
                            loadingView.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loadingView.setVisibility(View.GONE);
                    }
                }));
    }

    /**
     * Builds a new dialog on each call with the lab id and the lab-result document type; it reads
     * labResult, so it needs a parsed result.
     */
    public void showShareLabResultDialog() {
        DialogSendEmail dialog = new DialogSendEmail(LabResultDetailsFragment.this.getContext(),
                labResult.labId, labResult.labId, null, DocumentType.LAB_RESULT);
        dialog.show();
    }

    @Override
    public void onDestroyView() {
        // Stops a pending download or request before the layout is torn down, so no callback
        // touches the views of a destroyed layout.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        super.onDestroyView();
        // Clears the shared toolbar button's icon and click handler so the next screen does not
        // inherit the share action.
        setButtonRightDrawable(0);
        setOnButtonRightClickListener(null);
    }

    /**
     * Both branches write the same SharedManager flags: the account picker flag, the pending
     * discuss flag and, when present, the reminder id. Inside MainActivity the booking starts in
     * place, through the listener or the LAYER_BOOKING layer. Otherwise the host activity finishes
     * with RESULT_OK and KEY_LOAD_BOOKING_UI so its caller can open booking.
     */
    @OnClick(R.id.btn_consult)
    public void onConsultClick() {
        if (getActivity() instanceof MainActivity) {
            SharedManager.getInstance().putInt("show_select_account", 1);
            SharedManager.getInstance().putBoolean("pending_discuss_service", true);
            // The reminder id is copied only when non-empty, so an empty one leaves whatever id
            // was stored before unchanged.
            if (labResult != null && !labResult.reminderId.isEmpty()) {
                SharedManager.getInstance().putString("booking_reminder_id", labResult.reminderId);
            }
            if (listener != null) {
                listener.onStartDiscuss();
            } else {
                setFragment("LAYER_BOOKING");
            }
        } else {
            SharedManager.getInstance().putInt("show_select_account", 1);
            SharedManager.getInstance().putBoolean("pending_discuss_service", true);
            if (labResult != null && !labResult.reminderId.isEmpty()) {
                SharedManager.getInstance().putString("booking_reminder_id", labResult.reminderId);
            }
            Intent intent = new Intent();
            intent.putExtra(KEY_LOAD_BOOKING_UI, true);
            requireActivity().setResult(Activity.RESULT_OK, intent);
            requireActivity().finish();
        }
    }

    @OnClick(R.id.tv_set_reminder)
    public void onSetReminder() {
        // Loading is turned off both on terminate and on unsubscribe, so it clears whether the
        // call succeeds, fails or is cancelled by onDestroyView. Errors show the exception message
        // with an empty title.
        subscription.add(NetworkService.setLabResultReminder(labResult.labId)
                .doOnSubscribe(() -> toggleLoading(true))
                .doOnTerminate(() -> toggleLoading(false))
                .doOnUnsubscribe(() -> toggleLoading(false))
                .subscribe(this::onSetReminderSuccess, e -> showMessage("", e.getMessage())));
    }

    /**
     * A null response does nothing and leaves the link enabled. Otherwise the server's header and
     * message are shown, and only when that dialog is confirmed is the result refetched and the
     * link switched to its reminder-set state.
     */
    private void onSetReminderSuccess(LabResultReminderResponse response) {
        if (response != null) {
            new DialogOK2.DialogBuilder(requireContext())
                    .setTitle(response.getHeaderText())
                    .setContent(response.getMessageText())
                    .setDialogListener(() -> {
                        getLabResultDetail(labResult.labId);
                        onUpdateReminderText(true);
                    }).show();
        }
    }

    /**
     * Signals progress through the app-wide EventBus LoadingEvent rather than the local loading
     * view. On success it replaces labResult, so later share and consult actions see the updated
     * reminder data; the PDF is not reloaded.
     */
    private void getLabResultDetail(String labId) {
        subscription.add(NetworkService.getLabResultDetail(labId)
                .doOnSubscribe(() -> EventBus.getDefault().post(new LoadingEvent(true)))
                .doOnTerminate(() -> EventBus.getDefault().post(new LoadingEvent(false)))
                .doOnUnsubscribe(() -> EventBus.getDefault().post(new LoadingEvent(false)))
                .subscribe(new SubscriberImpl<LabResult>() {
                    @Override
                    public void onNext(LabResult result) {
                        labResult = result;
                    }
                }));
    }

    /**
     * Implemented by a host that wants to handle the consult action itself instead of letting the
     * fragment call setFragment.
     */
    public interface OnLabResultListener {
        void onStartDiscuss();
    }
}
