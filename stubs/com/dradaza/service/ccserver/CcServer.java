/*
 * STAND-IN for the decision-service server core, which this project does not hold and no registry
 * serves (see README). It keeps the decision services, their versions and settings in memory and
 * reads each rulebase whole, but has no rule engine: execute answers as a rulebase with no rule
 * firing would, and a batch only marks its versions as running, as there is no database here.
 */
package com.dradaza.service.ccserver;

import com.dradaza.CcException;
import com.dradaza.init.CcProperties;
import com.dradaza.log.Log;
import com.dradaza.service.ccserver.exception.CcServerException;
import com.dradaza.service.ccserver.exception.CcServerInvalidArgumentException;
import com.dradaza.util.CcUtilException;
import com.dradaza.util.CcXmlIO;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.jdom.Document;
import org.jdom.Element;

public class CcServer implements ICcServer {

	/** The .cdd format: a root element holding one such element for each decision service. */
	public static final String CDD_DECISION_SERVICE = "decisionService";

	/** Decision services by name, in the order they were added, each holding its versions by number. */
	private final Map<String, TreeMap<Integer, DecisionServiceVersion>> iMapDecisionServices = new LinkedHashMap<String, TreeMap<Integer, DecisionServiceVersion>>();

	private Thread iThreadMonitor = null;

	/** One version of a decision service: its settings and its loaded rulebase. */
	private static class DecisionServiceVersion {
		int iVersion;
		String strDradazaPath;		// null: handed in as a stream
		boolean bClasspathEntry;
		boolean bAutoReload;
		int iMinPoolSize;
		int iMaxPoolSize;
		String strMsgStructType;	// null: detect
		String strDatabaseAccessMode;
		String strDatabaseAccessReturnEntitiesMode;
		String strDatabaseAccessPropertiesPath;
		boolean bFromCdd;
		byte[] bArrRulebase;
		long lLoaded;
		long lFileModified;
		boolean bBatchRunning;
	}

	public synchronized String execute(String astrDradazaRequest) throws CcServerException {
		Document lDocRequest = null;
		try {
			lDocRequest = CcXmlIO.readXmlJDomDocument(new StringReader(astrDradazaRequest));
		}
		catch (CcUtilException ue) {
			throw new CcServerInvalidArgumentException(ue, "CcServer.execute() - the request is not well-formed XML", astrDradazaRequest);
		}
		return CcXmlIO.fromJDomToString(execute(lDocRequest));
	}

	public synchronized Document execute(Document aDocDradazaRequest) throws CcServerException {
		Element lElemRequest = aDocDradazaRequest.getRootElement();
		if (!lElemRequest.getName().equals("DradazaRequest")) {
			throw new CcServerInvalidArgumentException("CcServer.execute() - the request's root is not a DradazaRequest", lElemRequest.getName());
		}
		String lstrName = lElemRequest.getAttributeValue("decisionServiceName");
		if (lstrName == null) {
			throw new CcServerInvalidArgumentException("CcServer.execute() - the DradazaRequest has no decisionServiceName attribute");
		}
		String lstrVersion = lElemRequest.getAttributeValue("decisionServiceVersion");
		int liVersion = (lstrVersion == null) ? getVersions(lstrName).lastKey().intValue() : toInt(lstrVersion, "decisionServiceVersion");
		getVersion(lstrName, liVersion);

		Element lElemResponse = new Element("DradazaResponse", lElemRequest.getNamespace());
		lElemResponse.setAttribute("decisionServiceName", lstrName);
		lElemResponse.setAttribute("decisionServiceVersion", String.valueOf(liVersion));
		for (Iterator lit = lElemRequest.getChildren().iterator(); lit.hasNext(); ) {
			lElemResponse.addContent((Element) ((Element) lit.next()).clone());
		}
		return new Document(lElemResponse);
	}

	public void setLogPath(String astrLogPath) throws CcServerException {
		try {
			Log.setLogPath(astrLogPath);
		}
		catch (CcException e) {
			throw new CcServerInvalidArgumentException(e, "CcServer.setLogPath() - " + e.getMessage());
		}
	}

