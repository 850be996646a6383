package com.project.WhiteCoat.module.review;

import androidx.fragment.app.FragmentActivity;

import com.fullstory.instrumentation.InstrumentInjector;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

public class SystemReviewLauncher {

    /**
     * Requests the flow info from Play, then launches the flow. Failures at either step are only
     * logged, and the caller never learns the outcome.
     */
    public static void launchReviewFlow(FragmentActivity activity) {

        final ReviewManager manager = ReviewManagerFactory.create(activity);
        Task<ReviewInfo> request = manager.requestReviewFlow();
        // launchReviewFlow needs the ReviewInfo from a successful request, so it can only run
        // inside this callback.
        request.addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                Task<Void> flow = manager.launchReviewFlow(activity, task.getResult());
                flow.addOnCompleteListener(flowTask -> {
                    // The flow has finished. The API does not indicate whether the user
                    // reviewed or not, or even whether the review dialog was shown. Thus, no
                    // matter the result, we continue our app flow.
                    String message = "review completed " + flowTask.isSuccessful();
                    InstrumentInjector.log_d("ReviewManager", message);
                });
            } else {
                // There was some problem, continue regardless of the result.
                if (task.getException() != null) {
                    task.getException().printStackTrace();
                }
            }
        });
    }
}
