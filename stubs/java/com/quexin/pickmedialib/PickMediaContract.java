// Stand-in for pickmedialib, other version (PickMediaContract): hands on to a MediaPickContract.
package com.quexin.pickmedialib;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

public class PickMediaContract extends ActivityResultContract<PickMediaRequest, PickMediaResult> {
    private final MediaPickContract contract = new MediaPickContract();

    @Override
    public Intent createIntent(Context context, PickMediaRequest request) {
        return contract.createIntent(context, request);
    }

    @Override
    public PickMediaResult parseResult(int resultCode, Intent intent) {
        return new PickMediaResult(contract.parseResult(resultCode, intent));
    }
}
