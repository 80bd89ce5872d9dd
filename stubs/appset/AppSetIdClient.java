// Stand-in for Play services app set's zzl client under another name (no member is called)
package appset;

public final class AppSetIdClient {
}
