/*
 * Wraps the view tree inflated from R.layout.fragment_phq4, whose root is a ConstraintLayout, and
 * exposes typed references to eight of its child views as final fields. Callers can let inflate
 * build the tree, or pass an existing root to bind. Both paths end in bind, which looks up every
 * child by id in a fixed order. If any id is absent, bind throws a NullPointerException naming the
 * first one, so a returned instance holds all eight views.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.custom_view.PrimaryButtonNew;

public final class FragmentPhq4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PrimaryButtonNew btnConfirm;

  @NonNull
  public final AppCompatTextView btnSkip;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView greetingQuestion;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final LinearLayout questionContainer;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Private, so bind is the only way to get an instance. The constructor stores its arguments
   * without checking them and relies on bind having already rejected every null.
   */
  private FragmentPhq4Binding(@NonNull ConstraintLayout rootView,
      @NonNull PrimaryButtonNew btnConfirm, @NonNull AppCompatTextView btnSkip,
      @NonNull View divider, @NonNull AppCompatTextView greetingQuestion,
      @NonNull Guideline guideline3, @NonNull Guideline guideline4,
      @NonNull LinearLayout questionContainer, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnSkip = btnSkip;
    this.divider = divider;
    this.greetingQuestion = greetingQuestion;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.questionContainer = questionContainer;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhq4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhq4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params for the
    // root from parent without adding it. Attaching, if asked for, happens on the next line, and
    // parent must then be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_phq4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhq4Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Example: if btn_confirm is present but btn_skip is absent, id holds R.id.btn_skip when the
    // break runs. The remaining six lookups are skipped, and the exception message names btn_skip.
    missingId: {
      id = R.id.btn_confirm;
      PrimaryButtonNew btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_skip;
      AppCompatTextView btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.greeting_question;
      AppCompatTextView greetingQuestion = ViewBindings.findChildViewById(rootView, id);
      if (greetingQuestion == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.question_container;
      LinearLayout questionContainer = ViewBindings.findChildViewById(rootView, id);
      if (questionContainer == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. A root of another type throws
      // ClassCastException here even when every child was found.
      return new FragmentPhq4Binding((ConstraintLayout) rootView, btnConfirm, btnSkip, divider,
          greetingQuestion, guideline3, guideline4, questionContainer, scrollView);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
