/*
 * Builds one XML record for an applicant from several stored-procedure lookups and hands it on as
 * a message property. mediate reads four properties, then calls the database helpers in a fixed
 * order. Each helper opens its own connection through getConnectionFromDatasource, calls one
 * procedure that returns a cursor or OUT parameters, copies columns into the model objects and
 * closes everything in finally. Values that later helpers need travel through instance fields.
 * Helpers log SQL and datatype errors and return whatever they had filled, so the output can be
 * partial. Other exceptions reach mediate's catch, which logs them and skips setting the output.
 */
package com.symedor.wso2;

import com.symedor.wso2.model.AcdamicHistory;
import com.symedor.wso2.model.Application;
import com.symedor.wso2.model.FeeData;
import com.symedor.wso2.model.Identifier;
import com.symedor.wso2.model.Message;
import com.symedor.wso2.model.Message.Payload;
import com.symedor.wso2.model.PriorColleges;
import com.symedor.wso2.model.Program;
import com.symedor.wso2.model.TestScore;

import java.io.StringWriter;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Hashtable;
import java.util.TimeZone;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.Marshaller;
import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeConstants;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

import oracle.jdbc.OracleCallableStatement;

import org.apache.synapse.MessageContext;
import org.apache.synapse.mediators.AbstractMediator;

/**
 * Synapse mediator that reads the Id, TermCode, ApplNo and ObjectIdentifier properties. It queries
 * Banner stored procedures, builds a Message, marshals it to XML and stores it in the
 * CanonicalData property. The fields carry values from one helper to the next within a single
 * mediate call and are cleared on each message; mediate is synchronized because the host shares
 * one instance between messages that run at the same time.
 */
public class CanonicalObjectCreator extends AbstractMediator {

	/**
	 * Set only by getDSIIdentifierFromBanner, from column 2 of its last row.
	 * getMaintainedByFromBanner reads it both as the procedure argument and as the first segment
	 * of the maintained-by string.
	 */
	private String DSI = null;
	/**
	 * Both this field and applicationNo are written by getOpportunityIdApplNoFromBanner from the
	 * last row of its cursor. With no rows they stay null and the matching identifiers carry null
	 * values.
	 */
	private String opportunityId = null;
	private String applicationNo = null;
	/**
	 * Both this field and collegeCode are written per row by getCurriculumDataFromBanner and
	 * passed to the institution lookup in getBrandIdentifier. They are only filled on the
	 * curriculum branch.
	 */
	private String levelCode = null;
	private String collegeCode = null;
	/**
	 * Both this field and concentration are OUT values of getMajorConcentration, copied into each
	 * curriculum Program right after that call.
	 */
	private String fieldOfStudy = null;
	private String concentration = null;

	// From properties
	private String id = null;
	private String termCode = null;
	private String applNo = null;
	/**
	 * Names the changed source object. Its exact value picks the curriculum branch, the admissions
	 * branch, or neither.
	 */
	private String objectIdentifier = null;

