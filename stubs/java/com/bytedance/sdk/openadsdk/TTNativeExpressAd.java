// Stand-in for the Pangle ad SDK's TTNativeExpressAd (a loaded banner express ad).
package com.bytedance.sdk.openadsdk;

import android.view.View;

public interface TTNativeExpressAd {

    View getExpressAdView();

    void render();

    void destroy();
}
