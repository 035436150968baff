/*
 * Holds int resource ids as compile-time constants that the adapters pass wherever an image or
 * background resource is needed, such as the default banner shown when a news item has no cover.
 */
package app.resources;

/**
 * Final with only static final int fields, so Java inlines each value into every class that reads
 * it, and a changed value reaches those classes only after they are recompiled.
 */
public final class PartyResourceIds {
    public static final int account_top = 2131623938;
    public static final int activity_title_hint = 2131623940;
    public static final int add_pic = 2131623941;
    public static final int address = 2131623942;
    /**
     * Background for an advice type whose isChoose flag is true; the unchosen state uses a
     * drawable from Drawables instead.
     */
    public static final int advice_choose_on = 2131623943;
    /**
     * Passed with every page URL in ImagePagerAdapter as the image loader's extra resource id.
     */
    public static final int all_1 = 2131623944;
    public static final int all_2 = 2131623945;
    public static final int all_left_back_icon = 2131623946;
    public static final int all_seach = 2131623947;
    public static final int app_title_more_icon = 2131623951;
    public static final int boy_head = 2131623959;
    public static final int branch_icon = 2131623961;
    public static final int call_phone = 2131623964;
    public static final int choose_down_icon = 2131623969;
    public static final int choose_payment_way_un = 2131623970;
    public static final int close = 2131623971;
    /**
     * News rows pass this to the URL loader and, when the cover path is empty, set it directly on
     * the image.
     */
    public static final int default_banner = 2131623983;
    public static final int default_head = 2131623984;
    public static final int default_nodata_icon = 2131623985;
    public static final int delete = 2131623986;
    public static final int down_arrow = 2131623987;
    public static final int gril_head = 2131623992;
    public static final int hint = 2131624000;
    public static final int home_app_icon = 2131624001;
    public static final int home_search = 2131624008;
    public static final int honor_hint = 2131624015;
    public static final int integral_icon = 2131624020;
    public static final int integral_top = 2131624021;
    public static final int loading = 2131624030;
    public static final int net_party_badge = 2131624069;
    public static final int news_like = 2131624073;
    public static final int news_see = 2131624074;
    public static final int no_data_icon = 2131624079;
    public static final int party_badge = 2131624080;
    public static final int pw_delete = 2131624086;
    public static final int rank_list = 2131624088;
    public static final int refresh_loading = 2131624090;
    public static final int refreshview_loading = 2131624091;
    public static final int ring = 2131624092;
    public static final int scaner = 2131624093;
    public static final int seach_history = 2131624094;
    public static final int time = 2131624102;
    public static final int title_more = 2131624103;
    public static final int up = 2131624104;
    /**
     * Passed to the image loader with each volunteer activity cover.
     */
    public static final int volunteer1 = 2131624127;
    public static final int volunteer2 = 2131624128;
    public static final int welcome_login = 2131624130;
    public static final int welcome_register = 2131624131;
    public static final int wx_friend_round = 2131624132;
    public static final int wx_share_icon = 2131624133;
}
