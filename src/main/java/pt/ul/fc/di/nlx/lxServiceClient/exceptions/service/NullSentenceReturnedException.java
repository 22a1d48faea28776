/*
 * Thrown for an IOException, which the client raises on a null reply; other non-AxisFault
 * IOExceptions also end up here.
 */
package pt.ul.fc.di.nlx.lxServiceClient.exceptions.service;

import pt.ul.fc.di.nlx.lxServiceClient.exceptions.LXException;

public class NullSentenceReturnedException extends LXException {

	private static final long serialVersionUID = -2863029839409623471L;

	public NullSentenceReturnedException() {
		description = "Null sentence returned by the service."
				+ " Please contact the service administrator.";
	}
}
