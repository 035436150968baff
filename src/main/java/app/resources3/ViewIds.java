/*
 * Gives int values to view names through static final fields that callers read directly as
 * ViewIds.name. The class has no methods and no instance state. Most fields are compile-time
 * constants whose values javac copies into each reading class. Twenty fields, the button_ and
 * keyboard_ groups, are blank finals assigned by the static initializer, so they are read at run
 * time and their first read triggers class initialization. Values rise strictly in declaration
 * order, which follows the character order of the names, and some neighbouring fields skip values.
 */
package app.resources3;

/**
 * The class is final, so no subclass can add fields, and callers use the fields statically without
 * an instance.
 */
public final class ViewIds {

	/**
	 * This is a compile-time constant, so a class that reads it keeps its own copy of 2131296306,
	 * and a change here only reaches readers once they are recompiled.
	 */
	public static final int accessibility_action_clickable_span = 2131296306;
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
	/**
	 * The value 2131296319 comes right after accessibility_custom_action_19 (2131296318) because
	 * order follows the name characters, where _19 sorts before _2. The suffix is therefore not an
	 * offset from _0: _10 is 2131296309, only two above _0 at 2131296307.
	 */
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
	public static final int accessibility_custom_action_9 = 2131296338;
	/**
	 * The value jumps from 2131296338 to 2131296342, so 2131296339 to 2131296341 belong to no
	 * field in this class.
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
	 * No field here holds 2131296359, which lies between action_text (2131296358) and this value.
	 */
	public static final int actions = 2131296360;
	public static final int activity_chooser_view_content = 2131296361;
	public static final int add = 2131296362;
	public static final int alertTitle = 2131296367;
	public static final int all_top_title_layout = 2131296373;
	public static final int async = 2131296382;
	public static final int back_layout = 2131296391;
	public static final int blocking = 2131296411;
	public static final int bridgewebview = 2131296430;
	public static final int buttonPanel = 2131296437;
	/**
	 * This field is a blank final, as are the next fourteen through button_dot. Each must be
	 * assigned exactly once in the static block or the class fails to compile. None is a
	 * compile-time constant, so none can serve as a switch case label.
	 */
	public static final int button_0;
	/**
	 * This field sorts between button_0 and button_1 because names compare character by character,
	 * so its value, 2131296439, is one above button_0.
	 */
	public static final int button_00;
	public static final int button_1;
	public static final int button_2;
	public static final int button_3;
	public static final int button_4;
	public static final int button_5;
	public static final int button_6;
	public static final int button_7;
	public static final int button_8;
	public static final int button_9;
	public static final int button_clear;
	public static final int button_complete;
	public static final int button_del;
	public static final int button_dot;
	/**
	 * Inline values resume at 2131296486. The button_ group ends at 2131296452 in the static
	 * block, so the values between belong to no field here.
	 */
	public static final int checkbox = 2131296486;
	public static final int checked = 2131296487;
	public static final int chronometer = 2131296498;
	public static final int content = 2131296517;
	public static final int contentPanel = 2131296519;
	public static final int custom = 2131296529;
	public static final int customPanel = 2131296530;
	public static final int decor_content_parent = 2131296537;
	public static final int default_activity_button = 2131296538;
	public static final int default_no_data_iv = 2131296539;
	public static final int default_no_data_tv = 2131296540;
	public static final int dialog_button = 2131296553;
	public static final int edit_query = 2131296593;
	public static final int expand_activities_button = 2131296619;
	public static final int expanded_menu = 2131296620;
	public static final int forever = 2131296644;
	public static final int group_divider = 2131296670;
	public static final int have_all_webview_layout = 2131296675;
	public static final int have_webview = 2131296691;
	public static final int home = 2131296701;
	public static final int icon = 2131296726;
	public static final int icon_group = 2131296727;
	public static final int image = 2131296733;
	public static final int info = 2131296747;
	public static final int input_keyboard = 2131296757;
	public static final int italic = 2131296765;
	/**
	 * This is a blank final, like the four keyboard_view fields below it. The static block gives
	 * the five of them 2131296935 to 2131296939, which lie between italic (2131296765) and line1
	 * (2131296956).
	 */
	public static final int keyboard_tips_tv;
	public static final int keyboard_view;
	public static final int keyboard_view_abc_sym;
	public static final int keyboard_view_finish;
	public static final int keyboard_view_top_rl;
	public static final int line1 = 2131296956;
	/**
	 * This value, 2131296957, follows line1 (2131296956) directly, so no name between the two
	 * exists in this class.
	 */
	public static final int line3 = 2131296957;
	public static final int listMode = 2131296960;
	public static final int list_item = 2131296965;
	public static final int message = 2131297031;
	public static final int multiply = 2131297066;
	public static final int none = 2131297141;
	public static final int normal = 2131297142;
	public static final int notification_background = 2131297144;
	public static final int notification_main_column = 2131297145;
	public static final int notification_main_column_container = 2131297146;
	public static final int off = 2131297147;
	public static final int on = 2131297148;
	public static final int parentPanel = 2131297160;
	public static final int progress_circular = 2131297205;
	public static final int progress_horizontal = 2131297206;
	public static final int radio = 2131297244;
	public static final int right_icon = 2131297263;
	public static final int right_side = 2131297270;
	public static final int screen = 2131297292;
	public static final int scrollIndicatorDown = 2131297294;
	public static final int scrollIndicatorUp = 2131297295;
	public static final int scrollView = 2131297296;
	public static final int search_badge = 2131297303;
	public static final int search_bar = 2131297304;
	public static final int search_button = 2131297305;
	public static final int search_close_btn = 2131297306;
	public static final int search_edit_frame = 2131297309;
	public static final int search_go_btn = 2131297310;
	public static final int search_mag_icon = 2131297311;
	public static final int search_plate = 2131297312;
	public static final int search_src_text = 2131297314;
	public static final int search_voice_btn = 2131297319;
	public static final int select_dialog_listview = 2131297321;
	public static final int shortcut = 2131297345;
	public static final int spacer = 2131297381;
	public static final int split_action_bar = 2131297384;
	public static final int src_atop = 2131297389;
	public static final int src_in = 2131297390;
	public static final int src_over = 2131297391;
	public static final int submenuarrow = 2131297410;
	public static final int submit_area = 2131297411;
	public static final int tabMode = 2131297416;
	public static final int tag_accessibility_actions = 2131297421;
	public static final int tag_accessibility_clickable_spans = 2131297422;
	public static final int tag_accessibility_heading = 2131297423;
	public static final int tag_accessibility_pane_title = 2131297424;
	/**
	 * The value jumps from tag_accessibility_pane_title (2131297424) to 2131297428, so the three
	 * values between belong to no field here.
	 */
	public static final int tag_screen_reader_focusable = 2131297428;
	public static final int tag_transition_group = 2131297430;
	public static final int tag_unhandled_key_event_manager = 2131297431;
	public static final int tag_unhandled_key_listeners = 2131297432;
	public static final int text = 2131297438;
	public static final int text2 = 2131297439;
	public static final int textSpacerNoButtons = 2131297441;
	public static final int textSpacerNoTitle = 2131297442;
	public static final int time = 2131297459;
	public static final int title = 2131297461;
	public static final int titleDividerNoCustom = 2131297462;
	public static final int title_line_tv = 2131297469;
	public static final int title_template = 2131297470;
	public static final int topPanel = 2131297486;
	public static final int top_title_center_tv = 2131297493;
	public static final int top_title_left = 2131297494;
	public static final int top_title_right_iv = 2131297495;
	public static final int top_title_right_text_tv = 2131297496;
	public static final int unchecked = 2131297554;
	public static final int uniform = 2131297555;
	public static final int up = 2131297557;
	public static final int web_pro_state = 2131297611;
	public static final int webview_container = 2131297612;
	/**
	 * This is the last field and the largest value in the class, 2131297626.
	 */
	public static final int wrap_content = 2131297626;

	static {
		// This block runs once when the JVM initializes the class, which the first read of any of
		// these twenty fields triggers. Reading only the inline constants never runs it, because
		// their values are already copied into the reader. The button_ fields get the consecutive
		// run 2131296438 to 2131296452.
		button_0 = 2131296438;
		button_00 = 2131296439;
		button_1 = 2131296440;
		button_2 = 2131296441;
		button_3 = 2131296442;
		button_4 = 2131296443;
		button_5 = 2131296444;
		button_6 = 2131296445;
		button_7 = 2131296446;
		button_8 = 2131296447;
		button_9 = 2131296448;
		button_clear = 2131296449;
		button_complete = 2131296450;
		button_del = 2131296451;
		button_dot = 2131296452;
		// The keyboard_ run starts here at 2131296935, far above the button_ run, which matches
		// where these names sort among the inline fields.
		keyboard_tips_tv = 2131296935;
		keyboard_view = 2131296936;
		keyboard_view_abc_sym = 2131296937;
		keyboard_view_finish = 2131296938;
		keyboard_view_top_rl = 2131296939;
	}
}
