/*
 * Builds a screen whose labels, URI parts, preference keys and counters all come from the "galav"
 * shared preferences and from an AppConfig parsed from the JSON stored under "mummy". From these
 * it decides whether to show a rating prompt, whether to load and show an ad through Ads, and
 * whether to preload a second ad. The "kanal" preference is state shared by onCreate, onResume,
 * onDestroy and LaunchListener. It is reset to scorpioValue on create, on destroy and on each
 * later resume, and it is set to barrierValue just before LaunchListener starts an external link,
 * so onResume can judge how the screen was left. The stored counters "faculties" and "homo" rise
 * as the user acts and close the rating prompt once they reach their limits.
 */
package com.hd.Waterfallwallpaper.Waterfallimage.beautifulwaterfall.nicewallpaper;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;
import com.google.gson.Gson;

import java.util.List;

public class entering extends Activity {
    String splashValue;
    String scorpioValue;
    String detachedValue;
    String barrierValue;
    /**
     * Counts onResume calls for this instance only. The call that follows onCreate brings it to 1
     * and is ignored by onResume.
     */
    long resumeCount;
    String newcastleValue;
    String shripatiValue;
    String neededValue;
    SharedPreferences prefs;
    String leatherValue;
    String emptyString;
    String alamedaValue;
    String memorialsUri;
    String whomUriPrefix;
    String statewideValue;
    String proposedValue;
    /**
     * In-memory copy of the stored "faculties" count. LaunchListener raises it after a launch that
     * did not throw, and the rating prompt stays available only while it is below 1.
     */
    long faculties;
    String appreciateValue;
    /**
     * Intent flags parsed in onCreate and added to the link intent in LaunchListener.
     */
    int flags;
    String charuvardhanaValue;
    Button towardsButton;
    String anisaValue;
    AppConfig appConfig;
    String feministValue;
    long satinCount;
    String sachitValue;
    Button exhaustiveButton;
    String dairyValue;
    /**
     * In-memory copy of the stored "homo" count. It is raised each time the single-button layout
     * is shown, and the rating prompt stops once it reaches 5.
     */
    long homoCount;
    SharedPreferences.Editor editor;
    String poorValue;
    String recipientsValue;
    long videotapeCount;
    String confusingValue;
    long rhapsodyCount;
    long nishokCount;
    String oysterValue;
    long exposeCount;
    private InterstitialAd interstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resumeCount = 0;
        appConfig = new AppConfig();
        prefs = getSharedPreferences("galav", Context.MODE_PRIVATE);
        scorpioValue=prefs.getString("scorpio","");
        detachedValue=prefs.getString("detached","");
        neededValue=prefs.getString("needed","");
        oysterValue=prefs.getString("oyster","");
        feministValue=prefs.getString("feminist","");
        barrierValue=prefs.getString("barrier","");
        confusingValue=prefs.getString("confusing","");
        newcastleValue=prefs.getString("newcastle","");
        shripatiValue=prefs.getString("shripati","");
        leatherValue=prefs.getString("leather","");
        emptyString="";
        poorValue=prefs.getString("poor","");
        proposedValue=prefs.getString("proposed","");
        anisaValue=prefs.getString("anisa","");
        recipientsValue=prefs.getString("recipients","");
        charuvardhanaValue=prefs.getString("charuvardhana","");
        statewideValue=prefs.getString("statewide","");
        appreciateValue=prefs.getString("appreciate","");
        alamedaValue=prefs.getString("alameda","");
        memorialsUri=prefs.getString("memorials","");
        whomUriPrefix=prefs.getString("whom","");
        dairyValue=prefs.getString("dairy","");
        splashValue=prefs.getString("splash","");
        sachitValue=prefs.getString("sachit","");
        // The stored "wolfgang" text, or splashValue when that key is absent, must be a decimal
        // int. Otherwise parseInt throws NumberFormatException and onCreate stops here.
        flags=Integer.parseInt(prefs.getString("wolfgang",splashValue));
        // Stores the neutral "kanal" value so that the first return to this screen is judged from
        // scorpioValue.
        getSharedPreferences("galav", Context.MODE_PRIVATE).edit().putString("kanal",scorpioValue).apply();
        AppConfig config = new Gson().fromJson(prefs.getString("mummy", ""), AppConfig.class);
        exposeCount = prefs.getLong("expose",0);
        nishokCount = prefs.getLong("nishok",0);
        rhapsodyCount = prefs.getLong("rhapsody",0);
        satinCount = prefs.getLong("satin",0);
        videotapeCount = prefs.getLong("videotape",0);
        faculties = prefs.getLong("faculties",0);
        homoCount = prefs.getLong("homo",0);
        // The button labels, and later the texts, are set from preference strings, so the layout
        // holds no fixed text for them. The rating bar starts hidden and is made visible only in
        // the prompt branch.
        setContentView(R.layout.scaling);
        exhaustiveButton = findViewById(R.id.exhaustive);
        exhaustiveButton.setText(prefs.getString("symbolic", ""));
        towardsButton = findViewById(R.id.towards);
        towardsButton.setText(prefs.getString("market", ""));
        exhaustiveButton.setOnClickListener(new LaunchListener(this));
        towardsButton.setOnClickListener(new ContinueListener(this));
        Button exitButton = findViewById(R.id.networking);
        RatingBar ratingBar = findViewById(R.id.lists);
        ratingBar.setVisibility(View.GONE);
        exitButton.setOnClickListener(new FinishListener(this));
        // AdSettings is always given a non-null string.
        if (config.younger31 == null)
            config.younger31 = "";
        Ads.init(entering.this);
        AdSettings settings = new AdSettings(config.younger31);
        // Worked example: with showCap 3 and a showCount of 3 for detachedValue, the first test
        // fails and loadAdDue stays false. That false value is also what lets the rating branch
        // below run.
        boolean loadAdDue = false;
        // Unlike the rating test below, this reads "faculties" from prefs, not from the field.
        if (Ads.showCount(this, detachedValue) < settings.showCap && Ads.clickCount(this, detachedValue) < settings.clickCap && prefs.getLong("faculties", 0) < 1 && prefs.getBoolean("designing", false) && Ads.pacingAllows(this,detachedValue,settings.pacingStart,settings.pacingEvery,settings.pacingCap)) {
            loadAdDue = true;
        } else {
            loadAdDue = false;
        }
        // After five increments of homoCount below, or one launch counted in LaunchListener, this
        // branch is never taken again.
        if (Ads.showCount(this, confusingValue) == 0 && !loadAdDue && faculties < 1 && homoCount < 5) {
            TextView centeredText = findViewById(R.id.centered);
            centeredText.setText(prefs.getString("emirates", ""));

            ratingBar.setVisibility(View.VISIBLE);

            config = new Gson().fromJson(prefs.getString("mummy", ""), AppConfig.class);
            if (config.younger32 == null)
                config.younger32 = "";
            // && binds tighter than ||, so this reads as (A && B && C) || (D && E). For example,
            // rhapsody 10 plus satin 6 gives 16 > 15, and expose 1 plus nishok 1 gives 2 > 1, so
            // the single-button layout is chosen whatever config.arabia and config.affirmed hold.
            if ((!prefs.getBoolean("designing", false) || Ads.showCount(this, confusingValue) == 0) && (exposeCount + nishokCount) > config.arabia && config.affirmed.equals(sachitValue) || (rhapsodyCount + satinCount) > 15 && (exposeCount + nishokCount) > 1) {
                Button towardsButton = findViewById(R.id.towards);
                towardsButton.setVisibility(View.GONE);
                Button exhaustive = findViewById(R.id.exhaustive);
                RelativeLayout.LayoutParams text = (RelativeLayout.LayoutParams)exhaustive.getLayoutParams();
                // A rule value of 0 clears ALIGN_PARENT_RIGHT, so CENTER_IN_PARENT alone places
                // the remaining button in the middle.
                text.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
                text.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                exhaustive.setLayoutParams(text);
                editor = prefs.edit();
                // The stored count and the field are raised together so that this test and
                // LaunchListener's agree.
                editor.putLong("homo", (prefs.getLong("homo", 0) + 1));
                editor.apply();
                prefs = getSharedPreferences("galav", Context.MODE_PRIVATE);
                homoCount = homoCount + 1;
            }
        } else {
            TextView centeredText = findViewById(R.id.centered);
            centeredText.setText(prefs.getString("aesthetic", ""));
        }
        TextView versaText = findViewById(R.id.harshil);
        versaText.setText(prefs.getString("versa", ""));
        TextView chancesText = findViewById(R.id.libya);
        chancesText.setText(prefs.getString("chances", ""));
                // The ad is requested only after every text on the screen has been set, with the
                // delay taken from the younger31 settings.
                if (loadAdDue) {
                    Ads.setNetwork(settings.network);
                    Ads.loadAndShow(settings.placementId, this, settings.delay, detachedValue);
                }


