/*
 * Holds 496 named int constants and nothing else, with no methods and no state that changes after
 * loading. Each constant is static and final with a literal initializer, so it is a compile-time
 * constant: the Java compiler copies the value into every class that reads it, and it can serve as
 * a switch case label. A changed value therefore reaches callers only after they are recompiled.
 * Declarations run in code-point order of their names, with every upper-case name before every
 * lower-case one, and the values rise strictly in that same order, so no two constants share a
 * value. The values leave gaps, so neighbouring names are often more than one apart.
 */
package app.resources;

/**
 * Declared final, so no subclass can add to or hide these fields. With no constructor written,
 * Java supplies a public no-argument one, but an instance carries no fields of its own, and every
 * constant is read through the class name.
 */
public final class IdRes {
    /**
     * Smallest value in the table. The largest, wrap_content at 2131297626, lies 1369 above it, so
     * the 496 names fill only part of that span. It also lies 16186021 below Integer.MAX_VALUE
     * (2147483647), so every literal fits a signed int.
     */
    public static final int BLOCK = 2131296257;

    public static final int BOTH = 2131296258;

    /**
     * Distinct from the lower-case bottom declared further down, whose value is 2131296413 against
     * 2131296259 here. Java identifiers are case-sensitive, so the two never alias, and writing
     * one in place of the other changes the value passed.
     */
    public static final int BOTTOM = 2131296259;

    public static final int BOTTOM_END = 2131296260;

    public static final int BOTTOM_START = 2131296261;

    /**
     * The value jumps from 2131296261 on BOTTOM_START to 2131296272 here, leaving ten unused
     * values between them. Adding one to an upper-case constant therefore does not land on the
     * next declared name.
     */
    public static final int LEFT = 2131296272;

    /**
     * NONE, NORMAL, LEFT, RIGHT and TOP each have a lower-case namesake with a different value:
     * none 2131297141, normal 2131297142, left 2131296946, right 2131297258 and top 2131297485.
     * Case alone decides which value a reference gets.
     */
    public static final int NONE = 2131296277;

    public static final int NORMAL = 2131296278;

    public static final int RIGHT = 2131296282;

    public static final int SELECT = 2131296284;

    public static final int TOP = 2131296298;

    public static final int TOP_END = 2131296299;

    public static final int TOP_START = 2131296300;

    /**
     * Last upper-case name. Capital letters have lower code points than lower-case ones, so the
     * lower-case block starts right after it, at 2131296306.
     */
    public static final int TRIANGLE = 2131296301;

    public static final int accessibility_action_clickable_span = 2131296306;

    /**
     * This run, suffixes 0 to 31, is ordered by name as text, not as a number, so suffix 10
     * follows suffix 1. Thus _0 is 2131296307, _1 is 2131296308 and _10 is 2131296309, while _2 is
     * 2131296319, twelve above _0. Adding a number n to _0 gives a different name's value once n
     * is greater than 1.
     */
    public static final int accessibility_custom_action_0 = 2131296307;

    public static final int accessibility_custom_action_1 = 2131296308;

    public static final int accessibility_custom_action_10 = 2131296309;

    public static final int accessibility_custom_action_11 = 2131296310;

    public static final int accessibility_custom_action_12 = 2131296311;

    public static final int accessibility_custom_action_13 = 2131296312;

    public static final int accessibility_custom_action_14 = 2131296313;

    public static final int accessibility_custom_action_15 = 2131296314;

    public static final int accessibility_custom_action_16 = 2131296315;

    public static final int accessibility_custom_action_17 = 2131296316;

    public static final int accessibility_custom_action_18 = 2131296317;

    public static final int accessibility_custom_action_19 = 2131296318;

    public static final int accessibility_custom_action_2 = 2131296319;

    public static final int accessibility_custom_action_20 = 2131296320;

    public static final int accessibility_custom_action_21 = 2131296321;

    public static final int accessibility_custom_action_22 = 2131296322;

    public static final int accessibility_custom_action_23 = 2131296323;

