/*
 * Shows a doctor's profile by fetching the doctor's details from the network, then filling text
 * sections and choosing which action buttons to show. onCreateView starts the request, and the
 * result replaces the stored doctorInfo before onUISetup renders it. A guest (no profile info or
 * an empty token) is served by a separate endpoint and always sees this screen's own toolbar.
 * Consult and appointment taps are handed to an OnDoctorDetailListener, and the app bar styling is
 * switched between a white look while visible and a primary look on exit or on handing off.
 */
package com.project.WhiteCoat.presentation.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.activities.BaseFragmentNew;
import com.project.WhiteCoat.presentation.activities.deliveryPayment3rd.DeliveryPayment3rdActivity;
import com.project.WhiteCoat.presentation.activities.deliveryPayment3rd.OnDeliveryPayment3rdContact;
import com.project.WhiteCoat.presentation.adapter.item.DoctorProfileFlexItem;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButtonNew;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;
import com.project.WhiteCoat.remote.NetworkService;
import com.project.WhiteCoat.remote.SubscriberImpl;
import com.project.WhiteCoat.remote.response.data.Awards;
import com.project.WhiteCoat.remote.response.data.Certification;
import com.project.WhiteCoat.remote.response.data.DoctorInfo;
import com.project.WhiteCoat.remote.response.data.Education;
import com.project.WhiteCoat.remote.response.data.Language;
import com.project.WhiteCoat.remote.response.profile.ProfileInfo;
import com.project.WhiteCoat.tracking.EventProperty;
import com.project.WhiteCoat.tracking.TrackingUtils;
import com.project.WhiteCoat.utils.MasterDataUtils;
import com.project.WhiteCoat.utils.SharedManager;
import com.project.WhiteCoat.utils.Utility;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.util.List;

import rx.subscriptions.CompositeSubscription;

public class DoctorDetailFragment2 extends BaseFragmentNew {

  @BindView(R.id.iv_imgBack)
  ImageView mBackAction;
  @BindView(R.id.iv_ImgClose)
  ImageView mCloseAction;
  @BindView(R.id.imv_avatar)
  ImageView mImgAvator;
  @BindView(R.id.btn_consult)
  PrimaryButtonNew btnConsult;

  @BindView(R.id.tv_doctor_name)
  PrimaryText mDoctorName;

  @BindView(R.id.tv_companyName)
  PrimaryText mCompanyName;

  @BindView(R.id.rl_toolbar)
  RelativeLayout rlToolBar;

  @BindView(R.id.tv_make_appointment)
  TextView mTextMakeAppointment;

  @BindView(R.id.ll_make_appointment)
  LinearLayout btnMakeAppointment;

  @BindView(R.id.tv_consult_type)
  PrimaryText mConsultType;

  @BindView(R.id.tv_language)
  PrimaryText mLanguage;

  @BindView(R.id.tv_consultedTime)
  PrimaryText mConsutledTime;

  @BindView(R.id.ll_consult_view)
  LinearLayout mConsultView;

  @BindView(R.id.tv_placeOfPractice)
  PrimaryText mPlaceOfPractice;

  @BindView(R.id.ll_placeOfpracticeView)
  LinearLayout mPlaceOfPracticeView;

  @BindView(R.id.tv_professionalProfile)
  PrimaryText mProfessionalProfile;

  @BindView(R.id.ll_professionalProfileView)
  LinearLayout mProfessionalProfileView;

  @BindView(R.id.tv_yearOfPractice)
  PrimaryText mYearOfPractice;

  @BindView(R.id.ll_yearOfPractice_view)
  LinearLayout mYearOfPracticeView;

  @BindView(R.id.ll_awardView)
  LinearLayout mAwardView;

  @BindView(R.id.ll_awardedList)
  LinearLayout mLayoutAwardedList;

  @BindView(R.id.ll_boardOfCertList)
  LinearLayout mLayoutBoardOfCertList;

  @BindView(R.id.ll_EducationList)
  LinearLayout mLayoutEducationList;

  @BindView(R.id.ll_boardOfCertView)
  LinearLayout mboardOfCertView;


