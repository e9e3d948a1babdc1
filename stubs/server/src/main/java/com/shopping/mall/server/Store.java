package com.shopping.mall.server;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the shop backend's database: everything the server holds, in memory, seeded from
 * seed.json. Fields are public so that the apps' tests can read (and, as the shop's back office
 * would, set) what the store holds. One instance per server; the server serialises all calls on it.
 */
public final class Store {

    public static final class User {
        public int user_id, parent_id, is_real, lk_level, b_level, agent_level;
        public String mobile, password, er_password = "", re_code, name = "", head_pic = "", sex = "0", card_no = "";
        public String token = "", reg_time = "", address = "", zipcode = "", qq_number = "", weixin = "";
        public double user_money, coupon, gold_points, distribution_money, performance_money;
        public String bank_name = "", bank_account = "", bank_address = "", bname = "";
        public String alipay_account = "", alipay_name = "", weixin_account = "";
        public String province = "", city = "", district = "", province_name = "", city_name = "", district_name = "";
        public List<Address> addresses = new ArrayList<>();
        public List<Integer> collects = new ArrayList<>();
        public List<CartLine> cart = new ArrayList<>();
        /** The one-line basket that "buy now" fills (cart/rightbuy2). */
        public CartLine buy_now;
        /** Share numbers added through user/addMobile. */
        public List<Map<String, String>> mobiles = new ArrayList<>();
        /** The day of the last daily sign-in (user/qiandao) and how many days in a row it came. */
        public String qiandao_date = "";
        public int qiandao_days;
    }

    public static final class Address {
        public int address_id, is_default;
        public String consignee, mobile, province, city, district, address;
    }

    public static final class Category {
        public int id, parent_id;
        public String name, image = "";
    }

    public static final class SpecItem {
        public int id;
        public String item;
    }

    public static final class SpecGroup {
        public String spec;
        public List<SpecItem> items = new ArrayList<>();
    }

    public static final class SpecPrice {
        public String key;
        public double price;
        public int store_count;
    }

    public static final class Goods {
        /** cat_id is the goods' category; module is the home tile group of goods/xb_cat (10, 11, 12). */
        public int goods_id, cat_id, module, supplier_id, store_count, sales_sum, max_exchange_integral;
        public int is_vip_user, goods_newtype = 1, is_hot, xb_hot;
        public String goods_name = "", add_time = "", content = "";
        public double shop_price, market_price, postage;
        public List<String> images = new ArrayList<>();
        public List<SpecGroup> specs = new ArrayList<>();
        public List<SpecPrice> prices = new ArrayList<>();
    }

    public static final class CartLine {
        public int id, goods_id, goods_num, selected = 1;
        public String spec_key = "";
    }

    public static final class Order {
        /** status: 0 unpaid, 1 paid (to ship), 2 shipped, 3 received, 4 cancelled, 5 refund asked. */
        public int order_id, user_id, status, points_used, points_returned;
        /** kind: "goods" or "recharge" (cart/add_order_new). */
        public String order_sn, kind = "goods", add_time, pay_time = "", user_note = "", consignee = "", mobile = "", address = "";
        /** Set by the back office when it ships the order; confirm_time when the buyer confirms receipt. */
        public String shipping_name = "", invoice_no = "", shipping_time = "", confirm_time = "";
        public double goods_price, shipping_price, points_money, order_amount;
        public List<Line> lines = new ArrayList<>();
    }

    public static final class Line {
        public int goods_id, goods_num;
        public String goods_name, spec_key = "", spec_key_name = "";
        public double goods_price, postage;
    }

    /** One entry of a balance statement; kind is the balance: user_money, coupon or gold_points. */
    public static final class Entry {
        public int id, user_id, from_user_id, to_user_id;
        public String kind, type, content, addtime;
        public double amount;
    }

    public static final class Withdrawal {
        /** status: 0 under review, 1 paid out, 2 refused. */
        public int id, user_id, status;
        public String w_type, account_name, add_time, remark = "";
        public double money;
    }

