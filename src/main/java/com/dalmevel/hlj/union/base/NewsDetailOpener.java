/*
 * Function object that the type 2 branch of openContentByType passes to requireMembership. It
 * keeps the fragment, title and URL, and when invoked it opens NewsDetailActivity with an empty
 * first argument.
 */
package com.dalmevel.hlj.union.base;

import com.dalmevel.hlj.union.module.news_detail.NewsDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NewsDetailOpener extends Lambda<Unit> implements Function0<Unit> {
    final BaseFragment $fragment;
    final String $title;
    final String $jumpUrl;

    NewsDetailOpener(BaseFragment fragment, String title, String jumpUrl) {
        // Arity 0 matches Function0, which is called with no arguments.
        super(0);
        this.$fragment = fragment;
        this.$title = title;
        this.$jumpUrl = jumpUrl;
    }

    @Override
    public Unit invoke() {
        NewsDetailActivity.launch(this.$fragment.getContext2(), "", this.$title, this.$jumpUrl);
        return Unit.INSTANCE;
    }
}
