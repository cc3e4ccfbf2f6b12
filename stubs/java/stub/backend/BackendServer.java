// Stands in for the app's backend server (AppConstants.API_END_POINT), which can't be had:
// a small HTTP server on 127.0.0.1 answering every endpoint the app calls, with users,
// meetings, budgets, expenses and uploaded images kept in memory while it runs.
// Run: java stub.backend.BackendServer <port>; point the app at it with the system property
// lornetec.api.base=http://127.0.0.1:<port>/ (read by ApiClient).
package stub.backend;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.ToLongFunction;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The backend stand-in. Each endpoint is matched by the last segment of the request path, so
 * "/v1/api/login" reaches login. Answers wrap their data in "response" (the e-mail list in "rows")
 * with the snake_case keys the app's models read; a bad request answers a non-2xx status.
 */
public final class BackendServer {

    /**
     * Handles every request on one HttpServer context. handle reads the whole body and then,
     * holding the server's lock, either serves a stored upload for a GET under /images/ or passes
     * the last path segment to dispatch, which checks the method and routes to the endpoint
     * methods. A Fault thrown below becomes its own status with a wrapped message, and any other
     * RuntimeException becomes 500 with the exception's text. The maps and the single nextId
     * counter, from which users, meetings, budgets, expenses and stored images all take their ids,
     * are only touched under that lock. uploadFile keeps the image bytes and points the user's
     * profileImage at a URL under /images/ that serveImage answers later. Budget totals are
     * recomputed from the expenses on each read rather than stored.
     */
    private static final String IMAGES = "/images/";

    private final Gson gson = new GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();
    private final SecureRandom random = new SecureRandom();
    private final HttpServer server;
    private long nextId = 1;

    /** Keyed by lower-case e-mail. */
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, Meeting> meetings = new LinkedHashMap<>();
    private final Map<String, Budget> budgets = new LinkedHashMap<>();
    private final Map<String, Expense> expenses = new LinkedHashMap<>();
    private final Map<String, byte[]> images = new HashMap<>();

    /** Transient fields are kept but never sent. */
    private static final class User {
        String id, username, email, mobileNo, dob = "", gender = "", profileImage = "";
        transient String password, userType, socialId, deviceType, deviceToken;
    }

    private static final class Meeting {
        String id, userId, fromEmail, toEmail, userLocation, meetingNote, meetingScheduleOn;
        String meetingStatus = "0", createdOn, updatedOn, updatedBy = "";
        int taskFlag, notificationFlag;
    }

    private static final class Budget {
        String id, email, budgetMonth, budgetAmount, createdOn, updatedOn;
        int taskFlag, notificationFlag;
    }

    private static final class Expense {
        String id, budgetId, email, itemName, billType, paidAmount, lateCharge, paidOn, createdOn, updatedOn;
    }

    /** A request the server refuses: answered with this status and message. */
    private static final class Fault extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;

