// Stand-in backend (stubs/backend): not the app's real server. See README, "Stand-in backend".
package stubs.backend;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Stand-in backend, not the app's real server: its whole in-memory state. A fresh copy is read
 * from {@code seed.json} at each start; requests then change it. Times are epoch seconds (UTC);
 * the seed gives them as "days ago" and months as "months ago", turned into dates at load.
 */
final class State {

    static final class Settings {
        int smsTtl = 60;            // seconds before a new code may be asked for
        int smsPerDay = 5;          // codes per phone in 24 hours, then 429
        int smsCodeMinutes = 10;    // a code is valid this long
        int ticketsPerDay = 5;      // new tickets per account in 24 hours
    }

    static final class Agreement { String uid, name, file; }

    static final class User {
        String uid, phone, firstName, middleName, lastName, birthDate, gender, email, snils, passportType, passportNumber;
        String password, acceptedAgreement;
        boolean emailVerified, dataPrefilled, viewedVerification;
        List<Map<String, String>> devices = new ArrayList<>();
    }

    static final class Formats { String all, finishingWithStreet, finishingWithVillage, startingWithStreet, streetOnly; }

    static final class Building {
        String uid, id, address, contactPhone;
        Formats formats = new Formats();
        int buildingType = 1, type = 1;
        double lat, lon;
        boolean marketplace, verification;
    }

    static final class Premise { String uid, building, number, name; }

    static final class Provider {
        String uid, importId, title, displayName, inn, kpp, address, link, dispatcherPhone, requestPhone, bankName, bankAccount, bankBik, bankCorr;
    }

    static final class Member {
        String user;
        int role; // 0 owner, 1 confidant, 2 guest

        Member(String user, int role) {
            this.user = user;
            this.role = role;
        }
    }

    static final class Account {
        String uid, type = "account", number, holderCode, building, premise, billType, terminalKey, emergencyPhone;
        List<Member> members = new ArrayList<>();
        boolean banned, active = true, moe, prepaid, imported = true, viewed = true, reserved, viewedReserved = true;
        boolean epdPrint = true, rentAvailable, partialPay = true;
        List<String> payMethods = new ArrayList<>(), availableServices = new ArrayList<>();
        int finalPaymentDay = 10, finalReadingDay = 20, nextReceiptDay = 1, readingsTransferStatus;
        double incomingBalance;
        List<Receipt> receipts = new ArrayList<>();
        List<Payment> payments = new ArrayList<>();
        List<Meter> meters = new ArrayList<>();
        Insurance insurance;
        List<Ticket> tickets = new ArrayList<>();
        List<Notification> notifications = new ArrayList<>();
        List<Order> orders = new ArrayList<>();
        List<Map<String, Object>> rentRequests = new ArrayList<>();
        List<Map<String, Object>> referralEvents = new ArrayList<>();

        boolean virtual() {
            return !"account".equals(type);
        }
    }

    static final class Record { String uid, service, code; double charge; }

    static final class Group { String uid, provider; List<Record> records = new ArrayList<>(); }

    static final class Receipt {
        int monthsAgo;
        String period; // yyyy-MM-01, set at load
        double penalty, subsidy, chargeCorrect;
        List<Group> groups = new ArrayList<>();
        List<Record> additional = new ArrayList<>();
    }

    static final class Payment {
        String uid, point, icon, bankId, method, payload, successUrl, failUrl, order;
        int status;   // 0 created, 1 in processing, 2 paid, 3 failed
        double amount;
        int daysAgo;
        long at;
        List<String> additional = new ArrayList<>();
    }

    static final class Tariff {
        int type;
        double value;        // last accepted reading
        Double userValue;    // last reading sent by the user
        long userAt;
        String readingUid;
    }

    static final class Meter {
        String uid, name, factoryNumber, lastPeriod, unit, recalibrationService, recalibrationStatus = "passed", nextRecalibration;
        int resource, meterType = 1;
        Integer recalibrationInMonths; // seed: next recalibration this many months ahead
        boolean auto;
        long importId;
        List<Tariff> tariffs = new ArrayList<>();
    }

    static final class Insurance {
        String uid, importId, period, serviceCode, start, end, datasource, insurerUid, insurerName, insurerLogo;
        Double price;
        int state;
        boolean active, activeNow;
        List<String> documents = new ArrayList<>(); // file uids
    }

    static final class Step {
        String status;
        long at;

        Step(String status, long at) {
            this.status = status;
            this.at = at;
        }
    }

