/*
 * Plain holder of a title and a content string, read through getters only.
 */
package com.project.WhiteCoat.presentation.adapter.item.profile;

public class ProfileItem {
    String title;
    String content;

    public String getTitle(){
        return title;
    }

    public String getContent(){
        return content;
    }
}
