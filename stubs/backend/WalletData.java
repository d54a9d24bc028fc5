// Backend stand-in (the real server can't be had): runs on 127.0.0.1 in the app's JVM and answers
// the app's Retrofit calls (com.base.network.interf.SysServices) from an in-memory state.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The wallet's data, one per State, shared by WalletHandlers and MallHandlers; seeded from
 * seed.json's "wallet" section. Balances stand on the stored users under AssetsBean's names:
 * "coin" (gold coins), "diamond" (silver coins; UserInfoBean.diamond, which the settlement screen
 * shows as its balance) and "bean" (diamonds, which exchange to gold and are withdrawn). Every
 * balance change leaves a record (AssetsRecordListResBean's shape) under its commodity type
 * (AssetsTypeEnum): "1" gold, "2" silver, "4" diamonds.
 * Callers hold the State's lock.
 */
final class WalletData {
    static final String GOLD = "1";
    static final String SILVER = "2";
    static final String DIAMOND = "4";
    /** Record opTypes: recharge, purchase, exchange, withdrawal, settlement, gift income. */
    static final String OP_RECHARGE = "1";
    static final String OP_BUY = "2";
    static final String OP_EXCHANGE = "3";
    static final String OP_CASH = "4";
    static final String OP_SETTLE = "5";
    /** The server's times are Beijing time, as the app's date filters send them. */
    static final ZoneId ZONE = ZoneId.of("Asia/Shanghai");
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private static final Map<State, WalletData> ALL = new WeakHashMap<>();

    final State state;
    /** seed.json's "wallet" section. */
    final JsonObject seed;
    /** memberId → its records, oldest first. */
    private final Map<String, List<JsonObject>> records = new LinkedHashMap<>();
    /** order_sn → recharge order: orderSn, memberId, commodity (CommodityBean), payType, status (unpaid, paid, cancelled). */
    final Map<String, JsonObject> orders = new LinkedHashMap<>();
    /** memberId → withdrawal accounts (AccountListResBean's shape), at most one per type ("1" bank card, "2" Alipay). */
    final Map<String, List<JsonObject>> accounts = new LinkedHashMap<>();
    /** memberId → withdrawals (TixianResBean's shape), oldest first. */
    final Map<String, List<JsonObject>> cashes = new LinkedHashMap<>();
    /** memberId → settlements (SettlementBean's shape), oldest first. */
    final Map<String, List<JsonObject>> settlements = new LinkedHashMap<>();
    private long serial;

    private WalletData(State state) {
        this.state = state;
        seed = state.seedSection("wallet");
        for (JsonElement e : array(seed, "users")) {
            JsonObject s = e.getAsJsonObject();
            String phone = s.get("phone").getAsString();
            JsonObject user = state.userByPhone(phone);
            if (user == null) {
                user = state.addUser(phone);
            }
            for (Map.Entry<String, JsonElement> f : s.entrySet()) {
                if (f.getKey().equals("password")) {
                    state.setPassword(user, f.getValue().getAsString());
                } else {
                    user.add(f.getKey(), f.getValue());
                }
            }
        }
        LocalDateTime now = now();
        for (JsonElement e : array(seed, "records")) {
            JsonObject s = e.getAsJsonObject();
            JsonObject user = state.userByPhone(s.get("phone").getAsString());
            int repeat = s.has("repeat") ? s.get("repeat").getAsInt() : 1;
            for (int i = repeat - 1; i >= 0; i--) {
                LocalDateTime at = now.minusDays(s.get("daysAgo").getAsLong()).minusHours(i);
                addRecord(user, s.get("commodityType").getAsString(), s.get("count").getAsLong(),
                        s.get("opType").getAsString(), s.get("opDesc").getAsString(), "", at);
            }
        }
        for (JsonElement e : array(seed, "accounts")) {
            JsonObject s = e.getAsJsonObject();
            JsonObject user = state.userByPhone(s.get("phone").getAsString());
            bindAccount(user, s.get("type").getAsString(), s.get("bankCard").getAsString(), s.get("bankName").getAsString());
        }
    }

    /** The wallet data of this state, made (and seeded) on first use. */
    static WalletData of(State state) {
        synchronized (state) {
            synchronized (ALL) {
                return ALL.computeIfAbsent(state, WalletData::new);
            }
        }
    }

    static JsonArray array(JsonObject o, String key) {
        return o.has(key) ? o.getAsJsonArray(key) : new JsonArray();
    }

    LocalDateTime now() {
        return LocalDateTime.now(state.clock.withZone(ZONE));
    }

    String newNumber(String prefix) {
        return prefix + now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + String.format("%04d", ++serial);
    }

    static String memberId(JsonObject user) {
        return user.get("memberId").getAsString();
    }

    /** A balance of the user in whole units: commodity type GOLD, SILVER or DIAMOND; absent is 0. */
    static long balance(JsonObject user, String commodityType) {
        JsonElement e = user.get(field(commodityType));
        return e == null || e.isJsonNull() ? 0 : (long) Double.parseDouble(e.getAsString());
    }

    private static String field(String commodityType) {
        switch (commodityType) {
            case GOLD:
                return "coin";
            case SILVER:
                return "diamond";
            case DIAMOND:
                return "bean";
            default:
                throw new IllegalArgumentException("commodity type " + commodityType);
        }
    }

    /**
     * Moves a balance by delta (negative: spent) and records it; false, with nothing changed, when
     * the balance would go below zero. Gold coins are kept as text, as UserInfoBean.coin is.
     */
    boolean change(JsonObject user, String commodityType, long delta, String opType, String opDesc, String opTarget) {
        long next = balance(user, commodityType) + delta;
        if (next < 0) {
            return false;
        }
        if (GOLD.equals(commodityType)) {
            user.addProperty("coin", String.valueOf(next));
        } else {
            user.addProperty(field(commodityType), next);
        }
        addRecord(user, commodityType, delta, opType, opDesc, opTarget, now());
        return true;
    }

    private void addRecord(JsonObject user, String commodityType, long delta, String opType, String opDesc,
                           String opTarget, LocalDateTime at) {
        JsonObject r = new JsonObject();
        r.addProperty("commodityType", commodityType);
        r.addProperty("opType", opType);
        r.addProperty("opTypeIcon", "");
        r.addProperty("giftCount", "");
        r.addProperty("opTarget", opTarget);
        r.addProperty("opDesc", opDesc);
        r.addProperty("opCount", (delta > 0 ? "+" : "") + delta);
        r.addProperty("createTime", at.format(TIME));
        records.computeIfAbsent(memberId(user), k -> new ArrayList<>()).add(r);
    }

    /** The user's records of one commodity type whose opType is among opTypes (comma separated), newest first. */
    List<JsonObject> records(JsonObject user, String commodityType, List<String> opTypes) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : records.getOrDefault(memberId(user), Collections.emptyList())) {
            if (r.get("commodityType").getAsString().equals(commodityType) && opTypes.contains(r.get("opType").getAsString())) {
                out.add(r);
            }
        }
        Collections.reverse(out);
        return out;
    }

    /** Binds (or re-binds) the user's account of this type: "1" bank card, "2" Alipay. */
    JsonObject bindAccount(JsonObject user, String type, String number, String bankName) {
        List<JsonObject> list = accounts.computeIfAbsent(memberId(user), k -> new ArrayList<>());
        list.removeIf(a -> a.get("type").getAsString().equals(type));
        JsonObject a = new JsonObject();
        a.addProperty("id", newNumber("A"));
        a.addProperty("realName", user.get("realName").getAsString());
        a.addProperty("bankCard", number);
        a.addProperty("bankName", bankName);
        a.addProperty("bankInfo", bankName);
        a.addProperty("type", type);
        list.add(a);
        list.sort((x, y) -> x.get("type").getAsString().compareTo(y.get("type").getAsString()));
        return a;
    }

    /** The user's account of this type, or null. */
    JsonObject account(JsonObject user, String type) {
        for (JsonObject a : accounts.getOrDefault(memberId(user), Collections.emptyList())) {
            if (a.get("type").getAsString().equals(type)) {
                return a;
            }
        }
        return null;
    }

    /**
     * One page of rows (ResultListItemBean's shape): currentPage from 1 (less counts as 1),
     * pageSize 20 unless sent.
     */
    static JsonObject page(List<JsonObject> rows, Request req) {
        int page = Math.max(1, parseInt(req.param("currentPage"), 1));
        int size = Math.max(1, parseInt(req.param("pageSize"), 20));
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(rows.size(), page * size); i++) {
            data.add(rows.get(i));
        }
        JsonObject info = new JsonObject();
        info.addProperty("page", page);
        info.addProperty("pageNum", size);
        info.addProperty("totalPage", Math.max(1, (rows.size() + size - 1) / size));
        info.addProperty("totalCount", rows.size());
        JsonObject out = new JsonObject();
        out.add("data", data);
        out.add("pageInfo", info);
        return out;
    }

    static int parseInt(String s, int otherwise) {
        try {
            return s == null ? otherwise : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }
}