    public static final int accessibility_custom_action_24 = 2131296324;

    public static final int accessibility_custom_action_25 = 2131296325;

    public static final int accessibility_custom_action_26 = 2131296326;

    public static final int accessibility_custom_action_27 = 2131296327;

    public static final int accessibility_custom_action_28 = 2131296328;

    public static final int accessibility_custom_action_29 = 2131296329;

    public static final int accessibility_custom_action_3 = 2131296330;

    public static final int accessibility_custom_action_30 = 2131296331;

    public static final int accessibility_custom_action_31 = 2131296332;

    public static final int accessibility_custom_action_4 = 2131296333;

    public static final int accessibility_custom_action_5 = 2131296334;

    public static final int accessibility_custom_action_6 = 2131296335;

    public static final int accessibility_custom_action_7 = 2131296336;

    public static final int accessibility_custom_action_8 = 2131296337;

    /**
     * Closes the run of 32 constants, which covers 2131296307 to 2131296338 with no gaps. The
     * values are contiguous even though the numeric order of the suffixes is not.
     */
    public static final int accessibility_custom_action_9 = 2131296338;

    /**
     * After the run, 2131296339 to 2131296341 go unnamed, and values resume here at 2131296342.
     */
    public static final int action_bar = 2131296342;

    public static final int action_bar_activity_content = 2131296343;

    public static final int action_bar_container = 2131296344;

    public static final int action_bar_root = 2131296345;

    public static final int action_bar_spinner = 2131296346;

    public static final int action_bar_subtitle = 2131296347;

    public static final int action_bar_title = 2131296348;

    public static final int action_container = 2131296349;

    public static final int action_context_bar = 2131296350;

    public static final int action_divider = 2131296351;

    public static final int action_image = 2131296352;

    public static final int action_menu_divider = 2131296353;

    public static final int action_menu_presenter = 2131296354;

    public static final int action_mode_bar = 2131296355;

    public static final int action_mode_bar_stub = 2131296356;

    public static final int action_mode_close_button = 2131296357;

    public static final int action_text = 2131296358;

    /**
     * Sorts after action_text and every other action_ name because the underscore (code point 95)
     * comes before the letter s (115).
     */
    public static final int actions = 2131296360;

    public static final int activity_chooser_view_content = 2131296361;

    public static final int add = 2131296362;

    public static final int add_pic_iv = 2131296364;

    public static final int advice_type_tv = 2131296365;

    public static final int alertTitle = 2131296367;

    public static final int all_join_party_line_tv = 2131296371;

    public static final int all_join_party_tv = 2131296372;

    public static final int all_top_title_layout = 2131296373;

    public static final int async = 2131296382;

    public static final int auto = 2131296384;

    public static final int back_last_iv = 2131296390;

    public static final int back_layout = 2131296391;

    public static final int back_next_iv = 2131296392;

    public static final int bar_line_tv = 2131296400;

    public static final int baserecycleview = 2131296407;

    public static final int blocking = 2131296411;

    public static final int body_textview = 2131296412;

    public static final int bottom = 2131296413;

    public static final int branch_meber_tv = 2131296426;

    public static final int bridgewebview = 2131296430;

    public static final int browseadvicepic_viewpager = 2131296431;

    public static final int buttonPanel = 2131296437;

    /**
     * button_00 sits between button_0 and button_1, so button_0 is 2131296438, button_00 is
     * 2131296439 and button_1 is 2131296440. From button_1 through button_9 the value rises by one
     * with the digit (button_9 is 2131296448), but button_0 is two below button_1, not one.
     */
    public static final int button_0 = 2131296438;

    public static final int button_00 = 2131296439;

    public static final int button_1 = 2131296440;

    public static final int button_2 = 2131296441;

    public static final int button_3 = 2131296442;

    public static final int button_4 = 2131296443;

    public static final int button_5 = 2131296444;

    public static final int button_6 = 2131296445;

    public static final int button_7 = 2131296446;

    public static final int button_8 = 2131296447;

    public static final int button_9 = 2131296448;

