/*
 * Holds one public int constant per named image entry, so other code can refer to an image by
 * field name instead of a raw number. Every value starts with 0x7f0e, and in declaration order the
 * values rise strictly from 0x7f0e0002 to 0x7f0e00c5, so no two fields share a value even though
 * gaps are left between them. Fields with an initializer are compile-time constants that the Java
 * compiler copies into calling code. The four fields declared without one get their values from
 * the static block at the end of the class.
 */
package app.resources2;

public final class DrawableResources {

    public static final int account_top = 0x7f0e0002;
    public static final int activity_title_hint = 0x7f0e0004;



    public static final int all_left_back_icon = 0x7f0e000a;
    public static final int all_seach = 0x7f0e000b;
    public static final int app_title_more_icon = 0x7f0e000f;

    /**
     * Declared without an initializer, this field is not a constant expression. It therefore
     * cannot be used as a switch case label, and each read fetches the value set during class
     * initialization.
     */
    public static final int boy_head;

    public static final int call_phone = 0x7f0e001c;


    public static final int choose_down_icon = 0x7f0e0021;
    public static final int choose_payment_way_un = 0x7f0e0022;
    public static final int close = 0x7f0e0023;


    public static final int default_banner;
    public static final int default_head;
    public static final int default_nodata_icon = 0x7f0e0031;
    public static final int delete = 0x7f0e0032;
    public static final int down_arrow = 0x7f0e0033;


    public static final int gril_head;


    public static final int hint = 0x7f0e0040;
    public static final int home_app_icon = 0x7f0e0041;


    public static final int home_search = 0x7f0e0048;


    public static final int integral_icon = 0x7f0e0054;
    public static final int integral_top = 0x7f0e0055;

    public static final int loading = 0x7f0e005e;


    public static final int net_party_badge = 0x7f0e0085;

    public static final int news_like = 0x7f0e0089;
    public static final int news_see = 0x7f0e008a;

    public static final int no_data_icon = 0x7f0e008f;
    public static final int party_badge = 0x7f0e0090;

    public static final int pw_delete = 0x7f0e0096;

    public static final int rank_list = 0x7f0e0098;

    public static final int refresh_loading = 0x7f0e009a;
    public static final int refreshview_loading = 0x7f0e009b;



    public static final int ring = 0x7f0e009c;
    public static final int scaner = 0x7f0e009d;
    public static final int seach_history = 0x7f0e009e;



    public static final int title_more = 0x7f0e00a7;
    public static final int up = 0x7f0e00a8;


    public static final int welcome_login = 0x7f0e00c2;
    public static final int welcome_register = 0x7f0e00c3;

    public static final int wx_friend_round = 0x7f0e00c4;
    public static final int wx_share_icon = 0x7f0e00c5;

    static {
        // Each of the four blank finals must be assigned exactly once here. Their values
        // 0x7f0e0017, 0x7f0e002f, 0x7f0e0030 and 0x7f0e0038 fit into the same ascending sequence
        // as the positions of their declarations.
        boy_head = 0x7f0e0017;
        default_banner = 0x7f0e002f;
        default_head = 0x7f0e0030;
        gril_head = 0x7f0e0038;
    }

}
