// Stand-in for the product's PHP server: a small HTTP server on 127.0.0.1 that answers every path the app posts
// to, over an H2 database named by the request's db_sql, u_sql and p_sql.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.HashMap;
import java.util.Map;

public class Server {
    static final String[] SQL_FILES = {"schema.sql", "seed.sql", "dp.sql", "factor.sql", "resturant.sql", "letters.sql"};

    public static void main(String[] args) throws Exception {
        int port = Integer.parseInt(args[0]);
        Path dir = Paths.get(args.length > 1 ? args[1] : "data");
        start(port, dir);
        System.out.println("server listening on 127.0.0.1:" + port + ", databases in " + dir.toAbsolutePath());
    }

    public static HttpServer start(int port, Path dataDir) throws Exception {
        Files.createDirectories(dataDir);
        Map<String, Handler> routes = new HashMap<>();
        LoginPaths.register(routes);
        DpPaths.register(routes);
        AccountPaths.register(routes);
        FactorPaths.register(routes);
        ResturantPaths.register(routes);
        AnbarPaths.register(routes);
        LetterPaths.register(routes);
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", ex -> serve(ex, routes, dataDir.toAbsolutePath()));
        http.start();
        return http;
    }

    private static void serve(HttpExchange ex, Map<String, Handler> routes, Path dataDir) {
        int status = 200;
        Object reply;
        String type = "text/plain; charset=utf-8";
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            Map<String, String> params = new HashMap<>();
            parse(ex.getRequestURI().getRawQuery(), params);
            try (InputStream in = ex.getRequestBody()) {
                parse(new String(in.readAllBytes(), StandardCharsets.UTF_8), params);
            }
            Handler h = routes.get(path);
            if (h == null) {
                status = 404;
                reply = "no such path: " + path;
            } else {
                try (Connection db = open(dataDir, params)) {
                    reply = h.handle(new Req(params, db));
                }
                if (reply instanceof byte[])
                    type = "image/png";
                else if (path.startsWith("factor/"))
                    type = "text/html; charset=utf-8";
            }
        } catch (Exception e) {
            status = 500;
            reply = "server error: " + e;
        }
        try {
            byte[] body = reply instanceof byte[] ? (byte[]) reply : String.valueOf(reply).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        } catch (Exception ignored) {
        } finally {
            ex.close();
        }
    }

    /** Reads name=value pairs; values that the app sends without encoding are taken as they are. */
    static void parse(String s, Map<String, String> into) {
        if (s == null || s.isEmpty())
            return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty())
                continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(decode(k), decode(v));
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    /** The JDBC address of database name: unquoted names come back in lower case, as the app reads them. */
    public static String url(Path dataDir, String name) {
        return "jdbc:h2:" + dataDir.toAbsolutePath().resolve(name) + ";DATABASE_TO_LOWER=TRUE";
    }

    /** Opens the request's database; a new one gets the schema and seed files. */
    static synchronized Connection open(Path dataDir, Map<String, String> params) throws Exception {
        String name = params.getOrDefault("db_sql", "");
        if (!name.matches("[A-Za-z0-9_]+"))
            throw new IllegalArgumentException("bad database name: " + name);
        boolean fresh = !Files.exists(dataDir.resolve(name + ".mv.db"));
        Connection db = DriverManager.getConnection(url(dataDir, name),
                params.getOrDefault("u_sql", ""), params.getOrDefault("p_sql", ""));
        if (fresh) {
            try (Statement st = db.createStatement()) {
                for (String f : SQL_FILES) {
                    InputStream in = Server.class.getResourceAsStream("/" + f);
                    if (in == null)
                        continue;
                    ByteArrayOutputStream buf = new ByteArrayOutputStream();
                    in.transferTo(buf);
                    in.close();
                    for (String sql : buf.toString(StandardCharsets.UTF_8).split(";\\s*(\\n|$)"))
                        if (!sql.replaceAll("(?m)^\\s*--.*$", "").isBlank())
                            st.execute(sql);
                }
            }
        }
        return db;
    }
}
