/*
 * Retrofit GET to the kdi path with the no query parameter, whose response is converted into a
 * WuliuSeeDetailBeen.
 */
package com.shopping.mall.babaoyun.http.APIUtils;

import com.shopping.mall.babaoyun.model.bean.WuliuSeeDetailBeen;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface GetMyAPI {

    @GET("/kdi")
    Call<WuliuSeeDetailBeen> get_show_wuliu(@Query("no") String no);

}
