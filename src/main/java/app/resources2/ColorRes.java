package app.resources2;

import com.dalmevel.hlj.union.R;

/**
 * Colour ids of the user screens, as aapt gives them.
 */
public final class ColorRes {
	public static final int color_e32416 = R.color.color_e32416;
	public static final int color_f9f9f9 = R.color.color_f9f9f9;
	public static final int color_fe6b6a = R.color.color_fe6b6a;
	public static final int color_ffecec = R.color.color_ffecec;
}
