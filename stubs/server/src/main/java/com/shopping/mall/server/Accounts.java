/*
 * Registers each account endpoint on the Dispatcher as a handler that reads fields through Req and
 * checks them one by one. A handler either throws fail with the message for the app or returns the
 * reply map, and changes are made directly on the Store's User objects. SMS codes carry a type:
 * "1" for registration and "2" for the rest. takeSms is asked for the type its flow was sent with,
 * and where a handler has other checks, the code check comes after them.
 */
package com.shopping.mall.server;

import com.shopping.mall.server.Store.User;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.shopping.mall.server.Dispatcher.fail;
import static com.shopping.mall.server.Dispatcher.m;
import static com.shopping.mall.server.Dispatcher.obj;
import static com.shopping.mall.server.Dispatcher.ok;
import static com.shopping.mall.server.Dispatcher.ok200;

/**
 * Part of the stand-in for the shop backend: accounts (SMS codes, register, login, profile, real-name
 * check, passwords, payout accounts, share numbers).
 */
final class Accounts {
    private static final String MOBILE = "^1\\d{10}$";

    static void routes(Dispatcher d) {
        d.on("user/send_sms", r -> {
            String mobile = r.s("mobile"), type = r.s("s_type");
            if (!mobile.matches(MOBILE)) throw fail("请输入正确的手机号");
            if (type.equals("1") && r.store.user(mobile) != null) throw fail("该手机号已注册");
            r.store.sendSms(mobile, type.equals("1") ? "1" : "2");
            return ok("发送成功");
        });
        d.on("user/do_login", r -> {
            User u = r.store.user(r.s("mobile"));
            if (u == null) throw fail("该手机号未注册");
            if (!u.password.equals(r.s("password"))) throw fail("密码错误");
            return ok("登录成功", "data", login(r, u));
        });
        d.on("user/sms_login", r -> {
            String mobile = r.s("mobile");
            if (!r.store.takeSms(mobile, "2", r.s("code"))) throw fail("验证码错误");
            User u = r.store.user(mobile);
            // An unknown number that signs in by code gets a new account with an empty password
            // and no inviter.
            if (u == null) u = r.store.addUser(mobile, "", null);
            return ok("登录成功", "data", login(r, u));
        });
        d.on("user/do_reg", r -> {
            String mobile = r.s("mobile"), password = r.s("password"), code = r.s("re_code");
            if (!mobile.matches(MOBILE)) throw fail("请输入正确的手机号");
            if (r.store.user(mobile) != null) throw fail("该手机号已注册");
            checkPassword(password, r.s("password2"));
            User parent = code.isEmpty() ? null : r.store.byReCode(code);
            if (!code.isEmpty() && parent == null) throw fail("邀请码不存在");
            if (!r.store.takeSms(mobile, "1", r.s("mobile_code"))) throw fail("验证码错误");
            r.store.addUser(mobile, password, parent);
            return ok("注册成功");
        });
        d.on("user/forget_pwd", r -> {
            User u = r.store.user(r.s("mobile"));
            if (u == null) throw fail("该手机号未注册");
            checkPassword(r.s("password"), r.s("password2"));
            if (!r.store.takeSms(u.mobile, "2", r.s("mobile_code"))) throw fail("验证码错误");
            u.password = r.s("password");
            return ok("修改密码成功");
        });
        d.on("user/get_userinfo", r -> ok("ok", "data", profile(r, r.user())));
        d.on("user/get_userinfo_new", r -> ok("ok", "data", profile(r, r.user())));
        d.on("user/edit_userinfo", r -> {
            User u = r.user();
            String pic = r.save("head_pic");
            if (pic != null) {
                u.head_pic = pic;
                return ok("头像修改成功");
            }
            if (!r.p.containsKey("name")) throw fail("请选择头像");
            if (!r.has("name")) throw fail("昵称不能为空");
            u.name = r.s("name");
            u.sex = r.s("sex");
            u.qq_number = r.s("qq_number");
            u.weixin = r.s("weixin");
            u.zipcode = r.s("zipcode");
            u.address = r.s("address");
            return ok("资料修改成功");
        });
        d.on("user/qiandao", r -> {
            User u = r.user();
            String today = Store.now().substring(0, 10);
            if (today.equals(u.qiandao_date)) throw fail("今天已经签到过了");
            String yesterday = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() - 86400000L));
            // The streak grows only when the last sign-in date was yesterday; a gap restarts it at
            // 1, so signing in two days after the last time gives 1.
            u.qiandao_days = yesterday.equals(u.qiandao_date) ? u.qiandao_days + 1 : 1;
            u.qiandao_date = today;
            r.store.book(u, "coupon", 1, "1", "每日签到", 0, u.user_id);
            return ok("签到成功，积分+1", "data", obj("days", u.qiandao_days, "coupon", m(u.coupon)));
        });
        d.on200("user/do_real", r -> {
            User u = r.user();
            String name = r.s("name"), card = r.s("card_no");
            if (u.is_real == 1) throw fail("您已完成实名认证");
            if (name.length() < 2) throw fail("请输入真实姓名");
            if (!card.matches("\\d{15}|\\d{17}[\\dXx]")) throw fail("身份证号码格式不正确");
            if (!r.files.containsKey("file1") || !r.files.containsKey("file2")) throw fail("请上传身份证正反面照片");
            r.save("file1");
            r.save("file2");
            u.name = name;
            u.card_no = card;
            u.is_real = 1;
            return ok200("认证成功");
        });
        d.on("user/erji_pass", r -> {
            User u = r.user();
            if (!u.er_password.isEmpty()) throw fail("二级密码已设置");
            u.er_password = secondPassword(r);
            return ok("设置二级密码成功");
        });
        d.on("user/forget_erpwd", r -> {
            User u = r.user();
            if (!u.mobile.equals(r.s("mobile"))) throw fail("手机号与账号不符");
            String pw = secondPassword(r);
            if (!r.store.takeSms(u.mobile, "2", r.s("mobile_code"))) throw fail("验证码错误");
            u.er_password = pw;
            return ok("修改二级密码成功");
        });
        d.on("user/add_account", r -> {
            User u = r.user();
            u.bank_name = r.s("bank_name");
            u.bank_account = r.s("bank_account");
            u.bank_address = r.s("bank_address");
            u.bname = r.s("name");
            u.alipay_account = r.s("alipay_account");
            u.alipay_name = r.s("alipay_name");
            u.weixin_account = r.s("weixin_account");
            return ok("保存成功");
        });
        d.on("user/addMobile", r -> {
            User u = r.user();
            String mobile = r.s("mobile");
            if (!mobile.matches(MOBILE)) throw fail("请输入正确的手机号");
            for (Map<String, String> x : u.mobiles) if (x.get("mobile").equals(mobile)) throw fail("该号码已添加");
            if (!r.store.takeSms(mobile, "2", r.s("code"))) throw fail("验证码错误");
            Map<String, String> x = new LinkedHashMap<>();
            x.put("mobile", mobile);
            x.put("add_time", Store.now());
            x.put("status", "0");
            u.mobiles.add(x);
            return ok("添加成功");
        });
        d.on("user/mobileList", r -> {
            List<Map<String, String>> all = new ArrayList<>(r.user().mobiles);
            return ok("ok", "count", all.size(), "data", Dispatcher.page(all, r.page("page")));
        });
    }

    private static Map<String, Object> login(Req r, User u) {
        return obj("user_id", u.user_id, "mobile", u.mobile, "token", r.store.newToken(u));
    }

    private static void checkPassword(String password, String again) {
        if (password.length() < 6) throw fail("密码不能少于6位");
        if (!password.equals(again)) throw fail("两次输入的密码不一致");
    }

    private static String secondPassword(Req r) {
        String pw = r.s("password");
        if (!pw.matches("\\d{6}")) throw fail("二级密码为6位数字");
        if (!pw.equals(r.s("que_password"))) throw fail("两次输入的密码不一致");
        return pw;
    }

    /** The profile both get_userinfo calls answer with, balances current. */
    static Map<String, Object> profile(Req r, User u) {
        Store s = r.store;
        User parent = s.user(u.parent_id);
        double earned = 0;
        for (Store.Entry e : s.statement(u, "coupon", null)) if (e.amount > 0) earned += e.amount;
        int team = s.downline(u, 1).size() + s.downline(u, 2).size();
        return obj("user_id", u.user_id, "mobile", u.mobile, "name", u.name, "head_pic", r.abs(u.head_pic),
                "sex", u.sex, "is_real", u.is_real, "re_code", u.re_code,
                "leader_re_code", parent == null ? "" : parent.re_code, "re_url", r.base + "share/" + u.re_code,
                "user_money", m(u.user_money), "coupon", m(u.coupon), "coupon_sum", m(earned),
                "gold_points", m(u.gold_points), "distribution_money", m(u.distribution_money),
                "performance_money", m(u.performance_money),
                "lk_level", u.lk_level, "b_level", u.b_level, "agent_level", u.agent_level, "mobile_validated", 1,
                "address", u.address, "zipcode", u.zipcode, "qq_number", u.qq_number, "weixin", u.weixin,
                "province", u.province, "city", u.city, "district", u.district,
                "province_name", u.province_name, "city_name", u.city_name, "district_name", u.district_name,
                "bank_name", u.bank_name, "bank_account", u.bank_account, "bank_address", u.bank_address,
                "bname", u.bname, "alipay_account", u.alipay_account, "alipay_name", u.alipay_name,
                "weixin_account", u.weixin_account, "dtotal", team);
    }
}
