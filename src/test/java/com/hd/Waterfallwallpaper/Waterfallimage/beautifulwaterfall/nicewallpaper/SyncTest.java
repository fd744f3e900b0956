/*
 * Robolectric tests of the config sync that AppRun.launch performs. The remote side holds a
 * version under "morocco" and a config under "dental", and the local copy sits in prefs as JSON
 * under "mummy" with its version under "executed". Each test seeds one or both sides, launches,
 * and checks which config won: its version lands in "executed", and a winning "debug" config sets
 * "garmin".
 */
package com.hd.Waterfallwallpaper.Waterfallimage.beautifulwaterfall.nicewallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SyncTest {
    @Before
    public void emptyRemote() {
        // Resets the remote side before every test, so each test starts from version 0 with no
        // remote config.
        AppRun.seedRemote(0, null);
    }

    /** A local copy whose provides value turns on "garmin", so that a run of applyConfig shows. */
    static void storeLocal(long version) {
        AppConfig config = AppRun.defaults();
        config.provides = "debug";
        // commit() writes synchronously, so the stored copy is in place before launch reads prefs.
        AppRun.prefs().edit().putString("mummy", new Gson().toJson(config)).putLong("executed", version).commit();
    }

    static AppConfig local() {
        // With nothing stored, the "" default makes Gson return null rather than a config.
        return new Gson().fromJson(AppRun.prefs().getString("mummy", ""), AppConfig.class);
    }

    @Test
    public void firstLaunchSeedsEmptyRemoteWithDefaults() {
        AppRun.launch();

        // An empty remote is filled with the defaults at version 100, and the local version is set
        // to match.
        assertEquals(Long.valueOf(100), AppRun.readRemote("morocco", Long.class));
        AppConfig remote = AppRun.readRemote("dental", AppConfig.class);
        assertEquals(100, remote.johannes);
        assertEquals("live", remote.provides);
        assertEquals("", remote.younger22);
        assertEquals(100, AppRun.prefs().getLong("executed", 0));
    }

    @Test
    public void newerRemoteReplacesLocalConfig() {
        AppConfig config = AppRun.defaults();
        config.provides = "debug";
        config.surfer = 42;
        AppRun.seedRemote(101, config);

        AppRun.launch();

        assertEquals(101, AppRun.prefs().getLong("executed", 0));
        assertEquals(42, local().surfer);
        // "garmin" being set shows the adopted "debug" config was applied, not only stored.
        assertTrue(AppRun.prefs().getBoolean("garmin", false));
    }

    @Test
    public void remote999KeepsLocalCopyOnlyWhenNewEnough() {
        AppRun.seedRemote(999, AppRun.defaults());
        storeLocal(150);
        AppRun.launch();
        // With a local copy at 150, the remote 999 config is not taken, so the local version and
        // config stay.
        assertEquals(150, AppRun.prefs().getLong("executed", 0));
        assertEquals("debug", local().provides);
        assertTrue(AppRun.prefs().getBoolean("garmin", false));

        storeLocal(50);
        AppRun.launch();
        // The same remote with a local copy at 50 replaces it, and the "live" config clears
        // "garmin".
        assertEquals(999, AppRun.prefs().getLong("executed", 0));
        assertEquals("live", local().provides);
        assertFalse(AppRun.prefs().getBoolean("garmin", false));
    }

    @Test
    public void offlineUsesLocalCopyOnlyWhenNewEnough() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes launch see no connection.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        storeLocal(150);
        AppRun.launch();
        assertTrue(AppRun.prefs().getBoolean("garmin", false));

        storeLocal(50);
        AppRun.launch();
        assertFalse(AppRun.prefs().getBoolean("garmin", false));
        // Offline, the copy at 50 is not applied but stays stored, and nothing is written to the
        // remote.
        assertEquals(50, AppRun.prefs().getLong("executed", 0));
        assertNull(AppRun.readRemote("morocco", Long.class));
    }
}