	public void setLogLevel(String astrLogLevel) throws CcServerException {
		try {
			Log.setLogLevel(astrLogLevel);
		}
		catch (CcException e) {
			throw new CcServerInvalidArgumentException(e, "CcServer.setLogLevel() - " + e.getMessage());
		}
	}

	/**
	 * Starts one background thread that, about every second, loads again each auto reload version
	 * whose rulebase file changed.
	 */
	public synchronized void startDynamicUpdateMonitoringService() {
		if (iThreadMonitor != null) return;
		iThreadMonitor = new Thread("CcServer dynamic update monitoring") {
			public void run() {
				while (!isInterrupted()) {
					try {
						Thread.sleep(1000);
					}
					catch (InterruptedException ie) {
						return;
					}
					reloadChangedRulebases();
				}
			}
		};
		iThreadMonitor.setDaemon(true);
		iThreadMonitor.start();
	}

	public synchronized void stopDynamicUpdateMonitoringService() {
		if (iThreadMonitor == null) return;
		iThreadMonitor.interrupt();
		iThreadMonitor = null;
	}

	private synchronized void reloadChangedRulebases() {
		for (DecisionServiceVersion lVersion : allVersions()) {
			if (!lVersion.bAutoReload || lVersion.bClasspathEntry || lVersion.strDradazaPath == null) continue;
			File lFile = new File(lVersion.strDradazaPath);
			if (lFile.isFile() && lFile.lastModified() != lVersion.lFileModified) {
				try {
					loadRulebase(lVersion, lVersion.strDradazaPath, false);
					if (Log.INFO <= Log._iLogLevel) Log.logInfo("CcServer - reloaded the changed rulebase " + lVersion.strDradazaPath, this);
				}
				catch (CcServerException se) {
					Log.logException(se, "CcServer - could not reload the changed rulebase " + lVersion.strDradazaPath, this);
				}
			}
		}
	}

	public void loadFromCdd(String astrCddPath) throws CcServerException {
		File lFileCdd = new File(astrCddPath);
		if (!lFileCdd.isFile()) {
			throw new CcServerInvalidArgumentException("CcServer.loadFromCdd() - no such .cdd file", astrCddPath);
		}
		try {
			loadCdd(new FileInputStream(lFileCdd), lFileCdd.getAbsoluteFile().getParentFile(), astrCddPath);
		}
		catch (IOException ioe) {
			throw new CcServerInvalidArgumentException(ioe, "CcServer.loadFromCdd() - cannot read the .cdd file", astrCddPath);
		}
	}

	public void loadFromCdd(InputStream aISCdd) throws CcServerException {
		if (aISCdd == null) {
			throw new CcServerInvalidArgumentException("CcServer.loadFromCdd() - no .cdd stream (no such classpath entry)");
		}
		loadCdd(aISCdd, null, "(InputStream)");
	}

	public void loadFromCddDir(String astrCddDirPath) throws CcServerException {
		File[] lFileArrCdds = new File(astrCddDirPath).listFiles();
		if (lFileArrCdds == null) {
			throw new CcServerInvalidArgumentException("CcServer.loadFromCddDir() - no such folder", astrCddDirPath);
		}
		Arrays.sort(lFileArrCdds);
		for (int li = 0; li < lFileArrCdds.length; li++) {
			if (lFileArrCdds[li].isFile() && lFileArrCdds[li].getName().endsWith(".cdd")) {
				loadFromCdd(lFileArrCdds[li].getPath());
			}
		}
	}

