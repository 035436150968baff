/*
 * Shows the static layout_wait screen. The empty, error, data and init hooks of BaseFragmentImpl
 * do nothing.
 */
package com.dalmevel.hlj.union.module.home_tab.home

import com.dalmevel.hlj.union.R
import com.dalmevel.hlj.union.base.BaseFragmentImpl

class WaitFragment : BaseFragmentImpl() {
    override fun getContentRes(): Int {
        return R.layout.layout_wait
    }

    override fun emptyClickCallback() {

    }

    override fun errorClickCallback() {

    }

    override fun initData() {

    }

    override fun init() {

    }

}
