package app.res2;

import com.dalmevel.hlj.union.R;

/**
 * Colour ids of the management screens, as aapt gives them.
 */
public final class ColorIds {
	public static final int color_999999 = R.color.color_999999;
	public static final int color_dcdcdc = R.color.color_dcdcdc;
	public static final int color_e32416 = R.color.color_e32416;
	public static final int color_fe6b6a = R.color.color_fe6b6a;
	public static final int color_ffffff = R.color.color_ffffff;
}
