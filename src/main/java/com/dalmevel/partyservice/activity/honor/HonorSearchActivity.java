/*
 * Search screen for honors that keeps a keyword history for each user. The history is stored as
 * one comma-separated string under a key built from the user's auid and the caller's jumpType, and
 * it is split into rows on load. Typing a search keyword or tapping a history row runs search.
 * search prepends a new keyword to that string, saves it and requests the first page of matching
 * honors. The response is handed unparsed to HonorSearchListActivity.
 */
package com.dalmevel.partyservice.activity.honor;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalmevel.partyservice.bean.HistoryDataInfo;
import com.syravel.customviewlibrary.recyclerviewlib.BaseRecycleItemClick;
import com.syravel.customviewlibrary.recyclerviewlib.BaseRecycleView;
import com.syravel.networklibrary.model.MessageInfo;
import com.syravel.networklibrary.retrofitUtils.AllRequestAppliction;
import com.syravel.toolboxlibrary.IntentDataUtils;
import com.syravel.toolboxlibrary.StringUtils;

import app.resources.IdRes;
import app.resources.Layouts;
import party.service.adapter.PartyItemAdapter;
import app.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class HonorSearchActivity extends BaseActivity {


    private ImageView backIv;
    private EditText searchEt;
    private TextView cancelTv;
    private ImageView deleteIv;
    private BaseRecycleView recycleView;
    private PartyItemAdapter adapter;
    /**
     * historyText mirrors the saved string; loadHistory, search and the clear action all read and
     * write it under userKey.
     */
    private String historyText = "", jumpType = "", userKey = "";
    private List<HistoryDataInfo> historyList = new ArrayList<>();
    private String keyword = "";


    @Override
    protected int getContentViewId() {
        return Layouts.activity_seach_layout;
    }

    @Override
    protected void init() {
        backIv = (ImageView) findViewById(IdRes.seach_back_iv);
        searchEt = (EditText) findViewById(IdRes.seach_type_et);
        cancelTv = (TextView) findViewById(IdRes.seach_cancle_tv);
        deleteIv = (ImageView) findViewById(IdRes.seach_delete_iv);
        recycleView = (BaseRecycleView) findViewById(IdRes.seach_listdata_baserecycleview);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        loadHistory();

        backIv.setOnClickListener(this);
        cancelTv.setOnClickListener(this);
        deleteIv.setOnClickListener(this);

        searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action triggers a search; returning false leaves
                // other editor actions to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keyword = searchEt.getEditableText().toString();
                    search();
                    return true;
                }
                return false;
            }
        });

        recycleView.setOnRecycleItemClick(new BaseRecycleItemClick() {
            @Override
            public void OnItemClickListener(View view, int position) {
                // position indexes historyList, which holds the rows built by the last
                // loadHistory.
                keyword = historyList.get(position).getHistoryData();
                search();
            }
        });
    }

    private void search() {

        // prepend the keyword to the stored comma-separated history if it is not there yet
        if (!keyword.isEmpty() && -1 == ("," + historyText).indexOf("," + keyword + ",")) {
            // New entries go first, so the newest appear on top, and the string keeps a trailing
            // comma: searching "a" then "b" stores "b,a,". The check above matches whole entries,
            // so only a keyword already stored as an entry, or an empty keyword, is not added.
            historyText = keyword + "," + historyText;
            getMyUserInfo().saveValue(userKey, historyText);
        }
        // Always asks for page 1 with a limit of 10, whether or not the keyword was new.
        needLoadRequest(AllRequestAppliction.honorRoomSearch, new MessageInfo("honorTitle", keyword),
                new MessageInfo("limit", 10), new MessageInfo("page", 1));
    }

    @Override
    protected void initBundleData() {
        jumpType = IntentDataUtils.getStringData(getIntent(), "jumpType");
        // Joining auid and jumpType keeps separate histories per user and per caller, such as
        // "honor" from the honor room.
        userKey = getMyUserInfo().getValue("auid") + jumpType;
    }

    private void loadHistory() {
        historyText = getMyUserInfo().getValue(userKey);

        historyList.clear();

        if (!StringUtils.isStringToNUll(historyText)) {
            // split drops trailing empty strings, so a stored "b,a," yields two rows, b then a.
            String[] historyStr = historyText.split(",");
            HistoryDataInfo info;
            for (String str : historyStr) {
                info = new HistoryDataInfo();
                info.setHistoryData(str);
                // History rows use viewType 11 in the shared adapter.
                info.setViewType(11);
                historyList.add(info);
            }
        } else {
            // No saved history gives a single blank row.
            historyList.add(new HistoryDataInfo());
        }
        if (null == adapter) {
            adapter = new PartyItemAdapter(CTX, historyList);
            recycleView.setAdapter(adapter);
        } else {
            adapter.setData(isRefresh, historyList);
        }

    }


    @Override
    public void doAfterRequestSuccess(String tag, String str) {
        super.doAfterRequestSuccess(tag, str);
        if (AllRequestAppliction.honorRoomSearch.equals(tag)) {
            Bundle bundle = new Bundle();
            // The raw response body and the keyword are passed on for the result screen to use.
            bundle.putSerializable("jumpType", str);
            bundle.putString("AllStringJumpVaule", keyword);
            startbaseActivity(HonorSearchListActivity.class, bundle);
        }
    }

    @Override
    public void doClick(View view) {
        super.doClick(view);
        if (view == backIv || view == cancelTv) {
            finish();
        } else if (view == deleteIv) {
            // Clearing saves an empty string and then reloads, so the list is rebuilt from the
            // cleared value.
            getMyUserInfo().saveValue(userKey, "");
            loadHistory();
        }
    }
}
