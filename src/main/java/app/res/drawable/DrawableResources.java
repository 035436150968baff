package app.res.drawable;

// drawable resource ids
public final class DrawableResources {

	/** <p>Drawable resource.</p>

@drawable abc_ab_share_pack_mtrl_alpha */
	public static final int abc_ab_share_pack_mtrl_alpha=0x7f080009;

	/** <p>Drawable resource.</p>

@drawable abc_action_bar_item_background_material */
	public static final int abc_action_bar_item_background_material=0x7f08000a;

	/** <p>Drawable resource.</p>

@drawable abc_btn_borderless_material */
	public static final int abc_btn_borderless_material=0x7f08000b;

	/** <p>Drawable resource.</p>

@drawable abc_btn_check_material */
	public static final int abc_btn_check_material=0x7f08000c;

	/** <p>Drawable resource.</p>

@drawable abc_btn_check_material_anim */
	public static final int abc_btn_check_material_anim=0x7f08000d;

	/** <p>Drawable resource.</p>

@drawable abc_btn_check_to_on_mtrl_000 */
	public static final int abc_btn_check_to_on_mtrl_000=0x7f08000e;

	/** <p>Drawable resource.</p>

@drawable abc_btn_check_to_on_mtrl_015 */
	public static final int abc_btn_check_to_on_mtrl_015=0x7f08000f;

	/** <p>Drawable resource.</p>

@drawable abc_btn_colored_material */
	public static final int abc_btn_colored_material=0x7f080010;

	/** <p>Drawable resource.</p>

@drawable abc_btn_default_mtrl_shape */
	public static final int abc_btn_default_mtrl_shape=0x7f080011;

	/** <p>Drawable resource.</p>

@drawable abc_btn_radio_material */
	public static final int abc_btn_radio_material=0x7f080012;

	/** <p>Drawable resource.</p>

@drawable abc_btn_radio_material_anim */
	public static final int abc_btn_radio_material_anim=0x7f080013;

	/** <p>Drawable resource.</p>

@drawable abc_btn_radio_to_on_mtrl_000 */
	public static final int abc_btn_radio_to_on_mtrl_000=0x7f080014;

	/** <p>Drawable resource.</p>

@drawable abc_btn_radio_to_on_mtrl_015 */
	public static final int abc_btn_radio_to_on_mtrl_015=0x7f080015;

	/** <p>Drawable resource.</p>

@drawable abc_btn_switch_to_on_mtrl_00001 */
	public static final int abc_btn_switch_to_on_mtrl_00001=0x7f080016;

	/** <p>Drawable resource.</p>

@drawable abc_btn_switch_to_on_mtrl_00012 */
	public static final int abc_btn_switch_to_on_mtrl_00012=0x7f080017;

	/** <p>Drawable resource.</p>

@drawable abc_cab_background_internal_bg */
	public static final int abc_cab_background_internal_bg=0x7f080018;

	/** <p>Drawable resource.</p>

@drawable abc_cab_background_top_material */
	public static final int abc_cab_background_top_material=0x7f080019;

	/** <p>Drawable resource.</p>

@drawable abc_cab_background_top_mtrl_alpha */
	public static final int abc_cab_background_top_mtrl_alpha=0x7f08001a;

	/** <p>Drawable resource.</p>

@drawable abc_control_background_material */
	public static final int abc_control_background_material=0x7f08001b;

	/** <p>Drawable resource.</p>

@drawable abc_dialog_material_background */
	public static final int abc_dialog_material_background=0x7f08001d;

	/** <p>Drawable resource.</p>

@drawable abc_edit_text_material */
	public static final int abc_edit_text_material=0x7f08001e;

	/** <p>Drawable resource.</p>

@drawable abc_ic_ab_back_material */
	public static final int abc_ic_ab_back_material=0x7f08001f;

	/** <p>Drawable resource.</p>

@drawable abc_ic_arrow_drop_right_black_24dp */
	public static final int abc_ic_arrow_drop_right_black_24dp=0x7f080020;

	/** <p>Drawable resource.</p>

@drawable abc_ic_clear_material */
	public static final int abc_ic_clear_material=0x7f080021;

	/** <p>Drawable resource.</p>

@drawable abc_ic_commit_search_api_mtrl_alpha */
	public static final int abc_ic_commit_search_api_mtrl_alpha=0x7f080022;