	/**
	 * Adds each decision service of the .cdd. A relative rulebase path is taken from aFileDir, or
	 * as a classpath entry when aFileDir is null.
	 */
	private void loadCdd(InputStream aISCdd, File aFileDir, String astrCddName) throws CcServerException {
		Document lDocCdd = null;
		try (InputStream lISCdd = aISCdd) {
			lDocCdd = CcXmlIO.readXmlJDomDocument(new InputStreamReader(lISCdd, CcProperties.ENCODING_STUDIO_STANDARD));
		}
		catch (IOException | CcUtilException e) {
			throw new CcServerInvalidArgumentException(e, "CcServer.loadFromCdd() - cannot read the .cdd as XML", astrCddName);
		}
		for (Iterator lit = lDocCdd.getRootElement().getChildren(CDD_DECISION_SERVICE).iterator(); lit.hasNext(); ) {
			Element lElem = (Element) lit.next();
			String lstrPath = lElem.getAttributeValue("rulebasePath");
			if (lstrPath == null) {
				throw new CcServerInvalidArgumentException("CcServer.loadFromCdd() - a decisionService has no rulebasePath in", astrCddName);
			}
			DecisionServiceVersion lVersion = newVersion(
					Boolean.valueOf(lElem.getAttributeValue("autoReload")).booleanValue(),
					toInt(lElem.getAttributeValue("minPoolSize", "1"), "minPoolSize"),
					toInt(lElem.getAttributeValue("maxPoolSize", "1"), "maxPoolSize"),
					lElem.getAttributeValue("messageStructType"));
			lVersion.bFromCdd = true;
			boolean lbClasspathEntry = (aFileDir == null);
			if (!lbClasspathEntry && !new File(lstrPath).isAbsolute()) {
				lstrPath = new File(aFileDir, lstrPath).getPath();
			}
			loadRulebase(lVersion, lstrPath, lbClasspathEntry);
			addVersion(lElem.getAttributeValue("name"), lVersion);
		}
	}

	public void addDecisionService(String astrDecisionServiceName, String astrDradazaPath, boolean abAutoReload,
			int aiMinPoolSize, int aiMaxPoolSize, String astrMsgStructStyle) throws CcServerException {
		DecisionServiceVersion lVersion = newVersion(abAutoReload, aiMinPoolSize, aiMaxPoolSize, astrMsgStructStyle);
		loadRulebase(lVersion, astrDradazaPath, false);
		addVersion(astrDecisionServiceName, lVersion);
	}

	public void addDecisionService(String astrDecisionServiceName, InputStream aISDradaza, boolean abAutoReload,
			int aiMinPoolSize, int aiMaxPoolSize, String astrMsgStructStyle) throws CcServerException {
		if (aISDradaza == null) {
			throw new CcServerInvalidArgumentException("CcServer.addDecisionService() - no rulebase stream (no such classpath entry) for", astrDecisionServiceName);
		}
		DecisionServiceVersion lVersion = newVersion(abAutoReload, aiMinPoolSize, aiMaxPoolSize, astrMsgStructStyle);
		lVersion.bArrRulebase = readAll(aISDradaza, astrDecisionServiceName);
		lVersion.lLoaded = System.currentTimeMillis();
		addVersion(astrDecisionServiceName, lVersion);
	}

	public synchronized void modifyDecisionServiceDradazaPath(String astrDecisionServiceName, String astrNewDradazaPath) throws CcServerException {
		for (DecisionServiceVersion lVersion : select(astrDecisionServiceName, null)) loadRulebase(lVersion, astrNewDradazaPath, false);
	}

	public synchronized void modifyDecisionServiceDradazaPath(String astrDecisionServiceName, int aiDecisionServiceVersion, String astrNewDradazaPath) throws CcServerException {
		loadRulebase(getVersion(astrDecisionServiceName, aiDecisionServiceVersion), astrNewDradazaPath, false);
	}

	public void modifyDecisionServiceAutoReload(String astrDecisionServiceName, boolean abNewAutoReload) throws CcServerException {
		modifyDecisionServiceAutoReload(astrDecisionServiceName, null, abNewAutoReload);
	}

	public void modifyDecisionServiceAutoReload(String astrDecisionServiceName, int aiDecisionServiceVersion, boolean abNewAutoReload) throws CcServerException {
		modifyDecisionServiceAutoReload(astrDecisionServiceName, Integer.valueOf(aiDecisionServiceVersion), abNewAutoReload);
	}