    /**
     * Letters sort after digits, so the named buttons follow button_9. The contiguous run that
     * starts at buttonPanel (2131296437) continues through button_dot at 2131296452.
     */
    public static final int button_clear = 2131296449;

    public static final int button_complete = 2131296450;

    public static final int button_del = 2131296451;

    public static final int button_dot = 2131296452;

    public static final int calendar_choose_tv = 2131296454;

    public static final int calendar_close_iv = 2131296455;

    public static final int calendar_hint_tv = 2131296456;

    public static final int calendar_recycleview = 2131296457;

    public static final int cancel_button = 2131296460;

    public static final int cancle_dialog_tv = 2131296461;

    public static final int center = 2131296468;

    public static final int checkbox = 2131296486;

    public static final int checked = 2131296487;

    /**
     * chip, chip1 to chip3 and chip_group take 2131296488 to 2131296492 in a row. chip1 is chip
     * plus one only because no other name sorts between them.
     */
    public static final int chip = 2131296488;

    public static final int chip1 = 2131296489;

    public static final int chip2 = 2131296490;

    public static final int chip3 = 2131296491;

    public static final int chip_group = 2131296492;

    public static final int choose_branch_layout = 2131296493;

    public static final int choose_branch_tv = 2131296494;

    public static final int choose_bt = 2131296495;

    public static final int choose_hierarchy_tv = 2131296496;

    public static final int choose_time_tv = 2131296497;

    public static final int chronometer = 2131296498;

    public static final int clear_text = 2131296500;

    public static final int confirm_button = 2131296514;

    /**
     * container, content and contentPanel follow in name order at 2131296516, 2131296517 and
     * 2131296519; 2131296518 has no name in this table.
     */
    public static final int container = 2131296516;

    public static final int content = 2131296517;

    public static final int contentPanel = 2131296519;

    public static final int coordinator = 2131296524;

    public static final int custom = 2131296529;

    public static final int customPanel = 2131296530;

    public static final int cut = 2131296532;

    public static final int date_picker_actions = 2131296534;

    public static final int decor_content_parent = 2131296537;

    public static final int default_activity_button = 2131296538;

    public static final int default_no_data_iv = 2131296539;

    public static final int default_no_data_tv = 2131296540;

    public static final int design_bottom_sheet = 2131296548;

    public static final int design_menu_item_action_area = 2131296549;

    public static final int design_menu_item_action_area_stub = 2131296550;

    public static final int design_menu_item_text = 2131296551;

    public static final int design_navigation_view = 2131296552;

    public static final int dialog_button = 2131296553;

    public static final int dialog_have_listview = 2131296554;

    public static final int dialog_hint_iv = 2131296555;

    public static final int dialog_input_et = 2131296556;

    public static final int dialog_left_tv = 2131296557;

    /**
     * The three numbered constants here are consecutive, 2131296558 to 2131296560. However,
     * 2131296561 is unused before dialog_right_tv at 2131296562, so counting on past the third
     * lands on no name.
     */
    public static final int dialog_linkaog_wheelview1 = 2131296558;

    public static final int dialog_linkaog_wheelview2 = 2131296559;

    public static final int dialog_linkaog_wheelview3 = 2131296560;

    public static final int dialog_right_tv = 2131296562;

    public static final int dialog_title_layout = 2131296563;

    public static final int dialog_title_tv = 2131296564;

    /**
     * dialog_wheelview, dialog_wheelview1 and dialog_wheelview2 are three separate constants,
     * 2131296565 to 2131296567. The unnumbered one sorts first because a name comes before any
     * longer name it prefixes.
     */
    public static final int dialog_wheelview = 2131296565;

    public static final int dialog_wheelview1 = 2131296566;

    public static final int dialog_wheelview2 = 2131296567;

    public static final int dropdown_menu = 2131296587;

    public static final int edit_query = 2131296593;

    public static final int end = 2131296602;

    public static final int expand_activities_button = 2131296619;

    public static final int expanded_menu = 2131296620;

    public static final int fade = 2131296621;

