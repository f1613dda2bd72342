// Stand-in for pickmedialib, other version (PickMediaRequest): the same request as
// MediaPickRequest under setter names.
package com.quexin.pickmedialib;

public class PickMediaRequest extends MediaPickRequest {

    public PickMediaRequest setTypeImage() {
        images();
        return this;
    }

    public PickMediaRequest setTypeVideo() {
        videos();
        return this;
    }

    public PickMediaRequest setTypeAudio() {
        audios();
        return this;
    }

    public PickMediaRequest setMaxCount(int maxCount) {
        maxCount(maxCount);
        return this;
    }

    public PickMediaRequest setRequestCode(int requestCode) {
        requestCode(requestCode);
        return this;
    }
}
