/*
 * Holds typed references to the views of R.layout.doctor_detail_layout, so callers reach each view
 * through a field instead of looking it up by ID. The static inflate methods build the view tree
 * from that layout and pass its root to bind. bind finds every required child, casts each one to
 * its declared type and hands them all to the private constructor. An instance exists only if
 * every lookup succeeded; one absent view makes bind throw a NullPointerException naming that
 * resource. Fields are final and set once, so a binding stays tied to the one view tree it was
 * made from.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButtonNew;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;

/**
 * The constructor is private, so instances come only from bind. Every public field is therefore
 * non-null by construction, because bind returns only after all of its lookups have succeeded.
 */
public final class DoctorDetailLayoutBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot. It is the view passed to bind, cast to
     * ConstraintLayout, so a layout whose top element is another class fails that cast inside
     * bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Declared as the project's PrimaryButtonNew. The view under btn_consult in the layout must be
     * that class or a subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final PrimaryButtonNew btnConsult;

    @NonNull
    public final ImageView imvAvatar;

    @NonNull
    public final ImageView ivImgBack;

    @NonNull
    public final ImageView ivImgClose;

    /**
     * The award, board-of-certification and education areas each come as a pair of fields, a
     * ...View and a ...List. Each field is bound to its own ID, and bind treats every one as a
     * separate required view.
     */
    @NonNull
    public final LinearLayout llAwardView;

    @NonNull
    public final LinearLayout llAwardedList;

    @NonNull
    public final LinearLayout llBoardOfCertList;

    @NonNull
    public final LinearLayout llBoardOfCertView;

    @NonNull
    public final LinearLayout llConsultView;

    @NonNull
    public final LinearLayout llEducationList;

    @NonNull
    public final LinearLayout llEducationView;

    @NonNull
    public final LinearLayout llMakeAppointment;

    @NonNull
    public final LinearLayout llPlaceOfpracticeView;

    @NonNull
    public final LinearLayout llProfessionalProfileView;

    @NonNull
    public final LinearLayout llYearOfPracticeView;

    /**
     * This class sets no adapter or layout manager on the RecyclerView; whatever fills it must set
     * those itself.
     */
    @NonNull
    public final RecyclerView rcvProfile;

    @NonNull
    public final RelativeLayout rlToolbar;

    @NonNull
    public final ScrollView scrollView;

    /**
     * Written with its full package name instead of an import. It is the AppCompat Toolbar, not
     * android.widget.Toolbar, and the lookup in bind casts to this class.
     */
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @NonNull
    public final PrimaryText tvAwardTitle;

    @NonNull
    public final PrimaryText tvBoardOfCertTitle;

    @NonNull
    public final PrimaryText tvCompanyName;

    @NonNull
    public final PrimaryText tvConsultType;

    @NonNull
    public final PrimaryText tvConsultedTime;

    /**
     * Several text fields come as a value and ...Title pair, such as tvConsultedTime and
     * tvConsultedTimeTitle. Each is bound by its own ID, so both must exist in the layout.
     */
    @NonNull
    public final PrimaryText tvConsultedTimeTitle;

    @NonNull
    public final PrimaryText tvDateTime;

    @NonNull
    public final PrimaryText tvDescriptionTitle;

    @NonNull
    public final PrimaryText tvDoctorName;

    @NonNull
    public final PrimaryText tvEducationTitle;

    @NonNull
    public final PrimaryText tvLanguage;

    /**
     * Unlike the neighbouring text fields, this one is a plain TextView. Any TextView subclass
     * under tv_make_appointment therefore passes the cast.
     */
    @NonNull
    public final TextView tvMakeAppointment;

    @NonNull
    public final PrimaryText tvPlaceOfPractice;

    @NonNull
    public final PrimaryText tvPlaceOfPracticeTitle;

    @NonNull
    public final PrimaryText tvProfessionalProfile;

    @NonNull
    public final PrimaryText tvYearOfPractice;

    @NonNull
    public final PrimaryText tvYearOfPracticeTitle;

    /**
     * Typed as plain View, so a view of any class under viewLine satisfies the lookup; only its
     * presence is checked.
     */
    @NonNull
    public final View viewLine;

    /**
     * Only stores references and does no lookup or checking of its own. The non-null guarantee on
     * the fields rests entirely on bind, its one caller.
     */
    private DoctorDetailLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull PrimaryButtonNew btnConsult, @NonNull ImageView imvAvatar,
            @NonNull ImageView ivImgBack, @NonNull ImageView ivImgClose,
            @NonNull LinearLayout llAwardView, @NonNull LinearLayout llAwardedList,
            @NonNull LinearLayout llBoardOfCertList, @NonNull LinearLayout llBoardOfCertView,
            @NonNull LinearLayout llConsultView, @NonNull LinearLayout llEducationList,
            @NonNull LinearLayout llEducationView, @NonNull LinearLayout llMakeAppointment,
            @NonNull LinearLayout llPlaceOfpracticeView,
            @NonNull LinearLayout llProfessionalProfileView,
            @NonNull LinearLayout llYearOfPracticeView, @NonNull RecyclerView rcvProfile,
            @NonNull RelativeLayout rlToolbar, @NonNull ScrollView scrollView,
            @NonNull androidx.appcompat.widget.Toolbar toolbar, @NonNull PrimaryText tvAwardTitle,
            @NonNull PrimaryText tvBoardOfCertTitle, @NonNull PrimaryText tvCompanyName,
            @NonNull PrimaryText tvConsultType, @NonNull PrimaryText tvConsultedTime,
            @NonNull PrimaryText tvConsultedTimeTitle, @NonNull PrimaryText tvDateTime,
            @NonNull PrimaryText tvDescriptionTitle, @NonNull PrimaryText tvDoctorName,
            @NonNull PrimaryText tvEducationTitle, @NonNull PrimaryText tvLanguage,
            @NonNull TextView tvMakeAppointment, @NonNull PrimaryText tvPlaceOfPractice,
            @NonNull PrimaryText tvPlaceOfPracticeTitle, @NonNull PrimaryText tvProfessionalProfile,
            @NonNull PrimaryText tvYearOfPractice, @NonNull PrimaryText tvYearOfPracticeTitle,
            @NonNull View viewLine) {
        this.rootView = rootView;
        this.btnConsult = btnConsult;
        this.imvAvatar = imvAvatar;
        this.ivImgBack = ivImgBack;
        this.ivImgClose = ivImgClose;
        this.llAwardView = llAwardView;
        this.llAwardedList = llAwardedList;
        this.llBoardOfCertList = llBoardOfCertList;
        this.llBoardOfCertView = llBoardOfCertView;
        this.llConsultView = llConsultView;
        this.llEducationList = llEducationList;
        this.llEducationView = llEducationView;
        this.llMakeAppointment = llMakeAppointment;
        this.llPlaceOfpracticeView = llPlaceOfpracticeView;
        this.llProfessionalProfileView = llProfessionalProfileView;
        this.llYearOfPracticeView = llYearOfPracticeView;
        this.rcvProfile = rcvProfile;
        this.rlToolbar = rlToolbar;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.tvAwardTitle = tvAwardTitle;
        this.tvBoardOfCertTitle = tvBoardOfCertTitle;
        this.tvCompanyName = tvCompanyName;
        this.tvConsultType = tvConsultType;
        this.tvConsultedTime = tvConsultedTime;
        this.tvConsultedTimeTitle = tvConsultedTimeTitle;
        this.tvDateTime = tvDateTime;
        this.tvDescriptionTitle = tvDescriptionTitle;
        this.tvDoctorName = tvDoctorName;
        this.tvEducationTitle = tvEducationTitle;
        this.tvLanguage = tvLanguage;
        this.tvMakeAppointment = tvMakeAppointment;
        this.tvPlaceOfPractice = tvPlaceOfPractice;
        this.tvPlaceOfPracticeTitle = tvPlaceOfPracticeTitle;
        this.tvProfessionalProfile = tvProfessionalProfile;
        this.tvYearOfPractice = tvYearOfPractice;
        this.tvYearOfPracticeTitle = tvYearOfPracticeTitle;
        this.viewLine = viewLine;
    }

    /**
     * Returns the same ConstraintLayout on every call. This is the view to attach or set as
     * content, since every field refers to a view within its tree.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching. Without a parent, LayoutInflater does not resolve
     * the layout parameters on the layout's root element against any container.
     */
    @NonNull
    public static DoctorDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must not be null, because the method calls
     * parent.addView on it directly.
     */
    @NonNull
    public static DoctorDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false, even when the caller asked to attach. Passing
        // parent still gives the root layout parameters suited to that parent. With false,
        // LayoutInflater returns the layout's own root rather than parent, and that root is what
        // bind must receive and cast to ConstraintLayout.
        View root = inflater.inflate(R.layout.doctor_detail_layout, parent, false);
        if (attachToParent) {
            // Attaching by hand afterwards gives the same tree as inflating attached, while root
            // still refers to the layout's top view.
            parent.addView(root);
        }
        // bind throws if any view is absent, so a layout that lost a required ID fails here at
        // inflate time rather than later when a field is read.
        return bind(root);
    }

    /**
     * Works on any view tree inflated from this layout, not only one built by inflate. rootView
     * must be a ConstraintLayout and must contain a view for every ID looked up below.
     */
    @NonNull
    public static DoctorDetailLayoutBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one ends the lookup.
        int id;
        // The labeled block lets any failed lookup jump straight past the return to the error path
        // below, with id still holding the ID being sought. For example, if btn_consult and
        // imv_avatar are present but iv_imgBack is absent, id equals R.id.iv_imgBack when the
        // break runs, and that is the name reported.
        missingId: {
            // id is reassigned before each lookup, so this single variable holds the right ID for
            // the error message whichever step fails.
            id = R.id.btn_consult;
            // findChildViewById returns its match through an unchecked generic cast to the local's
            // type. A view of the wrong class throws ClassCastException at this assignment, not
            // the NullPointerException used for absent views.
            PrimaryButtonNew btnConsult = ViewBindings.findChildViewById(rootView, id);
            if (btnConsult == null) {
                break missingId;
            }

            // Lookups run in field-declaration order, which is ASCII order of the field names. The
            // view reported missing is therefore the first absent one in that order, not
            // necessarily the first in the layout file.
            id = R.id.imv_avatar;
            ImageView imvAvatar = ViewBindings.findChildViewById(rootView, id);
            if (imvAvatar == null) {
                break missingId;
            }

            id = R.id.iv_imgBack;
            ImageView ivImgBack = ViewBindings.findChildViewById(rootView, id);
            if (ivImgBack == null) {
                break missingId;
            }

            id = R.id.iv_ImgClose;
            ImageView ivImgClose = ViewBindings.findChildViewById(rootView, id);
            if (ivImgClose == null) {
                break missingId;
            }

            id = R.id.ll_awardView;
            LinearLayout llAwardView = ViewBindings.findChildViewById(rootView, id);
            if (llAwardView == null) {
                break missingId;
            }

            id = R.id.ll_awardedList;
            LinearLayout llAwardedList = ViewBindings.findChildViewById(rootView, id);
            if (llAwardedList == null) {
                break missingId;
            }

            id = R.id.ll_boardOfCertList;
            LinearLayout llBoardOfCertList = ViewBindings.findChildViewById(rootView, id);
            if (llBoardOfCertList == null) {
                break missingId;
            }

            id = R.id.ll_boardOfCertView;
            LinearLayout llBoardOfCertView = ViewBindings.findChildViewById(rootView, id);
            if (llBoardOfCertView == null) {
                break missingId;
            }

            id = R.id.ll_consult_view;
            LinearLayout llConsultView = ViewBindings.findChildViewById(rootView, id);
            if (llConsultView == null) {
                break missingId;
            }

            id = R.id.ll_EducationList;
            LinearLayout llEducationList = ViewBindings.findChildViewById(rootView, id);
            if (llEducationList == null) {
                break missingId;
            }

            id = R.id.ll_educationView;
            LinearLayout llEducationView = ViewBindings.findChildViewById(rootView, id);
            if (llEducationView == null) {
                break missingId;
            }

            id = R.id.ll_make_appointment;
            LinearLayout llMakeAppointment = ViewBindings.findChildViewById(rootView, id);
            if (llMakeAppointment == null) {
                break missingId;
            }

            id = R.id.ll_placeOfpracticeView;
            LinearLayout llPlaceOfpracticeView = ViewBindings.findChildViewById(rootView, id);
            if (llPlaceOfpracticeView == null) {
                break missingId;
            }

            id = R.id.ll_professionalProfileView;
            LinearLayout llProfessionalProfileView = ViewBindings.findChildViewById(rootView, id);
            if (llProfessionalProfileView == null) {
                break missingId;
            }

            id = R.id.ll_yearOfPractice_view;
            LinearLayout llYearOfPracticeView = ViewBindings.findChildViewById(rootView, id);
            if (llYearOfPracticeView == null) {
                break missingId;
            }

            id = R.id.rcv_profile;
            RecyclerView rcvProfile = ViewBindings.findChildViewById(rootView, id);
            if (rcvProfile == null) {
                break missingId;
            }

            id = R.id.rl_toolbar;
            RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
            if (rlToolbar == null) {
                break missingId;
            }

            id = R.id.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            // R.id.toolbar is a different required ID from rl_toolbar looked up above. A layout
            // that keeps one of them but drops the other still fails.
            id = R.id.toolbar;
            androidx.appcompat.widget.Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_awardTitle;
            PrimaryText tvAwardTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAwardTitle == null) {
                break missingId;
            }

            id = R.id.tv_boardOfCertTitle;
            PrimaryText tvBoardOfCertTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvBoardOfCertTitle == null) {
                break missingId;
            }

            id = R.id.tv_companyName;
            PrimaryText tvCompanyName = ViewBindings.findChildViewById(rootView, id);
            if (tvCompanyName == null) {
                break missingId;
            }

            id = R.id.tv_consult_type;
            PrimaryText tvConsultType = ViewBindings.findChildViewById(rootView, id);
            if (tvConsultType == null) {
                break missingId;
            }

            id = R.id.tv_consultedTime;
            PrimaryText tvConsultedTime = ViewBindings.findChildViewById(rootView, id);
            if (tvConsultedTime == null) {
                break missingId;
            }

            id = R.id.tv_consultedTimeTitle;
            PrimaryText tvConsultedTimeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvConsultedTimeTitle == null) {
                break missingId;
            }

            id = R.id.tv_dateTime;
            PrimaryText tvDateTime = ViewBindings.findChildViewById(rootView, id);
            if (tvDateTime == null) {
                break missingId;
            }

            id = R.id.tv_descriptionTitle;
            PrimaryText tvDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDescriptionTitle == null) {
                break missingId;
            }

            id = R.id.tv_doctor_name;
            PrimaryText tvDoctorName = ViewBindings.findChildViewById(rootView, id);
            if (tvDoctorName == null) {
                break missingId;
            }

            id = R.id.tv_educationTitle;
            PrimaryText tvEducationTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvEducationTitle == null) {
                break missingId;
            }

            id = R.id.tv_language;
            PrimaryText tvLanguage = ViewBindings.findChildViewById(rootView, id);
            if (tvLanguage == null) {
                break missingId;
            }

            // The local here is TextView, matching the field type, so this check is looser than
            // the PrimaryText lookups around it.
            id = R.id.tv_make_appointment;
            TextView tvMakeAppointment = ViewBindings.findChildViewById(rootView, id);
            if (tvMakeAppointment == null) {
                break missingId;
            }

            id = R.id.tv_placeOfPractice;
            PrimaryText tvPlaceOfPractice = ViewBindings.findChildViewById(rootView, id);
            if (tvPlaceOfPractice == null) {
                break missingId;
            }

            id = R.id.tv_placeOfPracticeTitle;
            PrimaryText tvPlaceOfPracticeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPlaceOfPracticeTitle == null) {
                break missingId;
            }

            id = R.id.tv_professionalProfile;
            PrimaryText tvProfessionalProfile = ViewBindings.findChildViewById(rootView, id);
            if (tvProfessionalProfile == null) {
                break missingId;
            }

            id = R.id.tv_yearOfPractice;
            PrimaryText tvYearOfPractice = ViewBindings.findChildViewById(rootView, id);
            if (tvYearOfPractice == null) {
                break missingId;
            }

            id = R.id.tv_yearOfPracticeTitle;
            PrimaryText tvYearOfPracticeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvYearOfPracticeTitle == null) {
                break missingId;
            }

            // This is the last lookup; reaching the return below means every required ID was
            // present.
            id = R.id.viewLine;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // The cast to ConstraintLayout happens only after all lookups succeeded. A tree with
            // every child present but a root of another class gets a ClassCastException here, not
            // the missing-view error.
            return new DoctorDetailLayoutBinding((ConstraintLayout) rootView, btnConsult, imvAvatar,
                    ivImgBack, ivImgClose, llAwardView, llAwardedList, llBoardOfCertList,
                    llBoardOfCertView, llConsultView, llEducationList, llEducationView,
                    llMakeAppointment, llPlaceOfpracticeView, llProfessionalProfileView,
                    llYearOfPracticeView, rcvProfile, rlToolbar, scrollView, toolbar,
                    tvAwardTitle, tvBoardOfCertTitle, tvCompanyName, tvConsultType, tvConsultedTime,
                    tvConsultedTimeTitle, tvDateTime, tvDescriptionTitle, tvDoctorName,
                    tvEducationTitle, tvLanguage, tvMakeAppointment, tvPlaceOfPractice,
                    tvPlaceOfPracticeTitle, tvProfessionalProfile, tvYearOfPractice,
                    tvYearOfPracticeTitle, viewLine);
        }
        // getResourceName turns the numeric ID into its full resource name in package:type/entry
        // form. The message then shows the ID as written in the layout rather than an integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means every caller of bind or inflate gets either a
        // complete binding or an exception, never a partly filled one.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
