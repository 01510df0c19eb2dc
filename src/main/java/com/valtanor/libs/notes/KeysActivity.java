/*
 * Shows the key signature for a chosen tonic, accidental and mode on a chosen clef. Each of four
 * spinners updates one field and calls resetStaff. resetStaff builds a Key from the tonic,
 * accidental and mode, shows a toast when the Key reports an enharmonic shift, and passes the clef
 * and key to the StaffView. This screen only draws; it plays no sound.
 */
package com.valtanor.libs.notes;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.Toast;

import com.valtanor.notes.Clef;
import com.valtanor.notes.Key;
import com.valtanor.notes.Note;

/**
 * The reference activity for keys.
 */
public class KeysActivity extends Activity {

    /**
     * These fields hold the current selections and are the state used before any spinner reports.
     * resetStaff reads all four fields each time.
     */
    private Clef clef = Clef.TREBLE;
    private Note.Modifier sign = Note.Modifier.NATURAL;
    private Note.Name note = Note.Name.C;
    private Key.Mode mode = Key.Mode.MAJOR;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.keys);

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
        accspinner.setOnItemSelectedListener(new SignSelected());
        // Position 1 maps to delta 0 through fromDelta(pos - 1), which matches the NATURAL default
        // in the sign field.
        accspinner.setSelection(1);

        Spinner modespinner = (Spinner) findViewById(R.id.modespinner);
        ArrayAdapter<CharSequence> modeadapter = ArrayAdapter.createFromResource(
                this, R.array.mode_array, android.R.layout.simple_spinner_item);
        modeadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        modespinner.setAdapter(modeadapter);
        modespinner.setOnItemSelectedListener(new ModeSelected());

        Spinner clefspinner = (Spinner) findViewById(R.id.clefspinner);
        ArrayAdapter<CharSequence> clefadapter = ArrayAdapter.createFromResource(
                this, R.array.clef_array, android.R.layout.simple_spinner_item);
        clefadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        clefspinner.setAdapter(clefadapter);
        clefspinner.setOnItemSelectedListener(new ClefSelected());
    }

    /**
     * A new Key is built on every change, so the staff always reflects all four current selections
     * together.
     */
    private void resetStaff() {
        Key k = new Key(note, sign, mode);
        // The key is still drawn after the warning; the toast only tells the user that a shift was
        // needed.
        if (k.isShifted()) {
            Toast toast = Toast.makeText(getBaseContext(), "Enharmonic shift required for this key signature!", 
                    Toast.LENGTH_SHORT);
            toast.show();
        }
        StaffView t = (StaffView) findViewById(R.id.staff_view);
        // The clef and the key are set separately on the view, so changing either one alone
        // triggers a full redraw through this method.
        t.setClef(clef);
        t.setKey(k);
    }

    private class KeySelected implements AdapterView.OnItemSelectedListener {

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, 
                int pos, long id) {
            // Unlike ChordsActivity, the position is turned into a Note.Name here instead of being
            // kept as a raw pitch.
            note = Note.Name.fromPitch(pos);
            resetStaff();
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    }

    private class SignSelected implements AdapterView.OnItemSelectedListener {

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, 
                int pos, long id) {
            // Positions 0, 1 and 2 give deltas -1, 0 and 1. Unlike ChordsActivity, no asserts
            // bound the position here.
            sign = Note.Modifier.fromDelta(pos - 1);
            resetStaff();
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
            
        }
    }

    private class ClefSelected implements AdapterView.OnItemSelectedListener {

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, 
                int pos, long id) {
            // Uses the same clef order as ChordsActivity. A position outside 0 to 5 leaves the
            // previous clef before the redraw.
            switch (pos) {
                case 0: clef = Clef.TREBLE; break;
                case 1: clef = Clef.ALTO; break;
                case 2: clef = Clef.TENOR; break;
                case 3: clef = Clef.BASS; break;
                case 4: clef = Clef.SOPRANO; break;
                case 5: clef = Clef.BARITONE; break;
            }
            resetStaff();
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
            
        }
    }

    private class ModeSelected implements AdapterView.OnItemSelectedListener {

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, 
                int pos, long id) {
            // Only positions 0 and 1 change the mode. Any other position keeps the previous mode
            // and still redraws.
            switch (pos) {
                case 0: mode = Key.Mode.MAJOR; break;
                case 1: mode = Key.Mode.MINOR; break;
            }
            resetStaff();
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
            
        }
    }
}
