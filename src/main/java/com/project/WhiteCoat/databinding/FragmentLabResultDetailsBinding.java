/*
 * Gives typed access to a ConstraintLayout-rooted layout containing a PDFView from the barteksc
 * pdfviewer library, a ProgressBar, text views, a bottom ConstraintLayout and a plain divider
 * View. The inflate overloads inflate the layout and hand the root to bind, which performs all
 * validation. bind requires each of the seven children to exist and stops at the first one
 * missing. The constructor runs only after every lookup has succeeded, so a built instance never
 * holds a null field.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;
import com.project.WhiteCoat.R;

/**
 * A view binding for R.layout.fragment_lab_result_details (binding class
 * FragmentLabResultDetailsBinding): view references and inflate/bind helpers.
 * Package: com.project.WhiteCoat.databinding.
 */
public final class FragmentLabResultDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnConsult;

  /**
   * Typed only as View, so callers get no subclass methods without casting.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final TextView lblReviewLabResults;

  @NonNull
  public final ProgressBar loadingView;

  /**
   * The library view type is fixed here. Its id must resolve to a PDFView-compatible view, or the
   * typed lookup assignment fails with a cast error.
   */
  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final AppCompatTextView tvSetReminder;

  private FragmentLabResultDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnConsult, @NonNull View divider,
      @NonNull ConstraintLayout layoutBottom, @NonNull TextView lblReviewLabResults,
      @NonNull ProgressBar loadingView, @NonNull PDFView pdfView,
      @NonNull AppCompatTextView tvSetReminder) {
    this.rootView = rootView;
    this.btnConsult = btnConsult;
    this.divider = divider;
    this.layoutBottom = layoutBottom;
    this.lblReviewLabResults = lblReviewLabResults;
    this.loadingView = loadingView;
    this.pdfView = pdfView;
    this.tvSetReminder = tvSetReminder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLabResultDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, giving a detached root with no container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLabResultDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so bind is handed the layout root, even when a parent is supplied
    // for layout params.
    View root = inflater.inflate(R.layout.fragment_lab_result_details, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is invoked on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLabResultDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // Lookups run from btn_consult through tv_set_reminder. The first null one ends the block
      // and leaves its id in id for the message.
      id = R.id.btn_consult;
      TextView btnConsult = ViewBindings.findChildViewById(rootView, id);
      if (btnConsult == null) {
        break missingId;
      }

      id = R.id.divider;
      // Whatever view type sits at R.id.divider is accepted here, because the target type is plain
      // View.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      ConstraintLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.lbl_review_lab_results;
      TextView lblReviewLabResults = ViewBindings.findChildViewById(rootView, id);
      if (lblReviewLabResults == null) {
        break missingId;
      }

      id = R.id.loadingView;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.pdfView;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.tv_set_reminder;
      AppCompatTextView tvSetReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvSetReminder == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a non-ConstraintLayout root yields
      // ClassCastException only when all seven children were found.
      return new FragmentLabResultDetailsBinding((ConstraintLayout) rootView, btnConsult, divider,
          layoutBottom, lblReviewLabResults, loadingView, pdfView, tvSetReminder);
    }
    // Example: if pdfView is missing but the five earlier views exist, id equals R.id.pdfView, and
    // the message ends with the package:id/pdfView resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
