// Stand-in backend (stubs/backend): not the app's real server. See README, "Stand-in backend".
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubs.backend.Router.Fail;
import stubs.backend.Router.Reply;
import stubs.backend.State.Account;
import stubs.backend.State.Comment;
import stubs.backend.State.Meter;
import stubs.backend.State.Status;
import stubs.backend.State.Step;
import stubs.backend.State.Tariff;
import stubs.backend.State.Ticket;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static stubs.backend.Shapes.m;

/**
 * Stand-in backend, not the app's real server: tickets with comments, statuses and uploaded
 * attachments, the classifier, notifications, and meter readings.
 */
final class CareHandlers {

    private CareHandlers() {
    }

    private static final String TICKETS = "/api/v6/ticket-list/";

    static void register(Router r) {
        r.auth("GET", TICKETS, q -> {
            Account a = account(q, q.q("account_id"), q.q("virtual_account_id"));
            return Reply.json(Shapes.page(Shapes.tickets(a).stream().map(q.out()::ticket).toList(), q.qInt("page"), q.qInt("page_size")));
        });
        r.auth("POST", TICKETS, CareHandlers::createTicket);
        r.auth("PATCH", TICKETS + "{ticket_uid}/", q -> {
            Ticket t = q.s().ticket(q.user, q.p("ticket_uid"));
            t.viewed = q.fBool("is_viewed");
            return Reply.json(q.out().ticket(t));
        });
        r.auth("PATCH", TICKETS + "{ticket_uid}/close/", CareHandlers::closeTicket);
        r.auth("PATCH", TICKETS + "{ticket_id}/rate/", q -> {
            Ticket t = q.s().ticket(q.user, q.p("ticket_id"));
            int code = q.s().ticketStatus(t).code;
            if (code != 202 && code != 204) throw new Fail(400, "ticket_not_done", "Only a done ticket can be rated.");
            t.liked = q.fBool("is_liked");
            return Reply.json(q.out().ticket(t));
        });
        r.auth("PATCH", TICKETS + "{ticket_id}/return/", CareHandlers::returnTicket);
        r.auth("POST", "/api/v4/ticketcomment-list/", CareHandlers::comment);
        r.auth("POST", "/attachment-file/file-upload/", CareHandlers::upload);
        r.auth("GET", "/api/v3/classifier-list/", q -> Reply.json(Shapes.page(q.s().classifiers.stream()
                .map(c -> Shapes.classifier(c, q.s().loadedAt)).toList(), q.qInt("page"), q.qInt("page_size"))));
        r.auth("GET", "/api/v1/hot_categories/", q -> Reply.json(Shapes.page(q.s().hotCategories.stream()
                .map(q.out()::hotCategory).toList(), q.qInt("page"), q.qInt("page_size"))));
        r.auth("GET", "/api/v1/general-attachment/hotcategory/{uid}", CareHandlers::hotCategoryIcon);
        r.auth("GET", "/api/v1/ticketlocalstatus-list/", CareHandlers::statuses);
        r.auth("GET", "/api/v20/aggregate/accounts/{account_id}/tickets-mark-viewed/", q -> {
            q.s().ownAccount(q.user, q.p("account_id")).tickets.forEach(t -> t.viewed = true);
            return Reply.ok();
        });
        r.auth("GET", "/api/v3/notification-list/", q -> {
            Account a = account(q, q.q("account_id"), q.q("virtual_account_id"));
            List<State.Notification> list = new ArrayList<>(a.notifications);
            list.sort(Comparator.comparingLong((State.Notification n) -> n.at).reversed());
            return Reply.json(Shapes.page(list.stream().map(q.out()::notification).toList(), q.qInt("page"), q.qInt("page_size")));
        });
        r.auth("GET", "/api/v20/aggregate/accounts/{account_id}/notifications-mark-viewed/", q -> {
            q.s().ownAccount(q.user, q.p("account_id")).notifications.forEach(n -> n.viewed = true);
            return Reply.json(m("ok", true));
        });
        r.auth("POST", "/api/v2/usermeterreading-list/", CareHandlers::readings);
        r.auth("PATCH", "/api/v2/mobile/meter-list/{meter_uid}/", q -> {
            Meter meter = q.s().meter(q.user, q.p("meter_uid"));
            JsonObject body = q.json();
            String name = body.has("user_meter_name") && !body.get("user_meter_name").isJsonNull()
                    ? body.get("user_meter_name").getAsString().trim() : "";
            meter.name = name.isEmpty() ? null : name;
            return Reply.json(q.out().meter(meter));
        });
    }