    public static final class Supplier {
        /** status: 0 under review, 1 open, 2 refused. */
        public int supplier_id, user_id, status;
        public String name, user_name = "", address = "", head_pic = "", p_description = "", re_code = "";
        public double lat, lng;
    }

    public static final class Region {
        public int id, parent_id;
        public String name;
    }

    /** An agent task: reach target_number team members in a region before the deadline. */
    public static final class Task {
        public int id, user_id, level, province, city, district, target_number;
        public String name = "", id_number = "";
        public long start, deadline;
        /** Seed only: days left at load. */
        int days;
        public List<Member> members = new ArrayList<>();
    }

    public static final class Member {
        public int user_id;
        public String join_time;
    }

    public static final class Option {
        public int id;
        public String name;
        public double money;
    }

    public Map<String, String> config = new LinkedHashMap<>();
    public List<Map<String, String>> banners = new ArrayList<>(), hotel_pics = new ArrayList<>();
    /** Promotional videos: id, title, video_url, image, type (1 company, 2 products, 3 tutorials). */
    public List<Map<String, String>> videos = new ArrayList<>();
    public List<Category> categories = new ArrayList<>();
    public List<Goods> goods = new ArrayList<>();
    public List<Supplier> suppliers = new ArrayList<>();
    public List<Region> regions = new ArrayList<>();
    public List<User> users = new ArrayList<>();
    public List<Order> orders = new ArrayList<>();
    public List<Entry> entries = new ArrayList<>();
    public List<Withdrawal> withdrawals = new ArrayList<>();
    public List<Task> tasks = new ArrayList<>();
    public List<Option> recharge = new ArrayList<>();
    /** The shop the server stands in for: "lanke" or "babaoyun" (they differ in which balance pays what). */
    public transient String app = "lanke";
    /** Uploaded files by path under the API base. */
    public final transient Map<String, byte[]> files = new HashMap<>();
    /** The last cart line id given. */
    public transient int cartIds;
    private final transient Map<String, String> smsCodes = new HashMap<>();
    private final transient Map<String, String> lastSms = new HashMap<>();
    private final transient SecureRandom random = new SecureRandom();

    static Store load(String app) {
        Reader in = new InputStreamReader(Store.class.getResourceAsStream("/seed.json"), StandardCharsets.UTF_8);
        Store s = new Gson().fromJson(in, Store.class);
        s.app = app;
        long now = System.currentTimeMillis();
        for (Task t : s.tasks) {
            t.start = now;
            t.deadline = now + t.days * 86400000L;
        }
        for (User u : s.users) if (u.reg_time.isEmpty()) u.reg_time = now();
        return s;
    }

    // ---- read access for tests

    /** The last SMS code the server made for this number (it prints each one: it stands in for the SMS gateway). */
    public String lastSms(String mobile) {
        return lastSms.get(mobile);
    }

    public User user(String mobile) {
        for (User u : users) if (u.mobile.equals(mobile)) return u;
        return null;
    }

    public User user(int id) {
        for (User u : users) if (u.user_id == id) return u;
        return null;
    }

    public List<Order> orders(User u) {
        List<Order> r = new ArrayList<>();
        for (Order o : orders) if (o.user_id == u.user_id) r.add(o);
        return r;
    }

    // ---- shared logic

