/*
 * Gives Android view id resource values a second home: every field is a public static final int
 * copied from the field of the same name in the imported R class's id group, so callers can write
 * ViewIds.name instead of reaching into R. The class declares no methods and holds no mutable
 * state, so no call order applies. Each copy is taken either at compile time, when the R.id fields
 * are themselves constants, or when the JVM first initializes this class. The numbers come from
 * the resource build rather than from this source, and the fields are listed in plain ASCII order
 * of their names, upper-case names first.
 */
package app.resources2;

import com.dalmevel.hlj.union.R;

/**
 * View resource ids.
 */
public final class ViewIds {
  /**
   * Upper-case names lead the list because ASCII puts 'A'..'Z' (65..90) below 'a'..'z' (97..122),
   * so BLOCK through TRIANGLE come before accessibility_action_clickable_span. A new field keeps
   * this order only if placed by plain character comparison, not by a case-insensitive sort. Each
   * right-hand side must name a field that exists in R.id; a name with no matching id stops this
   * class from compiling, so a wrong binding cannot slip through to run time.
   */
  public static final int BLOCK = R.id.BLOCK;
  /**
   * When R.id's fields are compile-time constants, each initializer here is a constant expression,
   * so this field is one too: javac copies the number into every class that reads ViewIds.BOTH,
   * and those classes keep the old number until they are recompiled after R changes. When R.id's
   * fields are not final, the copy is made once, when ViewIds is initialized, and these fields
   * then cannot appear as switch case labels, which require constant expressions.
   */
  public static final int BOTH = R.id.BOTH;
  /**
   * BOTTOM here and bottom further down are distinct Java identifiers, because Java is case
   * sensitive, and each is bound to its own R.id field; the same holds for LEFT/left, NONE/none,
   * NORMAL/normal, RIGHT/right and TOP/top. Nothing shown says that the paired values are equal,
   * so code that stores one of them must compare against that same field, not against its
   * other-case twin.
   */
  public static final int BOTTOM = R.id.BOTTOM;
  /**
   * BOTTOM_END sorts after BOTTOM because a string that is a prefix of a longer one always
   * compares lower. BOTTOM_START then follows because 'E' (69) precedes 'S' (83) at the eighth
   * character.
   */
  public static final int BOTTOM_END = R.id.BOTTOM_END;
  public static final int BOTTOM_START = R.id.BOTTOM_START;
  public static final int LEFT = R.id.LEFT;
  public static final int NONE = R.id.NONE;
  public static final int NORMAL = R.id.NORMAL;
  public static final int RIGHT = R.id.RIGHT;
  public static final int SELECT = R.id.SELECT;
  public static final int TOP = R.id.TOP;
  public static final int TOP_END = R.id.TOP_END;
  public static final int TOP_START = R.id.TOP_START;
  public static final int TRIANGLE = R.id.TRIANGLE;
  public static final int accessibility_action_clickable_span = R.id.accessibility_action_clickable_span;
  /**
   * The thirty-two accessibility_custom_action fields, suffixes 0 to 31, are ordered as strings,
   * not as numbers. Comparing "_1" with "_10", the shared '1' ties and the shorter string wins;
   * comparing "_10" with "_2", '1' < '2' decides. The result is _0, _1, _10 … _19, _2, _20 … _29,
   * _3, _30, _31, _4 … _9, so code that needs these ids by number must map each index to its field
   * explicitly rather than relying on declaration order.
   */
  public static final int accessibility_custom_action_0 = R.id.accessibility_custom_action_0;
  public static final int accessibility_custom_action_1 = R.id.accessibility_custom_action_1;
  public static final int accessibility_custom_action_10 = R.id.accessibility_custom_action_10;
  public static final int accessibility_custom_action_11 = R.id.accessibility_custom_action_11;
  public static final int accessibility_custom_action_12 = R.id.accessibility_custom_action_12;
  public static final int accessibility_custom_action_13 = R.id.accessibility_custom_action_13;
  public static final int accessibility_custom_action_14 = R.id.accessibility_custom_action_14;
  public static final int accessibility_custom_action_15 = R.id.accessibility_custom_action_15;
  public static final int accessibility_custom_action_16 = R.id.accessibility_custom_action_16;
  public static final int accessibility_custom_action_17 = R.id.accessibility_custom_action_17;
  public static final int accessibility_custom_action_18 = R.id.accessibility_custom_action_18;
  public static final int accessibility_custom_action_19 = R.id.accessibility_custom_action_19;
  public static final int accessibility_custom_action_2 = R.id.accessibility_custom_action_2;
  public static final int accessibility_custom_action_20 = R.id.accessibility_custom_action_20;
  public static final int accessibility_custom_action_21 = R.id.accessibility_custom_action_21;
  public static final int accessibility_custom_action_22 = R.id.accessibility_custom_action_22;
  public static final int accessibility_custom_action_23 = R.id.accessibility_custom_action_23;
  public static final int accessibility_custom_action_24 = R.id.accessibility_custom_action_24;
  public static final int accessibility_custom_action_25 = R.id.accessibility_custom_action_25;
  public static final int accessibility_custom_action_26 = R.id.accessibility_custom_action_26;
  public static final int accessibility_custom_action_27 = R.id.accessibility_custom_action_27;
  public static final int accessibility_custom_action_28 = R.id.accessibility_custom_action_28;
  public static final int accessibility_custom_action_29 = R.id.accessibility_custom_action_29;
  public static final int accessibility_custom_action_3 = R.id.accessibility_custom_action_3;
  public static final int accessibility_custom_action_30 = R.id.accessibility_custom_action_30;
  public static final int accessibility_custom_action_31 = R.id.accessibility_custom_action_31;
  public static final int accessibility_custom_action_4 = R.id.accessibility_custom_action_4;
  public static final int accessibility_custom_action_5 = R.id.accessibility_custom_action_5;
  public static final int accessibility_custom_action_6 = R.id.accessibility_custom_action_6;
  public static final int accessibility_custom_action_7 = R.id.accessibility_custom_action_7;
  public static final int accessibility_custom_action_8 = R.id.accessibility_custom_action_8;
  public static final int accessibility_custom_action_9 = R.id.accessibility_custom_action_9;
  /**
   * action_bar follows the accessibility block because at the third character 'c' (99) is below
   * 't' (116). Within the action_ group a bare stem precedes its extensions, so action_bar comes
   * before action_bar_activity_content and action_mode_bar before action_mode_bar_stub.
   */
  public static final int action_bar = R.id.action_bar;
  public static final int action_bar_activity_content = R.id.action_bar_activity_content;
  public static final int action_bar_container = R.id.action_bar_container;
  public static final int action_bar_root = R.id.action_bar_root;
  public static final int action_bar_spinner = R.id.action_bar_spinner;
  public static final int action_bar_subtitle = R.id.action_bar_subtitle;
  public static final int action_bar_title = R.id.action_bar_title;
  public static final int action_container = R.id.action_container;
  public static final int action_context_bar = R.id.action_context_bar;
  public static final int action_divider = R.id.action_divider;
  public static final int action_image = R.id.action_image;
  public static final int action_menu_divider = R.id.action_menu_divider;
  public static final int action_menu_presenter = R.id.action_menu_presenter;
  public static final int action_mode_bar = R.id.action_mode_bar;
  public static final int action_mode_bar_stub = R.id.action_mode_bar_stub;
  public static final int action_mode_close_button = R.id.action_mode_close_button;
  public static final int action_text = R.id.action_text;
  /**
   * actions comes after action_text rather than before the action_ group because at the seventh
   * character '_' (95) is lower than 's' (115). activity_chooser_view_content follows because 'o'
   * < 'v' at the fifth character.
   */
  public static final int actions = R.id.actions;
  public static final int activity_chooser_view_content = R.id.activity_chooser_view_content;
  public static final int add = R.id.add;
  public static final int alertTitle = R.id.alertTitle;
  public static final int all_top_title_layout = R.id.all_top_title_layout;
  public static final int async = R.id.async;
  public static final int auto = R.id.auto;
  /**
   * These are id resources, and View.findViewById returns null when no view in the searched
   * hierarchy carries the given id. A field existing here therefore does not mean that a
   * particular layout contains a matching view; a caller that uses the result without a null check
   * fails only when the id is absent from what was inflated.
   */
  public static final int back_last_iv = R.id.back_last_iv;
  public static final int back_layout = R.id.back_layout;
  public static final int back_next_iv = R.id.back_next_iv;
  public static final int bar_line_tv = R.id.bar_line_tv;
  /**
   * The numbers bound here are assigned by the resource build, so a value written to storage or
   * sent elsewhere by one build may name a different id, or none at all, in another. They are
   * reliable only for comparisons made inside the running app that produced them.
   */
  public static final int baserecycleview = R.id.baserecycleview;
  public static final int blocking = R.id.blocking;
  public static final int body_textview = R.id.body_textview;
  public static final int bottom = R.id.bottom;
  public static final int branch_meber_tv = R.id.branch_meber_tv;
  public static final int bridgewebview = R.id.bridgewebview;
  /**
   * buttonPanel precedes button_0 because 'P' (80) is below '_' (95): an upper-case continuation
   * of a stem sorts ahead of an underscore continuation of the same stem. The same rule puts
   * listMode before list_data_footView, parentPanel before parent_matrix and topPanel before
   * top_title_center_tv.
   */
  public static final int buttonPanel = R.id.buttonPanel;
  /**
   * button_0, button_00 and button_1 through button_9 are eleven separate fields. button_00 is its
   * own binding to R.id.button_00, not another name for button_0, so each must be handled on its
   * own. Digits (48..57) sort below lower-case letters, which is why all eleven come before
   * button_clear.
   */
  public static final int button_0 = R.id.button_0;
  public static final int button_00 = R.id.button_00;
  public static final int button_1 = R.id.button_1;
  public static final int button_2 = R.id.button_2;
  public static final int button_3 = R.id.button_3;
  public static final int button_4 = R.id.button_4;
  public static final int button_5 = R.id.button_5;
  public static final int button_6 = R.id.button_6;
  public static final int button_7 = R.id.button_7;
  public static final int button_8 = R.id.button_8;
  public static final int button_9 = R.id.button_9;
  public static final int button_clear = R.id.button_clear;
  public static final int button_complete = R.id.button_complete;
  public static final int button_del = R.id.button_del;
  public static final int button_dot = R.id.button_dot;
  public static final int calendar_choose_tv = R.id.calendar_choose_tv;
  public static final int calendar_close_iv = R.id.calendar_close_iv;
  public static final int calendar_hint_tv = R.id.calendar_hint_tv;
  public static final int calendar_recycleview = R.id.calendar_recycleview;
  /**
   * cancel_button and cancle_dialog_tv are unrelated fields bound to different R.id entries. They
   * sit next to each other only because 'e' (101) is below 'l' (108) at the fifth character.
   */
  public static final int cancel_button = R.id.cancel_button;
  public static final int cancle_dialog_tv = R.id.cancle_dialog_tv;
  /**
   * center, like left, right, start, end, top and bottom, holds an id resource number and not an
   * android.view.Gravity flag. Passing it to a gravity setter would apply whatever bits that id
   * number happens to contain.
   */
  public static final int center = R.id.center;
  public static final int checkbox = R.id.checkbox;
  public static final int checked = R.id.checked;
  /**
   * The chip entries show the order for a shared stem: the bare name first, then its digit forms,
   * then its underscore forms, because '1'..'3' (49..51) are below '_' (95).
   */
  public static final int chip = R.id.chip;
  public static final int chip1 = R.id.chip1;
  public static final int chip2 = R.id.chip2;
  public static final int chip3 = R.id.chip3;
  public static final int chip_group = R.id.chip_group;
  public static final int choose_bt = R.id.choose_bt;
  public static final int chronometer = R.id.chronometer;
  public static final int clear_text = R.id.clear_text;
  public static final int confirm_button = R.id.confirm_button;
  public static final int container = R.id.container;
  public static final int content = R.id.content;
  public static final int contentPanel = R.id.contentPanel;
  public static final int coordinator = R.id.coordinator;
  public static final int custom = R.id.custom;
  public static final int customPanel = R.id.customPanel;
  public static final int cut = R.id.cut;
  public static final int date_picker_actions = R.id.date_picker_actions;
  public static final int decor_content_parent = R.id.decor_content_parent;
  public static final int default_activity_button = R.id.default_activity_button;
  public static final int default_no_data_iv = R.id.default_no_data_iv;
  public static final int default_no_data_tv = R.id.default_no_data_tv;
  public static final int design_bottom_sheet = R.id.design_bottom_sheet;
  public static final int design_menu_item_action_area = R.id.design_menu_item_action_area;
  public static final int design_menu_item_action_area_stub = R.id.design_menu_item_action_area_stub;
  public static final int design_menu_item_text = R.id.design_menu_item_text;
  public static final int design_navigation_view = R.id.design_navigation_view;
  public static final int dialog_button = R.id.dialog_button;
  public static final int dialog_have_listview = R.id.dialog_have_listview;
  public static final int dialog_hint_iv = R.id.dialog_hint_iv;
  public static final int dialog_input_et = R.id.dialog_input_et;
  public static final int dialog_left_tv = R.id.dialog_left_tv;
  /**
   * dialog_linkaog_wheelview1 to 3 and dialog_wheelview, dialog_wheelview1 and dialog_wheelview2
   * are six distinct fields in two name groups. The unnumbered dialog_wheelview is a field of its
   * own, not the first member of the numbered series, and each of the six names its own R.id
   * entry.
   */
  public static final int dialog_linkaog_wheelview1 = R.id.dialog_linkaog_wheelview1;
  public static final int dialog_linkaog_wheelview2 = R.id.dialog_linkaog_wheelview2;
  public static final int dialog_linkaog_wheelview3 = R.id.dialog_linkaog_wheelview3;
  public static final int dialog_right_tv = R.id.dialog_right_tv;
  public static final int dialog_title_layout = R.id.dialog_title_layout;
  public static final int dialog_title_tv = R.id.dialog_title_tv;
  public static final int dialog_wheelview = R.id.dialog_wheelview;
  public static final int dialog_wheelview1 = R.id.dialog_wheelview1;
  public static final int dialog_wheelview2 = R.id.dialog_wheelview2;
  public static final int dropdown_menu = R.id.dropdown_menu;
  public static final int edit_query = R.id.edit_query;
  public static final int end = R.id.end;
  public static final int expand_activities_button = R.id.expand_activities_button;
  public static final int expanded_menu = R.id.expanded_menu;
  public static final int fade = R.id.fade;
  public static final int fill = R.id.fill;
  public static final int filled = R.id.filled;
  public static final int fixed = R.id.fixed;
  public static final int floating = R.id.floating;
  public static final int foot_hint_tv = R.id.foot_hint_tv;
  public static final int foot_progress = R.id.foot_progress;
  public static final int foot_tag = R.id.foot_tag;
  public static final int foot_text = R.id.foot_text;
  public static final int forever = R.id.forever;
  public static final int forget_pw_hint_tv = R.id.forget_pw_hint_tv;
  public static final int function_action_right_iv = R.id.function_action_right_iv;
  public static final int function_layout_cut_line_alignleft_view = R.id.function_layout_cut_line_alignleft_view;
  public static final int function_layout_cut_line_view = R.id.function_layout_cut_line_view;
  public static final int function_layout_left_iv = R.id.function_layout_left_iv;
  public static final int function_layout_name_tv = R.id.function_layout_name_tv;
  public static final int function_layout_right_iv = R.id.function_layout_right_iv;
  public static final int function_layout_right_tv = R.id.function_layout_right_tv;
  public static final int get_integral_hint_tv = R.id.get_integral_hint_tv;
  public static final int get_integral_recycleview = R.id.get_integral_recycleview;
  public static final int ghost_view = R.id.ghost_view;
  public static final int ghost_view_holder = R.id.ghost_view_holder;
  public static final int glide_custom_view_target_tag = R.id.glide_custom_view_target_tag;
  /**
   * gone, and visible further down, read R.id values, not the View.GONE or View.VISIBLE constants.
   * Handing either one to View.setVisibility would pass an id resource number where a visibility
   * constant is expected.
   */
  public static final int gone = R.id.gone;
  public static final int group_divider = R.id.group_divider;
  public static final int have_all_webview_layout = R.id.have_all_webview_layout;
  public static final int have_button_line_tv = R.id.have_button_line_tv;
  public static final int have_calendarlayout = R.id.have_calendarlayout;
  public static final int have_collect_layout = R.id.have_collect_layout;
  public static final int have_dialog_layout = R.id.have_dialog_layout;
  public static final int have_dialog_line_tv = R.id.have_dialog_line_tv;
  public static final int have_load_iv = R.id.have_load_iv;
  public static final int have_load_layout = R.id.have_load_layout;
  public static final int have_load_tv = R.id.have_load_tv;
  public static final int have_three_pic_layout = R.id.have_three_pic_layout;
  public static final int have_type_recycleview = R.id.have_type_recycleview;
  public static final int have_webview = R.id.have_webview;
  public static final int head_progress = R.id.head_progress;
  public static final int head_tag = R.id.head_tag;
  public static final int head_text = R.id.head_text;
  public static final int home = R.id.home;
  public static final int icon = R.id.icon;
  public static final int icon_group = R.id.icon_group;
  public static final int image = R.id.image;
  public static final int info = R.id.info;
  public static final int input_keyboard = R.id.input_keyboard;
  /**
   * integal_add_num_recycleview, integal_hint_layout and integal_today_add_num_tv sort before
   * integral_num_tv because 'a' (97) is below 'r' (114) at the sixth character. The names are used
   * exactly as declared in R.id, and any reference must spell them the same way.
   */
  public static final int integal_add_num_recycleview = R.id.integal_add_num_recycleview;
  public static final int integal_hint_layout = R.id.integal_hint_layout;
  public static final int integal_today_add_num_tv = R.id.integal_today_add_num_tv;
  public static final int integral_num_tv = R.id.integral_num_tv;
  /**
   * italic is an id resource number and has no relation to the text-style flag Typeface.ITALIC;
   * the two ints are not interchangeable.
   */
  public static final int italic = R.id.italic;
  /**
   * item3_layout comes before every item_ entry because '3' (51) is below '_' (95) at the fifth
   * character.
   */
  public static final int item3_layout = R.id.item3_layout;
  public static final int item_action_hint_tv = R.id.item_action_hint_tv;
  public static final int item_action_name_tv = R.id.item_action_name_tv;
  public static final int item_banner_hint_layout = R.id.item_banner_hint_layout;
  public static final int item_banner_iv = R.id.item_banner_iv;
  public static final int item_banner_tv = R.id.item_banner_tv;
  public static final int item_bottom_line_tv = R.id.item_bottom_line_tv;
  public static final int item_from_tv = R.id.item_from_tv;
  public static final int item_get_add_tv = R.id.item_get_add_tv;
  public static final int item_get_hint_tv = R.id.item_get_hint_tv;
  public static final int item_get_time_tv = R.id.item_get_time_tv;
  public static final int item_iv = R.id.item_iv;
  public static final int item_left_show_iv = R.id.item_left_show_iv;
  public static final int item_like_num_tv = R.id.item_like_num_tv;
  public static final int item_manual_time_tv = R.id.item_manual_time_tv;
  public static final int item_manual_title_tv = R.id.item_manual_title_tv;
  public static final int item_margun_banner_iv = R.id.item_margun_banner_iv;
  public static final int item_member_branch_type_tv = R.id.item_member_branch_type_tv;
  public static final int item_member_head_iv = R.id.item_member_head_iv;
  public static final int item_member_join_time_tv = R.id.item_member_join_time_tv;
  public static final int item_member_line_tv = R.id.item_member_line_tv;
  public static final int item_member_name_tv = R.id.item_member_name_tv;
  public static final int item_member_phone_tv = R.id.item_member_phone_tv;
  public static final int item_member_type_tv = R.id.item_member_type_tv;
  public static final int item_month_get_layout = R.id.item_month_get_layout;
  public static final int item_month_get_tv = R.id.item_month_get_tv;
  public static final int item_month_num_tv = R.id.item_month_num_tv;
  public static final int item_pro_tv = R.id.item_pro_tv;
  public static final int item_score_hint_tv = R.id.item_score_hint_tv;
  public static final int item_score_progressbar = R.id.item_score_progressbar;
  public static final int item_scroe_status_tv = R.id.item_scroe_status_tv;
  public static final int item_seach_history_tv = R.id.item_seach_history_tv;
  public static final int item_time_bottom_line_tv = R.id.item_time_bottom_line_tv;
  public static final int item_time_line_tv = R.id.item_time_line_tv;
  public static final int item_time_tv = R.id.item_time_tv;
  public static final int item_title_tv = R.id.item_title_tv;
  public static final int item_touch_helper_previous_elevation = R.id.item_touch_helper_previous_elevation;
  public static final int item_tv = R.id.item_tv;
  public static final int item_type_time_tv = R.id.item_type_time_tv;
  public static final int item_type_title_tv = R.id.item_type_title_tv;
  public static final int item_userinfo_layout = R.id.item_userinfo_layout;
  public static final int item_userinfo_line_tv = R.id.item_userinfo_line_tv;
  public static final int iv_tab_icon = R.id.iv_tab_icon;
  public static final int keyboard_tips_tv = R.id.keyboard_tips_tv;
  public static final int keyboard_view = R.id.keyboard_view;
  public static final int keyboard_view_abc_sym = R.id.keyboard_view_abc_sym;
  public static final int keyboard_view_finish = R.id.keyboard_view_finish;
  public static final int keyboard_view_top_rl = R.id.keyboard_view_top_rl;
  public static final int labeled = R.id.labeled;
  public static final int left = R.id.left;
  public static final int leftButton = R.id.leftButton;
  public static final int line1 = R.id.line1;
  public static final int line3 = R.id.line3;
  public static final int listMode = R.id.listMode;
  public static final int list_data_footView = R.id.list_data_footView;
  public static final int list_data_headView = R.id.list_data_headView;
  public static final int list_data_pullrefreshlayout = R.id.list_data_pullrefreshlayout;
  public static final int list_data_recycleView = R.id.list_data_recycleView;
  public static final int list_item = R.id.list_item;
  public static final int ll_tap = R.id.ll_tap;
  public static final int load_pro = R.id.load_pro;
  public static final int masked = R.id.masked;
  public static final int message = R.id.message;
  public static final int mini = R.id.mini;
  public static final int month_grid = R.id.month_grid;
  public static final int month_navigation_bar = R.id.month_navigation_bar;
  public static final int month_navigation_fragment_toggle = R.id.month_navigation_fragment_toggle;
  public static final int month_navigation_next = R.id.month_navigation_next;
  public static final int month_navigation_previous = R.id.month_navigation_previous;
  public static final int month_title = R.id.month_title;
  /**
   * The mtrl_ entries run mtrl_calendar_*, mtrl_card_checked_layer_id,
   * mtrl_child_content_container, mtrl_internal_children_alpha_tag and then mtrl_picker_*. Each
   * comparison is settled at the first differing character, for example "mtrl_cale" < "mtrl_card"
   * because 'l' < 'r'.
   */
  public static final int mtrl_calendar_day_selector_frame = R.id.mtrl_calendar_day_selector_frame;
  public static final int mtrl_calendar_days_of_week = R.id.mtrl_calendar_days_of_week;
  public static final int mtrl_calendar_frame = R.id.mtrl_calendar_frame;
  public static final int mtrl_calendar_main_pane = R.id.mtrl_calendar_main_pane;
  public static final int mtrl_calendar_months = R.id.mtrl_calendar_months;
  public static final int mtrl_calendar_selection_frame = R.id.mtrl_calendar_selection_frame;
  public static final int mtrl_calendar_text_input_frame = R.id.mtrl_calendar_text_input_frame;
  public static final int mtrl_calendar_year_selector_frame = R.id.mtrl_calendar_year_selector_frame;
  public static final int mtrl_card_checked_layer_id = R.id.mtrl_card_checked_layer_id;
  public static final int mtrl_child_content_container = R.id.mtrl_child_content_container;
  public static final int mtrl_internal_children_alpha_tag = R.id.mtrl_internal_children_alpha_tag;
  public static final int mtrl_picker_fullscreen = R.id.mtrl_picker_fullscreen;
  public static final int mtrl_picker_header = R.id.mtrl_picker_header;
  public static final int mtrl_picker_header_selection_text = R.id.mtrl_picker_header_selection_text;
  public static final int mtrl_picker_header_title_and_selection = R.id.mtrl_picker_header_title_and_selection;
  public static final int mtrl_picker_header_toggle = R.id.mtrl_picker_header_toggle;
  public static final int mtrl_picker_text_input_date = R.id.mtrl_picker_text_input_date;
  public static final int mtrl_picker_text_input_range_end = R.id.mtrl_picker_text_input_range_end;
  public static final int mtrl_picker_text_input_range_start = R.id.mtrl_picker_text_input_range_start;
  public static final int mtrl_picker_title_text = R.id.mtrl_picker_title_text;
  /**
   * multiply, and later screen, src_atop, src_in and src_over, are plain int id values. They are
   * not PorterDuff.Mode members, which are enum constants, so they cannot stand in for a blend or
   * tint mode.
   */
  public static final int multiply = R.id.multiply;
  public static final int name_text = R.id.name_text;
  public static final int navigation_header_container = R.id.navigation_header_container;
  /**
   * news_pic_iv and news_pic_iv1 to news_pic_iv3 are four separate fields. The unsuffixed one
   * comes first because a prefix sorts ahead of its extensions.
   */
  public static final int news_like_num_iv = R.id.news_like_num_iv;
  public static final int news_like_num_tv = R.id.news_like_num_tv;
  public static final int news_pic_iv = R.id.news_pic_iv;
  public static final int news_pic_iv1 = R.id.news_pic_iv1;
  public static final int news_pic_iv2 = R.id.news_pic_iv2;
  public static final int news_pic_iv3 = R.id.news_pic_iv3;
  public static final int news_see_num_iv = R.id.news_see_num_iv;
  public static final int news_see_num_tv = R.id.news_see_num_tv;
  public static final int news_time_tv = R.id.news_time_tv;
  public static final int news_title_tv = R.id.news_title_tv;
  /**
   * none and normal are the lower-case partners of NONE and NORMAL at the top of the class. The
   * case-sensitive sort places them hundreds of lines apart, so a change to one does not bring its
   * twin into view.
   */
  public static final int none = R.id.none;
  public static final int normal = R.id.normal;
  public static final int notification_background = R.id.notification_background;
  public static final int notification_main_column = R.id.notification_main_column;
  public static final int notification_main_column_container = R.id.notification_main_column_container;
  public static final int off = R.id.off;
  public static final int on = R.id.on;
  public static final int outline = R.id.outline;
  public static final int parallax = R.id.parallax;
  public static final int parentPanel = R.id.parentPanel;
  public static final int parent_matrix = R.id.parent_matrix;
  public static final int party_meber_tv = R.id.party_meber_tv;
  public static final int password_close_iv = R.id.password_close_iv;
  public static final int password_title_tv = R.id.password_title_tv;
  public static final int password_toggle = R.id.password_toggle;
  public static final int pin = R.id.pin;
  public static final int pro_state = R.id.pro_state;
  public static final int progress_circular = R.id.progress_circular;
  public static final int progress_horizontal = R.id.progress_horizontal;
  public static final int radio = R.id.radio;
  public static final int refresh_hint_tv = R.id.refresh_hint_tv;
  public static final int right = R.id.right;
  public static final int rightButton = R.id.rightButton;
  public static final int right_icon = R.id.right_icon;
  public static final int right_side = R.id.right_side;
  public static final int rounded = R.id.rounded;
  public static final int row_index_key = R.id.row_index_key;
  public static final int rtv_msg_tip = R.id.rtv_msg_tip;
  public static final int save_non_transition_alpha = R.id.save_non_transition_alpha;
  public static final int save_overlay_view = R.id.save_overlay_view;
  public static final int scale = R.id.scale;
  public static final int screen = R.id.screen;
  /**
   * scrollIndicatorDown, scrollIndicatorUp, scrollView and scrollable are compared at the seventh
   * character: 'I' (73) < 'V' (86) < 'a' (97). That is why scrollable comes last even though its
   * letter is 'a'.
   */
  public static final int scrollIndicatorDown = R.id.scrollIndicatorDown;
  public static final int scrollIndicatorUp = R.id.scrollIndicatorUp;
  public static final int scrollView = R.id.scrollView;
  public static final int scrollable = R.id.scrollable;
  /**
   * The five seach_ entries come before the ten search_ entries because "seac" is below "sear"
   * ('c' < 'r'). The two prefixes form separate groups with no shared fields.
   */
  public static final int seach_back_iv = R.id.seach_back_iv;
  public static final int seach_cancle_tv = R.id.seach_cancle_tv;
  public static final int seach_delete_iv = R.id.seach_delete_iv;
  public static final int seach_listdata_baserecycleview = R.id.seach_listdata_baserecycleview;
  public static final int seach_type_et = R.id.seach_type_et;
  public static final int search_badge = R.id.search_badge;
  public static final int search_bar = R.id.search_bar;
  public static final int search_button = R.id.search_button;
  public static final int search_close_btn = R.id.search_close_btn;
  public static final int search_edit_frame = R.id.search_edit_frame;
  public static final int search_go_btn = R.id.search_go_btn;
  public static final int search_mag_icon = R.id.search_mag_icon;
  public static final int search_plate = R.id.search_plate;
  public static final int search_src_text = R.id.search_src_text;
  public static final int search_voice_btn = R.id.search_voice_btn;
  public static final int select_dialog_listview = R.id.select_dialog_listview;
  public static final int selected = R.id.selected;
  public static final int set_about_us_layout = R.id.set_about_us_layout;
  public static final int set_again_login_pw_again_et = R.id.set_again_login_pw_again_et;
  public static final int set_ckeck_update_layout = R.id.set_ckeck_update_layout;
  public static final int set_clear_cache_layout = R.id.set_clear_cache_layout;
  /**
   * set_log_out_bt precedes set_login_pw_again_et because at the eighth character '_' (95) is
   * below 'i' (105). Underscore sits between the upper-case and lower-case letters, and that
   * placement decides many positions in this list.
   */
  public static final int set_log_out_bt = R.id.set_log_out_bt;
  public static final int set_login_pw_again_et = R.id.set_login_pw_again_et;
  public static final int set_login_pw_bt = R.id.set_login_pw_bt;
  public static final int set_login_pw_et = R.id.set_login_pw_et;
  public static final int set_update_pw_layout = R.id.set_update_pw_layout;
  public static final int share_to_wx_friend_layout = R.id.share_to_wx_friend_layout;
  public static final int share_to_wx_layout = R.id.share_to_wx_layout;
  public static final int shortcut = R.id.shortcut;
  public static final int show_img = R.id.show_img;
  /**
   * The eighteen show_pw fields run show_pw1_tv to show_pw6_tv, then show_pw_input0_tv to
   * show_pw_input9_tv, then show_pw_input_delete_layout and show_pw_input_tv. The digit forms
   * precede the underscore forms because '6' (54) < '_' (95), and "input_d" precedes "input_t".
   */
  public static final int show_pw1_tv = R.id.show_pw1_tv;
  public static final int show_pw2_tv = R.id.show_pw2_tv;
  public static final int show_pw3_tv = R.id.show_pw3_tv;
  public static final int show_pw4_tv = R.id.show_pw4_tv;
  public static final int show_pw5_tv = R.id.show_pw5_tv;
  public static final int show_pw6_tv = R.id.show_pw6_tv;
  public static final int show_pw_input0_tv = R.id.show_pw_input0_tv;
  public static final int show_pw_input1_tv = R.id.show_pw_input1_tv;
  public static final int show_pw_input2_tv = R.id.show_pw_input2_tv;
  public static final int show_pw_input3_tv = R.id.show_pw_input3_tv;
  public static final int show_pw_input4_tv = R.id.show_pw_input4_tv;
  public static final int show_pw_input5_tv = R.id.show_pw_input5_tv;
  public static final int show_pw_input6_tv = R.id.show_pw_input6_tv;
  public static final int show_pw_input7_tv = R.id.show_pw_input7_tv;
  public static final int show_pw_input8_tv = R.id.show_pw_input8_tv;
  public static final int show_pw_input9_tv = R.id.show_pw_input9_tv;
  public static final int show_pw_input_delete_layout = R.id.show_pw_input_delete_layout;
  public static final int show_pw_input_tv = R.id.show_pw_input_tv;
  /**
   * show_this_month_tv comes after the whole show_pw block because 'p' (112) is below 't' (116) at
   * the sixth character.
   */
  public static final int show_this_month_tv = R.id.show_this_month_tv;
  public static final int slide = R.id.slide;
  public static final int snackbar_action = R.id.snackbar_action;
  public static final int snackbar_text = R.id.snackbar_text;
  public static final int spacer = R.id.spacer;
  public static final int split_action_bar = R.id.split_action_bar;
  public static final int src_atop = R.id.src_atop;
  public static final int src_in = R.id.src_in;
  public static final int src_over = R.id.src_over;
  public static final int start = R.id.start;
  public static final int stretch = R.id.stretch;
  public static final int submenuarrow = R.id.submenuarrow;
  public static final int submit_area = R.id.submit_area;
  public static final int tabMode = R.id.tabMode;
  public static final int tag_accessibility_actions = R.id.tag_accessibility_actions;
  public static final int tag_accessibility_clickable_spans = R.id.tag_accessibility_clickable_spans;
  public static final int tag_accessibility_heading = R.id.tag_accessibility_heading;
  public static final int tag_accessibility_pane_title = R.id.tag_accessibility_pane_title;
  public static final int tag_screen_reader_focusable = R.id.tag_screen_reader_focusable;
  public static final int tag_transition_group = R.id.tag_transition_group;
  public static final int tag_unhandled_key_event_manager = R.id.tag_unhandled_key_event_manager;
  public static final int tag_unhandled_key_listeners = R.id.tag_unhandled_key_listeners;
  public static final int test_checkbox_android_button_tint = R.id.test_checkbox_android_button_tint;
  public static final int test_checkbox_app_button_tint = R.id.test_checkbox_app_button_tint;
  /**
   * The text entries show every tier of the ordering in one place: text, text2,
   * textSpacerNoButtons, textSpacerNoTitle, text_input_end_icon, text_input_start_icon, then
   * textinput_*. This follows from '2' (50) < 'S' (83) < '_' (95) < 'i' (105) at the fifth
   * character.
   */
  public static final int text = R.id.text;
  public static final int text2 = R.id.text2;
  public static final int textSpacerNoButtons = R.id.textSpacerNoButtons;
  public static final int textSpacerNoTitle = R.id.textSpacerNoTitle;
  public static final int text_input_end_icon = R.id.text_input_end_icon;
  public static final int text_input_start_icon = R.id.text_input_start_icon;
  public static final int textinput_counter = R.id.textinput_counter;
  public static final int textinput_error = R.id.textinput_error;
  public static final int textinput_helper_text = R.id.textinput_helper_text;
  public static final int textinput_placeholder = R.id.textinput_placeholder;
  public static final int textinput_prefix_text = R.id.textinput_prefix_text;
  public static final int textinput_suffix_text = R.id.textinput_suffix_text;
  public static final int time = R.id.time;
  public static final int title = R.id.title;
  public static final int titleDividerNoCustom = R.id.titleDividerNoCustom;
  public static final int title_hint_tv = R.id.title_hint_tv;
  public static final int title_line_tv = R.id.title_line_tv;
  public static final int title_template = R.id.title_template;
  public static final int title_textview = R.id.title_textview;
  public static final int today_date_tv = R.id.today_date_tv;
  public static final int today_get_integral_line_tv = R.id.today_get_integral_line_tv;
  public static final int today_get_integral_tv = R.id.today_get_integral_tv;
  public static final int today_get_num_tv = R.id.today_get_num_tv;
  /**
   * top is the lower-case partner of TOP declared near the top of the class. Each is bound to its
   * own R.id field, and topPanel and top_title_* follow it by the prefix and underscore rules.
   */
  public static final int top = R.id.top;
  public static final int topPanel = R.id.topPanel;
  public static final int top_title_center_tv = R.id.top_title_center_tv;
  public static final int top_title_left = R.id.top_title_left;
  public static final int top_title_right_iv = R.id.top_title_right_iv;
  public static final int top_title_right_text_tv = R.id.top_title_right_text_tv;
  public static final int touch_outside = R.id.touch_outside;
  public static final int transition_current_scene = R.id.transition_current_scene;
  public static final int transition_layout_save = R.id.transition_layout_save;
  public static final int transition_position = R.id.transition_position;
  public static final int transition_scene_layoutid_cache = R.id.transition_scene_layoutid_cache;
  public static final int transition_transform = R.id.transition_transform;
  public static final int tv_state = R.id.tv_state;
  public static final int tv_tab_title = R.id.tv_tab_title;
  public static final int unchecked = R.id.unchecked;
  public static final int uniform = R.id.uniform;
  public static final int unlabeled = R.id.unlabeled;
  public static final int up = R.id.up;
  public static final int use_integral_line_tv = R.id.use_integral_line_tv;
  public static final int use_integral_tv = R.id.use_integral_tv;
  public static final int userinfo_list_data_recycleView = R.id.userinfo_list_data_recycleView;
  public static final int view_offset_helper = R.id.view_offset_helper;
  public static final int visible = R.id.visible;
  /**
   * watermark_view and watermarkview are two fields bound to two separate R.id entries.
   * watermark_view sorts first because '_' (95) is below 'v' (118). Swapping one for the other
   * changes which id a lookup searches for.
   */
  public static final int watermark_view = R.id.watermark_view;
  public static final int watermarkview = R.id.watermarkview;
  public static final int web_pro_state = R.id.web_pro_state;
  public static final int webview_container = R.id.webview_container;
  /**
   * week_hint1_tv to week_hint7_tv are seven fields with single-digit suffixes. Here string order
   * and numeric order agree, unlike in the accessibility_custom_action series, which has two-digit
   * suffixes.
   */
  public static final int week_hint1_tv = R.id.week_hint1_tv;
  public static final int week_hint2_tv = R.id.week_hint2_tv;
  public static final int week_hint3_tv = R.id.week_hint3_tv;
  public static final int week_hint4_tv = R.id.week_hint4_tv;
  public static final int week_hint5_tv = R.id.week_hint5_tv;
  public static final int week_hint6_tv = R.id.week_hint6_tv;
  public static final int week_hint7_tv = R.id.week_hint7_tv;
  public static final int wheel_layout_tv = R.id.wheel_layout_tv;
  public static final int withinBounds = R.id.withinBounds;
  /**
   * wrap_content is an id resource number, not the layout size constant
   * ViewGroup.LayoutParams.WRAP_CONTENT. Passing it where a width or height is expected would set
   * a size equal to the id number. As the last entry it marks the end of the order: a new name
   * must sort after it to be placed below it.
   */
  public static final int wrap_content = R.id.wrap_content;
}
