/*
 * Opens two partner pages from home-tab tiles and checks each one lands in WebViewActivity with
 * its title and the expected URL loaded. loadedUrl finds the activity's WebView by walking its
 * view tree with webView, then asks Robolectric's shadow for the last URL loaded. It returns null
 * until a WebView exists, so await keeps polling until the page is set.
 */
package com.project.WhiteCoat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.project.WhiteCoat.presentation.activities.MainActivity;
import com.project.WhiteCoat.presentation.activities.WebViewActivity;

import org.junit.Test;

/** The partner's home-based health screening and pre-departure test pages, in the app's web view. */
public class HealthScreeningTest extends BookingFlow {

    @Test
    public void partnerPagesOpenInTheAppsWebView() {
        signIn("screening-web");
        MainActivity main = home();

        // The pause lets the home tiles appear before tapping by text; the second pause does the
        // same after coming back.
        later(1500);
        tap(main, "Home-based Health Screening");
        WebViewActivity screening = next(WebViewActivity.class);
        awaitText(screening, main.getString(R.string.lbl_home_based_health_screening));
        await("the partner's page", () -> "https://booktests.example/wc/home-screening".equals(loadedUrl(screening)));

        later(1500);
        tap(main, "Pre-departure Testing");
        WebViewActivity travel = next(WebViewActivity.class);
        awaitText(travel, main.getString(R.string.lbl_pre_departure_testing));
        await("the partner's page", () -> "https://booktests.example/wc/pre-departure".equals(loadedUrl(travel)));
        // Exactly two of the clinic's services are marked open_webview, so the two tiles checked
        // are all of them.
        assertEquals(2, server().state().clinic.services.stream().filter(s -> s.get("open_webview").getAsBoolean()).count());
    }

    private static String loadedUrl(WebViewActivity activity) {
        WebView web = webView(activity.getWindow().getDecorView());
        return web == null ? null : shadowOf(web).getLastLoadedUrl();
    }

    /**
     * Depth-first search returning the first WebView met, or null when the tree has none.
     */
    private static WebView webView(View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
