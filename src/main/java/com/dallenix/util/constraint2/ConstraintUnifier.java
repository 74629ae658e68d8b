/*
 * Unifies two constraint strings, each of which may start with a bracketed context prefix, by
 * passing them to Unifier together with an attribute schema and a context specification.
 * splitContext separates each prefix from its string. When both prefixes match, the full stored
 * context spec is used and the shared name becomes the output context. When they differ,
 * intersectContexts gathers the attributes both contexts list into a single "custom" entry. A
 * matched MatchResult is returned as its string form; a failed match becomes a ConstraintException
 * holding the failing token and the failed-key trail. validate only parses one string.
 */
package com.dallenix.util.constraint2;

import com.dallenix.util.constraint.MatchResult;
import com.dallenix.util.constraint.ParseException2;
import com.dallenix.util.constraint.UnsupportedOperandException;
import com.dallenix.util.constraint.Unifier;

import java.util.HashSet;
import java.util.Hashtable;
import java.util.StringTokenizer;

/**
A hardware/software constraint language evaluator.

<P>A string may start with a context prefix such as [imageMgrStm]; a string without a prefix
belongs to the "all" context. When two strings of different contexts are unified, only the
attributes common to both contexts are used.</P>

@see Unifier
*/

public class ConstraintUnifier
{

    private static final String IMAGE_MGR_STM_CONTEXT = "imageMgrStm";
    private static final String IMAGE_MGR_CONTEXT = "imageMgr";

    private static final String ALL_CONTEXT = "all";
    
    // Context used when the two strings being unified have different contexts.
    private static final String CUSTOM_CONTEXT = "custom";

    private static final String OPEN_BRACKET = "[";
    private static final String CLOSE_BRACKET = "]";

    /**
     * Semicolon-separated name:number pairs handed unchanged to Unifier as the attribute spec
     * whenever the caller supplies none.
     */
    private static final String DEFAULT_SCHEMA = "MBcpuCount:1;MBavgCpuMhz:1;MBArch:2;MBcset:2;MBmem:1;" +
            "MBbiosInfo:2;MBraidInfo:2;MBbiosVer:2;SNsig:32;SNlocal:32;SNglobal:32;SNdomain:32;" +
            "CNcount:1;HDcount:1;HDtype:42;HDdev:42;HDimagable:41;HDsize:41;HDraidLevel:42;" +
            "HDIcount:1;HDItype:42;HDIdev:42;HDIimagable:41;HDIsize:41;HDIraidLevel:42;" +
            "OSBase:32;OSFamily:2;OSVendor:2;OSMajorVer:1;OSMinorVer:1;OSVerType:2;OSVerSubType:2;" +
            "OSKrnMajorVer:1;OSKrnMinorVer:1;OSKrnMicroVer:2;" +
            "SYslot:2;SYlocation:2;SYmanufacturer:2;SYmodel:2;SYmodelNo:1;SYserialNo:2;SYlicenses:32;" +
            "IMlicenses:32;EXmisc:32;EXpool:32;EXchassisId:2";

    /**
     * Comma-separated attribute list that becomes the "all" context's entry in the context spec.
     */
    private static final String ATTRIBUTE_NAMES = "MBcpuCount,MBavgCpuMhz,MBArch,MBcset,MBmem," +
            "MBbiosInfo,MBraidInfo,MBbiosVer,SNsig,SNlocal,SNglobal,SNdomain,CNcount,HDcount,HDtype,HDdev,HDimagable,HDsize,HDraidLevel," +
            "HDIcount,HDItype,HDIdev,HDIimagable,HDIsize,HDIraidLevel," +
            "OSBase,OSFamily,OSVendor,OSMajorVer,OSMinorVer,OSVerType,OSVerSubType," +
            "OSKrnMajorVer,OSKrnMinorVer,OSKrnMicroVer,SYslot,SYlocation,SYmanufacturer," +
            "SYmodel,SYmodelNo,SYserialNo,SYlicenses,IMlicenses,EXmisc,EXpool,EXchassisId";


    /**
     * The trailing colon makes ALL_PREFIX plus an attribute list a complete "name:list" entry,
     * which intersectContexts can split into two tokens.
     */
    private static final String ALL_PREFIX = "all:";

    /**
    A default context specification.
    */