	/**
	 * Always returns true, so mediation continues even when building the record failed and
	 * CanonicalData was never set.
	 */
	public synchronized boolean mediate(MessageContext messageContext) {
		try {
			// Clears the values left by the previous message on this shared instance. Without it,
			// a lookup that finds no rows would leave the last message's data in this one.
			DSI = opportunityId = applicationNo = levelCode = collegeCode = fieldOfStudy = concentration = null;

			// Bind properties to variables
			id = messageContext.getProperty("Id").toString();
			// toString on a missing property throws NullPointerException. That goes to the catch
			// at the end, so nothing is produced for this message.
			termCode = messageContext.getProperty("TermCode").toString();
			applNo = messageContext.getProperty("ApplNo").toString();
			objectIdentifier = messageContext.getProperty("ObjectIdentifier").toString();

			// The helpers below fill and return the same objects they receive. Reassigning the
			// result changes nothing but keeps the call style uniform.
			Message canonicalData = new Message();
			Message.Payload payload = new Message.Payload();
			Application application = new Application();

			Identifier GUIDIdentifier = new Identifier();
			GUIDIdentifier = getGUIDFromBanner(GUIDIdentifier);

			// Must run before the curriculum or admissions step, because both copy the
			// opportunityId field into the Application.
			getOpportunityIdApplNoFromBanner();

			Identifier opportunityIdIdentifier = new Identifier();
			opportunityIdIdentifier.setType("OpportunityId");
			opportunityIdIdentifier.setValue(opportunityId);

			Identifier applNoIdentifier = new Identifier();
			applNoIdentifier.setType("APPL_NO");
			applNoIdentifier.setValue(applicationNo);

			Identifier bioIdentifier = new Identifier();
			bioIdentifier = getBioIdentifierFromBanner(bioIdentifier);

			Identifier DSIIdentifier = new Identifier();
			// Sets the DSI field as a side effect. getMaintainedByFromBanner later reads it.
			DSIIdentifier = getDSIIdentifierFromBanner(DSIIdentifier);

			Identifier roleIdentifier = new Identifier();
			roleIdentifier = getRoleIdentifierFromBanner(roleIdentifier);

			// Curriculum Operation
			if (objectIdentifier.equals("SATURN.SORLCUR") || objectIdentifier.equals("SATURN.SORLFOS")) {

				// Fills levelCode and collegeCode, which getBrandIdentifier below needs, so the
				// two calls cannot swap.
				application = getCurriculumDataFromBanner(application);

				Identifier brandIdentifier = new Identifier();
				brandIdentifier = getBrandIdentifier(brandIdentifier);

				// Added before the common identifiers, so on this branch BRAND is the first
				// identifier in the output. Other branches have no BRAND entry.
				canonicalData.getIdentifier().add(brandIdentifier);

			}
			// Admissions Operation
			else if (objectIdentifier.equals("SATURN.SARAPPD") || objectIdentifier.equals("SATURN.SARADAP") || objectIdentifier.equals("DEVRYADM.SZRSTRM")) {
				// If the source object matches neither branch, the Application carries only the
				// decision and maintained-by data added next.
				application = getApplicationDataFromBanner(application);
			}

			// Order matters: this runs after the curriculum or admissions step because both fill
			// the same Application. Maintained-by needs the DSI field, which is set only by
			// getDSIIdentifierFromBanner above.
			application = getApplicationDecision(application);
			application = getMaintainedByFromBanner(application);
			// getHighSchool replaces the academic-history object for every row it reads.
			// getPriorColleges appends to the existing one. Running the high-school step second
			// would drop the prior colleges.
			payload = getHighSchool(payload);
			payload = getPriorColleges(payload);
			payload = getTestScoreFromBanner(payload);
			payload.setApplicationData(application);

			// The order of these adds is the order the identifiers appear in the XML.
			canonicalData.getIdentifier().add(GUIDIdentifier);
			canonicalData.getIdentifier().add(opportunityIdIdentifier);
			canonicalData.getIdentifier().add(applNoIdentifier);
			canonicalData.getIdentifier().add(bioIdentifier);
			canonicalData.getIdentifier().add(DSIIdentifier);
			canonicalData.getIdentifier().add(roleIdentifier);

			canonicalData.setPayload(payload);

			// JAXB
			JAXBContext context = JAXBContext.newInstance(Message.class);
			Marshaller mar = context.createMarshaller();
			mar.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
			StringWriter writer = new StringWriter();
			mar.marshal(canonicalData, writer);

			String marshalledObject = writer.toString();

			// Strips the XML declaration JAXB writes first, for example <?xml version="1.0"
			// encoding="UTF-8" standalone="yes"?>. The non-greedy group stops at the first ?>.
			// trim removes the leftover line break.
			marshalledObject = marshalledObject.replaceAll("\\<\\?xml(.+?)\\?\\>", "").trim();

			messageContext.setProperty("CanonicalData", marshalledObject);

		} catch (Exception e) {
			// Catches everything the helpers let through, such as NumberFormatException from a
			// non-numeric Id or ApplNo, or a NullPointerException after a failed connection
			// lookup. The message keeps going without CanonicalData.
			log.error(e);
		}

		return true;
	}

	/**
	 * Fills a BRAND identifier from the institution lookup for the current levelCode and
	 * collegeCode. When the cursor is empty, type and value stay unset.
	 */
	private Identifier getBrandIdentifier(Identifier identifier) {
		// Get connection from data source
		Connection conn = null;
		CallableStatement cstmt = null;
		ResultSet rs1 = null;

		try {
			conn = getConnectionFromDatasource("jdbc/DEVRYADM_BANNER");
			String sqlStoredProcedure1 = "{ ? = call sb_curriculum.get_institution (?,?)}";

			cstmt = conn.prepareCall(sqlStoredProcedure1);
			// The function result is a ref cursor. It is read through the Oracle-specific
			// getCursor after execute.
			cstmt.registerOutParameter(1, oracle.jdbc.OracleTypes.CURSOR);
			cstmt.setString(2, levelCode);
			cstmt.setString(3, collegeCode);

			cstmt.execute();
			rs1 = ((OracleCallableStatement) cstmt).getCursor(1);

			// Every row overwrites type and value, so the last row decides the brand.
			while (rs1.next()) {
				identifier.setType("BRAND");
				identifier.setValue(rs1.getString(1));
			}

		} catch (SQLException e) {
			log.error(e);
		} finally {
			try {
				if (rs1 != null) rs1.close();
				if (cstmt != null) cstmt.close();
				if (conn != null) conn.close();
			} catch (SQLException e) {
				log.error(e);
			}
		}

		return identifier;
	}

