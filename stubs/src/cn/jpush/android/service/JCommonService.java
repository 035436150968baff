// Stand-in for the JPush Android client's service (cn.jpush.android), which no registry here serves. A
// plain stand-in: there is no push connection to keep, so it binds nothing.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
