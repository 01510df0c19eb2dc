package com.valtanor.libs.notes;

import static com.valtanor.libs.notes.ChordsActivityTest.select;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The keys reference: a key that has no signature of its own is respelled, with a toast.
 */
@RunWith(RobolectricTestRunner.class)
public class KeysActivityTest {

    @Test
    public void onlyAKeyThatMustBeRespelledShowsAToast() {
        Activity activity = Robolectric.setupActivity(KeysActivity.class);
        select(activity, R.id.keyspinner, 5); // A
        select(activity, R.id.accspinner, 0); // flat
        select(activity, R.id.modespinner, 0); // major
        assertEquals(0, ShadowToast.shownToastCount());

        select(activity, R.id.keyspinner, 1); // D
        select(activity, R.id.accspinner, 2); // sharp
        assertTrue(ShadowToast.showedToast("Enharmonic shift required for this key signature!"));
    }
}
