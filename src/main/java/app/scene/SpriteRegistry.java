/*
 * Name-keyed static tables plus a factory that builds a sprite of the given size, creates a view
 * for it from the file at filePath, and returns both together as a SpriteBinding.
 */
package app.scene;

import app.config.GameContext;

import e.a.e.g.f;

import java.util.Map;

public class SpriteRegistry {

    public static Map<String, e.a.e.g.j.b_2> views;
    public static Map<String, e.a.e.g.h.c.a_2> sprites;
    public static Map<String, e.a.e.g.j.d_2> textures;
    public static String lastSpriteName;

    public static SpriteBinding createSprite(String filePath, int width, int height) {
        // Index 5 resolves to f.k through filterByIndex, and mode is the first constant of its
        // enum.
        int index = 5;
        e.a.e.g.i.a_2 mode = e.a.e.g.i.a_2.values()[0];
        f filter = filterByIndex(index);
        e.a.e.g.h.c.a_2 sprite = new e.a.e.g.h.c.a_2(GameContext.getEngine().m, width, height, mode, filter);
        e.a.e.g.j.c_2 view = e.a.e.g.h.c.b_2.a(sprite, GameContext.appContext, filePath, 0, 0);
        sprite.j();
        return new SpriteBinding(view, sprite);
    }

    /**
     * Maps 0 to 7 onto the constants f.f through f.m in order; any other index, negative ones
     * included, falls back to f.n.
     */
    public static f filterByIndex(int index) {
        f filter;
        switch (index) {
            case 0:
                filter = f.f;
                break;
            case 1:
                filter = f.g;
                break;
            case 2:
                filter = f.h;
                break;
            case 3:
                filter = f.i;
                break;
            case 4:
                filter = f.j;
                break;
            case 5:
                filter = f.k;
                break;
            case 6:
                filter = f.l;
                break;
            case 7:
                filter = f.m;
                break;
            default:
                filter = f.n;
        }
        return filter;
    }
}
