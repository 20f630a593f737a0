// Stand-in for the company's time-clock server behind the wsDraneNorBadgeuse and push web services: an in-memory
// store seeded from seed.json, with the logic of each method the app invokes. Replies are serialised cResponse objects.
package stubserver;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.IsoFields;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class Store {
    static final String WS = "wsDraneNorBadgeuse", PUSH = "WD_Serveur_Push_BadgeuseUniverselle";
    private static final DateTimeFormatter DH = DateTimeFormatter.ofPattern("yyyyMMddHHmmss"),
            PUNCH = DateTimeFormatter.ofPattern("yyyy-MM-dd-HH-mm-ss"), DAY = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm");
    private static final Set<String> DATA_METHODS = Set.of("wpGetSocietyInformation", "wpSaveTimeClock_1", "wpGetEmpActivity_1",
            "wpGetEmpAllActivity", "wpGetSocietyCustomerAndLev", "wpGetSocietyPlanning", "wpGetEmpPlanning");

    private final JSONObject seed, company;
    private final List<JSONObject> staff = new ArrayList<>(), planning = new ArrayList<>(), absences = new ArrayList<>(),
            punches = new ArrayList<>(), messages = new ArrayList<>(), pushRegistrations = new ArrayList<>();
    /** token → {company code, sIdP of a staff login or null for the company login} */
    private final Map<String, String[]> sessions = new HashMap<>();

    Store() {
        try (InputStream in = Store.class.getResourceAsStream("seed.json")) {
            seed = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            company = seed.getJSONObject("company");
            LocalDate today = LocalDate.now();
            for (JSONObject s : objects(seed.getJSONArray("staff"))) staff.add(s);
            for (JSONObject r : objects(seed.getJSONArray("planning"))) {
                LocalDate day = today.plusDays(r.getInt("day"));
                JSONObject place = place(r.getString("place"));
                planning.add(new JSONObject().put("sIdP", r.getString("sIdP"))
                        .put("sDebut", dh(day.atTime(LocalTime.parse(r.getString("start")))))
                        .put("sFin", dh(day.atTime(LocalTime.parse(r.getString("end")))))
                        .put("sLieu", place == null ? r.getString("place") : place.getString("sLib")).put("sFonc", r.getString("sFonc"))
                        .put("sComEmp", r.getString("sComEmp")).put("sComRh", r.getString("sComRh")).put("sComRhPo", r.getString("sComRhPo")));
            }
            for (JSONObject a : objects(seed.getJSONArray("absences")))
                absences.add(new JSONObject().put("sIdP", a.getString("sIdP")).put("code", a.getString("code"))
                        .put("date", today.plusDays(a.getInt("day")).toString()));
            for (JSONObject p : objects(seed.getJSONArray("punches")))
                punches.add(new JSONObject().put("sIdP", p.getString("sIdP")).put("sIdB", "").put("sAction", p.getString("sAction"))
                        .put("sDHPO", today.plusDays(p.getInt("day")).atTime(LocalTime.parse(p.getString("time"))).format(PUNCH))
                        .put("sType", "PO").put("sCl", p.getString("place")));
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("stub server seed unreadable", e);
        }
    }

    // ---- what tests read ----
    public synchronized List<JSONObject> punches() { return new ArrayList<>(punches); }
    public synchronized List<JSONObject> messages() { return new ArrayList<>(messages); }
    public synchronized List<JSONObject> pushRegistrations() { return new ArrayList<>(pushRegistrations); }
    /** The staff with their server logins and passwords (seeded ones and those created from a customer QR code). */
    public synchronized List<JSONObject> staff() { return new ArrayList<>(staff); }
    public synchronized Set<String> tokens() { return new HashSet<>(sessions.keySet()); }

    String storeVersion() { return seed.optString("storeVersion"); }

    /** Publishes another version of the app on the store. */
    public synchronized void storeVersion(String version) throws JSONException { seed.put("storeVersion", version); }

    /** Runs {@code method} of {@code service} with arguments p1..pN; null when the service has no such method. */
    synchronized String call(String service, String method, List<String> p) throws JSONException {
        if (service.equals(PUSH)) return method.equals("AjouteIdentifiantAndroid") ? registerPush(p) : null;
        switch (method) {
            case "wpAuthentification": return authenticate(arg(p, 0), arg(p, 1));
            case "wpGetHour": String now = dh(LocalDateTime.now()); return reply(0, "Heure du serveur", now, now);
            case "wpSendMessage": return sendMessage(p);
            case "wpCreateEmpFromCustomerQRCODE": return createFromQrCode(p);
            default: if (!DATA_METHODS.contains(method)) return null;
        }
        String[] session = sessions.get(arg(p, 0));
        if (session == null) return reply(401, "Jeton invalide ou expiré", "");
        switch (method) {
            case "wpGetSocietyInformation": return societyInformation(session[1]);
            case "wpSaveTimeClock_1": return saveTimeClock(session[1], arg(p, 4), arg(p, 5));
            case "wpGetEmpActivity_1": {
                JSONObject employee;
                try { employee = new JSONObject(arg(p, 4)); } catch (JSONException e) { return reply(400, "Employé illisible", ""); }
                return employeeActivity(str(employee, "sIdP"), num(arg(p, 5)), num(arg(p, 6)), num(arg(p, 7)));
            }
            case "wpGetEmpAllActivity": return employeeAllActivity(arg(p, 4), num(arg(p, 5)), num(arg(p, 6)), num(arg(p, 7)));
            case "wpGetSocietyCustomerAndLev": {
                JSONArray levels = seed.getJSONArray("levels");
                return reply(0, "OK", seed.getJSONArray("places").toString(), levels.getJSONArray(0).toString(),
                        levels.getJSONArray(1).toString(), levels.getJSONArray(2).toString());
            }
            case "wpGetSocietyPlanning": {
                LocalDateTime from = parseDh(arg(p, 4)), to = parseDh(arg(p, 5));
                if (from == null || to == null) return reply(400, "Période invalide", "");
                JSONArray rows = new JSONArray();
                for (JSONObject r : planning)
                    if (!parseDh(r.getString("sDebut")).isAfter(to) && !parseDh(r.getString("sFin")).isBefore(from)) rows.put(r);
                return reply(0, "OK", rows.toString());
            }
            default: { // wpGetEmpPlanning
                String idP = arg(p, 4);
                if (employee(idP) == null) return reply(404, "Employé " + idP + " inconnu", "");
                LocalDate from = LocalDate.now();
                return reply(0, "OK", idP, planningOf(idP, from, from.plusDays(days(arg(p, 5)))).toString());
            }
        }
    }

    private String authenticate(String login, String password) throws JSONException {
        String[] who = null;
        if (!login.isEmpty() && login.equalsIgnoreCase(company.getString("login")) && password.equals(company.getString("password")))
            who = new String[] {company.getString("sCode"), null};
        for (JSONObject s : staff)
            if (who == null && !login.isEmpty() && login.equalsIgnoreCase(s.optString("login")) && password.equals(s.optString("password")))
                who = new String[] {company.getString("sCode"), s.getString("sIdP")};
        if (who == null) return reply(401, "Identifiant ou mot de passe incorrect", "");
        String token = UUID.randomUUID().toString();
        sessions.put(token, who);
        return reply(0, "Authentification réussie", token);
    }

    /** The company, its configuration and its staff; a staff login sees only its own record (the app's solo mode). */
    private String societyInformation(String soloIdP) throws JSONException {
        JSONArray employees = new JSONArray();
        for (JSONObject s : staff) {
            if (soloIdP != null && !soloIdP.equals(s.getString("sIdP"))) continue;
            JSONObject e = new JSONObject().put("sSoc", company.getString("sCode"));
            for (String k : new String[] {"sIdP", "sName", "sFname", "sIdB", "sFunc", "sPwd", "sPic", "sLev1", "sLev2", "sLev3"})
                e.put(k, s.optString(k));
            JSONObject last = lastPunch(s.getString("sIdP"));
            e.put("sAction", last == null ? "" : last.getString("sAction"));
            if (last != null) e.put("dhA", dh(punchTime(last)));
            employees.put(e);
        }
        JSONObject society = new JSONObject().put("xAD", company.getDouble("xAD"));
        for (String k : new String[] {"sCode", "sLib", "sFunc", "sMod"}) society.put(k, company.getString(k));
        JSONArray config = seed.getJSONArray("config");
        return reply(0, "OK", employees.toString(), society.toString(), config.length() == 0 ? "" : config.toString());
    }

    /** Keeps each new punch of a known employee (a staff login only its own); a punch already held is not kept twice. */
    private String saveTimeClock(String soloIdP, String societyJson, String punchesJson) throws JSONException {
        JSONObject society;
        JSONArray sent;
        try { society = new JSONObject(societyJson); sent = new JSONArray(punchesJson); }
        catch (JSONException e) { return reply(400, "Flux de pointages illisible", ""); }
        String code = str(society, "sCode");
        if (!code.isEmpty() && !code.equalsIgnoreCase(company.getString("sCode"))) return reply(403, "Société " + code + " inconnue", "");
        int kept = 0, known = 0, refused = 0;
        for (int i = 0; i < sent.length(); i++) {
            JSONObject t = sent.optJSONObject(i);
            String idP = t == null ? "" : str(t, "sIdP");
            if (t == null || employee(idP) == null || (soloIdP != null && !soloIdP.equals(idP)) || str(t, "sAction").isEmpty()
                    || punchTime(t) == null) { refused++; continue; }
            boolean held = false;
            for (JSONObject h : punches)
                held |= key(h).equals(key(t));
            if (held) known++;
            else { punches.add(new JSONObject(t.toString())); kept++; }
        }
        return reply(0, kept + " pointage(s) enregistré(s), " + known + " déjà reçu(s), " + refused + " refusé(s)", String.valueOf(kept),
                String.valueOf(known), String.valueOf(refused));
    }

    /** Counters of the year, the month and the ISO week given, computed from the punches held. */
    private String employeeActivity(String idP, int year, int month, int week) throws JSONException {
        if (employee(idP) == null) return reply(404, "Employé " + idP + " inconnu", "");
        if (year < 1 || month < 1 || month > 12 || week < 1 || week > 53) return reply(400, "Période invalide", "");
        LocalDate yearStart = LocalDate.of(year, 1, 1), monthStart = LocalDate.of(year, month, 1);
        // the ISO week of a day in early January or late December can belong to the year before or after
        LocalDate weekStart = LocalDate.of(month == 1 && week >= 52 ? year - 1 : month == 12 && week == 1 ? year + 1 : year, 1, 4);
        weekStart = weekStart.with(IsoFields.WEEK_OF_WEEK_BASED_YEAR, Math.min(week, weekStart.range(IsoFields.WEEK_OF_WEEK_BASED_YEAR).getMaximum()))
                .with(DayOfWeek.MONDAY);
        return reply(0, "OK", idP, counters(idP, yearStart, yearStart.plusYears(1)).toString(),
                counters(idP, monthStart, monthStart.plusMonths(1)).toString(),
                counters(idP, weekStart, weekStart.plusWeeks(1)).toString());
    }

    /** The month's counters and calendar days (holidays XJF, paid leave XCP, training FO, unavailable XOF), and the planning rows of n days. */
    private String employeeAllActivity(String idP, int year, int month, int n) throws JSONException {
        if (employee(idP) == null) return reply(404, "Employé " + idP + " inconnu", "");
        if (year < 1 || month < 1 || month > 12) return reply(400, "Période invalide", "");
        LocalDate from = LocalDate.of(year, month, 1), to = from.plusDays(n > 0 ? n : 31);
        JSONArray synthesis = counters(idP, from, from.plusMonths(1));
        for (JSONObject a : absences) {
            LocalDate day = LocalDate.parse(a.getString("date"));
            if ((a.getString("sIdP").isEmpty() || a.getString("sIdP").equals(idP)) && !day.isBefore(from) && day.isBefore(to))
                synthesis.put(counter(idP, a.getString("code"), label(a.getString("code")), 1, day));
        }
        return reply(0, "OK", idP, synthesis.toString(), planningOf(idP, from, to).toString());
    }

    private JSONArray counters(String idP, LocalDate from, LocalDate to) throws JSONException {
        long minutes = 0, count = 0;
        Set<LocalDate> days = new HashSet<>();
        LocalDateTime in = null;
        for (JSONObject t : punchesOf(idP)) {
            LocalDateTime at = punchTime(t);
            boolean inPeriod = !at.toLocalDate().isBefore(from) && at.toLocalDate().isBefore(to);
            if (inPeriod) count++;
            if (t.getString("sAction").equals("A")) {
                in = at;
                if (inPeriod) days.add(at.toLocalDate());
            } else if (t.getString("sAction").equals("D") && in != null) {
                if (!in.toLocalDate().isBefore(from) && in.toLocalDate().isBefore(to)) minutes += Duration.between(in, at).toMinutes();
                in = null;
            }
        }
        int absent = 0;
        for (JSONObject a : absences) {
            LocalDate day = LocalDate.parse(a.getString("date"));
            if (a.getString("sIdP").equals(idP) && !day.isBefore(from) && day.isBefore(to)) absent++;
        }
        return new JSONArray().put(counter(idP, "HT", "Heures travaillées", Math.round(minutes / 0.6) / 100.0, from))
                .put(counter(idP, "NP", "Pointages", count, from)).put(counter(idP, "JP", "Jours travaillés", days.size(), from))
                .put(counter(idP, "JA", "Jours d'absence", absent, from));
    }

    private static JSONObject counter(String idP, String code, String label, double value, LocalDate date) throws JSONException {
        JSONObject c = new JSONObject().put("m_sIdPersonnel", idP).put("m_sCodeCompteur", code).put("m_sLibelleCompteur", label);
        return c.put("m_nValCompteur", value == Math.rint(value) ? (Object) (long) value : value)
                .put("m_dCalDate", date.format(DateTimeFormatter.BASIC_ISO_DATE));
    }

    private static String label(String code) {
        switch (code) {
            case "XJF": return "Jour férié";
            case "XCP": return "Congés payés";
            case "FO": return "Formation";
            default: return "Non disponible";
        }
    }

    private JSONArray planningOf(String idP, LocalDate from, LocalDate to) throws JSONException {
        JSONArray rows = new JSONArray();
        for (JSONObject r : planning) {
            LocalDate day = parseDh(r.getString("sDebut")).toLocalDate();
            if (r.getString("sIdP").equals(idP) && !day.isBefore(from) && day.isBefore(to)) rows.put(r);
        }
        return rows;
    }

    /** Creates an employee account when the customer's QR code (account, base, key, user, password) is the company's. */
    private String createFromQrCode(List<String> p) throws JSONException {
        JSONObject qr = company.getJSONObject("qr");
        if (!arg(p, 0).equalsIgnoreCase(qr.getString("account")) || !arg(p, 1).equals(qr.getString("db"))
                || !arg(p, 2).equals(qr.getString("key")) || !arg(p, 4).equals(qr.getString("user")) || !arg(p, 5).equals(qr.getString("pwd")))
            return reply(403, "QR code client non reconnu", "");
        int n = staff.size() + 1;
        while (employee(String.format("EMP%03d", n)) != null) n++;
        String idP = String.format("EMP%03d", n), login = (company.getString("sCode") + "." + idP).toLowerCase(),
                password = UUID.randomUUID().toString().substring(0, 8);
        staff.add(new JSONObject().put("sIdP", idP).put("sName", "COMPTE QR").put("sFname", idP.toLowerCase()).put("sIdB", "")
                .put("sFunc", "").put("sPwd", arg(p, 6)).put("login", login).put("password", password));
        return reply(0, "Compte créé", idP, login, password, "201");
    }

    private String sendMessage(List<String> p) throws JSONException {
        boolean ok = arg(p, 0).contains("@") && !arg(p, 1).isEmpty() && !arg(p, 3).isEmpty();
        if (ok) messages.add(new JSONObject().put("to", arg(p, 0)).put("subject", arg(p, 1)).put("format", arg(p, 2))
                .put("body", arg(p, 3)).put("date", dh(LocalDateTime.now())));
        return String.valueOf(ok);
    }

    /** AjouteIdentifiantAndroid(regid, infoPerso, company, idPersonnel, login, activeMode, deviceInfo): one record per regid. */
    private String registerPush(List<String> p) throws JSONException {
        if (arg(p, 0).isEmpty()) return "false";
        pushRegistrations.removeIf(r -> r.optString("regid").equals(arg(p, 0)));
        String[] keys = {"regid", "infoPerso", "societe", "idPersonnel", "login", "modeActif", "infoDevice"};
        JSONObject r = new JSONObject();
        for (int i = 0; i < keys.length; i++) r.put(keys[i], arg(p, i));
        pushRegistrations.add(r);
        return "true";
    }

    /** The lines of the client sheet of a place of the company, or null when there is no such place. */
    synchronized List<String> sheet(String companyCode, String placeCode) throws JSONException {
        JSONObject place = place(placeCode);
        if (place == null || !companyCode.equalsIgnoreCase(company.getString("sCode"))) return null;
        List<String> lines = new ArrayList<>(List.of("Fiche client", company.getString("sLib") + " (" + company.getString("sCode") + ")",
                "Lieu : " + place.getString("sCode") + " - " + place.getString("sLib"),
                "Latitude : " + place.getDouble("xLa") + "   Longitude : " + place.getDouble("xLo"), "Planning prévu :"));
        for (JSONObject r : planning)
            if (r.getString("sLieu").equals(place.getString("sLib"))) {
                JSONObject e = employee(r.getString("sIdP"));
                lines.add("  " + parseDh(r.getString("sDebut")).format(DAY) + " - " + parseDh(r.getString("sFin")).toLocalTime() + "  "
                        + e.getString("sName") + " " + e.getString("sFname") + " (" + r.getString("sFonc") + ")");
            }
        return lines;
    }

    // ---- helpers ----
    private JSONObject employee(String idP) {
        for (JSONObject s : staff) if (s.optString("sIdP").equals(idP)) return s;
        return null;
    }

    private JSONObject place(String code) throws JSONException {
        for (JSONObject p : objects(seed.getJSONArray("places"))) if (p.getString("sCode").equals(code)) return p;
        return null;
    }

    private List<JSONObject> punchesOf(String idP) {
        List<JSONObject> mine = new ArrayList<>();
        for (JSONObject t : punches) if (str(t, "sIdP").equals(idP)) mine.add(t);
        mine.sort(Comparator.comparing(Store::punchTime));
        return mine;
    }

    private JSONObject lastPunch(String idP) {
        List<JSONObject> mine = punchesOf(idP);
        return mine.isEmpty() ? null : mine.get(mine.size() - 1);
    }

    private static String key(JSONObject t) {
        return str(t, "sIdP") + "|" + str(t, "sDHPO") + "|" + str(t, "sAction") + "|" + str(t, "sType");
    }

    private static LocalDateTime punchTime(JSONObject t) {
        try { return LocalDateTime.parse(str(t, "sDHPO"), PUNCH); } catch (DateTimeParseException e) { return null; }
    }

    /** A member read as the app's JSON reader does: key matched without case. */
    static String str(JSONObject o, String key) {
        for (Iterator<String> it = o.keys(); it.hasNext(); ) {
            String k = it.next();
            if (k.equalsIgnoreCase(key)) return o.optString(k);
        }
        return "";
    }

    static String dh(LocalDateTime t) { return t.format(DH) + String.format("%03d", t.getNano() / 1_000_000); }

    /** A date-time "AAAAMMJJHHMMSSCCC" (or any shorter prefix from the date on); null when unreadable. */
    static LocalDateTime parseDh(String s) {
        String digits = s.replaceAll("\\D", "");
        if (digits.length() < 8) return null;
        try { return LocalDateTime.parse((digits + "000000").substring(0, 14), DH); } catch (DateTimeParseException e) { return null; }
    }

    private static String arg(List<String> p, int i) { return i < p.size() ? p.get(i) : ""; }

    private static int num(String s) {
        try { return (int) Double.parseDouble(s.trim().replace(',', '.')); } catch (NumberFormatException e) { return 0; }
    }

    private static int days(String s) { return num(s) > 0 ? num(s) : 31; }

    private static List<JSONObject> objects(JSONArray a) throws JSONException {
        List<JSONObject> out = new ArrayList<>();
        for (int i = 0; i < a.length(); i++) out.add(a.getJSONObject(i));
        return out;
    }

    static String reply(int id, String libelle, String value, String... params) throws JSONException {
        JSONObject r = new JSONObject().put("id", id).put("code", String.format("%03d", id)).put("Libelle", libelle).put("sValue", value);
        for (int i = 0; i < 5; i++) r.put("sParam" + (i + 1), i < params.length ? params[i] : "");
        return r.toString();
    }
}