  @BindView(R.id.ll_educationView)
  LinearLayout mEducationView;

  /**
   * Either passed in by the fourth factory or, in every case, replaced by the fetched result in
   * onNext; onUISetup renders only when this is non-null.
   */
  private DoctorInfo doctorInfo;
  private String doctorId;
  private boolean isParent;
  private String patientChildId;
  private OnDoctorDetailListener listener;
  /**
   * 1 selects the GP button rules in onUISetup; any other value, including the default 0, selects
   * the specialist rules.
   */
  private int consultType;

  protected CompositeSubscription subscription = new CompositeSubscription();
  private boolean isShowOnly = false;
  /**
   * Defaults to empty, so the "2", "4" and "1" comparisons in onBindMoreSP all fail unless the
   * fourth factory supplies an id.
   */
  private String specialistId = "";
  /**
   * When false, onUISetup hides the close icon.
   */
  private boolean isFromDocList = false;
  /**
   * When true, onUISetup hides both action buttons, the back icon only closes this screen, and the
   * toolbar stays visible.
   */
  private boolean isFromVideoConsult = false;

  public DoctorDetailFragment2() {

  }

  /**
   * Values are stored directly on fields rather than in an arguments bundle; no listener is set,
   * so the consult and appointment buttons do nothing on tap.
   */
  public static DoctorDetailFragment2 newInstance(String doctorId, boolean isFromDocList) {
    DoctorDetailFragment2 fragment = new DoctorDetailFragment2();
    fragment.doctorId = doctorId;
    fragment.isFromDocList = isFromDocList;
    return fragment;
  }
  public static DoctorDetailFragment2 newInstance(String doctorId, boolean isFromDocList,boolean isFromVideoConsult) {
    DoctorDetailFragment2 fragment = new DoctorDetailFragment2();
    fragment.doctorId = doctorId;
    fragment.isFromDocList = isFromDocList;
    fragment.isFromVideoConsult = isFromVideoConsult;
    return fragment;
  }

  /**
   * The only doctorId-based factory that sets a listener and consult type, so it is the one whose
   * buttons act.
   */
  public static DoctorDetailFragment2 newInstance(String doctorId, boolean isFromDocList,
      int consultType, OnDoctorDetailListener listener) {
    DoctorDetailFragment2 fragment = new DoctorDetailFragment2();
    fragment.doctorId = doctorId;
    fragment.isFromDocList = isFromDocList;
    fragment.consultType = consultType;
    fragment.listener = listener;
    return fragment;
  }

