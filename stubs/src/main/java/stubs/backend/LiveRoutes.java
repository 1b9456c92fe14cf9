// Stand-in for the app's backend: voice rooms, seats, room chat and tools (LiveApi, RoomApi), gifts
// and the wallet (GiftService, WalletApi) and the chat helpers of MessageApi.
package stubs.backend;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

final class LiveRoutes {
    private LiveRoutes() {}

    /** Request fields kept on the room under another name. */
    private static final Map<String, String> RENAMED = Map.of("roomLockPassword", "password", "message", "messageBoard",
            "ornamentsId", "skinId", "url", "skinUrl", "micModelType", "micSiteType");

    static void install(Backend b) {
        Store st = b.store;

        Backend.Handler create = r -> {
            if (st.rooms.values().stream().filter(x -> r.uid().equals(x.get("login"))).count() >= Store.ROOMS_PER_USER) throw new Backend.Fail(400, "room limit reached");
            Map<String, Object> room = new LinkedHashMap<>(r.map());
            String id = st.nextId();
            room.put("id", id);
            room.put("displayId", id);
            room.put("login", r.uid());
            room.put("createTime", System.currentTimeMillis());
            room.put("seats", new ArrayList<>());
            room.put("roles", new ConcurrentHashMap<String, String>());
            st.rooms.put(id, room);
            return roomView(st, room);
        };
        b.post("services/live/api/live-rooms/createLiveRoom", create);
        b.post("services/live/api/live-rooms/v2/createLiveRoom", create);
        b.get("services/live/api/live-rooms/listMyRoom", r -> {
            List<Map<String, Object>> mine = st.rooms.values().stream().filter(x -> r.uid().equals(x.get("login"))).map(x -> roomView(st, x)).collect(Collectors.toList());
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("canCreateRoomSum", Math.max(0, Store.ROOMS_PER_USER - mine.size()));
            d.put("roomList", mine);
            return d;
        });
        b.get("services/live/api/live-rooms/getLiveRoomInfo", r -> roomView(st, room(st, r.q("roomId"))));
        Backend.Handler join = r -> {
            Map<String, Object> room = room(st, r.need("roomId"));
            if (records(st, room, "kicked").contains(r.uid()) || records(st, room, "black").contains(r.uid())) throw new Backend.Fail(403, "you may not enter this room");
            Object pw = room.get("password");
            if ("LOCKED".equals(room.get("roomLockType")) && pw != null && !pw.equals(r.s("password")) && !r.uid().equals(room.get("login")))
                throw new Backend.Fail(400, "wrong room password");
            st.roomMembers.forEach((id, m) -> m.remove(r.uid()));
            st.roomMembers.computeIfAbsent((String) room.get("id"), k -> ConcurrentHashMap.newKeySet()).add(r.uid());
            recent(st, r.uid()).remove(room.get("id"));
            recent(st, r.uid()).add(0, room.get("id"));
            Map<String, Object> j = new LinkedHashMap<>();
            j.put("id", st.nextId());
            j.put("login", r.uid());
            j.put("userInfo", st.view(r.user));
            j.put("createdDate", System.currentTimeMillis());
            st.records("join:" + room.get("id")).add(0, j);
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("agoraToken", sdkToken(st, r.uid()));
            Map<String, Object> live = roomView(st, room);
            live.put("userInRoomState", userState(st, room, r.uid(), r.uid()));
            d.put("liveRoom", live);
            return d;
        };
        b.post("services/bff/api/live-rooms/operate/joinLiveRoom", join);
        b.post("services/bff/api/live-rooms/operate/refreshRoom", r -> {
            Map<String, Object> d = new LinkedHashMap<>();
            Map<String, Object> room = room(st, r.need("roomId"));
            Map<String, Object> live = roomView(st, room);
            live.put("userInRoomState", userState(st, room, r.uid(), r.uid()));
            d.put("liveRoom", live);
            return d;
        });
        b.get("/services/live/api/live-rooms/switchRoom", r -> {
            // The next room (by id) after the given one that has someone in it, else the next at all.
            List<String> ids = st.rooms.keySet().stream().sorted().collect(Collectors.toList());
            String cur = r.q("roomId");
            String next = ids.stream().filter(i -> cur == null || i.compareTo(cur) > 0).findFirst().orElse(ids.isEmpty() ? null : ids.get(0));
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("roomId", next);
            d.put("recommendOtherLiveRoom", next != null && !next.equals(cur));
            return d;
        });
        b.post("services/live/api/live-room/operate/leaveLiveRoom", r -> {
            Map<String, Object> room = room(st, r.need("roomId"));
            leave(st, room, r.uid());
            return null;
        });
        b.get("services/rtm/api/agora/generateToken", r -> sdkToken(st, r.uid()));
        b.get("services/live/api/live-rooms/onlineUserList", r -> {
            Map<String, Object> room = room(st, r.q("roomId"));
            List<Object> seats = seats(room);
            return Backend.page(members(st, room).stream().filter(u -> !"true".equals(r.q("filterOnMic")) || !seats.contains(u.get("login")))
                    .collect(Collectors.toList()), r);
        });
        b.get("services/live/api/live-rooms/pageRoomUserList", r -> {
            Map<String, Object> room = room(st, r.q("roomId"));
            r.query.putIfAbsent("pageNo", r.q("pageNum"));
            return Backend.page(roles(room).entrySet().stream().filter(e -> e.getValue().equals(r.q("roleType"))).map(e -> e.getKey()).sorted()
                    .map(u -> st.view(st.user(u))).collect(Collectors.toList()), r);
        });
        b.get("services/live/api/live-rooms/pageRoomAdminList", r -> Backend.page(roles(room(st, r.q("roomId"))).entrySet().stream()
                .filter(e -> e.getValue().endsWith("ADMIN")).map(e -> e.getKey()).sorted().map(u -> st.view(st.user(u))).collect(Collectors.toList()), r));
        b.get("services/bff/api/user-info/userRoomStateInfo", r -> {
            Map<String, Object> room = room(st, r.q("roomId"));
            Map<String, Object> d = st.view(st.user(r.q("login")));
            Map<String, Object> state = userState(st, room, r.q("login"), r.uid());
            d.put("roleType", state.get("roleType"));
            d.put("userInRoomState", state);
            Map<String, Object> gifts = new LinkedHashMap<>();
            gifts.put("receiveGold", st.giftRecords.stream().filter(x -> room.get("id").equals(x.get("roomId")) && r.q("login").equals(x.get("toLogin"))).mapToLong(x -> (Long) x.get("gold")).sum());
            gifts.put("sendGold", st.giftRecords.stream().filter(x -> room.get("id").equals(x.get("roomId")) && r.q("login").equals(x.get("fromLogin"))).mapToLong(x -> (Long) x.get("gold")).sum());
            d.put("userInRoomGiftInfo", gifts);
            d.put("basicInfo", st.view(st.user(r.q("login"))));
            return d;
        });
        b.get("services/live/api/roomJoinRecord", r -> Backend.page(st.records("join:" + r.q("roomId")), r));

        // Following rooms, and the rooms lately entered.
        b.post("services/live/api/live-rooms/followRoom", r -> {
            String k = Store.key(r.uid(), "r" + room(st, r.need("roomId")).get("id"));
            if ("UN_FOLLOW".equals(r.s("type"))) st.likes.remove(k); else st.likes.add(k);
            return true;
        });
        b.get("services/live/api/live-rooms/followRoomList", r -> Backend.page(st.rooms.values().stream()
                .filter(x -> st.likes.contains(Store.key(r.uid(), "r" + x.get("id")))).map(x -> roomView(st, x)).collect(Collectors.toList()), r));
        b.get("services/live/api/live-rooms/latelyAccessList", r -> recent(st, r.uid()).stream().limit(r.qi("pageSize", 20))
                .map(id -> roomView(st, st.rooms.get((String) id))).collect(Collectors.toList()));
        b.get("services/live/api/live-rooms/roomOtherList", r -> Backend.page(st.rooms.values().stream()
                .filter(x -> !x.get("id").equals(r.q("roomId"))).map(x -> roomView(st, x)).collect(Collectors.toList()), r));

        // Room settings: each call writes the fields it carries onto the room.
        Backend.Handler set = r -> {
            Map<String, Object> room = room(st, r.s("roomId") != null ? r.s("roomId") : r.need("id"));
            owner(room, r);
            // A broadcast turns the room's broadcast state on or off; its login names the caller, not the room.
            if (r.path.endsWith("operate/broadcast")) { room.put("inBroadcast", !"OFF".equals(r.s("type"))); return roomView(st, room); }
            r.map().forEach((k, v) -> {
                if (!k.equals("roomId") && !k.equals("id")) room.put(RENAMED.getOrDefault(k, k), v);
            });
            if (r.path.endsWith("magicConfig")) room.put("magicType", r.map().get("type"));
            if ("NON_LOCK".equals(r.s("roomLockType"))) room.remove("password");
            if (r.path.endsWith("broadcastContent/save")) return AccountRoutes.record(st, "broadcast", r);
            return roomView(st, room);
        };
        for (String p : new String[]{"services/live/api/live-rooms/liveRoomSite", "services/live/api/live-rooms/roomLock",
                "services/live/api/live-rooms/roomSendMsgType", "services/live/api/live-room/mic/updateTakeMicType",
                "services/live/api/live-room/operate/magicConfig", "/services/live/api/live-room/mic/micSite",
                "services/bff/api/backpack/setRoomEnableSkin", "services/live/api/live-room/operate/saveOrUpdateLiveRoomMessage",
                "services/live/api/broadcastContent/save", "/services/live/api/live-room/operate/broadcast"}) b.post(p, set);
        b.post("/services/live/api/bindingLiveRoomTopic", r -> {
            Map<String, Object> room = room(st, r.need("roomId"));
            room.put("topicId", r.need("topicId"));
            return ContentRoutes.topicView(st, ContentRoutes.topic(st, r.s("topicId")));
        });
        b.post("services/live/api/bindingLiveRoomTopic", r -> { room(st, r.need("roomId")).put("topicId", r.need("topicId")); return null; });
        b.post("/services/live/api/unbindLiveRoomTopic", r -> { room(st, r.need("roomId")).remove("topicId"); return null; });

        // Seats: up, down, invite, locks.
        b.post("services/live/api/live-room/mic/upMic", r -> {
            Map<String, Object> room = room(st, r.need("roomId"));
            List<Object> seats = seats(room);
            synchronized (seats) {
                if (!seats.contains(r.uid())) seats.add(r.uid());
            }
            return true;
        });
        b.post("services/live/api/live-room/mic/unMic", r -> { seats(room(st, r.need("roomId"))).remove(r.uid()); return null; });
        b.post("services/live/api/live-room/mic/inviteMic", r -> {
            Map<String, Object> room = room(st, r.need("roomId"));
            owner(room, r);
            records(st, room, "invited").add(r.need("login"));
            return null;
        });
        b.post("services/live/api/live-room/mic/unUserMic", r -> {
            Map<String, Object> room = room(st, r.need("roomId"));
            owner(room, r);
            seats(room).remove(r.need("login"));
            return null;
        });
        b.post("services/live/api/agora-helper/rtc-detect-and-expel", r -> {
            seats(room(st, r.need("roomId"))).removeAll((List<?>) r.map().getOrDefault("loginList", List.of()));
            return null;
        });
        // A seat is named by its user, or by its index on the admin row.
        b.post("services/live/api/live-room/mic/micLockOperate", r -> seatFlag(st, r, "lockedSeats", "LOCK_MIC"));
        b.post("services/live/api/live-room/mic/micOpenOperate", r -> seatFlag(st, r, "closedSeats", "CLOSE_MIC"));

        // Managing people in a room.
        b.post("services/live/api/kick-out-records/kickOut", r -> {
            Map<String, Object> room = room(st, r.need("roomId"));
            owner(room, r);
            records(st, room, "kicked").add(r.need("login"));
            leave(st, room, r.s("login"));
            return null;
        });
        b.post("services/live/api/live-room/operate/black", r -> {
            Map<String, Object> room = room(st, r.need("roomId"));
            owner(room, r);
            if ("UN_BLACK".equals(r.s("type"))) records(st, room, "black").remove(r.need("login"));
            else {
                records(st, room, "black").add(r.need("login"));
                leave(st, room, r.s("login"));
            }
            return null;
        });
        b.post("services/live/api/live-room/operate/mute", r -> {
            Map<String, Object> room = room(st, r.need("roomId"));
            owner(room, r);
            if ("UN_MUTE".equals(r.s("type"))) records(st, room, "muted").remove(r.need("login"));
            else if (!records(st, room, "muted").contains(r.need("login"))) records(st, room, "muted").add(r.s("login"));
            return null;
        });
        // SAVE_ADMIN / CANCEL_ADMIN and the same for SUPER_ADMIN and PRESENTER.
        b.post("services/live/api/live-rooms/modifyRoomRole", r -> {
            Map<String, Object> room = room(st, r.need("roomId"));
            owner(room, r);
            String type = r.need("modifyRoleType");
            if (type.startsWith("CANCEL_")) roles(room).remove(r.need("login"));
            else roles(room).put(r.need("login"), type.substring(type.indexOf('_') + 1));
            return null;
        });
        // Shielding hides a user's room messages from the one who shields.
        b.post("services/live/api/live-room/operate/shield", r -> {
            String k = Store.key(r.uid(), "shield" + r.need("login"));
            if ("UN_SHIELD".equals(r.s("type"))) st.likes.remove(k); else st.likes.add(k);
            return null;
        });

        // Room chat, kept per room.
        Backend.Handler chat = r -> {
            Map<String, Object> room = room(st, r.need("roomId"));
            if (records(st, room, "muted").contains(r.uid())) throw new Backend.Fail(403, "you are muted");
            Map<String, Object> m = AccountRoutes.record(st, "chat:" + room.get("id"), r);
            m.put("chatTimeMs", m.get("createdDate"));
            m.put("fromLoginUserInfo", st.view(r.user));
            m.put("liveChatInfo", r.map());
            return m;
        };
        b.post("services/live/api/live-rooms/publicChat", chat);
        b.post("services/live/api/live-rooms/publicMyChat", chat);
        b.post("services/live/api/live-room/operate/callUp", chat);
        b.get("/services/bff/api/liveRoomChat/chatRecordList", r -> Backend.page(st.records("chat:" + room(st, r.q("roomId")).get("id")).stream()
                .filter(m -> !st.likes.contains(Store.key(r.uid(), "shield" + m.get("login")))).collect(Collectors.toList()), r));
        b.post("services/live/api/interactExpression/use", r -> {
            Map<String, Object> d = new LinkedHashMap<>(r.map());
            d.put("result", 1 + (int) (Math.random() * 6));
            return d;
        });
        b.post("services/live/api/facial-animations/use", r -> null);
        b.get("services/live/api/facial-animations/getAll", r -> st.records("facial:" + r.q("facialUseChannelType")));
        b.get("services/live/api/live-rooms/labelList", r -> st.records("label:" + r.q("labelType")));
        b.get("services/bff/api/backpack/getLiveRoomSkinPage", r -> Backend.page(st.records("skin"), r));

        // Room tools kept as records of the room: programmes, questions and answers, votes, blackboard.
        b.post("/services/live/api/live-program/v2/save", r -> AccountRoutes.record(st, "programme", r));
        b.post("/services/live/api/live-program/v2/batchSave", r -> {
            for (Object o : (List<?>) r.map().getOrDefault("liveProgramList", List.of())) {
                @SuppressWarnings("unchecked") Map<String, Object> p = new LinkedHashMap<>((Map<String, Object>) o);
                p.put("id", st.nextId());
                p.putIfAbsent("roomId", r.s("roomId"));
                p.putIfAbsent("programDate", r.map().get("programDate"));
                p.put("login", r.uid());
                st.records("programme").add(p);
            }
            return null;
        });
        b.post("/services/live/api/live-program/v2/update", r -> { ContentRoutes.findRecord(st, "programme", r.need("id")).putAll(r.map()); return null; });
        b.post("services/live/api/live-program/v2/delete", r -> {
            String id = r.s("id") != null ? r.s("id") : new String(r.raw).replaceAll("[^0-9]", "");
            st.records("programme").removeIf(p -> id.equals(p.get("id")));
            return null;
        });
        b.put("services/live/api/live-program/userRemind", r -> {
            Map<String, Object> p = ContentRoutes.findRecord(st, "programme", r.q("programId"));
            String k = Store.key(r.uid(), "p" + p.get("id"));
            if ("true".equals(r.q("remind"))) st.likes.add(k); else st.likes.remove(k);
            return null;
        });
        Backend.Handler programmes = r -> st.records("programme").stream().filter(p -> r.q("roomId") == null || r.q("roomId").equals(p.get("roomId")))
                .map(p -> {
                    Map<String, Object> v = new LinkedHashMap<>(p);
                    v.put("remind", st.likes.contains(Store.key(r.uid(), "p" + p.get("id"))));
                    v.put("isSubscribe", v.get("remind"));
                    v.put("subscribeNumber", ContentRoutes.likeCount(st, "p" + p.get("id")));
                    return v;
                }).collect(Collectors.toList());
        b.get("services/live/api/live-program/listRange", r -> {
            Map<String, List<Object>> byDate = new java.util.TreeMap<>();
            for (Object p : (List<?>) programmes.handle(r)) byDate.computeIfAbsent(String.valueOf(((Map<?, ?>) p).get("programDate")), k -> new ArrayList<>()).add(p);
            return byDate.entrySet().stream().map(e -> {
                Map<String, Object> d = new LinkedHashMap<>();
                d.put("programDate", e.getKey());
                d.put("programList", e.getValue());
                return d;
            }).collect(Collectors.toList());
        });
        b.get("services/live/api/live-program/findByRoomId", programmes);
        b.get("services/live/api/live-program/popular", programmes);

        b.post("services/live/api/question/createLiveRoomQuestion", r -> question(AccountRoutes.record(st, "question", r)));
        b.get("services/live/api/question/getLiveRoomQuestion", r -> question(open(st, "question", r.q("roomId"))));
        b.post("services/live/api/question/closeLiveRoomQuestion", r -> close(st, "question", r));
        b.post("services/live/api/question-answer/answerQuestion", r -> {
            Map<String, Object> q = ContentRoutes.findRecord(st, "question", r.need("refQuestionId"));
            if (!"DOING".equals(question(q).get("state"))) throw new Backend.Fail(400, "the question is closed");
            return answer(st, AccountRoutes.record(st, "answer", r), r.uid());
        });
        b.post("services/live/api/question-answer/likeAnswer", r -> {
            String k = Store.key(r.uid(), "a" + ContentRoutes.findRecord(st, "answer", r.need("answerId")).get("id"));
            if (Boolean.FALSE.equals(r.map().get("isLike"))) st.likes.remove(k); else st.likes.add(k);
            return null;
        });
        b.get("services/live/api/question-answer/pageList", r -> Backend.page(st.records("answer").stream().filter(a -> r.q("refQuestionId").equals(a.get("refQuestionId")))
                .map(a -> answer(st, a, r.uid()))
                .sorted(Comparator.comparingLong((Map<String, Object> a) -> "true".equals(r.q("sortRule")) ? -(Long) a.get("likeNumber") : 0L))
                .collect(Collectors.toList()), r));
        b.post("services/live/api/vote/createLiveRoomVote", r -> {
            Map<String, Object> v = AccountRoutes.record(st, "vote", r);
            List<Object> options = new ArrayList<>();
            for (Object o : (List<?>) v.getOrDefault("voteOptionList", List.of())) {
                @SuppressWarnings("unchecked") Map<String, Object> opt = new LinkedHashMap<>((Map<String, Object>) o);
                opt.put("id", st.nextId());
                options.add(opt);
            }
            v.put("voteOptionList", options);
            return voteView(st, v, r.uid());
        });
        b.get("services/live/api/vote/getLiveRoomVoteInfo", r -> voteView(st, open(st, "vote", r.q("roomId")), r.uid()));
        b.post("services/live/api/vote/closeLiveRoomVote", r -> close(st, "vote", r));
        b.post("services/live/api/vote-option/userVote", r -> {
            Map<String, Object> vote = ContentRoutes.findRecord(st, "vote", r.need("refTopicId"));
            if (Boolean.TRUE.equals(vote.get("closed"))) throw new Backend.Fail(400, "the vote is closed");
            if (st.likes.stream().anyMatch(k -> k.startsWith(r.uid() + ">o") && k.endsWith("@" + vote.get("id")))) throw new Backend.Fail(400, "already voted");
            st.likes.add(Store.key(r.uid(), "o" + r.need("refOptionId") + "@" + vote.get("id")));
            return voteView(st, vote, r.uid());
        });
        b.get("services/live/api/vote-option/optionUserPageList", r -> Backend.page(st.likes.stream().filter(k -> k.contains(">o" + r.q("refOptionId") + "@"))
                .map(k -> st.view(st.user(k.substring(0, k.indexOf('>'))))).collect(Collectors.toList()), r));
        b.post("services/live/api/small-blackboard/publishSmallBlackboard", r -> AccountRoutes.record(st, "blackboard", r));
        b.get("services/live/api/small-blackboard/getSmallBlackboard", r -> open(st, "blackboard", r.q("roomId")));
        b.post("services/live/api/small-blackboard/closeSmallBlackboard", r -> close(st, "blackboard", r));

        // Gifts and the wallet: a gift moves its price from the giver's balance to each receiver's.
        b.get("services/wallet/api/gift/giftPanel", r -> st.gifts);
        Backend.Handler give = r -> {
            Map<String, Object> gift = st.gifts.stream().filter(g -> g.get("id").equals(r.need("giftId"))).findFirst()
                    .orElseThrow(() -> new Backend.Fail(404, "no such gift"));
            long count = r.map().get("giftCountToUser") == null ? 1 : ((Number) r.map().get("giftCountToUser")).longValue();
            boolean fromPack = r.path.contains("Package");
            List<Map<String, Object>> given = new ArrayList<>();
            for (Object to : (List<?>) r.map().getOrDefault("toLoginList", List.of())) {
                st.user(String.valueOf(to));
                if (fromPack) takeFromPack(st, r.uid(), gift, count);
                else st.transfer(r.uid(), String.valueOf(to), (Long) gift.get("gold") * count);
                Map<String, Object> rec = new LinkedHashMap<>();
                rec.put("id", st.nextId());
                rec.put("giftId", gift.get("id"));
                rec.put("fromLogin", r.uid());
                rec.put("toLogin", String.valueOf(to));
                rec.put("count", count);
                rec.put("gold", (Long) gift.get("gold") * count);
                rec.put("roomId", r.s("roomId"));
                st.giftRecords.add(rec);
                given.add(rec);
            }
            Map<String, Object> res = new LinkedHashMap<>();
            res.put("roomId", r.s("roomId"));
            res.put("giftId", gift.get("id"));
            res.put("giftInfo", gift);
            res.put("giftAllCount", count * given.size());
            return res;
        };
        b.post("services/wallet/api/gift/giveGiftInfo", give);
        b.post("services/wallet/api/gift/giveGiftInfoInChat", give);
        b.post("services/wallet/api/gift/givePackageGiftInfo", give);
        b.post("services/wallet/api/gift/givePackageGiftInfoInChat", give);
        b.get("services/wallet/api/gift-giving/listUserGift", r -> st.gifts.stream().map(g -> {
            Map<String, Object> v = new LinkedHashMap<>();
            v.put("giftId", g.get("id"));
            v.put("giftName", g.get("name"));
            v.put("giftRackUrl", g.get("giftRackUrl"));
            v.put("giftNum", st.giftRecords.stream().filter(x -> g.get("id").equals(x.get("giftId")) && r.q("login").equals(x.get("toLogin")))
                    .mapToLong(x -> (Long) x.get("count")).sum());
            return v;
        }).filter(v -> (Long) v.get("giftNum") > 0).collect(Collectors.toList()));
        b.get("services/bff/api/backpack/getBackpackPage", r -> Backend.page(st.records("pack:" + r.uid()).stream()
                .filter(p -> r.q("backpackType") == null || r.q("backpackType").equals(p.get("backpackType"))).collect(Collectors.toList()), r));
        b.get("services/bff/api/packages/getPackageInfos", r -> Backend.page(st.records("pack:" + r.uid()), r));
        b.post("services/uaa/api/backpack/saveOrnaments", r -> {
            List<Map<String, Object>> pack = st.records("pack:" + r.uid());
            List<Object> chosen = new ArrayList<>();
            for (Object o : (List<?>) r.map().getOrDefault("backpackOrnaments", List.of())) chosen.add(o instanceof Map ? ((Map<?, ?>) o).get("id") : o);
            for (Map<String, Object> p : pack) p.put("used", chosen.contains(p.get("id")));
            return pack.stream().filter(p -> Boolean.TRUE.equals(p.get("used"))).collect(Collectors.toList());
        });
        b.get("services/live/api/live-room/pageRoomRank", r -> Backend.page(rank(st, r.q("roomId"), String.valueOf(r.q("rankType"))), r));
        b.get("services/live/api/free-gift/getConfigInfo", r -> {
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("roomId", r.q("roomId"));
            d.put("received", st.likes.contains(Store.key(r.uid(), "free" + r.q("roomId"))));
            return d;
        });
        b.post("services/live/api/free-gift/receiveAward", r -> {
            if (!st.likes.add(Store.key(r.uid(), "free" + r.need("roomId")))) throw new Backend.Fail(400, "already received");
            Map<String, Object> p = new LinkedHashMap<>(st.gifts.get(0));
            p.put("giftId", p.get("id"));
            p.put("id", st.nextId());
            p.put("num", 1L);
            p.put("backpackType", "GIFT");
            st.records("pack:" + r.uid()).add(p);
            Map<String, Object> d = new LinkedHashMap<>(r.map());
            d.put("received", true);
            return d;
        });

        // Red packets: the sender pays in, each pick-up takes an equal share until none is left.
        b.get("/services/live/api/liveRoom/redPacket/availableList", r -> st.records("redPacket").stream()
                .filter(p -> ContentRoutes.eq(r.q("roomId"), p.get("roomId")) && (Long) p.get("left") > 0).map(p -> (String) p.get("id")).collect(Collectors.toList()));
        b.post("/services/live/api/liveRoom/redPacket/sendRedPacket", r -> {
            long amount = ((Number) r.map().getOrDefault("goldAmount", 0L)).longValue();
            long num = ((Number) r.map().getOrDefault("number", 1L)).longValue();
            if (amount <= 0 || num <= 0) throw new Backend.Fail(400, "amount and num must be positive");
            st.transfer(r.uid(), null, amount);
            Map<String, Object> p = AccountRoutes.record(st, "redPacket", r);
            p.put("left", num);
            p.put("leftAmount", amount);
            p.put("totalGoldAmount", amount);
            p.put("pickers", new ConcurrentHashMap<String, Long>());
            return packet(st, p);
        });
        b.get("/services/live/api/liveRoom/redPacket/info", r -> packetInfo(st, ContentRoutes.findRecord(st, "redPacket", r.q("refRedPacketId")), r.uid()));
        b.post("/services/live/api/liveRoom/redPacket/pickupRedPacket", r -> {
            Map<String, Object> p = ContentRoutes.findRecord(st, "redPacket", r.need("refRedPacketId"));
            synchronized (p) {
                @SuppressWarnings("unchecked") Map<String, Long> pickers = (Map<String, Long>) p.get("pickers");
                if (pickers.containsKey(r.uid())) throw new Backend.Fail(400, "already picked");
                long left = (Long) p.get("left");
                if (left == 0) throw new Backend.Fail(400, "no red packet left");
                long share = (Long) p.get("leftAmount") / left;
                p.put("left", left - 1);
                p.put("leftAmount", (Long) p.get("leftAmount") - share);
                pickers.put(r.uid(), share);
                st.balances.merge(r.uid(), share, Long::sum);
                return packetInfo(st, p, r.uid());
            }
        });

        b.get("services/wallet/api/currency/get", r -> st.balances.getOrDefault(r.uid(), 0L));
        b.get("services/wallet/api/product/rechargeList", r -> st.records("product").stream()
                .filter(p -> ContentRoutes.eq(r.q("payChannel"), p.getOrDefault("payChannel", r.q("payChannel")))).collect(Collectors.toList()));
        b.post("services/wallet/api/shell/recharge", r -> {
            Map<String, Object> o = AccountRoutes.record(st, "order", r);
            o.put("orderNo", o.get("id"));
            o.put("orderId", o.get("id"));
            o.put("status", "UNPAID");
            return o;
        });
        b.get("services/wallet/api/payerMax/payTransQuery", r -> st.records("order").stream().filter(o -> ContentRoutes.eq(r.q("orderNo"), o.get("orderNo")))
                .findFirst().orElseThrow(() -> new Backend.Fail(404, "no such order")));
        // No payment provider answers here, so an order is never paid and verifying it fails.
        b.post("services/wallet/api/trans/verify", r -> {
            Map<String, Object> o = st.records("order").stream().filter(x -> ContentRoutes.eq(r.s("orderNo"), x.get("orderNo"))).findFirst()
                    .orElseThrow(() -> new Backend.Fail(404, "no such order"));
            throw new Backend.Fail(402, "order " + o.get("orderNo") + " is " + o.get("status"));
        });
        b.get("services/wallet/api/score/getScoreExchangeInfo", r -> {
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("exchangeTotal", st.giftRecords.stream().filter(x -> r.uid().equals(x.get("toLogin"))).mapToLong(x -> (Long) x.get("gold")).sum());
            return d;
        });

        b.post("services/immessage/api/chat/audit", r -> null);
        b.post("services/bff/api/inTheRoom/get/follows", r -> r.list().stream().map(String::valueOf).filter(st.users::containsKey).map(u -> {
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("login", u);
            String room = st.roomMembers.entrySet().stream().filter(e -> e.getValue().contains(u)).map(Map.Entry::getKey).findFirst().orElse(null);
            d.put("roomId", room);
            d.put("inMicState", room != null && seats(st.rooms.get(room)).contains(u));
            d.put("userImgUrl", st.users.get(u).get("headImgFileUrl"));
            d.put("userName", st.users.get(u).get("nickname"));
            return d;
        }).collect(Collectors.toList()));
    }

