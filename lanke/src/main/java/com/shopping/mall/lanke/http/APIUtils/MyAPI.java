package com.shopping.mall.lanke.http.APIUtils;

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

public interface MyAPI {

    /**
     * 用户登录
     * @param requestIDParam
     * @return 接口回调
     */
    @FormUrlEncoded
    @POST("user/do_login")
    Call<Object> post_userLogin(@FieldMap HashMap<String, Object> requestIDParam);

    /**
     * 个人积分账户
     * @param requestIDParam
     * @return 接口回调
     */
    @FormUrlEncoded
    @POST("user/get_ask_account")
    Call<Object> get_surescore(@FieldMap HashMap<String, Object> requestIDParam);

    /**
     * 获取其他积分账户(慈善、伯乐、健康币)
     * @param requestIDParam
     * @return 接口回调
     */
    @FormUrlEncoded
    @POST("user/get_ask_log")
    Call<Object> get_otherscore(@FieldMap HashMap<String, Object> requestIDParam);

    /**
     * 积分转赠(支持多转一和多转多)
     * @param requestIDParam
     * @return 接口回调
     */
    @FormUrlEncoded
    @POST("user/give_total_mutual")
    Call<Object> give_score_other(@FieldMap HashMap<String, Object> requestIDParam);

    /**
     * 获取收款人昵称
     * @param requestIDParam
     * @return 接口回调
     */
    @FormUrlEncoded
    @POST("user/get_ask")
    Call<Object> get_score_ta(@FieldMap HashMap<String, Object> requestIDParam);

    /**
     * 获取版本更新的数据
     * @param requestIDParam
     * @return 接口回调
     */
    @FormUrlEncoded
    @POST("Update/index")
    Call<Object> update_banben(@FieldMap HashMap<String, Object> requestIDParam);

    /**
     * 获取滚动展示的公告
     * @param requestIDParam
     * @return 接口回调
     */
    @FormUrlEncoded
    @POST("index/get_notice")
    Call<Object> postNoticeCall(@FieldMap HashMap<String, Object> requestIDParam);

    /**
     * 获取收益详情的分领域数据
     * @param requestIDParam
     * @return 接口回调
     */
    @FormUrlEncoded
    @POST("user/census")
    Call<Object> show_shouyiCount(@FieldMap HashMap<String, Object> requestIDParam);

    /**
     * 客服信息
     * @param requestIDParam
     * @return 接口回调
     */
    @FormUrlEncoded
    @POST("user/config")
    Call<Object> show_kefu(@FieldMap HashMap<String, Object> requestIDParam);

    /**
     * 获取公告配置
     * @param requestIDParam
     * @return 接口回调
     */
    @FormUrlEncoded
    @POST("user/config")
    Call<Object> post_showNotice(@FieldMap HashMap<String, Object> requestIDParam);

    /**
     * 获取分类列表数据
     * @param requestIDParam
     * @return 接口回调
     */
    @FormUrlEncoded
    @POST("goods/zn_cat")
    Call<Object> show_class_list(@FieldMap HashMap<String, Object> requestIDParam);

    /**
     * 获取首页分类
     * @param requestIDParam
     * @return 接口回调
     */
    @FormUrlEncoded
    @POST("goods/zn_cat")
    Call<Object> post_showHomeCategory(@FieldMap HashMap<String, Object> requestIDParam);

    /**
     * 获取某个分类下的产品列表
     * @param requestIDParam
     * @return 接口回调
     */
    @FormUrlEncoded
    @POST("goods/zn_goods")
    Call<Object> show_class_list_products(@FieldMap HashMap<String, Object> requestIDParam);

    /**
     * 爆款推荐产品列表
     * @param requestIDParam
     * @return 接口回调
     */
    @FormUrlEncoded
    @POST("goods/hotGoods")
    Call<Object> show_hotproduct(@FieldMap HashMap<String, Object> requestIDParam);
    /**
     * 有选精品(精品推荐)列表
     * @param requestIDParam
     * @return 接口回调
     */
    @FormUrlEncoded
    @POST("goods/youGoods")
    Call<Object> show_youxuanproduct(@FieldMap HashMap<String, Object> requestIDParam);