    public static final int fill = 2131296622;

    public static final int filled = 2131296625;

    public static final int fixed = 2131296633;

    public static final int floating = 2131296637;

    public static final int foot_hint_tv = 2131296640;

    public static final int foot_progress = 2131296641;

    public static final int foot_tag = 2131296642;

    public static final int foot_text = 2131296643;

    public static final int forever = 2131296644;

    public static final int forget_pw_hint_tv = 2131296645;

    public static final int function_action_right_iv = 2131296654;

    public static final int function_layout_cut_line_alignleft_view = 2131296655;

    public static final int function_layout_cut_line_view = 2131296656;

    public static final int function_layout_left_iv = 2131296657;

    public static final int function_layout_name_tv = 2131296658;

    public static final int function_layout_right_iv = 2131296659;

    public static final int function_layout_right_tv = 2131296660;

    public static final int ghost_view = 2131296663;

    public static final int ghost_view_holder = 2131296664;

    public static final int glide_custom_view_target_tag = 2131296665;

    public static final int gone = 2131296667;

    public static final int group_divider = 2131296670;

    public static final int have_all_webview_layout = 2131296675;

    public static final int have_button_line_tv = 2131296676;

    public static final int have_calendarlayout = 2131296677;

    public static final int have_dialog_layout = 2131296679;

    public static final int have_dialog_line_tv = 2131296680;

    public static final int have_load_iv = 2131296681;

    public static final int have_load_layout = 2131296682;

    public static final int have_load_tv = 2131296683;

    public static final int have_three_pic_layout = 2131296688;

    public static final int have_type_recycleview = 2131296689;

    public static final int have_webview = 2131296691;

    public static final int head_progress = 2131296694;

    public static final int head_tag = 2131296696;

    public static final int head_text = 2131296697;

    public static final int home = 2131296701;

    public static final int honor_fragmnet_frameLayout = 2131296721;

    public static final int honor_listview = 2131296722;

    public static final int icon = 2131296726;

    public static final int icon_group = 2131296727;

    public static final int image = 2131296733;

    public static final int info = 2131296747;

    public static final int input_advice_et = 2131296756;

    public static final int input_keyboard = 2131296757;

    public static final int input_search_et = 2131296758;

    public static final int italic = 2131296765;

    /**
     * Sorts before every item_ name because the digit 3 (code point 51) precedes the underscore
     * (95).
     */
    public static final int item3_layout = 2131296766;

    public static final int item_advice_content_tv = 2131296774;

    public static final int item_advice_more_iv = 2131296775;

    public static final int item_advice_more_layout = 2131296776;

    public static final int item_advice_more_tv = 2131296777;

    public static final int item_advice_time_tv = 2131296778;

    public static final int item_advice_type_tv = 2131296779;

    public static final int item_advice_url_iv = 2131296780;

    public static final int item_banner_hint_layout = 2131296781;

    public static final int item_banner_iv = 2131296782;

    public static final int item_banner_tv = 2131296785;

    public static final int item_bg_layout = 2131296787;

    public static final int item_bottom_line_tv = 2131296788;

    public static final int item_from_tv = 2131296798;

    public static final int item_honor_hint_tv = 2131296805;

    public static final int item_honor_layout = 2131296806;

    public static final int item_honor_line_tv = 2131296807;

    public static final int item_honor_name_tv = 2131296808;

    public static final int item_honor_right_iv = 2131296809;

    public static final int item_honor_time_tv = 2131296810;

    public static final int item_iv = 2131296812;

    public static final int item_join_right_iv = 2131296813;

    public static final int item_join_time_iv = 2131296814;

    public static final int item_join_user_head_iv = 2131296816;

    public static final int item_join_user_name_tv = 2131296817;

    public static final int item_left_show_iv = 2131296820;

    public static final int item_like_num_tv = 2131296821;

    public static final int item_margun_banner_iv = 2131296827;

    public static final int item_member_branch_type_tv = 2131296828;

    public static final int item_member_head_iv = 2131296829;

    public static final int item_member_join_time_tv = 2131296830;

