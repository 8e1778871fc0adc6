// Stand-in for the app's REST backend: the in-memory state, loaded from data.json, plus the media it serves.
package com.weltedex.vod.stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonParser;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

/** Everything the server knows. All mutation happens under the server's single lock (see Api). */
final class Store {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final SecureRandom RANDOM = new SecureRandom();
    static final int SEGMENT_SECONDS = 10;
    private static final Pattern HLS_REF = Pattern.compile("media/hls/([A-Za-z0-9_-]+)/([A-Za-z0-9_-]+)/index\\.m3u8");
    private static final Pattern HLS_PATH = Pattern.compile("media/hls/([A-Za-z0-9_-]+)/([A-Za-z0-9_-]+)/(index\\.m3u8|seg(\\d+)\\.ts)");

    // ---- records (field names are the data file's keys) ----
    static final class Settings { int isVerifyEmail = 1; int freeDays; }
    static final class Type { String typeId, typeName, typePid = "0"; int sort, typeStatus = 1; List<Type> children = new ArrayList<>(); }
    static final class Vod {
        String vodId, typeId, typeId1 = "", vodName = "", vodPic = "", vodClass = "", vodActor = "", vodTag = "", vodContent = "",
                vodBlurb = "", vodArea = "", vodLang = "", vodYear = "", vodRemarks = "", vodSub = "", vodState = "", vodPlayFrom = "",
                vodPlayUrl = "", playerTag = "", vodJxUrl = "", vodTime = "", createTime = "";
        long vodHits, vodHitsWeek, vodHitsMonth;
        int epSeconds = 60, sort;
    }
    static final class Banner { String id, url = "", vodId = "", showUrl = "", showTitle = ""; int type, state, sort; }
    static final class ParseLine { String id, parseName = "", playerTag = "", parseUrl = ""; int state, sort; }
    static final class Live { String id, liveName = "", liveImg = "", remark = ""; int state, sort, seconds = 120; List<String> playUrls = new ArrayList<>(); }
    static final class Price { int id, type, state, days, minCount, sort; String typeName = "", cardImg = "", createTime = ""; double price, currentPrice; }
    static final class Right { String rightsTitle = "", rightsDesc = "", rightsLogo = ""; }
    static final class Agent {
        String id, agentName = "", agentBgImg = "", iconImg = "";
        int agentLevel, giveQuantity, givePriceId, days = 365, state, sort;
        double agentAmount, currentAmount;
        List<Right> rightsList = new ArrayList<>();
    }
    static final class Protocol { String name = "", content = "", createTime = ""; int state; }
    static final class User {
        long userId, parentId;
        String userName, password, nickName = "", avatar = "", email = "", realName = "", zfbPhone = "", userType = "00",
                inviteCode = "", createTime = "", serviceStartTime = "", serviceEndTime = "", renewalTime = "";
        int userLevel = 1, agentId;
        transient String salt, hash;
        transient BigDecimal balance = BigDecimal.ZERO;
    }
    static final class Order {
        String id, goodsId = "", quantity = "1", goodsName = "", createTime = "", payTime = "", finishTime = "", outTradeNo = "",
                tradeNo = "", postName = "", postPhone = "", postAddr = "", cardImgFront = "", cardImgBack = "", payData = "";
        long userId;
        int type, state, payType = 2;
        double payAmount, price;
    }
    static final class Secret { String id, orderId = "", cardSecret, useTime = ""; long userId, usedBy; int priceId, state; }
    static final class Amount { String id, money, beforeMoney, afterMoney, createTime, type = "1", memo = ""; long userId; int profitLoss = 1; }
    static final class Cash { String id, money, memo = "", createTime; long userId; int state; }
    static final class Address { String id, postName, postPhone, postArea, postAddr; long userId; int isDefault; }
    static final class Visit {
        String id, vodId, playerTag = "", createTime, updateTime; long userId; int vodEpisode; double watchDuration, vodDuration;
        transient long seq;
    }
    static final class Collect { String id, vodId, createTime; long userId; transient long seq; }
    static final class Message { String id, type = "1", title = "", remark = "", createTime; long userId; }
    static final class Data {
        Settings settings = new Settings();
        List<Type> types = new ArrayList<>();
        List<Vod> vods = new ArrayList<>();
        List<Banner> banners = new ArrayList<>();
        List<ParseLine> parseLines = new ArrayList<>();
        List<Live> liveChannels = new ArrayList<>();
        List<Price> prices = new ArrayList<>();
        List<Agent> agents = new ArrayList<>();
        Map<String, Protocol> protocols = new LinkedHashMap<>();
        List<User> users = new ArrayList<>();
        List<Order> orders = new ArrayList<>();
        List<Secret> secrets = new ArrayList<>();
        List<Amount> amounts = new ArrayList<>();
        List<Cash> cashRecords = new ArrayList<>();
        List<Address> addresses = new ArrayList<>();
        List<Visit> visits = new ArrayList<>();
        List<Collect> collects = new ArrayList<>();
        List<Message> messages = new ArrayList<>();
    }
    record Code(String code, long expiresAt, long sentAt) {}
    record Blob(byte[] bytes, String contentType) {}

