package app.resource;

import com.dalmevel.hlj.union.R;

/**
 * View ids of the scan screens; each takes the number aapt gives the id of the same name.
 */
public final class IdRes {
    public static final int barcode_image = R.id.barcode_image;
    public static final int bt_encode = R.id.bt_encode;
    public static final int et_input_content = R.id.et_input_content;
    public static final int have_scan_tv = R.id.have_scan_tv;
    public static final int open_flashlight_iv = R.id.open_flashlight_iv;
    public static final int progress = R.id.progress;
    public static final int rb_code_128 = R.id.rb_code_128;
    public static final int rb_qr_code = R.id.rb_qr_code;
    public static final int rg_code_type = R.id.rg_code_type;
    public static final int scan_view = R.id.scan_view;
    public static final int surface = R.id.surface;
    public static final int tv = R.id.tv;
    public static final int web_content = R.id.web_content;
}
