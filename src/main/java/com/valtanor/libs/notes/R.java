package com.valtanor.libs.notes;

public final class R {

    public static final class array {
        public static final int acc_array = 2131099652;
        public static final int chord_array = 2131099655;
        public static final int clef_array = 2131099650;
        public static final int interval_array = 2131099656;
        public static final int inv_array = 2131099649;
        public static final int key_array = 2131099648;
        public static final int major_key_array = 2131099653;
        public static final int minor_key_array = 2131099654;
        public static final int mode_array = 2131099651;
    }

    public static final class attr {
    }

    public static final class drawable {
        public static final int icon = 2130837504;
    }

    public static final class id {
        public static final int accspinner = 2131230723;
        public static final int button1 = 2131230730;
        public static final int button2 = 2131230731;
        public static final int button3 = 2131230732;
        public static final int button4 = 2131230733;
        public static final int button5 = 2131230734;
        public static final int button6 = 2131230735;
        public static final int button_area = 2131230728;
        public static final int chords_quiz_exit = 2131230745;
        public static final int chords_quiz_restart = 2131230744;
        public static final int chords_quiz_restart_area = 2131230741;
        public static final int chords_quiz_result = 2131230742;
        public static final int chords_quiz_score_area = 2131230736;
        public static final int chords_quiz_score_buttons = 2131230743;
        public static final int chords_quiz_staff_view = 2131230740;
        public static final int chordspinner = 2131230726;
        public static final int clefspinner = 2131230725;
        public static final int invspinner = 2131230727;
        public static final int keyspinner = 2131230722;
        public static final int layout_chords = 2131230720;
        public static final int layout_chords2 = 2131230746;
        public static final int layout_chords_quiz_buttons = 2131230729;
        public static final int layout_main = 2131230748;
        public static final int modespinner = 2131230747;
        public static final int play_button = 2131230724;
        public static final int score = 2131230738;
        public static final int staff_view = 2131230721;
        public static final int start_chords = 2131230750;
        public static final int start_chords_quiz = 2131230751;
        public static final int start_keys = 2131230752;
        public static final int textView1 = 2131230749;
        public static final int time = 2131230737;
        public static final int viewSwitcher1 = 2131230739;
    }

    public static final class layout {
        public static final int chords = 2130903040;
        public static final int chords_quiz = 2130903041;
        public static final int keys = 2130903042;
        public static final int main_menu = 2130903043;
    }

    public static final class raw {
        public static final int note_7_08 = 2130968576;
        public static final int note_7_09 = 2130968577;
        public static final int note_7_10 = 2130968578;
        public static final int note_7_11 = 2130968579;
        public static final int note_8_00 = 2130968580;
        public static final int note_8_01 = 2130968581;
        public static final int note_8_02 = 2130968582;
        public static final int note_8_03 = 2130968583;
        public static final int note_8_04 = 2130968584;
        public static final int note_8_05 = 2130968585;
        public static final int note_8_06 = 2130968586;
        public static final int note_8_07 = 2130968587;
        public static final int note_8_08 = 2130968588;
        public static final int note_8_09 = 2130968589;
        public static final int note_8_10 = 2130968590;
        public static final int note_8_11 = 2130968591;
        public static final int note_9_00 = 2130968592;
        public static final int note_9_01 = 2130968593;
        public static final int note_9_02 = 2130968594;
        public static final int note_9_03 = 2130968595;
        public static final int note_9_04 = 2130968596;
        public static final int note_9_05 = 2130968597;
        public static final int note_9_06 = 2130968598;
        public static final int note_9_07 = 2130968599;
        public static final int note_9_08 = 2130968600;
    }

    public static final class string {
        public static final int acc_prompt = 2131034122;
        public static final int app_name = 2131034112;
        public static final int chord_prompt = 2131034123;
        public static final int chords_quiz_name = 2131034114;
        public static final int chords_ref_name = 2131034113;
        public static final int clef_prompt = 2131034120;
        public static final int exit_text = 2131034125;
        public static final int final_score_text = 2131034129;
        public static final int interval_quiz_name = 2131034116;
        public static final int inv_prompt = 2131034119;
        public static final int key_prompt = 2131034118;
        public static final int key_sig_prompt = 2131034117;
        public static final int keys_ref_name = 2131034115;
        public static final int mode_prompt = 2131034121;
        public static final int play_text = 2131034126;
        public static final int restart_text = 2131034124;
        public static final int score_text = 2131034127;
        public static final int time_text = 2131034128;
    }

    public static final class style {
        public static final int Standard = 2131165185;
        public static final int Title = 2131165184;
    }
}
