/*
 * Tests app.config.Settings and app.settings.Settings.load, plus XmlLayout, loadXml, openUrl and
 * the background names. Settings keeps static state and, as the first test shows, init reloads
 * only while appContext is null, so freshStart resets the particle fields and appContext before
 * each init.
 */
package app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.util.Xml;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLog;
import org.xmlpull.v1.XmlPullParserException;

import app.config.GameContext;
import app.config.Settings;
import app.xml.XmlLayout;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    Context context;

    @Before
    public void freshStart() {
        context = RuntimeEnvironment.getApplication();
        // the defaults come from these fields, which other tests' loads change
        app.settings.Settings.particlesCount = 20;
        app.settings.Settings.particlesEnabled = true;
        app.settings.Settings.particlesSize = 0.5f;
        // Without this, init would keep whatever an earlier test left in memory.
        Settings.appContext = null;
        Settings.init(context);
    }

    @Test
    public void settingsPersistAndLoadDerivesRanges() {
        // Defaults before anything is saved; 20 is the particlesCount set above, and an unknown
        // key gives null.
        assertTrue(Settings.getBoolean("is_first_launch"));
        assertEquals(20, Settings.getInt("particles_count"));
        assertEquals("horizontal", Settings.getString("orientation_options"));
        assertNull(Settings.getString("no_such_key"));

        // The last argument saves at once when true; the two false values still survive the
        // restart because the later save with true writes everything held in memory.
        Settings.setInt("particles_count", 7, true);
        Settings.setString("orientation_options", "vertical", false);
        Settings.setBoolean("particles_enabled", false, false);
        Settings.setBoolean("is_first_launch", false, true);
        Settings.appContext = null;
        Settings.init(context);
        assertEquals(7, Settings.getInt("particles_count"));
        assertEquals("vertical", Settings.getString("orientation_options"));
        assertFalse(Settings.getBoolean("particles_enabled"));
        assertFalse(Settings.getBoolean("is_first_launch"));

        // only the first init takes effect: unsaved values stay in memory
        Settings.setInt("show_time", 9, false);
        Settings.init(context);
        assertEquals(9, Settings.getInt("show_time"));

        // Writes straight to the preferences file behind Settings, bypassing its setters, so the
        // next init and load see speed 2.0.
        context.getSharedPreferences(Settings.prefsName, Context.MODE_PRIVATE).edit()
                .putFloat("particles_speed", 2.0f).commit();
        Settings.appContext = null;
        Settings.init(context);
        // load widens values into ranges, as the expected numbers show: speed 2.0 gives 1.7 to 2.3
        // and size 0.5 gives 0.3 to 0.7, while count 7 and particles off come from the saves
        // above.
        app.settings.Settings.load();
        assertEquals(7, app.settings.Settings.particlesCount);
        assertFalse(app.settings.Settings.particlesEnabled);
        assertEquals(1.7, app.settings.Settings.minParticlesSpeed, 1e-6);
        assertEquals(2.3, app.settings.Settings.maxParticlesSpeed, 1e-6);
        assertEquals(0.3f, app.settings.Settings.minParticlesSize, 1e-6);
        assertEquals(0.7f, app.settings.Settings.maxParticlesSize, 1e-6);
    }

    @Test
    public void unsavedValueIsLostOnNextStart() {
        // Held only in memory; the restart reads storage, which still has 20.
        Settings.setInt("particles_count", 3, false);
        Settings.appContext = null;
        Settings.init(context);
        assertEquals(20, Settings.getInt("particles_count"));
    }

    @Test
    public void liveWallpaperAwayFromNaturalOrientationSwapsAxes() {
        // Robolectric's default display is 320x470 with a portrait natural orientation, so
        // halfWidth is 160.
        Settings.updateScreenMetrics(context, true);
        assertEquals(320, Settings.screenWidth);
        assertEquals(470, Settings.screenHeight);
        assertEquals(160f, Settings.halfWidth, 0f);

        // Only the reported orientation changes here.
        context.getResources().getConfiguration().orientation = Configuration.ORIENTATION_LANDSCAPE;
        // With false the axes are left as they are: width stays 320.
        Settings.updateScreenMetrics(context, false);
        assertEquals(320, Settings.screenWidth);
        // With true, landscape differs from the natural portrait, so width and height swap to
        // 470x320 and the halves become 235 and 160.
        Settings.updateScreenMetrics(context, true);
        assertEquals(Configuration.ORIENTATION_PORTRAIT, Settings.naturalOrientation);
        assertEquals(Configuration.ORIENTATION_LANDSCAPE, Settings.currentOrientation);
        assertEquals(470, Settings.screenWidth);
        assertEquals(320, Settings.screenHeight);
        assertEquals(235f, Settings.halfWidth, 0f);
        assertEquals(160f, Settings.halfHeight, 0f);
    }

    @Test
    public void xmlLayoutReadsNestedElementsAndMalformedThrows() throws Exception {
        // Expected tree: layout (a=1) holds two rows; the first (b=2) holds cell and the second is
        // empty.
        String xml = "<layout a=\"1\"><row b=\"2\"><cell/></row><row/></layout>";
        XmlLayout layout = new XmlLayout(Xml.newPullParser(),
                new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)), "x.xml", false);
        assertEquals("layout", layout.root.name);
        assertEquals("1", layout.root.attributes.get("a"));
        assertEquals(2, layout.root.children.size());
        assertEquals("2", layout.root.children.get(0).attributes.get("b"));
        assertEquals("cell", layout.root.children.get(0).children.get(0).name);

        // </a> arrives while b is still open, which the parser rejects.
        assertThrows(XmlPullParserException.class, () -> new XmlLayout(Xml.newPullParser(),
                new ByteArrayInputStream("<a><b></a>".getBytes(StandardCharsets.UTF_8)), "y.xml", false));
    }

    @Test
    public void loadXmlOfMissingAssetLogsAndThrowsNullPointer() {
        // loadXml needs GameContext.appContext; for an absent asset it logs the failure and then
        // throws NullPointerException, and ShadowLog lets the test read that log.
        GameContext.appContext = context;
        assertThrows(NullPointerException.class, () -> Settings.loadXml("missing.xml"));
        assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.msg.equals("File missing.xml could not load")));
    }

    @Test
    public void openUrlStartsTheBrowser() {
        // setup() drives the activity through create, start and resume; Robolectric records the
        // started intent instead of opening a browser.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Settings.openUrl(activity, "https://example.com/x");
        Intent intent = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://example.com/x", intent.getDataString());
    }

    @Test
    public void backgroundNamesRunFromBgr1ToBgr15() {
        String[] names = Settings.backgroundNames();
        assertEquals(15, names.length);
        assertEquals("bgr1", names[0]);
        assertEquals("bgr15", names[14]);
        // A second call gives equal contents.
        assertArrayEquals(names, Settings.backgroundNames());
    }
}