    private static final String DEFAULT_CONTEXT_SPEC = ALL_PREFIX + ATTRIBUTE_NAMES + ";" +
            "imageMgrStm:MBArch,MBcset,HDcount;" +
            "imageMgr:MBArch,MBcset,HDcount";

    /** The list of supported attributes. */

    private String attributeSpec;

    /** A list of supported contexts. */

    private String contextSpec;

    public ConstraintUnifier()
    {
        attributeSpec = DEFAULT_SCHEMA;
        contextSpec = DEFAULT_CONTEXT_SPEC;
    }

    /**
     * A null or empty attributeSpec falls back to DEFAULT_SCHEMA. The contextSpec argument is only
     * the attribute list for the "all" context and is wrapped as "all:<list>". A null or empty one
     * falls back to ATTRIBUTE_NAMES. In both cases the imageMgrStm and imageMgr entries are
     * appended.
     */
    public ConstraintUnifier(String attributeSpec, String contextSpec)
    {
        if (attributeSpec == null || attributeSpec.equals(""))
            this.attributeSpec = DEFAULT_SCHEMA;
        else
            this.attributeSpec = attributeSpec;
            
        if (contextSpec == null || contextSpec.equals(""))
            this.contextSpec = ALL_PREFIX + ATTRIBUTE_NAMES + ";" +
                               "imageMgrStm:MBArch,MBcset,HDcount;" +
                               "imageMgr:MBArch,MBcset,HDcount";
        else
            this.contextSpec = ALL_PREFIX + contextSpec + ";" +
                               "imageMgrStm:MBArch,MBcset,HDcount;" +
                               "imageMgr:MBArch,MBcset,HDcount";
    }

    /**
    Adds the context identifier to the string.
    */

    public static String wrapImageMgr(String str)
    {
        // For example, wrapImageMgr("a=1") returns "[imageMgr]a=1", which splitContext splits back
        // into "imageMgr" and "a=1".
        return OPEN_BRACKET + IMAGE_MGR_CONTEXT + CLOSE_BRACKET + str;
    }

    /**
    Adds the context identifier to the string.
    */

    public static String wrapImageMgrStm(String str)
    {
        return OPEN_BRACKET + IMAGE_MGR_STM_CONTEXT + CLOSE_BRACKET + str;
    }

    /**
    Computes the attributes common to the two contexts, as a comma separated
    list, or null if they have none in common.
    */

    private String intersectContexts(String context1, String context2)
    throws ConstraintException
    {
        String spec1 = null, spec2 = null;

        // Each ";" entry is split on ":". Entries that do not yield exactly two tokens are
        // skipped, and a later entry with the same name overwrites an earlier one.
        for (StringTokenizer st = new StringTokenizer(contextSpec, ";"); st.hasMoreTokens();)
        {
            String token = st.nextToken();
            StringTokenizer st2 = new StringTokenizer(token, ":");
            if (st2.countTokens() == 2)
            {
                String contextName = st2.nextToken();
                String value = st2.nextToken();
                if (context1.equals(contextName)) spec1 = value;
                if (context2.equals(contextName)) spec2 = value;
            }
        }

        // A context name that has no entry in contextSpec cannot be intersected, so unification
        // stops here.
        if (spec1 == null || spec2 == null)
        {
            throw new ConstraintException("Unable to intersect the constraint context " +
                                          context1 + " and " + context2 + ".");
        }
        else
        {
            // Tokens are appended in spec2's order, separated by commas. For context1 "all" and
            // context2 "imageMgrStm", spec2 is "MBArch,MBcset,HDcount" and all three appear in the
            // all list, so the result is "MBArch,MBcset,HDcount".
            String intersection = "";

            HashSet set = new HashSet();
            for (StringTokenizer st = new StringTokenizer(spec1, ","); st.hasMoreTokens();)
            {
                set.add(st.nextToken());
            }

            // The set is empty only when spec1 holds nothing but commas; then no token can match
            // and the method returns null.
            if (!set.isEmpty())
            {
                for (StringTokenizer st = new StringTokenizer(spec2, ","); st.hasMoreTokens();)
                {
                    String token = st.nextToken();
                    if (set.contains(token))
                    {
                        if (!intersection.equals(""))
                        {
                            intersection += ",";
                        }

                        intersection += token;
                    }
                }
            }

            // An empty intersection is reported as null, and the caller turns it into a "custom:"
            // entry with no attributes.
            if (intersection.equals(""))
                return null;
            else
                return intersection;
        }
    }
    
