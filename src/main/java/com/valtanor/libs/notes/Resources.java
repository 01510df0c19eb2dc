/*
 * Holds the fixed music-theory tables the quizzes draw from: ordered arrays of chord types and
 * named intervals, plus the major and minor keys as enums. Each key constant pairs a note letter
 * with an accidental. Both key enums expose that pair through the shared Key interface, so callers
 * can handle either kind of key alike.
 */
package com.valtanor.libs.notes;

import com.valtanor.notes.Chord;
import com.valtanor.notes.Interval;
import com.valtanor.notes.Note;

public class Resources {
    /**
     * Thirteen chord types; an int index into this array selects one, so the order here is the
     * index mapping.
     */
    public static final Chord.Standard[] chords = {Chord.Standard.MAJOR, Chord.Standard.MINOR, Chord.Standard.DIMINISHED, Chord.Standard.AUGMENTED, Chord.Standard.DOMINANT_SEVENTH, Chord.Standard.DIMINISHED_SEVENTH, Chord.Standard.MINOR_SEVENTH, Chord.Standard.MAJOR_SEVENTH, Chord.Standard.MAJOR_MINOR_SEVENTH, Chord.Standard.HALF_DIMINISHED_SEVENTH, Chord.Standard.ITALIAN_SIXTH, Chord.Standard.GERMAN_SIXTH, Chord.Standard.FRENCH_SIXTH};
    /**
     * Twelve intervals, from minor second up to octave, in ascending size.
     */
    public static final Interval.Named[] intervals = {Interval.Named.MINOR_SECOND, Interval.Named.MAJOR_SECOND, Interval.Named.MINOR_THIRD, Interval.Named.MAJOR_THIRD, Interval.Named.PERFECT_FOURTH, Interval.Named.AUGMENTED_FOURTH, Interval.Named.PERFECT_FIFTH, Interval.Named.MINOR_SIXTH, Interval.Named.MAJOR_SIXTH, Interval.Named.MINOR_SEVENTH, Interval.Named.MAJOR_SEVENTH, Interval.Named.OCTAVE};

    /**
     * The fifteen major keys, grouped by letter in flat, natural and sharp forms. Enharmonic pairs
     * such as F_SHARP and G_FLAT are separate constants because their spellings differ.
     */
    public enum MajorKey implements Key {
        C_FLAT(Note.Name.C, Note.Modifier.FLAT),
        C(Note.Name.C, Note.Modifier.NATURAL),
        C_SHARP(Note.Name.C, Note.Modifier.SHARP),
        D_FLAT(Note.Name.D, Note.Modifier.FLAT),
        D(Note.Name.D, Note.Modifier.NATURAL),
        E_FLAT(Note.Name.E, Note.Modifier.FLAT),
        E(Note.Name.E, Note.Modifier.NATURAL),
        F(Note.Name.F, Note.Modifier.NATURAL),
        F_SHARP(Note.Name.F, Note.Modifier.SHARP),
        G_FLAT(Note.Name.G, Note.Modifier.FLAT),
        G(Note.Name.G, Note.Modifier.NATURAL),
        A_FLAT(Note.Name.A, Note.Modifier.FLAT),
        A(Note.Name.A, Note.Modifier.NATURAL),
        B_FLAT(Note.Name.B, Note.Modifier.FLAT),
        B(Note.Name.B, Note.Modifier.NATURAL);

        private Note.Name note;
        private Note.Modifier sign;

        /**
         * Both fields are set once here and never changed, so each constant's letter and
         * accidental stay fixed.
         */
        MajorKey(Note.Name name, Note.Modifier modifier) {
            this.note = name;
            this.sign = modifier;
        }

        @Override
        public Note.Name getName() {
            return this.note;
        }

        @Override
        public Note.Modifier getSign() {
            return this.sign;
        }
    }

    /**
     * The fifteen minor keys; unlike MajorKey, this set has sharp forms such as D_SHARP and
     * A_SHARP and has no C_FLAT or D_FLAT.
     */
    public enum MinorKey implements Key {
        C(Note.Name.C, Note.Modifier.NATURAL),
        C_SHARP(Note.Name.C, Note.Modifier.SHARP),
        D(Note.Name.D, Note.Modifier.NATURAL),
        D_SHARP(Note.Name.D, Note.Modifier.SHARP),
        E_FLAT(Note.Name.E, Note.Modifier.FLAT),
        E(Note.Name.E, Note.Modifier.NATURAL),
        F(Note.Name.F, Note.Modifier.NATURAL),
        F_SHARP(Note.Name.F, Note.Modifier.SHARP),
        G(Note.Name.G, Note.Modifier.NATURAL),
        G_SHARP(Note.Name.G, Note.Modifier.SHARP),
        A_FLAT(Note.Name.A, Note.Modifier.FLAT),
        A(Note.Name.A, Note.Modifier.NATURAL),
        A_SHARP(Note.Name.A, Note.Modifier.SHARP),
        B_FLAT(Note.Name.B, Note.Modifier.FLAT),
        B(Note.Name.B, Note.Modifier.NATURAL);

        private Note.Name note;
        private Note.Modifier sign;

        MinorKey(Note.Name name, Note.Modifier modifier) {
            this.note = name;
            this.sign = modifier;
        }

        @Override
        public Note.Name getName() {
            return this.note;
        }

        @Override
        public Note.Modifier getSign() {
            return this.sign;
        }
    }

    /**
     * Common view of a key as a letter plus an accidental, implemented by both enums above.
     */
    public interface Key {
        Note.Name getName();

        Note.Modifier getSign();
    }
}
