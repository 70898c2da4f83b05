// Stand-in for the IPTV server that the app talks to (not to be had here): devices, tokens, accounts, codes, channels, guide, archive, config, contacts, subscriptions and an update file, kept in memory.
package stub.iptv;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

/**
 * Answers every call of app.api.UnAuthApiService and AuthApiService from the data file
 * (iptv-data.json beside this class) and what it keeps in memory. Errors come in the envelope
 * {@code {"error": code, "msg": text}}: 1 unknown or expired token, 1101 activation needed,
 * 5002 invalid card, 2 a missing field, 1001..1006 account and code refusals. A new device or
 * account has no subscription; only {@link #addCard} and {@link #activate}, which no HTTP call
 * reaches, grant one. Codes that the real server mails are printed on the console.
 */
public final class IptvServer {
    static final long TOKEN_SECONDS = 30L * 24 * 3600;
    static final long CODE_SECONDS = 600;

    static final class Device {
        String id, model, token = "", email = "", status = "none", card = "";
        long tokenExpire, expire;
    }

    static final class Account {
        String password;
        final Set<String> devices = new LinkedHashSet<>();
    }

    static final class Code {
        String code;
        long expire;
        boolean verified;
    }

    private final HttpServer http;
    private final JsonObject data;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Device> devices = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, Account> accounts = new HashMap<>();
    private final Map<String, Code> codes = new HashMap<>();
    private final Map<String, Long> cards = new HashMap<>();
    /** Activation codes that devices said they entered, and channels they asked for. */
    public final List<String> enteredCodes = new ArrayList<>();
    public final List<Integer> requestedStreams = new ArrayList<>();

