package standin;

import java.io.FileReader;
import java.io.Reader;
import java.util.Map;
import java.util.Properties;
import java.util.TreeSet;

import org.apache.synapse.MessageContext;
import org.apache.synapse.Mediator;
import org.apache.synapse.core.axis2.Axis2MessageContext;

/**
 * Stand-in for the WSO2 Micro Integrator, the host that loads the mediators: it creates one
 * instance of the mediator class named first on the command line and runs each properties file
 * named after it, one message each, through that same instance, printing the properties that each
 * message ends with.
 */
public class MicroIntegrator {

	public static void main(String[] args) throws Exception {
		Mediator mediator = (Mediator) Class.forName(args[0]).getDeclaredConstructor().newInstance();
		for (int i = 1; i < args.length; i++) {
			Properties properties = new Properties();
			try (Reader reader = new FileReader(args[i])) {
				properties.load(reader);
			}
			MessageContext messageContext = message(properties);
			mediator.mediate(messageContext);
			System.out.println("--- " + args[i]);
			for (Object key : new TreeSet<Object>(messageContext.getPropertyKeySet())) {
				System.out.println(key + " = " + messageContext.getProperty((String) key));
			}
		}
	}

	/** A message as the Micro Integrator hands it to a mediator, carrying the given properties. */
	public static MessageContext message(Map<?, ?> properties) {
		MessageContext messageContext = new Axis2MessageContext(new org.apache.axis2.context.MessageContext(), null, null);
		properties.forEach((key, value) -> messageContext.setProperty(key.toString(), value));
		return messageContext;
	}
}
