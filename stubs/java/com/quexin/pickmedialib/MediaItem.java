// Stand-in for pickmedialib (MediaItem): one item picked in the system picker.
package com.quexin.pickmedialib;

import android.net.Uri;

public class MediaItem {
    private final Uri uri;

    public MediaItem(Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }

    /** The picked content Uri as a string. */
    public String getPath() {
        return uri.toString();
    }
}
