package brokered.market.test.ad;

import android.content.Context;
import android.content.SharedPreferences;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import happy.qeojai.lele.App;
import happy.qeojai.lele.R;

/**
 * Ad SDK set-up, and the personalised-recommendation switch kept in SharedPreferences and handed
 * to the SDK's configuration.
 */
public class AdManager2 {
    private static final String PREFS = "ad_settings";
    private static final String KEY_PERSONALIZED = "personalized";

    public static void initTTAdSdk(TTAdSdk.InitCallback callback) {
        TTAdSdk.init(App.getContext(), buildConfig(), callback);
    }

    public static TTAdManager getTTAdManager() {
        return TTAdSdk.getAdManager();
    }

    public static boolean isPersonalizedEnabled() {
        return prefs().getBoolean(KEY_PERSONALIZED, true);
    }

    public static void setPersonalizedEnabled(boolean enabled) {
        prefs().edit().putBoolean(KEY_PERSONALIZED, enabled).apply();
        TTAdSdk.updateAdConfig(buildConfig());
    }

    private static TTAdConfig buildConfig() {
        String personal = isPersonalizedEnabled() ? "1" : "0";
        return new TTAdConfig.Builder()
                .appId(AdConfig.appId)
                .appName(App.getContext().getString(R.string.app_name))
                .debug(false)
                .data("[{\"name\":\"personal_ads_type\",\"value\":\"" + personal + "\"}]")
                .build();
    }

    private static SharedPreferences prefs() {
        return App.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
