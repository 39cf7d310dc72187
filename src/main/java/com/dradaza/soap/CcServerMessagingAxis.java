package com.dradaza.soap;

import com.dradaza.init.CcProperties;
import com.dradaza.log.Log;
import com.dradaza.service.ccserver.CcServerFactory;
import com.dradaza.service.ccserver.ICcServer;
import com.dradaza.util.CcXmlIO;

import java.io.InputStream;
import java.io.StringReader;
import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.jdom.Element;
import org.jdom.input.DOMBuilder;
import org.jdom.output.DOMOutputter;
import org.w3c.dom.Document;

public class CcServerMessagingAxis {

	// Created when the class is loaded, which initializes the SOAP server.
	private static CcSoapServerInit iCcSoapServerInit = new CcSoapServerInit();

	private final String SERVER_TIMES_START_ATTRIBUTE = "ccExeStart"; //Business server execution time is measured and inserted into output document
	private final String SERVER_TIMES_STOP_ATTRIBUTE = "ccExeStop";  //Business server execution time is measured and inserted into output document

	/**
	 * Accept the Web Service request as a DOM document, execute it and return the response as a DOM document.
	 * 
	 * @param aDocSoapBody    The SOAP body containing the Dradaza request
	 * @throws RemoteException
	 * @return     The Dradaza response as a DOM document
	 */
	public Document execute(Document aDocSoapBody) throws RemoteException {
		if (Log.INFO <= Log._iLogLevel) Log.logInfo("CcServerMessagingAxis.execute(org.w3c.dom.Document) - Start (Messaging)", this);
		
		//Initialize the SOAP return var
		Document lDocResult = null;
		org.jdom.Document lDocDradazaRequest = null;
		try {
			//from incoming DOM Document to JDOM document
			DOMBuilder lBuilder = new DOMBuilder();
			lDocDradazaRequest = lBuilder.build(aDocSoapBody);
			
			if (Log.INFO <= Log._iLogLevel) Log.logInfo("CcServerMessagingAxis.execute(...) - lDocDradazaRequest (JDOM) = "+ CcXmlIO.fromJDomToString(lDocDradazaRequest), this);
			
			//--------------------------------Start performance measurement -----------------------------------
			long llStart = System.currentTimeMillis();

			ICcServer lServer = CcServerFactory.getCcServer();
			org.jdom.Document lResponseDocument = lServer.execute(lDocDradazaRequest);

			long llStop = System.currentTimeMillis();
			//--------------------------------Stop performance measurement ------------------------------------

			Element lEleRoot = lResponseDocument.getRootElement();			
			String lstrAppendExecutionTimes = 
				CcProperties.getCcProperty("com.dradaza.soap.appendservertimes", "false");
			if (lstrAppendExecutionTimes.equals("true")){
				lEleRoot.setAttribute(SERVER_TIMES_START_ATTRIBUTE, String.valueOf(llStart)); //Business server execution time is measured and inserted into output document
				lEleRoot.setAttribute(SERVER_TIMES_STOP_ATTRIBUTE, String.valueOf(llStop));  //Business server execution time is measured and inserted into output document
			}

			if (Log.INFO <= Log._iLogLevel) Log.logInfo("CcServerMessagingAxis.execute(...) - lResponseDocument (JDOM) = "+ CcXmlIO.fromJDomToString(lResponseDocument), this);

			//convert Dradaza JDOM response document into a DOM (document)
			DOMOutputter lOutputter = new DOMOutputter();
			lDocResult = lOutputter.output(lResponseDocument);
			
			if (Log.INFO <= Log._iLogLevel) Log.logInfo("CcServerMessagingAxis.execute(...) - Triple Lindy = " + CcXmlIO.fromJDomToString(lBuilder.build(lDocResult)), this);
			
		}
		catch (Throwable aException) {
			Log.logException(aException, "CcServerMessagingAxis.execute(DOM)", this);
			aException.printStackTrace();

			// Create RemoteException chaining the error up to the client
			throw new RemoteException("Unexpected Error", aException);
		}
		if (Log.INFO <= Log._iLogLevel) Log.logInfo("CcServerMessagingAxis.execute(org.w3c.dom.Document) - End (Messaging)", this);

		return lDocResult;
	}

	/**
	 * Set the location of the logging directory.
	 *
	 * @param astrLogPath    String containing the file system path to the log directory.
	 * @exception RemoteException RemoteException encapsulating the actual exceptional event.
	 * @return     String
	 */
	public String setLogPath(String astrLogPath) throws RemoteException {
		if (Log.INFO <= Log._iLogLevel) Log.logInfo("CcServerMessagingAxis.setLogPath(String) - Start", this);

		try {
			ICcServer lCcServer = CcServerFactory.getCcServer();
			lCcServer.setLogPath(astrLogPath);
		}
		catch (Exception aException) {
			Log.logException(aException, "CcServerMessagingAxis.setLogPath(String)", this);
			aException.printStackTrace();

			// Create RemoteException chaining the error up to the client
			throw new RemoteException("Unexpected Error", aException);
		}
		if (Log.INFO <= Log._iLogLevel) Log.logInfo("CcServerMessagingAxis.setLogPath(String) - End", this);

		return "COMPLETE";
	}

	/**
	 * Set the logging level for the server process.
	 *
	 * @param astrLogLevel    String containing the logging level.
	 * @exception RemoteException RemoteException encapsulating the actual exceptional event.
	 * @return     String
	 */
	public String setLogLevel(String astrLogLevel) throws RemoteException {
		if (Log.INFO <= Log._iLogLevel) Log.logInfo("CcServerMessagingAxis.setLogLevel(String) - Start", this);

		try {
			ICcServer lCcServer = CcServerFactory.getCcServer();
			lCcServer.setLogLevel(astrLogLevel);
		}
		catch (Exception aException) {
			Log.logException(aException, "CcServerMessagingAxis.setLogLevel(" + astrLogLevel + ")", this);
			aException.printStackTrace();

			// Create RemoteException chaining the error up to the client
			throw new RemoteException("Unexpected Error", aException);
		}
		if (Log.INFO <= Log._iLogLevel) Log.logInfo("CcServerMessagingAxis.setLogLevel(String) - End", this);

		return "COMPLETE";
	}

