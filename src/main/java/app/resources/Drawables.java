package app.resources;

/**
 * Holds only static final int fields with constant initializers, so each field is a compile-time
 * constant. The compiler copies the number into every class that reads it, and a class already
 * compiled against an older value keeps that old number until it is recompiled too. Marking the
 * class final stops subclassing. No constructor is written, so Java supplies a default one, but an
 * instance has no fields of its own and adds nothing over naming the class directly.
 */
public final class Drawables {
  /**
   * Values rise strictly from top to bottom, and the names are in the same order when compared by
   * character code. Every value has the upper half 0x7f08, and the lower half runs from 0x0009
   * here to 0x01a6 at the end. Read as a signed int the sign bit is clear, so each value is
   * positive; this first one prints as 2131230729 in decimal. A new field keeps both orderings
   * only if its name and its number each fall between those of its neighbours.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080009;

  public static final int abc_action_bar_item_background_material = 0x7f08000a;

  public static final int abc_btn_borderless_material = 0x7f08000b;

  public static final int abc_btn_check_material = 0x7f08000c;

  public static final int abc_btn_check_material_anim = 0x7f08000d;

  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000e;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000f;

  public static final int abc_btn_colored_material = 0x7f080010;

  public static final int abc_btn_default_mtrl_shape = 0x7f080011;

  public static final int abc_btn_radio_material = 0x7f080012;

  public static final int abc_btn_radio_material_anim = 0x7f080013;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080014;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080015;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080016;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080017;

  public static final int abc_cab_background_internal_bg = 0x7f080018;

  public static final int abc_cab_background_top_material = 0x7f080019;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f08001a;

  public static final int abc_control_background_material = 0x7f08001b;

  /**
   * The values are all distinct and all compile-time constants, so any mix of them can be case
   * labels in one switch on an int without a duplicate-label error. The same holds across both
   * resource classes: each value there has the upper half 0x7f0c, which never matches 0x7f08.
   */
  public static final int abc_delete = 0x7f08001c;

  public static final int abc_dialog_material_background = 0x7f08001d;

  public static final int abc_edit_text_material = 0x7f08001e;

  public static final int abc_ic_ab_back_material = 0x7f08001f;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f080020;

  public static final int abc_ic_clear_material = 0x7f080021;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080022;

  public static final int abc_ic_go_search_api_material = 0x7f080023;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080024;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080025;

  public static final int abc_ic_menu_overflow_material = 0x7f080026;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080027;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080028;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080029;

  public static final int abc_ic_search_api_material = 0x7f08002a;

  public static final int abc_ic_voice_search_api_material = 0x7f08002b;

  public static final int abc_item_background_holo_dark = 0x7f08002c;

  public static final int abc_item_background_holo_light = 0x7f08002d;

  public static final int abc_list_divider_material = 0x7f08002e;

  public static final int abc_list_divider_mtrl_alpha = 0x7f08002f;

  public static final int abc_list_focused_holo = 0x7f080030;

  public static final int abc_list_longpressed_holo = 0x7f080031;

  public static final int abc_list_pressed_holo_dark = 0x7f080032;

  public static final int abc_list_pressed_holo_light = 0x7f080033;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080034;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f080035;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f080036;

  public static final int abc_list_selector_disabled_holo_light = 0x7f080037;

  public static final int abc_list_selector_holo_dark = 0x7f080038;

  public static final int abc_list_selector_holo_light = 0x7f080039;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08003a;

  public static final int abc_popup_background_mtrl_mult = 0x7f08003b;

  public static final int abc_ratingbar_indicator_material = 0x7f08003c;

  public static final int abc_ratingbar_material = 0x7f08003d;

  public static final int abc_ratingbar_small_material = 0x7f08003e;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003f;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080040;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080041;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080042;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080043;

  public static final int abc_seekbar_thumb_material = 0x7f080044;

  public static final int abc_seekbar_tick_mark_material = 0x7f080045;

