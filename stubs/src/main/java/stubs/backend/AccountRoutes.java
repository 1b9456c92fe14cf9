// Stand-in for the app's backend: accounts, profiles, relations, settings and the common services
// (UserAccountApi, UserApiService, UserService, CommonService, OtherApis), plus the object storage
// that uploads (getSTS) go to.
package stubs.backend;

import com.lannonex.encrypt.EncryptLibStandIn;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import javax.crypto.Cipher;

final class AccountRoutes {
    private AccountRoutes() {}

    static void install(Backend b) {
        Store st = b.store;

        // The form sends username/password; the repository's calls name them mobile/code, with platform
        // SMS_CODE when the code came by verifyCode.
        b.post("auth/login", r -> {
            String name = r.s("username") != null ? r.s("username") : r.need("mobile");
            String secret = r.s("password") != null ? r.s("password") : r.need("code");
            String way = r.s("authType") != null ? r.s("authType") : r.s("platform");
            if ("SMS_CODE".equals(way)) {
                if (!secret.equals(codes(st).get(name))) throw new Backend.Fail(400, "wrong verification code");
                secret = st.passwords.getOrDefault(st.users.values().stream().filter(u -> name.equals(u.get("username")))
                        .map(u -> (String) u.get("login")).findFirst().orElse(""), secret);
            }
            // Google and Facebook: the token their sign-in handed the app names the user (SignInToken);
            // the account is the one of that provider and user id.
            Map<String, Object> u = "GOOGLE".equals(way) || "FACEBOOK".equals(way)
                    ? st.loginWith(way, name, SignInToken.subject(way, secret)) : st.login(name, secret);
            if (Boolean.TRUE.equals(u.get("dropped"))) throw new Backend.Fail(400, "this account has been closed");
            if (r.s("countryCode") != null) u.putIfAbsent("countryCode", r.s("countryCode"));
            // A password log-in from a device the account has not signed in from (the first one it
            // signs in from counts as known) is checked first by a code to its phone: 10005 with the
            // phone and country code; any other log-in from a device remembers it.
            String device = r.headers.get("deviceid");
            java.util.Set<String> known = st.devices.computeIfAbsent((String) u.get("login"), k -> java.util.concurrent.ConcurrentHashMap.newKeySet());
            if (way == null && device != null && !known.isEmpty() && !known.contains(device)) {
                Map<String, Object> check = new LinkedHashMap<>();
                check.put("phone", u.get("phone") != null ? u.get("phone") : u.get("username"));
                check.put("countryCode", u.get("countryCode"));
                throw new Backend.Fail(10005, "log-in from a new device: verify by phone", check);
            }
            if (device != null) known.add(device);
            boolean first = Boolean.TRUE.equals(u.remove("first"));
            Map<String, Object> a = new LinkedHashMap<>();
            a.put("access_token", st.issueToken((String) u.get("login")));
            a.put("token_type", "bearer");
            a.put("refresh_token", st.issueToken((String) u.get("login")));
            a.put("expires_in", 86400);
            a.put("countryCode", r.s("countryCode"));
            a.put("phone", u.get("username"));
            a.put("first", first);
            return a;
        });
        // An account closed by logoutUser can no longer sign in under its name.
        b.get("auth/droppedCheckStatus", r -> st.users.values().stream()
                .anyMatch(u -> r.need("login").equals(u.get("username")) && Boolean.TRUE.equals(u.get("dropped"))));
        b.post("services/bff/api/user/logoutUser", r -> {
            if (r.s("phone") != null && !String.valueOf(r.s("verifyCode")).equals(codes(st).get(r.s("phone")))) throw new Backend.Fail(400, "wrong verification code");
            r.user.put("dropped", true);
            st.tokens.values().removeIf(r.uid()::equals);
            return true;
        });
        b.post("services/uaa/api/account/change-passwords", r -> {
            if (!r.need("verifyCode").equals(codes(st).get(r.need("phoneNo")))) throw new Backend.Fail(400, "wrong verification code");
            if (!r.need("newPassword").equals(r.s("confirmPassword"))) throw new Backend.Fail(400, "the passwords differ");
            // Signed in: the account itself; signed out: the account of that phone.
            String login = r.user != null ? r.uid() : st.users.values().stream().filter(u -> r.s("phoneNo").equals(u.get("username")) || r.s("phoneNo").equals(u.get("phone")))
                    .map(u -> (String) u.get("login")).findFirst().orElseThrow(() -> new Backend.Fail(404, "no account for this phone"));
            st.passwords.put(login, r.s("newPassword"));
            return null;
        });
        Backend.Handler update = r -> {
            Map<String, Object> m = r.map();
            for (String k : new String[]{"nickname", "gender", "signature", "headImgFileUrl", "birthday", "countryCode"})
                if (m.get(k) != null) r.user.put(k, m.get(k));
            if (m.get("userHobbyDTOList") != null) r.user.put("labelList", m.get("userHobbyDTOList"));
            return st.view(r.user);
        };
        b.post("services/bff/api/user-info/registerUpdateUserInfo", update);
        b.post("services/uaa/api/user-info/update", update);
        b.get("services/bff/api/user-info/myBasicInfo", r -> st.view(r.user));
        b.get("services/uaa/api/user-info/update/showLocation", r -> r.user.put("showLocation", Boolean.parseBoolean(r.q("showLocation"))) == null ? null : null);
        b.post("services/uaa/api/user-label/saveLabels", r -> { r.user.put("labelList", r.list()); return null; });
        b.post("services/uaa/api/user/phoneBind", r -> {
            String phone = r.s("newPhone") != null ? r.s("newPhone") : r.need("phone");
            if (!r.need("verifyCode").equals(codes(st).get(phone))) throw new Backend.Fail(400, "wrong verification code");
            r.user.put("phone", phone);
            r.user.put("countryCode", r.s("newCountryCode") != null ? r.s("newCountryCode") : r.s("countryCode"));
            return null;
        });
        b.post("/services/uaa/api/user/setLanguage", r -> { settings(st, r).put("language", r.s("language")); return null; });
        b.get("services/uaa/api/user/getSetting", r -> settings(st, r));
        b.get("services/activity/api/signIn/getPushSwitch", r -> Boolean.TRUE.equals(settings(st, r).get("signInPush")));
        Backend.Handler pushSwitch = r -> { settings(st, r).put("signInPush", r.map().get("signPush")); return null; };
        b.post("services/activity/api/signIn/pushSwitch", pushSwitch);

        // The IM account and token the gateway checks on connect.
        b.get("/services/immessage/api/iMMiddleGround/getToken", r -> {
            String t = st.imTokens.computeIfAbsent(r.uid(), k -> st.issueToken(k));
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("id", r.uid());
            d.put("token", t);
            d.put("username", r.user.get("username"));
            d.put("nickename", r.user.get("nickname"));
            d.put("avatar", r.user.get("headImgFileUrl"));
            return d;
        });

        b.get("services/bff/api/user-info/getOtherBasicInfo", r -> {
            Map<String, Object> other = st.user(r.q("targetLogin"));
            if (!r.uid().equals(other.get("login"))) {
                Map<String, Object> v = new LinkedHashMap<>();
                v.put("id", st.nextId());
                v.put("login", r.uid());
                v.put("intervieweeLogin", other.get("login"));
                v.put("lastModifiedDate", String.valueOf(System.currentTimeMillis()));
                v.put("target", other.get("login"));
                st.visits.add(0, v);
            }
            return other(st, r.uid(), other);
        });
        b.post("services/bff/api/user-info/getOtherUserInfoByLoginList", r -> r.list().stream()
                .map(String::valueOf).filter(st.users::containsKey).map(id -> other(st, r.uid(), st.users.get(id))).collect(Collectors.toList()));
        b.get("services/uaa/api/user-info/userSearch", r -> st.users.values().stream()
                .filter(u -> String.valueOf(u.get("nickname")).contains(r.need("keyWord")) || r.q("keyWord").equals(u.get("displayId")))
                .map(st::view).collect(Collectors.toList()));
        b.get("services/uaa/api/user/visitorList", r -> Backend.page(visits(st, r.uid(), "target"), r));
        b.get("services/uaa/api/user/intervieweeList", r -> Backend.page(visits(st, r.uid(), "login"), r));

        b.post("services/uaa/api/user/followUser", r -> {
            String target = st.user(r.need("targetLogin")).get("login").toString();
            if (st.blacks.contains(Store.key(target, r.uid()))) throw new Backend.Fail(400, "blocked");
            if ("1".equals(r.s("type"))) st.follows.add(Store.key(r.uid(), target)); else st.follows.remove(Store.key(r.uid(), target));
            return null;
        });
        Backend.Handler black = r -> {
            String target = st.user(r.need("targetLogin")).get("login").toString();
            if ("2".equals(r.s("type"))) st.blacks.remove(Store.key(r.uid(), target));
            else {
                st.blacks.add(Store.key(r.uid(), target));
                st.follows.remove(Store.key(r.uid(), target));
                st.follows.remove(Store.key(target, r.uid()));
            }
            return null;
        };
        b.post("services/uaa/api/user/pullBlack", black);
        b.get("services/bff/api/entertainment/blockUser", r -> {
            st.blacks.add(Store.key(r.uid(), st.user(r.q("login")).get("login").toString()));
            return null;
        });
        b.post("services/uaa/api/user/pullBlackComplaints", r -> {
            st.blacks.add(Store.key(r.uid(), st.user(r.need("targetLogin")).get("login").toString()));
            return record(st, "report", r);
        });
        b.get("services/uaa/api/user/blackList", r -> Backend.page(related(st, st.blacks, r.uid(), true).stream()
                .filter(u -> r.q("nickname") == null || String.valueOf(u.get("nickname")).contains(r.q("nickname")))
                .collect(Collectors.toList()), r));
        b.get("services/uaa/api/getAttentionPage", r -> Backend.page(related(st, st.follows, r.uid(), true), r));
        b.get("services/uaa/api/getFansPage", r -> Backend.page(related(st, st.follows, r.uid(), false), r));
        b.get("services/uaa/api/getFriendPage", r -> Backend.page(related(st, st.follows, r.uid(), true).stream()
                .filter(u -> st.follows.contains(Store.key((String) u.get("login"), r.uid())))
                .filter(u -> r.q("searchName") == null || String.valueOf(u.get("nickname")).contains(r.q("searchName")))
                .collect(Collectors.toList()), r));
        // type 1: the ones [userId] follows, 2: its fans, 3: its friends.
        b.get("user/relationship", r -> {
            String who = st.user(r.q("userId")).get("login").toString();
            int type = r.qi("type", 1);
            List<Map<String, Object>> l = related(st, st.follows, who, type != 2);
            if (type == 3) l.removeIf(u -> !st.follows.contains(Store.key((String) u.get("login"), who)));
            return Backend.page(l, r);
        });
        b.post("services/uaa/api/friendAlias/save", r -> {
            st.remarks.put(Store.key(r.uid(), st.user(r.need("friendLogin")).get("login").toString()), r.s("alias") == null ? "" : r.s("alias"));
            return null;
        });

        // Album photos of a user, kept on the user. Changes answer true, as the app reads a reply without data as a failure.
        b.get("services/uaa/api/user-photo/list", r -> Backend.page(photos(st.user(r.q("login"))), r));
        b.post("services/uaa/api/user-photo/save", r -> {
            List<Map<String, Object>> ph = photos(r.user);
            List<Map<String, Object>> added = new ArrayList<>();
            for (Object url : r.list()) {
                Map<String, Object> p = new LinkedHashMap<>();
                p.put("id", st.nextId());
                p.put("url", url);
                p.put("login", r.uid());
                p.put("sort", ph.size());
                p.put("profile", false);
                ph.add(p);
                added.add(p);
            }
            // UploadAlbumResult: how many photos were refused (none here) and the photos added.
            Map<String, Object> res = new LinkedHashMap<>();
            res.put("violation", 0);
            res.put("photo", added);
            return res;
        });
        b.post("services/uaa/api/user-photo/del", r -> { photos(r.user).removeIf(p -> r.list().contains(p.get("id"))); return true; });
        b.post("services/uaa/api/user-photo/sort", r -> {
            List<Map<String, Object>> ph = photos(r.user);
            ph.sort((x, y) -> Integer.compare(r.list().indexOf(x.get("id")), r.list().indexOf(y.get("id"))));
            for (int k = 0; k < ph.size(); k++) ph.get(k).put("sort", k);
            return true;
        });
        b.post("/services/uaa/api/user-photo/setProfile", r -> { r.user.put("cover", r.need("url")); return true; });
        b.post("services/uaa/api/user-photo/editProfile", r -> {
            Map<String, Object> photo = photos(r.user).stream().filter(p -> r.need("id").equals(p.get("id"))).findFirst()
                    .orElseThrow(() -> new Backend.Fail(404, "no such photo"));
            for (Map<String, Object> p : photos(r.user)) p.put("profile", p == photo && !Boolean.FALSE.equals(r.map().get("profile")));
            if (Boolean.TRUE.equals(photo.get("profile"))) r.user.put("cover", photo.get("url"));
            return true;
        });

        b.get("services/support/api/versions/get", r -> {
            // The latest version the store holds (the last of its "versions" records); with none
            // held, the one the asking app runs, so no update is offered.
            List<Map<String, Object>> held = st.records("versions");
            if (!held.isEmpty()) return held.get(held.size() - 1);
            Map<String, Object> v = new LinkedHashMap<>();
            v.put("systemType", r.q("systemType"));
            v.put("version", r.headers.get("app-version"));
            v.put("inVersion", r.headers.get("app-version-code"));
            return v;
        });
        b.get("services/bff/api/global-settings/get", r -> new LinkedHashMap<>(st.settings.getOrDefault("global", new LinkedHashMap<>())));
        b.get("services/uaa/api/getSystemUser", r -> st.users.values().stream().filter(u -> Boolean.TRUE.equals(u.get("system"))).map(st::view).collect(Collectors.toList()));
        // Verification codes: a token for the phone first, then the code, which the server prints
        // where an SMS would go. The app encrypts with the public half of EncryptLibStandIn's pair;
        // the server holds the private half: it checks the encrypted phone, answers 6 characters and
        // the token encrypted with the private half, and takes back the token the app re-encrypts
        // after dropping those 6 characters.
        b.post("services/uaa/api/user/getVerifyCodeToken", r -> {
            if (!r.need("phone").equals(rsa(Cipher.DECRYPT_MODE, r.need("encryptPhone")))) throw new Backend.Fail(400, "the phone does not match its encryption");
            String t = java.util.UUID.randomUUID().toString();
            st.settings.computeIfAbsent("codeTokens", k -> new LinkedHashMap<>()).put(r.need("phone"), t);
            return rsa(Cipher.ENCRYPT_MODE, String.format("%06d", new java.util.Random().nextInt(1_000_000)) + t);
        });
        b.post("/services/uaa/api/user/getVerifyCodeNew", r -> {
            Object t = st.settings.getOrDefault("codeTokens", new LinkedHashMap<>()).get(r.need("phone"));
            if (t == null || !t.equals(rsa(Cipher.DECRYPT_MODE, r.need("token")))) throw new Backend.Fail(400, "ask for a code token first");
            String code = String.format("%06d", new java.util.Random().nextInt(1_000_000));
            codes(st).put(r.s("phone"), code);
            System.out.println("verification code for " + r.s("phone") + ": " + code);
            return null;
        });
        b.get("services/uaa/api/user-info/textAudit", r -> null);
        // A/B test group: fixed per user, half of the users in each.
        b.get("/configure/api/ab-test/allocation", r -> {
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("login", r.uid());
            d.put("group", Math.floorMod(r.uid().hashCode(), 2) == 0 ? "A" : "B");
            return d;
        });
        b.post("services/uaa/api/user/submitFeedback", r -> record(st, "feedback", r));
        b.post("services/uaa/api/user/complaints", r -> record(st, "report", r));
        b.post("services/bff/api/task/userActiveEvent", r -> record(st, "activeEvent", r));
        b.post("services/bff/api/task/userOperateEnableInfo", r -> {
            Map<String, Object> d = new LinkedHashMap<>();
            for (Object g : r.list()) d.put(String.valueOf(g), st.records("activeEvent").stream().anyMatch(e -> r.uid().equals(e.get("login")) && g.equals(e.get("tag"))));
            return d;
        });

        // Object storage: getSTS names where the file goes; the upload is a PUT to that url.
        b.get("services/support/api/getSTS", r -> {
            String name = r.need("objectName");
            Map<String, Object> t = new LinkedHashMap<>();
            t.put("accessKeyId", r.uid());
            t.put("accessKeySecret", st.issueToken(r.uid()));
            t.put("securityToken", t.get("accessKeySecret"));
            t.put("bucketName", "oss");
            t.put("objectName", name);
            t.put("aLiYunHost", b.baseUrl());
            // The folder's address: the app appends the file name it puts under objectName.
            t.put("url", b.baseUrl() + "oss/" + name + (name.endsWith("/") ? "" : "/"));
            t.put("tokenExpireTime", System.currentTimeMillis() + 3600_000);
            return t;
        });
        b.on("*", "oss", r -> {
            String name = r.path.substring("oss/".length());
            // Any PUT or POST is stored without checking the signature the object storage SDK
            // computes from the getSTS keys, whereas the object storage service refuses a signed
            // request whose signature does not match.
            if (r.method.equals("PUT") || r.method.equals("POST")) {
                st.files.put(name, r.raw);
                // The object storage SDK reads the ETag (the content's MD5) and a request id.
                String etag;
                try {
                    etag = String.format("%032X", new java.math.BigInteger(1, java.security.MessageDigest.getInstance("MD5").digest(r.raw)));
                } catch (java.security.NoSuchAlgorithmException e) {
                    throw new IllegalStateException(e);
                }
                return new Backend.Raw(200, "text/plain", new byte[0]).header("ETag", "\"" + etag + "\"").header("x-oss-request-id", st.nextId());
            }
            // Every method other than PUT and POST reaches this read. A DELETE therefore returns
            // the object rather than removing it as the object storage service would. A missing
            // object gives 404 with a plain-text body, where that service answers with an XML
            // NoSuchKey error.
            byte[] f = st.files.get(name);
            return f == null ? new Backend.Raw(404, "text/plain", "no such object".getBytes(StandardCharsets.UTF_8))
                    : new Backend.Raw(200, "application/octet-stream", f);
        });
    }

