/*
 * Reduces a tonic, accidental and mode to a signed count of signature accidentals, negative for
 * flats and positive for sharps, then places them on a clef's staff. Double accidentals and
 * spellings with no table entry are swapped for their enharmonic, which isShifted reports.
 */
package com.valtanor.notes;

public class Key {
	
	private boolean shifted = false;
	private int num;
	
	public Key(Note.Name name, Note.Modifier sign, Mode mode) {
		if (sign == Note.Modifier.DOUBLE_FLAT || sign == Note.Modifier.DOUBLE_SHARP) {
			Note on = Note.getNote(name, sign, 0);
			Note top = Chord.findEnharmonic(on);
			shifted = true;
			name = top.getName();
			sign = top.getModifier();
		}
		
		// A minor key shares its signature with the major a minor third above, so A minor is
		// looked up as C.
		if (mode == Mode.MINOR) {
			Note on = Note.getNote(name, sign, 0);
			try {
			Note top = Chord.getNoteAt(on, Interval.above(Interval.Named.MINOR_THIRD));
			name = top.getName();
			sign = top.getModifier();
			} catch (Note.NoteException e) {
				//unreachable
			}
		}
		
		if (sign == Note.Modifier.DOUBLE_FLAT || sign == Note.Modifier.DOUBLE_SHARP) {
			Note on = Note.getNote(name, sign, 0);
			Note top = Chord.findEnharmonic(on);
			shifted = true;
			name = top.getName();
			sign = top.getModifier();
		}
		
		// The column is delta + 1: 0 for flat, 1 for natural, 2 for sharp. D sharp hits none, so
		// it is respelled E flat, giving -3.
		num = keys[name.getValue()][sign.getDelta() + 1];
		if (num == none) {
			Note on = Note.getNote(name, sign, 0);
			Note top = Chord.findEnharmonic(on);
			shifted = true;
			name = top.getName();
			sign = top.getModifier();
			num = keys[name.getValue()][sign.getDelta() + 1];
		}
	}
	
	public boolean isShifted() {
		return shifted;
	}
	
	public Note.Modifier getSign() {
		return num == 0 ? Note.Modifier.NATURAL : num < 0 ? Note.Modifier.FLAT : Note.Modifier.SHARP;
	}
	
	public int[] getSignPositions(Clef clef) {
		if (num == 0 || num == none)
			return null;
		final Note.Modifier mod = getSign();
		final int size = Math.abs(num);
		int[] ret = new int[size];
		
		int curr;
		Interval top;
		// The first sharp lands on the F at or below the top pitch, and the first flat on the
		// lowest B at or above the bottom pitch; for treble these are 10 and 6.
		if (mod == Note.Modifier.SHARP) {
			curr = clef.getTopPitch();
			top = Interval.above(Interval.Named.PERFECT_FOURTH);
			int t = curr;
			if (curr < 0)
				t += 7;
			curr += top.getRealInterval() - t%7;
			if (curr > clef.getTopPitch())
				curr -= 7;
		} else {
			curr = clef.getBottomPitch();
			top = Interval.above(Interval.Named.MAJOR_SEVENTH);
			int t = curr;
			if (curr < 0)
				t += 7;
			curr += top.getRealInterval() - t%7;
			if (curr - clef.getBottomPitch() >= 7)
				curr -= 7;
		}
		ret[0] = curr;
		
		// Flats step up a fourth and sharps up a fifth, dropping an octave to stay on the staff;
		// treble flats come out as 6, 9, 5, 8, 4, 7, 3.
		for (int i = 1; i < size; i++) {
			switch(mod) {
			case FLAT:
				curr += 3;
				if (curr > clef.getTopPitch() + 1)
					curr -= 7;	
				else if (curr > ret[0] + 3)
					curr -= 7;
				if (curr < clef.getBottomPitch() - 1)
					curr += 7;
				break;
			case SHARP:
				curr += 4;
				if (curr > clef.getTopPitch() + 1)
					curr -= 7;
				break;
			default:
				break;
			}
			ret[i] = curr;
		}
		return ret;
	}
	
	//marks a key signature that has no entry
	private final int none = -42;
	
	int[][] keys = new int[][] {
		{-7, 0, 7},
		{-5, 2, none},
		{-3, 4, none},
		{none, -1, 6},
		{-6, 1, none},
		{-4, 3, none},
		{-2, 5, none}
	};
	
	public static enum Mode {
		MAJOR,
		MINOR
	}
}