  public static final int abc_seekbar_track_material = 0x7f080046;

  public static final int abc_shift = 0x7f080047;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f080048;

  public static final int abc_spinner_textfield_background_material = 0x7f080049;

  /**
   * The number jumps from 0x7f080049 on the field above to 0x7f08004c here, skipping 0x4a and
   * 0x4b. A lookup that searches these fields for either skipped number finds no match. The Java
   * compiler rejects a repeated field name but puts no rule on gaps between values.
   */
  public static final int abc_switch_thumb_material = 0x7f08004c;

  public static final int abc_switch_track_mtrl_alpha = 0x7f08004d;

  public static final int abc_tab_indicator_material = 0x7f08004e;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004f;

  public static final int abc_text_cursor_material = 0x7f080050;

  /**
   * The values 0x50 and 0x54 sit on adjacent fields, so 0x51, 0x52 and 0x53 are held by no field
   * in this class.
   */
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080054;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f080055;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080056;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080057;

  public static final int abc_textfield_search_material = 0x7f080058;

  public static final int abc_vector_test = 0x7f080059;

  /**
   * Single skipped values cluster around here: 0x5a before this field, then 0x5d, 0x60 and 0x62
   * between the fields that follow. From 0x66 to 0x69 the values run without a break again.
   */
  public static final int advice_on_shape = 0x7f08005b;

  public static final int advice_un_shape = 0x7f08005c;

  public static final int avd_hide_password = 0x7f08005e;

  public static final int avd_show_password = 0x7f08005f;

  public static final int bg_code_bg = 0x7f080061;

  public static final int bg_line_red_shape = 0x7f080063;

  public static final int bg_shape_round_f2f6f8 = 0x7f080066;

  public static final int bg_stroke_shape = 0x7f080067;

  public static final int bg_under_line = 0x7f080068;

  public static final int big_button_bg = 0x7f080069;

  public static final int btn_cancle_shape = 0x7f08006c;

  public static final int btn_checkbox_checked_mtrl = 0x7f08006d;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f08006e;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f08006f;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080070;

  public static final int btn_confirm_selector = 0x7f080071;

  public static final int btn_emali_key = 0x7f080072;

  public static final int btn_keyboard_abc_key = 0x7f080073;

  public static final int btn_keyboard_key = 0x7f080074;

  public static final int btn_keyboard_key2 = 0x7f080075;

  public static final int btn_keyboard_key_123 = 0x7f080076;

  public static final int btn_keyboard_key_change = 0x7f080077;

  public static final int btn_keyboard_key_delete = 0x7f080078;

  public static final int btn_keyboard_key_num_delete = 0x7f080079;

  public static final int btn_keyboard_key_pull = 0x7f08007a;

  public static final int btn_keyboard_key_shift = 0x7f08007b;

  public static final int btn_keyboard_key_space = 0x7f08007c;

  public static final int btn_radio_off_mtrl = 0x7f08007d;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f08007e;

  public static final int btn_radio_on_mtrl = 0x7f08007f;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080080;

  public static final int btn_status = 0x7f080081;

  public static final int cancle_bg = 0x7f080082;

  /**
   * The previous field holds 0x82, so the three values 0x83 to 0x85 are skipped before this block
   * of adjacent values. That block runs without a break up to 0x96.
   */
  public static final int design_fab_background = 0x7f080086;

  public static final int design_ic_visibility = 0x7f080087;

  public static final int design_ic_visibility_off = 0x7f080088;

  public static final int design_password_eye = 0x7f080089;

  public static final int design_snackbar_background = 0x7f08008a;

  public static final int dialog_bg_white = 0x7f08008b;

  public static final int dialog_hint_bg = 0x7f08008c;

  public static final int dialog_left_bottom_shape = 0x7f08008d;

  public static final int dialog_list_bg = 0x7f08008e;

  public static final int dialog_right_bottom_shape = 0x7f08008f;

