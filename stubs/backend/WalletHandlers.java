// Backend stand-in (the real server can't be had): runs on 127.0.0.1 in the app's JVM and answers
// the app's Retrofit calls (com.base.network.interf.SysServices) from an in-memory state.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HexFormat;
import java.util.List;

/**
 * The wallet's paths (WalletData holds the data): assets, recharge orders, the exchange of
 * diamonds to gold coins, records, withdrawal accounts and their SMS code, tax, the withdrawal
 * contract, withdrawals and settlements. A recharge order stays unpaid until the payment provider
 * reports it paid ({@link #payLatestOrder}); only then are its coins credited.
 */
final class WalletHandlers {
    /** SendSmsTypeEnum.BIND_CARD. */
    static final String SMS_BIND_CARD = "4";
    /** AccountListResBean.type: bank card, Alipay. */
    static final String BANK = "1";
    static final String ALIPAY = "2";
    /** PayTypeEnum.type. */
    static final int PAY_ALIPAY = 1;
    static final int PAY_WECHAT = 2;
    /** Recharge answers that stop the order: the user must pass real-name authentication, or a face re-check. */
    static final int REAL_NAME_REQUIRED = 202;
    static final int FACE_RECHECK_REQUIRED = 203;

    private final State state;
    private final WalletData data;

    WalletHandlers(State state) {
        this.state = state;
        this.data = WalletData.of(state);
    }

    private JsonObject user(Request req) {
        State.Session s = state.session(req.token());
        return s == null ? null : state.user(s);
    }

    private static boolean isBlank(String s) {
        return s == null || s.isBlank();
    }

    private static boolean realNamed(JsonObject user) {
        return user.get("realNameAuth").getAsInt() == 1;
    }

    private BigDecimal seedDecimal(String key) {
        return data.seed.get(key).getAsBigDecimal();
    }

    private int diamondMultiple() {
        return state.config().get("diamondMultiple").getAsInt();
    }

    /** SysServices.getAssets: AssetsBean of the token's user. */
    @Route("GET account/findById")
    Reply assets(Request req) {
        synchronized (state) {
            JsonObject user = user(req);
            if (user == null) {
                return Reply.loginInvalid();
            }
            long diamonds = WalletData.balance(user, WalletData.DIAMOND);
            JsonObject a = new JsonObject();
            a.addProperty("coin", String.valueOf(WalletData.balance(user, WalletData.GOLD)));
            a.addProperty("diamond", String.valueOf(WalletData.balance(user, WalletData.SILVER)));
            a.addProperty("bean", String.valueOf(diamonds));
            a.addProperty("consumeDiamond", String.valueOf(diamonds));
            a.addProperty("collection", BigDecimal.valueOf(diamonds).divide(BigDecimal.valueOf(diamondMultiple()), 2, RoundingMode.DOWN).toPlainString());
            a.addProperty("memberId", WalletData.memberId(user));
            a.addProperty("chargeRate", data.seed.get("chargeRate").getAsString());
            return Reply.ok(a);
        }
    }

    /** SysServices.getCommodity: the recharge packages of one currency (priceType 1 gold, 2 silver). */
    @Route("GET currency/commodity/getRechargeCommodity")
    Reply commodities(Request req) {
        String priceType = req.param("priceType");
        JsonArray out = new JsonArray();
        for (JsonElement c : WalletData.array(data.seed, "commodities")) {
            if (c.getAsJsonObject().get("priceType").getAsString().equals(priceType)) {
                out.add(c);
            }
        }
        return Reply.ok(out);
    }

    private JsonObject commodity(String id) {
        for (JsonElement c : WalletData.array(data.seed, "commodities")) {
            if (c.getAsJsonObject().get("id").getAsString().equals(id)) {
                return c.getAsJsonObject();
            }
        }
        return null;
    }

