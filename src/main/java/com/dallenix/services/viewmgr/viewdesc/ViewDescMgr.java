package com.dallenix.services.viewmgr.viewdesc;

import com.dallenix.jxml.ofi.enum_.ViewColumnDescSubtypeEnumMap;
import com.dallenix.jxml.ofi.enum_.ViewColumnDescTypeEnumMap;
import com.dallenix.services.loggingmgr.core.LoggingMgr;
import com.dallenix.services.util.ServiceException;
import com.dallenix.services.viewmgr.xmlconfig.ViewException;
import com.dallenix.services.viewmgr.xmlconfig.XmlConfigReader;
import com.dallenix.util.locale.DallenixLocale;
import com.dallenix.zcil.elements.ViewColumnDescData;
import com.dallenix.zcil.elements.ViewDescData;
import com.dallenix.zcil.elements.ViewDescPK;
import com.dallenix.zcil.elements.ViewLayoutData;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ResourceBundle;

import org.jdom.Element;
import org.jdom.input.SAXBuilder;

/**
 * This class loads the view descriptors on class initialization, then
 * hands out ViewDescData and ViewDescriptors as requested.
 *
 * The following caches the view descriptions for the system.
 *
 * @see ViewDescData
 * @see ViewColumnDescData
 * @see ViewDescriptor
 * @see ColumnBuildInfo
 *
 */
public class ViewDescMgr {

	/** Maps from a ViewDescPK to a ViewDescData */
	private static HashMap viewDescDataMap = null;
	
	/** Maps from a ViewDescPK to a ViewDescriptor */
	private static HashMap viewBuildInfoMap = null;
	
	/** The XML configuration file name */
	private static final String indexFileName = "view-desc-index.xml";
	

	public static boolean canAccessViewDesc(ViewDescPK viewDescPK, long userCapabilities, long globalCapabilities)
		throws ServiceException {
		// Access is decided by the view's ViewDescriptor. An unknown key throws ServiceException
		// 145 from getViewBuildData rather than returning false.
		return getViewBuildData(viewDescPK).hasCapabilities(userCapabilities, globalCapabilities);
	}

	/**
	 * Parse an individual column in a view.
	 *
	 * @param configFile the config file name for the view
	 * @param root the root element
	 * @param rbundle the resource bundle for the view
	 *
	 * @return the ViewColumnDescData for this column.
	 *
	 */

	private static final ViewColumnDescData parseColumn(
		String configFile,
		Element root,
		ResourceBundle rbundle)
		throws ViewException {
		/*
			<column>
				<column-id>##</column-id>
				<column-type>##</column-type>
				<column-subtype>##</column-subtype>
				<column-datatype>##</column-datatype>
			</column>
		*/

		long id;
		String desc;
		int type;
		int subtype;
		int datatype;

		/* Get the column ID.
		*/

		id = XmlConfigReader.getLong(configFile, root, "column-id");

		/* Get the column description from the resource bundle.
		*/

		desc = rbundle.getString(Long.toString(id));

		/* Parse the column type.
		*/

		type = XmlConfigReader.getEnumInt(configFile, root, "column-type", ViewColumnDescTypeEnumMap.getEnumMap());

		/* Parse the column subtype.
		*/

		subtype =
			XmlConfigReader.getEnumInt(configFile, root, "column-subtype", ViewColumnDescSubtypeEnumMap.getEnumMap());

		/* Parse the column datatype.  This is read only for columns of
		 * type 5; other columns use their column type.
		*/

		if (type == 5) {
			// Only type 5 reads column-datatype, and it defaults to 1 when the element is absent.
			// Every other type copies its type into datatype.
			datatype =
				XmlConfigReader.getEnumIntOrDefault(
					configFile,
					root,
					"column-datatype",
					ViewColumnDescTypeEnumMap.getEnumMap(),
					1);
		} else {
			datatype = type;
		}

		/* Create and return the new ViewColumnDescData object.
		*/

		return new ViewColumnDescData(id, desc, type, subtype, datatype);
	}

	/**
	 * Load a single view descriptor from the root element of its config file.
	 *
	 * @param viewdescID the ID of the view.
	 * @param configFile the config file name for the view.
	 * @param root the root element of the config file.
	 *
	 */

