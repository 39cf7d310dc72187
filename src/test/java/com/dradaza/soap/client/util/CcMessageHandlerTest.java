/*
 * Calls the CcMessageHandler entry points with bad URLs, data or arguments and expects each call
 * to be refused before any request goes out. The URL targets port 1 of localhost, where these
 * tests expect nothing to answer, so any call that did try to connect would not give the checked
 * exception or message. main is checked through what it prints, not through an exception.
 */
package com.dradaza.soap.client.util;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.dradaza.soap.CcSoapException;
import com.dradaza.util.CcUtilMalformedURLException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

/**
 * The argument checks the clients make before anything is sent.
 */
public class CcMessageHandlerTest {

	private static final String cstrUrl = "http://localhost:1/axis/services/Dradaza";

	@Test
	public void executeRefusesAMissingOrMalformedUrl() throws Exception {
		// Null, an empty string and a URL without a protocol must each be refused with
		// CcUtilMalformedURLException.
		for (String lstrUrl : new String[] { null, "", "no-protocol" }) {
			try {
				CcMessageHandler.execute(lstrUrl, "<DradazaRequest/>");
				fail("accepted the URL " + lstrUrl);
			}
			catch (CcUtilMalformedURLException mue) {
				// expected
			}
		}
	}

	@Test
	public void executeRefusesMissingOrUnparseableDataWithoutSending() throws Exception {
		// Each pair holds the data and the text its exception message must contain. The unclosed
		// <DradazaRequest> is not well-formed, so it must fail to parse before anything is sent.
		String[][] lstrArrCases = { { null, "null XML Data Document" }, { "", "empty XML Data Document" }, { "<DradazaRequest>", "Could not parse" } };
		for (String[] lstrArrCase : lstrArrCases) {
			try {
				CcMessageHandler.execute(cstrUrl, lstrArrCase[0]);
				fail("accepted the data " + lstrArrCase[0]);
			}
			catch (CcSoapException se) {
				assertTrue(se.getMessage(), se.getMessage().contains(lstrArrCase[1]));
			}
		}
	}

	@Test
	public void executeRPCRefusesMissingArguments() throws Exception {
		// Each row leaves out exactly one argument, by null or by an empty string, and every case
		// must give the same "was passed into the service" message.
		Object[][] lobjArrCalls = {
			{ null, "getCcServerInfo", new Object[0] },
			{ "", "getCcServerInfo", new Object[0] },
			{ cstrUrl, null, new Object[0] },
			{ cstrUrl, "", new Object[0] },
			{ cstrUrl, "getCcServerInfo", null } };
		for (Object[] lobjArrCall : lobjArrCalls) {
			try {
				CcMessageHandler.executeRPC((String) lobjArrCall[0], (String) lobjArrCall[1], (Object[]) lobjArrCall[2]);
				// Arrays.asList makes the failure message show the whole row that was accepted.
				fail("accepted " + java.util.Arrays.asList(lobjArrCall));
			}
			catch (CcSoapException se) {
				assertTrue(se.getMessage(), se.getMessage().contains("was passed into the service"));
			}
		}
	}

	@Test
	public void mainRefusesAnUnknownAction() throws Exception {
		PrintStream lOut = System.out;
		ByteArrayOutputStream lBytes = new ByteArrayOutputStream();
		System.setOut(new PrintStream(lBytes, true));
		try {
			// An unknown action is reported on System.out rather than thrown, so the output is
			// captured and System.out is restored in finally.
			CcMessageHandler.main(new String[] { "DEPLOY", cstrUrl });
		}
		finally {
			System.setOut(lOut);
		}
		assertTrue(lBytes.toString().contains("Invalid ActionType passed in: DEPLOY"));
	}
}
