package app.resources;

import com.dalmevel.hlj.union.R;

/**
 * Colour ids of the party service screens, as aapt gives them.
 */
public final class ColorRes {
	public static final int color_22ac38 = R.color.color_22ac38;
	public static final int color_333333 = R.color.color_333333;
	public static final int color_999999 = R.color.color_999999;
	public static final int color_e32416 = R.color.color_e32416;
	public static final int color_fe6b6a = R.color.color_fe6b6a;
}
