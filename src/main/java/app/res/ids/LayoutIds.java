/*
 * Maps layout resource names to int constants and has nothing else but a no-argument constructor,
 * so there is no shared state and no call order to keep. Each field is a compile-time constant
 * that javac inlines into the classes that read it, which means a renumbered entry reaches a
 * caller only once that caller is recompiled. Values rise strictly from 2131492877 to 2131493222,
 * so every name has its own number. Names fall into groups that share a prefix such as abc_,
 * design_, mtrl_, notification_ and test_.
 */
package app.res.ids;

/**
 * The class is final and all its members are static, so it serves only as a namespace. Constant
 * fields cannot be assigned after initialization, so nothing can change these values at run time.
 */
public final class LayoutIds{
  /**
   * The abc_ entries run from 2131492877 to 2131492904, each exactly one above the last. Each
   * literal still stands alone, so editing one does not shift its neighbours.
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
   * The numbering has gaps from here on. For example, 2131492935 and 2131492936 match no name in
   * this class, so stepping by one from a value can land on a number with no constant.
   */
  public static final int activity_seach_layout = 2131492934;
  public static final int activity_title_and_20margin_recycleview_layout = 2131492937;
  public static final int activity_title_and_recycleview_layout = 2131492938;
  public static final int activity_user_branch_layout = 2131492939;
  public static final int all_activity_watermark_view = 2131492944;
  public static final int all_top_titile_layout = 2131492945;
  public static final int baritem_layout = 2131492947;
  public static final int calendar_item_layout = 2131492950;
  public static final int calendar_layout = 2131492951;
  public static final int custom_dialog = 2131492952;
  /**
   * The design_ group spans 2131492953 to 2131492967 in unbroken steps of one. Because these are
   * constant expressions, any of them can be a case label, and two equal values in one switch
   * would be rejected at compile time.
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
  public static final int dialog_alert = 2131492968;
  public static final int dialog_have_calender_layout = 2131492969;
  public static final int dialog_have_list_layout = 2131492970;
  public static final int dialog_img_hint = 2131492971;
  public static final int dialog_input_layout = 2131492972;
  public static final int dialog_linkage_layout = 2131492973;
  public static final int dialog_password_layout = 2131492975;
  public static final int dialog_recycle_layout = 2131492976;
  public static final int dialog_share_layout = 2131492977;
  public static final int dialog_time_layout = 2131492978;
  public static final int dialog_updateapk_layout = 2131492979;
  public static final int foot_view_layout = 2131492980;
  public static final int have_input_keyboard_layout = 2131492991;
  public static final int have_jswebview_layout = 2131492992;
  public static final int have_margin20_recycleview_layout = 2131492993;
  public static final int have_recycleview_layout = 2131492994;
  public static final int have_webview_layout = 2131492996;
  public static final int head_view_layout = 2131492998;
  public static final int horizontal_function_layout = 2131493000;
  public static final int item_branch_layout = 2131493007;
  public static final int item_critical_layout = 2131493012;
  public static final int item_default_layout = 2131493013;
  public static final int item_have_type_layout = 2131493017;
  public static final int item_history_layout = 2131493019;
  public static final int item_home_banner_layout = 2131493020;
  /**
   * item_home_data_layout0 through item_home_data_layout4 hold the consecutive values 2131493021
   * to 2131493025. The suffix digit and the number are linked only by these literals, so changing
   * one entry leaves the other four as they were.
   */
  public static final int item_home_data_layout0 = 2131493021;
  public static final int item_home_data_layout1 = 2131493022;
  public static final int item_home_data_layout2 = 2131493023;
  public static final int item_home_data_layout3 = 2131493024;
  public static final int item_home_data_layout4 = 2131493025;
  public static final int item_horizontal_layout = 2131493029;
  public static final int item_listview_layout = 2131493032;
  public static final int item_margin_banner_layout = 2131493037;
  public static final int keyboardd_preview = 2131493054;
  public static final int layout_tab = 2131493092;
  public static final int layout_tab_bottom = 2131493093;
  public static final int layout_tab_left = 2131493094;
  public static final int layout_tab_right = 2131493095;
  public static final int layout_tab_segment = 2131493096;
  public static final int layout_tab_top = 2131493097;
  /**
   * mtrl_alert_select_dialog_singlechoice is 2131493124 and mtrl_calendar_day is 2131493126, so
   * the mtrl_ block is not contiguous even though its names are adjacent. A range check from
   * mtrl_alert_dialog to mtrl_picker_text_input_date_range would also accept 2131493125 and
   * 2131493138, which have no name here.
   */
  public static final int mtrl_alert_dialog = 2131493119;
  public static final int mtrl_alert_dialog_actions = 2131493120;
  public static final int mtrl_alert_dialog_title = 2131493121;
  public static final int mtrl_alert_select_dialog_item = 2131493122;
  public static final int mtrl_alert_select_dialog_multichoice = 2131493123;
  public static final int mtrl_alert_select_dialog_singlechoice = 2131493124;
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
  public static final int network_dialog_layout = 2131493149;
  public static final int notification_action = 2131493154;
  public static final int notification_action_tombstone = 2131493155;
  public static final int notification_template_custom_big = 2131493156;
  public static final int notification_template_icon_group = 2131493157;
  public static final int notification_template_part_chronometer = 2131493158;
  public static final int notification_template_part_time = 2131493159;
  public static final int num_key_layout = 2131493160;
  public static final int party_loading_layout = 2131493161;
  public static final int select_dialog_item_material = 2131493190;
  public static final int select_dialog_multichoice_material = 2131493191;
  public static final int select_dialog_singlechoice_material = 2131493192;
  public static final int support_simple_spinner_dropdown_item = 2131493195;
  /**
   * As plain ints these constants have no type of their own. The compiler accepts test_toolbar
   * (2131493203) anywhere an int is taken, including places meant for an ImageIds constant; only
   * the separate value ranges tell the two apart.
   */
  public static final int test_action_chip = 2131493196;
  public static final int test_design_checkbox = 2131493198;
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
  /**
   * webview_layout_no_header (2131493221) and wheel_adapter_layout (2131493222) are the two
   * largest values here. They still lie below ImageIds' smallest value, 2131623938, so no layout
   * number equals an image number, and both are well under Integer.MAX_VALUE (2147483647).
   */
  public static final int webview_layout_no_header = 2131493221;
  public static final int wheel_adapter_layout = 2131493222;

  /**
   * With only static members, an instance built here holds nothing and is not needed to read any
   * constant.
   */
  public LayoutIds(){}
}
