/*
 * Checks a pitch model in which a pitch counts diatonic letter steps from C4 as 0, seven steps per
 * octave, while sharps and flats are carried separately as a modifier. Notes are built either from
 * a pitch or from a name, modifier and octave. Chords are built from a base note and a standard
 * shape, then inverted, transposed and copied. Keys report a sign and staff positions for each
 * clef, and clefs report their top and bottom pitches in the same step units. Each test method
 * makes its own objects, but testChords reuses one chord across inversions and transposition, so
 * its assertions depend on the order of those calls.
 */
package com.valtanor.test.notes;

import com.valtanor.notes.Chord;
import com.valtanor.notes.Clef;
import com.valtanor.notes.Interval;
import com.valtanor.notes.Key;
import com.valtanor.notes.Note;

import java.util.List;

import junit.framework.TestCase;
import junit.textui.TestRunner;

/**
 * Unit test for the {@link Note}, {@link Interval}, {@link Chord}, {@link Key}, and {@link Clef} classes.
 */
public class NotesTest extends TestCase {

    /** Constructor needed by Java unit testing framework. */
    public NotesTest(String theName) {
        // JUnit 3 uses this name to pick which public test method this instance runs.
        super(theName);
    }

    /** Ensure {@link Note}s get constructed properly. */
    public void testNotes() {
        // Pitch 0 is C4, and the expected names follow the pitch modulo seven, counting C=0
        // through B=6, so 1 is D and 3 is F.
        Note n = Note.fromPitch(0);
        assertEquals(n.getPitch(), 0);
        assertEquals(n.getName(), Note.Name.C);
        n = Note.fromPitch(1);
        assertEquals(n.getPitch(), 1);
        assertEquals(n.getName(), Note.Name.D);
        n = Note.fromPitch(3);
        assertEquals(n.getPitch(), 3);
        assertEquals(n.getName(), Note.Name.F);
        // Negative pitches wrap the same way: -45 + 49 = 4, which is G.
        n = Note.fromPitch(-45);
        assertEquals(n.getPitch(), -45);
        assertEquals(n.getName(), Note.Name.G);

        // Modifiers do not move the step count: C# in octave 4 still has pitch 0, and D-flat has
        // pitch 1.
        n = Note.getNote(Note.Name.C, Note.Modifier.SHARP, 4);
        assertEquals(n.getPitch(), 0);
        assertEquals(n.getModifier(), Note.Modifier.SHARP);
        n = Note.getNote(Note.Name.D, Note.Modifier.FLAT, 4);
        assertEquals(n.getPitch(), 1);
        assertEquals(n.getModifier(), Note.Modifier.FLAT);
        n = Note.getNote(Note.Name.E, Note.Modifier.NATURAL, 4);
        assertEquals(n.getPitch(), 2);
        assertEquals(n.getModifier(), Note.Modifier.NATURAL);
        // Octave 3 lies seven steps below octave 4, so B (6) becomes 6 - 7 = -1, and the double
        // flat is kept as given.
        n = Note.getNote(Note.Name.B, Note.Modifier.DOUBLE_FLAT, 3);
        assertEquals(n.getPitch(), -1);
        assertEquals(n.getModifier(), Note.Modifier.DOUBLE_FLAT);
        assertEquals(n.getName(), Note.Name.B);
        // Only the modifier is checked here, so G double sharp in octave 2 (pitch 4 - 14 = -10)
        // must keep its modifier through construction.
        assertEquals(Note.getNote(Note.Name.G, Note.Modifier.DOUBLE_SHARP, 2)
                         .getModifier(), Note.Modifier.DOUBLE_SHARP);
    }

