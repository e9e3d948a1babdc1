/*
 * Retrofit GET to /kdi sends the number as query parameter no; the leading slash resolves against
 * the host root, not the base URL path.
 */
package com.shopping.mall.lanke.http.APIUtils;

import com.shopping.mall.lanke.model.bean.WuliuSeeDetailBeen;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface GetMyAPI {
    /**
     * 查询物流
     * @param number 物流编号
     */
    @GET("/kdi")
    Call<WuliuSeeDetailBeen> get_show_wuliu(@Query("no") String number);
}
