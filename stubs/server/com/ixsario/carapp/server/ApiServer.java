// Stand-in for the API server at AppConfig.IP (not to be had here): a small working replacement
// on the JDK's HTTP server. Its data is stubs/server/data.json; each endpoint computes its answer
// from the posted "sInput" and that data, in the envelope {"IsSucceed":…,"Msg":…,"Data":…}.
package com.ixsario.carapp.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

public class ApiServer {

	/** One endpoint: the answer's Data, computed from the request. */
	public interface Endpoint {
		Object answer(Request request) throws Refusal;
	}

	/** A request the server refuses: IsSucceed false with this Msg. */
	public static class Refusal extends Exception {
		public Refusal(String msg) {
			super(msg);
		}
	}

	/** The posted sInput (a JSON object) and the query of the address. */
	public static class Request {
		public final JsonObject input;
		public final Map<String, String> query;
		/** Fields an endpoint adds to the answer beside Data (such as MaxCount). */
		public final JsonObject extra = new JsonObject();

		Request(JsonObject input, Map<String, String> query) {
			this.input = input;
			this.query = query;
		}

		public String get(String key) {
			JsonElement value = input.get(key);
			return value == null || value.isJsonNull() ? "" : value.getAsString();
		}
	}

	private static final Gson GSON = new Gson();
	public final JsonObject data;
	private final Map<String, Endpoint> endpoints = new HashMap<String, Endpoint>();
	private HttpServer http;

	public ApiServer() throws Exception {
		data = JsonParser.parseString(new String(Files.readAllBytes(new File("stubs/server/data.json").toPath()),
				StandardCharsets.UTF_8)).getAsJsonObject();
		PaymentApi.register(this);
		PickingApi.register(this);
		CarSeriesApi.register(this);
		ShopApi.register(this);
	}

	/** Adds an endpoint under its path, such as "/Api/CarType/LoadBrand" (case does not matter). */
	public void on(String path, Endpoint endpoint) {
		endpoints.put(path.toLowerCase(), endpoint);
	}

	/** Starts on a free port of 127.0.0.1 and points the app's http requests at it. */
	public ApiServer start() throws Exception {
		http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		http.createContext("/", this::handle);
		http.start();
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(http.getAddress().getPort()));
		System.setProperty("http.nonProxyHosts", "");
		return this;
	}

	/** Stops answering but leaves the app pointed here: its requests then fail to connect. */
	public void unreachable() {
		http.stop(0);
	}

	public void stop() {
		unreachable();
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
	}

	private void handle(HttpExchange exchange) throws java.io.IOException {
		JsonObject answer = new JsonObject();
		int status = 200;
		Endpoint endpoint = endpoints.get(exchange.getRequestURI().getPath().toLowerCase());
		if (endpoint == null) {
			status = 404;
			answer.addProperty("IsSucceed", false);
			answer.addProperty("Msg", "no such endpoint");
		} else {
			try {
				Map<String, String> form = parse(read(exchange.getRequestBody()));
				Map<String, String> query = parse(exchange.getRequestURI().getRawQuery());
				String sInput = form.containsKey("sInput") ? form.get("sInput") : "{}";
				JsonObject input = JsonParser.parseString(sInput.isEmpty() ? "{}" : sInput).getAsJsonObject();
				Request request = new Request(input, query);
				Object result = endpoint.answer(request);
				answer.addProperty("IsSucceed", true);
				answer.addProperty("Msg", "");
				answer.add("Data", result instanceof JsonElement ? (JsonElement) result : GSON.toJsonTree(result));
				request.extra.entrySet().forEach(field -> answer.add(field.getKey(), field.getValue()));
			} catch (Refusal refusal) {
				answer.addProperty("IsSucceed", false);
				answer.addProperty("Msg", refusal.getMessage());
			} catch (RuntimeException e) {
				answer.addProperty("IsSucceed", false);
				answer.addProperty("Msg", "bad request: " + e.getMessage());
			}
		}
		byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
		exchange.sendResponseHeaders(status, body.length);
		OutputStream out = exchange.getResponseBody();
		out.write(body);
		out.close();
	}

	private static String read(InputStream in) throws java.io.IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		in.transferTo(bytes);
		return bytes.toString(StandardCharsets.UTF_8);
	}

	private static Map<String, String> parse(String form) {
		Map<String, String> fields = new HashMap<String, String>();
		if (form == null || form.isEmpty()) {
			return fields;
		}
		for (String pair : form.split("&")) {
			int eq = pair.indexOf('=');
			String name = eq < 0 ? pair : pair.substring(0, eq);
			String value = eq < 0 ? "" : pair.substring(eq + 1);
			fields.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
		}
		return fields;
	}
}
