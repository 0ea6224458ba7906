// Stand-in for the game engine (see README).
package e.a.e.g;

import android.opengl.GLES20;

/** Pixel formats of a texture in GL. */
public enum c_2 {
    RGBA_4444(GLES20.GL_RGBA, GLES20.GL_UNSIGNED_SHORT_4_4_4_4);

    public final int format, type;

    c_2(int format, int type) {
        this.format = format;
        this.type = type;
    }
}
