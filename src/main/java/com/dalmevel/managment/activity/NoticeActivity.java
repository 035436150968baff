/*
 * Fills a refreshable list with locally built sample rows of one of three kinds, chosen once from
 * the intent's jumpIntType integer. initBundleData stores that integer, init sets the title and
 * builds the first page, startLoadData appends another page and startRefreshData replaces the list
 * with a fresh page. Every path ends in bindAdapter, which hands the shared dataList to a single
 * MultiTypeAdapter.
 */
package com.dalmevel.managment.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.res2.LayoutIds;
import app.ui.adapter2.MultiTypeAdapter;
import app.ui.base.BaseActivity;

import com.dalmevel.managment.bean.CommissionDataInfo;
import com.dalmevel.managment.bean.MessageDataInfo;
import com.dalmevel.managment.bean.NoticeDataInfo;
import com.syravel.customviewlibrary.recyclerviewlib.BaseInfo;
import com.syravel.customviewlibrary.recyclerviewlib.BaseRecycleItemClick;
import com.syravel.customviewlibrary.recyclerviewlib.BaseRecycleItemViewCLick;
import com.syravel.toolboxlibrary.IntentDataUtils;

import java.util.ArrayList;
import java.util.List;

//根据传递类型刷不同的界面数据
// 公告、待办、消息
// jumpIntType：0 公告，1 待办，2 消息
public class NoticeActivity extends BaseActivity {
    /**
     * Created on the first bindAdapter call and reused by every later call.
     */
    private MultiTypeAdapter adapter;
    /**
     * The one list given to the adapter on creation and on each setData call; init and refresh
     * clear it, while load-more appends to it.
     */
    private List<BaseInfo> dataList=new ArrayList<>();
    /**
     * 0, 1 or 2 selects the row kind; any other value builds no rows, which leaves only the
     * placeholder.
     */
    private int jumpType;
    /**
     * Adds a plain BaseInfo placeholder when the list is empty, for example when jumpType is
     * outside 0 to 2, so the adapter is not given an empty list. The first call creates the
     * adapter and attaches it to the inherited listDataRecycleView; later calls pass the inherited
     * isRefresh flag to setData along with the list.
     */
    private void bindAdapter(){
        if (dataList.size()==0){
            dataList.add(new BaseInfo());
        }
        if (adapter==null){
            adapter=new MultiTypeAdapter(this,dataList);
            listDataRecycleView.setAdapter(adapter);
        }else {
            adapter.setData(isRefresh,dataList);
        }
    }
    @Override
    protected int getContentViewId() {
        return LayoutIds.activity_notice_layout;
    }

    @Override
    protected void init() {
        // listDataRecycleView is an inherited field not assigned in this class, so the calls below
        // depend on it being ready after this step.
        initRefreshView();

        listDataRecycleView.setLayoutManager(new LinearLayoutManager(this));
        listDataRecycleView.setOnRecycleItemClick(new BaseRecycleItemClick() {
            @Override
            public void OnItemClickListener(View view, int position) {

            }
        });
        listDataRecycleView.setOnBaseRecycleItemViewCLick(new BaseRecycleItemViewCLick() {
            @Override
            public void onItemChildrenViewClickListener(int code, int position) {

            }
        });


        // Relies on jumpType having been read by initBundleData; each case clears the list and
        // builds ten rows, so the screen opens with 10 items.
        switch (jumpType){
            case 0:
                setTitleContent("公告");
                dataList.clear();
                for (int i=0;i<10;i++){
                    NoticeDataInfo info=new NoticeDataInfo();
                    info.setFrom("党组织工会");
                    info.setTime("2019年08月27日04:43");
                    info.setFileIngUrl("https://ss3.bdstatic.com/70cFv8Sh_Q1YnxGkpoWK1HF6hhy/it/u=1012555474,2347677287&fm=26&gp=0.jpg");
                    info.setTitle("2019央视中秋晚会阵容+时间+直播入口");
                    // Each kind tags its beans with its own view type value, 12 here, 13 for
                    // to-dos and 14 for messages, and the adapter receives that value with the
                    // bean.
                    info.setViewType(12);
                    dataList.add(info);
                }
                break;
            case 1:
                setTitleContent("待办");
                dataList.clear();
                for (int i=0;i<10;i++){
                    CommissionDataInfo info=new CommissionDataInfo();
                    info.setTime("2019年08月27日04:43");
                    info.setTitle("推动形成优势互补高质量发展的区域经济布局 发挥优势提升产业基础能力和产业链水平");
                    info.setContent("要根据各地区的条件，走合理分工、优化发展的路子，落实主体功能区战略，完善空间治理，形成优势互补、高质量发展的区域经济布局。要充分发挥集中力量办大事的制度优势和超大规模的市场优势，打好产业基础高级化、产业链现代化的攻坚战");
                    info.setViewType(13);
                    dataList.add(info);
                }
                break;
            case 2:
                setTitleContent("消息");
                dataList.clear();
                for (int i=0;i<10;i++){
                    MessageDataInfo info=new MessageDataInfo();
                    info.setContent("要打造具有战略性和全局性的产业链，围绕“巩固、增强、提升、畅通”八字方针，支持上下游企业加强产业协同和技术合作攻关，增强产业链韧性，提升产业链水平，在开放合作中形成更强创新力、更高附加值的产业链");
                    info.setTime("2019年08月27日04:43");
                    info.setViewType(14);
                    dataList.add(info);
                }
                break;
        }
        bindAdapter();
    }

