/*
 * Sets PHQ4QuestionSeekbar's eight view fields by id and clears them on unbind. Each lookup uses
 * findRequiredViewAsType, so a missing id or a view of the wrong class stops construction with an
 * exception that names the field. Because init inflates the question layout directly into the row,
 * the row itself serves as the search root. unbind clears the stored target before the fields, so
 * it can run only once.
 */
package com.project.WhiteCoat.presentation.fragment.tbtc;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.project.WhiteCoat.R;

public class PHQ4QuestionSeekbar_ViewBinding implements Unbinder {
  private PHQ4QuestionSeekbar target;

  public PHQ4QuestionSeekbar_ViewBinding(PHQ4QuestionSeekbar target) {
    // Uses the row as both target and search root, matching init, where inflating into this
    // returns the row itself.
    this(target, target);
  }

  public PHQ4QuestionSeekbar_ViewBinding(PHQ4QuestionSeekbar target, View source) {
    this.target = target;

    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'seekBar'", SeekBar.class);
    target.questionTitle = Utils.findRequiredViewAsType(source, R.id.txt_question, "field 'questionTitle'", TextView.class);
    target.answer1 = Utils.findRequiredViewAsType(source, R.id.answer1, "field 'answer1'", TextView.class);
    target.answer2 = Utils.findRequiredViewAsType(source, R.id.answer2, "field 'answer2'", TextView.class);
    target.answer3 = Utils.findRequiredViewAsType(source, R.id.answer3, "field 'answer3'", TextView.class);
    target.answer4 = Utils.findRequiredViewAsType(source, R.id.answer4, "field 'answer4'", TextView.class);
    target.seekbarContainer = Utils.findRequiredViewAsType(source, R.id.seekbar_container_frame, "field 'seekbarContainer'", FrameLayout.class);
    target.answerContainer = Utils.findRequiredViewAsType(source, R.id.answer_container, "field 'answerContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PHQ4QuestionSeekbar target = this.target;
    // A second unbind finds the target already null and throws rather than clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled in the same order they were bound; nothing here removes the answer labels'
    // click listeners.
    target.seekBar = null;
    target.questionTitle = null;
    target.answer1 = null;
    target.answer2 = null;
    target.answer3 = null;
    target.answer4 = null;
    target.seekbarContainer = null;
    target.answerContainer = null;
  }
}
