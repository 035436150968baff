/*
 * Subclass of the JPush common service that adds no behavior of its own.
 */
package com.dalmevel.hlj.union.jpush;

import cn.jpush.android.service.JCommonService;

public final class JPushService extends JCommonService {
}
