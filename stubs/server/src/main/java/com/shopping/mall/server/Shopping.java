/*
 * Registers the cart, checkout, order, address, region and shop handlers on the Dispatcher; each
 * handler reads the request through Req and changes the shared in-memory Store and the calling
 * User. A purchase runs in this order. First, cart/add_cart fills the user's cart, or
 * cart/rightbuy2 sets the one-line buy_now basket. Next, the two confirm routes preview those
 * lines with each line's postage and the points the user may spend. Then cart/add_order turns the
 * lines into an unpaid order through order(), which checks and takes stock and books any points
 * spent. Finally, order/pay_bonus pays the order from the balance the app picks, after the
 * second-password check, and books the upline bonuses when the order holds member goods.
 * Cancelling, asking a refund and confirming receipt move the order through its status codes;
 * cancelling also puts the stock and any spent points back.
 */
package com.shopping.mall.server;

import com.shopping.mall.server.Store.Address;
import com.shopping.mall.server.Store.CartLine;
import com.shopping.mall.server.Store.Goods;
import com.shopping.mall.server.Store.Line;
import com.shopping.mall.server.Store.Order;
import com.shopping.mall.server.Store.Region;
import com.shopping.mall.server.Store.SpecPrice;
import com.shopping.mall.server.Store.Supplier;
import com.shopping.mall.server.Store.User;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;

import static com.shopping.mall.server.Dispatcher.fail;
import static com.shopping.mall.server.Dispatcher.m;
import static com.shopping.mall.server.Dispatcher.obj;
import static com.shopping.mall.server.Dispatcher.ok;
import static com.shopping.mall.server.Dispatcher.ok200;

/**
 * Part of the stand-in for the shop backend: cart, checkout, orders and paying them from the balance,
 * addresses, the user's region, shops.
 */
final class Shopping {
    /** A line whose goods come to this much ships free. */
    private static final double FREE_SHIPPING = 50;

