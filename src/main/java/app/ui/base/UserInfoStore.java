/*
 * Singleton wrapper over AppData for the token, the login flag and key-value pairs. Each call
 * fetches AppData.getInstance with the context captured by the first getInstance call, and the
 * later methods only forward under other names.
 */
package app.ui.base;

import android.content.Context;

import com.syravel.networklibrary.config.AppData;

//用来保存用户的token等用户信息
public class UserInfoStore
{
	private static Context appContext;
	private static UserInfoStore instance;

	public static UserInfoStore getInstance(Context context)
	{
		// The context is stored only on the first call; contexts passed later are ignored.
		if (instance == null)
		{
			appContext = context;
			instance = new UserInfoStore();
		}
		return instance;
	}
	
	public Object getObject2(String key, Object defaultData)
	{
		return getAppData().getObject(key, defaultData);
	}
	
	public String getString(String key)
	{
		return getString(key, "");
	}
	
	public String getString(String key, String defaultData)
	{
		// Throws ClassCastException when the value stored under the key is not a String.
		return (String) getAppData().getObject(key, defaultData);
	}

	public void clearCache2()
	{
		getAppData().clearCache();
	}

	/**
	 * 设置是否已经登录
	 */
	public void setLogin2(boolean isLogin)
	{
		getAppData().setLogin(isLogin);
	}
	
	public AppData getAppData()
	{
		return  AppData.getInstance(appContext);
	}

	/**
	 * 写入用户的token
	 */
	public void setToken2(String token)
	{
		getAppData().setToken(token);
	}

	/**
	 * Takes any Object; reading it back through getString requires it to be a String.
	 */
	public void saveObject2(String key, Object value)
	{
		getAppData().saveObject(key, value);
	}

	public String getToken2()
	{
		return getAppData().getToken();
	}

	/**
	 * 是否已经登录了
	 */
	public boolean isLogin2()
	{
		return getAppData().isLogin();
	}

	// Names the SDK's screens call; each is the method above under another name.
	public String getValue(String key)
	{
		return getString(key);
	}

	public String getDataMsgInfo(String key)
	{
		return getString(key);
	}

	public Object getDataMsgInfoOrDefault(String key, Object defaultData)
	{
		return getObject2(key, defaultData);
	}

	public void recordDataMsgInfo(String key, String value)
	{
		saveObject2(key, value);
	}

	public void saveValue(String key, String value)
	{
		saveObject2(key, value);
	}

	public void putString(String key, String value)
	{
		saveObject2(key, value);
	}

	public String getToken()
	{
		return getToken2();
	}

	public boolean isLogin()
	{
		return isLogin2();
	}

	public void setLogin(boolean isLogin)
	{
		setLogin2(isLogin);
	}

}
