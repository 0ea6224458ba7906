// Stand-in for the game engine (see README).
package e.a.f.d;

import android.opengl.GLES20;
import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/** The renderer that Android's GL thread calls: each frame updates the engine c, then draws it. */
public class a_2 implements GLSurfaceView.Renderer {
    public final e.a.b.a_2 c;
    public final e.a.e.h.c_2 glState = new e.a.e.h.c_2();
    private long lastFrameNanos;

    public a_2(e.a.b.a_2 engine) {
        c = engine;
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        GLES20.glViewport(0, 0, width, height);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        long now = System.nanoTime();
        float seconds = lastFrameNanos == 0 ? 0 : (now - lastFrameNanos) / 1e9f;
        lastFrameNanos = now;
        c.onUpdate(seconds);
        c.a(glState);
    }
}
