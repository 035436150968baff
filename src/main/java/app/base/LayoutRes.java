/*
 * Fixed int constants, one per name, whose values climb with the alphabetical order of the names,
 * from 2131492864 for _xpopup_adapter_text to 2131493212 for toast_layout. No two constants in
 * this class share a value. Each is a compile-time constant, so javac copies its value into every
 * class that reads it, and a changed value only takes effect in a class once that class is
 * recompiled. Runs of consecutive values are broken by gaps, so no constant's value can be worked
 * out from its neighbour's.
 */
package app.base;

/**
 * Declared final so it cannot be subclassed; it has no methods, only static fields that are read
 * without an instance.
 */
public final class LayoutRes {
  /**
   * The _xpopup_ run opens the class: its 13 values go 2131492864 through 2131492876 in steps of
   * one, and the abc_ run carries straight on from 2131492877.
   */
  public static final int _xpopup_adapter_text = 2131492864;

  public static final int _xpopup_adapter_text_match = 2131492865;

  public static final int _xpopup_attach_impl_list = 2131492866;

  public static final int _xpopup_attach_popup_view = 2131492867;

  public static final int _xpopup_bottom_popup_view = 2131492868;

  public static final int _xpopup_center_impl_confirm = 2131492869;

  public static final int _xpopup_center_impl_list = 2131492870;

  public static final int _xpopup_center_impl_loading = 2131492871;

  public static final int _xpopup_center_popup_view = 2131492872;

  public static final int _xpopup_divider = 2131492873;

  public static final int _xpopup_drawer_popup_view = 2131492874;

  public static final int _xpopup_image_viewer_popup_view = 2131492875;

  public static final int _xpopup_part_shadow_popup_view = 2131492876;

  /**
   * The abc_ names form one unbroken run from 2131492877 to 2131492904, 28 values for 28 names.
   */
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
   * After abc_tooltip at 2131492904 the values jump by 5 to 2131492909, and the next few are
   * spread further apart (2131492931, 2131492943, 2131492948, 2131492952), so adjacent names need
   * not have adjacent values.
   */
  public static final int activity_base = 2131492909;

  public static final int activity_picture_browse = 2131492931;

  public static final int agentweb_error_page = 2131492943;

  public static final int big_image_item = 2131492948;

  public static final int custom_dialog = 2131492952;

  /**
   * The design_ names form an unbroken run of 15 values, 2131492953 through 2131492967, starting
   * one past custom_dialog.
   */
  public static final int design_bottom_navigation_item = 2131492953;

  public static final int design_bottom_sheet_dialog = 2131492954;

  public static final int design_layout_snackbar = 2131492955;

  public static final int design_layout_snackbar_include = 2131492956;

  public static final int design_layout_tab_icon = 2131492957;

  public static final int design_layout_tab_text = 2131492958;

  public static final int design_menu_item_action_area = 2131492959;

  public static final int design_navigation_item = 2131492960;

  public static final int design_navigation_item_header = 2131492961;

  public static final int design_navigation_item_separator = 2131492962;

  public static final int design_navigation_item_subheader = 2131492963;

  public static final int design_navigation_menu = 2131492964;

  public static final int design_navigation_menu_item = 2131492965;

  public static final int design_text_input_end_icon = 2131492966;

  public static final int design_text_input_start_icon = 2131492967;

  public static final int dialog_loading = 2131492974;

  public static final int fragment_base = 2131492982;

  /**
   * The layout_ names sit at 2131493064 to 2131493067, 82 above fragment_base at 2131492982, the
   * widest gap between neighbours in this class.
   */
  public static final int layout_custom_empty = 2131493064;

  public static final int layout_custom_error = 2131493065;

  public static final int layout_custom_loading = 2131493066;

  public static final int layout_empty = 2131493067;

  /**
   * The m3_ and material_ names share one run, 2131493100 through 2131493117, 18 values for 18
   * names.
   */
  public static final int m3_alert_dialog = 2131493100;

  public static final int m3_alert_dialog_actions = 2131493101;

  public static final int m3_alert_dialog_title = 2131493102;

  public static final int m3_auto_complete_simple_item = 2131493103;

  public static final int material_chip_input_combo = 2131493104;

  public static final int material_clock_display = 2131493105;

  public static final int material_clock_display_divider = 2131493106;

  public static final int material_clock_period_toggle = 2131493107;

  public static final int material_clock_period_toggle_land = 2131493108;

  public static final int material_clockface_textview = 2131493109;

  public static final int material_clockface_view = 2131493110;

  public static final int material_radial_view_group = 2131493111;

  public static final int material_textinput_timepicker = 2131493112;

