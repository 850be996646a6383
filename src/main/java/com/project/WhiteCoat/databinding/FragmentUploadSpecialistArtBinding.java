/*
 * Wraps the fragment_upload_specialist_art layout in an object whose public final fields point
 * straight at ten of its child views, so callers don't need repeated findViewById calls. Either
 * inflate overload builds the view tree and hands it to bind, and bind can also wrap a tree
 * inflated elsewhere. bind looks up each child by id in a fixed order and calls the private
 * constructor only once all ten are found. The first id it cannot find stops the lookups and is
 * reported in a NullPointerException, so a returned binding never holds a null field.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButtonNew;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;

public final class FragmentUploadSpecialistArtBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addTitle;

  @NonNull
  public final AppCompatButton btnBack;

  @NonNull
  public final PrimaryButtonNew btnNext;

  @NonNull
  public final AppCompatTextView btnUpload;

  @NonNull
  public final ChipGroup imageGroup;

  @NonNull
  public final View lineMiddle;

  @NonNull
  public final LinearLayout lnTitle;

  @NonNull
  public final TextView optional;

  @NonNull
  public final PrimaryText tvDescription;

  @NonNull
  public final PrimaryText tvTitle;

  private FragmentUploadSpecialistArtBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addTitle, @NonNull AppCompatButton btnBack,
      @NonNull PrimaryButtonNew btnNext, @NonNull AppCompatTextView btnUpload,
      @NonNull ChipGroup imageGroup, @NonNull View lineMiddle, @NonNull LinearLayout lnTitle,
      @NonNull TextView optional, @NonNull PrimaryText tvDescription,
      @NonNull PrimaryText tvTitle) {
    this.rootView = rootView;
    this.addTitle = addTitle;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.btnUpload = btnUpload;
    this.imageGroup = imageGroup;
    this.lineMiddle = lineMiddle;
    this.lnTitle = lnTitle;
    this.optional = optional;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUploadSpecialistArtBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes have no parent to be read against, so the
    // inflater drops them. attachToParent must stay false because there is nothing to add the root
    // to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUploadSpecialistArtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The last argument is always false, so parent only serves to build matching layout params.
    // Attaching is done by hand below because inflating with true would return the parent instead
    // of the layout root, and bind must get the root.
    View root = inflater.inflate(R.layout.fragment_upload_specialist_art, parent, false);
    // Requires a non-null parent whenever attachToParent is true; with a null parent the addView
    // call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUploadSpecialistArtBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this labeled block and skips the constructor call, with id
    // still holding the id that was not found.
    missingId: {
      id = R.id.add_title;
      // findChildViewById searches rootView's descendants, not rootView itself, and returns null
      // when none has the id. Its result type is taken from the variable, so a view of another
      // class under this id throws ClassCastException instead of reaching the null check.
      TextView addTitle = ViewBindings.findChildViewById(rootView, id);
      if (addTitle == null) {
        break missingId;
      }

      id = R.id.btn_back;
      AppCompatButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_next;
      PrimaryButtonNew btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_upload;
      AppCompatTextView btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.image_group;
      ChipGroup imageGroup = ViewBindings.findChildViewById(rootView, id);
      if (imageGroup == null) {
        break missingId;
      }

      id = R.id.line_middle;
      View lineMiddle = ViewBindings.findChildViewById(rootView, id);
      if (lineMiddle == null) {
        break missingId;
      }

      id = R.id.lnTitle;
      LinearLayout lnTitle = ViewBindings.findChildViewById(rootView, id);
      if (lnTitle == null) {
        break missingId;
      }

      id = R.id.optional;
      TextView optional = ViewBindings.findChildViewById(rootView, id);
      if (optional == null) {
        break missingId;
      }

      id = R.id.tv_description;
      PrimaryText tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      PrimaryText tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentUploadSpecialistArtBinding((RelativeLayout) rootView, addTitle, btnBack,
          btnNext, btnUpload, imageGroup, lineMiddle, lnTitle, optional, tvDescription, tvTitle);
    }
    // Example: if add_title and btn_back are found but btn_next is not, id still equals the
    // btn_next id here. The message then ends with its full name in package:id/btn_next form, and
    // views later in the order are not reported even if they are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