	/**
	 * Start dynamic update monitoring.
	 *
	 * @exception RemoteException RemoteException encapsulating the actual exceptional event.
	 * @return     String
	 */
	public String startDynamicUpdateMonitoringService() throws RemoteException {
		if (Log.INFO <= Log._iLogLevel) Log.logInfo("CcServerMessagingAxis.startDynamicUpdateMonitoringService() - Start", this);

		try {
			ICcServer lCcServer = CcServerFactory.getCcServer();
			lCcServer.startDynamicUpdateMonitoringService();
		}
		catch (Exception aException) {
			Log.logException(aException, "CcServerMessagingAxis.startDynamicUpdateMonitoringService()", this);
			aException.printStackTrace();

			// Create RemoteException chaining the error up to the client
			throw new RemoteException("Unexpected Error", aException);
		}
		if (Log.INFO <= Log._iLogLevel) Log.logInfo("CcServerMessagingAxis.startDynamicUpdateMonitoringService() - End", this);

		return "COMPLETE";
	}

	/**
	 * Stop dynamic update monitoring.
	 *
	 * @exception RemoteException RemoteException encapsulating the actual exceptional event.
	 * @return     String
	 */
	public String stopDynamicUpdateMonitoringService() throws RemoteException {
		if (Log.INFO <= Log._iLogLevel) Log.logInfo("CcServerMessagingAxis.stopDynamicUpdateMonitoringService() - Start", this);

		try {
			ICcServer lCcServer = CcServerFactory.getCcServer();
			lCcServer.stopDynamicUpdateMonitoringService();
		}
		catch (Exception aException) {
			Log.logException(aException, "CcServerMessagingAxis.stopDynamicUpdateMonitoringService()", this);
			aException.printStackTrace();

			// Create RemoteException chaining the error up to the client
			throw new RemoteException("Unexpected Error", aException);
		}
		if (Log.INFO <= Log._iLogLevel) Log.logInfo("CcServerMessagingAxis.stopDynamicUpdateMonitoringService() - End", this);

		return "COMPLETE";
	}

	/**
	 * Load decision services based on decision services definition file located within decision services definition
	 *  file directory.
	 *
	 * @param astrCddDirPath String containing the path to the directory containing the decision services definition file(s).
	 * @exception RemoteException RemoteException encapsulating the actual exceptional event.
	 * @return     String
	 */
	public String loadFromCddDir(String astrCddDirPath) throws RemoteException {
		if (Log.INFO <= Log._iLogLevel) Log.logInfo("CcServerMessagingAxis.loadFromCddDir(String) - Start", this);

		try {
			ICcServer lCcServer = CcServerFactory.getCcServer();
			lCcServer.loadFromCddDir(astrCddDirPath);
		}
		catch (Exception aException) {
			Log.logException(aException, "CcServerMessagingAxis.loadFromCddDir(" + astrCddDirPath + ")", this);
			aException.printStackTrace();

			// Create RemoteException chaining the error up to the client
			throw new RemoteException("Unexpected Error", aException);
		}
		if (Log.INFO <= Log._iLogLevel) Log.logInfo("CcServerMessagingAxis.loadFromCddDir(String) - End", this);

		return "COMPLETE";
	}

	/**
	 * Load decision services based on decision services definition file.
	 *
	 * @param astrCddPath String containing the file system path to a decision services definition file.
	 * @exception RemoteException RemoteException encapsulating the actual exceptional event.
	 * @return     String
	 */
	public String loadFromCdd(String astrCddPath) throws RemoteException {
		if (Log.INFO <= Log._iLogLevel) Log.logInfo("CcServerMessagingAxis.loadFromCdd(String) - Start", this);

		try {
			ICcServer lCcServer = CcServerFactory.getCcServer();
			lCcServer.loadFromCdd(astrCddPath);
		}
		catch (Exception aException) {
			Log.logException(aException, "CcServerMessagingAxis.loadFromCdd(" + astrCddPath + ")", this);
			aException.printStackTrace();

			// Create RemoteException chaining the error up to the client
			throw new RemoteException("Unexpected Error", aException);
		}
		if (Log.INFO <= Log._iLogLevel) Log.logInfo("CcServerMessagingAxis.loadFromCdd(String) - End", this);

		return "COMPLETE";
	}

	/* Load decision services based on decision services definition file that is presented to the
	 *  server from an InputStream located on the application server's classpath.
	 */
	public String loadFromCddInputStream(String astrCddPath) throws RemoteException {
		if (Log.INFO <= Log._iLogLevel) Log.logInfo("CcServerMessagingAxis.loadFromCddInputStream(String) - Start", this);

		try {
			InputStream lISDradazaUri = getClass().getClassLoader().getResourceAsStream(astrCddPath);

			ICcServer lCcServer = CcServerFactory.getCcServer();
			lCcServer.loadFromCdd(lISDradazaUri);
		}
		catch (Exception aException) {
			Log.logException(aException, "CcServerMessagingAxis.loadFromCddInputStream(" + astrCddPath + ")", this);
			aException.printStackTrace();

			// Create RemoteException chaining the error up to the client
			throw new RemoteException("Unexpected Error", aException);
		}
		if (Log.INFO <= Log._iLogLevel) Log.logInfo("CcServerMessagingAxis.loadFromCddInputStream(String) - End", this);

		return "COMPLETE";
	}

