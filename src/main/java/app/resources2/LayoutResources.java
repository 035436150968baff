/*
 * Maps each named layout to a public int constant starting with 0x7f0c, giving callers a symbolic
 * name for every layout number. Read in declaration order, with each value from the static block
 * placed at its field's declaration, the numbers rise strictly from 0x7f0c000d to 0x7f0c0166, so
 * each value is unique within the class. Fields with an initializer are compile-time constants
 * copied into the code that uses them. The seventeen blank finals are filled in by the static
 * block, which runs when the class is initialized and must assign each of them exactly once.
 */
package app.resources2;

/**
 * Has no methods and no state beyond its constants. A changed compile-time constant reaches other
 * classes only when they are recompiled, while the blank finals are read at run time.
 */
public final class LayoutResources {

    /**
     * The abc_ run climbs one step per field from 0x7f0c000d to 0x7f0c0028, so there is no free
     * value inside this run.
     */
    public static final int abc_action_bar_title_item = 0x7f0c000d;
    public static final int abc_action_bar_up_container = 0x7f0c000e;
    public static final int abc_action_menu_item_layout = 0x7f0c000f;
    public static final int abc_action_menu_layout = 0x7f0c0010;
    public static final int abc_action_mode_bar = 0x7f0c0011;
    public static final int abc_action_mode_close_item_material = 0x7f0c0012;
    public static final int abc_activity_chooser_view = 0x7f0c0013;
    public static final int abc_activity_chooser_view_list_item = 0x7f0c0014;
    public static final int abc_alert_dialog_button_bar_material = 0x7f0c0015;
    public static final int abc_alert_dialog_material = 0x7f0c0016;
    public static final int abc_alert_dialog_title_material = 0x7f0c0017;
    public static final int abc_cascading_menu_item_layout = 0x7f0c0018;
    public static final int abc_dialog_title_material = 0x7f0c0019;
    public static final int abc_expanded_menu_layout = 0x7f0c001a;
    public static final int abc_list_menu_item_checkbox = 0x7f0c001b;
    public static final int abc_list_menu_item_icon = 0x7f0c001c;
    public static final int abc_list_menu_item_layout = 0x7f0c001d;
    public static final int abc_list_menu_item_radio = 0x7f0c001e;
    public static final int abc_popup_menu_header_item_layout = 0x7f0c001f;
    public static final int abc_popup_menu_item_layout = 0x7f0c0020;
    public static final int abc_screen_content_include = 0x7f0c0021;
    public static final int abc_screen_simple = 0x7f0c0022;
    public static final int abc_screen_simple_overlay_action_mode = 0x7f0c0023;
    public static final int abc_screen_toolbar = 0x7f0c0024;
    public static final int abc_search_dropdown_item_icons_2line = 0x7f0c0025;
    public static final int abc_search_view = 0x7f0c0026;
    public static final int abc_select_dialog_material = 0x7f0c0027;
    public static final int abc_tooltip = 0x7f0c0028;
    /**
     * Unlike its neighbours, this field has no initializer. The class compiles only because the
     * static block below assigns it, and the compiler rejects any path that leaves it unassigned
     * or assigns it twice.
     */
    public static final int activity_change_loginpw_layout;

    static {
        // The block sits before most of the declarations it writes to. Java's forward-reference
        // rule forbids reading a static field by simple name before its declaration but allows a
        // plain assignment like these. Static and field initializers run in textual order, and
        // nothing in the class reads these fields before this point, so the block's position does
        // not change any value.
        activity_change_loginpw_layout = 0x7f0c0031;
        activity_collect_layout = 0x7f0c0033;
        activity_integral_detials_layout = 0x7f0c0037;
        activity_integral_hint_layout = 0x7f0c0038;
        activity_integral_layout = 0x7f0c0039;
        activity_setting_layout = 0x7f0c0047;
        activity_user_branch_layout = 0x7f0c004b;
        activity_userinfo_layout = 0x7f0c004c;
        item_branch_layout = 0x7f0c008f;
        item_default_layout = 0x7f0c0095;
        item_get_jifen_hint_layout = 0x7f0c0098;
        // Only the first of the item_home_data_layout series is a blank final. Its value
        // 0x7f0c009d is one below item_home_data_layout1 at 0x7f0c009e, and the series goes up one
        // step at a time to item_home_data_layout4 at 0x7f0c00a1.
        item_home_data_layout0 = 0x7f0c009d;
        item_integal_layout = 0x7f0c00a6;
        item_manual_layout = 0x7f0c00ac;
        item_month_integral_layout = 0x7f0c00af;
        item_today_jifen_layout = 0x7f0c00b8;
        item_user_info_layout = 0x7f0c00ba;
    }

