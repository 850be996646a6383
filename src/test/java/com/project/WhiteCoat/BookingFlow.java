/*
 * Base class for the booking tests, giving the phone a place, the member a known address and taps
 * on what the user sees. deviceAt grants location, sets the fused provider's last fix and fills
 * DeviceGeocoder's shared answer; forgetLocation and the geocoder's resetter clear these between
 * tests. The form steps chain: home, then gpFormForMyself, then gpDoctorList, and for chats
 * openAssessment, consultChoice and bookChat. Server data is always read under the state's lock:
 * bookingsOf returns copies, chatOf the server's own object. Lookups fail with the texts on screen
 * so a missing view shows what was there.
 */
package com.project.WhiteCoat;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.project.WhiteCoat.presentation.activities.MainActivity;
import com.project.WhiteCoat.presentation.activities.Navigator;
import com.project.WhiteCoat.presentation.activities.booking.get_started.BookingFormFragment;
import com.project.WhiteCoat.presentation.activities.booking.pre_consult.PreConsultNewActivity;
import com.project.WhiteCoat.presentation.activities.booking.pre_consult.SelectTimeSlotFragment;
import com.project.WhiteCoat.presentation.fragment.tbtc.InAppContentFragment;
import com.project.WhiteCoat.presentation.fragment.tbtc.PHQ4Fragment;
import com.project.WhiteCoat.presentation.fragment.tbtc.SelectConsultationTypeFragment;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import stubs.server.Account;

/**
 * Base of the booking tests (the doctor lists show only the rows that fit on the phone's screen).
 * The booking form measures text with the app's own bold font, which only the native
 * graphics (as on a phone) report as a plain bold style.
 *
 * Base of the booking tests: members whose identity is verified (NRIC and both sides of the card
 * on the server, as the verification step leaves them), and taps on what the user sees.
 */
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
@org.robolectric.annotation.Config(shadows = BookingFlow.DeviceGeocoder.class)
abstract class BookingFlow extends AppTest {

    /**
     * The phone's geocoding service: the address of the place the phone is at (deviceAt). The
     * emulator's own shadow keeps answers per Geocoder object, and the app makes a new one for
     * each lookup.
     */
    @org.robolectric.annotation.Implements(android.location.Geocoder.class)
    public static class DeviceGeocoder {
        /**
         * Kept static so every Geocoder the app makes reads the same answer; deviceAt replaces it.
         */
        static java.util.List<android.location.Address> addresses = new java.util.ArrayList<>();

        @org.robolectric.annotation.Implementation
        protected static boolean isPresent() {
            return true;
        }

        @org.robolectric.annotation.Implementation
        protected java.util.List<android.location.Address> getFromLocation(double latitude, double longitude, int maxResults) {
            // Returns at most maxResults of the set addresses, as a new list: with one address set
            // and maxResults 5 the copy holds min(5, 1) = 1.
            return new java.util.ArrayList<>(addresses.subList(0, Math.min(maxResults, addresses.size())));
        }

        @org.robolectric.annotation.Resetter
        public static void reset() {
            // Run between tests, so one test's address never answers the next test's lookup.
            addresses = new java.util.ArrayList<>();
        }
    }

