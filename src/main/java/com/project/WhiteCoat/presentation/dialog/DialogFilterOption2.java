/*
 * Shows a full-screen filter sheet, anchored to the top, where the user picks one sort order and
 * an optional female-only or male-only filter, then hands both choices to an OnFilterListener. The
 * constructor stores the starting sortBy and seetypeDr, inflates doctor_filter, binds the views,
 * draws the starting selection and only then attaches click handlers. The two int fields are the
 * state the methods share. Each row tap rewrites one of them and calls setUIforSortBy or
 * setUIforViewBy, which restyles every row of that group from the field alone. Nothing leaves the
 * dialog until lblApply is tapped, which reports the current pair and dismisses.
 */
package com.project.WhiteCoat.presentation.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fullstory.instrumentation.InstrumentInjector;
import com.project.WhiteCoat.R;

public class DialogFilterOption2 extends WCDialog {
    /**
     * Kept for the resource and color lookups in the two styling methods, which run on every tap
     * long after the constructor returns.
     */
    private Context context;
    /**
     * Light font from assets for every unselected row label; loading it once here means a repaint
     * never rereads the asset.
     */
    private Typeface normalTypeFace;
    /**
     * Bold font, read from the asset path held in the font_bold string resource, used for the
     * selected label in each group.
     */
    private Typeface boldTypeFace;
    /**
     * Current sort choice: 0 highlights sortAToZLayout, 1 sortNoOfQueueLayout, 2
     * sortMostConsultedLayout and 3 sortLastSeenLayout; any other value leaves those rows' styling
     * unchanged.
     */
    private int sortBy;
    /**
     * Current filter choice: 2 highlights femaleDrOnlyLayout and 1 maleDrOnlyLayout; every other
     * value, including the 0 set by clearLayout, shows both rows unselected.
     */
    private int seetypeDr;
    /**
     * Receives the final sortBy and seetypeDr pair when lblApply is tapped; it must be non-null or
     * that tap throws NullPointerException.
     */
    OnFilterListener listener;

    /**
     * These view fields stay null until ButterKnife.bind in the constructor fills them, and they
     * are not private because the binding class assigns them directly.
     */
    @BindView(R.id.backLayout)
    RelativeLayout backLayout;
    @BindView(R.id.clearLayout)
    RelativeLayout clearLayout;
    @BindView(R.id.sortAToZLayout)
    RelativeLayout sortAToZLayout;
    @BindView(R.id.sortNoOfQueueLayout)
    RelativeLayout sortNoOfQueueLayout;
    @BindView(R.id.femaleDrOnlyLayout)
    RelativeLayout femaleDrOnlyLayout;
    @BindView(R.id.maleDrOnlyLayout)
    RelativeLayout maleDrOnlyLayout;
    @BindView(R.id.sortMostConsultedLayout)
    RelativeLayout sortMostConsultedLayout;
    @BindView(R.id.sortLastSeenLayout)
    RelativeLayout sortLastSeenLayout;
    @BindView(R.id.lblApply)
    TextView lblApply;
    @BindView(R.id.lblSortByName)
    TextView lblSortByName;
    @BindView(R.id.lblSortNoInQueue)
    TextView lblSortNoInQueue;
    @BindView(R.id.lblFemaleDrOnly)
    TextView lblFemaleDrOnly;
    @BindView(R.id.lblMaleDrOnly)
    TextView lblMaleDrOnly;
    @BindView(R.id.lblSortMostConsulted)
    TextView lblSortMostConsulted;
    @BindView(R.id.lblSortLastSeen)
    TextView lblSortLastSeen;
    @BindView(R.id.iconTickSortAToZ)
    ImageView iconTickSortAToZ;
    @BindView(R.id.iconTickNoOfQueue)
    ImageView iconTickNoOfQueue;
    @BindView(R.id.iconTickFemaleDrOnly)
    ImageView iconTickFemaleDrOnly;
    @BindView(R.id.iconTickMaleDrOnly)
    ImageView iconTickMaleDrOnly;
    @BindView(R.id.iconTickMostConsulted)
    ImageView iconTickMostConsulted;
    @BindView(R.id.iconTickLastSeen)
    ImageView iconTickLastSeen;


