/*
 * Pooled scene object for one bubble: reset randomizes its speed, scale and start x, and s adds
 * speed to its y each call until y passes screenHeight plus half its height, when it returns
 * itself to the GameScene pool and asks the scene to refill bubbles.
 */
package app.scene.bubble;

import app.config.GameContext;
import app.config.Settings;
import app.math.MathUtils;
import app.scene.SpriteRegistry;
import app.wallpaper.GameScene;

public class Bubble extends SceneObject {
    public float speed, width;

    public Bubble(int layer, SceneHost scene) {
        super(layer, scene);

        e.a.c.a_2 bubbleSprite = new e.a.c.e.a_2(0, 0, SpriteRegistry.views.get("bubble"), GameContext.getEngine().l);
        sprite = bubbleSprite;
        bubbleSprite.I(this);
        // Base width taken once, so each reset scales from the original size instead of
        // compounding.
        width = sprite.getWidth();
    }

    @Override
    public void reset() {
        sprite.l(Settings.halfWidth, Settings.halfHeight);
        sprite.d(false);
        sprite.setVisible(true);

        double minSpeed = app.settings.Settings.minParticlesSpeed;
        // Uniform in [min, max): with min 1, max 3 and Math.random() 0.5, speed is 2.
        speed = (float) ((app.settings.Settings.maxParticlesSpeed - minSpeed) * Math.random() + minSpeed);
        float scale = MathUtils.randomFloat(app.settings.Settings.minParticlesSize, app.settings.Settings.maxParticlesSize);
        sprite.p(width*scale, width*scale);

        float y = -sprite.getHeight()/2;
        float x = MathUtils.randomFloat(0, Settings.screenWidth);

        sprite.l(x, y);
    }

    @Override
    public void recycle() {
        sprite.d(true);
        sprite.setVisible(false);
    }

    @Override
    public void dispose() {
        sprite.y();
        sprite.f();
    }

    @Override
    public void s(float delta) {
        // update position etc
        float x = sprite.r();
        float y = sprite.A();
        // The step ignores delta, so movement per second depends on the frame rate.
        y += speed;
        sprite.l(x, y);

        if (sprite.A() > Settings.screenHeight + sprite.getHeight() /2) {
            // The bubble left the screen: give it back to the pool
            ((GameScene)scene).bubbleLayer.returnToPool(this);
            --((GameScene)scene).bubbleCount;
            ((GameScene)scene).activeBubbles.remove(this);

            ((GameScene)scene).fillBubbles();

        }
    }
}