    final Data d;
    final Path mediaRoot;
    final Path outbox;
    final List<Type> types = new ArrayList<>();                 // flattened, children carry typePid
    final Map<String, Vod> vodById = new LinkedHashMap<>();
    final Map<String, Integer> hlsSeconds = new HashMap<>();   // "key/ep" -> episode length, from the play strings
    final Map<String, Long> tokens = new ConcurrentHashMap<>();
    final Map<String, Code> codes = new HashMap<>();           // email|type -> code
    final Map<String, Blob> blobs = new ConcurrentHashMap<>(); // "profile/..." -> uploaded / generated bytes
    private final Map<String, Long> counters = new HashMap<>();
    private long seq;

    Store(Path dataFile, Path outbox) throws IOException {
        String json = Files.readString(dataFile, StandardCharsets.UTF_8);
        this.d = new Gson().fromJson(JsonParser.parseString(json), Data.class);
        this.mediaRoot = dataFile.toAbsolutePath().getParent().resolve("media").normalize();
        this.outbox = outbox;
        for (Type t : d.types) {
            t.typePid = "0";
            types.add(t);
            for (Type c : t.children) { c.typePid = t.typeId; types.add(c); }
        }
        Map<String, String> parentOf = new HashMap<>();
        for (Type t : types) parentOf.put(t.typeId, t.typePid);
        for (Vod v : d.vods) {
            if (v.typeId1 == null || v.typeId1.isEmpty()) {
                String p = parentOf.getOrDefault(v.typeId, "0");
                v.typeId1 = "0".equals(p) ? v.typeId : p;
            }
            vodById.put(v.vodId, v);
            Matcher m = HLS_REF.matcher(v.vodPlayUrl);
            while (m.find()) hlsSeconds.put(m.group(1) + "/" + m.group(2), v.epSeconds);
        }
        for (Live l : d.liveChannels)
            for (String u : l.playUrls) {
                Matcher m = HLS_REF.matcher(u);
                while (m.find()) hlsSeconds.put(m.group(1) + "/" + m.group(2), l.seconds);
            }
        for (User u : d.users) {
            setPassword(u, u.password);
            u.password = null;
        }
        for (Amount a : sorted(d.amounts)) {
            User u = user(a.userId);
            if (u != null) u.balance = new BigDecimal(a.afterMoney).setScale(2, RoundingMode.HALF_UP);
        }
        d.visits.sort((a, b) -> a.updateTime.compareTo(b.updateTime));
        for (Visit v : d.visits) v.seq = ++seq;
        d.collects.sort((a, b) -> a.createTime.compareTo(b.createTime));
        for (Collect c : d.collects) c.seq = ++seq;
        counters.put("user", d.users.stream().mapToLong(u -> u.userId).max().orElse(0));
        seedCounter("order", d.orders.stream().map(o -> o.id));
        seedCounter("secret", d.secrets.stream().map(s -> s.id));
        seedCounter("amount", d.amounts.stream().map(a -> a.id));
        seedCounter("cash", d.cashRecords.stream().map(c -> c.id));
        seedCounter("address", d.addresses.stream().map(a -> a.id));
        seedCounter("visit", d.visits.stream().map(v -> v.id));
        seedCounter("collect", d.collects.stream().map(c -> c.id));
        seedCounter("message", d.messages.stream().map(m -> m.id));
    }

    private static List<Amount> sorted(List<Amount> in) {
        List<Amount> l = new ArrayList<>(in);
        l.sort((a, b) -> a.createTime.equals(b.createTime) ? Long.compare(num(a.id), num(b.id)) : a.createTime.compareTo(b.createTime));
        return l;
    }

