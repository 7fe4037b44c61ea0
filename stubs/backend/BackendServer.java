package backend;

import app.note.NoteBody;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import pl.brarevo.trucker.api.retrofit.vehicle.RegistrationDto;
import pl.brarevo.trucker.model.auth.Driver;
import pl.brarevo.trucker.model.request.UserRequest;
import pl.brarevo.trucker.model.task.Arrival;
import pl.brarevo.trucker.model.task.ArrivalTimeEstimation;
import pl.brarevo.trucker.model.task.AttachmentInfo;
import pl.brarevo.trucker.model.task.Coords;
import pl.brarevo.trucker.model.task.Distance;
import pl.brarevo.trucker.model.task.Target;
import pl.brarevo.trucker.model.task.Task;
import pl.brarevo.trucker.model.task.WorkTimeActivity;
import pl.brarevo.trucker.model.token.TokenData;
import pl.brarevo.trucker.model.token.TokenRequest;
import pl.brarevo.trucker.model.token.TokenResponse;
import pl.brarevo.trucker.model.vehicle.Vehicle;
import pl.brarevo.trucker.model.vehicle.Vehicles;
import pl.brarevo.trucker.model.zaltetia.api.ZaltetiaStateDto;

/**
 * Stand-in for the app's backend, which can't be had here: an HTTP server on a free localhost
 * port serving every endpoint of the app's Retrofit interfaces (TokenApi, DriverLinkApi, TaskApi,
 * ZaltetiaStateApi, VehicleApi) in the JSON shapes of the app's own DTOs, its state in memory.
 * The exchange hands out access tokens for an unexpired Firebase ID token (a JWT; its subject is
 * the user); every other endpoint refuses (401) a request without one of them. Each signed-in
 * user has a driver account, made on first sight with two tasks sent to it; the fleet has three
 * vehicles; the e-toll state of a driver is UP while a vehicle is registered to them, DOWN
 * otherwise. Uploaded attachments are kept by id. The dispatcher's side: sendTask gives a driver
 * a further task (the push TASK_ADDED tells the app); stop takes the server off the network, its
 * state kept, until start brings it back on the same port.
 */
public final class BackendServer {
    private static final Gson GSON = new Gson();
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ");
    private static final List<String> STATUSES = Arrays.asList("unknown", "sent", "received", "read", "started", "finished", "cancelled");

    private static String baseUrl;
    private static HttpServer server;
    private static final Map<String, String> identities = new HashMap<>();
    private static final Map<String, Driver> drivers = new HashMap<>();
    private static final Map<String, Task> tasks = new LinkedHashMap<>();
    private static final Map<String, byte[]> files = new HashMap<>();
    private static final Map<String, String> etollSince = new HashMap<>();
    private static final Map<Integer, String> registrations = new HashMap<>();
    private static final List<Vehicle> fleet = Arrays.asList(
            new Vehicle(1, 1001, 1, "PL5251234567", 1, 2018, "Volvo", "FH 500", "PO 1A234", now()),
            new Vehicle(2, 1002, 1, "PL5251234567", 1, 2020, "Scania", "R 450", "PO 2B345", now()),
            new Vehicle(3, 1003, 1, "PL5251234567", 2, 2021, "DAF", "XF 480", "WE 3C456", now()));

    private BackendServer() {
    }

