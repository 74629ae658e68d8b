package com.dallenix.util.textdb.queue;

import com.dallenix.util.exception.ColumnLengthException;
import com.dallenix.util.exception.FileOperationException;
import com.dallenix.util.exception.StringTable;
import com.dallenix.util.exception.StringTableException;
import com.dallenix.util.exception.TableCreationException;
import com.dallenix.util.exception.TableIndexException;
import com.dallenix.util.text.StringUtil;

import java.io.File;
import java.io.Serializable;

public class RequestQueue implements Serializable {

	/**
	 * Receives enqueued rows; dequeue marks its rows and copies them into doneFile.
	 */
	private StringTable todoFile = null;
	/**
	 * Receives dequeued rows, which archiveRecord later restamps by row index.
	 */
	private StringTable doneFile = null;
	/**
	 * Number of leading bookkeeping columns before the caller's columns; callers size their
	 * receive arrays as HEADER_SIZE plus their own column count.
	 */
	public final static int HEADER_SIZE = 4;
	private final static int FIELD_WIDTH = 24 ;
	private final static int STATE_WIDTH =  1;
	private final static int STATE_INDEX =  0;
	private final static int CREATE_TIME_INDEX =  1;
	private final static int SERVICE_TIME_INDEX =  2;	// start time
	private final static int SERVICE_END_INDEX =  3;
	
	public final static String TODO_FILE_NAME = "todolist.rpd";
	public final static String DONE_FILE_NAME = "donelist.rpd";

	private final static String PENDING_STATE = "P";
	private final static String DONE_STATE = "D";
	private final static String VALID_STATE = "V";

	/**
	 * Reassigned on every backupExisting call, so it holds the last file checked.
	 */
	private File existingFile = null;
	private File doneFileRef = null;
	
	char delimiter = ';';
	/**
	 * Header column names, index-aligned with STATE_INDEX through SERVICE_END_INDEX.
	 */
	String[] FIELD_NAMES =
	{
			"RowState", "RQCreateTime", "RQServiceTime", "RQServiceTimeEnd"
	};
	int[] FIELD_WIDTHS =
	{
			STATE_WIDTH, FIELD_WIDTH, FIELD_WIDTH, FIELD_WIDTH
	};
	
	/**
	 * Requestor name passed to appendRow; only create assigns it.
	 */
	String user = null;
	int fieldCount = 0;

	/**
	 * Opens existing default-named tables in the current directory through open.
	 */
	public RequestQueue(String requestor) 
	throws QueueException, TableIndexException, 
	StringTableException, TableCreationException, 
	Exception, java.io.IOException 
	{
		this.open("." , TODO_FILE_NAME, ".", DONE_FILE_NAME, requestor);
	}
	
	public RequestQueue(String toDoFileName, String doneFileName, String requestor) 
	throws QueueException, TableIndexException, 
	StringTableException, TableCreationException, 
	Exception, java.io.IOException 
	{
		this.open("." , toDoFileName, ".", doneFileName, requestor);
	}
	
	public RequestQueue(String toDoDir, String toDoFileName, String doneDir,
			String doneFileName, String requestor) 
	throws QueueException, TableIndexException, 
	StringTableException, TableCreationException, 
	Exception, java.io.IOException 
	{
		this.open(toDoDir, toDoFileName, doneDir, doneFileName, requestor);
	}
	
	/**
	 * The creating constructors delegate to create, which reuses matching tables or replaces them.
	 */
	public RequestQueue(String toDoDir, String toDoFileName, String doneDir, 
			String doneFileName, String[] columns, int[] widths, String requestor) 
	throws TableCreationException, QueueException, TableIndexException,
	Exception, java.io.IOException, StringTableException 
	{
			this.create(toDoDir, toDoFileName, doneDir, doneFileName, columns, widths, requestor); 
	}
	
	public RequestQueue(String toDoFileName, String doneFileName, 
			String[] columns, int[] widths, String requestor) 
	throws TableCreationException, QueueException, TableIndexException,
	Exception, java.io.IOException, StringTableException 
	{
		this.create(".", toDoFileName, ".", doneFileName,
				columns, widths, requestor); 
	}
	
	public RequestQueue(String[] columns, int[] widths, String requestor) 
	throws TableCreationException, QueueException, TableIndexException,
	Exception, java.io.IOException, StringTableException 
	{
			this.create(".", TODO_FILE_NAME, ".", DONE_FILE_NAME, 
					columns, widths, requestor); 
	}
	
