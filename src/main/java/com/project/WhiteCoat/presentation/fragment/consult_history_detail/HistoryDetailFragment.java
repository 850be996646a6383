/*
 * Displays one past consultation: a doctor and patient header, the consult date, and a row of
 * document tabs whose set and order come from the booking and history data, each page hosted by a
 * child fragment in a ViewPager2. Arguments are read first, then the tab ids and adapter are
 * built, then the header, and last the listeners, which need both the adapter and the bottom-sheet
 * behaviour. The share button opens an options dialog whose result returns to callBackPopup, which
 * saves the active tab's document images to the gallery, opens an email dialog or emails every
 * document. A bottom-sheet form, shown on the delivery tab, submits an authorised person's name,
 * identification and phone, after which the booking is reloaded and the form refreshed.
 */
package com.project.WhiteCoat.presentation.fragment.consult_history_detail;

import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;
import com.project.WhiteCoat.R;
import com.project.WhiteCoat.connection.ConnectionAsyncTask;
import com.project.WhiteCoat.connection.JsonCallback;
import com.project.WhiteCoat.connection.PopupCallback;
import com.project.WhiteCoat.constant.APIConstants;
import com.project.WhiteCoat.constant.Constants;
import com.project.WhiteCoat.constant.DocumentType;
import com.project.WhiteCoat.constant.PermissionConstant;
import com.project.WhiteCoat.eventbus.SelectedCountryEvent;
import com.project.WhiteCoat.eventbus.event.LoadingEvent;
import com.project.WhiteCoat.module.review.SystemReviewLauncher;
import com.project.WhiteCoat.module.rx.RxDisposeManager;
import com.project.WhiteCoat.presentation.activities.BaseFragmentNew;
import com.project.WhiteCoat.presentation.activities.MainActivity;
import com.project.WhiteCoat.presentation.activities.deliveryPayment3rd.DeliveryPayment3rdActivity;
import com.project.WhiteCoat.presentation.activities.deliveryPayment3rd.OnDeliveryPayment3rdContact;
import com.project.WhiteCoat.presentation.adapter.ConsultHistoryFragmentAdapter;
import com.project.WhiteCoat.presentation.custom_view.CustomEditView;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButtonNew;
import com.project.WhiteCoat.presentation.dialog.DialogOK;
import com.project.WhiteCoat.presentation.dialog.DialogOK2;
import com.project.WhiteCoat.presentation.dialog.DialogOKCancel;
import com.project.WhiteCoat.presentation.dialog.DialogOKCancel2;
import com.project.WhiteCoat.presentation.dialog.DialogSendEmail;
import com.project.WhiteCoat.presentation.dialog.DialogShareOptions;
import com.project.WhiteCoat.presentation.fragment.DeliveryTrackingWrapperFragment;
import com.project.WhiteCoat.presentation.fragment.DoctorProfileDetails;
import com.project.WhiteCoat.presentation.fragment.deliveryTracking.DeliveryTrackingFragment1;
import com.project.WhiteCoat.presentation.fragment.history.HistoryFragment;
import com.project.WhiteCoat.presentation.fragment.indo_sp_receipt.IndoSPReceiptListFragment;
import com.project.WhiteCoat.presentation.fragment.referrals_letter.ReferralLettersListFragment;
import com.project.WhiteCoat.presentation.fragment.review.RateReviewDialog;
import com.project.WhiteCoat.remote.BookingInfo;
import com.project.WhiteCoat.remote.Country;
import com.project.WhiteCoat.remote.NetworkService;
import com.project.WhiteCoat.remote.NotificationInfo;
import com.project.WhiteCoat.remote.PrescriptionInfo;
import com.project.WhiteCoat.remote.StatusInfo;
import com.project.WhiteCoat.remote.SubscriberImpl;
import com.project.WhiteCoat.remote.response.data.DoctorInfo;
import com.project.WhiteCoat.remote.response.history.HistoryBookingInfo;
import com.project.WhiteCoat.remote.response.profile.ProfileInfo;
import com.project.WhiteCoat.tracking.EventProperty;
import com.project.WhiteCoat.tracking.TrackingService;
import com.project.WhiteCoat.utils.ContentUtils;
import com.project.WhiteCoat.utils.DateTimeUtils;
import com.project.WhiteCoat.utils.GoogleAnalytic;
import com.project.WhiteCoat.utils.MasterDataUtils;
import com.project.WhiteCoat.utils.PermissionUtils;
import com.project.WhiteCoat.utils.SharePreferenceData;
import com.project.WhiteCoat.utils.SharedManager;
import com.project.WhiteCoat.utils.Utility;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import pub.devrel.easypermissions.EasyPermissions;

import rx.subscriptions.CompositeSubscription;

/**
 * Serves as the presenter's view and as the callback target for popups and JSON requests. Two
 * kinds of tab reference run through it: currentActiveTab is a position in the tab strip, while
 * the values in fragmentArrayList are tab ids that decide what a tab shows and what export does.
 */
public class HistoryDetailFragment extends BaseFragmentNew implements View.OnClickListener, PopupCallback, JsonCallback, HistoryDetailContact.View {
    /**
     * Argument keys; the redirect key is declared further down, beside the factory that writes it.
     */
    private static final String KEY_ON_CHECK_BOOK_TIME_SLOT = "request_check_book_time_slot";
    private static final String KEY_IS_FROM = "is_from";
    @BindView(R.id.lblRecipientName)
    TextView lblName;
    @BindView(R.id.iv_ImgShare)
    ImageView shareDocuments;
    @BindView(R.id.iv_img)
    CircleImageView mDocPhoto;
    @BindView(R.id.btn_sendAuthorisation)
    PrimaryButtonNew btnSendQRCode;
    @BindView(R.id.tv_consulationCode)
    TextView mTextConsulationCode;
    @BindView(R.id.lblRecipientFrom)
    TextView mTextCompanyName;
    @BindView(R.id.lblRecipientPosition)
    TextView mTextConsultType;
    @BindView(R.id.tv_dateTime)
    TextView mConsultDateTime;
    @BindView(R.id.lblCountryCode)
    TextView lblCountryCode;
    @BindView(R.id.scrollView)
    NestedScrollView mScrollView;
    @BindView(R.id.delivery_etIdentificationNo)
    CustomEditView etIdentificationNo;
    @BindView(R.id.delivery_etName)
    CustomEditView etName;
    @BindView(R.id.etPhone)
    CustomEditView etPhone;
    @BindView(R.id.imgCountryFlag)
    ImageView imgCountryFlag;
    @BindView(R.id.delivery_tvQRCodeSent)
    TextView tvQRCodeSent;
    @BindView(R.id.rl_docLayout)
    RelativeLayout docLayout;
    @BindView(R.id.divider)
    View dividerlineUnderdoc;
    @BindView(R.id.iconArrow)
    ImageView mIconArrow;
    @BindView(R.id.bottomSheet)
    FrameLayout bottomSheetlayout;
    @BindView(R.id.imgPhotoLayout)
    RelativeLayout imgPhoto;
    @BindView(R.id.iv_ImgClose)
    ImageView mCloseAction;
    @BindView(R.id.tabs)
    TabLayout mTabLayout;
    @BindView(R.id.viewpager)
    ViewPager2 viewPager;
    @BindView(R.id.lblNric)
    TextView mNRIC;
    @BindView(R.id.lblPatientName)
    TextView mPatientName;

    /**
     * Cached by getActivityContact only when the host is a DeliveryPayment3rdActivity; stays null
     * with any other host.
     */
    OnDeliveryPayment3rdContact activityInterface;
    /**
     * Created from bottomSheetlayout in initUI and configured in onEventSetUp, so initUI has to
     * run first.
     */
    BottomSheetBehavior<FrameLayout> bottomSheetBehavior;
    /**
     * Gates the back-key handler set in onCreateView; while false, the back key is consumed
     * without navigating.
     */
    private boolean canGoBack = false;
    /**
     * Holds every network subscription of the current view; recreated in onCreateView and
     * unsubscribed in onDestroyView so responses stop reaching a destroyed view.
     */
    private CompositeSubscription subscriptions;
    private Context context;
    /**
     * Main-thread handler used to queue the email-all runnable so that queued repeats can be
     * collapsed.
     */
    private Handler handler;
    /**
     * A tab id, like the values in fragmentArrayList, not a position; mapSelectPos converts it to
     * a position.
     */
    private int selectPos = 0;
    private BookingInfo bookingInfo;
    /**
     * Refers back to this fragment and is handed to ConnectionAsyncTask so the email-all result
     * arrives in callbackJson.
     */
    private JsonCallback jsonCallback;
    private String layerId;
    /**
     * Booking id used for detail reloads, document images and rating checks; read from arguments,
     * then replaced by the booking's or push notification's id when either is present.
     */
    private String bookingID = "";
    /**
     * Document code sent to the image API; kept in a field so a save can resume with the same code
     * after the permission result arrives.
     */
    int mRequestDocType = 0;
    /**
     * Set by callBackPopup from the active tab; saveImageCompat logs its ordinal, so it must be
     * non-null whenever images are saved.
     */
    DocumentType curDocType = null;

