/*
 * Declares the presenter and view contract for the PHQ-4 questionnaire. The presenter fetches the
 * questions, submits the answers and exposes markAsAccessThinkWell; the view receives the question
 * list and the submit result.
 */
package com.project.WhiteCoat.presentation.fragment.tbtc;

import com.project.WhiteCoat.base.BasePresenter;
import com.project.WhiteCoat.base.BaseView;
import com.project.WhiteCoat.remote.response.phq.PHQQuestionResponse;
import com.project.WhiteCoat.remote.response.phq.SubmitPHQResponse;

import java.util.List;

public interface PHQ4Contact
{
  interface Presenter extends BasePresenter {
    void getQuestionList();
    /**
     * onSubmitComplete carries a flag with the same name alongside the result.
     */
    void submitResponse(boolean isMoveForward, List<Integer> response);
    void markAsAccessThinkWell();
  }

  interface View extends BaseView {
    void onQuestionListResponse(PHQQuestionResponse response);
    void onSubmitComplete(SubmitPHQResponse response, boolean isMoveForward);
  }
}
