package app.update;

import android.graphics.Bitmap;

/**
 * What the update screen shows an ad on.
 */
public interface UpdateView {
    /** Shows the ad's image; a tap then opens its link. */
    void show(Bitmap image, String link);
}
