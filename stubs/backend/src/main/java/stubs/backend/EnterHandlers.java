// Stand-in backend (stubs/backend): not the app's real server. See README, "Stand-in backend".
package stubs.backend;

import stubs.backend.Router.Fail;
import stubs.backend.Router.Reply;
import stubs.backend.State.Account;
import stubs.backend.State.Sms;
import stubs.backend.State.User;

import java.util.List;

import static stubs.backend.Shapes.m;

/**
 * Stand-in backend, not the app's real server: sign-in and the profile. The captcha page hands
 * the app a one-time token through {@code Android.consumeToken}; a phone asks for a code with
 * that token; the code is made here and written to the log; the right code (or the password
 * set later) gives a token that later requests carry as {@code Authorization: Token …}.
 */
final class EnterHandlers {

    private EnterHandlers() {
    }

    static void register(Router r) {
        r.open("GET", "/captcha/", EnterHandlers::captchaPage);
        r.open("POST", "/captcha/", EnterHandlers::captchaAnswer);
        r.open("POST", "/request-sms-password/", EnterHandlers::requestCode);
        r.open("POST", "/api-token-auth/", EnterHandlers::signIn);
        r.open("GET", "/api/v1/front-vars-list/", q -> Reply.json(Shapes.page(
                q.s().frontVars.stream().map(q.out()::frontVar).toList(), q.qInt("page"), q.qInt("page_size"))));
        r.open("GET", "/api/v2/app-update-list/", q -> Reply.json(Shapes.page(q.s().updates.stream()
                .filter(u -> q.q("platform") == null || u.platform.equals(q.q("platform"))).map(Shapes::update).toList(), 1, null)));
        r.open("GET", "/confirm-email/{key}", EnterHandlers::confirmEmail);
        r.auth("GET", "/api/v1/user-list/", q -> Reply.json(Shapes.page(List.of(
                m("agreement", q.out().agreement(q.user), "is_data_prefilled", q.user.dataPrefilled)), 1, null)));
        r.auth("POST", "/api/v1/user-list/accept-user-agreement/", EnterHandlers::acceptAgreement);
        r.auth("POST", "/api/v1/user-list/set-password/", EnterHandlers::setPassword);
        r.auth("PUT", "/api/v1/user-list/{uid}/", EnterHandlers::updateUser);
        r.auth("GET", "/api/v1/user-list/{userUid}/field/email_verified/", q -> {
            ownUid(q, q.p("userUid"));
            return Reply.json(m("email_verified", q.user.emailVerified));
        });
        r.auth("DELETE", "/api/v1/user-list/delete/", EnterHandlers::deleteUser);
        r.auth("GET|POST|PATCH", "/api/v20/aggregate/dashboard/{user_id}/verification-mark-viewed/", q -> {
            ownUid(q, q.p("user_id"));
            q.user.viewedVerification = true;
            return Reply.ok();
        });
    }

    // ---- captcha -------------------------------------------------------------------------------

    private static Object[] challenge(State s) {
        int a = 1 + State.RANDOM.nextInt(9);
        int b = 1 + State.RANDOM.nextInt(9);
        String id = State.newUid();
        if (s.captchaChallenges.size() > 1000) s.captchaChallenges.clear(); // pages opened and never answered
        s.captchaChallenges.put(id, a + b);
        return new Object[]{id, a + " + " + b};
    }

    private static Reply captchaPage(Router.Req q) {
        Object[] c = challenge(q.s());
        String body = "<p>Проверка (заглушка капчи): решите пример.</p>"
                + "<p><b id=\"question\">" + c[1] + "</b> = <input id=\"answer\" inputmode=\"numeric\" size=\"4\"> "
                + "<button onclick=\"send()\">Готово</button></p><p id=\"msg\"></p>"
                + "<script>var challenge='" + c[0] + "';"
                + "function send(){var x=new XMLHttpRequest();x.open('POST','/captcha/');"
                + "x.setRequestHeader('Content-Type','application/x-www-form-urlencoded');"
                + "x.onload=function(){var j=JSON.parse(x.responseText);"
                + "if(j.token){if(window.Android){Android.consumeToken(j.token);}"
                + "else{document.getElementById('msg').textContent='token: '+j.token;}}"
                + "else{challenge=j.challenge;document.getElementById('question').textContent=j.question;"
                + "document.getElementById('msg').textContent=j.message;document.getElementById('answer').value='';}};"
                + "x.send('challenge='+challenge+'&answer='+encodeURIComponent(document.getElementById('answer').value));}"
                + "</script>";
        return Reply.html(Blobs.page("Капча", body));
    }

