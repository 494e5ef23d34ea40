/*
 * Feeds messages from the host's message helper into one CanonicalObjectCreator per test and reads
 * back the CanonicalData property as XML, checking identifiers and payload fields with XPath. Each
 * message carries only Id, TermCode, ApplNo and ObjectIdentifier, and the rest comes from the
 * database the mediator queries. Several tests reuse the mediator across messages and threads to
 * show that no student's data carries over between calls. Another counts open transactions to show
 * that a failed lookup does not leave its connection open.
 */
package com.symedor.wso2;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.StringReader;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import javax.sql.DataSource;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPathFactory;

import org.apache.synapse.MessageContext;
import org.junit.jupiter.api.Test;
import org.w3c.dom.Document;
import org.wso2.micro.tomcat.jndi.CarbonJavaURLContextFactory;
import org.xml.sax.InputSource;

import standin.MicroIntegrator;

/** Runs messages through one CanonicalObjectCreator, as the Micro Integrator does, on the Banner stand-in. */
class CanonicalObjectCreatorTest {

	/**
	 * JUnit makes a new test instance for each test method, so this mediator is shared only by the
	 * calls inside one test.
	 */
	private final CanonicalObjectCreator mediator = new CanonicalObjectCreator();

	@Test
	void admissionsChangeGivesTheCanonicalMessage() throws Exception {
		// Timestamps are compared as instants through local(), because the XML holds text that
		// Instant.parse reads, while the expected values are written as machine-local wall-clock
		// times.
		Document xml = canonicalData(message("1001", "202630", "1", "SATURN.SARADAP"));

		assertEquals("6f1c2a4e-0b7d-4c1e-9a55-3d2f1e8b7a01", identifier(xml, "GUID"));
		assertEquals("006AX00000ABC001", identifier(xml, "OpportunityId"));
		assertEquals("1", identifier(xml, "APPL_NO"));
		assertEquals("123456789", identifier(xml, "SSN"));
		assertEquals("D00001001", identifier(xml, "DSI"));
		assertEquals("STUDENT", identifier(xml, "ROLE"));
		// An empty string means the BRAND identifier's Value is empty or absent, since XPath
		// string evaluation gives "" for both.
		assertEquals("", identifier(xml, "BRAND"));

		String application = "/ADMObject/Payload/ApplicationData/";
		assertEquals("006AX00000ABC001", text(xml, application + "OpportunityId"));
		assertEquals("C", text(xml, application + "ApplicationStatus"));
		assertEquals("D00001001|admissions@example.edu|advising@example.edu", text(xml, application + "MaintainedBy"));
		assertEquals("AC", text(xml, application + "ApplicationDecision"));
		assertEquals(local("2026-03-20T14:45:00"), instant(xml, application + "ApplicationDecisionDate"));
		assertEquals(local("2026-02-15T12:30:00"), instant(xml, application + "ApplicationDate"));
		assertEquals("BSN-NURS", text(xml, application + "RequestedProgram/ProgramCode"));
		assertEquals("PRE", text(xml, application + "RequestedProgram/Concentration"));
		assertEquals("APPF", text(xml, application + "FeeData/FeeCode"));
		assertEquals(local("2026-03-02T00:00:00"), instant(xml, application + "FeeData/FeeDate"));

		// Concatenating two positional paths checks the codes and their order in one assertion:
		// TestScore[1] must be TEAS and TestScore[2] SAT.
		assertEquals("TEAS,SAT", text(xml, "concat(/ADMObject/Payload/TestScore[1]/TestCode, ',', /ADMObject/Payload/TestScore[2]/TestCode)"));
		assertEquals(local("2025-11-01T00:00:00"), instant(xml, "/ADMObject/Payload/TestScore[2]/TestDate"));
		assertEquals("Lincoln High School", text(xml, "/ADMObject/Payload/AcdamicHistory/HighSchool"));
		assertEquals("Harper College,Triton College", text(xml, "concat(//PriorColleges[1]/PriorCollege, ',', //PriorColleges[2]/PriorCollege)"));
	}