	/**
	 * Dynamically add a new decision service.
	 *
	 * @param astrDecisionServiceName String containing the decision service name to be added.
	 * @param astrDradazaPath String containing the path to the Dradaza rulebase to be associated with the decision service.
	 * @param abAutoReload    boolean to denote whether the Dradaza rulebase should be automatically reloaded when changes are detected.
	 * @param aiMinPoolSize    int specifying the number of server core nodes to pre-create.
	 * @param aiMaxPoolSize    int specifying the maximum number of server core nodes to create.
	 * @param astrMsgStructStyle    String specifying the message structure type for the decision service to accept.
	 * @exception RemoteException RemoteException encapsulating the actual exceptional event.
	 * @return     String
	 */
	public String addDecisionService(
			String astrDecisionServiceName,
			String astrDradazaPath,
			boolean abAutoReload,
			int aiMinPoolSize,
			int aiMaxPoolSize,
			String astrMsgStructStyle)
			throws RemoteException {
		if (Log.INFO <= Log._iLogLevel) Log.logInfo("CcServerMessagingAxis.addDecisionService(6) - Start", this);

		try {
			ICcServer lCcServer = CcServerFactory.getCcServer();
			lCcServer.addDecisionService(
					astrDecisionServiceName,
					astrDradazaPath,
					abAutoReload,
					aiMinPoolSize,
					aiMaxPoolSize,
					astrMsgStructStyle);
		}
		catch (Exception aException) {
			Log.logException(aException, "CcServerMessagingAxis.addDecisionService("
													+ astrDecisionServiceName + ", "
													+ astrDradazaPath + ", "
													+ abAutoReload + ", "
													+ aiMinPoolSize + ", "
													+ aiMaxPoolSize + ", "
													+ astrMsgStructStyle + ")", this);
			aException.printStackTrace();

			// Create RemoteException chaining the error up to the client
			throw new RemoteException("Unexpected Error", aException);
		}
		if (Log.INFO <= Log._iLogLevel) Log.logInfo("CcServerMessagingAxis.addDecisionService(6) - End", this);

		return "COMPLETE";
	}

	/**
	 * Dynamically add a new decision service from an InputStream resident on the classpath.
	 *
	 * @param astrDecisionServiceName String containing the decision service name to be added.
	 * @param astrDradazaPath String containing the path of the Dradaza rulebase to be associated with the decision service.
	 *   The Dradaza rulebase is presented from an InputStream resident on the classpath.
	 * @param abAutoReload    boolean to denote whether the Dradaza rulebase should be automatically reloaded when changes are detected.
	 * @param aiMinPoolSize    int specifying the number of server core nodes to pre-create.
	 * @param aiMaxPoolSize    int specifying the maximum number of server core nodes to create.
	 * @param astrMsgStructStyle    String specifying the message structure type for the decision service to accept.
	 * @exception RemoteException RemoteException encapsulating the actual exceptional event.
	 * @return     String
	 */
	public String addDecisionServiceInputStream(
			String astrDecisionServiceName,
			String astrDradazaPath,
			boolean abAutoReload,
			int aiMinPoolSize,
			int aiMaxPoolSize,
			String astrMsgStructStyle)
			throws RemoteException {
		if (Log.INFO <= Log._iLogLevel)  Log.logInfo("CcServerMessagingAxis.addDecisionServiceInputStream(6) - Start", this);

		try {
			InputStream lISDradazaUri = getClass().getClassLoader().getResourceAsStream(astrDradazaPath);

			ICcServer lCcServer = CcServerFactory.getCcServer();
			lCcServer.addDecisionService(
					astrDecisionServiceName,
					lISDradazaUri,
					abAutoReload,
					aiMinPoolSize,
					aiMaxPoolSize,
					astrMsgStructStyle);
		}
		catch (Exception aException) {
			Log.logException(aException, "CcServerMessagingAxis.addDecisionServiceInputStream("
													+ astrDecisionServiceName + ", "
													+ astrDradazaPath + ", "
													+ abAutoReload + ")", this);
			aException.printStackTrace();

			// Create RemoteException chaining the error up to the client
			throw new RemoteException("Unexpected Error", aException);
		}
		if (Log.INFO <= Log._iLogLevel) Log.logInfo("CcServerMessagingAxis.addDecisionServiceInputStream(6) - End", this);

		return "COMPLETE";
	}

	/**
	 * Dynamically modify an existing decision service's Dradaza rulebase path.
	 *
	 * @param astrDecisionServiceName String containing the decision service name whose Dradaza rulebase is being modified.
	 * @param astrNewDradazaPath String containing the path to the new Dradaza rulebase to be associated with the decision service.
	 * @exception RemoteException RemoteException encapsulating the actual exceptional event.
	 * @return     String
	 */
	public String modifyDecisionServiceDradazaPath(String astrDecisionServiceName, String astrNewDradazaPath) throws RemoteException {
		if (Log.INFO <= Log._iLogLevel) Log.logInfo("CcServerMessagingAxis.modifyDecisionServiceDradazaPath(..) - Start", this);

		try {
			ICcServer lCcServer = CcServerFactory.getCcServer();
			lCcServer.modifyDecisionServiceDradazaPath(astrDecisionServiceName, astrNewDradazaPath);
		}
		catch (Exception aException) {
			Log.logException(aException, "CcServerMessagingAxis.modifyDecisionServiceDradazaPath("
													+ astrDecisionServiceName + ", "
													+ astrNewDradazaPath + ")", this);
			aException.printStackTrace();

			// Create RemoteException chaining the error up to the client
			throw new RemoteException("Unexpected Error", aException);
		}
		if (Log.INFO <= Log._iLogLevel) Log.logInfo("CcServerMessagingAxis.modifyDecisionServiceDradazaPath(..) - End", this);

		return "COMPLETE";
	}

