// Stand-in for the app's API server (its real host is not reachable here). A small HTTP server on
// this machine: GET video, style and music (the paths the Retrofit services name) answer with the
// JSON files video.json, style.json and music.json of a data folder, "${base}" in them replaced by
// this server's own address; GET media/NAME makes the media those lists point at: NAME.png a solid
// picture of colour NAME (hex RGB), NAME.mp4 a two-second clip of that colour and NAME.m4a a
// two-second tone of NAME Hz, both made with ffmpeg on first request and kept for the run.
// Start: java -cp target/classes server.ApiServer [port, default 8080] [data folder, default stubs/server]
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public class ApiServer {
    private static final List<String> LISTS = Arrays.asList("video", "style", "music");
    private static final Pattern MEDIA = Pattern.compile("/media/([0-9a-fA-F]{6})\\.(png|mp4)|/media/([0-9]{2,5})\\.m4a");

    private final HttpServer server;
    private final File dataDir;
    private final File mediaDir;

    /** Serves dataDir on localhost at port (0: any free port) until stop(). */
    public ApiServer(int port, File dataDir) throws IOException {
        this.dataDir = dataDir;
        this.mediaDir = Files.createTempDirectory("api-media").toFile();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The base URL to give the app as api.base.url. */
    public String getUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
        File[] made = mediaDir.listFiles();
        if (made != null) {
            for (File file : made) {
                file.delete();
            }
        }
        mediaDir.delete();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        try {
            if (!exchange.getRequestMethod().equals("GET")) {
                send(exchange, 405, "text/plain", "GET only".getBytes(StandardCharsets.UTF_8));
                return;
            }
            String name = path.startsWith("/") ? path.substring(1) : path;
            if (LISTS.contains(name)) {
                File file = new File(dataDir, name + ".json");
                if (!file.isFile()) {
                    send(exchange, 404, "text/plain", ("no " + file).getBytes(StandardCharsets.UTF_8));
                    return;
                }
                String host = exchange.getRequestHeaders().getFirst("Host");
                String base = "http://" + (host != null ? host : "127.0.0.1:" + server.getAddress().getPort()) + "/";
                String json = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).replace("${base}", base);
                send(exchange, 200, "application/json", json.getBytes(StandardCharsets.UTF_8));
                return;
            }
            Matcher media = MEDIA.matcher(path);
            if (media.matches()) {
                if (media.group(1) == null) {
                    send(exchange, 200, "audio/mp4", Files.readAllBytes(tone(media.group(3)).toPath()));
                } else if (media.group(2).equals("png")) {
                    send(exchange, 200, "image/png", picture(media.group(1)));
                } else {
                    send(exchange, 200, "video/mp4", Files.readAllBytes(clip(media.group(1)).toPath()));
                }
                return;
            }
            send(exchange, 404, "text/plain", ("not found: " + path).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            send(exchange, 500, "text/plain", String.valueOf(e.getMessage()).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static byte[] picture(String rgb) throws IOException {
        BufferedImage image = new BufferedImage(90, 160, BufferedImage.TYPE_INT_RGB);
        int color = new Color(Integer.parseInt(rgb, 16)).getRGB();
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                image.setRGB(x, y, color);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private synchronized File clip(String rgb) throws IOException, InterruptedException {
        return ffmpeg(new File(mediaDir, rgb.toLowerCase() + ".mp4"),
                "-f", "lavfi", "-i", "color=c=0x" + rgb + ":s=180x320:r=10:d=2", "-pix_fmt", "yuv420p");
    }

    private synchronized File tone(String hertz) throws IOException, InterruptedException {
        return ffmpeg(new File(mediaDir, hertz + ".m4a"),
                "-f", "lavfi", "-i", "sine=frequency=" + hertz + ":duration=2", "-c:a", "aac");
    }

    private static File ffmpeg(File out, String... args) throws IOException, InterruptedException {
        if (out.isFile()) {
            return out;
        }
        List<String> command = new java.util.ArrayList<>(Arrays.asList("ffmpeg", "-y", "-loglevel", "error"));
        command.addAll(Arrays.asList(args));
        command.add(out.getPath());
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        String log = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (process.waitFor() != 0 || !out.isFile()) {
            out.delete();
            throw new IOException("ffmpeg failed: " + log);
        }
        return out;
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        File dataDir = new File(args.length > 1 ? args[1] : "stubs/server");
        ApiServer server = new ApiServer(port, dataDir);
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println("API stand-in serving " + dataDir + " at " + server.getUrl());
    }
}
