/*
 * setUrl must be called before baseJsonRetrofit, because Retrofit's builder needs the base
 * address. Each call builds a new client with a 15-second connect timeout and a 30-second read
 * timeout, and the scalars converter lets API methods take and return String bodies.
 */
package com.syravel.networklibrary.retrofitUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Builds the Retrofit instance of one server: bodies and replies are plain strings (JSON text).
 */
public class BaseService {
    private String url;

    public void setUrl(String url) {
        this.url = url;
    }

    public Retrofit baseJsonRetrofit() {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();
        return new Retrofit.Builder()
                .baseUrl(url)
                .client(client)
                .addConverterFactory(ScalarsConverterFactory.create())
                .build();
    }
}
