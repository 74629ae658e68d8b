/*
 * Holds three immutable strings and turns them into a three-element array or a nested count and
 * index string.
 */
package com.dallenix.daemon.storagedaemon.core;

public class StringTriple {
  public final String first;
  public final String second;
  public final String third;
  public StringTriple() {
    first = null;
    second = null;
    third = null;
  }
  public StringTriple(String first, String second, String third) {
    this.first = first;
    this.second = second;
    this.third = third;
  }
  public StringTriple(String[] triple) {
    String first = null;
    String second = null;
    String third = null;
    
    // An array that is null or not exactly three long leaves all three fields null rather than
    // throwing.
    if (triple != null) {
      if (triple.length == 3) {
      	first = triple[0];
      	second = triple[1];
      	third= triple[2];
      }
    }
    
    this.first = first;
    this.second = second;
    this.third = third;
    
  }
  
  /**
   * Method toString
   * "Serialize" this tripple to a string
   * @return The serialized tripple
   */
  public String toString () {
  	
  	// Example: a, b, c yields count=3;A={0={a};1={b};2={c}}, and a null field prints as null.
  	String buffer = "count=3";
  	
  	buffer+= ";";
  	
  	buffer+="A={";
  	
  	buffer+="0={" + first + "};1={" + second + "};2={" + third + "}";
  	
  	buffer+="}";
  	
  	return buffer;
  }
  
   /**
   * Method toArray
   * Converts this triple to an Array with 3 elements
   * @return The Array
   */
  public String[] toArray() {
  	
  	// Returns a new array on each call, so changing it leaves the triple untouched.
  	String result[] = new String[3];
  	
  	result[0] = first;
  	result[1] = second;
  	result[2] = third;
  	
  	return result;
  }
  
}