    /** The user's account named by account_id or virtual_account_id. */
    static Account account(Router.Req q, String accountId, String virtualId) {
        return q.s().ownAccount(q.user, accountId != null ? accountId : virtualId);
    }

    private static List<String> files(Router.Req q, List<String> uids) {
        for (String uid : uids) {
            if (q.s().file(uid) == null) throw new Fail(400, "attachment_not_found", "Attachment " + uid + " not found.");
        }
        return new ArrayList<>(uids);
    }

    private static List<String> files(Router.Req q, JsonElement uids) {
        List<String> out = new ArrayList<>();
        if (uids != null && uids.isJsonArray()) uids.getAsJsonArray().forEach(e -> out.add(e.getAsString()));
        return files(q, out);
    }

    private static Reply createTicket(Router.Req q) {
        State s = q.s();
        Account a = account(q, q.f("account_id"), q.f("virtual_account_id"));
        String classifier = q.f("classifier_id");
        if (classifier != null && !classifier.isEmpty() && s.classifier(classifier) == null) {
            throw new Fail(400, "classifier_not_found", "Unknown classifier.");
        }
        String description = q.need("description");
        long now = State.now();
        if (a.tickets.stream().filter(t -> t.created > now - 86400).count() >= s.settings.ticketsPerDay) {
            throw new Fail(400, "ticket_limit_per_day_exceeded", "Too many tickets today.");
        }
        Ticket t = new Ticket();
        t.uid = State.newUid();
        t.number = String.valueOf(++s.lastTicketNumber);
        t.classifier = classifier == null || classifier.isEmpty() ? null : classifier;
        t.description = description;
        t.entrance = q.f("entrance");
        t.technicalData = q.f("technical_data");
        t.attachments = files(q, q.fAll("attachment_ids"));
        t.created = now;
        t.updated = now;
        t.history.add(new Step(s.statusByMapping("ticket_accepted").uid, now));
        a.tickets.add(t);
        q.backend.log("Ticket " + t.number + " created for account " + a.uid + ", classifier " + t.classifier + ", entrance " + t.entrance);
        return Reply.json(q.out().ticket(t));
    }

    private static void move(Ticket t, Status to) {
        t.history.add(new Step(to.uid, State.now()));
        t.updated = State.now();
    }

    private static Reply closeTicket(Router.Req q) {
        Ticket t = q.s().ticket(q.user, q.p("ticket_uid"));
        JsonObject body = q.json();
        int code = body.has("status") ? body.get("status").getAsInt() : 204;
        Status to = q.s().statuses.stream().filter(st -> !st.order && st.code == code).findFirst()
                .orElseThrow(() -> new Fail(400, "status_invalid", "No such status."));
        int now = q.s().ticketStatus(t).code;
        if (now == 203 || now == 204) throw new Fail(400, "ticket_closed", "The ticket is already closed.");
        move(t, to);
        return Reply.json(q.out().ticket(t));
    }

    private static Reply returnTicket(Router.Req q) {
        Ticket t = q.s().ticket(q.user, q.p("ticket_id"));
        if (q.s().ticketStatus(t).code != 202) throw new Fail(400, "ticket_not_returnable", "Only a ticket awaiting confirmation can be returned.");
        JsonObject body = q.json();
        Comment c = new Comment();
        c.uid = State.newUid();
        c.text = body.has("text") && !body.get("text").isJsonNull() ? body.get("text").getAsString() : "";
        c.attachments = files(q, body.get("attachment_ids"));
        c.at = State.now();
        t.comments.add(c);
        move(t, q.s().statusByMapping("ticket_returned"));
        return Reply.json(q.out().ticket(t));
    }

    private static Reply comment(Router.Req q) {
        Ticket t = q.s().ticket(q.user, q.need("ticket"));
        int code = q.s().ticketStatus(t).code;
        if (code == 203 || code == 204) throw new Fail(400, "ticket_closed", "A closed ticket takes no comments.");
        Comment c = new Comment();
        c.uid = State.newUid();
        c.text = q.need("text");
        c.sender = q.f("sender") == null ? "client" : q.f("sender");
        c.attachments = files(q, q.fAll("attachment_ids"));
        c.at = State.now();
        t.comments.add(c);
        t.updated = c.at;
        return Reply.json(q.out().comment(c));
    }

