// Stand-in for the app's backend: the in-memory state its servers keep (users, tokens, relations,
// rooms, moments, comments, gifts, balances, settings, stored files), shared with the IM gateway.
package stubs.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

public final class Store {
    /** Coins a new account starts with, so gifts can be given without a purchase. */
    public static final long START_BALANCE = 1000;
    /** How many rooms one user may own. */
    public static final int ROOMS_PER_USER = 3;
    /** The stored file the giveaway's guide shows (imageUrlI18n): a placeholder of one colour. */
    public static final String GIVEAWAY_GUIDE = "giveaway/guide.png";

    private final AtomicLong seq = new AtomicLong(100000);
    public final Map<String, Map<String, Object>> users = new ConcurrentHashMap<>();
    final Map<String, String> passwords = new ConcurrentHashMap<>();
    final Map<String, String> tokens = new ConcurrentHashMap<>();
    public final Map<String, String> imTokens = new ConcurrentHashMap<>();
    /** "a>b": a follows b; the same form for blacks. */
    public final Set<String> follows = ConcurrentHashMap.newKeySet();
    public final Set<String> blacks = ConcurrentHashMap.newKeySet();
    final Map<String, String> remarks = new ConcurrentHashMap<>();
    final List<Map<String, Object>> visits = new CopyOnWriteArrayList<>();
    public final Map<String, Map<String, Object>> rooms = new ConcurrentHashMap<>();
    /** room id to the logins in it. */
    public final Map<String, Set<String>> roomMembers = new ConcurrentHashMap<>();
    public final List<Map<String, Object>> moments = new CopyOnWriteArrayList<>();
    public final List<Map<String, Object>> comments = new CopyOnWriteArrayList<>();
    public final Set<String> likes = ConcurrentHashMap.newKeySet();
    /** When each like of [likes] was made. */
    final Map<String, Long> likeTimes = new ConcurrentHashMap<>();
    public final List<Map<String, Object>> gifts = new CopyOnWriteArrayList<>();
    public final List<Map<String, Object>> giftRecords = new CopyOnWriteArrayList<>();
    final Map<String, Long> balances = new ConcurrentHashMap<>();
    final Map<String, Map<String, Object>> settings = new ConcurrentHashMap<>();
    final Map<String, byte[]> files = new ConcurrentHashMap<>();
    /** login to the devices (the app's deviceId header) the account has signed in from. */
    public final Map<String, Set<String>> devices = new ConcurrentHashMap<>();
    /** Records the other endpoints keep, by kind (programmes, votes, reports, feedback...). */
    final Map<String, List<Map<String, Object>>> records = new ConcurrentHashMap<>();

