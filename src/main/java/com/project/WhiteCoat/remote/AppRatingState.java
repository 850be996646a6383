/*
 * Immutable pair of flags, fixed when the object is built, telling whether the rating prompt and
 * the review prompt may be shown.
 */
package com.project.WhiteCoat.remote;

public class AppRatingState {

    private final boolean canShowRating;
    private final boolean canShowReview;


    public AppRatingState(boolean canShowRating, boolean canShowReview) {
        this.canShowRating = canShowRating;
        this.canShowReview = canShowReview;
    }

    public boolean isCanShowRating() {
        return canShowRating;
    }

    public boolean isCanShowReview() {
        return canShowReview;
    }
}
