/*
 * Thrown when an AxisFault reason mentions WSDoAllReceiver but neither ConnectException nor
 * NullPointerException, which manage checks first.
 */
package pt.ul.fc.di.nlx.lxServiceClient.exceptions.service;

import pt.ul.fc.di.nlx.lxServiceClient.exceptions.LXException;

public class UsernameVerificationFailedException extends LXException {

	private static final long serialVersionUID = 7344576138453026712L;

	public UsernameVerificationFailedException() {
		this.description = "The username verification failed."
				+ " Check with the service administrator if "
				+ "your password has been changed.";
	}
}
