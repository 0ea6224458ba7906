/*
 * Connects a finished download to the screen: it holds the view and the ad's info from
 * construction, and passes a delivered bitmap with info.link to view.show.
 */
package app.update;

import android.graphics.Bitmap;

/**
 * Shows a downloaded ad image on the view, with the ad's link.
 */
public class UpdateNotifier {
    public final UpdateView view;
    public final UpdateInfo info;

    public UpdateNotifier(UpdateView view, UpdateInfo info) {
        this.view = view;
        this.info = info;
    }

    /** A null image (the download failed) leaves the view as it is. */
    public void onDownloaded(Bitmap image) {
        if (image != null) {
            view.show(image, info.link);
        }
    }
}
