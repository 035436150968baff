/*
 * Holds int ids for drawable resources as public static final fields on a final class with no
 * methods, so other code can refer to a drawable by field name rather than by raw number. Most
 * fields have literal initializers and are compile-time constants, so classes that read them use
 * the value fixed when they were compiled. shape_fillet_gray and shape_fillet_red are blank finals
 * set in the static initializer, so readers fetch their values from this class at run time, after
 * it has been initialized. No field changes after class initialization, and no call order is
 * needed beyond the JVM's own initialization.
 */
package app.res;

/**
 * Drawable resource ids.
 */
public final class DrawableIds {
    /**
     * Each literal field is a constant expression, so changing a number here does not reach
     * callers that are already compiled until they are rebuilt. Across the class every value is
     * distinct and, in declaration order, strictly increasing; here it starts at 2131230729, and
     * the next field is exactly one higher.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230729;
    public static final int abc_action_bar_item_background_material = 2131230730;
    public static final int abc_btn_borderless_material = 2131230731;
    public static final int abc_btn_check_material = 2131230732;
    public static final int abc_btn_check_material_anim = 2131230733;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230734;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230735;
    public static final int abc_btn_colored_material = 2131230736;
    public static final int abc_btn_default_mtrl_shape = 2131230737;
    public static final int abc_btn_radio_material = 2131230738;
    public static final int abc_btn_radio_material_anim = 2131230739;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230740;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230741;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230742;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230743;
    public static final int abc_cab_background_internal_bg = 2131230744;
    public static final int abc_cab_background_top_material = 2131230745;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230746;
    public static final int abc_control_background_material = 2131230747;
    public static final int abc_delete = 2131230748;
    public static final int abc_dialog_material_background = 2131230749;
    public static final int abc_edit_text_material = 2131230750;
    public static final int abc_ic_ab_back_material = 2131230751;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230752;
    public static final int abc_ic_clear_material = 2131230753;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230754;
    public static final int abc_ic_go_search_api_material = 2131230755;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230756;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230757;
    public static final int abc_ic_menu_overflow_material = 2131230758;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230759;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230760;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230761;
    public static final int abc_ic_search_api_material = 2131230762;
    public static final int abc_ic_voice_search_api_material = 2131230763;
    public static final int abc_item_background_holo_dark = 2131230764;
    public static final int abc_item_background_holo_light = 2131230765;
    public static final int abc_list_divider_material = 2131230766;
    public static final int abc_list_divider_mtrl_alpha = 2131230767;
    public static final int abc_list_focused_holo = 2131230768;
    public static final int abc_list_longpressed_holo = 2131230769;
    public static final int abc_list_pressed_holo_dark = 2131230770;
    public static final int abc_list_pressed_holo_light = 2131230771;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230772;
    public static final int abc_list_selector_background_transition_holo_light = 2131230773;
    public static final int abc_list_selector_disabled_holo_dark = 2131230774;
    public static final int abc_list_selector_disabled_holo_light = 2131230775;
    public static final int abc_list_selector_holo_dark = 2131230776;
    public static final int abc_list_selector_holo_light = 2131230777;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230778;
    public static final int abc_popup_background_mtrl_mult = 2131230779;
    public static final int abc_ratingbar_indicator_material = 2131230780;
    public static final int abc_ratingbar_material = 2131230781;
    public static final int abc_ratingbar_small_material = 2131230782;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230783;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230784;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230785;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230786;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230787;
    public static final int abc_seekbar_thumb_material = 2131230788;
    public static final int abc_seekbar_tick_mark_material = 2131230789;
    public static final int abc_seekbar_track_material = 2131230790;
    public static final int abc_shift = 2131230791;
    public static final int abc_spinner_mtrl_am_alpha = 2131230792;
    public static final int abc_spinner_textfield_background_material = 2131230793;
    /**
     * Numbering is not contiguous: the previous field is 2131230793 and this one is 2131230796,
     * and no field here holds 2131230794 or 2131230795. A neighbouring id therefore cannot be
     * found by adding an offset to another field.
     */
    public static final int abc_switch_thumb_material = 2131230796;
    public static final int abc_switch_track_mtrl_alpha = 2131230797;
    public static final int abc_tab_indicator_material = 2131230798;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230799;
    public static final int abc_text_cursor_material = 2131230800;
    /**
     * Another gap: the previous field is 2131230800 and this one is 2131230804, so code that walks
     * these ids by incrementing would land on values that no field in this class names.
     */
    public static final int abc_textfield_activated_mtrl_alpha = 2131230804;
    public static final int abc_textfield_default_mtrl_alpha = 2131230805;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230806;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230807;
    public static final int abc_textfield_search_material = 2131230808;
    public static final int abc_vector_test = 2131230809;
    public static final int avd_hide_password = 2131230814;
    public static final int avd_show_password = 2131230815;
    public static final int bg_code_bg = 2131230817;
    public static final int bg_line_red_shape = 2131230819;
    public static final int bg_shape_round_f2f6f8 = 2131230822;
    public static final int bg_stroke_shape = 2131230823;
    public static final int bg_under_line = 2131230824;
    public static final int big_button_bg = 2131230825;
    public static final int btn_cancle_shape = 2131230828;
    public static final int btn_checkbox_checked_mtrl = 2131230829;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230830;
    public static final int btn_checkbox_unchecked_mtrl = 2131230831;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230832;
    public static final int btn_confirm_selector = 2131230833;
    public static final int btn_emali_key = 2131230834;
    public static final int btn_keyboard_abc_key = 2131230835;
    public static final int btn_keyboard_key = 2131230836;
    public static final int btn_keyboard_key2 = 2131230837;
    public static final int btn_keyboard_key_123 = 2131230838;
    public static final int btn_keyboard_key_change = 2131230839;
    public static final int btn_keyboard_key_delete = 2131230840;
    public static final int btn_keyboard_key_num_delete = 2131230841;
    public static final int btn_keyboard_key_pull = 2131230842;
    public static final int btn_keyboard_key_shift = 2131230843;
    public static final int btn_keyboard_key_space = 2131230844;
    public static final int btn_radio_off_mtrl = 2131230845;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230846;
    public static final int btn_radio_on_mtrl = 2131230847;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230848;
    public static final int btn_status = 2131230849;
    public static final int cancle_bg = 2131230850;
    public static final int design_fab_background = 2131230854;
    public static final int design_ic_visibility = 2131230855;
    public static final int design_ic_visibility_off = 2131230856;
    public static final int design_password_eye = 2131230857;
    public static final int design_snackbar_background = 2131230858;
    public static final int dialog_bg_white = 2131230859;
    public static final int dialog_hint_bg = 2131230860;
    public static final int dialog_left_bottom_shape = 2131230861;
    public static final int dialog_list_bg = 2131230862;
    public static final int dialog_right_bottom_shape = 2131230863;
    public static final int dialog_top_shape = 2131230864;
    public static final int dot_shape = 2131230865;
    public static final int dot_un_shape = 2131230866;
    public static final int grey = 2131230867;
    public static final int have_shade_black = 2131230868;
    public static final int have_yinying_shape_on = 2131230869;
    public static final int have_yinying_shape_un = 2131230870;
    public static final int ic_mtrl_checked_circle = 2131230883;
    public static final int ic_mtrl_chip_checked_black = 2131230884;
    public static final int ic_mtrl_chip_checked_circle = 2131230885;
    public static final int ic_mtrl_chip_close_circle = 2131230886;
    public static final int integeral_hor_progress = 2131230888;
    public static final int item_bottom_round = 2131230891;
    public static final int item_listview_bg = 2131230894;
    public static final int item_listview_round_bg = 2131230895;
    public static final int keyboard_abc_123_nom = 2131230905;
    public static final int keyboard_abc_123_press = 2131230906;
    public static final int keyboard_abc_delete_nom = 2131230907;
    public static final int keyboard_abc_delete_press = 2131230908;
    public static final int keyboard_abc_nom = 2131230909;
    public static final int keyboard_abc_space_nom = 2131230910;
    public static final int keyboard_abc_space_press = 2131230911;
    public static final int keyboard_abc_special_delete_nom = 2131230912;
    public static final int keyboard_abc_special_delete_press = 2131230913;
    public static final int keyboard_abc_special_shift_nom = 2131230914;
    public static final int keyboard_abc_special_shift_press = 2131230915;
    public static final int keyboard_abc_special_space_nom = 2131230916;
    public static final int keyboard_abc_special_space_press = 2131230917;
    public static final int keyboard_general_nom = 2131230918;
    public static final int keyboard_general_press = 2131230919;
    public static final int keyboard_num_special_delete_nom = 2131230920;
    public static final int keyboard_num_special_delete_press = 2131230921;
    public static final int keyboard_pull_nom = 2131230922;
    public static final int keyboard_pull_press = 2131230923;
    public static final int keyboard_scan_activity = 2131230924;
    public static final int keyboard_scandown_activity = 2131230925;
    public static final int keyboard_special_nom = 2131230926;
    public static final int load_bg_white = 2131230927;
    public static final int mtrl_dialog_background = 2131230959;
    public static final int mtrl_dropdown_arrow = 2131230960;
    public static final int mtrl_ic_arrow_drop_down = 2131230961;
    public static final int mtrl_ic_arrow_drop_up = 2131230962;
    public static final int mtrl_ic_cancel = 2131230963;
    public static final int mtrl_ic_error = 2131230964;
    public static final int mtrl_popupmenu_background = 2131230966;
    public static final int mtrl_tabs_default_indicator = 2131230968;
    public static final int navigation_empty_icon = 2131230975;
    public static final int network_custom_progress = 2131230976;
    public static final int notification_action_background = 2131230978;
    public static final int notification_bg = 2131230979;
    public static final int notification_bg_low = 2131230980;
    public static final int notification_bg_low_normal = 2131230981;
    public static final int notification_bg_low_pressed = 2131230982;
    public static final int notification_bg_normal = 2131230983;
    public static final int notification_bg_normal_pressed = 2131230984;
    public static final int notification_icon_background = 2131230985;
    public static final int notification_template_icon_bg = 2131230986;
    public static final int notification_template_icon_low_bg = 2131230987;
    public static final int notification_tile_bg = 2131230988;
    public static final int notify_panel_notification_icon_bg = 2131230989;
    public static final int num_bg = 2131230990;
    public static final int ok_bg = 2131230991;
    public static final int payment_choose_num_shape = 2131230993;
    /**
     * The largest jump in the class: the previous field is 2131230993 and this one is 2131231065,
     * 72 apart. A range check between two fields' values would therefore accept many ids that no
     * field here declares.
     */
    public static final int progress_download = 2131231065;
    public static final int refresh_view = 2131231072;
    public static final int saffron = 2131231073;
    public static final int saffron_pressed = 2131231074;
    public static final int shape_bottom_round_white = 2131231081;
    public static final int shape_choose = 2131231082;
    public static final int shape_choose_un = 2131231083;
    public static final int shape_default = 2131231084;
    public static final int shape_fillet_f2f2f2 = 2131231086;
    /**
     * A blank final with no initializer, so it is not a compile-time constant, and Java requires
     * the static block below to assign it exactly once. Because it is not a constant expression,
     * it cannot be a case label in a switch, unlike the literal fields. A read made before this
     * class finishes initializing, as in a static-initializer cycle with another class, would see
     * 0.
     */
    public static final int shape_fillet_gray;
    /**
     * Same blank-final pattern as shape_fillet_gray: its value comes from the static block, and
     * each read resolves the field through this class at run time rather than using a value fixed
     * when the caller was compiled.
     */
    public static final int shape_fillet_red;
    /**
     * A literal constant again: 2131231089 is one above the 2131231088 that the static block gives
     * shape_fillet_red, so the strictly increasing order holds across both ways of setting a
     * value.
     */
    public static final int shape_fillet_white = 2131231089;
    public static final int shape_left_round = 2131231092;
    public static final int shape_line_frame = 2131231093;
    public static final int shape_red_line_frame = 2131231094;
    public static final int shape_right_round = 2131231095;
    public static final int shape_round_ef473a = 2131231096;
    public static final int shape_top_round_e32416 = 2131231097;
    public static final int shape_top_round_fe6b6a = 2131231098;
    public static final int shape_top_round_white = 2131231099;
    /**
     * Its value 2131231100 is followed by 2131231101 on the next field, so this part of the
     * numbering runs without gaps until the jump from 2131231106 to 2131231108.
     */
    public static final int space = 2131231100;
    public static final int status_shape_color_22ac38 = 2131231101;
    public static final int status_shape_color_e32416 = 2131231102;
    public static final int status_shape_color_f2f2f2 = 2131231103;
    public static final int status_shape_color_f9f9f9 = 2131231104;
    public static final int status_shape_color_faf5fe = 2131231105;
    public static final int test_custom_background = 2131231106;
    public static final int text_color_enable_selector = 2131231108;
    public static final int text_color_white_black_selector = 2131231109;
    public static final int text_color_white_selector = 2131231110;
    public static final int tooltip_frame_dark = 2131231112;
    public static final int tooltip_frame_light = 2131231113;
    public static final int webview_progress = 2131231140;
    public static final int wheel_hight_bg = 2131231141;
    /**
     * Last and largest id, 2131231142. With the first field at 2131230729 the values are 413
     * apart, and the 215 fields cover only about half of that range, so these ids cannot serve as
     * indexes into a dense array without leaving many slots unused.
     */
    public static final int white = 2131231142;

    static {
        // Runs once, when the JVM initializes the class, before any outside code sees the static
        // fields. This line and the next are the only writes to their fields; a blank final that
        // is left unassigned or assigned twice stops the class from compiling. 2131231087 sits
        // between 2131231086 on shape_fillet_f2f2f2 and 2131231088 below.
        shape_fillet_gray = 2131231087;
        // The order of these two assignments does not matter, because neither reads the other.
        // 2131231088 keeps the numbering between shape_fillet_gray at 2131231087 and
        // shape_fillet_white at 2131231089 with no gap.
        shape_fillet_red = 2131231088;
    }
}
