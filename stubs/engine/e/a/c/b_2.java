// Stand-in for the game engine (see README).
package e.a.c;

/** An entity: a position (its centre), a size, visibility and whether updates skip it. */
public interface b_2 {
    float getWidth();

    float getHeight();

    /** Sets the position. */
    void l(float x, float y);

    /** Sets whether updates skip this entity. */
    void d(boolean ignoreUpdate);

    void setVisible(boolean visible);

    /** Sets the size. */
    void p(float width, float height);

    /** The x position. */
    float r();

    /** The y position. */
    float A();

    /** Detaches this entity from its parent. */
    void y();

    /** Disposes of this entity. */
    void f();
}
