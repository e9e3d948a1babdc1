/*
 * Delays a task for the dispatcher b: run() sleeps for delayTime milliseconds on a worker thread,
 * then hands the task to b.d, which executes it on another worker; an interrupted sleep is printed
 * and the task still runs.
 */
package com.shopping.mall.server;

import com.shopping.mall.server.Store.CartLine;
import com.shopping.mall.server.Store.Entry;
import com.shopping.mall.server.Store.Goods;
import com.shopping.mall.server.Store.Member;
import com.shopping.mall.server.Store.Order;
import com.shopping.mall.server.Store.Option;
import com.shopping.mall.server.Store.Task;
import com.shopping.mall.server.Store.User;
import com.shopping.mall.server.Store.Withdrawal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static com.shopping.mall.server.Dispatcher.fail;
import static com.shopping.mall.server.Dispatcher.m;
import static com.shopping.mall.server.Dispatcher.obj;
import static com.shopping.mall.server.Dispatcher.ok;
import static com.shopping.mall.server.Dispatcher.ok200;
import static com.shopping.mall.server.Dispatcher.page;
import static com.shopping.mall.server.Dispatcher.pages;

/**
 * Part of the stand-in for the shop backend: the wallet (withdrawals, statements, voucher transfers,
 * recharge orders, income), membership, agent tasks, team.
 */
final class Wallet {
    private static final String[] LEVELS = {"普通游客", "云商", "小智", "中智", "大智"};
    /** Team members an agent task must reach, by level (1 county, 2 city, 3 province). */
    private static final int[] TARGETS = {0, 10, 30, 100};

