package com.valtanor.apps.notes;

public final class R {
    public static final class array {
        public static final int acc_array=0x7f060004;
        public static final int chord_array=0x7f060007;
        public static final int clef_array=0x7f060002;
        public static final int interval_array=0x7f060008;
        public static final int inv_array=0x7f060001;
        public static final int key_array=0x7f060000;
        public static final int major_key_array=0x7f060005;
        public static final int minor_key_array=0x7f060006;
        public static final int mode_array=0x7f060003;
    }
    public static final class attr {
    }
    public static final class drawable {
        public static final int icon=0x7f020000;
    }
    public static final class id {
        public static final int accspinner=0x7f080003;
        public static final int button1=0x7f08000a;
        public static final int button2=0x7f08000b;
        public static final int button3=0x7f08000c;
        public static final int button4=0x7f08000d;
        public static final int button5=0x7f08000e;
        public static final int button6=0x7f08000f;
        public static final int button_area=0x7f080008;
        public static final int chords_quiz_exit=0x7f080019;
        public static final int chords_quiz_restart=0x7f080018;
        public static final int chords_quiz_restart_area=0x7f080015;
        public static final int chords_quiz_result=0x7f080016;
        public static final int chords_quiz_score_area=0x7f080010;
        public static final int chords_quiz_score_buttons=0x7f080017;
        public static final int chords_quiz_staff_view=0x7f080014;
        public static final int chordspinner=0x7f080006;
        public static final int clefspinner=0x7f080005;
        public static final int invspinner=0x7f080007;
        public static final int keyspinner=0x7f080002;
        public static final int layout_chords=0x7f080000;
        public static final int layout_chords2=0x7f08001a;
        public static final int layout_chords_quiz_buttons=0x7f080009;
        public static final int layout_main=0x7f08001c;
        public static final int modespinner=0x7f08001b;
        public static final int play_button=0x7f080004;
        public static final int score=0x7f080012;
        public static final int staff_view=0x7f080001;
        public static final int start_chords=0x7f08001e;
        public static final int start_chords_quiz=0x7f08001f;
        public static final int start_keys=0x7f080020;
        public static final int textView1=0x7f08001d;
        public static final int time=0x7f080011;
        public static final int viewSwitcher1=0x7f080013;
    }
    public static final class layout {
        public static final int chords=0x7f030000;
        public static final int chords_quiz=0x7f030001;
        public static final int keys=0x7f030002;
        public static final int main_menu=0x7f030003;
    }
    public static final class raw {
        public static final int note_7_08=0x7f040000;
        public static final int note_7_09=0x7f040001;
        public static final int note_7_10=0x7f040002;
        public static final int note_7_11=0x7f040003;
        public static final int note_8_00=0x7f040004;
        public static final int note_8_01=0x7f040005;
        public static final int note_8_02=0x7f040006;
        public static final int note_8_03=0x7f040007;
        public static final int note_8_04=0x7f040008;
        public static final int note_8_05=0x7f040009;
        public static final int note_8_06=0x7f04000a;
        public static final int note_8_07=0x7f04000b;
        public static final int note_8_08=0x7f04000c;
        public static final int note_8_09=0x7f04000d;
        public static final int note_8_10=0x7f04000e;
        public static final int note_8_11=0x7f04000f;
        public static final int note_9_00=0x7f040010;
        public static final int note_9_01=0x7f040011;
        public static final int note_9_02=0x7f040012;
        public static final int note_9_03=0x7f040013;
        public static final int note_9_04=0x7f040014;
        public static final int note_9_05=0x7f040015;
        public static final int note_9_06=0x7f040016;
        public static final int note_9_07=0x7f040017;
        public static final int note_9_08=0x7f040018;
    }
    public static final class string {
        public static final int acc_prompt=0x7f05000a;
        public static final int app_name=0x7f050000;
        public static final int chord_prompt=0x7f05000b;
        public static final int chords_quiz_name=0x7f050002;
        public static final int chords_ref_name=0x7f050001;
        public static final int clef_prompt=0x7f050008;
        public static final int exit_text=0x7f05000d;
        public static final int final_score_text=0x7f050011;
        public static final int interval_quiz_name=0x7f050004;
        public static final int inv_prompt=0x7f050007;
        public static final int key_prompt=0x7f050006;
        public static final int key_sig_prompt=0x7f050005;
        public static final int keys_ref_name=0x7f050003;
        public static final int mode_prompt=0x7f050009;
        public static final int play_text=0x7f05000e;
        public static final int restart_text=0x7f05000c;
        public static final int score_text=0x7f05000f;
        public static final int time_text=0x7f050010;
    }
    public static final class style {
        public static final int Standard=0x7f070001;
        public static final int Title=0x7f070000;
    }
}
