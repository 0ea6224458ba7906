/*
 * A bitmap source whose d returns a bitmap of the constructor's size with every pixel 0, which in
 * ARGB is fully transparent black.
 */
package app.scene;

import android.graphics.Bitmap;

public class EmptySprite extends e.a.e.g.h.d.a_2 implements e.a.e.g.h.c.c.b_2 {

    public EmptySprite(int width, int height) {
        super(0, 0, width, height);
    }

    @Override
    public Bitmap d(Bitmap.Config config) {
        // Bitmap.createBitmap reads this array row by row, with a stride equal to the row width
        // used in the index.
        int[] imageData = new int[this.c * this.d_4];
        for (int y = 0; y < this.d_4; y++) {
            for (int x = 0; x < this.c; x++) {
                imageData[this.c * y + x] = 0;
            }
        }

        return Bitmap.createBitmap(imageData, this.c, this.d_4, config);
    }
}
