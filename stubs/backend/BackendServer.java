package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

/**
 * Stand-in for the app's backend, run in-process on this machine: chat categories from
 * ai_chat.json, plain pictures computed from a prompt or a given picture (no image model), and a
 * plain sign-in: an account's first login registers it, later ones must give its password.
 */
public final class BackendServer {
    private static final int SIZE = 256;
    private static final Map<String, String> PASSWORDS = new ConcurrentHashMap<>();
    private static final Map<String, String> TOKENS = new ConcurrentHashMap<>();
    private static HttpServer server;

    /** Starts the server on the port of baseUrl, once per process. */
    public static synchronized void start(String baseUrl) throws IOException {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", URI.create(baseUrl).getPort()), 0);
            server.createContext("/", BackendServer::handle);
            server.start();
        }
    }

    private static void handle(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        String query = exchange.getRequestURI().getRawQuery();
        for (String pair : ((query == null ? "" : query) + "&" + new String(exchange.getRequestBody().readAllBytes())).split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2) {
                params.put(kv[0], URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
            }
        }
        Map<String, Object> answer = new HashMap<>();
        try {
            answer.put("data", serve(exchange.getRequestURI().getPath(), params));
            answer.put("code", 200);
        } catch (IllegalArgumentException e) {
            answer.put("code", 400);
            answer.put("message", e.getMessage());
        }
        byte[] body = new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Object serve(String path, Map<String, String> params) throws IOException {
        switch (path) {
            case "/ai/chat":
                return new Gson().fromJson(Files.readString(Path.of("stubs/backend/ai_chat.json")), JsonElement.class);
            case "/ai/txt2img":
                return png(textImage(params.getOrDefault("prompt", "")));
            case "/ai/img2img":
                return png(imageFromImage(params.getOrDefault("image", "")));
            case "/user/login":
                String account = params.get("account");
                String password = params.get("password");
                if (!PASSWORDS.computeIfAbsent(account, a -> password).equals(password)) {
                    throw new IllegalArgumentException("密码错误");
                }
                String token = UUID.randomUUID().toString();
                TOKENS.put(token, account);
                return token;
            case "/user/delete":
                String user = TOKENS.remove(params.getOrDefault("token", ""));
                if (user == null) {
                    throw new IllegalArgumentException("登录已失效");
                }
                PASSWORDS.remove(user);
                return null;
            default:
                throw new IllegalArgumentException("未知接口 " + path);
        }
    }

    /** One vertical band per character of the prompt, each coloured from that character. */
    private static BufferedImage textImage(String prompt) {
        if (prompt.isEmpty()) {
            throw new IllegalArgumentException("缺少提示词");
        }
        BufferedImage image = new BufferedImage(SIZE, SIZE, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < SIZE; x++) {
            for (int y = 0; y < SIZE; y++) {
                image.setRGB(x, y, prompt.charAt(x * prompt.length() / SIZE) * 0x9E3779B1);
            }
        }
        return image;
    }

    /** The given image with its colours inverted. */
    private static BufferedImage imageFromImage(String imageBase64) throws IOException {
        BufferedImage image = ImageIO.read(new ByteArrayInputStream(Base64.getDecoder().decode(imageBase64)));
        if (image == null) {
            throw new IllegalArgumentException("无法识别的图片");
        }
        for (int x = 0; x < image.getWidth(); x++) {
            for (int y = 0; y < image.getHeight(); y++) {
                image.setRGB(x, y, image.getRGB(x, y) ^ 0xFFFFFF);
            }
        }
        return image;
    }

    private static String png(BufferedImage image) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }
}
