/*
 * Stand-in for the app's order server, which can't be had here: a small HTTP server on 127.0.0.1,
 * on a port chosen at its start, holding its orders in memory. It answers the app's calls
 * (preorder, orderinfo, editaddress, send) and serves the photo bytes behind each goods row.
 * Back-office steps that no screen takes (putting an order in, paying or cancelling it, adding a
 * shipment record) are its own methods, for tests and tries.
 */
package com.example.server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class OrderServer {
    /** The goods on sale: goods_id to name and price. */
    private static final Map<String, String[]> GOODS = Map.of(
            "1", new String[]{"一寸证件照", "9.90"},
            "2", new String[]{"二寸证件照", "12.00"});

    private final HttpServer server;
    private final Map<String, Map<String, Object>> orders = new ConcurrentHashMap<>();
    private final Map<String, List<Map<String, String>>> shipments = new ConcurrentHashMap<>();
    private final Map<String, byte[]> images = new ConcurrentHashMap<>();
    private final AtomicInteger next = new AtomicInteger(1);

    public OrderServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api/order/", this::handleOrder);
        server.createContext("/img/", this::handleImage);
        server.start();
    }

    /** The base URL that the app's "base_url" setting takes. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * Creates a waiting order from the fields the app posts: one goods row whose download URLs
     * are the posted ones, or else serve the Base64 photo in prev_url.
     */
    public Map<String, Object> preorder(Map<String, String> fields) {
        String[] goods = GOODS.get(fields.get("goods_id"));
        if (isEmpty(fields.get("token"))) {
            return answer("msg", "请先登录");
        }
        if (goods == null) {
            return answer("msg", "商品不存在");
        }
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("goods_name", goods[0]);
        row.put("goods_price", goods[1]);
        if (isEmpty(fields.get("download_url"))) {
            String photo = putImage(Base64.getMimeDecoder().decode(fields.get("prev_url")));
            row.put("down_makurl", photo);
            row.put("down_prturl", photo);
        } else {
            row.put("previ_makurl", fields.get("previ_makurl"));
            row.put("previ_prturl", fields.get("previ_prturl"));
            row.put("down_makurl", fields.get("download_url"));
            row.put("down_prturl", fields.get("down_prturl"));
        }
        String order_sn = String.format("BP%08d", next.getAndIncrement());
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("order_sn", order_sn);
        order.put("pay_status", 0);
        order.put("pay_money", goods[1]);
        order.put("is_offline", Integer.parseInt(fields.get("is_offline")));
        order.put("address", "");
        order.put("send_type", 0);
        order.put("goods_info", new ArrayList<>(List.of(row)));
        orders.put(order_sn, order);
        shipments.put(order_sn, new ArrayList<>());
        return answer(order);
    }

    public Map<String, Object> order(String order_sn) {
        return orders.get(order_sn);
    }

    /** Back office: pay_status 1 marks the order paid, 2 cancelled. */
    public void setPayStatus(String order_sn, int pay_status) {
        orders.get(order_sn).put("pay_status", pay_status);
    }

    /** Back office: records that the order was sent. */
    public void addShipment(String order_sn, String express_name, String express_no, String send_time) {
        shipments.get(order_sn).add(Map.of("express_name", express_name, "express_no", express_no, "send_time", send_time));
    }

    private Map<String, Object> orderinfo(Map<String, String> fields) {
        Map<String, Object> order = orders.get(String.valueOf(fields.get("order_sn")));
        if (isEmpty(fields.get("token"))) {
            return answer("result", "请先登录");
        }
        if (order == null) {
            return answer("result", "订单不存在");
        }
        return answer(order);
    }

    /** Saves the posted address JSON on the order; answers as orderinfo does. */
    private Map<String, Object> editaddress(Map<String, String> fields) {
        Map<String, Object> answer = orderinfo(fields);
        if (answer.get("status").equals(1)) {
            orders.get(fields.get("order_sn")).put("address", fields.get("address"));
        }
        return answer;
    }

    private Map<String, Object> send(Map<String, String> fields) {
        List<Map<String, String>> records = shipments.get(String.valueOf(fields.get("order_sn")));
        return records == null ? answer("msg", "订单不存在") : answer(Map.of("data", records));
    }

    private String putImage(byte[] bytes) {
        String path = "img/" + next.getAndIncrement();
        images.put("/" + path, bytes);
        return url() + path;
    }

    private static Map<String, Object> answer(Object data) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("status", 1);
        answer.put("data", data);
        return answer;
    }

    private static Map<String, Object> answer(String key, String text) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("status", 0);
        answer.put(key, text);
        return answer;
    }

    private static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }

    private void handleOrder(HttpExchange exchange) throws IOException {
        Map<String, String> fields = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) {
                fields.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
            }
        }
        String path = exchange.getRequestURI().getPath();
        Object answer;
        try {
            switch (path.substring(path.lastIndexOf('/') + 1)) {
                case "preorder": answer = preorder(fields); break;
                case "orderinfo": answer = orderinfo(fields); break;
                case "editaddress": answer = editaddress(fields); break;
                case "send": answer = send(fields); break;
                default: answer = null;
            }
        } catch (RuntimeException e) {
            answer = answer("msg", "参数错误");
        }
        reply(exchange, answer == null ? null : new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    private void handleImage(HttpExchange exchange) throws IOException {
        reply(exchange, images.get(exchange.getRequestURI().getPath()));
    }

    /** Sends bytes, or 404 when there are none. */
    private static void reply(HttpExchange exchange, byte[] bytes) throws IOException {
        if (bytes == null) {
            exchange.sendResponseHeaders(404, -1);
        } else {
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
        exchange.close();
    }
}
