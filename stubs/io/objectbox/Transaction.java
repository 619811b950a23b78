// Stand-in for ObjectBox 1.x (io.objectbox): the scope of one write to the in-memory store; it
// hands out the generated cursors and holds the store's write lock until closed.
package io.objectbox;

public class Transaction {
    private final BoxStore store;
    private long lastCursorHandle;
    private boolean closed;

    Transaction(BoxStore store) {
        this.store = store;
    }

    public <T> Cursor<T> createCursor(EntityInfo<T> entityInfo) {
        if (closed) {
            throw new IllegalStateException("Transaction is closed");
        }
        return entityInfo.getCursorFactory().createCursor(this, ++lastCursorHandle, store);
    }

    public void close() {
        if (!closed) {
            closed = true;
            store.writeLock.unlock();
        }
    }
}