	/**
	 * Builds the full column definition. It then opens both tables when each existing file matches
	 * that definition; otherwise it backs up whatever is at each path and creates new tables.
	 */
	public synchronized void create(String toDoDir, String toDoFileName, 
			String doneDir, String doneFileName, String[] columns, int[] widths, 
			String requestor) 
	throws TableCreationException,  TableIndexException,
	Exception, java.io.IOException, StringTableException 
	{
		
		// prepare field names
		fieldCount = columns.length + HEADER_SIZE;
		// fieldCount must be set before this point because buildFieldNames and buildWidths size
		// their arrays from it; an empty columns array gives exactly 4 and is rejected here.
		if (fieldCount <= HEADER_SIZE)
		{
			throw (new QueueException("Exception: Q Creation Failed, Empty request fields"));
		}
		
		if (toDoFileName == null || toDoFileName.length() == 0)
		{
			throw (new QueueException("Exception: Q Creation Failed, Must specify EnQ name, with file name restrictions."));	
		}

		if (doneFileName == null || doneFileName.length() == 0)
		{
			throw (new QueueException("Exception: Q Creation Failed, Must specify DeQ name, with file name restrictions."));	
		}

		// A missing requestor becomes "DefUser", whereas missing file names above are rejected.
		if (requestor == null || requestor.length() == 0)
		{
			requestor = "DefUser";
		}
		user = requestor;
		String[] fieldNames = buildFieldNames(columns);
		// widths must hold at least as many entries as columns, since buildWidths reads one width
		// per caller column.
		int[] fieldWidths = buildWidths(widths);
		
		// check file existing
		if (StringTable.matchesDefinition(fieldNames, fieldWidths,
				';', toDoDir , toDoFileName)
				&& StringTable.matchesDefinition(fieldNames, fieldWidths,
						';', doneDir , doneFileName))
		{
			// Both files match the definition, so the existing tables and their rows are kept.
			this.open(toDoDir, toDoFileName, doneDir, doneFileName, user);
					
		}
		else 
		{
	      	// Each existing file is moved aside under a .bak name just before its new table is
	      	// created.
	      	this.backupExisting(toDoDir , toDoFileName);
	        // open to create
			this.todoFile = new StringTable(fieldNames,
	        		fieldWidths, ';', toDoDir , toDoFileName, user);
			
      		this.backupExisting(doneDir , doneFileName);
      		// open to create
			this.doneFile = new StringTable(fieldNames,
	        		fieldWidths, ';', doneDir , doneFileName, user);
		}
	}
	
	public synchronized void open(String toDoDir, String toDoFileName, 
			String doneDir, String doneFileName,  String requestor) 
	throws  QueueException, TableIndexException, 
		Exception, java.io.IOException, StringTableException, TableCreationException
	{
		
		if (doneFileName != null && toDoFileName != null)
		{
		}
		else
		{
			throw (new QueueException("Exception: Existing Q open failed, Q file names cannot be null."));	
		}
			
		if (requestor == null || requestor.length() == 0)
		{
			requestor = "DefUser";
		}
		
		this.todoFile = new StringTable(toDoDir,
				toDoFileName, ';', requestor);

		this.doneFile = new StringTable(doneDir,
				doneFileName, ';', requestor);


		this.fieldCount = this.todoFile.getColumnCount(); 
	}
	
	private void backupExisting(String drName, String fName)
	{
		this.existingFile = new File(drName, fName);
		// rename existing
		if (this.existingFile.exists())
		{
            String newName = fName + ".bak";
   	      	File bakFile = new File(drName, newName);
            int index = 1;
          	while (bakFile.exists())
            {
                newName = newName + ".bak" + index++;
   	          	bakFile = new File(drName, newName);
            }
  
            this.existingFile.renameTo(bakFile);
		}
	}
	
	private String[] buildRecord(String[] reqFields) 
	{
		String[] record = new String[fieldCount];
        record[STATE_INDEX] = VALID_STATE;
        record[CREATE_TIME_INDEX]  = 
                StringUtil.fitToWidth(StringUtil.currentDateTime() , FIELD_WIDTH);
        record[SERVICE_TIME_INDEX] = StringUtil.fitToWidth(" " , FIELD_WIDTH);
        record[SERVICE_END_INDEX] = StringUtil.fitToWidth(" " , FIELD_WIDTH);

        for (int i = HEADER_SIZE; i < fieldCount; i++)
        {
            record[i] = reqFields[i - HEADER_SIZE];
        }

        return record;
	}
	