    /** Starts the server once and returns its base URL, for the app's baseUrl setting. */
    public static synchronized String start() throws IOException {
        if (server == null) {
            int port = baseUrl == null ? 0 : Integer.parseInt(baseUrl.replaceFirst(".*:", ""));
            server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("localhost"), port), 0);
            server.createContext("/", BackendServer::handle);
            server.setExecutor(Executors.newCachedThreadPool());
            server.start();
            baseUrl = "http://localhost:" + server.getAddress().getPort();
        }
        return baseUrl;
    }

    /** Takes the server off the network (its state is kept) until start() brings it back on the same port. */
    public static synchronized void stop() {
        server.stop(0);
        server = null;
    }

    private static void handle(HttpExchange exchange) throws IOException {
        int code;
        Object reply;
        try {
            byte[] body = exchange.getRequestBody().readAllBytes();
            synchronized (BackendServer.class) {
                reply = route(exchange, body);
            }
            code = reply instanceof Integer ? (Integer) reply : 200;
        } catch (RuntimeException e) {
            code = 400;
            reply = null;
        }
        byte[] json = code == 200 ? GSON.toJson(reply).getBytes(StandardCharsets.UTF_8) : new byte[0];
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, json.length == 0 ? -1 : json.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(json);
        }
    }

    /** The reply: a DTO sent as JSON with 200, or an Integer status code with no body. */
    private static Object route(HttpExchange exchange, byte[] body) {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        Map<String, List<String>> query = query(exchange.getRequestURI().getRawQuery());
        String json = new String(body, StandardCharsets.UTF_8);
        if (method.equals("POST") && path.equals("/auth/token/exchange")) {
            String user = subject(GSON.fromJson(json, TokenRequest.class).getIdToken());
            if (user == null) {
                return 401;
            }
            String accessToken = UUID.randomUUID().toString();
            identities.put(accessToken, user);
            return new TokenResponse(new TokenData(accessToken));
        }
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        String identity = authorization == null ? null : identities.get(authorization.replaceFirst("^Bearer ", ""));
        if (identity == null) {
            return 401;
        }
        Driver driver = drivers.computeIfAbsent(identity, BackendServer::newDriver);
        String driverId = driver.getDriverId();
        Matcher m;
        if (path.equals("/drivers/driver/app/mobile/link")) {
            if (method.equals("GET")) {
                return driver;
            }
            UserRequest link = GSON.fromJson(json, UserRequest.class);
            if (blank(link.getPhone()) || blank(link.getGoogleUserId()) || blank(link.getFcmRegistrationToken())) {
                return 400;
            }
            driver = new Driver(driver.getId(), driver.getClientId(), driverId, link.getPhone(), link.getGoogleUserId(),
                    link.getFcmRegistrationToken(), now(), driver.getCreatedAt());
            drivers.put(identity, driver);
            return driver;
        }
        if (method.equals("GET") && path.equals("/tasks/api/tasks")) {
            if (!driverId.equals(first(query, "driverId"))) {
                return 403;
            }
            List<String> statuses = query.get("status[]");
            List<Task> list = new ArrayList<>();
            for (Task task : tasks.values()) {
                if (task.getDriverId().equals(driverId) && (statuses == null || statuses.contains(task.getStatus()))) {
                    list.add(task);
                }
            }
            return list;
        }
        if ((m = Pattern.compile("/tasks/api/tasks/([^/]+)(?:/(\\w+))?").matcher(path)).matches()) {
            Task task = tasks.get(m.group(1));
            if (task == null || !task.getDriverId().equals(driverId)) {
                return 404;
            }
            String action = m.group(2);
            if (action == null && method.equals("GET")) {
                return task;
            }
            if (!method.equals("POST")) {
                return 404;
            }
            if ("attachments".equals(action)) {
                return attach(task, exchange.getRequestHeaders().getFirst("Content-Type"), body);
            }
            String status = "start".equals(action) ? "started" : "cancel".equals(action) ? "cancelled"
                    : "finish".equals(action) ? "finished" : action;
            if (!STATUSES.contains(status)) {
                return 404;
            }
            if (STATUSES.indexOf(status) <= STATUSES.indexOf(task.getStatus()) || task.getStatus().equals("finished")) {
                return 409;
            }
            // A finish without a note (a resent pending status) keeps the task's note.
            String sent = status.equals("finished") ? GSON.fromJson(json, NoteBody.class).note : null;
            String note = sent != null ? sent : task.getNote();
            task = new Task(task.getCreatedAt(), task.getId(), driverId, task.getName(), task.getState(), status, note,
                    task.getArriveTimeEnd(), task.getTarget(), task.getEta());
            tasks.put(task.getId(), task);
            return task;
        }
        if (method.equals("GET") && path.equals("/driver-app-module/zaltetia/state")) {
            if (!driverId.equals(first(query, "driverId"))) {
                return 404;
            }
            return new ZaltetiaStateDto(etollSince.get(driverId), registrations.containsValue(driverId) ? "UP" : "DOWN");
        }
        if (method.equals("GET") && path.equals("/driver-app-module/vehicles")) {
            int page = Integer.parseInt(first(query, "page"));
            int size = Integer.parseInt(first(query, "size"));
            int from = Math.min(fleet.size(), (page - 1) * size);
            return new Vehicles(page, fleet.size(), fleet.subList(from, Math.min(fleet.size(), from + size)));
        }
        if (method.equals("POST") && (m = Pattern.compile("/driver-app-module/vehicles/(\\d+)/(register|unregister)").matcher(path)).matches()) {
            int number = Integer.parseInt(m.group(1));
            if (m.group(2).equals("unregister")) {
                if (!driverId.equals(registrations.get(number))) {
                    return 404;
                }
                registrations.remove(number);
            } else {
                Vehicle vehicle = null;
                for (Vehicle candidate : fleet) {
                    if (candidate.getGboxId() == number) {
                        vehicle = candidate;
                    }
                }
                if (vehicle == null) {
                    return 404;
                }
                if (!vehicle.getRegistrationNumber().equals(GSON.fromJson(json, RegistrationDto.class).getRegistrationNumber())) {
                    return 400;
                }
                String holder = registrations.get(vehicle.getId());
                if (holder != null && !holder.equals(driverId)) {
                    return 409;
                }
                registrations.values().remove(driverId);
                registrations.put(vehicle.getId(), driverId);
            }
            etollSince.put(driverId, now());
            return 204;
        }
        return 404;
    }

    /** A new driver account, with the two tasks the dispatcher sends it. */
    private static Driver newDriver(String identity) {
        String driverId = "driver-" + (drivers.size() + 1);
        etollSince.put(driverId, now());
        OffsetDateTime t = OffsetDateTime.now(ZoneOffset.UTC);
        ArrivalTimeEstimation eta = new ArrivalTimeEstimation(
                new Arrival(format(t.plusHours(6)), format(t.plusHours(7))),
                Arrays.asList(new WorkTimeActivity(format(t.plusHours(4)), format(t.plusHours(4).plusMinutes(45)), "Break"),
                        new WorkTimeActivity(format(t.plusHours(9)), format(t.plusHours(20)), "DailyRest")),
                new Distance("540.0", "412.5"), format(t));
        addTask(driverId, "Poznań, ul. Składowa 12", new Target(new Coords(52.4064, 16.9252), "ul. Składowa 12, 61-888 Poznań"), eta);
        addTask(driverId, "Wrocław, ul. Logistyczna 3", new Target(new Coords(51.1079, 17.0385), "ul. Logistyczna 3, 50-001 Wrocław"), null);
        return new Driver(UUID.randomUUID().toString(), 1, driverId, null, null, null, null, now());
    }

    private static void addTask(String driverId, String name, Target target, ArrivalTimeEstimation eta) {
        String id = UUID.randomUUID().toString();
        tasks.put(id, new Task(now(), id, driverId, name, "active", "sent", "",
                format(OffsetDateTime.now(ZoneOffset.UTC).plusDays(1)), target, eta));
    }

    /** The dispatcher sends the driver a new task with the planned route's
     * arrival estimation or none; its id. A push TASK_ADDED tells the app. */
    public static synchronized String sendTask(String driverId, String name, boolean planned) {
        OffsetDateTime t = OffsetDateTime.now(ZoneOffset.UTC);
        ArrivalTimeEstimation eta = new ArrivalTimeEstimation(new Arrival(format(t.plusHours(5)), format(t.plusHours(6))),
                Arrays.asList(new WorkTimeActivity(format(t.plusHours(2)), format(t.plusHours(2).plusMinutes(45)), "Break"),
                        new WorkTimeActivity(format(t.plusHours(3)), format(t.plusHours(14)), "DailyRest")),
                new Distance("320.0", "150.5"), format(t));
        addTask(driverId, name, new Target(new Coords(54.3520, 18.6466), name), planned ? eta : null);
        return new ArrayList<>(tasks.keySet()).get(tasks.size() - 1);
    }

    /** Stores the multipart part "attachmentFile" of the upload for the task. */
    private static Object attach(Task task, String contentType, byte[] body) {
        Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)").matcher(contentType == null ? "" : contentType);
        if (!boundary.find()) {
            return 400;
        }
        for (String part : new String(body, StandardCharsets.ISO_8859_1).split(Pattern.quote("--" + boundary.group(1)))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0 || !part.substring(0, head).contains("name=\"attachmentFile\"")) {
                continue;
            }
            Matcher name = Pattern.compile("filename=\"([^\"]*)\"").matcher(part.substring(0, head));
            Matcher type = Pattern.compile("(?i)content-type:\\s*([^\\r\\n]+)").matcher(part.substring(0, head));
            byte[] data = part.substring(head + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
            String id = UUID.randomUUID().toString();
            files.put(id, data);
            // The part's headers come as UTF-8 (the file is named after the task's place).
            String filename = name.find() ? new String(name.group(1).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8) : id;
            return new AttachmentInfo(id, task.getId(), filename, data.length,
                    type.find() ? type.group(1).trim() : "application/octet-stream", now());
        }
        return 400;
    }

    /** The user that an unexpired Firebase ID token (a JWT) names, or null. */
    private static String subject(String idToken) {
        try {
            String payload = new String(Base64.getUrlDecoder().decode(idToken.split("\\.")[1]), StandardCharsets.UTF_8);
            JsonObject claims = GSON.fromJson(payload, JsonObject.class);
            return claims.get("exp").getAsLong() * 1000 > System.currentTimeMillis() ? claims.get("sub").getAsString() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static Map<String, List<String>> query(String raw) {
        Map<String, List<String>> params = new HashMap<>();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            params.computeIfAbsent(decode(kv[0]), k -> new ArrayList<>()).add(kv.length > 1 ? decode(kv[1]) : "");
        }
        return params;
    }

    private static String first(Map<String, List<String>> query, String name) {
        List<String> values = query.get(name);
        return values == null ? null : values.get(0);
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static String now() {
        return format(OffsetDateTime.now(ZoneOffset.UTC));
    }

    private static String format(OffsetDateTime time) {
        return time.format(TIME);
    }
}
