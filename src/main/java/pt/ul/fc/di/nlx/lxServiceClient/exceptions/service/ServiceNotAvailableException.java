package pt.ul.fc.di.nlx.lxServiceClient.exceptions.service;

import pt.ul.fc.di.nlx.lxServiceClient.exceptions.LXException;

public class ServiceNotAvailableException extends LXException {

	private static final long serialVersionUID = -3669078586304131415L;

	/**
	 * Raised when the fault reason contains ConnectException, e.g. endpoint unreachable, or when
	 * the failure matches no other LXException.
	 */
	public ServiceNotAvailableException() {
		description = "Service not available.";
	}
}
