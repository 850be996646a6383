/*
 * Holds typed references to the views of the frag_delivery_tracking layout, so callers can reach
 * them without doing their own id lookups. A caller either calls one of the inflate methods, which
 * inflate the layout and pass its root to bind, or calls bind directly on a root it already has.
 * bind searches under the root for every required id in a fixed order and wraps three sub-layouts
 * in their own binding classes. It then hands every result to the private constructor, which only
 * stores them. If any id is not found, no binding is returned; a NullPointerException naming the
 * first missing id is thrown instead.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.CustomEditView;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Every field is final and set once in the private constructor, so an instance is tied to the view
 * tree it was built from. A new or re-inflated tree needs a new instance from inflate or bind.
 */
public final class FragDeliveryTrackingBinding implements ViewBinding {
  /**
   * The layout root, exposed only through getRoot. bind casts the view it receives to
   * CoordinatorLayout and stores that same object here.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnSend2;

  @NonNull
  public final TextView deliveryAddress2;

  @NonNull
  public final ConstraintLayout deliveryAddressLayout;

  @NonNull
  public final TextView deliveryBtnChangeAddress2;

  @NonNull
  public final TextView deliveryBtnChangeTimeSlot2;

  /**
   * The layout carries paired ids, one plain and one ending in _2, such as
   * delivery_groupDeliveryPhone and delivery_groupDeliveryPhone_2. bind requires both members of
   * each pair, so removing either one from the layout makes bind throw.
   */
  @NonNull
  public final LinearLayout deliveryGroupDeliveryPhone;

  @NonNull
  public final LinearLayout deliveryGroupDeliveryPhone2;

  /**
   * Not a view but a binding object built from the view found under delivery_groupDriverAssigned.
   * Callers reach the children of that sub-layout through this object's own fields.
   */
  @NonNull
  public final LayoutDeliveryDriverInfoBinding deliveryGroupDriverAssigned;

  @NonNull
  public final LinearLayout deliveryGroupDriverAssigned2;

  /**
   * Like deliveryGroupDriverAssigned, this wraps the view under delivery_groupInfoButtons in its
   * own binding class. deliveryGroupInfoButtons2, by contrast, is the plain LinearLayout found
   * under the _2 id.
   */
  @NonNull
  public final LayoutChangeDeliveryInfoButtonsBinding deliveryGroupInfoButtons;

  @NonNull
  public final LinearLayout deliveryGroupInfoButtons2;

  @NonNull
  public final LinearLayout deliveryGroupNoteToDriver;

  @NonNull
  public final LinearLayout deliveryGroupNoteToDriver2;

  @NonNull
  public final LinearLayout deliveryGroupQRCode;

  @NonNull
  public final LinearLayout deliveryGroupQRCode2;

  @NonNull
  public final CircleImageView deliveryIvDriverAvatar2;

  @NonNull
  public final ImageView deliveryIvQRCode2;

  @NonNull
  public final ConstraintLayout deliveryStatusLayout;

  /**
   * Binding object for the view under deliveryStatusProcess. The similarly named
   * deliveryStatusProcess2 below is a separate LinearLayout and is not part of this binding.
   */
  @NonNull
  public final DeliveryProcessLayoutBinding deliveryStatusProcess;

  @NonNull
  public final LinearLayout deliveryStatusProcess2;

  /**
   * Holds the root view itself; bind does no id lookup for it. It is therefore the same object
   * that getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout deliveryTracking;

  @NonNull
  public final TextView deliveryTvDriverName2;

  @NonNull
  public final TextView deliveryTvDriverPhone2;

  @NonNull
  public final TextView deliveryTvPinCode2;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView estimatedTime2;

  /**
   * etNote2 and the five PrimaryText fields use project view classes. The layout must declare
   * views of those classes, or their subclasses, under the matching ids, or the typed lookup in
   * bind fails.
   */
  @NonNull
  public final CustomEditView etNote2;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RelativeLayout groupNote2;

  @NonNull
  public final ImageView imgCountryFlag;

  @NonNull
  public final ImageView imgCountryFlag2;

  @NonNull
  public final ImageView ivDeli;

  @NonNull
  public final ImageView ivDeliAddress;

  @NonNull
  public final LinearLayout layoutDelivery2;

