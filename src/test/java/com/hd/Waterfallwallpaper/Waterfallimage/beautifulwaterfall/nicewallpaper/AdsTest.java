/*
 * Robolectric tests of the ad flow. Each test seeds the remote config with a comma-separated
 * settings string ending in a network and a unit: younger21 for the launch ad, younger22 for the
 * browse ad, younger32 for the continue button. It then launches fiery and reads back the "kanal"
 * marker and the per-day show counters from the "galav" preferences. Launch ads either reach "ad"
 * directly or first go through the limits screen, while the gate and pacing cases keep the marker
 * at "gallery". Preferences and the Firebase reference are shared across launches, so
 * launchWithRemote clears the preferences first.
 */
package com.hd.Waterfallwallpaper.Waterfallimage.beautifulwaterfall.nicewallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.util.TypedValue;
import android.widget.Gallery;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * Starts from the bundled defaults so only the launch settings differ, and returns the object
     * so callers can change more fields.
     */
    static AppConfig withLaunchAd(String settings) {
        AppConfig config = AppRun.defaults();
        config.younger21 = settings;
        return config;
    }

    /**
     * Today's show count for one placement, stored as "scripture", then today's date without
     * dashes, then the placement; 0 when absent.
     */
    static long shows(String placement) {
        return AppRun.prefs().getLong("scripture" + AppRun.today() + placement, 0);
    }

    /** Scrolls the gallery until its view counter shows the browse ad. */
    static void browseUntilShown(fiery activity) {
        Gallery gallery = activity.findViewById(R.id.monthly);
        // At most six tries, stopping once a browse show is counted. The selection cycles 0, 1, 2,
        // 0, 1, 2, so each step changes the item, and a 480 by 100 layout gives the Gallery a real
        // size before idling runs what it posted.
        for (int i = 0; i < 6 && shows("browse") == 0; i++) {
            gallery.setSelection(i % 3);
            gallery.measure(0, 0);
            gallery.layout(0, 0, 480, 100);
            AppRun.idle();
        }
    }

    @Test
    public void launchAdWaitsForLimitsScreenThenShows() {
        // The second settings field, 3000, comes back as the "greg" extra of the limits request.
        fiery activity = AppRun.launchWithRemote(withLaunchAd("5,3000,5,0,1,1000,admob,unit-launch"));

        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(limits.class.getName(), request.intent.getComponent().getClassName());
        assertEquals(3000, request.intent.getLongExtra("greg", 0));
        assertEquals("Loading ad...", request.intent.getStringExtra("exceeded"));
        // The start show is counted when the limits screen is requested, before any result
        // returns.
        assertEquals(1, shows("start"));
        assertEquals("limits", AppRun.kanal());

        ActivityController<limits> screen = Robolectric.buildActivity(limits.class, request.intent).setup();
        // The white "exceeded" text needs a dark window behind it.
        TypedValue background = new TypedValue();
        screen.get().getTheme().resolveAttribute(android.R.attr.windowBackground, background, true);
        assertTrue(Color.luminance(background.data) < 0.2f);
        // At 2900 ms the result is still unset, and the next 200 ms passes 3000 ms, matching
        // "greg", so the screen returns RESULT_OK with "limits_done".
        shadowOf(screen.get().getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen.get()).getResultCode());
        shadowOf(screen.get().getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(Activity.RESULT_OK, shadowOf(screen.get()).getResultCode());
        Intent result = shadowOf(screen.get()).getResultIntent();
        assertTrue(result.hasExtra("limits_done"));

        // Only this result, fed back to fiery, moves the marker from "limits" to "ad".
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, result);
        assertEquals("ad", AppRun.kanal());
    }

    @Test
    public void eachNetworkShowsThroughItsToken() throws Exception {
        // AdMob with no delay shows as soon as it loads.
        AppRun.launchWithRemote(withLaunchAd("5,0,5,0,1,1000,admob,unit-now"));
        // With 0 as the second field no limits screen is started and the ad shows within the
        // launch.
        assertEquals("ad", AppRun.kanal());
        assertEquals(1, shows("start"));

        // Unity shows once the placement is ready; its completed play is counted with the clicks.
        fiery activity = AppRun.launchWithRemote(withLaunchAd("5,0,5,0,1,1000,unity,game-1#launch-placement"));
        // A Unity token is the game and the placement joined by "#"; its completed play is counted
        // under both "start" and "all".
        assertEquals(1, Ads.clickCount(activity, "start"));
        assertEquals(1, Ads.clickCount(activity, "all"));

        // Facebook preloads; browsing the gallery shows it through showBrowseAd.
        AppConfig config = AppRun.defaults();
        config.surfer = 0;
        config.younger22 = "5,0,5,0,1,1000,facebook,fb-browse";
        activity = AppRun.launchWithRemote(config);
        // Preloaded right after launch, yet nothing is shown until the gallery is browsed.
        assertTrue(Ads.isPreloaded(activity));
        assertEquals(0, shows("browse"));
        browseUntilShown(activity);
        assertEquals(1, shows("browse"));
        assertEquals("ad", AppRun.kanal());

        // Unity preloaded counts its completed play under the browse tag.
        config.younger22 = "5,0,5,0,1,1000,unity,game-2#browse-placement";
        activity = AppRun.launchWithRemote(config);
        browseUntilShown(activity);
        assertEquals(1, Ads.clickCount(activity, "browse"));
    }

    @Test
    public void gatesKeepTheAdClosed() {
        String day = AppRun.today();
        // Each case pairs a settings string with a preference key seeded to 5. The cases are an
        // unknown network, five start shows today, five "procedures" today, "faculties" at 5, a
        // sixth field of 1, a missing unit, a non-numeric fourth field and a blank sixth field.
        // Cases with an empty key rest on their settings alone.
        String[][] cases = {
                {"5,0,5,0,1,1000,other,unit", ""},
                {"5,0,5,0,1,1000,admob,unit", "scripture" + day + "start"},
                {"5,0,5,0,1,1000,admob,unit", "procedures" + day + "start"},
                {"5,0,5,0,1,1000,admob,unit", "faculties"},
                {"5,0,5,0,1,1,admob,unit", ""},
                {"5,0,5,0,1,1000,admob", ""},
                {"5,0,5,x,1,1000,admob,unit", ""},
                {"5,0,5,0,1, ,admob,unit", ""},
        };
        for (String[] gate : cases) {
            AppRun.prefs().edit().clear().putLong(gate[1], 5).commit();
            // seedRemote and launch are called separately, because launchWithRemote would clear
            // the key just seeded.
            AppRun.seedRemote(101, withLaunchAd(gate[0]));
            fiery activity = AppRun.launch();
            // The message names the settings and key, so a failure shows which case opened the ad.
            assertEquals(gate[0] + " " + gate[1], "gallery", AppRun.kanal());
            assertNull(shadowOf(activity).getNextStartedActivityForResult());
        }

        // With johannes 0 the launch turns "designing" off.
        AppConfig config = withLaunchAd("5,0,5,0,1,1000,admob,unit");
        // johannes 0 keeps the launch ad closed even with settings that otherwise show at once.
        config.johannes = 0;
        AppRun.launchWithRemote(config);
        assertEquals("gallery", AppRun.kanal());
    }

    @Test
    public void pacingShowsFromTheLaunchAfterTheFirst() {
        // Only this launch clears the preferences, so the following plain launches accumulate
        // counts. With fourth and fifth fields 1 and 2, launches one to four give gallery, ad,
        // gallery, ad.
        AppRun.launchWithRemote(withLaunchAd("5,0,5,1,2,1000,admob,unit"));
        assertEquals("gallery", AppRun.kanal());
        AppRun.launch();
        assertEquals("ad", AppRun.kanal());
        AppRun.launch();
        assertEquals("gallery", AppRun.kanal());
        AppRun.launch();
        assertEquals("ad", AppRun.kanal());
    }

    @Test
    public void continueButtonShowsPreloadedAdOrCloses() throws Exception {
        AppConfig config = AppRun.defaults();
        config.younger32 = "5,0,5,0,1,1000,admob,unit-continue";
        AppRun.launchWithRemote(config);
        // Built without an intent; idling lets the continue ad preload before the click.
        entering screen = Robolectric.buildActivity(entering.class).setup().get();
        AppRun.idle();

        screen.findViewById(R.id.towards).performClick();
        assertEquals("ad", AppRun.kanal());
        assertEquals(1, shows("after_continue"));

        // Defaults carry no younger32, so the click finishes the screen and counts no show.
        AppRun.launchWithRemote(AppRun.defaults());
        screen = Robolectric.buildActivity(entering.class).setup().get();
        screen.findViewById(R.id.towards).performClick();
        assertTrue(screen.isFinishing());
        assertEquals(0, shows("after_continue"));

        // With debug on and an unknown token, a continue before any ad showed in this process
        // only toasts and closes.
        Field shownFrom = Ads.class.getDeclaredField("appContext");
        shownFrom.setAccessible(true);
        shownFrom.set(null, null);
        // "debug" together with the unknown "other" network takes the toast-and-close path instead
        // of showing an ad.
        config.provides = "debug";
        config.younger32 = "5,0,5,0,1,1000,other,unit";
        AppRun.launchWithRemote(config);
        screen = Robolectric.buildActivity(entering.class).setup().get();
        screen.findViewById(R.id.towards).performClick();
        assertTrue(screen.isFinishing());
    }
}
