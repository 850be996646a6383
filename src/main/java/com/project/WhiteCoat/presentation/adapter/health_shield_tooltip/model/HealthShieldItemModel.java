/*
 * Plain value holder: the constructor sets the three fields and the getters return them unchanged,
 * with nothing checked or converted. color is whatever int the caller passes.
 */
package com.project.WhiteCoat.presentation.adapter.health_shield_tooltip.model;

/**
 * One labelled amount of a health shield tooltip page: the label, the colour resource it is shown
 * in, and its detail text.
 */
public class HealthShieldItemModel {
    String title;
    int color;
    String content;

    public HealthShieldItemModel(String title, int color, String content) {
        this.title = title;
        this.color = color;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public int getColor() {
        return color;
    }

    public String getContent() {
        return content;
    }
}
