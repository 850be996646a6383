/*
 * Gives typed, non-null access to nine child views of the fragment_upload_specialist layout, while
 * the root view stays private and is returned by getRoot. Both inflate overloads pass their result
 * to bind, which checks the nine ids one by one in a fixed order and builds the object only after
 * all are found. The first id that cannot be found ends the checks and becomes a
 * NullPointerException carrying its resource name, so callers never get a half-filled binding.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButton;
import com.project.WhiteCoat.presentation.custom_view.PrimaryText;

public final class FragmentUploadSpecialistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PrimaryButton btnNext;

  @NonNull
  public final AppCompatImageView imvUpfile;

  @NonNull
  public final View lineMiddle;

  @NonNull
  public final LinearLayout lnGroupUpload;

  @NonNull
  public final RecyclerView rcvFile;

  @NonNull
  public final PrimaryText tvDescription;

  @NonNull
  public final PrimaryText tvTextHint;

  @NonNull
  public final PrimaryText tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * Private, so every instance comes from bind after each argument has been checked against null.
   */
  private FragmentUploadSpecialistBinding(@NonNull RelativeLayout rootView,
      @NonNull PrimaryButton btnNext, @NonNull AppCompatImageView imvUpfile,
      @NonNull View lineMiddle, @NonNull LinearLayout lnGroupUpload, @NonNull RecyclerView rcvFile,
      @NonNull PrimaryText tvDescription, @NonNull PrimaryText tvTextHint,
      @NonNull PrimaryText tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.imvUpfile = imvUpfile;
    this.lineMiddle = lineMiddle;
    this.lnGroupUpload = lnGroupUpload;
    this.rcvFile = rcvFile;
    this.tvDescription = tvDescription;
    this.tvTextHint = tvTextHint;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUploadSpecialistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller must place getRoot() into a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUploadSpecialistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the inflater can build layout params of the parent's type. Attaching
    // stays false here, because with true the inflater would return the parent rather than this
    // layout's root.
    View root = inflater.inflate(R.layout.fragment_upload_specialist, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent fails here with NullPointerException, so the
      // two arguments must agree.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUploadSpecialistBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup so that, after a break, the error path below knows which
    // view was missing.
    missingId: {
      id = R.id.btn_next;
      PrimaryButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.imv_upfile;
      AppCompatImageView imvUpfile = ViewBindings.findChildViewById(rootView, id);
      if (imvUpfile == null) {
        break missingId;
      }

      id = R.id.line_middle;
      View lineMiddle = ViewBindings.findChildViewById(rootView, id);
      if (lineMiddle == null) {
        break missingId;
      }

      id = R.id.ln_group_upload;
      LinearLayout lnGroupUpload = ViewBindings.findChildViewById(rootView, id);
      if (lnGroupUpload == null) {
        break missingId;
      }

      id = R.id.rcv_file;
      RecyclerView rcvFile = ViewBindings.findChildViewById(rootView, id);
      if (rcvFile == null) {
        break missingId;
      }

      id = R.id.tv_description;
      PrimaryText tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_text_hint;
      PrimaryText tvTextHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTextHint == null) {
        break missingId;
      }

      id = R.id.tv_title;
      PrimaryText tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The cast assumes the layout's top element is
      // a RelativeLayout and throws ClassCastException if it is not.
      return new FragmentUploadSpecialistBinding((RelativeLayout) rootView, btnNext, imvUpfile,
          lineMiddle, lnGroupUpload, rcvFile, tvDescription, tvTextHint, tvTitle, viewLine);
    }
    // Example: if btn_next through rcv_file all resolve but tv_description does not, id holds the
    // tv_description id when control arrives here. The exception text is the fixed prefix followed
    // by its package:id/tv_description name, and the three views after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