    static Map<String, Object> packet(Store st, Map<String, Object> p) {
        Map<String, Object> v = new LinkedHashMap<>(p);
        v.remove("pickers");
        v.put("redPacketState", (Long) p.get("left") > 0 ? "NORMAL" : "FINISHED");
        v.put("userInfoDTO", st.view(st.users.get((String) p.get("login"))));
        return v;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> packetInfo(Store st, Map<String, Object> p, String me) {
        Map<String, Long> pickers = (Map<String, Long>) p.get("pickers");
        Map<String, Object> v = new LinkedHashMap<>();
        v.put("redPacketDTO", packet(st, p));
        v.put("selfPickup", pickers.containsKey(me));
        v.put("selfPickupGoldAmount", pickers.getOrDefault(me, 0L));
        return v;
    }

    static Map<String, Object> room(Store st, String id) {
        Map<String, Object> room = id == null ? null : st.rooms.get(id);
        if (room == null) throw new Backend.Fail(404, "no such room: " + id);
        return room;
    }

    static void owner(Map<String, Object> room, Backend.Req r) {
        if (!r.uid().equals(room.get("login")) && !roles(room).getOrDefault(r.uid(), "").endsWith("ADMIN")) throw new Backend.Fail(403, "not the room's owner or admin");
    }

    @SuppressWarnings("unchecked")
    static List<Object> seats(Map<String, Object> room) { return (List<Object>) room.get("seats"); }

    @SuppressWarnings("unchecked")
    static List<Object> records(Store st, Map<String, Object> room, String kind) {
        return (List<Object>) room.computeIfAbsent(kind, k -> new java.util.concurrent.CopyOnWriteArrayList<>());
    }

    @SuppressWarnings("unchecked")
    static List<Object> recent(Store st, String login) {
        return (List<Object>) st.settings.computeIfAbsent("recent:" + login, k -> new LinkedHashMap<>())
                .computeIfAbsent("rooms", k -> new java.util.concurrent.CopyOnWriteArrayList<>());
    }

    static void leave(Store st, Map<String, Object> room, String login) {
        Set<String> m = st.roomMembers.get(room.get("id"));
        if (m != null) m.remove(login);
        seats(room).remove(login);
    }

    static List<Map<String, Object>> members(Store st, Map<String, Object> room) {
        return st.roomMembers.getOrDefault(room.get("id"), Set.of()).stream().sorted().map(u -> st.view(st.users.get(u))).collect(Collectors.toList());
    }

    static Map<String, Object> roomView(Store st, Map<String, Object> room) {
        Map<String, Object> v = new LinkedHashMap<>(room);
        v.remove("password");
        v.put("audienceNum", (long) st.roomMembers.getOrDefault(room.get("id"), Set.of()).size());
        v.put("displayRoomId", room.get("displayId"));
        v.put("isLock", room.get("password") != null);
        v.put("owner", st.view(st.users.get((String) room.get("login"))));
        return v;
    }

    /** [login]'s state in the room as [viewer] sees it (its role, seat, mute; shielded by the viewer). */
    static Map<String, Object> userState(Store st, Map<String, Object> room, String login, String viewer) {
        Map<String, Object> state = new LinkedHashMap<>();
        state.put("inMic", seats(room).contains(login));
        state.put("roleType", login.equals(room.get("login")) ? "ANCHOR" : roles(room).getOrDefault(login, "AUDIENCE"));
        state.put("muteType", records(st, room, "muted").contains(login));
        state.put("shieldType", st.likes.contains(Store.key(viewer, "shield" + login)));
        return state;
    }

    static Map<String, Object> sdkToken(Store st, String login) {
        Map<String, Object> t = new LinkedHashMap<>();
        t.put("rtcToken", st.issueToken(login));
        t.put("rtmToken", st.issueToken(login));
        long exp = System.currentTimeMillis() / 1000 + 86400;
        t.put("rtcTokenExpire", exp);
        t.put("rtmTokenExpire", exp);
        return t;
    }

    @SuppressWarnings("unchecked")
    static Map<String, String> roles(Map<String, Object> room) { return (Map<String, String>) room.get("roles"); }

    /** Puts the seat the request names on the room's list [kind] when "operateType" is [on], else takes it off. */
    static Object seatFlag(Store st, Backend.Req r, String kind, String on) {
        Map<String, Object> room = room(st, r.need("roomId"));
        owner(room, r);
        String seat = r.s("login") != null ? r.s("login") : "admin#" + r.s("adminMicIndex");
        List<Object> l = records(st, room, kind);
        l.remove(seat);
        if (on.equals(r.s("operateType"))) l.add(seat);
        return true;
    }

    static void takeFromPack(Store st, String login, Map<String, Object> gift, long count) {
        Map<String, Object> p = st.records("pack:" + login).stream().filter(x -> gift.get("id").equals(x.get("giftId")) && (Long) x.get("num") >= count)
                .findFirst().orElseThrow(() -> new Backend.Fail(400, "not enough in the backpack"));
        p.put("num", (Long) p.get("num") - count);
        if ((Long) p.get("num") == 0) st.records("pack:" + login).remove(p);
    }

    /** A question as QuestionBean reads it: open ("DOING") until closed or its minutes run out. */
    static Map<String, Object> question(Map<String, Object> q) {
        if (q == null) return null;
        Map<String, Object> v = new LinkedHashMap<>(q);
        long end = (Long) q.get("createdDate") + ((Number) q.getOrDefault("timeMinute", 0L)).longValue() * 60_000;
        v.put("answerEndTimestamp", end);
        v.put("now", System.currentTimeMillis());
        v.put("state", !Boolean.TRUE.equals(q.get("closed")) && System.currentTimeMillis() < end ? "DOING" : "END");
        return v;
    }

    static Map<String, Object> answer(Store st, Map<String, Object> a, String me) {
        Map<String, Object> v = new LinkedHashMap<>(a);
        v.put("likeNumber", ContentRoutes.likeCount(st, "a" + a.get("id")));
        v.put("isLike", st.likes.contains(Store.key(me, "a" + a.get("id"))));
        if (!Boolean.TRUE.equals(a.get("isAnonymously"))) v.put("userInfoDTO", st.view(st.users.get((String) a.get("login"))));
        return v;
    }

    /** The open record of [kind] in [roomId] (not closed), newest first, or null. */
    static Map<String, Object> open(Store st, String kind, String roomId) {
        return st.records(kind).stream().filter(x -> ContentRoutes.eq(roomId, x.get("roomId")) && !Boolean.TRUE.equals(x.get("closed"))).findFirst().orElse(null);
    }

    static Object close(Store st, String kind, Backend.Req r) {
        String id = r.s("refTopicId") != null ? r.s("refTopicId") : r.s("refQuestionId");
        Map<String, Object> x = id != null ? ContentRoutes.findRecord(st, kind, id) : open(st, kind, r.need("roomId"));
        if (x != null) x.put("closed", true);
        return null;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> voteView(Store st, Map<String, Object> vote, String me) {
        if (vote == null) return null;
        Map<String, Object> v = new LinkedHashMap<>();
        Map<String, Object> topic = new LinkedHashMap<>(vote);
        topic.remove("voteOptionList");
        topic.put("state", Boolean.TRUE.equals(vote.get("closed")) ? "END" : "DOING");
        List<Object> out = new ArrayList<>();
        for (Object o : (List<Object>) vote.getOrDefault("voteOptionList", List.of())) {
            Map<String, Object> opt = new LinkedHashMap<>((Map<String, Object>) o);
            opt.put("count", st.likes.stream().filter(k -> k.contains(">o" + opt.get("id") + "@")).count());
            out.add(opt);
        }
        v.put("voteTopicDTO", topic);
        v.put("voteOptionDTOList", out);
        v.put("isVoted", me != null && st.likes.stream().anyMatch(k -> k.startsWith(me + ">o") && k.endsWith("@" + vote.get("id"))));
        return v;
    }

    /**
     * Givers (wealth) or receivers (the rank types ending in CHARM) of gifts in a room, by total coins; the
     * online rank (types naming ONLINE) holds the users in the room now, by the coins they gave there.
     */
    static List<Map<String, Object>> rank(Store st, String roomId, String type) {
        boolean charm = type.endsWith("CHARM"), online = type.contains("ONLINE");
        Map<String, Long> sum = new LinkedHashMap<>();
        if (online) st.roomMembers.getOrDefault(roomId, Set.of()).forEach(u -> sum.put(u, 0L));
        st.giftRecords.stream().filter(x -> ContentRoutes.eq(roomId, x.get("roomId")) && (!online || sum.containsKey(x.get("fromLogin"))))
                .forEach(x -> sum.merge((String) x.get(charm ? "toLogin" : "fromLogin"), (Long) x.get("gold"), Long::sum));
        List<Map<String, Object>> out = sum.entrySet().stream().sorted(Map.Entry.<String, Long>comparingByValue().reversed()).map(e -> {
            Map<String, Object> v = st.view(st.users.get(e.getKey()));
            v.put("roomId", roomId);
            v.put("value", e.getValue());
            return v;
        }).collect(Collectors.toList());
        for (int k = 0; k < out.size(); k++) out.get(k).put("rankNo", k + 1);
        return out;
    }
}
