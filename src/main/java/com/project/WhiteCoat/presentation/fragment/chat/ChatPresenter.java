/*
 * Carries out the chat screen's server actions for one booking and keeps its unsent draft. Ending
 * a consult and uploading files go through NetworkService observables that switch the view's
 * loading indicator on at subscribe and off at termination or unsubscribe. The draft is stored in
 * shared preferences, tagged with the booking id, so a draft from another booking is not restored.
 */
package com.project.WhiteCoat.presentation.fragment.chat;

import com.project.WhiteCoat.presentation.fragment.chat.upload.FileItem;
import com.project.WhiteCoat.remote.BookingInfo;
import com.project.WhiteCoat.remote.NetworkService;
import com.project.WhiteCoat.remote.SubscriberImpl;
import com.project.WhiteCoat.utils.SharePreferenceData;

import java.util.List;

import rx.Observable;

public class ChatPresenter implements ChatContact.Presenter {

    private ChatContact.View view;
    private final String bookingId;

    public ChatPresenter(ChatContact.View view, String bookingId) {
        this.view = view;
        this.bookingId = bookingId;
    }

    @Override
    public void endConsult() {
        // Ends the consult and then chains a booking detail fetch, so the view receives the
        // updated booking; errors are left to SubscriberImpl.
        NetworkService.endTextBasedConsult(bookingId).flatMap(bookingInfo ->
                        NetworkService.getBookingDetail(bookingId))
                .doOnSubscribe(() -> view.onToggleLoading(true))
                .doOnTerminate(() -> view.onToggleLoading(false))
                .doOnUnsubscribe(() -> view.onToggleLoading(false))
                .subscribe(new SubscriberImpl<BookingInfo>() {
                    @Override
                    public void onNext(BookingInfo bookingInfo) {
                        view.endConsultSuccess(bookingInfo);
                    }
                });
    }

    @Override
    public String getDraftMessage() {
        // Stored as bookingId|message: 42|see you gives "see you" for booking 42 and an empty
        // string for any other booking. idx > 0 rejects a value that starts with |, and only the
        // first | splits, so a message may itself contain |.
        String data = SharePreferenceData.getString("draft_message");
        int idx = data.indexOf("|");
        if (idx > 0 && data.substring(0, idx).equals(bookingId)) {
            return data.substring(idx + 1);
        }

        return "";
    }

    @Override
    public void saveDraftMessage(String message) {
        // Null or empty clears the single shared slot, which also discards another booking's
        // draft; a new draft likewise overwrites it.
        if (message == null || message.isEmpty()) {
            SharePreferenceData.putString("draft_message", null);
        } else {
            SharePreferenceData.putString("draft_message", bookingId + "|" + message);
        }
    }

    @Override
    public void uploadFile(FileItem fileItem) {
        NetworkService.uploadTextBasedFile(bookingId, fileItem.getName(), fileItem.getUri(), fileItem.getWidth(), fileItem.getHeight())
                .doOnSubscribe(() -> view.onToggleLoading(true))
                .doOnTerminate(() -> view.onToggleLoading(false))
                .doOnUnsubscribe(() -> view.onToggleLoading(false))
                .subscribe(new SubscriberImpl<>());
    }

    @Override
    public void uploadFiles(List<FileItem> files) {
        // concatMap uploads the files one after another in list order, each starting only after
        // the previous one completes.
        Observable.from(files).concatMap(fileItem -> NetworkService.uploadTextBasedFile(
                bookingId, fileItem.getName(), fileItem.getUri(), fileItem.getWidth(), fileItem.getHeight()))
                .doOnSubscribe(() -> view.onToggleLoading(true))
                .doOnTerminate(() -> view.onToggleLoading(false))
                .doOnCompleted(() -> view.onToggleLoading(false))
                .subscribe(new SubscriberImpl<>());
    }
}
