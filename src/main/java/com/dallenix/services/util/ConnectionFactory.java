/*
 * Obtains a JDBC connection from a DataSource looked up through JNDI under the name configured in
 * preferences; any failure in the lookup or the connect is rethrown as an InternalException that
 * wraps the cause.
 */
package com.dallenix.services.util;

import com.dallenix.services.prefsmgr.sync.PrefStore;

import java.sql.Connection;

import javax.naming.InitialContext;
import javax.sql.DataSource;

public abstract class ConnectionFactory
{

    public static Connection getConnection2() throws ServiceException
    {
        try
        {
            // Get a Connection using JNDI
            InitialContext       ctx = new InitialContext();
            DataSource       dataSrc  = (DataSource)ctx.lookup(PrefStore.getValueOrNull("jdbc.datasource.name"));
            Connection       con      = dataSrc.getConnection();

            return con;

        }
        catch (Exception e)
        {
            throw new InternalException("44-1", e);
        }
    }
}
