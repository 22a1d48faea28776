package pt.ul.fc.di.nlx.lxServiceClient.stub;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.UnsupportedCallbackException;

import org.apache.ws.security.WSPasswordCallback;

/**
 * Stand-in for the remote LXService's password check: gives WSS4J the password of each account
 * from stubs/accounts.conf, read anew on every request.
 */
public class AccountsCallback implements CallbackHandler {

	@Override
	public void handle(Callback[] callbacks) throws IOException, UnsupportedCallbackException {
		for (Callback callback : callbacks) {
			WSPasswordCallback pc = (WSPasswordCallback) callback;
			for (String line : Files.readAllLines(Paths.get("stubs/accounts.conf"))) {
				String[] account = line.trim().split("\\s+");
				if (account[0].equals(pc.getIdentifer()))
					pc.setPassword(account[1]);
			}
			if (pc.getPassword() == null)
				throw new UnsupportedCallbackException(callback, "Unknown account");
		}
	}
}
