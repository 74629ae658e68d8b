/*
 * Registers each event kind name with a fixed long code in one static EnumMap when the class
 * loads; getEnumMap returns that same map.
 */
package com.dallenix.jxml.ofi.enum_;

public abstract class EventKindEnumMap implements EventKindEnum{
  private static EnumMap eventKindMap = new EnumMap();
  static{
    eventKindMap.add("DurationStart", 1L);
    eventKindMap.add("DurationEnd", 2L);
    eventKindMap.add("DurationChange", 3L);
    eventKindMap.add("DurationContinue", 4L);
    eventKindMap.add("Point", 5L);
    // No name is registered for code 6, so Info follows Point at 7.
    eventKindMap.add("Info", 7L);
    eventKindMap.add("Error", 8L);
    eventKindMap.add("Activity", 9L);
    eventKindMap.add("ActivityDone", 10L);
  }
 
  public static EnumMap getEnumMap(){
    return eventKindMap;
  }
}
