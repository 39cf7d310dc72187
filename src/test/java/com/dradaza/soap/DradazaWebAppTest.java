/*
 * Starts the real web app once for the class and drives it over HTTP the way a user would. The
 * helpers add rulebase files under a temporary folder, register them through the DradazaAdmin RPC
 * service, and read state back by picking one version's line out of getCcServerInfo.
 * Registrations, the log settings and System properties all persist across tests in the JVM. So
 * each test uses its own service names and restores any System stream or property it changes
 * before it ends.
 */
package com.dradaza.soap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.dradaza.soap.client.util.CcMessageHandler;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.file.Files;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Each job of the web app, reached as its users reach it: src/main/webapp in Jetty on a free port
 * of localhost, called through CcMessageHandler and the console client. The server core is one
 * for the JVM, so each test works on decision services of its own names.
 */
public class DradazaWebAppTest {

	/**
	 * The folder is created before startWebApp and deleted after stopWebApp, so every file written
	 * by a test lives for the whole class.
	 */
	@ClassRule
	public static TemporaryFolder cFolder = new TemporaryFolder();

	private static Server cServer;
	private static String cstrLocation;
	private static String cstrAdminUrl;

	@BeforeClass
	public static void startWebApp() throws Exception {
		// Port 0 lets the connector bind any free port. The real port is read only after start()
		// has bound it.
		cServer = new Server(0);
		WebAppContext lContext = new WebAppContext("src/main/webapp", "/axis");
		// The web app's class loader looks on the test's class path first, so classes found there
		// are not loaded a second time for the web app.
		lContext.setParentLoaderPriority(true);
		cServer.setHandler(lContext);
		cServer.start();
		cstrLocation = "http://localhost:" + ((ServerConnector) cServer.getConnectors()[0]).getLocalPort();
		cstrAdminUrl = cstrLocation + "/axis/services/DradazaAdmin";
	}

	@AfterClass
	public static void stopWebApp() throws Exception {
		cServer.stop();
	}

	private static String admin(String astrMethod, Object... aobjArrArguments) throws Exception {
		return CcMessageHandler.executeRPC(cstrAdminUrl, astrMethod, aobjArrArguments);
	}

	/**
	 * Passes only when the call throws CcSoapException and the text of its cause contains
	 * astrExpected. String.valueOf turns a missing cause into "null", which then fails the
	 * assertion with that text as its message.
	 */
	private static void adminFails(String astrExpected, String astrMethod, Object... aobjArrArguments) throws Exception {
		try {
			admin(astrMethod, aobjArrArguments);
			fail(astrMethod + " succeeded");
		}
		catch (CcSoapException se) {
			assertTrue(String.valueOf(se.getCause()), String.valueOf(se.getCause()).contains(astrExpected));
		}
	}

	/** @return the getCcServerInfo line of that version */
	private static String info(String astrName, int aiVersion) throws Exception {
		// A line is matched by the prefix "name version N:". The " version " part keeps
		// ModifiedService from matching ModifiedService2 lines. An empty result means no such
		// version exists, which the removal test relies on.
		for (String lstrLine : admin("getCcServerInfo").split("\n")) {
			if (lstrLine.startsWith(astrName + " version " + aiVersion + ":")) return lstrLine;
		}
		return "";
	}

	private static String write(String astrName, String astrText) throws Exception {
		File lFile = new File(cFolder.getRoot(), astrName);
		// Parent folders are created so names such as cdds/rules/one.ccj work. An existing file is
		// overwritten, which is how the tests change a rulebase in place.
		lFile.getParentFile().mkdirs();
		Files.write(lFile.toPath(), astrText.getBytes("UTF-8"));
		return lFile.getPath();
	}

	private static String add(String astrName) throws Exception {
		// The rulebase text is "rule: " plus the name, so its length in bytes is 6 more than the
		// name. That is where the rulebaseBytes values checked below come from.
		String lstrPath = write(astrName + ".ccj", "rule: " + astrName);
		// Registers with autoReload false, pool sizes 1 and 2, and FLAT. Adding a name that
		// already exists gives it the next version number.
		admin("addDecisionService", astrName, lstrPath, Boolean.FALSE, Integer.valueOf(1), Integer.valueOf(2), "FLAT");
		return lstrPath;
	}

