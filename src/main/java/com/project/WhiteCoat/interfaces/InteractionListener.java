/*
 * Callback that reports a view and an integer position from an interaction.
 */
package com.project.WhiteCoat.interfaces;

import android.view.View;

public interface InteractionListener {
    void onFragmentInteraction(View view, int pos);
}
