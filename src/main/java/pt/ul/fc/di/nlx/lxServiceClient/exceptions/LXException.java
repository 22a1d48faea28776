/*
 * Base of the client's errors, carrying a description that subclasses set and printStackTrace
 * prints first.
 */
package pt.ul.fc.di.nlx.lxServiceClient.exceptions;

public abstract class LXException extends Exception {

	private static final long serialVersionUID = -4306910928815617922L;
	protected String description;

	@Override
	public void printStackTrace() {
		System.err.println("\nLXException : " + description);
		super.printStackTrace();
	}
}
