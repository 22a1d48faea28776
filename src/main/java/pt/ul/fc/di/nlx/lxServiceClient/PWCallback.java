/*
 * Supplies passwords for WS-Security password callbacks, as named by the client's
 * passwordCallbackClass property. Each handle call rereads the account file, then gives each
 * WSPasswordCallback the password of the account whose username equals its identifier.
 */
package pt.ul.fc.di.nlx.lxServiceClient;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.LinkedList;

import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.UnsupportedCallbackException;

import org.apache.ws.security.WSPasswordCallback;

public class PWCallback implements CallbackHandler {

	private LinkedList<String> usernames;

	private LinkedList<String> passwords;

	private final String CONF_FILE = "login.conf";

	/**
	 * Reads CONF_FILE from the classpath, next to this class: one account a line, the username,
	 * white space, the password.
	 */
	private void readFile() throws IOException {
		usernames = new LinkedList<String>();
		passwords = new LinkedList<String>();
		BufferedReader reader = new BufferedReader(new InputStreamReader(getClass()
				.getResourceAsStream(CONF_FILE), "UTF-8"));
		try {
			String line;
			while ((line = reader.readLine()) != null) {
				// Outer blanks are dropped first; a blank line, or one with extra fields such as
				// "user pw x", is skipped.
				String[] account = line.trim().split("\\s+");
				if (account.length == 2) {
					usernames.add(account[0]);
					passwords.add(account[1]);
				}
			}
		} finally {
			reader.close();
		}
	}

	@Override
	public void handle(Callback[] callbacks) throws IOException,
			UnsupportedCallbackException {
		// Reread on every call, rebuilding both lists so their indexes stay aligned.
		readFile();
		boolean found = false;
		for (int i = 0; i < callbacks.length; i++) {
			if (callbacks[i] instanceof WSPasswordCallback) {
				WSPasswordCallback pc = (WSPasswordCallback) callbacks[i];
				int size = usernames.size();
				// There is no break, so with duplicate usernames the password listed last is the
				// one set.
				for (int j = 0; j < size; j++) {
					String username = usernames.get(j);
					if (username.equals(pc.getIdentifer())) {
						pc.setPassword(passwords.get(j));
						found = true;
					}
				}
				// found is not reset between callbacks, so this throws only while no callback so
				// far has matched.
				if (!found) {
					throw new UnsupportedCallbackException(callbacks[i],
							"Unrecognized Callback");
				}
			}
		}
	}
}
