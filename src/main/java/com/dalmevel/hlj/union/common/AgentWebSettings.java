package com.dalmevel.hlj.union.common;

import com.just.agentweb.AbsAgentWebSettings;

/**
 * WebView settings of the news / web detail pages: AgentWeb's defaults (JavaScript, DOM storage,
 * file access).
 */
public final class AgentWebSettings extends AbsAgentWebSettings {
}
