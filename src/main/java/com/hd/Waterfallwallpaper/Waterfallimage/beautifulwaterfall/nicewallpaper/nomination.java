/*
 * Shows eight entries whose texts and link targets all come from the "galav" preferences, and
 * opens a link when an entry's image is tapped. Every tap goes through openLink, which prefers an
 * activity from the package stored under "leather" and otherwise opens a fallback URI. onCreate
 * also parses a stored JSON config, builds AdSettings from one field of it, and asks Ads to show
 * an ad when the counters, two preferences and pacing allow it. The menu shares stored text plus
 * the package name, and results from started activities go to Ads.onLimitsResult.
 */
package com.hd.Waterfallwallpaper.Waterfallimage.beautifulwaterfall.nicewallpaper;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;

import java.util.List;

public class nomination extends Activity
{
    /**
     * Read once in onCreate; openLink and the share action use these cached copies, so preference
     * changes made later are not seen until the activity is recreated.
     */
    String mapsValue, emmaValue, uriPrefix, whomValue, dairyValue, leatherValue, craftsmanValue, shareText, shareType, emptyString;
    SharedPreferences prefs;
    SharedPreferences.Editor editor;

    /**
     * Has the public void (View) shape that a layout's android:onClick attribute can bind to, and
     * closes the screen just as the back button does.
     */
    public void exits(View view)
    {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.diggs);

        Button btn_back = findViewById(R.id.matt);

