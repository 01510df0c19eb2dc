package com.valtanor.notes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.valtanor.notes.Interval.Named;
import com.valtanor.notes.Note.Modifier;
import com.valtanor.notes.Note.NoteException;

/**
 * Holds a base note plus the intervals above it, kept in ascending order. The base is not in the
 * list, so a chord has intervals.size() + 1 notes. Inversion k makes the note at interval k-1 the
 * lowest.
 */
public class Chord {

	private final List<Interval> intervals;
	private Note basenote;
	private int inversion = 0;
	private EnharmonicShiftListener handler = null;
	/**
	 * Semitones above C for each letter C..B, indexed by pitch mod 7.
	 */
	private static final int[] majorIntervals = new int[] {0, 2, 4, 5, 7, 9, 11};

	//copy constructor
	public Chord(Chord c) {
		// The listener is not copied, so the copy starts without one.
		this.inversion = c.inversion;
		this.basenote = c.basenote;
		intervals = new ArrayList<Interval>();
		for (Interval i : c.intervals)
			intervals.add(i);
	}
	
	//create a chord with arbitrary intervals
	public Chord(Note base, List<Interval> list) {
		basenote = base;
		// Keeps the caller's list and sorts it in place. Standard passes its own list, so every
		// chord of one type shares it. getNotes relies on the ascending order.
		intervals = list;
		Collections.sort(intervals);
	}

	//create a chord with a blank base note, arbitrary intervals
	public Chord(List<Interval> list) {
		this(Note.fromPitch(0), list);
	}
	
	//create a chord from a standard 'abstract' base set
	public Chord(Standard s) {
		this(s.getIntervals());
	}
	
	//create a chord from a standard base set
	public Chord(Note base, Standard s) {
		this(base, s.getIntervals());
	}
	
	//set an enharmonic shift listener
	public void setEnharmonicShiftListener(EnharmonicShiftListener h) {
		handler = h;
	}
	
	//get the lowest note of the chord, taking the inversion into account
	public Note getBasenote() {
		if (inversion == 0) {
			return basenote;
		} else {
			Interval f = intervals.get(inversion - 1);
			try {
			return getNoteAt(basenote, f);
			} catch(NoteException e) {
				// If the spelling needs more than a double modifier, the stored base is respelled
				// for good and the lookup is retried.
				basenote = findEnharmonic(basenote);
				return getBasenote();
			}
		}
	}
	
	//get the number of notes in this chord
	public int getSize() {
		return intervals.size() + 1;
	}
	
	//transpose the chord
	public void transpose(Interval by) {
		try {
		basenote = getNoteAt(basenote, by);
		} catch(NoteException e) {
			// Same retry as getBasenote: the stored base stays respelled.
			basenote = findEnharmonic(basenote);
			transpose(by);
		}
	}
	
	//invert the chord
	public void invert(int by) {
		// Wraps into 0..size-1. Java's remainder keeps the sign, so for a triad -1 becomes 2.
		inversion = by % (intervals.size()+1);
		if (inversion < 0)
			inversion = intervals.size()+1 + inversion;
	}
	
	//get the actual notes of the chord
	public List<Note> getNotes() {
		// Works on a local copy, so respelling here never changes the stored base. Only the
		// listener hears of it.
		Note thisbase = basenote;
		while (true) {
		try {
			ArrayList<Note> ret = new ArrayList<Note>();
			//if not inverted, this is easy
			if (inversion == 0) {
				ret.add(thisbase);
				for (Interval i : intervals) {
					ret.add(getNoteAt(thisbase,i));
				}
				return ret;
			} else {
				//inverted-- add the first set of normally transposed intervals
				for (int i = 0; i < intervals.size() + 1 - inversion; i++) {
					// For a triad, inversion 1 gives third, fifth, then base up an octave.
					// Inversion 2 gives fifth, base +8ve, third +8ve. The result always has
					// getSize() notes.
					ret.add(getNoteAt(thisbase,intervals.get(inversion+i-1)));
				}
				//transpose the base note up an octave
				Interval Hoctave = Interval.above(Named.OCTAVE);
				ret.add(getNoteAt(thisbase, Hoctave));
				//add the rest above the basenote an octave
				for (int i = 0; i < inversion-1; i++)
					ret.add(getNoteAt(getNoteAt(thisbase, intervals.get(i)), Hoctave));
				return ret;
			}
		} catch(NoteException e) {
			assert(thisbase.getModifier() != Note.Modifier.NATURAL);
			thisbase = findEnharmonic(thisbase);
			if (handler != null)
				handler.onShift(basenote, thisbase);
			continue;
		}}
	}
	
