/*
 * Maps layout names to int values through static final fields that callers read directly by name,
 * with no methods or instances. Every field except num_key_layout is a compile-time constant set
 * on its declaration. num_key_layout is a blank final assigned in the static initializer, so it is
 * read at run time and cannot be a switch case label.
 */
package app.resources3;

public final class LayoutIds {

	public static final int abc_action_bar_title_item = 2131492877;
	public static final int abc_action_bar_up_container = 2131492878;
	public static final int abc_action_menu_item_layout = 2131492879;
	public static final int abc_action_menu_layout = 2131492880;
	public static final int abc_action_mode_bar = 2131492881;
	public static final int abc_action_mode_close_item_material = 2131492882;
	public static final int abc_activity_chooser_view = 2131492883;
	public static final int abc_activity_chooser_view_list_item = 2131492884;
	public static final int abc_alert_dialog_button_bar_material = 2131492885;
	public static final int abc_alert_dialog_material = 2131492886;
	public static final int abc_alert_dialog_title_material = 2131492887;
	public static final int abc_cascading_menu_item_layout = 2131492888;
	public static final int abc_dialog_title_material = 2131492889;
	public static final int abc_expanded_menu_layout = 2131492890;
	public static final int abc_list_menu_item_checkbox = 2131492891;
	public static final int abc_list_menu_item_icon = 2131492892;
	public static final int abc_list_menu_item_layout = 2131492893;
	public static final int abc_list_menu_item_radio = 2131492894;
	public static final int abc_popup_menu_header_item_layout = 2131492895;
	public static final int abc_popup_menu_item_layout = 2131492896;
	public static final int abc_screen_content_include = 2131492897;
	public static final int abc_screen_simple = 2131492898;
	public static final int abc_screen_simple_overlay_action_mode = 2131492899;
	public static final int abc_screen_toolbar = 2131492900;
	public static final int abc_search_dropdown_item_icons_2line = 2131492901;
	public static final int abc_search_view = 2131492902;
	public static final int abc_select_dialog_material = 2131492903;
	public static final int abc_tooltip = 2131492904;
	/**
	 * The value jumps from 2131492904 to 2131492945, so the numbers between them belong to no
	 * field in this class.
	 */
	public static final int all_top_titile_layout = 2131492945;
	public static final int custom_dialog = 2131492952;
	public static final int have_input_keyboard_layout = 2131492991;
	public static final int have_webview_layout = 2131492996;
	public static final int item_default_layout = 2131493013;
	public static final int keyboardd_preview = 2131493054;
	public static final int notification_action = 2131493154;
	public static final int notification_action_tombstone = 2131493155;
	public static final int notification_template_custom_big = 2131493156;
	public static final int notification_template_icon_group = 2131493157;
	public static final int notification_template_part_chronometer = 2131493158;
	public static final int notification_template_part_time = 2131493159;
	/**
	 * This field has no initializer, so the static block below must assign it exactly once or the
	 * class fails to compile. Its value, 2131493160, comes right after
	 * notification_template_part_time (2131493159), so declaration order and value order stay the
	 * same.
	 */
	public static final int num_key_layout;
	public static final int select_dialog_item_material = 2131493190;
	public static final int select_dialog_multichoice_material = 2131493191;
	public static final int select_dialog_singlechoice_material = 2131493192;
	public static final int support_simple_spinner_dropdown_item = 2131493195;
	public static final int webview_layout_no_header = 2131493221;

	static {
		// This runs during class initialization, which the first read of num_key_layout triggers.
		// Code that reads only the inline constants holds copied literals and never runs it.
		num_key_layout = 2131493160;
	}
}