	/** <p>Drawable resource.</p>

@drawable abc_ic_go_search_api_material */
	public static final int abc_ic_go_search_api_material=0x7f080023;

	/** <p>Drawable resource.</p>

@drawable abc_ic_menu_copy_mtrl_am_alpha */
	public static final int abc_ic_menu_copy_mtrl_am_alpha=0x7f080024;

	/** <p>Drawable resource.</p>

@drawable abc_ic_menu_cut_mtrl_alpha */
	public static final int abc_ic_menu_cut_mtrl_alpha=0x7f080025;

	/** <p>Drawable resource.</p>

@drawable abc_ic_menu_overflow_material */
	public static final int abc_ic_menu_overflow_material=0x7f080026;

	/** <p>Drawable resource.</p>

@drawable abc_ic_menu_paste_mtrl_am_alpha */
	public static final int abc_ic_menu_paste_mtrl_am_alpha=0x7f080027;

	/** <p>Drawable resource.</p>

@drawable abc_ic_menu_selectall_mtrl_alpha */
	public static final int abc_ic_menu_selectall_mtrl_alpha=0x7f080028;

	/** <p>Drawable resource.</p>

@drawable abc_ic_menu_share_mtrl_alpha */
	public static final int abc_ic_menu_share_mtrl_alpha=0x7f080029;

	/** <p>Drawable resource.</p>

@drawable abc_ic_search_api_material */
	public static final int abc_ic_search_api_material=0x7f08002a;

	/** <p>Drawable resource.</p>

@drawable abc_ic_voice_search_api_material */
	public static final int abc_ic_voice_search_api_material=0x7f08002b;

	/** <p>Drawable resource.</p>

@drawable abc_item_background_holo_dark */
	public static final int abc_item_background_holo_dark=0x7f08002c;

	/** <p>Drawable resource.</p>

@drawable abc_item_background_holo_light */
	public static final int abc_item_background_holo_light=0x7f08002d;

	/** <p>Drawable resource.</p>

@drawable abc_list_divider_material */
	public static final int abc_list_divider_material=0x7f08002e;

	/** <p>Drawable resource.</p>

@drawable abc_list_divider_mtrl_alpha */
	public static final int abc_list_divider_mtrl_alpha=0x7f08002f;

	/** <p>Drawable resource.</p>

@drawable abc_list_focused_holo */
	public static final int abc_list_focused_holo=0x7f080030;

	/** <p>Drawable resource.</p>

@drawable abc_list_longpressed_holo */
	public static final int abc_list_longpressed_holo=0x7f080031;

	/** <p>Drawable resource.</p>

@drawable abc_list_pressed_holo_dark */
	public static final int abc_list_pressed_holo_dark=0x7f080032;

	/** <p>Drawable resource.</p>

@drawable abc_list_pressed_holo_light */
	public static final int abc_list_pressed_holo_light=0x7f080033;

	/** <p>Drawable resource.</p>

@drawable abc_list_selector_background_transition_holo_dark */
	public static final int abc_list_selector_background_transition_holo_dark=0x7f080034;

	/** <p>Drawable resource.</p>

@drawable abc_list_selector_background_transition_holo_light */
	public static final int abc_list_selector_background_transition_holo_light=0x7f080035;

	/** <p>Drawable resource.</p>

@drawable abc_list_selector_disabled_holo_dark */
	public static final int abc_list_selector_disabled_holo_dark=0x7f080036;

	/** <p>Drawable resource.</p>

@drawable abc_list_selector_disabled_holo_light */
	public static final int abc_list_selector_disabled_holo_light=0x7f080037;

	/** <p>Drawable resource.</p>

@drawable abc_list_selector_holo_dark */
	public static final int abc_list_selector_holo_dark=0x7f080038;

	/** <p>Drawable resource.</p>

@drawable abc_list_selector_holo_light */
	public static final int abc_list_selector_holo_light=0x7f080039;

	/** <p>Drawable resource.</p>

@drawable abc_menu_hardkey_panel_mtrl_mult */
	public static final int abc_menu_hardkey_panel_mtrl_mult=0x7f08003a;

	/** <p>Drawable resource.</p>

@drawable abc_popup_background_mtrl_mult */
	public static final int abc_popup_background_mtrl_mult=0x7f08003b;