    /**
     * Number of tabs decided by manageToDisplayTab; equals the size of each of the three lists
     * below.
     */
    int tabCount = 0;
    /**
     * Position of the selected tab in the strip and pager, not a tab id.
     */
    int currentActiveTab = 0;
    /**
     * Tab ids in display order; position i pairs with tabSelectedIcon and tabUnselectedIcon at i,
     * and each id appears at most once.
     */
    ArrayList<Integer> fragmentArrayList = new ArrayList<>();
    ArrayList<Integer> tabSelectedIcon = new ArrayList<>();
    ArrayList<Integer> tabUnselectedIcon = new ArrayList<>();
    /**
     * True when opened straight after finishing a consult: the booking is then reloaded by id, the
     * summary rating check runs, and closing leads to the history list instead of popping.
     */
    boolean isFromCompleteConsult = false;
    ConsultHistoryFragmentAdapter mDynamicFragmentAdapter;

    /**
     * Country picked through a SelectedCountryEvent; supplies the dial code and country id for the
     * authorised-person request.
     */
    private Country selectedCountry;
    private HistoryBookingInfo historyInfo;
    private String fromScreen;
    /**
     * Phone and dial code of the saved authorised person; when both are non-empty,
     * updateAuthorisedInfo shows the QR-code-sent notice.
     */
    private String authorisedPersonPhone;
    private String authorisedPersonCountryDial;
    /**
     * Push notification payload read from arguments; cleared once the delivery-tracking screen has
     * been pushed so that push happens only once.
     */
    private NotificationInfo pushNotiInfo;
    private HistoryDetailPresenter presenter;
    /**
     * Lives on the instance, which outlives its view, so the analytics call and the rating check
     * in onViewCreated run once per instance rather than on each view recreation.
     */
    private boolean firstInit = true;

    public HistoryDetailFragment() {
        // Required empty public constructor
    }

    /**
     * Builds the fragment for a booking alone; KEY_IS_FROM is not written, so the boolean unboxing
     * in DataFromPreviousPage throws, is caught, and isFromCompleteConsult stays false.
     */
    public static HistoryDetailFragment newInstance(String layerName, BookingInfo bookingInfo) {
        HistoryDetailFragment historyDetailFragment = new HistoryDetailFragment();
        Bundle mBundle = new Bundle();
        mBundle.putString("LAYER_NAME", layerName);
        mBundle.putSerializable("BOOKING_INFO", bookingInfo);
        mBundle.putBoolean(KEY_ON_CHECK_BOOK_TIME_SLOT, true);
        historyDetailFragment.setArguments(mBundle);
        return historyDetailFragment;
    }

    /**
     * Variant that also carries the history list entry, whose flags join the booking's in the tab
     * decisions and date fallbacks.
     */
    public static HistoryDetailFragment newInstance(String layerName, String fromScreen, BookingInfo bookingInfo, HistoryBookingInfo historyInfo, boolean isFromCompleteConsult) {
        HistoryDetailFragment historyDetailFragment = new HistoryDetailFragment();
        Bundle mBundle = new Bundle();
        mBundle.putString("LAYER_NAME", layerName);
        mBundle.putString("FROM_SCREEN", fromScreen);
        mBundle.putSerializable("BOOKING_INFO", bookingInfo);
        mBundle.putSerializable("BOOKING_HISTORY_INFO", historyInfo);
        mBundle.putBoolean(KEY_IS_FROM, isFromCompleteConsult);
        historyDetailFragment.setArguments(mBundle);
        return historyDetailFragment;
    }

    /**
     * Variant with booking, source screen and completion flag but no history entry, so tabs depend
     * on the booking alone.
     */
    public static HistoryDetailFragment newInstance(String layerName, String fromScreen, BookingInfo bookingInfo, boolean isFromCompleteConsult) {
        HistoryDetailFragment historyDetailFragment = new HistoryDetailFragment();
        Bundle mBundle = new Bundle();
        mBundle.putString("LAYER_NAME", layerName);
        mBundle.putString("FROM_SCREEN", fromScreen);
        mBundle.putSerializable("BOOKING_INFO", bookingInfo);
        mBundle.putBoolean(KEY_IS_FROM, isFromCompleteConsult);
        historyDetailFragment.setArguments(mBundle);
        return historyDetailFragment;
    }

    /**
     * Variant that also opens a given tab; redirectToPos is a tab id resolved by mapSelectPos, and
     * an id missing from the built tabs falls back to the first tab.
     */
    public static HistoryDetailFragment newInstance(
            String layerName,
            String fromScreen,
            BookingInfo bookingInfo,
            boolean isFromCompleteConsult,
            int redirectToPos
    ) {
        HistoryDetailFragment historyDetailFragment = new HistoryDetailFragment();
        Bundle mBundle = new Bundle();
        mBundle.putString("LAYER_NAME", layerName);
        mBundle.putString("FROM_SCREEN", fromScreen);
        mBundle.putSerializable("BOOKING_INFO", bookingInfo);
        mBundle.putBoolean(KEY_IS_FROM, isFromCompleteConsult);
        mBundle.putInt(KEY_REDIRECT_TO_POS, redirectToPos);
        historyDetailFragment.setArguments(mBundle);
        return historyDetailFragment;
    }

    /**
     * Key for the tab id to open first; it is read with a default of 0, which matches no tab id
     * and so selects the first tab.
     */
    private static final String KEY_REDIRECT_TO_POS = "key_redirect_to_pos";

    /**
     * Variant keyed only by booking id: bookingID comes straight from the argument, no booking
     * object exists, and manageToDisplayTab therefore builds no tabs.
     */
    public static HistoryDetailFragment newInstance(String layerName, String fromScreen, String bookingId) {
        HistoryDetailFragment historyDetailFragment = new HistoryDetailFragment();
        Bundle mBundle = new Bundle();
        mBundle.putString("LAYER_NAME", layerName);
        mBundle.putString("FROM_SCREEN", fromScreen);
        mBundle.putString("BOOKING_ID", bookingId);
        historyDetailFragment.setArguments(mBundle);
        return historyDetailFragment;
    }

    /**
     * Creates the per-view objects (presenter, handler, subscriptions) before binding views; the
     * root view takes focus so its key listener receives the back key.
     */
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        handler = new Handler();

        presenter = new HistoryDetailPresenter(this);
        jsonCallback = this;
        subscriptions = new CompositeSubscription();

        View v = inflater.inflate(R.layout.frag_history_detail, container, false);

        ButterKnife.bind(this, v);

