// Stand-in backend (stubs/backend): not the app's real server. See README, "Stand-in backend".
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import stubs.backend.State.Account;
import stubs.backend.State.Building;
import stubs.backend.State.Catalog;
import stubs.backend.State.Comment;
import stubs.backend.State.Figures;
import stubs.backend.State.Meter;
import stubs.backend.State.Notification;
import stubs.backend.State.Order;
import stubs.backend.State.Payment;
import stubs.backend.State.Premise;
import stubs.backend.State.Record;
import stubs.backend.State.Service;
import stubs.backend.State.Status;
import stubs.backend.State.StoredFile;
import stubs.backend.State.Tariff;
import stubs.backend.State.Ticket;
import stubs.backend.State.User;

import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

/**
 * Stand-in backend, not the app's real server: the JSON shapes. One method per serializer of the
 * app (named after it), sending every key that serializer reads, with null where there is no
 * value (Gson would leave a missing key null anyway). Datetimes are UTC without a zone,
 * "yyyy-MM-dd'T'HH:mm:ss.SSSSSS" (attachments without the fraction); dates "yyyy-MM-dd".
 */
final class Shapes {

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final DateTimeFormatter DT = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss").withZone(ZoneOffset.UTC);

    private final State s;
    private final String base;

    Shapes(State s, String base) {
        this.s = s;
        this.base = base;
    }