    /**
     * RSA/ECB/PKCS1Padding with the private half of EncryptLibStandIn's pair: encrypts [text] to
     * Base64, or decrypts Base64 [text] (null when it does not decrypt).
     */
    static String rsa(int mode, String text) {
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(mode, EncryptLibStandIn.getKeyPair().getPrivate());
            return mode == Cipher.ENCRYPT_MODE
                    ? Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)))
                    : new String(cipher.doFinal(Base64.getDecoder().decode(text)), StandardCharsets.UTF_8);
        } catch (java.security.GeneralSecurityException | IllegalArgumentException e) {
            if (mode == Cipher.ENCRYPT_MODE) throw new IllegalStateException(e);
            return null;
        }
    }

    static Map<String, Object> codes(Store st) {
        return st.settings.computeIfAbsent("codes", k -> new java.util.concurrent.ConcurrentHashMap<>());
    }

    static Map<String, Object> settings(Store st, Backend.Req r) {
        return st.settings.computeIfAbsent(r.uid(), k -> {
            Map<String, Object> s = new LinkedHashMap<>();
            s.put("youngModel", false);
            s.put("scoreReceiveNo", false);
            return s;
        });
    }

    static Map<String, Object> other(Store st, String me, Map<String, Object> other) {
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("basicInfo", st.view(other));
        o.put("relation", st.relation(me, (String) other.get("login")));
        return o;
    }

    /** The users [login] points at in [rel] (asSource), or those pointing at it. */
    static List<Map<String, Object>> related(Store st, java.util.Set<String> rel, String login, boolean asSource) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (String k : rel) {
            String[] ab = k.split(">");
            String other = asSource ? (ab[0].equals(login) ? ab[1] : null) : (ab[1].equals(login) ? ab[0] : null);
            if (other != null && st.users.containsKey(other)) {
                Map<String, Object> v = st.view(st.users.get(other));
                v.putAll(st.relation(login, other));
                v.put("mutualFollow", v.get("friendFlag"));
                out.add(v);
            }
        }
        out.sort((x, y) -> ((String) x.get("login")).compareTo((String) y.get("login")));
        return out;
    }

    static List<Map<String, Object>> visits(Store st, String login, String side) {
        return st.visits.stream().filter(v -> login.equals(v.get(side))).map(v -> {
            Map<String, Object> m = new LinkedHashMap<>(v);
            String other = (String) (side.equals("target") ? v.get("login") : v.get("intervieweeLogin"));
            m.put("userSimpleInfoDTO", st.view(st.users.get(other)));
            return m;
        }).collect(Collectors.toList());
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> photos(Map<String, Object> user) {
        return (List<Map<String, Object>>) user.computeIfAbsent("photoList", k -> new java.util.concurrent.CopyOnWriteArrayList<>());
    }

    /** Keeps the request body as a record of [kind] and hands it back with its id and author. */
    static Map<String, Object> record(Store st, String kind, Backend.Req r) {
        Map<String, Object> m = new LinkedHashMap<>(r.map());
        m.put("id", st.nextId());
        m.put("login", r.uid());
        m.put("createdDate", System.currentTimeMillis());
        st.records(kind).add(0, m);
        return m;
    }
}
