// Stand-in backend (stubs/backend): not the app's real server. See README, "Stand-in backend".
package stubs.backend;

import com.google.gson.JsonObject;
import stubs.backend.Router.Fail;
import stubs.backend.Router.Reply;
import stubs.backend.State.Account;
import stubs.backend.State.Building;
import stubs.backend.State.Member;
import stubs.backend.State.Premise;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static stubs.backend.Shapes.m;

/**
 * Stand-in backend, not the app's real server: the dashboard, addresses (full and virtual
 * accounts), confidants, buildings and the map, push devices and rent requests.
 */
final class AccountHandlers {

    private AccountHandlers() {
    }

    private static final String ACCOUNTS = "/api/v20/aggregate/accounts/";

    static void register(Router r) {
        r.auth("GET", "/api/v20/aggregate/dashboard/", q -> Reply.json(q.out().newUser(q.user)));
        r.auth("GET", ACCOUNTS + "{uid}/", q -> Reply.json(q.out().account(q.s().ownAccount(q.user, q.p("uid")), q.user)));
        r.auth("POST", ACCOUNTS + "link_virtual_account/", AccountHandlers::linkVirtual);
        r.auth("POST", ACCOUNTS + "migrate_to_account/", AccountHandlers::migrate);
        r.auth("POST", ACCOUNTS + "unlink_virtual_account/", q -> {
            Account a = q.s().ownAccount(q.user, q.need("virtual_account_id"));
            if (!a.virtual()) throw new Fail(400, "account_not_virtual", "Only a virtual account can be unlinked here.");
            q.s().accounts.remove(a);
            return Reply.ok();
        });
        r.auth("POST", ACCOUNTS + "unlink_account/", q -> {
            List<String> ids = q.fAll("account_ids");
            if (ids.isEmpty()) throw new Fail(400, "required", "Field account_ids is required.");
            for (String id : ids) q.s().ownAccount(q.user, id);
            for (String id : ids) q.s().account(id).members.removeIf(mem -> mem.user.equals(q.user.uid));
            return Reply.ok();
        });
        r.auth("POST", ACCOUNTS + "{virtual_account_id}/virtual_account_mark_viewed/", q -> {
            q.s().ownAccount(q.user, q.p("virtual_account_id")).viewed = q.fBool("is_viewed");
            return Reply.ok();
        });
        r.auth("POST", ACCOUNTS + "{demo_account_id}/demo_account_mark_viewed/", q -> {
            q.s().ownAccount(q.user, q.p("demo_account_id")).viewed = q.fBool("is_viewed");
            return Reply.ok();
        });
        r.auth("PATCH", ACCOUNTS + "{account_uid}/reserved-account-mark-viewed/", q -> {
            q.s().ownAccount(q.user, q.p("account_uid")).viewedReserved = true;
            return Reply.ok();
        });
        r.auth("POST", "/holder-code", AccountHandlers::holderCode);
        r.auth("GET", "/api/v2/trusted-person-list/", q -> {
            Account a = q.s().ownAccount(q.user, q.q("account_id"));
            List<Map<String, Object>> list = a.members.stream().map(q.out()::confidant).toList();
            return Reply.json(Shapes.page(list, q.qInt("page"), q.qInt("page_size")));
        });
        r.auth("DELETE", "/api/v2/trusted-person-list/{user_id}/", AccountHandlers::deleteConfidant);
        r.auth("PATCH", "/api/v2/mobile/premise-list/{premise_id}/", AccountHandlers::renamePremise);
        r.auth("GET", "/api/v2/building-list/", AccountHandlers::buildings);
        r.auth("POST", "/api/v4/mobile/building-list/cluster/", AccountHandlers::clusters);
        r.auth("POST", "/api/v2/mobile/device-list/", q -> {
            String device = q.need("device_id");
            q.user.devices.removeIf(d -> device.equals(d.get("device_id")));
            q.user.devices.add(Map.of("registration_id", q.need("registration_id"), "device_id", device,
                    "type", q.need("type"), "time_offset", q.f("time_offset") == null ? "0" : q.f("time_offset")));
            q.backend.log("Device " + device + " of " + q.user.phone + " registered for push, token " + q.need("registration_id"));
            return Reply.ok();
        });
        r.auth("POST", "/api/v2/rent-request-list/", AccountHandlers::rentRequest);
    }

