// Stand-in for the pay-info server: a new order for each pay-info request, and order queries.
package payserver;

import android.net.Uri;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class PayServer {
	public static HttpServer start(int port) throws IOException {
		List<String> orders = new ArrayList<>();
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
		server.createContext("/payInfo", exchange -> {
			String orderId = String.valueOf(orders.size() + 1);
			orders.add(orderId);
			String content = "PAY " + param(exchange, "payPoint") + " " + orderId;
			answer(exchange, Map.of("result", 0, "sendAddr", 1065800810L, "content", content, "orderId", orderId));
		});
		server.createContext("/queryOrder", exchange -> {
			String orderId = param(exchange, "orderId");
			answer(exchange, Map.of("orderId", orderId, "state", orders.contains(orderId) ? "unpaid" : "unknown"));
		});
		server.start();
		return server;
	}

	private static String param(HttpExchange exchange, String name) {
		return Uri.parse(exchange.getRequestURI().toString()).getQueryParameter(name);
	}

	private static void answer(HttpExchange exchange, Map<String, ?> json) throws IOException {
		byte[] body = new JSONObject(json).toString().getBytes("UTF-8");
		exchange.sendResponseHeaders(200, body.length);
		exchange.getResponseBody().write(body);
		exchange.close();
	}
}
