package app.network.api;

import app.base.BaseApp;
import app.ui.util.SpUtils;

import com.custom.baselib.model.BaseUserInfo;

import f.b0.c.l;
import f.b0.d.k;
import f.t;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ApiExceptionHandler extends f.y.a_2 implements CoroutineExceptionHandler {
    private l<? super ApiException, t> errorCallback;

    public ApiExceptionHandler(l<? super ApiException, t> invoke) {
        super(CoroutineExceptionHandler.g);
        k.c(invoke, "invoke");
        this.errorCallback = invoke;
    }

    @Override
    public void handleException(f.y.g_2 context, Throwable exception) {
        k.c(context, "context");
        k.c(exception, "exception");
        if (exception instanceof ApiException) {
            ((l) errorCallback).b(exception);
            if (((ApiException) exception).getCode() == 401) {
                SpUtils.remove("cache_user_key");
                BaseApp.Companion.getInstance().setUserInfo((BaseUserInfo) null);
                BaseApp.Companion.getInstance().setToken((String) null);
                e.a.a.e_2.b(BaseApp.Companion.getInstance(), "用户信息已过期，请重新登录").show();
            }
        } else {
            errorCallback.b(new ApiException(3000, "网络有了点问题，请稍后重试"));
        }
    }
}