	/**
	 * The version attribute is left out when astrVersion is null, which is what the tests use to
	 * ask for the server's default version.
	 */
	private static String request(String astrName, String astrVersion) {
		return "<DradazaRequest xmlns=\"urn:Dradaza\" decisionServiceName=\"" + astrName + "\""
				+ (astrVersion == null ? "" : " decisionServiceVersion=\"" + astrVersion + "\"")
				+ "><WorkDocuments><Trade id=\"T1\"/></WorkDocuments></DradazaRequest>";
	}

	/**
	 * System.out is shared by the whole JVM, so all output printed during the run is captured. It
	 * is restored in finally even when the Runnable throws.
	 */
	private static String captureOut(Runnable aRunnable) {
		PrintStream lOut = System.out;
		ByteArrayOutputStream lBytes = new ByteArrayOutputStream();
		System.setOut(new PrintStream(lBytes, true));
		try {
			aRunnable.run();
		}
		finally {
			System.setOut(lOut);
		}
		return lBytes.toString();
	}

	@Test
	public void messageRouterRunsTheDradazaRequestAndRefusesABodyWithoutOne() throws Exception {
		add("RouterService");
		String lstrUrl = cstrLocation + "/axis/servlet/messagerouter";

		// The service was added once, so the request without a version is answered by version 1.
		String lstrResponse = CcMessageHandler.execute(lstrUrl, request("RouterService", null));
		assertTrue(lstrResponse, lstrResponse.contains("<DradazaResponse ") && lstrResponse.contains("xmlns=\"urn:Dradaza\"")
				&& lstrResponse.contains("decisionServiceName=\"RouterService\" decisionServiceVersion=\"1\""));
		assertTrue(lstrResponse, lstrResponse.contains("<Trade id=\"T1\""));

		// A request with no content reaches the fallback of extractDradazaRequestData. The
		// fallback text comes back XML-escaped inside the SOAP fault.
		String lstrFault = CcMessageHandler.execute(lstrUrl, "<DradazaRequest xmlns=\"urn:Dradaza\"/>");
		assertTrue(lstrFault, lstrFault.contains("Fault") && lstrFault.contains("DradazaRequest/&gt;"));
	}

	@Test
	public void axisMessageServiceRunsTheRequestWithServerTimesWhenSet() throws Exception {
		add("AxisService");
		String lstrUrl = cstrLocation + "/axis/services/Dradaza";

		// The property is set only around this one call and cleared in finally, so later requests
		// and tests run without it.
		System.setProperty("com.dradaza.soap.appendservertimes", "true");
		String lstrResponse;
		try {
			lstrResponse = CcMessageHandler.execute(lstrUrl, request("AxisService", "1"));
		}
		finally {
			System.clearProperty("com.dradaza.soap.appendservertimes");
		}
		assertTrue(lstrResponse, lstrResponse.contains("DradazaResponse") && lstrResponse.contains("decisionServiceName=\"AxisService\""));
		assertTrue(lstrResponse, lstrResponse.contains("ccExeStart=\"") && lstrResponse.contains("ccExeStop=\""));
		// Without the property the same request has no server times, which shows the setting is
		// checked on every request.
		assertFalse(CcMessageHandler.execute(lstrUrl, request("AxisService", null)).contains("ccExeStart"));

		String lstrFault = CcMessageHandler.execute(lstrUrl, request("NoSuchService", null));
		assertTrue(lstrFault, lstrFault.contains("unknown decision service [NoSuchService]"));
	}

	@Test
	public void axisRpcServiceRunsTheRequestText() throws Exception {
		add("RpcService");
		String lstrUrl = cstrLocation + "/axis/services/DradazaExecute";

		String lstrResponse = CcMessageHandler.executeRPC(lstrUrl, "executeRPC", new Object[] { request("RpcService", null) });
		assertTrue(lstrResponse, lstrResponse.contains("<DradazaResponse xmlns=\"urn:Dradaza\" decisionServiceName=\"RpcService\" decisionServiceVersion=\"1\">"));

		try {
			// Only version 1 exists, so asking for version 7 must fail, and the failure arrives as
			// the cause of a CcSoapException.
			CcMessageHandler.executeRPC(lstrUrl, "executeRPC", new Object[] { request("RpcService", "7") });
			fail("ran an unknown version");
		}
		catch (CcSoapException se) {
			assertTrue(String.valueOf(se.getCause()), String.valueOf(se.getCause()).contains("unknown version 7"));
		}
	}

