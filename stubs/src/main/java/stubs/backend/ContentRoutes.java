// Stand-in for the app's backend: moments, comments and topics (MomentApi), audio (AudioService2),
// home, search and sign-in (AppApiService), sharing (ShareApi).
package stubs.backend;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

final class ContentRoutes {
    private ContentRoutes() {}

    static void install(Backend b) {
        Store st = b.store;

        b.post("services/community/api/moment/publish", r -> {
            Map<String, Object> m = new LinkedHashMap<>(r.map());
            m.put("id", st.nextId());
            m.put("login", r.uid());
            m.put("createTime", System.currentTimeMillis());
            m.put("deleted", false);
            m.put("block", false);
            if (m.get("topicId") != null) m.put("topicDTO", topic(st, (String) m.get("topicId")));
            Object vote = m.remove("momentVoteTopicOptionDTO");
            if (vote != null) {
                @SuppressWarnings("unchecked") Map<String, Object> v = new LinkedHashMap<>((Map<String, Object>) vote);
                v.put("id", st.nextId());
                v.put("momentId", m.get("id"));
                // A vote opens with its moment and runs for its days (-1: no end); each option gets an id to vote for.
                v.put("state", "DOING");
                long days = ((Number) v.getOrDefault("votedDay", -1L)).longValue();
                v.put("voteEndTimestamp", days < 0 ? -1L : System.currentTimeMillis() + days * 86_400_000L);
                List<Object> options = new ArrayList<>();
                for (Object o : (List<?>) v.getOrDefault("optionList", List.of())) {
                    @SuppressWarnings("unchecked") Map<String, Object> opt = new LinkedHashMap<>((Map<String, Object>) o);
                    opt.put("id", st.nextId());
                    options.add(opt);
                }
                v.put("optionList", options);
                m.put("momentVoteTopicOptionDTO", v);
            }
            st.moments.add(0, m);
            return moment(st, r.uid(), m);
        });
        b.get("services/community/api/moment/list", r -> {
            List<Map<String, Object>> l = moments(st, r.uid(), m -> r.q("topicId") == null || r.q("topicId").equals(m.get("topicId")));
            if ("HOT_SCORE_DESC".equals(r.q("momentOrder"))) l.sort(Comparator.comparingLong((Map<String, Object> m) -> (Long) m.get("like")).reversed());
            return Backend.page(l, r);
        });
        b.get("services/community/api/moment/getFollowMomentList", r ->
                Backend.page(moments(st, r.uid(), m -> st.follows.contains(Store.key(r.uid(), (String) m.get("login")))), r));
        b.get("services/community/api/moment/getListByLogin", r ->
                Backend.page(moments(st, r.uid(), m -> r.q("login").equals(m.get("login"))), r));
        b.get("services/community/api/moment/getMyLikeMomentList", r ->
                Backend.page(moments(st, r.uid(), m -> st.likes.contains(Store.key(r.uid(), "m" + m.get("id")))), r));
        b.get("services/community/api/moment/getMyCommentMomentList", r -> Backend.page(moments(st, r.uid(), m -> st.comments.stream()
                .anyMatch(c -> m.get("id").equals(c.get("momentId")) && r.uid().equals(c.get("commentLogin")) && !Boolean.TRUE.equals(c.get("hidden")))), r));
        b.get("services/community/api/moment/detail", r -> moment(st, r.uid(), findMoment(st, r.q("momentId"))));
        b.post("services/community/api/moment/delete", r -> {
            Map<String, Object> m = findMoment(st, r.need("id"));
            if (!r.uid().equals(m.get("login"))) throw new Backend.Fail(403, "not your moment");
            m.put("deleted", true);
            return null;
        });
        b.post("services/community/api/moment/blocked", r -> { findMoment(st, r.need("id")).put("block", Boolean.TRUE.equals(r.map().get("blocked"))); return null; });
        b.post("services/community/api/moment/complaints", r -> AccountRoutes.record(st, "report", r));
        b.post("services/community/api/moment/check", r -> {
            if (r.s("momentId") != null) findMoment(st, r.s("momentId"));
            if (r.s("commentId") != null) findComment(st, r.s("commentId"));
            return null;
        });
        b.post("services/community/api/moment/like", r -> {
            Map<String, Object> m = findMoment(st, r.need("momentId"));
            String k = Store.key(r.uid(), "m" + m.get("id"));
            if (Boolean.TRUE.equals(r.map().get("like"))) { if (st.likes.add(k)) st.likeTimes.put(k, System.currentTimeMillis()); } else st.likes.remove(k);
            return likeCount(st, "m" + m.get("id"));
        });
        // Takes the user off the moment's like / comment lists as others see them.
        b.get("services/community/api/moment/deleteUserLikeRelation", r -> {
            st.likes.remove(Store.key(r.uid(), "m" + findMoment(st, r.q("momentId")).get("id")));
            return null;
        });
        b.get("services/community/api/moment/deleteUserCommentRelation", r -> {
            st.comments.stream().filter(c -> r.q("momentId").equals(c.get("momentId")) && r.uid().equals(c.get("commentLogin")))
                    .forEach(c -> c.put("hidden", true));
            return null;
        });
        b.post("services/community/api/moment/vote", r -> {
            Map<String, Object> m = findMoment(st, r.need("momentId"));
            @SuppressWarnings("unchecked") Map<String, Object> v = (Map<String, Object>) m.get("momentVoteTopicOptionDTO");
            if (v == null) throw new Backend.Fail(400, "moment has no vote");
            String k = Store.key(r.uid(), "v" + v.get("id"));
            if (st.likes.stream().anyMatch(x -> x.startsWith(k))) throw new Backend.Fail(400, "already voted");
            st.likes.add(k + ":" + r.need("optionId"));
            return vote(st, r.uid(), v);
        });
        // A moment's likes as MomentLikeListBean reads them, latest first (sortType 1: earliest first).
        b.get("services/community/api/like/list", r -> {
            String id = "m" + r.q("momentId");
            Comparator<String> byTime = Comparator.comparingLong(k -> st.likeTimes.getOrDefault(k, 0L));
            return Backend.page(st.likes.stream().filter(k -> k.endsWith(">" + id) && st.users.containsKey(k.substring(0, k.indexOf('>'))))
                    .sorted("1".equals(r.q("sortType")) ? byTime : byTime.reversed()).map(k -> {
                        Map<String, Object> like = new LinkedHashMap<>();
                        like.put("id", k);
                        like.put("likeFrom", k.substring(0, k.indexOf('>')));
                        like.put("likeTime", st.likeTimes.getOrDefault(k, 0L));
                        like.put("momentId", r.q("momentId"));
                        like.put("userSimpleInfo", st.view(st.users.get(like.get("likeFrom"))));
                        return like;
                    }).collect(Collectors.toList()), r);
        });

        // Comments of moments and of audios share one list; "parentCommentId" marks a reply.
        Backend.Handler postComment = r -> {
            Map<String, Object> c = new LinkedHashMap<>(r.map());
            if ("".equals(c.get("parentCommentId"))) c.remove("parentCommentId"); // the player sends "" for a top-level comment
            if (c.get("momentId") != null) findMoment(st, (String) c.get("momentId"));
            c.put("id", st.nextId());
            c.put("commentLogin", r.uid());
            c.put("createdDate", System.currentTimeMillis());
            c.put("commentTime", c.get("createdDate"));
            st.comments.add(c);
            return comment(st, r.uid(), c);
        };
        b.post("services/community/api/moment/comment", postComment);
        b.post("/services/audio/api/audio/comment", postComment);
        Backend.Handler topList = r -> Backend.page(comments(st, r.uid(), c -> c.get("parentCommentId") == null
                && (eq(r.q("momentId"), c.get("momentId")) || eq(r.q("audioId"), c.get("audioId"))), "2".equals(r.q("sortType"))), r);
        Backend.Handler hotList = r -> Backend.page(comments(st, r.uid(), c -> c.get("parentCommentId") == null
                && eq(r.q("momentId"), c.get("momentId")), true), r);
        b.get("services/community/api/comment/list", topList);
        b.get("services/community/api/recommendComment/list", hotList);
        b.get("services/community/api/likeComment/list", hotList);
        b.get("/services/audio/api/audio/comment/list", topList);
        Backend.Handler replies = r -> Backend.page(comments(st, r.uid(), c -> eq(r.q("commentId"), c.get("parentCommentId")), false), r);
        b.get("services/community/api/comment/detail", replies);
        b.get("services/community/api/recommendComment/detail", replies);
        b.get("services/community/api/likeComment/detail", replies);
        b.get("/services/audio/api/audio/comment/detail", replies);
        Backend.Handler parent = r -> {
            Map<String, Object> c = findComment(st, r.q("commentId"));
            return comment(st, r.uid(), c.get("parentCommentId") == null ? c : findComment(st, (String) c.get("parentCommentId")));
        };
        b.get("services/community/api/comment/getParentInfo", parent);
        b.get("/services/audio/api/audio/comment/getParentInfo", parent);
        b.post("services/community/api/comment/like", r -> {
            String k = Store.key(r.uid(), "c" + findComment(st, r.need("commentId")).get("id"));
            if (Boolean.TRUE.equals(r.map().get("like"))) st.likes.add(k); else st.likes.remove(k);
            return null;
        });
        Backend.Handler deleteComment = r -> {
            Map<String, Object> c = findComment(st, r.s("id") != null ? r.s("id") : r.q("commentId"));
            if (!r.uid().equals(c.get("commentLogin"))) throw new Backend.Fail(403, "not your comment");
            st.comments.removeIf(x -> x == c || c.get("id").equals(x.get("parentCommentId")));
            return null;
        };
        b.post("services/community/api/comment/delete", deleteComment);
        b.on("DELETE", "/services/audio/api/audio/comment/delete", deleteComment);

        // Topics: made when a moment first names one; ranked by their moments.
        b.get("services/community/api/topicModule/page", r -> Backend.page(topics(st, r, false), r));
        b.get("services/community/api/topicModule/hotPage", r -> Backend.page(topics(st, r, true), r));
        b.get("services/community/api/topicModule/collectPage", r -> Backend.page(topics(st, r, false).stream()
                .filter(t -> st.likes.contains(Store.key(r.uid(), "t" + t.get("id")))).collect(Collectors.toList()), r));
        b.get("services/community/api/topicModule/publisherRecommend", r -> topics(st, r, true).stream().findFirst().orElse(null));
        b.get("services/community/api/topicModule/getDetail", r -> {
            Map<String, Object> v = topicView(st, topic(st, r.need("id")));
            v.put("collectTopic", st.likes.contains(Store.key(r.uid(), "t" + v.get("id"))));
            return v;
        });
        b.post("services/community/api/topicModule/collect", r -> {
            String k = Store.key(r.uid(), "t" + topic(st, r.need("topicId")).get("id"));
            if (Boolean.FALSE.equals(r.map().get("collect"))) st.likes.remove(k); else st.likes.add(k);
            return true;
        });
        b.get("services/community/api/topicModule/getMembersPage", r -> Backend.page(members(st, r.uid(), r.q("topicId")), r));

        // Audio: kept as records; playing one counts it.
        b.get("/services/audio/api/audio/info", r -> findRecord(st, "audio", r.q("audioId")));
        b.get("/services/audio/api/audio/broadcast", r -> { findRecord(st, "audio", r.q("audioId")).merge("playCount", 1L, (x, y) -> (Long) x + (Long) y); return null; });
        b.get("/services/audio/api/audio/myAudio", r -> st.records("audio").stream().filter(a -> eq(r.q("targetLogin"), a.get("login"))).collect(Collectors.toList()));
        // A play list by its module: a collection's audios, the caller's own, or every audio.
        b.post("/services/audio/api/audio/playList", r -> {
            if ("AUDIO_COLLECTION".equals(r.s("moduleType"))) {
                @SuppressWarnings("unchecked") List<Map<String, Object>> l = (List<Map<String, Object>>) findRecord(st, "audioCollection", r.s("bussId")).get("audioList");
                return l.stream().map(a -> st.records("audio").stream().filter(x -> eq(String.valueOf(a.get("audioId")), x.get("audioId"))).findFirst().orElse(a))
                        .collect(Collectors.toList());
            }
            if ("MY_AUDIO".equals(r.s("moduleType"))) return st.records("audio").stream().filter(a -> eq(r.uid(), a.get("login"))).collect(Collectors.toList());
            return st.records("audio");
        });
        // The audio library: the audios of a classify label and a language label (each of an audio's
        // labels in its audioLabelList; an empty id takes all), most played first.
        b.post("/services/audio/api/hot-recommend-audio/audioRecommendList", r -> st.records("audio").stream()
                .filter(a -> labelled(a, r.s("classifyLabelId")) && labelled(a, r.s("languageLabelId")))
                .sorted(Comparator.comparingLong((Map<String, Object> a) -> (Long) a.getOrDefault("playCount", 0L)).reversed()).collect(Collectors.toList()));
        b.get("/services/audio/api/audio-collection/audioList", r -> findRecord(st, "audioCollection", r.q("collectionId")));
        b.get("/services/audio/api/hot-recommend-audio/classifyLabelList", r -> st.records("audioLabel"));
        // The languages of a classify label: the other labels its audios carry.
        b.post("/services/audio/api/hot-recommend-audio/languageByClassifyLabelId", r -> st.records("audio").stream()
                .filter(a -> labelled(a, r.s("classifyLabelId"))).flatMap(a -> ((List<?>) a.getOrDefault("audioLabelList", List.of())).stream())
                .filter(l -> st.records("audioLabel").stream().noneMatch(c -> c.get("id").equals(((Map<?, ?>) l).get("id"))))
                .collect(Collectors.toMap(l -> ((Map<?, ?>) l).get("id"), l -> l, (x, y) -> x, LinkedHashMap::new)).values());

        // Home: search over users and rooms; the configured home modules are records.
        b.get("services/bff/api/home-page/search", r -> {
            String k = r.need("keyWord");
            Map<String, Object> res = new LinkedHashMap<>();
            res.put("user", Backend.page(st.users.values().stream().filter(u -> String.valueOf(u.get("nickname")).contains(k) || k.equals(u.get("displayId")))
                    .map(st::view).collect(Collectors.toList()), r));
            res.put("live", Backend.page(st.rooms.values().stream().filter(x -> String.valueOf(x.get("name")).contains(k) || k.equals(x.get("displayId")))
                    .collect(Collectors.toList()), r));
            return res;
        });
        for (String[] p : new String[][]{{"/services/live/api/banner-module-config/show/list", "bannerModule"},
                {"services/live/api/banner-module-config/config/list", "homeConfig"}, {"services/live/api/banner-module-config-v3/config/list", "homeConfig"},
                {"services/live/api/banner-rooms/all", "officialChannel"}, {"services/live/api/banner-rooms/rollTime", "rollTime"},
                {"services/support/api/notice/get", "notice"}, {"services/uaa/api/hobby/listHobby", "hobby"},
                {"services/support/api/banners/list", "banner"}, {"services/bff/api/source/downloadInAdvance", "resource"}}) {
            b.get(p[0], r -> st.records(p[1]));
        }
        b.get("/services/live/api/tabConfig/pageList", r -> Backend.page(st.records("tab"), r));
        // A home module's content by its type: the rooms open now (by audience), the official
        // channels, the audios.
        b.get("services/live/api/banner-module-config-v3/module/info", r -> module(st, r, r.q("bannerModuleType"), r.q("refBannerModuleConfigId")));
        b.post("services/live/api/banner-module-config/module/info", r -> {
            if (r.s("pageNo") != null) r.query.put("pageNo", r.s("pageNo"));
            if (r.s("pageSize") != null) r.query.put("pageSize", r.s("pageSize"));
            return module(st, r, r.s("type"), r.s("bannerModuleConfigId"));
        });
        b.get("services/support/api/banners/getMessageBanner", r -> st.records("banner").stream().filter(x -> eq(r.q("bannerType"), x.get("bannerType"))).findFirst().orElse(null));
        b.get("/services/support/api/sysDataConfig/getSysDataConfigList", r -> {
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("list", st.records("sysData:" + r.q("sysDataType")));
            return d;
        });
        b.get("services/support/api/default-resources/findRandomByType", r -> {
            List<Map<String, Object>> l = new ArrayList<>(st.records("resource:" + r.q("type")));
            java.util.Collections.shuffle(l);
            return l.subList(0, Math.min(l.size(), r.qi("count", 1)));
        });

        // Daily sign-in: one a day, a streak of consecutive days.
        b.post("services/activity/api/signIn", r -> {
            Map<String, Object> s = signIn(st, r.uid());
            long today = System.currentTimeMillis() / 86_400_000L;
            long last = (Long) s.getOrDefault("lastDay", -2L);
            if (last == today) throw new Backend.Fail(400, "already signed in today");
            s.put("continuousDayNum", last == today - 1 ? (Long) s.get("continuousDayNum") + 1 : 1L);
            s.put("lastDay", today);
            s.put("todaySignIn", true);
            s.put("signInStatusType", "SIGN_IN");
            return s;
        });
        b.get("services/activity/api/signIn/getSignInInfo", r -> {
            Map<String, Object> s = signIn(st, r.uid());
            s.put("todaySignIn", Long.valueOf(System.currentTimeMillis() / 86_400_000L).equals(s.get("lastDay")));
            // SignInStatusType of today: the dialog offers the sign-in only for NOT_SIGN_IN.
            s.put("signInStatusType", Boolean.TRUE.equals(s.get("todaySignIn")) ? "SIGN_IN" : "NOT_SIGN_IN");
            s.put("activityId", r.q("activityId"));
            s.put("signPush", Boolean.TRUE.equals(AccountRoutes.settings(st, r).get("signInPush")));
            return s;
        });
        b.get("services/activity/api/signIn/getAlmanacInfo", r -> {
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("time", r.q("time"));
            return d;
        });

        b.post("services/bff/api/share/getShareInfo", r -> {
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("url", b.baseUrl() + "share/" + r.s("type") + "/" + r.s("resourceId"));
            // A room's share card: its name and cover (as RoomBean reads them), as the server gives them.
            Map<String, Object> room = "ROOM".equals(r.s("type")) ? st.rooms.get(r.s("resourceId")) : null;
            d.put("title", room != null ? room.get("name") : r.s("type"));
            if (room != null) d.put("imgUrl", room.get("profileImgUrl"));
            d.put("shareType", r.s("type"));
            d.put("targetId", r.s("resourceId"));
            d.put("userId", r.uid());
            d.put("uri", r.s("uri"));
            return d;
        });
    }

