/*
 * Lazily builds one Retrofit on API_URL and caches one proxy per API interface in static fields,
 * so every caller shares them. Both public getters are static synchronized and hold the class lock
 * while the private builder runs. The builder has no lock of its own and must be called only from
 * them.
 */
package com.shopping.mall.babaoyun.http.APIUtils;

import android.os.Handler;
import android.os.Looper;

import com.shopping.mall.babaoyun.app.NetWorkAddress;

import java.util.concurrent.Executor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Retrofit APIs of the shop, under NetWorkAddress.API_URL. Replies come back on the main
 * thread, as the screens expect.
 */
public class RetrofitFactory {

    private static Retrofit retrofit;
    private static MyAPI myAPI;
    private static GetMyAPI getMyAPI;

    private static Retrofit retrofit() {
        if (retrofit == null) {
            final Handler mainHandler = new Handler(Looper.getMainLooper());
            retrofit = new Retrofit.Builder()
                    .baseUrl(NetWorkAddress.API_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(new Executor() {
                        @Override
                        public void execute(Runnable command) {
                            // Retrofit hands each reply callback to this executor, which queues it
                            // on the main Looper, so callbacks can touch views directly.
                            mainHandler.post(command);
                        }
                    })
                    .build();
        }
        return retrofit;
    }

    public static synchronized MyAPI getInstance() {
        if (myAPI == null) {
            myAPI = retrofit().create(MyAPI.class);
        }
        return myAPI;
    }

    /**
     * The express lookup, at the API host's root (WuliuDetailActivity).
     */
    public static synchronized GetMyAPI getWuliuInstance() {
        if (getMyAPI == null) {
            getMyAPI = retrofit().create(GetMyAPI.class);
        }
        return getMyAPI;
    }
}
