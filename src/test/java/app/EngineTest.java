/*
 * Tests the engine glue: GameContext before and after set-up, SpriteRegistry's sprite creation and
 * filter table, EmptySprite's blank bitmap and MathUtils' random ranges. setUpEngine fills the
 * same static GameContext fields the wallpaper engine sets, on a 320x470 camera.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.config.GameContext;
import app.math.MathUtils;
import app.scene.EmptySprite;
import app.scene.SpriteBinding;
import app.scene.SpriteRegistry;
import e.a.e.g.f;

@RunWith(RobolectricTestRunner.class)
public class EngineTest {

    static void setUpEngine() {
        GameContext.appContext = RuntimeEnvironment.getApplication();
        GameContext.renderer = new e.a.f.d.a_2(new e.a.b.a_2(new e.a.b.d.c_2(new e.a.b.b.a_2(320, 470))));
        GameContext.initialized = true;
    }

    @Test
    public void getEngineBeforeSetUpFailsAndPostedRunnableRunsOnce() {
        // Clears what an earlier test may have set, so the state before any set-up is reproduced.
        GameContext.initialized = false;
        assertThrows(NullPointerException.class, GameContext::getEngine);
        assertThrows(NullPointerException.class, () -> GameContext.postRunnable(() -> { }));

        setUpEngine();
        int[] runs = {0};
        GameContext.postRunnable(() -> runs[0]++);
        // The runnable is only queued: the first drawn frame runs it and the second does not
        // repeat it.
        assertEquals(0, runs[0]);
        GameContext.renderer.onDrawFrame(null);
        GameContext.renderer.onDrawFrame(null);
        assertEquals(1, runs[0]);
    }

    @Test
    public void createSpriteTakesTheImageSizeAndFilterByIndexMapsInOrder() {
        setUpEngine();
        SpriteBinding binding = SpriteRegistry.createSprite("bubble.png", 128, 128);
        // 128x128 was asked for, yet the view is 64x64, the size of bubble.png.
        assertEquals(64f, binding.view.getWidth(), 0f);
        assertEquals(64f, binding.view.getHeight(), 0f);
        assertSame(f.k, binding.sprite.options);
        assertTrue(GameContext.getEngine().m.textures.contains(binding.sprite));

        // Indexes 0 to 7 map in this order; 8 and -1, outside that range, both fall back to f.n.
        f[] inOrder = {f.f, f.g, f.h, f.i, f.j, f.k, f.l, f.m};
        for (int i = 0; i < inOrder.length; i++) {
            assertSame(inOrder[i], SpriteRegistry.filterByIndex(i));
        }
        assertSame(f.n, SpriteRegistry.filterByIndex(8));
        assertSame(f.n, SpriteRegistry.filterByIndex(-1));
    }

    @Test
    public void emptySpriteIsTransparentAtItsSize() {
        Bitmap bitmap = new EmptySprite(5, 3).d(Bitmap.Config.ARGB_8888);
        assertEquals(5, bitmap.getWidth());
        assertEquals(3, bitmap.getHeight());
        // Opposite corners of the 5x3 bitmap both read 0, fully transparent.
        assertEquals(0, bitmap.getPixel(4, 2));
        assertEquals(0, bitmap.getPixel(0, 0));
    }

    @Test
    public void randomNumbersStayWithinBounds() {
        Set<Integer> seen = new HashSet<Integer>();
        // randomInt includes its upper bound and randomFloat excludes it; 300 draws missing one of
        // three values has odds about 3·(2/3)^300, below 1e-50.
        for (int i = 0; i < 300; i++) {
            int n = MathUtils.randomInt(1, 3);
            assertTrue(n >= 1 && n <= 3);
            seen.add(n);
            float x = MathUtils.randomFloat(2f, 6f);
            assertTrue(x >= 2f && x < 6f);
        }
        assertEquals(3, seen.size());
    }
}
