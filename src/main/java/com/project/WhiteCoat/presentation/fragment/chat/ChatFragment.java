/*
 * Runs a text consultation with a doctor for one booking. A ChatManager is subscribed to the
 * booking's channel. Received messages flow through ChatListDelegate into a MessageAdapter, and
 * typed text and typing signals go out through the same manager. Booking status updates arrive
 * from SocketManager and drive the elapsed-time display, the cancellation dialog and the
 * end-of-consult flow, which hands off to ConfirmOrderFragment. File and photo uploads go through
 * the inner UploadFileDelegate to the presenter. Two inner listeners keep the list scrolled to the
 * right place as items arrive and as the layout resizes.
 */
package com.project.WhiteCoat.presentation.fragment.chat;

import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fullstory.instrumentation.InstrumentInjector;
import com.project.WhiteCoat.R;
import com.project.WhiteCoat.base.WCTextWatcher;
import com.project.WhiteCoat.constant.CameraFacing;
import com.project.WhiteCoat.constant.FileType;
import com.project.WhiteCoat.constant.PermissionConstant;
import com.project.WhiteCoat.interfaces.BackPressInterceptor;
import com.project.WhiteCoat.module.SocketManager;
import com.project.WhiteCoat.presentation.activities.MainActivity;
import com.project.WhiteCoat.presentation.dialog.DialogOK2;
import com.project.WhiteCoat.presentation.dialog.DialogProgressBar;
import com.project.WhiteCoat.presentation.dialog.DialogUploadFilePhoto;
import com.project.WhiteCoat.presentation.dialog.DialogUploadPhoto;
import com.project.WhiteCoat.presentation.dialog.ThinkWellAlertDialog;
import com.project.WhiteCoat.presentation.fragment.BaseFragment;
import com.project.WhiteCoat.presentation.fragment.DoctorDetailFragment2;
import com.project.WhiteCoat.presentation.fragment.FilePreviewFragment;
import com.project.WhiteCoat.presentation.fragment.chat.list.BaseMessageItem;
import com.project.WhiteCoat.presentation.fragment.chat.list.MessageAdapter;
import com.project.WhiteCoat.presentation.fragment.chat.upload.ChatFilePreviewDialog;
import com.project.WhiteCoat.presentation.fragment.chat.upload.FileItem;
import com.project.WhiteCoat.presentation.fragment.chat.upload.UploadMultiFileDialog;
import com.project.WhiteCoat.presentation.fragment.confirm_order_payment.ConfirmOrderFragment;
import com.project.WhiteCoat.remote.BookingInfo;
import com.project.WhiteCoat.remote.PaymentInfo;
import com.project.WhiteCoat.remote.SettingInfo;
import com.project.WhiteCoat.utils.BoundScrollListener;
import com.project.WhiteCoat.utils.FileUtils;
import com.project.WhiteCoat.utils.MasterDataUtils;
import com.project.WhiteCoat.utils.PermissionUtils;
import com.project.WhiteCoat.utils.Utility;
import com.pubnub.api.models.consumer.PNErrorData;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.InputStream;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class ChatFragment extends BaseFragment implements View.OnClickListener, ChatTimerHelper.Listener, BackPressInterceptor,
        ChatContact.View, SocketManager.OnSocketBookingListener, TextView.OnEditorActionListener,
        ChatManager.Listener, UploadMultiFileDialog.Callback, MessageAdapter.Listener {

    private static final String TAG = "ChatFragment";
    private static final String BOOKING_ID_KEY = "booking_id_key";
    private static final String BOOKING_INFO_KEY = "booking_info_key";

    @BindView(R.id.btn_close)
    protected ImageButton btnClose;

    @BindView(R.id.upload_btn)
    protected ImageButton btnUpload;

    @BindView(R.id.send_btn)
    protected ImageButton btnSend;

    @BindView(R.id.doctor_image)
    protected CircleImageView doctorImage;

    @BindView(R.id.txt_chat_with)
    protected TextView txtChatWith;

    @BindView(R.id.chat_time)
    protected TextView txtChatTime;

    @BindView(R.id.chat_input)
    protected EditText chatInput;

    @BindView(R.id.chat_recycler)
    protected RecyclerView chatRecycler;

    private final SocketManager socketManager = new SocketManager();
    /**
     * Holds the last typing state sent to the chat manager. The text watcher compares against it,
     * so a signal goes out only when the input flips between empty and non-empty.
     */
    private boolean isMeTyping = false;
    private String bookingId;

    private BookingInfo bookingInfo;
    private ChatPresenter presenter;
    private ChatListDelegate chatListDelegate;

    private MessageAdapter messageAdapter;
    private String channelName;
    private String pubnubUserId;
    private ChatManager chatManager;
    private final MessageScrollingDataObserver messageScrollingDataObserver = new MessageScrollingDataObserver();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ChatTimerHelper chatTimerHelper = new ChatTimerHelper(this);
    private DialogProgressBar dialogProgressBar = null;
    private UploadFileDelegate uploadFileDelegate;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFragmentActivity(getActivity());

        SettingInfo info = getSettingInfo();
        // These arguments are written by newInstance. requireArguments throws if the fragment was
        // created without them.
        bookingId = requireArguments().getString(BOOKING_ID_KEY);
        bookingInfo = (BookingInfo) requireArguments().getSerializable(BOOKING_INFO_KEY);
        // Channel and user ids are built from the booking and member ids, so booking "123" gives
        // the channel "consult_123".
        channelName = "consult_" + bookingId;
        pubnubUserId = "patient_" + MasterDataUtils.getInstance().getProfileInfo().getMemberId();
        presenter = new ChatPresenter(this, bookingId);
        uploadFileDelegate = new UploadFileDelegate();
        // The manager and the list delegate are built together and subscribed once per fragment
        // instance. onViewCreated uses both, and onDestroy cleans the manager up, so they outlive
        // any single view.
        if (chatManager == null) {
            chatManager = new ChatManager(pubnubUserId, channelName, info.getPubnubSubKey(),
                    info.getPubnubPubKey(), this);
            chatListDelegate = new ChatListDelegate(requireContext(), chatManager);
            chatManager.subscribe();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setFragmentActivity(getActivity());
        View v = inflater.inflate(R.layout.fragment_chat, container, false);
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setHideIntroText();
        setTabVisibility(false);
        setMenuVisibility(false, 0, "", 0);

        messageAdapter = new MessageAdapter(this);
        // The scrolling observer must be on this adapter before any list is submitted, so that it
        // sees the first bulk insert and scrolls to the bottom.
        messageAdapter.registerAdapterDataObserver(messageScrollingDataObserver);

        // The doctor's typing state and each new message list reach the screen only while the view
        // lifecycle is active.
        chatManager.getIsDoctorTyping().observe(getViewLifecycleOwner(), chatListDelegate::setTyping);
        chatListDelegate.getMessageItems().observe(getViewLifecycleOwner(), messageAdapter::submitList);

        socketManager.onSubscribeBooking(bookingId, this);

        chatRecycler.setAdapter(messageAdapter);
        chatRecycler.setHasFixedSize(true);

        // Older history is paged in by scrolling. The first page is loaded from onConnected.
        chatRecycler.addOnScrollListener(new BoundScrollListener(false, chatListDelegate::loadMoreHistory));
        chatRecycler.addOnLayoutChangeListener(new ScrollKeepingLayoutChangeListener());

        btnClose.setOnClickListener(this);
        btnSend.setOnClickListener(this);
        doctorImage.setOnClickListener(this);
        txtChatWith.setOnClickListener(this);
        btnUpload.setOnClickListener(this);
        // The draft is restored before the text watcher is attached, so restoring it does not send
        // a typing signal.
        chatInput.setText(presenter.getDraftMessage());
        chatInput.setOnEditorActionListener(this);

        chatInput.addTextChangedListener(new WCTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only transitions are sent. Typing "a" and then "ab" sends one true signal, and
                // clearing the field sends one false signal.
                boolean isTyping = s.length() > 0;
                if (isMeTyping != isTyping) {
                    isMeTyping = isTyping;
                    chatManager.sendTypingSignal(isTyping);
                }
            }
        });

        // The update is forced because the stored booking and the argument are the same object
        // here. A status comparison would otherwise skip setting up the timer or the end dialog
        // when the screen first shows.
        updateBooking(bookingInfo, true);
    }

    @Override
    public void onDestroyView() {
        // The timer and the socket subscription follow the view's lifetime. The chat manager,
        // created in onCreate, is cleaned up only in onDestroy.
        chatRecycler.setAdapter(null);
        chatTimerHelper.stop();
        socketManager.unSubscription();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        chatManager.cleanUp();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        handleDraftMessage();
        super.onPause();
    }

    /**
     * Stores the unsent input as a draft through the presenter. It clears the stored draft instead
     * when the input is empty or the consult has ended, so an ended consult never brings back old
     * text. Called on pause and before leaving for the order screen.
     */
    private void handleDraftMessage() {
        String msg = chatInput.getText().toString();
        // status 4: consult ended
        if (!msg.isEmpty() && bookingInfo.getStatusValue() != 4) {
            presenter.saveDraftMessage(msg);
        } else {
            presenter.saveDraftMessage(null);
        }
    }

    private void bindBookingInfo(BookingInfo info) {
        txtChatWith.setText(info.getDoctorInfo().getFullName());
        Utility.loadImage(requireContext(), info.getDoctorInfo().getProfilePhoto(), doctorImage, R.drawable.icon_empty_profile);
    }

    /**
     * Empty input is ignored. Clearing the field first fires the text watcher, which sends a false
     * typing signal before the message itself goes out.
     */
    private void sendMessage() {
        String msg = chatInput.getText().toString();
        if (msg.isEmpty()) return;
        chatInput.setText("");
        chatManager.sendMessage(msg);
    }

    @Override
    public void onClick(View v) {
        // The close button only asks for confirmation. The consult ends when the presenter reports
        // back through endConsultSuccess, which then shows the end dialog.
        if (v.getId() == btnClose.getId()) {
            new ThinkWellAlertDialog.Builder(requireActivity())
                    .setTitle(getString(R.string.end_consultation))
                    .setPositive(getString(R.string.yes), () -> {
                        presenter.endConsult();
                    })
                    .setNegative(getString(R.string.no), () -> {

                    })
                    .setContent(getString(R.string.end_textbased_consult_promt))
                    .show();
        } else if (v.getId() == btnSend.getId()) {
            sendMessage();
        } else if (v.getId() == doctorImage.getId() || v.getId() == txtChatWith.getId()) {
            // Both the doctor's photo and the doctor's name open the doctor detail screen.
            pushFragment(DoctorDetailFragment2.newInstance(bookingInfo.getDoctorInfo().getId(), false, true),
                    "Doctor detail", 0, true, false);
        } else if (v.getId() == btnUpload.getId()) {
            uploadFileDelegate.showUploadOptions();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Handles both the send and go keyboard actions. Returning true consumes the action, so
        // the keyboard does not handle it further.
        if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_GO) {
            sendMessage();
            return true;
        }
        return false;
    }

    //region chat timer
    @Override
    public void onTick(long time) {
        // time is a count of seconds. For example, 3725 gives 1 hour, 62 % 60 = 2 minutes and 5
        // seconds, shown as "01:02:05". Hours are not wrapped at 24.
        long hours = (time / (3600));
        long minute = (time / 60) % 60;
        long second = time % 60;
        txtChatTime.setText(String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minute, second));

    }

    //endregion

    //region socket

    @Override
    public void onBookingReceive(BookingInfo bookingInfo) {
        updateBooking(bookingInfo, false);
    }

    /**
     * Applies a booking update. The header is always rebound, even for a deleted booking. Without
     * forceUpdate, an update whose status matches the previous booking is ignored, except status
     * 3, which is handled every time so the timer restarts from the latest chat begin time.
     * Statuses -6 and -1 show the cancellation dialog, 3 starts the timer and 4 ends the consult.
     * Any other value changes only the header.
     */
    private void updateBooking(BookingInfo bookingInfo, boolean forceUpdate) {
        // The previous booking is kept before the field is replaced, because the status comparison
        // below needs it.
        BookingInfo currentBooking = this.bookingInfo;
        this.bookingInfo = bookingInfo;
        bindBookingInfo(bookingInfo);
        if (bookingInfo.isDeleted()) return; //booking deleted
        if (!forceUpdate && bookingInfo.getStatusValue() != 3) {
            //allow consult in progress even if status not changed
            if (bookingInfo.getStatusValue() == currentBooking.getStatusValue()) return;
        }
        int statusValue = bookingInfo.getStatusValue();
        if (statusValue == -6 || statusValue == -1) {
            bookingCancelled();
        } else if (statusValue == 3) {
            Calendar startTime = bookingInfo.getChatBeginTime();
            // If there is no begin time, the timer is left as it is.
            if (startTime != null) {
                chatTimerHelper.startCounting(startTime.getTime());
            }
        } else if (statusValue == 4) {
            onConsultEnd();
        }
    }

    /**
     * Saves or clears the draft, tears down the chat connection and opens ConfirmOrderFragment
     * under the consulting layer with fixed arguments. The card comes from the first payment
     * entry, and only when the list has one. TYPE_BOOKING is "my_self" only when the type equals
     * "Myself"; every other type gives "a_child".
     */
    private void completeConsult() {
        handleDraftMessage();
        chatManager.cleanUp();
        ConfirmOrderFragment confirmOrderFragment = new ConfirmOrderFragment();
        Bundle args = new Bundle();
        args.putString("LAYER_NAME", "LAYER_CONSULTING_IN_PROGRESS");
        args.putInt("COLLECT_TYPE", 0);
        args.putSerializable("ALLOW_GO_BACK", false);
        args.putBoolean("EXTRA_NO_PRESCRIBED_MEDS_OR_PACKAGES", true);

        if (bookingInfo.getPaymentInfoList() != null && bookingInfo.getPaymentInfoList().size() > 0) {
            args.putSerializable("CARD", bookingInfo.getPaymentInfoList().get(0).getCardInfo());
        }

        args.putString("TYPE_BOOKING", bookingInfo.getType().equals("Myself") ?
                "my_self" : "a_child");
        args.putSerializable("BOOKING_INFO", bookingInfo);
        args.putSerializable("ADDRESS", null);
        confirmOrderFragment.setArguments(args);
        pushFragment("LAYER_CONSULTING_IN_PROGRESS", confirmOrderFragment, "LAYER_CONSULTING_IN_PROGRESS " +
                getString(R.string.confirm_medication_delivery_details), 0, true, false);
    }

    /**
     * Shows a one-button dialog. On confirm, and only when the host is MainActivity, the chat
     * manager is cleaned up and control passes to onReCheckAfterConsultDisconnect.
     */
    private void bookingCancelled() {
        DialogOK2.DialogBuilder builder = new DialogOK2.DialogBuilder(requireContext(), 1);
        builder.setTitle(getString(R.string.try_again_title));
        builder.setContent(getString(R.string.we_have_been_unable_to_reach_));
        builder.setDialogListener(() -> {
            if (getActivity() instanceof MainActivity) {
                chatManager.cleanUp();
                ((MainActivity) getActivity()).onReCheckAfterConsultDisconnect();
            }
        });
        builder.show();
    }

    /**
     * Reached both from a status-4 update and from endConsultSuccess. It stops the timer, and the
     * screen is left only when the user taps OK, through completeConsult.
     */
    private void onConsultEnd() {
        chatTimerHelper.stop();
        new ThinkWellAlertDialog.Builder(requireContext())
                .setTitle(getString(R.string.thank_you_for_speaking_with_us))
                .setContent(getString(R.string.you_may_now_view_session_summary))
                .setPositive(getString(R.string.ok), this::completeConsult)
                .show();
    }

    @Override
    public boolean onBackPressedIntercept() {
        // Returns true for every back press, whatever state the chat is in.
        return true;
    }

    @Override
    public void endConsultSuccess(BookingInfo response) {
        // The returned booking replaces the stored one, so completeConsult reads its payment and
        // type data.
        bookingInfo = response;
        onConsultEnd();
    }
    //endregion

    //region pubnub listener

    @Override
    public void onConnected() {
        chatListDelegate.loadMoreHistory();
    }

    @Override
    public void onConnectError(PNErrorData errorData) {
        InstrumentInjector.log_d(TAG, "onConnectError() called with: errorData = [" + errorData + "]");
        // The toast is posted through the main-looper handler, so it is shown on the main thread
        // whatever thread reports the error.
        handler.post(() -> Toast.makeText(requireContext(), "Failed to connect", Toast.LENGTH_SHORT).show());
    }

    @Override
    public void onMessageReceive(BaseMessageItem it) {
        chatListDelegate.onNewMessage(it);
    }

    @Override
    public void onMessageDeleted(long messageId) {
        chatListDelegate.deleteMessage(messageId);
    }

    @Override
    public void onToggleLoading(boolean loading) {
        // The progress dialog is created on the first toggle and reused for every later one.
        if (dialogProgressBar == null)
            dialogProgressBar = new DialogProgressBar(requireContext(), false);
        if (loading && !dialogProgressBar.isShowing()) {
            dialogProgressBar.show();
        } else {
            dialogProgressBar.dismiss();
        }
    }

    @Override
    public void onConfirm(List<FileItem> files) {
        uploadFileDelegate.onConfirm(files);
    }

    @Override
    public void uploadMore() {
        uploadFileDelegate.uploadMore();
    }

    @Override
    public void onFileClicked(BaseMessageItem.FileMessageItem item) {
        FilePreviewFragment fragment = FilePreviewFragment.newInstance(item.getFileName(), item.getUrl(), 1);
        pushFragment(fragment, "", 0, true, false);
    }

    //endregion

    private class UploadFileDelegate implements DialogUploadFilePhoto.OnUploadPhotoListener, UploadMultiFileDialog.Callback {

        /**
         * Both launchers are registered as the delegate is built during onCreate, which keeps
         * registration within the lifecycle window the Activity Result API allows. A cancelled
         * content pick delivers a null uri, which showUploadMorePreview ignores.
         */
        private final ActivityResultLauncher<String> getContentLauncher = registerForActivityResult(
                new ActivityResultContracts.GetContent(),
                uri -> showUploadMorePreview(uri, FileType.pdf));

        private final ActivityResultLauncher<String> requestCameraPermission = registerForActivityResult(
                new ActivityResultContracts.RequestPermission(),
                this::handleCameraResult);
        private UploadMultiFileDialog uploadMultiFileDialog = null;

        /**
         * Entry point for both the upload button and "upload more". The option dialog calls back
         * onUploadImage or onUploadFile.
         */
        private void showUploadOptions() {
            new DialogUploadFilePhoto(requireContext(), this).show();
        }

        @Override
        public void onUploadImage() {
            DialogUploadPhoto dialog = new DialogUploadPhoto(requireContext(), (sender, index, option, extra) -> {
                // 2: take picture, 1: pick from gallery
                if (option == 2) {
                    onTakePictureUpload();
                } else if (option == 1) {
                    openGallery((a, b, c, d) -> showUploadMorePreview((Uri) a, FileType.image), 0, false);
                }
            }, -1, -1);
            dialog.show();
        }

        @Override
        public void onUploadFile() {
            getContentLauncher.launch("application/pdf");
        }

        @Override
        public void onConfirm(List<FileItem> files) {
            // Clearing the reference means the next upload starts a new multi-file dialog instead
            // of adding to the one just confirmed.
            uploadMultiFileDialog = null;
            presenter.uploadFiles(files);
        }

        @Override
        public void uploadMore() {
            showUploadOptions();
        }

        /**
         * Without camera permission, the request launcher runs instead. A granted result re-enters
         * this method, which then takes the picture.
         */
        private void onTakePictureUpload() {
            if (PermissionUtils.hasPermissions(requireContext(), PermissionConstant.CAMERA)) {
                takePicture((a, b, c, d) -> showUploadMorePreview((Uri) a, FileType.image), 0, CameraFacing.BACK);
            } else {
                requestCameraPermission.launch("android.permission.CAMERA");
            }
        }

        private void handleCameraResult(boolean isGranted) {
            if (isGranted) {
                onTakePictureUpload();
            } else {
                Toast.makeText(requireContext(), "You need to enable camera permission", Toast.LENGTH_SHORT).show();
            }
        }

        /**
         * Checks the size, reads the file's info and shows a single-file preview. Confirming the
         * preview adds the file to the multi-file dialog. The limit is 52428800 bytes, 50 × 1024 ×
         * 1024, and a file of exactly that size is still accepted.
         */
        private void showUploadMorePreview(Uri uri, FileType type) {
            if (uri == null) return;
            long fileSize = FileUtils.getUriFileSize(uri, requireContext().getContentResolver());
            // 50 MB limit
            if (fileSize > 52428800L) {
                handler.postDelayed(() -> DialogOK2.showError(requireContext(), getString(R.string.the_file_size_reach_limit)), 500);
                return;
            }
            FileItem fileItem = getFileItem(uri, type);
            if (fileItem == null) {
                Toast.makeText(requireContext(), "Failed to load image info", Toast.LENGTH_SHORT).show();
                return;
            }
            ChatFilePreviewDialog dialog = new ChatFilePreviewDialog(uri, fileItem.getName());
            dialog.setListener(() -> {
                showUploadMultiDialog(fileItem);
            });
            dialog.show(getSupportFragmentManager(), null);
        }

        /**
         * One multi-file dialog collects files across rounds of "upload more". It is created when
         * absent, shown only if it is not already added, and each new file is appended to it.
         */
        private void showUploadMultiDialog(FileItem fileItem) {
            if (uploadMultiFileDialog == null) {
                uploadMultiFileDialog = UploadMultiFileDialog.newInstance();
            }
            if (!uploadMultiFileDialog.isAdded()) {
                uploadMultiFileDialog.show(getChildFragmentManager(), null);
            }
            if (fileItem != null) {
                uploadMultiFileDialog.addNewFile(fileItem);
            }
        }

        /**
         * Images are measured with inJustDecodeBounds, which reads only the dimensions without
         * decoding the pixels. Any exception while opening or reading the stream returns null,
         * which the caller reports with a toast. Non-image files get a size of 0 by 0.
         */
        private FileItem getFileItem(Uri uri, FileType type) {
            String fileName = FileUtils.fileNameFromUri(uri, requireContext());
            if (type == FileType.image) {
                int w = 0, h = 0;
                try (InputStream is = requireContext().getContentResolver().openInputStream(uri)){
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeStream(is, null, options);
                    h = options.outHeight;
                    w = options.outWidth;
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
                return new FileItem(uri, fileName, FileType.image, w, h);
            } else {
                return new FileItem(uri, fileName, type, 0, 0);
            }
        }

    }

    /**
     * this class is to scroll to bottom when new message added
     * but only if the last message is the user's own or the last item is visible <br/>
     * firstInsert is to scroll to bottom when message initially loaded
     */
    private class MessageScrollingDataObserver extends RecyclerView.AdapterDataObserver {

        /**
         * Set to false after the first full-list insert, so a later full-list insert does not
         * scroll again.
         */
        private boolean firstInsert = true;

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            // An insert counts as being at the end when positionStart is at least the adapter size
            // minus the inserted count minus one. One new message that makes 10 items gives a
            // threshold of 8, and its position 9 qualifies. Three history items inserted at 0 into
            // 13 items give a threshold of 9, so that insert is ignored and the user stays where
            // they are.
            LinearLayoutManager lm = (LinearLayoutManager) chatRecycler.getLayoutManager();
            //insert item when load history -> keep user at current visible item.
            List<BaseMessageItem> messageList = chatListDelegate.getMessageList();
            int lastItemPos = messageAdapter.getItemCount() - 1;
            int lastMessageIndex = messageList.size() - 1;
            int thresholdInsert = messageAdapter.getItemCount() - itemCount - 1;
            //insert at the end. message list after diff already
            if (!messageList.isEmpty() && lm != null && positionStart >= thresholdInsert) {
                //scroll bottom when first load history
                if (itemCount == messageAdapter.getItemCount()) {
                    //first load msg
                    if (firstInsert) {
                        firstInsert = false;
                        lm.scrollToPosition(lastItemPos);
                    }
                    return;
                }
                // The list follows a new message only if it is the user's own, or if the item
                // before the new last one was visible. For a single arrival, that is the previous
                // last item.
                if (messageList.get(lastMessageIndex).isMe() || lm.findLastVisibleItemPosition() == lastItemPos - 1) {
                    lm.scrollToPosition(lastItemPos);
                }
            }
        }
    }

    /**
     * keep scroll position when the list bounds changes
     */
    private class ScrollKeepingLayoutChangeListener implements View.OnLayoutChangeListener {
        /**
         * The first layout change is the initial layout, not a resize, so it is skipped.
         */
        private boolean firstLayoutChange = true;

        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            LinearLayoutManager lm = (LinearLayoutManager) chatRecycler.getLayoutManager();
            if (lm == null || firstLayoutChange) {
                firstLayoutChange = false;
            } else {
                int lastVisibleItemPos = lm.findLastVisibleItemPosition();
                // deltaY is positive when the bottom edge moves up. For example, a bottom moving
                // from 1800 to 1100 gives 700, and the list scrolls by 700 so its visible end
                // stays in view. A negative delta, which happens when the view grows, is applied
                // only while the last item is not visible.
                int deltaY = oldBottom - bottom;
                boolean isScrollToBottom = lastVisibleItemPos != messageAdapter.getItemCount() - 1 || deltaY > 0;
                //scroll view
                if (bottom != oldBottom && messageAdapter != null && isScrollToBottom) {
                    // Posting delays the scroll until after the current layout pass.
                    chatRecycler.post(() -> {
                        chatRecycler.scrollBy(0, deltaY);
                    });
                }
            }
        }
    }

    /**
     * Stores both the booking id and the whole booking. onCreate reads them back under the same
     * keys.
     */
    public static ChatFragment newInstance(BookingInfo bookingInfo) {
        Bundle args = new Bundle(2);
        args.putString(BOOKING_ID_KEY, bookingInfo.getBookingId());
        args.putSerializable(BOOKING_INFO_KEY, bookingInfo);
        ChatFragment fragment = new ChatFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