    public Store() {
        // The gift catalogue the wallet sells from: name, price in coins.
        Object[][] catalogue = {{"Rose", 1L}, {"Heart", 10L}, {"Crown", 100L}};
        for (Object[] g : catalogue) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", nextId());
            m.put("name", g[0]);
            m.put("gold", g[1]);
            m.put("price", g[1]);
            m.put("currencyType", "GOLD");
            m.put("chargeType", true); // GiftItemBean: false is a free gift
            m.put("giftPanelTypeEnum", "NORMAL");
            gifts.add(m);
        }
        // The programme types (labels of type LIVE_PROGRAM) the programme editor offers.
        for (String type : new String[]{"Talk", "Music", "Story"}) records("label:LIVE_PROGRAM").add(new LinkedHashMap<>(Map.of("id", nextId(), "titleI18n", Map.of("en", type))));
        // The home screen's one module: the rooms open now.
        Map<String, Object> home = new LinkedHashMap<>();
        home.put("id", nextId());
        home.put("name", "Rooms");
        home.put("type", "PERSONAL");
        home.put("state", true);
        home.put("sort", 1);
        records("homeConfig").add(home);
        // The giveaway guide's image, a PNG of one colour.
        int[] colour = new int[300 * 400];
        java.util.Arrays.fill(colour, 0xFFB74D);
        java.awt.image.BufferedImage guide = new java.awt.image.BufferedImage(300, 400, java.awt.image.BufferedImage.TYPE_INT_RGB);
        guide.setRGB(0, 0, 300, 400, colour, 0, 300);
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(guide, "png", png);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        files.put(GIVEAWAY_GUIDE, png.toByteArray());
    }

    public String nextId() { return String.valueOf(seq.incrementAndGet()); }

    public static String key(String a, String b) { return a + ">" + b; }

    /** Finds the account of [username], or makes it; a wrong password for a known name fails. */
    public synchronized Map<String, Object> login(String username, String password) {
        for (Map<String, Object> u : users.values()) {
            if (username.equals(u.get("username"))) {
                if (!password.equals(passwords.get((String) u.get("login")))) throw new Backend.Fail(400, "wrong password");
                return u;
            }
        }
        Map<String, Object> u = make(username);
        passwords.put((String) u.get("login"), password);
        return u;
    }

    /**
     * Finds the account that signed in with [way] (GOOGLE, FACEBOOK) as [openId], or makes it;
     * [subject] is the user its token names, which must be [openId].
     */
    public synchronized Map<String, Object> loginWith(String way, String openId, String subject) {
        if (!openId.equals(subject)) throw new Backend.Fail(401, "the " + way + " token is not for " + openId);
        for (Map<String, Object> u : users.values()) {
            if (way.equals(u.get("authType")) && openId.equals(u.get("openId"))) return u;
        }
        Map<String, Object> u = make(null);
        u.put("authType", way);
        u.put("openId", openId);
        return u;
    }

    private Map<String, Object> make(String username) {
        String id = nextId();
        Map<String, Object> u = new LinkedHashMap<>();
        u.put("id", id);
        u.put("login", id);
        u.put("displayId", id);
        u.put("username", username);
        u.put("nickname", "user" + id);
        u.put("gender", 0);
        u.put("userType", 0); // UserType.NORMAL_USER
        u.put("registerTimestamp", System.currentTimeMillis());
        u.put("first", true);
        users.put(id, u);
        balances.put(id, START_BALANCE);
        return u;
    }

    public String issueToken(String login) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, login);
        return t;
    }

    /** The user of an "Authorization: bearer TOKEN" header, or null. */
    public Map<String, Object> userByToken(String header) {
        if (header == null) return null;
        String t = header.trim();
        int sp = t.lastIndexOf(' ');
        if (sp >= 0) t = t.substring(sp + 1);
        String login = tokens.get(t);
        return login == null ? null : users.get(login);
    }

    public Map<String, Object> user(String login) {
        Map<String, Object> u = login == null ? null : users.get(login);
        if (u == null) throw new Backend.Fail(400, "no such user: " + login);
        return u;
    }

    public long count(Set<String> rel, String login, boolean asSource) {
        return rel.stream().filter(k -> asSource ? k.startsWith(login + ">") : k.endsWith(">" + login)).count();
    }

    /** A user as UserBean / UserInfoBean read it, with counts taken from the relations. */
    public Map<String, Object> view(Map<String, Object> u) {
        Map<String, Object> v = new LinkedHashMap<>(u);
        String login = (String) u.get("login");
        v.put("followsNum", count(follows, login, true));
        v.put("fansNum", count(follows, login, false));
        v.put("visitorNum", visits.stream().filter(x -> login.equals(x.get("target"))).count());
        List<String> in = new ArrayList<>();
        roomMembers.forEach((room, m) -> { if (m.contains(login)) in.add(room); });
        v.put("roomIdList", in);
        long owned = rooms.values().stream().filter(r -> login.equals(r.get("login"))).count();
        v.put("isCanCreateRoom", owned < ROOMS_PER_USER);
        v.put("existOpenRoom", rooms.values().stream().anyMatch(r -> login.equals(r.get("login")) && !roomMembers.getOrDefault(r.get("id"), Set.of()).isEmpty()));
        Map<String, Object> bal = new LinkedHashMap<>();
        bal.put("GOLD", balances.getOrDefault(login, 0L));
        bal.put("SCORE", score(login));
        v.put("currencyBalance", bal);
        return v;
    }

    /** Points: the worth of the gifts [login] has been given. */
    public long score(String login) {
        return giftRecords.stream().filter(x -> login.equals(x.get("toLogin"))).mapToLong(x -> (Long) x.get("gold")).sum();
    }

    /** The relation flags UserRelationBean reads, seen from [me] toward [other]. */
    public Map<String, Object> relation(String me, String other) {
        Map<String, Object> r = new LinkedHashMap<>();
        boolean f = follows.contains(key(me, other)), by = follows.contains(key(other, me));
        r.put("edFollowFlag", f);
        r.put("byFollowFlag", by);
        r.put("edBlackFlag", blacks.contains(key(me, other)));
        r.put("byBlackFlag", blacks.contains(key(other, me)));
        r.put("friendFlag", f && by);
        r.put("remarkName", remarks.get(key(me, other)));
        r.put("alias", remarks.get(key(me, other)));
        return r;
    }

    public List<Map<String, Object>> records(String kind) {
        return records.computeIfAbsent(kind, k -> new CopyOnWriteArrayList<>());
    }

    /** Moves [amount] coins from one balance to another; fails when the payer lacks them. */
    public synchronized void transfer(String from, String to, long amount) {
        long have = balances.getOrDefault(from, 0L);
        if (have < amount) throw new Backend.Fail(1001, "balance not enough");
        balances.put(from, have - amount);
        if (to != null) balances.merge(to, amount, Long::sum);
    }
}
