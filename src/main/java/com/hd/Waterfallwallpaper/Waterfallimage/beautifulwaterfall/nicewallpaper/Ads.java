/*
 * Manages interstitial ads from one of three networks: AdMob, Facebook or Unity Ads. The network
 * is chosen by matching the lower-cased name given to setNetwork against names that init reads
 * from the "galav" SharedPreferences. There are two paths. loadAndShow loads into the "Second"
 * instances (or the load Unity placement) and shows on arrival, while preload fills the first
 * instances, isPreloaded polls them and showPreloaded displays them. Each show path records
 * per-day "scripture" counts and, with a non-zero delay, first starts the limits activity for a
 * result whose OK reaches showAd through onLimitsResult. All state is static and shared, so init
 * and setNetwork must run first, and each call overwrites the activity, tag and prefs fields that
 * later callbacks read.
 */
package com.hd.Waterfallwallpaper.Waterfallimage.beautifulwaterfall.nicewallpaper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.sql.Date;

/**
 * Holds only static members and is never instantiated here. Every public method works on the same
 * shared fields.
 */
public class Ads {
    /**
     * This flag picks which set of instances showAd shows: true for those loaded by loadAndShow,
     * false for those loaded by preload.
     */
    private static boolean showingLoaded = false;
    /**
     * Placement tag of the latest show request, set by both showPreloaded and showLoaded.
     */
    public  static String shownPlacement;
    /**
     * Unity game id parsed from the text before "#" in loadAndShow's placement argument. It is
     * reset to empty on each Unity loadAndShow and by isPreloaded.
     */
    public  static String loadGameId =  "";
    /**
     * Unity placement used on the loadAndShow path, both by its ready callback and by showAd when
     * showingLoaded is true.
     */
    public  static String loadPlacementId =  "";
    /**
     * Tag of the latest preload call. Preload's click and finish handlers read it when they fire,
     * so they count under the most recent preload's tag.
     */
    public  static String preloadTag;
    /**
     * Unity game id for the preload path, reset to empty on every Unity preload before the
     * argument is split.
     */
    public  static String preloadGameId = "";
    /**
     * Unity placement checked by isPreloaded and shown by showAd when showingLoaded is false.
     */
    public  static String preloadPlacementId = "";
    /**
     * Tag of the latest loadAndShow call. loadAndShow's listeners read it at callback time rather
     * than capturing it.
     */
    public  static String loadTag;
    /**
     * Tag of whichever load call ran last, loadAndShow or preload.
     */
    public  static String lastTag;
    /**
     * Activity passed to showPreloaded. It starts the limits activity, so it is the one that
     * receives that result.
     */
    private static Activity pendingActivity;
    /**
     * Activity of the latest loadAndShow or preload. It is used for the class match in isPreloaded
     * and showPreloaded, for Unity initialize and show, and for refreshing prefs after counts are
     * written.
     */
    private static Activity currentActivity;
    /**
     * Context for toasts raised by load callbacks, set by both load methods.
     */
    private static Context toastContext;
    /**
     * Application context set by isPreloaded and showPreloaded. showAd toasts with it, so it is
     * null until one of those has run.
     */
    private static Context appContext;
    /**
     * Rebuilt on every AdMob load and shared by both AdMob paths.
     */
    private static AdRequest adRequest;
    /**
     * Stored network name for AdMob, read from "gently" by init and compared with adType
     * everywhere.
     */
    private static String adMobType;
    /**
     * Stored network name for Facebook, read from "mahavir". init uses its being null to detect
     * the first call.
     */
    private static String facebookType;
    private static String unityType;
    /**
     * Lower-cased network name from setNetwork. Methods check AdMob first, then Facebook, then
     * Unity, so if two stored names are equal the earlier branch wins.
     */
    private static String adType;
    /**
     * Instance filled by preload and shown when showingLoaded is false.
     */
    public static InterstitialAd adMobInterstitial;
    /**
     * Instance filled by loadAndShow and shown when showingLoaded is true.
     */
    private static InterstitialAd adMobInterstitialSecond;
    /**
     * Facebook counterpart of adMobInterstitial, filled by preload.
     */
    private static com.facebook.ads.InterstitialAd facebookInterstitial;
    /**
     * Facebook counterpart of adMobInterstitialSecond, filled by loadAndShow.
     */
    private static com.facebook.ads.InterstitialAd facebookInterstitialSecond;
    /**
     * Default for every SharedPreferences string read and the replacement used to strip date
     * separators.
     */
    private static String emptyString;
    /**
     * The "galav" preferences. Nearly every method and callback reassigns this shared field before
     * use.
     */
    private static SharedPreferences prefs;
    /**
     * callCount goes up on every load request, and isPreloaded reports false while it is still
     * zero.
     */
    private static int callCount, activityRequestCode;
    /**
     * kartarValue is the fallback text when "higher" is absent. dateSeparator is the character
     * stripped from dates to build per-day keys.
     */
    private static String kartarValue, dateSeparator;
    /**
     * Text appended to logged and toasted error messages, read from "poor".
     */
    private static String errorSuffix;

