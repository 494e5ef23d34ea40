/*
 * Acts as a Synapse class mediator that turns applicant data carried as message-context properties
 * into an account-creation request for an external HTTP service, and stores the service's reply
 * back on the context. mediate first copies every property into instance fields. It then either
 * validates the record and builds a fresh JSON request or, when an IsAudit property is present,
 * resends a payload saved from an earlier pass. Validation checks required fields, checks the
 * decision code and campus against lists read from two JNDI data sources, and requires a decision
 * date no more than a year old. The request is posted with HTTP Basic authentication, and the
 * status code and reply body are written to context properties.
 */
package com.symedor.wso2;

import com.sun.jersey.api.client.Client;
import com.sun.jersey.api.client.ClientResponse;
import com.sun.jersey.api.client.WebResource;
import com.sun.jersey.api.client.config.DefaultClientConfig;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.Hashtable;
import java.util.concurrent.TimeUnit;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.synapse.MessageContext;
import org.apache.synapse.mediators.AbstractMediator;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Instances keep the data of one message at a time in their fields, which is why mediate is
 * synchronized: two messages handled at once by the same instance would otherwise overwrite each
 * other's fields between loading and sending.
 */
public class ComplioDataIntegration extends AbstractMediator{
	
	private static final Log log = LogFactory.getLog(ComplioDataIntegration.class);
	
	/**
	 * Each of these fields is assigned from a context property at the start of mediate; an absent
	 * property sets its field to null rather than keeping the previous message's value.
	 */
	private String DSI = null;
	private String decisionCode = null;
	private String college = null;
	private String decisionDate = null;
	private String SSN = null;
	private String schoolId = null;
	private String complioApi = null;
	private String firstName = null;
	private String middleName = null;
	private String lastName = null;
	private String gender = null;
	private String dateOfBirth = null;
	private String emailAddress = null;
	private String phoneNumber = null;
	private String isAudit = null;
	private String complioPayload = null;
	private String complioUsername = null;
	private String campus = null;
	private String complioPassword = null;
	private String programCode = null;
	private String concentration = null;

	private String address1 = null;
	private String city = null;
	private String state = null;
	private String zipCode = null;

