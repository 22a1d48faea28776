package pt.ul.fc.di.nlx.lxServiceClient;

import java.io.IOException;

import javax.xml.namespace.QName;

import org.apache.axis.EngineConfiguration;
import org.apache.axis.client.Call;
import org.apache.axis.client.Service;
import org.apache.axis.configuration.FileProvider;

import pt.ul.fc.di.nlx.lxServiceClient.exceptions.LXException;
import pt.ul.fc.di.nlx.lxServiceClient.exceptions.ManageExceptions;

/**
 * Creates an object (LXClient) that can use the LXService
 *
 */
public class LXClient {

	private static String SERVICE_NAME;
	private static String ENDPOINT_URL;
	private static String CLIENT_CONFIG;
	/**
	 * Limit in String.length() units (UTF-16 chars), 100000.
	 */
	private static final int MAX_LEN = 100000;

	private String username;

	public LXClient(String username) {
		// Every new instance rewrites the shared static endpoint settings.
		constants();
		this.username = username;
	}

	private void constants() {
		SERVICE_NAME = "LXService";
		// The system property lxservice.endpoint, when set, overrides the default address.
		ENDPOINT_URL = System.getProperty("lxservice.endpoint",
				"http://203.0.113.10:8080/axis/services/" + SERVICE_NAME);
		CLIENT_CONFIG = "client_deploy.wsdd";
	}

	/**
	 * Obtain shallow parsed text of the text provided
	 *
	 * @param text
	 *            - <String> text snippet to process
	 * @throws LXException
	 */
	public String chunks(String text) throws LXException {
		return callService(text, "chunks");
	}

	/**
	 * Tokenizes the text provided
	 *
	 * @param text
	 *            - <String> text snippet to process
	 */
	public String tokenizes(String text) throws LXException {
		return callService(text, "tokenizes");
	}

	/**
	 * Tokenizes and POS tags the text provided
	 *
	 * @param text
	 *            - <String> text snippet to process
	 */
	public String posTags(String text) throws LXException {
		return callService(text, "posTags");
	}

	/**
	 * POS tags the tokenized text provided
	 *
	 * @param tokensText
	 *            - <String> text snippet to process
	 */
	public String posTagsTok(String tokensText) throws LXException {
		return callService(tokensText, "posTagsTok");
	}

	public String depParser(String sentence) throws LXException {
		return callService(sentence, "depParser");
	}

	private String callService(String sentence, String method)
			throws LXException {

		String tagged = null;

		try {
			// A null text is raised as NullPointerException so ManageExceptions turns it into
			// NullSentenceProvidedException.
			if (sentence == null)
				throw new NullPointerException();
			// Over-long text is raised as ArrayIndexOutOfBoundsException, which ManageExceptions
			// maps to SentenceLengthException; a text of exactly MAX_LEN characters is still sent.
			if (sentence.length() > MAX_LEN)
				throw new ArrayIndexOutOfBoundsException();
			// The deployment descriptor is read from the classpath, next to this class, on every
			// call.
			EngineConfiguration engineConf = new FileProvider(getClass()
					.getResourceAsStream(CLIENT_CONFIG));
			Service service = new Service(engineConf);
			Call call = (Call) service.createCall();

			call.setTargetEndpointAddress(ENDPOINT_URL);
			call.setOperationName(new QName(method));
			call.setUsername(username);
			// The WS-Security handler takes the password for this username from PWCallback.
			call.setProperty("passwordCallbackClass", PWCallback.class.getName());
			// PasswordDigest sends a hash of the password and a nonce, not the password itself.
			call.setProperty(
					"passwordType",
					"http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-username-token-profile-1.0#PasswordDigest");
			tagged = (String) call.invoke(new Object[] { sentence });
			// A null reply is raised as IOException, which ManageExceptions maps to
			// NullSentenceReturnedException.
			if (tagged == null)
				throw new IOException();
		} catch (Exception e) {
			e.printStackTrace();
			ManageExceptions me = new ManageExceptions(e);
			// manage() always throws, with the LXException that matches the failure.
			me.manage();
		}
		return tagged;
	}

}
