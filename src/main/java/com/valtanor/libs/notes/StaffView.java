/*
 * Draws a five-line music staff with a clef, an optional key signature and a group of note heads
 * with their accidentals, all sized from one unit, notespacing, which equals half the gap between
 * staff lines. onMeasure derives that unit from the available space, builds the paints, rebuilds
 * the clef outline and rescales the glyph paths. onDraw therefore relies on measurement having run
 * first. Glyph paths are fixed outlines in their own units and are moved in place before each
 * draw, with placement taken from their current bounds so earlier moves do not accumulate.
 * setClef, setKey and setNotes store their input and trigger a redraw.
 */
package com.valtanor.libs.notes;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.valtanor.notes.Clef;
import com.valtanor.notes.Key;
import com.valtanor.notes.Note;
import com.valtanor.notes.Note.Modifier;

import java.util.List;

public class StaffView extends View {
	/**
	 * Treble until setClef is called; onMeasure passes the current value back through setClef so
	 * the outline is rebuilt at the new scale.
	 */
	private Clef clef = Clef.TREBLE;
	
	/**
	 * Null until the first setClef call, after which the same Path object is reset and refilled
	 * for each clef change.
	 */
	private Path clefpath;
	/**
	 * Built once per view in glyph units; setSize rescales these paths and the draw methods
	 * translate them in place, so they are shared, mutable state rather than constants.
	 */
	private final Path doubleflat = setupDoubleFlatPath();
	private final Path doublesharp = setupDoubleSharpPath();
	private final Path flat = setupFlatPath();
	private final Path notehead = setupNotePath();
	private final Path sharp = setupSharpPath();
	
	/**
	 * All three paints are created in onMeasure, so they are null until the view has been
	 * measured.
	 */
	private Paint notePainter;
	private Paint staffPainter;
	private Paint accidentalPainter;
	
	/**
	 * Half the distance between staff lines, in pixels; one step of pitch moves a note this far
	 * vertically. It is zero until onMeasure runs.
	 */
	private int notespacing;
	
	/**
	 * Null means no key signature is drawn.
	 */
	private Key key = null;
	
	/**
	 * The caller's list is kept as given; the leger-line code reads its first element as the
	 * lowest note and its last as the highest.
	 */
	private List<Note> notes;
	
	/**
	 * Scales uniformly about the origin so the path becomes size pixels high. The factor comes
	 * from the current bounds, so scaling an already scaled path still ends at size rather than
	 * compounding. E.g. a height of 40 and a size of 20 gives a scale of 0.5. A size of 0 leaves
	 * the path as it is, as a path of no height could never be scaled back up.
	 */
	private static void setSize(Path p, int size) {
		if (size == 0)
			return;
		RectF bd = new RectF();
		Matrix m = new Matrix();
		p.computeBounds(bd, true);
		float scale = size / bd.height();
		m.setScale(scale, scale);
		p.transform(m);
	}

	/**
	 * Combines two copies of the flat outline, the second shifted 45 glyph units to the right; the
	 * shift is applied before any scaling, so the gap grows and shrinks with the glyph.
	 */
	private static Path setupDoubleFlatPath() {
		Path flat = setupFlatPath();
		Path p = new Path();
		p.addPath(flat);
		Matrix m = new Matrix();
		m.setTranslate(45.0f, 0.0f);
		p.addPath(flat, m);
		return p;
	}
	
	/**
	 * The outline uses absolute coordinates far from the origin; this does not matter because
	 * drawAccidental re-centres every glyph on its bounds before drawing.
	 */
	private static Path setupDoubleSharpPath() {
		Path p = new Path();

		p.moveTo(125.009f, 448.30722f);
		p.cubicTo(124.27443f, 448.19193f, 123.52769f, 448.19208f, 122.7858f, 448.19293f);
		p.cubicTo(122.77007f, 447.65012f, 122.85674f, 447.0729f, 122.6415f, 446.56342f);
		p.cubicTo(122.49821f, 446.22427f, 122.22532f, 445.95667f, 121.98269f, 445.68155f);
		p.cubicTo(121.59552f, 446.0278f, 121.27751f, 446.48474f, 121.24704f, 447.0164f);
		p.cubicTo(121.21706f, 447.40768f, 121.23902f, 447.80084f, 121.2322f, 448.19293f);
		p.cubicTo(120.4904f, 448.20416f, 119.74082f, 448.16827f, 119.009f, 448.314f);
		p.cubicTo(119.15012f, 447.5863f, 119.11805f, 446.8417f, 119.13083f, 446.1048f);
		p.cubicTo(119.6957f, 446.08954f, 120.30023f, 446.17102f, 120.82484f, 445.92526f);
		p.cubicTo(121.13441f, 445.78024f, 121.39653f, 445.55295f, 121.6591f, 445.33676f);
		p.cubicTo(121.3173f, 444.94965f, 120.87346f, 444.6086f, 120.33665f, 444.5765f);
		p.cubicTo(119.93573f, 444.54486f, 119.53266f, 444.56793f, 119.13083f, 444.56097f);
		p.cubicTo(119.10566f, 443.8295f, 119.19105f, 443.08856f, 119.03921f, 442.3663f);
		p.cubicTo(119.76267f, 442.49698f, 120.50065f, 442.46344f, 121.2322f, 442.47284f);
		p.cubicTo(121.24306f, 442.99384f, 121.18483f, 443.5338f, 121.33191f, 444.0355f);
		p.cubicTo(121.44414f, 444.41837f, 121.74978f, 444.71292f, 122.0051f, 445.0152f);
		p.cubicTo(122.36553f, 444.7011f, 122.69057f, 444.30707f, 122.75011f, 443.81412f);
		p.cubicTo(122.804f, 443.36792f, 122.76123f, 442.91977f, 122.7858f, 442.47284f);
		p.cubicTo(123.52263f, 442.4535f, 124.28215f, 442.54712f, 124.99535f, 442.314f);
		p.cubicTo(124.88891f, 443.0571f, 124.87889f, 443.81152f, 124.88717f, 444.56097f);
		p.cubicTo(124.36127f, 444.5758f, 123.80954f, 444.51746f, 123.30955f, 444.69458f);
		p.cubicTo(122.92975f, 444.8291f, 122.63114f, 445.1234f, 122.32869f, 445.38324f);
		p.cubicTo(122.65661f, 445.71866f, 123.0516f, 446.028f, 123.5403f, 446.07367f);
		p.cubicTo(123.98834f, 446.11554f, 124.43829f, 446.0966f, 124.88717f, 446.1048f);
		p.cubicTo(124.89828f, 446.83957f, 124.86193f, 447.5825f, 125.009f, 448.30722f);
		
		return p;
	}
	
