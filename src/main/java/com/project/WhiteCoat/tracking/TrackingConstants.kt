/*
 * Holds compile-time labels used as analytics property values, including an increment step of 1
 * and Think Well labels. Each const val is inlined at its use sites, so a changed value reaches
 * other modules only after they recompile.
 */
package com.project.WhiteCoat.tracking

object TrackingConstants {

    // AnalyticsProperty
    const val INCREMENTAL_STEP = 1
    const val SMS = "SMS"
    const val EMAIL = "Email"
    const val SINGPASS = "Singpass"

    //Event Property
    const val PROCEED = "Proceed"
    const val HISTORY = "History"
    const val HOME = "Home"
    const val MORE = "More"
    const val ADD_FAMILY_MEMBER = "Add a Family Member"
    /**
     * Unlike its neighbours this value is upper snake case, and matching code needs that exact
     * text.
     */
    const val BACK_TO_WHITE_COAT = "BACK_TO_WHITE_COAT"
    const val EXIT = "Exit"
    const val REMINDERS = "Reminders"

    //Think Well
    const val THINK_WELL = "Think Well"
    const val ACCESS_THINK_WELL = "Access Think Well"
    const val THINK_WELL_POPUP = "Think Well Popup on App Homepage"
    const val PAEDIATRICIAN = "Paediatrician"
    const val MENTAL_WELLNESS = "Mental Wellness"
    const val SUPERVISED_ART = "Supervised ART"
}