	/** <p>Drawable resource.</p>

@drawable abc_ratingbar_indicator_material */
	public static final int abc_ratingbar_indicator_material=0x7f08003c;

	/** <p>Drawable resource.</p>

@drawable abc_ratingbar_material */
	public static final int abc_ratingbar_material=0x7f08003d;

	/** <p>Drawable resource.</p>

@drawable abc_ratingbar_small_material */
	public static final int abc_ratingbar_small_material=0x7f08003e;

	/** <p>Drawable resource.</p>

@drawable abc_scrubber_control_off_mtrl_alpha */
	public static final int abc_scrubber_control_off_mtrl_alpha=0x7f08003f;

	/** <p>Drawable resource.</p>

@drawable abc_scrubber_control_to_pressed_mtrl_000 */
	public static final int abc_scrubber_control_to_pressed_mtrl_000=0x7f080040;

	/** <p>Drawable resource.</p>

@drawable abc_scrubber_control_to_pressed_mtrl_005 */
	public static final int abc_scrubber_control_to_pressed_mtrl_005=0x7f080041;

	/** <p>Drawable resource.</p>

@drawable abc_scrubber_primary_mtrl_alpha */
	public static final int abc_scrubber_primary_mtrl_alpha=0x7f080042;

	/** <p>Drawable resource.</p>

@drawable abc_scrubber_track_mtrl_alpha */
	public static final int abc_scrubber_track_mtrl_alpha=0x7f080043;

	/** <p>Drawable resource.</p>

@drawable abc_seekbar_thumb_material */
	public static final int abc_seekbar_thumb_material=0x7f080044;

	/** <p>Drawable resource.</p>

@drawable abc_seekbar_tick_mark_material */
	public static final int abc_seekbar_tick_mark_material=0x7f080045;

	/** <p>Drawable resource.</p>

@drawable abc_seekbar_track_material */
	public static final int abc_seekbar_track_material=0x7f080046;

	/** <p>Drawable resource.</p>

@drawable abc_spinner_mtrl_am_alpha */
	public static final int abc_spinner_mtrl_am_alpha=0x7f080048;

	/** <p>Drawable resource.</p>

@drawable abc_spinner_textfield_background_material */
	public static final int abc_spinner_textfield_background_material=0x7f080049;

	/** <p>Drawable resource.</p>

@drawable abc_switch_thumb_material */
	public static final int abc_switch_thumb_material=0x7f08004c;

	/** <p>Drawable resource.</p>

@drawable abc_switch_track_mtrl_alpha */
	public static final int abc_switch_track_mtrl_alpha=0x7f08004d;

	/** <p>Drawable resource.</p>

@drawable abc_tab_indicator_material */
	public static final int abc_tab_indicator_material=0x7f08004e;

	/** <p>Drawable resource.</p>

@drawable abc_tab_indicator_mtrl_alpha */
	public static final int abc_tab_indicator_mtrl_alpha=0x7f08004f;

	/** <p>Drawable resource.</p>

@drawable abc_text_cursor_material */
	public static final int abc_text_cursor_material=0x7f080050;

	/** <p>Drawable resource.</p>

@drawable abc_textfield_activated_mtrl_alpha */
	public static final int abc_textfield_activated_mtrl_alpha=0x7f080054;

	/** <p>Drawable resource.</p>

@drawable abc_textfield_default_mtrl_alpha */
	public static final int abc_textfield_default_mtrl_alpha=0x7f080055;

	/** <p>Drawable resource.</p>

@drawable abc_textfield_search_activated_mtrl_alpha */
	public static final int abc_textfield_search_activated_mtrl_alpha=0x7f080056;

	/** <p>Drawable resource.</p>

@drawable abc_textfield_search_default_mtrl_alpha */
	public static final int abc_textfield_search_default_mtrl_alpha=0x7f080057;

	/** <p>Drawable resource.</p>

@drawable abc_textfield_search_material */
	public static final int abc_textfield_search_material=0x7f080058;

	/** <p>Drawable resource.</p>

@drawable abc_vector_test */
	public static final int abc_vector_test=0x7f080059;

	/** <p>Drawable resource.</p>

@drawable avd_hide_password */
	public static final int avd_hide_password=0x7f08005e;

	/** <p>Drawable resource.</p>

@drawable avd_show_password */
	public static final int avd_show_password=0x7f08005f;

