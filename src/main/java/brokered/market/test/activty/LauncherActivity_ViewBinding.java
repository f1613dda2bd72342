package brokered.market.test.activty;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.b.c;

import happy.qeojai.lele.R;

public class LauncherActivity_ViewBinding implements Unbinder {
    /**
     * Assigns the field directly, so mSplashContainer must stay non-private in LauncherActivity.
     */
    public LauncherActivity_ViewBinding(LauncherActivity target, View source) {
        target.mSplashContainer = c.c(source, R.id.splash_container, "field 'mSplashContainer'", FrameLayout.class);
    }
}