    /** The app plays its sounds (the doctor's call) through the device's media player. */
    @org.junit.Before
    public void mediaPlayer() {
        // Every media source gets the same media info, so the app's sounds prepare and play.
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.util.DataSource[0] == null ? null
                : new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    /**
     * The phone is at this place: location allowed, the last fix there and the address the
     * geocoder gives for it.
     */
    protected void deviceAt(String countryCode, String addressLine, String postalCode, double latitude, double longitude) {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        // Location permission is granted first, so the app reads the fix below instead of asking.
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        android.location.Location location = new android.location.Location("fused");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        // The fused provider reports this fix as its last known location.
        com.google.android.gms.location.FusedLocationProviderClient.setLastLocation(location);
        android.location.Address address = new android.location.Address(java.util.Locale.ENGLISH);
        address.setAddressLine(0, addressLine);
        address.setPostalCode(postalCode);
        address.setCountryCode(countryCode);
        address.setLatitude(latitude);
        address.setLongitude(longitude);
        // The geocoder's only answer becomes this address, a list of one.
        DeviceGeocoder.addresses = java.util.Collections.singletonList(address);
    }

    /** The last fix is the one place kept across tests of a run (the location stand-in's). */
    @org.junit.After
    public void forgetLocation() {
        // The last fix is cleared after each test, since it is kept across the run.
        com.google.android.gms.location.FusedLocationProviderClient.setLastLocation(null);
    }

    /** The phone in Singapore at the member's office; the app started on its home tab. */
    protected MainActivity home() {
        // Places the phone at the member's office before launch, so the form shows this address.
        deviceAt("SG", "10 Anson Road", "079903", 1.2755, 103.8457);
        MainActivity main = launchToMain();
        // Waits for the home tab's booking fragment and its GP tile before returning the screen.
        fragment(main, com.project.WhiteCoat.presentation.fragment.booking.BookingSingFragment.class);
        waitForText(main, "General Practitioner");
        return main;
    }

    /**
     * GP tile, then the pre-consult form for the member at the phone's address without a benefit,
     * up to the list of GPs.
     */
    protected PreConsultNewActivity gpDoctorList(
            MainActivity main) {
        PreConsultNewActivity pre = gpFormForMyself(main);
        // The profile prompt shows first, then the switch row is tapped and the phone's address
        // fills in.
        awaitText(pre, pre.getString(R.string.select_profile_text));
        click(pre, R.id.rl_switch_layout);
        awaitText(pre, "10 Anson Road, Singapore, 079903");
        // Continue leads to the list of GPs, which the caller works from.
        click(pre, R.id.btnContinue);
        fragment(pre, com.project.WhiteCoat.presentation.fragment.doctorlisting.DoctorListFragment.class);
        return pre;
    }

    /** GP tile, then the pre-consult form with the member chosen as the patient. */
    protected PreConsultNewActivity gpFormForMyself(
            MainActivity main) {
        // A short wait lets the home tiles settle before the tap.
        later(1500);
        tap(main, "General Practitioner");
        PreConsultNewActivity pre =
                nextLater(PreConsultNewActivity.class);
        // The member is chosen as the patient by the myself row.
        click(pre, R.id.ll_myself_layout);
        return pre;
    }

    /** The place the member consults from, known from an earlier booking. */
    protected static void consultsFromAnsonRoad(Account member) {
        JsonObject address = new JsonObject();
        address.addProperty("location_address", "10 Anson Road");
        address.addProperty("location_postal_code", "079903");
        address.addProperty("location_country", "Singapore");
        synchronized (server().state()) {
            // Under the state's lock, the address becomes the member's consult address on the
            // server.
            member.profile.add("consult_address", address);
        }
    }

    /** The member's bookings on the server, oldest first, as copies. */
    protected static java.util.List<JsonObject> bookingsOf(Account member) {
        java.util.List<JsonObject> own = new java.util.ArrayList<>();
        synchronized (server().state()) {
            for (JsonObject booking : server().state().bookings.values()) {
                if (member.id.equals(booking.get("member_id").getAsString())) {
                    // Deep copies let the test read bookings while the server keeps editing its
                    // own.
                    own.add(booking.deepCopy());
                }
            }
        }
        return own;
    }

    /** A photo on the phone (a JPEG in the app's cache), as the gallery hands it back. */
    protected static android.net.Uri photoOnPhone(String fileName) {
        java.io.File file = new java.io.File(org.robolectric.RuntimeEnvironment.getApplication().getCacheDir(), fileName);
        // A blank 800 by 600 image is written as a JPEG to the cache, so the upload has a real
        // file to read.
        BufferedImage image = new BufferedImage(800, 600, BufferedImage.TYPE_INT_RGB);
        try {
            ImageIO.write(image, "jpg", file);
        } catch (IOException e) {
            // A failed write fails the test at once.
            throw new AssertionError(e);
        }
        return android.net.Uri.fromFile(file);
    }

    /** The member allows the app the camera and the photos, as the upload steps ask. */
    protected static void allowPhotos() {
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Clicks the view with this id in the dialog on top, once it shows. */
    protected void clickInDialog(int id) {
        // The id's entry name labels the wait, so a timeout names the view it waited for.
        String name = org.robolectric.RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id);
        await("a dialog with " + name, () -> {
            android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            return dialog != null && dialog.isShowing() && dialog.findViewById(id) != null;
        });
        // The latest dialog is read again after the wait, so the tap goes to the dialog now
        // showing.
        tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(id));
    }

    /** The visible view showing exactly this text (or whose text contains it), clicked as a user taps. */
    protected void tap(Activity activity, String text) {
        View view = withExactText(activity.getWindow().getDecorView(), text);
        if (view == null) {
            // A missing text fails with every text on screen, showing what was there instead.
            throw new AssertionError("no \"" + text + "\" on screen: " + texts(activity));
        }
        // A tile's text sits inside the tile, which takes the tap.
        tap(view);
    }

