package org.wso2.micro.tomcat.jndi;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.List;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NameNotFoundException;
import javax.naming.NamingException;
import javax.naming.spi.InitialContextFactory;

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleTypes;

import org.postgresql.ds.PGSimpleDataSource;

/**
 * Stand-in for the Micro Integrator's JNDI context factory. It serves the four Banner data sources
 * as connections to the Banner stand-in (stubs/banner.sql) on PostgreSQL, at the JDBC URL in the
 * system property banner.url. Each connection works in the schema of its data source, keeps
 * auto-commit off (a refcursor lives only inside its transaction) and hands back statements that
 * are OracleCallableStatements over PostgreSQL's own.
 */
public class CarbonJavaURLContextFactory implements InitialContextFactory {

	private static final List<String> DATA_SOURCES = Arrays.asList("jdbc/BANINST1_BANNER", "jdbc/DEVRYADM_BANNER",
			"jdbc/DEVRYIAM_BANNER", "jdbc/DEVRYACD_BANNER");

	public Context getInitialContext(Hashtable<?, ?> environment) throws NamingException {
		return new InitialContext(true) {
			@Override
			public Object lookup(String name) throws NamingException {
				if (!DATA_SOURCES.contains(name)) {
					throw new NameNotFoundException(name);
				}
				PGSimpleDataSource dataSource = new PGSimpleDataSource() {
					@Override
					public Connection getConnection() throws SQLException {
						return oracleConnection(super.getConnection());
					}
				};
				dataSource.setURL(System.getProperty("banner.url", "jdbc:postgresql://localhost:5432/banner?user=postgres"));
				dataSource.setCurrentSchema(name.substring("jdbc/".length(), name.indexOf("_BANNER")).toLowerCase());
				return dataSource;
			}
		};
	}

	private static Connection oracleConnection(Connection connection) throws SQLException {
		connection.setAutoCommit(false);
		return (Connection) Proxy.newProxyInstance(CarbonJavaURLContextFactory.class.getClassLoader(),
				new Class<?>[] { Connection.class }, (proxy, method, args) -> {
					Object result = invoke(connection, method, args);
					return method.getName().equals("prepareCall") ? oracleStatement((CallableStatement) result) : result;
				});
	}

	/**
	 * OracleTypes.CURSOR becomes Types.REF_CURSOR, getCursor(n) is the ResultSet of getObject(n), and
	 * getString(n) gives the text of any out parameter, as Oracle's driver does.
	 */
	private static OracleCallableStatement oracleStatement(CallableStatement statement) {
		return (OracleCallableStatement) Proxy.newProxyInstance(CarbonJavaURLContextFactory.class.getClassLoader(),
				new Class<?>[] { OracleCallableStatement.class }, (proxy, method, args) -> {
					if (method.getName().equals("getCursor")) {
						return statement.getObject((Integer) args[0]);
					} else if (method.getName().equals("getString") && args[0] instanceof Integer) {
						Object value = statement.getObject((Integer) args[0]);
						return value == null ? null : value.toString();
					} else if (method.getName().equals("registerOutParameter") && args.length == 2
							&& args[1].equals(OracleTypes.CURSOR)) {
						args[1] = Types.REF_CURSOR;
					}
					return invoke(statement, method, args);
				});
	}

	private static Object invoke(Object target, Method method, Object[] args) throws Throwable {
		try {
			return method.invoke(target, args);
		} catch (InvocationTargetException e) {
			throw e.getCause();
		}
	}
}