    private void seedCounter(String kind, java.util.stream.Stream<String> ids) {
        counters.put(kind, ids.mapToLong(Store::num).max().orElse(0));
    }

    String nextId(String kind) { return Long.toString(nextNum(kind)); }
    long nextNum(String kind) { return counters.merge(kind, 1L, Long::sum); }
    long nextSeq() { return ++seq; }

    static long num(String s) {
        try { return Long.parseLong(s.trim()); } catch (RuntimeException e) { return Long.MIN_VALUE; }
    }

    static String now() { return LocalDateTime.now().format(TIME); }

    User user(long id) {
        for (User u : d.users) if (u.userId == id) return u;
        return null;
    }

    User userByName(String name) {
        for (User u : d.users) if (u.userName.equals(name)) return u;
        return null;
    }

    User userByInvite(String code) {
        for (User u : d.users) if (u.inviteCode.equalsIgnoreCase(code)) return u;
        return null;
    }

    User userByEmail(String email) {
        for (User u : d.users) if (u.email != null && !u.email.isEmpty() && u.email.equalsIgnoreCase(email)) return u;
        return null;
    }

    Price price(int id) {
        for (Price p : d.prices) if (p.id == id) return p;
        return null;
    }

    Agent agent(String id) {
        for (Agent a : d.agents) if (a.id.equals(id)) return a;
        return null;
    }

    // ---- accounts ----
    static void setPassword(User u, String pw) {
        u.salt = randomHex(8);
        u.hash = sha256(u.salt + ":" + pw);
    }

    static boolean checkPassword(User u, String pw) {
        return pw != null && MessageDigest.isEqual(u.hash.getBytes(StandardCharsets.UTF_8),
                sha256(u.salt + ":" + pw).getBytes(StandardCharsets.UTF_8));
    }

