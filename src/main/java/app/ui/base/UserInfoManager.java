/*
 * Lazily created singleton that reaches stored user data through UserInfoStore, checks the network
 * through NetStatus, and on clearCache wipes both the HTTP cache file and the stored AppData.
 */
package app.ui.base;

import android.content.Context;

import com.syravel.networklibrary.utils.HttpCacheUtil;
import com.syravel.networklibrary.utils.NetStatus;

public class UserInfoManager
{
    public UserInfoManager()
    {
        // init is empty, so construction has no side effects.
        init();
    }

    private static UserInfoManager instance;

    public static UserInfoManager getInstance()
    {
        if (instance == null)
        {
            instance = new UserInfoManager();
        }
        return instance;
    }

    public static boolean isNetAvailable(Context con)
    {
        return NetStatus.checkNet(con);
    }

    public void init()
    {
    }

    public void clearCache(Context con)
    {
        HttpCacheUtil.getHttpCacheUtil().clearSaveFile(con);
        this.getUserInfo(con).clearCache2();
    }

    public UserInfoStore getUserInfo(Context CTX)
    {
        return UserInfoStore.getInstance(CTX);
    }
}
