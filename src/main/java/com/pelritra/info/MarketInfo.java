/*
 * Share count and Canadian flag for one market of a symbol, streamed by MarketInfoManager.
 */
package com.pelritra.info;

import java.io.Serializable;

public class MarketInfo implements Serializable {
	private static final long serialVersionUID = -2276587569783445867L;

	public String marketName;
	
	public boolean isCanadian;
	
	public long shares;
}
