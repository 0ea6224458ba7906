// Stand-in for the game engine (see README).
package e.a.e.g;

import android.opengl.GLES20;

/** Texture options: filter, wrap and whether the alpha is premultiplied. */
public class f {
    public static final f f = new f(GLES20.GL_NEAREST, GLES20.GL_CLAMP_TO_EDGE, false);
    public static final f g = new f(GLES20.GL_LINEAR, GLES20.GL_CLAMP_TO_EDGE, false);
    public static final f h = new f(GLES20.GL_NEAREST, GLES20.GL_REPEAT, false);
    public static final f i = new f(GLES20.GL_LINEAR, GLES20.GL_REPEAT, false);
    public static final f j = new f(GLES20.GL_NEAREST, GLES20.GL_CLAMP_TO_EDGE, true);
    public static final f k = new f(GLES20.GL_LINEAR, GLES20.GL_CLAMP_TO_EDGE, true);
    public static final f l = new f(GLES20.GL_NEAREST, GLES20.GL_REPEAT, true);
    public static final f m = new f(GLES20.GL_LINEAR, GLES20.GL_REPEAT, true);
    /** The default. */
    public static final f n = new f(GLES20.GL_NEAREST, GLES20.GL_CLAMP_TO_EDGE, false);

    public final int filter, wrap;
    public final boolean premultiplyAlpha;

    public f(int filter, int wrap, boolean premultiplyAlpha) {
        this.filter = filter;
        this.wrap = wrap;
        this.premultiplyAlpha = premultiplyAlpha;
    }
}