	private synchronized void modifyDecisionServiceAutoReload(String astrDecisionServiceName, Integer aIntVersion, boolean abNewAutoReload) throws CcServerException {
		for (DecisionServiceVersion lVersion : select(astrDecisionServiceName, aIntVersion)) lVersion.bAutoReload = abNewAutoReload;
	}

	public void modifyDecisionServicePoolSizes(String astrDecisionServiceName, int aiNewMinPoolSize, int aiNewMaxPoolSize) throws CcServerException {
		modifyDecisionServicePoolSizes(astrDecisionServiceName, null, aiNewMinPoolSize, aiNewMaxPoolSize);
	}

	public void modifyDecisionServicePoolSizes(String astrDecisionServiceName, int aiDecisionServiceVersion, int aiNewMinPoolSize, int aiNewMaxPoolSize) throws CcServerException {
		modifyDecisionServicePoolSizes(astrDecisionServiceName, Integer.valueOf(aiDecisionServiceVersion), aiNewMinPoolSize, aiNewMaxPoolSize);
	}

	private synchronized void modifyDecisionServicePoolSizes(String astrDecisionServiceName, Integer aIntVersion, int aiNewMinPoolSize, int aiNewMaxPoolSize) throws CcServerException {
		for (DecisionServiceVersion lVersion : select(astrDecisionServiceName, aIntVersion)) {
			lVersion.iMinPoolSize = aiNewMinPoolSize;
			lVersion.iMaxPoolSize = aiNewMaxPoolSize;
		}
	}

	public void modifyDecisionServiceMessageStructType(String astrDecisionServiceName, String astrNewMsgStructStyle) throws CcServerException {
		modifyDecisionServiceMessageStructType(astrDecisionServiceName, null, astrNewMsgStructStyle);
	}

	public void modifyDecisionServiceMessageStructType(String astrDecisionServiceName, int aiDecisionServiceVersion, String astrNewMsgStructStyle) throws CcServerException {
		modifyDecisionServiceMessageStructType(astrDecisionServiceName, Integer.valueOf(aiDecisionServiceVersion), astrNewMsgStructStyle);
	}

	private synchronized void modifyDecisionServiceMessageStructType(String astrDecisionServiceName, Integer aIntVersion, String astrNewMsgStructStyle) throws CcServerException {
		for (DecisionServiceVersion lVersion : select(astrDecisionServiceName, aIntVersion)) lVersion.strMsgStructType = astrNewMsgStructStyle;
	}

	public void modifyDecisionServiceDatabaseAccessProperties(String astrDecisionServiceName, String astrNewDatabaseAccessMode,
			String astrNewDatabaseAccessReturnEntitiesMode, String astrNewDatabaseAccessPropertiesPath) throws CcServerException {
		modifyDecisionServiceDatabaseAccessProperties(astrDecisionServiceName, (Integer) null, astrNewDatabaseAccessMode,
				astrNewDatabaseAccessReturnEntitiesMode, astrNewDatabaseAccessPropertiesPath);
	}

	public void modifyDecisionServiceDatabaseAccessProperties(String astrDecisionServiceName, int aiDecisionServiceVersion, String astrNewDatabaseAccessMode,
			String astrNewDatabaseAccessReturnEntitiesMode, String astrNewDatabaseAccessPropertiesPath) throws CcServerException {
		modifyDecisionServiceDatabaseAccessProperties(astrDecisionServiceName, Integer.valueOf(aiDecisionServiceVersion), astrNewDatabaseAccessMode,
				astrNewDatabaseAccessReturnEntitiesMode, astrNewDatabaseAccessPropertiesPath);
	}

	private synchronized void modifyDecisionServiceDatabaseAccessProperties(String astrDecisionServiceName, Integer aIntVersion, String astrNewDatabaseAccessMode,
			String astrNewDatabaseAccessReturnEntitiesMode, String astrNewDatabaseAccessPropertiesPath) throws CcServerException {
		for (DecisionServiceVersion lVersion : select(astrDecisionServiceName, aIntVersion)) {
			lVersion.strDatabaseAccessMode = astrNewDatabaseAccessMode;
			lVersion.strDatabaseAccessReturnEntitiesMode = astrNewDatabaseAccessReturnEntitiesMode;
			lVersion.strDatabaseAccessPropertiesPath = astrNewDatabaseAccessPropertiesPath;
		}
	}

