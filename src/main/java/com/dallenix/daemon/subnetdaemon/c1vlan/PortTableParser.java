package com.dallenix.daemon.subnetdaemon.c1vlan;

import com.dallenix.daemon.subnetdaemon.error.SubnetException;
import com.dallenix.util.io.reader.BaseReader;

import java.io.IOException;
import java.util.StringTokenizer;

/**
 * This class parses the table which describes all switch ports and notifies an entry
 * listener for every port/column value pair that exists on a switch.
 */
public class PortTableParser {
  /**
   * The console session used to read lines and to obtain the newline sequence.
   */
  private final ConsoleSession session;
  /**
   * The connection to the console device.
   */
  private final BaseReader connection;
  /**
   * The receiver of all port/column value pairs that constitute the port table
   * that exists on the switch device.
   */
  private final EntryListener2 sink;
  
  
  
  /**
   * This is the token that should occur in the "show port" header.
   */
  private static final String PORT_HEADER = "Port";
  /**
   * This is the token that should occur in the "show port" header.
   */
  private static final String NAME_HEADER = "Name";
  /**
   * This is the token that should occur in the "show port" header.
   */
  private static final String STATUS_HEADER = "Status";
  /**
   * This is the token that should occur in the "show port" header.
   */
  private static final String VLAN_HEADER = "Vlan";
  /**
   * This is the token that should occur in the "show port" header.
   */
  private static final String DUPLEX_HEADER = "Duplex";
  /**
   * This is the token that should occur in the "show port" header.
   */
  private static final String SPEED_HEADER = "Speed";
  /**
   * This is the token that should occur in the "show port" header.
   */
  private static final String TYPE_HEADER = "Type";
  
  
  
  /**
   * The index of the "port" column within a "port" table row.
   */
  private static final int PORT_COLUMN = 0;
  /**
   * The index of the "name" column within a "port" table row.
   */
  private static final int NAME_COLUMN = 1;
  /**
   * The index of the "status" column within a "port" table row.
   */
  private static final int STATUS_COLUMN = 2;
  /**
   * The index of the "VLAN" column within a "port" table row.
   */
  private static final int VLAN_COLUMN = 3;
  /**
   * The index of the "duplex" column within a "port" table row.
   */
  private static final int DUPLEX_COLUMN = 4;
  /**
   * The index of the "speed" column within a "port" table row.
   */
  private static final int SPEED_COLUMN = 5;
  /**
   * The index of the "type" column within a "port" table row.
   */
  private static final int TYPE_COLUMN = 6;
  
  
  
  /**
   * The number of columns under which every row's properties are categorized.
   */
  private static final int COLUMN_COUNT = 7;
  
  
  
  /**
   * Column identification values for each column offset.  Value ColumnTypes.PORT
   * is stored at index PORT_COLUMN; value ColumnTypes.NAME is stored at index
   * NAME_COLUMN, etc.
   */
  private static final int[] columnIds = new int[] {
      ColumnTypes.PORT, ColumnTypes.NAME, ColumnTypes.STATUS, ColumnTypes.VLAN,
      ColumnTypes.DUPLEX, ColumnTypes.SPEED, ColumnTypes.TYPE
  };
  
  
  
  /**
   * Construct the parser in order to be able to invoke its parsing functions.
   */
  public PortTableParser(ConsoleSession session, BaseReader connection, EntryListener2 sink) {
    this.session = session;
    this.connection = connection;
    this.sink = sink;
  }
  
  
  
  /**
   * Finds a column name at a given offset on the line; when it finds it, it assigns
   * the beginning string index to the relevant column index in the columns array.
   *
   * @param columns the array of column indices; there is a column index for every column
   * name that this algorithm can detect
   * @param text the text of the header to be searched
   * @param name the column name that we are searching for
   * @param columnIndex the column index corresponding to the column name that we are
   *   searching for
   * @param offset the offset to use in order to match the column name string within the
   *   text; if the columnName does not START at that particular offset, the column will
   *   not be matched
   */
  private void matchColumn(int[] columns, String text, String name, int columnIndex, int offset) {
    // Matching is case-sensitive and only succeeds when the name starts exactly at offset. A later
    // match for the same name overwrites the earlier offset, so if a header word appears twice,
    // the last occurrence wins.
    if (text.regionMatches(false, offset, name, 0, name.length())) {
      columns[columnIndex] = offset;
    }
  }
  
  
  
