/*
 * Drives a signed-in member's home screen against the stub server: each test seeds server state or
 * the app's SharedManager before launching MainActivity, then reads the rendered texts, colours
 * and dialogs. Tests that edit shared data, such as the GP service's subtitle, put it back in a
 * finally block so later tests see the original service list. The travel test places the device in
 * another country and follows the move through to the stored profile. The duplicate-benefit test
 * posts to the server directly with OkHttp, so the server's state changes while the app still
 * shows the old banner.
 */
package com.project.WhiteCoat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.project.WhiteCoat.presentation.activities.MainActivity;
import com.project.WhiteCoat.presentation.fragment.booking.BookingSingFragment;

import org.junit.Test;

import stubs.server.Account;

/** The home tab of a signed-in member: service tiles, next appointment, banner, country by location. */
public class HomeTabTest extends BookingFlow {

    /**
     * Matched verbatim twice: once as part of the loaded home, once as the banner still on screen
     * before the member taps it.
     */
    private static final String HEALTH_SCREENING_BANNER = "Your company covers a health screening this year. Tap to add the benefit.";

    @Test
    public void homeShowsServicesNextAppointmentAndBanner() {
        Account member = signIn("home-tiles");
        // The appointment lies two days ahead: 2 * 24 * 3600 * 1000L = 172,800,000 ms added to the
        // current time; the trailing L makes the whole product long arithmetic.
        server().state().records.addAppointment(member, "Mei Lin Chua", System.currentTimeMillis() + 2 * 24 * 3600 * 1000L);
        MainActivity main = launchToMain();
        fragment(main, BookingSingFragment.class);

        // Waiting for the first tile means the services have rendered before texts(main) takes its
        // snapshot on the next line.
        awaitText(main, "General Practitioner");
        String home = texts(main);
        // Singapore's services; a GP is online now and the paediatrician has free slots.
        assertTrue(home, home.contains("General Practitioner | " + main.getString(R.string.online)));
        // Texts come joined by " | " in view order, so each check also pins which label sits next
        // to which title.
        assertTrue(home, home.contains(main.getString(R.string.book_appointment) + " | Paediatrician"));
        assertTrue(home, home.contains("Supervised ART") && home.contains("Pre-departure Testing"));
        // their pictures show on the white tiles
        for (String tile : new String[] {"Supervised ART", "Pre-departure Testing"}) {
            // Walks from the tile's title up to its parent and finds the icon there; 3:1 is the
            // usual minimum contrast for non-text graphics.
            assertTrue(tile, iconContrast(((android.view.View) withExactText(main.getWindow().getDecorView(), tile).getParent()).findViewById(R.id.imv_icon)) >= 3);
        }
        // Singapore's list lacks this service; the travel test below expects it to appear once the
        // member moves country.
        assertFalse(home, home.contains("Obstetrics and Gynaecology"));
        awaitText(main, "Dr Mei Lin Chua");
        assertTrue(home, home.contains(main.getString(R.string.online_appointment)));
        assertTrue(home, home.contains(HEALTH_SCREENING_BANNER));
        // the appointment's More information link reads on its white card
        int more = ((android.widget.TextView) main.findViewById(R.id.tv_more_info)).getCurrentTextColor();
        // calculateContrast returns a ratio from 1 to 21 and blends a translucent foreground over
        // the opaque white first; 4.5:1 is the usual minimum for body text.
        assertTrue(androidx.core.graphics.ColorUtils.calculateContrast(more, android.graphics.Color.WHITE) >= 4.5);
        // the tabs not shown read on the white tab bar too
        int reminders = ((android.widget.TextView) main.findViewById(R.id.lblTab2Title)).getCurrentTextColor();
        // Tab 2 is not the selected tab here, so this checks the unselected colour.
        assertTrue(androidx.core.graphics.ColorUtils.calculateContrast(reminders, android.graphics.Color.WHITE) >= 4.5);
    }

    @Test
    public void serviceWithoutSubtitleShowsItsTitle() {
        signIn("home-nosubtitle");
        // Finds the service with id 1; if none exists, gp stays null and the remove below throws.
        JsonObject gp = null;
        for (JsonObject service : server().state().clinic.services) {
            if (service.get("id").getAsInt() == 1) gp = service;
        }
        JsonElement subtitle;
        // Locks the same server state object the server thread works on, so the edit is not seen
        // half-made.
        synchronized (server().state()) {
            // remove returns the old value for the restore below; had there been no subtitle, it
            // returns null and Gson's add later stores a JsonNull instead.
            subtitle = gp.remove("subtitle");
        }
        try {
            MainActivity main = launchToMain();
            fragment(main, BookingSingFragment.class);
            // Passing means the tile still renders with its title alone.
            awaitText(main, "General Practitioner");
        } finally {
            synchronized (server().state()) {
                gp.add("subtitle", subtitle);
            }
        }
    }