    /** Ensure {@link Chord}s get constructed properly based on {@link #testNotes} passing. */
    public void testChords() {
        // ex: D4 dominant seventh
        Note n = Note.getNote(Note.Name.D, Note.Modifier.NATURAL, 4);
        // A dominant seventh yields four notes stacked two steps apart, at 1, 3, 5 and 7, and only
        // the F gets a sharp above a D root.
        Chord c = new Chord(n, Chord.Standard.DOMINANT_SEVENTH);
        List<Note> all = c.getNotes();
        assertEquals(all.size(), 4);
        // Note 1: D4
        assertEquals(all.get(0).getPitch(), 1);
        assertEquals(all.get(0).getModifier(), Note.Modifier.NATURAL);
        // Note 2: F#4
        assertEquals(all.get(1).getPitch(), 3);
        assertEquals(all.get(1).getModifier(), Note.Modifier.SHARP);
        // Note 3: A4
        assertEquals(all.get(2).getPitch(), 5);
        assertEquals(all.get(2).getModifier(), Note.Modifier.NATURAL);
        // Note 4: C5
        assertEquals(all.get(3).getPitch(), 7);
        assertEquals(all.get(3).getModifier(), Note.Modifier.NATURAL);

        // ex: Eb4 minor
        n = Note.getNote(Note.Name.E, Note.Modifier.FLAT, 4);
        // The minor triad on E-flat keeps every note flat at steps 2, 4 and 6, so accidentals
        // follow the root's spelling.
        Chord c1 = new Chord(n, Chord.Standard.MINOR);
        all = c1.getNotes();
        assertEquals(all.size(), 3);
        // Note 1: Eb4
        assertEquals(all.get(0).getPitch(), 2);
        assertEquals(all.get(0).getModifier(), Note.Modifier.FLAT);
        // Note 2: Gb4
        assertEquals(all.get(1).getPitch(), 4);
        assertEquals(all.get(1).getModifier(), Note.Modifier.FLAT);
        // Note 3: Bb4
        assertEquals(all.get(2).getPitch(), 6);
        assertEquals(all.get(2).getModifier(), Note.Modifier.FLAT);

        // ex: Eb4 major
        Chord c2 = new Chord(n, Chord.Standard.MAJOR);
        all = c2.getNotes();
        assertEquals(all.size(), 3);
        // Note 1: Eb4
        assertEquals(all.get(0).getPitch(), 2);
        assertEquals(all.get(0).getModifier(), Note.Modifier.FLAT);
        // Note 2: G4
        assertEquals(all.get(1).getPitch(), 4);
        assertEquals(all.get(1).getModifier(), Note.Modifier.NATURAL);
        // Note 3: Bb4
        assertEquals(all.get(2).getPitch(), 6);
        assertEquals(all.get(2).getModifier(), Note.Modifier.FLAT);

        // ex: F#4 diminished seventh
        n = Note.getNote(Note.Name.F, Note.Modifier.SHARP, 4);
        // The diminished seventh stacks three semitones per third, so above F# the top note is
        // spelled E-flat at step 9.
        Chord c3 = new Chord(n, Chord.Standard.DIMINISHED_SEVENTH);
        all = c3.getNotes();
        assertEquals(all.size(), 4);
        // Note 1: F#4
        assertEquals(all.get(0).getPitch(), 3);
        assertEquals(all.get(0).getModifier(), Note.Modifier.SHARP);
        // Note 2: A4
        assertEquals(all.get(1).getPitch(), 5);
        assertEquals(all.get(1).getModifier(), Note.Modifier.NATURAL);
        // Note 3: C5
        assertEquals(all.get(2).getPitch(), 7);
        assertEquals(all.get(2).getModifier(), Note.Modifier.NATURAL);
        // Note 4: Eb5
        assertEquals(all.get(3).getPitch(), 9);
        assertEquals(all.get(3).getModifier(), Note.Modifier.FLAT);

        // invert(1) moves the lowest note up seven steps: F# at 3 reappears as 10 at the top, and
        // A at 5 becomes the first note.
        c3.invert(1);
        all = c3.getNotes();
        assertEquals(all.size(), 4);
        // Note 1: A4
        assertEquals(all.get(0).getPitch(), 5);
        assertEquals(all.get(0).getModifier(), Note.Modifier.NATURAL);
        // Note 2: C5
        assertEquals(all.get(1).getPitch(), 7);
        assertEquals(all.get(1).getModifier(), Note.Modifier.NATURAL);
        // Note 3: Eb5
        assertEquals(all.get(2).getPitch(), 9);
        assertEquals(all.get(2).getModifier(), Note.Modifier.FLAT);
        // Note 4: F#5
        assertEquals(all.get(3).getPitch(), 10);
        assertEquals(all.get(3).getModifier(), Note.Modifier.SHARP);
        // Inversion is absolute, not cumulative: invert(2) after invert(1) gives the second
        // inversion of the root chord, with F# (3 + 7 = 10) and A (5 + 7 = 12) each raised once.
        c3.invert(2);
        all = c3.getNotes();
        assertEquals(all.size(), 4);
        // Note 1: C5
        assertEquals(all.get(0).getPitch(), 7);
        assertEquals(all.get(0).getModifier(), Note.Modifier.NATURAL);
        // Note 2: Eb5
        assertEquals(all.get(1).getPitch(), 9);
        assertEquals(all.get(1).getModifier(), Note.Modifier.FLAT);
        // Note 3: F#5
        assertEquals(all.get(2).getPitch(), 10);
        assertEquals(all.get(2).getModifier(), Note.Modifier.SHARP);
        // Note 4: A5
        assertEquals(all.get(3).getPitch(), 12);
        assertEquals(all.get(3).getModifier(), Note.Modifier.NATURAL);

        // Back to base chord
        c3.invert(4);
        all = c3.getNotes();
        assertEquals(all.size(), 4);
        // Note 1: F#4
        assertEquals(all.get(0).getPitch(), 3);
        assertEquals(all.get(0).getModifier(), Note.Modifier.SHARP);
        // Note 2: A4
        assertEquals(all.get(1).getPitch(), 5);
        assertEquals(all.get(1).getModifier(), Note.Modifier.NATURAL);
        // Note 3: C5
        assertEquals(all.get(2).getPitch(), 7);
        assertEquals(all.get(2).getModifier(), Note.Modifier.NATURAL);
        // Note 4: Eb5
        assertEquals(all.get(3).getPitch(), 9);
        assertEquals(all.get(3).getModifier(), Note.Modifier.FLAT);
        // Taken before the transposition, so the later assertions can show that changes to c3
        // leave the copy alone.
        Chord copy = new Chord(c3);

        // Transposition
        assertEquals(c3.getBasenote().getPitch(), 3);
        // A minor seventh up adds six steps (3 + 6 = 9) and turns F# into E natural, so the
        // modifier is worked out from the interval rather than carried over.
        c3.transpose(Interval.above(Interval.Named.MINOR_SEVENTH));
        assertEquals(c3.getBasenote().getPitch(), 9);
        assertEquals(c3.getBasenote().getModifier(), Note.Modifier.NATURAL);

        // Test for deep copy
        assertEquals(copy.getBasenote().getPitch(), 3);
        assertEquals(copy.getBasenote().getModifier(), Note.Modifier.SHARP);
    }

