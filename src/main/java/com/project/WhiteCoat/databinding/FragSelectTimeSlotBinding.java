/*
 * Holds typed references to the views of the frag_select_time_slot layout, whose root must be a
 * ConstraintLayout. Several fields use project view classes PrimaryButtonNew,
 * HorizontalDatePickerView and PrimaryText. Both inflate overloads end in bind, which looks up 14
 * required children beneath the root in a fixed order. It throws naming the first ID it cannot
 * find, and builds the instance through the private constructor only when all 14 are present.
 * Unlike the other bindings here, the root is not also exposed as a public field; callers reach it
 * only through getRoot.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.HorizontalDatePickerView;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButtonNew;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;

public final class FragSelectTimeSlotBinding implements ViewBinding {
    /**
     * The ConstraintLayout passed to bind, returned unchanged by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final PrimaryButtonNew btnConfirm;

    @NonNull
    public final RelativeLayout content;

    @NonNull
    public final HorizontalDatePickerView datePickerView;

    @NonNull
    public final RelativeLayout footerLayout;

    @NonNull
    public final LinearLayout lnConsult;

    @NonNull
    public final LinearLayout lnTimeSlotContainer;

    @NonNull
    public final RadioGroup radioGroupButton;

    @NonNull
    public final RecyclerView rcvTimeslot;

    /**
     * rdOnline and rdWalkIn each come from their own lookup beneath the root, independent of
     * radioGroupButton.
     */
    @NonNull
    public final RadioButton rdOnline;

    @NonNull
    public final RadioButton rdWalkIn;

    @NonNull
    public final RelativeLayout rlInvitationLayout;

    @NonNull
    public final PrimaryText tvBookingNote;

    @NonNull
    public final PrimaryText tvHintWalkIn;

    @NonNull
    public final PrimaryText tvUnavailableTimeSlots;

    /**
     * Private, so the only way to get an instance is through bind, after every view has been
     * checked.
     */
    private FragSelectTimeSlotBinding(@NonNull ConstraintLayout rootView,
            @NonNull PrimaryButtonNew btnConfirm, @NonNull RelativeLayout content,
            @NonNull HorizontalDatePickerView datePickerView,
            @NonNull RelativeLayout footerLayout, @NonNull LinearLayout lnConsult,
            @NonNull LinearLayout lnTimeSlotContainer, @NonNull RadioGroup radioGroupButton,
            @NonNull RecyclerView rcvTimeslot, @NonNull RadioButton rdOnline,
            @NonNull RadioButton rdWalkIn, @NonNull RelativeLayout rlInvitationLayout,
            @NonNull PrimaryText tvBookingNote, @NonNull PrimaryText tvHintWalkIn,
            @NonNull PrimaryText tvUnavailableTimeSlots) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.content = content;
        this.datePickerView = datePickerView;
        this.footerLayout = footerLayout;
        this.lnConsult = lnConsult;
        this.lnTimeSlotContainer = lnTimeSlotContainer;
        this.radioGroupButton = radioGroupButton;
        this.rcvTimeslot = rcvTimeslot;
        this.rdOnline = rdOnline;
        this.rdWalkIn = rdWalkIn;
        this.rlInvitationLayout = rlInvitationLayout;
        this.tvBookingNote = tvBookingNote;
        this.tvHintWalkIn = tvHintWalkIn;
        this.tvUnavailableTimeSlots = tvUnavailableTimeSlots;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragSelectTimeSlotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes parent to the inflater but never lets it attach, then adds the root here when asked.
     * This way bind always gets the layout root and not the parent. A true attachToParent with a
     * null parent fails at parent.addView.
     */
    @NonNull
    public static FragSelectTimeSlotBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.frag_select_time_slot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each child ID beneath rootView and builds the binding only when every lookup
     * succeeds.
     */
    @NonNull
    public static FragSelectTimeSlotBinding bind(@NonNull View rootView) {
        // Set before each lookup, so when a lookup fails it still holds that lookup's ID for the
        // message below.
        int id;
        missingId: {
            id = R.id.btn_confirm;
            // findChildViewById returns the type declared on the left, so a view with this ID that
            // is not a PrimaryButtonNew throws ClassCastException here rather than breaking to the
            // missing-view path.
            PrimaryButtonNew btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.content;
            RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.date_picker_view;
            HorizontalDatePickerView datePickerView = ViewBindings.findChildViewById(rootView, id);
            if (datePickerView == null) {
                break missingId;
            }

            id = R.id.footer_layout;
            RelativeLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }

            id = R.id.ln_consult;
            LinearLayout lnConsult = ViewBindings.findChildViewById(rootView, id);
            if (lnConsult == null) {
                break missingId;
            }

            id = R.id.ln_time_slot_container;
            LinearLayout lnTimeSlotContainer = ViewBindings.findChildViewById(rootView, id);
            if (lnTimeSlotContainer == null) {
                break missingId;
            }

            // The group and the two radio buttons below are looked up separately; the code checks
            // only that each exists beneath the root, not how they are nested.
            id = R.id.radio_group_button;
            RadioGroup radioGroupButton = ViewBindings.findChildViewById(rootView, id);
            if (radioGroupButton == null) {
                break missingId;
            }

            id = R.id.rcv_timeslot;
            RecyclerView rcvTimeslot = ViewBindings.findChildViewById(rootView, id);
            if (rcvTimeslot == null) {
                break missingId;
            }

            id = R.id.rd_online;
            RadioButton rdOnline = ViewBindings.findChildViewById(rootView, id);
            if (rdOnline == null) {
                break missingId;
            }

            id = R.id.rd_walk_in;
            RadioButton rdWalkIn = ViewBindings.findChildViewById(rootView, id);
            if (rdWalkIn == null) {
                break missingId;
            }

            id = R.id.rl_invitationLayout;
            RelativeLayout rlInvitationLayout = ViewBindings.findChildViewById(rootView, id);
            if (rlInvitationLayout == null) {
                break missingId;
            }

            id = R.id.tv_booking_note;
            PrimaryText tvBookingNote = ViewBindings.findChildViewById(rootView, id);
            if (tvBookingNote == null) {
                break missingId;
            }

            id = R.id.tv_hint_walk_in;
            PrimaryText tvHintWalkIn = ViewBindings.findChildViewById(rootView, id);
            if (tvHintWalkIn == null) {
                break missingId;
            }

            id = R.id.tv_unavailable_time_slots;
            PrimaryText tvUnavailableTimeSlots = ViewBindings.findChildViewById(rootView, id);
            if (tvUnavailableTimeSlots == null) {
                break missingId;
            }

            // Reached only when all 14 lookups found their view; rootView is cast to
            // ConstraintLayout here, so a root of another type fails at this point.
            return new FragSelectTimeSlotBinding((ConstraintLayout) rootView, btnConfirm, content,
                    datePickerView, footerLayout, lnConsult, lnTimeSlotContainer, radioGroupButton,
                    rcvTimeslot, rdOnline, rdWalkIn, rlInvitationLayout, tvBookingNote,
                    tvHintWalkIn, tvUnavailableTimeSlots);
        }
        // Example: if tv_hint_walk_in is missing, the break leaves id at R.id.tv_hint_walk_in, so
        // the message names that view even though the 11 views before it were found.
        // tv_unavailable_time_slots is never checked in that case.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
