/*
 * Runs property maps, shaped as the host hands them over, through one ComplioDataIntegration per
 * test. It posts to an in-process HTTP account server that is started once for the class and keeps
 * accounts in memory by school and user name. Tests inspect what the server stored, the properties
 * the mediator leaves (ComplioPayload, ComplioResponse, HTTP_Status_Code, IsDataError) and each
 * log message written while a handler is attached. The server's accounts persist across tests, so
 * each test uses its own user names. Repeated and concurrent calls check that the mediator keeps
 * nothing of one record for the next.
 */
package com.symedor.wso2;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.apache.synapse.MessageContext;
import org.json.JSONObject;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.ComplioServer;
import standin.MicroIntegrator;

/** Runs records through one ComplioDataIntegration, on the Banner stand-in and against the Complio stand-in. */
class ComplioDataIntegrationTest {

	private static ComplioServer complio;
	private final ComplioDataIntegration mediator = new ComplioDataIntegration();
	/**
	 * A copy-on-write list, because log records can arrive from several pool threads at once in
	 * the concurrent test.
	 */
	private final List<String> logged = new CopyOnWriteArrayList<>();
	private final Handler log = new Handler() {
		public void publish(LogRecord record) {
			// Keeps getMessage(), the record's raw message before any parameters are filled in, so
			// the checks below look only at that text.
			logged.add(record.getMessage());
		}

		public void flush() {
		}

		public void close() {
		}
	};

	@BeforeAll
	static void startComplio() throws Exception {
		// Port 0 lets the system pick a free port, which is read back through port(); the user and
		// password must match the ones put in record().
		complio = new ComplioServer(0, "wso2", "secret").start();
	}

	@AfterAll
	static void stopComplio() {
		complio.stop();
	}

	@BeforeEach
	void listenToTheLog() {
		// The handler is attached before each test and removed after it, so logged holds only the
		// current test's lines.
		Logger.getLogger(ComplioDataIntegration.class.getName()).addHandler(log);
	}

	@AfterEach
	void stopListening() {
		Logger.getLogger(ComplioDataIntegration.class.getName()).removeHandler(log);
	}

	@Test
	void admissionDecisionCreatesTheComplioAccount() throws Exception {
		Map<String, Object> record = record("D00002001");
		record.put("Campus", "ON1");
		MessageContext message = mediate(record);

		// The server files the account under the school id from complio.schoolId (118), with the
		// DSI as its user name.
		JSONObject account = complio.accounts("118").get("D00002001");
		assertEquals("Ana", account.getString("FirstName"));
		// The nine-digit SSN is posted with dashes, and the birth timestamp becomes
		// month-day-year, which also serves as the password. The middle name and phone are absent
		// from the record and are posted as empty strings.
		assertEquals("123-45-6789", account.getString("SSN"));
		assertEquals("05-14-1998", account.getString("DOB"));
		assertEquals("05-14-1998", account.getString("Password"));
		assertEquals("GENF", account.getString("GenderCode"));
		assertEquals("", account.getString("MiddleName"));
		assertEquals("", account.getString("Phone"));
		// No logged message may contain the SSN's last four digits or the birth year.
		assertTrue(logged.stream().noneMatch(line -> line.contains("6789") || line.contains("1998")), logged.toString());
		assertEquals(200, message.getProperty("HTTP_Status_Code"));
		assertNull(message.getProperty("IsDataError"));
		JSONObject posted = posted(message);
		assertEquals("ACTC", posted.getString("EntityTypeCode"));
		assertEquals("118", posted.getString("SchoolId"));
		// ComplioResponse holds two lines: the InputData that was sent, then the server's JSON
		// answer, whose first result must report the account as Created.
		String[] response = ((String) message.getProperty("ComplioResponse")).split("\n");
		assertEquals(posted.getString("InputData"), response[0]);
		JSONObject result = new JSONObject(response[1]).getJSONArray("Results").getJSONObject(0);
		assertEquals("D00002001 Created", result.getString("UserName") + " " + result.getString("Status"));
	}

	@Test
	void storedPayloadIsResentAsItWas() throws Exception {
		String inputData = "{\"Accounts\":{\"Account\":[{\"UserName\":\"D00002002\",\"FirstName\":\"Sam\",\"SSN\":\"234-56-7890\"}]}}";
		// The stored text is wrapped in ![CDATA[ ]], as the mediator leaves it. The map has no
		// record fields or complio.schoolId, so school 119 can come only from the payload.
		String stored = "![CDATA[" + new JSONObject().put("EntityTypeCode", "ACTC").put("SchoolId", "119")
				.put("Format", "json").put("InputData", inputData) + "]]";
		Map<String, Object> resend = new HashMap<>();
		resend.put("IsAudit", "true");
		resend.put("ComplioPayload", stored);
		resend.put("complio.endpoint.url", "http://localhost:" + complio.port() + "/api/accounts");
		resend.put("complio.username", "wso2");
		resend.put("complio.password", "secret");

		// The same map is mediated twice. The server answers Created the first time and Updated
		// the second, because it keeps the user name from the first post.
		MessageContext first = mediate(resend);
		MessageContext second = mediate(resend);

		// The account the server stored must equal the one in inputData, field for field.
		assertEquals(new JSONObject(inputData).getJSONObject("Accounts").getJSONArray("Account").getJSONObject(0).toString(),
				complio.accounts("119").get("D00002002").toString());
		assertEquals(200, second.getProperty("HTTP_Status_Code"));
		assertTrue(((String) first.getProperty("ComplioResponse")).contains("\"Status\":\"Created\""));
		assertTrue(((String) second.getProperty("ComplioResponse")).contains("\"Status\":\"Updated\""));
		assertTrue(logged.stream().noneMatch(line -> line.contains("7890")), logged.toString());
	}