	@Test
	public void logPathAndLevel() throws Exception {
		File lFileLogDir = new File(cFolder.getRoot(), "logs");
		// Log settings belong to the one server core, so the log path and the WARNING level stay
		// in force for the tests that run after this one.
		assertEquals("COMPLETE", admin("setLogPath", lFileLogDir.getPath()));
		assertEquals("COMPLETE", admin("setLogLevel", "WARNING"));

		String lstrInfo = admin("getCcServerInfo");
		assertTrue(lstrInfo, lstrInfo.contains("Log level: WARNING") && lstrInfo.contains("Log path: " + lFileLogDir.getAbsolutePath()));
		// The log file name comes from Log.cstrLogFileName, and setLogPath opens the file even
		// before anything is written to it.
		assertTrue(new File(lFileLogDir, "dradaza.log").isFile());
		adminFails("unknown log level", "setLogLevel", "LOUD");
	}

	@Test
	public void dynamicUpdateMonitoringReloadsAChangedRulebase() throws Exception {
		String lstrPath = add("MonitoredService");
		admin("modifyDecisionServiceAutoReload", "MonitoredService", Boolean.TRUE);
		assertEquals("COMPLETE", admin("startDynamicUpdateMonitoringService"));
		assertTrue(admin("getCcServerInfo").contains("Dynamic update monitoring: running"));

		write("MonitoredService.ccj", "rule: changed and longer");
		// The modification time is set five seconds ahead so the change reads as newer than the
		// loaded copy, even when the rewrite falls in the same clock tick.
		new File(lstrPath).setLastModified(System.currentTimeMillis() + 5000);
		long llUntil = System.currentTimeMillis() + 10000;
		while (!info("MonitoredService", 1).contains("rulebaseBytes=24") && System.currentTimeMillis() < llUntil) Thread.sleep(200);
		// The line is fetched again and used as the failure message, so a timeout shows what the
		// monitor left in place.
		assertTrue(info("MonitoredService", 1), info("MonitoredService", 1).contains("rulebaseBytes=24"));

		assertEquals("COMPLETE", admin("stopDynamicUpdateMonitoringService"));
		assertTrue(admin("getCcServerInfo").contains("Dynamic update monitoring: stopped"));
	}

	@Test
	public void loadFromCddFileFolderAndClasspath() throws Exception {
		write("cdds/rules/one.ccj", "rule: one");
		String lstrCdd = write("cdds/one.cdd", "<decisionServices><decisionService name=\"CddOne\" rulebasePath=\"rules/one.ccj\""
				+ " autoReload=\"true\" minPoolSize=\"2\" maxPoolSize=\"5\" messageStructType=\"HIER\"/></decisionServices>");
		write("cdds/two.cdd", "<decisionServices><decisionService name=\"CddTwo\" rulebasePath=\"rules/one.ccj\"/></decisionServices>");

		assertEquals("COMPLETE", admin("loadFromCdd", lstrCdd));
		// The relative rulebasePath in the .cdd is resolved against the .cdd file's folder. The 9
		// bytes are the length of "rule: one".
		assertTrue(info("CddOne", 1), info("CddOne", 1).contains("rulebasePath=" + new File(cFolder.getRoot(), "cdds/rules/one.ccj").getPath()
				+ ", rulebaseBytes=9, autoReload=true, minPoolSize=2, maxPoolSize=5, messageStructType=HIER"));
		// Loading the folder reads both .cdd files. CddOne is already present and so gets version
		// 2, while CddTwo is new at version 1.
		assertEquals("COMPLETE", admin("loadFromCddDir", new File(lstrCdd).getParent()));
		assertTrue(info("CddOne", 2).contains("fromCdd=true"));
		// CddTwo names no messageStructType, and its info shows "(detect)".
		assertTrue(info("CddTwo", 1).contains("messageStructType=(detect)"));
		// The name is looked up on the class path, not the file system, and the info line marks
		// the path with "(classpath)".
		assertEquals("COMPLETE", admin("loadFromCddInputStream", "cdd/classpath.cdd"));
		assertTrue(info("ClasspathService", 1).contains("rulebasePath=cdd/classpath.ccj (classpath)"));

		adminFails("no such .cdd file", "loadFromCdd", lstrCdd + ".missing");
		adminFails("no .cdd stream", "loadFromCddInputStream", "cdd/missing.cdd");
	}

