/*
 * Builds, once per process, the HTTP stack that every service call goes through: one OkHttpClient
 * carrying CommonParamsInterceptor and one Retrofit over it. Both service interfaces come from
 * that same Retrofit, so they share the base URL, the interceptor, Gson decoding of JSON replies
 * into entity classes and RxJava Observables as return values.
 */
package com.eltevio.api;

import com.eltevio.dgc.entity.Constants;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the app's one OkHttpClient, with CommonParamsInterceptor on every call, and the Retrofit
 * on Constants.BASE_URL from which the services are taken.
 */
public class ApiClient {

    private static ApiClient instance;

    private final ApiService apiService;
    private final ForumService forumService;

    private ApiClient() {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new CommonParamsInterceptor())
                .build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constants.BASE_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        apiService = retrofit.create(ApiService.class);
        forumService = retrofit.create(ForumService.class);
    }

    /**
     * Synchronized so two first callers cannot each build a client; later calls return the same
     * instance, so its services are shared app-wide.
     */
    public static synchronized ApiClient getInstance() {
        if (instance == null) {
            instance = new ApiClient();
        }
        return instance;
    }

    public ApiService getApiService() {
        return apiService;
    }

    public ForumService getForumService() {
        return forumService;
    }
}
