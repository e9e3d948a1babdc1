/*
 * Retrofit endpoint set for the shop backend, where each method becomes one POST request. The
 * paths have no leading slash, so Retrofit resolves them against the base URL's own path. The
 * "/kdi" path in GetMyAPI resolves from the host root instead. Form-encoded methods send every map
 * entry as a form field. The two multipart methods send the map entries as named text parts,
 * followed by the listed file parts. Every method returns Call<Object>, so the body is not bound
 * to a model class and callers must read it themselves. Some paths are shared by several methods:
 * goods/get_goods_list by three, and user/config and goods/hotGoods by two each. Those methods
 * issue identical requests.
 */
package com.shopping.mall.babaoyun.http.APIUtils;

import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

/**
 * Calling a method here only builds a Call, and nothing is sent until execute or enqueue runs. A
 * Call can run only once, so a retry needs clone or a fresh call. For a form-encoded method,
 * Retrofit rejects a null map, a null key or a null value with an IllegalArgumentException when
 * the request is built. Each other value is sent as its string form. The parameter map's keys
 * become the wire field names, so a renamed key changes what the server receives. In the multipart
 * methods, each MultipartBody.Part carries its own name and headers.
 */
public interface MyAPI {


    //用户登录
    @FormUrlEncoded
    @POST("user/do_login")
    Call<Object> post_userLogin(
            @FieldMap HashMap<String,Object> haswmap
    );
    //获取用户信息
    @FormUrlEncoded
    @POST("user/get_userinfo_new")
    Call<Object> post_showpersonInfo(@FieldMap HashMap<String,Object> hashMap);
    //显示公告
    @FormUrlEncoded
    @POST("index/get_notice")
    Call<Object> postNoticeCall(@FieldMap HashMap<String,Object> hashMap);
    //查询积分账户
    @FormUrlEncoded
    @POST("user/get_account_log")
    Call<Object> post_showcostScore(@FieldMap HashMap<String,Object> hashMap);
    //查询账户流水
    @FormUrlEncoded
    @POST("user/get_commission_water")
    Call<Object> post_showYongjinwaters(@FieldMap HashMap<String,Object> hashMap);

    //查询自己的vip等级
    @FormUrlEncoded
    @POST("user/count_my2")
    Call<Object> post_showVipnumber(@FieldMap HashMap<String,Object> hashMap);

    //查询自己的一级vip
    @FormUrlEncoded
    @POST("user/get_child_list")
    Call<Object> post_showfirstVip(@FieldMap HashMap<String,Object> hashMap);
    //更新数据
    @FormUrlEncoded
    @POST("Update/index")
    Call<Object> update_banben(@FieldMap HashMap<String,Object> hashMap);
    //上传身份证图片
    @Multipart
    @POST("user/do_real")
    Call<Object> post_uploadSIDimg(@PartMap HashMap<String, RequestBody> description,
                                   @Part List<MultipartBody.Part> files);

    //获取用户的真实信息上传审核
    @Multipart
    @POST("user/add_supplier")
    Call<Object> upload(@PartMap HashMap<String, RequestBody> description,
                        @Part List<MultipartBody.Part> files);


    //获取商品列表
    @FormUrlEncoded
    @POST("goods/get_goods_list")
    Call<Object> post_shopproduct(@FieldMap HashMap<String,Object> hashMap);
    //获取vip专区推荐的商品
    @FormUrlEncoded
    @POST("goods/get_vip_goods")
    Call<Object> post_showproduct(@FieldMap HashMap<String,Object> hashMap);
    //获取商品详情列表
    @FormUrlEncoded
    @POST("goods/get_goods_list")
    Call<Object> post_showproductss(@FieldMap HashMap<String,Object> hashMap);

    //获取所有商品
    @FormUrlEncoded
    @POST("goods/get_goods_list_all")
    Call<Object> post_showproductall(@FieldMap HashMap<String,Object> hashMap);

