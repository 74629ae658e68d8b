// Stand-in for the application server's API (package weblogic.transaction.utils): only the members the code uses.
package weblogic.transaction.utils;

import javax.transaction.Status;
import javax.transaction.Transaction;
import javax.transaction.TransactionManager;

/** Access to the server's transactions. Transactions are no-ops here: every call is on its own. */
public final class TxUtils {
    private static final TransactionManager MANAGER = new TransactionManager() {
        // Unlike JTA, begin starts no transaction, so getStatus stays STATUS_NO_TRANSACTION;
        // commit and rollback with no transaction return instead of throwing
        // IllegalStateException.
        public void begin() {
        }

        public void commit() {
        }

        public int getStatus() {
            return Status.STATUS_NO_TRANSACTION;
        }

        public Transaction getTransaction() {
            return null;
        }

        public void resume(Transaction tx) {
        }

        public void rollback() {
        }

        public void setRollbackOnly() {
        }

        public void setTransactionTimeout(int seconds) {
        }

        public Transaction suspend() {
            return null;
        }
    };

    private TxUtils() {
    }

    /** The current transaction, or null when there is none. */
    public static Transaction getTransaction() {
        return null;
    }

    public static TransactionManager getTransactionManager() {
        return MANAGER;
    }
}
