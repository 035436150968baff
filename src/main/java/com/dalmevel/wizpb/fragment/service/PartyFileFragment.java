/*
 * Shows a paged article list of party files that can be filtered by a file type chosen inside the
 * list. Loading runs in two stages. First the file-type dictionary is fetched, or read from cache.
 * Only after it is parsed is the article list for the chosen type requested or read back. Network
 * replies arrive in doAfterRequestSuccess and cache reads in readFileDataEnd; both route to
 * showTypeFile or showData, which build rows and hand them to initRectcleShowData. The fields
 * page, chooseIndex, isRefresh and typePartyInfo are shared by every step and decide what is
 * requested, cached and shown.
 */
package com.dalmevel.wizpb.fragment.service;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalmevel.wizpb.adapter.MainRecycleAdapter;
import com.dalmevel.wizpb.bean.BranchFortressItemInfo;
import com.dalmevel.wizpb.bean.FileTypeInfo;
import com.dalmevel.wizpb.bean.PartyFileInfo;
import com.dalmevel.wizpb.main.R;
import com.syravel.customviewlibrary.recyclerviewlib.BaseInfo;
import com.syravel.customviewlibrary.recyclerviewlib.BaseRecycleItemClick;
import com.syravel.customviewlibrary.recyclerviewlib.BaseRecycleItemViewCLick;
import com.syravel.networklibrary.model.MessageInfo;
import com.syravel.networklibrary.retrofitUtils.AllRequestAppliction;
import com.syravel.toolboxlibrary.FastJsonUtils;
import com.syravel.toolboxlibrary.JsonUtils;
import com.syravel.toolboxlibrary.StringUtils;
import com.syravel.xxbusiness.bean.HomeDataInfo;

import app.ui.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 党务公开>党内文件
 */

public class PartyFileFragment extends BaseFragment {

    private MainRecycleAdapter homeDataAdapter;
    /**
     * Backing list that the adapter is bound to on first display; click positions index straight
     * into it.
     */
    private List<BaseInfo> dataList = new ArrayList<>();

    /**
     * Read from the "jumpIntType" argument. A value of 0 makes initView show only an empty
     * placeholder instead of reading the cache, and the value is passed back through
     * OnAfterReadCache.
     */
    private int fragmentIndex = -1;
    /**
     * Position of the selected type in the file-type list, where 0 is the "全部" entry added by
     * showTypeFile. It picks the fileType sent in requests and is appended to the article cache
     * key.
     */
    private int chooseIndex = 0;

