/*
 * Shows the delivery progress of one booking and lets the user call or text the driver or a
 * hotline. onCreateView inflates the layout once, reads the booking from the fragment arguments
 * and draws it with refreshStatusUI. Each onResume asks for the booking detail again, and
 * callbackJson sends each reply on by its request code: 10001 redraws the screen, 10002 picks a
 * pharmacy, and 10003 opens the order confirmation screen. Every request is built inside a
 * Runnable posted on the shared handler, after the earlier task of the same kind is cancelled.
 * processTimeup starts a chain of three requests: pharmacy list, self-collect cost for the first
 * pharmacy found, then ConfirmOrderFragment.
 */
package com.project.WhiteCoat.presentation.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.fullstory.instrumentation.InstrumentInjector;
import com.project.WhiteCoat.R;
import com.project.WhiteCoat.connection.ConnectionAsyncTask;
import com.project.WhiteCoat.connection.JsonCallback;
import com.project.WhiteCoat.connection.PopupCallback;
import com.project.WhiteCoat.constant.APIConstants;
import com.project.WhiteCoat.presentation.dialog.DialogOK;
import com.project.WhiteCoat.presentation.dialog.DialogPhoneCall;
import com.project.WhiteCoat.presentation.fragment.complete_consultation.CompleteConsultationFragment;
import com.project.WhiteCoat.presentation.fragment.confirm_order_payment.ConfirmOrderFragment;
import com.project.WhiteCoat.remote.AddressInfo;
import com.project.WhiteCoat.remote.BookingInfo;
import com.project.WhiteCoat.remote.DeliveryInfo;
import com.project.WhiteCoat.remote.PrescriptionInfo;
import com.project.WhiteCoat.remote.StatusInfo;
import com.project.WhiteCoat.utils.Utility;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;

import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import org.json.JSONException;
import org.json.JSONObject;

public class DeliveryStatusFragment extends BaseFragment {
    /**
     * Cached root view, kept across onCreateView calls so the bound views and their state are
     * reused when the fragment comes back from the back stack.
     */
    private View thisView;

    private Context context;

    /**
     * Layer name from the arguments; used as the stack key whenever this fragment pushes another
     * fragment.
     */
    private String layerId;

    public String fromScreen;

    /**
     * Read from the SHOW_SUMMARY argument; it stays false when that argument is missing or cannot
     * be read.
     */
    public boolean showSummary;

    /**
     * Kept so that showCallDialog can tell whether a call dialog is already on screen and not open
     * a second one.
     */
    private DialogPhoneCall dialogPhoneCall = null;

    @BindView(R.id.lblDriverName)
    protected TextView lblDriverName;

    @BindView(R.id.lblContactNumber)
    protected TextView lblContactNumber;

    @BindView(R.id.lblStatusTitle)
    protected TextView lblStatusTitle;

    @BindView(R.id.lblMessage)
    protected TextView lblMessage;

    @BindView(R.id.lblMessage2)
    protected TextView lblMessage2;

    @BindView(R.id.lblESTtime)
    protected TextView lblESTtime;

    @BindView(R.id.lblTextContactNumber)
    protected TextView lblTextContactNumber;

    @BindView(R.id.doctorImageLayout)
    protected RelativeLayout doctorImageLayout;

    @BindView(R.id.deliLayout)
    protected RelativeLayout deliLayout;

    @BindView(R.id.phoneLayout)
    protected LinearLayout phoneLayout;

    @BindView(R.id.driverInfoLayout)
    protected LinearLayout driverInfoLayout;

    @BindView(R.id.wholeLayout)
    protected RelativeLayout wholeLayout;

    @BindView(R.id.imgDriver)
    protected ImageView imgDriver;

    @BindView(R.id.iconProcessing)
    protected ImageView iconProcessing;

    @BindView(R.id.viewTop)
    protected View viewTop;

    @BindView(R.id.lblSeeSummary)
    protected TextView lblSeeSummary;

    private JsonCallback jsonCallback;
    private PopupCallback popupCallback;

    /**
     * Created in onCreateView, so its Runnables run on the thread that creates the view; every
     * request Runnable and the delayed reveal of wholeLayout are posted here.
     */
    private Handler handler;

    /**
     * Current booking. It starts as the BOOKING_INFO argument, is replaced by each successful
     * 10001 reply, and is updated in place by the 10003 reply.
     */
    private BookingInfo bookingInfo;
    /**
     * Each task reference is kept so that the matching process method can cancel a request still
     * in flight before it posts a new one.
     */
    private ConnectionAsyncTask bookingDetailAsyncTask;
    private ConnectionAsyncTask calculationViaSelfCollectAsyncTask;
    private ConnectionAsyncTask pharmacyListAsyncTask;

