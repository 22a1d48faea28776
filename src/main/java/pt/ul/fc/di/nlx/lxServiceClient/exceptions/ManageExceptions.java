/*
 * Turns any failure caught in the client call into one LXException subclass. The constructor
 * reduces the exception to a name: an AxisFault gives its fault reason text, a few Java or
 * WS-Security types give their simple name, and anything else gives none. manage then matches that
 * name by substring and throws the corresponding LXException, so a server fault reason is
 * classified by the exception names it mentions.
 */
package pt.ul.fc.di.nlx.lxServiceClient.exceptions;

import java.io.IOException;

import org.apache.axis.AxisFault;
import org.apache.ws.security.WSSecurityException;

import pt.ul.fc.di.nlx.lxServiceClient.exceptions.client.NullSentenceProvidedException;
import pt.ul.fc.di.nlx.lxServiceClient.exceptions.client.SentenceLengthException;
import pt.ul.fc.di.nlx.lxServiceClient.exceptions.client.UsernameAuthenticationFailedException;
import pt.ul.fc.di.nlx.lxServiceClient.exceptions.service.NullSentenceReturnedException;
import pt.ul.fc.di.nlx.lxServiceClient.exceptions.service.ServiceNotAvailableException;
import pt.ul.fc.di.nlx.lxServiceClient.exceptions.service.UsernameVerificationFailedException;

public class ManageExceptions {

	private String exceptionName;

	public ManageExceptions(Exception exception) {
		defineExceptionName(exception);
	}

	/**
	 * Checks run in order and the first match wins, e.g. a reason naming both ConnectException and
	 * IOException gives ServiceNotAvailableException. A failure that matches none of them, or of
	 * a type that leaves no name, also gives ServiceNotAvailableException.
	 */
	public void manage() throws LXException {
		if (exceptionName == null || exceptionName.contains("ConnectException"))
			throw new ServiceNotAvailableException();
		if (exceptionName.contains("NullPointerException"))
			throw new NullSentenceProvidedException();
		// Only an AxisFault reason can contain this, since no name set below does.
		if (exceptionName.contains("WSDoAllReceiver"))
			throw new UsernameVerificationFailedException();
		if (exceptionName.contains("IOException"))
			throw new NullSentenceReturnedException();
		if (exceptionName.contains("WSSecurityException"))
			throw new UsernameAuthenticationFailedException();
		if (exceptionName.contains("ArrayIndexOutOfBoundsException"))
			throw new SentenceLengthException();
		throw new ServiceNotAvailableException();
	}

	/**
	 * Checks run in order, so an exception is named by the first listed type it belongs to; a type
	 * matching none leaves exceptionName null.
	 */
	private void defineExceptionName(Exception e) {
		if (e instanceof AxisFault)
			exceptionName = ((AxisFault) e).getFaultReason();
		else if (e instanceof NullPointerException)
			exceptionName = "NullPointerException";
		else if (e instanceof WSSecurityException)
			exceptionName = "WSSecurityException";
		else if (e instanceof IOException)
			exceptionName = "IOException";
		else if (e instanceof ArrayIndexOutOfBoundsException)
			exceptionName = "ArrayIndexOutOfBoundsException";
	}
}
