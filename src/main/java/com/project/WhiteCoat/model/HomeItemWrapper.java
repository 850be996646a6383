/*
 * Holds one GuideResponse set at construction and exposes it through a getter; the class has no
 * setter.
 */
package com.project.WhiteCoat.model;

import com.project.WhiteCoat.remote.response.guide.GuideResponse;

public class HomeItemWrapper {
    GuideResponse guideResponse;

    public HomeItemWrapper(GuideResponse guideResponse) {
        this.guideResponse = guideResponse;
    }

    public GuideResponse getGuideResponse() {
        return guideResponse;
    }
}
