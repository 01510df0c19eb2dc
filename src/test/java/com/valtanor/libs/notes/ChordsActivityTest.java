/*
 * Drives ChordsActivity through its spinners under Robolectric and checks three outputs: which raw
 * note resources Play hands to MediaPlayer and with what timing, whether a respelling toast
 * appears, and that the StaffView draws the same paths after an undersized measure. recordPlayers
 * installs shadow hooks before each test, so every MediaPlayer created is recorded and given a
 * fixed note length. select and sources are shared helpers that the quiz and keys tests reuse.
 */
package com.valtanor.libs.notes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View.MeasureSpec;
import android.widget.Spinner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowToast;

/**
 * The chords reference: the spinners choose the chord that the staff shows and Play sounds.
 */
@RunWith(RobolectricTestRunner.class)
public class ChordsActivityTest {

    /** Length that Robolectric's MediaPlayer gives every note. */
    static final int NOTE_MS = 500;

    /** Players that ChordPlayer creates, in order. */
    final List<MediaPlayer> players = new ArrayList<>();

    @Before
    public void recordPlayers() {
        // Without a media info provider the shadow player has no duration for a source; giving
        // every source 500 ms with no preparation delay lets the tests advance the clock one note
        // at a time.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new MediaInfo(NOTE_MS, 0));
        // The create listener fires for each new MediaPlayer, so the list fills in creation order.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
    }

    /**
     * idle runs the main looper, so the spinner's selection callback has run before the next step
     * reads or changes anything.
     */
    static void select(Activity activity, int spinner, int position) {
        ((Spinner) activity.findViewById(spinner)).setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Maps each player to the raw resource id it was created from, keeping creation order, so the
     * result compares directly to an expected list.
     */
    static List<Integer> sources(List<MediaPlayer> players) {
        List<Integer> ids = new ArrayList<>();
        for (MediaPlayer p : players) {
            ids.add(shadowOf(p).getSourceResId());
        }
        return ids;
    }

    @Test
    public void playSoundsTheChosenChordNoteAfterNote() {
        Activity activity = Robolectric.setupActivity(ChordsActivity.class);
        select(activity, R.id.keyspinner, 1); // D
        select(activity, R.id.accspinner, 2); // sharp
        select(activity, R.id.chordspinner, 4); // dominant seventh
        select(activity, R.id.invspinner, 1); // first inversion
        activity.findViewById(R.id.play_button).performClick();

        // F double sharp sounds as G
        assertEquals(List.of(R.raw.note_8_07, R.raw.note_8_10, R.raw.note_9_01, R.raw.note_9_03),
                sources(players));
        // In each pass player i plays and the next one does not yet; advancing 500 ms ends note i
        // and starts the next, which proves the notes sound one after another rather than
        // together.
        for (int i = 0; i < players.size(); i++) {
            assertTrue(players.get(i).isPlaying());
            if (i + 1 < players.size()) {
                assertFalse(players.get(i + 1).isPlaying());
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(NOTE_MS));
        }
        // The chord can be shown as spelled, so no respelling toast may appear.
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void chordAboveTheSoundsIsPlayedAnOctaveLower() {
        Activity activity = Robolectric.setupActivity(ChordsActivity.class);
        select(activity, R.id.keyspinner, 5); // A
        activity.findViewById(R.id.play_button).performClick();

        // The other spinners keep their starting selections; the expected notes sit an octave
        // below the pitch the staff shows.
        assertEquals(List.of(R.raw.note_7_09, R.raw.note_8_01, R.raw.note_8_04), sources(players));
    }

    @Test
    public void chordThatMustBeRespelledShowsAToast() {
        Activity activity = Robolectric.setupActivity(ChordsActivity.class);
        select(activity, R.id.keyspinner, 6); // B
        select(activity, R.id.accspinner, 2); // sharp
        // Checked before the chord change, so the toast is proved to come from the augmented
        // selection and not from choosing B sharp.
        assertEquals(0, ShadowToast.shownToastCount());
        select(activity, R.id.chordspinner, 3); // augmented

        assertEquals("Enharmonic shift required to show chord", ShadowToast.getTextOfLatestToast());
    }

    /** Rounded bounds of each path that the staff draws at this size, in drawing order. */
    static List<Rect> drawnPaths(StaffView staff, int width, int height) {
        staff.forceLayout(); // as a new layout pass does, so onMeasure runs
        staff.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        // A bare Canvas has no bitmap; the shadow canvas records each drawPath call, so the
        // history count is the number of paths drawn, and rounding bounds to whole pixels lets two
        // passes compare equal.
        Canvas canvas = new Canvas();
        staff.draw(canvas);
        List<Rect> drawn = new ArrayList<>();
        for (int i = 0; i < shadowOf(canvas).getPathPaintHistoryCount(); i++) {
            RectF bounds = new RectF();
            shadowOf(canvas).getDrawnPath(i).computeBounds(bounds, true);
            Rect rounded = new Rect();
            bounds.round(rounded);
            drawn.add(rounded);
        }
        return drawn;
    }

    @Test
    public void staffDrawsTheChordAgainAfterAMeasurePassTooSmallForIt() {
        Activity activity = Robolectric.setupActivity(ChordsActivity.class);
        select(activity, R.id.accspinner, 0); // flat, so accidentals are drawn too
        StaffView staff = activity.findViewById(R.id.staff_view);
        List<Rect> drawn = drawnPaths(staff, 600, 400);

        // The 20 by 10 pass is too small for the chord and its result is discarded; the following
        // 600 by 400 pass must match the first, so nothing the small pass changes may persist.
        drawnPaths(staff, 20, 10);
        assertEquals(drawn, drawnPaths(staff, 600, 400));
    }
}