	@Test
	public void addFromAFileOrTheClasspathGivesTheNextVersion() throws Exception {
		add("AddedService");
		// The stream form adds version 2 with its own settings. Version 1 keeps the FLAT settings
		// that add gave it.
		assertEquals("COMPLETE", admin("addDecisionServiceInputStream", "AddedService", "cdd/classpath.ccj",
				Boolean.TRUE, Integer.valueOf(3), Integer.valueOf(4), null));

		assertTrue(info("AddedService", 1).contains("autoReload=false, minPoolSize=1, maxPoolSize=2, messageStructType=FLAT"));
		assertTrue(info("AddedService", 2).contains("rulebasePath=(InputStream), rulebaseBytes=25, autoReload=true, minPoolSize=3"));
		adminFails("no such rulebase file", "addDecisionService", "AddedService", "/no/such.ccj", Boolean.FALSE, Integer.valueOf(1), Integer.valueOf(1), null);
		adminFails("no rulebase stream", "addDecisionServiceInputStream", "AddedService", "no/such.ccj", Boolean.FALSE, Integer.valueOf(1), Integer.valueOf(1), null);
	}

	@Test
	public void modifyChangesEveryVersionOrOne() throws Exception {
		add("ModifiedService");
		add("ModifiedService");
		String lstrNewPath = write("modified.ccj", "rule: modified");

		// The forms without a version change every version of the name, as the check on version 1
		// shows. 14 bytes is the length of "rule: modified".
		admin("modifyDecisionServiceDradazaPath", "ModifiedService", lstrNewPath);
		admin("modifyDecisionServiceAutoReload", "ModifiedService", Boolean.TRUE);
		admin("modifyDecisionServicePoolSizes", "ModifiedService", Integer.valueOf(3), Integer.valueOf(9));
		admin("modifyDecisionServiceMessageStructType", "ModifiedService", "HIER");
		admin("modifyDecisionServiceDatabaseAccessProperties", "ModifiedService", "R", "ALL", "/db.properties");
		String lstrAll = "rulebasePath=" + lstrNewPath + ", rulebaseBytes=14, autoReload=true, minPoolSize=3, maxPoolSize=9, messageStructType=HIER,"
				+ " databaseAccessMode=R, databaseAccessReturnEntitiesMode=ALL, databaseAccessPropertiesPath=/db.properties";
		assertTrue(info("ModifiedService", 1), info("ModifiedService", 1).contains(lstrAll));

		// ModifiedService2 is registered only to get a rulebase file of a different length: 22
		// bytes, "rule: ModifiedService2".
		String lstrPath2 = add("ModifiedService2");
		admin("modifyDecisionServiceDradazaPathVersion", "ModifiedService", Integer.valueOf(2), lstrPath2);
		admin("modifyDecisionServiceAutoReloadVersion", "ModifiedService", Integer.valueOf(2), Boolean.FALSE);
		admin("modifyDecisionServicePoolSizesVersion", "ModifiedService", Integer.valueOf(2), Integer.valueOf(0), Integer.valueOf(1));
		admin("modifyDecisionServiceMessageStructTypeVersion", "ModifiedService", Integer.valueOf(2), "FLAT");
		admin("modifyDecisionServiceDatabaseAccessPropertiesVersion", "ModifiedService", Integer.valueOf(2), null, "NONE", "/other.properties");
		// The Version forms changed only version 2, so version 1 still has all the earlier
		// settings.
		assertTrue(info("ModifiedService", 1).contains(lstrAll));
		// A null access mode is shown as the text "null".
		assertTrue(info("ModifiedService", 2), info("ModifiedService", 2).contains("rulebasePath=" + lstrPath2 + ", rulebaseBytes=22, autoReload=false, minPoolSize=0, maxPoolSize=1,"
				+ " messageStructType=FLAT, databaseAccessMode=null, databaseAccessReturnEntitiesMode=NONE, databaseAccessPropertiesPath=/other.properties"));

		adminFails("no such rulebase file", "modifyDecisionServiceDradazaPath", "ModifiedService", "/no/such.ccj");
		// ModifiedService has only versions 1 and 2, so version 3 is unknown.
		adminFails("unknown version 3 of decision service [ModifiedService]", "modifyDecisionServicePoolSizesVersion", "ModifiedService", Integer.valueOf(3), Integer.valueOf(1), Integer.valueOf(1));
		adminFails("unknown decision service [NoSuchService]", "modifyDecisionServiceAutoReload", "NoSuchService", Boolean.TRUE);
	}

