package com.dradaza.soap;

import com.dradaza.init.CcProperties;
import com.dradaza.log.Log;
import com.dradaza.soap.client.util.CcMessageHandler;
import com.dradaza.util.CcFileIO;
import com.dradaza.util.CcUtilException;
import com.dradaza.util.CcXmlIO;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.net.URL;
import java.util.StringTokenizer;

import org.jdom.Document;

/**
 * Interactive console client for the Dradaza services of an Axis web application. It reads a
 * numbered menu choice from standard input and sends each choice as an RPC to the admin,
 * message-style or RPC-style service URL. All state lives in unsynchronized fields and a single
 * reader on System.in.
 */
public class CcServerAxisTest {
    // variables used to maintain the onscreen display
    private final String DISPLAY_SPACER =               "----------------------------";
    /**
     * Compared case-insensitively with the whole typed line, so "Cancel" also cancels, but "
     * cancel" with a leading space is taken as data.
     */
    private final String CANCEL_STRING =               "cancel";
    private final String CANCEL_MESSAGE =               "type "+CANCEL_STRING+" <enter> to stop operation";

    // stores current directory information
    private String INSTALL_DIR = CcFileIO.switchSlash(CcFileIO.saveConvertSlashes(CcProperties.getCcProperty("corticonbase")));
    /**
     * These URLs stay null until beginProcess runs. After that, intializeVariables and
     * setServerConnectionParameters set them.
     */
    public  String istrApacheAxisLocation = null;
    public  String istrApacheAxisDradazaUrl = null;
    public  String istrApacheAxisDradazaAdminUrl = null;
    public  String istrApacheAxisDradazaExecuteUrl = null;

    // constants used to track the possible CcServerAxis messages that can be sent
    private final String OPTION_EXIT_TEST = "-1";
    /**
     * Option codes are strings because they are compared directly with the typed line. Only "-1",
     * or ended input, ends the loop in beginProcess.
     */
    private final String OPTION_SERVER_CONNECTION_PARAMETERS = "0";

    /**
     * Single-digit codes get two spaces in the menu text below so their descriptions line up with
     * the two-digit codes.
     */
    private final String OPTION_SET_LOGPATH = "1";
    private final String OPTION_SET_LOGLEVEL = "2";
    private final String OPTION_START_MONITOR = "3";
    private final String OPTION_STOP_MONITOR = "4";

    private final String OPTION_LOAD_CDD_FILE = "5";
    private final String OPTION_LOAD_CDD_INPUTSTREAM = "6";
    private final String OPTION_LOAD_CDD_DIR = "7";
    private final String OPTION_ADD_DS_6_PARAMS = "8";
    private final String OPTION_ADD_DS_6_PARAMS_INPUTSTREAM = "9";

    private final String OPTION_MODIFY_DRADAZA_PATH = "10";
    private final String OPTION_MODIFY_DRADAZA_PATH_VERSION = "11";
    private final String OPTION_MODIFY_AUTO_RELOAD = "12";
    private final String OPTION_MODIFY_AUTO_RELOAD_VERSION = "13";
    private final String OPTION_MODIFY_POOL_SIZES = "14";
    private final String OPTION_MODIFY_POOL_SIZES_VERSION = "15";
    private final String OPTION_MODIFY_MESSAGE_TYPE = "16";
    private final String OPTION_MODIFY_MESSAGE_TYPE_VERSION = "17";
    private final String OPTION_MODIFY_DATABASE_ACCESS_PROPERTIES = "18";
    private final String OPTION_MODIFY_DATABASE_ACCESS_PROPERTIES_VERSION = "19";

    private final String OPTION_REMOVE_DS = "20";
    private final String OPTION_REMOVE_DS_VERSION = "21";
    private final String OPTION_CLEAR_ALL_NON_CDD_DS = "22";
    private final String OPTION_DS_NAMES = "23";
    private final String OPTION_SERVER_INFO = "24";
    private final String OPTION_RELOAD_DS = "25";
    private final String OPTION_RELOAD_DS_VERSION = "26";

    private final String OPTION_STOP_BATCH_PROCESSING = "27";
    private final String OPTION_EXECUTE_MESS_CR_STRING = "28";
    private final String OPTION_EXECUTE_RPC_CR_STRING = "29";
    private final String OPTION_INVOKE_BATCH_PROCESSING = "30";
    private final String OPTION_INVOKE_BATCH_PROCESSING_VERSION = "31";

    // list of the available transaction options for the onscreen display
    private final String[] TRANSACTION_DESCRIPTIONS = new String[] {
        OPTION_EXIT_TEST+" - Exit Server Api Test",
        DISPLAY_SPACER,
        OPTION_SERVER_CONNECTION_PARAMETERS+" - Change Connection Parameters",
        DISPLAY_SPACER,
        OPTION_SET_LOGPATH+"  - Set Log Path",
        OPTION_SET_LOGLEVEL+"  - Set Log Level",
        OPTION_START_MONITOR+"  - Start Dynamic Update Monitoring Service",
        OPTION_STOP_MONITOR+"  - Stop DynamicUpdateMonitoring Service",
        OPTION_LOAD_CDD_FILE+"  - Load CcServer with .cdd file",
        OPTION_LOAD_CDD_INPUTSTREAM+"  - Load CcServer with .cdd file (using InputStream)",
        OPTION_LOAD_CDD_DIR+"  - Load CcServer files from directory",
        OPTION_ADD_DS_6_PARAMS+"  - Add a Decision Service (6 parameters)",
        OPTION_ADD_DS_6_PARAMS_INPUTSTREAM+"  - Add a Decision Service (6 parameters using InputStream)",
        OPTION_MODIFY_DRADAZA_PATH+" - Modify Decision Service's Dradaza Path",
        OPTION_MODIFY_DRADAZA_PATH_VERSION+" - Modify Decision Service's Dradaza Path (by specific Decision Service version)",
        OPTION_MODIFY_AUTO_RELOAD+" - Modify Decision Service's Auto Reload",
        OPTION_MODIFY_AUTO_RELOAD_VERSION+" - Modify Decision Service's Auto Reload (by specific Decision Service version)",
        OPTION_MODIFY_POOL_SIZES+" - Modify Decision Service's Pool Sizes",
        OPTION_MODIFY_POOL_SIZES_VERSION+" - Modify Decision Service's Pool Sizes (by specific Decision Service version)",
        OPTION_MODIFY_MESSAGE_TYPE+" - Modify Decision Service's Message Structure Type",
        OPTION_MODIFY_MESSAGE_TYPE_VERSION+" - Modify Decision Service's Message Structure Type (by specific Decision Service version)",
        OPTION_MODIFY_DATABASE_ACCESS_PROPERTIES+" - Modify Decision Service's Database Access Mode and Properties Path",
        OPTION_MODIFY_DATABASE_ACCESS_PROPERTIES_VERSION+" - Modify Decision Service's Database Access Mode and Properties Path (by specific Decision Service version)",
        OPTION_REMOVE_DS+" - Remove Decision Service",
        OPTION_REMOVE_DS_VERSION+" - Remove Decision Service (by specific Decision Service version)",
        OPTION_CLEAR_ALL_NON_CDD_DS+" - Clear All Non-Cdd Decision Services",
        OPTION_DS_NAMES+" - Get Decision Service Names",
        OPTION_SERVER_INFO+" - Get CcServer current info",
        OPTION_RELOAD_DS+" - Reload Decision Service",
        OPTION_RELOAD_DS_VERSION+" - Reload Decision Service (by specific Decision Service version)",
        OPTION_STOP_BATCH_PROCESSING+" - Stop a Batch Process that is running",
        DISPLAY_SPACER,
        OPTION_EXECUTE_MESS_CR_STRING+" - Execute SOAP Message Style (DradazaRequest String)",
        OPTION_EXECUTE_RPC_CR_STRING+" - Execute SOAP RPC Style (DradazaRequest String)",
        OPTION_INVOKE_BATCH_PROCESSING+" - Invoke Batch Processing",
        OPTION_INVOKE_BATCH_PROCESSING_VERSION+" - Invoke Batch Processing (by specific Decision Service version)",
        DISPLAY_SPACER
    };

    // variables that holds output location
    public String istrCurrentOutputDir = null;

    // variables used for each transaction
    private final int TRANSACTION_START_DEPLOYMENT = 0;
    // reader used to read in data from keyboard input
    private BufferedReader iKeyboard = new BufferedReader(new InputStreamReader(System.in));

    /**
     * Constructor for CcServerAxisTest.
     */
    public CcServerAxisTest() {
        // correct the Install Directory so it is in the correct format
        try {
            // get the current location of the directory
            File lFile = new File(INSTALL_DIR);

            // get the canonical path to the directory
            String lstrInstallDir = lFile.getCanonicalPath() + "\\";

            // ensure that the directory path is in the correct format
            INSTALL_DIR = CcFileIO.switchSlash(CcFileIO.saveConvertSlashes(lstrInstallDir));
        } catch (Exception e) {
            // Reached when the canonical path cannot be resolved. INSTALL_DIR then keeps its
            // field-initializer value, without the trailing separator added in the try block. The
            // prompt examples rely on that separator when they append "Examples/...".
            e.printStackTrace();
        }
    }

