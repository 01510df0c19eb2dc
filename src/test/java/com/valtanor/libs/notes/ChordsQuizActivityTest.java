/*
 * Exercises ChordsQuizActivity under Robolectric by advancing the main looper's clock. Answering
 * updates the score; after the minute the ViewSwitcher flips to a result page with the answer
 * buttons disabled, restart resets the score and page, and exit finishes the activity. The clock
 * test samples the time label at set points, and the play-chords test borrows ChordsActivityTest's
 * player recording to see that the next chord sounds 500 ms after an answer.
 */
package com.valtanor.libs.notes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The chords quiz: six named choices, a score, a one-minute clock, then the final score.
 */
@RunWith(RobolectricTestRunner.class)
public class ChordsQuizActivityTest {

    /**
     * The six answer buttons; each must show a name from chord_array.
     */
    static final int[] CHOICES = {R.id.button1, R.id.button2, R.id.button3, R.id.button4,
        R.id.button5, R.id.button6};

    static String text(ChordsQuizActivity quiz, int id) {
        return ((TextView) quiz.findViewById(id)).getText().toString();
    }

    /**
     * Advances the paused main looper's clock and runs everything due by then; timers in these
     * tests move only through this.
     */
    static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void answersCountUntilTheMinuteEndsThenRestartAndExit() {
        ChordsQuizActivity quiz = Robolectric.setupActivity(ChordsQuizActivity.class);
        List<String> names = Arrays.asList(quiz.getResources().getStringArray(R.array.chord_array));
        for (int id : CHOICES) {
            assertTrue(names.contains(text(quiz, id)));
        }
        assertEquals("Score: 0/0", text(quiz, R.id.score));

        quiz.findViewById(R.id.button1).performClick();
        // Only the total is checked, since the chord asked is random and the click may be right or
        // wrong.
        assertTrue(text(quiz, R.id.score).endsWith("/1"));

        // 61 seconds rather than 60 makes sure the end of the minute has passed.
        idleFor(61_000);
        ViewSwitcher switcher = (ViewSwitcher) quiz.findViewById(R.id.viewSwitcher1);
        assertEquals(1, switcher.getDisplayedChild());
        assertTrue(text(quiz, R.id.chords_quiz_result).contains("of 1 right in 60 seconds"));
        assertFalse(quiz.findViewById(R.id.button1).isEnabled());

        quiz.findViewById(R.id.chords_quiz_restart).performClick();
        assertEquals("Score: 0/0", text(quiz, R.id.score));
        assertEquals(0, switcher.getDisplayedChild());
        assertTrue(quiz.findViewById(R.id.button1).isEnabled());

        quiz.findViewById(R.id.chords_quiz_exit).performClick();
        assertTrue(quiz.isFinishing());
    }

    @Test
    public void clockCountsDownTheMinute() {
        ChordsQuizActivity quiz = Robolectric.setupActivity(ChordsQuizActivity.class);
        idleFor(100);
        assertEquals("Time: 1:00", text(quiz, R.id.time));
        // 15 s then 45 s more add up to the full 60 s, so the label counts whole seconds left and
        // reaches 0:00 at the end.
        idleFor(15_000);
        assertEquals("Time: 0:45", text(quiz, R.id.time));
        idleFor(45_000);
        assertEquals("Time: 0:00", text(quiz, R.id.time));
    }

    @Test
    public void withPlayChordsTheNextChordSoundsHalfASecondLater() {
        // This class has no @Before hook, so the recording hook is called by hand; the helper
        // instance's list then collects the players created here.
        ChordsActivityTest sounds = new ChordsActivityTest();
        sounds.recordPlayers();
        ChordsQuizActivity quiz = Robolectric.setupActivity(ChordsQuizActivity.class);
        quiz.setPlayChords(true);
        quiz.findViewById(R.id.button2).performClick();

        // 499 ms and then 1 ms bracket the delay exactly: no player exists at 499 ms, and one is
        // playing at 500 ms.
        idleFor(499);
        assertTrue(sounds.players.isEmpty());
        idleFor(1);
        assertFalse(sounds.players.isEmpty());
        assertTrue(sounds.players.get(0).isPlaying());
    }
}
