/*
 * Callbacks for network results: one each for first load, refresh and next page, each given the
 * response as Object, plus netRequestAction with an int code and map.
 */
package com.shopping.mall.lanke.helper;

import java.util.HashMap;

public interface NetWorkInterface {

    /**
     * 初次请求回调
     */
    public void firstRequest(Object obj);

    /**
     * 刷新请求回调
     */
    public void refreshRequest(Object obj);

    /**
     * 更多[下一页]请求回调
     */
    public void moreRequest(Object obj);

    /**
     * 某些请求之间的一些事件回调 <br/>
     */
    public void netRequestAction(int requestCode,
                                 HashMap<String, Object> hashMap);

}
