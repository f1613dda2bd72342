// Stand-in for pickmedialib, other version (PickMediaResult): the same result as MediaPickResult,
// with the items as getResultData().
package com.quexin.pickmedialib;

import java.util.List;

public class PickMediaResult extends MediaPickResult {

    public PickMediaResult(MediaPickResult result) {
        super(result.isSuccess(), result.getRequestCode(), result.getItems());
    }

    public List<MediaItem> getResultData() {
        return getItems();
    }
}