	/**
	 * Dynamically modify an existing decision service's Dradaza rulebase path.
	 *
	 * @param astrDecisionServiceName String containing the decision service name whose Dradaza rulebase is being modified.
	 * @param aiDecisionServiceVersion int containing the decision service version to modify.
	 * @param astrNewDradazaPath String containing the path to the new Dradaza rulebase to be associated with the decision service.
	 * @exception RemoteException RemoteException encapsulating the actual exceptional event.
	 * @return     String
	 */
	public String modifyDecisionServiceDradazaPathVersion(String astrDecisionServiceName, int aiDecisionServiceVersion, String astrNewDradazaPath) throws RemoteException {
		if (Log.INFO <= Log._iLogLevel) Log.logInfo("CcServerMessagingAxis.modifyDecisionServiceDradazaPathVersion(..) - Start", this);

		try {
			ICcServer lCcServer = CcServerFactory.getCcServer();
			lCcServer.modifyDecisionServiceDradazaPath(astrDecisionServiceName, aiDecisionServiceVersion, astrNewDradazaPath);
		}
		catch (Exception aException) {
			Log.logException(aException, "CcServerMessagingAxis.modifyDecisionServiceDradazaPathVersion("
													+ astrDecisionServiceName + ", "
													+ aiDecisionServiceVersion + ", "
													+ astrNewDradazaPath + ")", this);
			aException.printStackTrace();

			// Create RemoteException chaining the error up to the client
			throw new RemoteException("Unexpected Error", aException);
		}
		if (Log.INFO <= Log._iLogLevel) Log.logInfo("CcServerMessagingAxis.modifyDecisionServiceDradazaPathVersion(..) - End", this);

		return "COMPLETE";
	}

	/**
	 * Dynamically modify an existing decision service's automatic rulebase file change reload behavior.
	 *
	 * @param astrDecisionServiceName String containing the decision service name whose automatic rulebase file change reload behavior is being modified.
	 * @param abNewAutoReload boolean specifying new rulebase file change reload behavior.
	 * @exception RemoteException RemoteException encapsulating the actual exceptional event.
	 * @return     String
	 */
	public String modifyDecisionServiceAutoReload(String astrDecisionServiceName, boolean abNewAutoReload) throws RemoteException {
		if (Log.INFO <= Log._iLogLevel) Log.logInfo("CcServerMessagingAxis.modifyDecisionServiceAutoReload(..) - Start", this);

		try {
			ICcServer lCcServer = CcServerFactory.getCcServer();
			lCcServer.modifyDecisionServiceAutoReload(astrDecisionServiceName, abNewAutoReload);
		}
		catch (Exception aException) {
			Log.logException(aException, "CcServerMessagingAxis.modifyDecisionServiceAutoReload("
													+ astrDecisionServiceName + ", "
													+ abNewAutoReload + ")", this);
			aException.printStackTrace();

			// Create RemoteException chaining the error up to the client
			throw new RemoteException("Unexpected Error", aException);
		}
		if (Log.INFO <= Log._iLogLevel) Log.logInfo("CcServerMessagingAxis.modifyDecisionServiceAutoReload(..) - End", this);

		return "COMPLETE";
	}

	/**
	 * Dynamically modify an existing decision service's automatic rulebase file change reload behavior.
	 *
	 * @param astrDecisionServiceName String containing the decision service name whose automatic rulebase file change reload behavior is being modified.
	 * @param aiDecisionServiceVersion int containing the decision service version to modify.
	 * @param abNewAutoReload boolean specifying new rulebase file change reload behavior.
	 * @exception RemoteException RemoteException encapsulating the actual exceptional event.
	 * @return     String
	 */
	public String modifyDecisionServiceAutoReloadVersion(String astrDecisionServiceName, int aiDecisionServiceVersion, boolean abNewAutoReload) throws RemoteException {
		if (Log.INFO <= Log._iLogLevel) Log.logInfo("CcServerMessagingAxis.modifyDecisionServiceAutoReloadVersion(..) - Start", this);

		try {
			ICcServer lCcServer = CcServerFactory.getCcServer();
			lCcServer.modifyDecisionServiceAutoReload(astrDecisionServiceName, aiDecisionServiceVersion, abNewAutoReload);
		}
		catch (Exception aException) {
			Log.logException(aException, "CcServerMessagingAxis.modifyDecisionServiceAutoReloadVersion("
													+ astrDecisionServiceName + ", "
													+ aiDecisionServiceVersion + ", "
													+ abNewAutoReload + ")", this);
			aException.printStackTrace();

			// Create RemoteException chaining the error up to the client
			throw new RemoteException("Unexpected Error", aException);
		}
		if (Log.INFO <= Log._iLogLevel) Log.logInfo("CcServerMessagingAxis.modifyDecisionServiceAutoReloadVersion(..) - End", this);

		return "COMPLETE";
	}

	/**
	 * Dynamically modify an existing decision service's minimum and maximum pool sizes.
	 *
	 * @param astrDecisionServiceName String containing decision service name whose pool size settings are being modified.
	 * @param aiNewMinPoolSize int specifying the number of server core nodes to pre-create and initially place into the decision service pool.
	 * @param aiNewMaxPoolSize int specifying the maximum number of server core nodes to create for the decision service pool.
	 * @exception RemoteException RemoteException encapsulating the actual exceptional event.
	 * @return     String
	 */
	public String modifyDecisionServicePoolSizes(String astrDecisionServiceName, int aiNewMinPoolSize, int aiNewMaxPoolSize) throws RemoteException {
		if (Log.INFO <= Log._iLogLevel) Log.logInfo("CcServerMessagingAxis.modifyDecisionServicePoolSizes(..) - Start", this);

		try {
			ICcServer lCcServer = CcServerFactory.getCcServer();
			lCcServer.modifyDecisionServicePoolSizes(astrDecisionServiceName, aiNewMinPoolSize, aiNewMaxPoolSize);
		}
		catch (Exception aException) {
			Log.logException(aException, "CcServerMessagingAxis.modifyDecisionServicePoolSizes("
													+ astrDecisionServiceName + ", "
													+ aiNewMinPoolSize + ", "
													+ aiNewMaxPoolSize + ")", this);
			aException.printStackTrace();

			// Create RemoteException chaining the error up to the client
			throw new RemoteException("Unexpected Error", aException);
		}
		if (Log.INFO <= Log._iLogLevel) Log.logInfo("CcServerMessagingAxis.modifyDecisionServicePoolSizes(..) - End", this);

		return "COMPLETE";
	}