    /**
     * Demonstration runner that prints several sample unifications. Each call sits in its own try
     * block, so one exception is printed and the remaining samples still run.
     */
    public static void main(String[] argv)
    {
        ConstraintUnifier d = new ConstraintUnifier();
        String c1 = "[imageMgrStm]MBcpuCount=1&MBavgCpuMhz=500&MBArch=i686&MBcset=i686&MBmem=128&HDcount=1&CNcount=1&SNsig=Devel_Cisco_6506&SNlocal=Devel_Cisco_6506&SNglobal=Devel_Cisco_6506&SNdomain=Devel_Cisco_6506&CNcount=1";
        String c2 = "MBcpuCount=1&MBavgCpuMhz=500&MBArch=i686&MBcset=i686&MBmem=128&HDcount=1&CNcount=2&isSubnetRouter=true&SNsig=Devel_Cisco_6506&SNlocal=Devel_Cisco_6506&SNglobal=Devel_Cisco_6506&SNdomain=Devel_Cisco_6506&CNcount=2";
        System.out.println("c1 = " + c1);
        System.out.println("c2 = " + c2);
        System.out.println("getImageMgrStmContextStr(c1) = " + wrapImageMgrStm(c1));
        try
        {
            // c1 carries the imageMgrStm prefix and c2 has none, so the contexts differ and only
            // MBArch, MBcset and HDcount are compared.
            System.out.println("unify(c1, c2) = " + d.unify2(c1, c2));
        }
        catch (Exception e)
        {
            e.printStackTrace(System.err);
            System.err.println("Exception: " + e.toString());
        }

        try
        {
            System.out.println("unify([IM]c1, c2) = " + d.unify2(wrapImageMgrStm(c1), c2));
        }
        catch (Exception e)
        {
            e.printStackTrace(System.err);
            System.err.println("Exception: " + e.toString());
        }

        try
        {
            System.out.println("unify(c1, [IM]c2) = " + d.unify2(c1, wrapImageMgrStm(c2)));
        }
        catch (Exception e)
        {
            e.printStackTrace(System.err);
            System.err.println("Exception: " + e.toString());
        }

        try
        {
            System.out.println("unify([IM]c1, [IM]c2) = " + d.unify2(wrapImageMgrStm(c1), wrapImageMgrStm(c2)));
        }
        catch (Exception e)
        {
            e.printStackTrace(System.err);
            System.err.println("Exception: " + e.toString());
        }

        c1 = "HDsize={10,20,30}";
        c2 = "HDsize<{15,25,35}";
        System.out.println("c1 = " + c1);
        System.out.println("c2 = " + c2);
        try
        {
            System.out.println("unify(c1, c2) = " + d.unify2(c1, c2));
        }
        catch (Exception e)
        {
            e.printStackTrace(System.err);
            System.err.println("Exception: " + e.toString());
        }


        c1 = "HDsize={10,20,30}";
        c2 = "HDsize<{15,20,35}";
        System.out.println("c1 = " + c1);
        System.out.println("c2 = " + c2);
        try
        {
            System.out.println("unify(c1, c2) = " + d.unify2(c1, c2));
        }
        catch (Exception e)
        {
            e.printStackTrace(System.err);
            System.err.println("Exception: " + e.toString());
        }


        c1 = "MBArch=i686&MBcset=1166.0008&HDcount>=1&HDsize>={33}&HDtype={SCSI}&MBbiosVer=A05&EXchassisId=%*%";
        c2 = "MBArch=i686&MBcset=1166.0008&HDcount=1&HDsize={33}&HDtype={SCSI}&MBbiosVer=A05&EXchassisId=%*%";
        System.out.println("c1 = " + c1);
        System.out.println("c2 = " + c2);
        try
        {
            System.out.println("unify(c1, c2) = " + d.unify2(c1,c2));
        }
        catch (Exception e)
        {
            e.printStackTrace(System.err);
            System.err.println("Exception: " + e.toString());
        }
    }

