// Stand-in backend (stubs/backend): not the app's real server. See README, "Stand-in backend".
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubs.backend.Router.Fail;
import stubs.backend.Router.Reply;
import stubs.backend.State.Account;
import stubs.backend.State.Order;
import stubs.backend.State.Service;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static stubs.backend.Shapes.m;

/**
 * Stand-in backend, not the app's real server: the marketplace catalogue, services, orders and
 * referral events. Services and catalogue entries are offered per building.
 */
final class MarketHandlers {

    private MarketHandlers() {
    }

    static void register(Router r) {
        r.auth("GET", "/api/v1/userorder-list/", q -> {
            Account a = CareHandlers.account(q, q.q("account_id"), q.q("virtual_account_id"));
            String filter = q.q("filter");
            List<Order> orders = new ArrayList<>(a.orders.stream().filter(o -> {
                boolean closed = q.s().status(State.last(o.history).status).closed;
                return filter == null || ("history".equals(filter) ? closed : !closed);
            }).toList());
            orders.sort(Comparator.comparingLong((Order o) -> o.at).reversed());
            return Reply.json(Shapes.page(orders.stream().map(o -> q.out().order(a, o)).toList(), q.qInt("page"), q.qInt("page_size")));
        });
        r.auth("GET", "/api/v1/servicegroup-list/", q -> Reply.json(Shapes.page(catalog(q).stream()
                .filter(c -> c.serviceGroup).map(q.out()::catalog).toList(), q.qInt("page"), q.qInt("page_size"))));
        r.auth("GET", "/api/v2/catalog-list/", q -> Reply.json(Shapes.page(catalog(q).stream()
                .map(q.out()::catalog).toList(), q.qInt("page"), q.qInt("page_size"))));
        r.auth("GET", "/api/v2/service-list/", q -> Reply.json(Shapes.page(services(q).stream()
                .map(q.out()::service).toList(), q.qInt("page"), q.qInt("page_size"))));
        r.auth("GET", "/api/v2/service-list/popular/", q -> Reply.json(Shapes.page(services(q).stream()
                .filter(sv -> sv.popular).map(q.out()::service).toList(), q.qInt("page"), q.qInt("page_size"))));
        r.auth("GET", "/api/v2/service-list/{id}/", q -> {
            String id = q.p("id");
            return Reply.json(q.out().service(services(q).stream().filter(sv -> sv.uid.equals(id)).findFirst()
                    .orElseThrow(() -> new Fail(404, "not_found", "Service not found."))));
        });
        r.auth("POST", "/api/v1/cart-list/add/", MarketHandlers::addOrder);
        r.auth("POST", "/api/v2/catalog-list/{catalogUid}/event/", q -> {
            if (q.s().catalogEntry(q.p("catalogUid")) == null) throw new Fail(404, "not_found", "Catalogue entry not found.");
            return referral(q, "catalog", q.p("catalogUid"));
        });
        r.auth("POST", "/api/v2/service-list/{serviceUid}/event/", q -> {
            if (q.s().service(q.p("serviceUid")) == null) throw new Fail(404, "not_found", "Service not found.");
            return referral(q, "service", q.p("serviceUid"));
        });
    }

    /** Whether an entry offered to these buildings (none listed = all) is offered in the asked building. */
    private static boolean offered(Router.Req q, List<String> buildings) {
        String asked = q.q("building");
        if (asked == null || asked.isEmpty()) return true;
        State.Building b = q.s().building(asked);
        return b != null && b.marketplace && (buildings.isEmpty() || buildings.contains(b.uid));
    }

    private static List<State.Catalog> catalog(Router.Req q) {
        return q.s().catalog.stream().filter(c -> offered(q, c.buildings)).sorted(Comparator.comparingInt(c -> c.order)).toList();
    }

    private static List<Service> services(Router.Req q) {
        return q.s().services.stream().filter(sv -> offered(q, sv.buildings)).sorted(Comparator.comparingInt(sv -> sv.order)).toList();
    }

    private static Reply referral(Router.Req q, String kind, String uid) {
        Account a = CareHandlers.account(q, q.f("account_id"), q.f("virtual_account_id"));
        a.referralEvents.add(m("kind", kind, "uid", uid, "user", q.user.uid, "at", State.now()));
        return Reply.json(m("success", true));
    }

    /** An order of services; one to pay for gets an unpaid payment and the bank page's URL. */
    private static Reply addOrder(Router.Req q) {
        State s = q.s();
        JsonObject body = q.json();
        String accountId = body.has("account_id") && !body.get("account_id").isJsonNull() ? body.get("account_id").getAsString() : null;
        String virtualId = body.has("virtual_account_id") && !body.get("virtual_account_id").isJsonNull()
                ? body.get("virtual_account_id").getAsString() : null;
        Account a = CareHandlers.account(q, accountId, virtualId);
        if (!body.has("services") || body.getAsJsonArray("services").isEmpty()) throw new Fail(400, "required", "No services.");
        Order o = new Order();
        o.uid = State.newUid();
        boolean ticket = false;
        double total = 0;
        for (JsonElement e : body.getAsJsonArray("services")) {
            JsonObject line = e.getAsJsonObject();
            Service sv = s.service(line.get("service_id").getAsString());
            if (sv == null) throw new Fail(400, "service_not_found", "Unknown service.");
            if (!sv.available) throw new Fail(400, "service_not_available", sv.name + " is not available.");
            State.Item item = new State.Item();
            item.uid = State.newUid();
            item.service = sv.uid;
            item.count = line.has("count") ? Math.max(1, line.get("count").getAsInt()) : 1;
            item.type = line.has("type") ? line.get("type").getAsInt() : 1;
            item.price = sv.clientPrice == null ? null : State.round(sv.clientPrice * item.count);
            total += item.price == null ? 0 : item.price;
            ticket |= "ticket".equals(sv.paymentFormat);
            o.items.add(item);
        }
        o.number = String.valueOf(++s.lastOrderNumber);
        o.type = ticket ? "ticket" : "payment";
        o.at = State.now();
        o.history.add(new State.Step(s.statusByMapping("order_new").uid, o.at));
        a.orders.add(o);
        String redirect = null;
        if (!ticket && total > 0) {
            State.Payment p = new State.Payment();
            p.uid = State.newUid();
            p.order = o.uid;
            p.amount = State.round(total);
            p.at = o.at;
            p.method = "regular_pay";
            p.successUrl = body.has("success_url") ? body.get("success_url").getAsString() : null;
            p.failUrl = body.has("fail_url") ? body.get("fail_url").getAsString() : null;
            a.payments.add(p);
            redirect = q.backend.baseUrl() + "/pay/" + p.uid;
        }
        q.backend.log("Order " + o.number + " (" + o.type + ") for account " + a.uid);
        return Reply.json(m("redirect_url", redirect, "user_order", q.out().order(a, o)));
    }
}