	/**
	 * Dynamically modify an existing decision service's minimum and maximum pool sizes.
	 *
	 * @param astrDecisionServiceName String containing decision service name whose pool size settings are being modified.
	 * @param aiDecisionServiceVersion int containing the decision service version to modify.
	 * @param aiNewMinPoolSize int specifying the number of server core nodes to pre-create and initially place into the decision service pool.
	 * @param aiNewMaxPoolSize int specifying the maximum number of server core nodes to create for the decision service pool.
	 * @exception RemoteException RemoteException encapsulating the actual exceptional event.
	 * @return     String
	 */
	public String modifyDecisionServicePoolSizesVersion(String astrDecisionServiceName, int aiDecisionServiceVersion, int aiNewMinPoolSize, int aiNewMaxPoolSize) throws RemoteException {
		if (Log.INFO <= Log._iLogLevel) Log.logInfo("CcServerMessagingAxis.modifyDecisionServicePoolSizesVersion(..) - Start", this);

		try {
			ICcServer lCcServer = CcServerFactory.getCcServer();
			lCcServer.modifyDecisionServicePoolSizes(astrDecisionServiceName, aiDecisionServiceVersion, aiNewMinPoolSize, aiNewMaxPoolSize);
		}
		catch (Exception aException) {
			Log.logException(aException, "CcServerMessagingAxis.modifyDecisionServicePoolSizesVersion("
													+ astrDecisionServiceName + ", "
													+ aiDecisionServiceVersion + ", "
													+ aiNewMinPoolSize + ", "
													+ aiNewMaxPoolSize + ")", this);
			aException.printStackTrace();

			// Create RemoteException chaining the error up to the client
			throw new RemoteException("Unexpected Error", aException);
		}
		if (Log.INFO <= Log._iLogLevel) Log.logInfo("CcServerMessagingAxis.modifyDecisionServicePoolSizesVersion(..) - End", this);

		return "COMPLETE";
	}

	/**
	 * Dynamically modify an existing decision service's message structure style type.
	 *
	 * @param astrDecisionServiceName String containing the decision service name whose message structure style type is being modified.
	 * @param astrNewMsgStructStyle String containing the new message structure style type.
	 * @exception RemoteException RemoteException encapsulating the actual exceptional event.
	 * @return     String
	 */
	public String modifyDecisionServiceMessageStructType(String astrDecisionServiceName, String astrNewMsgStructStyle) throws RemoteException {
		if (Log.INFO <= Log._iLogLevel) Log.logInfo("CcServerMessagingAxis.modifyDecisionServiceMessageStructType(..) - Start", this);

		try {
			ICcServer lCcServer = CcServerFactory.getCcServer();
			lCcServer.modifyDecisionServiceMessageStructType(astrDecisionServiceName, astrNewMsgStructStyle);
		}
		catch (Exception aException) {
			Log.logException(aException, "CcServerMessagingAxis.modifyDecisionServiceMessageStructType("
													+ astrDecisionServiceName + ", " + astrNewMsgStructStyle + ")", this);
			aException.printStackTrace();

			// Create RemoteException chaining the error up to the client
			throw new RemoteException("Unexpected Error", aException);
		}
		if (Log.INFO <= Log._iLogLevel) Log.logInfo("CcServerMessagingAxis.modifyDecisionServiceMessageStructType(..) - End", this);

		return "COMPLETE";
	}

	/**
	 * Dynamically modify an existing decision service's message structure style type.
	 *
	 * @param astrDecisionServiceName String containing the decision service name whose message structure style type is being modified.
	 * @param aiDecisionServiceVersion int containing the decision service version to modify.
	 * @param astrNewMsgStructStyle String containing the new message structure style type.
	 * @exception RemoteException RemoteException encapsulating the actual exceptional event.
	 * @return     String
	 */
	public String modifyDecisionServiceMessageStructTypeVersion(String astrDecisionServiceName, int aiDecisionServiceVersion, String astrNewMsgStructStyle) throws RemoteException {
		if (Log.INFO <= Log._iLogLevel) Log.logInfo("CcServerMessagingAxis.modifyDecisionServiceMessageStructTypeVersion(..) - Start", this);

		try {
			ICcServer lCcServer = CcServerFactory.getCcServer();
			lCcServer.modifyDecisionServiceMessageStructType(astrDecisionServiceName, aiDecisionServiceVersion, astrNewMsgStructStyle);
		}
		catch (Exception aException) {
			Log.logException(aException, "CcServerMessagingAxis.modifyDecisionServiceMessageStructTypeVersion("
													+ astrDecisionServiceName + ", " + aiDecisionServiceVersion + "," + astrNewMsgStructStyle + ")", this);
			aException.printStackTrace();

			// Create RemoteException chaining the error up to the client
			throw new RemoteException("Unexpected Error", aException);
		}
		if (Log.INFO <= Log._iLogLevel) Log.logInfo("CcServerMessagingAxis.modifyDecisionServiceMessageStructTypeVersion(..) - End", this);

		return "COMPLETE";
	}

