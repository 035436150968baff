/*
 * Holds a flat table of named int constants, each tying a drawable name to a fixed identifier,
 * with no methods and no state beyond the fields themselves. Callers read the fields directly, and
 * because every field is static final and set from a literal, the Java compiler copies each value
 * into the classes that reference it, so a changed value only reaches callers that are recompiled.
 * The fields run in ascending value order, which also matches the alphabetical order of their
 * names. Every value is distinct, so any two fields can sit side by side as switch case labels
 * without a duplicate-label error.
 */
package app.resources.drawable;

/**
 * Drawable resource identifiers.
 */
public final class DrawableResources {

    /**
     * The lowest value in the table, 0x7f080009, equals 2131230729 in decimal. Every constant
     * shares the upper sixteen bits 0x7f08, and since 0x7f is below 0x80 the sign bit is never
     * set, so all values are positive ints and signed comparisons or sorting order them the same
     * way as their hex listing.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080009;

    public static final int abc_action_bar_item_background_material = 0x7f08000a;

    public static final int abc_btn_borderless_material = 0x7f08000b;

    public static final int abc_btn_check_material = 0x7f08000c;

    public static final int abc_btn_check_material_anim = 0x7f08000d;

    /**
     * This value and the next, 0x7f08000e and 0x7f08000f, are consecutive. Elsewhere in the table
     * the values skip, so adjacency here is not a rule that code may rely on when deriving one
     * identifier from another.
     */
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
     * The value jumps from 0x7f08001b on the previous field to 0x7f08001d here, so no field holds
     * 0x7f08001c. Code that walks identifiers by adding one to a known value would reach a number
     * that no constant in this class names.
     */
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

    /**
     * Another gap: the previous field holds 0x7f080046 and this one 0x7f080048, so 0x7f080047
     * belongs to no field. Adding a new field between these two would keep both the name order and
     * the value order sorted only if its name also falls alphabetically between them.
     */
    public static final int abc_spinner_mtrl_am_alpha = 0x7f080048;

    public static final int abc_spinner_textfield_background_material = 0x7f080049;

    public static final int abc_star_black_48dp = 0x7f08004a;

    public static final int abc_star_half_black_48dp = 0x7f08004b;

    public static final int abc_switch_thumb_material = 0x7f08004c;

    public static final int abc_switch_track_mtrl_alpha = 0x7f08004d;

    public static final int abc_tab_indicator_material = 0x7f08004e;

    public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004f;

    public static final int abc_text_cursor_material = 0x7f080050;

    public static final int abc_text_select_handle_left_mtrl = 0x7f080051;

    public static final int abc_text_select_handle_middle_mtrl = 0x7f080052;

    public static final int abc_text_select_handle_right_mtrl = 0x7f080053;

    public static final int abc_textfield_activated_mtrl_alpha = 0x7f080054;

    public static final int abc_textfield_default_mtrl_alpha = 0x7f080055;

    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080056;

    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080057;

    public static final int abc_textfield_search_material = 0x7f080058;

    public static final int abc_vector_test = 0x7f080059;

    /**
     * The values skip from 0x7f080059 to 0x7f08005e, leaving four numbers (0x5a through 0x5d in
     * the low byte) unused by any field here.
     */
    public static final int avd_hide_password = 0x7f08005e;

    public static final int avd_show_password = 0x7f08005f;

    /**
     * The previous field ends at 0x7f08005f and this one starts at 0x7f08006d, a gap of thirteen
     * unused values. Gaps like this mean the field count is well below the span between the lowest
     * and highest value.
     */
    public static final int btn_checkbox_checked_mtrl = 0x7f08006d;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f08006e;

    public static final int btn_checkbox_unchecked_mtrl = 0x7f08006f;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080070;

    public static final int btn_radio_off_mtrl = 0x7f08007d;

    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f08007e;

    public static final int btn_radio_on_mtrl = 0x7f08007f;

    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080080;

    public static final int design_fab_background = 0x7f080086;

    public static final int design_ic_visibility = 0x7f080087;

    public static final int design_ic_visibility_off = 0x7f080088;

    public static final int design_password_eye = 0x7f080089;

