package pt.ul.fc.di.nlx.lxServiceClient.exceptions.client;

import pt.ul.fc.di.nlx.lxServiceClient.exceptions.LXException;

public class NullSentenceProvidedException extends LXException {

	private static final long serialVersionUID = 5273855102316698833L;

	/**
	 * Raised for any NullPointerException in callService, e.g. a null text.
	 */
	public NullSentenceProvidedException() {
		description = "Null sentence provided by the client.";
	}
}
