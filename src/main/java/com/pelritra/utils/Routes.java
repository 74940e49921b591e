/*
 * String constants naming a post-trade exchange and two routing names, kept in one place.
 */
package com.pelritra.utils;

public class Routes {
	
	 public final static String EXCHANGE_NAME_POSTTRADE         = "posttradeX";
	 public final static String ROUTING_NAME_POSTTRADE          = "posttradecmd";
	 public final static String ROUTING_NAME_IN_POSTTRADE       = "posttradeconnection";
}