	private static final void loadViewDesc(long viewdescID, String configFile, Element root)
		throws ViewException, IOException {
		/*
			<view>

				<resource-bundle>##</resource-bundle>

				<columns>
				</columns>

			</view>
		*/

		/* Load the resource bundle for loading of the column titles.
		*/


		ResourceBundle rbundle;

		// The bundle base name comes from the view file and is resolved for the DallenixLocale
		// locale. A missing bundle throws out of this method, so the whole view is skipped.
		rbundle =
			ResourceBundle.getBundle(
				XmlConfigReader.getRequiredText(configFile, root, "resource-bundle"),
				DallenixLocale.getLocale());

		/* Load the view title from the resource bundle.
		*/

		String desc;

		// A missing "title" key throws MissingResourceException out of this method. loadViewDescs
		// catches it and skips the view, and nothing is put in either map.
		desc = rbundle.getString("title");

		/* Load the columns in.
		*/

		Element columnsElem;

		columnsElem = XmlConfigReader.getRequiredElement(configFile, root, "columns");

		List columns;

		columns = columnsElem.getChildren("column");

		/* Create a data structure to accumulate all the column data into
		 * as we iterate through ever column element.
		*/

		ArrayList tmpColumnDescData = new ArrayList();
		HashMap tmpColumnBuildInfo = new HashMap();

		Element cur;

		for (Iterator i = columns.iterator(); i.hasNext();) {
			cur = (Element) i.next();
			try {
				ViewColumnDescData columnDescData;
				ColumnBuildInfo columnBuildInfo;

				columnDescData = parseColumn(configFile, cur, rbundle);
				columnBuildInfo = new ColumnBuildInfo(configFile, cur);

				// Both objects are built before either is added. A column that fails in either
				// step is absent from both collections, not from just one.
				tmpColumnDescData.add(columnDescData);
				// Keyed by column ID. A repeated ID replaces the earlier build info, while both
				// entries stay in the descriptor array.
				tmpColumnBuildInfo.put(new Long(columnDescData.getID()), columnBuildInfo);
			} catch (Exception e) {
				// A bad column is logged and skipped, including one whose ID has no title in the
				// bundle. The rest of the view still loads.
				LoggingMgr.log(
					5,
					null,
					1,
					e,
					"Error in parsing one of the column elements in XML file: " + configFile);
			}
		}

		/* Get the view column list as an array.
		*/

		ViewColumnDescData[] columnDescData;

		// The array is then sorted by title with a primary-strength collator. Arrays.sort is
		// stable for objects, so titles that differ only in case or accents keep file order.
		columnDescData = (ViewColumnDescData[]) tmpColumnDescData.toArray(new ViewColumnDescData[0]);

		/* Sort the view column list.
		*/

		Arrays.sort(columnDescData, new ViewColumnTitleComparator());

		/* Create and store the new ViewDescData.
		*/

		ViewDescPK viewDescPK = new ViewDescPK(viewdescID);
		ViewDescData viewDescData = new ViewDescData(viewDescPK, desc, columnDescData);
		ViewDescriptor viewDescriptor = new ViewDescriptor(viewDescPK, configFile, root, tmpColumnBuildInfo);

		// Both maps are written only after every column is handled, so a view that throws earlier
		// is in neither map. A repeated view ID replaces the earlier entry in both.
		viewDescDataMap.put(viewDescPK, viewDescData);
		viewBuildInfoMap.put(viewDescPK, viewDescriptor);

	}


	/**
	 * Get the securised array of ViewDescData that is visible
	 * to these capabilities.
	 *
	 * @return the array of ViewDescData
	 *
	 */

	public static ViewDescData[] getAllSecureViewDescsData(long userCapabilities, long globalCapabilities)
		throws ServiceException {
		ArrayList vdlist = new ArrayList();
		// The order follows HashMap iteration and is unspecified. Callers that need an order must
		// sort, as main does.
		for (Iterator i = viewDescDataMap.values().iterator(); i.hasNext();) {
			ViewDescData cur = (ViewDescData) i.next();
			// Whole views are filtered first, then the columns of each visible view.
			if (canAccessViewDesc(cur.getPK(), userCapabilities, globalCapabilities)) {
				vdlist.add(secureViewDesc(cur, userCapabilities, globalCapabilities));
			}
		}
		return (ViewDescData[]) vdlist.toArray(new ViewDescData[0]);
	}