    //vip购买物品
    @FormUrlEncoded
    @POST("cart/get_viporder")
    Call<Object> postViporder(@FieldMap HashMap<String,Object> hashMap);
    //城市搜索
    @FormUrlEncoded
    @POST("user/cityList")
    Call<Object> show_address_list(@FieldMap HashMap<String,Object> hashMap);
    //更新地址
    @FormUrlEncoded
    @POST("user/setAddress")
    Call<Object> set_select_address(@FieldMap HashMap<String,Object> hashMap);
    //确定是否填写地址
    @FormUrlEncoded
    @POST("user/isAddress")
    Call<Object> is_select_address(@FieldMap HashMap<String,Object> hashMap);
    //我的地址
    @FormUrlEncoded
    @POST("user/get_addresses")
    Call<Object> post_showMyaddress(@FieldMap HashMap<String,Object> hashMap);
    //提交申请，参加经销
    @FormUrlEncoded
    @POST("user/submitTask")
    Call<Object> post_shengqing(@FieldMap HashMap<String,Object> hashMap);
    //申请报单中心
    @FormUrlEncoded
    @POST("user/applyOneStaer")
    Call<Object> post_shengqingbaodan(@FieldMap HashMap<String,Object> hashMap);
    //通过条件查看地区的经销商
    @FormUrlEncoded
    @POST("user/service_providers")
    Call<Object> show_Serviceperson(@FieldMap HashMap<String,Object> hashMap);
    //更新经销商的价格
    @FormUrlEncoded
    @POST("user/resetTask")
    Call<Object> post_update_shengqing(@FieldMap HashMap<String,Object> hashMap);
    //经销商信息检验
    @FormUrlEncoded
    @POST("user/supplier_check_status")
    Call<Object> post_shenhe(@FieldMap HashMap<String,Object> hashMap);
    //查看自己的物流信息
    @FormUrlEncoded
    @POST("user/get_kdxx2")
    Call<Object> post_showwuliu(@FieldMap HashMap<String,Object> hashMap);
    //个人统计
    @FormUrlEncoded
    @POST("user/user_total")
    Call<Object> post_show_sumyeji(@FieldMap HashMap<String,Object> hashMap);
    //普通订单信息
    @FormUrlEncoded
    @POST("user/order_list")
    Call<Object> postshow_nomlorder(@FieldMap HashMap<String,Object> hashMap);

    //通过第三方进行购买vip提交订单
    @FormUrlEncoded
    @POST("cart/add_order_new")
    Call<Object> chongzhi_xiadan(@FieldMap HashMap<String,Object> hashMap);
    //通过余额支付方式进行跟新订单
    @FormUrlEncoded
    @POST("order/pay_bonus")
    Call<Object> post_yuezhifu(@FieldMap HashMap<String,Object> hashMap);
    //获取是惊喜码是否准确
    @FormUrlEncoded
    @POST("order/pd_er_password")
    Call<Object> post_ispwdright(@FieldMap HashMap<String,Object> hashMap);
    //显示查看自己零售额的订单
    @FormUrlEncoded
    @POST("user/get_ask")
    Call<Object> get_score_ta(@FieldMap HashMap<String,Object> hashMap);
    //确定收货
    @FormUrlEncoded
    @POST("user/confirm_receive_new")
    Call<Object> post_querenShouhuo(@FieldMap HashMap<String,Object> hashMap);
    //转让报单中心
    @FormUrlEncoded
    @POST("user/turn_voucher")
    Call<Object> post_quanHuzhuan(@FieldMap HashMap<String,Object> hashMap);
    //查询收益统计
    @FormUrlEncoded
    @POST("user/census_list")
    Call<Object> post_showShouyiDetail(@FieldMap HashMap<String,Object> hashMap);
    //查询团队统计
    @FormUrlEncoded
    @POST("user/census")
    Call<Object> show_shouyiCount(@FieldMap HashMap<String,Object> hashMap);
    //个人统计
    @FormUrlEncoded
    @POST("user/son_total")
    Call<Object> show_shengji_daili(@FieldMap HashMap<String,Object> hashMap);
    //查询报单中心资质
    @FormUrlEncoded
    @POST("user/get_ask_money")
    Call<Object> show_tixian(@FieldMap HashMap<String,Object> hashMap);
    //余额提现
    @FormUrlEncoded
    @POST("user/withdraw_new")
    Call<Object> post_settixian(@FieldMap HashMap<String,Object> hashMap);
    //显示商圈
    @FormUrlEncoded
    @POST("user/investList")
    Call<Object> show_chongzhi_neirong(@FieldMap HashMap<String,Object> hashMap);
    //查询日志
    @FormUrlEncoded
    @POST("user/get_ask_log")
    Call<Object> get_otherscore(@FieldMap HashMap<String,Object> hashMap);
    //查看物品， 懒惰网络请求
    @FormUrlEncoded
    @POST("goods/get_goods_list")
    Call<Object> post_showproductlist(@FieldMap HashMap<String,Object> hashMap);