	/**
	 * The outline is made of two subpaths: the stem and bowl, then a second loop that begins at
	 * the second moveTo.
	 */
	private static Path setupFlatPath() {
		Path p = new Path();

		p.moveTo(14.2687f, 5.994634f);
		p.lineTo(14.2687f, 87.3566f);
		p.cubicTo(14.268692f, 87.35665f, 14.268692f, 94.13681f, 14.2687f, 107.69709f);
		p.cubicTo(23.803288f, 99.01005f, 34.503223f, 94.56057f, 46.368538f, 94.34864f);
		p.cubicTo(53.78429f, 94.34869f, 60.14069f, 97.420944f, 65.437744f, 103.56542f);
		p.cubicTo(70.099045f, 109.28622f, 72.53566f, 115.64262f, 72.74761f, 122.63463f);
		p.cubicTo(72.95942f, 128.14352f, 71.58221f, 134.49992f, 68.615944f, 141.70384f);
		p.cubicTo(67.55649f, 144.67017f, 65.22581f, 147.84836f, 61.623905f, 151.23845f);
		p.cubicTo(58.86941f, 153.781f, 56.00903f, 156.4295f, 53.04276f, 159.18394f);
		p.cubicTo(37.3636f, 170.62544f, 21.684488f, 182.1729f, 6.005376f, 193.82635f);
		p.lineTo(6.005376f, 5.994634f);
		p.lineTo(14.2687f, 5.994634f);
		p.moveTo(40.012135f, 114.68913f);
		p.cubicTo(37.46954f, 111.72284f, 34.185402f, 110.23968f, 30.159708f, 110.23965f);
		p.cubicTo(25.074566f, 110.23968f, 20.942907f, 113.10006f, 17.764723f, 118.82079f);
		p.cubicTo(15.434031f, 123.27029f, 14.268692f, 133.75835f, 14.2687f, 150.28499f);
		p.lineTo(14.2687f, 177.61752f);
		p.cubicTo(14.480572f, 178.46501f, 20.41321f, 173.27396f, 32.066628f, 162.04433f);
		p.cubicTo(38.423f, 156.11168f, 42.554657f, 149.11964f, 44.461617f, 141.0682f);
		p.cubicTo(45.309097f, 137.89001f, 45.732857f, 134.7118f, 45.732895f, 131.5336f);
		p.cubicTo(45.732857f, 124.54157f, 43.825935f, 118.92676f, 40.012135f, 114.68913f);

		return p;
	}

	/**
	 * The note head is an outer contour plus an inner contour that begins at the second moveTo;
	 * both are scaled and moved together.
	 */
	private static Path setupNotePath() {
		Path p = new Path();

		p.moveTo(36.425205f, 104.88119f);
		p.cubicTo(25.756184f, 104.88119f, 17.112703f, 110.07537f, 17.112703f, 116.44369f);
		p.cubicTo(17.112703f, 122.81202f, 25.756193f, 127.97497f, 36.425205f, 127.97494f);
		p.cubicTo(47.094223f, 127.97494f, 55.768944f, 122.81202f, 55.768955f, 116.44369f);
		p.cubicTo(55.768955f, 110.07536f, 47.094223f, 104.88117f, 36.425205f, 104.88119f);
		p.moveTo(31.706453f, 106.97494f);
		p.cubicTo(34.480793f, 106.93885f, 37.898804f, 108.02436f, 41.112705f, 110.19369f);
		p.cubicTo(46.826305f, 114.05026f, 49.692844f, 119.85839f, 47.518955f, 123.13119f);
		p.cubicTo(45.345074f, 126.40401f, 38.951305f, 125.92527f, 33.237705f, 122.06869f);
		p.cubicTo(27.524115f, 118.21212f, 24.657564f, 112.40399f, 26.831453f, 109.13119f);
		p.cubicTo(27.782534f, 107.69933f, 29.548634f, 107.00301f, 31.706453f, 106.97494f);

		return p;
	}
	
	/**
	 * Built only from straight segments; like the double sharp, its raw position is irrelevant
	 * because drawing re-centres it on its bounds.
	 */
	private static Path setupSharpPath() {
		Path p = new Path();

		p.moveTo(86.102f, 447.457f);
		p.lineTo(86.102f, 442.753f);
		p.lineTo(88.102f, 442.201f);
		p.lineTo(88.102f, 446.881f);
		p.lineTo(86.102f, 447.457f);
		p.moveTo(90.04f, 446.319f);
		p.lineTo(88.665f, 446.713f);
		p.lineTo(88.665f, 442.033f);
		p.lineTo(90.04f, 441.649f);
		p.lineTo(90.04f, 439.705f);
		p.lineTo(88.665f, 440.089f);
		p.lineTo(88.665f, 435.30722f);
		p.lineTo(88.102f, 435.30722f);
		p.lineTo(88.102f, 440.234f);
		p.lineTo(86.102f, 440.809f);
		p.lineTo(86.102f, 436.15924f);
		p.lineTo(85.571f, 436.15924f);
		p.lineTo(85.571f, 440.986f);
		p.lineTo(84.196f, 441.371f);
		p.lineTo(84.196f, 443.319f);
		p.lineTo(85.571f, 442.935f);
		p.lineTo(85.571f, 447.606f);
		p.lineTo(84.196f, 447.989f);
		p.lineTo(84.196f, 449.929f);
		p.lineTo(85.571f, 449.545f);
		p.lineTo(85.571f, 454.29977f);
		p.lineTo(86.102f, 454.29977f);
		p.lineTo(86.102f, 449.375f);
		p.lineTo(88.102f, 448.825f);
		p.lineTo(88.102f, 453.45078f);
		p.lineTo(88.665f, 453.45078f);
		p.lineTo(88.665f, 448.651f);
		p.lineTo(90.04f, 448.266f);
		p.lineTo(90.04f, 446.319f);

		return p;
	}

	/**
	 * The context-and-attributes constructor lets the view be inflated from a layout; focus is
	 * requested once at construction.
	 */
	public StaffView(Context context, AttributeSet attrs) {
		super(context, attrs);
		requestFocus();
	}
	