    /**
     * Pharmacy chosen from the 10002 reply. It must be set before
     * runnableCalculationCostViaSelfCollect runs, because that Runnable reads its address id.
     */
    private AddressInfo whiteCoatAddress;

    private int status = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        setFragmentActivity(getActivity());
        handler = new Handler();
        jsonCallback = this;
        popupCallback = this;

        // The first call inflates, binds and fills the view. Later calls reuse it and only detach
        // it from its old parent, because a view that already has a parent cannot be attached to
        // another container.
        if (thisView == null) {
            thisView = inflater.inflate(R.layout.delivery_status, null);
            ButterKnife.bind(this, thisView);

            // Must run before initUI, because refreshStatusUI reads bookingInfo and initUI reads
            // showSummary.
            DataFromPreviousPage();

            initUI();
            callingGoogleAnalytic("Delivery Status");
        } else if (thisView.getParent() != null) {
            ((ViewGroup) thisView.getParent()).removeView(thisView);
        }

        // The root view takes focus so that its key listener receives the back key.
        thisView.setFocusableInTouchMode(true);
        thisView.requestFocus();
        thisView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-up half of the back press is handled, so one press calls
                // onBackPressed once. Returning true consumes the event; any other key is passed
                // on.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    onBackPressed();
                    return true;
                }

                return false;
            }
        });

        return thisView;
    }

    /**
     * Kept so that repeated 400 replies do not stack several booking-not-found dialogs.
     */
    DialogOK dialogBookingNotFound;

    /**
     * Builds the pharmacy-list request with all three format slots empty. Request code 10002 sends
     * its reply to the matching branch of callbackJson.
     */
    Runnable runnablePharmacyList = new Runnable() {
        @Override
        public void run() {
            pharmacyListAsyncTask = new ConnectionAsyncTask(context, 0,
                    String.format(APIConstants.API_PHARMACY, "", "", ""),
                    null, jsonCallback, 10002, true, 2);
        }
    };

    /**
     * Cancels any pharmacy-list task still running and drops a Runnable that is queued but not yet
     * run, then posts a fresh one. Quick repeated calls therefore leave at most one pending
     * request.
     */
    public void processPharmacyList() {
        if(pharmacyListAsyncTask != null) {
            pharmacyListAsyncTask.cancel(true);
        }

        handler.removeCallbacks(runnablePharmacyList);
        handler.post(runnablePharmacyList);
    }

    /**
     * For status 4, clears the selected flag on every prescription and starts the pharmacy-list,
     * cost and confirm-order chain. For any other status it only pops all fragments. A null or
     * empty prescription list skips the clearing.
     */
    public void processTimeup() {
        if(bookingInfo.getStatusValue() == 4) {
            if(bookingInfo.getPrescriptionInfos() != null && bookingInfo.getPrescriptionInfos().size() > 0) {
                for(int i = 0; i < bookingInfo.getPrescriptionInfos().size(); i++) {
                    PrescriptionInfo itemInfo = bookingInfo.getPrescriptionInfos().get(i);
                    itemInfo.setSelected(false);
                }
            }

            processPharmacyList();
        } else {
            popupAllFragments();
        }
    }

    /**
     * Wraps the id under the key bookingID. Any exception from put is swallowed, and the object is
     * returned without that key.
     */
    public JSONObject getJsonBooking(String bookingID) {
        JSONObject jSonRequest = new JSONObject();
        try {
            jSonRequest.put("bookingID", bookingID);
        } catch (Exception ex) {

        }

        return jSonRequest;
    }

    /**
     * The three reads run in order inside one try. If a later one fails, the earlier fields keep
     * their values. A missing SHOW_SUMMARY makes the cast to boolean throw, which the catch
     * absorbs, so showSummary stays false.
     */
    public void DataFromPreviousPage() {
        if(getArguments() != null) {
            try {
                layerId = (String) getArguments().get("LAYER_NAME");
                bookingInfo = (BookingInfo) getArguments().get("BOOKING_INFO");
                showSummary = (boolean) getArguments().get("SHOW_SUMMARY");
            } catch (Exception ex) {

            }
        }
    }
    private TrustManager[] trustAllCerts = new TrustManager[] {new X509TrustManager() {
        @Override
        public void checkClientTrusted(X509Certificate[] certs, String authType) throws CertificateException {}
        @Override
        public void checkServerTrusted(X509Certificate[] certs, String authType) throws CertificateException {}
        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
    }};

    /**
     * Fills lblESTtime with the delivery window. It compares the calendar day of the window start,
     * the window end and the device clock, and picks one of three formats.
     */
    public void getDeliveryTime(DeliveryInfo deliveryInfo) {
        String bookingCalendarStr = "";
        String currentCalendarStr = "";
        String nextCalendarStr = "";

        // Both ends are parsed with the 24-hour "HH" pattern; they are formatted below in 12-hour
        // form.
        Date currentDate = Utility.getDateFromRaw("yyyy-MM-dd'T'HH:mm:ss", deliveryInfo.getAssignBeginTime());
        Date currentTime = Utility.getDateFromRaw("yyyy-MM-dd'T'HH:mm:ss", deliveryInfo.getAssignEndTime());
        InstrumentInjector.log_e("date11111", deliveryInfo.getAssignBeginTime()  + " " + deliveryInfo.getAssignEndTime());
        try {
            // All three days are formatted as yyyy-MM-dd strings, so they compare as plain text.
            // If formatting throws, the error is logged, and strings not yet assigned stay empty
            // for the checks below.
            Date todayDate = Calendar.getInstance().getTime();
            SimpleDateFormat date= new SimpleDateFormat("yyyy-MM-dd");
            currentCalendarStr = date.format(todayDate);
            bookingCalendarStr = date.format(currentDate);
            nextCalendarStr = date.format(currentTime);

        } catch (Exception e) {
            InstrumentInjector.log_e("calendar", e.toString());
        }
        // Start and end fall on today: both ends show time only, for example 02:30PM - 04:00PM.
        // Same day but not today: only the end gets the day and month. Different days: both ends
        // get it. toUpperCase also capitalises the month abbreviation.
        if(bookingCalendarStr.equals(nextCalendarStr) && bookingCalendarStr.equals(currentCalendarStr)) {
            //today
            lblESTtime.setText(String.format("%s - %s", Utility.getDateFormat("hh:mmaa", currentDate),
                    Utility.getDateFormat("hh:mmaa", currentTime)).toUpperCase());
        } else if(bookingCalendarStr.equals(nextCalendarStr)) {
            //other day
            lblESTtime.setText(String.format("%s - %s", Utility.getDateFormat("hh:mmaa", currentDate),
                    Utility.getDateFormat("hh:mmaa (dd MMM)", currentTime)).toUpperCase());
        } else {
            //other day
            lblESTtime.setText(String.format("%s - %s", Utility.getDateFormat("hh:mmaa (dd MMM)", currentDate),
                    Utility.getDateFormat("hh:mmaa (dd MMM)", currentTime)).toUpperCase());
        }
    }

    /**
     * The fragment itself handles all clicks; onClick tells the views apart by id.
     */
    public void initUI() {
        phoneLayout.setOnClickListener(this);
        lblContactNumber.setOnClickListener(this);
        lblTextContactNumber.setOnClickListener(this);
        lblSeeSummary.setOnClickListener(this);

        refreshStatusUI();

        if(showSummary) {
            lblSeeSummary.setVisibility(View.VISIBLE);
        } else {
            lblSeeSummary.setVisibility(View.GONE);
        }
    }

    /**
     * Chooses one layout per status value: title, message lines, which panels are visible and,
     * where present, driver photo, name, phone and delivery window. Any status not matched falls
     * to the last branch. Every call also posts a one-second delayed reveal of wholeLayout.
     */
    public void refreshStatusUI() {
        // Statuses 5 and 6 share one layout: the processing icon, no driver panels, and both
        // paid-message lines.
        if (bookingInfo.getStatusValue() == 6 || bookingInfo.getStatusValue() == 5) {
            driverInfoLayout.setVisibility(View.GONE);
            deliLayout.setVisibility(View.GONE);

            viewTop.setVisibility(View.VISIBLE);
            iconProcessing.setVisibility(View.VISIBLE);
            doctorImageLayout.setVisibility(View.GONE);
            lblStatusTitle.setText(getString(R.string.processing));
            lblMessage.setText(getString(R.string.message_delivery_paid_1));
            lblMessage2.setText(getString(R.string.message_delivery_paid_2));
            lblMessage.setVisibility(View.VISIBLE);
            lblMessage2.setVisibility(View.VISIBLE);
        } else if(bookingInfo.getStatusValue() == 9) {
            iconProcessing.setVisibility(View.GONE);
            doctorImageLayout.setVisibility(View.VISIBLE);
            viewTop.setVisibility(View.VISIBLE);

            if(bookingInfo.getDeliveryInfo().getDriverPhotourl() != null && !bookingInfo.getDeliveryInfo().getDriverPhotourl().equals("")) {
                // Glide fetches the photo with the user's credential in an Authorization header.
                // The photo is loaded and the image shown only when the URL is non-empty.
                GlideUrl glideUrl = new GlideUrl(bookingInfo.getDeliveryInfo().getDriverPhotourl(), new LazyHeaders.Builder().addHeader("Authorization", Utility.getUserCredential(context)).build());
                Glide.with(this).load(glideUrl).into(imgDriver);
                imgDriver.setVisibility(View.VISIBLE);
            }

            driverInfoLayout.setVisibility(View.VISIBLE);
            lblStatusTitle.setText(getString(R.string.your_delivery_is_on_the_way));
            lblMessage.setText(getString(R.string.please_present_your_prescription_));
            lblMessage2.setVisibility(View.GONE);
            driverInfoLayout.setVisibility(View.VISIBLE);
            deliLayout.setVisibility(View.VISIBLE);

            DeliveryInfo deliveryInfo = bookingInfo.getDeliveryInfo();
            //ESTtime
            getDeliveryTime(deliveryInfo);

            lblDriverName.setText(deliveryInfo.getFirstName() + " " + deliveryInfo.getLastName());
            // The phone is shown after the fixed prefix +65. onClick dials getPhone without this
            // prefix.
            lblContactNumber.setText("+65 " + deliveryInfo.getPhone());
        } else if (bookingInfo.getStatusValue() == 7 && bookingInfo.getDeliveryInfo() != null) {
            iconProcessing.setVisibility(View.GONE);
            doctorImageLayout.setVisibility(View.VISIBLE);
            viewTop.setVisibility(View.VISIBLE);

            if(bookingInfo.getDeliveryInfo().getDriverPhotourl() != null && !bookingInfo.getDeliveryInfo().getDriverPhotourl().equals("")) {
                GlideUrl glideUrl = new GlideUrl(bookingInfo.getDeliveryInfo().getDriverPhotourl(), new LazyHeaders.Builder().addHeader("Authorization", Utility.getUserCredential(context)).build());
                Glide.with(this).load(glideUrl).into(imgDriver);
                imgDriver.setVisibility(View.VISIBLE);
            }

            driverInfoLayout.setVisibility(View.VISIBLE);

            lblStatusTitle.setText(getString(R.string.driver_assigned_title));
            lblMessage.setText(getString(R.string.driver_assigned_desc));
            lblMessage2.setVisibility(View.GONE);
            driverInfoLayout.setVisibility(View.VISIBLE);
            deliLayout.setVisibility(View.VISIBLE);

            DeliveryInfo deliveryInfo = bookingInfo.getDeliveryInfo();
            //ESTtime
            getDeliveryTime(deliveryInfo);

            lblDriverName.setText(deliveryInfo.getFirstName() + " " + deliveryInfo.getLastName());
            lblContactNumber.setText("+65 " + deliveryInfo.getPhone());
        } else if (bookingInfo.getStatusValue() == -5) {
            lblStatusTitle.setText(getString(R.string.invalid_qr_title));
            lblMessage.setVisibility(View.GONE);
            lblMessage2.setText(String.format(getString(R.string.delivery_completed_desc) + "\n" + getSettingInfo().getHotline()));
            lblMessage2.setVisibility(View.VISIBLE);
            deliLayout.setVisibility(View.GONE);
            iconProcessing.setVisibility(View.GONE);
            doctorImageLayout.setVisibility(View.GONE);
            viewTop.setVisibility(View.GONE);
            driverInfoLayout.setVisibility(View.GONE);

            // Setting a movement method makes TextView hold its text as a Spannable. The cast on
            // the next line depends on this call coming first; without it getText returns a plain
            // string and the cast fails.
            lblMessage2.setMovementMethod(LinkMovementMethod.getInstance());

            Spannable spans = (Spannable) lblMessage2.getText();

            // Finds where the hotline starts in the shown text. It is normally just after the
            // newline, but the search also finds it if the description text contains the same
            // number earlier.
            int iStart = lblMessage2.getText().toString().indexOf(getSettingInfo().getHotline());

            // Spans cover iStart up to iStart plus the hotline length, exclusive at both ends. For
            // example, a hotline of length 8 found at index 40 covers characters 40 to 47. When
            // the hotline is not found, no spans are added.
            if(iStart != -1) {
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(View textView) {
                        showCallDialog(getSettingInfo().getHotline());
                    }

                    // Overriding without calling the base method drops both the underline and the
                    // default link colour, so the blue comes only from the ForegroundColorSpan.
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setUnderlineText(false);
                    }

                };

                //set clickable span
                spans.setSpan(clickableSpan, iStart,iStart + getSettingInfo().getHotline().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                //new fore color span
                ForegroundColorSpan fcs = new ForegroundColorSpan(context.getResources().getColor(R.color.blue));

                //set fcs color span
                spans.setSpan(fcs, iStart,iStart + getSettingInfo().getHotline().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        } else if (bookingInfo.getStatusValue() == -4) {
            // Status -4 has the same layout and hotline link as -5; only the title differs.
            lblStatusTitle.setText(getString(R.string.invalid_ic_title));
            lblMessage.setVisibility(View.GONE);
            lblMessage2.setText(String.format(getString(R.string.delivery_completed_desc) + "\n" + getSettingInfo().getHotline()));
            lblMessage2.setVisibility(View.VISIBLE);
            deliLayout.setVisibility(View.GONE);
            iconProcessing.setVisibility(View.GONE);
            doctorImageLayout.setVisibility(View.GONE);
            viewTop.setVisibility(View.GONE);
            driverInfoLayout.setVisibility(View.GONE);

            lblMessage2.setMovementMethod(LinkMovementMethod.getInstance());

            Spannable spans = (Spannable) lblMessage2.getText();

            int iStart = lblMessage2.getText().toString().indexOf(getSettingInfo().getHotline());

            if(iStart != -1) {
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(View textView) {
                        showCallDialog(getSettingInfo().getHotline());
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setUnderlineText(false);
                    }

                };

                //set clickable span
                spans.setSpan(clickableSpan, iStart,iStart + getSettingInfo().getHotline().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                //new fore color span
                ForegroundColorSpan fcs = new ForegroundColorSpan(context.getResources().getColor(R.color.blue));

                //set fcs color span
                spans.setSpan(fcs, iStart,iStart + getSettingInfo().getHotline().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        } else if (bookingInfo.getStatusValue() == -3) {
            // Status -3 also hides imgDriver, which the other hotline branches leave as it was.
            lblStatusTitle.setText(getString(R.string.patient_is_not_at_home));
            lblMessage.setVisibility(View.GONE);
            lblMessage2.setText(String.format(getString(R.string.delivery_completed_desc) + "\n" + getSettingInfo().getHotline()));
            lblMessage2.setVisibility(View.VISIBLE);
            deliLayout.setVisibility(View.GONE);
            iconProcessing.setVisibility(View.GONE);
            imgDriver.setVisibility(View.GONE);
            doctorImageLayout.setVisibility(View.GONE);
            viewTop.setVisibility(View.GONE);
            driverInfoLayout.setVisibility(View.GONE);

            lblMessage2.setMovementMethod(LinkMovementMethod.getInstance());

            Spannable spans = (Spannable) lblMessage2.getText();

            int iStart = lblMessage2.getText().toString().indexOf(getSettingInfo().getHotline());

            if(iStart != -1) {
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(View textView) {
                        showCallDialog(getSettingInfo().getHotline());
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setUnderlineText(false);
                    }

                };

                //set clickable span
                spans.setSpan(clickableSpan, iStart,iStart + getSettingInfo().getHotline().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                //new fore color span
                ForegroundColorSpan fcs = new ForegroundColorSpan(context.getResources().getColor(R.color.blue));

                //set fcs color span
                spans.setSpan(fcs, iStart,iStart + getSettingInfo().getHotline().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        } else if (bookingInfo.getStatusValue() == -2) {
            // Status -2 has the same layout and hotline link as -5; only the title differs.
            lblStatusTitle.setText(getString(R.string.patient_is_uncontactable));
            lblMessage.setVisibility(View.GONE);
            lblMessage2.setText(String.format(getString(R.string.delivery_completed_desc) + "\n" + getSettingInfo().getHotline()));
            lblMessage2.setVisibility(View.VISIBLE);
            deliLayout.setVisibility(View.GONE);
            iconProcessing.setVisibility(View.GONE);
            doctorImageLayout.setVisibility(View.GONE);
            driverInfoLayout.setVisibility(View.GONE);
            viewTop.setVisibility(View.GONE);

            lblMessage2.setMovementMethod(LinkMovementMethod.getInstance());

            Spannable spans = (Spannable) lblMessage2.getText();

            int iStart = lblMessage2.getText().toString().indexOf(getSettingInfo().getHotline());

            if(iStart != -1) {
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(View textView) {
                        showCallDialog(getSettingInfo().getHotline());
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setUnderlineText(false);
                    }

                };

                //set clickable span
                spans.setSpan(clickableSpan, iStart,iStart + getSettingInfo().getHotline().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                //new fore color span
                ForegroundColorSpan fcs = new ForegroundColorSpan(context.getResources().getColor(R.color.blue));

                //set fcs color span
                spans.setSpan(fcs, iStart,iStart + getSettingInfo().getHotline().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        } else if (bookingInfo.getStatusValue() == 99) {
            // Status 99 shows the doctor image area with the driver photo when a URL exists, but
            // hides the driver name and phone panel.
            lblStatusTitle.setText(getString(R.string.delivery_completed_title));
            lblMessage2.setText(String.format(getString(R.string.delivery_completed_desc) + "\n" + getSettingInfo().getHotline()));
            lblMessage2.setVisibility(View.VISIBLE);
            deliLayout.setVisibility(View.GONE);
            lblMessage.setVisibility(View.GONE);

            iconProcessing.setVisibility(View.GONE);
            viewTop.setVisibility(View.VISIBLE);
            doctorImageLayout.setVisibility(View.VISIBLE);
            if(bookingInfo.getDeliveryInfo() != null) {
                if(bookingInfo.getDeliveryInfo().getDriverPhotourl() != null && !bookingInfo.getDeliveryInfo().getDriverPhotourl().equals("")) {
                    GlideUrl glideUrl = new GlideUrl(bookingInfo.getDeliveryInfo().getDriverPhotourl(), new LazyHeaders.Builder().addHeader("Authorization", Utility.getUserCredential(context)).build());
                    Glide.with(this).load(glideUrl).into(imgDriver);
                    imgDriver.setVisibility(View.VISIBLE);
                }
            }
            driverInfoLayout.setVisibility(View.GONE);

            lblMessage2.setMovementMethod(LinkMovementMethod.getInstance());

            Spannable spans = (Spannable) lblMessage2.getText();

            int iStart = lblMessage2.getText().toString().indexOf(getSettingInfo().getHotline());

            if(iStart != -1) {
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(View textView) {
                        showCallDialog(getSettingInfo().getHotline());
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setUnderlineText(false);
                    }

                };

                //set clickable span
                spans.setSpan(clickableSpan, iStart,iStart + getSettingInfo().getHotline().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                //new fore color span
                ForegroundColorSpan fcs = new ForegroundColorSpan(context.getResources().getColor(R.color.blue));

                //set fcs color span
                spans.setSpan(fcs, iStart,iStart + getSettingInfo().getHotline().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        } else if(bookingInfo.getStatusValue() == 8) {
            // Status 8 shows the delivery and driver panels. Every read of deliveryInfo is
            // guarded, so a missing one leaves the labels as they were.
            lblStatusTitle.setText(getString(R.string.driver_meds_collected_title));
            lblMessage.setText(getString(R.string.driver_meds_collected_desc));
            lblMessage2.setVisibility(View.GONE);
            deliLayout.setVisibility(View.VISIBLE);
            iconProcessing.setVisibility(View.GONE);
            viewTop.setVisibility(View.VISIBLE);

            doctorImageLayout.setVisibility(View.VISIBLE);
            if(bookingInfo.getDeliveryInfo() != null) {
                if(bookingInfo.getDeliveryInfo().getDriverPhotourl() != null && !bookingInfo.getDeliveryInfo().getDriverPhotourl().equals("")) {
                    GlideUrl glideUrl = new GlideUrl(bookingInfo.getDeliveryInfo().getDriverPhotourl(), new LazyHeaders.Builder().addHeader("Authorization", Utility.getUserCredential(context)).build());
                    Glide.with(this).load(glideUrl).into(imgDriver);
                    imgDriver.setVisibility(View.VISIBLE);
                }
            }
            driverInfoLayout.setVisibility(View.VISIBLE);

            DeliveryInfo deliveryInfo = bookingInfo.getDeliveryInfo();
            if (deliveryInfo != null) {
                //ESTtime
                getDeliveryTime(deliveryInfo);

                lblDriverName.setText(deliveryInfo.getFirstName() + " " + deliveryInfo.getLastName());
                lblContactNumber.setText("+65 " + deliveryInfo.getPhone());
            }
        } else {
            // Any other status, including those not listed above, shows the processing layout with
            // the waiting-for-driver messages.
            driverInfoLayout.setVisibility(View.GONE);
            deliLayout.setVisibility(View.GONE);

            viewTop.setVisibility(View.VISIBLE);
            iconProcessing.setVisibility(View.VISIBLE);
            doctorImageLayout.setVisibility(View.GONE);
            lblStatusTitle.setText(getString(R.string.processing));
            lblMessage.setText(getString(R.string.you_will_be_notified_when_a_driver_));
            lblMessage2.setText(this.getString(R.string.this_may_take_a_few_minutes));
            lblMessage2.setVisibility(View.VISIBLE);
        }

        // The whole layout is revealed one second after each refresh. These Runnables are never
        // removed, so repeated refreshes each post another reveal.
        handler.postDelayed(new Runnable() {
            public void run()
            {
                wholeLayout.setVisibility(View.VISIBLE);
            }
        }, 1000);
    }

    /**
     * Converts a raw timestamp to a display form with a lowercase am or pm. For example, 2:30 PM
     * becomes 2:30 pm. Only uppercase AM and PM are replaced.
     */
    @SuppressWarnings("deprecation")
    public String getDeliveryDate(String strDate) {
        return Utility.getDateFormat("yyyy-MM-dd'T'hh:mm:ss", "d MMM yyyy, h:mm aa", strDate).replaceAll("AM", "am").replaceAll("PM", "pm");
    }

    /**
     * A new dialog is created only when none exists or the last one was closed, so taps while a
     * dialog is open do nothing.
     */
    public void showCallDialog(String phoneNumber) {
        if (dialogPhoneCall == null || !dialogPhoneCall.isShowing()) {
            dialogPhoneCall = new DialogPhoneCall(context, popupCallback,
                    APIConstants.POPUP_PHONE_CALL, phoneNumber);
            dialogPhoneCall.show();
        }
    }

    /**
     * Handles button answers from the call dialog and the booking-not-found dialog; every other
     * popup type goes to the base class.
     */
    @Override
    public void callBackPopup(Object object, int popupType, int buttonType, Object object1) {
        // Button type 3 dials the number that was passed to the dialog. Button type 4 opens an SMS
        // to that same number.
        if(popupType == APIConstants.POPUP_PHONE_CALL) {
            if (buttonType == 3) {
                callPhone(object.toString());
            } else if(buttonType == 4){
                Intent smsIntent = new Intent(Intent.ACTION_VIEW, Uri.fromParts("sms",object.toString(),null));
                context.startActivity(smsIntent);
            }
        } else if(popupType == APIConstants.POPUP_BOOKING_NOT_FOUND) {
            // Pops fragments both before and after switching the current layer to LAYER_BOOKING,
            // then sets that layer's fragment, so the user lands on the booking layer.
            popupAllFragments();
            setCurrentLayer("LAYER_BOOKING");
            popupAllFragments();
            setFragment("LAYER_BOOKING");
        } else {
            super.callBackPopup(object, popupType, buttonType, object1);
        }
    }


    @Override
    public void jsonError(String url, int requestCode) {
        super.jsonError(url, requestCode);
    }

    /**
     * All three phone views open the call dialog for the driver's phone. The summary label pushes
     * the consultation summary onto this fragment's layer stack. Any other view goes to the base
     * handler.
     */
    @Override
    public void onClick(View v) {

        if (phoneLayout.getId() == v.getId() || lblTextContactNumber.getId() == v.getId() || lblContactNumber.getId() == v.getId()) {
            showCallDialog(bookingInfo.getDeliveryInfo().getPhone());
        } else if (lblSeeSummary.getId() == v.getId()) {
            CompleteConsultationFragment consultationFragment= CompleteConsultationFragment.newInstance(layerId, "Consultation History", bookingInfo);
            pushFragment(layerId, consultationFragment, layerId + " Summary", 0, true, false);
        } else {
            super.onClick(v);
        }
    }

    /**
     * Builds the booking-detail request for the current booking id. Request code 10001 sends its
     * reply to the branch of callbackJson that replaces bookingInfo and redraws.
     */
    Runnable runnableBookingDetail = new Runnable() {
        @Override
        public void run() {
            bookingDetailAsyncTask = new ConnectionAsyncTask(context, 0,
                    String.format(APIConstants.API_BOOKING_DETAIL, bookingInfo.getBookingId()),
                    null, jsonCallback, 10001, true, 2);
        }
    };

    /**
     * Same cancel, remove and post pattern as processPharmacyList, so at most one booking-detail
     * request is pending at a time.
     */
    public void processBookingDetail() {
        if(bookingDetailAsyncTask != null) {
            bookingDetailAsyncTask.cancel(true);
        }

        handler.removeCallbacks(runnableBookingDetail);
        handler.post(runnableBookingDetail);
    }

    /**
     * Requests the booking again on every resume, so the status screen is redrawn whenever the
     * user comes back to it.
     */
    @Override
    public void onResume() {
        super.onResume();
        setMenuVisibility(true, 5, getString(R.string.delivery_status), 0);
        setTabVisibility(false);
        processBookingDetail();
    }

    public void processCalculationCostWithSelfCollect() {
        if (calculationViaSelfCollectAsyncTask != null) {
            calculationViaSelfCollectAsyncTask.cancel(true);
        }

        handler.removeCallbacks(runnableCalculationCostViaSelfCollect);
        handler.post(runnableCalculationCostViaSelfCollect);
    }

    /**
     * Builds the self-collect cost request. It reads whiteCoatAddress, so it relies on the 10002
     * reply having set it. The delivery address and timeslot ids are sent empty because
     * delivery_type is self_collect.
     */
    Runnable runnableCalculationCostViaSelfCollect = new Runnable() {
        @Override
        public void run() {
            JSONObject jSonRequest = null;
            try {
                jSonRequest = new JSONObject();
                jSonRequest.put("booking_id", bookingInfo.getBookingId());
                jSonRequest.put("medications", bookingInfo.getSelectedMedsAndPackages());
                jSonRequest.put("pharmacy_id", whiteCoatAddress.getAddressID());
                jSonRequest.put("delivery_address_id", "");
                jSonRequest.put("delivery_timeslot_id", "");
                jSonRequest.put("delivery_type", "self_collect");
            } catch(JSONException ex) {

            }

            calculationViaSelfCollectAsyncTask = new ConnectionAsyncTask(context, 1,
                    APIConstants.API_CALCULATION_COST, jSonRequest,
                    jsonCallback, 10003, true,
                    2);
        }
    };

    /**
     * Sends each reply on by request code. Replies of any other code go to the base class. For
     * 10001 and 10002, a null reply or one that is not a StatusInfo is ignored.
     */
    @Override
    public void callbackJson(Object results, int apiID, int pageNumberDownloadType, View layoutTry) {
        if (apiID == 10001) {
            if (results != null && (results instanceof StatusInfo)) {
                StatusInfo status = (StatusInfo) results;

                // Error code 0 replaces the booking and redraws the screen. Code 400 opens a
                // single booking-not-found dialog, whose button is handled in callBackPopup. Any
                // other code shows the no-internet message.
                if (status.getErrorCode() == 0) {
                    bookingInfo = (BookingInfo) status.getObject();
                    refreshStatusUI();
                } else if(status.getErrorCode() == 400) {
                    if (dialogBookingNotFound == null || !dialogBookingNotFound.isShowing()) {
                        dialogBookingNotFound = new DialogOK(context, getString(R.string.alert),
                                status.getMessage(), popupCallback,
                                APIConstants.POPUP_BOOKING_NOT_FOUND, false);
                        dialogBookingNotFound.show();
                    }
                } else {
                    showMessage(getString(R.string.internet_connection), getString(R.string.no_internet_connection));
                }
            }
        } else if (apiID == 10002) {
            if (results != null && (results instanceof StatusInfo)) {
                StatusInfo status = (StatusInfo) results;

                if (status.getErrorCode() == 0) {
                    // The pharmacy list comes as a Hashtable. Only the first entry under
                    // whitecoat_pharmacy is used. A missing or empty list ends the chain without
                    // any message.
                    Hashtable<String, ?> deliveryAddressItems = (Hashtable<String, ?>) status.getObject();
                    List<AddressInfo> items = (List<AddressInfo>) deliveryAddressItems.get("whitecoat_pharmacy");
                    if (items != null && items.size() > 0) {
                        whiteCoatAddress = items.get(0);

                        //get calculation for self collect prices
                        processCalculationCostWithSelfCollect();
                    }
                } else {
                    showMessage(getString(R.string.alert), status.getMessage());
                }
            }
        } else if (apiID == 10003) {
            // For 10003, a StatusInfo reply carries an error message to show, and any other
            // non-null reply is read as the updated booking. A null reply shows the JSON parsing
            // error.
            if (results != null) {
                if (results instanceof StatusInfo) {
                    StatusInfo stt = (StatusInfo) results;
                    showMessage(getString(R.string.alert), stt.getMessage());
                } else {
                    BookingInfo bookingInfov2 = (BookingInfo) results;
                    // The reply is merged into the existing bookingInfo object, not swapped for
                    // it, and the merged object is what the confirm screen receives.
                    bookingInfo.updateBookingInfo(bookingInfov2);
                    ConfirmOrderFragment paymentDetailsFragment = new ConfirmOrderFragment();
                    Bundle guideBundle = new Bundle();
                    guideBundle.putString("LAYER_NAME", layerId);
                    guideBundle.putInt("COLLECT_TYPE", 0);
                    guideBundle.putSerializable("ALLOW_GO_BACK", true);
                    guideBundle.putSerializable("CARD", Utility.getCardInfo(bookingInfo));
                    // A booking type equal to Myself maps to my_self; every other type, including
                    // any new one, maps to a_child.
                    guideBundle.putString("TYPE_BOOKING", bookingInfo.getType().equals("Myself") ? "my_self" : "a_child");
                    guideBundle.putSerializable("BOOKING_INFO", bookingInfo);
                    guideBundle.putSerializable("ADDRESS", null);
                    paymentDetailsFragment.setArguments(guideBundle);

                    pushFragment(layerId, paymentDetailsFragment, layerId + " Payment Details", 0, true, false);
                }
            } else {
                showMessage(getString(R.string.alert), getString(R.string.error_in_parsing_json));
            }
        }
        else {
            super.callbackJson(results, apiID, pageNumberDownloadType, layoutTry);
        }
    }
}