    /**
     * Main method to start the test program.  Requires a URL location for an Apache Axis Server,
     * a Web Application Name that represents where the Axis Servlet version is located, and an
     * output directory where files can be placed.
     *
     * @param astrApacheAxisLocation - the URL location for an Apache Axis Web Server
     * @param astrWebAppName - the Web Application Name where the Axis Servlet version for the Web Server is located
     * @param astrOutputDir - the output directory where the response files will be placed
     * @throws Exception - if the URL for the Apache Axis Web server is invalid.
     */
    public void beginProcess(String astrApacheAxisLocation, String astrWebAppName, String astrOutputDir) throws Exception {
        // validate the arguments
        validateArguments(astrApacheAxisLocation);
        // set up the proper connection parameters
        intializeVariables(astrApacheAxisLocation,astrWebAppName,astrOutputDir);

        // each iteration will execute a different service on the CcServerAxis
        String lstrTransactionNumber = "0";

        // get the first transaction
        lstrTransactionNumber = getNextTransactionNumberFromKeyboard();

        // continue executing transactions until the lstrTransactionNumber equals OPTION_EXIT_TEST
        while(!lstrTransactionNumber.equals(OPTION_EXIT_TEST)) {
            // call the CcServerAxis and go through the process of calling the given service
            executeTransaction(lstrTransactionNumber);

            // get the next transaction from the keyboard
            lstrTransactionNumber = getNextTransactionNumberFromKeyboard();
        }
        // Reached when the typed line is exactly "-1" or input has ended. Any other text,
        // including an empty line, is dispatched as a transaction.
        System.out.println("\nClient program terminated.");
    }

    // validate the input arguments
    private void validateArguments(String astrApacheAxisLocation) throws Exception {
        // Runs before intializeVariables, so a rejected location never reaches the URL fields. The
        // URL constructor below throws MalformedURLException for text without a known protocol,
        // which ends beginProcess. Only the location is checked; the web application name is used
        // as given.
        if(astrApacheAxisLocation==null || astrApacheAxisLocation.length()==0)
            throw new Exception("Invalid Apache Axis Servlet Location: " + astrApacheAxisLocation+".  Value cannot be null or an empty String.");
        // throws if the location is not a well-formed URL
        new URL(astrApacheAxisLocation);
    }

    // initialize the working variables
    private void intializeVariables(String astrApacheAxisLocation, String astrWebAppName, String astrOutputDir) throws Exception {
        // set up the Axis Servlet Location
        istrApacheAxisLocation = astrApacheAxisLocation;
        // set up the Axis Dradaza Servlet Location for Message Style
        istrApacheAxisDradazaUrl = istrApacheAxisLocation + "/" + astrWebAppName + "/services/Dradaza";
        // set up the Axis Dradaza Admin Servlet Location
        istrApacheAxisDradazaAdminUrl = istrApacheAxisLocation + "/" + astrWebAppName + "/services/DradazaAdmin";
        // set up the Axis Dradaza Servlet Location for RPC Style
        istrApacheAxisDradazaExecuteUrl = istrApacheAxisLocation + "/" + astrWebAppName + "/services/DradazaExecute";

        // set up the output directory if supplied
        istrCurrentOutputDir = astrOutputDir;
        // A null or empty output directory falls back to the sample-code folder under the install
        // directory.
        if(istrCurrentOutputDir==null || istrCurrentOutputDir.length()==0)
            istrCurrentOutputDir = INSTALL_DIR + "/Sample Code/Integration APIs";

        // display the current directory and locations
        System.out.println("\n--------------------------------------------------------------------");
        System.out.println("Axis Servlet Location : "+istrApacheAxisLocation);
        System.out.println("Execute Servlet (Message Style) : "+istrApacheAxisDradazaUrl);
        System.out.println("Execute Servlet (RPC Style)     : "+istrApacheAxisDradazaExecuteUrl);
        System.out.println("Admin Servlet                   : "+istrApacheAxisDradazaAdminUrl);
        System.out.println("Output Directory                : "+istrCurrentOutputDir);
        System.out.println("\n--------------------------------------------------------------------");
    }

    // based on the transaction that is received, use the appropriate fields to perform the test
    private void executeTransaction(String astrTransactionNumber) {
        // Any exception from a transaction is printed here so the menu loop in beginProcess keeps
        // running. That covers a failed server call, also one whose reply is not a String.
        try {
            // Options are matched by exact string equality with the typed line, so "05" selects
            // nothing. An unknown code falls through every branch without any message. Branch
            // order has no link to the menu order, so a new option needs a constant, a menu entry
            // and a branch here.
            if(astrTransactionNumber.equals(OPTION_SERVER_CONNECTION_PARAMETERS)) {
                setServerConnectionParameters();
            }
            else if(astrTransactionNumber.equals(OPTION_SET_LOGPATH)) {
                setLogPath();
            }
            else if(astrTransactionNumber.equals(OPTION_SET_LOGLEVEL)) {
                setLogLevel();
            }
            else if(astrTransactionNumber.equals(OPTION_START_MONITOR)) {
                startDynamicUpdateMonitoringService();
            }
            else if(astrTransactionNumber.equals(OPTION_STOP_MONITOR)) {
                stopDynamicUpdateMonitoringService();
            }
            else if(astrTransactionNumber.equals(OPTION_LOAD_CDD_DIR)) {
                loadCcServerByDirectory();
            }
            else if(astrTransactionNumber.equals(OPTION_LOAD_CDD_FILE)) {
                loadCcServerByCddFile();
            }
            else if(astrTransactionNumber.equals(OPTION_LOAD_CDD_INPUTSTREAM)) {
                loadCcServerByCddFileInputStream();
            }
            else if(astrTransactionNumber.equals(OPTION_ADD_DS_6_PARAMS)) {
                addDecisionService6();
            }
            else if(astrTransactionNumber.equals(OPTION_ADD_DS_6_PARAMS_INPUTSTREAM)) {
                addDecisionService6InputStream();
            }
            else if(astrTransactionNumber.equals(OPTION_MODIFY_DRADAZA_PATH)) {
                modifyDecisionServiceDradazaPath();
            }
            else if(astrTransactionNumber.equals(OPTION_MODIFY_DRADAZA_PATH_VERSION)) {
                modifyDecisionServiceDradazaPathVersion();
            }
            else if(astrTransactionNumber.equals(OPTION_MODIFY_AUTO_RELOAD)) {
                modifyDecisionServiceAutoReload();
            }
            else if(astrTransactionNumber.equals(OPTION_MODIFY_AUTO_RELOAD_VERSION)) {
                modifyDecisionServiceAutoReloadVersion();
            }
            else if(astrTransactionNumber.equals(OPTION_MODIFY_POOL_SIZES)) {
                modifyDecisionServicePoolSizes();
            }
            else if(astrTransactionNumber.equals(OPTION_MODIFY_POOL_SIZES_VERSION)) {
                modifyDecisionServicePoolSizesVersion();
            }
            else if(astrTransactionNumber.equals(OPTION_MODIFY_MESSAGE_TYPE)) {
                modifyDecisionServiceMessageStructureType();
            }
            else if(astrTransactionNumber.equals(OPTION_MODIFY_MESSAGE_TYPE_VERSION)) {
                modifyDecisionServiceMessageStructureTypeVersion();
            }
            else if(astrTransactionNumber.equals(OPTION_MODIFY_DATABASE_ACCESS_PROPERTIES)) {
                modifyDecisionServiceDatabaseAccessProperties();
            }
            else if(astrTransactionNumber.equals(OPTION_MODIFY_DATABASE_ACCESS_PROPERTIES_VERSION)) {
                modifyDecisionServiceDatabaseAccessPropertiesVersion();
            }
            else if(astrTransactionNumber.equals(OPTION_REMOVE_DS)) {
                removeDecisionService();
            }
            else if(astrTransactionNumber.equals(OPTION_REMOVE_DS_VERSION)) {
                removeDecisionServiceVersion();
            }
            else if(astrTransactionNumber.equals(OPTION_CLEAR_ALL_NON_CDD_DS)) {
                clearAllNonCddDecisionServices();
            }
            else if(astrTransactionNumber.equals(OPTION_DS_NAMES)) {
                getDecisionServiceNames();
            }
            else if(astrTransactionNumber.equals(OPTION_SERVER_INFO)) {
                getCcServerInfo();
            }
            else if(astrTransactionNumber.equals(OPTION_RELOAD_DS)) {
                reloadDecisionService();
            }
            else if(astrTransactionNumber.equals(OPTION_RELOAD_DS_VERSION)) {
                reloadDecisionServiceVersion();
            }
            else if(astrTransactionNumber.equals(OPTION_STOP_BATCH_PROCESSING)) {
                stopBatchProcessingForDecisionService();
            }
            else if(astrTransactionNumber.equals(OPTION_EXECUTE_MESS_CR_STRING)) {
                executeMessageDradazaRequestString();
            }
            else if(astrTransactionNumber.equals(OPTION_EXECUTE_RPC_CR_STRING)) {
                executeRPCDradazaRequestString();
            }
            else if(astrTransactionNumber.equals(OPTION_INVOKE_BATCH_PROCESSING)) {
                invokeBatchProcessing();
            }
            else if(astrTransactionNumber.equals(OPTION_INVOKE_BATCH_PROCESSING_VERSION)) {
                invokeBatchProcessingVersion();
            }
        }
        catch(Exception e) {
            e.printStackTrace();
        }
        // Printed after every choice, including unknown codes, cancelled prompts, bad numbers and
        // failures.
        System.out.println("\nTransaction completed.");
    }

    private void sleepInput() {
        // create the display to allow for user input for the sleep duration
        StringBuffer lSB = new StringBuffer();
        lSB.append("Input the duration that Client should sleep (in miliseconds): ");
        lSB.append(CANCEL_MESSAGE+"\n");

        // get input from the keyboard
        String lstrSleepTime = getDataFromKeyboard(lSB.toString());
        // check if user canceled this request
        if(lstrSleepTime==null) return;

        try {
            // temporarily halt the client by the given duration of time
            long llSleepTime = Long.parseLong(lstrSleepTime);
            Thread.currentThread().sleep(llSleepTime);
        }
        catch(NumberFormatException e) {
            e.printStackTrace();
        }
        catch(InterruptedException e) {
            e.printStackTrace();
        }
    }