  public static final int dialog_top_shape = 0x7f080090;

  public static final int dot_shape = 0x7f080091;

  public static final int dot_un_shape = 0x7f080092;

  public static final int grey = 0x7f080093;

  public static final int have_shade_black = 0x7f080094;

  public static final int have_yinying_shape_on = 0x7f080095;

  public static final int have_yinying_shape_un = 0x7f080096;

  /**
   * Twelve values, 0x97 through 0xa2, lie between the field above and this one. This is the widest
   * break so far in the class.
   */
  public static final int ic_mtrl_checked_circle = 0x7f0800a3;

  public static final int ic_mtrl_chip_checked_black = 0x7f0800a4;

  public static final int ic_mtrl_chip_checked_circle = 0x7f0800a5;

  public static final int ic_mtrl_chip_close_circle = 0x7f0800a6;

  public static final int integeral_hor_progress = 0x7f0800a8;

  public static final int item_bottom_round = 0x7f0800ab;

  public static final int item_honor_bottom_round = 0x7f0800ac;

  public static final int item_honor_listview_bg = 0x7f0800ad;

  public static final int item_listview_bg = 0x7f0800ae;

  public static final int item_listview_round_bg = 0x7f0800af;

  public static final int join_party_shape = 0x7f0800b0;

  /**
   * The eight values 0xb1 through 0xb8 are skipped. From here the values run without a break up to
   * 0xcf, two fields below this group.
   */
  public static final int keyboard_abc_123_nom = 0x7f0800b9;

  public static final int keyboard_abc_123_press = 0x7f0800ba;

  public static final int keyboard_abc_delete_nom = 0x7f0800bb;

  public static final int keyboard_abc_delete_press = 0x7f0800bc;

  public static final int keyboard_abc_nom = 0x7f0800bd;

  public static final int keyboard_abc_space_nom = 0x7f0800be;

  public static final int keyboard_abc_space_press = 0x7f0800bf;

  public static final int keyboard_abc_special_delete_nom = 0x7f0800c0;

  public static final int keyboard_abc_special_delete_press = 0x7f0800c1;

  public static final int keyboard_abc_special_shift_nom = 0x7f0800c2;

  public static final int keyboard_abc_special_shift_press = 0x7f0800c3;

  public static final int keyboard_abc_special_space_nom = 0x7f0800c4;

  public static final int keyboard_abc_special_space_press = 0x7f0800c5;

  public static final int keyboard_general_nom = 0x7f0800c6;

  public static final int keyboard_general_press = 0x7f0800c7;

  public static final int keyboard_num_special_delete_nom = 0x7f0800c8;

  public static final int keyboard_num_special_delete_press = 0x7f0800c9;

  public static final int keyboard_pull_nom = 0x7f0800ca;

  public static final int keyboard_pull_press = 0x7f0800cb;

  public static final int keyboard_scan_activity = 0x7f0800cc;

  public static final int keyboard_scandown_activity = 0x7f0800cd;

  public static final int keyboard_special_nom = 0x7f0800ce;

  public static final int load_bg_white = 0x7f0800cf;

  /**
   * The previous field holds 0xcf, so the 31 values 0xd0 through 0xee are skipped. Code that
   * counts fields therefore cannot work out the numeric range; 222 fields are spread over a range
   * of 415 values, from 0x0009 to 0x01a6.
   */
  public static final int mtrl_dialog_background = 0x7f0800ef;

  public static final int mtrl_dropdown_arrow = 0x7f0800f0;

  public static final int mtrl_ic_arrow_drop_down = 0x7f0800f1;

  public static final int mtrl_ic_arrow_drop_up = 0x7f0800f2;

  public static final int mtrl_ic_cancel = 0x7f0800f3;

  public static final int mtrl_ic_error = 0x7f0800f4;

  public static final int mtrl_popupmenu_background = 0x7f0800f6;

  public static final int mtrl_tabs_default_indicator = 0x7f0800f8;