    /**
     * 邮寄配货推送
     * @param requestIDParam
     * @return 接口回调
     */
    @FormUrlEncoded
    @POST("user/get_ask_money")
    Call<Object> show_tixian(@FieldMap HashMap<String, Object> requestIDParam);

    /**
     * 获取粉丝详情所有数据
     * @param requestIDParam
     * @return 接口回调
     */
    @FormUrlEncoded
    @POST("user/get_child_list")
    Call<Object> post_showfirstVip(@FieldMap HashMap<String, Object> requestIDParam);

    /**
     * 引入地区城市列表
     * @param requestIDParam
     * @return 接口回调
     */
    @FormUrlEncoded
    @POST("user/cityList")
    Call<Object> show_address_list(@FieldMap HashMap<String, Object> requestIDParam);

    /**
     * 引入地区确定地区选择
     * @param requestIDParam
     * @return 接口回调
     */
    @FormUrlEncoded
    @POST("user/setAddress")
    Call<Object> set_select_address(@FieldMap HashMap<String, Object> requestIDParam);

    /**
     * 获取我的收货地址列表
     * @param requestIDParam
     * @return 接口回调
     */
    @FormUrlEncoded
    @POST("user/get_addresses")
    Call<Object> post_showMyaddress(@FieldMap HashMap<String, Object> requestIDParam);

    /**
     * 获取引入地区已选择数目
     * @param requestIDParam
     * @return 接口回调
     */
    @FormUrlEncoded
    @POST("user/isAddress")
    Call<Object> is_select_address(@FieldMap HashMap<String, Object> requestIDParam);

    /**
     * 代理任务列表
     * @param requestIDParam
     * @return 接口回调
     */
    @FormUrlEncoded
    @POST("user/taskInfo")
    Call<Object> show_daili_renwu(@FieldMap HashMap<String, Object> requestIDParam);

    /**
     * 所有代理列表
     * @param requestIDParam
     * @return 接口回调
     */
    @FormUrlEncoded
    @POST("user/son_total")
    Call<Object> show_shengji_daili(@FieldMap HashMap<String, Object> requestIDParam);

    /**
     * 积分无忧数目购买
     * @param requestIDParam
     * @return 接口回调
     */
    @FormUrlEncoded
    @POST("user/investList")
    Call<Object> show_chongzhi_neirong(@FieldMap HashMap<String, Object> requestIDParam);

    /**
     * 引入地区团队列表
     * @param requestIDParam
     * @return 接口回调
     */
    @FormUrlEncoded
    @POST("user/myAgentSon")
    Call<Object> show_area_rendetail(@FieldMap HashMap<String, Object> requestIDParam);

    /**
     * 积分无忧详情一
     * @param requestIDParam
     * @return 接口回调
     */
    @FormUrlEncoded
    @POST("user/advertising")
    Call<Object> post_showtonhzhi(@FieldMap HashMap<String, Object> requestIDParam);

    /**
     * 购买积分无忧详情详细
     * @param requestIDParam
     * @param bodyPics
     * @return 接口回调
     */
    @Multipart
    @POST("user/add_supplier")
    Call<Object> upload(@PartMap HashMap<String, RequestBody> requestIDParam,
                        @Part List<MultipartBody.Part> bodyPics);

    /**
     * 提现
     * @param requestIDParam
     * @return 接口回调
     */
    @FormUrlEncoded
    @POST("user/withdraw_new")
    Call<Object> post_settixian(@FieldMap HashMap<String,Object> requestIDParam);

    /**
     * 修改代理等级
     * @param requestIDParam
     * @return 接口回调
     */
    @FormUrlEncoded
    @POST("user/update_realagent")
    Call<Object> post_change_zige(@FieldMap HashMap<String,Object> requestIDParam);

    /**
     * 活动开关
     * @param requestIDParam
     * @return 接口回调
     */
    @FormUrlEncoded
    @POST("user/get_switch")
    Call<Object> post_query_activity(@FieldMap HashMap<String,Object> requestIDParam);

