/*
 * Registers the home-page and goods endpoints. Goods queries scan the Store's whole goods list
 * with select and a Filter, then page the result and turn it into reply maps with rows. rows takes
 * the first image as the picture and totals stock over the spec prices when a good has any.
 * Category matching through in reaches only one level down.
 */
package com.shopping.mall.server;

import com.shopping.mall.server.Store.Category;
import com.shopping.mall.server.Store.Goods;
import com.shopping.mall.server.Store.SpecGroup;
import com.shopping.mall.server.Store.SpecItem;
import com.shopping.mall.server.Store.SpecPrice;
import com.shopping.mall.server.Store.User;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static com.shopping.mall.server.Dispatcher.fail;
import static com.shopping.mall.server.Dispatcher.m;
import static com.shopping.mall.server.Dispatcher.obj;
import static com.shopping.mall.server.Dispatcher.ok;
import static com.shopping.mall.server.Dispatcher.page;
import static com.shopping.mall.server.Dispatcher.pages;

/**
 * Part of the stand-in for the shop backend: the home page (banners, pictures, config, notice, the
 * lucky-draw page) and goods (lists, categories, details, favourites).
 */
final class Catalog {

    interface Filter {
        boolean keep(Goods g);
    }

    static void routes(Dispatcher d) {
        d.on("index/get_index_ad", r -> ok("ok", "data", pictures(r, r.store.banners)));
        // All the pictures are on page 1; a later page is empty.
        d.on("index/get_hotel_pic", r -> ok("ok", "data", pictures(r, r.page("page") == 1 ? r.store.hotel_pics : new ArrayList<>())));
        d.on("user/config", r -> obj("code", 0, "msg", r.store.config));
        d.on("user/zhuanpan", r -> {
            String who;
            try {
                who = r.user().mobile + "，" + ("1".equals(r.store.config.get("cjkg")) ? "抽奖活动进行中" : "抽奖活动暂未开启");
            } catch (Dispatcher.Fail f) {
                who = f.getMessage();
            }
            return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>抽奖专区</title></head><body><p>" + who + "</p></body></html>";
        });
        d.on("index/get_videos", r -> {
            List<Object> list = new ArrayList<>();
            for (Map<String, String> v : r.store.videos) {
                if (!r.has("type") || r.s("type").equals(v.get("type"))) {
                    list.add(obj("id", v.get("id"), "title", v.get("title"), "video_url", r.abs(v.get("video_url")),
                            "image", r.abs(v.get("image")), "type", v.get("type")));
                }
            }
            return ok("ok", "data", list);
        });
        d.on("user/advertising", r -> ok("ok", "data", obj("position_desc", r.store.config.get("position_desc"))));

        d.on("goods/get_goods_list", r -> {
            int cat = r.i("cate_id"), supplier = r.i("supplier_id");
            String keyword = r.s("keyword");
            List<Goods> list = select(r.store, g -> (cat == 0 || in(r.store, g, cat)) && (supplier == 0 || g.supplier_id == supplier)
                    && g.goods_name.contains(keyword));
            Comparator<Goods> c = r.s("sort").equals("sales") ? Comparator.comparingInt(g -> g.sales_sum)
                    : r.s("sort").equals("price") ? Comparator.comparingDouble(g -> g.shop_price)
                    : r.s("sort").equals("cdate") ? Comparator.comparing(g -> g.add_time) : null;
            // Sorting needs both a known sort key and a sort_asc of asc or desc. The comparator is
            // reversed first so that desc sorts descending, and any other value leaves the store
            // order.
            if (c != null && r.s("sort_asc").equals("desc")) c = c.reversed();
            if (c != null && (r.s("sort_asc").equals("asc") || r.s("sort_asc").equals("desc"))) list.sort(c);
            return ok("ok", "count", list.size(), "data", obj("goods_list", rows(r, page(list, r.page("p")))));
        });
        d.on("goods/get_goods_list_all", r -> {
            List<Goods> list = select(r.store, g -> true);
            return ok("ok", "count", pages(list.size()), "data", obj("goods_list", rows(r, page(list, r.page("p")))));
        });
        d.on("goods/get_vip_goods", r -> obj("code", 0, "msg", rows(r, select(r.store, g -> g.is_vip_user == 1))));
        d.on("goods/hotGoods", r -> {
            List<Goods> list = select(r.store, g -> g.is_hot == 1);
            if (r.has("page")) return obj("code", 0, "count", pages(list.size()), "msg", rows(r, page(list, r.page("page"))));
            return ok("ok", "count", list.size(), "data", rows(r, list));
        });
        d.on("goods/xb_hot", r -> paged(r, select(r.store, g -> g.xb_hot == 1)));
        d.on("goods/xb_cat", r -> paged(r, select(r.store, g -> g.module == r.i("cat_id"))));
        d.on("goods/zn_cat", r -> {
            List<Object> list = new ArrayList<>();
            for (Category c : r.store.categories) if (c.parent_id == r.i("cat_id")) list.add(obj("id", c.id, "name", c.name));
            return ok("ok", "data", list);
        });
        d.on("goods/zn_goods", r -> paged(r, select(r.store, g -> in(r.store, g, r.i("cat_id")))));
        d.on("goods/get_goodsinfo_android", Catalog::details);
        d.on("goods/get_cate_list", Catalog::tree);
        d.on("goods/collect_goods", r -> {
            User u = r.user();
            Goods g = r.store.goods(r.i("goods_id"));
            if (g == null) throw fail("商品不存在");
            // The Integer cast makes remove drop that id rather than the entry at that index;
            // finding the id means the call removes the favourite.
            if (u.collects.remove((Integer) g.goods_id)) return ok("已取消收藏");
            u.collects.add(g.goods_id);
            return ok("收藏成功");
        });
        d.on("user/collect_list", r -> {
            List<Goods> list = new ArrayList<>();
            for (int id : r.user().collects) if (r.store.goods(id) != null) list.add(r.store.goods(id));
            return ok("ok", "data", obj("goods", rows(r, list)));
        });
    }

