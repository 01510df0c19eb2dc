package com.valtanor.notes;

//create a chord interval
public final class Interval implements Comparable<Interval> {
	/**
	 * Diatonic number, e.g. 3 for a third, and negative for intervals below.
	 */
	private final int interval;
	private final int semitones;
	
	//generate an 'interval below'
	public static Interval below(Named named) {
		// Both values are negated, so the number and semitones keep the same sign.
		return new Interval(-named.getInterval(), -named.getSemitones());
	}
	
	//generate an 'interval above' (equivalent to a def'ed Named
	public static Interval above(Named named) {
		return new Interval(named);
	}
	
	private Interval(int i, int s) {
		assert i != 0;
		// At least a semitone for each letter step, so a minor second (2, 1) holds.
		assert Math.abs(s) >= Math.abs(i) - 1;
		interval = i;
		semitones = s;
	}
	
	private Interval(Named named) {
		this(named.getInterval(), named.getSemitones());
	}

	@Override
	public int compareTo(Interval other) {
		// Ascending by number, then by semitones, so a minor third sorts before a major third, and
		// a fifth after both.
		return (interval < other.interval ? -1 :
				(interval > other.interval ? 1 :
					(semitones < other.semitones ? -1 :
							(semitones > other.semitones ? 1 : 0))));
	}
	
	//get the actual real interval (+1 bc an interval from C->C is a 1, not an 0, etc
	public int getRealInterval() {
		// A third moves 2 letters up; a third below moves -2.
		return interval < 0 ? interval + 1 : interval - 1;
	}
	
	public int getSemitones() {
		return semitones;
	}
	
	public enum Named {
		//interval, semitones
		
		//seconds
		MINOR_SECOND (2, 1),
		MAJOR_SECOND (2, 2),
		
		//thirds
		MINOR_THIRD (3, 3),
		MAJOR_THIRD (3, 4),
		
		//fourths
		DIMINISHED_FOURTH(4, 4),
		PERFECT_FOURTH (4, 5),
		AUGMENTED_FOURTH (4, 6),
		
		//fifths
		DIMINISHED_FIFTH (5, 6),
		PERFECT_FIFTH(5, 7),
		AUGMENTED_FIFTH(5, 8),
		
		//sixths
		MINOR_SIXTH (6, 8),
		MAJOR_SIXTH(6, 9),
		AUGMENTED_SIXTH(6, 10),
		
		//sevenths
		DIMINISHED_SEVENTH(7, 9),
		MINOR_SEVENTH(7, 10),
		MAJOR_SEVENTH(7, 11),
		
		//octaves
		OCTAVE (8, 12);
		
		private int interval;
		private int semitones;
		
		Named(int interval, int semitones) {
			this.interval = interval;
			this.semitones = semitones;
		}
		
		public int getInterval() {
			return interval;
		}
		
		public int getSemitones() {
			return semitones;
		}
		
	}
}
