/*
 * Checks the start screen's agreement dialog with Robolectric. Refusing finishes the activity
 * without starting anything. Agreeing is remembered, so a later start shows no dialog and goes
 * straight to LauncherActivity.
 */
package brokered.market.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import brokered.market.test.activty.LauncherActivity;
import brokered.market.test.activty.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Builds and shows StartActivity, clicks the given button of the latest alert dialog, then
     * runs the main looper so that work posted by the click is done before the activity is
     * checked.
     */
    private static StartActivity startAndAnswer(int button) {
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void disagreeClosesAndAsksAgainOnlyAnAgreementIsKept() {
        StartActivity refused = startAndAnswer(AlertDialog.BUTTON_NEGATIVE);
        assertTrue(refused.isFinishing());
        assertNull(shadowOf(refused).getNextStartedActivity());

        startAndAnswer(AlertDialog.BUTTON_POSITIVE);
        // Clears the recorded dialogs so that the null check below sees only what the new start
        // shows.
        ShadowAlertDialog.reset();
        StartActivity again = Robolectric.buildActivity(StartActivity.class).setup().get();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(again.isFinishing());
        assertEquals(LauncherActivity.class.getName(),
                shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }
}
