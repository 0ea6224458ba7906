/*
 * Per-frame callback that drives the ripple animation: while the program is active, s advances its
 * time and fades its koef.
 */
package app.settings.render;

import app.ripple.RippleProgram;

import e.a.b.c.c_2;

public class BackgroundTicker implements c_2 {
    public final RippleRenderer renderer;

    @Override
    public void s(float delta) {
        if (this.renderer.program.active != 0) {
            RippleProgram program = this.renderer.program;
            // Time runs at half the delta; koef loses 0.005 per call, so from 1.0 it reaches zero
            // after about 200 calls.
            program.time += delta * 0.5F;
            if (program.koef > 0.0F) {
                program.koef -= 0.005F;
            } else {
                program.koef = 0.0F;
            }
        }

    }
    public BackgroundTicker(RippleRenderer renderer) {
        this.renderer = renderer;
    }
}
