/*
 * Public-field holder for one intro screen: id, title, description, image reference, display order
 * and active flag.
 */
package com.project.WhiteCoat.remote;

public class AppIntroPage {
    public int id;
    public String title;
    public String description;
    public String image;
    public int order;
    public boolean active;
}
