package com.dalmevel.wizpb.login;

import android.os.Handler;

import com.dalmevel.wizpb.main.R;
import com.dalmevel.wizpb.parent.LoginPresent;
import com.syravel.toolboxlibrary.StringUtils;

public class WelcomeActivity extends LoginPresent
{

    @Override
    public void doAfterClientUpdateReq()
    {
        super.doAfterClientUpdateReq();
    }

    @Override
    protected int getContentViewId()
    {
        return R.layout.activity_welcome_layout;
    }

    @Override
    protected void init()
    {
        // The token check runs 100 ms after init rather than inline.
        handler.postDelayed(runnable, 100);
        checkNeed();
    }

    @Override
    protected void initBundleData()
    {

    }

    private Handler handler = new Handler();
    private Runnable runnable = new Runnable()
    {
        @Override
        public void run()
        {
            // With a saved token the login screen is skipped and LoginPresent routes on the
            // request results (storage URL, then user info). Without one the login screen opens.
            if (!StringUtils.isStringToNUll(getMyUserInfo().getToken())) {
                getQiNiuUrl();
            } else {
                startbaseActivity(LoginActivity.class);
            }
        }
    };

    @Override
    public void initStatusBar()
    {
        setStatusBarTransparent();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
    }
}