    static void routes(Dispatcher d) {
        d.on("user/withdraw", Wallet::withdraw);
        d.on("user/get_ask_money", r -> {
            User u = r.user();
            List<Withdrawal> all = new ArrayList<>();
            long num = 0, num2 = 0;
            for (Withdrawal w : r.store.withdrawals) {
                if (w.user_id != u.user_id) continue;
                all.add(0, w);
                num += (long) w.money;
                if (w.status == 1) num2 += (long) Math.floor(w.money * 0.9);
            }
            if (r.i("page") >= 1) {
                int rows = r.has("listRows") ? Math.max(1, r.i("listRows")) : Dispatcher.PAGE;
                all = all.subList(Math.min(all.size(), (r.i("page") - 1) * rows), Math.min(all.size(), r.i("page") * rows));
            }
            List<Object> list = new ArrayList<>();
            for (Withdrawal w : all) {
                list.add(obj("id", w.id, "account_name", w.account_name, "add_time", w.add_time, "money", m(w.money), "status", w.status, "remark", w.remark));
            }
            return obj("code", 0, "data", obj("num", num, "num2", num2), "msg", list);
        });
        d.on("user/get_commission_water", r -> {
            List<Entry> all = r.store.statement(r.user(), "user_money", null);
            List<Object> list = new ArrayList<>();
            for (Entry e : page(all, r.page("page"))) {
                list.add(obj("id", e.id, "content", e.content, "addtime", e.addtime, "money", m(e.amount), "type", e.type,
                        "to_user_id", e.to_user_id, "from_user_id", e.from_user_id));
            }
            return ok("ok", "count", pages(all.size()), "data", list);
        });
        d.on("user/census_list", r -> statement(r, "user_money", "money", r.store.app.equals("babaoyun") ? r.s("type") : ""));
        // lanke's points statement ("0" or no type); an income type gives that kind of income instead.
        d.on("user/coupon_list", r -> r.s("type").matches("0?") ? statement(r, "coupon", "coupon", "")
                : statement(r, "user_money", "coupon", r.s("type")));
        d.on("user/turn_voucher", r -> {
            Store s = r.store;
            User u = r.user(), to = s.user(r.s("mobile"));
            double n = r.d("number");
            String kind = r.s("type").equals("2") ? "gold_points" : "coupon", type = kind.equals("coupon") ? "1" : "2";
            if (to == null) throw fail("对方账号不存在");
            if (to == u) throw fail("不能转赠给自己");
            if (n <= 0) throw fail("请输入正确的数量");
            if (s.balance(u, kind) < n) throw fail("余额不足");
            s.book(u, kind, -n, type, "转赠给" + to.mobile, u.user_id, to.user_id);
            s.book(to, kind, n, type, "收到" + u.mobile + "的转赠", u.user_id, to.user_id);
            return ok("转赠成功");
        });
        d.on("user/turn_voucher_water", r -> {
            List<Entry> all = r.store.statement(r.user(), r.s("type").equals("2") ? "gold_points" : "coupon", null);
            List<Object> list = new ArrayList<>();
            for (Entry e : page(all, r.page("page"))) list.add(obj("id", e.id, "content", e.content, "addtime", e.addtime, "coupon", m(e.amount), "type", e.type));
            return ok("ok", "count", pages(all.size()), "data", list);
        });
        d.on200("user/investList", r -> {
            List<Object> list = new ArrayList<>();
            for (Option o : r.store.recharge) list.add(obj("id", o.id, "name", o.name, "money", m(o.money)));
            return ok200("ok", "date", list);
        });
        d.on("cart/add_order_new", r -> {
            User u = r.user();
            Option option = null;
            for (Option o : r.store.recharge) if (o.money == r.d("money")) option = o;
            if (option == null) throw fail("请选择充值金额");
            Order o = Shopping.newOrder(r.store, u, "recharge");
            o.goods_price = o.order_amount = option.money;
            return ok("下单成功", "data", obj("order_sn", o.order_sn, "payables", m(o.order_amount), "time", o.add_time));
        });
        d.on200("user/census", r -> {
            User u = r.user();
            double direct = 0, team = 0, today = 0;
            for (Entry e : r.store.statement(u, "user_money", null)) {
                if (e.type.equals("3")) direct += e.amount;
                else if (e.type.equals("4")) team += e.amount;
                else continue;
                if (e.addtime.startsWith(Store.now().substring(0, 10))) today += e.amount;
            }
            return ok200("ok", "date", obj("all", m(direct + team), "BTeam_all", m(team), "YTeam_all", m(team),
                    "Y_all_son", m(direct), "Y_all_self", m(0), "Y_myself_xiaoshou", m(0), "Y_myself_leader", m(team),
                    "Y_tuijian", m(direct), "Y_myself", m(0), "B_tuan", m(team), "B_zhitui", m(direct), "B_myself", m(0),
                    "Today", m(today)));
        });

        d.on200("user/applyOneStaer", r -> {
            Store s = r.store;
            User u = r.user();
            if (member(s, u)) throw fail("您已是会员");
            for (Order o : s.orders(u)) if (o.status == 0 && s.memberGoods(o) > 0) return ok200("您已提交报单申请，请在待付款订单中完成支付");
            Goods g = null;
            for (Goods x : s.goods) if (g == null && x.is_vip_user == 1) g = x;
            if (g == null) throw fail("暂无报单产品");
            CartLine c = new CartLine();
            c.goods_id = g.goods_id;
            c.goods_num = 1;
            Shopping.order(s, u, Collections.singletonList(c), Shopping.defaultAddress(u), false, "报单申请");
            return ok200("报单申请已提交，请在待付款订单中完成支付");
        });
        d.on200("user/isBuyGood", r -> member(r.store, r.user()) ? ok200("已购买报单产品") : obj("code", 300, "msg", "未购买报单产品"));
        d.on200("user/submitTask", r -> {
            Store s = r.store;
            User u = r.user();
            Task t = s.task(u);
            if (t != null && Store.status(t) != 2) throw fail("您已开启代理任务");
            if (s.team(u) != null) throw fail("您已加入团队，不能再开启代理任务");
            if (r.s("name").isEmpty() || r.s("id_number").length() < 15) throw fail("请填写真实姓名和身份证号");
            boolean fresh = t == null;
            if (fresh) {
                t = new Task();
                t.id = s.tasks.size() + 1;
                t.user_id = u.user_id;
            }
            place(r, t);
            t.name = r.s("name");
            t.id_number = r.s("id_number");
            if (fresh) s.tasks.add(t);
            return ok200("申请成功，代理任务已开启");
        });
        d.on200("user/resetTask", r -> {
            Task t = r.store.task(r.user());
            if (t == null) throw fail("您还没有开启代理任务");
            if (Store.status(t) == 1) throw fail("代理任务已完成，不能修改");
            place(r, t);
            return ok200("修改成功，代理任务已重新开启");
        });
        d.on200("user/taskInfo", r -> {
            Task t = r.store.task(r.user());
            if (t == null) return obj("code", 300, "msg", "您还没有开启代理任务");
            Map<String, Object> data = row(r.store, t);
            data.putAll(obj("id_number", t.id_number, "province_code", t.province, "city_code", t.level < 3 ? t.city : 0,
                    "district_code", t.level < 2 ? t.district : 0));
            return ok200("ok", "data", data);
        });
        d.on200("user/jkudgmentTask", r -> {
            Task t = uplineTask(r.store, r.user());
            if (t == null) return obj("code", 300, "msg", "上级没有进行中的代理任务");
            User leader = r.store.user(t.user_id);
            return ok200("ok", "data", Collections.singletonList(obj("name", leader.name, "mobile", leader.mobile, "level", t.level,
                    "province", r.store.regionName(t.province), "city", r.store.regionName(t.city), "district", r.store.regionName(t.district))));
        });
        d.on200("user/getJkudgment", r -> {
            Task t = r.store.team(r.user());
            if (t == null) return obj("code", 300, "msg", "您还没有加入团队");
            Map<String, Object> date = row(r.store, t);
            date.put("leader_uid", t.user_id);
            return ok200("ok", "date", date);
        });
        d.on200("user/joinjkudgment", r -> {
            Store s = r.store;
            User u = r.user();
            Task t = uplineTask(s, u);
            if (s.team(u) != null) throw fail("您已加入团队");
            if (s.task(u) != null && Store.status(s.task(u)) != 2) throw fail("您已开启代理任务");
            if (t == null) throw fail("上级没有进行中的代理任务");
            Member m = new Member();
            m.user_id = u.user_id;
            m.join_time = Store.now();
            t.members.add(m);
            return ok200("加入团队成功");
        });
        d.on("user/leagueMember", r -> {
            Store s = r.store;
            User u = r.user();
            Task t = s.task(u) != null ? s.task(u) : s.team(u);
            List<Object> list = new ArrayList<>();
            if (t != null) {
                for (Member m : t.members) {
                    User x = s.user(m.user_id);
                    list.add(obj("mobile", x.mobile, "join_time", m.join_time, "head_pic", r.abs(x.head_pic), "name", x.name));
                }
            }
            return ok("ok", "date", list);
        });
        d.on("user/myAgentSon", r -> {
            Store s = r.store;
            Task mine = s.task(r.user());
            List<Object> list = new ArrayList<>();
            for (Task t : s.tasks) {
                boolean inside = mine != null && t.level < mine.level && (mine.level == 3 ? t.province == mine.province : t.city == mine.city);
                if (inside) {
                    Map<String, Object> row = row(s, t);
                    row.put("id", t.id);
                    list.add(row);
                }
            }
            return ok("ok", "data", list);
        });

        d.on("user/get_child_list", r -> {
            Store s = r.store;
            User u = r.user();
            List<User> level = s.downline(u, Math.max(1, Math.min(3, r.i("type"))));
            List<Object> list = new ArrayList<>();
            for (User c : page(level, r.page("page"))) {
                int team = s.downline(c, 1).size();
                list.add(obj("user_id", c.user_id, "head_pic", r.abs(c.head_pic), "name", c.name, "mobile", c.mobile,
                        "level", LEVELS[Math.min(c.b_level, LEVELS.length - 1)], "lk_level", c.lk_level, "add_time", c.reg_time,
                        "dtotal", team, "bby_total", team));
            }
            return ok("ok", "count", level.size(), "all_son", s.downline(u, 1).size() + s.downline(u, 2).size(),
                    "data", obj("child_list", list));
        });
        d.on("user/get_child_count", r -> {
            User u = r.user();
            int direct = r.store.downline(u, 1).size();
            return ok("ok", "data", obj("z_total", direct, "j_total", direct + r.store.downline(u, 2).size()));
        });
        d.on("user/rank", Wallet::rank);
    }

