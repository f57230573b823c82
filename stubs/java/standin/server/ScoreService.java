// Campus-server stand-in: oScoreService over the JSON gateway - exam scores behind a captcha login to the school system.
package standin.server;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;
import java.util.UUID;

import javax.imageio.ImageIO;

import com.belnevia.scc.api.open.score.TCaptcha;
import com.belnevia.scc.api.open.score.TScore;
import com.belnevia.scc.api.open.score.TScores;
import com.belnevia.scc.api.open.score.TYearAndScores;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

/**
 * Collections: "scoreAccounts" {username, password, name} (accounts of the school's academic
 * system), "scores" {username, year, term, course, result, credit, courseType}, and
 * "scoreBindings" {userId, username} (which account a campus user has signed in with; written by
 * login, removed by logout) and "scoreCaptchas" {userId, captchaId, code} (the caller's pending
 * captcha). Codes as the app maps them: 3602 no bound account (the app opens its
 * login), 3604 unknown account, 3606 wrong password, 3607 wrong captcha.
 *
 * requestCaptcha gives TCaptcha{url, cookies{CAPTCHAID}}: a GET of the url with that cookie
 * (served by the HttpHandler that register returns, mounted at CAPTCHA_PATH) gives a PNG showing
 * the 4-digit code; login must then carry it as "captcha". A captcha serves one login attempt.
 * Years are labelled "2014-2015 1" (school year, term); listNewScores gives the newest term only.
 */
public class ScoreService implements HttpHandler {

    public static final String NAME = "oScoreService";
    public static final String CAPTCHA_PATH = "/scoreCaptcha";
    public static final String COOKIE = "CAPTCHAID";
    public static final String CAPTCHAS = "scoreCaptchas";

    private final Random random = new Random();
    private CampusServer server;

    /** Registers the methods; the result is the captcha image handler to mount at CAPTCHA_PATH. */
    public HttpHandler register(CampusServer s) {
        this.server = s;
        s.onJson(NAME, "requestCaptcha", true, this::requestCaptcha);
        s.onJson(NAME, "login", true, this::login);
        s.onJson(NAME, "logout", true, this::logout);
        s.onJson(NAME, "listNewScores", true, c -> scores(c, true));
        s.onJson(NAME, "listAllScores", true, c -> scores(c, false));
        s.onJson(NAME, "refresh", true, c -> scores(c, false));
        return this;
    }

    /** requestCaptcha() -> TCaptcha{url, cookies}; the code is kept for the caller's next login */
    Object requestCaptcha(Call c) {
        String id = UUID.randomUUID().toString().replace("-", "");
        JsonObject pending = new JsonObject();
        pending.addProperty("userId", c.userId());
        pending.addProperty("captchaId", id);
        pending.addProperty("code", String.format("%04d", random.nextInt(10000)));
        c.store().put(CAPTCHAS, "userId", c.userId(), pending);
        TCaptcha captcha = new TCaptcha();
        captcha.setUrl(server.url() + CAPTCHA_PATH);
        Map<String, String> cookies = new HashMap<>();
        cookies.put(COOKIE, id);
        captcha.setCookies(cookies);
        return captcha;
    }

    /** login(username, password, captcha) -> void; binds the account to the caller */
    Object login(Call c) {
        JsonObject pending = c.store().find(CAPTCHAS, "userId", c.userId());
        c.store().remove(CAPTCHAS, "userId", c.userId());
        if (pending != null && !pending.get("code").getAsString().equalsIgnoreCase(param(c, "captcha"))) {
            throw c.fail(3607, "Wrong captcha");
        }
        JsonObject account = c.store().find("scoreAccounts", "username", param(c, "username"));
        if (account == null) {
            throw c.fail(3604, "No such account in the academic system");
        }
        if (!account.get("password").getAsString().equals(param(c, "password"))) {
            throw c.fail(3606, "Wrong password");
        }
        JsonObject binding = new JsonObject();
        binding.addProperty("userId", c.userId());
        binding.addProperty("username", account.get("username").getAsString());
        c.store().put("scoreBindings", "userId", c.userId(), binding);
        return null;
    }

