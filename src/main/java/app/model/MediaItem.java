/*
 * Pairs a file path with an int mediaType, both public fields.
 */
package app.model;

public class MediaItem {

    public String path;
    public int mediaType;

    public MediaItem(String path, String name, int mediaType) {
        this.path = path;
        this.mediaType = mediaType;
    }
}
