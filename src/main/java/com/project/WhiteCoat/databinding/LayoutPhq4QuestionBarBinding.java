/*
 * Wraps a layout holding a TextView, four AppCompatTextViews inside a LinearLayout, an
 * AppCompatSeekBar inside a FrameLayout, and a plain View. inflate builds the tree from
 * layout_phq4_question_bar and delegates to bind, which resolves all nine children before
 * constructing the binding. A binding exists only when every child is found; otherwise bind
 * throws, so callers never see a partly filled instance. All fields are final and set once in the
 * private constructor, so the references stay fixed for the binding's life.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;

public final class LayoutPhq4QuestionBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView answer1;

  @NonNull
  public final AppCompatTextView answer2;

  @NonNull
  public final AppCompatTextView answer3;

  @NonNull
  public final AppCompatTextView answer4;

  @NonNull
  public final LinearLayout answerContainer;

  @NonNull
  public final AppCompatSeekBar seekbar;

  @NonNull
  public final FrameLayout seekbarContainerFrame;

  /**
   * Declared as a plain View, so no type beyond View is checked when it is found.
   */
  @NonNull
  public final View startProgress;

  @NonNull
  public final TextView txtQuestion;

  /**
   * Private, so the only routes to an instance are inflate and bind, and both ensure every
   * argument is non-null.
   */
  private LayoutPhq4QuestionBarBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView answer1, @NonNull AppCompatTextView answer2,
      @NonNull AppCompatTextView answer3, @NonNull AppCompatTextView answer4,
      @NonNull LinearLayout answerContainer, @NonNull AppCompatSeekBar seekbar,
      @NonNull FrameLayout seekbarContainerFrame, @NonNull View startProgress,
      @NonNull TextView txtQuestion) {
    this.rootView = rootView;
    this.answer1 = answer1;
    this.answer2 = answer2;
    this.answer3 = answer3;
    this.answer4 = answer4;
    this.answerContainer = answerContainer;
    this.seekbar = seekbar;
    this.seekbarContainerFrame = seekbarContainerFrame;
    this.startProgress = startProgress;
    this.txtQuestion = txtQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPhq4QuestionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPhq4QuestionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here so the returned view is always the layout's own root,
    // which bind expects. A non-null parent still supplies its layout parameters.
    View root = inflater.inflate(R.layout.layout_phq4_question_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPhq4QuestionBarBinding bind(@NonNull View rootView) {
    int id;
    // Nine lookups run in a fixed order, from answer1 through txt_question. The first null stores
    // its id and leaves the block, so if both answer2 and seekbar are absent, only answer2 is
    // reported.
    missingId: {
      AppCompatTextView answer1 = ViewBindings.findChildViewById(rootView, R.id.answer1);
      if (answer1 == null) {
        id = R.id.answer1;
        break missingId;
      }
      AppCompatTextView answer2 = ViewBindings.findChildViewById(rootView, R.id.answer2);
      if (answer2 == null) {
        id = R.id.answer2;
        break missingId;
      }
      AppCompatTextView answer3 = ViewBindings.findChildViewById(rootView, R.id.answer3);
      if (answer3 == null) {
        id = R.id.answer3;
        break missingId;
      }
      AppCompatTextView answer4 = ViewBindings.findChildViewById(rootView, R.id.answer4);
      if (answer4 == null) {
        id = R.id.answer4;
        break missingId;
      }
      LinearLayout answerContainer = ViewBindings.findChildViewById(rootView,
          R.id.answer_container);
      if (answerContainer == null) {
        id = R.id.answer_container;
        break missingId;
      }
      AppCompatSeekBar seekbar = ViewBindings.findChildViewById(rootView, R.id.seekbar);
      if (seekbar == null) {
        id = R.id.seekbar;
        break missingId;
      }
      FrameLayout seekbarContainerFrame = ViewBindings.findChildViewById(rootView,
          R.id.seekbar_container_frame);
      if (seekbarContainerFrame == null) {
        id = R.id.seekbar_container_frame;
        break missingId;
      }
      View startProgress = ViewBindings.findChildViewById(rootView, R.id.start_progress);
      if (startProgress == null) {
        id = R.id.start_progress;
        break missingId;
      }
      TextView txtQuestion = ViewBindings.findChildViewById(rootView, R.id.txt_question);
      if (txtQuestion == null) {
        id = R.id.txt_question;
        break missingId;
      }
      // The root is cast only after every child is found, so a missing child is reported before a
      // wrong root type could raise ClassCastException.
      return new LayoutPhq4QuestionBarBinding((LinearLayout) rootView, answer1, answer2, answer3,
          answer4, answerContainer, seekbar, seekbarContainerFrame, startProgress, txtQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
