/*
 * Fixed int constants, each distinct and rising in declaration order; as compile-time constants,
 * javac copies their values into any class that reads them, so changing one needs those classes
 * rebuilt.
 */
package app.base;

public final class DrawableRes {
  public static final int back_black = 2131623953;

  public static final int common_empty = 2131623973;

  public static final int common_error = 2131623974;

  public static final int ic_pulltorefresh_arrow = 2131624018;

  public static final int loading = 2131624030;

  public static final int news_close_icon = 2131624070;
}
