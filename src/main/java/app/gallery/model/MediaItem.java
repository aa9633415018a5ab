package app.gallery.model;

/**
 * One row of the media gallery: either a date header (empty url) or a picture or video under the
 * header of its date.
 */
public class MediaItem {
    /** The date header this row belongs to, or shows when it is a header. */
    public String header;
    /** The content:// uri of the media. */
    public String contentUrl;
    /** The file path of the media. */
    public String url;
    /** The row's index as text, shown by the fast scroller. */
    public String scrollerDate;
    /** MediaStore's media type (image or video). */
    public int mediaType;
    /**
     * Not set by the constructor, so it is 0 until assigned.
     */
    public int position;
    public boolean selected;

    public MediaItem(String header, String contentUrl, String url, String scrollerDate, int mediaType) {
        this.header = header;
        this.contentUrl = contentUrl;
        this.url = url;
        this.scrollerDate = scrollerDate;
        this.mediaType = mediaType;
    }

    public boolean isHeader() {
        // A null or empty file path makes a header, even when contentUrl is set, so media rows
        // need a non-empty url.
        return url == null || url.isEmpty();
    }
}
