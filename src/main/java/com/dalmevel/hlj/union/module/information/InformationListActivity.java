/*
 * Screen that shows a news list for one category or search. initData reads the title, search text
 * and category id from Intent extras. init then sets a shortened title and places an
 * InformationListFragment2 built from those values into the ifm_container layout. The fragment
 * does the loading, while this activity only supplies its arguments and keeps a view cache.
 */
package com.dalmevel.hlj.union.module.information;

import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.dalmevel.hlj.union.R;
import com.dalmevel.hlj.union.base.BaseActivity;

import java.util.LinkedHashMap;
import java.util.Map;

public final class InformationListActivity extends BaseActivity {
    public Map<Integer, View> viewCache12;
    private String title = "";
    private String searchKey = "";
    private String cateId = "";

    static {
        new Companion();
    }

    public InformationListActivity() {
        super();
        this.viewCache12 = new LinkedHashMap<>();
    }

    @Override
    public View findView(int i) {
        View found;
        Map<Integer, View> map = this.viewCache12;
        View view = map.get(Integer.valueOf(i));
        // Only non-null lookups are cached, so a missing id is searched again on the next call.
        if (view == null && (found = findViewById(i)) != null) {
            view = found;
            map.put(Integer.valueOf(i), found);
        }
        return view;
    }

    @Override
    protected void onEmptyRetry() {
    }

    @Override
    protected void onErrorRetry() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_information_list;
    }

    @Override
    protected void init() {
        String str = this.title;
        // Titles over 10 characters are cut to their first 9 plus "...". A 12-character title
        // shows as 9 characters and the dots, while one of exactly 10 is left whole.
        if (str.length() > 10) {
            StringBuilder sb = new StringBuilder();
            String substring = str.substring(0, 9);
            sb.append(substring);
            sb.append("...");
            str = sb.toString();
        }
        setTitleText(str);
        // Mask 4 replaces the null org id with "", while cateId and searchKey pass through as
        // read.
        InformationListFragment2 newInstance = InformationListFragment2.Companion.newInstance$default(
                InformationListFragment2.Companion, this.cateId, this.searchKey, null, 4, null);
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        beginTransaction.replace(R.id.ifm_container, newInstance);
        // commit schedules the swap rather than running it at once, and replace removes any
        // fragment already in the container.
        beginTransaction.commit();
    }

    @Override
    protected void initData() {
        // Missing extras become "", so init can call title.length() without a null check.
        String stringExtra = getIntent().getStringExtra("title");
        if (stringExtra == null) {
            stringExtra = "";
        }
        this.title = stringExtra;
        String stringExtra2 = getIntent().getStringExtra("search");
        if (stringExtra2 == null) {
            stringExtra2 = "";
        }
        this.searchKey = stringExtra2;
        String stringExtra3 = getIntent().getStringExtra("cate_id");
        if (stringExtra3 == null) {
            stringExtra3 = "";
        }
        this.cateId = stringExtra3;
    }

    @Override
    protected boolean isTitleVisible() {
        return true;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
