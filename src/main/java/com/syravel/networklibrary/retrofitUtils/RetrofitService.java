/*
 * Creates AllRequestApi proxies from BaseService's JSON Retrofit, using the base URL passed to the
 * constructor.
 */
package com.syravel.networklibrary.retrofitUtils;

public class RetrofitService extends BaseService {

    public RetrofitService(String url) {
        setUrl(url);
    }

    public AllRequestApi creatAllRequestApi(){
        return baseJsonRetrofit().create(AllRequestApi.class);
    }
}