    static String sha256(String s) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) { throw new IllegalStateException(e); }
    }

    static String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    String newToken(User u) {
        String t = randomHex(24);
        tokens.put(t, u.userId);
        return t;
    }

    void revokeTokens(long userId) { tokens.values().removeIf(id -> id == userId); }

    String newInviteCode() {
        String abc = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        while (true) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < 6; i++) sb.append(abc.charAt(RANDOM.nextInt(abc.length())));
            if (userByInvite(sb.toString()) == null) return sb.toString();
        }
    }

    /** "Sends" a code: one line appended to the outbox file and the same line in the log. */
    void deliver(String email, String code, String type) {
        String line = "to=" + email + " code=" + code + " type=" + type + " time=" + now().replace(' ', 'T');
        System.out.println("[outbox] " + line);
        try {
            if (outbox.getParent() != null) Files.createDirectories(outbox.getParent());
            Files.writeString(outbox, line + "\n", StandardCharsets.UTF_8, StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        } catch (IOException e) {
            System.out.println("[outbox] write failed: " + e);
        }
    }

    // ---- VIP / levels ----
    static boolean expired(String end) {
        return end != null && !end.isEmpty() && end.compareTo(now()) < 0;
    }

    /** The level the client sees: a VIP (2) or operator (3) whose serviceEndTime is past reads as ordinary (1); 4 never expires. */
    static int effectiveLevel(User u) {
        if ((u.userLevel == 2 || u.userLevel == 3) && expired(u.serviceEndTime)) return 1;
        return u.userLevel;
    }

    /** Adds days of VIP: from the current end while active, otherwise from now; level 1 becomes 2. */
    static void extendVip(User u, int days) {
        LocalDateTime now = LocalDateTime.now();
        int level = effectiveLevel(u);
        LocalDateTime from = now;
        if (level >= 2 && !u.serviceEndTime.isEmpty()) {
            LocalDateTime end = LocalDateTime.parse(u.serviceEndTime, TIME);
            if (end.isAfter(now)) from = end;
        }
        if (level < 2) { u.serviceStartTime = now.format(TIME); u.userLevel = 2; }
        u.serviceEndTime = from.plusDays(days).format(TIME);
        u.renewalTime = now.format(TIME);
    }

    // ---- media ----
    /** Bytes and content type for a path under /media/ (generated HLS or a file in the media folder), or null for 404. */
    Blob media(String rel) throws IOException {
        Matcher m = HLS_PATH.matcher(rel);
        if (m.matches()) {
            Integer secs = hlsSeconds.get(m.group(1) + "/" + m.group(2));
            if (secs == null) return null;
            int n = (secs + SEGMENT_SECONDS - 1) / SEGMENT_SECONDS;
            if (m.group(4) == null) return new Blob(playlist(secs).getBytes(StandardCharsets.UTF_8), "application/vnd.apple.mpegurl");
            int i = Integer.parseInt(m.group(4));
            if (i >= n) return null;
            return new Blob(segment(m.group(1) + "/" + m.group(2) + "/" + i), "video/mp2t");
        }
        if (!rel.startsWith("media/")) return null;
        Path p = mediaRoot.resolve(rel.substring("media/".length())).normalize();
        if (!p.startsWith(mediaRoot) || !Files.isRegularFile(p)) return null;
        return new Blob(Files.readAllBytes(p), contentType(p.getFileName().toString()));
    }

    static String playlist(int secs) {
        StringBuilder sb = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:" + SEGMENT_SECONDS
                + "\n#EXT-X-MEDIA-SEQUENCE:0\n#EXT-X-PLAYLIST-TYPE:VOD\n");
        for (int i = 0, left = secs; left > 0; i++, left -= SEGMENT_SECONDS)
            sb.append("#EXTINF:").append(Math.min(left, SEGMENT_SECONDS)).append(".0,\nseg").append(i).append(".ts\n");
        return sb.append("#EXT-X-ENDLIST\n").toString();
    }

    /** A small MPEG-TS-shaped body: 8 packets of 188 bytes, sync byte 0x47, null PID, payload naming the segment. */
    static byte[] segment(String name) {
        byte[] b = new byte[188 * 8];
        byte[] label = ("stub-segment " + name).getBytes(StandardCharsets.US_ASCII);
        for (int p = 0; p < 8; p++) {
            int o = p * 188;
            b[o] = 0x47; b[o + 1] = 0x1F; b[o + 2] = (byte) 0xFF; b[o + 3] = (byte) (0x10 | (p & 0x0F));
            for (int i = 4; i < 188; i++) b[o + i] = i - 4 < label.length ? label[i - 4] : (byte) 0xFF;
        }
        return b;
    }

    static String contentType(String name) {
        String n = name.toLowerCase();
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        if (n.endsWith(".gif")) return "image/gif";
        if (n.endsWith(".webp")) return "image/webp";
        if (n.endsWith(".m3u8")) return "application/vnd.apple.mpegurl";
        if (n.endsWith(".ts")) return "video/mp2t";
        if (n.endsWith(".html")) return "text/html; charset=utf-8";
        if (n.endsWith(".json")) return "application/json; charset=utf-8";
        if (n.endsWith(".txt")) return "text/plain; charset=utf-8";
        return "application/octet-stream";
    }

    static boolean isImage(byte[] b) {
        if (b.length < 12) return false;
        boolean png = (b[0] & 0xFF) == 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G';
        boolean jpg = (b[0] & 0xFF) == 0xFF && (b[1] & 0xFF) == 0xD8;
        boolean gif = b[0] == 'G' && b[1] == 'I' && b[2] == 'F';
        boolean webp = b[0] == 'R' && b[1] == 'I' && b[2] == 'F' && b[3] == 'F' && b[8] == 'W' && b[9] == 'E' && b[10] == 'B' && b[11] == 'P';
        boolean bmp = b[0] == 'B' && b[1] == 'M';
        return png || jpg || gif || webp || bmp;
    }

    /** A share poster for a user: a solid colour with a bar code of the invite code's bits. No fonts needed. */
    static byte[] sharePoster(String inviteCode, int n) {
        int w = 270, h = 480;
        BufferedImage im = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = im.createGraphics();
        g.setColor(n == 1 ? new Color(0xC0392B) : new Color(0x2C3E50));
        g.fillRect(0, 0, w, h);
        g.setColor(Color.WHITE);
        g.fillRect(20, 340, w - 40, 110);
        g.setColor(Color.BLACK);
        int x = 30;
        for (byte c : inviteCode.getBytes(StandardCharsets.US_ASCII))
            for (int bit = 7; bit >= 0; bit--, x += 4) if (((c >> bit) & 1) == 1 && x < w - 30) g.fillRect(x, 350, 3, 90);
        g.dispose();
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(im, "png", out);
            return out.toByteArray();
        } catch (IOException e) { throw new IllegalStateException(e); }
    }
}