    /** Ensure {@link Chord}s track inversions based on {@link #testNotes} passing. */
    public void testInversions() {
        // One D natural base note serves both chords below, and getBasenote is expected to follow
        // the inversion, naming whichever chord tone is currently lowest.
        Note n = Note.getNote(Note.Name.D, Note.Modifier.NATURAL, 4);

        // Ensure basenote/inversion algorithm works in a one-octave chord (major)
        Chord c = new Chord(n, Chord.Standard.MAJOR);
        assertEquals(c.getBasenote().getName(), Note.Name.D);
        assertEquals(c.getBasenote().getModifier(), Note.Modifier.NATURAL);
        // For three notes, inversions 1 and 2 put the third (F#) and then the fifth (A) lowest,
        // and 3 wraps back to D.
        c.invert(1);
        assertEquals(c.getBasenote().getName(), Note.Name.F);
        assertEquals(c.getBasenote().getModifier(), Note.Modifier.SHARP);
        c.invert(2);
        assertEquals(c.getBasenote().getName(), Note.Name.A);
        assertEquals(c.getBasenote().getModifier(), Note.Modifier.NATURAL);
        c.invert(3);
        assertEquals(c.getBasenote().getName(), Note.Name.D);
        assertEquals(c.getBasenote().getModifier(), Note.Modifier.NATURAL);
        // 90 mod 3 is 0, so a large count lands on root position.
        c.invert(90);
        assertEquals(c.getBasenote().getName(), Note.Name.D);
        assertEquals(c.getBasenote().getModifier(), Note.Modifier.NATURAL);
        // Negative counts wrap as well: -1 mod 3 is 2, the second inversion with A lowest, and -3
        // gives 0.
        c.invert(-1);
        assertEquals(c.getBasenote().getName(), Note.Name.A);
        assertEquals(c.getBasenote().getModifier(), Note.Modifier.NATURAL);
        c.invert(-3);
        assertEquals(c.getBasenote().getName(), Note.Name.D);
        assertEquals(c.getBasenote().getModifier(), Note.Modifier.NATURAL);

        // Ensure basenote/inversion algorithm works in a four-note chord (dom 7th)
        Chord c1 = new Chord(n, Chord.Standard.DOMINANT_SEVENTH);
        // With four notes the cycle has length four: counts 1 to 3 give F#, A and C, and 4 returns
        // to D.
        c1.invert(1);
        assertEquals(c1.getBasenote().getName(), Note.Name.F);
        assertEquals(c1.getBasenote().getModifier(), Note.Modifier.SHARP);
        c1.invert(2);
        assertEquals(c1.getBasenote().getName(), Note.Name.A);
        assertEquals(c1.getBasenote().getModifier(), Note.Modifier.NATURAL);
        c1.invert(3);
        assertEquals(c1.getBasenote().getName(), Note.Name.C);
        assertEquals(c1.getBasenote().getModifier(), Note.Modifier.NATURAL);
        c1.invert(4);
        assertEquals(c1.getBasenote().getName(), Note.Name.D);
        assertEquals(c1.getBasenote().getModifier(), Note.Modifier.NATURAL);
        // -2 mod 4 is 2, so the fifth, A, is lowest.
        c1.invert(-2);
        assertEquals(c1.getBasenote().getName(), Note.Name.A);
        assertEquals(c1.getBasenote().getModifier(), Note.Modifier.NATURAL);
    }