	@Test
	void curriculumChangeGivesTheMessageWithBrandAndProgram() throws Exception {
		Document xml = canonicalData(message("1002", "202650", "2", "SATURN.SORLCUR"));

		assertEquals("CCN", identifier(xml, "BRAND"));
		assertEquals("006AX00000ABC002", identifier(xml, "OpportunityId"));
		String program = "/ADMObject/Payload/ApplicationData/RequestedProgram/";
		assertEquals("202650", text(xml, program + "Term"));
		assertEquals("B", text(xml, program + "Session"));
		assertEquals("RN-BSN", text(xml, program + "ProgramCode"));
		assertEquals("ON1", text(xml, program + "Campus"));
		assertEquals("NURS", text(xml, program + "FieldOfStudy"));
		assertEquals("ONL", text(xml, program + "Concentration"));
		assertEquals("C", text(xml, "/ADMObject/Payload/ApplicationData/ApplicationStatus"));
		assertEquals("TR", text(xml, "/ADMObject/Payload/ApplicationData/AdmissionType"));
		String lastUpdate = text(xml, program + "LastUpdateDate");
		// LastUpdateDate does not come from fixed data: it must lie within 30 seconds of now, so
		// it is stamped during mediation. The found value is shown if the check fails.
		assertTrue(Math.abs(Instant.parse(lastUpdate).getEpochSecond() - Instant.now().getEpochSecond()) < 30, lastUpdate);
	}

	@Test
	void messageMissingAPropertyLeavesNoCanonicalData() throws Exception {
		// ApplNo is null here. The mediator must still return true, but it must not set
		// CanonicalData.
		MessageContext message = message("1001", "202630", null, "SATURN.SARADAP");

		assertTrue(mediator.mediate(message));
		assertNull(message.getProperty("CanonicalData"));
	}

	@Test
	void nextMessageKeepsNothingOfThePreviousStudent() throws Exception {
		// The result is discarded; this call only primes the shared mediator with student 1001.
		// Every empty value checked below would hold 1001's data if anything carried over, while
		// FeeCode shows that the second message's own data still comes through.
		canonicalData(message("1001", "202630", "1", "SATURN.SARADAP"));

		Document xml = canonicalData(message("1003", "202630", "1", "SATURN.SARAPPD"));
		assertEquals("", identifier(xml, "OpportunityId"));
		assertEquals("", identifier(xml, "APPL_NO"));
		assertEquals("", text(xml, "/ADMObject/Payload/ApplicationData/OpportunityId"));
		assertEquals("D00001003", text(xml, "/ADMObject/Payload/ApplicationData/MaintainedBy"));
		assertEquals("APPF", text(xml, "/ADMObject/Payload/ApplicationData/FeeData/FeeCode"));
		assertEquals("", text(xml, "/ADMObject/Payload/ApplicationData/FeeData/FeeDate"));
	}

	@Test
	void unknownStudentGetsNoCanonicalDataAndLeavesNoConnectionOpen() throws Exception {
		// Counts connections that are idle in transaction before and after. The data source turns
		// auto-commit off, so a connection left unclosed after the unknown Id 9999 stays in that
		// state and raises the count.
		long open = openTransactions();
		MessageContext unknown = message("9999", "202630", "1", "SATURN.SARADAP");
		assertTrue(mediator.mediate(unknown));
		assertNull(unknown.getProperty("CanonicalData"));
		assertEquals(open, openTransactions());
	}