	/**
	 * Builds the maintained-by text in two calls on one connection. The first turns DSI into a
	 * numeric key. The second lists that key's email rows.
	 */
	private Application getMaintainedByFromBanner(Application application) {
		// Get connection from data source
		Connection conn = null;
		CallableStatement cstmt1 = null;
		CallableStatement cstmt2 = null;
		ResultSet rs2 = null;

		try {
			String maintainedByDepartments = null;
			conn = getConnectionFromDatasource("jdbc/BANINST1_BANNER");

			String sqlStoredProcedure1 = "{ ? = call gb_common.f_get_pidm (?)}";
			cstmt1 = conn.prepareCall(sqlStoredProcedure1);
			cstmt1.registerOutParameter(1, Types.NUMERIC);
			cstmt1.setString(2, DSI);
			cstmt1.execute();

			// The result always starts with the DSI value. With no matching rows it is just the
			// DSI.
			maintainedByDepartments = DSI;

			String sqlStoredProcedure2 = "{ ? = call gb_email.f_query_all (?,?,?)}";
			cstmt2 = conn.prepareCall(sqlStoredProcedure2);
			cstmt2.registerOutParameter(1, oracle.jdbc.OracleTypes.CURSOR);
			// Reads the first call's NUMERIC result as text and parses it. A null or non-integer
			// result throws NumberFormatException, which is not caught here and ends the whole
			// mediate run.
			cstmt2.setInt(2, Integer.parseInt(cstmt1.getString(1)));
			cstmt2.setString(3, null);
			cstmt2.setString(4, null);

			cstmt2.execute();
			rs2 = ((OracleCallableStatement) cstmt2).getCursor(1);

			while (rs2.next()) {

				// Only rows whose column 2 is exactly "USE" add column 3. For DSI "D1" and USE
				// rows "a" and "b", the result is "D1|a|b".
				if (rs2.getString(2).equals("USE")) {
					maintainedByDepartments = maintainedByDepartments + "|" + rs2.getString(3);
				}

			}

			application.setMaintainedBy(maintainedByDepartments);

		} catch (SQLException e) {
			log.error(e);
		} finally {
			try {
				if (rs2 != null) rs2.close();
				// Both statements are closed, even if the second was never prepared, because each
				// is null-checked on its own.
				if (cstmt1 != null) cstmt1.close();
				if (cstmt2 != null) cstmt2.close();
				if (conn != null) conn.close();
			} catch (SQLException e) {
				log.error(e);
			}
		}

		return application;
	}

	/**
	 * Appends one TestScore per cursor row. Rows are never merged, so duplicate rows give
	 * duplicate scores.
	 */
	private Payload getTestScoreFromBanner(Payload payload) {
		// Get connection from data source
		Connection conn = null;
		CallableStatement cstmt1 = null;
		ResultSet rs1 = null;

		try {
			conn = getConnectionFromDatasource("jdbc/BANINST1_BANNER");
			String sqlStoredProcedure1 = "{ ? = call sb_testscore.f_query_all (?)}";

			cstmt1 = conn.prepareCall(sqlStoredProcedure1);
			cstmt1.registerOutParameter(1, oracle.jdbc.OracleTypes.CURSOR);
			cstmt1.setInt(2, Integer.parseInt(id));

			cstmt1.execute();
			rs1 = ((OracleCallableStatement) cstmt1).getCursor(1);

			while (rs1.next()) {
				TestScore testScore = new TestScore();
				// The test type is always left empty. Only code, date and score come from the row.
				testScore.setTestType(null);
				testScore.setTestCode(rs1.getString(2));
				testScore.setTestDate(getXMLDate(rs1.getString(3)));
				testScore.setTestScore(rs1.getString(4));

				payload.getTestScore().add(testScore);
			}

		} catch (SQLException e) {
			log.error(e);
		} finally {
			try {
				if (rs1 != null) rs1.close();
				if (cstmt1 != null) cstmt1.close();
				if (conn != null) conn.close();
			} catch (SQLException e) {
				log.error(e);
			}
		}
		return payload;
	}

	/**
	 * Fills a ROLE identifier from column 3. The last row wins, and with no rows the identifier
	 * stays unset.
	 */
	private Identifier getRoleIdentifierFromBanner(Identifier identifier) {
		// Get connection from data source
		Connection conn = null;
		CallableStatement cstmt1 = null;
		ResultSet rs1 = null;

		try {
			conn = getConnectionFromDatasource("jdbc/DEVRYIAM_BANNER");
			String sqlStoredProcedure1 = "{ ? = call gz_role_brand.f_query_all (?)}";

			cstmt1 = conn.prepareCall(sqlStoredProcedure1);
			cstmt1.registerOutParameter(1, oracle.jdbc.OracleTypes.CURSOR);
			cstmt1.setInt(2, Integer.parseInt(id));

			cstmt1.execute();
			rs1 = ((OracleCallableStatement) cstmt1).getCursor(1);

			while (rs1.next()) {
				identifier.setType("ROLE");
				identifier.setValue(rs1.getString(3));
			}

		} catch (SQLException e) {
			log.error(e);
		} finally {
			try {
				if (rs1 != null) rs1.close();
				if (cstmt1 != null) cstmt1.close();
				if (conn != null) conn.close();
			} catch (SQLException e) {
				log.error(e);
			}
		}

		return identifier;
	}