	@Test
	public void removeOneVersionOneNameOrAllNotFromACdd() throws Exception {
		add("RemovedService");
		add("RemovedService");
		add("RemovedAll");
		add("ClearedService");
		String lstrRulebase = write("cleared/kept.ccj", "rule: kept");
		// KeptService comes from a .cdd file, so clearAllNonCddDecisionServices must leave it
		// while removing ClearedService.
		admin("loadFromCdd", write("cleared/kept.cdd", "<decisionServices><decisionService name=\"KeptService\" rulebasePath=\"" + lstrRulebase + "\"/></decisionServices>"));

		assertEquals("COMPLETE", admin("removeDecisionServiceVersion", "RemovedService", Integer.valueOf(1)));
		assertEquals("", info("RemovedService", 1));
		assertTrue(info("RemovedService", 2).length() > 0);
		assertEquals("COMPLETE", admin("removeDecisionService", "RemovedAll"));
		assertEquals("COMPLETE", admin("clearAllNonCddDecisionServices"));

		// The names come joined by ';'. Wrapping the list in ';' lets each name be matched whole,
		// so that a name such as RemovedService also does not match a longer name containing it.
		String lstrNames = ";" + admin("getDecisionServiceNames") + ";";
		assertTrue(lstrNames, lstrNames.contains(";KeptService;"));
		assertFalse(lstrNames, lstrNames.contains(";RemovedService;") || lstrNames.contains(";RemovedAll;") || lstrNames.contains(";ClearedService;"));
		// Removing a name that is already gone is an error, not something the server quietly
		// skips.
		adminFails("unknown decision service [RemovedAll]", "removeDecisionService", "RemovedAll");
	}

	@Test
	public void namesAreSortedAndSeparated() throws Exception {
		add("ZuluService");
		add("AlphaService");

		String lstrNames = admin("getDecisionServiceNames");
		// Other tests' services may appear anywhere in the list. The pattern only requires both
		// names to be present with AlphaService before ZuluService.
		assertTrue(lstrNames, lstrNames.matches("(.*;)?AlphaService;(.*;)?ZuluService(;.*)?"));
	}

	@Test
	public void reloadReadsTheRulebaseAgain() throws Exception {
		String lstrPath = add("ReloadedService");
		// Both versions share one rulebase file. Before the rewrite it holds "rule:
		// ReloadedService", 21 bytes. After it holds "rule: reloaded", 14 bytes.
		add("ReloadedService");
		write("ReloadedService.ccj", "rule: reloaded");

		assertEquals("COMPLETE", admin("reloadDecisionServiceVersion", "ReloadedService", Integer.valueOf(2)));
		// Only version 2 was reloaded, so version 1 still reports the 21 bytes read when it was
		// added.
		assertTrue(info("ReloadedService", 1).contains("rulebaseBytes=21"));
		assertTrue(info("ReloadedService", 2).contains("rulebaseBytes=14"));
		assertEquals("COMPLETE", admin("reloadDecisionService", "ReloadedService"));
		assertTrue(info("ReloadedService", 1).contains("rulebaseBytes=14"));

		new File(lstrPath).delete();
		// With the file deleted, the reload fails and the error names the missing file.
		adminFails("no such rulebase file", "reloadDecisionService", "ReloadedService");
	}

	@Test
	public void batchProcessStartsForOneOrEveryVersionAndStops() throws Exception {
		add("BatchService");
		add("BatchService");

		// Starting one version returns a BatchProcess document that lists only that version, and
		// the state shows as the last item of its info line.
		String lstrBatch = admin("invokeBatchProcessVersion", "BatchService", Integer.valueOf(2));
		assertTrue(lstrBatch, lstrBatch.contains("<BatchProcess decisionServiceName=\"BatchService\" state=\"running\">") && lstrBatch.contains("version=\"2\""));
		assertFalse(lstrBatch.contains("version=\"1\""));
		assertTrue(info("BatchService", 1).endsWith("batch=idle"));
		assertTrue(info("BatchService", 2).endsWith("batch=running"));
		// The form without a version includes version 1, which was idle until now.
		assertTrue(admin("invokeBatchProcess", "BatchService").contains("version=\"1\""));
		assertTrue(info("BatchService", 1).endsWith("batch=running"));

		// stopBatchProcess takes only the name and leaves every version idle, including version 2.
		assertEquals("COMPLETE", admin("stopBatchProcess", "BatchService"));
		assertTrue(info("BatchService", 2).endsWith("batch=idle"));
		adminFails("unknown decision service [NoSuchService]", "invokeBatchProcess", "NoSuchService");
	}

