/*
 * Shows a mixed list through one adapter: each item reports its own view type, onCreateViewHolder
 * maps that number to a layout and a holder class, and each holder casts the bound item to its
 * data class and copies its fields into views. Child-view clicks in department, commission and
 * message rows go out through one callback as a click type plus the row position. Deliberate rows
 * hold a nested list that gets a fresh MultiTypeAdapter on every bind, so the same type dispatch
 * handles the inner rows too. The item at each view type must be of the class that type's holder
 * casts to.
 */
package app.ui.adapter2;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.res2.ColorIds;
import app.res2.DrawableIds2;
import app.res2.LayoutIds;
import app.res2.ViewIds;

import com.dalmevel.managment.bean.CommissionDataInfo;
import com.dalmevel.managment.bean.DeliberateDataInfo;
import com.dalmevel.managment.bean.HaveDeliberateDataInfo;
import com.dalmevel.managment.bean.MessageDataInfo;
import com.dalmevel.managment.bean.NoticeDataInfo;
import com.dalmevel.managment.bean.ThemeEduDataInfo;
import com.dalmevel.managment.bean.ThreeMeetsOneClassDataInfo;
import com.syravel.customviewlibrary.RoundImageView;
import com.syravel.customviewlibrary.recyclerviewlib.BaseInfo;
import com.syravel.customviewlibrary.recyclerviewlib.BaseRecycleAdapter;
import com.syravel.customviewlibrary.recyclerviewlib.BaseRecycleView;
import com.syravel.customviewlibrary.recyclerviewlib.BaseRecycleViewHolder;
import com.syravel.toolboxlibrary.ImageViewUtils;
import com.syravel.toolboxlibrary.TransformUtil;
import com.syravel.toolboxlibrary.ViewUtils;

import java.util.List;

public class MultiTypeAdapter extends BaseRecycleAdapter {

    /**
     * Adds nothing beyond the base constructor; the holders below read the inherited context
     * field.
     */
    public MultiTypeAdapter(Context mContxt,List list){
        super(mContxt,list) ;
    }

    /**
     * Overwritten on every onCreateViewHolder call and returned at once, so it only ever refers to
     * the most recently created holder.
     */
    BaseRecycleViewHolder currentHolder = null ;


