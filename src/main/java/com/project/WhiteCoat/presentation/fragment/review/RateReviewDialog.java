/*
 * Shows a non-cancelable star-rating dialog for a booking and, depending on the score, either
 * hands off to the caller's review flow or turns itself into a written-feedback form. The static
 * show method stores the booking id and callback on a new instance before it is displayed.
 * onViewCreated binds the views, applies the current mode and starts every prompt at five stars. A
 * touch on the star row maps the finger's x position to a rating, and submit sends that rating to
 * the server, whose reply decides the next step. The isReviewMode flag links submit handling and
 * handleReviewUi, so a later submit posts the typed text instead of a rating.
 */
package com.project.WhiteCoat.presentation.fragment.review;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.base.FullDialogFragment;
import com.project.WhiteCoat.presentation.dialog.DialogOK2;
import com.project.WhiteCoat.remote.NetworkService;
import com.project.WhiteCoat.remote.SubscriberImpl;

import java.util.Arrays;
import java.util.List;

public class RateReviewDialog extends FullDialogFragment {

    @BindView(R.id.title) protected TextView title;
    @BindView(R.id.content) protected TextView content;
    @BindView(R.id.rating_stars_container) protected LinearLayout starsContainer;
    @BindView(R.id.star_1) protected ImageView star1;
    @BindView(R.id.star_2) protected ImageView star2;
    @BindView(R.id.star_3) protected ImageView star3;
    @BindView(R.id.star_4) protected ImageView star4;
    @BindView(R.id.star_5) protected ImageView star5;
    @BindView(R.id.lblCancel) protected TextView btnCancel;
    @BindView(R.id.btn_submit) protected TextView btnSubmit;
    @BindView(R.id.review_text) protected EditText textReview;

    /**
     * Set only through show; it is called after the server accepts a rating above three.
     */
    private Callback callback;

    /**
     * The booking the rating or review is sent for; it stays empty unless show supplies one.
     */
    private String bookingId = "";
    /**
     * Holds the current star count, 1 to 5, once the view exists; starting at 0 keeps the first
     * updateRating(5) call from being skipped by its equality check.
     */
    private int rating = 0;
    /**
     * When false, submit sends a numeric rating; it becomes true after a low rating is accepted,
     * and submit then sends the written review.
     */
    private boolean isReviewMode = false;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Back presses and outside taps cannot close the dialog; only Cancel or a finished submit
        // dismisses it.
        dialog.setCancelable(false);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_rate_review, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Puts a translucent black scrim behind the dialog layout.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(requireContext(), R.color.translucent_black)));
        handleReviewUi();
        updateRating(5);
        btnCancel.setOnClickListener(v -> dismiss());
        btnSubmit.setOnClickListener(v -> onSubmitClicked());
        starsContainer.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
                int RATING_DEFAULT = 5;
                int CELL_WIDTH_DEFAULT = 5;
                // Splits the row into five equal cells and picks the cell under the finger: with a
                // 500 px row, each cell is 100 px, and x = 230 gives 2, so three stars; any x past
                // the last cell is capped at index 4.
                int starsCount = Math.min((int) (event.getX() / (v.getWidth() / CELL_WIDTH_DEFAULT)), RATING_DEFAULT - 1);
                // A negative x, from dragging left of the row, is clamped to cell 0, so at least
                // one star stays lit.
                updateRating(Math.max(starsCount, 0) + 1);
            }
            // Consuming every event keeps ACTION_MOVE updates arriving during a drag.
            return true;
        });
    }

    private void onSubmitClicked() {
        // Keeps requests within the 1 to 5 range.
        if (rating <= 0) return;
        if (rating > 5) return;
        if (isReviewMode) {
            // Second stage: posts the typed review for the booking, then thanks the user and
            // closes the dialog.
            NetworkService
                .submitAppReview(bookingId, textReview.getText().toString())
                .doOnNext(event -> {
                    new DialogOK2.DialogBuilder(requireContext())
                            .setTitle(getString(R.string.thank_you_for_your_feedback))
                            .setContent("")
                            .setPositive(getString(R.string.done))
                            .show();
                    dismiss();
                })
                .subscribe(new SubscriberImpl());
        } else {
            // First stage: posts the star rating, and the server's reply chooses the branch below.
            NetworkService
                    .submitAppRating(bookingId, rating)
                    .doOnNext(event -> {
                        // Ratings of 4 or 5 go to the caller's review flow. Ratings of 1 to 3 keep
                        // the dialog open as a feedback form, so the next submit takes the
                        // isReviewMode branch.
                        if (rating > 3) {
                            callback.launchReviewFlow();
                            dismiss();
                        } else {
                            isReviewMode = true;
                            handleReviewUi();
                        }
                    })
                    .subscribe(new SubscriberImpl());
        }
    }

    private void handleReviewUi() {
        // Only switches toward the review form; while isReviewMode is false, the layout keeps its
        // initial visibility.
        if (isReviewMode) {
            textReview.setVisibility(View.VISIBLE);
            starsContainer.setVisibility(View.GONE);
            content.setVisibility(View.GONE);
            title.setText(R.string.review_feedback_prompt);
        }
    }

    @Override
    public void onDestroyView() {
        dismiss();
        super.onDestroyView();
    }

    // UI stuff below
    private void updateRating(int rating) {
        // Skips the redraw when the value has not changed, because ACTION_MOVE calls this
        // repeatedly while the finger stays in one star cell.
        if (this.rating == rating) {
            return;
        }
        this.rating = rating;
        List<ImageView> imagesViews = Arrays.asList(star1, star2, star3, star4, star5);
        for (int i = 0; i < imagesViews.size(); i++) {
            // Stars at an index below rating are shown checked: rating 3 lights star1 to star3 and
            // clears star4 and star5.
            int res = i < rating ? R.drawable.ic_rating_star_checked : R.drawable.ic_rating_star;
            imagesViews.get(i).setImageResource(res);
        }
    }

    /**
     * The fields are set before show, so they are ready when onViewCreated and submit run; the
     * fragment is added with a null tag.
     */
    public static RateReviewDialog show(FragmentManager fm, String bookingId, Callback cb) {
        RateReviewDialog dialog = new RateReviewDialog();
        dialog.callback = cb;
        dialog.bookingId = bookingId;
        dialog.show(fm, null);
        return dialog;
    }

    /**
     * Implemented by the host to continue after a high rating.
     */
    public interface Callback {
        void launchReviewFlow();
    }
}
