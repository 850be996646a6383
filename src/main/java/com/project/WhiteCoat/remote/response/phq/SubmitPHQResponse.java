/*
 * Result of submitting the questionnaire, read from JSON. It says which page flow to show, which
 * services are recommended, which microsite content to list and what the scoring was. Two helpers
 * turn the selection page and scoring type codes into display decisions.
 */
package com.project.WhiteCoat.remote.response.phq;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SubmitPHQResponse implements Serializable {

    public static final int SCORING_NORMAL = 1;

    public static final int SCORING_MILD = 2;

    public static final int SCORING_MODERATE = 3;


    /**
     * Page codes rise in flow order, and shouldHideTextBased depends on that numeric ordering.
     */
    public static final int PAGE_1 = 1;

    public static final int PAGE_1A = 2;

    public static final int PAGE_1B = 3;

    public static final int PAGE_2 = 4;

    public static final int PAGE_2A = 5;

    public static final int PAGE_2B = 6;


    @SerializedName("selection_page")
    public int selectionPage = 0;

    @SerializedName("is_recommended_text_based")
    public boolean isRecommendedTextBased = false;

    @SerializedName("is_recommended_video_in_clinic")
    public boolean isRecommendedVideoInClinic = false;

    @SerializedName("microsite_content")
    public List<MicrositeContent> micrositeContents;

    @SerializedName("is_direct_to_video")
    public boolean isDirectToVideo = false;

    @SerializedName("scoring_is_severe")
    public boolean scoringIsSevere = false;

    @SerializedName("scoring_type")
    public int scoringType = 0;

    @SerializedName("recommend_service_text")
    public String recommendServiceText;

    /**
     * Returns true from PAGE_2 (4) upward. PAGE_1B (3), or an absent selection_page (0), keeps the
     * text-based option shown.
     */
    public boolean shouldHideTextBased() {
        return selectionPage > PAGE_1B;
    }

    /**
     * Any code other than 1, 2 or 3 counts as severe, including 0 when scoring_type is absent. The
     * scoringIsSevere field is not consulted.
     */
    public boolean isSevere() {
        return scoringType != SCORING_NORMAL && scoringType != SCORING_MILD && scoringType != SCORING_MODERATE;
    }
}
