/*
 * Full-screen dialog fragment that shows the appointment cancellation policy text. newInstance
 * stores the text, and after Butter Knife binds the layout, onUISetup sets the title and adds one
 * row built by getItemViewList. That row reuses the consult-fee item layout, hides its label, rate
 * and amount views, and shows the text rendered from HTML. The content slides up from the bottom
 * when the view is created.
 */
package com.project.WhiteCoat.presentation.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.base.FullDialogFragment;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;

public class DialogAppointmentPolicy extends FullDialogFragment {

  @BindView(R.id.closeLayout) RelativeLayout mCloseLayout;
  @BindView(R.id.ll_consultFees) LinearLayout layoutConsultFeesView;
  @BindView(R.id.tv_title) TextView mTitle;
  @BindView(R.id.lbl_login_more_benefit) PrimaryText mLoginMoreBenefit;
  @BindView(R.id.view_bottom_separator) View mViewBottomSeparator;
  @BindView(R.id.rl_retailLayout) RelativeLayout rlRetailLayout;
  @BindView(R.id.ll_content) RelativeLayout lnContent;
  private Context mContext;

  private static final int TOOLTIP_FLAG_NONE = 0;
  private static final int TOOLTIP_AIA_HEALTH_SHIELD = 1;
  private static final int TOOLTIP_AIA = 2;

  String appointmentCancelPolicy = "";

  public static DialogAppointmentPolicy newInstance(String appointmentCancelPolicy) {
    DialogAppointmentPolicy fragment = new DialogAppointmentPolicy();
    // The text is kept in a plain field, so it must be set through this factory before the
    // fragment is shown.
    fragment.appointmentCancelPolicy = appointmentCancelPolicy;
    return fragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View v = inflater.inflate(R.layout.dialog_retail_price, container, false);
    // Binding must happen before any annotated view field is used in onViewCreated and onUISetup.
    ButterKnife.bind(this, v);
    // A transparent window background lets the layout draw its own backdrop behind the content.
    getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
    DisplayMetrics metrics = new DisplayMetrics();
    getDialog().getWindow().getWindowManager().getDefaultDisplay().getMetrics(metrics);
    int height = metrics.heightPixels;
    int weight = metrics.widthPixels;
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, height, metrics);
    return v;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // mContext is set before onUISetup, which passes it to getItemViewList for inflation.
    mContext = getContext();
    onUISetup();

    // The bottom-to-top animation starts on the content container as it is made visible.
    Animation bottomUp = AnimationUtils.loadAnimation(getContext(), R.anim.ani_bottom_to_top);
    lnContent.startAnimation(bottomUp);
    lnContent.setVisibility(View.VISIBLE);

  }

  @Override public void onDestroyView() {
    super.onDestroyView();
  }

  private void onUISetup() {
    mTitle.setText(getString(R.string.lbl_appointment_booking));
    // Exactly one row is added, holding the whole policy text.
    layoutConsultFeesView.addView(getItemViewList(mContext, appointmentCancelPolicy));
    mCloseLayout.setOnClickListener(view -> dismiss());
  }

  /**
   * Inflates with a null parent, so the row gets its layout params when addView attaches it. The
   * note is parsed as HTML, so markup in it is rendered rather than shown as text.
   */
  public View getItemViewList(Context context, String note) {
    LayoutInflater inflater =
        (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    View itemViewListContainer = inflater.inflate(R.layout.consult_fees_item, null);
    PrimaryText consultLabelText = itemViewListContainer.findViewById(R.id.tv_consult_label);
    PrimaryText consultDaySetting = itemViewListContainer.findViewById(R.id.tv_consult_description);
    PrimaryText consultFeeValue = itemViewListContainer.findViewById(R.id.tv_consult_rate);
    PrimaryText lblDescription = itemViewListContainer.findViewById(R.id.lbl_description);
    PrimaryText lblAmount = itemViewListContainer.findViewById(R.id.lbl_consult_fee);
    consultLabelText.setVisibility(View.GONE);
    consultFeeValue.setVisibility(View.GONE);
    lblAmount.setVisibility(View.GONE);
    consultDaySetting.setText(Html.fromHtml(note));
    consultDaySetting.setVisibility(View.VISIBLE);
    lblDescription.setVisibility(View.VISIBLE);
    return itemViewListContainer;
  }
}
