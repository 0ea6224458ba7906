/*
 * Links a RippleProgram to the running scene: update passes the program to the surface, sets it as
 * the scene's overlay, and flags any existing effect for release so RippleScene rebuilds it with
 * that overlay.
 */
package app.settings.render;

import app.config.GameContext;
import app.ripple.RippleProgram;

import e.a.f.d.a_2;

public class RippleRenderer {

    public void update() {
        surface.c.o.a(program);
        getScene().overlay = program;
        RippleScene scene = getScene();
        if (scene.effectCreated) {
            scene.effectCreated = false;
            scene.releasePending = true;
        }

    }

    public RippleRenderer(a_2 surface) {
        this.surface = surface;
    }

    public RippleProgram program;
    public RippleScene getScene() {
        return (RippleScene) GameContext.getEngine();
    }
    public a_2 surface;

}
