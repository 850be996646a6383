/*
 * Collects typed, non-null references to the views of the dialog_address_search layout, so callers
 * reach them as fields instead of searching by id. Either inflate overload inflates that layout
 * and hands the root to bind. bind finds each required child by id in a fixed order and only then
 * builds the instance through the private constructor. A missing child aborts with an exception
 * instead of yielding a partly filled object, and instances hold no other state.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.CustomEditView;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;

public final class DialogAddressSearchBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to LinearLayout so
   * callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public final fields are set once in the constructor, and bind reaches the constructor only
   * after every lookup returned non-null, so none of them is null.
   */
  @NonNull
  public final RelativeLayout clearSearchLayout;

  @NonNull
  public final ImageView imageSearch;

  @NonNull
  public final TextView lblNoRecord;

  @NonNull
  public final TextView lblProceedAnyway;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final LinearLayout lnNoteArea;

  @NonNull
  public final RelativeLayout noSearchResultLayout;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final PrimaryText tvNoteArea;

  @NonNull
  public final CustomEditView txtSearchAddress;

  /**
   * Private, so an instance can only be obtained through inflate or bind, which check each view
   * before calling it.
   */
  private DialogAddressSearchBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout clearSearchLayout, @NonNull ImageView imageSearch,
      @NonNull TextView lblNoRecord, @NonNull TextView lblProceedAnyway,
      @NonNull RecyclerView listView, @NonNull LinearLayout lnNoteArea,
      @NonNull RelativeLayout noSearchResultLayout, @NonNull RelativeLayout searchLayout,
      @NonNull PrimaryText tvNoteArea, @NonNull CustomEditView txtSearchAddress) {
    this.rootView = rootView;
    this.clearSearchLayout = clearSearchLayout;
    this.imageSearch = imageSearch;
    this.lblNoRecord = lblNoRecord;
    this.lblProceedAnyway = lblProceedAnyway;
    this.listView = listView;
    this.lnNoteArea = lnNoteArea;
    this.noSearchResultLayout = noSearchResultLayout;
    this.searchLayout = searchLayout;
    this.tvNoteArea = tvNoteArea;
    this.txtSearchAddress = txtSearchAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddressSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout parameters are not built from a container and the
    // root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddressSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // parameters and the view is added explicitly below. bind therefore always receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_address_search, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddressSearchBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, with id
    // still holding the id being searched.
    missingId: {
      // id is assigned before each lookup so that, on a break, it names the view that was not
      // found; e.g. if lblNoRecord is absent, the two earlier lookups succeed and the exception
      // names R.id.lblNoRecord.
      id = R.id.clearSearchLayout;
      RelativeLayout clearSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (clearSearchLayout == null) {
        break missingId;
      }

      id = R.id.image_search;
      ImageView imageSearch = ViewBindings.findChildViewById(rootView, id);
      if (imageSearch == null) {
        break missingId;
      }

      id = R.id.lblNoRecord;
      TextView lblNoRecord = ViewBindings.findChildViewById(rootView, id);
      if (lblNoRecord == null) {
        break missingId;
      }

      id = R.id.lblProceedAnyway;
      TextView lblProceedAnyway = ViewBindings.findChildViewById(rootView, id);
      if (lblProceedAnyway == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.ln_note_area;
      LinearLayout lnNoteArea = ViewBindings.findChildViewById(rootView, id);
      if (lnNoteArea == null) {
        break missingId;
      }

      id = R.id.noSearchResultLayout;
      RelativeLayout noSearchResultLayout = ViewBindings.findChildViewById(rootView, id);
      if (noSearchResultLayout == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      RelativeLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.tv_note_area;
      PrimaryText tvNoteArea = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteArea == null) {
        break missingId;
      }

      id = R.id.txtSearchAddress;
      CustomEditView txtSearchAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtSearchAddress == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast assumes the inflated root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new DialogAddressSearchBinding((LinearLayout) rootView, clearSearchLayout, imageSearch,
          lblNoRecord, lblProceedAnyway, listView, lnNoteArea, noSearchResultLayout, searchLayout,
          tvNoteArea, txtSearchAddress);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