	/**
	 * mediate and its helpers read through these accessors. Values set here before mediate runs
	 * are replaced when the properties are loaded, unless loading stops part-way on an exception.
	 */
	public String getProgramCode() {
		return programCode;
	}
	public void setProgramCode(String programCode) {
		this.programCode = programCode;
	}
	public String getConcentration() {
		return concentration;
	}
	public void setConcentration(String concentration) {
		this.concentration = concentration;
	}
	public String getDSI() {
		return DSI;
	}
	public void setDSI(String dSI) {
		DSI = dSI;
	}
	public String getDecisionCode() {
		return decisionCode;
	}
	public void setDecisionCode(String decisionCode) {
		this.decisionCode = decisionCode;
	}
	public String getCollege() {
		return college;
	}
	public void setCollege(String college) {
		this.college = college;
	}
	public String getDecisionDate() {
		return decisionDate;
	}
	public void setDecisionDate(String decisionDate) {
		this.decisionDate = decisionDate;
	}
	public String getSSN() {
		return SSN;
	}
	public void setSSN(String sSN) {
		SSN = sSN;
	}
	public String getSchoolId() {
		return schoolId;
	}
	public void setSchoolId(String schoolId) {
		this.schoolId = schoolId;
	}
	public String getComplioApi() {
		return complioApi;
	}
	public void setComplioApi(String complioApi) {
		this.complioApi = complioApi;
	}
	public String getFirstName() {
		return firstName;
	}
	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}
	public String getMiddleName() {
		return middleName;
	}
	public void setMiddleName(String middleName) {
		this.middleName = middleName;
	}
	public String getLastName() {
		return lastName;
	}
	public void setLastName(String lastName) {
		this.lastName = lastName;
	}
	public String getGender() {
		return gender;
	}
	public void setGender(String gender) {
		this.gender = gender;
	}
	public String getDateOfBirth() {
		return dateOfBirth;
	}
	public void setDateOfBirth(String dateOfBirth) {
		this.dateOfBirth = dateOfBirth;
	}
	public String getEmailAddress() {
		return emailAddress;
	}
	public void setEmailAddress(String emailAddress) {
		this.emailAddress = emailAddress;
	}
	public String getPhoneNumber() {
		return phoneNumber;
	}
	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}
	public String getIsAudit() {
		return isAudit;
	}
	public void setIsAudit(String isAudit) {
		this.isAudit = isAudit;
	}
	public String getComplioPayload() {
		return complioPayload;
	}
	public void setComplioPayload(String complioPayload) {
		this.complioPayload = complioPayload;
	}
	public String getComplioUsername() {
		return complioUsername;
	}
	public void setComplioUsername(String complioUsername) {
		this.complioUsername = complioUsername;
	}
	public String getComplioPassword() {
		return complioPassword;
	}
	public void setComplioPassword(String complioPassword) {
		this.complioPassword = complioPassword;
	}
	public String getCampus() {
		return campus;
	}
	public void setCampus(String campus) {
		this.campus = campus;
	}

	public String getAddress1() {
		return address1;
	}

	public void setAddress1(String address1) {
		this.address1 = address1;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getZipCode() {
		return zipCode;
	}

	public void setZipCode(String zipCode) {
		this.zipCode = zipCode;
	}

	@SuppressWarnings("unchecked")
	public synchronized boolean mediate(MessageContext messageContext) {
		try {
			log.info(":: Inside ComplioDataIntegration Mediator ::");
			getPropertiesFromMessageContext(messageContext);
			// A null IsAudit selects the path that validates and builds a new request. Any
			// non-null value, even the text "false", takes the resend path below.
			if(getIsAudit() == null){
				JSONObject validateMessage = validateADMPayload(getDSI(), getFirstName(), 
						getLastName(), getEmailAddress(), getDateOfBirth(), getDecisionCode(), 
						getCollege(), getDecisionDate(), getCampus());
				// validateADMPayload returns null only when every check passes, so a non-null
				// object here is the error description.
				if(validateMessage == null){
					JSONObject complioPayloadJSON = new JSONObject();
					complioPayloadJSON.put("EntityTypeCode", "ACTC");
					complioPayloadJSON.put("SchoolId", schoolId);
					complioPayloadJSON.put("Format", "json");
					// The account data is built as text and stored as a single string value, so
					// the body carries it as an encoded string inside InputData. jsonText escapes
					// each value so that quotes or backslashes in the data stay inside their
					// string.
					String complioInputData = "{\"Accounts\":{\"Account\":[" +
					"{\"UserName\":\"" + jsonText(DSI) + "\",\"StudentID\":\"" + jsonText(DSI) 
					+ "\",\"FirstName\":\"" + jsonText(firstName) + "\",\"MiddleName\":\"" 
					+ jsonText(middleName) + "\",\"LastName\":\"" + jsonText(lastName) + "\",\"Email\":\"" 
					+ jsonText(emailAddress) + "\",\"DOB\":\"" + jsonText(dateOfBirth) + "\",\"SSN\":\"" + jsonText(SSN) + "\",\"Password\":\"" 
					+ jsonText(dateOfBirth) + "\",\"GenderCode\":\"" + jsonText(gender) + "\",\"Phone\":\"" 
					+ jsonText(phoneNumber) + "\",\"Address1\":\"" + jsonText(address1) + "\",\"City\":\"" + jsonText(city) 
					+ "\",\"State\":\"" + jsonText(state) + "\",\"ZipCode\":\"" + jsonText(zipCode) + "\"}]}}";
					complioPayloadJSON.put("InputData", complioInputData);
					// toMap builds a separate map, so masking InputData on the copy leaves the
					// object that is actually sent unchanged.
					log.info(":: Complio Input ::"+new JSONObject(complioPayloadJSON.toMap()).put("InputData", "****"));
					// The payload is stored wrapped in "![CDATA[" and "]]" for a later audit pass;
					// the resend path strips these markers before posting again.
					String complioPayloadInXML = "![CDATA["+complioPayloadJSON.toString()+"]]";
					messageContext.setProperty("ComplioPayload", complioPayloadInXML);
					String complioOutput = callComplioAPI(messageContext, complioPayloadJSON.toString());
					log.info(":: Complio JSON Response ::"+complioOutput);
					// On this path the property holds the unescaped account data, a newline, and
					// then the cleaned reply; if the call failed, the reply part is the text null.
					messageContext.setProperty("ComplioResponse", complioInputData+"\n"+complioOutput);
				}else{
					log.info(":: Complio JSON Error Response ::"+validateMessage.toString());
					// Only this branch sets IsDataError; the success and resend paths never assign
					// it.
					messageContext.setProperty("IsDataError", "true");
					messageContext.setProperty("ComplioResponse", validateMessage.toString());
				}
			}else{
				// The saved payload must arrive in the ComplioPayload property. If it is absent,
				// complioPayload is null, replace throws, and the catch below only logs it,
				// leaving ComplioResponse unset.
				String complioOutput = callComplioAPI(messageContext, complioPayload.replace("![CDATA[", "").replace("]]", ""));
				log.info(":: Complio JSON Response ::"+complioOutput);
				messageContext.setProperty("ComplioResponse", complioOutput);
			}
		} catch (Exception e) {
			log.error(e);
		}
		return true;
	}
	
	/**
	 * Reads each property by name, converts it with toString and logs it, masking the SSN, birth
	 * date, saved payload and password with four asterisks. An exception stops the remaining
	 * assignments and is logged, not rethrown.
	 */
	private void getPropertiesFromMessageContext(MessageContext messageContext){
		try {
			setDSI(messageContext.getProperty("DSI")!=null ? messageContext.getProperty("DSI").toString() : null);
			log.info(":: DSI ::"+getDSI());
			setDecisionCode(messageContext.getProperty("DecisionCode")!=null ? messageContext.getProperty("DecisionCode").toString() : null);
			log.info(":: decisionCode ::"+getDecisionCode());
			setCollege(messageContext.getProperty("College")!=null ? messageContext.getProperty("College").toString() : null);
			log.info(":: college ::"+getCollege());
			setDecisionDate(messageContext.getProperty("DecisionDate")!=null ? messageContext.getProperty("DecisionDate").toString() : null);
			log.info(":: decisionDate ::"+getDecisionDate());
			String ssn = messageContext.getProperty("SSN")!=null ? messageContext.getProperty("SSN").toString() : null;
			// Only a nine-character value is reformatted, e.g. 123456789 becomes 123-45-6789. Any
			// other length, including an already hyphenated eleven-character value, becomes null.
			if(ssn != null && ssn.length() == 9){
				ssn = ssn.substring(0,3)+"-"+ssn.substring(3,5)+"-"+ssn.substring(5);
				setSSN(ssn);
			} else {
				setSSN(null);
			}
			log.info(":: SSN ::"+(getSSN()!=null ? "****" : null));
			// The school id, endpoint URL and credentials come from context properties like the
			// applicant data, so they are re-read for each message.
			setSchoolId(messageContext.getProperty("complio.schoolId")!=null ? messageContext.getProperty("complio.schoolId").toString() : null);
			log.info(":: schoolId ::"+getSchoolId());
			setComplioApi(messageContext.getProperty("complio.endpoint.url")!=null ? messageContext.getProperty("complio.endpoint.url").toString() : null);
			log.info(":: complioApi ::"+getComplioApi());
			setFirstName(messageContext.getProperty("spriden_first_name")!=null ? messageContext.getProperty("spriden_first_name").toString() : null);
			log.info(":: firstName ::"+getFirstName());
			setMiddleName(messageContext.getProperty("spriden_middle_name")!=null ? messageContext.getProperty("spriden_middle_name").toString() : null);
			log.info(":: middleName ::"+getMiddleName());
			setLastName(messageContext.getProperty("spriden_last_name")!=null ? messageContext.getProperty("spriden_last_name").toString() : null);
			log.info(":: lastName ::"+getLastName());
			// Unlike the other properties, this one is cast rather than converted with toString. M
			// and F in either case map to GENM and GENF; any other value passes through unchanged.
			String gender = (String) messageContext.getProperty("spbpers_sex");
			if (gender != null && gender.equalsIgnoreCase("M")) {
				gender = "GENM";
			} else if (gender != null && gender.equalsIgnoreCase("F")) {
				gender = "GENF";
			}
			setGender(gender);
			log.info(":: gender ::"+getGender());
			// getComplioDate converts the birth date to month-day-year form. A value that does not
			// parse yields null, which then fails the birth date check in validation.
			setDateOfBirth(messageContext.getProperty("spbpers_birth_date")!=null ? getComplioDate(messageContext.getProperty("spbpers_birth_date").toString()) : null);
			log.info(":: DateOfBirth ::"+(getDateOfBirth()!=null ? "****" : null));
			setEmailAddress(messageContext.getProperty("goremal_email_address")!=null ? messageContext.getProperty("goremal_email_address").toString() : null);
			log.info(":: EmailAddress ::"+getEmailAddress());
			setPhoneNumber(messageContext.getProperty("sprtele_phone_number")!=null ? messageContext.getProperty("sprtele_phone_number").toString() : null);
			log.info(":: PhoneNumber ::"+getPhoneNumber());
			setIsAudit(messageContext.getProperty("IsAudit")!=null ? messageContext.getProperty("IsAudit").toString() : null);
			log.info(":: IsAudit ::"+getIsAudit());
			// This is the wrapped payload that an earlier normal pass stored on the context; only
			// the resend path uses it.
			setComplioPayload(messageContext.getProperty("ComplioPayload")!=null ? messageContext.getProperty("ComplioPayload").toString() : null);
			log.info(":: ComplioPayload ::"+(getComplioPayload()!=null ? "****" : null));
			setComplioUsername(messageContext.getProperty("complio.username")!=null ? messageContext.getProperty("complio.username").toString() : null);
			log.info(":: ComplioUsername ::"+getComplioUsername());
			setComplioPassword(messageContext.getProperty("complio.password")!=null ? messageContext.getProperty("complio.password").toString() : null);
			log.info(":: ComplioPassword ::"+(getComplioPassword()!=null ? "****" : null));
			setCampus(messageContext.getProperty("Campus")!=null ? messageContext.getProperty("Campus").toString() : null);
			log.info(":: Campus ::"+getCampus());
			setProgramCode(messageContext.getProperty("ProgramCode")!=null ? messageContext.getProperty("ProgramCode").toString() : null);
			log.info(":: ProgramCode ::"+getProgramCode());
			setConcentration(messageContext.getProperty("Concentration")!=null ? messageContext.getProperty("Concentration").toString() : null);
			log.info(":: Concentration ::"+getConcentration());
			setAddress1(messageContext.getProperty("spraddr_street_line1")!=null ? messageContext.getProperty("spraddr_street_line1").toString() : null);
			log.info(":: Address1 ::"+getAddress1());
			setCity(messageContext.getProperty("spraddr_city")!=null ? messageContext.getProperty("spraddr_city").toString() : null);
			log.info(":: City ::"+getCity());
			setState(messageContext.getProperty("spraddr_stat_code")!=null ? messageContext.getProperty("spraddr_stat_code").toString() : null);
			log.info(":: State ::"+getState());
			setZipCode(messageContext.getProperty("spraddr_zip")!=null ? messageContext.getProperty("spraddr_zip").toString() : null);
			log.info(":: ZipCode ::"+getZipCode());
		} catch (Exception e) {
			e.printStackTrace();
			log.error("Exception while loading PropertiesFromMessageContext", e);
		}
	}
	
	@SuppressWarnings("unchecked")
	private JSONObject validateADMPayload(String DSI, String firstName, String lastName, 
			String email, String birthDate, String decisionCode, String college, String decisionDate, String campus){
		JSONObject validateMessage = null;
		try {
			if(DSI == null || DSI.trim().isEmpty()){
				validateMessage = setErrorDetails("false", "TRANS_STAT_INVALID", "Record has no DSI");
				return validateMessage;
			}
			if(firstName == null || firstName.trim().isEmpty()){
				validateMessage = setErrorDetails("false", "TRANS_STAT_INVALID", "Record has no First Name");
				return validateMessage;
			}
			if(lastName == null || lastName.trim().isEmpty()){
				validateMessage = setErrorDetails("false", "TRANS_STAT_INVALID", "Record has no Last Name");
				return validateMessage;
			}
			if(email == null || email.trim().isEmpty()){
				validateMessage = setErrorDetails("false", "TRANS_STAT_INVALID", "Record has no Email address");
				return validateMessage;
			}
			if(birthDate == null || birthDate.trim().isEmpty()){
				validateMessage = setErrorDetails("false", "TRANS_STAT_INVALID", "Record has no Birth Date");
				return validateMessage;
			}
			// The accepted codes are fetched from the database on every call, and the comparison
			// is exact and case-sensitive.
			if(decisionCode == null || decisionCode.trim().isEmpty() || !getDecisionCodes().contains(decisionCode)){
				validateMessage = setErrorDetails("false", "TRANS_STAT_INVALID", "Decision for the application("+decisionCode+" ) is not accepted.");
				return validateMessage;
			}
			// Only the exact college code CN passes this check.
			if(college == null || college.trim().isEmpty() || !(college.equals("CN"))){
				validateMessage = setErrorDetails("false", "TRANS_STAT_INVALID", "College is not Chamberlain");
				return validateMessage;
			}
			if(campus == null || getCampusCodes().contains(campus)){
				validateMessage = setErrorDetails("false", "TRANS_STAT_INVALID", "Location for the application ( "+campus+" ) is not valid");
				return validateMessage;
			}
			if(decisionDate == null || decisionDate.trim().isEmpty()){
				validateMessage = setErrorDetails("false", "TRANS_STAT_INVALID", "Decision date for the application("+decisionDate+" ) is null.");
				return validateMessage;
			}
			// The decision date must use a four-digit year, then a two-digit month and day,
			// separated by hyphens; other forms throw a ParseException, which the catch below
			// turns into an error.
			SimpleDateFormat decisionDateFormat = new SimpleDateFormat("yyyy-MM-dd");
			Date decision = decisionDateFormat.parse(decisionDate);
			Date currentDate = new Date();
			long diff = currentDate.getTime() - decision.getTime();
			// convert truncates toward zero, so age counts whole days. A decision 365 days and 20
			// hours old counts as 365 and passes, while 366 full days fails. A decision dated
			// tomorrow gives a difference under 24 hours, which truncates to 0 and passes; the day
			// after tomorrow gives -1 and fails.
			long noOfDays = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);
			if(noOfDays > 365){
				validateMessage = setErrorDetails("false", "TRANS_STAT_INVALID", "Decision for the application("+decisionCode+" ) is more than "+noOfDays+" days old.");
				return validateMessage;
			}else if(noOfDays < 0){
				validateMessage = setErrorDetails("false", "TRANS_STAT_INVALID", " - Decision for the application("+decisionCode+" ) is more than "+(-noOfDays)+" days in the future.");
				return validateMessage;
			}
		} catch (Exception e) {
			e.printStackTrace();
			log.error("Exception while validating ADMPayload",e);
			validateMessage = setErrorDetails("false", "TRANS_STAT_INVALID", "Record could not be validated: "+e);
		}
		return validateMessage;
	}
	
	/**
	 * Escapes the value with JSONObject.quote and then strips the surrounding quotes it adds, e.g.
	 * a"b becomes a\"b. A null value becomes an empty string, so absent fields are sent as "".
	 */
	private static String jsonText(String value) {
		String quoted = JSONObject.quote(value != null ? value : "");
		return quoted.substring(1, quoted.length() - 1);
	}
	
	@SuppressWarnings("unchecked")
	private JSONObject setErrorDetails(String valid, String reasonCode, String description){
		JSONObject errorDetails = new JSONObject();
		try {
			errorDetails.put("Valid", valid);
			errorDetails.put("ReasonCode", reasonCode);
			errorDetails.put("Description", description);
		} catch (JSONException e) {
			log.error(e);
		}
		return errorDetails;
	}
	
	/**
	 * Posts the payload as application/json to the configured endpoint, with a Basic header made
	 * from username:password encoded in Base64, and returns the cleaned body. Returns null on any
	 * exception, which is logged.
	 */
	private String callComplioAPI(MessageContext messageContext, String complioInputPayload){
		String complioOutput = null;
		try {
			String authorizationHeader = "Basic " + Base64.getEncoder().encodeToString((getComplioUsername() + ":" + getComplioPassword()).getBytes());
			DefaultClientConfig config = new DefaultClientConfig();
            Client client = Client.create(config);
            WebResource webResource = client.resource(getComplioApi());
            ClientResponse response = webResource.type("application/json").header("Authorization", authorizationHeader).post(ClientResponse.class, complioInputPayload);
            // The numeric HTTP status is recorded before the body is read, so it is set even if
            // reading the body fails.
            messageContext.setProperty("HTTP_Status_Code", response.getStatus());
            complioOutput = response.getEntity(String.class);
            // A new client is created for each call and released once the body has been read.
            client.destroy();
            log.info(":: Complio Output ::"+complioOutput);
            // The first pattern matches newline characters and removes line breaks. The second
            // matches one literal backslash, so every backslash is removed, e.g. a reply
            // containing \"ok\" ends up with "ok".
            complioOutput = complioOutput.replaceAll("\\n", "");
            complioOutput = complioOutput.replaceAll("\\\\", "");
		} catch (Exception e) {
			log.error(e);
		}
		return complioOutput;
	}
	
	/**
	 * Opens a connection from one JNDI data source, selects the codes flagged with indicator Y
	 * plus the code AE, and returns them in result order. An SQLException before the query runs
	 * leaves the result null, while one raised during reading returns the codes read so far.
	 * Resources close in reverse order of opening.
	 */
	public static final ArrayList<String> getDecisionCodes() {
		Connection connection = null;
		CallableStatement statement = null;
		ResultSet resultSet = null;
		ArrayList<String> decisionCodes = null;
		try {
			log.info(":: Inside getDecisionCodes ::");
			connection = getConnectionFromDatasource("jdbc/DEVRYIAM_BANNER");
			String decisionCodesSql = "SELECT STVAPDC_CODE FROM stvapdc WHERE STVAPDC_INST_ACC_IND = 'Y' OR STVAPDC_CODE = 'AE'";
			statement = connection.prepareCall(decisionCodesSql);
			resultSet = statement.executeQuery();
			decisionCodes = new ArrayList<String>();
			while (resultSet.next()) {
				decisionCodes.add(resultSet.getString(1));
			}
			log.info(":: getDecisionCodes :: "+decisionCodes);
		} catch (SQLException e) {
			log.error(e);
		} finally {
			try {
				if (resultSet != null) resultSet.close();
				if (statement != null) statement.close();
				if (connection != null) connection.close();
			} catch (SQLException e) {
				log.error(e);
			}
		}
		return decisionCodes;
	}
	
	/**
	 * Follows the same pattern as getDecisionCodes on a second data source, selecting campus codes
	 * filtered by brand and distribution code.
	 */
	public static final ArrayList<String> getCampusCodes() {
		Connection connection = null;
		CallableStatement statement = null;
		ResultSet resultSet = null;
		ArrayList<String> campusCodes = null;
		try {
			log.info(":: Inside getCampusCodes ::");
			connection = getConnectionFromDatasource("jdbc/DEVRYACD_BANNER");
			String campusCodesSql = "SELECT STVMCMP_CAMP_CODE FROM DEVRYACD.STVMCMP "
					+ "WHERE STVMCMP_BRAND = 'CCN' AND STVMCMP_DIST_CODE = 'Online'";
			statement = connection.prepareCall(campusCodesSql);
			resultSet = statement.executeQuery();
			campusCodes = new ArrayList<String>();
			while (resultSet.next()) {
				campusCodes.add(resultSet.getString(1));
			}
		} catch (SQLException e) {
			log.error(e);
		} finally {
			try {
				if (resultSet != null) resultSet.close();
				if (statement != null) statement.close();
				if (connection != null) connection.close();
			} catch (SQLException e) {
				log.error(e);
			}
		}
		// After the finally block the list is logged and ON1 is removed; remove(Object) drops only
		// the first occurrence and changes the list that is returned.
		log.info(":: Campus codes from db ::"+campusCodes.toString());
		campusCodes.remove("ON1");
		log.info(":: Campus codes from db after removing ON1 ::"+campusCodes.toString());
		return campusCodes;
	}
	
	/**
	 * Looks the name up through a new InitialContext built with the WSO2 Carbon JNDI URL context
	 * factory. Returns null if the lookup or getConnection fails, and each call creates a fresh
	 * context. The callers close the returned connection.
	 */
	private static Connection getConnectionFromDatasource(String jndiName){
		Connection connection = null;
		try{
			log.info(":: Inside getConnectionFromDatasource ::");
			Hashtable<String, String> environment = new Hashtable<String, String>();
			environment.put(Context.INITIAL_CONTEXT_FACTORY, "org.wso2.micro.tomcat.jndi.CarbonJavaURLContextFactory");
			Context initContext = new InitialContext(environment);
			DataSource ds = (DataSource) initContext.lookup(jndiName);
			connection = ds.getConnection();
		} catch (SQLException e){
			log.error(e);
		} catch (NamingException e) {
			log.error(e);
		}
		return connection;
	}

	/**
	 * Parses a timestamp with milliseconds and a zone offset, in the form
	 * yyyy-MM-dd'T'HH:mm:ss.SSSXXX, and reformats it as MM-dd-yyyy. Formatting uses the JVM
	 * default time zone, so a timestamp near midnight in another offset can land on the adjacent
	 * day.
	 */
	public String getComplioDate(String dateToBeFormatted) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX");
		SimpleDateFormat sdfComplio = new SimpleDateFormat("MM-dd-yyyy");
		Date dateParsed = null;
		try {
			// Null or blank input returns null before parsing; unparseable input also returns null
			// after the error is logged.
			if (dateToBeFormatted == null || dateToBeFormatted.trim().isEmpty()) {
				return null;
			}
			dateParsed = sdf.parse(dateToBeFormatted);
			return sdfComplio.format(dateParsed);
		} catch (ParseException e) {
			log.error("Error While parsing date", e);
			return null;
		}

	}
}
