package com.hd.Waterfallwallpaper.Waterfallimage.beautifulwaterfall.nicewallpaper;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Random;

/**
 * Wallpaper gallery screen. It previews bundled images, sets one as the wallpaper, saves one to
 * Downloads or shares it, and keeps a versioned AppConfig in the "galav" preferences that is
 * synced with Firebase.
 */
public class fiery extends Activity implements AdapterView.OnItemSelectedListener, View.OnClickListener {
    private Bitmap decree;
    private ArrayList<Integer> clinic;
    private ArrayList<Integer> equations;
    private ImageView lime;
    private Gallery omar;
    private WallpaperLoader taksheel;
    boolean dust;
    boolean antigen;
    SharedPreferences ripunjya;
    SharedPreferences.Editor evaluate;
    String rulings;
    String milestone;
    String distress;
    String fanindra;
    String intentions;
    String signing;
    String walters;
    String sake;
    String gotta;
    String winds;
    String parfum;
    String preserves;
    String harmonic;
    String winning;
    String adjust;
    String beaumont;
    String jigsaw;
    String away;
    String shifting;
    String poppy;
    String registered;
    String nagesh;
    String shout;
    String stab;
    String prairie;
    String borland;
    String fighters;
    String finder;
    String student;
    String aero;
    String happiness;
    String tissues;
    String organs;
    String overload;
    String sheraton;
    String unit;
    String about;
    long alagarasan;
    long yard;
    FirebaseDatabase benny;
    DatabaseReference upagupta;
    RemoteConfig condemned;
    RemoteConfig sanctions;
    Long harmendra;
    RemoteConfig requested;
    Long sold;
    long mainland;
    int angola;
    boolean gregory;
    AppConfig mccoy;
    AppConfig canceled;
    AppConfig mLocalConfig;
    int arte;
    long emerald;
    int michigan;
    long prozac;
    int thistle;

    /**
     * Shows the resources in equations. Each getView call also counts toward the threshold that
     * triggers carpenter.
     */
    private class ImageAdapter extends BaseAdapter {
        fiery activity;
        private LayoutInflater acquire;

        ImageAdapter(fiery activity) {
            this.activity = activity;
            acquire = activity.getLayoutInflater();
        }

        public int getCount() {
            return this.activity.equations.size();
        }

        public Object getItem(int position) {
            return Integer.valueOf(position);
        }

        public long getItemId(int position) {
            return (long) position;
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            ImageView picture;
            fiery.this.angola++;
            // Parsed again on every view so changes written by edited are picked up. When "mummy"
            // is absent the empty default makes Gson return null, and the counting is skipped.
            fiery.this.canceled = (AppConfig) new Gson().fromJson(fiery.this.ripunjya.getString("mummy", fiery.this.rulings), AppConfig.class);
            if (fiery.this.canceled != null) {
                // In the first round the threshold is surfer plus 5, and later rounds use angel.
                // For example, with surfer 10, carpenter runs on the 16th view, then angola resets
                // and the next run needs angel plus 1 further views.
                if (fiery.this.prozac == 0) {
                    if (this.activity.angola - 5 > fiery.this.canceled.surfer) {
                        this.activity.carpenter();
                        this.activity.angola = 0;
                        fiery.this.prozac++;
                    }
                } else if (this.activity.angola > fiery.this.canceled.angel) {
                    this.activity.carpenter();
                    this.activity.angola = 0;
                    fiery.this.prozac++;
                }
            }
            // Reuses the recycled view so scrolling does not inflate a new ImageView per item.
            if (convertView == null) {
                picture = (ImageView) this.acquire.inflate(R.layout.ussr, parent, false);
            } else {
                picture = (ImageView) convertView;
            }
            // The gallery position indexes equations here and clinic in the loader, so both lists
            // must stay the same length and in the same order.
            int resourceID = ((Integer) this.activity.equations.get(position)).intValue();
            picture.setImageResource(resourceID);
            Drawable temporary = picture.getDrawable();
            if (temporary != null) {
                temporary.setDither(true);
            } else {
                Log.e("scholars", String.format("premiere", new Object[]{Integer.valueOf(resourceID), Integer.valueOf(position)}));
            }
            return picture;
        }
    }

    /**
     * Decodes the image at the selected position on a background thread and swaps it into the
     * large preview.
     */
    class WallpaperLoader extends AsyncTask<Integer, Void, Bitmap> {
        BitmapFactory.Options options;
        fiery owner;

        WallpaperLoader(fiery owner) {
            this.owner = owner;
            this.options = new BitmapFactory.Options();
            this.options.inDither = false;
            // Decodes at full 32-bit colour. Large images can raise OutOfMemoryError, which
            // doInBackground turns into null.
            this.options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        }

        /**
         * Stops a decode already in progress as well as the task. cancel alone would let
         * decodeResource run to the end.
         */
        void cancelDecode() {
            this.options.requestCancelDecode();
            super.cancel(true);
        }