    @Override
    protected void initBundleData() {
        // Read once here; init, startLoadData and startRefreshData all switch on this value.
        jumpType=IntentDataUtils.getIntData(getIntent(),"jumpIntType");
    }

    @Override
    public void startLoadData() {
        super.startLoadData();
        // No clear here: each call appends ten rows of the current kind, so the list grows from 10
        // to 20 to 30 until a refresh. With an unknown jumpType nothing is added and the
        // placeholder stays as the only row.
        switch (jumpType){
            case 0:
                for (int i=0;i<10;i++){
                    NoticeDataInfo info=new NoticeDataInfo();
                    info.setFrom("党组织工会");
                    info.setTime("2019年08月27日04:43");
                    info.setFileIngUrl("https://ss3.bdstatic.com/70cFv8Sh_Q1YnxGkpoWK1HF6hhy/it/u=1012555474,2347677287&fm=26&gp=0.jpg");
                    info.setTitle("2019央视中秋晚会阵容+时间+直播入口");
                    info.setViewType(12);
                    dataList.add(info);
                }
                break;
            case 1:
                for (int i=0;i<10;i++){
                    CommissionDataInfo info=new CommissionDataInfo();
                    info.setTime("2019年08月27日04:43");
                    info.setTitle("推动形成优势互补高质量发展的区域经济布局 发挥优势提升产业基础能力和产业链水平");
                    info.setContent("要根据各地区的条件，走合理分工、优化发展的路子，落实主体功能区战略，完善空间治理，形成优势互补、高质量发展的区域经济布局。要充分发挥集中力量办大事的制度优势和超大规模的市场优势，打好产业基础高级化、产业链现代化的攻坚战");
                    info.setViewType(13);
                    dataList.add(info);
                }
                break;
            case 2:
                for (int i=0;i<10;i++){
                    MessageDataInfo info=new MessageDataInfo();
                    info.setContent("要打造具有战略性和全局性的产业链，围绕“巩固、增强、提升、畅通”八字方针，支持上下游企业加强产业协同和技术合作攻关，增强产业链韧性，提升产业链水平，在开放合作中形成更强创新力、更高附加值的产业链");
                    info.setTime("2019年08月27日04:43");
                    info.setViewType(14);
                    dataList.add(info);
                }
                break;
        }
        bindAdapter();
        stopLoadData();
    }

    @Override
    public void startRefreshData() {
        super.startRefreshData();
        // Clearing first makes a refresh reset the list to one page of 10 rows, unlike
        // startLoadData which appends; it also drops any placeholder left from an earlier empty
        // bind.
        dataList.clear();
        switch (jumpType){
            case 0:
                for (int i=0;i<10;i++){
                    NoticeDataInfo info=new NoticeDataInfo();
                    info.setFrom("党组织工会");
                    info.setTime("2019年08月27日04:43");
                    info.setFileIngUrl("https://ss3.bdstatic.com/70cFv8Sh_Q1YnxGkpoWK1HF6hhy/it/u=1012555474,2347677287&fm=26&gp=0.jpg");
                    info.setTitle("2019央视中秋晚会阵容+时间+直播入口");
                    info.setViewType(12);
                    dataList.add(info);
                }
                break;
            case 1:
                for (int i=0;i<10;i++){
                    CommissionDataInfo info=new CommissionDataInfo();
                    info.setTime("2019年08月27日04:43");
                    info.setTitle("推动形成优势互补高质量发展的区域经济布局 发挥优势提升产业基础能力和产业链水平");
                    info.setContent("要根据各地区的条件，走合理分工、优化发展的路子，落实主体功能区战略，完善空间治理，形成优势互补、高质量发展的区域经济布局。要充分发挥集中力量办大事的制度优势和超大规模的市场优势，打好产业基础高级化、产业链现代化的攻坚战");
                    info.setViewType(13);
                    dataList.add(info);
                }
                break;
            case 2:
                for (int i=0;i<10;i++){
                    MessageDataInfo info=new MessageDataInfo();
                    info.setContent("要打造具有战略性和全局性的产业链，围绕“巩固、增强、提升、畅通”八字方针，支持上下游企业加强产业协同和技术合作攻关，增强产业链韧性，提升产业链水平，在开放合作中形成更强创新力、更高附加值的产业链");
                    info.setTime("2019年08月27日04:43");
                    info.setViewType(14);
                    dataList.add(info);
                }
                break;
        }
        bindAdapter();
        stopRefreshData();
    }
}