	/**
	 * Same layout as buildRecord: width 1 for the state, 24 for each of the three times, then the
	 * caller's widths.
	 */
	private int[] buildWidths(int[] colWidths) 
	{
        int[] widths = new int[fieldCount];
        widths[STATE_INDEX] = STATE_WIDTH;
        widths[CREATE_TIME_INDEX] = FIELD_WIDTH;
        widths[SERVICE_TIME_INDEX] = FIELD_WIDTH;
        widths[SERVICE_END_INDEX] = FIELD_WIDTH;

        for (int i = HEADER_SIZE; i < fieldCount; i++)
        {
            widths[i] = colWidths[i - HEADER_SIZE];
        }

        return widths;
	}
	
	private String[] buildFieldNames(String[] colNames) 
	{
        String[] names = new String[fieldCount];
        names[STATE_INDEX] = FIELD_NAMES[STATE_INDEX];
        names[CREATE_TIME_INDEX] = FIELD_NAMES[CREATE_TIME_INDEX];
        names[SERVICE_TIME_INDEX] = FIELD_NAMES[SERVICE_TIME_INDEX];
        names[SERVICE_END_INDEX] = FIELD_NAMES[SERVICE_END_INDEX];
   
        for (int i = HEADER_SIZE; i < fieldCount; i++)
        {
            names[i] = colNames[i - HEADER_SIZE];
        }

        return names;
	}
	

	
	public synchronized long dequeue(String[] reqFields) 
    throws FileOperationException, StringTableException,
	TableIndexException, Exception 
	{

	    // markRow is given this one-element array, and its first element is then parsed as the
	    // picked row.
	    String[] dummyVals= new String[1];
	    dummyVals[0] = "Dummy Entry";
	    
	    long dataRows = 0;
	    
		// pick first row from new file with match of state field (index 0) = 'V'
	    if (todoFile.getDataRowCount() > 0)
		{
			// mark a row in state V as D
		    dataRows = todoFile.markRow(dummyVals,VALID_STATE.charAt(0), DONE_STATE.charAt(0));
		    
		    // append to done file
	        if (dataRows > 0)	
	        {
	        	String[] row = todoFile.parseRowColumns(dummyVals[0]);
			    // formatRecord then rewrites the state width-fitted and stamps SERVICE_TIME_INDEX;
			    // its joined-string result is not used, only its in-place changes to row.
			    row[STATE_INDEX] = PENDING_STATE;
	        	// format current time for SERVICE_TIME field
	        	this.formatRecord(row, SERVICE_TIME_INDEX, PENDING_STATE);
			    // append - add new entry
			    dataRows = doneFile.appendRow(row, this.user);
			    
			    // scoot data into output field
			    for (int r = 0;  r<row.length; r++)
			    {
			    	reqFields[r] = new String(row[r]);
			    }
			    
	        }
		} 
	    return dataRows;
	}
	
	public synchronized void archiveRecord(long rowIndex) 
    throws StringTableException,
	TableIndexException, Exception 
	{

	    // A row index of 0, which dequeue returns when nothing was taken, is skipped.
	    if (rowIndex > 0)
		{
			// mark the done row as D and stamp the service end time
		    this.updateRecord(doneFile, rowIndex, SERVICE_END_INDEX, DONE_STATE);
	        
		} 
	}
	
	/**
	 * Appends a new V row stamped with the current creation time; reqFields is not checked against
	 * the column count here.
	 */
	public synchronized void enqueue(String[] reqFields) 
	throws FileOperationException, ColumnLengthException,
	Exception, java.io.IOException 
{

    // prepare request
    String[] record = buildRecord(reqFields);
	
	// append - add new entry
	todoFile.appendRow(record, user);
}

	public void appendRecord(char searchState, long numRows, String suffix) 
		throws java.io.IOException, Exception
	{
        long stateFlag = 0;
        stateFlag = this.todoFile.deleteRows(searchState, STATE_INDEX + 1,  numRows, "");
       
        stateFlag = this.doneFile.deleteRows(searchState, STATE_INDEX + 1,  numRows, suffix);
		
	}
	
	public synchronized long size (String tableType)
	throws java.io.IOException 
	{
        if (tableType.compareToIgnoreCase("todo") == 0)
        {
        	return (this.todoFile.getDataRowCount());
        }
		if (tableType.compareToIgnoreCase("done") == 0)
        {
        	return (this.doneFile.getDataRowCount());
        }
        else
        {
        	return -1;
        }
    }