    /**
     * 签到
     * @param requestIDParam
     * @return 接口回调
     */
    @FormUrlEncoded
    @POST("user/qiandao")
    Call<Object> post_qiandao(@FieldMap HashMap<String,Object> requestIDParam);

    /**
     * 获取流水详情的数据
     * @param requestIDParam
     * @return 接口回调
     */
    @FormUrlEncoded
    @POST("user/get_account_log")
    Call<Object> post_showcostScore(@FieldMap HashMap<String,Object> requestIDParam);

    /**
     * 申请合伙人代理
     * @param requestIDParam
     * @return 接口回调
     */
    @FormUrlEncoded
    @POST("user/submitTask")
    Call<Object> post_shengqing(@FieldMap HashMap<String,Object> requestIDParam);

    /**
     * 申请报单
     * @param requestIDParam
     * @return 接口回调
     */
    @FormUrlEncoded
    @POST("user/applyOneStaer")
    Call<Object> post_shengqingbaodan(@FieldMap HashMap<String,Object> requestIDParam);

    /**
     * 申请编辑失败或任务认定失败重新申请合伙人
     * @param requestIDParam
     * @return 接口回调
     */
    @FormUrlEncoded
    @POST("user/resetTask")
    Call<Object> post_update_shengqing(@FieldMap HashMap<String,Object> requestIDParam);

    /**
     * 收益详情
     * @param requestIDParam
     * @return 接口回调
     */
    @FormUrlEncoded
    @POST("user/coupon_list")
    Call<Object> post_showShouyiDetail(@FieldMap HashMap<String,Object> requestIDParam);

    /**
     *产品列表页面
     * @param requestIDParam
     * @return 接口回调
     */
    @FormUrlEncoded
    @POST("goods/get_goods_list_all")
    Call<Object> post_showproductall(@FieldMap HashMap<String,Object> requestIDParam);

    /**
     * 产品列表页面
     * @param requestIDParam
     * @return 接口回调
     */
    @FormUrlEncoded
    @POST("goods/get_vip_goods")
    Call<Object> post_showproduct(@FieldMap HashMap<String,Object> requestIDParam);

    /**
     *产品首页页面
     * @param requestIDParam
     * @return 接口回调
     */
    @FormUrlEncoded
    @POST("goods/get_goods_list")
    Call<Object> post_showproductss(@FieldMap HashMap<String,Object> requestIDParam);

    /**
     *牛B商店产品列表页面
     * @param requestIDParam
     * @return 接口回调
     */
    @FormUrlEncoded
    @POST("goods/get_goods_list")
    Call<Object> post_shopproduct(@FieldMap HashMap<String,Object> requestIDParam);

    /**
     * 三个拖延产品列表
     * @param requestIDParam
     * @return 接口回调
     */
    @FormUrlEncoded
    @POST("goods/get_goods_list")
    Call<Object> post_showproductlist(@FieldMap HashMap<String,Object> requestIDParam);

    /**
     * 获取vip购买数量
     * @param requestIDParam
     * @return 接口回调
     */
    @FormUrlEncoded
    @POST("user/count_my2")
    Call<Object> post_showVipnumber(@FieldMap HashMap<String,Object> requestIDParam);

    /**
     * 获取代理购买数量
     * @param requestIDParam
     * @return 接口回调
     */
    @FormUrlEncoded
    @POST("user/check_member_goods")
    Call<Object> post_query_buyvipNum(@FieldMap HashMap<String,Object> requestIDParam);


    /**
     *积分支付订单
     * @param requestIDParam
     * @return 接口回调
     */
    @FormUrlEncoded
    @POST("order/pay_bonus")
    Call<Object> post_yuezhifu(@FieldMap HashMap<String,Object> requestIDParam);

    /**
     * 获取首页banner
     * @param requestIDParam
     * @return 接口回调
     */
    @FormUrlEncoded
    @POST("index/get_index_ad")
    Call<Object> post_show_banner(@FieldMap HashMap<String,Object> requestIDParam);

