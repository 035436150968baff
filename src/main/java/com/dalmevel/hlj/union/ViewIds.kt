/*
 * Exposes the app's R.id values as fields of one object. Because @JvmField is used in an object,
 * each value compiles to a static field, so Java reads it directly instead of through a getter.
 */
package com.dalmevel.hlj.union

/**
 * View ids of the union screens under the names the code gives them (R.id of the app).
 */
object ViewIds {
    /**
     * Each id is copied from R.id once, when the object is first initialized, and is then held as
     * a plain Int.
     */
    @JvmField val base_refresh_layout = R.id.base_refresh_layout
    @JvmField val base_rv = R.id.base_rv
    @JvmField val center_desc_tv = R.id.center_desc_tv
    @JvmField val center_go_btn = R.id.center_go_btn
    @JvmField val center_login_group = R.id.center_login_group
    @JvmField val center_sdv_card1 = R.id.center_sdv_card1
    @JvmField val center_sdv_card2 = R.id.center_sdv_card2
    @JvmField val center_un_login_group = R.id.center_un_login_group
    @JvmField val et_content = R.id.et_content
    @JvmField val et_phone = R.id.et_phone
    @JvmField val et_pwd = R.id.et_pwd
    @JvmField val login_btn = R.id.login_btn
    @JvmField val login_forget = R.id.login_forget
    @JvmField val login_register = R.id.login_register
    @JvmField val my_info_name = R.id.my_info_name
    @JvmField val my_info_nc = R.id.my_info_nc
    @JvmField val my_info_sdv = R.id.my_info_sdv
    @JvmField val my_info_sex = R.id.my_info_sex
    @JvmField val right_icon3 = R.id.right_icon3
    @JvmField val right_icon4 = R.id.right_icon4
    @JvmField val tv_card = R.id.tv_card
    @JvmField val view_head = R.id.view_head
    @JvmField val view_name = R.id.view_name
    @JvmField val view_nc = R.id.view_nc
    @JvmField val view_sex = R.id.view_sex
}