    /**
     * The starting sortBy and seetypeDr are shown as already selected when the dialog opens; the
     * listener is called only from the Apply handler, never from here.
     */
    public DialogFilterOption2(Context context,final OnFilterListener listener, final int sortBy,final int seetypeDr) {

        super(context);
        // Both typefaces are created first because the styling calls at the end of the constructor
        // already use them.
        normalTypeFace = InstrumentInjector.typefaceCreateFromAsset(context.getAssets(), "fonts/SF-UI-Text-Light.otf");
        boldTypeFace = InstrumentInjector.typefaceCreateFromAsset(context.getAssets(), context.getResources().getString(R.string.font_bold));

        // Must come before setContentView, because Android refuses window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.sortBy =sortBy;
        this.seetypeDr =seetypeDr;
        this.context = context;
        this.listener = listener;
        setContentView(R.layout.doctor_filter);

        // Binding needs the inflated layout, so it has to follow setContentView; a missing ID
        // makes it throw IllegalStateException naming the field.
        ButterKnife.bind(this);

        // A back press dismisses without calling the listener, so choices that were not applied
        // are dropped.
        setCancelable(true);

        // A transparent window background and a MATCH_PARENT size let the layout's own background
        // fill the screen in place of the default dialog frame.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Gravity TOP and y 0 are written into the window's attribute object to pin the sheet to
        // the top edge.
        android.view.WindowManager.LayoutParams params = getWindow().getAttributes();

        params.gravity = Gravity.TOP;
        params.y = 0;

        // The starting selection is drawn before any listener exists, so the first frame already
        // matches the values passed in.
        setUIforSortBy();
        setUIforViewBy();

        onEventSetup();
    }

    /**
     * Each handler changes at most the state fields and the styling of their group; no choice is
     * reported until lblApply is tapped.
     */
    private void onEventSetup() {

        // Closes the dialog without reporting, just like a cancel.
        backLayout.setOnClickListener(v -> {dismiss();});

        // Sort rows are mutually exclusive: a tap replaces sortBy, and setUIforSortBy then
        // unhighlights the other three rows.
        sortAToZLayout.setOnClickListener(v -> {
            sortBy =0;
            setUIforSortBy();
        });

        sortMostConsultedLayout.setOnClickListener(v -> {
            sortBy = 2;
            setUIforSortBy();
        });

        sortLastSeenLayout.setOnClickListener(v -> {
            sortBy = 3;
            setUIforSortBy();
        });

        // This row maps to 1, matching the sortBy == 1 branch in setUIforSortBy, even though its
        // handler is set up last.
        sortNoOfQueueLayout.setOnClickListener(v -> {
            sortBy = 1;
            setUIforSortBy();
        });

        // Tapping a row that is already selected keeps it selected; only clearLayout puts
        // seetypeDr back to 0, the no-filter state.
        femaleDrOnlyLayout.setOnClickListener(v ->{ 
            seetypeDr = 2;
            setUIforViewBy();
        });

        maleDrOnlyLayout.setOnClickListener(v -> {
            seetypeDr = 1;
            setUIforViewBy();
        });

        // Resets both groups to sortAToZLayout and no filter, without dismissing and without
        // notifying the listener.
        clearLayout.setOnClickListener(v -> {
            sortBy = 0;
            seetypeDr = 0 ;
            setUIforSortBy();
            setUIforViewBy();
        });

        // The only path that reports choices. For example, after tapping the queue row and the
        // female row the listener receives (1, 2), and the dialog then closes.
        lblApply.setOnClickListener(v -> {
            listener.onFilter(sortBy,seetypeDr);
            dismiss();
        });
    }