	@Test
	void messagesMediatedAtTheSameTimeKeepTheirOwnStudent() throws Exception {
		// Ten tasks alternate students 1001 and 1002, so an even index is always 1001 and an odd
		// one 1002.
		List<Callable<Document>> messages = new ArrayList<>();
		for (int i = 0; i < 5; i++) {
			messages.add(() -> canonicalData(message("1001", "202630", "1", "SATURN.SARADAP")));
			messages.add(() -> canonicalData(message("1002", "202650", "2", "SATURN.SORLCUR")));
		}
		ExecutorService host = Executors.newFixedThreadPool(2);
		// invokeAll waits for every task and returns the futures in list order, which keeps the
		// index-to-student mapping. With two threads, calls on the one mediator overlap.
		List<Future<Document>> results = host.invokeAll(messages);
		host.shutdown();
		for (int i = 0; i < results.size(); i++) {
			// get rethrows an assertion that failed inside canonicalData, wrapped in an
			// ExecutionException.
			Document xml = results.get(i).get();
			assertEquals(i % 2 == 0 ? "D00001001" : "D00001002", identifier(xml, "DSI"));
			assertEquals(i % 2 == 0 ? "006AX00000ABC001" : "006AX00000ABC002", text(xml, "/ADMObject/Payload/ApplicationData/OpportunityId"));
		}
	}

	/** Connections to the Banner stand-in left open inside a transaction, as an unclosed one is. */
	private static long openTransactions() throws Exception {
		// Looks the data source up through the JNDI factory directly, with no environment, which
		// builds a fresh PostgreSQL data source for the name on each call.
		DataSource banner = (DataSource) new CarbonJavaURLContextFactory().getInitialContext(null).lookup("jdbc/BANINST1_BANNER");
		try (Connection connection = banner.getConnection();
				PreparedStatement query = connection.prepareStatement("SELECT count(*) FROM pg_stat_activity WHERE datname = current_database() AND state = ?")) {
			// pg_stat_activity lists every backend; this counts only those on the current database
			// in this state. The query's own connection is active while it runs, so it is not
			// counted.
			query.setString(1, "idle in transaction");
			try (ResultSet count = query.executeQuery()) {
				count.next();
				return count.getLong(1);
			}
		}
	}

	private static MessageContext message(String id, String termCode, String applNo, String objectIdentifier) throws Exception {
		// HashMap accepts null values, so a null argument is passed on to the message as a null
		// property value.
		Map<String, String> properties = new HashMap<>();
		properties.put("Id", id);
		properties.put("TermCode", termCode);
		properties.put("ApplNo", applNo);
		properties.put("ObjectIdentifier", objectIdentifier);
		return MicroIntegrator.message(properties);
	}

	private Document canonicalData(MessageContext message) throws Exception {
		// Fails unless mediate returns true and CanonicalData is text starting with <ADMObject>,
		// showing the full text on failure; the text is then parsed into a DOM for XPath.
		assertTrue(mediator.mediate(message));
		String canonicalData = (String) message.getProperty("CanonicalData");
		assertTrue(canonicalData.startsWith("<ADMObject>"), canonicalData);
		return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new InputSource(new StringReader(canonicalData)));
	}

	private static String identifier(Document xml, String type) throws Exception {
		// Selects the Value of the Identifier whose Type child equals type. Type is placed inside
		// single quotes in the path, so it must not contain one.
		return text(xml, "/ADMObject/Identifier[Type='" + type + "']/Value");
	}

	private static String text(Document xml, String path) throws Exception {
		// Uses a new XPath for each call. evaluate returns the string value of the first matching
		// node, or "" when nothing matches.
		return XPathFactory.newInstance().newXPath().evaluate(path, xml);
	}

	private static Instant instant(Document xml, String path) throws Exception {
		// Instant.parse accepts ISO-8601 instant text; any other text throws
		// DateTimeParseException.
		return Instant.parse(text(xml, path));
	}

	/** The instant of a Banner timestamp, which is local time on the machine running the mediator. */
	private static Instant local(String timestamp) {
		// For example, 14:45:00 on a machine at UTC-5 becomes 19:45:00Z, so the expected values
		// follow the time zone of the machine running the tests.
		return LocalDateTime.parse(timestamp).atZone(ZoneId.systemDefault()).toInstant();
	}
}
