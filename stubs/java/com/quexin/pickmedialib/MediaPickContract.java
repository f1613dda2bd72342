// Stand-in for pickmedialib (MediaPickContract): an ActivityResultContract over the system picker
// (ACTION_GET_CONTENT) that answers with the picked content Uris.
package com.quexin.pickmedialib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.contract.ActivityResultContract;

import java.util.ArrayList;
import java.util.List;

public class MediaPickContract extends ActivityResultContract<MediaPickRequest, MediaPickResult> {

    /** The request last launched, so its code and limit apply to the result. */
    private MediaPickRequest lastRequest = new MediaPickRequest();

    @Override
    public Intent createIntent(Context context, MediaPickRequest request) {
        lastRequest = request;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(request.getMimeType());
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        if (request.getMaxCount() > 1) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        return intent;
    }

    @Override
    public MediaPickResult parseResult(int resultCode, Intent intent) {
        List<MediaItem> items = new ArrayList<>();
        if (resultCode == Activity.RESULT_OK && intent != null) {
            int maxCount = Math.max(1, lastRequest.getMaxCount());
            ClipData clipData = intent.getClipData();
            if (clipData != null) {
                for (int i = 0; i < clipData.getItemCount() && items.size() < maxCount; i++) {
                    Uri uri = clipData.getItemAt(i).getUri();
                    if (uri != null) {
                        items.add(new MediaItem(uri));
                    }
                }
            }
            if (items.isEmpty() && intent.getData() != null) {
                items.add(new MediaItem(intent.getData()));
            }
        }
        return new MediaPickResult(!items.isEmpty(), lastRequest.getRequestCode(), items);
    }
}