    private static Reply captchaAnswer(Router.Req q) {
        Integer expected = q.s().captchaChallenges.remove(q.need("challenge"));
        if (expected != null && String.valueOf(expected).equals(q.f("answer") == null ? null : q.f("answer").trim())) {
            String token = State.newUid();
            q.s().captchaTokens.add(token);
            return Reply.json(m("token", token));
        }
        Object[] c = challenge(q.s());
        return Reply.json(400, m("code", "captcha_wrong", "message", "Неверно, попробуйте ещё раз.",
                "challenge", c[0], "question", c[1]));
    }

    // ---- sign-in -------------------------------------------------------------------------------

    private static Reply requestCode(Router.Req q) {
        State s = q.s();
        String phone = q.need("phone");
        if (!phone.matches("7\\d{10}")) throw new Fail(400, "phone_invalid", "The phone must be 7 and ten digits.");
        if (!s.captchaTokens.remove(q.need("token"))) throw new Fail(400, "captcha_invalid", "The captcha token is not valid.");
        long now = State.now();
        Sms sms = s.sms.computeIfAbsent(phone, p -> new Sms());
        sms.sent.removeIf(t -> t < now - 86400);
        if (sms.sentAt > 0 && now - sms.sentAt < s.settings.smsTtl) {
            return Reply.json(406, m("timeout", (int) (s.settings.smsTtl - (now - sms.sentAt))));
        }
        if (sms.sent.size() >= s.settings.smsPerDay) {
            long wait = sms.sent.get(0) + 86400 - now;
            return Reply.json(429, m("code", "sms_limit_per_day_exceeded",
                    "message", "Превышен лимит запросов кода. Повторите через " + wait + " секунд."));
        }
        sms.code = State.digits(6);
        sms.sentAt = now;
        sms.wrongTries = 0;
        sms.sent.add(now);
        q.backend.log("SMS to +" + phone + ": code " + sms.code + " (valid " + s.settings.smsCodeMinutes + " min)");
        return Reply.json(m("ttl", s.settings.smsTtl));
    }

    private static Reply signIn(Router.Req q) {
        State s = q.s();
        String phone = q.need("username");
        String password = q.need("password");
        long now = State.now();
        User user = s.userByPhone(phone);
        Sms sms = s.sms.get(phone);
        boolean byCode = sms != null && sms.code != null && sms.wrongTries < 5
                && now - sms.sentAt <= s.settings.smsCodeMinutes * 60L && sms.code.equals(password);
        boolean byPassword = user != null && user.password != null && user.password.equals(password);
        if (!byCode && !byPassword) {
            boolean codePending = sms != null && sms.code != null && sms.wrongTries < 5 && now - sms.sentAt <= s.settings.smsCodeMinutes * 60L;
            if (sms != null) sms.wrongTries++;
            // A wrong password (the user has one, no code is pending): the app tells it as a wrong password.
            if (user != null && user.password != null && !codePending) throw new Fail(400, "no_account_exist", "Неверный пароль.");
            throw new Fail(400, "invalid_code", "Неверный код.");
        }
        if (byCode) sms.code = null;
        if (user == null) {
            user = new User();
            user.uid = State.newUid();
            user.phone = phone;
            s.users.add(user);
            q.backend.log("New user " + user.uid + " for +" + phone);
        }
        State.Token token = new State.Token();
        token.user = user.uid;
        String ttl = q.f("ttl");
        token.expires = now + (ttl == null || !ttl.matches("\\d{1,10}") ? 86400L : Long.parseLong(ttl));
        String key = (State.newUid() + State.newUid()).replace("-", "").substring(0, 40);
        s.tokens.put(key, token);
        return Reply.json(m("token", key, "user", user.uid));
    }

