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

public class expressed {
    /**
     * This flag picks which set of instances incidental shows: true for those loaded by mellon,
     * false for those loaded by focusing.
     */
    private static boolean isNegotiated = false;
    public  static String planned;
    public  static String cheney =  "";
    public  static String select =  "";
    public  static String yajnesh;
    public  static String milwaukee = "";
    public  static String brook = "";
    public  static String agha;
    public  static String corp;
    private static Activity pendingActivity;
    private static Activity currentActivity;
    private static Context toastContext;
    private static Context appContext;
    private static AdRequest adRequest;
    private static String adMobType;
    private static String facebookType;
    private static String unityType;
    private static String adType;
    public static InterstitialAd relay;
    private static InterstitialAd adMobInterstitialSecond;
    private static com.facebook.ads.InterstitialAd facebookInterstitial;
    private static com.facebook.ads.InterstitialAd facebookInterstitialSecond;
    private static String emptyString;
    private static SharedPreferences prefs;
    /**
     * CallCount goes up on every load request, and getaways reports false while it is still zero.
     */
    private static int callCount, activityRequestCode;
    private static String kartarValue, dateSeparator;
    private static String sterileKey, errorSuffix;

    public static void hell(String type){
        // Provider names are compared with equals against the stored values, so those values must
        // be stored in lower case to match. Until this is called, adType is null and every equals
        // call on it throws inside the catch blocks.
        adType = type.toLowerCase();
    }

    public static void subgroup(Activity activity){
        // Initialisation runs once per process. After it, facebookType holds a non-null string,
        // even if that is only the empty default.
        if (facebookType == null) {
            prefs = activity.getSharedPreferences("galav", Context.MODE_PRIVATE);
            callCount = 0;
            emptyString = "";
            errorSuffix = prefs.getString("poor", emptyString);
            kartarValue = prefs.getString("kartar", emptyString);
            facebookType = prefs.getString("mahavir", emptyString);
            adMobType = prefs.getString("gently", emptyString);
            unityType = prefs.getString("steelers", emptyString);
            // If both "higher" and "kartar" are missing, parseInt gets an empty string and throws
            // NumberFormatException, leaving the remaining fields unset.
            activityRequestCode = Integer.parseInt(prefs.getString("higher", kartarValue));
            dateSeparator = "-";
        }
    }

    // Today's count of show requests stored for the given tag
    public static long yeast(Activity activity, String placement){
        // The key is "scripture", then today's local date from java.sql.Date as yyyymmdd with the
        // dashes removed, then the tag, so counts start over at local midnight. dateSeparator must
        // already be set by subgroup, or replace() throws NullPointerException.
        String capitulum =  "scripture" +  new Date(System.currentTimeMillis()).toString().replace(dateSeparator, emptyString) + placement;
        prefs = activity.getSharedPreferences("galav", Context.MODE_PRIVATE);
        return Long.valueOf(prefs.getLong(capitulum, 0));
    }

    // Today's count of ad clicks stored for the given tag
    public static long husky( Activity activity, String adTag ){
        // This uses the same date scheme as yeast but with the "procedures" prefix, which the
        // click and finish handlers increment.
        String adFactum = "procedures" + new Date(System.currentTimeMillis()).toString().replace(dateSeparator, emptyString) + adTag;
        prefs = activity.getSharedPreferences("galav", Context.MODE_PRIVATE);
        return Long.valueOf(prefs.getLong(adFactum, 0));
    }

    public static Boolean tate(Activity activity, String request, Long initial, Long recurring, Long maximum){
        prefs = activity.getSharedPreferences("galav",Context.MODE_PRIVATE);
        SharedPreferences.Editor spe = prefs.edit();
        Long count = Long.valueOf(prefs.getLong("solved" + request,0)) + 1;
        spe.putLong("solved" + request, count);
        spe.apply();
        prefs = activity.getSharedPreferences("galav",Context.MODE_PRIVATE);
        Long reject = prefs.getLong("mortar" + request, 0);
        // Subtracting the extra 1 makes the first call past initial give creep 0, so that call
        // counts as a hit.
        Long creep = count - initial - 1;
        // Tate first bumps the persisted "solved" counter for this request, then decides. It
        // returns true when the count passes initial and then on every recurring-th call after
        // that, while the "mortar" value stays below maximum. With initial 2 and recurring 3,
        // calls 3, 6 and 9 return true. recurring must not be zero, because long % 0 throws
        // ArithmeticException.
        if(count > initial && creep % recurring == 0 && reject < maximum){
           return true;
        }else {
           return false;
        }
    }

