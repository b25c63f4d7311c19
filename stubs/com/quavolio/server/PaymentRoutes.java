/*
 * Stand-in for the backend's product list (LeoApiImpl.newGetProductsRequest: GET getProducts), the
 * products a paywall offers. Products are kept in memory; a test adds them through addProduct.
 * Nothing here buys or grants anything.
 */
package com.quavolio.server;

import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PaymentRoutes {

    private static final List<JSONObject> products = new ArrayList<>();

    private PaymentRoutes() {
    }

    public static void install(LocalServer server) {
        synchronized (PaymentRoutes.class) {
            products.clear();
        }
        server.route("GET", "/getProducts", call -> {
            synchronized (PaymentRoutes.class) {
                return LocalServer.Reply.ok(new JSONObject().put("products", new JSONArray(products)));
            }
        });
    }

    /** Adds a product: its id, its period in months and its price in the given currency. */
    public static synchronized void addProduct(int productId, int months, String currency, double price) {
        try {
            products.add(new JSONObject().put("product_id", productId).put("gold_period", String.valueOf(months))
                    .put("payment_currency", currency).put("base_price", new JSONObject().put(currency, price)));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
