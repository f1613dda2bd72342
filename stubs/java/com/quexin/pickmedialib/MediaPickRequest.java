// Stand-in for pickmedialib (MediaPickRequest): what to pick (MIME type), how many, and the
// request code handed back with the result.
package com.quexin.pickmedialib;

public class MediaPickRequest {
    private String mimeType = "image/*";
    private int maxCount = 1;
    private int requestCode;

    public MediaPickRequest images() {
        mimeType = "image/*";
        return this;
    }

    public MediaPickRequest videos() {
        mimeType = "video/*";
        return this;
    }

    public MediaPickRequest audios() {
        mimeType = "audio/*";
        return this;
    }

    public MediaPickRequest maxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    public MediaPickRequest requestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public String getMimeType() {
        return mimeType;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public int getRequestCode() {
        return requestCode;
    }
}