	/**
	 * Besides filling the identifier, it records the same column 2 value in the DSI field for
	 * later use by getMaintainedByFromBanner.
	 */
	private Identifier getDSIIdentifierFromBanner(Identifier identifier) {
		// Get connection from data source
		Connection conn = null;
		CallableStatement cstmt1 = null;
		ResultSet rs1 = null;

		try {
			conn = getConnectionFromDatasource("jdbc/BANINST1_BANNER");
			String sqlStoredProcedure1 = "{ ? = call gb_identification.f_query_one (?,?)}";

			cstmt1 = conn.prepareCall(sqlStoredProcedure1);
			cstmt1.registerOutParameter(1, oracle.jdbc.OracleTypes.CURSOR);
			cstmt1.setInt(2, Integer.parseInt(id));
			// The second argument is passed as SQL NULL.
			cstmt1.setString(3, null);

			cstmt1.execute();
			rs1 = ((OracleCallableStatement) cstmt1).getCursor(1);

			while (rs1.next()) {
				identifier.setType("DSI");
				identifier.setValue(rs1.getString(2));
				DSI = rs1.getString(2);
			}

		} catch (SQLException e) {
			log.error(e);
		} finally {
			try {
				if (rs1 != null) rs1.close();
				if (cstmt1 != null) cstmt1.close();
				if (conn != null) conn.close();
			} catch (SQLException e) {
				log.error(e);
			}
		}

		return identifier;
	}

	/**
	 * Fills the identifier with type SSN from column 2 of the last row.
	 */
	private Identifier getBioIdentifierFromBanner(Identifier identifier) {
		// Get connection from data source
		Connection conn = null;
		CallableStatement cstmt1 = null;
		ResultSet rs1 = null;

		try {
			conn = getConnectionFromDatasource("jdbc/BANINST1_BANNER");
			String sqlStoredProcedure1 = "{ ? = call gb_bio.f_query_one (?)}";

			cstmt1 = conn.prepareCall(sqlStoredProcedure1);
			cstmt1.registerOutParameter(1, oracle.jdbc.OracleTypes.CURSOR);
			cstmt1.setInt(2, Integer.parseInt(id));

			cstmt1.execute();
			rs1 = ((OracleCallableStatement) cstmt1).getCursor(1);

			while (rs1.next()) {
				identifier.setType("SSN");
				identifier.setValue(rs1.getString(2));
			}

		} catch (SQLException e) {
			log.error(e);
		} finally {
			try {
				if (rs1 != null) rs1.close();
				if (cstmt1 != null) cstmt1.close();
				if (conn != null) conn.close();
			} catch (SQLException e) {
				log.error(e);
			}
		}

		return identifier;
	}

	/**
	 * Appends one PriorColleges entry per row. It creates the academic-history holder only if
	 * getHighSchool left none, so an existing high school value is kept.
	 */
	private Payload getPriorColleges(Payload payload) {
		// Get connection from data source
		Connection conn = null;
		CallableStatement cstmt1 = null;
		ResultSet rs1 = null;

		try {
			conn = getConnectionFromDatasource("jdbc/BANINST1_BANNER");
			String sqlStoredProcedure1 = "{ ? = call gb_prior_college.f_query_all (?,?)}";

			cstmt1 = conn.prepareCall(sqlStoredProcedure1);
			cstmt1.registerOutParameter(1, oracle.jdbc.OracleTypes.CURSOR);
			cstmt1.setInt(2, Integer.parseInt(id));
			cstmt1.setString(3, null);

			cstmt1.execute();
			rs1 = ((OracleCallableStatement) cstmt1).getCursor(1);

			while (rs1.next()) {

				PriorColleges priorColleges = new PriorColleges();
				priorColleges.setPriorCollege(rs1.getString(2));

				if (payload.getAcdamicHistory() == null) {
					payload.setAcdamicHistory(new AcdamicHistory());
				}
				payload.getAcdamicHistory().getPriorColleges().add(priorColleges);

			}

		} catch (SQLException e) {
			log.error(e);
		} finally {
			try {
				if (rs1 != null) rs1.close();
				if (cstmt1 != null) cstmt1.close();
				if (conn != null) conn.close();
			} catch (SQLException e) {
				log.error(e);
			}
		}
		return payload;
	}