        Fault(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private BackendServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts a server on 127.0.0.1 at [port] (0 = any free port). */
    public static BackendServer start(int port) throws IOException {
        return new BackendServer(port);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** Runs until killed, on the port given as the first argument. */
    public static void main(String[] args) throws IOException {
        BackendServer backend = start(Integer.parseInt(args[0]));
        System.out.println("Backend stand-in listening on http://127.0.0.1:" + backend.port() + "/");
    }

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        JsonElement answer;
        try {
            String path = ex.getRequestURI().getPath();
            byte[] body = ex.getRequestBody().readAllBytes();
            synchronized (this) {
                if (path.startsWith(IMAGES) && ex.getRequestMethod().equals("GET")) {
                    serveImage(ex, path.substring(IMAGES.length()));
                    return;
                }
                answer = dispatch(path.substring(path.lastIndexOf('/') + 1), ex, body);
            }
        } catch (Fault f) {
            status = f.status;
            answer = wrap(message(f.getMessage()));
        } catch (RuntimeException e) {
            status = 500;
            answer = wrap(message(String.valueOf(e)));
        }
        send(ex, status, "application/json; charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    private JsonElement dispatch(String endpoint, HttpExchange ex, byte[] body) {
        String method = ex.getRequestMethod();
        if (endpoint.equals("userDetails")) {
            if (!method.equals("GET")) throw new Fault(405, "GET expected");
            JsonArray rows = new JsonArray();
            for (User u : users.values()) {
                JsonObject row = new JsonObject();
                row.addProperty("email", u.email);
                rows.add(row);
            }
            JsonObject answer = new JsonObject();
            answer.add("rows", rows);
            return answer;
        }
        if (!method.equals("POST")) throw new Fault(405, "POST expected");
        if (endpoint.equals("uploadFile")) return uploadFile(ex, body);
        JsonObject in = parse(body);
        switch (endpoint) {
            case "registerUser": return registerUser(in);
            case "login": return login(in);
            case "changepassword": {
                user(need(in, "user_email")).password = need(in, "password");
                return wrap(message("Password changed"));
            }
            case "forgotPassword": {
                user(need(in, "user_email"));
                JsonObject code = message("A verification code has been sent");
                code.addProperty("response_code", 1000 + random.nextInt(9000));
                return wrap(code);
            }
            case "updateProfile": return updateProfile(in);
            case "addMeeting": return addMeeting(in);
            case "getMeetList": return meetingList(need(in, "user_email"));
            case "updateMeet": {
                Meeting m = meeting(need(in, "meeting_id"));
                String status = need(in, "meeting_status");
                if (!status.matches("[012]")) throw new Fault(400, "meeting_status must be 0, 1 or 2");
                m.meetingStatus = status;
                m.updatedBy = opt(in, "updated_by", "");
                m.updatedOn = now();
                return wrap(gson.toJsonTree(m));
            }
            case "deleteMeeting": {
                meetings.remove(meeting(need(in, "meeting_id")).id);
                return wrap(message("Meeting deleted"));
            }
            case "setNotification": return setFlag(in, "notification_flag");
            case "setTask": return setFlag(in, "task_flag");
            case "getBudget": return getBudget(in);
            case "setBudget": return setBudget(in);
            case "addExpences": return addExpense(in);
            case "getExpences": return expenseList(need(in, "budget_id"));
            case "deleteExpence": {
                Expense e = expenses.remove(need(in, "expence_id"));
                if (e == null) throw new Fault(404, "No such expense");
                return wrap(totals(budget(e.budgetId)));
            }
            case "getBudgetForUser": return budgetList(need(in, "email"));
            case "deleteBudget": {
                Budget b = budget(need(in, "budget_id"));
                budgets.remove(b.id);
                expenses.values().removeIf(e -> e.budgetId.equals(b.id));
                return wrap(message("Budget deleted"));
            }
            default: throw new Fault(404, "Unknown endpoint " + endpoint);
        }
    }

    // ---- users

    private JsonElement registerUser(JsonObject in) {
        String email = need(in, "user_email");
        if (users.containsKey(key(email))) return wrap(message("This e-mail is already registered"));
        User u = new User();
        u.id = newId();
        u.email = email;
        u.username = opt(in, "user_name", "");
        u.mobileNo = opt(in, "user_mobile", "");
        u.password = opt(in, "password", "");
        u.userType = opt(in, "user_type", "");
        u.socialId = opt(in, "social_id", "");
        u.deviceType = opt(in, "device_type", "");
        u.deviceToken = opt(in, "device_token", "");
        users.put(key(email), u);
        JsonObject answer = message("Registered successfully");
        answer.addProperty("id", u.id);
        return wrap(answer);
    }

    private JsonElement login(JsonObject in) {
        User u = users.get(key(need(in, "user_email")));
        String password = opt(in, "password", "");
        if (u == null || password.isEmpty() || !password.equals(u.password)) {
            return wrap(message("Invalid e-mail or password"));
        }
        u.deviceType = opt(in, "device_type", u.deviceType);
        u.deviceToken = opt(in, "device_token", u.deviceToken);
        JsonObject answer = message("Logged in");
        answer.add("data", gson.toJsonTree(u));
        return wrap(answer);
    }

    private JsonElement updateProfile(JsonObject in) {
        User u = user(need(in, "user_email"));
        u.username = opt(in, "user_name", u.username);
        u.mobileNo = opt(in, "mobile_no", u.mobileNo);
        u.userType = opt(in, "user_type", u.userType);
        u.gender = opt(in, "gender", u.gender);
        u.dob = opt(in, "dob", u.dob);
        JsonObject answer = message("Profile updated");
        answer.add("data", gson.toJsonTree(u));
        return wrap(answer);
    }

    /** Multipart: text part "user_email", file part "image_url". */
    private JsonElement uploadFile(HttpExchange ex, byte[] body) {
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        int at = type.indexOf("boundary=");
        if (!type.startsWith("multipart/") || at < 0) throw new Fault(400, "multipart body expected");
        String boundary = "--" + type.substring(at + 9).split(";")[0].replace("\"", "").trim();
        // ISO-8859-1 maps each byte to one char, so the file bytes come back unchanged.
        String all = new String(body, StandardCharsets.ISO_8859_1);
        String email = null, fileName = null;
        byte[] image = null;
        for (int start = all.indexOf(boundary); start >= 0; ) {
            int headEnd = all.indexOf("\r\n\r\n", start);
            int next = all.indexOf("\r\n" + boundary, headEnd + 4);
            if (headEnd < 0 || next < 0) break;
            String head = all.substring(start, headEnd);
            byte[] content = all.substring(headEnd + 4, next).getBytes(StandardCharsets.ISO_8859_1);
            String name = attribute(head, "name");
            if ("user_email".equals(name)) email = new String(content, StandardCharsets.UTF_8).trim();
            if ("image_url".equals(name)) {
                image = content;
                fileName = attribute(head, "filename");
            }
            start = next + 2;
        }
        if (email == null || image == null || image.length == 0) throw new Fault(400, "user_email and image_url are required");
        User u = user(email);
        String ext = fileName != null && fileName.lastIndexOf('.') > 0 ? fileName.substring(fileName.lastIndexOf('.')) : "";
        String stored = newId() + ext.replaceAll("[^.A-Za-z0-9]", "");
        images.put(stored, image);
        String host = ex.getRequestHeaders().getFirst("Host");
        u.profileImage = "http://" + (host != null ? host : "127.0.0.1:" + port()) + IMAGES + stored;
        JsonObject answer = new JsonObject();
        answer.addProperty("uploaded_file_path", u.profileImage);
        answer.addProperty("status", true);
        return wrap(answer);
    }

    private void serveImage(HttpExchange ex, String name) throws IOException {
        byte[] image = images.get(name);
        if (image == null) {
            send(ex, 404, "application/json; charset=utf-8", gson.toJson(wrap(message("No such image"))).getBytes(StandardCharsets.UTF_8));
            return;
        }
        String type = URLConnection.guessContentTypeFromStream(new ByteArrayInputStream(image));
        if (type == null) type = URLConnection.guessContentTypeFromName(name);
        send(ex, 200, type != null ? type : "application/octet-stream", image);
    }

    private static String attribute(String head, String name) {
        Matcher m = Pattern.compile("[; ]" + name + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    // ---- meetings

    private JsonElement addMeeting(JsonObject in) {
        Meeting m = new Meeting();
        m.id = newId();
        m.fromEmail = need(in, "from_email");
        m.toEmail = need(in, "to_email");
        m.meetingScheduleOn = need(in, "meeting_schedule_on");
        m.userLocation = opt(in, "user_location", "");
        m.meetingNote = opt(in, "meeting_note", "");
        User organiser = users.get(key(m.fromEmail));
        m.userId = organiser != null ? organiser.id : "";
        m.createdOn = m.updatedOn = now();
        meetings.put(m.id, m);
        return wrap(gson.toJsonTree(m));
    }

    /** The user's meetings as organiser or invitee, earliest first. */
    private JsonElement meetingList(String email) {
        List<Meeting> list = new ArrayList<>();
        for (Meeting m : meetings.values()) {
            if (m.fromEmail.equalsIgnoreCase(email) || m.toEmail.equalsIgnoreCase(email)) list.add(m);
        }
        return wrap(sorted(list, m -> time("yyyy-MM-dd hh:mm a", m.meetingScheduleOn.replace(", ", " "))));
    }

    private Meeting meeting(String id) {
        Meeting m = meetings.get(id);
        if (m == null) throw new Fault(404, "No such meeting");
        return m;
    }

    /** cat_type is the app's task type: 2 meeting, 6 bill. */
    private JsonElement setFlag(JsonObject in, String flagKey) {
        String cat = need(in, "cat_type"), id = need(in, "id"), flag = need(in, flagKey);
        if (!flag.matches("[01]")) throw new Fault(400, flagKey + " must be 0 or 1");
        boolean task = flagKey.equals("task_flag");
        if (cat.equals("2")) {
            Meeting m = meeting(id);
            if (task) m.taskFlag = Integer.parseInt(flag); else m.notificationFlag = Integer.parseInt(flag);
            m.updatedOn = now();
            return wrap(gson.toJsonTree(m));
        }
        if (cat.equals("6")) {
            Budget b = budget(id);
            if (task) b.taskFlag = Integer.parseInt(flag); else b.notificationFlag = Integer.parseInt(flag);
            b.updatedOn = now();
            return wrap(budgetJson(b));
        }
        throw new Fault(400, "Unknown cat_type " + cat);
    }

    // ---- budgets and expenses

    private JsonElement getBudget(JsonObject in) {
        Budget b = findBudget(need(in, "email"), need(in, "budget_month"));
        if (b == null) return message("No budget set for this month");
        JsonArray one = new JsonArray();
        one.add(budgetJson(b));
        return wrap(one);
    }

    /** One budget per user and month: setting it again changes the amount. */
    private JsonElement setBudget(JsonObject in) {
        String email = need(in, "email"), month = need(in, "budget_month");
        String amount = amount(need(in, "budget_amount"), "budget_amount");
        if (!month.matches("\\d{2} \\d{4}")) throw new Fault(400, "budget_month must be MM yyyy");
        Budget b = findBudget(email, month);
        if (b == null) {
            b = new Budget();
            b.id = newId();
            b.email = email;
            b.budgetMonth = month;
            b.createdOn = now();
            budgets.put(b.id, b);
        }
        b.budgetAmount = amount;
        b.updatedOn = now();
        JsonObject answer = message("Budget set for " + month);
        answer.addProperty("budget_id", b.id);
        return wrap(answer);
    }

    private Budget findBudget(String email, String month) {
        for (Budget b : budgets.values()) {
            if (b.email.equalsIgnoreCase(email) && b.budgetMonth.equals(month)) return b;
        }
        return null;
    }

    private Budget budget(String id) {
        Budget b = budgets.get(id);
        if (b == null) throw new Fault(404, "No such budget");
        return b;
    }

    /** The user's budgets, earliest month first (a stable sort keeps creation order within one). */
    private JsonElement budgetList(String email) {
        List<Budget> list = new ArrayList<>();
        for (Budget b : budgets.values()) {
            if (b.email.equalsIgnoreCase(email)) list.add(b);
        }
        list.sort(Comparator.comparingLong(b -> time("MM yyyy", b.budgetMonth)));
        JsonArray array = new JsonArray();
        for (Budget b : list) array.add(budgetJson(b));
        return wrap(array);
    }

    private JsonObject budgetJson(Budget b) {
        JsonObject json = gson.toJsonTree(b).getAsJsonObject();
        BigDecimal paid = paid(b.id);
        json.addProperty("total_paid", plain(paid));
        json.addProperty("balance_amount", plain(new BigDecimal(b.budgetAmount).subtract(paid)));
        return json;
    }

    private JsonElement addExpense(JsonObject in) {
        Budget b = budget(need(in, "budget_id"));
        Expense e = new Expense();
        e.id = newId();
        e.budgetId = b.id;
        e.paidAmount = amount(need(in, "amount"), "amount");
        e.itemName = need(in, "item_name");
        e.billType = opt(in, "bill_category", "");
        e.lateCharge = opt(in, "late_charge", "");
        e.paidOn = opt(in, "paid_on", "");
        e.email = opt(in, "email", b.email);
        e.createdOn = e.updatedOn = now();
        expenses.put(e.id, e);
        b.updatedOn = now();
        JsonObject answer = totals(b);
        answer.addProperty("expence_id", e.id);
        return wrap(answer);
    }

    /** The budget's expenses by payment time. */
    private JsonElement expenseList(String budgetId) {
        List<Expense> list = new ArrayList<>();
        for (Expense e : expenses.values()) {
            if (e.budgetId.equals(budgetId)) list.add(e);
        }
        return wrap(sorted(list, e -> time("yyyy-MM-dd HH:mm:ss", e.paidOn)));
    }

    private BigDecimal paid(String budgetId) {
        BigDecimal sum = BigDecimal.ZERO;
        for (Expense e : expenses.values()) {
            if (e.budgetId.equals(budgetId)) sum = sum.add(new BigDecimal(e.paidAmount));
        }
        return sum;
    }

    private JsonObject totals(Budget b) {
        BigDecimal paid = paid(b.id);
        JsonObject json = new JsonObject();
        json.addProperty("total_paid_amount", whole(paid));
        json.addProperty("total_balance_amount", whole(new BigDecimal(b.budgetAmount).subtract(paid)));
        return json;
    }

    // ---- helpers

    /** Items ordered by the time [key] gives (unreadable times last), then by creation. */
    private <T> JsonArray sorted(List<T> list, ToLongFunction<T> key) {
        List<T> copy = new ArrayList<>(list);
        copy.sort(Comparator.comparingLong(key));
        return gson.toJsonTree(copy).getAsJsonArray();
    }

    private static long time(String pattern, String text) {
        try {
            return new SimpleDateFormat(pattern, Locale.ENGLISH).parse(text).getTime();
        } catch (ParseException | RuntimeException e) {
            return Long.MAX_VALUE;
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date());
    }

    private String newId() {
        return String.valueOf(nextId++);
    }

    private static String key(String email) {
        return email.trim().toLowerCase(Locale.ROOT);
    }

    private User user(String email) {
        User u = users.get(key(email));
        if (u == null) throw new Fault(404, "No account for " + email);
        return u;
    }

    /** A plain decimal amount, kept as the text it was given. */
    private static String amount(String text, String name) {
        try {
            new BigDecimal(text.trim());
            return text.trim();
        } catch (NumberFormatException e) {
            throw new Fault(400, name + " must be a number");
        }
    }

    private static String plain(BigDecimal value) {
        return value.signum() == 0 ? "0" : value.stripTrailingZeros().toPlainString();
    }

    /** The totals of a delete are read as whole numbers. */
    private static int whole(BigDecimal value) {
        return value.setScale(0, RoundingMode.HALF_UP).intValue();
    }

    private static JsonObject parse(byte[] body) {
        try {
            JsonElement json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (json.isJsonObject()) return json.getAsJsonObject();
        } catch (RuntimeException ignored) {
            // answered below
        }
        throw new Fault(400, "JSON object body expected");
    }

    private static String opt(JsonObject in, String name, String fallback) {
        JsonElement value = in.get(name);
        return value == null || value.isJsonNull() ? fallback : value.getAsString();
    }

    private static String need(JsonObject in, String name) {
        String value = opt(in, name, "");
        if (value.trim().isEmpty()) throw new Fault(400, name + " is required");
        return value;
    }

    private static JsonObject message(String text) {
        JsonObject json = new JsonObject();
        json.addProperty("message", text);
        return json;
    }

    private static JsonObject wrap(JsonElement response) {
        JsonObject json = new JsonObject();
        json.add("response", response);
        return json;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
