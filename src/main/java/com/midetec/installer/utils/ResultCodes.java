/*
 * Integer codes for three states, numbered 0 to 2.
 */
package com.midetec.installer.utils;

public class ResultCodes {
	public static final int STATE_IDLE = 0;
	
	public static final int STATE_ACTIVE = 1;
	
	public static final int STATE_DONE = 2;
}