	/**
	 * Dynamically modify an existing decision service's database access properties.
	 *
	 * @param astrDecisionServiceName String containing decision service name whose database access properties are being modified.
	 * @param astrNewDatabaseAccessMode String specifying database access mode.
	 * @param astrNewDatabaseAccessReturnEntitiesMode String specifying entities returned from database access.
	 * @param astrNewDatabaseAccessPropertiesPath String containing property set file path.
	 * @exception RemoteException RemoteException encapsulating the actual exceptional event.
	 * @return     String
	 */
	public String modifyDecisionServiceDatabaseAccessProperties(
			String astrDecisionServiceName, 
			String astrNewDatabaseAccessMode,
			String astrNewDatabaseAccessReturnEntitiesMode, 
			String astrNewDatabaseAccessPropertiesPath) 
			throws RemoteException {
		if (Log.INFO <= Log._iLogLevel) Log.logInfo("CcServerMessagingAxis.modifyDecisionServiceDatabaseAccessProperties(..) - Start", this);

		try {
			ICcServer lCcServer = CcServerFactory.getCcServer();
			lCcServer.modifyDecisionServiceDatabaseAccessProperties(astrDecisionServiceName,
																	astrNewDatabaseAccessMode,
																	astrNewDatabaseAccessReturnEntitiesMode,
																	astrNewDatabaseAccessPropertiesPath);
		}
		catch (Exception aException) {
			Log.logException(aException, "CcServerMessagingAxis.modifyDecisionServiceDatabaseAccessMode("
													+ astrDecisionServiceName + ", "
													+ astrNewDatabaseAccessMode + ", "
													+ astrNewDatabaseAccessReturnEntitiesMode + ", "
													+ astrNewDatabaseAccessPropertiesPath + ")", this);
			aException.printStackTrace();

			// Create RemoteException chaining the error up to the client
			throw new RemoteException("Unexpected Error", aException);
		}
		if (Log.INFO <= Log._iLogLevel) Log.logInfo("CcServerMessagingAxis.modifyDecisionServiceDatabaseAccessProperties(..) - End", this);

		return "COMPLETE";
	}

	/**
	 * Dynamically modify an existing decision service's database access properties.
	 *
	 * @param astrDecisionServiceName String containing decision service name whose database access properties are being modified.
	 * @param aiDecisionServiceVersion int containing the decision service version to modify.
	 * @param astrNewDatabaseAccessMode String specifying database access mode.
	 * @param astrNewDatabaseAccessReturnEntitiesMode String specifying entities returned from database access.
	 * @param astrNewDatabaseAccessPropertiesPath String containing property set file path.
	 * @exception RemoteException RemoteException encapsulating the actual exceptional event.
	 * @return     String
	 */
	public String modifyDecisionServiceDatabaseAccessPropertiesVersion(
			String astrDecisionServiceName, 
			int aiDecisionServiceVersion,
			String astrNewDatabaseAccessMode,
			String astrNewDatabaseAccessReturnEntitiesMode, 
			String astrNewDatabaseAccessPropertiesPath) throws RemoteException {
		if (Log.INFO <= Log._iLogLevel) Log.logInfo("CcServerMessagingAxis.modifyDecisionServiceDatabaseAccessPropertiesVersion(..) - Start", this);

		try {
			ICcServer lCcServer = CcServerFactory.getCcServer();
			lCcServer.modifyDecisionServiceDatabaseAccessProperties(astrDecisionServiceName, aiDecisionServiceVersion, astrNewDatabaseAccessMode,
				astrNewDatabaseAccessReturnEntitiesMode, astrNewDatabaseAccessPropertiesPath);
		}
		catch (Exception aException) {
			Log.logException(aException, "CcServerMessagingAxis.modifyDecisionServiceDatabaseAccessPropertiesVersion("
													+ astrDecisionServiceName + ", "
													+ aiDecisionServiceVersion + ", "
													+ astrNewDatabaseAccessMode + ", "
													+ astrNewDatabaseAccessReturnEntitiesMode + ", "
													+ astrNewDatabaseAccessPropertiesPath + ")", this);
			aException.printStackTrace();

			// Create RemoteException chaining the error up to the client
			throw new RemoteException("Unexpected Error", aException);
		}
		if (Log.INFO <= Log._iLogLevel) Log.logInfo("CcServerMessagingAxis.modifyDecisionServiceDatabaseAccessPropertiesVersion(..) - End", this);

		return "COMPLETE";
	}

	/**
	 * Dynamically remove an existing decision service.
	 *
	 * @param astrDecisionServiceName String containing the name of decision service to be removed.
	 * @exception RemoteException RemoteException encapsulating the actual exceptional event.
	 * @return     String
	 */
	public String removeDecisionService(String astrDecisionServiceName) throws RemoteException {
		if (Log.INFO <= Log._iLogLevel) Log.logInfo("CcServerMessagingAxis.removeDecisionService(..) - Start", this);

		try {
			ICcServer lCcServer = CcServerFactory.getCcServer();
			lCcServer.removeDecisionService(astrDecisionServiceName);
		}
		catch (Exception aException) {
			Log.logException(aException, "CcServerMessagingAxis.removeDecisionService("
													+ astrDecisionServiceName + ")", this);
			aException.printStackTrace();

			// Create RemoteException chaining the error up to the client
			throw new RemoteException("Unexpected Error", aException);
		}
		if (Log.INFO <= Log._iLogLevel) Log.logInfo("CcServerMessagingAxis.removeDecisionService(..) - End", this);

		return "COMPLETE";
	}

	/**
	 * Dynamically remove an existing decision service.
	 *
	 * @param astrDecisionServiceName String containing the name of decision service to be removed.
	 * @param aiDecisionServiceVersion int containing the decision service version to remove.
	 * @exception RemoteException RemoteException encapsulating the actual exceptional event.
	 * @return     String
	 */
	public String removeDecisionServiceVersion(String astrDecisionServiceName, int aiDecisionServiceVersion) throws RemoteException {
		if (Log.INFO <= Log._iLogLevel) Log.logInfo("CcServerMessagingAxis.removeDecisionServiceVersion(..) - Start", this);

		try {
			ICcServer lCcServer = CcServerFactory.getCcServer();
			lCcServer.removeDecisionService(astrDecisionServiceName, aiDecisionServiceVersion);
		}
		catch (Exception aException) {
			Log.logException(aException, "CcServerMessagingAxis.removeDecisionServiceVersion("
													+ astrDecisionServiceName + ", "
													+ aiDecisionServiceVersion + ")", this);
			aException.printStackTrace();

			// Create RemoteException chaining the error up to the client
			throw new RemoteException("Unexpected Error", aException);
		}
		if (Log.INFO <= Log._iLogLevel) Log.logInfo("CcServerMessagingAxis.removeDecisionServiceVersion(..) - End", this);

		return "COMPLETE";
	}

