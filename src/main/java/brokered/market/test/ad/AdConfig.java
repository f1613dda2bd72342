package brokered.market.test.ad;

/**
 * Ad settings: the SDK keys and slot ids, and the switches that LauncherActivity sets from the
 * remote config.
 */
public class AdConfig {
    public static final String umengAppKey = "sample-umeng-key";
    public static final String appId = "sample-app-id";
    public static final String interstitialCodeId = "sample-interstitial-slot";
    public static final String bannerCodeId = "sample-banner-slot";
    /** Key of this app's entry on the config server. */
    public static final String configKey = "happy.qeojai.lele.vivo";
    /** Splash slot id; an empty id hides ads. */
    public static String splashCodeId = "sample-splash-slot";

    /** 2 shows interstitials through AdManager; any other type shows none. */
    public static int adType = 2;
    public static boolean adDisabled = false;
    public static boolean skipAd = false;
    public static boolean hideAd = false;
    public static int vacation = 0;

    private static String appName;
    private static String huawei;
    private static String vivo;
    private static String xiaomi;
    private static String oppo;
    private static String three;

    public static String getConfigKey() {
        return configKey;
    }

    public static String getCodeId() {
        return splashCodeId;
    }

    public static void setAppName(String value) {
        appName = value;
    }

    public static void setHuawei(String value) {
        huawei = value;
    }

    public static void setVivo(String value) {
        vivo = value;
    }

    public static void setXiaomi(String value) {
        xiaomi = value;
    }

    public static void setOppo(String value) {
        oppo = value;
    }

    public static void setThree(String value) {
        three = value;
    }
}
