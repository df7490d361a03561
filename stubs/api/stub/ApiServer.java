/*
 * Stand-in for the app's API server, which is not to be had here (see README, "Stand-ins"): a
 * small working replacement of every endpoint the app calls, on 127.0.0.1. Requests are POST form
 * fields, answers JSON with "status" and a "code:text" message, one request at a time under the
 * server's lock. Its state lives in memory, seeded from seed.json beside it; images/ holds the
 * pictures that the answers name.
 */
package stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ApiServer {
    private final HttpServer http;
    private final Path dir;
    private JSONObject db;
    private int nextOrderId;
    private final Map<String, String> nextAnswers = new HashMap<>();

    /** Serves the folder that holds seed.json and images/ on the given port of 127.0.0.1. */
    public ApiServer(Path dir, int port) throws IOException {
        this.dir = dir;
        reset();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** The next request for name is answered with this body as it stands, as an erring server might. */
    public synchronized void answerNext(String name, String body) {
        nextAnswers.put(name, body);
    }

    /** Back to the seeded state. */
    public synchronized void reset() throws IOException {
        nextAnswers.clear();
        try {
            db = new JSONObject(Files.readString(dir.resolve("seed.json")));
            nextOrderId = 1;
            JSONArray users = db.getJSONArray("users");
            for (int i = 0; i < users.length(); i++) {
                JSONArray orders = users.getJSONObject(i).getJSONArray("orders");
                for (int j = 0; j < orders.length(); j++)
                    nextOrderId = Math.max(nextOrderId, orders.getJSONObject(j).getInt("id") + 1);
            }
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring(1);
        byte[] body;
        String type = "application/json; charset=utf-8";
        int code = 200;
        if (name.startsWith("images/")) {
            Path file = dir.resolve(name).normalize();
            if (file.startsWith(dir.resolve("images")) && Files.isRegularFile(file)) {
                body = Files.readAllBytes(file);
                type = "image/png";
            } else {
                body = new byte[0];
                code = 404;
            }
        } else {
            Map<String, String> form = new HashMap<>();
            for (String pair : new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
            try {
                String given = nextAnswers.remove(name);
                body = (given != null ? given : answer(name, form).toString()).getBytes(StandardCharsets.UTF_8);
            } catch (JSONException e) {
                body = e.toString().getBytes(StandardCharsets.UTF_8);
                code = 500;
            }
        }
        ex.getResponseHeaders().add("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static JSONObject result(boolean status, String message) throws JSONException {
        return new JSONObject().put("status", status).put("message", message);
    }

    private JSONObject answer(String name, Map<String, String> f) throws JSONException {
        JSONArray users = db.getJSONArray("users");
        if (name.equals("user_login.php")) {
            for (int i = 0; i < users.length(); i++) {
                JSONObject u = users.getJSONObject(i);
                if (u.getString("username").equals(f.get("username")) && u.getString("password").equals(f.get("password")))
                    return result(true, "200:Welcome").put("private_key", u.getString("key"));
            }
            return result(false, "401:Wrong username or password").put("private_key", JSONObject.NULL);
        }
        JSONObject user = null;
        for (int i = 0; i < users.length(); i++)
            if (users.getJSONObject(i).getString("key").equals(f.get("private_key"))) user = users.getJSONObject(i);
        if (user == null) return result(false, "401:Invalid key, please log in again");
        switch (name) {
            case "user_home.php":
                return home(user);
            case "user_changepass.php":
                if (!user.getString("password").equals(f.get("old_pass")))
                    return result(false, "403:The current password is wrong");
                if (f.getOrDefault("new_pass", "").length() < 3)
                    return result(false, "422:The new password is too short");
                user.put("password", f.get("new_pass"));
                return result(true, "200:Password changed");
            case "user_changepin.php":
                if (!user.getString("pin").equals(f.get("old_pin")))
                    return result(false, "403:The current PIN is wrong");
                if (!f.getOrDefault("new_pin", "").matches("\\d{4}"))
                    return result(false, "422:The new PIN has 4 digits");
                user.put("pin", f.get("new_pin"));
                return result(true, "200:PIN changed");
            case "user_changeprof.php":
                for (int i = 0; i < users.length(); i++)
                    if (users.get(i) != user && users.getJSONObject(i).getString("username").equals(f.get("username")))
                        return result(false, "409:This username is taken");
                user.put("name", f.get("name")).put("username", f.get("username")).put("email", f.get("email"));
                return result(true, "200:Profile saved");
            case "user_mproducts.php":
                return products(user, f);
            case "user_addorder.php":
                return addOrder(user, f);
            case "user_messages.php":
                JSONObject res = result(true, "200:OK");
                columns(res, user.getJSONArray("messages"), "msgs_", "title", "text", "date");
                user.put("unread", 0);
                return res;
            default:
                return result(false, "404:Unknown request");
        }
    }

    private JSONObject product(int id) throws JSONException {
        JSONArray products = db.getJSONArray("products");
        for (int i = 0; i < products.length(); i++)
            if (products.getJSONObject(i).getInt("id") == id) return products.getJSONObject(i);
        return null;
    }

    /**
     * Copies fields of each object of a seed list into parallel arrays named prefix + field; a
     * field written "out=in" is read as "in".
     */
    private static void columns(JSONObject res, JSONArray rows, String prefix, String... fields) throws JSONException {
        for (String field : fields) {
            String[] names = field.split("=");
            JSONArray column = new JSONArray();
            for (int i = 0; i < rows.length(); i++) column.put(rows.getJSONObject(i).get(names[names.length - 1]));
            res.put(prefix + names[0], column);
        }
    }

    private JSONObject home(JSONObject user) throws JSONException {
        JSONObject res = result(true, "200:OK");
        for (String key : new String[]{"name", "username", "email", "mobile", "currency", "balance", "disremains", "unread", "active"})
            res.put(key, user.get(key));
        JSONArray orders = user.getJSONArray("orders");
        JSONArray rows = new JSONArray();
        for (int i = 0; i < orders.length(); i++) {
            JSONObject o = orders.getJSONObject(i);
            JSONObject p = product(o.getInt("product"));
            rows.put(new JSONObject(o.toString()).put("pcid", p.get("cat")).put("pname", p.get("name")).put("pimage", p.get("img")));
        }
        columns(res, rows, "orders_", "id", "pid=product", "pcid", "price", "status", "udsc", "dsc", "date", "pname", "pimage", "needmob=mobile", "needser=serial");
        columns(res, db.getJSONArray("cats"), "cats_", "id", "name", "img", "country");
        columns(res, db.getJSONArray("cats2"), "cats2_", "id", "name", "img", "prnt");
        columns(res, db.getJSONArray("countries"), "country_", "ids=id", "names=name", "images=image", "prefixes=prefix");
        columns(res, db.getJSONArray("companies"), "companies_", "id", "name", "prefix", "image");
        return res;
    }

    private JSONObject products(JSONObject user, Map<String, String> f) throws JSONException {
        JSONArray all = db.getJSONArray("products");
        JSONArray rows = new JSONArray();
        for (int i = 0; i < all.length(); i++) {
            JSONObject p = all.getJSONObject(i);
            if (String.valueOf(p.getInt("cat")).equals(f.get("cat"))
                    && (!f.containsKey("operator") || String.valueOf(p.getInt("operator")).equals(f.get("operator"))))
                rows.put(p);
        }
        JSONObject res = result(true, "200:OK").put("currency", user.get("currency")).put("balance", user.get("balance"));
        columns(res, rows, "prdcts_", "id", "name", "dsc", "img", "price", "needmob", "needserial");
        return res;
    }

    private JSONObject addOrder(JSONObject user, Map<String, String> f) throws JSONException {
        if (!user.getString("pin").equals(f.get("pin"))) return result(false, "403:Wrong PIN");
        JSONObject p;
        try {
            p = product(Integer.parseInt(f.getOrDefault("product", "")));
        } catch (NumberFormatException e) {
            p = null;
        }
        if (p == null) return result(false, "404:Unknown product");
        if (p.getInt("needmob") == 1 && !f.containsKey("mobile")) return result(false, "422:A mobile number is needed");
        if (p.getInt("needserial") == 1 && !f.containsKey("serial")) return result(false, "422:A serial is needed");
        double price = p.getDouble("price");
        if (price > user.getDouble("balance")) return result(false, "402:Your balance is too low");
        user.put("balance", Math.round((user.getDouble("balance") - price) * 100) / 100.0);
        JSONArray orders = new JSONArray().put(new JSONObject().put("id", nextOrderId++).put("product", p.getInt("id")).put("price", price)
                .put("status", 0).put("udsc", f.getOrDefault("usrdsc", "")).put("dsc", "")
                .put("date", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '))
                .put("mobile", f.containsKey("mobile") ? f.get("mobile") : JSONObject.NULL)
                .put("serial", f.containsKey("serial") ? f.get("serial") : JSONObject.NULL));
        JSONArray older = user.getJSONArray("orders");
        for (int i = 0; i < older.length(); i++) orders.put(older.get(i));
        user.put("orders", orders);
        return result(true, "200:Your order is placed and pending");
    }
}