    /** Test {@link Chord.Standard}s based on {@link #testNotes} passing. */
    public void testStandardChords() {
        // Test a diminished seventh chord
        Note n = Note.getNote(Note.Name.F, Note.Modifier.SHARP, 4);
        // The notes sit two steps apart while each pair stays three semitones apart, which forces
        // the E-flat spelling at the top.
        Chord c = new Chord(n, Chord.Standard.DIMINISHED_SEVENTH);
        List<Note> all = c.getNotes();
        // Note 1 (basenote): F#4
        assertEquals(all.get(0).getPitch(), 3);
        assertEquals(all.get(0).getModifier(), Note.Modifier.SHARP);
        // Note 2: A4
        assertEquals(all.get(1).getPitch(), 5);
        assertEquals(all.get(1).getModifier(), Note.Modifier.NATURAL);
        // Note 3: C5
        assertEquals(all.get(2).getPitch(), 7);
        assertEquals(all.get(2).getModifier(), Note.Modifier.NATURAL);
        // Note 4: Eb5
        assertEquals(all.get(3).getPitch(), 9);
        assertEquals(all.get(3).getModifier(), Note.Modifier.FLAT);

        // Test a German sixth chord
        n = Note.getNote(Note.Name.G, Note.Modifier.NATURAL, 4);
        // The German sixth on G ends with a one-step gap from D (8) to E# (9), the augmented sixth
        // above G, where the other chords stack two-step thirds.
        Chord c1 = new Chord(n, Chord.Standard.GERMAN_SIXTH);
        all = c1.getNotes();
        // Note 1 (basenote): G4
        assertEquals(all.get(0).getPitch(), 4);
        assertEquals(all.get(0).getModifier(), Note.Modifier.NATURAL);
        // Note 2: B4
        assertEquals(all.get(1).getPitch(), 6);
        assertEquals(all.get(1).getModifier(), Note.Modifier.NATURAL);
        // Note 3: D5
        assertEquals(all.get(2).getPitch(), 8);
        assertEquals(all.get(2).getModifier(), Note.Modifier.NATURAL);
        // Note 4: E#5
        assertEquals(all.get(3).getPitch(), 9);
        assertEquals(all.get(3).getModifier(), Note.Modifier.SHARP);

        // Test a French sixth chord
        n = Note.getNote(Note.Name.G, Note.Modifier.NATURAL, 4);
        // The French sixth puts C# in place of the German sixth's D, so the steps run 4, 6, 7, 9
        // and two of the four notes carry sharps.
        Chord c2 = new Chord(n, Chord.Standard.FRENCH_SIXTH);
        all = c2.getNotes();
        // Note 1 (basenote): G4
        assertEquals(all.get(0).getPitch(), 4);
        assertEquals(all.get(0).getModifier(), Note.Modifier.NATURAL);
        // Note 2: B4
        assertEquals(all.get(1).getPitch(), 6);
        assertEquals(all.get(1).getModifier(), Note.Modifier.NATURAL);
        // Note 3: C#5
        assertEquals(all.get(2).getPitch(), 7);
        assertEquals(all.get(2).getModifier(), Note.Modifier.SHARP);
        // Note 4: E#5
        assertEquals(all.get(3).getPitch(), 9);
        assertEquals(all.get(3).getModifier(), Note.Modifier.SHARP);
    }

