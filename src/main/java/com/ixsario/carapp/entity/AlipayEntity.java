/*
 * Plain holder for a private key and an order string; both start null.
 */
package com.ixsario.carapp.entity;

public class AlipayEntity {

	public String AlipayPrivateKey;

	public String sOrderInfo;

	public AlipayEntity(){
		
	}
	
}
