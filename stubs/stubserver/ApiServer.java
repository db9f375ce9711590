/*
 * Stand-in for the company API server that the app calls (ApiConfig.apiUrl and logoSaveUrl). It is
 * a small working replacement, not the real service: accounts, companies, posts, resumes,
 * applications, messages and interviews live in memory, seeded from seed.json, and every act
 * answers with the JSON that the app's model classes parse ({"res":..,"info":..}).
 * It listens on 127.0.0.1 and a free port: alone with `mvn -q compile exec:java`, in-process for
 * the tests and the start (ApiServer.start(0)).
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class ApiServer {

	/** One act of the API: answers the request with the object that is sent back as JSON. */
	public interface Act {
		Object answer(Request request) throws Exception;
	}

	/** The query parameters of a call and, for a POST, its body and the form fields it carries. */
	public static class Request {
		public final Map<String, String> query;
		public final Map<String, String> form;
		public final byte[] body;
		public final String contentType;

		Request(Map<String, String> query, byte[] body, String contentType) throws IOException {
			this.query = query;
			this.body = body;
			this.contentType = contentType;
			boolean isForm = contentType != null && contentType.startsWith("application/x-www-form-urlencoded");
			this.form = parseQuery(isForm ? new String(body, StandardCharsets.UTF_8) : null);
		}

		/** The parameter from the URL, else from the form fields, else "". */
		public String get(String name) {
			String value = query.containsKey(name) ? query.get(name) : form.get(name);
			return value == null ? "" : value;
		}
	}

	public static final String API_PATH = "/api/company.php";
	public static final String FILE_PATH = "/files/";

	final Map<String, Act> acts = new HashMap<String, Act>();
	/** Files served under /files/: uploaded logos, pages, downloads. */
	public final Map<String, byte[]> files = new HashMap<String, byte[]>();
	/** The lists of records by name, as seed.json gives them. */
	public final JsonObject data;
	public final Gson gson = new Gson();
	private HttpServer http;

	public ApiServer() {
		InputStream seed = ApiServer.class.getResourceAsStream("seed.json");
		data = JsonParser.parseReader(new InputStreamReader(seed, StandardCharsets.UTF_8)).getAsJsonObject();
		AccountActs.register(this);
		MessageActs.register(this);
		PostActs.register(this);
		PublishActs.register(this);
		ResumeActs.register(this);
		CompanyActs.register(this);
		SettingActs.register(this);
	}

	public void on(String act, Act handler) {
		acts.put(act, handler);
	}

	public static ApiServer start(int port) throws IOException {
		ApiServer server = new ApiServer();
		server.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.http.createContext("/", server::handle);
		server.http.start();
		return server;
	}

	public void stop() {
		http.stop(0);
	}

	public int port() {
		return http.getAddress().getPort();
	}

	public String baseUrl() {
		return "http://127.0.0.1:" + port();
	}

	public String apiUrl() {
		return baseUrl() + API_PATH + "?";
	}

	public String logoSaveUrl() {
		return apiUrl() + "act=company_logo_save";
	}

	public String fileUrl(String name) {
		return baseUrl() + FILE_PATH + name;
	}

	public JsonArray list(String name) {
		if (!data.has(name)) {
			data.add(name, new JsonArray());
		}
		return data.getAsJsonArray(name);
	}

	/** The first record of the list whose field has the value, or null. */
	public JsonObject find(String list, String field, String value) {
		for (JsonElement e : list(list)) {
			JsonObject o = e.getAsJsonObject();
			if (o.has(field) && o.get(field).getAsString().equals(value)) {
				return o;
			}
		}
		return null;
	}

	/** One more than the largest numeric value of the id field in the list. */
	public String nextId(String list, String field) {
		int max = 0;
		for (JsonElement e : list(list)) {
			max = Math.max(max, e.getAsJsonObject().get(field).getAsInt());
		}
		return String.valueOf(max + 1);
	}

	public static Map<String, Object> reply(int res, Object info) {
		Map<String, Object> reply = new LinkedHashMap<String, Object>();
		reply.put("res", res);
		reply.put("info", info);
		return reply;
	}

	/** The records from position (page - 1) * perpage on, at most perpage of them. */
	public static JsonArray page(JsonArray all, Request request) {
		int perpage = Integer.parseInt(request.get("perpage").isEmpty() ? "20" : request.get("perpage"));
		int page = Integer.parseInt(request.get("page").isEmpty() ? "1" : request.get("page"));
		JsonArray out = new JsonArray();
		for (int i = (page - 1) * perpage; i < all.size() && i < page * perpage; i++) {
			out.add(all.get(i));
		}
		return out;
	}

	static Map<String, String> parseQuery(String raw) throws IOException {
		Map<String, String> query = new HashMap<String, String>();
		if (raw == null) {
			return query;
		}
		for (String pair : raw.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				query.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
			}
		}
		return query;
	}

	private void handle(HttpExchange exchange) throws IOException {
		byte[] out;
		String type = "application/json; charset=utf-8";
		int status = 200;
		try {
			String path = exchange.getRequestURI().getPath();
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			InputStream in = exchange.getRequestBody();
			byte[] buffer = new byte[8192];
			for (int n; (n = in.read(buffer)) > 0;) {
				body.write(buffer, 0, n);
			}
			synchronized (this) {
				if (path.startsWith(FILE_PATH) && files.containsKey(path.substring(FILE_PATH.length()))) {
					out = files.get(path.substring(FILE_PATH.length()));
					type = path.endsWith(".html") ? "text/html; charset=utf-8" : "application/octet-stream";
				} else if (path.equals(API_PATH)) {
					Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
					Act act = acts.get(query.get("act"));
					if (act == null) {
						status = 404;
						out = gson.toJson(reply(0, "unknown act")).getBytes(StandardCharsets.UTF_8);
					} else {
						Object answer = act.answer(new Request(query, body.toByteArray(), exchange.getRequestHeaders().getFirst("Content-Type")));
						out = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
					}
				} else {
					status = 404;
					out = "not found".getBytes(StandardCharsets.UTF_8);
				}
			}
		} catch (Exception e) {
			status = 500;
			out = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
		}
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(status, out.length);
		OutputStream os = exchange.getResponseBody();
		os.write(out);
		os.close();
	}

	public static void main(String[] args) throws IOException {
		ApiServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
		System.out.println("API server: " + server.apiUrl());
	}
}
