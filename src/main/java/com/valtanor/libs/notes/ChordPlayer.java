package com.valtanor.libs.notes;

import android.content.Context;
import android.media.MediaPlayer;

import com.valtanor.notes.Chord;
import com.valtanor.notes.Interval;
import com.valtanor.notes.Note;

import java.util.List;

/**
 * Plays sounds for chords. The notes of a chord are played in order,
 * one after another.
 */
public class ChordPlayer {

    // Media Player Resource IDs from the R.raw resources
    private static final int[][] resources = {
        {
            R.raw.note_7_08,
            R.raw.note_7_09,
            R.raw.note_7_10,
        },
        {
            R.raw.note_7_10,
            R.raw.note_7_11,
            R.raw.note_8_00,
        },
        {
            R.raw.note_7_11,
            R.raw.note_8_00,
            R.raw.note_8_01,
        },
        {
            R.raw.note_8_01,
            R.raw.note_8_02,
            R.raw.note_8_03,
        },
        {
            R.raw.note_8_03,
            R.raw.note_8_04,
            R.raw.note_8_05,
        },
        {
            R.raw.note_8_04,
            R.raw.note_8_05,
            R.raw.note_8_06,
        },
        {
            R.raw.note_8_06,
            R.raw.note_8_07,
            R.raw.note_8_08,
        },
        {
            R.raw.note_8_08,
            R.raw.note_8_09,
            R.raw.note_8_10,
        },
        {
            R.raw.note_8_10,
            R.raw.note_8_11,
            R.raw.note_9_00,
        },
        {
            R.raw.note_8_11,
            R.raw.note_9_00,
            R.raw.note_9_01,
        },
        {
            R.raw.note_9_01,
            R.raw.note_9_02,
            R.raw.note_9_03,
        },
        {
            R.raw.note_9_03,
            R.raw.note_9_04,
            R.raw.note_9_05,
        },
        {
            R.raw.note_9_04,
            R.raw.note_9_05,
            R.raw.note_9_06,
        },
        {
            R.raw.note_9_06,
            R.raw.note_9_07,
            R.raw.note_9_08,
        },
    };
    
    /**
     * Looks up the raw sound resource for a {@code Note}.
     */
    private static int getNoteResource(Note note) {
        // Rows only hold three spellings each, and pitch -3 has no row, so double accidentals and
        // pitch -3 are respelled enharmonically first.
        if (note.getModifier() == Note.Modifier.DOUBLE_SHARP ||
            note.getModifier() == Note.Modifier.DOUBLE_FLAT ||
            note.getPitch() == -3) {
            note = Chord.findEnharmonic(note);
        }
        // Row index is pitch + 2, so pitch -2 maps to row 0 and pitch 0 to row 2.
        int pitch = note.getPitch() + 2; // account for negative notes

        assert pitch >= 0 && pitch < resources.length;

        // Column is the modifier delta + 1: delta -1 gives column 0, 0 gives 1, +1 gives 2. For
        // example, pitch 1 with delta +1 reads resources[3][2].
        return resources[pitch][note.getModifier().getDelta() + 1];
    }

    private Context context;
    /**
     * Players of the chord last passed to play(); null until the first call.
     */
    private MediaPlayer[] players;

    /**
     * Initialize a new {@code ChordPlayer} in the current context.
     */
    public ChordPlayer(Context context) {
        this.context = context;
    }

    /**
     * Plays a chord.
     *
     * @param chord the chord to play.
     */
    public void play(Chord chord) {
            // Stop and release the previous chord's players first; otherwise they keep sounding
            // and hold their native resources.
            stopCurrentSounds();

            // move the chord into the range covered by the sound resources
            chord = new Chord(chord);
            // Work on a copy so the caller's chord is not transposed. Whole octaves are added or
            // removed until the base note's enharmonic pitch lies in -2..4.
            while (Chord.findEnharmonic(chord.getBasenote()).
                    getPitch() < -2)
                chord.transpose(Interval.above(Interval.Named.OCTAVE));
            while (Chord.findEnharmonic(chord.getBasenote()).
                    getPitch() > 4)
                chord.transpose(Interval.below(Interval.Named.OCTAVE));

            List<Note> notes = chord.getNotes();

            assert notes.size() > 0;

            players = new MediaPlayer[notes.size()];

            for (int i = 0; i < notes.size(); i++) {
                MediaPlayer m = MediaPlayer.create(context, 
                        getNoteResource(notes.get(i)));

                assert m != null;

                players[i] = m;
                // Each player starts the next one when it finishes, so the notes sound in order;
                // only the first is started directly.
                if (i > 0)
                    players[i-1].setOnCompletionListener(new NextNote(m));
            }

            players[0].start();
    }


    /**
     * Stops and releases the last chord's players: play() calls it first, and the activities
     * call it when they are destroyed.
     */
    void stopCurrentSounds() {
        if (players != null)
            for (MediaPlayer p : players) {
                if (p == null)
                    return;

                p.stop();
                p.release();
            }
    }

    /**
     * Completion listener that starts the next note's player.
     */
    private class NextNote implements MediaPlayer.OnCompletionListener {

        private MediaPlayer next;

        public NextNote(MediaPlayer next) {
            this.next = next;
        }

        @Override
        public void onCompletion(MediaPlayer mp) {
            if (next != null)
                next.start();
        }
    }
}
