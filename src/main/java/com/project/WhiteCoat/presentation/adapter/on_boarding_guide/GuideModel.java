/*
 * Turns a guide response into a two-level menu tree for the guide selection list. A top-level node
 * built from Guides holds its text and one child node per GuideItem. Each child holds its own text
 * and the GuideDetail list that is handed on when that child is picked.
 */
package com.project.WhiteCoat.presentation.adapter.on_boarding_guide;

import com.project.WhiteCoat.remote.response.guide.GuideDetail;
import com.project.WhiteCoat.remote.response.guide.GuideItem;
import com.project.WhiteCoat.remote.response.guide.Guides;
import com.project.WhiteCoat.utils.Utility;

import java.util.ArrayList;
import java.util.List;

public class GuideModel {
    String contest;
    List<GuideDetail> guideDetails;
    List<GuideModel> subGuideItem;

    public GuideModel(String contest, List<GuideDetail> guideDetails) {
        this.contest = contest;
        this.guideDetails = guideDetails;
    }

    /**
     * At the top level guideDetails stays null, and subGuideItem is an empty list, not null, when
     * the response has no children.
     */
    public GuideModel(Guides guides) {
        contest = guides.getContent();
        subGuideItem = new ArrayList<>();
        List<GuideItem> child = guides.getChild();
        if (Utility.isNotEmpty(child)) {
            for (GuideItem item : child) {
                subGuideItem.add(new GuideModel(item.getContent(), item.getGuide()));
            }
        }
    }

    public String getContest() {
        return contest;
    }

    public List<GuideDetail> getGuideDetails() {
        return guideDetails;
    }

    public List<GuideModel> getSubGuideItem() {
        return subGuideItem;
    }
}