	/**
	 * Each row replaces the whole academic-history object. Only the last row's high school
	 * survives, and any earlier contents are dropped.
	 */
	private Payload getHighSchool(Payload payload) {
		// Get connection from data source
		Connection conn = null;
		CallableStatement cstmt1 = null;
		ResultSet rs1 = null;

		try {
			conn = getConnectionFromDatasource("jdbc/BANINST1_BANNER");
			String sqlStoredProcedure1 = "{ ? = call sb_highschool.f_query_all (?,?)}";

			cstmt1 = conn.prepareCall(sqlStoredProcedure1);
			cstmt1.registerOutParameter(1, oracle.jdbc.OracleTypes.CURSOR);
			cstmt1.setInt(2, Integer.parseInt(id));
			cstmt1.setString(3, null);

			cstmt1.execute();
			rs1 = ((OracleCallableStatement) cstmt1).getCursor(1);

			while (rs1.next()) {

				AcdamicHistory acdamicHistory = new AcdamicHistory();
				acdamicHistory.setHighSchool(rs1.getString(2));

				payload.setAcdamicHistory(acdamicHistory);
			}

		} catch (SQLException e) {
			log.error(e);
		} finally {
			try {
				if (rs1 != null) rs1.close();
				if (cstmt1 != null) cstmt1.close();
				if (conn != null) conn.close();
			} catch (SQLException e) {
				log.error(e);
			}
		}
		return payload;
	}

	/**
	 * Copies decision code (column 6) and decision date (column 5) from the last row. With no
	 * rows, the Application keeps whatever it had.
	 */
	private Application getApplicationDecision(Application application) {
		// Get connection from data source
		Connection conn = null;
		CallableStatement cstmt1 = null;
		ResultSet rs1 = null;

		try {
			conn = getConnectionFromDatasource("jdbc/BANINST1_BANNER");
			String sqlStoredProcedure1 = "{ ? = call sb_application_decision.f_query_all (?,?,?,?)}";

			cstmt1 = conn.prepareCall(sqlStoredProcedure1);
			cstmt1.registerOutParameter(1, oracle.jdbc.OracleTypes.CURSOR);
			cstmt1.setInt(2, Integer.parseInt(id));
			cstmt1.setString(3, termCode);
			// The same application number is bound to both the fourth and fifth parameters.
			cstmt1.setInt(4, Integer.parseInt(applNo));
			cstmt1.setInt(5, Integer.parseInt(applNo));

			cstmt1.execute();
			rs1 = ((OracleCallableStatement) cstmt1).getCursor(1);

			while (rs1.next()) {
				application.setApplicationDecision(rs1.getString(6));
				application.setApplicationDecisionDate(getXMLDate(rs1.getString(5)));
			}

		} catch (SQLException e) {
			log.error(e);
		} finally {
			try {
				if (rs1 != null) rs1.close();
				if (cstmt1 != null) cstmt1.close();
				if (conn != null) conn.close();
			} catch (SQLException e) {
				log.error(e);
			}
		}
		return application;
	}

