// Stand-in backend (stubs/backend): not the app's real server. See README, "Stand-in backend".
package stubs.backend;

import com.google.gson.JsonObject;
import stubs.backend.Router.Fail;
import stubs.backend.Router.Reply;
import stubs.backend.State.Account;
import stubs.backend.State.Payment;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stubs.backend.Shapes.m;

/**
 * Stand-in backend, not the app's real server: receipts, payments, insurance, the receipt
 * documents and the bank's payment page. The bank is a plain stand-in: its page never takes
 * money, so every payment stays unpaid until a test calls {@link Backend#markPaymentPaid}.
 * Stored files are served at {@code /attachments/{uid}} to a token holder, payment sources' icons
 * at {@code /static/payment_sources/...}.
 */
final class BillingHandlers {

    private BillingHandlers() {
    }

    static void register(Router r) {
        r.auth("GET", "/api/v4/payment-userpayment-list/", q -> {
            Account a = q.s().ownAccount(q.user, q.q("account_id"));
            return Reply.json(Shapes.page(Shapes.utilityPayments(a).stream().map(q.out()::payment).toList(),
                    q.qInt("page"), q.qInt("page_size")));
        });
        r.auth("GET", "/api/v7/mobile/receipt-list/", q -> {
            Account a = q.s().ownAccount(q.user, q.q("account_id"));
            return Reply.json(Shapes.page(q.out().receipts(a), q.qInt("page"), q.qInt("page_size")));
        });
        r.auth("POST", "/api/v2/userpayment-list/", BillingHandlers::initPayment);
        r.auth("GET", "/api/v3/receipt-list/download_url/", BillingHandlers::receiptDocument);
        r.auth("PATCH", "/api/v20/aggregate/accounts/{uid}/epd-print-disable/", q -> {
            q.s().ownAccount(q.user, q.p("uid")).epdPrint = false;
            return Reply.ok();
        });
        r.auth("PATCH", "/api/v2/insurance-list/{uid}/", BillingHandlers::updateInsurance);
        r.open("GET", "/pay/{uid}", BillingHandlers::bankPage);
        r.open("GET", "/payment/success", q -> Reply.html(Blobs.page("Оплата прошла", "<p>Вернитесь в приложение.</p>")));
        r.open("GET", "/payment/failure", q -> Reply.html(Blobs.page("Оплата не прошла", "<p>Вернитесь в приложение.</p>")));
        r.open("GET", "/attachments/{uid}", BillingHandlers::file);
        r.open("GET", "/static/payment_sources/mobile/android/{size}/{file}", BillingHandlers::paymentSourceIcon);
    }

    private static Reply initPayment(Router.Req q) {
        Account a = q.s().ownAccount(q.user, q.need("account"));
        if (a.virtual()) throw new Fail(400, "account_virtual", "A virtual account has nothing to pay.");
        double amount;
        try {
            amount = Double.parseDouble(q.need("amount"));
        } catch (NumberFormatException e) {
            throw new Fail(400, "amount_invalid", "The amount is not a number.");
        }
        if (amount <= 0) throw new Fail(400, "amount_invalid", "The amount must be positive.");
        String method = q.need("payment_method");
        if (!a.payMethods.contains(method)) throw new Fail(400, "pay_method_not_available", "This way to pay is not available.");
        Payment p = new Payment();
        p.uid = State.newUid();
        p.amount = State.round(amount);
        p.at = State.now();
        p.method = method;
        p.payload = q.f("payment_payload");
        p.successUrl = q.need("success_url");
        p.failUrl = q.need("fail_url");
        p.icon = method;
        p.additional = new ArrayList<>(q.fAll("additional_services"));
        a.payments.add(p);
        q.backend.log("Payment " + p.uid + " of " + p.amount + " for account " + a.uid + " created (unpaid)");
        return Reply.json(m("action_code", 0, "redirect_url", q.backend.baseUrl() + "/pay/" + p.uid));
    }