        // config may have been re-parsed above, so the null check is repeated.
        if (config.younger32 == null)
            config.younger32 = "";
        // The younger32 settings govern the neededValue ad, which ContinueListener shows and
        // onResume reloads. Preloading it here lets the first tap on towardsButton show it without
        // waiting.
        settings = new AdSettings(config.younger32);
        if (Ads.showCount(this, neededValue) < settings.showCap && Ads.clickCount(this, neededValue) < settings.clickCap && prefs.getLong("faculties", 0) < 1 && prefs.getBoolean("designing", false)) {
            Ads.setNetwork(settings.network);
            Ads.preload(settings.placementId, this, neededValue);
        }
    }

    @Override
    protected void onDestroy() {
        // Leaves "kanal" neutral for the next instance of this screen.
        getSharedPreferences("galav", Context.MODE_PRIVATE).edit().putString("kanal",scorpioValue).apply();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumeCount = resumeCount + 1;
        // Only a return to the screen is judged here. Example: after LaunchListener sets "kanal"
        // to barrierValue and the user comes back, resumeCount is 2 and the screen closes, unless
        // barrierValue happens to equal one of the three values tested below.
        if (resumeCount > 1) {
            boolean keepOpen = false;
            if (resumeCount > 1) {
                // The activity stays open only if "kanal" equals oysterValue or scorpioValue, or
                // equals feministValue while Ads.shownPlacement equals detachedValue. Any
                // other value finishes it.
                if (getSharedPreferences("galav", Context.MODE_PRIVATE).getString("kanal", "").equals(oysterValue)) {
                    keepOpen = true;
                } else if (getSharedPreferences("galav", Context.MODE_PRIVATE).getString("kanal", "").equals(feministValue)) {
                    if (Ads.shownPlacement.equals(detachedValue)) {
                        keepOpen = true;
                    } else {
                        keepOpen = false;
                    }
                } else if (getSharedPreferences("galav", Context.MODE_PRIVATE).getString("kanal", "").equals(scorpioValue)) {
                    keepOpen = true;
                } else {
                    keepOpen = false;
                }
            } else {
                keepOpen = false;
            }
            if (keepOpen) {
                // The config is parsed again on every resume, so a newer "mummy" value is seen
                // here.
                AppConfig config = new Gson().fromJson(prefs.getString("mummy", ""), AppConfig.class);
                if (config.younger32 == null)
                    config.younger32 = "";
                AdSettings settings = new AdSettings(config.younger32);
                if (Ads.showCount(this, neededValue) < settings.showCap && Ads.clickCount(this, neededValue) < settings.clickCap && prefs.getLong("faculties", 0) < 1 && prefs.getBoolean("designing", false)) {
                    // When isPreloaded is true, the call is skipped if preloadTag equals
                    // neededValue, and release runs first.
                    if (Ads.isPreloaded(this)) {
                        if (!Ads.preloadTag.equals(neededValue)) {
                            Ads.release(this);
                            Ads.setNetwork(settings.network);
                            Ads.preload(settings.placementId, this, neededValue);
                        }
                    } else {
                        Ads.setNetwork(settings.network);
                        Ads.preload(settings.placementId, this, neededValue);
                    }
                }
            }
            // Both branches reset "kanal" to scorpioValue, so each return is judged only by what
            // happened since the previous resume.
            if (!keepOpen) {
                getSharedPreferences("galav", Context.MODE_PRIVATE).edit().putString("kanal",scorpioValue).apply();
                finish();
            } else {
                getSharedPreferences("galav", Context.MODE_PRIVATE).edit().putString("kanal",scorpioValue).apply();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result is forwarded to Ads.onLimitsResult, and super is not called.
        Ads.onLimitsResult(requestCode,resultCode,data);
    }

    /**
     * Closes the screen on click.
     */
    class FinishListener implements View.OnClickListener {
        final entering activity;

        FinishListener(entering a) {
            activity = a;
        }

        @Override
        public void onClick(View l) {
            activity.finish();
        }
    }

    /**
     * Shows the preloaded neededValue ad when the gate allows it, and otherwise closes the screen.
     */
    class ContinueListener implements View.OnClickListener {
        final entering activity;

        ContinueListener(entering a) {
            activity = a;
        }

        @Override
        public void onClick(View l) {
            // Parsed again on each click, so the settings follow the current "mummy" value.
            AppConfig config = new Gson().fromJson(prefs.getString("mummy", ""), AppConfig.class);
            if (config.younger32 == null)
                config.younger32 = "";
            AdSettings settings = new AdSettings(config.younger32);
            // Same gate as the loadAndShow ad in onCreate, but on neededValue. If any check fails,
            // the screen simply closes.
            if (Ads.showCount(activity, neededValue) < settings.showCap && Ads.clickCount(activity, neededValue) < settings.clickCap && prefs.getLong("faculties", 0) < 1 && prefs.getBoolean("designing", false) && Ads.pacingAllows(activity,neededValue,settings.pacingStart,settings.pacingEvery,settings.pacingCap)) {
                // If no ad is ready, the screen closes rather than waiting for a load.
                if (Ads.isPreloaded(activity)) {
                    Ads.showPreloaded(activity, settings.delay, neededValue);
                } else {
                    activity.finish();
                }
            } else {
                activity.finish();
            }
        }
    }

    /**
     * Chooses between the rating launch and a second destination. The config it holds is parsed
     * once, when onCreate builds the listener.
     */
    class LaunchListener implements View.OnClickListener {
        AppConfig config;
        final entering activity;

        LaunchListener(entering a) {
            activity = a;
            config = new Gson().fromJson(prefs.getString("mummy", ""), AppConfig.class);
        }

        @Override
        public void onClick(View l) {
            // Same gate as the rating test in onCreate, using the in-memory counters.
            if (Ads.showCount(activity, confusingValue) == 0 && activity.faculties < 1 && activity.homoCount < 5) {
                try {
                    // Passes this app's own package name, which openLink appends to its URI
                    // prefixes.
                    openLink(activity, activity.getPackageName());
                    activity.editor = activity.prefs.edit();
                    // Counted only if openLink returned without ActivityNotFoundException. A failed
                    // launch closes the screen uncounted.
                    activity.editor.putLong("faculties", (activity.prefs.getLong("faculties", 0) + 1));
                    activity.editor.apply();
                    prefs = getSharedPreferences("galav", Context.MODE_PRIVATE);
                    activity.faculties = activity.faculties + 1;
                } catch (ActivityNotFoundException e) {
                    activity.finish();
                }
            } else {
                // Precedence makes this (even sum && bounty matches newcastleValue) || bounty
                // matches shripatiValue. Example: expose 2 plus nishok 1 gives 3, which is odd, so
                // only a shripatiValue match opens the URI. Otherwise the nomination activity
                // starts.
                if (((activity.exposeCount + activity.nishokCount) % 2 == 0) && config.bounty.toLowerCase().equals(newcastleValue) || config.bounty.toLowerCase().equals(shripatiValue)) {
                    // The URI is whomUriPrefix followed by the stored "glitter" string.
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(whomUriPrefix + activity.prefs.getString("glitter", "")));
                    i.addFlags(flags);
                    try {
                        // "kanal" is written before startActivity so that onResume on return sees
                        // barrierValue. If the start throws, the value stays barrierValue and the
                        // screen finishes instead.
                        getSharedPreferences("galav", Context.MODE_PRIVATE).edit().putString("kanal",barrierValue).apply();
                        activity.startActivity(i);
                    } catch (ActivityNotFoundException e) {
                        activity.finish();
                    }
                } else {
                    Intent i = new Intent(activity, nomination.class);
                    activity.startActivity(i);
                }
            }
        }
    }

    /**
     * Views the URI alamedaValue + pname through the activity whose package equals leatherValue,
     * as an explicit component in a new or reset task with CLEAR_TOP. When no such activity
     * resolves, it falls back to an implicit view of memorialsUri + pname.
     */
    public void openLink(Context context, String pname) {
        boolean launched = false;
        Intent launchintent = new Intent(Intent.ACTION_VIEW, Uri.parse(alamedaValue + pname));
        PackageManager pm = context.getPackageManager();
        // Flags 0 asks for every activity that can handle the intent. The loop keeps only the one
        // whose package matches.
        List<ResolveInfo> listinfo = pm.queryIntentActivities(launchintent, 0);
        for (ResolveInfo info : listinfo) {
            if (info.activityInfo.applicationInfo.packageName.equals(leatherValue)) {
                ActivityInfo ainfo = info.activityInfo;
                ComponentName cname = new ComponentName(ainfo.applicationInfo.packageName, ainfo.name);
                launchintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                launchintent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                launchintent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                launchintent.setComponent(cname);
                context.startActivity(launchintent);
                launched = true;
                // Stops at the first match, so at most one explicit launch happens.
                break;
            }
        }
        if (!launched) {
            // Implicit fallback. If nothing handles it, the exception reaches the caller's catch
            // in LaunchListener.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(memorialsUri + pname)));
        }
    }
}
