// Stand-in for the app's backend: voice rooms, seats, room chat and tools (LiveApi, RoomApi), gifts
// and the wallet (GiftService, WalletApi) and the chat helpers of MessageApi. What changes a room is
// pushed to its members as room signalling (RoomSignals).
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
            "ornamentsId", "skinId", "url", "skinUrl");
    /** Minutes in a room that each free gift of its giveaway takes to unlock, one after another. */
    static final long GIVEAWAY_MINUTES = 5;

    static void install(Backend b) {
        Store st = b.store;
        RoomSignals push = b.signals;
        // The room backgrounds (skins) the background screen offers, and the dearest gift's effect: placeholders of
        // one colour in the object storage (an image under the effect's .svga name, what SVGAView shows).
        for (String[] k : new String[][]{{"Daylight", "LIGHT_COLOR", "BBDEFB"}, {"Night", "DARK_COLOR", "1A237E"}}) {
            String file = "skins/" + k[0].toLowerCase() + ".png", id = st.nextId();
            st.files.put(file, placeholder(Integer.parseInt(k[2], 16)));
            st.records("skin").add(new LinkedHashMap<>(Map.of("id", id, "contentId", id, "name", k[0], "skinType", k[1], "url", b.baseUrl() + "oss/" + file)));
        }
        st.files.put("gifts/effect.svga", placeholder(0xE91E63));
        st.gifts.get(st.gifts.size() - 1).put("giftFileType", "SVGA");
        st.gifts.get(st.gifts.size() - 1).put("downloadUrl", b.baseUrl() + "oss/gifts/effect.svga");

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
            // Its type (RoomType, read as roomModule): the one the request names, else a programme
            // room, as the app's create screen (which names none) makes.
            Object type = room.getOrDefault("roomModule", room.get("roomType"));
            room.put("roomModule", "MESSAGE_ROOM".equals(type) ? type : "PROGRAM_ROOM");
            room.put("roomType", room.get("roomModule"));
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
            st.rooms.values().stream().filter(x -> x != room && st.roomMembers.getOrDefault(x.get("id"), Set.of()).contains(r.uid()))
                    .forEach(x -> leave(st, push, x, r.uid()));
            st.roomMembers.computeIfAbsent((String) room.get("id"), k -> ConcurrentHashMap.newKeySet()).add(r.uid());
            recent(st, r.uid()).remove(room.get("id"));
            recent(st, r.uid()).add(0, room.get("id"));
            Map<String, Object> j = new LinkedHashMap<>();
            j.put("id", st.nextId());
            j.put("login", r.uid());
            j.put("userInfo", st.view(r.user));
            j.put("createdDate", System.currentTimeMillis());
            st.records("join:" + room.get("id")).add(0, j);
            Map<String, Object> joined = new LinkedHashMap<>();
            joined.put("userInfo", st.view(r.user));
            if (r.s("followLogin") != null && st.users.containsKey(r.s("followLogin"))) joined.put("followUserInfo", st.view(st.users.get(r.s("followLogin"))));
            joined.put("audienceNum", (long) st.roomMembers.get(room.get("id")).size());
            push.send(room.get("id"), "joinLiveRoom", "public", joined);
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("agoraToken", sdkToken(st, r.uid()));
            d.put("liveRoom", details(st, room, r.uid()));
            return d;
        };
        b.post("services/bff/api/live-rooms/operate/joinLiveRoom", join);
        b.post("services/bff/api/live-rooms/operate/refreshRoom", r -> {
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("liveRoom", details(st, room(st, r.need("roomId")), r.uid()));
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
            leave(st, push, room(st, r.need("roomId")), r.uid());
            return null;
        });
        b.get("services/rtm/api/agora/generateToken", r -> sdkToken(st, r.uid()));
        // The app has joined the room's signalling channel: the members listening for pushes.
        b.post("services/live/api/live-rooms/joinRtmSuccess", r -> {
            List<Object> l = records(st, room(st, r.need("roomId")), "signalling");
            if (!l.contains(r.uid())) l.add(r.uid());
            return null;
        });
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
                    .map(u -> member(st, room, u)).collect(Collectors.toList()), r);
        });
        b.get("services/live/api/live-rooms/pageRoomAdminList", r -> {
            Map<String, Object> room = room(st, r.q("roomId"));
            return Backend.page(roles(room).entrySet().stream().filter(e -> e.getValue().endsWith("ADMIN")).map(e -> e.getKey()).sorted()
                    .map(u -> member(st, room, u)).collect(Collectors.toList()), r);
        });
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
        // A room's black, mute or shield list (type BLACK_LIST, MUTE_LIST, SHIELD_LIST: the viewer's shielded users).
        b.get("services/live/api/live-rooms/roomOtherList", r -> Backend.page(("SHIELD_LIST".equals(r.q("type")) ? st.users.keySet().stream().filter(u -> st.likes.contains(Store.key(r.uid(), "shield" + u)))
                : records(st, room(st, r.q("roomId")), "BLACK_LIST".equals(r.q("type")) ? "black" : "muted").stream().map(String::valueOf)).map(u -> st.view(st.user(u))).collect(Collectors.toList()), r));

        // Room settings: each call writes the fields it carries onto the room.
        Backend.Handler set = r -> {
            Map<String, Object> room = room(st, r.s("roomId") != null ? r.s("roomId") : r.need("id"));
            owner(room, r);
            // A broadcast turns the room's broadcast state on or off; its login names the caller, not the room.
            if (r.path.endsWith("operate/broadcast")) {
                room.put("inBroadcast", !"OFF".equals(r.s("type")));
                Map<String, Object> state = new LinkedHashMap<>();
                state.put("inBroadcast", room.get("inBroadcast"));
                state.put("roomModule", room.get("roomModule"));
                state.put("micModeType", mode(room));
                state.put("micCount", hostSeats(room) + guestSeats(room));
                push.send(room.get("id"), "roomBroadcastUpdate", state);
                return roomView(st, room);
            }
            r.map().forEach((k, v) -> {
                if (!k.equals("roomId") && !k.equals("id")) room.put(RENAMED.getOrDefault(k, k), v);
            });
            if (r.path.endsWith("magicConfig")) room.put("magicType", r.map().get("type"));
            if ("NON_LOCK".equals(r.s("roomLockType"))) room.remove("password");
            if (r.path.endsWith("mic/micSite")) fitSeats(room);
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("liveRoomSiteInfo", roomView(st, room));
            String end = r.path.substring(r.path.lastIndexOf('/') + 1);
            if (r.path.endsWith("broadcastContent/save")) {
                Map<String, Object> content = AccountRoutes.record(st, "broadcast", r);
                room.put("broadcastContent", content);
                push.send(room.get("id"), "broadcastContentUpdate", new LinkedHashMap<>(Map.of("broadcastContent", content)));
                return content;
            }
            switch (end) {
                case "liveRoomSite": push.send(room.get("id"), "updateRoomInfo", info); break;
                case "roomLock": push.send(room.get("id"), "NON_LOCK".equals(room.get("roomLockType")) ? "unRoomLock" : "setRoomLock", info); break;
                case "roomSendMsgType": push.send(room.get("id"), "roomSendMsg", info); break;
                case "updateTakeMicType": push.send(room.get("id"), "updateRoomTakeMicType", info); break;
                case "magicConfig":
                    info.put("magicType", room.get("magicType"));
                    info.put("roomMicList", micList(st, room));
                    push.send(room.get("id"), "magicConfig", info);
                    break;
                case "micSite": pushSeats(st, push, room); return seatsView(st, room);
                case "setRoomEnableSkin": {
                    Map<String, Object> skin = st.records("skin").stream().filter(x -> ContentRoutes.eq(r.s("ornamentsId"), x.get("contentId"))).findFirst()
                            .orElseThrow(() -> new Backend.Fail(404, "no such background"));
                    room.put("ornamentsSimpleInfo", skin);
                    push.send(room.get("id"), "updateRoomBackgroundImgInfo", new LinkedHashMap<>(Map.of("ornamentsSimpleInfo", skin)));
                    break;
                }
                case "saveOrUpdateLiveRoomMessage":
                    push.send(room.get("id"), "liveRoomMessageUpdate", new LinkedHashMap<>(Map.of("message", String.valueOf(room.get("messageBoard")))));
                    break;
                default: break;
            }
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
            Map<String, Object> topic = ContentRoutes.topicView(st, ContentRoutes.topic(st, r.s("topicId")));
            push.send(room.get("id"), "roomTopicUpdate", new LinkedHashMap<>(Map.of("type", "BIND", "topicInfo", topic)));
            return topic;
        });
        b.post("/services/live/api/unbindLiveRoomTopic", r -> {
            room(st, r.need("roomId")).remove("topicId");
            push.send(r.s("roomId"), "roomTopicUpdate", new LinkedHashMap<>(Map.of("type", "UNBIND")));
            return null;
        });

        // Seats: up, down, invite, locks. Each change goes to the room's members as its seat list.
        b.post("services/live/api/live-room/mic/upMic", r -> {
            Map<String, Object> room = room(st, r.need("roomId"));
            Object index = r.map().get("adminMicIndex");
            takeSeat(room, r.uid(), r.s("liveRoomMicType"), index == null ? 0 : ((Number) index).intValue());
            pushSeats(st, push, room);
            return true;
        });
        b.post("services/live/api/live-room/mic/unMic", r -> {
            Map<String, Object> room = room(st, r.need("roomId"));
            if (unseat(room, r.uid())) pushSeats(st, push, room);
            return null;
        });
        // The invited user is put on the seat and told alone; the invitation lets him step down again.
        b.post("services/live/api/live-room/mic/inviteMic", r -> {
            Map<String, Object> room = room(st, r.need("roomId"));
            owner(room, r);
            Object index = r.map().get("adminMicIndex");
            takeSeat(room, r.need("login"), r.s("liveRoomMicType"), index == null ? 0 : ((Number) index).intValue());
            pushSeats(st, push, room);
            Map<String, Object> invite = note(r.user.get("nickname") + " invited you onto a seat");
            invite.put("liveRoomMicType", r.s("liveRoomMicType"));
            push.sendTo(room.get("id"), r.s("login"), "inviteMic", invite);
            return null;
        });
        b.post("services/live/api/live-room/mic/unUserMic", r -> {
            Map<String, Object> room = room(st, r.need("roomId"));
            owner(room, r);
            if (unseat(room, r.need("login"))) pushSeats(st, push, room);
            return null;
        });
        b.post("services/live/api/agora-helper/rtc-detect-and-expel", r -> {
            Map<String, Object> room = room(st, r.need("roomId"));
            boolean changed = false;
            for (Object u : (List<?>) r.map().getOrDefault("loginList", List.of())) changed |= unseat(room, String.valueOf(u));
            if (changed) pushSeats(st, push, room);
            return null;
        });
        // A seat is named by its user, or by its index on the admin row.
        b.post("services/live/api/live-room/mic/micLockOperate", r -> seatFlag(st, push, r, "lockedSeats", "LOCK_MIC"));
        b.post("services/live/api/live-room/mic/micOpenOperate", r -> seatFlag(st, push, r, "closedSeats", "CLOSE_MIC"));

        // Managing people in a room.
        b.post("services/live/api/kick-out-records/kickOut", r -> {
            Map<String, Object> room = room(st, r.need("roomId"));
            owner(room, r);
            records(st, room, "kicked").add(r.need("login"));
            push.sendTo(room.get("id"), r.s("login"), "kickOutToUser", note("You were kicked out of the room"));
            leave(st, push, room, r.s("login"));
            push.send(room.get("id"), "kickOut", tip(st, r.s("login"), "{0} was kicked out of the room"));
            return null;
        });
        b.post("services/live/api/live-room/operate/black", r -> {
            Map<String, Object> room = room(st, r.need("roomId"));
            owner(room, r);
            if ("UN_BLACK".equals(r.s("type"))) {
                records(st, room, "black").remove(r.need("login"));
                push.send(room.get("id"), "unBlack", tip(st, r.s("login"), "{0} was taken off the black list"));
            } else {
                records(st, room, "black").add(r.need("login"));
                push.sendTo(room.get("id"), r.s("login"), "pullBlackToUser", note("You were blocked from the room"));
                leave(st, push, room, r.s("login"));
                push.send(room.get("id"), "pullBlack", tip(st, r.s("login"), "{0} was blocked from the room"));
            }
            return null;
        });
        b.post("services/live/api/live-room/operate/mute", r -> {
            Map<String, Object> room = room(st, r.need("roomId"));
            owner(room, r);
            boolean un = "UN_MUTE".equals(r.s("type"));
            if (un) records(st, room, "muted").remove(r.need("login"));
            else if (!records(st, room, "muted").contains(r.need("login"))) records(st, room, "muted").add(r.s("login"));
            push.sendTo(room.get("id"), r.s("login"), un ? "unMuteToUser" : "muteToUser", note(un ? "You may speak again" : "You were muted in the room"));
            push.send(room.get("id"), un ? "unMute" : "mute", tip(st, r.s("login"), un ? "{0} may speak again" : "{0} was muted"));
            return null;
        });
        // SAVE_ADMIN / CANCEL_ADMIN and the same for SUPER_ADMIN and PRESENTER.
        b.post("services/live/api/live-rooms/modifyRoomRole", r -> {
            Map<String, Object> room = room(st, r.need("roomId"));
            owner(room, r);
            String type = r.need("modifyRoleType");
            if (type.startsWith("CANCEL_")) roles(room).remove(r.need("login"));
            else roles(room).put(r.need("login"), type.substring(type.indexOf('_') + 1));
            String role = type.substring(type.indexOf('_') + 1).toLowerCase().replace('_', ' ');
            Map<String, Object> changed = tip(st, r.s("login"), type.startsWith("CANCEL_") ? "{0} is no longer " + role : "{0} is now " + role);
            changed.put("modifyRoleType", type);
            changed.put("userInRoomState", userState(st, room, r.s("login"), r.s("login")));
            push.send(room.get("id"), "modifyRoleToAdmin", changed);
            push.sendTo(room.get("id"), r.s("login"), "modifyRoleToUser", new LinkedHashMap<>(Map.of("modifyRoleType", type, "userInRoomState", changed.get("userInRoomState"))));
            // Each manager in the room hears whether they are its last one there.
            List<String> managers = st.roomMembers.getOrDefault(room.get("id"), Set.of()).stream().filter(u -> u.equals(room.get("login")) || roles(room).containsKey(u)).collect(Collectors.toList());
            for (String u : managers) push.sendTo(room.get("id"), u, "adminNumUpdateMsg", new LinkedHashMap<>(Map.of("lastAdmin", managers.size() == 1)));
            return null;
        });
        // Shielding hides a user's room messages from the one who shields.
        b.post("services/live/api/live-room/operate/shield", r -> {
            String k = Store.key(r.uid(), "shield" + r.need("login"));
            boolean un = "UN_SHIELD".equals(r.s("type"));
            if (un) st.likes.remove(k); else st.likes.add(k);
            if (r.s("roomId") != null) push.sendTo(r.s("roomId"), r.uid(), un ? "unShieldUser" : "shieldUser", tip(st, r.s("login"), un ? "You see {0}'s messages again" : "You no longer see {0}'s messages"));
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
            if (r.path.endsWith("publicChat")) {
                Map<String, Object> said = new LinkedHashMap<>();
                said.put("liveRoomChatId", m.get("id"));
                said.put("type", r.s("type"));
                said.put("content", r.s("content"));
                said.put("imgExt", r.map().get("imgExtDTO"));
                if (r.s("atLogin") != null && st.users.containsKey(r.s("atLogin"))) said.put("putAtUser", st.view(st.users.get(r.s("atLogin"))));
                said.put("sendUserInfo", st.view(r.user));
                push.send(room.get("id"), "publicChat", "public", said);
            }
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
        // Each change pushes the room's programmes to its members (programUpdateMsg).
        b.post("/services/live/api/live-program/v2/save", r -> {
            Map<String, Object> p = AccountRoutes.record(st, "programme", r);
            pushProgrammes(st, push, p.get("roomId"));
            return p;
        });
        b.post("/services/live/api/live-program/v2/batchSave", r -> {
            for (Object o : (List<?>) r.map().getOrDefault("liveProgramList", List.of())) {
                @SuppressWarnings("unchecked") Map<String, Object> p = new LinkedHashMap<>((Map<String, Object>) o);
                p.put("id", st.nextId());
                p.putIfAbsent("roomId", r.s("roomId"));
                p.putIfAbsent("programDate", r.map().get("programDate"));
                p.put("login", r.uid());
                st.records("programme").add(p);
            }
            pushProgrammes(st, push, r.s("roomId"));
            return null;
        });
        b.post("/services/live/api/live-program/v2/update", r -> {
            Map<String, Object> p = ContentRoutes.findRecord(st, "programme", r.need("id"));
            p.putAll(r.map());
            pushProgrammes(st, push, p.get("roomId"));
            return null;
        });
        b.post("services/live/api/live-program/v2/delete", r -> {
            String id = r.s("id") != null ? r.s("id") : new String(r.raw).replaceAll("[^0-9]", "");
            st.records("programme").stream().filter(p -> id.equals(p.get("id"))).findFirst().ifPresent(p -> {
                st.records("programme").remove(p);
                pushProgrammes(st, push, p.get("roomId"));
            });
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

        b.post("services/live/api/question/createLiveRoomQuestion", r -> {
            Map<String, Object> q = question(AccountRoutes.record(st, "question", r));
            push.send(q.get("roomId"), "roomQuestionAnswer", new LinkedHashMap<>(Map.of("type", "CREATE", "questionDTO", q)));
            return q;
        });
        b.get("services/live/api/question/getLiveRoomQuestion", r -> question(open(st, "question", r.q("roomId"))));
        b.post("services/live/api/question/closeLiveRoomQuestion", r -> {
            Map<String, Object> q = close(st, "question", r);
            if (q != null) push.send(q.get("roomId"), "roomQuestionAnswer", new LinkedHashMap<>(Map.of("type", "CLOSE", "questionDTO", question(q))));
            return null;
        });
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
            Map<String, Object> view = voteView(st, v, r.uid());
            push.send(v.get("roomId"), "roomVoteTopic", new LinkedHashMap<>(Map.of("type", "CREATE", "voteTopicDTO", view.get("voteTopicDTO"))));
            return view;
        });
        b.get("services/live/api/vote/getLiveRoomVoteInfo", r -> voteView(st, open(st, "vote", r.q("roomId")), r.uid()));
        b.post("services/live/api/vote/closeLiveRoomVote", r -> {
            Map<String, Object> v = close(st, "vote", r);
            if (v != null) push.send(v.get("roomId"), "roomVoteTopic", new LinkedHashMap<>(Map.of("type", "CLOSE", "voteTopicDTO", voteView(st, v, r.uid()).get("voteTopicDTO"))));
            return null;
        });
        b.post("services/live/api/vote-option/userVote", r -> {
            Map<String, Object> vote = ContentRoutes.findRecord(st, "vote", r.need("refTopicId"));
            if (!"DOING".equals(((Map<?, ?>) voteView(st, vote, null).get("voteTopicDTO")).get("state"))) throw new Backend.Fail(400, "the vote is over");
            if (st.likes.stream().anyMatch(k -> k.startsWith(r.uid() + ">o") && k.endsWith("@" + vote.get("id")))) throw new Backend.Fail(400, "already voted");
            st.likes.add(Store.key(r.uid(), "o" + r.need("refOptionId") + "@" + vote.get("id")));
            return voteView(st, vote, r.uid());
        });
        b.get("services/live/api/vote-option/optionUserPageList", r -> Backend.page(st.likes.stream().filter(k -> k.contains(">o" + r.q("refOptionId") + "@"))
                .map(k -> st.view(st.user(k.substring(0, k.indexOf('>'))))).collect(Collectors.toList()), r));
        b.post("services/live/api/small-blackboard/publishSmallBlackboard", r -> {
            // A new board replaces the room's open one.
            st.records("blackboard").stream().filter(x -> ContentRoutes.eq(r.s("roomId"), x.get("roomId"))).forEach(x -> x.put("closed", true));
            Map<String, Object> board = AccountRoutes.record(st, "blackboard", r);
            push.send(board.get("roomId"), "roomSmallBlackboard", new LinkedHashMap<>(Map.of("type", "PUBLISH", "smallBlackboardDTO", board)));
            return board;
        });
        b.get("services/live/api/small-blackboard/getSmallBlackboard", r -> open(st, "blackboard", r.q("roomId")));
        b.post("services/live/api/small-blackboard/closeSmallBlackboard", r -> {
            Map<String, Object> board = close(st, "blackboard", r);
            if (board != null) push.send(board.get("roomId"), "roomSmallBlackboard", new LinkedHashMap<>(Map.of("type", "CLOSE")));
            return null;
        });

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
                rec.put("createdDate", System.currentTimeMillis());
                st.giftRecords.add(rec);
                given.add(rec);
            }
            Map<String, Object> res = new LinkedHashMap<>();
            res.put("roomId", r.s("roomId"));
            res.put("giftId", gift.get("id"));
            res.put("giftInfo", gift);
            res.put("giftAllCount", count * given.size());
            Map<String, Object> room = r.s("roomId") == null ? null : st.rooms.get(r.s("roomId"));
            if (room != null && !given.isEmpty()) {
                Map<String, Object> sent = new LinkedHashMap<>();
                sent.put("giveGiftInfo", gift);
                sent.put("giftCount", count);
                sent.put("giftAllCount", count * given.size());
                sent.put("fromUserInfo", st.view(r.user));
                sent.put("toUserInfoList", given.stream().map(x -> st.view(st.users.get((String) x.get("toLogin")))).collect(Collectors.toList()));
                sent.put("giveGiftTime", given.get(0).get("createdDate"));
                sent.put("allMicMagic", micList(st, room));
                push.send(room.get("id"), "givingGift", "public", sent);
            }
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
                .filter(p -> r.q("backpackType") == null || r.q("backpackType").equals(p.get("backpackType")))
                .filter(p -> r.q("backpackChildType") == null || r.q("backpackChildType").equals(p.get("childType"))).map(p -> packEntry(st, p)).collect(Collectors.toList()), r));
        b.get("services/bff/api/packages/getPackageInfos", r -> Backend.page(st.records("pack:" + r.uid()), r));
        b.post("services/uaa/api/backpack/saveOrnaments", r -> {
            // Each ornament names a child type and the content worn of it (none when its id is null):
            // that one of the type is worn (enable), the others of the type are not.
            List<Map<String, Object>> pack = st.records("pack:" + r.uid());
            for (Object o : (List<?>) r.map().getOrDefault("backpackOrnaments", List.of())) {
                Map<?, ?> ornament = (Map<?, ?>) o;
                for (Map<String, Object> p : pack) {
                    if (ornament.get("childType") != null && ornament.get("childType").equals(p.get("childType")))
                        p.put("enable", ornament.get("id") != null && ornament.get("id").equals(p.getOrDefault("contentId", p.get("id"))));
                }
            }
            return pack.stream().filter(p -> Boolean.TRUE.equals(p.get("enable"))).collect(Collectors.toList());
        });
        b.get("services/live/api/live-room/pageRoomRank", r -> Backend.page(rank(st, r.q("roomId"), String.valueOf(r.q("rankType"))), r));
        b.get("services/live/api/free-gift/getConfigInfo", r -> giveaway(b, room(st, r.q("roomId")), r.uid(), null));
        // The gifts unlocked and not yet received go into the backpack.
        b.post("services/live/api/free-gift/receiveAward", r -> {
            String id = r.need("id");
            Map<String, Object> room = room(st, id.startsWith("free") ? id.substring(4) : id);
            List<Map<String, Object>> taken = new ArrayList<>();
            for (Object o : (List<?>) giveaway(b, room, r.uid(), null).get("giftAwardConfigList")) {
                @SuppressWarnings("unchecked") Map<String, Object> g = (Map<String, Object>) o;
                if (!"AVAILABLE".equals(g.get("drawState"))) continue;
                st.likes.add(Store.key(r.uid(), "free" + room.get("id") + "@" + g.get("sort")));
                Map<String, Object> p = new LinkedHashMap<>(st.gifts.stream().filter(x -> x.get("id").equals(g.get("giftId"))).findFirst().get());
                p.put("giftId", p.get("id"));
                p.put("id", st.nextId());
                p.put("num", 1L);
                p.put("backpackType", "GIFT");
                st.records("pack:" + r.uid()).add(p);
                taken.add(g);
            }
            if (taken.isEmpty()) throw new Backend.Fail(400, "no gift to receive yet");
            return giveaway(b, room, r.uid(), taken);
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
            push.send(p.get("roomId"), "sendRedPacketBroadcast", new LinkedHashMap<>(Map.of("redPacketDTO", packet(st, p), "userInfo", st.view(r.user))));
            push.send(p.get("roomId"), "redPacketUpdate", new LinkedHashMap<>(Map.of("type", "INCREASE", "refRedPacketIdList", List.of(p.get("id")))));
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
                push.send(p.get("roomId"), "redPacketReceiveMessage", tip(st, r.uid(), "{0} got " + share + " coins from {1}'s red packet", (String) p.get("login")));
                if (left == 1) push.send(p.get("roomId"), "redPacketUpdate", new LinkedHashMap<>(Map.of("type", "DECREASE", "refRedPacketIdList", List.of(p.get("id")))));
                return packetInfo(st, p, r.uid());
            }
        });

        // The balance of the currency asked for: coins (GOLD) or points (SCORE).
        b.get("services/wallet/api/currency/get", r -> {
            String type = r.need("currencyType");
            return "SCORE".equals(type) ? st.score(r.uid()) : "GOLD".equals(type) ? st.balances.getOrDefault(r.uid(), 0L) : 0L;
        });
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

    /** A line for the room's message list (msgI18n): {0} names the user [login] (also the data's login), {1}... those of [more]. */
    static Map<String, Object> tip(Store st, String login, String text, String... more) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("login", login);
        d.put("msgI18n", Map.of("en", text));
        List<Map<String, Object>> users = new ArrayList<>(List.of(st.view(st.user(login))));
        for (String u : more) users.add(st.view(st.user(u)));
        d.put("userInfoList", users);
        return d;
    }

    /** What the server tells one user (msg, shown as the app's dialog). */
    static Map<String, Object> note(String text) { return new LinkedHashMap<>(Map.of("msg", text)); }

    /** A PNG of one colour. */
    static byte[] placeholder(int rgb) {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int k = 0; k < 64; k++) image.setRGB(k % 8, k / 8, rgb);
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(image, "png", out);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    static Map<String, Object> packet(Store st, Map<String, Object> p) {
        Map<String, Object> v = new LinkedHashMap<>(p);
        v.remove("pickers");
        v.put("redPacketState", (Long) p.get("left") > 0 ? "AVAILABLE" : "FINISHED");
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

    /** [login] leaves [room]: its members hear the new audience count, and the seats if the user held one. */
    static void leave(Store st, RoomSignals push, Map<String, Object> room, String login) {
        Set<String> m = st.roomMembers.get(room.get("id"));
        if (m != null && m.remove(login)) {
            Map<String, Object> count = new LinkedHashMap<>();
            count.put("audienceNum", (long) m.size());
            push.send(room.get("id"), "updateAudienceNum", count);
        }
        if (unseat(room, login)) pushSeats(st, push, room);
    }

    static List<Map<String, Object>> members(Store st, Map<String, Object> room) {
        return st.roomMembers.getOrDefault(room.get("id"), Set.of()).stream().sorted().map(u -> st.view(st.users.get(u))).collect(Collectors.toList());
    }

    static Map<String, Object> roomView(Store st, Map<String, Object> room) {
        Map<String, Object> v = new LinkedHashMap<>(room);
        v.remove("password");
        v.remove("seatOf");
        v.put("audienceNum", (long) st.roomMembers.getOrDefault(room.get("id"), Set.of()).size());
        v.put("displayRoomId", room.get("displayId"));
        v.put("isLock", room.get("password") != null);
        v.put("owner", st.view(st.users.get((String) room.get("login"))));
        v.put("roomLogin", room.get("login"));
        v.put("anchorUserInfo", v.get("owner"));
        if (room.get("topicId") != null) v.put("topicInfo", ContentRoutes.topicView(st, ContentRoutes.topic(st, (String) room.get("topicId"))));
        v.putAll(seatsView(st, room));
        return v;
    }

    /** The room as the room screen reads it on a join or refresh: with [me]'s state in it, the open question and vote. */
    static Map<String, Object> details(Store st, Map<String, Object> room, String me) {
        Map<String, Object> live = roomView(st, room);
        live.put("userInRoomState", userState(st, room, me, me));
        live.put("followRoom", st.likes.contains(Store.key(me, "r" + room.get("id"))));
        live.put("questionDTO", question(open(st, "question", (String) room.get("id"))));
        Map<String, Object> vote = voteView(st, open(st, "vote", (String) room.get("id")), me);
        live.put("voteTopicDTO", vote == null ? null : vote.get("voteTopicDTO"));
        return live;
    }

    // Seats as the app's seat row lays them out per mic mode: host (ADMIN) seats by index, then up to
    // so many guest (USER) seats in the order they were taken.
    static String mode(Map<String, Object> room) { return room.get("micModelType") == null ? "ONE_PLUS_N" : String.valueOf(room.get("micModelType")); }

    static int hostSeats(Map<String, Object> room) { return "TWO_PLUS_N".equals(mode(room)) ? 2 : 1; }

    static int guestSeats(Map<String, Object> room) {
        switch (mode(room)) {
            case "SOLO": return 0;
            case "ONE_PLUS_ONE": return 1;
            case "TWO_PLUS_N": return 3;
            default: return 4;
        }
    }

    /** login to the seat it holds: a host seat's index (Long), or "USER". */
    @SuppressWarnings("unchecked")
    static Map<String, Object> seatOf(Map<String, Object> room) {
        return (Map<String, Object>) room.computeIfAbsent("seatOf", k -> new ConcurrentHashMap<String, Object>());
    }

    static String host(Map<String, Object> room, int index) {
        return seatOf(room).entrySet().stream().filter(e -> Long.valueOf(index).equals(e.getValue())).map(Map.Entry::getKey).findFirst().orElse(null);
    }

    static List<Object> guests(Map<String, Object> room) {
        return seats(room).stream().filter(u -> "USER".equals(seatOf(room).get(u))).collect(Collectors.toList());
    }

    static void takeSeat(Map<String, Object> room, String login, String type, int index) {
        synchronized (room) {
            if ("ADMIN".equals(type)) {
                if (index < 0 || index >= hostSeats(room)) throw new Backend.Fail(400, "no such seat");
                String holder = host(room, index);
                if (holder != null && !holder.equals(login)) throw new Backend.Fail(400, "the seat is taken");
                seatOf(room).put(login, (long) index);
            } else if (!"USER".equals(seatOf(room).get(login))) {
                if (guests(room).size() >= guestSeats(room)) throw new Backend.Fail(400, "no free seat");
                seats(room).remove(login);
                seatOf(room).put(login, "USER");
            }
            if (!seats(room).contains(login)) seats(room).add(login);
        }
    }

    /** Takes [login] off its seat; false when it held none. */
    static boolean unseat(Map<String, Object> room, String login) {
        synchronized (room) {
            seatOf(room).remove(login);
            return seats(room).remove(login);
        }
    }

    /** After a change of mic mode: the holders of seats the mode no longer has leave them. */
    static void fitSeats(Map<String, Object> room) {
        synchronized (room) {
            new ArrayList<>(seatOf(room).entrySet()).stream().filter(e -> e.getValue() instanceof Long && (Long) e.getValue() >= hostSeats(room))
                    .forEach(e -> unseat(room, e.getKey()));
            List<Object> g = guests(room);
            for (int k = guestSeats(room); k < g.size(); k++) unseat(room, String.valueOf(g.get(k)));
        }
    }

    /** The seats as MicSeatInfo reads them, each with its holder's charm (coins of gifts received in the room). */
    static List<Map<String, Object>> micList(Store st, Map<String, Object> room) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = 0; i < hostSeats(room); i++) out.add(mic(st, room, "ADMIN", "admin#" + i, host(room, i), out.size()));
        for (Object u : guests(room)) out.add(mic(st, room, "USER", String.valueOf(u), String.valueOf(u), out.size()));
        return out;
    }

    static Map<String, Object> mic(Store st, Map<String, Object> room, String type, String seat, String login, int sort) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("micId", String.valueOf(sort));
        m.put("sortNum", sort);
        m.put("micType", type);
        List<?> locked = (List<?>) room.getOrDefault("lockedSeats", new ArrayList<>()), closed = (List<?>) room.getOrDefault("closedSeats", new ArrayList<>());
        m.put("takeMicType", locked.contains(seat) || locked.contains(login) ? "ONLY_MANAGER" : "FREE");
        m.put("micMuteType", closed.contains(seat) || closed.contains(login));
        if (login != null) {
            m.put("login", login);
            m.put("userInfo", st.view(st.users.get(login)));
            m.put("roleType", userState(st, room, login, login).get("roleType"));
            m.put("magicVal", st.giftRecords.stream().filter(x -> room.get("id").equals(x.get("roomId")) && login.equals(x.get("toLogin")))
                    .mapToLong(x -> (Long) x.get("gold")).sum());
        }
        return m;
    }

    /** The seat fields of a room (RoomDetails, MicSettingRsp, MicSeatSignalling). */
    static Map<String, Object> seatsView(Store st, Map<String, Object> room) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("roomId", room.get("id"));
        d.put("micModelType", mode(room));
        d.put("takeMicType", room.get("takeMicType") == null ? "FREE" : room.get("takeMicType"));
        d.put("micCount", hostSeats(room) + guestSeats(room));
        d.put("roomMicList", micList(st, room));
        return d;
    }

    /** The programmes of [roomId] as ProgrammeChangedSignalling reads them, by start. */
    static void pushProgrammes(Store st, RoomSignals push, Object roomId) {
        if (roomId == null) return;
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("programList", st.records("programme").stream().filter(p -> roomId.equals(p.get("roomId")))
                .sorted(Comparator.comparingLong(p -> ((Number) p.getOrDefault("programStartDate", 0L)).longValue())).collect(Collectors.toList()));
        d.put("showProgram", true);
        push.send(roomId, "programUpdateMsg", d);
    }

    static void pushSeats(Store st, RoomSignals push, Map<String, Object> room) {
        push.send(room.get("id"), "updateRoomMic", seatsView(st, room));
    }

    /**
     * The room's giveaway as GiveawayBean reads it, for [me]: each gift of the catalogue unlocks
     * after GIVEAWAY_MINUTES more in the room since [me] last joined it (AVAILABLE), the one under way
     * DOING, later ones NOT_STARTED, and those taken RECEIVED. [received] lists the gifts just received.
     * Its guide shows the placeholder image of Store.GIVEAWAY_GUIDE that the object storage serves.
     */
    static Map<String, Object> giveaway(Backend b, Map<String, Object> room, String me, List<Map<String, Object>> received) {
        Store st = b.store;
        long joined = st.records("join:" + room.get("id")).stream().filter(j -> me.equals(j.get("login"))).map(j -> (Long) j.get("createdDate"))
                .findFirst().orElse(System.currentTimeMillis());
        long step = GIVEAWAY_MINUTES * 60_000, now = System.currentTimeMillis();
        List<Map<String, Object>> list = new ArrayList<>();
        for (int k = 0; k < st.gifts.size(); k++) {
            Map<String, Object> gift = st.gifts.get(k);
            Map<String, Object> g = new LinkedHashMap<>();
            g.put("giftId", gift.get("id"));
            g.put("giftName", gift.get("name"));
            g.put("giftDTO", gift);
            g.put("num", 1);
            g.put("sort", k);
            g.put("countdownStartTime", joined + k * step);
            g.put("countdownEndTime", joined + (k + 1) * step);
            g.put("drawState", st.likes.contains(Store.key(me, "free" + room.get("id") + "@" + k)) ? "RECEIVED"
                    : now >= joined + (k + 1) * step ? "AVAILABLE" : now >= joined + k * step ? "DOING" : "NOT_STARTED");
            list.add(g);
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("id", "free" + room.get("id"));
        d.put("state", true);
        d.put("startDate", joined);
        d.put("endDate", joined + st.gifts.size() * step);
        d.put("titleI18n", Map.of("en", "Free gifts"));
        d.put("explainI18n", Map.of("en", "Stay in the room: a gift unlocks every " + GIVEAWAY_MINUTES + " minutes."));
        d.put("imageUrlI18n", Map.of("en", b.baseUrl() + "oss/" + Store.GIVEAWAY_GUIDE));
        d.put("giftAwardConfigList", list);
        if (received != null) {
            for (Map<String, Object> g : received) g.put("drawState", "RECEIVED");
            list.replaceAll(g -> received.stream().filter(x -> x.get("sort").equals(g.get("sort"))).findFirst().orElse(g));
            d.put("receiveGiftList", received);
        }
        return d;
    }

    /** [login]'s state in the room as [viewer] sees it (its role, seat, mute, black; shielded by the viewer). */
    static Map<String, Object> userState(Store st, Map<String, Object> room, String login, String viewer) {
        Map<String, Object> state = new LinkedHashMap<>();
        state.put("inMic", seats(room).contains(login));
        state.put("roleType", login.equals(room.get("login")) ? "ANCHOR" : roles(room).getOrDefault(login, "AUDIENCE"));
        state.put("muteType", records(st, room, "muted").contains(login));
        state.put("blackType", records(st, room, "black").contains(login));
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

    /** A user of the room's role lists as RoomUserBean reads it: with its role there (roleType). */
    static Map<String, Object> member(Store st, Map<String, Object> room, String login) {
        Map<String, Object> v = st.view(st.user(login));
        v.put("roleType", roles(room).get(login));
        return v;
    }

    @SuppressWarnings("unchecked")
    static Map<String, String> roles(Map<String, Object> room) { return (Map<String, String>) room.get("roles"); }

    /** Puts the seat the request names on the room's list [kind] when "operateType" is [on], else takes it off. */
    static Object seatFlag(Store st, RoomSignals push, Backend.Req r, String kind, String on) {
        Map<String, Object> room = room(st, r.need("roomId"));
        owner(room, r);
        String seat = r.s("login") != null ? r.s("login") : "admin#" + r.s("adminMicIndex");
        List<Object> l = records(st, room, kind);
        l.remove(seat);
        if (on.equals(r.s("operateType"))) l.add(seat);
        pushSeats(st, push, room);
        return true;
    }

    /** A backpack entry as BackpackBean reads it: a kept gift (giftId, num) gives its count as number and the gift as attach. */
    static Map<String, Object> packEntry(Store st, Map<String, Object> p) {
        if (p.get("giftId") == null) return p;
        Map<String, Object> v = new LinkedHashMap<>(p);
        v.put("number", p.get("num"));
        v.put("attach", st.gifts.stream().filter(g -> p.get("giftId").equals(g.get("id"))).findFirst().orElse(null));
        return v;
    }

    static void takeFromPack(Store st, String login, Map<String, Object> gift, long count) {
        Map<String, Object> p = st.records("pack:" + login).stream().filter(x -> gift.get("id").equals(x.get("giftId")) && (Long) x.get("num") >= count)
                .findFirst().orElseThrow(() -> new Backend.Fail(400, "not enough in the backpack"));
        p.put("num", (Long) p.get("num") - count);
        if ((Long) p.get("num") == 0) st.records("pack:" + login).remove(p);
    }

    /** A question as QuestionBean reads it: open ("DOING") until closed ("CLOSE") or its minutes run out ("OVER"). */
    static Map<String, Object> question(Map<String, Object> q) {
        if (q == null) return null;
        Map<String, Object> v = new LinkedHashMap<>(q);
        long end = (Long) q.get("createdDate") + ((Number) q.getOrDefault("timeMinute", 0L)).longValue() * 60_000;
        v.put("answerEndTimestamp", end);
        v.put("now", System.currentTimeMillis());
        v.put("state", Boolean.TRUE.equals(q.get("closed")) ? "CLOSE" : System.currentTimeMillis() < end ? "DOING" : "OVER");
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

    /** Closes the record the request names (or the room's open one); gives it, or null when there was none. */
    static Map<String, Object> close(Store st, String kind, Backend.Req r) {
        String id = r.s("refTopicId") != null ? r.s("refTopicId") : r.s("refQuestionId");
        Map<String, Object> x = id != null ? ContentRoutes.findRecord(st, kind, id) : open(st, kind, r.need("roomId"));
        if (x != null) x.put("closed", true);
        return x;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> voteView(Store st, Map<String, Object> vote, String me) {
        if (vote == null) return null;
        Map<String, Object> v = new LinkedHashMap<>();
        Map<String, Object> topic = new LinkedHashMap<>(vote);
        topic.remove("voteOptionList");
        long end = (Long) vote.get("createdDate") + ((Number) vote.getOrDefault("timeMinute", 0L)).longValue() * 60_000;
        topic.put("voteEndTimestamp", end);
        topic.put("state", Boolean.TRUE.equals(vote.get("closed")) ? "CLOSE" : System.currentTimeMillis() < end ? "DOING" : "OVER");
        List<Object> out = new ArrayList<>();
        long total = st.likes.stream().filter(k -> k.endsWith("@" + vote.get("id")) && k.contains(">o")).count();
        for (Object o : (List<Object>) vote.getOrDefault("voteOptionList", List.of())) {
            Map<String, Object> opt = new LinkedHashMap<>((Map<String, Object>) o);
            long count = st.likes.stream().filter(k -> k.contains(">o" + opt.get("id") + "@")).count();
            opt.put("refTopicId", vote.get("id"));
            opt.put("votedNumber", String.valueOf(count));
            opt.put("votedRate", String.valueOf(total == 0 ? 0 : Math.round(count * 100.0 / total) / 100.0)); // a fraction: VoteOptionAdapter scales it to 100
            opt.put("isVoted", me != null && st.likes.contains(Store.key(me, "o" + opt.get("id") + "@" + vote.get("id"))));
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
