/*
 * Holds one column entry's display text, image sources, flags and read state.
 */
package com.dalmevel.hlj.union.module.home_tab.my

class MyColumnModel {
    var id = "";
    var name = "";
    var logo = "";
    var url = "";
    var type = 0;
    var loginFlag = 0;
    var logoRes = -1;
    var unRead = true;


}