    private static List<Object> pictures(Req r, List<Map<String, String>> list) {
        List<Object> out = new ArrayList<>();
        for (Map<String, String> p : list) out.add(obj("image", r.abs(p.get("image")), "ad_link", p.get("ad_link")));
        return out;
    }

    private static List<Goods> select(Store s, Filter f) {
        List<Goods> list = new ArrayList<>();
        for (Goods g : s.goods) if (f.keep(g)) list.add(g);
        return list;
    }

    /** Whether g lies in category id or one of its sub-categories. */
    private static boolean in(Store s, Goods g, int id) {
        Category c = s.category(g.cat_id);
        return g.cat_id == id || c != null && c.parent_id == id;
    }

    /** {code 0, count = total, data = page "page" of list}. */
    private static Map<String, Object> paged(Req r, List<Goods> list) {
        return ok("ok", "count", list.size(), "data", rows(r, page(list, r.page("page"))));
    }

    static String image(Req r, Goods g) {
        return g.images.isEmpty() ? "" : r.abs(g.images.get(0));
    }

    private static List<Object> rows(Req r, List<Goods> list) {
        List<Object> out = new ArrayList<>();
        for (Goods g : list) {
            out.add(obj("goods_id", g.goods_id, "goods_name", g.goods_name, "original_img", image(r, g),
                    "shop_price", m(g.shop_price), "market_price", m(g.market_price), "sales_sum", g.sales_sum,
                    "max_exchange_integral", g.max_exchange_integral, "exchange_integral", g.max_exchange_integral,
                    "exchange_price", m(g.shop_price - g.max_exchange_integral), "discount", 0,
                    "is_vip_user", g.is_vip_user, "store_count", stock(g)));
        }
        return out;
    }