    /** Test {@link Note.Modifier enharmonic equivalences}. */
    public void testEnharmonics() {
        // Here's our base note
        Note n = Note.getNote(Note.Name.C, Note.Modifier.FLAT, 4);

        // Test respelling notes inside a chord
        Chord c = new Chord(n, Chord.Standard.DIMINISHED_SEVENTH);
        List<Note> all = c.getNotes();
        // Note 1: B3
        assertEquals(all.get(0).getPitch(), -1);
        assertEquals(all.get(0).getModifier(), Note.Modifier.NATURAL);
        // Have to keep original name!
        assertEquals(c.getBasenote().getPitch(), 0);
        assertEquals(c.getBasenote().getModifier(), Note.Modifier.FLAT);

        // C double flat sounds as B-flat, so the first note drops to step -1 and keeps one flat
        // instead of two.
        n = Note.getNote(Note.Name.C, Note.Modifier.DOUBLE_FLAT, 4);
        Chord c1 = new Chord(n, Chord.Standard.DIMINISHED_SEVENTH);
        all = c1.getNotes();
        // Note 1: Bb3
        assertEquals(all.get(0).getPitch(), -1);
        assertEquals(all.get(0).getModifier(), Note.Modifier.FLAT);

        // Test more double-flat respelling
        n = Note.getNote(Note.Name.D, Note.Modifier.DOUBLE_FLAT, 4);
        Chord c2 = new Chord(n, Chord.Standard.DIMINISHED_SEVENTH);
        all = c2.getNotes();
        // Note 1: C4
        assertEquals(all.get(0).getPitch(), 0);
        assertEquals(all.get(0).getModifier(), Note.Modifier.NATURAL);

        // Respell a sharp base note, then transpose down an octave
        n = Note.getNote(Note.Name.E, Note.Modifier.SHARP, 4);
        // E# sounds as F, so the bottom note moves up one step, from 2 to 3, and loses its sharp.
        Chord c3 = new Chord(n, Chord.Standard.GERMAN_SIXTH);
        all = c3.getNotes();
        // Note 1 (basenote): F4
        assertEquals(all.get(0).getPitch(), 3);
        assertEquals(all.get(0).getModifier(), Note.Modifier.NATURAL);
        // Transposing down an octave subtracts seven steps (3 - 7 = -4) and keeps the respelled F
        // natural rather than going back to E#.
        c3.transpose(Interval.below(Interval.Named.OCTAVE));
        all = c3.getNotes();
        // Note 1 (basenote): F3
        assertEquals(all.get(0).getPitch(), -4);
        assertEquals(all.get(0).getModifier(), Note.Modifier.NATURAL);

        // Respell a double-sharp base note
        n = Note.getNote(Note.Name.E, Note.Modifier.DOUBLE_SHARP, 4);
        Chord c4 = new Chord(n, Chord.Standard.GERMAN_SIXTH);
        all = c4.getNotes();
        // Note 1 (basenote): F#4
        assertEquals(all.get(0).getPitch(), 3);
        assertEquals(all.get(0).getModifier(), Note.Modifier.SHARP);
    }

    /** Test {@link Clef}s. */
    public void testClef() {
        // Clef bounds use the same step numbers as notes: the treble runs from 2 (E4) to 10 (F5),
        // eight steps covering five lines and four spaces.
        Clef c = Clef.TREBLE;
        assertEquals(c.getTopPitch(), 10);
        assertEquals(c.getBottomPitch(), 2);

        // The bass also spans eight steps, from -10 (G2) to -2 (A3).
        c = Clef.BASS;
        assertEquals(c.getTopPitch(), -2);
        assertEquals(c.getBottomPitch(), -10);

        // Tenor runs from -6 (D3) to 2 (E4), and alto sits two steps higher, from -4 (F3) to 4
        // (G4).
        c = Clef.TENOR;
        assertEquals(c.getTopPitch(), 2);
        assertEquals(c.getBottomPitch(), -6);

        c = Clef.ALTO;
        assertEquals(c.getTopPitch(), 4);
        assertEquals(c.getBottomPitch(), -4);
    }

    /** Test {@link Interval}s. */
    public void testInterval() {
        // getRealInterval counts the letter steps moved, signed by direction, so a fifth below is
        // -4, while getSemitones gives the chromatic size, -7.
        Interval i = Interval.below(Interval.Named.PERFECT_FIFTH);
        assertEquals(i.getRealInterval(), -4);
        assertEquals(i.getSemitones(), -7);
        // A minor second has fewer semitones (1) than its number (2), but as many as its steps.
        i = Interval.above(Interval.Named.MINOR_SECOND);
        assertEquals(i.getRealInterval(), 1);
        assertEquals(i.getSemitones(), 1);
    }