	public synchronized void removeDecisionService(String astrDecisionServiceName) throws CcServerException {
		getVersions(astrDecisionServiceName);
		iMapDecisionServices.remove(astrDecisionServiceName);
	}

	public synchronized void removeDecisionService(String astrDecisionServiceName, int aiDecisionServiceVersion) throws CcServerException {
		getVersion(astrDecisionServiceName, aiDecisionServiceVersion);
		TreeMap<Integer, DecisionServiceVersion> lMapVersions = getVersions(astrDecisionServiceName);
		lMapVersions.remove(Integer.valueOf(aiDecisionServiceVersion));
		if (lMapVersions.isEmpty()) iMapDecisionServices.remove(astrDecisionServiceName);
	}

	public synchronized void clearAllNonCddDecisionServices() {
		for (Iterator<TreeMap<Integer, DecisionServiceVersion>> litNames = iMapDecisionServices.values().iterator(); litNames.hasNext(); ) {
			TreeMap<Integer, DecisionServiceVersion> lMapVersions = litNames.next();
			for (Iterator<DecisionServiceVersion> litVersions = lMapVersions.values().iterator(); litVersions.hasNext(); ) {
				if (!litVersions.next().bFromCdd) litVersions.remove();
			}
			if (lMapVersions.isEmpty()) litNames.remove();
		}
	}

	public synchronized List getDecisionServiceNames() {
		return new ArrayList<String>(iMapDecisionServices.keySet());
	}

	public synchronized String getCcServerInfo() {
		StringBuffer lSB = new StringBuffer();
		lSB.append("Log level: ").append(Log.getLogLevelName()).append("\n");
		lSB.append("Log path: ").append(Log.getLogPath() == null ? "(standard output)" : Log.getLogPath()).append("\n");
		lSB.append("Dynamic update monitoring: ").append(iThreadMonitor == null ? "stopped" : "running").append("\n");
		lSB.append("Decision services: ").append(iMapDecisionServices.size()).append("\n");
		for (Map.Entry<String, TreeMap<Integer, DecisionServiceVersion>> lEntry : iMapDecisionServices.entrySet()) {
			for (DecisionServiceVersion lVersion : lEntry.getValue().values()) {
				lSB.append(lEntry.getKey()).append(" version ").append(lVersion.iVersion)
					.append(": rulebasePath=").append(lVersion.strDradazaPath == null ? "(InputStream)" : lVersion.strDradazaPath)
					.append(lVersion.bClasspathEntry ? " (classpath)" : "")
					.append(", rulebaseBytes=").append(lVersion.bArrRulebase.length)
					.append(", autoReload=").append(lVersion.bAutoReload)
					.append(", minPoolSize=").append(lVersion.iMinPoolSize)
					.append(", maxPoolSize=").append(lVersion.iMaxPoolSize)
					.append(", messageStructType=").append(lVersion.strMsgStructType == null ? "(detect)" : lVersion.strMsgStructType)
					.append(", databaseAccessMode=").append(lVersion.strDatabaseAccessMode)
					.append(", databaseAccessReturnEntitiesMode=").append(lVersion.strDatabaseAccessReturnEntitiesMode)
					.append(", databaseAccessPropertiesPath=").append(lVersion.strDatabaseAccessPropertiesPath)
					.append(", fromCdd=").append(lVersion.bFromCdd)
					.append(", loaded=").append(new Date(lVersion.lLoaded))
					.append(", batch=").append(lVersion.bBatchRunning ? "running" : "idle")
					.append("\n");
			}
		}
		return lSB.toString();
	}

	public void reloadDecisionService(String astrDecisionServiceName) throws CcServerException {
		reloadDecisionService(astrDecisionServiceName, null);
	}

