package com.project.WhiteCoat;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.project.WhiteCoat.presentation.activities.splash_screen.SplashScreenActivity;
import com.project.WhiteCoat.utils.MasterDataUtils;
import com.project.WhiteCoat.utils.SharedManager;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubs.server.StubServer;

/**
 * Base of the app's tests: the app runs from its launcher as a phone runs it, against the shared
 * replacement server; a test waits for the screens the app starts and reads what they show.
 */
@RunWith(AppTestRunner.class)
public abstract class AppTest {

    protected static final long TIMEOUT_MS = 15000;

    protected final List<ActivityController<?>> started = new ArrayList<>();

    protected static StubServer server() {
        return StubServer.shared();
    }

    /** Starts the launcher activity with the given intent (null for a plain launch). */
    protected SplashScreenActivity launch(Intent intent) {
        Intent launch = intent != null ? intent : new Intent(Intent.ACTION_MAIN);
        launch.setClass(RuntimeEnvironment.getApplication(), SplashScreenActivity.class);
        ActivityController<SplashScreenActivity> controller = Robolectric.buildActivity(SplashScreenActivity.class, launch).setup();
        started.add(controller);
        return controller.get();
    }

    /** Runs the main looper, with the app's background work, until the condition holds. */
    protected void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits for the app to start the given activity, then starts it as the system would. */
    @SuppressWarnings("unchecked")
    protected <A extends Activity> A next(Class<A> type) {
        Intent[] found = new Intent[1];
        waitUntil("start of " + type.getSimpleName(), () -> {
            Intent intent;
            while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (intent.getComponent() != null && type.getName().equals(intent.getComponent().getClassName())) {
                    found[0] = intent;
                    return true;
                }
            }
            return false;
        });
        ActivityController<A> controller = Robolectric.buildActivity(type, found[0]).setup();
        started.add(controller);
        return controller.get();
    }

    /** The fragment of the given type that is added and visible, once it is. */
    protected <F extends Fragment> F fragment(FragmentActivity activity, Class<F> type) {
        Object[] found = new Object[1];
        waitUntil(type.getSimpleName(), () -> (found[0] = find(activity.getSupportFragmentManager().getFragments(), type)) != null);
        return type.cast(found[0]);
    }

    private static Fragment find(List<Fragment> fragments, Class<? extends Fragment> type) {
        for (Fragment f : fragments) {
            if (type.isInstance(f) && f.isAdded() && f.isVisible()) return f;
            Fragment child = f.isAdded() ? find(f.getChildFragmentManager().getFragments(), type) : null;
            if (child != null) return child;
        }
        return null;
    }

    /** The texts on screen: the activity's visible views and the dialog on top, if any. */
    protected static String texts(Activity activity) {
        StringBuilder out = new StringBuilder();
        collect(activity.getWindow().getDecorView(), out);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && dialog.getWindow() != null) {
            out.append("[dialog] ");
            collect(dialog.getWindow().getDecorView(), out);
        }
        return out.toString().trim();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) out.append(text.toString().trim()).append(" | ");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }

    /** Waits until the screen shows the text. */
    protected void waitForText(Activity activity, String text) {
        waitUntil("\"" + text + "\" on " + activity.getClass().getSimpleName() + " (shows: " + texts(activity) + ")",
                () -> texts(activity).contains(text));
    }

    protected static <T> T notNull(T value) {
        assertNotNull(value);
        return value;
    }

    /**
     * Each test gets a new Application, as a fresh start of the app; the app's own singletons would
     * otherwise keep the previous test's preferences, profile and subscribers.
     */
    @After
    public void resetApp() throws Exception {
        for (ActivityController<?> controller : started) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished by the app
            }
        }
        GlobalContext.INSTANCE.stopKoin();
        clear(SharedManager.class, "sharedManager");
        clear(MasterDataUtils.class, "masterDataUtils");
        clear(EventBus.class, "defaultInstance");
    }

    private static void clear(Class<?> type, String field) throws Exception {
        Field f = type.getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, null);
    }
}
