// Stand-in backend (stubs/backend): not the app's real server. See README, "Stand-in backend".
package stubs.backend;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.time.LocalTime;
import java.time.temporal.ChronoUnit;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in backend: a small working replacement for the app's server, which can't be had. It is
 * not the real server. It serves only the endpoints the app calls, on 127.0.0.1, computing every
 * answer from in-memory state seeded from {@code seed.json}. SMS codes go to its log file (path
 * printed at start) instead of a phone; the bank page never takes money.
 *
 * <p>Start from the command line with {@code java -cp … stubs.backend.Backend [port]} (see the
 * README), or in-process with {@link #start(int)}; point the app at the returned base URL with
 * the system property {@code residentcabinet.server}.
 */
public final class Backend {

    State state;
    private HttpServer server;
    private ExecutorService executor;
    private String baseUrl;
    private Path logFile;
    private PrintWriter log;
    private final Object logLock = new Object();
    private boolean echo;
    private int routes;

    public static void main(String[] args) {
        Backend backend = new Backend();
        backend.echo = true;
        String url = backend.start(args.length > 0 ? Integer.parseInt(args[0]) : 8123);
        System.out.println("Point the app at it with -Dresidentcabinet.server=" + url + "; stop with Ctrl+C");
        Runtime.getRuntime().addShutdownHook(new Thread(backend::stop));
    }

    /** Starts on 127.0.0.1 at this port (0 = a free port) with a fresh seeded state; returns the base URL. */
    public synchronized String start(int port) {
        if (server != null) throw new IllegalStateException("already started at " + baseUrl);
        try {
            state = State.load();
            server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
            baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
            logFile = Path.of(System.getProperty("java.io.tmpdir"), "residentcabinet-backend-" + server.getAddress().getPort() + ".log");
            log = new PrintWriter(Files.newBufferedWriter(logFile, StandardCharsets.UTF_8,
                    StandardOpenOption.CREATE, StandardOpenOption.TRUNCATE_EXISTING, StandardOpenOption.WRITE), true);
            Router router = new Router(this);
            EnterHandlers.register(router);
            AccountHandlers.register(router);
            BillingHandlers.register(router);
            CareHandlers.register(router);
            MarketHandlers.register(router);
            routes = router.size();
            server.createContext("/", router::serve);
            executor = Executors.newFixedThreadPool(4);
            server.setExecutor(executor);
            server.start();
            log("Stand-in backend started at " + baseUrl + " (" + routes + " routes)");
            // The start option -Dbackend.appUpdate=optional|obligatory: the store lists a release newer than the app.
            String update = System.getProperty("backend.appUpdate", "");
            if (update.equals("optional") || update.equals("obligatory")) {
                releaseAppUpdate(13500, update.equals("obligatory"), "features", "Показания по фото", "Передавайте показания счётчиков фотографией");
            }
            System.out.println("Stand-in backend (not the real server) at " + baseUrl + "; log with SMS codes: " + logFile);
            return baseUrl;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        executor.shutdownNow();
        log("Stand-in backend stopped");
        synchronized (logLock) {
            log.close();
            log = null;
        }
        server = null;
    }

    public String baseUrl() {
        return baseUrl;
    }

    /** The log file: every request, and each SMS code sent. */
    public Path logFile() {
        return logFile;
    }

    void log(String line) {
        String stamped = LocalTime.now().truncatedTo(ChronoUnit.SECONDS) + " " + line;
        synchronized (logLock) {
            if (log != null) log.println(stamped);
        }
        if (echo) System.out.println(stamped);
    }

    // ---- test-only calls (Java, not HTTP) ----------------------------------------------------

    /** Test only: the bank reports this payment paid (status 2, dated now); an order payment moves its order on. */
    public void markPaymentPaid(String paymentUid) {
        synchronized (state) {
            Object[] found = state.payment(paymentUid);
            if (found == null) throw new IllegalArgumentException("no payment " + paymentUid);
            State.Payment p = (State.Payment) found[1];
            p.status = 2;
            p.at = State.now();
            p.point = "Тестовый банк";
            if (p.order != null) {
                for (State.Order o : ((State.Account) found[0]).orders) {
                    if (o.uid.equals(p.order)) o.history.add(new State.Step(state.statusByMapping("order_paid").uid, p.at));
                }
            }
            log("TEST payment " + paymentUid + " marked paid");
        }
    }

    /** Test only: the last SMS code made for this phone ("7" and ten digits), or null. */
    public String smsCode(String phone) {
        synchronized (state) {
            State.Sms sms = state.sms.get(phone);
            return sms == null ? null : sms.code;
        }
    }

    /** Test only: a captcha token as the captcha page hands out after a solved challenge. */
    public String captchaToken() {
        synchronized (state) {
            String token = State.newUid();
            state.captchaTokens.add(token);
            return token;
        }
    }

    /** Test only: the uids of an account's payments, newest first (to find the one a test pays). */
    public java.util.List<String> paymentUids(String accountUid) {
        synchronized (state) {
            State.Account a = state.account(accountUid);
            if (a == null) throw new IllegalArgumentException("no account " + accountUid);
            return a.payments.stream().sorted((x, y) -> Long.compare(y.at, x.at)).map(p -> p.uid).toList();
        }
    }

    /** Test only: the store lists a new app version (the app packs 1.34.2 as 13402); obligatory ones force the update screen. */
    public void releaseAppUpdate(int version, boolean obligatory, String type, String title, String details) {
        synchronized (state) {
            State.AppUpdate u = new State.AppUpdate();
            u.uid = State.newUid();
            u.version = version;
            u.obligatory = obligatory;
            u.releaseDate = java.time.LocalDate.now(java.time.ZoneOffset.UTC).toString();
            u.changes.add(java.util.Map.of("uid", State.newUid(), "type", type, "title", title, "details", details));
            state.updates.add(u);
            log("TEST app version " + version + (obligatory ? " (obligatory)" : "") + " released");
        }
    }

    /** Test only: the ways to pay an account offers from now on ("regular_pay", "sbp", "google_pay"). */
    public void setPayMethods(String accountUid, String... methods) {
        synchronized (state) {
            State.Account a = state.account(accountUid);
            if (a == null) throw new IllegalArgumentException("no account " + accountUid);
            a.payMethods = new java.util.ArrayList<>(java.util.List.of(methods));
        }
    }

    /** Test only: a new notification of this type (4: "removed as confidant") for an account, dated now. */
    public void addNotification(String accountUid, int type, String title, String fullText) {
        synchronized (state) {
            State.Account a = state.account(accountUid);
            if (a == null) throw new IllegalArgumentException("no account " + accountUid);
            State.Notification n = new State.Notification();
            n.uid = State.newUid();
            n.type = type;
            n.title = title;
            n.shortText = fullText;
            n.fullText = fullText;
            n.at = State.now();
            a.notifications.add(n);
        }
    }

    /** Test only: the names of the files sent with the ticket or comment whose text contains this, in the order sent. */
    public java.util.List<String> filesSentWith(String text) {
        synchronized (state) {
            for (State.Account a : state.accounts) {
                for (State.Ticket t : a.tickets) {
                    java.util.List<String> uids = t.description != null && t.description.contains(text) ? t.attachments : null;
                    for (State.Comment c : t.comments) if (uids == null && c.text != null && c.text.contains(text)) uids = c.attachments;
                    if (uids != null) return uids.stream().map(uid -> state.file(uid).name).toList();
                }
            }
            throw new IllegalArgumentException("no ticket or comment with " + text);
        }
    }

    // ---- test-only: a 401 while signed in ----------------------------------------

    /**
     * Test only: as when a session ran out long ago: every token handed out so far stops being valid (the server
     * answers 401 to it), and the phones' last SMS no longer hold a new one back.
     */
    public void expireTokens() {
        synchronized (state) {
            state.tokens.clear();
            state.sms.values().forEach(sms -> sms.sentAt = 0);
            log("TEST tokens expired");
        }
    }

    /** Test only: a ticket filed elsewhere (by the office, or on another device) for an account, accepted now. */
    public void addTicket(String accountUid, String description) {
        synchronized (state) {
            State.Account a = state.account(accountUid);
            if (a == null) throw new IllegalArgumentException("no account " + accountUid);
            State.Ticket t = new State.Ticket();
            t.uid = State.newUid();
            t.number = String.valueOf(++state.lastTicketNumber);
            t.description = description;
            t.created = State.now();
            t.updated = t.created;
            t.history.add(new State.Step(state.statusByMapping("ticket_accepted").uid, t.created));
            a.tickets.add(t);
            log("TEST ticket " + t.number + " added for account " + accountUid);
        }
    }
}
