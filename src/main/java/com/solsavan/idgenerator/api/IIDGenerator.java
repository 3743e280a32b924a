/*
 * Contract for id sources: each getNextId call returns the next id as a string.
 */
package com.solsavan.idgenerator.api;

public interface IIDGenerator
{
	public String getNextId();

}
