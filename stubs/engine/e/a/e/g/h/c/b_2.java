// Stand-in for the game engine (see README).
package e.a.e.g.h.c;

import android.content.Context;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

/** Makes texture regions on an atlas from images in the assets. */
public class b_2 {
    /** A region at (x, y) on the atlas, the size of the image at assetPath. */
    public static e.a.e.g.j.c_2 a(a_2 atlas, Context context, String assetPath, int x, int y) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = context.getAssets().open(assetPath)) {
            BitmapFactory.decodeStream(in, null, bounds);
        } catch (IOException e) {
            throw new IllegalArgumentException("No asset " + assetPath, e);
        }
        return new e.a.e.g.j.c_2(atlas, x, y, bounds.outWidth, bounds.outHeight, false);
    }
}
