/*
 * One question row: a seekbar above four tappable answer labels, where the seekbar progress is the
 * index of the selected response in the bound question. setQuestionData fills the labels and
 * restores a previous answer; tapping a label moves the seekbar to that label's index; getResponse
 * reads back the response at the current progress. When built from XML, init also applies the
 * styleable's initial text and progress.
 */
package com.project.WhiteCoat.presentation.fragment.tbtc;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.remote.response.phq.PHQQuestion;

public class PHQ4QuestionSeekbar extends LinearLayout implements View.OnClickListener {
    @BindView(R.id.seekbar)
    protected SeekBar seekBar;
    @BindView(R.id.txt_question)
    protected TextView questionTitle;
    @BindView(R.id.answer1)
    protected TextView answer1;
    @BindView(R.id.answer2)
    protected TextView answer2;
    @BindView(R.id.answer3)
    protected TextView answer3;
    @BindView(R.id.answer4)
    protected TextView answer4;
    @BindView(R.id.seekbar_container_frame)
    protected FrameLayout seekbarContainer;
    @BindView(R.id.answer_container)
    protected LinearLayout answerContainer;

    /**
     * Filled after layout with the seekbar frame's bounds, stretched up by dp_12 and down by the
     * answer row's height.
     */
    private final Rect seekbarHitRect = new Rect();
    private PHQQuestion question;

    /**
     * Does not call init, so no child layout is inflated and no fields are bound; LayoutInflater
     * uses the AttributeSet constructor instead.
     */
    public PHQ4QuestionSeekbar(Context context) {
        super(context);
    }

    public PHQ4QuestionSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public PHQ4QuestionSeekbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public PHQ4QuestionSeekbar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        View layout = inflate(getContext(), R.layout.layout_phq4_question_bar, this);
        ButterKnife.bind(this, layout);

        // Index 0 is read as the question text and index 1 as the starting progress, defaulting to
        // 0; recycle sits in finally so the TypedArray is released even if a read throws.
        TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs,
                R.styleable.PHQ4QuestionSeekbar, 0, 0);
        try {
            String questionText = a.getString(0);
            int progress = a.getInt(1, 0);
            questionTitle.setText(questionText);
            seekBar.setProgress(progress);
        } finally {
            a.recycle();
        }

        // Posted so it runs after layout, when getHitRect and getHeight return measured sizes
        // rather than zero.
        post(() -> {
            int lastWidth = getResources().getDimensionPixelOffset(R.dimen.dp_12);
            seekbarContainer.getHitRect(seekbarHitRect);
            seekbarHitRect.top -= lastWidth;
            seekbarHitRect.bottom += answerContainer.getHeight();
        });

        answer1.setOnClickListener(this);
        answer2.setOnClickListener(this);
        answer3.setOnClickListener(this);
        answer4.setOnClickListener(this);
    }

    public void setQuestionData(PHQQuestion question, PHQQuestion.Response patientResponse) {
        this.question = question;
        questionTitle.setText(question.name);
        // Needs at least four responses, since get(3) throws on fewer; any responses after the
        // fourth get no label.
        answer1.setText(question.responses.get(0).name);
        answer2.setText(question.responses.get(1).name);
        answer3.setText(question.responses.get(2).name);
        answer4.setText(question.responses.get(3).name);

        post(() -> {
            // indexOf matches with equals, so a null or unmatched previous answer gives -1 and
            // resets progress to 0; e.g. an answer equal to the third response sets progress 2.
            int progress = question.responses.indexOf(patientResponse);
            if (progress == -1) {
                seekBar.setProgress(0);
            } else {
                seekBar.setProgress(progress);
            }
        });
    }

    public PHQQuestion.Response getResponse() {
        // Progress is used directly as the list index, so it must stay within the response count;
        // with four labels, progress 0 to 3 maps to the first through fourth response.
        return question.responses.get(seekBar.getProgress());
    }

    @Override
    public void onClick(View v) {
        // A click from a view matching no label leaves progress 0, selecting the first answer.
        int progress = 0;
        if (answer1.getId() == v.getId()) {
            progress = 0;
        } else if (answer2.getId() == v.getId()) {
            progress = 1;
        } else if (answer3.getId() == v.getId()) {
            progress = 2;
        } else if (answer4.getId() == v.getId()) {
            progress = 3;
        }

        seekBar.setProgress(progress);
    }
}
