/*
 * Implemented by CitiSubscriptionActivity, whose removeAllFagment empties the whole back stack, so
 * a following onCheckSubscriptionProfile leaves a single screen.
 */
package com.project.WhiteCoat.presentation.activities.citi_family_programme;

/**
 * What the subscription screens ask of CitiSubscriptionActivity.
 */
public interface CitiSubscriptionContact {

    void removeAllFagment();

    /**
     * Loads the subscription profiles again and shows the list, or the subscription types when
     * there is none.
     */
    void onCheckSubscriptionProfile();
}