    /**
     * Reads row rowNum, sets its state to newState at width 1 and column colIndex to the current
     * time at width 24. It then joins the row with the ';' delimiter and writes it back at the
     * same row; archiveRecord calls it with SERVICE_END_INDEX and D.
     */
    public synchronized void updateRecord(StringTable curTable, long rowNum, 
					  int colIndex, String newState)
	throws TableIndexException, StringTableException, 
		TableIndexException, Exception
    {
		String[] row = curTable.getRowColumns(rowNum);
			    
        String timeStamp  = StringUtil.currentDateTime();
		
        row[STATE_INDEX] =  StringUtil.fitToWidth(newState, STATE_WIDTH);

	    row[colIndex] = StringUtil.fitToWidth(timeStamp , FIELD_WIDTH);

	    curTable.writeDataRow(StringUtil.joinStrings(row, delimiter), rowNum);

    }

    /**
     * Stamps the array the same way as updateRecord but writes no table, returning the joined line
     * instead.
     */
    public String formatRecord(String[] row, int colIndex, String newState)
	throws TableIndexException, StringTableException, 
		TableIndexException, Exception
    {
        String timeStamp  = StringUtil.currentDateTime();
		
        row[STATE_INDEX] =  StringUtil.fitToWidth(newState, STATE_WIDTH);

	    row[colIndex] = StringUtil.fitToWidth(timeStamp , FIELD_WIDTH);

        return StringUtil.joinStrings(row, delimiter);

    }

	/**
	 * Column widths used only by the demo request in main.
	 */
	private final static int CMD_WIDTH = 12;
	private final static int IP_WIDTH = 15;
	private final static int USER_WIDTH = 36;
	private final static int PASSWORD_WIDTH = 12;
	private final static int MODULE_WIDTH = 3;
    
    /**
     * Demo: creates default-named tables in the current directory for a seven-column request and
     * enqueues four requests. It then reopens the same files as another user, dequeues and
     * archives one request, and calls appendRecord for D with 50 and the suffix bak.1.
     */
    public static void main(String[] args) 
	throws FileOperationException, ColumnLengthException,
	TableIndexException, java.io.IOException, Exception
	{

		try 
		{
			
			String[] ds9PortCols =
			{
					"Cmd",
					"DS9Module",
					"DS9ModPort",
					"RPC22Outlet",
					"DS9IP",
					"DS9User",
					"DS9Pasword"
			};
			
			int[] ds9PortColWidths = { CMD_WIDTH, MODULE_WIDTH,
					MODULE_WIDTH, MODULE_WIDTH , IP_WIDTH, 
					USER_WIDTH, PASSWORD_WIDTH};
		
			String user = "DS9User";
			RequestQueue ds9Queue = new RequestQueue(ds9PortCols, ds9PortColWidths, user);
					
			// Enqueue some objects
			String[] reqFields = null;
			reqFields = new String[7];
			
			reqFields[0] = "reboot";
			reqFields[1] = "2";
			reqFields[2] = "1";
			reqFields[3] = "1";
			reqFields[4] = "192.168.001.251";
			reqFields[5] = "user1";
			reqFields[6] = "<password>";
			// Enqueue it
			ds9Queue.enqueue(reqFields);
			
			String[] reqFields1 = {"reboot", "2", "1",
					"2", "192.168.001.251", "user1",
					"<password>"};
			// Enqueue
			ds9Queue.enqueue(reqFields1);

			String[] reqFields2 = {"reboot", "2", "1",
					"3", "192.168.001.251", "user1",
					"<password>"};
			// Enqueue
			ds9Queue.enqueue(reqFields2);
			
			String[] reqFields3 = {"reboot", "2", "1",
					"4", "192.168.001.251", "user1",
					"<password>"};
			// Enqueue
			ds9Queue.enqueue(reqFields3);
			
			// open the queue again
			String user1 = "QueueUser";

	        String todoName = TODO_FILE_NAME;
	        String doneName = DONE_FILE_NAME;
              RequestQueue existingQueue = new RequestQueue(todoName, doneName, user1);
              // dequeue one pending task and archive it
		    String[] rcvdFields = new String[HEADER_SIZE + ds9PortCols.length];
	        long rows = 0; // must be initialized
	        // rcvdFields has 4 + 7 = 11 slots, enough for a full row; rows stays 0 if nothing was
	        // dequeued, and archiveRecord ignores 0.
	        rows = existingQueue.dequeue (rcvdFields);
	        existingQueue.archiveRecord(rows);
		String suffix = "bak.1";
	 	existingQueue.appendRecord(DONE_STATE.charAt(0), 50L, suffix);
		} 
		catch (Exception e) 
        {
		}
	}
 
 }
