/*
 * Tests NetworkService's calls against the stub server. Each subscribes with a SubscriberImpl that
 * overrides only the callback it needs, stores what arrives in an AtomicReference, and waits until
 * that reference is set. It then compares the result with the server's state: the settings as
 * stored on the phone, and the HTTP code of a refused call.
 */
package com.project.WhiteCoat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.project.WhiteCoat.remote.NetworkService;
import com.project.WhiteCoat.remote.SettingInfo;
import com.project.WhiteCoat.remote.SubscriberImpl;
import com.project.WhiteCoat.remote.response.profile.ProfileInfo;
import com.project.WhiteCoat.utils.SharePreferenceData;
import com.project.WhiteCoat.utils.SharedManager;

import org.junit.Test;

import java.util.concurrent.atomic.AtomicReference;

import retrofit2.HttpException;

/** The network layer against the replacement server: settings in, an expired session refused. */
public class NetworkServiceTest extends AppTest {

    @Test
    public void settingsAreStoredAsTheServerGivesThem() {
        // Null means no answer yet; the reference carries the value from the callback to the
        // waiting test.
        AtomicReference<Boolean> loaded = new AtomicReference<>();
        NetworkService.getSettingInfo().subscribe(new SubscriberImpl<Boolean>() {
            @Override
            public void onNext(Boolean success) {
                loaded.set(success);
            }
        });
        waitUntil("the settings", () -> loaded.get() != null);
        assertTrue(loaded.get());

        SettingInfo settings = SharePreferenceData.getMasterData();
        // Only the hotline and the number of countries are compared, not each country.
        assertEquals(server().state().masterData.get("hotline").getAsString(), settings.getHotline());
        assertEquals(server().state().masterData.getAsJsonArray("countries").size(), settings.countries.size());
    }

    @Test
    public void expiredSessionGetsTheServersRefusal() {
        signIn("net-expired");
        String token = SharedManager.getInstance().getBearerToken();
        // Removing the phone's token from the server's sessions makes the next call go out with a
        // token the server no longer knows.
        server().state().sessions.remove(token);

        AtomicReference<Throwable> error = new AtomicReference<>();
        NetworkService.getUserProfile().subscribe(new SubscriberImpl<ProfileInfo>() {
            @Override
            public void onError(Throwable e) {
                error.set(e);
            }
        });
        waitUntil("the refusal", () -> error.get() != null);
        // Callers read the HTTP code to send the user back to sign in.
        assertEquals(401, ((HttpException) error.get()).code());
    }
}
