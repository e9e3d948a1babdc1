/*
 * Callbacks for the first load, for loading more and for a refresh, each given an Object message,
 * plus a tagged request carrying a parameter map.
 */
package com.shopping.mall.babaoyun.helper;

import java.util.HashMap;

public interface NetWorkInterface {
    void firstRequest(Object msg);
    void moreRequest(Object msg);
    void refreshRequest(Object msg);
    void netRequestAction(int requestTag, HashMap<String, Object> map);
}
