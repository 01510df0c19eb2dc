/*
 * Lets the user pick a root note, accidental, clef, chord type and inversion from five spinners,
 * draws the chord on a staff, and plays it on request. Each spinner listener writes one selection
 * field and then calls resetNote. resetNote rebuilds the chord from all five fields, moves it by
 * octaves so it sits on the chosen clef, and passes its notes to the StaffView. The play button
 * builds the same chord without the octave moves and hands it to ChordPlayer. ChordPlayer's sounds
 * are stopped when the activity is destroyed.
 */
package com.valtanor.libs.notes;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.Toast;

import com.valtanor.notes.Chord;
import com.valtanor.notes.Clef;
import com.valtanor.notes.Interval;
import com.valtanor.notes.Note;

import java.util.List;

/**
 * The reference activity for chords.
 */
public class ChordsActivity extends Activity {

    /**
     * Created in onCreate and used by playChord and onDestroy, so it must exist before either can
     * run.
     */
    private ChordPlayer player;

    /**
     * These fields hold the current spinner selections and are the state used before any spinner
     * reports. Every chord is rebuilt from all of them.
     */
    private Chord.Standard chord = Chord.Standard.MAJOR;
    private Clef clef = Clef.TREBLE;
    private int inversion = 0;
    private Note.Modifier modifier = Note.Modifier.NATURAL;
    /**
     * Holds the raw key spinner position, which is later passed as a pitch to Note.fromPitch.
     */
    private int note = 0;

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chords);

        player = new ChordPlayer(getBaseContext());

        Spinner spinner = (Spinner) findViewById(R.id.keyspinner);
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
                this, R.array.key_array, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(new KeySelected());

        Spinner accspinner = (Spinner) findViewById(R.id.accspinner);
        ArrayAdapter<CharSequence> accadapter = ArrayAdapter.createFromResource(
                this, R.array.acc_array, android.R.layout.simple_spinner_item);
        accadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        accspinner.setAdapter(accadapter);
        accspinner.setOnItemSelectedListener(new ModSelected());
        // Accidental position 1 maps to delta 0 through fromDelta(pos - 1), which matches the
        // NATURAL default in the modifier field.
        accspinner.setSelection(1);

        Spinner clefspinner = (Spinner) findViewById(R.id.clefspinner);
        ArrayAdapter<CharSequence> clefadapter = ArrayAdapter.createFromResource(
                this, R.array.clef_array, android.R.layout.simple_spinner_item);
        clefadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        clefspinner.setAdapter(clefadapter);
        clefspinner.setOnItemSelectedListener(new ClefSelected());

        Spinner chordspinner = (Spinner) findViewById(R.id.chordspinner);
        ArrayAdapter<CharSequence> chordadapter = ArrayAdapter.createFromResource(
                this, R.array.chord_array, android.R.layout.simple_spinner_item);
        chordadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        chordspinner.setAdapter(chordadapter);
        chordspinner.setOnItemSelectedListener(new ChordSelected());

        Spinner invspinner = (Spinner) findViewById(R.id.invspinner);
        ArrayAdapter<CharSequence> invadapter = ArrayAdapter.createFromResource(
                this, R.array.inv_array, android.R.layout.simple_spinner_item);
        invadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        invspinner.setAdapter(invadapter);
        invspinner.setOnItemSelectedListener(new InversionSelected());

        Button b = (Button) findViewById(R.id.play_button);
        b.setOnClickListener(new PlayButton());
    }

    @Override
    protected void onDestroy() {
        // Stops and releases any chord still playing, so its MediaPlayers do not outlive the
        // activity.
        player.stopCurrentSounds();
        super.onDestroy();
    }

    /**
     * No octave adjustment happens here, because ChordPlayer.play moves the chord into the range
     * of its own sound resources.
     */
    private void playChord() {
        Note n = Note.fromPitch(note, modifier);
        Chord k = new Chord(n, chord);
        k.invert(inversion);
        player.play(k);
    }

    /**
     * The chord is rebuilt from scratch on every call, so the order in which the spinners change
     * does not matter.
     */
    private void resetNote() {
        Note n = Note.fromPitch(note, modifier);
        Chord k = new Chord(n, chord);
        k.invert(inversion);
        // Moves the chord down an octave at a time until its base note is no higher than four
        // below the clef's top pitch. For example, with a top pitch of 10, a base note above 6
        // keeps moving down.
        while (k.getBasenote().getPitch() > clef.getTopPitch() - 4) {
            k.transpose(Interval.below(Interval.Named.OCTAVE));
        }
        // Then it moves the chord up an octave at a time while the base note is more than three
        // below the clef's bottom pitch. This keeps the chord within the staff as drawn for the
        // current clef.
        while (k.getBasenote().getPitch() < clef.getBottomPitch() - 3) {
            k.transpose(Interval.above(Interval.Named.OCTAVE));
        }
        StaffView t = (StaffView) findViewById(R.id.staff_view);
        t.setClef(clef);
        // Enharmonic shifts in this chord are reported through OnShift, which shows a toast.
        k.setEnharmonicShiftListener(new OnShift());
        List<Note> notes = k.getNotes();
        t.setNotes(notes);
    }

    private class PlayButton implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            playChord();
        }
    }

    private class KeySelected implements AdapterView.OnItemSelectedListener {

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, 
                int pos, long id) {
            // The spinner position is used directly as the pitch. Position 0 matches the field's
            // default of 0.
            note = pos;
            resetNote();
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    }

    private class ModSelected implements AdapterView.OnItemSelectedListener {

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, 
                int pos, long id) {
            assert pos >= 0;
            assert pos < 3;
            // Maps positions 0, 1 and 2 to deltas -1, 0 and 1, which the asserts above limit to
            // those three positions.
            modifier = Note.Modifier.fromDelta(pos - 1);
            resetNote();
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
            
        }
    }

    private class ClefSelected implements AdapterView.OnItemSelectedListener {

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, 
                int pos, long id) {
            // Follows the order of entries in clef_array. Any other position leaves the previous
            // clef in place before the redraw.
            switch (pos) {
                case 0: clef = Clef.TREBLE; break;
                case 1: clef = Clef.ALTO; break;
                case 2: clef = Clef.TENOR; break;
                case 3: clef = Clef.BASS; break;
                case 4: clef = Clef.SOPRANO; break;
                case 5: clef = Clef.BARITONE; break;
            }
            resetNote();
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
            
        }
    }

    private class ChordSelected implements AdapterView.OnItemSelectedListener {

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, 
                int pos, long id) {
            // The chord_array entries must line up with Resources.chords, because the position is
            // used as an index into it.
            assert pos < Resources.chords.length;

            chord = Resources.chords[pos];
            resetNote();
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
            
        }
    }

    private class InversionSelected implements AdapterView.OnItemSelectedListener {

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, 
                int pos, long id) {
            // The position is passed unchanged to Chord.invert in both resetNote and playChord.
            inversion = pos;
            resetNote();
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
            
        }
    }

    /**
     * Only tells the user that a shift happened; the before and after notes are ignored.
     */
    private class OnShift implements Chord.EnharmonicShiftListener {

        @Override
        public void onShift(Note before, Note after) {
            Toast toast = Toast.makeText(getBaseContext(), "Enharmonic shift required to show chord", 
                    Toast.LENGTH_SHORT);
            toast.show();
        }
    }
}
