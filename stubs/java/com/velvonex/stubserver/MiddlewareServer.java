/*
 * Stand-in for the middleware server, which can't be had here: a small JDK HTTP server on the host
 * and port of server_url in the middleware info asset. It answers the announcement request
 * (/api/announcement) with announcement.json from its data folder and serves the register, privacy
 * and notice pages (/pages/<name>) from the same folder.
 *
 * Run from the project's root: java stubs/java/com/velvonex/stubserver/MiddlewareServer.java [data folder]
 */
package com.velvonex.stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MiddlewareServer {
    public static final Path MIDDLEWARE_INFO = Paths.get("src/main/assets/xc_jh_sdk/mkt_middleware_info.json");
    public static final Path DEFAULT_DATA = Paths.get("stubs/middleware");

    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Paths.get(args[0]) : DEFAULT_DATA);
        System.out.println("middleware server listening on " + server.getAddress());
    }

    public static HttpServer start(Path dataFolder) throws IOException {
        String info = new String(Files.readAllBytes(MIDDLEWARE_INFO), StandardCharsets.UTF_8);
        Matcher matcher = Pattern.compile("\"server_url\"\\s*:\\s*\"([^\"]+)\"").matcher(info);
        if (!matcher.find()) {
            throw new IOException("no server_url in " + MIDDLEWARE_INFO);
        }
        URI serverUrl = URI.create(matcher.group(1));
        HttpServer server = HttpServer.create(new InetSocketAddress(serverUrl.getHost(), serverUrl.getPort()), 0);
        server.createContext("/api/announcement",
                exchange -> send(exchange, dataFolder.resolve("announcement.json"), "application/json"));
        server.createContext("/pages/",
                exchange -> send(exchange, dataFolder.resolve(Paths.get(exchange.getRequestURI().getPath()).getFileName()), "text/html"));
        server.start();
        return server;
    }

    private static void send(HttpExchange exchange, Path file, String type) throws IOException {
        boolean found = Files.isRegularFile(file);
        byte[] body = found ? Files.readAllBytes(file) : "not found".getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(found ? 200 : 404, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