    private static Reply upload(Router.Req q) {
        Object[] part = q.filePart();
        State.StoredFile f = new State.StoredFile();
        f.uid = State.newUid();
        f.name = (String) part[0];
        f.contentType = (String) part[1];
        f.data = (byte[]) part[2];
        f.at = State.now();
        q.s().files.add(f);
        q.backend.log("Upload " + f.uid + " '" + f.name + "' " + f.data.length + " bytes");
        return Reply.json(m("content_type", f.contentType, "name", f.name, "uid", f.uid));
    }

    /** A hot category's icon, named by the icon's file uid, the category's uid or its classifier id. */
    private static Reply hotCategoryIcon(Router.Req q) {
        String uid = q.p("uid");
        State.StoredFile f = q.s().file(uid);
        if (f == null) {
            f = q.s().hotCategories.stream().filter(h -> uid.equals(h.uid) || uid.equals(h.classifier))
                    .map(h -> q.s().file(h.icons.get("x1"))).filter(java.util.Objects::nonNull).findFirst()
                    .orElseThrow(() -> new Fail(404, "not_found", "Icon not found."));
        }
        return Reply.bytes(f.contentType, Blobs.content(f));
    }

    /** All ticket (or order) statuses, or the history of one ticket or one order. */
    private static Reply statuses(Router.Req q) {
        State s = q.s();
        List<Step> history = null;
        if (q.q("ticket_id") != null) {
            history = s.ticket(q.user, q.q("ticket_id")).history;
        } else if (q.q("user_order_id") != null) {
            String id = q.q("user_order_id");
            history = s.accountsOf(q.user).stream().flatMap(a -> a.orders.stream()).filter(o -> o.uid.equals(id)).findFirst()
                    .orElseThrow(() -> new Fail(404, "not_found", "Order not found.")).history;
        }
        List<Map<String, Object>> list;
        if (history != null) {
            list = history.stream().map(st -> Shapes.status(s.status(st.status))).toList();
        } else {
            boolean orders = "true".equals(q.q("ticket_is_order"));
            list = s.statuses.stream().filter(st -> st.order == orders).map(Shapes::status).toList();
        }
        return Reply.json(Shapes.page(list, q.qInt("page"), q.qInt("page_size")));
    }

    /** Stores readings: all are checked first, then all are kept; each answers as a stored reading. */
    private static Reply readings(Router.Req q) {
        JsonElement body = q.jsonAny();
        if (!body.isJsonArray() || body.getAsJsonArray().isEmpty()) throw new Fail(400, "required", "A list of readings is expected.");
        List<Object[]> checked = new ArrayList<>();
        for (JsonElement e : body.getAsJsonArray()) {
            JsonObject item = e.getAsJsonObject();
            Meter meter = q.s().meter(q.user, item.get("meter").getAsString());
            int type = item.get("tariff_type").getAsInt();
            Tariff tariff = meter.tariffs.stream().filter(t -> t.type == type).findFirst()
                    .orElseThrow(() -> new Fail(400, "tariff_not_found", "The meter has no tariff " + type + "."));
            double value = item.get("value").getAsDouble();
            if (meter.auto) throw new Fail(400, "meter_is_auto", "This meter sends its readings itself.");
            if (value < tariff.value) throw new Fail(400, "value_less_than_previous", "The reading is below the last one, " + tariff.value + ".");
            String readingUid = item.has("meter_reading_uid") && !item.get("meter_reading_uid").isJsonNull()
                    ? item.get("meter_reading_uid").getAsString() : "";
            checked.add(new Object[]{meter, tariff, value, readingUid});
        }
        List<Map<String, Object>> out = new ArrayList<>();
        long now = State.now();
        for (Object[] c : checked) {
            Meter meter = (Meter) c[0];
            Tariff t = (Tariff) c[1];
            t.userValue = (Double) c[2];
            t.userAt = now;
            String given = (String) c[3];
            t.readingUid = !given.isEmpty() && given.equals(t.readingUid) ? given : State.newUid();
            out.add(q.out().meterValue(meter, t));
            q.backend.log("Reading " + t.userValue + " for meter " + meter.uid + " tariff " + t.type);
        }
        return Reply.json(out);
    }
}