    static final class Comment {
        String uid, text, sender = "client";
        boolean system;
        int daysAgo;
        long at;
        List<String> attachments = new ArrayList<>();
    }

    static final class Ticket {
        String uid, number, classifier, description, entrance, technicalData;
        int daysAgo;
        long created, updated;
        List<Step> history = new ArrayList<>();   // seed: status uids only, one day apart
        List<String> statuses = new ArrayList<>();
        Boolean viewed = true, liked;
        List<Comment> comments = new ArrayList<>();
        List<String> attachments = new ArrayList<>();
    }

    static final class Action {
        String uid, title, phone, link, deeplink, pushReason, service, reason, receiptUrl;
        int device, actionType, buttonType;
    }

    static final class Notification {
        String uid, title, shortText, fullText, image, imageX1, imageX2;
        int type, daysAgo, validDays = 30;
        long at;
        boolean viewed;
        List<Action> actions = new ArrayList<>();
        List<String> attachments = new ArrayList<>();
    }

    static final class Item {
        String uid, service;
        int count = 1, type = 1;
        Double price;
    }

    static final class Order {
        String uid, number, type;
        int daysAgo;
        long at;
        List<String> statuses = new ArrayList<>();
        List<Step> history = new ArrayList<>();
        List<Item> items = new ArrayList<>();
    }

    static final class Status {
        String uid, name, description, mapping;
        boolean order, closed;
        int code = 201; // the ticket status number this local status means
    }

    static final class Classifier {
        String uid, name, parent, hint;
        int level = 1;
        boolean entrance, accident;
    }

    static final class HotCategory {
        String uid, title, iconName, classifier;
        boolean entrance, accident;
        Map<String, String> icons = new LinkedHashMap<>(); // "x1" -> file uid
    }

    static final class FrontVar { String uid, key, value; }

    static final class AppUpdate {
        String uid, platform = "android", releaseDate;
        int version;
        boolean obligatory;
        List<Map<String, String>> changes = new ArrayList<>();
    }

    static final class StoredFile {
        String uid, name, contentType = "image/png", text, color = "#5a8dee";
        boolean open; // readable without a token (agreement and other public documents)
        List<String> tags = new ArrayList<>();
        int daysAgo;
        long at;
        transient byte[] data;
    }

    static final class Work {
        String uid, name, description, code, measure, measureFull;
        boolean optional;
        int volume = 1;
        List<String> prices = new ArrayList<>(); // client prices of the instances
    }

    static final class Catalog {
        String uid, name, parent, image, showcase, showcaseName, subTitle, referralUrl = "";
        int level = 1, order;
        boolean available = true, serviceGroup;
        List<String> buildings = new ArrayList<>(); // empty: every building
    }

    static final class Service {
        String uid, name, description, code, paymentFormat = "prepayment", classifier, image, catalog;
        String referralUrl = "", partnerDescription = "", priceAnnotation;
        Double clientPrice, performerPrice, selfEmployedPrice;
        boolean available = true, popular;
        int order;
        List<String> tags = new ArrayList<>(), priceGroup = new ArrayList<>(), includedInPrice = new ArrayList<>();
        List<Work> works = new ArrayList<>();
        List<String> buildings = new ArrayList<>();
    }

    static final class Sms {
        String code;
        long sentAt;
        int wrongTries;
        List<Long> sent = new ArrayList<>();
    }

    static final class Token {
        String user;
        long expires;
    }

    Settings settings = new Settings();
    Agreement agreement;
    List<User> users = new ArrayList<>();
    List<Building> buildings = new ArrayList<>();
    List<Premise> premises = new ArrayList<>();
    List<Provider> providers = new ArrayList<>();
    List<Account> accounts = new ArrayList<>();
    List<Status> statuses = new ArrayList<>();
    List<Classifier> classifiers = new ArrayList<>();
    List<HotCategory> hotCategories = new ArrayList<>();
    List<FrontVar> frontVars = new ArrayList<>();
    List<AppUpdate> updates = new ArrayList<>();
    List<StoredFile> files = new ArrayList<>();
    List<Catalog> catalog = new ArrayList<>();
    List<Service> services = new ArrayList<>();

    transient Map<String, Sms> sms = new HashMap<>();
    transient Map<String, Token> tokens = new HashMap<>();
    transient Set<String> captchaTokens = new HashSet<>();
    transient Map<String, Integer> captchaChallenges = new HashMap<>();
    transient int lastTicketNumber, lastOrderNumber;
    transient long loadedAt;
    transient Map<String, String[]> emailKeys = new HashMap<>(); // key -> user uid, email

