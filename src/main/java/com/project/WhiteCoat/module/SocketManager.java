/*
 * Keeps a websocket open for one booking and turns its text messages into booking updates or
 * upload requests for a listener on the main thread. onSubscribeBooking builds the socket inside
 * an RxJava Observable on a new thread. Incoming events are acknowledged to the server, and
 * partial bookings are merged into a cached copy before delivery. A Handler-driven health check
 * and the disconnect and connect-failure paths tear everything down with unSubscription and call
 * onSubscribeBooking again with the stored booking id and listener. These paths share the socket,
 * the disposable containers, the cached booking and the isDisconnect flag.
 */
package com.project.WhiteCoat.module;

import android.os.Handler;
import android.os.Looper;

import com.fullstory.instrumentation.InstrumentInjector;
import com.neovisionaries.ws.client.WebSocket;
import com.neovisionaries.ws.client.WebSocketAdapter;
import com.neovisionaries.ws.client.WebSocketException;
import com.neovisionaries.ws.client.WebSocketFactory;
import com.neovisionaries.ws.client.WebSocketFrame;
import com.project.WhiteCoat.constant.APIConstants;
import com.project.WhiteCoat.constant.SocketEvent;
import com.project.WhiteCoat.model.SocketModelWrapper;
import com.project.WhiteCoat.module.rx.RxDisposeManager;
import com.project.WhiteCoat.remote.BookingInfo;
import com.project.WhiteCoat.remote.NetworkService;
import com.project.WhiteCoat.remote.SubscriberImpl;
import com.project.WhiteCoat.remote.model.NetworkResponse;
import com.project.WhiteCoat.remote.response.SocketInfo;
import com.project.WhiteCoat.remote.response.booking.SocketData;
import com.project.WhiteCoat.remote.response.data.DoctorInfo;
import com.project.WhiteCoat.utils.MasterDataUtils;
import com.project.WhiteCoat.utils.SharedManager;
import com.project.WhiteCoat.utils.Utility;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.internal.schedulers.NewThreadScheduler;

import java.io.IOException;

import javax.net.ssl.SSLSocketFactory;

import rx.subscriptions.CompositeSubscription;

public class SocketManager {
    /**
     * This action is turned into a requestUploadFile signal; it gets no receipt and no booking
     * lookup.
     */
    public static final String EVENT_REQUEST_UPLOAD_FILE = "doctor.requestuploadfile";
    public static final String EVENT_TBTC_CHAT_START = "doctor.sendfirsttbtcmessage";
    /**
     * Holds the receipt calls made by commitRecivevedEvent. It is replaced on each
     * onSubscribeBooking and unsubscribed by unSubscription.
     */
    private CompositeSubscription subscription;
    /**
     * Owns the socket pipeline; disposing it runs the cancellable that closes the socket. Several
     * callbacks check isDisposed to decide whether to reconnect.
     */
    private CompositeDisposable disposable;
    private OnSocketBookingListener listener;
    public WebSocket ws;
    /**
     * Last full booking received, used to fill in partial updates; cleared by unSubscription.
     */
    private BookingInfo tempBookingInfo;
    public interface OnSocketBookingListener{
        void onBookingReceive(BookingInfo bookingInfo);
        /**
         * The default does nothing, so listeners that only need bookings can skip it.
         */
        default void onRequestUploadFile(){}
    }

