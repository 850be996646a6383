/*
 * Wraps the views of the new_address_with_map layout in one object whose final fields give typed
 * access to each named child. The two inflate methods build the view tree from that layout and
 * hand its root to bind. bind looks up every required id below that root and throws a
 * NullPointerException naming the first id it cannot find. Otherwise it passes the found views to
 * the private constructor. Once built, the fields never change, so a holder of the binding can use
 * them without null checks for as long as it keeps the same view tree.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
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
import com.project.WhiteCoat.presentation.fragment.address.CustomFragmentContainerView;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 * Each instance is tied to the one view tree it was bound to, and binding a second tree yields a
 * separate object.
 */
public final class NewAddressWithMapBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object that was passed to bind, cast
   * to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is final and set once by the constructor, from a view that bind has
   * already checked is non-null, which is what the NonNull annotations rely on.
   */
  @NonNull
  public final RelativeLayout addressLayout;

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
  public final ImageView imvIconSearch;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutSingDetail;

  @NonNull
  public final LinearLayout layoutVNDetail;

  /**
   * Typed CustomEditView, like tvPostalCode, so a view at this id of any other class makes bind
   * throw ClassCastException rather than report a missing id.
   */
  @NonNull
  public final CustomEditView lblAddress;

  @NonNull
  public final TextView lblCountDownTime;

  @NonNull
  public final TextView lblNoteToDriverVN;

  @NonNull
  public final TextView lblNotesToDriver;

  @NonNull
  public final TextView lblTextAddress;

  @NonNull
  public final TextView lblTextCityRequireVN;

  @NonNull
  public final TextView lblTextCityVN;

  @NonNull
  public final TextView lblTextCountryRequireVN;

  @NonNull
  public final TextView lblTextCountryVN;

  @NonNull
  public final TextView lblTextFloorRequireVN;

  @NonNull
  public final TextView lblTextFloorVN;

  @NonNull
  public final TextView lblTextStreetRequireVN;

  @NonNull
  public final TextView lblTextStreetVN;

  @NonNull
  public final TextView lblTextUnitNo;

  @NonNull
  public final ListView listView;

  /**
   * bind only checks that this container exists under the root; nothing in this class puts content
   * into it.
   */
  @NonNull
  public final CustomFragmentContainerView map;

  @NonNull
  public final RelativeLayout rlNoteDriver;

  @NonNull
  public final CustomEditView searchAddress;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final CustomEditView textCountryVN;

  @NonNull
  public final RelativeLayout trashLayout;

  @NonNull
  public final TextView tvEmailRequired;

  @NonNull
  public final CustomEditView tvPostalCode;

  @NonNull
  public final TextView tvPostalRequired;

  @NonNull
  public final CustomEditView txtCityVN;

  @NonNull
  public final CustomEditView txtFloorVN;

  @NonNull
  public final CustomEditView txtNoteToDriverVN;

  @NonNull
  public final CustomEditView txtNotesToDriver;

  @NonNull
  public final CustomEditView txtStreetVN;

  @NonNull
  public final CustomEditView txtUnitNo;

  /**
   * Plain View fields such as this one and viewNotes accept any view class at their ids, so their
   * lookups in bind can fail only on absence, never on type.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewNotes;

  /**
   * Takes the root first and then the child views in the same order as the fields. bind is the
   * only caller and passes its arguments by position, so adding or reordering a view means
   * changing this parameter list and that call together.
   */
  private NewAddressWithMapBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout addressLayout, @NonNull PrimaryButtonNew btnAddAddress,
      @NonNull PrimaryButtonNew btnUpdate, @NonNull RelativeLayout buttonLayout,
      @NonNull RelativeLayout countDownlayout, @NonNull CountryStateView countryStateView,
      @NonNull ImageView imgTrash, @NonNull ImageView imvIconSearch,
      @NonNull LinearLayout layoutContent, @NonNull LinearLayout layoutSingDetail,
      @NonNull LinearLayout layoutVNDetail, @NonNull CustomEditView lblAddress,
      @NonNull TextView lblCountDownTime, @NonNull TextView lblNoteToDriverVN,
      @NonNull TextView lblNotesToDriver, @NonNull TextView lblTextAddress,
      @NonNull TextView lblTextCityRequireVN, @NonNull TextView lblTextCityVN,
      @NonNull TextView lblTextCountryRequireVN, @NonNull TextView lblTextCountryVN,
      @NonNull TextView lblTextFloorRequireVN, @NonNull TextView lblTextFloorVN,
      @NonNull TextView lblTextStreetRequireVN, @NonNull TextView lblTextStreetVN,
      @NonNull TextView lblTextUnitNo, @NonNull ListView listView,
      @NonNull CustomFragmentContainerView map, @NonNull RelativeLayout rlNoteDriver,
      @NonNull CustomEditView searchAddress, @NonNull RelativeLayout searchLayout,
      @NonNull CustomEditView textCountryVN, @NonNull RelativeLayout trashLayout,
      @NonNull TextView tvEmailRequired, @NonNull CustomEditView tvPostalCode,
      @NonNull TextView tvPostalRequired, @NonNull CustomEditView txtCityVN,
      @NonNull CustomEditView txtFloorVN, @NonNull CustomEditView txtNoteToDriverVN,
      @NonNull CustomEditView txtNotesToDriver, @NonNull CustomEditView txtStreetVN,
      @NonNull CustomEditView txtUnitNo, @NonNull View view, @NonNull View viewNotes) {
    this.rootView = rootView;
    this.addressLayout = addressLayout;
    this.btnAddAddress = btnAddAddress;
    this.btnUpdate = btnUpdate;
    this.buttonLayout = buttonLayout;
    this.countDownlayout = countDownlayout;
    this.countryStateView = countryStateView;
    this.imgTrash = imgTrash;
    this.imvIconSearch = imvIconSearch;
    this.layoutContent = layoutContent;
    this.layoutSingDetail = layoutSingDetail;
    this.layoutVNDetail = layoutVNDetail;
    this.lblAddress = lblAddress;
    this.lblCountDownTime = lblCountDownTime;
    this.lblNoteToDriverVN = lblNoteToDriverVN;
    this.lblNotesToDriver = lblNotesToDriver;
    this.lblTextAddress = lblTextAddress;
    this.lblTextCityRequireVN = lblTextCityRequireVN;
    this.lblTextCityVN = lblTextCityVN;
    this.lblTextCountryRequireVN = lblTextCountryRequireVN;
    this.lblTextCountryVN = lblTextCountryVN;
    this.lblTextFloorRequireVN = lblTextFloorRequireVN;
    this.lblTextFloorVN = lblTextFloorVN;
    this.lblTextStreetRequireVN = lblTextStreetRequireVN;
    this.lblTextStreetVN = lblTextStreetVN;
    this.lblTextUnitNo = lblTextUnitNo;
    this.listView = listView;
    this.map = map;
    this.rlNoteDriver = rlNoteDriver;
    this.searchAddress = searchAddress;
    this.searchLayout = searchLayout;
    this.textCountryVN = textCountryVN;
    this.trashLayout = trashLayout;
    this.tvEmailRequired = tvEmailRequired;
    this.tvPostalCode = tvPostalCode;
    this.tvPostalRequired = tvPostalRequired;
    this.txtCityVN = txtCityVN;
    this.txtFloorVN = txtFloorVN;
    this.txtNoteToDriverVN = txtNoteToDriverVN;
    this.txtNotesToDriver = txtNotesToDriver;
    this.txtStreetVN = txtStreetVN;
    this.txtUnitNo = txtUnitNo;
    this.view = view;
    this.viewNotes = viewNotes;
  }

  /**
   * Satisfies ViewBinding by returning the root that bind received, which is the view a caller
   * places on screen.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument form with no parent and no attach. The root is created without
   * parent layout params and is not added anywhere, so the caller must add getRoot() to a
   * hierarchy itself.
   */
  @NonNull
  public static NewAddressWithMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only when attachToParent is false; with true and a null parent, addView
   * is called on null and throws.
   */
  @NonNull
  public static NewAddressWithMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can give the root layout params suited to it, but always with
    // attachToRoot false. That way inflate returns the layout's own root rather than the parent,
    // which keeps the object handed to bind the RelativeLayout root.
    View root = inflater.inflate(R.layout.new_address_with_map, parent, false);
    // Attachment is done by hand after inflation, so when attachToParent is true the root is
    // appended as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's root and a RelativeLayout. If every lookup succeeds but the root
   * is another type, the cast in the return throws ClassCastException.
   */
  @NonNull
  public static NewAddressWithMapBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; it is assigned before each search so that after a
    // break it still names the view that was not found.
    int id;
    // The labelled block is the single exit for failures: any null lookup breaks out to the error
    // code below, and only a full pass reaches the return inside it.
    missingId: {
      id = R.id.addressLayout;
      // findChildViewById is generic, so its result is cast to the declared type on assignment. A
      // view with this id but of another class throws ClassCastException here instead of breaking
      // out.
      RelativeLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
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

      id = R.id.imv_icon_search;
      ImageView imvIconSearch = ViewBindings.findChildViewById(rootView, id);
      if (imvIconSearch == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layoutSingDetail;
      LinearLayout layoutSingDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutSingDetail == null) {
        break missingId;
      }

      id = R.id.layoutVNDetail;
      LinearLayout layoutVNDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutVNDetail == null) {
        break missingId;
      }

      // Checks run strictly in this order and stop at the first gap. If both lblAddress and map
      // were absent, the exception would name lblAddress and the later lookups would never run.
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

      id = R.id.lblNoteToDriverVN;
      TextView lblNoteToDriverVN = ViewBindings.findChildViewById(rootView, id);
      if (lblNoteToDriverVN == null) {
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

      id = R.id.lblTextCityRequireVN;
      TextView lblTextCityRequireVN = ViewBindings.findChildViewById(rootView, id);
      if (lblTextCityRequireVN == null) {
        break missingId;
      }

      id = R.id.lblTextCityVN;
      TextView lblTextCityVN = ViewBindings.findChildViewById(rootView, id);
      if (lblTextCityVN == null) {
        break missingId;
      }

      id = R.id.lblTextCountryRequireVN;
      TextView lblTextCountryRequireVN = ViewBindings.findChildViewById(rootView, id);
      if (lblTextCountryRequireVN == null) {
        break missingId;
      }

      id = R.id.lblTextCountryVN;
      TextView lblTextCountryVN = ViewBindings.findChildViewById(rootView, id);
      if (lblTextCountryVN == null) {
        break missingId;
      }

      id = R.id.lblTextFloorRequireVN;
      TextView lblTextFloorRequireVN = ViewBindings.findChildViewById(rootView, id);
      if (lblTextFloorRequireVN == null) {
        break missingId;
      }

      id = R.id.lblTextFloorVN;
      TextView lblTextFloorVN = ViewBindings.findChildViewById(rootView, id);
      if (lblTextFloorVN == null) {
        break missingId;
      }

      id = R.id.lblTextStreetRequireVN;
      TextView lblTextStreetRequireVN = ViewBindings.findChildViewById(rootView, id);
      if (lblTextStreetRequireVN == null) {
        break missingId;
      }

      id = R.id.lblTextStreetVN;
      TextView lblTextStreetVN = ViewBindings.findChildViewById(rootView, id);
      if (lblTextStreetVN == null) {
        break missingId;
      }

      id = R.id.lblTextUnitNo;
      TextView lblTextUnitNo = ViewBindings.findChildViewById(rootView, id);
      if (lblTextUnitNo == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.map;
      CustomFragmentContainerView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.rl_noteDriver;
      RelativeLayout rlNoteDriver = ViewBindings.findChildViewById(rootView, id);
      if (rlNoteDriver == null) {
        break missingId;
      }

      id = R.id.searchAddress;
      CustomEditView searchAddress = ViewBindings.findChildViewById(rootView, id);
      if (searchAddress == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      RelativeLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.textCountryVN;
      CustomEditView textCountryVN = ViewBindings.findChildViewById(rootView, id);
      if (textCountryVN == null) {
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

      id = R.id.txtCityVN;
      CustomEditView txtCityVN = ViewBindings.findChildViewById(rootView, id);
      if (txtCityVN == null) {
        break missingId;
      }

      id = R.id.txtFloorVN;
      CustomEditView txtFloorVN = ViewBindings.findChildViewById(rootView, id);
      if (txtFloorVN == null) {
        break missingId;
      }

      id = R.id.txtNoteToDriverVN;
      CustomEditView txtNoteToDriverVN = ViewBindings.findChildViewById(rootView, id);
      if (txtNoteToDriverVN == null) {
        break missingId;
      }

      id = R.id.txtNotesToDriver;
      CustomEditView txtNotesToDriver = ViewBindings.findChildViewById(rootView, id);
      if (txtNotesToDriver == null) {
        break missingId;
      }

      id = R.id.txtStreetVN;
      CustomEditView txtStreetVN = ViewBindings.findChildViewById(rootView, id);
      if (txtStreetVN == null) {
        break missingId;
      }

      id = R.id.txtUnitNo;
      CustomEditView txtUnitNo = ViewBindings.findChildViewById(rootView, id);
      if (txtUnitNo == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every earlier id was found.
      id = R.id.viewNotes;
      View viewNotes = ViewBindings.findChildViewById(rootView, id);
      if (viewNotes == null) {
        break missingId;
      }

      // The root is cast only here, after all children are found, so a missing child is reported
      // before a wrong root type would be.
      return new NewAddressWithMapBinding((RelativeLayout) rootView, addressLayout, btnAddAddress,
          btnUpdate, buttonLayout, countDownlayout, countryStateView, imgTrash, imvIconSearch,
          layoutContent, layoutSingDetail, layoutVNDetail, lblAddress, lblCountDownTime,
          lblNoteToDriverVN, lblNotesToDriver, lblTextAddress, lblTextCityRequireVN,
          lblTextCityVN, lblTextCountryRequireVN, lblTextCountryVN, lblTextFloorRequireVN,
          lblTextFloorVN, lblTextStreetRequireVN, lblTextStreetVN, lblTextUnitNo, listView, map,
          rlNoteDriver, searchAddress, searchLayout, textCountryVN, trashLayout, tvEmailRequired,
          tvPostalCode, tvPostalRequired, txtCityVN, txtFloorVN, txtNoteToDriverVN, txtNotesToDriver,
          txtStreetVN, txtUnitNo, view, viewNotes);
    }
    // Reached only through a break. getResourceName turns the stored id into its full resource
    // name, such as one ending in id/map, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // bind either returns a fully populated binding or throws, never returning null, which keeps
    // the NonNull contract on its result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