    /**
     * Repaints all four sort rows from sortBy. The matching row gets icon_tick_blue, the blue
     * rounded border and black bold text; the other three get icon_untick, the gray border and
     * gray18 light text.
     */
    public void setUIforSortBy() {

        // Each branch sets all four rows, not just the one that changed, so the result never
        // depends on the previous selection.
        if(sortBy ==0)
        {
            iconTickSortAToZ.setBackgroundResource(R.drawable.icon_tick_blue);
            sortAToZLayout.setBackground(InstrumentInjector.Resources_getDrawable(context.getResources(),R.drawable.rounded_corner_white_border_blue));
            lblSortByName.setTextColor(context.getResources().getColor(R.color.black));
            lblSortByName.setTypeface(boldTypeFace);

            iconTickNoOfQueue.setBackgroundResource(R.drawable.icon_untick);
            sortNoOfQueueLayout.setBackground(InstrumentInjector.Resources_getDrawable(context.getResources(),R.drawable.rounded_corner_white_border_gray));
            lblSortNoInQueue.setTextColor(context.getResources().getColor(R.color.gray18));
            lblSortNoInQueue.setTypeface(normalTypeFace);

            iconTickMostConsulted.setBackgroundResource(R.drawable.icon_untick);
            sortMostConsultedLayout.setBackground(InstrumentInjector.Resources_getDrawable(context.getResources(),R.drawable.rounded_corner_white_border_gray));
            lblSortMostConsulted.setTextColor(context.getResources().getColor(R.color.gray18));
            lblSortMostConsulted.setTypeface(normalTypeFace);

            iconTickLastSeen.setBackgroundResource(R.drawable.icon_untick);
            sortLastSeenLayout.setBackground(InstrumentInjector.Resources_getDrawable(context.getResources(),R.drawable.rounded_corner_white_border_gray));
            lblSortLastSeen.setTextColor(context.getResources().getColor(R.color.gray18));
            lblSortLastSeen.setTypeface(normalTypeFace);
        }
        else if(sortBy==1)
        {
            iconTickSortAToZ.setBackgroundResource(R.drawable.icon_untick);
            sortAToZLayout.setBackground(InstrumentInjector.Resources_getDrawable(context.getResources(),R.drawable.rounded_corner_white_border_gray));
            lblSortByName.setTextColor(context.getResources().getColor(R.color.gray18));
            lblSortByName.setTypeface(normalTypeFace);

            iconTickNoOfQueue.setBackgroundResource(R.drawable.icon_tick_blue);
            sortNoOfQueueLayout.setBackground(InstrumentInjector.Resources_getDrawable(context.getResources(),R.drawable.rounded_corner_white_border_blue));
            lblSortNoInQueue.setTextColor(context.getResources().getColor(R.color.black));
            lblSortNoInQueue.setTypeface(boldTypeFace);

            iconTickMostConsulted.setBackgroundResource(R.drawable.icon_untick);
            sortMostConsultedLayout.setBackground(InstrumentInjector.Resources_getDrawable(context.getResources(),R.drawable.rounded_corner_white_border_gray));
            lblSortMostConsulted.setTextColor(context.getResources().getColor(R.color.gray18));
            lblSortMostConsulted.setTypeface(normalTypeFace);

            iconTickLastSeen.setBackgroundResource(R.drawable.icon_untick);
            sortLastSeenLayout.setBackground(InstrumentInjector.Resources_getDrawable(context.getResources(),R.drawable.rounded_corner_white_border_gray));
            lblSortLastSeen.setTextColor(context.getResources().getColor(R.color.gray18));
            lblSortLastSeen.setTypeface(normalTypeFace);
        }
        else if(sortBy==2)
        {
            iconTickSortAToZ.setBackgroundResource(R.drawable.icon_untick);
            sortAToZLayout.setBackground(InstrumentInjector.Resources_getDrawable(context.getResources(),R.drawable.rounded_corner_white_border_gray));
            lblSortByName.setTextColor(context.getResources().getColor(R.color.gray18));
            lblSortByName.setTypeface(normalTypeFace);

            iconTickNoOfQueue.setBackgroundResource(R.drawable.icon_untick);
            sortNoOfQueueLayout.setBackground(InstrumentInjector.Resources_getDrawable(context.getResources(),R.drawable.rounded_corner_white_border_gray));
            lblSortNoInQueue.setTextColor(context.getResources().getColor(R.color.gray18));
            lblSortNoInQueue.setTypeface(normalTypeFace);

            iconTickMostConsulted.setBackgroundResource(R.drawable.icon_tick_blue);
            sortMostConsultedLayout.setBackground(InstrumentInjector.Resources_getDrawable(context.getResources(),R.drawable.rounded_corner_white_border_blue));
            lblSortMostConsulted.setTextColor(context.getResources().getColor(R.color.black));
            lblSortMostConsulted.setTypeface(boldTypeFace);

            iconTickLastSeen.setBackgroundResource(R.drawable.icon_untick);
            sortLastSeenLayout.setBackground(InstrumentInjector.Resources_getDrawable(context.getResources(),R.drawable.rounded_corner_white_border_gray));
            lblSortLastSeen.setTextColor(context.getResources().getColor(R.color.gray18));
            lblSortLastSeen.setTypeface(normalTypeFace);
        }
        else if(sortBy==3)
        {
            iconTickSortAToZ.setBackgroundResource(R.drawable.icon_untick);
            sortAToZLayout.setBackground(InstrumentInjector.Resources_getDrawable(context.getResources(),R.drawable.rounded_corner_white_border_gray));
            lblSortByName.setTextColor(context.getResources().getColor(R.color.gray18));
            lblSortByName.setTypeface(normalTypeFace);

            iconTickNoOfQueue.setBackgroundResource(R.drawable.icon_untick);
            sortNoOfQueueLayout.setBackground(InstrumentInjector.Resources_getDrawable(context.getResources(),R.drawable.rounded_corner_white_border_gray));
            lblSortNoInQueue.setTextColor(context.getResources().getColor(R.color.gray18));
            lblSortNoInQueue.setTypeface(normalTypeFace);

            iconTickMostConsulted.setBackgroundResource(R.drawable.icon_untick);
            sortMostConsultedLayout.setBackground(InstrumentInjector.Resources_getDrawable(context.getResources(),R.drawable.rounded_corner_white_border_gray));
            lblSortMostConsulted.setTextColor(context.getResources().getColor(R.color.gray18));
            lblSortMostConsulted.setTypeface(normalTypeFace);

            iconTickLastSeen.setBackgroundResource(R.drawable.icon_tick_blue);
            sortLastSeenLayout.setBackground(InstrumentInjector.Resources_getDrawable(context.getResources(),R.drawable.rounded_corner_white_border_blue));
            lblSortLastSeen.setTextColor(context.getResources().getColor(R.color.black));
            lblSortLastSeen.setTypeface(boldTypeFace);
        }

        // Tick icons are made visible after every repaint, whichever branch ran, so an unselected
        // row shows icon_untick and never an empty slot.
        iconTickMostConsulted.setVisibility(View.VISIBLE);
        iconTickLastSeen.setVisibility(View.VISIBLE);
        iconTickSortAToZ.setVisibility(View.VISIBLE);
        iconTickNoOfQueue.setVisibility(View.VISIBLE);

    }

