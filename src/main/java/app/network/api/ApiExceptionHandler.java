/*
 * Coroutine exception handler that hands every failure to a callback as an ApiException. An
 * ApiException is passed on as is, and a 401 code also clears the cached user, the user info and
 * the token and shows a toast. Any other throwable is replaced by an ApiException with code 3000
 * and a fixed message.
 */
package app.network.api;

import app.base.BaseApp;
import app.ui.util.SpUtils;

import com.custom.baselib.model.BaseUserInfo;

import android.widget.Toast;

import kotlin.Unit;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ApiExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    private Function1<? super ApiException, Unit> errorCallback;

    public ApiExceptionHandler(Function1<? super ApiException, Unit> invoke) {
        super(CoroutineExceptionHandler.Key);
        Intrinsics.checkNotNullParameter(invoke, "invoke");
        this.errorCallback = invoke;
    }

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(exception, "exception");
        if (exception instanceof ApiException) {
            ((Function1) errorCallback).invoke(exception);
            // The callback has already run at this point, so it still saw the old user and token
            // before they are cleared here.
            if (((ApiException) exception).getCode() == 401) {
                SpUtils.remove("cache_user_key");
                BaseApp.Companion.getInstance().setUserInfo((BaseUserInfo) null);
                BaseApp.Companion.getInstance().setToken((String) null);
                Toast.makeText(BaseApp.Companion.getInstance(), "用户信息已过期，请重新登录", Toast.LENGTH_SHORT).show();
            }
        } else {
            // The original throwable is dropped; the callback only learns code 3000.
            errorCallback.invoke(new ApiException(3000, "网络有了点问题，请稍后重试"));
        }
    }
}
