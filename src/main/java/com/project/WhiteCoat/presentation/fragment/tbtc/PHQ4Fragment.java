/*
 * Shows a four-answer questionnaire, submits the chosen answers and hands the result to its host.
 * onCreate builds a presenter with service type 2, marks access and may show an emergency prompt.
 * When the view exists, it asks the presenter for questions, or replays the cached set if the view
 * is being recreated, and adds one PHQ4QuestionSeekbar row per question. Confirm or skip sends
 * each row's selected response id through the presenter. Its callback then passes the result
 * straight to the host on skip, or shows a scoring dialog whose button passes it on. The host is
 * the parent fragment, else the activity, and must implement Callback.
 */
package com.project.WhiteCoat.presentation.fragment.tbtc;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.activities.BaseFragmentNew;
import com.project.WhiteCoat.presentation.activities.booking.pre_consult.PreConsultNewActivity;
import com.project.WhiteCoat.presentation.dialog.DialogOK2;
import com.project.WhiteCoat.presentation.dialog.DialogVertical2Button2;
import com.project.WhiteCoat.presentation.fragment.preTextBased.PreTextBasedFlow;
import com.project.WhiteCoat.remote.response.phq.PHQQuestion;
import com.project.WhiteCoat.remote.response.phq.PHQQuestionResponse;
import com.project.WhiteCoat.remote.response.phq.SubmitPHQResponse;
import com.project.WhiteCoat.utils.Utility;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class PHQ4Fragment extends BaseFragmentNew
        implements View.OnClickListener, PHQ4Contact.View {
    public static PHQ4Fragment newInstance() {
        return new PHQ4Fragment();
    }

    @BindView(R.id.btn_confirm)
    protected Button btnConfirm;
    @BindView(R.id.btn_skip)
    protected TextView btnSkip;
    @BindView(R.id.question_container)
    protected LinearLayout questionContainer;
    @BindView(R.id.greeting_question)
    protected TextView questionTitle;

    private PHQ4Presenter presenter;
    /**
     * Last question set received; lets onViewCreated rebuild the rows without a new request when
     * only the view is recreated.
     */
    private PHQQuestionResponse cacheQuestions;
    /**
     * Answers put back into the rows by onQuestionListResponse, used only when its size equals the
     * question count; confirm fills it from the current rows, skip empties it.
     */
    private List<PHQQuestion.Response> patientResponses = new ArrayList<>();
    private boolean isInitialized = false;

    /**
     * Resolves the host on every call, preferring the parent fragment over the activity; if
     * neither implements Callback it throws IllegalStateException, including from onCreate.
     */
    private Callback getCallBack() {
        if (getParentFragment() instanceof Callback) {
            return (Callback) getParentFragment();
        }

        if (getActivity() instanceof Callback) {
            return (Callback) getActivity();
        }

        throw new IllegalStateException("Not implement callback");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Service type 2 is stored in the presenter and sent with every question-list request.
        presenter = new PHQ4Presenter(this, 2);
        presenter.markAsAccessThinkWell();
        // Runs before any view exists, so it needs only an attached host that implements Callback.
        showDeeplinkEmergencyPrompt();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setToolbarTitle(getString(R.string.mental_wellness));
        setButtonRightDrawable(R.drawable.icon_close_white);

        btnConfirm.setOnClickListener(this);
        btnSkip.setOnClickListener(this);

        // A non-null cache means the questions were already fetched, so the rows are rebuilt from
        // it instead of calling the network again.
        if (cacheQuestions == null) {
            presenter.getQuestionList();
        } else {
            onQuestionListResponse(cacheQuestions);
        }
    }

    private void showDeeplinkEmergencyPrompt() {
        // Only the MICROSITE flow shows the prompt; its bottom button finishes the screen only
        // when the host activity is PreConsultNewActivity, otherwise that click does nothing here.
        if (getCallBack().getFlow() == PreTextBasedFlow.MICROSITE) {
            Utility.showEmergencyPromptDialog(requireActivity(), new DialogVertical2Button2.OnDialogListener() {
                @Override
                public void onBottomClick() {
                    if (requireActivity() instanceof PreConsultNewActivity) {
                        requireActivity().finish();
                    }
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        // Views are told apart by id, so the skip and confirm views must have distinct ids in the
        // layout.
        if (v.getId() == btnSkip.getId()) {
            patientResponses = new ArrayList<>();
            submitResponse(true);
        } else if (v.getId() == btnConfirm.getId()) {
            patientResponses = getResponses();
            submitResponse(false);
        }
    }

    private void submitResponse(boolean isSkip) {
        // Maps each row's selected response to its id, in row order; e.g. rows set to positions 0,
        // 2 and 1 give the ids of those three responses in that order.
        List<Integer> listAnswerId = getResponses().stream().map(response -> response.id)
                .collect(Collectors.toList());

        presenter.submitResponse(isSkip, listAnswerId);
    }

    /**
     * Casts every child of questionContainer to PHQ4QuestionSeekbar, which holds because
     * onQuestionListResponse adds only such rows.
     */
    private ArrayList<PHQQuestion.Response> getResponses() {
        ArrayList<PHQQuestion.Response> responses = new ArrayList<>();
        for (int i = 0; i < questionContainer.getChildCount(); i++) {
            PHQ4QuestionSeekbar seekbar = (PHQ4QuestionSeekbar)
                    questionContainer.getChildAt(i);
            responses.add(seekbar.getResponse());
        }
        return responses;
    }

    @Override
    public void onQuestionListResponse(PHQQuestionResponse response) {
        cacheQuestions = response;
        // Clearing first stops a cache replay from adding a second copy of every row.
        questionContainer.removeAllViews();
        questionTitle.setText(response.title);

        for (int i = 0; i < response.questions.size(); i++) {
            // A question with no responses gets no row, so there can be fewer rows than questions.
            if (!response.questions.get(i).responses.isEmpty()) {
                PHQ4QuestionSeekbar questionSeekbar = (PHQ4QuestionSeekbar)
                        LayoutInflater.from(requireContext())
                                .inflate(R.layout.item_phq_question, questionContainer, false);

                // Restores answers only when one exists for each question; e.g. 4 saved answers
                // and 4 questions restore all four, while 0 saved answers leave every row at its
                // first answer.
                if (patientResponses.size() == response.questions.size()) {
                    questionSeekbar.setQuestionData(response.questions.get(i),
                            patientResponses.get(i));
                } else {
                    questionSeekbar.setQuestionData(response.questions.get(i), null);
                }

                questionContainer.addView(questionSeekbar);
            }
        }
    }

    @Override
    public void onSubmitComplete(SubmitPHQResponse response, boolean isSkip) {
        // A skip goes straight to the host without a dialog; a confirm first shows the score.
        if (isSkip) {
            getCallBack().onSubmitComplete(response, true);
        } else {
            showDialogResult(response);
        }
    }

    private void showDialogResult(SubmitPHQResponse data) {
        // The dialog's positive action forwards the same response to the host with isSkip false.
        DialogOK2.DialogBuilder builder = new DialogOK2.DialogBuilder(requireContext(), 0)
                .setPositive(getString(R.string.next))
                .setCloseButton(R.drawable.ic_close_svg)
                .setDialogListener(() -> getCallBack().onSubmitComplete(data, false));
        int cloudImage = R.drawable.ic_cloud;
        // Types 1 and 2 share the 0 - 5 text, 3 gets 6 - 8, and every other value falls to 9 - 12
        // with the thunder image; e.g. type 3 shows the plain cloud with the moderate text.
        switch (data.scoringType) {
            case 1:
            case 2:
                build(builder, "Scoring: 0 - 5", getString(R.string.prompt_normal_mild_content));
                break;
            case 3:
                build(builder, "Scoring: 6 - 8", getString(R.string.prompt_moderate_content));
                break;
            default:
                cloudImage = R.drawable.ic_cloud_thunder;
                build(builder, "Scoring: 9 - 12", getString(R.string.prompt_severe_content));
        }

        builder.showWithImage(cloudImage);
    }

    private void build(DialogOK2.DialogBuilder builder, String title, String content) {
        builder
                .setTitle(title)
                .setContent(content);
    }

    /**
     * Host contract: receives the submit result and names the flow that decides whether the
     * emergency prompt appears.
     */
    public interface Callback {
        void onSubmitComplete(SubmitPHQResponse data, boolean isSkip);

        PreTextBasedFlow getFlow();
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_phq4;
    }
}