    public static final int item_member_line_tv = 2131296831;

    public static final int item_member_name_tv = 2131296832;

    public static final int item_member_phone_tv = 2131296833;

    public static final int item_member_type_tv = 2131296834;

    public static final int item_party_head_iv = 2131296853;

    public static final int item_party_line_tv = 2131296854;

    public static final int item_party_name_tv = 2131296855;

    public static final int item_party_ring_iv = 2131296856;

    public static final int item_read_address_iv = 2131296860;

    public static final int item_read_address_tv = 2131296861;

    public static final int item_read_book_iv = 2131296862;

    public static final int item_read_time_iv = 2131296863;

    public static final int item_read_time_tv = 2131296864;

    public static final int item_read_title_tv = 2131296865;

    public static final int item_seach_history_tv = 2131296872;

    public static final int item_status_tv = 2131296877;

    public static final int item_time_tv = 2131296889;

    public static final int item_title_tv = 2131296891;

    public static final int item_touch_helper_previous_elevation = 2131296894;

    public static final int item_tv = 2131296895;

    public static final int item_type_time_tv = 2131296897;

    public static final int item_type_title_tv = 2131296898;

    public static final int iv_tab_icon = 2131296921;

    public static final int join_fragmnet_frameLayout = 2131296932;

    public static final int keyboard_tips_tv = 2131296935;

    public static final int keyboard_view = 2131296936;

    public static final int keyboard_view_abc_sym = 2131296937;

    public static final int keyboard_view_finish = 2131296938;

    public static final int keyboard_view_top_rl = 2131296939;

    public static final int labeled = 2131296940;

    public static final int left = 2131296946;

    public static final int leftButton = 2131296948;

    public static final int line1 = 2131296956;

    public static final int line3 = 2131296957;

    /**
     * Capital letters inside a name also sort before the underscore, so listMode comes before
     * list_data_footView and list_item.
     */
    public static final int listMode = 2131296960;

    public static final int list_data_footView = 2131296961;

    public static final int list_data_headView = 2131296962;

    public static final int list_data_pullrefreshlayout = 2131296963;

    public static final int list_data_recycleView = 2131296964;

    public static final int list_item = 2131296965;

    public static final int ll_tap = 2131296967;

    public static final int load_pro = 2131296972;

    /**
     * The value jumps from 2131296972 on load_pro to 2131297006 here, leaving 33 unused values
     * between neighbours.
     */
    public static final int masked = 2131297006;

    public static final int message = 2131297031;

    public static final int mini = 2131297033;

    public static final int month_grid = 2131297036;

    public static final int month_navigation_bar = 2131297037;

    public static final int month_navigation_fragment_toggle = 2131297038;

    public static final int month_navigation_next = 2131297039;

    public static final int month_navigation_previous = 2131297040;

    public static final int month_title = 2131297041;

    public static final int mtrl_calendar_day_selector_frame = 2131297044;

    public static final int mtrl_calendar_days_of_week = 2131297045;

    public static final int mtrl_calendar_frame = 2131297046;

    public static final int mtrl_calendar_main_pane = 2131297047;

    public static final int mtrl_calendar_months = 2131297048;

    public static final int mtrl_calendar_selection_frame = 2131297049;

    public static final int mtrl_calendar_text_input_frame = 2131297050;

    public static final int mtrl_calendar_year_selector_frame = 2131297051;

    public static final int mtrl_card_checked_layer_id = 2131297052;

    public static final int mtrl_child_content_container = 2131297053;

    public static final int mtrl_internal_children_alpha_tag = 2131297054;

    public static final int mtrl_picker_fullscreen = 2131297056;

    public static final int mtrl_picker_header = 2131297057;

    public static final int mtrl_picker_header_selection_text = 2131297058;

    public static final int mtrl_picker_header_title_and_selection = 2131297059;

    public static final int mtrl_picker_header_toggle = 2131297060;

    public static final int mtrl_picker_text_input_date = 2131297061;

    public static final int mtrl_picker_text_input_range_end = 2131297062;

