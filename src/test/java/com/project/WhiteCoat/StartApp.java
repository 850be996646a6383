package com.project.WhiteCoat;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command: runs the app from its launcher against the replacement server and prints
 * each screen it reaches.
 */
public class StartApp extends AppTest {

    @Test
    public void start() {
        Activity screen = launch(null);
        for (int i = 0; i < 6; i++) {
            System.out.println("SCREEN " + screen.getClass().getSimpleName() + ": " + texts(screen));
            Intent[] next = new Intent[1];
            try {
                waitUntil("next", () -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
            } catch (AssertionError e) {
                System.out.println("SCREEN " + screen.getClass().getSimpleName() + ": " + texts(screen));
                break;
            }
            System.out.println("INTENT " + next[0]);
            try {
                screen = (Activity) Robolectric.buildActivity(Class.forName(next[0].getComponent().getClassName()).asSubclass(Activity.class), next[0]).setup().get();
            } catch (ClassNotFoundException e) {
                throw new AssertionError(e);
            }
        }
    }
}
