/*
 * Calls the base draw twice per frame, once into an offscreen texture and once to the current
 * framebuffer, and then draws an effect built on that texture on top. The first call, or the first
 * after RippleRenderer.update sets releasePending, builds the texture target and framebuffer,
 * checks completeness and wraps the texture in a new effect that carries the overlay when one is
 * set.
 */
package app.settings.render;

import android.opengl.GLES20;

import app.config.Settings;

import e.a.e.f.g;

import java.io.IOException;

public class RippleScene extends e.a.b.a_2 {

    public RippleScene(e.a.b.d.c_2 config) {
        super(config);
    }

    @Override
    public void a(e.a.e.h.c_2 renderContext) {
        // Release runs first, so a flag set by RippleRenderer.update frees the old effect, its
        // render target and framebuffer, and rebuilds them in this same call.
        if (this.releasePending) {
            this.releasePending = false;
            this.effect.f();
            this.effect = null;
            this.renderTarget.c(renderContext);
            renderContext.a[0] = this.renderTarget.j;
            GLES20.glDeleteFramebuffers(1, renderContext.a, 0);
            GLES20.glFlush();
        }
        if (!this.effectCreated) {
            int width = this.j.h;
            int height = this.j.i;
            // The target uses RGBA_4444, four bits per channel, and is sized from this.j.h by
            // this.j.i, the same bounds the effect projection uses below.
            this.renderTarget = new e.a.e.g.k.a_2(this.m, width, height, e.a.e.g.c_2.RGBA_4444);
            e.a.e.g.k.a_2 target = this.renderTarget;
            // The current binding is kept so the finally block can restore it.
            target.k = renderContext.d(GLES20.GL_FRAMEBUFFER_BINDING);
            try {
                target.e(renderContext);
            } catch (IOException ignored) {
            }
            renderContext.a(0);
            GLES20.glGenFramebuffers(1, renderContext.a, 0);
            // target.j holds the new framebuffer name, which the release block and each frame's
            // bind read back.
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, target.j = renderContext.a[0]);
            GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, target.d, 0);
            try {
                renderContext.b();
            } catch (e.a.e.d.a_2 framebufferException) {
                // release the texture and the framebuffer that failed the completeness check
                target.c(renderContext);
                int framebufferId = target.j;
                if (renderContext.m == framebufferId) {
                    renderContext.m = -1;
                }
                renderContext.a[0] = framebufferId;
                GLES20.glDeleteFramebuffers(1, renderContext.a, 0);
                // effectCreated is still false when this throws, so the next call tries to build
                // the target again.
                throw new e.a.e.d.c_2(framebufferException);
            } finally {
                // This runs on both success and failure and restores the binding saved above.
                GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, target.k);
            }
            this.effect = new e.a.c.e.b_2(Settings.halfWidth, Settings.halfHeight, new e.a.e.g.j.c_2(this.renderTarget, 0.0F, 0.0F, this.renderTarget.h, this.renderTarget.i, false), this.l);
            // The overlay is copied only when the effect is created, so a later overlay reaches
            // the effect only after releasePending forces a rebuild.
            if (this.overlay != null) {
                this.effect.R = this.overlay;
            }

            this.effectCreated = true;
        }
        e.a.e.g.k.a_2 target = this.renderTarget;
        e.a.g.b.a.a_2 pixelColor = e.a.g.b.a.a_2.o;
        // remember the current viewport, then draw the scene into the render target
        int[] viewport = e.a.e.g.k.a_2.p;
        GLES20.glGetIntegerv(GLES20.GL_VIEWPORT, viewport, 0);
        target.l = viewport[0];
        target.m = viewport[1];
        target.n = viewport[2];
        target.o = viewport[3];
        GLES20.glViewport(0, 0, target.h, target.i);
        renderContext.u.b();
        renderContext.g(0.0F, target.h, target.i, 0.0F, -1.0F, 1.0F);
        // The binding is saved again each frame so that the bind after the draw returns to
        // whatever framebuffer was current.
        target.k = renderContext.d(GLES20.GL_FRAMEBUFFER_BINDING);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, target.j);
        renderContext.t.b();
        renderContext.t.a();
        float[] clearColor = e.a.e.g.k.a_2.q;
        // The clear colour is saved, the target is cleared to e.a.g.b.a.a_2.o, and the old colour
        // is restored so that clears elsewhere are unchanged.
        GLES20.glGetFloatv(GLES20.GL_COLOR_CLEAR_VALUE, clearColor, 0);
        GLES20.glClearColor(pixelColor.a, pixelColor.b, pixelColor.c, pixelColor.d_4);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        GLES20.glClearColor(clearColor[0], clearColor[1], clearColor[2], clearColor[3]);
        super.a(renderContext);
        renderContext.h();
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, target.k);
        renderContext.i();
        GLES20.glViewport(target.l, target.m, target.n, target.o);

        e.a.c.e.b_2 effect = this.effect;
        // The second pass draws the scene again into the restored framebuffer and viewport before
        // the effect goes over it.
        super.a(renderContext);
        if (effect != null) {
            renderContext.u.b();
            renderContext.g(0.0F, this.j.h, 0.0F, this.j.i, -1.0F, 1.0F);
            if (effect.c) {
                effect.D(renderContext, this.j);
            }

            renderContext.i();
        }

    }

    public e.a.e.g.k.a_2 renderTarget;
    public g overlay;
    public boolean effectCreated;
    public boolean releasePending;
    public e.a.c.e.b_2 effect;
}