    private IptvServer(int port, JsonObject data) throws IOException {
        this.data = data;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts on this machine's loopback address; port 0 takes a free one. */
    public static IptvServer start(int port) throws IOException {
        try (InputStream in = IptvServer.class.getResourceAsStream("iptv-data.json")) {
            return new IptvServer(port, new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonObject.class));
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** A test's own call: a card that an activation code submission may redeem for some days. */
    public synchronized void addCard(String code, int days) {
        cards.put(code, days * 86400L);
    }

    /** A test's own call: gives a device an active subscription until the given second. */
    public synchronized void activate(String deviceId, long expireSeconds) {
        Device device = device(deviceId);
        device.status = "active";
        device.expire = expireSeconds;
    }

    public static void main(String[] args) throws IOException {
        IptvServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        System.out.println("IPTV stand-in at " + server.baseUrl());
    }

    static final class Refusal extends RuntimeException {
        final int code;

        Refusal(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        try {
            Map<String, String> in = new HashMap<>();
            parse(exchange.getRequestURI().getRawQuery(), in);
            parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), in);
            if (path.startsWith("/stream/")) {
                send(exchange, "audio/wav", wav(number(path)));
            } else if (path.startsWith("/logo/") || path.startsWith("/qr/")) {
                send(exchange, "image/png", png(number(path)));
            } else if (path.equals("/app.apk")) {
                send(exchange, "application/vnd.android.package-archive", apk());
            } else {
                JsonObject answer = answer(path.substring(1), in, exchange.getRequestHeaders().getFirst("Authorization"));
                answer.addProperty("error", 0);
                json(exchange, answer);
            }
        } catch (Refusal refusal) {
            JsonObject error = new JsonObject();
            error.addProperty("error", refusal.code);
            error.addProperty("msg", refusal.getMessage());
            json(exchange, error);
        } catch (RuntimeException e) {
            exchange.sendResponseHeaders(404, -1);
        }
        exchange.close();
    }

    private JsonObject answer(String call, Map<String, String> in, String token) {
        JsonObject out = new JsonObject();
        switch (call) {
            case "device/register": {
                Device device = device(field(in, "device"));
                device.model = model(in.get("info"));
                return token(out, issue(device));
            }
            case "device/login": {
                Device device = devices.get(tokens.get(field(in, "token")));
                if (device == null || !device.id.equals(field(in, "device")) || device.tokenExpire < now()) {
                    throw new Refusal(1, "sign in again");
                }
                device.tokenExpire = now() + TOKEN_SECONDS;
                return token(out, device);
            }
            case "session": {
                Account account = accounts.get(field(in, "email"));
                if (account == null || !account.password.equals(field(in, "password"))) {
                    throw new Refusal(1001, "wrong e-mail or password");
                }
                Device device = device(field(in, "device"));
                device.model = model(in.get("info"));
                link(field(in, "email"), device);
                return token(out, issue(device));
            }
            case "code/recovery":
            case "code/signup": {
                String email = field(in, "email");
                boolean signUp = call.equals("code/signup");
                if (signUp == accounts.containsKey(email)) {
                    throw signUp ? new Refusal(1002, "the account exists") : new Refusal(1003, "no such account");
                }
                Code code = new Code();
                code.code = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
                code.expire = now() + CODE_SECONDS;
                codes.put(email, code);
                System.out.println("IPTV stand-in: code for " + email + ": " + code.code);
                return code(out, code);
            }
            case "code/recovery/verify":
            case "code/signup/verify": {
                Code code = codes.get(field(in, "email"));
                if (code == null || code.expire < now() || !code.code.equals(field(in, "code"))) {
                    throw new Refusal(1004, "wrong code");
                }
                code.verified = true;
                return code(out, code);
            }
            case "signup": {
                String email = field(in, "email");
                Code code = codes.get(email);
                if (code == null || !code.verified || code.expire < now()) {
                    throw new Refusal(1005, "the e-mail is not verified");
                }
                codes.remove(email);
                accounts.computeIfAbsent(email, e -> new Account()).password = field(in, "password");
                link(email, device(field(in, "device")));
                out.addProperty("msg", "");
                return out;
            }
            case "config": { // asked before the device has a token (the splash loads it first)
                JsonObject settings = data.getAsJsonObject("config").deepCopy();
                settings.add("categories", data.get("categories"));
                settings.addProperty("app_url", baseUrl() + "app.apk");
                out.add("settings", settings);
                out.addProperty("time", now());
                return out;
            }
            default:
                return authorised(call, in, caller(token), out);
        }
    }

    private JsonObject authorised(String call, Map<String, String> in, Device caller, JsonObject out) {
        switch (call) {
            case "streams":
            case "streams/search": {
                if (!subscribed(caller)) {
                    throw new Refusal(1101, "activation needed");
                }
                String query = in.getOrDefault("query", "").toLowerCase(Locale.ROOT);
                JsonObject streams = new JsonObject();
                JsonArray channels = data.getAsJsonArray("channels");
                for (int i = 0; i < channels.size(); i++) {
                    JsonObject channel = channels.get(i).getAsJsonObject();
                    if (!channel.get("name").getAsString().toLowerCase(Locale.ROOT).contains(query)) continue;
                    JsonObject stream = new JsonObject();
                    stream.addProperty("id", i + 1);
                    stream.addProperty("name", channel.get("name").getAsString());
                    stream.addProperty("logo", baseUrl() + "logo/" + (i + 1) + ".png");
                    stream.addProperty("description", channel.get("description").getAsString());
                    stream.add("categories", channel.get("categories"));
                    if ("true".equals(in.get("epg"))) stream.add("epg", guide(i + 1, now(), now() + 2L * minutes() * 60));
                    stream.addProperty("url", baseUrl() + "stream/" + (i + 1) + ".wav");
                    stream.addProperty("dvr", channel.get("dvr").getAsBoolean());
                    streams.add(String.valueOf(i + 1), stream);
                }
                out.add("streams", streams);
                out.addProperty("time", now());
                return out;
            }
            case "streams/request":
                requestedStreams.add(Integer.parseInt(field(in, "id")));
                out.addProperty("msg", "");
                return out;
            case "epg": {
                long current = now() / (minutes() * 60) * minutes() * 60;
                out.add("epg", guide(number(field(in, "id")), current, current + 86400));
                return out;
            }
            case "dvr": {
                int id = number(field(in, "id"));
                JsonArray entries = new JsonArray();
                if (channel(id).get("dvr").getAsBoolean()) {
                    for (JsonElement element : guide(id, now() - data.get("archive_hours").getAsLong() * 3600, now())) {
                        JsonObject programme = element.getAsJsonObject();
                        long start = programme.get("start").getAsLong();
                        if (programme.get("stop").getAsLong() > now()) continue;
                        JsonObject entry = new JsonObject();
                        entry.addProperty("start", start);
                        entry.addProperty("title", programme.get("title").getAsString());
                        entry.addProperty("url", baseUrl() + "stream/" + id + ".wav?start=" + start);
                        entries.add(entry);
                    }
                }
                out.add("dvr", entries);
                return out;
            }
            case "account": {
                JsonObject info = new JsonObject();
                info.addProperty("account", caller.email);
                JsonObject devicesOut = new JsonObject();
                Account account = accounts.get(caller.email);
                for (String id : account == null ? List.of(caller.id) : account.devices) {
                    Device device = devices.get(id);
                    JsonObject item = new JsonObject();
                    item.addProperty("id", device.id);
                    item.addProperty("model", device.model);
                    item.addProperty("subscription_status", status(device));
                    devicesOut.add(device.id, item);
                }
                info.add("devices", devicesOut);
                JsonObject current = new JsonObject();
                current.addProperty("subscription_status", status(caller));
                current.addProperty("subscription_expire", caller.expire);
                current.addProperty("card", caller.card);
                current.addProperty("id", caller.id);
                info.add("current", current);
                out.add("info", info);
                return out;
            }
            case "contacts": {
                JsonObject contacts = new JsonObject();
                for (Map.Entry<String, JsonElement> qr : data.getAsJsonObject("contacts").entrySet()) {
                    contacts.addProperty(qr.getKey(), baseUrl() + qr.getValue().getAsString());
                }
                out.add("contacts", contacts);
                return out;
            }
            case "transfer": {
                Device source = devices.get(field(in, "source"));
                Device target = devices.get(field(in, "target"));
                Account account = accounts.get(caller.email);
                if (source == null || target == null || account == null
                        || !account.devices.contains(source.id) || !account.devices.contains(target.id)) {
                    throw new Refusal(1006, "both devices must belong to the account");
                }
                if (!subscribed(source)) {
                    throw new Refusal(1101, "the source device has no subscription");
                }
                target.status = source.status;
                target.expire = source.expire;
                target.card = source.card;
                source.status = "none";
                source.expire = 0;
                source.card = "";
                out.addProperty("msg", "");
                return out;
            }
            case "activation/enter":
                enteredCodes.add(field(in, "token"));
                System.out.println("IPTV stand-in: device " + caller.id + " entered a code for product " + field(in, "product"));
                out.addProperty("msg", "");
                return out;
            case "activation/code": {
                Long seconds = cards.remove(field(in, "code"));
                if (seconds == null) {
                    throw new Refusal(5002, "invalid card");
                }
                caller.status = "active";
                caller.expire = Math.max(caller.expire, now()) + seconds;
                caller.card = field(in, "code");
                out.addProperty("expire", caller.expire);
                return out;
            }
            default:
                throw new IllegalArgumentException(call);
        }
    }

    private Device caller(String token) {
        Device device = token == null ? null : devices.get(tokens.get(token));
        if (device == null || device.tokenExpire < now()) {
            throw new Refusal(1, "sign in again");
        }
        return device;
    }

    private Device device(String id) {
        return devices.computeIfAbsent(id, key -> {
            Device device = new Device();
            device.id = key;
            device.model = "";
            return device;
        });
    }

    private Device issue(Device device) {
        tokens.remove(device.token);
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder hash = new StringBuilder();
        for (byte b : bytes) hash.append(String.format(Locale.ROOT, "%02x", b));
        device.token = hash.toString();
        device.tokenExpire = now() + TOKEN_SECONDS;
        tokens.put(device.token, device.id);
        return device;
    }

    private void link(String email, Device device) {
        Account old = accounts.get(device.email);
        if (old != null) old.devices.remove(device.id);
        device.email = email;
        accounts.get(email).devices.add(device.id);
    }

    private static boolean subscribed(Device device) {
        return !device.status.equals("none") && device.expire > now();
    }

    private static String status(Device device) {
        return subscribed(device) ? device.status : "none";
    }

    private static String model(String info) {
        try {
            return new Gson().fromJson(info, JsonObject.class).get("model").getAsString();
        } catch (RuntimeException e) {
            return "";
        }
    }

    private static JsonObject token(JsonObject out, Device device) {
        out.addProperty("hash", device.token);
        out.addProperty("expire", device.tokenExpire);
        out.addProperty("time", now());
        return out;
    }

    private static JsonObject code(JsonObject out, Code code) {
        out.addProperty("expire", code.expire);
        out.addProperty("msg", "");
        out.addProperty("time", now());
        return out;
    }

    private long minutes() {
        return data.get("programme_minutes").getAsLong();
    }

    private JsonObject channel(int id) {
        return data.getAsJsonArray("channels").get(id - 1).getAsJsonObject();
    }

    /** The channel's programmes that overlap [from, to): its titles in turn, from midnight on. */
    private JsonArray guide(int id, long from, long to) {
        JsonArray titles = channel(id).getAsJsonArray("programmes");
        long length = minutes() * 60;
        JsonArray out = new JsonArray();
        for (long slot = Math.floorDiv(from, length); slot * length < to; slot++) {
            JsonObject programme = new JsonObject();
            programme.addProperty("start", slot * length);
            programme.addProperty("stop", (slot + 1) * length);
            programme.addProperty("title", titles.get((int) Math.floorMod(slot, (long) titles.size())).getAsString());
            programme.addProperty("descr", channel(id).get("name").getAsString());
            out.add(programme);
        }
        return out;
    }

    private static String field(Map<String, String> in, String name) {
        String value = in.get(name);
        if (value == null) {
            throw new Refusal(2, "missing " + name);
        }
        return value;
    }

    private static int number(String path) {
        return Integer.parseInt(path.replaceAll("^.*?(\\d+)[^/]*$", "$1"));
    }

    private static void parse(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) return;
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) continue;
            into.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    private static void json(HttpExchange exchange, JsonObject body) throws IOException {
        send(exchange, "application/json", body.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Five seconds of a tone, its pitch by channel, as 16-bit mono PCM at 8 kHz. */
    static byte[] wav(int channel) {
        int rate = 8000, samples = rate * 5;
        java.nio.ByteBuffer buffer = java.nio.ByteBuffer.allocate(44 + samples * 2).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        buffer.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + samples * 2).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII))
                .putInt(16).putShort((short) 1).putShort((short) 1).putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(samples * 2);
        for (int i = 0; i < samples; i++) {
            buffer.putShort((short) (8000 * Math.sin(2 * Math.PI * (220 + 55 * channel) * i / rate)));
        }
        return buffer.array();
    }

    /** A square of one colour, its hue by channel. */
    static byte[] png(int channel) throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB(channel * 0.15f, 0.7f, 0.9f);
        for (int y = 0; y < 64; y++) for (int x = 0; x < 64; x++) image.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** The update file: an archive with a manifest naming the latest version. */
    byte[] apk() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("AndroidManifest.xml"));
            zip.write(("<manifest versionCode=\"" + data.getAsJsonObject("config").get("app_latest_version").getAsInt() + "\"/>").getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return bytes.toByteArray();
    }
}
