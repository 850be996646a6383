/*
 * Holds the values of one carousel slide; they are fixed by the constructor and have no setters,
 * so a different slide needs a new object.
 */
package com.project.WhiteCoat.presentation.fragment.approval.model;

/**
 * One slide of the approval-wait carousel: its view type for the adapter, a title and a text.
 */
public class AdsModel {

    private int type;
    private String title;
    private String content;

    public AdsModel(int type, String title, String content) {
        this.type = type;
        this.title = title;
        this.content = content;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