    private static Reply linkVirtual(Router.Req q) {
        State s = q.s();
        Building b = s.building(q.need("building_id"));
        if (b == null) throw new Fail(404, "building_not_found", "Building not found.");
        String number = q.need("premise_number").trim();
        Premise p = s.premises.stream().filter(x -> x.building.equals(b.uid) && number.equals(x.number)).findFirst().orElse(null);
        if (p == null) {
            p = new Premise();
            p.uid = State.newUid();
            p.building = b.uid;
            p.number = number;
            s.premises.add(p);
        }
        String premiseUid = p.uid;
        if (s.accountsOf(q.user).stream().anyMatch(a -> premiseUid.equals(a.premise))) {
            throw new Fail(400, "account_already_exist", "This address is already linked.");
        }
        Account a = new Account();
        a.uid = State.newUid();
        a.type = "virtualaccount";
        a.building = b.uid;
        a.premise = p.uid;
        a.imported = false;
        a.viewed = false;
        a.members.add(new Member(q.user.uid, 2));
        s.accounts.add(a);
        return Reply.json(q.out().newUser(q.user));
    }

    /** Turns a virtual account into a link to a full one, checked by billing number and holder code. */
    private static Reply migrate(Router.Req q) {
        State s = q.s();
        Account virtual = s.ownAccount(q.user, q.need("virtual_account_id"));
        if (!virtual.virtual()) throw new Fail(400, "account_not_migrate", "Only a virtual account can be migrated.");
        String number = q.need("billing_account_number").trim();
        Account target = s.accounts.stream().filter(a -> !a.virtual() && number.equals(a.number)).findFirst().orElse(null);
        if (target == null) throw new Fail(400, "billing_account_not_found", "No account with this number.");
        if (State.member(target, q.user) != null) throw new Fail(400, "account_already_exist", "This account is already linked.");
        String code = q.f("holder_code");
        if (code == null || code.isEmpty()) throw new Fail(400, "account_need_verification", "The holder code is needed.");
        if (!code.equals(target.holderCode)) throw new Fail(400, "holder_code_wrong", "The holder code is wrong.");
        boolean hasOwner = target.members.stream().anyMatch(mem -> mem.role == 0);
        target.members.add(new Member(q.user.uid, hasOwner ? 1 : 0));
        target.tickets.addAll(virtual.tickets);
        target.orders.addAll(virtual.orders);
        target.payments.addAll(virtual.payments.stream().filter(p -> p.order != null).toList());
        s.accounts.remove(virtual);
        q.backend.log("Virtual account " + virtual.uid + " migrated to " + target.uid);
        return Reply.json(q.out().newUser(q.user));
    }

    private static Reply holderCode(Router.Req q) {
        Account a = q.s().ownAccount(q.user, q.q("account_id"));
        if (State.member(a, q.user).role != 0) throw new Fail(403, "not_owner", "Only the owner sees the holder code.");
        if (a.holderCode == null) a.holderCode = State.digits(6);
        return Reply.json(m("holder_code", a.holderCode));
    }

    private static Reply deleteConfidant(Router.Req q) {
        JsonObject body = q.json();
        String accountId = body.has("account_id") ? body.get("account_id").getAsString() : null;
        Account a = q.s().ownAccount(q.user, accountId);
        if (State.member(a, q.user).role != 0) throw new Fail(403, "not_owner", "Only the owner removes confidants.");
        String uid = q.p("user_id");
        if (uid.equals(q.user.uid) || !a.members.removeIf(mem -> mem.user.equals(uid))) {
            throw new Fail(404, "not_found", "No such confidant.");
        }
        return Reply.noContent();
    }

    private static Reply renamePremise(Router.Req q) {
        String uid = q.p("premise_id");
        boolean own = q.s().accountsOf(q.user).stream().anyMatch(a -> uid.equals(a.premise));
        Premise p = q.s().premise(uid);
        if (p == null || !own) throw new Fail(404, "not_found", "Premise not found.");
        JsonObject body = q.json();
        String name = body.has("user_premise_name") && !body.get("user_premise_name").isJsonNull()
                ? body.get("user_premise_name").getAsString().trim() : "";
        p.name = name.isEmpty() ? null : name;
        return Reply.ok();
    }

