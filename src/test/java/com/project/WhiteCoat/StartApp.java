/*
 * Drives a first launch from the launcher through the intro pages and the location dialog to the
 * main screen, printing each screen as it settles. Each screen is taken from next(...) once the
 * previous tap has started it, so the steps only work in this order.
 */
package com.project.WhiteCoat;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.project.WhiteCoat.presentation.activities.AppIntroActivity;
import com.project.WhiteCoat.presentation.activities.GeoLocationActivity;
import com.project.WhiteCoat.presentation.activities.MainActivity;
import com.project.WhiteCoat.presentation.fragment.confirm_location_dialog.ConfirmLocationDialog;

import org.junit.Test;

/**
 * The start command (README): runs the app from its launcher against the replacement server, as
 * a first run does, and prints each screen it reaches on the way to the main screen.
 */
public class StartApp extends AccountFlow {

    @Test
    public void start() {
        print(launch(null));
        AppIntroActivity intro = next(AppIntroActivity.class);
        // The skip button is visible only once the intro pages have loaded, so the click below
        // waits until it can find it.
        waitUntil("the intro pages", () -> intro.findViewById(R.id.intro_btnSkip).getVisibility() == View.VISIBLE);
        print(intro);
        clickText(intro, intro.getString(R.string.view_intro_btn_skip));

        GeoLocationActivity geo = next(GeoLocationActivity.class);
        View location = fragment(geo, ConfirmLocationDialog.class).requireView();
        print(geo);
        // Index 0 takes the first entry of each picker; Continue is clicked after both are set.
        pick(location.findViewById(R.id.country_picker), 0);
        pick(location.findViewById(R.id.language_picker), 0);
        clickText(geo, geo.getString(R.string.view_btn_continue));

        MainActivity main = next(MainActivity.class);
        // The home tab counts as ready as soon as the support fragment manager holds any fragment.
        waitUntil("the home tab", () -> main.getSupportFragmentManager().getFragments().size() > 0);
        print(main);
    }

    /**
     * Prints one line: SCREEN, the activity's simple name, then the visible fragments' simple
     * names in brackets when there are any, then the screen's texts, for example "SCREEN
     * MainActivity [A B]: ...". A screen that is not a FragmentActivity never gets brackets.
     */
    private static void print(Activity screen) {
        StringBuilder fragments = new StringBuilder();
        if (screen instanceof FragmentActivity) {
            for (Fragment f : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
                // Hidden fragments are left out, and each name is added after a space that trim()
                // later removes from the front.
                if (f.isVisible()) fragments.append(' ').append(f.getClass().getSimpleName());
            }
        }
        System.out.println("SCREEN " + screen.getClass().getSimpleName()
                + (fragments.length() > 0 ? " [" + fragments.toString().trim() + "]" : "") + ": " + texts(screen));
    }
}