  public static final int material_time_chip = 2131493113;

  public static final int material_time_input = 2131493114;

  public static final int material_timepicker = 2131493115;

  public static final int material_timepicker_dialog = 2131493116;

  public static final int material_timepicker_textinput_display = 2131493117;

  /**
   * The mtrl_ run skips one value after material_timepicker_textinput_display (2131493117 to
   * 2131493119), then runs unbroken up to 2131493148 across 30 names.
   */
  public static final int mtrl_alert_dialog = 2131493119;

  public static final int mtrl_alert_dialog_actions = 2131493120;

  public static final int mtrl_alert_dialog_title = 2131493121;

  public static final int mtrl_alert_select_dialog_item = 2131493122;

  public static final int mtrl_alert_select_dialog_multichoice = 2131493123;

  public static final int mtrl_alert_select_dialog_singlechoice = 2131493124;

  public static final int mtrl_auto_complete_simple_item = 2131493125;

  public static final int mtrl_calendar_day = 2131493126;

  public static final int mtrl_calendar_day_of_week = 2131493127;

  public static final int mtrl_calendar_days_of_week = 2131493128;

  public static final int mtrl_calendar_horizontal = 2131493129;

  public static final int mtrl_calendar_month = 2131493130;

  public static final int mtrl_calendar_month_labeled = 2131493131;

  public static final int mtrl_calendar_month_navigation = 2131493132;

  public static final int mtrl_calendar_months = 2131493133;

  public static final int mtrl_calendar_vertical = 2131493134;

  public static final int mtrl_calendar_year = 2131493135;

  public static final int mtrl_layout_snackbar = 2131493136;

  public static final int mtrl_layout_snackbar_include = 2131493137;

  public static final int mtrl_navigation_rail_item = 2131493138;

  public static final int mtrl_picker_actions = 2131493139;

  public static final int mtrl_picker_dialog = 2131493140;

  public static final int mtrl_picker_fullscreen = 2131493141;

  public static final int mtrl_picker_header_dialog = 2131493142;

  public static final int mtrl_picker_header_fullscreen = 2131493143;

  public static final int mtrl_picker_header_selection_text = 2131493144;

  public static final int mtrl_picker_header_title_text = 2131493145;

  public static final int mtrl_picker_header_toggle = 2131493146;

  public static final int mtrl_picker_text_input_date = 2131493147;

  public static final int mtrl_picker_text_input_date_range = 2131493148;

  /**
   * The notification_ names hold six consecutive values, 2131493154 to 2131493159, six above the
   * end of the mtrl_ run.
   */
  public static final int notification_action = 2131493154;

  public static final int notification_action_tombstone = 2131493155;

  public static final int notification_template_custom_big = 2131493156;

  public static final int notification_template_icon_group = 2131493157;

  public static final int notification_template_part_chronometer = 2131493158;

  public static final int notification_template_part_time = 2131493159;

  /**
   * picture_browse_item at 2131493167 stands alone between two gaps, 8 after
   * notification_template_part_time and 23 before select_dialog_item_material.
   */
  public static final int picture_browse_item = 2131493167;

  /**
   * From here to the end each value is one more than the one before, 2131493190 up to 2131493212
   * across 23 names, with the test_ names in the middle.
   */
  public static final int select_dialog_item_material = 2131493190;

  public static final int select_dialog_multichoice_material = 2131493191;

  public static final int select_dialog_singlechoice_material = 2131493192;

  public static final int srl_classics_footer = 2131493193;

  public static final int srl_classics_header = 2131493194;

  public static final int support_simple_spinner_dropdown_item = 2131493195;

  public static final int test_action_chip = 2131493196;

  public static final int test_chip_zero_corner_radius = 2131493197;

  public static final int test_design_checkbox = 2131493198;

  public static final int test_design_radiobutton = 2131493199;

  public static final int test_exposed_dropdown_menu = 2131493200;

  public static final int test_navigation_bar_item_layout = 2131493201;

  public static final int test_reflow_chipgroup = 2131493202;

  public static final int test_toolbar = 2131493203;

  public static final int test_toolbar_custom_background = 2131493204;

  public static final int test_toolbar_elevation = 2131493205;

  public static final int test_toolbar_surface = 2131493206;

  public static final int text_view_with_line_height_from_appearance = 2131493207;

  public static final int text_view_with_line_height_from_layout = 2131493208;

  public static final int text_view_with_line_height_from_style = 2131493209;

  public static final int text_view_with_theme_line_height = 2131493210;

  public static final int text_view_without_line_height = 2131493211;

  public static final int toast_layout = 2131493212;
}