    /** Metres between two points on the globe. */
    static double distance(double lat1, double lon1, double lat2, double lon2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double dp = p2 - p1, dl = Math.toRadians(lon2 - lon1);
        double h = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    private static Reply buildings(Router.Req q) {
        String search = q.q("search") == null ? "" : q.q("search").trim().toLowerCase();
        Double lat = q.q("lat") == null ? null : Double.valueOf(q.q("lat"));
        Double lon = q.q("lon") == null ? null : Double.valueOf(q.q("lon"));
        Integer radius = q.qInt("radius");
        List<Building> found = new ArrayList<>(q.s().buildings.stream()
                .filter(b -> search.isEmpty() || b.formats.all.toLowerCase().contains(search) || b.address.toLowerCase().contains(search))
                .filter(b -> lat == null || lon == null || radius == null || distance(lat, lon, b.lat, b.lon) <= radius)
                .toList());
        if (lat != null && lon != null) found.sort(Comparator.comparingDouble(b -> distance(lat, lon, b.lat, b.lon)));
        else found.sort(Comparator.comparing(b -> b.formats.all));
        return Reply.json(Shapes.page(found.stream().map(q.out()::building).toList(), q.qInt("page"), q.qInt("page_size")));
    }

    /** Ray casting over the polygon's corners, given as latitude, longitude pairs. */
    private static boolean inside(double[] poly, double lat, double lon) {
        boolean in = false;
        int n = poly.length / 2;
        for (int i = 0, j = n - 1; i < n; j = i++) {
            double yi = poly[2 * i], xi = poly[2 * i + 1], yj = poly[2 * j], xj = poly[2 * j + 1];
            if ((yi > lat) != (yj > lat) && lon < (xj - xi) * (lat - yi) / (yj - yi) + xi) in = !in;
        }
        return in;
    }

    /** Groups the buildings inside the polygon: buildings closer than the "9" pin distance share a pin. */
    private static Reply clusters(Router.Req q) {
        JsonObject body = q.json();
        if (!body.has("polygon") || body.getAsJsonArray("polygon").size() < 6) throw new Fail(400, "polygon_invalid", "A polygon is needed.");
        var arr = body.getAsJsonArray("polygon");
        double[] poly = new double[arr.size() - arr.size() % 2];
        for (int i = 0; i < poly.length; i++) poly[i] = arr.get(i).getAsDouble();
        JsonObject distances = body.has("distances") ? body.getAsJsonObject("distances") : new JsonObject();
        double reach = distances.has("9") ? distances.get("9").getAsDouble() : 0;
        List<Building> left = new ArrayList<>(q.s().buildings.stream().filter(b -> inside(poly, b.lat, b.lon)).toList());
        List<Map<String, Object>> out = new ArrayList<>();
        while (!left.isEmpty()) {
            Building first = left.get(0);
            List<Building> group = left.stream().filter(b -> distance(first.lat, first.lon, b.lat, b.lon) <= reach).toList();
            left.removeAll(group);
            double lat = group.stream().mapToDouble(b -> b.lat).average().orElse(0);
            double lon = group.stream().mapToDouble(b -> b.lon).average().orElse(0);
            double radius = group.stream().mapToDouble(b -> distance(lat, lon, b.lat, b.lon)).max().orElse(0);
            String uid = group.stream().map(b -> b.uid).sorted().reduce((a, b) -> a + "+" + b).orElse("");
            out.add(m("building", group.size() == 1 ? q.out().building(first) : null, "radius", radius, "_uid", uid,
                    "count", group.size(), "center", List.of(lat, lon), "display", List.of(lat, lon)));
        }
        return Reply.json(out);
    }

    private static Reply rentRequest(Router.Req q) {
        Account a = q.s().ownAccount(q.user, q.need("account_id"));
        String type = q.need("type");
        long now = State.now();
        boolean recent = a.rentRequests.stream().anyMatch(x -> type.equals(x.get("type")) && ((Number) x.get("at")).longValue() > now - 86400);
        if (recent) throw new Fail(400, "arenda_timeout", "A request of this type was sent less than a day ago.");
        a.rentRequests.add(m("type", type, "platform", q.f("platform"), "user", q.user.uid, "at", now));
        q.backend.log("Rent request '" + type + "' for account " + a.uid);
        return Reply.ok();
    }
}
