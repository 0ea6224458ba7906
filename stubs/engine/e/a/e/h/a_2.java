// Stand-in for the game engine (see README).
package e.a.e.h;

import android.opengl.Matrix;

import java.util.ArrayDeque;
import java.util.Deque;

/** A matrix stack: the top matrix and those pushed under it. */
public class a_2 {
    public float[] top = new float[16];
    private final Deque<float[]> pushed = new ArrayDeque<float[]>();

    public a_2() {
        a();
    }

    /** Loads the identity. */
    public void a() {
        Matrix.setIdentityM(top, 0);
    }

    /** Pushes a copy of the top. */
    public void b() {
        pushed.push(top.clone());
    }

    public void pop() {
        top = pushed.pop();
    }
}