	//from a base note and an interval, find the other note
	public static Note getNoteAt(Note base, Interval step) throws NoteException {
		//calculate the correct interval
		final int newpitch = base.getPitch() + step.getRealInterval();
		// Mod 12 makes an octave ask for 0 semitones, matching a top letter equal to the base
		// letter.
		final int required = step.getSemitones()%12;

		//split the base note into a valid pitch and a modifier
		int p = base.getPitch()%7;
		if (p < 0) p += 7;
		final int basepitch = p;
		int m = base.getModifier().getDelta();
		final int baseinterval = majorIntervals[p];

		//calculate the current difference
		p = newpitch%7;
		if (p < 0) p += 7;
		// Adds 12 when the top letter wraps past B, e.g. A up to C.
		final int topinterval = majorIntervals[p] + (p < basepitch ? 12 : 0);
		final int unadjustedinterval = topinterval - baseinterval - m;
		
		//make an adjustment if necessary
		int delta = required - unadjustedinterval;
		if (delta < -2 || delta > 2) {
			throw new NoteException();
		}
		final Note.Modifier mod = Note.Modifier.fromDelta(delta);

		return Note.fromPitch(newpitch, mod);
	}
	
	//get the enharmonic analogue of a note
	public static Note findEnharmonic(Note n) {
		// Naturals are returned unchanged.
		if (n.getModifier() == Note.Modifier.NATURAL)
			return n;
		
		int p = n.getPitch()%7;
		if (p < 0) p += 7;
		int basesemitones = majorIntervals[p] + n.getModifier().getDelta();
		
		// Flats move to the letter below and sharps to the letter above. The pitch moves too, so B
		// sharp becomes C natural one octave up.
		int pshift = 0;
		switch(n.getModifier()) {
		case DOUBLE_FLAT:
		case FLAT:
			pshift = -1;
			break;
		case SHARP:
		case DOUBLE_SHARP:
			pshift = 1;
			break;
		default:
			break;
		}
		p = (n.getPitch() + pshift)%7;
		if (p < 0) p += 7;
		int newsemitones = majorIntervals[p];
		
		// Mod 12 absorbs the octave wrap. C flat is -1 and B is 11, so (-1-11)%12 = 0, giving B
		// natural. C sharp gives 1-2 = -1, which is D flat.
		int delta = (basesemitones - newsemitones)%12;

		assert delta >= -2 && delta <= 2;
		
		return Note.fromPitch(n.getPitch() + pshift, Modifier.fromDelta(delta));
	}
	
	//enum of standard chord types
	public enum Standard {
		MAJOR (new Interval.Named[] {Named.MAJOR_THIRD, Named.PERFECT_FIFTH}),
		MINOR (new Interval.Named[] {Named.MINOR_THIRD, Named.PERFECT_FIFTH}),
		DIMINISHED (new Interval.Named[] {Named.MINOR_THIRD, Named.DIMINISHED_FIFTH}),
		AUGMENTED (new Interval.Named[] {Named.MAJOR_THIRD, Named.AUGMENTED_FIFTH}),
		//sevenths
		DOMINANT_SEVENTH (new Interval.Named[] {Named.MAJOR_THIRD, Named.PERFECT_FIFTH, Named.MINOR_SEVENTH}),
		MINOR_SEVENTH (new Interval.Named[] {Named.MINOR_THIRD, Named.PERFECT_FIFTH, Named.MINOR_SEVENTH}),
		MAJOR_SEVENTH (new Interval.Named[] {Named.MAJOR_THIRD, Named.PERFECT_FIFTH, Named.MAJOR_SEVENTH}),
		MAJOR_MINOR_SEVENTH (new Interval.Named[] {Named.MINOR_THIRD, Named.PERFECT_FIFTH, Named.MAJOR_SEVENTH}),
		HALF_DIMINISHED_SEVENTH (new Interval.Named[] {Named.MINOR_THIRD, Named.DIMINISHED_FIFTH, Named.MINOR_SEVENTH}),
		DIMINISHED_SEVENTH (new Interval.Named[] {Named.MINOR_THIRD, Named.DIMINISHED_FIFTH, Named.DIMINISHED_SEVENTH}),
		//augmented sixths
		ITALIAN_SIXTH (new Interval.Named[] {Named.MAJOR_THIRD, Named.AUGMENTED_SIXTH}),
		GERMAN_SIXTH (new Interval.Named[] {Named.MAJOR_THIRD, Named.PERFECT_FIFTH, Named.AUGMENTED_SIXTH}),
		FRENCH_SIXTH (new Interval.Named[] {Named.MAJOR_THIRD, Named.AUGMENTED_FOURTH, Named.AUGMENTED_SIXTH});
		
		/**
		 * Mutable, and shared by every chord built from this constant.
		 */
		private List<Interval> intervals = new ArrayList<Interval>();
		
		public List<Interval> getIntervals() {
			return intervals;
		}
		
		Standard(Named[] names) {
			for (Named n : names)
				intervals.add(Interval.above(n));
		}
	}
	
	//listener
	public static interface EnharmonicShiftListener {
		public void onShift(Note old, Note ne);
	}

}