    /**
     * This and the other uninitialized declarations that follow receive their values from the
     * static block above. Reading one of them from another class triggers initialization of this
     * class, whereas reading a constant field does not.
     */
    public static final int activity_collect_layout;
    public static final int activity_integral_detials_layout;
    public static final int activity_integral_hint_layout;
    public static final int activity_integral_layout;
    /**
     * Initialized and blank fields interleave without breaking the order. activity_integral_layout
     * is set to 0x7f0c0039 in the block, this field follows at 0x7f0c0046, and
     * activity_setting_layout, assigned 0x7f0c0047, comes next.
     */
    public static final int activity_seach_layout = 0x7f0c0046;
    public static final int activity_setting_layout;
    public static final int activity_title_and_20margin_recycleview_layout = 0x7f0c0049;
    public static final int activity_title_and_recycleview_layout = 0x7f0c004a;
    public static final int activity_user_branch_layout;
    public static final int activity_userinfo_layout;

    public static final int all_activity_watermark_view = 0x7f0c0050;
    public static final int all_top_titile_layout = 0x7f0c0051;


    public static final int baritem_layout = 0x7f0c0053;


    public static final int calendar_item_layout = 0x7f0c0056;
    public static final int calendar_layout = 0x7f0c0057;
    public static final int custom_dialog = 0x7f0c0058;

    /**
     * The design_ entries run without gaps from 0x7f0c0059 to 0x7f0c0067, fifteen consecutive
     * values.
     */
    public static final int design_bottom_navigation_item = 0x7f0c0059;
    public static final int design_bottom_sheet_dialog = 0x7f0c005a;
    public static final int design_layout_snackbar = 0x7f0c005b;
    public static final int design_layout_snackbar_include = 0x7f0c005c;
    public static final int design_layout_tab_icon = 0x7f0c005d;
    public static final int design_layout_tab_text = 0x7f0c005e;
    public static final int design_menu_item_action_area = 0x7f0c005f;
    public static final int design_navigation_item = 0x7f0c0060;
    public static final int design_navigation_item_header = 0x7f0c0061;
    public static final int design_navigation_item_separator = 0x7f0c0062;
    public static final int design_navigation_item_subheader = 0x7f0c0063;
    public static final int design_navigation_menu = 0x7f0c0064;
    public static final int design_navigation_menu_item = 0x7f0c0065;
    public static final int design_text_input_end_icon = 0x7f0c0066;
    public static final int design_text_input_start_icon = 0x7f0c0067;
    public static final int dialog_alert = 0x7f0c0068;
    public static final int dialog_have_calender_layout = 0x7f0c0069;
    public static final int dialog_have_list_layout = 0x7f0c006a;
    public static final int dialog_img_hint = 0x7f0c006b;
    public static final int dialog_input_layout = 0x7f0c006c;
    public static final int dialog_linkage_layout = 0x7f0c006d;

    public static final int dialog_password_layout = 0x7f0c006f;
    public static final int dialog_recycle_layout = 0x7f0c0070;
    public static final int dialog_share_layout = 0x7f0c0071;
    public static final int dialog_time_layout = 0x7f0c0072;
    public static final int dialog_updateapk_layout = 0x7f0c0073;


    public static final int foot_view_layout = 0x7f0c0074;


    public static final int have_input_keyboard_layout = 0x7f0c007f;
    public static final int have_jswebview_layout = 0x7f0c0080;
    public static final int have_margin20_recycleview_layout = 0x7f0c0081;
    public static final int have_recycleview_layout = 0x7f0c0082;

    public static final int have_webview_layout = 0x7f0c0084;

    public static final int head_view_layout = 0x7f0c0086;

    public static final int horizontal_function_layout = 0x7f0c0088;

    /**
     * Assigned 0x7f0c008f in the static block. The gap after horizontal_function_layout at
     * 0x7f0c0088 shows that values in this class are ordered but not dense.
     */
    public static final int item_branch_layout;

    public static final int item_critical_layout = 0x7f0c0094;
    public static final int item_default_layout;
    public static final int item_get_jifen_hint_layout;

    public static final int item_have_type_layout = 0x7f0c0099;

    public static final int item_history_layout = 0x7f0c009b;
    public static final int item_home_banner_layout = 0x7f0c009c;
    public static final int item_home_data_layout0;
    public static final int item_home_data_layout1 = 0x7f0c009e;
    public static final int item_home_data_layout2 = 0x7f0c009f;
    public static final int item_home_data_layout3 = 0x7f0c00a0;
    public static final int item_home_data_layout4 = 0x7f0c00a1;

    public static final int item_horizontal_layout = 0x7f0c00a5;
    public static final int item_integal_layout;

    public static final int item_listview_layout = 0x7f0c00a8;
    public static final int item_manual_layout;

    public static final int item_margin_banner_layout = 0x7f0c00ad;
    public static final int item_month_integral_layout;
    public static final int item_today_jifen_layout;
    public static final int item_user_info_layout;



    public static final int keyboardd_preview = 0x7f0c00be;