	/**
	 * Returns the cached objects with no capability filtering, in unspecified map order.
	 */
	public static ViewDescData[] getAllViewDescsData() {
		ViewDescData[] descs = new ViewDescData[viewDescDataMap.size()];
		int c = 0;
		for (Iterator i = viewDescDataMap.values().iterator(); i.hasNext();)
			descs[c++] = (ViewDescData) i.next();
		return descs;
	}

	/**
	 * Returns the view desc filtered for these capabilities.
	 *
	 * @throws ServiceException if the view desc may not be accessed or does not exist
	 *
	 */

	public static ViewDescData getSecureViewDescData(ViewDescPK viewDescPK, long userCapabilities, long globalCapabilities)
		throws ServiceException {
		// The access check runs first and also checks existence. An unknown key fails with code
		// 145 from getViewBuildData, and a known but forbidden view fails with code 10.
		if (!canAccessViewDesc(viewDescPK, userCapabilities, globalCapabilities))
			throw new ServiceException(10, "", "", "", "", "");
		return secureViewDesc(getViewDescData(viewDescPK), userCapabilities, globalCapabilities);
	}

	/**
	 * For a particular view, retrieve it's ViewDescriptor.
	 *
	 * @throws ServiceException if no view desc has this key
	 *
	 */

	public static ViewDescriptor getViewBuildData(ViewDescPK viewDescPK) throws ServiceException {
		ViewDescriptor ret = (ViewDescriptor) viewBuildInfoMap.get(viewDescPK);
		if (ret == null)
			throw new ServiceException(145, Long.toString(viewDescPK.getID()), "", "", "", "");
		return ret;
	}

	/**
	 * For a particular view, retrieve it's ViewDescData.
	 *
	 * @throws ServiceException if no view desc has this key
	 *
	 */

	public static ViewDescData getViewDescData(ViewDescPK viewDescPK) throws ServiceException {
		ViewDescData ret = (ViewDescData) viewDescDataMap.get(viewDescPK);
		if (ret == null)
			throw new ServiceException(145, Long.toString(viewDescPK.getID()), "", "", "", "");
		return ret;
	}

	/**
	 * Loads all view descs listed in the index file, once.
	 *
	 */

	private synchronized static void loadViewDescs() {

		try {

			/* If the view descriptor map has already been created,
			 * don't load them - we are done.
			 */

			if (viewDescDataMap != null)
				return;

			LoggingMgr.log(
				2,
				null,
				1,
				0,
				"Initializing view descs.");

			// The maps are created before the index is read. If the index fails they stay empty,
			// later calls return without retrying, and lookups throw 145.
			viewDescDataMap = new HashMap();
			viewBuildInfoMap = new HashMap();

			SAXBuilder builder = XmlConfigReader.createSaxBuilder();

			Element root =
				XmlConfigReader.loadDocumentRoot(
					ViewDescMgr.class,
					builder,
					indexFileName);

			Element viewDescElem;
			List viewDescElems;
			String curfile;

			viewDescElems = root.getChildren("view-desc");

			for (Iterator i = viewDescElems.iterator(); i.hasNext();) {

				viewDescElem = (Element) i.next();

				// The id starts at -1, so the log message reads -1 when the id element itself
				// cannot be read.
				long id = -1;
				try {
					id = XmlConfigReader.getLong(indexFileName, viewDescElem, "id");
					curfile = XmlConfigReader.getRequiredText(indexFileName, viewDescElem, "config-file");

					// root is reused for each view file, since the index root is no longer needed
					// after getChildren.
					root =
						XmlConfigReader.loadDocumentRoot(
							ViewDescMgr.class,
							builder,
							curfile);

					loadViewDesc(id, curfile, root);

				} catch (Exception e2) {
					// A failing view is logged and skipped, and the loop goes on with the next
					// index entry.
					LoggingMgr.log(
						5,
						null,
						1,
						e2,
						"Error occurred when attempting to initialize view-desc " + id);
				}
			}

			LoggingMgr.log(
				2,
				null,
				1,
				0,
				"Done Initializing view descs.");

		} catch (Exception e2) {
			LoggingMgr.log(
				5,
				null,
				1,
				e2,
				"Error occurred while reading view descs.");
		}
	}
	