    /** Test {@link Key}s based on {@link #testNotes} passing. */
    public void testKey() {
        // A key with no accidentals returns null rather than an empty array, so callers have to
        // check for null before reading positions.
        Key k = new Key(Note.Name.C, Note.Modifier.NATURAL, Key.Mode.MAJOR);
        assertEquals(k.getSignPositions(Clef.TREBLE), null);

        // Sharps are listed in written order, F then C, at treble steps 10 (F5) and 7 (C5).
        Key k1 = new Key(Note.Name.D, Note.Modifier.NATURAL, Key.Mode.MAJOR);
        assertEquals(k1.getSign(), Note.Modifier.SHARP);
        int[] signs = k1.getSignPositions(Clef.TREBLE);
        assertEquals(signs.length, 2);
        assertEquals(signs[0], 10);
        assertEquals(signs[1], 7);

        // Flats come in B, E, A order, and the treble positions 6, 9 and 5 are B4, E5 and A4.
        Key k2 = new Key(Note.Name.E, Note.Modifier.FLAT, Key.Mode.MAJOR);
        assertEquals(k2.getSign(), Note.Modifier.FLAT);
        signs = k2.getSignPositions(Clef.TREBLE);
        assertEquals(signs.length, 3);
        assertEquals(signs[0], 6);
        assertEquals(signs[1], 9);
        assertEquals(signs[2], 5);
        // In the bass clef each flat sits fourteen steps, two octaves, below its treble position:
        // 6 - 14 = -8, 9 - 14 = -5 and 5 - 14 = -9.
        signs = k2.getSignPositions(Clef.BASS);
        assertEquals(signs.length, 3);
        assertEquals(signs[0], -8);
        assertEquals(signs[1], -5);
        assertEquals(signs[2], -9);

        // A minor shares C major's empty signature, so getSign reports NATURAL and the positions
        // are null, as for C major.
        Key k3 = new Key(Note.Name.A, Note.Modifier.NATURAL, Key.Mode.MINOR);
        assertEquals(k3.getSign(), Note.Modifier.NATURAL);
        assertEquals(k3.getSignPositions(Clef.TREBLE), null);

        // B minor is expected to give the same two sharps as D major, its relative major.
        Key k4 = new Key(Note.Name.B, Note.Modifier.NATURAL, Key.Mode.MINOR);
        assertEquals(k4.getSign(), Note.Modifier.SHARP);
        signs = k4.getSignPositions(Clef.TREBLE);
        assertEquals(signs.length, 2);
        assertEquals(signs[0], 10);
        assertEquals(signs[1], 7);

        // C double sharp major is expected to come out as its equal-sounding D major, with two
        // plain sharps.
        Key k5 = new Key(Note.Name.C, Note.Modifier.DOUBLE_SHARP, Key.Mode.MAJOR);
        assertEquals(k5.getSign(), Note.Modifier.SHARP);
        signs = k5.getSignPositions(Clef.TREBLE);
        assertEquals(signs.length, 2);
        assertEquals(signs[0], 10);
        assertEquals(signs[1], 7);

        // G-flat minor is expected to come out as F# minor, with three sharps, adding G at 11 (G5)
        // after F and C.
        Key k6 = new Key(Note.Name.G, Note.Modifier.FLAT, Key.Mode.MINOR);
        assertEquals(k6.getSign(), Note.Modifier.SHARP);
        signs = k6.getSignPositions(Clef.TREBLE);
        assertEquals(signs.length, 3);
        assertEquals(signs[0], 10);
        assertEquals(signs[1], 7);
        assertEquals(signs[2], 11);

        // G# major is expected to come out as A-flat major, with four flats, adding D at 8 (D5)
        // after B, E and A.
        Key k7 = new Key(Note.Name.G, Note.Modifier.SHARP, Key.Mode.MAJOR);
        assertEquals(k7.getSign(), Note.Modifier.FLAT);
        signs = k7.getSignPositions(Clef.TREBLE);
        assertEquals(signs.length, 4);
        assertEquals(signs[0], 6);
        assertEquals(signs[1], 9);
        assertEquals(signs[2], 5);
        assertEquals(signs[3], 8);
    }

    /**
     * Launch as a Java application using the Java Unit testing framework.
     *
     * @param args Command line arguments (currently unused).
     */
    public static void main(String[] args) {
        // JUnit's text TestRunner builds a suite from every public test method of this class and
        // prints the results to standard output.
        TestRunner.run(NotesTest.class);
    }

} // End NotesTest class.
