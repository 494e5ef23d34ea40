package standin;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

/**
 * Stand-in for the Complio web API, which cannot be had here. It accepts posts with the Basic
 * authentication of the user and password it was started with (401 otherwise), reads the posted
 * object (EntityTypeCode, SchoolId, Format, InputData) and the accounts in InputData
 * (Accounts.Account, each with its UserName), keeps them in memory by school and user name, and
 * answers which accounts it created and which it updated; a body it cannot read gets 400.
 * Start it with: port user password.
 */
public class ComplioServer {

	private final Map<String, Map<String, JSONObject>> accounts = new LinkedHashMap<>();
	private final HttpServer server;
	private final String authorization;

	public ComplioServer(int port, String user, String password) throws IOException {
		authorization = "Basic " + Base64.getEncoder().encodeToString((user + ":" + password).getBytes(StandardCharsets.UTF_8));
		server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
		server.createContext("/", this::handle);
	}

	public static void main(String[] args) throws IOException {
		ComplioServer server = new ComplioServer(Integer.parseInt(args[0]), args[1], args[2]).start();
		System.out.println("Complio stand-in on http://localhost:" + server.port() + "/");
	}

	public ComplioServer start() {
		server.start();
		return this;
	}

	public void stop() {
		server.stop(0);
	}

	public int port() {
		return server.getAddress().getPort();
	}

	/** The accounts kept for a school, by user name. */
	public synchronized Map<String, JSONObject> accounts(String schoolId) {
		return new LinkedHashMap<>(accounts.getOrDefault(schoolId, new LinkedHashMap<>()));
	}

	private void handle(HttpExchange exchange) throws IOException {
		String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
		int status = 200;
		JSONObject answer;
		if (!authorization.equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
			status = 401;
			answer = new JSONObject().put("Message", "Authorization has been denied for this request.");
		} else {
			try {
				answer = save(new JSONObject(body));
			} catch (JSONException e) {
				status = 400;
				answer = new JSONObject().put("Message", "The request is invalid: " + e.getMessage());
			}
		}
		byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json");
		exchange.sendResponseHeaders(status, bytes.length);
		exchange.getResponseBody().write(bytes);
		exchange.close();
	}

	private synchronized JSONObject save(JSONObject request) {
		String entityTypeCode = request.getString("EntityTypeCode");
		String schoolId = request.getString("SchoolId");
		String format = request.getString("Format");
		JSONArray posted = new JSONObject(request.getString("InputData")).getJSONObject("Accounts").getJSONArray("Account");
		Map<String, JSONObject> school = accounts.computeIfAbsent(schoolId, key -> new LinkedHashMap<>());
		JSONArray results = new JSONArray();
		for (int i = 0; i < posted.length(); i++) {
			JSONObject account = posted.getJSONObject(i);
			JSONObject previous = school.put(account.getString("UserName"), account);
			results.put(new JSONObject().put("UserName", account.getString("UserName"))
					.put("Status", previous == null ? "Created" : "Updated"));
		}
		return new JSONObject().put("EntityTypeCode", entityTypeCode).put("SchoolId", schoolId).put("Format", format)
				.put("Results", results);
	}
}