        v.setFocusableInTouchMode(true);
        v.requestFocus();
        // Returns true for the back key's release whether or not it navigates, so the event stops
        // here; the key press and every other key are passed on.
        v.setOnKeyListener((view, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                if (canGoBack && getActivity() != null) {
                    getActivity().onBackPressed();
                }
                return true;
            }
            return false;
        });

        return v;
    }

    /**
     * Informational dialog for bookings flagged as CDMP-enrolled, shown from initUI; its
     * description is rendered as HTML with left-aligned content.
     */
    private void onShowCDMPPatientPrompt() {
        new DialogOK2.DialogBuilder(requireContext())
                .setTitle(getString(R.string.prompt_cdmp_title))
                .setContentHtml(getString(R.string.prompt_cdmp_description))
                .setLeftContent(true)
                .show();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Must come first: every later step reads bookingInfo, historyInfo and the flags this
        // sets.
        DataFromPreviousPage();

        if (bookingInfo != null) {
            TrackingService.logAnalyticsToMixpanel("Viewed Historical Consult",
                    new EventProperty()
                            .put("Account Type", bookingInfo.getType())
                            .put("Consult Number", bookingInfo.getCode()));
        }

        // Builds the adapter before initUI and onEventSetUp, which configure the pager and
        // register a page callback that calls the adapter.
        setTabAndPagerFragment();
        initUI();
        // Runs after initUI because it configures bottomSheetBehavior, which initUI creates.
        onEventSetUp();

        if (firstInit) {
            firstInit = false;

            // The source screen label chooses which analytics screen name is logged.
            if (fromScreen != null && fromScreen.equals("Consultation History")) {
                GoogleAnalytic.getIntance().callingGoogleAnalytic("Payment Complete");
            } else {
                GoogleAnalytic.getIntance().callingGoogleAnalytic("Summary");
            }

            // Only a consult that has just finished asks the presenter whether to show the rating
            // prompt, in the "summary" context.
            if (isFromCompleteConsult) {
                presenter.checkShowRating(bookingID, "summary");
            }
        }
    }

    /**
     * Returns the position of the first tab whose id equals selectPos, or 0 when none matches.
     * Example: ids [10, 1, 6] with selectPos 6 give 2; selectPos 4 gives 0.
     */
    private int mapSelectPos() {
        for (int i = 0; i < fragmentArrayList.size(); i++) {
            if (fragmentArrayList.get(i) == selectPos) {
                return i;
            }
        }

        return 0;
    }

    public void DataFromPreviousPage() {
        if (getArguments() != null) {
            // Missing keys read as null, so bookingID is null here unless a later step assigns it.
            layerId = (String) getArguments().get("LAYER_NAME");
            fromScreen = (String) getArguments().get("FROM_SCREEN");
            bookingID = (String) getArguments().get("BOOKING_ID");
            selectPos = getArguments().getInt(KEY_REDIRECT_TO_POS, 0);
            // The boolean cast comes last in this block because unboxing an absent KEY_IS_FROM
            // throws; both info objects are already assigned by then and the flag keeps false.
            try {
                bookingInfo = (BookingInfo) getArguments().get("BOOKING_INFO");
                historyInfo = (HistoryBookingInfo) getArguments().get("BOOKING_HISTORY_INFO");
                isFromCompleteConsult = (boolean) getArguments().get(KEY_IS_FROM);
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                pushNotiInfo = (NotificationInfo) getArguments().get("PUSH");
                // A booking object's id takes priority over the push notification's key id.
                if (bookingInfo != null) {
                    bookingID = bookingInfo.getBookingId();
                } else if (pushNotiInfo != null) {
                    bookingID = pushNotiInfo.getKeyID();
                }
                // With both a booking and a push payload, the delivery tracking screen opens on
                // top; clearing the payload keeps it from opening again.
                if (bookingInfo != null && pushNotiInfo != null) {
                    DeliveryTrackingWrapperFragment deliveryTrackingWrapperFragment = DeliveryTrackingWrapperFragment.newInstance(bookingInfo.getBookingId());
                    pushFragment(layerId, deliveryTrackingWrapperFragment,
                            layerId + " Feedback",
                            0, true, false);
                    pushNotiInfo = null;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // A just-finished consult fetches the full booking by id; this expects a booking argument
        // to be present.
        if (isFromCompleteConsult) {
            bookingID = bookingInfo.getBookingId();
            loadBookingDetail();
        }
    }

    /**
     * Decides the tab ids first, then builds the tab views and adapter from them, since the second
     * step reads the lists the first fills.
     */
    public void setTabAndPagerFragment() {
        manageToDisplayTab();
        setDynamicFragmentToTabLayout();
    }

    public void initUI() {
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetlayout);
        etPhone.setTextColor(getResources().getColor(R.color.white));
        etName.setTextColor(getResources().getColor(R.color.white));
        etIdentificationNo.setTextColor(getResources().getColor(R.color.white));
        etPhone.setHintTextColor(getResources().getColor(R.color.grey2_color));
        etName.setHintTextColor(getResources().getColor(R.color.grey2_color));
        etIdentificationNo.setHintTextColor(getResources().getColor(R.color.grey2_color));

        // Swiping is disabled, so tab selection is the only way to change page; up to three
        // neighbouring pages stay alive, and the pager view does not save its own state.
        viewPager.setUserInputEnabled(false);
        viewPager.setOffscreenPageLimit(3);
        viewPager.setSaveEnabled(false);

        // The pager setup above runs even without a booking; the header below needs both a booking
        // and a context.
        if (bookingInfo == null || context == null) {
            return;
        }

        DoctorInfo docInfo = bookingInfo.getDoctorInfo();
        if (docInfo != null) {
            lblName.setText(docInfo.getFullName());

            // Loads the photo through Glide with the user's credential as an Authorization header;
            // a null or empty URL leaves the view's default image.
            if (docInfo.getProfilePhoto() != null && !docInfo.getProfilePhoto().equals("")) {
                GlideUrl glideUrl = new GlideUrl(bookingInfo.getDoctorInfo().getProfilePhoto(),
                        new LazyHeaders.Builder()
                                .addHeader("Authorization", Utility.getUserCredential(context))
                                .build());
                Glide.with(context).load(glideUrl).into(mDocPhoto);
            }
        }
        mTextConsulationCode.setText(getString(R.string.consultation_no_, bookingInfo.getCode()));

        // The company name is set only when the partner company exists and its name is non-empty;
        // otherwise the label keeps its previous text.
        if ((bookingInfo.getPartnerCompany() != null) && Utility.isNotEmpty(bookingInfo.getPartnerCompany().companyName)) {
            mTextCompanyName.setText(bookingInfo.getPartnerCompany().companyName);
        }
        mTextConsultType.setText(bookingInfo.getConsultationType());
        // Date fallback order: chat start for text consults, then consult start, then the history
        // entry's start, then its creation time; when all are empty the date label is left
        // unchanged.
        if (bookingInfo.isTextBased() && Utility.isNotEmpty(bookingInfo.getConsultantBeginChatDate())) {
            mConsultDateTime.setText(formatBookingDate(bookingInfo.getConsultantBeginChatDate()));
        } else if (Utility.isNotEmpty(bookingInfo.getConsultBeginDate())) {
            mConsultDateTime.setText(formatBookingDate(bookingInfo.getConsultBeginDate()));
        } else if (historyInfo != null && !TextUtils.isEmpty(historyInfo.getConsultantBeginDate())) {
            mConsultDateTime.setText(formatBookingDate(historyInfo.getConsultantBeginDate()));
        } else if (historyInfo != null && !TextUtils.isEmpty(historyInfo.getCreatedOn())) {
            mConsultDateTime.setText(formatBookingDate(historyInfo.getCreatedOn()));
        }
        // Patient identity comes from the booking, or from the signed-in profile when the booking
        // has no consulted patient.
        updateConsultedPatientInfo(mNRIC, mPatientName);
        // Refreshes the flag and dial prefix only once a country has been picked via
        // onSelectedCountryEvent.
        if (selectedCountry != null) {
            updatePhoneCountryInfo(selectedCountry, imgCountryFlag, lblCountryCode);
        }

        // Checked on every initUI call, including the one after each booking reload.
        if (bookingInfo.isEnrolledToCDMP()) {
            onShowCDMPPatientPrompt();
        }
    }

    /**
     * Parses server timestamps in the pattern yyyy-MM-dd'T'HH:mm:ss, reformats them to the user's
     * preferred date-time format, then lowercases the meridiem, so "10:30 PM" becomes "10:30 pm".
     */
    private String formatBookingDate(String dateTime) {
        String formatResult = DateTimeUtils.getPreferredDateTimeFormat(requireContext());

        return Utility.getDateFormat(requireContext(), "yyyy-MM-dd'T'HH:mm:ss", formatResult, dateTime)
                .replaceAll("AM", "am")
                .replaceAll("PM", "pm");
    }

    /**
     * Fills the authorised-person form from the current booking and sets the send button's state;
     * when child bookings exist, the first child holds the authorisation data instead of the
     * parent.
     */
    private void updateAuthorisedInfo() {
        if (bookingInfo == null) return;
        BookingInfo checkInfo = bookingInfo;
        if (bookingInfo.bookingChild != null && bookingInfo.bookingChild.size() > 0) {
            checkInfo = bookingInfo.bookingChild.get(0);
        }
        if (!TextUtils.isEmpty(checkInfo.authorisedPersonName)) {
            etName.setText(checkInfo.authorisedPersonName);
        }
        if (!TextUtils.isEmpty(checkInfo.authorisedPersonIdentification)) {
            etIdentificationNo.setText(checkInfo.authorisedPersonIdentification);
        }
        // Looks up the country by id in cached master data to get its dial code; the saved phone
        // is recorded only when that list is non-empty, and the phone field turns grey to mark a
        // saved value.
        if (!TextUtils.isEmpty(checkInfo.authorisedPersonPhone)) {
            List<Country> countries = SharePreferenceData.getMasterData(getContext()).countries;
            if (countries != null && countries.size() > 0) {
                for (Country country : countries) {
                    if (country.id == checkInfo.authorisedPersonCountryId) {
                        authorisedPersonCountryDial = country.dial;
                        break;
                    }
                }
                authorisedPersonPhone = checkInfo.authorisedPersonPhone;
            }
            etPhone.setText(checkInfo.authorisedPersonPhone);
            etPhone.setTextColor(getResources().getColor(R.color.grey2_color));
        }
        // Dial and phone both known means a QR code was already sent: the notice names them and
        // the button is enabled with the send-again label. Otherwise the notice is hidden and the
        // button stays grey and disabled until the text watcher enables it.
        if (!TextUtils.isEmpty(authorisedPersonCountryDial) && !TextUtils.isEmpty(authorisedPersonPhone)) {
            tvQRCodeSent.setVisibility(View.VISIBLE);
            tvQRCodeSent.setText(getString(R.string.qrcode_sms_sent_desc,
                    authorisedPersonCountryDial,
                    authorisedPersonPhone));
            tvQRCodeSent.setTextColor(getResources().getColor(R.color.verified_bg));

            btnSendQRCode.setText(R.string.send_authorisation_qrcode_again);
            onClickSendAuthorisation();
        } else {
            tvQRCodeSent.setVisibility(View.GONE);

            btnSendQRCode.setText(R.string.lbl_btn_send_authorisation);
            btnSendQRCode.setBackground(getResources().getDrawable(R.drawable.bg_rounded_btn_grey));
            btnSendQRCode.setEnable(false);
            btnSendQRCode.setPositiveTheme(false);
        }
    }

    /**
     * Falls back to the host activity's profile when the booking has no consulted patient, a path
     * that needs the host to be a MainActivity; a null profile leaves both labels unchanged.
     */
    private void updateConsultedPatientInfo(TextView txtNRIC, TextView txtName) {
        if (bookingInfo != null) {
            ProfileInfo patientInfo = bookingInfo.getConsultedPatientInfo();
            if (patientInfo == null) {
                patientInfo = ((MainActivity) context).getProfileInfo();
            }

            if (patientInfo != null) {
                txtNRIC.setText(patientInfo.getNricFin());
                txtName.setText(patientInfo.getFullName());
            }
        }
    }

    /**
     * Wires every listener for the screen; assumes setTabAndPagerFragment has built the adapter
     * and initUI has created bottomSheetBehavior.
     */
    public void onEventSetUp() {
        if(mScrollView != null) mScrollView.fullScroll(View.FOCUS_UP);
        // No booking, or an ART booking, hides the doctor arrow and registers no doctor click; the
        // doctor row and its divider are hidden only when there is also no consult start date.
        if (bookingInfo == null || bookingInfo.isART()) {
            mIconArrow.setVisibility(View.GONE);
            if (bookingInfo == null || Utility.isEmpty(bookingInfo.getConsultBeginDate())) {
                dividerlineUnderdoc.setVisibility(View.GONE);
                docLayout.setVisibility(View.GONE);
            }
        } else {
            docLayout.setOnClickListener(this);
            mIconArrow.setVisibility(View.VISIBLE);
            dividerlineUnderdoc.setVisibility(View.VISIBLE);
        }

        // Close behaviour: after a finished consult, Indonesian users end the host flow through
        // the activity contact (nothing happens with another host), other users get the
        // consultation history pushed; in every other case this screen is popped.
        mCloseAction.setOnClickListener(v -> {
            if (isFromCompleteConsult) {
                if (MasterDataUtils.getInstance().isIndonesianUser()) {
                    if (getActivityContact() != null) {
                        getActivityContact().onFinish();
                    }
                } else {
                    HistoryFragment fragment = HistoryFragment.newInstance("LAYER_HISTORY");
                    pushFragment(layerId, fragment, layerId + " Consultation History", 0, true, false);
                }

            } else {
                popupFragment();
            }
        });
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(final TabLayout.Tab tab) {
                // The loop restyles every tab; since each id appears once, an equal id means the
                // same tab, which gets the highlight colour and selected icon while the rest are
                // greyed.
                int position = tab.getPosition();
                currentActiveTab = tab.getPosition();
                try {
                    for (int index = 0; index < mTabLayout.getTabCount(); index++) {
                        if (fragmentArrayList.get(index) == fragmentArrayList.get(position)) {
                            LinearLayout tabLayoutCustom = (LinearLayout) mTabLayout.getTabAt(index).getCustomView();
                            TextView tabTitle = tabLayoutCustom.findViewById(R.id.lblRecipientName);
                            ImageView tabIcon = tabLayoutCustom.findViewById(R.id.imgIcon);
                            tabTitle.setTextColor(context.getResources().getColor(R.color.primary_color));
                            tabIcon.setImageResource(tabSelectedIcon.get(index));
                        } else {
                            LinearLayout tabLayoutCustom = (LinearLayout) mTabLayout.getTabAt(index).getCustomView();
                            TextView tabTitle = tabLayoutCustom.findViewById(R.id.lblRecipientName);
                            ImageView tabIcon = tabLayoutCustom.findViewById(R.id.imgIcon);
                            tabTitle.setTextColor(context.getResources().getColor(R.color.grey4_color));
                            tabIcon.setImageResource(tabUnselectedIcon.get(index));
                        }
                    }

                    // Selecting the delivery status tab (id 2) asks the presenter about a
                    // "delivery" rating, and shows the authorised-person bottom sheet except for
                    // Vietnamese and Indonesian users.
                    if (fragmentArrayList.get(position) == 2) {
                        presenter.checkShowRating(bookingID, "delivery");
                    }
                    if (fragmentArrayList.get(position) == 2 && !MasterDataUtils.getInstance().isVietnameseUser() && !MasterDataUtils.getInstance().isIndonesianUser()) {
                        bottomSheetlayout.setVisibility(View.VISIBLE);
                    } else {
                        bottomSheetlayout.setVisibility(View.GONE);
                    }
                    // The pager follows the tab only after styling; an exception anywhere in this
                    // block is printed and skips the page change.
                    viewPager.setCurrentItem(position);
                } catch (Exception e) {
                    System.out.println(e);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Clears the background and greys the title; the icon is reset by the loop in the
                // next onTabSelected.
                tab.view.setBackgroundColor(0);
                LinearLayout tabLayoutCustom = (LinearLayout) tab.getCustomView();
                TextView tabTitle = tabLayoutCustom.findViewById(R.id.lblRecipientName);
                ImageView tabIcon = tabLayoutCustom.findViewById(R.id.imgIcon);
                tabTitle.setTextColor(context.getResources().getColor(R.color.grey4_color));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        shareDocuments.setOnClickListener(v -> {
            TrackingService.logAnalyticsToMixpanel("Clicked to Export Document",
                    new EventProperty()
                            .put("Account Type", bookingInfo.getType())
                            .put("Consult Number", bookingInfo.getCode())
            );

            // Export options depend on the id of the active tab, looked up through
            // currentActiveTab.
            int currentSelectedTabId = fragmentArrayList.get(currentActiveTab);
            boolean showSaveGallery = false;
            // Saving to the gallery is offered only on the memo tab, and only for consults that
            // are not text-based.
            if (currentSelectedTabId == 5) { // Memo
                showSaveGallery = !bookingInfo.isTextBased();
            }

            // The image share option is hidden for an MC tab without a certificate code, a
            // referral tab whose first referral has an empty letter code, and the diagnosis,
            // delivery and instructions tabs.
            boolean hideShareImage = false;
            if ((currentSelectedTabId == 4 && bookingInfo.getCertificateCode().equals(""))
                    || (currentSelectedTabId == 3 &&
                    bookingInfo.getReferrals().get(0).getMedicalLetterCode().equals(""))
                    || currentSelectedTabId == 10
                    || currentSelectedTabId == 2
                    || currentSelectedTabId == 12 // Instructions
            ) {
                hideShareImage = true;
            }

            // The dialog reports the chosen option back to callBackPopup with id
            // POPUP_SHARE_OPTIONS.
            DialogShareOptions dialogShareOptions = new DialogShareOptions(context, this,
                    APIConstants.POPUP_SHARE_OPTIONS, 0, hideShareImage, showSaveGallery);
            dialogShareOptions.show();
        });
        // Peek height is in pixels; the sheet starts collapsed, and tapping it toggles between
        // expanded and collapsed.
        bottomSheetBehavior.setPeekHeight(190);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {

            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });
        bottomSheetlayout.setOnClickListener(v -> {
            if (bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            } else {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        });

        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                etPhone.setHintTextColor(getResources().getColor(R.color.white));
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etPhone.setHintTextColor(getResources().getColor(R.color.white));
            }

            // Once all three fields are non-empty, the send button is enabled; the validation also
            // marks each empty field as required, so typing the phone first flags the name and
            // identification fields.
            @Override
            public void afterTextChanged(Editable s) {
                etPhone.setHintTextColor(getResources().getColor(R.color.white));
                if (validateAuthorisedPersonInfo()) {
                    onClickSendAuthorisation();
                }
            }
        });

        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

                // Finds the page fragment in the child fragment manager by the tag "f" plus its
                // position, which is how this code expects the adapter's fragments to be
                // registered; list pages and pages not yet created get the full display height.
                Fragment fragmentSelected = getChildFragmentManager().findFragmentByTag("f" + position);
                if (fragmentSelected == null || (fragmentSelected instanceof ReferralLettersListFragment)
                        || (fragmentSelected instanceof IndoSPReceiptListFragment)) {
                    onSetFullScreenHeight();
                    return;
                }

                View view = fragmentSelected.getView();
                if (view != null) {
                    // Measuring waits for a post so the page has a width; it is measured at that
                    // exact width with unspecified height, which yields its natural content
                    // height.
                    view.post(() -> {
                        view.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                        // The delivery tracking page and the pager are both set to wrap_content;
                        // every other page fixes the pager to its measured height, for example
                        // 1200 px.
                        if (fragmentSelected instanceof DeliveryTrackingFragment1) {
                            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                            if (layoutParams != null) {
                                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                                view.requestLayout();
                                viewPager.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                            }
                        } else {
                            viewPager.getLayoutParams().height = view.getMeasuredHeight();
                        }
                        // Notifying the adapter makes the pager lay out again at its new height.
                        mDynamicFragmentAdapter.notifyDataSetChanged();
                    });
                }

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        });

        btnSendQRCode.setOnClickListener(v -> {
            if (!btnSendQRCode.getPrimaryEnable()) return;
            // Country id and dial come from the picked country, else from the first cached
            // country; with no countries the id stays -1 and the dial keeps its previous value.
            int countryId = -1;
            if (selectedCountry != null) {
                countryId = selectedCountry.id;
                authorisedPersonCountryDial = selectedCountry.dial;
            } else {
                List<Country> list = SharePreferenceData.getMasterData(getContext()).countries;
                if (list != null && list.size() > 0) {
                    countryId = list.get(0).id;
                    authorisedPersonCountryDial = list.get(0).dial;
                }
            }

            if (!validateAuthorisedPersonInfo()) return;

            String name = etName.getText().toString().trim();
            String nric = etIdentificationNo.getText().toString().trim();
            String phone = etPhone.getText().toString().trim();

            // As in updateAuthorisedInfo, the first child booking receives the authorisation when
            // one exists.
            String bookId = bookingInfo.getBookingId();
            if (bookingInfo.bookingChild != null && bookingInfo.bookingChild.size() > 0) {
                bookId = bookingInfo.bookingChild.get(0).getBookingId();
            }

            // Loading is shown on subscribe and hidden on completion, error or unsubscription.
            subscriptions.add(NetworkService.updateAuthorisedPerson(bookId, name, nric, phone, countryId)
                    .doOnSubscribe(() -> EventBus.getDefault().post(new LoadingEvent(true)))
                    .doOnTerminate(() -> EventBus.getDefault().post(new LoadingEvent(false)))
                    .doOnUnsubscribe(() -> EventBus.getDefault().post(new LoadingEvent(false)))
                    .subscribe(new SubscriberImpl<String>() {
                        @Override
                        public void onNext(String s) {
                            showMessage(0,
                                    getString(R.string.qr_code_sent_title),
                                    s);

                            // Recording the phone and reloading the booking lets
                            // updateAuthorisedInfo show the sent notice with the new values.
                            authorisedPersonPhone = phone;
                            loadBookingDetail();
                        }

                        @Override
                        public void onError(Throwable error) {
                            super.onError(error);
                            // Clearing the dial keeps the sent notice from showing this failed
                            // attempt's country until a lookup sets it again.
                            authorisedPersonCountryDial = null;
                        }
                    }));
        });
    }

    /**
     * Enables the send button in its positive style; called when the form is complete or when a QR
     * code was already sent.
     */
    private void onClickSendAuthorisation() {
        btnSendQRCode.setPositiveTheme(true);
        btnSendQRCode.setEnable(true);
    }

    /**
     * Sizes the pager to the full display height in pixels, for example 2400 on a display 2400
     * pixels tall, then relayouts through the adapter.
     */
    private void onSetFullScreenHeight() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        requireActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;
        viewPager.getLayoutParams().height = height;
        mDynamicFragmentAdapter.notifyDataSetChanged();
    }

    /**
     * Each resume hides the host's menu and tab bar, relayouts the pager and refreshes the
     * authorised-person form from the current booking.
     */
    @Override
    public void onResume() {
        super.onResume();
        setMenuVisibility(false, 0, "", 0);
        setTabVisibility(false);
        viewPager.requestLayout();
        updateAuthorisedInfo();
    }

    /**
     * Highlights the tab at position and greys the others, matching on ids; needed once the
     * adapter is set because the initial styling in setDynamicFragmentToTabLayout only highlights
     * the first tab.
     */
    private void redirectToTabPosition(int position) {
        for (int index = 0; index < mTabLayout.getTabCount(); index++) {
            LinearLayout tabLayoutCustom = (LinearLayout) mTabLayout.getTabAt(index).getCustomView();
            TextView tabTitle = tabLayoutCustom.findViewById(R.id.lblRecipientName);
            ImageView tabIcon = tabLayoutCustom.findViewById(R.id.imgIcon);
            if (fragmentArrayList.get(index).equals(fragmentArrayList.get(position))) {
                tabTitle.setTextColor(context.getResources().getColor(R.color.primary_color));
                tabIcon.setImageResource(tabSelectedIcon.get(index));
            } else {
                tabTitle.setTextColor(context.getResources().getColor(R.color.grey4_color));
                tabIcon.setImageResource(tabUnselectedIcon.get(index));
            }
        }
    }

    /**
     * Decides which tab ids appear and in which order, filling the three parallel lists together;
     * the lists are cleared first so a rebuild does not duplicate tabs, and the order of the
     * checks is the order of the tabs.
     */
    private void manageToDisplayTab() {
        tabSelectedIcon.clear();
        tabUnselectedIcon.clear();
        fragmentArrayList.clear();
        tabCount = 0;

        // With neither a booking nor a history entry there are no tabs.
        if (historyInfo == null && bookingInfo == null)
            return;
        // Diagnosis tab
        if (!bookingInfo.isTextBased() && (
                (historyInfo != null && Utility.isNotEmpty(historyInfo.getDiagnosis())) ||
                        (bookingInfo != null && Utility.isNotEmpty(bookingInfo.getDiagnosis())))) {
            tabCount++;
            tabSelectedIcon.add(R.drawable.icon_diagnosis);
            tabUnselectedIcon.add(R.drawable.icon_diagnosis_not_selected);
            fragmentArrayList.add(10);
        }
        // Text Consult instructions
        if (bookingInfo != null && bookingInfo.isTextBased()) {
            tabCount++;
            tabSelectedIcon.add(R.drawable.ic_instructions);
            tabUnselectedIcon.add(R.drawable.ic_instructions_inactive);
            fragmentArrayList.add(12);
        }
        // Prescription
        if ((!isFromCompleteConsult || !Utility.isEmpty(bookingInfo.getPrescriptionInfos())) &&
                ((historyInfo != null && historyInfo.isMedication()) ||
                (bookingInfo != null && Utility.isNotEmpty(bookingInfo.getPrescriptionInfos())))) {
            tabCount++;
            tabSelectedIcon.add(R.drawable.icon_history_medicine);
            tabUnselectedIcon.add(R.drawable.icon_medication_not_selected);
            fragmentArrayList.add(1);
        }
        // MC tab
        if ((historyInfo != null && historyInfo.isNeedMedicalCertification()) ||
                (bookingInfo != null && bookingInfo.isNeedMC())) {
            tabCount++;
            tabSelectedIcon.add(R.drawable.icon_history_mc);
            tabUnselectedIcon.add(R.drawable.icon_medical_certificate_not_selected);
            fragmentArrayList.add(4);
        }

        // Delivery status tab
        if ((historyInfo != null && (historyInfo.getBookingDeliveryType() == 2 || historyInfo.getBookingDeliveryType() == 3)) ||
                (bookingInfo != null && (
                        bookingInfo.getDeliveryType().equalsIgnoreCase("deliver") ||
                                bookingInfo.isExpressDelivery()))) {
            tabCount++;
            tabSelectedIcon.add(R.drawable.icon_delivery_status);
            tabUnselectedIcon.add(R.drawable.icon_delivery_status_not_selected);
            fragmentArrayList.add(2);
        }
        // Referral letters tab
        if ((historyInfo != null && historyInfo.isNeedMedicalLetter()) ||
                (bookingInfo != null && bookingInfo.isNeedMedicalLetter())) {
            tabCount++;
            tabSelectedIcon.add(R.drawable.icon_history_mc_letter);
            tabUnselectedIcon.add(R.drawable.icon_referral_etter_not_selected);
            fragmentArrayList.add(3);
        }
        // Supervised ART
        if (bookingInfo != null && bookingInfo.isART() && !TextUtils.isEmpty(bookingInfo.getConsultEndDate())) {
            tabCount++;
            tabSelectedIcon.add(R.drawable.icon_diagnosis);
            tabUnselectedIcon.add(R.drawable.icon_diagnosis_not_selected);
            fragmentArrayList.add(11);
        }
        // Receipt tab
        if ((historyInfo != null && (historyInfo.isShowReceipt())) ||
                bookingInfo != null) {
            tabCount++;
            tabSelectedIcon.add(R.drawable.icon_history_receipt);
            tabUnselectedIcon.add(R.drawable.icon_reciept_not_selected);
            fragmentArrayList.add(6);
        }
        // Other services
        if ((historyInfo != null && historyInfo.isMedicalService()) ||
                (bookingInfo != null && (Utility.isNotEmpty(bookingInfo.medicalServices) ||
                        Utility.isNotEmpty(bookingInfo.packageMedicalServices)))) {
            tabCount++;
            tabSelectedIcon.add(R.drawable.icon_other_services);
            tabUnselectedIcon.add(R.drawable.icon_prescribed_services_not_selected);
            fragmentArrayList.add(7);
        }
        // Memo tab
        if ((historyInfo != null && historyInfo.isShowMemo() && historyInfo.getStatusValue() > 4) ||
                (bookingInfo != null && bookingInfo.isShowMemo() && bookingInfo.getStatusValue() > 4)
        ) {
            tabCount++;
            tabSelectedIcon.add(R.drawable.icon_memo);
            tabUnselectedIcon.add(R.drawable.icon_memo_not_selected);
            fragmentArrayList.add(5);
        }
    }

    /**
     * Inflates a custom icon-and-title view for each tab id and appends it to the strip; each case
     * compares against the first id, so only the first tab starts drawn as selected.
     */
    private void setDynamicFragmentToTabLayout() {
        for (int i = 0; i < tabCount; i++) {
            LinearLayout tabLayoutCustom = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.icon_layout, null);
            TextView tabTitle = tabLayoutCustom.findViewById(R.id.lblRecipientName);
            ImageView tabIcon = tabLayoutCustom.findViewById(R.id.imgIcon);

            switch (fragmentArrayList.get(i)) {
                case 1:
                    if (fragmentArrayList.get(0) == 1) {
                        tabIcon.setImageResource(R.drawable.icon_history_medicine);
                    } else {
                        tabIcon.setImageResource(R.drawable.icon_medication_not_selected);
                    }
                    if (historyInfo != null) {
                        // The prescription title depends on whether the patient's country of
                        // residence is Singapore, taken from the history entry when present, else
                        // from the booking.
                        tabTitle.setText(ContentUtils.getInstance().getPrescriptionTitle(context, historyInfo.getPatientCountryOfResidence() == Constants.COUNTRY_ID_SINGAPORE));
                    } else {
                        if (bookingInfo != null) {
                            tabTitle.setText(ContentUtils.getInstance().getPrescriptionTitle(context, bookingInfo.getPatientCountryOfResident() == Constants.COUNTRY_ID_SINGAPORE));
                        }
                    }
                    break;
                case 2:
                    if (fragmentArrayList.get(0) == 2) {
                        tabIcon.setImageResource(R.drawable.icon_delivery_status);
                        tabTitle.setTextColor(this.context.getResources().getColor(R.color.primary_color));
                    } else {
                        tabIcon.setImageResource(R.drawable.icon_delivery_status_not_selected);
                    }
                    tabTitle.setText(this.context.getString(R.string.delivery_status));
                    break;
                case 3:
                    if (fragmentArrayList.get(0) == 3) {
                        tabIcon.setImageResource(R.drawable.icon_history_mc_letter);
                        tabTitle.setTextColor(this.context.getResources().getColor(R.color.primary_color));
                    } else {
                        tabIcon.setImageResource(R.drawable.icon_referral_etter_not_selected);
                    }
                    tabTitle.setText(this.context.getString(R.string.referral_letters_n));
                    break;
                case 4:
                    String mcTitle = this.context.getString(R.string.medical_certificate_n);
                    // Indonesian users get a separate certificate title string.
                    if (MasterDataUtils.getInstance().isIndonesianUser()) {
                        mcTitle = this.context.getString(R.string.medical_certificate_n_indo);
                    }

                    if (fragmentArrayList.get(0) == 4) {
                        tabIcon.setImageResource(R.drawable.icon_history_mc);
                        tabTitle.setTextColor(this.context.getResources().getColor(R.color.primary_color));
                    } else {
                        tabIcon.setImageResource(R.drawable.icon_medical_certificate_not_selected);
                    }
                    tabTitle.setText(mcTitle);
                    break;
                case 5:
                    if (fragmentArrayList.get(0) == 5) {
                        tabIcon.setImageResource(R.drawable.icon_memo);
                        tabTitle.setTextColor(this.context.getResources().getColor(R.color.primary_color));
                    } else {
                        tabIcon.setImageResource(R.drawable.icon_memo_not_selected);
                    }
                    tabTitle.setText(this.context.getString(R.string.memo));
                    break;
                case 6:
                    if (fragmentArrayList.get(0) == 6) {
                        tabIcon.setImageResource(R.drawable.icon_history_receipt);
                        tabTitle.setTextColor(this.context.getResources().getColor(R.color.primary_color));
                    } else {
                        tabIcon.setImageResource(R.drawable.icon_reciept_not_selected);
                    }
                    tabTitle.setText(this.context.getString(R.string.receipt));
                    break;
                case 7:
                    if (fragmentArrayList.get(0) == 7) {
                        tabIcon.setImageResource(R.drawable.icon_other_services);
                        tabTitle.setTextColor(this.context.getResources().getColor(R.color.primary_color));
                    } else {
                        tabIcon.setImageResource(R.drawable.icon_prescribed_services_not_selected);
                    }
                    tabTitle.setText(this.context.getString(R.string.other_services));
                    break;
                case 10:
                    if (fragmentArrayList.get(0) == 10) {
                        tabIcon.setImageResource(R.drawable.icon_diagnosis);
                        tabTitle.setTextColor(this.context.getResources().getColor(R.color.primary_color));
                    } else {
                        tabIcon.setImageResource(R.drawable.icon_diagnosis_not_selected);
                    }
                    tabTitle.setText(this.context.getString(R.string.lbl_diagnosis));
                    break;
                case 11:
                    if (fragmentArrayList.get(0) == 11) {
                        tabIcon.setImageResource(R.drawable.icon_diagnosis);
                        tabTitle.setTextColor(this.context.getResources().getColor(R.color.primary_color));
                    } else {
                        tabIcon.setImageResource(R.drawable.icon_diagnosis_not_selected);
                    }
                    tabTitle.setText(this.context.getString(R.string.supervised_art_2));
                    break;
                case 12:
                    if (fragmentArrayList.get(0) == 12) {
                        tabIcon.setImageResource(R.drawable.ic_instructions);
                        tabTitle.setTextColor(this.context.getResources().getColor(R.color.primary_color));
                    } else {
                        tabIcon.setImageResource(R.drawable.ic_instructions_inactive);
                    }
                    tabTitle.setText(this.context.getString(R.string.text_instructions));
                    break;
                default:
                    break;
            }

            mTabLayout.addTab(mTabLayout.newTab().setCustomView(tabLayoutCustom));
        }

        mDynamicFragmentAdapter = new ConsultHistoryFragmentAdapter(this,
                mTabLayout.getTabCount(),
                bookingInfo,
                "",
                fragmentArrayList);
        viewPager.setAdapter(mDynamicFragmentAdapter);
        // Opens the tab mapped from the requested id and records it as active before restyling, so
        // a requested id 6 with ids [10, 1, 6] opens position 2, highlighted.
        int selectedTab = currentActiveTab = mapSelectPos();

        viewPager.setCurrentItem(selectedTab);
        redirectToTabPosition(currentActiveTab);
    }

    /**
     * Permission check
     **/
    private boolean checkPermission() {
        // The gallery save needs both storage and camera permissions.
        return PermissionUtils.hasPermissions(getContext(), PermissionConstant.STORAGE, PermissionConstant.CAMERA);
    }

    private void requestPermission() {
        // A stored CAMERA_PER of 0, written on an earlier denial, together with missing
        // permissions shows a toast and opens the app's settings screen after 200 ms; otherwise
        // the system permission request is made.
        if (SharedManager.getInstance().getInt("CAMERA_PER") == 0 && !checkPermission()) {
            Toast.makeText(context, "Please allow permission to proceed next ", Toast.LENGTH_LONG).show();

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", context.getPackageName(), null);
                    intent.setData(uri);
                    ((MainActivity) context).startActivity(intent);
                }
            }, 200);
        } else {
            PermissionUtils.grantPermissions(getActivity(),
                    Constants.CAMERA_ACCESS, PermissionConstant.CAMERA, PermissionConstant.STORAGE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the first result is inspected. A grant stores 1 and resumes the save with the
        // document code chosen before the request; a denial stores 0, so a later attempt goes to
        // settings, and the result is passed on to the base class and EasyPermissions.
        if (requestCode == Constants.CAMERA_ACCESS) {
            if (grantResults.length > 0
                    && grantResults[0]
                    == PackageManager.PERMISSION_GRANTED) {
                SharedManager.getInstance().putInt("CAMERA_PER", 1);
                onDownloadAndSaveImage(mRequestDocType);
            } else {
                if (grantResults.length > 0
                        && grantResults[0]
                        == PackageManager.PERMISSION_DENIED) {
                    SharedManager.getInstance().putInt("CAMERA_PER", 0);
                }
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
            }
        }
    }

    /**
     * Fetches the document's images as Base64 strings and saves each; only the last one is flagged
     * final, so three strings give false, false, true, and a null or empty list saves nothing.
     */
    private void onDownloadAndSaveImage(final int mRequestDocType) {
        subscriptions.add(NetworkService.getDocumentImage(bookingID, mRequestDocType)
                .doOnSubscribe(() -> EventBus.getDefault().post(new LoadingEvent(true)))
                .doOnTerminate(() -> EventBus.getDefault().post(new LoadingEvent(false)))
                .doOnUnsubscribe(() -> EventBus.getDefault().post(new LoadingEvent(false)))
                .subscribe(new SubscriberImpl<List<String>>() {
                    @Override
                    public void onNext(List<String> data) {
                        if (data != null && data.size() > 0) {
                            boolean isFinal = false;
                            for (int i = 0; i < data.size(); i++) {
                                if (i == (data.size() - 1)) {
                                    isFinal = true;
                                }
                                convertBase64StringToBitmap(data.get(i), isFinal);
                            }
                        }
                    }
                }));
    }

    @Override
    public void callBackPopup(Object popup, int id, int type, Object data) {

        // Two switches translate the active tab id into the document type used for tracking and
        // email, and into the image API code kept in mRequestDocType for a later permission
        // result.
        int currentSelectedTabId = fragmentArrayList.get(currentActiveTab);
        curDocType = null;
        switch (currentSelectedTabId) {
            // case 2 not handle on here
            case 10:
                curDocType = DocumentType.DIAGNOSTIC;
                break;
            case 7:
                curDocType = DocumentType.MEDICAL_SERVICES;
                mRequestDocType = 6;
                break;
        }

        switch (currentSelectedTabId) {
            case 1: // Medication
                curDocType = DocumentType.PRESCRIPTION;
                mRequestDocType = 5;
                break;
            case 6: // Receipt
                curDocType = DocumentType.RECEIPT;
                mRequestDocType = 4;
                break;
            case 5: // Memo
                curDocType = DocumentType.MEMO;
                mRequestDocType = 1;
                break;
            case 3:
                curDocType = DocumentType.RL;
                mRequestDocType = 2;
                break;
            case 4:
                curDocType = DocumentType.MC;
                mRequestDocType = 3;
                break;
        }

        // Only share-option results and the confirmation from the documents-not-ready dialog are
        // acted on; any other popup stops after the mapping above.
        if (id == APIConstants.POPUP_SHARE_OPTIONS) {
            switch (type) {
                case 5: //Save photo gallary
                    // Without permissions, the save waits for onRequestPermissionsResult, which
                    // reuses mRequestDocType.
                    if (!checkPermission()) {
                        requestPermission();
                    } else {
                        onDownloadAndSaveImage(mRequestDocType);
                    }
                    break;
                case 6: //Email
                case 7:
                    // Referral documents use the single referral's letter code; with several
                    // referrals the code is blank.
                    String mcLetter = bookingInfo.getMedicalLetterCode();

                    if (curDocType == DocumentType.RL) {
                        if (bookingInfo.getReferrals().size() > 1) {
                            mcLetter = "";
                        } else {
                            mcLetter = bookingInfo.getReferrals().get(0).getMedicalLetterCode();
                        }
                    }

                    // Option 7 sends as ATTACHED_FILE whatever the tab; option 6 uses the tab's
                    // document type.
                    new DialogSendEmail(context, bookingInfo.getBookingId(),
                            bookingInfo.getCode(),
                            mcLetter,
                            type == 7 ? DocumentType.ATTACHED_FILE : curDocType,
                            bookingInfo.getType()).show();
                    break;
                case 8: // Email all documents to myself
                    // When documents are not ready the user confirms in a dialog, whose result
                    // returns here with POPUP_DOCUMENTS_NOT_READY and sends anyway.
                    if (checkAllDocumentsAreReady()) {
                        processEmailMedicalDocsToMyself();
                    } else {
                        DialogOKCancel dialog2 = new DialogOKCancel(context,
                                getString(R.string.send_document_title),
                                getString(R.string.documents_not_ready),
                                this,
                                APIConstants.POPUP_DOCUMENTS_NOT_READY, 260);
                        dialog2.show();
                    }
                    break;
            }
        } else if (id == APIConstants.POPUP_DOCUMENTS_NOT_READY) {
            processEmailMedicalDocsToMyself();
        }
    }

    private void convertBase64StringToBitmap(String data, boolean isFinal) {
        // BitmapFactory returns null for bytes it cannot decode.
        byte[] decodedString = Base64.decode(data, Base64.DEFAULT);
        Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
        saveImageCompat(decodedByte, isFinal);
    }

    /**
     * Logs the export, then chooses the storage path by API level: Android 10 and later insert
     * through MediaStore and prompt after the final image, older versions write a file and prompt
     * when the media scan completes. curDocType must be non-null, since its ordinal is logged.
     */
    private void saveImageCompat(Bitmap image, boolean isFinal) {
        TrackingService.logAnalyticsToMixpanel("Exported Document",
                new EventProperty()
                        .put("Account Type", bookingInfo.getType())
                        .put("Consult Number", bookingInfo.getCode())
                        .put("Detail Name", DocumentType.getDocumentType(curDocType.ordinal()))
                        .put("Destination", "Save to Photos"));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            saveImageApi30(image);
            if (isFinal) {
                showSuccessPrompt();
            }
        } else {
            saveImage(image, isFinal);
        }
    }

    /**
     * Inserts a PNG named by a random UUID into the DCIM folder of the primary external volume and
     * writes the bitmap; returns its uri, or null if the insert or write throws. PNG is lossless,
     * so the quality of 100 has no effect.
     */
    private Uri saveImageApi30(Bitmap image) {
        ContentResolver resolver = requireContext().getApplicationContext().getContentResolver();
        Uri imageCollection = MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY);
        ContentValues contentValues = new ContentValues();
        contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, UUID.randomUUID().toString() + ".png");
        String folderName = Environment.DIRECTORY_DCIM;
        contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        contentValues.put(MediaStore.Images.Media.RELATIVE_PATH, folderName);
        contentValues.put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis());

        try {
            Uri imageUri = resolver.insert(imageCollection, contentValues);
            OutputStream fos = resolver.openOutputStream(imageUri);
            image.compress(Bitmap.CompressFormat.PNG, 100, fos);

            return imageUri;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Writes a JPEG at quality 90 into the public DCIM directory under a name such as
     * "Image-4821.jpg", built from a random number from 0 to 9999; an existing file with that name
     * is replaced, and the media scan makes the image visible before its callback shows the
     * success prompt.
     */
    private void saveImage(Bitmap image, boolean isFinal) {
        String mString = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DCIM).toString();

        File mFile = new File(mString);
        mFile.mkdirs();

        String fileName = "Image-" + new Random().nextInt(10000) + ".jpg";
        File mFileHome = new File(mFile, fileName);

        if (mFileHome.exists()) {
            mFileHome.delete();
        }

        try {
            FileOutputStream mFileOut = new FileOutputStream(mFileHome);
            image.compress(Bitmap.CompressFormat.JPEG, 90, mFileOut);
            mFileOut.flush();
            mFileOut.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        MediaScannerConnection.scanFile(requireActivity(),
                new String[]{
                        mFileHome.toString()},
                null, new MediaScannerConnection.OnScanCompletedListener() {
                    @Override
                    public void onScanCompleted(String path, Uri uri) {
                        showSuccessPrompt();
                    }
                });
    }

    /**
     * Shows the dialog through runOnUiThread because callers such as the scan listener are not
     * guaranteed to be on that thread; does nothing once the fragment has no activity.
     */
    private void showSuccessPrompt() {
        if (getActivity() != null) {
            requireActivity().runOnUiThread(() -> new DialogOK(context, false, null,
                    context.getString(R.string.lbl_success_saved_photo))
                    .show());
        }
    }


    private void prescriptionLog() {
        if (bookingInfo != null && bookingInfo.getPrescriptionInfos() != null && bookingInfo.getPrescriptionInfos().size() > 0) {
            int NPrescription = 0;
            @SuppressWarnings("unused")
            int AProgress = bookingInfo.getPrescriptionInfos().size();
            int APrescription = 0;
            for (PrescriptionInfo item : bookingInfo.getPrescriptionInfos()) {
                if (item.getStatusValue() != 2) {
                    if (item.getStatusValue() == 4) {
                        APrescription++;
                    }
                }
            }

        }
    }

    /**
     * Email-all counts as ready unless a needed referral letter or MC has no code yet, or a memo
     * is flagged while the status value is 4 or less; a missing booking counts as ready. Example:
     * an MC needed with an empty certificate code gives false.
     */
    private boolean checkAllDocumentsAreReady() {
        if (bookingInfo == null) return true;

        if (bookingInfo.isNeedMedicalLetter()) {
            if (Utility.isEmpty(bookingInfo.getMedicalLetterCode())) {
                return false;
            }
        }

        if (bookingInfo.isNeedMC()) {
            if (Utility.isEmpty(bookingInfo.getCertificateCode())) {
                return false;
            }
        }

        return !bookingInfo.isShowMemo() || bookingInfo.getStatusValue() > 4;
    }

    /**
     * Sends the email-all request for this booking; the response returns to callbackJson through
     * jsonCallback with ID_EMAIL_MEDICAL_DOCS_TO_MYSELF.
     */
    private Runnable runnableEmailDocsToMyself = new Runnable() {
        @Override
        public void run() {
            new ConnectionAsyncTask(context, 0,
                    String.format(APIConstants.API_SEND_ALL_MEDICAL_DOCS, bookingInfo.getBookingId()),
                    null,
                    jsonCallback, APIConstants.ID_EMAIL_MEDICAL_DOCS_TO_MYSELF, true,
                    2);
        }
    };

    public void processEmailMedicalDocsToMyself() {
        // Removing before posting replaces a request still waiting in the queue, so repeats made
        // before it runs send one request.
        handler.removeCallbacks(runnableEmailDocsToMyself);
        handler.post(runnableEmailDocsToMyself);
    }

    /**
     * Formats money for the patient's country of residence when the booking is known, else with
     * Utility's default formatting.
     */
    public String getMoneyByCountry(double money) {
        if (bookingInfo != null) {
            return Utility.getMoneyFormatted(money, bookingInfo.getPatientCountryOfResident());
        }

        return Utility.getMoneyFormatted(money);
    }

    @Override
    public void callbackJson(Object data, int action, int errCode, View view) {
        // A saved-image result becomes a share chooser; the file is exposed through this app's
        // FileProvider authority, and a missing file or context does nothing.
        if (action == APIConstants.ID_SAVING_GALLERY) {
            if (data != null) {
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("image/jpg");

                File fileSave = (File) data;
                if (fileSave.exists() && context != null) {
                    share.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context,
                            "com.project.WhiteCoat.android.provider",
                            fileSave));

                    ((MainActivity) getActivity()).startActivity(Intent.createChooser(share, "Share image using"));
                }
            }
        } else if (action == APIConstants.ID_EMAIL_MEDICAL_DOCS_TO_MYSELF) {
            // Error code 0 means success: the export is logged and confirmed; any other code shows
            // the server's message.
            if (data != null && (data instanceof StatusInfo)) {
                StatusInfo status = (StatusInfo) data;
                if (status.getErrorCode() == 0) {
                    TrackingService.logAnalyticsToMixpanel("Exported Document",
                            new EventProperty()
                                    .put("Account Type", bookingInfo.getType())
                                    .put("Consult Number", bookingInfo.getCode())
                                    .put("Detail Name", "All")
                                    .put("Destination", "Email"));
                    showMessage(0,
                            getString(R.string.email_sent),
                            getString(R.string.medical_docs_sent_prompt),
                            getString(R.string.ok));

                } else {
                    showMessage(status.getErrorCode(), getString(R.string.alert), status.getMessage());
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Opens the doctor profile sheet from the header row or the photo.
        if (docLayout.getId() == v.getId() || imgPhoto.getId() == v.getId()) {
            int doctorType = 0;
            DoctorInfo docInfo = bookingInfo.getDoctorInfo();
            // Without doctor info there is no profile to open.
            if (docInfo == null) {
                return;
            }
            // The history entry's doctor type wins over the booking's service type.
            if (historyInfo != null) {
                doctorType = historyInfo.getDoctorType();
            } else if (bookingInfo != null) {
                doctorType = bookingInfo.getServiceType();
            }

            DoctorProfileDetails mr = DoctorProfileDetails.newInstance(docInfo.getId(),
                    true,
                    doctorType,
                    new DoctorProfileDetails.OnDoctorDetailListener() {
                        @Override
                        public void onBackToDocList() {
                            // Returning from the profile pops back, except after a finished
                            // consult, where the history list is pushed with this booking.
                            if (!isFromCompleteConsult) {
                                requireActivity().onBackPressed();
                            } else {
                                HistoryFragment fragment = HistoryFragment.newInstance("LAYER_HISTORY", isFromCompleteConsult, bookingInfo);
                                pushFragment(layerId, fragment, layerId + " Consultation History", 0, true, false);
                            }
                        }

                        @Override
                        public void onMakeAppointment() {

                        }

                        @Override
                        public void onConsult() {

                        }
                    });
            mr.show(getChildFragmentManager(), "123");
            TrackingService.logAnalyticsToMixpanel("Viewed Doctor Detail",
                    new EventProperty()
                            .put("Doctor Name", bookingInfo.getDoctorInfo().getFullName()));
        }
    }


	/* Validate Auth Info */


    private boolean validateAuthorisedPersonInfo() {
        // Checks all three fields instead of stopping at the first empty one, marking each empty
        // field as required, and returns true only when none is empty.
        boolean isValid = true;
        String name = etName.getText().toString().trim();
        String nric = etIdentificationNo.getText().toString().trim();
        String phone = etPhone.getText().toString().trim();
        String requiredText = getString(R.string.required);

        if (TextUtils.isEmpty(name)) {
            etName.setError(requiredText);
            isValid = false;
        }

        if (TextUtils.isEmpty(nric)) {
            etIdentificationNo.setError(requiredText);
            isValid = false;
        }

        if (TextUtils.isEmpty(phone)) {
            etPhone.setError(requiredText);
            isValid = false;
        }
        return isValid;
    }

    @Subscribe
    public void onSelectedCountryEvent(SelectedCountryEvent countryEvent) {
        // Only country picks carrying request code 1014 are taken; other request codes are
        // ignored.
        if (countryEvent.requestCode == 1014) {
            selectedCountry = countryEvent.country;
        }
    }

    @Override
    public void onDestroyView() {
        // Cancels pending requests so their callbacks do not touch views being destroyed;
        // onCreateView makes a new composite for the next view.
        if (subscriptions != null && !subscriptions.isUnsubscribed()) {
            subscriptions.unsubscribe();
        }

        super.onDestroyView();
    }

    private void updatePhoneCountryInfo(Country country, ImageView imgPhoneCodeFlag, TextView lblCountryCode) {
        // A resource id of 0 means no flag for the ISO code, so the image is cleared; the dial
        // shows with a leading plus, so dial "44" shows "+44".
        int flag = Utility.getCountryFlag(getContext(), country.iso);
        String dial = country.dial;
        if (flag != 0) {
            imgPhoneCodeFlag.setImageResource(flag);
        } else {
            imgPhoneCodeFlag.setImageBitmap(null);
        }
        lblCountryCode.setText("+" + dial);
    }

    private void loadBookingDetail() {
        // Replaces bookingInfo with the server's copy and refreshes the view; a null or empty id
        // does nothing.
        if (TextUtils.isEmpty(bookingID)) return;

        subscriptions.add(NetworkService
                .getBookingDetail(bookingID)
                .doOnSubscribe(() -> EventBus.getDefault().post(new LoadingEvent(true)))
                .doOnTerminate(() -> EventBus.getDefault().post(new LoadingEvent(false)))
                .doOnUnsubscribe(() -> EventBus.getDefault().post(new LoadingEvent(false)))
                .subscribe(new SubscriberImpl<BookingInfo>() {
                    @Override
                    public void onNext(BookingInfo info) {
                        bookingInfo = info;

                        if (bookingInfo != null) {
                            // Resolves the authorised person's dial code by country id, as
                            // updateAuthorisedInfo does.
                            List<Country> countries = SharePreferenceData.getMasterData(getContext()).countries;
                            if (countries != null && countries.size() > 0) {
                                for (Country country : countries) {
                                    if (country.id == bookingInfo.authorisedPersonCountryId) {
                                        authorisedPersonCountryDial = country.dial;
                                        break;
                                    }
                                }
                                authorisedPersonPhone = bookingInfo.authorisedPersonPhone;
                            }
                        }

                        // The active tab is captured now so the delayed step restores that page
                        // after the adapter refresh.
                        int tabId = currentActiveTab;

                        // Runs 100 ms later on the pager's message queue, after initUI below has
                        // already refreshed the header.
                        viewPager.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                updateAuthorisedInfo();
                                viewPager.setCurrentItem(tabId);
                                mDynamicFragmentAdapter.notifyDataSetChanged();
                            }
                        }, 100L);

                        initUI();
                    }
                }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        onShowAppbar();
    }

    /**
     * Casts the host lazily and caches it; any other host type yields null, which callers check.
     */
    private OnDeliveryPayment3rdContact getActivityContact() {
        if (activityInterface == null && getActivity() instanceof DeliveryPayment3rdActivity) {
            activityInterface = (OnDeliveryPayment3rdContact) getActivity();
        }
        return activityInterface;
    }

    @Override
    protected int getFragmentLayoutId() {
        // Same layout that onCreateView inflates directly.
        return R.layout.frag_history_detail;
    }

    @Override
    public void showAppRating() {
        // Shows the rating dialog for this booking; its completion callback fetches the stored
        // count, increments it on the server without waiting for the result, and then chooses the
        // in-store prompt or SystemReviewLauncher's flow.
        RateReviewDialog.show(getChildFragmentManager(), bookingID,
                () -> {
                    RxDisposeManager.instance.add(NetworkService.getReviewCount().subscribe(new SubscriberImpl<Integer>() {
                        @Override
                        public void onNext(Integer reviewCount) {
                            NetworkService.increaseReviewCount().subscribe(new SubscriberImpl<>());

                            // Users who were already asked before get the in-store prompt
                            if (reviewCount > 0) {
                                showReviewInStorePrompt();
                            } else {
                                SystemReviewLauncher.launchReviewFlow(requireActivity());
                            }
                        }
                    }));
                });
    }

    private void showReviewInStorePrompt() {
        // Asks in a yes/no dialog whether to rate the app; only the right button has a listener,
        // and it opens the store page for this package, falling back to the web page when no app
        // handles the market scheme.
        String packageName = requireContext().getPackageName();
        new DialogOKCancel2.DialogBuilder(requireActivity())
                .setTitle(getString(R.string.rate_and_review_us))
                .setDialogListener(new DialogOKCancel2.OnDialogListener() {
                    @Override
                    public void onRightClick() {
                        // Open review app in Google store.
                        Uri uri = Uri.parse("market://details?id=" + packageName);
                        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                        // To count with Play market backstack, After pressing back button,
                        // to taken it back to our application, we need to add following flags to intent.
                        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                                Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                        try {
                            startActivity(goToMarket);
                        } catch (ActivityNotFoundException e) {
                            Uri googlePlayUri = Uri.parse("http://play.google.com/store/apps/details?id=" + packageName);
                            startActivity(new Intent(Intent.ACTION_VIEW, googlePlayUri));
                        }
                    }
                })
                .setContent(getString(R.string.leave_a_review_prompt))
                .setLeftButton(getString(R.string.no))
                .setRightButton(getString(R.string.yes))
                .show();
    }
}
