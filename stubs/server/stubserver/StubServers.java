// Stand-in for the servers the app talks to: one HTTP server (the wsDraneNorBadgeuse and push web services, the store
// version file, the client sheet PDFs) and one FTP server (media upload, skin download), on free ports of 127.0.0.1.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import org.apache.ftpserver.FtpServer;
import org.apache.ftpserver.FtpServerFactory;
import org.apache.ftpserver.ftplet.FtpException;
import org.apache.ftpserver.ftplet.UserManager;
import org.apache.ftpserver.listener.Listener;
import org.apache.ftpserver.listener.ListenerFactory;
import org.apache.ftpserver.usermanager.ClearTextPasswordEncryptor;
import org.apache.ftpserver.usermanager.PropertiesUserManagerFactory;
import org.apache.ftpserver.usermanager.impl.BaseUser;
import org.apache.ftpserver.usermanager.impl.WritePermission;

public final class StubServers {
    /** The FTP accounts of the app's code: media upload, then skin download; each gets a folder under {@link #ftpFolder()}. */
    static final String[][] FTP_USERS = {{"FTP_USER_PLACEHOLDER", "FTP_PASSWORD_PLACEHOLDER", "media"}, {"<FTP_USER>", "<FTP_PASSWORD>", "skins"}};

    private final Store store = new Store();
    private final HttpServer http;
    private final FtpServer ftp;
    private final Listener ftpListener;
    private final Path ftpFolder;

    private StubServers() throws IOException, FtpException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::handle);
        ftpFolder = Files.createTempDirectory("stub-ftp");
        FtpServerFactory factory = new FtpServerFactory();
        ListenerFactory listener = new ListenerFactory();
        listener.setServerAddress("127.0.0.1");
        listener.setPort(0);
        ftpListener = listener.createListener();
        factory.addListener("default", ftpListener);
        PropertiesUserManagerFactory users = new PropertiesUserManagerFactory();
        users.setPasswordEncryptor(new ClearTextPasswordEncryptor());
        UserManager manager = users.createUserManager();
        for (String[] u : FTP_USERS) {
            BaseUser user = new BaseUser();
            user.setName(u[0]);
            user.setPassword(u[1]);
            user.setHomeDirectory(Files.createDirectories(ftpFolder.resolve(u[2])).toString());
            user.setAuthorities(List.of(new WritePermission()));
            manager.save(user);
        }
        factory.setUserManager(manager);
        ftp = factory.createServer();
    }

    /** Starts both servers and points the app at them (wdjava.http.redirect, wdjava.ftp.redirect). */
    public static StubServers start() throws IOException, FtpException {
        StubServers servers = new StubServers();
        servers.http.start();
        servers.ftp.start();
        System.setProperty("wdjava.http.redirect", servers.httpAddress());
        System.setProperty("wdjava.ftp.redirect", "127.0.0.1:" + servers.ftpListener.getPort());
        return servers;
    }

    public void stop() {
        http.stop(0);
        ftp.stop();
        System.clearProperty("wdjava.http.redirect");
        System.clearProperty("wdjava.ftp.redirect");
    }

    public Store store() { return store; }

    public String httpAddress() { return "http://127.0.0.1:" + http.getAddress().getPort(); }

    public int ftpPort() { return ftpListener.getPort(); }

    /** Where the FTP server writes: media/ (upload account) and skins/ (skin account). */
    public Path ftpFolder() { return ftpFolder; }

    private void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            String path = exchange.getRequestURI().getPath(), type = "text/plain; charset=UTF-8";
            int slash = path.indexOf('/', 1);
            byte[] body = null;
            int status = 200;
            try {
                if (slash > 0 && (path.startsWith("/" + Store.WS + "/") || path.startsWith("/" + Store.PUSH + "/"))) {
                    if (!exchange.getRequestMethod().equals("POST")) status = 405;
                    else {
                        String reply = store.call(path.substring(1, slash), path.substring(slash + 1),
                                arguments(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
                        if (reply != null) body = reply.getBytes(StandardCharsets.UTF_8);
                    }
                } else if (path.equals("/versionStoreAndroid.txt")) {
                    body = store.storeVersion().getBytes(StandardCharsets.UTF_8);
                } else if (path.equals("/TIMECLOCK_WEB/FR/api/serviceFichier.awp")) {
                    Map<String, String> query = form(exchange.getRequestURI().getRawQuery());
                    List<String> lines = store.sheet(query.getOrDefault("P1", ""), query.getOrDefault("P2", "").replaceFirst("\\.pdf$", ""));
                    if (lines != null) { body = pdf(lines); type = "application/pdf"; }
                }
            } catch (Exception e) {
                status = 500;
                body = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
            }
            if (body == null && status == 200) status = 404;
            exchange.getResponseHeaders().set("Content-Type", type);
            exchange.sendResponseHeaders(status, body == null ? -1 : body.length);
            if (body != null) try (OutputStream out = exchange.getResponseBody()) { out.write(body); }
        }
    }

    /** The form body p1=…&p2=… as the list of arguments in call order. */
    static List<String> arguments(String body) {
        TreeMap<Integer, String> byIndex = new TreeMap<>();
        form(body).forEach((k, v) -> { if (k.matches("p\\d+")) byIndex.put(Integer.parseInt(k.substring(1)), v); });
        List<String> args = new ArrayList<>();
        for (int i = 1; i <= (byIndex.isEmpty() ? 0 : byIndex.lastKey()); i++) args.add(byIndex.getOrDefault(i, ""));
        return args;
    }

    private static Map<String, String> form(String encoded) {
        Map<String, String> values = new TreeMap<>();
        if (encoded != null)
            for (String pair : encoded.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) values.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        return values;
    }

    /** A one-page PDF showing the lines in Helvetica. */
    static byte[] pdf(List<String> lines) {
        StringBuilder text = new StringBuilder("BT /F1 12 Tf 16 TL 50 800 Td\n");
        for (String line : lines) text.append('(').append(line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") Tj T*\n");
        String content = text.append("ET").toString();
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>",
                "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) pdf.append(String.format("%010d 00000 n \n", offset));
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1); // one byte a character, so the offsets above hold
    }

    /** Starts the servers and prints their addresses; runs until stopped. */
    public static void main(String[] args) throws Exception {
        StubServers servers = start();
        System.out.println("Web services and files: " + servers.httpAddress() + "  (-Dwdjava.http.redirect=" + servers.httpAddress() + ")");
        System.out.println("FTP: 127.0.0.1:" + servers.ftpPort() + "  (-Dwdjava.ftp.redirect=127.0.0.1:" + servers.ftpPort() + "), folder "
                + servers.ftpFolder());
        Thread.currentThread().join();
    }
}