    static int stock(Goods g) {
        if (g.prices.isEmpty()) return g.store_count;
        int n = 0;
        for (SpecPrice p : g.prices) n += p.store_count;
        return n;
    }

    static SpecPrice price(Goods g, String key) {
        for (SpecPrice p : g.prices) if (p.key.equals(key)) return p;
        return null;
    }

    /** "颜色:红 尺寸:大" for a spec key of g. */
    static String keyName(Goods g, String key) {
        StringBuilder sb = new StringBuilder();
        for (String id : key.split("_")) {
            for (SpecGroup sg : g.specs) {
                for (SpecItem it : sg.items) {
                    if (String.valueOf(it.id).equals(id)) sb.append(sb.length() > 0 ? " " : "").append(sg.spec).append(':').append(it.item);
                }
            }
        }
        return sb.toString();
    }

    /** Product details; data is always whole, since the apps read it even on failure. */
    private static Object details(Req r) {
        Goods g = r.store.goods(r.i("goods_id"));
        User u = r.store.user(r.i("user_id"));
        boolean found = g != null;
        if (!found) g = new Goods();
        Store.Supplier sup = r.store.supplier(g.supplier_id);
        List<Object> images = new ArrayList<>(), specs = new ArrayList<>(), prices = new ArrayList<>();
        for (String img : g.images) images.add(obj("image_url", r.abs(img)));
        for (int i = 0; i < g.specs.size(); i++) {
            List<Object> items = new ArrayList<>();
            for (SpecItem it : g.specs.get(i).items) items.add(obj("item", it.item, "spec_id", i + 1, "item_id", it.id));
            specs.add(obj("spec", g.specs.get(i).spec, "list", items));
        }
        for (SpecPrice p : g.prices) prices.add(obj("key", p.key, "key_name", keyName(g, p.key), "price", m(p.price), "store_count", p.store_count));
        Map<String, Object> goods = obj("goods_id", g.goods_id, "goods_name", g.goods_name, "cat_id", g.cat_id,
                "shop_price", m(g.shop_price), "market_price", m(g.market_price),
                "max_exchange_integral", g.max_exchange_integral, "store_count", stock(g), "sales_sum", g.sales_sum,
                "postage", m(g.postage), "is_vip_user", g.is_vip_user, "goods_newtype", g.goods_newtype,
                "is_collect", u != null && u.collects.contains(g.goods_id) ? 1 : 0,
                "supplier_id", g.supplier_id, "supplier_name", sup == null ? "" : sup.name,
                "original_img", image(r, g), "goods_images_list", images,
                "goods_content", g.content.replace("{base}", r.base));
        Map<String, Object> data = obj("goods", goods, "filter_spec", specs, "spec_goods_price", prices);
        return found ? ok("ok", "data", data) : obj("code", 1, "msg", "商品不存在", "data", data);
    }

    /**
     * The category browser: each top category with its sub-categories ("supplier" entries: the
     * app lists the goods of category parent_id), or, for one without, its goods (the app opens
     * goods parent_id).
     */
    private static Object tree(Req r) {
        List<Object> data = new ArrayList<>();
        for (Category top : r.store.categories) {
            if (top.parent_id != 0) continue;
            List<Object> menu = new ArrayList<>();
            for (Category c : r.store.categories) {
                if (c.parent_id == top.id) {
                    menu.add(obj("cate_name", c.name, "image", r.abs(c.image), "id", c.id, "parent_id", c.id, "type", "supplier", "sub_menu", new ArrayList<>()));
                }
            }
            if (menu.isEmpty()) {
                for (Goods g : select(r.store, g -> in(r.store, g, top.id))) {
                    menu.add(obj("cate_name", g.goods_name, "image", image(r, g), "id", g.goods_id, "parent_id", g.goods_id, "type", "goods", "sub_menu", new ArrayList<>()));
                }
            }
            data.add(obj("cate_name", top.name, "id", top.id, "image", r.abs(top.image), "tmenu", menu));
        }
        return ok("ok", "data", data);
    }
}
