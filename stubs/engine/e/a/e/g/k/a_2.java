// Stand-in for the game engine (see README).
package e.a.e.g.k;

import android.opengl.GLES20;

import java.io.IOException;

/**
 * A texture that is drawn into through a framebuffer: j its framebuffer, k the framebuffer bound
 * before, l to o the viewport saved before. p and q are scratch arrays for a viewport and a colour.
 */
public class a_2 extends e.a.e.g.a_2 {
    public static final int[] p = new int[4];
    public static final float[] q = new float[4];

    public final e.a.e.g.e_2 manager;
    public final e.a.e.g.c_2 format;
    public int j, k, l, m, n, o;

    public a_2(e.a.e.g.e_2 manager, int width, int height, e.a.e.g.c_2 format) {
        super(width, height);
        this.manager = manager;
        this.format = format;
    }

    /** Loads the texture to GL, empty, at its size. */
    public void e(e.a.e.h.c_2 glState) throws IOException {
        GLES20.glGenTextures(1, glState.a, 0);
        d = glState.a[0];
        glState.a(d);
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, format.format, h, i, 0, format.format, format.type, null);
        manager.a(this);
    }

    /** Deletes the texture from GL. */
    public void c(e.a.e.h.c_2 glState) {
        glState.a[0] = d;
        GLES20.glDeleteTextures(1, glState.a, 0);
        manager.textures.remove(this);
    }
}