	/**
	 * Stop batch processing.
	 *
	 * @param astrDecisionServiceName String containing the name of decision service batch processing is being stopped on.
	 * @exception RemoteException RemoteException encapsulating the actual exceptional event.
	 * @return     String
	 */
	public String stopBatchProcess(String astrDecisionServiceName) throws RemoteException {
		if (Log.INFO <= Log._iLogLevel) Log.logInfo("CcServerMessagingAxis.stopBatchProcess(..) - Start", this);

		try {
			ICcServer lCcServer = CcServerFactory.getCcServer();
			lCcServer.stopBatchProcess(astrDecisionServiceName);
		}
		catch (Exception aException) {
			Log.logException(aException, "CcServerMessagingAxis.stopBatchProcess("
													+ astrDecisionServiceName + ")", this);
			aException.printStackTrace();

			// Create RemoteException chaining the error up to the client
			throw new RemoteException("Unexpected Error", aException);
		}
		if (Log.INFO <= Log._iLogLevel) Log.logInfo("CcServerMessagingAxis.stopBatchProcess(..) - End", this);

		return "COMPLETE";
	}

	/**
	 * Dynamically remove all existing decision services not loaded from a decision services definition file.
	 *
	 * @exception RemoteException RemoteException encapsulating the actual exceptional event.
	 * @return     String
	 */
	public String clearAllNonCddDecisionServices() throws RemoteException {
		if (Log.INFO <= Log._iLogLevel) Log.logInfo("CcServerMessagingAxis.clearAllNonCddDecisionServices() - Start", this);

		try {
			ICcServer lCcServer = CcServerFactory.getCcServer();
			lCcServer.clearAllNonCddDecisionServices();
		}
		catch (Exception aException) {
			Log.logException(aException, "CcServerMessagingAxis.clearAllNonCddDecisionServices()", this);
			aException.printStackTrace();

			// Create RemoteException chaining the error up to the client
			throw new RemoteException("Unexpected Error", aException);
		}
		if (Log.INFO <= Log._iLogLevel) Log.logInfo("CcServerMessagingAxis.clearAllNonCddDecisionServices() - End", this);

		return "COMPLETE";
	}

	/**
	 * Dynamically retrieve the currently configured decision service names, sorted and separated by ';'.
	 *
	 * @exception RemoteException RemoteException encapsulating the actual exceptional event.
	 * @return     String
	 */
	public String getDecisionServiceNames() throws RemoteException {
		if (Log.INFO <= Log._iLogLevel) Log.logInfo("CcServerMessagingAxis.getDecisionServiceNames() - Start", this);

		String lstrReturnValue = "";

		try {
			ICcServer lCcServer = CcServerFactory.getCcServer();
			Collection lcollDecisionServiceNames = lCcServer.getDecisionServiceNames();

			Collections.sort((List) lcollDecisionServiceNames);

			Iterator litDecisionServiceNames = lcollDecisionServiceNames.iterator();
			int liCounter = 1;
			while (litDecisionServiceNames.hasNext()) {
				String lstrName = (String) litDecisionServiceNames.next();
				if (liCounter == 1) {
					lstrReturnValue = lstrReturnValue + lstrName;
				}
				else {
					lstrReturnValue = lstrReturnValue + ";" + lstrName;
				}

				liCounter++;
			}
		}
		catch (Exception aException) {
			Log.logException(aException, "CcServerMessagingAxis.getDecisionServiceNames()", this);
			aException.printStackTrace();

			// Create RemoteException chaining the error up to the client
			throw new RemoteException("Unexpected Error", aException);
		}
		if (Log.INFO <= Log._iLogLevel) Log.logInfo("CcServerMessagingAxis.getDecisionServiceNames() - End", this);

		return lstrReturnValue;
	}

	/**
	 * Retrieve specific server core information.
	 *
	 * @exception RemoteException RemoteException encapsulating the actual exceptional event.
	 * @return     String
	 */
	public String getCcServerInfo() throws RemoteException {
		if (Log.INFO <= Log._iLogLevel) Log.logInfo("CcServerMessagingAxis.getCcServerInfo() - Start", this);

		String lstrReturnValue = "";

		try {
			ICcServer lCcServer = CcServerFactory.getCcServer();
			lstrReturnValue = lCcServer.getCcServerInfo();
		}
		catch (Exception aException) {
			Log.logException(aException, "CcServerMessagingAxis.getCcServerInfo()", this);
			aException.printStackTrace();

			// Create RemoteException chaining the error up to the client
			throw new RemoteException("Unexpected Error", aException);
		}
		if (Log.INFO <= Log._iLogLevel) Log.logInfo("CcServerMessagingAxis.getCcServerInfo() - End", this);

		return lstrReturnValue;
	}

	/**
	 * Reload the pool of decision service nodes for a specific decision service.
	 *
	 * @param astrDecisionServiceName String containing the name of the decision service pool to reload.
	 * @exception RemoteException RemoteException encapsulating the actual exceptional event.
	 * @return     String
	 */
	public String reloadDecisionService(String astrDecisionServiceName) throws RemoteException {
		if (Log.INFO <= Log._iLogLevel) Log.logInfo("CcServerMessagingAxis.reloadDecisionService(..) - Start", this);

		try {
			ICcServer lCcServer = CcServerFactory.getCcServer();
			lCcServer.reloadDecisionService(astrDecisionServiceName);
		}
		catch (Exception aException) {
			Log.logException(aException, "CcServerMessagingAxis.reloadDecisionService("
													+ astrDecisionServiceName + ")", this);
			aException.printStackTrace();

			// Create RemoteException chaining the error up to the client
			throw new RemoteException("Unexpected Error", aException);
		}
		if (Log.INFO <= Log._iLogLevel) Log.logInfo("CcServerMessagingAxis.reloadDecisionService(..) - End", this);

		return "COMPLETE";
	}