    static void routes(Dispatcher d) {
        d.on("cart/add_cart", r -> {
            User u = r.user();
            CartLine c = chosen(r);
            for (CartLine x : u.cart) {
                if (x.goods_id == c.goods_id && x.spec_key.equals(c.spec_key)) {
                    check(r.store, c.goods_id, c.spec_key, x.goods_num + c.goods_num);
                    x.goods_num += c.goods_num;
                    return ok("添加购物车成功");
                }
            }
            c.id = ++r.store.cartIds;
            u.cart.add(c);
            return ok("添加购物车成功");
        });
        d.on("cart/get_cart_list", r -> {
            User u = r.user();
            if (r.has("cart_id")) {
                CartLine c = cartLine(u, r.i("cart_id"));
                int num = Math.max(1, r.i("goods_num"));
                check(r.store, c.goods_id, c.spec_key, num);
                c.goods_num = num;
                if (r.has("cart_select")) c.selected = r.s("cart_select").equals("0") ? 0 : 1;
            }
            List<Object> lines = new ArrayList<>();
            double total = 0;
            for (CartLine c : u.cart) {
                lines.add(line(r, c));
                if (c.selected == 1) total += unitPrice(r.store.goods(c.goods_id), c.spec_key) * c.goods_num;
            }
            return ok("ok", "data", obj("cartList", lines, "total_price", obj("total_fee", m(total), "cut_fee", m(0))));
        });
        d.on("cart/del_cart", r -> {
            User u = r.user();
            u.cart.remove(cartLine(u, r.i("cart_id")));
            return ok("删除成功");
        });
        d.on("cart/get_cart_num", r -> {
            int n = 0;
            for (CartLine c : r.user().cart) n += c.goods_num;
            return ok("ok", "data", obj("cart_num", n));
        });
        d.on("cart/rightbuy2", r -> {
            User u = r.user();
            CartLine c = chosen(r);
            Goods g = r.store.goods(c.goods_id);
            if (g.is_vip_user == 1 && c.goods_num > 20) throw fail("会员商品每次最多购买20件");
            u.buy_now = c;
            return ok("ok");
        });
        d.on("cart/comfirm_cart", r -> {
            User u = r.user();
            return preview(r, u, selected(u));
        });
        d.on("cart/right_comfirm_cart", r -> {
            User u = r.user();
            if (u.buy_now == null) throw fail("请先选择商品");
            return preview(r, u, Collections.singletonList(u.buy_now));
        });
        d.on("cart/add_order", Shopping::addOrder);

        d.on("user/get_order_number", r -> {
            int[] n = new int[3];
            for (Order o : r.store.orders(r.user())) if (o.kind.equals("goods") && o.status < 3) n[o.status]++;
            Map<String, Object> data = obj();
            for (int i = 0; i < 3; i++) {
                data.put(String.valueOf(i), obj("number", n[i]));
            }
            return ok("ok", "data", data);
        });
        d.on("user/dele_order", r -> {
            User u = r.user();
            Order o = own(r.store.order(r.i("order_id")), u);
            if (o.status != 0) throw fail("只能取消待付款的订单");
            o.status = 4;
            for (Line l : o.lines) take(r.store, r.store.goods(l.goods_id), l.spec_key, -l.goods_num);
            returnPoints(r.store, u, o);
            return ok("订单已取消");
        });
        d.on("user/order_refund", r -> {
            Order o = own(r.store.order(r.s("order_sn")), r.user());
            if (o.status != 1 && o.status != 2) throw fail(o.status == 0 ? "订单尚未支付" : "该订单不能申请退款");
            o.status = 5;
            return ok("退款申请已提交");
        });
        d.on("user/confirm_receive_new", r -> {
            Order o = own(r.store.order(r.i("order_id")), r.user());
            if (o.status != 2) throw fail("订单尚未发货，不能确认收货");
            o.status = 3;
            o.confirm_time = Store.now();
            return ok("确认收货成功");
        });
        d.on("user/que_tui", r -> {
            Order o = r.store.order(r.i("order_id"));
            if (o == null) throw fail("订单不存在");
            if (o.status != 5) throw fail("订单未申请退款");
            if (o.points_used == 0 || o.points_returned == 1) throw fail("该订单没有可退还的积分");
            returnPoints(r.store, r.store.user(o.user_id), o);
            return ok("积分退还成功");
        });
        d.on("order/pd_er_password", r -> {
            checkSecond(r, r.user());
            return ok("密码正确");
        });
        d.on("order/pay_bonus", Shopping::payFromBalance);
        d.on("user/order_list", Shopping::orderList);
        d.on("user/get_kdxx2", r -> {
            Order o = own(r.store.order(r.i("order_id")), r.user());
            if (o.invoice_no.isEmpty()) throw fail("该订单尚未发货");
            Goods g = r.store.goods(o.lines.get(0).goods_id);
            return ok("ok", "data", obj("shipping_name", o.shipping_name, "invoice_no", o.invoice_no,
                    "goods_name", o.lines.get(0).goods_name, "original_img", Catalog.image(r, g)));
        });
        d.on("kdi", Shopping::track);

        d.on("user/get_addresses", r -> {
            List<Object> list = new ArrayList<>();
            for (Address a : r.user().addresses) {
                list.add(obj("address_id", a.address_id, "consignee", a.consignee, "mobile", a.mobile, "province", a.province,
                        "city", a.city, "district", a.district, "address", a.address, "is_default", a.is_default));
            }
            return ok("ok", "data", list);
        });
        d.on("user/add_address", r -> {
            User u = r.user();
            if (!r.has("consignee")) throw fail("请填写收货人");
            if (!r.s("mobile").matches("^1\\d{10}$")) throw fail("请填写正确的手机号");
            if (!r.has("province") || !r.has("city") || !r.has("address")) throw fail("请填写完整的收货地址");
            Address a = new Address();
            for (User x : r.store.users) for (Address y : x.addresses) a.address_id = Math.max(a.address_id, y.address_id);
            a.address_id++;
            a.consignee = r.s("consignee");
            a.mobile = r.s("mobile");
            a.province = r.s("province");
            a.city = r.s("city");
            a.district = r.s("district");
            a.address = r.s("address");
            u.addresses.add(a);
            if (u.addresses.size() == 1) setDefault(u, a);
            return ok("添加成功");
        });
        d.on("user/set_default_address", r -> {
            User u = r.user();
            for (Address a : u.addresses) {
                if (a.address_id == r.i("address_id")) {
                    setDefault(u, a);
                    return ok("已设为默认收货地址");
                }
            }
            throw fail("收货地址不存在");
        });
        d.on200("user/isAddress", r -> r.user().province.isEmpty() ? obj("code", 300, "msg", "未选择区域") : ok200("已选择区域"));
        d.on200("user/setAddress", r -> {
            User u = r.user();
            if (!u.province.isEmpty()) throw fail("所属区域已设置，不能修改");
            if (!r.has("province") || !r.has("city")) throw fail("请选择所属区域");
            u.province = r.s("province");
            u.city = r.s("city");
            u.district = r.s("district");
            u.province_name = r.store.regionName(r.i("province"));
            u.city_name = r.store.regionName(r.i("city"));
            u.district_name = r.store.regionName(r.i("district"));
            return ok200("区域设置成功");
        });
        d.on200("user/cityList", r -> {
            int parent = r.s("type").equals("1") ? 0 : r.i("parent_id");
            List<Object> list = new ArrayList<>();
            for (Region g : r.store.regions) {
                if (g.parent_id == parent) list.add(obj("id", g.id, "parent_id", g.parent_id, "name", g.name, "status", r.store.held(g.id) ? 1 : 0));
            }
            return ok200("ok", "data", list);
        });

        d.on("user/add_supplier", r -> {
            User u = r.user();
            if (!r.has("name")) throw fail("请填写店铺名称");
            Supplier s = null;
            for (Supplier x : r.store.suppliers) if (x.user_id == u.user_id) s = x;
            if (s != null && s.status == 0) throw fail("您的开店申请正在审核中");
            if (s == null) {
                s = new Supplier();
                s.supplier_id = r.store.suppliers.size() + 1;
                s.user_id = u.user_id;
                r.store.suppliers.add(s);
            }
            s.status = 0;
            s.name = r.s("name");
            s.user_name = r.s("user_name");
            s.address = r.s("address");
            s.p_description = r.s("p_description");
            s.re_code = r.s("re_code");
            s.lat = r.d("latitude");
            s.lng = r.d("longitude");
            String pic = r.save("head_pic");
            if (pic != null) s.head_pic = pic;
            return ok("提交成功，请等待审核");
        });
        d.on("user/supplier_check_status", r -> {
            User u = r.user();
            for (Supplier s : r.store.suppliers) {
                if (s.user_id == u.user_id) return ok("ok", "data", Collections.singletonList(obj("status", s.status, "supplier_id", s.supplier_id, "name", s.name)));
            }
            throw fail("您还没有提交开店申请");
        });
        d.on("user/get_near_suppliers", r -> {
            final double lat = r.d("lat"), lng = r.d("lng");
            List<Supplier> open = new ArrayList<>();
            for (Supplier s : r.store.suppliers) if (s.status == 1) open.add(s);
            open.sort(Comparator.comparingDouble(s -> km(lat, lng, s.lat, s.lng)));
            List<Object> list = new ArrayList<>();
            for (Supplier s : Dispatcher.page(open, r.page("p"))) {
                list.add(obj("supplier_id", s.supplier_id, "name", s.name, "address", s.address, "head_pic", r.abs(s.head_pic),
                        "p_description", s.p_description, "user_name", s.user_name, "distance", m(km(lat, lng, s.lat, s.lng))));
            }
            return ok("ok", "data", obj("list", list.isEmpty() ? null : list));
        });
    }

