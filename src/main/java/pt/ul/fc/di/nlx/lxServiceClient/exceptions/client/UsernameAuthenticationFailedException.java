/*
 * Thrown when the failure is a WSSecurityException, or an AxisFault reason naming one, and no
 * earlier check matched.
 */
package pt.ul.fc.di.nlx.lxServiceClient.exceptions.client;

import pt.ul.fc.di.nlx.lxServiceClient.exceptions.LXException;

public class UsernameAuthenticationFailedException extends LXException {

	private static final long serialVersionUID = 1759096597793494710L;

	public UsernameAuthenticationFailedException() {
		description = "The username provided is not valid.";
	}
}
