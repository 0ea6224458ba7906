/*
 * Drives the app end to end with prints in place of assertions: it starts the wallpaper, touches
 * it, draws 600 frames while reporting two bubbles and the ripple, destroys it, then opens the
 * update screen against a local AdServer and taps the ad. It borrows startWallpaper and openScreen
 * from WallpaperTest and UpdateTest.
 */
package app;

import android.view.MotionEvent;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import adserver.AdServer;
import app.config.GameContext;
import app.config.Settings;
import app.ripple.RippleProgram;
import app.scene.bubble.Bubble;
import app.update.DefaultUpdateView;
import app.update.UpdateScreen;
import app.update.UpdateTask;
import app.wallpaper.RippleWallpaperService;

/**
 * The start example, not one of the tests: runs the wallpaper and the update screen under
 * Robolectric as Android would, and prints what they do. Run with: mvn test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void run() throws Exception {
        RippleWallpaperService.RippleEngine engine = WallpaperTest.startWallpaper();
        List<Bubble> bubbles = engine.scene.activeBubbles;
        System.out.println("Wallpaper started on " + Settings.screenWidth + "x" + Settings.screenHeight
                + ": " + bubbles.size() + " bubbles, pool " + engine.scene.bubbleLayer.pools.get(0).size());
        // get(1) throws unless at least two bubbles are active.
        Bubble first = bubbles.get(0), second = bubbles.get(1);
        RippleProgram ripple = engine.rippleRenderer.program;

        // obtain(downTime, eventTime, action, x, y, metaState): a press at (200, 100), so the
        // program gets y = screenHeight - 100 on the next frame.
        engine.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 200, 100, 0));
        System.out.println("Touched at (200, 100)");
        for (int frame = 1; frame <= 600; frame++) {
            float lastY = first.sprite.A();
            GameContext.renderer.onDrawFrame(null);
            // A drop in A() between frames marks a bubble that left and was refilled;
            // WallpaperTest's refill likewise ends with A() below 0.
            if (first.sprite.A() < lastY) {
                System.out.printf("frame %d: bubble A left the screen at y %.0f, went to the pool and was "
                        + "refilled at (%.0f, %.0f)%n", frame, lastY, first.sprite.r(), first.sprite.A());
            }
            // Prints frames 1 to 3 and every hundredth from 100 to 600: nine lines.
            if (frame <= 3 || frame % 100 == 0) {
                System.out.printf("frame %d: %d active bubbles, %d pooled; bubble A at (%.0f, %.0f), "
                                + "bubble B at (%.0f, %.0f); ripple koef %.3f, time %.5f, mouse (%.0f, %.0f)%n",
                        frame, bubbles.size(), engine.scene.bubbleLayer.pools.get(0).size(),
                        first.sprite.r(), first.sprite.A(), second.sprite.r(), second.sprite.A(),
                        ripple.koef, ripple.time, ripple.mouseX, ripple.mouseY);
            }
        }
        // WallpaperTest expects no children left after onDestroy.
        engine.onDestroy();
        System.out.println("Wallpaper destroyed: " + engine.scene.children.size() + " bubbles left in the scene");

        try (AdServer server = new AdServer(AdServer.DATA)) {
            // indexUrl is static, so it must point at this server before the screen starts its
            // task.
            UpdateTask.indexUrl = server.base() + "/index.xml";
            // AsyncTask work runs inline, so the download is done by the time openScreen has idled
            // the main looper.
            ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
            UpdateScreen screen = UpdateTest.openScreen();
            DefaultUpdateView view = (DefaultUpdateView) screen.view;
            // No drawable means no ad arrived and the default view stayed blank.
            System.out.println("Update screen shows " + (view.getDrawable() == null ? "its default view"
                    : "an ad image of " + view.getDrawable().getIntrinsicWidth() + "x"
                    + view.getDrawable().getIntrinsicHeight() + " linking to " + view.link));
            view.performClick();
            System.out.println("Tapped: opens "
                    + org.robolectric.Shadows.shadowOf(screen).getNextStartedActivity().getDataString());
        }
    }
}