    /**
     * 获取首页海报
     * @param requestIDParam
     * @return 接口回调
     */
    @FormUrlEncoded
    @POST("index/get_index_bao")
    Call<Object> post_show_hiabao(@FieldMap HashMap<String,Object> requestIDParam);

    /**
     *获取app视频地址
     * @param requestIDParam
     * @return 接口回调
     */
    @FormUrlEncoded
    @POST("index/get_videos")
    Call<Object> show_index_video(@FieldMap HashMap<String,Object> requestIDParam);

    /**
     * 设置订单状态
     * @param requestIDParam
     * @return 接口回调
     */
    @FormUrlEncoded
    @POST("user/dele_order")
    Call<Object> post_deal_order(@FieldMap HashMap<String,Object> requestIDParam);

    /**
     * 获取订单数量
     * @param requestIDParam
     * @return 接口回调
     */
    @FormUrlEncoded
    @POST("user/get_order_number")
    Call<Object> post_showorderNum(@FieldMap HashMap<String,Object> requestIDParam);

    /**
     *物流信息
     * @param requestIDParam
     * @return 接口回调
     */
    @FormUrlEncoded
    @POST("user/get_kdxx2")
    Call<Object> post_showwuliu(@FieldMap HashMap<String,Object> requestIDParam);

    /**
     *获取热点数据
     * @param requestIDParam
     * @return 接口回调
     */
    @FormUrlEncoded
    @POST("goods/hotGoods")
    Call<Object> show_baokuan_products(@FieldMap HashMap<String,Object> requestIDParam);

    /**
     * 订单中心订单列表
     * @param requestIDParam
     * @return 接口回调
     */
    @FormUrlEncoded
    @POST("user/order_list")
    Call<Object> postshow_nomlorder(@FieldMap HashMap<String,Object> requestIDParam);

    /**
     * 购买vip升级列表数目
     * @param requestIDParam
     * @return 接口回调
     */
    @FormUrlEncoded
    @POST("order/pd_er_password")
    Call<Object> post_ispwdright(@FieldMap HashMap<String,Object> requestIDParam);

    /**
     * 获取充值全额的详情数据接口
     * @param requestIDParam
     * @return 接口回调
     */
    @FormUrlEncoded
    @POST("user/turn_voucher_water")
    Call<Object> post_showgoldQuan(@FieldMap HashMap<String,Object> requestIDParam);

    /**
     * 全额转赠提交转赠接口
     * @param requestIDParam
     * @return 接口回调
     */
    @FormUrlEncoded
    @POST("user/turn_voucher")
    Call<Object> post_quanHuzhuan(@FieldMap HashMap<String,Object> requestIDParam);

    /**
     * 获取切利宝充值分类列表
     * @param requestIDParam
     * @return 接口回调
     */
    @FormUrlEncoded
    @POST("index/get_hotel_pic")
    Call<Object> post_show_xiababanner(@FieldMap HashMap<String,Object> requestIDParam);

    /**
     * 获取切利宝充值网页的地址
     * @param requestIDParam
     * @return 接口回调
     */
    @FormUrlEncoded
    @POST("cart/get_viporder")
    Call<Object> postViporder(@FieldMap HashMap<String,Object> requestIDParam);

    /**
     * 购买切利宝
     * @param requestIDParam
     * @return 接口回调
     */
    @FormUrlEncoded
    @POST("cart/add_order_new")
    Call<Object> chongzhi_xiadan(@FieldMap HashMap<String,Object> requestIDParam);

    /**
     * 代理购买商品用支付宝
     * @param requestIDParam
     * @return 接口回调
     */
    @FormUrlEncoded
    @POST("order/pay_coupon")
    Call<Object> post_pay_coupon(@FieldMap HashMap<String,Object> requestIDParam);

    /**
     * 取消订单
     * @param requestIDParam
     * @return 接口回调
     */
    @FormUrlEncoded
    @POST("user/order_refund")
    Call<Object> post_tuihuo(@FieldMap HashMap<String,Object> requestIDParam);

