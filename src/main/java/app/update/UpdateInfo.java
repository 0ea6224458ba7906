/*
 * Immutable value; UpdateNotifier keeps it and reads link once the image has arrived.
 */
package app.update;

/**
 * One ad of the index: the address of its image and the link it opens.
 */
public class UpdateInfo {
    public final String url;
    public final String link;

    public UpdateInfo(String url, String link) {
        this.url = url;
        this.link = link;
    }
}