	/**
	 * Calls the current-curriculum procedure with fixed arguments: "LEARNER", "Y" and three NULLs,
	 * plus the Id and ApplNo. Each row replaces the requested program and term fields. It also
	 * runs two more lookups per row, so n rows cost 2n extra connections.
	 */
	private Application getCurriculumDataFromBanner(Application application) {
		// Get connection from data source
		Connection conn = null;
		CallableStatement cstmt1 = null;
		ResultSet rs1 = null;

		try {
			conn = getConnectionFromDatasource("jdbc/DEVRYADM_BANNER");
			String sqlStoredProcedure1 = "{ ? = call sb_curriculum.f_query_current (?,?,?,?,?,?,?)}";

			cstmt1 = conn.prepareCall(sqlStoredProcedure1);
			cstmt1.registerOutParameter(1, oracle.jdbc.OracleTypes.CURSOR);
			cstmt1.setInt(2, Integer.parseInt(id));
			cstmt1.setString(3, "LEARNER");
			cstmt1.setString(4, null);
			cstmt1.setInt(5, Integer.parseInt(applNo));
			cstmt1.setString(6, null);
			cstmt1.setString(7, "Y");
			cstmt1.setString(8, null);

			cstmt1.execute();
			rs1 = ((OracleCallableStatement) cstmt1).getCursor(1);

			while (rs1.next()) {
				Program program = new Program();

				program.setTerm(rs1.getString(4));
				program.setProgramCode(rs1.getString(20));
				program.setCatalog(rs1.getString(14));
				program.setLevel(rs1.getString(11));
				// Stored on the instance for getBrandIdentifier. It ends as the last row's value.
				levelCode = rs1.getString(11);
				program.setCampus(rs1.getString(19));
				program.setCollege(rs1.getString(12));
				collegeCode = rs1.getString(12);
				program.setDegree(rs1.getString(13));

				GregorianCalendar cal = new GregorianCalendar();
				XMLGregorianCalendar xmlGregorianCalendar = null;
				// The last-update time is the current time at mediation, not a value from the
				// database.
				Date lastUpdate = new Date();
				cal.setTime(lastUpdate);

				DatatypeFactory datatypeFactory = DatatypeFactory.newInstance();
				int year = cal.get(Calendar.YEAR);
				// Calendar months start at 0, so January becomes 1 as XML date fields expect.
				int month = cal.get(Calendar.MONTH) + 1;
				int day = cal.get(Calendar.DAY_OF_MONTH);
				int hours = lastUpdate.getHours();
				int minutes = lastUpdate.getMinutes();
				int seconds = lastUpdate.getSeconds();
				TimeZone timeZone = cal.getTimeZone();

				// getOffset gives milliseconds. Dividing by 60000 gives minutes, so -18000000
				// becomes -300. normalize then shifts to UTC, so 10:00 at -300 becomes 15:00Z.
				xmlGregorianCalendar = datatypeFactory.newXMLGregorianCalendar(year, month, day, hours, minutes, seconds, DatatypeConstants.FIELD_UNDEFINED, timeZone.getOffset(cal.getTimeInMillis()) / 60000)
						.normalize();

				program.setLastUpdateDate(xmlGregorianCalendar);

				// Refreshes the fieldOfStudy and concentration fields that the next two lines
				// read.
				getMajorConcentration();

				program.setFieldOfStudy(fieldOfStudy);
				program.setConcentration(concentration);
				program.setSession(getSessionCode());

				application.setRequestedProgram(program);
				application.setAdmissionTerm(rs1.getString(4));
				application.setOriginalTerm(rs1.getString(4));
				application.setOpportunityId(this.opportunityId);
				application.setAdmissionType(rs1.getString(18));
				application.setStudentType(rs1.getString(25));
				// On this branch the status is always the literal "C", not a column value.
				application.setApplicationStatus("C");
			}

		} catch (SQLException e) {
			log.error(e);
		} catch (DatatypeConfigurationException e) {
			log.error(e);
		} finally {
			try {
				if (rs1 != null) rs1.close();
				if (cstmt1 != null) cstmt1.close();
				if (conn != null) conn.close();
			} catch (SQLException e) {
				log.error(e);
			}
		}

		return application;
	}

	/**
	 * Returns column 6 of the last cursor row whose column 5 equals termCode, or null if none
	 * match or the lookup fails.
	 */
	private String getSessionCode() {
		// Get connection from data source
		Connection conn = null;
		CallableStatement cstmt1 = null;
		ResultSet rs1 = null;
		String sessionCode = null;

		try {

			conn = getConnectionFromDatasource("jdbc/DEVRYADM_BANNER");
			String sqlStoredProcedure1 = "{ ? = call GZ_CURRENT_TERM.f_query_all (?,?,?,?)}";

			cstmt1 = conn.prepareCall(sqlStoredProcedure1);
			cstmt1.registerOutParameter(1, oracle.jdbc.OracleTypes.CURSOR);
			cstmt1.setInt(2, Integer.parseInt(id));
			cstmt1.setString(3, termCode);
			cstmt1.setString(4, null);
			cstmt1.setString(5, null);

			cstmt1.execute();
			rs1 = ((OracleCallableStatement) cstmt1).getCursor(1);

			while (rs1.next()) {

				// A null column 5 throws NullPointerException here. It is not caught in this
				// method.
				if (rs1.getString(5).equals(termCode)) {
					sessionCode = rs1.getString(6);
				}

			}

		} catch (SQLException e) {
			log.error(e);
		} finally {
			try {
				if (rs1 != null) rs1.close();
				if (cstmt1 != null) cstmt1.close();
				if (conn != null) conn.close();
			} catch (SQLException e) {
				log.error(e);
			}
		}
		return sessionCode;
	}

	/**
	 * Reads two VARCHAR OUT parameters for Id and termCode. Parameter 4 goes to fieldOfStudy and
	 * parameter 3 to concentration. On SQLException the fields keep their earlier values for this
	 * message.
	 */
	private void getMajorConcentration() {
		// Get connection from data source
		Connection conn = null;
		CallableStatement cstmt1 = null;

		try {
			conn = getConnectionFromDatasource("jdbc/DEVRYADM_BANNER");

			String sqlStoredProcedure1 = "{ call sb_curriculum.get_major_and_concentration (?,?,?,?) }";
			cstmt1 = conn.prepareCall(sqlStoredProcedure1);

			cstmt1.setInt(1, Integer.parseInt(id));
			cstmt1.setString(2, termCode);

			cstmt1.registerOutParameter(3, Types.VARCHAR);
			cstmt1.registerOutParameter(4, Types.VARCHAR);

			cstmt1.execute();

			this.fieldOfStudy = cstmt1.getString(4);
			this.concentration = cstmt1.getString(3);

		} catch (SQLException e) {
			log.error(e);
		} finally {
			try {
				if (cstmt1 != null) cstmt1.close();
				if (conn != null) conn.close();
			} catch (SQLException e) {
				log.error(e);
			}
		}
	}