    /** The goods, spec and quantity a product page sent, checked against the goods and its stock. */
    private static CartLine chosen(Req r) {
        Goods g = r.store.goods(r.i("goods_id"));
        if (g == null) throw fail("商品不存在");
        CartLine c = new CartLine();
        c.goods_id = g.goods_id;
        c.goods_num = Math.max(1, r.i("goods_num"));
        c.spec_key = r.s("goods_spec");
        if (g.prices.isEmpty()) c.spec_key = "";
        else if (Catalog.price(g, c.spec_key) == null) throw fail("请选择商品的规格属性");
        check(r.store, g.goods_id, c.spec_key, c.goods_num);
        return c;
    }

    private static int stock(Goods g, String key) {
        SpecPrice p = Catalog.price(g, key);
        return p == null ? g.store_count : p.store_count;
    }

    private static void check(Store s, int goodsId, String key, int num) {
        Goods g = s.goods(goodsId);
        if (num > stock(g, key)) throw fail(g.goods_name + " 库存不足");
    }

    /** Takes num of g (spec key) out of stock and into its sales; a negative num puts them back. */
    private static void take(Store s, Goods g, String key, int num) {
        SpecPrice p = Catalog.price(g, key);
        if (p == null) g.store_count -= num;
        else p.store_count -= num;
        g.sales_sum += num;
    }