    public static final int mtrl_picker_text_input_range_start = 2131297063;

    public static final int mtrl_picker_title_text = 2131297064;

    public static final int multiply = 2131297066;

    public static final int my_advice_next = 2131297068;

    public static final int my_join_party_line_tv = 2131297079;

    public static final int my_join_party_tv = 2131297080;

    public static final int name_text = 2131297096;

    public static final int navigation_header_container = 2131297103;

    public static final int news_like_num_iv = 2131297127;

    public static final int news_like_num_tv = 2131297128;

    public static final int news_pic_iv = 2131297129;

    /**
     * news_pic_iv is 2131297129, and the three numbered names follow at plus one, two and three.
     * The digit matches the offset only because the unnumbered name sits directly before them.
     */
    public static final int news_pic_iv1 = 2131297130;

    public static final int news_pic_iv2 = 2131297131;

    public static final int news_pic_iv3 = 2131297132;

    public static final int news_see_num_iv = 2131297133;

    public static final int news_see_num_tv = 2131297134;

    public static final int news_time_tv = 2131297137;

    public static final int news_title_tv = 2131297138;

    public static final int none = 2131297141;

    public static final int normal = 2131297142;

    public static final int notification_background = 2131297144;

    public static final int notification_main_column = 2131297145;

    public static final int notification_main_column_container = 2131297146;

    public static final int off = 2131297147;

    public static final int on = 2131297148;

    public static final int outline = 2131297153;

    public static final int parallax = 2131297158;

    public static final int parentPanel = 2131297160;

    public static final int parent_matrix = 2131297162;

    public static final int party_branch_line_tv = 2131297163;

    public static final int party_branch_tv = 2131297164;

    public static final int party_meber_tv = 2131297167;

    public static final int party_member_fragmnet_frameLayout = 2131297168;

    public static final int party_member_self_line_tv = 2131297169;

    public static final int party_member_self_tv = 2131297170;

    public static final int password_close_iv = 2131297174;

    public static final int password_title_tv = 2131297175;

    public static final int password_toggle = 2131297176;

    public static final int pin = 2131297196;

    public static final int pro_state = 2131297203;

    public static final int progress_circular = 2131297205;

    public static final int progress_horizontal = 2131297206;

    public static final int publish_input_advice_et = 2131297208;

    public static final int publish_my_advice_next = 2131297209;

    /**
     * After publish_my_advice_next at 2131297209, the next value is 2131297244 here, leaving 34
     * unused values.
     */
    public static final int radio = 2131297244;

    public static final int refresh_hint_tv = 2131297250;

    /**
     * right at 2131297258 and rightButton at 2131297260 differ by two because 2131297259 is
     * unused; right_icon follows at 2131297263.
     */
    public static final int right = 2131297258;

    public static final int rightButton = 2131297260;

    public static final int right_icon = 2131297263;

    public static final int right_side = 2131297270;

    public static final int rounded = 2131297280;

    public static final int row_index_key = 2131297281;

    public static final int rtv_msg_tip = 2131297282;

    public static final int save_non_transition_alpha = 2131297286;

    public static final int save_overlay_view = 2131297287;

    public static final int scale = 2131297289;

    public static final int screen = 2131297292;

    /**
     * scrollIndicatorDown, scrollIndicatorUp, scrollView and scrollable run from 2131297294 to
     * 2131297297. The capital V sorts before the lower-case a, so scrollable comes last.
     */
    public static final int scrollIndicatorDown = 2131297294;

    public static final int scrollIndicatorUp = 2131297295;

    public static final int scrollView = 2131297296;

    public static final int scrollable = 2131297297;

    /**
     * The seach_ and search_ names are different identifiers with different values; for example,
     * seach_type_et is 2131297302 and search_badge is 2131297303. Referencing one spelling never
     * yields the other's value.
     */
    public static final int seach_back_iv = 2131297298;

    public static final int seach_cancle_tv = 2131297299;

    public static final int seach_delete_iv = 2131297300;