    /**
    Splits a string into its context name and the remainder; strings
    without a bracketed prefix belong to the "all" context.
    */

    private String[] splitContext(String str)
    {
        // The string needs at least three characters and a leading "[". Tokenizing on "]" must
        // yield at least two tokens, so "[x]" with nothing after it stays in the all context as a
        // whole string.
        if (str.length() > 2 &&
                str.startsWith(OPEN_BRACKET))
        {
            StringTokenizer st = new StringTokenizer(str, CLOSE_BRACKET);
            if (st.countTokens() >= 2)
            {
                // The first token still holds the "[", which substring(1) drops. The remainder
                // skips the name plus both brackets: "[imageMgr]a=1" gives context "imageMgr" (8
                // characters) and substring(10), which is "a=1".
                String context = st.nextToken().substring(1);
                String remainder = str.substring(context.length() + 2);
                return new String[] { context, remainder };
            }
        }

        // Unprefixed strings, and strings whose prefix cannot be split, keep their full text under
        // ALL_CONTEXT.
        return new String[] { ALL_CONTEXT, str };
    }

    /**
    Determines whether the datafile (dataFile) satisfies
    the constraint (constraints).

    @throws ConstraintException If a context is unknown or the two strings do not unify.
    @see ParseException2
    @see UnsupportedOperandException
    */

    public String unify2(String _str1, String _str2)
    throws ConstraintException, UnsupportedOperandException, ParseException2
    {
        // No lookup tables and no per-string context names are passed, so only the strings
        // themselves take part.
        return unifyWithTables(_str1, null, _str2, null);
    }

    /**
     * The first string is used as the data and the second as the constraints, so swapping the
     * arguments changes what is checked against what.
     */
    public String unifyWithTablesAndContext(String _str1, Hashtable table1, String contextName_str1,
                                            String _str2, Hashtable table2, String contextName_str2)

    throws ConstraintException, UnsupportedOperandException, ParseException2
    {

        String[] ary1 = splitContext(_str1);
        String[] ary2 = splitContext(_str2);
        String outputContextSpec = null;
        String commonSpec = contextSpec;

        // Matching prefixes, including two unprefixed strings that both fall in "all", keep the
        // whole contextSpec and use that context name for output.
        if (ary1[0].equals(ary2[0]))
        {
            outputContextSpec = ary1[0];
        }
        else
        {
            outputContextSpec = CUSTOM_CONTEXT;
            commonSpec = intersectContexts(ary1[0], ary2[0]);
            // No shared attributes still gives a usable spec, "custom:", with an empty attribute
            // list.
            if (commonSpec == null)
            {
                commonSpec = CUSTOM_CONTEXT + ":";
            }
            else
            {
                commonSpec = CUSTOM_CONTEXT + ":" + commonSpec;
            }
        }

        String dataFile = ary1[1];
        String constraints = ary2[1];

        // A new Unifier is built for every call, so no parse state carries over between
        // unifications.
        Unifier u = new Unifier(attributeSpec, commonSpec);
        MatchResult result = u.unify(outputContextSpec, dataFile, table1, contextName_str1,
                                     constraints, table2, contextName_str2);
        if (result.isMatched())
        {
            return result.toString();
        }
        else
        {
            // On failure, reason is the text of the token that failed and failedKeys is the failed
            // trail joined with "|", for example "HDcount|HDsize".
            String reason = result.getToken().toString();
            String failedKeys = result.getFailedTrail().join("|");
            throw new ConstraintException(reason, failedKeys);
        }
    }

    public String unifyWithTables(String _str1, Hashtable table1, String _str2, Hashtable table2)
    throws ConstraintException, UnsupportedOperandException, ParseException2
    {
        // Both per-string context names are null on this path.
        return unifyWithTablesAndContext(_str1, table1, null, _str2, table2, null);
    }

    /**
    Parses the string against the attribute and context specifications
    without unifying it with another string.
    */

    public void validate(String str1, Hashtable table1)
    throws UnsupportedOperandException, ParseException2
    {
        // Parsing uses the full contextSpec with no intersection, and parse errors surface as
        // ParseException2 or UnsupportedOperandException rather than ConstraintException.
        Unifier u = new Unifier(attributeSpec, contextSpec);
        u.parseOnly(str1, table1);
    }

}
