package com.hd.Waterfallwallpaper.Waterfallimage.beautifulwaterfall.nicewallpaper;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as the launcher does and reads what it leaves behind. */
final class AppRun {
    static final String REMOTE = "config/waterfall";
    static final String STORE = "com.android.vending";

    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("galav", 0);
    }

    /** The marker of the screen or ad that the app last made current. */
    static String kanal() {
        return prefs().getString("kanal", null);
    }

    /** The default config that the bundled values give, as a remote copy may hold it. */
    static AppConfig defaults() {
        AppConfig config = new AppConfig();
        config.johannes = 100;
        config.surfer = 10;
        config.angel = 20;
        config.arabia = 2;
        config.affirmed = "yes";
        config.bounty = "more";
        config.mistress = "Waterfall+Wallpapers";
        config.provides = "live";
        return config;
    }

    static void seedRemote(long version, AppConfig config) {
        RemoteConfig remote = null;
        if (config != null) {
            remote = new RemoteConfig();
            remote.morocco = version;
            remote.dental = config;
        }
        FirebaseDatabase.getInstance().getReference(REMOTE).setValue(remote);
    }

    static <T> T readRemote(String child, Class<T> type) {
        Object[] value = new Object[1];
        FirebaseDatabase.getInstance().getReference(REMOTE).child(child).addListenerForSingleValueEvent(new ValueEventListener() {
            public void onDataChange(DataSnapshot snapshot) {
                value[0] = snapshot.getValue(type);
            }

            public void onCancelled(DatabaseError error) {
            }
        });
        idle();
        return type.cast(value[0]);
    }

    static fiery launch() {
        fiery activity = Robolectric.buildActivity(fiery.class).setup().get();
        idle();
        return activity;
    }

    /** Clears the app's data, seeds the remote config at version 101 and launches. */
    static fiery launchWithRemote(AppConfig config) {
        prefs().edit().clear().commit();
        seedRemote(101, config);
        return launch();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until a background task has posted what the condition waits for. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    static String today() {
        return new java.sql.Date(System.currentTimeMillis()).toString().replace("-", "");
    }

    /** Lets the store app answer the market link of one package. */
    static void installStoreFor(String link) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.name = STORE + ".AssetBrowserActivity";
        info.activityInfo.applicationInfo = new ApplicationInfo();
        info.activityInfo.applicationInfo.packageName = STORE;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(link)), info);
    }
}