	/** <p>Drawable resource.</p>

@drawable btn_checkbox_checked_mtrl */
	public static final int btn_checkbox_checked_mtrl=0x7f08006d;

	/** <p>Drawable resource.</p>

@drawable btn_checkbox_checked_to_unchecked_mtrl_animation */
	public static final int btn_checkbox_checked_to_unchecked_mtrl_animation=0x7f08006e;

	/** <p>Drawable resource.</p>

@drawable btn_checkbox_unchecked_mtrl */
	public static final int btn_checkbox_unchecked_mtrl=0x7f08006f;

	/** <p>Drawable resource.</p>

@drawable btn_checkbox_unchecked_to_checked_mtrl_animation */
	public static final int btn_checkbox_unchecked_to_checked_mtrl_animation=0x7f080070;

	/** <p>Drawable resource.</p>

@drawable btn_radio_off_mtrl */
	public static final int btn_radio_off_mtrl=0x7f08007d;

	/** <p>Drawable resource.</p>

@drawable btn_radio_off_to_on_mtrl_animation */
	public static final int btn_radio_off_to_on_mtrl_animation=0x7f08007e;

	/** <p>Drawable resource.</p>

@drawable btn_radio_on_mtrl */
	public static final int btn_radio_on_mtrl=0x7f08007f;

	/** <p>Drawable resource.</p>

@drawable btn_radio_on_to_off_mtrl_animation */
	public static final int btn_radio_on_to_off_mtrl_animation=0x7f080080;

	/** <p>Drawable resource.</p>

@drawable design_fab_background */
	public static final int design_fab_background=0x7f080086;

	/** <p>Drawable resource.</p>

@drawable design_ic_visibility */
	public static final int design_ic_visibility=0x7f080087;

	/** <p>Drawable resource.</p>

@drawable design_ic_visibility_off */
	public static final int design_ic_visibility_off=0x7f080088;

	/** <p>Drawable resource.</p>

@drawable design_password_eye */
	public static final int design_password_eye;

	/** <p>Drawable resource.</p>

@drawable design_snackbar_background */
	public static final int design_snackbar_background=0x7f08008a;

	/** <p>Drawable resource.</p>

@drawable ic_clock_black_24dp */
	public static final int ic_clock_black_24dp=0x7f08009c;

	/** <p>Drawable resource.</p>

@drawable ic_keyboard_black_24dp */
	public static final int ic_keyboard_black_24dp=0x7f08009f;

	/** <p>Drawable resource.</p>

@drawable ic_m3_chip_check */
	public static final int ic_m3_chip_check=0x7f0800a0;

	/** <p>Drawable resource.</p>

@drawable ic_m3_chip_checked_circle */
	public static final int ic_m3_chip_checked_circle=0x7f0800a1;

	/** <p>Drawable resource.</p>

@drawable ic_m3_chip_close */
	public static final int ic_m3_chip_close=0x7f0800a2;

	/** <p>Drawable resource.</p>

@drawable ic_mtrl_checked_circle */
	public static final int ic_mtrl_checked_circle=0x7f0800a3;

	/** <p>Drawable resource.</p>

@drawable ic_mtrl_chip_checked_black */
	public static final int ic_mtrl_chip_checked_black=0x7f0800a4;

	/** <p>Drawable resource.</p>

@drawable ic_mtrl_chip_checked_circle */
	public static final int ic_mtrl_chip_checked_circle=0x7f0800a5;

	/** <p>Drawable resource.</p>

@drawable ic_mtrl_chip_close_circle */
	public static final int ic_mtrl_chip_close_circle=0x7f0800a6;

	/** <p>Drawable resource.</p>

@drawable m3_appbar_background */
	public static final int m3_appbar_background=0x7f0800d9;

	/** <p>Drawable resource.</p>

@drawable m3_popupmenu_background_overlay */
	public static final int m3_popupmenu_background_overlay=0x7f0800da;

	/** <p>Drawable resource.</p>

@drawable m3_radiobutton_ripple */
	public static final int m3_radiobutton_ripple=0x7f0800db;

	/** <p>Drawable resource.</p>

@drawable m3_selection_control_ripple */
	public static final int m3_selection_control_ripple=0x7f0800dc;

