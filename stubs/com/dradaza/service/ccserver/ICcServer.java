/*
 * STAND-IN: part of a plain stand-in for the decision-service server core, which this project
 * does not hold (see README). The server core's interface, as the SOAP services call it.
 */
package com.dradaza.service.ccserver;

import com.dradaza.service.ccserver.exception.CcServerException;

import java.io.InputStream;
import java.util.List;

/**
 * Declares the server-core operations on decision services. Requests run as a string or as a JDOM
 * document. Logging and update monitoring can be configured, and services load from a path, a
 * stream or a directory. Decision services can be added, changed, reloaded, removed or batch-run,
 * and most of these come in a by-name form and a by-name-and-version form. Every method declares
 * CcServerException.
 */
public interface ICcServer {

	String execute(String astrDradazaRequest) throws CcServerException;

	org.jdom.Document execute(org.jdom.Document aDocDradazaRequest) throws CcServerException;

	void setLogPath(String astrLogPath) throws CcServerException;

	void setLogLevel(String astrLogLevel) throws CcServerException;

	void startDynamicUpdateMonitoringService() throws CcServerException;

	void stopDynamicUpdateMonitoringService() throws CcServerException;

	void loadFromCdd(String astrCddPath) throws CcServerException;

	void loadFromCdd(InputStream aISCdd) throws CcServerException;

	void loadFromCddDir(String astrCddDirPath) throws CcServerException;

	void addDecisionService(String astrDecisionServiceName, String astrDradazaPath, boolean abAutoReload,
			int aiMinPoolSize, int aiMaxPoolSize, String astrMsgStructStyle) throws CcServerException;

	void addDecisionService(String astrDecisionServiceName, InputStream aISDradaza, boolean abAutoReload,
			int aiMinPoolSize, int aiMaxPoolSize, String astrMsgStructStyle) throws CcServerException;

	void modifyDecisionServiceDradazaPath(String astrDecisionServiceName, String astrNewDradazaPath) throws CcServerException;

	void modifyDecisionServiceDradazaPath(String astrDecisionServiceName, int aiDecisionServiceVersion, String astrNewDradazaPath) throws CcServerException;

	void modifyDecisionServiceAutoReload(String astrDecisionServiceName, boolean abNewAutoReload) throws CcServerException;

	void modifyDecisionServiceAutoReload(String astrDecisionServiceName, int aiDecisionServiceVersion, boolean abNewAutoReload) throws CcServerException;

	void modifyDecisionServicePoolSizes(String astrDecisionServiceName, int aiNewMinPoolSize, int aiNewMaxPoolSize) throws CcServerException;

	void modifyDecisionServicePoolSizes(String astrDecisionServiceName, int aiDecisionServiceVersion, int aiNewMinPoolSize, int aiNewMaxPoolSize) throws CcServerException;

	void modifyDecisionServiceMessageStructType(String astrDecisionServiceName, String astrNewMsgStructStyle) throws CcServerException;

	void modifyDecisionServiceMessageStructType(String astrDecisionServiceName, int aiDecisionServiceVersion, String astrNewMsgStructStyle) throws CcServerException;

	void modifyDecisionServiceDatabaseAccessProperties(String astrDecisionServiceName, String astrNewDatabaseAccessMode,
			String astrNewDatabaseAccessReturnEntitiesMode, String astrNewDatabaseAccessPropertiesPath) throws CcServerException;

	void modifyDecisionServiceDatabaseAccessProperties(String astrDecisionServiceName, int aiDecisionServiceVersion, String astrNewDatabaseAccessMode,
			String astrNewDatabaseAccessReturnEntitiesMode, String astrNewDatabaseAccessPropertiesPath) throws CcServerException;

	void removeDecisionService(String astrDecisionServiceName) throws CcServerException;

	void removeDecisionService(String astrDecisionServiceName, int aiDecisionServiceVersion) throws CcServerException;

	void clearAllNonCddDecisionServices() throws CcServerException;

	List getDecisionServiceNames() throws CcServerException;

	String getCcServerInfo() throws CcServerException;

	void reloadDecisionService(String astrDecisionServiceName) throws CcServerException;

	void reloadDecisionService(String astrDecisionServiceName, int aiDecisionServiceVersion) throws CcServerException;

	String invokeBatchProcess(String astrDecisionServiceName) throws CcServerException;

	String invokeBatchProcess(String astrDecisionServiceName, int aiDecisionServiceVersion) throws CcServerException;

	void stopBatchProcess(String astrDecisionServiceName) throws CcServerException;
}
