/*
 * On creation the engine loads settings and screen size into static state, builds camera, scene
 * and renderer, registers the bubble sprite, sets up the ripple program with a ticker and fills a
 * GameScene with bubbles. A touch becomes ripple values applied on the next drawn frame; onDestroy
 * releases the bubble layer.
 */
package app.wallpaper;

import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import java.util.HashMap;

import app.config.GameContext;
import app.config.Settings;
import app.ripple.RippleProgram;
import app.scene.SpriteBinding;
import app.scene.SpriteRegistry;
import app.settings.render.BackgroundTicker;
import app.settings.render.RippleRenderer;
import app.settings.render.RippleScene;

/**
 * The live wallpaper: bubbles floating over the screen, and a ripple where it is touched.
 */
public class RippleWallpaperService extends WallpaperService {

    @Override
    public Engine onCreateEngine() {
        return new RippleEngine();
    }

    public class RippleEngine extends Engine {
        public GameScene scene;
        public RippleRenderer rippleRenderer;

        @Override
        public void onCreate(SurfaceHolder surfaceHolder) {
            super.onCreate(surfaceHolder);
            // Order matters: init needs the context stored here, load follows init, and the camera
            // below takes the size updateScreenMetrics computes; true asks for the live-wallpaper
            // handling that swaps axes away from the natural orientation.
            GameContext.appContext = getApplicationContext();
            Settings.init(GameContext.appContext);
            app.settings.Settings.load();
            Settings.updateScreenMetrics(GameContext.appContext, true);

            e.a.b.b.a_2 camera = new e.a.b.b.a_2(Settings.screenWidth, Settings.screenHeight);
            RippleScene engine = new RippleScene(new e.a.b.d.c_2(camera));
            GameContext.renderer = new e.a.f.d.a_2(engine);
            // GameContext.getEngine and postRunnable throw before set-up, as EngineTest shows, so
            // this flag is set only once the renderer exists.
            GameContext.initialized = true;

            // The view's size comes from the image, not the size asked for; the fresh map replaces
            // any left by an earlier engine.
            SpriteBinding bubble = SpriteRegistry.createSprite("bubble.png", 64, 64);
            SpriteRegistry.views = new HashMap<String, e.a.e.g.j.b_2>();
            SpriteRegistry.views.put("bubble", bubble.view);

            rippleRenderer = new RippleRenderer(GameContext.renderer);
            rippleRenderer.program = new RippleProgram(50, 35, 30);
            // Called after the program is assigned, so the effect built on the next frame uses
            // this program.
            rippleRenderer.update();
            engine.updateHandlers.add(new BackgroundTicker(rippleRenderer));

            scene = new GameScene();
            engine.scene = scene;
            scene.fillBubbles();
            setTouchEventsEnabled(true);
        }

        /** Starts a ripple at the touch, in the shader's coordinates (origin at the bottom left). */
        @Override
        public void onTouchEvent(MotionEvent event) {
            final float x = event.getX();
            // Example: on a 470-high screen, a touch at y 50 gives 420.
            final float y = Settings.screenHeight - event.getY();
            final RippleProgram program = rippleRenderer.program;
            // The values captured above are written by the runnable on the next frame; koef
            // restarts at 1 and later frames fade it to 0.
            GameContext.postRunnable(new Runnable() {
                @Override
                public void run() {
                    program.mouseX = x;
                    program.mouseY = y;
                    program.koef = 1.0f;
                    program.active = 1;
                }
            });
        }

        @Override
        public void onDestroy() {
            // Afterwards pools is null, so calling fillBubbles on this scene again would throw.
            scene.bubbleLayer.releaseAll();
            super.onDestroy();
        }
    }
}
