package com.dradaza.log;

import com.dradaza.CcException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Writes one line for each logged event: time, level, source and message. The lines go to
 * standard output until setLogPath names a log folder.
 */
public class Log {
	public static final int ERROR = 20;
	public static final int WARNING = 30;
	public static final int INFO = 40;
	public static final int DEBUG = 50;

	private static final String[] cstrArrLevelNames = { "ERROR", "WARNING", "INFO", "DEBUG" };
	private static final int[] ciArrLevels = { ERROR, WARNING, INFO, DEBUG };

	public static String cstrLogFileName = "dradaza.log";

	/**
	 * The current level. An event is written when its level is at most this value.
	 */
	public static int _iLogLevel = INFO;

	private static String istrLogPath = null;
	private static PrintStream iPrintStream = System.out;

	public static void logDebug(String astrMessage, Object aobjSource) {
		write(DEBUG, "DEBUG", astrMessage, aobjSource, null);
	}

	public static void logInfo(String astrMessage, Object aobjSource) {
		write(INFO, "INFO", astrMessage, aobjSource, null);
	}

	public static void logWarning(String astrMessage, Object aobjSource) {
		write(WARNING, "WARNING", astrMessage, aobjSource, null);
	}

	public static void logException(Throwable aThrowable, String astrMessage, Object aobjSource) {
		write(ERROR, "ERROR", astrMessage, aobjSource, aThrowable);
	}

	/**
	 * From now on the lines go to the log file in the given folder, which is created if missing.
	 */
	public static synchronized void setLogPath(String astrLogPath) throws CcException {
		File lFileDir = new File(astrLogPath);
		lFileDir.mkdirs();
		try {
			PrintStream lPrintStream = new PrintStream(new FileOutputStream(new File(lFileDir, cstrLogFileName), true), true, "UTF-8");
			if (istrLogPath != null) iPrintStream.close();
			iPrintStream = lPrintStream;
			istrLogPath = lFileDir.getAbsolutePath();
		}
		catch (IOException ioe) {
			throw new CcException(ioe, "Log.setLogPath() - cannot open the log file in", astrLogPath);
		}
	}

	/**
	 * @param astrLogLevel ERROR, WARNING, INFO or DEBUG
	 */
	public static void setLogLevel(String astrLogLevel) throws CcException {
		for (int li = 0; li < cstrArrLevelNames.length; li++) {
			if (cstrArrLevelNames[li].equalsIgnoreCase(astrLogLevel)) {
				_iLogLevel = ciArrLevels[li];
				return;
			}
		}
		throw new CcException("Log.setLogLevel() - unknown log level (expected ERROR, WARNING, INFO or DEBUG)", astrLogLevel);
	}

	public static String getLogLevelName() {
		for (int li = ciArrLevels.length - 1; li >= 0; li--) {
			if (ciArrLevels[li] <= _iLogLevel) return cstrArrLevelNames[li];
		}
		return String.valueOf(_iLogLevel);
	}

	/**
	 * @return the log folder, or null while the lines go to standard output
	 */
	public static String getLogPath() {
		return istrLogPath;
	}

	private static synchronized void write(int aiLevel, String astrLevel, String astrMessage, Object aobjSource, Throwable aThrowable) {
		if (aiLevel > _iLogLevel) return;

		String lstrSource = (aobjSource instanceof String || aobjSource == null) ? String.valueOf(aobjSource) : aobjSource.getClass().getName();
		iPrintStream.println(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(new Date())
				+ " " + astrLevel + " " + lstrSource + " - " + astrMessage);
		if (aThrowable != null) aThrowable.printStackTrace(iPrintStream);
	}
}