    /** What the user has paid for recharges so far, in yuan. */
    private BigDecimal paidTotal(JsonObject user) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonObject o : data.orders.values()) {
            if (o.get("memberId").getAsString().equals(WalletData.memberId(user)) && o.get("status").getAsString().equals("paid")) {
                sum = sum.add(o.get("price").getAsBigDecimal());
            }
        }
        return sum;
    }

    /**
     * SysServices.getOrderNo: a new unpaid order (OrderNoBean) for count of a package, paid by
     * Alipay (result: the order string for PayTask) or WeChat (result: PayReq's fields as JSON).
     * Without real-name authentication a user may pay up to the seeded limit in all (202 beyond);
     * an order of the seeded amount or more needs a face re-check (203).
     */
    @Route("GET currency/commodity/rechargeCommodity")
    Reply order(Request req) {
        int count = WalletData.parseInt(req.param("count"), 0);
        int payType = WalletData.parseInt(req.param("payType"), 0);
        synchronized (state) {
            JsonObject user = user(req);
            if (user == null) {
                return Reply.loginInvalid();
            }
            JsonObject c = commodity(req.param("id"));
            if (c == null) {
                return Reply.fail("商品不存在");
            }
            if (count < 1) {
                return Reply.fail("请选择充值数量");
            }
            if (payType != PAY_ALIPAY && payType != PAY_WECHAT) {
                return Reply.fail("请选择支付方式");
            }
            BigDecimal price = new BigDecimal(c.get("price").getAsString()).multiply(BigDecimal.valueOf(count));
            if (!realNamed(user) && paidTotal(user).add(price).compareTo(seedDecimal("unverifiedRechargeLimit")) > 0) {
                return Reply.fail(REAL_NAME_REQUIRED, "充值限额，请实名后进行充值");
            }
            if (realNamed(user) && price.compareTo(seedDecimal("faceRecheckAmount")) >= 0) {
                return Reply.fail(FACE_RECHECK_REQUIRED, "本次充值需要进行人脸核验");
            }
            String orderSn = data.newNumber("R");
            JsonObject order = new JsonObject();
            order.addProperty("orderSn", orderSn);
            order.addProperty("memberId", WalletData.memberId(user));
            order.add("commodity", c);
            order.addProperty("count", count);
            order.addProperty("price", price.setScale(2, RoundingMode.UNNECESSARY).toPlainString());
            order.addProperty("payType", payType);
            order.addProperty("status", "unpaid");
            data.orders.put(orderSn, order);

            JsonObject vo = new JsonObject();
            vo.addProperty("count", count);
            vo.addProperty("id", orderSn);
            vo.addProperty("payType", payType);
            vo.addProperty("platForm", WalletData.parseInt(req.param("platForm"), 1));
            JsonObject bean = new JsonObject();
            bean.addProperty("order_sn", orderSn);
            bean.add("rechargeCommodityVo", vo);
            bean.addProperty("result", payType == PAY_ALIPAY ? alipayOrder(order) : wechatOrder(order));
            bean.addProperty("trade_no", "");
            return Reply.ok(bean);
        }
    }

    /** The order string Alipay's PayTask takes: the app-pay request's fields, signed. */
    private String alipayOrder(JsonObject order) {
        JsonObject biz = new JsonObject();
        biz.addProperty("out_trade_no", order.get("orderSn").getAsString());
        biz.addProperty("total_amount", order.get("price").getAsString());
        biz.addProperty("subject", order.getAsJsonObject("commodity").get("name").getAsString());
        biz.addProperty("product_code", "QUICK_MSECURITY_PAY");
        String content = "app_id=" + data.seed.get("alipayAppId").getAsString() + "&biz_content=" + biz
                + "&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA2&timestamp="
                + data.now().format(WalletData.TIME) + "&version=1.0";
        // The sign here is a hex SHA-256 digest of the content and uses no key, unlike Alipay's
        // RSA2 sign type, which signs the content with SHA256withRSA under the merchant's private
        // key and Base64-encodes the result.
        return content + "&sign=" + sign(content);
    }

    /** PayReq's fields for WeChat, as the app reads them. */
    private String wechatOrder(JsonObject order) {
        JsonObject o = new JsonObject();
        o.addProperty("partnerid", data.seed.get("wechatPartnerId").getAsString());
        o.addProperty("prepayid", "wx" + order.get("orderSn").getAsString());
        o.addProperty("package", "Sign=WXPay");
        o.addProperty("nonceStr", sign(order.get("orderSn").getAsString()).substring(0, 32));
        o.addProperty("timeStamp", String.valueOf(state.clock.instant().getEpochSecond()));
        o.addProperty("signType", "RSA");
        // With signType "RSA", WeChat Pay expects paySign to be an RSA signature made with the
        // merchant's private key and Base64-encoded; this stub puts in a keyless hex SHA-256
        // digest of the other fields.
        o.addProperty("paySign", sign(o.toString()));
        return o.toString();
    }

    private static String sign(String content) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(content.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The payment provider's notice (host side, BackendServer.payLatestOrder): the newest unpaid
     * order of the user with this phone is paid and its coins are credited. Returns its order
     * number, or null when the user has none.
     */
    String payLatestOrder(String phone) {
        synchronized (state) {
            JsonObject user = state.userByPhone(phone);
            List<JsonObject> orders = new ArrayList<>(data.orders.values());
            Collections.reverse(orders);
            for (JsonObject o : orders) {
                if (user != null && o.get("memberId").getAsString().equals(WalletData.memberId(user))
                        && o.get("status").getAsString().equals("unpaid")) {
                    o.addProperty("status", "paid");
                    JsonObject c = o.getAsJsonObject("commodity");
                    String type = c.get("priceType").getAsInt() == 1 ? WalletData.GOLD : WalletData.SILVER;
                    data.change(user, type, c.get("amount").getAsLong() * o.get("count").getAsLong(),
                            WalletData.OP_RECHARGE, "充值", c.get("name").getAsString());
                    return o.get("orderSn").getAsString();
                }
            }
            return null;
        }
    }

    /** SysServices.userCancelPay: the app reports an order not paid (cancelled or failed): it is closed. */
    @Route("GET currency/commodity/canceRechargelOrder")
    Reply cancelOrder(Request req) {
        synchronized (state) {
            JsonObject user = user(req);
            if (user == null) {
                return Reply.loginInvalid();
            }
            JsonObject o = data.orders.get(req.param("orderSn"));
            if (o == null || !o.get("memberId").getAsString().equals(WalletData.memberId(user))) {
                return Reply.fail("订单不存在");
            }
            if (!o.get("status").getAsString().equals("unpaid")) {
                return Reply.fail(o.get("status").getAsString().equals("paid") ? "订单已支付" : "订单已取消");
            }
            o.addProperty("status", "cancelled");
            return Reply.ok(new JsonPrimitive(true), "订单已取消");
        }
    }

    /** SysServices.faceRecheck: the parameters of a new face re-check for a real-name user (FaceVerifyParamsResBean). */
    @Route("POST member/auth/HFaceRecheck")
    Reply faceRecheck(Request req) {
        synchronized (state) {
            JsonObject user = user(req);
            if (user == null) {
                return Reply.loginInvalid();
            }
            if (!realNamed(user)) {
                return Reply.fail("请先进行实名认证");
            }
            String orderNo = data.newNumber("F");
            JsonObject p = new JsonObject();
            p.addProperty("bizSeqNo", data.newNumber("B"));
            p.addProperty("transactionTime", data.now().format(WalletData.TIME));
            p.addProperty("oriCode", "0");
            p.addProperty("orderNo", orderNo);
            p.addProperty("faceId", sign("face" + orderNo).substring(0, 32));
            p.addProperty("optimalDomain", "");
            p.addProperty("nonceTicket", sign("ticket" + orderNo).substring(0, 32));
            p.addProperty("openApiNonce", sign("nonce" + orderNo).substring(0, 32));
            p.addProperty("openApiSign", sign(orderNo + WalletData.memberId(user)));
            p.addProperty("HfaceID", data.newNumber("H"));
            p.addProperty("success", true);
            return Reply.ok(p);
        }
    }

    /**
     * SysServices.accountExchange: action "1" turns targetAmount diamonds (100 at least) into as
     * many gold coins; the seeded chargeRate (percent of the amount, rounded up) is taken on top.
     */
    @Route("POST account/exchange")
    Reply exchange(Request req) {
        synchronized (state) {
            JsonObject user = user(req);
            if (user == null) {
                return Reply.loginInvalid();
            }
            if (!"1".equals(req.param("action"))) {
                return Reply.fail("不支持的兑换类型");
            }
            long n;
            try {
                n = Long.parseLong(req.param("targetAmount").trim());
            } catch (RuntimeException e) {
                return Reply.fail("请输入兑换数量");
            }
            if (n < 100) {
                return Reply.fail("最少兑换100钻石");
            }
            long fee = BigDecimal.valueOf(n).multiply(seedDecimal("chargeRate")).divide(BigDecimal.valueOf(100), 0, RoundingMode.UP).longValue();
            if (!data.change(user, WalletData.DIAMOND, -(n + fee), WalletData.OP_EXCHANGE, "兑换金币", "")) {
                return Reply.fail("可用钻石不足");
            }
            data.change(user, WalletData.GOLD, n, WalletData.OP_EXCHANGE, "钻石兑换", "");
            return Reply.ok(new JsonPrimitive(true), "兑换成功");
        }
    }

    /** SysServices.getCoinRecordType: the record tabs of one commodity type (AssetsRecordTypeResBean). */
    @Route("GET currency/commodity/classify")
    Reply recordTypes(Request req) {
        JsonObject types = data.seed.getAsJsonObject("recordTypes");
        String t = req.param("commodityType");
        return Reply.ok(t != null && types.has(t) ? types.get(t) : new JsonArray());
    }

    /** SysServices.assetsRecordList: one page of the user's records of a commodity type and opTypes, newest first. */
    @Route("GET currency/commodity/list/v2")
    Reply records(Request req) {
        synchronized (state) {
            JsonObject user = user(req);
            if (user == null) {
                return Reply.loginInvalid();
            }
            String opTypes = req.param("opTypes") == null ? "" : req.param("opTypes");
            List<JsonObject> rows = data.records(user, String.valueOf(req.param("commodityType")), Arrays.asList(opTypes.split(",")));
            return Reply.ok(WalletData.page(rows, req));
        }
    }

    /** SysServices.getAccountList: the user's withdrawal accounts (AccountListResBean). */
    @Route("GET bank/infoList")
    Reply accounts(Request req) {
        synchronized (state) {
            JsonObject user = user(req);
            if (user == null) {
                return Reply.loginInvalid();
            }
            JsonArray out = new JsonArray();
            data.accounts.getOrDefault(WalletData.memberId(user), Collections.emptyList()).forEach(out::add);
            return Reply.ok(out);
        }
    }

    /** SysServices.cardInfo: the user's bank card (BankInfoBean); only the real name while none is bound. */
    @Route("GET bank/info")
    Reply bankInfo(Request req) {
        synchronized (state) {
            JsonObject user = user(req);
            if (user == null) {
                return Reply.loginInvalid();
            }
            JsonObject card = data.account(user, BANK);
            JsonObject b = new JsonObject();
            b.addProperty("realName", user.get("realName").getAsString());
            b.addProperty("bankCard", card == null ? "" : card.get("bankCard").getAsString());
            b.addProperty("phone", user.get("phone").getAsString());
            b.addProperty("bankName", card == null ? "" : card.get("bankName").getAsString());
            b.addProperty("bankInfo", card == null ? "" : card.get("bankInfo").getAsString());
            return Reply.ok(b);
        }
    }

    /**
     * SysServices.getSMSCodeBind: a logged-in user's code for phone and sendType (printed, as the
     * SMS a person would get); a bind-card code goes only to the user's own phone, and no phone
     * means the user's own phone (a phone change's code).
     */
    @Route("POST sms/sendCode")
    Reply sendCode(Request req) {
        String phone = req.param("phone");
        String type = req.param("sendType");
        JsonObject user = user(req);
        if (user == null) {
            return Reply.loginInvalid();
        }
        if (phone == null || phone.isEmpty()) {
            phone = user.get("phone").getAsString();
        }
        if (phone == null || !phone.matches("\\d{11}")) {
            return Reply.fail("请输入正确的手机号");
        }
        if (!Handlers.SMS_TYPES.contains(type)) {
            return Reply.fail("验证码类型错误");
        }
        if (SMS_BIND_CARD.equals(type) && !phone.equals(user.get("phone").getAsString())) {
            return Reply.fail("请使用账号绑定的手机号");
        }
        String code = state.sendSmsCode(phone, type);
        System.out.println("backend: sms code for " + phone + ": " + code);
        return Reply.ok(new JsonPrimitive(true), "验证码已发送");
    }

    /**
     * SysServices.bindBank: binds the user's bank card (type "1", 12 to 19 digits) or Alipay
     * account (type "2", a phone number or e-mail address) in the real name, with the bind-card
     * code sent to the user's phone; a new one replaces the bound one of its type.
     */
    @Route("POST bank/bind")
    Reply bind(Request req) {
        String type = req.param("type");
        String number = req.param("bankCard") == null ? "" : req.param("bankCard").replace(" ", "");
        synchronized (state) {
            JsonObject user = user(req);
            if (user == null) {
                return Reply.loginInvalid();
            }
            if (!realNamed(user)) {
                return Reply.fail("请先进行实名认证");
            }
            if (!user.get("phone").getAsString().equals(req.param("phone"))) {
                return Reply.fail("请使用账号绑定的手机号");
            }
            if (!BANK.equals(type) && !ALIPAY.equals(type)) {
                return Reply.fail("账户类型错误");
            }
            if (BANK.equals(type) && !number.matches("\\d{12,19}")) {
                return Reply.fail("请输入正确的银行卡号");
            }
            if (ALIPAY.equals(type) && !number.matches("\\d{11}|[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                return Reply.fail("请输入正确的支付宝账号");
            }
            if (isBlank(req.param("code"))) {
                return Reply.fail("请输入验证码");
            }
            String error = state.checkSmsCode(user.get("phone").getAsString(), SMS_BIND_CARD, req.param("code"), true);
            if (error != null) {
                return Reply.fail(error);
            }
            data.bindAccount(user, type, number, BANK.equals(type) ? "银行卡" : "支付宝");
            if (BANK.equals(type)) {
                user.addProperty("hasBankCard", 1);
            }
            return Reply.ok(new JsonPrimitive("绑定成功"), "保存成功");
        }
    }

    /** The tax of a withdrawal of amount yuan (TixianTaxResBean's figures), at the seeded rates. */
    private JsonObject tax(BigDecimal amount) {
        JsonObject rates = data.seed.getAsJsonObject("tax");
        BigDecimal vat = amount.multiply(rates.get("vat").getAsBigDecimal()).setScale(2, RoundingMode.HALF_UP);
        BigDecimal additional = vat.multiply(rates.get("additional").getAsBigDecimal()).setScale(2, RoundingMode.HALF_UP);
        BigDecimal personal = amount.multiply(rates.get("personal").getAsBigDecimal()).setScale(2, RoundingMode.HALF_UP);
        BigDecimal total = vat.add(additional).add(personal);
        JsonObject t = new JsonObject();
        t.addProperty("totalTax", total.toPlainString());
        t.addProperty("personalTax", personal.toPlainString());
        t.addProperty("fee", "0.00");
        t.addProperty("vat", vat.toPlainString());
        t.addProperty("additionalTax", additional.toPlainString());
        t.addProperty("estimatedArrivalAmount", amount.subtract(total).setScale(2, RoundingMode.HALF_UP).toPlainString());
        return t;
    }

    private static BigDecimal money(String s) {
        try {
            BigDecimal m = new BigDecimal(s.trim());
            return m.signum() > 0 && m.scale() <= 2 ? m : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** SysServices.calcTax: the tax of withdrawing amount yuan. */
    @Route("GET yzh/oreder/calcTax")
    Reply calcTax(Request req) {
        BigDecimal amount = money(String.valueOf(req.param("amount")));
        return amount == null ? Reply.fail("请输入正确的金额") : Reply.ok(tax(amount));
    }

    /** SysServices.getTixianProtocol: the withdrawal contract to sign (TixianProtocolResBean). */
    @Route("GET api/sign/contract-url")
    Reply contract(Request req) {
        return user(req) == null ? Reply.loginInvalid() : Reply.ok(data.seed.getAsJsonObject("contract"));
    }

    /** SysServices.signProtocol: the user signs the withdrawal contract (isYzhSign "1"). */
    @Route("GET api/sign/apiUserSign")
    Reply signContract(Request req) {
        synchronized (state) {
            JsonObject user = user(req);
            if (user == null) {
                return Reply.loginInvalid();
            }
            user.addProperty("isYzhSign", "1");
            return Reply.ok(new JsonPrimitive(true), "签署成功");
        }
    }

    /**
     * SysServices.tixianKela: a family member who signed the contract withdraws amount yuan (the
     * seeded range, at most two decimals) to one of the user's accounts; diamonds go at
     * diamondMultiple a yuan. The withdrawal waits for review.
     */
    @Route("GET currency/commodity/cash/submitKela")
    Reply withdraw(Request req) {
        synchronized (state) {
            JsonObject user = user(req);
            if (user == null) {
                return Reply.loginInvalid();
            }
            if (!"1".equals(user.get("isYzhSign").getAsString())) {
                return Reply.fail("请先签署提现协议");
            }
            if ("0".equals(user.get("clubFamilyId").getAsString())) {
                return Reply.fail("加入家族后才能提现");
            }
            JsonObject account = null;
            for (JsonObject a : data.accounts.getOrDefault(WalletData.memberId(user), Collections.emptyList())) {
                if (a.get("id").getAsString().equals(req.param("bankId"))) {
                    account = a;
                }
            }
            if (account == null) {
                return Reply.fail("请选择提现账户");
            }
            BigDecimal amount = money(String.valueOf(req.param("amount")));
            if (amount == null || amount.compareTo(seedDecimal("minCash")) < 0 || amount.compareTo(seedDecimal("maxCash")) > 0) {
                return Reply.fail("提现金额需在" + data.seed.get("minCash").getAsString() + "-" + data.seed.get("maxCash").getAsString() + "之间");
            }
            long diamonds = amount.multiply(BigDecimal.valueOf(diamondMultiple())).longValueExact();
            String to = BANK.equals(account.get("type").getAsString()) ? "银行卡" : "支付宝";
            if (!data.change(user, WalletData.DIAMOND, -diamonds, WalletData.OP_CASH, "提现至" + to, "")) {
                return Reply.fail("可用钻石不足");
            }
            JsonObject cash = new JsonObject();
            cash.addProperty("cashSatus", 0);
            cash.addProperty("createTime", data.now().format(WalletData.TIME));
            cash.addProperty("auditTime", "");
            cash.addProperty("money", amount.setScale(2, RoundingMode.UNNECESSARY).toPlainString());
            cash.addProperty("bean", diamonds);
            cash.addProperty("userRealAmount", new BigDecimal(tax(amount).get("estimatedArrivalAmount").getAsString()));
            cash.addProperty("callbackMsg", "");
            data.cashes.computeIfAbsent(WalletData.memberId(user), k -> new ArrayList<>()).add(cash);
            return Reply.ok(new JsonPrimitive(true), "提现申请已提交");
        }
    }

    private Reply newestFirst(Request req, java.util.Map<String, List<JsonObject>> byMember) {
        synchronized (state) {
            JsonObject user = user(req);
            if (user == null) {
                return Reply.loginInvalid();
            }
            List<JsonObject> rows = new ArrayList<>(byMember.getOrDefault(WalletData.memberId(user), Collections.emptyList()));
            Collections.reverse(rows);
            return Reply.ok(WalletData.page(rows, req));
        }
    }

    /** SysServices.getTixianList: one page of the user's withdrawals (TixianResBean), newest first. */
    @Route("GET currency/commodity/cash/listKela")
    Reply withdrawals(Request req) {
        return newestFirst(req, data.cashes);
    }

    /** SysServices.getWalletInfo: the bound Alipay account and bank card (WalletInfoResBean). */
    @Route("GET memberWallet/walletInfo")
    Reply walletInfo(Request req) {
        synchronized (state) {
            JsonObject user = user(req);
            if (user == null) {
                return Reply.loginInvalid();
            }
            JsonObject alipay = data.account(user, ALIPAY);
            JsonObject bank = data.account(user, BANK);
            JsonObject w = new JsonObject();
            w.addProperty("alipay", alipay == null ? "" : alipay.get("bankCard").getAsString());
            w.addProperty("bankCard", bank == null ? "" : bank.get("bankCard").getAsString());
            w.addProperty("idCard", user.get("idCard").getAsString());
            w.addProperty("realName", user.get("realName").getAsString());
            return Reply.ok(w);
        }
    }

    /** A settlement of count silver coins (蓝钻 on the settlement screen; the seeded range) to the bound account of this type; it waits for review. */
    private Reply settle(Request req, String type, String count) {
        synchronized (state) {
            JsonObject user = user(req);
            if (user == null) {
                return Reply.loginInvalid();
            }
            JsonObject account = data.account(user, type);
            String to = BANK.equals(type) ? "银行卡" : "支付宝";
            if (account == null) {
                return Reply.fail("请先绑定" + to);
            }
            long n = WalletData.parseInt(count, 0);
            if (n < data.seed.get("minSettle").getAsLong() || n > data.seed.get("maxSettle").getAsLong()) {
                return Reply.fail("结算金额需在" + data.seed.get("minSettle").getAsString() + "-" + data.seed.get("maxSettle").getAsString() + "之间");
            }
            if (!data.change(user, WalletData.SILVER, -n, WalletData.OP_SETTLE, "结算至" + to, "")) {
                return Reply.fail("蓝钻余额不足");
            }
            JsonObject s = new JsonObject();
            s.addProperty("salaryType", ALIPAY.equals(type) ? "1" : "2");
            s.addProperty("accNum", account.get("bankCard").getAsString());
            s.addProperty("money", String.valueOf(n));
            s.addProperty("createTime", data.now().format(WalletData.TIME));
            s.addProperty("cashSatus", 0);
            data.settlements.computeIfAbsent(WalletData.memberId(user), k -> new ArrayList<>()).add(s);
            return Reply.ok(new JsonPrimitive("申请成功"), "申请成功");
        }
    }

    /** SysServices.withdrawAlipay: settles withdrawDiamond to the bound Alipay account. */
    @Route("POST memberAlipay/withdrawToAlipay")
    Reply settleToAlipay(Request req) {
        return settle(req, ALIPAY, req.param("withdrawDiamond"));
    }

    /** SysServices.cashSubmit: settles count to the bound bank card. */
    @Route("POST currency/commodity/cash/submit")
    Reply settleToBank(Request req) {
        return settle(req, BANK, req.param("count"));
    }

    /** SysServices.getSettlementList: one page of the user's settlements (SettlementBean; money in diamonds, as the record shows it), newest first. */
    @Route("GET currency/commodity/cash/list")
    Reply settlementList(Request req) {
        return newestFirst(req, data.settlements);
    }
}
