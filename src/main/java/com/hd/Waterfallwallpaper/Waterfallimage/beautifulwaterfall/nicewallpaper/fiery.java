/*
 * Shows bundled wallpaper images in a Gallery: it fills two parallel lists of resource IDs and
 * decodes the selected entry in the background into a large preview. The buttons set the selection
 * as the wallpaper, copy it to Downloads, or share it as a cached PNG, and each success updates
 * counters in the "galav" preferences and opens entering. onCreate first loads key/value pairs
 * from a bundled raw resource into those preferences and reads the many String fields from them.
 * It then builds the views and compares the stored AppConfig version with a Firebase version,
 * fetching or seeding the remote copy when they differ. applyConfig, showBrowseAd, onResume and
 * the adapter's view counter all read the same stored AppConfig to decide whether the Ads helper
 * loads, preloads or shows an ad.
 */
package com.hd.Waterfallwallpaper.Waterfallimage.beautifulwaterfall.nicewallpaper;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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
    /**
     * The bitmap now shown in previewView. The loader recycles it before swapping in a newly
     * decoded one.
     */
    private Bitmap preview;
    /**
     * Resource IDs named by the first string array. The loader, setAsWallpaper, share and
     * saveToDownloads index this list with the gallery position.
     */
    private ArrayList<Integer> images;
    /**
     * Resource IDs named by the second string array. Only the adapter reads them, as the gallery
     * thumbnails.
     */
    private ArrayList<Integer> galleryImages;
    private ImageView previewView;
    private Gallery gallery;
    /**
     * The decode task for the latest selection. It is cleared when a decode is delivered, so a
     * non-null value with an unfinished status means a decode is still running.
     */
    private WallpaperLoader loader;
    boolean dust;
    /**
     * When true, onItemSelected cancels any running decode but starts no new one.
     */
    boolean antigen;
    /**
     * It is reread from getSharedPreferences after each apply, and editor is replaced before most
     * write batches.
     */
    SharedPreferences prefs;
    SharedPreferences.Editor editor;
    /**
     * Default for most preference reads. It stays null until onCreate assigns it after damian.
     */
    String emptyString;
    String kartarValue;
    String splashValue;
    String capeValue;
    String trickValue;
    String extractValue;
    String bulletValue;
    String versionsValue;
    String curveValue;
    String scorpioValue;
    String detachedValue;
    String neededValue;
    String mapsValue;
    String emmaValue;
    String huntValue;
    String ruleValue;
    String feministValue;
    String oysterValue;
    String rockvilleValue;
    String lincolnValue;
    String poorValue;
    String proposedValue;
    String destinyValue;
    String anisaValue;
    String craftsmanValue;
    String wallpaperName;
    String recipientsValue;
    String charuvardhanaValue;
    String statewideValue;
    String appreciateValue;
    String sambaranValue;
    String construedValue;
    String organs;
    String insightfulValue;
    String sachitValue;
    String rapidlyValue;
    String gajananValue;
    /**
     * Parsed from "protein". It is the version stamped on default configs and the minimum local
     * version accepted without a remote answer.
     */
    long defaultVersion;
    long idaspatiValue;
    FirebaseDatabase database;
    DatabaseReference versionRef;
    RemoteConfig remoteConfig;
    RemoteConfig sanctions;
    /**
     * Version of the stored AppConfig from "executed", or defaultVersion once defaults were
     * written.
     */
    Long localVersion;
    RemoteConfig localConfig;
    /**
     * Version read from the remote "morocco" child. It is null until the listener answers.
     */
    Long remoteVersion;
    /**
     * Per-launch draw in 1..randomBound. applyConfig compares it with johannes.
     */
    long launchDraw;
    /**
     * getView calls since the last browse ad. The adapter resets it to zero each time it triggers
     * showBrowseAd.
     */
    int viewCount;
    boolean remoteAnswered;
    AppConfig defaultConfig;
    AppConfig config;
    AppConfig mLocalConfig;
    /**
     * Parsed from the same "protein" value as defaultVersion. It is the upper bound of the random
     * draws and the quality passed to compress.
     */
    int randomBound;
    /**
     * Resumes since the latest onCreate. onResume uses it to skip the first resume.
     */
    long resumeCount;
    /**
     * Records which storage action waits on the permission result: 1 for save and 2 for share.
     */
    int pendingAction;
    /**
     * Counts browse ads triggered from the adapter. Zero selects the surfer threshold, and any
     * other value selects angel.
     */
    long browseAdRounds;
    int permissionRequestCode;

    /**
     * Shows the resources in galleryImages. Each getView call also counts toward the threshold that
     * triggers showBrowseAd.
     */
    private class ImageAdapter extends BaseAdapter {
        fiery activity;
        private LayoutInflater inflater;

        ImageAdapter(fiery activity) {
            this.activity = activity;
            inflater = activity.getLayoutInflater();
        }

        public int getCount() {
            // Thumbnail count, so galleryImages must be filled before the adapter is attached.
            return this.activity.galleryImages.size();
        }

        public Object getItem(int position) {
            // Returns the position itself, not a resource ID.
            return position;
        }

        public long getItemId(int position) {
            return position;
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            ImageView picture;
            // Counted before the config is read, so views drawn while no config is stored still
            // add up toward the first threshold.
            fiery.this.viewCount++;
            // Parsed again on every view so changes written by fetchRemoteConfig are picked up.
            // When "mummy" is absent the empty default makes Gson return null, and the counting is
            // skipped.
            fiery.this.config = new Gson().fromJson(fiery.this.prefs.getString("mummy", fiery.this.emptyString), AppConfig.class);
            if (fiery.this.config != null) {
                // In the first round the threshold is surfer plus 5, and later rounds use angel.
                // For example, with surfer 10, showBrowseAd runs on the 16th view, then viewCount
                // resets and the next run needs angel plus 1 further views.
                if (fiery.this.browseAdRounds == 0) {
                    if (this.activity.viewCount - 5 > fiery.this.config.surfer) {
                        this.activity.showBrowseAd();
                        this.activity.viewCount = 0;
                        fiery.this.browseAdRounds++;
                    }
                } else if (this.activity.viewCount > fiery.this.config.angel) {
                    this.activity.showBrowseAd();
                    this.activity.viewCount = 0;
                    fiery.this.browseAdRounds++;
                }
            }
            // Recycled views are reused as they are. Only a fresh one is inflated from the item
            // layout.
            if (convertView == null) {
                picture = (ImageView) this.inflater.inflate(R.layout.ussr, parent, false);
            } else {
                picture = (ImageView) convertView;
            }
            // The gallery position indexes galleryImages here and images in the loader, so both
            // lists must stay the same length and in the same order.
            int resourceID = this.activity.galleryImages.get(position);
            picture.setImageResource(resourceID);
            Drawable drawable = picture.getDrawable();
            // A resource that yields no drawable is logged, and the view is still returned with no
            // image.
            if (drawable != null) {
                drawable.setDither(true);
            } else {
                Log.e("scholars", String.format("premiere", resourceID, position));
            }
            return picture;
        }
    }

    /**
     * Decodes one images entry on a worker thread and, if not cancelled, installs it as the
     * preview on the UI thread.
     */
    class WallpaperLoader extends AsyncTask<Integer, Void, Bitmap> {
        BitmapFactory.Options options;
        fiery owner;

        WallpaperLoader(fiery owner) {
            this.owner = owner;
            // The options object is kept in a field so cancelDecode can signal a decode that is
            // already running.
            this.options = new BitmapFactory.Options();
            this.options.inDither = false;
            // ARGB_8888 uses four bytes per pixel. A large raw image can run out of memory, and
            // doInBackground catches that.
            this.options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        }

        void cancelDecode() {
            // requestCancelDecode asks BitmapFactory to abort mid-decode, and cancel(true) also
            // interrupts the worker and blocks onPostExecute once cancellation is seen.
            this.options.requestCancelDecode();
            super.cancel(true);
        }

        protected Bitmap doInBackground(Integer... params) {
            // A task cancelled before it starts skips the decode entirely.
            if (isCancelled()) {
                return null;
            }
            try {
                return BitmapFactory.decodeResource(this.owner.getResources(), this.owner.images.get(params[0]), this.options);
            } catch (OutOfMemoryError e) {
                // A failed allocation gives null, which onPostExecute ignores, so the old preview
                // stays.
                return null;
            }
        }

        protected void onPostExecute(Bitmap b) {
            if (b != null) {
                // mCancel is set by requestCancelDecode. A bitmap finished after cancellation is
                // recycled at once so it never reaches the view.
                if (isCancelled() || this.options.mCancel) {
                    b.recycle();
                    return;
                }
                // The old bitmap is recycled only after the new one decoded successfully, so a
                // failed decode leaves the preview intact.
                if (this.owner.preview != null) {
                    this.owner.preview.recycle();
                }
                ImageView image = this.owner.previewView;
                image.setImageBitmap(b);
                fiery.setPreview(this.owner, b);
                Drawable drawable = image.getDrawable();
                // Filtering and dithering smooth the scaled preview. The drawable is the one
                // setImageBitmap just created.
                drawable.setFilterBitmap(true);
                drawable.setDither(true);
                image.postInvalidate();
                // Clears the field so the next selection does not try to cancel a finished task.
                fiery.setLoader(this.owner, null);
            }
        }
    }

    public fiery() {
        this.viewCount = 0;
    }

    /**
     * The order matters. damian must fill the preferences before any key is read, and emptyString
     * is still null while damian runs.
     */
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        // Both counters restart with each new activity instance.
        this.resumeCount = 0;
        this.browseAdRounds = 0;
        this.prefs = getSharedPreferences("galav", Context.MODE_PRIVATE);
        this.editor = this.prefs.edit();
        damian();
        this.emptyString = "";
        // Every key below was written by damian. A missing key yields the empty string, and
        // several of these values are later used as file paths, MIME types, column names or
        // preference key suffixes.
        this.kartarValue = this.prefs.getString("kartar", this.emptyString);
        this.splashValue = this.prefs.getString("splash", this.emptyString);
        this.capeValue = this.prefs.getString("cape", this.emptyString);
        this.trickValue = this.prefs.getString("trick", this.emptyString);
        this.extractValue = this.prefs.getString("extract", this.emptyString);
        this.bulletValue = this.prefs.getString("bullet", this.emptyString);
        this.versionsValue = this.prefs.getString("versions", this.emptyString);
        this.curveValue = this.prefs.getString("curve", this.emptyString);
        this.scorpioValue = this.prefs.getString("scorpio", this.emptyString);
        this.detachedValue = this.prefs.getString("detached", this.emptyString);
        this.neededValue = this.prefs.getString("needed", this.emptyString);
        this.mapsValue = this.prefs.getString("maps", this.emptyString);
        this.emmaValue = this.prefs.getString("emma", this.emptyString);
        this.huntValue = this.prefs.getString("hunt", this.emptyString);
        this.ruleValue = this.prefs.getString("rule", this.emptyString);
        this.feministValue = this.prefs.getString("feminist", this.emptyString);
        this.oysterValue = this.prefs.getString("oyster", this.emptyString);
        this.rockvilleValue = this.prefs.getString("rockville", this.emptyString);
        this.lincolnValue = this.prefs.getString("lincoln", this.emptyString);
        this.poorValue = this.prefs.getString("poor", this.emptyString);
        this.proposedValue = this.prefs.getString("proposed", this.emptyString);
        this.destinyValue = this.prefs.getString("destiny", this.emptyString);
        this.anisaValue = this.prefs.getString("anisa", this.emptyString);
        this.craftsmanValue = this.prefs.getString("craftsman", this.emptyString);
        this.recipientsValue = this.prefs.getString("recipients", this.emptyString);
        this.charuvardhanaValue = this.prefs.getString("charuvardhana", this.emptyString);
        this.statewideValue = this.prefs.getString("statewide", this.emptyString);
        this.appreciateValue = this.prefs.getString("appreciate", this.emptyString);
        this.sambaranValue = this.prefs.getString("sambaran", this.emptyString);
        this.construedValue = this.prefs.getString("construed", this.emptyString);
        this.insightfulValue = this.prefs.getString("insightful", this.emptyString);
        this.sachitValue = this.prefs.getString("sachit", this.emptyString);
        this.rapidlyValue = this.prefs.getString("rapidly", this.emptyString);
        this.gajananValue = this.prefs.getString("gajanan", this.emptyString);
        // These parses throw NumberFormatException unless "protein" and "idaspati" hold numbers,
        // or "kartar" does when they are missing. randomBound must also fit an int.
        this.defaultVersion = Long.parseLong(this.prefs.getString("protein", this.kartarValue));
        this.idaspatiValue = Long.parseLong(this.prefs.getString("idaspati", this.kartarValue));
        this.randomBound = Integer.parseInt(this.prefs.getString("protein", this.kartarValue));
        try {
            getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        this.viewCount = 0;
        // Ads is initialised here, before applyConfig can call it later in this method or from a
        // listener.
        Ads.init(this);
        // nextInt needs randomBound above 0. The result lies in 1..randomBound, so with randomBound
        // 100 it is 1..100.
        this.launchDraw = new Random().nextInt(this.randomBound) + 1;
        this.editor = this.prefs.edit();
        // Per-launch reset. "videotape" counts launches, and the three counters zeroed here are
        // raised by onWallpaperSet and onSaved.
        this.editor.putString("kanal", this.bulletValue);
        this.editor.putLong("videotape", this.prefs.getLong("videotape", 0) + 1);
        this.editor.putLong("expose", 0);
        this.editor.putLong("nishok", 0);
        this.editor.putLong("homo", 0);
        // Each suffix taken from a preference value names its own "mortar" key, which gets an
        // independent draw in 1..randomBound. Equal suffix values overwrite the same key.
        this.editor.putLong("mortar" + this.trickValue, new Random().nextInt(this.randomBound) + 1);
        this.editor.putLong("mortar" + this.extractValue, new Random().nextInt(this.randomBound) + 1);
        this.editor.putLong("mortar" + this.versionsValue, new Random().nextInt(this.randomBound) + 1);
        this.editor.putLong("mortar" + this.curveValue, new Random().nextInt(this.randomBound) + 1);
        this.editor.putLong("mortar" + this.detachedValue, new Random().nextInt(this.randomBound) + 1);
        this.editor.putLong("mortar" + this.neededValue, new Random().nextInt(this.randomBound) + 1);
        this.editor.putLong("mortar" + this.emmaValue, new Random().nextInt(this.randomBound) + 1);
        this.editor.putLong("mortar" + this.huntValue, new Random().nextInt(this.randomBound) + 1);
        // "designing" starts each launch as true, and applyConfig may turn it off.
        this.editor.putBoolean("designing", true);
        this.editor.putBoolean("garmin", false);
        // "exceeded" is copied from "balakumara" on every launch.
        this.editor.putString("exceeded", this.prefs.getString("balakumara", this.emptyString));
        this.editor.apply();
        // Reopened after apply so later reads see the batch just written.
        this.prefs = getSharedPreferences("galav", Context.MODE_PRIVATE);
        // The gallery and buttons exist before any config path runs, so the UI appears even if no
        // config is ever applied.
        setUpViews();
        Gson gson = new Gson();
        // The JSON stored under "mummy" by storeDefaultConfig or fetchRemoteConfig.
        String storedConfig = this.prefs.getString("mummy", this.emptyString);
        this.localConfig = new RemoteConfig();
        this.localVersion = Long.valueOf(0);
        // When no local config exists, localVersion stays 0 and defaults are written below.
        if (!storedConfig.equals(this.emptyString)) {
            // localConfig mirrors the stored config and version, but the decisions below use only
            // localVersion.
            this.localConfig.dental = gson.fromJson(storedConfig, AppConfig.class);
            this.localVersion = Long.valueOf(this.prefs.getLong("executed", 0));
            this.localConfig.morocco = this.localVersion.longValue();
        }
        if (this.localVersion.longValue() == 0) {
            storeDefaultConfig();
            // After storeDefaultConfig, the local version equals defaultVersion.
            this.localVersion = Long.valueOf(this.defaultVersion);
        }
        // Remote sync needs an active connection and Play services. Without them the local copy is
        // used only when its version is at least defaultVersion.
        if (isConnected()) {
            try {
                if (isPlayServicesAvailable(this)) {
                    // Reset so a value from an earlier run cannot be mistaken for this answer.
                    this.remoteVersion = null;
                    this.database = FirebaseDatabase.getInstance();
                    // The remote path is ruleValue followed by the "rolled" preference. The
                    // listener below reads the "morocco" child of the same path.
                    this.versionRef = this.database.getReference(this.ruleValue + this.prefs.getString("rolled", this.emptyString)).child("morocco");
                    this.remoteAnswered = false;
                    // Reads only the remote "morocco" version, once. The full object is fetched by
                    // fetchRemoteConfig only when it is needed.
                    this.database.getReference(this.ruleValue + this.prefs.getString("rolled", this.emptyString)).child("morocco").addListenerForSingleValueEvent(new ValueEventListener() {
                        public void onDataChange(DataSnapshot snapshot) {
                            fiery.this.remoteAnswered = true;
                            fiery.this.remoteVersion = snapshot.getValue(Long.class);
                            // An empty remote node is seeded with the defaults, and its version is
                            // taken as defaultVersion.
                            if (fiery.this.remoteVersion == null) {
                                fiery.this.seedRemoteConfig();
                                fiery.this.remoteVersion = Long.valueOf(fiery.this.defaultVersion);
                            }
                            // Matching versions mean the stored copy is current, so it is applied
                            // without a download.
                            if (fiery.this.remoteVersion.longValue() == fiery.this.localVersion.longValue()) {
                                fiery.this.applyConfig();
                                return;
                            }
                            // 999 is treated specially. For example, remote 5 and local 3 calls
                            // fetchRemoteConfig, while remote 999, local 4 and defaultVersion 3
                            // keeps the local copy.
                            if (fiery.this.remoteVersion.longValue() != 999 || fiery.this.localVersion.longValue() < fiery.this.defaultVersion) {
                                fiery.this.fetchRemoteConfig();
                            } else {
                                fiery.this.applyConfig();
                            }
                        }

                        // Runs when the read fails or is denied. No fetch is tried, and only a new
                        // enough local copy is applied.
                        public void onCancelled(DatabaseError databaseError) {
                            fiery.this.remoteAnswered = true;
                            // Error toasts appear only when "garmin" is true, which applyConfig
                            // sets.
                            if (fiery.this.getSharedPreferences("galav", Context.MODE_PRIVATE).getBoolean("garmin", false)) {
                                Toast.makeText(fiery.this, databaseError.getMessage(), Toast.LENGTH_LONG).show();
                            }
                            // A local copy older than defaultVersion is not used after a failed
                            // read.
                            if (fiery.this.localVersion.longValue() >= fiery.this.defaultVersion) {
                                fiery.this.applyConfig();
                            }
                        }
                    });
                } else {
                    // Play services missing: the message toast is shown only when "garmin" is
                    // true, and the same version rule decides whether to apply the local copy.
                    if (getSharedPreferences("galav", Context.MODE_PRIVATE).getBoolean("garmin", false)) {
                        Toast.makeText(this, "dhcp", Toast.LENGTH_LONG).show();
                    }
                    if (this.localVersion.longValue() >= this.defaultVersion) {
                        applyConfig();
                    }
                }
            } catch (Exception e2) {
                if (getSharedPreferences("galav", Context.MODE_PRIVATE).getBoolean("garmin", false)) {
                    Toast.makeText(this, e2.getMessage(), Toast.LENGTH_LONG).show();
                }
                if (this.localVersion.longValue() >= this.defaultVersion) {
                    applyConfig();
                }
            }
        } else if (this.localVersion.longValue() >= this.defaultVersion) {
            applyConfig();
        }
    }

    private void requestStoragePermission() {
        // permissionRequestCode is never assigned in this class, so the request code is 0.
        // onRequestPermissionsResult ignores the code and resumes the action through pendingAction.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, this.permissionRequestCode);
    }

    /**
     * Builds the same default AppConfig as storeDefaultConfig but writes it to the remote path with
     * version defaultVersion. Keep the two field lists identical. parseLong throws if "arjun",
     * "trivid", "ascension" or "peek" is not numeric.
     */
    private void seedRemoteConfig() {
        this.defaultConfig = new AppConfig();
        this.defaultConfig.johannes = Long.parseLong(this.prefs.getString("arjun", this.emptyString));
        // dispenser always starts at 0 in the defaults.
        this.defaultConfig.dispenser = 0;
        this.defaultConfig.surfer = Long.parseLong(this.prefs.getString("trivid", this.emptyString));
        this.defaultConfig.angel = Long.parseLong(this.prefs.getString("ascension", this.emptyString));
        this.defaultConfig.arabia = Long.parseLong(this.prefs.getString("peek", this.emptyString));
        this.defaultConfig.affirmed = this.prefs.getString("thames", this.emptyString);
        this.defaultConfig.bounty = this.prefs.getString("tailored", this.emptyString);
        this.defaultConfig.mistress = this.prefs.getString("glitter", this.emptyString);
        this.defaultConfig.provides = this.lincolnValue;
        // All eight younger fields start empty, so AdSettings receives empty strings until a
        // remote config supplies them.
        this.defaultConfig.younger11 = this.emptyString;
        this.defaultConfig.younger12 = this.emptyString;
        this.defaultConfig.younger21 = this.emptyString;
        this.defaultConfig.younger22 = this.emptyString;
        this.defaultConfig.younger31 = this.emptyString;
        this.defaultConfig.younger32 = this.emptyString;
        this.defaultConfig.younger41 = this.emptyString;
        this.defaultConfig.younger42 = this.emptyString;
        RemoteConfig remote = new RemoteConfig();
        remote.morocco = this.defaultVersion;
        remote.dental = this.defaultConfig;
        // setValue writes the whole object at the path root, replacing anything stored there. No
        // completion listener is attached.
        this.database.getReference(this.ruleValue + this.prefs.getString("rolled", this.emptyString)).setValue(remote);
    }

    /**
     * Stores the default AppConfig locally under "mummy" with version defaultVersion in "executed".
     */
    private void storeDefaultConfig() {
        this.defaultConfig = new AppConfig();
        this.defaultConfig.johannes = Long.parseLong(this.prefs.getString("arjun", this.emptyString));
        this.defaultConfig.dispenser = 0;
        this.defaultConfig.surfer = Long.parseLong(this.prefs.getString("trivid", this.emptyString));
        this.defaultConfig.angel = Long.parseLong(this.prefs.getString("ascension", this.emptyString));
        this.defaultConfig.arabia = Long.parseLong(this.prefs.getString("peek", this.emptyString));
        this.defaultConfig.affirmed = this.prefs.getString("thames", this.emptyString);
        this.defaultConfig.bounty = this.prefs.getString("tailored", this.emptyString);
        this.defaultConfig.mistress = this.prefs.getString("glitter", this.emptyString);
        this.defaultConfig.provides = this.lincolnValue;
        this.defaultConfig.younger11 = this.emptyString;
        this.defaultConfig.younger12 = this.emptyString;
        this.defaultConfig.younger21 = this.emptyString;
        this.defaultConfig.younger22 = this.emptyString;
        this.defaultConfig.younger31 = this.emptyString;
        this.defaultConfig.younger32 = this.emptyString;
        this.defaultConfig.younger41 = this.emptyString;
        this.defaultConfig.younger42 = this.emptyString;
        String json = new Gson().toJson(this.defaultConfig);
        // Version and JSON go into one batch, so a later read sees them together.
        this.editor.putLong("executed", this.defaultVersion);
        this.editor.putString("mummy", json);
        this.editor.apply();
        // Reopened so the next "mummy" read in onCreate and applyConfig sees the new defaults.
        this.prefs = getSharedPreferences("galav", Context.MODE_PRIVATE);
    }

    /**
     * Fetches the whole remote object and replaces the local config and version. If the snapshot
     * is empty, nothing is stored and applyConfig is not run.
     */
    private void fetchRemoteConfig() {
        this.database.getReference(this.ruleValue + this.prefs.getString("rolled", this.emptyString)).addListenerForSingleValueEvent(new ValueEventListener() {
            public void onDataChange(DataSnapshot snapshot) {
                fiery.this.remoteConfig = null;
                // getValue maps the snapshot's fields onto RemoteConfig: morocco is the version
                // and dental the AppConfig. An empty node gives null.
                fiery.this.remoteConfig = snapshot.getValue(RemoteConfig.class);
                if (fiery.this.remoteConfig != null) {
                    fiery.this.editor = fiery.this.prefs.edit();
                    String json = new Gson().toJson(fiery.this.remoteConfig.dental);
                    fiery.this.editor.putString("mummy", json);
                    // The stored version becomes the remote one, so on the next launch the
                    // versions match and no download is needed.
                    fiery.this.editor.putLong("executed", fiery.this.remoteConfig.morocco);
                    fiery.this.editor.apply();
                    fiery.this.prefs = fiery.this.getSharedPreferences("galav", Context.MODE_PRIVATE);
                    fiery.this.applyConfig();
                }
            }

            public void onCancelled(DatabaseError databaseError) {
                // Unlike the other error paths, this toast does not check "garmin", and
                // applyConfig is not called on failure.
                Toast.makeText(fiery.this, "futuna", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Requires "mummy" to hold an AppConfig. Every caller runs after storeDefaultConfig or
     * fetchRemoteConfig has stored one.
     */
    private void applyConfig() {
        // Parsed from the preferences rather than from a field, so it sees whatever
        // fetchRemoteConfig or storeDefaultConfig wrote last.
        this.config = new Gson().fromJson(this.prefs.getString("mummy", this.emptyString), AppConfig.class);
        // With randomBound 100 and johannes 30, "designing" turns false when launchDraw is 31..100,
        // which is 70 of the 100 values.
        if (this.launchDraw > this.config.johannes) {
            // Writing false makes every later ad check in this activity fail for the rest of this
            // launch, because each one requires "designing".
            this.editor.putBoolean("designing", false);
            this.editor.apply();
            this.prefs = getSharedPreferences("galav", Context.MODE_PRIVATE);
        }
        // When provides matches rockvilleValue, only "garmin" is set and both AdSettings blocks are
        // skipped.
        if (this.config.provides.equals(this.rockvilleValue)) {
            this.editor.putBoolean("garmin", true);
            this.editor.apply();
            this.prefs = getSharedPreferences("galav", Context.MODE_PRIVATE);
        } else {
            // AdSettings is built from younger21, so a missing field becomes an empty string first.
            if (this.config.younger21 == null) {
                this.config.younger21 = "";
            }
            AdSettings launchSettings = new AdSettings(this.config.younger21);
            // All five checks must pass. Show and click counts stay under the caps, "faculties" is
            // below 1, "designing" is still true, and pacing allows it, with all counts keyed by
            // versionsValue.
            if (Ads.showCount(this, this.versionsValue) < launchSettings.showCap && Ads.clickCount(this, this.versionsValue) < launchSettings.clickCap && this.prefs.getLong("faculties", 0) < 1 && this.prefs.getBoolean("designing", false) && Ads.pacingAllows(this, this.versionsValue, launchSettings.pacingStart, launchSettings.pacingEvery, launchSettings.pacingCap)) {
                Ads.setNetwork(launchSettings.network);
                // Loads an ad for the launch placement and shows it after the configured delay,
                // with counts recorded under versionsValue.
                Ads.loadAndShow(launchSettings.placementId, this, launchSettings.delay, this.versionsValue);
            }
            if (this.config.younger22 == null) {
                this.config.younger22 = "";
            }
            AdSettings browseSettings = new AdSettings(this.config.younger22);
            // The browse ad is only preloaded here, keyed by curveValue. Pacing is checked later
            // in showBrowseAd, when it is shown.
            if (Ads.showCount(this, this.curveValue) < browseSettings.showCap && Ads.clickCount(this, this.curveValue) < browseSettings.clickCap && this.prefs.getLong("faculties", 0) < 1 && this.prefs.getBoolean("designing", false)) {
                Ads.setNetwork(browseSettings.network);
                Ads.preload(browseSettings.placementId, this, this.curveValue);
            }
        }
    }

    public boolean hasStoragePermission() {
        // Only write permission is checked. A grant of it is what lets save and share run
        // directly.
        return ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    static void setPreview(fiery activity, Bitmap bitmap) {
        // Static access point the loader uses to replace the preview reference after recycling the
        // old one.
        activity.preview = bitmap;
    }

    static void setLoader(fiery activity, WallpaperLoader loader) {
        activity.loader = loader;
    }

    /**
     * Uses the images entry, the same list the preview shows. onWallpaperSet runs only when
     * setWallpaper did not throw.
     */
    private void setAsWallpaper(int rank) {
        // The try-with-resources closes the raw stream on success and on failure.
        try (InputStream wallpaper = getResources().openRawResource(this.images.get(rank))) {
            setWallpaper(wallpaper);
            setResult(RESULT_OK);
            onWallpaperSet();
        } catch (IOException e) {
            Log.e("arise", e.getMessage());
        }
    }

    /**
     * Triggered from the adapter's view counter. It parses "mummy" again, so it also needs a
     * stored AppConfig.
     */
    private void showBrowseAd() {
        this.config = new Gson().fromJson(this.prefs.getString("mummy", this.emptyString), AppConfig.class);
        if (this.config.younger22 == null) {
            this.config.younger22 = "";
        }
        AdSettings browseSettings = new AdSettings(this.config.younger22);
        // Adds pacing and a ready preloaded ad to the checks, so it shows only an ad prepared
        // earlier by applyConfig or onResume.
        if (Ads.showCount(this, this.curveValue) < browseSettings.showCap && Ads.clickCount(this, this.curveValue) < browseSettings.clickCap && this.prefs.getLong("faculties", 0) < 1 && this.prefs.getBoolean("designing", false) && Ads.pacingAllows(this, this.curveValue, browseSettings.pacingStart, browseSettings.pacingEvery, browseSettings.pacingCap) && Ads.isPreloaded(this)) {
            Ads.showPreloaded(this, browseSettings.delay, this.curveValue);
        }
    }

    /**
     * Resolves each name in both arrays to a resource ID of type rapidlyValue. Names that resolve
     * to 0 are skipped, so the two lists can end up with different lengths.
     */
    private void addResourceIds(Resources resources, String packageName, int thumbnailsRes, int fullsizeRes) {
        String[] extras = resources.getStringArray(thumbnailsRes);
        for (String extra : extras) {
            // rapidlyValue is the resource type name read from the preferences.
            int resourceID = resources.getIdentifier(extra, this.rapidlyValue, packageName);
            if (resourceID != 0) {
                this.images.add(resourceID);
            }
        }
        String[] extras2 = resources.getStringArray(fullsizeRes);
        for (String extra2 : extras2) {
            int resourceID2 = resources.getIdentifier(extra2, this.rapidlyValue, packageName);
            if (resourceID2 != 0) {
                this.galleryImages.add(resourceID2);
            }
        }
    }

    private void loadImageLists() {
        // 24 is only an initial capacity. The lists grow with the arrays.
        this.galleryImages = new ArrayList<>(24);
        this.images = new ArrayList<>(24);
        // The first array fills images and the second fills galleryImages.
        addResourceIds(getResources(), getApplication().getPackageName(), R.array.vipul, R.array.handy);
    }

    /**
     * "expose" counts wallpaper sets within this launch, since onCreate zeroes it. "rhapsody" is
     * not reset there, so it keeps growing across launches.
     */
    public void onWallpaperSet() {
        this.editor = this.prefs.edit();
        this.editor.putString("chances", this.prefs.getString("genes", this.emptyString));
        this.editor.putLong("expose", this.prefs.getLong("expose", 0) + 1);
        this.editor.putLong("rhapsody", this.prefs.getLong("rhapsody", 0) + 1);
        this.editor.apply();
        this.prefs = getSharedPreferences("galav", Context.MODE_PRIVATE);
        startActivity(new Intent(this, entering.class));
    }

    /**
     * Counts a save and opens entering. It relies on saveToDownloads having set wallpaperName
     * first.
     */
    public void onSaved() {
        this.editor = this.prefs.edit();
        // "chances" is built from the same parts as the saved file path in saveToDownloads, apart
        // from the Downloads prefix and the separator.
        this.editor.putString("chances", this.prefs.getString("eine", this.emptyString) + this.prefs.getString("ordinance", this.emptyString) + this.craftsmanValue + this.wallpaperName + this.anisaValue + this.appreciateValue);
        // "nishok" restarts each launch in onCreate, while "satin" keeps a running total.
        this.editor.putLong("nishok", this.prefs.getLong("nishok", 0) + 1);
        this.editor.putLong("satin", this.prefs.getLong("satin", 0) + 1);
        this.editor.apply();
        this.prefs = getSharedPreferences("galav", Context.MODE_PRIVATE);
        startActivity(new Intent(this, entering.class));
    }

    public void onClick(View v) {
        // Each action uses the gallery's current selection as the index into images, so an item
        // must be selected.
        switch (v.getId()) {
            case R.id.fraction:
                setAsWallpaper(this.gallery.getSelectedItemPosition());
                return;
            case R.id.imply:
                // From API 23 on, storage permission is requested at runtime. pendingAction records
                // which action to resume: 1 saves and 2 shares.
                if (Build.VERSION.SDK_INT >= 23) {
                    if (hasStoragePermission()) {
                        // When permission is already granted the save runs at once, and onSaved
                        // follows only a successful copy.
                        if (saveToDownloads(this.gallery.getSelectedItemPosition())) {
                            onSaved();
                        }
                        return;
                    }
                    this.pendingAction = 1;
                    requestStoragePermission();
                    return;
                }
                if (saveToDownloads(this.gallery.getSelectedItemPosition())) {
                    onSaved();
                }
                return;
            case R.id.indexing:
                // Share follows the same permission flow as save, with pendingAction 2.
                if (Build.VERSION.SDK_INT >= 23) {
                    if (hasStoragePermission()) {
                        share(this.gallery.getSelectedItemPosition());
                        return;
                    }
                    this.pendingAction = 2;
                    requestStoragePermission();
                    return;
                }
                share(this.gallery.getSelectedItemPosition());
                return;
            default:
                return;
        }
    }

    /**
     * Writes a PNG into a cache subfolder and shares it through FileProvider. PNG ignores the
     * quality argument randomBound.
     */
    private void share(int rank) {
        try (InputStream raw = getResources().openRawResource(this.images.get(rank))) {
            // The raw image is decoded and then written again as PNG under the cache folder named
            // by destinyValue.
            Bitmap b = BitmapFactory.decodeStream(raw);
            File dir = new File(getCacheDir(), this.destinyValue);
            dir.mkdirs();
            // The path is the dir string plus charuvardhanaValue and the name. The file matches the
            // shared URI below only when charuvardhanaValue is the path separator.
            FileOutputStream outputStream = new FileOutputStream(dir + this.charuvardhanaValue + this.proposedValue + this.anisaValue + this.statewideValue);
            b.compress(Bitmap.CompressFormat.PNG, this.randomBound, outputStream);
            outputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        // The URI is built from the cache folder and file name separately, so it must name the
        // file written above.
        File docsRoot = new File(getCacheDir(), this.destinyValue);
        // FileProvider maps the file to a content URI under this authority. getUriForFile throws
        // if no provider with that authority covers the path.
        Uri myphotoUri = FileProvider.getUriForFile(this, "com.hd.Waterfallwallpaper.Waterfallimage.beautifulwaterfall.nicewallpaper", new File(docsRoot, this.proposedValue + this.anisaValue + this.statewideValue));
        if (myphotoUri != null) {
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            // Lets the receiving app open the URI.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // The MIME type is whatever the content resolver reports for the provider URI.
            shareIntent.setDataAndType(myphotoUri, getContentResolver().getType(myphotoUri));
            shareIntent.putExtra(Intent.EXTRA_STREAM, myphotoUri);
            // gajananValue is the chooser title.
            startActivity(Intent.createChooser(shareIntent, this.gajananValue));
        }
    }

    protected void onDestroy() {
        // Ads resources are released before the activity is torn down.
        Ads.release(this);
        super.onDestroy();
        // A decode still running is cancelled so its result does not touch the destroyed views.
        if (this.loader != null && this.loader.getStatus() != AsyncTask.Status.FINISHED) {
            this.loader.cancel(true);
            this.loader = null;
        }
    }

    public void onItemSelected(AdapterView parent, View v, int position, long id) {
        // Cancels the previous decode first, so a fast change of selection does not deliver an
        // out-of-date preview.
        if (this.loader != null && this.loader.getStatus() != AsyncTask.Status.FINISHED) {
            this.loader.cancelDecode();
        }
        if (!this.antigen) {
            // The position is passed to doInBackground, which reads images at that index.
            this.loader = (WallpaperLoader) new WallpaperLoader(this).execute(position);
        }
    }

    public void onNothingSelected(AdapterView parent) {
    }

    protected void onResume() {
        super.onResume();
        // Reopened so changes made while paused, such as ad counters, are seen.
        this.prefs = getSharedPreferences("galav", Context.MODE_PRIVATE);
        // resumeCount counts resumes since onCreate. The first resume only increments it.
        this.resumeCount++;
        if (this.prefs.getString("kanal", this.emptyString).equals(this.capeValue)) {
        }
        if (this.resumeCount > 1) {
            boolean keepOpen = false;
            // The condition holds whichever value "kanal" has, so from the second resume on
            // keepOpen is always true.
            if (this.resumeCount == 2 && (!this.prefs.getString("kanal", this.emptyString).equals(this.oysterValue) || this.prefs.getString("kanal", this.emptyString).equals(this.oysterValue))) {
                keepOpen = true;
            }
            if (this.resumeCount > 2) {
                keepOpen = true;
            }
            if (keepOpen) {
                // Relies on config having been set by applyConfig or the adapter.
                if (this.config.younger22 == null) {
                    this.config.younger22 = "";
                }
                AdSettings browseSettings = new AdSettings(this.config.younger22);
                // Reuses the browse-ad checks from applyConfig, without pacing. The ad is only
                // preloaded here, not shown.
                if (Ads.showCount(this, this.curveValue) < browseSettings.showCap && Ads.clickCount(this, this.curveValue) < browseSettings.clickCap && this.prefs.getLong("faculties", 0) < 1 && this.prefs.getBoolean("designing", false)) {
                    if (Ads.isPreloaded(this)) {
                        // When isPreloaded is true, the block runs only if preloadTag differs from
                        // curveValue, and release is called before it.
                        if (!Ads.preloadTag.equals(this.curveValue)) {
                            Ads.release(this);
                            Ads.setNetwork(browseSettings.network);
                            Ads.preload(browseSettings.placementId, this, this.curveValue);
                        }
                    } else {
                        Ads.setNetwork(browseSettings.network);
                        Ads.preload(browseSettings.placementId, this, this.curveValue);
                    }
                }
            }
            if (!keepOpen) {
                finish();
            }
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResult) {
        // Only the first result, the write permission, is checked. pendingAction is not cleared,
        // so a later grant repeats the same action.
        if (grantResult.length > 0 && grantResult[0] == PackageManager.PERMISSION_GRANTED) {
            if (this.pendingAction == 1) {
                if (saveToDownloads(this.gallery.getSelectedItemPosition())) {
                    onSaved();
                }
            }
            if (this.pendingAction == 2) {
                share(this.gallery.getSelectedItemPosition());
            }
        }
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every activity result is forwarded to Ads with its request code unchanged.
        Ads.onLimitsResult(requestCode, resultCode, data);
    }

    /**
     * Copies the raw resource to Downloads. wallpaperName comes from the same array that fed
     * images, so rank matches only if no names were skipped.
     */
    private boolean saveToDownloads(int rank) {
        Bitmap b = BitmapFactory.decodeStream(getResources().openRawResource(this.images.get(rank)));
        // wallpaperName is taken from the first array at the gallery position and is reused by
        // onSaved.
        this.wallpaperName = getResources().getStringArray(R.array.vipul)[rank];
        // The path is Downloads plus charuvardhanaValue, "ordinance", craftsmanValue,
        // wallpaperName, anisaValue and appreciateValue. onSaved stores "chances" from the same
        // parts.
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + this.charuvardhanaValue + this.prefs.getString("ordinance", this.emptyString) + this.craftsmanValue + this.wallpaperName + this.anisaValue + this.appreciateValue;
        File destinationFile = new File(path);
        // The resource is looked up again by name. The copy streams the raw bytes unchanged.
        InputStream myInputStream = getResources().openRawResource(getResources().getIdentifier(this.wallpaperName, this.rapidlyValue, getPackageName()));
        try {
            // Returns true only when copy finishes, including the MediaStore insert.
            copy(myInputStream, destinationFile);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    public void copy(InputStream in, File dst) throws IOException {
        // Parent folders and the file are created first. createNewFile leaves an existing file in
        // place, and the stream then overwrites it.
        dst.getParentFile().mkdirs();
        dst.createNewFile();
        FileOutputStream out = new FileOutputStream(dst);
        // Copies in 1024-byte chunks. read returns -1 at end of stream, which ends the loop.
        byte[] buf = new byte[1024];
        while (true) {
            int len = in.read(buf);
            if (len > 0) {
                out.write(buf, 0, len);
            } else {
                // Both streams are closed and the file is registered with MediaStore only after
                // the last chunk is written.
                in.close();
                out.close();
                addToMediaStore(dst);
                return;
            }
        }
    }

    private void addToMediaStore(File myimageFile) {
        ContentValues values = new ContentValues();
        values.put(this.craftsmanValue + this.sambaranValue, myimageFile.getAbsolutePath());
        values.put(this.insightfulValue, this.proposedValue + "/*");
        values.put(this.construedValue, System.currentTimeMillis());
        // insert adds a row to the external images table so gallery apps can list the file.
        getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    public static boolean makeFolder(String path) {
        File folder = new File(path);
        boolean success = true;
        if (!folder.exists()) {
            // Returns true when the folder already exists or mkdirs created it. A failure is
            // logged and returns false.
            success = folder.mkdirs();
            if (!success) {
                Log.e("plane :: ", "deserves");
            }
        }
        return success;
    }

    public boolean isPlayServicesAvailable(Context context) {
        // 0 is ConnectionResult.SUCCESS, meaning Play services is installed and usable.
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == 0;
    }

    // Decodes the bundled raw config and stores its quoted key/value pairs in the preferences.
    private String damian() {
        String banav = this.emptyString;
        BufferedReader bufferedReader = null;
        try {
            InputStream inputStream = getResources().openRawResource(R.raw.bikini);
            bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            // The char buffer is sized from available() and filled by one read call.
            char[] buffer = new char[inputStream.available()];
            bufferedReader.read(buffer);
            bufferedReader.close();
            // deco builds a hex key from two strings, and grouping uses it to turn the hex-encoded
            // resource into text.
            String kumar = grouping(new String(buffer), deco("com.hd.Waterfallwallpaper.Waterfallimage.beautifulwaterfall.nicewallpapergoogle", "repapllawecin.llafretawlufituaeb.egamillafretaW.repapllawllafretaW.dh.moc"));
            this.editor = this.prefs.edit();
            // Each line is split on double quotes. For a line of the form "k" : "v", part 1 is k
            // and part 3 is v, and that pair is stored.
            String[] parit = kumar.split("\n");
            for (String split : parit) {
                String[] manoj = split.split("\"");
                // Lines with fewer than four parts hold no complete key/value pair and are
                // skipped.
                if (manoj.length > 3) {
                    this.editor.putString(manoj[1], manoj[3]);
                }
            }
            // Stored in one batch. onCreate reads these keys right after this method returns.
            this.editor.apply();
            this.prefs = getSharedPreferences("galav", Context.MODE_PRIVATE);
            try {
                bufferedReader.close();
            } catch (IOException e) {
                Log.e("ContentValues", e.getMessage());
            }
            // Always returns an empty string, and onCreate ignores the result.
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
     * loadImageLists must fill galleryImages before the adapter is set, because getCount reads it.
     */
    private void setUpViews() {
        this.viewCount = 0;
        setContentView(R.layout.colorado);
        loadImageLists();
        setContentView(R.layout.colorado);
        this.gallery = findViewById(R.id.monthly);
        // Attached only after loadImageLists, since getCount reads galleryImages.
        this.gallery.setAdapter(new ImageAdapter(this));
        this.gallery.setOnItemSelectedListener(this);
        // With callbacks off during a fling, onItemSelected fires once the gallery settles, so not
        // every item passed starts a decode.
        this.gallery.setCallbackDuringFling(false);
        findViewById(R.id.fraction).setOnClickListener(this);
        findViewById(R.id.imply).setOnClickListener(this);
        findViewById(R.id.indexing).setOnClickListener(this);
        this.previewView = findViewById(R.id.voyager);
    }

    // XORs hex-encoded bytes with a repeating key.
    private static String grouping(String pright, String bern) {
        StringBuilder dearest = new StringBuilder();
        // The key is doubled until it has at least one character per encoded byte. For example, 10
        // hex digits are 5 bytes, so a 3-character key grows to 6.
        for (int vermouth = 0; bern.length() < pright.length() / 2; vermouth++) {
            bern = bern + bern;
        }
        int clise = 0;
        while (true) {
            int annelid = clise;
            if (annelid >= pright.length()) {
                return dearest.toString();
            }
            // Two hex digits make one byte value. An odd-length input makes substring throw on the
            // last pair.
            int montego = Integer.parseInt(pright.substring(annelid, annelid + 2), 16);
            // Byte i is XORed with key character i, and annelid/2 turns the hex offset into the
            // byte index. For example, "41" (65) XOR 'A' (65) gives char 0.
            dearest.append(Character.toString((char) (montego ^ bern.charAt(annelid / 2))));
            clise = annelid + 2;
        }
    }

    // XORs two strings character by character and returns the result as hex.
    private static String deco(String jubilant, String fervour) {
        String benzine = "";
        // The second string is doubled until it is at least as long as the first, so every
        // position has a partner.
        for (int kolkata = 0; fervour.length() < jubilant.length(); kolkata++) {
            fervour = fervour + fervour;
        }
        int mayous = 0;
        while (true) {
            int payment = mayous;
            if (payment >= jubilant.length()) {
                return benzine;
            }
            // XOR of the two chars at the same index, written in hex. For example, 'a' (97) XOR
            // 'b' (98) is 3, which becomes "3".
            String sixty = Integer.toHexString(Integer.valueOf(jubilant.charAt(payment)).intValue() ^ Integer.valueOf(fervour.charAt(payment)).intValue());
            // Values below 16 get a leading zero, so "3" becomes "03" and each character gives two
            // digits. Values above 0xff give more digits.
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

    private boolean isConnected() {
        // getActiveNetworkInfo returns null when no network is active, which counts as offline
        // here.
        NetworkInfo activeNetwork = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (activeNetwork == null || !activeNetwork.isConnected()) {
            return false;
        }
        return true;
    }
}
