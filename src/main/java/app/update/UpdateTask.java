/*
 * Fetches an XML index from indexUrl off the UI thread, finds the first app element whose first
 * attribute equals appName, and collects the ad elements that follow it until the next app
 * element. One collected ad is picked at random; a connection, parse or I/O failure, or no match,
 * gives null. On the UI thread a pick starts an UpdateDownloader on its url with an UpdateNotifier
 * built from the listener's view and the pick.
 */
package app.update;

import android.os.AsyncTask;

import app.math.MathUtils;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Objects;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class UpdateTask extends AsyncTask<Void, Integer, UpdateInfo> {
    public final UpdateListener listener;
    public final String appName;
    /** The address of the ad index. */
    public static String indexUrl = "https://files.example/index.xml";

    public interface UpdateListener {

    }

    @Override
    public void onPreExecute() {

    }

    @Override
    public UpdateInfo doInBackground(Void... args) {
        UpdateInfo result = null;
        try {
            InputStream stream = null;
            URL url = new URL(indexUrl);
            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
            factory.setNamespaceAware(false);

            XmlPullParser parser = factory.newPullParser();
            try {
                stream = url.openConnection().getInputStream();
            } catch(IOException e) {
                // no connection: nothing to show
            }
            if(stream != null) {
                try {
                    parser.setInput(stream, "UTF-8");

                    int event = parser.getEventType();

                    boolean inside = false;
                    ArrayList<UpdateInfo> ads = new ArrayList<UpdateInfo>();

                    while (event != XmlPullParser.END_DOCUMENT) {
                        if (event == XmlPullParser.START_TAG) {
                            if ("app".equals(parser.getName())) {
                                // A second app tag after the match ends the scan, so ads of later
                                // apps are never collected.
                                if (inside) {
                                    break;
                                } else if (appName.equals(parser.getAttributeValue(0))) {
                                    inside = true;
                                }
                            } else if ("ad".equals(parser.getName()) && inside) {
                                // Attributes are read by position, not by name: the first two in
                                // order go to UpdateInfo.
                                ads.add(new UpdateInfo(parser.getAttributeValue(0), parser.getAttributeValue(1)));
                            }
                        }
                        event = parser.next();
                    }

                    if(ads.size() > 0)
                        result = ads.get(MathUtils.randomInt(0, ads.size()-1));

                } finally {
                    // Closes the stream even when parsing throws.
                    stream.close();
                }
            }

        } catch (XmlPullParserException e) {

        } catch (IOException e) {

        }
        return result;
    }

    @Override
    public void onPostExecute(UpdateInfo result) {
        // Any listener that is not an UpdateScreen makes this cast throw ClassCastException.
        UpdateView view = ((UpdateScreen)listener).view;
        if(result != null) {
            new UpdateDownloader(new UpdateNotifier(view, result)
            ).execute(result.url);
        } else {
            // Throws NullPointerException if view is null and ClassCastException if it is not a
            // DefaultUpdateView; otherwise nothing happens.
            Objects.requireNonNull((DefaultUpdateView) view);
        }
    }

    public UpdateTask(String appName, UpdateListener listener) {
        this.appName = appName;
        this.listener = listener;
    }
}