	/**
	 * Picks the glyph for the modifier and centres it on (xpos, ypos); a modifier with no matching
	 * case leaves p null, so nothing is drawn. A null mod throws NullPointerException from the
	 * enum switch.
	 */
	private void drawAccidental(Canvas c, Modifier mod, int xpos, int ypos) {
		Path p = null;
		float offset = 0.0f;
		switch (mod) {
		case DOUBLE_FLAT:
			p = doubleflat;
			// Flats are raised by 1.1 note spacings above the centred position, because centring
			// alone would place the midpoint of the whole glyph, stem included, on ypos.
			offset = notespacing * 1.1f;
			break;
		case FLAT:
			p = flat;
			offset = notespacing * 1.1f;
			break;
		case SHARP:
			p = sharp;
			break;
		case DOUBLE_SHARP:
			p = doublesharp;
			break;
		}
		if (p != null) {
			RectF bd = new RectF();
			Matrix m = new Matrix();
			p.computeBounds(bd, true);
			// The translation moves the current bounds centre to the target. For example, a centre
			// of (50, 100) with xpos 200 and ypos 300 gives a shift of (150, 200). Because the
			// shift is worked out from the path's present position, earlier draws do not shift the
			// result.
			float y = ypos - bd.centerY();
			float x = xpos - bd.centerX();
			m.setTranslate(x, y - offset);
			// The shared field path itself is moved rather than a copy, which is why the next call
			// must again measure its bounds.
			p.transform(m);
			
			c.drawPath(p, accidentalPainter);
		}
	}

	/**
	 * Uses the same bounds-centre placement as drawAccidental, so the note head's centre lands
	 * exactly on (xpos, ypos) regardless of where the previous draw left it.
	 */
	private void drawNote(Canvas c, int xpos, int ypos) {
		RectF bd = new RectF();
		Matrix m = new Matrix();
		notehead.computeBounds(bd, true);
		float y = ypos - bd.centerY();
		float x = xpos - bd.centerX();
		m.setTranslate(x, y);
		notehead.transform(m);
		
		c.drawPath(notehead, notePainter);
	}

	/**
	 * The y of the top staff line. It is five note spacings, or two and a half line gaps, leaving
	 * room above the staff for upper leger lines and a tall clef.
	 */
	private int getStaffTop() {
		return 5 * notespacing;
	}

	/**
	 * Only stores the key and asks for a redraw; the signature is laid out in onDraw using the
	 * current clef.
	 */
	public void setKey(Key k) {
		key = k;
		invalidate();
	}

	/**
	 * Draws in a fixed left-to-right order: staff lines, then the clef, then the key signature,
	 * then one column of notes. endpos carries the running x position from each stage to the next.
	 * The clef path must already be positioned by setClefTransform, and the paints must exist.
	 */
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int endpos = 0;
		int topspacing = getStaffTop();
		// Thirty note spacings is the same width onMeasure reports when the width is not fixed, so
		// the lines span the whole default view.
		int staffwidth = notespacing * 30;
		int linespacing = notespacing * 2;
		// Five lines one gap apart. With notespacing 10 they sit at y = 50, 70, 90, 110 and 130,
		// each 300 pixels long.
		for (int i = 0; i < 5; i++)
			canvas.drawLine(0, i * linespacing + topspacing, staffwidth,
							i * linespacing + topspacing, staffPainter);
		
		// Draw the clef
		int cpos = topspacing + clef.getCPos() * linespacing;
		// The clef path is already scaled and placed with its left edge at x = 0, so it is drawn
		// without a further transform.
		canvas.drawPath(clefpath, notePainter);
		RectF clefbounds = new RectF();
		clefpath.computeBounds(clefbounds, true);
		// endpos is an int, so the compound assignment truncates. A clef width of 47.6 plus 20
		// gives 67, not 67.6.
		endpos += clefbounds.width() + notespacing * 2;

		// Draw the key signature, if any
		if (key != null) {
			// A null array from the key is treated the same as an empty one: no signs are drawn.
			int[] signs = key.getSignPositions(clef);
			if (signs != null)
				for (int pitch : signs) {
					// cpos is the reference y given by clef.getCPos in line gaps below the top
					// line. Each pitch unit above it moves up one note spacing, so pitch 2 with
					// notespacing 10 lies 20 pixels above cpos.
					int ypos = cpos - notespacing * pitch;
					drawAccidental(canvas, key.getSign(), endpos, ypos);
					// Each sign takes one and a half note spacings, truncated to whole pixels as
					// endpos is an int.
					endpos += notespacing * 1.5;
				}
		}
	
		// Ten note spacings of space follow the signature. The note heads sit here, and
		// accidentals are placed up to five spacings to their left within that gap.
		endpos += notespacing * 10;
		
		// Draw all notes in the staff
		if (notes == null || notes.size() == 0)
			return;

		// We have notes to draw
		final class NotePosition {
			/**
			 * Per-note layout state; the x values start from endpos and are adjusted by the
			 * collision pass below before anything is drawn.
			 */
			public int pitch;
			public Modifier modifier;
			public int xpos; // x co-ordinate of note head
			public int ypos; // y co-ordinate of note head
			
