/*
 * Tests the wallpaper engine: start-up state, bubbles moving, pooling and refilling, the touch
 * ripple fading, and the ripple effect rebuilt. startWallpaper does Android's start-up steps and
 * frame() draws one frame through the static renderer.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.config.GameContext;
import app.config.Settings;
import app.scene.SpriteRegistry;
import app.scene.bubble.Bubble;
import app.settings.render.RippleScene;
import app.wallpaper.GameScene;
import app.wallpaper.RippleWallpaperService;

@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {
    RippleWallpaperService.RippleEngine engine;
    GameScene scene;

    /** Does Android's part: binds the service, creates its engine and gives it a surface. */
    static RippleWallpaperService.RippleEngine startWallpaper() {
        // Makes Settings.init in onCreate reload from storage instead of keeping an earlier test's
        // values in memory.
        Settings.appContext = null;
        RippleWallpaperService service = Robolectric.buildService(RippleWallpaperService.class).create().get();
        RippleWallpaperService.RippleEngine engine = (RippleWallpaperService.RippleEngine) service.onCreateEngine();
        // onCreate builds scene and renderer and computes the screen size that onSurfaceChanged is
        // then given, with format 0.
        engine.onCreate(engine.getSurfaceHolder());
        engine.onSurfaceChanged(engine.getSurfaceHolder(), 0, Settings.screenWidth, Settings.screenHeight);
        return engine;
    }

    static void frame() {
        GameContext.renderer.onDrawFrame(null);
    }

    @Before
    public void start() {
        // the settings' defaults come from these fields, which other tests change
        app.settings.Settings.particlesCount = 20;
        app.settings.Settings.particlesEnabled = true;
        engine = startWallpaper();
        scene = engine.scene;
    }

    @Test
    public void startsWithTheBubbleImageSizeAndParticlesCountBubbles() {
        assertEquals(64f, SpriteRegistry.views.get("bubble").getWidth(), 0f);
        assertEquals(64f, SpriteRegistry.views.get("bubble").getHeight(), 0f);
        // 20 bubbles and 20 scene children, since each new bubble attaches its sprite once.
        assertEquals(20, scene.bubbleCount);
        assertEquals(20, scene.activeBubbles.size());
        assertEquals(20, scene.children.size());
        // onCreate set the engine's scene to this same GameScene.
        assertSame(scene, GameContext.getEngine().scene);
    }

    @Test
    public void bubblesMoveLeaveArePooledAndRefilled() {
        Bubble bubble = scene.activeBubbles.get(0);
        float y = bubble.sprite.A();
        frame();
        // A moving bubble's A() grows over one frame.
        assertTrue(bubble.sprite.A() > y);

        // After this call and one frame the bubble has been pooled and taken back by fillBubbles,
        // so counts and children stay at 20, it is active again and the pool is empty.
        bubble.sprite.l(bubble.sprite.r(), Settings.screenHeight + bubble.sprite.getHeight());
        frame();
        // refilled from the pool: the same bubble is back at the top, no new one was made
        assertEquals(20, scene.bubbleCount);
        assertEquals(20, scene.children.size());
        assertTrue(scene.activeBubbles.contains(bubble));
        assertTrue(bubble.sprite.A() < 0);
        assertTrue(scene.bubbleLayer.pools.get(0).isEmpty());

        // With particles off the refill adds nothing, so the same exit leaves the bubble pooled:
        // 19 counted and 19 active.
        app.settings.Settings.particlesEnabled = false;
        bubble.sprite.l(bubble.sprite.r(), Settings.screenHeight + bubble.sprite.getHeight());
        frame();
        assertEquals(19, scene.bubbleCount);
        assertEquals(19, scene.bubbleLayer.active.size());
        assertSame(bubble, scene.bubbleLayer.pools.get(0).get(0));
        // a pooled bubble is skipped by updates and hidden
        float pooledY = bubble.sprite.A();
        frame();
        assertEquals(pooledY, bubble.sprite.A(), 0f);
        assertTrue(!((e.a.c.a_2) bubble.sprite).c);

        // onDestroy detaches every sprite and sets pools to null.
        engine.onDestroy();
        assertEquals(0, scene.children.size());
        assertNull(scene.bubbleLayer.pools);
    }

    @Test
    public void touchStartsARippleThatFades() {
        // Touch at (100, 50); the first frame runs the posted runnable and already starts the
        // fade, so koef is set to 1 and drops below 1 within that frame.
        engine.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 50, 0));
        frame();
        assertEquals(1, engine.rippleRenderer.program.active);
        assertEquals(100f, engine.rippleRenderer.program.mouseX, 0f);
        assertEquals(Settings.screenHeight - 50f, engine.rippleRenderer.program.mouseY, 0f);
        float koef = engine.rippleRenderer.program.koef;
        assertTrue(koef > 0 && koef < 1);
        // After 250 more frames koef ends at exactly 0.
        for (int i = 0; i < 250; i++) {
            frame();
        }
        assertEquals(0f, engine.rippleRenderer.program.koef, 0f);
    }

    @Test
    public void effectIsBuiltAndRebuiltWithTheRippleProgram() {
        RippleScene rippleScene = engine.rippleRenderer.getScene();
        frame();
        e.a.c.e.b_2 effect = rippleScene.effect;
        assertSame(engine.rippleRenderer.program, effect.R);
        assertTrue(engine.rippleRenderer.program.linked);
        assertTrue(engine.rippleRenderer.program.koefLocation != -1);
        assertEquals(Settings.screenWidth, rippleScene.renderTarget.h);

        // update() discards the effect; the next frame builds a new one around the same program.
        engine.rippleRenderer.update();
        frame();
        assertNotSame(effect, rippleScene.effect);
        assertSame(engine.rippleRenderer.program, rippleScene.effect.R);
    }
}