	/** <p>Drawable resource.</p>

@drawable m3_tabs_background */
	public static final int m3_tabs_background=0x7f0800dd;

	/** <p>Drawable resource.</p>

@drawable m3_tabs_line_indicator */
	public static final int m3_tabs_line_indicator=0x7f0800de;

	/** <p>Drawable resource.</p>

@drawable m3_tabs_rounded_line_indicator */
	public static final int m3_tabs_rounded_line_indicator=0x7f0800df;

	/** <p>Drawable resource.</p>

@drawable m3_tabs_transparent_background */
	public static final int m3_tabs_transparent_background=0x7f0800e0;

	/** <p>Drawable resource.</p>

@drawable material_cursor_drawable */
	public static final int material_cursor_drawable=0x7f0800e1;

	/** <p>Drawable resource.</p>

@drawable material_ic_calendar_black_24dp */
	public static final int material_ic_calendar_black_24dp;

	/** <p>Drawable resource.</p>

@drawable material_ic_clear_black_24dp */
	public static final int material_ic_clear_black_24dp=0x7f0800e3;

	/** <p>Drawable resource.</p>

@drawable material_ic_edit_black_24dp */
	public static final int material_ic_edit_black_24dp;

	/** <p>Drawable resource.</p>

@drawable material_ic_keyboard_arrow_left_black_24dp */
	public static final int material_ic_keyboard_arrow_left_black_24dp=0x7f0800e5;

	/** <p>Drawable resource.</p>

@drawable material_ic_keyboard_arrow_next_black_24dp */
	public static final int material_ic_keyboard_arrow_next_black_24dp=0x7f0800e6;

	/** <p>Drawable resource.</p>

@drawable material_ic_keyboard_arrow_previous_black_24dp */
	public static final int material_ic_keyboard_arrow_previous_black_24dp=0x7f0800e7;

	/** <p>Drawable resource.</p>

@drawable material_ic_keyboard_arrow_right_black_24dp */
	public static final int material_ic_keyboard_arrow_right_black_24dp=0x7f0800e8;

	/** <p>Drawable resource.</p>

@drawable material_ic_menu_arrow_down_black_24dp */
	public static final int material_ic_menu_arrow_down_black_24dp=0x7f0800e9;

	/** <p>Drawable resource.</p>

@drawable material_ic_menu_arrow_up_black_24dp */
	public static final int material_ic_menu_arrow_up_black_24dp=0x7f0800ea;

	/** <p>Drawable resource.</p>

@drawable mtrl_dialog_background */
	public static final int mtrl_dialog_background=0x7f0800ef;

	/** <p>Drawable resource.</p>

@drawable mtrl_dropdown_arrow */
	public static final int mtrl_dropdown_arrow;

	/** <p>Drawable resource.</p>

@drawable mtrl_ic_arrow_drop_down */
	public static final int mtrl_ic_arrow_drop_down;

	/** <p>Drawable resource.</p>

@drawable mtrl_ic_arrow_drop_up */
	public static final int mtrl_ic_arrow_drop_up=0x7f0800f2;

	/** <p>Drawable resource.</p>

@drawable mtrl_ic_cancel */
	public static final int mtrl_ic_cancel;

	/** <p>Drawable resource.</p>

@drawable mtrl_ic_error */
	public static final int mtrl_ic_error=0x7f0800f4;

	/** <p>Drawable resource.</p>

@drawable mtrl_navigation_bar_item_background */
	public static final int mtrl_navigation_bar_item_background=0x7f0800f5;

	/** <p>Drawable resource.</p>

@drawable mtrl_popupmenu_background */
	public static final int mtrl_popupmenu_background=0x7f0800f6;

	/** <p>Drawable resource.</p>

@drawable mtrl_popupmenu_background_overlay */
	public static final int mtrl_popupmenu_background_overlay=0x7f0800f7;

	/** <p>Drawable resource.</p>

@drawable mtrl_tabs_default_indicator */
	public static final int mtrl_tabs_default_indicator=0x7f0800f8;

	/** <p>Drawable resource.</p>

@drawable navigation_empty_icon */
	public static final int navigation_empty_icon;

	/** <p>Drawable resource.</p>

@drawable notification_action_background */
	public static final int notification_action_background=0x7f080102;

	/** <p>Drawable resource.</p>

@drawable notification_bg */
	public static final int notification_bg=0x7f080103;