    private static double unitPrice(Goods g, String key) {
        SpecPrice p = Catalog.price(g, key);
        return p == null ? g.shop_price : p.price;
    }

    private static CartLine cartLine(User u, int id) {
        for (CartLine c : u.cart) if (c.id == id) return c;
        throw fail("购物车中没有该商品");
    }

    private static List<CartLine> selected(User u) {
        List<CartLine> list = new ArrayList<>();
        for (CartLine c : u.cart) if (c.selected == 1) list.add(c);
        return list;
    }

    private static Map<String, Object> line(Req r, CartLine c) {
        Goods g = r.store.goods(c.goods_id);
        Supplier s = r.store.supplier(g.supplier_id);
        double price = unitPrice(g, c.spec_key), fee = price * c.goods_num, post = fee >= FREE_SHIPPING ? 0 : g.postage;
        return obj("id", c.id, "goods_id", g.goods_id, "goods_name", g.goods_name, "original_img", Catalog.image(r, g),
                "goods_num", c.goods_num, "goods_price", m(price), "market_price", m(g.market_price),
                "spec_key", c.spec_key, "spec_key_name", Catalog.keyName(g, c.spec_key), "selected", c.selected,
                "supplier_name", s == null ? "" : s.name, "postage", m(post), "goods_fee", m(fee), "goods_total", m(fee + post));
    }

    static Address defaultAddress(User u) {
        for (Address a : u.addresses) if (a.is_default == 1) return a;
        return u.addresses.isEmpty() ? null : u.addresses.get(0);
    }

    private static String fullAddress(Address a) {
        return a.province + " " + a.city + " " + a.district + " " + a.address;
    }

    /** Points the user may spend on these lines: each goods' cap times its quantity, at most the points he has. */
    private static int points(Store s, User u, List<CartLine> lines) {
        int n = 0;
        for (CartLine c : lines) n += s.goods(c.goods_id).max_exchange_integral * c.goods_num;
        return (int) Math.min(n, Math.floor(u.coupon));
    }

    private static boolean vip(Store s, List<CartLine> lines) {
        for (CartLine c : lines) if (s.goods(c.goods_id).is_vip_user == 1) return true;
        return false;
    }

    private static Object preview(Req r, User u, List<CartLine> lines) {
        if (lines.isEmpty()) throw fail("请选择要购买的商品");
        Address a = defaultAddress(u);
        List<Object> list = new ArrayList<>();
        double total = 0;
        for (CartLine c : lines) {
            Map<String, Object> l = line(r, c);
            total += Double.parseDouble((String) l.get("goods_total"));
            list.add(l);
        }
        int points = points(r.store, u, lines);
        Map<String, Object> exchange = obj("is_vip", vip(r.store, lines) ? 1 : 0, "total_exchange_points", points, "taotal_exchage_price", m(points));
        // Without an address the preview shows an empty one: placing the order asks for it (cart/add_order).
        Map<String, Object> address = a == null ? obj("address_id", "", "consignee", "", "mobile", "", "address", "")
                : obj("address_id", a.address_id, "consignee", a.consignee, "mobile", a.mobile, "address", fullAddress(a));
        return ok("ok", "data", obj("address", address,
                "cartinfo", obj("total_price", m(total), "exchange_points", exchange, "cartList", list)));
    }