  @NonNull
  public final TextView lblNote2;

  @NonNull
  public final TextView lblTextPhoneNo;

  @NonNull
  public final TextView lblTextPhoneNo2;

  @NonNull
  public final SeekBar mDeliverSeekBarStatus2;

  @NonNull
  public final View noteLine2;

  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final LinearLayout phoneLayout2;

  @NonNull
  public final PrimaryText tvDeliAddress;

  @NonNull
  public final PrimaryText tvDeliAddressValue;

  @NonNull
  public final PrimaryText tvDeliStatus;

  @NonNull
  public final PrimaryText tvDeliStatusDesc;

  @NonNull
  public final PrimaryText tvDeliStatusValue;

  @NonNull
  public final TextView tvDeliverStatusDesc2;

  @NonNull
  public final TextView tvDeliverStatusMsg2;

  @NonNull
  public final TextView tvDeliverTitle;

  @NonNull
  public final TextView tvDeliverTitle2;

  @NonNull
  public final TextView tvDeliveryTvDriverType2;

  @NonNull
  public final TextView tvPhoneRequired;

  @NonNull
  public final TextView tvPhoneRequired2;

  @NonNull
  public final TextView tvUpdateCountryCode;

  @NonNull
  public final TextView tvUpdateCountryCode2;

  @NonNull
  public final TextView tvWhitecoatPrescription;

  @NonNull
  public final EditText txtPhone;

  @NonNull
  public final EditText txtPhone2;

  @NonNull
  public final View viewMobile;

  @NonNull
  public final View viewMobile2;