    /**
     * Makes the receipt's PDF from its figures and answers its URL; a period with no receipt fails. As the real
     * server, it answers the first request for a receipt "pending" (the file is being made) and later ones "success".
     */
    private static Reply receiptDocument(Router.Req q) {
        State s = q.s();
        Account a = s.ownAccount(q.user, q.q("account_id"));
        String period = q.q("end_date");
        State.Figures f = period == null ? null : s.figures(a).stream()
                .filter(x -> x.receipt.period.substring(0, 7).equals(period.length() >= 7 ? period.substring(0, 7) : period))
                .findFirst().orElse(null);
        if (f == null) return Reply.json(m("status", "failure", "receipt_url", ""));
        if (s.receiptsAsked.add(a.uid + " " + f.receipt.period)) return Reply.json(m("status", "pending", "receipt_url", ""));
        State.Building b = s.building(a.building);
        List<String> lines = new ArrayList<>(List.of("Единый платёжный документ (заглушка)", "Лицевой счёт " + a.number,
                "Адрес: " + b.address, "Период: " + f.receipt.period.substring(0, 7), ""));
        for (State.Group g : f.receipt.groups) {
            State.Provider pr = s.provider(g.provider);
            lines.add(pr == null ? "" : pr.title);
            for (State.Record rec : g.records) lines.add("  " + rec.service + ": " + Shapes.money(rec.charge));
        }
        lines.addAll(List.of("", "Входящий остаток: " + Shapes.money(f.incoming), "Начислено: " + Shapes.money(f.charge),
                "Оплачено: " + Shapes.money(f.payment), "К оплате: " + Shapes.money(Math.max(f.debt, 0))));
        State.StoredFile file = new State.StoredFile();
        file.uid = State.newUid();
        file.name = "receipt-" + a.number + "-" + f.receipt.period.substring(0, 7) + ".pdf";
        file.contentType = "application/pdf";
        file.at = State.now();
        file.data = Blobs.pdf(lines);
        s.files.add(file);
        if ("true".equals(q.q("notify"))) q.backend.log("Receipt " + file.name + " ready for " + q.user.uid);
        return Reply.json(m("status", "success", "receipt_url", q.backend.baseUrl() + "/attachments/" + file.uid + "?token=" + q.token()));
    }

    private static Reply updateInsurance(Router.Req q) {
        JsonObject body = q.json();
        if (!body.has("is_active")) throw new Fail(400, "required", "Field is_active is required.");
        for (Account a : q.s().accountsOf(q.user)) {
            if (a.insurance != null && a.insurance.uid.equals(q.p("uid"))) {
                a.insurance.active = body.get("is_active").getAsBoolean();
                return Reply.json(q.out().insurance(a.insurance));
            }
        }
        throw new Fail(404, "not_found", "Insurance not found.");
    }

    /** The stand-in bank's page: it shows the payment and never takes money. */
    private static Reply bankPage(Router.Req q) {
        Object[] found = q.s().payment(q.p("uid"));
        if (found == null) return new Reply(404, "text/html; charset=utf-8", Blobs.page("Платёж не найден", "").getBytes(java.nio.charset.StandardCharsets.UTF_8));
        Account a = (Account) found[0];
        Payment p = (Payment) found[1];
        String state = switch (p.status) {
            case 2 -> "Оплачен.";
            case 3 -> "Отклонён.";
            default -> "Не оплачен: это заглушка банка, она не списывает деньги.";
        };
        String back = p.status == 2 ? p.successUrl : p.failUrl;
        String body = "<p>Сумма: <b>" + Shapes.money(p.amount) + " ₽</b></p>"
                + "<p>Лицевой счёт: " + Blobs.html(a.number == null ? a.uid : a.number) + "</p>"
                + "<p>Статус: " + state + "</p>"
                + (back == null ? "" : "<p><a href=\"" + Blobs.html(back) + "\">Вернуться в приложение</a></p>");
        return Reply.html(Blobs.page("Тестовый банк (заглушка)", body));
    }

    /** A payment source's icon ("card_xhdpi.png"): a plain square in the source's own colour, the size in dp at that density. */
    private static Reply paymentSourceIcon(Router.Req q) {
        String[] name = q.p("file").replace(".png", "").split("_");
        double scale = Map.of("mdpi", 1.0, "hdpi", 1.5, "xhdpi", 2.0, "xxhdpi", 3.0, "xxxhdpi", 4.0).getOrDefault(name[name.length - 1], 1.0);
        int px = (int) Math.round(Integer.parseInt(q.p("size")) * scale);
        Color color = switch (name[0]) {
            case "card" -> new Color(0x1E6FD9);
            case "sbp" -> new Color(0x2E9E5B);
            default -> Color.GRAY;
        };
        return Reply.bytes("image/png", Blobs.png(color, px, px));
    }

    /** A stored file, to whoever holds a valid token (header or ?token=), or to anyone if it is public. */
    private static Reply file(Router.Req q) {
        State.StoredFile f = q.s().file(q.p("uid"));
        if (f == null) throw new Fail(404, "not_found", "File not found.");
        if (!f.open && q.s().userByToken(q.token()) == null) throw new Fail(401, "not_authenticated", "A token is needed.");
        Reply reply = Reply.bytes(f.contentType, Blobs.content(f));
        reply.headers.put("Content-Disposition", "inline; filename=\"" + Blobs.latin(f.name).replace("\"", "") + "\"");
        return reply;
    }
}