        btn_back.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                finish();
            }
        });

        prefs = getSharedPreferences("galav", Context.MODE_PRIVATE);
        emptyString = "";
        mapsValue = prefs.getString("maps", emptyString);
        emmaValue = prefs.getString("emma", emptyString);
        uriPrefix = prefs.getString("alameda", emptyString);
        shareText = prefs.getString("memorials", emptyString);
        shareType = prefs.getString("capitalist", emptyString);
        whomValue = prefs.getString("whom", emptyString);
        dairyValue = prefs.getString("dairy", emptyString);
        leatherValue = prefs.getString("leather", emptyString);
        craftsmanValue = prefs.getString("craftsman", emptyString);


        // Writes the "maps" value to "kanal", the same key that limits fills from "oyster".
        getSharedPreferences("galav", Context.MODE_PRIVATE).edit().putString("kanal", mapsValue).apply();

        ((TextView) findViewById(R.id.advances)).setText(prefs.getString("lookup", emptyString));
        ((TextView) findViewById(R.id.demolition)).setText(prefs.getString("breaking", emptyString));
        // Each of the eight entries follows one pattern: a title from its own key, a second text
        // always taken from "rico", and an image whose tap opens the link stored under its own
        // key.
        ImageView image1 = findViewById(R.id.hrishikesh);
        ((TextView) findViewById(R.id.dunlop)).setText(prefs.getString("rico", emptyString));

        image1.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The link preference is read when the image is tapped, not when the screen is
                // created, so it reflects the current stored value.
                openLink(nomination.this, prefs.getString("secure", emptyString));
            }
        });


        ((TextView) findViewById(R.id.aurora)).setText(prefs.getString("furnished", emptyString));
        ImageView image2 = findViewById(R.id.shaistakhan);
        ((TextView) findViewById(R.id.chronicle)).setText(prefs.getString("rico", emptyString));
        image2.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                openLink(nomination.this, prefs.getString("atom", emptyString));

            }
        });


        ((TextView) findViewById(R.id.unity)).setText(prefs.getString("enjoying", emptyString));
        ImageView image3 = findViewById(R.id.apurvaapoorva);
        ((TextView) findViewById(R.id.responded)).setText(prefs.getString("rico", emptyString));

        image3.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                openLink(nomination.this, prefs.getString("francois", emptyString));
            }
        });


        ((TextView) findViewById(R.id.manindra)).setText(prefs.getString("clearance", emptyString));
        ImageView image4 = findViewById(R.id.widespread);
        ((TextView) findViewById(R.id.wires)).setText(prefs.getString("rico", emptyString));

        image4.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                openLink(nomination.this, prefs.getString("monoclonal", emptyString));
            }
        });


        ((TextView) findViewById(R.id.shipping)).setText(prefs.getString("boobs", emptyString));
        ImageView image5 = findViewById(R.id.delle);
        ((TextView) findViewById(R.id.mild)).setText(prefs.getString("rico", emptyString));

        image5.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                openLink(nomination.this, prefs.getString("stopping", emptyString));
            }
        });


        ((TextView) findViewById(R.id.hemendu)).setText(prefs.getString("arav", emptyString));
        ImageView image6 = findViewById(R.id.laundering);
        ((TextView) findViewById(R.id.bunker)).setText(prefs.getString("rico", emptyString));


        image6.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                openLink(nomination.this, prefs.getString("headsets", emptyString));
            }
        });


        ((TextView) findViewById(R.id.ziff)).setText(prefs.getString("discussed", emptyString));
        ImageView image7 = findViewById(R.id.rivera);
        ((TextView) findViewById(R.id.quickbooks)).setText(prefs.getString("rico", emptyString));


        image7.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                openLink(nomination.this, prefs.getString("prepaid", emptyString));
            }
        });


        ((TextView) findViewById(R.id.nishant)).setText(prefs.getString("underoath", emptyString));
        ImageView image8 = findViewById(R.id.restless);
        ((TextView) findViewById(R.id.rewards)).setText(prefs.getString("rico", emptyString));


        image8.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                openLink(nomination.this, prefs.getString("vista", emptyString));
            }
        });


        // The black background is set in code, after the layout is inflated.
        findViewById(R.id.mainLL).setBackgroundColor(Color.rgb(0,0,0));


        // Fields missing from the stored JSON keep Java defaults: null for strings and 0 for
        // longs.
        Gson gson = new Gson();
        AppConfig config = gson.fromJson(prefs.getString("mummy", emptyString), AppConfig.class);

        // Gson gives null for an empty string, before any config is stored.
        if(config == null)
        {
            config = new AppConfig();
        }

        // AdSettings splits its argument, so a null would throw there.
        if(config.younger41 == null)
        {
            config.younger41 = "";
        }


        // Ads.init comes before every other Ads call in this method.
        Ads.init(this);
        // Only younger41 feeds the ad settings; no other AppConfig field is read here.
        AdSettings settings = new AdSettings(config.younger41);


        // The conditions are joined by &&, so later ones, including the Ads.pacingAllows
        // call, run only when every earlier one holds; "faculties" must be below 1 and "designing"
        // must be true.
        if(Ads.showCount(this, emmaValue) < settings.showCap && Ads.clickCount(this, emmaValue) < settings.clickCap && prefs.getLong("faculties", 0) < 1 && prefs.getBoolean("designing", false) && Ads.pacingAllows(this, emmaValue, settings.pacingStart, settings.pacingEvery, settings.pacingCap))
        {
            // Example: with a showCap of 3, a stored show count of 2 passes the first test, but a
            // count of 3 fails it and no ad is loaded.
            Ads.setNetwork(settings.network);
            Ads.loadAndShow(settings.placementId, this, settings.delay, emmaValue);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.reductions, menu);
        // Returns the result of Activity's default handling, which lets the inflated menu be
        // shown.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {

        int id = item.getItemId();
        switch(id)
        {
            case R.id.action_share:
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                // The shared text is the stored "memorials" value followed by this app's package
                // name; openLink uses the same value as its fallback prefix.
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareText + getPackageName());
                shareIntent.setType(shareType);
                startActivity(shareIntent);

                // Items other than share get Activity's default handling.
                return true; default: return super.onOptionsItemSelected(item);
        }
    }

    protected void onPause()
    {
        super.onPause();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
    }


    // Opens the link in the preferred app if it is installed, otherwise through the fallback link
    public void openLink(Context context, String packageName)
    {
        boolean installed = false;
        Intent launchIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(uriPrefix + packageName));

        final PackageManager pm = context.getPackageManager();
        // Lists every activity that can handle the view intent; when the list is empty the loop
        // does nothing and the fallback below runs.
        List<ResolveInfo> appList = pm.queryIntentActivities(launchIntent, 0);

        for (ResolveInfo info : appList)
        {
            // Only a handler from the package stored under "leather" is accepted, and the first
            // match ends the loop.
            if(info.activityInfo.applicationInfo.packageName.equals(leatherValue))
            {
                final ActivityInfo activity = info.activityInfo;
                final ComponentName name = new ComponentName(activity.applicationInfo.packageName, activity.name);

                // A caller may pass a Context that is not an Activity, and starting an activity
                // from such a context requires FLAG_ACTIVITY_NEW_TASK.
                launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                launchIntent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Setting the component makes the intent explicit, so that activity opens directly
                // instead of any chooser.
                launchIntent.setComponent(name);
                context.startActivity(launchIntent);

                installed = true;
                break;
            }
        }

        if(!installed)
        {
            // The fallback replaces the intent and uses the "memorials" text as its prefix instead
            // of "alameda", so it can point somewhere other than the first URI.
            launchIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(shareText + packageName));

            context.startActivity(launchIntent);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Results go straight to Ads.onLimitsResult, without super.onActivityResult.
        Ads.onLimitsResult(requestCode, resultCode, data);
    }
}
