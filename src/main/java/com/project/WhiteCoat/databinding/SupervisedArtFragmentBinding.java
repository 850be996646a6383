/*
 * Binds the supervised_art_fragment layout: a LinearLayoutCompat root holding text views for an
 * instruction, two results, a consult time, a prompt, a generic label and a diagnosis. inflate
 * creates the tree, and bind resolves the seven text views in a fixed order. The binding is built
 * only when every lookup succeeds; otherwise the first absent id is turned into its resource name
 * and thrown. diagnosisLayout is not looked up but is the root itself, so it and getRoot return
 * the same object.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;

public final class SupervisedArtFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView artInstruction;

  @NonNull
  public final TextView artResult1;

  @NonNull
  public final TextView artResult2;

  @NonNull
  public final TextView consultTime;

  @NonNull
  public final LinearLayoutCompat diagnosisLayout;

  @NonNull
  public final TextView lblWhatShouldDo;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvDiagnosis;

  private SupervisedArtFragmentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView artInstruction, @NonNull TextView artResult1, @NonNull TextView artResult2,
      @NonNull TextView consultTime, @NonNull LinearLayoutCompat diagnosisLayout,
      @NonNull TextView lblWhatShouldDo, @NonNull TextView textView,
      @NonNull TextView tvDiagnosis) {
    this.rootView = rootView;
    this.artInstruction = artInstruction;
    this.artResult1 = artResult1;
    this.artResult2 = artResult2;
    this.consultTime = consultTime;
    this.diagnosisLayout = diagnosisLayout;
    this.lblWhatShouldDo = lblWhatShouldDo;
    this.textView = textView;
    this.tvDiagnosis = tvDiagnosis;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SupervisedArtFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupervisedArtFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params because attachToRoot is false; addView does the
    // attaching, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.supervised_art_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupervisedArtFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each failed lookup breaks out of this block with id naming that view, so only the first
    // missing one in this order is reported. For example, with art_result2 absent, id stays
    // R.id.art_result2 and consult_time and the views after it are never searched.
    missingId: {
      id = R.id.art_instruction;
      TextView artInstruction = ViewBindings.findChildViewById(rootView, id);
      if (artInstruction == null) {
        break missingId;
      }

      id = R.id.art_result1;
      TextView artResult1 = ViewBindings.findChildViewById(rootView, id);
      if (artResult1 == null) {
        break missingId;
      }

      id = R.id.art_result2;
      TextView artResult2 = ViewBindings.findChildViewById(rootView, id);
      if (artResult2 == null) {
        break missingId;
      }

      id = R.id.consult_time;
      TextView consultTime = ViewBindings.findChildViewById(rootView, id);
      if (consultTime == null) {
        break missingId;
      }

      // This is a cast of the root, not a search. id is left unchanged here, so the root can never
      // be the reported id. A root that is not a LinearLayoutCompat throws ClassCastException at
      // this point, before the remaining lookups.
      LinearLayoutCompat diagnosisLayout = (LinearLayoutCompat) rootView;

      id = R.id.lblWhatShouldDo;
      TextView lblWhatShouldDo = ViewBindings.findChildViewById(rootView, id);
      if (lblWhatShouldDo == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_diagnosis;
      TextView tvDiagnosis = ViewBindings.findChildViewById(rootView, id);
      if (tvDiagnosis == null) {
        break missingId;
      }

      // diagnosisLayout and the root argument are the same instance, cast twice.
      return new SupervisedArtFragmentBinding((LinearLayoutCompat) rootView, artInstruction,
          artResult1, artResult2, consultTime, diagnosisLayout, lblWhatShouldDo, textView,
          tvDiagnosis);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message,
    // and throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
