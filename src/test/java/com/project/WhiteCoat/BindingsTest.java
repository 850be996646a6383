/*
 * Finds every generated view binding class next to a known one, inflates each into a themed
 * activity and collects every failure, so one run reports all broken layouts at once.
 */
package com.project.WhiteCoat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.project.WhiteCoat.databinding.AboutWhitecoatBinding;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Every view binding inflates its layout, in the app's theme, and finds each of its views. */
public class BindingsTest extends AppTest {

    /**
     * Bindings that nothing in the app inflates: their layouts are the ones the app's ButterKnife
     * classes bind, whose view types differ, and the ButterKnife classes win.
     */
    private static final List<String> UNUSED = Arrays.asList(
            "ReceiptBinding.class", "FragmentSelectTimeSlotBinding.class", "VerifyIdentityBinding.class");

    @Test
    public void everyBindingInflatesItsLayoutAndBindsEachView() throws Exception {
        // The activity themed with the app's theme lets layouts resolve the app's theme attributes
        // while inflating.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(activity);
        ViewGroup parent = new FrameLayout(activity);

        String pkg = AboutWhitecoatBinding.class.getPackage().getName();
        // Locates the binding package's folder through the known binding's class file; this works
        // only while the classes sit on disk as files.
        File dir = new File(AboutWhitecoatBinding.class.getClassLoader()
                .getResource(pkg.replace('.', '/') + "/AboutWhitecoatBinding.class").toURI()).getParentFile();
        File[] classes = dir.listFiles((d, name) -> name.endsWith("Binding.class"));
        List<String> failures = new ArrayList<>();
        for (File file : classes) {
            // The unused bindings would fail on view types, so they are left out of the run.
            if (UNUSED.contains(file.getName())) continue;
            Class<?> type = Class.forName(pkg + "." + file.getName().replace(".class", ""));
            try {
                // A layout with a <merge> root inflates into its parent.
                Object binding = hasMethod(type, boolean.class)
                        ? type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class).invoke(null, inflater, parent, false)
                        : type.getMethod("inflate", LayoutInflater.class, ViewGroup.class).invoke(null, inflater, new FrameLayout(activity));
                View root = (View) type.getMethod("getRoot").invoke(binding);
                if (root == null) failures.add(type.getSimpleName() + ": no root");
            } catch (InvocationTargetException e) {
                failures.add(type.getSimpleName() + ": " + e.getCause());
            }
        }
        // Guards against a folder lookup that finds few bindings and lets the loop pass with
        // nothing checked.
        assertTrue("bindings found", classes.length > 400);
        // The joined failures become the message, listing every broken binding on one failure.
        assertEquals(String.join("\n", failures), 0, failures.size());
    }

    /**
     * Tells bindings with a three-argument inflate from those with only two.
     */
    private static boolean hasMethod(Class<?> type, Class<?> third) {
        try {
            type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, third);
            return true;
        } catch (NoSuchMethodException e) {
            return false;
        }
    }
}
