/*
 * Builds AboutActivity and checks its top bar title and version text, then checks that clicking
 * the top bar's right button finishes the activity.
 */
package happy.qeojai.lele;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import happy.qeojai.lele.activty.AboutActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {
    @Test
    public void showsTitleAndVersionAndBackCloses() {
        // setup() runs create, start and resume, so the views exist and are shown before they are
        // read.
        ActivityController<AboutActivity> controller = Robolectric.buildActivity(AboutActivity.class).setup();
        AboutActivity activity = controller.get();
        QMUITopBarLayout topBar = activity.findViewById(R.id.topbar);
        assertEquals("关于我们", topBar.getTitleView().getText().toString());
        assertEquals("V1.1", ((TextView) activity.findViewById(R.id.version)).getText().toString());
        activity.findViewById(R.id.topbar_right_btn).performClick();
        assertTrue(activity.isFinishing());
    }
}