    public static final int design_snackbar_background = 0x7f08008a;

    /**
     * From 0x7f08008a on the previous field the table jumps to 0x7f08009c here, then to 0x7f08009f
     * on the next field, so both 0x9d and 0x9e in the low byte have no matching constant.
     */
    public static final int ic_clock_black_24dp = 0x7f08009c;

    public static final int ic_keyboard_black_24dp = 0x7f08009f;

    public static final int ic_m3_chip_check = 0x7f0800a0;

    public static final int ic_m3_chip_checked_circle = 0x7f0800a1;

    public static final int ic_m3_chip_close = 0x7f0800a2;

    public static final int ic_mtrl_checked_circle = 0x7f0800a3;

    public static final int ic_mtrl_chip_checked_black = 0x7f0800a4;

    public static final int ic_mtrl_chip_checked_circle = 0x7f0800a5;

    public static final int ic_mtrl_chip_close_circle = 0x7f0800a6;

    /**
     * The gap before this field is the widest so far in this part of the table: 0x7f0800a6 on the
     * previous field to 0x7f0800d3 here, 44 values with no constant.
     */
    public static final int loading_dialog = 0x7f0800d3;

    public static final int m3_appbar_background = 0x7f0800d9;

    public static final int m3_popupmenu_background_overlay = 0x7f0800da;

    public static final int m3_radiobutton_ripple = 0x7f0800db;

    public static final int m3_selection_control_ripple = 0x7f0800dc;

    public static final int m3_tabs_background = 0x7f0800dd;

    public static final int m3_tabs_line_indicator = 0x7f0800de;

    public static final int m3_tabs_rounded_line_indicator = 0x7f0800df;

    public static final int m3_tabs_transparent_background = 0x7f0800e0;

    public static final int material_cursor_drawable = 0x7f0800e1;

    public static final int material_ic_calendar_black_24dp = 0x7f0800e2;

    public static final int material_ic_clear_black_24dp = 0x7f0800e3;

    public static final int material_ic_edit_black_24dp = 0x7f0800e4;

    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0800e5;

    public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f0800e6;

    public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f0800e7;

    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0800e8;

    public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0800e9;

    public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0800ea;

    /**
     * Values step from 0x7f0800ea to 0x7f0800ef, skipping four numbers, then run without gaps
     * through 0x7f0800f8 at the tabs indicator field below.
     */
    public static final int mtrl_dialog_background = 0x7f0800ef;

    public static final int mtrl_dropdown_arrow = 0x7f0800f0;

    public static final int mtrl_ic_arrow_drop_down = 0x7f0800f1;

    public static final int mtrl_ic_arrow_drop_up = 0x7f0800f2;

    public static final int mtrl_ic_cancel = 0x7f0800f3;

    public static final int mtrl_ic_error = 0x7f0800f4;

    public static final int mtrl_navigation_bar_item_background = 0x7f0800f5;

    public static final int mtrl_popupmenu_background = 0x7f0800f6;

    public static final int mtrl_popupmenu_background_overlay = 0x7f0800f7;

    public static final int mtrl_tabs_default_indicator = 0x7f0800f8;

    public static final int navigation_empty_icon = 0x7f0800ff;

    /**
     * The run from here to the notification panel field below, 0x7f080102 through 0x7f08010d, is
     * unbroken, but the value before it, 0x7f0800ff, is followed by two unused numbers.
     */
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

    /**
     * The jump from 0x7f08010d on the previous field to 0x7f08015a here spans 76 values with no
     * constant in this class.
     */
    public static final int progressbar_dialog_view = 0x7f08015a;

    public static final int test_custom_background = 0x7f080182;

    public static final int test_level_drawable = 0x7f080183;

    public static final int tooltip_frame_dark = 0x7f080188;

    public static final int tooltip_frame_light = 0x7f080189;

    /**
     * This is the highest value, 0x7f08018a. A range test from 0x7f080009 to 0x7f08018a accepts
     * every constant here but also accepts all the unused numbers in the gaps above, so checking
     * whether a value belongs to this table requires comparing it against the fields themselves
     * rather than against the bounds.
     */
    public static final int transparent = 0x7f08018a;

}
