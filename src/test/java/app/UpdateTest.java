/*
 * Tests the update screen against a local AdServer: this app's ad shown and opened, the index
 * filtered to this app, and the blank view when the index lacks the app or nothing answers. Each
 * test sets the static UpdateTask.indexUrl before opening the screen, and @After stops the server.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import adserver.AdServer;
import app.update.DefaultUpdateView;
import app.update.UpdateScreen;
import app.update.UpdateTask;

@RunWith(RobolectricTestRunner.class)
public class UpdateTest {
    AdServer server;

    @Before
    public void runTasksInline() {
        // From here on AsyncTask work runs on the calling thread, so a task finishes inside
        // openScreen.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @After
    public void stopServer() {
        // server stays null in the test that closes its own server.
        if (server != null) {
            server.close();
        }
    }

    static UpdateScreen openScreen() {
        // setup() runs onCreate, which starts the task; idle() then runs what the task posted to
        // the main thread, such as onPostExecute.
        UpdateScreen screen = Robolectric.buildActivity(UpdateScreen.class).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    @Test
    public void anAdOfThisAppIsShownAndATapOpensItsLink() throws Exception {
        server = new AdServer(AdServer.DATA);
        UpdateTask.indexUrl = server.base() + "/index.xml";
        UpdateScreen screen = openScreen();
        DefaultUpdateView view = (DefaultUpdateView) screen.view;
        BitmapDrawable image = (BitmapDrawable) view.getDrawable();
        // Either of this app's two ads may be picked; per the assertions, 48 pixels wide goes with
        // the first link and 40 with the second.
        assertTrue(image.getBitmap().getWidth() == 48 || image.getBitmap().getWidth() == 40);

        // True only because show() installed a listener.
        assertTrue(view.performClick());
        Intent intent = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(view.link, intent.getDataString());
        assertEquals(image.getBitmap().getWidth() == 48 ? "https://example.com/first-ad"
                : "https://example.com/second-ad", view.link);
    }

    @Test
    public void onlyThisAppsEntryIsRead() throws Exception {
        server = new AdServer(AdServer.DATA);
        UpdateTask.indexUrl = server.base() + "/index.xml";
        UpdateTask task = new UpdateTask("Ripple Bubbles", null);
        Set<String> links = new HashSet<String>();
        // If both ads are picked evenly, 40 draws miss one with odds 2·(1/2)^40, about 2e-12; no
        // link of another app may appear.
        for (int i = 0; i < 40; i++) {
            links.add(task.doInBackground().link);
        }
        assertEquals(new HashSet<String>(Arrays.asList("https://example.com/first-ad",
                "https://example.com/second-ad")), links);
    }

    @Test
    public void anIndexWithoutThisAppLeavesTheDefaultView() throws Exception {
        // A temporary data folder whose index lists only another app.
        Path data = Files.createTempDirectory("index");
        Files.writeString(data.resolve("index.xml"),
                "<index><app name=\"Another App\"><ad image=\"x.png\" link=\"https://example.com/\" /></app></index>");
        server = new AdServer(data);
        UpdateTask.indexUrl = server.base() + "/index.xml";
        DefaultUpdateView view = (DefaultUpdateView) openScreen().view;
        // No drawable and no listener: show() was never called.
        assertNull(view.getDrawable());
        assertFalse(view.hasOnClickListeners());
    }

    @Test
    public void noServerLeavesTheDefaultView() throws Exception {
        // The port comes from a server that is then closed, so nothing answers and the download
        // fails.
        AdServer stopped = new AdServer(AdServer.DATA);
        UpdateTask.indexUrl = stopped.base() + "/index.xml";
        stopped.close();
        DefaultUpdateView view = (DefaultUpdateView) openScreen().view;
        assertNull(view.getDrawable());
        assertFalse(view.hasOnClickListeners());
    }
}
