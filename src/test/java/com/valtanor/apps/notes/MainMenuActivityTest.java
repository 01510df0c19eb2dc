/*
 * Checks, under Robolectric, that the package's launch intent opens MainMenuActivity and that each
 * of the menu's three buttons starts its matching screen. Each started screen is then built from
 * the started intent and must hold a StaffView. The helper open turns any intent into a fully
 * set-up activity, so the launch intent and every started intent go through the same path.
 */
package com.valtanor.apps.notes;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.valtanor.libs.notes.ChordsActivity;
import com.valtanor.libs.notes.ChordsQuizActivity;
import com.valtanor.libs.notes.KeysActivity;
import com.valtanor.libs.notes.StaffView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: the app opens as Android's launcher opens it, and each menu button opens its screen.
 */
@RunWith(RobolectricTestRunner.class)
public class MainMenuActivityTest {

    /**
     * Resolves the activity class from the intent's component name and builds it with that same
     * intent, so the activity receives the intent it was started with; setup takes it through
     * create, start and resume. asSubclass throws ClassCastException if the named class is not an
     * Activity.
     */
    private static Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void launcherOpensTheMenuWhoseButtonsOpenTheThreeScreens() throws Exception {
        // getLaunchIntentForPackage finds the activity that the manifest registers for the
        // launcher; without one it returns null and open fails at getComponent.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.valtanor.apps.notes");
        Activity menu = open(launch);
        assertEquals(MainMenuActivity.class, menu.getClass());

        // The three arrays are parallel: index i gives the button, the screen it must start and
        // that screen's staff id; the quiz uses its own staff id while the other two share
        // staff_view.
        int[] buttons = {R.id.start_chords, R.id.start_chords_quiz, R.id.start_keys};
        Class<?>[] screens = {ChordsActivity.class, ChordsQuizActivity.class, KeysActivity.class};
        int[] staffs = {R.id.staff_view, R.id.chords_quiz_staff_view, R.id.staff_view};
        for (int i = 0; i < buttons.length; i++) {
            menu.findViewById(buttons[i]).performClick();
            // getNextStartedActivity removes the intent from the shadow's queue, so each pass
            // reads only the intent that its own click started.
            Intent started = shadowOf(menu).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            Activity screen = open(started);
            assertEquals(StaffView.class, screen.findViewById(staffs[i]).getClass());
        }
    }
}