  public static final int my_advice_input_shape = 0x7f0800f9;

  public static final int navigation_empty_icon = 0x7f0800ff;

  public static final int network_custom_progress = 0x7f080100;

  public static final int notification_action_background = 0x7f080102;

  public static final int notification_bg = 0x7f080103;

  public static final int notification_bg_low = 0x7f080104;

  public static final int notification_bg_low_normal = 0x7f080105;

  public static final int notification_bg_low_pressed = 0x7f080106;

  public static final int notification_bg_normal = 0x7f080107;

  public static final int notification_bg_normal_pressed = 0x7f080108;

  public static final int notification_icon_background = 0x7f080109;

  public static final int notification_template_icon_bg = 0x7f08010a;

  public static final int notification_template_icon_low_bg = 0x7f08010b;

  public static final int notification_tile_bg = 0x7f08010c;

  public static final int notify_panel_notification_icon_bg = 0x7f08010d;

  public static final int num_bg = 0x7f08010e;

  public static final int ok_bg = 0x7f08010f;

  public static final int payment_choose_num_shape = 0x7f080111;

  /**
   * This is the widest break in the class. The field above holds 0x111, so the 71 values 0x112
   * through 0x158 appear on no field.
   */
  public static final int progress_download = 0x7f080159;

  public static final int refresh_view = 0x7f080160;

  public static final int saffron = 0x7f080161;

  public static final int saffron_pressed = 0x7f080162;

  public static final int shape_bottom_round_white = 0x7f080169;

  public static final int shape_choose = 0x7f08016a;

  public static final int shape_choose_un = 0x7f08016b;

  public static final int shape_default = 0x7f08016c;

  public static final int shape_fillet_f2f2f2 = 0x7f08016e;

  public static final int shape_fillet_gray = 0x7f08016f;

  public static final int shape_fillet_red = 0x7f080170;

  public static final int shape_fillet_white = 0x7f080171;

  public static final int shape_honor_list_bg = 0x7f080172;

  public static final int shape_left_round = 0x7f080174;

  public static final int shape_line_frame = 0x7f080175;

  public static final int shape_red_line_frame = 0x7f080176;

  public static final int shape_right_round = 0x7f080177;

  public static final int shape_round_ef473a = 0x7f080178;

  public static final int shape_top_round_e32416 = 0x7f080179;

  public static final int shape_top_round_fe6b6a = 0x7f08017a;

  public static final int shape_top_round_white = 0x7f08017b;

  public static final int space = 0x7f08017c;

  public static final int status_shape_color_22ac38 = 0x7f08017d;

  public static final int status_shape_color_e32416 = 0x7f08017e;

  public static final int status_shape_color_f2f2f2 = 0x7f08017f;

  public static final int status_shape_color_f9f9f9 = 0x7f080180;

  public static final int status_shape_color_faf5fe = 0x7f080181;

  /**
   * From 0x17d on the fields above, the values rise by one each step up to 0x182 here. Then 0x183
   * and 0x187 are skipped around the three fields that follow.
   */
  public static final int test_custom_background = 0x7f080182;

  public static final int text_color_enable_selector = 0x7f080184;

  public static final int text_color_white_black_selector = 0x7f080185;

  public static final int text_color_white_selector = 0x7f080186;

  public static final int tooltip_frame_dark = 0x7f080188;

  public static final int tooltip_frame_light = 0x7f080189;

  /**
   * The 26 values 0x18a through 0x1a3 are skipped. The last three fields then hold adjacent
   * values.
   */
  public static final int webview_progress = 0x7f0801a4;

  public static final int wheel_hight_bg = 0x7f0801a5;

  /**
   * This field holds the highest value in the class, 0x7f0801a6, and its name sorts last. A field
   * added after it keeps both orderings only if its value is above 0x01a6 in the lower half and
   * its name sorts after this one.
   */
  public static final int white = 0x7f0801a6;
}
