/*
 * Carries a status string, message, stack trace and PDF bytes back to the client.
 */
package com.pelritra.info;

public class ResultInfo {
	
	 public static String  STATUS_COMPLETE = "Complete";
	 public static String  STATUS_INFO     = "Info";
	 public static String  STATUS_WARNING  = "Warning";
	 public static String  STATUS_ERROR    = "Error";
	
	 public String status_     = "";
	 public String stacktrace_ = "";
	 public String message_    = "";
	 
	 public byte[] pdfFile_;
	 public int    pdfByteArraySize_;
	 
	 public ResultInfo()
	 {
		 // Starts with a one-byte array, so a fresh result writes a size of 1 followed by one
		 // byte.
		 pdfFile_ = new byte[1];
		 pdfByteArraySize_ = pdfFile_.length;
	 }
}