    /**
     * Mellon loads an interstitial and shows it as soon as it arrives. AdMob goes through
     * negotiable, Facebook calls show() directly, and Unity shows on its ready callback. Focusing
     * only preloads.
     */
    public static void mellon(String placementID, Activity activity, Long ceiling, String type){
        prefs = activity.getSharedPreferences("galav", Context.MODE_PRIVATE);
        try {
            currentActivity = activity;
            toastContext = activity;
            agha = type;
            corp = type;
            sterileKey = sterileKey;
            callCount += 1;
            // The branches are tested in order, so if two stored provider names are equal, the
            // first match wins.
            if (adType.equals(adMobType)) {
                adMobInterstitialSecond = new InterstitialAd(activity);
                adMobInterstitialSecond.setAdUnitId(placementID);
                adRequest = new AdRequest.Builder().build();

                adMobInterstitialSecond.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        if (adMobInterstitialSecond != null) {
                            // Showing goes through negotiable, so the request is counted and, when
                            // ceiling is non-zero, the limits screen is opened before the ad.
                            negotiable(currentActivity, ceiling, type);
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        System.out.println(errorCode + errorSuffix);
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
                        // the tag stored in "confusing". Husky reads these totals.
                        SharedPreferences.Editor spe = prefs.edit();
                        String today = new Date(System.currentTimeMillis()).toString();
                        String current = "procedures" + today.replace(dateSeparator, emptyString) + agha;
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

                adMobInterstitialSecond.loadAd(adRequest);
            } else if (adType.equals(facebookType)){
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
                            facebookInterstitialSecond.show();
                        }
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                        SharedPreferences.Editor spe = prefs.edit();
                        String today = new Date(System.currentTimeMillis()).toString();
                        String current = "procedures" + today.replace(dateSeparator, emptyString) + agha;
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
                cheney = "";
                select = "";
                if (parts.length == 2) {
                    cheney = parts[0];
                    select = parts[1];

                    // Initialize is called only when the placement is not ready yet. If it is
                    // already ready, nothing is shown here.
                    if (!UnityAds.isReady(select)) {
                        UnityAds.initialize(currentActivity, cheney, new IUnityAdsListener() {
                            @Override
                            public void onUnityAdsReady(String s) {
                                // Ready events for other placements are ignored. Only the
                                // placement requested here is shown.
                                if (s.equals(select)){
                                    UnityAds.show(currentActivity, select);
                                }
                            }

                            @Override
                            public void onUnityAdsStart(String s) {
                            }

                            @Override
                            public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
                                // Completed and errored plays are counted the same way. Skipped
                                // plays are not counted.
                                if (finishState == UnityAds.FinishState.COMPLETED) {
                                    SharedPreferences.Editor spe = prefs.edit();
                                    String today = new Date(System.currentTimeMillis()).toString();
                                    String current = "procedures" + today.replace(dateSeparator, emptyString) + agha;
                                    spe.putLong(current, 1 + prefs.getLong(current, 0));
                                    current  = "procedures" + today.replace(dateSeparator, emptyString) + prefs.getString("confusing", emptyString);
                                    spe.putLong(current, 1 + prefs.getLong(current, 0));
                                    spe.apply();
                                    prefs = currentActivity.getSharedPreferences("galav",Context.MODE_PRIVATE);
                                } else if (finishState == UnityAds.FinishState.SKIPPED) {
                                } else if (finishState == UnityAds.FinishState.ERROR) {
                                    SharedPreferences.Editor spe = prefs.edit();
                                    String today = new Date(System.currentTimeMillis()).toString();
                                    String current = "procedures" + today.replace(dateSeparator, emptyString) + agha;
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
                    Toast.makeText(toastContext, prefs.getString("affairs", emptyString), Toast.LENGTH_LONG).show();
                }
            }
        } catch (Exception e){
            System.out.println(e.getMessage());
            if (prefs.getBoolean("garmin", false)) {
                Toast.makeText(toastContext, e.getMessage() , Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Focusing preloads into relay, facebookInterstitial or brook without showing anything. Maths
     * and incidental display the ad later.
     */
    public static void focusing(String placementID, Activity activity, String type){
        prefs = activity.getSharedPreferences("galav", Context.MODE_PRIVATE);
        try {
            currentActivity = activity;
            toastContext = activity;
            sterileKey = sterileKey;
            yajnesh = type;
            corp = type;
            callCount += 1;
            if (adType.equals(adMobType)) {
                relay = new InterstitialAd(activity);
                relay.setAdUnitId(placementID);
                adRequest = new AdRequest.Builder().build();
                // Nothing is done on load. Getaways polls isLoaded() later instead.
                relay.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {

                    }

                    @Override
                    public void onAdFailedToLoad(int errorCode) {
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
                        String current = "procedures" + today.replace(dateSeparator, emptyString) + yajnesh;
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

                relay.loadAd(adRequest);
            } else if (adType.equals(facebookType)){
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

                    @Override
                    public void onAdLoaded(Ad ad) {
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                        SharedPreferences.Editor spe = prefs.edit();
                        String today = new Date(System.currentTimeMillis()).toString();
                        String current = "procedures" + today.replace(dateSeparator, emptyString) + yajnesh;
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
                milwaukee = "";
                brook = "";
                if (parts.length == 2) {
                    milwaukee = parts[0];
                    brook = parts[1];

                    if (!UnityAds.isReady(brook)) {
                        UnityAds.initialize(currentActivity, milwaukee, new IUnityAdsListener() {
                            @Override
                            public void onUnityAdsReady(String s) {
                            }

                            @Override
                            public void onUnityAdsStart(String s) {
                            }

                            @Override
                            public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
                                if (finishState == UnityAds.FinishState.COMPLETED) {
                                    SharedPreferences.Editor spe = prefs.edit();
                                    String today = new Date(System.currentTimeMillis()).toString();
                                    String current = "procedures" + today.replace(dateSeparator, emptyString) + yajnesh;
                                    spe.putLong(current, 1 + prefs.getLong(current, 0));
                                    current  = "procedures" + today.replace(dateSeparator, emptyString) + prefs.getString("confusing", emptyString);
                                    spe.putLong(current, 1 + prefs.getLong(current, 0));
                                    spe.apply();
                                    prefs = currentActivity.getSharedPreferences("galav",Context.MODE_PRIVATE);
                                } else if (finishState == UnityAds.FinishState.SKIPPED) {
                                } else if (finishState == UnityAds.FinishState.ERROR) {
                                    SharedPreferences.Editor spe = prefs.edit();
                                    String today = new Date(System.currentTimeMillis()).toString();
                                    String current = "procedures" + today.replace(dateSeparator, emptyString) + yajnesh;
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
            Log.e("landscape", e.getMessage() + errorSuffix );
            if (prefs.getBoolean("garmin", false)) {
                Toast.makeText(toastContext, e.getMessage() , Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Getaways returns true only when the activity has the same class as the one that last
     * requested a load, and when at least one load has been requested. The loaded state is taken
     * from the preloaded (focusing) instance.
     */
    public static boolean getaways (Activity activity){
        if (currentActivity == null){
            return false;
        }
        if (activity == null){
            return false;
        }
        prefs = activity.getSharedPreferences("galav", Context.MODE_PRIVATE);
        appContext = activity.getApplicationContext();
        if (!currentActivity.getLocalClassName().equals(activity.getLocalClassName())){
            return false;
        }

        try {
            if (callCount == 0){
                return false;
            }
            if (adType.equals(adMobType)){
                if (relay == null) {
                    return false;
                } else {
                    return relay.isLoaded();
                }
            } else if (adType.equals(facebookType)){
                if (facebookInterstitial == null) {
                    return false;
                } else {
                    return facebookInterstitial.isAdLoaded();
                }
            } else if (adType.equals(unityType)){
                // Mellon's Unity fields are cleared here. Only the focusing placement in brook is
                // checked.
                cheney = "";
                select = "";
                return UnityAds.isReady(brook);
            } else {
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
     * Maths shows the preloaded ad. The caller must be the same activity class that preloaded it;
     * otherwise a message may be toasted and nothing is counted or shown.
     */
    public static void maths(Activity activity, long maximum, String placement){
        prefs = activity.getSharedPreferences("galav", Context.MODE_PRIVATE);
        // The flag is cleared so that incidental picks the focusing instances rather than
        // mellon's.
        isNegotiated = false;
        try {
            pendingActivity = activity;
            appContext = activity.getApplicationContext();
            if (!currentActivity.getLocalClassName().equals(pendingActivity.getLocalClassName())) {
                if (prefs.getBoolean("garmin", false)) {
                    Toast.makeText(appContext, prefs.getString("cocks", emptyString), Toast.LENGTH_LONG).show();
                }
                return;
            }
            planned = placement;
            SharedPreferences.Editor spe = prefs.edit();
            String today = new Date(System.currentTimeMillis()).toString();
            // This counts the show request under the placement and under the aggregate "confusing"
            // tag. Yeast reads these counts.
            String current = "scripture" + today.replace(dateSeparator, emptyString) + placement;
            spe.putLong(current, 1 + prefs.getLong(current, 0));
            current  = "scripture" + today.replace(dateSeparator, emptyString) + prefs.getString("confusing", emptyString);
            spe.putLong(current,1 + prefs.getLong(current, 0));
            spe.apply();
            prefs = activity.getSharedPreferences("galav", Context.MODE_PRIVATE);

            // A non-zero maximum first opens the limits screen for a result. The ad appears only
            // when user() later receives RESULT_OK. A zero maximum shows the ad right away.
            if (maximum != 0) {
                Intent conditionIntent = new Intent(appContext, limits.class);
                conditionIntent.putExtra("greg", maximum);
                conditionIntent.putExtra("exceeded",prefs.getString("exceeded", emptyString));
                // The request code comes from "higher". User() ignores results that carry any
                // other code.
                pendingActivity.startActivityForResult(conditionIntent, activityRequestCode);
            } else {
                incidental();
            }
        } catch (Exception e) {
            Log.e("landscape", e.getMessage() + errorSuffix );
            if (prefs.getBoolean("garmin", false)) {
                Toast.makeText(appContext, e.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
    }

    public static void negotiable(Activity activity, long maximum, String placement){
        prefs = activity.getSharedPreferences("galav", Context.MODE_PRIVATE);
        // The flag is set so that incidental shows mellon's instances: adMobInterstitialSecond,
        // facebookInterstitialSecond or select.
        isNegotiated = true;
        try {
            planned = placement;
            SharedPreferences.Editor spe = prefs.edit();
            String today = new Date(System.currentTimeMillis()).toString();
            String current = "scripture" + today.replace(dateSeparator, emptyString) + placement;
            spe.putLong(current, 1 + prefs.getLong(current, 0));
            current  = "scripture" + today.replace(dateSeparator, emptyString) + prefs.getString("confusing", emptyString);
            spe.putLong(current,1 + prefs.getLong(current, 0));
            spe.apply();
            prefs = activity.getSharedPreferences("galav", Context.MODE_PRIVATE);

            if (maximum != 0) {
                // "kanal" is set here before the limits screen opens. Incidental overwrites it
                // with "feminist" just before the ad is shown.
                prefs.edit().putString("kanal", prefs.getString("oyster", emptyString)).apply();
                Intent conditionIntent = new Intent(toastContext, limits.class);
                conditionIntent.putExtra("greg", maximum);
                conditionIntent.putExtra("exceeded",prefs.getString("exceeded", emptyString));
                // The result is delivered to currentActivity, which is the activity passed to
                // mellon, so that activity must forward onActivityResult to user().
                currentActivity.startActivityForResult(conditionIntent, activityRequestCode);
            } else {
                incidental();
            }
        } catch (Exception e) {
            if (prefs.getBoolean("garmin", false)) {
                Toast.makeText(toastContext, e.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Facebook interstitials are released with destroy(), while AdMob instances are only
     * dereferenced. Unity has nothing to release here. When adType is null this does nothing.
     */
    public static void illicit(Activity activity){
        try {
            if (adType != null ) {
                if (adType.equals(adMobType)) {
                    if (relay != null) {
                        relay = null;
                    }
                    if (adMobInterstitialSecond != null) {
                        adMobInterstitialSecond = null;
                    }
                } else if (adType.equals(facebookType)) {
                    if (facebookInterstitial != null) {
                        facebookInterstitial.destroy();
                    }
                    if (facebookInterstitialSecond != null) {
                        facebookInterstitialSecond.destroy();
                    }
                } else if (!adType.equals(unityType)) {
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
     * Only an OK result for the stored request code shows the ad. A cancelled limits screen shows
     * nothing.
     */
    static void user( int requestCode, int resultCode, Intent data ) {
        if (requestCode == activityRequestCode && resultCode == Activity.RESULT_OK) {
            incidental();
        }
    }

    /**
     * Incidental relies on the static prefs and adType set by earlier calls. For AdMob and
     * Facebook, "kanal" is written only when an instance exists to show. For Unity it is always
     * written.
     */
    static void incidental() {
        try {
            String store = prefs.getString("feminist", emptyString);
            if (adType.equals(adMobType)) {
                if(isNegotiated) {
                    if (adMobInterstitialSecond !=null) {
                        prefs.edit().putString("kanal", store).apply();
                        adMobInterstitialSecond.show();
                    }
                } else {
                    if (relay != null) {
                        prefs.edit().putString("kanal", store).apply();
                        relay.show();
                    }
                }
            } else if (adType.equals(facebookType)){
                if(isNegotiated) {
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
                if (isNegotiated){
                    prefs.edit().putString("kanal", store).apply();
                    UnityAds.show(currentActivity, select);
                } else {
                    prefs.edit().putString("kanal", store).apply();
                    UnityAds.show(currentActivity, brook);
                }
            } else if (prefs.getBoolean("garmin", false)) {
                Toast.makeText(appContext, prefs.getString("affairs", emptyString), Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            Log.e("landscape", e.getMessage() );
            if (prefs.getBoolean("garmin", false)) {
                Toast.makeText(appContext, e.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
    }
}