        protected Bitmap doInBackground(Integer... params) {
            if (isCancelled()) {
                return null;
            }
            try {
                return BitmapFactory.decodeResource(this.owner.getResources(), ((Integer) this.owner.clinic.get(params[0].intValue())).intValue(), this.options);
            } catch (OutOfMemoryError e) {
                // A null result leaves the previous preview on screen.
                return null;
            }
        }

        protected void onPostExecute(Bitmap b) {
            if (b != null) {
                // A decode cancelled by a newer selection must not overwrite the preview. Its
                // bitmap is freed instead.
                if (isCancelled() || this.options.mCancel) {
                    b.recycle();
                    return;
                }
                // Frees the old preview only after the new bitmap exists, so the view never shows
                // a recycled bitmap.
                if (this.owner.decree != null) {
                    this.owner.decree.recycle();
                }
                ImageView image = this.owner.lime;
                image.setImageBitmap(b);
                fiery.housewives(this.owner, b);
                Drawable drawable = image.getDrawable();
                drawable.setFilterBitmap(true);
                drawable.setDither(true);
                image.postInvalidate();
                // Clearing the owner's task reference lets onItemSelected and onDestroy see that
                // nothing is running.
                fiery.athlon(this.owner, null);
            }
        }
    }

    public fiery() {
        this.angola = 0;
    }

