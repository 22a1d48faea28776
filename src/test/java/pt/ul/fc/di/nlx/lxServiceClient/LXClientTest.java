/*
 * Starts a SimpleAxisServer on a free local port with the deployment in stubs/server-config.wsdd,
 * then publishes its LXService address in the lxservice.endpoint system property. Each test then
 * builds a new LXClient and checks the exact text of one operation's result, or the exception it
 * throws. The server and endpoint are static, set up once before any test and stopped after all of
 * them. The last test points the shared property at bad addresses and restores it afterwards.
 */
package pt.ul.fc.di.nlx.lxServiceClient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.net.ServerSocket;
import java.util.Arrays;

import org.apache.axis.transport.http.SimpleAxisServer;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import pt.ul.fc.di.nlx.lxServiceClient.exceptions.client.NullSentenceProvidedException;
import pt.ul.fc.di.nlx.lxServiceClient.exceptions.client.SentenceLengthException;
import pt.ul.fc.di.nlx.lxServiceClient.exceptions.client.UsernameAuthenticationFailedException;
import pt.ul.fc.di.nlx.lxServiceClient.exceptions.service.ServiceNotAvailableException;
import pt.ul.fc.di.nlx.lxServiceClient.exceptions.service.UsernameVerificationFailedException;

/**
 * Runs each call of LXClient against the stand-in service of stubs/, started on a free port.
 */
public class LXClientTest {

	/**
	 * Shared by every test; created in startStandIn and stopped in stopStandIn.
	 */
	private static SimpleAxisServer server;

	/**
	 * Kept so that serviceNotAvailable can derive a wrong-service address from it and restore the
	 * property afterwards.
	 */
	private static String endpoint;

	@BeforeClass
	public static void startStandIn() throws Exception {
		// Set before the server is built, so the file name is already in place when Axis looks up
		// its configuration.
		System.setProperty("axis.ServerConfigFile", "stubs/server-config.wsdd");
		server = new SimpleAxisServer();
		// Port 0 lets the OS choose any free port, so runs never clash over a fixed one; the
		// chosen port is read back below.
		server.setServerSocket(new ServerSocket(0));
		// The true argument runs the server thread as a daemon, so it cannot keep the JVM alive if
		// stopStandIn is never reached.
		server.start(true);
		endpoint = "http://localhost:" + server.getServerSocket().getLocalPort()
				+ "/axis/services/LXService";
		// A JVM-wide setting, so every test sees the same value unless a test changes it.
		System.setProperty("lxservice.endpoint", endpoint);
	}

	@AfterClass
	public static void stopStandIn() {
		server.stop();
	}

	@Test
	public void tokenizes() throws Exception {
		// Punctuation becomes its own token: "gato," gives "gato ,".
		assertEquals("O gato , dorme .", new LXClient("demoUser").tokenizes("O gato, dorme."));
	}

	@Test
	public void posTags() throws Exception {
		assertEquals("O/W gato/W ./PNT", new LXClient("demoUser").posTags("O gato."));
	}

	@Test
	public void posTagsTok() throws Exception {
		assertEquals("dorme/W ,/PNT", new LXClient("demoUser").posTagsTok("dorme ,"));
	}

	@Test
	public void chunks() throws Exception {
		assertEquals("[O gato] , [dorme] .", new LXClient("demoUser").chunks("O gato, dorme."));
	}

	@Test
	public void depParser() throws Exception {
		// Each line holds the token's index, the token and its head, with 0 as the first token's
		// head.
		assertEquals("1\tO\t0\n2\tgato\t1\n", new LXClient("demoUser").depParser("O gato"));
	}

	@Test
	public void textErrors() throws Exception {
		final LXClient client = new LXClient("demoUser");
		assertThrows(NullSentenceProvidedException.class, () -> client.tokenizes(null));
		// A text of exactly 100000 characters is still accepted; one more character gives
		// SentenceLengthException, so the limit lies at 100000.
		char[] text = new char[100000];
		Arrays.fill(text, 'a');
		assertEquals(new String(text), client.tokenizes(new String(text)));
		assertThrows(SentenceLengthException.class, () -> client.tokenizes(new String(text) + "a"));
	}

	@Test
	public void accountErrors() throws Exception {
		assertThrows(UsernameAuthenticationFailedException.class,
				() -> new LXClient("nobody").tokenizes("O gato"));
		// The test login.conf, ahead of the jar's, holds an account that stubs/accounts.conf lacks.
		assertThrows(UsernameVerificationFailedException.class,
				() -> new LXClient("refused").tokenizes("O gato"));
	}

	@Test
	public void serviceNotAvailable() throws Exception {
		// Opening and then closing a socket gives a port that was free a moment ago, so a
		// connection to it is refused.
		ServerSocket closed = new ServerSocket(0);
		closed.close();
		// A closed port, a service the server lacks (a fault no name matches) and a malformed
		// address (an exception that is no AxisFault).
		String[] endpoints = { "http://localhost:" + closed.getLocalPort() + "/axis/services/LXService",
				endpoint.replace("LXService", "NoSuchService"), "not a url" };
		try {
			for (String address : endpoints) {
				System.setProperty("lxservice.endpoint", address);
				final LXClient client = new LXClient("demoUser");
				// The address is the failure message, so a failing assertion shows which endpoint
				// did not give ServiceNotAvailableException.
				assertThrows(address, ServiceNotAvailableException.class,
						() -> client.tokenizes("O gato"));
			}
		} finally {
			// Restored even when an assertion fails, because JUnit runs tests in no fixed order
			// and later tests need the real endpoint.
			System.setProperty("lxservice.endpoint", endpoint);
		}
	}
}
