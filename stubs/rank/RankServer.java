/*
 * Stand-in for the outside rank web service that MyAsyncTask posts to: a small HTTP server on this
 * machine. It reads the form fields "area" and "userName", looks the player up in players.txt and
 * answers with a table of six label/value pairs, or with a page without a table for an unknown player.
 * Start it alone with: java stubs/rank/RankServer.java PORT [DATA_FILE]
 */
package rank;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

public class RankServer {

	static final String[] LABELS = {"角色名", "段位", "排位分", "隐藏分", "胜场", "胜率"};

	public static HttpServer start(int port, Path data) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", exchange -> {
			Map<String, String> form = new HashMap<>();
			for (String field : new String(exchange.getRequestBody().readAllBytes(), ISO_8859_1).split("&")) {
				String[] pair = field.split("=", 2);
				if (pair.length == 2) {
					form.put(pair[0], URLDecoder.decode(pair[1], UTF_8));
				}
			}
			String page = "<html><body><p>没有找到该角色</p></body></html>";
			// Each line of the data file: area, name, then the five values.
			for (String line : Files.readAllLines(data, UTF_8)) {
				String[] player = line.trim().split("\\s+");
				if (player.length == 7 && player[0].equals(form.get("area")) && player[1].equals(form.get("userName"))) {
					StringBuilder table = new StringBuilder("<table>\n");
					for (int i = 0; i < LABELS.length; i++) {
						table.append("<tr><td>").append(LABELS[i]).append("</td> <td>").append(player[i + 1]).append("</td></tr>\n");
					}
					page = "<html><body>" + table + "</table></body></html>";
				}
			}
			byte[] body = page.getBytes(UTF_8);
			// No charset: the app reads the body as ISO-8859-1 and decodes those bytes as UTF-8.
			exchange.getResponseHeaders().set("Content-Type", "text/html");
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		return server;
	}

	public static void main(String[] args) throws IOException {
		start(Integer.parseInt(args[0]), Paths.get(args.length > 1 ? args[1] : "stubs/rank/players.txt"));
	}
}
