// Stand-in for Play services app set's zzr provider under another name (no member is called)
package appset;

public final class AppSetIdProvider {
}
