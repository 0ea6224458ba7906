/*
 * Only the first URL is read; whatever doInBackground returns reaches onPostExecute on the UI
 * thread, which passes it to the notifier given at construction.
 */
package app.update;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Downloads an image off the UI thread and hands it, or null on failure, to the notifier.
 */
public class UpdateDownloader extends AsyncTask<String, Void, Bitmap> {
    public final UpdateNotifier notifier;

    public UpdateDownloader(UpdateNotifier notifier) {
        this.notifier = notifier;
    }

    @Override
    public Bitmap doInBackground(String... urls) {
        // The stream is closed however the block ends; a call with no URL throws at urls[0]
        // instead of returning null.
        try (InputStream stream = new URL(urls[0]).openConnection().getInputStream()) {
            // decodeStream gives null for data it cannot decode, so a reply that is not an image
            // also reaches the notifier as null.
            return BitmapFactory.decodeStream(stream);
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public void onPostExecute(Bitmap image) {
        notifier.onDownloaded(image);
    }
}
