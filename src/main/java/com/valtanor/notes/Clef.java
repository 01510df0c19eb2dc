/*
 * Fixes each clef as a clef type plus the staff line it sits on, and turns that into the staff's
 * pitch range in the diatonic steps Note uses, where C4 is 0.
 */
package com.valtanor.notes;

public enum Clef {
	TREBLE(ClefType.G, 2),
	BASS(ClefType.F, 4),
	TENOR(ClefType.C, 4),
	ALTO(ClefType.C, 3),
	SOPRANO(ClefType.C, 1),
	BARITONE(ClefType.F, 3);
	
	private final ClefType type;
	private final int line;
	
	Clef(ClefType t, int l) {
		type = t;
		line = l;
		
	}

	public int getTopPitch() {
		return type.topPitch(line);
	}
	
	public int getBottomPitch() {
		return getTopPitch() - 8;
	}
	
	public int getCPos() {
		switch(type) {
		case F:
			return 3 - line;
		case G:
			return 7 - line;
		default: 
			return 5 - line;
		}
	}
	
	public int getLine() {
		return line;
	}
	
	public ClefType getClefType() {
		return type;
	}
	
	public static enum ClefType {
		C {
			@Override
			int topPitch(int line) {
				return (5 - line)*2;
			}
		},
		F {
			@Override
			int topPitch(int line) {
				return ( 3 - line)*2;
			}
		},
		G {
			@Override
			int topPitch(int line) {
				return (7 - line)*2;
			}
		};
		
		int getCLine(int line) {
			return topPitch(line);
		}
		
		abstract int topPitch(int line);
	}
	
}