    public static final int seach_listdata_baserecycleview = 2131297301;

    public static final int seach_type_et = 2131297302;

    public static final int search_badge = 2131297303;

    public static final int search_bar = 2131297304;

    public static final int search_button = 2131297305;

    public static final int search_close_btn = 2131297306;

    public static final int search_data_bt = 2131297307;

    public static final int search_data_layout = 2131297308;

    public static final int search_edit_frame = 2131297309;

    public static final int search_go_btn = 2131297310;

    public static final int search_mag_icon = 2131297311;

    public static final int search_plate = 2131297312;

    public static final int search_show_view = 2131297313;

    public static final int search_src_text = 2131297314;

    /**
     * line1 to line3 take 2131297315 to 2131297317, and search_title_tv follows at 2131297318
     * because l sorts before t.
     */
    public static final int search_title_line1_tv = 2131297315;

    public static final int search_title_line2_tv = 2131297316;

    public static final int search_title_line3_tv = 2131297317;

    public static final int search_title_tv = 2131297318;

    public static final int search_voice_btn = 2131297319;

    public static final int select_dialog_listview = 2131297321;

    public static final int selected = 2131297322;

    public static final int sendpic_baserecycleview = 2131297324;

    public static final int share_to_wx_friend_layout = 2131297341;

    public static final int share_to_wx_layout = 2131297342;

    public static final int shortcut = 2131297345;

    public static final int show_img = 2131297349;

    /**
     * show_pw1_tv to show_pw6_tv occupy 2131297350 to 2131297355, so within this run digit d maps
     * to 2131297349 plus d. For example, show_pw4_tv is 2131297353.
     */
    public static final int show_pw1_tv = 2131297350;

    public static final int show_pw2_tv = 2131297351;

    public static final int show_pw3_tv = 2131297352;

    public static final int show_pw4_tv = 2131297353;

    public static final int show_pw5_tv = 2131297354;

    public static final int show_pw6_tv = 2131297355;

    /**
     * The ten digit constants run from 2131297356 to 2131297365 with no gaps, so digit d maps to
     * show_pw_input0_tv plus d. For d = 7 that gives 2131297363, the value of show_pw_input7_tv.
     * The _delete_layout and plain _tv names follow at 2131297366 and 2131297367 and fall outside
     * that mapping.
     */
    public static final int show_pw_input0_tv = 2131297356;

    public static final int show_pw_input1_tv = 2131297357;

    public static final int show_pw_input2_tv = 2131297358;

    public static final int show_pw_input3_tv = 2131297359;

    public static final int show_pw_input4_tv = 2131297360;

    public static final int show_pw_input5_tv = 2131297361;

    public static final int show_pw_input6_tv = 2131297362;

    public static final int show_pw_input7_tv = 2131297363;

    public static final int show_pw_input8_tv = 2131297364;

    public static final int show_pw_input9_tv = 2131297365;

    public static final int show_pw_input_delete_layout = 2131297366;

    public static final int show_pw_input_tv = 2131297367;

    public static final int show_this_month_tv = 2131297368;

    public static final int shownum_tv = 2131297369;

    public static final int slide = 2131297373;

    public static final int snackbar_action = 2131297375;

    public static final int snackbar_text = 2131297376;

    public static final int spacer = 2131297381;

    public static final int split_action_bar = 2131297384;

    public static final int src_atop = 2131297389;

    public static final int src_in = 2131297390;

    public static final int src_over = 2131297391;

    public static final int start = 2131297399;

    public static final int stretch = 2131297409;

    public static final int submenuarrow = 2131297410;

    public static final int submit_area = 2131297411;

    public static final int tabMode = 2131297416;

    public static final int tag_accessibility_actions = 2131297421;

    public static final int tag_accessibility_clickable_spans = 2131297422;

    public static final int tag_accessibility_heading = 2131297423;

    public static final int tag_accessibility_pane_title = 2131297424;

    public static final int tag_screen_reader_focusable = 2131297428;

    public static final int tag_transition_group = 2131297430;