    private static Object addOrder(Req r) {
        User u = r.user();
        boolean buyNow = r.s("bay_now").equals("1");
        List<CartLine> lines = buyNow ? (u.buy_now == null ? new ArrayList<>() : Collections.singletonList(u.buy_now)) : selected(u);
        Address a = null;
        for (Address x : u.addresses) if (x.address_id == r.i("address_id")) a = x;
        Order o = order(r.store, u, lines, a, r.s("is_pay_points").equals("1"), r.s("user_note"));
        if (buyNow) u.buy_now = null;
        else u.cart.removeAll(lines);
        return ok("下单成功", "data", obj("order_sn", o.order_sn, "order_amount", m(o.order_amount), "add_time", o.add_time));
    }

    /** A new unpaid order of these lines to address a: stock taken, points spent if asked (not on member goods). */
    static Order order(Store s, User u, List<CartLine> lines, Address a, boolean payPoints, String note) {
        if (lines.isEmpty()) throw fail("请选择要购买的商品");
        if (a == null) throw fail("请先填写收货人信息");
        for (CartLine c : lines) check(s, c.goods_id, c.spec_key, c.goods_num);
        Order o = newOrder(s, u, "goods");
        o.user_note = note;
        o.consignee = a.consignee;
        o.mobile = a.mobile;
        o.address = fullAddress(a);
        for (CartLine c : lines) {
            Goods g = s.goods(c.goods_id);
            Line l = new Line();
            l.goods_id = g.goods_id;
            l.goods_name = g.goods_name;
            l.goods_num = c.goods_num;
            l.spec_key = c.spec_key;
            l.spec_key_name = Catalog.keyName(g, c.spec_key);
            l.goods_price = unitPrice(g, c.spec_key);
            double fee = l.goods_price * l.goods_num;
            l.postage = fee >= FREE_SHIPPING ? 0 : g.postage;
            o.goods_price += fee;
            o.shipping_price += l.postage;
            o.lines.add(l);
            take(s, g, c.spec_key, c.goods_num);
        }
        if (payPoints && !vip(s, lines)) {
            o.points_used = points(s, u, lines);
            o.points_money = o.points_used;
        }
        o.goods_price = Store.round(o.goods_price);
        o.order_amount = Store.round(o.goods_price + o.shipping_price - o.points_money);
        if (o.points_used > 0) s.book(u, "coupon", -o.points_used, "1", "订单" + o.order_sn + "积分抵扣", u.user_id, 0);
        return o;
    }

    static Order newOrder(Store s, User u, String kind) {
        Order o = new Order();
        o.order_id = s.orders.size() + 1;
        o.order_sn = new SimpleDateFormat("yyyyMMdd").format(new Date()) + String.format("%06d", o.order_id);
        o.user_id = u.user_id;
        o.kind = kind;
        o.add_time = Store.now();
        s.orders.add(o);
        return o;
    }

    private static void setDefault(User u, Address a) {
        for (Address x : u.addresses) x.is_default = x == a ? 1 : 0;
    }

    /**
     * u's goods orders of one kind, newest first: type 1 unpaid, 2 paid and waiting to ship, 3 shipped,
     * 4 after-sales (refund asked), of member goods only (is_vip 1) or of the others (is_vip 0).
     */
    private static Object orderList(Req r) {
        Store s = r.store;
        String type = r.s("type");
        int status = type.equals("1") ? 0 : type.equals("2") ? 1 : type.equals("3") ? 2 : 5;
        List<Object> list = new ArrayList<>();
        List<Order> mine = s.orders(r.user());
        Collections.reverse(mine);
        for (Order o : mine) {
            if (!o.kind.equals("goods") || o.status != status) continue;
            if (r.has("is_vip") && (s.memberGoods(o) > 0) != r.s("is_vip").equals("1")) continue;
            Line first = o.lines.get(0);
            Goods g = s.goods(first.goods_id);
            Supplier shop = s.supplier(g.supplier_id);
            int num = 0;
            for (Line l : o.lines) num += l.goods_num;
            list.add(obj("order_id", o.order_id, "order_sn", o.order_sn, "original_img", Catalog.image(r, g),
                    "goods_name", first.goods_name + (o.lines.size() > 1 ? " 等" + o.lines.size() + "种商品" : ""),
                    "goods_price", m(o.goods_price), "count_goods_num", num, "order_amount", m(o.order_amount),
                    "add_time", o.add_time, "payables", o.status == 0 ? 1 : 0, "shop_name", shop == null ? "" : shop.name,
                    "shop_type", s.memberGoods(o) > 0 ? 1 : 0));
        }
        return ok("ok", "count", list.size(), "data", obj("order_list", list));
    }

