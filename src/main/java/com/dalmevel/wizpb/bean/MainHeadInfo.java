/*
 * Item type that adds nothing to BaseInfo.
 */
package com.dalmevel.wizpb.bean;

import com.syravel.customviewlibrary.recyclerviewlib.BaseInfo;

public class MainHeadInfo extends BaseInfo {
}