    String sendSms(String mobile, String type) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(mobile + "#" + type, code);
        lastSms.put(mobile, code);
        System.out.println("[SMS] to " + mobile + ": code " + code + " (s_type " + type + ")");
        return code;
    }

    /** True and used up when code is the one last sent to mobile for this purpose. */
    boolean takeSms(String mobile, String type, String code) {
        String key = mobile + "#" + type;
        if (code.isEmpty() || !code.equals(smsCodes.get(key))) return false;
        smsCodes.remove(key);
        return true;
    }

    public String newToken(User u) {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        u.token = sb.toString();
        return u.token;
    }

    User byReCode(String code) {
        for (User u : users) if (u.re_code.equals(code)) return u;
        return null;
    }

    public User addUser(String mobile, String password, User parent) {
        User u = new User();
        u.user_id = nextId(users.size() + 1);
        u.mobile = mobile;
        u.password = password;
        u.re_code = String.valueOf(800000 + u.user_id);
        u.parent_id = parent == null ? 0 : parent.user_id;
        u.reg_time = now();
        users.add(u);
        return u;
    }

    private int nextId(int n) {
        int id = n;
        while (user(id) != null) id++;
        return id;
    }

    /** The users whom u invited (level 1), whom those invited (level 2), and so on down. */
    List<User> downline(User u, int level) {
        List<User> r = new ArrayList<>();
        for (User c : users) {
            User p = c;
            for (int i = 0; i < level && p != null; i++) p = user(p.parent_id);
            if (p == u) r.add(c);
        }
        return r;
    }

    Goods goods(int id) {
        for (Goods g : goods) if (g.goods_id == id) return g;
        return null;
    }

    Category category(int id) {
        for (Category c : categories) if (c.id == id) return c;
        return null;
    }

    Supplier supplier(int id) {
        for (Supplier s : suppliers) if (s.supplier_id == id) return s;
        return null;
    }

    Region region(int id) {
        for (Region r : regions) if (r.id == id) return r;
        return null;
    }

    String regionName(int id) {
        Region r = region(id);
        return r == null ? "" : r.name;
    }

    Order order(int id) {
        for (Order o : orders) if (o.order_id == id) return o;
        return null;
    }

    Order order(String sn) {
        for (Order o : orders) if (o.order_sn.equals(sn)) return o;
        return null;
    }

    /** What order o spends on member goods (is_vip_user 1). */
    double memberGoods(Order o) {
        double v = 0;
        for (Line l : o.lines) if (goods(l.goods_id).is_vip_user == 1) v += l.goods_price * l.goods_num;
        return v;
    }

    Task task(User u) {
        for (Task t : tasks) if (t.user_id == u.user_id) return t;
        return null;
    }

    /** The task whose team u joined, if any. */
    Task team(User u) {
        for (Task t : tasks) for (Member m : t.members) if (m.user_id == u.user_id) return t;
        return null;
    }

    /** The region a task covers: by its level (1, 2, 3), its district, city or province. */
    static int area(Task t) {
        return t.level == 3 ? t.province : t.level == 2 ? t.city : t.district;
    }

    /** Whether an agent task that has not failed holds region id. */
    boolean held(int id) {
        for (Task t : tasks) if (area(t) == id && status(t) != 2) return true;
        return false;
    }

    /** 0 in progress, 1 reached, 2 failed (deadline passed short of the target). */
    static int status(Task t) {
        if (t.members.size() >= t.target_number) return 1;
        return System.currentTimeMillis() > t.deadline ? 2 : 0;
    }

    double balance(User u, String kind) {
        return kind.equals("coupon") ? u.coupon : kind.equals("gold_points") ? u.gold_points : u.user_money;
    }

    /** Changes one balance of u by amount and writes the statement entry (tests book as the back office would). */
    public void book(User u, String kind, double amount, String type, String content, int from, int to) {
        double v = round(balance(u, kind) + amount);
        if (kind.equals("coupon")) u.coupon = v;
        else if (kind.equals("gold_points")) u.gold_points = v;
        else u.user_money = v;
        Entry e = new Entry();
        e.id = entries.size() + 1;
        e.user_id = u.user_id;
        e.kind = kind;
        e.amount = round(amount);
        e.type = type;
        e.content = content;
        e.addtime = now();
        e.from_user_id = from;
        e.to_user_id = to;
        entries.add(e);
    }

    /** u's statement of one balance, newest first; type null means every type. */
    List<Entry> statement(User u, String kind, String type) {
        List<Entry> r = new ArrayList<>();
        for (int i = entries.size() - 1; i >= 0; i--) {
            Entry e = entries.get(i);
            if (e.user_id == u.user_id && e.kind.equals(kind) && (type == null || type.equals(e.type))) r.add(e);
        }
        return r;
    }

    static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