    /**
     * The order matters. damian must fill the preferences before any key is read, and rulings is
     * still null while damian runs.
     */
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        this.emerald = 0;
        this.prozac = 0;
        this.ripunjya = getSharedPreferences("galav", 0);
        this.evaluate = this.ripunjya.edit();
        damian();
        this.rulings = "";
        this.milestone = this.ripunjya.getString("kartar", this.rulings);
        this.distress = this.ripunjya.getString("splash", this.rulings);
        this.fanindra = this.ripunjya.getString("cape", this.rulings);
        this.intentions = this.ripunjya.getString("trick", this.rulings);
        this.signing = this.ripunjya.getString("extract", this.rulings);
        this.walters = this.ripunjya.getString("bullet", this.rulings);
        this.sake = this.ripunjya.getString("versions", this.rulings);
        this.gotta = this.ripunjya.getString("curve", this.rulings);
        this.winds = this.ripunjya.getString("scorpio", this.rulings);
        this.parfum = this.ripunjya.getString("detached", this.rulings);
        this.preserves = this.ripunjya.getString("needed", this.rulings);
        this.harmonic = this.ripunjya.getString("maps", this.rulings);
        this.winning = this.ripunjya.getString("emma", this.rulings);
        this.adjust = this.ripunjya.getString("hunt", this.rulings);
        this.beaumont = this.ripunjya.getString("rule", this.rulings);
        this.jigsaw = this.ripunjya.getString("feminist", this.rulings);
        this.away = this.ripunjya.getString("oyster", this.rulings);
        this.shifting = this.ripunjya.getString("rockville", this.rulings);
        this.poppy = this.ripunjya.getString("lincoln", this.rulings);
        this.registered = this.ripunjya.getString("poor", this.rulings);
        this.nagesh = this.ripunjya.getString("proposed", this.rulings);
        this.shout = this.ripunjya.getString("destiny", this.rulings);
        this.stab = this.ripunjya.getString("anisa", this.rulings);
        this.prairie = this.ripunjya.getString("craftsman", this.rulings);
        this.fighters = this.ripunjya.getString("recipients", this.rulings);
        this.finder = this.ripunjya.getString("charuvardhana", this.rulings);
        this.student = this.ripunjya.getString("statewide", this.rulings);
        this.aero = this.ripunjya.getString("appreciate", this.rulings);
        this.happiness = this.ripunjya.getString("sambaran", this.rulings);
        this.tissues = this.ripunjya.getString("construed", this.rulings);
        this.overload = this.ripunjya.getString("insightful", this.rulings);
        this.distress = this.ripunjya.getString("splash", this.rulings);
        this.sheraton = this.ripunjya.getString("sachit", this.rulings);
        this.unit = this.ripunjya.getString("rapidly", this.rulings);
        this.about = this.ripunjya.getString("gajanan", this.rulings);
        // These parses throw NumberFormatException unless "protein" and "idaspati" hold numbers,
        // or "kartar" does when they are missing. arte must also fit an int.
        this.alagarasan = Long.parseLong(this.ripunjya.getString("protein", this.milestone));
        this.yard = Long.parseLong(this.ripunjya.getString("idaspati", this.milestone));
        this.arte = Integer.parseInt(this.ripunjya.getString("protein", this.milestone));
        this.arte = Integer.parseInt(this.ripunjya.getString("protein", this.milestone));
        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        this.angola = 0;
        Ads.init(this);
        // nextInt needs arte above 0. The result lies in 1..arte, so with arte 100 it is 1..100.
        this.mainland = (long) (new Random().nextInt(this.arte) + 1);
        this.evaluate = this.ripunjya.edit();
        // Per-launch reset. "videotape" counts launches, and the three counters zeroed here are
        // raised by lineage and pathways.
        this.evaluate.putString("kanal", this.walters);
        this.evaluate.putLong("videotape", this.ripunjya.getLong("videotape", 0) + 1);
        this.evaluate.putLong("expose", 0);
        this.evaluate.putLong("nishok", 0);
        this.evaluate.putLong("homo", 0);
        // Each key is "mortar" plus a preference string. If two of those strings are equal, the
        // later value wins.
        this.evaluate.putLong("mortar" + this.intentions, (long) (new Random().nextInt(this.arte) + 1));
        this.evaluate.putLong("mortar" + this.signing, (long) (new Random().nextInt(this.arte) + 1));
        this.evaluate.putLong("mortar" + this.sake, (long) (new Random().nextInt(this.arte) + 1));
        this.evaluate.putLong("mortar" + this.gotta, (long) (new Random().nextInt(this.arte) + 1));
        this.evaluate.putLong("mortar" + this.parfum, (long) (new Random().nextInt(this.arte) + 1));
        this.evaluate.putLong("mortar" + this.preserves, (long) (new Random().nextInt(this.arte) + 1));
        this.evaluate.putLong("mortar" + this.winning, (long) (new Random().nextInt(this.arte) + 1));
        this.evaluate.putLong("mortar" + this.adjust, (long) (new Random().nextInt(this.arte) + 1));
        // "designing" starts each launch as true, and marathon may turn it off.
        this.evaluate.putBoolean("designing", true);
        this.evaluate.putBoolean("garmin", false);
        this.evaluate.putString("exceeded", this.ripunjya.getString("balakumara", this.rulings));
        this.evaluate.apply();
        // Re-read after apply. apply updates the in-memory values at once, so later reads see
        // them.
        this.ripunjya = getSharedPreferences("galav", 0);
        // Builds the UI before the network path so the gallery works offline.
        perfect();
        Gson gson = new Gson();
        String benefits = this.ripunjya.getString("mummy", this.rulings);
        this.requested = new RemoteConfig();
        this.harmendra = Long.valueOf(0);
        // When no local config exists, harmendra stays 0 and defaults are written below.
        if (!benefits.equals(this.rulings)) {
            this.requested.dental = (AppConfig) gson.fromJson(benefits, AppConfig.class);
            this.harmendra = Long.valueOf(this.ripunjya.getLong("executed", 0));
            this.requested.morocco = this.harmendra.longValue();
        }
        if (this.harmendra.longValue() == 0) {
            pulastya();
            // After pulastya, the local version equals alagarasan.
            this.harmendra = Long.valueOf(this.alagarasan);
        }
        // Remote sync needs an active connection and Play services. Without them the local copy is
        // used only when its version is at least alagarasan.
        if (asus()) {
            try {
                if (vikram(this)) {
                    this.sold = null;
                    this.benny = FirebaseDatabase.getInstance();
                    this.upagupta = this.benny.getReference(this.beaumont + this.ripunjya.getString("rolled", this.rulings)).child("morocco");
                    this.gregory = false;
                    // Reads only the remote "morocco" version, once. The full object is fetched by
                    // edited only when it is needed.
                    this.benny.getReference(this.beaumont + this.ripunjya.getString("rolled", this.rulings)).child("morocco").addListenerForSingleValueEvent(new ValueEventListener() {
                        public void onDataChange(DataSnapshot snapshot) {
                            fiery.this.gregory = true;
                            fiery.this.sold = (Long) snapshot.getValue(Long.class);
                            // An empty remote node is seeded with the defaults, and its version is
                            // taken as alagarasan.
                            if (fiery.this.sold == null) {
                                fiery.this.gatherings();
                                fiery.this.sold = Long.valueOf(fiery.this.alagarasan);
                            }
                            if (fiery.this.sold.longValue() == fiery.this.harmendra.longValue()) {
                                fiery.this.marathon();
                                return;
                            }
                            // 999 is treated specially. For example, remote 5 and local 3 calls
                            // edited, while remote 999, local 4 and alagarasan 3 keeps the local
                            // copy.
                            if (fiery.this.sold.longValue() != 999 || fiery.this.harmendra.longValue() < fiery.this.alagarasan) {
                                fiery.this.edited();
                            } else {
                                fiery.this.marathon();
                            }
                        }

                        public void onCancelled(DatabaseError databaseError) {
                            fiery.this.gregory = true;
                            // Error toasts appear only when "garmin" is true, which marathon sets.
                            if (fiery.this.getSharedPreferences("galav", 0).getBoolean("garmin", false)) {
                                Toast.makeText(fiery.this, databaseError.getMessage(), 1).show();
                            }
                            // A local copy older than alagarasan is not used after a failed read.
                            if (fiery.this.harmendra.longValue() >= fiery.this.alagarasan) {
                                fiery.this.marathon();
                            }
                        }
                    });
                } else {
                    if (getSharedPreferences("galav", 0).getBoolean("garmin", false)) {
                        Toast.makeText(this, "dhcp", 1).show();
                    }
                    if (this.harmendra.longValue() >= this.alagarasan) {
                        marathon();
                    }
                }
            } catch (Exception e2) {
                if (getSharedPreferences("galav", 0).getBoolean("garmin", false)) {
                    Toast.makeText(this, e2.getMessage(), 1).show();
                }
                if (this.harmendra.longValue() >= this.alagarasan) {
                    marathon();
                }
            }
        } else if (this.harmendra.longValue() >= this.alagarasan) {
            marathon();
        }
    }

    private void formerly() {
        // thistle is never assigned in this class, so the request code is 0.
        // onRequestPermissionsResult ignores the code and resumes the action through michigan.
        ActivityCompat.requestPermissions(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, this.thistle);
    }

    /**
     * Builds the same default AppConfig as pulastya but writes it to the remote path with version
     * alagarasan. Keep the two field lists identical. parseLong throws if "arjun", "trivid",
     * "ascension" or "peek" is not numeric.
     */
    private void gatherings() {
        this.mccoy = new AppConfig();
        this.mccoy.johannes = Long.parseLong(this.ripunjya.getString("arjun", this.rulings));
        this.mccoy.dispenser = 0;
        this.mccoy.surfer = Long.parseLong(this.ripunjya.getString("trivid", this.rulings));
        this.mccoy.angel = Long.parseLong(this.ripunjya.getString("ascension", this.rulings));
        this.mccoy.arabia = Long.parseLong(this.ripunjya.getString("peek", this.rulings));
        this.mccoy.affirmed = this.ripunjya.getString("thames", this.rulings);
        this.mccoy.bounty = this.ripunjya.getString("tailored", this.rulings);
        this.mccoy.mistress = this.ripunjya.getString("glitter", this.rulings);
        this.mccoy.provides = this.poppy;
        this.mccoy.younger11 = this.rulings;
        this.mccoy.younger12 = this.rulings;
        this.mccoy.younger21 = this.rulings;
        this.mccoy.younger22 = this.rulings;
        this.mccoy.younger31 = this.rulings;
        this.mccoy.younger32 = this.rulings;
        this.mccoy.younger41 = this.rulings;
        this.mccoy.younger42 = this.rulings;
        RemoteConfig feminism = new RemoteConfig();
        feminism.morocco = this.alagarasan;
        feminism.dental = this.mccoy;
        this.benny.getReference(this.beaumont + this.ripunjya.getString("rolled", this.rulings)).setValue(feminism);
    }

    /**
     * Stores the default AppConfig locally under "mummy" with version alagarasan in "executed".
     */
    private void pulastya() {
        this.mccoy = new AppConfig();
        this.mccoy.johannes = Long.parseLong(this.ripunjya.getString("arjun", this.rulings));
        this.mccoy.dispenser = 0;
        this.mccoy.surfer = Long.parseLong(this.ripunjya.getString("trivid", this.rulings));
        this.mccoy.angel = Long.parseLong(this.ripunjya.getString("ascension", this.rulings));
        this.mccoy.arabia = Long.parseLong(this.ripunjya.getString("peek", this.rulings));
        this.mccoy.affirmed = this.ripunjya.getString("thames", this.rulings);
        this.mccoy.bounty = this.ripunjya.getString("tailored", this.rulings);
        this.mccoy.mistress = this.ripunjya.getString("glitter", this.rulings);
        this.mccoy.provides = this.poppy;
        this.mccoy.younger11 = this.rulings;
        this.mccoy.younger12 = this.rulings;
        this.mccoy.younger21 = this.rulings;
        this.mccoy.younger22 = this.rulings;
        this.mccoy.younger31 = this.rulings;
        this.mccoy.younger32 = this.rulings;
        this.mccoy.younger41 = this.rulings;
        this.mccoy.younger42 = this.rulings;
        String jsonMays = new Gson().toJson(this.mccoy);
        this.evaluate.putLong("executed", this.alagarasan);
        this.evaluate.putString("mummy", jsonMays);
        this.evaluate.apply();
        this.ripunjya = getSharedPreferences("galav", 0);
    }

    /**
     * Fetches the whole remote object and replaces the local config and version. If the snapshot
     * is empty, nothing is stored and marathon is not run.
     */
    private void edited() {
        this.benny.getReference(this.beaumont + this.ripunjya.getString("rolled", this.rulings)).addListenerForSingleValueEvent(new ValueEventListener() {
            public void onDataChange(DataSnapshot snapshot) {
                fiery.this.condemned = null;
                fiery.this.condemned = (RemoteConfig) snapshot.getValue(RemoteConfig.class);
                if (fiery.this.condemned != null) {
                    fiery.this.evaluate = fiery.this.ripunjya.edit();
                    String jsonMays = new Gson().toJson(fiery.this.condemned.dental);
                    fiery.this.evaluate.putString("mummy", jsonMays);
                    fiery.this.evaluate.putLong("executed", fiery.this.condemned.morocco);
                    fiery.this.evaluate.apply();
                    fiery.this.ripunjya = fiery.this.getSharedPreferences("galav", 0);
                    fiery.this.marathon();
                }
            }

            public void onCancelled(DatabaseError databaseError) {
                Toast.makeText(fiery.this, "futuna", 1).show();
            }
        });
    }

    /**
     * Requires "mummy" to hold an AppConfig. Every caller runs after pulastya or edited has stored
     * one.
     */
    private void marathon() {
        this.ripunjya.getString("mummy", this.rulings);
        this.canceled = (AppConfig) new Gson().fromJson(this.ripunjya.getString("mummy", this.rulings), AppConfig.class);
        // With arte 100 and johannes 30, "designing" turns false when mainland is 31..100, which
        // is 70 of the 100 values.
        if (this.mainland > this.canceled.johannes) {
            this.evaluate.putBoolean("designing", false);
            this.evaluate.apply();
            this.ripunjya = getSharedPreferences("galav", 0);
        }
        // When provides matches shifting, only "garmin" is set and both AdSettings blocks are
        // skipped.
        if (this.canceled.provides.equals(this.shifting)) {
            this.evaluate.putBoolean("garmin", true);
            this.evaluate.apply();
            this.ripunjya = getSharedPreferences("galav", 0);
        } else {
            // AdSettings is built from younger21, so a missing field becomes an empty string first.
            if (this.canceled.younger21 == null) {
                this.canceled.younger21 = "";
            }
            AdSettings parentalControl = new AdSettings(this.canceled.younger21);
            // Every condition must hold. A "faculties" value of 1 or more, or "designing" being
            // false, blocks the block.
            if (Ads.showCount(this, this.sake) < parentalControl.showCap && Ads.clickCount(this, this.sake) < parentalControl.clickCap && this.ripunjya.getLong("faculties", 0) < 1 && this.ripunjya.getBoolean("designing", false) && Ads.pacingAllows(this, this.sake, parentalControl.pacingStart, parentalControl.pacingEvery, parentalControl.pacingCap)) {
                Ads.setNetwork(parentalControl.network);
                Ads.loadAndShow(parentalControl.placementId, this, parentalControl.delay, this.sake);
            }
            if (this.canceled.younger22 == null) {
                this.canceled.younger22 = "";
            }
            AdSettings jealousy = new AdSettings(this.canceled.younger22);
            if (Ads.showCount(this, this.gotta) < jealousy.showCap && Ads.clickCount(this, this.gotta) < jealousy.clickCap && this.ripunjya.getLong("faculties", 0) < 1 && this.ripunjya.getBoolean("designing", false)) {
                Ads.setNetwork(jealousy.network);
                Ads.preload(jealousy.placementId, this, this.gotta);
            }
        }
    }

    /**
     * 0 is PackageManager.PERMISSION_GRANTED.
     */
    public boolean recognise() {
        return ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") == 0;
    }

    /**
     * Static setter used by WallpaperLoader to store the decoded preview.
     */
    static void housewives(fiery x0, Bitmap x1) {
        x0.decree = x1;
    }

    static void athlon(fiery x0, WallpaperLoader x1) {
        x0.taksheel = x1;
    }

    /**
     * Uses the clinic entry, the same list the preview shows. lineage runs only when setWallpaper
     * did not throw.
     */
    private void bologna(int rank) {
        try (InputStream wallpaper = getResources().openRawResource(((Integer) this.clinic.get(rank)).intValue())) {
            setWallpaper(wallpaper);
            // -1 is RESULT_OK.
            setResult(-1);
            lineage();
        } catch (IOException e) {
            Log.e("arise", e.getMessage());
        }
    }

    /**
     * Triggered from the adapter's view counter. It parses "mummy" again, so it also needs a
     * stored AppConfig.
     */
    private void carpenter() {
        this.canceled = (AppConfig) new Gson().fromJson(this.ripunjya.getString("mummy", this.rulings), AppConfig.class);
        if (this.canceled.younger22 == null) {
            this.canceled.younger22 = "";
        }
        AdSettings jealousy = new AdSettings(this.canceled.younger22);
        if (Ads.showCount(this, this.gotta) < jealousy.showCap && Ads.clickCount(this, this.gotta) < jealousy.clickCap && this.ripunjya.getLong("faculties", 0) < 1 && this.ripunjya.getBoolean("designing", false) && Ads.pacingAllows(this, this.gotta, jealousy.pacingStart, jealousy.pacingEvery, jealousy.pacingCap) && Ads.isPreloaded(this)) {
            Ads.showPreloaded(this, jealousy.delay, this.gotta);
        }
    }

    /**
     * A name that does not resolve is skipped, which shifts later entries. Both arrays must
     * resolve fully to keep positions aligned.
     */
    private void bang(Resources resources, String packageName, int thumbnailsRes, int fullsizeRes) {
        String[] extras = resources.getStringArray(thumbnailsRes);
        for (String extra : extras) {
            // unit is the resource type name read from the preferences.
            int resourceID = resources.getIdentifier(extra, this.unit, packageName);
            if (resourceID != 0) {
                this.clinic.add(Integer.valueOf(resourceID));
            }
        }
        String[] extras2 = resources.getStringArray(fullsizeRes);
        for (String extra2 : extras2) {
            int resourceID2 = resources.getIdentifier(extra2, this.unit, packageName);
            if (resourceID2 != 0) {
                this.equations.add(Integer.valueOf(resourceID2));
            }
        }
    }

    private void purdue() {
        this.equations = new ArrayList<>(24);
        this.clinic = new ArrayList<>(24);
        // The first array fills clinic and the second fills equations.
        bang(getResources(), getApplication().getPackageName(), R.array.vipul, R.array.handy);
    }

    /**
     * Counts a wallpaper set and opens entering.
     */
    public void lineage() {
        this.evaluate = this.ripunjya.edit();
        this.evaluate.putString("chances", this.ripunjya.getString("genes", this.rulings));
        this.evaluate.putLong("expose", this.ripunjya.getLong("expose", 0) + 1);
        this.evaluate.putLong("rhapsody", this.ripunjya.getLong("rhapsody", 0) + 1);
        this.evaluate.apply();
        this.ripunjya = getSharedPreferences("galav", 0);
        startActivity(new Intent(this, entering.class));
    }

    /**
     * Counts a save and opens entering. It relies on tuesday having set borland first.
     */
    public void pathways() {
        this.evaluate = this.ripunjya.edit();
        this.evaluate.putString("chances", this.ripunjya.getString("eine", this.rulings) + this.ripunjya.getString("ordinance", this.rulings) + this.prairie + this.borland + this.stab + this.aero);
        this.evaluate.putLong("nishok", this.ripunjya.getLong("nishok", 0) + 1);
        this.evaluate.putLong("satin", this.ripunjya.getLong("satin", 0) + 1);
        this.evaluate.apply();
        this.ripunjya = getSharedPreferences("galav", 0);
        startActivity(new Intent(this, entering.class));
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fraction:
                bologna(this.omar.getSelectedItemPosition());
                return;
            case R.id.imply:
                // From API 23 on, storage permission is requested at runtime. michigan records
                // which action to resume: 1 saves and 2 shares.
                if (Build.VERSION.SDK_INT >= 23) {
                    if (recognise()) {
                        if (tuesday(this.omar.getSelectedItemPosition())) {
                            pathways();
                        }
                        return;
                    }
                    this.michigan = 1;
                    formerly();
                    return;
                }
                if (tuesday(this.omar.getSelectedItemPosition())) {
                    pathways();
                }
                return;
            case R.id.indexing:
                if (Build.VERSION.SDK_INT >= 23) {
                    if (recognise()) {
                        percy(this.omar.getSelectedItemPosition());
                        return;
                    }
                    this.michigan = 2;
                    formerly();
                    return;
                }
                percy(this.omar.getSelectedItemPosition());
                return;
            default:
                return;
        }
    }

    /**
     * Writes a PNG into a cache subfolder and shares it through FileProvider. PNG ignores the
     * quality argument arte.
     */
    private void percy(int rank) {
        try (InputStream raw = getResources().openRawResource(((Integer) this.clinic.get(rank)).intValue())) {
            Bitmap b = BitmapFactory.decodeStream(raw);
            File dir = new File(getCacheDir(), this.shout);
            dir.mkdirs();
            // The path is the dir string plus finder and the name. The file matches the shared URI
            // below only when finder is the path separator.
            FileOutputStream outputStream = new FileOutputStream(dir + this.finder + this.nagesh + this.stab + this.student);
            b.compress(Bitmap.CompressFormat.PNG, this.arte, outputStream);
            outputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        File docsRoot = new File(getCacheDir(), this.shout);
        Uri myphotoUri = FileProvider.getUriForFile(this, "com.hd.Waterfallwallpaper.Waterfallimage.beautifulwaterfall.nicewallpaper", new File(docsRoot, this.nagesh + this.stab + this.student));
        if (myphotoUri != null) {
            Intent shareIntent = new Intent();
            shareIntent.setAction("android.intent.action.SEND");
            // 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving app open the URI.
            shareIntent.addFlags(1);
            shareIntent.setDataAndType(myphotoUri, getContentResolver().getType(myphotoUri));
            shareIntent.putExtra("android.intent.extra.STREAM", myphotoUri);
            startActivity(Intent.createChooser(shareIntent, this.about));
        }
    }

    protected void onDestroy() {
        Ads.release(this);
        super.onDestroy();
        // Stops a decode still running so it does not touch views after destroy.
        if (this.taksheel != null && this.taksheel.getStatus() != AsyncTask.Status.FINISHED) {
            this.taksheel.cancel(true);
            this.taksheel = null;
        }
    }

    public void onItemSelected(AdapterView parent, View v, int position, long id) {
        // Cancels the previous decode before starting one for the new position.
        if (this.taksheel != null && this.taksheel.getStatus() != AsyncTask.Status.FINISHED) {
            this.taksheel.cancelDecode();
        }
        if (!this.antigen) {
            this.taksheel = (WallpaperLoader) new WallpaperLoader(this).execute(new Integer[]{Integer.valueOf(position)});
        }
    }

    public void onNothingSelected(AdapterView parent) {
    }

    protected void onResume() {
        super.onResume();
        this.ripunjya = getSharedPreferences("galav", 0);
        // emerald counts resumes since onCreate. The first resume only increments it.
        this.emerald++;
        if (this.ripunjya.getString("kanal", this.rulings).equals(this.fanindra)) {
        }
        if (this.emerald > 1) {
            boolean retail = false;
            // The condition holds whichever value "kanal" has, so from the second resume on retail
            // is always true.
            if (this.emerald == 2 && (!this.ripunjya.getString("kanal", this.rulings).equals(this.away) || this.ripunjya.getString("kanal", this.rulings).equals(this.away))) {
                retail = true;
            }
            if (this.emerald > 2) {
                retail = true;
            }
            if (retail) {
                // Relies on canceled having been set by marathon or the adapter.
                if (this.canceled.younger22 == null) {
                    this.canceled.younger22 = "";
                }
                AdSettings jealousy = new AdSettings(this.canceled.younger22);
                if (Ads.showCount(this, this.gotta) < jealousy.showCap && Ads.clickCount(this, this.gotta) < jealousy.clickCap && this.ripunjya.getLong("faculties", 0) < 1 && this.ripunjya.getBoolean("designing", false)) {
                    if (Ads.isPreloaded(this)) {
                        // When isPreloaded is true, the block runs only if preloadTag differs from
                        // gotta, and release is called before it.
                        if (!Ads.preloadTag.equals(this.gotta)) {
                            Ads.release(this);
                            Ads.setNetwork(jealousy.network);
                            Ads.preload(jealousy.placementId, this, this.gotta);
                        }
                    } else {
                        Ads.setNetwork(jealousy.network);
                        Ads.preload(jealousy.placementId, this, this.gotta);
                    }
                }
            }
            if (!retail) {
                finish();
            }
        }
    }

    public void onRequestPermissionsResult(int thistleCode, String[] permissions, int[] grantResult) {
        // Only the first result is checked, and it belongs to WRITE_EXTERNAL_STORAGE.
        if (grantResult.length > 0 && grantResult[0] == 0) {
            if (this.michigan == 1) {
                if (tuesday(this.omar.getSelectedItemPosition())) {
                    pathways();
                }
            }
            if (this.michigan == 2) {
                percy(this.omar.getSelectedItemPosition());
            }
        }
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Ads.onLimitsResult(requestCode, resultCode, data);
    }

    /**
     * Copies the raw resource to Downloads. borland comes from the same array that fed clinic, so
     * rank matches only if no names were skipped.
     */
    private boolean tuesday(int rank) {
        Bitmap b = BitmapFactory.decodeStream(getResources().openRawResource(((Integer) this.clinic.get(rank)).intValue()));
        this.borland = getResources().getStringArray(R.array.vipul)[rank];
        // The path is Downloads plus finder, "ordinance", prairie, borland, stab and aero.
        // pathways stores "chances" from the same parts.
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + this.finder + this.ripunjya.getString("ordinance", this.rulings) + this.prairie + this.borland + this.stab + this.aero;
        File destinationFile = new File(path);
        InputStream myInputStream = getResources().openRawResource(getResources().getIdentifier(this.borland, this.unit, getPackageName()));
        try {
            cables(myInputStream, destinationFile);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Creates the parent folders and file, copies in 1 KB chunks until read returns no bytes, then
     * registers the file with MediaStore.
     */
    public void cables(InputStream in, File dst) throws IOException {
        dst.getParentFile().mkdirs();
        dst.createNewFile();
        FileOutputStream out = new FileOutputStream(dst);
        byte[] buf = new byte[1024];
        while (true) {
            int len = in.read(buf);
            if (len > 0) {
                out.write(buf, 0, len);
            } else {
                in.close();
                out.close();
                vaidyanaath(dst);
                return;
            }
        }
    }

    /**
     * Column names and values come from preference strings. The time column holds milliseconds.
     */
    private void vaidyanaath(File myimageFile) {
        ContentValues values = new ContentValues();
        values.put(this.prairie + this.happiness, myimageFile.getAbsolutePath());
        values.put(this.overload, this.nagesh + "/*");
        values.put(this.tissues, Long.valueOf(System.currentTimeMillis()));
        getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    /**
     * Returns true when the path already exists or mkdirs succeeds.
     */
    public static boolean luv(String abc) {
        File folder = new File(abc);
        boolean success = true;
        if (!folder.exists()) {
            success = folder.mkdirs();
            if (!success) {
                Log.e("plane :: ", "deserves");
            }
        }
        return success;
    }

    /**
     * 0 is ConnectionResult.SUCCESS.
     */
    public boolean vikram(Context context) {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == 0;
    }

    // Decodes the bundled raw config and stores its quoted key/value pairs in the preferences.
    private String damian() {
        String banav = this.rulings;
        BufferedReader bufferedReader = null;
        try {
            InputStream inputStream = getResources().openRawResource(R.raw.bikini);
            bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            // For a resource stream, available() gives the full length, and a single read is
            // expected to fill the buffer.
            char[] buffer = new char[inputStream.available()];
            bufferedReader.read(buffer);
            bufferedReader.close();
            // The key comes from deco, whose output is hex. grouping uses that hex text itself as
            // the repeating key.
            String kumar = grouping(new String(buffer), deco("com.hd.Waterfallwallpaper.Waterfallimage.beautifulwaterfall.nicewallpapergoogle", "repapllawecin.llafretawlufituaeb.egamillafretaW.repapllawllafretaW.dh.moc"));
            this.evaluate = this.ripunjya.edit();
            String[] parit = kumar.split("\n");
            for (String split : parit) {
                // Each line must look like "key" ... "value". For example, "a":"b" splits into "",
                // a, :, b, four pieces, and stores a → b. Values cannot contain quotes.
                String[] manoj = split.split("\"");
                if (manoj.length > 3) {
                    this.evaluate.putString(manoj[1], manoj[3]);
                }
            }
            this.evaluate.apply();
            this.ripunjya = getSharedPreferences("galav", 0);
            try {
                bufferedReader.close();
            } catch (IOException e) {
                Log.e("ContentValues", e.getMessage());
            }
            return "";
        } catch (IOException e2) {
            Log.e("ContentValues", e2.getMessage());
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException ex2) {
                    Log.e("ContentValues", ex2.getMessage());
                }
            }
            return "";
        } catch (Throwable th) {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException ex22) {
                    Log.e("ContentValues", ex22.getMessage());
                }
            }
            throw th;
        }
    }

    /**
     * purdue must fill equations before the adapter is set, because getCount reads it.
     */
    private void perfect() {
        this.angola = 0;
        setContentView(R.layout.colorado);
        purdue();
        setContentView(R.layout.colorado);
        this.omar = (Gallery) findViewById(R.id.monthly);
        this.omar.setAdapter(new ImageAdapter(this));
        this.omar.setOnItemSelectedListener(this);
        this.omar.setCallbackDuringFling(false);
        findViewById(R.id.fraction).setOnClickListener(this);
        findViewById(R.id.imply).setOnClickListener(this);
        findViewById(R.id.indexing).setOnClickListener(this);
        this.lime = (ImageView) findViewById(R.id.voyager);
    }

    // XORs hex-encoded bytes with a repeating key.
    private static String grouping(String pright, String bern) {
        StringBuilder dearest = new StringBuilder();
        // Each output char uses two hex digits, so the key is doubled until it covers half the
        // input length.
        for (int vermouth = 0; bern.length() < pright.length() / 2; vermouth++) {
            bern = bern + bern;
        }
        int clise = 0;
        while (true) {
            int annelid = clise;
            if (annelid >= pright.length()) {
                return dearest.toString();
            }
            // Input must have even length, or substring throws. For example, "4142" with key "ab"
            // gives 0x41^0x61 and 0x42^0x62, two spaces.
            int montego = Integer.parseInt(pright.substring(annelid, annelid + 2), 16);
            dearest.append(Character.toString((char) (montego ^ bern.charAt(annelid / 2))));
            clise = annelid + 2;
        }
    }

    // XORs two strings character by character and returns the result as hex.
    private static String deco(String jubilant, String fervour) {
        String benzine = "";
        // The second string is doubled until it is at least as long as the first.
        for (int kolkata = 0; fervour.length() < jubilant.length(); kolkata++) {
            fervour = fervour + fervour;
        }
        int mayous = 0;
        while (true) {
            int payment = mayous;
            if (payment >= jubilant.length()) {
                return benzine;
            }
            String sixty = Integer.toHexString(Integer.valueOf(jubilant.charAt(payment)).intValue() ^ Integer.valueOf(fervour.charAt(payment)).intValue());
            // Pads to two digits. For example, 'A'^'A' is 0, which gives "00". Chars whose XOR
            // exceeds 0xFF give more digits and break the pairs grouping reads.
            if (sixty.length() < 2) {
                sixty = "0" + sixty;
            }
            if (payment == 0) {
                benzine = sixty;
            } else {
                benzine = benzine + sixty;
            }
            mayous = payment + 1;
        }
    }

    private boolean asus() {
        // Checks only that an active network reports connected. It does not prove the server is
        // reachable.
        NetworkInfo activeNetwork = ((ConnectivityManager) getSystemService("connectivity")).getActiveNetworkInfo();
        if (activeNetwork == null || !activeNetwork.isConnected()) {
            return false;
        }
        return true;
    }
}
