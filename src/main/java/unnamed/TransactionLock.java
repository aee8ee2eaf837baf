/*
 * Empty class with no members; ConfigDaoImpl keeps one instance per DAO.
 */
package unnamed;

public final class TransactionLock {
}