    /** The express lookup (GET /kdi?no=): the trace of the order shipped under that number, newest first. */
    private static Object track(Req r) {
        Order o = null;
        for (Order x : r.store.orders) if (!x.invoice_no.isEmpty() && x.invoice_no.equals(r.s("no"))) o = x;
        if (o == null) return obj("status", 205, "msg", "没有信息");
        List<Object> list = new ArrayList<>();
        if (!o.confirm_time.isEmpty()) list.add(obj("time", o.confirm_time, "status", "已签收，签收人：" + o.consignee));
        list.add(obj("time", o.shipping_time, "status", "【" + o.shipping_name + "】已揽收，发往 " + o.address));
        if (!o.pay_time.isEmpty()) list.add(obj("time", o.pay_time, "status", "商家已接单，等待出库"));
        return obj("status", 0, "msg", "ok", "result", obj("number", o.invoice_no, "expName", o.shipping_name,
                "deliverystatus", o.confirm_time.isEmpty() ? 1 : 3, "list", list));
    }

    private static Order own(Order o, User u) {
        if (o == null || o.user_id != u.user_id) throw fail("订单不存在");
        return o;
    }

    private static void returnPoints(Store s, User u, Order o) {
        if (o.points_used == 0 || o.points_returned == 1) return;
        o.points_returned = 1;
        s.book(u, "coupon", o.points_used, "1", "订单" + o.order_sn + "积分退还", 0, u.user_id);
    }

    static void checkSecond(Req r, User u) {
        if (u.er_password.isEmpty()) throw fail("请先设置二级密码");
        if (!u.er_password.equals(r.s("er_password"))) throw fail("二级密码错误");
    }

    /**
     * Pays an unpaid order from the shop's own balance (babaoyun: user_money; lanke: its points,
     * coupon). Buying a member goods makes the buyer a member and pays his upline the referral
     * bonus (10%) and the next one up the team bonus (5%).
     */
    private static Object payFromBalance(Req r) {
        Store s = r.store;
        User u = r.user();
        Order o = own(s.order(r.s("order_sn")), u);
        if (!o.kind.equals("goods") || o.status != 0) throw fail("该订单不能支付");
        checkSecond(r, u);
        String kind = s.app.equals("babaoyun") ? "user_money" : "coupon";
        if (s.balance(u, kind) < o.order_amount) throw fail(kind.equals("coupon") ? "积分不足" : "余额不足");
        s.book(u, kind, -o.order_amount, "2", "订单" + o.order_sn + "支付", u.user_id, 0);
        o.status = 1;
        o.pay_time = Store.now();
        double member = s.memberGoods(o);
        if (member > 0) {
            u.lk_level = Math.max(u.lk_level, 1);
            u.b_level = Math.max(u.b_level, 1);
            User p = s.user(u.parent_id);
            if (p != null) {
                s.book(p, "user_money", member * 0.10, "3", "推荐奖：" + u.mobile + "开通会员", u.user_id, p.user_id);
                User pp = s.user(p.parent_id);
                if (pp != null) s.book(pp, "user_money", member * 0.05, "4", "团队奖：" + u.mobile + "开通会员", u.user_id, pp.user_id);
            }
        }
        return ok("支付成功");
    }

    private static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