    /** An ordered map from key, value pairs; values may be null. */
    static Map<String, Object> m(Object... kv) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) out.put((String) kv[i], kv[i + 1]);
        return out;
    }

    static String dt(long epoch) {
        return DT.format(Instant.ofEpochSecond(epoch)) + ".000000";
    }

    static String day(long epoch) {
        return Instant.ofEpochSecond(epoch).atZone(ZoneOffset.UTC).toLocalDate().toString();
    }

    static String money(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }

    private static String stableUid(String seed) {
        return UUID.nameUUIDFromBytes(seed.getBytes(StandardCharsets.UTF_8)).toString();
    }

    /** BaseListResponseSerializer: one page of a list; no page size means one page of all. */
    static Map<String, Object> page(List<?> all, Integer page, Integer size) {
        int n = all.size();
        int ps = size == null || size <= 0 ? Math.max(n, 1) : size;
        int pages = Math.max(1, (n + ps - 1) / ps);
        int p = page == null || page < 1 ? 1 : page;
        List<?> results = p > pages ? List.of() : all.subList((p - 1) * ps, Math.min(n, p * ps));
        return m("count", n, "page", p, "page_next", p < pages ? p + 1 : null, "page_previous", p > 1 ? p - 1 : null,
                "page_size", ps, "pages", pages, "results", results);
    }

    // ---- user and accounts -----------------------------------------------------------------

    Map<String, Object> agreement(User u) {
        var a = s.agreement;
        return m("accepted", a.uid.equals(u.acceptedAgreement), "_uid", a.uid, "name", a.name, "file_link", fileUrl(a.file));
    }

    /** UserSerializer (also carries UpdateUserName's keys). */
    Map<String, Object> user(User u) {
        return m("_uid", u.uid, "phone", "+" + u.phone, "first_name", u.firstName, "middle_name", u.middleName,
                "last_name", u.lastName, "snils", u.snils, "passport_type", u.passportType, "passport_number", u.passportNumber,
                "birth_date", u.birthDate, "gender", u.gender, "email", u.email, "email_verified", u.emailVerified,
                "agreement", agreement(u), "accounts", s.accountsOf(u).stream().map(a -> account(a, u)).toList(),
                "hot_categories", s.hotCategories.stream().map(this::hotCategory).toList());
    }

    /** NewUserSerializer: the dashboard. */
    Map<String, Object> newUser(User u) {
        return m("_uid", u.uid, "phone", "+" + u.phone, "gender", u.gender, "first_name", u.firstName,
                "middle_name", u.middleName, "last_name", u.lastName, "birth_date", u.birthDate, "email", u.email,
                "email_verified", u.emailVerified, "accounts", s.accountsOf(u).stream().map(a -> newAccount(a, u)).toList(),
                "hot_categories", s.hotCategories.stream().map(this::hotCategory).toList(),
                "is_viewed_verification", u.viewedVerification);
    }

    private String suffix(Account a) {
        Building b = s.building(a.building);
        Premise p = a.premise == null ? null : s.premise(a.premise);
        if (p == null || p.number == null) return "";
        return (b.buildingType == 1 ? ", кв. " : ", м/м ") + p.number;
    }

    private Map<String, Object> accountFormats(Account a) {
        return formats(s.building(a.building).formats, suffix(a));
    }

    private Map<String, Object> premise(Account a) {
        Premise p = a.premise == null ? null : s.premise(a.premise);
        if (p == null) return null;
        return m("_uid", p.uid, "user_premise_name", p.name, "address", s.building(a.building).address + suffix(a), "number", p.number);
    }

    private String lastReadingsDate(Account a) {
        return a.meters.stream().flatMap(m -> m.tariffs.stream()).filter(t -> t.userValue != null)
                .map(t -> t.userAt).max(Long::compare).map(Shapes::day).orElse(null);
    }

    private static String lastTurnoverDate(Account a) {
        return a.receipts.stream().map(r -> r.period).max(String::compareTo).orElse(null);
    }

    private static String dayOfMonth(int day, int monthsAhead) {
        LocalDate d = LocalDate.now(ZoneOffset.UTC).withDayOfMonth(1).plusMonths(monthsAhead);
        return d.withDayOfMonth(Math.min(day, d.lengthOfMonth())).toString();
    }

    private Map<String, Object> urgentNotification(Account a) {
        long now = State.now();
        return a.notifications.stream().filter(n -> n.type == 2 && !n.viewed && n.at + n.validDays * 86400L > now)
                .max(Comparator.comparingLong(n -> n.at)).map(this::notification).orElse(null);
    }

    /** NewAccountSerializer: one address on the dashboard. */
    Map<String, Object> newAccount(Account a, User u) {
        Building b = s.building(a.building);
        boolean full = !a.virtual();
        return m("_uid", a.uid, "_type", a.type, "banned", a.banned, "number", a.number, "debt", full ? s.debt(a) : null,
                "last_readings_date", lastReadingsDate(a), "last_turnover_date", lastTurnoverDate(a),
                "final_payment_date", full ? dayOfMonth(a.finalPaymentDay, 0) : null,
                "final_reading_date", full ? dayOfMonth(a.finalReadingDay, 0) : null,
                "readings_transfer_status", a.readingsTransferStatus, "userpayment_in_processing", State.inProcessing(a),
                "is_active", a.active, "is_moe", a.moe, "is_prepaid", a.prepaid, "is_imported", a.imported, "is_viewed", a.viewed,
                "next_receipt_date", full ? dayOfMonth(a.nextReceiptDay, 1) : null,
                "tickets_are_viewed", a.tickets.stream().allMatch(t -> Boolean.TRUE.equals(t.viewed)),
                "pik_rent_available", a.rentAvailable, "emergency_phone_number", a.emergencyPhone,
                "is_partial_pay_available", a.partialPay, "pay_methods_available", a.payMethods,
                "available_services", a.availableServices, "insurance", insurance(a.insurance),
                "address", b.address + suffix(a), "premise", premise(a), "premise_number", premiseNumber(a),
                "building", building(b), "address_formats", accountFormats(a),
                "has_account_number", a.number != null && !a.number.isEmpty(), "has_meters", !a.meters.isEmpty(),
                "has_receipts", !a.receipts.isEmpty(), "urgent_notification", urgentNotification(a),
                "unmark_notifications", (int) a.notifications.stream().filter(n -> !n.viewed).count(),
                "is_reserved", a.reserved, "is_viewed_reserved", a.viewedReserved, "is_epd_print_enabled", a.epdPrint,
                "role", State.member(a, u).role);
    }

    private String premiseNumber(Account a) {
        Premise p = a.premise == null ? null : s.premise(a.premise);
        return p == null ? "" : p.number;
    }

    /** AccountSerializer: one address in full, with its meters, receipts, payments and tickets. */
    Map<String, Object> account(Account a, User u) {
        boolean full = !a.virtual();
        List<String> providerUids = a.receipts.stream().flatMap(r -> r.groups.stream()).map(g -> g.provider).distinct().toList();
        return m("account_notifications", a.notifications.stream().filter(n -> !n.viewed).map(this::notification).toList(),
                "address_formats", accountFormats(a), "banned", a.banned, "is_active", a.active, "bill_type", a.billType,
                "building", building(s.building(a.building)), "debt", full ? s.debt(a) : 0.0,
                "emergency_phone_number", a.emergencyPhone,
                "final_payment_date", full ? dayOfMonth(a.finalPaymentDay, 0) : null,
                "final_reading_date", full ? dayOfMonth(a.finalReadingDay, 0) : null,
                "has_account_number", a.number != null && !a.number.isEmpty(), "insurance", insurance(a.insurance),
                "is_imported", a.imported, "is_moe", a.moe, "is_partial_pay_available", a.partialPay, "is_viewed", a.viewed,
                "is_epd_print_enabled", a.epdPrint, "last_readings_date", lastReadingsDate(a),
                "last_turnover_date", lastTurnoverDate(a), "next_receipt_date", full ? dayOfMonth(a.nextReceiptDay, 1) : null,
                "payments", utilityPayments(a).stream().map(this::payment).toList(),
                "pay_methods_available", a.payMethods, "premise_number", premiseNumber(a), "premise", premise(a),
                "readings_transfer_status", a.readingsTransferStatus, "receipts", receipts(a),
                "pik_rent_available", a.rentAvailable,
                "service_providers", providerUids.stream().map(s::provider).filter(Objects::nonNull).map(this::provider).toList(),
                "terminal_key", a.terminalKey, "tickets_are_viewed", a.tickets.stream().allMatch(t -> Boolean.TRUE.equals(t.viewed)),
                "tickets_count", a.tickets.size(), "meters", a.meters.stream().map(this::meter).toList(),
                "tickets", tickets(a).stream().map(this::ticket).toList(),
                "userpayment_in_processing", State.inProcessing(a), "_uid", a.uid,
                "number", a.number == null ? "" : a.number, "_type", a.type);
    }

    /** The account's utility payments (not marketplace orders), newest first. */
    static List<Payment> utilityPayments(Account a) {
        List<Payment> out = new ArrayList<>(a.payments.stream().filter(p -> p.order == null).toList());
        out.sort(Comparator.comparingLong((Payment p) -> p.at).reversed());
        return out;
    }

    static List<Ticket> tickets(Account a) {
        List<Ticket> out = new ArrayList<>(a.tickets);
        out.sort(Comparator.comparingLong((Ticket t) -> t.created).reversed());
        return out;
    }

    /** ReceiptSerializer for each receipt, newest period first. */
    List<Map<String, Object>> receipts(Account a) {
        List<Map<String, Object>> out = new ArrayList<>(s.figures(a).stream().map(this::receipt).toList());
        java.util.Collections.reverse(out);
        return out;
    }

    Map<String, Object> receipt(Figures f) {
        var r = f.receipt;
        return m("period", r.period, "total", f.total, "charge", State.round(f.charge), "charge_correct", r.chargeCorrect,
                "debt", f.debt, "penalty", r.penalty, "subsidy", r.subsidy, "paid", f.payment, "payment", f.payment,
                "incoming_balance", f.incoming,
                "turnover_groups", r.groups.stream().map(g -> {
                    double charge = State.round(g.records.stream().mapToDouble(x -> x.charge).sum());
                    return m("_uid", g.uid, "_type", "turnovergroup", "charge", charge, "charge_correct", 0.0, "payment", 0.0,
                            "incoming_balance", 0.0, "subsidy", 0.0, "penalty", 0.0, "total", charge,
                            "service_provider_id", g.provider,
                            "turnover_balance_records", g.records.stream().map(Shapes::record).toList());
                }).toList(),
                "additional", r.additional.stream().map(Shapes::record).toList());
    }

    static Map<String, Object> record(Record r) {
        return m("charge", r.charge, "total", r.charge, "_uid", r.uid, "service_name", r.service, "service_code", r.code);
    }

    Map<String, Object> provider(State.Provider p) {
        return m("_uid", p.uid, "import_id", p.importId, "title", p.title, "display_name", p.displayName, "inn", p.inn,
                "kpp", p.kpp, "_type", "serviceprovider", "address", p.address, "link", p.link,
                "dispatcher_phone", p.dispatcherPhone, "request_phone", p.requestPhone, "bank_name", p.bankName,
                "bank_account", p.bankAccount, "bank_bik", p.bankBik, "bank_corr", p.bankCorr);
    }

    /** PaymentSerializer. */
    Map<String, Object> payment(Payment p) {
        return m("_uid", p.uid, "status", p.status, "amount", p.amount, "payment_date", dt(p.at),
                "payment_point_details", m("normalized_name", p.point, "icon_name", p.icon),
                "bank_id", p.bankId, "check_url", null);
    }

    Map<String, Object> insurance(State.Insurance i) {
        if (i == null) return null;
        return m("_uid", i.uid, "_type", "insurance", "account_import_id", i.importId, "period", i.period,
                "service_code_billing", i.serviceCode, "insurance_period_start", i.start, "insurance_period_end", i.end,
                "price", i.price, "state", i.state, "is_active", i.active,
                "insurer", i.insurerUid == null ? null : m("_uid", i.insurerUid, "_type", "insurer", "name", i.insurerName,
                        "logo", document(i.insurerLogo), "documents", i.documents.stream().map(this::document).toList()),
                "is_active_now", i.activeNow, "datasource", i.datasource);
    }

    /** LogoSerializer and DocumentsSerializer: a stored file; file_link is a path on this server. */
    private Map<String, Object> document(String fileUid) {
        StoredFile f = fileUid == null ? null : s.file(fileUid);
        if (f == null) return null;
        return m("_uid", f.uid, "_type", "file", "name", f.name, "file_link", "/attachments/" + f.uid);
    }

    Map<String, Object> building(Building b) {
        return m("building_type", b.buildingType, "contact_center_phone", b.contactPhone, "id", b.id,
                "is_marketplace_available", b.marketplace, "is_verification_enabled", b.verification,
                "geo_location", List.of(b.lon, b.lat), "type", b.type, "_uid", b.uid, "address", b.address,
                "address_formats", formats(b.formats, ""));
    }

    static Map<String, Object> formats(State.Formats f, String suffix) {
        return m("all", f.all + suffix, "finishing_with_street", f.finishingWithStreet + suffix,
                "finishing_with_village", f.finishingWithVillage + suffix, "starting_with_street", f.startingWithStreet + suffix,
                "street_only", f.streetOnly);
    }

    Map<String, Object> confidant(State.Member mem) {
        User u = s.user(mem.user);
        return m("type", "trustedperson", "_uid", u.uid, "role", mem.role, "first_name", u.firstName,
                "last_name", u.lastName, "middle_name", u.middleName);
    }

    // ---- meters ----------------------------------------------------------------------------

    static boolean thisMonth(long epoch) {
        return epoch > 0 && day(epoch).substring(0, 7).equals(LocalDate.now(ZoneOffset.UTC).toString().substring(0, 7));
    }

    static String lastPeriod(Meter m) {
        return m.tariffs.stream().filter(t -> t.userValue != null).map(t -> t.userAt).max(Long::compare)
                .map(Shapes::day).orElse(m.lastPeriod);
    }

    /** MeterSerializer. */
    Map<String, Object> meter(Meter m) {
        return m("_uid", m.uid, "user_meter_name", m.name, "resource_type", m.resource, "factory_number", m.factoryNumber,
                "has_user_readings", m.tariffs.stream().anyMatch(t -> thisMonth(t.userAt)), "is_auto", m.auto,
                "last_period", lastPeriod(m), "unit_name", m.unit, "meter_type", m.meterType,
                "recalibration_service_id", m.recalibrationService, "recalibration_status", m.recalibrationStatus,
                "date_next_recalibration", m.nextRecalibration,
                "tariffs", m.tariffs.stream().map(t -> m("user_value", t.userValue,
                        "user_value_created", t.userValue == null ? null : dt(t.userAt), "type", t.type, "value", t.value)).toList());
    }

    /** MeterValueItemSerializer: one stored reading. */
    Map<String, Object> meterValue(Meter m, Tariff t) {
        return m("type", "usermeterreading", "_uid", t.readingUid,
                "meter", m("_type", "meter", "_uid", m.uid, "meter_type", m.meterType, "is_individual", m.meterType == 1,
                        "resource_type", m.resource, "import_id", m.importId, "last_period", lastPeriod(m),
                        "factory_number", m.factoryNumber),
                "date", dt(t.userAt), "value", t.userValue, "tariff_type", t.type);
    }

    // ---- tickets ---------------------------------------------------------------------------

    /** StatusOrderListSerializer (ticket and order local statuses). */
    static Map<String, Object> status(Status st) {
        if (st == null) return null;
        return m("_uid", st.uid, "_type", "ticketlocalstatus", "name", st.name, "description", st.description,
                "mapping_name", st.mapping);
    }

    /** TicketSerializer; the number status follows from the current local status. */
    Map<String, Object> ticket(Ticket t) {
        Status st = s.ticketStatus(t);
        int code = st == null ? 200 : st.code;
        State.Step last = State.last(t.history);
        return m("classifier_id", t.classifier, "created", dt(t.created), "description", t.description,
                "is_commentable", code != 203 && code != 204, "is_liked", t.liked, "is_returnable", code == 202,
                "is_viewed", t.viewed, "last_status_changed", dt(last == null ? t.created : last.at),
                "local_status", status(st), "number", t.number, "status", code, "_type", "ticket", "_uid", t.uid,
                "updated", dt(t.updated), "comments", t.comments.stream().map(this::comment).toList(),
                "attachments", t.attachments.stream().map(this::attachment).filter(Objects::nonNull).toList());
    }

    /** TicketCommentSerializer. */
    Map<String, Object> comment(Comment c) {
        return m("_uid", c.uid, "text", c.text, "source_created", dt(c.at), "source_updated", dt(c.at),
                "attachments", c.attachments.stream().map(this::attachment).filter(Objects::nonNull).toList(),
                "is_system", c.system, "sender", c.sender);
    }

    /** AttachmentSerializer. */
    Map<String, Object> attachment(String fileUid) {
        StoredFile f = s.file(fileUid);
        if (f == null) return null;
        return m("_uid", f.uid, "uid", f.uid, "name", f.name, "content_type", f.contentType, "created", DT.format(Instant.ofEpochSecond(f.at)));
    }

    static Map<String, Object> classifier(State.Classifier c, long created) {
        return m("_uid", c.uid, "_type", "classifier", "name", c.name, "parent", c.parent, "level", c.level, "hint", c.hint,
                "created", dt(created), "updated", dt(created), "is_entrance_required", c.entrance, "is_accident", c.accident);
    }

    /** HotCategorySerializer; scaled_icon names the stored icon files by size. */
    Map<String, Object> hotCategory(State.HotCategory h) {
        Map<String, Object> icons = new LinkedHashMap<>();
        for (String size : List.of("x1", "x1,5", "x2", "x3", "x4")) {
            String uid = h.icons.get(size);
            icons.put(size, uid == null ? null : m("_uid", uid, "_type", "file"));
        }
        return m("_uid", h.uid, "_type", "hotcategory", "title", h.title, "icon_name", h.iconName,
                "classifier_id", h.classifier, "is_entrance_required", h.entrance, "is_accident", h.accident, "scaled_icon", icons);
    }

    // ---- notifications ---------------------------------------------------------------------

    /** ImageSerializer and NotificationAttachmentSerializer: a stored file. */
    Map<String, Object> image(String fileUid) {
        StoredFile f = fileUid == null ? null : s.file(fileUid);
        if (f == null) return null;
        return m("uid", f.uid, "created", dt(f.at), "name", f.name, "size", Blobs.content(f).length,
                "content_type", f.contentType, "tags", f.tags, "linked_from", null, "file_link", "/attachments/" + f.uid);
    }

    /** AccountNotificationsSerializer. */
    Map<String, Object> notification(Notification n) {
        return m("_uid", n.uid, "_type", "notification", "created", dt(n.at), "title", n.title, "short_text", n.shortText,
                "full_text", n.fullText, "date_from", day(n.at), "date_to", day(n.at + n.validDays * 86400L),
                "notification_type", n.type, "image", image(n.image), "image_x1", image(n.imageX1), "image_x2", image(n.imageX2),
                "is_viewed", n.viewed,
                "actions", n.actions.stream().map(a -> m("_uid", a.uid, "_type", "notificationaction", "device_type", a.device,
                        "action_type", a.actionType,
                        "payload", m("phone", a.phone, "link", a.link, "deeplink", a.deeplink, "push_reason", a.pushReason,
                                "targeted_advertising_service", a.service),
                        "button_type", a.buttonType, "button_title", a.title,
                        "data", m("reason", a.reason, "receipt_url", a.receiptUrl))).toList(),
                "attachments", n.attachments.stream().map(this::image).filter(Objects::nonNull).toList());
    }

    // ---- marketplace -----------------------------------------------------------------------

    private Map<String, Object> showcase(Catalog c, long created) {
        return c.showcase == null ? null : m("_uid", c.showcase, "_type", "showcase", "created", dt(created), "name", c.showcaseName);
    }

    /** CategoryListSerializer and ServiceGroupSerializer. */
    Map<String, Object> catalog(Catalog c) {
        long created = s.loadedAt;
        return m("_uid", c.uid, "_type", "catalog", "created", dt(created), "updated", dt(created), "name", c.name,
                "is_available", c.available, "parent", c.parent, "level", c.level, "image", image(c.image),
                "showcase", showcase(c, created), "is_service_group", c.serviceGroup, "sub_title", c.subTitle,
                "order_number", c.order, "referral_url", c.referralUrl);
    }

    /** CatalogSerializer inside a service: the app reads the level from the key "tags". */
    private Map<String, Object> serviceCatalog(Catalog c) {
        if (c == null) return null;
        long created = s.loadedAt;
        return m("_uid", c.uid, "_type", "catalog", "created", dt(created), "updated", dt(created), "name", c.name,
                "is_available", c.available, "parent", c.parent, "tags", c.level, "image", image(c.image),
                "showcase", showcase(c, created), "is_service_group", c.serviceGroup,
                "sub_title", c.subTitle == null ? "" : c.subTitle, "order_number", c.order);
    }

    /** ServiceListSerializer and PopularSerializer. */
    Map<String, Object> service(Service sv) {
        String created = dt(s.loadedAt);
        return m("_uid", sv.uid, "_type", "service", "created", created, "updated", created, "name", sv.name,
                "description", sv.description, "code", sv.code, "is_available", sv.available, "payment_format", sv.paymentFormat,
                "is_deleted", false, "client_price", sv.clientPrice, "performer_price", sv.performerPrice,
                "self_employed_price", sv.selfEmployedPrice, "classifier", sv.classifier, "image", image(sv.image),
                "tags", sv.tags.stream().map(t -> m("_uid", stableUid("tag:" + t), "_type", "tag", "created", created,
                        "updated", created, "name", t)).toList(),
                "catalog", serviceCatalog(s.catalogEntry(sv.catalog)),
                "works", sv.works.stream().map(w -> {
                    List<Map<String, Object>> instances = new ArrayList<>();
                    for (int i = 0; i < w.prices.size(); i++) {
                        instances.add(m("_uid", w.uid + "-" + i, "_type", "workinstance", "created", created, "updated", created,
                                "client_price", w.prices.get(i), "performer_price", w.prices.get(i),
                                "self_employed_price", w.prices.get(i), "price_group", sv.priceGroup, "is_deleted", false));
                    }
                    return m("_uid", w.uid, "_type", "work", "created", created, "updated", created, "name", w.name,
                            "description", w.description, "code", w.code,
                            "measure", w.measure == null ? null : m("_uid", stableUid("measure:" + w.measure), "_type", "measure",
                                    "created", created, "updated", created, "original_name", w.measure, "full_name", w.measureFull),
                            "optional", w.optional, "volume", w.volume, "is_deleted", false, "instances", instances);
                }).toList(),
                "price_group", sv.priceGroup, "included_in_price", sv.includedInPrice, "order_number", sv.order,
                "referral_url", sv.referralUrl, "partner_description", sv.partnerDescription, "price_annotation", sv.priceAnnotation);
    }

    /** OrdersListSerializer and UserOrderSerializer. */
    Map<String, Object> order(Account a, Order o) {
        List<Payment> payments = a.payments.stream().filter(p -> o.uid.equals(p.order)).toList();
        String payUrl = payments.stream().filter(p -> p.status == 0).findFirst().map(p -> base + "/pay/" + p.uid).orElse(null);
        return m("_uid", o.uid, "_type", "userorder", "created", dt(o.at), "number", o.number,
                "status", status(s.status(State.last(o.history).status)), "payment_url", payUrl, "bill", null,
                "order_type", o.type, "payments", payments.stream().map(this::payment).toList(),
                "items", o.items.stream().map(it -> {
                    Service sv = s.service(it.service);
                    Catalog c = s.catalogEntry(sv.catalog);
                    return m("_uid", it.uid, "_type", "userorderitem", "name", sv.name, "description", sv.description,
                            "service_id", sv.uid, "count", it.count, "type", it.type, "classifier", sv.classifier, "price", it.price,
                            "parent_catalog_id", sv.catalog,
                            "parent_catalog", c == null ? null : m("_uid", c.uid, "_type", "catalog", "created", dt(s.loadedAt),
                                    "updated", dt(s.loadedAt), "name", c.name, "is_available", c.available, "parent", c.parent,
                                    "level", c.level, "image", image(c.image)),
                            "showcase", c == null ? null : showcase(c, s.loadedAt),
                            "is_service_group", c != null && c.serviceGroup, "sub_title", c == null ? null : c.subTitle);
                }).toList());
    }

    // ---- sign-in and settings --------------------------------------------------------------

    Map<String, Object> frontVar(State.FrontVar v) {
        return m("_type", "frontvar", "_uid", v.uid, "key", v.key, "value", v.value.replace("{base}", base));
    }

    static Map<String, Object> update(State.AppUpdate u) {
        return m("is_obligatory", u.obligatory, "release_date", u.releaseDate, "_type", "appupdate", "_uid", u.uid,
                "version", u.version, "changes", u.changes.stream().map(c -> m("_uid", c.get("uid"), "details", c.get("details"),
                        "title", c.get("title"), "type", c.get("type"))).toList());
    }

    /** An absolute URL of a stored file on this server. */
    String fileUrl(String fileUid) {
        return base + "/attachments/" + fileUid;
    }
}