    /**
     * Same styling scheme for the two filter rows, keyed by seetypeDr. Because of the final else,
     * any value other than 1 or 2 draws both rows unselected and leaves no old styling behind.
     */
    public void setUIforViewBy() {

        if(seetypeDr ==2)
        {
            iconTickFemaleDrOnly.setBackgroundResource(R.drawable.icon_tick_blue);
            femaleDrOnlyLayout.setBackground(InstrumentInjector.Resources_getDrawable(context.getResources(),R.drawable.rounded_corner_white_border_blue));
            lblFemaleDrOnly.setTextColor(context.getResources().getColor(R.color.black));
            lblFemaleDrOnly.setTypeface(boldTypeFace);

            iconTickMaleDrOnly.setBackgroundResource(R.drawable.icon_untick);
            maleDrOnlyLayout.setBackground(InstrumentInjector.Resources_getDrawable(context.getResources(),R.drawable.rounded_corner_white_border_gray));
            lblMaleDrOnly.setTextColor(context.getResources().getColor(R.color.gray18));
            lblMaleDrOnly.setTypeface(normalTypeFace);

        }
        else if(seetypeDr ==1)
        {
            iconTickFemaleDrOnly.setBackgroundResource(R.drawable.icon_untick);
            femaleDrOnlyLayout.setBackground(InstrumentInjector.Resources_getDrawable(context.getResources(),R.drawable.rounded_corner_white_border_gray));
            lblFemaleDrOnly.setTextColor(context.getResources().getColor(R.color.gray18));
            lblFemaleDrOnly.setTypeface(normalTypeFace);

            iconTickMaleDrOnly.setBackgroundResource(R.drawable.icon_tick_blue);
            maleDrOnlyLayout.setBackground(InstrumentInjector.Resources_getDrawable(context.getResources(),R.drawable.rounded_corner_white_border_blue));
            lblMaleDrOnly.setTextColor(context.getResources().getColor(R.color.black));
            lblMaleDrOnly.setTypeface(boldTypeFace);

        }

        else
        {
            // Reached for the 0 set by clearLayout and for any other starting value passed to the
            // constructor.
            iconTickFemaleDrOnly.setBackgroundResource(R.drawable.icon_untick);
            femaleDrOnlyLayout.setBackground(InstrumentInjector.Resources_getDrawable(context.getResources(),R.drawable.rounded_corner_white_border_gray));
            lblFemaleDrOnly.setTextColor(context.getResources().getColor(R.color.gray18));
            lblFemaleDrOnly.setTypeface(normalTypeFace);

            iconTickMaleDrOnly.setBackgroundResource(R.drawable.icon_untick);
            maleDrOnlyLayout.setBackground(InstrumentInjector.Resources_getDrawable(context.getResources(),R.drawable.rounded_corner_white_border_gray));
            lblMaleDrOnly.setTextColor(context.getResources().getColor(R.color.gray18));
            lblMaleDrOnly.setTypeface(normalTypeFace);


        }

    }

    /**
     * Callback for the applied result. Values set by the row handlers fall in 0 to 3 for sortBy
     * and 0 to 2 for seetypeDr, but a starting value the user never changed is passed back exactly
     * as given.
     */
    public interface OnFilterListener {
        void onFilter(int sortBy,int seetypeDr);

    }
}