    static Map<String, Object> module(Store st, Backend.Req r, String type, String moduleId) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("type", type);
        d.put("moduleId", moduleId);
        if ("OFFICIAL".equals(type)) d.put("officialList", st.records("officialChannel"));
        else if ("WONDERFUL_AUDIO".equals(type)) d.put("audioList", st.records("audio"));
        else {
            List<Map<String, Object>> rooms = st.rooms.values().stream().map(x -> LiveRoutes.roomView(st, x))
                    .sorted(Comparator.comparingLong((Map<String, Object> x) -> (Long) x.get("audienceNum")).reversed()).collect(Collectors.toList());
            d.put("personalPageList", Backend.page(rooms, r));
            d.put("personalList", rooms);
        }
        return d;
    }

    static boolean eq(String q, Object v) { return q != null && q.equals(String.valueOf(v)); }

    /** Whether audio [a] carries the label [id] among its audioLabelList; any audio for no id. */
    static boolean labelled(Map<String, Object> a, String id) {
        return id == null || id.isEmpty() || ((List<?>) a.getOrDefault("audioLabelList", List.of())).stream().anyMatch(l -> eq(id, ((Map<?, ?>) l).get("id")));
    }

    static Map<String, Object> signIn(Store st, String login) {
        return st.settings.computeIfAbsent("signIn:" + login, k -> {
            Map<String, Object> s = new LinkedHashMap<>();
            s.put("continuousDayNum", 0L);
            return s;
        });
    }

    /** The moment [id]; a deleted one answers 70001, the code the app reads as "deleted". */
    static Map<String, Object> findMoment(Store st, String id) {
        Map<String, Object> m = st.moments.stream().filter(x -> eq(id, x.get("id")))
                .findFirst().orElseThrow(() -> new Backend.Fail(404, "no such moment: " + id));
        if (Boolean.TRUE.equals(m.get("deleted"))) throw new Backend.Fail(70001, "moment deleted: " + id);
        return m;
    }

    static Map<String, Object> findComment(Store st, String id) {
        return st.comments.stream().filter(c -> eq(id, c.get("id"))).findFirst().orElseThrow(() -> new Backend.Fail(404, "no such comment: " + id));
    }

    static Map<String, Object> findRecord(Store st, String kind, String id) {
        return st.records(kind).stream().filter(c -> eq(id, c.get("id"))).findFirst().orElseThrow(() -> new Backend.Fail(404, "no such " + kind + ": " + id));
    }

    static long likeCount(Store st, String target) { return st.likes.stream().filter(k -> k.endsWith(">" + target)).count(); }

    /** Moments [me] may see (not deleted, not blocked, not from users either side blacked), newest first. */
    static List<Map<String, Object>> moments(Store st, String me, Predicate<Map<String, Object>> which) {
        return st.moments.stream().filter(m -> !Boolean.TRUE.equals(m.get("deleted")) && !Boolean.TRUE.equals(m.get("block")))
                .filter(m -> !st.blacks.contains(Store.key(me, (String) m.get("login"))) && !st.blacks.contains(Store.key((String) m.get("login"), me)))
                .filter(which).map(m -> moment(st, me, m)).collect(Collectors.toList());
    }

    static Map<String, Object> moment(Store st, String me, Map<String, Object> m) {
        Map<String, Object> v = new LinkedHashMap<>(m);
        String id = "m" + m.get("id");
        v.put("like", likeCount(st, id));
        v.put("liked", st.likes.contains(Store.key(me, id)));
        v.put("comment", st.comments.stream().filter(c -> m.get("id").equals(c.get("momentId"))).count());
        v.put("userSimpleInfo", st.view(st.users.get((String) m.get("login"))));
        st.comments.stream().filter(c -> m.get("id").equals(c.get("momentId")) && me.equals(c.get("commentLogin")))
                .reduce((x, y) -> y).ifPresent(c -> v.put("myCommentDTO", c));
        @SuppressWarnings("unchecked") Map<String, Object> vote = (Map<String, Object>) m.get("momentVoteTopicOptionDTO");
        if (vote != null) v.put("momentVoteTopicOptionDTO", vote(st, me, vote));
        return v;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> vote(Store st, String me, Map<String, Object> vote) {
        Map<String, Object> v = new LinkedHashMap<>(vote);
        String k = Store.key(me, "v" + vote.get("id"));
        v.put("isVoted", st.likes.stream().anyMatch(x -> x.startsWith(k + ":")));
        Object options = vote.get("optionList");
        if (options instanceof List) {
            List<Object> out = new ArrayList<>();
            long total = st.likes.stream().filter(x -> x.contains(">v" + vote.get("id") + ":")).count();
            for (Object o : (List<Object>) options) {
                Map<String, Object> opt = new LinkedHashMap<>((Map<String, Object>) o);
                String suffix = ">v" + vote.get("id") + ":" + opt.get("id");
                long count = st.likes.stream().filter(x -> x.endsWith(suffix)).count();
                opt.put("votedNumber", count);
                opt.put("votedRate", String.valueOf(total == 0 ? 0 : count * 100 / total));
                opt.put("isVoted", st.likes.contains(k + ":" + opt.get("id")));
                out.add(opt);
            }
            v.put("optionList", out);
            v.put("totalVotedNumber", total);
        }
        return v;
    }

    static List<Map<String, Object>> comments(Store st, String me, Predicate<Map<String, Object>> which, boolean byLikes) {
        List<Map<String, Object>> l = st.comments.stream().filter(c -> !Boolean.TRUE.equals(c.get("hidden"))).filter(which)
                .map(c -> comment(st, me, c)).collect(Collectors.toList());
        if (byLikes) l.sort(Comparator.comparingLong((Map<String, Object> c) -> (Long) c.get("like")).reversed());
        return l;
    }

    static Map<String, Object> comment(Store st, String me, Map<String, Object> c) {
        Map<String, Object> v = new LinkedHashMap<>(c);
        String id = "c" + c.get("id");
        v.put("like", likeCount(st, id));
        v.put("liked", st.likes.contains(Store.key(me, id)));
        v.put("commentUserSimpleInfo", st.view(st.users.get((String) c.get("commentLogin"))));
        if (c.get("replyLogin") != null && st.users.containsKey((String) c.get("replyLogin")))
            v.put("replyUserSimpleInfo", st.view(st.users.get((String) c.get("replyLogin"))));
        List<Map<String, Object>> subs = st.comments.stream().filter(x -> c.get("id").equals(x.get("parentCommentId"))).collect(Collectors.toList());
        v.put("subsetCommentCount", (long) subs.size());
        v.put("subsetCommentList", subs.stream().map(x -> comment(st, me, x)).collect(Collectors.toList()));
        return v;
    }

    /** The topic of [id], made on first use. */
    static Map<String, Object> topic(Store st, String id) {
        List<Map<String, Object>> all = st.records("topic");
        synchronized (all) {
            return all.stream().filter(t -> id.equals(t.get("id"))).findFirst().orElseGet(() -> {
                Map<String, Object> t = new LinkedHashMap<>();
                t.put("id", id);
                t.put("name", id);
                all.add(t);
                return t;
            });
        }
    }

    static Map<String, Object> topicView(Store st, Map<String, Object> t) {
        Map<String, Object> v = new LinkedHashMap<>(t);
        v.put("momentCount", st.moments.stream().filter(m -> t.get("id").equals(m.get("topicId")) && !Boolean.TRUE.equals(m.get("deleted"))).count());
        v.put("collectCount", likeCount(st, "t" + t.get("id")));
        v.put("firstThreeUser", members(st, "", String.valueOf(t.get("id"))).stream().limit(3).map(m -> m.get("userInfo")).collect(Collectors.toList()));
        return v;
    }

    /** The users who posted in topic [topicId], as TopicMemberBean reads them: latest poster first, with their moments' images there. */
    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> members(Store st, String me, String topicId) {
        Map<String, Map<String, Object>> out = new LinkedHashMap<>();
        for (Map<String, Object> m : moments(st, me, m -> eq(topicId, m.get("topicId")))) {
            Map<String, Object> member = out.computeIfAbsent((String) m.get("login"), u -> {
                Map<String, Object> n = new LinkedHashMap<>();
                n.put("id", u);
                n.put("userInfo", st.view(st.users.get(u)));
                n.put("momentImageUrls", new ArrayList<Object>());
                return n;
            });
            if (m.get("imageList") instanceof List)
                for (Object image : (List<Object>) m.get("imageList")) ((List<Object>) member.get("momentImageUrls")).add(((Map<String, Object>) image).get("url"));
        }
        return new ArrayList<>(out.values());
    }

    static List<Map<String, Object>> topics(Store st, Backend.Req r, boolean hot) {
        List<Map<String, Object>> l = st.records("topic").stream().filter(t -> r.q("name") == null || String.valueOf(t.get("name")).contains(r.q("name")))
                .map(t -> topicView(st, t)).collect(Collectors.toList());
        if (hot) l.sort(Comparator.comparingLong((Map<String, Object> t) -> (Long) t.get("momentCount")).reversed());
        return l;
    }
}
