/*
 * Gives typed, non-null access to the views of the new_address layout so callers can avoid
 * repeated id lookups. Control runs one way: the one-argument inflate defers to the three-argument
 * inflate, which inflates R.layout.new_address, attaches it to a parent if asked, and hands the
 * root to bind. bind resolves each required id beneath that root in a fixed order, and only when
 * all 36 are found does it cast the root and call the private constructor. The first id it cannot
 * find ends the lookup with a NullPointerException naming that id. The resulting object holds
 * final fields and exposes the outer RelativeLayout through getRoot.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.CountryStateView;
import com.project.WhiteCoat.presentation.custom_view.CustomEditView;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButtonNew;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;
import com.project.WhiteCoat.presentation.custom_view.VietnamStateView;

public final class NewAddressBinding implements ViewBinding {
  /**
   * The outermost view of the layout, kept private so callers reach it only through getRoot; bind
   * casts it to RelativeLayout before storing it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout addressLayout;

  @NonNull
  public final RelativeLayout backLayout;

  @NonNull
  public final PrimaryButtonNew btnAddAddress;

  @NonNull
  public final PrimaryButtonNew btnUpdate;

  @NonNull
  public final RelativeLayout buttonLayout;

  @NonNull
  public final RelativeLayout countDownlayout;

  @NonNull
  public final CountryStateView countryStateView;

  @NonNull
  public final ImageView imgTrash;

  @NonNull
  public final ImageView imvBack;

  @NonNull
  public final LinearLayout layoutContent;

  /**
   * Declared as CustomEditView rather than TextView, so findChildViewById must return a view of
   * that class for this id, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final CustomEditView lblAddress;

  @NonNull
  public final TextView lblCountDownTime;

  @NonNull
  public final TextView lblNote;

  @NonNull
  public final TextView lblNotesToDriver;

  @NonNull
  public final TextView lblTextAddress;

  @NonNull
  public final TextView lblTextStreetBuilding;

  @NonNull
  public final TextView lblTextUnitNo;

  @NonNull
  public final PrimaryText lblTitle;

  @NonNull
  public final RelativeLayout leftLayout;

  @NonNull
  public final LinearLayout llAddressLayout;

  @NonNull
  public final LinearLayout llVietnamAddressLayout;

  @NonNull
  public final RelativeLayout menuBarlayout;

  @NonNull
  public final TextView postalCodeLabel;

  @NonNull
  public final RelativeLayout rlNoteDriver;

  @NonNull
  public final RelativeLayout trashLayout;

  @NonNull
  public final TextView tvEmailRequired;

  @NonNull
  public final CustomEditView tvPostalCode;

  @NonNull
  public final TextView tvPostalRequired;

  @NonNull
  public final TextView tvSearchAddress;

  @NonNull
  public final TextView tvStreetRequired;

  @NonNull
  public final CustomEditView txtNotesToDriver;

  @NonNull
  public final CustomEditView txtStreetBuilding;

  @NonNull
  public final CustomEditView txtUnitNo;

  @NonNull
  public final VietnamStateView vietnamSateView;

  /**
   * Typed as plain View, so whatever widget carries this id is accepted without a cast to a
   * narrower class.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewNotes;

  private NewAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout addressLayout, @NonNull RelativeLayout backLayout,
      @NonNull PrimaryButtonNew btnAddAddress, @NonNull PrimaryButtonNew btnUpdate,
      @NonNull RelativeLayout buttonLayout, @NonNull RelativeLayout countDownlayout,
      @NonNull CountryStateView countryStateView, @NonNull ImageView imgTrash,
      @NonNull ImageView imvBack, @NonNull LinearLayout layoutContent,
      @NonNull CustomEditView lblAddress, @NonNull TextView lblCountDownTime,
      @NonNull TextView lblNote, @NonNull TextView lblNotesToDriver,
      @NonNull TextView lblTextAddress, @NonNull TextView lblTextStreetBuilding,
      @NonNull TextView lblTextUnitNo, @NonNull PrimaryText lblTitle,
      @NonNull RelativeLayout leftLayout, @NonNull LinearLayout llAddressLayout,
      @NonNull LinearLayout llVietnamAddressLayout, @NonNull RelativeLayout menuBarlayout,
      @NonNull TextView postalCodeLabel, @NonNull RelativeLayout rlNoteDriver,
      @NonNull RelativeLayout trashLayout, @NonNull TextView tvEmailRequired,
      @NonNull CustomEditView tvPostalCode, @NonNull TextView tvPostalRequired,
      @NonNull TextView tvSearchAddress, @NonNull TextView tvStreetRequired,
      @NonNull CustomEditView txtNotesToDriver, @NonNull CustomEditView txtStreetBuilding,
      @NonNull CustomEditView txtUnitNo, @NonNull VietnamStateView vietnamSateView,
      @NonNull View view, @NonNull View viewNotes) {
    // Plain stores with no logic; the order of assignment has no effect, but each field must be
    // set exactly once because all of them are final.
    this.rootView = rootView;
    this.addressLayout = addressLayout;
    this.backLayout = backLayout;
    this.btnAddAddress = btnAddAddress;
    this.btnUpdate = btnUpdate;
    this.buttonLayout = buttonLayout;
    this.countDownlayout = countDownlayout;
    this.countryStateView = countryStateView;
    this.imgTrash = imgTrash;
    this.imvBack = imvBack;
    this.layoutContent = layoutContent;
    this.lblAddress = lblAddress;
    this.lblCountDownTime = lblCountDownTime;
    this.lblNote = lblNote;
    this.lblNotesToDriver = lblNotesToDriver;
    this.lblTextAddress = lblTextAddress;
    this.lblTextStreetBuilding = lblTextStreetBuilding;
    this.lblTextUnitNo = lblTextUnitNo;
    this.lblTitle = lblTitle;
    this.leftLayout = leftLayout;
    this.llAddressLayout = llAddressLayout;
    this.llVietnamAddressLayout = llVietnamAddressLayout;
    this.menuBarlayout = menuBarlayout;
    this.postalCodeLabel = postalCodeLabel;
    this.rlNoteDriver = rlNoteDriver;
    this.trashLayout = trashLayout;
    this.tvEmailRequired = tvEmailRequired;
    this.tvPostalCode = tvPostalCode;
    this.tvPostalRequired = tvPostalRequired;
    this.tvSearchAddress = tvSearchAddress;
    this.tvStreetRequired = tvStreetRequired;
    this.txtNotesToDriver = txtNotesToDriver;
    this.txtStreetBuilding = txtStreetBuilding;
    this.txtUnitNo = txtUnitNo;
    this.vietnamSateView = vietnamSateView;
    this.view = view;
    this.viewNotes = viewNotes;
  }

  /**
   * Returns the same root object that bind received, so adding it to a window or reading its
   * children works on the live hierarchy this binding points into.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached inflate: it passes a null parent and false, so the returned root has
   * no parent and no parent-derived layout params until the caller adds it somewhere.
   */
  @NonNull
  public static NewAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Callers that pass attachToParent true must also pass a non-null parent, because the attach
   * step calls addView on it directly.
   */
  @NonNull
  public static NewAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed even though attachToRoot is false, so LayoutInflater can build
    // layout params for the root from it; attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.new_address, parent, false);
    // With attachToParent true and a null parent, addView throws a NullPointerException before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound whether or not it was attached, so the binding is the same in both cases.
    return bind(root);
  }

  /**
   * Accepts any view, but it succeeds only if every required id exists beneath it and the view
   * itself is a RelativeLayout; otherwise it throws rather than return a partly filled binding.
   */
  @NonNull
  public static NewAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The labeled block has two exits: the return at its end, or a break from any failed lookup,
    // which skips the constructor and falls through to the throw with id still holding the failed
    // lookup's id.
    missingId: {
      // Lookups follow field declaration order, so if several views are missing only the first is
      // reported; for example, if lblNote alone is missing, the first twelve lookups succeed and
      // lblNote, the thirteenth, is the id named in the exception.
      id = R.id.addressLayout;
      // ViewBindings.findChildViewById searches the views inside the root rather than the root
      // itself, and returns null instead of throwing when the id is not there.
      RelativeLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.backLayout;
      RelativeLayout backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.btn_add_address;
      PrimaryButtonNew btnAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnAddAddress == null) {
        break missingId;
      }

      id = R.id.btn_update;
      PrimaryButtonNew btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.buttonLayout;
      RelativeLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.countDownlayout;
      RelativeLayout countDownlayout = ViewBindings.findChildViewById(rootView, id);
      if (countDownlayout == null) {
        break missingId;
      }

      id = R.id.countryStateView;
      CountryStateView countryStateView = ViewBindings.findChildViewById(rootView, id);
      if (countryStateView == null) {
        break missingId;
      }

      id = R.id.imgTrash;
      ImageView imgTrash = ViewBindings.findChildViewById(rootView, id);
      if (imgTrash == null) {
        break missingId;
      }

      id = R.id.imv_back;
      ImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.lblAddress;
      CustomEditView lblAddress = ViewBindings.findChildViewById(rootView, id);
      if (lblAddress == null) {
        break missingId;
      }

      id = R.id.lblCountDownTime;
      TextView lblCountDownTime = ViewBindings.findChildViewById(rootView, id);
      if (lblCountDownTime == null) {
        break missingId;
      }

      id = R.id.lblNote;
      TextView lblNote = ViewBindings.findChildViewById(rootView, id);
      if (lblNote == null) {
        break missingId;
      }

      id = R.id.lblNotesToDriver;
      TextView lblNotesToDriver = ViewBindings.findChildViewById(rootView, id);
      if (lblNotesToDriver == null) {
        break missingId;
      }

      id = R.id.lblTextAddress;
      TextView lblTextAddress = ViewBindings.findChildViewById(rootView, id);
      if (lblTextAddress == null) {
        break missingId;
      }

      id = R.id.lblTextStreetBuilding;
      TextView lblTextStreetBuilding = ViewBindings.findChildViewById(rootView, id);
      if (lblTextStreetBuilding == null) {
        break missingId;
      }

      id = R.id.lblTextUnitNo;
      TextView lblTextUnitNo = ViewBindings.findChildViewById(rootView, id);
      if (lblTextUnitNo == null) {
        break missingId;
      }

      id = R.id.lblTitle;
      PrimaryText lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      id = R.id.leftLayout;
      RelativeLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.ll_address_layout;
      LinearLayout llAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (llAddressLayout == null) {
        break missingId;
      }

      id = R.id.ll_vietnam_address_layout;
      LinearLayout llVietnamAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (llVietnamAddressLayout == null) {
        break missingId;
      }

      id = R.id.menuBarlayout;
      RelativeLayout menuBarlayout = ViewBindings.findChildViewById(rootView, id);
      if (menuBarlayout == null) {
        break missingId;
      }

      id = R.id.postal_code_label;
      TextView postalCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (postalCodeLabel == null) {
        break missingId;
      }

      id = R.id.rl_noteDriver;
      RelativeLayout rlNoteDriver = ViewBindings.findChildViewById(rootView, id);
      if (rlNoteDriver == null) {
        break missingId;
      }

      id = R.id.trashLayout;
      RelativeLayout trashLayout = ViewBindings.findChildViewById(rootView, id);
      if (trashLayout == null) {
        break missingId;
      }

      id = R.id.tv_email_required;
      TextView tvEmailRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailRequired == null) {
        break missingId;
      }

      id = R.id.tv_postal_code;
      CustomEditView tvPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPostalCode == null) {
        break missingId;
      }

      id = R.id.tv_postal_required;
      TextView tvPostalRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvPostalRequired == null) {
        break missingId;
      }

      id = R.id.tv_search_address;
      TextView tvSearchAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchAddress == null) {
        break missingId;
      }

      id = R.id.tv_street_required;
      TextView tvStreetRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvStreetRequired == null) {
        break missingId;
      }

      id = R.id.txtNotesToDriver;
      CustomEditView txtNotesToDriver = ViewBindings.findChildViewById(rootView, id);
      if (txtNotesToDriver == null) {
        break missingId;
      }

      id = R.id.txtStreetBuilding;
      CustomEditView txtStreetBuilding = ViewBindings.findChildViewById(rootView, id);
      if (txtStreetBuilding == null) {
        break missingId;
      }

      id = R.id.txtUnitNo;
      CustomEditView txtUnitNo = ViewBindings.findChildViewById(rootView, id);
      if (txtUnitNo == null) {
        break missingId;
      }

      id = R.id.vietnamSateView;
      VietnamStateView vietnamSateView = ViewBindings.findChildViewById(rootView, id);
      if (vietnamSateView == null) {
        break missingId;
      }

      // The id here is R.id.view, and the result is taken as a plain View, matching the field
      // type.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewNotes;
      View viewNotes = ViewBindings.findChildViewById(rootView, id);
      if (viewNotes == null) {
        break missingId;
      }

      // Reached only after all 36 lookups have returned non-null. The cast runs last, so a root
      // that is not a RelativeLayout gets a ClassCastException only if all children were found; a
      // missing child gets the NullPointerException first.
      return new NewAddressBinding((RelativeLayout) rootView, addressLayout, backLayout,
          btnAddAddress, btnUpdate, buttonLayout, countDownlayout, countryStateView, imgTrash,
          imvBack, layoutContent, lblAddress, lblCountDownTime, lblNote, lblNotesToDriver,
          lblTextAddress, lblTextStreetBuilding, lblTextUnitNo, lblTitle, leftLayout,
          llAddressLayout, llVietnamAddressLayout, menuBarlayout, postalCodeLabel, rlNoteDriver,
          trashLayout, tvEmailRequired, tvPostalCode, tvPostalRequired, tvSearchAddress,
          tvStreetRequired, txtNotesToDriver, txtStreetBuilding, txtUnitNo, vietnamSateView, view,
          viewNotes);
    }
    // Resources.getResourceName yields the full name in package:type/entry form, such as an entry
    // of id/imgTrash when that lookup failed, which is more useful in a crash log than the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined with the resource name; the exception type is
    // NullPointerException even though nothing was dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