	/**
	 * Prints every loaded view sorted by title. With -html as the first argument it prints an HTML
	 * page, otherwise a plain text listing.
	 */
	public static void main(String[] args) {
		try {

			ViewDescData[] descs = getAllViewDescsData();
			Arrays.sort(descs, new ViewDescTitleComparator());
			
			if (args.length > 0 && args[0].equals("-html")) {
				System.out.println("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\">");
				System.out.println("<html>");
				System.out.println("<head>");
				System.out.println("<meta http-equiv=\"Content-Type\" content=\"text/html; charset=iso-8859-1\">");
				System.out.println("<title>Example Systems Provisioner View Desc Columns</title>");
				System.out.println("</head>");
				System.out.println("<body>");
				System.out.println("<h1>Example Systems Provisioner View Desc Columns</h1>");
				System.out.println("<p>");
				System.out.println(
					"This document lists all the columns of all the view-desc objects"
				);
				System.out.println("displayable in the Provisioner system.");
				System.out.println("<p>");
				System.out.println("<ul>");
				for (int i=0; i<descs.length; i++) {
					System.out.println("<li><a href=\"#vd" + descs[i].getPK().getID() + "\">View Desc: " + descs[i].getTitle() + " (ID = " + descs[i].getPK().getID() + ")</a>");
				}
				System.out.println("</ul>");
				System.out.println("<p>");
				for (int i=0; i<descs.length; i++) {
					System.out.println("<h3><a name=\"vd" + descs[i].getPK().getID() + "\">View Desc: " + descs[i].getTitle() + " (ID = " + descs[i].getPK().getID() + ")</a></h3>");
					System.out.println("<p>");
					System.out.println("<table>");
					System.out.println("<tr>");
					System.out.println("<th>Title</th>");
					System.out.println("<th>Column ID</th>");
					System.out.println("<th>Type</th>");
					System.out.println("<th>SubType</th>");
					System.out.println("</tr>");
					for (int j=0; j<descs[i].getColumns().length; j++) {
						ViewColumnDescData curData = descs[i].getColumns()[j];
						System.out.println("<tr>");
						System.out.println("<td>" + curData.getTitle() + "</td>");
						System.out.println("<td>" + curData.getID() + "</td>");
						System.out.println("<td>" + ViewColumnDescTypeEnumMap.getEnumMap().getName(curData.getType()) + "</td>");
						System.out.println("<td>" + ViewColumnDescSubtypeEnumMap.getEnumMap().getName(curData.getSubtype()) + " (" + curData.getSubtype() + ")</td>");
						System.out.println("</tr>");
					}
					System.out.println("</table>");
					System.out.println("<p>");
				}
				System.out.println("<hr>");
				System.out.println("<small><em>This file was automatically generated on: " + new Date() + "</em></small>");
				System.out.println("</body>");
				System.out.println("</html>");
				return;
			}

			// In text mode, desc.logDescription and curInfo.logDetails write through LoggingMgr
			// rather than System.out.
			for (int i=0; i<descs.length; i++) {
				ViewDescriptor desc = getViewBuildData(descs[i].getPK());

				System.out.println("ID: " + descs[i].getPK().getID());
				System.out.println("  Title: '" + descs[i].getTitle() + "'");
				desc.logDescription();
				for (int j=0; j<descs[i].getColumns().length; j++) {
					ViewColumnDescData curData = descs[i].getColumns()[j];
					ColumnBuildInfo curInfo = desc.getColumn(curData.getID());
					System.out.println("  Column ID: " + curData.getID());
					System.out.println("    Title: '" + curData.getTitle() + "'");
					System.out.println("    Type: " + ViewColumnDescTypeEnumMap.getEnumMap().getName(curData.getType()));
					System.out.println("    Subtype: " + ViewColumnDescSubtypeEnumMap.getEnumMap().getName(curData.getSubtype()));
					curInfo.logDetails();
				}
				System.out.println();
			}
			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns the view desc filtered for these capabilities.
	 *
	 */

	private static ViewDescData secureViewDesc(ViewDescData view, long userCapabilities, long globalCapabilities)
		throws ServiceException {
		return getViewBuildData(view.getPK()).filterDescData(view, userCapabilities, globalCapabilities);
	}

	/**
	 * Filters a layout through the ViewDescriptor of the view it belongs to. An unknown view gives
	 * code 145.
	 */
	public static ViewLayoutData secureViewLayoutData(ViewLayoutData layout, long userCapabilities, long globalCapabilities)
		throws ServiceException {
		return getViewBuildData(layout.getPK().getViewDescPK()).filterLayoutData(layout, userCapabilities, globalCapabilities);
	}

	static {
		// Loading runs in the class initializer, so the first use of any static method here
		// triggers it.
		loadViewDescs();
	}

}
