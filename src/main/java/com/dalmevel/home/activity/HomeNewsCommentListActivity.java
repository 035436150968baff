/*
 * Shows a paged list of comments for one article and lets the user post a new comment with the
 * input box's send key. init and the refresh callbacks call loadComments. doAfterRequestSuccess
 * parses each list response into CommentInfo items and passes them to showComments, which keeps
 * the shared comments list and its adapter in step. A successful post does not reload the list;
 * addLocalComment puts a locally built item at the top instead. isRefresh decides whether incoming
 * items replace or extend what is held.
 */
package com.dalmevel.home.activity;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalmevel.home.bean.CommentInfo;
import com.syravel.networklibrary.model.MessageInfo;
import com.syravel.networklibrary.retrofitUtils.AllRequestAppliction;
import com.syravel.toolboxlibrary.FastJsonUtils;
import com.syravel.toolboxlibrary.IntentDataUtils;
import com.syravel.toolboxlibrary.ListUtils;

import app.resid.LayoutIds;
import app.resid.ViewIds;
import app.resid.adapter.HomeDataAdapter;
import app.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class HomeNewsCommentListActivity extends BaseActivity {
    private HomeDataAdapter commentAdapter;
    /**
     * Read from the "jumpType" extra and sent both as the list request's id and as the
     * articleCommentId of a posted comment.
     */
    private String articleId = "";
    private EditText commentInput;
    /**
     * Last page the list holds; it starts at 1 and moves forward only once a load-more response
     * succeeds.
     */
    private int pageIndex = 1;
    private List<CommentInfo> comments = new ArrayList<>();

    @Override
    protected void initBundleData() {
        isRefresh = true;
        articleId = IntentDataUtils.getStringData(getIntent(), "jumpType");
    }

    @Override
    protected int getContentViewId() {
        return LayoutIds.activiy_comment_list_layout;
    }

    @Override
    protected void init() {
        setTitleContent("评论");
        initRefreshView();
        listDataRecycleView.setLayoutManager(new LinearLayoutManager(this));
        commentInput = (EditText) findViewById(ViewIds.new_opinion_et);
        commentInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME send action is consumed. Blank or whitespace-only text is swallowed
                // without a request, and other actions return false so the editor handles them.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    String inputSearch = commentInput.getEditableText().toString();
                    if (inputSearch.trim().isEmpty()) {
                        return true;
                    }
                    sendComment(inputSearch);
                    return true;
                }
                return false;
            }
        });
        loadComments();
    }

    @Override
    public void startRefreshData() {
        super.startRefreshData();
        pageIndex = 1;
        loadComments();
    }

    @Override
    public void startLoadData() {
        super.startLoadData();
        // The request is built with the next page number and the counter is then put back, so a
        // failed load-more leaves it unchanged. For example, pageIndex 2 asks for page 3 and stays
        // 2 until doAfterRequestSuccess advances it.
        pageIndex++;
        loadComments();
        pageIndex--;
    }

    @Override
    public void doClick(View v) {
        super.doClick(v);
    }

    private void sendComment(String inputComment) {
        needLoadRequest(AllRequestAppliction.commentAndReply, new MessageInfo("content", inputComment), new
                MessageInfo("articleCommentId", articleId), new MessageInfo("commentType", 0));
    }

    /**
     * 显示评论
     */
    private void showComments(List<CommentInfo> commentInfos) {
        // A refresh drops what is held before the new page is added.
        if (isRefresh) {
            comments.clear();
        }
        if (ListUtils.backArrayListSize(commentInfos) > 0) {
            comments.addAll(commentInfos);
        }
        // With nothing to show, one blank CommentInfo is kept so the list is never empty. Fetched
        // items get view type 2, and addLocalComment replaces index 0 when its view type is 0.
        if (comments.size() == 0) {
            CommentInfo info = new CommentInfo();
            comments.add(info);
        }
        // The adapter is built once over the shared comments list. Later calls pass only the new
        // page to setData, together with the refresh flag.
        if (null == commentAdapter) {
            commentAdapter = new HomeDataAdapter(this, comments);
            listDataRecycleView.setAdapter(commentAdapter);
        } else {
            commentAdapter.setData(isRefresh, commentInfos);
        }
    }

    private void addLocalComment() {
        CommentInfo commentInfoAdd = new CommentInfo();
        commentInfoAdd.setRealName(getMyUserInfo().getDataMsgInfoOrDefault("realName", "") + "");
        commentInfoAdd.setAvatar(getMyUserInfo().getValue("avatar"));
        // The input text is read here, before it is cleared at the end of this method.
        commentInfoAdd.setContent(commentInput.getEditableText().toString());
        commentInfoAdd.setAuid(getMyUserInfo().getValue("auid"));
        commentInfoAdd.setCreateTime("刚刚");
        commentInfoAdd.setViewType(2);
        // With an empty list nothing is inserted. After the first load, showComments always leaves
        // at least one item.
        if (null != comments && comments.size() > 0) {
            // replace the empty placeholder item, otherwise prepend
            if (comments.get(0).getViewType() == 0) {
                comments.set(0, commentInfoAdd);
            } else {
                comments.add(0, commentInfoAdd);
            }
        }
        // setData receives the whole list with the refresh flag forced on, rather than a single
        // new page.
        isRefresh = true;
        commentAdapter.setData(isRefresh, comments);
        commentInput.setText("");
    }

    private void loadComments() {
        needLoadRequest(AllRequestAppliction.getCommentAndReplyList, new MessageInfo("id", articleId), new
                MessageInfo
                ("pageIndex", pageIndex), new MessageInfo("pageSize", 10), new MessageInfo("type", 0));
    }

    @Override
    public void doAfterRequestSuccess(String methodName, String successJsonVaule) {
        super.doAfterRequestSuccess(methodName, successJsonVaule);
        if (AllRequestAppliction.getCommentAndReplyList.equals(methodName)) {
            // On a load-more the counter moves to the page just received.
            if (!isRefresh) pageIndex++;
            List<CommentInfo> commentInfos = new ArrayList<>();
            try {
                JSONArray baseArray = new JSONArray(successJsonVaule);
                // Each array element becomes a CommentInfo marked view type 2. A JSONException
                // stops the loop, and the items parsed so far are still shown.
                for (int i = 0; i < baseArray.length(); i++) {
                    CommentInfo info = FastJsonUtils.jsonToBean(baseArray.getString(i), CommentInfo.class);
                    info.setViewType(2);
                    commentInfos.add(info);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            showComments(commentInfos);
        } else if (AllRequestAppliction.commentAndReply.equals(methodName)) {
            // A successful post adds the comment locally rather than reloading the list.
            addLocalComment();
        }
    }
}
