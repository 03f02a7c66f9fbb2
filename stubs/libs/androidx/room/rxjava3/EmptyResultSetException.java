// Stand-in for androidx.room:room-rxjava3 (not served at any version): the error that a Single
// query gives when it finds no row.
package androidx.room.rxjava3;

public class EmptyResultSetException extends RuntimeException {

    public EmptyResultSetException(String message) {
        super(message);
    }
}