	@Test
	void recordFailingACheckIsAnsweredAndNotPosted() throws Exception {
		// Each case changes one property of an otherwise valid record. A date 400 days back, one
		// 10 days ahead and a slash-separated date each fail a different check.
		assertDataError("spriden_last_name", null, "Record has no Last Name");
		assertDataError("DecisionCode", "RJ", "Decision for the application(RJ ) is not accepted.");
		assertDataError("College", "DV", "College is not Chamberlain");
		assertDataError("Campus", "OL2", "Location for the application ( OL2 ) is not valid");
		assertDataError("DecisionDate", LocalDate.now().minusDays(400).toString(), "Decision for the application(AC ) is more than N days old.");
		assertDataError("DecisionDate", LocalDate.now().plusDays(10).toString(), " - Decision for the application(AC ) is more than N days in the future.");
		assertDataError("DecisionDate", "12/01/2026", "Record could not be validated: java.text.ParseException: Unparseable date: \"12/01/2026\"");
	}

	@Test
	void recordWithoutBirthDateDoesNotTakeThePreviousOne() throws Exception {
		// A valid record with a birth date goes through first, so the same mediator has just
		// handled a birth date.
		mediate(record("D00002003"));
		assertTrue(complio.accounts("118").containsKey("D00002003"));

		Map<String, Object> record = record("D00002004");
		record.remove("spbpers_birth_date");
		MessageContext message = mediate(record);

		assertEquals("true", message.getProperty("IsDataError"));
		assertEquals("Record has no Birth Date", new JSONObject((String) message.getProperty("ComplioResponse")).getString("Description"));
		assertFalse(complio.accounts("118").containsKey("D00002004"));
	}

	@Test
	void recordsMediatedAtTheSameTimeKeepTheirOwnStudent() throws Exception {
		List<Callable<MessageContext>> records = new ArrayList<>();
		for (int i = 0; i < 5; i++) {
			// The other map is built once per round, outside the lambda, while D00002101's map is
			// built inside the lambda on a pool thread. The tasks alternate, so even indexes are
			// D00002101 and odd ones D00002102.
			Map<String, Object> other = record("D00002102");
			other.put("spriden_first_name", "Ben");
			records.add(() -> mediate(record("D00002101")));
			records.add(() -> mediate(other));
		}
		ExecutorService host = Executors.newFixedThreadPool(2);
		List<Future<MessageContext>> results = host.invokeAll(records);
		host.shutdown();
		for (int i = 0; i < results.size(); i++) {
			// Reads the account from what the mediator posted, not from the server, so each result
			// is checked against the record it came from.
			JSONObject account = new JSONObject(posted(results.get(i).get()).getString("InputData"))
					.getJSONObject("Accounts").getJSONArray("Account").getJSONObject(0);
			assertEquals(i % 2 == 0 ? "D00002101 Ana" : "D00002102 Ben", account.getString("UserName") + " " + account.getString("FirstName"));
		}
	}

	private void assertDataError(String property, Object value, String description) throws Exception {
		// Every case uses the user name D00002999, so a record that got posted by mistake would
		// fail the last assertion of this case and of every later one.
		Map<String, Object> record = record("D00002999");
		// A null value, as for the last name, stays in the HashMap and reaches the message as a
		// null property.
		record.put(property, value);
		MessageContext message = mediate(record);

		assertEquals("true", message.getProperty("IsDataError"), property);
		String found = new JSONObject((String) message.getProperty("ComplioResponse")).getString("Description");
		// Day counts change with today's date, so digits before " days" are replaced: "is more
		// than 400 days old" becomes "is more than N days old".
		assertEquals(description, found.replaceAll("\\d+ days", "N days"));
		// No HTTP status shows that nothing was posted.
		assertNull(message.getProperty("HTTP_Status_Code"));
		assertFalse(complio.accounts("118").containsKey("D00002999"));
	}

	/** The object posted to Complio, from the ComplioPayload that the mediator leaves wrapped in ![CDATA[ ]]. */
	private static JSONObject posted(MessageContext message) {
		String payload = (String) message.getProperty("ComplioPayload");
		assertTrue(payload.startsWith("![CDATA[") && payload.endsWith("]]"), payload);
		// Strips the 8-character prefix and the 2-character "]]" suffix; for example, ![CDATA[{}]]
		// leaves {}.
		return new JSONObject(payload.substring("![CDATA[".length(), payload.length() - 2));
	}

	private MessageContext mediate(Map<String, Object> properties) throws Exception {
		MessageContext message = MicroIntegrator.message(properties);
		assertTrue(mediator.mediate(message));
		return message;
	}

	private static Map<String, Object> record(String dsi) {
		Map<String, Object> record = new HashMap<>();
		record.put("DSI", dsi);
		record.put("DecisionCode", "AC");
		record.put("College", "CN");
		// Twenty days back lies inside the accepted window, unlike the 400-days-back and
		// 10-days-ahead cases.
		record.put("DecisionDate", LocalDate.now().minusDays(20).toString());
		record.put("Campus", "CHI");
		record.put("SSN", "123456789");
		record.put("spriden_first_name", "Ana");
		record.put("spriden_last_name", "Lopez");
		record.put("spbpers_sex", "F");
		record.put("spbpers_birth_date", "1998-05-14T12:00:00.000-05:00");
		record.put("goremal_email_address", "ana.lopez@example.com");
		record.put("complio.schoolId", "118");
		// The endpoint uses the running server's port, so record() works only after startComplio.
		record.put("complio.endpoint.url", "http://localhost:" + complio.port() + "/api/accounts");
		record.put("complio.username", "wso2");
		record.put("complio.password", "secret");
		return record;
	}
}
