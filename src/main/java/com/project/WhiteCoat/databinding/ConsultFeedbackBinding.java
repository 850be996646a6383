/*
 * Gives typed access to the twenty-six required views of the consult_feedback layout, whose root
 * must be a CoordinatorLayout. Either inflate method builds the tree from the layout resource and
 * passes the root to bind. bind looks up each view by id in the order the fields are declared and
 * stops at the first one it cannot find. It then throws with that view's resource name, so it
 * never returns a partly filled binding. bind also accepts any existing view tree that has all
 * these ids under a CoordinatorLayout root, whether or not it came from this layout.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.CustomAutoCompleteTextView;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButtonNew;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ConsultFeedbackBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it with its CoordinatorLayout type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Bound as a plain View, so callers get only View methods here unless they cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout dropDownLayout;

  @NonNull
  public final ImageView iconArrow;

  @NonNull
  public final ImageView imgDropDown;

  @NonNull
  public final RelativeLayout imgPhotoLayout;

  /**
   * Typed as CircleImageView from the circleimageview library, so callers can use that class's
   * methods without a cast.
   */
  @NonNull
  public final CircleImageView ivImg;

  @NonNull
  public final PrimaryText lblNric;

  @NonNull
  public final PrimaryText lblPatientName;

  @NonNull
  public final PrimaryText lblRecipientFrom;

  @NonNull
  public final PrimaryText lblRecipientName;

  @NonNull
  public final PrimaryText lblRecipientPosition;

  /**
   * Bound with its custom type, so methods the custom class adds are reachable directly.
   */
  @NonNull
  public final CustomAutoCompleteTextView lblRegardingAutoComplete;

  @NonNull
  public final PrimaryButtonNew lblSend;

  @NonNull
  public final TextView lblTextTimeTakeinMedicine;

  @NonNull
  public final LinearLayout messageLayout;

  @NonNull
  public final RelativeLayout regardCoverLayout;

  @NonNull
  public final ConstraintLayout regardingLayout;

  @NonNull
  public final RelativeLayout rlConsultHistoryCode;

  @NonNull
  public final RelativeLayout rlDocLayout;

  @NonNull
  public final LinearLayout screenshotView;

  /**
   * Typed as NestedScrollView, so scrolling calls can be made on it directly.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvClinicAddress;

  @NonNull
  public final PrimaryText tvConsulationCode;

  @NonNull
  public final TextView tvPharmacyAddress;

  /**
   * The only EditText among these fields, so it is the one bound view whose text the user can
   * edit.
   */
  @NonNull
  public final EditText txturMessage;

  /**
   * Named view and typed as plain View; like divider, it offers only View methods.
   */
  @NonNull
  public final View view;

  /**
   * Private and reached only from bind, after every argument has passed its null check; it only
   * stores the references.
   */
  private ConsultFeedbackBinding(@NonNull CoordinatorLayout rootView, @NonNull View divider,
      @NonNull RelativeLayout dropDownLayout, @NonNull ImageView iconArrow,
      @NonNull ImageView imgDropDown, @NonNull RelativeLayout imgPhotoLayout,
      @NonNull CircleImageView ivImg, @NonNull PrimaryText lblNric,
      @NonNull PrimaryText lblPatientName, @NonNull PrimaryText lblRecipientFrom,
      @NonNull PrimaryText lblRecipientName, @NonNull PrimaryText lblRecipientPosition,
      @NonNull CustomAutoCompleteTextView lblRegardingAutoComplete,
      @NonNull PrimaryButtonNew lblSend, @NonNull TextView lblTextTimeTakeinMedicine,
      @NonNull LinearLayout messageLayout, @NonNull RelativeLayout regardCoverLayout,
      @NonNull ConstraintLayout regardingLayout, @NonNull RelativeLayout rlConsultHistoryCode,
      @NonNull RelativeLayout rlDocLayout, @NonNull LinearLayout screenshotView,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvClinicAddress,
      @NonNull PrimaryText tvConsulationCode, @NonNull TextView tvPharmacyAddress,
      @NonNull EditText txturMessage, @NonNull View view) {
    this.rootView = rootView;
    this.divider = divider;
    this.dropDownLayout = dropDownLayout;
    this.iconArrow = iconArrow;
    this.imgDropDown = imgDropDown;
    this.imgPhotoLayout = imgPhotoLayout;
    this.ivImg = ivImg;
    this.lblNric = lblNric;
    this.lblPatientName = lblPatientName;
    this.lblRecipientFrom = lblRecipientFrom;
    this.lblRecipientName = lblRecipientName;
    this.lblRecipientPosition = lblRecipientPosition;
    this.lblRegardingAutoComplete = lblRegardingAutoComplete;
    this.lblSend = lblSend;
    this.lblTextTimeTakeinMedicine = lblTextTimeTakeinMedicine;
    this.messageLayout = messageLayout;
    this.regardCoverLayout = regardCoverLayout;
    this.regardingLayout = regardingLayout;
    this.rlConsultHistoryCode = rlConsultHistoryCode;
    this.rlDocLayout = rlDocLayout;
    this.screenshotView = screenshotView;
    this.scrollView = scrollView;
    this.tvClinicAddress = tvClinicAddress;
    this.tvConsulationCode = tvConsulationCode;
    this.tvPharmacyAddress = tvPharmacyAddress;
    this.txturMessage = txturMessage;
    this.view = view;
  }

  /**
   * Callers attach this root to the screen; every public field refers to a view inside its tree.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating with no parent means the root's layout_ attributes have no container to resolve
   * against until the view is added somewhere.
   */
  @NonNull
  public static ConsultFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsultFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create layout params; attachToRoot stays false and attaching
    // happens below under the caller's flag.
    View root = inflater.inflate(R.layout.consult_feedback, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs the same lookups whether or not the root was just added to parent.
    return bind(root);
  }

  @NonNull
  public static ConsultFeedbackBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first required view that is missing.
    int id;
    // All twenty-six lookups share one id variable, so at a break it holds the id of the view that
    // failed. For example, if divider and dropDownLayout are found but iconArrow is not, id stays
    // at R.id.iconArrow, and later missing views such as lblSend are not reported in the same
    // exception.
    missingId: {
      id = R.id.divider;
      // findChildViewById searches below the root and returns null if no descendant has the id. If
      // two descendants share an id, the one the search reaches first is bound.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dropDownLayout;
      RelativeLayout dropDownLayout = ViewBindings.findChildViewById(rootView, id);
      if (dropDownLayout == null) {
        break missingId;
      }

      id = R.id.iconArrow;
      ImageView iconArrow = ViewBindings.findChildViewById(rootView, id);
      if (iconArrow == null) {
        break missingId;
      }

      id = R.id.imgDropDown;
      ImageView imgDropDown = ViewBindings.findChildViewById(rootView, id);
      if (imgDropDown == null) {
        break missingId;
      }

      id = R.id.imgPhotoLayout;
      RelativeLayout imgPhotoLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgPhotoLayout == null) {
        break missingId;
      }

      id = R.id.iv_img;
      CircleImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.lblNric;
      PrimaryText lblNric = ViewBindings.findChildViewById(rootView, id);
      if (lblNric == null) {
        break missingId;
      }

      id = R.id.lblPatientName;
      PrimaryText lblPatientName = ViewBindings.findChildViewById(rootView, id);
      if (lblPatientName == null) {
        break missingId;
      }

      id = R.id.lblRecipientFrom;
      PrimaryText lblRecipientFrom = ViewBindings.findChildViewById(rootView, id);
      if (lblRecipientFrom == null) {
        break missingId;
      }

      id = R.id.lblRecipientName;
      PrimaryText lblRecipientName = ViewBindings.findChildViewById(rootView, id);
      if (lblRecipientName == null) {
        break missingId;
      }

      id = R.id.lblRecipientPosition;
      PrimaryText lblRecipientPosition = ViewBindings.findChildViewById(rootView, id);
      if (lblRecipientPosition == null) {
        break missingId;
      }

      id = R.id.lblRegardingAutoComplete;
      // Views declared with custom classes are checked the same way; only presence is tested, and
      // the view's class must match the declared field type.
      CustomAutoCompleteTextView lblRegardingAutoComplete = ViewBindings.findChildViewById(rootView, id);
      if (lblRegardingAutoComplete == null) {
        break missingId;
      }

      id = R.id.lblSend;
      PrimaryButtonNew lblSend = ViewBindings.findChildViewById(rootView, id);
      if (lblSend == null) {
        break missingId;
      }

      id = R.id.lblTextTimeTakeinMedicine;
      TextView lblTextTimeTakeinMedicine = ViewBindings.findChildViewById(rootView, id);
      if (lblTextTimeTakeinMedicine == null) {
        break missingId;
      }

      id = R.id.messageLayout;
      LinearLayout messageLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLayout == null) {
        break missingId;
      }

      id = R.id.regardCoverLayout;
      RelativeLayout regardCoverLayout = ViewBindings.findChildViewById(rootView, id);
      if (regardCoverLayout == null) {
        break missingId;
      }

      id = R.id.regardingLayout;
      ConstraintLayout regardingLayout = ViewBindings.findChildViewById(rootView, id);
      if (regardingLayout == null) {
        break missingId;
      }

      id = R.id.rl_consultHistoryCode;
      RelativeLayout rlConsultHistoryCode = ViewBindings.findChildViewById(rootView, id);
      if (rlConsultHistoryCode == null) {
        break missingId;
      }

      id = R.id.rl_docLayout;
      RelativeLayout rlDocLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlDocLayout == null) {
        break missingId;
      }

      id = R.id.screenshot_view;
      LinearLayout screenshotView = ViewBindings.findChildViewById(rootView, id);
      if (screenshotView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_clinic_address;
      TextView tvClinicAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvClinicAddress == null) {
        break missingId;
      }

      id = R.id.tv_consulationCode;
      PrimaryText tvConsulationCode = ViewBindings.findChildViewById(rootView, id);
      if (tvConsulationCode == null) {
        break missingId;
      }

      id = R.id.tv_pharmacy_address;
      TextView tvPharmacyAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvPharmacyAddress == null) {
        break missingId;
      }

      id = R.id.txturMessage;
      EditText txturMessage = ViewBindings.findChildViewById(rootView, id);
      if (txturMessage == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only after every lookup succeeds, so a root of
      // another type throws ClassCastException here rather than a missing-view error.
      return new ConsultFeedbackBinding((CoordinatorLayout) rootView, divider, dropDownLayout,
          iconArrow, imgDropDown, imgPhotoLayout, ivImg, lblNric, lblPatientName, lblRecipientFrom,
          lblRecipientName, lblRecipientPosition, lblRegardingAutoComplete, lblSend,
          lblTextTimeTakeinMedicine, messageLayout, regardCoverLayout, regardingLayout,
          rlConsultHistoryCode, rlDocLayout, screenshotView, scrollView, tvClinicAddress,
          tvConsulationCode, tvPharmacyAddress, txturMessage, view);
    }
    // getResourceName maps the saved numeric id to its full resource name so the exception text
    // identifies the missing view; it throws Resources.NotFoundException if these resources don't
    // know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying that name, keeping the rule that
    // every field of a returned binding is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