    public static final int layout_tab = 0x7f0c00e4;
    public static final int layout_tab_bottom = 0x7f0c00e5;
    public static final int layout_tab_left = 0x7f0c00e6;
    public static final int layout_tab_right = 0x7f0c00e7;
    public static final int layout_tab_segment = 0x7f0c00e8;
    public static final int layout_tab_top = 0x7f0c00e9;


    /**
     * The mtrl_ alert dialog entries occupy 0x7f0c00ff to 0x7f0c0104. No field here has
     * 0x7f0c0105, and the calendar run begins at 0x7f0c0106.
     */
    public static final int mtrl_alert_dialog = 0x7f0c00ff;
    public static final int mtrl_alert_dialog_actions = 0x7f0c0100;
    public static final int mtrl_alert_dialog_title = 0x7f0c0101;
    public static final int mtrl_alert_select_dialog_item = 0x7f0c0102;
    public static final int mtrl_alert_select_dialog_multichoice = 0x7f0c0103;
    public static final int mtrl_alert_select_dialog_singlechoice = 0x7f0c0104;

    public static final int mtrl_calendar_day = 0x7f0c0106;
    public static final int mtrl_calendar_day_of_week = 0x7f0c0107;
    public static final int mtrl_calendar_days_of_week = 0x7f0c0108;
    public static final int mtrl_calendar_horizontal = 0x7f0c0109;
    public static final int mtrl_calendar_month = 0x7f0c010a;
    public static final int mtrl_calendar_month_labeled = 0x7f0c010b;
    public static final int mtrl_calendar_month_navigation = 0x7f0c010c;
    public static final int mtrl_calendar_months = 0x7f0c010d;
    public static final int mtrl_calendar_vertical = 0x7f0c010e;
    public static final int mtrl_calendar_year = 0x7f0c010f;

    public static final int mtrl_layout_snackbar = 0x7f0c0110;
    public static final int mtrl_layout_snackbar_include = 0x7f0c0111;

    public static final int mtrl_picker_actions = 0x7f0c0113;
    public static final int mtrl_picker_dialog = 0x7f0c0114;
    public static final int mtrl_picker_fullscreen = 0x7f0c0115;
    public static final int mtrl_picker_header_dialog = 0x7f0c0116;
    public static final int mtrl_picker_header_fullscreen = 0x7f0c0117;
    public static final int mtrl_picker_header_selection_text = 0x7f0c0118;
    public static final int mtrl_picker_header_title_text = 0x7f0c0119;
    public static final int mtrl_picker_header_toggle = 0x7f0c011a;
    public static final int mtrl_picker_text_input_date = 0x7f0c011b;
    public static final int mtrl_picker_text_input_date_range = 0x7f0c011c;

    public static final int network_dialog_layout = 0x7f0c011d;

    /**
     * The notification_ entries are consecutive from 0x7f0c0122 to 0x7f0c0127. They are followed
     * directly by num_key_layout at 0x7f0c0128 and party_loading_layout at 0x7f0c0129.
     */
    public static final int notification_action = 0x7f0c0122;
    public static final int notification_action_tombstone = 0x7f0c0123;
    public static final int notification_template_custom_big = 0x7f0c0124;
    public static final int notification_template_icon_group = 0x7f0c0125;
    public static final int notification_template_part_chronometer = 0x7f0c0126;
    public static final int notification_template_part_time = 0x7f0c0127;


    public static final int num_key_layout = 0x7f0c0128;

    public static final int party_loading_layout = 0x7f0c0129;

    public static final int select_dialog_item_material = 0x7f0c0146;
    public static final int select_dialog_multichoice_material = 0x7f0c0147;
    public static final int select_dialog_singlechoice_material = 0x7f0c0148;

    public static final int support_simple_spinner_dropdown_item = 0x7f0c014b;
    /**
     * The test_ and text_view_ fields are ordinary constants like the rest, and nothing in this
     * class sets them apart from the other layouts.
     */
    public static final int test_action_chip = 0x7f0c014c;

    public static final int test_design_checkbox = 0x7f0c014e;

    public static final int test_reflow_chipgroup = 0x7f0c0152;
    public static final int test_toolbar = 0x7f0c0153;
    public static final int test_toolbar_custom_background = 0x7f0c0154;
    public static final int test_toolbar_elevation = 0x7f0c0155;
    public static final int test_toolbar_surface = 0x7f0c0156;
    public static final int text_view_with_line_height_from_appearance = 0x7f0c0157;
    public static final int text_view_with_line_height_from_layout = 0x7f0c0158;
    public static final int text_view_with_line_height_from_style = 0x7f0c0159;
    public static final int text_view_with_theme_line_height = 0x7f0c015a;
    public static final int text_view_without_line_height = 0x7f0c015b;

    /**
     * The last two values, 0x7f0c0165 and 0x7f0c0166, are the highest in the class. Keeping the
     * ascending order for an entry placed after them takes a value above 0x7f0c0166.
     */
    public static final int webview_layout_no_header = 0x7f0c0165;
    public static final int wheel_adapter_layout = 0x7f0c0166;

}
