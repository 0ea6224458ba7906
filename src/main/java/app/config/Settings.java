/*
 * Keeps persisted preferences in five typed in-memory maps and records screen size and orientation
 * for layout. init must run first: it seeds each key with a default, mostly copied from
 * app.settings.Settings, then replaces each with its stored SharedPreferences value. Getters read
 * the maps; setters write them and can call save, which commits every entry of every map at once.
 */
package app.config;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.Surface;
import android.view.WindowManager;

import com.ailot.animals_underwater_wallpaper.R;

import app.log.Logger;
import app.xml.XmlLayout;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class Settings {
    /**
     * Layout size after the live-wallpaper swap in updateScreenMetrics; pixelWidth and pixelHeight
     * keep the raw display metrics.
     */
    public static int screenWidth, screenHeight, pixelWidth, pixelHeight;
    /**
     * Both hold Configuration.ORIENTATION_LANDSCAPE or ORIENTATION_PORTRAIT once
     * updateScreenMetrics has run.
     */
    public static int naturalOrientation, currentOrientation; // portrait / landscape
    public static float halfWidth, halfHeight;
    public static Context appContext;

    public static Map<String, String> stringSettings;
    public static Map<String, Integer> intSettings;
    public static Map<String, Float> floatSettings;
    public static Map<String, Boolean> boolSettings;
    public static Map<String, Long> longSettings;
    public static SharedPreferences prefs;
    public static SharedPreferences.Editor prefsEditor;
    public static String prefsName;

    public static void init(Context context) {
        // Only the first call does anything, so a later call with a different context neither
        // replaces appContext nor reloads values.
        if (appContext != null) {
            return;
        }
        appContext = context;
        // The preferences file is named by this resource string; changing its text points the app
        // at a different, empty file.
        prefsName = appContext.getResources().getString(R.string.app_name_en);
        stringSettings = new HashMap<String, String>();
        intSettings = new HashMap<String, Integer>();
        floatSettings = new HashMap<String, Float>();
        boolSettings = new HashMap<String, Boolean>();
        longSettings = new HashMap<String, Long>();

        final String IS_RATED = "is_rated";
        final String IS_FIRST_LAUNCH = "is_first_launch";

        boolSettings.put(IS_RATED, false);
        boolSettings.put(IS_FIRST_LAUNCH, true);

        // existing settings, that need to be saved/loaded
        stringSettings.put("orientation_options",app.settings.Settings.orientation);
        // Each default is the value the app.settings.Settings field holds right now; later changes
        // to those fields are not seen here, and loaded values are not written back to them.
        stringSettings.put("filling_options",app.settings.Settings.fillingMode);
        intSettings.put("show_time",app.settings.Settings.showTime);

        stringSettings.put("background_image_options",app.settings.Settings.backgroundMode);
        stringSettings.put("image_path", app.settings.Settings.imagePath);
        intSettings.put("image_color",app.settings.Settings.imageColor);

        intSettings.put("particles_count",app.settings.Settings.particlesCount);
        floatSettings.put("particles_size",app.settings.Settings.particlesSize);
        floatSettings.put("particles_speed",app.settings.Settings.particlesSpeed);

        boolSettings.put("background_changing",app.settings.Settings.backgroundChanging);
        boolSettings.put("particles_enabled",app.settings.Settings.particlesEnabled);

        stringSettings.put("particles_move_direction", app.settings.Settings.particlesMoveDirection);
        intSettings.put("particles_types", app.settings.Settings.particleTypes);
        intSettings.put("background_type", app.settings.Settings.backgroundType);

        // Same monitor as the synchronized static save, so loading and saving cannot interleave.
        synchronized (Settings.class) {
            prefs = appContext.getSharedPreferences(prefsName, Context.MODE_PRIVATE);

            // load all values from preferences
            for (Map.Entry<String, String> entry : stringSettings.entrySet()) {
                // setValue is not a structural change, so updating during iteration is allowed;
                // the stored value wins, and the default stays when the key is absent. A key
                // stored under another type makes SharedPreferences throw ClassCastException.
                entry.setValue(prefs.getString(entry.getKey(), entry.getValue()));
            }
            for (Map.Entry<String, Integer> entry : intSettings.entrySet()) {
                entry.setValue(prefs.getInt(entry.getKey(), entry.getValue()));
            }
            for (Map.Entry<String, Float> entry : floatSettings.entrySet()) {
                entry.setValue(prefs.getFloat(entry.getKey(), entry.getValue()));
            }
            for (Map.Entry<String, Boolean> entry : boolSettings.entrySet()) {
                entry.setValue(prefs.getBoolean(entry.getKey(), entry.getValue()));
            }

            // longSettings is still empty here, so no long value is read at startup.
            for (Map.Entry<String, Long> entry : longSettings.entrySet()) {
                entry.setValue(prefs.getLong(entry.getKey(), entry.getValue()));
            }

        }

    }


    /**
     * Worked case: metrics 1080x1920 give natural portrait; rotation 90 with config portrait gives
     * current landscape, so for a live wallpaper screenWidth becomes 1920, screenHeight 1080,
     * halfWidth 960.
     */
    public static void updateScreenMetrics(Context context, boolean isLiveWallpaper) {
        DisplayMetrics metrics = new DisplayMetrics(); // Get screen width and height in pixels

        int rotation;
        Configuration config;

        WindowManager wm = (WindowManager)
                context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(metrics);
        // The absolute width of the available display size in pixels.
        pixelWidth = metrics.widthPixels;
        // The absolute height of the available display size in pixels.
        pixelHeight = metrics.heightPixels;

        // Natural orientation is guessed from the raw sizes; equal width and height count as
        // portrait.
        if (pixelWidth > pixelHeight) {
            naturalOrientation = Configuration.ORIENTATION_LANDSCAPE;
        } else {
            naturalOrientation = Configuration.ORIENTATION_PORTRAIT;
        }

        config = context.getResources().getConfiguration();
        rotation = wm.getDefaultDisplay().getRotation();

        // Landscape only when config.orientation disagrees with the rotation's usual pairing
        // (0/180 with landscape, 90/270 with portrait); every other case, including an undefined
        // orientation, is portrait.
        if (((rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_180) && config.orientation == Configuration.ORIENTATION_LANDSCAPE) ||
                ((rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270) && config.orientation == Configuration.ORIENTATION_PORTRAIT)) {
            currentOrientation = Configuration.ORIENTATION_LANDSCAPE;
        } else {
            currentOrientation = Configuration.ORIENTATION_PORTRAIT;
        }

        if(currentOrientation != naturalOrientation && isLiveWallpaper) {
            screenWidth = pixelHeight;
            screenHeight = pixelWidth;
        } else {
            screenWidth = pixelWidth;
            screenHeight = pixelHeight;
        }
        // Float division keeps odd sizes exact, e.g. 1081 gives 540.5.
        halfWidth = screenWidth / 2.0f;
        halfHeight = screenHeight / 2.0f;

    } // Settings.updateScreenMetrics

    /**
     * Reads an asset through GameContext.appContext, not this class's appContext, so that one must
     * be set first.
     */
    public static XmlLayout loadXml(String xmlFile) {
        try {
            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
            factory.setNamespaceAware(true);
            XmlPullParser parser = factory.newPullParser();
            InputStream iStream = GameContext.appContext.getAssets().open(xmlFile);
            return new XmlLayout(parser, iStream, xmlFile, false);
        } catch (XmlPullParserException e) {
            Logger.log("File " + xmlFile + " could not load");
            // Both parse and I/O failures are logged and turned into an unchecked
            // NullPointerException, so callers never get null back.
            throw new NullPointerException();
        } catch (IOException e) {
            Logger.log("File " + xmlFile + " could not load");
            throw new NullPointerException();
        }
    }

    public static String[] backgroundNames;

    /**
     * Built once on first call; the same array is returned after that, so a caller's changes to it
     * persist.
     */
    public static String[] backgroundNames() {
        if (backgroundNames == null) {
            // Index i holds "bgr" plus i+1: index 0 is bgr1, index 14 is bgr15.
            int numBg = 15;
            backgroundNames = new String[numBg];
            for (int i = 0; i < numBg; i++) {
                backgroundNames[i] = "bgr" + (i+1);
            }
        }
        return backgroundNames;
    }

    /**
     * Unboxing a missing key's null throws NullPointerException, as in getFloat and getInt;
     * getString returns null instead. All need init to have run.
     */
    public static boolean getBoolean( String name) {
        return boolSettings.get(name);
    }

    public static float getFloat(String name) {
        return floatSettings.get(name);
    }

    public static int getInt(String name) {
        return intSettings.get(name);
    }

    public static String getString(String name) {
        return stringSettings.get(name);
    }

    public static void openUrl(Activity context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse(url));
        context.startActivity(intent);
    }

    /**
     * Includes keys added by the setters, though init reloads only the keys it seeds.
     */
    public static synchronized void save() {
        prefs = appContext
                .getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();
        for (Map.Entry<String, String> entry : stringSettings.entrySet()) {
            prefsEditor.putString(entry.getKey(), entry.getValue());
        }
        for (Map.Entry<String, Integer> entry : intSettings.entrySet()) {
            prefsEditor.putInt(entry.getKey(), entry.getValue());
        }
        for (Map.Entry<String, Float> entry : floatSettings.entrySet()) {
            prefsEditor.putFloat(entry.getKey(), entry.getValue());
        }
        for (Map.Entry<String, Boolean> entry : boolSettings.entrySet()) {
            prefsEditor.putBoolean(entry.getKey(), entry.getValue());
        }
        for (Map.Entry<String, Long> entry : longSettings.entrySet()) {
            prefsEditor.putLong(entry.getKey(), entry.getValue());
        }
        // commit writes synchronously on the calling thread; its boolean result is ignored.
        prefsEditor.commit();
    }

    /**
     * With saveNow false the change lives only in memory until some later save call.
     */
    public static void setBoolean(String name, Boolean value, boolean saveNow) {
        boolSettings.put(name, value);
        if(saveNow)
            save();
    }

    public static void setInt(String name, Integer value, boolean saveNow) {
         intSettings.put(name, value);
         if(saveNow)
            save();
    }

    public static void setString(String name, String value, boolean saveNow) {
        stringSettings.put(name, value);
        if(saveNow)
            save();
    }
}
