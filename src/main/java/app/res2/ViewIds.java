/*
 * Gives the management screens' view ids as int constants. Most fields copy the matching R.id
 * value, whatever aapt assigns. Twelve are literal numbers, and because this file sits under
 * app/res2, the pin step of scripts/AndroidRes.java reads those literals and has aapt give the
 * same numbers to the ids of those names.
 */
package app.res2;

import com.dalmevel.hlj.union.R;

/**
 * View ids of the management screens and their list rows. Ids the other id classes give a number
 * for keep that number; the others are the ids aapt gives the layouts that declare them.
 */
public final class ViewIds {
	/**
	 * An R.id reference is not a literal, so the pin scan skips it; its value is the pinned number
	 * only when another id class pins that name.
	 */
	public static final int branch_committee_tv = R.id.branch_committee_tv;
	public static final int branch_democratic_appraisal_layout = R.id.branch_democratic_appraisal_layout;
	public static final int branch_democratic_appraisal_tv = R.id.branch_democratic_appraisal_tv;
	public static final int branch_meeting_tv = R.id.branch_meeting_tv;
	public static final int branch_party_class_tv = R.id.branch_party_class_tv;
	public static final int branch_party_group_tv = R.id.branch_party_group_tv;
	public static final int deliberate_all_tv = R.id.deliberate_all_tv;
	public static final int deliberate_branch_all_tv = R.id.deliberate_branch_all_tv;
	public static final int deliberate_branch_secretary_all_tv = R.id.deliberate_branch_secretary_all_tv;
	public static final int deliberate_party_member_tv = R.id.deliberate_party_member_tv;
	public static final int department_hint_tv = R.id.department_hint_tv;
	public static final int have_three_meets_one_class_layout = R.id.have_three_meets_one_class_layout;
	/**
	 * The field name is the pin's key, so it must stay equal to the id's name; if no res XML
	 * defines that id, no pin is written and nothing ties this number to a resource.
	 */
	public static final int item_bottom_line_tv = 2131296788;
	public static final int item_comm_content_tv = R.id.item_comm_content_tv;
	public static final int item_comm_time_tv = R.id.item_comm_time_tv;
	public static final int item_comm_title_tv = R.id.item_comm_title_tv;
	public static final int item_deliberate_baseRecycleview = R.id.item_deliberate_baseRecycleview;
	public static final int item_deliberate_time_tv = R.id.item_deliberate_time_tv;
	public static final int item_from_tv = 2131296798;
	public static final int item_join_tv = R.id.item_join_tv;
	public static final int item_left_show_iv = 2131296820;
	public static final int item_like_num_tv = 2131296821;
	public static final int item_line_top_tv = R.id.item_line_top_tv;
	public static final int item_message_content_tv = R.id.item_message_content_tv;
	public static final int item_message_time_tv = R.id.item_message_time_tv;
	public static final int item_not_join_tv = R.id.item_not_join_tv;
	public static final int item_notice_file_iv = R.id.item_notice_file_iv;
	public static final int item_notice_from_tv = R.id.item_notice_from_tv;
	public static final int item_notice_time_tv = R.id.item_notice_time_tv;
	public static final int item_notice_title_tv = R.id.item_notice_title_tv;
	public static final int item_threemeet_address_tv = R.id.item_threemeet_address_tv;
	public static final int item_threemeet_date_tv = R.id.item_threemeet_date_tv;
	public static final int item_threemeet_time_tv = R.id.item_threemeet_time_tv;
	public static final int item_threemeet_title_tv = R.id.item_threemeet_title_tv;
	public static final int item_threemeet_weekday_tv = R.id.item_threemeet_weekday_tv;
	public static final int item_threemeet_weeknum_tv = R.id.item_threemeet_weeknum_tv;
	public static final int item_time_tv = 2131296889;
	public static final int item_title_tv = 2131296891;
	public static final int item_to_more_iv = R.id.item_to_more_iv;
	public static final int item_to_more_tv = R.id.item_to_more_tv;
	public static final int line_top_tv = R.id.line_top_tv;
	/**
	 * These four literals are consecutive, as are the two top_action ones; each is still pinned
	 * separately under its own name.
	 */
	public static final int list_data_footView = 2131296961;
	public static final int list_data_headView = 2131296962;
	public static final int list_data_pullrefreshlayout = 2131296963;
	public static final int list_data_recycleView = 2131296964;
	public static final int to_department_iv = R.id.to_department_iv;
	public static final int to_department_tv = R.id.to_department_tv;
	public static final int top_action_tv1 = 2131297487;
	public static final int top_action_tv2 = 2131297488;
}
