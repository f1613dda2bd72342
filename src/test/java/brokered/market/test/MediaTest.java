/*
 * Tests the course video player screen and the media picker buttons on several fragments.
 * Screens.host attaches a fragment to a Host activity. pick clicks a button, checks the
 * GET_CONTENT intent the fragment asked for, and returns a result holding count content URIs. tip
 * then reads the text of the latest dialog. Dialogs from one pick can still be current at the
 * next, which the last test checks.
 */
package brokered.market.test;

import static happy.qeojai.lele.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import brokered.market.test.activty.SimplePlayer;
import brokered.market.test.fragment.Tab4Fragment;
import brokered.market.test.fragment.TestFragment;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

import happy.qeojai.lele.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class MediaTest {
    /** Taps a picker button, checks the kind asked of the system picker and answers with count items. */
    static void pick(Fragment fragment, int button, String mimeType, int count) throws Exception {
        // The fragment is hosted first so that its view exists before the button is clicked.
        pick(host(fragment), fragment, button, mimeType, count);
    }

    /**
     * This overload is for a fragment that is already attached to a host, as the audio pick on
     * lessons does.
     */
    static void pick(Host host, Fragment fragment, int button, String mimeType, int count) {
        fragment.getView().findViewById(button).performClick();
        ShadowActivity.IntentForResult asked = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, asked.intent.getAction());
        assertEquals(mimeType, asked.intent.getType());
        ClipData clip = ClipData.newRawUri("", Uri.parse("content://media/1"));
        for (int i = 2; i <= count; i++) {
            clip.addItem(new ClipData.Item(Uri.parse("content://media/" + i)));
        }
        Intent picked = new Intent();
        picked.setClipData(clip);
        // The result goes back through the host activity. The idle then lets the fragment react
        // and show its tip dialog.
        shadowOf(host).receiveResult(asked.intent, Activity.RESULT_OK, picked);
        idle();
    }

    static String tip() {
        return texts(dialog().getWindow().getDecorView());
    }

    @Test
    public void playerShowsTheCourseAndBackLeavesFullScreenBeforeClosing() throws Exception {
        Host from = host(new Fragment());
        // The player is started from a hosted activity. The intent it started is then used to
        // build the player itself, so the title and URL travel as extras.
        SimplePlayer.start(from, "英语四六级怎么学？", "https://example.org/course.mp4");
        Intent intent = shadowOf(from).getNextStartedActivity();
        SimplePlayer player = Robolectric.buildActivity(SimplePlayer.class, intent).setup().get();
        assertEquals("英语四六级怎么学？", ((QMUITopBarLayout) player.findViewById(R.id.topbar)).getTitleView().getText().toString());
        NiceVideoPlayer video = player.findViewById(R.id.video_player);
        // texts joins the video view's texts with '|': the title, then the playing state.
        assertEquals("英语四六级怎么学？|播放中|", texts(video));
        // Clicking the first child enters full screen. The first back press only leaves full
        // screen, and the second one finishes the player.
        video.getChildAt(0).performClick();
        assertTrue(video.isFullScreen());
        player.onBackPressed();
        assertFalse(video.isFullScreen() || player.isFinishing());
        player.onBackPressed();
        assertTrue(player.isFinishing());
    }

    @Test
    public void pickersAskForTheirKindAndTellWhatWasPicked() throws Exception {
        Tab4Fragment quotes = new Tab4Fragment();
        pick(quotes, R.id.topbar_right_btn, "image/*", 1);
        assertEquals("语录", ((QMUITopBarLayout) quotes.getView().findViewById(R.id.topbar)).getTitleView().getText().toString());
        pick(new TestFragment(), R.id.btnPickImages, "image/*", 3);
        assertTrue(tip().contains("选择了3张图片"));
        // This TestFragment is a different class from the one in brokered.market.test.fragment,
        // and it has the video and audio buttons.
        Fragment lessons = new happy.qeojai.lele.fragment.TestFragment();
        pick(lessons, R.id.btnPickVideos, "video/*", 2);
        assertTrue(tip().contains("选择了2个视频"));
        // The video tip is kept so the test can check that the audio pick closes it rather than
        // stacking a second dialog.
        Dialog first = dialog();
        pick((Host) lessons.getActivity(), lessons, R.id.btnPickAudios, "audio/*", 1);
        assertTrue(tip().contains("选择了1个音频"));
        assertFalse(first.isShowing());
        pick(new TestFragment(), R.id.btnPickAll, "image/*", 1);
        assertTrue(tip().contains("content://media/1"));
    }
}
