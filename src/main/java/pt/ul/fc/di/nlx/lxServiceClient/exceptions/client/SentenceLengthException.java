/*
 * Thrown by ManageExceptions for an ArrayIndexOutOfBoundsException, which the client raises for
 * text over 100000 characters.
 */
package pt.ul.fc.di.nlx.lxServiceClient.exceptions.client;

import pt.ul.fc.di.nlx.lxServiceClient.exceptions.LXException;

public class SentenceLengthException extends LXException {

	private static final long serialVersionUID = -6053747887268627599L;

	public SentenceLengthException() {
		description = "The sentence provided exceeds the maximum length allowed.";
	}

}
