// Stand-in for the game engine (see README).
package e.a.e.g.j;

/** A rectangle of a texture. */
public class c_2 implements b_2 {
    public final e.a.e.g.a_2 texture;
    public final float x, y, width, height;
    public final boolean rotated;

    public c_2(e.a.e.g.a_2 texture, float x, float y, float width, float height, boolean rotated) {
        this.texture = texture;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.rotated = rotated;
    }

    @Override
    public float getWidth() {
        return width;
    }

    @Override
    public float getHeight() {
        return height;
    }
}
