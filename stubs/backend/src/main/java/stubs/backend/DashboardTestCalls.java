// Stand-in backend (stubs/backend): not the app's real server. See README, "Stand-in backend".
package stubs.backend;

import java.util.List;
import java.util.Map;

/**
 * Test only (Java, not HTTP): what the dashboard's tests set up on the stand-in backend and read back
 * from it: a reserved (prepaid) account not yet seen, and the push devices a user registered.
 */
public final class DashboardTestCalls {

    private DashboardTestCalls() {
    }

    /** Test only: the account becomes reserved (prepaid, the premise not handed over yet) and unseen. */
    public static void reserve(Backend backend, String accountUid) {
        synchronized (backend.state) {
            State.Account a = backend.state.account(accountUid);
            if (a == null) throw new IllegalArgumentException("no account " + accountUid);
            a.reserved = true;
            a.viewedReserved = false;
            backend.log("TEST account " + accountUid + " reserved");
        }
    }

    /** Test only: whether the reserved account was marked viewed. */
    public static boolean reservedViewed(Backend backend, String accountUid) {
        synchronized (backend.state) {
            return backend.state.account(accountUid).viewedReserved;
        }
    }

    /** Test only: the push devices registered for this phone ("7" and ten digits). */
    public static List<Map<String, String>> devices(Backend backend, String phone) {
        synchronized (backend.state) {
            return List.copyOf(backend.state.userByPhone(phone).devices);
        }
    }

    /** Test only: the phones of the people on an account. */
    public static List<String> memberPhones(Backend backend, String accountUid) {
        synchronized (backend.state) {
            return backend.state.account(accountUid).members.stream().map(m -> backend.state.user(m.user).phone).toList();
        }
    }

    /** Test only: the user with this phone joins the account in this role (0 owner, 1 confidant, 2 guest). */
    public static void addMember(Backend backend, String accountUid, String phone, int role) {
        synchronized (backend.state) {
            backend.state.account(accountUid).members.add(new State.Member(backend.state.userByPhone(phone).uid, role));
            backend.log("TEST " + phone + " joins " + accountUid);
        }
    }
}
