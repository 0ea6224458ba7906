// Stand-in for the game engine (see README).
package e.a.e.f;

import android.opengl.GLES20;

/** A shader program: created and linked (d) on its first bind (a). */
public class g {
    public final String vertexShader, fragmentShader;
    /** The program id. */
    public int c;
    public boolean linked;

    public g(String vertexShader, String fragmentShader) {
        this.vertexShader = vertexShader;
        this.fragmentShader = fragmentShader;
    }

    /** Binds the program for drawing with the given vertex attributes. */
    public void a(e.a.e.h.c_2 glState, e.a.e.i.e.c_2 attributes) {
        if (!linked) {
            c = GLES20.glCreateProgram();
            GLES20.glAttachShader(c, compile(GLES20.GL_VERTEX_SHADER, vertexShader));
            GLES20.glAttachShader(c, compile(GLES20.GL_FRAGMENT_SHADER, fragmentShader));
            d(glState);
        }
        GLES20.glUseProgram(c);
    }

    /** Links the program. */
    public void d(e.a.e.h.c_2 glState) {
        GLES20.glLinkProgram(c);
        linked = true;
    }

    /** Unbinds the program. */
    public void e(e.a.e.h.c_2 glState) {
        GLES20.glUseProgram(0);
    }

    /** The location of a uniform. */
    public int c(String uniform) {
        return GLES20.glGetUniformLocation(c, uniform);
    }

    private static int compile(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        return shader;
    }
}