    /**
     * 获取积分转赠服务商数据列表
     * @param requestIDParam
     * @return 接口回调
     */
    @FormUrlEncoded
    @POST("user/service_providers")
    Call<Object> show_Serviceperson(@FieldMap HashMap<String,Object> requestIDParam);

    /**
     * 判断是否购买过非欧洲专利
     * @param requestIDParam
     * @return 接口回调
     */
    @FormUrlEncoded
    @POST("user/isBuyGood")
    Call<Object> is_buy_chanpin(@FieldMap HashMap<String,Object> requestIDParam);

    /**
     * 获取小伯百分比
     * @param requestIDParam
     * @return 接口回调
     */
    @FormUrlEncoded
    @POST("user/get_commission_water")
    Call<Object> post_showYongjinwaters(@FieldMap HashMap<String,Object> requestIDParam);

    /**
     * 加入经管营判断经销商
     * @param requestIDParam
     * @return 接口回调
     */
    @FormUrlEncoded
    @POST("user/getJkudgment")
    Call<Object> show_is_jointeam(@FieldMap HashMap<String,Object> requestIDParam);

    /**
     * 合伙人代理切换到经管营团队
     * @param requestIDParam
     * @return 接口回调
     */
    @FormUrlEncoded
    @POST("user/jkudgmentTask")
    Call<Object> show_is_topkaiqi(@FieldMap HashMap<String,Object> requestIDParam);

    /**
     * 经管营加入团队按钮
     * @param requestIDParam
     * @return 接口回调
     */
    @FormUrlEncoded
    @POST("user/joinjkudgment")
    Call<Object> join_team(@FieldMap HashMap<String,Object> requestIDParam);


    /**
     * 经管营团队
     * @param requestIDParam
     * @return 接口回调
     */
    @FormUrlEncoded
    @POST("user/leagueMember")
    Call<Object> join_team_rendetail(@FieldMap HashMap<String,Object> requestIDParam);

    /**
     * 经销商协议
     * @param requestIDParam
     * @return 接口回调
     */
    @FormUrlEncoded
    @POST("user/is_read")
    Call<Object> post_is_qianyue(@FieldMap HashMap<String,Object> requestIDParam);

    /**
     * 更新代理签约状态
     * @param requestIDParam
     * @return 接口回调
     */
    @FormUrlEncoded
    @POST("user/change_read")
    Call<Object> post_sure_qianyue(@FieldMap HashMap<String,Object> requestIDParam);

    /**
     * 申请退款
     * @param requestIDParam
     * @return 接口回调
     */
    @FormUrlEncoded
    @POST("user/que_tui")
    Call<Object> post_tuikuan(@FieldMap HashMap<String,Object> requestIDParam);

    /**
     * 确认收货
     * @param requestIDParam
     * @return 接口回调
     */
    @FormUrlEncoded
    @POST("user/confirm_receive_new")
    Call<Object> post_querenShouhuo(@FieldMap HashMap<String,Object> requestIDParam);

    /**
     * 生态分类
     * @param requestIDParam
     * @return 接口回调
     */
    @FormUrlEncoded
    @POST("goods/xb_cat")
    Call<Object> show_xb_mokuai_products(@FieldMap HashMap<String,Object> requestIDParam);

    /**
     * 获取小伯商品
     * @param requestIDParam
     * @return 接口回调
     */
    @FormUrlEncoded
    @POST("goods/xb_hot")
    Call<Object> show_xiaba_products(@FieldMap HashMap<String,Object> requestIDParam);

    /**
     * 获取余额流水列表
     * @param requestIDParam
     * @return 接口回调
     */
    @FormUrlEncoded
    @POST("user/census_list")
    Call<Object> post_banlanceWater(@FieldMap HashMap<String,Object> requestIDParam);

    /**
     * 获取总业绩
     * @param requestIDParam
     * @return 接口回调
     */
    @FormUrlEncoded
    @POST("user/user_total")
    Call<Object> post_show_sumyeji(@FieldMap HashMap<String,Object> requestIDParam);

