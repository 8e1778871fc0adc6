// Stand-in for the app's REST backend: the router and every endpoint of YSUserService and YSVodService.
package com.weltedex.vod.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.weltedex.vod.stubserver.Store.Address;
import com.weltedex.vod.stubserver.Store.Agent;
import com.weltedex.vod.stubserver.Store.Amount;
import com.weltedex.vod.stubserver.Store.Banner;
import com.weltedex.vod.stubserver.Store.Cash;
import com.weltedex.vod.stubserver.Store.Collect;
import com.weltedex.vod.stubserver.Store.Live;
import com.weltedex.vod.stubserver.Store.Message;
import com.weltedex.vod.stubserver.Store.Order;
import com.weltedex.vod.stubserver.Store.ParseLine;
import com.weltedex.vod.stubserver.Store.Price;
import com.weltedex.vod.stubserver.Store.Protocol;
import com.weltedex.vod.stubserver.Store.Right;
import com.weltedex.vod.stubserver.Store.Secret;
import com.weltedex.vod.stubserver.Store.Type;
import com.weltedex.vod.stubserver.Store.User;
import com.weltedex.vod.stubserver.Store.Visit;
import com.weltedex.vod.stubserver.Store.Vod;
import com.weltedex.vod.stubserver.StubServer.Part;
import com.weltedex.vod.stubserver.StubServer.Req;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

/** Routes in precedence order (fixed sub-paths before {id}); every handler runs under the store's lock. */
final class Api {
    record Result(int status, JsonObject body) {}

    /** A business failure: answered as HTTP 200 with {"code":500,"msg":...}. */
    static final class Fail extends RuntimeException {
        Fail(String msg) { super(msg, null, false, false); }
    }

    interface Handler { JsonObject handle(Req r, Map<String, String> p, User u) throws Exception; }

    record Route(String method, String[] segs, boolean auth, Handler h) {
        boolean literal() {
            for (String s : segs) if (s.startsWith("{")) return false;
            return true;
        }

        Map<String, String> match(String[] path) {
            if (path.length != segs.length) return null;
            Map<String, String> params = new HashMap<>();
            for (int i = 0; i < segs.length; i++) {
                if (segs[i].startsWith("{")) {
                    if (path[i].isEmpty()) return null;
                    params.put(segs[i].substring(1, segs[i].length() - 1), path[i]);
                } else if (!segs[i].equals(path[i])) return null;
            }
            return params;
        }
    }

    private static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");
    private static final Pattern PHONE = Pattern.compile("^1[3456789]\\d{9}$");
    private static final Pattern TOKEN_MEDIA = Pattern.compile("^[a-z][a-z0-9+.-]*://(media/.+)$");
    private static final long CODE_TTL_MS = 10 * 60_000L, CODE_RESEND_MS = 30_000L;

    private final Store s;
    private final String host;  // http://127.0.0.1:<port>, no trailing slash
    private final List<Route> routes = new ArrayList<>();

    Api(Store s, String host) {
        this.s = s;
        this.host = host;
        // 4.A account
        route("POST", "api/appLogin", false, this::login);
        route("POST", "api/register", false, this::register);
        route("POST", "api/common/getVerification", false, this::sendCode);
        route("PUT", "api/system/user/profile/forgetPwd", false, this::forgetPwd);
        route("POST", "api/logout", true, this::logout);
        route("GET", "api/getInfo", true, (r, p, u) -> obj("code", 200, "msg", "操作成功", "user", userJson(u), "rows", new JsonArray()));
        route("POST", "api/system/user/profile/avatar", true, this::avatar);
        route("PUT", "api/system/user/profile", true, this::modifyProfile);
        route("PUT", "api/system/user/bindInviteCode", true, this::bindInvite);
        route("GET", "api/system/setting/getCommonSetting", false, (r, p, u) -> obj("code", 200, "msg", "",
                "data", obj("isVerifyEmail", s.d.settings.isVerifyEmail, "freeDays", s.d.settings.freeDays)));
        // 4.B catalogue
        route("GET", "api/system/type/list", false, this::typeList);
        route("GET", "api/system/app/home/getHomeList", false, this::homeList);
        route("GET", "api/system/banner/list", false, this::bannerList);
        route("GET", "api/system/vod/list", false, (r, p, u) -> vodList(r, u, false));
        route("GET", "api/system/vod/searchVodList", false, (r, p, u) -> vodList(r, u, true));
        route("GET", "api/system/vod/getVodByType", false, this::vodByType);
        route("POST", "api/system/vod/parseVodUrl", false, this::parseVodUrl);
        route("GET", "api/system/vod/{id}", false, this::vodDetails);
        route("GET", "api/system/parse/list", false, this::parseList);
        // 4.D history
        route("POST", "api/system/visit/addOrUpdateVisit", true, this::saveVisit);
        route("GET", "api/system/visit/list", true, this::visitList);
        route("DELETE", "api/system/visit/deleteUserVodByIds/{ids}", true, this::deleteVisits);
        // 4.E collections
        route("POST", "api/system/collect", true, this::addCollect);
        route("GET", "api/system/collect/list", true, this::collectList);
        route("DELETE", "api/system/collect/deleteCollectByVodIds/{id}", true, (r, p, u) -> deleteCollects(u, ids(p.get("id")), true));
        route("DELETE", "api/system/collect/{ids}", true, (r, p, u) -> deleteCollects(u, ids(p.get("ids")), false));
        // 4.F live
        route("GET", "api/system/source/list", false, this::liveList);
        route("GET", "api/system/source/{id}", false, this::liveDetails);
        // 4.G addresses
        route("POST", "api/system/location", true, (r, p, u) -> saveAddress(r, u, false));
        route("PUT", "api/system/location/updateSysUserLocation", true, (r, p, u) -> saveAddress(r, u, true));
        route("GET", "api/system/location/list", true, this::addressList);
        // 4.H VIP, cards, orders, agents
        route("GET", "api/system/paytype/price/list", false, this::priceList);
        route("POST", "api/system/order/insertSysOrderOnline", true, this::openVip);
        route("POST", "api/system/order/insertSysOrderMultiple", true, this::cardOrder);
        route("POST", "api/system/order/openAgent", true, this::openAgent);
        route("GET", "api/system/order/list", true, this::orderList);
        route("PUT", "api/system/order", true, this::changeOrder);
        route("POST", "api/system/secret/secretOpenVip", true, this::secretOpenVip);
        route("GET", "api/system/secret/list", true, this::secretList);
        route("GET", "api/system/agent/list", false, this::agentList);
        route("GET", "api/system/agent/{id}", false, (r, p, u) -> {
            Agent a = s.agent(p.get("id"));
            if (a == null || a.state != 0) throw new Fail("运营商等级不存在");
            return obj("code", 200, "msg", "", "data", agentJson(a));
        });
        // 4.I wallet
        route("GET", "api/system/amount/list", true, this::amountList);
        route("POST", "api/system/cash/record", true, this::withdraw);
        // 4.J team, share, messages, protocol, uploads
        route("GET", "api/system/user/list", true, this::team);
        route("GET", "api/system/user/genShareImg", true, this::shareImages);
        route("GET", "api/system/agreement/getDetailByCacheKey", false, this::protocol);
        route("POST", "api/common/upload", true, this::upload);
        route("POST", "api/system/message", true, this::addMessage);
        route("GET", "api/system/message/list", true, this::messageList);
    }

    private void route(String method, String path, boolean auth, Handler h) {
        routes.add(new Route(method, path.split("/"), auth, h));
    }