    private static Object withdraw(Req r) {
        Store s = r.store;
        User u = r.user();
        if (u.er_password.isEmpty()) throw fail("请先设置二级密码");
        String type = r.s("w_type");
        String account = type.equals("2") ? (u.alipay_account.isEmpty() ? "" : "支付宝 " + u.alipay_account)
                : type.equals("1") ? (u.bank_account.isEmpty() ? "" : u.bank_name + " " + u.bank_account)
                : (u.weixin_account.isEmpty() ? "" : "微信 " + u.weixin_account);
        if (account.isEmpty()) throw fail("请先设置提现账户信息");
        Shopping.checkSecond(r, u);
        double money = r.d("money");
        if (money <= 0 || money != Math.floor(money)) throw fail("请输入正确的提现金额");
        String kind = s.app.equals("babaoyun") ? "coupon" : "user_money";
        if (s.balance(u, kind) < money) throw fail("可提现余额不足");
        s.book(u, kind, -money, "5", "提现申请", u.user_id, 0);
        Withdrawal w = new Withdrawal();
        w.id = s.withdrawals.size() + 1;
        w.user_id = u.user_id;
        w.money = money;
        w.w_type = type.isEmpty() ? "3" : type;
        w.account_name = account;
        w.add_time = Store.now();
        s.withdrawals.add(w);
        return ok("提现申请成功");
    }

