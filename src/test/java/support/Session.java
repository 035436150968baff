package support;

import com.dalmevel.hlj.union.App;
import com.dalmevel.hlj.union.model.UserInfo;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import stubs.server.UnionApi;

/** A signed-in union user, as the login screen leaves it: the server's token and user saved through App. */
public final class Session {
    private Session() {
    }

    /** 13800000001 is a member, 13800000002 a registered user without member info. */
    public static UserInfo signIn(String account) {
        Waits.server();
        JsonObject data = UnionApi.session(account);
        UserInfo user = new Gson().fromJson(data.get("userInfo"), UserInfo.class);
        App.getInstance().saveUserInfo(user);
        App.getInstance().setToken(data.get("token").getAsString());
        return user;
    }
}
