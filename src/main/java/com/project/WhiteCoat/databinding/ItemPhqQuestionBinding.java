/*
 * Wraps the item_phq_question layout, whose root is itself a PHQ4QuestionSeekbar. The binding
 * therefore holds only that root and needs no child lookups.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.fragment.tbtc.PHQ4QuestionSeekbar;

public final class ItemPhqQuestionBinding implements ViewBinding {
  @NonNull
  private final PHQ4QuestionSeekbar rootView;

  private ItemPhqQuestionBinding(@NonNull PHQ4QuestionSeekbar rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public PHQ4QuestionSeekbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhqQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhqQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.item_phq_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhqQuestionBinding bind(@NonNull View rootView) {
    // A null argument gets a NullPointerException naming rootView. A non-null root that is not a
    // PHQ4QuestionSeekbar fails instead with a ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemPhqQuestionBinding((PHQ4QuestionSeekbar) rootView);
  }
}