    /** {count = total, date = page "page" of u's statement of one balance}, the amount under key; income picks a kind of income. */
    private static Object statement(Req r, String kind, String key, String income) {
        List<Entry> all = r.store.statement(r.user(), kind, null);
        all.removeIf(e -> !income(e, income));
        List<Object> list = new ArrayList<>();
        for (Entry e : page(all, r.page("page"))) list.add(obj("id", e.id, "content", e.content, "addtime", e.addtime, key, m(e.amount)));
        return ok("ok", "count", all.size(), "date", list);
    }

    /**
     * Whether e is of an income kind (the type of either app's income detail screen): 2 and 5 team bonus,
     * 3 and 6 referral bonus, 8 today's bonuses, 9 other income; 1, 4 and 7 (sales award, cash back) are not
     * paid by this shop. "" is the whole statement.
     */
    private static boolean income(Entry e, String type) {
        boolean bonus = e.type.equals("3") || e.type.equals("4");
        switch (type) {
            case "":
                return true;
            case "2":
            case "5":
                return e.type.equals("4");
            case "3":
            case "6":
                return e.type.equals("3");
            case "8":
                return bonus && e.addtime.startsWith(Store.now().substring(0, 10));
            case "9":
                return !bonus && e.amount > 0;
            default:
                return false;
        }
    }

    /** Whether u has paid for a member goods. */
    static boolean member(Store s, User u) {
        for (Order o : s.orders(u)) if (o.status >= 1 && o.status <= 3 && s.memberGoods(o) > 0) return true;
        return false;
    }

    /** Sets a task's level and region from the call, and starts its 30 days anew. */
    private static void place(Req r, Task t) {
        int level = r.i("level");
        if (level < 1 || level > 3) throw fail("请选择代理级别");
        Task probe = new Task();
        probe.level = level;
        probe.province = r.i("province");
        probe.city = level < 3 ? r.i("city") : 0;
        probe.district = level < 2 ? r.i("district") : 0;
        int area = Store.area(probe);
        if (r.store.region(area) == null) throw fail("请选择代理区域");
        if (area != Store.area(t) && r.store.held(area)) throw fail("该区域已有代理");
        t.level = level;
        t.province = probe.province;
        t.city = probe.city;
        t.district = probe.district;
        t.target_number = TARGETS[level];
        t.start = System.currentTimeMillis();
        t.deadline = t.start + 30 * 86400000L;
        r.store.user(t.user_id).agent_level = level;
    }

    private static Map<String, Object> row(Store s, Task t) {
        long days = Math.max(0, (t.deadline - System.currentTimeMillis() + 86399999L) / 86400000L);
        return obj("status", Store.status(t), "level", t.level, "name", t.name.isEmpty() ? s.user(t.user_id).name : t.name,
                "province_name", s.regionName(t.province), "city_name", s.regionName(t.city), "district_name", s.regionName(t.district),
                "target_number", t.target_number, "number", t.members.size(), "time", days,
                "need_number", Math.max(0, t.target_number - t.members.size()));
    }

    /** The task in progress of u's nearest upline that has one. */
    private static Task uplineTask(Store s, User u) {
        for (User p = s.user(u.parent_id); p != null; p = s.user(p.parent_id)) {
            Task t = s.task(p);
            if (t != null && Store.status(t) == 0) return t;
        }
        return null;
    }

    /** The day's top five: member goods paid that day by each user's direct downline. */
    private static Object rank(Req r) {
        Store s = r.store;
        String[] ymd = r.s("time").split("-");
        if (ymd.length != 3) throw fail("日期格式不正确");
        String day;
        try {
            day = String.format("%04d-%02d-%02d", Integer.parseInt(ymd[0]), Integer.parseInt(ymd[1]), Integer.parseInt(ymd[2]));
        } catch (NumberFormatException e) {
            throw fail("日期格式不正确");
        }
        Map<Integer, Integer> count = new HashMap<>();
        for (Order o : s.orders) {
            User buyer = s.user(o.user_id);
            if (o.pay_time.startsWith(day) && s.memberGoods(o) > 0 && buyer.parent_id != 0) count.merge(buyer.parent_id, 1, Integer::sum);
        }
        List<Map.Entry<Integer, Integer>> top = new ArrayList<>(count.entrySet());
        top.sort((a, b) -> b.getValue() - a.getValue());
        List<Object> list = new ArrayList<>();
        for (Map.Entry<Integer, Integer> e : top.subList(0, Math.min(5, top.size()))) {
            User u = s.user(e.getKey());
            list.add(obj("user_id", u.user_id, "head_pic", r.abs(u.head_pic), "name", u.name, "number", e.getValue()));
        }
        return ok("ok", "data", list);
    }
}