    private boolean testAxisServletUrl(String astrTestUrl) {
        try {
            System.out.println("--------------------------------------------------");
            CcMessageHandler.executeRPC(
                astrTestUrl,
                "getDecisionServiceNames",
                new Object[] { });

            System.out.println("Connection to Axis Servlet ("+astrTestUrl+"): Success");
            System.out.println("--------------------------------------------------\n");
        }
        catch(Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * The new location is held locally until the web application name is also answered. Cancelling
     * either prompt leaves all four connection fields unchanged. Once both are given, the three
     * service URLs are rebuilt the same way as in intializeVariables.
     */
    private void setServerConnectionParameters() throws Exception {
        String lstrCurrentUrl = istrApacheAxisLocation;

        String lstrMessage = "";
        lstrMessage = "\nInput new URL to J2EE Web Server: "+CANCEL_MESSAGE+"\n";
        lstrMessage = lstrMessage + "Current Server Location: "+lstrCurrentUrl+"\n";
        lstrMessage = lstrMessage + "example locations:\n";
        lstrMessage = lstrMessage + "    Default Weblogic:      http://localhost:7001\n";
        lstrMessage = lstrMessage + "    Default Websphere:     http://localhost:9080\n";
        lstrMessage = lstrMessage + "    Default Apache Tomcat: http://localhost:8080\n";
        lstrMessage = lstrMessage + "----------------------------";

        // get input from the keyboard
        String lstrNewLocation = getDataFromKeyboard(lstrMessage);
        // check if user canceled this request
        if(lstrNewLocation==null) return;

        // The second prompt. Nothing has been stored yet at this point.
        lstrMessage = "";
        lstrMessage = "\nInput new Web Application name: "+CANCEL_MESSAGE+"\n";
        lstrMessage = lstrMessage + "(example: axis)";

        // get input from the keyboard
        String lstrNewWebApplicationName = getDataFromKeyboard(lstrMessage);
        // check if user canceled this request
        if(lstrNewWebApplicationName==null) return;

        // store the new connection
        istrApacheAxisLocation = lstrNewLocation;
        // set up the Axis Dradaza Servlet Location for Message Style
        istrApacheAxisDradazaUrl = istrApacheAxisLocation + "/" + lstrNewWebApplicationName + "/services/Dradaza";
        // set up the Axis Dradaza Admin Servlet Location
        istrApacheAxisDradazaAdminUrl = istrApacheAxisLocation + "/" + lstrNewWebApplicationName + "/services/DradazaAdmin";
        // set up the Axis Dradaza Servlet Location for RPC Style
        istrApacheAxisDradazaExecuteUrl = istrApacheAxisLocation + "/" + lstrNewWebApplicationName + "/services/DradazaExecute";
    }

    /**
     * The typed text is the single RPC argument, sent unchanged. Like the other admin calls, the
     * reply is printed as returned.
     */
    private void setLogPath() throws Exception {
        String lstrLogPath = null;

        // create the display to allow for user input for the log path
        String lstrMessage = "";
        lstrMessage = "\nInput new Log Directory: "+CANCEL_MESSAGE+"\n";
        lstrMessage = lstrMessage + "(example: "+INSTALL_DIR+"NewLogDir)";

        // get input from the keyboard
        lstrLogPath = getDataFromKeyboard(lstrMessage);
        // check if user canceled this request
        if(lstrLogPath==null) return;

        // send the message to the Axis Client
        String lstrResult = CcMessageHandler.executeRPC(
            istrApacheAxisDradazaAdminUrl,
            "setLogPath",
            new Object[] { lstrLogPath });

        System.out.println(lstrResult);
    }

    /**
     * The level text is sent as typed. ERROR and INFO in the prompt are examples, and nothing is
     * checked here.
     */
    private void setLogLevel() throws Exception {
        String lstrLogLevel = null;

        // create the display to allow for user input for the Log Level
        String lstrMessage = "";
        lstrMessage = "\nInput new Log Level: "+CANCEL_MESSAGE+"\n";
        lstrMessage = lstrMessage + "(example: ERROR or INFO)";

        // get input from the keyboard
        lstrLogLevel = getDataFromKeyboard(lstrMessage);
        // check if user canceled this request
        if(lstrLogLevel==null) return;

        // send the message to the Axis Client
        String lstrResult = CcMessageHandler.executeRPC(
            istrApacheAxisDradazaAdminUrl,
            "setLogLevel",
            new Object[] { lstrLogLevel });

        System.out.println(lstrResult);
    }


    /**
     * Takes no input, so it runs as soon as it is chosen and cannot be cancelled.
     */
    private void startDynamicUpdateMonitoringService() throws Exception {
        // send the message to the Axis Client
        String lstrResult = CcMessageHandler.executeRPC(
            istrApacheAxisDradazaAdminUrl,
            "startDynamicUpdateMonitoringService",
            new Object[] {});

        System.out.println(lstrResult);
    }

    private void stopDynamicUpdateMonitoringService() throws Exception {
        // send the message to the Axis Client
        String lstrResult = CcMessageHandler.executeRPC(
            istrApacheAxisDradazaAdminUrl,
            "stopDynamicUpdateMonitoringService",
            new Object[] {});

        System.out.println(lstrResult);
    }

    /**
     * The directory text is sent unchanged. The example is built on INSTALL_DIR, which ends with a
     * separator.
     */
    private void loadCcServerByDirectory() throws Exception {
        String lstrCddDir = null;

        // create the display to allow for user input
        String lstrMessage = "";
        lstrMessage = "\nInput the Directory where the .cdd files are so they can be loaded: "+CANCEL_MESSAGE+"\n";
        lstrMessage = lstrMessage + "(example: "+INSTALL_DIR+"Examples/TradeAllocation/reactorpool)";

        // get input from the keyboard
        lstrCddDir = getDataFromKeyboard(lstrMessage);
        // check if user canceled this request
        if(lstrCddDir==null) return;

        // send the message to the Axis Client
        String lstrResult = CcMessageHandler.executeRPC(
            istrApacheAxisDradazaAdminUrl,
            "loadFromCddDir",
            new Object[] { lstrCddDir });

        System.out.println(lstrResult);
    }

    private void loadCcServerByCddFile() throws Exception {
        String lstrCddFile = null;

        // create the display to allow for user input
        String lstrMessage = "";
        lstrMessage = "\nInput the path to the .cdd to be loaded: "+CANCEL_MESSAGE+"\n";
        lstrMessage = lstrMessage + "(example: "+INSTALL_DIR+"Examples/TradeAllocation/reactorpool/tradeallocation.cdd)";

        // get input from the keyboard
        lstrCddFile = getDataFromKeyboard(lstrMessage);
        // check if user canceled this request
        if(lstrCddFile==null) return;

        // send the message to the Axis Client
        String lstrResult = CcMessageHandler.executeRPC(
            istrApacheAxisDradazaAdminUrl,
            "loadFromCdd",
            new Object[] { lstrCddFile });

        System.out.println(lstrResult);
    }

    /**
     * The prompt asks for a path inside CcInputStreamFiles.jar rather than a file-system path. It
     * is sent unchanged to loadFromCddInputStream.
     */
    private void loadCcServerByCddFileInputStream() throws Exception {
        String lstrCddFile = null;

        // create the display to allow for user input
        String lstrMessage = "";
        lstrMessage = "\nInput the path to the .cdd to be loaded: "+CANCEL_MESSAGE+"\n";
        lstrMessage = lstrMessage + "(example: cdd/tradeallocation.cdd [this file is contained in the CcInputStreamFiles.jar inside the .ear file])";

        // get input from the keyboard
        lstrCddFile = getDataFromKeyboard(lstrMessage);
        // check if user canceled this request
        if(lstrCddFile==null) return;

        // send the message to the Axis Client
        String lstrResult = CcMessageHandler.executeRPC(
            istrApacheAxisDradazaAdminUrl,
            "loadFromCddInputStream",
            new Object[] { lstrCddFile });

        System.out.println(lstrResult);
    }

    /**
     * Collects the six values in the order the addDecisionService RPC takes them and sends nothing
     * until all are valid. A cancel or a non-numeric pool size leaves the server untouched.
     */
    private void addDecisionService6() throws Exception {
        // set up the values to be used for the addDecisionService() call
        String lstrServiceName = "";
        String lstrDradazaPath = "";
        // Stays false unless the answer is "true" in any case, so "yes" or "1" mean false.
        boolean lbAutoReload = false;
        int liMin = 0;
        int liMax = 0;
        String lstrXmlType = "";

        // create the display to allow for user input
        String lstrMessage = "";
        lstrMessage = "\nInput Service Name: "+CANCEL_MESSAGE+"\n";
        lstrMessage = lstrMessage + "(example: AllocateTrade)";

        // get input from the keyboard
        lstrServiceName = getDataFromKeyboard(lstrMessage);
        // check if user canceled this request
        if(lstrServiceName==null) return;

        // create the display to allow for user input
        lstrMessage = "";
        lstrMessage = "\nInput path to the Dradaza (.ccj file): "+CANCEL_MESSAGE+"\n";
        lstrMessage = lstrMessage + "(example: "+INSTALL_DIR+"Examples/TradeAllocation/Rules/Allocation/Allocation.ccj)";

        // get input from the keyboard
        lstrDradazaPath = getDataFromKeyboard(lstrMessage);
        // check if user canceled this request
        if(lstrDradazaPath==null) return;

        // create the display to allow for user input
        lstrMessage = "";
        lstrMessage = "\nInput Auto Reload: "+CANCEL_MESSAGE+"\n";
        lstrMessage = lstrMessage + "(example: true or false -- anything else is considered false)";

        // get input from the keyboard
        String lstrAutoReload = getDataFromKeyboard(lstrMessage);
        // check if user canceled this request
        if(lstrAutoReload==null) return;
        // translate the text response to a boolean response
        if(lstrAutoReload.equalsIgnoreCase("true")) lbAutoReload = true;

        // create the display to allow for user input
        lstrMessage = "";
        lstrMessage = "\nInput Minimum Pool Size: "+CANCEL_MESSAGE+"\n";
        lstrMessage = lstrMessage + "(example: any numeric integer value)";

        // get input from the keyboard
        String lstrMinSize = getDataFromKeyboard(lstrMessage);
        // check if user canceled this request
        if(lstrMinSize==null) return;
        // translate the text response to a int response
        try {
            // Text such as "five" or "1.5" throws here and ends the operation before the maximum
            // is asked. Any int, negative included, is accepted.
            liMin = Integer.parseInt(lstrMinSize);
        } catch(NumberFormatException e) {
            e.printStackTrace();
            return;
        }

        // create the display to allow for user input
        lstrMessage = "";
        lstrMessage = "\nInput Maximum Pool Size: "+CANCEL_MESSAGE+"\n";
        lstrMessage = lstrMessage + "(example: any numeric integer value)";

        // get input from the keyboard
        String lstrMaxSize = getDataFromKeyboard(lstrMessage);
        // check if user canceled this request
        if(lstrMaxSize==null) return;
        // translate the text response to a int response
        try {
            liMax = Integer.parseInt(lstrMaxSize);
        } catch(NumberFormatException e) {
            e.printStackTrace();
            return;
        }

        // create the display to allow for user input
        lstrMessage = "";
        // Only the exact lower-case "<null>" becomes a Java null. "HIER", "flat" or any other text
        // is sent as typed.
        lstrMessage = "\nInput Message Structure Type (HIER, FLAT, or <null>):"+CANCEL_MESSAGE+"\n";
        lstrMessage = lstrMessage + "(example: HIER, FLAT, <null> -- if <null> is entered, the Server will Auto Detect the structure type)";

        // get input from the keyboard
        lstrXmlType = getDataFromKeyboard(lstrMessage);
        // check if user canceled this request
        if(lstrXmlType==null) return;
        // check if the user entered a <null> word and interpret as null
        if(lstrXmlType.equals("<null>"))
            lstrXmlType = null;

        // send the message to the Axis Client
        String lstrResult = CcMessageHandler.executeRPC(
            istrApacheAxisDradazaAdminUrl,
            "addDecisionService",
            new Object[] {
                lstrServiceName,
                lstrDradazaPath,
                new Boolean(lbAutoReload),
                new Integer(liMin),
                new Integer(liMax),
                lstrXmlType });

        System.out.println(lstrResult);
    }

    /**
     * Same prompts and rules as addDecisionService6. The rule path is taken as an entry of
     * CcInputStreamFiles.jar, and the operation is addDecisionServiceInputStream.
     */
    private void addDecisionService6InputStream() throws Exception {
        // set up the values to be used for the addDecisionService() call
        String lstrServiceName = "";
        String lstrDradazaPath = "";
        boolean lbAutoReload = false;
        int liMin = 0;
        int liMax = 0;
        String lstrXmlType = "";

        // create the display to allow for user input
        String lstrMessage = "";
        lstrMessage = "\nInput Service Name: "+CANCEL_MESSAGE+"\n";
        lstrMessage = lstrMessage + "(example: AllocateTrade)";

        // get input from the keyboard
        lstrServiceName = getDataFromKeyboard(lstrMessage);
        // check if user canceled this request
        if(lstrServiceName==null) return;

        // create the display to allow for user input
        lstrMessage = "";
        lstrMessage = "\nInput path to the Dradaza (.ccj file): "+CANCEL_MESSAGE+"\n";
        lstrMessage = lstrMessage + "(example: Rules/Allocation/Allocation.ccj [this file is contained in the CcInputStreamFiles.jar inside the .ear file])";

        // get input from the keyboard
        lstrDradazaPath = getDataFromKeyboard(lstrMessage);
        // check if user canceled this request
        if(lstrDradazaPath==null) return;

        // create the display to allow for user input
        lstrMessage = "";
        lstrMessage = "\nInput Auto Reload: "+CANCEL_MESSAGE+"\n";
        lstrMessage = lstrMessage + "(example: true or false -- anything else is considered false)";

        // get input from the keyboard
        String lstrAutoReload = getDataFromKeyboard(lstrMessage);
        // check if user canceled this request
        if(lstrAutoReload==null) return;
        // translate the text response to a boolean response
        if(lstrAutoReload.equalsIgnoreCase("true")) lbAutoReload = true;

        // create the display to allow for user input
        lstrMessage = "";
        lstrMessage = "\nInput Minimum Pool Size: "+CANCEL_MESSAGE+"\n";
        lstrMessage = lstrMessage + "(example: any numeric integer value)";

        // get input from the keyboard
        String lstrMinSize = getDataFromKeyboard(lstrMessage);
        // check if user canceled this request
        if(lstrMinSize==null) return;
        // translate the text response to a int response
        try {
            liMin = Integer.parseInt(lstrMinSize);
        } catch(NumberFormatException e) {
            e.printStackTrace();
            return;
        }

        // create the display to allow for user input
        lstrMessage = "";
        lstrMessage = "\nInput Maximum Pool Size: "+CANCEL_MESSAGE+"\n";
        lstrMessage = lstrMessage + "(example: any numeric integer value)";

        // get input from the keyboard
        String lstrMaxSize = getDataFromKeyboard(lstrMessage);
        // check if user canceled this request
        if(lstrMaxSize==null) return;
        // translate the text response to a int response
        try {
            liMax = Integer.parseInt(lstrMaxSize);
        } catch(NumberFormatException e) {
            e.printStackTrace();
            return;
        }

        // create the display to allow for user input
        lstrMessage = "";
        lstrMessage = "\nInput Message Structure Type (HIER, FLAT, or <null>):"+CANCEL_MESSAGE+"\n";
        lstrMessage = lstrMessage + "(example: HIER, FLAT, <null> -- if <null> is entered, the Server will Auto Detect the structure type)";

        // get input from the keyboard
        lstrXmlType = getDataFromKeyboard(lstrMessage);
        // check if user canceled this request
        if(lstrXmlType==null) return;
        // check if the user entered a <null> word and interpret as null
        if(lstrXmlType.equals("<null>"))
            lstrXmlType = null;

        CcFileIO.getFileName(lstrDradazaPath);

        // send the message to the Axis Client
        String lstrResult = CcMessageHandler.executeRPC(
            istrApacheAxisDradazaAdminUrl,
            "addDecisionServiceInputStream",
            new Object[] {
                lstrServiceName,
                lstrDradazaPath,
                new Boolean(lbAutoReload),
                new Integer(liMin),
                new Integer(liMax),
                lstrXmlType });

        System.out.println(lstrResult);
    }

    /**
     * The name and the new path are sent as typed. The prompt asks that the .ccj file exist, but
     * nothing is checked on this side.
     */
    private void modifyDecisionServiceDradazaPath() throws Exception {
        // set up the values to be used for the call
        String lstrServiceName = "";
        String lstrDradazaPath = "";

        // create the display to allow for user input
        String lstrMessage = "";
        lstrMessage = "\nInput Service Name: "+CANCEL_MESSAGE+"\n";
        lstrMessage = lstrMessage + "(example: AllocateTrade)";

        // get input from the keyboard
        lstrServiceName = getDataFromKeyboard(lstrMessage);
        // check if user canceled this request
        if(lstrServiceName==null) return;

        // create the display to allow for user input
        lstrMessage = "";
        lstrMessage = "\nInput path to the Dradaza (.ccj file): "+CANCEL_MESSAGE+"\n";
        lstrMessage = lstrMessage + "(example: "+INSTALL_DIR+"Examples/TradeAllocation/Rules/Allocation/Allocation_2.ccj -- make sure that this file exists)";

        // get input from the keyboard
        lstrDradazaPath = getDataFromKeyboard(lstrMessage);
        // check if user canceled this request
        if(lstrDradazaPath==null) return;

        // send the message to the Axis Client
        String lstrResult = CcMessageHandler.executeRPC(
            istrApacheAxisDradazaAdminUrl,
            "modifyDecisionServiceDradazaPath",
            new Object[] {
                lstrServiceName,
                lstrDradazaPath });

        System.out.println(lstrResult);
    }

    /**
     * The version is parsed only after all three prompts. A bad number is reported after the
     * ruleset path has been typed, and nothing is sent.
     */
    private void modifyDecisionServiceDradazaPathVersion() throws Exception {
        // set up the values to be used for the call
        String lstrServiceName = "";
        String lstrVersionNumber = "";
        String lstrRulesetPath = "";

        // create the display to allow for user input
        String lstrMessage = "";
        lstrMessage = "\nInput Service Name: "+CANCEL_MESSAGE+"\n";
        lstrMessage = lstrMessage + "(example: AllocateTrade)";

        // get input from the keyboard
        lstrServiceName = getDataFromKeyboard(lstrMessage);
        // check if user canceled this request
        if(lstrServiceName==null) return;

        // create the display to allow for user input
        lstrMessage = "";
        lstrMessage = "\nInput Version Number: "+CANCEL_MESSAGE+"\n";
        lstrMessage = lstrMessage + "(example: 1)";

        // get input from the keyboard
        lstrVersionNumber = getDataFromKeyboard(lstrMessage);
        // check if user canceled this request
        if(lstrVersionNumber==null) return;

        // create the display to allow for user input
        lstrMessage = "";
        lstrMessage = "\nInput path to the Rule Set (.ccj file): "+CANCEL_MESSAGE+"\n";
        lstrMessage = lstrMessage + "(example: "+INSTALL_DIR+"Examples/TradeAllocation/Rules/Allocation/Allocation_2.ccj -- make sure that this file exists)";

        // get input from the keyboard
        lstrRulesetPath = getDataFromKeyboard(lstrMessage);
        // check if user canceled this request
        if(lstrRulesetPath==null) return;

        // translate the Version Number to an integer
        int liVersion = 0;
        // "1.0" or "v1" fail here and end the operation without contacting the server.
        try {
            liVersion = Integer.parseInt(lstrVersionNumber);
        } catch(NumberFormatException e) {
            e.printStackTrace();
            return;
        }

        // send the message to the Axis Client
        String lstrResult = CcMessageHandler.executeRPC(
            istrApacheAxisDradazaAdminUrl,
            "modifyDecisionServiceDradazaPathVersion",
            new Object[] {
                lstrServiceName,
                new Integer(liVersion),
                lstrRulesetPath });

        System.out.println(lstrResult);
    }

    /**
     * The flag follows the same rule as when adding: only "true", in any case, gives true.
     */
    private void modifyDecisionServiceAutoReload() throws Exception {
        // set up the values to be used for the call
        String lstrServiceName = "";
        boolean lbAutoReload = false;

        // create the display to allow for user input
        String lstrMessage = "";
        lstrMessage = "\nInput Service Name: "+CANCEL_MESSAGE+"\n";
        lstrMessage = lstrMessage + "(example: AllocateTrade)";

        // get input from the keyboard
        lstrServiceName = getDataFromKeyboard(lstrMessage);
        // check if user canceled this request
        if(lstrServiceName==null) return;

        // create the display to allow for user input
        lstrMessage = "";
        lstrMessage = "\nInput Auto Reload: "+CANCEL_MESSAGE+"\n";
        lstrMessage = lstrMessage + "(example: true or false -- anything else is considered false)";

        // get input from the keyboard
        String lstrAutoReload = getDataFromKeyboard(lstrMessage);
        // check if user canceled this request
        if(lstrAutoReload==null) return;
        // translate the text response to a boolean response
        if(lstrAutoReload.equalsIgnoreCase("true")) lbAutoReload = true;

        // send the message to the Axis Client
        String lstrResult = CcMessageHandler.executeRPC(
            istrApacheAxisDradazaAdminUrl,
            "modifyDecisionServiceAutoReload",
            new Object[] {
                lstrServiceName,
                new Boolean(lbAutoReload) });

        System.out.println(lstrResult);
    }

    /**
     * The flag is kept as text and converted only after the version parses. Any answer but "true",
     * in any case, yields false.
     */
    private void modifyDecisionServiceAutoReloadVersion() throws Exception {
        // set up the values to be used for the call
        String lstrServiceName = "";
        String lstrVersionNumber = "";
        String lstrAutoReload = "";

        // create the display to allow for user input
        String lstrMessage = "";
        lstrMessage = "\nInput Service Name: "+CANCEL_MESSAGE+"\n";
        lstrMessage = lstrMessage + "(example: AllocateTrade)";

        // get input from the keyboard
        lstrServiceName = getDataFromKeyboard(lstrMessage);
        // check if user canceled this request
        if(lstrServiceName==null) return;

        // create the display to allow for user input
        lstrMessage = "";
        lstrMessage = "\nInput Version Number: "+CANCEL_MESSAGE+"\n";
        lstrMessage = lstrMessage + "(example: 1)";

        // get input from the keyboard
        lstrVersionNumber = getDataFromKeyboard(lstrMessage);
        // check if user canceled this request
        if(lstrVersionNumber==null) return;

        // create the display to allow for user input
        lstrMessage = "";
        lstrMessage = "\nInput Auto Reload: "+CANCEL_MESSAGE+"\n";
        lstrMessage = lstrMessage + "(example: true or false -- anything else is considered false)";

        // get input from the keyboard
        lstrAutoReload = getDataFromKeyboard(lstrMessage);
        // check if user canceled this request
        if(lstrAutoReload==null) return;

        // translate the Version Number to an integer
        int liVersion = 0;
        try {
            liVersion = Integer.parseInt(lstrVersionNumber);
        } catch(NumberFormatException e) {
            e.printStackTrace();
            return;
        }

        // translate the Auto Reload value to a boolean
        boolean lbAutoReload = false;
        if(lstrAutoReload.equalsIgnoreCase("true")) lbAutoReload = true;

        // send the message to the Axis Client
        String lstrResult = CcMessageHandler.executeRPC(
            istrApacheAxisDradazaAdminUrl,
            "modifyDecisionServiceAutoReloadVersion",
            new Object[] {
                lstrServiceName,
                new Integer(liVersion),
                new Boolean(lbAutoReload) });

        System.out.println(lstrResult);
    }

    /**
     * Each size is parsed right after its prompt. A bad minimum ends the operation before the
     * maximum is asked.
     */
    private void modifyDecisionServicePoolSizes() throws Exception {
        // set up the values to be used for the call
        String lstrServiceName = "";
        String lstrMinSize = "";
        String lstrMaxSize = "";

        // create the display to allow for user input
        String lstrMessage = "";
        lstrMessage = "\nInput Service Name: "+CANCEL_MESSAGE+"\n";
        lstrMessage = lstrMessage + "(example: AllocateTrade)";

        // get input from the keyboard
        lstrServiceName = getDataFromKeyboard(lstrMessage);
        // check if user canceled this request
        if(lstrServiceName==null) return;

        // create the display to allow for user input
        lstrMessage = "";
        lstrMessage = "\nInput Minimum Pool Size: "+CANCEL_MESSAGE+"\n";
        lstrMessage = lstrMessage + "(example: any numeric integer value)";

        // get input from the keyboard
        lstrMinSize = getDataFromKeyboard(lstrMessage);
        // check if user canceled this request
        if(lstrMinSize==null) return;
        // translate the text response to a int response
        int liMin = 0;
        try {
            liMin = Integer.parseInt(lstrMinSize);
        } catch(NumberFormatException e) {
            e.printStackTrace();
            return;
        }

        // create the display to allow for user input
        lstrMessage = "";
        lstrMessage = "Input Maximum Pool Size: "+CANCEL_MESSAGE+"\n";
        lstrMessage = lstrMessage + "(example: any numeric integer value)";

        // get input from the keyboard
        lstrMaxSize = getDataFromKeyboard(lstrMessage);
        // check if user canceled this request
        if(lstrMaxSize==null) return;
        // translate the text response to a int response
        int liMax = 0;
        try {
            liMax = Integer.parseInt(lstrMaxSize);
        } catch(NumberFormatException e) {
            e.printStackTrace();
            return;
        }

        // send the message to the Axis Client
        String lstrResult = CcMessageHandler.executeRPC(
            istrApacheAxisDradazaAdminUrl,
            "modifyDecisionServicePoolSizes",
            new Object[] {
                lstrServiceName,
                new Integer(liMin),
                new Integer(liMax) });

        System.out.println(lstrResult);
    }

    /**
     * Version, minimum and maximum are all typed first and parsed together at the end. The first
     * bad one ends the operation, and the server is not called.
     */
    private void modifyDecisionServicePoolSizesVersion() throws Exception {
        // set up the values to be used for the call
        String lstrServiceName = "";
        String lstrVersionNumber = "";
        String lstrMinSize = "";
        String lstrMaxSize = "";

        // create the display to allow for user input
        String lstrMessage = "";
        lstrMessage = "\nInput Service Name: "+CANCEL_MESSAGE+"\n";
        lstrMessage = lstrMessage + "(example: AllocateTrade)";

        // get input from the keyboard
        lstrServiceName = getDataFromKeyboard(lstrMessage);
        // check if user canceled this request
        if(lstrServiceName==null) return;

        // create the display to allow for user input
        lstrMessage = "";
        lstrMessage = "\nInput Version Number: "+CANCEL_MESSAGE+"\n";
        lstrMessage = lstrMessage + "(example: 1)";

        // get input from the keyboard
        lstrVersionNumber = getDataFromKeyboard(lstrMessage);
        // check if user canceled this request
        if(lstrVersionNumber==null) return;

        // create the display to allow for user input
        lstrMessage = "";
        lstrMessage = "\nInput Minimum Pool Size: "+CANCEL_MESSAGE+"\n";
        lstrMessage = lstrMessage + "(example: any numeric integer value)";

        // get input from the keyboard
        lstrMinSize = getDataFromKeyboard(lstrMessage);
        // check if user canceled this request
        if(lstrMinSize==null) return;

        // create the display to allow for user input
        lstrMessage = "";
        lstrMessage = "Input Maximum Pool Size: "+CANCEL_MESSAGE+"\n";
        lstrMessage = lstrMessage + "(example: any numeric integer value)";

        // get input from the keyboard
        lstrMaxSize = getDataFromKeyboard(lstrMessage);
        // check if user canceled this request
        if(lstrMaxSize==null) return;

        // translate the Version, Min and Max values to integers for the method call
        int liVersion = 0;
        int liMin = 0;
        int liMax = 0;
        // Parsed in this order. The first failure skips the rest, so the stack trace names only
        // that value.
        try {
            liVersion = Integer.parseInt(lstrVersionNumber);
            liMin = Integer.parseInt(lstrMinSize);
            liMax = Integer.parseInt(lstrMaxSize);
        } catch(NumberFormatException e) {
            e.printStackTrace();
            return;
        }

        // send the message to the Axis Client
        String lstrResult = CcMessageHandler.executeRPC(
            istrApacheAxisDradazaAdminUrl,
            "modifyDecisionServicePoolSizesVersion",
            new Object[] {
                lstrServiceName,
                new Integer(liVersion),
                new Integer(liMin),
                new Integer(liMax) });

        System.out.println(lstrResult);
    }

    /**
     * The style text goes to the operation modifyDecisionServiceMessageStructType exactly as
     * typed. The operation name is shorter than this method's name.
     */
    private void modifyDecisionServiceMessageStructureType() throws Exception {
        // set up the values to be used for the call
        String lstrServiceName = "";
        String lstrXmlStyle = "";

        // create the display to allow for user input
        String lstrMessage = "";
        lstrMessage = "\nInput Service Name: "+CANCEL_MESSAGE+"\n";
        lstrMessage = lstrMessage + "(example: AllocateTrade)";

        // get input from the keyboard
        lstrServiceName = getDataFromKeyboard(lstrMessage);
        // check if user canceled this request
        if(lstrServiceName==null) return;

        // create the display to allow for user input
        lstrMessage = "";
        lstrMessage = "\nInput Message Structure Type:"+CANCEL_MESSAGE+"\n";
        lstrMessage = lstrMessage + "(example: HIER, FLAT, or <null> -- if <null> is entered, the Server will Auto Detect the structure type)";

        // get input from the keyboard
        lstrXmlStyle = getDataFromKeyboard(lstrMessage);
        // check if user canceled this request
        if(lstrXmlStyle==null) return;

        // send the message to the Axis Client
        String lstrResult = CcMessageHandler.executeRPC(
            istrApacheAxisDradazaAdminUrl,
            "modifyDecisionServiceMessageStructType",
            new Object[] {
                lstrServiceName,
                lstrXmlStyle });

        System.out.println(lstrResult);
    }

    /**
     * Same as option 16, with a version that is parsed after all three prompts. The operation is
     * modifyDecisionServiceMessageStructTypeVersion.
     */
    private void modifyDecisionServiceMessageStructureTypeVersion() throws Exception {
        // set up the values to be used for the call
        String lstrServiceName = "";
        String lstrVersionNumber = "";
        String lstrXmlStyle = "";

        // create the display to allow for user input
        String lstrMessage = "";
        lstrMessage = "\nInput Service Name: "+CANCEL_MESSAGE+"\n";
        lstrMessage = lstrMessage + "(example: AllocateTrade)";

        // get input from the keyboard
        lstrServiceName = getDataFromKeyboard(lstrMessage);
        // check if user canceled this request
        if(lstrServiceName==null) return;

        // create the display to allow for user input
        lstrMessage = "";
        lstrMessage = "\nInput Version Number: "+CANCEL_MESSAGE+"\n";
        lstrMessage = lstrMessage + "(example: 1)";

        // get input from the keyboard
        lstrVersionNumber = getDataFromKeyboard(lstrMessage);
        // check if user canceled this request
        if(lstrVersionNumber==null) return;

        // create the display to allow for user input
        lstrMessage = "";
        lstrMessage = "\nInput Message Structure Type:"+CANCEL_MESSAGE+"\n";
        lstrMessage = lstrMessage + "(example: HIER, FLAT, or <null> -- if <null> is entered, the Server will Auto Detect the structure type)";

        // get input from the keyboard
        lstrXmlStyle = getDataFromKeyboard(lstrMessage);
        // check if user canceled this request
        if(lstrXmlStyle==null) return;

        // translate the Version Number to an integer
        int liVersion = 0;
        try {
            liVersion = Integer.parseInt(lstrVersionNumber);
        } catch(NumberFormatException e) {
            e.printStackTrace();
            return;
        }

        // send the message to the Axis Client
        String lstrResult = CcMessageHandler.executeRPC(
            istrApacheAxisDradazaAdminUrl,
            "modifyDecisionServiceMessageStructTypeVersion",
            new Object[] {
                lstrServiceName,
                new Integer(liVersion),
                lstrXmlStyle });

        System.out.println(lstrResult);
    }

    /**
     * An access mode of "null" or "<null>", in any case, is sent as a Java null. The
     * return-entities mode and properties path go through unchanged. An empty path cannot be
     * entered, because blank lines are asked again.
     */
    private void modifyDecisionServiceDatabaseAccessProperties() throws Exception {
        // set up the values to be used for the call
        String lstrServiceName = "";
        String lstrDatabaseAccessMode = "";
        String lstrDatabaseReturnEntitiesMode = "";
        String lstrDatabaseAccessPropertiesPath = "";

        // create the display to allow for user input
        String lstrMessage = "";
        lstrMessage = "\nInput Service Name: "+CANCEL_MESSAGE+"\n";
        lstrMessage = lstrMessage + "(example: AllocateTrade)";

        // get input from the keyboard
        lstrServiceName = getDataFromKeyboard(lstrMessage);
        // check if user canceled this request
        if(lstrServiceName==null) return;

        // create the display to allow for user input
        lstrMessage = "";
        lstrMessage = "\nInput Database Access Mode:"+CANCEL_MESSAGE+"\n";
        lstrMessage = lstrMessage + "(example: R, RW, <null> -- if <null> is entered, the Server will process against an In-memory Database)";

        // get input from the keyboard
        lstrDatabaseAccessMode = getDataFromKeyboard(lstrMessage);
        // check if user canceled this request
        if(lstrDatabaseAccessMode==null) return;
        // check to see if the acces mode was a <null> String
        if(lstrDatabaseAccessMode.equalsIgnoreCase("null") || lstrDatabaseAccessMode.equalsIgnoreCase("<null>"))
            lstrDatabaseAccessMode = null;

        // create the display to allow for user input
        lstrMessage = "";
        lstrMessage = "\nInput Return Entities Mode:"+CANCEL_MESSAGE+"\n";
        lstrMessage = lstrMessage + "(example: ALL, IN)";

        // get input from the keyboard
        lstrDatabaseReturnEntitiesMode = getDataFromKeyboard(lstrMessage);
        // check if user canceled this request
        if(lstrDatabaseReturnEntitiesMode==null) return;

        // create the display to allow for user input
        lstrMessage = "";
        lstrMessage = "\nInput Database Access Properties Path:"+CANCEL_MESSAGE+"\n";
        lstrMessage = lstrMessage + "(example: )";

        // get input from the keyboard
        lstrDatabaseAccessPropertiesPath = getDataFromKeyboard(lstrMessage);
        // check if user canceled this request
        if(lstrDatabaseAccessPropertiesPath==null) return;

        // send the message to the Axis Client
        String lstrResult = CcMessageHandler.executeRPC(
            istrApacheAxisDradazaAdminUrl,
            "modifyDecisionServiceDatabaseAccessProperties",
            new Object[] {
                lstrServiceName,
                lstrDatabaseAccessMode,
                lstrDatabaseReturnEntitiesMode,
                lstrDatabaseAccessPropertiesPath });

        System.out.println(lstrResult);
    }

    /**
     * Same as option 18, plus a version number that is parsed only after all five prompts. A bad
     * number sends nothing.
     */
    private void modifyDecisionServiceDatabaseAccessPropertiesVersion() throws Exception {
        // set up the values to be used for the call
        String lstrServiceName = "";
        String lstrVersionNumber = "";
        String lstrDatabaseAccessMode = "";
        String lstrDatabaseReturnEntitiesMode = "";
        String lstrDatabaseAccessPropertiesPath = "";

        // create the display to allow for user input
        String lstrMessage = "";
        lstrMessage = "\nInput Service Name: "+CANCEL_MESSAGE+"\n";
        lstrMessage = lstrMessage + "(example: AllocateTrade)";

        // get input from the keyboard
        lstrServiceName = getDataFromKeyboard(lstrMessage);
        // check if user canceled this request
        if(lstrServiceName==null) return;

        // create the display to allow for user input
        lstrMessage = "";
        lstrMessage = "\nInput Version Number: "+CANCEL_MESSAGE+"\n";
        lstrMessage = lstrMessage + "(example: 1)";

        // get input from the keyboard
        lstrVersionNumber = getDataFromKeyboard(lstrMessage);
        // check if user canceled this request
        if(lstrVersionNumber==null) return;

        // create the display to allow for user input
        lstrMessage = "";
        lstrMessage = "\nInput Database Access Mode:"+CANCEL_MESSAGE+"\n";
        lstrMessage = lstrMessage + "(example: R, RW, <null> -- if <null> is entered, the Server will process against an In-memory Database)";

        // get input from the keyboard
        lstrDatabaseAccessMode = getDataFromKeyboard(lstrMessage);
        // check if user canceled this request
        if(lstrDatabaseAccessMode==null) return;
        // check to see if the acces mode was a <null> String
        if(lstrDatabaseAccessMode.equalsIgnoreCase("null") || lstrDatabaseAccessMode.equalsIgnoreCase("<null>"))
            lstrDatabaseAccessMode = null;

        // create the display to allow for user input
        lstrMessage = "";
        lstrMessage = "\nInput Return Entities Mode:"+CANCEL_MESSAGE+"\n";
        lstrMessage = lstrMessage + "(example: ALL, IN)";

        // get input from the keyboard
        lstrDatabaseReturnEntitiesMode = getDataFromKeyboard(lstrMessage);
        // check if user canceled this request
        if(lstrDatabaseReturnEntitiesMode==null) return;

        // create the display to allow for user input
        lstrMessage = "";
        lstrMessage = "\nInput Database Access Properties Path:"+CANCEL_MESSAGE+"\n";
        lstrMessage = lstrMessage + "(example: )";

        // get input from the keyboard
        lstrDatabaseAccessPropertiesPath = getDataFromKeyboard(lstrMessage);
        // check if user canceled this request
        if(lstrDatabaseAccessPropertiesPath==null) return;

        // translate the Version Number to an integer
        int liVersion = 0;
        try {
            liVersion = Integer.parseInt(lstrVersionNumber);
        } catch(NumberFormatException e) {
            e.printStackTrace();
            return;
        }

        // send the message to the Axis Client
        String lstrResult = CcMessageHandler.executeRPC(
            istrApacheAxisDradazaAdminUrl,
            "modifyDecisionServiceDatabaseAccessPropertiesVersion",
            new Object[] {
                lstrServiceName,
                new Integer(liVersion),
                lstrDatabaseAccessMode,
                lstrDatabaseReturnEntitiesMode,
                lstrDatabaseAccessPropertiesPath });

        System.out.println(lstrResult);
    }

    private void removeDecisionService() throws Exception {
        String lstrServiceName = "";

        // create the display to allow for user input
        String lstrMessage = "";
        lstrMessage = "\nInput Service Name: "+CANCEL_MESSAGE+"\n";
        lstrMessage = lstrMessage + "(example: AllocateTrade)";

        // get input from the keyboard
        lstrServiceName = getDataFromKeyboard(lstrMessage);
        // check if user canceled this request
        if(lstrServiceName==null) return;

        // send the message to the Axis Client
        String lstrResult = CcMessageHandler.executeRPC(
            istrApacheAxisDradazaAdminUrl,
            "removeDecisionService",
            new Object[] {
                lstrServiceName });

        System.out.println(lstrResult);
    }

    /**
     * The version is parsed after both prompts. A bad number ends the operation before the remove
     * call.
     */
    private void removeDecisionServiceVersion() throws Exception {
        // set up the values to be used for the call
        String lstrServiceName = "";
        String lstrVersionNumber = "";

        // create the display to allow for user input
        String lstrMessage = "";
        lstrMessage = "\nInput Service Name: "+CANCEL_MESSAGE+"\n";
        lstrMessage = lstrMessage + "(example: AllocateTrade)";

        // get input from the keyboard
        lstrServiceName = getDataFromKeyboard(lstrMessage);
        // check if user canceled this request
        if(lstrServiceName==null) return;

        // create the display to allow for user input
        lstrMessage = "";
        lstrMessage = "\nInput Version Number: "+CANCEL_MESSAGE+"\n";
        lstrMessage = lstrMessage + "(example: 1)";

        // get input from the keyboard
        lstrVersionNumber = getDataFromKeyboard(lstrMessage);
        // check if user canceled this request
        if(lstrVersionNumber==null) return;

        // translate the Version Number to an integer
        int liVersion = 0;
        try {
            liVersion = Integer.parseInt(lstrVersionNumber);
        } catch(NumberFormatException e) {
            e.printStackTrace();
            return;
        }

        // send the message to the Axis Client
        String lstrResult = CcMessageHandler.executeRPC(
            istrApacheAxisDradazaAdminUrl,
            "removeDecisionServiceVersion",
            new Object[] {
                lstrServiceName,
                new Integer(liVersion) });

        System.out.println(lstrResult);
    }

    /**
     * The reply is discarded. Only the completion line tells the user the call returned without an
     * exception.
     */
    private void stopBatchProcessingForDecisionService() throws Exception {
        String lstrServiceName = "";

        // create the display to allow for user input
        String lstrMessage = "";
        lstrMessage = "\nInput Service Name: "+CANCEL_MESSAGE+"\n";
        lstrMessage = lstrMessage + "(example: AllocateTrade)";

        // get input from the keyboard
        lstrServiceName = getDataFromKeyboard(lstrMessage);
        // check if user canceled this request
        if(lstrServiceName==null) return;

        // send the message to the Axis Client
        CcMessageHandler.executeRPC(
            istrApacheAxisDradazaAdminUrl,
            "stopBatchProcess",
            new Object[] {
                lstrServiceName });
    }

    /**
     * Takes no input and runs at once when chosen. new Object[0] is the same empty argument list
     * as new Object[] { } elsewhere.
     */
    private void clearAllNonCddDecisionServices() throws Exception {
        // send the message to the Axis Client
        String lstrResult = CcMessageHandler.executeRPC(
            istrApacheAxisDradazaAdminUrl,
            "clearAllNonCddDecisionServices",
            new Object[0] );

        System.out.println(lstrResult);
    }

    /**
     * The admin reply is one ';'-separated string, so "A;B" prints "1.A" and "2.B".
     * StringTokenizer skips empty pieces, so "A;;B" is still numbered 1 and 2, and an empty reply
     * prints only the header.
     */
    private void getDecisionServiceNames() throws Exception {
        String lstrDisplay = "--- Decision Service Names ---"+"\n";

        // send the message to the Axis Client
        String lstrResult = CcMessageHandler.executeRPC(
            istrApacheAxisDradazaAdminUrl,
            "getDecisionServiceNames",
            new Object[] { } );

        // split the ';' separated decision service names
        StringTokenizer lTokenizer = new StringTokenizer(lstrResult, ";");
        // number each decision service in the display
        int liCounter = 1;
        while (lTokenizer.hasMoreTokens()) {
            // get the name of the decision service
            String lstrDecisionServiceName = lTokenizer.nextToken();

            // format the output
            lstrDisplay = lstrDisplay+liCounter+"."+lstrDecisionServiceName+"\n";
            // increment the counter
            liCounter++;
        }

        System.out.println(lstrDisplay);
    }

    /**
     * The server info string is printed under the header without any parsing.
     */
    private void getCcServerInfo() throws Exception {
        String lstrDisplay = "--- CcServer Info ---"+"\n";

        // send the message to the Axis Client
        String lstrResult = CcMessageHandler.executeRPC(
            istrApacheAxisDradazaAdminUrl,
            "getCcServerInfo",
            new Object[] { } );

        System.out.println(lstrDisplay+lstrResult);
    }

    private void reloadDecisionService() throws Exception {
        String lstrServiceName = null;

        // create the display to allow for user input
        String lstrMessage = "";
        lstrMessage = "\nInput Service Name: "+CANCEL_MESSAGE+"\n";
        lstrMessage = lstrMessage + "(example: AllocateTrade)";

        // get input from the keyboard
        lstrServiceName = getDataFromKeyboard(lstrMessage);
        // check if user canceled this request
        if(lstrServiceName==null) return;

        // send the message to the Axis Client
        String lstrResult = CcMessageHandler.executeRPC(
            istrApacheAxisDradazaAdminUrl,
            "reloadDecisionService",
            new Object[] {
                lstrServiceName } );

        System.out.println(lstrResult);
    }

    /**
     * The version is parsed after both prompts. A bad number ends the operation before the reload
     * call.
     */
    private void reloadDecisionServiceVersion() throws Exception {
        String lstrServiceName = null;
        String lstrVersionNumber = null;

        // create the display to allow for user input
        String lstrMessage = "";
        lstrMessage = "\nInput Service Name: "+CANCEL_MESSAGE+"\n";
        lstrMessage = lstrMessage + "(example: AllocateTrade)";

        // get input from the keyboard
        lstrServiceName = getDataFromKeyboard(lstrMessage);
        // check if user canceled this request
        if(lstrServiceName==null) return;

        // create the display to allow for user input
        lstrMessage = "";
        lstrMessage = "\nInput Version Number: "+CANCEL_MESSAGE+"\n";
        lstrMessage = lstrMessage + "(example: 1)";

        // get input from the keyboard
        lstrVersionNumber = getDataFromKeyboard(lstrMessage);
        // check if user canceled this request
        if(lstrVersionNumber==null) return;

        // translate the Version Number to an integer
        int liVersion = 0;
        try {
            liVersion = Integer.parseInt(lstrVersionNumber);
        } catch(NumberFormatException e) {
            e.printStackTrace();
            return;
        }

        // send the message to the Axis Client
        String lstrResult = CcMessageHandler.executeRPC(
            istrApacheAxisDradazaAdminUrl,
            "reloadDecisionServiceVersion",
            new Object[] {
                lstrServiceName,
                new Integer(liVersion) } );

        System.out.println(lstrResult);
    }

    /**
     * Message style posts the whole file text as the payload to the Dradaza URL through
     * CcMessageHandler.execute, not as an RPC argument.
     */
    private void executeMessageDradazaRequestString() throws Exception {
        String lstrDradazaRequestPath = null;
        // the String that will contain the contents of the DradazaRequest XML file
        String lstrInput = "";

        // create the display to allow for user input
        String lstrMessage = "";
        lstrMessage = "\nInput Path to the Dradaza Request Document: "+CANCEL_MESSAGE+"\n";
        lstrMessage = lstrMessage + "(example: "+INSTALL_DIR+"Examples/TradeAllocation/AllocateTrade_Flat_CR.xml)";

        // get input from the keyboard
        lstrDradazaRequestPath = getDataFromKeyboard(lstrMessage);
        // check if user canceled this request
        if(lstrDradazaRequestPath==null) return;

        // read the DradazaRequest data from the given XML file; into the Input String
        try {
            // A read failure ends the operation before any server call, so no files are written.
            lstrInput = CcFileIO.read(lstrDradazaRequestPath);
        }
        catch(CcUtilException e) {
            e.printStackTrace();
            return;
        }

        // execute using the Axis Client
        String lstrOutput = CcMessageHandler.execute(istrApacheAxisDradazaUrl,lstrInput);
        // The console only gets this notice. The full request and response go to the info log and
        // to two files in the output directory.
        System.out.println("\nRESULTS HAVE BEEN POSTED TO THE 'INFO' LOG");

        // get unique name for the files
        String lstrUniqueTag = "CRString_"+System.currentTimeMillis();
        // The log header reads ServerClient.execute for both message and RPC style, so log entries
        // alone do not tell the two apart.
        Log.logInfo("******** ServerClient.execute() with a DradazaRequest String:\n"+lstrInput+"\n\n"+lstrOutput,this);
        // Both files share one millisecond tag, e.g. InputDocCRString_12345.xml and
        // OutputDocCRString_12345.xml. Two runs in the same millisecond write to the same names.
        writeOutToDisk("InputDoc"+lstrUniqueTag+".xml",lstrInput);
        writeOutToDisk("OutputDoc"+lstrUniqueTag+".xml",lstrOutput);
    }

    /**
     * RPC style passes the same file text as the single argument of the executeRPC operation at
     * the DradazaExecute URL.
     */
    private void executeRPCDradazaRequestString() throws Exception {
        String lstrDradazaRequestPath = null;
        // the String that will contain the contents of the DradazaRequest XML file
        String lstrInput = "";

        // create the display to allow for user input
        String lstrMessage = "";
        lstrMessage = "\nInput Path to the Dradaza Request Document: "+CANCEL_MESSAGE+"\n";
        lstrMessage = lstrMessage + "(example: "+INSTALL_DIR+"Examples/TradeAllocation/AllocateTrade_Flat_CR.xml)";

        // get input from the keyboard
        lstrDradazaRequestPath = getDataFromKeyboard(lstrMessage);
        // check if user canceled this request
        if(lstrDradazaRequestPath==null) return;

        // read the DradazaRequest data from the given XML file; into the Input String
        try {
            lstrInput = CcFileIO.read(lstrDradazaRequestPath);
        }
        catch(CcUtilException e) {
            e.printStackTrace();
            return;
        }

        // execute using the Axis Client
        String lstrOutput = CcMessageHandler.executeRPC(
            istrApacheAxisDradazaExecuteUrl,
            "executeRPC",
            new Object[] { lstrInput } );
        System.out.println("\nRESULTS HAVE BEEN POSTED TO THE 'INFO' LOG");

        // get unique name for the files
        String lstrUniqueTag = "CRString_"+System.currentTimeMillis();
        Log.logInfo("******** ServerClient.execute() with a DradazaRequest String:\n"+lstrInput+"\n\n"+lstrOutput,this);
        writeOutToDisk("InputDoc"+lstrUniqueTag+".xml",lstrInput);
        writeOutToDisk("OutputDoc"+lstrUniqueTag+".xml",lstrOutput);
    }

    /**
     * The batch reply is written only as an output file, as there is no input document. The tag
     * starts with "_Batch_", giving names like OutputDoc_Batch_12345.xml.
     */
    private void invokeBatchProcessing() throws Exception {
        String lstrServiceName = "";

        // create the display to allow for user input
        String lstrMessage = "";
        lstrMessage = "\nInput Service Name: "+CANCEL_MESSAGE+"\n";
        lstrMessage = lstrMessage + "(example: AllocateTrade)";

        // get input from the keyboard
        lstrServiceName = getDataFromKeyboard(lstrMessage);
        // check if user canceled this request
        if(lstrServiceName==null) return;

        // execute using the Axis Client
        String lstrOutput = CcMessageHandler.executeRPC(
            istrApacheAxisDradazaAdminUrl,
            "invokeBatchProcess",
            new Object[] {
                lstrServiceName } );
        System.out.println("\nRESULTS HAVE BEEN POSTED TO THE 'INFO' LOG");

        // get unique name for the files
        String lstrUniqueTag = "_Batch_"+System.currentTimeMillis();
        // The log header names invokeBatchProcessing for both the plain and the versioned batch
        // call.
        Log.logInfo("******** ServerClient.invokeBatchProcessing() \n\n"+lstrOutput,this);
        writeOutToDisk("OutputDoc"+lstrUniqueTag+".xml",lstrOutput);
    }

    /**
     * Same as option 30, with a version number that must parse as an int before anything is sent.
     */
    private void invokeBatchProcessingVersion() throws Exception {
        // set up the values to be used for the call
        String lstrServiceName = "";
        String lstrVersionNumber = "";

        // create the display to allow for user input
        String lstrMessage = "";
        lstrMessage = "\nInput Service Name: "+CANCEL_MESSAGE+"\n";
        lstrMessage = lstrMessage + "(example: AllocateTrade)";

        // get input from the keyboard
        lstrServiceName = getDataFromKeyboard(lstrMessage);
        // check if user canceled this request
        if(lstrServiceName==null) return;

        // create the display to allow for user input
        lstrMessage = "";
        lstrMessage = "\nInput Version Number: "+CANCEL_MESSAGE+"\n";
        lstrMessage = lstrMessage + "(example: 1)";

        // get input from the keyboard
        lstrVersionNumber = getDataFromKeyboard(lstrMessage);
        // check if user canceled this request
        if(lstrVersionNumber==null) return;

        // translate the Version Number to an integer
        int liVersion = 0;
        try {
            liVersion = Integer.parseInt(lstrVersionNumber);
        } catch(NumberFormatException e) {
            e.printStackTrace();
            return;
        }

        // send the message to the Axis Client
        String lstrOutput = CcMessageHandler.executeRPC(
            istrApacheAxisDradazaAdminUrl,
            "invokeBatchProcessVersion",
            new Object[] {
                lstrServiceName,
                new Integer(liVersion) });
        System.out.println("\nRESULTS HAVE BEEN POSTED TO THE 'INFO' LOG");

        // get unique name for the files
        String lstrUniqueTag = "_Batch_"+System.currentTimeMillis();
        Log.logInfo("******** ServerClient.invokeBatchProcessing() \n\n"+lstrOutput,this);
        writeOutToDisk("OutputDoc"+lstrUniqueTag+".xml",lstrOutput);
    }

    // get the next transaction from the keyboard by displaying the options to the screen
    private String getNextTransactionNumberFromKeyboard() {
        // start an infinite loop that will continually display the options
        // until some input is read
        while(true) {
            // display the list of possible transactions
            displayTransactionHelp();
            // inform the user to select a transaction
            System.out.println("Enter transaction number:");

            // get input from the keyboard
            String lstrKeyboardInput = readInputData();

            // check if input was entered
            if(lstrKeyboardInput==null) {
                // A null read, from an IOException or ended input, ends the program as -1 does.
                return OPTION_EXIT_TEST;
            }
            // exit the loop if a value was entered
            else {
                // Unlike getDataFromKeyboard, an empty line is returned here. It matches no
                // option, so executeTransaction only prints its completion line and the menu is
                // shown again.
                return lstrKeyboardInput;
            }
        }
    }

    // get the specified data from the keyboard
    private String getDataFromKeyboard(String astrDisplay) {
        // display the specified message
        System.out.println(astrDisplay);

        // get input from the keyboard
        String lstrKeyboardInput = readInputData();

        // check if input was entered
        if(lstrKeyboardInput!=null && lstrKeyboardInput.length()==0) {
            // An empty line shows the same message again by calling this method once more, so
            // callers get back either a non-empty line or null for cancel, never an empty string.
            return getDataFromKeyboard(astrDisplay);
        }

        // check if user entered the cancel String; a failed read or ended input cancels too
        if(lstrKeyboardInput==null || lstrKeyboardInput.equalsIgnoreCase(CANCEL_STRING))
            return null;
        // The line is returned untrimmed, so " 5" or "5 " makes Integer.parseInt throw in the
        // callers and ends the operation. A name with spaces is sent to the server as typed.
        return lstrKeyboardInput;
    }

    // method to read in the data from the keyboard
    private String readInputData() {
        try {
            // readLine returns null once standard input has ended. Callers handle that the same
            // way as an IOException.
            return iKeyboard.readLine();
        } catch(IOException e) {
            return null;
        }
    }

    // display the transaction options to the screen
    private void displayTransactionHelp() {
        // Rebuilt each time a transaction number is asked for, so the location shown reflects any
        // change made by option 0.
        StringBuffer lSB = new StringBuffer();

        // display the current directory and locations
        lSB.append("\n---------------------------------------------------------");
        lSB.append("\n--- Current Apach Axis Location: ").append(istrApacheAxisLocation);
        lSB.append("\n---------------------------------------------------------\n");

        // set up the transactions
        lSB.append("\nTransactions:\n");

        // display only the possible transaction options
        // Entries print in array order, spacers included. This order is for display only and does
        // not decide which method runs.
        for(int liIndex=0; liIndex<TRANSACTION_DESCRIPTIONS.length; liIndex++)
        {
            String lstrTransactionDisplay = TRANSACTION_DESCRIPTIONS[liIndex];

            // add the description to the stringbuffer
            lSB.append(lstrTransactionDisplay).append("\n");
        }

        System.out.println(lSB.toString());
    }

    // private utility method that will write out the contents to a File on disk
    private void writeOutToDisk(String astrFileName, String astrContents) {
        // ensure that the output directory exists
        File lFile = new File(istrCurrentOutputDir);
        // mkdirs also creates missing parent folders. Its result is not checked before the write.
        if(!lFile.exists()) lFile.mkdirs();

        try {
            // Example: output directory out and name OutputDoc_Batch_12345.xml give
            // out/OutputDoc_Batch_12345.xml, which is then passed through the slash conversions.
            String lstrPath = istrCurrentOutputDir + "/" + astrFileName;
            lstrPath = CcFileIO.switchSlash(CcFileIO.saveConvertSlashes(lstrPath));

            // reformat the XML contents
            if(astrContents!=null) {
                // The reply is parsed and serialised again through JDOM to reformat it. Only
                // CcUtilException is caught in this method; any other exception goes to the
                // handler in executeTransaction.
                Document lDocTemp = CcXmlIO.readXmlJDomDocument(new StringReader(astrContents));
                astrContents = CcXmlIO.fromJDomToString(lDocTemp);
            }
            // write a single space if there is no content
            if(astrContents==null || astrContents.length()==0) astrContents = " ";

            // write out the message to disk using the given path
           CcFileIO.overwrite(lstrPath,astrContents);

            // display where the file was written to
            System.out.println("File : "+lstrPath+" has been written out.");
        }
        catch(CcUtilException ue) {
            // print the error
            ue.printStackTrace();
        }
    }

    public static void main(String[] args) {
        try {
            System.out.println("");

            String lstrAxisServletUrl = null;
            String lstrWebAppName = "axis";
            String lstrOutputDir = null;

            // Created before the arguments are read, so the install directory is resolved even
            // when no location is given. A missing location then fails in validateArguments.
            CcServerAxisTest lServerClient = new CcServerAxisTest();
            // check if web server was passed in
            if (args.length > 0) {
                // get the web server Location option
                lstrAxisServletUrl = args[0].trim();
            }
            // check if web application name was passed in
            if (args.length > 1) {
                // get the web application name option
                lstrWebAppName = args[1].trim();
            }
            // check if output directory was passed in
            if (args.length > 2) {
                // get the output directory option
                lstrOutputDir = args[2].trim();
            }

            lServerClient.beginProcess(
                lstrAxisServletUrl,
                lstrWebAppName,
                lstrOutputDir);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        // The exit status is 0 both after "-1" and after an exception from beginProcess.
        System.exit(0);
    }

}
