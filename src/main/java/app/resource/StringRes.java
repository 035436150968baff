/*
 * Maps names of text entries to fixed int constants, so that other code passes names around
 * instead of literal numbers. As in LayoutRes, every field is a public static final int with a
 * literal value, so nothing here runs or holds state, and the order of use does not matter. Values
 * are distinct and rise in declaration order from 2131820544 to 2131820835, with gaps between
 * runs. All of them lie above every value in LayoutRes and RawRes.
 */
package app.resource;

/**
 * A final class with only constant variables. Each value can serve as a switch case label, and
 * classes that read a field take in its literal value when they are compiled, so changing a number
 * here calls for rebuilding them.
 */
public final class StringRes {
    /**
     * Starts a run of 27 consecutive values, 2131820544 through 2131820570, which ends at
     * abc_toolbar_collapse_description.
     */
    public static final int abc_action_bar_home_description = 2131820544;
    public static final int abc_action_bar_up_description = 2131820545;
    public static final int abc_action_menu_overflow_description = 2131820546;
    public static final int abc_action_mode_done = 2131820547;
    public static final int abc_activity_chooser_view_see_all = 2131820548;
    public static final int abc_activitychooserview_choose_application = 2131820549;
    public static final int abc_capital_off = 2131820550;
    public static final int abc_capital_on = 2131820551;
    public static final int abc_menu_alt_shortcut_label = 2131820552;
    public static final int abc_menu_ctrl_shortcut_label = 2131820553;
    public static final int abc_menu_delete_shortcut_label = 2131820554;
    public static final int abc_menu_enter_shortcut_label = 2131820555;
    public static final int abc_menu_function_shortcut_label = 2131820556;
    public static final int abc_menu_meta_shortcut_label = 2131820557;
    public static final int abc_menu_shift_shortcut_label = 2131820558;
    public static final int abc_menu_space_shortcut_label = 2131820559;
    public static final int abc_menu_sym_shortcut_label = 2131820560;
    public static final int abc_prepend_shortcut_label = 2131820561;
    public static final int abc_search_hint = 2131820562;
    public static final int abc_searchview_description_clear = 2131820563;
    public static final int abc_searchview_description_query = 2131820564;
    public static final int abc_searchview_description_search = 2131820565;
    public static final int abc_searchview_description_submit = 2131820566;
    public static final int abc_searchview_description_voice = 2131820567;
    public static final int abc_shareactionprovider_share_with = 2131820568;
    public static final int abc_shareactionprovider_share_with_application = 2131820569;
    public static final int abc_toolbar_collapse_description = 2131820570;
    /**
     * After the first run, the values jump to 2131820595, leaving the 24 numbers 2131820571
     * through 2131820594 without a field here.
     */
    public static final int appbar_scrolling_view_behavior = 2131820595;
    public static final int bottom_sheet_behavior = 2131820598;
    /**
     * char123 and char_123 are different fields with different values, 2131820605 and 2131820606.
     * The name without the underscore sorts first because a digit comes before an underscore in
     * text order. A run of 41 consecutive values starts here and ends at
     * clear_text_end_icon_content_description, 2131820645.
     */
    public static final int char123 = 2131820605;
    public static final int char_123 = 2131820606;
    public static final int char_124 = 2131820607;
    public static final int char_125 = 2131820608;
    public static final int char_126 = 2131820609;
    /**
     * Names are sorted as text, not by their numeric suffix, so char_33 follows char_126. As a
     * result, char_126 holds 2131820609 while char_33 holds the larger 2131820610.
     */
    public static final int char_33 = 2131820610;
    public static final int char_35 = 2131820611;
    public static final int char_36 = 2131820612;
    public static final int char_37 = 2131820613;
    public static final int char_38 = 2131820614;
    public static final int char_39 = 2131820615;
    public static final int char_40 = 2131820616;
    public static final int char_41 = 2131820617;
    public static final int char_42 = 2131820618;
    public static final int char_43 = 2131820619;
    public static final int char_44 = 2131820620;
    public static final int char_45 = 2131820621;
    public static final int char_46 = 2131820622;
    public static final int char_47 = 2131820623;
    public static final int char_58 = 2131820624;
    public static final int char_59 = 2131820625;
    public static final int char_60 = 2131820626;
    public static final int char_61 = 2131820627;
    public static final int char_62 = 2131820628;
    public static final int char_63 = 2131820629;
    public static final int char_64 = 2131820630;
    public static final int char_91 = 2131820631;
    public static final int char_92 = 2131820632;
    public static final int char_93 = 2131820633;
    public static final int char_94 = 2131820634;
    public static final int char_95 = 2131820635;
    public static final int char_96 = 2131820636;
    /**
     * Letters sort after digits, so char_abc follows char_96 and takes the next value, 2131820637.
     */
    public static final int char_abc = 2131820637;
    public static final int char_bigPoint = 2131820638;
    public static final int char_pound = 2131820639;
    public static final int char_renmingbi = 2131820640;
    /**
     * character_ names come after every char_ name, since an underscore sorts before a letter.
     */
    public static final int character_counter_content_description = 2131820641;
    public static final int character_counter_overflowed_content_description = 2131820642;
    public static final int character_counter_pattern = 2131820643;
    public static final int chip_text = 2131820644;
    public static final int clear_text_end_icon_content_description = 2131820645;
    /**
     * Skips 2131820646 and 2131820647 after the 41-value run.
     */
    public static final int dialog_cancel = 2131820648;
    public static final int dialog_ok = 2131820649;
    public static final int error_icon_content_description = 2131820650;
    /**
     * Skips 2131820651, so this field is error_icon_content_description plus two.
     */
    public static final int exposed_dropdown_menu_content_description = 2131820652;
    public static final int fab_transformation_scrim_behavior = 2131820653;
    public static final int fab_transformation_sheet_behavior = 2131820654;
    public static final int hide_bottom_view_on_scroll_behavior = 2131820655;
    public static final int icon_content_description = 2131820656;
    /**
     * Jumps from 2131820656 to 2131820708, leaving 51 numbers unassigned in this class.
     */
    public static final int mtrl_badge_numberless_content_description = 2131820708;
    public static final int mtrl_chip_close_icon_content_description = 2131820709;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131820711;
    /**
     * Starts 31 consecutive values, 2131820712 through 2131820742, which cover every mtrl_picker
     * field. mtrl_exceed_max_badge_number_suffix just before it sits at 2131820711, after
     * 2131820710 was skipped.
     */
    public static final int mtrl_picker_a11y_next_month = 2131820712;
    public static final int mtrl_picker_a11y_prev_month = 2131820713;
    public static final int mtrl_picker_announce_current_selection = 2131820714;
    public static final int mtrl_picker_cancel = 2131820715;
    public static final int mtrl_picker_confirm = 2131820716;
    public static final int mtrl_picker_date_header_selected = 2131820717;
    public static final int mtrl_picker_date_header_title = 2131820718;
    public static final int mtrl_picker_date_header_unselected = 2131820719;
    public static final int mtrl_picker_day_of_week_column_header = 2131820720;
    public static final int mtrl_picker_invalid_format = 2131820721;
    public static final int mtrl_picker_invalid_format_example = 2131820722;
    public static final int mtrl_picker_invalid_format_use = 2131820723;
    public static final int mtrl_picker_invalid_range = 2131820724;
    public static final int mtrl_picker_navigate_to_year_description = 2131820725;
    public static final int mtrl_picker_out_of_range = 2131820726;
    public static final int mtrl_picker_range_header_only_end_selected = 2131820727;
    public static final int mtrl_picker_range_header_only_start_selected = 2131820728;
    public static final int mtrl_picker_range_header_selected = 2131820729;
    public static final int mtrl_picker_range_header_title = 2131820730;
    public static final int mtrl_picker_range_header_unselected = 2131820731;
    public static final int mtrl_picker_save = 2131820732;
    public static final int mtrl_picker_text_input_date_hint = 2131820733;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131820734;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131820735;
    public static final int mtrl_picker_text_input_day_abbr = 2131820736;
    public static final int mtrl_picker_text_input_month_abbr = 2131820737;
    public static final int mtrl_picker_text_input_year_abbr = 2131820738;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131820739;
    public static final int mtrl_picker_toggle_to_day_selection = 2131820740;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131820741;
    public static final int mtrl_picker_toggle_to_year_selection = 2131820742;
    /**
     * Skips 2131820743 and 2131820744. Five consecutive values then follow, up to 2131820749.
     */
    public static final int password_toggle_content_description = 2131820745;
    public static final int path_password_eye = 2131820746;
    public static final int path_password_eye_mask_strike_through = 2131820747;
    public static final int path_password_eye_mask_visible = 2131820748;
    public static final int path_password_strike_through = 2131820749;
    /**
     * Jumps from 2131820749 to 2131820811, leaving 61 numbers with no field here.
     */
    public static final int scanner_view_tip_text = 2131820811;
    public static final int search_menu_title = 2131820812;
    /**
     * Jumps from 2131820812 to 2131820834, leaving 21 numbers between them.
     */
    public static final int status_bar_notification_info_overflow = 2131820834;
    /**
     * The last field and the largest value in the class, at 2131820835.
     */
    public static final int strsign2 = 2131820835;
}
