/*
 * Builds a full-screen transparent dialog in the constructor. The reminder string is parsed with a
 * fixed pattern and, when parsing succeeds, split into a weekday, a day-and-month and a time text
 * from DateTimeUtils. The listener is attached after construction through setListener. Both answer
 * buttons dismiss first and then call it only if it is set, so a dialog shown without one simply
 * closes.
 */
package com.project.WhiteCoat.presentation.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;

import com.project.WhiteCoat.databinding.DialogMedicineReminderActionsBinding;
import com.project.WhiteCoat.utils.DateTimeUtils;

import java.util.Date;

/**
 * Asks whether one scheduled reminder was done: shows its day and time, and reports the positive
 * (taken) or negative (skipped) answer to the listener. The close button answers nothing.
 */
public class DialogMedicineReminderActions extends WCDialog {

    public interface Listener {
        void onPositiveButtonClick();

        void onNegativeButtonClick();
    }

    private Listener listener;

    /**
     * utcDateToTake is the server's reminder time, e.g. "2024-03-11T08:00:00.00 +0000"; it is
     * shown in the device's time zone.
     */
    public DialogMedicineReminderActions(Context context, String utcDateToTake) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogMedicineReminderActionsBinding binding = DialogMedicineReminderActionsBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        Date date = DateTimeUtils.getDateFromString(utcDateToTake, "yyyy-MM-dd'T'HH:mm:ss.SS ZZ");
        // When parsing gives null, the three texts are left as the layout has them.
        if (date != null) {
            // The "EEEE" pattern gives the full weekday name, and "d MMM" gives the day number
            // with a short month name.
            binding.textWeekDay.setText(DateTimeUtils.getDateTimeString(date, "EEEE"));
            binding.textDayOfMonth.setText(DateTimeUtils.getDateTimeString(date, "d MMM"));
            binding.textTime.setText(DateTimeUtils.getTimeString(context, date));
        }

        binding.ivClose.setOnClickListener(v -> dismiss());
        binding.buttonPositive.setOnClickListener(v -> {
            dismiss();
            if (listener != null) listener.onPositiveButtonClick();
        });
        binding.buttonNegative.setOnClickListener(v -> {
            dismiss();
            if (listener != null) listener.onNegativeButtonClick();
        });
    }

    /**
     * Can be set any time before a button is pressed, since the click handlers read the field only
     * when clicked.
     */
    public void setListener(Listener listener) {
        this.listener = listener;
    }
}