	/**
	 * Reload the pool of decision service nodes for a specific decision service.
	 *
	 * @param astrDecisionServiceName String containing the name of the decision service pool to reload.
	 * @param aiDecisionServiceVersion int containing the decision service version to reload.
	 * @exception RemoteException RemoteException encapsulating the actual exceptional event.
	 * @return     String
	 */
	public String reloadDecisionServiceVersion(String astrDecisionServiceName, int aiDecisionServiceVersion) throws RemoteException {
		if (Log.INFO <= Log._iLogLevel) Log.logInfo("CcServerMessagingAxis.reloadDecisionServiceVersion(..) - Start", this);

		try {
			ICcServer lCcServer = CcServerFactory.getCcServer();
			lCcServer.reloadDecisionService(astrDecisionServiceName, aiDecisionServiceVersion);
		}
		catch (Exception aException) {
			Log.logException(aException, "CcServerMessagingAxis.reloadDecisionServiceVersion("
													+ astrDecisionServiceName + "," + aiDecisionServiceVersion + ")", this);
			aException.printStackTrace();

			// Create RemoteException chaining the error up to the client
			throw new RemoteException("Unexpected Error", aException);
		}
		if (Log.INFO <= Log._iLogLevel) Log.logInfo("CcServerMessagingAxis.reloadDecisionServiceVersion(..) - End", this);

		return "COMPLETE";
	}

	/**
	 * Initiate execution for Dradaza RPC invocation.
	 *
	 * @param astrDradazaRequest    String containing the XML request Document
	 * @exception RemoteException RemoteException encapsulating the actual exceptional event that has occurred within the server.
	 * @return     String
	 */
	public String executeRPC(String astrDradazaRequest) throws RemoteException {
		if (Log.INFO <= Log._iLogLevel) Log.logInfo("CcServerMessagingAxis.executeRPC(String) - Start (RPC)", this);

		String lstrDradazaResponse = null;
		try {
			//String to JDOM document
			org.jdom.Document lDocDradazaRequest = CcXmlIO.readXmlJDomDocument(new StringReader(astrDradazaRequest));

			//--------------------------------Start performance measurement -----------------------------------
			long llStart = System.currentTimeMillis();

			//call
			ICcServer lServer = CcServerFactory.getCcServer();
			org.jdom.Document lDocDradazaResponse = lServer.execute(lDocDradazaRequest);
			
			long llStop = System.currentTimeMillis();
			//--------------------------------Stop performance measurement ------------------------------------

			Element lEleRoot = lDocDradazaResponse.getRootElement();			
			String lstrAppendExecutionTimes = 
				CcProperties.getCcProperty("com.dradaza.soap.appendservertimes", "false");
			if (lstrAppendExecutionTimes.equals("true")){
				lEleRoot.setAttribute(SERVER_TIMES_START_ATTRIBUTE, String.valueOf(llStart)); //Business server execution time is measured and inserted into output document
				lEleRoot.setAttribute(SERVER_TIMES_STOP_ATTRIBUTE, String.valueOf(llStop)); //Business server execution time is measured and inserted into output document
			}

			// convert JDOM document into String
			lstrDradazaResponse = CcXmlIO.fromJDomToString(lDocDradazaResponse);

		}
		catch (Throwable aException) {
			Log.logException(aException, "CcServerMessagingAxis.executeRPC(String)", this);
			aException.printStackTrace();

			// Create RemoteException chaining the error up to the client
			throw new RemoteException("Unexpected Error", aException);
		}
		if (Log.INFO <= Log._iLogLevel) Log.logInfo("CcServerMessagingAxis.executeRPC(String) - End (RPC)", this);

		return lstrDradazaResponse;
	}

	/**
	 * Start batch processing.
	 *
	 * @param astrDecisionServiceName String containing the name of decision service batch processing is being started on.
	 * @exception RemoteException RemoteException encapsulating the actual exceptional event.
	 * @return     String
	 */
	public String invokeBatchProcess(String astrDecisionServiceName) throws RemoteException {
		if (Log.INFO <= Log._iLogLevel) Log.logInfo("CcServerMessagingAxis.invokeBatchProcess(..) - Start", this);

		String lstrResult = "";

		try {
			ICcServer lCcServer = CcServerFactory.getCcServer();
			lstrResult = lCcServer.invokeBatchProcess(astrDecisionServiceName);
		}
		catch (Exception aException) {
			Log.logException(aException, "CcServerMessagingAxis.invokeBatchProcess("
													+ astrDecisionServiceName + ")", this);
			aException.printStackTrace();

			// Create RemoteException chaining the error up to the client
			throw new RemoteException("Unexpected Error", aException);
		}
		if (Log.INFO <= Log._iLogLevel) Log.logInfo("CcServerMessagingAxis.invokeBatchProcess(..) - End", this);

		return lstrResult;
	}

	/**
	 * Start batch processing.
	 *
	 * @param astrDecisionServiceName String containing the name of decision service batch processing is being started on.
	 * @param aiDecisionServiceVersion int containing the decision service version to invoke batch processing on.
	 * @exception RemoteException RemoteException encapsulating the actual exceptional event.
	 * @return     String
	 */
	public String invokeBatchProcessVersion(String astrDecisionServiceName, int aiDecisionServiceVersion) throws RemoteException {
		if (Log.INFO <= Log._iLogLevel) Log.logInfo("CcServerMessagingAxis.invokeBatchProcessVersion(..) - Start", this);

		String lstrResult = "";

		try {
			ICcServer lCcServer = CcServerFactory.getCcServer();
			lstrResult = lCcServer.invokeBatchProcess(astrDecisionServiceName, aiDecisionServiceVersion);
		}
		catch (Exception aException) {
			Log.logException(aException, "CcServerMessagingAxis.invokeBatchProcessVersion("
													+ astrDecisionServiceName + ", "
													+ aiDecisionServiceVersion + ")", this);
			aException.printStackTrace();

			// Create RemoteException chaining the error up to the client
			throw new RemoteException("Unexpected Error", aException);
		}
		if (Log.INFO <= Log._iLogLevel) Log.logInfo("CcServerMessagingAxis.invokeBatchProcessVersion(..) - End", this);

		return lstrResult;
	}

}