    /**
     * Seconds between health checks, read from settings on each subscribe; -1 turns the checks
     * off.
     */
    int healthCheckTimer = -1;
    private Handler healthCheckHandler;
    private String bookingId;
    /**
     * Set while onDisconnected is reconnecting, so a health-check reply that arrives meanwhile
     * does not start a second reconnect.
     */
    private boolean isDisconnect = false;
    final Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // With no stored socket id, no request is made and nothing is rescheduled, so checks
            // stop until the next onSubscribeBooking.
            String socketId = SharedManager.getInstance().getString("socket_id");
            if( socketId != null && !socketId.isEmpty()){
                RxDisposeManager.instance.add(NetworkService.onSocketHealthCheck(String.format(APIConstants.API_CHECK_SOCKET, socketId)).subscribe(new SubscriberImpl<NetworkResponse<SocketInfo>>() {
                    @Override
                    public void onNext(NetworkResponse<SocketInfo> socketInfo) {
                        SocketInfo data = socketInfo.data;
                        if(data != null && data.isHealthCheckedFailed() && !isDisconnect){
                            // Clears the stored id so later checks wait for the new socket to
                            // report its own id.
                            SharedManager.getInstance().putString("socket_id", null);
                            unSubscription();
                            if(healthCheckHandler != null) {
                                healthCheckHandler.removeCallbacks(runnable);
                                healthCheckHandler = null;
                            }
                            unSubscription();
                            // Reconnects with the booking id and listener kept from the last
                            // subscribe.
                            onSubscribeBooking(bookingId, listener);
                        }else if(healthCheckHandler != null){
                            // schedule the next health check
                            healthCheckHandler.postDelayed(runnable, healthCheckTimer *1000L);

                        }
                    }
                }));
            }

        }
    };

    public void onSubscribeBooking(String bookingId, OnSocketBookingListener listener){
        // Reading the timer here means a settings change takes effect on the next reconnect.
        healthCheckTimer = MasterDataUtils.getInstance().getSettingInfo().getSocketHealthCheckTimer();
        this.bookingId = bookingId;
        this.listener = listener;
        // New containers are needed because unSubscription disposes the old ones, and a disposed
        // container disposes anything added to it later.
        subscription = new CompositeSubscription();
        disposable = new CompositeDisposable();

        ObservableOnSubscribe<SocketModelWrapper> subscribe = emitter -> {

            // The connect timeout is 5000 ms, and SSL uses the platform default factory.
            WebSocketFactory factory = new WebSocketFactory().setConnectionTimeout(5000);
            SSLSocketFactory sslSocketFactory = (SSLSocketFactory) SSLSocketFactory.getDefault();
            factory.setSSLSocketFactory(sslSocketFactory);
            try {
                // The base address comes from a system property with a built-in default. The
                // booking id and the stored member id are appended as query parameters.
                ws = factory.createSocket(System.getProperty("whitecoat.websocket_url", "wss://socket.example/v1/websockets/GetHttp") + "?booking_id="+bookingId+"&member_id="+ SharedManager.getInstance().getString("member_id"));

                ws.addListener(new WebSocketAdapter(){
                    @Override
                    public void onTextMessage(WebSocket websocket, String text) throws Exception {
                        // Messages that arrive after disposal are dropped.
                        if(!emitter.isDisposed()){
                            SocketEvent currentSocketEvent = SocketEvent.updateBooking;

                            SocketData socketData = new SocketData(text);
                            // For an action such as socket_id:abc, abc is stored for the health
                            // check. The action then still goes on to the receipt and booking
                            // steps below.
                            if(socketData.getEventAction().contains("socket_id")){
                                SharedManager.getInstance().putString("socket_id",
                                        socketData.getEventAction().replace("socket_id:",""));
                            }
                            if(Utility.isNotEmpty(socketData.getEventAction())){
                                // Upload requests return early: no receipt is committed and no
                                // booking is emitted.
                                if(socketData.getEventAction().equals(EVENT_REQUEST_UPLOAD_FILE)){
                                    emitter.onNext(new SocketModelWrapper(SocketEvent.requestUploadFile));
                                    return;
                                }else if(socketData.getEventAction().equals(EVENT_TBTC_CHAT_START)){
                                    currentSocketEvent = SocketEvent.sendFirstTbtcMessage;
                                }

                                // Acknowledges each non-empty action to the server; results and
                                // errors are ignored.
                                commitRecivevedEvent(bookingId, socketData.getEventAction());
                            }

                            if(socketData.getBookingInfo() != null){
                                // Partial booking data is merged with the cached booking before it
                                // is emitted.
                                SocketModelWrapper modelWrapper = new SocketModelWrapper(checkParseTempBookingInfo(socketData.getBookingInfo()), currentSocketEvent);
                                emitter.onNext(modelWrapper);
                            }else{

                                SocketEvent finalCurrentSocketEvent = currentSocketEvent;
                                // Without booking data in the message, the latest booking is
                                // fetched. This subscription is not added to disposable or
                                // subscription.
                                NetworkService.getBookingDetail(bookingId).subscribe(new SubscriberImpl<BookingInfo>() {
                                    @Override
                                    public void onNext(BookingInfo latestAvailableDateNetworkResponse) {
                                        if(latestAvailableDateNetworkResponse != null){
                                            SocketModelWrapper modelWrapper = new SocketModelWrapper(latestAvailableDateNetworkResponse, finalCurrentSocketEvent);
                                            emitter.onNext(modelWrapper);
                                        }
                                    }
                                });

                            }
                        }
                    }
                });
                // Sends a ping every 60 seconds while connected.
                ws.setPingInterval(60000);
                // connect blocks until the handshake finishes or fails, so it runs on the
                // Observable's new thread.
                ws.connect();
                // Runs when the pipeline is disposed, for example from unSubscription. It detaches
                // the listener, closes the socket and stops the health check.
                emitter.setCancellable(() -> {
                    toastSocketEvent("Socket disconnect");
                    if(ws != null){
                            ws.removeListener(socketListener);
                            ws.disconnect();
                        }
                    if(healthCheckHandler != null) {
                        healthCheckHandler.removeCallbacks(runnable);
                        healthCheckHandler = null;
                    }
                });
                // Attached only after connect succeeds, so a failed connect reaches the catch
                // block instead of onDisconnected.
                ws.addListener(socketListener);
            } catch (IOException | WebSocketException e) {
                // Unless already unsubscribed, the stream is completed, the worker waits 5
                // seconds, and a new subscribe is posted to the main thread with the same booking
                // and listener.
                if(!disposable.isDisposed()){
                    Exception exception  = e;
                    toastSocketEvent("Socket error " + exception.toString());
                    exception.printStackTrace();
                    emitter.onComplete();
                    Thread.sleep(5000);
                    new Handler(Looper.getMainLooper()).post(() -> {
                    unSubscription();
                        onSubscribeBooking(bookingId, listener);
                    });
                }

            }
        };

        // Socket work runs on a new thread; every emitted wrapper reaches the listener on the main
        // thread.
        disposable.add(Observable.create(subscribe)
                .subscribeOn(new NewThreadScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(socketModelWrapper -> {
                    // Upload requests carry no booking. The other two events both call
                    // onBookingReceive with the merged or fetched booking.
                    if(socketModelWrapper.getSocketEvent() == SocketEvent.requestUploadFile){
                        listener.onRequestUploadFile();
                    }else if(socketModelWrapper.getSocketEvent() == SocketEvent.updateBooking){
                        listener.onBookingReceive(socketModelWrapper.getBookingInfo());
                    }else if (socketModelWrapper.getSocketEvent() == SocketEvent.sendFirstTbtcMessage){
                        listener.onBookingReceive(socketModelWrapper.getBookingInfo());
                    }
                }, Throwable::printStackTrace));

        if(healthCheckTimer != -1){
            if(healthCheckHandler != null){
                healthCheckHandler = null;
            }

            // The no-argument Handler binds to the calling thread's Looper, so onSubscribeBooking
            // must run on a Looper thread. The reconnect paths post to the main thread, which has
            // one.
            healthCheckHandler = new Handler();
            // The first check comes after healthCheckTimer seconds, for example 30 gives 30000 ms.
            // Later checks are scheduled by the runnable itself.
            healthCheckHandler.postDelayed(runnable, healthCheckTimer*1000L);
        }

    }


    public SocketListener socketListener = new SocketListener(){
        @Override
        public void onDisconnected(WebSocket websocket, WebSocketFrame serverCloseFrame, WebSocketFrame clientCloseFrame, boolean closedByServer) throws Exception {
            if(healthCheckHandler != null) {
                healthCheckHandler.removeCallbacks(runnable);
                healthCheckHandler = null;
            }
            isDisconnect = true;
            // Reconnects only while the pipeline is still live; after unSubscription a disconnect
            // is final.
            if(!disposable.isDisposed()){
                // Waits 5 seconds on the calling thread before the reconnect is posted.
                Thread.sleep(5000);
                new Handler(Looper.getMainLooper()).post(() -> {
                    if(ws != null){
                        ws.removeListener(socketListener);
                        ws.disconnect();
                        ws = null;
                    }

                    unSubscription();
                    onSubscribeBooking(bookingId, listener);
                    // Cleared only after the new subscribe has started.
                    isDisconnect = false;
                });
            }
        }

        @Override
        public void handleCallbackError(WebSocket websocket, Throwable cause) throws Exception {
            if(ws != null){
                ws.removeListener(socketListener);
                ws.disconnect();
                ws = null;
            }
            unSubscription();
        }

        @Override
        public void onError(WebSocket websocket, WebSocketException cause) throws Exception {
            super.onError(websocket, cause);
        }
    };

    /**
     * Only writes a debug log; nothing is shown to the user.
     */
    public void toastSocketEvent( String msg){
        InstrumentInjector.log_d( "SamLee", msg);
    }

    /**
     * onSubscribeBooking must have run first, because this adds to the subscription created there.
     */
    public void commitRecivevedEvent(String bookingId, String event){
        subscription.add(NetworkService.commitRecivevedEvent(bookingId, event).subscribe(date -> {
        }, e->{
        }));

    }

    /**
     * Disposing triggers the emitter's cancellable, which closes the socket. The isDisposed checks
     * mean a repeated call does no further work.
     */
    public void unSubscription() {
        if(disposable != null && !disposable.isDisposed()){
            disposable.dispose();
        }

        if(subscription != null && !subscription.isUnsubscribed()){
            subscription.unsubscribe();
        }

        tempBookingInfo = null;
    }

    /**
     * Example: a message with booking id B1 replaces the cache. A later message with no id but
     * status 3 copies its status, status values, deleted flag and queue number into B1, and its
     * doctor fields into B1's doctor when both exist. The same cached object is returned each
     * time, so earlier receivers see the changes too.
     */
    private BookingInfo checkParseTempBookingInfo(BookingInfo bookingInfo){
        if(Utility.isNotEmpty(bookingInfo.getBookingId())){
            tempBookingInfo = bookingInfo;
        }else{
            if(tempBookingInfo != null){
                tempBookingInfo.setStatus(bookingInfo.getStatus());
                tempBookingInfo.setStatusValue(bookingInfo.getStatusValue());
                tempBookingInfo.setSubStatusValue(bookingInfo.getSubStatusValue());
                tempBookingInfo.setDeleted(bookingInfo.isDeleted());
                tempBookingInfo.setQueueNo(bookingInfo.getQueueNo());

                DoctorInfo doctorInfo = tempBookingInfo.getDoctorInfo();
                if(doctorInfo != null && bookingInfo.getDoctorInfo() != null) {
                    doctorInfo.setId(bookingInfo.getDoctorInfo().getId());
                    doctorInfo.setFirstName(bookingInfo.getDoctorInfo().getFirstName());
                    doctorInfo.setLastName(bookingInfo.getDoctorInfo().getLastName());
                    doctorInfo.setLicenseNo(bookingInfo.getDoctorInfo().getLicenseNo());
                    doctorInfo.setEstimatedTimeText(bookingInfo.getDoctorInfo().getEstimatedTimeText());
                    doctorInfo.setProfilePhoto(bookingInfo.getDoctorInfo().getProfilePhoto());
                    doctorInfo.setSignaturePhoto(bookingInfo.getDoctorInfo().getSignaturePhoto());
                    doctorInfo.setDoctorType(bookingInfo.getDoctorInfo().getDoctorType());
                    doctorInfo.setTimezone(bookingInfo.getDoctorInfo().getTimezone());
                }else if(doctorInfo == null){
                    // Takes the incoming doctor, which may be null, when the cache has none.
                    tempBookingInfo.setDoctorInfo(bookingInfo.getDoctorInfo());
                }
            }else{
                // With no cache, the partial booking is returned as it came.
                tempBookingInfo = bookingInfo;
            }

        }

        return tempBookingInfo;
    }
}