	public void reloadDecisionService(String astrDecisionServiceName, int aiDecisionServiceVersion) throws CcServerException {
		reloadDecisionService(astrDecisionServiceName, Integer.valueOf(aiDecisionServiceVersion));
	}

	/**
	 * Loads each rulebase again from its path. A version handed in as a stream keeps what it read.
	 */
	private synchronized void reloadDecisionService(String astrDecisionServiceName, Integer aIntVersion) throws CcServerException {
		for (DecisionServiceVersion lVersion : select(astrDecisionServiceName, aIntVersion)) {
			if (lVersion.strDradazaPath == null) {
				lVersion.lLoaded = System.currentTimeMillis();
			}
			else {
				loadRulebase(lVersion, lVersion.strDradazaPath, lVersion.bClasspathEntry);
			}
		}
	}

	public String invokeBatchProcess(String astrDecisionServiceName) throws CcServerException {
		return invokeBatchProcess(astrDecisionServiceName, null);
	}

	public String invokeBatchProcess(String astrDecisionServiceName, int aiDecisionServiceVersion) throws CcServerException {
		return invokeBatchProcess(astrDecisionServiceName, Integer.valueOf(aiDecisionServiceVersion));
	}

	/**
	 * Marks the versions as running a batch. There is no database here, so nothing more is done.
	 * @return an XML document naming them
	 */
	private synchronized String invokeBatchProcess(String astrDecisionServiceName, Integer aIntVersion) throws CcServerException {
		Element lElemBatch = new Element("BatchProcess");
		lElemBatch.setAttribute("decisionServiceName", astrDecisionServiceName);
		lElemBatch.setAttribute("state", "running");
		for (DecisionServiceVersion lVersion : select(astrDecisionServiceName, aIntVersion)) {
			lVersion.bBatchRunning = true;
			lElemBatch.addContent(new Element("DecisionServiceVersion").setAttribute("version", String.valueOf(lVersion.iVersion)));
		}
		return CcXmlIO.fromJDomToString(new Document(lElemBatch));
	}

	public synchronized void stopBatchProcess(String astrDecisionServiceName) throws CcServerException {
		for (DecisionServiceVersion lVersion : select(astrDecisionServiceName, null)) lVersion.bBatchRunning = false;
	}

	private static DecisionServiceVersion newVersion(boolean abAutoReload, int aiMinPoolSize, int aiMaxPoolSize, String astrMsgStructStyle) {
		DecisionServiceVersion lVersion = new DecisionServiceVersion();
		lVersion.bAutoReload = abAutoReload;
		lVersion.iMinPoolSize = aiMinPoolSize;
		lVersion.iMaxPoolSize = aiMaxPoolSize;
		lVersion.strMsgStructType = astrMsgStructStyle;
		return lVersion;
	}

	/**
	 * Adds the version under the name as version 1, or as the next version of a known name.
	 */
	private synchronized void addVersion(String astrDecisionServiceName, DecisionServiceVersion aVersion) throws CcServerException {
		if (astrDecisionServiceName == null || astrDecisionServiceName.length() == 0) {
			throw new CcServerInvalidArgumentException("CcServer - a decision service needs a name");
		}
		TreeMap<Integer, DecisionServiceVersion> lMapVersions = iMapDecisionServices.get(astrDecisionServiceName);
		if (lMapVersions == null) {
			lMapVersions = new TreeMap<Integer, DecisionServiceVersion>();
			iMapDecisionServices.put(astrDecisionServiceName, lMapVersions);
		}
		aVersion.iVersion = lMapVersions.isEmpty() ? 1 : lMapVersions.lastKey().intValue() + 1;
		lMapVersions.put(Integer.valueOf(aVersion.iVersion), aVersion);
	}

