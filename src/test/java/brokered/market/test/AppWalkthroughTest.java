/*
 * Drives a cold start under Robolectric with native graphics. It accepts the agreement dialog of
 * StartActivity, builds LauncherActivity from the intent that fires, and polls until that screen
 * starts MainActivity. print and collect gather each screen's visible texts, which are printed and
 * asserted against, and the main screen is drawn into a PNG under target/screens.
 */
package brokered.market.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import brokered.market.test.activty.LauncherActivity;
import brokered.market.test.activty.StartActivity;
import brokered.market.test.ad.AdConfig;

import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

/** Goes through the start as a person would and prints what each screen shows. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppWalkthroughTest {

    @Test
    public void agreeThenSplashThenMainScreen() throws Exception {
        // Set explicitly, so the walk takes the ad path whatever value the static holds.
        AdConfig.hideAd = false;
        Activity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // The dialog has its own window, so its decor view is passed to print next to the
        // activity's.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        print("StartActivity", start.getWindow().getDecorView(), dialog.getWindow().getDecorView());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the main-looper tasks posted by the click, so its effects happen before the
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(start.isFinishing());

        // Building the next screen from the fired intent keeps that intent's extras.
        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(LauncherActivity.class.getName(), next.getComponent().getClassName());
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class, next).setup().get();
        print("LauncherActivity", launcher.getWindow().getDecorView());
        // the config request (three failures without the server), 500 ms, then the splash's "no fill"
        Intent main = null;
        // Real sleeps let background work finish, while idleFor moves the main looper's clock 100
        // ms on each pass so delayed posts come due. After 20 s of wall time main stays null, and
        // the assert below fails.
        for (long end = System.currentTimeMillis() + 20000; main == null && System.currentTimeMillis() < end; ) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            main = shadowOf(launcher).getNextStartedActivity();
        }
        assertNotNull(main);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(launcher.isFinishing());

        Activity home = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View decor = home.getWindow().getDecorView();
        List<String> texts = print("MainActivity", decor);
        // The tab labels are expected to be the last four texts, because collect walks the tree
        // depth first and the tab bar is expected to come last.
        assertEquals(List.of("首页", "学习进度", "学习资讯", "我的"), texts.subList(texts.size() - 4, texts.size()));
        // Drawing needs the NATIVE graphics mode, and the decor must already be laid out, because
        // createBitmap rejects a zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File file = new File("target/screens/main.png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static List<String> print(String screen, View... roots) {
        List<String> texts = new ArrayList<>();
        for (View root : roots) {
            collect(root, texts);
        }
        System.out.println(screen + ": " + texts);
        return texts;
    }

    /**
     * A hidden or off-screen view ends the walk for its whole subtree. QMUITabSegment labels are
     * read from its tab objects, and empty TextViews are skipped.
     */
    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof QMUITabSegment) {
            for (int i = 0; i < ((QMUITabSegment) view).getTabCount(); i++) {
                texts.add(((QMUITabSegment) view).getTab(i).getText().toString());
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
