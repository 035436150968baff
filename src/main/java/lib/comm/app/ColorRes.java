package lib.comm.app;

import com.dalmevel.hlj.union.R;

/**
 * Colour ids; each takes the number aapt gives the colour of the same name.
 */
public final class ColorRes {
    public static final int color_999999 = R.color.color_999999;
    public static final int color_ffffff = R.color.color_ffffff;
}