    /**
     * The match against stored names is case-sensitive, so only a lower-case stored name can equal
     * this value. A null type throws NullPointerException here.
     */
    public static void setNetwork(String type){
        adType = type.toLowerCase();
    }

    /**
     * Loads the stored network names, error suffix and request code once. Call it before any other
     * method, because per-day keys and onLimitsResult depend on the fields it sets.
     */
    public static void init(Activity activity){
        // After the first run facebookType holds the stored string or the empty default, so it is
        // no longer null and later calls do nothing.
        if (facebookType == null) {
            prefs = activity.getSharedPreferences("galav", Context.MODE_PRIVATE);
            callCount = 0;
            emptyString = "";
            errorSuffix = prefs.getString("poor", emptyString);
            kartarValue = prefs.getString("kartar", emptyString);
            facebookType = prefs.getString("mahavir", emptyString);
            adMobType = prefs.getString("gently", emptyString);
            unityType = prefs.getString("steelers", emptyString);
            // Integer.parseInt throws NumberFormatException if the stored "higher" text, or the
            // "kartar" fallback when "higher" is absent, isn't an integer. That exception escapes
            // init.
            activityRequestCode = Integer.parseInt(prefs.getString("higher", kartarValue));
            dateSeparator = "-";
        }
    }

    // Today's count of show requests stored for the given tag
    public static long showCount(Activity activity, String placement){
        // The key is "scripture", then today's local date from java.sql.Date as yyyymmdd with the
        // dashes removed, then the tag, so counts start over at local midnight. dateSeparator must
        // already be set by init, or replace() throws NullPointerException.
        String key =  "scripture" +  new Date(System.currentTimeMillis()).toString().replace(dateSeparator, emptyString) + placement;
        // The read goes through a freshly fetched preferences object, and the shared prefs field
        // is also replaced as a side effect.
        prefs = activity.getSharedPreferences("galav", Context.MODE_PRIVATE);
        return prefs.getLong(key, 0);
    }

    // Today's count of ad clicks stored for the given tag
    public static long clickCount( Activity activity, String adTag ){
        // This uses the same date scheme as showCount but with the "procedures" prefix, which the
        // click and finish handlers increment.
        String key = "procedures" + new Date(System.currentTimeMillis()).toString().replace(dateSeparator, emptyString) + adTag;
        // Reads the value that the click and finish handlers increment, so it includes only clicks
        // counted under this exact tag.
        prefs = activity.getSharedPreferences("galav", Context.MODE_PRIVATE);
        return prefs.getLong(key, 0);
    }

    /**
     * The Long parameters are unboxed in the comparisons, so a null argument throws
     * NullPointerException.
     */
    public static Boolean pacingAllows(Activity activity, String request, Long initial, Long recurring, Long maximum){
        prefs = activity.getSharedPreferences("galav",Context.MODE_PRIVATE);
        SharedPreferences.Editor spe = prefs.edit();
        // The increment is stored before the decision, so calls that return false still advance
        // the counter.
        Long count = prefs.getLong("solved" + request,0) + 1;
        spe.putLong("solved" + request, count);
        // apply() updates the in-memory preferences at once, so the next call sees the new count
        // even before the disk write ends.
        spe.apply();
        prefs = activity.getSharedPreferences("galav",Context.MODE_PRIVATE);
        // The ceiling value under "mortar" is only read here. With no stored value it is 0, so any
        // positive maximum lets the cadence decide.
        Long draw = prefs.getLong("mortar" + request, 0);
        // Subtracting the extra 1 makes the first call past initial give sinceInitial 0, so that
        // call counts as a hit.
        Long sinceInitial = count - initial - 1;
        // pacingAllows first bumps the persisted "solved" counter for this request, then decides.
        // It returns true when the count passes initial and then on every recurring-th call after
        // that, while the "mortar" value stays below maximum. With initial 2 and recurring 3, calls
        // 3, 6 and 9 return true. recurring must not be zero, because long % 0 throws
        // ArithmeticException.
        if(count > initial && sinceInitial % recurring == 0 && draw < maximum){
           return true;
        }else {
           return false;
        }
    }

