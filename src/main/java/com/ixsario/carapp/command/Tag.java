/*
 * Defines one string key constant whose value equals its own name.
 */
package com.ixsario.carapp.command;

public class Tag {
	
	public static final String SP_ISFIRST = "SP_ISFIRST"; 

}
