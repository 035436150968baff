/*
 * Binds drawable resource names to int constants and has nothing else but an empty constructor, so
 * there is no state and no call order. Each field is a compile-time constant inlined by javac into
 * the classes that read it, so a renumbered entry reaches a caller only once that caller is
 * recompiled. Values rise strictly from 2131230729 to 2131231113, so every name maps to its own
 * number. That range falls between ColorIds' largest value and LayoutIds' smallest.
 */
package app.res.theme;

/**
 * A final class with only static members, so it acts purely as a namespace whose values cannot be
 * reassigned at run time.
 */
public final class DrawableIds {
  /**
   * 2131230729 is the smallest value here and sits above ColorIds' largest value, 2131100441, so a
   * drawable number never equals a color number.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230729;
  public static final int abc_action_bar_item_background_material = 2131230730;
  public static final int abc_btn_borderless_material = 2131230731;
  public static final int abc_btn_check_material = 2131230732;
  /**
   * abc_btn_check_to_on_mtrl_000 and abc_btn_check_to_on_mtrl_015 are 2131230734 and 2131230735,
   * one apart. The 000/015 suffix lives only in the name, so neither number can be derived from
   * the other by any rule shown here.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 2131230734;
  public static final int abc_btn_check_to_on_mtrl_015 = 2131230735;
  public static final int abc_btn_colored_material = 2131230736;
  public static final int abc_btn_default_mtrl_shape = 2131230737;
  public static final int abc_btn_radio_material = 2131230738;
  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230740;
  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230741;
  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230742;
  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230743;
  public static final int abc_cab_background_internal_bg = 2131230744;
  public static final int abc_cab_background_top_material = 2131230745;
  public static final int abc_cab_background_top_mtrl_alpha = 2131230746;
  public static final int abc_control_background_material = 2131230747;
  public static final int abc_dialog_material_background = 2131230749;
  public static final int abc_edit_text_material = 2131230750;
  public static final int abc_ic_ab_back_material = 2131230751;
  public static final int abc_ic_arrow_drop_right_black_24dp = 2131230752;
  public static final int abc_ic_clear_material = 2131230753;
  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230754;
  public static final int abc_ic_go_search_api_material = 2131230755;
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230756;
  public static final int abc_ic_menu_cut_mtrl_alpha = 2131230757;
  public static final int abc_ic_menu_overflow_material = 2131230758;
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230759;
  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230760;
  public static final int abc_ic_menu_share_mtrl_alpha = 2131230761;
  public static final int abc_ic_search_api_material = 2131230762;
  public static final int abc_ic_voice_search_api_material = 2131230763;
  public static final int abc_item_background_holo_dark = 2131230764;
  public static final int abc_item_background_holo_light = 2131230765;
  public static final int abc_list_divider_material = 2131230766;
  public static final int abc_list_divider_mtrl_alpha = 2131230767;
  public static final int abc_list_focused_holo = 2131230768;
  public static final int abc_list_longpressed_holo = 2131230769;
  public static final int abc_list_pressed_holo_dark = 2131230770;
  public static final int abc_list_pressed_holo_light = 2131230771;
  public static final int abc_list_selector_background_transition_holo_dark = 2131230772;
  public static final int abc_list_selector_background_transition_holo_light = 2131230773;
  public static final int abc_list_selector_disabled_holo_dark = 2131230774;
  public static final int abc_list_selector_disabled_holo_light = 2131230775;
  public static final int abc_list_selector_holo_dark = 2131230776;
  public static final int abc_list_selector_holo_light = 2131230777;
  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230778;
  public static final int abc_popup_background_mtrl_mult = 2131230779;
  public static final int abc_ratingbar_indicator_material = 2131230780;
  public static final int abc_ratingbar_material = 2131230781;
  public static final int abc_ratingbar_small_material = 2131230782;
  public static final int abc_scrubber_control_off_mtrl_alpha = 2131230783;
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230784;
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230785;
  public static final int abc_scrubber_primary_mtrl_alpha = 2131230786;
  public static final int abc_scrubber_track_mtrl_alpha = 2131230787;
  public static final int abc_seekbar_thumb_material = 2131230788;
  public static final int abc_seekbar_tick_mark_material = 2131230789;
  public static final int abc_seekbar_track_material = 2131230790;
  public static final int abc_spinner_mtrl_am_alpha = 2131230792;
  public static final int abc_spinner_textfield_background_material = 2131230793;
  public static final int abc_switch_thumb_material = 2131230796;
  public static final int abc_switch_track_mtrl_alpha = 2131230797;
  public static final int abc_tab_indicator_material = 2131230798;
  public static final int abc_tab_indicator_mtrl_alpha = 2131230799;
  public static final int abc_text_cursor_material = 2131230800;
  public static final int abc_textfield_activated_mtrl_alpha = 2131230804;
  public static final int abc_textfield_default_mtrl_alpha = 2131230805;
  public static final int abc_textfield_search_activated_mtrl_alpha = 2131230806;
  public static final int abc_textfield_search_default_mtrl_alpha = 2131230807;
  public static final int abc_textfield_search_material = 2131230808;
  public static final int abc_vector_test = 2131230809;
  /**
   * The ic_ entries jump from 2131230809 to 2131230874, then skip 2131230876 between
   * ic_clear_white_24dp and ic_error_outline_white_24dp. Code that walks values by adding one
   * would land on numbers that have no constant here.
   */
  public static final int ic_check_white_24dp = 2131230874;
  public static final int ic_clear_white_24dp = 2131230875;
  public static final int ic_error_outline_white_24dp = 2131230877;
  public static final int ic_info_outline_white_24dp = 2131230878;
  /**
   * notification_action_background through notify_panel_notification_icon_bg run from 2131230978
   * to 2131230989 without a gap. The blank lines between these declarations affect neither the
   * values nor compilation.
   */
  public static final int notification_action_background = 2131230978;

  public static final int notification_bg = 2131230979;

  public static final int notification_bg_low = 2131230980;

  public static final int notification_bg_low_normal = 2131230981;

  public static final int notification_bg_low_pressed = 2131230982;

  public static final int notification_bg_normal = 2131230983;

  public static final int notification_bg_normal_pressed = 2131230984;

  public static final int notification_icon_background = 2131230985;

  public static final int notification_template_icon_bg = 2131230986;

  public static final int notification_template_icon_low_bg = 2131230987;

  public static final int notification_tile_bg = 2131230988;

  public static final int notify_panel_notification_icon_bg = 2131230989;

  /**
   * toast_frame, tooltip_frame_dark and tooltip_frame_light (2131231111 to 2131231113) are the
   * largest values here. They still lie below LayoutIds' smallest value, 2131492877, so a drawable
   * number never equals a layout number.
   */
  public static final int toast_frame = 2131231111;
  public static final int tooltip_frame_dark = 2131231112;
  public static final int tooltip_frame_light = 2131231113;

  /**
   * Every field is static, so this constructor builds an object with no data, and no constant
   * needs an instance to be read.
   */
  public DrawableIds(){}
}