    /**
     * loadAndShow loads an interstitial and shows it as soon as it arrives. AdMob goes through
     * showLoaded, Facebook calls show() directly, and Unity shows on its ready callback. preload
     * only preloads.
     */
    public static void loadAndShow(String placementID, Activity activity, Long delay, String type){
        // prefs is fetched before the try block so the catch clause can read "garmin" even when
        // the body fails early.
        prefs = activity.getSharedPreferences("galav", Context.MODE_PRIVATE);
        try {
            currentActivity = activity;
            toastContext = activity;
            loadTag = type;
            lastTag = type;
            // Counting every request lets isPreloaded tell that a load has been asked for since
            // the process started, even when it was a loadAndShow request.
            callCount += 1;
            // A null adType, from setNetwork not having run, throws NullPointerException here, and
            // the catch below logs and may toast it.
            if (adType.equals(adMobType)) {
                adMobInterstitialSecond = new InterstitialAd(activity);
                adMobInterstitialSecond.setAdUnitId(placementID);
                adRequest = new AdRequest.Builder().build();

                adMobInterstitialSecond.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        // The listener reads the static field, so if a newer loadAndShow has
                        // replaced the instance, the newest instance is the one shown.
                        if (adMobInterstitialSecond != null) {
                            // Showing goes through showLoaded, so the request is counted and, when
                            // delay is non-zero, the limits screen is opened before the ad.
                            showLoaded(currentActivity, delay, type);
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        // On failure nothing is retried. The code and suffix go to standard output
                        // and, when "garmin" is true, to a toast.
                        System.out.println(errorCode + errorSuffix);
                        // "garmin" gates every toast in this class. When it is false, failures are
                        // only printed or logged.
                        if (prefs.getBoolean("garmin", false)) {
                            Toast.makeText(toastContext, errorCode + errorSuffix, Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onAdOpened() {
                    }

                    @Override
                    public void onAdLeftApplication() {
                        // Each click is counted twice: once under this call's tag and once under
                        // the tag stored in "confusing". clickCount reads these totals.
                        SharedPreferences.Editor spe = prefs.edit();
                        // The date is taken when the click happens, so a click after midnight
                        // counts toward the new day even if the ad loaded the day before.
                        String today = new Date(System.currentTimeMillis()).toString();
                        String current = "procedures" + today.replace(dateSeparator, emptyString) + loadTag;
                        spe.putLong(current, 1 + prefs.getLong(current, 0));
                        current  = "procedures" + today.replace(dateSeparator, emptyString) + prefs.getString("confusing", emptyString);
                        spe.putLong(current, 1 + prefs.getLong(current, 0));
                        spe.apply();
                        // The shared prefs field is refreshed from the activity of the most recent
                        // load call, which may differ from the one that loaded this ad.
                        prefs = currentActivity.getSharedPreferences("galav",Context.MODE_PRIVATE);
                    }

                    @Override
                    public void onAdClosed() {
                    }
                });

                adMobInterstitialSecond.loadAd(adRequest);
            } else if (adType.equals(facebookType)){
                // A new instance replaces any earlier loadAndShow Facebook instance without
                // destroying it.
                facebookInterstitialSecond = new com.facebook.ads.InterstitialAd(activity, placementID);
                facebookInterstitialSecond.setAdListener(new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {
                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {
                        System.out.println(adError.getErrorMessage());
                        if (prefs.getBoolean("garmin", false)) {
                            Toast.makeText(toastContext, adError.getErrorMessage(), Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        if (facebookInterstitialSecond != null) {
                            // Showing directly skips showLoaded, so on this network no "scripture"
                            // show count is written and no limits screen opens.
                            facebookInterstitialSecond.show();
                        }
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                        // Facebook reports clicks here, and each one is counted under both loadTag
                        // and the "confusing" tag, as in the AdMob path.
                        SharedPreferences.Editor spe = prefs.edit();
                        String today = new Date(System.currentTimeMillis()).toString();
                        String current = "procedures" + today.replace(dateSeparator, emptyString) + loadTag;
                        spe.putLong(current, 1 + prefs.getLong(current, 0));
                        current  = "procedures" + today.replace(dateSeparator, emptyString) + prefs.getString("confusing", emptyString);
                        spe.putLong(current, 1 + prefs.getLong(current, 0));
                        spe.apply();
                        prefs = currentActivity.getSharedPreferences("galav",Context.MODE_PRIVATE);
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                    }
                });

                facebookInterstitialSecond.loadAd();
            } else if (adType.equals(unityType)) {
                // Expected format: "<gameId>#<placementId>"
                String[] parts = placementID.split("#");
                loadGameId = "";
                loadPlacementId = "";
                if (parts.length == 2) {
                    loadGameId = parts[0];
                    loadPlacementId = parts[1];

                    // When the placement is already ready, this call neither initializes Unity nor
                    // shows an ad.
                    if (!UnityAds.isReady(loadPlacementId)) {
                        UnityAds.initialize(currentActivity, loadGameId, new IUnityAdsListener() {
                            @Override
                            public void onUnityAdsReady(String s) {
                                // Unity reports readiness for every placement, so only the
                                // placement requested last is shown.
                                if (s.equals(loadPlacementId)){
                                    UnityAds.show(currentActivity, loadPlacementId);
                                }
                            }

                            @Override
                            public void onUnityAdsStart(String s) {
                            }

                            @Override
                            public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
                                // COMPLETED and ERROR both add to the per-day "procedures" counts,
                                // while SKIPPED leaves them unchanged.
                                if (finishState == UnityAds.FinishState.COMPLETED) {
                                    SharedPreferences.Editor spe = prefs.edit();
                                    String today = new Date(System.currentTimeMillis()).toString();
                                    String current = "procedures" + today.replace(dateSeparator, emptyString) + loadTag;
                                    spe.putLong(current, 1 + prefs.getLong(current, 0));
                                    current  = "procedures" + today.replace(dateSeparator, emptyString) + prefs.getString("confusing", emptyString);
                                    spe.putLong(current, 1 + prefs.getLong(current, 0));
                                    spe.apply();
                                    prefs = currentActivity.getSharedPreferences("galav",Context.MODE_PRIVATE);
                                } else if (finishState == UnityAds.FinishState.SKIPPED) {
                                } else if (finishState == UnityAds.FinishState.ERROR) {
                                    SharedPreferences.Editor spe = prefs.edit();
                                    String today = new Date(System.currentTimeMillis()).toString();
                                    String current = "procedures" + today.replace(dateSeparator, emptyString) + loadTag;
                                    spe.putLong(current, 1 + prefs.getLong(current, 0));
                                    current  = "procedures" + today.replace(dateSeparator, emptyString) + prefs.getString("confusing", emptyString);
                                    spe.putLong(current, 1 + prefs.getLong(current, 0));
                                    spe.apply();
                                    prefs = currentActivity.getSharedPreferences("galav",Context.MODE_PRIVATE);
                                }
                            }

                            @Override
                            public void onUnityAdsError(UnityAds.UnityAdsError
                                                                unityAdsError, String s){
                                System.out.println(s);
                                if (prefs.getBoolean("garmin", false)) {
                                    Toast.makeText(toastContext, s, Toast.LENGTH_LONG).show();
                                }
                            }
                        }, prefs.getBoolean("garmin", false));
                    }
                } else if (prefs.getBoolean("garmin", false)) {
                    // Here a malformed Unity id raises the "affairs" toast. An unknown network on
                    // this path does nothing.
                    Toast.makeText(toastContext, prefs.getString("affairs", emptyString), Toast.LENGTH_LONG).show();
                }
            }
        } catch (Exception e){
            // Any exception in the body, including a null or unknown adType, ends here and is
            // printed and optionally toasted.
            System.out.println(e.getMessage());
            if (prefs.getBoolean("garmin", false)) {
                Toast.makeText(toastContext, e.getMessage() , Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * preload loads into adMobInterstitial, facebookInterstitial or preloadPlacementId without
     * showing anything. showPreloaded and showAd display the ad later.
     */
    public static void preload(String placementID, Activity activity, String type){
        prefs = activity.getSharedPreferences("galav", Context.MODE_PRIVATE);
        try {
            currentActivity = activity;
            toastContext = activity;
            preloadTag = type;
            lastTag = type;
            // Incrementing here is what lets isPreloaded move past its callCount check.
            callCount += 1;
            if (adType.equals(adMobType)) {
                // Each preload replaces the earlier preloaded AdMob instance, so only the latest
                // one can be checked or shown.
                adMobInterstitial = new InterstitialAd(activity);
                adMobInterstitial.setAdUnitId(placementID);
                adRequest = new AdRequest.Builder().build();
                // Nothing is done on load. isPreloaded polls isLoaded() later instead.
                adMobInterstitial.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {

                    }

                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        // Preload failures are logged under the "landscape" tag rather than
                        // printed, unlike loadAndShow.
                        Log.e("landscape", errorCode + errorSuffix);
                        if (prefs.getBoolean("garmin", false)) {
                            Toast.makeText(toastContext, errorCode + errorSuffix, Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onAdOpened() {
                    }

                    @Override
                    public void onAdLeftApplication() {
                        SharedPreferences.Editor spe = prefs.edit();
                        String today = new Date(System.currentTimeMillis()).toString();
                        // Clicks on a preloaded ad count under preloadTag as it stands when the
                        // click happens.
                        String current = "procedures" + today.replace(dateSeparator, emptyString) + preloadTag;
                        spe.putLong(current, 1 + prefs.getLong(current, 0));
                        current  = "procedures" + today.replace(dateSeparator, emptyString) + prefs.getString("confusing", emptyString);
                        spe.putLong(current, 1 + prefs.getLong(current, 0));
                        spe.apply();
                        prefs = currentActivity.getSharedPreferences("galav",Context.MODE_PRIVATE);
                    }

                    @Override
                    public void onAdClosed() {
                    }
                });

                adMobInterstitial.loadAd(adRequest);
            } else if (adType.equals(facebookType)){
                // A new Facebook instance replaces the previous preloaded one without calling
                // destroy on it.
                facebookInterstitial = new com.facebook.ads.InterstitialAd(activity, placementID);
                facebookInterstitial.setAdListener(new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {
                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {
                        Log.e("landscape", adError.getErrorMessage() + errorSuffix);
                        if (prefs.getBoolean("garmin", false)) {
                            Toast.makeText(toastContext, adError.getErrorMessage(), Toast.LENGTH_LONG).show();
                        }
                    }

                    // Left empty. isPreloaded checks isAdLoaded() on demand instead.
                    @Override
                    public void onAdLoaded(Ad ad) {
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                        SharedPreferences.Editor spe = prefs.edit();
                        String today = new Date(System.currentTimeMillis()).toString();
                        String current = "procedures" + today.replace(dateSeparator, emptyString) + preloadTag;
                        spe.putLong(current, 1 + prefs.getLong(current, 0));
                        current  = "procedures" + today.replace(dateSeparator, emptyString) + prefs.getString("confusing", emptyString);
                        spe.putLong(current, 1 + prefs.getLong(current, 0));
                        spe.apply();
                        prefs = currentActivity.getSharedPreferences("galav",Context.MODE_PRIVATE);
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                    }
                });

                facebookInterstitial.loadAd();
            } else if (adType.equals(unityType)) {
                // Expected format: "<gameId>#<placementId>"
                String[] parts = placementID.split("#");
                preloadGameId = "";
                preloadPlacementId = "";
                // A Unity id that isn't exactly two "#"-separated parts leaves both preload fields
                // empty and raises no message.
                if (parts.length == 2) {
                    preloadGameId = parts[0];
                    preloadPlacementId = parts[1];

                    // Unity is initialized only when the placement isn't already ready. Its ready
                    // callback here does nothing, because display waits for showAd.
                    if (!UnityAds.isReady(preloadPlacementId)) {
                        UnityAds.initialize(currentActivity, preloadGameId, new IUnityAdsListener() {
                            @Override
                            public void onUnityAdsReady(String s) {
                            }

                            @Override
                            public void onUnityAdsStart(String s) {
                            }

                            @Override
                            public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
                                // As on the loadAndShow path, completed and errored plays both add
                                // to the "procedures" counts for preloadTag and for the
                                // "confusing" tag.
                                if (finishState == UnityAds.FinishState.COMPLETED) {
                                    SharedPreferences.Editor spe = prefs.edit();
                                    String today = new Date(System.currentTimeMillis()).toString();
                                    String current = "procedures" + today.replace(dateSeparator, emptyString) + preloadTag;
                                    spe.putLong(current, 1 + prefs.getLong(current, 0));
                                    current  = "procedures" + today.replace(dateSeparator, emptyString) + prefs.getString("confusing", emptyString);
                                    spe.putLong(current, 1 + prefs.getLong(current, 0));
                                    spe.apply();
                                    prefs = currentActivity.getSharedPreferences("galav",Context.MODE_PRIVATE);
                                } else if (finishState == UnityAds.FinishState.SKIPPED) {
                                } else if (finishState == UnityAds.FinishState.ERROR) {
                                    SharedPreferences.Editor spe = prefs.edit();
                                    String today = new Date(System.currentTimeMillis()).toString();
                                    String current = "procedures" + today.replace(dateSeparator, emptyString) + preloadTag;
                                    spe.putLong(current, 1 + prefs.getLong(current, 0));
                                    current  = "procedures" + today.replace(dateSeparator, emptyString) + prefs.getString("confusing", emptyString);
                                    spe.putLong(current, 1 + prefs.getLong(current, 0));
                                    spe.apply();
                                    prefs = currentActivity.getSharedPreferences("galav",Context.MODE_PRIVATE);
                                }
                            }

                            @Override
                            public void onUnityAdsError(UnityAds.UnityAdsError
                                                                unityAdsError, String s){
                                System.out.println(s);
                                if (prefs.getBoolean("garmin", false)) {
                                    Toast.makeText(toastContext, s, Toast.LENGTH_LONG).show();
                                }
                            }
                        }, prefs.getBoolean("garmin", false));
                    }
                }
            } else if (prefs.getBoolean("garmin", false)) {
                Toast.makeText(toastContext, toastContext.getSharedPreferences
                                ("galav", Context.MODE_PRIVATE).getString("affairs",
                        emptyString), Toast.LENGTH_LONG).show();
            }
        } catch (Exception e){
            System.out.println(e.getMessage());
            // Exceptions are both printed and logged with the error suffix.
            Log.e("landscape", e.getMessage() + errorSuffix );
            if (prefs.getBoolean("garmin", false)) {
                Toast.makeText(toastContext, e.getMessage() , Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * isPreloaded returns true only when the activity has the same class as the one that last
     * requested a load, and when at least one load has been requested. The loaded state is taken
     * from the preloaded (preload) instance.
     */
    public static boolean isPreloaded (Activity activity){
        // Returns false before any preferences are touched when no load has set currentActivity or
        // no activity is passed.
        if (currentActivity == null){
            return false;
        }
        if (activity == null){
            return false;
        }
        prefs = activity.getSharedPreferences("galav", Context.MODE_PRIVATE);
        // Stored so that showAd can later toast with the application context.
        appContext = activity.getApplicationContext();
        // The comparison uses local class names, so a different instance of the same activity
        // class still passes.
        if (!currentActivity.getLocalClassName().equals(activity.getLocalClassName())){
            return false;
        }

        try {
            if (callCount == 0){
                return false;
            }
            if (adType.equals(adMobType)){
                if (adMobInterstitial == null) {
                    return false;
                } else {
                    // Only the preload instance is consulted. A loaded loadAndShow instance
                    // doesn't make this method return true.
                    return adMobInterstitial.isLoaded();
                }
            } else if (adType.equals(facebookType)){
                if (facebookInterstitial == null) {
                    return false;
                } else {
                    return facebookInterstitial.isAdLoaded();
                }
            } else if (adType.equals(unityType)){
                // loadAndShow's Unity fields are cleared here. Only the preload placement in
                // preloadPlacementId is checked.
                loadGameId = "";
                loadPlacementId = "";
                // Before any Unity preload, preloadPlacementId is the empty string, and readiness
                // is asked for that value.
                return UnityAds.isReady(preloadPlacementId);
            } else {
                // For an unrecognized network, the "affairs" text is toasted when "garmin" is on,
                // and the result is false.
                if (prefs.getBoolean("garmin", false)) {
                    Toast.makeText(appContext, prefs.getString("affairs", emptyString), Toast.LENGTH_LONG).show();
                }
                return false;
            }
        } catch (Exception e) {
            Log.e("landscape", e.getMessage() + errorSuffix );
            if (prefs.getBoolean("garmin", false)) {
                Toast.makeText(appContext, e.getMessage() , Toast.LENGTH_LONG).show();
            }
            return false;
        }
    }

    /**
     * showPreloaded shows the preloaded ad. The caller must be the same activity class that
     * preloaded it; otherwise a message may be toasted and nothing is counted or shown.
     */
    public static void showPreloaded(Activity activity, long delay, String placement){
        prefs = activity.getSharedPreferences("galav", Context.MODE_PRIVATE);
        // The flag is cleared so that showAd picks the preload instances rather than
        // loadAndShow's.
        showingLoaded = false;
        try {
            // Remembered so that the limits activity is started from this caller, which then
            // receives the result.
            pendingActivity = activity;
            appContext = activity.getApplicationContext();
            // currentActivity is whichever activity last called a load method. If none has, this
            // throws NullPointerException, which the catch logs.
            if (!currentActivity.getLocalClassName().equals(pendingActivity.getLocalClassName())) {
                if (prefs.getBoolean("garmin", false)) {
                    // The mismatch message comes from the "cocks" preference and is shown only
                    // when "garmin" is true.
                    Toast.makeText(appContext, prefs.getString("cocks", emptyString), Toast.LENGTH_LONG).show();
                }
                return;
            }
            shownPlacement = placement;
            SharedPreferences.Editor spe = prefs.edit();
            String today = new Date(System.currentTimeMillis()).toString();
            // This counts the show request under the placement and under the aggregate "confusing"
            // tag. showCount reads these counts.
            String current = "scripture" + today.replace(dateSeparator, emptyString) + placement;
            spe.putLong(current, 1 + prefs.getLong(current, 0));
            current  = "scripture" + today.replace(dateSeparator, emptyString) + prefs.getString("confusing", emptyString);
            spe.putLong(current,1 + prefs.getLong(current, 0));
            spe.apply();
            // The shared prefs field is refetched here, since showAd later reads "feminist" from
            // it.
            prefs = activity.getSharedPreferences("galav", Context.MODE_PRIVATE);

            // A non-zero delay first opens the limits screen for a result. The ad appears only
            // when onLimitsResult() later receives RESULT_OK. A zero delay shows the ad right away.
            if (delay != 0) {
                Intent conditionIntent = new Intent(appContext, limits.class);
                // The delay goes to the limits activity under "greg", together with the stored
                // "exceeded" text.
                conditionIntent.putExtra("greg", delay);
                conditionIntent.putExtra("exceeded",prefs.getString("exceeded", emptyString));
                // The request code comes from "higher". onLimitsResult() ignores results that carry
                // any other code.
                pendingActivity.startActivityForResult(conditionIntent, activityRequestCode);
            } else {
                // showAd reads the static prefs and adType, so this runs against the preferences
                // set just above.
                showAd();
            }
        } catch (Exception e) {
            Log.e("landscape", e.getMessage() + errorSuffix );
            if (prefs.getBoolean("garmin", false)) {
                Toast.makeText(appContext, e.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Called by loadAndShow's AdMob listener once the ad has loaded. It has no activity-class
     * check, unlike showPreloaded.
     */
    public static void showLoaded(Activity activity, long delay, String placement){
        prefs = activity.getSharedPreferences("galav", Context.MODE_PRIVATE);
        // The flag is set so that showAd shows loadAndShow's instances: adMobInterstitialSecond,
        // facebookInterstitialSecond or loadPlacementId.
        showingLoaded = true;
        try {
            shownPlacement = placement;
            SharedPreferences.Editor spe = prefs.edit();
            String today = new Date(System.currentTimeMillis()).toString();
            // The show is counted under the placement and under the "confusing" tag, the same keys
            // showPreloaded writes.
            String current = "scripture" + today.replace(dateSeparator, emptyString) + placement;
            spe.putLong(current, 1 + prefs.getLong(current, 0));
            current  = "scripture" + today.replace(dateSeparator, emptyString) + prefs.getString("confusing", emptyString);
            spe.putLong(current,1 + prefs.getLong(current, 0));
            spe.apply();
            prefs = activity.getSharedPreferences("galav", Context.MODE_PRIVATE);

            if (delay != 0) {
                // "kanal" is set here before the limits screen opens. showAd overwrites it
                // with "feminist" just before the ad is shown.
                prefs.edit().putString("kanal", prefs.getString("oyster", emptyString)).apply();
                // The intent is built with toastContext, the activity from the latest load call,
                // rather than the application context.
                Intent conditionIntent = new Intent(toastContext, limits.class);
                conditionIntent.putExtra("greg", delay);
                conditionIntent.putExtra("exceeded",prefs.getString("exceeded", emptyString));
                // The result is delivered to currentActivity, which is the activity passed to
                // loadAndShow, so that activity must forward onActivityResult to onLimitsResult().
                currentActivity.startActivityForResult(conditionIntent, activityRequestCode);
            } else {
                showAd();
            }
        } catch (Exception e) {
            // Exceptions here are only toasted when "garmin" is on. Nothing is logged.
            if (prefs.getBoolean("garmin", false)) {
                Toast.makeText(toastContext, e.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Does nothing when setNetwork never ran. Unity instances are not released here.
     */
    public static void release(Activity activity){
        try {
            if (adType != null ) {
                if (adType.equals(adMobType)) {
                    if (adMobInterstitial != null) {
                        // AdMob instances are only dropped by nulling the fields, so isPreloaded
                        // and showAd then see no instance.
                        adMobInterstitial = null;
                    }
                    if (adMobInterstitialSecond != null) {
                        adMobInterstitialSecond = null;
                    }
                } else if (adType.equals(facebookType)) {
                    if (facebookInterstitial != null) {
                        // Facebook instances are destroyed, but the fields keep their references.
                        facebookInterstitial.destroy();
                    }
                    if (facebookInterstitialSecond != null) {
                        facebookInterstitialSecond.destroy();
                    }
                } else if (!adType.equals(unityType)) {
                    // An unrecognized network raises the "affairs" toast when "garmin" is on.
                    if (prefs.getBoolean("garmin", false)) {
                        Toast.makeText(activity, prefs.getString("affairs", emptyString), Toast.LENGTH_LONG).show();
                    }
                }
            }
        } catch (Exception e){
            Log.e("landscape", e.getMessage() );
            if (prefs.getBoolean("garmin", false)) {
                Toast.makeText(activity, e.getMessage() , Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Must be called from the onActivityResult of the activity that started the limits screen,
     * pendingActivity or currentActivity. The intent data is ignored.
     */
    static void onLimitsResult( int requestCode, int resultCode, Intent data ) {
        // A result with any other request code, or a cancelled result, shows nothing. An unmatched
        // code is left for the caller's own handling.
        if (requestCode == activityRequestCode && resultCode == Activity.RESULT_OK) {
            showAd();
        }
    }

    /**
     * showAd relies on the static prefs and adType set by earlier calls. For AdMob and
     * Facebook, "kanal" is written only when an instance exists to show. For Unity it is always
     * written.
     */
    static void showAd() {
        try {
            // Read before the network check, so the same "feminist" text is written to "kanal"
            // whichever network shows.
            String store = prefs.getString("feminist", emptyString);
            if (adType.equals(adMobType)) {
                // The flag reflects the show method that ran last. A limits result arriving after
                // the other path has run shows that path's instances.
                if(showingLoaded) {
                    if (adMobInterstitialSecond !=null) {
                        prefs.edit().putString("kanal", store).apply();
                        // The instance's loaded state isn't checked here. isPreloaded is the place
                        // that checks it for the preload path.
                        adMobInterstitialSecond.show();
                    }
                } else {
                    if (adMobInterstitial != null) {
                        prefs.edit().putString("kanal", store).apply();
                        adMobInterstitial.show();
                    }
                }
            } else if (adType.equals(facebookType)){
                if(showingLoaded) {
                    if (facebookInterstitialSecond !=null) {
                        prefs.edit().putString("kanal", store).apply();
                        facebookInterstitialSecond.show();
                    }
                } else {
                    if (facebookInterstitial != null) {
                        prefs.edit().putString("kanal", store).apply();
                        facebookInterstitial.show();
                    }
                }
            } else if(adType.equals(unityType)) {
                if (showingLoaded){
                    prefs.edit().putString("kanal", store).apply();
                    // Unity shows on currentActivity, the activity of the latest load call, not
                    // the one that received the limits result.
                    UnityAds.show(currentActivity, loadPlacementId);
                } else {
                    prefs.edit().putString("kanal", store).apply();
                    // An empty preloadPlacementId, left when preload got a malformed id, is passed
                    // on to UnityAds.show unchanged.
                    UnityAds.show(currentActivity, preloadPlacementId);
                }
            } else if (prefs.getBoolean("garmin", false)) {
                // Toasts through appContext, which is set only by isPreloaded or showPreloaded.
                Toast.makeText(appContext, prefs.getString("affairs", emptyString), Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            // Failures, such as a null adType or prefs, are logged under "landscape" without the
            // error suffix.
            Log.e("landscape", e.getMessage() );
            if (prefs.getBoolean("garmin", false)) {
                Toast.makeText(appContext, e.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
    }
}