  /**
   * Called only from bind, after every lookup has succeeded. It does no checks of its own and
   * copies each argument into the field of the same name.
   */
  private FragDeliveryTrackingBinding(@NonNull CoordinatorLayout rootView, @NonNull Button btnSend2,
      @NonNull TextView deliveryAddress2, @NonNull ConstraintLayout deliveryAddressLayout,
      @NonNull TextView deliveryBtnChangeAddress2, @NonNull TextView deliveryBtnChangeTimeSlot2,
      @NonNull LinearLayout deliveryGroupDeliveryPhone,
      @NonNull LinearLayout deliveryGroupDeliveryPhone2,
      @NonNull LayoutDeliveryDriverInfoBinding deliveryGroupDriverAssigned,
      @NonNull LinearLayout deliveryGroupDriverAssigned2,
      @NonNull LayoutChangeDeliveryInfoButtonsBinding deliveryGroupInfoButtons,
      @NonNull LinearLayout deliveryGroupInfoButtons2,
      @NonNull LinearLayout deliveryGroupNoteToDriver,
      @NonNull LinearLayout deliveryGroupNoteToDriver2, @NonNull LinearLayout deliveryGroupQRCode,
      @NonNull LinearLayout deliveryGroupQRCode2,
      @NonNull CircleImageView deliveryIvDriverAvatar2, @NonNull ImageView deliveryIvQRCode2,
      @NonNull ConstraintLayout deliveryStatusLayout,
      @NonNull DeliveryProcessLayoutBinding deliveryStatusProcess,
      @NonNull LinearLayout deliveryStatusProcess2,
      @NonNull CoordinatorLayout deliveryTracking, @NonNull TextView deliveryTvDriverName2,
      @NonNull TextView deliveryTvDriverPhone2, @NonNull TextView deliveryTvPinCode2,
      @NonNull View divider, @NonNull TextView estimatedTime2, @NonNull CustomEditView etNote2,
      @NonNull FrameLayout frameLayout, @NonNull RelativeLayout groupNote2,
      @NonNull ImageView imgCountryFlag, @NonNull ImageView imgCountryFlag2,
      @NonNull ImageView ivDeli, @NonNull ImageView ivDeliAddress,
      @NonNull LinearLayout layoutDelivery2, @NonNull TextView lblNote2,
      @NonNull TextView lblTextPhoneNo, @NonNull TextView lblTextPhoneNo2,
      @NonNull SeekBar mDeliverSeekBarStatus2, @NonNull View noteLine2,
      @NonNull LinearLayout phoneLayout, @NonNull LinearLayout phoneLayout2,
      @NonNull PrimaryText tvDeliAddress, @NonNull PrimaryText tvDeliAddressValue,
      @NonNull PrimaryText tvDeliStatus, @NonNull PrimaryText tvDeliStatusDesc,
      @NonNull PrimaryText tvDeliStatusValue, @NonNull TextView tvDeliverStatusDesc2,
      @NonNull TextView tvDeliverStatusMsg2, @NonNull TextView tvDeliverTitle,
      @NonNull TextView tvDeliverTitle2, @NonNull TextView tvDeliveryTvDriverType2,
      @NonNull TextView tvPhoneRequired, @NonNull TextView tvPhoneRequired2,
      @NonNull TextView tvUpdateCountryCode, @NonNull TextView tvUpdateCountryCode2,
      @NonNull TextView tvWhitecoatPrescription, @NonNull EditText txtPhone,
      @NonNull EditText txtPhone2, @NonNull View viewMobile, @NonNull View viewMobile2) {
    this.rootView = rootView;
    this.btnSend2 = btnSend2;
    this.deliveryAddress2 = deliveryAddress2;
    this.deliveryAddressLayout = deliveryAddressLayout;
    this.deliveryBtnChangeAddress2 = deliveryBtnChangeAddress2;
    this.deliveryBtnChangeTimeSlot2 = deliveryBtnChangeTimeSlot2;
    this.deliveryGroupDeliveryPhone = deliveryGroupDeliveryPhone;
    this.deliveryGroupDeliveryPhone2 = deliveryGroupDeliveryPhone2;
    this.deliveryGroupDriverAssigned = deliveryGroupDriverAssigned;
    this.deliveryGroupDriverAssigned2 = deliveryGroupDriverAssigned2;
    this.deliveryGroupInfoButtons = deliveryGroupInfoButtons;
    this.deliveryGroupInfoButtons2 = deliveryGroupInfoButtons2;
    this.deliveryGroupNoteToDriver = deliveryGroupNoteToDriver;
    this.deliveryGroupNoteToDriver2 = deliveryGroupNoteToDriver2;
    this.deliveryGroupQRCode = deliveryGroupQRCode;
    this.deliveryGroupQRCode2 = deliveryGroupQRCode2;
    this.deliveryIvDriverAvatar2 = deliveryIvDriverAvatar2;
    this.deliveryIvQRCode2 = deliveryIvQRCode2;
    this.deliveryStatusLayout = deliveryStatusLayout;
    this.deliveryStatusProcess = deliveryStatusProcess;
    this.deliveryStatusProcess2 = deliveryStatusProcess2;
    this.deliveryTracking = deliveryTracking;
    this.deliveryTvDriverName2 = deliveryTvDriverName2;
    this.deliveryTvDriverPhone2 = deliveryTvDriverPhone2;
    this.deliveryTvPinCode2 = deliveryTvPinCode2;
    this.divider = divider;
    this.estimatedTime2 = estimatedTime2;
    this.etNote2 = etNote2;
    this.frameLayout = frameLayout;
    this.groupNote2 = groupNote2;
    this.imgCountryFlag = imgCountryFlag;
    this.imgCountryFlag2 = imgCountryFlag2;
    this.ivDeli = ivDeli;
    this.ivDeliAddress = ivDeliAddress;
    this.layoutDelivery2 = layoutDelivery2;
    this.lblNote2 = lblNote2;
    this.lblTextPhoneNo = lblTextPhoneNo;
    this.lblTextPhoneNo2 = lblTextPhoneNo2;
    this.mDeliverSeekBarStatus2 = mDeliverSeekBarStatus2;
    this.noteLine2 = noteLine2;
    this.phoneLayout = phoneLayout;
    this.phoneLayout2 = phoneLayout2;
    this.tvDeliAddress = tvDeliAddress;
    this.tvDeliAddressValue = tvDeliAddressValue;
    this.tvDeliStatus = tvDeliStatus;
    this.tvDeliStatusDesc = tvDeliStatusDesc;
    this.tvDeliStatusValue = tvDeliStatusValue;
    this.tvDeliverStatusDesc2 = tvDeliverStatusDesc2;
    this.tvDeliverStatusMsg2 = tvDeliverStatusMsg2;
    this.tvDeliverTitle = tvDeliverTitle;
    this.tvDeliverTitle2 = tvDeliverTitle2;
    this.tvDeliveryTvDriverType2 = tvDeliveryTvDriverType2;
    this.tvPhoneRequired = tvPhoneRequired;
    this.tvPhoneRequired2 = tvPhoneRequired2;
    this.tvUpdateCountryCode = tvUpdateCountryCode;
    this.tvUpdateCountryCode2 = tvUpdateCountryCode2;
    this.tvWhitecoatPrescription = tvWhitecoatPrescription;
    this.txtPhone = txtPhone;
    this.txtPhone2 = txtPhone2;
    this.viewMobile = viewMobile;
    this.viewMobile2 = viewMobile2;
  }