    private int page = 1;//页数

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated and set up only once, so later calls return the same view with its
        // rows and listeners.
        if (null == rootView) {
            fragmentIndex = getArguments().getInt("jumpIntType",-1);
            rootView = inflater.inflate(R.layout.have_recycleview_layout, null);
            initView();
        }
        return rootView;
    }

    @Override
    public void onRefre(Object object) {
        super.onRefre(object);
        // A pull refresh restarts from the type dictionary rather than the articles, so the type
        // list is reloaded before page 1 is requested. Parsing that list resets chooseIndex to 0.
        if (!isRequest) {
            isRefresh = true;
            page = 1;
            getTypeList();
        }
    }

    private PartyFileInfo typePartyInfo;

    private void initView() {
        initRefreshView();
        listDataRecycleView.setLayoutManager(new LinearLayoutManager(getFragmentContext()));
        listDataRecycleView.setOnRecycleItemClick(new BaseRecycleItemClick() {
            @Override
            public void OnItemClickListener(View view, int position) {
                if (null == bundle)
                    bundle = new Bundle();
                // Only article rows open a detail screen; the banner, type selector and
                // placeholder rows are ignored.
                if (dataList.get(position) instanceof HomeDataInfo) {
                    //设置全局字符串跳转地址的值
                    Class jumpClass = getClassInstanceByName(getAllUiClassNameConfig().jumpClassName);
                    HomeDataInfo homeDataInfo = (HomeDataInfo) dataList.get(position);
                    bundle.putString("jumpType", homeDataInfo.getId());
                    String data = homeDataInfo.getJumpUrl();
                    bundle.putString("AllStringJumpVaule", data);
                    toJumpActivity(getFragmentContext(), jumpClass);
                }
            }
        });
        listDataRecycleView.setOnBaseRecycleItemViewCLick(new BaseRecycleItemViewCLick() {
            @Override
            public void onItemChildrenViewClickListener(int adapterType, int position) {
                // 4: a file type was chosen in the type list
                if (4 == adapterType) {
                    // Choosing the type that is already selected does nothing; any other type
                    // reloads page 1 with the new fileType.
                    if (position != chooseIndex) {
                        chooseIndex = position;
                        startRefreshData();
                    }
                }
            }
        });

        typePartyInfo = new PartyFileInfo();
        saveType = "partyFile";

        // Index 0 starts with a placeholder built as non-network data and does no cache read; any
        // other index begins by reading the cached type dictionary.
        if (0 == this.fragmentIndex) {
            initRectcleShowData(new ArrayList<BaseInfo>(),
                    false);
        } else {
            startReadCache();
        }
    }

    /**
     * Merges a batch into dataList: a refresh replaces it and a load-more appends to it. If the
     * result is empty, one PartyFileInfo placeholder is left, whose flag is true when the batch
     * did not come from the network. A null batch is ignored.
     */
    private void initRectcleShowData(List listData, boolean isNetWorkDatas) {
        if (null == listData)
            return;
        if (isRefresh) {
            dataList.clear();
        }
        dataList.addAll(listData);
        if (dataList.size() == 0) {
            dataList.add(new PartyFileInfo(!isNetWorkDatas));
        }
        // The first call binds the adapter to dataList; later calls hand the new batch to setData
        // with the same refresh flag.
        if (null == homeDataAdapter) {
            homeDataAdapter = new MainRecycleAdapter(getFragmentContext(), dataList);
            listDataRecycleView.setAdapter(homeDataAdapter);
        } else {
            homeDataAdapter.setData(isRefresh, listData);
        }
    }

    @Override
    public void startRefreshData() {
        super.startRefreshData();
        isRefresh = true;
        page = 1;
        getFileListRequest();
    }

    @Override
    public void startLoadData() {
        // The request is sent with the next page, then the counter is restored. It only advances
        // in doAfterRequestSuccess, so a failed load leaves it unchanged. Example: on page 1 this
        // sends pageIndex 2 and returns to 1, and page becomes 2 when the reply succeeds.
        super.startLoadData();
        isRefresh = false;
        page++;
        getFileListRequest();
        page--;
    }

    /**
     * 获取文件详情列表
     */
    private void getFileListRequest() {
        // Nothing is requested until the type list has been parsed and is non-empty. The selected
        // type's dictValue becomes the fileType filter; it is empty for "全部".
        if (null != typePartyInfo && null != typePartyInfo.getList() && typePartyInfo.getList().size() > 0) {
            getDataToFragment().sendReq(AllRequestAppliction.INDEXARTICLE,
                    new MessageInfo("categoryId", "8000301"),
                    new MessageInfo("fileType", ((FileTypeInfo) typePartyInfo.getList().get(chooseIndex)).getDictValue()),
                    new MessageInfo("pageIndex", page),
                    new MessageInfo("limit", "10"),
                    new MessageInfo("platform", "1")
            );
        }
    }

    /**
     * 获取文件类型
     */
    private void getTypeList() {
        getDataToFragment().sendReq(AllRequestAppliction.dictGetDict,
                new MessageInfo("dictType", "partFileType")
        );
    }

    private List<FileTypeInfo> fileTypeInfoList = new ArrayList<>();

    /**
     * Parses the type dictionary, where the types are the "children" of the first element of the
     * top-level array. Network data (isToServer true) triggers the article request and is cached.
     * Cached data is instead followed by a cache read of the article list for the selected type.
     */
    private void showTypeFile(String url, String data, boolean isToServer) {
        fileTypeInfoList.clear();
        if (!StringUtils.isStringToNUll(data)) {
            try {
                JSONArray jsonArray = new JSONArray(data);
                if (jsonArray.length() > 0) {
                    JSONObject jsonObject = jsonArray.getJSONObject(0);
                    JSONArray typeArray = JsonUtils.getJSONArray(jsonObject, "children");
                    // A synthetic "全部" entry with an empty value is put first and selected, so
                    // chooseIndex resets to 0 each time types are parsed.
                    FileTypeInfo allData = new FileTypeInfo();
                    allData.setDictName("全部");
                    allData.setDictValue("");
                    allData.setViewType(10);
                    allData.setChoose(true);
                    fileTypeInfoList.add(allData);
                    chooseIndex = 0;
                    for (int i = 0; i < typeArray.length(); i++) {
                        FileTypeInfo fileTypeInfo = (FileTypeInfo) FastJsonUtils.jsonToBean(typeArray.getString(i), FileTypeInfo.class);
                        fileTypeInfo.setChoose(false);
                        fileTypeInfo.setViewType(10);
                        fileTypeInfoList.add(fileTypeInfo);
                    }
                    // viewType 8 is the row that shows the type selector; showData inserts this
                    // object at row 1 on refresh.
                    typePartyInfo.setList(fileTypeInfoList);
                    typePartyInfo.setViewType(8);
                }
                if (isToServer) {
                    getFileListRequest();
                    //缓存文件
                    saveUserApiData(getFragmentContext(), url, data);
                } else {
                    // Cached article pages are keyed by request name plus type index, e.g.
                    // INDEXARTICLE followed by 0 for "全部".
                    readUserApiData(getFragmentContext(), AllRequestAppliction.INDEXARTICLE + chooseIndex);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // Empty cached type data still goes on to read the cached articles, but empty network
            // data requests no article list.
            if (!isToServer) {
                readUserApiData(getFragmentContext(), AllRequestAppliction.INDEXARTICLE + chooseIndex);
            }
        }
    }

    /**
     * Builds article rows with viewType 5. On a refresh, a banner row (viewType 13, local image)
     * and the type selector are put in front, so rows 0 and 1 are not articles.
     */
    private void showData(String url, String data, boolean isToServer) {
        List listData = new ArrayList();
        if (!StringUtils.isStringToNUll(data)) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                JSONArray bannerArray = JsonUtils.backJSONArrayValue(jsonObject, "bannerArticleList");
                JSONArray newsList = JsonUtils.backJSONArrayValue(jsonObject, "articleList");
                if (null != newsList && newsList.length() > 0) {
                    for (int i = 0; i < newsList.length(); i++) {
                        HomeDataInfo data1 = (HomeDataInfo) FastJsonUtils.jsonToBean(newsList.getString(i), HomeDataInfo.class);
                        data1.setViewType(5);
                        listData.add(data1);
                    }
                }
                //刷新添加数据，则重新增加数据
                if (isRefresh && null != typePartyInfo) {
                    BranchFortressItemInfo fortressItemInfo = new BranchFortressItemInfo();
                    fortressItemInfo.setErrorRes(R.mipmap.service_banner);
                    fortressItemInfo.setViewType(13);
                    listData.add(0, fortressItemInfo);
                    listData.add(1, typePartyInfo);
                }
                // Only the "全部" view from the network is cached, and only if it holds banners or
                // articles. It is stored under the same key that showTypeFile reads back.
                if (isToServer && chooseIndex == 0) {
                    if (bannerArray.length() > 0 || newsList.length() > 0)
                        saveUserApiData(getFragmentContext(), url + chooseIndex, data);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        initRectcleShowData(listData, isToServer);
    }

    @Override
    public void doAfterRequestSuccess(String url, String data) {
        super.doAfterRequestSuccess(url, data);
        if (AllRequestAppliction.INDEXARTICLE.equals(url)) {
            // The page counter advances only after a successful load-more; see startLoadData.
            if (!isRefresh) page++;
            showData(url, data, true);
        } else if (AllRequestAppliction.dictGetDict.equals(url)) {
            showTypeFile(url, data, true);
        }
    }

    @Override
    public void readFileDataEnd(String url, String data) {
        super.readFileDataEnd(url, data);
        // The reported key carries saveType, which is stripped before matching and parsing.
        if (-1 != url.indexOf(AllRequestAppliction.dictGetDict)) {
            showTypeFile(url.replace(saveType, ""), data, false);
        } else if (-1 != url.indexOf(AllRequestAppliction.INDEXARTICLE)) {
            showData(url.replace(saveType, "").replace("" + chooseIndex, ""), data, false);
            // The host is told this fragment's cache read is done only after the article cache,
            // the last stage, has been shown.
            getOnAfterReadCache().OnAfterReadCache(fragmentIndex, saveType);
        }
    }

    @Override
    public void startReadCache() {
        // isRefresh is set so cached rows replace the list. The read starts with the type
        // dictionary, which then chains to the articles.
        if (!isReadFinish) {
            isRefresh = true;
            readUserApiData(getFragmentContext(), AllRequestAppliction.dictGetDict);
        }
    }
}
