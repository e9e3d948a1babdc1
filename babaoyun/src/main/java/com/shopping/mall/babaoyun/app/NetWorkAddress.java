/*
 * Builds every endpoint address as API_URL plus a relative path, once, while the class
 * initializes. API_URL comes from a method call, so none of these fields is a compile-time
 * constant. Callers read them at run time rather than inlining them, which means a different base
 * needs no rebuild of the screens. The mall.api property must be set before anything first touches
 * this class.
 */
package com.shopping.mall.babaoyun.app;

/**
 * Addresses of the NoHttp requests. All of them, and the Retrofit API (RetrofitFactory), sit under
 * API_URL: the shop's API host, or the one the system property mall.api names (read once, when
 * this class loads).
 */
public class NetWorkAddress {

    /**
     * Must stay above every constant that uses it. Static fields are set in textual order, and
     * Java rejects a forward reference by simple name in a static initializer.
     */
    public static final String API_URL = withSlash(System.getProperty("mall.api", "http://api.mall.example/appi/"));

    /**
     * 登录
     */
    public static final String DO_LOGIN = API_URL + "user/do_login";
    /**
     * 发送短信验证码
     */
    public static final String SEND_SMS = API_URL + "user/send_sms";
    /**
     * 注册
     */
    public static final String DO_REG = API_URL + "user/do_reg";
    /**
     * 忘记密码
     */
    public static final String FORGET_PWD = API_URL + "user/forget_pwd";
    /**
     * 个人信息
     */
    public static final String GET_USER_INFO = API_URL + "user/get_userinfo";
    /**
     * 修改头像
     */
    public static final String EDIT_USER_INFO = API_URL + "user/edit_userinfo";
    /**
     * 收款账号
     */
    public static final String ADD_ACCOUNT = API_URL + "user/add_account";
    /**
     * 提现
     */
    public static final String WITH_DRAW = API_URL + "user/withdraw";
    /**
     * 申请店铺
     */
    public static final String ADD_SUPPLIER = API_URL + "user/add_supplier";
    /**
     * 附近的店铺
     */
    public static final String GET_NEAR_SUPPLIERS = API_URL + "user/get_near_suppliers";
    /**
     * 首页轮播图
     */
    public static final String GET_INDEX_AD = API_URL + "index/get_index_ad";
    /**
     * 首页分类
     */
    public static final String GET_INDEX_CATE = API_URL + "index/get_index_cate";
    /**
     * 首页四张广告图
     */
    public static final String GET_INDEX_FOUR_AD = API_URL + "index/get_index_four_ad";
    /**
     * 商品列表
     */
    public static final String GET_GOODS_LIST = API_URL + "goods/get_goods_list";
    /**
     * 分类列表
     */
    public static final String GET_ICREATE_LIST = API_URL + "goods/get_cate_list";
    /**
     * 商品详情
     */
    public static final String GET_GOODS_INFO_ANDROID = API_URL + "goods/get_goodsinfo_android";
    /**
     * 收藏商品
     */
    public static final String COLLECT_GOODS = API_URL + "goods/collect_goods";
    /**
     * 我的收藏
     */
    public static final String USER_COLLECT_LIST = API_URL + "user/collect_list";
    /**
     * 加入购物车
     */
    public static final String ADD_CART = API_URL + "cart/add_cart";
    /**
     * 购物车列表（及修改数量、选中）
     */
    public static final String GET_CART_LIST = API_URL + "cart/get_cart_list";
    /**
     * 删除购物车商品
     */
    public static final String DEL_CART = API_URL + "cart/del_cart";
    /**
     * 购物车数量
     */
    public static final String GET_CART_NUM = API_URL + "cart/get_cart_num";
    /**
     * 立即购买
     */
    public static final String RIGHTBUY2 = API_URL + "cart/rightbuy2";
    /**
     * 购物车结算：确认订单
     */
    public static final String COMFIRM_CART = API_URL + "cart/comfirm_cart";
    /**
     * 立即购买：确认订单
     */
    public static final String RIGHT_COMFIRM_CART = API_URL + "cart/right_comfirm_cart";
    /**
     * 提交订单
     */
    public static final String ADD_ORDER = API_URL + "cart/add_order";
    /**
     * 添加收货地址
     */
    public static final String ADD_ADDRESS = API_URL + "user/add_address";
    /**
     * 设为默认收货地址
     */
    public static final String SET_DEFAULT_ADDRESS = API_URL + "user/set_default_address";

    /**
     * Appends a slash only when it is missing, so a base ending in /appi becomes /appi/, and one
     * already ending in a slash passes unchanged. Without it, API_URL + "user/do_login" would run
     * together as /appiuser/do_login, and Retrofit's baseUrl refuses a base whose path does not
     * end in a slash. The argument is never null here, because getProperty is given a default.
     */
    private static String withSlash(String url) {
        return url.endsWith("/") ? url : url + "/";
    }
}