    /**
     * 复投投票
     * @param requestIDParam
     * @return 接口回调
     */
    @FormUrlEncoded
    @POST("user/voting")
    Call<Object> post_show_futou(@FieldMap HashMap<String,Object> requestIDParam);

    /**
     * 上传身份证照片
     * @param requestIDParam
     * @return 接口回调
     */
    @Multipart
    @POST("user/do_real")
    Call<Object> post_uploadSIDimg(@PartMap HashMap<String, RequestBody> requestIDParam,
                                   @Part List<MultipartBody.Part> bodyPics);

    /**
     * 获取登录验证码
     * @param requestIDParam
     * @return 接口回调
     */
    @FormUrlEncoded
    @POST("user/send_sms")
    Call<Object> post_send_code(@FieldMap HashMap<String, Object> requestIDParam);

    /**
     * 获取用户积分属性
     * @param requestIDParam
     * @return 接口回调
     */
    @FormUrlEncoded
    @POST("user/get_userinfo_new")
    Call<Object> post_showpersonInfo(@FieldMap HashMap<String, Object> requestIDParam);

    /**
     * 验证码登录
     * @param requestIDParam
     * @return 接口回调
     */
    @FormUrlEncoded
    @POST("user/sms_login")
    Call<Object> post_sms_login(@FieldMap HashMap<String, Object> requestIDParam);

    /**
     * 二级密码验证码发送
     * @param requestIDParam
     * @return 接口回调
     */
    @FormUrlEncoded
    @POST("user/forget_erpwd")
    Call<Object> post_forgettwopwd(@FieldMap HashMap<String, Object> requestIDParam);

    /**
     * 绑定手机号
     * @param requestIDParam
     * @return 接口回调
     */
    @FormUrlEncoded
    @POST("user/addMobile")
    Call<Object> post_addmobile(@FieldMap HashMap<String, Object> requestIDParam);

    /**
     * 验证码发送
     * @param requestIDParam
     * @return 接口回调
     */
    @FormUrlEncoded
    @POST("user/send_sms")
    Call<Object> post_twoSendcode(@FieldMap HashMap<String, Object> requestIDParam);

    /**
     * 设置二级密码
     * @param requestIDParam
     * @return 接口回调
     */
    @FormUrlEncoded
    @POST("user/erji_pass")
    Call<Object> post_settwopwd(@FieldMap HashMap<String, Object> requestIDParam);

    /**
     * 排行榜的数据接口
     * @param requestIDParam
     * @return 接口回调
     */
    @FormUrlEncoded
    @POST("user/rank")
    Call<Object> post_paihang(@FieldMap HashMap<String, Object> requestIDParam);

    /**
     * 补货没货自己已经购买的专利数目
     * @param requestIDParam
     * @return 接口回调
     */
    @FormUrlEncoded
    @POST("user/get_child_count")
    Call<Object> post_get_child_count(@FieldMap HashMap<String, Object> requestIDParam);

    /**
     * 充值接口
     * @param requestIDParam
     * @return 接口回调
     */
    @FormUrlEncoded
    @POST("user/mobileList")
    Call<Object> post_myphone(@FieldMap HashMap<String, Object> requestIDParam);

    /**
     * 会员审核
     * @param requestIDParam
     * @return 接口回调
     */
    @FormUrlEncoded
    @POST("user/supplier_check_status")
    Call<Object> post_shenhe(@FieldMap HashMap<String, Object> requestIDParam);

    /**
     * 添加收货地址(设为默认)
     * @param requestIDParam
     * @return 接口回调
     */
    @FormUrlEncoded
    @POST("user/add_address")
    Call<Object> post_add_address(@FieldMap HashMap<String, Object> requestIDParam);

    /**
     * 选择默认收货地址
     * @param requestIDParam
     * @return 接口回调
     */
    @FormUrlEncoded
    @POST("user/set_default_address")
    Call<Object> post_set_default_address(@FieldMap HashMap<String, Object> requestIDParam);

}