    // ---- profile -------------------------------------------------------------------------------

    private static void ownUid(Router.Req q, String uid) {
        if (!q.user.uid.equals(uid)) throw new Fail(404, "not_found", "User not found.");
    }

    private static Reply acceptAgreement(Router.Req q) {
        String id = q.need("agreement_id");
        if (!id.equals(q.s().agreement.uid)) throw new Fail(400, "agreement_not_actual", "This agreement is not the actual one.");
        q.user.acceptedAgreement = id;
        return Reply.ok();
    }

    private static Reply setPassword(Router.Req q) {
        var body = q.json();
        String password = body.has("password") && !body.get("password").isJsonNull() ? body.get("password").getAsString() : "";
        String again = body.has("equal_password") && !body.get("equal_password").isJsonNull() ? body.get("equal_password").getAsString() : null;
        if (password.isEmpty()) throw new Fail(400, "required", "Password is required.");
        if (!password.equals(again)) throw new Fail(400, "passwords_not_equal", "Passwords do not match.");
        q.user.password = password;
        return Reply.ok();
    }

    /** One PUT for several forms: full name, data-prefilled flag, birth date, or e-mail. */
    private static Reply updateUser(Router.Req q) {
        ownUid(q, q.p("uid"));
        User u = q.user;
        String fullName = q.f("full_name");
        if (fullName != null) {
            String[] parts = fullName.trim().split("\\s+", 3);
            u.lastName = parts.length > 0 && !parts[0].isEmpty() ? parts[0] : null;
            u.firstName = parts.length > 1 ? parts[1] : null;
            u.middleName = parts.length > 2 ? parts[2] : null;
        }
        if (q.f("is_data_prefilled") != null) u.dataPrefilled = q.fBool("is_data_prefilled");
        if (q.f("birth_date") != null) {
            String date = q.f("birth_date");
            // The personal-data screen sends the date without zero padding ("1990-3-15").
            String[] ymd = date.matches("\\d{4}-\\d{1,2}-\\d{1,2}") ? date.split("-") : null;
            if (ymd != null) date = String.format("%s-%02d-%02d", ymd[0], Integer.parseInt(ymd[1]), Integer.parseInt(ymd[2]));
            if (!date.matches("\\d{4}-\\d{2}-\\d{2}")) throw new Fail(400, "date_invalid", "Date must be yyyy-MM-dd.");
            u.birthDate = date;
        }
        String email = q.f("email");
        if (email != null && !email.equals(u.email)) {
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Fail(400, "email_invalid", "Enter a valid e-mail.");
            u.email = email;
            u.emailVerified = false;
            String key = State.newUid();
            q.s().emailKeys.put(key, new String[]{u.uid, email});
            q.backend.log("E-mail to " + email + ": confirm at " + q.backend.baseUrl() + "/confirm-email/" + key);
        }
        return Reply.json(q.out().user(u));
    }

    private static Reply confirmEmail(Router.Req q) {
        String[] pending = q.s().emailKeys.remove(q.p("key"));
        User u = pending == null ? null : q.s().user(pending[0]);
        if (u == null || !pending[1].equals(u.email)) {
            return Reply.html(Blobs.page("Ссылка недействительна", "<p>Запросите подтверждение ещё раз.</p>"));
        }
        u.emailVerified = true;
        return Reply.html(Blobs.page("Почта подтверждена", "<p>" + Blobs.html(u.email) + " подтверждена.</p>"));
    }

    private static Reply deleteUser(Router.Req q) {
        State s = q.s();
        User u = q.user;
        for (Account a : List.copyOf(s.accountsOf(u))) {
            if (a.virtual()) s.accounts.remove(a);
            else a.members.removeIf(mem -> mem.user.equals(u.uid));
        }
        s.tokens.values().removeIf(t -> t.user.equals(u.uid));
        s.users.remove(u);
        q.backend.log("User " + u.uid + " deleted");
        return Reply.noContent();
    }
}
