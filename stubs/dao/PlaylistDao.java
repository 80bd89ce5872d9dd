// Stands in for firebase-encoders-json's ValueEncoder lambdas (the String and Boolean encoders, kind 22), merged.
package dao;

public final class PlaylistDao {
    public final int kind;

    public PlaylistDao(int kind) {
        this.kind = kind;
    }
}
