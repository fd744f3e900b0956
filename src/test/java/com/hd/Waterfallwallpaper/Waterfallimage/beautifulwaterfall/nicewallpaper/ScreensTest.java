/*
 * Tests the entering screen that follows a set, and the nomination screen of other apps. afterSet
 * reaches entering as a user does, from fiery's set button. The tests check its texts, where the
 * rate button leads (web page, store app, developer page or nomination, depending on "faculties",
 * "expose" and the bounty setting), the centred rate button after repeated sets, and which "kanal"
 * markers keep it open on resume. Each test starts from an empty remote config.
 */
package com.hd.Waterfallwallpaper.Waterfallimage.beautifulwaterfall.nicewallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * The web form of the store link, used when no store app answers the market link.
     */
    static final String WEB = "https://play.google.com/store/apps/details?id=";

    @Before
    public void emptyRemote() {
        AppRun.seedRemote(0, null);
    }

    /** Sets the selected wallpaper from the gallery, as a user does, and opens the screen it starts. */
    static ActivityController<entering> afterSet() {
        fiery gallery = AppRun.launch();
        gallery.findViewById(R.id.fraction).performClick();
        // Passes the very intent fiery started, so entering receives the same extras.
        return Robolectric.buildActivity(entering.class, shadowOf(gallery).getNextStartedActivity()).setup();
    }

    static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void afterSetOffersRatingAndOpensStorePage() {
        entering screen = afterSet().get();
        assertEquals("Wallpaper set successfully.", text(screen, R.id.libya));
        assertEquals("Pick another waterfall any time.", text(screen, R.id.harshil));
        assertEquals("Enjoying the wallpapers? Please rate us 5 stars.", text(screen, R.id.centered));
        assertEquals("Rate us", text(screen, R.id.exhaustive));
        assertEquals("Continue", text(screen, R.id.towards));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.lists).getVisibility());

        // With no store app installed the rate button opens the web page and sets "faculties" to
        // 1.
        screen.findViewById(R.id.exhaustive).performClick();
        Intent web = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals(WEB + screen.getPackageName(), web.getDataString());
        assertEquals(1, AppRun.prefs().getLong("faculties", 0));

        // Resetting "faculties" brings back the rating view. installStoreFor runs after setup and
        // before the click, and that is enough for the market link to go to the store app.
        AppRun.prefs().edit().putLong("faculties", 0).commit();
        screen = afterSet().get();
        AppRun.installStoreFor("market://details?id=" + screen.getPackageName());
        screen.findViewById(R.id.exhaustive).performClick();
        Intent store = shadowOf(screen).getNextStartedActivity();
        assertEquals(AppRun.STORE, store.getComponent().getPackageName());
        assertEquals("market://details?id=" + screen.getPackageName(), store.getDataString());
    }

    @Test
    public void ratedScreenOpensDeveloperPageOrMoreApps() {
        // With "faculties" at 1 before the screen opens, it thanks the user, hides "lists" and the
        // button leads to nomination under the default bounty "more".
        AppRun.prefs().edit().putLong("faculties", 1).commit();
        entering screen = afterSet().get();
        assertEquals("Thank you for using the app.", text(screen, R.id.centered));
        assertEquals(View.GONE, screen.findViewById(R.id.lists).getVisibility());
        screen.findViewById(R.id.exhaustive).performClick();
        assertEquals(nomination.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        // bounty "developer" always opens the developer page; "alternate" only on an even count.
        for (String bounty : new String[]{"developer", "alternate"}) {
            AppConfig config = AppRun.defaults();
            config.bounty = bounty;
            AppRun.launchWithRemote(config);
            // Set after launchWithRemote, since that launch clears the preferences.
            AppRun.prefs().edit().putLong("faculties", 1).commit();
            screen = Robolectric.buildActivity(entering.class).setup().get();
            screen.findViewById(R.id.exhaustive).performClick();
            Intent page = shadowOf(screen).getNextStartedActivity();
            assertEquals("https://play.google.com/store/apps/developer?id=Waterfall+Wallpapers", page.getDataString());
            // Compared exactly, so the intent carries FLAG_ACTIVITY_NEW_TASK and no other flag.
            assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, page.getFlags());
            assertEquals("developer", AppRun.kanal());
        }
        // "expose" 1 is odd, so under the last bounty, "alternate", the button falls back to
        // nomination.
        AppRun.prefs().edit().putLong("faculties", 1).putLong("expose", 1).commit();
        screen = Robolectric.buildActivity(entering.class).setup().get();
        screen.findViewById(R.id.exhaustive).performClick();
        assertEquals(nomination.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void enoughActionsCentreTheRateButton() {
        fiery gallery = AppRun.launch();
        // After three sets, entering hides "towards", centres the rate button with its right
        // alignment removed, and sets "homo" to 1.
        gallery.findViewById(R.id.fraction).performClick();
        gallery.findViewById(R.id.fraction).performClick();
        gallery.findViewById(R.id.fraction).performClick();
        entering screen = Robolectric.buildActivity(entering.class).setup().get();
        assertEquals(View.GONE, screen.findViewById(R.id.towards).getVisibility());
        RelativeLayout.LayoutParams place = (RelativeLayout.LayoutParams) screen.findViewById(R.id.exhaustive).getLayoutParams();
        assertEquals(RelativeLayout.TRUE, place.getRules()[RelativeLayout.CENTER_IN_PARENT]);
        assertEquals(0, place.getRules()[RelativeLayout.ALIGN_PARENT_RIGHT]);
        assertEquals(1, AppRun.prefs().getLong("homo", 0));
    }

    @Test
    public void exitClosesAndReturnStaysOnlyForAllowedMarkers() {
        ActivityController<entering> screen = afterSet();
        // The networking button finishes the screen.
        screen.get().findViewById(R.id.networking).performClick();
        assertTrue(screen.get().isFinishing());

        screen = afterSet();
        // On resume, a "limits" marker keeps the screen open and rewrites the marker to "after",
        // while "more" makes it finish.
        AppRun.prefs().edit().putString("kanal", "limits").commit();
        screen.pause().resume();
        assertFalse(screen.get().isFinishing());
        assertEquals("after", AppRun.kanal());
        AppRun.prefs().edit().putString("kanal", "more").commit();
        screen.pause().resume();
        assertTrue(screen.get().isFinishing());
    }

    @Test
    public void moreAppsTilesOpenTheirAppsAndMenuShares() {
        // Opened before any config is stored, the screen still comes up.
        assertFalse(Robolectric.buildActivity(nomination.class).setup().get().isFinishing());
        AppRun.launch();
        nomination screen = Robolectric.buildActivity(nomination.class).setup().get();
        assertEquals("More apps", text(screen, R.id.advances));
        assertEquals("Try our other wallpaper apps", text(screen, R.id.demolition));
        assertEquals("Mountains", text(screen, R.id.aurora));
        assertEquals("Snow", text(screen, R.id.nishant));
        assertEquals("Open", text(screen, R.id.rewards));
        assertEquals("more", AppRun.kanal());

        screen.findViewById(R.id.hrishikesh).performClick();
        // Without a store app a tile opens the web link; after installStoreFor the other tile's
        // market link goes to the store app.
        assertEquals(WEB + "com.example.wallpapers.rivers", shadowOf(screen).getNextStartedActivity().getDataString());
        AppRun.installStoreFor("market://details?id=com.example.wallpapers.snow");
        screen.findViewById(R.id.restless).performClick();
        Intent store = shadowOf(screen).getNextStartedActivity();
        assertEquals(AppRun.STORE, store.getComponent().getPackageName());
        assertEquals("market://details?id=com.example.wallpapers.snow", store.getDataString());

        // The share menu item sends the app's web store link as plain text.
        assertTrue(shadowOf(screen).clickMenuItem(R.id.action_share));
        Intent share = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals(WEB + screen.getPackageName(), share.getStringExtra(Intent.EXTRA_TEXT));

        screen.findViewById(R.id.matt).performClick();
        assertTrue(screen.isFinishing());
        screen = Robolectric.buildActivity(nomination.class).setup().get();
        // The close button is read as the second child of mainLL, so a change in layout order
        // breaks this lookup.
        Button close = (Button) ((RelativeLayout) screen.findViewById(R.id.mainLL)).getChildAt(1);
        close.performClick();
        assertTrue(screen.isFinishing());
    }
}
