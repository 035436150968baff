/*
 * Shows the branch-life menu and sends each tapped entry to a list screen. init looks up two row
 * layouts and five text views and registers the activity as the click listener of all seven.
 * doClick matches the clicked view by reference, picks a target activity and a "jumpType" string
 * for a Bundle, and starts it through startbaseActivity. Five of the views open
 * ThreeMeetsOneClassActivity, each with its own jumpType, while both democratic-appraisal views
 * open DeliberateActivity with one shared value.
 */
package com.dalmevel.managment.activity.branch;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.res2.LayoutIds;
import app.res2.ViewIds;
import app.ui.base.BaseActivity;

/**
 * 支部生活页面
 */
public class BranchLifeActivity extends BaseActivity {

    /**
     * Set in init and compared by reference in doClick, so each must be assigned before the first
     * click arrives.
     */
    private RelativeLayout threeMeetsOneClassLayout;
    private RelativeLayout democraticAppraisalLayout;

    private TextView branchMeetingTv;
    private TextView branchCommitteeTv;
    private TextView branchPartyClassTv;
    private TextView branchPartyGroupTv;

    private TextView democraticAppraisalTv;

    @Override
    protected int getContentViewId() {
        return LayoutIds.activity_branchlife_layout;
    }

    @Override
    protected void initBundleData() {

    }

    @Override
    protected void init() {
        setTitleContent("支部生活");
        threeMeetsOneClassLayout = findViewById(ViewIds.have_three_meets_one_class_layout);
        democraticAppraisalLayout = findViewById(ViewIds.branch_democratic_appraisal_layout);

        branchMeetingTv = findViewById(ViewIds.branch_meeting_tv);
        branchCommitteeTv = findViewById(ViewIds.branch_committee_tv);
        branchPartyClassTv = findViewById(ViewIds.branch_party_class_tv);
        branchPartyGroupTv = findViewById(ViewIds.branch_party_group_tv);

        democraticAppraisalTv = findViewById(ViewIds.branch_democratic_appraisal_tv);


        threeMeetsOneClassLayout.setOnClickListener(this);
        democraticAppraisalLayout.setOnClickListener(this);

        branchMeetingTv.setOnClickListener(this);
        branchCommitteeTv.setOnClickListener(this);
        branchPartyClassTv.setOnClickListener(this);
        branchPartyGroupTv.setOnClickListener(this);

        democraticAppraisalTv.setOnClickListener(this);


    }

    @Override
    public void doClick(View view) {
        // The base handling runs first, even for views this class then ignores.
        super.doClick(view);
        // Each matching branch puts exactly one jumpType entry into this Bundle.
        Bundle bundle = new Bundle();
        Class goToClass = null;
        if (view == threeMeetsOneClassLayout) {
            //三会一课
            goToClass = ThreeMeetsOneClassActivity.class;
            bundle.putString("jumpType", "全部");
        } else if (view == democraticAppraisalLayout) {
            //民主评议
            goToClass = DeliberateActivity.class;
            bundle.putString("jumpType", "民主会议");
        } else if (view == branchMeetingTv) {
            //支部党员大会
            goToClass = ThreeMeetsOneClassActivity.class;
            bundle.putString("jumpType", "支部党员大会");
        } else if (view == branchCommitteeTv) {
            //支部委员会
            goToClass = ThreeMeetsOneClassActivity.class;
            bundle.putString("jumpType", "支部委员会");
        } else if (view == branchPartyClassTv) {
            //党课
            goToClass = ThreeMeetsOneClassActivity.class;
            bundle.putString("jumpType", "党课");
        } else if (view == branchPartyGroupTv) {
            //党小组会
            goToClass = ThreeMeetsOneClassActivity.class;
            bundle.putString("jumpType", "党小组会");
        } else if (view == democraticAppraisalTv) {
            //民主评议
            goToClass = DeliberateActivity.class;
            // Same target and value as democraticAppraisalLayout, so the row and its text view
            // lead to the same screen.
            bundle.putString("jumpType", "民主会议");
        } else {
            // Leaving here keeps a null goToClass from reaching startbaseActivity.
            return;
        }
        startbaseActivity(goToClass, bundle);
    }
}
