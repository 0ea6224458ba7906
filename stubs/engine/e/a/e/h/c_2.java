// Stand-in for the game engine (see README).
package e.a.e.h;

import android.opengl.GLES20;
import android.opengl.Matrix;

/** GL state: the model-view (t) and projection (u) matrix stacks and a few GL queries. */
public class c_2 {
    /** Scratch array for GL ids. */
    public final int[] a = new int[1];
    /** The framebuffer known to be bound, -1 when unknown. */
    public int m = -1;
    public final a_2 t = new a_2();
    public final a_2 u = new a_2();
    private final float[] modelViewProjection = new float[16];

    /** The projection times the model-view matrix. */
    public float[] e() {
        Matrix.multiplyMM(modelViewProjection, 0, u.top, 0, t.top, 0);
        return modelViewProjection;
    }

    /** An integer GL state value. */
    public int d(int name) {
        int[] value = new int[1];
        GLES20.glGetIntegerv(name, value, 0);
        return value[0];
    }

    /** Binds a 2D texture. */
    public void a(int texture) {
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture);
    }

    /** Throws when the bound framebuffer is not complete. */
    public void b() throws e.a.e.d.a_2 {
        int status = GLES20.glCheckFramebufferStatus(GLES20.GL_FRAMEBUFFER);
        if (status != GLES20.GL_FRAMEBUFFER_COMPLETE) {
            throw new e.a.e.d.a_2(status);
        }
    }

    /** Multiplies the projection by an orthographic projection. */
    public void g(float left, float right, float bottom, float top, float near, float far) {
        float[] ortho = new float[16];
        Matrix.orthoM(ortho, 0, left, right, bottom, top, near, far);
        float[] product = new float[16];
        Matrix.multiplyMM(product, 0, u.top, 0, ortho, 0);
        u.top = product;
    }

    /** Pops the model-view matrix. */
    public void h() {
        t.pop();
    }

    /** Pops the projection matrix. */
    public void i() {
        u.pop();
    }
}