    //检验是否有购买了商品
    @FormUrlEncoded
    @POST("user/isBuyGood")
    Call<Object> is_buy_chanpin(@FieldMap HashMap<String,Object> hashMap);
    //查询是否参加葩币联盟
    @FormUrlEncoded
    @POST("user/getJkudgment")
    Call<Object> show_is_jointeam(@FieldMap HashMap<String,Object> hashMap);
    //加入葩币联盟
    @FormUrlEncoded
    @POST("user/joinjkudgment")
    Call<Object> join_team(@FieldMap HashMap<String,Object> hashMap);
    //查询葩币联盟
    @FormUrlEncoded
    @POST("user/leagueMember")
    Call<Object> join_team_rendetail(@FieldMap HashMap<String,Object> hashMap);

    //修改选择经销商的办法
    @FormUrlEncoded
    @POST("user/myAgentSon")
    Call<Object> show_area_rendetail(@FieldMap HashMap<String,Object> hashMap);
    //查询挂卖商品
    @FormUrlEncoded
    @POST("user/get_ask_account")
    Call<Object> get_surescore(@FieldMap HashMap<String,Object> hashMap);
    //查看vip
    @FormUrlEncoded
    @POST("user/get_switch")
    Call<Object> post_query_activity(@FieldMap HashMap<String,Object> hashMap);
    //查看vip数量
    @FormUrlEncoded
    @POST("user/check_member_goods")
    Call<Object> post_query_buyvipNum(@FieldMap HashMap<String,Object> hashMap);
    //获取积分转赠
    @FormUrlEncoded
    @POST("user/turn_voucher_water")
    Call<Object> post_showgoldQuan(@FieldMap HashMap<String,Object> hashMap);
    //充值
    @FormUrlEncoded
    @POST("user/give_total_mutual")
    Call<Object> give_score_other(@FieldMap HashMap<String,Object> hashMap);
    //申请退款
    @FormUrlEncoded
    @POST("user/que_tui")
    Call<Object> post_tuikuan(@FieldMap HashMap<String,Object> hashMap);
    //退货
    @FormUrlEncoded
    @POST("user/order_refund")
    Call<Object> post_tuihuo(@FieldMap HashMap<String,Object> hashMap);
    //获取英雄排行
    @FormUrlEncoded
    @POST("user/get_order_number")
    Call<Object> post_showorderNum(@FieldMap HashMap<String,Object> hashMap);
    //发送短信
    @FormUrlEncoded
    @POST("user/send_sms")
    Call<Object> post_twoSendcode(@FieldMap HashMap<String,Object> hashMap);
    //设置二级密码
    @FormUrlEncoded
    @POST("user/erji_pass")
    Call<Object> post_settwopwd(@FieldMap HashMap<String,Object> hashMap);
    //忘记二级密码
    @FormUrlEncoded
    @POST("user/forget_erpwd")
    Call<Object> post_forgettwopwd(@FieldMap HashMap<String,Object> hashMap);
    //banner
    @FormUrlEncoded
    @POST("index/get_index_ad")
    Call<Object> post_show_banner(@FieldMap HashMap<String,Object> hashMap);
    //hiabanner
    @FormUrlEncoded
    @POST("index/get_index_bao")
    Call<Object> post_show_hiabao(@FieldMap HashMap<String,Object> hashMap);
    //品牌推广
    @FormUrlEncoded
    @POST("index/get_hotel_pic")
    Call<Object> post_show_xiababanner(@FieldMap HashMap<String,Object> hashMap);
    //时时票
    @FormUrlEncoded
    @POST("user/voting")
    Call<Object> post_show_futou(@FieldMap HashMap<String,Object> hashMap);
    //签到
    @FormUrlEncoded
    @POST("user/qiandao")
    Call<Object> post_qiandao(@FieldMap HashMap<String,Object> hashMap);
    //合伙人协议
    @FormUrlEncoded
    @POST("user/is_read")
    Call<Object> post_is_qianyue(@FieldMap HashMap<String,Object> hashMap);
    //同意合伙人协议
    @FormUrlEncoded
    @POST("user/change_read")
    Call<Object> post_sure_qianyue(@FieldMap HashMap<String,Object> hashMap);
    //修改资格
    @FormUrlEncoded
    @POST("user/update_realagent")
    Call<Object> post_change_zige(@FieldMap HashMap<String,Object> hashMap);
    //删除订单
    @FormUrlEncoded
    @POST("user/dele_order")
    Call<Object> post_deal_order(@FieldMap HashMap<String,Object> hashMap);
    //公告配置
    @FormUrlEncoded
    @POST("user/config")
    Call<Object> post_showNotice(@FieldMap HashMap<String,Object> hashMap);
    //客服
    @FormUrlEncoded
    @POST("user/config")
    Call<Object> show_kefu(@FieldMap HashMap<String,Object> hashMap);
    //爆款商品
    @FormUrlEncoded
    @POST("goods/hotGoods")
    Call<Object> show_baokuan_products(@FieldMap HashMap<String,Object> hashMap);
    //热门商品
    @FormUrlEncoded
    @POST("goods/hotGoods")
    Call<Object> show_hotproduct(@FieldMap HashMap<String,Object> hashMap);
    //优选商品
    @FormUrlEncoded
    @POST("goods/youGoods")
    Call<Object> show_youxuanproduct(@FieldMap HashMap<String,Object> hashMap);
    //分类列表
    @FormUrlEncoded
    @POST("goods/zn_cat")
    Call<Object> show_class_list(@FieldMap HashMap<String,Object> hashMap);
    //分类商品
    @FormUrlEncoded
    @POST("goods/zn_goods")
    Call<Object> show_class_list_products(@FieldMap HashMap<String,Object> hashMap);
    //代理任务
    @FormUrlEncoded
    @POST("user/taskInfo")
    Call<Object> show_daili_renwu(@FieldMap HashMap<String,Object> hashMap);
    //首页视频
    @FormUrlEncoded
    @POST("index/get_videos")
    Call<Object> show_index_video(@FieldMap HashMap<String,Object> hashMap);
    //查询是否开启
    @FormUrlEncoded
    @POST("user/jkudgmentTask")
    Call<Object> show_is_topkaiqi(@FieldMap HashMap<String,Object> hashMap);
    //模块商品
    @FormUrlEncoded
    @POST("goods/xb_cat")
    Call<Object> show_xb_mokuai_products(@FieldMap HashMap<String,Object> hashMap);
    //热卖商品
    @FormUrlEncoded
    @POST("goods/xb_hot")
    Call<Object> show_xiaba_products(@FieldMap HashMap<String,Object> hashMap);
}