    @Test
    public void guideOfANewSubscriptionShowsItsSteps() {
        signIn("home-guide");
        // The member comes back to the home tab having just activated a subscription (type 4).
        com.project.WhiteCoat.utils.SharedManager.getInstance().putInt("show_guide_toolip3", 4);
        MainActivity main = launchToMain();
        BookingSingFragment home = fragment(main, BookingSingFragment.class);
        android.view.View guide = view(home, R.id.imv_guide);
        await("the guide icon", guide::isShown);
        clickText(main, main.getString(R.string.btn_guide));
        com.project.WhiteCoat.presentation.dialog.DialogOnBoardingGuide dialog =
                fragment(main, com.project.WhiteCoat.presentation.dialog.DialogOnBoardingGuide.class);
        clickText(main, "Pick a service");
        // The chosen guide's pages (pictures) replace the list of guides.
        androidx.recyclerview.widget.RecyclerView pages = view(dialog, R.id.rcv_on_boarding);
        // The pages list replaces the guide list and lays out a single page at first.
        await("the guide's pages", () -> pages.isShown() && pages.getChildCount() == 1);
        android.widget.ImageView picture = pages.getChildAt(0).findViewById(R.id.imv_pic);
        await("the page's picture", () -> picture.getDrawable() != null);
        // Only the first page is on screen, so a later step's text is not yet among the texts.
        assertFalse(texts(main).contains("Wait for the doctor"));
        clickText(main, main.getString(R.string.view_tv_skip));
        // Skip dismisses the dialog, after which it is no longer added to its activity.
        await("the guide closed", () -> !dialog.isAdded());
    }

    @Test
    public void turningThePhoneWithTheGuideOpen() {
        signIn("home-guide-turn");
        com.project.WhiteCoat.utils.SharedManager.getInstance().putInt("show_guide_toolip3", 4);
        MainActivity main = launchToMain();
        // The receiver of view(...)::isShown is evaluated once, so the same view is polled on
        // every check.
        await("the guide icon", view(fragment(main, BookingSingFragment.class), R.id.imv_guide)::isShown);
        clickText(main, main.getString(R.string.btn_guide));
        fragment(main, com.project.WhiteCoat.presentation.dialog.DialogOnBoardingGuide.class);
        // turning the phone makes the system build the guide anew before the app shows its home
        MainActivity turned = (MainActivity) controllerOf(main).recreate().get();
        fragment(turned, BookingSingFragment.class);
        // Reaching the home's first tile shows the recreated screen survived rebuilding the guide.
        awaitText(turned, "General Practitioner");
    }

    @Test
    public void phoneInAnotherCountryMovesTheMemberThere() {
        Account member = verifiedMember("home-travel");
        deviceAt("ID", "Jalan Sudirman 1, Jakarta", "10220", -6.2088, 106.8456);
        MainActivity main = launchToMain();
        fragment(main, BookingSingFragment.class);
        awaitText(main, "General Practitioner");

        // Lets 1.5 s pass so the location check has run before the tile is tapped.
        later(1500);
        tap(main, "General Practitioner");
        awaitText(main, main.getString(R.string.new_location_detected));
        // Accepting the move reloads the services for the new country, which include the one
        // Singapore lacks.
        clickInDialog(R.id.lblOK);
        awaitText(main, "Obstetrics and Gynaecology");
        // The server profile now holds 106 as the country of residence, so the move reached the
        // account and not only the screen.
        assertEquals(106, member.profile.get("country_of_residence").getAsInt());
    }

    @Test
    public void benefitAlreadyAddedElsewhereIsNotAddedTwice() {
        Account member = signIn("home-banner");
        MainActivity main = launchToMain();
        fragment(main, BookingSingFragment.class);
        awaitText(main, HEALTH_SCREENING_BANNER);
        // The member adds the benefit on another phone while this one still shows the banner.
        addHealthScreeningElsewhere(member);

        // The banner still offers the benefit, so the tap sends an add the server now refuses as a
        // duplicate.
        click(main, R.id.ln_cdmp_banner);
        // The app's common error handler and the banner's own both show the refusal; whichever
        // comes first gives the dialog its title.
        awaitText(main, "This benefit has already been added to your account.");
    }

    /**
     * Posts the same add the banner makes, under a separate session from openSession, as a second
     * phone would.
     */
    private static void addHealthScreeningElsewhere(Account member) {
        com.google.gson.JsonObject banner = server().state().clinic.healthScreening;
        // banner.get returns JsonElements whose toString is JSON, so string values arrive quoted
        // and the body is valid JSON.
        okhttp3.Request request = new okhttp3.Request.Builder()
                .url(server().url() + "Member/AddConsultProfileHealthScreening")
                .header("Authorization", "Bearer " + server().state().openSession(member))
                .post(okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json"),
                        "{\"profile_type_id\":" + banner.get("profile_type_id") + ",\"identifier\":" + banner.get("identifier") + "}"))
                .build();
        // execute runs synchronously; try-with-resources closes the response and its body.
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(request).execute()) {
            // An errorCode of 0 is the server's acceptance, so the app's later tap meets an
            // already-added benefit.
            assertTrue(response.body().string().contains("\"errorCode\":0"));
        } catch (java.io.IOException e) {
            // Wrapping the IOException lets the helper fail the test without a throws clause.
            throw new AssertionError(e);
        }
    }
}
