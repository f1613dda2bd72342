// Stand-in for pickmedialib (MediaPickResult): whether the pick succeeded, the request's code and
// the picked items.
package com.quexin.pickmedialib;

import java.util.List;

public class MediaPickResult {
    private final boolean success;
    private final int requestCode;
    private final List<MediaItem> items;

    public MediaPickResult(boolean success, int requestCode, List<MediaItem> items) {
        this.success = success;
        this.requestCode = requestCode;
        this.items = items;
    }

    public boolean isSuccess() {
        return success;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public List<MediaItem> getItems() {
        return items;
    }
}
