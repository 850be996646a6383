/*
 * Event carrying the list index of the photo in a public field.
 */
package com.project.WhiteCoat.eventbus.event;

/**
 * Posted when the symptom photo at position is deleted from the photo review.
 */
public class DeleteSymptomPhotoEvent {

    /**
     * Index within the photo list that subscribers remove from.
     */
    public int position;

    public DeleteSymptomPhotoEvent(int position) {
        this.position = position;
    }
}
