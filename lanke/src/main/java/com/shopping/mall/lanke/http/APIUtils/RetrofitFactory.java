/*
 * Builds one Retrofit client for MyAPI on first use and hands that same instance to every caller.
 * Gson turns each JSON reply into the model class the call declares.
 */
package com.shopping.mall.lanke.http.APIUtils;

import android.os.Handler;
import android.os.Looper;

import com.shopping.mall.lanke.app.NetWorkAddress;

import java.util.concurrent.Executor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Retrofit API of the shop, under NetWorkAddress.API_URL. Replies come back on the main
 * thread, as the screens expect.
 */
public class RetrofitFactory {

    private static MyAPI myAPI;

    /**
     * Synchronized so that two threads calling this for the first time at once do not each build a
     * client.
     */
    public static synchronized MyAPI getInstance() {
        if (myAPI == null) {
            final Handler mainHandler = new Handler(Looper.getMainLooper());
            myAPI = new Retrofit.Builder()
                    .baseUrl(NetWorkAddress.API_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(new Executor() {
                        @Override
                        public void execute(Runnable command) {
                            // Posting through a Handler on the main looper runs each reply
                            // callback on the UI thread, where views may be changed.
                            mainHandler.post(command);
                        }
                    })
                    .build()
                    .create(MyAPI.class);
        }
        return myAPI;
    }
}