	@Test
	public void commandLineClientExecutesAFileAndCallsAdminMethods() throws Exception {
		final String lstrPath = add("CommandLineService");
		final String lstrRequest = write("commandline.xml", request("CommandLineService", null));

		String lstrOut = captureOut(new Runnable() { public void run() {
			try {
				// main takes its arguments as strings. EXECUTE takes a URL and a request file.
				// EXECUTEADMIN takes a URL, a method name and that method's arguments.
				CcMessageHandler.main(new String[] { "EXECUTE", cstrLocation + "/axis/servlet/messagerouter", lstrRequest });
				// "true", "3" and "4" arrive as strings and end up as autoReload=true and pool
				// sizes 3 and 4. This is the second add of the name, so it becomes version 2.
				CcMessageHandler.main(new String[] { "EXECUTEADMIN", cstrAdminUrl, "addDecisionService", "CommandLineService", lstrPath, "true", "3", "4", "HIER" });
				CcMessageHandler.main(new String[] { "EXECUTEADMIN", cstrAdminUrl, "getDecisionServiceNames" });
			}
			catch (Exception e) {
				// Runnable.run cannot throw checked exceptions, so they are wrapped here and
				// rethrown out of captureOut.
				throw new RuntimeException(e);
			}
		} });
		assertTrue(lstrOut, lstrOut.contains("RESPONSE:") && lstrOut.contains("decisionServiceName=\"CommandLineService\""));
		// (?s) lets . match line breaks, since the list of names may be printed on a line after
		// "Return Value =".
		assertTrue(lstrOut, lstrOut.contains("Return Value = COMPLETE") && lstrOut.matches("(?s).*Return Value = .*CommandLineService.*"));
		assertTrue(info("CommandLineService", 2).contains("autoReload=true, minPoolSize=3, maxPoolSize=4, messageStructType=HIER"));
	}

	@Test
	public void consoleClientRunsEachChosenOptionAndWritesItsDocuments() throws Exception {
		add("cancel");
		String lstrRulebase = write("console.ccj", "rule: console");
		String lstrRequest = write("console.xml", request("ConsoleService", null));
		final File lFileOutputDir = new File(cFolder.getRoot(), "console-out");
		// Each line of input answers one console prompt in order, and -1 ends the loop. "<null>"
		// is the answer given for the message structure type, which the service later reports as
		// "(detect)".
		String lstrInput = "8\nConsoleService\n" + lstrRulebase + "\ntrue\n1\n2\n<null>\n"
				+ "20\ncancel\n"
				+ "23\n"
				+ "28\n" + lstrRequest + "\n"
				+ "29\n" + lstrRequest + "\n"
				+ "30\nConsoleService\n"
				+ "31\nConsoleService\n1\n"
				+ "-1\n";

		InputStream lIn = System.in;
		// System.in is replaced only while the console runs and is restored in finally, so other
		// tests read the real stream.
		System.setIn(new ByteArrayInputStream(lstrInput.getBytes("UTF-8")));
		String lstrOut;
		try {
			final CcServerAxisTest lConsole = new CcServerAxisTest();
			lstrOut = captureOut(new Runnable() { public void run() {
				try {
					lConsole.beginProcess(cstrLocation, "axis", lFileOutputDir.getPath());
				}
				catch (Exception e) {
					throw new RuntimeException(e);
				}
			} });
		}
		finally {
			System.setIn(lIn);
		}

		assertTrue(lstrOut, lstrOut.contains(".ConsoleService\n") && lstrOut.contains("Client program terminated."));
		assertTrue(info("ConsoleService", 1).contains("messageStructType=(detect)"));
		// The test expects the service named cancel to survive, so the answer "cancel" given to
		// option 20 must not be taken as a name to remove.
		assertFalse("option 20 removed the service named cancel", info("cancel", 1).isEmpty());
		int liRequestOutputs = 0;
		int liBatchOutputs = 0;
		for (File lFile : lFileOutputDir.listFiles()) {
			String lstrText = new String(Files.readAllBytes(lFile.toPath()), "UTF-8");
			if (lFile.getName().startsWith("OutputDocCRString_")) {
				assertTrue(lstrText, lstrText.contains("decisionServiceName=\"ConsoleService\""));
				liRequestOutputs++;
			}
			if (lFile.getName().startsWith("OutputDoc_Batch_")) {
				assertTrue(lstrText, lstrText.contains("<BatchProcess decisionServiceName=\"ConsoleService\""));
				liBatchOutputs++;
			}
		}
		// The scripted input must produce exactly two request output files and two batch output
		// files in the output folder.
		assertEquals(2, liRequestOutputs);
		assertEquals(2, liBatchOutputs);
	}
}