  /**
   * Returns the root held since construction. When inflate was called with attachToParent false,
   * the view has not been added to any container, so the caller must add it.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment. With a null parent, the inflater has
   * no container to build layout parameters for the root.
   */
  @NonNull
  public static FragDeliveryTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the new root is added to it with
   * addView. When it is false, parent is only passed to the inflater and may be null.
   */
  @NonNull
  public static FragDeliveryTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the inflater returns the layout's own root
    // rather than parent. bind needs that root to cast it to CoordinatorLayout and to search under
    // it. Passing parent still lets the inflater build layout parameters suited to it.
    View root = inflater.inflate(R.layout.frag_delivery_tracking, parent, false);
    // Attaching by hand after inflation means the binding returned below is built from the same
    // root whether or not the view was attached.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing id in the inflated layout surfaces here as the NullPointerException from bind. If
    // attachToParent was true, the root has already been added to parent by then.
    return bind(root);
  }

  /**
   * Can also be used on a root that was inflated elsewhere. rootView must be this layout's
   * CoordinatorLayout root and must contain every required id below it; otherwise an exception is
   * thrown and nothing is returned.
   */
  @NonNull
  public static FragDeliveryTrackingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets each failed check jump straight past the return to the exception code
    // at the end. id is assigned before each lookup, so after the jump it still holds the id whose
    // lookup failed.
    missingId: {
      // The order of lookups decides which id is reported when several are missing. For example,
      // if both delivery_address_2 and divider were absent, the check on delivery_address_2 breaks
      // first, so only that id appears in the message.
      id = R.id.btnSend_2;
      // The lookup is generic and the result is cast to the declared local type. A view of another
      // class under this id therefore throws ClassCastException here, instead of reaching the
      // missing-id path.
      Button btnSend2 = ViewBindings.findChildViewById(rootView, id);
      if (btnSend2 == null) {
        break missingId;
      }

      id = R.id.delivery_address_2;
      TextView deliveryAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddress2 == null) {
        break missingId;
      }

      id = R.id.deliveryAddressLayout;
      ConstraintLayout deliveryAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressLayout == null) {
        break missingId;
      }

      id = R.id.delivery_btnChangeAddress_2;
      TextView deliveryBtnChangeAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (deliveryBtnChangeAddress2 == null) {
        break missingId;
      }

      id = R.id.delivery_btnChangeTimeSlot_2;
      TextView deliveryBtnChangeTimeSlot2 = ViewBindings.findChildViewById(rootView, id);
      if (deliveryBtnChangeTimeSlot2 == null) {
        break missingId;
      }

      id = R.id.delivery_groupDeliveryPhone;
      LinearLayout deliveryGroupDeliveryPhone = ViewBindings.findChildViewById(rootView, id);
      if (deliveryGroupDeliveryPhone == null) {
        break missingId;
      }

      id = R.id.delivery_groupDeliveryPhone_2;
      LinearLayout deliveryGroupDeliveryPhone2 = ViewBindings.findChildViewById(rootView, id);
      if (deliveryGroupDeliveryPhone2 == null) {
        break missingId;
      }

      id = R.id.delivery_groupDriverAssigned;
      // Declared as plain View because only the sub-layout's binding class depends on its type.
      // The null check here covers only this container view.
      View deliveryGroupDriverAssigned = ViewBindings.findChildViewById(rootView, id);
      if (deliveryGroupDriverAssigned == null) {
        break missingId;
      }
      // The found view is handed to LayoutDeliveryDriverInfoBinding.bind, and the constructor
      // receives that object, not the raw view. Any exception from that call leaves this method
      // before the remaining ids are checked.
      LayoutDeliveryDriverInfoBinding binding_deliveryGroupDriverAssigned = LayoutDeliveryDriverInfoBinding.bind(deliveryGroupDriverAssigned);

      id = R.id.delivery_groupDriverAssigned_2;
      LinearLayout deliveryGroupDriverAssigned2 = ViewBindings.findChildViewById(rootView, id);
      if (deliveryGroupDriverAssigned2 == null) {
        break missingId;
      }

      id = R.id.delivery_groupInfoButtons;
      View deliveryGroupInfoButtons = ViewBindings.findChildViewById(rootView, id);
      if (deliveryGroupInfoButtons == null) {
        break missingId;
      }
      // Same pattern as the driver-info binding: the view under delivery_groupInfoButtons is
      // wrapped by LayoutChangeDeliveryInfoButtonsBinding.bind before the lookup moves on to the
      // _2 id.
      LayoutChangeDeliveryInfoButtonsBinding binding_deliveryGroupInfoButtons = LayoutChangeDeliveryInfoButtonsBinding.bind(deliveryGroupInfoButtons);

      id = R.id.delivery_groupInfoButtons_2;
      LinearLayout deliveryGroupInfoButtons2 = ViewBindings.findChildViewById(rootView, id);
      if (deliveryGroupInfoButtons2 == null) {
        break missingId;
      }

      id = R.id.delivery_groupNoteToDriver;
      LinearLayout deliveryGroupNoteToDriver = ViewBindings.findChildViewById(rootView, id);
      if (deliveryGroupNoteToDriver == null) {
        break missingId;
      }

      id = R.id.delivery_groupNoteToDriver_2;
      LinearLayout deliveryGroupNoteToDriver2 = ViewBindings.findChildViewById(rootView, id);
      if (deliveryGroupNoteToDriver2 == null) {
        break missingId;
      }

      id = R.id.delivery_groupQRCode;
      LinearLayout deliveryGroupQRCode = ViewBindings.findChildViewById(rootView, id);
      if (deliveryGroupQRCode == null) {
        break missingId;
      }

      id = R.id.delivery_groupQRCode_2;
      LinearLayout deliveryGroupQRCode2 = ViewBindings.findChildViewById(rootView, id);
      if (deliveryGroupQRCode2 == null) {
        break missingId;
      }

      id = R.id.delivery_ivDriverAvatar_2;
      CircleImageView deliveryIvDriverAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (deliveryIvDriverAvatar2 == null) {
        break missingId;
      }

      id = R.id.delivery_ivQRCode_2;
      ImageView deliveryIvQRCode2 = ViewBindings.findChildViewById(rootView, id);
      if (deliveryIvQRCode2 == null) {
        break missingId;
      }

      id = R.id.deliveryStatusLayout;
      ConstraintLayout deliveryStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliveryStatusLayout == null) {
        break missingId;
      }

      id = R.id.deliveryStatusProcess;
      View deliveryStatusProcess = ViewBindings.findChildViewById(rootView, id);
      if (deliveryStatusProcess == null) {
        break missingId;
      }
      // Third and last wrapped sub-layout. The view under deliveryStatusProcess becomes a
      // DeliveryProcessLayoutBinding, while the next lookup, deliveryStatusProcess_2, stays a
      // plain LinearLayout.
      DeliveryProcessLayoutBinding binding_deliveryStatusProcess = DeliveryProcessLayoutBinding.bind(deliveryStatusProcess);

      id = R.id.deliveryStatusProcess_2;
      LinearLayout deliveryStatusProcess2 = ViewBindings.findChildViewById(rootView, id);
      if (deliveryStatusProcess2 == null) {
        break missingId;
      }

      // No lookup and no null check, because this field is the root itself. The cast throws
      // ClassCastException if rootView is not a CoordinatorLayout. Because the cast comes after
      // the earlier lookups, a missing earlier id is reported before a wrong root type.
      CoordinatorLayout deliveryTracking = (CoordinatorLayout) rootView;

      id = R.id.delivery_tvDriverName_2;
      TextView deliveryTvDriverName2 = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTvDriverName2 == null) {
        break missingId;
      }

      id = R.id.delivery_tvDriverPhone_2;
      TextView deliveryTvDriverPhone2 = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTvDriverPhone2 == null) {
        break missingId;
      }

      id = R.id.delivery_tvPinCode_2;
      TextView deliveryTvPinCode2 = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTvPinCode2 == null) {
        break missingId;
      }

      // divider is looked up as a plain View, so a view of any class under this id passes. The
      // same holds for noteLine_2, view_mobile and view_mobile_2.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.estimatedTime_2;
      TextView estimatedTime2 = ViewBindings.findChildViewById(rootView, id);
      if (estimatedTime2 == null) {
        break missingId;
      }

      // Typed as CustomEditView, so a view of another class under etNote_2 fails the cast rather
      // than the null check.
      id = R.id.etNote_2;
      CustomEditView etNote2 = ViewBindings.findChildViewById(rootView, id);
      if (etNote2 == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.groupNote_2;
      RelativeLayout groupNote2 = ViewBindings.findChildViewById(rootView, id);
      if (groupNote2 == null) {
        break missingId;
      }

      id = R.id.imgCountryFlag;
      ImageView imgCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgCountryFlag == null) {
        break missingId;
      }

      id = R.id.imgCountryFlag_2;
      ImageView imgCountryFlag2 = ViewBindings.findChildViewById(rootView, id);
      if (imgCountryFlag2 == null) {
        break missingId;
      }

      id = R.id.ivDeli;
      ImageView ivDeli = ViewBindings.findChildViewById(rootView, id);
      if (ivDeli == null) {
        break missingId;
      }

      id = R.id.ivDeliAddress;
      ImageView ivDeliAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivDeliAddress == null) {
        break missingId;
      }

      id = R.id.layout_delivery_2;
      LinearLayout layoutDelivery2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutDelivery2 == null) {
        break missingId;
      }

      id = R.id.lblNote_2;
      TextView lblNote2 = ViewBindings.findChildViewById(rootView, id);
      if (lblNote2 == null) {
        break missingId;
      }

      id = R.id.lblTextPhoneNo;
      TextView lblTextPhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (lblTextPhoneNo == null) {
        break missingId;
      }

      id = R.id.lblTextPhoneNo_2;
      TextView lblTextPhoneNo2 = ViewBindings.findChildViewById(rootView, id);
      if (lblTextPhoneNo2 == null) {
        break missingId;
      }

      id = R.id.mDeliverSeekBarStatus_2;
      SeekBar mDeliverSeekBarStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (mDeliverSeekBarStatus2 == null) {
        break missingId;
      }

      id = R.id.noteLine_2;
      View noteLine2 = ViewBindings.findChildViewById(rootView, id);
      if (noteLine2 == null) {
        break missingId;
      }

      id = R.id.phoneLayout;
      LinearLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.phoneLayout_2;
      LinearLayout phoneLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout2 == null) {
        break missingId;
      }

      // The five PrimaryText lookups start here; each needs a view of that project class under its
      // id, just as etNote2 needs a CustomEditView.
      id = R.id.tvDeliAddress;
      PrimaryText tvDeliAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliAddress == null) {
        break missingId;
      }

      id = R.id.tvDeliAddressValue;
      PrimaryText tvDeliAddressValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliAddressValue == null) {
        break missingId;
      }

      id = R.id.tvDeliStatus;
      PrimaryText tvDeliStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliStatus == null) {
        break missingId;
      }

      id = R.id.tvDeliStatusDesc;
      PrimaryText tvDeliStatusDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliStatusDesc == null) {
        break missingId;
      }

      id = R.id.tvDeliStatusValue;
      PrimaryText tvDeliStatusValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliStatusValue == null) {
        break missingId;
      }

      id = R.id.tv_deliver_status_desc_2;
      TextView tvDeliverStatusDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliverStatusDesc2 == null) {
        break missingId;
      }

      id = R.id.tv_deliver_status_msg_2;
      TextView tvDeliverStatusMsg2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliverStatusMsg2 == null) {
        break missingId;
      }

      id = R.id.tv_deliver_title;
      TextView tvDeliverTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliverTitle == null) {
        break missingId;
      }

      id = R.id.tv_deliver_title_2;
      TextView tvDeliverTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliverTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_delivery_tvDriverType_2;
      TextView tvDeliveryTvDriverType2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryTvDriverType2 == null) {
        break missingId;
      }

      id = R.id.tv_phone_required;
      TextView tvPhoneRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneRequired == null) {
        break missingId;
      }

      id = R.id.tv_phone_required_2;
      TextView tvPhoneRequired2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneRequired2 == null) {
        break missingId;
      }

      id = R.id.tvUpdateCountryCode;
      TextView tvUpdateCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateCountryCode == null) {
        break missingId;
      }

      id = R.id.tvUpdateCountryCode_2;
      TextView tvUpdateCountryCode2 = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateCountryCode2 == null) {
        break missingId;
      }

      id = R.id.tv_whitecoat_prescription;
      TextView tvWhitecoatPrescription = ViewBindings.findChildViewById(rootView, id);
      if (tvWhitecoatPrescription == null) {
        break missingId;
      }

      // txtPhone and txtPhone_2 are typed as EditText, so a view under either id that is not an
      // EditText fails the cast here.
      id = R.id.txtPhone;
      EditText txtPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtPhone == null) {
        break missingId;
      }

      id = R.id.txtPhone_2;
      EditText txtPhone2 = ViewBindings.findChildViewById(rootView, id);
      if (txtPhone2 == null) {
        break missingId;
      }

      id = R.id.view_mobile;
      View viewMobile = ViewBindings.findChildViewById(rootView, id);
      if (viewMobile == null) {
        break missingId;
      }

      // Last lookup. Once it passes, every required id has been found, and execution reaches the
      // constructor call instead of the exception code.
      id = R.id.view_mobile_2;
      View viewMobile2 = ViewBindings.findChildViewById(rootView, id);
      if (viewMobile2 == null) {
        break missingId;
      }

      // Arguments are positional and must match the constructor's parameter order exactly. Many of
      // them share a type, such as TextView or LinearLayout, so swapping two would still compile
      // but wire those fields to the wrong views. rootView and deliveryTracking are the same
      // object, passed twice.
      return new FragDeliveryTrackingBinding((CoordinatorLayout) rootView, btnSend2,
          deliveryAddress2, deliveryAddressLayout, deliveryBtnChangeAddress2,
          deliveryBtnChangeTimeSlot2, deliveryGroupDeliveryPhone, deliveryGroupDeliveryPhone2,
          binding_deliveryGroupDriverAssigned, deliveryGroupDriverAssigned2,
          binding_deliveryGroupInfoButtons, deliveryGroupInfoButtons2, deliveryGroupNoteToDriver,
          deliveryGroupNoteToDriver2, deliveryGroupQRCode, deliveryGroupQRCode2,
          deliveryIvDriverAvatar2, deliveryIvQRCode2, deliveryStatusLayout,
          binding_deliveryStatusProcess, deliveryStatusProcess2, deliveryTracking,
          deliveryTvDriverName2, deliveryTvDriverPhone2, deliveryTvPinCode2, divider,
          estimatedTime2, etNote2, frameLayout, groupNote2, imgCountryFlag, imgCountryFlag2,
          ivDeli, ivDeliAddress, layoutDelivery2, lblNote2, lblTextPhoneNo, lblTextPhoneNo2,
          mDeliverSeekBarStatus2, noteLine2, phoneLayout, phoneLayout2, tvDeliAddress,
          tvDeliAddressValue, tvDeliStatus, tvDeliStatusDesc, tvDeliStatusValue,
          tvDeliverStatusDesc2, tvDeliverStatusMsg2, tvDeliverTitle, tvDeliverTitle2,
          tvDeliveryTvDriverType2, tvPhoneRequired, tvPhoneRequired2, tvUpdateCountryCode,
          tvUpdateCountryCode2, tvWhitecoatPrescription, txtPhone, txtPhone2, viewMobile,
          viewMobile2);
    }
    // Reached only through a break, with id still holding the value assigned just before the
    // failed check. getResourceName turns that id into a readable name of the form
    // package:type/entry, for example one ending in id/divider when the divider lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // The unchecked exception leaves bind without a binding. A caller of either inflate method
    // receives it from that inflate call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