  /**
   * Gets a DoctorInfo instead of an id; its id is used for the fetch, and its corporate-benefit
   * flag is copied onto the fetched result.
   */
  public static DoctorDetailFragment2 newInstance(DoctorInfo doctorInfo, boolean isParent,
      String patientChildId, int consultType, String specialistId,
      OnDoctorDetailListener listener) {

    DoctorDetailFragment2 fragment = new DoctorDetailFragment2();
    fragment.isParent = isParent;
    fragment.doctorInfo = doctorInfo;
    fragment.patientChildId = patientChildId;
    fragment.listener = listener;
    fragment.consultType = consultType;
    fragment.specialistId = specialistId;
    fragment.isFromDocList = true;
    return fragment;
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {

    trackingAnalytics();
    // A fresh composite for this view; an already unsubscribed CompositeSubscription would
    // unsubscribe anything added to it at once.
    subscription = new CompositeSubscription();
    // The request is started before the base class builds the view; views are filled later, from
    // the result handlers.
    onLoadData();
    return super.onCreateView(inflater, container, savedInstanceState);
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    onEventSetup();
  }

  @Override
  public void onResume() {
    super.onResume();
    setToolbarTitle(getString(R.string.doctor_profile2));
    onShowAppbarAndChangeBgColorWhite();
    setButtonLeftDrawable(R.drawable.icon_back_arrow_grey);
    onShowToolBar();
    // Only when hosted by DeliveryPayment3rdActivity is the host told to show its back control.
    if (getActivity() instanceof DeliveryPayment3rdActivity) {
      ((OnDeliveryPayment3rdContact) getActivity()).onShowBack(true);
    }
  }

  private void trackingAnalytics() {

    if (isShowOnly) {
      return;
    }

    EventProperty property = EventProperty.extractFrom(
        TrackingUtils.getTrackingDataFromProfile(getProfileInfo()),
        new String[]{"Patient ID", "Consult Profile Type"}
    );
    // isParent picks "Myself"; otherwise the account is tagged "Child" and carries patientChildId.
    if (isParent) {
      property.put("Account Type", "Myself");
    } else {
      property.put("Account Type", "Child")
          .put("Patient ID (Child)", patientChildId);
    }
    property.put("Platform Type", "Online")
        .put("Viewed Doctors Profile", true);
  }

  private void onLoadData() {
    toggleLoading(true);
    // The fourth factory's DoctorInfo wins over doctorId; for example, a passed doctor with id
    // "42" is fetched as "42" even if doctorId is null.
    String id = doctorInfo != null ? doctorInfo.getId() : doctorId;
    onGetDoctorDetail(id);
  }


  private void onShowToolBar() {
    ProfileInfo profileInfo = MasterDataUtils.getInstance().getProfileInfo();
    // Guests and video-consult viewers get this screen's toolbar with the close icon hidden; a
    // signed-in user sees no toolbar at all.
    if (isFromVideoConsult
        || profileInfo == null || SharedManager.getInstance().tokenEmpty()) {
      rlToolBar.setVisibility(View.VISIBLE);
      mCloseAction.setVisibility(View.GONE);
    } else {
      rlToolBar.setVisibility(View.GONE);
    }
  }

  private void onUISetup() {
    onShowToolBar();
    // Nothing is rendered until a DoctorInfo exists, which for doctorId-based factories means
    // after the fetch returns.
    if (doctorInfo != null) {
      if (!isFromDocList) {
        mCloseAction.setVisibility(View.GONE);
      }

      Utility.loadImage(getContext(), doctorInfo.getProfilePhoto(), mImgAvator, 20,
          R.drawable.default_profile);

      mDoctorName.setText(doctorInfo.getFullName());
      mCompanyName.setText(doctorInfo.getCompanyName());

      // Language
      String finalLanguage = "";

      List<Language> languageList = doctorInfo.getLanguages();

      if (Utility.isNotEmpty(languageList)) {
        int size = languageList.size();
        for (int i = 0; i < size; i++) {
          // The separator is left off the last entry: ["English", "Malay"] becomes "English,
          // Malay"; an empty or missing list leaves the text empty.
          String stub = i == size - 1 ? "" : ", ";
          String item = languageList.get(i).getLanguage() + stub;
          finalLanguage += item;
        }
      }
      mLanguage.setText(finalLanguage);

      // Each section below is made visible only when its data is present; for example, 3 visits
      // shows "3 " followed by the time_s string.
      if (doctorInfo.getNoTimeOfVisit() > 0) {
        mConsultView.setVisibility(View.VISIBLE);
        mConsutledTime.setText(doctorInfo.getNoTimeOfVisit() + " " + getString(R.string.time_s));
      }

      if (Utility.isNotEmpty(doctorInfo.getCompanyName())) {
        mPlaceOfPracticeView.setVisibility(View.VISIBLE);
        mPlaceOfPractice.setText(doctorInfo.getCompanyName());
      }

      if (Utility.isNotEmpty(doctorInfo.getProfessional())) {
        mProfessionalProfileView.setVisibility(View.VISIBLE);
        mProfessionalProfile.setText(doctorInfo.getProfessional());
      }

      if (Utility.isNotEmpty(doctorInfo.getYearsOfPractice())) {
        mYearOfPracticeView.setVisibility(View.VISIBLE);
        mYearOfPractice.setText(doctorInfo.getYearsOfPractice());
      }

      // The awards, education and certification blocks each join all names into one bulleted
      // string: ["A", "B"] becomes "• A\n• B", added as a single row.
      if (Utility.isNotEmpty(doctorInfo.getAwards())) {
        mAwardView.setVisibility(View.VISIBLE);
        int size = doctorInfo.getAwards().size();
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < size; i++) {
          if(i!=0){ result.append("\n");}
          result.append("• ");
          result.append(doctorInfo.getAwards().get(i).getName());
        }
        addLayout(mLayoutAwardedList, result.toString());
      }

      if (Utility.isNotEmpty(doctorInfo.getEducations())) {
        mEducationView.setVisibility(View.VISIBLE);
        int size = doctorInfo.getEducations().size();
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < size; i++) {
          if(i!=0){ result.append("\n");}
          result.append("• ");
          result.append(doctorInfo.getEducations().get(i).getName());
        }
        addLayout(mLayoutEducationList, result.toString());
      }

      if (Utility.isNotEmpty(doctorInfo.getCertifications())) {
        mboardOfCertView.setVisibility(View.VISIBLE);
        int size = doctorInfo.getCertifications().size();
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < size; i++) {
          if(i!=0){ result.append("\n");}
          result.append("• ");
          result.append(doctorInfo.getCertifications().get(i).getName());
        }
        addLayout(mLayoutBoardOfCertList, result.toString());
      }