	/**
	 * Maps the admissions row onto Application and a new Program. Each row appends one FeeData and
	 * overwrites the other fields, so n rows give n fee entries but one program.
	 */
	private Application getApplicationDataFromBanner(Application application) {
		// Get connection from data source
		Connection conn = null;
		CallableStatement cstmt1 = null;
		ResultSet rs1 = null;

		try {

			conn = getConnectionFromDatasource("jdbc/BANINST1_BANNER");
			String sqlStoredProcedure1 = "{ ? = call sb_admissionsapplication.f_query_one(?,?,?) }";

			cstmt1 = conn.prepareCall(sqlStoredProcedure1);
			cstmt1.registerOutParameter(1, oracle.jdbc.OracleTypes.CURSOR);

			cstmt1.setInt(2, Integer.parseInt(id));
			cstmt1.setString(3, termCode);
			cstmt1.setInt(4, Integer.parseInt(applNo));

			cstmt1.execute();
			rs1 = ((OracleCallableStatement) cstmt1).getCursor(1);

			while (rs1.next()) {

				FeeData feeData = new FeeData();
				// The fee date text goes through getXMLDate, so an unparseable value becomes a
				// null date instead of an error.
				feeData.setFeeDate(getXMLDate(rs1.getString(25)));
				feeData.setFeeCode(rs1.getString(24));

				Program program = new Program();

				program.setTerm(rs1.getString(2));
				program.setSession(rs1.getString(21));
				program.setProgramCode(rs1.getString(36));
				program.setCatalog(rs1.getString(37));
				program.setLevel(rs1.getString(4));
				program.setCampus(rs1.getString(11));
				program.setCollege(rs1.getString(13));
				program.setDegree(rs1.getString(14));
				program.setFieldOfStudy(rs1.getString(15));
				program.setConcentration(rs1.getString(29));
				program.setDepartment(rs1.getString(30));

				GregorianCalendar cal = new GregorianCalendar();
				XMLGregorianCalendar xmlGregorianCalendar = null;
				Date lastUpdate = new Date();
				cal.setTime(lastUpdate);

				DatatypeFactory datatypeFactory = DatatypeFactory.newInstance();
				int year = cal.get(Calendar.YEAR);
				int month = cal.get(Calendar.MONTH) + 1;
				int day = cal.get(Calendar.DAY_OF_MONTH);
				int hours = lastUpdate.getHours();
				int minutes = lastUpdate.getMinutes();
				int seconds = lastUpdate.getSeconds();
				TimeZone timeZone = cal.getTimeZone();

				// Same derivation as in the curriculum step: the current time, with its zone
				// offset in minutes, normalized to UTC.
				xmlGregorianCalendar = datatypeFactory.newXMLGregorianCalendar(year, month, day, hours, minutes, seconds, DatatypeConstants.FIELD_UNDEFINED, timeZone.getOffset(cal.getTimeInMillis()) / 60000)
						.normalize();

				program.setLastUpdateDate(xmlGregorianCalendar);

				application.getFeeData().add(feeData);
				application.setRequestedProgram(program);
				application.setOpportunityId(this.opportunityId);
				application.setAdmissionTerm(rs1.getString(2));
				application.setOriginalTerm(rs1.getString(2));
				application.setApplicationDate(getXMLDate(rs1.getString(5)));
				application.setStudentType(rs1.getString(10));
				application.setResidence(rs1.getString(19));
				application.setFullPartTime(rs1.getString(20));
				application.setApplicationStatus(rs1.getString(6));
				application.setAdmissionType(rs1.getString(9));
				application.setRecruitTypeCode(rs1.getString(33));
			}
		} catch (SQLException e) {
			log.error(e);
		} catch (DatatypeConfigurationException e) {
			log.error(e);
		} finally {
			try {
				if (rs1 != null) rs1.close();
				if (cstmt1 != null) cstmt1.close();
				if (conn != null) conn.close();
			} catch (SQLException e) {
				log.error(e);
			}
		}

		return application;
	}

