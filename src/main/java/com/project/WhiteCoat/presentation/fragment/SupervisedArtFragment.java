/*
 * Shows the result of a supervised ART test for one booking: the consult start time and duration,
 * up to two test results and optional instructions for the patient. onViewCreated reads the
 * booking from the fragment arguments first and then fills the views, so fillData depends on
 * dataFromPreviousPage having run. A screen-view event is sent to analytics each time the view is
 * created.
 */
package com.project.WhiteCoat.presentation.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

import butterknife.BindView;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.activities.BaseFragmentNew;
import com.project.WhiteCoat.remote.BookingInfo;
import com.project.WhiteCoat.utils.GoogleAnalytic;
import com.project.WhiteCoat.utils.Utility;

public class SupervisedArtFragment extends BaseFragmentNew {
    @BindView(R.id.lblWhatShouldDo)
    TextView lblWhatShouldDo;
    @BindView(R.id.art_instruction)
    protected TextView txtArtInstruction;
    @BindView(R.id.art_result1)
    protected TextView txtArtResult1;
    @BindView(R.id.art_result2)
    protected TextView txtArtResult2;
    @BindView(R.id.consult_time)
    protected TextView txtConsultTime;

    private BookingInfo bookingInfo;

    public SupervisedArtFragment() {

    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.supervised_art_fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        dataFromPreviousPage();
        initUI();
        GoogleAnalytic.getIntance().callingGoogleAnalytic("Medical Documents");
    }

    public void dataFromPreviousPage(){
        if(getArguments() != null){
            // The booking is read from the "BOOKING_INFO" argument; with no arguments it stays
            // null and fillData leaves the views as the layout defines them.
            bookingInfo = (BookingInfo) getArguments().get("BOOKING_INFO");
        }
    }

    //init UI
    public void initUI(){
        fillData();
    }

    public void fillData(){
        if(bookingInfo == null){
            return;
        }

        // Turns the booking's begin timestamp into a day, short month, two-digit year and 12-hour
        // time string.
        String consultBeginDate = Utility.getDateFormat("yyyy-MM-dd'T'HH:mm:ss", "d MMM yy, h:mm aa", bookingInfo.getConsultBeginDate());
        // The parse pattern here uses HH (0-23), the same as the begin date call above, so both
        // calls read the same begin date alike.
        String duration = Utility.getDurationTime(requireContext(), "yyyy-MM-dd'T'HH:mm:ss", bookingInfo.getConsultBeginDate(), bookingInfo.getConsultEndDate());
        // The duration text is appended straight after the begin time, and every "AM"/"PM" in the
        // joined string is lowercased, including any inside the duration text.
        String consultTime = (consultBeginDate + duration).replaceAll("AM", "am").replaceAll("PM", "pm");

        txtConsultTime.setText(consultTime);
        // Each result row is only made visible when its value is non-empty; otherwise it keeps the
        // visibility set in the layout.
        if(Utility.isNotEmpty(bookingInfo.getArtResult1())){
            String artResult1 = bookingInfo.getArtResult1() + " (1st Test)";
            txtArtResult1.setText(artResult1);
            txtArtResult1.setVisibility(View.VISIBLE);
        }

        if(Utility.isNotEmpty(bookingInfo.getArtResult2())){
            String artResult2 = bookingInfo.getArtResult2() + " (2nd Test)";
            txtArtResult2.setVisibility(View.VISIBLE);
            txtArtResult2.setText(artResult2);
        }

        if(Utility.isNotEmpty(bookingInfo.getArtInstructionToPatient())){
            lblWhatShouldDo.setVisibility(View.VISIBLE);
            // The instruction is HTML and is rendered in compact mode. Only the heading label is
            // hidden when there is no instruction, and the instruction view itself is left as the
            // layout has it.
            txtArtInstruction.setText(HtmlCompat.fromHtml(bookingInfo.getArtInstructionToPatient(), HtmlCompat.FROM_HTML_MODE_COMPACT));
        }else{
            lblWhatShouldDo.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // getView() is non-null here because the view was created before onResume; the call asks
        // for a fresh layout pass each time the screen resumes.
        getView().requestLayout();
    }
}
