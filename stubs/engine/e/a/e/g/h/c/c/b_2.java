// Stand-in for the game engine (see README).
package e.a.e.g.h.c.c;

import android.graphics.Bitmap;

/** A source of an atlas's bitmap. */
public interface b_2 {
    Bitmap d(Bitmap.Config config);
}
