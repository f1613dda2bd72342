/*
 * Shows a blocking consent dialog and remembers acceptance in a private preferences file. The
 * agreed flag is set only from the positive button, so a refusal leaves it false and the next call
 * shows the dialog again.
 */
package brokered.market.test.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * The consent dialog of the first start.
 */
public class DialogHelper {
    private static final String PREFS = "privacy";
    private static final String KEY_AGREED = "agreed";

    public interface DialogCallback {
        void onAgree();

        void onDisagree();
    }

    /**
     * Shows the dialog until the user has agreed once. Returns whether it showed.
     */
    public static boolean showPrivacyDialog(Activity activity, DialogCallback callback) {
        SharedPreferences preferences = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (preferences.getBoolean(KEY_AGREED, false)) {
            return false;
        }
        // Not cancelable, so back or an outside tap cannot dismiss it; the user must pick a
        // button.
        new AlertDialog.Builder(activity)
                .setTitle("用户协议和隐私政策")
                .setMessage("请您阅读并同意《用户协议》和《隐私政策》后使用本应用。您可在“我的”页面随时查看这两份文件。")
                .setCancelable(false)
                .setPositiveButton("同意", (dialog, which) -> {
                    // The flag is written before the callback, so a check made inside onAgree
                    // already sees agreement.
                    preferences.edit().putBoolean(KEY_AGREED, true).apply();
                    callback.onAgree();
                })
                .setNegativeButton("不同意", (dialog, which) -> callback.onDisagree())
                .show();
        // true means the dialog is up and the outcome comes later through the callback; false
        // means agreement was stored earlier and no callback runs.
        return true;
    }
}