      if (isShowOnly) {
        return;
      }

      // The button rules run first; the video-consult block after them overrides whatever they
      // showed.
      if (consultType == 1) {
        onBindMoreGP();
      } else {
        onBindMoreSP();
      }

      if (isFromVideoConsult){
        btnConsult.setVisibility(View.GONE);
        btnMakeAppointment.setVisibility(View.GONE);
        rlToolBar.setVisibility(View.VISIBLE);
        mCloseAction.setVisibility(View.GONE);
      }
    }
  }

  /**
   * Inflates one doctor_detail_item row and appends it, so each call adds another row to the
   * layout; empty content adds nothing.
   */
  private void addLayout(LinearLayout layout, String content) {
    if (Utility.isNotEmpty(content)) {
      View itemView = LayoutInflater.from(requireContext()).inflate(R.layout.doctor_detail_item, layout, false);
      TextView tvItem = itemView.findViewById(R.id.tv_item);
      tvItem.setText(content);
      layout.addView(itemView);
    }
  }

  /**
   * Consult appears only when the doctor is online, while the appointment button depends only on
   * isAllowBooking, in both branches.
   */
  private void onBindMoreGP() {
    btnConsult.setPositiveTheme(true);
    btnConsult.setText(requireContext().getResources().getString(R.string.consult));
    if (doctorInfo.isOnlineStatus()) {
      btnConsult.setVisibility(View.VISIBLE);

      if (doctorInfo.isAllowBooking()) {
        btnMakeAppointment.setVisibility(View.VISIBLE);
        mTextMakeAppointment.setText(requireContext().getString(R.string.make_an_appointment));
      }
    } else {
      if (doctorInfo.isAllowBooking()) {
        btnMakeAppointment.setVisibility(View.VISIBLE);
        mTextMakeAppointment.setText(requireContext().getString(R.string.make_an_appointment));
      }
    }
  }

  private void onBindMoreSP() {
    // Specialist id "2" with isUtiliseWCAppt false shows the appointment button even when booking
    // is not allowed; otherwise isAllowBooking decides, and the button is set explicitly in both
    // cases.
    if (specialistId.equals("2") && !doctorInfo.isUtiliseWCAppt()) {
      btnMakeAppointment.setVisibility(View.VISIBLE);
    } else {
      if (doctorInfo.isAllowBooking()) {
        btnMakeAppointment.setVisibility(View.VISIBLE);
      } else {
        btnMakeAppointment.setVisibility(View.GONE);
      }
    }

    if (doctorInfo.isOnlineStatus()) {
      btnConsult.setPositiveTheme(true);
      btnConsult.setText(requireContext().getResources().getString(R.string.consult));
      btnConsult.setVisibility(View.VISIBLE);
    } else {
      btnConsult.setVisibility(View.GONE);
    }

    // For Indonesian users, specialist ids "4" and "1" hide consult even when the doctor is
    // online.
    if (MasterDataUtils.getInstance().isIndonesianUser()) {
      if (specialistId.equals("4") || specialistId.equals("1")) {
        btnConsult.setVisibility(View.GONE);
      }
    }
  }

  private void setupProfileView(FlexibleAdapter<AbstractFlexibleItem> adapter, int id,
      String value) {
    if (Utility.isNotEmpty(value)) {
      adapter.addItem(
          new DoctorProfileFlexItem(getString(id), value)
      );
    }
  }

  private void onEventSetup() {
    mBackAction.setOnClickListener(v -> {
      // listener is only set by the two factories that take one; without it, or from a video
      // consult, back just closes this screen.
      if (!isFromVideoConsult && listener != null) {
        listener.onBackToDocList();
      } else {
        popupFragment();
      }
    });
    btnConsult.setOnClickListener(
        v -> {
          // Connectivity is checked before delegating; offline taps show a message instead, and
          // with no listener a tap does nothing.
          if (Utility.isConnectionAvailable(getContext())) {
            if (listener != null) {
              // The app bar is switched to its primary styling before the listener moves on,
              // undoing the white styling set in onResume.
              onShowAppMenuBar();
              listener.onConsult();
            }
          } else {
            showMessage(getString(R.string.internet_connection),
                getString(R.string.no_internet_connection));
          }
        }
    );

    btnMakeAppointment.setOnClickListener(
        v -> {
          if (listener != null) {
            onShowAppMenuBar();
            listener.onMakeAppointment();
          }
        }
    );
  }

  /**
   * The same three calls are repeated in onDestroy, so both leaving paths restore the primary app
   * bar.
   */
  private void onShowAppMenuBar() {
    onShowAppbar();
    setButtonLeftDrawable(R.drawable.ic_back_arrow_white);
    onShowAppbarAndChangeBgColorPrimary();
  }

  private void onGetDoctorDetail(String id) {

    // Guests use the token-free endpoint; the same check decides the toolbar in onShowToolBar.
    if (MasterDataUtils.getInstance().getProfileInfo() == null || SharedManager.getInstance()
        .tokenEmpty()) {
      subscription.add(NetworkService.getDoctorDetailWithoutToken(id)
          .subscribe(new SubscriberImpl<DoctorInfo>() {
            @Override
            public void onNext(DoctorInfo doctorInfo) {
              // The fetched object replaces the one passed in, so the corporate-benefit flag from
              // the passed-in object is copied over first or it would be lost.
              if (DoctorDetailFragment2.this.doctorInfo != null) {
                doctorInfo.setCorporateBenefitApplied(
                    DoctorDetailFragment2.this.doctorInfo.isCorporateBenefitApplied());
              }
              DoctorDetailFragment2.this.doctorInfo = doctorInfo;
              toggleLoading(false);
              onUISetup();
            }

            @Override
            public void onCompleted() {
              super.onCompleted();
            }
          }));
    } else {
      subscription.add(NetworkService.getDoctorDetail(id)
          .subscribe(new SubscriberImpl<DoctorInfo>() {
            @Override
            public void onNext(DoctorInfo doctorInfo) {
              if (DoctorDetailFragment2.this.doctorInfo != null) {
                doctorInfo.setCorporateBenefitApplied(
                    DoctorDetailFragment2.this.doctorInfo.isCorporateBenefitApplied());
              }
              DoctorDetailFragment2.this.doctorInfo = doctorInfo;
              toggleLoading(false);
              onUISetup();
            }

            @Override
            public void onCompleted() {
              // Also clears the loader here, which covers a stream that completes without emitting
              // a result.
              toggleLoading(false);
              super.onCompleted();
            }
          }));
    }
  }


  @Override
  protected int getFragmentLayoutId() {
    return R.layout.doctor_detail_layout;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Stops any pending request so its onNext does not touch this fragment's views after
    // destruction.
    if (!subscription.isUnsubscribed()) {
      subscription.unsubscribe();
    }
    onShowAppbar();
    setButtonLeftDrawable(R.drawable.ic_back_arrow_white);
    onShowAppbarAndChangeBgColorPrimary();
  }

  public interface OnDoctorDetailListener {

    /**
     * A default no-op, so implementers need only supply onConsult and onMakeAppointment.
     */
    default void onBackToDocList() {
      //do nothing
    }

    void onConsult();

    void onMakeAppointment();
  }

}