  /**
   * Checks whether the given character is a whitespace.
   */
  private boolean isWhitespace(char c) {
    // Only space, newline, carriage return and tab count here; any other character, including
    // other whitespace, is treated as part of a word.
    return c == ' ' || c == '\n' || c == '\r' || c == '\t';
  }
  
  
  
  /**
   * Issues the "show port" command and reads the switch's table of ports; every
   * value within that table is passed to the listener.<P>
   *
   * If this method ends with an exception, the values passed to the listener so far
   * may be incomplete.
   *
   * @throws com.dallenix.daemon.subnetdaemon.error.SubnetException subnet-daemon-specific exceptions
   */
  public void parse() throws IOException, SubnetException {
    int i;
    
    // the state variable for this invocation
    int state = 0;
    // determines whether it is necessary to read the next line
    boolean lineRequired = true;
    String line = null;
    // the start offsets of the columns, taken from the most recent header line;
    // -1 marks a column that was not found
    int[] columns = new int[COLUMN_COUNT];
    // -1 can never equal a character offset, so a column that stays at -1 is never extracted from
    // a row.
    for (i = 0; i < columns.length; i += 1) {
      columns[i] = -1;
    }
    
    
    connection.write(new StringBuffer("show port").append(session.getNewline()).toString());
    
    
    final int SEARCH_FOR_HEADER_STATE = 0;
    final int HEADER_SCANNED_STATE = 1;
    final int PARSE_RECORD_STATE = 2;
    final int FLUSH_TO_EMPTY_LINE_STATE = 90;
    final int SUCCESS_STATE = 100;
    
    final boolean DONT_READ_NEW_LINE = false;
    
    
    
    // processes the output line by line until the "Last-Time-Cleared" line is found;
    // a header line gives the column offsets, the dashed line after it starts the
    // data rows and an empty line ends the current table
    
    while (state != SUCCESS_STATE) {
      // When lineRequired is false, the line already read is handed to the new state unchanged,
      // and only the following iteration reads again.
      if (lineRequired) {
        line = session.readLine(connection);
      } else {
        lineRequired = true;
      }
      
      switch (state) {
      case SEARCH_FOR_HEADER_STATE:
        StringTokenizer tokenizer = new StringTokenizer(line);
        // is it the line of column headers?
        if (line.startsWith(PORT_HEADER + " ")) {
          StringTokenizer headerTokenizer = new StringTokenizer(line);
          try {
            // assign column offsets for this particular line
            for (i = 0; i < columns.length; i += 1) {
              columns[i] = -1;
            }
            // Column starts are the offsets where a word begins. For example, "Port  Name
            // Status" gives Port=0, Name=6 and Status=15.
            for (i = 0; i < line.length(); i += 1) {
              // only match column names that start a word
              boolean wordBoundary = false;
              if (i == 0) {
                wordBoundary = true;
              } else {
                if (! isWhitespace(line.charAt(i)) && isWhitespace(line.charAt(i - 1))) {
                  wordBoundary = true;
                }
              }
              if (wordBoundary) {
                matchColumn(columns, line, PORT_HEADER, PORT_COLUMN, i);
                matchColumn(columns, line, NAME_HEADER, NAME_COLUMN, i);
                matchColumn(columns, line, STATUS_HEADER, STATUS_COLUMN, i);
                matchColumn(columns, line, VLAN_HEADER, VLAN_COLUMN, i);
                matchColumn(columns, line, DUPLEX_HEADER, DUPLEX_COLUMN, i);
                matchColumn(columns, line, SPEED_HEADER, SPEED_COLUMN, i);
                matchColumn(columns, line, TYPE_HEADER, TYPE_COLUMN, i);
              }
            } // iterates to find the offsets at which all column header strings occur
            
            // Columns other than Port and Name may stay at -1; their values are then simply not
            // reported.
            if (columns[PORT_COLUMN] != -1 &&
                columns[NAME_COLUMN] != -1) {
              // the line counts as a header only if both the "Port" and the
              // "Name" columns were found
              state = HEADER_SCANNED_STATE;
            }
          } finally {
            // This also runs when the scan throws. A rejected header moves to flushing, so the
            // rest of that table is skipped up to the next empty line.
            if (state == SEARCH_FOR_HEADER_STATE) {
              state = FLUSH_TO_EMPTY_LINE_STATE;
            }
          }
        } else {
          // an empty line or the "Last-Time-Cleared" row occurred
          if (tokenizer.countTokens() == 0) {
            state = SEARCH_FOR_HEADER_STATE;
          } else if (line.startsWith("Last-Time-Cleared")) {
            // stop parsing
            lineRequired = DONT_READ_NEW_LINE;
            state = SUCCESS_STATE;
          }
        }
        break;
      case HEADER_SCANNED_STATE:
        // the header must be followed by a dashed separator line; otherwise the
        // table is skipped
        
        StringTokenizer lineTokenizer = new StringTokenizer(line);
        // The separator must start with five dashes followed by a space.
        if (line.startsWith("----- ")) {
          // move on to parsing of port definitions for this particular switch
          state = 2;
        } else {
          state = FLUSH_TO_EMPTY_LINE_STATE;
          // The current line is checked again while flushing, so an empty line here returns to the
          // header search at once.
          lineRequired = DONT_READ_NEW_LINE;
        }
        break;
      case PARSE_RECORD_STATE: {
        // splits every data row into its columns until an empty line is read; the
        // port identifier of a row is passed along with each of its column values
        
        lineTokenizer = new StringTokenizer(line);
        
        if (lineTokenizer.countTokens() > 0) {
          // This is the same array as columns, not a copy; the offsets from the latest header
          // apply to every row.
          int[] oneEntry = columns;
          
          String entryIdentifier = null;
          // Each value runs from its column start to the next larger column start, or to the end
          // of the line. With Port=0 and Name=6, the row "3/1   uplink" gives "3/1" and "uplink".
          // A column that starts at or past the end of the row is not visited.
          for (i = 0; i < line.length(); i += 1) {
            // detects whether the column offset i corresponds to a column offset
            // in the result array
            int index = -1;
            for (int j = 0; index == -1 && j < oneEntry.length; j += 1) {
              if (oneEntry[j] == i) {
                index = j;
              }
            }
            // if a column starts at offset i
            if (index != -1) {
              // at this point the lowest column offset at which a larger column
              // exists will be located
              int higherColumn = -1;
              // identify the lowest column that is to the right of the correct
              // column
              for (int k = 0; k < oneEntry.length; k += 1) {
                // Missing columns hold -1 and never count as a higher column.
                if (oneEntry[k] > oneEntry[index]) {
                  if (higherColumn == -1 ||
                      (oneEntry[k] <= oneEntry[higherColumn])) {
                    higherColumn = k;
                  }
                }
              }
              
              // retrieve the column token on the line
              String columnName;
              if (higherColumn == -1) {
                columnName = line.substring(oneEntry[index]);
              } else {
                // extract the column data associated with the row
                columnName = line.substring(
                    oneEntry[index], Math.min(oneEntry[higherColumn], line.length()));
              }
              
              // errors raised while storing the value are ignored
              try {
                columnName = columnName.trim();
                // Offsets are visited in ascending order. Values in columns that start left of the
                // Port column arrive before entryIdentifier is set and are dropped.
                if (index == PORT_COLUMN) {
                  entryIdentifier = columnName;
                }
                if (entryIdentifier != null) {
                  // The Port value is itself reported under its own identifier. columnIds
                  // translates the column index into the ColumnTypes value.
                  sink.addEntry(entryIdentifier, columnIds[index], columnName);
                }
              } catch (Exception e) {
                // ignore the value
              }
            }
          } // iterates over every character on the line to identify the strings that can
            // be split into columns
          
          
          
        } else { // lineTokenizer.countTokens() == 0
          if (lineTokenizer.countTokens() == 0) {
            state = FLUSH_TO_EMPTY_LINE_STATE;
            // The empty line is handed to the flush state, which returns to the header search
            // without reading another line.
            lineRequired = DONT_READ_NEW_LINE;
          }
        }
        break;
      } // declares inner loop variables
      case FLUSH_TO_EMPTY_LINE_STATE: {
        lineTokenizer = new StringTokenizer(line);
        // skips lines until an empty line, then searches for the next header
        if (lineTokenizer.countTokens() == 0) {
          state = SEARCH_FOR_HEADER_STATE;
        }
        break;
      }}
    } // while this state doesn't finish the algorithm
  }
}
