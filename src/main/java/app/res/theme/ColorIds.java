/*
 * Binds color resource names to int constants, with no methods and no state beyond the constants.
 * Each field is a compile-time constant, so javac copies its number into every class that reads
 * it, and a changed value reaches callers only after they are recompiled. All values lie between
 * 2131099654 and 2131100441 and no two are equal. That range does not overlap the ranges in
 * ImageIds, LayoutIds or DrawableIds.
 */
package app.res.theme;

public final class ColorIds {

  /**
   * defaultTextColor (2131099807) is declared before smaller values such as 2131099654, so the
   * list is not sorted by number. For constant fields the order of declaration changes no value,
   * so moving this line would change nothing for callers.
   */
  public static final int defaultTextColor = 2131099807;
  public static final int abc_background_cache_hint_selector_material_dark = 2131099654;
  public static final int abc_background_cache_hint_selector_material_light = 2131099655;
  public static final int abc_btn_colored_borderless_text_material = 2131099656;
  public static final int abc_btn_colored_text_material = 2131099657;
  public static final int abc_color_highlight_material = 2131099658;
  public static final int abc_hint_foreground_material_dark = 2131099661;
  public static final int abc_hint_foreground_material_light = 2131099662;
  public static final int abc_primary_text_disable_only_material_dark = 2131099663;
  public static final int abc_primary_text_disable_only_material_light = 2131099664;
  public static final int abc_primary_text_material_dark = 2131099665;
  public static final int abc_primary_text_material_light = 2131099666;
  public static final int abc_search_url_text = 2131099667;
  public static final int abc_search_url_text_normal = 2131099668;
  public static final int abc_search_url_text_pressed = 2131099669;
  public static final int abc_search_url_text_selected = 2131099670;
  public static final int abc_secondary_text_material_dark = 2131099671;
  public static final int abc_secondary_text_material_light = 2131099672;
  public static final int abc_tint_btn_checkable = 2131099673;
  public static final int abc_tint_default = 2131099674;
  public static final int abc_tint_edittext = 2131099675;
  public static final int abc_tint_seek_thumb = 2131099676;
  public static final int abc_tint_spinner = 2131099677;
  public static final int abc_tint_switch_track = 2131099678;
  /**
   * accent_material_dark (2131099679) and accent_material_light (2131099680) differ by one. Every
   * _dark/_light pair in this class follows that pattern, with dark first. The pairing exists only
   * in the names and literals, so choosing between dark and light is left to the code that reads
   * them.
   */
  public static final int accent_material_dark = 2131099679;
  public static final int accent_material_light = 2131099680;
  public static final int background_floating_material_dark = 2131099683;
  public static final int background_floating_material_light = 2131099684;
  public static final int background_material_dark = 2131099685;
  public static final int background_material_light = 2131099686;
  public static final int bright_foreground_disabled_material_dark = 2131099688;
  public static final int bright_foreground_disabled_material_light = 2131099689;
  public static final int bright_foreground_inverse_material_dark = 2131099690;
  public static final int bright_foreground_inverse_material_light = 2131099691;
  public static final int bright_foreground_material_dark = 2131099692;
  public static final int bright_foreground_material_light = 2131099693;
  public static final int button_material_dark = 2131099694;
  public static final int button_material_light = 2131099695;
  /**
   * errorColor (2131099855) and error_color_material_dark (2131099856) are neighbours in number
   * but separate constants. Because their values differ, one switch can use both as case labels.
   */
  public static final int errorColor = 2131099855;
  public static final int error_color_material_dark = 2131099856;
  public static final int error_color_material_light = 2131099857;
  public static final int foreground_material_dark = 2131099859;
  public static final int foreground_material_light = 2131099860;
  public static final int highlighted_text_material_dark = 2131099863;
  public static final int highlighted_text_material_light = 2131099864;
  public static final int infoColor = 2131099866;
  /**
   * The material_ entries skip 2131100188, between material_blue_grey_950 (2131100187) and
   * material_deep_teal_200 (2131100189), and then jump from 2131100190 to 2131100257. These
   * numbers therefore cannot be produced by counting up from the first entry.
   */
  public static final int material_blue_grey_800 = 2131100185;
  public static final int material_blue_grey_900 = 2131100186;
  public static final int material_blue_grey_950 = 2131100187;
  public static final int material_deep_teal_200 = 2131100189;
  public static final int material_deep_teal_500 = 2131100190;
  public static final int material_grey_100 = 2131100257;
  public static final int material_grey_300 = 2131100258;
  public static final int material_grey_50 = 2131100259;
  public static final int material_grey_600 = 2131100260;
  public static final int material_grey_800 = 2131100261;
  public static final int material_grey_850 = 2131100262;
  public static final int material_grey_900 = 2131100263;
  public static final int normalColor = 2131100340;
  public static final int notification_action_color_filter = 2131100341;
  public static final int notification_icon_bg_color = 2131100342;
  public static final int primary_dark_material_dark = 2131100379;
  public static final int primary_dark_material_light = 2131100380;
  public static final int primary_material_dark = 2131100381;
  public static final int primary_material_light = 2131100382;
  public static final int primary_text_default_material_dark = 2131100383;
  public static final int primary_text_default_material_light = 2131100384;
  public static final int primary_text_disabled_material_dark = 2131100385;
  public static final int primary_text_disabled_material_light = 2131100386;
  public static final int ripple_material_dark = 2131100389;
  public static final int ripple_material_light = 2131100390;
  public static final int secondary_text_default_material_dark = 2131100395;
  public static final int secondary_text_default_material_light = 2131100396;
  public static final int secondary_text_disabled_material_dark = 2131100397;
  public static final int secondary_text_disabled_material_light = 2131100398;
  public static final int successColor = 2131100400;
  public static final int switch_thumb_disabled_material_dark = 2131100401;
  public static final int switch_thumb_disabled_material_light = 2131100402;
  public static final int switch_thumb_material_dark = 2131100403;
  public static final int switch_thumb_material_light = 2131100404;
  public static final int switch_thumb_normal_material_dark = 2131100405;
  public static final int switch_thumb_normal_material_light = 2131100406;
  public static final int tooltip_background_dark = 2131100411;
  public static final int tooltip_background_light = 2131100412;
  public static final int warningColor = 2131100441;

  /**
   * Every field is static, so an object from this constructor carries no data, and the final class
   * rules out subclasses.
   */
  public ColorIds() { }
}