	/**
	 * Reads the rulebase whole, from a file or a classpath entry, and only then makes it the
	 * version's rulebase.
	 */
	private synchronized void loadRulebase(DecisionServiceVersion aVersion, String astrPath, boolean abClasspathEntry) throws CcServerException {
		byte[] lbArrRulebase = null;
		long llFileModified = 0;
		if (abClasspathEntry) {
			InputStream lInputStream = getClass().getClassLoader().getResourceAsStream(astrPath);
			if (lInputStream == null) {
				throw new CcServerInvalidArgumentException("CcServer - no such rulebase classpath entry", astrPath);
			}
			lbArrRulebase = readAll(lInputStream, astrPath);
		}
		else {
			File lFile = new File(String.valueOf(astrPath));
			if (!lFile.isFile()) {
				throw new CcServerInvalidArgumentException("CcServer - no such rulebase file", astrPath);
			}
			try {
				llFileModified = lFile.lastModified();
				lbArrRulebase = readAll(new FileInputStream(lFile), astrPath);
			}
			catch (IOException ioe) {
				throw new CcServerInvalidArgumentException(ioe, "CcServer - cannot read the rulebase file", astrPath);
			}
		}
		aVersion.strDradazaPath = astrPath;
		aVersion.bClasspathEntry = abClasspathEntry;
		aVersion.bArrRulebase = lbArrRulebase;
		aVersion.lFileModified = llFileModified;
		aVersion.lLoaded = System.currentTimeMillis();
	}

	private static byte[] readAll(InputStream aInputStream, String astrName) throws CcServerException {
		try (InputStream lInputStream = aInputStream) {
			ByteArrayOutputStream lBytes = new ByteArrayOutputStream();
			byte[] lbArrBuffer = new byte[8192];
			for (int liRead; (liRead = lInputStream.read(lbArrBuffer)) > -1; ) {
				lBytes.write(lbArrBuffer, 0, liRead);
			}
			return lBytes.toByteArray();
		}
		catch (IOException ioe) {
			throw new CcServerInvalidArgumentException(ioe, "CcServer - cannot read the rulebase", astrName);
		}
	}

	private TreeMap<Integer, DecisionServiceVersion> getVersions(String astrDecisionServiceName) throws CcServerException {
		TreeMap<Integer, DecisionServiceVersion> lMapVersions = iMapDecisionServices.get(astrDecisionServiceName);
		if (lMapVersions == null) {
			throw new CcServerInvalidArgumentException("CcServer - unknown decision service", astrDecisionServiceName);
		}
		return lMapVersions;
	}

	private DecisionServiceVersion getVersion(String astrDecisionServiceName, int aiDecisionServiceVersion) throws CcServerException {
		DecisionServiceVersion lVersion = getVersions(astrDecisionServiceName).get(Integer.valueOf(aiDecisionServiceVersion));
		if (lVersion == null) {
			throw new CcServerInvalidArgumentException("CcServer - unknown version " + aiDecisionServiceVersion + " of decision service", astrDecisionServiceName);
		}
		return lVersion;
	}

	/**
	 * @param aIntVersion the version, or null for every version of the name
	 */
	private Collection<DecisionServiceVersion> select(String astrDecisionServiceName, Integer aIntVersion) throws CcServerException {
		if (aIntVersion == null) return getVersions(astrDecisionServiceName).values();
		List<DecisionServiceVersion> lListVersion = new ArrayList<DecisionServiceVersion>();
		lListVersion.add(getVersion(astrDecisionServiceName, aIntVersion.intValue()));
		return lListVersion;
	}

	private List<DecisionServiceVersion> allVersions() {
		List<DecisionServiceVersion> lListVersions = new ArrayList<DecisionServiceVersion>();
		for (TreeMap<Integer, DecisionServiceVersion> lMapVersions : iMapDecisionServices.values()) lListVersions.addAll(lMapVersions.values());
		return lListVersions;
	}

	private static int toInt(String astrValue, String astrName) throws CcServerException {
		try {
			return Integer.parseInt(astrValue);
		}
		catch (NumberFormatException nfe) {
			throw new CcServerInvalidArgumentException(nfe, "CcServer - " + astrName + " is not a whole number", astrValue);
		}
	}
}