    /** Clicks the view with this id on the activity's screen. */
    protected void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        if (view == null) {
            // A missing view fails with the view's entry name and the texts on screen.
            throw new AssertionError("no view " + activity.getResources().getResourceEntryName(id) + " on " + texts(activity));
        }
        tap(view);
    }

    /** Clicks the list row that shows the text (a time slot). */
    protected void clickRow(Activity activity, String rowText) {
        View view = withExactText(activity.getWindow().getDecorView(), rowText);
        if (view == null) {
            throw new AssertionError("no row \"" + rowText + "\" on screen: " + texts(activity));
        }
        // Climbs from the text to the list's direct child, the row that takes the tap.
        while (!(view.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            view = (View) view.getParent();
        }
        tap(view);
    }

    /** Clicks the view with this id in the list row that shows the text (a doctor, a time slot). */
    protected void clickInRow(Activity activity, String rowText, int id) {
        View view = withExactText(activity.getWindow().getDecorView(), rowText);
        if (view == null) {
            throw new AssertionError("no row \"" + rowText + "\" on screen: " + texts(activity));
        }
        while (!(view.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            view = (View) view.getParent();
        }
        // The view with this id is looked up only within the row found.
        View target = view.findViewById(id);
        if (target == null) {
            throw new AssertionError("row \"" + rowText + "\" has no " + activity.getResources().getResourceEntryName(id));
        }
        tap(target);
    }

    // ---- the mental-wellness chat

    /**
     * A member who may book a chat: identity verified, an employer's benefit that pays for it, and
     * the place they consult from known from an earlier booking.
     */
    protected Account chatMember(String name) {
        Account member = verifiedMember(name);
        // The member consults from the known address and gets an employer benefit that pays for
        // the chat.
        consultsFromAnsonRoad(member);
        synchronized (server().state()) {
            // The enrolled identifier is made from the member's name, so each member's enrolment
            // is its own.
            server().state().benefits.enrol(1, "ACME-" + name, "");
            server().state().benefits.addEnrolledProfile(1, member.id, "ACME-" + name);
        }
        return member;
    }

    /**
     * From the home's Mental Wellness tile: past the emergency prompt and the note on rates to the
     * questionnaire, and past its own emergency prompt.
     */
    protected PreConsultNewActivity openAssessment(
            MainActivity main) {
        // A short wait lets the home tiles settle before the tap.
        later(1500);
        tap(main, "Mental Wellness");
        return assessmentPastPrompts(main);
    }

    /** After the tap on the Mental Wellness tile: past the prompts to the questionnaire. */
    protected PreConsultNewActivity assessmentPastPrompts(MainActivity main) {
        // The emergency prompt, then the note on rates, are passed on the home screen before the
        // form opens.
        clickText(main, main.getString(R.string.proceed_on_whitecoat));
        clickText(main, main.getString(R.string.ok));
        PreConsultNewActivity screen =
                nextLater(PreConsultNewActivity.class);
        fragment(screen, PHQ4Fragment.class);
        // The questionnaire has its own emergency prompt, passed once its first question can show.
        clickText(screen, screen.getString(R.string.proceed_on_whitecoat));
        waitForText(screen, "Feeling nervous, anxious or on edge");
        return screen;
    }

    /** From the home's tile, the questionnaire skipped and its reading passed, to the choice of chat or video. */
    protected PreConsultNewActivity consultChoice(
            MainActivity main) {
        return consultChoice(openAssessment(main));
    }

    /** From the questionnaire, skipped and its reading passed, to the choice of chat or video. */
    protected PreConsultNewActivity consultChoice(PreConsultNewActivity screen) {
        // Skip passes the questionnaire; the reading page follows, whose book button leads to the
        // consult choice.
        tap(screen.findViewById(R.id.btn_skip));
        fragment(screen, InAppContentFragment.class);
        tap(screen.findViewById(R.id.btn_group_bottom).findViewById(R.id.btn_book_appointment));
        fragment(screen, SelectConsultationTypeFragment.class);
        return screen;
    }

    /**
     * On the choice of consult: a chat for the member, paid by the employer's benefit, in the first
     * free slot. The booking as the server holds it.
     */
    protected JsonObject bookChat(
            PreConsultNewActivity screen, Account member) {
        // The chat choice opens the booking form, where the member and the employer's benefit are
        // chosen.
        clickText(screen, screen.getString(R.string.view_tbtc_title));
        fragment(screen, BookingFormFragment.class);
        click(screen, R.id.ll_myself_layout);
        chooseCoverage(screen, "Acme Corporation");
        awaitText(screen, "10 Anson Road, Singapore, 079903");
        // Continue turns on once the server has checked the benefit.
        await("Continue on", () -> screen.findViewById(R.id.btnContinue).isEnabled());
        click(screen, R.id.btnContinue);
        SelectTimeSlotFragment slots =
                fragment(screen, SelectTimeSlotFragment.class);
        RecyclerView times = view(slots, R.id.rcv_timeslot);
        TextView confirm = view(slots, R.id.btn_confirm);
        // With no slot left today the button offers the next free day; on a day whose slots are
        // all taken (greyed out) the member picks the next day.
        await("the chat's time slots", () -> times.getChildCount() > 0 || confirm.getText().toString().equals(screen.getString(R.string.ok)));
        // An empty list means no slot today, so the button, reading OK, moves to the next free
        // day.
        if (times.getChildCount() == 0) {
            tap(confirm);
        } else if (freeSlot(times) == null) {
            RecyclerView days = screen.findViewById(R.id.recycler_dates);
            for (int i = 0; i < days.getChildCount() - 1; i++) {
                if (days.getChildAt(i).isActivated()) {
                    tap(days.getChildAt(i + 1));
                    break;
                }
            }
        }
        // The wait covers the new day's slots loading before the first free one is tapped.
        await("a free slot", () -> freeSlot(times) != null);
        tap(freeSlot(times));
        tap(confirm);
        // Confirm asks for an OK before the booking is made.
        clickText(screen, screen.getString(R.string.ok));
        // An array holds the result so the wait's lambda can store what it found.
        JsonObject[] chat = new JsonObject[1];
        // The chat counts as booked only once the server holds it with an appointment time.
        await("the chat booked", () -> (chat[0] = chatOf(member)) != null);
        return chat[0];
    }

    /** The days of the date strip wholly on screen, left to right. */
    protected static java.util.List<View> daysShown(Activity screen) {
        RecyclerView strip = screen.findViewById(R.id.recycler_dates);
        java.util.List<View> days = new java.util.ArrayList<>();
        for (int i = 0; i < strip.getChildCount(); i++) {
            View day = strip.getChildAt(i);
            // Only days whose left and right edges both fall within the strip count as shown, so a
            // day cut off at an edge is left out.
            if (day.getLeft() >= 0 && day.getRight() <= strip.getWidth()) {
                days.add(day);
            }
        }
        return days;
    }

    /** The colour a view's background shows in its state now (a day's circle, a slot's outline); 0 for no background or tint. */
    protected static int colourOf(View view) {
        android.content.res.ColorStateList tint = view.getBackgroundTintList();
        // Reads the tint for the view's current drawable state, so an activated day reports its
        // activated colour.
        return view.getBackground() == null || tint == null ? 0 : tint.getColorForState(view.getDrawableState(), 0);
    }

    /** The first time slot of the list not greyed out as taken, or null. */
    private static View freeSlot(RecyclerView times) {
        // Taken slots are drawn in the divider2 colour; the first slot whose text is any other
        // colour is free.
        int taken = ContextCompat.getColor(times.getContext(), R.color.divider2);
        for (int i = 0; i < times.getChildCount(); i++) {
            TextView time = times.getChildAt(i).findViewById(R.id.tv_time_slot);
            if (time.getCurrentTextColor() != taken) {
                return times.getChildAt(i);
            }
        }
        return null;
    }

    /** From the home's tile, a chat booked with the questionnaire skipped; the member is back on the home screen. */
    protected JsonObject chatBooked(MainActivity main, Account member) {
        PreConsultNewActivity screen = consultChoice(main);
        JsonObject chat = bookChat(screen, member);
        await("the booking screen closed", screen::isFinishing);
        // The home screen comes back through the pre-consult result and is waited on until it has
        // redrawn.
        homeRedrawn(main, () -> returnTo(main, screen, Navigator.REQUEST_PRE_CONSULT));
        // The pending text on home shows the booked chat.
        waitForText(main, main.getString(R.string.text_pending));
        return chat;
    }

    /**
     * Brings the home screen back as the step does and waits until it has drawn its tiles again,
     * which it does each time it comes back: a tap on the old tiles goes nowhere.
     */
    protected void homeRedrawn(MainActivity main, Runnable back) {
        // The tile is held before going back so its redrawn replacement can be told apart.
        View tile = withExactText(main.getWindow().getDecorView(), "Mental Wellness");
        back.run();
        waitUntil("the home's tiles drawn again", () -> {
            View now = withExactText(main.getWindow().getDecorView(), "Mental Wellness");
            // Compares views by identity: only a different view object shows the home has drawn
            // its tiles again.
            return now != null && now != tile;
        });
    }

    /** The member's booked chat consult on the server (the server's own object), once there is one. */
    protected static JsonObject chatOf(Account member) {
        synchronized (server().state()) {
            for (JsonObject booking : server().state().bookings.values()) {
                // A chat is a booking of consultation type 6 that has an appointment time; a draft
                // without a time is passed over.
                if (member.id.equals(booking.get("member_id").getAsString()) && booking.has("booking_consultation_type")
                        && booking.get("booking_consultation_type").getAsInt() == 6 && booking.has("appointment_time")) {
                    // The server's own object is returned, so later reads see the server's changes
                    // to it.
                    return booking;
                }
            }
        }
        return null;
    }
}
