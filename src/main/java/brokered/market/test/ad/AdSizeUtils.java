/*
 * Reads the display's real metrics, which include the system bars, fresh on every call and
 * converts them for ad requests. Express sizes divide pixels by density, so 1080 px at density 3.0
 * gives 360 dp; image sizes are raw pixels.
 */
package brokered.market.test.ad;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * Ad sizes from the screen's real metrics: express sizes in dp, image sizes in pixels.
 */
public class AdSizeUtils {
    private static DisplayMetrics metrics(Activity activity) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);
        return displayMetrics;
    }

    public static float getExpressWidth(Activity activity) {
        DisplayMetrics displayMetrics = metrics(activity);
        return displayMetrics.widthPixels / displayMetrics.density;
    }

    public static int getImageWidth(Activity activity) {
        return metrics(activity).widthPixels;
    }

    public static int getImageHeight(Activity activity) {
        return metrics(activity).heightPixels;
    }

    public static float getExpressHeight(Activity activity, int imageHeight) {
        // Expects a pixel height, such as the result of getImageHeight.
        return imageHeight / metrics(activity).density;
    }
}
