package app.res.drawable;

// animator resource ids
public final class AnimatorResources {

	/** <p>Animator resource.</p>

@xml design_appbar_state_list_animator */
	public static final int design_appbar_state_list_animator=0x7f020000;

	/** <p>Animator resource.</p>

@xml design_fab_hide_motion_spec */
	public static final int design_fab_hide_motion_spec=0x7f020001;

	/** <p>Animator resource.</p>

@xml design_fab_show_motion_spec */
	public static final int design_fab_show_motion_spec=0x7f020002;

	/** <p>Animator resource.</p>

@xml linear_indeterminate_line1_head_interpolator */
	public static final int linear_indeterminate_line1_head_interpolator=0x7f020009;

	/** <p>Animator resource.</p>

@xml linear_indeterminate_line1_tail_interpolator */
	public static final int linear_indeterminate_line1_tail_interpolator=0x7f02000a;

	/** <p>Animator resource.</p>

@xml linear_indeterminate_line2_head_interpolator */
	public static final int linear_indeterminate_line2_head_interpolator=0x7f02000b;

	/** <p>Animator resource.</p>

@xml linear_indeterminate_line2_tail_interpolator */
	public static final int linear_indeterminate_line2_tail_interpolator=0x7f02000c;

	/** <p>Animator resource.</p>

@xml m3_btn_elevated_btn_state_list_anim */
	public static final int m3_btn_elevated_btn_state_list_anim=0x7f02000d;

	/** <p>Animator resource.</p>

@xml m3_btn_state_list_anim */
	public static final int m3_btn_state_list_anim=0x7f02000e;

	/** <p>Animator resource.</p>

@xml m3_card_elevated_state_list_anim */
	public static final int m3_card_elevated_state_list_anim=0x7f02000f;

	/** <p>Animator resource.</p>

@xml m3_card_state_list_anim */
	public static final int m3_card_state_list_anim=0x7f020010;

	/** <p>Animator resource.</p>

@xml m3_chip_state_list_anim */
	public static final int m3_chip_state_list_anim=0x7f020011;

	/** <p>Animator resource.</p>

@xml m3_elevated_chip_state_list_anim */
	public static final int m3_elevated_chip_state_list_anim=0x7f020012;

	/** <p>Animator resource.</p>

@xml mtrl_btn_state_list_anim */
	public static final int mtrl_btn_state_list_anim=0x7f020013;

	/** <p>Animator resource.</p>

@xml mtrl_btn_unelevated_state_list_anim */
	public static final int mtrl_btn_unelevated_state_list_anim=0x7f020014;

	/** <p>Animator resource.</p>

@xml mtrl_card_state_list_anim */
	public static final int mtrl_card_state_list_anim=0x7f020015;

	/** <p>Animator resource.</p>

@xml mtrl_chip_state_list_anim */
	public static final int mtrl_chip_state_list_anim=0x7f020016;

	/** <p>Animator resource.</p>

@xml mtrl_extended_fab_change_size_collapse_motion_spec */
	public static final int mtrl_extended_fab_change_size_collapse_motion_spec=0x7f020017;

	/** <p>Animator resource.</p>

@xml mtrl_extended_fab_change_size_expand_motion_spec */
	public static final int mtrl_extended_fab_change_size_expand_motion_spec=0x7f020018;

	/** <p>Animator resource.</p>

@xml mtrl_extended_fab_hide_motion_spec */
	public static final int mtrl_extended_fab_hide_motion_spec=0x7f020019;

	/** <p>Animator resource.</p>

@xml mtrl_extended_fab_show_motion_spec */
	public static final int mtrl_extended_fab_show_motion_spec=0x7f02001a;

	/** <p>Animator resource.</p>

@xml mtrl_extended_fab_state_list_animator */
	public static final int mtrl_extended_fab_state_list_animator=0x7f02001b;

	/** <p>Animator resource.</p>

@xml mtrl_fab_hide_motion_spec */
	public static final int mtrl_fab_hide_motion_spec;

	/** <p>Animator resource.</p>

@xml mtrl_fab_show_motion_spec */
	public static final int mtrl_fab_show_motion_spec;

	/** <p>Animator resource.</p>

@xml mtrl_fab_transformation_sheet_collapse_spec */
	public static final int mtrl_fab_transformation_sheet_collapse_spec;

	/** <p>Animator resource.</p>

@xml mtrl_fab_transformation_sheet_expand_spec */
	public static final int mtrl_fab_transformation_sheet_expand_spec;

	static {
		// These four fields are blank finals, so Java requires each one to be assigned exactly
		// once in this static block. Dropping an assignment or adding a second one is a compile
		// error. Because the value is not set at the declaration, the field is not a compile-time
		// constant. It cannot be used as a switch case label or an annotation value, and callers
		// read it at run time, which initialises this class.
		mtrl_fab_hide_motion_spec=0x7f02001c;
		// Ids in this class rise by one in declaration order. 0x7f02001b above is followed by
		// 0x7f02001c and then this 0x7f02001d.
		mtrl_fab_show_motion_spec=0x7f02001d;
		// All ids in this class share the upper 16 bits 0x7f02, and only the low 16 bits differ.
		// Here that is 0x001e, which is 30.
		mtrl_fab_transformation_sheet_collapse_spec=0x7f02001e;
		// This is the last id in the class at 0x7f02001f, so any id added after it would continue
		// from 0x7f020020.
		mtrl_fab_transformation_sheet_expand_spec=0x7f02001f;
	}
}
