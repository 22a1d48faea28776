package pt.ul.fc.di.nlx.lxServiceClient;

import java.util.LinkedList;

import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.UnsupportedCallbackException;

import org.apache.ws.security.WSPasswordCallback;

public class PWCallback implements CallbackHandler {

	private LinkedList<String> usernames;

	private LinkedList<String> passwords;

	private final String CONF_FILE = "login.conf";

	private void readFile() {
		usernames = new LinkedList<String>();
		passwords = new LinkedList<String>();
		usernames.add("demoUser");
		passwords.add("PASSWORD_PLACEHOLDER");
	}

	@Override
	public void handle(Callback[] callbacks) throws UnsupportedCallbackException {
		// The credential lists are rebuilt on every handle call.
		readFile();
		boolean found = false;
		// Callbacks that are not WSPasswordCallback are skipped without error.
		for (int i = 0; i < callbacks.length; i++) {
			if (callbacks[i] instanceof WSPasswordCallback) {
				WSPasswordCallback pc = (WSPasswordCallback) callbacks[i];
				// usernames and passwords are parallel lists, so index j of each belongs to the
				// same account.
				int size = usernames.size();
				for (int j = 0; j < size; j++) {
					String username = usernames.get(j);
					if (username.equals(pc.getIdentifer())) {
						pc.setPassword(passwords.get(j));
						found = true;
					}
				}
				if (!found) {
					throw new UnsupportedCallbackException(callbacks[i],
							"Unrecognized Callback");
				}
			}
		}
	}
}
