/*
 * Runs a chord-naming quiz: each round takes a chord type index from the quiz, builds that chord
 * on a randomly chosen root and accidental, draws it and plays it. The answer options come from
 * chord_array, so option positions line up with Resources.chords.
 */
package com.valtanor.libs.notes;

import android.os.Bundle;

import com.valtanor.notes.Chord;
import com.valtanor.notes.Note;

/**
 * Guess the chord!
 */
public class ChordsQuizActivity extends SimpleQuizActivity {

    @Override
    public void next() {
        // Stops the previous round's chord before the next one starts.
        stopPlayingChords();

        int q = getQuiz().nextQuestion();

        int rnote = randomInt(7);
        int modifier = randomInt(2);
        Note.Modifier m = Note.Modifier.fromDelta(modifier - 1);
        Note n = Note.fromPitch(rnote - 3, m);
        Chord k = new Chord(n, Resources.chords[q]);

        StaffView v = (StaffView) findViewById(
                R.id.chords_quiz_staff_view);
        v.setNotes(k.getNotes());

        playChord(k);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setQuizOptions(getResources().getStringArray(R.array.chord_array));

        // Shows the first question once the options are set.
        next();
    }
}