    Result dispatch(Req r) {
        String[] path = r.segments();
        Route found = null;
        Map<String, String> params = null;
        boolean otherMethod = false;
        for (int pass = 0; pass < 2 && found == null; pass++) {
            for (Route rt : routes) {
                if (rt.literal() != (pass == 0)) continue;
                Map<String, String> m = rt.match(path);
                if (m == null) continue;
                if (rt.method().equals(r.method)) { found = rt; params = m; break; }
                otherMethod = true;
            }
            if (otherMethod) break;  // a fixed path with another method wins over any {id} route
        }
        if (found == null)
            return otherMethod ? new Result(405, obj("code", 405, "msg", "请求方法不支持"))
                    : new Result(404, obj("code", 404, "msg", "接口不存在"));
        synchronized (s) {
            String token = r.token();
            Long uid = token == null ? null : s.tokens.get(token);
            User u = uid == null ? null : s.user(uid);
            if (u != null) r.userId(u.userId);
            if (found.auth() && u == null) return new Result(200, obj("code", 401, "msg", "登录已过期,请重新登录"));
            try {
                return new Result(200, found.h().handle(r, params, u));
            } catch (Fail f) {
                return new Result(200, obj("code", 500, "msg", f.getMessage()));
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }

    // =============================================================================================
    // 4.A account
    private JsonObject login(Req r, Map<String, String> p, User none) {
        String un = trim(r.b("username")), pw = r.b("password");
        if (blank(un) || blank(pw)) throw new Fail("请输入账号和密码");
        User u = s.userByName(un);
        if (u == null || !Store.checkPassword(u, pw)) throw new Fail("用户名或密码错误");
        return obj("code", 200, "msg", "登录成功", "token", s.newToken(u));
    }

    private JsonObject register(Req r, Map<String, String> p, User none) {
        String un = trim(r.b("username")), pw = r.b("password"), email = trim(r.b("email")), code = trim(r.b("verifyCode")),
                invite = trim(r.b("inviteCode"));
        if (blank(un)) throw new Fail("请输入手机号");
        if (!PHONE.matcher(un).matches()) throw new Fail("手机号格式不正确");
        if (blank(pw)) throw new Fail("请输入密码");
        if (s.userByName(un) != null) throw new Fail("账号已存在");
        User parent = null;
        if (!blank(invite)) {
            parent = s.userByInvite(invite);
            if (parent == null) throw new Fail("邀请码不存在");
        }
        boolean required = s.d.settings.isVerifyEmail == 0;
        boolean useEmail = required || (!blank(email) && !blank(code));
        if (useEmail) {
            if (blank(email)) throw new Fail("请输入邮箱");
            checkEmail(email);
            if (s.userByEmail(email) != null) throw new Fail("该邮箱已被绑定");
            consumeCode(email, "1", code);
        }
        User u = new User();
        u.userId = s.nextNum("user");
        u.userName = un;
        Store.setPassword(u, pw);
        u.nickName = "用户" + un.substring(un.length() - 4);
        u.email = useEmail ? email : "";
        u.inviteCode = s.newInviteCode();
        u.createTime = Store.now();
        u.userType = parent != null ? "01" : "00";
        u.parentId = parent != null ? parent.userId : 0;
        if (s.d.settings.freeDays > 0) Store.extendVip(u, s.d.settings.freeDays);
        s.d.users.add(u);
        return ok("注册成功");
    }

    private JsonObject sendCode(Req r, Map<String, String> p, User none) {
        String email = trim(r.b("email")), type = trim(r.b("type"));
        if (blank(email)) throw new Fail("请输入邮箱");
        checkEmail(email);
        if (!"1".equals(type) && !"2".equals(type)) throw new Fail("验证码类型错误");
        if ("2".equals(type) && s.userByEmail(email) == null) throw new Fail("该邮箱未绑定任何账号");
        String key = email.toLowerCase(Locale.ROOT) + "|" + type;
        long now = System.currentTimeMillis();
        Store.Code old = s.codes.get(key);
        if (old != null && now - old.sentAt() < CODE_RESEND_MS) throw new Fail("发送太频繁,请稍后再试");
        String code = String.format("%06d", Store.RANDOM.nextInt(1_000_000));
        s.codes.put(key, new Store.Code(code, now + CODE_TTL_MS, now));
        s.deliver(email, code, type);
        return ok("验证码已发送");
    }

    /** Checks the code for (email, type) and removes it; throws on a missing, wrong or expired code. */
    private void consumeCode(String email, String type, String code) {
        String key = email.toLowerCase(Locale.ROOT) + "|" + type;
        Store.Code c = s.codes.get(key);
        if (blank(code)) throw new Fail("请输入验证码");
        if (c == null) throw new Fail("请先获取验证码");
        if (System.currentTimeMillis() > c.expiresAt()) {
            s.codes.remove(key);
            throw new Fail("验证码已过期");
        }
        if (!c.code().equals(code.trim())) throw new Fail("验证码错误");
        s.codes.remove(key);
    }

    private static void checkEmail(String email) {
        if (!EMAIL.matcher(email).matches()) throw new Fail("邮箱格式不正确");
    }

    private JsonObject forgetPwd(Req r, Map<String, String> p, User none) {
        String un = trim(r.q("username")), pw = r.q("newPassword"), code = trim(r.q("verifyCode")), email = trim(r.q("email"));
        if (blank(un)) throw new Fail("请输入账号");
        User u = s.userByName(un);
        if (u == null) throw new Fail("账号不存在");
        if (blank(email)) throw new Fail("请输入邮箱");
        if (blank(u.email) || !u.email.equalsIgnoreCase(email)) throw new Fail("邮箱与账号不匹配");
        if (blank(pw)) throw new Fail("请输入新密码");
        consumeCode(email, "2", code);
        Store.setPassword(u, pw);
        s.revokeTokens(u.userId);
        return ok("密码修改成功");
    }

    private JsonObject logout(Req r, Map<String, String> p, User u) {
        s.tokens.remove(r.token());
        return ok("退出成功");
    }

    private JsonObject modifyProfile(Req r, Map<String, String> p, User u) {
        JsonObject j = r.json();
        String nick = trim(r.b("nickName")), email = trim(r.b("email")), code = trim(r.b("verifyCode")),
                realName = trim(r.b("realName")), zfb = trim(r.b("zfbPhone"));
        boolean hasNick = j.has("nickName"), hasEmail = j.has("email"), hasPay = j.has("realName") || j.has("zfbPhone");
        if (!hasNick && !hasEmail && !hasPay) throw new Fail("没有需要修改的信息");
        if (hasNick && blank(nick)) throw new Fail("昵称不能为空");
        if (hasNick && nick.length() > 20) throw new Fail("昵称不能超过20个字");
        if (hasEmail) {
            if (blank(email)) throw new Fail("请输入邮箱");
            checkEmail(email);
            User other = s.userByEmail(email);
            if (other != null && other != u) throw new Fail("该邮箱已被绑定");
        }
        if (hasPay && (blank(realName) || blank(zfb))) throw new Fail("请填写真实姓名和支付宝账号");
        if (hasEmail) consumeCode(email, "1", code);
        if (hasNick) u.nickName = nick;
        if (hasEmail) u.email = email;
        if (hasPay) { u.realName = realName; u.zfbPhone = zfb; }
        return ok("修改成功");
    }

    private JsonObject avatar(Req r, Map<String, String> p, User u) throws Exception {
        Part part = r.part("avatarfile");
        if (part == null || part.bytes().length == 0) throw new Fail("请选择头像");
        if (!Store.isImage(part.bytes())) throw new Fail("文件格式不正确,请上传图片");
        String path = "profile/avatar/" + datePath() + Store.randomHex(8) + "." + imageExt(part.bytes());
        s.blobs.put(path, new Store.Blob(part.bytes(), Store.contentType("x." + imageExt(part.bytes()))));
        u.avatar = path;
        return obj("code", 200, "msg", "上传成功", "imgUrl", path);
    }

    private JsonObject bindInvite(Req r, Map<String, String> p, User u) {
        String code = trim(r.q("inviteCode"));
        if (blank(code)) throw new Fail("请输入邀请码");
        if (u.parentId != 0 || !"00".equals(u.userType)) throw new Fail("您已绑定过邀请码");
        User inviter = s.userByInvite(code);
        if (inviter == null) throw new Fail("邀请码不存在");
        if (inviter == u) throw new Fail("不能绑定自己的邀请码");
        Set<Long> seen = new HashSet<>();
        for (User a = inviter; a != null && seen.add(a.userId); a = a.parentId == 0 ? null : s.user(a.parentId))
            if (a.userId == u.userId) throw new Fail("不能绑定下级用户的邀请码");
        u.parentId = inviter.userId;
        u.userType = "01";
        return ok("绑定成功");
    }

    private JsonObject userJson(User u) {
        int level = Store.effectiveLevel(u);
        Agent ag = level == 3 ? s.agent(String.valueOf(u.agentId)) : null;
        String label = switch (level) {
            case 2 -> "会员";
            case 3 -> ag != null ? ag.agentName : "运营商";
            case 4 -> "站长";
            default -> "普通用户";
        };
        long invites = s.d.users.stream().filter(x -> x.parentId == u.userId).count();
        return obj("userId", u.userId, "userName", u.userName, "nickName", u.nickName, "avatar", u.avatar,
                "createTime", u.createTime, "email", u.email, "realName", u.realName, "zfbPhone", u.zfbPhone,
                "userLevel", level, "userType", u.userType, "agentLevel", ag != null ? ag.agentLevel : 0, "agentName", label,
                "agentId", level == 3 ? u.agentId : 0, "inviteCode", u.inviteCode, "inviteCount", invites,
                "serviceStartTime", u.serviceStartTime, "serviceEndTime", level == 4 ? "" : u.serviceEndTime,
                "renewalTime", u.renewalTime, "balance", money(u.balance), "parentId", u.parentId);
    }

    // =============================================================================================
    // 4.B catalogue
    private JsonObject typeList(Req r, Map<String, String> p, User u) {
        String pid = or(r.q("typePid"), "0"), status = or(r.q("typeStatus"), "1");
        int size = qi(r, "pageSize", 20);
        List<JsonObject> rows = s.types.stream()
                .filter(t -> t.typePid.equals(pid) && String.valueOf(t.typeStatus).equals(status))
                .sorted(Comparator.comparingInt((Type t) -> t.sort).thenComparingLong(t -> Store.num(t.typeId)))
                .map(t -> obj("typeId", t.typeId, "typeName", t.typeName, "typePid", t.typePid, "sort", t.sort))
                .collect(Collectors.toList());
        int total = rows.size();
        if (size > 0 && rows.size() > size) rows = rows.subList(0, size);
        return obj("code", 200, "msg", "查询成功", "total", total, "rows", rows);
    }

    private JsonObject homeList(Req r, Map<String, String> p, User u) {
        JsonArray blocks = new JsonArray();
        s.types.stream().filter(t -> t.typePid.equals("0") && t.typeStatus == 1)
                .sorted(Comparator.comparingInt(t -> t.sort)).forEach(t -> {
                    List<JsonObject> vods = s.d.vods.stream().filter(v -> t.typeId.equals(v.typeId1) || t.typeId.equals(v.typeId))
                            .sorted(vodOrder("vodTime", true)).limit(6).map(v -> vodJson(v, u)).collect(Collectors.toList());
                    if (!vods.isEmpty())
                        blocks.add(obj("typeId", (int) Store.num(t.typeId), "typeName", t.typeName, "sysAppHomeDataList", vods));
                });
        return obj("code", 200, "msg", "查询成功", "data", blocks);
    }

    private JsonObject bannerList(Req r, Map<String, String> p, User u) {
        int state = qi(r, "state", 0);
        String type = r.q("type");
        List<JsonObject> rows = s.d.banners.stream()
                .filter(b -> b.state == state && (blank(type) || String.valueOf(b.type).equals(type)))
                .sorted(Comparator.comparingInt((Banner b) -> b.sort))
                .map(b -> obj("id", b.id, "url", abs(b.url), "vodId", b.vodId, "showUrl", abs(b.showUrl), "showTitle", b.showTitle,
                        "type", b.type, "sort", b.sort))
                .collect(Collectors.toList());
        return obj("code", 200, "msg", "查询成功", "total", rows.size(), "rows", rows);
    }

    private JsonObject vodList(Req r, User u, boolean search) {
        String typeId1 = r.q("typeId1"), typeId = r.q("typeId");
        String name = r.q("vodName");
        String area = r.q("vodArea"), lang = r.q("vodLang"), year = r.q("vodYear");
        String needle = blank(name) ? null : name.trim().toLowerCase(Locale.ROOT);
        Predicate<Vod> f = v -> typeMatch(v, typeId1) && typeMatch(v, typeId)
                && (needle == null || v.vodName.toLowerCase(Locale.ROOT).contains(needle)
                    || (search && v.vodActor.toLowerCase(Locale.ROOT).contains(needle)))
                && (blank(area) || area.equals(v.vodArea)) && (blank(lang) || lang.equals(v.vodLang))
                && (blank(year) || year.equals(v.vodYear));
        String col = search ? "vodTime" : or(r.q("orderByColumn"), "vodTime");
        List<JsonObject> all = s.d.vods.stream().filter(f).sorted(vodOrder(col, desc(r.q("isAsc"), col)))
                .map(v -> vodJson(v, u)).collect(Collectors.toList());
        return page(all, r, search ? 30 : 20);
    }

    private static boolean typeMatch(Vod v, String id) {
        return blank(id) || id.equals(v.typeId1) || id.equals(v.typeId);
    }

    private JsonObject vodByType(Req r, Map<String, String> p, User u) {
        String type = r.q("type");
        String col = or(r.q("orderByColumn"), "vodTime");
        List<JsonObject> all = s.d.vods.stream().filter(v -> typeMatch(v, type)).sorted(vodOrder(col, desc(r.q("isAsc"), col)))
                .map(v -> vodJson(v, u)).collect(Collectors.toList());
        JsonArray arr = array(all);
        return obj("code", 200, "msg", "查询成功", "total", all.size(), "data", arr, "rows", arr);
    }

    private static Comparator<Vod> vodOrder(String col, boolean desc) {
        Comparator<Vod> c = switch (col.replace("_", "").toLowerCase(Locale.ROOT)) {
            case "vodhits" -> Comparator.comparingLong(v -> v.vodHits);
            case "vodhitsweek" -> Comparator.comparingLong(v -> v.vodHitsWeek);
            case "vodhitsmonth" -> Comparator.comparingLong(v -> v.vodHitsMonth);
            case "createtime" -> Comparator.comparing(v -> v.createTime);
            case "sort" -> Comparator.comparingInt(v -> v.sort);
            case "vodyear" -> Comparator.comparing(v -> v.vodYear);
            case "vodname" -> Comparator.comparing(v -> v.vodName);
            default -> Comparator.comparing(v -> v.vodTime);
        };
        c = c.thenComparingLong(v -> Store.num(v.vodId));
        return desc ? c.reversed() : c;
    }

    private JsonObject vodDetails(Req r, Map<String, String> p, User u) {
        // A token that is no longer valid: the login has expired (a missing token is anonymous).
        if (u == null && r.token() != null) return obj("code", 401, "msg", "登录已过期,请重新登录");
        // The client sends the text "null" for a missing vodId: an empty record (vodId "").
        if ("null".equals(p.get("id"))) return obj("code", 200, "msg", "查询成功", "data", new JsonObject());
        Vod v = s.vodById.get(p.get("id"));
        // A vod that is gone: no data, which the client shows as "影片已失效".
        if (v == null) return obj("code", 200, "msg", "影片不存在或已下架", "data", JsonNull.INSTANCE);
        v.vodHits++;
        v.vodHitsWeek++;
        v.vodHitsMonth++;
        return obj("code", 200, "msg", "查询成功", "data", vodJson(v, u));
    }

    private JsonObject vodJson(Vod v, User u) {
        Visit visit = u == null ? null : findVisit(u, v.vodId);
        boolean collected = u != null && s.d.collects.stream().anyMatch(c -> c.userId == u.userId && c.vodId.equals(v.vodId));
        String tag = v.playerTag;
        if (visit != null && !blank(visit.playerTag) && List.of(v.vodPlayFrom.split(Pattern.quote("$$$"))).contains(visit.playerTag))
            tag = visit.playerTag;
        return obj("vodId", v.vodId, "vodName", v.vodName, "vodPic", abs(v.vodPic), "vodClass", v.vodClass, "vodActor", v.vodActor,
                "vodTag", v.vodTag, "vodContent", v.vodContent, "vodBlurb", v.vodBlurb, "vodArea", v.vodArea, "vodLang", v.vodLang,
                "vodYear", v.vodYear, "vodRemarks", v.vodRemarks, "vodSub", v.vodSub, "vodState", v.vodState,
                "typeId", v.typeId, "typeId1", v.typeId1, "isCollect", collected ? 1 : 0,
                "watchDuration", visit == null ? 0L : (long) visit.watchDuration, "vodEpisode", visit == null ? 0 : visit.vodEpisode,
                "createTime", v.createTime, "vodTime", v.vodTime, "vodPlayFrom", v.vodPlayFrom, "vodPlayUrl", playUrl(v.vodPlayUrl),
                "playerTag", tag, "vodJxUrl", v.vodJxUrl, "vodHits", v.vodHits, "vodHitsWeek", v.vodHitsWeek,
                "vodHitsMonth", v.vodHitsMonth);
    }

    /** Rewrites every relative media path of a play string (after '$', or a bare episode) to an absolute URL. */
    private String playUrl(String raw) {
        StringBuilder out = new StringBuilder();
        String[] groups = raw.split(Pattern.quote("$$$"), -1);
        for (int g = 0; g < groups.length; g++) {
            if (g > 0) out.append("$$$");
            String[] eps = groups[g].split("#", -1);
            for (int e = 0; e < eps.length; e++) {
                if (e > 0) out.append('#');
                String[] parts = eps[e].split(Pattern.quote("$"), -1);
                for (int i = 0; i < parts.length; i++) {
                    if (i > 0) out.append('$');
                    out.append(parts[i].startsWith("media/") ? abs(parts[i]) : parts[i]);
                }
            }
        }
        return out.toString();
    }

    /** The raw (data-file) episode URLs of one tag of a vod, or null when the vod lacks that tag. */
    private static List<String> episodeUrls(Vod v, String tag) {
        List<String> tags = List.of(v.vodPlayFrom.split(Pattern.quote("$$$"), -1));
        String[] groups = v.vodPlayUrl.split(Pattern.quote("$$$"), -1);
        int i = tags.indexOf(tag);
        if (i < 0 || i >= groups.length) return null;
        List<String> urls = new ArrayList<>();
        for (String ep : groups[i].split("#")) {
            String[] parts = ep.split(Pattern.quote("$"), -1);
            urls.add(parts[0].startsWith("http") || parts[0].startsWith("media/") ? parts[0] : parts[parts.length - 1]);
        }
        return urls;
    }

    private JsonObject parseVodUrl(Req r, Map<String, String> p, User u) throws Exception {
        String vodId = trim(r.b("vodId")), tag = trim(r.b("playerTag")), vodUrl = trim(r.b("vodUrl"));
        ParseLine line = s.d.parseLines.stream().filter(l -> l.state == 0 && l.playerTag.equals(tag)).findFirst().orElse(null);
        Vod v = s.vodById.get(vodId);
        List<String> urls = v == null || line == null ? null : episodeUrls(v, tag);
        String raw = blank(vodUrl) ? "" : vodUrl.startsWith(host + "/") ? vodUrl.substring(host.length() + 1) : vodUrl;
        if (urls == null || !urls.contains(raw)) return obj("code", 500, "msg", "");
        String rel = resolveToken(raw);
        if (rel == null) return obj("code", 500, "msg", "");
        return obj("code", 200, "msg", abs(rel));
    }

    /** media/... stays; scheme://media/... (a parse-line token) becomes media/...; the result must be servable. */
    private String resolveToken(String raw) throws Exception {
        String rel = raw;
        Matcher m = TOKEN_MEDIA.matcher(raw);
        if (!raw.startsWith("http") && m.matches()) rel = m.group(1);
        if (!rel.startsWith("media/") || s.media(rel) == null) return null;
        return rel;
    }

    private JsonObject parseList(Req r, Map<String, String> p, User u) {
        int state = qi(r, "state", 0), size = qi(r, "pageSize", 100);
        List<JsonObject> rows = s.d.parseLines.stream().filter(l -> l.state == state)
                .sorted(Comparator.comparingInt((ParseLine l) -> l.sort).thenComparingLong(l -> Store.num(l.id)))
                .map(l -> obj("id", l.id, "parseName", l.parseName, "playerTag", l.playerTag, "parseUrl", abs(l.parseUrl),
                        "sort", l.sort, "state", l.state))
                .collect(Collectors.toList());
        int total = rows.size();
        if (size > 0 && rows.size() > size) rows = rows.subList(0, size);
        return obj("code", 200, "msg", "查询成功", "total", total, "rows", rows);
    }

    // =============================================================================================
    // 4.D history
    private Visit findVisit(User u, String vodId) {
        for (Visit v : s.d.visits) if (v.userId == u.userId && v.vodId.equals(vodId)) return v;
        return null;
    }

    private JsonObject saveVisit(Req r, Map<String, String> p, User u) {
        String vodId = trim(r.b("vodId"));
        Vod vod = s.vodById.get(vodId);
        if (vod == null) throw new Fail("影片不存在");
        double vd = dbl(r.b("vodDuration")), wd = dbl(r.b("watchDuration"));
        if (vd < 0 || wd < 0) throw new Fail("播放进度不正确");
        Visit v = findVisit(u, vodId);
        if (v == null) {
            v = new Visit();
            v.id = s.nextId("visit");
            v.userId = u.userId;
            v.vodId = vodId;
            v.createTime = Store.now();
            s.d.visits.add(v);
        }
        v.vodDuration = vd;
        v.watchDuration = wd;
        v.vodEpisode = (int) lng(r.b("vodEpisode"), 0);
        String tag = trim(r.b("playerTag"));
        if (!blank(tag)) v.playerTag = tag;
        v.updateTime = Store.now();
        v.seq = s.nextSeq();
        return obj("code", 200, "msg", "保存成功", "id", v.id);
    }

    private JsonObject visitList(Req r, Map<String, String> p, User u) {
        if (otherUser(r.q("userId"), u)) return page(List.of(), r, 20);
        List<JsonObject> all = s.d.visits.stream().filter(v -> v.userId == u.userId)
                .sorted(Comparator.comparingLong((Visit v) -> v.seq).reversed())
                .map(v -> {
                    Vod vod = s.vodById.get(v.vodId);
                    return obj("id", v.id, "userId", String.valueOf(v.userId), "vodId", v.vodId,
                            "vodName", vod == null ? "" : vod.vodName, "vodPic", vod == null ? "" : abs(vod.vodPic),
                            "watchDuration", v.watchDuration, "vodDuration", v.vodDuration, "vodEpisode", v.vodEpisode,
                            "vodActor", vod == null ? "" : vod.vodActor, "vodClass", vod == null ? "" : vod.vodClass,
                            "playerTag", v.playerTag, "createTime", v.createTime, "updateTime", v.updateTime, "remark", "");
                }).collect(Collectors.toList());
        return page(all, r, 20);
    }

    private JsonObject deleteVisits(Req r, Map<String, String> p, User u) {
        Set<String> ids = new HashSet<>(ids(p.get("ids")));
        s.d.visits.removeIf(v -> v.userId == u.userId && ids.contains(v.id));
        return ok("删除成功");
    }

    // =============================================================================================
    // 4.E collections
    private JsonObject addCollect(Req r, Map<String, String> p, User u) {
        String vodId = trim(r.b("vodId"));
        if (s.vodById.get(vodId) == null) throw new Fail("影片不存在");
        Collect c = s.d.collects.stream().filter(x -> x.userId == u.userId && x.vodId.equals(vodId)).findFirst().orElse(null);
        if (c == null) {
            c = new Collect();
            c.id = s.nextId("collect");
            c.userId = u.userId;
            c.vodId = vodId;
            c.createTime = Store.now();
            c.seq = s.nextSeq();
            s.d.collects.add(c);
        }
        return obj("code", 200, "msg", "收藏成功", "id", c.id);
    }

    private JsonObject collectList(Req r, Map<String, String> p, User u) {
        if (otherUser(r.q("userId"), u)) return page(List.of(), r, 20);
        List<JsonObject> all = s.d.collects.stream().filter(c -> c.userId == u.userId)
                .sorted(Comparator.comparingLong((Collect c) -> c.seq).reversed())
                .map(c -> {
                    Vod v = s.vodById.get(c.vodId);
                    return obj("id", c.id, "userId", String.valueOf(c.userId), "vodId", c.vodId, "vodName", v == null ? "" : v.vodName,
                            "vodPic", v == null ? "" : abs(v.vodPic), "vodActor", v == null ? "" : v.vodActor,
                            "vodClass", v == null ? "" : v.vodClass, "vodTag", v == null ? "" : v.vodTag,
                            "vodYear", v == null ? "" : v.vodYear, "watchDuration", 0, "vodDuration", 0, "vodEpisode", 0,
                            "createTime", c.createTime, "updateTime", c.createTime, "remark", "");
                }).collect(Collectors.toList());
        return page(all, r, 20);
    }

    private JsonObject deleteCollects(User u, List<String> ids, boolean byVodId) {
        Set<String> set = new HashSet<>(ids);
        s.d.collects.removeIf(c -> c.userId == u.userId && set.contains(byVodId ? c.vodId : c.id));
        return ok(byVodId ? "已取消收藏" : "删除成功");
    }

    // =============================================================================================
    // 4.F live channels
    private JsonObject liveJson(Live l) {
        JsonArray urls = new JsonArray();
        for (String u : l.playUrls) urls.add(obj("playUrl", abs(u)));
        return obj("id", l.id, "state", l.state, "liveName", l.liveName, "remark", l.remark, "liveImg", abs(l.liveImg),
                "sort", l.sort, "movLivePlayUrlList", urls);
    }

    private JsonObject liveList(Req r, Map<String, String> p, User u) {
        String name = r.q("liveName"), state = or(r.q("state"), "0");
        List<JsonObject> all = s.d.liveChannels.stream()
                .filter(l -> String.valueOf(l.state).equals(state)
                        && (blank(name) || l.liveName.toLowerCase(Locale.ROOT).contains(name.trim().toLowerCase(Locale.ROOT))))
                .sorted(Comparator.comparingInt((Live l) -> l.sort).thenComparingLong(l -> Store.num(l.id)))
                .map(this::liveJson).collect(Collectors.toList());
        return page(all, r, 20);
    }

    private JsonObject liveDetails(Req r, Map<String, String> p, User u) {
        Live l = s.d.liveChannels.stream().filter(x -> x.id.equals(p.get("id"))).findFirst().orElse(null);
        if (l == null || l.state != 0) throw new Fail("频道不存在或已停播");
        return obj("code", 200, "msg", "查询成功", "data", liveJson(l));
    }

    // =============================================================================================
    // 4.G addresses
    private JsonObject saveAddress(Req r, User u, boolean update) {
        String name = trim(r.b("postName")), phone = trim(r.b("postPhone")), area = trim(r.b("postArea")), addr = trim(r.b("postAddr"));
        Address a;
        if (update) {
            String id = trim(r.b("id"));
            a = s.d.addresses.stream().filter(x -> x.id.equals(id) && x.userId == u.userId).findFirst().orElse(null);
            if (a == null) throw new Fail("地址不存在");
        } else a = null;
        if (blank(name) || blank(phone) || blank(area) || blank(addr)) throw new Fail("请填写完整的收货信息");
        if (a == null) {
            a = new Address();
            a.id = s.nextId("address");
            a.userId = u.userId;
            s.d.addresses.add(a);
        }
        a.postName = name;
        a.postPhone = phone;
        a.postArea = area;
        a.postAddr = addr;
        a.isDefault = "1".equals(trim(r.b("isDefault"))) ? 1 : 0;
        if (a.isDefault == 1) for (Address x : s.d.addresses) if (x.userId == u.userId && x != a) x.isDefault = 0;
        return obj("code", 200, "msg", update ? "修改成功" : "新增成功", "id", a.id);
    }

    private JsonObject addressList(Req r, Map<String, String> p, User u) {
        if (otherUser(r.q("userId"), u)) return page(List.of(), r, 20);
        String def = r.q("isDefault");
        List<JsonObject> all = s.d.addresses.stream()
                .filter(a -> a.userId == u.userId && (blank(def) || String.valueOf(a.isDefault).equals(def.trim())))
                .sorted(Comparator.comparingInt((Address a) -> a.isDefault).thenComparingLong(a -> Store.num(a.id)).reversed())
                .map(a -> obj("id", a.id, "userId", String.valueOf(a.userId), "postName", a.postName, "postPhone", a.postPhone,
                        "postArea", a.postArea, "postAddr", a.postAddr, "isDefault", a.isDefault))
                .collect(Collectors.toList());
        return page(all, r, 20);
    }

    // =============================================================================================
    // 4.H VIP, cards, orders, agents
    private JsonObject priceList(Req r, Map<String, String> p, User u) {
        String type = or(r.q("type"), "1"), state = or(r.q("state"), "1");
        List<JsonObject> rows = s.d.prices.stream()
                .filter(x -> String.valueOf(x.type).equals(type) && String.valueOf(x.state).equals(state))
                .sorted(Comparator.comparingInt((Price x) -> x.sort).thenComparingInt(x -> x.id))
                .map(this::priceJson).collect(Collectors.toList());
        return obj("code", 200, "msg", "查询成功", "total", rows.size(), "rows", rows);
    }

    private JsonObject priceJson(Price x) {
        return obj("id", x.id, "type", x.type, "typeName", x.typeName, "cardImg", abs(x.cardImg), "price", x.price,
                "currentPrice", x.currentPrice, "state", x.state, "days", x.days, "minCount", x.minCount, "createTime", x.createTime);
    }

    private JsonObject agentJson(Agent a) {
        Price gift = s.price(a.givePriceId);
        JsonArray rights = new JsonArray();
        for (Right x : a.rightsList)
            rights.add(obj("rightsTitle", x.rightsTitle, "rightsDesc", x.rightsDesc, "rightsLogo", abs(x.rightsLogo)));
        return obj("id", a.id, "agentName", a.agentName, "agentLevel", a.agentLevel, "agentAmount", a.agentAmount,
                "currentAmount", a.currentAmount, "agentBgImg", abs(a.agentBgImg), "iconImg", abs(a.iconImg),
                "giveQuantity", a.giveQuantity, "typeName", gift == null ? "" : gift.typeName, "days", a.days, "rightsList", rights);
    }

    private JsonObject agentList(Req r, Map<String, String> p, User u) {
        List<JsonObject> all = s.d.agents.stream().filter(a -> a.state == 0)
                .sorted(Comparator.comparingInt((Agent a) -> a.sort).thenComparingLong(a -> Store.num(a.id)))
                .map(this::agentJson).collect(Collectors.toList());
        return page(all, r, 100);
    }

    private Order newOrder(User u, int type, String goodsId, int qty, BigDecimal pay, BigDecimal price, String goodsName, int payType) {
        Order o = new Order();
        o.id = s.nextId("order");
        o.userId = u.userId;
        o.type = type;
        o.state = 0;
        o.payType = payType;
        o.goodsId = goodsId;
        o.quantity = String.valueOf(qty);
        o.payAmount = pay.doubleValue();
        o.price = price.doubleValue();
        o.goodsName = goodsName;
        o.createTime = Store.now();
        o.outTradeNo = "VOD" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + o.id;
        // opaque payment order text for the client's pay SDK; nothing on this server ever marks it paid
        String biz = "{\"out_trade_no\":\"" + o.outTradeNo + "\",\"total_amount\":\"" + money(pay) + "\",\"subject\":\""
                + goodsName.replace("\"", "") + "\"}";
        String unsigned = "charset=utf-8&method=stub.trade.app.pay&out_trade_no=" + o.outTradeNo + "&timestamp="
                + URLEncoder.encode(o.createTime, StandardCharsets.UTF_8) + "&biz_content=" + URLEncoder.encode(biz, StandardCharsets.UTF_8);
        o.payData = unsigned + "&sign=" + Store.sha256(unsigned);
        s.d.orders.add(o);
        return o;
    }

    private static JsonObject payAnswer(Order o) {
        return obj("code", 200, "msg", "下单成功", "data", o.payData, "orderId", o.id, "outTradeNo", o.outTradeNo);
    }

    private static void checkAmount(String sent, BigDecimal expected) {
        if (blank(sent)) return;
        BigDecimal got;
        try { got = new BigDecimal(sent.trim()); } catch (NumberFormatException e) { throw new Fail("支付金额不正确"); }
        if (got.subtract(expected).abs().compareTo(new BigDecimal("0.005")) > 0) throw new Fail("支付金额不正确");
    }

    private JsonObject openVip(Req r, Map<String, String> p, User u) {
        Price x = s.price((int) lng(r.b("goodsId"), -1));
        if (x == null || x.type != 2 || x.state != 1) throw new Fail("商品不存在或已下架");
        int qty = (int) lng(r.b("quantity"), 1);
        if (qty < 1) throw new Fail("购买数量不正确");
        if (Store.effectiveLevel(u) == 4) throw new Fail("站长无需开通会员");
        BigDecimal pay = dec(x.currentPrice).multiply(BigDecimal.valueOf(qty));
        checkAmount(r.b("payAmount"), pay);
        return payAnswer(newOrder(u, 3, String.valueOf(x.id), qty, pay, dec(x.price).multiply(BigDecimal.valueOf(qty)), x.typeName,
                (int) lng(r.b("payType"), 2)));
    }

    private JsonObject openAgent(Req r, Map<String, String> p, User u) {
        Agent a = s.agent(trim(r.b("goodsId")));
        if (a == null || a.state != 0) throw new Fail("运营商等级不存在");
        if (Store.effectiveLevel(u) >= 3) throw new Fail("您已是运营商");
        BigDecimal pay = dec(a.currentAmount);
        checkAmount(r.b("payAmount"), pay);
        return payAnswer(newOrder(u, 4, a.id, 1, pay, dec(a.agentAmount), a.agentName, (int) lng(r.b("payType"), 2)));
    }

    private JsonObject cardOrder(Req r, Map<String, String> p, User u) {
        int type = (int) lng(r.b("type"), -1);
        int priceType = switch (type) { case 0 -> 0; case 1 -> 3; case 2 -> 1; default -> -1; };
        if (priceType < 0) throw new Fail("订单类型不正确");
        if (Store.effectiveLevel(u) < 3) throw new Fail("仅运营商可购买");
        Price x = s.price((int) lng(r.b("goodsId"), -1));
        if (x == null || x.type != priceType || x.state != 1) throw new Fail("商品不存在或已下架");
        int qty = (int) lng(r.b("quantity"), 0);
        if (qty < Math.max(1, x.minCount)) throw new Fail("最少购买" + Math.max(1, x.minCount) + "张");
        String name = trim(r.b("postName")), phone = trim(r.b("postPhone")), area = trim(r.b("postArea")), addr = trim(r.b("postAddr"));
        if (type != 0 && (blank(name) || blank(phone) || blank(addr))) throw new Fail("请选择收货地址");
        String front = trim(r.b("cardImgFront")), back = trim(r.b("cardImgBack"));
        if (type == 1 && (blank(front) || blank(back))) throw new Fail("请上传卡面正反面图片");
        Order o = newOrder(u, type, String.valueOf(x.id), qty, dec(x.currentPrice).multiply(BigDecimal.valueOf(qty)),
                dec(x.price).multiply(BigDecimal.valueOf(qty)), x.typeName, (int) lng(r.b("payType"), 2));
        if (type != 0) {
            o.postName = name;
            o.postPhone = phone;
            o.postAddr = (area == null ? "" : area) + addr;
        }
        o.cardImgFront = or(front, "");
        o.cardImgBack = or(back, "");
        return payAnswer(o);
    }

    private JsonObject orderJson(Order o) {
        long used = s.d.secrets.stream().filter(x -> x.orderId.equals(o.id) && x.state == 1).count();
        long unused = s.d.secrets.stream().filter(x -> x.orderId.equals(o.id) && x.state == 0).count();
        return obj("id", o.id, "userId", String.valueOf(o.userId), "state", o.state, "payType", o.payType, "type", o.type,
                "goodsId", o.goodsId, "payTime", o.payTime, "finishTime", o.finishTime, "createTime", o.createTime,
                "quantity", o.quantity, "outTradeNo", o.outTradeNo, "tradeNo", o.tradeNo, "payAmount", o.payAmount, "price", o.price,
                "postName", o.postName, "postPhone", o.postPhone, "postAddr", o.postAddr, "useCount", used, "unusedCount", unused,
                "goodsName", o.goodsName, "cardImgFront", o.cardImgFront, "cardImgBack", o.cardImgBack);
    }

    private JsonObject orderList(Req r, Map<String, String> p, User u) {
        if (otherUser(r.q("userId"), u)) return page(List.of(), r, 20);
        String state = r.q("state"), type = r.q("type");
        boolean desc = desc(r.q("isAsc"), "create_time");
        Comparator<Order> c = Comparator.comparing((Order o) -> o.createTime).thenComparingLong(o -> Store.num(o.id));
        List<JsonObject> all = s.d.orders.stream()
                .filter(o -> o.userId == u.userId && (blank(state) || String.valueOf(o.state).equals(state.trim()))
                        && (blank(type) || String.valueOf(o.type).equals(type.trim())))
                .sorted(desc ? c.reversed() : c).map(this::orderJson).collect(Collectors.toList());
        return page(all, r, 20);
    }

    private JsonObject changeOrder(Req r, Map<String, String> p, User u) {
        String id = trim(r.b("id"));
        int to = (int) lng(r.b("state"), -99);
        Order o = s.d.orders.stream().filter(x -> x.id.equals(id) && x.userId == u.userId).findFirst().orElse(null);
        if (o == null) throw new Fail("订单不存在");
        if (o.state == 3 && to == 4) {
            o.state = 4;
            o.finishTime = Store.now();
        } else if (o.state == 0 && to == 6) {
            o.state = 6;
        } else throw new Fail("当前订单状态不允许此操作");
        return ok("操作成功");
    }

    private JsonObject secretOpenVip(Req r, Map<String, String> p, User u) {
        String code = trim(r.b("cardSecret"));
        if (blank(code)) throw new Fail("请输入卡密");
        Secret x = s.d.secrets.stream().filter(y -> y.cardSecret.equalsIgnoreCase(code)).findFirst().orElse(null);
        if (x == null) throw new Fail("卡密不存在");
        if (x.state != 0) throw new Fail("卡密已使用");
        if (Store.effectiveLevel(u) >= 3) throw new Fail("运营商和站长无需兑换会员");
        Price pr = s.price(x.priceId);
        if (pr == null || pr.days <= 0) throw new Fail("卡密无效");
        x.state = 1;
        x.useTime = Store.now();
        x.usedBy = u.userId;
        Store.extendVip(u, pr.days);
        return ok("兑换成功");
    }

    private JsonObject secretList(Req r, Map<String, String> p, User u) {
        if (otherUser(r.q("userId"), u)) return page(List.of(), r, 20);
        String orderId = r.q("orderId"), state = r.q("state");
        boolean anyOrder = blank(orderId) || "null".equals(orderId.trim());
        Map<String, Order> orders = s.d.orders.stream().collect(Collectors.toMap(o -> o.id, Function.identity(), (a, b) -> a));
        List<JsonObject> all = s.d.secrets.stream()
                .filter(x -> x.userId == u.userId && (anyOrder || x.orderId.equals(orderId.trim()))
                        && (blank(state) || String.valueOf(x.state).equals(state.trim())))
                .sorted(Comparator.comparingLong(x -> Store.num(x.id)))
                .map(x -> {
                    Price pr = s.price(x.priceId);
                    Order o = orders.get(x.orderId);
                    return obj("id", x.id, "orderId", x.orderId, "title", o != null ? o.goodsName : pr != null ? pr.typeName : "",
                            "userId", String.valueOf(x.userId), "cardSecret", x.cardSecret, "useTime", x.useTime, "state", x.state,
                            "typeName", pr == null ? "" : pr.typeName, "typePrice", pr == null ? "0.00" : money(dec(pr.currentPrice)));
                }).collect(Collectors.toList());
        return page(all, r, 20);
    }

    // =============================================================================================
    // 4.I wallet
    private JsonObject amountList(Req r, Map<String, String> p, User u) {
        if (otherUser(r.q("userId"), u)) return page(List.of(), r, 20);
        boolean desc = desc(r.q("isAsc"), "createTime");
        Comparator<Amount> c = Comparator.comparing((Amount a) -> a.createTime).thenComparingLong(a -> Store.num(a.id));
        List<JsonObject> all = s.d.amounts.stream().filter(a -> a.userId == u.userId).sorted(desc ? c.reversed() : c)
                .map(a -> obj("id", a.id, "userId", String.valueOf(a.userId), "money", a.money, "beforeMoney", a.beforeMoney,
                        "afterMoney", a.afterMoney, "createTime", a.createTime, "type", a.type, "profitLoss", a.profitLoss, "memo", a.memo))
                .collect(Collectors.toList());
        return page(all, r, 20);
    }

    private JsonObject withdraw(Req r, Map<String, String> p, User u) {
        if (blank(u.realName) || blank(u.zfbPhone)) throw new Fail("请先绑定支付宝");
        BigDecimal m;
        try { m = new BigDecimal(trim(or(r.b("money"), ""))); } catch (NumberFormatException e) { throw new Fail("请输入正确的提现金额"); }
        if (m.signum() <= 0 || m.scale() > 2) throw new Fail("请输入正确的提现金额");
        if (m.compareTo(u.balance) > 0) throw new Fail("余额不足");
        Cash c = new Cash();
        c.id = s.nextId("cash");
        c.userId = u.userId;
        c.money = money(m);
        c.memo = or(r.b("memo"), "");
        c.state = 0;
        c.createTime = Store.now();
        s.d.cashRecords.add(c);
        Amount a = new Amount();
        a.id = s.nextId("amount");
        a.userId = u.userId;
        a.money = money(m);
        a.beforeMoney = money(u.balance);
        u.balance = u.balance.subtract(m);
        a.afterMoney = money(u.balance);
        a.createTime = c.createTime;
        a.type = "2";
        a.profitLoss = 2;
        a.memo = "提现";
        s.d.amounts.add(a);
        return obj("code", 200, "msg", "申请成功", "id", c.id);
    }

    // =============================================================================================
    // 4.J team, share, protocol, upload, messages
    private JsonObject team(Req r, Map<String, String> p, User u) {
        String pid = r.q("parentId");
        JsonObject empty = page(List.of(), r, 20);
        empty.add("user", userJson(u));
        if (!blank(pid) && !"null".equals(pid) && Store.num(pid) != u.userId) return empty;
        String from = dayBound(r.q("startTime"), false), to = dayBound(r.q("endTime"), true);
        String level = r.q("userLevel"), kw = r.q("keywords");
        String needle = blank(kw) ? null : kw.trim().toLowerCase(Locale.ROOT);
        boolean desc = desc(r.q("isAsc"), "create_time");
        Comparator<User> c = Comparator.comparing((User x) -> x.createTime).thenComparingLong(x -> x.userId);
        List<JsonObject> all = s.d.users.stream()
                .filter(x -> x.parentId == u.userId && (from == null || x.createTime.compareTo(from) >= 0)
                        && (to == null || x.createTime.compareTo(to) <= 0)
                        && (blank(level) || String.valueOf(Store.effectiveLevel(x)).equals(level.trim()))
                        && (needle == null || x.nickName.toLowerCase(Locale.ROOT).contains(needle) || x.userName.contains(needle)))
                .sorted(desc ? c.reversed() : c).map(this::userJson).collect(Collectors.toList());
        JsonObject page = page(all, r, 20);
        page.add("user", userJson(u));
        return page;
    }

    private static String dayBound(String day, boolean end) {
        if (blank(day)) return null;
        try {
            LocalDate d = LocalDate.parse(day.trim(), DateTimeFormatter.ofPattern("yyyy-M-d"));
            return d.format(DateTimeFormatter.ISO_LOCAL_DATE) + (end ? " 23:59:59" : " 00:00:00");
        } catch (RuntimeException e) {
            throw new Fail("日期格式不正确");
        }
    }

    private JsonObject shareImages(Req r, Map<String, String> p, User u) {
        JsonArray paths = new JsonArray();
        for (int n = 1; n <= 2; n++) {
            String path = "profile/share/" + u.userId + "_" + u.inviteCode + "_" + n + ".png";
            if (!s.blobs.containsKey(path)) s.blobs.put(path, new Store.Blob(Store.sharePoster(u.inviteCode, n), "image/png"));
            paths.add(path);
        }
        return obj("code", 200, "msg", "查询成功", "data", paths);
    }

    private JsonObject protocol(Req r, Map<String, String> p, User u) {
        Protocol x = s.d.protocols.get(trim(or(r.q("cacheKey"), "")));
        if (x == null) throw new Fail("协议不存在");
        return obj("code", 200, "msg", "查询成功",
                "data", obj("name", x.name, "content", x.content, "createTime", x.createTime, "state", x.state));
    }

    private JsonObject upload(Req r, Map<String, String> p, User u) throws Exception {
        Part part = r.part("file");
        if (part == null || part.bytes().length == 0) throw new Fail("请选择要上传的文件");
        String original = part.filename() == null ? "" : part.filename().replaceAll(".*[/\\\\]", "");
        String ext = original.contains(".") ? original.substring(original.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT) : "";
        if (!ext.matches("[a-z0-9]{1,5}")) ext = Store.isImage(part.bytes()) ? imageExt(part.bytes()) : "bin";
        String name = Store.randomHex(8) + "." + ext;
        String path = "profile/upload/" + datePath() + name;
        String type = part.contentType() != null && !part.contentType().isBlank() ? part.contentType() : Store.contentType(name);
        s.blobs.put(path, new Store.Blob(part.bytes(), type));
        return obj("code", 200, "msg", "上传成功", "url", host + "/api/" + path, "fileName", "/" + path, "newFileName", name,
                "originalFilename", original);
    }

    private JsonObject addMessage(Req r, Map<String, String> p, User u) {
        String remark = trim(r.b("remark"));
        if (blank(remark)) throw new Fail("留言内容不能为空");
        if (remark.length() > 200) throw new Fail("留言内容过长");
        Message m = new Message();
        m.id = s.nextId("message");
        m.userId = u.userId;
        m.type = or(trim(r.b("type")), "1");
        m.title = or(trim(r.b("title")), "求片留言");
        m.remark = remark;
        m.createTime = Store.now();
        s.d.messages.add(m);
        return obj("code", 200, "msg", "留言成功", "id", m.id);
    }

    private JsonObject messageList(Req r, Map<String, String> p, User u) {
        if (otherUser(r.q("userId"), u)) return page(List.of(), r, 20);
        String type = r.q("type");
        List<JsonObject> all = s.d.messages.stream()
                .filter(m -> m.userId == u.userId && (blank(type) || type.trim().equals(m.type)))
                .sorted(Comparator.comparingLong((Message m) -> Store.num(m.id)).reversed())
                .map(m -> obj("id", m.id, "title", m.title, "remark", m.remark, "createTime", m.createTime, "type", m.type))
                .collect(Collectors.toList());
        return page(all, r, 20);
    }

    // =============================================================================================
    // helpers
    /** An absolute URL on this server for a relative path; absolute URLs and "" pass through. */
    private String abs(String rel) {
        if (blank(rel) || rel.startsWith("http://") || rel.startsWith("https://")) return rel == null ? "" : rel;
        return host + "/" + (rel.startsWith("/") ? rel.substring(1) : rel);
    }

    /** A userId parameter naming someone other than the caller (the client's "no user" values -10000, -1000, null don't count). */
    private static boolean otherUser(String userId, User u) {
        if (blank(userId) || "null".equals(userId.trim())) return false;
        long id = Store.num(userId);
        return id >= 0 && id != u.userId;
    }

    /** desc/descending = DESC, asc/ascending = ASC; otherwise ASC for "sort" and DESC for anything else. */
    private static boolean desc(String isAsc, String col) {
        if (isAsc != null) {
            String a = isAsc.trim().toLowerCase(Locale.ROOT);
            if (a.equals("desc") || a.equals("descending")) return true;
            if (a.equals("asc") || a.equals("ascending")) return false;
        }
        return !"sort".equals(col);
    }

    private static JsonObject page(List<? extends JsonElement> all, Req r, int defSize) {
        int num = Math.max(1, qi(r, "pageNum", 1));
        int size = qi(r, "pageSize", defSize);
        List<? extends JsonElement> rows = all;
        if (size > 0) {
            long from = (long) (num - 1) * size;
            rows = from >= all.size() ? List.of() : all.subList((int) from, (int) Math.min(all.size(), from + size));
        }
        return obj("code", 200, "msg", "查询成功", "total", all.size(), "rows", rows);
    }

    private static int qi(Req r, String key, int def) {
        String v = r.q(key);
        if (blank(v)) return def;
        try { return new BigDecimal(v.trim()).intValue(); } catch (NumberFormatException e) { return def; }
    }

    private static long lng(String v, long def) {
        if (blank(v)) return def;
        try { return new BigDecimal(v.trim()).longValue(); } catch (NumberFormatException e) { return def; }
    }

    private static double dbl(String v) {
        if (blank(v)) return 0;
        try { return Double.parseDouble(v.trim()); } catch (NumberFormatException e) { throw new Fail("参数格式不正确"); }
    }

    private static BigDecimal dec(double d) { return BigDecimal.valueOf(d); }

    private static String money(BigDecimal m) { return m.setScale(2, RoundingMode.HALF_UP).toPlainString(); }

    private static String datePath() {
        return LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy/MM/dd/"));
    }

    private static String imageExt(byte[] b) {
        if ((b[0] & 0xFF) == 0xFF) return "jpg";
        if (b[0] == 'G') return "gif";
        if (b[0] == 'R') return "webp";
        if (b[0] == 'B') return "bmp";
        return "png";
    }

    private static List<String> ids(String raw) {
        List<String> out = new ArrayList<>();
        if (raw == null) return out;
        for (String x : raw.replace("%2C", ",").replace("%2c", ",").split(",")) if (!x.isBlank()) out.add(x.trim());
        return out;
    }

    static boolean blank(String v) { return v == null || v.isBlank(); }

    private static String trim(String v) { return v == null ? null : v.trim(); }

    private static String or(String v, String def) { return blank(v) ? def : v; }

    private static JsonObject ok(String msg) { return obj("code", 200, "msg", msg); }

    private static JsonArray array(List<? extends JsonElement> l) {
        JsonArray a = new JsonArray();
        l.forEach(a::add);
        return a;
    }

    /** Builds an object from key/value pairs; null strings become "" so the client never sees JSON null. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            String k = (String) kv[i];
            Object v = kv[i + 1];
            if (v == null) o.addProperty(k, "");
            else if (v instanceof JsonElement e) o.add(k, e);
            else if (v instanceof List<?> l) {
                JsonArray a = new JsonArray();
                for (Object x : l) a.add(x instanceof JsonElement e ? e : new JsonPrimitive(String.valueOf(x)));
                o.add(k, a);
            } else if (v instanceof Number n) o.addProperty(k, n);
            else if (v instanceof Boolean b) o.addProperty(k, b);
            else o.addProperty(k, v.toString());
        }
        return o;
    }
}