    public static final int tag_unhandled_key_event_manager = 2131297431;

    public static final int tag_unhandled_key_listeners = 2131297432;

    public static final int test_checkbox_android_button_tint = 2131297434;

    public static final int test_checkbox_app_button_tint = 2131297435;

    /**
     * text, text2, textSpacerNoButtons, text_input_end_icon and textinput_counter follow
     * code-point order: after the bare name come the digit 2 (50), the capital S (83), the
     * underscore (95) and the lower-case i (105).
     */
    public static final int text = 2131297438;

    public static final int text2 = 2131297439;

    public static final int textSpacerNoButtons = 2131297441;

    public static final int textSpacerNoTitle = 2131297442;

    public static final int text_input_end_icon = 2131297446;

    public static final int text_input_start_icon = 2131297448;

    public static final int textinput_counter = 2131297452;

    public static final int textinput_error = 2131297453;

    public static final int textinput_helper_text = 2131297454;

    public static final int textinput_placeholder = 2131297455;

    public static final int textinput_prefix_text = 2131297456;

    public static final int textinput_suffix_text = 2131297457;

    public static final int time = 2131297459;

    public static final int title = 2131297461;

    public static final int titleDividerNoCustom = 2131297462;

    public static final int title_hint_tv = 2131297465;

    public static final int title_line_tv = 2131297469;

    public static final int title_template = 2131297470;

    public static final int title_textview = 2131297471;

    /**
     * Lower-case top, at 2131297485, is a separate constant from TOP at 2131296298, and both are
     * declared in this class.
     */
    public static final int top = 2131297485;

    public static final int topPanel = 2131297486;

    public static final int top_title_center_tv = 2131297493;

    public static final int top_title_left = 2131297494;

    public static final int top_title_right_iv = 2131297495;

    public static final int top_title_right_text_tv = 2131297496;

    public static final int touch_outside = 2131297498;

    public static final int transition_current_scene = 2131297501;

    public static final int transition_layout_save = 2131297502;

    public static final int transition_position = 2131297503;

    public static final int transition_scene_layoutid_cache = 2131297504;

    public static final int transition_transform = 2131297505;

    /**
     * The value jumps from 2131297505 on transition_transform to 2131297545 here, leaving 39
     * unused values between neighbours.
     */
    public static final int tv_state = 2131297545;

    public static final int tv_tab_title = 2131297546;

    public static final int type_baserecycleview = 2131297550;

    public static final int unchecked = 2131297554;

    public static final int uniform = 2131297555;

    public static final int unlabeled = 2131297556;

    public static final int up = 2131297557;

    public static final int user_jion_advice_tv = 2131297564;

    /**
     * Sits 32 above user_jion_advice_tv at 2131297564, with 31 unnamed values between them.
     */
    public static final int view_offset_helper = 2131297596;

    public static final int visible = 2131297603;

    /**
     * watermark_view (2131297607) and watermarkview (2131297608) are two separate constants. The
     * underscore version sorts first because the underscore (95) precedes v (118).
     */
    public static final int watermark_view = 2131297607;

    public static final int watermarkview = 2131297608;

    public static final int web_pro_state = 2131297611;

    public static final int webview_container = 2131297612;

    /**
     * week_hint1_tv to week_hint7_tv run from 2131297613 to 2131297619 without gaps, so hint n is
     * 2131297612 plus n. For n = 5 that gives 2131297617.
     */
    public static final int week_hint1_tv = 2131297613;

    public static final int week_hint2_tv = 2131297614;

    public static final int week_hint3_tv = 2131297615;

    public static final int week_hint4_tv = 2131297616;

    public static final int week_hint5_tv = 2131297617;

    public static final int week_hint6_tv = 2131297618;

    public static final int week_hint7_tv = 2131297619;

    public static final int wheel_layout_tv = 2131297622;

    public static final int withinBounds = 2131297624;

    /**
     * Largest value in the table. A name that sorts after it keeps values rising with name order
     * only if its value is above 2131297626.
     */
    public static final int wrap_content = 2131297626;
}