	/** <p>Drawable resource.</p>

@drawable notification_bg_low */
	public static final int notification_bg_low=0x7f080104;

	/** <p>Drawable resource.</p>

@drawable notification_bg_low_normal */
	public static final int notification_bg_low_normal=0x7f080105;

	/** <p>Drawable resource.</p>

@drawable notification_bg_low_pressed */
	public static final int notification_bg_low_pressed=0x7f080106;

	/** <p>Drawable resource.</p>

@drawable notification_bg_normal */
	public static final int notification_bg_normal=0x7f080107;

	/** <p>Drawable resource.</p>

@drawable notification_bg_normal_pressed */
	public static final int notification_bg_normal_pressed=0x7f080108;

	/** <p>Drawable resource.</p>

@drawable notification_icon_background */
	public static final int notification_icon_background=0x7f080109;

	/** <p>Drawable resource.</p>

@drawable notification_template_icon_bg */
	public static final int notification_template_icon_bg=0x7f08010a;

	/** <p>Drawable resource.</p>

@drawable notification_template_icon_low_bg */
	public static final int notification_template_icon_low_bg=0x7f08010b;

	/** <p>Drawable resource.</p>

@drawable notification_tile_bg */
	public static final int notification_tile_bg=0x7f08010c;

	/** <p>Drawable resource.</p>

@drawable notify_panel_notification_icon_bg */
	public static final int notify_panel_notification_icon_bg=0x7f08010d;

	/** <p>Drawable resource.</p>

@drawable test_custom_background */
	public static final int test_custom_background=0x7f080182;

	/** <p>Drawable resource.</p>

@drawable tooltip_frame_dark */
	public static final int tooltip_frame_dark=0x7f080188;

	/** <p>Drawable resource.</p>

@drawable tooltip_frame_light */
	public static final int tooltip_frame_light=0x7f080189;

	static {
		// The seven drawable fields assigned here are blank finals. Java needs each one assigned
		// exactly once in this block before the class finishes initialising, and a missing or
		// repeated assignment fails to compile. Since they get their values here and not at the
		// declaration, they are not compile-time constants. They cannot be switch case labels or
		// annotation values, and they are not inlined into other classes; every read goes through
		// this class at run time. This value fills the gap between design_ic_visibility_off at
		// 0x7f080088 and design_snackbar_background at 0x7f08008a, so ids around it stay in
		// declaration order. Each id in this class must stay distinct from every other one here,
		// because two fields with the same id could not be told apart by whatever looks them up.
		design_password_eye=0x7f080089;
		// This id sits between material_cursor_drawable at 0x7f0800e1 and
		// material_ic_clear_black_24dp at 0x7f0800e3. That keeps the run from 0x7f0800e1 to
		// 0x7f0800ea unbroken, one step per field.
		material_ic_calendar_black_24dp=0x7f0800e2;
		// This id fills the slot between material_ic_clear_black_24dp at 0x7f0800e3 and
		// material_ic_keyboard_arrow_left_black_24dp at 0x7f0800e5. Giving it a value already used
		// by a neighbour would make the two fields equal.
		material_ic_edit_black_24dp=0x7f0800e4;
		// This id follows mtrl_dialog_background at 0x7f0800ef, so 0x7f0800ef plus one gives
		// 0x7f0800f0.
		mtrl_dropdown_arrow=0x7f0800f0;
		// This is 0x7f0800f1, one below mtrl_ic_arrow_drop_up at 0x7f0800f2, keeping the dropdown
		// and arrow ids adjacent in declaration order.
		mtrl_ic_arrow_drop_down=0x7f0800f1;
		// This id sits between mtrl_ic_arrow_drop_up at 0x7f0800f2 and mtrl_ic_error at
		// 0x7f0800f4. With it, the ids from 0x7f0800ef to 0x7f0800f8 run without gaps.
		mtrl_ic_cancel=0x7f0800f3;
		// Ids in this class are not contiguous across the whole list. This one follows
		// mtrl_tabs_default_indicator at 0x7f0800f8 and jumps to 0x7f0800ff, a step of 7. The next
		// field, notification_action_background, then jumps again to 0x7f080102. Only the
		// declaration order, ascending values and uniqueness hold for every field here, not a step
		// of one.
		navigation_empty_icon=0x7f0800ff;
	}
}