    static final SecureRandom RANDOM = new SecureRandom();

    static State load() {
        try (var in = State.class.getResourceAsStream("/seed.json")) {
            State s = Shapes.GSON.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), State.class);
            s.sms = new HashMap<>();
            s.tokens = new HashMap<>();
            s.captchaTokens = new HashSet<>();
            s.captchaChallenges = new HashMap<>();
            s.emailKeys = new HashMap<>();
            s.resolve();
            return s;
        } catch (java.io.IOException e) {
            throw new IllegalStateException("seed.json not readable", e);
        }
    }

    /** Turns the seed's relative days and months into dates, and numbers tickets and orders. */
    private void resolve() {
        long now = now();
        loadedAt = now;
        LocalDate month = LocalDate.now(ZoneOffset.UTC).withDayOfMonth(1);
        for (StoredFile f : files) f.at = now - f.daysAgo * 86400L;
        for (Account a : accounts) {
            for (Receipt r : a.receipts) r.period = month.minusMonths(r.monthsAgo).toString();
            LocalDate lastMonth = month.minusMonths(1);
            for (Meter m : a.meters) {
                if (m.lastPeriod == null) m.lastPeriod = lastMonth.withDayOfMonth(Math.min(a.finalReadingDay, lastMonth.lengthOfMonth())).toString();
                if (m.recalibrationInMonths != null) m.nextRecalibration = month.plusMonths(m.recalibrationInMonths).toString();
            }
            if (a.insurance != null && a.insurance.start == null) {
                a.insurance.period = month.toString();
                a.insurance.start = month.withDayOfYear(1).toString();
                a.insurance.end = month.withMonth(12).withDayOfMonth(31).toString();
            }
            for (Payment p : a.payments) p.at = now - p.daysAgo * 86400L;
            for (Notification n : a.notifications) n.at = now - n.daysAgo * 86400L;
            for (Ticket t : a.tickets) {
                t.created = now - t.daysAgo * 86400L;
                for (int i = 0; i < t.statuses.size(); i++) {
                    t.history.add(new Step(t.statuses.get(i), Math.min(now, t.created + i * 86400L)));
                }
                t.updated = t.history.isEmpty() ? t.created : t.history.get(t.history.size() - 1).at;
                for (Comment c : t.comments) c.at = now - c.daysAgo * 86400L;
                lastTicketNumber = Math.max(lastTicketNumber, Integer.parseInt(t.number));
            }
            for (Order o : a.orders) {
                o.at = now - o.daysAgo * 86400L;
                for (int i = 0; i < o.statuses.size(); i++) {
                    o.history.add(new Step(o.statuses.get(i), Math.min(now, o.at + i * 86400L)));
                }
                lastOrderNumber = Math.max(lastOrderNumber, Integer.parseInt(o.number));
            }
        }
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static String newUid() {
        return UUID.randomUUID().toString();
    }

    static String digits(int n) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < n; i++) b.append(RANDOM.nextInt(10));
        return b.toString();
    }

    // ---- look-ups -------------------------------------------------------------------------

    User userByToken(String token) {
        Token t = token == null ? null : tokens.get(token);
        if (t == null || t.expires < now()) return null;
        return user(t.user);
    }

    User user(String uid) {
        return users.stream().filter(u -> u.uid.equals(uid)).findFirst().orElse(null);
    }

    User userByPhone(String phone) {
        return users.stream().filter(u -> u.phone.equals(phone)).findFirst().orElse(null);
    }

    Building building(String uidOrId) {
        return buildings.stream().filter(b -> b.uid.equals(uidOrId) || uidOrId.equals(b.id)).findFirst().orElse(null);
    }

    Premise premise(String uid) {
        return premises.stream().filter(p -> p.uid.equals(uid)).findFirst().orElse(null);
    }

    Provider provider(String uid) {
        return providers.stream().filter(p -> p.uid.equals(uid)).findFirst().orElse(null);
    }

    Account account(String uid) {
        return accounts.stream().filter(a -> a.uid.equals(uid)).findFirst().orElse(null);
    }

    List<Account> accountsOf(User u) {
        return accounts.stream().filter(a -> member(a, u) != null).toList();
    }

    static Member member(Account a, User u) {
        return a.members.stream().filter(m -> m.user.equals(u.uid)).findFirst().orElse(null);
    }

    /** The user's account with this uid, or a 404 the app reads as "not found". */
    Account ownAccount(User u, String uid) {
        Account a = uid == null ? null : account(uid);
        if (a == null || member(a, u) == null) throw new Router.Fail(404, "account_not_found", "Account not found.");
        return a;
    }

    Status status(String uid) {
        return statuses.stream().filter(s -> s.uid.equals(uid)).findFirst().orElse(null);
    }

    Status statusByMapping(String mapping) {
        return statuses.stream().filter(s -> s.mapping.equals(mapping)).findFirst().orElseThrow();
    }

    StoredFile file(String uid) {
        return files.stream().filter(f -> f.uid.equals(uid)).findFirst().orElse(null);
    }

    Classifier classifier(String uid) {
        return classifiers.stream().filter(c -> c.uid.equals(uid)).findFirst().orElse(null);
    }

    Catalog catalogEntry(String uid) {
        return catalog.stream().filter(c -> c.uid.equals(uid)).findFirst().orElse(null);
    }

    Service service(String uid) {
        return services.stream().filter(s -> s.uid.equals(uid)).findFirst().orElse(null);
    }

    Ticket ticket(User u, String uid) {
        for (Account a : accountsOf(u)) {
            for (Ticket t : a.tickets) if (t.uid.equals(uid)) return t;
        }
        throw new Router.Fail(404, "not_found", "Ticket not found.");
    }

    Meter meter(User u, String uid) {
        for (Account a : accountsOf(u)) {
            for (Meter m : a.meters) if (m.uid.equals(uid)) return m;
        }
        throw new Router.Fail(404, "not_found", "Meter not found.");
    }

    /** Any payment with this uid and its account, for the bank page and the test call. */
    Object[] payment(String uid) {
        for (Account a : accounts) {
            for (Payment p : a.payments) if (p.uid.equals(uid)) return new Object[]{a, p};
        }
        return null;
    }

    static Step last(List<Step> history) {
        return history.isEmpty() ? null : history.get(history.size() - 1);
    }

    Status ticketStatus(Ticket t) {
        Step s = last(t.history);
        return s == null ? null : status(s.status);
    }

    // ---- money ----------------------------------------------------------------------------

    /** The figures of one receipt, computed from its charges and the paid payments. */
    static final class Figures {
        Receipt receipt;
        double charge, incoming, total, payment, debt;
    }

    /**
     * Receipts oldest first: each one's incoming balance is the previous one's debt; the paid
     * utility payments made from its period's start to the next period's start count against it.
     */
    List<Figures> figures(Account a) {
        List<Receipt> sorted = new ArrayList<>(a.receipts);
        sorted.sort(Comparator.comparing(r -> r.period));
        List<Figures> out = new ArrayList<>();
        double carried = a.incomingBalance;
        for (int i = 0; i < sorted.size(); i++) {
            Receipt r = sorted.get(i);
            Figures f = new Figures();
            f.receipt = r;
            for (Group g : r.groups) for (Record rec : g.records) f.charge += rec.charge;
            f.incoming = carried;
            f.total = round(f.incoming + f.charge + r.chargeCorrect + r.penalty - r.subsidy);
            long from = epoch(r.period);
            long to = i + 1 < sorted.size() ? epoch(sorted.get(i + 1).period) : Long.MAX_VALUE;
            f.payment = round(a.payments.stream().filter(p -> p.order == null && p.status == 2 && p.at >= from && p.at < to)
                    .mapToDouble(p -> p.amount).sum());
            f.debt = round(f.total - f.payment);
            carried = f.debt;
            out.add(f);
        }
        return out;
    }

    /** The account's debt: its last receipt's, with the price of an insurance turned on and not yet paid (state 0) added. */
    double debt(Account a) {
        Insurance i = a.insurance;
        double insurance = i != null && i.active && i.state == 0 && i.price != null ? i.price : 0;
        List<Figures> f = figures(a);
        if (!f.isEmpty()) return round(f.get(f.size() - 1).debt + insurance);
        return round(a.incomingBalance + insurance - a.payments.stream().filter(p -> p.order == null && p.status == 2).mapToDouble(p -> p.amount).sum());
    }

    static double inProcessing(Account a) {
        return round(a.payments.stream().filter(p -> p.order == null && p.status == 1).mapToDouble(p -> p.amount).sum());
    }

    static long epoch(String date) {
        return LocalDate.parse(date).atStartOfDay(ZoneOffset.UTC).toEpochSecond();
    }

    static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    /** Receipt documents asked for once (account uid and period): the first request is answered "pending". */
    transient Set<String> receiptsAsked = new HashSet<>();
}