    /**
     * Click types are separate from view types. Commission rows send 1 to join and 4 not to join,
     * message rows send 2 and department rows send 3. The position is fixed at bind time. The
     * callback is looked up when the click happens, so it must be set before any child view is
     * clicked.
     */
    private  View.OnClickListener createClickListener(final int type, final int position) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getBaseRecycleItemViewCLick().onItemChildrenViewClickListener(type,position);
            }
        };
    }

    /**
     * Lets each element choose its row layout, and the number returned is what onCreateViewHolder
     * switches on; an element that isn't a BaseInfo fails the cast with a ClassCastException.
     */
    @Override
    public int getItemViewType(int position) {
        BaseInfo baseInfo = (BaseInfo) dataList.get(position) ;
        return baseInfo.getViewType();
    }

    /**
     * Adds nothing to the base binding; the per-row work in this class lives in each holder's
     * setItemDataToShow.
     */
    @Override
    public void onBindViewHolder(BaseRecycleViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    /**
     * Type 1 gives ThreeMeetsViewHolder, 2 DeliberateViewHolder, 3 DepartmentViewHolder, 8
     * ThemeEducationViewHolder, 12 NoticeViewHolder, 13 CommissionViewHolder and 14
     * MessageViewHolder. Any other number, for example 0 or 5, falls to DefaultViewHolder, which
     * binds nothing, so an unlisted type shows an empty default row instead of failing.
     */
    @Override
    public BaseRecycleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType){
            case 1:
                currentHolder = new ThreeMeetsViewHolder(backView(LayoutIds.item_threemeet_oneclass_layout,parent)) ;
                break;
            case 2:
                currentHolder = new DeliberateViewHolder(backView(LayoutIds.item_deliberate_layout,parent)) ;
                break;
            case 3:
                currentHolder = new DepartmentViewHolder(backView(LayoutIds.item_department_layout,parent)) ;
                break;
            case 12:
                currentHolder = new NoticeViewHolder(backView(LayoutIds.item_notice_layout,parent)) ;
                break;
            case 13:
                currentHolder = new CommissionViewHolder(backView(LayoutIds.item_commission_layout,parent)) ;
                break;
            case 14:
                currentHolder = new MessageViewHolder(backView(LayoutIds.item_message_layout,parent)) ;
                break;
            case 8:
                currentHolder = new ThemeEducationViewHolder(backView(LayoutIds.item_theme_education,parent)) ;
                break;
            default:
                currentHolder = new DefaultViewHolder(backView(LayoutIds.item_default_layout,parent)) ;
                break;
        }
        return currentHolder;
    }


    class ThreeMeetsViewHolder extends BaseRecycleViewHolder{

        private TextView dateView ;				//日期
        private TextView weekNumView ;			//周 几
        private TextView weekDayView ;			//星期 X
        private TextView titleView ;			//标题
        private TextView timeView ;				//时间
        private TextView addressView ;			//地点

        public ThreeMeetsViewHolder(View itemView) {
            super(itemView);
            dateView = (TextView) itemView.findViewById(ViewIds.item_threemeet_date_tv) ;
            weekNumView = (TextView) itemView.findViewById(ViewIds.item_threemeet_weeknum_tv);
            weekDayView = (TextView) itemView.findViewById(ViewIds.item_threemeet_weekday_tv);
            titleView = (TextView) itemView.findViewById(ViewIds.item_threemeet_title_tv);
            timeView = (TextView) itemView.findViewById(ViewIds.item_threemeet_time_tv);
            addressView = (TextView) itemView.findViewById(ViewIds.item_threemeet_address_tv);
        }

        @Override
        public void setItemDataToShow(int position, Object object) {
            if(null == object){
                return ;
            }

            // A type 1 row whose item isn't a ThreeMeetsOneClassDataInfo throws a
            // ClassCastException here. A null item returns early and leaves the views as they
            // were, which on a recycled holder means the previous row's text; the other holders
            // return early on null in the same way.
            ThreeMeetsOneClassDataInfo info = (ThreeMeetsOneClassDataInfo) object ;
            if(null == info){
                return ;
            }

            dateView.setText(info.getDate());
            weekNumView.setText(info.getDay());
            weekDayView.setText(info.getWeekDay());
            titleView.setText(info.getMeetTitle());
            timeView.setText(info.getTime());
            addressView.setText(info.getMeetAddress());
        }
    }

    /**
     * Shows a time and a nested list; the nested list gets its vertical LinearLayoutManager once,
     * when the holder is created, not on every bind.
     */
    class DeliberateViewHolder extends BaseRecycleViewHolder{

        private TextView dateView ;					//时间
        private BaseRecycleView recyclerView ;		//会议列表

        public DeliberateViewHolder(View itemView) {
            super(itemView);
            dateView = (TextView) itemView.findViewById(ViewIds.item_deliberate_time_tv) ;
            recyclerView = (BaseRecycleView) itemView.findViewById(ViewIds.item_deliberate_baseRecycleview);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            // The outer click callback is read here, at holder creation, unlike
            // createClickListener, which reads it at click time; holders created before the
            // callback is set keep the value read then.
            recyclerView.setOnBaseRecycleItemViewCLick(getBaseRecycleItemViewCLick());
        }

        @Override
        public void setItemDataToShow(int position, Object object) {
            if(null == object){
                return ;
            }

            HaveDeliberateDataInfo info = (HaveDeliberateDataInfo) object ;
            if(null == info){
                return ;
            }

            dateView.setText(info.getTime());
            // A new adapter is built on every bind, so a recycled holder drops the previous row's
            // inner list. Inner items go through the same view-type switch, so for example a type
            // 3 inner item becomes a department row.
            MultiTypeAdapter adapter = new MultiTypeAdapter(context,info.getList()) ;
            recyclerView.setAdapter(adapter);

        }
    }

    class DepartmentViewHolder extends BaseRecycleViewHolder{
        private TextView hintView ;			//部门类型:部门名称
        private TextView toDepartmentView ;

        private TextView bottomLineView ;		//底部灰色长线背景

        public DepartmentViewHolder(View itemView) {
            super(itemView);
            hintView = (TextView) itemView.findViewById(ViewIds.department_hint_tv) ;
            ImageView toDepartmentIconView = (ImageView) itemView.findViewById(ViewIds.to_department_iv);
            toDepartmentView = (TextView) itemView.findViewById(ViewIds.to_department_tv);
            bottomLineView = (TextView) itemView.findViewById(ViewIds.item_bottom_line_tv);

        }

        @Override
        public void setItemDataToShow(int position, Object object) {
            // Wired before the null check, so even a row with no item gets a listener; each bind
            // replaces the listener, so a recycled holder reports its current position, not an old
            // one.
            toDepartmentView.setOnClickListener(createClickListener(3,position));
            if(null == object){
                return ;
            }

            DeliberateDataInfo info = (DeliberateDataInfo) object ;
            if(null == info){
                return ;
            }

            // Joins the two fields with a colon: type "A" and name "B" give "A:B". A null field
            // shows as the text "null", because string concatenation turns null into "null".
            hintView.setText(info.getDepartmentType() + ":" + info.getDepartmentName());
            // GONE rather than INVISIBLE, so a hidden line takes up no space.
            bottomLineView.setVisibility(info.isShowLineBg() ? View.VISIBLE : View.GONE);
        }
    }

    class NoticeViewHolder extends BaseRecycleViewHolder{

        private TextView lineTopView ;				//顶部线条
        private TextView titleView ;				//标题
        private TextView timeView ;				//时间
        private TextView fromView ;				//来自谁

        private ImageView fileIconView ;			//文件图标

        /**
         * The top line's bottom margin as the layout set it, saved before any bind changes it, so
         * rows after the first can restore it on a recycled holder that once showed row 0.
         */
        private int defaultBottomMargin ;

        public NoticeViewHolder(View itemView) {
            super(itemView);
            lineTopView = (TextView) itemView.findViewById(ViewIds.line_top_tv) ;
            defaultBottomMargin = ((ViewGroup.MarginLayoutParams) lineTopView.getLayoutParams()).bottomMargin ;
            titleView = (TextView) itemView.findViewById(ViewIds.item_notice_title_tv);
            fromView = (TextView) itemView.findViewById(ViewIds.item_notice_from_tv);
            timeView = (TextView) itemView.findViewById(ViewIds.item_notice_time_tv);
            fileIconView = (ImageView) itemView.findViewById(ViewIds.item_notice_file_iv);

        }

        @Override
        public void setItemDataToShow(int position, Object object) {

            if(null == object){
                return ;
            }

            // Both branches set the margin and the colour, so a recycled holder never keeps the
            // first-row look. Position 0 gets a 10dp margin and color_dcdcdc; every other position
            // gets the saved margin and color_ffffff. This runs before the null check, so it
            // applies to rows with no item as well.
            if(position > 0){
                ViewUtils.setBottomMargin(context,lineTopView,ViewUtils.RelativeLayoutFlag, defaultBottomMargin);
                lineTopView.setBackgroundColor(context.getResources().getColor(ColorIds.color_ffffff));
            }else{
                ViewUtils.setBottomMargin(context,lineTopView,ViewUtils.RelativeLayoutFlag, TransformUtil.dip2px(context,10.0F));
                lineTopView.setBackgroundColor(context.getResources().getColor(ColorIds.color_dcdcdc));
            }

            NoticeDataInfo info = (NoticeDataInfo) object ;
            if(null == info){
                return ;
            }

            titleView.setText(info.getTitle());
            timeView.setText(info.getTime());
            fromView.setText(info.getFrom());

            // Prefixing "" turns a null URL into the text "null", so the loader is never handed a
            // null reference.
            ImageViewUtils.getInstance().showUrlImg(context,"" + info.getFileIngUrl(),fileIconView, DrawableIds2.choose_payment_way_un);
        }
    }

    class CommissionViewHolder extends BaseRecycleViewHolder{

        private TextView lineTopView ;				//顶部线条
        private TextView timeView ;					//时间 年月
        private TextView titleView ;				//标题
        private TextView contentView ;				//相关内容
        private TextView notJoinView ;				//不参加
        private TextView joinView ;					//参加

        public CommissionViewHolder(View itemView) {
            super(itemView);
            lineTopView = (TextView) itemView.findViewById(ViewIds.item_line_top_tv) ;
            timeView = (TextView) itemView.findViewById(ViewIds.item_comm_time_tv);
            titleView = (TextView) itemView.findViewById(ViewIds.item_comm_title_tv);
            contentView = (TextView) itemView.findViewById(ViewIds.item_comm_content_tv);
            notJoinView = (TextView) itemView.findViewById(ViewIds.item_not_join_tv);
            joinView = (TextView) itemView.findViewById(ViewIds.item_join_tv);

        }

        @Override
        public void setItemDataToShow(int position, Object object) {
            // The top line is hidden only for the first row, so no separator shows above it.
            lineTopView.setVisibility(position > 0 ? View.VISIBLE:View.GONE) ;
            // Join sends type 1 and not join type 4, each with the position.
            joinView.setOnClickListener(createClickListener(1,position));
            notJoinView.setOnClickListener(createClickListener(4,position));
            if(null == object){
                return ;
            }

            CommissionDataInfo info = (CommissionDataInfo) object ;
            if(null == info){
                return ;
            }

            timeView.setText(info.getTime());
            titleView.setText(info.getTitle());
            contentView.setText(info.getContent());

        }
    }

    class MessageViewHolder extends BaseRecycleViewHolder{

        private TextView timeView ;			//时间 年月
        private TextView contentView ;		//内容
        private TextView moreTextView ;		//查看更多文字
        private ImageView moreIconView ;		//查看更多图标

        public MessageViewHolder(View itemView) {
            super(itemView);
            timeView = (TextView) itemView.findViewById(ViewIds.item_message_time_tv);
            contentView = (TextView) itemView.findViewById(ViewIds.item_message_content_tv);
            moreTextView = (TextView) itemView.findViewById(ViewIds.item_to_more_tv);
            moreIconView = (ImageView) itemView.findViewById(ViewIds.item_to_more_iv);

        }

        @Override
        public void setItemDataToShow(int position, Object object) {
            // The text and the icon both send click type 2 with the same position, so the callback
            // can't tell which of the two was tapped.
            moreTextView.setOnClickListener(createClickListener(2,position));
            moreIconView.setOnClickListener(createClickListener(2,position));
            if(null == object){
                return ;
            }

            MessageDataInfo info = (MessageDataInfo) object ;
            if(null == info){
                return ;
            }

            timeView.setText(info.getTime());
            contentView.setText(info.getContent());
        }
    }

    class ThemeEducationViewHolder extends BaseRecycleViewHolder{

        private RoundImageView thumbView ;		//缩略图
        private TextView 	   titleView ;		//标题
        private TextView 	   fromView ;		//来自哪里
        private TextView 	   timeView ;		//时间
        private TextView 	   likeNumView ;		//点赞数量

        public ThemeEducationViewHolder(View itemView) {
            super(itemView);

            thumbView = (RoundImageView) itemView.findViewById(ViewIds.item_left_show_iv) ;
            titleView = (TextView) itemView.findViewById(ViewIds.item_title_tv);
            fromView = (TextView) itemView.findViewById(ViewIds.item_from_tv);
            timeView = (TextView) itemView.findViewById(ViewIds.item_time_tv);
            likeNumView = (TextView) itemView.findViewById(ViewIds.item_like_num_tv);
        }

        @Override
        public void setItemDataToShow(int position, Object object) {
            if(null == object){
                return ;
            }

            ThemeEduDataInfo info = (ThemeEduDataInfo) object ;
            if(null == info){
                return ;
            }

            // Unlike the notice row, the last argument comes from each item through getErrorRes
            // rather than from a fixed constant; the URL gets the same "" prefix.
            ImageViewUtils.getInstance().showUrlImg(context,"" + info.getCriticalImgUrl(),thumbView,info.getErrorRes());
            titleView.setText(info.getCriticalTitle());
            fromView.setText(info.getCriticalFrom());
            timeView.setText(info.getCriticalTime());
            likeNumView.setText(info.getCriticalLikeNum());

        }
    }

    /**
     * Used for every view type the switch doesn't list; it shows the default layout as inflated
     * and ignores the item.
     */
    class DefaultViewHolder extends BaseRecycleViewHolder{

        public DefaultViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setItemDataToShow(int position, Object object) {

        }
    }
}
