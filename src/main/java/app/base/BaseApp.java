/*
 * Android Application subclass that, on creation, publishes itself as a static instance and then
 * sets up logging, image loading and StrictMode. It also restores the cached user info and login
 * token from SpUtils. The token is held in memory and mirrored to storage by setToken. getBaseUrl
 * chooses the server from a system property or else from the fixed release channel. getInstance
 * returns null until onCreate has run.
 */
package app.base;

import android.content.Context;
import android.os.Build;
import android.os.StrictMode;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import app.network.api.ReleaseChannel;
import app.ui.util.SpUtils;

import com.custom.baselib.model.BaseUserInfo;
import com.image.load.util.ImageLoader;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;

import kotlin.NoWhenBranchMatchedException;

public class BaseApp extends MultiDexApplication {
    private final ReleaseChannel environment = ReleaseChannel.OFFICIAL;
    /**
     * Computed once from the final environment, so with OFFICIAL this is always false.
     */
    private final boolean closeBeta = (environment == ReleaseChannel.CLOSE_BETA);
    private BaseUserInfo userInfo;
    /**
     * Starts as an empty string, and every later assignment replaces null with an empty string, so
     * getToken never returns null.
     */
    private String token = "";
    public static final Companion Companion = new Companion();
    public static BaseApp instance;

    public static BaseApp getInstance() {
        return instance;
    }


    public static final class Companion {
        private Companion() {
        }

        public final BaseApp getInstance() {
            BaseApp baseApp = instance;
            return baseApp;
        }

        public final void setInstance(BaseApp baseApp) {
            instance = baseApp;
        }
    }

    private final void initServices() {
        Logger.addLogAdapter(new AndroidLogAdapter());
        ImageLoader.init(this);
        this.userInfo = (BaseUserInfo) SpUtils.get("cache_user_key");
        setupStrictMode();
        String rememberToken = SpUtils.getString("login_user_token");
        // A missing stored token becomes an empty string, which keeps token non-null.
        if (rememberToken == null) {
            rememberToken = "";
        }
        this.token = rememberToken;
    }

    // Replaces the VM policy with an empty one
    private final void setupStrictMode() {
        if (Build.VERSION.SDK_INT >= 24)
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
    }

    public final void setUserInfo(BaseUserInfo baseUserInfo) {
        userInfo = baseUserInfo;
    }

    public final void setToken(String str) {
        // A null or empty token removes the stored key instead of saving an empty value, and the
        // in-memory token is reset to an empty string.
        if (str == null || str.length() == 0){
            SpUtils.remove("login_user_token");
            str = "";
        }else
            SpUtils.putString("login_user_token", str);
        this.token = str;
    }

    public final boolean isCloseBeta() {
        return this.closeBeta;
    }

    @Override
    protected void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        // Called after super so that secondary dex files are loaded before other classes are
        // needed.
        MultiDex.install(this);
    }

    public final String getBaseUrl(){
        // The system property "server.url" points the app at another server (the local stand-in).
        String serverUrl = System.getProperty("server.url");
        // When the property is set, it overrides the release channel.
        if (serverUrl != null)
            return serverUrl;
        switch (environment){
            case OFFICIAL:
                return "https://api.portal.example/";
            case CLOSE_BETA:
                return "http://api-test.devhost.example:3001";
            default:
                // Any ReleaseChannel value other than these two throws here.
                throw new NoWhenBranchMatchedException();
        }
    }

    public final String getToken(){
        return token;
    }

    public BaseUserInfo getUserInfo(){return userInfo; }

    @Override
    public void onCreate() {
        super.onCreate();
        // The instance is set before initServices, so code called during initialization already
        // sees it through getInstance.
        Companion.setInstance(this);
        initServices();
    }
}
