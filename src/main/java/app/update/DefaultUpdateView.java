/*
 * Stays blank until show() stores the link, sets the bitmap and adds a click listener that opens
 * that link.
 */
package app.update;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import app.config.Settings;

/**
 * The update screen's view: empty until an ad is shown on it.
 */
public class DefaultUpdateView extends ImageView implements UpdateView {
    public String link;

    public DefaultUpdateView(Activity activity) {
        super(activity);
    }

    @Override
    public void show(Bitmap image, String link) {
        this.link = link;
        setImageBitmap(image);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The link is read at tap time, so a later show() changes what a tap opens; the
                // cast needs the view to have been built with an Activity.
                Settings.openUrl((Activity) getContext(), DefaultUpdateView.this.link);
            }
        });
    }
}