			public int modifierX; // x co-ordinate of modifier
		}
		NotePosition[] ns = new NotePosition[notes.size()];
		for (int i = 0; i < notes.size(); i++) {
			Note n = notes.get(i);
			NotePosition p = new NotePosition();
			ns[i] = p;
			p.pitch = n.getPitch();
			p.modifier = n.getModifier();
			// Every note starts at the same x, so the list is drawn as one vertical chord rather
			// than a sequence in time.
			p.xpos = endpos;
			p.ypos = cpos - notespacing * p.pitch;
			// The default accidental column is five note spacings left of the head; the first note
			// keeps this position because the loop below starts at index 1.
			p.modifierX = p.xpos - notespacing * 5;
		}
		// Positioning: the upper note of a second is moved to the right
		// so the heads don't overlap, and modifiers are staggered over
		// three columns.
		boolean pitchoffset = false;
		boolean longupperlegers = false; // extend upper leger lines
		boolean longlowerlegers = false; // extend lower leger lines
		// Cycles through 0, 1 and 2 after the modulo below. A value of 1 leaves the default
		// column, 2 moves it two note spacings right, and 0 moves it two note spacings left.
		int moffset = 1; // modifier column, 0..2
		// An extra pixel offset that steps 0, 2, 4 and then back to 0, counted in plain pixels,
		// not scaled by notespacing.
		int modstart = 0;
		for (int i = 1; i < ns.length; i++) {
            if (!pitchoffset) {
                // Only a note exactly one pitch above the previous one is moved right by two note
                // spacings.
                if (ns[i-1].pitch == ns[i].pitch - 1) {
                    ns[i].xpos += 2 * notespacing;
                    // Setting the flag makes the next note skip this check, so in a run of seconds
                    // the heads alternate between the normal and shifted positions instead of all
                    // moving right.
                    pitchoffset = true;
                    // A shifted head that lies more than one pitch outside the staff needs longer
                    // leger lines under it. Only one of the two flags is set per shifted note,
                    // upper taking precedence.
                    if (ns[i].pitch - clef.getTopPitch() > 1)
                    	longupperlegers = true;
                    else if (clef.getBottomPitch() - ns[i].pitch > 1)
                    	longlowerlegers = true;
                }
            } else {
            	pitchoffset = false;
            }
            
            // Move the modifier to another column for each of the
            // two previous notes that also carry a modifier
            if (ns[i].modifier != Modifier.NATURAL) {
            	// Each of the one or two preceding notes that also carry an accidental pushes this
            	// one a further column along, so nearby accidentals do not stack on the same x.
            	if (ns[i - 1].modifier != Modifier.NATURAL)
            		moffset++;
            	if (i > 1) {
            		if (ns[i - 2].modifier != Modifier.NATURAL)
            			moffset++;
            	}
            } else {            
            	// Restart the columns after two modified notes
            	if (i > 1 &&
            	    ns[i-1].modifier != Modifier.NATURAL &&
            	    ns[i-2].modifier != Modifier.NATURAL)
            		moffset = 1;
            }
           
            // Example with notespacing 10, base x 150, and three sharps in a row. At i = 1 moffset
            // becomes 2, giving 150 + 20 + 0 = 170. At i = 2 it becomes 4 % 3 = 1, giving 150 + 0
            // + 2 = 152.
            moffset %= 3;
	        ns[i].modifierX += notespacing * 2 * (moffset - 1) + modstart;
			modstart += 2;
			modstart %= 6;
		}	        
		// Draw leger lines
		int top = notes.get(notes.size() - 1).getPitch() - clef.getTopPitch();
		// top is how many pitch steps the last note lies above the clef's top pitch. One step or
		// less needs no leger line, and each further pair of steps adds one line.
		if (top > 1) {
			int extralegerlength = longupperlegers ? 2 : 0;
			// Leger lines are centred on the shared note column at endpos, spanning two note
			// spacings each side. They get two more on the right when a shifted head sits beyond
			// the staff.
			int legerleft = endpos - notespacing * 2;
			int legerright = endpos + notespacing * (2 + extralegerlength);
			
			// For example, top = 5 with notespacing 10 draws 5 / 2 = 2 lines, at 20 and 40 pixels
			// above the top staff line.
			for (int i = 1; i <= top / 2; i++)
				canvas.drawLine(legerleft, topspacing - i * linespacing, legerright, topspacing - i * linespacing, staffPainter);
		}
		// Mirrors the upper case, measuring how far the first note lies below the clef's bottom
		// pitch.
		int bottom = clef.getBottomPitch() - notes.get(0).getPitch();
		if (bottom > 1) {
			int extralegerlength = longlowerlegers ? 2 : 0;
			int legerleft = endpos - notespacing * 2;
			int legerright = endpos + notespacing * (2 + extralegerlength);
			// Lower leger lines are counted from the fifth staff line, four line gaps below the
			// top one.
			int start = topspacing + linespacing * 4;
			for (int i = 1; i <= bottom / 2; i++)
				canvas.drawLine(legerleft, i * linespacing + start, legerright, i * linespacing + start, staffPainter);
		}
		
		
		// Each accidental is drawn before its note head, so a head overlapping an accidental is
		// painted on top.
		for (NotePosition n : ns) {
			drawAccidental(canvas, n.modifier, n.modifierX, n.ypos);
			drawNote(canvas, n.xpos, n.ypos);
		}
	}

	/**
	 * Fits 30 by 20 note spacings into the offered space, using integer division. For example, 600
	 * by 300 gives min(20, 15) = 15. Unless a dimension is EXACTLY, it shrinks to fit, giving 450
	 * by 300 in that example.
	 */
	@Override
	protected void onMeasure(int widthspec, int heightspec) {
		int wmode = MeasureSpec.getMode(widthspec);
		int hmode = MeasureSpec.getMode(heightspec);
		int w = MeasureSpec.getSize(widthspec);
		int h = MeasureSpec.getSize(heightspec);
		
		// The view is 30 note spacings wide and 20 high
		notespacing = Math.min(w / 30, h / 20);
		if (wmode != MeasureSpec.EXACTLY)
			w = notespacing * 30;
		if (hmode != MeasureSpec.EXACTLY)
			h = notespacing * 20;
		setMeasuredDimension(w, h);
		
		// Paints are rebuilt on every measure so stroke widths follow the new note spacing; all
		// three draw in white.
		staffPainter = new Paint();
		staffPainter.setColor(Color.WHITE);
		// Integer division: notespacing 15 gives a three-pixel staff line, and any spacing below 4
		// gives a zero width, which Paint treats as a hairline.
		staffPainter.setStrokeWidth(notespacing / 4);
		staffPainter.setStyle(Style.STROKE);
		
		notePainter = new Paint();
		notePainter.setColor(Color.WHITE);
		notePainter.setStrokeWidth(0.0f);
		notePainter.setStyle(Style.FILL_AND_STROKE);
		notePainter.setAntiAlias(true);
		
		accidentalPainter = new Paint();
		accidentalPainter.setColor(Color.WHITE);
		accidentalPainter.setStrokeWidth(0.0f);
		accidentalPainter.setStyle(Style.FILL);
		accidentalPainter.setAntiAlias(true);
		
		// Rescale the clef and the glyphs to the new note spacing
		setClef(clef);
		// setClef rebuilds the clef from its raw outline, and setElementScale sizes the other
		// glyphs from their current bounds. Neither scales on top of a previous measure's scale.
		setElementScale();
	}
	
	/**
	 * The outline is rebuilt from raw coordinates before it is transformed, so calling this
	 * repeatedly never compounds the scaling.
	 */
	public void setClef(Clef t) {
		clef = t;
		setupClefPath();
		setClefTransform();
		invalidate();
	}
	
	/**
	 * Scales the clef about the origin to a height in note spacings, then translates it so its
	 * left edge sits at x = 0 and its top at ypos. The bounds are read a second time because
	 * scaling about the origin also moved the outline.
	 */
	private void setClefTransform() {
		int line = clef.getLine();
		float ypos = 0.0f;
		float clefscale = 0.0f;
		switch (clef.getClefType()) {
		case C:
			ypos = getStaffTop() + (3 - line) * notespacing * 2.0f;
			clefscale = 8.0f;
			break;
		case F:
			ypos = getStaffTop() + (4 - line) * notespacing * 2.0f;
			clefscale = 8.0f;
			break;
		case G:
			ypos = getStaffTop() - notespacing * line * 2.0f;
			clefscale = 16.0f;
			break;
		}
		RectF bd = new RectF();
		Matrix m = new Matrix();
		clefpath.computeBounds(bd, true);
		// The factor is based on the outline's present height, so a 1000-unit outline and
		// clefscale 8 at notespacing 10 gives 80 / 1000 = 0.08.
		float scale = clefscale * notespacing / bd.height();
		
		m.setScale(scale, scale);
		clefpath.transform(m);
		clefpath.computeBounds(bd, true);
		float x = 0 - bd.left;
		float y = ypos - bd.top;
		assert(bd.top != 0.0f);
		m.setTranslate(x, y);
		clefpath.transform(m);
	}

	/**
	 * Sizes are in note spacings: the head is one line gap tall, the sharp three gaps, both flats
	 * two and a half gaps, and the double sharp one gap.
	 */
	private void setElementScale() {
		setSize(notehead, notespacing * 2);
		setSize(sharp, notespacing * 6);
		setSize(flat, notespacing * 5);
		setSize(doubleflat, notespacing * 5);
		setSize(doublesharp, notespacing * 2);
	}
	
	/**
	 * Stores the reference directly, so later changes to the same list appear on the next redraw.
	 */
	public void setNotes(List<Note> notes) {
		this.notes = notes;
		invalidate();
	}
	
	/**
	 * Fills the single clef Path with the outline for the clef's type in large raw units. A type
	 * with no matching case leaves the path as it was.
	 */
	private void setupClefPath() {
		if (clefpath == null)
			clefpath = new Path();
		Path p = clefpath;
		switch (clef.getClefType()) {
		case G:
			// Reset clears the previous clef's subpaths; without it the new outline would be
			// appended to the old one.
			p.reset();
			p.moveTo(2002.0f, 7851.0f);
			p.cubicTo(1941.0f, 7868.0f, 1886.0f, 7906.0f, 1835.0f, 7964.0f);
			p.cubicTo(1784.0f, 8023.0f, 1759.0f, 8088.0f, 1759.0f, 8158.0f);
			p.cubicTo(1759.0f, 8202.0f, 1774.0f, 8252.0f, 1803.0f, 8305.0f);
			p.cubicTo(1832.0f, 8359.0f, 1876.0f, 8398.0f, 1933.0f, 8423.0f);
			p.cubicTo(1952.0f, 8427.0f, 1961.0f, 8437.0f, 1961.0f, 8451.0f);
			p.cubicTo(1961.0f, 8456.0f, 1954.0f, 8461.0f, 1937.0f, 8465.0f);
			p.cubicTo(1846.0f, 8442.0f, 1771.0f, 8393.0f, 1713.0f, 8320.0f);
			p.cubicTo(1655.0f, 8246.0f, 1625.0f, 8162.0f, 1623.0f, 8066.0f);
			p.cubicTo(1626.0f, 7963.0f, 1657.0f, 7867.0f, 1716.0f, 7779.0f);
			p.cubicTo(1776.0f, 7690.0f, 1853.0f, 7627.0f, 1947.0f, 7590.0f);
			p.lineTo(1878.0f, 7235.0f);
			p.cubicTo(1724.0f, 7363.0f, 1599.0f, 7496.0f, 1502.0f, 7636.0f);
			p.cubicTo(1405.0f, 7775.0f, 1355.0f, 7926.0f, 1351.0f, 8089.0f);
			p.cubicTo(1353.0f, 8162.0f, 1368.0f, 8233.0f, 1396.0f, 8301.0f);
			p.cubicTo(1424.0f, 8370.0f, 1466.0f, 8432.0f, 1522.0f, 8489.0f);
			p.cubicTo(1635.0f, 8602.0f, 1782.0f, 8661.0f, 1961.0f, 8667.0f);
			p.cubicTo(2022.0f, 8663.0f, 2087.0f, 8652.0f, 2157.0f, 8634.0f);
			p.lineTo(2002.0f, 7851.0f);
			p.moveTo(2074.0f, 7841.0f);
			p.lineTo(2230.0f, 8610.0f);
			p.cubicTo(2384.0f, 8548.0f, 2461.0f, 8413.0f, 2461.0f, 8207.0f);
			p.cubicTo(2452.0f, 8138.0f, 2432.0f, 8076.0f, 2398.0f, 8021.0f);
			p.cubicTo(2365.0f, 7965.0f, 2321.0f, 7921.0f, 2265.0f, 7889.0f);
			p.cubicTo(2209.0f, 7857.0f, 2146.0f, 7841.0f, 2074.0f, 7841.0f);
			p.moveTo(1869.0f, 6801.0f);
			p.cubicTo(1902.0f, 6781.0f, 1940.0f, 6746.0f, 1981.0f, 6697.0f);
			p.cubicTo(2022.0f, 6649.0f, 2062.0f, 6592.0f, 2100.0f, 6528.0f);
			p.cubicTo(2139.0f, 6463.0f, 2170.0f, 6397.0f, 2193.0f, 6330.0f);
			p.cubicTo(2216.0f, 6264.0f, 2227.0f, 6201.0f, 2227.0f, 6143.0f);
			p.cubicTo(2227.0f, 6118.0f, 2225.0f, 6093.0f, 2220.0f, 6071.0f);
			p.cubicTo(2216.0f, 6035.0f, 2205.0f, 6007.0f, 2186.0f, 5988.0f);
			p.cubicTo(2167.0f, 5970.0f, 2143.0f, 5960.0f, 2113.0f, 5960.0f);
			p.cubicTo(2053.0f, 5960.0f, 1999.0f, 5997.0f, 1951.0f, 6071.0f);
			p.cubicTo(1914.0f, 6135.0f, 1883.0f, 6211.0f, 1861.0f, 6297.0f);
			p.cubicTo(1838.0f, 6384.0f, 1825.0f, 6470.0f, 1823.0f, 6557.0f);
			p.cubicTo(1828.0f, 6656.0f, 1844.0f, 6737.0f, 1869.0f, 6801.0f);
			p.moveTo(1806.0f, 6859.0f);
			p.cubicTo(1761.0f, 6697.0f, 1736.0f, 6532.0f, 1731.0f, 6364.0f);
			p.cubicTo(1732.0f, 6256.0f, 1743.0f, 6155.0f, 1764.0f, 6061.0f);
			p.cubicTo(1784.0f, 5967.0f, 1813.0f, 5886.0f, 1851.0f, 5816.0f);
			p.cubicTo(1888.0f, 5746.0f, 1931.0f, 5693.0f, 1979.0f, 5657.0f);
			p.cubicTo(2022.0f, 5625.0f, 2053.0f, 5608.0f, 2070.0f, 5608.0f);
			p.cubicTo(2083.0f, 5608.0f, 2094.0f, 5613.0f, 2104.0f, 5622.0f);
			p.cubicTo(2114.0f, 5631.0f, 2127.0f, 5646.0f, 2143.0f, 5666.0f);
			p.cubicTo(2262.0f, 5835.0f, 2322.0f, 6039.0f, 2322.0f, 6277.0f);
			p.cubicTo(2322.0f, 6390.0f, 2307.0f, 6500.0f, 2277.0f, 6610.0f);
			p.cubicTo(2248.0f, 6719.0f, 2205.0f, 6823.0f, 2148.0f, 6920.0f);
			p.cubicTo(2090.0f, 7018.0f, 2022.0f, 7103.0f, 1943.0f, 7176.0f);
			p.lineTo(2024.0f, 7570.0f);
			p.cubicTo(2068.0f, 7565.0f, 2098.0f, 7561.0f, 2115.0f, 7561.0f);
			p.cubicTo(2191.0f, 7561.0f, 2259.0f, 7577.0f, 2322.0f, 7609.0f);
			p.cubicTo(2385.0f, 7641.0f, 2439.0f, 7684.0f, 2483.0f, 7739.0f);
			p.cubicTo(2527.0f, 7793.0f, 2561.0f, 7855.0f, 2585.0f, 7925.0f);
			p.cubicTo(2608.0f, 7995.0f, 2621.0f, 8068.0f, 2621.0f, 8144.0f);
			p.cubicTo(2621.0f, 8262.0f, 2590.0f, 8370.0f, 2528.0f, 8467.0f);
			p.cubicTo(2466.0f, 8564.0f, 2373.0f, 8635.0f, 2248.0f, 8681.0f);
			p.cubicTo(2256.0f, 8730.0f, 2270.0f, 8801.0f, 2291.0f, 8892.0f);
			p.cubicTo(2311.0f, 8984.0f, 2326.0f, 9057.0f, 2336.0f, 9111.0f);
			p.cubicTo(2346.0f, 9165.0f, 2350.0f, 9217.0f, 2350.0f, 9268.0f);
			p.cubicTo(2350.0f, 9347.0f, 2331.0f, 9417.0f, 2293.0f, 9479.0f);
			p.cubicTo(2254.0f, 9541.0f, 2202.0f, 9589.0f, 2136.0f, 9623.0f);
			p.cubicTo(2071.0f, 9657.0f, 1999.0f, 9674.0f, 1921.0f, 9674.0f);
			p.cubicTo(1811.0f, 9674.0f, 1715.0f, 9643.0f, 1633.0f, 9582.0f);
			p.cubicTo(1551.0f, 9520.0f, 1507.0f, 9437.0f, 1503.0f, 9331.0f);
			p.cubicTo(1506.0f, 9284.0f, 1517.0f, 9240.0f, 1537.0f, 9198.0f);
			p.cubicTo(1557.0f, 9156.0f, 1584.0f, 9122.0f, 1619.0f, 9096.0f);
			p.cubicTo(1653.0f, 9069.0f, 1694.0f, 9055.0f, 1741.0f, 9052.0f);
			p.cubicTo(1780.0f, 9052.0f, 1817.0f, 9063.0f, 1852.0f, 9084.0f);
			p.cubicTo(1886.0f, 9106.0f, 1914.0f, 9135.0f, 1935.0f, 9172.0f);
			p.cubicTo(1955.0f, 9209.0f, 1966.0f, 9250.0f, 1966.0f, 9294.0f);
			p.cubicTo(1966.0f, 9353.0f, 1946.0f, 9403.0f, 1906.0f, 9444.0f);
			p.cubicTo(1866.0f, 9485.0f, 1815.0f, 9506.0f, 1754.0f, 9506.0f);
			p.lineTo(1731.0f, 9506.0f);
			p.cubicTo(1770.0f, 9566.0f, 1834.0f, 9597.0f, 1923.0f, 9597.0f);
			p.cubicTo(1968.0f, 9597.0f, 2014.0f, 9587.0f, 2060.0f, 9569.0f);
			p.cubicTo(2107.0f, 9550.0f, 2146.0f, 9525.0f, 2179.0f, 9493.0f);
			p.cubicTo(2212.0f, 9461.0f, 2234.0f, 9427.0f, 2243.0f, 9391.0f);
			p.cubicTo(2260.0f, 9350.0f, 2268.0f, 9293.0f, 2268.0f, 9222.0f);
			p.cubicTo(2268.0f, 9174.0f, 2263.0f, 9126.0f, 2254.0f, 9078.0f);
			p.cubicTo(2245.0f, 9031.0f, 2231.0f, 8968.0f, 2212.0f, 8890.0f);
			p.cubicTo(2193.0f, 8813.0f, 2179.0f, 8753.0f, 2171.0f, 8712.0f);
			p.cubicTo(2111.0f, 8727.0f, 2049.0f, 8735.0f, 1984.0f, 8735.0f);
			p.cubicTo(1875.0f, 8735.0f, 1772.0f, 8713.0f, 1675.0f, 8668.0f);
			p.cubicTo(1578.0f, 8623.0f, 1493.0f, 8561.0f, 1419.0f, 8481.0f);
			p.cubicTo(1346.0f, 8401.0f, 1289.0f, 8311.0f, 1248.0f, 8209.0f);
			p.cubicTo(1208.0f, 8108.0f, 1187.0f, 8002.0f, 1186.0f, 7892.0f);
			p.cubicTo(1190.0f, 7790.0f, 1209.0f, 7692.0f, 1245.0f, 7600.0f);
			p.cubicTo(1281.0f, 7507.0f, 1327.0f, 7419.0f, 1384.0f, 7337.0f);
			p.cubicTo(1441.0f, 7255.0f, 1500.0f, 7180.0f, 1561.0f, 7113.0f);
			p.cubicTo(1623.0f, 7047.0f, 1704.0f, 6962.0f, 1806.0f, 6859.0f);
			break;
		case F:
			p.reset();
			p.moveTo(1239.0f, 8245.0f);
			p.cubicTo(1397.0f, 8138.0f, 1515.0f, 8057.0f, 1591.0f, 8001.0f);
			p.cubicTo(1667.0f, 7946.0f, 1747.0f, 7877.0f, 1829.0f, 7795.0f);
			p.cubicTo(1911.0f, 7713.0f, 1980.0f, 7620.0f, 2036.0f, 7517.0f);
			p.cubicTo(2080.0f, 7441.0f, 2118.0f, 7353.0f, 2149.0f, 7253.0f);
			p.cubicTo(2180.0f, 7154.0f, 2196.0f, 7058.0f, 2199.0f, 6967.0f);
			p.cubicTo(2199.0f, 6882.0f, 2188.0f, 6801.0f, 2165.0f, 6725.0f);
			p.cubicTo(2143.0f, 6648.0f, 2105.0f, 6585.0f, 2051.0f, 6534.0f);
			p.cubicTo(1997.0f, 6484.0f, 1927.0f, 6459.0f, 1840.0f, 6459.0f);
			p.cubicTo(1756.0f, 6459.0f, 1677.0f, 6476.0f, 1603.0f, 6509.0f);
			p.cubicTo(1530.0f, 6543.0f, 1478.0f, 6597.0f, 1449.0f, 6673.0f);
			p.cubicTo(1449.0f, 6680.0f, 1445.0f, 6689.0f, 1439.0f, 6702.0f);
			p.cubicTo(1441.0f, 6718.0f, 1449.0f, 6730.0f, 1464.0f, 6739.0f);
			p.cubicTo(1479.0f, 6748.0f, 1492.0f, 6752.0f, 1504.0f, 6752.0f);
			p.cubicTo(1510.0f, 6752.0f, 1527.0f, 6749.0f, 1553.0f, 6743.0f);
			p.cubicTo(1580.0f, 6737.0f, 1602.0f, 6733.0f, 1620.0f, 6733.0f);
			p.cubicTo(1673.0f, 6733.0f, 1720.0f, 6752.0f, 1763.0f, 6789.0f);
			p.cubicTo(1805.0f, 6826.0f, 1826.0f, 6871.0f, 1826.0f, 6924.0f);
			p.cubicTo(1826.0f, 6962.0f, 1815.0f, 6998.0f, 1794.0f, 7031.0f);
			p.cubicTo(1773.0f, 7064.0f, 1744.0f, 7091.0f, 1707.0f, 7110.0f);
			p.cubicTo(1670.0f, 7130.0f, 1629.0f, 7139.0f, 1585.0f, 7139.0f);
			p.cubicTo(1505.0f, 7139.0f, 1437.0f, 7115.0f, 1381.0f, 7066.0f);
			p.cubicTo(1326.0f, 7016.0f, 1298.0f, 6953.0f, 1298.0f, 6874.0f);
			p.cubicTo(1298.0f, 6773.0f, 1329.0f, 6686.0f, 1390.0f, 6612.0f);
			p.cubicTo(1452.0f, 6538.0f, 1530.0f, 6483.0f, 1626.0f, 6446.0f);
			p.cubicTo(1721.0f, 6408.0f, 1817.0f, 6390.0f, 1915.0f, 6390.0f);
			p.cubicTo(2022.0f, 6390.0f, 2124.0f, 6417.0f, 2219.0f, 6472.0f);
			p.cubicTo(2315.0f, 6526.0f, 2390.0f, 6601.0f, 2446.0f, 6694.0f);
			p.cubicTo(2502.0f, 6788.0f, 2531.0f, 6888.0f, 2531.0f, 6996.0f);
			p.cubicTo(2531.0f, 7188.0f, 2467.0f, 7366.0f, 2339.0f, 7531.0f);
			p.cubicTo(2211.0f, 7696.0f, 2053.0f, 7839.0f, 1864.0f, 7961.0f);
			p.cubicTo(1738.0f, 8044.0f, 1534.0f, 8156.0f, 1253.0f, 8297.0f);
			p.lineTo(1239.0f, 8245.0f);
			p.moveTo(2628.0f, 6698.0f);
			p.cubicTo(2628.0f, 6662.0f, 2641.0f, 6632.0f, 2667.0f, 6608.0f);
			p.cubicTo(2692.0f, 6583.0f, 2723.0f, 6571.0f, 2760.0f, 6571.0f);
			p.cubicTo(2792.0f, 6571.0f, 2822.0f, 6585.0f, 2849.0f, 6612.0f);
			p.cubicTo(2876.0f, 6638.0f, 2889.0f, 6669.0f, 2889.0f, 6703.0f);
			p.cubicTo(2889.0f, 6739.0f, 2875.0f, 6770.0f, 2849.0f, 6795.0f);
			p.cubicTo(2821.0f, 6819.0f, 2790.0f, 6831.0f, 2755.0f, 6831.0f);
			p.cubicTo(2718.0f, 6831.0f, 2688.0f, 6819.0f, 2664.0f, 6792.0f);
			p.cubicTo(2640.0f, 6766.0f, 2628.0f, 6735.0f, 2628.0f, 6698.0f);
			p.moveTo(2628.0f, 7222.0f);
			p.cubicTo(2628.0f, 7186.0f, 2641.0f, 7155.0f, 2665.0f, 7131.0f);
			p.cubicTo(2690.0f, 7106.0f, 2721.0f, 7094.0f, 2760.0f, 7094.0f);
			p.cubicTo(2792.0f, 7094.0f, 2821.0f, 7107.0f, 2849.0f, 7134.0f);
			p.cubicTo(2875.0f, 7161.0f, 2889.0f, 7190.0f, 2889.0f, 7222.0f);
			p.cubicTo(2889.0f, 7261.0f, 2876.0f, 7292.0f, 2851.0f, 7317.0f);
			p.cubicTo(2825.0f, 7342.0f, 2795.0f, 7355.0f, 2760.0f, 7355.0f);
			p.cubicTo(2721.0f, 7355.0f, 2690.0f, 7342.0f, 2665.0f, 7318.0f);
			p.cubicTo(2641.0f, 7294.0f, 2628.0f, 7262.0f, 2628.0f, 7222.0f);
			break;
		case C:
			p.reset();
			p.moveTo(4752.0f, 7579.0f);
			p.lineTo(4752.0f, 5273.0f);
			p.lineTo(4752.0f, 5222.0f);
			p.lineTo(5018.0f, 5222.0f);
			p.lineTo(5018.0f, 7528.0f);
			p.lineTo(5018.0f, 7579.0f);
			p.lineTo(4752.0f, 7579.0f);
			p.moveTo(5152.0f, 7579.0f);
			p.lineTo(5152.0f, 5273.0f);
			p.lineTo(5152.0f, 5222.0f);
			p.lineTo(5237.0f, 5222.0f);
			p.lineTo(5237.0f, 6377.0f);
			p.cubicTo(5279.0f, 6355.0f, 5322.0f, 6310.0f, 5364.0f, 6239.0f);
			p.cubicTo(5407.0f, 6169.0f, 5443.0f, 6095.0f, 5471.0f, 6016.0f);
			p.cubicTo(5499.0f, 5937.0f, 5514.0f, 5879.0f, 5516.0f, 5841.0f);
			p.cubicTo(5529.0f, 5925.0f, 5550.0f, 5992.0f, 5578.0f, 6043.0f);
			p.cubicTo(5607.0f, 6093.0f, 5638.0f, 6129.0f, 5674.0f, 6151.0f);
			p.cubicTo(5710.0f, 6172.0f, 5745.0f, 6183.0f, 5781.0f, 6183.0f);
			p.cubicTo(5870.0f, 6183.0f, 5926.0f, 6143.0f, 5950.0f, 6062.0f);
			p.cubicTo(5974.0f, 5981.0f, 5986.0f, 5882.0f, 5986.0f, 5765.0f);
			p.cubicTo(5986.0f, 5712.0f, 5985.0f, 5664.0f, 5982.0f, 5622.0f);
			p.cubicTo(5979.0f, 5580.0f, 5973.0f, 5537.0f, 5962.0f, 5494.0f);
			p.cubicTo(5952.0f, 5451.0f, 5935.0f, 5412.0f, 5911.0f, 5378.0f);
			p.cubicTo(5886.0f, 5344.0f, 5854.0f, 5320.0f, 5814.0f, 5308.0f);
			p.cubicTo(5778.0f, 5298.0f, 5742.0f, 5293.0f, 5707.0f, 5293.0f);
			p.cubicTo(5675.0f, 5293.0f, 5648.0f, 5299.0f, 5627.0f, 5310.0f);
			p.cubicTo(5605.0f, 5321.0f, 5593.0f, 5338.0f, 5591.0f, 5358.0f);
			p.cubicTo(5596.0f, 5376.0f, 5608.0f, 5397.0f, 5629.0f, 5422.0f);
			p.cubicTo(5650.0f, 5446.0f, 5664.0f, 5465.0f, 5672.0f, 5477.0f);
			p.cubicTo(5680.0f, 5489.0f, 5684.0f, 5506.0f, 5684.0f, 5529.0f);
			p.cubicTo(5684.0f, 5570.0f, 5670.0f, 5604.0f, 5642.0f, 5632.0f);
			p.cubicTo(5614.0f, 5660.0f, 5577.0f, 5675.0f, 5530.0f, 5675.0f);
			p.cubicTo(5484.0f, 5675.0f, 5446.0f, 5658.0f, 5418.0f, 5625.0f);
			p.cubicTo(5390.0f, 5591.0f, 5375.0f, 5551.0f, 5373.0f, 5506.0f);
			p.cubicTo(5377.0f, 5445.0f, 5399.0f, 5392.0f, 5438.0f, 5348.0f);
			p.cubicTo(5478.0f, 5305.0f, 5527.0f, 5272.0f, 5586.0f, 5250.0f);
			p.cubicTo(5645.0f, 5228.0f, 5704.0f, 5217.0f, 5764.0f, 5217.0f);
			p.cubicTo(5832.0f, 5217.0f, 5897.0f, 5229.0f, 5959.0f, 5253.0f);
			p.cubicTo(6022.0f, 5277.0f, 6078.0f, 5313.0f, 6126.0f, 5359.0f);
			p.cubicTo(6175.0f, 5406.0f, 6214.0f, 5463.0f, 6242.0f, 5531.0f);
			p.cubicTo(6270.0f, 5598.0f, 6284.0f, 5675.0f, 6284.0f, 5760.0f);
			p.cubicTo(6284.0f, 5878.0f, 6262.0f, 5976.0f, 6219.0f, 6053.0f);
			p.cubicTo(6175.0f, 6131.0f, 6119.0f, 6189.0f, 6051.0f, 6225.0f);
			p.cubicTo(5982.0f, 6261.0f, 5909.0f, 6281.0f, 5832.0f, 6283.0f);
			p.cubicTo(5752.0f, 6278.0f, 5685.0f, 6260.0f, 5632.0f, 6229.0f);
			p.lineTo(5526.0f, 6401.0f);
			p.lineTo(5632.0f, 6572.0f);
			p.cubicTo(5705.0f, 6542.0f, 5777.0f, 6527.0f, 5847.0f, 6527.0f);
			p.cubicTo(5936.0f, 6527.0f, 6013.0f, 6553.0f, 6080.0f, 6603.0f);
			p.cubicTo(6146.0f, 6654.0f, 6197.0f, 6719.0f, 6232.0f, 6800.0f);
			p.cubicTo(6266.0f, 6881.0f, 6284.0f, 6964.0f, 6284.0f, 7050.0f);
			p.cubicTo(6284.0f, 7144.0f, 6263.0f, 7232.0f, 6221.0f, 7313.0f);
			p.cubicTo(6179.0f, 7394.0f, 6120.0f, 7458.0f, 6044.0f, 7507.0f);
			p.cubicTo(5967.0f, 7555.0f, 5880.0f, 7579.0f, 5781.0f, 7579.0f);
			p.cubicTo(5666.0f, 7574.0f, 5570.0f, 7547.0f, 5493.0f, 7497.0f);
			p.cubicTo(5416.0f, 7448.0f, 5378.0f, 7374.0f, 5378.0f, 7277.0f);
			p.cubicTo(5382.0f, 7230.0f, 5399.0f, 7194.0f, 5429.0f, 7167.0f);
			p.cubicTo(5459.0f, 7139.0f, 5491.0f, 7125.0f, 5526.0f, 7122.0f);
			p.cubicTo(5568.0f, 7122.0f, 5606.0f, 7137.0f, 5639.0f, 7167.0f);
			p.cubicTo(5672.0f, 7196.0f, 5689.0f, 7233.0f, 5689.0f, 7277.0f);
			p.cubicTo(5689.0f, 7294.0f, 5685.0f, 7310.0f, 5677.0f, 7325.0f);
			p.cubicTo(5669.0f, 7339.0f, 5658.0f, 7356.0f, 5642.0f, 7376.0f);
			p.cubicTo(5626.0f, 7395.0f, 5615.0f, 7409.0f, 5609.0f, 7418.0f);
			p.cubicTo(5603.0f, 7428.0f, 5598.0f, 7439.0f, 5596.0f, 7453.0f);
			p.cubicTo(5596.0f, 7471.0f, 5607.0f, 7486.0f, 5630.0f, 7498.0f);
			p.cubicTo(5652.0f, 7510.0f, 5681.0f, 7517.0f, 5716.0f, 7520.0f);
			p.cubicTo(5826.0f, 7515.0f, 5899.0f, 7468.0f, 5936.0f, 7381.0f);
			p.cubicTo(5972.0f, 7292.0f, 5990.0f, 7183.0f, 5990.0f, 7050.0f);
			p.cubicTo(5990.0f, 6935.0f, 5977.0f, 6834.0f, 5951.0f, 6748.0f);
			p.cubicTo(5925.0f, 6661.0f, 5869.0f, 6618.0f, 5781.0f, 6618.0f);
			p.cubicTo(5703.0f, 6618.0f, 5643.0f, 6651.0f, 5601.0f, 6719.0f);
			p.cubicTo(5559.0f, 6786.0f, 5532.0f, 6865.0f, 5520.0f, 6956.0f);
			p.cubicTo(5507.0f, 6879.0f, 5487.0f, 6805.0f, 5458.0f, 6734.0f);
			p.cubicTo(5429.0f, 6662.0f, 5396.0f, 6599.0f, 5357.0f, 6545.0f);
			p.cubicTo(5320.0f, 6492.0f, 5279.0f, 6449.0f, 5237.0f, 6419.0f);
			p.lineTo(5237.0f, 7579.0f);
			p.lineTo(5152.0f, 7579.0f);
			break;
		}
	}	

}
