package com.dallenix.util.exception;

import com.dallenix.util.text.StringUtil;
import com.dallenix.util.text.Tokenizer;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.Serializable;
import java.util.Date;

public class StringTable
implements Serializable
{
     /**
      * Shared instances that only main assigns; every other method works on this instance's own
      * tableFile.
      */
     static StringTable todoTable = null;
     static StringTable doneTable = null;

     /**
      * Every written line ends with this platform separator, and rowLength adds its length to each
      * data row's size, so row offsets hold for files written with the same separator.
      */
     private static final String lineSeparator =  System.getProperty(  "line.separator" );
     private static final String lineSeparatorBytes = new String( lineSeparator );
     /**
      * SEMICOLON is the separator main builds its tables with, and rowLength splits the widths
      * line on it whatever separator a table uses.
      */
     private static final char COMMA       = ',';
     private static final char SEMICOLON   = ';';
     /**
      * Two-letter tags that begin the names, widths, attribute and data lines; isDataLine compares
      * only the first two characters of a line with DATA_TAG.
      */
     private static final String COL_NAMES_TAG  = "cn";
     private static final String COL_WIDTHS_TAG = "cw";
     private static final String ATTRIB_TAG     = "ta";
     private static final String DATA_TAG       = "ds";
     private static final String VERSION        = "01.00";
     /**
      * Length of a data line's prefix, tag plus one space plus one separator, so 2 + 1 + 1 = 4; in
      * "ds ;V;..." charAt(4) is the state character 'V'.
      */
     private static final int    dataOffset     = COL_NAMES_TAG.length() + 1 + 1;

     /**
      * seekToTag chooses a line by comparing its argument with these exact strings, so callers
      * must pass these constants rather than the bare tags.
      */
     private static final String COL_NAMES_LINE = new String( lineSeparator + COL_NAMES_TAG  );
     private static final String COL_WIDTHS_LINE= new String( lineSeparator + COL_WIDTHS_TAG );
     private static final String ATTRIB_LINE    = new String( lineSeparator + ATTRIB_TAG     );
     private static final String DATA_LINE      = new String( lineSeparator + DATA_TAG       );

     /**
      * One-based file line numbers of the names, widths and attribute lines and of the first data
      * row; data row r sits on file line r + 3.
      */
     private static final int FIRST_LINE = 1;
     private static final int SECOND_LINE= 2;
     private static final int THIRD_LINE = 3;
     private static final int FOURTH_LINE= 4;

     private char separator;
     private String label;
     private String directory;
     private String fileName;
     private String userName;

     private RandomAccessFile openFile;
     private File   tableFile;

     /**
      * Number of columns, not counting the leading tag token; set by both constructors.
      */
     private int columnCount;

     /**
      * Widths of main's sample layout; refreshServiceTime also fits the current time to
      * TIMESTAMP_WIDTH.
      */
     private final static int TIMESTAMP_WIDTH = 24;
     private final static int IP_WIDTH = 15;
     private final static int USER_WIDTH = 36;
     private final static int PASSWORD_WIDTH = 12;
     private final static int MODULE_WIDTH  = 3;

     /**
      * Position of the service time in the array getRowColumns returns, where 0 is the state
      * column; it matches main's layout of RowState, RQCreateTime, RQServiceTime.
      */
     private  int serviceTimeIndex = 2;

     /**
      * Opens a table file that already exists and takes the column count from its names line;
      * nothing is written, and a missing file throws TableCreationException.
      */
     public StringTable( String       dirStr,
                                   String       fileStr,
                                   char         sep,
                                   String       user)
     throws TableCreationException, TableIndexException, StringTableException, Exception, IOException
    {
         this.directory = dirStr;
         this.fileName  = fileStr;
         this.tableFile = new File( this.directory, this.fileName );
         this.separator = sep;
         this.userName  = user;


         if (!tableFile.exists())
         {
                throw new TableCreationException( "Error:Cannot Open existing StringTable file in Dir:"
                                                                   + this.directory + " Filename:" + fileStr  );
         }
         else
         {
                 String firstStr = null;
                 // An empty file makes readRow throw IOException, because readLineChecked refuses
                 // a read at end of file.
                 firstStr = StringTable.readRow( tableFile, FIRST_LINE );
                 Tokenizer firstLine = new Tokenizer( firstStr, sep);
                 columnCount         = firstLine.getTokenCount();

                 // The first token is the "cn " tag, so one is subtracted: a names line "cn
                 // ;A;B;C" gives 4 tokens and 3 columns.
                 columnCount--;
         }
    }

    /**
     * Writes a new table's three header lines: names, widths, then an attribute line with zero
     * rows, this user and VERSION. Any failure, including the name/width count mismatch thrown
     * inside the try, is caught and rethrown as a TableCreationException whose message carries the
     * cause.
     */
    public StringTable(
                                   String[]     colnames,
                                   int[]      collengths,
                                   char         sep,
                                   String       dirStr,
                                   String       fileStr,
                                   String       user)
    throws TableCreationException
    {
         this.directory = dirStr;
         this.fileName  = fileStr;
         this.separator = sep;
         this.userName  = user;

         try
         {
                 if (collengths.length != colnames.length)
                        throw new TableCreationException( "Error: All Colnames does not have matching width" );
                 else
                 {
                         columnCount        = colnames.length;
                         int numCols = collengths.length - 1;

                         tableFile = new File( this.directory, this.fileName );
                         // Mode "rw" creates the file if absent; writeColumnWidths throws once the
                         // file has more than one line, so only an empty or one-line file can
                         // become a table here.
                         RandomAccessFile f = new RandomAccessFile( tableFile, "rw");
                         writeColumnNames( f, colnames );
                         writeColumnWidths( f, collengths );
                         writeAttribute( f, 0, this.userName, VERSION );

                         f.close();
                }
         }
         catch (Exception e)
         {
                 throw new TableCreationException( "Error: Cannot create StringTable in Dir:" + this.directory + " Filename:" + this.fileName + " " + e );
         }
    }

    /**
     * Adds moreRows, negative to subtract, to the row count in the attribute line, stamps the
     * current time and this instance's user, and writes the line back. The caller's file pointer
     * is saved and restored, so appendRow and the removal methods can call it mid-work. Returns
     * what TagAttrib.addRows returns, which appendRow passes on.
     */
    public long updateAttribute( RandomAccessFile file, long moreRows)
    throws IOException, TagAttributeException, Exception
    {
          long retval = 0;
          long pos = file.getFilePointer();

          seekToTag(file, ATTRIB_LINE, 0);
          String attString = readLineChecked(file);
          TagAttrib attrib = new TagAttrib( attString, separator);
          retval = attrib.addRows( moreRows );
          attrib.setTime( new Date() );
          attrib.setUser( this.userName );
          writeLine(file, THIRD_LINE, attrib.toLine());

          file.seek( pos );

          return retval;
    }

    public long appendRow( String[] cols, String label)
    throws ColumnLengthException, FileOperationException, Exception, IOException
    {
          RandomAccessFile f = null;
          String curLine = null;
          long lineNo = 0;
          String columnWidthLine = null;
          int lastCol = cols.length - 1;

          f = new RandomAccessFile( tableFile, "rw" );

          seekToTag(f, this.COL_WIDTHS_LINE, 0);
          columnWidthLine = readLineChecked( f );
          // The widths line is split here with the table's own separator.
          Tokenizer tk = new Tokenizer( columnWidthLine, separator );
          String[] tokens = tk.getTokens();

          // The "ds " tag and one separator make the dataOffset-character prefix that isDataLine
          // and the state readers expect.
          curLine = new String( DATA_TAG + " " + separator );
          for (int i=0; i<cols.length; i++)
          {
                // With widths "cw ;1;24", cols[0] is fitted to 1 character and cols[1] to 24.
                curLine += StringUtil.fitToWidth( (new String(cols[i])), (new Integer(tokens[i+1].trim()).intValue()) );
                if (i<lastCol)
                     curLine += separator;
          }
          curLine += new String( lineSeparator );

          seekToEnd(f);

          f.writeBytes( curLine );

          // Runs after the row is written, while f is still open; its result is what appendRow
          // returns.
          lineNo = updateAttribute(f, 1);

          f.close();

          return lineNo;
     }

     /**
      * Removes up to donemax data rows whose state character equals state, starting at the
      * startRow-th data row; the first startRow-1 data rows and all header lines are kept whatever
      * their state. Returns the count removed, and returns 0 without opening any file when
      * startRow or donemax is 0 or less. With a non-empty suffix each removed line is also written
      * to a backup file. Kept lines go to a temp file that is copied back over the table, which is
      * then cut to the temp length.
      */
     public synchronized int deleteRows( char            state,
                                        long            startRow,
                                        long            donemax,
                                        String          suffix )
     throws IOException, Exception
     {
          String curLine = null;
          String backupLine = null;
          long   lineNo = 0;
          boolean bakupTimeStamp = false;
          int linesToCopy = 0;
          int recordNo = 0;
          int recordsDeleted = 0;
          RandomAccessFile rowfile = null;
          RandomAccessFile bakupFile = null;
          boolean lastRecord = false;
          boolean deleteFlag = false;


          if ((startRow <= 0) || (donemax <= 0))
          {
                return recordsDeleted;
          }

          //deleting
          rowfile = new RandomAccessFile( tableFile, "r" );

          if (suffix != null && suffix.length()>0 )
          {
                String bakupFileName = tableFile.getPath() + suffix;
                File bakupOpenFile = new File(".", bakupFileName);
                bakupOpenFile.delete();
                bakupFile = new RandomAccessFile( bakupOpenFile, "rw" );
                bakupTimeStamp = true;
          }

          // The temp file is named delme.tmp in the working directory, the name removeRow and
          // archiveDeletedRows also use; each deletes it before opening, so no old content is
          // carried in.
          File tempFile = new File(".", "delme.tmp");
          tempFile.delete();
          RandomAccessFile tempRow = new RandomAccessFile( tempFile, "rw");

          float totalFloatLines = (float)countLines(rowfile) - 4;
          int totalLines= Math.round(totalFloatLines);

          // lineNo counts down the data rows that are skipped before state is tested.
          lineNo = startRow;

          while ( lastRecord ==  false )
          {
                curLine = rowfile.readLine();

                if ( curLine != null )
                {
                        deleteFlag = false;

                        // Trace with startRow 3: the first two data lines lower lineNo from 3 to 1
                        // and are kept; from the third data line on lineNo stays 1 and each line
                        // is tested for state.
                        if ( isDataLine( curLine ) && lineNo >  1 )
                        {
                             lineNo--;
                        }
                        else
                             if ( isDataLine( curLine ) && curLine.charAt(dataOffset) ==  state )
                             {
                                  if ( recordsDeleted < donemax ) // delete next done item
                                  {
                                       deleteFlag = true;
                                       backupLine = curLine;

                                       if ( bakupTimeStamp == true )
                                       {
                                              writeLine ( bakupFile, -1, backupLine );
                                       }

                                       recordsDeleted++;
                                  }
                                  else   //still file may contain other state records but after the first startRowth record
                                  {
                                       deleteFlag = false;
                                  }
                             }

                        // Every line not flagged, header lines included, goes to the temp file, so
                        // the temp file holds the whole new table.
                        if ( deleteFlag == false )
                        {
                             backupLine = curLine;

                             this.writeLine( tempRow, -1, backupLine );
                        }
                }
                else
                {
                        // set the structuredfile cursor to top so that the tempfile can be copied
                        lastRecord = true;
                        // Rewinding lets the copy loop below read the temp file from its start.
                        this.rewind( tempRow );
                        rowfile.close();
                        rowfile = null;
                }
          }

          // A fresh handle starts at offset 0, so the copied lines overwrite the table from its
          // beginning.
          rowfile = new RandomAccessFile( tableFile, "rw" );

          linesToCopy = countLines(tempRow);
          String valLine = null;
          for (int i=0; i<linesToCopy; i++)
          {
               valLine = tempRow.readLine();
               writeLine ( rowfile, -1, valLine );
          }

          // The kept content is shorter than the old file, so the tail past the temp length is cut
          // off; without setLength the old last rows would remain after the copy.
          rowfile.setLength( tempRow.length() );
          rowfile.close();
          rowfile = null;
          tempRow.close();
          tempRow = null;
          tempFile.delete();
          tempFile = null;

          rowfile = new RandomAccessFile( tableFile, "rw" );
          //the update has to happen after the actual file is changed.
          if ( recordsDeleted > 0 )
          {
             updateAttribute(rowfile, -recordsDeleted);
          }

          rowfile.close();
          rowfile = null;


          //close backup file
          if ( bakupTimeStamp == true )
          {
               bakupFile.close();
               bakupFile = null;
          }

          return recordsDeleted;
     }

     /**
      * Removes data row row, 1-based, by copying every other line to the temp file and back, then
      * subtracts one from the attribute row count. Returns the removed line with its "ds" prefix,
      * or null when no line has that number, in which case the count is still reduced.
      */
     public synchronized String removeRow(int row)
     throws
        TableIndexException,
        FileOperationException,
        IOException,
        Exception
     {
          String curLine = null;
          long   lineNo = 0;

          String removedLine = null;

          row = row + 3;

          RandomAccessFile rowfile = null;
          rowfile = new RandomAccessFile( tableFile, "r" );

          File tempFile = new File(".", "delme.tmp");
          tempFile.delete();
          RandomAccessFile tempRow = new RandomAccessFile( tempFile, "rw");

          float line = (float)countLines(rowfile);
          int linesToCopy = Math.round(line);

          for (int i=0; i<linesToCopy; i++)
          {
                curLine = rowfile.readLine();

                if ( i != (row - 1) )
                {
                     writeLine( tempRow, -1, curLine );
                }
                else
                {
                          removedLine = curLine;
                }
          }

          rewind( tempRow );
          rowfile.close();
          rowfile = null;

          rowfile = new RandomAccessFile( tableFile, "rw" );

          linesToCopy = countLines(tempRow);
          String valLine = null;
          for (int i=0; i<linesToCopy; i++)
          {
               valLine = tempRow.readLine();
               writeLine ( rowfile, -1, valLine );
          }

          rowfile.setLength( tempRow.length() );
          rowfile.close();
          rowfile = null;
          tempRow.close();
          tempRow = null;
          tempFile.delete();
          tempFile = null;

          rowfile = new RandomAccessFile( tableFile, "rw" );
          //the update has to happen after the actual file is changed.
          updateAttribute(rowfile, -1);

          rowfile.close();
          rowfile = null;

          return removedLine;
     }

     /**
      * Removes a data row in place rather than through a temp file: each later row is read and
      * rewritten one row earlier, then the file is shortened by one line. It depends on every data
      * row having rowLength bytes, since seekToLine finds rows by arithmetic.
      */
     private synchronized String shiftRowOut(int row)
     throws
        TableIndexException,
        FileOperationException,
        IOException,
        Exception
     {
          String curLine = null;
          long   lineNo = 0;

          row = row + 3;

          RandomAccessFile rowfile = null;
          rowfile = new RandomAccessFile( tableFile, "rw" );

          float totalFloatLines = (float)countLines(rowfile);
          int totalLines= Math.round(totalFloatLines);
          String removedString = null;
          long pos = this.seekToLine( rowfile, row);
          removedString = readLineChecked( rowfile );

          pos = this.seekToLine(rowfile, row+1);
          int linesToCopy = totalLines - row;
          for (int i=0; i<linesToCopy; i++)
          {
               pos = this.seekToLine(rowfile, row+1+i);
               String nextLine = rowfile.readLine();
               pos = this.seekToLine(rowfile, row+i);
               rowfile.writeBytes(nextLine+lineSeparator);
          }

          // The removed line plus its separator is one row's length, the space left free at the
          // end after the shift.
          rowfile.setLength( rowfile.length() - (removedString.length() + lineSeparator.length()) );
          this.updateAttribute( rowfile, -1);

          rowfile.close();
          rowfile = null;

          return removedString;
     }

     /**
      * Computes the byte length of one data line from the widths line: the sum of the widths, the
      * 4-character prefix, one separator between each pair of columns and the line separator. With
      * n columns the widths line has n+1 tokens, so addLen = 4 + (n+1) + sepLen - 2 = 4 + (n-1) +
      * sepLen. Main's nine widths sum to 121, giving 121 + 4 + 8 + 1 = 134 with a "\n" separator.
      * The pointer is restored before returning.
      */
     static public int rowLength( RandomAccessFile file )
     throws IOException, Exception
     {
          int ulen = -1;

          long posi = file.getFilePointer();

          seekToTag( file, COL_WIDTHS_LINE, 0 );
          String widthStr = readLineChecked(file);
          // Split on ';' here, not on the table's separator, so the widths are found only in
          // tables written with ';'.
          Tokenizer widthLine = new Tokenizer(widthStr, SEMICOLON);
          String[] widthToks = widthLine.getTokens();

          int lastInt = widthToks.length - 1;
          int startInt= 1;
          int totalLenColumn = 0;
          for (int i=startInt; i<=lastInt; i++)
          {
               totalLenColumn += new Integer(widthToks[i].trim()).intValue();
          }

          int addLen = dataOffset + widthToks.length + lineSeparatorBytes.length() - 2;

          ulen = totalLenColumn + addLen;

          file.seek( posi );

          return ulen;
     }

     /**
      * Reads data row row, on file line row+3, and returns its fields without the leading tag
      * token, so element 0 is the state character. A row of 0 or less throws StringTableException;
      * a row past the end fails inside readRow with an IOException.
      */
     public String[] getRowColumns(long row )
     throws TableIndexException, StringTableException, IOException, Exception
     {
          String[] retval = null;

          if ( row > 0 )
          {
                long fldrow = 4 + (row-1);
                Tokenizer dataLine;
                String dataStr;

                dataStr = readRow(tableFile, fldrow );

                dataLine = new Tokenizer( dataStr, separator );

                String[] dataToks = dataLine.getTokens();
                retval = null;
                retval = new String[dataLine.getTokenCount()-1];

                for (int i=0; i<(dataLine.getTokenCount()-1); i++)
                {
                        retval[i] = dataToks[i+1];
                }
          }
          else
          {
                throw new StringTableException("Error: getDataRowColumns: Invalid row number 0 or -ve");
          }

          return retval;
     }

     /**
      * Splits an already read data line the same way as getRowColumns, dropping the tag token; a
      * null line throws StringTableException.
      */
     public String[] parseRowColumns( String line )
     throws TableIndexException, StringTableException, IOException, Exception
     {
          String[] retval = null;

          if ( line != null )
          {
                Tokenizer dataLine = new Tokenizer( line, separator );

                String[] dataToks = dataLine.getTokens();
                retval = null;
                retval = new String[dataLine.getTokenCount()-1];

                for (int i=0; i<(dataLine.getTokenCount()-1); i++)
                {
                        retval[i] = dataToks[i+1];
                }
          }
          else
          {
                throw new StringTableException("Error: getDataRowColumns: Invalid row");
          }

          return retval;
     }

     /**
      * Returns data row row with the tag token dropped and the other fields joined by the
      * separator with none at the end: "ds ;V;x;y" gives "V;x;y". Returns null if the line holds
      * only the tag token.
      */
     public String getRowString( int row )
     throws TableIndexException, StringTableException, IOException, Exception
     {
          String retval = null;

          if ( row > 0 )
          {
                int fldrow = 4 + (row-1);
                Tokenizer dataLine;
                String dataStr;

                dataStr = readRow(tableFile, fldrow );

                dataLine = new Tokenizer( dataStr, separator );

                String[] dataToks = dataLine.getTokens();

                for (int i=0; i<(dataLine.getTokenCount()-1); i++)
                {
                        if ( retval == null )
                        {
                             retval = "";
                        }

                        if ( i < (dataLine.getTokenCount()-2) )
                        {
                             retval += (new String(dataToks[i+1])) + separator;
                        }
                        else
                        {
                             retval += (new String(dataToks[i+1]));
                        }
                }
          }
          else
          {
                throw new StringTableException("Error: getDataRowColumns: Invalid row number 0 or -ve");
          }

          return retval;
     }

     public File getFile()
     {
          return tableFile;
     }


     /**
      * Opens the file read-only, seeks to 1-based line row and returns that line. A negative row
      * throws StringTableException, 0 makes seekToLine throw IOException, and a row at or past the
      * end makes readLineChecked throw. Rows from 4 on are found through rowLength, so they must
      * be fixed-length data rows.
      */
     static public String readRow(File file, long row)
     throws
        TableIndexException,
        StringTableException,
        IOException,
        Exception
     {
          String retval = null;
          RandomAccessFile rowfile = null;

          if ( row >= 0 )
          {
                rowfile = new RandomAccessFile( file, "r" );

                seekToLine(rowfile, row);
                retval = readLineChecked(rowfile);

                rowfile.close();
                rowfile = null;
          }
          else
          {
                throw new StringTableException("Error:getRowStr:No such row exists: " + row);
          }

          return retval;
     }

     public int getColumnCount()
     {
          return columnCount;
     }

     /**
      * Data rows are all lines after the three header lines; countLines counts '\n' bytes, so a
      * last line without one is not counted.
      */
     public long getDataRowCount()
     throws IOException
     {
          long lineCount = getLineCount();

          lineCount = lineCount - 3;

          return lineCount;
     }

     public long getLineCount() throws IOException
     {
          // Mode "rw" creates an empty file when none exists, which then counts 0 lines.
          RandomAccessFile f = new RandomAccessFile( tableFile, "rw" );
          long retval = 0;

          retval = countLines(f);

          f.close();

          return retval;
     }

     public int validateColumn(int row,
                                   int column,
                                   String value)
     throws ColumnLengthException, TableIndexException
     {
          return 0;
     }

     public int checkRow( String[] data, int row)
     throws ColumnLengthException, FileOperationException, TableIndexException
     {
          return 0;
     }

     /**
      * True when the line starts with "ds"; the line needs at least two characters, since charAt
      * throws on shorter ones.
      */
     public boolean isDataLine(String line)
     {
          boolean retval = false;

          if ((line.charAt(0) ==  DATA_TAG.charAt(0)) &&
                   (line.charAt(1) ==  DATA_TAG.charAt(1)))
          {
                retval = true;
          }

          return retval;
     }

     /**
      * Tells whether dirStr/fileStr already has exactly these names and widths, by rebuilding the
      * first two header lines the way writeColumnNames and writeColumnWidths build them and
      * comparing the strings. Returns false when the file is missing or either line differs.
      */
     static public boolean matchesDefinition( String[] colnames,
                                                  int[] widths,
                                                  char separator,
                                                  String dirStr,
                                                  String fileStr )
     throws IOException, Exception, StringTableException, TableIndexException
     {
          boolean retval = false;
          String colNameStr = null;
          String colWidthStr = null;
          File f = new File(dirStr, fileStr);

          if (f.exists())
          {
                colNameStr = StringTable.readRow(f, FIRST_LINE);
                colWidthStr = StringTable.readRow(f, SECOND_LINE);

                String expectedNameStr  = StringUtil.joinStrings(colnames, separator);
                String expectedWidthStr = StringUtil.joinInts(widths, separator);

                expectedNameStr  = StringTable.COL_NAMES_TAG  + " " + separator + expectedNameStr;
                expectedWidthStr = StringTable.COL_WIDTHS_TAG + " " + separator + expectedWidthStr;

                if (colNameStr.equals(expectedNameStr) &&
                        (colWidthStr.equals(expectedWidthStr)))
                {
                        retval = true;
                }
          }
          else
          {
                retval = false;
          }

          return retval;
     }


     ///////////////////// FOR TESTING PURPOSES //////////////////////////////////
     public static void main(String[] args)
     {
          String[] colnames =
          {
              "RowState",
              "RQCreateTime",
              "RQServiceTime",
              "DS9Module",
              "DS9ModPort",
              "RPC22Outlet",
              "DS9IP",
              "DS9User",
              "DS9Pasword"
          };

          int[] collengths =
          {
              1,
              TIMESTAMP_WIDTH,
              TIMESTAMP_WIDTH,
              MODULE_WIDTH,
              MODULE_WIDTH,
              MODULE_WIDTH,
              IP_WIDTH,
              USER_WIDTH,
              PASSWORD_WIDTH
          };

          try
          {
                 todoTable  =  new StringTable( colnames, collengths, SEMICOLON, ".", "todolist.txt", "nobody");

                 String[] rowOne = {
                                                       "V",
                                                       StringUtil.currentDateTime(),
                                                       StringUtil.spaces(TIMESTAMP_WIDTH),
                                                       "0024",
                                                       "001234",
                                                       "012",
                                                       "192.168.001.251",
                                                       "Tester0",
                                                       "PasswordPasswordPassword"
                                                   };
                 String[] rowTwo = {
                                                       "V",
                                                       StringUtil.currentDateTime(),
                                                       StringUtil.spaces(TIMESTAMP_WIDTH),
                                                       "003",
                                                       "001",
                                                       "011",
                                                       "192.168.001.251",
                                                       "Tester1",
                                                       "Password1Password1Password1"
                                                   };
                 String[] rowThree = {
                                                       "V",
                                                       StringUtil.currentDateTime(),
                                                       StringUtil.spaces(TIMESTAMP_WIDTH),
                                                       "004",
                                                       "001",
                                                       "010",
                                                       "192.168.001.251",
                                                       "Tester2",
                                                       "Password2Password2Password2"
                                                   };

                 todoTable.appendRow( rowOne, "Tester1" );
                 todoTable.appendRow( rowTwo, "Tester1" );
                 todoTable.appendRow( rowThree, "Tester1" );

                 doneTable = new StringTable( colnames, collengths, SEMICOLON, ".", "donelist.txt", "nobody" );
                 todoTable = new StringTable(".", "todolist.txt", SEMICOLON, "nobody");

                 String[] temp1 = todoTable.getRowColumns( 1 );
                 String temp2 = readRow( todoTable.tableFile, 1 );

                 todoTable.refreshServiceTime( 1 );

                 doneTable.appendRow( temp1, "Tester1");

                 String myString[] = { "Dummy String" };

                 // The three V rows are marked one per call, returning 1, 2 and 3; the fourth call
                 // finds none, returns 0 and leaves the last line it read in myString[0].
                 long bytesDone = todoTable.markRow( myString, 'V', 'D' );
                 System.out.println("Line: " + myString[0] );
                 bytesDone = todoTable.markRow( myString, 'V', 'D' );
                 System.out.println("Line: " + myString[0] );

                 bytesDone = todoTable.markRow( myString, 'V', 'D' );
                 System.out.println("Line: " + myString[0] );
                 bytesDone = todoTable.markRow( myString, 'V', 'D' );
                 System.out.println("Line: " + myString[0] );

                 System.out.println("Removing the lines marked as deleted");

                 // startRow -11 and donemax 0 make deleteRows return 0 at once, so the rows marked
                 // D stay in the file.
                 int linesDeleted = todoTable.deleteRows('D', -11, 0, "bak.1");
          }
          catch ( TableCreationException tce )
          {
                 tce.printStackTrace();
                 System.out.println("Failed to create string table");
                 System.exit(1);
          }
          catch ( IOException ioe )
          {
                 ioe.printStackTrace();
                 System.out.println("Failed to create string table");
                 System.exit(1);
          }
          catch ( Exception e )
          {
                 e.printStackTrace();
                 System.out.println("Failed to create string table");
                 System.exit(1);
          }
     }
     ///////////////////// END - FOR TESTING PURPOSES  ONLY  //////////////////////////////////////


     //Mark the first occurance of a line with 'state' as state2
     public long  markRow( String[] value,
                           char     state,
                           char     state2  )
     throws IOException, Exception
     {
          // Scans data rows from the first and overwrites the state byte of the first row whose
          // state equals state with state2. Returns that row's 1-based data row number, or 0 if
          // none matched; value[0] gets the line as read before the change, or the last line read
          // when none matched.
          String curLine = null;
          String backupLine = null;
          long   lineNo = 0;

          RandomAccessFile rowfile = null;
          rowfile = new RandomAccessFile( tableFile, "rw" );

          int stateFound = 0;
          long startPoint = 0;

          long rowStart = startPoint;
          // bufLen bounds the scan: the loop stops once the pointer after a read reaches the file
          // length, so readLine is not called past the last line.
          long bufLen = rowfile.length();
          long retval = 0;

          String resultString = null;
          boolean reachedEnd = false;

          //reaches the data line.
          seekToTag( rowfile, DATA_LINE, 1 );

          //Find the row which has state == state
          //and mark it with state2
          while (( stateFound ==  0 ) && (rowStart <  bufLen) && (reachedEnd == false))
          {
                 long curpos = rowfile.getFilePointer();
                 curLine = rowfile.readLine();
                 rowStart = rowfile.getFilePointer();

                 if (curLine != null)
                 {
                        if (curLine.charAt(dataOffset) ==  state)
                        {
                           // Back to the line start and then past dataOffset bytes; writing one
                           // byte replaces the state without changing the line length.
                           rowfile.seek( curpos );
                           //Skipping DataTag, SpaceAfterTag and SemicolonAfterTag
                           //to reach the state field of each row
                           rowfile.skipBytes( dataOffset );
                           rowfile.writeBytes( (new Character(state2)).toString() );

                           stateFound = 1;
                           rowfile.seek(rowStart);
                        }
                 }
                 else reachedEnd = true;

                 // lineNo counts data rows read, so it is the matched row's number: with states D,
                 // V, V the scan stops on the second row and returns 2.
                 lineNo++;
          }


          value[0] = new String(curLine);

          rowfile.close();
          rowfile = null;

          if ( stateFound == 0 ) lineNo = 0;

          return lineNo;
     }


     public synchronized void archiveDeletedRows( File movefile )
     throws IOException, Exception
     {
          String curLine = null;
          String backupLine = null;
          long   lineNo = 0;
          long   recordsArchived = 0;

          RandomAccessFile archiveFile = null;
          archiveFile = new RandomAccessFile (movefile, "rw");
          archiveFile.seek( archiveFile.length() );

          RandomAccessFile rowfile = null;
          rowfile = new RandomAccessFile( tableFile, "r" );

          File tempFile = new File(".", "delme.tmp");
          tempFile.delete();
          RandomAccessFile tempRow = new RandomAccessFile( tempFile, "rw");

          float line = (float)countLines(rowfile);
          int  linesRead = Math.round(line);
          char marker = 0;

          for( int i=0; i<linesRead; i++)
          {
                curLine = rowfile.readLine();

                // The state character is read before the data-line test, so every line, headers
                // included, must be longer than dataOffset characters.
                marker = curLine.charAt( dataOffset );
                if ( !isDataLine( curLine ) || marker != 'D' )
                {
                     this.writeLine( tempRow, -1, curLine );
                }
                else
                {
                          this.appendLine( archiveFile, curLine );
                          recordsArchived++;
                }
          }

          // This updates the archive's attribute line; the table's own attribute line is updated
          // last, after its content has been rewritten.
          updateAttribute(archiveFile, recordsArchived);

          archiveFile.close();
          archiveFile = null;

          this.rewind( tempRow );
          rowfile.close();
          rowfile = null;

          rowfile = new RandomAccessFile( tableFile, "rw" );

          linesRead = countLines(tempRow);
          String valLine = null;
          for (int i=0; i<linesRead; i++)
          {
                 valLine = tempRow.readLine();
                 this.writeLine ( rowfile, -1, valLine );
          }

          rowfile.setLength( tempRow.length() );
          rowfile.close();
          rowfile = null;
          tempRow.close();
          tempRow = null;
          tempFile.delete();
          tempFile = null;

          rowfile = new RandomAccessFile( tableFile, "rw" );
          updateAttribute(rowfile, -recordsArchived);
          rowfile.close();
          rowfile = null;
     }

     /**
      * Overwrites the state character of data row row, 1-based, with marker in place; the row is
      * found with seekToLine, so this relies on fixed-length data rows.
      */
     public void setRowMarker( int row, char marker )
     throws
        IOException,
        Exception
     {
          row = row + 3;

          RandomAccessFile f = null;
          f= new RandomAccessFile( tableFile, "rw" );

          long startPos = seekToLine(f, row);
          f.seek( startPos + dataOffset);

          f.writeBytes( (new Character(marker)).toString() );

          f.close();
          f = null;
     }

     /**
      * Writes value and a line separator at the end of rowfile and leaves the pointer after them;
      * a null value or file does nothing.
      */
     private void appendLine( RandomAccessFile rowfile, String value)
     throws IOException
     {
          if ( value != null && rowfile != null )
          {
                rowfile.seek(rowfile.length());
                rowfile.writeBytes( value + lineSeparatorBytes );
          }
     }


     public void seekToEnd( RandomAccessFile rowfile ) throws IOException
     {
          long lastPos = rowfile.length();
          rowfile.seek( lastPos );
     }

     static public long seekToLine(RandomAccessFile f, long dstLine) throws IOException, Exception
     {
          long retval = -1;
          f.seek(0);

          if ( dstLine == FIRST_LINE )
          {
                // Do not do anything.
          }
          else
               if ( dstLine == SECOND_LINE )
                 {
                       f.readLine();
                 }
                 else
                      if ( dstLine == THIRD_LINE )
                         {
                              f.readLine();
                              f.readLine();
                         }
                         else
                          if ( dstLine > 0 )
                          {
                                f.readLine();
                                f.readLine();
                                f.readLine();

                                long iSeek = f.getFilePointer() + (rowLength(f) * (dstLine - FOURTH_LINE));
                                f.seek(iSeek);
                          }
                          else throw( new IOException("Error:rafGotoLine: Bad line value in the file to goto:" + dstLine) );

          retval = f.getFilePointer();

          return retval;
     }


     static public long findLineOffset( RandomAccessFile f , long dstLine)
     throws IOException
     {
          long retval = -1;
          long totalReadSoFar = 1;
          byte[] buff = new byte[1];
          int c = 0;
          boolean regionFound = false;

          f.seek( 0 );

          if ( dstLine == FIRST_LINE )
          {
                retval = f.getFilePointer();
                regionFound = true;
          }
          else
          {
                while( (regionFound == false ) &&
                           (c != -1)        )
                {
                     c = f.read(buff);

                    //  '\n' is 10
                     if ( buff[0] == 10 && c != -1 )
                     {
                           totalReadSoFar++;

                           if ( totalReadSoFar == dstLine )
                           {
                                 regionFound = true;
                                 retval = f.getFilePointer();
                           }
                     }
                }
          }

          if (c == -1) retval = -1;

          return retval;
     }


     static private long seekToTag(RandomAccessFile f, String tagTag, int index) throws IOException, Exception
     {
          long retval = -1;
          long curpos = 0;
          byte[] buff = new byte[100];


          if ( tagTag.equals(COL_NAMES_LINE) )
          {
             retval = seekToLine( f, FIRST_LINE);
          }
          else if ( tagTag.equals(COL_WIDTHS_LINE) )
          {
                    retval = seekToLine( f, SECOND_LINE);
          }
          else if ( tagTag.equals(DATA_LINE) )
          {
                 retval = seekToLine( f, THIRD_LINE + index);
          }
          else if ( tagTag.equals(ATTRIB_LINE) )
          {
                retval = seekToLine( f, THIRD_LINE);
          }

          return retval;
     }

    public void rewind(RandomAccessFile f)
    throws IOException
    {
          long lastPos = 0;
          f.seek( lastPos );
    }

    /**
     * Writes text and the line separator at the current pointer when mode is -1, otherwise first
     * seeks to line mode through seekToLine. writeBytes keeps only the low byte of each char, so
     * one char is one byte, as rowLength's count and readLine's byte-per-char reading assume.
     */
    static public  void writeLine(RandomAccessFile f, int mode, String text) throws IOException, Exception
    {
          String writeLine = new String( text + (new String(lineSeparator)));

          if (mode != -1)
               seekToLine(f, mode);

          f.writeBytes(writeLine);
    }

    /**
     * Throws IOException when the pointer is at or past the end instead of returning the null
     * readLine gives there, so callers never get null from end of file.
     */
    static private String readLineChecked(RandomAccessFile f) throws IOException
    {
          String retval = null;
          long pos = f.getFilePointer();
          long flen = f.length();

          if( pos <  flen )
          {
                retval = f.readLine();
          }
          else
             throw(new IOException("Error:rafReadLine:  Current cursor pos " + pos +
                                       " is more than file length: " + f.length() ) );

          return retval;
    }

    /**
     * Counts '\n' bytes in the whole file, reading 1024 bytes at a time from offset 0, then
     * restores the pointer. "a\nb\n" gives 2 and "a\nb" gives 1; a null file gives -1.
     */
    private int countLines(RandomAccessFile f) throws IOException
    {
          int curByte = -1;
          int readLen = 0;
          int retval = 0;
          int eof = 0;
          final int bufLen = 1024;
          byte[] buf = new byte[bufLen];

          if ( f != null )
          {
                long pos = f.getFilePointer();
                f.seek(0);
                while( eof == 0 )
                {
                       curByte = f.read(buf);

                       for (int i=0; i<curByte; i++)
                       {
                                  // '\n' is 10
                                  if ( buf[i] == 10 )
                                  {
                                        retval++;
                                   }
                       }
                       if ( curByte == -1 ) eof = 1;
                }

                f.seek(pos);
          }
          else
          {
                retval = -1;
          }

          return retval;
    }

     /**
      * Reads data row row, puts the current time fitted to TIMESTAMP_WIDTH in its service time
      * field and writes the row back in place. The rewritten row must keep its length for later
      * seekToLine offsets to hold.
      */
     public void refreshServiceTime( int row )
     throws
        TableIndexException,
        StringTableException,
        Exception
     {
          String[] columns = getRowColumns( row );
          String myTime = StringUtil.currentDateTime();

          int index = serviceTimeIndex;

          columns[index] = StringUtil.fitToWidth( myTime, TIMESTAMP_WIDTH);

          // columns still has the state field at index 0, and writeDataRow adds the "ds " prefix
          // back.
          String dataRow = StringUtil.joinStrings( columns, separator );
          this.writeDataRow( dataRow, row );
     }

    void writeColumnNames(RandomAccessFile f, String[] colnames) throws IOException, Exception
    {
          int lastCol = colnames.length - 1;
          int startCol = 0;
          String writeLine = null;

          writeLine = new String( COL_NAMES_TAG  + " " + separator  );

          for (int i=0; i<colnames.length; i++)
          {
                writeLine += colnames[i];
                if (i<lastCol)
                      writeLine += separator;
          }

          if ( countLines(f) == 0 )
          {
                f.seek(0);
                this.writeLine(f, -1, writeLine);
          }
          else
          {
                f.seek(0);
                String curLine = this.readLineChecked(f);

                if ((curLine != null) && (curLine.length() == writeLine.length()))
                {
                        Tokenizer curTok   = new Tokenizer( curLine, separator );
                        Tokenizer writeTok = new Tokenizer( writeLine, separator );

                        if (((curTok.getTokenCount() == writeTok.getTokenCount())) &&
                                (writeTok.getToken(0).equals(curTok.getToken(0))))
                        {
                               this.writeLine(f, FIRST_LINE, writeLine);
                        }
                }
          }
    }


    void writeColumnWidths(RandomAccessFile f, int[] collengths) throws TableCreationException, IOException, Exception
    {
          int lastCol = collengths.length - 1;
          int startCol = 0;
          String writeLine = null;

          writeLine = new String( COL_WIDTHS_TAG + " " + separator);

          for (int i=0; i<collengths.length; i++)
          {
                writeLine += collengths[i];
                if (i<lastCol)
                      writeLine += separator;
          }

          if (countLines(f) >  1)
          {
              throw (new TableCreationException("Error: Trying to over write existing column defination") );
          }

          this.writeLine(f, -1, writeLine + lineSeparator);
    }


    /**
     * Overwrites data row row, file line row+3, with "ds " + separator + text. Nothing is shifted
     * or truncated, so text must make a line as long as the one it replaces.
     */
    public void writeDataRow( String text, long row )
    throws IOException, Exception
    {
          RandomAccessFile f = new RandomAccessFile( tableFile, "rw" );

          long destLine = 0;
          destLine = this.seekToLine( f, 3 + row);
          this.writeLine(f, -1, DATA_TAG + " " + separator + text );

          f.close();
    }


    /**
     * Affects only lines built and split later; lines already in the file keep the separator they
     * were written with.
     */
    public  int setSeparator( char sep )
    {
          separator = sep;

          return 0;
    }

    public int setLabel( String labelStr )
    throws FileOperationException
    {
          label = labelStr;

          return 0;
    }

    void writeAttribute( RandomAccessFile f, int rows, String user, String version )
    throws FileOperationException, IOException, Exception
    {
          String attWrite;
          long destLine = 0;

          TagAttrib attrib = new TagAttrib( separator );
          attrib.setRows( rows );
          attrib.setTime( new Date() );
          attrib.setUser( user );
          attrib.setVersion(version );

          attWrite = attrib.toLine();

          destLine = seekToTag(f, ATTRIB_LINE, 0);
          if ( destLine != -1 )
          {
                this.writeLine( f, -1, attWrite );
          }
          else
          {
                if ( countLines(f) >= 2)
                {
                      this.appendLine( f, attWrite );
                }
                else
                {
                      throw ( new FileOperationException("Error:Trying to create attrib tag line before colName and collength tag lines.") );
                }
          }
    }

}