	/**
	 * Parses "yyyy-MM-dd HH:mm:ss" text into an XML date. DateFormat.parse reads only from the
	 * start of the string, so trailing text such as ".0" is ignored. Unparseable input is logged
	 * and gives null, as does a null date.
	 */
	private XMLGregorianCalendar getXMLDate(String date) {
		// A new formatter is built for each call, so no parse state is shared between calls.
		Date parsedDate = null;
		XMLGregorianCalendar xmlGregorianCalendar = null;
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

		try {
			if (date == null) {
				return null;
			}
			// For "2020-01-05 08:30:00.0", parsing stops after the seconds and the ".0" is
			// ignored.
			parsedDate = df.parse(date);

			GregorianCalendar cal = new GregorianCalendar();
			cal.setTime(parsedDate);

			DatatypeFactory datatypeFactory = DatatypeFactory.newInstance();
			int year = cal.get(Calendar.YEAR);
			int month = cal.get(Calendar.MONTH) + 1;
			int day = cal.get(Calendar.DAY_OF_MONTH);
			int hours = parsedDate.getHours();
			int minutes = parsedDate.getMinutes();
			int seconds = parsedDate.getSeconds();
			TimeZone timeZone = cal.getTimeZone();

			// The offset comes from the JVM's default time zone at the parsed instant. So the text
			// is read as local time and then normalized to UTC.
			xmlGregorianCalendar = datatypeFactory.newXMLGregorianCalendar(year, month, day, hours, minutes, seconds, DatatypeConstants.FIELD_UNDEFINED, timeZone.getOffset(cal.getTimeInMillis()) / 60000)
					.normalize();
		} catch (ParseException e) {
			log.error(e);
		} catch (DatatypeConfigurationException e) {
			log.error(e);
		}

		return xmlGregorianCalendar;
	}

	/**
	 * Returns nothing. It writes opportunityId and applicationNo from columns 1 and 4 of the last
	 * row.
	 */
	private void getOpportunityIdApplNoFromBanner() {

		// Get connection from data source
		Connection conn = null;
		CallableStatement cstmt1 = null;
		ResultSet rs1 = null;

		try {

			conn = getConnectionFromDatasource("jdbc/DEVRYADM_BANNER");
			String sqlStoredProcedure1 = "{ ? = call INTG_GZBAPPL.F_QUERY_ALL(?,?,?) }";

			cstmt1 = conn.prepareCall(sqlStoredProcedure1);
			cstmt1.registerOutParameter(1, oracle.jdbc.OracleTypes.CURSOR);

			cstmt1.setInt(2, Integer.parseInt(id));
			// ApplNo is sent as a number and termCode as text. A non-numeric ApplNo stops the call
			// before execute.
			cstmt1.setInt(3, Integer.parseInt(applNo));
			cstmt1.setString(4, termCode);

			cstmt1.execute();
			rs1 = ((OracleCallableStatement) cstmt1).getCursor(1);

			while (rs1.next()) {
				this.opportunityId = rs1.getString(1);
				this.applicationNo = rs1.getString(4);
			}

		} catch (SQLException e) {
			log.error(e);
		} finally {
			try {
				if (rs1 != null) rs1.close();
				if (cstmt1 != null) cstmt1.close();
				if (conn != null) conn.close();
			} catch (SQLException e) {
				log.error(e);
			}
		}
	}

	/**
	 * Takes the GUID from an OUT parameter instead of a cursor, so there is no result set to
	 * close.
	 */
	private Identifier getGUIDFromBanner(Identifier identifier) {
		Connection conn = null;
		CallableStatement cStmt = null;

		try {
			conn = getConnectionFromDatasource("jdbc/DEVRYIAM_BANNER");

			String sqlStoredProcedure1 = "{ call INTG_CR.convertPidmToGuid(?,?) }";

			cStmt = conn.prepareCall(sqlStoredProcedure1);

			cStmt.setInt(1, Integer.parseInt(id));
			cStmt.registerOutParameter(2, Types.VARCHAR);
			cStmt.execute();

			// Type and value are set only after a successful execute. On SQLException the
			// identifier stays unset.
			identifier.setType("GUID");
			identifier.setValue(cStmt.getString(2));

		} catch (SQLException e) {
			log.error(e);
		} finally {
			try {
				if (cStmt != null) cStmt.close();
				if (conn != null) conn.close();
			} catch (SQLException e) {
				log.error(e);
			}
		}

		return identifier;
	}

	/**
	 * Each call builds a fresh JNDI context and asks the named data source for a connection, which
	 * the caller must close. On NamingException or SQLException it logs and returns null, and the
	 * caller's prepareCall then throws NullPointerException.
	 */
	private Connection getConnectionFromDatasource(String datasourceName) {

		// Getting a connection using JNDI context
		Connection conn = null;

		try {
			Hashtable<String, String> env = new Hashtable<String, String>();
			// Selects the Carbon java: URL context factory, so the lookup resolves data sources
			// registered in the hosting runtime.
			env.put(Context.INITIAL_CONTEXT_FACTORY, "org.wso2.micro.tomcat.jndi.CarbonJavaURLContextFactory");

			Context ctx = new InitialContext(env);
			DataSource ds = (DataSource) ctx.lookup(datasourceName);
			conn = ds.getConnection();

		} catch (NamingException e) {
			log.error(e);
		} catch (SQLException e) {
			log.error(e);
		}

		return conn;
	}
}
