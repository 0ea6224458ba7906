/*
 * Plain holder pairing a sprite with the view built from it.
 */
package app.scene;

public class SpriteBinding {
    public e.a.e.g.h.c.a_2 sprite;
    public e.a.e.g.j.b_2 view;

    public SpriteBinding(e.a.e.g.j.b_2 view, e.a.e.g.h.c.a_2 sprite) {
        this.sprite = sprite;
        this.view = view;
    }
}