    /** logout() -> void; the caller's account binding is dropped */
    Object logout(Call c) {
        c.store().remove("scoreBindings", "userId", c.userId());
        return null;
    }

    /** listNewScores / listAllScores / refresh -> TScores of the bound account, newest term first */
    Object scores(Call c, boolean newestOnly) {
        JsonObject binding = c.store().find("scoreBindings", "userId", c.userId());
        if (binding == null) {
            throw c.fail(3602, "No academic account bound");
        }
        String username = binding.get("username").getAsString();
        JsonObject account = c.store().find("scoreAccounts", "username", username);
        String name = account == null || !account.has("name") ? username : account.get("name").getAsString();
        TreeMap<Integer, List<TScore>> terms = new TreeMap<>();
        double credit = 0;
        for (JsonObject rec : c.store().list("scores")) {
            if (!username.equals(rec.get("username").getAsString())) {
                continue;
            }
            TScore score = c.store().as(rec, TScore.class);
            score.setUname(name);
            terms.computeIfAbsent(score.getYear() * 10 + score.getTerm(), k -> new ArrayList<>()).add(score);
            if (passed(score.getResult()) && score.getCredit() != null && !score.getCredit().isEmpty()) {
                credit += Double.parseDouble(score.getCredit());
            }
        }
        List<TYearAndScores> years = new ArrayList<>();
        for (Map.Entry<Integer, List<TScore>> e : terms.descendingMap().entrySet()) {
            int year = e.getKey() / 10;
            TYearAndScores y = new TYearAndScores();
            y.setYear(year + "-" + (year + 1) + " " + e.getKey() % 10);
            y.setScores(e.getValue());
            years.add(y);
            if (newestOnly) {
                break;
            }
        }
        TScores result = new TScores();
        result.setYearAndScores(years);
        result.setTotalCredit(String.valueOf(credit));
        result.setComment(years.isEmpty() ? "No scores yet" : "Scores of " + name);
        return result;
    }

    /** A numeric result of 60 or more, or a text result other than a fail grade. */
    static boolean passed(String result) {
        if (result == null) {
            return false;
        }
        try {
            return Double.parseDouble(result) >= 60;
        } catch (NumberFormatException e) {
            return !result.equalsIgnoreCase("D") && !result.equals("不及格");
        }
    }

    private static String param(Call c, String key) {
        return c.params.has(key) && !c.params.get(key).isJsonNull() ? c.params.get(key).getAsString() : null;
    }

    /** GET CAPTCHA_PATH with cookie CAPTCHAID=<id> -> image/png of the code; 404 for an unknown id */
    @Override
    public void handle(HttpExchange ex) throws IOException {
        try {
            String id = null;
            String cookie = ex.getRequestHeaders().getFirst("Cookie");
            if (cookie != null) {
                for (String part : cookie.split(";")) {
                    String[] kv = part.trim().split("=", 2);
                    if (kv.length == 2 && kv[0].equals(COOKIE)) {
                        id = kv[1];
                    }
                }
            }
            JsonObject pending = id == null ? null : server.store().find(CAPTCHAS, "captchaId", id);
            if (pending == null) {
                ex.sendResponseHeaders(404, -1);
                return;
            }
            BufferedImage image = new BufferedImage(80, 30, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = image.createGraphics();
            g.setColor(Color.WHITE);
            g.fillRect(0, 0, 80, 30);
            g.setColor(Color.DARK_GRAY);
            g.setFont(new Font(Font.MONOSPACED, Font.BOLD, 22));
            g.drawString(pending.get("code").getAsString(), 10, 23);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            ex.getResponseHeaders().set("Content-Type", "image/png");
            ex.sendResponseHeaders(200, out.size());
            ex.getResponseBody().write(out.toByteArray());
        } finally {
            ex.close();
        }
    }
}
