/*
 * Hands out one shared IIDGenerator, created as a UUIDHexGenerator on first request; synchronized
 * stops concurrent first calls from creating two.
 */
package com.solsavan.idgenerator.api;

import com.solsavan.idgenerator.UUIDHexGenerator;

public class IdGeneratorService {
	 private static IIDGenerator idGenerator = null;
	 public static synchronized IIDGenerator getIdGenterator() {
		 if (idGenerator == null) {
		        idGenerator = new UUIDHexGenerator();
		    }
		    return idGenerator; 
	 }
private IdGeneratorService(){
	
}
 
}
