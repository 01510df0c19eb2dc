/*
 * Represents a note as a diatonic step count, where C4 is 0 and each octave adds 7, paired with an
 * accidental held apart from the step. Instances are immutable, and Chord and Key build their
 * interval and enharmonic arithmetic on these two values.
 */
package com.valtanor.notes;

public final class Note {

	private final int pitch;
	private final Modifier modifier;
	
	private Note(int pitch, Modifier mod) {
		this.pitch = pitch;
		this.modifier = mod;
	}
		
	//Construct from a class of Note (eg: C), an octave, and a modifier (eg: E flat)
	public static Note getNote(Name name, Modifier mod, int octave) {
		// E flat in octave 5 gives 2 + (5 - 4) * 7 = 9.
		final int pitch = name.getValue() + ((octave-4)*7);
		return new Note(pitch, mod);
	}
	
	//construct from a raw pitch
	public static Note fromPitch(int pitch, Modifier mod) {
		return new Note(pitch, mod);
	}
	
	//construct from a raw pitch
	public static Note fromPitch(int pitch) {
		return new Note(pitch, Modifier.NATURAL);
	}
	
	/**
	 * Extends Throwable rather than Exception, so it is checked and callers such as
	 * Chord.getNoteAt must declare or catch it.
	 */
	public static class NoteException extends Throwable {
		private static final long serialVersionUID = -5904985803428674174L;
	}
	
	public enum Name {
		C(0,"C"), D(1, "D"), E(2, "E"), F(3, "F"), G(4, "G"), A(5, "A"), B(6, "B");
		
		private final int value;
		private final String name;
		
		Name(int value, String name) {
			this.value = value;
			this.name = name;
		}
		
		public static Name fromPitch(int pitch) {
			// Negative pitches wrap as well: -1 % 7 is -1, plus 7 gives 6, so B.
			int x = pitch%Name.values().length;
			if (x < 0) x += Name.values().length;
			return Name.values()[x];
		}
		
		public int getValue() {
			return value;
		}
		
		public String toString() {
			return name;
		}
	}
	
	public enum Modifier {
		DOUBLE_FLAT(-2, "double flat"), FLAT (-1, "flat"), NATURAL (0, "natural"), SHARP (1, "sharp"), DOUBLE_SHARP (2, "double sharp");
		
		private final int delta;
		private final String name;

		Modifier(int delta, String name) {
			this.delta = delta;
			this.name = name;
		}
		
		public int getDelta() {
			return delta;
		}
		
		public String toString() {
			return name;
		}
		
		/**
		 * Any delta outside -2 to 2 throws IllegalArgumentException.
		 */
		public static Modifier fromDelta(int d) {
			for (Modifier m : Modifier.values())
				if (m.delta == d)
					return m;
			throw new IllegalArgumentException();
		}
	
	}
	
	//convenience method for displaying notes
	public String toString() {
		// floorDiv puts negative pitches in the octave below, so pitch -1 prints as B3 natural.
		final int octave = Math.floorDiv(pitch, Name.values().length) + 4;
		return String.format("%s%d %s", getName(), octave, modifier);
	}
	
	public Modifier getModifier() {
		return modifier;
	}
	public int getPitch() {
		return pitch;
	}
	public Name getName() {
		return Name.fromPitch(pitch);
	}
}
